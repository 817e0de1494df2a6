/*
 * Abstract binding for the news layout. It keeps the message button, the recycler view and the
 * swipe-refresh layout, plus the bindable NewsfeedFragment. inflate builds the concrete subclass
 * from R.layout.layout_news through ViewDataBinding.inflateInternal.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.ui.main.newsfeed.NewsfeedFragment;

public abstract class LayoutNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibtnNewsMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until the subclass's setFrag assigns it. getFrag and the click handler read it.
   */
  @Bindable
  public NewsfeedFragment mFrag;

  public LayoutNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentsLayout, ImageButton ibtnNewsMessage, CoordinatorLayout layoutSnack,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // Of the five views passed in, only ibtnNewsMessage, recyclerView and swipeRefreshLayout are
    // kept in fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtnNewsMessage = ibtnNewsMessage;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFrag(@Nullable NewsfeedFragment frag);

  @Nullable
  public NewsfeedFragment getFrag() {
    return mFrag;
  }

  @NonNull
  public static LayoutNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewsBinding>inflateInternal(inflater, R.layout.layout_news, root, attachToRoot, component);
  }
}
