/*
 * Holds the bindable state for the item_whitelistapp layout: a nullable icon drawable and a label,
 * each with a plain getter and an abstract setter. A subclass implements each setter to mark its
 * value dirty and schedule a rebind. The inflate methods build the binding from
 * R.layout.item_whitelistapp; the short form uses the default binding component.
 */
package com.zenrarex.xkmonitor.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;

public abstract class ItemWhitelistappBinding extends ViewDataBinding {

  /**
   * The subclass's binding pass reads this field. Assign it through setIcon so the image view is
   * refreshed.
   */
  public Drawable mIcon;

  public String mLabel;

  public ItemWhitelistappBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ItemWhitelistappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWhitelistappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWhitelistappBinding>inflateInternal(inflater, R.layout.item_whitelistapp, root, attachToRoot, component);
  }
}
