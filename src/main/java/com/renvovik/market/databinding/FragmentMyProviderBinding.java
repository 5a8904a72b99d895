/*
 * Binds a layout tagged layout/fragment_my_provider_0 to a MineProviderVM: it finds the layout's
 * views once, listens to the viewmodel and its observable parts, and writes counts, amounts, the
 * avatar, visibility and click handlers into those views. Each observable registered through
 * updateRegistration reports to onFieldChange, whose handlers OR bits into mDirtyFlags and return
 * true so that a rebind is scheduled. executeBindings then takes and clears those bits under the
 * object lock, reads only the values whose bits are set, and updates only the views those values
 * feed. Inside that pass, whether home.data.is_provider equals 1 decides which views are shown and
 * whether each order count comes from part_order_data or from capacity_order_data. Clicks reach
 * the viewmodel in two ways: five numbered callbacks dispatched through _internalCallbackOnClick,
 * and three listener objects that hold a viewmodel reference.
 */
package com.renvovik.market.databinding;

import android.view.View;

import com.renvovik.market.R;

/**
 * Extends ViewDataBinding to get its dirty-flag rebind cycle, and implements the callback Listener
 * so the five numbered OnClickListener instances can report clicks back through
 * _internalCallbackOnClick.
 */
public class FragmentMyProviderBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layout carries its own binding here, so mapBindings has no child bindings to
     * attach and hasPendingBindings only has this object's own flags to check.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by resource id instead of by a binding tag. Each id maps to its
     * slot in the bindings array, 19 through 27, and the constructor reads those slots without
     * clearing any tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.msrl, 19);
        sViewsWithIds.put(com.renvovik.trading.R.id.sv_provider_my, 20);
        sViewsWithIds.put(R.id.rl_topmenu, 21);
        sViewsWithIds.put(R.id.tv_changge_mode, 22);
        sViewsWithIds.put(R.id.rl_message, 23);
        sViewsWithIds.put(R.id.iv_message_notice, 24);
        sViewsWithIds.put(R.id.ll_provider, 25);
        sViewsWithIds.put(R.id.ll_order, 26);
        sViewsWithIds.put(R.id.rv_common_tools, 27);
    }
    // views
    public final com.renvovik.commonlib.view.DoubleTextView dtvCoupons;
    public final com.renvovik.commonlib.view.DoubleTextView dtvPartRefund;
    public final com.renvovik.commonlib.view.DoubleTextView dtvPartWaitComment;
    public final com.renvovik.commonlib.view.DoubleTextView dtvPartWaitForPay;
    public final com.renvovik.commonlib.view.DoubleTextView dtvPartWaitForSendOut;
    public final com.renvovik.commonlib.view.DoubleTextView dtvPartWaitReceive;
    public final com.renvovik.commonlib.view.DoubleTextView dtvWallet;
    public final com.renvovik.commonlib.view.DoubleTextView dtvWhiteBar;
    public final com.renvovik.commonlib.view.HorizontalView hvPartOrder;
    public final android.view.View iPartOrderSplit;
    public final android.view.View includeLineBelowhv;
    public final android.widget.ImageView ivMessage;
    public final android.widget.ImageView ivMessageNotice;
    public final android.widget.LinearLayout llOrder;
    public final android.widget.LinearLayout llProvider;
    /**
     * The mboundView fields hold views that the layout binds but does not expose. They stay
     * private: 0 and 1 are only untagged, 11 has its visibility set against is_provider, 5 is fed
     * by vipLevelres and vipLevelIconVisible, and 7 is shown according to protocol_state.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView11;
    private final com.renvovik.commonlib.widget.RenvovikImageView mboundView5;
    private final com.renvovik.publiclib.view.tagview.OptimalStoreTagView mboundView7;
    public final com.renvovik.commonlib.view.MultiSwipeRefreshLayout msrl;
    public final android.widget.RelativeLayout rlMessage;
    public final android.widget.RelativeLayout rlPartOrder;
    public final android.widget.RelativeLayout rlTopmenu;
    public final android.support.v7.widget.RecyclerView rvCommonTools;
    public final com.renvovik.commonlib.widget.RenvovikImageView sdwHeaders;
    public final android.widget.ScrollView svProviderMy;
    public final android.widget.TextView tvChanggeMode;
    public final android.widget.TextView tvCompareName;
    public final com.renvovik.commonlib.widget.RenvovikImageView tvSet;
    // variables
    private com.renvovik.market.business.viewmodel.mine.MineProviderVM mViewmodel;
    // listeners
    private OnClickListenerImpl mViewmodelToSettingClickAndroidViewViewOnClickListener;
    /**
     * The three listener objects are created the first time executeBindings needs them and are
     * reused afterwards. Each rebind only points them at the current viewmodel, so while the
     * viewmodel is non-null a view keeps getting the same listener instance.
     */
    private OnClickListenerImpl1 mViewmodelOnClickPartOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelSdwHeadersClickAndroidViewViewOnClickListener;

    /**
     * Builds the binding for an inflated root. It collects the views, clears their binding tags,
     * creates the numbered click callbacks, and then marks everything dirty so that the first
     * executeBindings fills every view. The callbacks are created before invalidateAll because the
     * full rebind it requests attaches them to the views.
     */
    public FragmentMyProviderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 passed to the base class is the number of observable slots this binding can
        // register. It matches local field ids 0 to 7, which updateRegistration uses and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 8);
        // 30 slots: indexes 0-18 are the views tagged for binding in the layout, 19-27 come from
        // sViewsWithIds, and 28-29 are the tagged lines of the order block.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.dtvCoupons = (com.renvovik.commonlib.view.DoubleTextView) bindings[10];
        // A view found by its tag has that tag set to null once it is cast, so tags used only for
        // lookup do not stay on the views. The same pattern repeats for every tagged slot below.
        this.dtvCoupons.setTag(null);
        this.dtvPartRefund = (com.renvovik.commonlib.view.DoubleTextView) bindings[18];
        this.dtvPartRefund.setTag(null);
        this.dtvPartWaitComment = (com.renvovik.commonlib.view.DoubleTextView) bindings[17];
        this.dtvPartWaitComment.setTag(null);
        this.dtvPartWaitForPay = (com.renvovik.commonlib.view.DoubleTextView) bindings[14];
        this.dtvPartWaitForPay.setTag(null);
        this.dtvPartWaitForSendOut = (com.renvovik.commonlib.view.DoubleTextView) bindings[15];
        this.dtvPartWaitForSendOut.setTag(null);
        this.dtvPartWaitReceive = (com.renvovik.commonlib.view.DoubleTextView) bindings[16];
        this.dtvPartWaitReceive.setTag(null);
        this.dtvWallet = (com.renvovik.commonlib.view.DoubleTextView) bindings[8];
        this.dtvWallet.setTag(null);
        this.dtvWhiteBar = (com.renvovik.commonlib.view.DoubleTextView) bindings[9];
        this.dtvWhiteBar.setTag(null);
        this.hvPartOrder = (com.renvovik.commonlib.view.HorizontalView) bindings[13];
        this.hvPartOrder.setTag(null);
        this.iPartOrderSplit = (android.view.View) bindings[29];
        this.iPartOrderSplit.setTag(null);
        this.includeLineBelowhv = (android.view.View) bindings[28];
        this.includeLineBelowhv.setTag(null);
        this.ivMessage = (android.widget.ImageView) bindings[2];
        this.ivMessage.setTag(null);
        // Slots 19 to 27 were found by id rather than by tag, so their assignments leave the tags
        // alone.
        this.ivMessageNotice = (android.widget.ImageView) bindings[24];
        this.llOrder = (android.widget.LinearLayout) bindings[26];
        this.llProvider = (android.widget.LinearLayout) bindings[25];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.renvovik.publiclib.view.tagview.OptimalStoreTagView) bindings[7];
        this.mboundView7.setTag(null);
        this.msrl = (com.renvovik.commonlib.view.MultiSwipeRefreshLayout) bindings[19];
        this.rlMessage = (android.widget.RelativeLayout) bindings[23];
        this.rlPartOrder = (android.widget.RelativeLayout) bindings[12];
        this.rlPartOrder.setTag(null);
        this.rlTopmenu = (android.widget.RelativeLayout) bindings[21];
        this.rvCommonTools = (android.support.v7.widget.RecyclerView) bindings[27];
        this.sdwHeaders = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[4];
        this.sdwHeaders.setTag(null);
        this.svProviderMy = (android.widget.ScrollView) bindings[20];
        this.tvChanggeMode = (android.widget.TextView) bindings[22];
        this.tvCompareName = (android.widget.TextView) bindings[6];
        this.tvCompareName.setTag(null);
        this.tvSet = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[3];
        this.tvSet.setTag(null);
        // setRootTag attaches this binding to the root view, so a later lookup of the binding from
        // that view finds this object.
        setRootTag(root);
        // listeners
        mCallback168 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback169 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback167 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback170 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback171 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Until this call, mDirtyFlags holds the all-ones value from its field initializer.
        // invalidateAll replaces it with the single full-rebind bit.
        invalidateAll();
    }

    /**
     * Marks a full rebind by replacing the flags with bit 0x2000000 rather than OR-ing it in.
     * Every mask that writes to a view in executeBindings includes that bit, so one pass refreshes
     * all views, listeners and registrations. Any finer bits pending at that moment are dropped,
     * because the full pass covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // that arrive close together are folded into one pass.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed: any nonzero bit in mDirtyFlags means some change has
     * not yet reached the views. The read happens under the same lock that executeBindings uses to
     * clear the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by its numeric id and returns whether this binding knows that id.
     * Only 653 is accepted, and it goes to setViewmodel. Any other id returns false and leaves the
     * binding unchanged, while a value of the wrong type under 653 fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 653 :
                setViewmodel((com.renvovik.market.business.viewmodel.mine.MineProviderVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Installs the viewmodel and schedules a rebind. Registering under slot 5 first drops the
     * listener on the previous viewmodel and then listens to the new one, so its own notifications
     * reach onChangeViewmodel. Bit 0x20 appears in every reading and writing mask except the one
     * that attaches the numbered callbacks, which read mViewmodel at click time. A null viewmodel
     * is accepted: the next pass clears the listener-based click handlers and falls back to the
     * default values.
     */
    public void setViewmodel(com.renvovik.market.business.viewmodel.mine.MineProviderVM viewmodel) {
        updateRegistration(5, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewmodel variable, id 653, has changed.
        notifyPropertyChanged(653);
        super.requestRebind();
    }

    /**
     * Returns the field directly, so it can be ahead of what the views show until the pending
     * rebind runs.
     */
    public com.renvovik.market.business.viewmodel.mine.MineProviderVM getViewmodel() {
        return mViewmodel;
    }

    /**
     * Receives change notifications from every observable registered through updateRegistration.
     * localFieldId is the slot it was registered under, and fieldId names the property that
     * changed, with 0 meaning the whole object. Returning true tells the base class a rebind is
     * needed; an unknown slot returns false and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHomeDataPartOrderData((com.renvovik.httpbundle.bean.market.Home.DataBean.PartOrderDataBean) object, fieldId);
            case 1 :
                return onChangeViewmodelVipLevelres((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelHomeData((com.renvovik.httpbundle.bean.market.Home.DataBean) object, fieldId);
            case 3 :
                return onChangeViewmodelVipLevelIconVisible((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelIsNoticeShow((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodel((com.renvovik.market.business.viewmodel.mine.MineProviderVM) object, fieldId);
            case 6 :
                return onChangeViewmodelHomeDataCapacityOrderData((com.renvovik.httpbundle.bean.market.Home.DataBean.CapacityOrderDataBean) object, fieldId);
            case 7 :
                return onChangeViewmodelHome((com.renvovik.httpbundle.bean.market.Home) object, fieldId);
        }
        return false;
    }
    /**
     * Maps changes on part_order_data (slot 0) to dirty bits. A whole-bean change sets 0x1, which
     * every part-order-backed text mask includes. Each of the six property ids sets its own bit,
     * so field 662 sets only 0x400 and re-runs just the blocks whose masks contain it, such as the
     * dtvPartWaitForSendOut text under 0x24404e5. Any other field id returns false.
     */
    private boolean onChangeViewmodelHomeDataPartOrderData(com.renvovik.httpbundle.bean.market.Home.DataBean.PartOrderDataBean ViewmodelHomeDataPartOrderData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Of the masks that write to a view, only 0x21401e5 contains 0x100, so this change
            // refreshes just the dtvWhiteBar amount.
            case 177: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // Bit 0x2000 is in 0x30420e5, so a change here refreshes only the dtvPartRefund text.
            case 513: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // Bit 0x1000 is in 0x20410a5, the dtvPartWaitComment text, which is the only count
            // drawn from part_order_data alone.
            case 659: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 660: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 661: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 662: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 is the vipLevelres ObservableInt. Only a whole-value change counts, and it sets 0x2,
     * which feeds nothing but the image loaded into mboundView5.
     */
    private boolean onChangeViewmodelVipLevelres(android.databinding.ObservableInt ViewmodelVipLevelres, int fieldId) {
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
     * Maps changes on the data bean (slot 2). A whole-bean change sets 0x4, which is in every mask
     * on the home path, so every data-derived view refreshes. Properties get narrower bits, which
     * are traced by the masks that contain them: 38 sets 0x4000 (avatar), 130 sets 0x8000
     * (company), 480 sets 0x10000 (protocol tag), 658 sets 0x20000 (wallet), 159 sets 0x80000
     * (credit), and 311 sets 0x40000, which is in every is_provider-dependent mask.
     */
    private boolean onChangeViewmodelHomeData(com.renvovik.httpbundle.bean.market.Home.DataBean ViewmodelHomeData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 38: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // Field 76 sets 0x40, the same bit as a whole-object change of capacity_order_data, so
            // both re-run every text that can read the capacity bean. 0x40 is not in the
            // dtvPartWaitComment mask, because that text never reads this bean.
            case 76: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 130: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 311: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            // Field 434 reuses 0x1, the whole-object bit of part_order_data, so it refreshes every
            // text that can read part_order_data.
            case 434: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 480: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 658: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 is the vipLevelIconVisible ObservableInt. Its whole-value change sets 0x8, which only
     * drives the visibility of mboundView5.
     */
    private boolean onChangeViewmodelVipLevelIconVisible(android.databinding.ObservableInt ViewmodelVipLevelIconVisible, int fieldId) {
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
     * Slot 4 is the isNoticeShow ObservableBoolean. Bit 0x10 feeds only the notice visibility
     * passed for dtvPartWaitForSendOut.
     */
    private boolean onChangeViewmodelIsNoticeShow(android.databinding.ObservableBoolean ViewmodelIsNoticeShow, int fieldId) {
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
    /**
     * Slot 5 is the viewmodel itself. Only a whole-object notification counts, and it sets the
     * same bit 0x20 as setViewmodel; property-specific notifications from the viewmodel return
     * false and cause no rebind.
     */
    private boolean onChangeViewmodel(com.renvovik.market.business.viewmodel.mine.MineProviderVM Viewmodel, int fieldId) {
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
     * Works like the part_order_data handler, but for slot 6 with bit 0x40 and bits 0x100000 to
     * 0x1000000, one for each watched property. There is no case for 659, so that notification
     * returns false here.
     */
    private boolean onChangeViewmodelHomeDataCapacityOrderData(com.renvovik.httpbundle.bean.market.Home.DataBean.CapacityOrderDataBean ViewmodelHomeDataCapacityOrderData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 177: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 513: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case 660: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 661: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case 662: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 watches the home object. A whole-object change sets 0x80. Field 171 sets 0x4, the
     * data bean's own bit, so it re-reads data and everything under it.
     */
    private boolean onChangeViewmodelHome(com.renvovik.httpbundle.bean.market.Home ViewmodelHome, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 171: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one rebind pass in two phases. First it computes every needed value into locals,
     * reading only sources whose dirty bits are set; then it writes to a view only where that
     * view's mask matches. During the first phase, bits above 0x2000000 are added to the local
     * snapshot to record which side of a condition each value takes, so the bean reads that follow
     * fetch only the side that is needed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a change that lands
            // while this pass runs sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. When any source along a chain is null, that
        // default is what reaches the view; for example, a null viewmodel leaves all three
        // listener locals null and removes those click handlers.
        java.lang.String viewmodelHomeDataPartOrderDataDaySalesVolumeText = null;
        java.lang.String viewmodelHomeDataPartOrderDataWillSendOrderText = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerToSettingClickVipLoveModulesandroidViewck = null;
        com.renvovik.httpbundle.bean.market.Home.DataBean.PartOrderDataBean viewmodelHomeDataPartOrderData = null;
        java.lang.String viewmodelHomeDataPartOrderDataWillRecieveOrderText = null;
        java.lang.String viewmodelHomeDataPartOrderDataWillPayOrderText = null;
        int viewmodelIsProviderViewVISIBLEViewGONE = 0;
        boolean viewmodelIsProvider = false;
        boolean viewmodelIsProviderClickable = false;
        java.lang.String viewmodelHomeDataPartOrderDataWillCommentOrderText = null;
        com.renvovik.httpbundle.bean.market.Home.DataBean.CapacityOrderDataBean viewmodelHomeDataCapacityOrderData = null;
        com.renvovik.market.business.viewmodel.mine.MineProviderVM viewmodel = mViewmodel;
        java.lang.String viewmodelHomeDataCapacityOrderDataRefundOrderText = null;
        java.lang.String viewmodelHomeDataWalletBalance = null;
        int viewmodelVipLevelIconVisibleInt = 0;
        int viewmodelVipLevelresInt = 0;
        java.lang.String company = null;
        java.lang.String viewmodelHomeDataPartOrderDataRefundOrderText = null;
        com.renvovik.httpbundle.bean.market.Home viewmodelHome = null;
        android.view.View.OnClickListener viewmodelPartOrderClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickPartOrderandroidViewck = null;
        java.lang.String viewmodelHomeDataProtocolState = null;
        boolean viewmodelHomeDataProtocolStateEqualsOne = false;
        int viewmodelHomeDataProtocolStateEqualsOneViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelHomeDataAvatar = null;
        java.lang.String viewmodelHomeDataCapacityOrderDataWillPayOrderText = null;
        java.lang.String viewmodelHomeDataCapacityOrderDataWillRecieveOrderText = null;
        java.lang.String viewmodelHomeDataCapacityOrderDataWillSendOrderText = null;
        java.lang.String viewmodelHomeDataCapacityOrderDataDaySalesVolumeText = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerSdwHeadersClickSdwHeadersck = null;
        android.databinding.ObservableInt viewmodelVipLevelres = null;
        android.databinding.ObservableInt viewmodelVipLevelIconVisible = null;
        android.databinding.ObservableBoolean viewmodelIsNoticeShow = null;
        boolean isNoticeShow = false;
        int viewmodelIsProviderViewGONEViewVISIBLE = 0;
        com.renvovik.httpbundle.bean.market.Home.DataBean viewmodelHomeData = null;
        int isNoticeShowVISIBLEViewINVISIBLE = 0;
        java.lang.String viewmodelHomeDataCredit = null;
        java.lang.String viewmodelIsProviderViewmodelHomeDataPartOrderDataWillCommentOrderText = null;
        java.lang.String viewmodelIsProviderViewmodelHomeDataPartOrderDataWillPayOrderViewmodelHomeDataCapacityOrderDataWillPayOrderText = null;
        java.lang.String viewmodelIsProviderViewmodelHomeDataPartOrderDataDaySalesVolumeViewmodelHomeDataCapacityOrderDataDaySalesVolumeText = null;
        java.lang.String viewmodelIsProviderViewmodelHomeDataCreditString = null;
        java.lang.String viewmodelIsProviderViewmodelHomeDataPartOrderDataRefundOrderViewmodelHomeDataCapacityOrderDataRefundOrderText = null;
        java.lang.String viewmodelIsProviderViewmodelHomeDataPartOrderDataWillSendOrderViewmodelHomeDataCapacityOrderDataWillSendOrderText = null;
        java.lang.String viewmodelIsProviderViewmodelHomeDataPartOrderDataWillRecieveOrderViewmodelHomeDataCapacityOrderDataWillRecieveOrderText = null;

        // 0x3ffffff covers bits 0 to 25, which are all the bits that notifications, setViewmodel
        // or invalidateAll can set. The local branch bits are only added inside this block.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Listeners depend only on the viewmodel instance. They are refreshed for a new
            // viewmodel (0x20) or a full rebind (0x2000000), not when its data changes.
            if (((dirtyFlags & 0x2000020L) != 0)) {
                    // With a null viewmodel, the listener objects are neither created nor updated;
                    // the locals stay null and the views lose these handlers.
                    if (viewmodel != null) {
                        // read viewmodel::toSettingClick
                        androidViewViewOnClickListenerToSettingClickVipLoveModulesandroidViewck = (((mViewmodelToSettingClickAndroidViewViewOnClickListener == null) ? (mViewmodelToSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelToSettingClickAndroidViewViewOnClickListener).setViewmodel12(viewmodel));
                        // read viewmodel.partOrderClickListener
                        viewmodelPartOrderClickListener = viewmodel.partOrderClickListener;
                        // read viewmodel::onClickPartOrder
                        androidViewViewOnClickListenerOnClickPartOrderandroidViewck = (((mViewmodelOnClickPartOrderAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickPartOrderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnClickPartOrderAndroidViewViewOnClickListener).setViewmodel13(viewmodel));
                        // read viewmodel::sdwHeadersClick
                        androidViewViewOnClickListenerSdwHeadersClickSdwHeadersck = (((mViewmodelSdwHeadersClickAndroidViewViewOnClickListener == null) ? (mViewmodelSdwHeadersClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelSdwHeadersClickAndroidViewViewOnClickListener).setViewmodel14(viewmodel));
                    }
            }


                // Registering again on every pass moves the listener to whichever ObservableInt
                // the viewmodel holds now, or drops it when that field is null, in which case the
                // image resource value falls back to 0.
                if (((dirtyFlags & 0x2000022L) != 0)) {

                        if (viewmodel != null) {
                            // read viewmodel.vipLevelres
                            viewmodelVipLevelres = viewmodel.vipLevelres;
                        }
                        updateRegistration(1, viewmodelVipLevelres);


                        if (viewmodelVipLevelres != null) {
                            // read viewmodel.vipLevelres.get()
                            viewmodelVipLevelresInt = viewmodelVipLevelres.get();
                        }
                }
                // Handled the same way as vipLevelres, but the int is used directly as a
                // visibility value, so it has to be one of View.VISIBLE, INVISIBLE or GONE.
                if (((dirtyFlags & 0x2000028L) != 0)) {

                        if (viewmodel != null) {
                            // read viewmodel.vipLevelIconVisible
                            viewmodelVipLevelIconVisible = viewmodel.vipLevelIconVisible;
                        }
                        updateRegistration(3, viewmodelVipLevelIconVisible);


                        if (viewmodelVipLevelIconVisible != null) {
                            // read viewmodel.vipLevelIconVisible.get()
                            viewmodelVipLevelIconVisibleInt = viewmodelVipLevelIconVisible.get();
                        }
                }
                // A null viewmodel or a null isNoticeShow field counts as false, so the value
                // passed for the notice is View.INVISIBLE.
                if (((dirtyFlags & 0x2000030L) != 0)) {

                        if (viewmodel != null) {
                            // read viewmodel.isNoticeShow
                            viewmodelIsNoticeShow = viewmodel.isNoticeShow;
                        }
                        updateRegistration(4, viewmodelIsNoticeShow);


                        if (viewmodelIsNoticeShow != null) {
                            // read viewmodel.isNoticeShow.get()
                            isNoticeShow = viewmodelIsNoticeShow.get();
                        }
                    if((dirtyFlags & 0x2000030L) != 0) {
                        if(isNoticeShow) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }


                        // The value chosen is VISIBLE or INVISIBLE, never GONE.
                        if (isNoticeShow) {
                                isNoticeShowVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                        } else {
                                isNoticeShowVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                        }
                }
                // 0x3ffffe5 is every low bit except 0x2, 0x8 and 0x10, the three that touch only
                // the VIP and notice observables. Any other bit may mean home or its data has
                // changed, so both are read again.
                if (((dirtyFlags & 0x3ffffe5L) != 0)) {

                        if (viewmodel != null) {
                            // read viewmodel.home
                            viewmodelHome = viewmodel.home;
                        }
                        // Registering the current home object and data bean on each pass lets a
                        // later change on either one reach onChangeViewmodelHome or
                        // onChangeViewmodelHomeData.
                        updateRegistration(7, viewmodelHome);


                        if (viewmodelHome != null) {
                            // read viewmodel.home.data
                            viewmodelHomeData = viewmodelHome.getData();
                        }
                        updateRegistration(2, viewmodelHomeData);

                    // 0x3fc3fe5 leaves out 0x4000, 0x8000, 0x10000 and 0x20000, the bits that feed
                    // only the avatar, company, protocol tag and wallet; none of these depends on
                    // is_provider. A null data bean reads as is_provider 0, so a missing payload
                    // takes the non-provider branch.
                    if (((dirtyFlags & 0x3fc3fe5L) != 0)) {

                            // read viewmodel.home.data.is_provider == 1
                            viewmodelIsProvider = (viewmodelHomeData != null ? viewmodelHomeData.getIs_provider() : 0) == 1;
                        // Each pair of branch bits records the side a value will need. For a
                        // provider, 0x8000000 is added so the part_order_data block below reads
                        // will_comment_order. Otherwise 0x4000000 is added, and the comment text
                        // falls back to "0" without reading capacity_order_data.
                        if((dirtyFlags & 0x20410a5L) != 0) {
                            if(viewmodelIsProvider) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        // Example: with is_provider 1 and bit 0x200 set by a will_pay_order
                        // change, 0x22402e5 matches and 0x20000000 is added, so the
                        // part_order_data block reads will_pay_order. With is_provider 0,
                        // 0x10000000 is added instead and the capacity_order_data block reads its
                        // will_pay_order.
                        if((dirtyFlags & 0x22402e5L) != 0) {
                            if(viewmodelIsProvider) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                        // The day sales figure follows the same choice, using 0x80000000 for
                        // part_order_data and 0x40000000 for capacity_order_data.
                        if((dirtyFlags & 0x21401e5L) != 0) {
                            if(viewmodelIsProvider) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }
                        }
                        // Credit is read only on the provider side (0x200000000); on the other
                        // side the value shown is "--" and nothing is read.
                        if((dirtyFlags & 0x20c00a4L) != 0) {
                            if(viewmodelIsProvider) {
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000L;
                            }
                        }
                        if((dirtyFlags & 0x20400a4L) != 0) {
                            if(viewmodelIsProvider) {
                                    dirtyFlags |= 0x2000000000L;
                                    dirtyFlags |= 0x20000000000L;
                                    dirtyFlags |= 0x2000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000L;
                                    dirtyFlags |= 0x10000000000L;
                                    dirtyFlags |= 0x1000000000000L;
                            }
                        }
                        // Refund, send and receive follow the same pattern: the provider bit
                        // selects the part_order_data getter and the other bit selects the
                        // capacity_order_data getter.
                        if((dirtyFlags & 0x30420e5L) != 0) {
                            if(viewmodelIsProvider) {
                                    dirtyFlags |= 0x8000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000000L;
                            }
                        }
                        if((dirtyFlags & 0x24404e5L) != 0) {
                            if(viewmodelIsProvider) {
                                    dirtyFlags |= 0x200000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000000L;
                            }
                        }
                        if((dirtyFlags & 0x28408e5L) != 0) {
                            if(viewmodelIsProvider) {
                                    dirtyFlags |= 0x800000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000000L;
                            }
                        }

                        // dtvCoupons and dtvPartWaitComment are shown only for providers, and
                        // mboundView11 only for non-providers. The clickable flag follows the same
                        // test, so the coupons view is clickable only for providers.
                        if ((dirtyFlags & 0x20400a4L) != 0) {
                            // read viewmodel.home.data.is_provider == 1 ? View.VISIBLE : View.GONE
                            viewmodelIsProviderViewVISIBLEViewGONE = ((viewmodelIsProvider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            viewmodelIsProviderClickable = viewmodelIsProvider;
                            // read viewmodel.home.data.is_provider == 1 ? View.GONE : View.VISIBLE
                            viewmodelIsProviderViewGONEViewVISIBLE = ((viewmodelIsProvider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                    }
                    // Company, wallet, protocol_state and avatar are read straight from the data
                    // bean. Each uses its own bit plus the shared bits 0x4, 0x80, 0x20 and
                    // 0x2000000, so a null bean leaves each of them null.
                    if (((dirtyFlags & 0x20080a4L) != 0)) {

                            if (viewmodelHomeData != null) {
                                // read viewmodel.home.data.company
                                company = viewmodelHomeData.getCompany();
                            }
                    }
                    if (((dirtyFlags & 0x20200a4L) != 0)) {

                            if (viewmodelHomeData != null) {
                                // read viewmodel.home.data.wallet_balance
                                viewmodelHomeDataWalletBalance = viewmodelHomeData.getWallet_balance();
                            }
                    }
                    // protocol_state is compared as a string. Only exactly "1" shows mboundView7;
                    // null or any other text, such as "01", gives GONE.
                    if (((dirtyFlags & 0x20100a4L) != 0)) {

                            if (viewmodelHomeData != null) {
                                // read viewmodel.home.data.protocol_state
                                viewmodelHomeDataProtocolState = viewmodelHomeData.getProtocol_state();
                            }


                            // read viewmodel.home.data.protocol_state.equals("1")
                            viewmodelHomeDataProtocolStateEqualsOne = (viewmodelHomeDataProtocolState) != null ? ((viewmodelHomeDataProtocolState).equals("1")) : false;
                        if((dirtyFlags & 0x20100a4L) != 0) {
                            if(viewmodelHomeDataProtocolStateEqualsOne) {
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000L;
                            }
                        }


                        // read viewmodel.home.data.protocol_state.equals("1") ? View.VISIBLE : View.GONE
                        viewmodelHomeDataProtocolStateEqualsOneViewVISIBLEViewGONE = ((viewmodelHomeDataProtocolStateEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if (((dirtyFlags & 0x20040a4L) != 0)) {

                            if (viewmodelHomeData != null) {
                                // read viewmodel.home.data.avatar
                                viewmodelHomeDataAvatar = viewmodelHomeData.getAvatar();
                            }
                    }
                }
        }
        // 0xa080a8000000 is the OR of the six provider-side branch bits. part_order_data is
        // therefore fetched and registered under slot 0 only when at least one value takes the
        // provider side in this pass.
        if ((dirtyFlags & 0xa080a8000000L) != 0) {



                if (viewmodelHomeData != null) {
                    // read viewmodel.home.data.part_order_data
                    viewmodelHomeDataPartOrderData = viewmodelHomeData.getPart_order_data();
                }
                updateRegistration(0, viewmodelHomeDataPartOrderData);


                // Each getter below runs only when its own branch bit was added above, for example
                // 0x8000000 for will_comment_order.
                if ((dirtyFlags & 0x8000000L) != 0) {

                        if (viewmodelHomeDataPartOrderData != null) {
                            // read viewmodel.home.data.part_order_data.will_comment_order
                            viewmodelHomeDataPartOrderDataWillCommentOrderText = viewmodelHomeDataPartOrderData.getWill_comment_order();
                        }
                }
                if ((dirtyFlags & 0x200000000000L) != 0) {

                        if (viewmodelHomeDataPartOrderData != null) {
                            // read viewmodel.home.data.part_order_data.will_send_order
                            viewmodelHomeDataPartOrderDataWillSendOrderText = viewmodelHomeDataPartOrderData.getWill_send_order();
                        }
                }
                if ((dirtyFlags & 0x80000000L) != 0) {

                        if (viewmodelHomeDataPartOrderData != null) {
                            // read viewmodel.home.data.part_order_data.day_sales_volume
                            viewmodelHomeDataPartOrderDataDaySalesVolumeText = viewmodelHomeDataPartOrderData.getDay_sales_volume();
                        }
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {

                        if (viewmodelHomeDataPartOrderData != null) {
                            // read viewmodel.home.data.part_order_data.refund_order
                            viewmodelHomeDataPartOrderDataRefundOrderText = viewmodelHomeDataPartOrderData.getRefund_order();
                        }
                }
                if ((dirtyFlags & 0x20000000L) != 0) {

                        if (viewmodelHomeDataPartOrderData != null) {
                            // read viewmodel.home.data.part_order_data.will_pay_order
                            viewmodelHomeDataPartOrderDataWillPayOrderText = viewmodelHomeDataPartOrderData.getWill_pay_order();
                        }
                }
                if ((dirtyFlags & 0x800000000000L) != 0) {

                        if (viewmodelHomeDataPartOrderData != null) {
                            // read viewmodel.home.data.part_order_data.will_recieve_order
                            viewmodelHomeDataPartOrderDataWillRecieveOrderText = viewmodelHomeDataPartOrderData.getWill_recieve_order();
                        }
                }
        }
        // Bit 0x100000000 means the "--" placeholder is used, so the credit getter is skipped in
        // that case.
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (viewmodelHomeData != null) {
                    // read viewmodel.home.data.credit
                    viewmodelHomeDataCredit = viewmodelHomeData.getCredit();
                }
        }
        // 0x504050000000 is the OR of the five non-provider branch bits: pay, day sales, refund,
        // send and receive. There is no non-provider read for the comment count, so it has no bit
        // here.
        if ((dirtyFlags & 0x504050000000L) != 0) {



                if (viewmodelHomeData != null) {
                    // read viewmodel.home.data.capacity_order_data
                    viewmodelHomeDataCapacityOrderData = viewmodelHomeData.getCapacity_order_data();
                }
                // The capacity bean is registered under slot 6 only when at least one value takes
                // the non-provider side in this pass.
                updateRegistration(6, viewmodelHomeDataCapacityOrderData);


                if ((dirtyFlags & 0x100000000000L) != 0) {

                        if (viewmodelHomeDataCapacityOrderData != null) {
                            // read viewmodel.home.data.capacity_order_data.will_send_order
                            viewmodelHomeDataCapacityOrderDataWillSendOrderText = viewmodelHomeDataCapacityOrderData.getWill_send_order();
                        }
                }
                if ((dirtyFlags & 0x400000000000L) != 0) {

                        if (viewmodelHomeDataCapacityOrderData != null) {
                            // read viewmodel.home.data.capacity_order_data.will_recieve_order
                            viewmodelHomeDataCapacityOrderDataWillRecieveOrderText = viewmodelHomeDataCapacityOrderData.getWill_recieve_order();
                        }
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {

                        if (viewmodelHomeDataCapacityOrderData != null) {
                            // read viewmodel.home.data.capacity_order_data.refund_order
                            viewmodelHomeDataCapacityOrderDataRefundOrderText = viewmodelHomeDataCapacityOrderData.getRefund_order();
                        }
                }
                if ((dirtyFlags & 0x40000000L) != 0) {

                        if (viewmodelHomeDataCapacityOrderData != null) {
                            // read viewmodel.home.data.capacity_order_data.day_sales_volume
                            viewmodelHomeDataCapacityOrderDataDaySalesVolumeText = viewmodelHomeDataCapacityOrderData.getDay_sales_volume();
                        }
                }
                if ((dirtyFlags & 0x10000000L) != 0) {

                        if (viewmodelHomeDataCapacityOrderData != null) {
                            // read viewmodel.home.data.capacity_order_data.will_pay_order
                            viewmodelHomeDataCapacityOrderDataWillPayOrderText = viewmodelHomeDataCapacityOrderData.getWill_pay_order();
                        }
                }
        }
        // From here, each displayed value picks its side. For example, with is_provider 1 and
        // will_comment_order "3" the result is "3", while with is_provider 0 the result is "0"
        // whatever the beans hold. If the chosen bean is null, its text stays null.
        if ((dirtyFlags & 0x20410a5L) != 0) {

                // read viewmodel.home.data.is_provider == 1 ? viewmodel.home.data.part_order_data.will_comment_order : "0"
                viewmodelIsProviderViewmodelHomeDataPartOrderDataWillCommentOrderText = ((viewmodelIsProvider) ? (viewmodelHomeDataPartOrderDataWillCommentOrderText) : ("0"));
        }
        if ((dirtyFlags & 0x22402e5L) != 0) {

                // read viewmodel.home.data.is_provider == 1 ? viewmodel.home.data.part_order_data.will_pay_order : viewmodel.home.data.capacity_order_data.will_pay_order
                viewmodelIsProviderViewmodelHomeDataPartOrderDataWillPayOrderViewmodelHomeDataCapacityOrderDataWillPayOrderText = ((viewmodelIsProvider) ? (viewmodelHomeDataPartOrderDataWillPayOrderText) : (viewmodelHomeDataCapacityOrderDataWillPayOrderText));
        }
        if ((dirtyFlags & 0x21401e5L) != 0) {

                // read viewmodel.home.data.is_provider == 1 ? viewmodel.home.data.part_order_data.day_sales_volume : viewmodel.home.data.capacity_order_data.day_sales_volume
                viewmodelIsProviderViewmodelHomeDataPartOrderDataDaySalesVolumeViewmodelHomeDataCapacityOrderDataDaySalesVolumeText = ((viewmodelIsProvider) ? (viewmodelHomeDataPartOrderDataDaySalesVolumeText) : (viewmodelHomeDataCapacityOrderDataDaySalesVolumeText));
        }
        // Non-providers see "--" as the credit figure.
        if ((dirtyFlags & 0x20c00a4L) != 0) {

                // read viewmodel.home.data.is_provider == 1 ? viewmodel.home.data.credit : "--"
                viewmodelIsProviderViewmodelHomeDataCreditString = ((viewmodelIsProvider) ? (viewmodelHomeDataCredit) : ("--"));
        }
        if ((dirtyFlags & 0x30420e5L) != 0) {

                // read viewmodel.home.data.is_provider == 1 ? viewmodel.home.data.part_order_data.refund_order : viewmodel.home.data.capacity_order_data.refund_order
                viewmodelIsProviderViewmodelHomeDataPartOrderDataRefundOrderViewmodelHomeDataCapacityOrderDataRefundOrderText = ((viewmodelIsProvider) ? (viewmodelHomeDataPartOrderDataRefundOrderText) : (viewmodelHomeDataCapacityOrderDataRefundOrderText));
        }
        if ((dirtyFlags & 0x24404e5L) != 0) {

                // read viewmodel.home.data.is_provider == 1 ? viewmodel.home.data.part_order_data.will_send_order : viewmodel.home.data.capacity_order_data.will_send_order
                viewmodelIsProviderViewmodelHomeDataPartOrderDataWillSendOrderViewmodelHomeDataCapacityOrderDataWillSendOrderText = ((viewmodelIsProvider) ? (viewmodelHomeDataPartOrderDataWillSendOrderText) : (viewmodelHomeDataCapacityOrderDataWillSendOrderText));
        }
        if ((dirtyFlags & 0x28408e5L) != 0) {

                // read viewmodel.home.data.is_provider == 1 ? viewmodel.home.data.part_order_data.will_recieve_order : viewmodel.home.data.capacity_order_data.will_recieve_order
                viewmodelIsProviderViewmodelHomeDataPartOrderDataWillRecieveOrderViewmodelHomeDataCapacityOrderDataWillRecieveOrderText = ((viewmodelIsProvider) ? (viewmodelHomeDataPartOrderDataWillRecieveOrderText) : (viewmodelHomeDataCapacityOrderDataWillRecieveOrderText));
        }
        // batch finished

        if ((dirtyFlags & 0x20400a4L) != 0) {

            this.dtvCoupons.setVisibility(viewmodelIsProviderViewVISIBLEViewGONE);
            // setOnClick attaches mCallback170 and sets clickability from is_provider in a single
            // call.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.dtvCoupons, mCallback170, viewmodelIsProviderClickable);
            this.dtvPartWaitComment.setVisibility(viewmodelIsProviderViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewmodelIsProviderViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20c00a4L) != 0) {

            // topyuan receives the chosen credit string and the rmb_unit resource followed by a
            // space. The resource string is looked up again on every call.
            com.renvovik.commonlib.binding.adapter.DoubleTextViewBinding.topyuan(this.dtvCoupons, viewmodelIsProviderViewmodelHomeDataCreditString, this.dtvCoupons.getResources().getString(R.string.rmb_unit) + " ", (java.lang.String) null);
        }
        // The numbered callbacks are attached only on a full rebind. They read mViewmodel at click
        // time, so a later setViewmodel does not need to attach them again.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.dtvPartRefund.setOnClickListener(mCallback171);
            this.dtvWallet.setOnClickListener(mCallback168);
            this.dtvWhiteBar.setOnClickListener(mCallback169);
            this.ivMessage.setOnClickListener(mCallback167);
        }
        if ((dirtyFlags & 0x30420e5L) != 0) {

            com.renvovik.commonlib.binding.adapter.DoubleTextViewBinding.setTopText(this.dtvPartRefund, viewmodelIsProviderViewmodelHomeDataPartOrderDataRefundOrderViewmodelHomeDataCapacityOrderDataRefundOrderText);
        }
        // The four order-count views share one listener, and onClickPartOrder receives the clicked
        // view as its argument.
        if ((dirtyFlags & 0x2000020L) != 0) {

            this.dtvPartWaitComment.setOnClickListener(androidViewViewOnClickListenerOnClickPartOrderandroidViewck);
            this.dtvPartWaitForPay.setOnClickListener(androidViewViewOnClickListenerOnClickPartOrderandroidViewck);
            this.dtvPartWaitForSendOut.setOnClickListener(androidViewViewOnClickListenerOnClickPartOrderandroidViewck);
            this.dtvPartWaitReceive.setOnClickListener(androidViewViewOnClickListenerOnClickPartOrderandroidViewck);
            // hvPartOrder gets the value of the partOrderClickListener field as read in this pass.
            // If that field is reassigned later, the change shows only after another 0x20 or full
            // rebind.
            com.renvovik.commonlib.binding.adapter.HorizontalViewBinding.setTvRightClick(this.hvPartOrder, viewmodelPartOrderClickListener);
            this.sdwHeaders.setOnClickListener(androidViewViewOnClickListenerSdwHeadersClickSdwHeadersck);
            this.tvSet.setOnClickListener(androidViewViewOnClickListenerToSettingClickVipLoveModulesandroidViewck);
        }
        if ((dirtyFlags & 0x20410a5L) != 0) {

            com.renvovik.commonlib.binding.adapter.DoubleTextViewBinding.setTopText(this.dtvPartWaitComment, viewmodelIsProviderViewmodelHomeDataPartOrderDataWillCommentOrderText);
        }
        if ((dirtyFlags & 0x22402e5L) != 0) {

            com.renvovik.commonlib.binding.adapter.DoubleTextViewBinding.setTopText(this.dtvPartWaitForPay, viewmodelIsProviderViewmodelHomeDataPartOrderDataWillPayOrderViewmodelHomeDataCapacityOrderDataWillPayOrderText);
        }
        if ((dirtyFlags & 0x24404e5L) != 0) {

            com.renvovik.commonlib.binding.adapter.DoubleTextViewBinding.setTopText(this.dtvPartWaitForSendOut, viewmodelIsProviderViewmodelHomeDataPartOrderDataWillSendOrderViewmodelHomeDataCapacityOrderDataWillSendOrderText);
        }
        // The notice flag and the send count are set on the same view, but under separate masks,
        // so either one can change without the other.
        if ((dirtyFlags & 0x2000030L) != 0) {

            com.renvovik.commonlib.binding.adapter.DoubleTextViewBinding.setNoticeVisible(this.dtvPartWaitForSendOut, isNoticeShowVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x28408e5L) != 0) {

            com.renvovik.commonlib.binding.adapter.DoubleTextViewBinding.setTopText(this.dtvPartWaitReceive, viewmodelIsProviderViewmodelHomeDataPartOrderDataWillRecieveOrderViewmodelHomeDataCapacityOrderDataWillRecieveOrderText);
        }
        // The wallet amount does not depend on is_provider, so it needs only bit 0x20000 or the
        // shared home bits.
        if ((dirtyFlags & 0x20200a4L) != 0) {

            com.renvovik.commonlib.binding.adapter.DoubleTextViewBinding.topyuan(this.dtvWallet, viewmodelHomeDataWalletBalance, this.dtvWallet.getResources().getString(R.string.rmb_unit) + " ", (java.lang.String) null);
        }
        // dtvWhiteBar shows the day sales figure from whichever bean is_provider selected, with
        // the same rmb_unit prefix.
        if ((dirtyFlags & 0x21401e5L) != 0) {

            com.renvovik.commonlib.binding.adapter.DoubleTextViewBinding.topyuan(this.dtvWhiteBar, viewmodelIsProviderViewmodelHomeDataPartOrderDataDaySalesVolumeViewmodelHomeDataCapacityOrderDataDaySalesVolumeText, this.dtvWhiteBar.getResources().getString(R.string.rmb_unit) + " ", (java.lang.String) null);
        }
        if ((dirtyFlags & 0x2000028L) != 0) {

            this.mboundView5.setVisibility(viewmodelVipLevelIconVisibleInt);
        }
        if ((dirtyFlags & 0x2000022L) != 0) {

            // vipLevelres is passed to the loader as an int resource value, and it is 0 when the
            // observable or the viewmodel is null.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.mboundView5, viewmodelVipLevelresInt, (java.lang.String) null);
        }
        // Protocol tag visibility is VISIBLE only for the exact string "1", as computed above.
        if ((dirtyFlags & 0x20100a4L) != 0) {

            this.mboundView7.setVisibility(viewmodelHomeDataProtocolStateEqualsOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20040a4L) != 0) {

            // The avatar string is loaded into sdwHeaders, and user_none is passed for both
            // drawable arguments. A null avatar, from a null bean or a null field, is passed
            // unchanged.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.sdwHeaders, viewmodelHomeDataAvatar, getDrawableFromResource(this.sdwHeaders, com.renvovik.finance.R.drawable.user_none), getDrawableFromResource(this.sdwHeaders, com.renvovik.finance.R.drawable.user_none), true, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x20080a4L) != 0) {

            // A null company, for example when the data bean is missing, is passed to setText as
            // is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompareName, company);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Created once in the constructor and never replaced, so the same instances stay attached when
     * the viewmodel changes.
     */
    private final android.view.View.OnClickListener mCallback169;
    private final android.view.View.OnClickListener mCallback167;
    private final android.view.View.OnClickListener mCallback170;
    private final android.view.View.OnClickListener mCallback171;
    /**
     * Dispatches the five numbered callbacks. Each case reads mViewmodel into a local at click
     * time and calls the matching method only when it is non-null, so a click before setViewmodel,
     * or after the viewmodel is set to null, is ignored. A source id not listed does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                com.renvovik.market.business.viewmodel.mine.MineProviderVM viewmodelMineProviderCreditClick = mViewmodel;
                if (viewmodelMineProviderCreditClick != null) {
                    // viewmodel.onCreditClick(callbackArg_0)
                    viewmodelMineProviderCreditClick.onCreditClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.renvovik.market.business.viewmodel.mine.MineProviderVM viewmodelMineProviderClickMyWallet = mViewmodel;
                if (viewmodelMineProviderClickMyWallet != null) {
                    // viewmodel.onClickMyWallet(callbackArg_0)
                    viewmodelMineProviderClickMyWallet.onClickMyWallet(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.renvovik.market.business.viewmodel.mine.MineProviderVM viewmodelMineProviderDaySalesClick = mViewmodel;
                if (viewmodelMineProviderDaySalesClick != null) {
                    // viewmodel.onDaySalesClick(callbackArg_0)
                    viewmodelMineProviderDaySalesClick.onDaySalesClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.renvovik.market.business.viewmodel.mine.MineProviderVM viewmodelMineProviderClickRefundOrder = mViewmodel;
                if (viewmodelMineProviderClickRefundOrder != null) {
                    // viewmodel.onClickRefundOrder(callbackArg_0)
                    viewmodelMineProviderClickRefundOrder.onClickRefundOrder(callbackArg_0);
                }
                break;
            }
            case 1: {
                com.renvovik.market.business.viewmodel.mine.MineProviderVM viewmodelMineProviderMessageClick = mViewmodel;
                if (viewmodelMineProviderMessageClick != null) {
                    // viewmodel.onMessageClick(callbackArg_0)
                    viewmodelMineProviderMessageClick.onMessageClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component; whether the result is added to root follows
     * attachToRoot.
     */
    public static FragmentMyProviderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation goes through DataBindingUtil, which creates the binding for the layout; the result
     * is cast to this class.
     */
    public static FragmentMyProviderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyProviderBinding) android.databinding.DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.fragment_my_provider, root, attachToRoot, bindingComponent);
    }

    public static FragmentMyProviderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then binds the detached root, which must carry the layout tag
     * that bind checks.
     */
    public static FragmentMyProviderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_my_provider, null, false), bindingComponent);
    }

    public static FragmentMyProviderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag equals the layout marker string. Any other tag, or no tag,
     * throws a RuntimeException that includes the tag found.
     */
    public static FragmentMyProviderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_my_provider_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyProviderBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the viewmodel assigned through setViewmodel12. onClick calls it without a null
         * check, and executeBindings installs this listener only for a non-null viewmodel.
         */
        private com.renvovik.market.business.viewmodel.mine.MineProviderVM viewmodel;
        @Override
        public void onClick(android.view.View arg0) { 
            // viewmodel.toSettingClick(arg0)
            viewmodel.toSettingClick(arg0);
        }

        /**
         * Stores the viewmodel and returns this listener, or null when value is null, so the
         * result can go straight into setOnClickListener and clear the handler for a null
         * viewmodel.
         */
        public OnClickListenerImpl setViewmodel12(com.renvovik.market.business.viewmodel.mine.MineProviderVM value) {
            this.viewmodel = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but forwards clicks to onClickPartOrder; it is shared by
     * the four order-count views.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.mine.MineProviderVM viewmodel;
        @Override
        public void onClick(android.view.View arg0) { 
            // viewmodel.onClickPartOrder(arg0)
            viewmodel.onClickPartOrder(arg0);
        }

        /**
         * Returns null for a null value, just as setViewmodel12 does.
         */
        public OnClickListenerImpl1 setViewmodel13(com.renvovik.market.business.viewmodel.mine.MineProviderVM value) {
            this.viewmodel = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape again, forwarding clicks on sdwHeaders to sdwHeadersClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.mine.MineProviderVM viewmodel;
        @Override
        public void onClick(android.view.View arg0) { 
            // viewmodel.sdwHeadersClick(arg0)
            viewmodel.sdwHeadersClick(arg0);
        }

        /**
         * Returns null for a null value, so sdwHeaders ends up with no listener when there is no
         * viewmodel.
         */
        public OnClickListenerImpl2 setViewmodel14(com.renvovik.market.business.viewmodel.mine.MineProviderVM value) {
            this.viewmodel = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
