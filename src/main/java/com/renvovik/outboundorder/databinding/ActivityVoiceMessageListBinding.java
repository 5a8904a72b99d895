/*
 * Gives the message list screen typed access to its list, its empty-data text and an included
 * title, and keeps the title's own binding in step with this one. The constructor maps the tree,
 * registers the title binding as a contained child, and invalidates. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to that child, so refreshing or
 * flushing this binding does the same to the title. The layout itself has no variables or observed
 * fields.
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
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;

/**
 * Binds the message list layout: the list and the empty text, under the shared title.
 */
public class ActivityVoiceMessageListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: root 0, included title 1, list 2, empty text 3. The include is declared
        // under the view at index 0 and is resolved as a nested binding at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{com.renvovik.outboundorder.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.crv, 2);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_no_data, 3);
    }

    @NonNull
    public final CustomerRecyclerView crv;
    @NonNull
    private final IncludeTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView tvNoData;

    private long mDirtyFlags = -1;

    public ActivityVoiceMessageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this layout observes no fields of its own.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.crv = (CustomerRecyclerView) bindings[2];
        // For an include, mapBindings stores a binding object rather than a view, hence the cast
        // to IncludeTitleBinding.
        this.mboundView0 = (IncludeTitleBinding) bindings[1];
        // Makes this binding the title's container, so a rebind requested by the title is routed
        // through this binding and run by executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView01.setTag(null);
        this.tvNoData = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The title's views belong to this screen, so a full refresh has to invalidate the child
        // as well.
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
        // A caller asking whether this screen still needs binding gets true while only the title
        // is dirty.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id reports false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered here, so a change is never handled in this method.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock; the only work this pass does follows below.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work inside this pass. Without this call, the included
        // title would not update when this binding executes.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityVoiceMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVoiceMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVoiceMessageListBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_voice_message_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVoiceMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVoiceMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind's tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_voice_message_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVoiceMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVoiceMessageListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that lacks this layout's tag, including a null tag, throws instead of being cast
        // into the wrong fields.
        if (!"layout/activity_voice_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVoiceMessageListBinding(bindingComponent, view);
    }
}
