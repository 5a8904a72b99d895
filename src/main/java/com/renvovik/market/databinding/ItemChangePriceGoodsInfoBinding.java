/*
 * Binds one order item to a row that shows its image, title, SKU text, count and unit price, with
 * two price edit fields for the item's discount and temp_price. The item comes in through setData
 * or setVariable and is observed in slot 0. onChangeData turns each observed property into its own
 * dirty bit, and executeBindings reads and sets only the views whose masks contain a set bit. The
 * two edit fields are two-way: their inverse listeners write typed text back into the item, and
 * executeBindings attaches those listeners only on a full rebind.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.market.R;
import com.renvovik.market.utils.CommonUtils;

public class ItemChangePriceGoodsInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of the six views that have no binding expression. mapBindings puts them at indices 9 to
     * 14, after the tagged views at indices 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.tv_total_info, 10);
        sViewsWithIds.put(R.id.tv_rmb_info, 11);
        sViewsWithIds.put(R.id.rl_discount, 12);
        sViewsWithIds.put(R.id.tv_good_discount_info, 13);
        sViewsWithIds.put(R.id.tv_rmb_info_discount, 14);
    }    private long mDirtyFlags = -1;
    @NonNull
    public final PriceEditText etGoodDiscount;
    @NonNull
    public final PriceEditText etTotal;
    @NonNull
    public final View iInclude;
    @NonNull
    public final RenvovikImageView jiv;
    @NonNull
    public final LinearLayout llGoods;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlDiscount;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvGoodDiscountInfo;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRmbInfo;
    @NonNull
    public final TextView tvRmbInfoDiscount;
    @NonNull
    public final TextView tvSku;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalInfo;
    @NonNull
    public final View vLine;

    /**
     * Casts each slot of the 15-entry array returned by mapBindings to its view type, and clears
     * binding tags only on the tagged views; the id-only views at 9 to 14 are left as they are. It
     * ends by attaching the binding to the root and queueing the first full bind.
     */
    public ItemChangePriceGoodsInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.etGoodDiscount = (PriceEditText) bindings[8];
        this.etGoodDiscount.setTag(null);
        this.etTotal = (PriceEditText) bindings[7];
        this.etTotal.setTag(null);
        this.iInclude = (View) bindings[6];
        this.iInclude.setTag(null);
        this.jiv = (RenvovikImageView) bindings[1];
        this.jiv.setTag(null);
        this.llGoods = (LinearLayout) bindings[6];
        this.llGoods.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlDiscount = (RelativeLayout) bindings[12];
        this.tvCount = (TextView) bindings[4];
        this.tvCount.setTag(null);
        this.tvGoodDiscountInfo = (TextView) bindings[13];
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvRmbInfo = (TextView) bindings[11];
        this.tvRmbInfoDiscount = (TextView) bindings[14];
        this.tvSku = (TextView) bindings[5];
        this.tvSku.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvTotalInfo = (TextView) bindings[10];
        this.vLine = (View) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the one bit that attaches the text watchers in executeBindings. Every value
            // mask also contains it, so every view is refreshed as well.
            mDirtyFlags = 0x100L;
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

    /**
     * Variable id 171 is the only one handled, cast to OrderItemsBean; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 171:
                setData((PartOrderListBean.DataBean.OrderItemsBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable PartOrderListBean.DataBean.OrderItemsBean Data) {
        // Moves the property listener in slot 0 to the new item, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // 0x1 is in every value mask but not in the 0x100-only watcher check, so a new item
            // refreshes all views without attaching the watchers again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Nullable
    public PartOrderListBean.DataBean.OrderItemsBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((PartOrderListBean.DataBean.OrderItemsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id gets its own bit, which executeBindings maps to one view: 331 (0x2) the
     * image, 464 (0x4) the price, 128 (0x8) the title, 395 (0x10) the count, 574 (0x20) the SKU,
     * 609 (0x40) the total field and 190 (0x80) the discount field. Id 0 marks the whole item, and
     * unknown ids return false and trigger no rebind.
     */
    private boolean onChangeData(PartOrderListBean.DataBean.OrderItemsBean data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 464) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 395) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 574) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 609) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so an edit or property change during this pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iInstanceofDataGnumberBooleanTrueGxNumberGoStringXavoidingNullIInstanceofDataGnumberBooleanTrueGxNumberGoStringX = null;
        String discount = null;
        String tempPrice = null;
        String priceStringRMBberArgdirtyData0 = null;
        String iInstanceofDataGCommodityNameBooleanTrueGxCommodityNameGoStringXavoidingNullIInstanceofDataGCommodityNameBooleanTrueGxCommodityNameGoStringX = null;
        String iInstanceofDataGSkuProductTextBooleanTrueGxSkuProductTextGoStringXavoidingNullIInstanceofDataGSkuProductTextBooleanTrueGxSkuProductTextGoStringX = null;
        PartOrderListBean.DataBean.OrderItemsBean data = mData;
        String itemImgGandroidStringItemImgGo = null;

        // 0x1ff is the union of all nine bits. Example: property 574 alone gives 0x20, which
        // enters this block and matches only 0x121, so only tvSku is reread and set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x109L) != 0 && data != null) {
                // read data.commodity_name
                iInstanceofDataGCommodityNameBooleanTrueGxCommodityNameGoStringXavoidingNullIInstanceofDataGCommodityNameBooleanTrueGxCommodityNameGoStringX = data.getCommodity_name();
            }
            if ((dirtyFlags & 0x121L) != 0 && data != null) {
                // read data.sku_product_text
                iInstanceofDataGSkuProductTextBooleanTrueGxSkuProductTextGoStringXavoidingNullIInstanceofDataGSkuProductTextBooleanTrueGxSkuProductTextGoStringX = data.getSku_product_text();
            }
            // Unlike the other reads, this one runs even with a null item, because the null check
            // is inline. A number of 3 gives the text "x3".
            if ((dirtyFlags & 0x111L) != 0) {
                // read data.number
                iInstanceofDataGnumberBooleanTrueGxNumberGoStringXavoidingNullIInstanceofDataGnumberBooleanTrueGxNumberGoStringX = "x" + (data != null ? data.getNumber() : null);
            }
            if ((dirtyFlags & 0x141L) != 0 && data != null) {
                // read data.temp_price
                tempPrice = data.getTemp_price();
            }
            // Bit 0x2 (property 331) appears only in this mask, so an item_img change reloads just
            // the image.
            if ((dirtyFlags & 0x103L) != 0 && data != null) {
                // read data.item_img
                itemImgGandroidStringItemImgGo = data.getItem_img();
            }
            // Also runs with a null item, passing null to renvovikMoneyTrim. The rmb_unit string is
            // prefixed to the trimmed price with no separator.
            if ((dirtyFlags & 0x105L) != 0) {
                // read CommonUtils.renvovikMoneyTrim(data.price)
                String trimmedPrice = CommonUtils.renvovikMoneyTrim(data != null ? data.getPrice() : null);
                priceStringRMBberArgdirtyData0 = tvPrice.getResources().getString(R.string.rmb_unit) + trimmedPrice;
            }
            // Bit 0x80 (property 190) appears only in this mask, so a discount change rewrites
            // only etGoodDiscount.
            if ((dirtyFlags & 0x181L) != 0 && data != null) {
                // read data.discount
                discount = data.getDiscount();
            }
        }
        // Runs when the item changes, when property 190 changes or on a full rebind, since 0x181
        // combines 0x1, 0x80 and 0x100.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.etGoodDiscount, discount);
        }
        // The watchers are attached only when the full-rebind bit is set, which happens through
        // invalidateAll. They carry no before- or on-change callbacks, only the inverse listeners
        // that write edits back into the item.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etGoodDiscount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etGoodDiscountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTotal, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTotalandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // etTotal shows temp_price and writes back to it through
            // etTotalandroidTextAttrChanged, so bit 0x40 and that listener form a two-way pair.
            TextViewBindingAdapter.setText(this.etTotal, tempPrice);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // Passes null for both drawables, so only the URL from item_img is supplied to the
            // loader.
            ImageViewBinding.loadImage(this.jiv, itemImgGandroidStringItemImgGo, (Drawable) null, (Drawable) null, false, 0f, (String) null);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, iInstanceofDataGnumberBooleanTrueGxNumberGoStringXavoidingNullIInstanceofDataGnumberBooleanTrueGxNumberGoStringX);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // Refreshed when the item or property 464 changes; the text is the rmb_unit string
            // plus the trimmed price built above.
            TextViewBindingAdapter.setText(this.tvPrice, priceStringRMBberArgdirtyData0);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.tvSku, iInstanceofDataGSkuProductTextBooleanTrueGxSkuProductTextGoStringXavoidingNullIInstanceofDataGSkuProductTextBooleanTrueGxSkuProductTextGoStringX);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, iInstanceofDataGCommodityNameBooleanTrueGxCommodityNameGoStringXavoidingNullIInstanceofDataGCommodityNameBooleanTrueGxCommodityNameGoStringX);
        }
    }
    @NonNull
    public static ItemChangePriceGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChangePriceGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps item_change_price_goods_info to this class.
        return (ItemChangePriceGoodsInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.renvovik.trading.R.layout.item_change_price_goods_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChangePriceGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChangePriceGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_change_price_goods_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChangePriceGoodsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChangePriceGoodsInfoBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, and reports the tag that was
        // found.
        if (!"layout/item_change_price_goods_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChangePriceGoodsInfoBinding(bindingComponent, view);
    }
    /**
     * Current item, read by executeBindings and, at each call, by both inverse listeners, so they
     * act on the most recently set item.
     */
    @Nullable
    private PartOrderListBean.DataBean.OrderItemsBean mData;
        /**
         * Runs through the text watcher that executeBindings attaches to the discount field, on
         * each change of that field. It reads the current text as a string; when no item is bound
         * the typed text stays only in the view.
         */
        private InverseBindingListener etGoodDiscountandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back through data.setDiscount
                String callbackArg0 = TextViewBindingAdapter.getTextString(etGoodDiscount);
                PartOrderListBean.DataBean.OrderItemsBean data = mData;
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.setDiscount(((String) (callbackArg0)));
                }
            }
        };
        /**
         * Same pattern for the total field, attached in the same executeBindings step. When no
         * item is bound the text is not stored.
         */
        private InverseBindingListener etTotalandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back through data.setTemp_price
                String callbackArg0 = TextViewBindingAdapter.getTextString(etTotal);
                boolean dataJavaLangObjectNull = false;
                PartOrderListBean.DataBean.OrderItemsBean data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.setTemp_price(((String) (callbackArg0)));
                }
            }
        };
}
