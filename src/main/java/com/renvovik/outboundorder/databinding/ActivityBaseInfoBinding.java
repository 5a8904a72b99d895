/*
 * Binds a form of company base info to a BaseInfoActivityVM: it reads the view model's observable
 * base-info bean and two observable flags, writes their values into the form's views, and copies
 * typed text back into the bean through inverse listeners. Changes reach the views in two steps:
 * observable callbacks and setVm set bits in mDirtyFlags and request a rebind, then
 * executeBindings reads and clears those bits and updates only the views whose bit groups are set.
 * Clicks on three views go through _internalCallbackOnClick to the current view model. An included
 * title binding is invalidated, checked and executed together with this one.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.commonlib.view.WheelPickArea;
import com.renvovik.httpbundle.bean.outboundorder.BaseInfo;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.viewmodel.BaseInfoActivityVM;

/**
 * Implements OnClickListener.Listener so that each of the three click callbacks created in the
 * constructor can report back by source id.
 */
public class ActivityBaseInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Holds the included title layout's slot; it is set once in the static block and passed to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids of views that have no binding expressions to their slots (15 to 28) in the
     * array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btn;
    public final EditText etAddress;
    public final EditText etCapital;
    public final EditText etCompanyName;
    public final EditText etEmployees;
    public final TextView etFoundingTime;
    public final TextView etLocation;
    public final EditText etRepresentative;
    /**
     * Inverse listeners for the five editable fields, attached once in executeBindings when bit 64
     * is set; each copies the field's text into the matching bean property.
     */
    private InverseBindingListener etAddressandroidTextAttrChanged;
    private InverseBindingListener etCapitalandroidTextAttrChanged;
    private InverseBindingListener etCompanyNameandroidTextAttrChanged;
    private InverseBindingListener etEmployeesandroidTextAttrChanged;
    private InverseBindingListener etRepresentativeandroidTextAttrChanged;
    /**
     * Bit set of pending work: 1 baseInfo field changed, 2 isEditAble, 4 isBtnCLickable, 8 the
     * bean itself, 16 new view model, 32 baseInfo field id 53, 64 full invalidation; read and
     * cleared under this object's lock.
     */
    private long mDirtyFlags;
    /**
     * Click callbacks by source id: 191 is id 1 for the founding time view, 192 is id 2 for the
     * location view, 193 is id 3 for the button.
     */
    private final View.OnClickListener mCallback192;
    private final View.OnClickListener mCallback193;
    private final View.OnClickListener mCallback191;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView10;
    /**
     * The included title binding in slot 14; its invalidation, pending state and execution are
     * forwarded from this binding.
     */
    private final IncludeTitleBinding mboundView11;
    private final LinearLayout mboundView2;
    public final PredicateLayout plEnvironment;
    public final PredicateLayout plInvoice;
    public final PredicateLayout plSkills;
    public final TextView tvAddress;
    public final TextView tvCapital;
    public final TextView tvCompanyName;
    public final TextView tvEmployees;
    public final TextView tvEnvironment;
    public final TextView tvFoundTime;
    public final TextView tvInvoice;
    public final TextView tvLocation;
    public final TextView tvRepresentative;
    public final TextView tvSetLocation;
    public final TextView tvSetMaterial;
    public final TextView tvSkills;
    public final WheelPickArea wpa;
    /**
     * Read at bind time and again at click and text-change time, so a view model swapped in later
     * is seen by existing listeners.
     */
    private BaseInfoActivityVM mVm;

    static {
        // Sizes the include table for the same 29 slots that the constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Places the include_title layout in slot 14, nested inside the view in slot 1.
        sIncludes.setIncludes(1, new String[]{"include_title"}, new int[]{14}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_company_name, 15);
        sViewsWithIds.put(R.id.tv_found_time, 16);
        sViewsWithIds.put(R.id.tv_location, 17);
        sViewsWithIds.put(R.id.tv_representative, 18);
        sViewsWithIds.put(R.id.tv_capital, 19);
        sViewsWithIds.put(R.id.tv_address, 20);
        sViewsWithIds.put(R.id.tv_employees, 21);
        sViewsWithIds.put(R.id.tv_skills, 22);
        sViewsWithIds.put(R.id.pl_skills, 23);
        sViewsWithIds.put(R.id.tv_invoice, 24);
        sViewsWithIds.put(R.id.pl_invoice, 25);
        sViewsWithIds.put(R.id.tv_environment, 26);
        sViewsWithIds.put(R.id.pl_environment, 27);
        sViewsWithIds.put(com.renvovik.market.R.id.wpa, 28);
    }

    /**
     * Resolves every view from the tagged layout, creates the inverse text listeners and click
     * callbacks, then schedules a full first bind.
     */
    public ActivityBaseInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observables this binding can watch, matching the registration ids
        // 0 to 3 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 4);
        // Sets every bit until invalidateAll below narrows the flags to 64.
        this.mDirtyFlags = -1;
        // Walks vm, then vm.baseInfo, then its current bean, and stops without writing at the
        // first null; the other four listeners follow the same path with a different setter.
        this.etAddressandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityBaseInfoBinding.this.etAddress);
                BaseInfoActivityVM vm = ActivityBaseInfoBinding.this.mVm;
                boolean localVmJavaLangObjectNull = vm != null;
                boolean vmBaseInfoJavaLangObjectNull = false;
                if (localVmJavaLangObjectNull) {
                    ObservableField<BaseInfo.DataBean> vmBaseInfo = vm.baseInfo;
                    vmBaseInfoJavaLangObjectNull = vmBaseInfo != null;
                    if (vmBaseInfoJavaLangObjectNull) {
                        BaseInfo.DataBean baseInfo = vmBaseInfo.get();
                        BaseInfo.DataBean baseInfoJavaLangObjectNull = baseInfo;
                        boolean baseInfoJavaLangObjectNull1 = baseInfoJavaLangObjectNull != null;
                        if (baseInfoJavaLangObjectNull1) {
                            baseInfoJavaLangObjectNull.setCo_addr(textString);
                        }
                    }
                }
            }
        };
        this.etCapitalandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityBaseInfoBinding.this.etCapital);
                BaseInfoActivityVM vm = ActivityBaseInfoBinding.this.mVm;
                boolean localVmJavaLangObjectNull = vm != null;
                boolean vmBaseInfoJavaLangObjectNull = false;
                if (localVmJavaLangObjectNull) {
                    ObservableField<BaseInfo.DataBean> vmBaseInfo = vm.baseInfo;
                    vmBaseInfoJavaLangObjectNull = vmBaseInfo != null;
                    if (vmBaseInfoJavaLangObjectNull) {
                        BaseInfo.DataBean baseInfo = vmBaseInfo.get();
                        BaseInfo.DataBean baseInfoJavaLangObjectNull = baseInfo;
                        boolean baseInfoJavaLangObjectNull1 = baseInfoJavaLangObjectNull != null;
                        if (baseInfoJavaLangObjectNull1) {
                            baseInfoJavaLangObjectNull.setCapital(textString);
                        }
                    }
                }
            }
        };
        this.etCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityBaseInfoBinding.this.etCompanyName);
                BaseInfoActivityVM vm = ActivityBaseInfoBinding.this.mVm;
                boolean localVmJavaLangObjectNull = vm != null;
                boolean vmBaseInfoJavaLangObjectNull = false;
                if (localVmJavaLangObjectNull) {
                    ObservableField<BaseInfo.DataBean> vmBaseInfo = vm.baseInfo;
                    vmBaseInfoJavaLangObjectNull = vmBaseInfo != null;
                    if (vmBaseInfoJavaLangObjectNull) {
                        BaseInfo.DataBean baseInfo = vmBaseInfo.get();
                        BaseInfo.DataBean baseInfoJavaLangObjectNull = baseInfo;
                        boolean baseInfoJavaLangObjectNull1 = baseInfoJavaLangObjectNull != null;
                        if (baseInfoJavaLangObjectNull1) {
                            baseInfoJavaLangObjectNull.setCompany(textString);
                        }
                    }
                }
            }
        };
        this.etEmployeesandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityBaseInfoBinding.this.etEmployees);
                BaseInfoActivityVM vm = ActivityBaseInfoBinding.this.mVm;
                boolean localVmJavaLangObjectNull = vm != null;
                boolean vmBaseInfoJavaLangObjectNull = false;
                if (localVmJavaLangObjectNull) {
                    ObservableField<BaseInfo.DataBean> vmBaseInfo = vm.baseInfo;
                    vmBaseInfoJavaLangObjectNull = vmBaseInfo != null;
                    if (vmBaseInfoJavaLangObjectNull) {
                        BaseInfo.DataBean baseInfo = vmBaseInfo.get();
                        BaseInfo.DataBean baseInfoJavaLangObjectNull = baseInfo;
                        boolean baseInfoJavaLangObjectNull1 = baseInfoJavaLangObjectNull != null;
                        if (baseInfoJavaLangObjectNull1) {
                            baseInfoJavaLangObjectNull.setEmployees(textString);
                        }
                    }
                }
            }
        };
        this.etRepresentativeandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityBaseInfoBinding.this.etRepresentative);
                BaseInfoActivityVM vm = ActivityBaseInfoBinding.this.mVm;
                boolean localVmJavaLangObjectNull = vm != null;
                boolean vmBaseInfoJavaLangObjectNull = false;
                if (localVmJavaLangObjectNull) {
                    ObservableField<BaseInfo.DataBean> vmBaseInfo = vm.baseInfo;
                    vmBaseInfoJavaLangObjectNull = vmBaseInfo != null;
                    if (vmBaseInfoJavaLangObjectNull) {
                        BaseInfo.DataBean baseInfo = vmBaseInfo.get();
                        BaseInfo.DataBean baseInfoJavaLangObjectNull = baseInfo;
                        boolean baseInfoJavaLangObjectNull1 = baseInfoJavaLangObjectNull != null;
                        if (baseInfoJavaLangObjectNull1) {
                            baseInfoJavaLangObjectNull.setDeputy(textString);
                        }
                    }
                }
            }
        };
        // Fills one array of 29 slots from the layout: tagged binding views, the include at 14 and
        // the id-mapped views at 15 to 28; the casts below depend on that slot order.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[13];
        this.btn.setTag(null);
        this.etAddress = (EditText) bindings[11];
        this.etAddress.setTag(null);
        this.etCapital = (EditText) bindings[9];
        this.etCapital.setTag(null);
        this.etCompanyName = (EditText) bindings[3];
        this.etCompanyName.setTag(null);
        this.etEmployees = (EditText) bindings[12];
        this.etEmployees.setTag(null);
        this.etFoundingTime = (TextView) bindings[4];
        this.etFoundingTime.setTag(null);
        this.etLocation = (TextView) bindings[6];
        this.etLocation.setTag(null);
        this.etRepresentative = (EditText) bindings[8];
        this.etRepresentative.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        // The include is registered as a contained binding rather than a plain view, so it is
        // rebound with this one.
        this.mboundView11 = (IncludeTitleBinding) bindings[14];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.plEnvironment = (PredicateLayout) bindings[27];
        this.plInvoice = (PredicateLayout) bindings[25];
        this.plSkills = (PredicateLayout) bindings[23];
        this.tvAddress = (TextView) bindings[20];
        this.tvCapital = (TextView) bindings[19];
        this.tvCompanyName = (TextView) bindings[15];
        this.tvEmployees = (TextView) bindings[21];
        this.tvEnvironment = (TextView) bindings[26];
        this.tvFoundTime = (TextView) bindings[16];
        this.tvInvoice = (TextView) bindings[24];
        this.tvLocation = (TextView) bindings[17];
        this.tvRepresentative = (TextView) bindings[18];
        this.tvSetLocation = (TextView) bindings[7];
        this.tvSetLocation.setTag(null);
        this.tvSetMaterial = (TextView) bindings[5];
        this.tvSetMaterial.setTag(null);
        this.tvSkills = (TextView) bindings[22];
        this.wpa = (WheelPickArea) bindings[28];
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on.
        this.mCallback192 = new OnClickListener(this, 2);
        this.mCallback193 = new OnClickListener(this, 3);
        this.mCallback191 = new OnClickListener(this, 1);
        // Must run after all fields are set, since it invalidates the include and requests the
        // first rebind.
        invalidateAll();
    }

    /**
     * Inflates with the default binding component; the layout resource comes from the trading
     * module's R class.
     */
    public static ActivityBaseInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout and create the binding, attaching to root when
     * attachToRoot is true.
     */
    public static ActivityBaseInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBaseInfoBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_base_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityBaseInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds the result, so the returned root is not attached
     * anywhere.
     */
    public static ActivityBaseInfoBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_base_info, null, false), bindingComponent);
    }

    public static ActivityBaseInfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is the layout's binding tag; any other tag, including null,
     * ends in the RuntimeException below.
     */
    public static ActivityBaseInfoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_base_info_0".equals(view.getTag())) {
            return new ActivityBaseInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Setting the flags to 64 alone still refreshes everything, because 64 is part of each mask
     * tested in executeBindings (127, 121, 89, 82, 84) and also attaches the listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        // The include is invalidated before the rebind request so that its pending work runs in
        // the same pass through executeBindingsOn.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or the included title binding has
     * any pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 656 is handled and routed to setVm; any other id returns false so the
     * caller knows it was not taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 656:
                setVm((BaseInfoActivityVM) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 16 lies in masks 121, 82 and 84, so a new view model re-registers all three observables
     * and refreshes every value-driven view, but does not touch the listeners.
     */
    public void setVm(BaseInfoActivityVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Notifies property 656, the same id setVariable accepts, before the rebind is requested.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public BaseInfoActivityVM getVm() {
        return this.mVm;
    }

    /**
     * Dispatches on the registration id from updateRegistration: 0 baseInfo field, 1 isEditAble, 2
     * isBtnCLickable, 3 the bean inside baseInfo.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmBaseInfo((ObservableField) object, fieldId);
            case 1:
                return onChangeVmIsEditAble((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmIsBtnCLickable((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmBaseInfoGet((BaseInfo.DataBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 is the data binding id for a change to the whole object and sets bit 1; the
     * returned true asks the framework to rebind.
     */
    private boolean onChangeVmBaseInfo(ObservableField<BaseInfo.DataBean> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Field id 53 sets bit 32, which is in mask 121 but not 89: the enabled states and
            // section visibility are refreshed but the six text fields are not rewritten.
            case 53:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change sets bit 2, which updates the button's visibility through mask
     * 82.
     */
    private boolean onChangeVmIsEditAble(ObservableBoolean observableBoolean, int fieldId) {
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
     * Only a whole-object change sets bit 4, which updates the button's enabled state and click
     * handling through mask 84.
     */
    private boolean onChangeVmIsBtnCLickable(ObservableBoolean observableBoolean, int fieldId) {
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
     * Bit 8 belongs to the bean itself; it is in mask 89, so a change rewrites all six text
     * fields, as well as the status-driven states.
     */
    private boolean onChangeVmBaseInfoGet(BaseInfo.DataBean vmBaseInfoGet, int fieldId) {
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
     * Runs the pending rebind: it snapshots the dirty bits, reads only the view-model values those
     * bits need, then writes to the views grouped by the same masks.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseInfoActivityVM vm = this.mVm;
        ObservableField<BaseInfo.DataBean> vmBaseInfo = null;
        boolean vmBaseInfoBasicStatus0 = false;
        boolean etRepresentativeAndroidEnabled = false;
        int vmBaseInfoBasicStatus0ViewVISIBLEViewGONE = 0;
        int vmBaseInfoBasicStatus2ViewVISIBLEViewGONE = 0;
        int vmIsEditAbleViewVISIBLEViewGONE = 0;
        boolean vmIsBtnCLickableGet = false;
        String vmBaseInfoCoArea = null;
        String vmBaseInfoCompany = null;
        String vmBaseInfoEmployees = null;
        String vmBaseInfoDeputy = null;
        String vmBaseInfoCoAddr = null;
        String vmBaseInfoCapital = null;
        // 127 is the union of bits 1 to 64; with none of them set no view-model value is read.
        if ((dirtyFlags & 127) != 0) {
            // 121 is 64|32|16|8|1. For example, flags 2 (only isEditAble changed) give 2 & 121 =
            // 0, so baseInfo is neither re-registered nor re-read.
            if ((dirtyFlags & 121) != 0) {
                if (vm != null) {
                    vmBaseInfo = vm.baseInfo;
                }
                // Re-registering on every pass moves the watch from an old baseInfo field to the
                // current one, or drops it when vm is null.
                updateRegistration(0, vmBaseInfo);
                BaseInfo.DataBean vmBaseInfoGet = null;
                if (vmBaseInfo != null) {
                    vmBaseInfoGet = vmBaseInfo.get();
                }
                // Registration id 3 follows whichever bean the field holds now, so property
                // changes on a replaced bean reach onChangeVmBaseInfoGet.
                updateRegistration(3, vmBaseInfoGet);
                // 89 is 64|16|8|1. With a null bean the six strings stay null and the text fields
                // are still set, to null.
                if ((dirtyFlags & 89) != 0 && vmBaseInfoGet != null) {
                    vmBaseInfoCoArea = vmBaseInfoGet.getCo_area();
                    vmBaseInfoCompany = vmBaseInfoGet.getCompany();
                    vmBaseInfoEmployees = vmBaseInfoGet.getEmployees();
                    vmBaseInfoDeputy = vmBaseInfoGet.getDeputy();
                    vmBaseInfoCoAddr = vmBaseInfoGet.getCo_addr();
                    vmBaseInfoCapital = vmBaseInfoGet.getCapital();
                }
                String vmBaseInfoBasicStatus = null;
                if (vmBaseInfoGet != null) {
                    vmBaseInfoBasicStatus = vmBaseInfoGet.getBasic_status();
                }
                // Status "2" and status "0" are checked separately, so any other status value
                // gives false for both.
                boolean vmBaseInfoBasicStatus2 = CommonUtils.stringEqual(vmBaseInfoBasicStatus, "2");
                vmBaseInfoBasicStatus0 = CommonUtils.stringEqual(vmBaseInfoBasicStatus, "0");
                if ((dirtyFlags & 121) != 0) {
                    if (vmBaseInfoBasicStatus2) {
                        dirtyFlags |= 256 | 65536;
                    } else {
                        dirtyFlags |= 128 | 32768;
                    }
                }
                if ((dirtyFlags & 121) != 0) {
                    if (vmBaseInfoBasicStatus0) {
                        dirtyFlags |= 1024 | 16384;
                    } else {
                        dirtyFlags |= 512 | 8192;
                    }
                }
                // The representative field is editable for every status except "2", while company
                // name, founding time and location are editable only for "0".
                etRepresentativeAndroidEnabled = !vmBaseInfoBasicStatus2;
                // status "2" shows the material section, status "0" shows the location/material hints
                vmBaseInfoBasicStatus2ViewVISIBLEViewGONE = vmBaseInfoBasicStatus2 ? 0 : 8;
                vmBaseInfoBasicStatus0ViewVISIBLEViewGONE = vmBaseInfoBasicStatus0 ? 0 : 8;
            }
            // 82 is 64|16|2, so isEditAble is re-read after invalidation, a new view model or its
            // own change; a null field is treated as false, which hides the button.
            if ((dirtyFlags & 82) != 0) {
                ObservableBoolean vmIsEditAble = vm != null ? vm.isEditAble : null;
                updateRegistration(1, vmIsEditAble);
                boolean vmIsEditAbleGet = false;
                if (vmIsEditAble != null) {
                    vmIsEditAbleGet = vmIsEditAble.get();
                }
                if ((dirtyFlags & 82) != 0) {
                    if (vmIsEditAbleGet) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                vmIsEditAbleViewVISIBLEViewGONE = vmIsEditAbleGet ? 0 : 8;
            }
            // 84 is 64|16|4; when vm or its isBtnCLickable field is null, the button's flag stays
            // false.
            if ((dirtyFlags & 84) != 0) {
                ObservableBoolean vmIsBtnCLickable = vm != null ? vm.isBtnCLickable : null;
                updateRegistration(2, vmIsBtnCLickable);
                if (vmIsBtnCLickable != null) {
                    vmIsBtnCLickableGet = vmIsBtnCLickable.get();
                }
            }
        }
        // Both the enabled state and, through setOnClick, the view's clickable state follow the
        // same flag, with callback 193 as the listener.
        if ((dirtyFlags & 84) != 0) {
            this.btn.setEnabled(vmIsBtnCLickableGet);
            ViewBindingAdapter.setOnClick(this.btn, this.mCallback193, vmIsBtnCLickableGet);
        }
        // Visibility is 0 (View.VISIBLE) when isEditAble is true and 8 (View.GONE) otherwise.
        if ((dirtyFlags & 82) != 0) {
            this.btn.setVisibility(vmIsEditAbleViewVISIBLEViewGONE);
        }
        // Writes the same six strings read under mask 89; etLocation is a TextView, so it gets
        // area text without an inverse listener.
        if ((dirtyFlags & 89) != 0) {
            TextViewBindingAdapter.setText(this.etAddress, vmBaseInfoCoAddr);
            TextViewBindingAdapter.setText(this.etCapital, vmBaseInfoCapital);
            TextViewBindingAdapter.setText(this.etCompanyName, vmBaseInfoCompany);
            TextViewBindingAdapter.setText(this.etEmployees, vmBaseInfoEmployees);
            TextViewBindingAdapter.setText(this.etLocation, vmBaseInfoCoArea);
            TextViewBindingAdapter.setText(this.etRepresentative, vmBaseInfoDeputy);
        }
        // Bit 64 is set only by invalidateAll, so the text watchers and the two click listeners
        // are attached on the first bind and after each later full invalidation.
        if ((dirtyFlags & 64) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCapital, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etCapitalandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCompanyName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etCompanyNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmployees, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etEmployeesandroidTextAttrChanged);
            this.etFoundingTime.setOnClickListener(this.mCallback191);
            this.etLocation.setOnClickListener(this.mCallback192);
            TextViewBindingAdapter.setTextWatcher(this.etRepresentative, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etRepresentativeandroidTextAttrChanged);
        }
        // Runs whenever the status values were recomputed under mask 121, so enabled and
        // visibility states always come from the bean read in this pass.
        if ((dirtyFlags & 121) != 0) {
            this.etCompanyName.setEnabled(vmBaseInfoBasicStatus0);
            this.etFoundingTime.setEnabled(vmBaseInfoBasicStatus0);
            this.etLocation.setEnabled(vmBaseInfoBasicStatus0);
            this.etRepresentative.setEnabled(etRepresentativeAndroidEnabled);
            this.mboundView10.setVisibility(vmBaseInfoBasicStatus2ViewVISIBLEViewGONE);
            this.tvSetLocation.setVisibility(vmBaseInfoBasicStatus0ViewVISIBLEViewGONE);
            this.tvSetMaterial.setVisibility(vmBaseInfoBasicStatus0ViewVISIBLEViewGONE);
        }
        // Lets the included title binding run its own pending work as part of this pass.
        executeBindingsOn(this.mboundView11);
    }

    /**
     * Receives clicks from the three callbacks by source id: 1 from the founding time view to
     * onTimeSelected, 2 from the location view to onAreaSelected, 3 from the button to onBtnClick.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Starts true and is cleared when the current view model is null, in which case the click
        // is dropped without a call.
        boolean vmJavaLangObjectNull = true;
        switch (sourceId) {
            case 1:
                BaseInfoActivityVM vm = this.mVm;
                if (vm == null) {
                    vmJavaLangObjectNull = false;
                }
                if (vmJavaLangObjectNull) {
                    vm.onTimeSelected(callbackArg_0);
                    return;
                }
                return;
            case 2:
                BaseInfoActivityVM vm2 = this.mVm;
                if (vm2 == null) {
                    vmJavaLangObjectNull = false;
                }
                if (vmJavaLangObjectNull) {
                    vm2.onAreaSelected(callbackArg_0);
                    return;
                }
                return;
            case 3:
                BaseInfoActivityVM vm3 = this.mVm;
                if (vm3 == null) {
                    vmJavaLangObjectNull = false;
                }
                if (vmJavaLangObjectNull) {
                    vm3.onBtnClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
