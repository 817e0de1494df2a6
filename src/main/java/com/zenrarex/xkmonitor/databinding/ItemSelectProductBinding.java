/*
 * Declares the background and expiry-text handles and four inputs (expire date, icon, name,
 * product id) for the product-selection item layout; a concrete binding implements the abstract
 * setters. The inflate methods inflate R.layout.item_select_product with the default or a given
 * component and return its binding.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;

public abstract class ItemSelectProductBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutBackground;
    @NonNull
    public final TextView tvProductExpire;

  /**
   * These hold the last values given to the setters; the concrete binding reads them in its rebind
   * pass, so direct writes cause no rebind.
   */
  public String mExpireDate;
  public Integer mIcon;
  public String mName;
  public String mProductId;

  public ItemSelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBackground, TextView tvProductExpire) {
    // The two handles are kept in final fields after the superclass is set up with the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBackground = layoutBackground;
    this.tvProductExpire = tvProductExpire;
  }

  public abstract void setExpireDate(@Nullable String ExpireDate);

  public abstract void setIcon(@Nullable Integer Icon);

  public abstract void setName(@Nullable String Name);

  public abstract void setProductId(@Nullable String ProductId);

  @NonNull
  public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true; the returned binding is
    // typed by the generic argument.
    return ViewDataBinding.<ItemSelectProductBinding>inflateInternal(inflater, R.layout.item_select_product, root, attachToRoot, component);
  }
}
