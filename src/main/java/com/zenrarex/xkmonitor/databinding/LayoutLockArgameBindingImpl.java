/*
 * Concrete binding for the lock layout with camera views, which has no variables and no binding
 * expressions. It locates the views by resource id and its binding pass only clears the dirty
 * flag.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeper.mobile.ahn.R;

public class LayoutLockArgameBindingImpl extends LayoutLockArgameBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four views are found by resource id and stored in slots 1 to 4. Slot 0 holds the
        // root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraLayout, 1);
        sViewsWithIds.put(R.id.surfaceView, 2);
        sViewsWithIds.put(R.id.dummyLayout, 3);
        sViewsWithIds.put(R.id.btnDismiss, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

        // dirty flag
        public long mDirtyFlags = -1;

        public LayoutLockArgameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Five slots cover indices 0 through 4.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        public LayoutLockArgameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The slot order here must match the parameter order of the base constructor: button,
            // camera frame, placeholder layout, then surface view.
            super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.SurfaceView) bindings[2]
            );
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // A single bit is enough because the pass has no separate work to select.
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
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                // Clearing the flag makes hasPendingBindings return false. No view is changed.
                mDirtyFlags = 0;
            }
        }
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
    }
