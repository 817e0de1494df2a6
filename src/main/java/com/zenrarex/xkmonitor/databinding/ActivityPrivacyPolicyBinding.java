package com.zenrarex.xkmonitor.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkmonitor.ui.main.PrivacyPolicyActivity;

/**
 * Binding for the terms screen. It exposes the toolbar and the web view that shows the page.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  /**
   * Held only. No expression in the layout reads it.
   */
  @Bindable
  public PrivacyPolicyActivity mAct;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields watched. The impl passes 0.
   */
  public ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setAct(@Nullable PrivacyPolicyActivity act);

  @Nullable
  public PrivacyPolicyActivity getAct() {
    return mAct;
  }
}
