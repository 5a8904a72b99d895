/*
 * Gives typed access to the six views of the spec-image layout: a RelativeLayout root holding an
 * image container, two image views, a delete icon and a name label. It declares no variables and
 * no observed fields, so nothing here ever writes to a view. The dirty mask only records that a
 * pass is owed, and executeBindings clears it. Callers work with the public view fields after
 * inflate or bind.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.market.R;

public class LlAddSpecImgBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5 come from these ids; slot 0, the root, is not listed.
        sViewsWithIds.put(R.id.ll_img, 1);
        sViewsWithIds.put(R.id.sdv_add_spec_img, 2);
        sViewsWithIds.put(R.id.sdv_add_spec_img_02, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.tv_add_image_specname, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivDelete;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout llImg;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlImg;
    @android.support.annotation.NonNull
    public final com.renvovik.commonlib.widget.RenvovikImageView sdvAddSpecImg;
    @android.support.annotation.NonNull
    public final com.renvovik.commonlib.widget.RenvovikImageView sdvAddSpecImg02;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAddImageSpecname;

    public LlAddSpecImgBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable fields, since there are no variables to register.
        super(bindingComponent, root, 0);
        // 6 slots: the root plus the five id-mapped views. An id absent from the layout leaves its
        // slot and field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivDelete = (android.widget.ImageView) bindings[4];
        this.llImg = (android.widget.RelativeLayout) bindings[1];
        this.rlImg = (android.widget.RelativeLayout) bindings[0];
        // The root is the only bound view, so only its tag is cleared.
        this.rlImg.setTag(null);
        this.sdvAddSpecImg = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[2];
        this.sdvAddSpecImg02 = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[3];
        this.tvAddImageSpecname = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Sets the mask to 0x1, its single flag, and requests one pass that just clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Always false: the layout has no variables, so every id is rejected and the value is
        // ignored.
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no slot is ever registered, so every field change returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed under the lock. The copy is unused because no view
            // depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LlAddSpecImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LlAddSpecImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Layout from com.renvovik.trading.R, while the ids above come from com.renvovik.market.R.
        return (LlAddSpecImgBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.ll_add_spec_img, root, attachToRoot, bindingComponent);
    }
    public static LlAddSpecImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LlAddSpecImgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind checks the root tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.ll_add_spec_img, null, false), bindingComponent);
    }
    public static LlAddSpecImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LlAddSpecImgBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the tag "layout/ll_add_spec_img_0" throws RuntimeException before any
        // field is set.
        if (!"layout/ll_add_spec_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LlAddSpecImgBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
