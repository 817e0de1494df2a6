/*
 * Declares the abstract binding for the settings layout, which inflates R.layout.layout_settings
 * and holds in mFrag the SettingsFragment that the concrete binding reads. The three-argument
 * inflate uses the default DataBindingComponent from DataBindingUtil, and the deprecated overload
 * lets a caller pass one. setFrag is abstract so the concrete class can mark its dirty flags when
 * the fragment changes.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;

public abstract class LayoutSettingsBinding extends ViewDataBinding {
    @NonNull
    public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSettingsBinding>inflateInternal(inflater, R.layout.layout_settings, root, attachToRoot, component);
    }

    /**
     * Takes no view arguments; the subclass keeps its own view fields and supplies the number of
     * observable fields it tracks.
     */
    public LayoutSettingsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFrag(@Nullable com.zenrarex.xkmonitor.ui.main.SettingsFragment Frag);

    @Nullable
    public com.zenrarex.xkmonitor.ui.main.SettingsFragment getFrag() {
        return mFrag;
    }

    @Nullable
    public com.zenrarex.xkmonitor.ui.main.SettingsFragment mFrag;
}
