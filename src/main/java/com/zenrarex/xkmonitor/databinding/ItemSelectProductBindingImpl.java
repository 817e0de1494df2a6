/*
 * Writes four inputs into a product-selection row: the icon into an ImageView through
 * BindingAdapter.src, and the name, product id and expiry date into three TextViews. Each setter
 * stores its value, sets one dirty bit under the lock (productId 0x1, icon 0x2, name 0x4,
 * expireDate 0x8) and requests a rebind. executeBindings takes and clears the bits and updates
 * only views whose bits are set. invalidateAll sets 0x10, which every mask includes, so the
 * constructor's call makes the first pass write all four views.
 */
package com.zenrarex.xkmonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarex.xkmonitor.BindingAdapter;

public class ItemSelectProductBindingImpl extends ItemSelectProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, sViewsWithIds is null and every slot is filled from binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemSelectProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root background layout, 1 the icon, 2 the name, 3 the product id, 4
        // the expiry text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSelectProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and layoutBackground, so the root's tag is cleared through that
        // field below.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            );
        this.layoutBackground.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvProductExpire.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the all bit 0x10 alone, discarding any individual bits
                // already set.
                mDirtyFlags = 0x10L;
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

    // variable ids are those of the generated BR class
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 22 productId, 12 icon, 20 name, 9 expireDate. Other ids return false, and a value
        // of the wrong type fails its cast with ClassCastException.
        if (22 == variableId) {
            setProductId((String) variable);
        }
        else if (12 == variableId) {
            setIcon((Integer) variable);
        }
        else if (20 == variableId) {
            setName((String) variable);
        }
        else if (9 == variableId) {
            setExpireDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductId(@Nullable String ProductId) {
        this.mProductId = ProductId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        // Each setter follows the same order: field, dirty bit under the lock, listener notice,
        // then rebind request.
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setExpireDate(@Nullable String ExpireDate) {
        this.mExpireDate = ExpireDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals after the flags are taken. Each setter writes its field
        // before its bit, so a value changed during this pass is either seen here or marked for
        // the next pass.
        String productId = mProductId;
        Integer icon = mIcon;
        String name = mName;
        String expireDate = mExpireDate;

        // Example: setName("A") alone gives a snapshot of 0x4; only mask 0x14 matches, so only
        // mboundView2 changes and the icon is not reloaded.
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdapter.src(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        // Bit 0x1, the product id, drives the text in mboundView3.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, productId);
        }
        // The expiry date goes to tvProductExpire, the view the base class exposes as a field.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.tvProductExpire, expireDate);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productId
        flag 1 (0x2L): icon
        flag 2 (0x4L): name
        flag 3 (0x8L): expireDate
        flag 4 (0x10L): null
    flag mapping end*/
}
