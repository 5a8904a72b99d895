/*
 * Binds the order-to-distribution apply screen's views to an OrderToDistributionApplyVM in both
 * directions. The constructor maps the inflated layout into view fields and calls invalidateAll.
 * After that, executeBindings reads the view model and its observable parts (agreement flag,
 * notice flag, apply-button flag, address bean, pickup point, truck goods data) and pushes their
 * values into the views. Each observable is registered under a numbered slot, and its change
 * notices land in onFieldChange, which sets bits in mDirtyFlags so the next executeBindings pass
 * rewrites only the affected views. Edited text and the checkbox state flow back through the
 * InverseBindingListener fields, and clicks go through _internalCallbackOnClick to view model
 * handlers.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.DrawableRightEditText;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.PickupPoint;
import com.renvovik.market.R;
import com.renvovik.market.bean.common.TruckGoodsData;
import com.renvovik.market.business.viewmodel.common.OrderToDistributionApplyVM;

/**
 * Implements OnClickListener.Listener so that the four click callbacks built in the constructor
 * all route to _internalCallbackOnClick, each carrying its own source id.
 */
public class ActivityOrderToDistributionApplyBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout: the title bar, placed at binding index 18 inside the
     * root view at index 0.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to 30, the same count passed to mapBindings, so every tagged or id-looked-up view
        // has a slot in the bindings array.
        sIncludes = new IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {18},
            new int[] {R.layout.include_title});
        // These views are found by id rather than by binding tag and take indices 19 to 29. None
        // of them receives bound values, which is why the constructor never clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 19);
        sViewsWithIds.put(R.id.ll_cb, 20);
        sViewsWithIds.put(R.id.sv, 21);
        sViewsWithIds.put(R.id.iv_next, 22);
        sViewsWithIds.put(R.id.iv_iconsize, 23);
        sViewsWithIds.put(R.id.tv_hint_delivery_shop_name, 24);
        sViewsWithIds.put(R.id.tv_delivery_address, 25);
        sViewsWithIds.put(R.id.tv_hint_delivery_mobile, 26);
        sViewsWithIds.put(R.id.tv_delivery_googds_name, 27);
        sViewsWithIds.put(R.id.tv_hint_delivery_goods_num, 28);
        sViewsWithIds.put(R.id.tv_hint_delivery_goods_note, 29);
    }
    // views
    public final Button btnApply;
    public final CheckBox cbAgreement;
    public final DrawableRightEditText etDeliveryAddress;
    public final DrawableRightEditText etDeliveryGoodsNote;
    public final DrawableRightEditText etDeliveryGoodsNum;
    public final DrawableRightEditText etDeliveryGoogdsName;
    public final DrawableRightEditText etDeliveryMobile;
    public final IncludeTitleBinding includeTitle;
    public final RenvovikImageView ivIconsize;
    public final TextView ivNext;
    public final LinearLayout llCb;
    /**
     * The root and two inner layouts carry binding tags but get no public field; the constructor
     * only clears their tags, and executeBindings never writes to them.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView10;
    private final LinearLayout mboundView11;
    public final RelativeLayout rlBottom;
    public final ScrollView sv;
    public final TextView tvAgreement;
    public final TextView tvDeliveryAddress;
    public final TextView tvDeliveryGoogdsName;
    public final TextView tvDeliveryMobile;
    public final TextView tvDeliveryName;
    public final TextView tvDeliveryShopName;
    public final TextView tvHintDeliveryGoodsNote;
    public final TextView tvHintDeliveryGoodsNum;
    public final TextView tvHintDeliveryMobile;
    public final TextView tvHintDeliveryShopName;
    public final TextView tvHintReceiveAddress;
    public final TextView tvHintReceiveName;
    public final TextView tvNotice;
    public final TextView tvReceiveMobile;
    // variables
    private OrderToDistributionApplyVM mVm;
    // listeners
    private OnCheckedChangeListenerImpl mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Runs when the checkbox state changes and writes isChecked into vm.isAgreeProtocl, so the
     * model follows the user's tap.
     */
    private InverseBindingListener cbAgreementandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isAgreeProtocl.get()
            //         is vm.isAgreeProtocl.set((boolean) newValue)
            boolean isAgreeProtoclGet = cbAgreement.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            OrderToDistributionApplyVM vm = mVm;
            // vm.isAgreeProtocl != null
            boolean vmIsAgreeProtoclJavaLangObjectNull = false;
            // vm.isAgreeProtocl
            ObservableBoolean vmIsAgreeProtocl = null;

            // Both null checks must pass before set is called. With a null vm, for example before
            // setVm, a tap changes only the view and the model never learns of it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmIsAgreeProtocl = vm.isAgreeProtocl;
                vmIsAgreeProtoclJavaLangObjectNull = (vmIsAgreeProtocl) != (null);
                if (vmIsAgreeProtoclJavaLangObjectNull) {
                    vmIsAgreeProtocl.set((isAgreeProtoclGet));
                }
            }
        }
    };
    /**
     * Copies the address box's current text into vm.truckGoodsData through setAddress on every
     * text change. The text watcher that calls this is installed in executeBindings on a full
     * rebind.
     */
    private InverseBindingListener etDeliveryAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.truckGoodsData.address
            //         is vm.truckGoodsData.setAddress((java.lang.String) newValue)
            String truckGoodsDataAddressGet = TextViewBindingAdapter.getTextString(etDeliveryAddress);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            OrderToDistributionApplyVM vm = mVm;
            // vm.truckGoodsData != null
            boolean vmTruckGoodsDataJavaLangObjectNull = false;
            // vm.truckGoodsData
            TruckGoodsData vmTruckGoodsData = null;

            // If vm or truckGoodsData is null the typed text is dropped, and the view keeps it
            // with no model copy.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmTruckGoodsData = vm.truckGoodsData;
                vmTruckGoodsDataJavaLangObjectNull = (vmTruckGoodsData) != (null);
                if (vmTruckGoodsDataJavaLangObjectNull) {
                    vmTruckGoodsData.setAddress((truckGoodsDataAddressGet));
                }
            }
        }
    };
    /**
     * Same pattern for the goods note box: the text goes to truckGoodsData.setNote, guarded by the
     * same two null checks.
     */
    private InverseBindingListener etDeliveryGoodsNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.truckGoodsData.note
            //         is vm.truckGoodsData.setNote((java.lang.String) newValue)
            String truckGoodsDataNoteGet = TextViewBindingAdapter.getTextString(etDeliveryGoodsNote);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            OrderToDistributionApplyVM vm = mVm;
            // vm.truckGoodsData != null
            boolean vmTruckGoodsDataJavaLangObjectNull = false;
            // vm.truckGoodsData
            TruckGoodsData vmTruckGoodsData = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmTruckGoodsData = vm.truckGoodsData;
                vmTruckGoodsDataJavaLangObjectNull = (vmTruckGoodsData) != (null);
                if (vmTruckGoodsDataJavaLangObjectNull) {
                    vmTruckGoodsData.setNote((truckGoodsDataNoteGet));
                }
            }
        }
    };
    /**
     * Same pattern for the goods quantity box. The count is passed on as the raw String from the
     * view; nothing here parses it as a number.
     */
    private InverseBindingListener etDeliveryGoodsNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.truckGoodsData.count
            //         is vm.truckGoodsData.setCount((java.lang.String) newValue)
            String truckGoodsDataCountGet = TextViewBindingAdapter.getTextString(etDeliveryGoodsNum);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            OrderToDistributionApplyVM vm = mVm;
            // vm.truckGoodsData != null
            boolean vmTruckGoodsDataJavaLangObjectNull = false;
            // vm.truckGoodsData
            TruckGoodsData vmTruckGoodsData = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmTruckGoodsData = vm.truckGoodsData;
                vmTruckGoodsDataJavaLangObjectNull = (vmTruckGoodsData) != (null);
                if (vmTruckGoodsDataJavaLangObjectNull) {
                    vmTruckGoodsData.setCount((truckGoodsDataCountGet));
                }
            }
        }
    };
    /**
     * Same pattern for the goods name box, writing through setGoodsname.
     */
    private InverseBindingListener etDeliveryGoogdsNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.truckGoodsData.goodsname
            //         is vm.truckGoodsData.setGoodsname((java.lang.String) newValue)
            String truckGoodsDataGoodsnameGet = TextViewBindingAdapter.getTextString(etDeliveryGoogdsName);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            OrderToDistributionApplyVM vm = mVm;
            // vm.truckGoodsData != null
            boolean vmTruckGoodsDataJavaLangObjectNull = false;
            // vm.truckGoodsData
            TruckGoodsData vmTruckGoodsData = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmTruckGoodsData = vm.truckGoodsData;
                vmTruckGoodsDataJavaLangObjectNull = (vmTruckGoodsData) != (null);
                if (vmTruckGoodsDataJavaLangObjectNull) {
                    vmTruckGoodsData.setGoodsname((truckGoodsDataGoodsnameGet));
                }
            }
        }
    };
    /**
     * Same pattern for the mobile box, writing the raw text through setPhone.
     */
    private InverseBindingListener etDeliveryMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.truckGoodsData.phone
            //         is vm.truckGoodsData.setPhone((java.lang.String) newValue)
            String truckGoodsDataPhoneGet = TextViewBindingAdapter.getTextString(etDeliveryMobile);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            OrderToDistributionApplyVM vm = mVm;
            // vm.truckGoodsData != null
            boolean vmTruckGoodsDataJavaLangObjectNull = false;
            // vm.truckGoodsData
            TruckGoodsData vmTruckGoodsData = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmTruckGoodsData = vm.truckGoodsData;
                vmTruckGoodsDataJavaLangObjectNull = (vmTruckGoodsData) != (null);
                if (vmTruckGoodsDataJavaLangObjectNull) {
                    vmTruckGoodsData.setPhone((truckGoodsDataPhoneGet));
                }
            }
        }
    };
    /**
     * tvDeliveryShopName is a plain TextView that is also wired to click callback 4. Any change to
     * its text, including text set from the model, is copied back into truckGoodsData.setShopname.
     */
    private InverseBindingListener tvDeliveryShopNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.truckGoodsData.shopname
            //         is vm.truckGoodsData.setShopname((java.lang.String) newValue)
            String truckGoodsDataShopnameGet = TextViewBindingAdapter.getTextString(tvDeliveryShopName);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            OrderToDistributionApplyVM vm = mVm;
            // vm.truckGoodsData != null
            boolean vmTruckGoodsDataJavaLangObjectNull = false;
            // vm.truckGoodsData
            TruckGoodsData vmTruckGoodsData = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmTruckGoodsData = vm.truckGoodsData;
                vmTruckGoodsDataJavaLangObjectNull = (vmTruckGoodsData) != (null);
                if (vmTruckGoodsDataJavaLangObjectNull) {
                    vmTruckGoodsData.setShopname((truckGoodsDataShopnameGet));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with only the
     * full-rebind bit 0x80000. Bit map: 0x1 title include, 0x2 vm, 0x4 isAgreeProtocl, 0x8
     * isNoticShow, 0x10 addressBean, 0x20 isApplyBtnClickable, 0x40 pickupPoint, 0x80
     * truckGoodsData, and 0x100 to 0x40000 for single properties of those three beans.
     */
    private long mDirtyFlags = -1L;

    /**
     * Eight registration slots, matching the localFieldId cases 0 to 7 in onFieldChange.
     */
    public ActivityOrderToDistributionApplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 8);
        // mapBindings fills a 30-slot array by binding tag and by the ids in sViewsWithIds. Every
        // cast below relies on those indices matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.btnApply = (Button) bindings[1];
        // Each view that receives values has its mapping tag cleared once it is mapped. The
        // id-only views further down keep their tags.
        this.btnApply.setTag(null);
        this.cbAgreement = (CheckBox) bindings[2];
        this.cbAgreement.setTag(null);
        this.etDeliveryAddress = (DrawableRightEditText) bindings[13];
        this.etDeliveryAddress.setTag(null);
        this.etDeliveryGoodsNote = (DrawableRightEditText) bindings[17];
        this.etDeliveryGoodsNote.setTag(null);
        this.etDeliveryGoodsNum = (DrawableRightEditText) bindings[16];
        this.etDeliveryGoodsNum.setTag(null);
        this.etDeliveryGoogdsName = (DrawableRightEditText) bindings[15];
        this.etDeliveryGoogdsName.setTag(null);
        this.etDeliveryMobile = (DrawableRightEditText) bindings[14];
        this.etDeliveryMobile.setTag(null);
        this.includeTitle = (IncludeTitleBinding) bindings[18];
        // Ties the included title binding to this one, so invalidateAll, hasPendingBindings and
        // executeBindings below can pass work down to it.
        setContainedBinding(this.includeTitle);
        this.ivIconsize = (RenvovikImageView) bindings[23];
        this.ivNext = (TextView) bindings[22];
        this.llCb = (LinearLayout) bindings[20];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.rlBottom = (RelativeLayout) bindings[19];
        this.sv = (ScrollView) bindings[21];
        this.tvAgreement = (TextView) bindings[3];
        this.tvAgreement.setTag(null);
        this.tvDeliveryAddress = (TextView) bindings[25];
        this.tvDeliveryGoogdsName = (TextView) bindings[27];
        this.tvDeliveryMobile = (TextView) bindings[6];
        this.tvDeliveryMobile.setTag(null);
        this.tvDeliveryName = (TextView) bindings[5];
        this.tvDeliveryName.setTag(null);
        this.tvDeliveryShopName = (TextView) bindings[12];
        this.tvDeliveryShopName.setTag(null);
        this.tvHintDeliveryGoodsNote = (TextView) bindings[29];
        this.tvHintDeliveryGoodsNum = (TextView) bindings[28];
        this.tvHintDeliveryMobile = (TextView) bindings[26];
        this.tvHintDeliveryShopName = (TextView) bindings[24];
        this.tvHintReceiveAddress = (TextView) bindings[9];
        this.tvHintReceiveAddress.setTag(null);
        this.tvHintReceiveName = (TextView) bindings[7];
        this.tvHintReceiveName.setTag(null);
        this.tvNotice = (TextView) bindings[4];
        this.tvNotice.setTag(null);
        this.tvReceiveMobile = (TextView) bindings[8];
        this.tvReceiveMobile.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        // Together with mCallback19 above, these source ids select the case in
        // _internalCallbackOnClick: 1 apply button, 2 agreement text, 3 notice, 4 shop name.
        mCallback21 = new OnClickListener(this, 4);
        mCallback20 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 1);
        // Must come after the callbacks are built, because the full rebind it schedules installs
        // them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-rebind bit 0x80000. Every mask in executeBindings includes that bit,
        // so the next pass re-reads the whole view model, rewrites every bound view and installs
        // all listeners and watchers.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // The title binding is invalidated as well, since its own rebinding runs through
        // executeBindingsOn at the end of executeBindings.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. If none is set, the answer comes from the
            // included title binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 656 is the same id that setVm notifies, so setting the variable by id is equivalent to
        // calling setVm. Any other id is reported as unhandled by returning false.
        switch (variableId) {
            case 656 :
                setVm((OrderToDistributionApplyVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setVm(OrderToDistributionApplyVM Vm) {
        // Moves slot 1's listener onto the new view model, so its change notices reach onChangeVm
        // through onFieldChange.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every vm-derived mask, so replacing the view model re-reads all of its
            // fields on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }
    public OrderToDistributionApplyVM getVm() {
        return mVm;
    }

    /**
     * Dispatches by registration slot: 0 title include, 1 view model, 2 to 7 the observables
     * registered in executeBindings. Returning true marks the change as relevant so a rebind
     * follows; unknown slots or field ids return false and cause no work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeVm((OrderToDistributionApplyVM) object, fieldId);
            case 2 :
                return onChangeVmIsAgreeProtocl((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsNoticShow((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmAddressBean((CommonOrderDetail.DataBean.AddressBean) object, fieldId);
            case 5 :
                return onChangeVmIsApplyBtnClickable((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmPickupPoint((PickupPoint) object, fieldId);
            case 7 :
                return onChangeVmTruckGoodsData((TruckGoodsData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled; it sets bit 0x1, which no view model mask in executeBindings
     * tests.
     */
    private boolean onChangeIncludeTitle(IncludeTitleBinding includeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 on the view model sets 0x2 and re-reads every vm-derived value, the same as
     * calling setVm again.
     */
    private boolean onChangeVm(OrderToDistributionApplyVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each ObservableBoolean reports only field id 0, so a single bit per flag is enough: 0x4
     * here, 0x8 and 0x20 below.
     */
    private boolean onChangeVmIsAgreeProtocl(ObservableBoolean VmIsAgreeProtocl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsNoticShow(ObservableBoolean VmIsNoticShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Case 0 sets the object bit 0x10, which all three addressBean masks include, so all three
     * receiver texts are re-read. Ids 140, 141 and 142 each mark only their own text. The bits are
     * not in id order: consignee_address is 0x400 and consignee_phone is 0x200.
     */
    private boolean onChangeVmAddressBean(CommonOrderDetail.DataBean.AddressBean VmAddressBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // consignee
            case 140: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // consignee_address
            case 141: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // consignee_phone
            case 142: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsApplyBtnClickable(ObservableBoolean VmIsApplyBtnClickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Case 0 sets 0x40 and re-reads both pickup texts. The name id sets 0x800, which updates
     * tvDeliveryName; the ownerphone id sets 0x1000, which updates tvDeliveryMobile.
     */
    private boolean onChangeVmPickupPoint(PickupPoint VmPickupPoint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // name
            case 383: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // ownerphone
            case 425: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Case 0 sets 0x80, which appears in all six truckGoodsData masks. Each property id sets one
     * bit that reaches one view. Example: a count change (146) sets 0x20000, which matches 0xfe082
     * and 0xa0082 but none of the other five inner masks, so only count is re-read and only
     * etDeliveryGoodsNum is rewritten.
     */
    private boolean onChangeVmTruckGoodsData(TruckGoodsData VmTruckGoodsData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // address
            case 15: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // count
            case 146: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            // goodsname
            case 239: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            // note
            case 393: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            // phone
            case 448: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // shopname
            case 559: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. When vm or a nested object is null, these defaults are
        // what the views receive: null text, an unchecked box, a disabled button and, through the
        // notice branch, GONE.
        java.lang.String truckGoodsDataGoodsname = null;
        ObservableBoolean vmIsAgreeProtocl = null;
        java.lang.String pickupPointOwnerphone = null;
        java.lang.String truckGoodsDataPhone = null;
        boolean vmIsAgreeProtoclGet = false;
        java.lang.String pickupPointName = null;
        java.lang.String stringVmAddressBeanConsigneeAndroidStringHintAddressPersonalAddressBeanConsignee = null;
        java.lang.String truckGoodsDataCount = null;
        java.lang.String stringAddressBeanConsigneePhone = null;
        java.lang.String truckGoodsDataShopname = null;
        java.lang.String truckGoodsDataNote = null;
        java.lang.String truckGoodsDataAddress = null;
        int vmIsNoticShowBooleanVisibleGone = 0;
        OrderToDistributionApplyVM vm = mVm;
        ObservableBoolean vmIsNoticShow = null;
        boolean vmIsNoticShowBoolean = false;
        java.lang.String stringAddressBeanConsigneeAddress = null;
        OnCheckedChangeListenerImpl vmOnCheckedChangedListener = null;
        ObservableBoolean vmIsApplyBtnClickable = null;
        boolean vmIsApplyBtnClickableBooleanGet = false;
        CommonOrderDetail.DataBean.AddressBean vmAddressBean = null;
        java.lang.String vmAddressBeanConsignee = null;
        java.lang.String vmAddressBeanConsigneeAddress = null;
        PickupPoint vmPickupPoint = null;
        TruckGoodsData vmTruckGoodsData = null;

        // 0xffffe is every bit except 0x1, so a change only in the title include skips all view
        // model reads and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0xffffeL) != 0) {


            // The checked-change adapter is a single reused instance whose target is swapped to
            // the current vm. It is not built at all while vm is null.
            if ((dirtyFlags & 0x80002L) != 0) {

                    if (vm != null) {
                        // read vm::onCheckedChanged
                        vmOnCheckedChangedListener = (((mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x80006L) != 0) {

                    if (vm != null) {
                        // read vm.isAgreeProtocl
                        vmIsAgreeProtocl = vm.isAgreeProtocl;
                    }
                    // Registering on every pass keeps slot 2 on whichever ObservableBoolean vm
                    // holds now, so replacing the field with a new object is followed too.
                    updateRegistration(2, vmIsAgreeProtocl);


                    if (vmIsAgreeProtocl != null) {
                        // read vm.isAgreeProtocl.get()
                        vmIsAgreeProtoclGet = vmIsAgreeProtocl.get();
                    }
            }
            if ((dirtyFlags & 0x8000aL) != 0) {

                    if (vm != null) {
                        // read vm.isNoticShow
                        vmIsNoticShow = vm.isNoticShow;
                    }
                    updateRegistration(3, vmIsNoticShow);


                    if (vmIsNoticShow != null) {
                        // read vm.isNoticShow.get()
                        vmIsNoticShowBoolean = vmIsNoticShow.get();
                    }
                    // These two bits go only into the local copy and are not tested again in this
                    // pass.
                    if((dirtyFlags & 0x8000aL) != 0) {
                        if(vmIsNoticShowBoolean) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                // read vm.isNoticShow.get() ? View.VISIBLE : View.GONE
                vmIsNoticShowBooleanVisibleGone = ((vmIsNoticShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reached when vm, addressBean or any of its three properties changed, or on a full
            // rebind: 0x80712 = 0x80000 | 0x400 | 0x200 | 0x100 | 0x10 | 0x2.
            if ((dirtyFlags & 0x80712L) != 0) {

                    if (vm != null) {
                        // read vm.addressBean
                        vmAddressBean = vm.addressBean;
                    }
                    // Slot 4 follows the current addressBean, so its property notices reach
                    // onChangeVmAddressBean.
                    updateRegistration(4, vmAddressBean);

                // The name line is the hint_address_personal resource string followed directly by
                // the consignee, with no separator added here.
                if ((dirtyFlags & 0x80112L) != 0) {
                        if (vmAddressBean != null) {
                            // read vm.addressBean.consignee
                            vmAddressBeanConsignee = vmAddressBean.getConsignee();
                        }
                        // read @string/hint_address_personal + vm.addressBean.consignee
                        stringVmAddressBeanConsigneeAndroidStringHintAddressPersonalAddressBeanConsignee = tvHintReceiveName.getResources().getString(R.string.hint_address_personal)
                                + vmAddressBeanConsignee;
                }
                // The address line is built the same way, from the recieve_address string and
                // consignee_address.
                if ((dirtyFlags & 0x80412L) != 0) {
                        if (vmAddressBean != null) {
                            // read vm.addressBean.consignee_address
                            vmAddressBeanConsigneeAddress = vmAddressBean.getConsignee_address();
                        }
                        // read @string/recieve_address + vm.addressBean.consignee_address
                        stringAddressBeanConsigneeAddress = tvHintReceiveAddress.getResources().getString(R.string.recieve_address)
                                + vmAddressBeanConsigneeAddress;
                }
                // The phone is shown as it is, with no prefix string, unlike the name and address
                // lines.
                if ((dirtyFlags & 0x80212L) != 0) {
                        if (vmAddressBean != null) {
                            // read vm.addressBean.consignee_phone
                            stringAddressBeanConsigneePhone = vmAddressBean.getConsignee_phone();
                        }
                }
            }
            // Apply-button state: the block runs for vm, the flag object or its value changing
            // (0x80022), and the result feeds setEnabled below.
            if ((dirtyFlags & 0x80022L) != 0) {

                    if (vm != null) {
                        // read vm.isApplyBtnClickable
                        vmIsApplyBtnClickable = vm.isApplyBtnClickable;
                    }
                    updateRegistration(5, vmIsApplyBtnClickable);


                    if (vmIsApplyBtnClickable != null) {
                        // read vm.isApplyBtnClickable.get()
                        vmIsApplyBtnClickableBooleanGet = vmIsApplyBtnClickable.get();
                    }
            }
            // 0x81842 covers vm, pickupPoint, its name and ownerphone bits, and the full-rebind
            // bit. The two inner masks split those two properties apart.
            if ((dirtyFlags & 0x81842L) != 0) {

                    if (vm != null) {
                        // read vm.pickupPoint
                        vmPickupPoint = vm.pickupPoint;
                    }
                    updateRegistration(6, vmPickupPoint);

                if ((dirtyFlags & 0x81042L) != 0) {
                        if (vmPickupPoint != null) {
                            // read vm.pickupPoint.ownerphone
                            pickupPointOwnerphone = vmPickupPoint.getOwnerphone();
                        }
                }
                if ((dirtyFlags & 0x80842L) != 0) {
                        if (vmPickupPoint != null) {
                            // read vm.pickupPoint.name
                            pickupPointName = vmPickupPoint.getName();
                        }
                }
            }
            // 0xfe082 holds 0x2, 0x80, 0x80000 and the six property bits from 0x2000 through
            // 0x40000. Each inner mask keeps 0x80082 plus exactly one of those property bits.
            if ((dirtyFlags & 0xfe082L) != 0) {

                    if (vm != null) {
                        // read vm.truckGoodsData
                        vmTruckGoodsData = vm.truckGoodsData;
                    }
                    updateRegistration(7, vmTruckGoodsData);

                // Each getter runs on its own, so an edit to one truck goods field rewrites only
                // its own view.
                if ((dirtyFlags & 0xa0082L) != 0) {
                        if (vmTruckGoodsData != null) {
                            // read vm.truckGoodsData.count
                            truckGoodsDataCount = vmTruckGoodsData.getCount();
                        }
                }
                if ((dirtyFlags & 0x84082L) != 0) {
                        if (vmTruckGoodsData != null) {
                            // read vm.truckGoodsData.address
                            truckGoodsDataAddress = vmTruckGoodsData.getAddress();
                        }
                }
                if ((dirtyFlags & 0x82082L) != 0) {
                        if (vmTruckGoodsData != null) {
                            // read vm.truckGoodsData.shopname
                            truckGoodsDataShopname = vmTruckGoodsData.getShopname();
                        }
                }
                if ((dirtyFlags & 0x88082L) != 0) {
                        if (vmTruckGoodsData != null) {
                            // read vm.truckGoodsData.phone
                            truckGoodsDataPhone = vmTruckGoodsData.getPhone();
                        }
                }
                if ((dirtyFlags & 0xc0082L) != 0) {
                        if (vmTruckGoodsData != null) {
                            // read vm.truckGoodsData.note
                            truckGoodsDataNote = vmTruckGoodsData.getNote();
                        }
                }
                if ((dirtyFlags & 0x90082L) != 0) {
                        if (vmTruckGoodsData != null) {
                            // read vm.truckGoodsData.goodsname
                            truckGoodsDataGoodsname = vmTruckGoodsData.getGoodsname();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80022L) != 0) {

            // Enabling follows isApplyBtnClickable. The click callback is installed separately on
            // a full rebind and stays attached while the button is disabled.
            this.btnApply.setEnabled(vmIsApplyBtnClickableBooleanGet);
        }
        if ((dirtyFlags & 0x80000L) != 0) {

            // Click listeners and text watchers go in only on a full rebind (bit 0x80000), because
            // none of them depends on view model values.
            this.btnApply.setOnClickListener(mCallback18);
            // The watcher's only active part is the inverse listener, which writes the typed
            // address back into truckGoodsData.
            TextViewBindingAdapter.setTextWatcher(this.etDeliveryAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeliveryAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDeliveryGoodsNote, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeliveryGoodsNoteandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDeliveryGoodsNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeliveryGoodsNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDeliveryGoogdsName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeliveryGoogdsNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDeliveryMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeliveryMobileandroidTextAttrChanged);
            this.tvAgreement.setOnClickListener(mCallback19);
            this.tvDeliveryShopName.setOnClickListener(mCallback21);
            // The shop name TextView gets both click callback 4 and a watcher, so a value shown
            // after the shop selection click is copied back into shopname.
            TextViewBindingAdapter.setTextWatcher(this.tvDeliveryShopName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDeliveryShopNameandroidTextAttrChanged);
            this.tvNotice.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x80006L) != 0) {

            // Sets the box from the model whenever vm, the ObservableBoolean or its value changed
            // (0x80006).
            CompoundButtonBindingAdapter.setChecked(this.cbAgreement, vmIsAgreeProtoclGet);
        }
        if ((dirtyFlags & 0x80002L) != 0) {

            // Installs vm's checked-change handler together with the inverse listener, so a toggle
            // reaches vm.onCheckedChanged and also updates isAgreeProtocl. When vm is null, the
            // handler passed here is null.
            CompoundButtonBindingAdapter.setListeners(this.cbAgreement, vmOnCheckedChangedListener, cbAgreementandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x84082L) != 0) {

            // Example: typing in the address box calls setAddress. If TruckGoodsData then reports
            // field 15, bit 0x4000 is set, and the next pass matches 0x84082, reads getAddress and
            // arrives here with that same text.
            TextViewBindingAdapter.setText(this.etDeliveryAddress, truckGoodsDataAddress);
        }
        if ((dirtyFlags & 0xc0082L) != 0) {

            TextViewBindingAdapter.setText(this.etDeliveryGoodsNote, truckGoodsDataNote);
        }
        if ((dirtyFlags & 0xa0082L) != 0) {

            TextViewBindingAdapter.setText(this.etDeliveryGoodsNum, truckGoodsDataCount);
        }
        if ((dirtyFlags & 0x90082L) != 0) {

            TextViewBindingAdapter.setText(this.etDeliveryGoogdsName, truckGoodsDataGoodsname);
        }
        if ((dirtyFlags & 0x88082L) != 0) {

            TextViewBindingAdapter.setText(this.etDeliveryMobile, truckGoodsDataPhone);
        }
        if ((dirtyFlags & 0x81042L) != 0) {

            // The delivery mobile and name views show pickupPoint data, not truckGoodsData.
            TextViewBindingAdapter.setText(this.tvDeliveryMobile, pickupPointOwnerphone);
        }
        if ((dirtyFlags & 0x80842L) != 0) {

            TextViewBindingAdapter.setText(this.tvDeliveryName, pickupPointName);
        }
        if ((dirtyFlags & 0x82082L) != 0) {

            TextViewBindingAdapter.setText(this.tvDeliveryShopName, truckGoodsDataShopname);
        }
        if ((dirtyFlags & 0x80412L) != 0) {

            TextViewBindingAdapter.setText(this.tvHintReceiveAddress, stringAddressBeanConsigneeAddress);
        }
        if ((dirtyFlags & 0x80112L) != 0) {

            TextViewBindingAdapter.setText(this.tvHintReceiveName, stringVmAddressBeanConsigneeAndroidStringHintAddressPersonalAddressBeanConsignee);
        }
        if ((dirtyFlags & 0x8000aL) != 0) {

            // VISIBLE when isNoticShow is true, GONE otherwise, so a hidden notice takes no layout
            // space.
            this.tvNotice.setVisibility(vmIsNoticShowBooleanVisibleGone);
        }
        if ((dirtyFlags & 0x80212L) != 0) {

            TextViewBindingAdapter.setText(this.tvReceiveMobile, stringAddressBeanConsigneePhone);
        }
        // Runs the title include's pending bindings after this binding's own views.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        OrderToDistributionApplyVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Each source id calls one vm handler with the clicked view. With a null vm, the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onApplyClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onProtocolClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onNoticClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClickShopSelect(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
        private OrderToDistributionApplyVM vm;
        /**
         * Returns null for a null view model, so no handler gets installed; otherwise it returns
         * itself, retargeted, for reuse.
         */
        public OnCheckedChangeListenerImpl setValue(OrderToDistributionApplyVM param0) {
            this.vm = param0;
            return (this.vm == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0 ,boolean arg1) {
            // Relies on setValue having received a non-null vm; executeBindings only installs this
            // instance when vm is non-null.
            this.vm.onCheckedChanged(arg0, arg1);
        }
    }
    /**
     * Built in the constructor, then set on their views during the first full rebind: mCallback18
     * apply button, 19 agreement text, 20 notice, 21 shop name.
     */
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback18;
    /**
     * The overloads without a DataBindingComponent use DataBindingUtil's default component.
     */
    public static ActivityOrderToDistributionApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderToDistributionApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the inflated layout's
        // root, attached to root only when attachToRoot is true.
        return (ActivityOrderToDistributionApplyBinding)DataBindingUtil.<ActivityOrderToDistributionApplyBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_order_to_distribution_apply, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderToDistributionApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderToDistributionApplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then binds, so the tag check in bind applies
        // to the new root.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_order_to_distribution_apply, null, false), bindingComponent);
    }
    public static ActivityOrderToDistributionApplyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderToDistributionApplyBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout, or one without a
        // tag, throws before any field is mapped.
        if (!"layout/activity_order_to_distribution_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderToDistributionApplyBinding(bindingComponent, view);
    }
}
