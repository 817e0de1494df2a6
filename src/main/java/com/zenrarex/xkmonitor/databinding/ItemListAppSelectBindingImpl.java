/*
 * Binds one app row: a RequestAppItem supplies the icon input, the row's enabled input, the label
 * text, the visibility of a requested-only block and the checkbox's checked state, while a Boolean
 * checkable shows or hides the checkbox. Setters and changes to the item's selected LiveData only
 * OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and writes only the views whose masks match. Bit 0x1 is the selected LiveData,
 * 0x2 the item, 0x4 checkable and 0x8 a full refresh, and every mask includes 0x8 so invalidateAll
 * repaints everything.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemListAppSelectBindingImpl extends ItemListAppSelectBinding  {

    /**
     * Both null: the layout has no included layouts and no views reached only by id, so every
     * entry of the bindings array is a tagged view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.CheckBox mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;

    public ItemListAppSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array mapBindings fills from the inflated tree; indices
        // 0 to 4 are read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemListAppSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, index 0, for the item's selected LiveData;
        // bindings[2] is the ImageView handed to the base class and used here as ivIcon.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views keep whatever the inflated
        // layout gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because 0x8 alone matches every mask in
                // executeBindings.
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

    // variable ids: 17 = item, 3 = checkable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 17 and 3 are accepted; any other id returns false so a caller can tell the
        // variable is not part of this layout, and a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((com.zenrarex.xkmonitor.ui.main.RequestAppItem) variable);
        }
        else if (3 == variableId) {
            setCheckable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenrarex.xkmonitor.ui.main.RequestAppItem Item) {
        // Only the dirty bit is written under the lock; executeBindings reads mItem after taking
        // the bits, so it sees this value on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setCheckable(@Nullable Boolean Checkable) {
        this.mCheckable = Checkable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemIsSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ItemIsSelected, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and returns true, which makes the
        // framework schedule a rebind; other ids are ignored.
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
            // Copying and clearing in one locked step means a setter that runs during binding
            // leaves a fresh bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkmonitor.ui.main.RequestAppItem item = mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsSelected = null;
        java.lang.Boolean checkable = mCheckable;
        java.lang.String itemItemLabelName = null;
        boolean itemIsRequested = false;
        com.zenrarex.xk.rest.param.MobileApp itemItem = null;
        java.lang.Boolean itemIsSelectedValue = null;
        boolean itemIsDisabled = false;
        boolean itemIsSelectedGetValue = false;
        boolean itemIsDisabledNot = false;
        boolean checkableSafeUnbox = false;
        int itemIsRequestedViewVISIBLEViewGONE = 0;
        int checkableViewVISIBLEViewGONE = 0;

        // Mask 0xb is selected (0x1) plus item (0x2) plus full refresh (0x8), so a LiveData change
        // alone re-reads the selected value without the inner 0xa block re-reading label,
        // requested and disabled.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {
                    // With a null item, requested and disabled stay false and the label stays
                    // null, so the requested block becomes GONE and enabled receives true.
                    if (item != null) {
                        // read item.item
                        itemItem = item.getItem();
                        // read item.requested
                        itemIsRequested = item.isRequested();
                        // read item.disabled
                        itemIsDisabled = item.isDisabled();
                    }
                    if (itemIsRequested) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }

                    if (itemItem != null) {
                        // read item.item.labelName
                        itemItemLabelName = itemItem.getLabelName();
                    }

                    // read item.requested ? VISIBLE : GONE
                    itemIsRequestedViewVISIBLEViewGONE = ((itemIsRequested) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read !item.disabled
                    itemIsDisabledNot = !itemIsDisabled;
                }

                if (item != null) {
                    // read item.selected
                    itemIsSelected = item.isSelected();
                }
                // Called on every pass through this block, so after the item is replaced, slot 0
                // tracks the new item's LiveData, or nothing when the item or its LiveData is
                // null.
                updateLiveDataRegistration(0, itemIsSelected);

                if (itemIsSelected != null) {
                    // read item.selected.getValue()
                    itemIsSelectedValue = itemIsSelected.getValue();
                }
                // safeUnbox turns a null LiveData value into false, leaving the checkbox
                // unchecked.
                itemIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemIsSelectedValue);
        }
        // Example: setCheckable(false) leaves dirtyFlags at 0x4; 0xb & 0x4 is 0, so no item reads
        // happen, 0xc & 0x4 is nonzero, false yields GONE, and only the checkbox visibility is
        // written.
        if ((dirtyFlags & 0xcL) != 0) {

                // read checkable.booleanValue()
                checkableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(checkable);

                if((dirtyFlags & 0xcL) != 0) {
                    if(checkableSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read checkableSafeUnbox ? VISIBLE : GONE
                checkableViewVISIBLEViewGONE = ((checkableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Item-derived views are written only when the item changed or everything was invalidated;
        // a selected-only change (0x1) leaves them untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            com.zenrarex.xkmonitor.BindingAdapter.src(this.ivIcon, itemIsDisabled);
            com.zenrarex.xkmonitor.BindingAdapter.enabled(this.mboundView0, itemIsDisabledNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemItemLabelName);
            this.mboundView4.setVisibility(itemIsRequestedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemIsSelectedGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(checkableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): checkable
        flag 3 (0x8L): null
        flag 4 (0x10L): item.requested ? VISIBLE : GONE
        flag 5 (0x20L): item.requested ? VISIBLE : GONE
        flag 6 (0x40L): checkable ? VISIBLE : GONE
        flag 7 (0x80L): checkable ? VISIBLE : GONE
    flag mapping end*/
}
