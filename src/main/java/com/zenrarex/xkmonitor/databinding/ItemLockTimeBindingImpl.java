/*
 * Shows or hides six time-option rows of the lock-time item: each Boolean time flag drives one
 * LinearLayout, VISIBLE when true and INVISIBLE otherwise, so hidden rows still take up space.
 * Setters record one bit per flag in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and touches only rows whose own bit or the full-refresh bit 0x40
 * is set. Nothing is observed, so only setters and invalidateAll lead to a rebind.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLockTimeBindingImpl extends ItemLockTimeBinding  {

    /**
     * Both null: no included layouts and no id-only views, so mapBindings returns just the seven
     * tagged layouts at indices 0 to 6.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;

    public ItemLockTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemLockTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots because every variable is a plain Boolean, and the base
        // constructor takes no view references.
        super(bindingComponent, root, 0
            );
        // Index 0 is the root and 1 to 6 the time rows; each captured view's tag is cleared once
        // it has been read from the bindings array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts the first full bind; if no setter runs first, every flag is still null and every
        // row comes out INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every row mask, so this single assignment makes all six rows
                // refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 25..30 = time10..time60
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 25 to 30 map to time10 through time60 in steps of ten; the checks are not in numeric
        // order, but each id reaches exactly one setter and any other id returns false.
        boolean variableSet = true;
        if (27 == variableId) {
            setTime30((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setTime20((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setTime50((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setTime40((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setTime60((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setTime10((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter uses this pattern with its own bit: time30 0x1, time20 0x2, time50 0x4, time40
     * 0x8, time60 0x10, time10 0x20; the value is stored before the bit so the next pass reads it.
     */
    public void setTime30(@Nullable java.lang.Boolean Time30) {
        this.mTime30 = Time30;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setTime20(@Nullable java.lang.Boolean Time20) {
        this.mTime20 = Time20;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setTime50(@Nullable java.lang.Boolean Time50) {
        this.mTime50 = Time50;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setTime40(@Nullable java.lang.Boolean Time40) {
        this.mTime40 = Time40;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setTime60(@Nullable java.lang.Boolean Time60) {
        this.mTime60 = Time60;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setTime10(@Nullable java.lang.Boolean Time10) {
        this.mTime10 = Time10;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields, so every change report returns false and never
        // causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a setter that runs mid-bind keeps
            // its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean time30 = mTime30;
        java.lang.Boolean time20 = mTime20;
        java.lang.Boolean time50 = mTime50;
        java.lang.Boolean time40 = mTime40;
        java.lang.Boolean time60 = mTime60;
        java.lang.Boolean time10 = mTime10;
        int time30ViewVISIBLEViewINVISIBLE = 0;
        int time20ViewVISIBLEViewINVISIBLE = 0;
        int time50ViewVISIBLEViewINVISIBLE = 0;
        int time40ViewVISIBLEViewINVISIBLE = 0;
        int time60ViewVISIBLEViewINVISIBLE = 0;
        int time10ViewVISIBLEViewINVISIBLE = 0;
        boolean time30SafeUnbox = false;
        boolean time20SafeUnbox = false;
        boolean time50SafeUnbox = false;
        boolean time40SafeUnbox = false;
        boolean time60SafeUnbox = false;
        boolean time10SafeUnbox = false;

        // Mask 0x41 is time30's bit plus the full-refresh bit; the blocks below repeat this with
        // 0x42 for time20, 0x44 time50, 0x48 time40, 0x50 time60 and 0x60 time10.
        if ((dirtyFlags & 0x41L) != 0) {

                // read time30.booleanValue()
                time30SafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(time30);

                if((dirtyFlags & 0x41L) != 0) {
                    if(time30SafeUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read time30SafeUnbox ? VISIBLE : INVISIBLE
                time30ViewVISIBLEViewINVISIBLE = ((time30SafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // read time20.booleanValue()
                time20SafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(time20);

                if((dirtyFlags & 0x42L) != 0) {
                    if(time20SafeUnbox) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read time20SafeUnbox ? VISIBLE : INVISIBLE
                time20ViewVISIBLEViewINVISIBLE = ((time20SafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // read time50.booleanValue()
                time50SafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(time50);

                if((dirtyFlags & 0x44L) != 0) {
                    if(time50SafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read time50SafeUnbox ? VISIBLE : INVISIBLE
                time50ViewVISIBLEViewINVISIBLE = ((time50SafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // read time40.booleanValue()
                time40SafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(time40);

                if((dirtyFlags & 0x48L) != 0) {
                    if(time40SafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read time40SafeUnbox ? VISIBLE : INVISIBLE
                time40ViewVISIBLEViewINVISIBLE = ((time40SafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: setTime60(true) alone leaves dirtyFlags at 0x10; only 0x50 & 0x10 is nonzero,
        // so this block alone computes VISIBLE and only mboundView6 is updated.
        if ((dirtyFlags & 0x50L) != 0) {

                // read time60.booleanValue()
                time60SafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(time60);

                if((dirtyFlags & 0x50L) != 0) {
                    if(time60SafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read time60SafeUnbox ? VISIBLE : INVISIBLE
                time60ViewVISIBLEViewINVISIBLE = ((time60SafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // read time10.booleanValue()
                time10SafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(time10);

                if((dirtyFlags & 0x60L) != 0) {
                    if(time10SafeUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read time10SafeUnbox ? VISIBLE : INVISIBLE
                time10ViewVISIBLEViewINVISIBLE = ((time10SafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Rows are numbered by time: mboundView1 shows time10 up to mboundView6 for time60, each
        // guarded by the same mask that computed its value, so an unchanged row keeps its last
        // visibility.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView1.setVisibility(time10ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView2.setVisibility(time20ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView3.setVisibility(time30ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView4.setVisibility(time40ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView5.setVisibility(time50ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView6.setVisibility(time60ViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time30
        flag 1 (0x2L): time20
        flag 2 (0x4L): time50
        flag 3 (0x8L): time40
        flag 4 (0x10L): time60
        flag 5 (0x20L): time10
        flag 6 (0x40L): null
        flag 7 (0x80L): time40 ? VISIBLE : INVISIBLE
        flag 8 (0x100L): time40 ? VISIBLE : INVISIBLE
        flag 9 (0x200L): time50 ? VISIBLE : INVISIBLE
        flag 10 (0x400L): time50 ? VISIBLE : INVISIBLE
        flag 11 (0x800L): time60 ? VISIBLE : INVISIBLE
        flag 12 (0x1000L): time60 ? VISIBLE : INVISIBLE
        flag 13 (0x2000L): time10 ? VISIBLE : INVISIBLE
        flag 14 (0x4000L): time10 ? VISIBLE : INVISIBLE
        flag 15 (0x8000L): time30 ? VISIBLE : INVISIBLE
        flag 16 (0x10000L): time30 ? VISIBLE : INVISIBLE
        flag 17 (0x20000L): time20 ? VISIBLE : INVISIBLE
        flag 18 (0x40000L): time20 ? VISIBLE : INVISIBLE
    flag mapping end*/
}
