/*
 * Binds a MineCustomerVM to the customer profile screen, writing its observable fields and its
 * nested Home and XiMuMsg beans into the texts, visibilities, images and click listeners of the
 * inflated layout. Each observable the view model exposes is registered in a numbered slot. A
 * change notification arrives in onFieldChange, which sets one bit in the shared mDirtyFlags word
 * and asks for a rebind. executeBindings then takes and clears those bits under a lock, recomputes
 * only the values whose bits are set, and pushes them into the views. Instances come from inflate
 * or bind, and nothing shows until setViewmodel supplies a view model.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.binding.adapter.DoubleTextViewBinding;
import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.market.Home;
import com.renvovik.httpbundle.bean.market.XiMuMsg;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.mine.MineCustomerVM;

/**
 * Implementing OnClickListener.Listener lets each of the nine fixed callbacks built in the
 * constructor call back into _internalCallbackOnClick with the source id it was given.
 */
public class FragmentMyCustomerBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so null is passed as the includes argument to
     * mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slot indices in the bindings array. Views listed
     * here are found by id alone, so none of them has its tag cleared or receives a bound value.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.msfl, 25);
        // This id comes from the com.renvovik.trading R class, the same class that supplies the
        // layout inflated by the inflate overloads, while the other ids here come from this
        // module's R.
        sViewsWithIds.put(com.renvovik.trading.R.id.sv_customer_my, 26);
        sViewsWithIds.put(R.id.rl_top_menu, 27);
        sViewsWithIds.put(R.id.rl_message, 28);
        sViewsWithIds.put(R.id.iv_message_notice, 29);
        sViewsWithIds.put(R.id.ll_customer, 30);
        sViewsWithIds.put(R.id.hv_part_order, 31);
        sViewsWithIds.put(R.id.hv_big_goods_order, 32);
        sViewsWithIds.put(R.id.rv_common_tools, 33);
    }
    // views
    public final com.renvovik.commonlib.view.DoubleTextView dtvBigRefund;
    public final com.renvovik.commonlib.view.DoubleTextView dtvBigWaitForPay;
    public final com.renvovik.commonlib.view.DoubleTextView dtvBigWaitForSendOut;
    public final com.renvovik.commonlib.view.DoubleTextView dtvBigWaitReceive;
    public final com.renvovik.commonlib.view.DoubleTextView dtvCoupons;
    public final com.renvovik.commonlib.view.DoubleTextView dtvPartRefund;
    public final com.renvovik.commonlib.view.DoubleTextView dtvPartWaitComment;
    public final com.renvovik.commonlib.view.DoubleTextView dtvPartWaitForPay;
    public final com.renvovik.commonlib.view.DoubleTextView dtvPartWaitForSendOut;
    public final com.renvovik.commonlib.view.DoubleTextView dtvPartWaitReceive;
    public final com.renvovik.commonlib.view.DoubleTextView dtvWallet;
    public final com.renvovik.commonlib.view.DoubleTextView dtvWhiteBar;
    public final com.renvovik.commonlib.view.HorizontalView hvBigGoodsOrder;
    public final com.renvovik.commonlib.view.HorizontalView hvPartOrder;
    public final android.view.View iBigGoodsOrderSplit;
    public final android.view.View iPartOrderSplit;
    public final android.widget.ImageView ivMessage;
    public final android.widget.ImageView ivMessageNotice;
    public final android.widget.LinearLayout llCustomer;
    public final android.widget.LinearLayout llTool;
    /**
     * The mboundView fields hold views that take bound values but have no id, and each is named by
     * its slot index. Slot 0 is the root. Slot 6 shows the VIP level image, slot 9 toggles against
     * the wallet, and slot 11 shares the white bar's visibility.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.view.View mboundView11;
    private final com.renvovik.commonlib.widget.RenvovikImageView mboundView6;
    private final android.widget.TextView mboundView9;
    public final com.renvovik.commonlib.view.MultiSwipeRefreshLayout msfl;
    public final android.widget.RelativeLayout rlBigGoodsOrder;
    public final android.widget.RelativeLayout rlMessage;
    public final android.widget.RelativeLayout rlPartOrder;
    public final android.widget.RelativeLayout rlTopMenu;
    public final android.support.v7.widget.RecyclerView rvCommonTools;
    public final com.renvovik.commonlib.widget.RenvovikImageView sdwHeaders;
    public final android.widget.ScrollView svCustomerMy;
    public final android.widget.TextView tvChanggeMode;
    public final android.widget.TextView tvCompareName;
    public final android.widget.ImageView tvSet;
    // variables
    private com.renvovik.market.business.viewmodel.mine.MineCustomerVM mViewmodel;
    // listeners
    private OnClickListenerImpl mViewmodelToSettingClickAndroidViewViewOnClickListener;
    /**
     * These three listener holders are created on the first pass that has a non-null view model
     * and are reused afterwards. Later passes only swap the view model they point at through
     * setValue.
     */
    private OnClickListenerImpl1 mViewmodelOnPartOrderClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelSdwHeadersClickAndroidViewViewOnClickListener;
    /**
     * Each mCallback forwards its clicks to _internalCallbackOnClick. mCallback56 through
     * mCallback64 carry source ids 1 through 9, in that order.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;

    public FragmentMyCustomerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 16 is the number of observable slots, local field ids 0 to 15, that onFieldChange
        // switches on and that executeBindings fills through updateRegistration.
        super(bindingComponent, root, 16);
        // There are 36 view slots. Indices 0 to 24 are tagged views that receive bound values;
        // indices 25 to 33 come from sViewsWithIds and are only looked up by id; 34 and 35 are the
        // tagged split lines after the two order blocks.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.dtvBigRefund = (com.renvovik.commonlib.view.DoubleTextView) bindings[23];
        // A view found through its binding tag has that tag cleared to null once it is stored.
        // Views found only by id, such as hvBigGoodsOrder or msfl, are left as they are.
        this.dtvBigRefund.setTag(null);
        this.dtvBigWaitForPay = (com.renvovik.commonlib.view.DoubleTextView) bindings[20];
        this.dtvBigWaitForPay.setTag(null);
        this.dtvBigWaitForSendOut = (com.renvovik.commonlib.view.DoubleTextView) bindings[21];
        this.dtvBigWaitForSendOut.setTag(null);
        this.dtvBigWaitReceive = (com.renvovik.commonlib.view.DoubleTextView) bindings[22];
        this.dtvBigWaitReceive.setTag(null);
        this.dtvCoupons = (com.renvovik.commonlib.view.DoubleTextView) bindings[12];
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
        this.dtvWhiteBar = (com.renvovik.commonlib.view.DoubleTextView) bindings[10];
        this.dtvWhiteBar.setTag(null);
        // There is no setTag call here because this view is looked up by id only, through
        // sViewsWithIds.
        this.hvBigGoodsOrder = (com.renvovik.commonlib.view.HorizontalView) bindings[32];
        this.hvPartOrder = (com.renvovik.commonlib.view.HorizontalView) bindings[31];
        this.iBigGoodsOrderSplit = (android.view.View) bindings[35];
        this.iBigGoodsOrderSplit.setTag(null);
        this.iPartOrderSplit = (android.view.View) bindings[34];
        this.iPartOrderSplit.setTag(null);
        this.ivMessage = (android.widget.ImageView) bindings[3];
        this.ivMessage.setTag(null);
        this.ivMessageNotice = (android.widget.ImageView) bindings[29];
        this.llCustomer = (android.widget.LinearLayout) bindings[30];
        this.llTool = (android.widget.LinearLayout) bindings[24];
        this.llTool.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.msfl = (com.renvovik.commonlib.view.MultiSwipeRefreshLayout) bindings[25];
        this.rlBigGoodsOrder = (android.widget.RelativeLayout) bindings[19];
        this.rlBigGoodsOrder.setTag(null);
        this.rlMessage = (android.widget.RelativeLayout) bindings[28];
        this.rlPartOrder = (android.widget.RelativeLayout) bindings[13];
        this.rlPartOrder.setTag(null);
        this.rlTopMenu = (android.widget.RelativeLayout) bindings[27];
        this.rvCommonTools = (android.support.v7.widget.RecyclerView) bindings[33];
        this.sdwHeaders = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[5];
        this.sdwHeaders.setTag(null);
        this.svCustomerMy = (android.widget.ScrollView) bindings[26];
        this.tvChanggeMode = (android.widget.TextView) bindings[2];
        this.tvChanggeMode.setTag(null);
        this.tvCompareName = (android.widget.TextView) bindings[7];
        this.tvCompareName.setTag(null);
        this.tvSet = (android.widget.ImageView) bindings[4];
        this.tvSet.setTag(null);
        // Storing this binding on the root view lets DataBindingUtil retrieve the binding again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 4);
        mCallback57 = new OnClickListener(this, 2);
        mCallback58 = new OnClickListener(this, 3);
        mCallback56 = new OnClickListener(this, 1);
        mCallback64 = new OnClickListener(this, 9);
        mCallback62 = new OnClickListener(this, 7);
        mCallback63 = new OnClickListener(this, 8);
        mCallback60 = new OnClickListener(this, 5);
        mCallback61 = new OnClickListener(this, 6);
        // The field initializer has already set mDirtyFlags to -1 by this point. This call
        // replaces that value with just the full-refresh bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80000000 is set, but every mask tested in executeBindings includes
                // that bit, so the next pass recomputes and rewrites every bound value. It is also
                // the only bit that attaches the nine fixed click callbacks.
                mDirtyFlags = 0x80000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any bit is set, including bits set by change notifications
            // whose pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 653 is the variable id for viewmodel and matches the id passed to
            // notifyPropertyChanged in setViewmodel. Any other id returns false, telling the
            // caller that this layout has no such variable and that nothing was set.
            case 653 :
                setViewmodel((com.renvovik.market.business.viewmodel.mine.MineCustomerVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(com.renvovik.market.business.viewmodel.mine.MineCustomerVM Viewmodel) {
        // Slot 11 is registered before the field is assigned. Afterwards, a whole-object change
        // notification from this view model reaches onChangeViewmodel and marks bit 0x800 again.
        updateRegistration(11, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x800 appears in every mask that reads from the view model. Swapping the view
            // model therefore rereads all of its fields, re-registers every nested observable, and
            // rebuilds the three view-model listeners.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(653);
        super.requestRebind();
    }

    public com.renvovik.market.business.viewmodel.mine.MineCustomerVM getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot 6, for example, is the
        // Home.DataBean. The boolean result tells the caller whether a rebind is needed. An
        // unknown slot, or a property id a handler does not list, returns false and leaves the
        // flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLlIsOpen((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelHomeDataPartOrderData((com.renvovik.httpbundle.bean.market.Home.DataBean.PartOrderDataBean) object, fieldId);
            case 2 :
                return onChangeViewmodelVipLevelres((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelTopMargin((android.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeViewmodelXiMuMsg((com.renvovik.httpbundle.bean.market.XiMuMsg) object, fieldId);
            case 5 :
                return onChangeViewmodelWhiteBarTextColor((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewmodelHomeData((com.renvovik.httpbundle.bean.market.Home.DataBean) object, fieldId);
            case 7 :
                return onChangeViewmodelIsProvider((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelVipLevelIconVisible((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewmodelWhiteBarTopTextBg((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeViewmodelXiMuMsgData((com.renvovik.httpbundle.bean.market.XiMuMsg.DataBean) object, fieldId);
            case 11 :
                return onChangeViewmodel((com.renvovik.market.business.viewmodel.mine.MineCustomerVM) object, fieldId);
            case 12 :
                return onChangeViewmodelWhiteBarTextSize((android.databinding.ObservableFloat) object, fieldId);
            case 13 :
                return onChangeViewmodelHomeDataCapacityOrderData((com.renvovik.httpbundle.bean.market.Home.DataBean.CapacityOrderDataBean) object, fieldId);
            case 14 :
                return onChangeViewmodelHome((com.renvovik.httpbundle.bean.market.Home) object, fieldId);
            case 15 :
                return onChangeViewmodelWhiteBarVisible((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLlIsOpen(android.databinding.ObservableBoolean ViewmodelLlIsOpen, int fieldId) {
        switch (fieldId) {
            // Property id 0 is the catch-all id for a change of the whole observable. The plain
            // observable holders report only that id, so they each have just this one case.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelHomeDataPartOrderData(com.renvovik.httpbundle.bean.market.Home.DataBean.PartOrderDataBean ViewmodelHomeDataPartOrderData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Each order count has its own property id and bit: 513 refund 0x100000, 659 comment
            // 0x80000, 660 pay 0x10000, 661 receive 0x40000 and 662 send 0x20000. Each bit sits
            // only in the mask that reads that count and sets its text, so one changed count
            // refreshes one view.
            case 513: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 659: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 660: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 661: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 662: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelVipLevelres(android.databinding.ObservableInt ViewmodelVipLevelres, int fieldId) {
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
    private boolean onChangeViewmodelTopMargin(android.databinding.ObservableFloat ViewmodelTopMargin, int fieldId) {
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
    private boolean onChangeViewmodelXiMuMsg(com.renvovik.httpbundle.bean.market.XiMuMsg ViewmodelXiMuMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Property id 171 marks bit 0x400, the same bit as a whole change of the data bean.
            // The new data reference has to be re-registered in slot 10 and its statusvalue
            // reread.
            case 171: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelWhiteBarTextColor(android.databinding.ObservableInt ViewmodelWhiteBarTextColor, int fieldId) {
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
    private boolean onChangeViewmodelHomeData(com.renvovik.httpbundle.bean.market.Home.DataBean ViewmodelHomeData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Each Home.DataBean property id has its own bit: 38 avatar, 77 capacity order state,
            // 130 company, 150 coupon count and 658 wallet balance. Id 76 shares bit 0x2000 with a
            // whole change of the capacity order bean, and id 434 shares bit 0x2 with a whole
            // change of the part order bean, because replacing either bean reference needs a full
            // reread of that bean.
            case 38: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 77: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case 130: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case 150: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case 434: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 658: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelIsProvider(android.databinding.ObservableField<java.lang.Boolean> ViewmodelIsProvider, int fieldId) {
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
    private boolean onChangeViewmodelVipLevelIconVisible(android.databinding.ObservableInt ViewmodelVipLevelIconVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelWhiteBarTopTextBg(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewmodelWhiteBarTopTextBg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelXiMuMsgData(com.renvovik.httpbundle.bean.market.XiMuMsg.DataBean ViewmodelXiMuMsgData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // Id 597 maps to bit 0x4000000, which belongs only to the white-bar message mask
            // 0x84000c10. The home mask 0xfbff6842 leaves out that bit, so a status change skips
            // the whole home block.
            case 597: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(com.renvovik.market.business.viewmodel.mine.MineCustomerVM Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the view model is handled. A single-property
            // notification from it returns false and causes no rebind, because its fields are
            // observed through their own holders in the other slots.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelWhiteBarTextSize(android.databinding.ObservableFloat ViewmodelWhiteBarTextSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelHomeDataCapacityOrderData(com.renvovik.httpbundle.bean.market.Home.DataBean.CapacityOrderDataBean ViewmodelHomeDataCapacityOrderData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // These are the same property ids as in the part-order handler but mapped to different
            // bits: 513 to 0x40000000, 660 to 0x8000000, 661 to 0x20000000 and 662 to 0x10000000.
            // As a result, the capacity counts and the part counts refresh independently of each
            // other.
            case 513: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
            case 660: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case 661: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            case 662: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelHome(com.renvovik.httpbundle.bean.market.Home ViewmodelHome, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // Property id 171 on Home marks 0x40, the home-data bit. A new data bean means slot 6
            // has to be re-registered and every field read from it again.
            case 171: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelWhiteBarVisible(android.databinding.ObservableInt ViewmodelWhiteBarVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits in mDirtyFlags and leads to another pass, instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, 0 or false and keep those values whenever the view model or
        // a bean on the path is null. The views then receive null text, and a visibility of 0,
        // which equals View.VISIBLE.
        String viewmodelXiMuMsgDataStatusvalue = null;
        String viewmodelHomeDataCapacityOrderDataWillSendOrder = null;
        String viewmodelHomeDataCompany = null;
        int viewmodelLlIsOpenBooleanViewGONEViewViewVISIBLE = 0;
        String viewmodelHomeDataCapacityOrderDataWillRecieveOrder = null;
        int viewmodelLlIsOpenBooleanViewVISIBLEViewViewGONE = 0;
        String viewmodelHomeDataCapacityOrderDataRefundOrder = null;
        int viewmodelVipLevelresGet = 0;
        float viewmodelTopMarginGet = 0;
        Drawable viewmodelWhiteBarTopTextBgGet = null;
        String viewmodelHomeDataDataPartOrderDataRefundOrder = null;
        String viewmodelHomeDataDataPartOrderDataWillPayOrder = null;
        int rlBigGoodsOrderVisibility = 0;
        String viewmodelHomeDataDataAvatar = null;
        String viewmodelHomeDataDataPartOrderDataWillCommentOrder = null;
        OnClickListenerImpl viewmodelToSettingClickAndroidViewViewOnClickListener = null;
        int viewmodelIsProviderBooleanViewVISIBLEViewGONE = 0;
        String viewmodelHomeDataDataPartOrderDataWillSendOrder = null;
        int viewmodelVipLevelIconVisibleGet = 0;
        String viewmodelHomeDataWalletBalance = null;
        int viewmodelWhiteBarVisibleGet = 0;
        float viewmodelWhiteBarTextSizeGet = 0;
        OnClickListenerImpl2 viewmodelSdwHeadersClickAndroidViewViewOnClickListener = null;
        String viewmodelHomeDataCapacityOrderDataPayOrder = null;
        int viewmodelWhiteBarTextColorGet = 0;
        String viewmodelHomeDataCouponNumText = null;
        String viewmodelHomeDataDataPartOrderDataWillRecieveOrder = null;
        OnClickListenerImpl1 viewmodelOnPartOrderClickAndroidViewViewOnClickListener = null;
        MineCustomerVM viewmodel = mViewmodel;

        // The whole compute phase is skipped when none of the low 32 bits is set.
        if ((dirtyFlags & 0xffffffffL) != 0) {
            // The listener objects are reused across passes. When the view model is null, the
            // three locals stay null and the part-order views, the avatar and the settings icon
            // are given null listeners further down.
            if ((dirtyFlags & 0x80000800L) != 0 && viewmodel != null) {
                // read viewmodel::toSettingClick
                viewmodelToSettingClickAndroidViewViewOnClickListener = (((mViewmodelToSettingClickAndroidViewViewOnClickListener == null) ? (mViewmodelToSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelToSettingClickAndroidViewViewOnClickListener).setValue(viewmodel));
                // read viewmodel::onPartOrderClick
                viewmodelOnPartOrderClickAndroidViewViewOnClickListener = (((mViewmodelOnPartOrderClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnPartOrderClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnPartOrderClickAndroidViewViewOnClickListener).setValue(viewmodel));
                // read viewmodel::sdwHeadersClick
                viewmodelSdwHeadersClickAndroidViewViewOnClickListener = (((mViewmodelSdwHeadersClickAndroidViewViewOnClickListener == null) ? (mViewmodelSdwHeadersClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelSdwHeadersClickAndroidViewViewOnClickListener).setValue(viewmodel));
            }
            if ((dirtyFlags & 0x80000801L) != 0) {
                ObservableBoolean viewmodelLlIsOpen = null;
                boolean viewmodelLlIsOpenGet = false;
                if (viewmodel != null) {
                    // read viewmodel.llIsOpen
                    viewmodelLlIsOpen = viewmodel.llIsOpen;
                }
                // Re-registering on every pass keeps slot 0 attached to whichever
                // ObservableBoolean the view model currently holds. The registration happens
                // before the value is read.
                updateRegistration(0, viewmodelLlIsOpen);

                // A null holder counts as false. For example, true makes dtvWallet VISIBLE and
                // mboundView9 GONE, while false makes dtvWallet GONE and mboundView9 VISIBLE, so
                // exactly one of the two is shown.
                if (viewmodelLlIsOpen != null) {
                    // read viewmodel.llIsOpen.get()
                    viewmodelLlIsOpenGet = viewmodelLlIsOpen.get();
                }
                if((dirtyFlags & 0x80000801L) != 0) {
                    if(viewmodelLlIsOpenGet) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }

                // read viewmodel.llIsOpen.get() ? View.GONE : View.VISIBLE
                viewmodelLlIsOpenBooleanViewGONEViewViewVISIBLE = ((viewmodelLlIsOpenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.llIsOpen.get() ? View.VISIBLE : View.GONE
                viewmodelLlIsOpenBooleanViewVISIBLEViewViewGONE = ((viewmodelLlIsOpenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The int read here is passed to ImageViewBinding.loadImage for mboundView6 rather
            // than set as a visibility. Its visibility comes separately from vipLevelIconVisible.
            if ((dirtyFlags & 0x80000804L) != 0) {
                ObservableInt viewmodelVipLevelres = null;
                if (viewmodel != null) {
                    // read viewmodel.vipLevelres
                    viewmodelVipLevelres = viewmodel.vipLevelres;
                }
                updateRegistration(2, viewmodelVipLevelres);

                if (viewmodelVipLevelres != null) {
                    // read viewmodel.vipLevelres.get()
                    viewmodelVipLevelresGet = viewmodelVipLevelres.get();
                }
            }
            if ((dirtyFlags & 0x80000808L) != 0) {
                ObservableFloat viewmodelTopMargin = null;
                if (viewmodel != null) {
                    // read viewmodel.topMargin
                    viewmodelTopMargin = viewmodel.topMargin;
                }
                updateRegistration(3, viewmodelTopMargin);

                if (viewmodelTopMargin != null) {
                    // read viewmodel.topMargin.get()
                    viewmodelTopMarginGet = viewmodelTopMargin.get();
                }
            }
            // The message, its data and its statusvalue are read as a null-guarded chain, and each
            // level is registered in its own slot (4 and 10). A change at any level, marked by bit
            // 0x10, 0x400 or 0x4000000, rereads the text shown as the white bar's top text.
            if ((dirtyFlags & 0x84000c10L) != 0) {
                XiMuMsg viewmodelXiMuMsg = null;
                XiMuMsg.DataBean viewmodelXiMuMsgData = null;
                if (viewmodel != null) {
                    // read viewmodel.xiMuMsg
                    viewmodelXiMuMsg = viewmodel.xiMuMsg;
                }
                updateRegistration(4, viewmodelXiMuMsg);

                if (viewmodelXiMuMsg != null) {
                    // read viewmodel.xiMuMsg.data
                    viewmodelXiMuMsgData = viewmodelXiMuMsg.getData();
                }
                updateRegistration(10, viewmodelXiMuMsgData);

                if (viewmodelXiMuMsgData != null) {
                    // read viewmodel.xiMuMsg.data.statusvalue
                    viewmodelXiMuMsgDataStatusvalue = viewmodelXiMuMsgData.getStatusvalue();
                }
            }
            if ((dirtyFlags & 0x80000820L) != 0) {
                ObservableInt whiteBarTextColor = null;
                if (viewmodel != null) {
                    // read viewmodel.whiteBarTextColor
                    whiteBarTextColor = viewmodel.whiteBarTextColor;
                }
                updateRegistration(5, whiteBarTextColor);

                if (whiteBarTextColor != null) {
                    // read viewmodel.whiteBarTextColor.get()
                    viewmodelWhiteBarTextColorGet = whiteBarTextColor.get();
                }
            }
            // DynamicUtil.safeUnbox turns a null Boolean into false. A missing holder or an unset
            // value therefore hides tvChanggeMode, and only an explicit true shows it.
            if ((dirtyFlags & 0x80000880L) != 0) {
                ObservableField<Boolean> viewmodelIsProvider = null;
                if (viewmodel != null) {
                    // read viewmodel.is_provider
                    viewmodelIsProvider = viewmodel.is_provider;
                }
                updateRegistration(7, viewmodelIsProvider);

                // read viewmodel.is_provider.get()
                boolean viewmodelIsProviderGet = DynamicUtil.safeUnbox(viewmodelIsProvider != null ? viewmodelIsProvider.get() : null);
                if((dirtyFlags & 0x80000880L) != 0) {
                    if(viewmodelIsProviderGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                // read viewmodel.is_provider.get() ? View.VISIBLE : View.GONE
                viewmodelIsProviderBooleanViewVISIBLEViewGONE = ((viewmodelIsProviderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The int is used directly as the visibility of mboundView6, so the view model must
            // store a View visibility constant in it.
            if ((dirtyFlags & 0x80000900L) != 0) {
                ObservableInt viewmodelVipLevelIconVisible = null;
                if (viewmodel != null) {
                    // read viewmodel.vipLevelIconVisible
                    viewmodelVipLevelIconVisible = viewmodel.vipLevelIconVisible;
                }
                updateRegistration(8, viewmodelVipLevelIconVisible);

                if (viewmodelVipLevelIconVisible != null) {
                    // read viewmodel.vipLevelIconVisible.get()
                    viewmodelVipLevelIconVisibleGet = viewmodelVipLevelIconVisible.get();
                }
            }
            // A null drawable, from a missing holder or an unset value, is passed to
            // setTopBackGround unchanged.
            if ((dirtyFlags & 0x80000a00L) != 0) {
                ObservableField<Drawable> whiteBarTopTextBg = null;
                if (viewmodel != null) {
                    // read viewmodel.whiteBarTopTextBg
                    whiteBarTopTextBg = viewmodel.whiteBarTopTextBg;
                }
                updateRegistration(9, whiteBarTopTextBg);

                if (whiteBarTopTextBg != null) {
                    // read viewmodel.whiteBarTopTextBg.get()
                    viewmodelWhiteBarTopTextBgGet = whiteBarTopTextBg.get();
                }
            }
            // The float goes unconverted to setTopTextSize, and it stays 0 when the holder is
            // missing.
            if ((dirtyFlags & 0x80001800L) != 0) {
                ObservableFloat whiteBarTextSize = null;
                if (viewmodel != null) {
                    // read viewmodel.whiteBarTextSize
                    whiteBarTextSize = viewmodel.whiteBarTextSize;
                }
                updateRegistration(12, whiteBarTextSize);

                if (whiteBarTextSize != null) {
                    // read viewmodel.whiteBarTextSize.get()
                    viewmodelWhiteBarTextSizeGet = whiteBarTextSize.get();
                }
            }
            // This mask is the union of every bit that leads into Home data: the home, data,
            // part-order and capacity-order beans and all of their property bits. The
            // message-status bit is the only one of the low 32 bits it leaves out.
            if ((dirtyFlags & 0xfbff6842L) != 0) {
                Home home = null;
                Home.DataBean homeData = null;
                if (viewmodel != null) {
                    // read viewmodel.home
                    home = viewmodel.home;
                }
                // Home is registered in slot 14 and its data in slot 6 on every pass, so replacing
                // either reference later raises its own flag. A null home leaves homeData null,
                // and every value below keeps its default.
                updateRegistration(14, home);

                if (home != null) {
                    // read viewmodel.home.data
                    homeData = home.getData();
                }
                updateRegistration(6, homeData);

                // This block reads the part-order bean only when one of its own bits, a parent
                // bean's bit, the view model's bit or the full-refresh bit is set.
                if ((dirtyFlags & 0x801f4842L) != 0) {
                    Home.DataBean.PartOrderDataBean homeDataPartOrderData = null;
                    if (homeData != null) {
                        // read viewmodel.home.data.part_order_data
                        homeDataPartOrderData = homeData.getPart_order_data();
                    }
                    updateRegistration(1, homeDataPartOrderData);

                    // Example: if only will_pay_order changes, property id 660 sets 0x10000. That
                    // bit passes the masks 0xfbff6842 and 0x801f4842 and only the count mask
                    // 0x80014842, so only the pay count is read and only dtvPartWaitForPay gets
                    // new text.
                    if ((dirtyFlags & 0x80084842L) != 0 && homeDataPartOrderData != null) {
                        viewmodelHomeDataDataPartOrderDataWillCommentOrder = homeDataPartOrderData.getWill_comment_order();
                    }
                    if ((dirtyFlags & 0x80024842L) != 0 && homeDataPartOrderData != null) {
                        viewmodelHomeDataDataPartOrderDataWillSendOrder = homeDataPartOrderData.getWill_send_order();
                    }
                    if ((dirtyFlags & 0x80104842L) != 0 && homeDataPartOrderData != null) {
                        viewmodelHomeDataDataPartOrderDataRefundOrder = homeDataPartOrderData.getRefund_order();
                    }
                    if ((dirtyFlags & 0x80014842L) != 0 && homeDataPartOrderData != null) {
                        viewmodelHomeDataDataPartOrderDataWillPayOrder = homeDataPartOrderData.getWill_pay_order();
                    }
                    if ((dirtyFlags & 0x80044842L) != 0 && homeDataPartOrderData != null) {
                        viewmodelHomeDataDataPartOrderDataWillRecieveOrder = homeDataPartOrderData.getWill_recieve_order();
                    }
                }
                // A null data bean yields 0, so the coupon view shows "0" rather than empty text.
                // A coupon count of 3 becomes "3".
                if ((dirtyFlags & 0x81004840L) != 0) {
                    // read "" + viewmodel.home.data.coupon_num
                    viewmodelHomeDataCouponNumText = "" + (homeData != null ? homeData.getCoupon_num() : 0);
                }
                if ((dirtyFlags & 0x80404840L) != 0 && homeData != null) {
                    // read viewmodel.home.data.company
                    viewmodelHomeDataCompany = homeData.getCompany();
                }
                if ((dirtyFlags & 0x80804840L) != 0 && homeData != null) {
                    // read viewmodel.home.data.wallet_balance
                    viewmodelHomeDataWalletBalance = homeData.getWallet_balance();
                }
                // The state is compared with "0" through CommonUtils.stringEqual, and the result
                // alone decides the visibility. For example, a state of "1" leaves rlBigGoodsOrder
                // VISIBLE.
                if ((dirtyFlags & 0x82004840L) != 0) {
                    // read viewmodel.home.data.capacity_order_state equals "0"
                    boolean capacityOrderStateIsZero = CommonUtils.stringEqual(homeData != null ? homeData.getCapacity_order_state() : null, "0");
                    if((dirtyFlags & 0x82004840L) != 0) {
                        if(capacityOrderStateIsZero) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }

                    // big goods orders are hidden while the capacity order state is "0"
                    rlBigGoodsOrderVisibility = (capacityOrderStateIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                if ((dirtyFlags & 0x80204840L) != 0 && homeData != null) {
                    // read viewmodel.home.data.avatar
                    viewmodelHomeDataDataAvatar = homeData.getAvatar();
                }
                // The capacity-order bean is registered in slot 13 before its counts are read. Its
                // whole-bean bit 0x2000 is also the bit that property id 76 on the data bean sets.
                if ((dirtyFlags & 0xf8006840L) != 0) {
                    Home.DataBean.CapacityOrderDataBean homeDataCapacityOrderData = null;
                    if (homeData != null) {
                        // read viewmodel.home.data.capacity_order_data
                        homeDataCapacityOrderData = homeData.getCapacity_order_data();
                    }
                    updateRegistration(13, homeDataCapacityOrderData);

                    // Each count is guarded by its own bit: send 0x10000000, receive 0x20000000,
                    // refund 0x40000000 and pay 0x8000000. Each one feeds a single big-goods view.
                    if ((dirtyFlags & 0x90006840L) != 0 && homeDataCapacityOrderData != null) {
                        viewmodelHomeDataCapacityOrderDataWillSendOrder = homeDataCapacityOrderData.getWill_send_order();
                    }
                    if ((dirtyFlags & 0xa0006840L) != 0 && homeDataCapacityOrderData != null) {
                        viewmodelHomeDataCapacityOrderDataWillRecieveOrder = homeDataCapacityOrderData.getWill_recieve_order();
                    }
                    if ((dirtyFlags & 0xc0006840L) != 0 && homeDataCapacityOrderData != null) {
                        viewmodelHomeDataCapacityOrderDataRefundOrder = homeDataCapacityOrderData.getRefund_order();
                    }
                    if ((dirtyFlags & 0x88006840L) != 0 && homeDataCapacityOrderData != null) {
                        viewmodelHomeDataCapacityOrderDataPayOrder = homeDataCapacityOrderData.getWill_pay_order();
                    }
                }
            }
            // One int drives two views, dtvWhiteBar and mboundView11, so the divider and the bar
            // are always shown or hidden together.
            if ((dirtyFlags & 0x80008800L) != 0) {
                ObservableInt whiteBarVisible = null;
                if (viewmodel != null) {
                    // read viewmodel.whiteBarVisible
                    whiteBarVisible = viewmodel.whiteBarVisible;
                }
                updateRegistration(15, whiteBarVisible);

                if (whiteBarVisible != null) {
                    // read viewmodel.whiteBarVisible.get()
                    viewmodelWhiteBarVisibleGet = whiteBarVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000000L) != 0) {
            // These callbacks do not depend on the view model, because they look it up when
            // clicked. They are therefore attached only on a full refresh, and a later
            // setViewmodel does not need to reattach them.
            this.dtvBigRefund.setOnClickListener(mCallback64);
            this.dtvBigWaitForPay.setOnClickListener(mCallback61);
            this.dtvBigWaitForSendOut.setOnClickListener(mCallback62);
            this.dtvBigWaitReceive.setOnClickListener(mCallback63);
            this.dtvCoupons.setOnClickListener(mCallback59);
            this.dtvPartRefund.setOnClickListener(mCallback60);
            this.dtvWallet.setOnClickListener(mCallback57);
            this.dtvWhiteBar.setOnClickListener(mCallback58);
            this.ivMessage.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0xc0006840L) != 0) {
            // When the capacity-order bean or its count is missing, null is passed as the top
            // text.
            DoubleTextViewBinding.setTopText(this.dtvBigRefund, viewmodelHomeDataCapacityOrderDataRefundOrder);
        }
        if ((dirtyFlags & 0x88006840L) != 0) {
            DoubleTextViewBinding.setTopText(this.dtvBigWaitForPay, viewmodelHomeDataCapacityOrderDataPayOrder);
        }
        if ((dirtyFlags & 0x90006840L) != 0) {
            DoubleTextViewBinding.setTopText(this.dtvBigWaitForSendOut, viewmodelHomeDataCapacityOrderDataWillSendOrder);
        }
        if ((dirtyFlags & 0xa0006840L) != 0) {
            DoubleTextViewBinding.setTopText(this.dtvBigWaitReceive, viewmodelHomeDataCapacityOrderDataWillRecieveOrder);
        }
        if ((dirtyFlags & 0x81004840L) != 0) {
            DoubleTextViewBinding.setTopText(this.dtvCoupons, viewmodelHomeDataCouponNumText);
        }
        if ((dirtyFlags & 0x80104842L) != 0) {
            DoubleTextViewBinding.setTopText(this.dtvPartRefund, viewmodelHomeDataDataPartOrderDataRefundOrder);
        }
        // These listeners hold the view model itself and are replaced whenever bit 0x800 is set.
        // All four part-order counts share one listener, so onPartOrderClick receives the tapped
        // view as its only way to tell them apart.
        if ((dirtyFlags & 0x80000800L) != 0) {
            this.dtvPartWaitComment.setOnClickListener(viewmodelOnPartOrderClickAndroidViewViewOnClickListener);
            this.dtvPartWaitForPay.setOnClickListener(viewmodelOnPartOrderClickAndroidViewViewOnClickListener);
            this.dtvPartWaitForSendOut.setOnClickListener(viewmodelOnPartOrderClickAndroidViewViewOnClickListener);
            this.dtvPartWaitReceive.setOnClickListener(viewmodelOnPartOrderClickAndroidViewViewOnClickListener);
            this.sdwHeaders.setOnClickListener(viewmodelSdwHeadersClickAndroidViewViewOnClickListener);
            this.tvSet.setOnClickListener(viewmodelToSettingClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x80084842L) != 0) {
            DoubleTextViewBinding.setTopText(this.dtvPartWaitComment, viewmodelHomeDataDataPartOrderDataWillCommentOrder);
        }
        if ((dirtyFlags & 0x80014842L) != 0) {
            DoubleTextViewBinding.setTopText(this.dtvPartWaitForPay, viewmodelHomeDataDataPartOrderDataWillPayOrder);
        }
        if ((dirtyFlags & 0x80024842L) != 0) {
            DoubleTextViewBinding.setTopText(this.dtvPartWaitForSendOut, viewmodelHomeDataDataPartOrderDataWillSendOrder);
        }
        if ((dirtyFlags & 0x80044842L) != 0) {
            DoubleTextViewBinding.setTopText(this.dtvPartWaitReceive, viewmodelHomeDataDataPartOrderDataWillRecieveOrder);
        }
        // Both visibilities come from the same llIsOpen value computed above, so they are always
        // applied together and stay opposite to each other.
        if ((dirtyFlags & 0x80000801L) != 0) {
            this.dtvWallet.setVisibility(viewmodelLlIsOpenBooleanViewVISIBLEViewViewGONE);
            this.mboundView9.setVisibility(viewmodelLlIsOpenBooleanViewGONEViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x80804840L) != 0) {
            // The wallet balance string is passed together with the currency-unit string resource
            // followed by a single space. That prefix is rebuilt from resources on every update.
            DoubleTextViewBinding.topyuan(this.dtvWallet, viewmodelHomeDataWalletBalance, this.dtvWallet.getResources().getString(R.string.rmb_unit) + " ", (String) null);
        }
        if ((dirtyFlags & 0x80008800L) != 0) {
            // Both views take the same visibility int. When there is no view model, they both get
            // 0, which is View.VISIBLE.
            this.dtvWhiteBar.setVisibility(viewmodelWhiteBarVisibleGet);
            this.mboundView11.setVisibility(viewmodelWhiteBarVisibleGet);
        }
        // The white bar's background, margin, text, color and size each have their own bit, so a
        // change to one of them reapplies only that attribute.
        if ((dirtyFlags & 0x80000a00L) != 0) {
            DoubleTextViewBinding.setTopBackGround(this.dtvWhiteBar, viewmodelWhiteBarTopTextBgGet);
        }
        if ((dirtyFlags & 0x80000808L) != 0) {
            DoubleTextViewBinding.setTopMarginBottom(this.dtvWhiteBar, viewmodelTopMarginGet);
        }
        if ((dirtyFlags & 0x84000c10L) != 0) {
            DoubleTextViewBinding.setTopText(this.dtvWhiteBar, viewmodelXiMuMsgDataStatusvalue);
        }
        if ((dirtyFlags & 0x80000820L) != 0) {
            DoubleTextViewBinding.setTopTextColor(this.dtvWhiteBar, viewmodelWhiteBarTextColorGet);
        }
        if ((dirtyFlags & 0x80001800L) != 0) {
            DoubleTextViewBinding.setTopTextSize(this.dtvWhiteBar, viewmodelWhiteBarTextSizeGet);
        }
        if ((dirtyFlags & 0x80000900L) != 0) {
            // mboundView6's visibility and its image come from separate holders and can change
            // independently of each other.
            this.mboundView6.setVisibility(viewmodelVipLevelIconVisibleGet);
        }
        if ((dirtyFlags & 0x80000804L) != 0) {
            // The image is loaded from an int resource with a null final argument. It stays 0 when
            // the holder is missing.
            ImageViewBinding.loadImage(this.mboundView6, viewmodelVipLevelresGet, (String) null);
        }
        if ((dirtyFlags & 0x82004840L) != 0) {
            // The visibility comes from the capacity-order-state comparison, so it is reapplied
            // whenever the state or a bean above it changes.
            this.rlBigGoodsOrder.setVisibility(rlBigGoodsOrderVisibility);
        }
        if ((dirtyFlags & 0x80204840L) != 0) {
            // The user_none drawable is given for both drawable arguments. A missing avatar string
            // therefore still passes a drawable alongside a null URL.
            ImageViewBinding.loadImage(this.sdwHeaders, viewmodelHomeDataDataAvatar, getDrawableFromResource(this.sdwHeaders, com.renvovik.finance.R.drawable.user_none), getDrawableFromResource(this.sdwHeaders, com.renvovik.finance.R.drawable.user_none), true, 0.0f, (String) null);
        }
        if ((dirtyFlags & 0x80000880L) != 0) {
            // tvChanggeMode is shown only when is_provider holds true.
            this.tvChanggeMode.setVisibility(viewmodelIsProviderBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80404840L) != 0) {
            // The company name is written through TextViewBindingAdapter.setText, and it is null
            // when the data bean is missing.
            TextViewBindingAdapter.setText(this.tvCompareName, viewmodelHomeDataCompany);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.renvovik.market.business.viewmodel.mine.MineCustomerVM viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // The view model is read once into a local so that every branch uses the same reference.
        // If it is null, the click is dropped without a call.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClickMessage(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClickMyWallet(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClickWhiteBar(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onMyCouponClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClickRefundOrder(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Source ids 6, 7 and 8 (wait for pay, wait for send-out and wait to receive)
                    // all call onCapacityOrderClick. The clicked view is the only argument that
                    // tells them apart.
                    viewmodel.onCapacityOrderClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onCapacityOrderClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onCapacityOrderClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Source id 9, from dtvBigRefund, calls the separate onCapcityRefundOrderClick
                    // rather than the shared capacity handler.
                    viewmodel.onCapcityRefundOrderClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * This uses the default binding component. DataBindingUtil.inflate inflates the layout into
     * root as attachToRoot directs and returns the binding it creates for that view.
     */
    public static FragmentMyCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMyCustomerBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.fragment_my_customer, root, attachToRoot, bindingComponent);
    }

    public static FragmentMyCustomerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyCustomerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so its root layout params are not resolved
        // against a container, and the root is then checked and bound.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_my_customer, null, false), bindingComponent);
    }

    public static FragmentMyCustomerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyCustomerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag. Binding any other view throws a
        // RuntimeException whose message shows the tag that was found.
        if (!"layout/fragment_my_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyCustomerBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * The three listener classes differ only in which view-model method onClick calls. One
     * instance of each is kept in the binding's fields and repointed at the current view model on
     * each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.mine.MineCustomerVM value;
        public OnClickListenerImpl setValue(com.renvovik.market.business.viewmodel.mine.MineCustomerVM value) {
            this.value = value;
            // Returning null for a null view model makes the caller attach no listener, rather
            // than one whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // onClick dereferences value without a check, because setValue hands out this
             // instance only when value is non-null.
             this.value.toSettingClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.mine.MineCustomerVM value;
        public OnClickListenerImpl1 setValue(com.renvovik.market.business.viewmodel.mine.MineCustomerVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onPartOrderClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.mine.MineCustomerVM value;
        public OnClickListenerImpl2 setValue(com.renvovik.market.business.viewmodel.mine.MineCustomerVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.sdwHeadersClick(arg0);
        }
    }
}
