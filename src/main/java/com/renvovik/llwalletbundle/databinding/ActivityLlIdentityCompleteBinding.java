/*
 * Binds the identity-completion layout to an LLIdentityCompleteVM: it shows a placeholder or a
 * loaded image for the positive and nagative image URLs, enables the next button from an
 * observable flag, and routes clicks on the four image views to the view model. Input arrives
 * through setVm or through three observables on the view model, each of which sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later consumes those bits and updates only
 * the views whose inputs changed. The included title layout is bound as a child binding and is
 * invalidated, checked and executed together with this one.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.viewmodel.LLIdentityCompleteVM;

/**
 * Also acts as the single click dispatcher for its four callback listeners, which call back into
 * _internalCallbackOnClick with their source id.
 */
public class ActivityLlIdentityCompleteBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * Describes the included title layout and which binding slot receives its child binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots are mapped in total; the include sits under slot 0 (the root) and its binding
        // goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {6},
            new int[] {R.layout.include_title});
        // Views found by id rather than by tag: ll_submit_phone goes to slot 7 and
        // tv_take_positive to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_submit_phone, 7);
        sViewsWithIds.put(R.id.tv_take_positive, 8);
    }
    // views
    public final Button btnNext;
    public final IncludeTitleBinding includeTitle;
    public final RelativeLayout llSubmitPhone;
    /**
     * Root LinearLayout from slot 0; kept only so its binding tag can be cleared.
     */
    private final LinearLayout mboundView0;
    public final RenvovikImageView rlTakeNagative;
    public final RenvovikImageView rlTakePositive;
    public final RenvovikImageView sdvTakeNagative;
    public final RenvovikImageView sdvTakePositive;
    public final TextView tvTakePositive;
    // variables
    private LLIdentityCompleteVM mVm;
    /**
     * Cached once per binding and re-pointed at the current view model by setValue, so a new view
     * model does not allocate a new listener.
     */
    private OnClickListenerImpl mVmOnNextAndroidViewViewOnClickListener;
    // callbacks
    private final View.OnClickListener mCallback89;
    /**
     * Each callback carries a source id (87 has 1, 88 has 2, 89 has 3, 90 has 4) that
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback88;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLlIdentityCompleteBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots watched, local ids 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Slots 1 to 5 are views located through their layout tags; slots 6 to 8 come from
        // sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[5];
        // Clearing the tags after mapping leaves the views' tags free once binding no longer needs
        // them.
        this.btnNext.setTag(null);
        this.includeTitle = (IncludeTitleBinding) bindings[6];
        // Registers the title binding as a child so its changes reach onFieldChange as local id 0.
        setContainedBinding(this.includeTitle);
        this.llSubmitPhone = (RelativeLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTakeNagative = (RenvovikImageView) bindings[4];
        this.rlTakeNagative.setTag(null);
        this.rlTakePositive = (RenvovikImageView) bindings[2];
        this.rlTakePositive.setTag(null);
        this.sdvTakeNagative = (RenvovikImageView) bindings[3];
        this.sdvTakeNagative.setTag(null);
        this.sdvTakePositive = (RenvovikImageView) bindings[1];
        this.sdvTakePositive.setTag(null);
        this.tvTakePositive = (TextView) bindings[8];
        // Tags the root so later bind calls on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 3);
        mCallback87 = new OnClickListener(this, 1);
        mCallback90 = new OnClickListener(this, 4);
        mCallback88 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate bit, so the
        // first executeBindings rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 title, 0x2 btnnextclickable, 0x4 nagativeImgUrl, 0x8
                // positiveImgUrl, 0x10 view model, 0x20 full invalidation; every branch mask in
                // executeBindings includes 0x20, so this one bit forces every branch.
                mDirtyFlags = 0x20L;
        }
        // The child binding keeps its own flags, so it must be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the title binding also counts, since executeBindings runs it too.
     */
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 656 is the only variable this binding accepts; any other id returns false so
            // callers can tell it was ignored.
            case 656 :
                setVm((LLIdentityCompleteVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a new view model marks bit 0x10, which every branch mask includes, so all
     * view-model-derived views are recomputed and the old observables are unregistered on the next
     * pass.
     */
    public void setVm(LLIdentityCompleteVM vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding see that the view model variable changed.
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public LLIdentityCompleteVM getVm() {
        return mVm;
    }

    /**
     * Called when a registered observable changes; the local id picks which dirty bit to set, and
     * a true result makes the binding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmBtnnextclickable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmNagativeImgUrl((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmPositiveImgUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the title dirty; any other field id is ignored and returns false.
     */
    private boolean onChangeIncludeTitle(IncludeTitleBinding includeTitle, int fieldId) {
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
    private boolean onChangeVmBtnnextclickable(ObservableBoolean vmBtnnextclickable, int fieldId) {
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
    private boolean onChangeVmNagativeImgUrl(ObservableField<String> vmNagativeImgUrl, int fieldId) {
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
    private boolean onChangeVmPositiveImgUrl(ObservableField<String> vmPositiveImgUrl, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmBtnnextclickableGet = false;
        String vmPositiveImgUrlGet = null;
        LLIdentityCompleteVM vm = mVm;
        boolean vmNagativeImgUrlEmpty = false;
        String vmNagativeImgUrlGet = null;
        int rlTakeNagativeVisibility = 0;
        ObservableBoolean vmBtnnextclickable = null;
        int sdvTakePositiveVisibility = 0;
        int sdvTakeNagativeVisibility = 0;
        int rlTakePositiveVisibility = 0;
        ObservableField<String> vmNagativeImgUrl = null;
        ObservableField<String> vmPositiveImgUrl = null;
        boolean vmPositiveImgUrlEmpty = false;
        OnClickListenerImpl vmOnNextAndroidViewViewOnClickListener = null;

        // 0x3e is every bit except the title's 0x1; a title-only change skips all view-model reads
        // and just runs the child binding.
        if ((dirtyFlags & 0x3eL) != 0) {

            // 0x32 is btnnextclickable, view model or full invalidation; any of them means the
            // button state and its listener must be recomputed.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.btnnextclickable
                        vmBtnnextclickable = vm.btnnextclickable;
                        // read vm::onNext(android.view.View)
                        vmOnNextAndroidViewViewOnClickListener = (mVmOnNextAndroidViewViewOnClickListener == null) ? (mVmOnNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnNextAndroidViewViewOnClickListener;
                        // setValue returns null for a null view model, so no click listener is
                        // installed without one.
                        vmOnNextAndroidViewViewOnClickListener = vmOnNextAndroidViewViewOnClickListener.setValue(vm);
                    }
                    // Moves the slot-1 observer to the current observable; with a null view model
                    // this passes null and stops listening to the old one.
                    updateRegistration(1, vmBtnnextclickable);


                    if (vmBtnnextclickable != null) {
                        // read vm.btnnextclickable.get()
                        vmBtnnextclickableGet = vmBtnnextclickable.get();
                    }
            }
            // 0x34 covers the nagative URL, the view model and full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.nagativeImgUrl
                        vmNagativeImgUrl = vm.nagativeImgUrl;
                    }
                    updateRegistration(2, vmNagativeImgUrl);


                    if (vmNagativeImgUrl != null) {
                        // read vm.nagativeImgUrl.get()
                        vmNagativeImgUrlGet = vmNagativeImgUrl.get();
                    }


                    // read CommonUtils.isEmpty(vm.nagativeImgUrl.get())
                    vmNagativeImgUrlEmpty = CommonUtils.isEmpty(vmNagativeImgUrlGet);
                if((dirtyFlags & 0x34L) != 0) {
                    // The extra bits are set only on the local copy and do not feed back into
                    // mDirtyFlags.
                    if(vmNagativeImgUrlEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read CommonUtils.isEmpty(vm.nagativeImgUrl.get()) ? View.VISIBLE : View.INVISIBLE
                    rlTakeNagativeVisibility = ((vmNagativeImgUrlEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read CommonUtils.isEmpty(vm.nagativeImgUrl.get()) ? View.INVISIBLE : View.VISIBLE
                    sdvTakeNagativeVisibility = ((vmNagativeImgUrlEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // Same pattern as the nagative branch, for positiveImgUrl in slot 3 under mask 0x38.
            // Example: a non-empty URL makes rlTakePositive INVISIBLE and sdvTakePositive VISIBLE.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.positiveImgUrl
                        vmPositiveImgUrl = vm.positiveImgUrl;
                    }
                    updateRegistration(3, vmPositiveImgUrl);


                    if (vmPositiveImgUrl != null) {
                        // read vm.positiveImgUrl.get()
                        vmPositiveImgUrlGet = vmPositiveImgUrl.get();
                    }


                    // read CommonUtils.isEmpty(vm.positiveImgUrl.get())
                    vmPositiveImgUrlEmpty = CommonUtils.isEmpty(vmPositiveImgUrlGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmPositiveImgUrlEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read CommonUtils.isEmpty(vm.positiveImgUrl.get()) ? View.INVISIBLE : View.VISIBLE
                    sdvTakePositiveVisibility = ((vmPositiveImgUrlEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read CommonUtils.isEmpty(vm.positiveImgUrl.get()) ? View.VISIBLE : View.INVISIBLE
                    rlTakePositiveVisibility = ((vmPositiveImgUrlEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With a null view model both values stay at their defaults, false and null, so the
            // button is disabled and has no listener.
            this.btnNext.setEnabled(vmBtnnextclickableGet);
            // Sets the listener and the clickable state together, so clickability always matches
            // the enabled flag.
            ViewBindingAdapter.setOnClick(this.btnNext, vmOnNextAndroidViewViewOnClickListener, vmBtnnextclickableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rlTakeNagative.setVisibility(rlTakeNagativeVisibility);
            this.sdvTakeNagative.setVisibility(sdvTakeNagativeVisibility);
            // Loads the image even when the URL is empty; at that point the view is already
            // INVISIBLE and the placeholder shows.
            ImageViewBinding.loadImage(this.sdvTakeNagative, vmNagativeImgUrlGet, (Drawable) null, (Drawable) null, false, 0.0f, (String) null);
        }
        // The four click listeners are fixed, so they are attached only on full invalidation, not
        // on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rlTakeNagative.setOnClickListener(mCallback90);
            this.rlTakePositive.setOnClickListener(mCallback88);
            this.sdvTakeNagative.setOnClickListener(mCallback89);
            this.sdvTakePositive.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.rlTakePositive.setVisibility(rlTakePositiveVisibility);
            this.sdvTakePositive.setVisibility(sdvTakePositiveVisibility);
            ImageViewBinding.loadImage(this.sdvTakePositive, vmPositiveImgUrlGet, (Drawable) null, (Drawable) null, false, 0.0f, (String) null);
        }
        // Runs the title binding last, in the same pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids 1 and 2 (sdvTakePositive, rlTakePositive) both call onTakePositiveClick; 3
        // and 4 (sdvTakeNagative, rlTakeNagative) both call onTakeNagativeClick, so the image and
        // its placeholder behave alike.
        switch(sourceId) {
            case 1: {
        // localize variables for thread safety
        LLIdentityCompleteVM vm = mVm;
        // A click before any view model is set is dropped silently.
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onTakePositiveClick(callbackArg_0);
        }
        break;
            }
            case 2: {
        // localize variables for thread safety
        LLIdentityCompleteVM vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onTakePositiveClick(callbackArg_0);
        }
        break;
            }
            case 3: {
        // localize variables for thread safety
        LLIdentityCompleteVM vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onTakeNagativeClick(callbackArg_0);
        }
        break;
            }
            case 4: {
        // localize variables for thread safety
        LLIdentityCompleteVM vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onTakeNagativeClick(callbackArg_0);
        }
        break;
            }
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LLIdentityCompleteVM vm;
        /**
         * Returns itself only when bound to a non-null view model, so onClick below never sees a
         * null one through this path.
         */
        public OnClickListenerImpl setValue(LLIdentityCompleteVM vm) {
            this.vm = vm;
            return (vm == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Delegates to the view model's next action with the clicked view.
            this.vm.onNext(arg0);
        }
}

    /**
     * Uses the default binding component; attachToRoot follows the LayoutInflater meaning.
     */
    public static ActivityLlIdentityCompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlIdentityCompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id comes from the com.renvovik.trading R class, not this module's R.
        return DataBindingUtil.<ActivityLlIdentityCompleteBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_ll_identity_complete, root, attachToRoot, bindingComponent);
    }

    public static ActivityLlIdentityCompleteBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlIdentityCompleteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent and no attachment, then binds the resulting root.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_ll_identity_complete, null, false), bindingComponent);
    }

    public static ActivityLlIdentityCompleteBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlIdentityCompleteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; binding any other view throws
        // RuntimeException instead of mapping the wrong views.
        if (!"layout/activity_ll_identity_complete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLlIdentityCompleteBinding(bindingComponent, view);
    }

}
