/*
 * Implements the request-time binding by routing events to the fragment rather than holding data.
 * The events are text changes in editHour and editMin and clicks on the LinearLayout in slot 3.
 * executeBindings installs those listeners once, on the setup pass; later setFrag calls only
 * change which fragment the callbacks read. Each listener carries a source id that brings the
 * event back to _internalCallbackAfterTextChanged or _internalCallbackOnClick, which forward it to
 * the matching fragment method.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;

public class LayoutRequestTimeBindingImpl extends LayoutRequestTimeBinding implements com.zenrarex.xkmonitor.generated.callback.AfterTextChanged.Listener, com.zenrarex.xkmonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 hold the tagged views; tvUntil and layoutSnack are found by id and placed
        // in slots 4 and 5.
        sViewsWithIds.put(R.id.tvUntil, 4);
        sViewsWithIds.put(R.id.layoutSnack, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback13;

    public LayoutRequestTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutRequestTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so the local field count is 0 and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.editHour.setTag(null);
        this.editMin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.zenrarex.xkmonitor.generated.callback.AfterTextChanged(this, 2);
        mCallback15 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.zenrarex.xkmonitor.generated.callback.AfterTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the setup bit, and it is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10, frag, is accepted; any other id returns false.
        if (10 == variableId) {
            setFrag((com.zenrarex.xkmonitor.ui.main.RequestTimeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrag(@Nullable com.zenrarex.xkmonitor.ui.main.RequestTimeFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x1 triggers a rebind that changes no view, because the callbacks read mFrag
            // when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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

        if ((dirtyFlags & 0x2L) != 0) {

            // The hour watcher gets mCallback13 as its after-change hook and no inverse listener,
            // so typed text goes only to the fragment and is not written back into any bound
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback13, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback14, (androidx.databinding.InverseBindingListener)null);
            // The click row is the LinearLayout in slot 3, not one of the EditTexts.
            this.mboundView3.setOnClickListener(mCallback15);
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // Id 1 comes from editHour's watcher and id 2 from editMin's; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkmonitor.ui.main.RequestTimeFragment frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;

                // Text typed before setFrag is called is not forwarded, and nothing replays it
                // later.
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {

                    frag.onHourChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkmonitor.ui.main.RequestTimeFragment frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;

                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {

                    frag.onMinuteChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * There is only one click source, so sourceId is not inspected.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkmonitor.ui.main.RequestTimeFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {


            frag.onClickRequest();
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
