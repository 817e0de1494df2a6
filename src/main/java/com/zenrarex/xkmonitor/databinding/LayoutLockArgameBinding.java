/*
 * Base type for the lock layout that holds a camera FrameLayout, a SurfaceView and a placeholder
 * LinearLayout, each assigned once in the constructor.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLockArgameBinding extends ViewDataBinding {
  // bindings
  public final FrameLayout cameraLayout;
  public final LinearLayout dummyLayout;
  public final SurfaceView surfaceView;

  public LayoutLockArgameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDismiss, FrameLayout cameraLayout, LinearLayout dummyLayout,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    // These references come from slots filled by the subclass constructor.
    this.cameraLayout = cameraLayout;
    this.dummyLayout = dummyLayout;
    this.surfaceView = surfaceView;
  }
}
