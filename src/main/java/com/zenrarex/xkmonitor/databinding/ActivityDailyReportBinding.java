/*
 * Declares the daily report screen's view handles and two bindable values, a WebViewAct and a
 * title string. The subclass implements both setters so that storing a value also sets a dirty bit
 * and schedules a rebind. The getters here only return the stored fields.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkmonitor.WebViewAct;

public abstract class ActivityDailyReportBinding extends ViewDataBinding {
  @Bindable
  public WebViewAct mAct;

  @Bindable
  public String mTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  public ActivityDailyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentsLayout, Toolbar toolbar, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Abstract so the subclass can flag and schedule a rebind along with storing the value; until an
   * activity is set, the subclass ignores title clicks.
   */
  public abstract void setAct(@Nullable WebViewAct act);

  @Nullable
  public WebViewAct getAct() {
    return mAct;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
