/*
 * Binds the settings layout to a SettingsFragment. Three TextViews show the fragment's product
 * number, current version and latest version, one MaterialButton is enabled from its updatable
 * flag, and two buttons plus a row call onClickUpdate, onClickDelete and onClickAgreement. Each
 * ObservableField is registered under its own local field id (0 to 3), so a change reported
 * through onFieldChange sets one dirty bit, and executeBindings re-reads and rewrites only the
 * views whose mask shares a bit with the pending flags. Bit 0x10 marks a new fragment and re-reads
 * all four fields; bit 0x20, set only by invalidateAll, also attaches the click listeners.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSettingsBindingImpl extends LayoutSettingsBinding implements com.zenrarex.xkmonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With this set to null, every view is found by its binding tag, so all seven mapBindings
     * slots are tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public LayoutSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local fields, one for each ObservableField read from the fragment; ids 0
        // to 3 are the slots used by updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is the full-invalidate flag. Every mask in executeBindings includes it, so
                // one pass attaches the listeners and reads all four fields.
                mDirtyFlags = 0x20L;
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
            setFrag((com.zenrarex.xkmonitor.ui.main.SettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrag(@Nullable com.zenrarex.xkmonitor.ui.main.SettingsFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x10 shares a bit with all four field masks (0x31, 0x32, 0x34, 0x38) but not with
            // 0x20. A new fragment therefore re-reads every field and re-registers its listeners
            // without reattaching the click handlers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot passed to updateRegistration; the cast holds because
                // each slot only ever registers the field of that type.
                return onChangeFragObsIsUpdatable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFragObsCurrentVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFragObsLatestVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFragObsProductNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsIsUpdatable(androidx.databinding.ObservableField<java.lang.Boolean> FragObsIsUpdatable, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Returning true makes
        // the base class schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the isUpdatable bit, so the next pass runs just the blocks
                    // guarded by 0x31.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsCurrentVersion(androidx.databinding.ObservableField<java.lang.String> FragObsCurrentVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For this bit, only mboundView2 (mask 0x32) is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsLatestVersion(androidx.databinding.ObservableField<java.lang.String> FragObsLatestVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mboundView3 (mask 0x34) is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsProductNumber(androidx.databinding.ObservableField<java.lang.String> FragObsProductNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mboundView1 (mask 0x38) is rewritten.
                    mDirtyFlags |= 0x8L;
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
            // Clearing the flags inside the lock lets a field change that arrives while views are
            // being written set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // The locals start as null or false, so a missing fragment or field leaves the text set
        // from null and the button's enabled value false.
        androidx.databinding.ObservableField<java.lang.Boolean> fragObsIsUpdatable = null;
        androidx.databinding.ObservableField<java.lang.String> fragObsCurrentVersion = null;
        androidx.databinding.ObservableField<java.lang.String> fragObsLatestVersion = null;
        java.lang.String fragObsCurrentVersionJavaLangObjectNullFragObsCurrentVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragObsProductNumber = null;
        boolean fragObsIsUpdatableGet = false;
        java.lang.String fragObsProductNumberJavaLangObjectNullFragObsProductNumberGet = null;
        java.lang.String fragObsLatestVersionJavaLangObjectNullFragObsLatestVersionGet = null;
        // mFrag is read once, so every block in this pass uses the same fragment even if setFrag
        // runs meanwhile.
        com.zenrarex.xkmonitor.ui.main.SettingsFragment Frag = mFrag;

        // For example, a change in obsIsUpdatable leaves dirtyFlags at 0x1. Since 0x1 & 0x31 is
        // nonzero while 0x1 & 0x32, 0x34 and 0x38 are zero, only this block and the enabled call
        // at the end run.
        if ((dirtyFlags & 0x31L) != 0) {



                if (Frag != null) {
                    // read Frag.obsIsUpdatable
                    fragObsIsUpdatable = Frag.getObsIsUpdatable();
                }
                // This runs even when the field is null, because registering null drops the
                // listener held for slot 0. A replaced or cleared fragment then stops triggering
                // this binding.
                updateRegistration(0, fragObsIsUpdatable);


                if (fragObsIsUpdatable != null) {
                    // read Frag.obsIsUpdatable.get()
                    fragObsIsUpdatableGet = safeUnbox(fragObsIsUpdatable.get());
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (Frag != null) {
                    // read Frag.obsCurrentVersion
                    fragObsCurrentVersion = Frag.getObsCurrentVersion();
                }
                updateRegistration(1, fragObsCurrentVersion);


                if (fragObsCurrentVersion != null) {
                    // read Frag.obsCurrentVersion.get()
                    fragObsCurrentVersionJavaLangObjectNullFragObsCurrentVersionGet = fragObsCurrentVersion.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (Frag != null) {
                    // read Frag.obsLatestVersion
                    fragObsLatestVersion = Frag.getObsLatestVersion();
                }
                updateRegistration(2, fragObsLatestVersion);


                if (fragObsLatestVersion != null) {
                    // read Frag.obsLatestVersion.get()
                    fragObsLatestVersionJavaLangObjectNullFragObsLatestVersionGet = fragObsLatestVersion.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (Frag != null) {
                    // read Frag.obsProductNumber
                    fragObsProductNumber = Frag.getObsProductNumber();
                }
                updateRegistration(3, fragObsProductNumber);


                if (fragObsProductNumber != null) {
                    // read Frag.obsProductNumber.get()
                    fragObsProductNumberJavaLangObjectNullFragObsProductNumberGet = fragObsProductNumber.get();
                }
        }
        // The write masks repeat the read masks above, so a view is only set in a pass that also
        // refreshed its value.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fragObsProductNumberJavaLangObjectNullFragObsProductNumberGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fragObsCurrentVersionJavaLangObjectNullFragObsCurrentVersionGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fragObsLatestVersionJavaLangObjectNullFragObsLatestVersionGet);
        }
        // Only invalidateAll sets 0x20, so the listeners are attached once per full refresh rather
        // than on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the unboxed flag to the app's own enabled adapter; the flag is false when no
            // fragment or field is present.
            com.zenrarex.xkmonitor.BindingAdapter.enabled(this.mboundView4, fragObsIsUpdatableGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // frag
            com.zenrarex.xkmonitor.ui.main.SettingsFragment Frag = mFrag;
            // frag != null
            boolean fragJavaLangObjectNull = false;



            fragJavaLangObjectNull = (Frag) != (null);
            if (fragJavaLangObjectNull) {


                // Click handlers read mFrag at click time, so they follow the latest setFrag
                // without needing a rebind; with no fragment the click is dropped.
                Frag.onClickUpdate();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // frag
            com.zenrarex.xkmonitor.ui.main.SettingsFragment Frag = mFrag;
            // frag != null
            boolean fragJavaLangObjectNull = false;



            fragJavaLangObjectNull = (Frag) != (null);
            if (fragJavaLangObjectNull) {


                Frag.onClickDelete();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // frag
            com.zenrarex.xkmonitor.ui.main.SettingsFragment Frag = mFrag;
            // frag != null
            boolean fragJavaLangObjectNull = false;



            fragJavaLangObjectNull = (Frag) != (null);
            if (fragJavaLangObjectNull) {


                Frag.onClickAgreement();
            }
        }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag.obsIsUpdatable
        flag 1 (0x2L): frag.obsCurrentVersion
        flag 2 (0x4L): frag.obsLatestVersion
        flag 3 (0x8L): frag.obsProductNumber
        flag 4 (0x10L): frag
        flag 5 (0x20L): null
    flag mapping end*/
}
