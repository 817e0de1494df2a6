/*
 * Base type for a lock dialog layout with dismiss and function buttons and four variables:
 * function, message, symbol and title. Subclasses implement the abstract setters and the getters
 * return the stored fields. The static inflate helpers always create the layout without a parent.
 */
package com.zenrarex.xkmonitor.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;

public abstract class LayoutLockBinding extends ViewDataBinding {
  // bindings
  public final AppCompatButton btnDismiss;
  /**
   * Both buttons are assigned once from the constructor arguments.
   */
  public final AppCompatButton btnFunction;

  // variables
  public String mFunction;
  /**
   * These fields are what the getters return and what implementations of the setters assign; each
   * may be null.
   */
  public String mMessage;
  public Drawable mSymbol;
  public String mTitle;

  /**
   * Left to the concrete binding, which decides how a new value reaches the views.
   */
  public abstract void setFunction(@Nullable String function);

  @Nullable
  public String getFunction() {
    return mFunction;
  }
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }
  public abstract void setSymbol(@Nullable Drawable symbol);

  @Nullable
  public Drawable getSymbol() {
    return mSymbol;
  }
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public LayoutLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDismiss, AppCompatButton btnFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnFunction = btnFunction;
  }

  /**
   * Uses the default binding component; the layout is inflated with no parent.
   */
  public static LayoutLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root is null and attachToRoot is false, so the returned binding's root view is detached and
    // the caller must attach it.
    return ViewDataBinding.<LayoutLockBinding>inflateInternal(inflater, R.layout.layout_lock, null, false, bindingComponent);
  }
}
