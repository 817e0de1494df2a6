/*
 * Holds the binding for the home screen layout. It keeps final references to eight views with ids:
 * an image view, a LinearLayout, a CoordinatorLayout, a RecyclerView, a SwipeRefreshLayout and
 * three text views. It also holds the HomeFragment variable. The constructor receives the views
 * already located by the subclass and stores them, and the abstract setFrag lets the subclass mark
 * the fragment dirty and rebind. The inflate methods build the binding from R.layout.layout_home;
 * the short form uses the default binding component.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.ui.main.HomeFragment;

public abstract class LayoutHomeBinding extends ViewDataBinding {

  /**
   * These view fields are final and assigned once in the constructor. Callers can use them
   * directly, for example to give the RecyclerView an adapter, without going through a binding
   * pass.
   */
  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final LinearLayout layoutAnimation;

  @NonNull
  public final CoordinatorLayout layoutSnack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvPermitTime;

  @NonNull
  public final TextView tvReservedTime;

  @NonNull
  public final TextView tvUsedTime;

  /**
   * Set this through setFrag; assigning the field directly does not schedule a rebind.
   */
  public HomeFragment mFrag;

  public LayoutHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDay, LinearLayout layoutAnimation, CoordinatorLayout layoutSnack,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvPermitTime,
      TextView tvReservedTime, TextView tvUsedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDay = ivDay;
    this.layoutAnimation = layoutAnimation;
    this.layoutSnack = layoutSnack;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvPermitTime = tvPermitTime;
    this.tvReservedTime = tvReservedTime;
    this.tvUsedTime = tvUsedTime;
  }

  public abstract void setFrag(@Nullable HomeFragment frag);

  @Nullable
  public HomeFragment getFrag() {
    return mFrag;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with false the caller must add the returned
    // binding's root view to a parent.
    return ViewDataBinding.<LayoutHomeBinding>inflateInternal(inflater, R.layout.layout_home, root, attachToRoot, component);
  }
}
