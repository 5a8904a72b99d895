/*
 * Gives a screen typed fields for the card shadow test layout so it can reach the card, sliders
 * and labels without lookups. The static tables fix the slot each view lands in, and the
 * constructor lets mapBindings fill a seven-slot array from the inflated tree and casts each slot
 * to its field. The layout declares no variables, so the rebind cycle only tracks one invalidate
 * bit and forwards work to the included title binding. Callers start from inflate or bind, and
 * bind refuses a view whose tag is not this layout's marker.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.outboundorder.view.ShadowFrameLayout;

/**
 * Binds the card shadow test layout: a card and two sliders with their labels, under the shared
 * title.
 */
public class ActivityJushishadowViewTestBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root LinearLayout, 1 the included title, 2 to 6 the views with
        // ids; the include entry says the view in slot 0 holds include_title, bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{com.renvovik.outboundorder.R.layout.include_title});
        // Maps each view id to its slot, so for example the alpha label lands at index 3 and the
        // elevation slider at index 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.layout_for_test, 2);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.alpha_tv, 3);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.test_seekbar_alpha, 4);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.elevation_tv, 5);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.test_seekbar_elevation, 6);
    }

    @NonNull
    public final TextView alphaTv;
    @NonNull
    public final TextView elevationTv;
    @NonNull
    public final ShadowFrameLayout layoutForTest;
    @NonNull
    private final IncludeTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final SeekBar testSeekbarAlpha;
    @NonNull
    public final SeekBar testSeekbarElevation;

    /**
     * Starts with every bit set so the binding already counts as pending; the constructor's
     * invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityJushishadowViewTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below rely on the slot numbers in the static tables, so changing one side
        // without the other yields a ClassCastException or the wrong view in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.alphaTv = (TextView) bindings[3];
        this.elevationTv = (TextView) bindings[5];
        this.layoutForTest = (ShadowFrameLayout) bindings[2];
        this.mboundView0 = (IncludeTitleBinding) bindings[1];
        // Registers the title binding as a child so its rebinding follows this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag once matched; setRootTag then ties this binding to
        // the root view.
        this.mboundView01.setTag(null);
        this.testSeekbarAlpha = (SeekBar) bindings[4];
        this.testSeekbarElevation = (SeekBar) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only bit because there are no variables; the title is invalidated too, and
     * requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending means this binding still has dirty bits or the included title has unfinished work.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * No variables are declared, so any id is rejected and false comes back.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock so an invalidate arriving later schedules its own
     * pass instead of being swallowed; with no expressions, the only work is running the title
     * binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityJushishadowViewTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJushishadowViewTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityJushishadowViewTestBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_jushishadow_view_test, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and then goes through bind, so the marker tag check applies.
     */
    @NonNull
    public static ActivityJushishadowViewTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJushishadowViewTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_jushishadow_view_test, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityJushishadowViewTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view inflated from another layout, or a root this class already bound and whose tag it
     * cleared, fails this check and throws.
     */
    @NonNull
    public static ActivityJushishadowViewTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_jushishadow_view_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJushishadowViewTestBinding(bindingComponent, view);
    }
}
