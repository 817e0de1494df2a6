/*
 * Connects LockTimeTableFragment to the time table layout. Eight header frames forward clicks to
 * the fragment's per-day handlers, and two observables on the fragment control visibility.
 * executeBindings reads getObsFilteredItems and getObsSelectedTotal and registers them in local
 * slots 0 and 1. When either one changes, onFieldChange sets bit 0x1 or 0x2 and returns true,
 * which leads the library to schedule another pass. An empty filtered list shows mboundView9. A
 * true selected total shows mboundView11 and hides recyclerViewItems. Click listeners carry source
 * ids that _internalCallbackOnClick switches on.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeper.mobile.ahn.R;

public class LayoutLockTimeTableBindingImpl extends LayoutLockTimeTableBinding implements com.zenrarex.xkmonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerViewTable has no expression and is found by id into slot 12. The constructor
        // passes it to the superclass as the last argument.
        sViewsWithIds.put(R.id.recyclerViewTable, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public final android.view.View.OnClickListener mCallback27;
    public final android.view.View.OnClickListener mCallback25;
    public final android.view.View.OnClickListener mCallback23;
    public final android.view.View.OnClickListener mCallback29;
    public final android.view.View.OnClickListener mCallback30;
    public final android.view.View.OnClickListener mCallback28;
    public final android.view.View.OnClickListener mCallback26;
    public final android.view.View.OnClickListener mCallback24;

    public LayoutLockTimeTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, 0 to 12: slot 0 is the root, slots 1 to 8 are the header frames,
        // and the rest are containers and recycler views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutLockTimeTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two updateRegistration slots. The frames are passed in
        // superclass parameter order, so their slot numbers look shuffled. By slot they run All=1,
        // Mon=2, Tue=3, Wed=4, Thu=5, Fri=6, Sat=7, Sun=8.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.frameTimeTableAll.setTag(null);
        this.frameTimeTableFri.setTag(null);
        this.frameTimeTableMon.setTag(null);
        this.frameTimeTableSat.setTag(null);
        this.frameTimeTableSun.setTag(null);
        this.frameTimeTableThu.setTag(null);
        this.frameTimeTableTue.setTag(null);
        this.frameTimeTableWed.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerViewItems.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 7);
        mCallback30 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 8);
        mCallback28 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable but is part of every mask (0xf, 0xd, 0xe, 0x8), so a
                // full pass re-reads both observables and attaches all eight listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the frag id, the same value setFrag notifies.
        if (10 == variableId) {
            setFrag((com.zenrarex.xkmonitor.ui.main.LockTimeTableFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.zenrarex.xkmonitor.ui.main.LockTimeTableFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new fragment causes both observables to be read and
            // registered again. It is not in 0x8, so the listeners are not reattached, which is
            // fine because they read mFrag only when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the filtered list and 1 for
        // the selected-total field.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsFilteredItems((androidx.databinding.ObservableArrayList<com.zenrarex.xkmonitor.db.PolicyTimeRealm>) object, fieldId);
            case 1 :
                return onChangeFragObsSelectedTotal((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1. That bit is only in mask 0xd, so only the empty-list title is recomputed. Any
     * other fieldId returns false and causes no rebind.
     */
    public final boolean onChangeFragObsFilteredItems(androidx.databinding.ObservableArrayList<com.zenrarex.xkmonitor.db.PolicyTimeRealm> FragObsFilteredItems, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is only in mask 0xe, so only mboundView11 and recyclerViewItems are
     * recomputed.
     */
    public final boolean onChangeFragObsSelectedTotal(androidx.databinding.ObservableField<java.lang.Boolean> FragObsSelectedTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass sets a new bit and
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkmonitor.ui.main.LockTimeTableFragment frag = mFrag;
        androidx.databinding.ObservableArrayList<com.zenrarex.xkmonitor.db.PolicyTimeRealm> fragObsFilteredItems = null;
        boolean fragObsFilteredItemsEmpty0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> fragObsSelectedTotal = null;
        boolean selectedTotal = false;
        int visibleSelectedVISIBLEGONE = 0;
        int visibleItemsGONEVISIBLE = 0;
        int visibleFilteredTitleVISIBLEGONE = 0;

        // 0xf covers all four bits. If none is set, both reads are skipped and only the blocks
        // below run, and they find nothing to do.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines full refresh 0x8, fragment change 0x4 and list change 0x1.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read frag.obsFilteredItems
                    if (frag != null) {
                        fragObsFilteredItems = frag.getObsFilteredItems();
                    }
                    // Registering null when there is no fragment releases the listener on any
                    // previous list. A null list counts as size 0, so with no fragment the list is
                    // empty and mboundView9 is made VISIBLE.
                    updateRegistration(0, fragObsFilteredItems);

                    // read frag.obsFilteredItems.size() == 0
                    fragObsFilteredItemsEmpty0 = ((fragObsFilteredItems != null) ? (fragObsFilteredItems.size()) : (0)) == 0;
                if((dirtyFlags & 0xdL) != 0) {
                    if(fragObsFilteredItemsEmpty0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read frag.obsFilteredItems.empty ? View.VISIBLE : View.GONE
                visibleFilteredTitleVISIBLEGONE = ((fragObsFilteredItemsEmpty0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe combines full refresh 0x8, fragment change 0x4 and selected-total change 0x2.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read frag.obsSelectedTotal
                    if (frag != null) {
                        fragObsSelectedTotal = frag.getObsSelectedTotal();
                    }
                    // safeUnbox turns a null Boolean into false. So with no fragment or no stored
                    // value, mboundView11 is GONE and recyclerViewItems is VISIBLE.
                    updateRegistration(1, fragObsSelectedTotal);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(frag.obsSelectedTotal.get())
                    selectedTotal = androidx.databinding.ViewDataBinding.safeUnbox((fragObsSelectedTotal != null) ? (fragObsSelectedTotal.get()) : (null));
                if((dirtyFlags & 0xeL) != 0) {
                    if(selectedTotal) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(frag.obsSelectedTotal.get()) ? View.VISIBLE : View.GONE
                visibleSelectedVISIBLEGONE = ((selectedTotal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(frag.obsSelectedTotal.get()) ? View.GONE : View.VISIBLE
                visibleItemsGONEVISIBLE = ((selectedTotal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are attached only on a full pass, since they look up the fragment when clicked
        // rather than holding it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.frameTimeTableAll.setOnClickListener(mCallback23);
            this.frameTimeTableFri.setOnClickListener(mCallback28);
            this.frameTimeTableMon.setOnClickListener(mCallback24);
            this.frameTimeTableSat.setOnClickListener(mCallback29);
            this.frameTimeTableSun.setOnClickListener(mCallback30);
            this.frameTimeTableThu.setOnClickListener(mCallback27);
            this.frameTimeTableTue.setOnClickListener(mCallback25);
            this.frameTimeTableWed.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The two views always get opposite states: exactly one is VISIBLE and the other is
            // GONE.
            this.mboundView11.setVisibility(visibleSelectedVISIBLEGONE);
            this.recyclerViewItems.setVisibility(visibleItemsGONEVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Shown only while the filtered list is empty or absent.
            this.mboundView9.setVisibility(visibleFilteredTitleVISIBLEGONE);
        }
    }
    /**
     * sourceId comes from the listener that was clicked. mFrag is read at click time, so a click
     * with no fragment set does nothing, and an id outside 1 to 8 falls through every case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 5 comes from frameTimeTableThu.
            case 5: {
                // frag
                com.zenrarex.xkmonitor.ui.main.LockTimeTableFragment frag5 = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull5 = false;


                fragJavaLangObjectNull5 = (frag5) != (null);
                if (fragJavaLangObjectNull5) {



                    frag5.onClickHeaderThu();
                }
                break;
            }
            case 3: {
                // frag
                com.zenrarex.xkmonitor.ui.main.LockTimeTableFragment frag3 = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull3 = false;


                fragJavaLangObjectNull3 = (frag3) != (null);
                if (fragJavaLangObjectNull3) {



                    frag3.onClickHeaderTue();
                }
                break;
            }
            // Source id 1 comes from frameTimeTableAll and reaches the total-header handler.
            case 1: {
                // frag
                com.zenrarex.xkmonitor.ui.main.LockTimeTableFragment frag1 = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull1 = false;


                fragJavaLangObjectNull1 = (frag1) != (null);
                if (fragJavaLangObjectNull1) {



                    frag1.onClickHeaderTotal();
                }
                break;
            }
            case 7: {
                // frag
                com.zenrarex.xkmonitor.ui.main.LockTimeTableFragment frag7 = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull7 = false;


                fragJavaLangObjectNull7 = (frag7) != (null);
                if (fragJavaLangObjectNull7) {



                    frag7.onClickHeaderSat();
                }
                break;
            }
            // Source id 8 comes from frameTimeTableSun, the highest id used.
            case 8: {
                // frag
                com.zenrarex.xkmonitor.ui.main.LockTimeTableFragment frag8 = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull8 = false;


                fragJavaLangObjectNull8 = (frag8) != (null);
                if (fragJavaLangObjectNull8) {



                    frag8.onClickHeaderSun();
                }
                break;
            }
            case 6: {
                // frag
                com.zenrarex.xkmonitor.ui.main.LockTimeTableFragment frag6 = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull6 = false;


                fragJavaLangObjectNull6 = (frag6) != (null);
                if (fragJavaLangObjectNull6) {



                    frag6.onClickHeaderFri();
                }
                break;
            }
            case 4: {
                // frag
                com.zenrarex.xkmonitor.ui.main.LockTimeTableFragment frag4 = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull4 = false;


                fragJavaLangObjectNull4 = (frag4) != (null);
                if (fragJavaLangObjectNull4) {



                    frag4.onClickHeaderWed();
                }
                break;
            }
            case 2: {
                // frag
                com.zenrarex.xkmonitor.ui.main.LockTimeTableFragment frag2 = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull2 = false;


                fragJavaLangObjectNull2 = (frag2) != (null);
                if (fragJavaLangObjectNull2) {



                    frag2.onClickHeaderMon();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag.obsFilteredItems
        flag 1 (0x2L): frag.obsSelectedTotal
        flag 2 (0x4L): frag
        flag 3 (0x8L): null
    flag mapping end*/
}
