/*
 * Applies the newsfeed item's three values to its views: arrow goes to ivArrow through
 * BindingAdapter.src, date becomes tvDate's text and color becomes its text color. Setters set one
 * dirty bit each (arrow 0x1, color 0x2, date 0x4) and request a rebind. executeBindings takes and
 * clears the bits under the lock and updates only the views whose bit, or the full-refresh bit
 * 0x8, is set.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeper.mobile.ahn.R;

public class ItemNewsfeedBindingImpl extends ItemNewsfeedBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views known only by id get fixed slots 3 to 9, after the root at 0 and the two bound
        // views ivArrow at 1 and tvDate at 2; the size of 10 passed to mapBindings covers all of
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.layoutRequest, 5);
        sViewsWithIds.put(R.id.btnRequestRefuse, 6);
        sViewsWithIds.put(R.id.btnRequestAccept, 7);
        sViewsWithIds.put(R.id.btnUpdate, 8);
        sViewsWithIds.put(R.id.btnExtra, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemNewsfeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemNewsfeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local slots since nothing is observed; the casts follow the slots above, for
        // example bindings[9] is btnExtra and bindings[4] is tvMessage.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivArrow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below, so this forces arrow, date and color to be applied
                // again.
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

    // variable ids: 2 = arrow, 4 = color, 6 = date
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2, 4 and 6 map to arrow, color and date; any other id returns false, and a value of
        // the wrong type fails its cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setArrow((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArrow(@Nullable java.lang.Integer Arrow) {
        this.mArrow = Arrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setColor(@Nullable java.lang.Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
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
        java.lang.Integer arrow = mArrow;
        java.lang.Integer color = mColor;
        java.lang.String date = mDate;
        int colorSafeUnbox = 0;

        if ((dirtyFlags & 0xaL) != 0) {

                // read color.intValue()
                colorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(color);
        }
        // Example: setDate alone leaves dirtyFlags at 0x4; 0x9 and 0xa miss it and 0xc matches, so
        // only the text is set while the arrow and the color stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            com.zenrarex.xkmonitor.BindingAdapter.src(this.ivArrow, arrow);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvDate.setTextColor(colorSafeUnbox);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arrow
        flag 1 (0x2L): color
        flag 2 (0x4L): date
        flag 3 (0x8L): null
    flag mapping end*/
}
