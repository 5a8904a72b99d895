/*
 * Binds the receipt-and-disbursement statement screen's views to a statement view model. Two
 * buttons show the start and end date strings, a text view appears only when the model reports no
 * data, and both buttons send clicks to the model's time selection. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes the
 * whole mask under the lock, clears it, and refreshes only the views whose bits were set. The
 * included title binding is invalidated, polled for pending work and executed alongside this one.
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
 * Implementing the click callback lets both date buttons route clicks through
 * _internalCallbackOnClick, told apart by the source id each listener was built with.
 */
public class ActivityLlreceiptDisbursementStatementBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Records that the title layout is included directly under the root (index 0) and that its
     * binding lands in slot 5 of the mapped bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the recycler view slot 6 so mapBindings can locate it by id even though nothing in
     * this class binds it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.Button bEndTime;
    public final android.widget.Button bStartTime;
    /**
     * Only located in the constructor; this class does nothing else with it.
     */
    public final com.chad.library.adapter.base.CustomerRecyclerView crv;
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding iTitle;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.renvovik.llwalletbundle.viewmodel.LLReceiptAndDisbursementStatementVM mVm;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    private final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView tvNoData;

    /**
     * Built once in the constructor with source ids 1 and 2, and attached to the buttons only when
     * bit 0x20 is set.
     */
    private final android.view.View.OnClickListener startTimeClickListener;
    private final android.view.View.OnClickListener endTimeClickListener;

    static {
        // Seven slots cover indexes 0 to 6: root, content layout, start and end buttons, no-data
        // text, included title and recycler view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {5}, new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crv, 6);
    }

    public ActivityLlreceiptDisbursementStatementBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves four observable-listener slots, matching local field ids 0 to 3 handled
        // in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the view tree once and fills an array indexed by the slots described in sIncludes
        // and sViewsWithIds; every cast below depends on those index assignments.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bEndTime = (android.widget.Button) bindings[3];
        // The tag was only needed for mapBindings to find the view, so it is cleared once the view
        // has been located.
        this.bEndTime.setTag(null);
        this.bStartTime = (android.widget.Button) bindings[2];
        this.bStartTime.setTag(null);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[6];
        this.iTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[5];
        // Registers the title as a child binding so its pending changes are tracked together with
        // this one.
        setContainedBinding(this.iTitle);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvNoData = (android.widget.TextView) bindings[4];
        this.tvNoData.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        startTimeClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        endTimeClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind; until it runs the buttons have no listeners and no text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces a full rebind because every update mask in executeBindings
                // (0x31, 0x32, 0x38) includes it.
                mDirtyFlags = 0x20L;
        }
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is queued; otherwise the answer depends on the included
            // title.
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
        switch (variableId) {
            // Only this variable id is accepted; any other id returns false so the caller knows
            // this binding doesn't hold that variable.
            case 656 :
                setVm((com.renvovik.llwalletbundle.viewmodel.LLReceiptAndDisbursementStatementVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(com.renvovik.llwalletbundle.viewmodel.LLReceiptAndDisbursementStatementVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of all three data masks, so a new model re-reads both dates and
            // hasData and moves the observable registrations onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.llwalletbundle.viewmodel.LLReceiptAndDisbursementStatementVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 endDate, 1 startDate, 2 title,
        // 3 hasData. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEndDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStartDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeITitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 3 :
                return onChangeVmHasData((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEndDate(android.databinding.ObservableField<java.lang.String> VmEndDate, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the observable's value itself changed; bit 0x1 then refreshes only
            // the end button's text.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStartDate(android.databinding.ObservableField<java.lang.String> VmStartDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 refreshes only the start button's text.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeITitle(com.renvovik.commonlib.databinding.IncludeTitleBinding ITitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is in none of the update masks, so a title change queues a pass
                        // that redraws nothing in this layout apart from running the title's own
                        // bindings.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmHasData(android.databinding.ObservableBoolean VmHasData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 refreshes only the no-data text's visibility.
                        mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock means a change arriving during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEndDateGet = null;
        int vmHasDataBoolean0ViewGONEViewVISIBLE = 0;
        com.renvovik.llwalletbundle.viewmodel.LLReceiptAndDisbursementStatementVM vm = mVm;
        java.lang.String vmStartDateGet = null;
        android.databinding.ObservableBoolean vmHasData = null;
        android.databinding.ObservableField<java.lang.String> vmEndDate = null;
        boolean vmHasDataBoolean0 = false;
        android.databinding.ObservableField<java.lang.String> vmStartDate = null;

        // 0x3b is the union of the three data masks; when only 0x4 is set, this whole block is
        // skipped.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.endDate
                        vmEndDate = vm.endDate;
                    }
                    // Runs even when vmEndDate is null, so a listener left on a previous model's
                    // field is replaced; slot 0 then reports end-date changes to onFieldChange.
                    updateRegistration(0, vmEndDate);


                    // With a null model or field the text stays null, and the button is given no
                    // label.
                    if (vmEndDate != null) {
                        // read vm.endDate.get()
                        vmEndDateGet = vmEndDate.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.startDate
                        vmStartDate = vm.startDate;
                    }
                    updateRegistration(1, vmStartDate);


                    if (vmStartDate != null) {
                        // read vm.startDate.get()
                        vmStartDateGet = vmStartDate.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.hasData
                        vmHasData = vm.hasData;
                    }
                    updateRegistration(3, vmHasData);


                    // With no model, hasData stays false, so the no-data text is shown.
                    if (vmHasData != null) {
                        // read vm.hasData.get()
                        vmHasDataBoolean0 = vmHasData.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmHasDataBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vmHasData.get() ? View.GONE : View.VISIBLE
                    vmHasDataBoolean0ViewGONEViewVISIBLE = ((vmHasDataBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bEndTime, vmEndDateGet);
        }
        // Listeners are tied to the 0x20 bit from invalidateAll rather than to model changes; they
        // read mVm at click time, so a later setVm needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bEndTime.setOnClickListener(endTimeClickListener);
            this.bStartTime.setOnClickListener(startTimeClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bStartTime, vmStartDateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvNoData.setVisibility(vmHasDataBoolean0ViewGONEViewVISIBLE);
        }
        // Runs the title's pending bindings in the same pass.
        executeBindingsOn(iTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renvovik.llwalletbundle.viewmodel.LLReceiptAndDisbursementStatementVM vm = mVm;



        // Source id 1 is the start button's listener and 2 the end button's. Both call the same
        // model method, so the clicked view passed along is the only thing that tells them apart.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    // A click before any model is set does nothing.
                    vm.selectTime(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.selectTime(callbackArg_0);
                }
                break;
            }
        }
    }
    public static ActivityLlreceiptDisbursementStatementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument form does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlreceiptDisbursementStatementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLlreceiptDisbursementStatementBinding)DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_llreceipt_disbursement_statement, root, attachToRoot, bindingComponent);
    }
    public static ActivityLlreceiptDisbursementStatementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlreceiptDisbursementStatementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting root directly.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_llreceipt_disbursement_statement, null, false), bindingComponent);
    }
    public static ActivityLlreceiptDisbursementStatementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlreceiptDisbursementStatementBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag string; any other view, including one with no
        // tag, is rejected before the constructor casts anything.
        if (!"layout/activity_llreceipt_disbursement_statement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLlreceiptDisbursementStatementBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.endDate
        flag 1 (0x2L): vm.startDate
        flag 2 (0x4L): iTitle
        flag 3 (0x8L): vm.hasData
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.hasData ? View.GONE : View.VISIBLE
        flag 7 (0x80L): vm.hasData ? View.GONE : View.VISIBLE
    flag mapping end*/
}
