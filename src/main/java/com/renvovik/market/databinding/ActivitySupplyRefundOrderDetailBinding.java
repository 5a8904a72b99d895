/*
 * Binds a refund order detail screen to a SupplyRefundOrderDetailVM. The constructor maps the
 * inflated layout's 64 view slots to fields. executeBindings then copies the view model's show,
 * is_force and payAmount observables and its RefundOrderDetail into texts, visibilities,
 * backgrounds and an image load. Changes arrive through onFieldChange, which routes each observed
 * object to an onChange method that sets one bit in mDirtyFlags; setVm and invalidateAll also set
 * bits and ask for a rebind. Each pass snapshots and clears the bits under the object lock, then
 * recomputes and writes only the parts whose masks meet those bits. The static inflate and bind
 * methods build instances.
 */
package com.renvovik.market.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvovik.commonlib.binding.adapter.HorizontalViewBinding;
import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.httpbundle.bean.market.RefundOrderDetail;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.refund.SupplyRefundOrderDetailVM;
import com.renvovik.market.utils.CommonUtils;

import java.util.List;

/**
 * Public fields are views the screen code can reach directly, and private mboundView fields are
 * views that only this class writes. mVm is the single bound variable. Every write into a view
 * happens inside executeBindings, driven by the bits in mDirtyFlags and mDirtyFlagsOne.
 */
public class ActivitySupplyRefundOrderDetailBinding extends ViewDataBinding {

