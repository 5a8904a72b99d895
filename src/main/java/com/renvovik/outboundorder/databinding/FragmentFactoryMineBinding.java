/*
 * Binds a fragment's view tree to a MyFragmentVM view model. It shows the member's company,
 * avatar, four status names with their colour and icon, an unread-message marker and an offer
 * count, and it sends ten click targets to view-model handlers. Changes to the view model's
 * observables set bits in a shared dirty mask under a lock. executeBindings later takes and clears
 * that mask, then refreshes only the views whose bits are set. invalidateAll, which the
 * constructor calls, sets bit 0x200; every refresh mask includes it, and only under it are the
 * click listeners attached.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.view.CopyTextView;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.outboundorder.R;

/**
 * Holds typed references to the inflated layout's views and the current view model, and acts as
 * the single receiver for all ten click listeners, told apart by source id.
 */
public class FragmentFactoryMineBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 23 to 32 in the bindings array; these views carry an id but no
     * binding expression, so they are found by id rather than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the indexes the constructor reads from the bindings array,
        // e.g. R.id.msfl at 23 becomes msfl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msfl, 23);
        sViewsWithIds.put(com.renvovik.trading.R.id.sv_customer_my, 24);
        sViewsWithIds.put(R.id.rl_top, 25);
        sViewsWithIds.put(R.id.v_margin_top, 26);
        sViewsWithIds.put(R.id.tv_factory_promotion, 27);
        sViewsWithIds.put(R.id.ll_mid_userinfo, 28);
        sViewsWithIds.put(R.id.pl_factory_tag, 29);
        sViewsWithIds.put(R.id.iv_receive_order, 30);
        sViewsWithIds.put(R.id.iv_voice_message, 31);
        sViewsWithIds.put(R.id.ll_call_service, 32);
    }

    /**
     * Public fields are views other code can reach directly; the private mboundView fields are
     * reachable only through this class and are driven by executeBindings.
     */
    public final RenvovikImageView ivAvater;
    public final RenvovikImageView ivReceiveOrder;
    public final RenvovikImageView ivVoiceMessage;
    public final LinearLayout llCallService;
    public final LinearLayout llMidUserinfo;
    /**
     * Each mboundViewN is the view stored at index N of the bindings array built in the
     * constructor.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView10;
    private final LinearLayout mboundView11;
    private final TextView mboundView12;
    private final RenvovikImageView mboundView13;
    private final LinearLayout mboundView14;
    private final TextView mboundView15;
    private final RenvovikImageView mboundView16;
    private final LinearLayout mboundView17;
    private final TextView mboundView18;
    private final RenvovikImageView mboundView19;
    private final CopyTextView mboundView2;
    private final LinearLayout mboundView20;
    private final TextView mboundView21;
    private final RenvovikImageView mboundView22;
    private final LinearLayout mboundView3;
    private final RelativeLayout mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView8;
    private final LinearLayout mboundView9;
    /**
     * These public views come from sViewsWithIds (slots 23 to 32) and never receive values from
     * executeBindings.
     */
    public final MultiSwipeRefreshLayout msfl;
    public final PredicateLayout plFactoryTag;
    public final RelativeLayout rlTop;
    public final RelativeLayout rlVoiceMessage;
    public final ScrollView svCustomerMy;
    public final TextView tvFactoryPromotion;
    public final View vMarginTop;
    // variables
    private com.renvovik.outboundorder.viewmodel.MyFragmentVM mVm;
    // listeners
    private final View.OnClickListener mCallback79;
    /**
     * Each callback wraps this object with a source id from 1 to 10, which
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback73;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 33 views in one pass, keeps references, and schedules the first full bind.
     */
    public FragmentFactoryMineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots (local field ids 0 to 3) that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 4);
        // Walks the root once and fills 33 slots: 0 to 22 for views found by binding tag, 23 to 32
        // for views found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.ivAvater = (RenvovikImageView) bindings[1];
        // The binding tags are cleared once the views have been found, so later lookups on these
        // views do not see them.
        this.ivAvater.setTag(null);
        this.ivReceiveOrder = (RenvovikImageView) bindings[30];
        this.ivVoiceMessage = (RenvovikImageView) bindings[31];
        this.llCallService = (LinearLayout) bindings[32];
        this.llMidUserinfo = (LinearLayout) bindings[28];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RenvovikImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RenvovikImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RenvovikImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (CopyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (RenvovikImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.msfl = (MultiSwipeRefreshLayout) bindings[23];
        this.plFactoryTag = (PredicateLayout) bindings[29];
        this.rlTop = (RelativeLayout) bindings[25];
        this.rlVoiceMessage = (RelativeLayout) bindings[7];
        this.rlVoiceMessage.setTag(null);
        this.svCustomerMy = (ScrollView) bindings[24];
        this.tvFactoryPromotion = (TextView) bindings[27];
        this.vMarginTop = (View) bindings[26];
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 10);
        // The listeners are built here but attached only during the first executeBindings pass,
        // when bit 0x200 is set.
        mCallback70 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 2);
        mCallback77 = new OnClickListener(this, 8);
        mCallback78 = new OnClickListener(this, 9);
        mCallback74 = new OnClickListener(this, 5);
        mCallback76 = new OnClickListener(this, 7);
        mCallback75 = new OnClickListener(this, 6);
        mCallback72 = new OnClickListener(this, 3);
        mCallback73 = new OnClickListener(this, 4);
        // Sets bit 0x200, so the first executeBindings pass attaches the click listeners and
        // recomputes every bound value.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x200 instead of OR-ing it in; 0x200 is part of every mask that
     * executeBindings tests, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        // Asks the framework to schedule executeBindings; the mask must already be set by then.
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting, whichever observable or setter set it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 656, the id setVm notifies with; any other id returns false and
     * leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 656 :
                setVm((com.renvovik.outboundorder.viewmodel.MyFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x10, which every refresh mask except the listener one
     * (0x200) contains, so a new view model refreshes all bound values. A null view model leaves
     * every read null, false or 0 in executeBindings, and clicks become no-ops.
     */
    public void setVm(com.renvovik.outboundorder.viewmodel.MyFragmentVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces the change under id 656 so observers of this binding see the new view model.
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.outboundorder.viewmodel.MyFragmentVM getVm() {
        return mVm;
    }

    /**
     * Sends each change to a handler by the slot it was registered in: 0 offernum, 1 the
     * MemberInfo object itself, 2 isShowNotic, 3 the field holding the MemberInfo; a slot outside
     * 0 to 3 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOffernum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMemberinfoGet((com.renvovik.httpbundle.bean.outboundorder.MemberInfo) object, fieldId);
            case 2 :
                return onChangeVmIsShowNotic((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmMemberinfo((android.databinding.ObservableField<com.renvovik.httpbundle.bean.outboundorder.MemberInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 means the whole field changed; it sets bit 0x1, which only the 0x211
     * offer-count text block tests besides 0x3ff.
     */
    private boolean onChangeVmOffernum(android.databinding.ObservableField<java.lang.String> VmOffernum, int fieldId) {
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
     * Id 0 sets 0x2, which all member blocks test. Ids 53, 491, 467 and 209 set one bit each, and
     * each bit is tested by exactly one status block. For example, id 491 sets 0x40, which only
     * the 0x25a qualification block contains, so only that status's colour and icon are
     * recomputed. Any other id returns false and marks nothing.
     */
    private boolean onChangeVmMemberinfoGet(com.renvovik.httpbundle.bean.outboundorder.MemberInfo VmMemberinfoGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 0x20 appears only in mask 0x23a, the basic-status colour and icon block.
            case 53: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 491: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 467: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 209: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which the 0x214 offer-count visibility block tests.
     */
    private boolean onChangeVmIsShowNotic(android.databinding.ObservableBoolean VmIsShowNotic, int fieldId) {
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
     * The same property ids as onChangeVmMemberinfoGet set the same bits. Id 0 sets 0x8, used when
     * a different MemberInfo is placed in the field, and every member block tests it.
     */
    private boolean onChangeVmMemberinfo(android.databinding.ObservableField<com.renvovik.httpbundle.bean.outboundorder.MemberInfo> VmMemberinfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 491: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 467: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 209: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Recomputes values in one phase and writes them to views in a second phase, using the same
     * masks in both so each view is written only when its inputs changed.
     */
    @Override
    protected void executeBindings() {
        // A local copy is used so that changes arriving during this pass set fresh bits in
        // mDirtyFlags and cause another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int VmMemberinfoGetQualificationStatusColor = 0;
        int VmMemberinfoGetProduceStatusIconVis = 0;
        android.databinding.ObservableField<java.lang.String> VmOffernum = null;
        java.lang.String VmOffernumGet = null;
        int VmMemberinfoGetFactoryPicStatusColor = 0;
        boolean VmMemberinfoGetMessageReadStateEqualsOne1 = false;
        java.lang.String VmMemberinfoCompany = null;
        android.databinding.ObservableBoolean VmIsShowNotic = null;
        int VmMemberinfoGetFactoryPicIconVis = 0;
        java.lang.String VmMemberinfoGetBasicStatusNameJavaLangString = null;
        java.lang.String VmMemberinfoAvatar = null;
        boolean VmMemberinfoGetFactoryPicStatusEqualsOne2 = false;
        java.lang.String VmMemberinfoQualificationStatusNameJavaLangString = null;
        int VmMemberinfoGetProduceStatusColor = 0;
        boolean VmMemberinfoGetProduceStatusEqualsOne2 = false;
        int VmIsShowNoticVis = 0;
        int VmMemberinfoGetQualificationStatusIconVis = 0;
        boolean VmMemberinfoGetBasicStatusEqualsOne2 = false;
        java.lang.String VmMemberinfoGetMessageReadStateJavaLangString = null;
        com.renvovik.httpbundle.bean.outboundorder.MemberInfo VmMemberinfoGet = null;
        int VmMemberinfoGetBasicStatusColor = 0;
        int VmMemberinfoGetBasicStatusIconVis = 0;
        boolean VmIsShowNoticGet = false;
        boolean VmMemberinfoGetQualificationStatusEqualsOne2 = false;
        java.lang.String VmMemberinfoGetQualificationStatusJavaLangString = null;
        java.lang.String VmMemberinfoGetFactoryPicStatusJavaLangString = null;
        java.lang.String VmMemberinfoGetFactoryPicStatusNameJavaLangString = null;
        java.lang.String VmMemberinfoGetBasicStatusJavaLangString = null;
        java.lang.String VmMemberinfoGetProduceStatusNameJavaLangString = null;
        android.databinding.ObservableField<com.renvovik.httpbundle.bean.outboundorder.MemberInfo> VmMemberinfo = null;
        java.lang.String VmMemberinfoGetProduceStatusJavaLangString = null;
        int VmMemberinfoGetMessageReadStateVis = 0;

        // 0x3ff covers bits 0x1 to 0x200, so any pending change enters this read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x211 is offernum, the view model, or a full invalidate.
            if ((dirtyFlags & 0x211L) != 0) {
                    // read vm.offernum
                    VmOffernum = null;
                if (mVm != null) {
                    // read vm.offernum
                    VmOffernum = mVm.offernum;
                }
                // Moves the slot-0 listener to the current field, so changes to a replaced field
                // stop arriving here; a null field leaves the slot unregistered.
                updateRegistration(0, VmOffernum);


                if (VmOffernum != null) {
                    // read vm.offernum.get()
                    VmOffernumGet = VmOffernum.get();
                }
            }
            // 0x214 is isShowNotic, the view model, or a full invalidate; a missing field or view
            // model counts as false, so the offer text becomes INVISIBLE.
            if ((dirtyFlags & 0x214L) != 0) {

                    // read vm.isShowNotic
                    VmIsShowNotic = null;
                if (mVm != null) {
                    // read vm.isShowNotic
                    VmIsShowNotic = mVm.isShowNotic;
                }
                updateRegistration(2, VmIsShowNotic);


                    // read vm.isShowNotic.get()
                    VmIsShowNoticGet = false;
                if (VmIsShowNotic != null) {
                    // read vm.isShowNotic.get()
                    VmIsShowNoticGet = VmIsShowNotic.get();
                }
            if((dirtyFlags & 0x214L) != 0) {
                if(VmIsShowNoticGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read VmIsShowNotic.get() ? View.VISIBLE : View.INVISIBLE
                VmIsShowNoticVis = ((VmIsShowNoticGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x3fa is every member-related bit: 0x2, 0x8, 0x10, 0x20, 0x40, 0x80, 0x100 and
            // 0x200.
            if ((dirtyFlags & 0x3faL) != 0) {


                    // read vm.memberinfo
                    VmMemberinfo = null;
                if (mVm != null) {
                    // read vm.memberinfo
                    VmMemberinfo = mVm.getMemberinfo();
                }
                // Slot 3 watches the field that holds the MemberInfo.
                updateRegistration(3, VmMemberinfo);


                    // read vm.memberinfo.get()
                    VmMemberinfoGet = null;
                if (VmMemberinfo != null) {
                    // read vm.memberinfo.get()
                    VmMemberinfoGet = VmMemberinfo.get();
                }
                // Slot 1 watches the MemberInfo object itself, so the status property ids reach
                // onChangeVmMemberinfoGet; re-registering on each pass follows the field when it
                // holds a new object.
                updateRegistration(1, VmMemberinfoGet);


                // 0x21a is the object or field being replaced, a new view model, or a full
                // invalidate; the single-status bits 0x20 to 0x100 are not included, so those
                // changes do not re-read the names, company or avatar.
                if ((dirtyFlags & 0x21aL) != 0) {


                    // With no MemberInfo, every string stays null, so the texts are set to null
                    // below.
                    if (VmMemberinfoGet != null) {
                        // read vm.memberinfo.get().basicStatusName
                        VmMemberinfoGetBasicStatusNameJavaLangString = VmMemberinfoGet.getBasic_status_name();
                        // read vm.memberinfo.get().produceStatusName
                        VmMemberinfoGetProduceStatusNameJavaLangString = VmMemberinfoGet.getProduce_status_name();
                        // read vm.memberinfo.get().company
                        VmMemberinfoCompany = VmMemberinfoGet.getCompany();
                        // read vm.memberinfo.get().avatar
                        VmMemberinfoAvatar = VmMemberinfoGet.getAvatar();
                        // read vm.memberinfo.get().messageReadState
                        VmMemberinfoGetMessageReadStateJavaLangString = VmMemberinfoGet.getMessage_read_state();
                        // read vm.memberinfo.get().factoryPicStatusName
                        VmMemberinfoGetFactoryPicStatusNameJavaLangString = VmMemberinfoGet.getFactoryPic_status_name();
                        // read vm.memberinfo.get().qualificationStatusName
                        VmMemberinfoQualificationStatusNameJavaLangString = VmMemberinfoGet.getQualification_status_name();
                    }


                        // read vm.memberinfo.get().messageReadState equals "1"
                        VmMemberinfoGetMessageReadStateEqualsOne1 = CommonUtils.stringEqual(VmMemberinfoGetMessageReadStateJavaLangString, "1");
                if((dirtyFlags & 0x21aL) != 0) {
                    if(VmMemberinfoGetMessageReadStateEqualsOne1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read vm.memberinfo.get().messageReadState equals "1" ? View.VISIBLE : View.INVISIBLE
                    VmMemberinfoGetMessageReadStateVis = ((VmMemberinfoGetMessageReadStateEqualsOne1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // 0x31a adds 0x100, set by property id 209, to the common replacement bits.
                if ((dirtyFlags & 0x31aL) != 0) {


                    if (VmMemberinfoGet != null) {
                        // read vm.memberinfo.get().factoryPicStatus
                        VmMemberinfoGetFactoryPicStatusJavaLangString = VmMemberinfoGet.getFactoryPic_status();
                    }


                        // read vm.memberinfo.get().factoryPicStatus equals "2"
                        VmMemberinfoGetFactoryPicStatusEqualsOne2 = CommonUtils.stringEqual(VmMemberinfoGetFactoryPicStatusJavaLangString, "2");
                if((dirtyFlags & 0x31aL) != 0) {
                    if(VmMemberinfoGetFactoryPicStatusEqualsOne2) {
                            dirtyFlags |= 0x80000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L | 0x1000000L;
                    }
                }


                    // read vm.memberinfo.get().factoryPicStatus equals "2" ? text_black : text_orange
                    VmMemberinfoGetFactoryPicStatusColor = ((VmMemberinfoGetFactoryPicStatusEqualsOne2) ? (getColorFromResource(mboundView21, com.renvovik.gallery.R.color.text_black)) : (getColorFromResource(mboundView21, com.renvovik.finance.R.color.text_orange)));


                    // read vm.memberinfo.get().factoryPicStatus equals "2" ? View.INVISIBLE : View.VISIBLE
                    VmMemberinfoGetFactoryPicIconVis = ((VmMemberinfoGetFactoryPicStatusEqualsOne2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // 0x23a adds 0x20, set by property id 53.
                if ((dirtyFlags & 0x23aL) != 0) {


                    if (VmMemberinfoGet != null) {
                        // read vm.memberinfo.get().basicStatus
                        VmMemberinfoGetBasicStatusJavaLangString = VmMemberinfoGet.getBasic_status();
                    }


                        // read vm.memberinfo.get().basicStatus equals "2"
                        VmMemberinfoGetBasicStatusEqualsOne2 = CommonUtils.stringEqual(VmMemberinfoGetBasicStatusJavaLangString, "2");
                if((dirtyFlags & 0x23aL) != 0) {
                    if(VmMemberinfoGetBasicStatusEqualsOne2) {
                            dirtyFlags |= 0x2000L | 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }


                    // read vm.memberinfo.get().basicStatus equals "2" ? text_black : text_orange
                    VmMemberinfoGetBasicStatusColor = ((VmMemberinfoGetBasicStatusEqualsOne2) ? (getColorFromResource(mboundView12, com.renvovik.gallery.R.color.text_black)) : (getColorFromResource(mboundView12, com.renvovik.finance.R.color.text_orange)));


                    // read vm.memberinfo.get().basicStatus equals "2" ? View.INVISIBLE : View.VISIBLE
                    VmMemberinfoGetBasicStatusIconVis = ((VmMemberinfoGetBasicStatusEqualsOne2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // 0x29a adds 0x80, set by property id 467.
                if ((dirtyFlags & 0x29aL) != 0) {


                    if (VmMemberinfoGet != null) {
                        // read vm.memberinfo.get().produceStatus
                        VmMemberinfoGetProduceStatusJavaLangString = VmMemberinfoGet.getProduce_status();
                    }


                        // read vm.memberinfo.get().produceStatus equals "2"
                        VmMemberinfoGetProduceStatusEqualsOne2 = CommonUtils.stringEqual(VmMemberinfoGetProduceStatusJavaLangString, "2");
                if((dirtyFlags & 0x29aL) != 0) {
                    if(VmMemberinfoGetProduceStatusEqualsOne2) {
                            dirtyFlags |= 0x20000L | 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L | 0x4000000L;
                    }
                }


                    // read vm.memberinfo.get().produceStatus equals "2" ? text_black : text_orange
                    VmMemberinfoGetProduceStatusColor = ((VmMemberinfoGetProduceStatusEqualsOne2) ? (getColorFromResource(mboundView18, com.renvovik.gallery.R.color.text_black)) : (getColorFromResource(mboundView18, com.renvovik.finance.R.color.text_orange)));


                    // read vm.memberinfo.get().produceStatus equals "2" ? View.INVISIBLE : View.VISIBLE
                    VmMemberinfoGetProduceStatusIconVis = ((VmMemberinfoGetProduceStatusEqualsOne2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // 0x25a adds 0x40, set by property id 491. As in the other three status blocks, a
                // status equal to "2" gives black text and an INVISIBLE icon, and any other result
                // gives orange text and a VISIBLE icon.
                if ((dirtyFlags & 0x25aL) != 0) {


                    if (VmMemberinfoGet != null) {
                        // read vm.memberinfo.get().qualificationStatus
                        VmMemberinfoGetQualificationStatusJavaLangString = VmMemberinfoGet.getQualification_status();
                    }


                        // read vm.memberinfo.get().qualificationStatus equals "2"
                        VmMemberinfoGetQualificationStatusEqualsOne2 = CommonUtils.stringEqual(VmMemberinfoGetQualificationStatusJavaLangString, "2");
                if((dirtyFlags & 0x25aL) != 0) {
                    if(VmMemberinfoGetQualificationStatusEqualsOne2) {
                            dirtyFlags |= 0x800L | 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x10000000L;
                    }
                }


                    // read vm.memberinfo.get().qualificationStatus equals "2" ? View.INVISIBLE : View.VISIBLE
                    VmMemberinfoGetQualificationStatusIconVis = ((VmMemberinfoGetQualificationStatusEqualsOne2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                    // read vm.memberinfo.get().qualificationStatus equals "2" ? text_black : text_orange
                    VmMemberinfoGetQualificationStatusColor = ((VmMemberinfoGetQualificationStatusEqualsOne2) ? (getColorFromResource(mboundView15, com.renvovik.gallery.R.color.text_black)) : (getColorFromResource(mboundView15, com.renvovik.finance.R.color.text_orange)));
                }
            }
        }
        // 0x200 is set only by invalidateAll, so listeners are attached on the first pass and not
        // on later passes that come from data changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivAvater.setOnClickListener(mCallback70);
            this.mboundView11.setOnClickListener(mCallback76);
            this.mboundView14.setOnClickListener(mCallback77);
            this.mboundView17.setOnClickListener(mCallback78);
            this.mboundView20.setOnClickListener(mCallback79);
            this.mboundView3.setOnClickListener(mCallback71);
            this.mboundView4.setOnClickListener(mCallback72);
            this.mboundView6.setOnClickListener(mCallback73);
            this.mboundView9.setOnClickListener(mCallback75);
            this.rlVoiceMessage.setOnClickListener(mCallback74);
        }
        // Writes the values read under the same 0x21a mask: the avatar through
        // ImageViewBinding.loadImage with the user_none drawable passed for both drawable
        // arguments, the four status names, the company, and the unread marker (mboundView8
        // VISIBLE only when messageReadState equals "1").
        if ((dirtyFlags & 0x21aL) != 0) {

            java.lang.String javaLangObjectNullJavaLangImageviewClassDrawableResAvater = null;
            // The last argument is always null here.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.ivAvater, VmMemberinfoAvatar, getDrawableFromResource(ivAvater, R.drawable.user_none), getDrawableFromResource(ivAvater, R.drawable.user_none), true, 0.0f, javaLangObjectNullJavaLangImageviewClassDrawableResAvater);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, VmMemberinfoGetBasicStatusNameJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, VmMemberinfoQualificationStatusNameJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, VmMemberinfoGetProduceStatusNameJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, VmMemberinfoCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, VmMemberinfoGetFactoryPicStatusNameJavaLangString);
            this.mboundView8.setVisibility(VmMemberinfoGetMessageReadStateVis);
        }
        // Each of these four blocks pairs a status text colour with its icon view: 12/13 basic,
        // 15/16 qualification, 18/19 produce, 21/22 factory picture.
        if ((dirtyFlags & 0x23aL) != 0) {

            this.mboundView12.setTextColor(VmMemberinfoGetBasicStatusColor);
            this.mboundView13.setVisibility(VmMemberinfoGetBasicStatusIconVis);
        }
        if ((dirtyFlags & 0x25aL) != 0) {

            this.mboundView15.setTextColor(VmMemberinfoGetQualificationStatusColor);
            this.mboundView16.setVisibility(VmMemberinfoGetQualificationStatusIconVis);
        }
        if ((dirtyFlags & 0x29aL) != 0) {

            this.mboundView18.setTextColor(VmMemberinfoGetProduceStatusColor);
            this.mboundView19.setVisibility(VmMemberinfoGetProduceStatusIconVis);
        }
        if ((dirtyFlags & 0x31aL) != 0) {

            this.mboundView21.setTextColor(VmMemberinfoGetFactoryPicStatusColor);
            this.mboundView22.setVisibility(VmMemberinfoGetFactoryPicIconVis);
        }
        // mboundView5 takes its text from offernum and its visibility from isShowNotic, but under
        // separate masks, so one can change without rewriting the other.
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, VmOffernumGet);
        }
        // A false or missing isShowNotic gives INVISIBLE rather than GONE, so the view keeps its
        // space in the layout.
        if ((dirtyFlags & 0x214L) != 0) {

            this.mboundView5.setVisibility(VmIsShowNoticVis);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the constructor: 1 avatar, 2 mboundView3, 3 mboundView4, 4
        // mboundView6, 5 rlVoiceMessage, 6 mboundView9, 7 mboundView11, 8 mboundView14, 9
        // mboundView17, 10 mboundView20.
        switch(sourceId) {
            // Each case reads mVm once into a local and calls the handler only if it is non-null,
            // so a click before setVm, or after it is set to null, does nothing.
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm 
                com.renvovik.outboundorder.viewmodel.MyFragmentVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                        // vm.onAvaterClick(callbackArg0)
                        vm.onAvaterClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm 
                com.renvovik.outboundorder.viewmodel.MyFragmentVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                        // vm.onMyOutBoundOrderClick(callbackArg0)
                        vm.onMyOutBoundOrderClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm 
                com.renvovik.outboundorder.viewmodel.MyFragmentVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                        // vm.onOfferOrderClick(callbackArg0)
                        vm.onOfferOrderClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm 
                com.renvovik.outboundorder.viewmodel.MyFragmentVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                        // vm.onMyQuotedPriceClick(callbackArg0)
                        vm.onMyQuotedPriceClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm 
                com.renvovik.outboundorder.viewmodel.MyFragmentVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                        // vm.onVoiceMessageClick(callbackArg0)
                        vm.onVoiceMessageClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm 
                com.renvovik.outboundorder.viewmodel.MyFragmentVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                        // vm.onMyCollectionClick(callbackArg0)
                        vm.onMyCollectionClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm 
                com.renvovik.outboundorder.viewmodel.MyFragmentVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                        // vm.onBasicInfoClick(callbackArg0)
                        vm.onBasicInfoClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm 
                com.renvovik.outboundorder.viewmodel.MyFragmentVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                        // vm.onQualificationInfoClick(callbackArg0)
                        vm.onQualificationInfoClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm 
                com.renvovik.outboundorder.viewmodel.MyFragmentVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                        // vm.onProductInfoClick(callbackArg0)
                        vm.onProductInfoClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm 
                com.renvovik.outboundorder.viewmodel.MyFragmentVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                        // vm.onFactoryImgClick(callbackArg0)
                        vm.onFactoryImgClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and inflates through DataBindingUtil with the given
     * parent and attach flag.
     */
    public static FragmentFactoryMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate builds this binding from the fragment_factory_mine layout under the
     * given parent.
     */
    public static FragmentFactoryMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFactoryMineBinding>inflate(inflater, com.renvovik.trading.R.layout.fragment_factory_mine, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against a
     * container.
     */
    public static FragmentFactoryMineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout detached from any parent and then goes through bind, which checks the
     * root's tag.
     */
    public static FragmentFactoryMineBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_factory_mine, null, false), bindingComponent);
    }
    /**
     * Binds an existing view tree using the default binding component.
     */
    public static FragmentFactoryMineBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Refuses any root whose tag is not the one this layout sets on its root, with a
     * RuntimeException that names the tag it found.
     */
    public static FragmentFactoryMineBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Putting the literal first makes a null tag fail the check instead of raising a
        // NullPointerException.
        if (!"layout/fragment_factory_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFactoryMineBinding(bindingComponent, view);
    }
}
