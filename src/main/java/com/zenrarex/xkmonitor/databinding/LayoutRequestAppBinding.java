/*
 * Declares the typed binding for the app-request screen, exposing its button, filter text field,
 * snackbar container and list as fields. It has two bindable variables: a view model that supplies
 * the filter keyword, and the fragment that receives the button click. inflate builds the binding,
 * and the abstract setters feed it.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.ui.main.RequestAppFragment;
import com.zenrarex.xkmonitor.ui.main.RequestAppVM;

public abstract class LayoutRequestAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final EditText editLabel;

  @NonNull
  public final CoordinatorLayout layoutSnack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Source of the filter keyword, which is both shown in and edited through editLabel.
   */
  @Bindable
  public RequestAppVM mVm;

  /**
   * Target of the button click; it is read when the click happens.
   */
  @Bindable
  public RequestAppFragment mFrag;

  /**
   * The view references are set once here and stay final for the life of the binding.
   */
  public LayoutRequestAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn, EditText editLabel, CoordinatorLayout layoutSnack,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.editLabel = editLabel;
    this.layoutSnack = layoutSnack;
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete version also re-reads the keyword from the new view model on the next rebind.
   */
  public abstract void setVm(@Nullable RequestAppVM vm);

  public abstract void setFrag(@Nullable RequestAppFragment frag);

  @NonNull
  public static LayoutRequestAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRequestAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_request_app under root and returns its binding. This deprecated
    // overload lets a caller pass its own binding component.
    return ViewDataBinding.<LayoutRequestAppBinding>inflateInternal(inflater, R.layout.layout_request_app, root, attachToRoot, component);
  }
}
