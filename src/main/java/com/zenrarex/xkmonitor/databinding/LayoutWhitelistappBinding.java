/*
 * Declares the abstract binding for the whitelist layout. It inflates
 * R.layout.layout_whitelistapp, exposes its RecyclerView, and holds the WhitelistAppFragment whose
 * count the concrete binding shows. The three-argument inflate uses DataBindingUtil's default
 * component, and setFrag is abstract so the concrete class can mark its dirty flag.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;

public abstract class LayoutWhitelistappBinding extends ViewDataBinding {
    @NonNull
    public static LayoutWhitelistappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWhitelistappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutWhitelistappBinding>inflateInternal(inflater, R.layout.layout_whitelistapp, root, attachToRoot, component);
    }

    public LayoutWhitelistappBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setFrag(@Nullable com.zenrarex.xkmonitor.ui.main.WhitelistAppFragment Frag);

    @Nullable
    public com.zenrarex.xkmonitor.ui.main.WhitelistAppFragment getFrag() {
        return mFrag;
    }

    @Nullable
    public com.zenrarex.xkmonitor.ui.main.WhitelistAppFragment mFrag;


    /**
     * The concrete class binds nothing to the RecyclerView; it is reached only through this field.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
