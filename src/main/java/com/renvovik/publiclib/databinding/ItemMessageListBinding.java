/*
 * Binds a MessageList.Data item to a row layout: scene_title goes into tvTitle and create_time
 * into tvDate, while tvContent is only looked up by id and never written here. Calling setData, or
 * a property change on the observed Data, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and refreshes only the views
 * whose bits are set. Instances come from the inflate and bind factories, which require the root
 * view to carry this layout's tag.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.httpbundle.bean.MessageList;
import com.renvovik.publiclib.R;

public class ItemMessageListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds views found by id rather than by a binding tag, each mapped to its slot in the
     * bindings array; tv_content lands in slot 3 because no expression writes to it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvTitle;
    private MessageList.Data mData;
    /**
     * Bits: 0x1 means Data was replaced or all its properties changed, 0x2 create_time, 0x4
     * scene_title, and 0x8 a full invalidation. invalidateAll in the constructor replaces this
     * start value with 0x8.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    public ItemMessageListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; Data is the only one and uses index 0.
        super(bindingComponent, root, 1);
        // Slots 0 to 3: root layout 0, tvDate 1, tvTitle 2, tvContent 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No field change sets 0x8, but it is part of both masks 0xb and 0xd, so it forces
                // both text views to be rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 171 is accepted; any other id returns false and leaves the binding unchanged, so
        // a caller can tell the variable is not part of this layout.
        switch(variableId) {
            case 171 : // data
                setData((MessageList.Data) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(MessageList.Data Data) {
        // Registers the new Data under local field 0 so its property changes reach onFieldChange;
        // this runs before the field is stored.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public MessageList.Data getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((MessageList.Data) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks every property as changed, so it sets the same bit as replacing Data;
     * unknown ids return false and schedule nothing.
     */
    private boolean onChangeData(MessageList.Data Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 155) { // create_time
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 538) { // scene_title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringCreateTime = null;
        java.lang.String androidStringSceneTitle = null;
        com.renvovik.httpbundle.bean.MessageList.Data Data = mData;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1|0x4|0x8. Example: if only create_time changed, the flags are 0x2, and
                // 0x2&0xd is 0, so the title is neither read nor written.
                if (((dirtyFlags & 0xdL) != 0)) {

                        // With null Data the string stays null and the view is given null text.
                        if (Data != null) {
                            // read Data.scene_title
                            androidStringSceneTitle = Data.getScene_title();
                        }
                }
                if (((dirtyFlags & 0xbL) != 0)) {

                        if (Data != null) {
                            // read Data.create_time
                            androidStringCreateTime = Data.getCreate_time();
                        }
                }
        }
        // Uses the same masks as the reads above, so a view is written only in a pass that
        // computed its string.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, androidStringCreateTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidStringSceneTitle);
        }
    }
    public static ItemMessageListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMessageListBinding)DataBindingUtil.<ItemMessageListBinding>inflate(inflater, com.renvovik.market.R.layout.item_message_list, root, attachToRoot, bindingComponent);
    }
    public static ItemMessageListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_message_list, null, false), bindingComponent);
    }
    public static ItemMessageListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the item_message_list layout tag; any other view, including one with
        // no tag, throws.
        if (!"layout/item_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageListBinding(bindingComponent, view);
    }
}
