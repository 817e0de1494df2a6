/*
 * Binds the password-check dialog layout: the title string is written into tvDialogTitle, and two
 * rows call onClickCancel and onClickConfirm on the VerifyPasswordDialog stored in mFrag. setTitle
 * marks bit 0x1 and invalidateAll sets bit 0x4. executeBindings writes the title when either bit
 * is pending and attaches the listeners only for 0x4. setFrag marks bit 0x2, which no mask tests,
 * because clicks read mFrag at the moment they happen.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeper.mobile.ahn.R;

public class LayoutVerifyPasswordBindingImpl extends LayoutVerifyPasswordBinding implements com.zenrarex.xkmonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 4);
        // Slots 4 and 5 come from these ids; the title TextView is a tagged view in slot 1, so it
        // is not listed here.
        sViewsWithIds.put(R.id.editPassword, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;

    public LayoutVerifyPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutVerifyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because the title and fragment are plain variables, not
        // observables.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The title view's tag is cleared too, since it was located by tag like the mboundView
        // fields.
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-invalidate bit: it sets up the listeners and, through the 0x5
                // mask, also writes the title.
                mDirtyFlags = 0x4L;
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
            setFrag((com.zenrarex.xkmonitor.ui.main.dialog.VerifyPasswordDialog) variable);
        }
        else if (31 == variableId) {
            // Id 31 is the id that setTitle reports; a value that is not a String fails this cast.
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Setting the title twice before a frame costs only one pass, since the bits are ORed
            // and executeBindings clears them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setFrag(@Nullable com.zenrarex.xkmonitor.ui.main.dialog.VerifyPasswordDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so this rebind writes no views.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTitle is read outside the lock. A setTitle during this pass sets 0x1 again, and the
        // next pass writes the newer value.
        java.lang.String title = mTitle;

        // The 0x5 mask covers both a new title (0x1) and a full refresh (0x4); a null title is
        // passed to the text adapter unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mboundView2 cancels and mboundView3 confirms.
            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView3.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // frag
            com.zenrarex.xkmonitor.ui.main.dialog.VerifyPasswordDialog Frag = mFrag;
            // frag != null
            boolean fragJavaLangObjectNull = false;



            fragJavaLangObjectNull = (Frag) != (null);
            if (fragJavaLangObjectNull) {


                // The click is dropped when no dialog is set.
                Frag.onClickCancel();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // frag
            com.zenrarex.xkmonitor.ui.main.dialog.VerifyPasswordDialog Frag = mFrag;
            // frag != null
            boolean fragJavaLangObjectNull = false;



            fragJavaLangObjectNull = (Frag) != (null);
            if (fragJavaLangObjectNull) {


                Frag.onClickConfirm();
            }
            break;
        }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): Frag
        flag 2 (0x4L): null
    flag mapping end*/
}
