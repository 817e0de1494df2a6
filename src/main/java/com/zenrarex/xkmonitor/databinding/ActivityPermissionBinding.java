package com.zenrarex.xkmonitor.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkmonitor.ui.login.PermissionActivity;

/**
 * Binding for the permission screen. It exposes the next button, the guard option and the layout
 * that holds one row per permission. The act receives the next click.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  /**
   * Read only when the next button is clicked, so while it is null a click does nothing.
   */
  @Bindable
  public PermissionActivity mAct;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CheckBox cbIncapacitate;

  @NonNull
  public final LinearLayout layoutPermissions;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The impl passes 0.
   */
  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, CheckBox cbIncapacitate, LinearLayout layoutPermissions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbIncapacitate = cbIncapacitate;
    this.layoutPermissions = layoutPermissions;
  }

  /**
   * Marks the act dirty and asks for a rebind. A new act takes effect at the next click.
   */
  public abstract void setAct(@Nullable PermissionActivity act);

  @Nullable
  public PermissionActivity getAct() {
    return mAct;
  }
}
