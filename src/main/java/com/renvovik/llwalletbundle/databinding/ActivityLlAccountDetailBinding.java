/*
 * Binds the account-detail screen's views to an LLAccountDetailVM. It reads the view model's
 * cashshow record, type and transtype observables, writes their values into texts, an image and
 * view visibilities, and forwards four click targets back to the view model. Change notifications
 * from the observed objects arrive in onFieldChange, which only sets bits in mDirtyFlags.
 * requestRebind later runs executeBindings, which takes and clears those bits and recomputes only
 * the outputs whose masks overlap them. The static inflate and bind methods construct the
 * instance, and the constructor ends with invalidateAll so that the first pass binds everything.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.outboundorder.CashShow;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.viewmodel.LLAccountDetailVM;

public class ActivityLlAccountDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twenty-one view slots. The include_title layout sits inside the root view
        // (slot 0) and takes slot 18. rl_company and ll_merchandise take slots 19 and 20 only so
        // they can be exposed as fields, since no value is bound to them.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{18}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_company, 19);
        sViewsWithIds.put(R.id.ll_merchandise, 20);
    }

    public final RenvovikImageView jivCompanyIcon;
    public final LinearLayout llMerchandise;
    public final RelativeLayout rlCompany;
    public final TextView tvShopName;
    /**
     * The four callbacks carry source ids 1 to 4, which _internalCallbackOnClick switches on. The
     * numbers in the field names do not match those ids.
     */
    private final View.OnClickListener mCallback174;
    private final View.OnClickListener mCallback175;
    private final View.OnClickListener mCallback172;
    private final View.OnClickListener mCallback173;
    /**
     * This is the child binding for the included title bar. invalidateAll, hasPendingBindings and
     * executeBindings all forward to it so it stays in step with this binding.
     */
    private final IncludeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final LinearLayout mboundView12;
    private final LinearLayout mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    private LLAccountDetailVM mVm;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x800
     * before any pass runs. Bits 0x1 to 0x400 come from change callbacks and setVm, and 0x800
     * means a full rebind. Bits above 0x800 are never stored here; executeBindings adds them only
     * to its local copy to record which side of a condition was taken. Every read and write of
     * this field is inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    public ActivityLlAccountDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots. It matches the local field ids 0 to 4 used by
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5);
        // mapBindings walks the inflated tree and fills the array at the indices declared in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.jivCompanyIcon = (RenvovikImageView) bindings[13];
        // Tags are cleared on bound views after mapping. The two id-only views, rlCompany and
        // llMerchandise, are not touched.
        this.jivCompanyIcon.setTag(null);
        this.llMerchandise = (LinearLayout) bindings[20];
        this.mboundView0 = (IncludeTitleBinding) bindings[18];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlCompany = (RelativeLayout) bindings[19];
        this.tvShopName = (TextView) bindings[14];
        this.tvShopName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new OnClickListener(this, 3);
        mCallback175 = new OnClickListener(this, 4);
        mCallback172 = new OnClickListener(this, 1);
        mCallback173 = new OnClickListener(this, 2);
        // This must come last, because the first pass uses the views and callbacks assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending partial bits are dropped. 0x800 alone
            // is enough because every mask tested against the stored bits in executeBindings
            // includes it.
            mDirtyFlags = 0x800L;
        }
        // Forwarding here makes the title bar fully rebind as well.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if either this binding has bits set or the included title binding
            // reports outstanding work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 656, which routes to setVm, is handled. Any other id returns false so
        // the caller knows nothing was set.
        boolean variableSet = true;
        switch (variableId) {
            case 656:
                setVm((LLAccountDetailVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(LLAccountDetailVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x20 is in every value mask, so a new view model recomputes every text, image
            // and visibility. It is not 0x800, so the click listeners are not attached again; they
            // still work because the callbacks read mVm at click time.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own vm property, then schedules a pass.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public LLAccountDetailVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // CashShow value, 1 the cashshow field, 2 type, 3 item_info and 4 transtype. Returning
        // true leads to a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmCashshowGet((CashShow) object, fieldId);
            case 1:
                return onChangeVmCashshow((ObservableField<CashShow>) object, fieldId);
            case 2:
                return onChangeVmType((ObservableInt) object, fieldId);
            case 3:
                return onChangeVmCashshowItemInfo((CashShow.ItemInfo) object, fieldId);
            case 4:
                return onChangeVmTranstype((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmCashshowGet(CashShow VmCashshowGet, int fieldId) {
        // fieldId 0 means the whole CashShow changed and sets 0x1, which is in every cashshow
        // mask. 332 shares bit 0x8 with the item_info slot, so it refreshes the item_info reads.
        // 408 sets 0x40, found only in the status-visibility mask 0x8e3. 595 sets 0x80, found in
        // both 0x8e3 and the status-text mask 0x8a3.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 332: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 408: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 595: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmCashshow(ObservableField<CashShow> VmCashshow, int fieldId) {
        // Only a whole-value change (fieldId 0) matters here. Bit 0x2 causes the held CashShow to
        // be read and registered again.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmType(ObservableInt VmType, int fieldId) {
        // Bit 0x4 is in mask 0x824 only, so just the two type-driven visibilities are recomputed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmCashshowItemInfo(CashShow.ItemInfo VmCashshowItemInfo, int fieldId) {
        // fieldId 0 sets 0x8 and refreshes all three item_info outputs. 40 sets 0x100, found only
        // in the avatar mask 0x92b. 130 sets 0x200, found only in the company mask 0xa2b. 161 sets
        // 0x400, found only in the credit-remark mask 0xc2b.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 40: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 130: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 161: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmTranstype(ObservableField<String> VmTranstype, int fieldId) {
        // Bit 0x10 appears only in mask 0x830, so only the transtype row is recomputed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means that changes arriving while views are
        // being written set fresh bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass works against a single view model reference.
        LLAccountDetailVM Vm = mVm;
        java.lang.String VmCashshowRemark = null;
        java.lang.String VmCashshowOrderId = null;
        android.databinding.ObservableField<com.renvovik.httpbundle.bean.outboundorder.CashShow> VmCashshow = null;
        int VmTypeInt1VISGONE = 0;
        com.renvovik.httpbundle.bean.outboundorder.CashShow VmCashshowGet = null;
        java.lang.String VmCashshowCreateTime = null;
        android.databinding.ObservableField<java.lang.String> VmTranstype = null;
        android.databinding.ObservableInt VmType = null;
        int VmTypeGet = 0;
        java.lang.String VmCompany = null;
        boolean VmTypeInt1Embed1 = false;
        boolean VmTypeInt2Embed1 = false;
        java.lang.String VmConcatRMBVmCashshowAmount = null;
        java.lang.String VmCashshowOpType = null;
        int VmTranstypeGetLengthVISGONE = 0;
        java.lang.String VmCashshowAmount = null;
        java.lang.String VmTranstypeGet = null;
        boolean VmTranstypeGetLengthInvoke = false;
        java.lang.String VmCashshowStatus = null;
        boolean VmCashshowStatusNotEmpty = false;
        java.lang.String VmCashshowType = null;
        int VmTypeInt2VISINVISIBLE = 0;
        java.lang.String VmCashshowCreditRemark = null;
        java.lang.String VmCashshowItemInfoAvatarPath = null;
        java.lang.String VmCashshowTransaction = null;
        int VmTypeInt2VISGONE = 0;
        com.renvovik.httpbundle.bean.outboundorder.CashShow.ItemInfo VmCashshowItemInfoGet = null;
        boolean OpTypeFetch = false;
        boolean OpTypeRecharge = false;
        boolean OpTypeFetchOpTypeRecharge = false;

        // 0xfff covers every stored bit. The higher bits tested further down are set only on the
        // local copy during this pass.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Every stored bit except 0x4 (type) and 0x10 (transtype) requires the cashshow chain
            // to be read again.
            if ((dirtyFlags & 0xfebL) != 0) {
                // read Vm.cashshow
                VmCashshow = Vm != null ? Vm.cashshow : null;
                // updateRegistration moves the observer from the previously watched object to this
                // one, or drops it when null. This keeps slot 1 watching the current cashshow
                // field and slot 0 the value it holds.
                updateRegistration(1, VmCashshow);
                // read Vm.cashshow.get()
                VmCashshowGet = VmCashshow != null ? VmCashshow.get() : null;
                updateRegistration(0, VmCashshowGet);

                // Runs even when no CashShow is present; every text field then receives null, and
                // the amount line is the rmb_unit string followed by renvovikMoneyTrim(null).
                if ((dirtyFlags & 0x823L) != 0) {
                    if (VmCashshowGet != null) {
                        // read Vm.cashshow.get().transaction
                        VmCashshowTransaction = VmCashshowGet.getTransaction();
                        // read Vm.cashshow.get().order_id
                        VmCashshowOrderId = VmCashshowGet.getOrder_id();
                        // read Vm.cashshow.get().create_time
                        VmCashshowCreateTime = VmCashshowGet.getCreate_time();
                        // read Vm.cashshow.get().amount
                        VmCashshowAmount = VmCashshowGet.getAmount();
                        // read Vm.cashshow.get().type
                        VmCashshowType = VmCashshowGet.getType();
                        // read Vm.cashshow.get().remark
                        VmCashshowRemark = VmCashshowGet.getRemark();
                    }
                    // read @string/rmb_unit + com.renvovik.commonlib.util.CommonUtils.renvovikMoneyTrim(Vm.cashshow.get().amount)
                    VmConcatRMBVmCashshowAmount = mboundView1.getResources().getString(R.string.rmb_unit) + CommonUtils.renvovikMoneyTrim(VmCashshowAmount);
                }
                // Status is read here for both its text and the op_type check. The result of
                // !isEmpty picks 0x20000 when status has content and 0x10000 otherwise. The
                // repeated inner mask test always passes at this point.
                if ((dirtyFlags & 0x8e3L) != 0) {
                    // read Vm.cashshow.get().status
                    VmCashshowStatus = VmCashshowGet != null ? VmCashshowGet.getStatus() : null;
                    // read !com.renvovik.commonlib.util.CommonUtils.isEmpty(Vm.cashshow.get().status)
                    VmCashshowStatusNotEmpty = !CommonUtils.isEmpty(VmCashshowStatus);
                    if ((dirtyFlags & 0x8e3L) != 0) {
                        if (VmCashshowStatusNotEmpty) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                }
                // item_info is registered again in slot 3 whenever the chain is re-read, so edits
                // inside a newly set item_info are observed. Each of the three reads below is
                // skipped when item_info is null, which leaves its text null.
                if ((dirtyFlags & 0xf2bL) != 0) {
                    // read Vm.cashshow.get().item_info
                    VmCashshowItemInfoGet = VmCashshowGet != null ? VmCashshowGet.getItem_info() : null;
                    updateRegistration(3, VmCashshowItemInfoGet);

                    if ((dirtyFlags & 0x92bL) != 0 && VmCashshowItemInfoGet != null) {
                        // read Vm.cashshow.get().item_info.avatar_path
                        VmCashshowItemInfoAvatarPath = VmCashshowItemInfoGet.getAvatar_path();
                    }
                    if ((dirtyFlags & 0xc2bL) != 0 && VmCashshowItemInfoGet != null) {
                        // read Vm.cashshow.get().item_info.credit_remark
                        VmCashshowCreditRemark = VmCashshowItemInfoGet.getCredit_remark();
                    }
                    if ((dirtyFlags & 0xa2bL) != 0 && VmCashshowItemInfoGet != null) {
                        // read Vm.cashshow.get().item_info.company
                        VmCompany = VmCashshowItemInfoGet.getCompany();
                    }
                }
            }
            // A missing Vm.type counts as 0, which equals neither 1 nor 2. For example, type 1
            // gives VmTypeInt1VISGONE 0 (VISIBLE) and VmTypeInt2VISGONE 8 (GONE), while type 0
            // gives 8 for both.
            if ((dirtyFlags & 0x824L) != 0) {
                // read Vm.type
                VmType = Vm != null ? Vm.type : null;
                updateRegistration(2, VmType);

                // read Vm.type.get()
                VmTypeGet = VmType != null ? VmType.get() : 0;
                // read Vm.type == 1
                VmTypeInt1Embed1 = VmTypeGet == 1;
                // read Vm.type == 2
                VmTypeInt2Embed1 = VmTypeGet == 2;
                // The branch bits 0x4000/0x8000 and 0x400000/0x800000 record the outcome only;
                // nothing later in the pass tests them.
                if ((dirtyFlags & 0x824L) != 0) {
                    if (VmTypeInt1Embed1) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x824L) != 0) {
                    if (VmTypeInt2Embed1) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // read Vm.type == 1 ? 0 : 8
                VmTypeInt1VISGONE = VmTypeInt1Embed1 ? 0 : 8;
                // read Vm.type == 2 ? 0 : 8
                VmTypeInt2VISGONE = VmTypeInt2Embed1 ? 0 : 8;
            }
            // When CommonUtils.isEmpty reports transtype empty, the row gets 8 (GONE) and bit
            // 0x80000. Otherwise it gets 0 (VISIBLE) and bit 0x40000.
            if ((dirtyFlags & 0x830L) != 0) {
                // read Vm.transtype
                VmTranstype = Vm != null ? Vm.transtype : null;
                updateRegistration(4, VmTranstype);

                // read Vm.transtype.get()
                VmTranstypeGet = VmTranstype != null ? VmTranstype.get() : null;
                // read com.renvovik.commonlib.util.CommonUtils.isEmpty(Vm.transtype.get())
                VmTranstypeGetLengthInvoke = CommonUtils.isEmpty(VmTranstypeGet);

                if ((dirtyFlags & 0x830L) != 0) {
                    if (VmTranstypeGetLengthInvoke) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // read com.renvovik.commonlib.util.CommonUtils.isEmpty(Vm.transtype.get()) ? 8 : 0
                VmTranstypeGetLengthVISGONE = (VmTranstypeGetLengthInvoke) ? 8 : 0;
            }
        }
        // This block runs only when status was non-empty in this pass, so op_type is never read
        // for an empty status. It repeats the cashshow reads and registrations so that op_type
        // comes from the current value.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (Vm != null) {
                // read Vm.cashshow
                VmCashshow = Vm.cashshow;
            }
            updateRegistration(1, VmCashshow);

            if (VmCashshow != null) {
                // read Vm.cashshow.get()
                VmCashshowGet = VmCashshow.get();
            }
            updateRegistration(0, VmCashshowGet);

            // read Vm.cashshow.get().op_type
            VmCashshowOpType = VmCashshowGet != null ? VmCashshowGet.getOp_type() : null;

            // read com.renvovik.commonlib.util.CommonUtils.stringEqual("fetch", Vm.cashshow.get().op_type)
            OpTypeFetch = CommonUtils.stringEqual("fetch", VmCashshowOpType);

            // A "fetch" match sets 0x2000. Otherwise 0x1000 is set, which enables the "recharge"
            // comparison below.
            if ((dirtyFlags & 0x20000L) != 0) {
                if (OpTypeFetch) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // This comparison runs only when op_type was not "fetch". It would make no difference
        // otherwise, because the next step short-circuits on a fetch match.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read com.renvovik.commonlib.util.CommonUtils.stringEqual("recharge", Vm.cashshow.get().op_type)
            OpTypeRecharge = CommonUtils.stringEqual("recharge", VmCashshowOpType);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // read stringEqual("fetch", op_type) ? true : stringEqual("recharge", op_type)
            OpTypeFetchOpTypeRecharge = OpTypeFetch ? true : OpTypeRecharge;
        }
        // With an empty status neither op_type block ran, and the result is forced to false.
        // Worked cases: status "x" with op_type "recharge" gives fetch false, recharge true,
        // combined true, so visibility 0. Status "x" with op_type "refund" gives false, so
        // visibility 4 (INVISIBLE). An empty status gives 4 whatever op_type holds.
        if ((dirtyFlags & 0x8e3L) != 0) {
            // read !isEmpty(Vm.cashshow.get().status) ? (fetch or recharge) : false
            OpTypeFetchOpTypeRecharge = VmCashshowStatusNotEmpty ? OpTypeFetchOpTypeRecharge : false;
            if ((dirtyFlags & 0x8e3L) != 0) {
                if (OpTypeFetchOpTypeRecharge) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            VmTypeInt2VISINVISIBLE = OpTypeFetchOpTypeRecharge ? 0 : 4;
        }
        // Listeners are attached only on a full rebind, which happens once from the constructor
        // unless invalidateAll is called again. The icon maps to id 2, slot 10 to id 1, slot 16 to
        // id 4 and tvShopName to id 3.
        if ((dirtyFlags & 0x800L) != 0) {
            this.jivCompanyIcon.setOnClickListener(mCallback173);
            this.mboundView10.setOnClickListener(mCallback172);
            this.mboundView16.setOnClickListener(mCallback175);
            this.tvShopName.setOnClickListener(mCallback174);
        }
        if ((dirtyFlags & 0x92bL) != 0) {
            // The avatar path is null when item_info or the CashShow is absent. Both drawable
            // arguments are always null here.
            ImageViewBinding.loadImage(this.jivCompanyIcon, VmCashshowItemInfoAvatarPath, (Drawable) null, (Drawable) null, true, 0f, (String) null);
        }
        // All six texts are written under the same mask they were computed under, so each becomes
        // null when no CashShow is present.
        if ((dirtyFlags & 0x823L) != 0) {
            // read @string/rmb_unit + com.renvovik.commonlib.util.CommonUtils.renvovikMoneyTrim(Vm.cashshow.get().amount)
            TextViewBindingAdapter.setText(this.mboundView1, VmConcatRMBVmCashshowAmount);
            // read Vm.cashshow.get().remark
            TextViewBindingAdapter.setText(this.mboundView11, VmCashshowRemark);
            // read Vm.cashshow.get().type
            TextViewBindingAdapter.setText(this.mboundView2, VmCashshowType);
            // read Vm.cashshow.get().transaction
            TextViewBindingAdapter.setText(this.mboundView7, VmCashshowTransaction);
            // read Vm.cashshow.get().create_time
            TextViewBindingAdapter.setText(this.mboundView8, VmCashshowCreateTime);
            // read Vm.cashshow.get().order_id
            TextViewBindingAdapter.setText(this.mboundView9, VmCashshowOrderId);
        }
        // mboundView12 shows only for type 2 and mboundView15 only for type 1. GONE also removes
        // their space from the layout.
        if ((dirtyFlags & 0x824L) != 0) {
            this.mboundView12.setVisibility(VmTypeInt2VISGONE);
            this.mboundView15.setVisibility(VmTypeInt1VISGONE);
        }
        if ((dirtyFlags & 0xc2bL) != 0) {
            // read Vm.cashshow.get().item_info.credit_remark
            TextViewBindingAdapter.setText(this.mboundView16, VmCashshowCreditRemark);
        }
        // The company name is written to two views, mboundView17 and tvShopName.
        if ((dirtyFlags & 0xa2bL) != 0) {
            // read Vm.cashshow.get().item_info.company
            TextViewBindingAdapter.setText(this.mboundView17, VmCompany);
            // read Vm.cashshow.get().item_info.company
            TextViewBindingAdapter.setText(this.tvShopName, VmCompany);
        }
        // This uses INVISIBLE (4) rather than GONE, so the row keeps its space when hidden, unlike
        // the type-driven rows.
        if ((dirtyFlags & 0x8e3L) != 0) {
            this.mboundView3.setVisibility(VmTypeInt2VISINVISIBLE);
        }
        // Mask 0x8a3 lacks 0x40, so a change that sets only that bit updates mboundView3's
        // visibility but not this text.
        if ((dirtyFlags & 0x8a3L) != 0) {
            // read Vm.cashshow.get().status
            TextViewBindingAdapter.setText(this.mboundView4, VmCashshowStatus);
        }
        // The row is GONE when transtype is empty, and its text is still set to the same value.
        if ((dirtyFlags & 0x830L) != 0) {
            this.mboundView5.setVisibility(VmTranstypeGetLengthVISGONE);
            // read Vm.transtype.get()
            TextViewBindingAdapter.setText(this.mboundView6, VmTranstypeGet);
        }
        // The included title binding runs its pending work after this binding's own views are
        // written.
        executeBindingsOn(mboundView0);
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is the id given to each OnClickListener in the constructor. Every branch reads
        // mVm at click time and does nothing when no view model is set. Ids 2 and 3 both call
        // onCompanyClick, so the icon and the shop name behave the same.
        switch (sourceId) {
            case 1: {
                // Vm != null
                boolean VmInt1;

                LLAccountDetailVM Vm = mVm;
                VmInt1 = Vm != null;
                if (VmInt1) {


                    Vm.onCopyClick(callbackArg);
                }
                break;
            }
            case 2: {
                // Vm != null
                boolean VmInt1;

                LLAccountDetailVM Vm = mVm;
                VmInt1 = Vm != null;
                if (VmInt1) {


                    Vm.onCompanyClick(callbackArg);
                }
                break;
            }
            case 3: {
                // Vm != null
                boolean VmInt1;

                LLAccountDetailVM Vm = mVm;
                VmInt1 = Vm != null;
                if (VmInt1) {


                    Vm.onCompanyClick(callbackArg);
                }
                break;
            }
            case 4: {
                // Vm != null
                boolean VmInt1;

                LLAccountDetailVM Vm = mVm;
                VmInt1 = Vm != null;
                if (VmInt1) {


                    Vm.onCreditClick(callbackArg);
                }
                break;
            }
        }
    }
    /**
     * The overloads that take no component use DataBindingUtil's default component.
     */
    public static ActivityLlAccountDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlAccountDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_ll_account_detail through DataBindingUtil, which creates this binding
        // for the root and optionally attaches it to the given parent.
        return (ActivityLlAccountDetailBinding)DataBindingUtil.<ActivityLlAccountDetailBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_ll_account_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityLlAccountDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlAccountDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_ll_account_detail, null, false), bindingComponent);
    }
    public static ActivityLlAccountDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlAccountDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, including one with no tag,
        // is rejected with a RuntimeException instead of being mapped into the wrong slots.
        if (!"layout/activity_ll_account_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLlAccountDetailBinding(bindingComponent, view);
    }
}
