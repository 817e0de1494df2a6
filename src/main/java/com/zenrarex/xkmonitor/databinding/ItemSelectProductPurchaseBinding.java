/*
 * Declares the single button handle for the purchase item layout, which has no bound inputs, and
 * provides inflate methods for R.layout.item_select_product_purchase using the default or a given
 * component.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;

public abstract class ItemSelectProductPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btn;


  public ItemSelectProductPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btn) {
    // _localFieldCount goes to ViewDataBinding unchanged; the button handle is kept in a final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  @NonNull
  public static ItemSelectProductPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectProductPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true and returns the binding typed by the
    // generic argument.
    return ViewDataBinding.<ItemSelectProductPurchaseBinding>inflateInternal(inflater, R.layout.item_select_product_purchase, root, attachToRoot, component);
  }
}
