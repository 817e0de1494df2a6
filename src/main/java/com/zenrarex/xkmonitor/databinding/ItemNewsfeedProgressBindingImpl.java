/*
 * Binds one isLoading flag to a three-view item: while loading, the progress bar shows and the
 * confirm button and message text are hidden, and otherwise the reverse. Setters and invalidateAll
 * record what changed in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings later takes and clears those flags, and writes visibilities only when the
 * isLoading bit or the all bit is set. The constructor ends with invalidateAll, so the first pass
 * applies the current flag.
 */
package com.zenrarex.xkmonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNewsfeedProgressBindingImpl extends ItemNewsfeedProgressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemNewsfeedProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root's view tree into a four-slot array before delegating; as the casts
        // below read it, slot 0 is the root, 1 the progress bar, 2 the message and 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemNewsfeedProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Runs after all view fields are assigned, so the rebind it requests can touch every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, leaving only bit 0x2, the all bit;
                // executeBindings tests mask 0x3, so this bit alone makes it rewrite every view.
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

    // variable ids are those of the generated BR class
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 16 returns false, so a caller can tell that the variable does not
        // belong to this layout; a non-Boolean value fails the cast with ClassCastException.
        if (16 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field and the dirty bit are set before listeners hear of id 16, so a listener that
        // reads the binding sees the new value.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a setter that runs during this pass sets
            // its bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLoading = mIsLoading;
        int isLoadingViewGONEViewVISIBLE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null Boolean into false, so a null isLoading counts as not
                // loading: button and message VISIBLE, progress bar GONE.
                boolean isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoading);

                // read isLoading ? View.GONE : View.VISIBLE
                isLoadingViewGONEViewVISIBLE = ((isLoadingUnboxed) ? (View.GONE) : (View.VISIBLE));
                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoadingUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Both visibilities come from the same boolean, so the button and message always share a
        // state and the progress bar always holds the opposite one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnConfirm.setVisibility(isLoadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.tvMessage.setVisibility(isLoadingViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
