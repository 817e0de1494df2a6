package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrarex.xkmonitor.ui.login.SelectProductActivity;

/**
 * Binding for the product selection screen. It exposes the purchase button and the product list.
 * The act receives the purchase click.
 */
public abstract class ActivitySelectProductBinding extends ViewDataBinding {
  /**
   * Read only when the purchase button is clicked, so while it is null a click does nothing.
   */
  @Bindable
  public SelectProductActivity mAct;

  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields watched. The impl passes 0.
   */
  public ActivitySelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPurchase, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
    this.recyclerView = recyclerView;
  }

  public abstract void setAct(@Nullable SelectProductActivity act);

  @Nullable
  public SelectProductActivity getAct() {
    return mAct;
  }
}
