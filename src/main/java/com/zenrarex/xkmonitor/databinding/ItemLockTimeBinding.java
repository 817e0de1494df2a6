/*
 * Declares the bindable state of the lock-time item layout: six nullable Boolean flags, one per
 * time option, each with a getter here and an abstract setter. The implementation subclass
 * overrides the setters to store the value, mark a dirty bit and request a rebind. The static
 * inflate methods are the entry points that create a bound instance of that layout.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLockTimeBinding extends ViewDataBinding {
    /**
     * Changes should go through the setters; in the implementation shown, writing the field
     * directly marks no dirty bit and schedules no rebind.
     */
    @Bindable
    public java.lang.Boolean mTime10;
    @Bindable
    public java.lang.Boolean mTime20;
    @Bindable
    public java.lang.Boolean mTime30;
    @Bindable
    public java.lang.Boolean mTime40;
    @Bindable
    public java.lang.Boolean mTime50;
    @Bindable
    public java.lang.Boolean mTime60;

    public ItemLockTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTime10(@Nullable java.lang.Boolean Time10);

    @Nullable
    public java.lang.Boolean getTime10() {
        return mTime10;
    }

    public abstract void setTime20(@Nullable java.lang.Boolean Time20);

    @Nullable
    public java.lang.Boolean getTime20() {
        return mTime20;
    }

    public abstract void setTime30(@Nullable java.lang.Boolean Time30);

    @Nullable
    public java.lang.Boolean getTime30() {
        return mTime30;
    }

    public abstract void setTime40(@Nullable java.lang.Boolean Time40);

    @Nullable
    public java.lang.Boolean getTime40() {
        return mTime40;
    }

    public abstract void setTime50(@Nullable java.lang.Boolean Time50);

    @Nullable
    public java.lang.Boolean getTime50() {
        return mTime50;
    }

    public abstract void setTime60(@Nullable java.lang.Boolean Time60);

    @Nullable
    public java.lang.Boolean getTime60() {
        return mTime60;
    }

    /**
     * Supplies DataBindingUtil's default component and delegates to the four-argument overload.
     */
    @NonNull
    public static ItemLockTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_lock_time through inflateInternal and returns the binding for the inflated
     * views; attachToRoot has the usual LayoutInflater meaning.
     */
    @NonNull
    @Deprecated
    public static ItemLockTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemLockTimeBinding>inflateInternal(inflater, com.zenrarex.xkeeper.mobile.ahn.R.layout.item_lock_time, root, attachToRoot, component);
    }
}
