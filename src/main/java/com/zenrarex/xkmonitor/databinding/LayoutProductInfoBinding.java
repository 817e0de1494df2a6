/*
 * Declares the typed binding for the product-info dialog layout. It exposes six of that layout's
 * views as final fields and holds three bindable variables: a name, a phone number, and the dialog
 * that handles clicks. Callers get an instance through inflate and then push values with the
 * abstract setters. The concrete setters record which variable changed and schedule a rebind,
 * which copies the values into the views.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.ui.login.ProductInfoDlg;

public abstract class LayoutProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText editLabel;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final Spinner spinnerBirth;

  @NonNull
  public final Spinner spinnerCarrier;

  /**
   * Last value passed to setName; the concrete binding writes it into editLabel on the next
   * rebind.
   */
  @Bindable
  public String mName;

  /**
   * Last value passed to setPhoneNumber; it is shown in editPhoneNumber on rebind.
   */
  @Bindable
  public String mPhoneNumber;

  /**
   * Receiver of the click callbacks. It is read when a click happens, so while it is null, clicks
   * do nothing.
   */
  @Bindable
  public ProductInfoDlg mFrag;

  public LayoutProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editLabel, EditText editPhoneNumber, LinearLayout layoutTitle,
      RadioButton radioFemale, RadioButton radioMale, Spinner spinnerBirth, Spinner spinnerCarrier,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLabel = editLabel;
    this.editPhoneNumber = editPhoneNumber;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.spinnerBirth = spinnerBirth;
    this.spinnerCarrier = spinnerCarrier;
  }

  public abstract void setName(@Nullable String name);

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  public abstract void setFrag(@Nullable ProductInfoDlg frag);

  /**
   * Uses the process-wide default binding component.
   */
  @NonNull
  public static LayoutProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_product_info under root and returns the binding
    // built for it. attachToRoot behaves as it does for LayoutInflater.inflate.
    return ViewDataBinding.<LayoutProductInfoBinding>inflateInternal(inflater, R.layout.layout_product_info, root, attachToRoot, component);
  }
}
