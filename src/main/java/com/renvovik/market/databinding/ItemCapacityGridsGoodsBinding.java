/*
 * Shows one goods item in a grid cell, taking its picture, name, price and sold count from either
 * a CapacityIndexModuleGoods or a PartsIndexModuleGoods; the first wins whenever it is non-null.
 * Each setter registers its object for change notifications and sets that variable's bit, and
 * onFieldChange turns each notified property into its own bit. executeBindings reads and clears
 * all bits, then rewrites only the views whose mask overlaps them. invalidateAll sets a separate
 * bit, 0x400, that every mask contains, which forces a full refresh.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods;
import com.renvovik.market.R;

public class ItemCapacityGridsGoodsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RenvovikImageView ivPic;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvUnitYuan;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only tvUnitYuan is looked up by id. Slots 1 to 4 carry binding expressions and are found
        // by their layout tags, with the root in slot 0.
        sViewsWithIds.put(R.id.tv_unit_yuan, 5);
    }

    /**
     * Uses local field 0 for observation and dirty bit 0x1; its values are shown only while
     * mBiggoods is null.
     */
    private PartsIndexModuleGoods mPartsgoods;

    /**
     * Uses local field 1 and dirty bit 0x2; when non-null, it supplies every bound value.
     */
    private CapacityIndexModuleGoods mBiggoods;

    /**
     * Bit layout: 0x1 partsgoods, 0x2 biggoods, 0x4 img, 0x8 commodity_name, 0x10 price, 0x20
     * sold_orders_number, 0x40 img_url, 0x80 goods_name, 0x100 goods_price, 0x200 goods_sold,
     * 0x400 invalidateAll. Starting at -1 makes the first pass refresh everything.
     */
    private long mDirtyFlags = -1;

    public ItemCapacityGridsGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching local field ids 0 and 1 used by
        // updateRegistration.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivPic = (RenvovikImageView) bindings[1];
        this.ivPic.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvUnitYuan = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the bit contained in every view mask, so all four bound views are
            // recomputed. It replaces the pending bits rather than adding to them.
            mDirtyFlags = 1024;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 437 and 61 are the generated ids named in the case comments. A value of the wrong type
        // throws ClassCastException at the cast, and any other id returns false so the caller can
        // tell it was not consumed.
        switch (variableId) {
            case 437 : // partsgoods
                setPartsgoods((PartsIndexModuleGoods) variable);
                break;
            case 61 : // biggoods
                setBiggoods((CapacityIndexModuleGoods) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPartsgoods(@Nullable PartsIndexModuleGoods Partsgoods) {
        // Moves the change listener from the previous object to this one, so later property
        // notifications arrive through onFieldChange with local field 0.
        updateRegistration(0, Partsgoods);
        this.mPartsgoods = Partsgoods;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so replacing the object refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(437);
        // Schedules a pass of executeBindings instead of writing views immediately.
        super.requestRebind();
    }
    @Nullable
    public PartsIndexModuleGoods getPartsgoods() {
        return mPartsgoods;
    }

    public void setBiggoods(@Nullable CapacityIndexModuleGoods Biggoods) {
        updateRegistration(1, Biggoods);
        this.mBiggoods = Biggoods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public CapacityIndexModuleGoods getBiggoods() {
        return mBiggoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 for partsgoods, 1 for biggoods);
        // fieldId is the property that changed.
        switch (localFieldId) {
            case 0 :
                return onChangePartsgoods((PartsIndexModuleGoods) object, fieldId);
            case 1 :
                return onChangeBiggoods((CapacityIndexModuleGoods) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartsgoods(PartsIndexModuleGoods Partsgoods, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole object as changed, so the variable's own bit is set and
            // every view is refreshed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each named property sets only the bit its view masks need. For example, a
            // commodity_name change sets 0x8, which only the name mask 0x48b contains.
            case 128: { // commodity_name
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 257: { // img
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 464: { // price
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 582: { // sold_orders_number
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBiggoods(CapacityIndexModuleGoods Biggoods, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Example: a goods_price change sets 0x100. In executeBindings only mask 0x513
            // contains it, so only mboundView3 is rewritten while the picture, name and sold count
            // stay.
            case 232: { // goods_name
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 233: { // goods_price
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 234: { // goods_sold
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 263: { // img_url
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewTypeGoods = false;
        String imageUrl = null;
        String goodsName = null;
        String goodsPrice = null;
        String goodsSold = null;
        PartsIndexModuleGoods partsgoods = mPartsgoods;
        CapacityIndexModuleGoods biggoods = mBiggoods;

        // 0x7ff covers all eleven bits, so any pending change re-decides which object is the
        // source.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // big goods take precedence; parts goods are shown otherwise
            viewTypeGoods = biggoods != null;
        }

        // 0x447 = 0x400 | 0x40 img_url | 0x4 img | 0x2 | 0x1, so the picture reloads only for its
        // own properties, a swapped object or a full refresh.
        if ((dirtyFlags & 0x447L) != 0) {
            // While biggoods is present, partsgoods is ignored even when it was the object that
            // changed.
            if (viewTypeGoods) {
                imageUrl = biggoods.getImg_url();
            } else if (partsgoods != null) {
                // With both objects null, the URL stays null and loadImage is still called with
                // it.
                imageUrl = partsgoods.getImg();
            }
        }
        // 0x48b = 0x400 | 0x80 goods_name | 0x8 commodity_name | 0x2 | 0x1.
        if ((dirtyFlags & 0x48bL) != 0) {
            if (viewTypeGoods) {
                goodsName = biggoods.getGoods_name();
            } else if (partsgoods != null) {
                goodsName = partsgoods.getCommodity_name();
            }
        }
        // 0x513 = 0x400 | 0x100 goods_price | 0x10 price | 0x2 | 0x1. The raw price goes through
        // renvovikMoneyTrim even when neither object supplied one.
        if ((dirtyFlags & 0x513L) != 0) {
            String rawPrice = null;
            if (viewTypeGoods) {
                rawPrice = biggoods.getGoods_price();
            } else if (partsgoods != null) {
                rawPrice = partsgoods.getPrice();
            }
            goodsPrice = CommonUtils.renvovikMoneyTrim(rawPrice);
        }
        // 0x623 = 0x400 | 0x200 goods_sold | 0x20 sold_orders_number | 0x2 | 0x1. Like the price,
        // the raw count goes through formatGoodsSold even when it is null.
        if ((dirtyFlags & 0x623L) != 0) {
            String rawSold = null;
            if (viewTypeGoods) {
                rawSold = biggoods.getGoods_sold();
            } else if (partsgoods != null) {
                rawSold = partsgoods.getSold_orders_number();
            }
            goodsSold = CapacityIndexModuleGoods.formatGoodsSold(rawSold);
        }
        // Each write uses the same mask as the block that computed its value, so a view is never
        // set from a value left at its null default by a skipped block.
        if ((dirtyFlags & 0x447L) != 0) {
            // After the view and URL, the remaining arguments are passed as null, false or zero.
            ImageViewBinding.loadImage(this.ivPic, imageUrl, (Drawable) null, (Drawable) null, false, 0.0F, (String) null);
        }
        if ((dirtyFlags & 0x48bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, goodsName);
        }
        if ((dirtyFlags & 0x513L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, goodsPrice);
        }
        if ((dirtyFlags & 0x623L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, goodsSold);
        }
    }

    @NonNull
    public static ItemCapacityGridsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityGridsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCapacityGridsGoodsBinding>inflate(inflater, com.renvovik.trading.R.layout.item_capacity_grids_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCapacityGridsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityGridsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_capacity_grids_goods, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCapacityGridsGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityGridsGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root from item_capacity_grids_goods carries this tag, so the slots the
        // constructor casts come from the expected layout.
        if (!"layout/item_capacity_grids_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCapacityGridsGoodsBinding(bindingComponent, view);
    }
}
