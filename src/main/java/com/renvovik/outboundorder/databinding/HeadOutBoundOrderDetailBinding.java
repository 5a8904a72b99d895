/*
 * Binds a header layout for outbound-order details to an OutBoundOrderDetail.DataBean. The
 * constructor collects the layout's views into fields. setData or setVariable installs the bean.
 * executeBindings copies the order's fields into text views and shows or hides each row. Every
 * change is recorded as a bit in mDirtyFlags under the object lock by setData, invalidateAll or
 * the observer callbacks routed through onFieldChange; requestRebind then schedules
 * executeBindings, which takes and clears the bits and refreshes only the views whose mask
 * matches. The bean is observed as local field 1 and its order as local field 0, and the order
 * registration is renewed on each pass that reads the order.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import android.widget.TextView;

import com.renvovik.commonlib.rollviewpager.RollPagerView;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.view.CopyTextView;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail;
import com.renvovik.outboundorder.R;

import java.util.List;

/**
 * ViewDataBinding supplies rebind scheduling and observer bookkeeping; this class adds the slot
 * layout, the mapping from property ids to dirty bits, and the view updates.
 */
public class HeadOutBoundOrderDetailBinding extends ViewDataBinding {

    /**
     * Null because the layout pulls in no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by resource id instead of by binding tag get slots 21 to 34, after the
        // tagged slots 0 to 20; none of them receives an expression here, they are only exposed as
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rpv, 21);
        sViewsWithIds.put(R.id.tv_name_show, 22);
        sViewsWithIds.put(R.id.tv_num_show, 23);
        sViewsWithIds.put(R.id.tv_delivery_date_show, 24);
        sViewsWithIds.put(R.id.tv_texture_show, 25);
        sViewsWithIds.put(R.id.tv_company_show, 26);
        sViewsWithIds.put(R.id.tv_tele_show, 27);
        sViewsWithIds.put(R.id.tv_tag_show, 28);
        sViewsWithIds.put(R.id.pl_tag, 29);
        sViewsWithIds.put(R.id.tv_user_remark_show, 30);
        sViewsWithIds.put(R.id.tv_platform_remark_show, 31);
        sViewsWithIds.put(R.id.tv_recent_quotation_show, 32);
        sViewsWithIds.put(R.id.ll_recent_quotation, 33);
        sViewsWithIds.put(R.id.tv_leave_word_show, 34);
    }

    @NonNull
    public final View iLine1;
    @NonNull
    public final View iLine2;
    @NonNull
    public final LinearLayout llRecentQuotation;
    @NonNull
    public final PredicateLayout plTag;
    @NonNull
    public final RelativeLayout rlRecentQuotation;
    @NonNull
    public final RollPagerView rpv;
    @NonNull
    public final CopyTextView tvCompany;
    @NonNull
    public final TextView tvCompanyShow;
    @NonNull
    public final CopyTextView tvDeliveryDate;
    @NonNull
    public final TextView tvDeliveryDateShow;
    @NonNull
    public final TextView tvLeaveWordShow;
    @NonNull
    public final TextView tvNameShow;
    @NonNull
    public final CopyTextView tvNum;
    @NonNull
    public final TextView tvNumShow;
    @NonNull
    public final CopyTextView tvPlatformRemark;
    @NonNull
    public final TextView tvPlatformRemarkShow;
    @NonNull
    public final TextView tvRecentQuotationShow;
    @NonNull
    public final TextView tvTagShow;
    @NonNull
    public final TextView tvTeleShow;
    @NonNull
    public final TextView tvTextureShow;
    @NonNull
    public final CopyTextView tvUserRemark;
    @NonNull
    public final TextView tvUserRemarkShow;
    /**
     * Views that carry binding expressions but no id; the number matches the slot index, so
     * mboundView20 is slot 20, the row driven by message_sum.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final CopyTextView mboundView13;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final RelativeLayout mboundView15;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final CopyTextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView20;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final CopyTextView mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final CopyTextView mboundView9;
    /**
     * Current bean; may be null, in which case every read in executeBindings yields null, empty or
     * zero.
     */
    private OutBoundOrderDetail.DataBean mData;
    /**
     * Low bits 0x1 to 0x800 each mark one change on the order (0x1 means the order as a whole),
     * 0x2 marks the bean replaced, 0x1000 to 0x4000 mark three bean properties, and 0x8000 means
     * refresh everything; -1 sets all bits before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HeadOutBoundOrderDetailBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 2 is the number of observed local fields: the order (0) and the bean (1).
        super(bindingComponent, root, 2);
        // 37 is the size of the slot array: 21 tagged slots, the 14 id slots above, and the two
        // tagged lines at 35 and 36.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.iLine1 = (View) bindings[35];
        // Clearing the tag that mapBindings used to find the view keeps it from being matched
        // again; views located by id (slots 21 to 34) are not tagged and are left alone.
        this.iLine1.setTag(null);
        this.iLine2 = (View) bindings[36];
        this.iLine2.setTag(null);
        this.llRecentQuotation = (LinearLayout) bindings[33];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (CopyTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (CopyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (CopyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CopyTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.plTag = (PredicateLayout) bindings[29];
        this.rlRecentQuotation = (RelativeLayout) bindings[19];
        this.rlRecentQuotation.setTag(null);
        this.rpv = (RollPagerView) bindings[21];
        this.tvCompany = (CopyTextView) bindings[11];
        this.tvCompany.setTag(null);
        this.tvCompanyShow = (TextView) bindings[26];
        this.tvDeliveryDate = (CopyTextView) bindings[7];
        this.tvDeliveryDate.setTag(null);
        this.tvDeliveryDateShow = (TextView) bindings[24];
        this.tvLeaveWordShow = (TextView) bindings[34];
        this.tvNameShow = (TextView) bindings[22];
        this.tvNum = (CopyTextView) bindings[4];
        this
                .tvNum
                .setTag(null);
        this.tvNumShow = (TextView) bindings[23];
        this.tvPlatformRemark = (CopyTextView) bindings[18];
        this.tvPlatformRemark.setTag(null);
        this.tvPlatformRemarkShow = (TextView) bindings[31];
        this.tvRecentQuotationShow = (TextView) bindings[32];
        this.tvTagShow = (TextView) bindings[28];
        this.tvTeleShow = (TextView) bindings[27];
        this.tvTextureShow = (TextView) bindings[25];
        this.tvUserRemark = (CopyTextView) bindings[16];
        this.tvUserRemark.setTag(null);
        this.tvUserRemarkShow = (TextView) bindings[30];
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Marks every view dirty and schedules the first binding pass.
        invalidateAll();
    }

    public static HeadOutBoundOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag differs from the layout's tag by throwing a RuntimeException that
     * shows the tag actually found.
     */
    public static HeadOutBoundOrderDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/head_out_bound_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new HeadOutBoundOrderDetailBinding(bindingComponent, view);
    }

    @NonNull
    public static HeadOutBoundOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadOutBoundOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout_ attributes do not become
        // layout params until the caller adds the view somewhere.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.head_out_bound_order_detail, null, false),
                bindingComponent);
    }

    @NonNull
    public static HeadOutBoundOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadOutBoundOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding through the component; the
        // cast holds because that layout maps to this class.
        return (HeadOutBoundOrderDetailBinding) DataBindingUtil
                .inflate(inflater, com.renvovik.trading.R.layout.head_out_bound_order_detail, root, attachToRoot,
                        bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x8000 is part of every mask tested in executeBindings,
            // so it alone refreshes all views.
            mDirtyFlags = 0x8000l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a field change, setData or invalidateAll, means
            // executeBindings has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 171 is the only variable this layout declares; any other id returns false so the
        // caller knows it was not applied, and a value of the wrong type fails at the cast.
        switch (variableId) {
            case 171:
                setData((com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(@Nullable com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean Data) {
        // Moves observation to the new bean as local field 1; its property changes then reach
        // onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 is in every mask, so replacing the bean refreshes every view.
            mDirtyFlags |= 0x2l;
        }
        // Tells observers of this binding that variable 171 changed before the rebind is
        // requested.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Nullable
    public com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the order registered during executeBindings and 1 is the bean
        // registered in setData; a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDataOrder((OutBoundOrderDetail.DataBean.OrderBean) object, fieldId);
            case 1:
                return onChangeData((OutBoundOrderDetail.DataBean) object, fieldId);
        }
        return false;
    }

    /**
     * Each recognized property id sets one bit whose mask selects the views: 614 title, 397 nums,
     * 636 unit, 183 delivery time, 363 material, 130 company, 448 phone text and row, 312 phone
     * row only, 393 note, 529 remark; unknown ids return false and cause no rebind.
     */
    private boolean onChangeDataOrder(OutBoundOrderDetail.DataBean.OrderBean DataOrder,
            int fieldId) {
        // Id 0 is the notification for the whole object; bit 0x1 is in every order mask, so all
        // order-driven views refresh.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        } else if (fieldId == 130) {
            synchronized (this) {
                mDirtyFlags |= 0x80l;
            }
            return true;
        } else if (fieldId == 183) {
            synchronized (this) {
                mDirtyFlags |= 0x20l;
            }
            return true;
        } else if (fieldId == 312) {
            // 0x200 appears only in the phone row mask 0x8303, not in the phone text mask 0x8103,
            // so this change only re-evaluates whether the row is shown.
            synchronized (this) {
                mDirtyFlags |= 0x200l;
            }
            return true;
        } else if (fieldId == 363) {
            synchronized (this) {
                mDirtyFlags |= 0x40l;
            }
            return true;
        } else if (fieldId == 393) {
            synchronized (this) {
                mDirtyFlags |= 0x400l;
            }
            return true;
        } else if (fieldId == 397) {
            synchronized (this) {
                mDirtyFlags |= 0x8l;
            }
            return true;
        } else if (fieldId == 448) {
            synchronized (this) {
                mDirtyFlags |= 0x100l;
            }
            return true;
        } else if (fieldId == 529) {
            synchronized (this) {
                mDirtyFlags |= 0x800l;
            }
            return true;
        } else if (fieldId == 614) {
            synchronized (this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        } else if (fieldId == 636) {
            synchronized (this) {
                mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 acts like setData. 317 and 410 feed the quotation row mask 0xb002, and 369 feeds the
     * message-sum mask 0xc002.
     */
    private boolean onChangeData(OutBoundOrderDetail.DataBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        } else if (fieldId == 317) {
            synchronized (this) {
                mDirtyFlags |= 0x2000l;
            }
            return true;
        } else if (fieldId == 369) {
            synchronized (this) {
                mDirtyFlags |= 0x4000l;
            }
            return true;
        } else if (fieldId == 409) {
            synchronized (this) {
                // Sets the order bit instead of a bean bit, so the order is read again and
                // re-registered without re-evaluating the quotation or message-sum rows.
                mDirtyFlags |= 0x1l;
            }
            return true;
        } else if (fieldId == 410) {
            synchronized (this) {
                mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made while binding runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay in place when a block is skipped; each value is written to a view only
        // under the same mask that computed it.
        int dataOrderTagNullVisible = 0;
        java.util.List<com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean.OrderOfferBean> dataOrderOffer = null;
        int dataMessageSum2Visible = 0;
        java.lang.String dataOrderTag = null;
        com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean.OrderBean dataOrder = null;
        int dataOrderDeliveryTime2Visible = 0;
        int dataOrderTitle2Visible = 0;
        int dataOrderCompany2Visible = 0;
        int dataOrderRemark2Visible = 0;
        int dataOrderNote2Visible = 0;
        java.lang.String dataOrderUnit = null;
        java.lang.String dataOrderMaterial = null;
        java.lang.String dataOrderRemark = null;
        com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean Data = mData;
        java.lang.String dataOrderPhone = null;
        java.lang.String dataOrderTitle = null;
        java.lang.String dataOrderNums = null;
        int dataOrderMaterial2Visible = 0;
        boolean dataOrderOfferNullBoolean = false;
        boolean dataOrderPhoneNullBoolean = false;
        java.lang.String dataOrderDeliveryTimeFormatted = null;
        java.lang.String dataOrderCompany = null;
        java.lang.String dataOrderNote = null;
        int dataOrderNums2Visible = 0;

        // Only the low 16 bits come from outside; bits above 0xffff are set later in this method
        // to record which branch a condition took.
        if ((dirtyFlags & 0xffffl) != 0) {

            // 0xb002 covers the bean replaced, properties 410 and 317, or a full refresh, all of
            // which can change whether the quotation row shows.
            if ((dirtyFlags & 0xb002l) != 0) {

                if (Data != null) {
                    // read data.order_offer
                    dataOrderOffer = Data.getOrderOffer();
                }

                // read data.order_offer == null
                dataOrderOfferNullBoolean = dataOrderOffer == null;
                // 0x10000000 means the offer list is present; only then is is_self read below,
                // which mirrors a short-circuit OR.
                if ((dirtyFlags & 0xb002l) != 0) {
                    if (dataOrderOfferNullBoolean) {
                        dirtyFlags |= 0x20000000l;
                    } else {
                        dirtyFlags |= 0x10000000l;
                    }
                }
            }
            // 0x8fff covers any order change, the bean replaced or a full refresh, so the order is
            // fetched once for all order-driven views.
            if ((dirtyFlags & 0x8fffl) != 0) {

                if (Data != null) {
                    // read data.order
                    dataOrder = Data.getOrder();
                }
                // Moves the observer to the current order as local field 0, so its property
                // changes reach onChangeDataOrder; a null order leaves nothing observed.
                updateRegistration(0, dataOrder);

                // No property id maps to a tag-only bit, so the tag row is re-evaluated only when
                // the order or bean is replaced or everything is refreshed; only its visibility is
                // set, never its text.
                if ((dirtyFlags & 0x8003l) != 0) {
                    // read data.order.tag
                    dataOrderTag = dataOrder != null ? dataOrder.getTag() : null;

                    // read CommonUtils.isEmpty(data.order.tag)
                    boolean dataOrderTagNullBoolean = CommonUtils.isEmpty(dataOrderTag);
                    if ((dirtyFlags & 0x8003l) != 0) {
                        if (dataOrderTagNullBoolean) {
                            dirtyFlags |= 0x20000l;
                        } else {
                            dirtyFlags |= 0x10000l;
                        }
                    }

                    // read CommonUtils.isEmpty(data.order.tag) ? View.GONE : View.VISIBLE
                    dataOrderTagNullVisible = dataOrderTagNullBoolean ? View.GONE : View.VISIBLE;
                }
                // The company row is GONE when CommonUtils.isEmpty reports the company empty; the
                // same string fills tvCompany.
                if ((dirtyFlags & 0x8083l) != 0) {
                    // read data.order.company
                    dataOrderCompany = dataOrder != null ? dataOrder.getCompany() : null;
                    // read CommonUtils.isEmpty(data.order.company)
                    boolean dataOrderCompanyNullBoolean = CommonUtils.isEmpty(dataOrderCompany);
                    if ((dirtyFlags & 0x8083l) != 0) {
                        if (dataOrderCompanyNullBoolean) {
                            dirtyFlags |= 0x80000000l;
                        } else {
                            dirtyFlags |= 0x40000000l;
                        }
                    }

                    // read CommonUtils.isEmpty(data.order.company) ? View.GONE : View.VISIBLE
                    dataOrderCompany2Visible = dataOrderCompanyNullBoolean ? View.GONE : View.VISIBLE;
                }
                // Visibility depends on the raw value, not on the formatted text; the formatted
                // string with the year-month-day pattern goes to tvDeliveryDate.
                if ((dirtyFlags & 0x8023l) != 0) {
                    // read data.order.delivery_time
                    java.lang.String dataOrderDeliveryTime = dataOrder != null ? dataOrder.getDelivery_time() : null;
                    // read DateUtil.formatDateByLongTimeForPhp(data.order.delivery_time,"yyyy年MM月dd日")
                    dataOrderDeliveryTimeFormatted = DateUtil.formatDateByLongTimeForPhp(dataOrderDeliveryTime, "yyyy年MM月dd日");

                    // read CommonUtils.isEmpty(data.order.delivery_time)
                    boolean dataOrderDeliveryTimeNullBoolean = CommonUtils.isEmpty(dataOrderDeliveryTime);
                    if ((dirtyFlags & 0x8023l) != 0) {
                        if (dataOrderDeliveryTimeNullBoolean) {
                            dirtyFlags |= 0x200000l;
                        } else {
                            dirtyFlags |= 0x100000l;
                        }
                    }

                    // read CommonUtils.isEmpty(data.order.delivery_time) ? View.GONE : View.VISIBLE
                    dataOrderDeliveryTime2Visible = dataOrderDeliveryTimeNullBoolean ? View.GONE : View.VISIBLE;
                }
                // The note fills tvUserRemark and decides whether row mboundView15 shows.
                if ((dirtyFlags & 0x8403l) != 0) {
                    // read data.order.note
                    dataOrderNote = dataOrder != null ? dataOrder.getNote() : null;
                    // read CommonUtils.isEmpty(data.order.note)
                    boolean dataOrderNoteNullBoolean = CommonUtils.isEmpty(dataOrderNote);
                    if ((dirtyFlags & 0x8403l) != 0) {
                        if (dataOrderNoteNullBoolean) {
                            dirtyFlags |= 0x800000000l;
                        } else {
                            dirtyFlags |= 0x400000000l;
                        }
                    }

                    // read CommonUtils.isEmpty(data.order.note) ? View.GONE : View.VISIBLE
                    dataOrderNote2Visible = dataOrderNoteNullBoolean ? View.GONE : View.VISIBLE;
                }
                // The unit has no row of its own; it is only written as text into mboundView5.
                if ((dirtyFlags & 0x8013l) != 0) {
                    // read data.order.unit
                    dataOrderUnit = dataOrder != null ? dataOrder.getUnit() : null;
                }
                // The material fills mboundView9 and decides whether row mboundView8 shows.
                if ((dirtyFlags & 0x8043l) != 0) {
                    // read data.order.material
                    dataOrderMaterial = dataOrder != null ? dataOrder.getMaterial() : null;
                    // read CommonUtils.isEmpty(data.order.material)
                    boolean dataOrderMaterialNullBoolean = CommonUtils.isEmpty(dataOrderMaterial);
                    if ((dirtyFlags & 0x8043l) != 0) {
                        if (dataOrderMaterialNullBoolean) {
                            dirtyFlags |= 0x20000000000l;
                        } else {
                            dirtyFlags |= 0x10000000000l;
                        }
                    }

                    // read CommonUtils.isEmpty(data.order.material) ? View.GONE : View.VISIBLE
                    dataOrderMaterial2Visible = dataOrderMaterialNullBoolean ? View.GONE : View.VISIBLE;
                }
                // The remark fills tvPlatformRemark and decides whether row mboundView17 shows.
                if ((dirtyFlags & 0x8803l) != 0) {
                    // read data.order.remark
                    dataOrderRemark = dataOrder != null ? dataOrder.getRemark() : null;
                    // read CommonUtils.isEmpty(data.order.remark)
                    boolean dataOrderRemarkNullBoolean = CommonUtils.isEmpty(dataOrderRemark);
                    if ((dirtyFlags & 0x8803l) != 0) {
                        if (dataOrderRemarkNullBoolean) {
                            dirtyFlags |= 0x200000000l;
                        } else {
                            dirtyFlags |= 0x100000000l;
                        }
                    }

                    // read CommonUtils.isEmpty(data.order.remark) ? View.GONE : View.VISIBLE
                    dataOrderRemark2Visible = dataOrderRemarkNullBoolean ? View.GONE : View.VISIBLE;
                }
                // Emptiness is kept in an outer variable because the row's visibility is decided
                // later, together with is_public; 0x400000, set for a non-empty phone, is what
                // lets is_public be read.
                if ((dirtyFlags & 0x8303l) != 0) {
                    // read data.order.phone
                    dataOrderPhone = dataOrder != null ? dataOrder.getPhone() : null;
                    // read CommonUtils.isEmpty(data.order.phone)
                    dataOrderPhoneNullBoolean = CommonUtils.isEmpty(dataOrderPhone);
                    if ((dirtyFlags & 0x8303l) != 0) {
                        if (dataOrderPhoneNullBoolean) {
                            dirtyFlags |= 0x800000l;
                        } else {
                            dirtyFlags |= 0x400000l;
                        }
                    }
                }
                // The title row uses 0x4 from property 614 plus the order and bean bits; the title
                // text goes to mboundView2.
                if ((dirtyFlags & 0x8007l) != 0) {
                    // read data.order.title
                    dataOrderTitle = dataOrder != null ? dataOrder.getTitle() : null;
                    // read CommonUtils.isEmpty(data.order.title)
                    boolean dataOrderTitleNullBoolean = CommonUtils.isEmpty(dataOrderTitle);
                    if ((dirtyFlags & 0x8007l) != 0) {
                        if (dataOrderTitleNullBoolean) {
                            dirtyFlags |= 0x2000000l;
                        } else {
                            dirtyFlags |= 0x1000000l;
                        }
                    }

                    // read CommonUtils.isEmpty(data.order.title) ? View.GONE : View.VISIBLE
                    dataOrderTitle2Visible = dataOrderTitleNullBoolean ? View.GONE : View.VISIBLE;
                }
                // Nums fills tvNum and decides whether row mboundView3 shows.
                if ((dirtyFlags & 0x800bl) != 0) {
                    // read data.order.nums
                    dataOrderNums = dataOrder != null ? dataOrder.getNums() : null;
                    // read CommonUtils.isEmpty(data.order.nums)
                    boolean dataOrderNumsNullBoolean = CommonUtils.isEmpty(dataOrderNums);
                    if ((dirtyFlags & 0x800bl) != 0) {
                        if (dataOrderNumsNullBoolean) {
                            dirtyFlags |= 0x2000000000l;
                        } else {
                            dirtyFlags |= 0x1000000000l;
                        }
                    }

                    // read CommonUtils.isEmpty(data.order.nums) ? View.GONE : View.VISIBLE
                    dataOrderNums2Visible = dataOrderNumsNullBoolean ? View.GONE : View.VISIBLE;
                }
            }
            // Example: a message_sum of 2.5 keeps row mboundView20 visible, while 0 or null hides
            // it.
            if ((dirtyFlags & 0xc002l) != 0) {
                // read data.message_sum
                java.lang.Float dataMessageSum = Data != null ? Data.getMessage_sum() : null;
                // read data.message_sum == 0
                boolean dataMessageSumZero = DynamicUtil.safeUnbox(dataMessageSum) == 0f;
                if ((dirtyFlags & 0xc002l) != 0) {
                    if (dataMessageSumZero) {
                        dirtyFlags |= 0x80000l;
                    } else {
                        dirtyFlags |= 0x40000l;
                    }
                }

                // read data.message_sum == 0 ? View.GONE : View.VISIBLE
                dataMessageSum2Visible = dataMessageSumZero ? View.GONE : View.VISIBLE;
            }
        }

        boolean dataOrderIsPublicBoolean = false;
        // Reached only when the phone was non-empty in this pass; is_public equal to "0" hides the
        // row, and a null is_public counts as false.
        if ((dirtyFlags & 0x400000l) != 0) {
            // read data.order.is_public
            java.lang.String dataOrderIsPublic = dataOrder != null ? dataOrder.getIs_public() : null;
            // read data.order.is_public.equals("0")
            dataOrderIsPublicBoolean = (dataOrderIsPublic != null) ? dataOrderIsPublic.equals("0") : false;
        }
        boolean dataIsSelfBoolean = false;
        // Reached only when the offer list is non-null; is_self equal to "1" hides the quotation
        // row, and null counts as false.
        if ((dirtyFlags & 0x10000000l) != 0) {
            // read data.is_self
            java.lang.String dataIsSelf = Data != null ? Data.getIs_self() : null;
            // read data.is_self.equals("1")
            dataIsSelfBoolean = (dataIsSelf != null) ? dataIsSelf.equals("1") : false;
        }
        int dataOrderPhone2Visible = 0;
        // Example: phone "123" with is_public "1" shows the row; an empty phone hides it without
        // is_public ever being read.
        if ((dirtyFlags & 0x8303l) != 0) {
            // the phone row is hidden when the phone is empty or the order is not public
            boolean dataOrderPhoneHidden = dataOrderPhoneNullBoolean || dataOrderIsPublicBoolean;
            if ((dirtyFlags & 0x8303l) != 0) {
                if (dataOrderPhoneHidden) {
                    dirtyFlags |= 0x80000000000l;
                } else {
                    dirtyFlags |= 0x40000000000l;
                }
            }
            dataOrderPhone2Visible = dataOrderPhoneHidden ? View.GONE : View.VISIBLE;
        }
        // dataIsSelfBoolean is reused to hold the combined result, true when the list is null or
        // the viewer is self.
        if ((dirtyFlags & 0xb002l) != 0) {
            // read data.order_offer == null || data.is_self.equals("1")
            dataIsSelfBoolean = dataOrderOfferNullBoolean || dataIsSelfBoolean;
            if ((dirtyFlags & 0xb002l) != 0) {
                if (dataIsSelfBoolean) {
                    dirtyFlags |= 0x8000000l;
                } else {
                    dirtyFlags |= 0x4000000l;
                }
            }
        } else {
            // Outside the mask the combined flag is reset, so a stale is_self result cannot leak
            // into later checks.
            dataIsSelfBoolean = false;
        }
        boolean dataOrderOfferEmpty = false;
        // 0x4000000 means the combined check was false, so the list is known to be non-null; the
        // size is only read in that case.
        if ((dirtyFlags & 0x4000000l) != 0) {
            // read data.order_offer.size() == 0
            dataOrderOfferEmpty = (dataOrderOffer != null ? dataOrderOffer.size() : 0) == 0;
        }
        int dataOrderOffer2Visible = 0;
        if ((dirtyFlags & 0xb002l) != 0) {
            // A null list or is_self "1" forces the row hidden without looking at the size.
            if (dataIsSelfBoolean) {
                dataOrderOfferEmpty = true;
            }
            if ((dirtyFlags & 0xb002l) != 0) {
                if (dataOrderOfferEmpty) {
                    dirtyFlags |= 0x8000000000l;
                } else {
                    dirtyFlags |= 0x4000000000l;
                }
            }
            // Example: three offers with is_self "0" give size 3, so rlRecentQuotation is VISIBLE;
            // zero offers or is_self "1" give GONE.
            dataOrderOffer2Visible = dataOrderOfferEmpty ? View.GONE : View.VISIBLE;
        }

        // The write phase uses the same masks as the compute phase, so each view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x8007l) != 0) {
            this.mboundView1.setVisibility(dataOrderTitle2Visible);
            TextViewBindingAdapter.setText(this.mboundView2, dataOrderTitle);
        }
        if ((dirtyFlags & 0x8083l) != 0) {
            this.mboundView10.setVisibility(dataOrderCompany2Visible);
            TextViewBindingAdapter.setText(this.tvCompany, dataOrderCompany);
        }
        if ((dirtyFlags & 0x8303l) != 0) {
            // The 0x8303 mask includes 0x200, so the phone row's visibility is refreshed when
            // is_public's bit changes, while the phone text below is not.
            this.mboundView12.setVisibility(dataOrderPhone2Visible);
        }
        if ((dirtyFlags & 0x8103l) != 0) {
            // The phone text is written even when the row is hidden, so the text is already
            // current if the row reappears.
            TextViewBindingAdapter.setText(this
                    .mboundView13, dataOrderPhone);
        }
        if ((dirtyFlags & 0x8003l) != 0) {
            this.mboundView14.setVisibility(dataOrderTagNullVisible);
        }
        if ((dirtyFlags & 0x8403l) != 0) {
            this.mboundView15.setVisibility(dataOrderNote2Visible);
            TextViewBindingAdapter.setText(this.tvUserRemark, dataOrderNote);
        }
        if ((dirtyFlags & 0x8803l) != 0) {
            this.mboundView17.setVisibility(dataOrderRemark2Visible);
            TextViewBindingAdapter.setText(this.tvPlatformRemark, dataOrderRemark);
        }
        if ((dirtyFlags & 0xc002l) != 0) {
            // Row mboundView20 is driven only by message_sum; no text is bound in it.
            this.mboundView20.setVisibility(dataMessageSum2Visible);
        }
        if ((dirtyFlags & 0x800bl) != 0) {
            this.mboundView3.setVisibility(dataOrderNums2Visible);
            TextViewBindingAdapter.setText(this.tvNum, dataOrderNums);
        }
        if ((dirtyFlags & 0x8013l) != 0) {
            TextViewBindingAdapter.setText(this
                    .mboundView5, dataOrderUnit);
        }
        if ((dirtyFlags & 0x8023l) != 0) {
            this.mboundView6.setVisibility(dataOrderDeliveryTime2Visible);
            TextViewBindingAdapter.setText(this
                    .tvDeliveryDate, dataOrderDeliveryTimeFormatted);
        }
        if ((dirtyFlags & 0x8043l) != 0) {
            this.mboundView8.setVisibility(dataOrderMaterial2Visible);
            TextViewBindingAdapter.setText(this.mboundView9, dataOrderMaterial);
        }
        if ((dirtyFlags & 0xb002l) != 0) {
            // Only visibility is bound here; the quotation text views are exposed as fields and
            // are not set by this class.
            this.rlRecentQuotation.setVisibility(dataOrderOffer2Visible);
        }
    }
}
