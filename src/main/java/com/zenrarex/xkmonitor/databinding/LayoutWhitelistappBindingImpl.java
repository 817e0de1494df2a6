/*
 * Binds the whitelist layout's count TextView to the obsTotalCount ObservableField of a
 * WhitelistAppFragment. A new fragment (bit 0x4), a value change in the field (bit 0x1) or a full
 * refresh (bit 0x8) each make executeBindings fetch the field again, re-register its listener in
 * slot 0 and write its string into mboundView1. The layout has no click handlers, and the
 * RecyclerView is only passed to the base class.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeper.mobile.ahn.R;

public class LayoutWhitelistappBindingImpl extends LayoutWhitelistappBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView takes slot 2 by id; slots 0 and 1 hold the tagged root and the count
        // TextView.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public LayoutWhitelistappBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutWhitelistappBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, for obsTotalCount.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0xd mask, so the first pass reads the count and sets the
                // text.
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
        if (10 == variableId) {
            setFrag((com.zenrarex.xkmonitor.ui.main.WhitelistAppFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrag(@Nullable com.zenrarex.xkmonitor.ui.main.WhitelistAppFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsTotalCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsTotalCount(androidx.databinding.ObservableField<java.lang.String> FragObsTotalCount, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Returning true makes
        // the base class schedule a rebind, and 0x1 alone still matches the 0xd mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.databinding.ObservableField<java.lang.String> fragObsTotalCount = null;
        java.lang.String fragObsTotalCountJavaLangObjectNullFragObsTotalCountGet = null;
        // The fragment is read once so the fetch and registration below use the same fragment.
        com.zenrarex.xkmonitor.ui.main.WhitelistAppFragment Frag = mFrag;

        // 0xd is 0x1 | 0x4 | 0x8. For example, a setFrag leaves 0x4, and 0x4 & 0xd = 0x4, so the
        // field is fetched again from the new fragment.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Frag != null) {
                    // read Frag.obsTotalCount
                    fragObsTotalCount = Frag.getObsTotalCount();
                }
                // Called even with null, which drops the previous listener when the fragment is
                // cleared or has no field.
                updateRegistration(0, fragObsTotalCount);


                if (fragObsTotalCount != null) {
                    // read Frag.obsTotalCount.get()
                    fragObsTotalCountJavaLangObjectNullFragObsTotalCountGet = fragObsTotalCount.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no fragment or field, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fragObsTotalCountJavaLangObjectNullFragObsTotalCountGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag.obsTotalCount
        flag 2 (0x4L): frag
        flag 3 (0x8L): null
    flag mapping end*/
}
