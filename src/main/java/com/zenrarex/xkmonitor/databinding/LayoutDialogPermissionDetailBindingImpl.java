/*
 * Connects a PermissionDetailDialog to a title text, an HTML body text and two buttons. setFrag
 * sets bit 0x4 and requests a rebind. executeBindings then fetches the dialog's contents and title
 * ObservableFields and registers them as local fields 0 and 1, so later changes set bits 0x1 and
 * 0x2 through onFieldChange. It writes both texts, parsing the contents with Html.fromHtml. Clicks
 * reach _internalCallbackOnClick through two callbacks with source ids 1 and 2; it calls the
 * dialog's cancel or confirm handler only while a dialog is set.
 */
package com.zenrarex.xkmonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDialogPermissionDetailBindingImpl extends LayoutDialogPermissionDetailBinding implements com.zenrarex.xkmonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.Button mboundView3;
    @NonNull
    public final android.widget.Button mboundView4;
    // listeners
    public final View.OnClickListener mCallback36;
    public final View.OnClickListener mCallback35;

    public LayoutDialogPermissionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutDialogPermissionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the contents observable and slot 1 for the title
        // observable, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 2);
        // Source id 1 leads to onClickCancel and id 2 to onClickConfirm. Both callbacks are built
        // before invalidateAll, so the first pass can attach them to the buttons.
        mCallback35 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xf, 0xd, 0xe, 0x8), so it
                // refreshes both texts and attaches the click listeners.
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
        // Only id 10 is accepted, and its value must be a PermissionDetailDialog or the cast
        // fails.
        if (10 == variableId) {
            setFrag((com.zenrarex.xkmonitor.ui.login.PermissionDetailDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.zenrarex.xkmonitor.ui.login.PermissionDetailDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x4 is in both the contents mask (0xd) and the title mask (0xe), so a new dialog
            // causes both observables to be reread and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on executeBindings having registered an
                // ObservableField of String in this slot.
                return onChangeFragObsContents((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsContents(androidx.databinding.ObservableField<java.lang.String> FragObsContents, int fieldId) {
        // Only fieldId 0 marks the contents dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsTitle(androidx.databinding.ObservableField<java.lang.String> FragObsTitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkmonitor.ui.login.PermissionDetailDialog frag = mFrag;
        java.lang.String fragObsTitleGet = null;
        android.text.Spanned contentsStringFromHtml = null;
        androidx.databinding.ObservableField<java.lang.String> fragObsTitle = null;
        androidx.databinding.ObservableField<java.lang.String> fragObsContents = null;
        java.lang.String fragObsContentsGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the contents, frag and full-refresh bits. Example: when the contents
            // observable changes, onFieldChange slot 0 sets 0x1, and only this block and the body
            // text run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (frag != null) {
                        // read frag.obsContents
                        fragObsContents = frag.getObsContents();
                    }
                    // The current observable is registered in slot 0 on every pass, and the value
                    // is null when frag is null. This keeps the slot tied to whichever observable
                    // is read now.
                    updateRegistration(0, fragObsContents);


                    if (fragObsContents != null) {
                        // read frag.obsContents.get()
                        fragObsContentsGet = fragObsContents.get();
                    }


                    // The body is parsed as HTML, so markup in the contents string is shown as
                    // styled text rather than literally.
                    contentsStringFromHtml = android.text.Html.fromHtml(fragObsContentsGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (frag != null) {
                        // read frag.obsTitle
                        fragObsTitle = frag.getObsTitle();
                    }
                    updateRegistration(1, fragObsTitle);


                    if (fragObsTitle != null) {
                        // read frag.obsTitle.get()
                        fragObsTitleGet = fragObsTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The title is set from the raw string, without HTML parsing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fragObsTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentsStringFromHtml);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are attached only when the 0x8 bit is set. They read mFrag at click
            // time, so changing frag does not require attaching them again.
            this.mboundView3.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // frag != null
                boolean fragJavaLangObjectNull = false;
                // frag
                com.zenrarex.xkmonitor.ui.login.PermissionDetailDialog frag = mFrag;



                fragJavaLangObjectNull = (frag) != (null);
                // A click before setFrag, or after frag is set to null, does nothing.
                if (fragJavaLangObjectNull) {




                    frag.onClickConfirm();
                }
                break;
            }
            case 1: {
                // frag
                com.zenrarex.xkmonitor.ui.login.PermissionDetailDialog frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;



                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag.obsContents
        flag 1 (0x2L): frag.obsTitle
        flag 2 (0x4L): frag
        flag 3 (0x8L): null
    flag mapping end*/
}
