/*
 * Binds one PartOrderListBean.DataBean order to a list-row layout. The row shows the company
 * avatar, status, remaining time, company name, item count, old and total price, a bar shown only
 * for wallet payment, and a bottom button group. setData and property changes on the observed bean
 * set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * recomputes each derived value whose mask matches, then applies it to its views. Bit 1 means a
 * new or wholly changed bean and 0x200 a full invalidation; these two are part of every mask,
 * while the single-field bits 0x2 to 0x100 each refresh only the views fed by that field.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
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

public class ItemSupplyOrderListMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views have ids but no binding expression; this map lets mapBindings place them at
     * slots 10 to 12 by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_order_status, 10);
        sViewsWithIds.put(R.id.ll_products, 11);
        sViewsWithIds.put(R.id.tv_discount, 12);
    }

    public final LinearLayout llOrderStatus;
    public final LinearLayout llProducts;
    private final LinearLayout mboundView0;
    public final OrderViewBottomButtonGroup ovbbg;
    public final RenvovikImageView sdvPartHeadCampany;
    public final TextView tvAllProductPrice;
    public final TextView tvCount;
    public final TextView tvDiscount;
    public final TextView tvOldProductPrice;
    public final TextView tvOrderCompany;
    public final TextView tvOrderStatus;
    public final TextView tvOrderTime;
    public final TextView tvWhiteBar;
    private PartOrderListBean.DataBean mData;

    private long mDirtyFlags = -1;

    public ItemSupplyOrderListMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Thirteen slots: 0 is the root, 1 to 9 are the tagged bound views, and 10 to 12 are the
        // id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // The id-only views carry no layout tag, so unlike the bound views they get no
        // setTag(null).
        this.llOrderStatus = (LinearLayout) bindings[10];
        this.llProducts = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ovbbg = (OrderViewBottomButtonGroup) bindings[9];
        this.ovbbg.setTag(null);
        this.sdvPartHeadCampany = (RenvovikImageView) bindings[1];
        this.sdvPartHeadCampany.setTag(null);
        this.tvAllProductPrice = (TextView) bindings[8];
        this.tvAllProductPrice.setTag(null);
        this.tvCount = (TextView) bindings[6];
        this.tvCount.setTag(null);
        this.tvDiscount = (TextView) bindings[12];
        this.tvOldProductPrice = (TextView) bindings[7];
        this.tvOldProductPrice.setTag(null);
        this.tvOrderCompany = (TextView) bindings[4];
        this.tvOrderCompany.setTag(null);
        this.tvOrderStatus = (TextView) bindings[2];
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime = (TextView) bindings[3];
        this.tvOrderTime.setTag(null);
        this.tvWhiteBar = (TextView) bindings[5];
        this.tvWhiteBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the full-invalidation bit included in every mask in executeBindings.
            mDirtyFlags = 512;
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
            // For example, setVariable(171, bean) calls setData and returns true; any other id
            // returns false.
            case 171: // data
                setData((PartOrderListBean.DataBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(PartOrderListBean.DataBean Data) {
        // Moves the listener in slot 0 from the previous bean to this one, so its property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 1 is in every mask below, so a new bean refreshes every view and re-initializes
            // the button group.
            mDirtyFlags |= 1;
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
                return onChangeData((PartOrderListBean.DataBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(PartOrderListBean.DataBean Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that every property changed, so it is treated like setData.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
            // Each known property id sets a single bit, for example all_amount sets 0x100, so only
            // views that read all_amount update; unknown ids return false and trigger no rebind.
            case 19: {
                // all_amount
                synchronized (this) {
                    mDirtyFlags |= 0x100;
                }
                return true;
            }
            case 38: {
                // avatar
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
            case 130: {
                // company
                synchronized (this) {
                    mDirtyFlags |= 0x10;
                }
                return true;
            }
            case 224: {
                // good_sum
                synchronized (this) {
                    mDirtyFlags |= 0x40;
                }
                return true;
            }
            case 401: {
                // old_amount
                synchronized (this) {
                    mDirtyFlags |= 0x80;
                }
                return true;
            }
            case 421: {
                // order_status_name
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
            }
            case 442: {
                // pay_method
                synchronized (this) {
                    mDirtyFlags |= 0x20;
                }
                return true;
            }
            case 528: {
                // remaining_time
                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps changes made during this pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int whiteBarVisibility = 0;
        java.lang.String dataGoodSum = null;
        java.lang.String dataRemainingTime = null;
        int orderTimeVisibility = 0;
        java.lang.String dataAllAmount = null;
        int oldPriceVisibility = 0;
        boolean dataPayMethodEqualsTvWhiteBarResourcesGetStringWallet = false;
        int orderStatusVisibility = 0;
        java.lang.String dataPayMethod = null;
        java.lang.String oldProductPriceText = null;
        java.lang.String tvCountResourcesGetStringHasAccountDataGoodSum = null;
        java.lang.String dataAvatar0 = null;
        java.lang.String tvAllProductPriceResourcesGetStringRMBDataAllAmount = null;
        boolean dataRemainingTimeIsEmpty = false;
        java.lang.String dataOldAmount = null;
        java.lang.String dataOldAmountTrimmed = null;
        boolean dataOrderStatusNameIsEmpty = false;
        boolean dataChangeTypesIsZero = false;
        java.lang.String dataChangeTypes = null;
        com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean data = mData;
        java.lang.String dataCompany = null;
        java.lang.String dataOrderStatusName = null;
        List<String> dataAvatar = null;

        // 0x3ff covers bits 0x1 to 0x200, so the value block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x241 is good_sum (0x40) plus bit 1 and full invalidation (0x200).
            if ((dirtyFlags & 0x241L) != 0) {

                    if (data != null) {
                        // read data.good_sum
                        dataGoodSum = data.getGood_sum();
                    }

                    // read CommonUtils.getStringFormat(@string/has_account, data.good_sum)
                    tvCountResourcesGetStringHasAccountDataGoodSum = CommonUtils.getStringFormat(tvCount.getResources().getString(R.string.has_account), dataGoodSum);
            }
            // 0x281 is old_amount (0x80) plus bit 1 and 0x200.
            if ((dirtyFlags & 0x281L) != 0) {


                    if (data != null) {
                        // read data.old_amount
                        dataOldAmount = data.getOld_amount();
                    }

                    // read CommonUtils.renvovikMoneyTrim(data.old_amount)
                    dataOldAmountTrimmed = CommonUtils.renvovikMoneyTrim(dataOldAmount);

                    // read @string/rmb_unit + CommonUtils.renvovikMoneyTrim(data.old_amount)
                    oldProductPriceText = tvOldProductPrice.getResources().getString(R.string.rmb_unit) + dataOldAmountTrimmed;
            }
            // 0x203 is avatar (0x2) plus bit 1 and 0x200.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (data != null) {
                        // read data.avatar
                        dataAvatar = data.getAvatar();
                    }

                    // getFromList returns null for an empty list instead of throwing, so a bean
                    // with no avatars loads a null source.
                    if (dataAvatar != null) {
                        // read data.avatar[0]
                        dataAvatar0 = getFromList(dataAvatar, 0);
                    }
            }
            // 0x205 is order_status_name (0x4) plus bit 1 and 0x200; the same value drives both
            // the status text and its visibility.
            if ((dirtyFlags & 0x205L) != 0) {


                    if (data != null) {
                        // read data.order_status_name
                        dataOrderStatusName = data.getOrder_status_name();
                    }

                    // read CommonUtils.isEmpty(data.order_status_name)
                    dataOrderStatusNameIsEmpty = CommonUtils.isEmpty(dataOrderStatusName);
                if((dirtyFlags & 0x205L) != 0) {
                    if(dataOrderStatusNameIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read CommonUtils.isEmpty(data.order_status_name) ? View.GONE : View.VISIBLE
                    orderStatusVisibility = dataOrderStatusNameIsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x209 is remaining_time (0x8) plus bit 1 and 0x200; as with the status, text and
            // visibility update together.
            if ((dirtyFlags & 0x209L) != 0) {


                    if (data != null) {
                        // read data.remaining_time
                        dataRemainingTime = data.getRemaining_time();
                    }

                    // read CommonUtils.isEmpty(data.remaining_time)
                    dataRemainingTimeIsEmpty = CommonUtils.isEmpty(dataRemainingTime);
                if((dirtyFlags & 0x209L) != 0) {
                    if(dataRemainingTimeIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read CommonUtils.isEmpty(data.remaining_time) ? View.GONE : View.VISIBLE
                    orderTimeVisibility = dataRemainingTimeIsEmpty ? View.GONE : View.VISIBLE;
            }
            // change_types has no field bit of its own in onChangeData, so it is re-read only for
            // a new bean or a full invalidation (0x201).
            if ((dirtyFlags & 0x201L) != 0) {


                    if (data != null) {
                        // read data.change_types
                        dataChangeTypes = data.getChange_types();
                    }

                    // read "0".equals(data.change_types)
                    dataChangeTypesIsZero = "0".equals(dataChangeTypes);
                if((dirtyFlags & 0x201L) != 0) {
                    if(dataChangeTypesIsZero) {
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read "0".equals(data.change_types) ? View.GONE : View.VISIBLE
                    oldPriceVisibility = dataChangeTypesIsZero ? View.GONE : View.VISIBLE;
            }
            // 0x301 is all_amount (0x100) plus bit 1 and 0x200.
            if ((dirtyFlags & 0x301L) != 0) {


                    if (data != null) {
                        // read data.all_amount
                        dataAllAmount = data.getAll_amount();
                    }

                    // read (@string/rmb) + (data.all_amount)
                    tvAllProductPriceResourcesGetStringRMBDataAllAmount = (tvAllProductPrice.getResources().getString(R.string.rmb)) + (dataAllAmount);
            }
            // 0x221 is pay_method (0x20) plus bit 1 and 0x200.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (data != null) {
                        // read data.pay_method
                        dataPayMethod = data.getPay_method();
                    }

                    // read (data.pay_method.equals(tvWhiteBar.getResources().getString(R.string.wallet)))
                    dataPayMethodEqualsTvWhiteBarResourcesGetStringWallet = (dataPayMethod != null) ? (dataPayMethod.equals(tvWhiteBar.getResources().getString(R.string.wallet))) : false;
                if((dirtyFlags & 0x221L) != 0) {
                    if(dataPayMethodEqualsTvWhiteBarResourcesGetStringWallet) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (data.pay_method.equals(tvWhiteBar.getResources().getString(R.string.wallet))) ? View.VISIBLE : View.GONE
                    whiteBarVisibility = dataPayMethodEqualsTvWhiteBarResourcesGetStringWallet ? View.VISIBLE : View.GONE;
            }
            // 0x211 is company (0x10) plus bit 1 and 0x200.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (data != null) {
                        // read data.company
                        dataCompany = data.getCompany();
                    }
            }
        }
        // Uses the same 0x201 mask as change_types, so the button group is re-initialized only for
        // a new bean or a full invalidation, not for single-field changes.
        if ((dirtyFlags & 0x201L) != 0) {

            // Passes this row's bean with the literal 2 and nulls for the other order-detail
            // arguments.
            com.renvovik.market.view.OrderViewBottomButtonGroup.init(this.ovbbg, 2, data, (CommonOrderDetail.DataBean) null, (SupplyOrderItem.DataEntity) null, (java.lang.String) null);
            this.tvOldProductPrice.setVisibility(oldPriceVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Loads the first avatar entry into the head image; when it is null, the call still
            // runs with a null source.
            ImageViewBinding.loadImage(this.sdvPartHeadCampany, dataAvatar0, (Drawable) null, (Drawable) null, true, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllProductPrice, tvAllProductPriceResourcesGetStringRMBDataAllAmount);
        }
        // tvCount is refreshed from the has_account text computed under mask 0x241.
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountResourcesGetStringHasAccountDataGoodSum);
        }
        // The old-price text is set independently of its visibility, which was set above under
        // mask 0x201.
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldProductPrice, oldProductPriceText);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCompany, dataCompany);
        }
        // Text and visibility of the status are applied together, so a hidden status still holds
        // its latest text.
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, dataOrderStatusName);
            this.tvOrderStatus.setVisibility(orderStatusVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, dataRemainingTime);
            this.tvOrderTime.setVisibility(orderTimeVisibility);
        }
        // Only visibility is bound on tvWhiteBar; its text stays as the layout defines it.
        if ((dirtyFlags & 0x221L) != 0) {

            this.tvWhiteBar.setVisibility(whiteBarVisibility);
        }
    }

    public static ItemSupplyOrderListMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSupplyOrderListMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSupplyOrderListMoreBinding) DataBindingUtil.<ItemSupplyOrderListMoreBinding>inflate(inflater, com.renvovik.trading.R.layout.item_supply_order_list_more, root, attachToRoot, bindingComponent);
    }

    public static ItemSupplyOrderListMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSupplyOrderListMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_supply_order_list_more, null, false), bindingComponent);
    }

    public static ItemSupplyOrderListMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSupplyOrderListMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/item_supply_order_list_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSupplyOrderListMoreBinding(bindingComponent, view);
    }
}
