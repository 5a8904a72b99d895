/*
 * Binds the add-or-edit product capacity screen to an AddOrEditProductCapacityVM. The VM's
 * product_data fills five editable inputs and two labels, history1, history2 and isWheelShow set
 * the text and visibility of two chips and the wheel picker, and eight click handlers plus two
 * index callbacks send taps back to the VM. Text edits flow back through InverseBindingListeners,
 * each of which writes one input into the matching product_data setter. Observable changes and
 * setVm only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits under the lock and updates only the views whose masks overlap them. The bit 0x2000,
 * set by invalidateAll, is in every mask, so the first pass binds everything and attaches the text
 * watchers and history callbacks.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.httpbundle.bean.market.EditProductInfo;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.capacity.AddOrEditProductCapacityVM;
import com.renvovik.market.utils.CommonUtils;

public class ActivityAddOrEditProductCapacityBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the two included layouts. include_title sits inside the root view (index 0) and is
     * stored at bindings slot 20; include_add_image_title sits inside the LinearLayout at index 3
     * and is stored at slot 21. The constructor casts those two slots to the child binding
     * classes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 to 39 of the bindings array so mapBindings can find these views by
     * id. executeBindings sets nothing on them; they are reachable only through the public fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 40 is the size of the bindings array and matches the count given to mapBindings: slots 0
        // to 19 are the views that expressions touch, 20 and 21 are the includes, and 22 to 39 are
        // the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{20}, new int[]{R.layout.include_title});
        sIncludes.setIncludes(3, new String[]{"include_add_image_title"}, new int[]{21}, new int[]{R.layout.include_add_image_title});
        sViewsWithIds = new SparseIntArray();
        // The id for ll_bottom is read from com.renvovik.finance.R, while every other id here
        // comes from this module's R.
        sViewsWithIds.put(com.renvovik.finance.R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.tv_category, 23);
        sViewsWithIds.put(R.id.tv_inquiry_part_category, 24);
        sViewsWithIds.put(R.id.tv_choose_category, 25);
        sViewsWithIds.put(R.id.isv, 26);
        sViewsWithIds.put(R.id.tv_flag_title, 27);
        sViewsWithIds.put(R.id.tv_material, 28);
        sViewsWithIds.put(R.id.tv_set_material, 29);
        sViewsWithIds.put(R.id.tv_flag_huohao, 30);
        sViewsWithIds.put(R.id.tv_sale_attributes_title, 31);
        sViewsWithIds.put(R.id.tv_sale_attributes, 32);
        sViewsWithIds.put(R.id.tv_sale_standard_title, 33);
        sViewsWithIds.put(R.id.tv_sale_standard, 34);
        sViewsWithIds.put(R.id.tv_sale_store_title, 35);
        sViewsWithIds.put(R.id.tv_sale_store, 36);
        sViewsWithIds.put(R.id.ll_sale_fee, 37);
        sViewsWithIds.put(R.id.tv_sale_pic_title, 38);
        sViewsWithIds.put(R.id.tv_sale_flag_mark, 39);
    }

    public final Button btnSaleIn;
    public final Button btnSaleUp;
    public final PriceEditText etFee;
    public final EditText etSaleItemNum;
    public final EditText etSaleMark;
    public final EditText etSaleTitle;
    public final IncludeAddImageTitleBinding includeAddImageTitle;
    public final IncludeTitleBinding includeTitle;
    public final ImageSelectView isv;
    public final LinearLayout llBottom;
    public final LinearLayout llSaleFee;
    /**
     * These views are bound by expressions but not exposed. mboundView0 is the root, mboundView3
     * holds the included image title, mboundView8 shows the title length label, and the
     * RelativeLayouts 4, 9, 12, 13, 14 and 16 carry the VM click listeners.
     */
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView12;
    private final RelativeLayout mboundView13;
    private final RelativeLayout mboundView14;
    private final RelativeLayout mboundView16;
    private final LinearLayout mboundView3;
    private final RelativeLayout mboundView4;
    private final TextView mboundView8;
    private final RelativeLayout mboundView9;
    public final TextView tvCategory;
    public final TextView tvChooseCategory;
    public final TextView tvFlagHuohao;
    public final TextView tvFlagTitle;
    public final TextView tvHasChoose1;
    public final TextView tvHasChoose2;
    public final TextView tvInquiryPartCategory;
    public final TextView tvMaterial;
    public final TextView tvSaleAttributes;
    public final TextView tvSaleAttributesTitle;
    public final TextView tvSaleFlagMark;
    public final TextView tvSalePic;
    public final TextView tvSalePicTitle;
    public final TextView tvSaleStandard;
    public final TextView tvSaleStandardTitle;
    public final TextView tvSaleStore;
    public final TextView tvSaleStoreTitle;
    /**
     * This is an EditText, not a plain TextView, and it is two-way bound to product_data.material.
     */
    public final EditText tvSaleType;
    public final TextView tvSetMaterial;
    public final WheelPickerView wpv;
    /**
     * Both callbacks are built once in the constructor, with source ids 1 and 2. They forward to
     * _internalCallbackOnClick, which calls historyCategoryClick with index 0 for tvHasChoose1 and
     * index 1 for tvHasChoose2.
     */
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback48;
    /**
     * Two-way write-back for etFee: it reads the current text and stores it as
     * product_data.cost_freight. Nothing is written while vm or its product_data is null, so text
     * typed before setVm stays only in the view. If the setter notifies field 145,
     * onChangeVmProductData sets 0x400 and the next pass writes the same text back, which
     * TextViewBindingAdapter.setText skips because the contents match.
     */
    private InverseBindingListener etFeeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.product_data.cost_freight()
            //         is vm.product_data.setCost_freight((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFee);
            AddOrEditProductCapacityVM vm = mVm;
            if (vm != null) {
                EditProductInfo.DataBean vmProductData = vm.product_data;
                if (vmProductData != null) {
                    vmProductData.setCost_freight(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works the same way as the etFee listener, but writes etSaleItemNum's text into
     * product_data.bn; a null vm or product_data drops the edit.
     */
    private InverseBindingListener etSaleItemNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.product_data.bn()
            //         is vm.product_data.setBn((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSaleItemNum);
            AddOrEditProductCapacityVM vm = mVm;
            if (vm != null) {
                EditProductInfo.DataBean vmProductData = vm.product_data;
                if (vmProductData != null) {
                    vmProductData.setBn(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes etSaleMark's text into product_data.remark under the same null checks as the other
     * inverse listeners.
     */
    private InverseBindingListener etSaleMarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.product_data.remark()
            //         is vm.product_data.setRemark((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSaleMark);
            AddOrEditProductCapacityVM vm = mVm;
            if (vm != null) {
                EditProductInfo.DataBean vmProductData = vm.product_data;
                if (vmProductData != null) {
                    vmProductData.setRemark(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes etSaleTitle's text into product_data.name. When the setter notifies field 383, the
     * 0x80 bit also refreshes the title length label in mboundView8.
     */
    private InverseBindingListener etSaleTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.product_data.name()
            //         is vm.product_data.setName((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSaleTitle);
            AddOrEditProductCapacityVM vm = mVm;
            if (vm != null) {
                EditProductInfo.DataBean vmProductData = vm.product_data;
                if (vmProductData != null) {
                    vmProductData.setName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes tvSaleType's text into product_data.material; a null vm or product_data drops the
     * edit.
     */
    private InverseBindingListener tvSaleTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.product_data.material()
            //         is vm.product_data.setMaterial((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSaleType);
            AddOrEditProductCapacityVM vm = mVm;
            if (vm != null) {
                EditProductInfo.DataBean vmProductData = vm.product_data;
                if (vmProductData != null) {
                    vmProductData.setMaterial(callbackArg_0);
                }
            }
        }
    };
    /**
     * This is the single layout variable. executeBindings, the five inverse listeners and the two
     * index callbacks all read it, and each of them tolerates null.
     */
    private AddOrEditProductCapacityVM mVm;
    /**
     * Every bit starts set; the invalidateAll at the end of the constructor then narrows the flags
     * to 0x2000.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddOrEditProductCapacityBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observable slots, matching cases 0 to 5 of onFieldChange.
        super(bindingComponent, root, 6);
        // mapBindings walks the inflated tree once and fills the 40-entry array. Tagged views land
        // at their tag index, id-only views at the index from sViewsWithIds, and the included
        // layouts become child bindings at slots 20 and 21.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.btnSaleIn = (Button) bindings[1];
        // Clears the binding marker that mapBindings used to locate this view; every view an
        // expression touches gets the same treatment below.
        this.btnSaleIn.setTag(null);
        this.btnSaleUp = (Button) bindings[2];
        this.btnSaleUp.setTag(null);
        this.etFee = (PriceEditText) bindings[15];
        this.etFee.setTag(null);
        this.etSaleItemNum = (EditText) bindings[11];
        this.etSaleItemNum.setTag(null);
        this.etSaleMark = (EditText) bindings[18];
        this.etSaleMark.setTag(null);
        this.etSaleTitle = (EditText) bindings[7];
        this.etSaleTitle.setTag(null);
        this.includeAddImageTitle = (IncludeAddImageTitleBinding) bindings[21];
        // Makes the included binding a child of this one, so a rebind it requests is handled
        // through this binding.
        setContainedBinding(this.includeAddImageTitle);
        this.includeTitle = (IncludeTitleBinding) bindings[20];
        setContainedBinding(this.includeTitle);
        // The views found through sViewsWithIds get no setTag call because they were located by
        // id, not by a binding tag.
        this.isv = (ImageSelectView) bindings[26];
        this.llBottom = (LinearLayout) bindings[22];
        this.llSaleFee = (LinearLayout) bindings[37];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCategory = (TextView) bindings[23];
        this.tvChooseCategory = (TextView) bindings[25];
        this.tvFlagHuohao = (TextView) bindings[30];
        this.tvFlagTitle = (TextView) bindings[27];
        this.tvHasChoose1 = (TextView) bindings[5];
        this.tvHasChoose1.setTag(null);
        this.tvHasChoose2 = (TextView) bindings[6];
        this.tvHasChoose2.setTag(null);
        this.tvInquiryPartCategory = (TextView) bindings[24];
        this.tvMaterial = (TextView) bindings[28];
        this.tvSaleAttributes = (TextView) bindings[32];
        this.tvSaleAttributesTitle = (TextView) bindings[31];
        this.tvSaleFlagMark = (TextView) bindings[39];
        this.tvSalePic = (TextView) bindings[17];
        this.tvSalePic.setTag(null);
        this.tvSalePicTitle = (TextView) bindings[38];
        this.tvSaleStandard = (TextView) bindings[34];
        this.tvSaleStandardTitle = (TextView) bindings[33];
        this.tvSaleStore = (TextView) bindings[36];
        this.tvSaleStoreTitle = (TextView) bindings[35];
        this.tvSaleType = (EditText) bindings[10];
        this.tvSaleType.setTag(null);
        this.tvSetMaterial = (TextView) bindings[29];
        this.wpv = (WheelPickerView) bindings[19];
        this.wpv.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil look it up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        mCallback48 = new OnClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings pass. This must run last,
        // after every field above is assigned.
        invalidateAll();
    }

    /**
     * The inflate variants that take a parent go through DataBindingUtil. The parentless ones
     * inflate without attaching and then validate the root through bind.
     */
    public static ActivityAddOrEditProductCapacityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddOrEditProductCapacityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.renvovik.trading R class, while most other resources
        // come from this module's R.
        return (ActivityAddOrEditProductCapacityBinding) DataBindingUtil.<ActivityAddOrEditProductCapacityBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_add_or_edit_product_capacity, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddOrEditProductCapacityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddOrEditProductCapacityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent nothing is attached; bind then checks the root tag before building
        // the binding.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_add_or_edit_product_capacity, null, false), bindingComponent);
    }

    public static ActivityAddOrEditProductCapacityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddOrEditProductCapacityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals the layout marker is accepted. Any other view, including
        // the root of a different layout, throws here before any field is cast.
        if (!"layout/activity_add_or_edit_product_capacity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddOrEditProductCapacityBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000, the bit contained in every mask in executeBindings. It forces every
            // view, the text watchers and the history callbacks to be bound again.
            mDirtyFlags = 8192;
        }
        // The included bindings are invalidated too, because hasPendingBindings reports them and
        // executeBindings runs them together with this one.
        includeTitle.invalidateAll();
        includeAddImageTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the include bits 0x2 and 0x4. The includes
            // are then asked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeAddImageTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell this layout has no such variable
        // and try elsewhere.
        switch (variableId) {
            // id of the "vm" variable
            case 656:
                setVm((AddOrEditProductCapacityVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(AddOrEditProductCapacityVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x40 is the vm bit. It appears in every mask that reads from the VM, so a new VM
            // rereads every VM-backed value, re-registers all four observable slots and rebinds
            // the eight click listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public AddOrEditProductCapacityVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is history1, 3 product_data, 4
        // isWheelShow and 5 history2, while 1 and 2 are the included bindings. Returning true
        // tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmHistory1((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 2:
                return onChangeIncludeAddImageTitle((IncludeAddImageTitleBinding) object, fieldId);
            case 3:
                return onChangeVmProductData((EditProductInfo.DataBean) object, fieldId);
            case 4:
                return onChangeVmIsWheelShow((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmHistory2((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmHistory1(ObservableField<String> VmHistory1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // fieldId 0 is a change of the whole observable. The 0x1 bit then reruns only
                    // tvHasChoose1's text and visibility, through mask 0x2041.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // No mask in executeBindings tests 0x2 or 0x4; the included bindings are
                    // refreshed by the executeBindingsOn calls at the end of each pass.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeAddImageTitle(IncludeAddImageTitleBinding IncludeAddImageTitle, int fieldId) {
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

    private boolean onChangeVmProductData(EditProductInfo.DataBean VmProductData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // fieldId 0 means any property of product_data may have changed. 0x8 is in all
                    // six product_data masks, so every read is redone. The named cases below set
                    // one bit each: a name change, for example, sets 0x80, and 0x80 & 0x20c8 is
                    // nonzero, so only the title and its length label are rebound.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // bn
            case 65: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // content
            case 143: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // cost_freight
            case 145: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // material
            case 363: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // name
            case 383: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // remark
            case 529: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        // Any other product_data property returns false and causes no rebind.
        return false;
    }

    private boolean onChangeVmIsWheelShow(ObservableBoolean VmIsWheelShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x10 reruns only the wheel picker's visibility, through mask 0x2050.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmHistory2(ObservableField<String> VmHistory2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x20 reruns only tvHasChoose2's text and visibility, through mask 0x2060.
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
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentVm.history1
        ObservableField<String> currentVmHistory1 = null;
        // field currentVm
        AddOrEditProductCapacityVM currentVm = mVm;
        // Each listener stays null unless the vm bit or the full-invalidate bit is set and a VM
        // exists; null then clears that view's click handler.
        OnClickListenerImpl vmTvSaleStandardClickListener = null;
        OnClickListenerImpl1 vmTvSetMaterialClickListener = null;
        OnClickListenerImpl2 vmBtnSaleUpClickListener = null;
        OnClickListenerImpl3 vmTvSaleStoreClickListener = null;
        OnClickListenerImpl4 vmTvSalePicClickListener = null;
        OnClickListenerImpl5 vmBtnSaleInClickListener = null;
        OnClickListenerImpl6 vmEtInquiryPartCategoryClickListener = null;
        OnClickListenerImpl7 vmTvSaleAttributesClickListener = null;
        // field currentVm.product_data.material
        String currentVmProductDataMaterial = null;
        // field currentVm.product_data.remark
        String currentVmProductDataRemark = null;
        // field currentVm.product_data.bn
        String currentVmProductDataBn = null;
        // field CommonUtils.isEmpty(currentVmProductData.content) ? @string/set : @string/has_set
        String currentVmProductDataContentText = null;
        // field currentVm.product_data.cost_freight
        String currentVmProductDataCostFreight = null;
        // field currentVm.product_data.name
        String currentVmProductDataName = null;
        // field name length followed by @string/title_length
        String currentVmProductDataNameLengthText = null;
        // field currentVm.history1.get()
        String currentVmHistory1Get = null;
        // field currentVm.history2.get()
        String currentVmHistory2Get = null;
        // field CommonUtils.isEmpty(currentVmHistory1.get()) ? View.GONE : View.VISIBLE
        int currentVmHistory1Visibility = 0;
        // field currentVmIsWheelShow.get() ? View.VISIBLE : View.GONE
        int currentVmIsWheelShowVisibility = 0;
        // field CommonUtils.isEmpty(currentVmHistory2.get()) ? View.GONE : View.VISIBLE
        int currentVmHistory2Visibility = 0;

        // 0x3ff9 covers every source bit except the include bits 0x2 and 0x4. When only an
        // included binding changed, all VM reads are skipped and only executeBindingsOn runs.
        if ((dirtyFlags & 0x3ff9L) != 0) {
            // Example: setVm sets 0x40, and 0x40 & 0x2041 is nonzero, so history1 is reread and
            // re-registered even though it never fired.
            if ((dirtyFlags & 0x2041L) != 0) {
                if (currentVm != null) {
                    // read currentVm.history1
                    currentVmHistory1 = currentVm.history1;
                }
                // Moves slot 0's listener to the current history1, dropping any registration on a
                // previous VM's field. With null it only unregisters.
                updateRegistration(0, currentVmHistory1);

                if (currentVmHistory1 != null) {
                    // read currentVm.history1.get()
                    currentVmHistory1Get = currentVmHistory1.get();
                }
                // read CommonUtils.isEmpty(currentVmHistory1.get())
                boolean currentVmHistory1GetEmpty = CommonUtils.isEmpty(currentVmHistory1Get);
                if ((dirtyFlags & 0x2041L) != 0) {
                    if (currentVmHistory1GetEmpty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // When CommonUtils.isEmpty reports the text empty, the chip is hidden with GONE;
                // otherwise it is shown with the history text.
                currentVmHistory1Visibility = currentVmHistory1GetEmpty ? View.GONE : View.VISIBLE;
            }
            // The listeners are built only when a VM exists. Each cached instance is reused across
            // passes, and setValue just repoints it at the current VM.
            if ((dirtyFlags & 0x2040L) != 0 && currentVm != null) {
                if (mVmTvSaleStandardClickAndroidViewViewOnClickListener == null) {
                    mVmTvSaleStandardClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmTvSaleStandardClickListener = mVmTvSaleStandardClickAndroidViewViewOnClickListener.setValue(currentVm);
                if (mVmTvSetMaterialClickAndroidViewViewOnClickListener == null) {
                    mVmTvSetMaterialClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                vmTvSetMaterialClickListener = mVmTvSetMaterialClickAndroidViewViewOnClickListener.setValue(currentVm);
                if (mVmBtnSaleUpClickAndroidViewViewOnClickListener == null) {
                    mVmBtnSaleUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                vmBtnSaleUpClickListener = mVmBtnSaleUpClickAndroidViewViewOnClickListener.setValue(currentVm);
                if (mVmTvSaleStoreClickAndroidViewViewOnClickListener == null) {
                    mVmTvSaleStoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                vmTvSaleStoreClickListener = mVmTvSaleStoreClickAndroidViewViewOnClickListener.setValue(currentVm);
                if (mVmTvSalePicClickAndroidViewViewOnClickListener == null) {
                    mVmTvSalePicClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                vmTvSalePicClickListener = mVmTvSalePicClickAndroidViewViewOnClickListener.setValue(currentVm);
                if (mVmBtnSaleInClickAndroidViewViewOnClickListener == null) {
                    mVmBtnSaleInClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                vmBtnSaleInClickListener = mVmBtnSaleInClickAndroidViewViewOnClickListener.setValue(currentVm);
                if (mVmEtInquiryPartCategoryClickAndroidViewViewOnClickListener == null) {
                    mVmEtInquiryPartCategoryClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                vmEtInquiryPartCategoryClickListener = mVmEtInquiryPartCategoryClickAndroidViewViewOnClickListener.setValue(currentVm);
                if (mVmTvSaleAttributesClickAndroidViewViewOnClickListener == null) {
                    mVmTvSaleAttributesClickAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                }
                vmTvSaleAttributesClickListener = mVmTvSaleAttributesClickAndroidViewViewOnClickListener.setValue(currentVm);
            }
            if ((dirtyFlags & 0x3fc8L) != 0) {
                // field currentVm.product_data
                EditProductInfo.DataBean currentVmProductData = null;
                if (currentVm != null) {
                    // read currentVm.product_data
                    currentVmProductData = currentVm.product_data;
                }
                // Slot 3 follows whatever product_data the VM holds at this moment. A new
                // product_data object assigned to the VM is picked up only on a pass that reaches
                // this block, such as one after setVm or invalidateAll.
                updateRegistration(3, currentVmProductData);

                // Each property is read only when its own bit, 0x8, 0x40 or 0x2000 is set. With
                // product_data null the string stays null and the matching view is cleared.
                if ((dirtyFlags & 0x2148L) != 0 && currentVmProductData != null) {
                    // read currentVmProductData.material
                    currentVmProductDataMaterial = currentVmProductData.getMaterial();
                }
                // The content label reads R.string.set while content is empty or product_data is
                // null, and com.renvovik.trading R.string.has_set otherwise.
                if ((dirtyFlags & 0x2848L) != 0) {
                    // read CommonUtils.isEmpty(currentVmProductData.content)
                    boolean currentVmProductDataContentEmpty = CommonUtils.isEmpty(currentVmProductData != null ? currentVmProductData.getContent() : null);
                    if ((dirtyFlags & 0x2848L) != 0) {
                        if (currentVmProductDataContentEmpty) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    currentVmProductDataContentText = currentVmProductDataContentEmpty ? tvSalePic.getResources().getString(R.string.set) : tvSalePic.getResources().getString(com.renvovik.trading.R.string.has_set);
                }
                if ((dirtyFlags & 0x3048L) != 0 && currentVmProductData != null) {
                    // read currentVmProductData.remark
                    currentVmProductDataRemark = currentVmProductData.getRemark();
                }
                // bn feeds etSaleItemNum, read under mask 0x2248.
                if ((dirtyFlags & 0x2248L) != 0 && currentVmProductData != null) {
                    // read currentVmProductData.bn
                    currentVmProductDataBn = currentVmProductData.getBn();
                }
                // cost_freight feeds etFee, read under mask 0x2448.
                if ((dirtyFlags & 0x2448L) != 0 && currentVmProductData != null) {
                    // read currentVmProductData.cost_freight
                    currentVmProductDataCostFreight = currentVmProductData.getCost_freight();
                }
                if ((dirtyFlags & 0x20c8L) != 0) {
                    if (currentVmProductData != null) {
                        // read currentVmProductData.name
                        currentVmProductDataName = currentVmProductData.getName();
                    }
                    // The length label always follows the name. For example, the name "Bolt" gives
                    // "4" followed by the title_length string, and a null name gives "0" followed
                    // by it.
                    currentVmProductDataNameLengthText = (currentVmProductDataName != null ? currentVmProductDataName.length() : 0) + mboundView8.getResources().getString(R.string.title_length);
                }
            }
            if ((dirtyFlags & 0x2050L) != 0) {
                // field currentVm.isWheelShow
                ObservableBoolean currentVmIsWheelShow = null;
                if (currentVm != null) {
                    // read currentVm.isWheelShow
                    currentVmIsWheelShow = currentVm.isWheelShow;
                }
                // Slot 4 is re-registered to the VM's current isWheelShow, so later toggles arrive
                // as bit 0x10.
                updateRegistration(4, currentVmIsWheelShow);

                // A null isWheelShow counts as false, so the picker stays GONE until the VM
                // supplies an observable that holds true.
                boolean currentVmIsWheelShowGet = false;
                if (currentVmIsWheelShow != null) {
                    // read currentVm.isWheelShow.get()
                    currentVmIsWheelShowGet = currentVmIsWheelShow.get();
                }
                if ((dirtyFlags & 0x2050L) != 0) {
                    if (currentVmIsWheelShowGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                currentVmIsWheelShowVisibility = currentVmIsWheelShowGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2060L) != 0) {
                // field currentVm.history2
                ObservableField<String> currentVmHistory2 = null;
                if (currentVm != null) {
                    // read currentVm.history2
                    currentVmHistory2 = currentVm.history2;
                }
                // history2 is handled the same way as history1, but in slot 5 with bit 0x20, and
                // it drives tvHasChoose2.
                updateRegistration(5, currentVmHistory2);

                if (currentVmHistory2 != null) {
                    // read currentVm.history2.get()
                    currentVmHistory2Get = currentVmHistory2.get();
                }
                // read CommonUtils.isEmpty(currentVmHistory2.get())
                boolean currentVmHistory2GetEmpty = CommonUtils.isEmpty(currentVmHistory2Get);
                currentVmHistory2Visibility = currentVmHistory2GetEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x2060L) != 0) {
                    if (currentVmHistory2GetEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // Click listeners depend only on the VM, so they are reassigned on 0x40 or 0x2000 alone.
        // Layout 12 goes to tvSaleAttributesClick, 13 to tvSaleStandardClick, 14 to
        // tvSaleStoreClick, 16 to tvSalePicClick, 4 to etInquiryPartCategoryClick and 9 to
        // tvSetMaterialClick.
        if ((dirtyFlags & 0x2040L) != 0) {
            this.btnSaleIn.setOnClickListener(vmBtnSaleInClickListener);
            this.btnSaleUp.setOnClickListener(vmBtnSaleUpClickListener);
            this.mboundView12.setOnClickListener(vmTvSaleAttributesClickListener);
            this.mboundView13.setOnClickListener(vmTvSaleStandardClickListener);
            this.mboundView14.setOnClickListener(vmTvSaleStoreClickListener);
            this.mboundView16.setOnClickListener(vmTvSalePicClickListener);
            this.mboundView4.setOnClickListener(vmEtInquiryPartCategoryClickListener);
            this.mboundView9.setOnClickListener(vmTvSetMaterialClickListener);
        }
        if ((dirtyFlags & 0x2448L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // echoing back a value the user just typed does not replace the view's text.
            TextViewBindingAdapter.setText(this.etFee, currentVmProductDataCostFreight);
        }
        // The text watchers and the two history callbacks are attached only on a full invalidate.
        // They read mVm when an event fires, so they need no reattachment when the VM changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etFee, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSaleItemNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSaleItemNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSaleMark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSaleMarkandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSaleTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSaleTitleandroidTextAttrChanged);
            this.tvHasChoose1.setOnClickListener(mCallback47);
            this.tvHasChoose2.setOnClickListener(mCallback48);
            TextViewBindingAdapter.setTextWatcher(this.tvSaleType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSaleTypeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2248L) != 0) {
            TextViewBindingAdapter.setText(this.etSaleItemNum, currentVmProductDataBn);
        }
        if ((dirtyFlags & 0x3048L) != 0) {
            TextViewBindingAdapter.setText(this.etSaleMark, currentVmProductDataRemark);
        }
        // The title and its length label share mask 0x20c8, so the label always updates together
        // with etSaleTitle.
        if ((dirtyFlags & 0x20c8L) != 0) {
            TextViewBindingAdapter.setText(this.etSaleTitle, currentVmProductDataName);
            TextViewBindingAdapter.setText(this.mboundView8, currentVmProductDataNameLengthText);
        }
        // The chip's text and visibility update together, so the text never shows while the
        // visibility is stale.
        if ((dirtyFlags & 0x2041L) != 0) {
            TextViewBindingAdapter.setText(this.tvHasChoose1, currentVmHistory1Get);
            this.tvHasChoose1.setVisibility(currentVmHistory1Visibility);
        }
        if ((dirtyFlags & 0x2060L) != 0) {
            TextViewBindingAdapter.setText(this.tvHasChoose2, currentVmHistory2Get);
            this.tvHasChoose2.setVisibility(currentVmHistory2Visibility);
        }
        // tvSalePic shows only the set or has_set label computed above, never the content itself.
        if ((dirtyFlags & 0x2848L) != 0) {
            TextViewBindingAdapter.setText(this.tvSalePic, currentVmProductDataContentText);
        }
        if ((dirtyFlags & 0x2148L) != 0) {
            TextViewBindingAdapter.setText(this.tvSaleType, currentVmProductDataMaterial);
        }
        // The wheel picker's visibility is its only binding; it has no text or listener here.
        if ((dirtyFlags & 0x2050L) != 0) {
            this.wpv.setVisibility(currentVmIsWheelShowVisibility);
        }
        // The included bindings are run after this layout's own views are set, on every pass,
        // whether or not any mask matched.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeAddImageTitle);
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 for tvHasChoose1 and 2 for
        // tvHasChoose2. A tap while no VM is set is ignored.
        switch(sourceId) {
            case 1: {
                // vm.historyCategoryClick(0)
                AddOrEditProductCapacityVM vm = mVm;
                if (vm != null) {
                    vm.historyCategoryClick(0);
                }
                break;
            }
            case 2: {
                // vm.historyCategoryClick(1)
                AddOrEditProductCapacityVM vm = mVm;
                if (vm != null) {
                    vm.historyCategoryClick(1);
                }
                break;
            }
        }
    }
    // Listener Stubs
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the VM to call; executeBindings sets it through setValue.
         */
        private AddOrEditProductCapacityVM value;
        /**
         * Returning null for a null VM lets the caller pass the result straight to
         * setOnClickListener and clear the handler, while the cached instance keeps the null
         * value.
         */
        public OnClickListenerImpl setValue(AddOrEditProductCapacityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached to a view, because setValue
            // returns this only for a non-null VM and the same pass reassigns the view's listener.
            this.value.tvSaleStandardClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AddOrEditProductCapacityVM value;
        public OnClickListenerImpl1 setValue(AddOrEditProductCapacityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to layout 9, so taps on that row reach tvSetMaterialClick with the tapped
            // view.
            this.value.tvSetMaterialClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AddOrEditProductCapacityVM value;
        public OnClickListenerImpl2 setValue(AddOrEditProductCapacityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to btnSaleUp and forwards the tap to btnSaleUpClick.
            this.value.btnSaleUpClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AddOrEditProductCapacityVM value;
        public OnClickListenerImpl3 setValue(AddOrEditProductCapacityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to layout 14 and forwards the tap to tvSaleStoreClick.
            this.value.tvSaleStoreClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private AddOrEditProductCapacityVM value;
        public OnClickListenerImpl4 setValue(AddOrEditProductCapacityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to layout 16, whose label tvSalePic shows whether content is set; the tap
            // goes to tvSalePicClick.
            this.value.tvSalePicClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private AddOrEditProductCapacityVM value;
        public OnClickListenerImpl5 setValue(AddOrEditProductCapacityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to btnSaleIn and forwards the tap to btnSaleInClick.
            this.value.btnSaleInClick(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private AddOrEditProductCapacityVM value;
        public OnClickListenerImpl6 setValue(AddOrEditProductCapacityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to layout 4, the category row, and forwards the tap to
            // etInquiryPartCategoryClick.
            this.value.etInquiryPartCategoryClick(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private AddOrEditProductCapacityVM value;
        public OnClickListenerImpl7 setValue(AddOrEditProductCapacityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to layout 12 and forwards the tap to tvSaleAttributesClick.
            this.value.tvSaleAttributesClick(arg0); 
        }
    }
    // cached click listeners
    private  OnClickListenerImpl5 mVmBtnSaleInClickAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created lazily on the first pass that has a VM, then reused and
     * repointed by setValue on later passes.
     */
    private  OnClickListenerImpl2 mVmBtnSaleUpClickAndroidViewViewOnClickListener;
    private  OnClickListenerImpl7 mVmTvSaleAttributesClickAndroidViewViewOnClickListener;
    private  OnClickListenerImpl mVmTvSaleStandardClickAndroidViewViewOnClickListener;
    private  OnClickListenerImpl3 mVmTvSaleStoreClickAndroidViewViewOnClickListener;
    private  OnClickListenerImpl4 mVmTvSalePicClickAndroidViewViewOnClickListener;
    private  OnClickListenerImpl1 mVmTvSetMaterialClickAndroidViewViewOnClickListener;
    private  OnClickListenerImpl6 mVmEtInquiryPartCategoryClickAndroidViewViewOnClickListener;
}
