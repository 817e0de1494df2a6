/*
 * Abstract binding for the lock time table layout. It holds the eight header frames (all, and
 * Monday through Sunday), two recycler views and the bindable fragment reference. Both inflate
 * overloads inflate R.layout.layout_lock_time_table through ViewDataBinding.inflateInternal.
 * setFrag is left for the concrete subclass.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.ui.main.LockTimeTableFragment;

public abstract class LayoutLockTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTimeTableAll;

  @NonNull
  public final FrameLayout frameTimeTableFri;

  @NonNull
  public final FrameLayout frameTimeTableMon;

  @NonNull
  public final FrameLayout frameTimeTableSat;

  @NonNull
  public final FrameLayout frameTimeTableSun;

  @NonNull
  public final FrameLayout frameTimeTableThu;

  @NonNull
  public final FrameLayout frameTimeTableTue;

  @NonNull
  public final FrameLayout frameTimeTableWed;

  @NonNull
  public final RecyclerView recyclerViewItems;

  @NonNull
  public final RecyclerView recyclerViewTable;

  /**
   * Null until setFrag runs. The subclass's setFrag writes it, and getFrag and the click handlers
   * read it.
   */
  @Bindable
  public LockTimeTableFragment mFrag;

  public LayoutLockTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTimeTableAll, FrameLayout frameTimeTableFri, FrameLayout frameTimeTableMon,
      FrameLayout frameTimeTableSat, FrameLayout frameTimeTableSun, FrameLayout frameTimeTableThu,
      FrameLayout frameTimeTableTue, FrameLayout frameTimeTableWed, RecyclerView recyclerViewItems,
      RecyclerView recyclerViewTable) {
    // _localFieldCount tells the base class how many observable slots to reserve for
    // updateRegistration. The implementation passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTimeTableAll = frameTimeTableAll;
    this.frameTimeTableFri = frameTimeTableFri;
    this.frameTimeTableMon = frameTimeTableMon;
    this.frameTimeTableSat = frameTimeTableSat;
    this.frameTimeTableSun = frameTimeTableSun;
    this.frameTimeTableThu = frameTimeTableThu;
    this.frameTimeTableTue = frameTimeTableTue;
    this.frameTimeTableWed = frameTimeTableWed;
    this.recyclerViewItems = recyclerViewItems;
    this.recyclerViewTable = recyclerViewTable;
  }

  public abstract void setFrag(@Nullable LockTimeTableFragment frag);

  @Nullable
  public LockTimeTableFragment getFrag() {
    return mFrag;
  }

  @NonNull
  public static LayoutLockTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLockTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the root only provides layout parameters
    // and the view is not added to it.
    return ViewDataBinding.<LayoutLockTimeTableBinding>inflateInternal(inflater, R.layout.layout_lock_time_table, root, attachToRoot, component);
  }
}
