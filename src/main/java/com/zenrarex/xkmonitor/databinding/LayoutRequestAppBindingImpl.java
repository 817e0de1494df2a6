/*
 * Implements the app-request binding, with a two-way link between editLabel and the view model's
 * filterKeyword LiveData and one click route from the button to the fragment. Values flow in
 * through setVm, or through the LiveData observer when the keyword changes. Both paths mark
 * mDirtyFlags and lead executeBindings to write the keyword into the field. Edits flow out through
 * editLabelandroidTextAttrChanged, which writes the field's text back into filterKeyword. The
 * LiveData is watched in local field slot 0.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;

public class LayoutRequestAppBindingImpl extends LayoutRequestAppBinding implements com.zenrarex.xkmonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by id; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.layoutSnack, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener editLabelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.filterKeyword.getValue()
            //         is vm.filterKeyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editLabel);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.filterKeyword != null
            boolean vmFilterKeywordJavaLangObjectNull = false;
            // vm
            com.zenrarex.xkmonitor.ui.main.RequestAppVM vm = mVm;
            // vm.filterKeyword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFilterKeyword = null;



            // If vm or its filterKeyword is null, the typed text is dropped and nothing is written
            // back.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmFilterKeyword = vm.getFilterKeyword();

                vmFilterKeywordJavaLangObjectNull = (vmFilterKeyword) != (null);
                if (vmFilterKeywordJavaLangObjectNull) {




                    // setValue notifies filterKeyword's observers, including this binding's own.
                    // That marks flag 0x1 and schedules a rebind that writes the same text back
                    // into editLabel.
                    vmFilterKeyword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutRequestAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutRequestAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the filterKeyword LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.btn.setTag(null);
        this.editLabel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 1);
        // Sets the setup bit, so the first pass installs the click listener and text watcher and
        // reads the keyword.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both the 0xb mask and the 0x8 mask in executeBindings, so
                // the first pass does everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 33 is vm and id 10 is frag; any other id returns false.
        if (33 == variableId) {
            setVm((com.zenrarex.xkmonitor.ui.main.RequestAppVM) variable);
        }
        else if (10 == variableId) {
            setFrag((com.zenrarex.xkmonitor.ui.main.RequestAppFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zenrarex.xkmonitor.ui.main.RequestAppVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass call vm.getFilterKeyword() again, which may return a
            // different LiveData than before.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setFrag(@Nullable com.zenrarex.xkmonitor.ui.main.RequestAppFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched field, so its changes go to the keyword handler.
                return onChangeVmFilterKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmFilterKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> VmFilterKeyword, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.zenrarex.xkmonitor.ui.main.RequestAppVM vm = mVm;
        java.lang.String vmFilterKeywordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFilterKeyword = null;

        // 0xb covers filterKeyword (0x1), vm (0x2) and setup (0x8). Example: a LiveData update
        // sets 0x1; 0x1 & 0xb is nonzero, so the keyword is fetched again, while the 0x8 branch is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.filterKeyword
                    vmFilterKeyword = vm.getFilterKeyword();
                }
                // Runs even when vm is null; passing null clears slot 0. Otherwise the current
                // LiveData is observed in slot 0, so its later updates reach
                // onChangeVmFilterKeyword.
                updateLiveDataRegistration(0, vmFilterKeyword);


                if (vmFilterKeyword != null) {
                    // read vm.filterKeyword.getValue()
                    vmFilterKeywordGetValue = vmFilterKeyword.getValue();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            this.btn.setOnClickListener(mCallback18);
            // Installs editLabelandroidTextAttrChanged as the after-change hook; the three null
            // arguments mean no other text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editLabelandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no vm, or no keyword value, this writes null, which leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLabel, vmFilterKeywordGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkmonitor.ui.main.RequestAppFragment frag = mFrag;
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
        flag 0 (0x1L): vm.filterKeyword
        flag 1 (0x2L): vm
        flag 2 (0x4L): frag
        flag 3 (0x8L): null
    flag mapping end*/
}
