/*
 * Binds the video-playing layout, a LinearLayout root with an included title layout and a
 * VideoView exposed as vv. It holds no variables and no observed fields. Its flag handling exists
 * to drive the included IncludeTitleBinding, and invalidateAll, hasPendingBindings and
 * executeBindings each forward to that child. The static inflate and bind methods create the
 * binding, and bind first checks the root view's tag.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;

public class ActivityPlayVideoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: the root in slot 0 contains the include_title layout, whose binding
        // goes in slot 1, and the video view is found by id into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{com.renvovik.outboundorder.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.vv, 2);
    }

    @NonNull
    private final IncludeTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    public final VideoView vv;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = -1;

    public ActivityPlayVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing is observed here.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeTitleBinding) bindings[1];
        // Registers the title binding as a child, so it rebinds and follows the lifecycle owner
        // along with this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.vv = (VideoView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so a full rebind reaches the title.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flags, then runs the title binding's pass through executeBindingsOn; nothing else
     * is set on the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // The layout resource comes from com.renvovik.outboundorder.R, and the binding type is
        // given as the generic argument, so no cast is written.
        return DataBindingUtil.<ActivityPlayVideoBinding>inflate(inflater, com.renvovik.outboundorder.R.layout.activity_play_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so no parent layout params are applied.
        return bind(inflater.inflate(com.renvovik.outboundorder.R.layout.activity_play_video, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPlayVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlayVideoBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; a different or null tag throws a
        // RuntimeException naming the tag found.
        if (!"layout/activity_play_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityPlayVideoBinding(bindingComponent, view);
    }
}
