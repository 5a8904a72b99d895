/*
 * Binds a PickupPoint to a row made of a checkbox for is_Checked, a TextView with the name and
 * owner phone joined by four spaces, and a TextView with the distribution_range string followed by
 * the range. setPoint or setVariable registers the point for change events and marks bit 0x1.
 * onChangePoint marks one bit for each tracked property. executeBindings takes and clears the
 * bits, recomputes only the values whose mask is hit and then writes the matching views. The
 * static inflate and bind helpers create the row from item_pickup_ship and insist on its layout
 * tag.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.httpbundle.bean.market.PickupPoint;
import com.renvovik.market.R;

public class ItemPickupShipBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final AppCompatCheckBox accbShop;
    // variables
    private PickupPoint mPoint;

    /**
     * Pending-work bits: 0x1 is the whole point, 0x2 is property 284, 0x4 is property 383, 0x8 is
     * property 425, 0x10 is property 495 and 0x20 is a full invalidation; it starts at -1 so a
     * bind is pending from the start.
     */
    private long mDirtyFlags = -1;

    public ItemPickupShipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Maps the 4 views by index: 0 is the root, 1 is the checkbox, 2 is the name-and-phone
        // text and 3 is the range text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.accbShop = (AppCompatCheckBox) bindings[1];
        this.accbShop.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of all three view masks (0x23, 0x2d and 0x31), so this redraws the
            // checkbox and both TextViews.
            mDirtyFlags = 0x20L;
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
            case 460:
                setPoint((PickupPoint) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPoint(PickupPoint Point) {
        // Registering under local id 0 sends this object's change events to onFieldChange and then
        // to onChangePoint.
        updateRegistration(0, Point);
        this.mPoint = Point;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }

    public PickupPoint getPoint() {
        return mPoint;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePoint((PickupPoint) object, fieldId);
        }
        return false;
    }
    /**
     * Two property ids, 383 and 425, both feed the name-and-phone text through mask 0x2d; 284
     * drives only the checkbox and 495 only the range text. An unknown id returns false and does
     * not trigger a rebind.
     */
    private boolean onChangePoint(PickupPoint Point, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 284: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 383: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 425: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 495: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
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
        // These defaults apply when the point is null: the strings stay null and the checkbox
        // state stays false.
        java.lang.String pointOwnerphoneJavaLangStringPointName = null;
        java.lang.String pointRange = null;
        java.lang.String point = null;
        java.lang.String pointOwnerphone = null;
        java.lang.String pointName = null;
        boolean pointIscheckedBoolean = false;
        PickupPoint point1 = mPoint;

        // 0x3f covers all six pending bits; without any of them, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x31L) != 0)) {

                    // With a null point the range stays null, and Java string concatenation then
                    // writes the word "null" after the label.
                    if (point1 != null) {
                        // read point.range
                        pointRange = point1.getRange();
                    }
                    // read @string/distribution_range + point.range
                    point = mboundView3.getResources().getString(R.string.distribution_range) + pointRange;
            }

            if (((dirtyFlags & 0x23L) != 0)) {

                    // A null point leaves pointIscheckedBoolean false, which unchecks the box.
                    if (point1 != null) {
                        // read point.is_Checked
                        pointIscheckedBoolean = point1.isIs_Checked();
                    }
            }

            if (((dirtyFlags & 0x2dL) != 0)) {

                    // Name and phone are read together because one TextView shows both. For
                    // example, name "A" and phone "123" give "A    123", while a null point gives
                    // "null    null".
                    if (point1 != null) {
                        // read point.ownerphone
                        pointOwnerphone = point1.getOwnerphone();
                        // read point.name
                        pointName = point1.getName();
                    }
                    // read (point.name) + ("    ")
                    pointOwnerphoneJavaLangStringPointName = (pointName) + ("    ");
                    // read ((point.name) + ("    ")) + (point.ownerphone)
                    pointOwnerphoneJavaLangStringPointName = (pointOwnerphoneJavaLangStringPointName) + (pointOwnerphone);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Runs under mask 0x23, that is, when the whole point changed, property 284 changed or
            // everything was invalidated.
            CompoundButtonBindingAdapter.setChecked(this.accbShop, pointIscheckedBoolean);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, pointOwnerphoneJavaLangStringPointName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs under mask 0x31, so only a change to property 495, the whole point or a full
            // invalidation refreshes the range text.
            TextViewBindingAdapter.setText(this.mboundView3, point);
        }
    }

    public static ItemPickupShipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPickupShipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id is taken from com.renvovik.trading.R, not from the com.renvovik.market.R
        // this file imports.
        return (ItemPickupShipBinding)DataBindingUtil.<ItemPickupShipBinding>inflate(inflater, com.renvovik.trading.R.layout.item_pickup_ship, root, attachToRoot, bindingComponent);
    }

    public static ItemPickupShipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPickupShipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_pickup_ship, null, false), bindingComponent);
    }

    public static ItemPickupShipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPickupShipBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the item_pickup_ship tag throws here, so bind cannot attach this binding
        // to any other layout.
        if (!"layout/item_pickup_ship_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPickupShipBinding(bindingComponent, view);
    }
}