    /**
     * Sized for the same 64 slots that mapBindings fills in the constructor. The include entries
     * tell mapBindings which slot receives a nested binding object instead of a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(64);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 holds one include_title layout, whose binding goes into slot 37. The
        // constructor casts slot 37 to IncludeTitleBinding, so the slot number and layout here
        // must agree with it.
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{37}, new int[]{R.layout.include_title});
        // Slots 38 to 63 belong to views that have ids but no bound expression. The constructor
        // assigns them without clearing their tags, and executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Two ids come from com.renvovik.trading.R,
        // and they must match the views in the inflated layout.
        sViewsWithIds.put(com.renvovik.trading.R.id.rovbbg, 38);
        sViewsWithIds.put(R.id.iv_status, 39);
        sViewsWithIds.put(R.id.rl_submit_complaint_content, 40);
        sViewsWithIds.put(R.id.v_center_submit_complaint, 41);
        sViewsWithIds.put(R.id.tv_platform_audit_center, 42);
        sViewsWithIds.put(R.id.rl_focus_refund_content, 43);
        sViewsWithIds.put(R.id.tv_focus_refund_center, 44);
        sViewsWithIds.put(R.id.tv_refund_price_info, 45);
        sViewsWithIds.put(com.renvovik.trading.R.id.tv_refund_price, 46);
        sViewsWithIds.put(R.id.tv_refund_id_info, 47);
        sViewsWithIds.put(R.id.tv_refund_reason_info, 48);
        sViewsWithIds.put(R.id.tv_refund_desc_info, 49);
        sViewsWithIds.put(R.id.tv_refund_evidence_info, 50);
        sViewsWithIds.put(R.id.ll_refund_msg_img, 51);
        sViewsWithIds.put(R.id.tv_appeal_reason_info, 52);
        sViewsWithIds.put(R.id.tv_appeal_desc_info, 53);
        sViewsWithIds.put(R.id.tv_appeal_evidence_info, 54);
        sViewsWithIds.put(R.id.ll_appeal_msg_img, 55);
        sViewsWithIds.put(R.id.tv_audit_reason_info, 56);
        sViewsWithIds.put(R.id.tv_audit_desc_info, 57);
        sViewsWithIds.put(R.id.tv_audit_evidence_info, 58);
        sViewsWithIds.put(R.id.ll_audit_msg_img, 59);
        sViewsWithIds.put(R.id.rl_company, 60);
        sViewsWithIds.put(R.id.ll_goods, 61);
        sViewsWithIds.put(R.id.tv_logistics, 62);
        sViewsWithIds.put(R.id.spv, 63);
    }

    // views
    public final com.renvovik.commonlib.view.HorizontalView hvBusinessCouponSale;
    /**
     * Receives the payAmount text and an up or down arrow chosen by show, in two separate write
     * blocks, so toggling show does not rewrite the amount.
     */
    public final com.renvovik.commonlib.view.HorizontalView hvBuyerAmounts;
    public final com.renvovik.commonlib.view.HorizontalView hvChangeAmountOne;
    public final com.renvovik.commonlib.view.HorizontalView hvCreditSale;
    public final com.renvovik.commonlib.view.HorizontalView hvGoodsAmount;
    /**
     * Nested title binding. Its pending state counts in hasPendingBindings, and executeBindingsOn
     * flushes it at the end of every pass.
     */
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    public final android.widget.ImageView ivStatus;
    public final com.renvovik.commonlib.widget.RenvovikImageView jivCompanyIcon;
    public final android.widget.LinearLayout llAppealMsgImg;
    public final android.widget.LinearLayout llAuditMsgImg;
    public final android.widget.LinearLayout llGoods;
    public final android.widget.LinearLayout llRefundMsgImg;
    public final android.widget.RelativeLayout rlCompany;
    public final android.widget.RelativeLayout rlFocusRefund;
    public final android.widget.RelativeLayout rlFocusRefundContent;
    public final android.widget.RelativeLayout rlPlatformAudit;
    public final android.widget.RelativeLayout rlSubmitComplaint;
    public final android.widget.RelativeLayout rlSubmitComplaintContent;
    public final com.renvovik.market.view.RefundOrderViewBottomButtonGroup rovbbg;
    public final com.renvovik.publiclib.view.SafePasswordView spv;
    public final android.widget.TextView tvAppealDesc;
    public final android.widget.TextView tvAppealDescInfo;
    public final android.widget.TextView tvAppealEvidenceInfo;
    public final android.widget.TextView tvAppealReason;
    public final android.widget.TextView tvAppealReasonInfo;
    public final android.widget.TextView tvAuditDesc;
    public final android.widget.TextView tvAuditDescInfo;
    public final android.widget.TextView tvAuditEvidenceInfo;
    public final android.widget.TextView tvAuditReason;
    public final android.widget.TextView tvAuditReasonInfo;
    public final View tvFocusRefundCenter;
    public final android.widget.TextView tvLogistics;
    public final View tvPlatformAuditCenter;
    public final android.widget.TextView tvRefundDesc;
    public final android.widget.TextView tvRefundDescInfo;
    public final android.widget.TextView tvRefundEvidenceInfo;
    public final android.widget.TextView tvRefundId;
    public final android.widget.TextView tvRefundIdInfo;
    public final android.widget.TextView tvRefundPrice;
    public final android.widget.TextView tvRefundPriceInfo;
    public final android.widget.TextView tvRefundReason;
    public final android.widget.TextView tvRefundReasonInfo;
    public final android.widget.TextView tvStatus;
    public final View vCenterSubmitComplaint;
    /**
     * The root and mboundView1 have their tags cleared in the constructor but are never written by
     * executeBindings.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.RelativeLayout mboundView12;
    private final android.widget.RelativeLayout mboundView14;
    private final android.widget.RelativeLayout mboundView16;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.RelativeLayout mboundView18;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView20;
    private final android.widget.RelativeLayout mboundView22;
    private final android.widget.LinearLayout mboundView23;
    private final android.widget.RelativeLayout mboundView24;
    private final android.widget.RelativeLayout mboundView26;
    private final android.widget.RelativeLayout mboundView28;
    private final android.widget.TextView mboundView30;
    private final android.widget.LinearLayout mboundView31;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    // data
    private com.renvovik.market.business.viewmodel.parts.refund.SupplyRefundOrderDetailVM mVm;

    /**
     * Runs in three phases. First it reads every needed value into locals, then it finishes the
     * image-list checks that depend on branch bits set in the first phase, and then it pushes the
     * locals into views block by block. Each block tests the snapshot against a mask made of its
     * inputs' bits plus the 0x8000000 bit set by invalidateAll. For example, 0x8000003 covers
     * invalidate, vm (0x1) and show (0x2).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsOne = 0;
        // Copying and zeroing both words inside one lock means a change notified during the rest
        // of this pass sets fresh bits for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsOne = mDirtyFlagsOne;
            mDirtyFlagsOne = 0;
        }
        // Read once so the whole pass uses one view model. A null vm leaves vmShow, vmDetail,
        // vmIsForce and vmPayAmount null, and every derived value is then computed from null
        // inputs.
        SupplyRefundOrderDetailVM vm = mVm;
        // Locals start at null, false or 0. A local whose read block does not run keeps that
        // default but is never written out either, because each write block tests the same mask as
        // the read block that fills it.
        ObservableBoolean vmShow = null;
        ObservableBoolean vmIsForce = null;
        ObservableField<String> vmPayAmount = null;
        RefundOrderDetail vmDetail = null;
        Drawable showDrawable = null;
        int showVisibility = 0;
        int appealApprovedVisibility = 0;
        int appealNotRejectedVisibility = 0;
        String checkReason = null;
        int checkReasonVisibility = 0;
        String statusMessage = null;
        String changeAmountText = null;
        int changeAmountVisibility = 0;
        String company = null;
        String id = null;
        String checkExplain = null;
        int checkExplainVisibility = 0;
        List<String> refundImg = null;
        boolean refundImgNull = false;
        String refundReason = null;
        int refundReasonVisibility = 0;
        String refundExplain = null;
        int refundExplainVisibility = 0;
        String appealExplain = null;
        int appealExplainVisibility = 0;
        String appealReason = null;
        int appealReasonVisibility = 0;
        String ident = null;
        String orderAmountText = null;
        String businessCouponSaleText = null;
        int businessCouponSaleVisibility = 0;
        String refundsTime = null;
        Drawable focusRefundBackground = null;
        String creditSaleText = null;
        int creditSaleVisibility = 0;
        String checkTime = null;
        Drawable platformAuditBackground = null;
        List<String> checkImg = null;
        boolean checkImgNull = false;
        List<String> appealImg = null;
        boolean appealImgNull = false;
        String appealTime = null;
        Drawable submitComplaintBackground = null;
        int forceVisibility = 0;
        int notForceVisibility = 0;
        String payAmountText = null;
        // 0xffffff7 is every change bit except 0x8, the include-title bit. A change that only
        // concerns the title therefore skips all value reads; every write mask below also lacks
        // 0x8, so only executeBindingsOn does work.
        if ((dirtyFlags & 0xffffff7L) != 0) {
            if ((dirtyFlags & 0x8000003L) != 0) {
                if (vm != null) {
                    vmShow = vm.show;
                }
                // Re-registering on every pass moves the listener in slot 1 onto whatever
                // ObservableBoolean vm.show now holds, so a later change to that object reaches
                // onChangeVmShow. A null field leaves show false.
                updateRegistration(1, vmShow);
                boolean show = false;
                if (vmShow != null) {
                    show = vmShow.get();
                }
                if ((dirtyFlags & 0x8000003L) != 0) {
                    // These branch bits only record which side of the choice was taken. The values
                    // written below come from the local show, not from these bits.
                    if (show) {
                        dirtyFlags |= 0x800000000L | 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x400000000L | 0x1000000000L;
                    }
                }
                // show true gives mboundView31 VISIBLE and the icon_up arrow on hvBuyerAmounts,
                // and false gives GONE and icon_down. The arrow and the block are written in the
                // same write block, so they always change together.
                showVisibility = show ? View.VISIBLE : View.GONE;
                showDrawable = show ? getDrawableFromResource(hvBuyerAmounts, R.drawable.icon_up)
                        : getDrawableFromResource(hvBuyerAmounts, R.drawable.icon_down);
            }
            // 0xfffffc5 gathers the invalidate bit, vm (0x1), whole detail (0x4) and each
            // per-field detail bit from 0x40 to 0x4000000. A single field change such as
            // refund_reason (0x800) therefore still re-reads vm.detail and refreshes its
            // registration in slot 2.
            if ((dirtyFlags & 0xfffffc5L) != 0) {
                if (vm != null) {
                    vmDetail = vm.detail;
                }
                updateRegistration(2, vmDetail);
                // Only "1" counts as approved and only "0" as rejected; null and any other string
                // are neither. So "1" shows both mboundView23 and mboundView17, "0" hides both,
                // and "2" or null hides mboundView23 but shows mboundView17. The constant-first
                // equals calls keep a null status from throwing.
                if ((dirtyFlags & 0x8004005L) != 0) {
                    String appealStatus = null;
                    if (vmDetail != null) {
                        appealStatus = vmDetail.getAppeal_status();
                    }
                    boolean appealApproved = "1".equals(appealStatus);
                    boolean appealRejected = "0".equals(appealStatus);
                    if ((dirtyFlags & 0x8004005L) != 0) {
                        if (appealApproved) {
                            dirtyFlags |= 0x20000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x8004005L) != 0) {
                        if (appealRejected) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                    appealApprovedVisibility = appealApproved ? View.VISIBLE : View.GONE;
                    appealNotRejectedVisibility = appealRejected ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x8040005L) != 0) {
                    if (vmDetail != null) {
                        checkReason = vmDetail.getCheck_reason();
                    }
                    // This blank check repeats for check_reason, check_explain, refund_reason,
                    // refund_explain, appeal_explain and appeal_reason. The text is bound as it
                    // is, and its row container is GONE when CommonUtils.isEmpty reports true. An
                    // absent value therefore hides the whole row instead of showing an empty
                    // label.
                    boolean empty = CommonUtils.isEmpty(checkReason);
                    if ((dirtyFlags & 0x8040005L) != 0) {
                        if (empty) {
                            dirtyFlagsOne |= 0x2L;
                        } else {
                            dirtyFlagsOne |= 0x1L;
                        }
                    }
                    checkReasonVisibility = empty ? View.GONE : View.VISIBLE;
                }
                // Plain text values (status_message, company, id, ident) stay null when detail is
                // null and are then bound as null.
                if ((dirtyFlags & 0x8000045L) != 0 && vmDetail != null) {
                    statusMessage = vmDetail.getStatus_message();
                }
                if ((dirtyFlags & 0x9000005L) != 0) {
                    String changeAmount = null;
                    if (vmDetail != null) {
                        changeAmount = vmDetail.getChange_amount();
                    }
                    // For negative-amount rows, the text is a minus sign, then the rmb_unit
                    // string, then the absolute-value string from CommonUtils. A unit U and an abs
                    // string "5.00" give "-U5.00". The row is hidden whenever isPriceZero reports
                    // true, whatever the text. business_coupon_sale and credit_sale below follow
                    // the same pattern.
                    String changeAmountAbs = CommonUtils.getChangeAmountAbsString(changeAmount);
                    boolean priceZero = CommonUtils.isPriceZero(changeAmount);
                    if ((dirtyFlags & 0x9000005L) != 0) {
                        if (priceZero) {
                            dirtyFlags |= 0x200000000000L;
                        } else {
                            dirtyFlags |= 0x100000000000L;
                        }
                    }
                    // The unit string is read from the target view's resources each time the row
                    // is recomputed.
                    changeAmountText = "-" + hvChangeAmountOne.getResources().getString(R.string.rmb_unit) + changeAmountAbs;
                    changeAmountVisibility = priceZero ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x8400005L) != 0 && vmDetail != null) {
                    company = vmDetail.getCompany();
                }
                if ((dirtyFlags & 0x8000405L) != 0 && vmDetail != null) {
                    id = vmDetail.getId();
                }
                if ((dirtyFlags & 0x8080005L) != 0) {
                    if (vmDetail != null) {
                        checkExplain = vmDetail.getCheck_explain();
                    }
                    boolean empty = CommonUtils.isEmpty(checkExplain);
                    checkExplainVisibility = empty ? View.GONE : View.VISIBLE;
                    if ((dirtyFlags & 0x8080005L) != 0) {
                        if (empty) {
                            dirtyFlags |= 0x200000000000000L;
                        } else {
                            dirtyFlags |= 0x100000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x8002005L) != 0) {
                    if (vmDetail != null) {
                        refundImg = vmDetail.getRefund_img();
                    }
                    // Only the null case is settled here. The size test for a non-null list waits
                    // until after the read phase and runs only when the not-null branch bit 0x40
                    // in dirtyFlagsOne has just been set.
                    refundImgNull = refundImg == null;
                    if ((dirtyFlags & 0x8002005L) != 0) {
                        if (refundImgNull) {
                            dirtyFlagsOne |= 0x80L;
                        } else {
                            dirtyFlagsOne |= 0x40L;
                        }
                    }
                }
                if ((dirtyFlags & 0x8000805L) != 0) {
                    if (vmDetail != null) {
                        refundReason = vmDetail.getRefund_reason();
                    }
                    boolean empty = CommonUtils.isEmpty(refundReason);
                    refundReasonVisibility = empty ? View.GONE : View.VISIBLE;
                    if ((dirtyFlags & 0x8000805L) != 0) {
                        if (empty) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x8001005L) != 0) {
                    if (vmDetail != null) {
                        refundExplain = vmDetail.getRefund_explain();
                    }
                    boolean empty = CommonUtils.isEmpty(refundExplain);
                    refundExplainVisibility = empty ? View.GONE : View.VISIBLE;
                    if ((dirtyFlags & 0x8001005L) != 0) {
                        if (empty) {
                            dirtyFlags |= 0x80000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x8010005L) != 0) {
                    if (vmDetail != null) {
                        appealExplain = vmDetail.getAppeal_explain();
                    }
                    boolean empty = CommonUtils.isEmpty(appealExplain);
                    appealExplainVisibility = empty ? View.GONE : View.VISIBLE;
                    if ((dirtyFlags & 0x8010005L) != 0) {
                        if (empty) {
                            dirtyFlags |= 0x800000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x8008005L) != 0) {
                    if (vmDetail != null) {
                        appealReason = vmDetail.getAppeal_reason();
                    }
                    boolean empty = CommonUtils.isEmpty(appealReason);
                    appealReasonVisibility = empty ? View.GONE : View.VISIBLE;
                    if ((dirtyFlags & 0x8008005L) != 0) {
                        if (empty) {
                            dirtyFlags |= 0x20000000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x8200005L) != 0 && vmDetail != null) {
                    ident = vmDetail.getIdent();
                }
                if ((dirtyFlags & 0x8800005L) != 0) {
                    // A null detail passes null to renvovikMoneyTrim. The trimmed result follows the
                    // rmb_unit text, so unit U and "100.00" give "U100.00".
                    String orderAmount = CommonUtils.renvovikMoneyTrim(vmDetail != null ? vmDetail.getOrder_amount() : null);
                    orderAmountText = hvGoodsAmount.getResources().getString(R.string.rmb_unit) + orderAmount;
                }
                if ((dirtyFlags & 0xa000005L) != 0) {
                    String businessCouponSale = null;
                    if (vmDetail != null) {
                        businessCouponSale = vmDetail.getBusiness_coupon_sale();
                    }
                    String businessCouponSaleAbs = CommonUtils.getChangeAmountAbsString(businessCouponSale);
                    boolean priceZero = CommonUtils.isPriceZero(businessCouponSale);
                    if ((dirtyFlags & 0xa000005L) != 0) {
                        if (priceZero) {
                            dirtyFlags |= 0x800000000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000000L;
                        }
                    }
                    businessCouponSaleText = "-" + hvBusinessCouponSale.getResources().getString(R.string.rmb_unit) + businessCouponSaleAbs;
                    businessCouponSaleVisibility = priceZero ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x8000205L) != 0) {
                    if (vmDetail != null) {
                        refundsTime = vmDetail.getRefunds_time();
                    }
                    // When isEmpty reports refunds_time empty, rlFocusRefund gets the off
                    // background; any other value gets the on background. The same text goes to
                    // mboundView10 in the same write block. The check_time and appeal_time steps
                    // below repeat this for rlPlatformAudit and rlSubmitComplaint.
                    boolean empty = CommonUtils.isEmpty(refundsTime);
                    if ((dirtyFlags & 0x8000205L) != 0) {
                        if (empty) {
                            dirtyFlags |= 0x80000000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000000L;
                        }
                    }
                    focusRefundBackground = empty ? getDrawableFromResource(rlFocusRefund, R.drawable.bg_refund_return_off)
                            : getDrawableFromResource(rlFocusRefund, R.drawable.bg_refund_return_on);
                }
                if ((dirtyFlags & 0xc000005L) != 0) {
                    String creditSale = null;
                    if (vmDetail != null) {
                        creditSale = vmDetail.getCredit_sale();
                    }
                    boolean priceZero = CommonUtils.isPriceZero(creditSale);
                    String creditSaleAbs = CommonUtils.getChangeAmountAbsString(creditSale);
                    if ((dirtyFlags & 0xc000005L) != 0) {
                        if (priceZero) {
                            dirtyFlags |= 0x8000000000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                    creditSaleVisibility = priceZero ? View.GONE : View.VISIBLE;
                    creditSaleText = "-" + hvCreditSale.getResources().getString(R.string.rmb_unit) + creditSaleAbs;
                }
                if ((dirtyFlags & 0x8000105L) != 0) {
                    if (vmDetail != null) {
                        checkTime = vmDetail.getCheck_time();
                    }
                    boolean empty = CommonUtils.isEmpty(checkTime);
                    if ((dirtyFlags & 0x8000105L) != 0) {
                        if (empty) {
                            dirtyFlagsOne |= 0x200L;
                        } else {
                            dirtyFlagsOne |= 0x100L;
                        }
                    }
                    platformAuditBackground = empty ? getDrawableFromResource(rlPlatformAudit, R.drawable.bg_refund_audit_off)
                            : getDrawableFromResource(rlPlatformAudit, R.drawable.bg_refund_audit_on);
                }
                if ((dirtyFlags & 0x8100005L) != 0) {
                    if (vmDetail != null) {
                        checkImg = vmDetail.getCheck_img();
                    }
                    // The not-null branch bit 0x1000000000000000 gates the later size test for
                    // check_img, in the same way as 0x40 does for refund_img.
                    checkImgNull = checkImg == null;
                    if ((dirtyFlags & 0x8100005L) != 0) {
                        if (checkImgNull) {
                            dirtyFlags |= 0x2000000000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x8020005L) != 0) {
                    if (vmDetail != null) {
                        appealImg = vmDetail.getAppeal_img();
                    }
                    // For appeal_img the not-null branch bit is 0x40000000, read back after the
                    // read phase.
                    appealImgNull = appealImg == null;
                    if ((dirtyFlags & 0x8020005L) != 0) {
                        if (appealImgNull) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x8000085L) != 0) {
                    if (vmDetail != null) {
                        appealTime = vmDetail.getAppeal_time();
                    }
                    boolean empty = CommonUtils.isEmpty(appealTime);
                    if ((dirtyFlags & 0x8000085L) != 0) {
                        if (empty) {
                            dirtyFlags |= 0x2000000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    submitComplaintBackground = empty ? getDrawableFromResource(rlSubmitComplaint, R.drawable.bg_refund_submit_off)
                            : getDrawableFromResource(rlSubmitComplaint, R.drawable.bg_refund_submit_on);
                }
            }
            // is_force picks which of two containers shows. true gives mboundView4 VISIBLE and
            // mboundView2 GONE, and false gives the reverse, so exactly one of them is visible
            // after any pass that runs this block.
            if ((dirtyFlags & 0x8000011L) != 0) {
                if (vm != null) {
                    vmIsForce = vm.is_force;
                }
                // Slot 4 follows the current vm.is_force object, the same way slot 1 follows
                // vm.show.
                updateRegistration(4, vmIsForce);
                boolean isForce = false;
                if (vmIsForce != null) {
                    isForce = vmIsForce.get();
                }
                if ((dirtyFlags & 0x8000011L) != 0) {
                    if (isForce) {
                        dirtyFlags |= 0x20000000L | 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000L | 0x4000000000000L;
                    }
                }
                forceVisibility = isForce ? View.VISIBLE : View.GONE;
                notForceVisibility = isForce ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x8000021L) != 0) {
                if (vm != null) {
                    vmPayAmount = vm.payAmount;
                }
                // Slot 5 follows the current vm.payAmount field, so a set on it marks bit 0x20
                // through onChangeVmPayAmount.
                updateRegistration(5, vmPayAmount);
                // A null payAmount field, or a null value inside it, reaches renvovikMoneyTrim as
                // null. The result follows the rmb_unit text.
                String payAmount = CommonUtils.renvovikMoneyTrim(vmPayAmount != null ? vmPayAmount.get() : null);
                payAmountText = hvBuyerAmounts.getResources().getString(R.string.rmb_unit) + payAmount;
            }
        }
        // an image list counts as empty when it is null or has no entries
        boolean appealImgEmpty = false;
        // Runs only if the not-null branch bit was set in this pass. For example, an empty
        // appeal_img list sets 0x40000000 above, so the size is 0 and appealImgEmpty becomes true.
        // A null list skips this step and is caught below.
        if ((dirtyFlags & 0x40000000L) != 0) {
            appealImgEmpty = (appealImg != null ? appealImg.size() : 0) == 0;
        }
        boolean checkImgEmpty = false;
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            checkImgEmpty = (checkImg != null ? checkImg.size() : 0) == 0;
        }
        boolean refundImgEmpty = false;
        if ((dirtyFlagsOne & 0x40L) != 0) {
            refundImgEmpty = (refundImg != null ? refundImg.size() : 0) == 0;
        }
        int appealImgVisibility = 0;
        // Folds the null case in, so null and an empty list both hide mboundView22, while a list
        // with one or more entries shows it. The bits set next only record the branch taken.
        if ((dirtyFlags & 0x8020005L) != 0) {
            if (appealImgNull) {
                appealImgEmpty = true;
            }
            if ((dirtyFlags & 0x8020005L) != 0) {
                if (appealImgEmpty) {
                    dirtyFlagsOne |= 0x800L;
                } else {
                    dirtyFlagsOne |= 0x400L;
                }
            }
            appealImgVisibility = appealImgEmpty ? View.GONE : View.VISIBLE;
        }
        int checkImgVisibility = 0;
        // Same null-or-empty rule for check_img, deciding mboundView28.
        if ((dirtyFlags & 0x8100005L) != 0) {
            if (checkImgNull) {
                checkImgEmpty = true;
            }
            if ((dirtyFlags & 0x8100005L) != 0) {
                if (checkImgEmpty) {
                    dirtyFlagsOne |= 0x8L;
                } else {
                    dirtyFlagsOne |= 0x4L;
                }
            }
            checkImgVisibility = checkImgEmpty ? View.GONE : View.VISIBLE;
        }
        int refundImgVisibility = 0;
        // Same null-or-empty rule for refund_img, deciding mboundView16; its not-null size check
        // was gated by dirtyFlagsOne.
        if ((dirtyFlags & 0x8002005L) != 0) {
            if (refundImgNull) {
                refundImgEmpty = true;
            }
            if ((dirtyFlags & 0x8002005L) != 0) {
                if (refundImgEmpty) {
                    dirtyFlagsOne |= 0x20L;
                } else {
                    dirtyFlagsOne |= 0x10L;
                }
            }
            refundImgVisibility = refundImgEmpty ? View.GONE : View.VISIBLE;
        }

        // Write phase. Each block reuses the mask of the step that computed its values, so a view
        // is touched only when one of its inputs changed, the vm or detail object changed, or
        // invalidateAll ran.
        if ((dirtyFlags & 0xa000005L) != 0) {
            this.hvBusinessCouponSale.setVisibility(businessCouponSaleVisibility);
            HorizontalViewBinding.setRightTextValue(this.hvBusinessCouponSale, businessCouponSaleText);
        }
        if ((dirtyFlags & 0x8000003L) != 0) {
            HorizontalViewBinding.setRightDrawable(this.hvBuyerAmounts, showDrawable);
            this.mboundView31.setVisibility(showVisibility);
        }
        if ((dirtyFlags & 0x8000021L) != 0) {
            HorizontalViewBinding.setRightTextValue(this.hvBuyerAmounts, payAmountText);
        }
        if ((dirtyFlags & 0x9000005L) != 0) {
            this.hvChangeAmountOne.setVisibility(changeAmountVisibility);
            HorizontalViewBinding.setRightTextValue(this.hvChangeAmountOne, changeAmountText);
        }
        if ((dirtyFlags & 0xc000005L) != 0) {
            this.hvCreditSale.setVisibility(creditSaleVisibility);
            HorizontalViewBinding.setRightTextValue(this.hvCreditSale, creditSaleText);
        }
        if ((dirtyFlags & 0x8800005L) != 0) {
            HorizontalViewBinding.setRightTextValue(this.hvGoodsAmount, orderAmountText);
        }
        if ((dirtyFlags & 0x8200005L) != 0) {
            // The company icon loads from ident with the fixed arguments shown. It reloads only
            // when the ident bit 0x200000, the whole-detail bit, the vm bit or the invalidate bit
            // is set.
            ImageViewBinding.loadImage(this.jivCompanyIcon, ident, (Drawable) null, (Drawable) null, true, 0.0f, (String) null);
        }
        if ((dirtyFlags & 0x8000205L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, refundsTime);
            ViewBindingAdapter.setBackground(this.rlFocusRefund, focusRefundBackground);
        }
        if ((dirtyFlags & 0x8000805L) != 0) {
            this.mboundView12.setVisibility(refundReasonVisibility);
            TextViewBindingAdapter.setText(this.tvRefundReason, refundReason);
        }
        if ((dirtyFlags & 0x8001005L) != 0) {
            this.mboundView14.setVisibility(refundExplainVisibility);
            TextViewBindingAdapter.setText(this.tvRefundDesc, refundExplain);
        }
        // Only the container's visibility is bound here. No entry of the image list is written to
        // any view by this class.
        if ((dirtyFlags & 0x8002005L) != 0) {
            this.mboundView16.setVisibility(refundImgVisibility);
        }
        // Both appeal-status containers are written together from the single status read earlier
        // in the same pass.
        if ((dirtyFlags & 0x8004005L) != 0) {
            this.mboundView17.setVisibility(appealNotRejectedVisibility);
            this.mboundView23.setVisibility(appealApprovedVisibility);
        }
        if ((dirtyFlags & 0x8008005L) != 0) {
            this.mboundView18.setVisibility(appealReasonVisibility);
            TextViewBindingAdapter.setText(this.tvAppealReason, appealReason);
        }
        if ((dirtyFlags & 0x8000011L) != 0) {
            this.mboundView2.setVisibility(notForceVisibility);
            this.mboundView4.setVisibility(forceVisibility);
        }
        if ((dirtyFlags & 0x8010005L) != 0) {
            this.mboundView20.setVisibility(appealExplainVisibility);
            TextViewBindingAdapter.setText(this.tvAppealDesc, appealExplain);
        }
        if ((dirtyFlags & 0x8020005L) != 0) {
            this.mboundView22.setVisibility(appealImgVisibility);
        }
        if ((dirtyFlags & 0x8040005L) != 0) {
            this.mboundView24.setVisibility(checkReasonVisibility);
            TextViewBindingAdapter.setText(this.tvAuditReason, checkReason);
        }
        if ((dirtyFlags & 0x8080005L) != 0) {
            this.mboundView26.setVisibility(checkExplainVisibility);
            TextViewBindingAdapter.setText(this.tvAuditDesc, checkExplain);
        }
        if ((dirtyFlags & 0x8100005L) != 0) {
            this.mboundView28.setVisibility(checkImgVisibility);
        }
        if ((dirtyFlags & 0x8400005L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView30, company);
        }
        // Each timeline step writes its time text and its on or off background in one block, so
        // the label and the background always reflect the same value.
        if ((dirtyFlags & 0x8000085L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, appealTime);
            ViewBindingAdapter.setBackground(this.rlSubmitComplaint, submitComplaintBackground);
        }
        if ((dirtyFlags & 0x8000105L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, checkTime);
            ViewBindingAdapter.setBackground(this.rlPlatformAudit, platformAuditBackground);
        }
        if ((dirtyFlags & 0x8000405L) != 0) {
            TextViewBindingAdapter.setText(this.tvRefundId, id);
        }
        if ((dirtyFlags & 0x8000045L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, statusMessage);
        }
        // The nested title binding is flushed last on every pass, even when none of this binding's
        // own masks matched.
        executeBindingsOn(includeTitle);
    }

    /**
     * Field id 0 is the notification for the whole object. It marks bit 0x1, which every
     * vm-derived mask contains. Any other id is ignored and returns false.
     */
    private boolean onChangeVm(com.renvovik.market.business.viewmodel.parts.refund.SupplyRefundOrderDetailVM Vm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmShow(ObservableBoolean VmShow, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Maps each property id of RefundOrderDetail to the bit its values depend on, so one setter
     * notification reruns only the matching read and write blocks. For example, id 516 sets 0x800,
     * which meets mask 0x8000805 and refreshes the tvRefundReason text and mboundView12
     * visibility. Id 0 sets 0x4, which every detail-derived mask contains. Unknown ids set nothing
     * and return false.
     */
    private boolean onChangeVmDetail(com.renvovik.httpbundle.bean.market.RefundOrderDetail VmDetail, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 25 : // appeal_explain
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            case 26 : // appeal_img
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            case 28 : // appeal_reason
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            case 29 : // appeal_status
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            case 30 : // appeal_time
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 69 : // business_coupon_sale
                synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            case 110 : // change_amount
                synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            case 112 : // check_explain
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            case 113 : // check_img
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            case 114 : // check_reason
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            case 115 : // check_time
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            case 130 : // company
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            case 162 : // credit_sale
                synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            case 245 : // id
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            case 247 : // ident
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            case 412 : // order_amount
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            case 509 : // refund_explain
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            case 510 : // refund_img
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            case 516 : // refund_reason
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            case 521 : // refunds_time
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            case 596 : // status_message
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * No read block tests 0x8, so this bit only makes hasPendingBindings report work. The next
     * pass then reaches just executeBindingsOn for the title.
     */
    private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which meets only the is_force read mask and the mboundView2 and mboundView4 write
     * block.
     */
    private boolean onChangeVmIsForce(ObservableBoolean VmIsForce, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which meets only the payAmount read mask and the hvBuyerAmounts right-text write.
     */
    private boolean onChangeVmPayAmount(android.databinding.ObservableField<java.lang.String> VmPayAmount, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Passes 6 as the number of observed local slots, matching ids 0 to 5 in onFieldChange.
     * mapBindings then walks the root and fills 64 slots using sIncludes and sViewsWithIds. Views
     * with bound expressions get their tags cleared, while id-only views from slot 38 up are
     * assigned as they are. The invalidateAll call at the end replaces the all-ones initial flags
     * with the single invalidate bit.
     */
    public ActivitySupplyRefundOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds);
        this.hvBusinessCouponSale = (com.renvovik.commonlib.view.HorizontalView) bindings[34];
        this.hvBusinessCouponSale.setTag(null);
        this.hvBuyerAmounts = (com.renvovik.commonlib.view.HorizontalView) bindings[36];
        this.hvBuyerAmounts.setTag(null);
        this.hvChangeAmountOne = (com.renvovik.commonlib.view.HorizontalView) bindings[33];
        this.hvChangeAmountOne.setTag(null);
        this.hvCreditSale = (com.renvovik.commonlib.view.HorizontalView) bindings[35];
        this.hvCreditSale.setTag(null);
        this.hvGoodsAmount = (com.renvovik.commonlib.view.HorizontalView) bindings[32];
        this.hvGoodsAmount.setTag(null);
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[37];
        // Ties the nested title binding to this one, which is what executeBindingsOn,
        // invalidateAll and hasPendingBindings then act on.
        setContainedBinding(this.includeTitle);
        this.ivStatus = (android.widget.ImageView) bindings[39];
        this.jivCompanyIcon = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[29];
        this.jivCompanyIcon.setTag(null);
        this.llAppealMsgImg = (android.widget.LinearLayout) bindings[55];
        this.llAuditMsgImg = (android.widget.LinearLayout) bindings[59];
        this.llGoods = (android.widget.LinearLayout) bindings[61];
        this.llRefundMsgImg = (android.widget.LinearLayout) bindings[51];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlCompany = (android.widget.RelativeLayout) bindings[60];
        this.rlFocusRefund = (android.widget.RelativeLayout) bindings[9];
        this.rlFocusRefund.setTag(null);
        this.rlFocusRefundContent = (android.widget.RelativeLayout) bindings[43];
        this.rlPlatformAudit = (android.widget.RelativeLayout) bindings[7];
        this.rlPlatformAudit.setTag(null);
        this.rlSubmitComplaint = (android.widget.RelativeLayout) bindings[5];
        this.rlSubmitComplaint.setTag(null);
        this.rlSubmitComplaintContent = (android.widget.RelativeLayout) bindings[40];
        this.rovbbg = (com.renvovik.market.view.RefundOrderViewBottomButtonGroup) bindings[38];
        this.spv = (com.renvovik.publiclib.view.SafePasswordView) bindings[63];
        this.tvAppealDesc = (android.widget.TextView) bindings[21];
        this.tvAppealDesc.setTag(null);
        this.tvAppealDescInfo = (android.widget.TextView) bindings[53];
        this.tvAppealEvidenceInfo = (android.widget.TextView) bindings[54];
        this.tvAppealReason = (android.widget.TextView) bindings[19];
        this.tvAppealReason.setTag(null);
        this.tvAppealReasonInfo = (android.widget.TextView) bindings[52];
        this.tvAuditDesc = (android.widget.TextView) bindings[27];
        this.tvAuditDesc.setTag(null);
        this.tvAuditDescInfo = (android.widget.TextView) bindings[57];
        this.tvAuditEvidenceInfo = (android.widget.TextView) bindings[58];
        this.tvAuditReason = (android.widget.TextView) bindings[25];
        this.tvAuditReason.setTag(null);
        this.tvAuditReasonInfo = (android.widget.TextView) bindings[56];
        this.tvFocusRefundCenter = (View) bindings[44];
        this.tvLogistics = (android.widget.TextView) bindings[62];
        this.tvPlatformAuditCenter = (View) bindings[42];
        this.tvRefundDesc = (android.widget.TextView) bindings[15];
        this.tvRefundDesc.setTag(null);
        this.tvRefundDescInfo = (android.widget.TextView) bindings[49];
        this.tvRefundEvidenceInfo = (android.widget.TextView) bindings[50];
        this.tvRefundId = (android.widget.TextView) bindings[11];
        this.tvRefundId.setTag(null);
        this.tvRefundIdInfo = (android.widget.TextView) bindings[47];
        this.tvRefundPrice = (android.widget.TextView) bindings[46];
        this.tvRefundPriceInfo = (android.widget.TextView) bindings[45];
        this.tvRefundReason = (android.widget.TextView) bindings[13];
        this.tvRefundReason.setTag(null);
        this.tvRefundReasonInfo = (android.widget.TextView) bindings[48];
        this.tvStatus = (android.widget.TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.vCenterSubmitComplaint = (View) bindings[41];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8000000, which every read and write mask includes, and clears the second
     * word. Every block therefore runs, and the branch bits are rebuilt from nothing. The nested
     * title binding is invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
                mDirtyFlagsOne = 0x0L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either word has any bit set or the title binding has pending work.
     * The two words are read under the same lock that executeBindings holds when it clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsOne != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 656 (vm) is accepted. Any other id leaves the binding unchanged and returns
     * false. A value of the wrong type for id 656 fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        case 656 : // vm
            setVm((com.renvovik.market.business.viewmodel.parts.refund.SupplyRefundOrderDetailVM) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Registers the new view model in local slot 0 before storing it, so whole-object
     * notifications reach onChangeVm. Bit 0x1 then makes the next pass re-read show, detail,
     * is_force and payAmount from it and move their registrations to the new objects.
     */
    public void setVm(com.renvovik.market.business.viewmodel.parts.refund.SupplyRefundOrderDetailVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.market.business.viewmodel.parts.refund.SupplyRefundOrderDetailVM getVm() {
        return mVm;
    }

    /**
     * localFieldId is the slot a listener was registered in: 0 vm, 1 show, 2 detail, 4 is_force, 5
     * payAmount, and 3 is routed to the title handler. Each handler returns true only when it set
     * a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.renvovik.market.business.viewmodel.parts.refund.SupplyRefundOrderDetailVM) object, fieldId);
            case 1 :
                return onChangeVmShow((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmDetail((com.renvovik.httpbundle.bean.market.RefundOrderDetail) object, fieldId);
            case 3 :
                return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 4 :
                return onChangeVmIsForce((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmPayAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each overload without a component falls back to DataBindingUtil's default component.
     */
    public static ActivitySupplyRefundOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupplyRefundOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource comes from com.renvovik.trading.R, the same class that supplies two
        // of the id slots.
        return android.databinding.DataBindingUtil.<ActivitySupplyRefundOrderDetailBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_supply_refund_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivitySupplyRefundOrderDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This path inflates without a parent and passes the result straight to bind, so the returned
     * root is not attached anywhere.
     */
    public static ActivitySupplyRefundOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_supply_refund_order_detail, null, false), bindingComponent);
    }
    public static ActivitySupplyRefundOrderDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupplyRefundOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals the layout's marker string. Any other view,
        // including one with a null tag, makes this throw RuntimeException with the tag it found.
        if (!"layout/activity_supply_refund_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupplyRefundOrderDetailBinding(bindingComponent, view);
    }
    // one bit per observed object, field or derived expression; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second dirty word, holding branch bits that do not fit in mDirtyFlags. invalidateAll resets
     * it to zero, and executeBindings reads its 0x40 bit to decide the refund_img size check.
     */
    private long mDirtyFlagsOne = 0xffffffffffffffffL;
}
