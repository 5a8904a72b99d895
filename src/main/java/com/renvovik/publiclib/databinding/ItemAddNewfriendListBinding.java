/*
 * Wraps one inflated new-friend list row and holds direct references to its header image, name,
 * company, phone, follow area, follow button and two divider views, so callers avoid repeated view
 * lookups. The static inflate and bind methods either build the view tree or accept an existing
 * one, check the root's layout tag, and pass it to the constructor, which maps the views and marks
 * everything dirty. A User.Data bean can be supplied through setVariable or setBean, but
 * executeBindings only clears the dirty flags, so the caller must set every visible value through
 * the public view fields.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.publiclib.R;

public class ItemAddNewfriendListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; the root takes slot 0,
     * so this table starts at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_header, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_company_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.rl_follow, 5);
        sViewsWithIds.put(R.id.button_follow, 6);
        sViewsWithIds.put(R.id.app_line_full, 7);
        sViewsWithIds.put(R.id.app_line_notfull, 8);
    }
    public final View appLineFull;
    public final View appLineNotfull;
    public final TextView buttonFollow;
    public final RenvovikImageView imageHeader;
    public final RelativeLayout rlFollow;
    public final TextView tvCompanyName;
    public final TextView tvName;
    public final TextView tvPhone;
    private final LinearLayout mboundView0;
    private com.renvovik.commonlib.bean.User.Data mBean;
    /**
     * -1 sets every bit, so a new binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemAddNewfriendListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, numbered 0, which is the only slot
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // 9 is the array size: slot 0 for the root plus slots 1 to 8 from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appLineFull = (View) bindings[7];
        this.appLineFull.setTag(null);
        this.appLineNotfull = (View) bindings[8];
        this.appLineNotfull.setTag(null);
        this.buttonFollow = (TextView) bindings[6];
        this.imageHeader = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag that bind checked; setRootTag on the next line then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.rlFollow = (RelativeLayout) bindings[5];
        this.tvCompanyName = (TextView) bindings[3];
        this.tvName = (TextView) bindings[2];
        this.tvPhone = (TextView) bindings[4];
        setRootTag(root);
        // Starts with every binding pending and schedules a pass, so hasPendingBindings returns
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; 0x1 is kept for a bean change reported through
            // onChangeBean.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether invalidateAll or onChangeBean set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 55 belongs to this layout; any other id returns false so the caller
            // can tell the variable was not taken.
            case 55 :
                setBean((com.renvovik.commonlib.bean.User.Data) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // The bean is only stored; nothing in this layout is bound to it.
    public void setBean(com.renvovik.commonlib.bean.User.Data Bean) {
        this.mBean = Bean;
    }
    public com.renvovik.commonlib.bean.User.Data getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot, so any other slot number falls through to
                // false.
                return onChangeBean((com.renvovik.commonlib.bean.User.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.renvovik.commonlib.bean.User.Data Bean, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed; it is recorded as bit 0x1, and true tells
            // the caller the change was relevant.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock the setters use, so a change that arrives
        // mid-pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static com.renvovik.publiclib.databinding.ItemAddNewfriendListBinding inflate(android.view.LayoutInflater inflater,
                                                                                          android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static com.renvovik.publiclib.databinding.ItemAddNewfriendListBinding inflate(android.view.LayoutInflater inflater,
                                                                                          android.view.ViewGroup root,
                                                                                          boolean attachToRoot,
                                                                                          android.databinding.DataBindingComponent bindingComponent) {
        return (com.renvovik.publiclib.databinding
                .ItemAddNewfriendListBinding)android.databinding.DataBindingUtil
                .<com.renvovik.publiclib.databinding.ItemAddNewfriendListBinding>
                        inflate(inflater, com.renvovik.market.R.layout.item_add_newfriend_list, root, attachToRoot,
                                bindingComponent);
    }

    public static com.renvovik.publiclib.databinding.ItemAddNewfriendListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static com.renvovik.publiclib.databinding.ItemAddNewfriendListBinding inflate(android.view.LayoutInflater inflater,
                                                                                          android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the same tag
        // check applies as for views inflated elsewhere.
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_add_newfriend_list, null, false),
                bindingComponent);
    }

    public static com.renvovik.publiclib.databinding.ItemAddNewfriendListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static com.renvovik.publiclib.databinding.ItemAddNewfriendListBinding bind(android.view.View view,
                                                                                       android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or one with no tag,
        // is rejected with a RuntimeException that shows the tag it has.
        if (!"layout/item_add_newfriend_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.renvovik.publiclib.databinding.ItemAddNewfriendListBinding(bindingComponent, view);
    }
}
