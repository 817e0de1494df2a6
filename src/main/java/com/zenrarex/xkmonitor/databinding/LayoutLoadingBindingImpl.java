/*
 * Concrete binding for the loading layout, which declares no variables and no binding expressions.
 * Its binding cycle only clears the dirty flag, and the class exists to locate the root and logo
 * views.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeper.mobile.ahn.R;

public class LayoutLoadingBindingImpl extends LayoutLoadingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo goes in slot 1 of the bindings array, and slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.ivLogo, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

        // dirty flag
        public long mDirtyFlags = -1;

        public LayoutLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Two slots cover indices 0 and 1.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        public LayoutLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Setting a nonzero flag makes hasPendingBindings report true until
                    // executeBindings runs.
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

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout has no variables, so nothing is stored for any id.
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            // There is nothing to bind, so the pass only resets the flags, and hasPendingBindings
            // then returns false.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
    }
