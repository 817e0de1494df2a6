/*
 * Connects NewsfeedFragment to the news layout. The message button's click calls the fragment's
 * onClickSend, and the swipe-refresh layout is passed with the fragment to
 * BindingAdapter.initWith. setFrag sets bit 0x1, and invalidateAll, which the constructor calls,
 * sets 0x2. executeBindings takes a snapshot of the bits and attaches the listener only on a full
 * pass, while it reruns initWith for either bit.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeper.mobile.ahn.R;

public class LayoutNewsBindingImpl extends LayoutNewsBinding implements com.zenrarex.xkmonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no expressions and are found by id into slots 3 to 5. Slots 0 to
        // 2 hold the root, the swipe-refresh layout and the button.
        sViewsWithIds.put(R.id.contentsLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.layoutSnack, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback11;

    public LayoutNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, 0 to 5, matching the highest index the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observables are registered, which agrees with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.ibtnNewsMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both masks, 0x2 and 0x3, so a full pass attaches the listener and runs
                // initWith.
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
        if (10 == variableId) {
            setFrag((com.zenrarex.xkmonitor.ui.main.newsfeed.NewsfeedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.zenrarex.xkmonitor.ui.main.newsfeed.NewsfeedFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x1 is only in mask 0x3, so a new fragment reruns initWith without reattaching the
            // click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkmonitor.ui.main.newsfeed.NewsfeedFragment frag = mFrag;
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibtnNewsMessage.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called with the current frag, which may be null.
            com.zenrarex.xkmonitor.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    /**
     * The fragment is read at click time, so a click before setFrag, or after frag is set to null,
     * is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // frag
        com.zenrarex.xkmonitor.ui.main.newsfeed.NewsfeedFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;


        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {





            frag.onClickSend();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
