/*
 * Declares the typed binding for the request-time screen: hour and minute fields, a label, a
 * snackbar container, and one bindable variable. That variable is the fragment that receives text
 * changes and the request click. inflate creates the binding from R.layout.layout_request_time,
 * and setFrag attaches the fragment.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.ui.main.RequestTimeFragment;

public abstract class LayoutRequestTimeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editHour;

  @NonNull
  public final EditText editMin;

  @NonNull
  public final CoordinatorLayout layoutSnack;

  @NonNull
  public final TextView tvUntil;

  /**
   * Receiver of the hour, minute and click callbacks; events are dropped while it is null.
   */
  @Bindable
  public RequestTimeFragment mFrag;

  /**
   * editHour and editMin become the watched text fields. tvUntil and layoutSnack are not touched
   * by the binding's own logic.
   */
  public LayoutRequestTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editHour, EditText editMin, CoordinatorLayout layoutSnack, TextView tvUntil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editHour = editHour;
    this.editMin = editMin;
    this.layoutSnack = layoutSnack;
    this.tvUntil = tvUntil;
  }

  public abstract void setFrag(@Nullable RequestTimeFragment frag);

  @NonNull
  public static LayoutRequestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRequestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<LayoutRequestTimeBinding>inflateInternal(inflater, R.layout.layout_request_time, root, attachToRoot, component);
  }
}
