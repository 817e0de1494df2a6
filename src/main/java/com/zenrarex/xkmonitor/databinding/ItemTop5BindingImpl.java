/*
 * Binds the five item values to the six views of a row. Each setter stores its value, sets its bit
 * in mDirtyFlags under the object's lock, notifies listeners and requests a rebind.
 * executeBindings later snapshots and clears the flags, then writes only the views whose inputs
 * changed. Bit 0x20 means a full refresh; the constructor sets it through invalidateAll, so the
 * first pass writes every view. Each image view is shown only while its own source is non-null.
 */
package com.zenrarex.xkmonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTop5BindingImpl extends ItemTop5Binding  {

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
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemTop5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 views into an array. With no includes and no id map, indices
        // 0 to 5 line up with mboundView0 to mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemTop5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked here, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the views match the current fields, which are all null at
        // first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x20 alone is enough because every view
                // block in executeBindings tests for it (0x21, 0x22, 0x24, 0x28, 0x30).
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
        // Variable ids map to setters as 5 count, 12 icon, 14 iconUrl, 18 label and 24 time. Any
        // other id returns false and changes nothing. A value of the wrong type fails the cast
        // with ClassCastException.
        if (5 == variableId) {
            setCount((String) variable);
        }
        else if (12 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (14 == variableId) {
            setIconUrl((String) variable);
        }
        else if (18 == variableId) {
            setLabel((String) variable);
        }
        else if (24 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            // Each setter sets only its own bit. Several setter calls before the next pass
            // therefore merge into one pass that updates just those views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIconUrl(@Nullable String IconUrl) {
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step. A setter that runs during the pass
            // sets a fresh bit, which the next pass picks up instead of losing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String count = mCount;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String iconUrl = mIconUrl;
        java.lang.String label = mLabel;
        java.lang.String time = mTime;
        int iconVisibility = 0;
        int iconUrlVisibility = 0;

        // 0x22 combines the icon bit with the full-refresh bit. Example: after setIcon(null) the
        // flags are 0x2, this block runs and iconVisibility becomes GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            boolean iconNotNull = icon != null;
            if ((dirtyFlags & 0x22L) != 0) {
                if (iconNotNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // the icon view is only shown while an icon is set
            iconVisibility = iconNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            boolean iconUrlNotNull = iconUrl != null;
            if ((dirtyFlags & 0x24L) != 0) {
                if (iconUrlNotNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            iconUrlVisibility = iconUrlNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Visibility and the image source are written together, so clearing the icon hides the
            // view in the same pass.
            this.mboundView1.setVisibility(iconVisibility);
            com.zenrarex.xkmonitor.BindingAdapter.src(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setVisibility(iconUrlVisibility);
            // The same adapter name is called with a String here, so the URL image goes through a
            // String overload rather than the Drawable one.
            com.zenrarex.xkmonitor.BindingAdapter.src(this.mboundView2, iconUrl);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, label);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, time);
        }
        // Count owns bit 0x1, label 0x8 and time 0x10; each is tested together with 0x20.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, count);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): icon
        flag 2 (0x4L): iconUrl
        flag 3 (0x8L): label
        flag 4 (0x10L): time
        flag 5 (0x20L): null
    flag mapping end*/
}
