/*
 * Binds the invite screen's layout to an InvitePresentVM. The VM's s_invite_code observable drives
 * the invite-code text, and the llFriends, llQq and llWeixin rows pass their clicks to the VM's
 * onClickfraends, onClickqq and onClickwx. The shared state is the bitmask mDirtyFlags: setVm, a
 * change in the observed field, a change in the title include and invalidateAll each set their own
 * bit. executeBindings reads and clears the mask under the lock, then updates only what the set
 * bits touch. Each listener object is created once and is then pointed at the current VM on each
 * rebind.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.personinfo.InvitePresentVM;

public class ActivityInvitePresentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView etInviteCode;
    @NonNull
    public final IncludeTitleBinding includeTitle;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llFriends;
    @NonNull
    public final LinearLayout llQq;
    @NonNull
    public final LinearLayout llWeixin;
    private long mDirtyFlags;
    private InvitePresentVM mVm;
    /**
     * Cached listener wrappers, one per row. Each one is created on the first bind that has a VM,
     * and later binds only replace its target.
     */
    private OnClickListenerImpl1 mVmOnClickfraendsAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVmOnClickqqAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnClickwxAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvShareTips;
    @NonNull
    public final TextView tvYourInviteCode;

    /**
     * Passes a click on the QQ row to the VM's onClickqq. setValue returns null when given a null
     * VM, which gives a null listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private InvitePresentVM value;

        public OnClickListenerImpl setValue(InvitePresentVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        /**
         * The target is whichever VM the last setValue stored.
         */
        public void onClick(View arg0) {
            this.value.onClickqq(arg0);
        }
    }

    /**
     * Same shape as the class above, passing the click to onClickfraends; it serves the friends
     * row.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private InvitePresentVM value;

        public OnClickListenerImpl1 setValue(InvitePresentVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickfraends(arg0);
        }
    }

    /**
     * Same shape as the class above, passing the click to onClickwx; it serves the llWeixin row.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private InvitePresentVM value;

        public OnClickListenerImpl2 setValue(InvitePresentVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickwx(arg0);
        }
    }

    static {
        // Ten slots: 0 is the root RelativeLayout, 1 to 4 are the tagged rows and the code text, 5
        // is the title include, and 6 to 9 are views found by id.
        sIncludes = new IncludedLayouts(10);
        // The title include sits inside the root and is stored in slot 5.
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{5}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.tv_share_tips, 7);
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.tv_your_invite_code, 9);
    }

    public ActivityInvitePresentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: id 0 is the title include, and id 1 is the VM's invite-code
        // field, which executeBindings registers.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etInviteCode = (TextView) bindings[4];
        // Tagged views have their mapping tags cleared; views found by id (slots 6 to 9) are left
        // alone.
        this.etInviteCode.setTag(null);
        this.includeTitle = (IncludeTitleBinding) bindings[5];
        setContainedBinding(this.includeTitle);
        this.ivBg = (ImageView) bindings[8];
        this.llBottom = (LinearLayout) bindings[6];
        this.llFriends = (LinearLayout) bindings[2];
        this.llFriends.setTag(null);
        this.llQq = (LinearLayout) bindings[3];
        this.llQq.setTag(null);
        this.llWeixin = (LinearLayout) bindings[1];
        this.llWeixin.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareTips = (TextView) bindings[7];
        this.tvYourInviteCode = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit. It falls inside both masks used in executeBindings (14 and
            // 12), so every binding runs again.
            this.mDirtyFlags = 8;
        }
        this.includeTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // 656 is the id this layout uses for its vm variable, and setVm reports changes under
            // the same id.
            case 656:
                setVm((InvitePresentVM) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the VM, sets bit 4, notifies listeners of the vm property and asks for a rebind. The
     * text and click listeners are refreshed on the next executeBindings, not here.
     */
    public void setVm(@Nullable InvitePresentVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 4 is in both mask 14 and mask 12, so a new VM redoes both the text and the
            // listeners.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Nullable
    public InvitePresentVM getVm() {
        return this.mVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 1:
                // Id 1 is only ever registered for vm.s_invite_code, so the cast matches what was
                // registered.
                return onChangeVmSInviteCode((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeTitle(IncludeTitleBinding includeTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 is in neither mask 14 nor mask 12, so a title change on its own only
                    // leads to the include flush at the end of executeBindings.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmSInviteCode(ObservableField<String> vmSInviteCode, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 passes mask 14 but not mask 12. With flags 2, 2&14=2 runs setText,
                    // while 2&12=0 leaves the listeners untouched.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String vmSInviteCodeGet = null;
        // The local names don't follow the class numbers: onClickListenerImpl holds an
        // OnClickListenerImpl2 (llWeixin row) and onClickListenerImpl2 holds an
        // OnClickListenerImpl (QQ row).
        OnClickListenerImpl2 onClickListenerImpl = null;
        OnClickListenerImpl1 onClickListenerImpl1 = null;
        OnClickListenerImpl onClickListenerImpl2 = null;
        synchronized (this) {
            // Copying and zeroing under the lock means a change signalled during this pass sets
            // fresh bits for a later pass instead of being wiped by this one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InvitePresentVM vm = this.mVm;
        // Mask 14 covers bits 2, 4 and 8: a code change, a new VM, or a full invalidate.
        if ((dirtyFlags & 14) != 0) {
            ObservableField<String> vmSInviteCode;
            if (vm != null) {
                vmSInviteCode = vm.s_invite_code;
            } else {
                vmSInviteCode = null;
            }
            // Registering slot 1 again moves the observation from the old VM's field to the new
            // one's. When vm or its field is null, the observation is dropped.
            updateRegistration(1, vmSInviteCode);
            // With no VM or no field, vmSInviteCodeGet stays null and that null is what setText
            // receives below.
            if (vmSInviteCode != null) {
                vmSInviteCodeGet = vmSInviteCode.get();
            }
            // Mask 12 covers bits 4 and 8, so listeners are rewired only on a new VM or a full
            // invalidate, not on a code change. When vm is null, the three locals stay null and
            // the rows lose their listeners below.
            if ((dirtyFlags & 12) != 0 && vm != null) {
                OnClickListenerImpl onClickListenerImpl22;
                if (this.mVmOnClickqqAndroidViewViewOnClickListener == null) {
                    onClickListenerImpl22 = new OnClickListenerImpl();
                    this.mVmOnClickqqAndroidViewViewOnClickListener = onClickListenerImpl22;
                } else {
                    onClickListenerImpl22 = this.mVmOnClickqqAndroidViewViewOnClickListener;
                }
                // Reuses the cached wrapper and points it at the current VM. vm is non-null here,
                // so setValue returns the wrapper itself.
                onClickListenerImpl2 = onClickListenerImpl22.setValue(vm);
                OnClickListenerImpl1 onClickListenerImpl21;
                if (this.mVmOnClickfraendsAndroidViewViewOnClickListener == null) {
                    onClickListenerImpl21 = new OnClickListenerImpl1();
                    this.mVmOnClickfraendsAndroidViewViewOnClickListener = onClickListenerImpl21;
                } else {
                    onClickListenerImpl21 = this.mVmOnClickfraendsAndroidViewViewOnClickListener;
                }
                onClickListenerImpl1 = onClickListenerImpl21.setValue(vm);
                OnClickListenerImpl2 onClickListenerImpl23;
                if (this.mVmOnClickwxAndroidViewViewOnClickListener == null) {
                    onClickListenerImpl23 = new OnClickListenerImpl2();
                    this.mVmOnClickwxAndroidViewViewOnClickListener = onClickListenerImpl23;
                } else {
                    onClickListenerImpl23 = this.mVmOnClickwxAndroidViewViewOnClickListener;
                }
                onClickListenerImpl = onClickListenerImpl23.setValue(vm);
            }
        }
        if ((dirtyFlags & 14) != 0) {
            // Runs for any of bits 2, 4 and 8, even when vm is null.
            TextViewBindingAdapter.setText(this.etInviteCode, vmSInviteCodeGet);
        }
        if ((dirtyFlags & 12) != 0) {
            // The friends row gets OnClickListenerImpl1 (onClickfraends), the QQ row gets
            // OnClickListenerImpl (onClickqq) and the llWeixin row gets OnClickListenerImpl2
            // (onClickwx). Passing null removes a row's listener.
            this.llFriends.setOnClickListener(onClickListenerImpl1);
            this.llQq.setOnClickListener(onClickListenerImpl2);
            this.llWeixin.setOnClickListener(onClickListenerImpl);
        }
        // The title include is flushed on every pass, whichever bits were set.
        executeBindingsOn(this.includeTitle);
    }

    @NonNull
    public static ActivityInvitePresentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitePresentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This layout id comes from the com.renvovik.market R class. The other inflate also uses it
        // and must stay in step.
        return (ActivityInvitePresentBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_invite_present, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInvitePresentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitePresentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_invite_present, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInvitePresentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitePresentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted; any other tag, null included,
        // throws.
        if ("layout/activity_invite_present_0".equals(view.getTag())) {
            return new ActivityInvitePresentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
