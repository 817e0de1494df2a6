/*
 * Declares the typed binding for the select-app result dialog. It keeps the dialog's RecyclerView
 * as a field and has one bindable variable, the dialog that owns it. inflate creates the binding
 * from R.layout.layout_select_app_result, and setFrag is left to a concrete subclass.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.ui.main.dialog.SelectAppResultDialog;

public abstract class LayoutSelectAppResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The owning dialog, set through setFrag.
   */
  @Bindable
  public SelectAppResultDialog mFrag;

  public LayoutSelectAppResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutTitle, RecyclerView recyclerView,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setFrag(@Nullable SelectAppResultDialog frag);

  @NonNull
  public static LayoutSelectAppResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectAppResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<LayoutSelectAppResultBinding>inflateInternal(inflater, R.layout.layout_select_app_result, root, attachToRoot, component);
  }
}
