/*
 * Forwards each data-binding afterTextChanged event to a Listener, tagged with the source id fixed
 * at construction, so one Listener shared by several wrappers can tell the sources apart.
 */
package com.zenrarex.xkmonitor.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , Editable s);
    }
    public final Listener mListener;
    public final int mSourceId;
    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void afterTextChanged(Editable arg0) {
        this.mListener._internalCallbackAfterTextChanged(this.mSourceId, arg0);
    }
}
