/*
 * Implements the product-info binding: it wires three clickable rows to the dialog and copies the
 * name and phone number into two EditTexts. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and updates only the views whose bits are set. Clicks go through listener objects
 * that carry a numeric id back to _internalCallbackOnClick, which maps each id to a method of the
 * current mFrag.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;

public class LayoutProductInfoBindingImpl extends LayoutProductInfoBinding implements com.zenrarex.xkmonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag, and each is paired with its slot
        // in the bindings array. Slots 0 to 5 hold the tagged views; slots 6 to 11 hold these six.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.tv_Dialog_Title, 7);
        sViewsWithIds.put(R.id.spinnerCarrier, 8);
        sViewsWithIds.put(R.id.spinnerBirth, 9);
        sViewsWithIds.put(R.id.radioMale, 10);
        sViewsWithIds.put(R.id.radioFemale, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    @Nullable
    public final android.view.View.OnClickListener mCallback33;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    public LayoutProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array, one slot for each
        // view index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle. Slots 3 and 2 feed editLabel and editPhoneNumber.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views.
        this.editLabel.setTag(null);
        this.editPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 1);
        // Sets the setup bit, so the first executeBindings attaches the click listeners and writes
        // both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x10 is part of every mask tested in
                // executeBindings (0x14, 0x11, 0x10), so all three branches run on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those of the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 21 and 10 stand for name, phoneNumber and frag. Any other id returns false, so
        // the caller can tell that the variable does not belong to this layout.
        if (20 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setFrag((com.zenrarex.xkmonitor.ui.login.ProductInfoDlg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite editLabel. The text is read from mName at that
            // point, so several calls before one rebind produce a single write.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered for id 20 before the rebind is queued.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setFrag(@Nullable com.zenrarex.xkmonitor.ui.login.ProductInfoDlg Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x8 has no branch in executeBindings. The new frag takes effect when the next
            // click reads mFrag.
            mDirtyFlags |= 0x8L;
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
            // Because the flags are taken and zeroed under the lock, a setter that runs during the
            // rebind sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String phoneNumber = mPhoneNumber;

        // 0x14 is phoneNumber (0x4) plus setup (0x10). Example: after only setPhoneNumber, the
        // flags are 0x4, so this branch runs and the 0x11 and 0x10 branches are skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhoneNumber, phoneNumber);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLabel, name);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on the setup pass. They never need replacing, because
            // each click goes to whatever mFrag holds at that moment.
            this.mboundView1.setOnClickListener(mCallback31);
            this.mboundView4.setOnClickListener(mCallback32);
            this.mboundView5.setOnClickListener(mCallback33);
        }
    }
    /**
     * Id 1 comes from the row at bindings[1], id 2 from bindings[4] and id 3 from bindings[5],
     * matching the listener assignments in executeBindings. Clicks are dropped while mFrag is
     * null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkmonitor.ui.login.ProductInfoDlg frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {



            switch(sourceId) {
                case 1: {
                    frag.onClickExpandCarrier();
                    break;
                }
                case 2: {
                    frag.onClickExpandBirth();
                    break;
                }
                case 3: {
                    frag.onClickConfirm();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): name
        flag 2 (0x4L): phoneNumber
        flag 3 (0x8L): frag
        flag 4 (0x10L): null
    flag mapping end*/
}
