/*
 * Binds one supply-order list row: an order-level bean (data) fills the company avatar, company
 * name, status, remaining time, item count, totals, pay-method bar and bottom button group, while
 * one order item (item) fills the product image, title, spec, unit price and quantity. Setters and
 * the two property listeners store values, mark bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, computes only the values whose bits are
 * set, and writes them into the views. The static inflate and bind methods create instances from
 * the item_supply_order_list_one layout.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.market.R;

/**
 * Each dirty bit stands for one source: 0x1 the item reference, 0x2 the data reference, 0x4 to
 * 0x40 single item properties, 0x80 to 0x4000 single data properties, and 0x8000 for everything;
 * every view update tests a mask that includes 0x8000 plus its own bits.
 */
public class ItemSupplyOrderListOneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression; their slots, 15 and 16, come after the 15
     * bound views in slots 0 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_order_status, 15);
        sViewsWithIds.put(R.id.ll_title, 16);
    }
    // views
    public final com.renvovik.commonlib.widget.RenvovikImageView jiv;
    public final android.widget.LinearLayout llOrderStatus;
    public final android.widget.LinearLayout llTitle;
    /**
     * Root of the row, held privately because only the binding itself needs it for tag clearing.
     */
    private final android.widget.LinearLayout mboundView0;
    public final com.renvovik.market.view.OrderViewBottomButtonGroup ovbbg;
    public final com.renvovik.commonlib.widget.RenvovikImageView sdvPartHeadCampany;
    public final android.widget.TextView tvAllProductPrice;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvNum;
    public final android.widget.TextView tvOldProductPrice;
    public final android.widget.TextView tvOrderCompany;
    public final android.widget.TextView tvOrderStatus;
    public final android.widget.TextView tvOrderTime;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvSpec;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvWhiteBar;
    // variables
    private com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean.OrderItemsBean mItem;
    /**
     * Observed through local field id 1, so property changes on this bean arrive at onFieldChange
     * with localFieldId 1; the item uses id 0.
     */
    private com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean mData;

    public ItemSupplyOrderListOneBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields, matching the registration slots 0 (item)
        // and 1 (data) used by the setters.
        super(bindingComponent, root, 2);
        // Collects the 17 root and child views into an array indexed by slot, so each cast below
        // depends on the slot numbers matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.jiv = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[5];
        // Views found through their binding tags have the tag reset to null once mapped; the two
        // id-only layouts in slots 15 and 16 are assigned without this step.
        this.jiv.setTag(null);
        this.llOrderStatus = (android.widget.LinearLayout) bindings[15];
        this.llTitle = (android.widget.LinearLayout) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ovbbg = (com.renvovik.market.view.OrderViewBottomButtonGroup) bindings[14];
        this.ovbbg.setTag(null);
        this.sdvPartHeadCampany = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.sdvPartHeadCampany.setTag(null);
        this.tvAllProductPrice = (android.widget.TextView) bindings[13];
        this.tvAllProductPrice.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[11];
        this.tvCount.setTag(null);
        this.tvNum = (android.widget.TextView) bindings[9];
        this.tvNum.setTag(null);
        this.tvOldProductPrice = (android.widget.TextView) bindings[12];
        this.tvOldProductPrice.setTag(null);
        this.tvOrderCompany = (android.widget.TextView) bindings[4];
        this.tvOrderCompany.setTag(null);
        this.tvOrderStatus = (android.widget.TextView) bindings[2];
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime = (android.widget.TextView) bindings[3];
        this.tvOrderTime.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[6];
        this.tvPrice.setTag(null);
        this.tvSpec = (android.widget.TextView) bindings[8];
        this.tvSpec.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[7];
        this.tvTitle.setTag(null);
        this.tvWhiteBar = (android.widget.TextView) bindings[10];
        this.tvWhiteBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills all views even before
        // any variable is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with the all-bit 0x8000 rather than adding to them, which still works
     * because 0x8000 is in every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including right after construction until the first
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used by code that only knows variable ids; it returns false for ids this
     * layout does not declare, so callers can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 328 : // item
                setItem((com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean.OrderItemsBean) variable);
                break;
            case 171 : // data
                setData((com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Swapping the item re-points the listener at the new bean, then marks bit 0x1, which every
     * item mask (0x8005, 0x8011, 0x8009, 0x8041, 0x8021) contains, so all item-driven views
     * refresh together.
     */
    public void setItem(com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean.OrderItemsBean Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(328);
        // Only schedules executeBindings; the views still show old values until that pass runs.
        super.requestRebind();
    }
    public com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean.OrderItemsBean getItem() {
        return mItem;
    }
    /**
     * Same pattern as setItem with bit 0x2, which is in every data mask, so replacing the order
     * bean refreshes all order-driven views and reinitialises the button group.
     */
    public void setData(com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean Data) {
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean getData() {
        return mData;
    }
    /**
     * Routes listener callbacks by registration slot; a true result asks the framework to rebind,
     * false means the change has no effect on this row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean.OrderItemsBean) object, fieldId);
            case 1 :
                return onChangeData((com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole bean changed and maps to the same bit as setItem; each named
     * property maps to its own bit, e.g. a price change sets 0x8, which only mask 0x8009 contains,
     * so only tvPrice is recomputed.
     */
    private boolean onChangeItem(com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean.OrderItemsBean Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 128) { // commodity_name
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 331) { // item_img
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 395) { // number
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 464) { // price
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 574) { // sku_product_text
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Properties not shown in this row are ignored, so no rebind is requested for them.
        return false;
    }
    /**
     * Same mapping for the order bean; change_types has no entry here, so the old-price visibility
     * and the button group only update when the whole data object is replaced or invalidated.
     */
    private boolean onChangeData(com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) { // all_amount
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 38) { // avatar
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 130) { // company
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 224) { // good_sum
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 401) { // old_amount
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 421) { // order_status_name
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 442) { // pay_method
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 528) { // remaining_time
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates: read the flags, compute display values for the set bits, then push
     * them into views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock; a setter called during the rest of this method
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies so the whole pass uses one consistent pair of beans even if a
        // setter swaps them meanwhile.
        com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean.OrderItemsBean item = mItem;
        com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean data = mData;
        java.lang.String itemItemImg = null;
        java.lang.String itemCommodityName = null;
        java.lang.String itemPrice = null;
        java.lang.String itemPriceRenvovikMoneyTrim = null;
        java.lang.String tvPricePriceRenvovikMoneyTrim = null;
        java.lang.String itemNumber = null;
        java.lang.String itemSkuProductText = null;
        java.lang.String dataGoodSum = null;
        java.lang.String tvCountAndroidResourcesGetStringRStringDataGoodSum = null;
        int dataChangeTypesEquals0Int0 = 0;
        java.lang.String dataOldAmountFloat = null;
        java.lang.String dataChangeTypesEquals0TvOldProductPriceAndroidResourcesGetStringRStringDataOldAmountFloat = null;
        java.util.List<java.lang.String> dataAvatar = null;
        java.lang.String dataAvatarDataAvatarMDataAvatar0 = null;
        java.lang.String dataOrderStatusName = null;
        int dataOrderStatusNameUtilsIsEmpty1 = 0;
        java.lang.String dataRemainingTime = null;
        int dataRemainingTimeUtilsIsEmpty1 = 0;
        java.lang.String dataAllAmountFloat = null;
        java.lang.String tvAllProductPriceAndroidResourcesGetStringRStringDataAllAmountFloat = null;
        java.lang.String dataPayMethod = null;
        int dataPayMethodEqualsWallet0 = 0;
        java.lang.String dataCompany = null;

        // 0x807d is the union of all item bits plus 0x8000, so item values are skipped entirely
        // when only order properties changed.
        if ((dirtyFlags & 0x807dL) != 0) {
            if ((dirtyFlags & 0x8005L) != 0) {
                if (item != null) {
                    // read item.item_img
                    itemItemImg = item.getItem_img();
                }
            }
            if ((dirtyFlags & 0x8011L) != 0) {
                if (item != null) {
                    // read item.commodity_name
                    itemCommodityName = item.getCommodity_name();
                }
            }
            // The formatting runs even when item is null, in which case a null price is passed to
            // renvovikMoneyTrim and the rmb prefix is still added.
            if ((dirtyFlags & 0x8009L) != 0) {
                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                }
                // read CommonUtils.renvovikMoneyTrim(item.price)
                itemPriceRenvovikMoneyTrim = com.renvovik.market.utils.CommonUtils.renvovikMoneyTrim(itemPrice);
                // read tvPrice.getResources().getString(R.string.rmb) + CommonUtils.renvovikMoneyTrim(item.price)
                tvPricePriceRenvovikMoneyTrim = tvPrice.getResources().getString(R.string.rmb) + itemPriceRenvovikMoneyTrim;
            }
            // The null check sits inside the concatenation, so a null item yields "x" followed by
            // "null" by Java string conversion, e.g. number "3" yields "x3".
            if ((dirtyFlags & 0x8041L) != 0) {
                // read "x" + item.number
                itemNumber = "x" + (item != null ? item.getNumber() : null);
            }
            if ((dirtyFlags & 0x8021L) != 0) {
                if (item != null) {
                    // read item.sku_product_text
                    itemSkuProductText = item.getSku_product_text();
                }
            }
        }
        // 0xff82 is the union of all data bits plus 0x8000.
        if ((dirtyFlags & 0xff82L) != 0) {
            // The count text is the has_account resource formatted with good_sum through
            // CommonUtils.getStringFormat, evaluated even when data is null.
            if ((dirtyFlags & 0x9002L) != 0) {
                if (data != null) {
                    // read data.good_sum
                    dataGoodSum = data.getGood_sum();
                }
                // read CommonUtils.getStringFormat(tvCount.getResources().getString(R.string.has_account), data.good_sum)
                tvCountAndroidResourcesGetStringRStringDataGoodSum = com.renvovik.market.utils.CommonUtils.getStringFormat(tvCount.getResources().getString(R.string.has_account), dataGoodSum);
            }
            // Visibility value 8 is View.GONE and 0 is View.VISIBLE, so the old price is hidden
            // when change_types is exactly "0" and shown for any other value, null included.
            if ((dirtyFlags & 0x8002L) != 0) {
                // read "0".equals(data.change_types)
                boolean dataChangeTypesEquals0 = "0".equals(data != null ? data.getChange_types() : null);
                if ((dirtyFlags & 0x8002L) != 0) {
                    if (dataChangeTypesEquals0) {
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read "0".equals(data.change_types) ? 8 : 0
                dataChangeTypesEquals0Int0 = dataChangeTypesEquals0 ? 8 : 0;
            }
            // Old and total amounts use rmb_unit as prefix, while the item price uses rmb.
            if ((dirtyFlags & 0xa002L) != 0) {
                // read CommonUtils.renvovikMoneyTrim(data.old_amount)
                dataOldAmountFloat = com.renvovik.market.utils.CommonUtils.renvovikMoneyTrim(data != null ? data.getOld_amount() : null);
                // read tvOldProductPrice.getResources().getString(R.string.rmb_unit) + CommonUtils.renvovikMoneyTrim(data.old_amount)
                dataChangeTypesEquals0TvOldProductPriceAndroidResourcesGetStringRStringDataOldAmountFloat = tvOldProductPrice.getResources().getString(R.string.rmb_unit) + dataOldAmountFloat;
            }
            // Only the first avatar entry is used for the company image, and only when the list
            // exists; otherwise the image is loaded with a null source.
            if ((dirtyFlags & 0x8082L) != 0) {
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                }
                if (dataAvatar != null) {
                    // read data.avatar[0]
                    dataAvatarDataAvatarMDataAvatar0 = getFromList(dataAvatar, 0);
                }
            }
            // The status text is hidden with GONE when CommonUtils.isEmpty reports the name empty,
            // and shown otherwise.
            if ((dirtyFlags & 0x8102L) != 0) {
                if (data != null) {
                    // read data.order_status_name
                    dataOrderStatusName = data.getOrder_status_name();
                }
                // read CommonUtils.isEmpty(data.order_status_name)
                boolean dataOrderStatusNameUtilsIsEmpty = com.renvovik.market.utils.CommonUtils.isEmpty(dataOrderStatusName);
                if ((dirtyFlags & 0x8102L) != 0) {
                    if (dataOrderStatusNameUtilsIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read CommonUtils.isEmpty(data.order_status_name) ? 8 : 0
                dataOrderStatusNameUtilsIsEmpty1 = dataOrderStatusNameUtilsIsEmpty ? 8 : 0;
            }
            // Same rule for the remaining time: empty hides tvOrderTime, anything else shows it
            // with that text.
            if ((dirtyFlags & 0x8202L) != 0) {
                if (data != null) {
                    // read data.remaining_time
                    dataRemainingTime = data.getRemaining_time();
                }
                // read CommonUtils.isEmpty(data.remaining_time)
                boolean dataRemainingTimeUtilsIsEmpty = com.renvovik.market.utils.CommonUtils.isEmpty(dataRemainingTime);
                if ((dirtyFlags & 0x8202L) != 0) {
                    if (dataRemainingTimeUtilsIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read CommonUtils.isEmpty(data.remaining_time) ? 8 : 0
                dataRemainingTimeUtilsIsEmpty1 = dataRemainingTimeUtilsIsEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                // read CommonUtils.renvovikMoneyTrim(data.all_amount)
                dataAllAmountFloat = com.renvovik.market.utils.CommonUtils.renvovikMoneyTrim(data != null ? data.getAll_amount() : null);
                // read tvAllProductPrice.getResources().getString(R.string.rmb_unit) + CommonUtils.renvovikMoneyTrim(data.all_amount)
                tvAllProductPriceAndroidResourcesGetStringRStringDataAllAmountFloat = tvAllProductPrice.getResources().getString(R.string.rmb_unit) + dataAllAmountFloat;
            }
            // The comparison is against the localised wallet string, so the bar is VISIBLE only
            // when pay_method equals it; a null pay_method counts as not equal and hides the bar.
            if ((dirtyFlags & 0x8802L) != 0) {
                if (data != null) {
                    // read data.pay_method
                    dataPayMethod = data.getPay_method();
                }
                // read data.pay_method.equals(tvWhiteBar.getResources().getString(R.string.wallet))
                boolean dataPayMethodEqualsWallet = (dataPayMethod != null) ? dataPayMethod.equals(tvWhiteBar.getResources().getString(R.string.wallet)) : false;
                if ((dirtyFlags & 0x8802L) != 0) {
                    if (dataPayMethodEqualsWallet) {
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read data.pay_method.equals(...) ? 0 : 8
                dataPayMethodEqualsWallet0 = dataPayMethodEqualsWallet ? 0 : 8;
            }
            if ((dirtyFlags & 0x8402L) != 0) {
                if (data != null) {
                    // read data.company
                    dataCompany = data.getCompany();
                }
            }
        }
        // Image loads share one adapter; the two calls differ only in the boolean argument, which
        // is false for the product image and true for the company avatar.
        if ((dirtyFlags & 0x8005L) != 0) {
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.jiv, itemItemImg, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, 0f, (java.lang.String) null);
        }
        // The button group is initialised with mode 2 and the order bean whenever data is
        // replaced, alongside the old-price visibility that also depends only on that bean.
        if ((dirtyFlags & 0x8002L) != 0) {
            com.renvovik.market.view.OrderViewBottomButtonGroup.init(this.ovbbg, (int)(2), data, (com.renvovik.httpbundle.bean.market.CommonOrderDetail.DataBean) null, (com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity) null, (java.lang.String) null);
            this.tvOldProductPrice.setVisibility(dataChangeTypesEquals0Int0);
        }
        if ((dirtyFlags & 0x8082L) != 0) {
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.sdvPartHeadCampany, dataAvatarDataAvatarMDataAvatar0, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, 0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllProductPrice, tvAllProductPriceAndroidResourcesGetStringRStringDataAllAmountFloat);
        }
        if ((dirtyFlags & 0x9002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountAndroidResourcesGetStringRStringDataGoodSum);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, itemNumber);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldProductPrice, dataChangeTypesEquals0TvOldProductPriceAndroidResourcesGetStringRStringDataOldAmountFloat);
        }
        if ((dirtyFlags & 0x8402L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCompany, dataCompany);
        }
        // Text and visibility are written under the same mask, so the status view never shows a
        // stale name with a new visibility.
        if ((dirtyFlags & 0x8102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, dataOrderStatusName);
            this.tvOrderStatus.setVisibility(dataOrderStatusNameUtilsIsEmpty1);
        }
        // Same pairing for the remaining time view.
        if ((dirtyFlags & 0x8202L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, dataRemainingTime);
            this.tvOrderTime.setVisibility(dataRemainingTimeUtilsIsEmpty1);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPricePriceRenvovikMoneyTrim);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, itemSkuProductText);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemCommodityName);
        }
        // The bar's text is not bound here; only its visibility follows pay_method.
        if ((dirtyFlags & 0x8802L) != 0) {
            this.tvWhiteBar.setVisibility(dataPayMethodEqualsWallet0);
        }
    }

    /**
     * Convenience overload that uses the process-wide default binding component.
     */
    public static ItemSupplyOrderListOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which resolves the binding class for the layout and may
     * attach the row to root when attachToRoot is true.
     */
    public static ItemSupplyOrderListOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSupplyOrderListOneBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_supply_order_list_one, root, attachToRoot, bindingComponent);
    }

    public static ItemSupplyOrderListOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds directly, so layout parameters of a future parent are
     * not applied during inflation.
     */
    public static ItemSupplyOrderListOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_supply_order_list_one, null, false), bindingComponent);
    }

    public static ItemSupplyOrderListOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Guards against binding a view from another layout: the root must carry the tag for this
     * layout, otherwise a RuntimeException reports the tag that was found.
     */
    public static ItemSupplyOrderListOneBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_supply_order_list_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSupplyOrderListOneBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
