/*
 * Binds the material picker layout and routes its two button clicks into whatever vm is current.
 * The constructor maps six slots, the title include at 3 and the grid and bottom bar at 4 and 5,
 * with the reset and confirm buttons at 1 and 2. It builds two click listeners numbered 1 and 2
 * and calls invalidateAll, which sets bit 0x2. The first executeBindings pass sees that bit and
 * attaches the listeners, so buttons respond only after that pass. A click then comes back through
 * _internalCallbackOnClick, which picks the vm method by listener number.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.outboundorder.viewmodel.MaterialSelectVM;

/**
 * Binds the material picker layout under the shared title: the material grid and the reset and
 * confirm buttons, whose clicks go to the current vm.
 */
public class ActivityMaterialSelectBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: root at 0, the two buttons at 1 and 2 with no ids in the map below, the
        // included title at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{3}, new int[]{com.renvovik.outboundorder.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // Only the grid and bottom bar need id lookups; the buttons are reached by their slot
        // numbers alone.
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.rv_material, 4);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.ll_bottom, 5);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnReset;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    private final IncludeTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView rvMaterial;
    // variables
    @Nullable
    private MaterialSelectVM mVm;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * All bits set until the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityMaterialSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[2];
        // Clears the binding marker tags on the buttons and root that mapBindings used to locate
        // them.
        this.btnConfirm.setTag(null);
        this.btnReset = (Button) bindings[1];
        this.btnReset.setTag(null);
        this.llBottom = (LinearLayout) bindings[5];
        this.mboundView0 = (IncludeTitleBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvMaterial = (RecyclerView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; executeBindings tests it to decide whether to reattach
            // the listeners.
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding has dirty bits or the included title has pending work.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm id is accepted, and the cast throws ClassCastException if the object is not
        // a MaterialSelectVM; any other id returns false.
        if (com.renvovik.commonlib.BR.vm == variableId) {
            setVm((MaterialSelectVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The listeners read mVm at click time, so a new vm needs no rebind.
     */
    public void setVm(@Nullable MaterialSelectVM Vm) {
        this.mVm = Vm;
    }

    @Nullable
    public MaterialSelectVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps an invalidate that lands
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, e.g. the constructor sets 0x2, this pass
        // attaches them and clears it, and a later pass with no invalidate skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback2);
            this.btnReset.setOnClickListener(mCallback1);
        }
        // The included title runs its own pending bindings last.
        executeBindingsOn(mboundView0);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Copied to a local so a concurrent setVm cannot swap it between the null check
                // and the call.
                MaterialSelectVM vm = mVm;
                if (vm != null) {
                    vm.btnResetClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                MaterialSelectVM vm = mVm;
                if (vm != null) {
                    vm.btnConfirmClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityMaterialSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaterialSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMaterialSelectBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_material_select, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached from any parent and binds, so the tag check in bind runs.
     */
    @NonNull
    public static ActivityMaterialSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaterialSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_material_select, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMaterialSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaterialSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view whose tag is not this layout's marker, including a root already bound
        // here, whose tag the constructor cleared.
        if (!"layout/activity_material_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaterialSelectBinding(bindingComponent, view);
    }
}
