/*
 * Holds the views and bindable values of the newsfeed item layout. The base class keeps references
 * to the buttons, images, request container and text views found at inflation, plus three nullable
 * values (arrow, color, date) with getters and abstract setters. The implementation subclass
 * supplies the setters and applies the values to the arrow image and the date text. The static
 * inflate methods create it from item_newsfeed.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewsfeedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnExtra;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnUpdate;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout layoutRequest;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvMessage;
    /**
     * Passed unchanged to BindingAdapter.src together with ivArrow by the implementation, so null
     * is forwarded as is.
     */
    @Bindable
    public java.lang.Integer mArrow;
    /**
     * Unboxed by the implementation, with null becoming 0, before it is used as the date's text
     * color.
     */
    @Bindable
    public java.lang.Integer mColor;
    @Bindable
    public java.lang.String mDate;

    /**
     * The view arguments come from fixed slots of the implementation's bindings array; the ones
     * stored below become the public final fields callers use.
     */
    public ItemNewsfeedBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.appcompat.widget.AppCompatButton btnExtra, androidx.appcompat.widget.AppCompatButton btnRequestAccept, androidx.appcompat.widget.AppCompatButton btnRequestRefuse, androidx.appcompat.widget.AppCompatButton btnUpdate, android.widget.ImageView ivArrow, android.widget.ImageView ivIcon, android.widget.LinearLayout layoutRequest, android.widget.TextView tvDate, android.widget.TextView tvMessage
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExtra = btnExtra;
        this.btnUpdate = btnUpdate;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.layoutRequest = layoutRequest;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
    }

    public abstract void setArrow(@Nullable java.lang.Integer Arrow);

    @Nullable
    public java.lang.Integer getArrow() {
        return mArrow;
    }

    public abstract void setColor(@Nullable java.lang.Integer Color);

    @Nullable
    public java.lang.Integer getColor() {
        return mColor;
    }

    public abstract void setDate(@Nullable java.lang.String Date);

    @Nullable
    public java.lang.String getDate() {
        return mDate;
    }

    /**
     * Supplies DataBindingUtil's default component and delegates to the overload below.
     */
    @NonNull
    public static ItemNewsfeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsfeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemNewsfeedBinding>inflateInternal(inflater, com.zenrarex.xkeeper.mobile.ahn.R.layout.item_newsfeed, root, attachToRoot, component);
    }
}
