/*
 * Binds the complete-person-info layout to a PerfectInfoVM. It holds the layout's views, copies
 * the view model's observable fields onto them, and writes three EditTexts back into the model. It
 * also routes clicks and text changes to view-model methods. A long of dirty bits records what
 * changed: one bit per watched field, plus bits for a new view model and for the first bind.
 * onFieldChange and setVm set bits, and executeBindings takes and clears them, then refreshes only
 * the views whose masks overlap. Every listener reads mVm when an event arrives, so replacing the
 * view model needs no re-wiring.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.AfterTextChanged;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.lru.PerfectInfoVM;

/**
 * Receives every click and after-text event through the two Listener interfaces. Each event
 * arrives with the integer source id given to its callback object in the constructor, and the two
 * _internalCallback methods switch on that id.
 */
public class ActivityCompletePersoninfoBinding extends ViewDataBinding implements OnClickListener.Listener, AfterTextChanged.Listener {
    /**
     * Describes 42 view slots in all. A slot index is a position in the array mapBindings hands to
     * the constructor, so these numbers must match the casts there.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(42);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Places the include_title layout inside the root (slot 0) at slot 26. The constructor
        // reads that slot back as an IncludeTitleBinding rather than a plain view.
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{26}, new int[]{com.renvovik.publiclib.R.layout.include_title});
        // Views that carry an id but no bound expression are found by id and given slots 27 to 41.
        // They become public fields, but executeBindings never updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.publiclib.R.id.rl_main_product, 27);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_hint_main_product, 28);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.ll_business_license, 29);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.v_business_license, 30);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.ll_tax_registration, 31);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.v_tax_registration, 32);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.ll_organization_code, 33);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.v_organization_code, 34);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.ll_ticket_opening_information, 35);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.v_ticket_opening_information, 36);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.rl_social_credit_code_certificate, 37);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.v_social_credit_code_certificate, 38);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.rl_social_credit_ticket_opening_information, 39);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.v_social_credit_ticket_opening_information, 40);
        sViewsWithIds.put(com.renvovik.market.R.id.wpa, 41);
    }

    /**
     * Public fields give the hosting screen direct access to views. Those filled from slots 1 to
     * 25 are also driven by executeBindings, while the id-only ones from slots 27 to 41 are left
     * alone by this class.
     */
    public final android.widget.Button btnCommit;
    public final android.widget.EditText dretCompanyAddr;
    public final android.widget.EditText dretCompanyTel;
    public final android.widget.EditText dretRepresentative;
    /**
     * Nested binding for the title bar. Its pending work is checked in hasPendingBindings,
     * invalidated together with this binding, and run at the end of every executeBindings pass.
     */
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivBusinessLicense;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivBusinessLicenseRemove;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivOrganizationCode;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivOrganizationCodeRemove;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivSocialCreditCodeCertificate;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivSocialCreditCodeCertificateRemove;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivSocialCreditTicketOpeningInformation;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivSocialCreditTicketOpeningInformationRemove;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivTaxRegistration;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivTaxRegistrationRemove;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivTicketOpeningInformation;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivTicketOpeningInformationRemove;
    public final android.widget.RelativeLayout llBusinessLicense;
    public final android.widget.RelativeLayout llOrganizationCode;
    public final android.widget.RelativeLayout llTaxRegistration;
    public final android.widget.RelativeLayout llTicketOpeningInformation;
    public final android.widget.RelativeLayout rlMainProduct;
    public final android.widget.RelativeLayout rlSocialCreditCodeCertificate;
    public final android.widget.RelativeLayout rlSocialCreditTicketOpeningInformation;
    public final android.widget.TextView tvHintMainProduct;
    public final android.widget.TextView tvMainProduct;
    public final android.widget.TextView tvSelectMainProduct;
    public final android.view.View vBusinessLicense;
    public final android.view.View vOrganizationCode;
    public final android.view.View vSocialCreditCodeCertificate;
    public final android.view.View vSocialCreditTicketOpeningInformation;
    public final android.view.View vTaxRegistration;
    public final android.view.View vTicketOpeningInformation;
    public final com.renvovik.commonlib.view.WheelPickArea wpa;
    /**
     * Bound views without an id, named after their slot numbers. mboundView3 shows vm.address;
     * mboundView10 and mboundView11 carry the onThreeCreditClick and onSocialCreditClick taps and
     * change style with creditType; mboundView12 and mboundView21 switch visibility on creditType.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.RelativeLayout mboundView12;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.RelativeLayout mboundView21;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    /**
     * Copies the EditText's current text into vm.companyAddr on every change, the reverse half of
     * the two-way binding wired in executeBindings. The set raises flag 0x80 through
     * onChangeVmCompanyAddr, so the next pass pushes the same value back through
     * TextViewBindingAdapter.setText.
     */
    private InverseBindingListener dretCompanyAddrandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.companyAddr.get()
            //         is vm.companyAddr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(dretCompanyAddr);
            // localize variables for thread safety
            // vm.companyAddr
            android.databinding.ObservableField<java.lang.String> vmCompanyAddr = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.companyAddr != null
            boolean vmCompanyAddrJavaLangObjectNull = false;
            // vm
            com.renvovik.publiclib.business.viewmodel.lru.PerfectInfoVM vm = mVm;

            // Both the model and its field must be non-null before the text is stored. Otherwise
            // the typed text is dropped without an error, and the view keeps what the user typed.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // The field is read from the model at event time, so a model swapped in by setVm
                // receives the text without this listener being replaced.
                vmCompanyAddr = vm.companyAddr;

