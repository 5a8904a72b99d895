/*
 * Binds a PickupArea to a row with a LinearLayout root, an image loaded from image_url, a TextView
 * for the name and an icon chosen by the is_Deploy flag. Setting the data registers it for change
 * events and marks bit 0x1. Each tracked property that onFieldChange reports marks its own bit.
 * executeBindings takes and clears the bits, then updates only the views whose mask overlaps them.
 * The static inflate and bind helpers build the view from item_pickup_area and check its tag
 * before constructing the binding.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.PickupArea;
import com.renvovik.market.R;

public class ItemPickupAreaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final RenvovikImageView mboundView3;
    public final RenvovikImageView sdv;
    // variables
    private PickupArea mData;

    /**
     * Pending-work bits: 0x1 is the whole data object, 0x2 is property 256, 0x4 is property 383,
     * 0x8 is property 285 and 0x10 is a full invalidation. Bits 0x20 and 0x40 are set only on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemPickupAreaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Maps the 4 views by index: 0 is the root, 1 is sdv, 2 is the name TextView and 3 is the
        // icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RenvovikImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.sdv = (RenvovikImageView) bindings[1];
        this.sdv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every view mask (0x13, 0x15 and 0x19), so a full invalidation
            // redraws all three views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 171:
                setData((PickupArea) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(PickupArea Data) {
        // Registering under local id 0 sends this object's change events to onFieldChange, which
        // then calls onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public PickupArea getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((PickupArea) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id maps to its own bit, so only the views that depend on it are redrawn. For
     * example, a change to 383 sets 0x4, which matches only the name mask 0x15, so the image and
     * the icon stay as they are.
     */
    private boolean onChangeData(PickupArea Data, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 256: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 285: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 383: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null data object these defaults stay in place: the name is cleared, a null URL
        // goes to the image loader and the icon falls back to next_icon.
        boolean dataDeployBoolean = false;
        java.lang.String dataImage_url = null;
        PickupArea data = mData;
        java.lang.String dataName = null;
        Drawable mboundView3GetDrawableDataDeployBoolean = null;

        // 0x1f covers all five pending bits; when none of them is set, nothing is read from the
        // data.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x15L) != 0)) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }

            if (((dirtyFlags & 0x13L) != 0)) {

                    if (data != null) {
                        // read data.image_url
                        dataImage_url = data.getImage_url();
                    }
            }

            if (((dirtyFlags & 0x19L) != 0)) {

                    if (data != null) {
                        // read data.is_Deploy, null counts as false
                        dataDeployBoolean = DynamicUtil.safeUnbox(data.getIs_Deploy());
                    }
                // Records which icon branch applies on the local copy: 0x40 for a deployed area
                // and 0x20 otherwise.
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataDeployBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // true picks deploy_icon from this module's R and false picks next_icon from
                    // com.renvovik.finance.R, both resolved through mboundView3's resources. For
                    // example, a change to property 285 sets 0x8, and 0x8 & 0x19 is nonzero, so
                    // only this icon is recomputed.
                    mboundView3GetDrawableDataDeployBoolean = dataDeployBoolean ? getDrawableFromResource(mboundView3, R.drawable.deploy_icon) : getDrawableFromResource(mboundView3, com.renvovik.finance.R.drawable.next_icon);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3GetDrawableDataDeployBoolean);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs under mask 0x13, that is, when the whole data object changed, property 256
            // changed or everything was invalidated; the image is shown with centerCrop scaling.
            ImageViewBinding.loadImage(this.sdv, dataImage_url, null, null, false, 0.0f, "centerCrop");
        }
    }

    public static ItemPickupAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPickupAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id comes from com.renvovik.trading.R, while the drawable comes from
        // com.renvovik.market.R.
        return (ItemPickupAreaBinding)DataBindingUtil.<ItemPickupAreaBinding>inflate(inflater, com.renvovik.trading.R.layout.item_pickup_area, root, attachToRoot, bindingComponent);
    }

    public static ItemPickupAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPickupAreaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_pickup_area, null, false), bindingComponent);
    }

    public static ItemPickupAreaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPickupAreaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying the item_pickup_area tag is accepted; any other view throws before
        // a binding is created.
        if (!"layout/item_pickup_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPickupAreaBinding(bindingComponent, view);
    }
}
