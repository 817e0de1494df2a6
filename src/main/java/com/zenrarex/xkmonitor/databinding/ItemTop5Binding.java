/*
 * Holds the bindable state for the item_top5 layout: five nullable values (count, icon, icon URL,
 * label, time), each with a plain getter and an abstract setter. A subclass implements each setter
 * to mark its value dirty and schedule a rebind. The static inflate methods build the binding by
 * inflating R.layout.item_top5, and the three-argument form passes the default binding component
 * to the four-argument one.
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

public abstract class ItemTop5Binding extends ViewDataBinding {

  /**
   * The subclass's binding pass reads these public fields. Assigning one directly marks nothing
   * dirty, so the view is not refreshed; use the setter instead.
   */
  public String mCount;

  public Drawable mIcon;

  public String mIconUrl;

  public String mLabel;

  public String mTime;

  public ItemTop5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIconUrl(@Nullable String iconUrl);

  @Nullable
  public String getIconUrl() {
    return mIconUrl;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ItemTop5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTop5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with false the caller must add the returned
    // binding's root view itself.
    return ViewDataBinding.<ItemTop5Binding>inflateInternal(inflater, R.layout.item_top5, root, attachToRoot, component);
  }
}
