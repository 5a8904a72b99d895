/*
 * Binds the outbound order detail fragment layout to a view-model (vm) and an order detail
 * DataBean, and sends view clicks back to the view-model. Setters and observable-change handlers
 * only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of
 * those bits and recomputes and applies only the view properties whose masks they hit. Observables
 * are watched through numbered slots passed to updateRegistration, and their changes come back
 * through onFieldChange. Instances come from bind or inflate, which check the root tag, and the
 * constructor's invalidateAll sets the bit every mask includes, so the first pass sets everything,
 * including click listeners.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.renvovik.commonlib.binding.adapter.DoubleTextViewBinding;
import com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.bean.QuoteRequestEntity;

/**
 * Implements the click Listener so that each of the six OnClickListener fields forwards to
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentOutboundOrderDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array built by mapBindings, here slots 11 to
     * 17; none of these views is written by executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    
    /**
     * The digit in each callback name does not match its source id: mCallback8 uses 3, mCallback6
     * 1, mCallback4 4, mCallback2 5, mCallback5 2 and mCallback3 6, and _internalCallbackOnClick
     * switches on the id.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    public final com.chad.library.adapter.base.CustomerRecyclerView crv;
    public final com.renvovik.commonlib.view.DoubleTextView dtvCollect;
    public final com.renvovik.commonlib.view.DoubleTextView dtvLeaveMessage;
    public final android.widget.EditText etLeaveMessage;
    public final android.widget.ImageView ivKeyboard;
    public final android.widget.ImageView ivVoice;
    public final android.widget.ImageView ivVoiceBtn;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.RelativeLayout llBottomVoice;
    /**
     * Not in sViewsWithIds, so it stays private; only its click listener is bound, which leads to
     * goToLeaveMessage.
     */
    private final android.widget.TextView mboundView7;
    public final android.widget.LinearLayout rlBottom;
    public final android.widget.RelativeLayout rlLeaveMessage;
    public final android.widget.RelativeLayout rlRoot;
    public final android.widget.RelativeLayout rlVoice;
    public final android.widget.ImageView tvDownArrow;
    public final android.widget.TextView tvMessageCount;
    public final android.widget.TextView tvQuote;
    public final android.view.View vCenter;
    /**
     * These three fields are read without the lock; executeBindings and each click case copy them
     * once into locals.
     */
    private QuoteRequestEntity mQuoteData;
    private com.renvovik.outboundorder.viewmodel.OutBoundOrderDetailFragmentVM mVm;
    private com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean mData;
    
    /**
     * Bit layout: 0x1 hasCollet, 0x2 data.order or data property 409, 0x4 the data bean as a
     * whole, 0x8 bootomViewStatus, 0x10 quote data slot, 0x20 vm reference, 0x40 order property
     * 595, 0x80, 0x100 and 0x200 data properties 369, 122 and 317, and 0x400 means rebind
     * everything. Starts at -1, all bits set, until invalidateAll assigns it; every access is
     * under synchronized(this).
     */
    private long mDirtyFlags = -1;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.ll_bottom, 11);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.et_leave_message, 12);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.v_center, 13);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.iv_voice_btn, 14);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.rl_leave_message, 15);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.dtv_leave_message, 16);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.crv, 17);
    }

    public FragmentOutboundOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable slots, 0 through 4, that onFieldChange dispatches on.
        super(bindingComponent, root, 5);
        // 18 views in all: indices 0 to 10 are located without an id and have their tag cleared
        // after lookup, and 11 to 17 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[17];
        this.dtvCollect = (com.renvovik.commonlib.view.DoubleTextView) bindings[9];
        this.dtvCollect.setTag(null);
        this.dtvLeaveMessage = (com.renvovik.commonlib.view.DoubleTextView) bindings[16];
        this.etLeaveMessage = (android.widget.EditText) bindings[12];
        this.ivKeyboard = (android.widget.ImageView) bindings[2];
        this.ivKeyboard.setTag(null);
        this.ivVoice = (android.widget.ImageView) bindings[3];
        this.ivVoice.setTag(null);
        this.ivVoiceBtn = (android.widget.ImageView) bindings[14];
        this.llBottom = (android.widget.LinearLayout) bindings[11];
        this.llBottomVoice = (android.widget.RelativeLayout) bindings[1];
        this.llBottomVoice.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlBottom = (android.widget.LinearLayout) bindings[6];
        this.rlBottom.setTag(null);
        this.rlLeaveMessage = (android.widget.RelativeLayout) bindings[15];
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.rlVoice = (android.widget.RelativeLayout) bindings[4];
        this.rlVoice.setTag(null);
        this.tvDownArrow = (android.widget.ImageView) bindings[5];
        this.tvDownArrow.setTag(null);
        this.tvMessageCount = (android.widget.TextView) bindings[8];
        this.tvMessageCount.setTag(null);
        this.tvQuote = (android.widget.TextView) bindings[10];
        this.tvQuote.setTag(null);
        this.vCenter = (android.view.View) bindings[13];
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Sets 0x400 so the first executeBindings computes every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped, but 0x400 is in every mask
                // executeBindings tests, so no step is skipped.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again whenever a setter or
            // observable change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id it does not own, so the caller can tell the variable was not
        // applied; 656 goes to vm, 171 to data and 494 to quote data.
        boolean variableSet = true;
        if (656 == variableId) {
            setVm((com.renvovik.outboundorder.viewmodel.OutBoundOrderDetailFragmentVM) variable);
        }
        else if (171 == variableId) {
            setData((com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean) variable);
        }
        else if (494 == variableId) {
            setQuoteData((QuoteRequestEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.renvovik.outboundorder.viewmodel.OutBoundOrderDetailFragmentVM Vm) {
        // The vm reference itself is not observed; bit 0x20 makes the next pass re-read hasCollet
        // and bootomViewStatus from the new vm and move slots 0 and 3 onto them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.outboundorder.viewmodel.OutBoundOrderDetailFragmentVM getVm() {
        return mVm;
    }
    public void setData(com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean Data) {
        // Points slot 2 at the new bean so its property changes arrive in onChangeData; bit 0x4 is
        // in every data mask, so all four data-driven steps rerun.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean getData() {
        return mData;
    }
    public void setQuoteData(QuoteRequestEntity QuoteData) {
        this.mQuoteData = QuoteData;
    }
    public QuoteRequestEntity getQuoteData() {
        return mQuoteData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 vm.hasCollet, 1
        // data.order, 2 data, 3 vm.bootomViewStatus, 4 quote data. A true result means a dirty bit
        // was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasCollet((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataOrder((com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean.OrderBean) object, fieldId);
            case 2 :
                return onChangeData((com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean) object, fieldId);
            case 3 :
                return onChangeVmBootomViewStatus((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeQuoteData((QuoteRequestEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasCollet(android.databinding.ObservableBoolean VmHasCollet, int fieldId) {
        // fieldId 0 means the whole object changed; any other id is ignored and returns false.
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
    private boolean onChangeDataOrder(com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean.OrderBean DataOrder, int fieldId) {
        // A whole-order change sets 0x2 and property 595 sets 0x40; both bits fall inside mask
        // 0x446 and no other step mask, so they rerun only the order status step.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 595: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeData(com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean Data, int fieldId) {
        // Each property id sets a bit that only one step tests: 122 sets 0x100 (collection, mask
        // 0x504), 317 sets 0x200 (is_self, mask 0x604), 369 sets 0x80 (message_sum, mask 0x484)
        // and 409 sets 0x2 (order status, mask 0x446). A whole-bean change sets 0x4 and reruns all
        // four.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 122: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 317: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 369: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 409: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmBootomViewStatus(android.databinding.ObservableInt VmBootomViewStatus, int fieldId) {
        // Bit 0x8 is in step mask 0x428 only, so a status change redoes just the three bottom-bar
        // visibilities.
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
    private boolean onChangeQuoteData(QuoteRequestEntity QuoteData, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that lands while views are
        // being set marks a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step of this pass works on the same vm and data objects.
        com.renvovik.outboundorder.viewmodel.OutBoundOrderDetailFragmentVM vm = mVm;
        ObservableBoolean vmHasCollet = null;
        Drawable dtvCollectTopBackGround = null;
        java.lang.String tvQuoteText = null;
        // These defaults matter only for steps that don't run, and each value is applied to its
        // view only under the same mask that computed it.
        int tvQuoteVisibility = 0;
        OutBoundOrderDetail.DataBean data = mData;
        java.lang.String dataMessageSum = null;
        int rlVoiceVisibility = 0;
        int rlBottomVisibility = 0;
        int llBottomVoiceVisibility = 0;
        int tvMessageCountVisibility = 0;
        java.lang.String dtvCollectDownText = null;

        // Mask 0x429 is 0x400, 0x20, 0x8 and 0x1: every bit that can change a vm-driven value.
        if ((dirtyFlags & 0x429L) != 0) {
            if ((dirtyFlags & 0x421L) != 0) {
                if (vm != null) {
                    // read vm.hasCollet
                    vmHasCollet = vm.hasCollet;
                }
                // Keeps slot 0 on the current vm's hasCollet so its later changes come back as bit
                // 0x1.
                updateRegistration(0, vmHasCollet);

                // With no vm or no hasCollet, hasCollect stays false and icon_collect_off is
                // chosen.
                boolean hasCollect = false;
                if (vmHasCollet != null) {
                    // read vm.hasCollet.get()
                    hasCollect = vmHasCollet.get();
                }
                if((dirtyFlags & 0x421L) != 0) {
                    if(hasCollect) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read hasCollect ? @drawable/icon_collect_on : @drawable/icon_collect_off
                dtvCollectTopBackGround = hasCollect ? getDrawableFromResource(dtvCollect, R.drawable.icon_collect_on) : getDrawableFromResource(dtvCollect, R.drawable.icon_collect_off);
            }
            if ((dirtyFlags & 0x428L) != 0) {
                ObservableInt vmBootomViewStatus = null;
                if (vm != null) {
                    // read vm.bootomViewStatus
                    vmBootomViewStatus = vm.bootomViewStatus;
                }
                // Keeps slot 3 on the current bootomViewStatus so its later changes come back as
                // bit 0x8.
                updateRegistration(3, vmBootomViewStatus);

                int bootomViewStatus = 0;
                if (vmBootomViewStatus != null) {
                    // read vm.bootomViewStatus.get()
                    bootomViewStatus = vmBootomViewStatus.get();
                }
                // For 0, 1 or 2 exactly one bar is shown: 0 shows rlBottom, 1 llBottomVoice and 2
                // rlVoice. Any other value, say 3, hides all three, and a missing vm reads as 0
                // and shows rlBottom.
                boolean bootomViewStatusInt2 = bootomViewStatus == 2;
                boolean bootomViewStatusInt0 = bootomViewStatus == 0;
                boolean bootomViewStatusInt1 = bootomViewStatus == 1;
                if((dirtyFlags & 0x428L) != 0) {
                    if(bootomViewStatusInt2) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x428L) != 0) {
                    if(bootomViewStatusInt0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x428L) != 0) {
                    if(bootomViewStatusInt1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read vm.bootomViewStatus == 2 ? View.VISIBLE : View.GONE
                rlVoiceVisibility = bootomViewStatusInt2 ? View.VISIBLE : View.GONE;
                // read vm.bootomViewStatus == 0 ? View.VISIBLE : View.GONE
                rlBottomVisibility = bootomViewStatusInt0 ? View.VISIBLE : View.GONE;
                // read vm.bootomViewStatus == 1 ? View.VISIBLE : View.GONE
                llBottomVoiceVisibility = bootomViewStatusInt1 ? View.VISIBLE : View.GONE;
            }
        }
        // 0x7c6 combines 0x400 with every data-side bit: 0x2, 0x4, 0x40, 0x80, 0x100 and 0x200.
        if ((dirtyFlags & 0x7c6L) != 0) {
            if ((dirtyFlags & 0x446L) != 0) {
                OutBoundOrderDetail.DataBean.OrderBean dataOrder = null;
                if (data != null) {
                    // read data.order
                    dataOrder = data.getOrder();
                }
                // Slot 1 follows data.order, so replacing or changing the order reruns this step
                // through bits 0x2 and 0x40.
                updateRegistration(1, dataOrder);

                java.lang.String dataOrderStatus = null;
                if (dataOrder != null) {
                    // read data.order.status
                    dataOrderStatus = dataOrder.getStatus();
                }
                // Compared as a string: status "0" shows tvQuote, while "00", null, or a missing
                // data or order hides it.
                boolean dataOrderStatusEquals0 = false;
                if (dataOrderStatus != null) {
                    dataOrderStatusEquals0 = dataOrderStatus.equals("0");
                }
                if((dirtyFlags & 0x446L) != 0) {
                    if(dataOrderStatusEquals0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read data.order.status.equals("0") ? View.VISIBLE : View.GONE
                tvQuoteVisibility = dataOrderStatusEquals0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                java.lang.String dataIsSelf = null;
                if (data != null) {
                    // read data.is_self
                    dataIsSelf = data.getIs_self();
                }
                // is_self must equal "1" exactly to pick the first of the two fixed labels; null,
                // "0" or a missing data all give the second.
                boolean dataIsSelfEquals1 = false;
                if (dataIsSelf != null) {
                    dataIsSelfEquals1 = dataIsSelf.equals("1");
                }
                if((dirtyFlags & 0x604L) != 0) {
                    if(dataIsSelfEquals1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // Text and visibility of tvQuote are separate steps (0x604 and 0x446), so an
                // is_self change rewrites the label without rechecking order status.
                tvQuoteText = dataIsSelfEquals1 ? "\u7ed3\u675f\u62a5\u4ef7" : "\u7acb\u5373\u62a5\u4ef7";
            }
            if ((dirtyFlags & 0x504L) != 0) {
                java.lang.String dataCollection = null;
                if (data != null) {
                    // read data.collection
                    dataCollection = data.getCollection();
                }
                // collection "1" reads R.string.has_collection; anything else, null included,
                // reads R.string.collection, both through dtvCollect's resources.
                boolean dataCollectionEquals1 = false;
                if (dataCollection != null) {
                    dataCollectionEquals1 = dataCollection.equals("1");
                }
                if((dirtyFlags & 0x504L) != 0) {
                    if(dataCollectionEquals1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read data.collection.equals("1") ? @string/has_collection : @string/collection
                dtvCollectDownText = dataCollectionEquals1 ? dtvCollect.getResources().getString(R.string.has_collection) : dtvCollect.getResources().getString(R.string.collection);
            }
            // The count is turned into decimal text here, for example 5 becomes "5", and the next
            // statement parses that text back for the zero test.
            if ((dirtyFlags & 0x484L) != 0) {
                if (data != null) {
                    // read data.message_sum
                    dataMessageSum = data.getMessage_sum() == null ? null : String.valueOf(data.getMessage_sum().intValue());
                }

                // A null message_sum hides the count like "0" does, and "3" shows it. The text view
                // shows the raw string, not the parsed number.
                boolean dataMessageSumInt0 = DynamicUtil.safeUnbox(dataMessageSum == null ? null : Integer.valueOf(dataMessageSum)) == 0;
                // read data.message_sum == 0 ? View.GONE : View.VISIBLE
                tvMessageCountVisibility = dataMessageSumInt0 ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x484L) != 0) {
                    if(dataMessageSumInt0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
        }

        // Listeners depend only on 0x400, so data or vm changes never re-attach them; each click
        // reads mVm at that moment instead.
        if ((dirtyFlags & 0x400L) != 0) {
            this.dtvCollect.setOnClickListener(mCallback2);
            this.ivKeyboard.setOnClickListener(mCallback6);
            this.ivVoice.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback4);
            this.tvDownArrow.setOnClickListener(mCallback8);
            this.tvQuote.setOnClickListener(mCallback3);
        }
        // Each view update below repeats the mask of the step that computed its value, so a view
        // is written only when its inputs may have changed.
        if ((dirtyFlags & 0x504L) != 0) {
            DoubleTextViewBinding.setDownText(this.dtvCollect, dtvCollectDownText);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            DoubleTextViewBinding.setTopBackGround(this.dtvCollect, dtvCollectTopBackGround);
        }
        if ((dirtyFlags & 0x428L) != 0) {
            this.llBottomVoice.setVisibility(llBottomVoiceVisibility);
            this.rlBottom.setVisibility(rlBottomVisibility);
            this.rlVoice.setVisibility(rlVoiceVisibility);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // Text and visibility go together under 0x484; for example message_sum 0 writes "0"
            // and then hides the view.
            TextViewBindingAdapter.setText(this.tvMessageCount, dataMessageSum);
            this.tvMessageCount.setVisibility(tvMessageCountVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.tvQuote, tvQuoteText);
        }
        if ((dirtyFlags & 0x446L) != 0) {
            this.tvQuote.setVisibility(tvQuoteVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with, not the digit in its field
        // name. Each case reads mVm at click time and does nothing if it is null.
        switch(sourceId) {
            // From tvDownArrow through mCallback8.
            case 3: {
                // localize variables for thread safety
                // vm.tvDownArrow(vmView)
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.OutBoundOrderDetailFragmentVM vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.tvDownArrow(callbackArg_0);
                }
                break;
            }
            // From ivKeyboard through mCallback6.
            case 1: {
                // localize variables for thread safety
                // vm.ivKeyboard(vmView)
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.OutBoundOrderDetailFragmentVM vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.ivKeyboard(callbackArg_0);
                }
                break;
            }
            // From mboundView7 through mCallback4.
            case 4: {
                // localize variables for thread safety
                // vm.goToLeaveMessage(vmView)
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.OutBoundOrderDetailFragmentVM vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.goToLeaveMessage(callbackArg_0);
                }
                break;
            }
            // From dtvCollect through mCallback2.
            case 5: {
                // localize variables for thread safety
                // vm.doCollet(vmView)
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.OutBoundOrderDetailFragmentVM vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.doCollet(callbackArg_0);
                }
                break;
            }
            // From ivVoice through mCallback5.
            case 2: {
                // localize variables for thread safety
                // vm.ivVoiceClick(vmView)
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.OutBoundOrderDetailFragmentVM vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.ivVoiceClick(callbackArg_0);
                }
                break;
            }
            // From tvQuote through mCallback3; the only handler that also reads data.
            case 6: {
                // localize variables for thread safety
                // data == null ? null : data.is_self
                boolean vmJavaLangObjectNull = false;
                com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean data = mData;
                java.lang.String dataIsSelf = null;
                boolean dataJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.OutBoundOrderDetailFragmentVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    dataIsSelf = data.getIs_self();
                }
                // Needs both vm and data; when data is present but is_self is null, showQuoteView
                // still runs and receives null.
                if ((vmJavaLangObjectNull) && (dataJavaLangObjectNull)) {
                    vm.showQuoteView(callbackArg_0, dataIsSelf);
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static FragmentOutboundOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOutboundOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for its root;
        // attachToRoot decides whether the result is added to root.
        return (FragmentOutboundOrderDetailBinding)android.databinding.DataBindingUtil.<FragmentOutboundOrderDetailBinding>inflate(inflater, com.renvovik.trading.R.layout.fragment_outbound_order_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentOutboundOrderDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOutboundOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed to bind for the same tag check as
        // any other view.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_outbound_order_detail, null, false), bindingComponent);
    }
    public static FragmentOutboundOrderDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOutboundOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, fails with a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_outbound_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOutboundOrderDetailBinding(bindingComponent, view);
    }
}
