/*
 * Declares typed handles for the permission item's views and four bound inputs: description,
 * title, an icon resource and an icon drawable. A concrete binding implements the abstract setters
 * to store a value and schedule a rebind. The static inflate methods inflate
 * R.layout.item_permission and return the binding created for it.
 */
package com.zenrarex.xkmonitor.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;

public abstract class ItemPermissionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btn;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivIconDrawable;
    @NonNull
    public final TextView tvName;

  /**
   * These hold the last values passed to the setters. The concrete binding's executeBindings reads
   * them, so writing a field directly skips the dirty-flag update and no rebind follows.
   */
  public String mDescription;
  public String mDescriptionTitle;
  public Integer mIcon;
  public Drawable mIconDrawable;

  public ItemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayoutTopLine, AppCompatButton btn, ImageView ivIcon,
      ImageView ivIconDrawable, TextView tvName) {
    // The superclass receives the root and the local field count; the view handles are then kept
    // in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivIcon = ivIcon;
    this.ivIconDrawable = ivIconDrawable;
    this.tvName = tvName;
  }

  public abstract void setDescription(@Nullable String Description);

  public abstract void setDescriptionTitle(@Nullable String DescriptionTitle);

  public abstract void setIcon(@Nullable Integer Icon);

  public abstract void setIconDrawable(@Nullable Drawable IconDrawable);

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding typed by the generic argument.
    return ViewDataBinding.<ItemPermissionBinding>inflateInternal(inflater, R.layout.item_permission, root, attachToRoot, component);
  }
}
