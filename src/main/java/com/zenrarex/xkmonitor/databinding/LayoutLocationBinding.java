/*
 * Base type for the location screen binding. It holds the LocationFragment that the layout's
 * expressions read, plus references to the snackbar container and the current-location TextView.
 * Subclasses implement setFrag so that assigning the fragment triggers a rebind, and the static
 * inflate helpers create the concrete binding.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.ui.main.LocationFragment;

public abstract class LayoutLocationBinding extends ViewDataBinding {
  // variables
  public LocationFragment mFrag;
  // bindings
  public final CoordinatorLayout layoutSnack;
  public final TextView tvCurLoc;

  public LayoutLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout layoutSnack, TextView tvCurLoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSnack = layoutSnack;
    this.tvCurLoc = tvCurLoc;
  }

  /**
   * Implementations must store the fragment in mFrag and schedule a rebind.
   */
  public abstract void setFrag(@Nullable LocationFragment frag);

  @Nullable
  public LocationFragment getFrag() {
    return mFrag;
  }

  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.layout_location and returns the binding typed as this class.
    return ViewDataBinding.<LayoutLocationBinding>inflateInternal(inflater, R.layout.layout_location, root, attachToRoot, bindingComponent);
  }
}
