/*
 * Binds the qualification-info layout to a QualificationInfoActivityVM: it looks up the views,
 * tracks which view-model values changed in a bit mask, and on each rebind pushes the commit
 * button state, the credit-type styling, six certificate images and their remove buttons into the
 * views. Observable changes reach onFieldChange, which only sets bits in mDirtyFlags.
 * executeBindings later snapshots and clears that mask, re-reads only the values whose bits are
 * set, and writes only the views those values feed. Clicks on the image, remove, credit-type and
 * commit views each go through one numbered listener into _internalCallbackOnClick, which forwards
 * to the view model when one is set. The included title binding is invalidated, checked and
 * executed together with this one.
 */
package com.renvovik.outboundorder.databinding;

import android.view.View;

import com.renvovik.outboundorder.R;

/**
 * Also serves as the click target for the fifteen numbered listeners it creates. mDirtyFlags is
 * shared between the observer callbacks and executeBindings, and every method here reads or writes
 * it inside synchronized(this).
 */
public class ActivityQualificationInfoBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Holds 34 binding slots. Slot 0, the root LinearLayout, contains the include_title layout,
     * and that layout's binding is stored in slot 18.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {18},
            new int[] {R.layout.include_title});
        // Views that carry an id but no binding expression. mapBindings finds them by id and puts
        // them in slots 19 to 33, which the constructor copies into the public rl, v, ll and dret
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dret_representative, 19);
        sViewsWithIds.put(R.id.rl_representative_idcard_positive, 20);
        sViewsWithIds.put(R.id.v_representative_idcard_positive, 21);
        sViewsWithIds.put(R.id.rl_representative_idcard_negative, 22);
        sViewsWithIds.put(R.id.v_representative_idcard_negative, 23);
        sViewsWithIds.put(R.id.ll_business_license, 24);
        sViewsWithIds.put(R.id.v_business_license, 25);
        sViewsWithIds.put(R.id.ll_tax_registration, 26);
        sViewsWithIds.put(R.id.v_tax_registration, 27);
        sViewsWithIds.put(R.id.ll_organization_code, 28);
        sViewsWithIds.put(R.id.v_organization_code, 29);
        sViewsWithIds.put(R.id.rl_social_credit_code_certificate, 30);
        sViewsWithIds.put(R.id.v_social_credit_code_certificate, 31);
        sViewsWithIds.put(R.id.rl_social_credit_ticket_opening_information, 32);
        sViewsWithIds.put(R.id.iv_social_credit_ticket_opening_information, 33);
    }
    // views
    public final android.widget.Button btnCommit;
    /**
     * Reached through sViewsWithIds at slot 19 rather than by tag, so the constructor does not
     * clear a tag on it. The same holds for every field read from slots 19 to 33.
     */
    public final android.widget.TextView dretRepresentative;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivBusinessLicense;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivBusinessLicenseRemove;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivOrganizationCode;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivOrganizationCodeRemove;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivRepresentativeIdcardNegative;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivRepresentativeIdcardNegativeRemove;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivRepresentativeIdcardPositive;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivRepresentativeIdcardPositiveRemove;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivSocialCreditCodeCertificate;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivSocialCreditCodeCertificateRemove;
    public final android.view.View ivSocialCreditTicketOpeningInformation;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivTaxRegistration;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivTaxRegistrationRemove;
    public final android.widget.RelativeLayout llBusinessLicense;
    public final android.widget.RelativeLayout llOrganizationCode;
    public final android.widget.RelativeLayout llTaxRegistration;
    /**
     * Binding of the included title layout taken from slot 18. setContainedBinding links it to
     * this binding, and invalidateAll, hasPendingBindings and executeBindings each pass through to
     * it explicitly.
     */
    private final com.renvovik.commonlib.databinding.IncludeTitleBinding mboundView0;
    /**
     * The root LinearLayout from slot 0. It has no expressions of its own, and its tag is cleared
     * once it has been found.
     */
    private final android.widget.LinearLayout mboundView01;
    /**
     * mboundView14 and mboundView7 are toggled by creditType in opposite ways. When creditType is
     * 0, mboundView7 is VISIBLE and mboundView14 is GONE; any other value reverses this.
     */
    private final android.widget.RelativeLayout mboundView14;
    /**
     * mboundView5 and mboundView6 are the two credit-type choices, and their clicks go to
     * onThreeCreditClick and onSocialCreditClick. With creditType 0, mboundView5 gets the orange
     * shape and orange text while mboundView6 gets the hint-gray shape and black text; any other
     * value swaps the styles.
     */
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.RelativeLayout mboundView7;
    public final android.widget.RelativeLayout rlRepresentativeIdcardNegative;
    public final android.widget.RelativeLayout rlRepresentativeIdcardPositive;
    public final android.widget.RelativeLayout rlSocialCreditCodeCertificate;
    public final android.widget.RelativeLayout rlSocialCreditTicketOpeningInformation;
    public final android.view.View vBusinessLicense;
    public final android.view.View vOrganizationCode;
    public final android.view.View vRepresentativeIdcardNegative;
    public final android.view.View vRepresentativeIdcardPositive;
    public final android.view.View vSocialCreditCodeCertificate;
    public final android.view.View vTaxRegistration;
    // variables
    private com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Each listener carries a fixed source id that becomes the case label in
     * _internalCallbackOnClick. The number in the field name is 95 more than that id; for example,
     * mCallback109 uses id 14.
     */
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;

    /**
     * Takes a DataBindingComponent and the already inflated root view. The static bind and inflate
     * methods check the root's layout tag before calling this.
     */
    public ActivityQualificationInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots. It matches the ids 0 to 3 passed to
        // updateRegistration in executeBindings and the cases handled by onFieldChange.
        super(bindingComponent, root, 4);
        // Fills a 34-entry array, using the layout's binding tags for slots 0 to 17, sIncludes for
        // the title binding in slot 18, and sViewsWithIds for slots 19 to 33.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.btnCommit = (android.widget.Button) bindings[17];
        // The tag was needed only to locate this view during mapBindings, so it is cleared. The
        // same applies to every view in slots 0 to 17.
        this.btnCommit.setTag(null);
        this.dretRepresentative = (android.widget.TextView) bindings[19];
        this.ivBusinessLicense = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[8];
        this.ivBusinessLicense.setTag(null);
        this.ivBusinessLicenseRemove = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[9];
        this.ivBusinessLicenseRemove.setTag(null);
        this.ivOrganizationCode = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[12];
        this.ivOrganizationCode.setTag(null);
        this.ivOrganizationCodeRemove = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[13];
        this.ivOrganizationCodeRemove.setTag(null);
        this.ivRepresentativeIdcardNegative = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[3];
        this.ivRepresentativeIdcardNegative.setTag(null);
        this.ivRepresentativeIdcardNegativeRemove = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[4];
        this.ivRepresentativeIdcardNegativeRemove.setTag(null);
        this.ivRepresentativeIdcardPositive = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.ivRepresentativeIdcardPositive.setTag(null);
        this.ivRepresentativeIdcardPositiveRemove = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[2];
        this.ivRepresentativeIdcardPositiveRemove.setTag(null);
        this.ivSocialCreditCodeCertificate = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[15];
        this.ivSocialCreditCodeCertificate.setTag(null);
        this.ivSocialCreditCodeCertificateRemove = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[16];
        this.ivSocialCreditCodeCertificateRemove.setTag(null);
        this.ivSocialCreditTicketOpeningInformation = (android.view.View) bindings[33];
        this.ivTaxRegistration = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[10];
        this.ivTaxRegistration.setTag(null);
        this.ivTaxRegistrationRemove = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[11];
        this.ivTaxRegistrationRemove.setTag(null);
        this.llBusinessLicense = (android.widget.RelativeLayout) bindings[24];
        this.llOrganizationCode = (android.widget.RelativeLayout) bindings[28];
        this.llTaxRegistration = (android.widget.RelativeLayout) bindings[26];
        this.mboundView0 = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[18];
        // Without this link, the title binding would not be treated as owned by this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlRepresentativeIdcardNegative = (android.widget.RelativeLayout) bindings[22];
        this.rlRepresentativeIdcardPositive = (android.widget.RelativeLayout) bindings[20];
        this.rlSocialCreditCodeCertificate = (android.widget.RelativeLayout) bindings[30];
        this.rlSocialCreditTicketOpeningInformation = (android.widget.RelativeLayout) bindings[32];
        this.vBusinessLicense = (android.view.View) bindings[25];
        this.vOrganizationCode = (android.view.View) bindings[29];
        this.vRepresentativeIdcardNegative = (android.view.View) bindings[23];
        this.vRepresentativeIdcardPositive = (android.view.View) bindings[21];
        this.vSocialCreditCodeCertificate = (android.view.View) bindings[31];
        this.vTaxRegistration = (android.view.View) bindings[27];
        // Marks the root view so the binding can be retrieved from it later.
        setRootTag(root);
        // listeners
        mCallback108 = new android.databinding.generated.callback.OnClickListener(this, 13);
        // The source ids 1 to 15 passed here pair with the views in the 0x800 block of
        // executeBindings. Ids 1 to 4 cover the ID-card images, 5 and 6 the credit-type choices, 7
        // to 14 the other certificate images, and 15 the commit button.
        mCallback109 = new android.databinding.generated.callback.OnClickListener(this, 14);
        mCallback106 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback107 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback100 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback101 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback110 = new android.databinding.generated.callback.OnClickListener(this, 15);
        mCallback104 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback99 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback96 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback103 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback98 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback97 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after every listener field is assigned. The first executeBindings attaches these
        // listeners under the 0x800 bit, so they must already exist by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 means initial binding, and every mask tested in executeBindings
                // contains it. This single bit therefore makes every block run. Any bits already
                // pending are replaced, because 0x800 covers all of them.
                mDirtyFlags = 0x800L;
        }
        // Keeps the title binding in step, so a full refresh of this screen also refreshes the
        // included title.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when any dirty bit is set here. Otherwise the included title binding
        // is asked the same question.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 656 is accepted, and it is routed to setVm. Any other id returns false
        // and leaves the binding unchanged.
        boolean variableSet = true;
        switch(variableId) {
            case 656 :
                setVm((com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x10. That bit appears in the masks for every value
     * read from vm (0x811, 0x812, 0x814 and 0xffa), so replacing the view model refreshes
     * everything it feeds. It then notifies id 656 and schedules a rebind.
     */
    public void setVm(com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCompleteBtnClickable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmEditAble((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmCreditType((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmQualificationInfo((com.renvovik.httpbundle.bean.outboundorder.QualificationInfo.DataBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole ObservableBoolean value, sets bit 0x1. Any other id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeVmIsCompleteBtnClickable(android.databinding.ObservableBoolean VmIsCompleteBtnClickable, int fieldId) {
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
    private boolean onChangeVmEditAble(android.databinding.ObservableBoolean VmEditAble, int fieldId) {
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
     * The ObservableInt value change sets bit 0x4. Every creditType-dependent view is written
     * under mask 0x814, so this reaches both visibilities and both choice styles.
     */
    private boolean onChangeVmCreditType(android.databinding.ObservableInt VmCreditType, int fieldId) {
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
    /**
     * Unlike the ObservableBoolean slots, the bean reports changes to single properties. Each
     * property id sets its own bit, so only the matching image and remove button are refreshed.
     */
    private boolean onChangeVmQualificationInfo(com.renvovik.httpbundle.bean.outboundorder.QualificationInfo.DataBean VmQualificationInfo, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole bean changed. Bit 0x8 is part of every qualificationInfo
            // mask, so all six image fields are re-read.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Following the class's flag map, each case pairs a property with one bit. 70 sets
            // business_license (0x80), 84 card_behind (0x40), 86 card_front (0x20), 489
            // qrganization_code (0x200), 579 social_credit_code_license (0x400) and 606
            // tax_registration (0x100).
            case 70: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 84: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 86: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 489: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 579: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 606: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, then works on the local copy. Changes that
        // arrive while views are being written set new bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts at false, 0 or null. When vm or one of its fields is null, the
        // default is what reaches the views. For example, the commit button ends up disabled and
        // GONE, and creditType is treated as 0.
        com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;
        android.databinding.ObservableBoolean vmIsCompleteBtnClickable = null;
        boolean vmIsCompleteBtnClickableGet = false;
        android.databinding.ObservableBoolean vmEditAble = null;
        boolean vmEditAbleGet = false;
        boolean vmEditAbleGetNot = false;
        int vmEditAbleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableInt vmCreditType = null;
        int vmCreditTypeGet = 0;
        boolean vmCreditTypeInt0 = false;
        android.graphics.drawable.Drawable vmCreditTypeInt0MboundView5Background = null;
        android.graphics.drawable.Drawable vmCreditTypeInt0MboundView6Background = null;
        int vmCreditTypeInt0MboundView5TextColor = 0;
        int vmCreditTypeInt0MboundView6TextColor = 0;
        int vmCreditTypeInt0ViewGONEViewVISIBLE = 0;
        int vmCreditTypeInt0ViewVISIBLEViewGONE = 0;
        com.renvovik.httpbundle.bean.outboundorder.QualificationInfo.DataBean vmQualificationInfo = null;
        java.lang.String vmQualificationInfoSocialCreditCodeLicense = null;
        java.lang.String vmQualificationInfoOrganizationCode = null;
        java.lang.String vmQualificationInfoTaxRegistration = null;
        java.lang.String vmQualificationInfoBusinessLicense = null;
        java.lang.String vmQualificationInfoCardBehind = null;
        java.lang.String vmQualificationInfoCardFront = null;
        boolean vmQualificationInfoSocialCreditCodeLicenseIsEmpty = false;
        boolean vmQualificationInfoOrganizationCodeIsEmpty = false;
        boolean vmQualificationInfoTaxRegistrationIsEmpty = false;
        boolean vmQualificationInfoBusinessLicenseIsEmpty = false;
        boolean vmQualificationInfoCardBehindIsEmpty = false;
        boolean vmQualificationInfoCardFrontIsEmpty = false;
        boolean vmQualificationInfoSocialCreditCodeLicenseIsEmptyOrNotEditAble = false;
        boolean vmQualificationInfoOrganizationCodeIsEmptyOrNotEditAble = false;
        boolean vmQualificationInfoTaxRegistrationIsEmptyOrNotEditAble = false;
        boolean vmQualificationInfoBusinessLicenseIsEmptyOrNotEditAble = false;
        boolean vmQualificationInfoCardBehindIsEmptyOrNotEditAble = false;
        boolean vmQualificationInfoCardFrontIsEmptyOrNotEditAble = false;
        int vmQualificationInfoSocialCreditCodeLicenseRemoveVisibility = 0;
        int vmQualificationInfoOrganizationCodeRemoveVisibility = 0;
        int vmQualificationInfoTaxRegistrationRemoveVisibility = 0;
        int vmQualificationInfoBusinessLicenseRemoveVisibility = 0;
        int vmQualificationInfoCardBehindRemoveVisibility = 0;
        int vmQualificationInfoCardFrontRemoveVisibility = 0;

        // Bits 0x1 to 0x800 are the twelve source flags. If none is set, all reading is skipped
        // and only the later blocks keyed on flags can run.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0x811 combines isCompleteBtnClickable, vm and initial binding, which are exactly the
            // flags that can change the commit button's enabled state.
            if ((dirtyFlags & 0x811L) != 0) {
                    if (vm != null) {
                        // read vm.isCompleteBtnClickable
                        vmIsCompleteBtnClickable = vm.isCompleteBtnClickable;
                    }
                    // Observes whichever ObservableBoolean vm currently holds in slot 0. After vm
                    // is replaced, later changes come from the new field.
                    updateRegistration(0, vmIsCompleteBtnClickable);
                if (vmIsCompleteBtnClickable != null) {
                    // read vm.isCompleteBtnClickable.get()
                    vmIsCompleteBtnClickableGet = vmIsCompleteBtnClickable.get();
                }
            }
            // 0x812 is editAble, vm and initial binding. It drives the commit button's visibility
            // here, and editAble is read again further down for the remove buttons.
            if ((dirtyFlags & 0x812L) != 0) {
                    if (vm != null) {
                        // read vm.editAble
                        vmEditAble = vm.editAble;
                    }
                    updateRegistration(1, vmEditAble);
                if (vmEditAble != null) {
                    // read vm.editAble.get()
                    vmEditAbleGet = vmEditAble.get();
                }
                if((dirtyFlags & 0x812L) != 0) {
                    if(vmEditAbleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read vm.editAble.get() ? View.VISIBLE : View.GONE
                    vmEditAbleViewVISIBLEViewGONE = ((vmEditAbleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x814 covers creditType, vm and initial binding. Every value computed in this block
            // is written together in the 0x814 block near the end.
            if ((dirtyFlags & 0x814L) != 0) {
                    if (vm != null) {
                        // read vm.creditType
                        vmCreditType = vm.creditType;
                    }
                    updateRegistration(2, vmCreditType);


                    // With a null vm or creditType, vmCreditTypeGet stays 0, so the layout falls
                    // back to the creditType 0 styling.
                    if (vmCreditType != null) {
                        // read vm.creditType.get()
                        vmCreditTypeGet = vmCreditType.get();
                    }


                    // read vm.creditType.get() == 0
                    vmCreditTypeInt0 = (vmCreditTypeGet) == (0);
                if((dirtyFlags & 0x814L) != 0) {
                    if(vmCreditTypeInt0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                    // read vm.creditType.get() == 0 ? @drawable/shape_solid_hintgray_nostroke : @drawable/shape_solid_orange_nostroke
                    vmCreditTypeInt0MboundView6Background = ((vmCreditTypeInt0) ? (getDrawableFromResource(mboundView6, com.renvovik.finance.R.drawable.shape_solid_hintgray_nostroke)) : (getDrawableFromResource(mboundView6, com.renvovik.finance.R.drawable.shape_solid_orange_nostroke)));
                    // read vm.creditType.get() == 0 ? View.GONE : View.VISIBLE
                    vmCreditTypeInt0ViewGONEViewVISIBLE = ((vmCreditTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.creditType.get() == 0 ? View.VISIBLE : View.GONE
                    vmCreditTypeInt0ViewVISIBLEViewGONE = ((vmCreditTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.creditType.get() == 0 ? @color/text_orange : @color/text_black
                    vmCreditTypeInt0MboundView5TextColor = ((vmCreditTypeInt0) ? (getColorFromResource(mboundView5, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(mboundView5, com.renvovik.gallery.R.color.text_black)));
                    // read vm.creditType.get() == 0 ? @drawable/shape_solid_orange_nostroke : @drawable/shape_solid_hintgray_nostroke
                    vmCreditTypeInt0MboundView5Background = ((vmCreditTypeInt0) ? (getDrawableFromResource(mboundView5, com.renvovik.finance.R.drawable.shape_solid_orange_nostroke)) : (getDrawableFromResource(mboundView5, com.renvovik.finance.R.drawable.shape_solid_hintgray_nostroke)));
                    // read vm.creditType.get() == 0 ? @color/text_black : @color/text_orange
                    vmCreditTypeInt0MboundView6TextColor = ((vmCreditTypeInt0) ? (getColorFromResource(mboundView6, com.renvovik.gallery.R.color.text_black)) : (getColorFromResource(mboundView6, com.renvovik.finance.R.color.text_orange)));
            }
            // 0xffa is every source bit except 0x1 and 0x4. editAble (0x2) is included because
            // each remove button's visibility depends on both its image string and editAble.
            if ((dirtyFlags & 0xffaL) != 0) {
                    if (vm != null) {
                        // read vm.qualificationInfo
                        vmQualificationInfo = vm.qualificationInfo;
                    }
                    // Observes the current bean in slot 3, so property changes on a newly assigned
                    // bean reach onChangeVmQualificationInfo.
                    updateRegistration(3, vmQualificationInfo);

                // Each field mask is 0x81a plus that field's own bit; here that bit is 0x400 for
                // social_credit_code_license. The field is re-read when it changes, when the bean
                // or vm changes, when editAble changes, or on the initial bind.
                if ((dirtyFlags & 0xc1aL) != 0) {
                        if (vmQualificationInfo != null) {
                            // read vm.qualificationInfo.social_credit_code_license
                            vmQualificationInfoSocialCreditCodeLicense = vmQualificationInfo.getSocial_credit_code_license();
                        }


                    // TextUtils.isEmpty treats both null and "" as empty. A missing bean therefore
                    // counts as no image for all six fields.
                    vmQualificationInfoSocialCreditCodeLicenseIsEmpty = android.text.TextUtils.isEmpty(vmQualificationInfoSocialCreditCodeLicense);
                    if((dirtyFlags & 0xc1aL) != 0) {
                        if(vmQualificationInfoSocialCreditCodeLicenseIsEmpty) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                // This not-empty bit is one of the six bits tested by the editAble
                                // block further down. A non-empty image is what makes that block
                                // read editAble.
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                }
                // The mask adds 0x200, the qrganization_code bit, to 0x81a. The value is read
                // through getQrganization_code.
                if ((dirtyFlags & 0xa1aL) != 0) {
                        if (vmQualificationInfo != null) {
                            // read vm.qualificationInfo.qrganization_code
                            vmQualificationInfoOrganizationCode = vmQualificationInfo.getQrganization_code();
                        }


                    vmQualificationInfoOrganizationCodeIsEmpty = android.text.TextUtils.isEmpty(vmQualificationInfoOrganizationCode);
                    if((dirtyFlags & 0xa1aL) != 0) {
                        if(vmQualificationInfoOrganizationCodeIsEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                // This not-empty bit, 0x400000, is one of the bits tested by the
                                // editAble block below.
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
                // The mask adds 0x100, the tax_registration bit. Its not-empty bit,
                // 0x1000000000000, feeds the editAble block.
                if ((dirtyFlags & 0x91aL) != 0) {
                        if (vmQualificationInfo != null) {
                            // read vm.qualificationInfo.tax_registration
                            vmQualificationInfoTaxRegistration = vmQualificationInfo.getTax_registration();
                        }


                    vmQualificationInfoTaxRegistrationIsEmpty = android.text.TextUtils.isEmpty(vmQualificationInfoTaxRegistration);
                    if((dirtyFlags & 0x91aL) != 0) {
                        if(vmQualificationInfoTaxRegistrationIsEmpty) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                }
                // The mask adds 0x80, the business_license bit. Its not-empty bit, 0x10000000000,
                // feeds the editAble block.
                if ((dirtyFlags & 0x89aL) != 0) {
                        if (vmQualificationInfo != null) {
                            // read vm.qualificationInfo.business_license
                            vmQualificationInfoBusinessLicense = vmQualificationInfo.getBusiness_license();
                        }


                    vmQualificationInfoBusinessLicenseIsEmpty = android.text.TextUtils.isEmpty(vmQualificationInfoBusinessLicense);
                    if((dirtyFlags & 0x89aL) != 0) {
                        if(vmQualificationInfoBusinessLicenseIsEmpty) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                }
                // The mask adds 0x40, the card_behind bit. The value feeds the negative ID-card
                // image and its remove button.
                if ((dirtyFlags & 0x85aL) != 0) {
                        if (vmQualificationInfo != null) {
                            // read vm.qualificationInfo.card_behind
                            vmQualificationInfoCardBehind = vmQualificationInfo.getCard_behind();
                        }


                    vmQualificationInfoCardBehindIsEmpty = android.text.TextUtils.isEmpty(vmQualificationInfoCardBehind);
                    if((dirtyFlags & 0x85aL) != 0) {
                        if(vmQualificationInfoCardBehindIsEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
                // The mask adds 0x20, the card_front bit. The value feeds the positive ID-card
                // image and its remove button.
                if ((dirtyFlags & 0x83aL) != 0) {
                        if (vmQualificationInfo != null) {
                            // read vm.qualificationInfo.card_front
                            vmQualificationInfoCardFront = vmQualificationInfo.getCard_front();
                        }


                    vmQualificationInfoCardFrontIsEmpty = android.text.TextUtils.isEmpty(vmQualificationInfoCardFront);
                    if((dirtyFlags & 0x83aL) != 0) {
                        if(vmQualificationInfoCardFrontIsEmpty) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                }
            }
        }
        // editAble is only needed when at least one image is present
        if ((dirtyFlags & 0x1011001500000L) != 0) {

                // The mask is the union of the six not-empty bits set above. When every image is
                // empty this block is skipped, vmEditAbleGetNot stays false, and that is harmless
                // because an empty field already forces its remove button INVISIBLE.
                if (vm != null) {
                    // read vm.editAble
                    vmEditAble = vm.editAble;
                }
                updateRegistration(1, vmEditAble);


                if (vmEditAble != null) {
                    // read vm.editAble.get()
                    vmEditAbleGet = vmEditAble.get();
                }
            // Repeats the editAble branch bookkeeping from the earlier block only when
            // editAble-related flags are dirty.
            if((dirtyFlags & 0x812L) != 0) {
                if(vmEditAbleGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !vm.editAble.get()
                vmEditAbleGetNot = !vmEditAbleGet;
        }
        // A remove button is VISIBLE only when its image string is non-empty and editAble is true;
        // otherwise it is INVISIBLE. For example, if card_behind is set and editAble turns false,
        // the result is INVISIBLE.
        if ((dirtyFlags & 0x85aL) != 0) {
                vmQualificationInfoCardBehindIsEmptyOrNotEditAble = ((vmQualificationInfoCardBehindIsEmpty) ? (true) : (vmEditAbleGetNot));
            if((dirtyFlags & 0x85aL) != 0) {
                if(vmQualificationInfoCardBehindIsEmptyOrNotEditAble) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // INVISIBLE, not GONE, keeps the remove button's space in the layout, so the image
                // next to it does not shift when the button hides.
                vmQualificationInfoCardBehindRemoveVisibility = ((vmQualificationInfoCardBehindIsEmptyOrNotEditAble) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Same rule for the organization-code remove button. For example, an empty
        // qrganization_code gives INVISIBLE without consulting editAble.
        if ((dirtyFlags & 0xa1aL) != 0) {
                vmQualificationInfoOrganizationCodeIsEmptyOrNotEditAble = ((vmQualificationInfoOrganizationCodeIsEmpty) ? (true) : (vmEditAbleGetNot));
            if((dirtyFlags & 0xa1aL) != 0) {
                if(vmQualificationInfoOrganizationCodeIsEmptyOrNotEditAble) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
                vmQualificationInfoOrganizationCodeRemoveVisibility = ((vmQualificationInfoOrganizationCodeIsEmptyOrNotEditAble) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Same rule for the positive ID-card remove button. This block runs under mask 0x83a,
        // which includes editAble, so toggling editability updates it.
        if ((dirtyFlags & 0x83aL) != 0) {
                vmQualificationInfoCardFrontIsEmptyOrNotEditAble = ((vmQualificationInfoCardFrontIsEmpty) ? (true) : (vmEditAbleGetNot));
            if((dirtyFlags & 0x83aL) != 0) {
                if(vmQualificationInfoCardFrontIsEmptyOrNotEditAble) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
                vmQualificationInfoCardFrontRemoveVisibility = ((vmQualificationInfoCardFrontIsEmptyOrNotEditAble) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Same rule for the social-credit certificate remove button, recomputed whenever the
        // field, the bean, vm, editAble or the initial bind is dirty.
        if ((dirtyFlags & 0xc1aL) != 0) {
                vmQualificationInfoSocialCreditCodeLicenseIsEmptyOrNotEditAble = ((vmQualificationInfoSocialCreditCodeLicenseIsEmpty) ? (true) : (vmEditAbleGetNot));
            if((dirtyFlags & 0xc1aL) != 0) {
                if(vmQualificationInfoSocialCreditCodeLicenseIsEmptyOrNotEditAble) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                vmQualificationInfoSocialCreditCodeLicenseRemoveVisibility = ((vmQualificationInfoSocialCreditCodeLicenseIsEmptyOrNotEditAble) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Same rule for the business-license remove button.
        if ((dirtyFlags & 0x89aL) != 0) {
                vmQualificationInfoBusinessLicenseIsEmptyOrNotEditAble = ((vmQualificationInfoBusinessLicenseIsEmpty) ? (true) : (vmEditAbleGetNot));
            if((dirtyFlags & 0x89aL) != 0) {
                if(vmQualificationInfoBusinessLicenseIsEmptyOrNotEditAble) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                vmQualificationInfoBusinessLicenseRemoveVisibility = ((vmQualificationInfoBusinessLicenseIsEmptyOrNotEditAble) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Same rule for the tax-registration remove button.
        if ((dirtyFlags & 0x91aL) != 0) {
                vmQualificationInfoTaxRegistrationIsEmptyOrNotEditAble = ((vmQualificationInfoTaxRegistrationIsEmpty) ? (true) : (vmEditAbleGetNot));
            if((dirtyFlags & 0x91aL) != 0) {
                if(vmQualificationInfoTaxRegistrationIsEmptyOrNotEditAble) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                vmQualificationInfoTaxRegistrationRemoveVisibility = ((vmQualificationInfoTaxRegistrationIsEmptyOrNotEditAble) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // Listeners are attached only on the initial bind. They read mVm at click time, so a
            // later setVm needs no reattachment.
            this.btnCommit.setOnClickListener(mCallback110);
            this.ivBusinessLicense.setOnClickListener(mCallback102);
            this.ivBusinessLicenseRemove.setOnClickListener(mCallback103);
            this.ivOrganizationCode.setOnClickListener(mCallback106);
            this.ivOrganizationCodeRemove.setOnClickListener(mCallback107);
            this.ivRepresentativeIdcardNegative.setOnClickListener(mCallback98);
            this.ivRepresentativeIdcardNegativeRemove.setOnClickListener(mCallback99);
            this.ivRepresentativeIdcardPositive.setOnClickListener(mCallback96);
            this.ivRepresentativeIdcardPositiveRemove.setOnClickListener(mCallback97);
            this.ivSocialCreditCodeCertificate.setOnClickListener(mCallback108);
            this.ivSocialCreditCodeCertificateRemove.setOnClickListener(mCallback109);
            this.ivTaxRegistration.setOnClickListener(mCallback104);
            this.ivTaxRegistrationRemove.setOnClickListener(mCallback105);
            this.mboundView5.setOnClickListener(mCallback100);
            this.mboundView6.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // Enabled only while isCompleteBtnClickable is true. With a null vm or field the
            // button stays disabled.
            this.btnCommit.setEnabled(vmIsCompleteBtnClickableGet);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            this.btnCommit.setVisibility(vmEditAbleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x898L) != 0) {
            // Mask 0x898 leaves out editAble, so toggling editability changes only the remove
            // buttons and does not reload images. The certificate_photo drawable is passed for
            // both drawable arguments, and a null or empty URL goes to loadImage unchanged.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.ivBusinessLicense, vmQualificationInfoBusinessLicense, getDrawableFromResource(this.ivBusinessLicense, R.drawable.certificate_photo), getDrawableFromResource(this.ivBusinessLicense, R.drawable.certificate_photo), false, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x89aL) != 0) {
            // Written under the wider mask 0x89a, which includes editAble, because this visibility
            // depends on both the URL and editability.
            this.ivBusinessLicenseRemove.setVisibility(vmQualificationInfoBusinessLicenseRemoveVisibility);
        }
        if ((dirtyFlags & 0xa18L) != 0) {
            // Loads the organization-code image under 0x818 plus the qrganization_code bit, again
            // without editAble.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.ivOrganizationCode, vmQualificationInfoOrganizationCode, getDrawableFromResource(this.ivOrganizationCode, R.drawable.certificate_photo), getDrawableFromResource(this.ivOrganizationCode, R.drawable.certificate_photo), false, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0xa1aL) != 0) {
            this.ivOrganizationCodeRemove.setVisibility(vmQualificationInfoOrganizationCodeRemoveVisibility);
        }
        if ((dirtyFlags & 0x858L) != 0) {
            // The negative ID-card image takes card_behind. The positive image below takes
            // card_front.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.ivRepresentativeIdcardNegative, vmQualificationInfoCardBehind, getDrawableFromResource(this.ivRepresentativeIdcardNegative, R.drawable.certificate_photo), getDrawableFromResource(this.ivRepresentativeIdcardNegative, R.drawable.certificate_photo), false, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x85aL) != 0) {
            this.ivRepresentativeIdcardNegativeRemove.setVisibility(vmQualificationInfoCardBehindRemoveVisibility);
        }
        if ((dirtyFlags & 0x838L) != 0) {
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.ivRepresentativeIdcardPositive, vmQualificationInfoCardFront, getDrawableFromResource(this.ivRepresentativeIdcardPositive, R.drawable.certificate_photo), getDrawableFromResource(this.ivRepresentativeIdcardPositive, R.drawable.certificate_photo), false, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x83aL) != 0) {
            this.ivRepresentativeIdcardPositiveRemove.setVisibility(vmQualificationInfoCardFrontRemoveVisibility);
        }
        if ((dirtyFlags & 0xc18L) != 0) {
            // The social-credit certificate image takes social_credit_code_license.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.ivSocialCreditCodeCertificate, vmQualificationInfoSocialCreditCodeLicense, getDrawableFromResource(this.ivSocialCreditCodeCertificate, R.drawable.certificate_photo), getDrawableFromResource(this.ivSocialCreditCodeCertificate, R.drawable.certificate_photo), false, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0xc1aL) != 0) {
            this.ivSocialCreditCodeCertificateRemove.setVisibility(vmQualificationInfoSocialCreditCodeLicenseRemoveVisibility);
        }
        if ((dirtyFlags & 0x918L) != 0) {
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.ivTaxRegistration, vmQualificationInfoTaxRegistration, getDrawableFromResource(this.ivTaxRegistration, R.drawable.certificate_photo), getDrawableFromResource(this.ivTaxRegistration, R.drawable.certificate_photo), false, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x91aL) != 0) {
            this.ivTaxRegistrationRemove.setVisibility(vmQualificationInfoTaxRegistrationRemoveVisibility);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            // All creditType outputs are applied together, so the two choices and the two sections
            // never disagree within one pass.
            this.mboundView14.setVisibility(vmCreditTypeInt0ViewGONEViewVISIBLE);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, vmCreditTypeInt0MboundView5Background);
            this.mboundView5.setTextColor(vmCreditTypeInt0MboundView5TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, vmCreditTypeInt0MboundView6Background);
            this.mboundView6.setTextColor(vmCreditTypeInt0MboundView6TextColor);
            this.mboundView7.setVisibility(vmCreditTypeInt0ViewVISIBLEViewGONE);
        }
        // Runs the included title's pending bindings after this layout's own, so one
        // executeBindings call settles both.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from the positive ID-card image. All six image views call the same
            // onImageClick, and the clicked view passed in is the only thing that tells them
            // apart.
            case 1: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onImageClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from the positive ID-card remove button. All six remove buttons share
            // onRemoveImageClick and are told apart by the view passed in.
            case 2: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onRemoveImageClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from the negative ID-card image.
            case 3: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onImageClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from the negative ID-card remove button.
            case 4: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onRemoveImageClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mboundView5, the choice styled as selected when creditType is 0.
            case 5: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onThreeCreditClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mboundView6, the choice styled as selected when creditType is not 0.
            case 6: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSocialCreditClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from the business-license image.
            case 7: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onImageClick(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from the business-license remove button.
            case 8: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onRemoveImageClick(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from the tax-registration image.
            case 9: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onImageClick(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from the tax-registration remove button.
            case 10: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onRemoveImageClick(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from the organization-code image.
            case 11: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onImageClick(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from the organization-code remove button.
            case 12: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onRemoveImageClick(callbackArg_0);
                }
                break;
            }
            // Id 13 comes from the social-credit certificate image.
            case 13: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onImageClick(callbackArg_0);
                }
                break;
            }
            // Id 14 comes from the social-credit certificate remove button.
            case 14: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onRemoveImageClick(callbackArg_0);
                }
                break;
            }
            // Id 15 comes from the commit button. That button is clickable only while enabled,
            // which follows isCompleteBtnClickable.
            case 15: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSubmitClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component.
     */
    public static ActivityQualificationInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQualificationInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.renvovik.trading R class, not the R class
        // imported at the top.
        return (ActivityQualificationInfoBinding) android.databinding.DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_qualification_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityQualificationInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQualificationInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds. bind's layout-tag check
        // therefore applies here too.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_qualification_info, null, false), bindingComponent);
    }
    public static ActivityQualificationInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQualificationInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's marker and includes the actual tag in
        // the exception message. This stops another layout from being bound to these slots.
        if (!"layout/activity_qualification_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQualificationInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm.isCompleteBtnClickable
        flag 1 (0x2L): vm.editAble
        flag 2 (0x4L): vm.creditType
        flag 3 (0x8L): vm.qualificationInfo
        flag 4 (0x10L): vm
        flag 5 (0x20L): vm.qualificationInfo.card_front
        flag 6 (0x40L): vm.qualificationInfo.card_behind
        flag 7 (0x80L): vm.qualificationInfo.business_license
        flag 8 (0x100L): vm.qualificationInfo.tax_registration
        flag 9 (0x200L): vm.qualificationInfo.qrganization_code
        flag 10 (0x400L): vm.qualificationInfo.social_credit_code_license
        flag 11 (0x800L): initial binding
    flag mapping end*/
}
