package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.generated.callback.OnClickListener;

/**
 * Index layout of the bindings array: 0 root, 1 btnPurchase, 2 recyclerView.
 */
public class ActivitySelectProductBindingImpl extends ActivitySelectProductBinding implements com.zenrarex.xkmonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnPurchase has no entry. It is found at index 1 by its binding tag, which the
        // constructor clears.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback7;

    public ActivitySelectProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivitySelectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag mapBindings used to find the button.
        this.btnPurchase.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, so the next pass attaches the purchase listener once.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable id 1 = act
        boolean variableSet = true;
        // Only id 1 is taken. Any other id returns false.
        if (1 == variableId) {
            setAct((com.zenrarex.xkmonitor.ui.login.SelectProductActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.zenrarex.xkmonitor.ui.login.SelectProductActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // No binding reads the act, so marking 0x1 does not reattach the listener. The click
            // reads mAct itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a flag set during this pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, so the listener is attached on the first pass only.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPurchase.setOnClickListener(mCallback7);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.zenrarex.xkmonitor.ui.login.SelectProductActivity act = mAct;
        // act != null
        actJavaLangObjectNull = (act) != (null);
        // A click before the act is set, or after it is cleared, is dropped.
        if (actJavaLangObjectNull) {
            act.onClickPurchase();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
