/*
 * Binds the purchase item layout, which has no data inputs. The constructor maps the root and the
 * button, and the rebind pass only clears the dirty flags. hasPendingBindings stays true from
 * construction until executeBindings runs, since invalidateAll sets the flag 0x1 and only
 * executeBindings clears it.
 */
package com.zenrarex.xkmonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;

public class ItemSelectProductPurchaseBindingImpl extends ItemSelectProductPurchaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button is found by id and placed in slot 1; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.btn, 1);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemSelectProductPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root at 0 and button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSelectProductPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped button keeps its own.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock turns hasPendingBindings false; there are no views to
        // update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
