/*
 * Fills a permission row from four inputs: an icon as an Integer, an icon as a Drawable, a title
 * and a description. Each setter stores its value, sets its own dirty bit (0x1 to 0x8) under the
 * lock and requests a rebind. invalidateAll sets 0x10, a bit included in every mask in
 * executeBindings. executeBindings snapshots and clears the flags, then updates only views whose
 * masks meet the snapshot; setting just the description touches only mboundView4. Each icon view
 * is GONE when its input is null and VISIBLE otherwise, and the value goes to BindingAdapter.src.
 */
package com.zenrarex.xkmonitor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.BindingAdapter;

public class ItemPermissionBindingImpl extends ItemPermissionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag get fixed slots 5 to 7 in the bindings
        // array, after tagged slots 0 to 4.
        sViewsWithIds.put(R.id.LinearLayoutTopLine, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.btn, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public ItemPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 and 2 the two icon views, 3 and 4 the text views, and 5 to 7 the
        // id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (AppCompatButton) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            );
        // Only tagged views have their tag cleared; the id-mapped views in slots 5 to 7 are left
        // as they are.
        this.ivIcon.setTag(null);
        this.ivIconDrawable.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 is the all bit, and each mask below (0x11, 0x12,
                // 0x14, 0x18) includes it, so every view is rewritten.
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
        // Ids: 12 icon, 13 iconDrawable, 8 descriptionTitle, 7 description. Other ids return
        // false, and a value of the wrong type fails its cast with ClassCastException.
        if (12 == variableId) {
            setIcon((Integer) variable);
        }
        else if (13 == variableId) {
            setIconDrawable((Drawable) variable);
        }
        else if (8 == variableId) {
            setDescriptionTitle((String) variable);
        }
        else if (7 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the same id that setVariable maps to icon, after the dirty bit is already
        // set.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(@Nullable Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setDescriptionTitle(@Nullable String DescriptionTitle) {
        this.mDescriptionTitle = DescriptionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset share one lock, so a setter running during this pass sets its
            // bit for a later pass instead of losing it.
            mDirtyFlags = 0;
        }
        Integer icon = mIcon;
        Drawable iconDrawable = mIconDrawable;
        String descriptionTitle = mDescriptionTitle;
        String description = mDescription;
        boolean iconJavaLangObjectNull = false;
        int iconDrawableJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean iconDrawableJavaLangObjectNull = false;
        int iconJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Example: after setIcon(null) alone the snapshot is 0x1, so this block runs, icon == null
        // is true and ivIcon becomes GONE; the drawable and text blocks are skipped because 0x1
        // shares no bit with 0x12, 0x14 or 0x18.
        if ((dirtyFlags & 0x11L) != 0) {

                // read icon == null
                iconJavaLangObjectNull = (icon) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(iconJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read icon == null ? View.GONE : View.VISIBLE
                iconJavaLangObjectNullViewGONEViewVISIBLE = ((iconJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs the same null test for the drawable input, on bit 0x2 or the all bit, independently
        // of the Integer icon.
        if ((dirtyFlags & 0x12L) != 0) {

                // read iconDrawable == null
                iconDrawableJavaLangObjectNull = (iconDrawable) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(iconDrawableJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read iconDrawable == null ? View.GONE : View.VISIBLE
                iconDrawableJavaLangObjectNullViewGONEViewVISIBLE = ((iconDrawableJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // Visibility is set before the image; BindingAdapter.src gets the raw value even when
            // it is null and the view is already GONE.
            this.ivIcon.setVisibility(iconJavaLangObjectNullViewGONEViewVISIBLE);
            BindingAdapter.src(this.ivIcon, icon);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // With both icon inputs set, both image views are VISIBLE at once; nothing here makes
            // one hide the other.
            this.ivIconDrawable.setVisibility(iconDrawableJavaLangObjectNullViewGONEViewVISIBLE);
            BindingAdapter.src(this.ivIconDrawable, iconDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // mboundView3 shows descriptionTitle and is rewritten only when bit 0x4 or the all bit
            // is set.
            TextViewBindingAdapter.setText(this.mboundView3, descriptionTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView4 shows description on bit 0x8 or the all bit.
            TextViewBindingAdapter.setText(this.mboundView4, description);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): iconDrawable
        flag 2 (0x4L): descriptionTitle
        flag 3 (0x8L): description
        flag 4 (0x10L): null
        flag 5 (0x20L): icon != null
        flag 6 (0x40L): icon == null
        flag 7 (0x80L): iconDrawable != null
        flag 8 (0x100L): iconDrawable == null
    flag mapping end*/
}
