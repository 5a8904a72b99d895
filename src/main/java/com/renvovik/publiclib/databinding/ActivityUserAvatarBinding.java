/*
 * Binds the avatar screen's layout to a UserAvatarVM. It shows the model's image URL in sdvImg,
 * sets the visibility of the llOption panel from an observable int, and sends taps on four text
 * options back to the model. Changes arrive as bits in mDirtyFlags, set by setVm, invalidateAll or
 * the observable-change handlers. executeBindings later reads those bits to decide which views to
 * refresh. Click listeners are installed once and look up mVm only when a tap happens, and the
 * included title binding is invalidated, checked and executed together with this one.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.user.UserAvatarVM;

public class ActivityUserAvatarBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total; the include_title layout inside the root (slot 0) is
        // stored in slot 7, which the constructor reads as mboundView0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {7},
            new int[] {R.layout.include_title});
        // No view here is located by resource id alone; every view the constructor reads carries a
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout llOption;
    private final IncludeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    public final RenvovikImageView sdvImg;
    public final TextView tvCancel;
    public final TextView tvGalley;
    public final TextView tvPhone;
    public final TextView tvSave;
    // variables
    private UserAvatarVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback215;
    private final android.view.View.OnClickListener mCallback216;
    private final android.view.View.OnClickListener mCallback213;
    private final android.view.View.OnClickListener mCallback214;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    public ActivityUserAvatarBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots the base class keeps: slot 0 for vm.imgurl and
        // slot 1 for vm.llOptionVisible, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each setTag(null) clears the tag mapBindings used to find the view, so the binding tag
        // does not stay on the view.
        this.llOption = (LinearLayout) bindings[2];
        this.llOption.setTag(null);
        this.mboundView0 = (IncludeTitleBinding) bindings[7];
        // Registering the title include makes this binding its parent, so the title's rebind
        // requests go through this binding's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.sdvImg = (RenvovikImageView) bindings[1];
        this.sdvImg.setTag(null);
        this.tvCancel = (TextView) bindings[6];
        this.tvCancel.setTag(null);
        this.tvGalley = (TextView) bindings[4];
        this.tvGalley.setTag(null);
        this.tvPhone = (TextView) bindings[3];
        this.tvPhone.setTag(null);
        this.tvSave = (TextView) bindings[5];
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new OnClickListener(this, 3);
        mCallback216 = new OnClickListener(this, 4);
        mCallback213 = new OnClickListener(this, 1);
        mCallback214 = new OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings writes every view; this replaces
        // the -1 start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes every mask in
                // executeBindings (0xd, 0xe, 0xf and 0x8).
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is still set here, or if the included title has work of its own.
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
        switch(variableId) {
            // 656 is the only id this binding accepts, and it goes to setVm; any other id returns
            // false and stores nothing.
            case 656 :
                setVm((UserAvatarVM) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setVm(UserAvatarVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the model as replaced. It is in both the 0xd and 0xe masks, so the
            // image and the panel visibility are re-read from the new model, but the listeners
            // (bit 0x8) stay in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public UserAvatarVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings. Returning
                // true makes the base class schedule a rebind.
                return onChangeVmImgurl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmLlOptionVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImgurl(ObservableField<String> VmImgurl, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-value change of the observable and sets bit 0x1; any other
            // field id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmLlOptionVisible(ObservableInt VmLlOptionVisible, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during the pass sets
        // fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImgurlGet = null;
        com.renvovik.publiclib.business.viewmodel.user.UserAvatarVM vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmImgurl = null;
        android.databinding.ObservableInt vmLlOptionVisible = null;
        int vmLlOptionVisibleInt0 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: if only llOptionVisible fires, dirtyFlags is 0x2. 0x2 & 0xd is 0, so
                // the image is not reloaded; 0x2 & 0xe is 2, so only the visibility is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.imgurl
                        vmImgurl = vm.imgurl;
                    }
                    // Moves slot 0 onto the current model's imgurl, so a replaced model's field
                    // stops marking this binding. With a null vm the slot is emptied and
                    // vmImgurlGet stays null.
                    updateRegistration(0, vmImgurl);


                    if (vmImgurl != null) {
                        // read vm.imgurl.get()
                        vmImgurlGet = vmImgurl.get();
                    }
                }
                // read vm.llOptionVisible
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        vmLlOptionVisible = vm.llOptionVisible;
                    }
                    // Same move for slot 1; with a null vm or field the int stays 0.
                    updateRegistration(1, vmLlOptionVisible);


                    if (vmLlOptionVisible != null) {
                        // read vm.llOptionVisible.get()
                        vmLlOptionVisibleInt0 = vmLlOptionVisible.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int goes straight into setVisibility, so the model must hold a View visibility
            // constant. The default 0 equals View.VISIBLE, so the panel shows when there is no
            // model.
            this.llOption.setVisibility(vmLlOptionVisibleInt0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs even when imgurl is null, with the no_pic drawable from com.renvovik.trading
            // resources as the placeholder.
            ImageViewBinding.loadImage(this.sdvImg, vmImgurlGet, getDrawableFromResource(sdvImg, com.renvovik.trading.R.drawable.no_pic), (Drawable) null, false, 0.0f, "fitCenter");
        }
        // Listeners are set only on a full refresh. They read mVm at tap time, so setVm does not
        // need to reinstall them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvCancel.setOnClickListener(mCallback216);
            this.tvGalley.setOnClickListener(mCallback214);
            this.tvPhone.setOnClickListener(mCallback213);
            this.tvSave.setOnClickListener(mCallback215);
        }
        // The title include's pass runs last, after this binding's own views.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the model method for the tapped option. In every case a tap with no model
        // attached does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                com.renvovik.publiclib.business.viewmodel.user.UserAvatarVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClicktvPhone(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm
                com.renvovik.publiclib.business.viewmodel.user.UserAvatarVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClicktvGalley(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm
                com.renvovik.publiclib.business.viewmodel.user.UserAvatarVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClicktvSave(callbackArg_0);
                }
                break;
            }
            case 4: {
                // vm
                com.renvovik.publiclib.business.viewmodel.user.UserAvatarVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClicktvCancel(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * The default component comes from DataBindingUtil; with a parent, DataBindingUtil inflates
     * and binds in one step.
     */
    public static ActivityUserAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUserAvatarBinding)DataBindingUtil.<ActivityUserAvatarBinding>inflate(inflater, com.renvovik.market.R.layout.activity_user_avatar, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and passes the view to bind, which checks its tag.
     */
    public static ActivityUserAvatarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_user_avatar, null, false), bindingComponent);
    }
    public static ActivityUserAvatarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserAvatarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout, otherwise a RuntimeException is thrown. The
        // constructor clears the root's tag (mboundView01 is slot 0), so binding the same root a
        // second time fails here.
        if (!"layout/activity_user_avatar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserAvatarBinding(bindingComponent, view);
    }
}
