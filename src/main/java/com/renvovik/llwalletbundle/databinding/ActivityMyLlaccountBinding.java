/*
 * Binds the account screen to a wallet-info bean and a view model. The bean supplies name, card
 * type, ID number and expiry strings, and its card status picks the identify-status label and
 * whether that label or a status icon is shown. Setting the bean registers it as an observable in
 * slot 0, so its property changes come back through onFieldChange as dirty bits; executeBindings
 * later consumes those bits and rewrites only the affected views. The view model is not read while
 * binding and is used only when the label is clicked. The included title binding is invalidated
 * and executed together with this one.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.llwalletbundle.R;

/**
 * The one click listener routes through _internalCallbackOnClick to the view model's toIdentity.
 */
public class ActivityMyLlaccountBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView identifyStatus;
    private final android.widget.ImageView statusIcon;
    private final android.widget.TextView nameView;
    private final android.widget.TextView cardTypeView;
    private final android.widget.TextView idNoView;
    private final android.widget.TextView expireView;
    // variables
    private com.renvovik.llwalletbundle.viewmodel.MyLLAccountVM mVm;
    /**
     * Observed in slot 0; every text and visibility on this screen comes from it.
     */
    private com.renvovik.httpbundle.bean.market.Home.DataBean.LlpayWalletInfo mData;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    // listeners
    private final android.view.View.OnClickListener identifyClickListener;

    static {
        // Eight slots: root at 0, the six status and detail views at 1 to 6, and the title binding
        // at 7, included under the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {7}, new int[] {R.layout.include_title});
        // No view is found by id alone; all of them are located through the layout's tags and the
        // include.
        sViewsWithIds = null;
    }

    public ActivityMyLlaccountBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by the wallet-info bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[7];
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.identifyStatus = (android.widget.TextView) bindings[1];
        this.identifyStatus.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.cardTypeView = (android.widget.TextView) bindings[4];
        this.cardTypeView.setTag(null);
        this.idNoView = (android.widget.TextView) bindings[5];
        this.idNoView.setTag(null);
        this.expireView = (android.widget.TextView) bindings[6];
        this.expireView.setTag(null);
        setRootTag(root);
        // listeners
        identifyClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first bind so the click listener is attached and the texts are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both data masks (0x9 and 0xd) and also attaches the listener, so it
                // alone forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Two variable ids are accepted; anything else returns false.
            case 656 :
                setVm((com.renvovik.llwalletbundle.viewmodel.MyLLAccountVM) variable);
                break;
            case 171 :
                setData((com.renvovik.httpbundle.bean.market.Home.DataBean.LlpayWalletInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(com.renvovik.llwalletbundle.viewmodel.MyLLAccountVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so a new model leads to a pass
            // that changes no views; the click handler simply reads the new mVm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.llwalletbundle.viewmodel.MyLLAccountVM getVm() {
        return mVm;
    }

    public void setData(com.renvovik.httpbundle.bean.market.Home.DataBean.LlpayWalletInfo Data) {
        // Registering before storing moves observation from any previous bean to this one, so its
        // later property changes arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 selects every data-driven view through masks 0x9 and 0xd.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public com.renvovik.httpbundle.bean.market.Home.DataBean.LlpayWalletInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.renvovik.httpbundle.bean.market.Home.DataBean.LlpayWalletInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.renvovik.httpbundle.bean.market.Home.DataBean.LlpayWalletInfo Data, int fieldId) {
        // Field id 0 means the whole bean changed and everything is refreshed. The other
        // recognised id sets 0x4, which only mask 0xd contains, so just the name view is
        // rewritten. Any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 500: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Taking and clearing the mask under the lock keeps changes that arrive mid-bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRealName = null;
        java.lang.String dataCardType = null;
        boolean dataCardStatusEquals2 = false;
        java.lang.String dataCardStatus = null;
        boolean dataCardStatusEquals0 = false;
        java.lang.String dataExpIdcard = null;
        java.lang.String dataNoIdcard = null;
        boolean dataCardStatusEquals3 = false;
        boolean identifyUncertified = false;
        boolean notCardStatusEquals2 = false;
        com.renvovik.llwalletbundle.viewmodel.MyLLAccountVM vm = mVm;
        java.lang.String identifyStatusText = null;
        com.renvovik.httpbundle.bean.market.Home.DataBean.LlpayWalletInfo data = mData;
        int cardStatusEquals2ViewVISIBLEViewGONE = 0;
        int notCardStatusEquals2ViewVISIBLEViewGONE = 0;

        // 0xd also covers the name-only 0x4 change; the narrower 0x9 block below needs a full bean
        // change or invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                // Read outside the 0x9 block so a 0x4-only change updates the name without
                // re-reading the other fields.
                if (data != null) {
                    // read data.real_name
                    dataRealName = data.getReal_name();
                }
            if ((dirtyFlags & 0x9L) != 0) {

                    if (data != null) {
                        // read data.card_type
                        dataCardType = data.getCard_type();
                        // read data.exp_idcard
                        dataExpIdcard = data.getExp_idcard();
                        // read data.card_status
                        dataCardStatus = data.getCard_status();
                        // read data.no_idcard
                        dataNoIdcard = data.getNo_idcard();
                    }


                    // A null bean or status leaves both flags false, so it is handled like any
                    // status other than "0" or "2".
                    if (dataCardStatus != null) {
                        // read data.card_status.equals("0")
                        dataCardStatusEquals0 = dataCardStatus.equals("0");
                        // read data.card_status.equals("2")
                        dataCardStatusEquals2 = dataCardStatus.equals("2");
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    // Bit 0x10 is set only when the status is not "0", and only then does the "3"
                    // comparison below run, matching the short-circuit in identifyUncertified.
                    if(dataCardStatusEquals0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(dataCardStatusEquals2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read data.card_status.equals("2") ? View.VISIBLE : View.GONE
                cardStatusEquals2ViewVISIBLEViewGONE = ((dataCardStatusEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !data.card_status.equals("2")
                notCardStatusEquals2 = !dataCardStatusEquals2;
                if((dirtyFlags & 0x9L) != 0) {
                    if(notCardStatusEquals2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read !data.card_status.equals("2") ? View.VISIBLE : View.GONE
                notCardStatusEquals2ViewVISIBLEViewGONE = ((notCardStatusEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Example: status "3" sets 0x10 above, this gives true, and the label reads uncertified.
        // Status "0" skips this because the first test has already decided.
        if ((dirtyFlags & 0x10L) != 0) {

                if (dataCardStatus != null) {
                    // read data.card_status.equals("3")
                    dataCardStatusEquals3 = dataCardStatus.equals("3");
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // card status "0" or "3" counts as not yet certified
                identifyUncertified = ((dataCardStatusEquals0) ? (true) : (dataCardStatusEquals3));
                if((dirtyFlags & 0x9L) != 0) {
                    if(identifyUncertified) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // Strings come from the label view's own resources. Anything other than "0" or
                // "3", including a null status, gets the approval string. For example "2" selects
                // approval text, but the label is then hidden and the icon shown.
                identifyStatusText = ((identifyUncertified) ? (identifyStatus.getResources().getString(R.string.ll_uncertified_identify)) : (identifyStatus.getResources().getString(R.string.ll_approval_identify)));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation; later clicks reach whatever mVm is current
            // through _internalCallbackOnClick.
            this.identifyStatus.setOnClickListener(identifyClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.identifyStatus, identifyStatusText);
            // Label and icon are complementary: status "2" hides the label and shows the icon, and
            // any other status does the reverse.
            this.identifyStatus.setVisibility(notCardStatusEquals2ViewVISIBLEViewGONE);
            this.statusIcon.setVisibility(cardStatusEquals2ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardTypeView, dataCardType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idNoView, dataNoIdcard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expireView, dataExpIdcard);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataRealName);
        }
        // Runs the title's pending bindings in the same pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renvovik.llwalletbundle.viewmodel.MyLLAccountVM vm = mVm;



        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm != null
        if (vmJavaLangObjectNull) {


            // With a single listener, sourceId is never examined; a click with no model set does
            // nothing.
            vm.toIdentity(callbackArg_0);
        }
    }
    public static ActivityMyLlaccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyLlaccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyLlaccountBinding)DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_my_llaccount, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyLlaccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyLlaccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting root directly.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_my_llaccount, null, false), bindingComponent);
    }
    public static ActivityMyLlaccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyLlaccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag string; any other view, including one with no
        // tag, is rejected before the constructor runs.
        if (!"layout/activity_my_llaccount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyLlaccountBinding(bindingComponent, view);
    }
}
