/*
 * Gives direct access to the root, image view and company text of an item_friend_search_result
 * row. Every inflate and bind overload ends in the constructor. The constructor finds the two
 * child views by id through mapBindings, records the binding on the root and marks it dirty. The
 * dirty flags are shared by invalidateAll, hasPendingBindings and executeBindings under the
 * instance lock. No code here writes to sdv or tvCompany, so callers fill those views themselves.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.publiclib.R;

/**
 * Holds the views of item_friend_search_result: the member's avatar and company. It declares no
 * variables, so nothing is bound and executeBindings only clears the dirty bits.
 */
public class ItemFriendSearchResultBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values are slots in the mapBindings array: 0 is the root, 1 is the image view and 2
        // is the company text, so the constructor passes a size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdv, 1);
        sViewsWithIds.put(R.id.tv_company, 2);
    }
    // views
    public final RenvovikImageView sdv;
    public final TextView tvCompany;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemFriendSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // No fields are observed, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared. The two children are looked up by id, not by tag, so
        // their tags are left as they are.
        this.mboundView0.setTag(null);
        this.sdv = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.tvCompany = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because no expression in this binding depends on
                // anything finer.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags under the lock is what makes hasPendingBindings report false
            // once the rebind has run.
            mDirtyFlags = 0;
        }
    }
    public static ItemFriendSearchResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendSearchResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFriendSearchResultBinding)DataBindingUtil.<ItemFriendSearchResultBinding>inflate(inflater, R.layout.item_friend_search_result, root, attachToRoot, bindingComponent);
    }
    public static ItemFriendSearchResultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendSearchResultBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Going through bind here keeps the tag check on this path as well, after an unattached
        // inflate with no parent.
        return bind(inflater.inflate(R.layout.item_friend_search_result, null, false), bindingComponent);
    }
    public static ItemFriendSearchResultBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendSearchResultBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, such as a root already bound once, throws
        // RuntimeException naming the tag it had.
        if (!"layout/item_friend_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFriendSearchResultBinding(bindingComponent, view);
    }
}
