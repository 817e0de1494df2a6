/*
 * Declares the abstract binding for the password-check layout. It inflates
 * R.layout.layout_verify_password and exposes the password EditText and title TextView, plus the
 * VerifyPasswordDialog and title string that the concrete binding uses. setFrag and setTitle are
 * abstract so the concrete class can mark dirty flags when either changes.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;

public abstract class LayoutVerifyPasswordBinding extends ViewDataBinding {
    @NonNull
    public static LayoutVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutVerifyPasswordBinding>inflateInternal(inflater, R.layout.layout_verify_password, root, attachToRoot, component);
    }

    public LayoutVerifyPasswordBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.EditText editPassword
        , @NonNull android.widget.LinearLayout layoutTitle
        , @NonNull android.widget.TextView tvDialogTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPassword = editPassword;
        this.tvDialogTitle = tvDialogTitle;
    }
    public abstract void setFrag(@Nullable com.zenrarex.xkmonitor.ui.main.dialog.VerifyPasswordDialog Frag);

    @Nullable
    public com.zenrarex.xkmonitor.ui.main.dialog.VerifyPasswordDialog mFrag;


  /**
   * mTitle holds the last value given to setTitle, and the concrete binding copies it into
   * tvDialogTitle.
   */
  public abstract void setTitle(@Nullable String title);

    @Nullable
    public String mTitle;

    /**
     * No binding expression in the concrete class touches editPassword; it is reached only through
     * this field.
     */
    @NonNull
    public final android.widget.EditText editPassword;
    @NonNull
    public final android.widget.TextView tvDialogTitle;
}
