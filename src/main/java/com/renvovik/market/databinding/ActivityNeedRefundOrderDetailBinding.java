/*
 * Binds a NeedRefundOrderDetailVM to the refund order detail screen. It fills text, amount rows,
 * visibility, step backgrounds and the company click handler from the view model's observable
 * fields and its RefundOrderDetail. The constructor maps the inflated views and starts a full
 * pass. setVm and every registered observable turn changes into bits in mDirtyFlags through
 * onFieldChange. executeBindings takes and clears those bits under the object lock, recomputes
 * only the groups whose mask matches, and writes the results to the views. Changes that arrive
 * during a pass set fresh bits, so the next rebind picks them up instead of losing them.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.HorizontalViewBinding;
import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.HorizontalView;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.RefundOrderDetail;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.refund.NeedRefundOrderDetailVM;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.RefundOrderViewBottomButtonGroup;

import java.util.List;

/**
 * Each public view field is a view the layout gives an id. The private final view fields are
 * reached only through expressions that executeBindings drives.
 */
public class ActivityNeedRefundOrderDetailBinding extends ViewDataBinding {
    /**
     * Describes the include_title layout that is embedded under the root view. Built once in the
     * static block and passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots (41 to 63) in the array
     * that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    public final HorizontalView hvBusinessCouponSale;
    public final HorizontalView hvBuyerAmounts;
    public final HorizontalView hvChangeAmountOne;
    public final HorizontalView hvCouponSale;
    public final HorizontalView hvCreditSale;
    public final HorizontalView hvGoodsAmount;
    public final IncludeTitleBinding includeTitle;
    public final ImageView ivStatus;
    public final RenvovikImageView jivCompanyIcon;
    public final LinearLayout llAppealMsgImg;
    public final LinearLayout llAuditMsgImg;
    public final LinearLayout llGoods;
    public final LinearLayout llRefundMsgImg;
    /**
     * Bit set of pending work. The low bits mark which observable or detail property changed, and
     * 0x20000000 marks a full refresh. Always read and written under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Second pending bit set. invalidateAll and executeBindings reset it to 0. Inside
     * executeBindings a local copy of it records extra branch results.
     */
    private long mDirtyFlags2;
    private NeedRefundOrderDetailVM mVm;
    /**
     * Cached click listener, created on the first bind with a view model and reused for later view
     * models through bindVm.
     */
    private OnClickListenerImpl mVmRlCompanyClickListener;
    private final RelativeLayout rlRoot;
    private final LinearLayout llRoot;
    private final TextView tvRefundsTime;
    private final RelativeLayout rlRefundReason;
    private final RelativeLayout rlRefundExplain;
    private final RelativeLayout rlRefundImg;
    private final LinearLayout llAppealStatus;
    private final RelativeLayout rlAppealReason;
    private final RelativeLayout rlIsForce;
    private final RelativeLayout rlAppealExplain;
    private final RelativeLayout rlAppealImg;
    private final LinearLayout llAppealStatusOther;
    private final RelativeLayout rlCheckReason;
    private final RelativeLayout rlCheckExplain;
    private final RelativeLayout rlCheckImg;
    private final TextView tvCompanyName;
    private final LinearLayout llBuyerAmountsDetail;
    private final LinearLayout llIsForce;
    private final TextView tvAppealTime;
    private final TextView tvCheckTime;
    public final RelativeLayout rlCompany;
    public final RelativeLayout rlFocusRefund;
    public final RelativeLayout rlFocusRefundContent;
    public final RelativeLayout rlPlatformAudit;
    public final RelativeLayout rlSubmitComplaint;
    public final RelativeLayout rlSubmitComplaintContent;
    public final RefundOrderViewBottomButtonGroup rovbbg;
    public final TextView tvAppealDesc;
    public final TextView tvAppealDescInfo;
    public final TextView tvAppealEvidenceInfo;
    public final TextView tvAppealReason;
    public final TextView tvAppealReasonInfo;
    public final TextView tvAuditDesc;
    public final TextView tvAuditDescInfo;
    public final TextView tvAuditEvidenceInfo;
    public final TextView tvAuditReason;
    public final TextView tvAuditReasonInfo;
    public final View tvFocusRefundCenter;
    public final TextView tvLogistics;
    public final View tvPlatformAuditCenter;
    public final TextView tvRefundDesc;
    public final TextView tvRefundDescInfo;
    public final TextView tvRefundEvidenceInfo;
    public final TextView tvRefundId;
    public final TextView tvRefundIdInfo;
    public final TextView tvRefundPrice;
    public final TextView tvRefundPriceInfo;
    public final TextView tvRefundReason;
    public final TextView tvRefundReasonInfo;
    public final TextView tvStatus;
    public final View vCenterSubmitComplaint;

