/*
 * Binds a shop entry layout to a ReSelectCouponBean.ShopInfos object and uses its protocol_type to
 * decide whether storeTagView is shown. setData registers the object for change callbacks and
 * marks it dirty, and onChangeData turns property callbacks into dirty bits. executeBindings
 * consumes those bits under the instance lock and sets the tag's visibility. The many merchant,
 * freight, coupon, account and invoice views are exposed as fields by id or tag, but this class
 * writes none of them.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.ReSelectCouponBean;
import com.renvovik.market.R;
import com.renvovik.publiclib.view.tagview.OptimalStoreTagView;

public class ItemReSelectCouponBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives slots 6 to 20 to views found by id; slots 1 to 5 hold storeTagView and the four
     * RelativeLayout rows, found by tag, with the root at 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_merchant, 6);
        sViewsWithIds.put(R.id.tv_merchant, 7);
        sViewsWithIds.put(R.id.ll_goods, 8);
        sViewsWithIds.put(R.id.tv_cost_freight, 9);
        sViewsWithIds.put(R.id.tv_shop_coupon, 10);
        sViewsWithIds.put(R.id.tv_shop_coupon_numbers, 11);
        sViewsWithIds.put(R.id.tv_next_icon, 12);
        sViewsWithIds.put(R.id.tv_my_account_with_month, 13);
        sViewsWithIds.put(R.id.tv_can_available_credit, 14);
        sViewsWithIds.put(R.id.tv_invoice_info_name, 15);
        sViewsWithIds.put(R.id.tv_invoice_info, 16);
        sViewsWithIds.put(R.id.tv_account_money, 17);
        sViewsWithIds.put(R.id.tv_rmb, 18);
        sViewsWithIds.put(R.id.tv_over_price, 19);
        sViewsWithIds.put(R.id.tv_account_number, 20);
    }

    // views
    public final RenvovikImageView ivMerchant;
    public final LinearLayout llGoods;
    public final RelativeLayout rlInvoiceInfo;
    public final RelativeLayout rlMyAccountWithMonth;
    public final RelativeLayout rlSendType;
    public final RelativeLayout rlShopCoupon;
    /**
     * Private, so it is changed only inside this class, and executeBindings sets nothing but its
     * visibility.
     */
    private final OptimalStoreTagView storeTagView;
    public final TextView tvAccountMoney;
    public final TextView tvAccountNumber;
    public final TextView tvCanAvailableCredit;
    public final TextView tvCostFreight;
    public final TextView tvInvoiceInfo;
    public final TextView tvInvoiceInfoName;
    public final TextView tvMerchant;
    public final TextView tvMyAccountWithMonth;
    public final TextView tvNextIcon;
    public final TextView tvOverPrice;
    public final TextView tvRmb;
    public final TextView tvShopCoupon;
    public final TextView tvShopCouponNumbers;
    // variables
    private ReSelectCouponBean.ShopInfos mData;
    private final LinearLayout rootLayout;

    // status bit map
    private long mDirtyFlags = -1L;

    public ItemReSelectCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 21 slots: the root, five tagged views and fifteen id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.ivMerchant = (RenvovikImageView) bindings[6];
        this.llGoods = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Views located by tag have that tag cleared once they are held in fields; the id-only
        // views are left untouched.
        this.rootLayout.setTag(null);
        this.storeTagView = (OptimalStoreTagView) bindings[1];
        this.storeTagView.setTag(null);
        this.rlInvoiceInfo = (RelativeLayout) bindings[5];
        this.rlInvoiceInfo.setTag(null);
        this.rlMyAccountWithMonth = (RelativeLayout) bindings[4];
        this.rlMyAccountWithMonth.setTag(null);
        this.rlSendType = (RelativeLayout) bindings[2];
        this.rlSendType.setTag(null);
        this.rlShopCoupon = (RelativeLayout) bindings[3];
        this.rlShopCoupon.setTag(null);
        this.tvAccountMoney = (TextView) bindings[17];
        this.tvAccountNumber = (TextView) bindings[20];
        this.tvCanAvailableCredit = (TextView) bindings[14];
        this.tvCostFreight = (TextView) bindings[9];
        this.tvInvoiceInfo = (TextView) bindings[16];
        this.tvInvoiceInfoName = (TextView) bindings[15];
        this.tvMerchant = (TextView) bindings[7];
        this.tvMyAccountWithMonth = (TextView) bindings[13];
        this.tvNextIcon = (TextView) bindings[12];
        this.tvOverPrice = (TextView) bindings[19];
        this.tvRmb = (TextView) bindings[18];
        this.tvShopCoupon = (TextView) bindings[10];
        this.tvShopCouponNumbers = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the next pass reads protocol_type again.
            mDirtyFlags = 0x4L;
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
        // Only id 171 is accepted; the cast throws if a different type is passed under that id,
        // and other ids return false.
        switch (variableId) {
            case 171:
                setData((ReSelectCouponBean.ShopInfos) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((ReSelectCouponBean.ShopInfos) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(ReSelectCouponBean.ShopInfos data, int fieldId) {
        // Field 0 stands for the whole object and 481 for protocol_type; any other property
        // returns false and schedules nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1 << 0;
                }
                return true;
            case 481:
                // protocol type changed
                synchronized (this) {
                    mDirtyFlags |= 1 << 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so changes made during the view
        // update set new bits and lead to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataProtocolType = null;
        ReSelectCouponBean.ShopInfos data = mData;
        int storeTagVisibility = 0;
        boolean dataProtocolTypeEqualsOne = false;

        // Any of the three bits reaches here. For example, a protocol_type callback sets 0x2, and
        // 0x2 & 0x7 = 2, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                // read data.protocolType
                dataProtocolType = data.getProtocol_type();
            }

            if (dataProtocolType != null) {
                // Only the exact string "1" shows the tag; a null object, a null value or any
                // other string hides it.
                dataProtocolTypeEqualsOne = dataProtocolType.equals("1");
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataProtocolTypeEqualsOne) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            storeTagVisibility = (dataProtocolTypeEqualsOne) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is the only view property this class sets.
            this.storeTagView.setVisibility(storeTagVisibility);
        }
    }

    public ReSelectCouponBean.ShopInfos getData() {
        return mData;
    }

    public void setData(ReSelectCouponBean.ShopInfos Data) {
        // Moves the change listener to the new object before storing it; with a null object, the
        // next pass finds no protocol_type and hides the tag.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable 171 as changed, then schedules executeBindings.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public static ItemReSelectCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReSelectCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemReSelectCouponBinding) DataBindingUtil.<ItemReSelectCouponBinding>inflate(inflater, com.renvovik.trading.R.layout.item_re_select_coupon, root, attachToRoot, bindingComponent);
    }

    public static ItemReSelectCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReSelectCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, inflation goes through bind, so the layout tag is checked here as well.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_re_select_coupon, null, false), bindingComponent);
    }

    public static ItemReSelectCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReSelectCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view lacking this layout's tag, including a null tag, is rejected with a
        // RuntimeException instead of being bound with mismatched slots.
        if (!"layout/item_re_select_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReSelectCouponBinding(bindingComponent, view);
    }
}
