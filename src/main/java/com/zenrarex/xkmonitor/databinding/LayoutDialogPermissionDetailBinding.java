/*
 * Holds the binding state for the permission detail dialog layout: the PermissionDetailDialog that
 * supplies the texts and receives the button clicks. The frag value has a plain getter and an
 * abstract setter, which a subclass implements to mark it dirty and rebind. The inflate methods
 * build the binding from R.layout.layout_dialog_permission_detail.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.ui.login.PermissionDetailDialog;

public abstract class LayoutDialogPermissionDetailBinding extends ViewDataBinding {

  /**
   * Stays null until setFrag is called; while it is null, the subclass skips the reads and ignores
   * clicks.
   */
  public PermissionDetailDialog mFrag;

  public LayoutDialogPermissionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFrag(@Nullable PermissionDetailDialog frag);

  @Nullable
  public PermissionDetailDialog getFrag() {
    return mFrag;
  }

  @NonNull
  public static LayoutDialogPermissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogPermissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogPermissionDetailBinding>inflateInternal(inflater, R.layout.layout_dialog_permission_detail, root, attachToRoot, component);
  }
}
