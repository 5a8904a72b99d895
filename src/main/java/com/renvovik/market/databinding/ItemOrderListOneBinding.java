/*
 * Binds one row of an order list to two observable beans: an order (`data`) and one of its line
 * items (`item`). The setters and the property-change callbacks only OR bits into `mDirtyFlags`
 * and ask the base class for a rebind. `executeBindings` later takes those bits and recomputes
 * just the text, images and visibility that depend on them. `invalidateAll` sets the full-rebind
 * bit so that every view is refreshed together. Calls can come from any thread, so each read or
 * write of the flags is guarded by the binding's own lock.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.market.R;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.OrderViewBottomButtonGroup;

import java.util.List;

/**
 * Each view field is filled once in the constructor from the array returned by `mapBindings`. The
 * two bean fields are read only by `executeBindings`.
 */
public class ItemOrderListOneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RenvovikImageView jiv;

    public final LinearLayout llOrderStatus;
    public final LinearLayout llTitle;
    private final LinearLayout mboundView0;

    public final OrderViewBottomButtonGroup ovbbg;

    public final RenvovikImageView sdvPartHeadCampany;
    public final TextView tvAllProductPrice;
    public final TextView tvCount;
    public final TextView tvNum;
    public final TextView tvOldProductPrice;
    public final TextView tvOrderCompany;
    public final TextView tvOrderStatus;
    public final TextView tvOrderTime;
    public final TextView tvPrice;
    public final TextView tvSpec;
    public final TextView tvTitle;
    public final TextView tvWhiteBar;
    /**
     * Registered as observable local field 1. Its property changes arrive through `onChangeData`.
     */
    private PartOrderListBean.DataBean mData;

    /**
     * Registered as observable local field 0. Its property changes arrive through `onChangeItem`.
     */
    private PartOrderListBean.DataBean.OrderItemsBean mItem;

    /**
     * Starts with every bit set. The constructor's `invalidateAll` then replaces this with the
     * single full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    static
    {
        // The layout has no included sub-layouts.
        sIncludes = null;

        // Views that have ids but no binding expressions. They get array slots 15 and 16, after
        // the fourteen bound views and the root at slot 0.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.ll_order_status, 15);

        sViewsWithIds.put(R.id.ll_title, 16);
    }

    public ItemOrderListOneBinding(DataBindingComponent bindingComponent, View root)
    {
        // The 2 is the number of observable local fields: item at slot 0 and data at slot 1.
        super(bindingComponent, root, 2);

        // Walks the inflated tree once and returns all 17 views, indexed by their binding slot.
        Object[] arrayOfObject = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.jiv = ((RenvovikImageView)arrayOfObject[5]);
        // Clears the binding tags the layout placed on the bound views, so that only the root
        // keeps a tag.
        this.jiv.setTag(null);
        this.llOrderStatus = ((LinearLayout)arrayOfObject[15]);
        this.llTitle = ((LinearLayout)arrayOfObject[16]);
        this.mboundView0 = ((LinearLayout)arrayOfObject[0]);
        this.mboundView0.setTag(null);

        this.ovbbg = ((OrderViewBottomButtonGroup)arrayOfObject[14]);
        this.ovbbg.setTag(null);

        this.sdvPartHeadCampany = ((RenvovikImageView)arrayOfObject[1]);
        this.sdvPartHeadCampany.setTag(null);

        this.tvAllProductPrice = ((TextView)arrayOfObject[13]);
        this.tvAllProductPrice.setTag(null);
        this.tvCount = ((TextView)arrayOfObject[11]);
        this.tvCount.setTag(null);

        this.tvNum = ((TextView)arrayOfObject[9]);
        this.tvNum.setTag(null);

        this.tvOldProductPrice = ((TextView)arrayOfObject[12]);
        this.tvOldProductPrice.setTag(null);

        this.tvOrderCompany = ((TextView)arrayOfObject[4]);
        this.tvOrderCompany.setTag(null);

        this.tvOrderStatus = ((TextView)arrayOfObject[2]);
        this.tvOrderStatus.setTag(null);

        this.tvOrderTime = ((TextView)arrayOfObject[3]);
        this.tvOrderTime.setTag(null);

        this.tvPrice = ((TextView)arrayOfObject[6]);
        this.tvPrice.setTag(null);

        this.tvSpec = ((TextView)arrayOfObject[8]);
        this.tvSpec.setTag(null);

        this.tvTitle = ((TextView)arrayOfObject[7]);
        this.tvTitle.setTag(null);

        this.tvWhiteBar = ((TextView)arrayOfObject[10]);
        this.tvWhiteBar.setTag(null);

        // Stores this binding on the root view so that later lookups of the view can find it.
        setRootTag(root);

        // Schedules the first full bind. Until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    public static ItemOrderListOneBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderListOneBinding bind(View view, DataBindingComponent bindingComponent)
    {
        // The root must carry this layout's binding tag. Passing a view from any other layout
        // throws instead of producing a wrong cast.
        if (!"layout/item_order_list_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderListOneBinding(bindingComponent, view);
    }

    public static ItemOrderListOneBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderListOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent)
    {
        // Inflates without a parent, so layout params from a container are not applied. The layout
        // resource comes from the trading module's `R`.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_order_list_one, null, false), bindingComponent);
    }

    public static ItemOrderListOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderListOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent)
    {
        // Lets `DataBindingUtil` create the binding, which then reaches `bind` through the
        // generated mapper.
        return (ItemOrderListOneBinding)DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_order_list_one, root, attachToRoot, bindingComponent);
    }

    // Dirty bits: 0x1 item, 0x2 data, 0x4-0x4000 single properties, 0x8000 full rebind.
    protected void executeBindings()
    {
        // The flags are copied and cleared under the lock. Any change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        long flag = 0;
        PartOrderListBean.DataBean.OrderItemsBean mItem = null;
        PartOrderListBean.DataBean mData = null;
        synchronized(this)
        {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Local copies keep this pass consistent even if a setter swaps a bean midway.
        mItem = this.mItem;
        mData = this.mData;

        String img = null, avatar = null, aliName = null, sku = null, price = null, productCount = null;
        String orderCompany = null, orderStatus = null, timeYushou = null, oldPrice = null, changeTextFormat = null, goodCount = null;
        boolean noOrderStatus = false;
        boolean timeNullTag = false;
        boolean noChangeTag = false;
        boolean walletTag = false;

        // `0x807D` is the item bits plus full rebind. Each inner mask adds the whole-item bit
        // `0x1` to one property bit. For example, an item change with field 464 sets only `0x8`,
        // which matches `0x8009` alone, so only `tvPrice` is recomputed.
        if ((0x807DL & flag) != 0) {
            if ((0x8005L & flag) != 0) {
                if (mItem != null) {
                    img = mItem.getItem_img();
                }
            }
            if ((0x8011L & flag) != 0) {
                if (mItem != null) {
                    aliName = mItem.getCommodity_name();
                }
            }
            if ((0x8009L & flag) != 0) {
                if (mItem != null) {
                    price = mItem.getPrice();
                }

                // The currency prefix is prepended even when the item is null.
                String temp = CommonUtils.renvovikMoneyTrim(price);
                price = this.tvPrice.getResources()
                        .getString(R.string.rmb) + temp;
            }
            if ((0x8041L & flag) != 0) {
                // Java string concatenation turns a missing item or number into the text "xnull".
                productCount = "x" + (mItem != null ? mItem.getNumber() : null);
            }
            if ((0x8021L & flag) != 0) {
                if (mItem != null) {
                    sku = mItem.getSku_product_text();
                }
            }
        }

        // `0xFF82` is the data bits plus full rebind. Each inner mask pairs the whole-data bit
        // `0x2` with one property bit from `onChangeData`.
        if ((0xFF82L & flag) != 0) {
            if ((0x9002L & flag) != 0) {
                if (mData != null) {
                    goodCount = mData.getGood_sum();
                }

                // The count is substituted into the `has_account` format string through
                // `CommonUtils.getStringFormat`.
                goodCount = CommonUtils.getStringFormat(this.tvCount.getResources()
                        .getString(R.string.has_account), goodCount);
            }

            if ((0xA002L & flag) != 0) {
                String temp = CommonUtils.renvovikMoneyTrim(mData != null ? mData.getOld_amount() : null);
                oldPrice = this.tvOldProductPrice.getResources()
                        .getString(R.string.rmb_unit) + temp;
            }

            if ((0x8082L & flag) != 0) {
                List<String> avatars = null;
                if (mData != null) {
                    avatars = mData.getAvatar();
                }
                if (avatars != null) {
                    // Only the first avatar in the list is shown.
                    avatar = getFromList(avatars, 0);
                }
            }

            if ((0x8102L & flag) != 0) {
                if (mData != null) {
                    orderStatus = mData.getOrder_status_name();
                }
                // This result controls both the status text and its visibility further down.
                noOrderStatus = CommonUtils.isEmpty(orderStatus);

                if ((0x8102L & flag) != 0) {
                    if (noOrderStatus) {
                        flag |= 0x80000L;
                    } else {
                        flag |= 0x40000L;
                    }
                }
            }

            if ((0x8202L & flag) != 0) {
                if (mData != null) {
                    timeYushou = mData.getRemaining_time();
                }
                timeNullTag = CommonUtils.isEmpty(timeYushou);
                if ((0x8202L & flag) != 0) {
                    if (timeNullTag) {
                        flag |= 0x200000L;
                    } else {
                        flag |= 0x100000L;
                    }
                }
            }

            if ((0x8002L & flag) != 0) {
                // `"0".equals` tolerates null, so a null bean or null change type counts as not
                // "0" and leaves the old price visible.
                noChangeTag = "0".equals(mData != null ? mData.getChange_types() : null);

                if ((0x8002L & flag) != 0) {
                    if (noChangeTag) {
                        flag |= 0x800000L;
                    } else {
                        flag |= 0x400000L;
                    }
                }
            }

            if ((0xC002L & flag) != 0) {
                // The total is formatted to two decimal places by `getPointValueTrimZero`, then
                // prefixed with the `rmb_unit` string.
                changeTextFormat = CommonUtils.getPointValueTrimZero(mData != null ? mData.getAll_amount() : null, 2);
                changeTextFormat = this.tvAllProductPrice.getResources()
                        .getString(R.string.rmb_unit) + changeTextFormat;
            }

            if ((0x8802L & flag) != 0) {
                String payMethod = null;
                if (mData != null) {
                    payMethod = mData.getPay_method();
                }
                if (payMethod != null) {
                    // The pay method is compared with a localized string resource, so the result
                    // depends on the device locale's `wallet` text.
                    walletTag = payMethod.equals(this.tvWhiteBar.getResources().getString(R.string.wallet));
                }
                if ((0x8802L & flag) != 0) {
                    if (walletTag) {
                        flag |= 0x20000L;
                    } else {
                        flag |= 0x10000L;
                    }
                }
            }

            if ((0x8402L & flag) != 0) {
                if (mData != null) {
                    orderCompany = mData.getCompany();
                }
            }
        }

        if ((0x8005L & flag) != 0) {

            // The image load is reached by the item image bit `0x4`, a whole-item change, or a
            // full rebind.
            ImageViewBinding.loadImage(this.jiv, img, null, null, false, 0.0F, null);

        }

        if ((0x8002L & flag) != 0) {

            // The button group is initialized only on a whole-data change or a full rebind.
            // Single-property changes on the order do not refresh it.
            OrderViewBottomButtonGroup.init(this.ovbbg, 0, mData, (CommonOrderDetail.DataBean) null, (SupplyOrderItem.DataEntity) null, (String) null);

            // Visibility follows only a whole-data change, while the old price's text follows bit
            // `0x2000` (mask `0xA002`). A change with field 401 therefore updates the text but
            // leaves the visibility unchanged.
            this.tvOldProductPrice.setVisibility(noChangeTag ? View.GONE : View.VISIBLE);

        }

        if ((0x8082L & flag) != 0) {

            // The `user_none` drawable serves as both placeholder and error image. The `true` flag
            // is the one argument here that differs from the product image load.
            ImageViewBinding.loadImage(this.sdvPartHeadCampany, avatar, getDrawableFromResource(this.sdvPartHeadCampany, com.renvovik.finance.R.drawable.user_none), getDrawableFromResource(this.sdvPartHeadCampany, com.renvovik.finance.R.drawable.user_none), true, 0.0F, null);
        }

        if ((0xC002L & flag) != 0) {
            TextViewBindingAdapter.setText(this.tvAllProductPrice, changeTextFormat);
        }
        if ((0x9002L & flag) != 0) {

            TextViewBindingAdapter.setText(this.tvCount, goodCount);
        }
        if ((0x8041L & flag) != 0) {

            TextViewBindingAdapter.setText(this.tvNum, productCount);
        }
        if ((0xA002L & flag) != 0) {

            TextViewBindingAdapter.setText(this.tvOldProductPrice, oldPrice);
        }

        if ((0x8402L & flag) != 0) {

            TextViewBindingAdapter.setText(this.tvOrderCompany, orderCompany);
        }
        if ((0x8102L & flag) != 0) {

            TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatus);
            // An empty or null status hides the view rather than showing blank text.
            this.tvOrderStatus.setVisibility(noOrderStatus ?  View.GONE : View.VISIBLE);

        }

        if ((0x8202L & flag) != 0) {

            TextViewBindingAdapter.setText(this.tvOrderTime, timeYushou);
            this.tvOrderTime.setVisibility(timeNullTag ?  View.GONE : View.VISIBLE);

        }
        if ((0x8009L & flag) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, price);
        }
        if ((0x8021L & flag) != 0) {

            TextViewBindingAdapter.setText(this.tvSpec, sku);
        }

        if ((0x8011L & flag) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, aliName);

        }

        if ((0x8802L & flag) != 0) {
            // The white bar is shown only when the pay method matched the `wallet` string. A null
            // pay method keeps it hidden.
            this.tvWhiteBar.setVisibility(walletTag ? View.VISIBLE : View.GONE);

        }
    }

    public PartOrderListBean.DataBean getData()
    {
        return this.mData;
    }

    public PartOrderListBean.DataBean.OrderItemsBean getItem()
    {
        return this.mItem;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the full-rebind bit left by `invalidateAll`
            // before the first pass.
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits. That is enough because `0x8000` is part
            // of every mask in `executeBindings`.
            this.mDirtyFlags = 32768L;
        }
        // The rebind is deferred rather than run here. Several invalidations before the next frame
        // collapse into one pass.
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The slot numbers match the first argument given to `updateRegistration` in `setItem` and
        // `setData`.
        switch (localFieldId) {
            case 0:
                return onChangeItem((PartOrderListBean.DataBean.OrderItemsBean)object, fieldId);
            case 1:
                return onChangeData((PartOrderListBean.DataBean)object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(PartOrderListBean.DataBean object, int fieldId)
    {
        switch(fieldId)
        {
            // Field 0 means the whole bean changed. It sets bit `0x2`, which every data mask
            // includes, so all order-derived views refresh.
            case 0:
                synchronized(this)
                {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            case 19:
                synchronized(this)
                {
                    this.mDirtyFlags |= 16384L;
                }

                return true;
            case 38:
                synchronized(this)
                {
                    this.mDirtyFlags |= 128L;
                }

                return true;
            case 421:
                synchronized(this)
                {
                    this.mDirtyFlags |= 256L;
                }

                return true;
            case 528:
                synchronized(this)
                {
                    this.mDirtyFlags |= 512L;
                }

                return true;
            case 130:
                synchronized(this)
                {
                    this.mDirtyFlags |= 1024L;
                }

                return true;
            case 442:
                synchronized(this)
                {
                    this.mDirtyFlags |= 2048L;
                }

                return true;
            case 224:
                synchronized(this)
                {
                    this.mDirtyFlags |= 4096L;
                }

                return true;
            case 401:
                synchronized(this)
                {
                    this.mDirtyFlags |= 8192L;
                }

                return true;
            // An unrecognised property returns false, so the base class does not schedule a rebind
            // for it.
            default:
                return false;
        }

    }

    private boolean onChangeItem(PartOrderListBean.DataBean.OrderItemsBean object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 331:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 574:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            case 464:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 395:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            case 128:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    public void setData(PartOrderListBean.DataBean data) {
        // Moves the change listener from the previous bean to the new one. This must happen before
        // the field is replaced, so later property changes of the new bean reach `onChangeData`.
        updateRegistration(1, data);
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies observers of this binding that variable 171 changed. This id is the same one
        // `setVariable` routes to this setter.
        notifyPropertyChanged(171);
        // Uses the deferred rebind, so the views update on the next frame rather than inside the
        // setter.
        super.requestRebind();
    }

    public void setItem(PartOrderListBean.DataBean.OrderItemsBean item) {
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids that this layout does not declare return false and leave both beans unchanged.
        switch (variableId) {
            case 328:
                setItem((PartOrderListBean.DataBean.OrderItemsBean) variable);
                break;
            case 171:
                setData((PartOrderListBean.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
