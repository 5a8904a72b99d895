/*
 * Binds one shop row to a Shop.Data bean, loading its avatar into an image view and showing its
 * company and address. setData and whole-bean change events set bit 1 of mDirtyFlags and request a
 * rebind, while full invalidation sets bit 2. executeBindings clears the flags under the lock and,
 * when either bit is set, reads all three values and writes all three views together.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.market.R;

/**
 * Only the bean set through setData or setVariable id 171 drives the views, and vBottomLine is
 * found by id and never written.
 */
public class ItemSelectShopContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private Shop.Data mData;
    private final LinearLayout mboundView0;
    public final RenvovikImageView sdvMyShop;
    public final TextView tvMyShopAddress;
    public final TextView tvMyShopName;
    public final View vBottomLine;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bottom_line, 4);
    }

    public ItemSelectShopContentBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, used for the Shop.Data bean.
        super(bindingComponent, root, 1);
        // Five slots are mapped, and slot 4 is the bottom line found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdvMyShop = (RenvovikImageView) bindings[1];
        this.sdvMyShop.setTag(null);
        this.tvMyShopAddress = (TextView) bindings[3];
        this.tvMyShopAddress.setTag(null);
        this.tvMyShopName = (TextView) bindings[2];
        this.tvMyShopName.setTag(null);
        this.vBottomLine = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidation bit. Together with bit 1 it forms the mask 3 tested in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 171 is accepted, and any other id returns false so the caller knows the variable is
     * not part of this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 171:
                setData((Shop.Data) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(Shop.Data Data) {
        // Moves the slot 0 listener to the new bean, so its change events reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public Shop.Data getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((Shop.Data) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a whole-bean change, marks the row dirty. Notifications for single
     * properties return false and do not refresh the views.
     */
    private boolean onChangeData(Shop.Data Data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a change during the pass
            // leaves new bits and another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String DataAddr = null;
        String DataAvatar = null;
        String DataCompany = null;
        Shop.Data Data = this.mData;
        // With a null bean all three values stay null.
        if ((3 & dirtyFlags) != 0 && Data != null) {
            DataAvatar = Data.getAvatar();
            DataAddr = Data.getAddr();
            DataCompany = Data.getCompany();
        }
        // This check does not require a bean, so a null Data still writes null into the image and
        // both text views.
        if ((dirtyFlags & 3) != 0) {
            ImageViewBinding.loadImage(this.sdvMyShop, DataAvatar, (Drawable) null, (Drawable) null, true, 0.0f, (String) null);
            TextViewBindingAdapter.setText(this.tvMyShopAddress, DataAddr);
            TextViewBindingAdapter.setText(this.tvMyShopName, DataCompany);
        }
    }

    public static ItemSelectShopContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectShopContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSelectShopContentBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_select_shop_content, root, attachToRoot, bindingComponent);
    }

    public static ItemSelectShopContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectShopContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then binds through the tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_select_shop_content, null, false), bindingComponent);
    }

    public static ItemSelectShopContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectShopContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must match this layout. Otherwise a RuntimeException reports the tag that
        // was found.
        if ("layout/item_select_shop_content_0".equals(view.getTag())) {
            return new ItemSelectShopContentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
