/*
 * Binds the forgot-password screen layout to an LLForgotPasswordVM and routes taps on two of its
 * rows to that view model. The constructor maps five views, registers the included title binding,
 * and creates two generated click callbacks with source ids 1 and 2 that call back into
 * _internalCallbackOnClick. The callbacks are attached on a full invalidation and read mVm at
 * click time, so swapping the view model through setVm needs no reattachment. invalidateAll and
 * setVm set dirty bits under the instance lock, and executeBindings consumes them and then runs
 * the title binding.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.viewmodel.LLForgotPasswordVM;

public class ActivityLlForgotPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Both callbacks are final and created once; their source id, not the clicked view, decides
     * which view model method runs.
     */
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback81;
    private final IncludeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private LLForgotPasswordVM mVm;
    /**
     * Bit 1 comes from setVm and bit 2 from invalidateAll; only bit 2 changes any view in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root at index 0 holds include_title, whose binding sits at index 4 of the mapped
        // array of 5.
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{4}, new int[]{R.layout.include_title});
        sViewsWithIds = null;
    }

    public ActivityLlForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Indices 0 to 3 are the root and three rows, each retagged to null; index 4 is the title
        // binding.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        mboundView0 = (IncludeTitleBinding) bindings[4];
        setContainedBinding(mboundView0);
        mboundView01 = (LinearLayout) bindings[0];
        mboundView01.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, which requests the first rebind that attaches them.
        mCallback80 = new OnClickListener(this, 1);
        mCallback81 = new OnClickListener(this, 2);
        invalidateAll();
    }

    public static ActivityLlForgotPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlForgotPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_ll_forgot_password, null, false), bindingComponent);
    }

    public static ActivityLlForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_ll_forgot_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityLlForgotPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlForgotPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the layout's own root carries this tag; any other view throws here rather than
        // failing in a cast.
        if (!"layout/activity_ll_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityLlForgotPasswordBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which forces the listener-attaching branch in
            // executeBindings to run on the next pass.
            mDirtyFlags = 2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in the included title counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The id that setVm also reports through notifyPropertyChanged; other ids return
            // false.
            case 656:
                setVm((LLForgotPasswordVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(LLForgotPasswordVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies property observers first, then requests the rebind that clears bit 1.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public LLForgotPasswordVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LLForgotPasswordVM vm = mVm;

        // After construction the flags are 2, and 2 & 2 attaches both listeners. A later setVm
        // leaves the flags at 1, and 1 & 2 is 0, so the listeners stay as they are; they look up
        // mVm on each click.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView2.setOnClickListener(mCallback80);
            this.mboundView3.setOnClickListener(mCallback81);
        }
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source id 1 is mCallback80 on mboundView2 and id 2 is mCallback81 on mboundView3. A tap
        // while mVm is null does nothing, and any other id matches no case.
        switch (sourceId) {
            case 1: {
                LLForgotPasswordVM vm = mVm;
                if (vm != null) {
                    vm.onForgotPasswordClick(view);
                }
                break;
            }
            case 2: {
                LLForgotPasswordVM vm = mVm;
                if (vm != null) {
                    vm.onModifyPasswordClick(view);
                }
                break;
            }
        }
    }
}
