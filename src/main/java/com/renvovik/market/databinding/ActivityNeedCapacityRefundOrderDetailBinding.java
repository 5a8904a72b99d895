/*
 * Connects the refund order detail screen's views to a CapacityNeedRefundOrderDetailVM. Inflation
 * or bind() builds the binding, which collects 62 views by slot index and attaches the included
 * title binding. The view model's observable members (buyer amounts, show, detail, amount, all
 * amount, is_force) are registered by slot number. Each change notice sets a bit in mDirtyFlags
 * and leads to a rebind. executeBindings then copies and clears the bits under the instance lock,
 * recomputes only the texts, drawables and visibilities whose masks overlap the copy, writes them
 * to the views, and binds the title last. setVm or setVariable supplies the view model; until
 * then, each value read from it is taken as null or false.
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
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.renvovik.market.business.viewmodel.capacity.refund.CapacityNeedRefundOrderDetailVM;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.CapacityRefundOrderViewBottomButtonGroup;

import java.util.List;

public class ActivityNeedCapacityRefundOrderDetailBinding extends ViewDataBinding {
    /**
     * Lists the included layouts. Under root slot 0, the include_title layout occupies binding
     * slot 38, so mapBindings puts a child binding there instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 39 to 61. These views have an id but no bound value.
     * mapBindings finds them through this table, and the constructor stores them without clearing
     * their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public views reached by field name. The hv rows are HorizontalView instances whose
     * right-side text, right drawable and visibility are set in executeBindings through
     * HorizontalViewBinding.
     */
    public final HorizontalView hvBusinessCouponSale;
    public final HorizontalView hvBuyerAmounts;
    public final HorizontalView hvCouponSale;
    public final HorizontalView hvGoodsAmount;
    public final IncludeTitleBinding includeTitle;
    public final ImageView ivStatus;
    public final RenvovikImageView jivCompanyIcon;
    public final LinearLayout llAppealMsgImg;
    public final LinearLayout llAuditMsgImg;
    public final LinearLayout llGoods;
    public final LinearLayout llRefundMsgImg;
    /**
     * Private views that take bound values but have no id. Each is named after its slot in the
     * bindings array, and only executeBindings writes to them.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final RelativeLayout mboundView15;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final RelativeLayout mboundView19;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView21;
    @NonNull
    private final RelativeLayout mboundView23;
    @NonNull
    private final LinearLayout mboundView24;
    @NonNull
    private final RelativeLayout mboundView25;
    @NonNull
    private final RelativeLayout mboundView27;
    @NonNull
    private final RelativeLayout mboundView29;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final LinearLayout mboundView33;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    /**
     * The current view model, null until setVm runs. While it is null, executeBindings reads every
     * input as null or false and leaves rlCompany without a click listener.
     */
    @Nullable
    private CapacityNeedRefundOrderDetailVM mVm;
    /**
     * Pending-change bits, written only inside synchronized(this). Bits 0x1 to 0x40 follow
     * registration slots 0 to 6 in order, with 0x8 being the included title. 0x80 marks a new view
     * model, 0x100 through 0x2000000 mark single detail properties, and 0x4000000 is the
     * full-refresh bit that every mask in executeBindings contains.
     */
    private long mDirtyFlags;
    /**
     * Second flag word. invalidateAll resets it to 0, and only the local copy in executeBindings
     * ever gains bits, so a check of this field in hasPendingBindings sees it non-zero only after
     * construction.
     */
    private long mDirtyFlags_1;
    /**
     * Click listener cached across passes. It is created on the first pass that has a non-null
     * view model, and later passes retarget it through its own setVm instead of allocating a new
     * one.
     */
    private OnClickListenerImpl mVmRlCompanyClickAndroidViewViewOnClickListener;
    public final RelativeLayout rlCompany;
    public final RelativeLayout rlFocusRefund;
    public final RelativeLayout rlFocusRefundContent;
    public final RelativeLayout rlPlatformAudit;
    public final RelativeLayout rlSubmitComplaint;
    public final RelativeLayout rlSubmitComplaintContent;
    public final CapacityRefundOrderViewBottomButtonGroup rovbbg;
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

    static {
        // Sized for all 62 binding slots: 0 to 37 are views whose tags the constructor clears, 38
        // is the included title, and 39 to 61 come from sViewsWithIds.
        sIncludes = new IncludedLayouts(62);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{38}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // The rovbbg id is read from the com.renvovik.trading R class, the same class the inflate
        // methods take the layout id from; every other id here comes from the market module's R.
        sViewsWithIds.put(com.renvovik.trading.R.id.rovbbg, 39);
        sViewsWithIds.put(R.id.iv_status, 40);
        sViewsWithIds.put(R.id.rl_submit_complaint_content, 41);
        sViewsWithIds.put(R.id.v_center_submit_complaint, 42);
        sViewsWithIds.put(R.id.tv_platform_audit_center, 43);
        sViewsWithIds.put(R.id.rl_focus_refund_content, 44);
        sViewsWithIds.put(R.id.tv_focus_refund_center, 45);
        sViewsWithIds.put(R.id.tv_refund_price_info, 46);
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
        sViewsWithIds.put(R.id.ll_goods, 60);
        sViewsWithIds.put(R.id.tv_logistics, 61);
    }

    /**
     * Builds the binding over an already inflated root. super receives 7 local field slots,
     * matching the registration numbers 0 to 6 used by updateRegistration and onFieldChange. Each
     * cast below relies on the layout placing that view type at that slot, and a mismatch fails
     * here with ClassCastException.
     */
    public ActivityNeedCapacityRefundOrderDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 7);
        // These -1 values do not survive construction: invalidateAll at the end of the constructor
        // replaces them with the full-refresh bit alone and a zero second word.
        this.mDirtyFlags = -1L;
        this.mDirtyFlags_1 = -1L;
        // A single walk of the view tree fills a 62-entry array, placing views by their binding
        // tags, by the include table and by the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 62, ActivityNeedCapacityRefundOrderDetailBinding.sIncludes, ActivityNeedCapacityRefundOrderDetailBinding.sViewsWithIds);
        this.hvBusinessCouponSale = (HorizontalView) bindings[35];
        // The binding tag is cleared once the view is captured in a field. Views found only
        // through sViewsWithIds are left with their tags untouched.
        this.hvBusinessCouponSale.setTag(null);
        this.hvBuyerAmounts = (HorizontalView) bindings[37];
        this.hvBuyerAmounts.setTag(null);
        this.hvCouponSale = (HorizontalView) bindings[36];
        this.hvCouponSale.setTag(null);
        this.hvGoodsAmount = (HorizontalView) bindings[34];
        this.hvGoodsAmount.setTag(null);
        this.includeTitle = (IncludeTitleBinding) bindings[38];
        // Registers the title binding as contained in this one, so its change notices arrive at
        // onFieldChange as slot 3.
        this.setContainedBinding(this.includeTitle);
        this.ivStatus = (ImageView) bindings[40];
        this.jivCompanyIcon = (RenvovikImageView) bindings[31];
        this.jivCompanyIcon.setTag(null);
        this.llAppealMsgImg = (LinearLayout) bindings[55];
        this.llAuditMsgImg = (LinearLayout) bindings[59];
        this.llGoods = (LinearLayout) bindings[60];
        this.llRefundMsgImg = (LinearLayout) bindings[51];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlCompany = (RelativeLayout) bindings[30];
        this.rlCompany.setTag(null);
        this.rlFocusRefund = (RelativeLayout) bindings[9];
        this.rlFocusRefund.setTag(null);
        this.rlFocusRefundContent = (RelativeLayout) bindings[44];
        this.rlPlatformAudit = (RelativeLayout) bindings[7];
        this.rlPlatformAudit.setTag(null);
        this.rlSubmitComplaint = (RelativeLayout) bindings[5];
        this.rlSubmitComplaint.setTag(null);
        this.rlSubmitComplaintContent = (RelativeLayout) bindings[41];
        // rovbbg and the other id-only views are stored as found, and nothing in this class writes
        // to them.
        this.rovbbg = (CapacityRefundOrderViewBottomButtonGroup) bindings[39];
        this.tvAppealDesc = (TextView) bindings[22];
        this.tvAppealDesc.setTag(null);
        this.tvAppealDescInfo = (TextView) bindings[53];
        this.tvAppealEvidenceInfo = (TextView) bindings[54];
        this.tvAppealReason = (TextView) bindings[20];
        this.tvAppealReason.setTag(null);
        this.tvAppealReasonInfo = (TextView) bindings[52];
        this.tvAuditDesc = (TextView) bindings[28];
        this.tvAuditDesc.setTag(null);
        this.tvAuditDescInfo = (TextView) bindings[57];
        this.tvAuditEvidenceInfo = (TextView) bindings[58];
        this.tvAuditReason = (TextView) bindings[26];
        this.tvAuditReason.setTag(null);
        this.tvAuditReasonInfo = (TextView) bindings[56];
        this.tvFocusRefundCenter = (View) bindings[45];
        this.tvLogistics = (TextView) bindings[61];
        this.tvPlatformAuditCenter = (View) bindings[43];
        this.tvRefundDesc = (TextView) bindings[16];
        this.tvRefundDesc.setTag(null);
        this.tvRefundDescInfo = (TextView) bindings[49];
        this.tvRefundEvidenceInfo = (TextView) bindings[50];
        this.tvRefundId = (TextView) bindings[12];
        this.tvRefundId.setTag(null);
        this.tvRefundIdInfo = (TextView) bindings[47];
        this.tvRefundPrice = (TextView) bindings[11];
        this.tvRefundPrice.setTag(null);
        this.tvRefundPriceInfo = (TextView) bindings[46];
        this.tvRefundReason = (TextView) bindings[14];
        this.tvRefundReason.setTag(null);
        this.tvRefundReasonInfo = (TextView) bindings[48];
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.vCenterSubmitComplaint = (View) bindings[42];
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass, which writes every value because the full-refresh bit is set.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 67108864L;
            this.mDirtyFlags_1 = 0L;
        }
        this.includeTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0 || this.mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @NonNull
    public static ActivityNeedCapacityRefundOrderDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNeedCapacityRefundOrderDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate both inflates the layout and constructs the binding, so its
        // result only needs the cast to this class.
        return (ActivityNeedCapacityRefundOrderDetailBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_need_capacity_refund_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNeedCapacityRefundOrderDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNeedCapacityRefundOrderDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the view through bind, which checks the root
        // tag before constructing the binding.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_need_capacity_refund_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNeedCapacityRefundOrderDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNeedCapacityRefundOrderDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_need_capacity_refund_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNeedCapacityRefundOrderDetailBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean b = false;
        switch (localFieldId) {
            case 0: {
                // These are unchecked casts, because the slot number alone decides the type. A
                // slot must therefore always be registered with the observable type its handler
                // expects.
                b = this.onChangeVmBuyerAmounts((ObservableField<String>) object, fieldId);
                break;
            }
            case 1: {
                b = this.onChangeVmShow((ObservableBoolean) object, fieldId);
                break;
            }
            case 2: {
                b = this.onChangeVmDetail((CapacityRefundDetailAll.DataBean) object, fieldId);
                break;
            }
            case 3: {
                b = this.onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
                break;
            }
            case 4: {
                b = this.onChangeVmAmount((ObservableField<String>) object, fieldId);
                break;
            }
            case 5: {
                b = this.onChangeVmAllAmount((ObservableField<String>) object, fieldId);
                break;
            }
            case 6: {
                b = this.onChangeVmIsForce((ObservableBoolean) object, fieldId);
                break;
            }
        }
        return b;
    }

    private boolean onChangeVmBuyerAmounts(final ObservableField<String> vmBuyerAmounts, final int fieldId) {
        // Only property id 0 marks a bit here, as it does in every single-value handler below. It
        // sets 0x1, which only the buyer amounts text mask 0x4000081 contains.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeVmShow(final ObservableBoolean vmShow, final int fieldId) {
        // Sets 0x2. Among the apply masks, only 0x4000082 contains that bit: it drives the
        // buyer-amount arrow drawable and the visibility of the detail panel mboundView33.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    // fieldId is the binding id of the changed property of the detail bean
    private boolean onChangeVmDetail(final CapacityRefundDetailAll.DataBean vmDetail, final int fieldId) {
        // Each detail property maps to its own bit, so a single setter notice refreshes one
        // section. For example, id 114 sets 0x100000, which only the check-reason mask 0x4100084
        // contains. Id 0 sets 0x4, which every detail mask contains, so a notice for all
        // properties refreshes every detail-driven view.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 25: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 26: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 28: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 29: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            // Id 30 sets 0x200. The appeal time mask 0x4000284 is the only mask that tests it, so
            // this notice rewrites mboundView6 and the submit-step background and nothing else.
            case 30: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 69: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case 113: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 114: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 115: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 130: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case 151: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case 245: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 247: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case 509: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 510: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 516: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 521: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 596: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeIncludeTitle(final IncludeTitleBinding includeTitle, final int fieldId) {
        // Sets 0x8. The outer 0x7fffff7 test in executeBindings excludes this bit, so a pass
        // caused only by the title skips every view model read and just runs executeBindingsOn for
        // the title.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeVmAmount(final ObservableField<String> vmAmount, final int fieldId) {
        // Sets 0x10, which only the refund price mask 0x4000090 contains.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeVmAllAmount(final ObservableField<String> vmAllAmount, final int fieldId) {
        // Sets 0x20, which only the goods amount mask 0x40000a0 contains.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeVmIsForce(final ObservableBoolean vmIsForce, final int fieldId) {
        // Sets 0x40, which only the is_force mask 0x40000c0 contains; that mask controls three
        // group visibilities.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags_1 = this.mDirtyFlags_1;
            this.mDirtyFlags_1 = 0L;
        }
        // Results start as null, false or 0 (View.VISIBLE). Each block below overwrites only the
        // values its mask asks for, and the apply section writes only under the same masks, so the
        // starting values are never written to a view.
        ObservableField<String> buyerAmountsField = null;
        String businessCouponSaleText = null;
        String couponSaleText = null;
        final CapacityNeedRefundOrderDetailVM vm = this.mVm;
        int refundReasonVisibility = 0;
        int buyerAmountsDetailVisibility = 0;
        Drawable hvBuyerAmountsDrawable = null;
        int refundExplainVisibility = 0;
        int appealExplainVisibility = 0;
        boolean checkImgIsNull = false;
        String formatHvBuyerAmounts = null;
        boolean refundImgIsNull = false;
        String appealExplain = null;
        int checkReasonVisibility = 0;
        String appealReason = null;
        String refundsTime = null;
        String checkTime = null;
        String appealTime = null;
        Drawable rlPlatformAuditBg = null;
        // Declared without values, so Java's definite-assignment rule makes every path below
        // assign them; this is why most blocks carry an else that sets a default.
        List<String> checkImg;
        String statusMessage;
        String refundId;
        String company;
        String checkReason;
        List<String> refundImg;
        Drawable rlSubmitComplaintBg;
        int isForceVisibility;
        String formatRefundPrice;
        int hvCouponSaleVisibility;
        String ident;
        int appealStatusVisibility;
        Drawable rlFocusRefundBg;
        String refundReason;
        int hvBusinessCouponSaleVisibility;
        String refundExplain;
        int notForceVisibility;
        int appealReasonVisibility;
        OnClickListenerImpl vmRlCompanyClickAndroidViewViewOnClickListener;
        boolean appealImgIsNull;
        List<String> appealImg;
        String formatGoodsAmount;
        // 0x7fffff7 covers every stored bit except 0x8. A pass caused only by the title binding
        // falls to the outer else and its defaults.
        if ((0x7fffff7L & dirtyFlags) != 0L) {
            if ((0x4000081L & dirtyFlags) != 0L) {
                if (vm != null) {
                    buyerAmountsField = vm.buyerAmounts;
                }
                // Re-registers slot 0 against the field the current view model holds. When the
                // view model is replaced (0x80), the listener moves to the new field; passing null
                // drops the registration.
                this.updateRegistration(0, buyerAmountsField);
                // For example, if renvovikMoneyTrim returns the string 12.5, the row shows the
                // rmb_unit string followed by 12.5. A null view model or field passes null to
                // renvovikMoneyTrim.
                String buyerAmounts = CommonUtils.renvovikMoneyTrim(buyerAmountsField != null ? buyerAmountsField.get() : null);
                formatHvBuyerAmounts = this.hvBuyerAmounts.getResources().getString(R.string.rmb_unit) + buyerAmounts;
            }
            if ((0x4000082L & dirtyFlags) != 0L) {
                ObservableBoolean show;
                if (vm != null) {
                    show = vm.show;
                } else {
                    show = null;
                }
                this.updateRegistration(1, show);
                boolean buyerAmountsIsShow;
                if (show != null) {
                    buyerAmountsIsShow = show.get();
                } else {
                    buyerAmountsIsShow = false;
                }
                // The repeated mask test and the high bits set here only record which branch was
                // taken, and only on the local copy. Of all such branch bits, only the three image
                // bits tested after the detail block are ever read.
                if ((0x4000082L & dirtyFlags) != 0L) {
                    if (buyerAmountsIsShow) {
                        dirtyFlags = dirtyFlags | 0x400000000L | 0x1000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000000L | 0x800000000L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE. show true expands mboundView33 and picks
                // icon_up; false, including a null field, hides it and picks icon_down.
                buyerAmountsDetailVisibility = buyerAmountsIsShow ? 0 : 8;
                hvBuyerAmountsDrawable = buyerAmountsIsShow ? this.getDrawableFromResource(this.hvBuyerAmounts, R.drawable.icon_up) : this.getDrawableFromResource(this.hvBuyerAmounts, R.drawable.icon_down);
            }
            // 0x7ffff84 combines the detail object bit 0x4, the view model bit 0x80, every detail
            // property bit and the full-refresh bit.
            if ((0x7ffff84L & dirtyFlags) != 0L) {
                CapacityRefundDetailAll.DataBean detail;
                if (vm != null) {
                    detail = vm.detail;
                } else {
                    detail = null;
                }
                // Registers slot 2 on the current detail bean so that its property notices reach
                // onChangeVmDetail. A null detail drops the registration.
                this.updateRegistration(2, detail);
                if ((0x4010084L & dirtyFlags) != 0L) {
                    // The appeal block shows only when appeal_status is exactly the string "1". A
                    // null detail, a null status or any other value gives 8 and hides
                    // mboundView18.
                    boolean appealStatus = "1".equals(detail != null ? detail.getAppeal_status() : null);
                    if ((0x4010084L & dirtyFlags) != 0L) {
                        if (appealStatus) {
                            dirtyFlags |= 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                    appealStatusVisibility = appealStatus ? 0 : 8;
                } else {
                    appealStatusVisibility = 0;
                }
                if ((0x4100084L & dirtyFlags) != 0L) {
                    if (detail != null) {
                        checkReason = detail.getCheck_reason();
                    } else {
                        checkReason = null;
                    }
                    // An empty check reason hides row mboundView25 with 8. CommonUtils.isEmpty
                    // decides what counts as empty, and the null produced by a missing detail is
                    // passed to it unchanged.
                    boolean checkReasonIsEmpty = CommonUtils.isEmpty(checkReason);
                    checkReasonVisibility = checkReasonIsEmpty ? 8 : 0;
                    if ((0x4100084L & dirtyFlags) != 0L) {
                        if (checkReasonIsEmpty) {
                            dirtyFlags |= 0x400000000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000000L;
                        }
                    }
                } else {
                    checkReason = null;
                }
                // Plain text values such as the status message are read only when their own bit,
                // 0x4, 0x80 or the full-refresh bit is set. Otherwise they stay null and their
                // apply mask does not match either.
                if ((0x4000184L & dirtyFlags) != 0L && detail != null) {
                    statusMessage = detail.getStatus_message();
                } else {
                    statusMessage = null;
                }
                if ((0x4800084L & dirtyFlags) != 0L && detail != null) {
                    company = detail.getCompany();
                } else {
                    company = null;
                }
                if ((0x4001084L & dirtyFlags) != 0L && detail != null) {
                    refundId = detail.getId();
                } else {
                    refundId = null;
                }
                // Only null-ness of the refund image list is decided here. A non-null list sets
                // branch bit 0x8000000000000000, and the size check after the block requires that
                // bit before it calls size(). A null list marks a bit in the second word instead.
                if ((0x4008084L & dirtyFlags) != 0L) {
                    if (detail != null) {
                        refundImg = detail.getRefund_img();
                    } else {
                        refundImg = null;
                    }
                    refundImgIsNull = refundImg == null;
                    if ((0x4008084L & dirtyFlags) != 0L) {
                        if (refundImgIsNull) {
                            dirtyFlags_1 |= 1L;
                        } else {
                            dirtyFlags |= 0x8000000000000000L;
                        }
                    }
                } else {
                    refundImg = null;
                }
                if ((0x6000084L & dirtyFlags) != 0L) {
                    String couponSale;
                    if (detail != null) {
                        couponSale = detail.getCoupon_sale();
                    } else {
                        couponSale = null;
                    }
                    // The coupon row text is "-", then the rmb_unit string, then what
                    // getChangeAmountAbsString returns for coupon_sale. When isPriceZero reports
                    // zero, the row is hidden with 8; otherwise it is shown with 0.
                    String couponSaleAbs = CommonUtils.getChangeAmountAbsString(couponSale);
                    boolean couponSaleIsZero = CommonUtils.isPriceZero(couponSale);
                    if ((0x6000084L & dirtyFlags) != 0L) {
                        if (couponSaleIsZero) {
                            dirtyFlags |= 0x1000000000000L;
                        } else {
                            dirtyFlags |= 0x800000000000L;
                        }
                    }
                    couponSaleText = "-" + this.hvCouponSale.getResources().getString(R.string.rmb_unit) + couponSaleAbs;
                    hvCouponSaleVisibility = couponSaleIsZero ? 8 : 0;
                } else {
                    hvCouponSaleVisibility = 0;
                }
                if ((0x4002084L & dirtyFlags) != 0L) {
                    if (detail != null) {
                        refundReason = detail.getRefund_reason();
                    } else {
                        refundReason = null;
                    }
                    // Refund reason follows the same rule as the check reason: empty hides
                    // mboundView13 with 8, and otherwise the text goes to tvRefundReason.
                    boolean refundReasonIsEmpty = CommonUtils.isEmpty(refundReason);
                    refundReasonVisibility = refundReasonIsEmpty ? 8 : 0;
                    if ((0x4002084L & dirtyFlags) != 0L) {
                        if (refundReasonIsEmpty) {
                            dirtyFlags |= 0x100000000L;
                        } else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                } else {
                    refundReason = null;
                }
                if ((0x4004084L & dirtyFlags) != 0L) {
                    if (detail != null) {
                        refundExplain = detail.getRefund_explain();
                    } else {
                        refundExplain = null;
                    }
                    boolean refundExplainIsEmpty = CommonUtils.isEmpty(refundExplain);
                    refundExplainVisibility = refundExplainIsEmpty ? 8 : 0;
                    if ((0x4004084L & dirtyFlags) != 0L) {
                        if (refundExplainIsEmpty) {
                            dirtyFlags |= 0x10000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000L;
                        }
                    }
                } else {
                    refundExplain = null;
                }
                if ((0x4040084L & dirtyFlags) != 0L) {
                    if (detail != null) {
                        appealExplain = detail.getAppeal_explain();
                    } else {
                        appealExplain = null;
                    }
                    // appealExplainVisibility keeps its starting value 0 when this mask misses.
                    // That is safe because the apply block for it tests the same mask.
                    boolean appealExplainIsEmpty = CommonUtils.isEmpty(appealExplain);
                    appealExplainVisibility = appealExplainIsEmpty ? 8 : 0;
                    if ((0x4040084L & dirtyFlags) != 0L) {
                        if (appealExplainIsEmpty) {
                            dirtyFlags |= 0x40000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000L;
                        }
                    }
                }
                if ((0x4020084L & dirtyFlags) != 0L) {
                    if (detail != null) {
                        appealReason = detail.getAppeal_reason();
                    } else {
                        appealReason = null;
                    }
                    boolean appealReasonIsEmpty = CommonUtils.isEmpty(appealReason);
                    appealReasonVisibility = appealReasonIsEmpty ? 8 : 0;
                    if ((0x4020084L & dirtyFlags) != 0L) {
                        if (appealReasonIsEmpty) {
                            dirtyFlags |= 0x4000000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000000L;
                        }
                    }
                } else {
                    appealReasonVisibility = 0;
                }
                if ((0x4400084L & dirtyFlags) != 0L && detail != null) {
                    ident = detail.getIdent();
                } else {
                    ident = null;
                }
                // The business coupon row follows the coupon row's rule, keyed on
                // business_coupon_sale and bit 0x1000000, and writes to hvBusinessCouponSale.
                if ((0x5000084L & dirtyFlags) != 0L) {
                    String businessCouponSale;
                    if (detail != null) {
                        businessCouponSale = detail.getBusiness_coupon_sale();
                    } else {
                        businessCouponSale = null;
                    }
                    String businessCouponSaleAbs = CommonUtils.getChangeAmountAbsString(businessCouponSale);
                    boolean businessCouponSaleIsZero = CommonUtils.isPriceZero(businessCouponSale);
                    if ((0x5000084L & dirtyFlags) != 0L) {
                        if (businessCouponSaleIsZero) {
                            dirtyFlags |= 0x40000000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000000L;
                        }
                    }
                    businessCouponSaleText = "-" + this.hvBusinessCouponSale.getResources().getString(R.string.rmb_unit) + businessCouponSaleAbs;
                    hvBusinessCouponSaleVisibility = businessCouponSaleIsZero ? 8 : 0;
                } else {
                    hvBusinessCouponSaleVisibility = 0;
                }
                if ((0x4000884L & dirtyFlags) != 0L) {
                    if (detail != null) {
                        refundsTime = detail.getRefunds_time();
                    } else {
                        refundsTime = null;
                    }
                    // Progress step background: an empty refunds_time selects bg_refund_return_off
                    // and a non-empty one bg_refund_return_on, and the same string is shown in
                    // mboundView10. check_time and appeal_time below drive the audit and submit
                    // steps the same way.
                    boolean refundsTimeIsEmpty = CommonUtils.isEmpty(refundsTime);
                    if ((0x4000884L & dirtyFlags) != 0L) {
                        if (refundsTimeIsEmpty) {
                            dirtyFlags |= 0x10000000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000000L;
                        }
                    }
                    rlFocusRefundBg = refundsTimeIsEmpty ? this.getDrawableFromResource(this.rlFocusRefund, R.drawable.bg_refund_return_off) : this.getDrawableFromResource(this.rlFocusRefund, R.drawable.bg_refund_return_on);
                } else {
                    rlFocusRefundBg = null;
                }
                if ((0x4000484L & dirtyFlags) != 0L) {
                    if (detail != null) {
                        checkTime = detail.getCheck_time();
                    } else {
                        checkTime = null;
                    }
                    boolean checkTimeIsEmpty = CommonUtils.isEmpty(checkTime);
                    if ((0x4000484L & dirtyFlags) != 0L) {
                        if (checkTimeIsEmpty) {
                            dirtyFlags_1 |= 4L;
                        } else {
                            dirtyFlags_1 |= 2L;
                        }
                    }
                    rlPlatformAuditBg = checkTimeIsEmpty ? this.getDrawableFromResource(this.rlPlatformAudit, R.drawable.bg_refund_audit_off) : this.getDrawableFromResource(this.rlPlatformAudit, R.drawable.bg_refund_audit_on);
                }
                if ((0x4200084L & dirtyFlags) != 0L) {
                    if (detail != null) {
                        checkImg = detail.getCheck_img();
                    } else {
                        checkImg = null;
                    }
                    // A null check image list marks checkImgIsNull. A non-null list sets branch
                    // bit 0x80000000000000, which lets the size test after the block run.
                    checkImgIsNull = checkImg == null;
                    if ((0x4200084L & dirtyFlags) != 0L) {
                        if (checkImgIsNull) {
                            dirtyFlags |= 0x100000000000000L;
                        } else {
                            dirtyFlags |= 0x80000000000000L;
                        }
                    }
                } else {
                    checkImg = null;
                }
                if ((0x4080084L & dirtyFlags) != 0L) {
                    if (detail != null) {
                        appealImg = detail.getAppeal_img();
                    } else {
                        appealImg = null;
                    }
                    // The appeal image list is handled the same way. Its non-null branch bit is
                    // 0x20000000, the bit the appeal size test reads.
                    appealImgIsNull = appealImg == null;
                    if ((0x4080084L & dirtyFlags) != 0L) {
                        if (appealImgIsNull) {
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                } else {
                    appealImg = null;
                    appealImgIsNull = false;
                }
                if ((0x4000284L & dirtyFlags) != 0L) {
                    if (detail != null) {
                        appealTime = detail.getAppeal_time();
                    } else {
                        appealTime = null;
                    }
                    boolean appealTimeIsEmpty = CommonUtils.isEmpty(appealTime);
                    if ((0x4000284L & dirtyFlags) != 0L) {
                        if (appealTimeIsEmpty) {
                            dirtyFlags |= 0x100000000000L;
                        } else {
                            dirtyFlags |= 0x80000000000L;
                        }
                    }
                    rlSubmitComplaintBg = appealTimeIsEmpty ? this.getDrawableFromResource(this.rlSubmitComplaint, R.drawable.bg_refund_submit_off) : this.getDrawableFromResource(this.rlSubmitComplaint, R.drawable.bg_refund_submit_on);
                } else {
                    rlSubmitComplaintBg = null;
                }
            } else {
                rlPlatformAuditBg = null;
                appealImg = null;
                checkReasonVisibility = 0;
                checkImg = null;
                rlFocusRefundBg = null;
                appealExplain = null;
                refundImgIsNull = false;
                refundExplain = null;
                checkImgIsNull = false;
                refundReason = null;
                appealImgIsNull = false;
                refundImg = null;
                ident = null;
                appealReasonVisibility = 0;
                appealExplainVisibility = 0;
                company = null;
                refundExplainVisibility = 0;
                statusMessage = null;
                rlSubmitComplaintBg = null;
                refundId = null;
                checkReason = null;
                businessCouponSaleText = null;
                hvBusinessCouponSaleVisibility = 0;
                refundReasonVisibility = 0;
                couponSaleText = null;
                hvCouponSaleVisibility = 0;
                appealStatusVisibility = 0;
            }
            // The refund price prefixes the rmb string, whereas the other amount rows use
            // rmb_unit. Slot 4 is re-registered to the current amount field.
            if ((0x4000090L & dirtyFlags) != 0L) {
                ObservableField<String> amountField;
                if (vm != null) {
                    amountField = vm.amount;
                } else {
                    amountField = null;
                }
                this.updateRegistration(4, amountField);
                String amount = CommonUtils.renvovikMoneyTrim(amountField != null ? amountField.get() : null);
                formatRefundPrice = this.tvRefundPrice.getResources().getString(R.string.rmb) + amount;
            } else {
                formatRefundPrice = null;
            }
            if ((0x40000a0L & dirtyFlags) != 0L) {
                ObservableField<String> allAmountField;
                if (vm != null) {
                    allAmountField = vm.allAmount;
                } else {
                    allAmountField = null;
                }
                // Slot 5 follows the all-amount field of the current view model, and the result
                // goes to the right-hand text of hvGoodsAmount.
                this.updateRegistration(5, allAmountField);
                String allAmount = CommonUtils.renvovikMoneyTrim(allAmountField != null ? allAmountField.get() : null);
                formatGoodsAmount = this.hvGoodsAmount.getResources().getString(R.string.rmb_unit) + allAmount;
            } else {
                formatGoodsAmount = null;
            }
            // is_force true shows mboundView24 and mboundView4 and hides mboundView2; false does
            // the reverse, so exactly one of the two groups is visible. A null view model or field
            // counts as false.
            if ((0x40000c0L & dirtyFlags) != 0L) {
                ObservableBoolean isForceField;
                if (vm != null) {
                    isForceField = vm.is_force;
                } else {
                    isForceField = null;
                }
                this.updateRegistration(6, isForceField);
                boolean isForce;
                if (isForceField != null) {
                    isForce = isForceField.get();
                } else {
                    isForce = false;
                }
                if ((0x40000c0L & dirtyFlags) != 0L) {
                    if (isForce) {
                        dirtyFlags = 0x400000000000L | (0x10000000L | dirtyFlags);
                    } else {
                        dirtyFlags = 0x200000000000L | (0x8000000L | dirtyFlags);
                    }
                }
                isForceVisibility = isForce ? 0 : 8;
                notForceVisibility = isForce ? 8 : 0;
            } else {
                notForceVisibility = 0;
                isForceVisibility = 0;
            }
            // The company click listener is built only for a non-null view model. With none, null
            // reaches rlCompany.setOnClickListener and removes any earlier listener.
            if ((0x4000080L & dirtyFlags) != 0L && vm != null) {
                OnClickListenerImpl listener;
                if (this.mVmRlCompanyClickAndroidViewViewOnClickListener == null) {
                    listener = new OnClickListenerImpl();
                    this.mVmRlCompanyClickAndroidViewViewOnClickListener = listener;
                } else {
                    listener = this.mVmRlCompanyClickAndroidViewViewOnClickListener;
                }
                // The cached listener's setVm returns the listener itself for a non-null target,
                // so the result is never null on this path.
                vmRlCompanyClickAndroidViewViewOnClickListener = listener.setVm(vm);
            } else {
                vmRlCompanyClickAndroidViewViewOnClickListener = null;
            }
        } else {
            appealImg = null;
            checkReasonVisibility = 0;
            checkImg = null;
            hvBusinessCouponSaleVisibility = 0;
            checkTime = null;
            rlFocusRefundBg = null;
            refundsTime = null;
            ident = null;
            vmRlCompanyClickAndroidViewViewOnClickListener = null;
            appealExplain = null;
            refundExplain = null;
            formatGoodsAmount = null;
            refundReason = null;
            formatRefundPrice = null;
            formatHvBuyerAmounts = null;
            rlPlatformAuditBg = null;
            appealReasonVisibility = 0;
            appealImgIsNull = false;
            appealReason = null;
            checkImgIsNull = false;
            refundId = null;
            company = null;
            appealStatusVisibility = 0;
            refundImgIsNull = false;
            hvCouponSaleVisibility = 0;
            appealExplainVisibility = 0;
            notForceVisibility = 0;
            refundImg = null;
            refundReasonVisibility = 0;
            couponSaleText = null;
            businessCouponSaleText = null;
            rlSubmitComplaintBg = null;
            refundExplainVisibility = 0;
            isForceVisibility = 0;
            hvBuyerAmountsDrawable = null;
            statusMessage = null;
            buyerAmountsDetailVisibility = 0;
            checkReason = null;
        }
        // image lists count as empty when null or without items
        boolean appealImgIsEmpty = (0x20000000L & dirtyFlags) != 0L && (appealImg != null ? appealImg.size() : 0) == 0;
        // Each branch bit is set only when its list was non-null, so size() is never called on
        // null. When the bit is absent, the value starts false and is corrected below.
        boolean checkImgIsEmpty = (0x80000000000000L & dirtyFlags) != 0L && (checkImg != null ? checkImg.size() : 0) == 0;
        boolean refundImgIsEmpty = (0x8000000000000000L & dirtyFlags) != 0L && (refundImg != null ? refundImg.size() : 0) == 0;
        int appealImgVisibility;
        // A null list sets no branch bit, so its empty flag starts false, and the null flag then
        // forces it to true. For example, a null appeal_img gives visibility 8, while a list with
        // two entries gives false and 0.
        if ((0x4080084L & dirtyFlags) != 0L) {
            if (appealImgIsNull) {
                appealImgIsEmpty = true;
            }
            if ((0x4080084L & dirtyFlags) != 0L) {
                if (appealImgIsEmpty) {
                    dirtyFlags_1 |= 0x10L;
                } else {
                    dirtyFlags_1 |= 8L;
                }
            }
            appealImgVisibility = appealImgIsEmpty ? 8 : 0;
        } else {
            appealImgVisibility = 0;
        }
        int checkImgVisibility;
        // The check image row mboundView29 follows the same rule: a null or zero-length list hides
        // it with 8.
        if ((0x4200084L & dirtyFlags) != 0L) {
            if (checkImgIsNull) {
                checkImgIsEmpty = true;
            }
            if ((0x4200084L & dirtyFlags) != 0L) {
                if (checkImgIsEmpty) {
                    dirtyFlags |= 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }
            checkImgVisibility = checkImgIsEmpty ? 8 : 0;
        } else {
            checkImgVisibility = 0;
        }
        int refundImgVisibility;
        // The refund image row mboundView17 follows the same rule, using the null flag computed in
        // the detail block.
        if ((0x4008084L & dirtyFlags) != 0L) {
            if (refundImgIsNull) {
                refundImgIsEmpty = true;
            }
            if ((0x4008084L & dirtyFlags) != 0L) {
                if (refundImgIsEmpty) {
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
            refundImgVisibility = refundImgIsEmpty ? 8 : 0;
        } else {
            refundImgVisibility = 0;
        }
        // Each view is written only when its mask overlaps the copy, the same mask that guarded
        // its computation. Views whose inputs did not change keep what the last pass set.
        if ((0x5000084L & dirtyFlags) != 0L) {
            this.hvBusinessCouponSale.setVisibility(hvBusinessCouponSaleVisibility);
            HorizontalViewBinding.setRightTextValue(this.hvBusinessCouponSale, businessCouponSaleText);
        }
        if ((0x4000082L & dirtyFlags) != 0L) {
            HorizontalViewBinding.setRightDrawable(this.hvBuyerAmounts, hvBuyerAmountsDrawable);
            this.mboundView33.setVisibility(buyerAmountsDetailVisibility);
        }
        if ((0x4000081L & dirtyFlags) != 0L) {
            HorizontalViewBinding.setRightTextValue(this.hvBuyerAmounts, formatHvBuyerAmounts);
        }
        if ((0x6000084L & dirtyFlags) != 0L) {
            this.hvCouponSale.setVisibility(hvCouponSaleVisibility);
            HorizontalViewBinding.setRightTextValue(this.hvCouponSale, couponSaleText);
        }
        if ((0x40000a0L & dirtyFlags) != 0L) {
            HorizontalViewBinding.setRightTextValue(this.hvGoodsAmount, formatGoodsAmount);
        }
        if ((0x4400084L & dirtyFlags) != 0L) {
            // Loads the company icon from the ident string, with null placeholder and error
            // drawables, true, 0.0f and a null string as the remaining arguments.
            ImageViewBinding.loadImage(this.jivCompanyIcon, ident, (Drawable) null, (Drawable) null, true, 0.0f, (String) null);
        }
        if ((0x4000884L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, refundsTime);
            ViewBindingAdapter.setBackground(this.rlFocusRefund, rlFocusRefundBg);
        }
        if ((0x4002084L & dirtyFlags) != 0L) {
            this.mboundView13.setVisibility(refundReasonVisibility);
            TextViewBindingAdapter.setText(this.tvRefundReason, refundReason);
        }
        if ((0x4004084L & dirtyFlags) != 0L) {
            this.mboundView15.setVisibility(refundExplainVisibility);
            this.mboundView27.setVisibility(refundExplainVisibility);
            TextViewBindingAdapter.setText(this.tvAuditDesc, refundExplain);
            TextViewBindingAdapter.setText(this.tvRefundDesc, refundExplain);
        }
        if ((0x4008084L & dirtyFlags) != 0L) {
            this.mboundView17.setVisibility(refundImgVisibility);
        }
        if ((0x4010084L & dirtyFlags) != 0L) {
            this.mboundView18.setVisibility(appealStatusVisibility);
        }
        if ((0x4020084L & dirtyFlags) != 0L) {
            this.mboundView19.setVisibility(appealReasonVisibility);
            TextViewBindingAdapter.setText(this.tvAppealReason, appealReason);
        }
        if ((0x40000c0L & dirtyFlags) != 0L) {
            this.mboundView2.setVisibility(notForceVisibility);
            this.mboundView24.setVisibility(isForceVisibility);
            this.mboundView4.setVisibility(isForceVisibility);
        }
        if ((0x4040084L & dirtyFlags) != 0L) {
            this.mboundView21.setVisibility(appealExplainVisibility);
            TextViewBindingAdapter.setText(this.tvAppealDesc, appealExplain);
        }
        if ((0x4080084L & dirtyFlags) != 0L) {
            this.mboundView23.setVisibility(appealImgVisibility);
        }
        if ((0x4100084L & dirtyFlags) != 0L) {
            this.mboundView25.setVisibility(checkReasonVisibility);
            TextViewBindingAdapter.setText(this.tvAuditReason, checkReason);
        }
        if ((0x4200084L & dirtyFlags) != 0L) {
            this.mboundView29.setVisibility(checkImgVisibility);
        }
        if ((0x4800084L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView32, company);
        }
        if ((0x4000284L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, appealTime);
            ViewBindingAdapter.setBackground(this.rlSubmitComplaint, rlSubmitComplaintBg);
        }
        if ((0x4000484L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, checkTime);
            ViewBindingAdapter.setBackground(this.rlPlatformAudit, rlPlatformAuditBg);
        }
        if ((0x4000080L & dirtyFlags) != 0L) {
            // A null listener here, which comes from a missing view model, detaches the one set on
            // an earlier pass.
            this.rlCompany.setOnClickListener(vmRlCompanyClickAndroidViewViewOnClickListener);
        }
        if ((0x4001084L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvRefundId, refundId);
        }
        if ((0x4000090L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvRefundPrice, formatRefundPrice);
        }
        if ((0x4000184L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvStatus, statusMessage);
        }
        // The included title is bound last on every pass, including passes where no local mask
        // matched.
        this.executeBindingsOn(this.includeTitle);
    }

    /**
     * Stores the view model and marks 0x80. Every block that reads from vm has 0x80 in its mask,
     * so each one recomputes and re-registers its observables against the new instance.
     */
    public void setVm(@Nullable final CapacityNeedRefundOrderDetailVM vm) {
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        // 656 is the binding id of the vm variable
        this.notifyPropertyChanged(656);
        // requestRebind defers executeBindings to the next rebind pass instead of binding
        // immediately.
        super.requestRebind();
    }

    @Nullable
    public CapacityNeedRefundOrderDetailVM getVm() {
        return this.mVm;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 656: {
                this.setVm((CapacityNeedRefundOrderDetailVM) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    /**
     * Forwards clicks on rlCompany to the view model's rlCompanyClick, passing the clicked view
     * unchanged. The binding keeps one instance and retargets it on each pass.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CapacityNeedRefundOrderDetailVM vm;

        /**
         * Returns null for a null target, so the caller sets no listener rather than one whose
         * onClick would call through a null view model.
         */
        public OnClickListenerImpl setVm(final CapacityNeedRefundOrderDetailVM value) {
            this.vm = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.vm.rlCompanyClick(arg0);
        }
    }
}
