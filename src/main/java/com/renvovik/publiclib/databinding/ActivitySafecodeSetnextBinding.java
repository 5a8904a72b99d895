/*
 * Binds a two-field code-entry screen to a SafeCodeSettingNextVM. The view model's safecode and
 * repeatsafecode strings fill the two DrawableRightEditText fields, and typed text flows back into
 * them. Each field's after-text hook and the button's click go to view model methods, and the
 * button's enabled state follows isCompleteButtonClickable. setVm, invalidateAll and the onChange
 * handlers record changes as bits in mDirtyFlags under the object's lock. executeBindings later
 * takes and clears those bits and refreshes only the views whose bits are set, then runs the
 * included title binding.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.DrawableRightEditText;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.setting.SafeCodeSettingNextVM;

public class ActivitySafecodeSetnextBinding extends ViewDataBinding  {

    /**
     * Records one include, layout include_title, placed at binding index 4 inside the root at
     * index 0; the count of 5 covers indices 0 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {R.layout.include_title});
        // No view is looked up by id here; mapBindings finds every view by its index.
        sViewsWithIds = null;
    }
    // views
    public final Button btnComplete;
    public final DrawableRightEditText dretNewSafecode;
    public final DrawableRightEditText dretRepeatSafecode;
    /**
     * Nested binding for the title; hasPendingBindings, invalidateAll and executeBindings each
     * pass through to it.
     */
    public final IncludeTitleBinding includeTitle;
    private final LinearLayout layoutRoot;
    // variables
    private SafeCodeSettingNextVM mVm;
    // listeners
    private AfterTextChangedImpl mVmAfterCodeChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * The three listener objects are created once and kept, and each rebind only swaps in the
     * current view model through setValue.
     */
    private AfterTextChangedImpl1 mVmAfterRepeatCodeChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnClickListenerImpl mVmOnNextButtonClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener dretNewSafecodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.safecode.get()
            //         is vm.safecode.set((String) value)
            String dretNewSafecodeText = TextViewBindingAdapter.getTextString(dretNewSafecode);
            // Runs when the new-code field's text changes, through the watcher installed in
            // executeBindings. It copies the field's text into vm.safecode and does nothing if no
            // view model or no safecode field is set. Setting that field marks bit 0x4 through
            // onChangeVmSafecode, so the next pass writes the same text back into the view.
            SafeCodeSettingNextVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmSafecode = vm.safecode;
                if (vmSafecode != null) {
                    vmSafecode.set(dretNewSafecodeText);
                }
            }
        }
    };
    private InverseBindingListener dretRepeatSafecodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.repeatsafecode.get()
            //         is vm.repeatsafecode.set((String) value)
            String dretRepeatSafecodeText = TextViewBindingAdapter.getTextString(dretRepeatSafecode);
            // Same as the listener above, but for the repeat field: copies its text into
            // vm.repeatsafecode, which then marks bit 0x2 through onChangeVmRepeatsafecode.
            SafeCodeSettingNextVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmRepeatsafecode = vm.repeatsafecode;
                if (vmRepeatsafecode != null) {
                    vmRepeatsafecode.set(dretRepeatSafecodeText);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x20
     * before any binding pass can read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySafecodeSetnextBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observed local fields, slots 0 to 3, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4);
        // Index 0 is the root LinearLayout, 1 and 2 the new and repeat code fields, 3 the button
        // and 4 the included title.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnComplete = (Button) bindings[3];
        // Tags were only needed to locate views during mapBindings, so each one is cleared once
        // its view is stored.
        this.btnComplete.setTag(null);
        this.dretNewSafecode = (DrawableRightEditText) bindings[1];
        this.dretNewSafecode.setTag(null);
        this.dretRepeatSafecode = (DrawableRightEditText) bindings[2];
        this.dretRepeatSafecode.setTag(null);
        this.includeTitle = (IncludeTitleBinding) bindings[4];
        setContainedBinding(this.includeTitle);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and asks for a rebind, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so the next pass rereads and rewrites everything. Plain assignment is enough
                // because this state already covers every other bit.
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, or pending work in the included title, means a binding pass is still
            // due.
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
        // 656 is the only variable id this binding accepts; any other id returns false so the
        // caller sees that it was not handled.
        if (656 == variableId) {
            setVm((SafeCodeSettingNextVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(SafeCodeSettingNextVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x10 means the view model itself changed. It is part of masks 0x30, 0x32, 0x34
            // and 0x38, so the next pass rebuilds listeners and rereads all three observable
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public SafeCodeSettingNextVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Slots 1 to 3 are the ones executeBindings
        // registers with updateRegistration, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmRepeatsafecode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmSafecode((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmIsCompleteButtonClickable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks the title's bit; any other id is ignored and reports no change.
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
    private boolean onChangeVmRepeatsafecode(ObservableField<String> VmRepeatsafecode, int fieldId) {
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
    private boolean onChangeVmSafecode(ObservableField<String> VmSafecode, int fieldId) {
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
    private boolean onChangeVmIsCompleteButtonClickable(ObservableBoolean VmIsCompleteButtonClickable, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and is handled in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.safecode
        ObservableField<String> vmSafecode = null;
        // vm.safecode.get()
        String vmSafecodeGet = null;
        // vm.repeatsafecode
        ObservableField<String> vmRepeatsafecode = null;
        // vm.repeatsafecode.get()
        String vmRepeatsafecodeGet = null;
        // vm::afterRepeatCodeChange
        AfterTextChangedImpl1 vmAfterRepeatCodeChangeAfterTextChanged = null;
        // vm::afterCodeChange
        AfterTextChangedImpl vmAfterCodeChangeAfterTextChanged = null;
        // vm.isCompleteButtonClickable
        ObservableBoolean vmIsCompleteButtonClickable = null;
        // vm.isCompleteButtonClickable.get()
        boolean vmIsCompleteButtonClickableGet = false;
        // vm::onNextButtonClick
        OnClickListenerImpl vmOnNextButtonClickAndroidViewViewOnClickListener = null;
        // vm
        SafeCodeSettingNextVM vm = mVm;

        // 0x30 is the view-model bit plus the full-refresh bit. Listeners are therefore rebuilt
        // only when the view model was replaced or everything was invalidated, not when a single
        // text field changed.
        if ((dirtyFlags & 0x30L) != 0) {

            if (vm != null) {
                // The first pass creates the listener and later passes reuse it. Because this
                // branch only runs with a non-null view model, setValue returns the listener
                // itself here.
                if (mVmOnNextButtonClickAndroidViewViewOnClickListener == null) {
                    vmOnNextButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mVmOnNextButtonClickAndroidViewViewOnClickListener = vmOnNextButtonClickAndroidViewViewOnClickListener;
                }
                else {
                    vmOnNextButtonClickAndroidViewViewOnClickListener = mVmOnNextButtonClickAndroidViewViewOnClickListener;
                }
                vmOnNextButtonClickAndroidViewViewOnClickListener = vmOnNextButtonClickAndroidViewViewOnClickListener.setValue(vm);
                if (mVmAfterCodeChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    vmAfterCodeChangeAfterTextChanged = new AfterTextChangedImpl();
                    mVmAfterCodeChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = vmAfterCodeChangeAfterTextChanged;
                }
                else {
                    vmAfterCodeChangeAfterTextChanged = mVmAfterCodeChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
                vmAfterCodeChangeAfterTextChanged = vmAfterCodeChangeAfterTextChanged.setValue(vm);
                if (mVmAfterRepeatCodeChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    vmAfterRepeatCodeChangeAfterTextChanged = new AfterTextChangedImpl1();
                    mVmAfterRepeatCodeChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = vmAfterRepeatCodeChangeAfterTextChanged;
                }
                else {
                    vmAfterRepeatCodeChangeAfterTextChanged = mVmAfterRepeatCodeChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
                vmAfterRepeatCodeChangeAfterTextChanged = vmAfterRepeatCodeChangeAfterTextChanged.setValue(vm);
            }
        }
        // 0x32 adds bit 0x2 for repeatsafecode. If only that field changed, dirtyFlags is 0x2: 0x2
        // & 0x32 is non-zero, so the repeat text is reread, while 0x2 & 0x30 is zero, so listeners
        // are left alone.
        if ((dirtyFlags & 0x32L) != 0) {

            if (vm != null) {
                    // read vm.repeatsafecode
                    vmRepeatsafecode = vm.repeatsafecode;
            }
            // Points observer slot 1 at the current field object, or drops the observation when it
            // is null, so a replaced view model's old field stops marking this binding dirty.
            updateRegistration(1, vmRepeatsafecode);

            if (vmRepeatsafecode != null) {
                    // read vm.repeatsafecode.get()
                    vmRepeatsafecodeGet = vmRepeatsafecode.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if (vm != null) {
                    // read vm.safecode
                    vmSafecode = vm.safecode;
            }
            updateRegistration(2, vmSafecode);

            if (vmSafecode != null) {
                    // read vm.safecode.get()
                    vmSafecodeGet = vmSafecode.get();
            }
        }
        // 0x38 adds bit 0x8; the button's enabled state defaults to false when no view model or
        // field exists.
        if ((dirtyFlags & 0x38L) != 0) {

            if (vm != null) {
                    // read vm.isCompleteButtonClickable
                    vmIsCompleteButtonClickable = vm.isCompleteButtonClickable;
            }
            updateRegistration(3, vmIsCompleteButtonClickable);

            if (vmIsCompleteButtonClickable != null) {
                    // read vm.isCompleteButtonClickable.get()
                    vmIsCompleteButtonClickableGet = vmIsCompleteButtonClickable.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnComplete.setEnabled(vmIsCompleteButtonClickableGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When no view model is set, the three listener locals are still null here, so the
            // button click handler and both after-text hooks are set to null. The inverse
            // listeners are passed every time, so typed text still goes to the view model.
            this.btnComplete.setOnClickListener(vmOnNextButtonClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setTextWatcher(this.dretNewSafecode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, vmAfterCodeChangeAfterTextChanged, dretNewSafecodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dretRepeatSafecode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, vmAfterRepeatCodeChangeAfterTextChanged, dretRepeatSafecodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // vmSafecodeGet stays null if the view model or its safecode field is missing.
            TextViewBindingAdapter.setText(this.dretNewSafecode, vmSafecodeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.dretRepeatSafecode, vmRepeatsafecodeGet);
        }
        // Runs the included title's own pending bindings after this layout's views are updated.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl1  implements TextViewBindingAdapter.AfterTextChanged{
        private SafeCodeSettingNextVM value;
        /**
         * Returns null for a null view model, so a caller that stores the result sets no listener
         * instead of one with nothing to forward to.
         */
        public AfterTextChangedImpl1 setValue(SafeCodeSettingNextVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards the edited text to afterRepeatCodeChange on whatever view model setValue
            // last stored.
            this.value.afterRepeatCodeChange(arg0); 
        }
    }
    public static class AfterTextChangedImpl  implements TextViewBindingAdapter.AfterTextChanged{
        private SafeCodeSettingNextVM value;
        public AfterTextChangedImpl setValue(SafeCodeSettingNextVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards the new-code field's edited text to afterCodeChange on the stored view
            // model.
            this.value.afterCodeChange(arg0); 
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SafeCodeSettingNextVM value;
        public OnClickListenerImpl setValue(SafeCodeSettingNextVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Sends button clicks to onNextButtonClick on the stored view model, passing the
            // clicked view.
            this.value.onNextButtonClick(arg0); 
        }
    }

    /**
     * Uses the default binding component; the overload below does the inflation.
     */
    public static ActivitySafecodeSetnextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySafecodeSetnextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the activity_safecode_setnext layout, attaches it to root if
        // asked, and returns its binding.
        return (ActivitySafecodeSetnextBinding)DataBindingUtil.<ActivitySafecodeSetnextBinding>inflate(inflater, com.renvovik.market.R.layout.activity_safecode_setnext, root, attachToRoot, bindingComponent);
    }
    public static ActivitySafecodeSetnextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySafecodeSetnextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and binds it directly, so the caller attaches the
        // view itself.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_safecode_setnext, null, false), bindingComponent);
    }
    public static ActivitySafecodeSetnextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySafecodeSetnextBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag; any other view, including one with no
        // tag, is rejected before its children are mapped.
        if (!"layout/activity_safecode_setnext_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySafecodeSetnextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): include_title
        flag 1 (0x2L): vm.repeatsafecode
        flag 2 (0x4L): vm.safecode
        flag 3 (0x8L): vm.isCompleteButtonClickable
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