    /**
     * Forwards clicks on rlCompany to the view model's rlCompanyClick, so that one listener object
     * can serve whichever view model is current.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NeedRefundOrderDetailVM vm;

        /**
         * Returns null for a null view model, so setOnClickListener receives null and the click
         * handler is cleared rather than pointing at nothing.
         */
        public OnClickListenerImpl bindVm(NeedRefundOrderDetailVM value) {
            this.vm = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Within this class, only an instance that bindVm returned for a non-null view model
            // is installed, so vm is set when this runs.
            this.vm.rlCompanyClick(arg0);
        }
    }

    static {
        // 64 is the total number of view slots in the layout, the same count the constructor
        // passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // The title layout is included under slot 0, the root, and its binding lands in slot 40.
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{40}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // This id comes from the com.renvovik.trading R class, while the other ids come from the
        // market package's R.
        sViewsWithIds.put(com.renvovik.trading.R.id.rovbbg, 41);
        sViewsWithIds.put(R.id.iv_status, 42);
        sViewsWithIds.put(R.id.rl_submit_complaint_content, 43);
        sViewsWithIds.put(R.id.v_center_submit_complaint, 44);
        sViewsWithIds.put(R.id.tv_platform_audit_center, 45);
        sViewsWithIds.put(R.id.rl_focus_refund_content, 46);
        sViewsWithIds.put(R.id.tv_focus_refund_center, 47);
        sViewsWithIds.put(R.id.tv_refund_price_info, 48);
        sViewsWithIds.put(R.id.tv_refund_id_info, 49);
        sViewsWithIds.put(R.id.tv_refund_reason_info, 50);
        sViewsWithIds.put(R.id.tv_refund_desc_info, 51);
        sViewsWithIds.put(R.id.tv_refund_evidence_info, 52);
        sViewsWithIds.put(R.id.ll_refund_msg_img, 53);
        sViewsWithIds.put(R.id.tv_appeal_reason_info, 54);
        sViewsWithIds.put(R.id.tv_appeal_desc_info, 55);
        sViewsWithIds.put(R.id.tv_appeal_evidence_info, 56);
        sViewsWithIds.put(R.id.ll_appeal_msg_img, 57);
        sViewsWithIds.put(R.id.tv_audit_reason_info, 58);
        sViewsWithIds.put(R.id.tv_audit_desc_info, 59);
        sViewsWithIds.put(R.id.tv_audit_evidence_info, 60);
        sViewsWithIds.put(R.id.ll_audit_msg_img, 61);
        sViewsWithIds.put(R.id.ll_goods, 62);
        sViewsWithIds.put(R.id.tv_logistics, 63);
    }

    public ActivityNeedRefundOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of local observable slots, 0 to 6, that onFieldChange dispatches on.
        super(bindingComponent, root, 7);
        // Setting every bit here is replaced almost at once by invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        this.mDirtyFlags2 = -1;
        // Returns the views indexed by slot. Slots 0 to 40 come from the layout's binding tags and
        // slots 41 to 63 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds);
        this.hvBusinessCouponSale = (HorizontalView) bindings[36];
        // Views that hold binding expressions get their binding tag cleared once they are mapped.
        // Views taken from sViewsWithIds keep their tags.
        this.hvBusinessCouponSale.setTag(null);
        this.hvBuyerAmounts = (HorizontalView) bindings[39];
        this.hvBuyerAmounts.setTag(null);
        this.hvChangeAmountOne = (HorizontalView) bindings[35];
        this.hvChangeAmountOne.setTag(null);
        this.hvCouponSale = (HorizontalView) bindings[37];
        this.hvCouponSale.setTag(null);
        this.hvCreditSale = (HorizontalView) bindings[38];
        this.hvCreditSale.setTag(null);
        this.hvGoodsAmount = (HorizontalView) bindings[34];
        this.hvGoodsAmount.setTag(null);
        // The included title has its own binding object. setContainedBinding ties it to this
        // binding, so its changes come back through onFieldChange slot 4.
        this.includeTitle = (IncludeTitleBinding) bindings[40];
        setContainedBinding(this.includeTitle);
        this.ivStatus = (ImageView) bindings[42];
        this.jivCompanyIcon = (RenvovikImageView) bindings[31];
        this.jivCompanyIcon.setTag(null);
        this.llAppealMsgImg = (LinearLayout) bindings[57];
        this.llAuditMsgImg = (LinearLayout) bindings[61];
        this.llGoods = (LinearLayout) bindings[62];
        this.llRefundMsgImg = (LinearLayout) bindings[53];
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.llRoot = (LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        this.tvRefundsTime = (TextView) bindings[10];
        this.tvRefundsTime.setTag(null);
        this.rlRefundReason = (RelativeLayout) bindings[13];
        this.rlRefundReason.setTag(null);
        this.rlRefundExplain = (RelativeLayout) bindings[15];
        this.rlRefundExplain.setTag(null);
        this.rlRefundImg = (RelativeLayout) bindings[17];
        this.rlRefundImg.setTag(null);
        this.llAppealStatus = (LinearLayout) bindings[18];
        this.llAppealStatus.setTag(null);
        this.rlAppealReason = (RelativeLayout) bindings[19];
        this.rlAppealReason.setTag(null);
        this.rlIsForce = (RelativeLayout) bindings[2];
        this.rlIsForce.setTag(null);
        this.rlAppealExplain = (RelativeLayout) bindings[21];
        this.rlAppealExplain.setTag(null);
        this.rlAppealImg = (RelativeLayout) bindings[23];
        this.rlAppealImg.setTag(null);
        this.llAppealStatusOther = (LinearLayout) bindings[24];
        this.llAppealStatusOther.setTag(null);
        this.rlCheckReason = (RelativeLayout) bindings[25];
        this.rlCheckReason.setTag(null);
        this.rlCheckExplain = (RelativeLayout) bindings[27];
        this.rlCheckExplain.setTag(null);
        this.rlCheckImg = (RelativeLayout) bindings[29];
        this.rlCheckImg.setTag(null);
        this.tvCompanyName = (TextView) bindings[32];
        this.tvCompanyName.setTag(null);
        this.llBuyerAmountsDetail = (LinearLayout) bindings[33];
        this.llBuyerAmountsDetail.setTag(null);
        this.llIsForce = (LinearLayout) bindings[4];
        this.llIsForce.setTag(null);
        this.tvAppealTime = (TextView) bindings[6];
        this.tvAppealTime.setTag(null);
        this.tvCheckTime = (TextView) bindings[8];
        this.tvCheckTime.setTag(null);
        this.rlCompany = (RelativeLayout) bindings[30];
        this.rlCompany.setTag(null);
        this.rlFocusRefund = (RelativeLayout) bindings[9];
        this.rlFocusRefund.setTag(null);
        this.rlFocusRefundContent = (RelativeLayout) bindings[46];
        this.rlPlatformAudit = (RelativeLayout) bindings[7];
        this.rlPlatformAudit.setTag(null);
        this.rlSubmitComplaint = (RelativeLayout) bindings[5];
        this.rlSubmitComplaint.setTag(null);
        this.rlSubmitComplaintContent = (RelativeLayout) bindings[43];
        this.rovbbg = (RefundOrderViewBottomButtonGroup) bindings[41];
        this.tvAppealDesc = (TextView) bindings[22];
        this.tvAppealDesc.setTag(null);
        this.tvAppealDescInfo = (TextView) bindings[55];
        this.tvAppealEvidenceInfo = (TextView) bindings[56];
        this.tvAppealReason = (TextView) bindings[20];
        this.tvAppealReason.setTag(null);
        this.tvAppealReasonInfo = (TextView) bindings[54];
        this.tvAuditDesc = (TextView) bindings[28];
        this.tvAuditDesc.setTag(null);
        this.tvAuditDescInfo = (TextView) bindings[59];
        this.tvAuditEvidenceInfo = (TextView) bindings[60];
        this.tvAuditReason = (TextView) bindings[26];
        this.tvAuditReason.setTag(null);
        this.tvAuditReasonInfo = (TextView) bindings[58];
        this.tvFocusRefundCenter = (View) bindings[47];
        this.tvLogistics = (TextView) bindings[63];
        this.tvPlatformAuditCenter = (View) bindings[45];
        this.tvRefundDesc = (TextView) bindings[16];
        this.tvRefundDesc.setTag(null);
        this.tvRefundDescInfo = (TextView) bindings[51];
        this.tvRefundEvidenceInfo = (TextView) bindings[52];
        this.tvRefundId = (TextView) bindings[12];
        this.tvRefundId.setTag(null);
        this.tvRefundIdInfo = (TextView) bindings[49];
        this.tvRefundPrice = (TextView) bindings[11];
        this.tvRefundPrice.setTag(null);
        this.tvRefundPriceInfo = (TextView) bindings[48];
        this.tvRefundReason = (TextView) bindings[14];
        this.tvRefundReason.setTag(null);
        this.tvRefundReasonInfo = (TextView) bindings[50];
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.vCenterSubmitComplaint = (View) bindings[44];
        // Marks the root so that DataBindingUtil can find this binding from the view later.
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 536870912 is 0x20000000. Every group mask tested in executeBindings includes this
            // bit, so the next pass recomputes and writes every bound view.
            this.mDirtyFlags = 536870912;
            this.mDirtyFlags2 = 0;
        }
        // The included title binding is invalidated as well, because hasPendingBindings and
        // executeBindings also cover it.
        this.includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Either flag word being non-zero means a pass is pending. Otherwise the answer depends on
        // the included title binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0 || this.mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 656:
                setVm((NeedRefundOrderDetailVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Registers the new view model in slot 1 and drops the previous registration. It then sets bit
     * 2, which every view-model-derived mask includes, and requests a rebind. Because of bit 2 a
     * full recompute follows even when the same instance is passed again.
     */
    public void setVm(NeedRefundOrderDetailVM Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Lets anything observing this binding learn that the vm variable changed.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public NeedRefundOrderDetailVM getVm() {
        return this.mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmBuyerAmounts((ObservableField) object, fieldId);
            case 1:
                return onChangeVm((NeedRefundOrderDetailVM) object, fieldId);
            case 2:
                return onChangeVmShow((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmDetail((RefundOrderDetail) object, fieldId);
            case 4:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 5:
                return onChangeVmAmount((ObservableField) object, fieldId);
            case 6:
                return onChangeVmIsForce((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole value changed. It sets bit 1, which is tested only by the
     * buyer-amounts text group with mask 0x20000003.
     */
    private boolean onChangeVmBuyerAmounts(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change on the view model is handled, and it sets bit 2. Property-level
     * notifications from the view model return false and trigger no rebind.
     */
    private boolean onChangeVm(NeedRefundOrderDetailVM Vm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 4 drives the group that both expands or collapses the buyer amount details and switches
     * the arrow icon.
     */
    private boolean onChangeVmShow(ObservableBoolean observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Turns a change on the detail object into one bit per property group. fieldId 0, the whole
     * object, sets bit 8, which is part of every detail mask. Other fieldIds set a single narrower
     * bit, so only that group's views are rewritten. An unknown fieldId returns false and causes
     * no rebind.
     */
    private boolean onChangeVmDetail(RefundOrderDetail Detail, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return result;
            default:
                switch (fieldId) {
                    // Example trace: fieldId 25 sets 0x20000. Of all the masks in executeBindings
                    // only 0x2002000a contains it, so the next pass rereads and writes just
                    // appeal_explain and its row visibility.
                    case 25:
                        synchronized (this) {
                            this.mDirtyFlags |= 131072;
                        }
                        return result;
                    case 26:
                        synchronized (this) {
                            this.mDirtyFlags |= 262144;
                        }
                        return result;
                    case 28:
                        synchronized (this) {
                            this.mDirtyFlags |= 65536;
                        }
                        return result;
                    case 29:
                        synchronized (this) {
                            this.mDirtyFlags |= 32768;
                        }
                        return result;
                    case 30:
                        synchronized (this) {
                            this.mDirtyFlags |= 256;
                        }
                        return result;
                    case 69:
                        synchronized (this) {
                            this.mDirtyFlags |= 67108864;
                        }
                        return result;
                    case 110:
                        synchronized (this) {
                            this.mDirtyFlags |= 33554432;
                        }
                        return result;
                    case 112:
                        synchronized (this) {
                            this.mDirtyFlags |= 1048576;
                        }
                        return result;
                    case 113:
                        synchronized (this) {
                            this.mDirtyFlags |= 2097152;
                        }
                        return result;
                    case 114:
                        synchronized (this) {
                            this.mDirtyFlags |= 524288;
                        }
                        return result;
                    case 115:
                        synchronized (this) {
                            this.mDirtyFlags |= 512;
                        }
                        return result;
                    case 130:
                        synchronized (this) {
                            this.mDirtyFlags |= 8388608;
                        }
                        return result;
                    case 151:
                        synchronized (this) {
                            this.mDirtyFlags |= 134217728;
                        }
                        return result;
                    case 162:
                        synchronized (this) {
                            this.mDirtyFlags |= 268435456;
                        }
                        return result;
                    case 245:
                        synchronized (this) {
                            this.mDirtyFlags |= 2048;
                        }
                        return result;
                    case 247:
                        synchronized (this) {
                            this.mDirtyFlags |= 4194304;
                        }
                        return result;
                    case 412:
                        synchronized (this) {
                            this.mDirtyFlags |= 16777216;
                        }
                        return result;
                    case 509:
                        synchronized (this) {
                            this.mDirtyFlags |= 8192;
                        }
                        return result;
                    case 510:
                        synchronized (this) {
                            this.mDirtyFlags |= 16384;
                        }
                        return result;
                    case 516:
                        synchronized (this) {
                            this.mDirtyFlags |= 4096;
                        }
                        return result;
                    case 521:
                        synchronized (this) {
                            this.mDirtyFlags |= 1024;
                        }
                        return result;
                    case 596:
                        synchronized (this) {
                            this.mDirtyFlags |= 128;
                        }
                        return result;
                    // A property of the detail with no mapped bit is ignored and does not request
                    // a rebind.
                    default:
                        return false;
                }
        }
    }

    /**
     * Bit 16 is left out of executeBindings' top mask 0x3fffffef. A title change therefore
     * rewrites none of this layout's views, and the title refreshes itself through
     * executeBindingsOn at the end of the pass.
     */
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 32 is tested only by the refund price group with mask 0x20000022.
     */
    private boolean onChangeVmAmount(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 64 drives the is_force group with mask 0x20000042, which swaps which of the two
     * force-related rows is shown.
     */
    private boolean onChangeVmIsForce(ObservableBoolean observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags2 = this.mDirtyFlags2;
            this.mDirtyFlags2 = 0;
        }
        // Read once so that every group in this pass sees the same view model, even if setVm runs
        // concurrently.
        NeedRefundOrderDetailVM viewModel = this.mVm;
        // These defaults are what the views receive when the view model or detail is null. Text
        // becomes null and the int visibilities stay 0, which is View.VISIBLE.
        String buyerAmountsText = null;
        Drawable buyerAmountsDrawable = null;
        int buyerAmountsDetailVisibility = 0;
        String vmDetailStatusMessage = null;
        int appealStatusVisibility = 0;
        int appealStatusOtherVisibility = 0;
        String vmDetailCheckReason = null;
        int checkReasonVisibility = 0;
        String changeAmountText = null;
        int changeAmountVisibility = 0;
        String vmDetailCompany = null;
        String vmDetailRefundId = null;
        String vmDetailCheckExplain = null;
        int checkExplainVisibility = 0;
        List<String> vmDetailRefundImg = null;
        boolean refundImgIsNull = false;
        String couponSaleText = null;
        int couponSaleVisibility = 0;
        String vmDetailRefundReason = null;
        int refundReasonVisibility = 0;
        String vmDetailRefundExplain = null;
        int refundExplainVisibility = 0;
        String vmDetailAppealExplain = null;
        int appealExplainVisibility = 0;
        String vmDetailAppealReason = null;
        int appealReasonVisibility = 0;
        String vmDetailIdent = null;
        String goodsAmountText = null;
        String businessCouponSaleText = null;
        int businessCouponSaleVisibility = 0;
        String vmDetailRefundsTime = null;
        Drawable focusRefundBackground = null;
        String creditSaleText = null;
        int creditSaleVisibility = 0;
        String vmDetailCheckTime = null;
        Drawable platformAuditBackground = null;
        List<String> vmDetailCheckImg = null;
        boolean checkImgIsNull = false;
        List<String> vmDetailAppealImg = null;
        boolean appealImgIsNull = false;
        String vmDetailAppealTime = null;
        Drawable submitComplaintBackground = null;
        String refundPriceText = null;
        int isForceVisibility = 0;
        int notForceVisibility = 0;
        OnClickListenerImpl rlCompanyClickListener = null;
        // 0x3fffffef is the union of all group bits except the title bit 16. If none of them is
        // set, all computation is skipped and only the included title is executed.
        if ((dirtyFlags & 0x3fffffefL) != 0) {
            // Every registration below happens inside the group that reads the field. Reading the
            // current value and re-registering stay paired, so a replaced ObservableField is
            // observed from then on.
            if ((dirtyFlags & 0x20000003L) != 0) {
                ObservableField<String> vmBuyerAmounts;
                if (viewModel != null) {
                    vmBuyerAmounts = viewModel.buyerAmounts;
                } else {
                    vmBuyerAmounts = null;
                }
                updateRegistration(0, vmBuyerAmounts);
                // A missing vm or field hands null to renvovikMoneyTrim. Its result is appended after
                // the rmb_unit string.
                String buyerAmounts = CommonUtils.renvovikMoneyTrim(vmBuyerAmounts != null ? vmBuyerAmounts.get() : null);
                // Uses the rmb_unit string, as the other amount rows do. The refund price further
                // down uses the rmb string instead.
                buyerAmountsText = this.hvBuyerAmounts.getResources().getString(R.string.rmb_unit) + buyerAmounts;
            }
            if ((dirtyFlags & 0x20000006L) != 0) {
                ObservableBoolean vmShow;
                if (viewModel != null) {
                    vmShow = viewModel.show;
                } else {
                    vmShow = null;
                }
                // A null view model or field registers null, which removes any earlier observation
                // in slot 2.
                updateRegistration(2, vmShow);
                boolean vmShowGet;
                if (vmShow != null) {
                    vmShowGet = vmShow.get();
                } else {
                    vmShowGet = false;
                }
                if ((dirtyFlags & 0x20000006L) != 0) {
                    if (vmShowGet) {
                        dirtyFlags = dirtyFlags | 0x2000000000L | 0x8000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000000L | 0x4000000000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. When show is true the detail block is
                // visible with icon_up. When it is false or missing the block is gone with
                // icon_down.
                buyerAmountsDetailVisibility = vmShowGet ? 0 : 8;
                buyerAmountsDrawable = vmShowGet ? getDrawableFromResource(this.hvBuyerAmounts, R.drawable.icon_up)
                        : getDrawableFromResource(this.hvBuyerAmounts, R.drawable.icon_down);
            }
            // 0x3fffff8a covers bits 2 and 8 plus every per-property bit of the detail. It
            // excludes the bits that belong to buyerAmounts, show, the title, amount and is_force.
            if ((dirtyFlags & 0x3fffff8aL) != 0) {
                RefundOrderDetail vmDetail;
                if (viewModel != null) {
                    vmDetail = viewModel.detail;
                } else {
                    vmDetail = null;
                }
                // Registering the detail in slot 3 is what routes its property changes into
                // onChangeVmDetail.
                updateRegistration(3, vmDetail);
                if ((dirtyFlags & 0x2000800aL) != 0) {
                    String appealStatus;
                    if (vmDetail != null) {
                        appealStatus = vmDetail.getAppeal_status();
                    } else {
                        appealStatus = null;
                    }
                    // Example: status "1" shows both containers. "0" hides both. null or any other
                    // value shows llAppealStatus and hides llAppealStatusOther.
                    boolean appealStatusIsOne = "1".equals(appealStatus);
                    boolean appealStatusIsZero = "0".equals(appealStatus);
                    if ((dirtyFlags & 0x2000800aL) != 0) {
                        if (appealStatusIsOne) {
                            dirtyFlags |= 0x80000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x2000800aL) != 0) {
                        if (appealStatusIsZero) {
                            dirtyFlags |= 0x20000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000L;
                        }
                    }
                    appealStatusOtherVisibility = appealStatusIsOne ? 0 : 8;
                    appealStatusVisibility = appealStatusIsZero ? 8 : 0;
                }
                // A check reason that CommonUtils.isEmpty treats as empty hides the whole
                // rlCheckReason row, not just its text. The text is still written, as null or
                // empty.
                if ((dirtyFlags & 0x2008000aL) != 0) {
                    if (vmDetail != null) {
                        vmDetailCheckReason = vmDetail.getCheck_reason();
                    }
                    boolean checkReasonEmpty = CommonUtils.isEmpty(vmDetailCheckReason);
                    if ((dirtyFlags & 0x2008000aL) != 0) {
                        if (checkReasonEmpty) {
                            dirtyFlags2 |= 0x20L;
                        } else {
                            dirtyFlags2 |= 0x10L;
                        }
                    }
                    checkReasonVisibility = checkReasonEmpty ? 8 : 0;
                }
                // Nothing is computed from the status message. With a null detail it stays null
                // and tvStatus is cleared.
                if ((dirtyFlags & 0x2000008aL) != 0 && vmDetail != null) {
                    vmDetailStatusMessage = vmDetail.getStatus_message();
                }
                // The shown text is built as a minus sign, then rmb_unit, then
                // CommonUtils.getChangeAmountAbsString(change_amount). The row is hidden whenever
                // CommonUtils.isPriceZero reports the amount as zero. The same pattern repeats for
                // the coupon, business coupon and credit rows.
                if ((dirtyFlags & 0x2200000aL) != 0) {
                    String changeAmount;
                    if (vmDetail != null) {
                        changeAmount = vmDetail.getChange_amount();
                    } else {
                        changeAmount = null;
                    }
                    String changeAmountAbs = CommonUtils.getChangeAmountAbsString(changeAmount);
                    boolean changeAmountZero = CommonUtils.isPriceZero(changeAmount);
                    if ((dirtyFlags & 0x2200000aL) != 0) {
                        if (changeAmountZero) {
                            dirtyFlags |= 0x800000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }
                    // The leading minus is fixed text, so it appears for every non-zero value
                    // whatever sign the source string has.
                    changeAmountText = "-" + this.hvChangeAmountOne.getResources().getString(R.string.rmb_unit) + changeAmountAbs;
                    changeAmountVisibility = changeAmountZero ? 8 : 0;
                }
                if ((dirtyFlags & 0x2080000aL) != 0 && vmDetail != null) {
                    vmDetailCompany = vmDetail.getCompany();
                }
                if ((dirtyFlags & 0x2000080aL) != 0 && vmDetail != null) {
                    vmDetailRefundId = vmDetail.getId();
                }
                if ((dirtyFlags & 0x2010000aL) != 0) {
                    if (vmDetail != null) {
                        vmDetailCheckExplain = vmDetail.getCheck_explain();
                    }
                    boolean checkExplainEmpty = CommonUtils.isEmpty(vmDetailCheckExplain);
                    if ((dirtyFlags & 0x2010000aL) != 0) {
                        if (checkExplainEmpty) {
                            dirtyFlags |= 0x2000000000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                    checkExplainVisibility = checkExplainEmpty ? 8 : 0;
                }
                // Only the null check is taken here. Whether an existing list is empty is decided
                // after this block, using the branch bit set just below.
                if ((dirtyFlags & 0x2000400aL) != 0) {
                    if (vmDetail != null) {
                        vmDetailRefundImg = vmDetail.getRefund_img();
                    }
                    refundImgIsNull = vmDetailRefundImg == null;
                    if ((dirtyFlags & 0x2000400aL) != 0) {
                        if (refundImgIsNull) {
                            // 0x400 in dirtyFlags2 marks a non-null refund image list. It is what
                            // later allows size() to be called on it.
                            dirtyFlags2 |= 0x800L;
                        } else {
                            dirtyFlags2 |= 0x400L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2800000aL) != 0) {
                    String couponSale;
                    if (vmDetail != null) {
                        couponSale = vmDetail.getCoupon_sale();
                    } else {
                        couponSale = null;
                    }
                    String couponSaleAbs = CommonUtils.getChangeAmountAbsString(couponSale);
                    boolean couponSaleZero = CommonUtils.isPriceZero(couponSale);
                    if ((dirtyFlags & 0x2800000aL) != 0) {
                        if (couponSaleZero) {
                            dirtyFlags |= 0x80000000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000000L;
                        }
                    }
                    couponSaleText = "-" + this.hvCouponSale.getResources().getString(R.string.rmb_unit) + couponSaleAbs;
                    couponSaleVisibility = couponSaleZero ? 8 : 0;
                }
                if ((dirtyFlags & 0x2000100aL) != 0) {
                    if (vmDetail != null) {
                        vmDetailRefundReason = vmDetail.getRefund_reason();
                    }
                    boolean refundReasonEmpty = CommonUtils.isEmpty(vmDetailRefundReason);
                    if ((dirtyFlags & 0x2000100aL) != 0) {
                        if (refundReasonEmpty) {
                            dirtyFlags |= 0x800000000L;
                        } else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                    refundReasonVisibility = refundReasonEmpty ? 8 : 0;
                }
                if ((dirtyFlags & 0x2000200aL) != 0) {
                    if (vmDetail != null) {
                        vmDetailRefundExplain = vmDetail.getRefund_explain();
                    }
                    boolean refundExplainEmpty = CommonUtils.isEmpty(vmDetailRefundExplain);
                    if ((dirtyFlags & 0x2000200aL) != 0) {
                        if (refundExplainEmpty) {
                            dirtyFlags |= 0x200000000000L;
                        } else {
                            dirtyFlags |= 0x100000000000L;
                        }
                    }
                    refundExplainVisibility = refundExplainEmpty ? 8 : 0;
                }
                if ((dirtyFlags & 0x2002000aL) != 0) {
                    if (vmDetail != null) {
                        vmDetailAppealExplain = vmDetail.getAppeal_explain();
                    }
                    boolean appealExplainEmpty = CommonUtils.isEmpty(vmDetailAppealExplain);
                    if ((dirtyFlags & 0x2002000aL) != 0) {
                        if (appealExplainEmpty) {
                            dirtyFlags |= 0x2000000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    appealExplainVisibility = appealExplainEmpty ? 8 : 0;
                }
                if ((dirtyFlags & 0x2001000aL) != 0) {
                    if (vmDetail != null) {
                        vmDetailAppealReason = vmDetail.getAppeal_reason();
                    }
                    boolean appealReasonEmpty = CommonUtils.isEmpty(vmDetailAppealReason);
                    if ((dirtyFlags & 0x2001000aL) != 0) {
                        if (appealReasonEmpty) {
                            dirtyFlags |= 0x200000000000000L;
                        } else {
                            dirtyFlags |= 0x100000000000000L;
                        }
                    }
                    appealReasonVisibility = appealReasonEmpty ? 8 : 0;
                }
                if ((dirtyFlags & 0x2040000aL) != 0 && vmDetail != null) {
                    vmDetailIdent = vmDetail.getIdent();
                }
                // The goods amount row has no zero check and is always visible. A null detail
                // passes null to renvovikMoneyTrim.
                if ((dirtyFlags & 0x2100000aL) != 0) {
                    String orderAmount = CommonUtils.renvovikMoneyTrim(vmDetail != null ? vmDetail.getOrder_amount() : null);
                    goodsAmountText = this.hvGoodsAmount.getResources().getString(R.string.rmb_unit) + orderAmount;
                }
                if ((dirtyFlags & 0x2400000aL) != 0) {
                    String businessCouponSale;
                    if (vmDetail != null) {
                        businessCouponSale = vmDetail.getBusiness_coupon_sale();
                    } else {
                        businessCouponSale = null;
                    }
                    String businessCouponSaleAbs = CommonUtils.getChangeAmountAbsString(businessCouponSale);
                    boolean businessCouponSaleZero = CommonUtils.isPriceZero(businessCouponSale);
                    if ((dirtyFlags & 0x2400000aL) != 0) {
                        if (businessCouponSaleZero) {
                            dirtyFlags |= 0x8000000000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                    businessCouponSaleText = "-" + this.hvBusinessCouponSale.getResources().getString(R.string.rmb_unit) + businessCouponSaleAbs;
                    businessCouponSaleVisibility = businessCouponSaleZero ? 8 : 0;
                }
                // The refunds time both fills tvRefundsTime and selects the step background. An
                // empty time selects bg_refund_return_off and any other value selects
                // bg_refund_return_on. The audit and complaint steps follow the same rule with
                // their own drawables.
                if ((dirtyFlags & 0x2000040aL) != 0) {
                    if (vmDetail != null) {
                        vmDetailRefundsTime = vmDetail.getRefunds_time();
                    }
                    boolean refundsTimeEmpty = CommonUtils.isEmpty(vmDetailRefundsTime);
                    if ((dirtyFlags & 0x2000040aL) != 0) {
                        if (refundsTimeEmpty) {
                            dirtyFlags |= 0x800000000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000000L;
                        }
                    }
                    focusRefundBackground = refundsTimeEmpty ? getDrawableFromResource(this.rlFocusRefund, R.drawable.bg_refund_return_off)
                            : getDrawableFromResource(this.rlFocusRefund, R.drawable.bg_refund_return_on);
                }
                // 0x3000000a carries bit 0x10000000, which onChangeVmDetail sets for fieldId 162.
                if ((dirtyFlags & 0x3000000aL) != 0) {
                    String creditSale;
                    if (vmDetail != null) {
                        creditSale = vmDetail.getCredit_sale();
                    } else {
                        creditSale = null;
                    }
                    boolean creditSaleZero = CommonUtils.isPriceZero(creditSale);
                    String creditSaleAbs = CommonUtils.getChangeAmountAbsString(creditSale);
                    if ((dirtyFlags & 0x3000000aL) != 0) {
                        if (creditSaleZero) {
                            dirtyFlags2 |= 8L;
                        } else {
                            dirtyFlags2 |= 4L;
                        }
                    }
                    creditSaleVisibility = creditSaleZero ? 8 : 0;
                    creditSaleText = "-" + this.hvCreditSale.getResources().getString(R.string.rmb_unit) + creditSaleAbs;
                }
                if ((dirtyFlags & 0x2000020aL) != 0) {
                    if (vmDetail != null) {
                        vmDetailCheckTime = vmDetail.getCheck_time();
                    }
                    boolean checkTimeEmpty = CommonUtils.isEmpty(vmDetailCheckTime);
                    if ((dirtyFlags & 0x2000020aL) != 0) {
                        if (checkTimeEmpty) {
                            dirtyFlags2 |= 0x2000L;
                        } else {
                            dirtyFlags2 |= 0x1000L;
                        }
                    }
                    platformAuditBackground = checkTimeEmpty ? getDrawableFromResource(this.rlPlatformAudit, R.drawable.bg_refund_audit_off)
                            : getDrawableFromResource(this.rlPlatformAudit, R.drawable.bg_refund_audit_on);
                }
                // The non-null case sets bit 1 in dirtyFlags2, and the later size() check for
                // check_img reads that bit.
                if ((dirtyFlags & 0x2020000aL) != 0) {
                    if (vmDetail != null) {
                        vmDetailCheckImg = vmDetail.getCheck_img();
                    }
                    checkImgIsNull = vmDetailCheckImg == null;
                    if ((dirtyFlags & 0x2020000aL) != 0) {
                        if (checkImgIsNull) {
                            dirtyFlags2 |= 2L;
                        } else {
                            dirtyFlags2 |= 1L;
                        }
                    }
                }
                // Unlike the other two image lists, the non-null branch bit for appeal_img,
                // 0x100000000, goes into dirtyFlags, and the emptiness test below reads it from
                // there.
                if ((dirtyFlags & 0x2004000aL) != 0) {
                    if (vmDetail != null) {
                        vmDetailAppealImg = vmDetail.getAppeal_img();
                    }
                    appealImgIsNull = vmDetailAppealImg == null;
                    if ((dirtyFlags & 0x2004000aL) != 0) {
                        if (appealImgIsNull) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2000010aL) != 0) {
                    if (vmDetail != null) {
                        vmDetailAppealTime = vmDetail.getAppeal_time();
                    }
                    boolean appealTimeEmpty = CommonUtils.isEmpty(vmDetailAppealTime);
                    if ((dirtyFlags & 0x2000010aL) != 0) {
                        if (appealTimeEmpty) {
                            dirtyFlags |= 0x8000000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    submitComplaintBackground = appealTimeEmpty ? getDrawableFromResource(this.rlSubmitComplaint, R.drawable.bg_refund_submit_off)
                            : getDrawableFromResource(this.rlSubmitComplaint, R.drawable.bg_refund_submit_on);
                }
            }
            if ((dirtyFlags & 0x20000022L) != 0) {
                ObservableField<String> vmAmount;
                if (viewModel != null) {
                    vmAmount = viewModel.amount;
                } else {
                    vmAmount = null;
                }
                updateRegistration(5, vmAmount);
                String amount = CommonUtils.renvovikMoneyTrim(vmAmount != null ? vmAmount.get() : null);
                // An absent amount passes null to renvovikMoneyTrim. Its result follows the rmb
                // string.
                refundPriceText = this.tvRefundPrice.getResources().getString(R.string.rmb) + amount;
            }
            if ((dirtyFlags & 0x20000042L) != 0) {
                ObservableBoolean vmIsForce;
                if (viewModel != null) {
                    vmIsForce = viewModel.is_force;
                } else {
                    vmIsForce = null;
                }
                updateRegistration(6, vmIsForce);
                boolean vmIsForceGet;
                if (vmIsForce != null) {
                    vmIsForceGet = vmIsForce.get();
                } else {
                    vmIsForceGet = false;
                }
                if ((dirtyFlags & 0x20000042L) != 0) {
                    if (vmIsForceGet) {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x20000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x10000000000000L;
                    }
                }
                // The two rows are exact opposites. Example: is_force true gives llIsForce VISIBLE
                // and rlIsForce GONE. false, or a missing field, gives the reverse.
                isForceVisibility = vmIsForceGet ? 0 : 8;
                notForceVisibility = vmIsForceGet ? 8 : 0;
            }
            // When there is no view model this listener stays null, and rlCompany's click handler
            // is cleared further down.
            if ((dirtyFlags & 0x20000002L) != 0 && viewModel != null) {
                OnClickListenerImpl listener;
                if (this.mVmRlCompanyClickListener == null) {
                    listener = new OnClickListenerImpl();
                    this.mVmRlCompanyClickListener = listener;
                } else {
                    listener = this.mVmRlCompanyClickListener;
                }
                rlCompanyClickListener = listener.bindVm(viewModel);
            }
        }
        // size() is reached only when the branch bit proves the list is non-null. A null list
        // falls through to 0, and the block below then forces the empty result anyway.
        boolean appealImgEmpty = (dirtyFlags & 0x100000000L) != 0
                && (vmDetailAppealImg != null ? vmDetailAppealImg.size() : 0) == 0;
        // Same gate for check_img, using bit 1 of dirtyFlags2, which is set only when the list was
        // non-null.
        boolean checkImgEmpty = (dirtyFlags2 & 1L) != 0
                && (vmDetailCheckImg != null ? vmDetailCheckImg.size() : 0) == 0;
        // Same gate for refund_img, using bit 0x400 of dirtyFlags2.
        boolean refundImgEmpty = (dirtyFlags2 & 0x400L) != 0
                && (vmDetailRefundImg != null ? vmDetailRefundImg.size() : 0) == 0;
        int appealImgVisibility = 0;
        // Null and empty both hide rlAppealImg. Example: null gives GONE, an empty list gives
        // GONE, and a list with two entries gives VISIBLE.
        if ((dirtyFlags & 0x2004000aL) != 0) {
            if (appealImgIsNull) {
                appealImgEmpty = true;
            }
            if ((dirtyFlags & 0x2004000aL) != 0) {
                if (appealImgEmpty) {
                    dirtyFlags2 |= 0x8000L;
                } else {
                    dirtyFlags2 |= 0x4000L;
                }
            }
            appealImgVisibility = appealImgEmpty ? 8 : 0;
        }
        int checkImgVisibility = 0;
        // Follows the same rule for rlCheckImg: a null or empty check_img hides the row.
        if ((dirtyFlags & 0x2020000aL) != 0) {
            if (checkImgIsNull) {
                checkImgEmpty = true;
            }
            if ((dirtyFlags & 0x2020000aL) != 0) {
                if (checkImgEmpty) {
                    dirtyFlags2 |= 0x80L;
                } else {
                    dirtyFlags2 |= 0x40L;
                }
            }
            checkImgVisibility = checkImgEmpty ? 8 : 0;
        }
        int refundImgVisibility = 0;
        // Follows the same rule for rlRefundImg: a null or empty refund_img hides the row.
        if ((dirtyFlags & 0x2000400aL) != 0) {
            if (refundImgIsNull) {
                refundImgEmpty = true;
            }
            if ((dirtyFlags & 0x2000400aL) != 0) {
                if (refundImgEmpty) {
                    dirtyFlags2 |= 0x200L;
                } else {
                    dirtyFlags2 |= 0x100L;
                }
            }
            refundImgVisibility = refundImgEmpty ? 8 : 0;
        }
        // The writes below repeat the masks used during computation, so a view is touched only
        // when one of its inputs was marked dirty in this pass.
        if ((dirtyFlags & 0x2400000aL) != 0) {
            this.hvBusinessCouponSale.setVisibility(businessCouponSaleVisibility);
            HorizontalViewBinding.setRightTextValue(this.hvBusinessCouponSale, businessCouponSaleText);
        }
        // The icon and the detail block are written together because both come from the single
        // show value.
        if ((dirtyFlags & 0x20000006L) != 0) {
            HorizontalViewBinding.setRightDrawable(this.hvBuyerAmounts, buyerAmountsDrawable);
            this.llBuyerAmountsDetail.setVisibility(buyerAmountsDetailVisibility);
        }
        if ((dirtyFlags & 0x20000003L) != 0) {
            HorizontalViewBinding.setRightTextValue(this.hvBuyerAmounts, buyerAmountsText);
        }
        if ((dirtyFlags & 0x2200000aL) != 0) {
            this.hvChangeAmountOne.setVisibility(changeAmountVisibility);
            HorizontalViewBinding.setRightTextValue(this.hvChangeAmountOne, changeAmountText);
        }
        if ((dirtyFlags & 0x2800000aL) != 0) {
            this.hvCouponSale.setVisibility(couponSaleVisibility);
            HorizontalViewBinding.setRightTextValue(this.hvCouponSale, couponSaleText);
        }
        if ((dirtyFlags & 0x3000000aL) != 0) {
            this.hvCreditSale.setVisibility(creditSaleVisibility);
            HorizontalViewBinding.setRightTextValue(this.hvCreditSale, creditSaleText);
        }
        if ((dirtyFlags & 0x2100000aL) != 0) {
            HorizontalViewBinding.setRightTextValue(this.hvGoodsAmount, goodsAmountText);
        }
        if ((dirtyFlags & 0x2040000aL) != 0) {
            // The company icon is loaded from the detail's ident through the shared
            // ImageViewBinding adapter with no placeholder or error drawables. A null detail
            // passes a null ident.
            ImageViewBinding.loadImage(this.jivCompanyIcon, vmDetailIdent, (Drawable) null, (Drawable) null, true, 0.0f,
                    (String) null);
        }
        if ((dirtyFlags & 0x2000040aL) != 0) {
            TextViewBindingAdapter.setText(this.tvRefundsTime, vmDetailRefundsTime);
            ViewBindingAdapter.setBackground(this.rlFocusRefund, focusRefundBackground);
        }
        if ((dirtyFlags & 0x2000100aL) != 0) {
            this.rlRefundReason.setVisibility(refundReasonVisibility);
            TextViewBindingAdapter.setText(this.tvRefundReason, vmDetailRefundReason);
        }
        if ((dirtyFlags & 0x2000200aL) != 0) {
            this.rlRefundExplain.setVisibility(refundExplainVisibility);
            TextViewBindingAdapter.setText(this.tvRefundDesc, vmDetailRefundExplain);
        }
        if ((dirtyFlags & 0x2000400aL) != 0) {
            this.rlRefundImg.setVisibility(refundImgVisibility);
        }
        if ((dirtyFlags & 0x2000800aL) != 0) {
            this.llAppealStatus.setVisibility(appealStatusVisibility);
            this.llAppealStatusOther.setVisibility(appealStatusOtherVisibility);
        }
        if ((dirtyFlags & 0x2001000aL) != 0) {
            this.rlAppealReason.setVisibility(appealReasonVisibility);
            TextViewBindingAdapter.setText(this.tvAppealReason, vmDetailAppealReason);
        }
        // rlIsForce gets the inverse visibility and llIsForce the direct one, so exactly one of
        // the two is visible after each pass.
        if ((dirtyFlags & 0x20000042L) != 0) {
            this.rlIsForce.setVisibility(notForceVisibility);
            this.llIsForce.setVisibility(isForceVisibility);
        }
        if ((dirtyFlags & 0x2002000aL) != 0) {
            this.rlAppealExplain.setVisibility(appealExplainVisibility);
            TextViewBindingAdapter.setText(this.tvAppealDesc, vmDetailAppealExplain);
        }
        if ((dirtyFlags & 0x2004000aL) != 0) {
            this.rlAppealImg.setVisibility(appealImgVisibility);
        }
        if ((dirtyFlags & 0x2008000aL) != 0) {
            this.rlCheckReason.setVisibility(checkReasonVisibility);
            TextViewBindingAdapter.setText(this.tvAuditReason, vmDetailCheckReason);
        }
        if ((dirtyFlags & 0x2010000aL) != 0) {
            this.rlCheckExplain.setVisibility(checkExplainVisibility);
            TextViewBindingAdapter.setText(this.tvAuditDesc, vmDetailCheckExplain);
        }
        if ((dirtyFlags & 0x2020000aL) != 0) {
            this.rlCheckImg.setVisibility(checkImgVisibility);
        }
        if ((dirtyFlags & 0x2080000aL) != 0) {
            TextViewBindingAdapter.setText(this.tvCompanyName, vmDetailCompany);
        }
        if ((dirtyFlags & 0x2000010aL) != 0) {
            TextViewBindingAdapter.setText(this.tvAppealTime, vmDetailAppealTime);
            ViewBindingAdapter.setBackground(this.rlSubmitComplaint, submitComplaintBackground);
        }
        if ((dirtyFlags & 0x2000020aL) != 0) {
            TextViewBindingAdapter.setText(this.tvCheckTime, vmDetailCheckTime);
            ViewBindingAdapter.setBackground(this.rlPlatformAudit, platformAuditBackground);
        }
        if ((dirtyFlags & 0x20000002L) != 0) {
            // Written whenever the view model bit is set. The listener is null if the view model
            // is null, which clears the handler.
            this.rlCompany.setOnClickListener(rlCompanyClickListener);
        }
        if ((dirtyFlags & 0x2000080aL) != 0) {
            TextViewBindingAdapter.setText(this.tvRefundId, vmDetailRefundId);
        }
        if ((dirtyFlags & 0x20000022L) != 0) {
            TextViewBindingAdapter.setText(this.tvRefundPrice, refundPriceText);
        }
        if ((dirtyFlags & 0x2000008aL) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, vmDetailStatusMessage);
        }
        // Runs the included title's own pending bindings last, in every pass, whether or not any
        // of this layout's bits were set.
        executeBindingsOn(this.includeTitle);
    }

    /**
     * Inflates with the default binding component taken from DataBindingUtil.
     */
    public static ActivityNeedRefundOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNeedRefundOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout resource comes from com.renvovik.trading.R, not the market package's R used for
        // most ids.
        return (ActivityNeedRefundOrderDetailBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_need_refund_order_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, using the default binding component.
     */
    public static ActivityNeedRefundOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNeedRefundOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent means the root's layout params are not resolved against a
        // container. bind then checks the root tag before building the binding.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_need_refund_order_detail, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static ActivityNeedRefundOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNeedRefundOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted, so binding some other layout's
        // view fails at once instead of at a later cast.
        if ("layout/activity_need_refund_order_detail_0".equals(view.getTag())) {
            return new ActivityNeedRefundOrderDetailBinding(bindingComponent, view);
        }
        // A view inflated from a different layout, or with its tag changed, ends here with the tag
        // it actually carries.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
