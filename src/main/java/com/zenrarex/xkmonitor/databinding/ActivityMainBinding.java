/*
 * Declares the main screen's toolbar handle and its single bindable MainActivity. The subclass's
 * setAct also flags and schedules a rebind, and the activity's observable fields then drive the
 * tabs and title.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkmonitor.ui.main.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @Bindable
  public MainActivity mAct;

  @NonNull
  public final Toolbar toolbar;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setAct(@Nullable MainActivity act);

  @Nullable
  public MainActivity getAct() {
    return mAct;
  }
}
