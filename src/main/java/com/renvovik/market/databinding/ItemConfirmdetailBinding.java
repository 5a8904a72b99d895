/*
 * Binds the item_confirmdetail layout to one ConfirmOrderBean.OrderListInfo and nests
 * ItemConfirmOrderAddressBinding as an included layout. setData, or setVariable with id 171,
 * stores the bean, registers it for change callbacks and marks it dirty. onFieldChange then turns
 * each property change of the bean into its own dirty bit. executeBindings takes and clears those
 * bits under the lock and reads only the properties whose bits are set. It pushes them into the
 * remark edit text, merchant image, merchant name and tag view visibility, then runs the included
 * binding. invalidateAll and hasPendingBindings also forward to the included binding, so both
 * layouts are invalidated and reported together.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.renvovik.commonlib.view.RecycleEditText;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.ConfirmOrderBean;
import com.renvovik.market.R;
import com.renvovik.publiclib.view.tagview.OptimalStoreTagView;

/**
 * DataBinding layout of the item: item_confirmdetail.xml
 */
@SuppressWarnings("all")
public class ItemConfirmdetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 10 of the bindings array holds the included address layout, bound as
        // ItemConfirmOrderAddressBinding under the root at index 0; the array size of 25 covers
        // slots 0 to 24.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"item_confirm_order_address"}, new int[]{10}, new int[]{R.layout.item_confirm_order_address});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expression take slots 11 to 24, and views with expressions
        // take slots 1 to 9, so the constructor's casts depend on this split.
        sViewsWithIds.put(R.id.ll_goods, 11);
        sViewsWithIds.put(R.id.tv_shop_coupon_numbers, 12);
        sViewsWithIds.put(R.id.tv_next_icon, 13);
        sViewsWithIds.put(R.id.tv_send_type, 14);
        sViewsWithIds.put(R.id.tv_my_account_with_month, 15);
        sViewsWithIds.put(R.id.tv_my_account_with_month_balance, 16);
        sViewsWithIds.put(R.id.tv_can_available_credit, 17);
        sViewsWithIds.put(R.id.switch_credit, 18);
        sViewsWithIds.put(R.id.tv_credit_balance_not_enough, 19);
        sViewsWithIds.put(R.id.tv_invoice_info_left, 20);
        sViewsWithIds.put(R.id.tv_invoice_info, 21);
        sViewsWithIds.put(R.id.tv_account_money, 22);
        sViewsWithIds.put(R.id.tv_rmb, 23);
        sViewsWithIds.put(R.id.tv_account_number, 24);
    }

    @NonNull
    public final RecycleEditText etBuyerMarker;
    @NonNull
    public final ItemConfirmOrderAddressBinding iAddressItem;
    @NonNull
    public final RenvovikImageView ivMerchant;
    @NonNull
    public final LinearLayout llGoods;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final OptimalStoreTagView mboundView3;
    /**
     * The bound bean. When it is null, every bound value is read as null, and the tag view's
     * visibility becomes GONE.
     */
    @Nullable
    private ConfirmOrderBean.OrderListInfo mData;
    /**
     * Bit layout: 0x1 the included address binding, 0x2 the bean itself, 0x4 avatar, 0x8 company,
     * 0x10 protocol_type, 0x20 remark, 0x40 full invalidation; starts at -1, but the constructor's
     * invalidateAll sets it to 0x40.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rlBuyerMarker;
    @NonNull
    public final RelativeLayout rlInvoiceInfo;
    @NonNull
    public final RelativeLayout rlMyAccountWithMonth;
    @NonNull
    public final RelativeLayout rlSendType;
    @NonNull
    public final RelativeLayout rlShopCoupon;
    @NonNull
    public final Switch switchCredit;
    public final TextView tvAccountMoney;
    public final TextView tvAccountNumber;
    public final TextView tvCanAvailableCredit;
    public final TextView tvCreditBalanceNotEnough;
    @NonNull
    public final TextView tvInvoiceInfo;
    @NonNull
    public final TextView tvInvoiceInfoLeft;
    @NonNull
    public final TextView tvMerchant;
    public final TextView tvMyAccountWithMonth;
    public final TextView tvMyAccountWithMonthBalance;
    public final TextView tvNextIcon;
    public final TextView tvRmb;
    public final TextView tvSendType;
    public final TextView tvShopCouponNumbers;

    public ItemConfirmdetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots, 0 for the included binding and 1 for the bean,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.etBuyerMarker = (RecycleEditText) bindings[9];
        this.etBuyerMarker.setTag(null);
        this.iAddressItem = (ItemConfirmOrderAddressBinding) bindings[10];
        // Registers the include as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.iAddressItem);
        this.ivMerchant = (RenvovikImageView) bindings[1];
        this.ivMerchant.setTag(null);
        this.llGoods = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (OptimalStoreTagView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlBuyerMarker = (LinearLayout) bindings[8];
        this.rlBuyerMarker.setTag(null);
        this.rlInvoiceInfo = (RelativeLayout) bindings[7];
        this.rlInvoiceInfo.setTag(null);
        this.rlMyAccountWithMonth = (RelativeLayout) bindings[6];
        this.rlMyAccountWithMonth.setTag(null);
        this.rlSendType = (RelativeLayout) bindings[5];
        this.rlSendType.setTag(null);
        this.rlShopCoupon = (RelativeLayout) bindings[4];
        this.rlShopCoupon.setTag(null);
        this.switchCredit = (Switch) bindings[18];
        this.tvAccountMoney = (TextView) bindings[22];
        this.tvAccountNumber = (TextView) bindings[24];
        this.tvCanAvailableCredit = (TextView) bindings[17];
        this.tvCreditBalanceNotEnough = (TextView) bindings[19];
        this.tvInvoiceInfo = (TextView) bindings[21];
        this.tvInvoiceInfoLeft = (TextView) bindings[20];
        this.tvMerchant = (TextView) bindings[2];
        this.tvMerchant.setTag(null);
        this.tvMyAccountWithMonth = (TextView) bindings[15];
        this.tvMyAccountWithMonthBalance = (TextView) bindings[16];
        this.tvNextIcon = (TextView) bindings[13];
        this.tvRmb = (TextView) bindings[23];
        this.tvSendType = (TextView) bindings[14];
        this.tvShopCouponNumbers = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 171 is the same id that setData notifies, so setting the variable by id and calling
        // setData have the same effect; a value of any other type fails the cast with
        // ClassCastException.
        if (171 == variableId) {
            setData((ConfirmOrderBean.OrderListInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so it forces every bound value to be
            // recomputed; the include is invalidated too.
            mDirtyFlags = 64;
        }
        this.iAddressItem.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs the
        // include at the end of each pass.
        if (iAddressItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setData(@Nullable ConfirmOrderBean.OrderListInfo Data) {
        // Moves the change listener in slot 1 to this bean, so its later property changes arrive
        // at onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized (this) {
            // Setting 0x2 alone is enough, because every property mask in executeBindings includes
            // 0x2, so a new bean refreshes all four bound values.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under id 171 before the rebind is scheduled.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Nullable
    public ConfirmOrderBean.OrderListInfo getData() {
        return mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIAddressItem((ItemConfirmOrderAddressBinding) object, fieldId);
            case 1:
                return onChangeData((ConfirmOrderBean.OrderListInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 is handled, and it records the change in bit 0x1; any other id returns false,
     * so nothing is rebound.
     */
    private boolean onChangeIAddressItem(ItemConfirmOrderAddressBinding IAddressItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 means the whole bean changed and sets the same bit as setData; each named id sets
     * one bit, so a change to one property reapplies only that property's view, and unknown ids
     * return false.
     */
    private boolean onChangeData(ConfirmOrderBean.OrderListInfo Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // avatar
            case 38: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // company
            case 130: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // protocol_type
            case 481: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // remark
            case 529: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataProtocolTypeEquals1 = false;
        java.lang.String dataRemark = null;
        int rlMyAccountWithMonthAndroidVisibilityInt = 0;
        java.lang.String dataProtocolType = null;
        java.lang.String dataCompany = null;
        com.renvovik.httpbundle.bean.market.ConfirmOrderBean.OrderListInfo data = mData;
        java.lang.String dataAvatar = null;

        // 0x7e covers every bit except the include's 0x1, so a pass caused only by the include
        // skips all bean reads.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Worked example: after setData the flags are 0x2, which matches 0x62, 0x52, 0x4a and
            // 0x46, so all four properties are read; if only remark changes, the flags are 0x20,
            // and only this read and the edit-text update run.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (data != null) {
                        // read data.remark
                        dataRemark = data.getRemark();
                    }
            }
            // For example, protocol_type "1" gives View.VISIBLE, while "2", a null type or a null
            // bean gives View.GONE for the tag view.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (data != null) {
                        // read data.protocol_type
                        dataProtocolType = data.getProtocol_type();
                    }


                    // A plain string comparison with "1", guarded so that a null protocol_type
                    // stays false instead of throwing.
                    if (dataProtocolType != null) {
                        // read data.protocol_type.equals("1")
                        dataProtocolTypeEquals1 = dataProtocolType.equals("1");
                    }
                if((dirtyFlags & 0x52L) != 0) {
                    if(dataProtocolTypeEquals1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read data.protocol_type.equals("1") ? View.VISIBLE : View.GONE
                    rlMyAccountWithMonthAndroidVisibilityInt = dataProtocolTypeEquals1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (data != null) {
                        // read data.company
                        dataCompany = data.getCompany();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (data != null) {
                        // read data.avatar
                        dataAvatar = data.getAvatar();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Writes the remark only when the remark or the bean changed, so rebinds for other
            // properties leave the edit text's content alone.
            TextViewBindingAdapter.setText(this.etBuyerMarker, dataRemark);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Loads the avatar URL into the merchant image, with the user_none drawable from the
            // finance module's resources as the placeholder; the remaining arguments are fixed
            // values.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.ivMerchant, dataAvatar, getDrawableFromResource(ivMerchant, com.renvovik.finance.R.drawable.user_none), null, true, 0, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Uses the visibility computed from protocol_type above.
            this.mboundView3.setVisibility(rlMyAccountWithMonthAndroidVisibilityInt);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.tvMerchant, dataCompany);
        }
        // Runs the included address binding last on every pass, whatever bits were set.
        executeBindingsOn(iAddressItem);
    }

    @NonNull
    public static ItemConfirmdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfirmdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil with the given component, passing the parent
        // and attach flag through.
        return DataBindingUtil.<ItemConfirmdetailBinding>inflate(inflater, com.renvovik.trading.R.layout.item_confirmdetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemConfirmdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfirmdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_confirmdetail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemConfirmdetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfirmdetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout would break the constructor's casts, so it fails here with
        // a RuntimeException that names the wrong tag.
        if (!"layout/item_confirmdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConfirmdetailBinding(bindingComponent, view);
    }
}
