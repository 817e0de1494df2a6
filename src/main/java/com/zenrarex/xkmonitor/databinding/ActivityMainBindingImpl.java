/*
 * Binds the main layout to a MainActivity whose two ObservableFields, the current tab and the
 * title, drive the screen. A change to the activity or to either observable sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then re-reads the observables and
 * re-registers on them. It shows or hides mboundView1 and mboundView3 depending on whether the tab
 * is Home, marks the matching tab layout selected and writes the title into two text views. Six
 * click listeners, attached on a full rebind, route each tap through _internalCallbackOnClick to
 * the matching activity method.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.generated.callback.OnClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.zenrarex.xkmonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 and 10 come from view ids; slots 0 to 8 are located through their view tags.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.contentLayout, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    // listeners
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root, eight tagged views, toolbar and contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observable registrations used as ids 0 and 1
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and both masks 0xd and 0xe contain it, so the next
                // pass refreshes every view and also attaches the listeners.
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
        // variable id 1 = act
        boolean variableSet = true;
        if (1 == variableId) {
            setAct((com.zenrarex.xkmonitor.ui.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.zenrarex.xkmonitor.ui.main.MainActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new activity re-reads both observables and
            // moves the registrations to them. It leaves the click listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the current-tab observable and 1 is the title observable, matching the
        // ids passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeActObsCurrentTab((androidx.databinding.ObservableField<com.zenrarex.xkmonitor.ui.main.MainActivity.MainTab>) object, fieldId);
            case 1 :
                return onChangeActObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActObsCurrentTab(androidx.databinding.ObservableField<com.zenrarex.xkmonitor.ui.main.MainActivity.MainTab> ActObsCurrentTab, int fieldId) {
        // field id 0 = any property
        if (fieldId == 0) {
            // Only the tab bit is set here. Returning true makes the data binding base class
            // schedule a rebind; other property ids return false and cause none.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActObsTitle(androidx.databinding.ObservableField<java.lang.String> ActObsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // A title change sets only 0x2, so the next pass takes just the title branch: 0x2
                // is in 0xe but not in 0xd or 0x8.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes during this pass set fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // act.getObsCurrentTab()
        androidx.databinding.ObservableField<com.zenrarex.xkmonitor.ui.main.MainActivity.MainTab> actObsCurrentTab = null;
        // act.getObsTitle()
        androidx.databinding.ObservableField<java.lang.String> actObsTitle = null;
        // act
        com.zenrarex.xkmonitor.ui.main.MainActivity act = mAct;
        // act.getObsTitle().get()
        java.lang.String actObsTitleGet = null;
        // act.getObsCurrentTab().get()
        com.zenrarex.xkmonitor.ui.main.MainActivity.MainTab actObsCurrentTabGet = null;
        // act.getObsCurrentTab().get() == MainTab.Location
        boolean actObsCurrentTabGetLocation = false;
        // act.getObsCurrentTab().get() == MainTab.News
        boolean actObsCurrentTabGetNews = false;
        // act.getObsCurrentTab().get() == MainTab.Home
        boolean actObsCurrentTabGetHome = false;
        // act.getObsCurrentTab().get() != MainTab.Home
        boolean actObsCurrentTabGetNotHome = false;
        // act.getObsCurrentTab().get() == MainTab.RequestTime
        boolean actObsCurrentTabGetRequestTime = false;
        // act.getObsCurrentTab().get() == MainTab.RequestApp
        boolean actObsCurrentTabGetRequestApp = false;
        // current tab is Home ? View.VISIBLE : View.GONE
        int actObsCurrentTabGetHomeViewVISIBLEViewGONE = 0;
        // current tab is not Home ? View.VISIBLE : View.GONE
        int actObsCurrentTabGetNotHomeViewVISIBLEViewGONE = 0;

        // 0xf covers the four source bits: tab 0x1, title 0x2, act 0x4 and full rebind 0x8.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the tab values are recomputed when the tab observable,
            // the activity or everything has changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (act != null) {
                        // read act.getObsCurrentTab()
                        actObsCurrentTab = act.getObsCurrentTab();
                    }
                // This runs even when act is null; a null observable then drops the listener left
                // on a previous activity's tab field.
                updateRegistration(0, actObsCurrentTab);


                    if (actObsCurrentTab != null) {
                        // read act.getObsCurrentTab().get()
                        actObsCurrentTabGet = actObsCurrentTab.get();
                    }

                    // With no activity or an empty tab field, actObsCurrentTabGet is null, so
                    // every equality is false and NotHome is true.
                    actObsCurrentTabGetLocation = (actObsCurrentTabGet) == (com.zenrarex.xkmonitor.ui.main.MainActivity.MainTab.Location);
                    actObsCurrentTabGetNews = (actObsCurrentTabGet) == (com.zenrarex.xkmonitor.ui.main.MainActivity.MainTab.News);
                    actObsCurrentTabGetHome = (actObsCurrentTabGet) == (com.zenrarex.xkmonitor.ui.main.MainActivity.MainTab.Home);
                    actObsCurrentTabGetNotHome = (actObsCurrentTabGet) != (com.zenrarex.xkmonitor.ui.main.MainActivity.MainTab.Home);
                    actObsCurrentTabGetRequestTime = (actObsCurrentTabGet) == (com.zenrarex.xkmonitor.ui.main.MainActivity.MainTab.RequestTime);
                    actObsCurrentTabGetRequestApp = (actObsCurrentTabGet) == (com.zenrarex.xkmonitor.ui.main.MainActivity.MainTab.RequestApp);
                if((dirtyFlags & 0xdL) != 0) {
                    if(actObsCurrentTabGetHome) {
                            // These bits change only the local copy, not mDirtyFlags, so they last
                            // for this pass alone.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(actObsCurrentTabGetNotHome) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // Example: tab News gives Home false, so mboundView1 gets GONE and mboundView3
                    // gets VISIBLE; tab Home gives the reverse.
                    actObsCurrentTabGetHomeViewVISIBLEViewGONE = ((actObsCurrentTabGetHome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    actObsCurrentTabGetNotHomeViewVISIBLEViewGONE = ((actObsCurrentTabGetNotHome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8, the title's counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (act != null) {
                        // read act.getObsTitle()
                        actObsTitle = act.getObsTitle();
                    }
                // Slot 1 holds the title observable, separate from slot 0, so each observable's
                // change sets its own bit.
                updateRegistration(1, actObsTitle);


                    if (actObsTitle != null) {
                        // read act.getObsTitle().get()
                        actObsTitleGet = actObsTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Tap targets by sourceId: 1 for mboundView1, 2 Home, 3 RequestTime, 4 RequestApp, 5
            // Location, 6 News. Each view's target matches the selected flag given to the same
            // view below.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
        }
        // Each of the five tab layouts gets true only for its own tab, so at most one is selected;
        // with no tab, all are false.
        if ((dirtyFlags & 0xdL) != 0) {
            // Visibility and selection are reapplied whenever bit 0x1, 0x4 or 0x8 is set, using
            // the values computed in the 0xd branch above.
            this.mboundView1.setVisibility(actObsCurrentTabGetHomeViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(actObsCurrentTabGetNotHomeViewVISIBLEViewGONE);
            com.zenrarex.xkmonitor.BindingAdapter.selected(this.mboundView4, actObsCurrentTabGetHome);
            com.zenrarex.xkmonitor.BindingAdapter.selected(this.mboundView5, actObsCurrentTabGetRequestTime);
            com.zenrarex.xkmonitor.BindingAdapter.selected(this.mboundView6, actObsCurrentTabGetRequestApp);
            com.zenrarex.xkmonitor.BindingAdapter.selected(this.mboundView7, actObsCurrentTabGetLocation);
            com.zenrarex.xkmonitor.BindingAdapter.selected(this.mboundView8, actObsCurrentTabGetNews);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both text views get the same string, which is null when the activity or its title
            // field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, actObsTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, actObsTitleGet);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.zenrarex.xkmonitor.ui.main.MainActivity act = mAct;



        // sourceId is the number each listener was built with. An unknown id matches no case and
        // does nothing, and every case skips the call while no activity is set.
        switch(sourceId) {
            case 6: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.onClickNews();
                }
                break;
            }
            case 4: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.onClickRequestApp();
                }
                break;
            }
            case 2: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.onClickHome();
                }
                break;
            }
            case 5: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // From this binding the Location tab always passes -1 as its argument.
                    act.onClickLocation(-1);
                }
                break;
            }
            case 3: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.onClickRequestTime();
                }
                break;
            }
            case 1: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.onClickTitle();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act.getObsCurrentTab()
        flag 1 (0x2L): act.getObsTitle()
        flag 2 (0x4L): act
        flag 3 (0x8L): null
        flag 4 (0x10L): current tab is not Home
        flag 5 (0x20L): current tab is Home
        flag 6 (0x40L): current tab is Home
        flag 7 (0x80L): current tab is not Home
    flag mapping end*/
}
