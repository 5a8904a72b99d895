/*
 * Binds a header layout to a MainFragmentVM. The binding shows the view model's quoteNum in a text
 * view and routes clicks on five views to handler methods on that view model. setVm stores the
 * view model, marks it dirty and schedules a rebind. executeBindings then re-registers observation
 * on vm.quoteNum and refreshes the quote text and its visibility. Click listeners are attached
 * only on a full refresh. Each listener wrapper reports a source id, and _internalCallbackOnClick
 * dispatches on that id to the current view model, skipping the call when none is set. Three dirty
 * bits tie these paths together: one for quoteNum, one for vm and one for a full refresh.
 */
package com.renvovik.outboundorder.databinding;

public class HeadMainFragmentCrvBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_received_quotation is found by id, at slot 7. The other six slots come from
        // layout tags and are read by index in the constructor.
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_received_quotation, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvOutsourcingOrder;
    private final android.widget.TextView tvPickUpShop;
    public final android.widget.TextView tvReceivedQuotation;
    private final android.widget.RelativeLayout rlReceivedQuotation;
    private final android.widget.TextView tvQuoteNum;
    private final android.widget.TextView tvUserGuide;
    private final android.widget.TextView tvOutsourcingOrderExtra;
    // variables
    private com.renvovik.outboundorder.viewmodel.MainFragmentVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public HeadMainFragmentCrvBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field, id 0, is reserved for vm.quoteNum.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOutsourcingOrder = (android.widget.TextView) bindings[1];
        this.tvOutsourcingOrder.setTag(null);
        this.tvPickUpShop = (android.widget.TextView) bindings[2];
        this.tvPickUpShop.setTag(null);
        // tvReceivedQuotation is the one view located by id rather than by tag, so it has no tag
        // to clear.
        this.tvReceivedQuotation = (android.widget.TextView) bindings[7];
        this.rlReceivedQuotation = (android.widget.RelativeLayout) bindings[3];
        this.rlReceivedQuotation.setTag(null);
        this.tvQuoteNum = (android.widget.TextView) bindings[4];
        this.tvQuoteNum.setTag(null);
        this.tvUserGuide = (android.widget.TextView) bindings[5];
        this.tvUserGuide.setTag(null);
        this.tvOutsourcingOrderExtra = (android.widget.TextView) bindings[6];
        this.tvOutsourcingOrderExtra.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is the only bit that makes executeBindings
                // attach the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Id 656 is the only variable accepted and goes to setVm. Any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        switch(variableId) {
            case 656 :
                setVm((com.renvovik.outboundorder.viewmodel.MainFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.renvovik.outboundorder.viewmodel.MainFragmentVM Vm) {
        // Setting bit 0x2 makes the next pass reread vm.quoteNum. Listeners of property 656 are
        // then notified and a rebind is scheduled. With a null vm, the pass sets the quote text to
        // null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.outboundorder.viewmodel.MainFragmentVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever observable updateRegistration last attached, which
                // executeBindings sets to vm.quoteNum. A change with fieldId 0 sets bit 0x1.
                return onChangeVmQuoteNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuoteNum(android.databinding.ObservableField<String> VmQuoteNum, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.outboundorder.viewmodel.MainFragmentVM vm = mVm;
        java.lang.String vmQuoteNumJavaLangObjectNullObjectJavaLangString = null;
        boolean utilCommonUtilsIsEmptyVmQuoteNumGetBoolean = false;
        android.databinding.ObservableField<java.lang.String> vmQuoteNum = null;
        java.lang.String vmQuoteNumGet = null;

        // 0x7 covers a quoteNum change, a vm replacement and a full refresh. Any one of them
        // recomputes the quote text and its visibility.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.quoteNum
                    vmQuoteNum = vm.quoteNum;
                }
                // Re-registering on every pass moves observation to the current vm's quoteNum, or
                // drops it when that is null, so the field of an earlier vm no longer triggers
                // rebinds.
                updateRegistration(0, vmQuoteNum);


                if (vmQuoteNum != null) {
                    // read vm.quoteNum.get()
                    vmQuoteNumGet = vmQuoteNum.get();
                }


                // read com.renvovik.commonlib.util.CommonUtils.isEmpty(vm.quoteNum.get())
                utilCommonUtilsIsEmptyVmQuoteNumGetBoolean = com.renvovik.commonlib.util.CommonUtils.isEmpty(vmQuoteNumGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(utilCommonUtilsIsEmptyVmQuoteNumGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.quoteNum.get().toString()
                vmQuoteNumJavaLangObjectNullObjectJavaLangString = (vmQuoteNumGet != null) ? vmQuoteNumGet.toString() : null;
        }
        // Listeners are attached only on a full refresh. A later setVm sets only 0x2, so the same
        // wrappers stay on the views and read the current mVm at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvOutsourcingOrder.setOnClickListener(mCallback1);
            this.tvPickUpShop.setOnClickListener(mCallback2);
            this.rlReceivedQuotation.setOnClickListener(mCallback3);
            this.tvUserGuide.setOnClickListener(mCallback4);
            this.tvOutsourcingOrderExtra.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text and the visibility use the same quoteNum value. The view is GONE when
            // CommonUtils.isEmpty reports true for it and VISIBLE otherwise, so one update
            // refreshes both.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuoteNum, vmQuoteNumJavaLangObjectNullObjectJavaLangString);
            this.tvQuoteNum.setVisibility(((utilCommonUtilsIsEmptyVmQuoteNumGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each click reads mVm at the moment of the click and does nothing when it is null, so a
        // click before setVm is ignored.
        switch(sourceId) {
            // Source 1 is the listener on tvOutsourcingOrder.
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.MainFragmentVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTvOutsourcingOrderClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is the listener on tvPickUpShop.
            case 2: {
                com.renvovik.outboundorder.viewmodel.MainFragmentVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTvPickUpShopClick(callbackArg_0);
                }
                break;
            }
            // Source 3 is the listener on the rlReceivedQuotation container rather than on its
            // text view.
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.MainFragmentVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onRlReceivedQuotationClick(callbackArg_0);
                }
                break;
            }
            // Source 4 is the listener on tvUserGuide.
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.renvovik.outboundorder.viewmodel.MainFragmentVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTvUserGuideClick(callbackArg_0);
                }
                break;
            }
            // Source 5 is on tvOutsourcingOrderExtra and calls the same onTvOutsourcingOrderClick
            // as source 1, so both views reach one handler.
            case 5: {
                com.renvovik.outboundorder.viewmodel.MainFragmentVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTvOutsourcingOrderClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.quoteNum
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): CommonUtils.isEmpty(vm.quoteNum.get()) is false
        flag 4 (0x10L): CommonUtils.isEmpty(vm.quoteNum.get()) is true
    flag mapping end*/
    public static HeadMainFragmentCrvBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeadMainFragmentCrvBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HeadMainFragmentCrvBinding>inflate(inflater, com.renvovik.outboundorder.R.layout.head_main_fragment_crv, root, attachToRoot, bindingComponent);
    }
    public static HeadMainFragmentCrvBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeadMainFragmentCrvBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds the new root.
        return bind(inflater.inflate(com.renvovik.outboundorder.R.layout.head_main_fragment_crv, null, false), bindingComponent);
    }
    public static HeadMainFragmentCrvBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeadMainFragmentCrvBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/head_main_fragment_crv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadMainFragmentCrvBinding(bindingComponent, view);
    }
}
