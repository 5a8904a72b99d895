/*
 * Binds one part-order list row to a PartOrderListBean.DataBean. setData registers the bean for
 * change callbacks and marks it dirty, and onChangeData turns each watched field change into its
 * own bit in mDirtyFlags. executeBindings then copies and clears those bits and refreshes only the
 * views whose masks they hit. Bit 0x80 forces every view to refresh, and the constructor sets it
 * through invalidateAll so the first pass fills the whole row. Every inflate overload and bind
 * ends in the constructor, after the root view's tag has been checked.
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

import com.renvovik.commonlib.TeamImageView.SynthesizedImageView;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.market.R;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.OrderViewBottomButtonGroup;

public class ItemOrderListMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that are captured only by id to slots 8 to 12; slots 0 to 7 hold the views
     * that receive values in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.siv_part_head_campany, 8);
        sViewsWithIds.put(R.id.ll_order_status, 9);
        sViewsWithIds.put(R.id.tv_order_company, 10);
        sViewsWithIds.put(R.id.ll_products, 11);
        sViewsWithIds.put(R.id.tv_discount, 12);
    }

    public final LinearLayout llOrderStatus;
    public final LinearLayout llProducts;
    public final OrderViewBottomButtonGroup ovbbg;
    public final SynthesizedImageView sivPartHeadCampany;
    public final TextView tvAllProductPrice;
    public final TextView tvCount;
    public final TextView tvDiscount;
    public final TextView tvOldProductPrice;
    public final TextView tvOrderCompany;
    public final TextView tvOrderStatus;
    public final TextView tvOrderTime;
    public final TextView tvWhiteBar;
    // views
    private final LinearLayout mboundView0;
    // variables
    private PartOrderListBean.DataBean mData;

    public ItemOrderListMoreBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects; the only one is data, registered as local field
        // 0 in setData.
        super(bindingComponent, root, 1);
        // 13 is the slot count, one past the highest index used (12 for tv_discount), so every
        // index read below exists.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.llOrderStatus = (LinearLayout) bindings[9];
        this.llProducts = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only views written by executeBindings have their tag cleared here; the id-only views at
        // slots 8 to 12 keep theirs.
        this.mboundView0.setTag(null);
        this.ovbbg = (OrderViewBottomButtonGroup) bindings[7];
        this.ovbbg.setTag(null);
        this.sivPartHeadCampany = (SynthesizedImageView) bindings[8];
        this.tvAllProductPrice = (TextView) bindings[6];
        this.tvAllProductPrice.setTag(null);
        this.tvCount = (TextView) bindings[4];
        this.tvCount.setTag(null);
        this.tvDiscount = (TextView) bindings[12];
        this.tvOldProductPrice = (TextView) bindings[5];
        this.tvOldProductPrice.setTag(null);
        this.tvOrderCompany = (TextView) bindings[10];
        this.tvOrderStatus = (TextView) bindings[1];
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime = (TextView) bindings[2];
        this.tvOrderTime.setTag(null);
        this.tvWhiteBar = (TextView) bindings[3];
        this.tvWhiteBar.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser has set mDirtyFlags to all ones, and narrows it to the
        // single invalidate-all bit before the first bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so the next pass recomputes every
            // bound view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included layouts, pending work means only this binding's own dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 171 is the same id setData reports through notifyPropertyChanged; any other id
            // leaves the binding untouched and returns false, so the caller knows the variable
            // does not belong here.
            case 171:
                setData((PartOrderListBean.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(PartOrderListBean.DataBean Data) {
        // Watching the new bean in slot 0 lets its field notifications reach onFieldChange;
        // passing null stops watching the previous one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new bean, or null, refreshes all bound views and not
            // just the field-specific ones.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public PartOrderListBean.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the one used by updateRegistration in setData; returning true from
                // here is what makes the base class schedule a rebind.
                return onChangeData((PartOrderListBean.DataBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(PartOrderListBean.DataBean Data, int fieldId) {
        // Field id 0 means the bean reported all of its properties changed, so it is handled like
        // a new bean.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 19) {
            // all_amount
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 224) {
            // good_sum
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 401) {
            // old_amount
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 421) {
            // order_status_name
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 442) {
            // pay_method
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 528) {
            // remaining_time
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id, change_types for example, sets no bit and triggers no rebind, so the
        // old-price visibility only follows change_types when data is replaced or everything is
        // invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // updated set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tvAllProductPriceText = null;
        String tvCountText = null;
        String tvOldProductPriceText = null;
        String orderStatusName = null;
        String remainingTime = null;
        int tvOrderStatusVisibility = 0;
        int tvOrderTimeVisibility = 0;
        int tvOldProductPriceVisibility = 0;
        int tvWhiteBarVisibility = 0;
        PartOrderListBean.DataBean mData = this.mData;

        // Each inner mask is 0x80 | 0x1 | one field bit; for example, a lone pay_method change
        // sets 0x8, which matches only 0x89, so only tvWhiteBar's visibility is recomputed and
        // every other view keeps its text.
        if ((dirtyFlags & 0xffL) != 0) {
            // A null bean passes null to the formatter rather than failing, and the has_account
            // string is used as the format pattern.
            if ((dirtyFlags & 0x91L) != 0) {
                // read data.good_sum
                tvCountText = CommonUtils.getStringFormat(tvCount.getResources().getString(R.string.has_account),
                        mData != null ? mData.getGood_sum() : null);
            }
            // The rmb_unit text is placed before the trimmed old amount, and null is passed
            // through when there is no bean.
            if ((dirtyFlags & 0xa1L) != 0) {
                // read data.old_amount
                tvOldProductPriceText = tvOldProductPrice.getResources().getString(R.string.rmb_unit)
                        + CommonUtils.renvovikMoneyTrim(mData != null ? mData.getOld_amount() : null);
            }
            if ((dirtyFlags & 0x83L) != 0) {
                // read data.order_status_name
                orderStatusName = mData != null ? mData.getOrder_status_name() : null;
                // An empty or missing status name hides the status view instead of leaving a blank
                // gap.
                tvOrderStatusVisibility = CommonUtils.isEmpty(orderStatusName) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                // read data.remaining_time
                remainingTime = mData != null ? mData.getRemaining_time() : null;
                tvOrderTimeVisibility = CommonUtils.isEmpty(remainingTime) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                // read data.change_types
                tvOldProductPriceVisibility = "0".equals(mData != null ? mData.getChange_types() : null)
                        ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                // read data.all_amount
                tvAllProductPriceText = tvAllProductPrice.getResources().getString(R.string.rmb_unit)
                        + CommonUtils.getPointValueTrimZero(mData != null ? mData.getAll_amount() : null, 2);
            }
            if ((dirtyFlags & 0x89L) != 0) {
                // read data.pay_method == wallet
                String payMethod = mData != null ? mData.getPay_method() : null;
                // The payment method is compared with the wallet string from resources, so the bar
                // shows only on an exact match; a null method hides it.
                boolean paidByWallet = payMethod != null
                        && payMethod.equals(tvWhiteBar.getResources().getString(R.string.wallet));
                tvWhiteBarVisibility = paidByWallet ? View.VISIBLE : View.GONE;
            }
        }
        // The button group takes the whole bean, so it is set up again only when data is set or
        // everything is invalidated, never on a single field change.
        if ((dirtyFlags & 0x81L) != 0) {
            OrderViewBottomButtonGroup.init(this.ovbbg, 0, mData, (CommonOrderDetail.DataBean) null,
                    (SupplyOrderItem.DataEntity) null, (String) null);
            this.tvOldProductPrice.setVisibility(tvOldProductPriceVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Each write uses the same mask as the computation above, so a view never gets a
            // default null or 0 that was not recomputed in this pass.
            TextViewBindingAdapter.setText(this.tvAllProductPrice, tvAllProductPriceText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, tvCountText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.tvOldProductPrice, tvOldProductPriceText);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatusName);
            this.tvOrderStatus.setVisibility(tvOrderStatusVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderTime, remainingTime);
            this.tvOrderTime.setVisibility(tvOrderTimeVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.tvWhiteBar.setVisibility(tvWhiteBarVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component; passing root lets layout params come from the parent
     * even when attachToRoot is false.
     */
    public static ItemOrderListMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderListMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return DataBindingUtil.<ItemOrderListMoreBinding>inflate(inflater, com.renvovik.trading.R.layout.item_order_list_more, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderListMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderListMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_order_list_more, null, false), bindingComponent);
    }
    public static ItemOrderListMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderListMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag names this layout; a view inflated from any other layout is rejected here,
        // before the casts in the constructor could fail.
        if (!"layout/item_order_list_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderListMoreBinding(bindingComponent, view);
    }
	/* flag mapping
		flag 0 (0x1L): data
		flag 1 (0x2L): data.order_status_name
		flag 2 (0x4L): data.remaining_time
		flag 3 (0x8L): data.pay_method
		flag 4 (0x10L): data.good_sum
		flag 5 (0x20L): data.old_amount
		flag 6 (0x40L): data.all_amount
		flag 7 (0x80L): invalidate all
    flag mapping end*/
}
