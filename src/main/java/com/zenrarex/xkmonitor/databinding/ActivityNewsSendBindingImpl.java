/*
 * Binds the news-sending layout to a NewsfeedSendActivity and a title string. Each setter stores
 * its value, sets a bit in mDirtyFlags and schedules a rebind. executeBindings writes the title
 * into tvTitle and, on a full rebind, attaches the cancel and confirm listeners. Taps come back
 * through _internalCallbackOnClick, which picks onClickCancel or onClickConfirm by source id and
 * reads the activity at that moment.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.generated.callback.OnClickListener;

public class ActivityNewsSendBindingImpl extends ActivityNewsSendBinding implements com.zenrarex.xkmonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 come from view ids. Slots 0 to 3 (the root, tvTitle and the two buttons)
        // are found through view tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.editMessage, 5);
        sViewsWithIds.put(R.id.layoutSnack, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback17;

    public ActivityNewsSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityNewsSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes btnNewsAdd and slot 2 becomes btnNewsCancel, following the parameter
        // order of the parent constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnNewsAdd.setTag(null);
        this.btnNewsCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is part of the title mask 0x6, so one pass
                // updates both the text and the listeners.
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
        // variable ids: 1 = act, 31 = title
        boolean variableSet = true;
        if (1 == variableId) {
            setAct((com.zenrarex.xkmonitor.ui.main.newsfeed.NewsfeedSendActivity) variable);
        }
        else if (31 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.zenrarex.xkmonitor.ui.main.newsfeed.NewsfeedSendActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings tests, so changing the activity
            // updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 falls inside 0x6 only, so a new title is written without re-attaching the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so bits a setter sets during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Example: invalidateAll gives 0x4, and 0x4 & 0x6 is nonzero, so the title is set. setAct
        // alone gives 0x1, and neither block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The add button gets source id 2, which calls onClickConfirm; the cancel button gets
            // id 1, which calls onClickCancel.
            this.btnNewsAdd.setOnClickListener(mCallback17);
            this.btnNewsCancel.setOnClickListener(mCallback16);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.zenrarex.xkmonitor.ui.main.newsfeed.NewsfeedSendActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // Each case calls the activity only when one is set, so taps before setAct are dropped;
        // other source ids do nothing.
        switch(sourceId) {
            case 1: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.onClickCancel();
                }
                break;
            }
            case 2: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.onClickConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
