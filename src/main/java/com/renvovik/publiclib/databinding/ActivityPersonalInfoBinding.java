/*
 * Binds the personal-info screen's views to an ActivityPersonalVM. The constructor collects 27
 * views from the inflated tree, and setVm stores the view model. executeBindings then copies
 * vm.user.data fields, vm.main_select_product and the vm's boolean flags into texts, an avatar
 * image, visibilities and click listeners. Each observable that executeBindings reads is
 * registered in one of eight slots, and onFieldChange turns a change in a slot into a bit of
 * mDirtyFlags, so the next pass refreshes only views whose masks overlap those bits. Edits to the
 * company and company-address texts flow back into user.data through two inverse listeners.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DynamicUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityPersonalInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Table with 27 slots, one per view that mapBindings can return; slot 0, the root, hosts the
     * include_title layout, whose binding object lands at index 20 and becomes iTitle.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {20},
            new int[] {com.renvovik.publiclib.R.layout.include_title});
        // Views that carry an id but no bound expression are found by id and stored at indices 21
        // to 26; the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.publiclib.R.id.iv_next, 21);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_nick_name_left, 22);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_qr_code, 23);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_address_left, 24);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_company_adress_left, 25);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_hint_main_product, 26);
    }
    // views
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding iTitle;
    public final android.widget.ImageView ivNext;
    public final com.renvovik.commonlib.widget.RenvovikImageView jimagePersonIconHead;
    public final android.widget.LinearLayout llSeller;
    // variables
    private com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM mVm;
    // listeners
    private OnClickListenerImpl mVmOnClickTelphoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnClickCompanyAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnClickAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnClickMainProductAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnClickQRcodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmOnClickHearImageAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvCompanyTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text of tvCompany changes. It reads the current text, then walks vm,
        // vm.user and user.data, and calls setCompany only when all three are non-null; if any
        // link is null the edit is silently dropped.
        @Override
        public void onChange() {
            // Inverse of user.data.company
            //         is user.data.setCompany((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvCompany);
            // localize variables for thread safety
            // vm
            com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM vm = mVm;
            // vm.user
            com.renvovik.commonlib.bean.User2 vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user.data != null
            boolean vmUserDataJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.user
                vmUser = vm.user;
                // vm.user != null
                boolean vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {
                    // vm.user.data
                    com.renvovik.commonlib.bean.UserData vmUserData = vmUser.getData();
                    // vm.user.data != null
                    vmUserDataJavaLangObjectNull = (vmUserData) != (null);
                    if (vmUserDataJavaLangObjectNull) {
                        vmUserData.setCompany(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener tvCompanyAdressTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same walk as the company listener, but for tvCompanyAdress, writing into co_addr. Both
        // listeners are attached in executeBindings only on a full rebind, when bit 0x4000 is set.
        @Override
        public void onChange() {
            // Inverse of user.data.co_addr
            //         is user.data.setCo_addr((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvCompanyAdress);
            // localize variables for thread safety
            // vm
            com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM vm = mVm;
            // vm.user
            com.renvovik.commonlib.bean.User2 vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user.data != null
            boolean vmUserDataJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.user
                vmUser = vm.user;
                // vm.user != null
                boolean vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {
                    // vm.user.data
                    com.renvovik.commonlib.bean.UserData vmUserData = vmUser.getData();
                    // vm.user.data != null
                    vmUserDataJavaLangObjectNull = (vmUserData) != (null);
                    if (vmUserDataJavaLangObjectNull) {
                        vmUserData.setCo_addr(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Starts as -1L, every bit set, until the constructor's invalidateAll replaces it with 0x4000.
     * Slot bits are 0x1 main_select_product, 0x2 user, 0x4 personCenterInfoApiFinish, 0x8
     * user.data, 0x10 userInfoApiFinish, 0x20 getCompanyAddrApiFinish, 0x40 iTitle and 0x80
     * role_isbuuyer. 0x100 marks a new vm, 0x200 to 0x2000 mark single user.data properties, and
     * 0x4000 means rebind everything.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root of the layout, taken from bindings[0]; it is private because callers already hold
     * it as the root view.
     */
    private final android.widget.LinearLayout llRoot;
    private final android.widget.LinearLayout llContent;
    private final android.widget.RelativeLayout rlHeadImage;
    public final android.widget.RelativeLayout rlAddress;
    public final android.widget.RelativeLayout rlCompanyAdress;
    public final android.widget.RelativeLayout rlMainProduct;
    public final android.widget.RelativeLayout rlNickTelphone;
    public final android.widget.RelativeLayout rlProvide;
    public final android.widget.RelativeLayout rlQrcode;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvAddressLeft;
    /**
     * One of the two views whose text is also written back into the model by an inverse listener;
     * tvCompanyAdress below is the other.
     */
    public final android.widget.TextView tvCompany;
    public final android.widget.TextView tvCompanyAdress;
    public final android.widget.TextView tvCompanyAdressLeft;
    public final android.widget.TextView tvCompanyName;
    public final android.widget.TextView tvHintMainProduct;
    public final android.widget.TextView tvMainProduct;
    public final android.widget.TextView tvNickName;
    public final android.widget.TextView tvNickNameLeft;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvQrCode;
    public final android.widget.TextView tvRepresentative;
    /**
     * Shares its visibility with llSeller, so the divider hides and shows together with that
     * block.
     */
    private final android.view.View viewDivider;

    /**
     * The 8 passed to super is the number of observable slots, matching localFieldId 0 to 7 in
     * onFieldChange.
     */
    public ActivityPersonalInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 8);
        // mapBindings walks the tree once and fills a 27-element array by binding tags, the
        // include table and the id table. Indices 0 to 19 are tagged views, 20 is the included
        // title, and 21 to 26 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.iTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[20];
        // Registers iTitle as a child of this binding, and each pass ends by running it through
        // executeBindingsOn.
        setContainedBinding(this.iTitle);
        this.ivNext = (android.widget.ImageView) bindings[21];
        this.jimagePersonIconHead = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[3];
        // Clearing the tag that mapBindings used to find this view frees the view's tag; id-only
        // views such as ivNext never had one, so they are skipped.
        this.jimagePersonIconHead.setTag(null);
        this.llSeller = (android.widget.LinearLayout) bindings[10];
        this.llSeller.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.rlHeadImage = (android.widget.RelativeLayout) bindings[2];
        this.rlHeadImage.setTag(null);
        this.rlAddress = (android.widget.RelativeLayout) bindings[13];
        this.rlAddress.setTag(null);
        this.rlCompanyAdress = (android.widget.RelativeLayout) bindings[15];
        this.rlCompanyAdress.setTag(null);
        this.rlMainProduct = (android.widget.RelativeLayout) bindings[17];
        this.rlMainProduct.setTag(null);
        this.rlNickTelphone = (android.widget.RelativeLayout) bindings[7];
        this.rlNickTelphone.setTag(null);
        this.rlProvide = (android.widget.RelativeLayout) bindings[4];
        this.rlProvide.setTag(null);
        this.rlQrcode = (android.widget.RelativeLayout) bindings[6];
        this.rlQrcode.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[14];
        this.tvAddress.setTag(null);
        this.tvAddressLeft = (android.widget.TextView) bindings[24];
        this.tvCompany = (android.widget.TextView) bindings[12];
        this.tvCompany.setTag(null);
        this.tvCompanyAdress = (android.widget.TextView) bindings[16];
        this.tvCompanyAdress.setTag(null);
        this.tvCompanyAdressLeft = (android.widget.TextView) bindings[25];
        this.tvCompanyName = (android.widget.TextView) bindings[11];
        this.tvCompanyName.setTag(null);
        this.tvHintMainProduct = (android.widget.TextView) bindings[26];
        this.tvMainProduct = (android.widget.TextView) bindings[18];
        this.tvMainProduct.setTag(null);
        this.tvNickName = (android.widget.TextView) bindings[5];
        this.tvNickName.setTag(null);
        this.tvNickNameLeft = (android.widget.TextView) bindings[22];
        this.tvPhone = (android.widget.TextView) bindings[8];
        this.tvPhone.setTag(null);
        this.tvQrCode = (android.widget.TextView) bindings[23];
        this.tvRepresentative = (android.widget.TextView) bindings[19];
        this.tvRepresentative.setTag(null);
        this.viewDivider = (android.view.View) bindings[9];
        this.viewDivider.setTag(null);
        // Stores this binding on the root view so that it can be found again from the view later.
        setRootTag(root);
        // Forces a first full pass so every view is filled and both text watchers are installed;
        // without it the views would keep layout defaults until some observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (656 == variableId) {
            setVm((com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising 0x100, so the rebind reads the new one; 0x100 is in every
     * vm-derived mask, so user, data, flags and listeners are all re-read. A null vm leaves every
     * read null or false: texts null, listeners null, rows not clickable, and the role treated as
     * false.
     */
    public void setVm(com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMainSelectProduct((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUser((com.renvovik.commonlib.bean.User2) object, fieldId);
            case 2 :
                return onChangeVmPersonCenterInfoApiFinish((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmUserData((com.renvovik.commonlib.bean.UserData) object, fieldId);
            case 4 :
                return onChangeVmUserInfoApiFinish((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmGetCompanyAddrApiFinish((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeITitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 7 :
                return onChangeVmRoleIsbuuyer((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 is the notification an observable field sends for a change of its whole value,
     * for example after set().
     */
    private boolean onChangeVmMainSelectProduct(android.databinding.ObservableField<java.lang.String> VmMainSelectProduct, int fieldId) {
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
    private boolean onChangeVmUser(com.renvovik.commonlib.bean.User2 VmUser, int fieldId) {
        // A whole-object change sets 0x2 while property 171 sets 0x8, the same bit as a data
        // change; both lie in mask 0x7f0a, so either one re-reads user and data. Other ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // user.data
            case 171: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPersonCenterInfoApiFinish(android.databinding.ObservableBoolean VmPersonCenterInfoApiFinish, int fieldId) {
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
    private boolean onChangeVmUserData(com.renvovik.commonlib.bean.UserData VmUserData, int fieldId) {
        // A whole-object change sets 0x8, which is in all five data masks, so every data-derived
        // view refreshes. Each listed property sets its own bit; for example, 372 sets 0x400, and
        // among the data blocks only the 0x450a mobile block matches. Name, company and deputy
        // have no bit of their own, so they refresh only via 0x8, 0x2, 0x100 or 0x4000.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // avatar
            case 38: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // mobile
            case 372: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // part of the address text
            case 486: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // part of the address text
            case 193: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // co_addr
            case 119: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmUserInfoApiFinish(android.databinding.ObservableBoolean VmUserInfoApiFinish, int fieldId) {
        // Sets 0x10, which gates the address, phone and QR-code rows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmGetCompanyAddrApiFinish(android.databinding.ObservableBoolean VmGetCompanyAddrApiFinish, int fieldId) {
        // Sets 0x20, which gates the company-address row.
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
    private boolean onChangeITitle(com.renvovik.commonlib.databinding.IncludeTitleBinding ITitle, int fieldId) {
        // 0x40 is left out of every mask in executeBindings, so this bit only makes a pass
        // pending; in that pass the title refreshes through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRoleIsbuuyer(android.databinding.ObservableField<java.lang.Boolean> VmRoleIsbuuyer, int fieldId) {
        // Sets 0x80, which recomputes the seller and provide visibilities.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmPersonCenterInfoApiFinishGet = false;
        com.renvovik.commonlib.bean.UserData vmUserData = null;
        android.databinding.ObservableField<java.lang.Boolean> vmRoleIsbuuyer = null;
        boolean vmRoleIsbuuyerGet = false;
        int vmRoleIsbuuyerViewGONEViewVISIBLE = 0;
        int vmRoleIsbuuyerViewVISIBLEViewGONE = 0;
        java.lang.String vmUserCompany = null;
        android.databinding.ObservableBoolean vmUserInfoApiFinish = null;
        java.lang.String vmUserMobile = null;
        boolean vmUserInfoApiFinishGet = false;
        android.databinding.ObservableBoolean vmGetCompanyAddrApiFinish = null;
        java.lang.String vmMainSelectProductGet = null;
        com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmMainSelectProduct = null;
        java.lang.String vmUserName = null;
        boolean vmGetCompanyAddrApiFinishGet = false;
        android.databinding.ObservableBoolean vmPersonCenterInfoApiFinish = null;
        com.renvovik.commonlib.bean.User2 vmUser = null;
        java.lang.String vmUserCoAddr = null;
        java.lang.String vmUserDistrict = null;
        java.lang.String vmUserProvince = null;
        java.lang.String vmUserProvinceVmUserDistrict = null;
        java.lang.String vmUserAvatar = null;
        java.lang.String vmUserDeputy = null;
        OnClickListenerImpl3 vmOnClickMainProduct = null;
        OnClickListenerImpl vmOnClickTelphone = null;
        OnClickListenerImpl4 vmOnClickQrcode = null;
        OnClickListenerImpl5 vmOnClickHearImage = null;
        OnClickListenerImpl1 vmOnClickCompanyAddress = null;
        OnClickListenerImpl2 vmOnClickAddress = null;

        // 0x7fbf is every bit up to 0x4000 except 0x40, so a pass caused only by the title skips
        // all model reads.
        if ((dirtyFlags & 0x7fbfL) != 0) {
                // Matches a full rebind, a new vm or a main_select_product change.
                if ((dirtyFlags & 0x4101L) != 0) {

                        if (vm != null) {
                            // read vm.main_select_product
                            vmMainSelectProduct = vm.main_select_product;
                        }
                        // Points slot 0 at the current field, or at null when vm is null, so that
                        // only the current vm's field reports into onChangeVmMainSelectProduct.
                        updateRegistration(0, vmMainSelectProduct);


                        if (vmMainSelectProduct != null) {
                            // read vm.main_select_product.get()
                            vmMainSelectProductGet = vmMainSelectProduct.get();
                        }
                }
                // Matches any bit that can change user or one of its data fields; user and data
                // are read once here and shared by the five inner blocks.
                if ((dirtyFlags & 0x7f0aL) != 0) {


                        if (vm != null) {
                            // read vm.user
                            vmUser = vm.user;
                        }
                        updateRegistration(1, vmUser);


                        if (vmUser != null) {
                            // read vm.user.data
                            vmUserData = vmUser.getData();
                        }
                        // Slot 3 follows the current data object, so replacing user.data, reported
                        // as property 171 and bit 0x8, re-registers the new object here.
                        updateRegistration(3, vmUserData);

                        // Mask 0x410a has no property-level bit, so name, company and deputy are
                        // re-read only on a full, vm, user or data change.
                        if ((dirtyFlags & 0x410aL) != 0) {

                            if (vmUserData != null) {
                                // read vm.user.data.name
                                vmUserName = vmUserData.getName();
                                // read vm.user.data.company
                                vmUserCompany = vmUserData.getCompany();
                                // read vm.user.data.deputy
                                vmUserDeputy = vmUserData.getDeputy();
                            }
                        }
                        // Province and district are joined with no separator: "Hubei" and "Wuhan"
                        // give "HubeiWuhan". Java turns a null part into the text null, so a null
                        // data object gives "nullnull".
                        if ((dirtyFlags & 0x590aL) != 0) {


                                if (vmUserData != null) {
                                    // read vm.user.data.district
                                    vmUserDistrict = vmUserData.getDistrict();
                                    // read vm.user.data.province
                                    vmUserProvince = vmUserData.getProvince();
                                }

                                // read vm.user.data.province + vm.user.data.district
                                vmUserProvinceVmUserDistrict = (vmUserProvince) + (vmUserDistrict);
                        }
                        // Bit 0x2000 from property 119 lands here, refreshing only the
                        // company-address text.
                        if ((dirtyFlags & 0x610aL) != 0) {


                                if (vmUserData != null) {
                                    // read vm.user.data.co_addr
                                    vmUserCoAddr = vmUserData.getCo_addr();
                                }
                        }
                        // Bit 0x200 from property 38 reaches only this block and the avatar load
                        // below.
                        if ((dirtyFlags & 0x430aL) != 0) {


                                if (vmUserData != null) {
                                    // read vm.user.data.avatar
                                    vmUserAvatar = vmUserData.getAvatar();
                                }
                        }
                        // Bit 0x400 from property 372 reaches only this block and tvPhone below.
                        if ((dirtyFlags & 0x450aL) != 0) {


                                if (vmUserData != null) {
                                    // read vm.user.data.mobile
                                    vmUserMobile = vmUserData.getMobile();
                                }
                        }
                }
                // The listener objects are created once, kept in fields and re-pointed with
                // setValue(vm) on each pass; with a null vm they stay null, so the rows get no
                // listener.
                if ((dirtyFlags & 0x4104L) != 0) {



                        if (vm != null) {
                            // read vm.personCenterInfoApiFinish
                            vmPersonCenterInfoApiFinish = vm.personCenterInfoApiFinish;
                            // read vm.onClickMainProduct(view)
                            vmOnClickMainProduct = (((mVmOnClickMainProductAndroidViewViewOnClickListener == null) ? (mVmOnClickMainProductAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnClickMainProductAndroidViewViewOnClickListener).setValue(vm));
                            // read vm.onClickHearImage(view)
                            vmOnClickHearImage = (((mVmOnClickHearImageAndroidViewViewOnClickListener == null) ? (mVmOnClickHearImageAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmOnClickHearImageAndroidViewViewOnClickListener).setValue(vm));
                        }
                        // Slot 2 follows this vm's flag; its flips set 0x4, which re-runs this
                        // block and the clickable state of two rows.
                        updateRegistration(2, vmPersonCenterInfoApiFinish);


                        if (vmPersonCenterInfoApiFinish != null) {
                            // read vm.personCenterInfoApiFinish.get()
                            vmPersonCenterInfoApiFinishGet = vmPersonCenterInfoApiFinish.get();
                        }
                }
                // The address, phone and QR-code rows share the userInfoApiFinish flag, so they
                // become clickable together.
                if ((dirtyFlags & 0x4110L) != 0) {



                        if (vm != null) {
                            // read vm.onClickTelphone(view)
                            vmOnClickTelphone = (((mVmOnClickTelphoneAndroidViewViewOnClickListener == null) ? (mVmOnClickTelphoneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickTelphoneAndroidViewViewOnClickListener).setValue(vm));
                            // read vm.userInfoApiFinish
                            vmUserInfoApiFinish = vm.userInfoApiFinish;
                            // read vm.onClickAddress(view)
                            vmOnClickAddress = (((mVmOnClickAddressAndroidViewViewOnClickListener == null) ? (mVmOnClickAddressAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnClickAddressAndroidViewViewOnClickListener).setValue(vm));
                            // read vm.OnClickQRcode(view)
                            vmOnClickQrcode = (((mVmOnClickQRcodeAndroidViewViewOnClickListener == null) ? (mVmOnClickQRcodeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnClickQRcodeAndroidViewViewOnClickListener).setValue(vm));
                        }
                        updateRegistration(4, vmUserInfoApiFinish);


                        if (vmUserInfoApiFinish != null) {
                            // read vm.userInfoApiFinish.get()
                            vmUserInfoApiFinishGet = vmUserInfoApiFinish.get();
                        }
                }
                // The company-address row is gated by its own flag, getCompanyAddrApiFinish.
                if ((dirtyFlags & 0x4120L) != 0) {



                        if (vm != null) {
                            // read vm.getCompanyAddrApiFinish
                            vmGetCompanyAddrApiFinish = vm.getCompanyAddrApiFinish;
                            // read vm.onClickCompanyAddress(view)
                            vmOnClickCompanyAddress = (((mVmOnClickCompanyAddressAndroidViewViewOnClickListener == null) ? (mVmOnClickCompanyAddressAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnClickCompanyAddressAndroidViewViewOnClickListener).setValue(vm));
                        }
                        updateRegistration(5, vmGetCompanyAddrApiFinish);


                        if (vmGetCompanyAddrApiFinish != null) {
                            // read vm.getCompanyAddrApiFinish.get()
                            vmGetCompanyAddrApiFinishGet = vmGetCompanyAddrApiFinish.get();
                        }
                }
                // Matches a full rebind, a new vm or a role_isbuuyer change.
                if ((dirtyFlags & 0x4180L) != 0) {



                        if (vm != null) {
                            // read vm.role_isbuuyer
                            vmRoleIsbuuyer = vm.role_isbuuyer;
                        }
                        updateRegistration(7, vmRoleIsbuuyer);
                        // read vm.role_isbuuyer.get()
                        vmRoleIsbuuyerGet = DynamicUtil.safeUnbox(vmRoleIsbuuyer != null ? vmRoleIsbuuyer.get() : null);
                    if((dirtyFlags & 0x4180L) != 0) {
                        if(vmRoleIsbuuyerGet) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read (vm.role_isbuuyer.get()) ? (View.GONE) : (View.VISIBLE)
                        vmRoleIsbuuyerViewGONEViewVISIBLE = ((vmRoleIsbuuyerGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read (vm.role_isbuuyer.get()) ? (View.VISIBLE) : (View.GONE)
                        vmRoleIsbuuyerViewVISIBLEViewGONE = ((vmRoleIsbuuyerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Passes the avatar value, possibly null, and the user_none drawable twice, along with
        // fixed true, 0.0f and null arguments, to ImageViewBinding.loadImage, which decides how
        // they are used.
        if ((dirtyFlags & 0x430aL) != 0) {

            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.jimagePersonIconHead, vmUserAvatar, getDrawableFromResource(jimagePersonIconHead, com.renvovik.finance.R.drawable.user_none), getDrawableFromResource(jimagePersonIconHead, com.renvovik.finance.R.drawable.user_none), true, 0.0f, (java.lang.String) null);
        }
        // Role true hides llSeller and viewDivider and shows rlProvide; false or null does the
        // reverse.
        if ((dirtyFlags & 0x4180L) != 0) {

                this.llSeller.setVisibility(vmRoleIsbuuyerViewGONEViewVISIBLE);
            this.viewDivider.setVisibility(vmRoleIsbuuyerViewGONEViewVISIBLE);
                this.rlProvide.setVisibility(vmRoleIsbuuyerViewVISIBLEViewGONE);
        }
        // The three-argument setOnClick attaches the listener and then sets clickable from the
        // flag, so these rows ignore taps until personCenterInfoApiFinish is true.
        if ((dirtyFlags & 0x4104L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setOnClick(this.rlHeadImage, vmOnClickHearImage, vmPersonCenterInfoApiFinishGet);
                android.databinding.adapters.ViewBindingAdapter.setOnClick(this.rlMainProduct, vmOnClickMainProduct, vmPersonCenterInfoApiFinishGet);
        }
        // Same gating for three rows, driven by userInfoApiFinish.
        if ((dirtyFlags & 0x4110L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setOnClick(this.rlAddress, vmOnClickAddress, vmUserInfoApiFinishGet);
                android.databinding.adapters.ViewBindingAdapter.setOnClick(this.rlNickTelphone, vmOnClickTelphone, vmUserInfoApiFinishGet);
                android.databinding.adapters.ViewBindingAdapter.setOnClick(this.rlQrcode, vmOnClickQrcode, vmUserInfoApiFinishGet);
        }
        // Same gating for the company-address row, driven by getCompanyAddrApiFinish.
        if ((dirtyFlags & 0x4120L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setOnClick(this.rlCompanyAdress, vmOnClickCompanyAddress, vmGetCompanyAddrApiFinishGet);
        }
        // Runs on bits 0x800 and 0x1000 as well as on data, user, vm and full changes, matching
        // the reads done under the same mask.
        if ((dirtyFlags & 0x590aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, vmUserProvinceVmUserDistrict);
        }
        // tvCompany and tvNickName both receive vmUserCompany; name and deputy go to tvCompanyName
        // and tvRepresentative.
        if ((dirtyFlags & 0x410aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, vmUserCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, vmUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, vmUserCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepresentative, vmUserDeputy);
        }
        // Watchers are installed only on a full rebind, once after construction and again after
        // any invalidateAll; they carry the inverse listeners that write edits into user.data.
        if ((dirtyFlags & 0x4000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCompany, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCompanyTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCompanyAdress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCompanyAdressTextAttrChanged);
        }
        // Writes co_addr into the same view whose edits the tvCompanyAdress inverse listener
        // writes back.
        if ((dirtyFlags & 0x610aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyAdress, vmUserCoAddr);
        }
        // A null vm or field leaves vmMainSelectProductGet null, which is what tvMainProduct
        // receives.
        if ((dirtyFlags & 0x4101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainProduct, vmMainSelectProductGet);
        }
        if ((dirtyFlags & 0x450aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, vmUserMobile);
        }
        // Runs the title's pending bindings after this binding's own views, on every pass.
        executeBindingsOn(iTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to; it is replaced on each rebind instead of
         * creating a new listener.
         */
        private com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM value;
        /**
         * Returns this for a non-null model and null otherwise, so the ternary in executeBindings
         * hands a view either a usable listener or none.
         */
        public OnClickListenerImpl setValue(com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is called only inside vm != null checks, so value is set before this
            // listener reaches a view; taps on rlNickTelphone go to onClickTelphone.
            this.value.onClickTelphone(arg0); 
        }
    }
    /**
     * Forwards taps on rlCompanyAdress to onClickCompanyAddress on the current view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM value;
        public OnClickListenerImpl1 setValue(com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCompanyAddress(arg0); 
        }
    }
    /**
     * Forwards taps on rlAddress to onClickAddress on the current view model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM value;
        public OnClickListenerImpl2 setValue(com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddress(arg0); 
        }
    }
    /**
     * Forwards taps on rlMainProduct to onClickMainProduct on the current view model.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM value;
        public OnClickListenerImpl3 setValue(com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMainProduct(arg0); 
        }
    }
    /**
     * Forwards taps on rlQrcode to OnClickQRcode on the current view model.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM value;
        public OnClickListenerImpl4 setValue(com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnClickQRcode(arg0); 
        }
    }
    /**
     * Forwards taps on rlHeadImage to onClickHearImage on the current view model.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM value;
        public OnClickListenerImpl5 setValue(com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickHearImage(arg0); 
        }
    }
    /**
     * Uses the default binding component and delegates to the four-argument form.
     */
    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_personal_info under the given parent and returns it
        // typed as this binding.
        return android.databinding.DataBindingUtil.<ActivityPersonalInfoBinding>inflate(inflater, com.renvovik.market.R.layout.activity_personal_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the root through bind, which checks
        // its tag.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_personal_info, null, false), bindingComponent);
    }
    public static ActivityPersonalInfoBinding bind(android.view.View view) {
        // Uses the default binding component and delegates to the two-argument bind.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of a matching layout carries this tag; any other tag, including null, throws a
        // RuntimeException that names the tag found.
        if (!"layout/activity_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalInfoBinding(bindingComponent, view);
    }
}
