/*
 * Binds the favourites layout under the shared title: the list, the bottom edit bar with its
 * select-all box and delete button, and the empty text. The constructor lets mapBindings place
 * seven slots and casts each one to a public field that the screen drives directly. A vm can be
 * attached through setVariable or setVm, but setVm only stores it: it marks nothing dirty and
 * requests no rebind, and executeBindings never reads it. Each binding pass therefore just clears
 * the flags and runs the included title binding.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.outboundorder.viewmodel.MyCollectionActivityVM;

/**
 * Binds the favourites layout: the list, the edit bar with select-all and delete, and the empty
 * text, under the shared title.
 */
public class ActivityMyCollectionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: root at 0, included title at 1, then list, edit bar, select-all box, delete
        // button and empty text at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{com.renvovik.outboundorder.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // Places each id'd view in its slot, e.g. crv lands at index 2 and tv_no_data at index 6.
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.crv, 2);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.rl_bottom_edit, 3);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.accb_select_all_edit, 4);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.btn_buttom_delete, 5);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_no_data, 6);
    }

    @NonNull
    public final AppCompatCheckBox accbSelectAllEdit;
    @NonNull
    public final Button btnButtomDelete;
    @NonNull
    public final CustomerRecyclerView crv;
    @NonNull
    private final IncludeTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RelativeLayout rlBottomEdit;
    @NonNull
    public final TextView tvNoData;
    // variables
    @Nullable
    private MyCollectionActivityVM mVm;

    /**
     * Every bit is set at first; invalidateAll in the constructor resets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityMyCollectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts that follow depend on the slot numbers in the static tables, which must be
        // changed together.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.accbSelectAllEdit = (AppCompatCheckBox) bindings[4];
        this.btnButtomDelete = (Button) bindings[5];
        this.crv = (CustomerRecyclerView) bindings[2];
        this.mboundView0 = (IncludeTitleBinding) bindings[1];
        // Makes the title binding a child so it rebinds along with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Drops the root's layout marker tag after mapping; setRootTag links this binding to the
        // root.
        this.mboundView01.setTag(null);
        this.rlBottomEdit = (RelativeLayout) bindings[3];
        this.tvNoData = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 marks a full rebind, though executeBindings here has no expression that tests it.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work while this binding has dirty bits or the included title still has work
        // pending.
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
        // Accepts only the vm id; a value that is not a MyCollectionActivityVM makes the cast
        // throw, and any other id yields false.
        if (com.renvovik.commonlib.BR.vm == variableId) {
            setVm((MyCollectionActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only, with no dirty bit and no rebind, so views never change as a
     * result of this call.
     */
    public void setVm(@Nullable MyCollectionActivityVM Vm) {
        this.mVm = Vm;
    }

    @Nullable
    public MyCollectionActivityVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags out under the lock means an invalidate that arrives afterwards
            // gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions in this layout, running the title binding is the whole pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyCollectionBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_my_collection, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached from any parent, then goes through bind and its tag check.
     */
    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_my_collection, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from another layout, or a root already bound by this class whose tag is now null,
        // throw here.
        if (!"layout/activity_my_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCollectionBinding(bindingComponent, view);
    }
}
