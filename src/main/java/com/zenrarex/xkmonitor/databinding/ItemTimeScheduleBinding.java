/*
 * Declares the delete-button and day-of-week handles and the time, title and isDelete inputs for
 * the time-schedule item layout. time and title have abstract setters and plain getters that
 * return the stored fields. The inflate methods inflate R.layout.item_time_schedule with the
 * default or a given component.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;

public abstract class ItemTimeScheduleBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnDelete;
    @NonNull
    public final TextView tvDayOfWeek;

  /**
   * These hold the last values given to setTime and setTitle; the getters return them as stored,
   * null included.
   */
  public String mTime;
  public String mTitle;
  /**
   * Set through setVariable(BR.isDelete, ...); assigning the field directly does not schedule a
   * rebind.
   */
  public Boolean mIsDelete;

  public ItemTimeScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, TextView tvDayOfWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.tvDayOfWeek = tvDayOfWeek;
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    // Reads the field only; it neither triggers nor waits for a rebind.
    return mTime;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true and returns the binding typed by the
    // generic argument.
    return ViewDataBinding.<ItemTimeScheduleBinding>inflateInternal(inflater, R.layout.item_time_schedule, root, attachToRoot, component);
  }
}
