/*
 * Binds a goods row to a PartsIndexModuleGoods item, writing its image, name, company, price and
 * formatted sold count into five views. The margin view, company icon and unit label are only
 * exposed as fields. setPartsgoods stores and observes the item and sets bit 0x1,
 * onChangePartsgoods gives each known changed property its own bit, and invalidateAll sets 0x40.
 * executeBindings snapshots and clears the bits, then reads and writes each value only when its
 * mask overlaps them, so a single property change touches a single view.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods;
import com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods;
import com.renvovik.trading.R;

public class ItemRecommendedGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final RenvovikImageView ivCompany;
    public final RenvovikImageView ivPic;
    public final TextView tvCompany;
    public final TextView tvGoodsname;
    public final TextView tvUnitYuan;
    // views
    public final View vMarginTop;
    // variables
    @Nullable
    private PartsIndexModuleGoods mPartsgoods;
    // dirty flag
    private long mDirtyFlags;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public ItemRecommendedGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, holds mPartsgoods.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // 9 slots: the root plus indices 1 to 8. mboundView4 receives the price and mboundView5
        // the sold count.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivCompany = (RenvovikImageView) bindings[7];
        this.ivPic = (RenvovikImageView) bindings[1];
        this.ivPic.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCompany = (TextView) bindings[3];
        this.tvCompany.setTag(null);
        this.tvGoodsname = (TextView) bindings[2];
        this.tvGoodsname.setTag(null);
        this.tvUnitYuan = (TextView) bindings[8];
        this.vMarginTop = (View) bindings[6];
        setRootTag(root);
        this.invalidateAll();
    }

    public static ItemRecommendedGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecommendedGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return ((ItemRecommendedGoodsBinding) (DataBindingUtil.<ItemRecommendedGoodsBinding>inflate(inflater, R.layout.item_recommended_goods, root, attachToRoot, bindingComponent)));
    }

    public static ItemRecommendedGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecommendedGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recommended_goods, null, false), bindingComponent);
    }

    public static ItemRecommendedGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecommendedGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_recommended_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemRecommendedGoodsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40, which no property change sets. It appears in every per-view mask, so
            // an invalidate refreshes all five bound views.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 437 is the only variable id accepted here. Any other id returns false and leaves the
            // item unchanged.
            case 437:
                setPartsgoods((PartsIndexModuleGoods) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPartsgoods(@Nullable PartsIndexModuleGoods Partsgoods) {
        // Moves the change listener from the old item to the new one, or removes it when given
        // null, so only the item currently shown can dirty this row.
        updateRegistration(0, Partsgoods);
        this.mPartsgoods = Partsgoods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(437);
        super.requestRebind();
    }

    @Nullable
    public PartsIndexModuleGoods getPartsgoods() {
        return mPartsgoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePartsgoods((PartsIndexModuleGoods) object, fieldId);
        }
        return false;
    }

    // maps the bean's changed property ids to dirty bits
    private boolean onChangePartsgoods(PartsIndexModuleGoods Partsgoods, int fieldId) {
        // Maps property ids to bits: 0 to 0x1 (refresh all), 257 to 0x2 (image), 128 to 0x4
        // (name), 130 to 0x8 (company), 464 to 0x10 (price) and 582 to 0x20 (sold count). An
        // unknown id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 130) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 257) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 464) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 582) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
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
        String partsgoodsCommodityName = null;
        String partsgoodsSold_orders_number = null;
        String partsgoodsImg = null;
        String partsgoodsCompany = null;
        PartsIndexModuleGoods partsgoods = mPartsgoods;
        String partsgoodsPrice = null;

        // 0x7f covers all seven bits, so any pending flag enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1 together. formatGoodsSold is called even when partsgoods
            // is null, receiving null as its argument.
            if ((dirtyFlags & 0x61L) != 0) {
                // read CapacityIndexModuleGoods.formatGoodsSold(partsgoods.sold_orders_number)
                partsgoodsSold_orders_number = CapacityIndexModuleGoods.formatGoodsSold
                        ((partsgoods != null) ? partsgoods.getSold_orders_number() : null);
            }
            // Example: a price change (fieldId 464) leaves flags 0x10. 0x10 & 0x43, 0x49 and 0x45
            // are all 0, but 0x10 & 0x51 is 0x10, so only the price is read and only mboundView4
            // is written.
            if ((dirtyFlags & 0x43L) != 0) {

                if (partsgoods != null) {
                    // read partsgoods.img
                    partsgoodsImg = partsgoods.getImg();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (partsgoods != null) {
                    // read partsgoods.company
                    partsgoodsCompany = partsgoods.getCompany();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (partsgoods != null) {
                    // read partsgoods.commodity_name
                    partsgoodsCommodityName = partsgoods.getCommodity_name();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (partsgoods != null) {
                    // read partsgoods.price
                    partsgoodsPrice = partsgoods.getPrice();
                }
            }
        }
        // Reloads the picture on a new item, an image change (0x2) or an invalidate. A null item
        // passes a null path to the loader.
        if ((dirtyFlags & 0x43L) != 0) {

            ImageViewBinding.loadImage(this.ivPic, partsgoodsImg, (Drawable) null, (Drawable) null, false, 0.0F, (String) null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, partsgoodsPrice);
        }
        // The sold-count text is whatever formatGoodsSold returned, including for a null item.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, partsgoodsSold_orders_number);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.tvCompany, partsgoodsCompany);
        }
        // The name view is refreshed by 0x4 from fieldId 128, a new item or an invalidate. With a
        // null item its text is set to null.
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.tvGoodsname, partsgoodsCommodityName);
        }
    }

    static {
        // Slots 6 to 8 here match the constructor's reads of vMarginTop, ivCompany and tvUnitYuan.
        // executeBindings writes none of these three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_margin_top, 6);
        sViewsWithIds.put(com.renvovik.market.R.id.iv_company, 7);
        sViewsWithIds.put(com.renvovik.market.R.id.tv_unit_yuan, 8);
    }

}
