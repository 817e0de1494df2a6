/*
 * Declares the news-sending screen's views (two buttons, a message field, a CoordinatorLayout, the
 * toolbar and the title) plus two bindable values, a NewsfeedSendActivity and a title string. The
 * subclass implements both setters so that storing a value also sets a dirty bit and schedules a
 * rebind. The getters here only return the stored fields.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkmonitor.ui.main.newsfeed.NewsfeedSendActivity;

public abstract class ActivityNewsSendBinding extends ViewDataBinding {
  @Bindable
  public NewsfeedSendActivity mAct;

  @Bindable
  public String mTitle;

  @NonNull
  public final AppCompatButton btnNewsAdd;

  @NonNull
  public final AppCompatButton btnNewsCancel;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final CoordinatorLayout layoutSnack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass picks these views out of its bindings array and passes them in already cast; the
   * buttons come add first, then cancel.
   */
  public ActivityNewsSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNewsAdd, AppCompatButton btnNewsCancel, EditText editMessage,
      CoordinatorLayout layoutSnack, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewsAdd = btnNewsAdd;
    this.btnNewsCancel = btnNewsCancel;
    this.editMessage = editMessage;
    this.layoutSnack = layoutSnack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setAct(@Nullable NewsfeedSendActivity act);

  @Nullable
  public NewsfeedSendActivity getAct() {
    return mAct;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
