/*
 * Binds the home screen layout to a HomeFragment: it wires two buttons to fragment click handlers
 * and passes the fragment to a BindingAdapter helper that sets up the swipe-refresh view. Setting
 * the fragment or invalidating records bits in mDirtyFlags and asks for a rebind. executeBindings
 * then reads and clears those bits and reapplies only the work whose mask matches. Button clicks
 * reach _internalCallbackOnClick through the two OnClickListener instances, which forward their
 * source id of 1 or 2.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeper.mobile.ahn.R;

public class LayoutHomeBindingImpl extends LayoutHomeBinding implements com.zenrarex.xkmonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by resource id and placed at fixed
        // slots 4 to 10 of the bindings array. The root, the two buttons and the swipe-refresh
        // view use slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvReservedTime, 4);
        sViewsWithIds.put(R.id.tvUsedTime, 5);
        sViewsWithIds.put(R.id.layoutAnimation, 6);
        sViewsWithIds.put(R.id.ivDay, 7);
        sViewsWithIds.put(R.id.tvPermitTime, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.layoutSnack, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback38;
    public final android.view.View.OnClickListener mCallback37;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public LayoutHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 must cover the highest index used, which is 10 for layoutSnack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 1);
        // Runs the first full binding so the listeners and swipe-refresh setup are applied even
        // before any fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag word rather than OR-ing into it. That is enough because
                // both masks in executeBindings include 0x2, so a pending Frag bit is still
                // covered.
                mDirtyFlags = 0x2L;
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
        // variable id of frag
        if (10 == variableId) {
            setFrag((com.zenrarex.xkmonitor.ui.main.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.zenrarex.xkmonitor.ui.main.HomeFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Marks only the Frag bit, so the next binding pass reruns the swipe-refresh setup but
            // not the listener wiring.
            mDirtyFlags |= 0x1L;
        }
        // 10 is the same variable id that setVariable accepts for frag.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while bindings
        // run then sets a fresh bit and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkmonitor.ui.main.HomeFragment Frag = mFrag;
        // Example: after setFrag alone the flags are 0x1, and 0x1 & 0x2 is 0, so the click
        // listeners are not reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback37);
            this.mboundView3.setOnClickListener(mCallback38);
        }
        // The mask 0x3 matches either a new fragment (0x1) or a full invalidate (0x2). With flags
        // 0x1, 0x1 & 0x3 is nonzero, so initWith runs with the current fragment, which may be
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zenrarex.xkmonitor.BindingAdapter.initWith(this.swipeRefreshLayout, Frag);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read at click time, so a click before setFrag, or after it is set to
        // null, does nothing.
        switch (sourceId) {
            case 1: {
                com.zenrarex.xkmonitor.ui.main.HomeFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {
                    Frag.onClickWhitelistApp();
                }
                break;
            }
            case 2: {
                com.zenrarex.xkmonitor.ui.main.HomeFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {
                    Frag.onClickBlockTimeTable();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): Frag
        flag 1 (0x2L): null
    flag mapping end*/
}
