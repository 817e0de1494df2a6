/*
 * Holds the login screen's button and two text fields plus one bindable LoginActivity. The
 * subclass implements setAct to also flag and schedule a rebind, and getAct returns the stored
 * field.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkmonitor.ui.login.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @Bindable
  public LoginActivity mAct;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText etID;

  @NonNull
  public final EditText etPW;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, EditText etID, EditText etPW, TextView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etID = etID;
    this.etPW = etPW;
  }

  /**
   * Setting the activity is what lets a tap on the login button reach it; until then the subclass
   * drops taps.
   */
  public abstract void setAct(@Nullable LoginActivity act);

  @Nullable
  public LoginActivity getAct() {
    return mAct;
  }
}
