package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.ui.main.RequestAppItem;

/**
 * Binding for one row of the app-selection list. It exposes the icon, which the adapters load
 * into, and holds the item and whether its checkbox shows.
 */
public abstract class ItemListAppSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * The row's data. setItem in the impl marks it for the next rebind.
   */
  @Bindable
  public RequestAppItem mItem;

  /**
   * Boxed, so null is possible besides true and false. What null shows is up to the layout.
   */
  @Bindable
  public Boolean mCheckable;

  public ItemListAppSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setItem(@Nullable RequestAppItem item);

  @Nullable
  public RequestAppItem getItem() {
    return mItem;
  }

  public abstract void setCheckable(@Nullable Boolean checkable);

  @Nullable
  public Boolean getCheckable() {
    return mCheckable;
  }

  /**
   * Uses the default binding component set on DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemListAppSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAppSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row view is added to root. Adapters pass false and let the list
    // attach it.
    return ViewDataBinding.<ItemListAppSelectBinding>inflateInternal(inflater, R.layout.item_list_app_select, root, attachToRoot, component);
  }
}
