/*
 * Binds a dialog layout with two clickable rows to the SelectAppResultDialog held in mFrag: one
 * row calls onClickCancel and the other onClickConfirm. The constructor maps the six views, builds
 * two click callbacks and calls invalidateAll, whose 0x2 flag makes the first executeBindings
 * attach both listeners. setFrag stores the dialog and marks flag 0x1, which no block in
 * executeBindings tests, because each click reads mFrag when it happens. There are no observable
 * fields, so onFieldChange never requests a rebind.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeper.mobile.ahn.R;

public class LayoutSelectAppResultBindingImpl extends LayoutSelectAppResultBinding implements com.zenrarex.xkmonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 5 of the six-slot array from mapBindings; slots 0 to 2
        // are the tagged LinearLayouts.
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.tv_Dialog_Title, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;

    public LayoutSelectAppResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutSelectAppResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout observes nothing, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value, leaving only the bit that
                // attaches the listeners.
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
        // Id 10 is the id that setFrag reports to notifyPropertyChanged; any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (10 == variableId) {
            setFrag((com.zenrarex.xkmonitor.ui.main.dialog.SelectAppResultDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrag(@Nullable com.zenrarex.xkmonitor.ui.main.dialog.SelectAppResultDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while views are
            // being written sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // mboundView1 gets the id-1 callback (cancel) and mboundView2 gets the id-2 callback
            // (confirm).
            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView2.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 2: {
            // localize variables for thread safety
            // frag
            com.zenrarex.xkmonitor.ui.main.dialog.SelectAppResultDialog Frag = mFrag;
            // frag != null
            boolean fragJavaLangObjectNull = false;



            fragJavaLangObjectNull = (Frag) != (null);
            if (fragJavaLangObjectNull) {


                // A click before setFrag, or after it was given null, does nothing.
                Frag.onClickConfirm();
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            // frag
            com.zenrarex.xkmonitor.ui.main.dialog.SelectAppResultDialog Frag = mFrag;
            // frag != null
            boolean fragJavaLangObjectNull = false;



            fragJavaLangObjectNull = (Frag) != (null);
            if (fragJavaLangObjectNull) {


                Frag.onClickCancel();
            }
            break;
        }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
