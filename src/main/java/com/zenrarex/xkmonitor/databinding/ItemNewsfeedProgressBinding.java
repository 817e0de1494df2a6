/*
 * Declares the newsfeed progress item's binding: it keeps the confirm button, progress bar and
 * message text view found at inflation, plus one bindable nullable Boolean, isLoading. The setter
 * for isLoading is abstract and left to the implementation subclass, and unlike the other values
 * in these bindings it has no getter. The static inflate methods create an instance from
 * item_newsfeed_progress.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewsfeedProgressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvMessage;
    @Bindable
    public java.lang.Boolean mIsLoading;

    public ItemNewsfeedProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.Button btnConfirm, android.widget.ProgressBar progressBar, android.widget.TextView tvMessage
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }

    public abstract void setIsLoading(@Nullable java.lang.Boolean IsLoading);

    /**
     * Supplies DataBindingUtil's default component and delegates to the overload below.
     */
    @NonNull
    public static ItemNewsfeedProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsfeedProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_newsfeed_progress through inflateInternal and returns the binding for the
        // inflated views.
        return androidx.databinding.ViewDataBinding.<ItemNewsfeedProgressBinding>inflateInternal(inflater, com.zenrarex.xkeeper.mobile.ahn.R.layout.item_newsfeed_progress, root, attachToRoot, component);
    }
}
