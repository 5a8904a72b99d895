/*
 * Binds one order-detail item layout to an order-info bean and two Boolean flags, turning the
 * bean's amounts, note, company name and avatar into row texts, icons and visibilities. Setters
 * and bean change callbacks only set bits in a shared dirty mask under the object's lock and ask
 * for a rebind. executeBindings later takes and clears that mask, recomputes only the values whose
 * bits are set, and writes them into the views. Low bits record what changed; higher bits are set
 * only inside executeBindings to record which side of a condition was taken, so more, isSupply and
 * change_types are read only when a visibility depends on them.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.binding.adapter.HorizontalViewBinding;
import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.market.R;
import com.renvovik.market.utils.CommonUtils;

/**
 * Instances come from the static inflate and bind factories; bind refuses any root whose tag is
 * not this layout's tag.
 */
public class ItemOrderDetailBinding extends ViewDataBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expressions to slots 14 to 16 of the bindings array,
     * so mapBindings finds them by id rather than by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_company, 14);
        sViewsWithIds.put(R.id.ll_merchandise, 15);
        sViewsWithIds.put(R.id.tv_leave_message, 16);
    }
    // views
    public final com.renvovik.commonlib.view.HorizontalView hvBusinessCouponSale;
    public final com.renvovik.commonlib.view.HorizontalView hvBuyerAmounts;
    public final com.renvovik.commonlib.view.HorizontalView hvChangeAmount;
    public final com.renvovik.commonlib.view.HorizontalView hvChangeAmountOne;
    public final com.renvovik.commonlib.view.HorizontalView hvCouponSale;
    public final com.renvovik.commonlib.view.HorizontalView hvCreditSale;
    public final com.renvovik.commonlib.view.HorizontalView hvGoodsAmount;
    public final com.renvovik.commonlib.view.HorizontalView hvOrderServiceAmount;
    public final com.renvovik.commonlib.widget.RenvovikImageView jivCompanyIcon;
    public final android.widget.LinearLayout llMerchandise;
    /**
     * Root view of the layout, slot 0.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container of the note text; its visibility follows whether the note is empty.
     */
    private final android.widget.RelativeLayout mboundView12;
    /**
     * Shows the bean's note.
     */
    private final android.widget.TextView mboundView13;
    /**
     * Shows the bean's company name.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Section shown or hidden by the bean's show flag.
     */
    private final android.widget.LinearLayout mboundView3;
    public final android.widget.RelativeLayout rlCompany;
    public final android.widget.TextView tvLeaveMessage;
    // variables
    private com.renvovik.httpbundle.bean.market.CommonOrderDetail.DataBean.OrderInfoBean mData;
    /**
     * May be null; it is unboxed with null counting as false.
     */
    private Boolean mIsSupply;
    /**
     * May be null; it is unboxed with null counting as false.
     */
    private Boolean mMore;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Wraps an already inflated root; views are taken by slot from mapBindings, so each slot index
     * must match the layout's binding tags.
     */
    public ItemOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 is the number of observed objects, matching the single slot 0 that
        // setData registers.
        super(bindingComponent, root, 1);
        // 17 slots: 0 to 13 come from binding tags and 14 to 16 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.hvBusinessCouponSale = (com.renvovik.commonlib.view.HorizontalView) bindings[7];
        // Clearing the binding tag frees the tag for other use once the view is mapped; views from
        // slots 14 to 16 carry no binding tag, so theirs are left alone.
        this.hvBusinessCouponSale.setTag(null);
        this.hvBuyerAmounts = (com.renvovik.commonlib.view.HorizontalView) bindings[11];
        this.hvBuyerAmounts.setTag(null);
        this.hvChangeAmount = (com.renvovik.commonlib.view.HorizontalView) bindings[5];
        this.hvChangeAmount.setTag(null);
        this.hvChangeAmountOne = (com.renvovik.commonlib.view.HorizontalView) bindings[6];
        this.hvChangeAmountOne.setTag(null);
        this.hvCouponSale = (com.renvovik.commonlib.view.HorizontalView) bindings[8];
        this.hvCouponSale.setTag(null);
        this.hvCreditSale = (com.renvovik.commonlib.view.HorizontalView) bindings[9];
        this.hvCreditSale.setTag(null);
        this.hvGoodsAmount = (com.renvovik.commonlib.view.HorizontalView) bindings[4];
        this.hvGoodsAmount.setTag(null);
        this.hvOrderServiceAmount = (com.renvovik.commonlib.view.HorizontalView) bindings[10];
        this.hvOrderServiceAmount.setTag(null);
        this.jivCompanyIcon = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.jivCompanyIcon.setTag(null);
        this.llMerchandise = (android.widget.LinearLayout) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlCompany = (android.widget.RelativeLayout) bindings[14];
        this.tvLeaveMessage = (android.widget.TextView) bindings[16];
        // Marks the root so later lookups can find this binding from the view.
        setRootTag(root);
        // Replaces the field's initial all-ones mask with the full-rebind bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask tested in executeBindings, so this single bit
                // forces every value to be recomputed and every view to be written.
                mDirtyFlags = 0x2000L;
        }
        // The views are not touched here; they update when the scheduled executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a variable, a bean field or a full rebind, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged; the cast throws
        // ClassCastException if a value of the wrong type arrives.
        if (171 == variableId) {
            setData((com.renvovik.httpbundle.bean.market.CommonOrderDetail.DataBean.OrderInfoBean) variable);
        }
        else if (379 == variableId) {
            setMore((Boolean) variable);
        }
        else if (282 == variableId) {
            setIsSupply((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this binding has no variable with that id, and nothing
            // changes.
            return variableSet;
    }

    /**
     * Bit 0x2 appears only in mask 0x2207, so a new value re-evaluates only the coupon sale row's
     * visibility, not its text.
     */
    public void setMore(Boolean More) {
        this.mMore = More;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }
    public Boolean getMore() {
        return mMore;
    }
    /**
     * Bit 0x4 also appears only in mask 0x2207, so only the coupon sale row's visibility is
     * re-evaluated.
     */
    public void setIsSupply(Boolean IsSupply) {
        this.mIsSupply = IsSupply;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }
    public Boolean getIsSupply() {
        return mIsSupply;
    }
    /**
     * Bit 0x1 is in every data mask, so a new bean, including null, recomputes every bean-derived
     * value.
     */
    public void setData(com.renvovik.httpbundle.bean.market.CommonOrderDetail.DataBean.OrderInfoBean Data) {
        // Registers the new bean in observed slot 0, so its later field notifications come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public com.renvovik.httpbundle.bean.market.CommonOrderDetail.DataBean.OrderInfoBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bean from setData, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.renvovik.httpbundle.bean.market.CommonOrderDetail.DataBean.OrderInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.renvovik.httpbundle.bean.market.CommonOrderDetail.DataBean.OrderInfoBean Data, int fieldId) {
        // Field id 0 means the whole bean changed, so it marks bit 0x1 like setData does, without
        // re-registering.
        if (fieldId == 0) {
            // all fields
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            // avatar
            synchronized(this) {
                    // 0x8 feeds only mask 0x2009, so just the company icon reloads.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // business_coupon_sale
            synchronized(this) {
                    // 0x100 feeds only the business coupon row, mask 0x2101.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 111) {
            // change_amount
            synchronized(this) {
                    // 0x40 feeds masks 0x2041 and 0x20c1, so both change-amount rows recompute.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 151) {
            // coupon_sale
            synchronized(this) {
                    // 0x200 feeds the coupon row's text (0x2201) and its visibility (0x2207).
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 162) {
            // credit_sale
            synchronized(this) {
                    // 0x400 feeds only the credit row, mask 0x2401.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 190) {
            // discount
            synchronized(this) {
                    // 0x80 is only in mask 0x20c1, so just the second change-amount row, whose
                    // text and visibility use the discount, recomputes.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 229) {
            // goods_freight_amount
            synchronized(this) {
                    // 0x20 feeds only the goods amount row, mask 0x2021.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 393) {
            // note
            synchronized(this) {
                    // 0x1000 feeds only the note box, mask 0x3001.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 419) {
            // order_service_amount
            synchronized(this) {
                    // 0x800 feeds only the service amount row, mask 0x2801.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 560) {
            // show
            synchronized(this) {
                    // 0x10 feeds mask 0x2011: the buyer-amount arrow and the show section.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unlisted field ids return false, so no bit is set and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a local copy of the mask and clears the shared one under the lock; changes
        // arriving during this pass set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hvCouponSaleRightText = null;
        // Variables are read once, outside the lock, so every computation in this pass sees the
        // same values.
        java.lang.Boolean more = mMore;
        java.lang.Boolean isSupply = mIsSupply;
        java.lang.String hvChangeAmountOneRightText = null;
        java.lang.String hvChangeAmountRightText = null;
        com.renvovik.httpbundle.bean.market.CommonOrderDetail.DataBean.OrderInfoBean data = mData;
        java.lang.String dataNote = null;
        java.lang.String dataCompany = null;
        boolean changeAmountIsPriceZero = false;
        java.lang.String hvBusinessCouponSaleRightText = null;
        java.lang.String hvOrderServiceAmountRightText = null;
        int orderServiceAmountVisibility = 0;
        android.graphics.drawable.Drawable showDrawable = null;
        java.lang.String hvGoodsAmountRightText = null;
        int businessCouponSaleVisibility = 0;
        java.lang.String hvCreditSaleRightText = null;
        int noteVisibility = 0;
        int creditSaleVisibility = 0;
        java.lang.String dataAvatar = null;
        int showVisibility = 0;
        boolean discountIsMinusOne = false;
        boolean couponSaleIsPriceZero = false;
        java.lang.String hvBuyerAmountsRightText = null;

        // 0x3fff covers all fourteen change bits, 0x1 to 0x2000; when none is set, no bean value
        // is read.
        if ((dirtyFlags & 0x3fffL) != 0) {

                // Recomputed when the bean is replaced, its show field changes or a full rebind
                // runs; a null bean counts as not shown, giving the down icon and a gone section.
                if ((dirtyFlags & 0x2011L) != 0) {
                    // read data.isShow()
                    boolean dataShow = ((data) != null) ? (data.isShow()) : (false);
                    if((dirtyFlags & 0x2011L) != 0) {
                        if(dataShow) {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read data.isShow() ? @drawable/icon_up : @drawable/icon_down
                    showDrawable = (dataShow) ? (getDrawableFromResource(hvBuyerAmounts, R.drawable.icon_up)) : (getDrawableFromResource(hvBuyerAmounts, R.drawable.icon_down));
                    // read data.isShow() ? View.VISIBLE : View.GONE
                    showVisibility = (dataShow) ? (View.VISIBLE) : (View.GONE);
                }
                // The business coupon row shows "-", the rmb_unit string, then the absolute
                // amount, and is gone when isPriceZero reports the amount as zero.
                if ((dirtyFlags & 0x2101L) != 0) {
                    // read data != null ? data.getBusiness_coupon_sale() : null
                    java.lang.String dataBusinessCouponSale = ((data) != null) ? (data.getBusiness_coupon_sale()) : (null);
                    // read CommonUtils.getChangeAmountAbsString(data.getBusiness_coupon_sale())
                    java.lang.String businessCouponSaleAbs = CommonUtils.getChangeAmountAbsString(dataBusinessCouponSale);
                    // read CommonUtils.isPriceZero(data.getBusiness_coupon_sale())
                    boolean businessCouponSaleIsPriceZero = CommonUtils.isPriceZero(dataBusinessCouponSale);
                    if((dirtyFlags & 0x2101L) != 0) {
                        if(businessCouponSaleIsPriceZero) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // read "-" + @string/rmb_unit + CommonUtils.getChangeAmountAbsString(data.getBusiness_coupon_sale())
                    hvBusinessCouponSaleRightText = ("-") + (hvBusinessCouponSale.getResources().getString(R.string.rmb_unit)) + (businessCouponSaleAbs);
                    // read CommonUtils.isPriceZero(data.getBusiness_coupon_sale()) ? View.GONE : View.VISIBLE
                    businessCouponSaleVisibility = (businessCouponSaleIsPriceZero) ? (View.GONE) : (View.VISIBLE);
                }
                // Mask 0x2207 includes the more and isSupply bits because the row's visibility
                // uses them, while its text (0x2201) depends only on the bean.
                if ((dirtyFlags & 0x2207L) != 0) {
                    // read data != null ? data.getCoupon_sale() : null
                    java.lang.String dataCouponSale = ((data) != null) ? (data.getCoupon_sale()) : (null);
                    // read CommonUtils.isPriceZero(data.getCoupon_sale())
                    couponSaleIsPriceZero = CommonUtils.isPriceZero(dataCouponSale);
                    if((dirtyFlags & 0x2207L) != 0) {
                        if(couponSaleIsPriceZero) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                // Records a non-zero coupon sale; it is the only case in which
                                // more is read below.
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // A change to more or isSupply alone skips this, so the coupon text is not
                    // rebuilt for them.
                    if ((dirtyFlags & 0x2201L) != 0) {
                        // read CommonUtils.getChangeAmountAbsString(data.getCoupon_sale())
                        java.lang.String couponSaleAbs = CommonUtils.getChangeAmountAbsString(dataCouponSale);
                        // read "-" + @string/rmb_unit + CommonUtils.getChangeAmountAbsString(data.getCoupon_sale())
                        hvCouponSaleRightText = ("-") + (hvCouponSale.getResources().getString(R.string.rmb_unit)) + (couponSaleAbs);
                    }
                }
                // Change amount and discount are read together because the second change-amount
                // row uses both.
                if ((dirtyFlags & 0x20c1L) != 0) {
                    // read data != null ? data.getChange_amount() : null
                    java.lang.String dataChangeAmount = ((data) != null) ? (data.getChange_amount()) : (null);
                    // read data != null ? data.getDiscount() : null
                    java.lang.String dataDiscount = ((data) != null) ? (data.getDiscount()) : (null);
                    // Only a bean or change_amount change re-tests for zero; a discount-only
                    // change leaves the first row untouched.
                    if ((dirtyFlags & 0x2041L) != 0) {
                        // read CommonUtils.isPriceZero(data.getChange_amount())
                        changeAmountIsPriceZero = CommonUtils.isPriceZero(dataChangeAmount);
                        if((dirtyFlags & 0x2041L) != 0) {
                            if(changeAmountIsPriceZero) {
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    // Records a non-zero change amount, the only case in which
                                    // change_types is compared with "1" below.
                                    dirtyFlags |= 0x400000000L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0x20c1L) != 0) {
                        // read CommonUtils.getChangeAmountAbsString(data.getChange_amount())
                        java.lang.String changeAmountAbs = CommonUtils.getChangeAmountAbsString(dataChangeAmount);
                        // read "-" + @string/rmb_unit + CommonUtils.getChangeAmountAbsString(data.getChange_amount()) + "(" + data.getDiscount() + @string/discount + ")"
                        hvChangeAmountOneRightText = ("-") + (hvChangeAmountOne.getResources().getString(R.string.rmb_unit)) + (changeAmountAbs) + ("(") + (dataDiscount) + (hvChangeAmountOne.getResources().getString(R.string.discount)) + (")");
                        // The first change-amount row's text is recomputed on a full data
                        // change, a change_amount notification or a full rebind.
                        if ((dirtyFlags & 0x2041L) != 0) {
                            // read "-" + @string/rmb_unit + CommonUtils.getChangeAmountAbsString(data.getChange_amount())
                            hvChangeAmountRightText = ("-") + (hvChangeAmount.getResources().getString(R.string.rmb_unit)) + (changeAmountAbs);
                        }
                    }
                    // read Float.valueOf(data.getDiscount()) == -1
                    discountIsMinusOne = CommonUtils.isEmpty(dataDiscount) || (DynamicUtil.safeUnbox(Float.valueOf(dataDiscount))) == (-1F);
                    // When CommonUtils.isEmpty reports the discount empty, the || stops before
                    // Float.valueOf parses it; otherwise "-1" or "-1.0" gives true and "8.5" gives
                    // false, and any string Float.valueOf cannot parse throws
                    // NumberFormatException out of this pass.
                    if((dirtyFlags & 0x20c1L) != 0) {
                        if(discountIsMinusOne) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                // Records a usable discount other than -1, the only case in which
                                // change_types is compared with "2" below.
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                // The service amount row shows "-", rmb_unit and the absolute amount, and is gone
                // when the amount is zero.
                if ((dirtyFlags & 0x2801L) != 0) {
                    // read data != null ? data.getOrder_service_amount() : null
                    java.lang.String dataOrderServiceAmount = ((data) != null) ? (data.getOrder_service_amount()) : (null);
                    // read CommonUtils.isPriceZero(data.getOrder_service_amount())
                    boolean orderServiceAmountIsPriceZero = CommonUtils.isPriceZero(dataOrderServiceAmount);
                    // read CommonUtils.getChangeAmountAbsString(data.getOrder_service_amount())
                    java.lang.String orderServiceAmountAbs = CommonUtils.getChangeAmountAbsString(dataOrderServiceAmount);
                    if((dirtyFlags & 0x2801L) != 0) {
                        if(orderServiceAmountIsPriceZero) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // read CommonUtils.isPriceZero(data.getOrder_service_amount()) ? View.GONE : View.VISIBLE
                    orderServiceAmountVisibility = (orderServiceAmountIsPriceZero) ? (View.GONE) : (View.VISIBLE);
                    // read "-" + @string/rmb_unit + CommonUtils.getChangeAmountAbsString(data.getOrder_service_amount())
                    hvOrderServiceAmountRightText = ("-") + (hvOrderServiceAmount.getResources().getString(R.string.rmb_unit)) + (orderServiceAmountAbs);
                }
                // The credit row follows the same zero-hides and minus-prefixed rule as the
                // service row.
                if ((dirtyFlags & 0x2401L) != 0) {
                    // read data != null ? data.getCredit_sale() : null
                    java.lang.String dataCreditSale = ((data) != null) ? (data.getCredit_sale()) : (null);
                    // read CommonUtils.isPriceZero(data.getCredit_sale())
                    boolean creditSaleIsPriceZero = CommonUtils.isPriceZero(dataCreditSale);
                    // read CommonUtils.getChangeAmountAbsString(data.getCredit_sale())
                    java.lang.String creditSaleAbs = CommonUtils.getChangeAmountAbsString(dataCreditSale);
                    if((dirtyFlags & 0x2401L) != 0) {
                        if(creditSaleIsPriceZero) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read CommonUtils.isPriceZero(data.getCredit_sale()) ? View.GONE : View.VISIBLE
                    creditSaleVisibility = (creditSaleIsPriceZero) ? (View.GONE) : (View.VISIBLE);
                    // read "-" + @string/rmb_unit + CommonUtils.getChangeAmountAbsString(data.getCredit_sale())
                    hvCreditSaleRightText = ("-") + (hvCreditSale.getResources().getString(R.string.rmb_unit)) + (creditSaleAbs);
                }
                // Replaced only on a new bean, an avatar notification or a full rebind; a null
                // bean gives a null avatar.
                if ((dirtyFlags & 0x2009L) != 0) {
                    // read data != null ? data.getAvatar() : null
                    dataAvatar = ((data) != null) ? (data.getAvatar()) : (null);
                }
                // Company and total amount share this mask. They
                // refresh only when the bean is replaced, all its fields change, or a full rebind
                // runs.
                if ((dirtyFlags & 0x2001L) != 0) {
                    // read data != null ? data.getAll_amount() : null
                    java.lang.String dataAllAmount = ((data) != null) ? (data.getAll_amount()) : (null);
                    // read data != null ? data.getCompany() : null
                    dataCompany = ((data) != null) ? (data.getCompany()) : (null);
                    // read CommonUtils.renvovikMoneyTrim(data.getAll_amount())
                    java.lang.String allAmountTrimmed = CommonUtils.renvovikMoneyTrim(dataAllAmount);
                    // read @string/rmb_unit + CommonUtils.renvovikMoneyTrim(data.getAll_amount())
                    hvBuyerAmountsRightText = (hvBuyerAmounts.getResources().getString(R.string.rmb_unit)) + (allAmountTrimmed);
                }
                // Mask 0x3001 joins the bean bit with the note bit 0x1000; the note box is gone
                // when CommonUtils.isEmpty reports the note empty.
                if ((dirtyFlags & 0x3001L) != 0) {
                    // read data != null ? data.getNote() : null
                    dataNote = ((data) != null) ? (data.getNote()) : (null);
                    // read CommonUtils.isEmpty(data.getNote())
                    boolean dataNoteIsEmpty = CommonUtils.isEmpty(dataNote);
                    if((dirtyFlags & 0x3001L) != 0) {
                        if(dataNoteIsEmpty) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    // read CommonUtils.isEmpty(data.getNote()) ? View.GONE : View.VISIBLE
                    noteVisibility = (dataNoteIsEmpty) ? (View.GONE) : (View.VISIBLE);
                }
                // The goods row's text is rmb_unit followed by renvovikMoneyTrim of
                // goods_freight_amount, with no minus sign, unlike the deduction rows.
                if ((dirtyFlags & 0x2021L) != 0) {
                    // read data != null ? data.getGoods_freight_amount() : null
                    java.lang.String dataGoodsFreightAmount = ((data) != null) ? (data.getGoods_freight_amount()) : (null);
                    // read CommonUtils.renvovikMoneyTrim(data.getGoods_freight_amount())
                    java.lang.String goodsFreightAmountTrimmed = CommonUtils.renvovikMoneyTrim(dataGoodsFreightAmount);
                    // read @string/rmb_unit + CommonUtils.renvovikMoneyTrim(data.getGoods_freight_amount())
                    hvGoodsAmountRightText = (hvGoodsAmount.getResources().getString(R.string.rmb_unit)) + (goodsFreightAmountTrimmed);
                }
        }
        // batch finished

        boolean moreOrCouponSaleIsPriceZero = false;
        // Bit 0x100000 is set only when the coupon sale is non-zero, so a zero coupon already
        // hides the row and more is never read.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read more
            moreOrCouponSaleIsPriceZero = DynamicUtil.safeUnbox(more);
        }
        boolean changeTypesIsNotOne = false;
        boolean changeTypesIsNotTwo = false;
        // change_types is read once if either test needs it: the first row's "1" check or the
        // second row's "2" check.
        if ((dirtyFlags & 0x400010000L) != 0) {
            // read data != null ? data.getChange_types() : null
            java.lang.String dataChangeTypes = ((data) != null) ? (data.getChange_types()) : (null);
            if ((dirtyFlags & 0x400000000L) != 0) {
                // read !"1".equals(data.getChange_types())
                changeTypesIsNotOne = !("1").equals(dataChangeTypes);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read !"2".equals(data.getChange_types())
                changeTypesIsNotTwo = !("2").equals(dataChangeTypes);
            }
        }
        int changeAmountOneVisibility = 0;
        // The second change-amount row shows only when the discount is present and not -1 and
        // change_types is "2"; for example discount "9" with type "2" is visible, and the same
        // discount with type "1" is gone.
        if ((dirtyFlags & 0x20c1L) != 0) {
            // read Float.valueOf(data.getDiscount()) == -1 || !"2".equals(data.getChange_types())
            boolean hideChangeAmountOne = (discountIsMinusOne) ? (true) : (changeTypesIsNotTwo);
            if((dirtyFlags & 0x20c1L) != 0) {
                if(hideChangeAmountOne) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            changeAmountOneVisibility = (hideChangeAmountOne) ? (View.GONE) : (View.VISIBLE);
        }
        // Builds "coupon zero or more", taking the short-circuit result when the coupon is zero
        // and the unboxed more otherwise.
        if ((dirtyFlags & 0x2207L) != 0) {
            // read CommonUtils.isPriceZero(data.getCoupon_sale()) || more
            moreOrCouponSaleIsPriceZero = (couponSaleIsPriceZero) ? (true) : (moreOrCouponSaleIsPriceZero);
            if((dirtyFlags & 0x2207L) != 0) {
                if(moreOrCouponSaleIsPriceZero) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        else {
            // Outside this mask the value is not used, so it is reset to false.
            moreOrCouponSaleIsPriceZero = false;
        }
        int changeAmountVisibility = 0;
        // The first change-amount row shows only when the change amount is non-zero and
        // change_types is "1".
        if ((dirtyFlags & 0x2041L) != 0) {
            // read CommonUtils.isPriceZero(data.getChange_amount()) || !"1".equals(data.getChange_types())
            boolean hideChangeAmount = (changeAmountIsPriceZero) ? (true) : (changeTypesIsNotOne);
            if((dirtyFlags & 0x2041L) != 0) {
                if(hideChangeAmount) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            changeAmountVisibility = (hideChangeAmount) ? (View.GONE) : (View.VISIBLE);
        }
        boolean hideCouponSale = false;
        // Bit 0x40000000 means the coupon is non-zero and more is false, the one case in which
        // isSupply decides the result.
        if ((dirtyFlags & 0x40000000L) != 0) {
            // read isSupply
            hideCouponSale = DynamicUtil.safeUnbox(isSupply);
        }
        int couponSaleVisibility = 0;
        // The coupon row is gone if the coupon is zero, more is true or isSupply is true; for
        // example a non-zero coupon with more false and isSupply null stays visible, since null
        // unboxes to false.
        if ((dirtyFlags & 0x2207L) != 0) {
            // read CommonUtils.isPriceZero(data.getCoupon_sale()) || more || isSupply
            hideCouponSale = (moreOrCouponSaleIsPriceZero) ? (true) : (hideCouponSale);
            if((dirtyFlags & 0x2207L) != 0) {
                if(hideCouponSale) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            couponSaleVisibility = (hideCouponSale) ? (View.GONE) : (View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x2101L) != 0) {
            // From here on, values are written to views under the same masks that computed them,
            // so each view is touched only when one of its inputs changed.
            this.hvBusinessCouponSale.setVisibility(businessCouponSaleVisibility);
            HorizontalViewBinding.setRightTextValue(this.hvBusinessCouponSale, hvBusinessCouponSaleRightText);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            // Shown gives icon_up and a visible section; otherwise icon_down and the section is
            // gone.
            HorizontalViewBinding.setRightDrawable(this.hvBuyerAmounts, showDrawable);
            this.mboundView3.setVisibility(showVisibility);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            // The buyer amount is rmb_unit followed by renvovikMoneyTrim of all_amount, written
            // together with the company name.
            HorizontalViewBinding.setRightTextValue(this.hvBuyerAmounts, hvBuyerAmountsRightText);
            TextViewBindingAdapter.setText(this.mboundView2, dataCompany);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            HorizontalViewBinding.setRightTextValue(this.hvChangeAmount, hvChangeAmountRightText);
            this.hvChangeAmount.setVisibility(changeAmountVisibility);
        }
        if ((dirtyFlags & 0x20c1L) != 0) {
            // Both second-row writes use mask 0x20c1, so its visibility and text always change
            // together.
            this.hvChangeAmountOne.setVisibility(changeAmountOneVisibility);
        }
        if ((dirtyFlags & 0x20c1L) != 0) {
            HorizontalViewBinding.setRightTextValue(this.hvChangeAmountOne, hvChangeAmountOneRightText);
        }
        if ((dirtyFlags & 0x2207L) != 0) {
            // Visibility uses mask 0x2207, which includes more and isSupply, so flipping either
            // flag alone still updates it.
            this.hvCouponSale.setVisibility(couponSaleVisibility);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            // Text uses only the bean bits, so it keeps its value when only a flag changes.
            HorizontalViewBinding.setRightTextValue(this.hvCouponSale, hvCouponSaleRightText);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            this.hvCreditSale.setVisibility(creditSaleVisibility);
            HorizontalViewBinding.setRightTextValue(this.hvCreditSale, hvCreditSaleRightText);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            HorizontalViewBinding.setRightTextValue(this.hvGoodsAmount, hvGoodsAmountRightText);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            this.hvOrderServiceAmount.setVisibility(orderServiceAmountVisibility);
            HorizontalViewBinding.setRightTextValue(this.hvOrderServiceAmount, hvOrderServiceAmountRightText);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            // Passes the avatar string with both drawable arguments null, followed by true, 0.0F
            // and a null string.
            ImageViewBinding.loadImage(this.jivCompanyIcon, dataAvatar, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, 0.0F, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Hides the note container when the note is empty, while the text view still receives
            // the note, even when it is null.
            this.mboundView12.setVisibility(noteVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, dataNote);
        }
    }

    /**
     * Uses the default binding component and inflates item_order_detail under the given parent.
     */
    public static ItemOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemOrderDetailBinding)DataBindingUtil.<ItemOrderDetailBinding>inflate(inflater, com.renvovik.trading.R.layout.item_order_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root gets no layout params from a parent before binding.
     */
    public static ItemOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then checks the root's tag through
        // bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_order_detail, null, false), bindingComponent);
    }
    public static ItemOrderDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderDetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one whose
        // tag is null, throws RuntimeException.
        if (!"layout/item_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDetailBinding(bindingComponent, view);
    }
}
