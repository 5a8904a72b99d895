/*
 * Binds the main fragment layout to a MainFragmentVM. It caches the layout's views, wires five
 * clickable views to view-model handlers, and keeps one text view in step with the view model's
 * quote number. Each state change sets bits in mDirtyFlags and requests a rebind: a new view
 * model, a change to the observed quote number field, or a full invalidation. executeBindings
 * later takes those bits under the lock and applies only the view updates they call for. Clicks go
 * through shared listener objects that call back into _internalCallbackOnClick with a numeric
 * source id, and that id picks the view-model method.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.viewmodel.MainFragmentVM;

/**
 * Serves as the Listener for its own click callbacks, so each OnClickListener built in the
 * constructor routes back into this binding tagged with its source id.
 */
public class FragmentMainBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions get fixed slots 8 to 11, after the tagged
        // views at slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_margin_top, 8);
        sViewsWithIds.put(R.id.tv_received_quotation, 9);
        sViewsWithIds.put(R.id.crv, 10);
        sViewsWithIds.put(R.id.i_title, 11);
    }
    // views
    @NonNull
    public final com.chad.library.adapter.base.CustomerRecyclerView crv;
    /**
     * Held only as a plain View, and no binding expression touches it.
     */
    @NonNull
    public final android.view.View iTitle;
    @NonNull
    public final android.widget.LinearLayout llHead;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    @NonNull
    public final android.widget.TextView tvReceivedQuotation;
    @NonNull
    public final android.view.View vMarginTop;
    // variables
    @Nullable
    private MainFragmentVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback69;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Passes 1 as the count of observable field slots, because executeBindings registers only slot
     * 0, the vm.quoteNum field.
     */
    public FragmentMainBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Twelve slots: indices 0 to 7 hold tagged views, 8 to 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[10];
        this.iTitle = (android.view.View) bindings[11];
        // Each view with a binding marker has its tag cleared once captured. crv,
        // tvReceivedQuotation and vMarginTop are found by id only and keep their tags.
        this.iTitle.setTag(null);
        this.llHead = (android.widget.LinearLayout) bindings[1];
        this.llHead.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvReceivedQuotation = (android.widget.TextView) bindings[9];
        this.vMarginTop = (android.view.View) bindings[8];
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // listeners
        mCallback67 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback68 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback65 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback66 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback69 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Ends construction with a full invalidation, so the first executeBindings attaches the
        // click listeners and fills the quote text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4. That bit lies
                // inside the 0x7 mask, so every block of executeBindings runs on the next pass,
                // and it is the only bit that reattaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work: 0x1 for a quote number change,
            // 0x2 for a replaced view model, 0x4 for a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only this id is accepted. Any other id returns false and leaves the binding
            // unchanged.
            case 656 :
                setVm((com.renvovik.outboundorder.viewmodel.MainFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MainFragmentVM Vm) {
        // The field is written outside the lock, and only the dirty bit is set under it. Null is
        // allowed: the next pass then binds no quote number, and every click is dropped.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners for the same id that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    @Nullable
    public MainFragmentVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot passed to updateRegistration, so every other local field id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuoteNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuoteNum(android.databinding.ObservableField<java.lang.String> VmQuoteNum, int fieldId) {
        // Only fieldId 0 marks the binding dirty, through bit 0x1; any other property id is
        // ignored.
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
        // Takes and clears the pending bits in one locked step. A change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmQuoteNumGet = 0;
        java.lang.String vmQuoteNum = null;
        com.renvovik.outboundorder.viewmodel.MainFragmentVM vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmQuoteNum_ = null;
        boolean vmQuoteNum_get = false;

        // The 0x7 mask covers every source bit, so the quote field is read again whenever anything
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.quoteNum
                    vmQuoteNum_ = vm.quoteNum;
                }
                // Re-registers slot 0 against the current field, even when it is null. A replaced
                // view model's old field therefore stops triggering rebinds.
                updateRegistration(0, vmQuoteNum_);


                if (vmQuoteNum_ != null) {
                    // read vm.quoteNum.get()
                    vmQuoteNum = vmQuoteNum_.get();
                }
                // read CommonUtils.isEmpty(vm.quoteNum.get())
                vmQuoteNum_get = com.renvovik.commonlib.util.CommonUtils.isEmpty(vmQuoteNum);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmQuoteNum_get) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read CommonUtils.isEmpty(vm.quoteNum.get()) ? View.GONE : View.VISIBLE
                vmQuoteNumGet = ((vmQuoteNum_get) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The click listeners depend on no view-model state, only on the 0x4 bit from
        // invalidateAll. They are attached once and reach whatever mVm holds at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback65);
            this.mboundView3.setOnClickListener(mCallback66);
            this.mboundView4.setOnClickListener(mCallback67);
            this.mboundView6.setOnClickListener(mCallback68);
            this.mboundView7.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When CommonUtils.isEmpty returns true for the quote number, mboundView5 becomes
            // View.GONE; when it returns false, the view is VISIBLE. The text is set either way,
            // so a hidden view still holds the latest value.
            this.mboundView5.setVisibility(vmQuoteNumGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmQuoteNum);
        }
    }

    /**
     * Reads mVm once into a local so a single click sees one view model even if setVm runs
     * meanwhile. With no view model set, every click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvovik.outboundorder.viewmodel.MainFragmentVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);


        // Source ids match the views wired in executeBindings. Id 1 is mboundView2 and calls
        // onTvHotOrderClick; 2 is mboundView3 and calls onTvPickUpShopClick; 3 is mboundView4 and
        // calls onRlReceivedQuotationClick. Id 4 is mboundView6 and calls onTvUserGuideClick, and
        // 5 is mboundView7 and calls onTvOutsourcingOrderClick. Each handler receives the clicked
        // view.
        switch(sourceId) {
            case 3: {

                if (vmJavaLangObjectNull) {


                    vm.onRlReceivedQuotationClick(callbackArg_0);
                }
                break;
            }
            case 4: {

                if (vmJavaLangObjectNull) {


                    vm.onTvUserGuideClick(callbackArg_0);
                }
                break;
            }
            case 1: {

                if (vmJavaLangObjectNull) {


                    vm.onTvHotOrderClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                if (vmJavaLangObjectNull) {


                    vm.onTvPickUpShopClick(callbackArg_0);
                }
                break;
            }
            case 5: {

                if (vmJavaLangObjectNull) {


                    vm.onTvOutsourcingOrderClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from com.renvovik.trading.R. DataBindingUtil inflates it and
        // returns its binding, which is cast to this class.
        return (FragmentMainBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_main, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_main_0". Any other tag, or none, throws a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }
}
