/*
 * Binds four nullable values onto the lock layout: a drawable symbol, a title, a message and a
 * function label, which go to an image view, two text views and a button. Each view is hidden
 * while its value is null. Each setter stores its value, sets its own dirty bit under the object's
 * monitor and requests a rebind. executeBindings later takes a snapshot of the bits, clears them
 * and updates only the views whose bits are set. The constructor ends with invalidateAll, so the
 * first pass refreshes every view. No observable fields are registered, so onFieldChange has
 * nothing to track.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.BindingAdapter;

public class LayoutLockBindingImpl extends LayoutLockBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id btnDismiss into slot 5 of the array that mapBindings fills. The
        // constructor passes that slot to the superclass as the first button, although no
        // expression binds it.
        sViewsWithIds.put(R.id.btnDismiss, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public LayoutLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, indexes 0 to 5, which matches the highest index the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots are reserved, which agrees with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        // Once each view has been found and stored in a field, the tag used to locate it is
        // cleared.
        this.btnFunction.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable, but it is part of every mask in executeBindings
                // (0x11, 0x12, 0x14, 0x18), so all four views update on the next pass. It is
                // assigned rather than OR-ed, which replaces any earlier pending bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same number that the matching setter passes to
        // notifyPropertyChanged. An unknown id returns false. A value of the wrong type fails at
        // the cast with a ClassCastException.
        if (23 == variableId) {
            setSymbol((android.graphics.drawable.Drawable) variable);
        }
        else if (19 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setFunction((java.lang.String) variable);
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
    public void setSymbol(@Nullable android.graphics.drawable.Drawable Symbol) {
        this.mSymbol = Symbol;
        synchronized(this) {
            // Sets bit 0x1, which only the 0x11 mask in executeBindings checks, so only the image
            // view is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFunction(@Nullable java.lang.String Function) {
        this.mFunction = Function;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits inside one lock means a setter running during this pass
            // sets a fresh bit and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable symbol = mSymbol;
        java.lang.String message = mMessage;
        java.lang.String function = mFunction;
        java.lang.String title = mTitle;
        int symbolVisibility = 0;
        int titleVisibility = 0;
        int messageVisibility = 0;
        int functionVisibility = 0;

        // each view is hidden while its value is null
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs when the symbol bit 0x1 or the full-refresh bit 0x10 is set. For example, after
            // setSymbol(null) the flags are 0x1, 0x1 & 0x11 is nonzero, symbolNull is true and the
            // image view becomes GONE.
            boolean symbolNull = (symbol) == (null);
            if ((dirtyFlags & 0x11L) != 0) {
                if (symbolNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // GONE rather than INVISIBLE, so a missing symbol also gives up its space in the
            // layout.
            symbolVisibility = ((symbolNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            boolean messageNull = (message) == (null);
            if ((dirtyFlags & 0x12L) != 0) {
                if (messageNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            messageVisibility = ((messageNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x14 combines the function bit 0x4 with the full-refresh bit. The button's text and
        // visibility are always set together, in the block further down that uses the same mask.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean functionNull = (function) == (null);
            if ((dirtyFlags & 0x14L) != 0) {
                if (functionNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            functionVisibility = ((functionNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            boolean titleNull = (title) == (null);
            if ((dirtyFlags & 0x18L) != 0) {
                if (titleNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            titleVisibility = ((titleNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The text is set even when it is null, which happens while the button is being
            // hidden.
            TextViewBindingAdapter.setText(this.btnFunction, function);
            this.btnFunction.setVisibility(functionVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setVisibility(symbolVisibility);
            // The symbol goes to BindingAdapter.src even when it is null.
            BindingAdapter.src(this.mboundView1, symbol);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
            this.mboundView2.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // mboundView3 shows the message, and mboundView2 shows the title.
            TextViewBindingAdapter.setText(this.mboundView3, message);
            this.mboundView3.setVisibility(messageVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symbol
        flag 1 (0x2L): message
        flag 2 (0x4L): function
        flag 3 (0x8L): title
    flag mapping end*/
}