                vmCompanyAddrJavaLangObjectNull = (vmCompanyAddr) != (null);
                if (vmCompanyAddrJavaLangObjectNull) {

                    vmCompanyAddr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the company-address listener, aimed at vm.companyTel. Storing the value
     * raises flag 0x1.
     */
    private InverseBindingListener dretCompanyTelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.companyTel.get()
            //         is vm.companyTel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(dretCompanyTel);
            // localize variables for thread safety
            // vm.companyTel != null
            boolean vmCompanyTelJavaLangObjectNull = false;
            // vm.companyTel
            android.databinding.ObservableField<java.lang.String> vmCompanyTel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.renvovik.publiclib.business.viewmodel.lru.PerfectInfoVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCompanyTel = vm.companyTel;

                vmCompanyTelJavaLangObjectNull = (vmCompanyTel) != (null);
                if (vmCompanyTelJavaLangObjectNull) {

                    vmCompanyTel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for vm.representative. Storing the value raises flag 0x200, which refreshes
     * dretRepresentative's text on the next pass.
     */
    private InverseBindingListener dretRepresentativeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.representative.get()
            //         is vm.representative.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(dretRepresentative);
            // localize variables for thread safety
            // vm.representative != null
            boolean vmRepresentativeJavaLangObjectNull = false;
            // vm
            com.renvovik.publiclib.business.viewmodel.lru.PerfectInfoVM vm = mVm;
            // vm.representative
            android.databinding.ObservableField<java.lang.String> vmRepresentative = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmRepresentative = vm.representative;

                vmRepresentativeJavaLangObjectNull = (vmRepresentative) != (null);
                if (vmRepresentativeJavaLangObjectNull) {

                    vmRepresentative.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports work even before the
     * constructor's invalidateAll replaces it with 0x1000. After construction every read and write
     * of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The current view model, which may be null. With a null model the bindings fall back to null
     * text, false booleans and creditType 0, and every callback and inverse listener does nothing.
     */
    private PerfectInfoVM mVm;
    /**
     * Each callback wraps this binding and a source id; mCallbackN carries id N minus 128, so
     * mCallback140 carries 12 and mCallback129 carries 1. That id is the only thing the dispatch
     * methods use to tell views apart.
     */
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback141;
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback132;
    private final TextViewBindingAdapter.AfterTextChanged mCallback133;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback130;
    private final TextViewBindingAdapter.AfterTextChanged mCallback131;
    private final android.view.View.OnClickListener mCallback143;
    private final android.view.View.OnClickListener mCallback148;
    private final TextViewBindingAdapter.AfterTextChanged mCallback136;
    private final TextViewBindingAdapter.AfterTextChanged mCallback137;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback146;
    private final TextViewBindingAdapter.AfterTextChanged mCallback134;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback139;

    /**
     * Fills the view fields from the slot array, builds the callback objects, then calls
     * invalidateAll so the first executeBindings performs a full pass that also attaches the
     * listeners.
     */
    public ActivityCompletePersoninfoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 11 is the number of observable slots. It matches localFieldId 0 to 10 in onFieldChange
        // and the first argument of every updateRegistration call in executeBindings.
        super(bindingComponent, root, 11);
        // Walks the inflated tree once and returns the 42 views indexed by slot, with the
        // include's binding object at slot 26.
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.btnCommit = ((android.widget.Button) bindings[1]);
        // Each bound view's tag, which mapBindings used to find it, is cleared once the view has
        // its slot. The id-only views further down keep their tags.
        this.btnCommit.setTag(null);
        this.dretCompanyAddr = ((android.widget.EditText) bindings[5]);
        this.dretCompanyAddr.setTag(null);
        this.dretCompanyTel = ((android.widget.EditText) bindings[6]);
        this.dretCompanyTel.setTag(null);
        this.dretRepresentative = ((android.widget.EditText) bindings[9]);
        this.dretRepresentative.setTag(null);
        // Slot 26 holds a binding object rather than a View, which is why this cast targets
        // IncludeTitleBinding.
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[26];
        setContainedBinding(this.includeTitle);
        this.ivBusinessLicense = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[13]);
        this.ivBusinessLicense.setTag(null);
        this.ivBusinessLicenseRemove = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[14]);
        this.ivBusinessLicenseRemove.setTag(null);
        this.ivOrganizationCode = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[17]);
        this.ivOrganizationCode.setTag(null);
        this.ivOrganizationCodeRemove = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[18]);
        this.ivOrganizationCodeRemove.setTag(null);
        this.ivSocialCreditCodeCertificate = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[22]);
        this.ivSocialCreditCodeCertificate.setTag(null);
        this.ivSocialCreditCodeCertificateRemove = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[23]);
        this.ivSocialCreditCodeCertificateRemove.setTag(null);
        this.ivSocialCreditTicketOpeningInformation = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[24]);
        this.ivSocialCreditTicketOpeningInformation.setTag(null);
        this.ivSocialCreditTicketOpeningInformationRemove = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[25]);
        this.ivSocialCreditTicketOpeningInformationRemove.setTag(null);
        this.ivTaxRegistration = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[15]);
        this.ivTaxRegistration.setTag(null);
        this.ivTaxRegistrationRemove = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[16]);
        this.ivTaxRegistrationRemove.setTag(null);
        this.ivTicketOpeningInformation = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[19]);
        this.ivTicketOpeningInformation.setTag(null);
        this.ivTicketOpeningInformationRemove = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[20]);
        this.ivTicketOpeningInformationRemove.setTag(null);
        // Id-only views are cast straight from their slots and never have their tags cleared,
        // since mapBindings found them by id.
        this.llBusinessLicense = ((android.widget.RelativeLayout) bindings[29]);
        this.llOrganizationCode = ((android.widget.RelativeLayout) bindings[33]);
        this.llTaxRegistration = ((android.widget.RelativeLayout) bindings[31]);
        this.llTicketOpeningInformation = ((android.widget.RelativeLayout) bindings[35]);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView10 = ((android.widget.TextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((android.widget.TextView) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((android.widget.RelativeLayout) bindings[12]);
        this.mboundView12.setTag(null);
        this.mboundView2 = ((android.widget.LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView21 = ((android.widget.RelativeLayout) bindings[21]);
        this.mboundView21.setTag(null);
        this.mboundView3 = ((android.widget.TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((android.widget.TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.rlMainProduct = ((android.widget.RelativeLayout) bindings[27]);
        this.rlSocialCreditCodeCertificate = ((android.widget.RelativeLayout) bindings[37]);
        this.rlSocialCreditTicketOpeningInformation = ((android.widget.RelativeLayout) bindings[39]);
        this.tvHintMainProduct = ((android.widget.TextView) bindings[28]);
        this.tvMainProduct = ((android.widget.TextView) bindings[8]);
        this.tvMainProduct.setTag(null);
        this.tvSelectMainProduct = ((android.widget.TextView) bindings[7]);
        this.tvSelectMainProduct.setTag(null);
        this.vBusinessLicense = ((android.view.View) bindings[30]);
        this.vOrganizationCode = ((android.view.View) bindings[34]);
        this.vSocialCreditCodeCertificate = ((android.view.View) bindings[38]);
        this.vSocialCreditTicketOpeningInformation = ((android.view.View) bindings[40]);
        this.vTaxRegistration = ((android.view.View) bindings[32]);
        this.vTicketOpeningInformation = ((android.view.View) bindings[36]);
        this.wpa = ((com.renvovik.commonlib.view.WheelPickArea) bindings[41]);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback140 = new android.databinding.generated.callback.OnClickListener(this, 12);
        // Even ids 12 to 22 belong to the six certificate images and odd ids 13 to 23 to their
        // remove icons. Id 1 is the submit button, 2 and 4 the views calling onLocationClick, 7
        // tvMainProduct, and 10 and 11 the two credit views. The after-text ids are 3, 5, 6, 8 and
        // 9.
        mCallback141 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback150 = new android.databinding.generated.callback.OnClickListener(this, 22);
        mCallback151 = new android.databinding.generated.callback.OnClickListener(this, 23);
        mCallback144 = new android.databinding.generated.callback.OnClickListener(this, 16);
        mCallback132 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback133 = new android.databinding.generated.callback.AfterTextChanged(this, 5);
        mCallback145 = new android.databinding.generated.callback.OnClickListener(this, 17);
        mCallback142 = new android.databinding.generated.callback.OnClickListener(this, 14);
        mCallback130 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback131 = new android.databinding.generated.callback.AfterTextChanged(this, 3);
        mCallback143 = new android.databinding.generated.callback.OnClickListener(this, 15);
        mCallback148 = new android.databinding.generated.callback.OnClickListener(this, 20);
        mCallback136 = new android.databinding.generated.callback.AfterTextChanged(this, 8);
        mCallback137 = new android.databinding.generated.callback.AfterTextChanged(this, 9);
        mCallback149 = new android.databinding.generated.callback.OnClickListener(this, 21);
        mCallback146 = new android.databinding.generated.callback.OnClickListener(this, 18);
        mCallback134 = new android.databinding.generated.callback.AfterTextChanged(this, 6);
        mCallback135 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback147 = new android.databinding.generated.callback.OnClickListener(this, 19);
        mCallback129 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback138 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback139 = new android.databinding.generated.callback.OnClickListener(this, 11);
        // Schedules the first full binding pass, which reads every field and wires all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x1000 alone is enough because every field mask tested in
            // executeBindings includes it, so each block runs, including the one-time listener
            // setup that only this bit reaches.
            mDirtyFlags = 0x1000L;
        }
        // The nested title binding is invalidated as well, so a full rebind reaches it.
        includeTitle.invalidateAll();
        // Only schedules executeBindings; no view is touched on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or the title binding has pending work of its
        // own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the nested binding guards its own flags.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Generic by-id setter. Only id 656 is accepted, routed to setVm; any other id leaves
        // everything unchanged and returns false, so the caller can tell the variable was not
        // handled.
        switch (variableId) {
            case 656:
                setVm((com.renvovik.publiclib.business.viewmodel.lru.PerfectInfoVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(PerfectInfoVM vm) {
        // Stores the model first, then raises 0x800 under the lock. Because 0x800 is in every
        // field mask, the next pass re-reads every field of the new model and moves each slot's
        // registration onto it.
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts for the
        // model.
        notifyPropertyChanged(656);
        // Schedules a pass instead of running it, so several changes before the next frame share
        // one executeBindings.
        super.requestRebind();
    }

    /**
     * Returns whatever was last passed to setVm, possibly null.
     */
    public PerfectInfoVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable reports a change. localFieldId is the slot given to
        // updateRegistration (0 for vm.companyTel up to 10 for vm.creditType), and returning true
        // asks for a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmCompanyTel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmMainProduct((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmIsCompleteBtnClickable((android.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmSocialCreditFilePath((android.databinding.ObservableArrayList<String>) object, fieldId);
            case 5:
                // Slot 5 is the title binding. Its bit 0x20 appears in no mask inside
                // executeBindings, so it only marks this binding pending while the nested pass
                // does the work.
                return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 6:
                return onChangeVmEditAble((android.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeVmCompanyAddr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeVmThreeCreditFilePath((android.databinding.ObservableArrayList<String>) object, fieldId);
            case 9:
                return onChangeVmRepresentative((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeVmCreditType((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the id these observables arrive with when
     * their value or contents change, and ORs in its slot's bit. Any other fieldId is ignored and
     * returns false, so no rebind is requested.
     */
    private boolean onChangeVmCompanyTel(android.databinding.ObservableField<java.lang.String> VmCompanyTel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * vm.address sets bit 0x2, which drives only mboundView3's text.
     */
    private boolean onChangeVmAddress(android.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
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

    /**
     * vm.mainProduct sets bit 0x4, which drives only tvMainProduct's text.
     */
    private boolean onChangeVmMainProduct(android.databinding.ObservableField<java.lang.String> VmMainProduct, int fieldId) {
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

    /**
     * Bit 0x8 feeds only btnCommit's enabled state; the button's visibility depends on editAble
     * instead.
     */
    private boolean onChangeVmIsCompleteBtnClickable(android.databinding.ObservableBoolean VmIsCompleteBtnClickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Any change to the social-credit list arrives here as bit 0x10. It re-reads list entries 0
     * and 1, reloads both social-credit images and recomputes their remove icons.
     */
    private boolean onChangeVmSocialCreditFilePath(android.databinding.ObservableArrayList<String> VmSocialCreditFilePath, int fieldId) {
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

    private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * editAble's bit 0x40 reaches the most blocks: submit-button and picker visibility, EditText
     * enabling, clickability of two views, and every remove icon.
     */
    private boolean onChangeVmEditAble(android.databinding.ObservableBoolean VmEditAble, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes only dretCompanyAddr's text. It is also raised by that EditText's own
     * inverse listener.
     */
    private boolean onChangeVmCompanyAddr(android.databinding.ObservableField<java.lang.String> VmCompanyAddr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 re-reads entries 0 to 3 of the three-credit list, reloads four images and
     * recomputes their remove icons.
     */
    private boolean onChangeVmThreeCreditFilePath(android.databinding.ObservableArrayList<String> VmThreeCreditFilePath, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes only dretRepresentative's text.
     */
    private boolean onChangeVmRepresentative(android.databinding.ObservableField<java.lang.String> VmRepresentative, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 re-runs only the credit-type styling and visibility block.
     */
    private boolean onChangeVmCreditType(android.databinding.ObservableInt VmCreditType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits in one locked step. A change arriving while this pass
        // runs sets a fresh bit and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false or 0. A block whose mask misses the dirty bits leaves them
        // unset, but the matching apply blocks below are skipped too, so those defaults are never
        // written to views.
        ObservableField<String> vmCompanyTel = null;
        // The model is read once without the lock. A setVm during the pass raises 0x800 again and
        // is handled by the following pass.
        PerfectInfoVM vm = mVm;
        String vmMainProductGet = null;
        ObservableBoolean vmEditAble = null;
        String vmAddressGet = null;
        boolean vmIsCompleteBtnClickableGet = false;
        String vmThreeCreditFilePath3 = null;
        String vmCompanyTelGet = null;
        boolean vmThreeCreditFilePath3Empty = false;
        Drawable mboundView11Background = null;
        String vmSocialCreditFilePath0 = null;
        String vmSocialCreditFilePath1 = null;
        int mboundView11TextColor = 0;
        Drawable mboundView10Background = null;
        int btnCommitVisibility = 0;
        boolean vmSocialCreditFilePath0Empty = false;
        int mboundView10TextColor = 0;
        String vmThreeCreditFilePath2 = null;
        boolean vmSocialCreditFilePath1Empty = false;
        int mboundView21Visibility = 0;
        boolean vmThreeCreditFilePath2Empty = false;
        String vmRepresentativeGet = null;
        String vmThreeCreditFilePath1 = null;
        int mboundView12Visibility = 0;
        int tvSelectMainProductVisibility = 0;
        boolean vmThreeCreditFilePath1Empty = false;
        String vmThreeCreditFilePath0 = null;
        boolean vmThreeCreditFilePath0Empty = false;
        String vmCompanyAddrGet = null;
        boolean vmEditAbleGet = false;

        // 0x1fdf covers bits 0 to 12 except 0x20, so a title-only change skips every read block
        // and goes straight to the nested pass at the end.
        if ((dirtyFlags & 0x1fdfL) != 0) {

            // Each read mask is its field bit plus 0x800 (new model) and 0x1000 (full pass). For
            // example, 0x1801 runs for a companyTel change, a model swap or the first bind.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read vm.companyTel
                if (vm != null) {
                    vmCompanyTel = vm.companyTel;
                }
                // Called even when the field is null, so a slot whose field is missing on a new
                // model stops following the old model's field.
                updateRegistration(0, vmCompanyTel);
                // read vm.companyTel.get()
                if (vmCompanyTel != null) {
                    vmCompanyTelGet = vmCompanyTel.get();
                }
            }
            // Same pattern for vm.address. A null model yields a null field, and the text later
            // set on mboundView3 is null.
            if ((dirtyFlags & 0x1802L) != 0) {
                // read vm.address
                ObservableField<String> vmAddress = vm != null ? vm.address : null;
                updateRegistration(1, vmAddress);
                // read vm.address.get()
                if (vmAddress != null) {
                    vmAddressGet = vmAddress.get();
                }
            }
            // vm.mainProduct is read for tvMainProduct's text under mask 0x1804.
            if ((dirtyFlags & 0x1804L) != 0) {
                // read vm.mainProduct
                ObservableField<String> vmMainProduct = vm != null ? vm.mainProduct : null;
                updateRegistration(2, vmMainProduct);
                // read vm.mainProduct.get()
                if (vmMainProduct != null) {
                    vmMainProductGet = vmMainProduct.get();
                }
            }
            // A null model or field leaves the button disabled, because the boolean default stays
            // false.
            if ((dirtyFlags & 0x1808L) != 0) {
                // read vm.isCompleteBtnClickable
                ObservableBoolean vmIsCompleteBtnClickable = vm != null ? vm.isCompleteBtnClickable : null;
                updateRegistration(3, vmIsCompleteBtnClickable);
                // read vm.isCompleteBtnClickable.get()
                if (vmIsCompleteBtnClickable != null) {
                    vmIsCompleteBtnClickableGet = vmIsCompleteBtnClickable.get();
                }
            }
            // Also runs on editAble (0x40), because the remove-icon visibility computed further
            // down combines these entries with editAble.
            if ((dirtyFlags & 0x1850L) != 0) {
                // read vm.socialCreditFilePath
                ObservableArrayList<String> vmSocialCreditFilePath = vm != null ? vm.socialCreditFilePath : null;
                updateRegistration(4, vmSocialCreditFilePath);
                if (vmSocialCreditFilePath != null) {
                    // getFromList returns null for an index past the list end. A list of size 1
                    // therefore leaves entry 1 null, which the emptiness test treats as empty.
                    vmSocialCreditFilePath1 = getFromList(vmSocialCreditFilePath, 1);
                    vmSocialCreditFilePath0 = getFromList(vmSocialCreditFilePath, 0);
                }
                // A null entry and an empty string are treated alike, as "no image".
                vmSocialCreditFilePath1Empty = TextUtils.isEmpty(vmSocialCreditFilePath1);
                vmSocialCreditFilePath0Empty = TextUtils.isEmpty(vmSocialCreditFilePath0);
                if ((dirtyFlags & 0x1850L) != 0) {
                    // Bits from 0x2000 upward exist only in this local copy. They record which way
                    // each emptiness test went, so the later editAble read can tell whether any
                    // path is non-empty.
                    if (vmSocialCreditFilePath1Empty) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x1850L) != 0) {
                    if (vmSocialCreditFilePath0Empty) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // The null fallback makes a missing model or field read as not editable.
            if ((dirtyFlags & 0x1840L) != 0) {
                // read vm.editAble
                vmEditAble = vm != null ? vm.editAble : null;
                updateRegistration(6, vmEditAble);
                // read vm.editAble.get()
                vmEditAbleGet = vmEditAble != null ? vmEditAble.get() : false;
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (vmEditAbleGet) {
                        dirtyFlags |= 0x10000L | 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x8000000000L;
                    }
                }
                // When not editable, the submit button is removed from layout (GONE), but
                // mboundView4 and tvSelectMainProduct keep their space (INVISIBLE), so the views
                // around them do not move.
                btnCommitVisibility = vmEditAbleGet ? View.VISIBLE : View.GONE;
                tvSelectMainProductVisibility = vmEditAbleGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // read vm.companyAddr
                ObservableField<String> vmCompanyAddr = vm != null ? vm.companyAddr : null;
                updateRegistration(7, vmCompanyAddr);
                // read vm.companyAddr.get()
                if (vmCompanyAddr != null) {
                    vmCompanyAddrGet = vmCompanyAddr.get();
                }
            }
            // 0x1940 pairs the three-credit list with editAble for the same reason as the
            // social-credit block.
            if ((dirtyFlags & 0x1940L) != 0) {
                // read vm.threeCreditFilePath
                ObservableArrayList<String> vmThreeCreditFilePath = vm != null ? vm.threeCreditFilePath : null;
                updateRegistration(8, vmThreeCreditFilePath);
                if (vmThreeCreditFilePath != null) {
                    // Entry 0 feeds ivBusinessLicense, 1 ivTaxRegistration, 2 ivOrganizationCode
                    // and 3 ivTicketOpeningInformation, and each entry also decides its own remove
                    // icon.
                    vmThreeCreditFilePath1 = getFromList(vmThreeCreditFilePath, 1);
                    vmThreeCreditFilePath2 = getFromList(vmThreeCreditFilePath, 2);
                    vmThreeCreditFilePath0 = getFromList(vmThreeCreditFilePath, 0);
                    vmThreeCreditFilePath3 = getFromList(vmThreeCreditFilePath, 3);
                }
                vmThreeCreditFilePath1Empty = TextUtils.isEmpty(vmThreeCreditFilePath1);
                vmThreeCreditFilePath2Empty = TextUtils.isEmpty(vmThreeCreditFilePath2);
                vmThreeCreditFilePath0Empty = TextUtils.isEmpty(vmThreeCreditFilePath0);
                vmThreeCreditFilePath3Empty = TextUtils.isEmpty(vmThreeCreditFilePath3);
                if ((dirtyFlags & 0x1940L) != 0) {
                    if (vmThreeCreditFilePath1Empty) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1940L) != 0) {
                    if (vmThreeCreditFilePath2Empty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1940L) != 0) {
                    if (vmThreeCreditFilePath0Empty) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x1940L) != 0) {
                    if (vmThreeCreditFilePath3Empty) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // vm.representative is read for dretRepresentative's text under mask 0x1a00.
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read vm.representative
                ObservableField<String> vmRepresentative = vm != null ? vm.representative : null;
                updateRegistration(9, vmRepresentative);
                // read vm.representative.get()
                if (vmRepresentative != null) {
                    vmRepresentativeGet = vmRepresentative.get();
                }
            }
            // creditType is reduced to a single test against 0, and every style choice below
            // branches on it.
            if ((dirtyFlags & 0x1c00L) != 0) {
                // read vm.creditType
                ObservableInt vmCreditType = vm != null ? vm.creditType : null;
                updateRegistration(10, vmCreditType);
                // read (vm.creditType.get()) == (0)
                boolean vmCreditTypeEq0 = (vmCreditType != null ? vmCreditType.get() : 0) == 0;
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (vmCreditTypeEq0) {
                        dirtyFlags |= 0x40000L | 0x400000L | 0x40000000L | 0x100000000L | 0x1000000000L | 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x200000L | 0x20000000L | 0x80000000L | 0x800000000L | 0x80000000000L;
                    }
                }
                // Example: creditType 1 gives false here, so mboundView12 becomes GONE and
                // mboundView21 VISIBLE. mboundView10 then gets the hint-gray shape with black
                // text, and mboundView11 the orange shape with orange text. A value of 0 swaps
                // every one of these.
                mboundView12Visibility = vmCreditTypeEq0 ? View.VISIBLE : View.GONE;
                mboundView11TextColor = vmCreditTypeEq0
                        ? getColorFromResource(mboundView11, com.renvovik.gallery.R.color.text_black)
                        : getColorFromResource(mboundView11, com.renvovik.finance.R.color.text_orange);
                mboundView10Background = vmCreditTypeEq0
                        ? getDrawableFromResource(mboundView10, com.renvovik.finance.R.drawable.shape_solid_orange_nostroke)
                        : getDrawableFromResource(mboundView10, com.renvovik.finance.R.drawable.shape_solid_hintgray_nostroke);
                mboundView10TextColor = vmCreditTypeEq0
                        ? getColorFromResource(mboundView10, com.renvovik.finance.R.color.text_orange)
                        : getColorFromResource(mboundView10, com.renvovik.gallery.R.color.text_black);
                mboundView11Background = vmCreditTypeEq0
                        ? getDrawableFromResource(mboundView11, com.renvovik.finance.R.drawable.shape_solid_hintgray_nostroke)
                        : getDrawableFromResource(mboundView11, com.renvovik.finance.R.drawable.shape_solid_orange_nostroke);
                mboundView21Visibility = vmCreditTypeEq0 ? View.GONE : View.VISIBLE;
            }
        }
        // vm.editAble is read here too when any certificate path is set
        boolean vmEditAbleNot = false;
        // The mask is the six "entry not empty" branch bits: 0x2000, 0x2000000, 0x8000000,
        // 0x200000000, 0x20000000000 and 0x8000000000000. When every entry is empty the remove
        // icons are hidden anyway, so editAble need not be read and vmEditAbleNot stays false.
        if ((dirtyFlags & 0x802020a002000L) != 0) {
            // read vm.editAble
            vmEditAble = vm != null ? vm.editAble : null;
            // Slot 6 is registered again here, since this path can run when the earlier editAble
            // block did not.
            updateRegistration(6, vmEditAble);
            // read vm.editAble.get()
            if (vmEditAble != null) {
                vmEditAbleGet = vmEditAble.get();
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (vmEditAbleGet) {
                    dirtyFlags |= 0x10000L | 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x8000000000L;
                }
            }
            // vmEditAbleNot is the second operand of every remove-icon test below.
            vmEditAbleNot = !vmEditAbleGet;
        }
        int ivOrganizationCodeRemoveVisibility = 0;
        int ivTicketOpeningInformationRemoveVisibility = 0;
        int ivTaxRegistrationRemoveVisibility = 0;
        int ivBusinessLicenseRemoveVisibility = 0;
        // Example: if entry 0 holds a path and editAble is true, hideBusinessLicenseRemove is
        // false and that remove icon is VISIBLE. An empty entry, or editAble false, makes it
        // INVISIBLE.
        if ((dirtyFlags & 0x1940L) != 0) {
            boolean hideOrganizationCodeRemove = vmThreeCreditFilePath2Empty || vmEditAbleNot;
            boolean hideTaxRegistrationRemove = vmThreeCreditFilePath1Empty || vmEditAbleNot;
            boolean hideTicketOpeningInformationRemove = vmThreeCreditFilePath3Empty || vmEditAbleNot;
            boolean hideBusinessLicenseRemove = vmThreeCreditFilePath0Empty || vmEditAbleNot;
            if ((dirtyFlags & 0x1940L) != 0) {
                if (hideOrganizationCodeRemove) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x1940L) != 0) {
                if (hideTaxRegistrationRemove) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x1940L) != 0) {
                if (hideTicketOpeningInformationRemove) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x1940L) != 0) {
                if (hideBusinessLicenseRemove) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // INVISIBLE rather than GONE keeps each icon's space, so the image beside it does not
            // shift when the icon hides.
            ivOrganizationCodeRemoveVisibility = hideOrganizationCodeRemove ? View.INVISIBLE : View.VISIBLE;
            ivTicketOpeningInformationRemoveVisibility = hideTicketOpeningInformationRemove ? View.INVISIBLE : View.VISIBLE;
            ivTaxRegistrationRemoveVisibility = hideTaxRegistrationRemove ? View.INVISIBLE : View.VISIBLE;
            ivBusinessLicenseRemoveVisibility = hideBusinessLicenseRemove ? View.INVISIBLE : View.VISIBLE;
        }
        int ivSocialCreditCodeCertificateRemoveVisibility = 0;
        int ivSocialCreditTicketOpeningInformationRemoveVisibility = 0;
        // The same rule applies to the two social-credit remove icons, using entries 0 and 1 of
        // that list.
        if ((dirtyFlags & 0x1850L) != 0) {
            boolean hideSocialCreditTicketOpeningInformationRemove = vmSocialCreditFilePath1Empty || vmEditAbleNot;
            boolean hideSocialCreditCodeCertificateRemove = vmSocialCreditFilePath0Empty || vmEditAbleNot;
            if ((dirtyFlags & 0x1850L) != 0) {
                if (hideSocialCreditTicketOpeningInformationRemove) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x1850L) != 0) {
                if (hideSocialCreditCodeCertificateRemove) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            ivSocialCreditCodeCertificateRemoveVisibility = hideSocialCreditCodeCertificateRemove ? View.INVISIBLE : View.VISIBLE;
            ivSocialCreditTicketOpeningInformationRemoveVisibility = hideSocialCreditTicketOpeningInformationRemove ? View.INVISIBLE : View.VISIBLE;
        }
        // Only invalidateAll sets 0x1000, so listeners and text watchers are attached once. Later
        // setVm calls need none, because each callback reads mVm at event time.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.btnCommit.setOnClickListener(mCallback129);
            // Each EditText gets an after-text callback to vm.afterTextChange plus its inverse
            // listener, which copies the text into the matching model field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretCompanyAddr, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback133, dretCompanyAddrandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretCompanyTel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback134, dretCompanyTelandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretRepresentative, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback137, dretRepresentativeandroidTextAttrChanged);
            this.ivBusinessLicense.setOnClickListener(mCallback140);
            this.ivBusinessLicenseRemove.setOnClickListener(mCallback141);
            this.ivOrganizationCode.setOnClickListener(mCallback144);
            this.ivOrganizationCodeRemove.setOnClickListener(mCallback145);
            this.ivSocialCreditCodeCertificate.setOnClickListener(mCallback148);
            this.ivSocialCreditCodeCertificateRemove.setOnClickListener(mCallback149);
            this.ivSocialCreditTicketOpeningInformation.setOnClickListener(mCallback150);
            this.ivSocialCreditTicketOpeningInformationRemove.setOnClickListener(mCallback151);
            this.ivTaxRegistration.setOnClickListener(mCallback142);
            this.ivTaxRegistrationRemove.setOnClickListener(mCallback143);
            this.ivTicketOpeningInformation.setOnClickListener(mCallback146);
            this.ivTicketOpeningInformationRemove.setOnClickListener(mCallback147);
            // mboundView10 carries source id 10 (onThreeCreditClick) and mboundView11 carries id
            // 11 (onSocialCreditClick).
            this.mboundView10.setOnClickListener(mCallback138);
            this.mboundView11.setOnClickListener(mCallback139);
            // mboundView3 and tvMainProduct get after-text callbacks but no inverse listener.
            // Their text only flows from the model, yet a change pushed from vm.address or
            // vm.mainProduct still reaches vm.afterTextChange through this watcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback131, (android.databinding.InverseBindingListener)null);
            this.mboundView4.setOnClickListener(mCallback132);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMainProduct, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback136, (android.databinding.InverseBindingListener)null);
        }
        // The button's enabled state follows isCompleteBtnClickable, separately from its
        // visibility.
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            this.btnCommit.setEnabled(vmIsCompleteBtnClickableGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            this.btnCommit.setVisibility(btnCommitVisibility);
            // When not editable, the three EditTexts are disabled, so no user typing reaches their
            // inverse listeners.
            this.dretCompanyAddr.setEnabled(vmEditAbleGet);
            this.dretCompanyTel.setEnabled(vmEditAbleGet);
            this.dretRepresentative.setEnabled(vmEditAbleGet);
            // setOnClick both installs the listener and sets clickability from editAble, so
            // mboundView3 and tvMainProduct keep their listeners but ignore taps when not
            // editable.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback130, vmEditAbleGet);
            this.mboundView4.setVisibility(tvSelectMainProductVisibility);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvMainProduct, mCallback135, vmEditAbleGet);
            this.tvSelectMainProduct.setVisibility(tvSelectMainProductVisibility);
        }
        // Pushes model text into the EditText. A write made by the inverse listener comes back
        // through here on the next pass.
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.dretCompanyAddr, vmCompanyAddrGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.dretCompanyTel, vmCompanyTelGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.dretRepresentative, vmRepresentativeGet);
        }
        // Images reload only on list, model or full-pass changes (0x1900), not on editAble, so
        // toggling edit mode does not reload them. The same certificate_photo drawable is passed
        // in both drawable positions.
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            ImageViewBinding.loadImage(this.ivBusinessLicense, vmThreeCreditFilePath0,
                    getDrawableFromResource(ivBusinessLicense, R.drawable.certificate_photo),
                    getDrawableFromResource(ivBusinessLicense, R.drawable.certificate_photo), false, 0.0F,
                    (String) null);
            ImageViewBinding.loadImage(this.ivOrganizationCode, vmThreeCreditFilePath2,
                    getDrawableFromResource(ivOrganizationCode, R.drawable.certificate_photo),
                    getDrawableFromResource(ivOrganizationCode, R.drawable.certificate_photo), false, 0.0F,
                    (String) null);
            ImageViewBinding.loadImage(this.ivTaxRegistration, vmThreeCreditFilePath1,
                    getDrawableFromResource(ivTaxRegistration, R.drawable.certificate_photo),
                    getDrawableFromResource(ivTaxRegistration, R.drawable.certificate_photo), false, 0.0F,
                    (String) null);
            ImageViewBinding.loadImage(this.ivTicketOpeningInformation, vmThreeCreditFilePath3,
                    getDrawableFromResource(ivTicketOpeningInformation, R.drawable.certificate_photo),
                    getDrawableFromResource(ivTicketOpeningInformation, R.drawable.certificate_photo), false, 0.0F,
                    (String) null);
        }
        // Remove-icon visibility refreshes on list or editAble changes, using the values worked
        // out above.
        if ((dirtyFlags & 0x1940L) != 0) {
            // api target 1

            this.ivBusinessLicenseRemove.setVisibility(ivBusinessLicenseRemoveVisibility);
            this.ivOrganizationCodeRemove.setVisibility(ivOrganizationCodeRemoveVisibility);
            this.ivTaxRegistrationRemove.setVisibility(ivTaxRegistrationRemoveVisibility);
            this.ivTicketOpeningInformationRemove.setVisibility(ivTicketOpeningInformationRemoveVisibility);
        }
        // The social-credit images use 0x1810, which is the list bit without editAble, for the
        // same reason as the other four images.
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            ImageViewBinding.loadImage(this.ivSocialCreditCodeCertificate, vmSocialCreditFilePath0,
                    getDrawableFromResource(ivSocialCreditCodeCertificate, R.drawable.certificate_photo),
                    getDrawableFromResource(ivSocialCreditCodeCertificate, R.drawable.certificate_photo), false, 0.0F,
                    (String) null);
            ImageViewBinding.loadImage(this.ivSocialCreditTicketOpeningInformation, vmSocialCreditFilePath1,
                    getDrawableFromResource(ivSocialCreditTicketOpeningInformation, R.drawable.certificate_photo),
                    getDrawableFromResource(ivSocialCreditTicketOpeningInformation, R.drawable.certificate_photo),
                    false, 0.0F, (String) null);
        }
        // The social-credit remove icons refresh on list or editAble changes.
        if ((dirtyFlags & 0x1850L) != 0) {
            // api target 1

            this.ivSocialCreditCodeCertificateRemove.setVisibility(ivSocialCreditCodeCertificateRemoveVisibility);
            this.ivSocialCreditTicketOpeningInformationRemove.setVisibility(ivSocialCreditTicketOpeningInformationRemoveVisibility);
        }
        // Background and text color are set together for both credit views, so their styles never
        // disagree after a pass.
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 1

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, mboundView10Background);
            this.mboundView10.setTextColor(mboundView10TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, mboundView11Background);
            this.mboundView11.setTextColor(mboundView11TextColor);
            // mboundView12 and mboundView21 are always set to opposite visibilities.
            this.mboundView12.setVisibility(mboundView12Visibility);
            this.mboundView21.setVisibility(mboundView21Visibility);
        }
        // mboundView3's text comes from vm.address, and the watcher attached earlier relays it to
        // vm.afterTextChange.
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, vmAddressGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvMainProduct, vmMainProductGet);
        }
        // Runs the title binding's pending work last, after this binding's own views are updated.
        // This happens on every pass, including title-only ones.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int _sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renvovik.publiclib.business.viewmodel.lru.PerfectInfoVM vm = mVm;

        // Each click reads mVm once and does nothing if it is null. Image and remove clicks pass
        // the tapped view, which is the only thing telling the model which of the six certificates
        // was hit.
        switch(_sourceId) {
            // Id 12 is ivBusinessLicense; the other image ids 14, 16, 18, 20 and 22 take the same
            // call.
            case 12: {
                if (vm != null) {
                    vm.onImageClick(callbackArg_0);
                }
                break;
            }
            // Id 13 is ivBusinessLicenseRemove; the other remove ids 15, 17, 19, 21 and 23 take
            // the same call.
            case 13: {
                if (vm != null) {
                    vm.onRemoveImageClick(callbackArg_0);
                }
                break;
            }
            case 22: {
                if (vm != null) {
                    vm.onImageClick(callbackArg_0);
                }
                break;
            }
            case 23: {
                if (vm != null) {
                    vm.onRemoveImageClick(callbackArg_0);
                }
                break;
            }
            case 16: {
                if (vm != null) {
                    vm.onImageClick(callbackArg_0);
                }
                break;
            }
            // Id 4 is mboundView4 and id 2 is mboundView3; both call onLocationClick.
            case 4: {
                if (vm != null) {
                    vm.onLocationClick(callbackArg_0);
                }
                break;
            }
            case 17: {
                if (vm != null) {
                    vm.onRemoveImageClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                if (vm != null) {
                    vm.onImageClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.onLocationClick(callbackArg_0);
                }
                break;
            }
            case 15: {
                if (vm != null) {
                    vm.onRemoveImageClick(callbackArg_0);
                }
                break;
            }
            case 18: {
                if (vm != null) {
                    vm.onImageClick(callbackArg_0);
                }
                break;
            }
            // Id 7 is tvMainProduct's click, which only fires while editAble makes it clickable.
            case 7: {
                if (vm != null) {
                    vm.onProductCategoryClick(callbackArg_0);
                }
                break;
            }
            case 19: {
                if (vm != null) {
                    vm.onRemoveImageClick(callbackArg_0);
                }
                break;
            }
            case 20: {
                if (vm != null) {
                    vm.onImageClick(callbackArg_0);
                }
                break;
            }
            case 21: {
                if (vm != null) {
                    vm.onRemoveImageClick(callbackArg_0);
                }
                break;
            }
            // Ids 10 and 11 are mboundView10 and mboundView11, the views whose styling follows
            // creditType.
            case 10: {
                if (vm != null) {
                    vm.onThreeCreditClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                if (vm != null) {
                    vm.onSocialCreditClick(callbackArg_0);
                }
                break;
            }
            // Id 1 is btnCommit, which only receives taps while it is both visible and enabled.
            case 1: {
                if (vm != null) {
                    vm.onSubmitClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Receives after-text events from the three EditTexts (ids 5, 6 and 9), from mboundView3 (3)
     * and from tvMainProduct (8). Every case hands the Editable to vm.afterTextChange.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int _sourceId, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renvovik.publiclib.business.viewmodel.lru.PerfectInfoVM vm = mVm;

        // With a null model every case is skipped, and the text still reaches the model fields
        // through the inverse listeners only if the model exists.
        switch(_sourceId) {
            case 5: {
                if (vm != null) {
                    vm.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 9: {
                if (vm != null) {
                    vm.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (vm != null) {
                    vm.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 8: {
                if (vm != null) {
                    vm.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    vm.afterTextChange(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent and delegates to the four-argument form.
     */
    public static ActivityCompletePersoninfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, optionally attaches it to root, and returns its
     * binding.
     */
    public static ActivityCompletePersoninfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCompletePersoninfoBinding>inflate(inflater, com.renvovik.market.R.layout.activity_complete_personinfo, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless variant that uses the default DataBindingComponent.
     */
    public static ActivityCompletePersoninfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and binds the resulting root directly, so any layout params tied
     * to a parent are not applied.
     */
    public static ActivityCompletePersoninfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_complete_personinfo, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static ActivityCompletePersoninfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompletePersoninfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, such as the root of another
        // layout, with a RuntimeException that names the tag found.
        if (!"layout/activity_complete_personinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A fresh binding is built for each call, so binding the same view twice yields two
        // independent objects.
        return new ActivityCompletePersoninfoBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): vm.companyTel
        flag 1 (0x2L): vm.address
        flag 2 (0x4L): vm.mainProduct
        flag 3 (0x8L): vm.isCompleteBtnClickable
        flag 4 (0x10L): vm.socialCreditFilePath
        flag 5 (0x20L): includeTitle
        flag 6 (0x40L): vm.editAble
        flag 7 (0x80L): vm.companyAddr
        flag 8 (0x100L): vm.threeCreditFilePath
        flag 9 (0x200L): vm.representative
        flag 10 (0x400L): vm.creditType
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
    flag mapping end*/
}
