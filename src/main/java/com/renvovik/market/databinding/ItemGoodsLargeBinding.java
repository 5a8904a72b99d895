/*
 * Binds the item_goods_large layout to one CapacityIndexModuleGoods object, showing its image, a
 * trimmed price and its unit after a slash. setBiggoods, or setVariable with id 61, stores the
 * object, registers it as observed field 0 and marks it dirty. Property changes from the object
 * arrive through onFieldChange and onChangeBiggoods, each of which sets one bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, then recomputes and applies only the
 * values whose masks overlap them.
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
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods;
import com.renvovik.market.R;

public class ItemGoodsLargeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ll_goods_prices is looked up by id (slot 4); mapBindings fills the root in slot 0 and
     * the data-bound views in slots 1 to 3 without entries here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RenvovikImageView imgGoodsLarge;
    public final LinearLayout llGoodsPrices;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private CapacityIndexModuleGoods mBiggoods;
    /**
     * Bit meanings, from the handlers below: 0x1 means the variable was replaced or every property
     * changed, 0x2, 0x4 and 0x8 are single property changes, and 0x10 is a full invalidation.
     */
    private long mDirtyFlags;

    public ItemGoodsLargeBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The 1 reserves one observable slot, id 0, in which setBiggoods registers the goods
        // object.
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 5, ItemGoodsLargeBinding.sIncludes, ItemGoodsLargeBinding.sViewsWithIds);
        this.imgGoodsLarge = (RenvovikImageView) mapBindings[1];
        this.imgGoodsLarge.setTag(null);
        this.llGoodsPrices = (LinearLayout) mapBindings[4];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) mapBindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) mapBindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ItemGoodsLargeBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsLargeBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        if (!"layout/item_goods_large_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsLargeBinding(dataBindingComponent, view);
    }

    public static ItemGoodsLargeBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsLargeBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(com.renvovik.trading.R.layout.item_goods_large, null, false), dataBindingComponent);
    }

    public static ItemGoodsLargeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsLargeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        return (ItemGoodsLargeBinding) DataBindingUtil.inflate(layoutInflater, com.renvovik.trading.R.layout.item_goods_large, viewGroup, b, dataBindingComponent);
    }

    public CapacityIndexModuleGoods getBiggoods() {
        return this.mBiggoods;
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CapacityIndexModuleGoods mBiggoods = this.mBiggoods;
        String s = null;
        String s2 = null;
        String s3 = null;
        // 0x19: unit text, 0x15: price text, 0x13: image url
        if ((0x1FL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                final StringBuilder append = new StringBuilder().append("/");
                String goods_unit;
                if (mBiggoods != null) {
                    goods_unit = mBiggoods.getGoods_unit();
                }
                else {
                    goods_unit = null;
                }
                // With no goods object the unit is null and StringBuilder appends the text "null",
                // so the view shows "/null".
                s3 = append.append(goods_unit).toString();
            }
            // s stays null when the object is null and is still passed to renvovikMoneyTrim. s is
            // reused for the image URL below, so the price must be trimmed before that
            // reassignment.
            if ((mDirtyFlags & 0x15L) != 0x0L) {
                if (mBiggoods != null) {
                    s = mBiggoods.getGoods_price();
                }
                s2 = CommonUtils.renvovikMoneyTrim(s);
            }
            // When the object is null the price branch never assigned s, so the URL passed to
            // loadImage is null as well.
            if ((0x13L & mDirtyFlags) != 0x0L && mBiggoods != null) {
                s = mBiggoods.getImg_url();
            }
        }
        // Views are written only after all values are computed, and each write has its own mask,
        // so a view whose inputs did not change is left untouched.
        if ((0x13L & mDirtyFlags) != 0x0L) {
            ImageViewBinding.loadImage(this.imgGoodsLarge, s, (Drawable) null, (Drawable) null, false, 0.0f, (String) null);
        }
        if ((mDirtyFlags & 0x15L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, s2);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, s3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which is present in all three masks, so a full invalidation
            // reapplies the image and both texts; assigning instead of OR-ing discards earlier
            // bits, which that bit already covers.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 is the only registration, made in setBiggoods.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeBiggoods((CapacityIndexModuleGoods) o, n2);
            }
        }
    }

    private boolean onChangeBiggoods(final CapacityIndexModuleGoods goods, final int n) {
        switch (n) {
            default: {
                return false;
            }
            // Field id 0 is the library's signal that every property changed, so it sets 0x1,
            // which refreshes all three views as a new object would.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each specific property id maps to one bit, as the masks in executeBindings show: 233
            // to the price (0x4), 237 to the unit (0x8) and 263 to the image (0x2). Any other id
            // returns false and leaves the flags unchanged.
            case 233: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 237: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 263: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        switch (n) {
            default: {
                return false;
            }
            // 61 is the only variable id accepted; a non-null value of another type fails the
            // cast.
            case 61: {
                this.setBiggoods((CapacityIndexModuleGoods) o);
                return true;
            }
        }
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_goods_prices, 4);
    }

    public void setBiggoods(final CapacityIndexModuleGoods mBiggoods) {
        // Moves the change listener from the previous object to the new one before the field is
        // replaced, so later changes come in as local field 0.
        this.updateRegistration(0, mBiggoods);
        this.mBiggoods = mBiggoods;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Announces id 61, the same id setVariable accepts, before scheduling the rebind that will
        // see bit 0x1.
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }
}
