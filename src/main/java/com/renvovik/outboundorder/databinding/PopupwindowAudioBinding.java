/*
 * Holds the views of an audio popup: a root layout, an AudioView and a time label. It binds no
 * variables and observes nothing, so callers use the public av and tvTimeShow fields directly. The
 * constructor maps the three views and runs one invalidation. executeBindings only clears the
 * dirty mask, which makes hasPendingBindings report false after the first pass.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.outboundorder.R;

public class PopupwindowAudioBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the time label in slot 1 and the AudioView in slot 2. Slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time_show, 1);
        sViewsWithIds.put(R.id.av, 2);
    }
    @NonNull
    public final com.renvovik.commonlib.view.AudioView av;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTimeShow;

    /**
     * Only bit 0x1 is used, for full invalidation. The starting value of -1L keeps
     * hasPendingBindings true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passing 0 to super reserves no observable slots, and 3 is the size of the slot array.
     */
    public PopupwindowAudioBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.av = (com.renvovik.commonlib.view.AudioView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTimeShow = (android.widget.TextView) bindings[1];
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is declared for this layout, so every id is rejected and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }


    /**
     * With no observed objects there are no slots to handle, so the result is false for every
     * input.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * There is nothing to write. Clearing the mask under the lock is the only effect, and it ends
     * the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopupwindowAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupwindowAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopupwindowAudioBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.popupwindow_audio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupwindowAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupwindowAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.popupwindow_audio, null, false), bindingComponent);
    }

    @NonNull
    public static PopupwindowAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException when the view's tag is not the popup layout's marker, before any
     * binding is constructed.
     */
    @NonNull
    public static PopupwindowAudioBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/popupwindow_audio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupwindowAudioBinding(bindingComponent, view);
    }
}
