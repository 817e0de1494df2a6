/*
 * Binds the location layout to a LocationFragment. It shows the address and location time text,
 * toggles two views on whether a location is present, and wires three clickable views to the
 * fragment. Three observable fields on the fragment are watched in local field slots 0 to 2. A
 * change in one of them, a new fragment, or a full invalidate each set one bit in mDirtyFlags.
 * executeBindings reads and clears the bits, re-reads only the affected fields, and re-registers
 * watchers for them. Clicks come back through _internalCallbackOnClick with source ids 1 to 3.
 */
package com.zenrarex.xkmonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeper.mobile.ahn.R;

public class LayoutLocationBindingImpl extends LayoutLocationBinding implements com.zenrarex.xkmonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the snackbar container is located by resource id, at slot 8. Slots 0 to 7 are views
        // that take part in bindings.
        sViewsWithIds.put(R.id.layoutSnack, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView7;
    // listeners
    public final android.view.View.OnClickListener mCallback39;
    public final android.view.View.OnClickListener mCallback41;
    public final android.view.View.OnClickListener mCallback40;

        // dirty flag
        public long mDirtyFlags = -1;

        public LayoutLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Nine slots hold indices 0 through 8.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        }
        public LayoutLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The local field count of 3 matches the three observable fields registered in
            // executeBindings with ids 0, 1 and 2.
            super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.LinearLayout) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView2 = (android.widget.LinearLayout) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView4 = (android.widget.TextView) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView5 = (android.widget.ImageView) bindings[5];
            this.mboundView5.setTag(null);
            this.mboundView6 = (android.widget.LinearLayout) bindings[6];
            this.mboundView6.setTag(null);
            this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
            this.mboundView7.setTag(null);
            this.tvCurLoc.setTag(null);
            setRootTag(root);
            // listeners
            mCallback39 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 1);
            mCallback41 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 3);
            mCallback40 = new com.zenrarex.xkmonitor.generated.callback.OnClickListener(this, 2);
            // Forces the first full pass, which attaches the listeners and reads whatever fragment
            // is set, possibly none.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x10 is the bit for bindings that don't depend on any variable. Every mask
                    // tested in executeBindings includes it, so this single bit causes a complete
                    // pass.
                    mDirtyFlags = 0x10L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // variable id of frag
            if (10 == variableId) {
                setFrag((com.zenrarex.xkmonitor.ui.main.LocationFragment) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setFrag(@Nullable com.zenrarex.xkmonitor.ui.main.LocationFragment Frag) {
            this.mFrag = Frag;
            synchronized(this) {
                // Bit 0x8 means the fragment itself changed. It is part of masks 0x19, 0x1a and
                // 0x1c, so all three observable fields are re-read from the new fragment.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot number given to updateRegistration, so 0 is obsLocation, 1
            // is obsAddress and 2 is obsLocationTime.
            switch (localFieldId) {
                case 0 :
                    return onChangeFragObsLocation((androidx.databinding.ObservableField<android.location.Location>) object, fieldId);
                case 1 :
                    return onChangeFragObsAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 2 :
                    return onChangeFragObsLocationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            return false;
        }
        public final boolean onChangeFragObsLocation(androidx.databinding.ObservableField<android.location.Location> FragObsLocation, int fieldId) {
            // Only fieldId 0 marks the location dirty; any other id returns false and leaves the
            // flags untouched.
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
        public final boolean onChangeFragObsAddress(androidx.databinding.ObservableField<java.lang.String> FragObsAddress, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            // Example: an address change sets 0x2. In executeBindings, 0x2 & 0x1a
                            // is nonzero while 0x2 & 0x19 and 0x2 & 0x1c are 0, so only tvCurLoc
                            // text is rewritten.
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        }
        public final boolean onChangeFragObsLocationTime(androidx.databinding.ObservableField<java.lang.String> FragObsLocationTime, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            // Bit 0x4 selects the location-time block guarded by mask 0x1c.
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // The flags are copied and cleared under the lock, so an observable change arriving
            // during this pass sets a new bit for the next pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            androidx.databinding.ObservableField<java.lang.String> FragObsLocationTime = null;
            android.location.Location FragObsLocationGet = null;
            androidx.databinding.ObservableField<java.lang.String> FragObsAddress = null;
            com.zenrarex.xkmonitor.ui.main.LocationFragment Frag = mFrag;
            java.lang.String FragObsLocationTimeGet = null;
            androidx.databinding.ObservableField<android.location.Location> FragObsLocation = null;
            java.lang.String FragObsAddressGet = null;
            int fragObsLocationGetJavaLangObjectNullViewVISIBLEViewGONE = 0;

            // 0x1f covers bits 0 to 4, so any pending change enters this block where the
            // fragment's fields are read.
            if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 means the location field changed (0x1), the fragment changed (0x8), or a
                // full invalidate (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (Frag != null) {
                            // read Frag.obsLocation
                            FragObsLocation = Frag.getObsLocation();
                        }
                    // Re-points watcher slot 0 at the current fragment's field. When the fragment
                    // or field is null, the watcher slot is given null, so a replaced fragment's
                    // field is no longer tracked here.
                    updateRegistration(0, FragObsLocation);


                    if (FragObsLocation != null) {
                        // read Frag.obsLocation.get()
                        FragObsLocationGet = FragObsLocation.get();
                    }


                    // A missing fragment, a missing field, and a null value all end up here as
                    // null.
                    boolean fragObsLocationGetJavaLangObjectNull1 = (FragObsLocationGet) == (null);

                    if ((dirtyFlags & 0x19L) != 0) {
                        if(fragObsLocationGetJavaLangObjectNull1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // A null location makes the views VISIBLE, and a present location makes
                        // them GONE. For example, with no fragment set, FragObsLocationGet stays
                        // null, so both views are shown.
                        fragObsLocationGetJavaLangObjectNullViewVISIBLEViewGONE = ((fragObsLocationGetJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (Frag != null) {
                            // read Frag.obsAddress
                            FragObsAddress = Frag.getObsAddress();
                        }
                    // Watcher slot 1 tracks the address field, matching case 1 in onFieldChange.
                    updateRegistration(1, FragObsAddress);


                    if (FragObsAddress != null) {
                        // read Frag.obsAddress.get()
                        FragObsAddressGet = FragObsAddress.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (Frag != null) {
                            // read Frag.obsLocationTime
                            FragObsLocationTime = Frag.getObsLocationTime();
                        }
                    // Watcher slot 2 tracks the location-time field, matching case 2 in
                    // onFieldChange.
                    updateRegistration(2, FragObsLocationTime);


                    if (FragObsLocationTime != null) {
                        // read Frag.obsLocationTime.get()
                        FragObsLocationTimeGet = FragObsLocationTime.get();
                    }
                }
            }
            // FragObsAddressGet is null when the fragment or field is missing, and that null is
            // passed to setText as is.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurLoc, FragObsAddressGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, FragObsLocationTimeGet);
            }
            // The listeners are set only on a full pass, since they read mFrag at click time and
            // need no rebinding when the fragment changes.
            if ((dirtyFlags & 0x10L) != 0) {
                this.mboundView1.setOnClickListener(mCallback39);
                this.mboundView2.setOnClickListener(mCallback40);
                this.mboundView7.setOnClickListener(mCallback41);
            }
            // Both views share the one visibility value computed in the 0x19 block, so they are
            // always shown or hidden together.
            if ((dirtyFlags & 0x19L) != 0) {
                this.mboundView5.setVisibility(fragObsLocationGetJavaLangObjectNullViewVISIBLEViewGONE);
                this.mboundView6.setVisibility(fragObsLocationGetJavaLangObjectNullViewVISIBLEViewGONE);
            }
        }

        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Each case reads mFrag at click time and does nothing when it is null.
            switch (sourceId) {
                case 1: {
                    com.zenrarex.xkmonitor.ui.main.LocationFragment Frag = mFrag;
                    // Frag != null
                    boolean FragJavaLangObjectNull = (Frag) != (null);
                    if (FragJavaLangObjectNull) {
                        Frag.onClickGetLocation();
                    }
                    break;
                }
                case 2: {
                    com.zenrarex.xkmonitor.ui.main.LocationFragment Frag = mFrag;
                    // Frag != null
                    boolean FragJavaLangObjectNull = (Frag) != (null);
                    if (FragJavaLangObjectNull) {
                        Frag.onClickSendLocation();
                    }
                    break;
                }
                case 3: {
                    com.zenrarex.xkmonitor.ui.main.LocationFragment Frag = mFrag;
                    // Frag != null
                    boolean FragJavaLangObjectNull = (Frag) != (null);
                    if (FragJavaLangObjectNull) {
                        Frag.onClickGetLocation();
                    }
                    break;
                }
            }
        }
        /* flag mapping
            flag 0 (0x1L): Frag.obsLocation
            flag 1 (0x2L): Frag.obsAddress
            flag 2 (0x4L): Frag.obsLocationTime
            flag 3 (0x8L): Frag
            flag 4 (0x10L): null
            flag 5 (0x20L): Frag.obsLocation.get() != null
            flag 6 (0x40L): Frag.obsLocation.get() == null
        flag mapping end*/
    }
