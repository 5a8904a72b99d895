/*
 * Binds the views of one screen to a LoginNextVM: an image view, an EditText, a button and an
 * included title layout. Changes on the view model's observable fields set bits in a dirty-flag
 * mask. executeBindings takes and clears that mask under a lock, then re-reads only the fields
 * whose bits are set and pushes their values into the views. Text typed in the EditText flows back
 * into vm.company through an inverse listener, and two numbered click callbacks route taps on the
 * image and the button into the view model. Instances come from the static inflate and bind
 * methods, which check the root view's tag before building.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.lru.LoginNextVM;

/**
 * Implements the callback Listener so that both click listeners built in the constructor report
 * back to _internalCallbackOnClick with their own ids.
 */
public class ActivityLoginNextBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five bound views; the included title layout takes slot 4 under the root at
        // index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {com.renvovik.publiclib.R.layout.include_title});
        // Null because every bound view is reached by its index in the mapped array, not by id.
        sViewsWithIds = null;
    }
    /**
     * Index 3 in the mapped array; it is enabled and clickable only while vm.btnclickable is true.
     */
    public final android.widget.Button btnNext;
    public final android.widget.LinearLayout llComplete;
    private final com.renvovik.commonlib.databinding.IncludeTitleBinding mboundView0;
    /**
     * Index 1; it shows vm.img and forwards taps to the view model through callback id 1.
     */
    private final com.renvovik.commonlib.widget.RenvovikImageView mboundView1;
    /**
     * Index 2; it shows vm.company and writes user edits back to it.
     */
    private final android.widget.EditText mboundView2;
    // variables
    private LoginNextVM mVm;
    // listeners
    private OnTextChangedImpl mVmOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Created with id 1, so a tap on the image reaches onAvatarClick; mCallback121 carries id 2
     * and reaches onCommit.
     */
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback121;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies the current text into vm.company; if vm
        // or vm.company is null, the edit is dropped silently.
        @Override
        public void onChange() {
            // Inverse of vm.company.get()
            //         is vm.company.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            LoginNextVM vm = mVm;
            // vm.company != null
            boolean vmCompanyJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCompanyJavaLangObjectNull = (vm.company) != (null);
                if (vmCompanyJavaLangObjectNull) {




                    vm.company.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Other fields
    private long mDirtyFlags = -1;

    public ActivityLoginNextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable fields this binding watches (img, btnclickable,
        // company), matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Fills a 5-slot array with the tagged views of the layout, in the same index order as the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[3];
        // Clearing the mapping tags after lookup leaves the views with no tags set.
        this.btnNext.setTag(null);
        this.llComplete = (android.widget.LinearLayout) bindings[0];
        this.llComplete.setTag(null);
        this.mboundView0 = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[4];
        // Registers the included title binding as a child of this one, so it is executed with this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback121 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Called last, after all fields are set, so the first executeBindings pass pushes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is part of every mask tested in executeBindings, e.g. 0x10 & 0x19 =
                // 0x10, so every section runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The included title layout is invalidated too, so its own bindings also rerun.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; otherwise the answer depends on the included
            // binding.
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
        boolean variableSet = true;
        switch (variableId) {
        
            // The same id that setVm passes to notifyPropertyChanged.
            case 656 :
                setVm((LoginNextVM) variable);
                break;
            default:
                // Returning false tells the caller this binding has no variable with that id.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(LoginNextVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x8 appears in masks 0x19, 0x1a, 0x1c and 0x18, so a new view model re-reads
            // all three fields and re-attaches the text watcher; 0x8 & 0x10 = 0, so the image's
            // click listener is not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public LoginNextVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids are the slots that executeBindings passes to updateRegistration: 0 for img, 1
        // for btnclickable, 2 for company.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBtnclickable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmCompany((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImg(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the field dirty; any other id returns false and triggers no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmBtnclickable(android.databinding.ObservableBoolean Vm, int fieldId) {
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
    private boolean onChangeVmCompany(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        LoginNextVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.img != null
        boolean vmImgJavaLangObjectNull = false;
        // vm.img
        android.databinding.ObservableField<java.lang.String> vmImg = null;
        // vm.company != null
        boolean vmCompanyJavaLangObjectNull = false;
        // vm.img.get()
        java.lang.String vmImgGet = null;
        java.lang.String vmCompanyGet = null;
        // vm.company
        android.databinding.ObservableField<java.lang.String> vmCompany = null;
        // vm.btnclickable.get()
        boolean vmBtnclickableGet = false;
        // vm.btnclickable != null
        boolean vmBtnclickableJavaLangObjectNull = false;

        OnTextChangedImpl vmOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedCom = null;
        // vm.btnclickable
        android.databinding.ObservableBoolean vmBtnclickable = null;

        // 0x1f covers all five flags, so view-model reads happen only when something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // vm
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);


            // 0x19 is img (0x1), vm (0x8) or the initial flag (0x10).
            if ((dirtyFlags & 0x19L) != 0) {


                if (vmJavaLangObjectNull) {
                    // read vm.img
                    vmImg = vm.img;
                }
                // Moves the slot-0 listener to the current img field; when vm or img is null,
                // nothing is watched in that slot.
                updateRegistration(0, vmImg);


                if ((dirtyFlags & 0x19L) != 0) {

                        // read vm.img != null
                        vmImgJavaLangObjectNull = (vmImg) != (null);
                    if (vmImgJavaLangObjectNull) {
                        // read vm.img.get()
                        vmImgGet = vmImg.get();
                    }
                }
            }
            // 0x1a is btnclickable (0x2), vm or the initial flag; a null vm or field leaves
            // vmBtnclickableGet false, which disables the button.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (vmJavaLangObjectNull) {
                    // read vm.btnclickable
                    vmBtnclickable = vm.btnclickable;
                }
                updateRegistration(1, vmBtnclickable);


                if ((dirtyFlags & 0x1aL) != 0) {

                    // read vm.btnclickable != null
                    vmBtnclickableJavaLangObjectNull = (vmBtnclickable) != (null);
                    if (vmBtnclickableJavaLangObjectNull) {
                        // read vm.btnclickable.get()
                        vmBtnclickableGet = vmBtnclickable.get();
                    }
                }
            }
            // 0x1c is company (0x4), vm or the initial flag; a null vm or field leaves the text
            // null.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (vmJavaLangObjectNull) {
                    // read vm.company
                    vmCompany = vm.company;
                }
                updateRegistration(2, vmCompany);


                if ((dirtyFlags & 0x1cL) != 0) {

                        // read vm.company != null
                        vmCompanyJavaLangObjectNull = (vmCompany) != (null);
                    if (vmCompanyJavaLangObjectNull) {
                        // read vm.company.get()
                        vmCompanyGet = vmCompany.get();
                    }
                }
            }
            // 0x18 is only a new vm or the initial flag, because the watcher depends on the vm
            // object and not on any field.
            if (((dirtyFlags & 0x18L) != 0)) {
                if (vm != null) {
                    // read vm::onTextChanged
                    if (mVmOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                    // One stub instance is kept and reused, and only its target view model is
                    // swapped.
                    mVmOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                    }
                    vmOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedCom = mVmOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(vm);
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same flag drives both enabled and clickable, so a disabled button also stops
            // forwarding taps to callback id 2.
            this.btnNext.setEnabled(vmBtnclickableGet);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnNext, mCallback121, vmBtnclickableGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under the initial flag, since this listener never changes and later passes
            // need not set it again.
            this.mboundView1.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null vm.img value still reaches loadImage, with the user placeholder avatar as the
            // drawable argument; the other arguments are constants.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.mboundView1, vmImgGet, getDrawableFromResource(mboundView1, R.drawable.user_placeholder_avatar), (android.graphics.drawable.Drawable) null, (boolean) true, (float) 0, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Fed by both directions: a change in vm.company, and the inverse listener writing the
            // user's own text back into it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCompanyGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes the view model's text handler as on-change and the inverse listener as the
            // attribute-changed hook, so each edit both calls vm.onTextChanged and updates
            // vm.company; before- and after-change handlers are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)vmOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedCom, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // The included layout's bindings run after this binding's own views are updated.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        LoginNextVM vm = mVm;



        // Id 1 is the image view and id 2 is the button; with no view model set, the tap is
        // ignored.
        switch(sourceId) {
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onAvatarClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onCommit(callbackArg_0);
                }
                break;
            }
        }
    }
    public static ActivityLoginNextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginNextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginNextBinding>inflate(inflater, com.renvovik.market.R.layout.activity_login_next, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginNextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginNextBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_login_next, null, false), bindingComponent);
    }
    public static ActivityLoginNextBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginNextBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a null or different tag throws a RuntimeException
        // that names the tag it found.
        if (!"layout/activity_login_next_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginNextBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private LoginNextVM value;
        /**
         * Returns null for a null view model, so the caller gets no handler instead of one that
         * would call through null.
         */
        public OnTextChangedImpl setValue(LoginNextVM vm) {
            this.value = vm;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s0, int s1, int s2, int s3) {
            // Uses whatever view model was last passed to setValue.
            value.onTextChanged(s0, s1, s2, s3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.img
        flag 1 (0x2L): vm.btnclickable
        flag 2 (0x4L): vm.company
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
