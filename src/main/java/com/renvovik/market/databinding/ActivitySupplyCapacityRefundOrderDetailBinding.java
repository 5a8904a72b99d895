/*
 * Binds a refund-order detail screen to a CapacitySupplyRefundOrderDetailVM. The constructor maps
 * the inflated layout's 62 view slots into fields. executeBindings copies the view model's
 * observables and its detail bean into texts, visibilities, backgrounds and icons. Every
 * observable read from the view model is registered under a local slot, and onFieldChange turns
 * each change report into one bit in mDirtyFlags. executeBindings takes and clears those bits
 * under the instance lock, recomputes only the blocks whose masks they hit, and writes only those
 * results to views. The full-refresh bit 0x2000000 that invalidateAll sets lies in every mask, so
 * the first pass fills every view.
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
import com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.capacity.refund.CapacitySupplyRefundOrderDetailVM;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.CapacityRefundOrderViewBottomButtonGroup;
import com.renvovik.publiclib.view.SafePasswordView;

import java.util.List;

/**
 * All view references are final and set once in the constructor, which bind reaches, so the view
 * tree is fixed for the binding's life, while mVm can be replaced at any time through setVm.
 */
public class ActivitySupplyCapacityRefundOrderDetailBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: the root in slot 0 contains include_title, whose child
     * binding lands in slot 35 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 36 to 61 for views that have an id but no binding expression;
     * mapBindings finds these by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The three HorizontalView rows sit in slots 32 to 34 and get their right-hand text, and for
     * hvBuyerAmounts also its right drawable, through HorizontalViewBinding.
     */
    public final HorizontalView hvBusinessCouponSale;
    public final HorizontalView hvBuyerAmounts;
    public final HorizontalView hvGoodsAmount;
    public final IncludeTitleBinding includeTitle;
    public final ImageView ivStatus;
    public final RenvovikImageView jivCompanyIcon;
    public final LinearLayout llAppealMsgImg;
    public final LinearLayout llAuditMsgImg;
    public final LinearLayout llGoods;
    public final LinearLayout llRefundMsgImg;
    /**
     * Pending changes as bits: bits 0 to 5 follow the six observable slots, bit 6 (64) the vm
     * variable, bits 7 to 24 single detail properties, and bit 25 (0x2000000) a full refresh.
     */
    private long mDirtyFlags;
    /**
     * Second flag word; hasPendingBindings checks it together with mDirtyFlags, and
     * executeBindings takes and clears it along with the first.
     */
    private long mDirtyFlags1;
    /**
     * Views that have binding expressions but no id are kept privately under their slot index in
     * the layout; for example mboundView31 is the section that vm.show toggles.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final RelativeLayout mboundView12;
    private final RelativeLayout mboundView14;
    private final RelativeLayout mboundView16;
    private final LinearLayout mboundView17;
    private final RelativeLayout mboundView18;
    private final RelativeLayout mboundView2;
    private final RelativeLayout mboundView20;
    private final RelativeLayout mboundView22;
    private final LinearLayout mboundView23;
    private final RelativeLayout mboundView24;
    private final RelativeLayout mboundView26;
    private final RelativeLayout mboundView28;
    private final TextView mboundView30;
    private final LinearLayout mboundView31;
    private final LinearLayout mboundView4;
    private final TextView mboundView6;
    private final TextView mboundView8;
    public final RelativeLayout rlCompany;
    public final RelativeLayout rlFocusRefund;
    public final RelativeLayout rlFocusRefundContent;
    public final RelativeLayout rlPlatformAudit;
    public final RelativeLayout rlSubmitComplaint;
    public final RelativeLayout rlSubmitComplaintContent;
    public final CapacityRefundOrderViewBottomButtonGroup rovbbg;
    public final SafePasswordView spv;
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
     * View model read at the start of each pass; it may be null, and then every value falls back
     * to null or false.
     */
    private CapacitySupplyRefundOrderDetailVM mVm;

    static {
        // 62 slots in total: 0 to 34 for views found by binding tag, 35 for the included title,
        // and 36 to 61 for views found by id.
        sIncludes = new IncludedLayouts(62);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{35}, new int[]{R.layout
                .include_title});
        sViewsWithIds = new SparseIntArray();
        // rovbbg and tv_refund_price resolve through com.renvovik.trading.R, while the other ids
        // come from this module's R class.
        sViewsWithIds.put(com.renvovik.trading.R.id.rovbbg, 36);
        sViewsWithIds.put(R.id.iv_status, 37);
        sViewsWithIds.put(R.id.rl_submit_complaint_content, 38);
        sViewsWithIds.put(R.id.v_center_submit_complaint, 39);
        sViewsWithIds.put(R.id.tv_platform_audit_center, 40);
        sViewsWithIds.put(R.id.rl_focus_refund_content, 41);
        sViewsWithIds.put(R.id.tv_focus_refund_center, 42);
        sViewsWithIds.put(R.id.tv_refund_price_info, 43);
        sViewsWithIds.put(com.renvovik.trading.R.id.tv_refund_price, 44);
        sViewsWithIds.put(R.id.tv_refund_id_info, 45);
        sViewsWithIds.put(R.id.tv_refund_reason_info, 46);
        sViewsWithIds.put(R.id.tv_refund_desc_info, 47);
        sViewsWithIds.put(R.id.tv_refund_evidence_info, 48);
        sViewsWithIds.put(R.id.ll_refund_msg_img, 49);
        sViewsWithIds.put(R.id.tv_appeal_reason_info, 50);
        sViewsWithIds.put(R.id.tv_appeal_desc_info, 51);
        sViewsWithIds.put(R.id.tv_appeal_evidence_info, 52);
        sViewsWithIds.put(R.id.ll_appeal_msg_img, 53);
        sViewsWithIds.put(R.id.tv_audit_reason_info, 54);
        sViewsWithIds.put(R.id.tv_audit_desc_info, 55);
        sViewsWithIds.put(R.id.tv_audit_evidence_info, 56);
        sViewsWithIds.put(R.id.ll_audit_msg_img, 57);
        sViewsWithIds.put(R.id.rl_company, 58);
        sViewsWithIds.put(R.id.ll_goods, 59);
        sViewsWithIds.put(R.id.tv_logistics, 60);
        sViewsWithIds.put(R.id.spv, 61);
    }

    public ActivitySupplyCapacityRefundOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 tells the base class how many local observable slots to allocate; onFieldChange
        // handles exactly slots 0 to 5.
        super(bindingComponent, root, 6);
        // The -1 values mark everything dirty only until invalidateAll, at the end of this
        // constructor, replaces them with the full-refresh bit.
        this.mDirtyFlags = -1;
        this.mDirtyFlags1 = -1;
        // mapBindings walks the view tree once and returns an array indexed by slot. Entries come
        // from the binding tags, the include table and sViewsWithIds.
        Object[] res = mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds);
        this.hvBusinessCouponSale = (HorizontalView) res[33];
        // Clearing the tag removes the marker mapBindings used to find this view; the views found
        // by id, such as ivStatus, carry no such marker and are left as they are.
        this.hvBusinessCouponSale.setTag(null);
        this.hvBuyerAmounts = (HorizontalView) res[34];
        this.hvBuyerAmounts.setTag(null);
        this.hvGoodsAmount = (HorizontalView) res[32];
        this.hvGoodsAmount.setTag(null);
        this.includeTitle = (IncludeTitleBinding) res[35];
        // Registers the title binding as a child, so hasPendingBindings and executeBindings can
        // take its state into account.
        setContainedBinding(this.includeTitle);
        this.ivStatus = (ImageView) res[37];
        this.jivCompanyIcon = (RenvovikImageView) res[29];
        this.jivCompanyIcon.setTag(null);
        this.llAppealMsgImg = (LinearLayout) res[53];
        this.llAuditMsgImg = (LinearLayout) res[57];
        this.llGoods = (LinearLayout) res[59];
        this.llRefundMsgImg = (LinearLayout) res[49];
        this.mboundView0 = (RelativeLayout) res[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) res[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) res[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (RelativeLayout) res[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (RelativeLayout) res[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (RelativeLayout) res[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) res[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RelativeLayout) res[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (RelativeLayout) res[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (RelativeLayout) res[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (RelativeLayout) res[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) res[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (RelativeLayout) res[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (RelativeLayout) res[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (RelativeLayout) res[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (TextView) res[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (LinearLayout) res[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (LinearLayout) res[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) res[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) res[8];
        this.mboundView8.setTag(null);
        this.rlCompany = (RelativeLayout) res[58];
        this.rlFocusRefund = (RelativeLayout) res[9];
        this.rlFocusRefund.setTag(null);
        this.rlFocusRefundContent = (RelativeLayout) res[41];
        this.rlPlatformAudit = (RelativeLayout) res[7];
        this.rlPlatformAudit.setTag(null);
        this.rlSubmitComplaint = (RelativeLayout) res[5];
        this.rlSubmitComplaint.setTag(null);
        this.rlSubmitComplaintContent = (RelativeLayout) res[38];
        this.rovbbg = (CapacityRefundOrderViewBottomButtonGroup) res[36];
        this.spv = (SafePasswordView) res[61];
        this.tvAppealDesc = (TextView) res[21];
        this.tvAppealDesc.setTag(null);
        this.tvAppealDescInfo = (TextView) res[51];
        this.tvAppealEvidenceInfo = (TextView) res[52];
        this.tvAppealReason = (TextView) res[19];
        this.tvAppealReason.setTag(null);
        this.tvAppealReasonInfo = (TextView) res[50];
        this.tvAuditDesc = (TextView) res[27];
        this.tvAuditDesc.setTag(null);
        this.tvAuditDescInfo = (TextView) res[55];
        this.tvAuditEvidenceInfo = (TextView) res[56];
        this.tvAuditReason = (TextView) res[25];
        this.tvAuditReason.setTag(null);
        this.tvAuditReasonInfo = (TextView) res[54];
        this.tvFocusRefundCenter = (View) res[42];
        this.tvLogistics = (TextView) res[60];
        this.tvPlatformAuditCenter = (View) res[40];
        this.tvRefundDesc = (TextView) res[15];
        this.tvRefundDesc.setTag(null);
        this.tvRefundDescInfo = (TextView) res[47];
        this.tvRefundEvidenceInfo = (TextView) res[48];
        this.tvRefundId = (TextView) res[11];
        this.tvRefundId.setTag(null);
        this.tvRefundIdInfo = (TextView) res[45];
        this.tvRefundPrice = (TextView) res[44];
        this.tvRefundPriceInfo = (TextView) res[43];
        this.tvRefundReason = (TextView) res[13];
        this.tvRefundReason.setTag(null);
        this.tvRefundReasonInfo = (TextView) res[46];
        this.tvStatus = (TextView) res[3];
        this.tvStatus.setTag(null);
        this.vCenterSubmitComplaint = (View) res[39];
        // Ties this binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first pass with every block marked dirty, so no view keeps its layout
        // defaults once that pass runs.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit, which every update mask contains, so the next pass
     * recomputes every value; the title binding is invalidated as well because executeBindingsOn
     * refreshes it in the same pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 33554432;
            this.mDirtyFlags1 = 0;
        }
        this.includeTitle.invalidateAll();
        // Schedules executeBindings instead of running it here, so flags set by several calls
        // before the pass runs are handled together in one pass.
        requestRebind();
    }

    /**
     * Returns true when either flag word holds bits or the title binding has its own pending work;
     * false means a pass would change nothing.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (!(this.mDirtyFlags == 0 && this.mDirtyFlags1 == 0)) {
                return true;
            }
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the variable id 656, the same id setVm reports; any other id returns false so
     * the caller can tell the variable was not taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 656:
                setVm((CapacitySupplyRefundOrderDetailVM) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Replaces the view model and sets bit 64, which every detail and observable mask includes, so
     * the next pass rereads every field through the new object and moves each registration to it.
     */
    public void setVm(CapacitySupplyRefundOrderDetailVM vm) {
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        // Lets anything that observes this binding know that the vm variable changed.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public CapacitySupplyRefundOrderDetailVM getVm() {
        return this.mVm;
    }

    /**
     * Routes a change report by the slot number given to updateRegistration: 0 vm.show, 1
     * vm.detail, 3 vm.allAmount, 4 vm.is_force, 5 vm.payAmount, 2 the title binding. Returning
     * true asks the base class for a rebind; false drops the report.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmShow((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmDetail((CapacityRefundDetailAll.DataBean) object, fieldId);
            case 2:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 3:
                return onChangeVmAllAmount((ObservableField) object, fieldId);
            case 4:
                return onChangeVmIsForce((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmPayAmount((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, the whole-value change an ObservableBoolean reports, sets bit 1, which
     * reruns the block that reads vm.show.
     */
    private boolean onChangeVmShow(ObservableBoolean show, int fieldId) {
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
     * Maps each property id the detail bean reports to the one bit whose block reads that
     * property, so one setter on the bean refreshes only its own row. Field id 0 means the whole
     * bean changed and sets bit 2, which every detail mask contains.
     */
    private boolean onChangeVmDetail(CapacityRefundDetailAll.DataBean detail, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            // Example: id 25 sets 0x20000. Only mask 0x2020042 contains it, so only the appeal
            // explanation text and its row visibility are recomputed.
            case 25:
                synchronized (this) {
                    this.mDirtyFlags |= 131072;
                }
                return true;
            case 26:
                synchronized (this) {
                    this.mDirtyFlags |= 262144;
                }
                return true;
            case 28:
                synchronized (this) {
                    this.mDirtyFlags |= 65536;
                }
                return true;
            // Id 29 sets 0x8000, which the 0x2008042 block reads when it compares appeal_status
            // with "1".
            case 29:
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            // Id 30 sets 0x100, the bit that reruns the appeal time text and the rlSubmitComplaint
            // background.
            case 30:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            // Id 69 sets 0x1000000, the only bit besides 0x42 and 0x2000000 in mask 0x3000042, so
            // it recomputes just the business coupon row.
            case 69:
                synchronized (this) {
                    this.mDirtyFlags |= 16777216;
                }
                return true;
            // Ids 112 to 115 feed the audit step: 0x100000 the explanation, 0x200000 the images,
            // 0x80000 the reason and 0x200 the audit time.
            case 112:
                synchronized (this) {
                    this.mDirtyFlags |= 1048576;
                }
                return true;
            case 113:
                synchronized (this) {
                    this.mDirtyFlags |= 2097152;
                }
                return true;
            case 114:
                synchronized (this) {
                    this.mDirtyFlags |= 524288;
                }
                return true;
            case 115:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 130:
                synchronized (this) {
                    this.mDirtyFlags |= 8388608;
                }
                return true;
            case 245:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 247:
                synchronized (this) {
                    this.mDirtyFlags |= 4194304;
                }
                return true;
            // Ids 509, 510, 516 and 521 drive the refund step: explanation, images, reason and
            // refund time, in that order.
            case 509:
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 510:
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            case 516:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 521:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            // Id 596 sets 0x80, which only the status text block under 0x20000c2 reads.
            case 596:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A change in the title binding sets bit 4, which lies outside the 0x3fffffb mask, so it
     * recomputes none of this layout's values; executeBindingsOn refreshes the title at the end of
     * every pass.
     */
    private boolean onChangeIncludeTitle(IncludeTitleBinding includeTitle, int fieldId) {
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
     * Bit 8 reruns only the goods total block under mask 0x2000048.
     */
    private boolean onChangeVmAllAmount(ObservableField<String> allAmount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 16 reruns the block that switches between the forced and not-forced groups.
     */
    private boolean onChangeVmIsForce(ObservableBoolean isForce, int fieldId) {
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
     * Bit 32 reruns only the buyer amount text block under 0x2000060.
     */
    private boolean onChangeVmPayAmount(ObservableField<String> payAmount, int fieldId) {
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
     * Each block runs when its mask meets the snapshot. A mask is made of the change bits the
     * block depends on, plus 0x40 for a new vm and 0x2000000 for a full refresh. Values go into
     * locals first and are written to views afterwards, each under the same mask that computed it,
     * so the zero and null defaults of untouched locals never reach a view.
     */
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags1;
        // Copying and clearing under the lock means a change reported while views are being
        // written sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags1 = this.mDirtyFlags1;
            this.mDirtyFlags1 = 0;
        }
        CapacitySupplyRefundOrderDetailVM vm = this.mVm;
        String couponSaleText = null;
        int refundReasonVisibility = 0;
        int showVisibility = 0;
        Drawable buyerAmountsDrawable = null;
        int refundExplainVisibility = 0;
        int appealExplainVisibility = 0;
        boolean refundImgIsNull = false;
        String identUrl = null;
        String refundsTime = null;
        int checkExplainVisibility = 0;
        String checkTime = null;
        int checkReasonVisibility = 0;
        String appealTime = null;
        Drawable platformAuditBackground = null;
        List<String> checkImg = null;
        int appealVisibility = 0;
        String refundId = null;
        String company = null;
        Drawable submitComplaintBackground = null;
        String payAmountText = null;
        int forceVisibility = 0;
        String checkExplain = null;
        List<String> appealImg = null;
        int couponSaleVisibility = 0;
        int notForceVisibility = 0;
        boolean appealImgIsNull = false;
        String allAmountText = null;
        boolean checkImgIsNull = false;
        String appealExplain = null;
        int appealReasonVisibility = 0;
        String refundReason = null;
        String refundExplain = null;
        String appealReason = null;
        Drawable focusRefundBackground = null;
        List<String> refundImg = null;
        String statusMessage = null;
        String checkReason = null;
        // 0x3fffffb is every bit from 0 to 25 except bit 2, so a pass caused only by the title
        // binding skips all value work.
        if ((dirtyFlags & 0x3fffffbL) != 0) {
            // vm.show decides whether mboundView31 shows and which arrow hvBuyerAmounts carries; a
            // null vm or null field reads as false, which gives GONE and icon_down.
            if ((dirtyFlags & 0x2000041L) != 0) {
                ObservableBoolean vmShow = null;
                if (vm != null) {
                    vmShow = vm.show;
                }
                // Registering in slot 0 sends later changes of this ObservableBoolean to
                // onChangeVmShow.
                updateRegistration(0, vmShow);
                boolean vmShowGet = vmShow != null ? vmShow.get() : false;
                if ((dirtyFlags & 0x2000041L) != 0) {
                    if (vmShowGet) {
                        dirtyFlags |= 0x200000000L | 0x800000000L;
                    } else {
                        dirtyFlags |= 0x100000000L | 0x400000000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, the pair every visibility in this pass
                // uses.
                showVisibility = vmShowGet ? 0 : 8;
                buyerAmountsDrawable = vmShowGet ? getDrawableFromResource(this.hvBuyerAmounts, R.drawable.icon_up)
                        : getDrawableFromResource(this.hvBuyerAmounts, R.drawable.icon_down);
            }
            // Every detail property block sits under 0x3ffffc2, which holds bit 1, bit 6 and bits
            // 7 to 25. With a null vm or null detail, each string and list stays null.
            if ((dirtyFlags & 0x3ffffc2L) != 0) {
                CapacityRefundDetailAll.DataBean vmDetail = null;
                if (vm != null) {
                    vmDetail = vm.detail;
                }
                // Slot 1 registers the detail bean so that its property changes reach
                // onChangeVmDetail.
                updateRegistration(1, vmDetail);
                if ((dirtyFlags & 0x2008042L) != 0) {
                    // Only the exact string "1" shows the appeal section mboundView17; null, "0"
                    // or any other value gives GONE, and putting the constant first lets a null
                    // status compare safely.
                    boolean appealStatusOne = "1".equals(vmDetail != null ? vmDetail.getAppeal_status() : null);
                    if ((dirtyFlags & 0x2008042L) != 0) {
                        if (appealStatusOne) {
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
                    appealVisibility = appealStatusOne ? 0 : 8;
                }
                if ((dirtyFlags & 0x2080042L) != 0) {
                    if (vmDetail != null) {
                        checkReason = vmDetail.getCheck_reason();
                    }
                    // Each text row follows the same rule: the row is GONE when
                    // CommonUtils.isEmpty reports its text empty and VISIBLE otherwise, and the
                    // text itself is set unchanged.
                    boolean checkReasonEmpty = CommonUtils.isEmpty(checkReason);
                    if ((dirtyFlags & 0x2080042L) != 0) {
                        if (checkReasonEmpty) {
                            dirtyFlags |= 0x200000000000000L;
                        } else {
                            dirtyFlags |= 0x100000000000000L;
                        }
                    }
                    checkReasonVisibility = checkReasonEmpty ? 8 : 0;
                }
                // Plain values such as the status message, company, id and ident are copied with
                // no empty check; a missing value reaches the view as null.
                if ((dirtyFlags & 0x20000c2L) != 0 && vmDetail != null) {
                    statusMessage = vmDetail.getStatus_message();
                }
                if ((dirtyFlags & 0x2800042L) != 0 && vmDetail != null) {
                    company = vmDetail.getCompany();
                }
                if ((dirtyFlags & 0x2000842L) != 0 && vmDetail != null) {
                    refundId = vmDetail.getId();
                }
                if ((dirtyFlags & 0x2100042L) != 0) {
                    if (vmDetail != null) {
                        checkExplain = vmDetail.getCheck_explain();
                    }
                    boolean checkExplainEmpty = CommonUtils.isEmpty(checkExplain);
                    checkExplainVisibility = checkExplainEmpty ? 8 : 0;
                    if ((dirtyFlags & 0x2100042L) != 0) {
                        if (checkExplainEmpty) {
                            dirtyFlags |= 0x8000000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2004042L) != 0) {
                    if (vmDetail != null) {
                        refundImg = vmDetail.getRefund_img();
                    }
                    // Only null is recorded here; an empty list is caught after the main block by
                    // a size check.
                    refundImgIsNull = refundImg == null;
                    if ((dirtyFlags & 0x2004042L) != 0) {
                        if (refundImgIsNull) {
                            dirtyFlags |= 0x8000000000000000L;
                        } else {
                            // 0x4000000000000000 records that refund_img was not null; the size
                            // check after the main block runs only when this bit is set.
                            dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2001042L) != 0) {
                    if (vmDetail != null) {
                        refundReason = vmDetail.getRefund_reason();
                    }
                    boolean refundReasonEmpty = CommonUtils.isEmpty(refundReason);
                    refundReasonVisibility = refundReasonEmpty ? 8 : 0;
                    if ((dirtyFlags & 0x2001042L) != 0) {
                        if (refundReasonEmpty) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2002042L) != 0) {
                    if (vmDetail != null) {
                        refundExplain = vmDetail.getRefund_explain();
                    }
                    boolean refundExplainEmpty = CommonUtils.isEmpty(refundExplain);
                    refundExplainVisibility = refundExplainEmpty ? 8 : 0;
                    if ((dirtyFlags & 0x2002042L) != 0) {
                        if (refundExplainEmpty) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2020042L) != 0) {
                    if (vmDetail != null) {
                        appealExplain = vmDetail.getAppeal_explain();
                    }
                    boolean appealExplainEmpty = CommonUtils.isEmpty(appealExplain);
                    appealExplainVisibility = appealExplainEmpty ? 8 : 0;
                    if ((dirtyFlags & 0x2020042L) != 0) {
                        if (appealExplainEmpty) {
                            dirtyFlags |= 0x20000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2010042L) != 0) {
                    if (vmDetail != null) {
                        appealReason = vmDetail.getAppeal_reason();
                    }
                    boolean appealReasonEmpty = CommonUtils.isEmpty(appealReason);
                    appealReasonVisibility = appealReasonEmpty ? 8 : 0;
                    if ((dirtyFlags & 0x2010042L) != 0) {
                        if (appealReasonEmpty) {
                            dirtyFlags |= 0x800000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2400042L) != 0 && vmDetail != null) {
                    identUrl = vmDetail.getIdent();
                }
                // The coupon row shows a negative amount. If getChangeAmountAbsString returns "5",
                // the text is "-", then the currency unit, then "5". The row is GONE whenever
                // CommonUtils.isPriceZero reports the value as zero.
                if ((dirtyFlags & 0x3000042L) != 0) {
                    String businessCouponSale = null;
                    if (vmDetail != null) {
                        businessCouponSale = vmDetail.getBusiness_coupon_sale();
                    }
                    String changeAmountAbsString = CommonUtils.getChangeAmountAbsString(businessCouponSale);
                    boolean priceZero = CommonUtils.isPriceZero(businessCouponSale);
                    if ((dirtyFlags & 0x3000042L) != 0) {
                        if (priceZero) {
                            dirtyFlags |= 0x20000000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000000L;
                        }
                    }
                    couponSaleText = "-" + this.hvBusinessCouponSale.getResources().getString(R.string.rmb_unit)
                            + changeAmountAbsString;
                    couponSaleVisibility = priceZero ? 8 : 0;
                }
                // A non-empty refund time switches rlFocusRefund to bg_refund_return_on and shows
                // the time in mboundView10; an empty time selects bg_refund_return_off.
                if ((dirtyFlags & 0x2000442L) != 0) {
                    if (vmDetail != null) {
                        refundsTime = vmDetail.getRefunds_time();
                    }
                    boolean refundsTimeEmpty = CommonUtils.isEmpty(refundsTime);
                    if ((dirtyFlags & 0x2000442L) != 0) {
                        if (refundsTimeEmpty) {
                            dirtyFlags |= 0x2000000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    focusRefundBackground = refundsTimeEmpty
                            ? getDrawableFromResource(this.rlFocusRefund, R.drawable.bg_refund_return_off)
                            : getDrawableFromResource(this.rlFocusRefund, R.drawable.bg_refund_return_on);
                }
                // The audit step follows the same on/off rule: check_time picks the
                // rlPlatformAudit background and fills mboundView8.
                if ((dirtyFlags & 0x2000242L) != 0) {
                    if (vmDetail != null) {
                        checkTime = vmDetail.getCheck_time();
                    }
                    boolean checkTimeEmpty = CommonUtils.isEmpty(checkTime);
                    if ((dirtyFlags & 0x2000242L) != 0) {
                        if (checkTimeEmpty) {
                            dirtyFlags1 |= 2L;
                        } else {
                            dirtyFlags1 |= 1L;
                        }
                    }
                    platformAuditBackground = checkTimeEmpty
                            ? getDrawableFromResource(this.rlPlatformAudit, R.drawable.bg_refund_audit_off)
                            : getDrawableFromResource(this.rlPlatformAudit, R.drawable.bg_refund_audit_on);
                }
                if ((dirtyFlags & 0x2200042L) != 0) {
                    if (vmDetail != null) {
                        checkImg = vmDetail.getCheck_img();
                    }
                    // Audit images are handled like refund images: null is recorded here, and an
                    // empty list is caught later by its size.
                    checkImgIsNull = checkImg == null;
                    if ((dirtyFlags & 0x2200042L) != 0) {
                        if (checkImgIsNull) {
                            dirtyFlags |= 0x80000000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2040042L) != 0) {
                    if (vmDetail != null) {
                        appealImg = vmDetail.getAppeal_img();
                    }
                    appealImgIsNull = appealImg == null;
                    if ((dirtyFlags & 0x2040042L) != 0) {
                        if (appealImgIsNull) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                }
                // appeal_time picks the rlSubmitComplaint background and fills mboundView6 in the
                // same on/off manner.
                if ((dirtyFlags & 0x2000142L) != 0) {
                    if (vmDetail != null) {
                        appealTime = vmDetail.getAppeal_time();
                    }
                    boolean appealTimeEmpty = CommonUtils.isEmpty(appealTime);
                    if ((dirtyFlags & 0x2000142L) != 0) {
                        if (appealTimeEmpty) {
                            dirtyFlags |= 0x80000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000L;
                        }
                    }
                    submitComplaintBackground = appealTimeEmpty
                            ? getDrawableFromResource(this.rlSubmitComplaint, R.drawable.bg_refund_submit_off)
                            : getDrawableFromResource(this.rlSubmitComplaint, R.drawable.bg_refund_submit_on);
                }
            }
            // The goods total is the currency unit followed by the trimmed vm.allAmount. A null vm
            // or null field still passes null to renvovikMoneyTrim.
            if ((dirtyFlags & 0x2000048L) != 0) {
                ObservableField<String> vmAllAmount = null;
                if (vm != null) {
                    vmAllAmount = vm.allAmount;
                }
                // Slot 3 sends later changes of allAmount to onChangeVmAllAmount.
                updateRegistration(3, vmAllAmount);
                String allAmountTrim = CommonUtils.renvovikMoneyTrim(vmAllAmount != null ? vmAllAmount.get() : null);
                allAmountText = this.hvGoodsAmount.getResources().getString(R.string.rmb_unit) + allAmountTrim;
            }
            // When is_force is true, mboundView23 and mboundView4 show and mboundView2 hides; when
            // it is false or missing, the reverse holds, so exactly one of the two groups is
            // visible.
            if ((dirtyFlags & 0x2000050L) != 0) {
                ObservableBoolean vmIsForce = null;
                if (vm != null) {
                    vmIsForce = vm.is_force;
                }
                updateRegistration(4, vmIsForce);
                boolean vmIsForceGet = vmIsForce != null ? vmIsForce.get() : false;
                if ((dirtyFlags & 0x2000050L) != 0) {
                    if (vmIsForceGet) {
                        dirtyFlags |= 0x8000000L | 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x4000000L | 0x100000000000L;
                    }
                }
                forceVisibility = vmIsForceGet ? 0 : 8;
                notForceVisibility = vmIsForceGet ? 8 : 0;
            }
            // The buyer amount text is the currency unit followed by the trimmed vm.payAmount,
            // built the same way as the goods total.
            if ((dirtyFlags & 0x2000060L) != 0) {
                ObservableField<String> vmPayAmount = null;
                if (vm != null) {
                    vmPayAmount = vm.payAmount;
                }
                updateRegistration(5, vmPayAmount);
                String payAmountTrim = CommonUtils.renvovikMoneyTrim(vmPayAmount != null ? vmPayAmount.get() : null);
                payAmountText = this.hvBuyerAmounts.getResources().getString(R.string.rmb_unit) + payAmountTrim;
            }
        }
        // An image group counts as empty when its list is null or has no items
        boolean appealImgEmpty = (dirtyFlags & 0x10000000L) != 0
                && (appealImg != null ? appealImg.size() : 0) == 0;
        // 0x40000000000000 records that check_img was not null, so its size is read only for a
        // list that exists.
        boolean checkImgEmpty = (dirtyFlags & 0x40000000000000L) != 0
                && (checkImg != null ? checkImg.size() : 0) == 0;
        boolean refundImgEmpty = (dirtyFlags & 0x4000000000000000L) != 0
                && (refundImg != null ? refundImg.size() : 0) == 0;
        // Trace for appeal images: a null list sets appealImgIsNull, so empty is forced true and
        // mboundView22 is GONE; a list with 0 items has 0x10000000 set and size 0, so it is GONE
        // too; a list with 2 items stays VISIBLE.
        int appealImgVisibility = 0;
        // These image blocks sit outside the main block but use the same masks, so they run only
        // in passes where the lists above were read.
        if ((dirtyFlags & 0x2040042L) != 0) {
            if (appealImgIsNull) {
                appealImgEmpty = true;
            }
            if ((dirtyFlags & 0x2040042L) != 0) {
                if (appealImgEmpty) {
                    dirtyFlags1 |= 8L;
                } else {
                    dirtyFlags1 |= 4L;
                }
            }
            appealImgVisibility = appealImgEmpty ? 8 : 0;
        }
        int checkImgVisibility = 0;
        if ((dirtyFlags & 0x2200042L) != 0) {
            if (checkImgIsNull) {
                checkImgEmpty = true;
            }
            if ((dirtyFlags & 0x2200042L) != 0) {
                if (checkImgEmpty) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
            checkImgVisibility = checkImgEmpty ? 8 : 0;
        }
        int refundImgVisibility = 0;
        if ((dirtyFlags & 0x2004042L) != 0) {
            if (refundImgIsNull) {
                refundImgEmpty = true;
            }
            if ((dirtyFlags & 0x2004042L) != 0) {
                if (refundImgEmpty) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            refundImgVisibility = refundImgEmpty ? 8 : 0;
        }
        // Each view is written only under the mask that computed its value, so a view whose inputs
        // did not change keeps its current state.
        if ((dirtyFlags & 0x3000042L) != 0) {
            this.hvBusinessCouponSale.setVisibility(couponSaleVisibility);
            HorizontalViewBinding.setRightTextValue(this.hvBusinessCouponSale, couponSaleText);
        }
        if ((dirtyFlags & 0x2000041L) != 0) {
            HorizontalViewBinding.setRightDrawable(this.hvBuyerAmounts, buyerAmountsDrawable);
            // The section under mboundView31 and the arrow on hvBuyerAmounts are switched
            // together, so the icon always matches whether the section is open.
            this.mboundView31.setVisibility(showVisibility);
        }
        if ((dirtyFlags & 0x2000060L) != 0) {
            HorizontalViewBinding.setRightTextValue(this.hvBuyerAmounts, payAmountText);
        }
        if ((dirtyFlags & 0x2000048L) != 0) {
            HorizontalViewBinding.setRightTextValue(this.hvGoodsAmount, allAmountText);
        }
        if ((dirtyFlags & 0x2400042L) != 0) {
            // The company logo is loaded from the detail's ident value through ImageViewBinding,
            // with a null value passed through as it is.
            ImageViewBinding.loadImage(this.jivCompanyIcon, identUrl, (Drawable) null, (Drawable) null, true, 0.0F,
                    (String) null);
        }
        if ((dirtyFlags & 0x2000442L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, refundsTime);
            ViewBindingAdapter.setBackground(this.rlFocusRefund, focusRefundBackground);
        }
        if ((dirtyFlags & 0x2001042L) != 0) {
            this.mboundView12.setVisibility(refundReasonVisibility);
            TextViewBindingAdapter.setText(this.tvRefundReason, refundReason);
        }
        if ((dirtyFlags & 0x2002042L) != 0) {
            this.mboundView14.setVisibility(refundExplainVisibility);
            TextViewBindingAdapter.setText(this.tvRefundDesc, refundExplain);
        }
        if ((dirtyFlags & 0x2004042L) != 0) {
            // The image containers only get a visibility here; this method puts no images into
            // them.
            this.mboundView16.setVisibility(refundImgVisibility);
        }
        if ((dirtyFlags & 0x2008042L) != 0) {
            this.mboundView17.setVisibility(appealVisibility);
        }
        if ((dirtyFlags & 0x2010042L) != 0) {
            this.mboundView18.setVisibility(appealReasonVisibility);
            TextViewBindingAdapter.setText(this.tvAppealReason, appealReason);
        }
        if ((dirtyFlags & 0x2000050L) != 0) {
            // mboundView2 takes the opposite value to mboundView23 and mboundView4, set in the
            // same step, so the two groups never show at once.
            this.mboundView2.setVisibility(notForceVisibility);
            this.mboundView23.setVisibility(forceVisibility);
            this.mboundView4.setVisibility(forceVisibility);
        }
        if ((dirtyFlags & 0x2020042L) != 0) {
            this.mboundView20.setVisibility(appealExplainVisibility);
            TextViewBindingAdapter.setText(this.tvAppealDesc, appealExplain);
        }
        if ((dirtyFlags & 0x2040042L) != 0) {
            this.mboundView22.setVisibility(appealImgVisibility);
        }
        if ((dirtyFlags & 0x2080042L) != 0) {
            this.mboundView24.setVisibility(checkReasonVisibility);
            TextViewBindingAdapter.setText(this.tvAuditReason, checkReason);
        }
        if ((dirtyFlags & 0x2100042L) != 0) {
            this.mboundView26.setVisibility(checkExplainVisibility);
            TextViewBindingAdapter.setText(this.tvAuditDesc, checkExplain);
        }
        if ((dirtyFlags & 0x2200042L) != 0) {
            this.mboundView28.setVisibility(checkImgVisibility);
        }
        if ((dirtyFlags & 0x2800042L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView30, company);
        }
        if ((dirtyFlags & 0x2000142L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, appealTime);
            ViewBindingAdapter.setBackground(this.rlSubmitComplaint, submitComplaintBackground);
        }
        if ((dirtyFlags & 0x2000242L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, checkTime);
            ViewBindingAdapter.setBackground(this.rlPlatformAudit, platformAuditBackground);
        }
        if ((dirtyFlags & 0x2000842L) != 0) {
            TextViewBindingAdapter.setText(this.tvRefundId, refundId);
        }
        if ((dirtyFlags & 0x20000c2L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, statusMessage);
        }
        // The included title binding runs last, on every pass, even when no bit of this layout was
        // set.
        executeBindingsOn(this.includeTitle);
    }

    /**
     * Inflates with the default binding component and delegates to the overload below.
     */
    public static ActivitySupplyCapacityRefundOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, creates this binding for it and attaches the result to
     * root only when attachToRoot is true.
     */
    public static ActivitySupplyCapacityRefundOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySupplyCapacityRefundOrderDetailBinding) DataBindingUtil.inflate(inflater,
                com.renvovik.trading.R.layout.activity_supply_capacity_refund_order_detail, root, attachToRoot,
                bindingComponent);
    }

    public static ActivitySupplyCapacityRefundOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no container's layout parameters are applied, then binds the new
     * view.
     */
    public static ActivitySupplyCapacityRefundOrderDetailBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_supply_capacity_refund_order_detail, null,
                false), bindingComponent);
    }

    /**
     * Binds a view that is already inflated, using the default binding component.
     */
    public static ActivitySupplyCapacityRefundOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag names this layout; any other tag, including null, throws,
     * because the constructor's slot mapping fits only that layout.
     */
    public static ActivitySupplyCapacityRefundOrderDetailBinding bind(View view,
            DataBindingComponent bindingComponent) {
        if (!"layout/activity_supply_capacity_refund_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupplyCapacityRefundOrderDetailBinding(bindingComponent, view);
    }
}
