/*
 * Binds the shop-car count dialog layout to typed fields: a root LinearLayout, a close image view,
 * two LinearLayout rows and two Buttons. Each inflate overload and bind ends in the constructor,
 * which fills a six-slot array from the view tree and casts each slot. No variables or observed
 * fields exist, so the rebind cycle only sets and clears bit 0x1 and never writes to a view.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.finance.R;

public class DialogShopcarCountBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are found by id; only slot 0, the root LinearLayout, has no entry and is
     * located by its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(com.renvovik.trading.R.id.tv_part_account, 2);
        sViewsWithIds.put(com.renvovik.trading.R.id.ll_part_auto, 3);
        sViewsWithIds.put(com.renvovik.trading.R.id.tv_capacity_account, 4);
        sViewsWithIds.put(com.renvovik.trading.R.id.ll_capacity_auto, 5);
    }
    // views
    public final com.renvovik.commonlib.widget.RenvovikImageView ivClose;
    public final android.widget.LinearLayout llCapacityAuto;
    public final android.widget.LinearLayout llPartAuto;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button tvCapacityAccount;
    public final android.widget.Button tvPartAccount;

    public DialogShopcarCountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 through 5; the index each field reads must line up with the id table above,
        // or the cast that follows fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivClose = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.llCapacityAuto = (android.widget.LinearLayout) bindings[5];
        this.llPartAuto = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by tag, so it alone has its tag cleared; the five id-located
        // views keep their tags.
        this.mboundView0.setTag(null);
        this.tvCapacityAccount = (android.widget.Button) bindings[4];
        this.tvPartAccount = (android.widget.Button) bindings[2];
        setRootTag(root);
        // Overwrites the all-ones initial flag word with 0x1 and requests a rebind, so a pass is
        // pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough here, because 0x1 is the only bit this binding
        // defines.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag word under the lock, so it sees values written by invalidateAll or
            // executeBindings from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding accepts no variables, so every id returns false.
        switch (variableId) {
        }
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so this never sees a change and always
        // reports that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock; nothing is bound, so the only effect
        // is clearing the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogShopcarCountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShopcarCountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The rooted path hands inflation to DataBindingUtil with either the default component or
        // the one passed in.
        return (DialogShopcarCountBinding) DataBindingUtil.inflate(inflater,
                com.renvovik.trading.R.layout.dialog_shopcar_count, root, attachToRoot, bindingComponent);
    }

    public static DialogShopcarCountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShopcarCountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The detached path inflates with no parent and then goes through bind, so it is checked
        // against the same marker tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.dialog_shopcar_count, null, false), bindingComponent);
    }

    public static DialogShopcarCountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShopcarCountBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the dialog_shopcar_count_0 marker tag, or with no tag at all, makes bind
        // throw instead of returning a binding.
        if (!"layout/dialog_shopcar_count_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShopcarCountBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
