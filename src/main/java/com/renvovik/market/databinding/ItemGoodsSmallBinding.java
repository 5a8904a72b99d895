/*
 * Shows one goods object on a small goods card: the large image view gets the image URL, one text
 * view the price after CommonUtils.renvovikMoneyTrim, and another the unit after a slash.
 * setBiggoods or setVariable stores the object, registers it in slot 0 and sets bit 0x1. Property
 * changes come back through onFieldChange and set one bit per property. executeBindings takes and
 * clears the bits and refreshes only the views whose masks they hit. The static inflate and bind
 * methods reject any view not tagged with this layout.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods;
import com.renvovik.trading.R;

public class ItemGoodsSmallBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all four slots are filled from binding tags, and the constructor clears each
     * of those tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.renvovik.commonlib.widget.RenvovikImageView imgGoodsLarge;
    private final android.widget.LinearLayout llGoods;
    private final android.widget.TextView tvPrice;
    private final android.widget.TextView tvUnit;
    // variables
    private CapacityIndexModuleGoods mBiggoods;

    public ItemGoodsSmallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 4 is the slot count: the root layout, the image and the two text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgGoodsLarge = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.imgGoodsLarge.setTag(null);
        this.llGoods = (android.widget.LinearLayout) bindings[0];
        this.llGoods.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvUnit = (android.widget.TextView) bindings[3];
        this.tvUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every view mask below (0x13, 0x15 and 0x19), so the pass after
                // this rewrites the image, price and unit views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 61 is handled; any other id returns false.
            case 61 :
                setBiggoods((CapacityIndexModuleGoods) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBiggoods(CapacityIndexModuleGoods Biggoods) {
        // Registering in slot 0 is what lets onFieldChange see this object's property changes. The
        // object held before stops being observed.
        updateRegistration(0, Biggoods);
        this.mBiggoods = Biggoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public CapacityIndexModuleGoods getBiggoods() {
        return mBiggoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBiggoods((CapacityIndexModuleGoods) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBiggoods(CapacityIndexModuleGoods Biggoods, int fieldId) {
        // Each field id maps to one bit: 263 sets 0x2 for the image, 233 sets 0x4 for the price
        // and 237 sets 0x8 for the unit. Field id 0 sets 0x1, which is present in every mask, so
        // all three views refresh. Unknown ids return false and trigger no rebind.
        switch (fieldId) {
            case 263 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 233 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 237 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps a change made during this pass as
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String biggoodsImgUrl = null;
        java.lang.String stringBackslashBiggoodsGoodsUnit = null;
        java.lang.String javaJushimoneytrimBiggoodsGoodsPrice = null;
        java.lang.String biggoodsGoodsUnit = null;
        java.lang.String biggoodsGoodsPrice1 = null;
        com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods biggoods = mBiggoods;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x15 is 0x10, 0x4 and 0x1, which covers invalidateAll, a price change or a new
            // object.
            if ((dirtyFlags & 0x15L) != 0) {


                    // With biggoods null the price stays null, and renvovikMoneyTrim is still called
                    // with null.
                    if (biggoods != null) {
                        // read biggoods.goods_price
                        biggoodsGoodsPrice1 = biggoods.getGoods_price();
                    }
                    // read CommonUtils.renvovikMoneyTrim(biggoods.goods_price)
                    javaJushimoneytrimBiggoodsGoodsPrice = CommonUtils.renvovikMoneyTrim(biggoodsGoodsPrice1);
            }
            // Mask 0x19 carries the unit bit 0x8. The unit gets a slash in front, so a unit of kg
            // gives /kg. Java string concatenation turns a null unit, or a null biggoods, into the
            // text /null.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (biggoods != null) {
                        // read biggoods.goods_unit
                        biggoodsGoodsUnit = biggoods.getGoods_unit();
                    }
                    // read ("/") + (biggoods.goods_unit)
                    stringBackslashBiggoodsGoodsUnit = ("/") + (biggoodsGoodsUnit);
            }
            // Mask 0x13 covers invalidateAll, an image URL change or a new object.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (biggoods != null) {
                        // read biggoods.img_url
                        biggoodsImgUrl = biggoods.getImg_url();
                    }
            }
        }
        // The writes reuse the masks of the reads above. A price-only change (dirtyFlags 0x4)
        // therefore updates tvPrice and leaves the image and unit views alone.
        if ((dirtyFlags & 0x13L) != 0) {

            // Only the URL varies; the remaining loadImage options stay fixed at null, false and
            // 0.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.imgGoodsLarge, biggoodsImgUrl, null, null, false, 0f, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaJushimoneytrimBiggoodsGoodsPrice);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, stringBackslashBiggoodsGoodsUnit);
        }
    }

    public static ItemGoodsSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGoodsSmallBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_small, root, attachToRoot, bindingComponent);
    }

    public static ItemGoodsSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSmallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.item_goods_small, null, false), bindingComponent);
    }

    public static ItemGoodsSmallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSmallBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged for this layout. Any other view, including one with a null
        // tag, throws RuntimeException before its children are cast.
        if (!"layout/item_goods_small_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsSmallBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): biggoods
        flag 1 (0x2L): biggoods.imgUrl
        flag 2 (0x4L): biggoods.goodsPrice
        flag 3 (0x8L): biggoods.goodsUnit
        flag 4 (0x10L): null
    flag mapping end*/
}
