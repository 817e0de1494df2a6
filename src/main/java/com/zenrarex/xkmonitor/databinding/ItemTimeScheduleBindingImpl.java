/*
 * Fills a time-schedule card from three inputs: title and time go to two TextViews, and isDelete
 * decides whether the delete button shows. Setters store their value, set a dirty bit under the
 * lock (title 0x1, isDelete 0x2, time 0x4) and request a rebind. The all bit 0x8 from
 * invalidateAll is part of every mask in executeBindings. The rebind pass snapshots and clears the
 * bits and updates only views whose masks match.
 */
package com.zenrarex.xkmonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarex.xkeeper.mobile.ahn.R;

public class ItemTimeScheduleBindingImpl extends ItemTimeScheduleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The day-of-week TextView is found by id into slot 4 and gets no bound value here.
        sViewsWithIds.put(R.id.tvDayOfWeek, 4);
    }
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ItemTimeScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the card, 1 the title text, 2 the time text, 3 the delete button, 4 the
        // day of week.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTimeScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (TextView) bindings[4]
            );
        // Tagged views have their tag cleared; tvDayOfWeek, found by id, keeps its own.
        this.btnDelete.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "all" bit.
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

    // variable ids are those of the generated BR class
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids: 31 title, 15 isDelete, 24 time.
        if (31 == variableId) {
            setTitle((String) variable);
        }
        else if (15 == variableId) {
            setIsDelete((Boolean) variable);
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Stores the flag and marks bit 0x2, the only bit besides the all bit that reaches the delete
     * button's visibility.
     */
    public void setIsDelete(@Nullable Boolean IsDelete) {
        this.mIsDelete = IsDelete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a setter that runs during the pass sets
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Boolean isDelete = mIsDelete;
        String time = mTime;
        int isDeleteViewVISIBLEViewGONE = 0;

        // 0xa is isDelete (0x2) plus "all" (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // read isDelete ? View.VISIBLE : View.GONE
                isDeleteViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(isDelete)) ? (View.VISIBLE) : (View.GONE));
        }
        // Writes the visibility computed just above under the same mask; with a null isDelete,
        // safeUnbox gives false and the button is GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnDelete.setVisibility(isDeleteViewVISIBLEViewGONE);
        }
        // Example: setTitle("Mon") alone snapshots 0x1; only mask 0x9 matches, so mboundView1 is
        // rewritten and the button and time text stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // 0xc covers time (0x4) and the all bit.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, time);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isDelete
        flag 2 (0x4L): time
        flag 3 (0x8L): null
    flag mapping end*/
}
