/*
 * Keeps an area row (a container, a name label and a checkbox) in step with one AreaSelect object,
 * and copies checkbox taps back into that object. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Bit 0x1 covers the whole object, 0x2 its name, 0x4 its
 * selection, and 0x8 the full refresh that invalidateAll requests, which also hooks up the
 * checkbox listener. The static inflate and bind methods lead to the constructor, which maps the
 * views and schedules the first full pass.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.finance.R;
import com.renvovik.market.bean.common.AreaSelect;

public class ItemAreaSelectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private AreaSelect mData;
    /**
     * Reverse path: when the user toggles cbSelect, its checked state is written into mData
     * through setIs_Selected. With no data object set, the tap changes only the view. It is
     * attached in executeBindings on a pass where bit 0x8 is set.
     */
    private InverseBindingListener cbSelectandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.isIs_Selected()
            //         is mData.setIs_Selected((boolean) callbackArg_0)
            boolean callbackArg_0 = cbSelect.isChecked();
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            AreaSelect mData = ItemAreaSelectBinding.this.mData;



            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mData.setIs_Selected((boolean) callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set. The constructor then narrows it to 0x8 through invalidateAll, so
     * the first pass reads the whole object and attaches the listener.
     */
    private long mDirtyFlags = -1L;

    public ItemAreaSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot. setData registers its AreaSelect in slot 0,
        // which is why onFieldChange only handles case 0.
        super(bindingComponent, root, 1);
        // Collects three views: index 0 is the root LinearLayout, 1 the name TextView and 2 the
        // CheckBox.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cbSelect = (CheckBox) bindings[2];
        this.cbSelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them in. Setting only 0x8 is still enough,
            // because 0x8 lies inside both masks 0xd and 0xb, so the next pass recomputes
            // selection and name as well as attaching the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 171 is the same id that setData announces through notifyPropertyChanged. Any other
            // id leaves the binding unchanged and returns false, so the caller can tell this
            // layout does not use that variable.
            case 171:
                setData((com.renvovik.market.bean.common.AreaSelect) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable AreaSelect Data) {
        // Points observation slot 0 at the new object, so its later property changes arrive
        // through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 alone falls inside both masks in executeBindings, so a new object refreshes
            // the checkbox, the colour and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        // Only schedules a rebind; the views change when executeBindings runs, not here.
        super.requestRebind();
    }

    @Nullable
    public AreaSelect getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((AreaSelect) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(AreaSelect Data, int fieldId) {
        // Id 0 means the whole object changed and marks 0x1. Id 32 marks 0x2, which only the name
        // branch (mask 0xb) reads, and 288 marks 0x4, which only the selection branch (mask 0xd)
        // reads; any other id returns false. Example: id 288 gives dirty 0x4, and 0x4 & 0xd is
        // nonzero while 0x4 & 0xb is zero, so only the check state, visibility and text colour are
        // rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 288) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A change that arrives while the views are
        // being updated then sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAreaName = null;
        boolean dataIsSelected = false;
        int cbSelectAndroidVisibilityIsDataIsSelectedVisibleInvisible = 0;
        int mboundView1AndroidColorIsDataIsSelectedMboundView1AndroidColorTextOrangeMboundView1AndroidColorTextBlack = 0;
        com.renvovik.market.bean.common.AreaSelect data = mData;

        if ((dirtyFlags & 0xfL) != 0) {


            // Selection branch, entered for bits 0x1, 0x4 or 0x8. With no data object,
            // dataIsSelected stays false, so the checkbox ends up unchecked and INVISIBLE and the
            // text black. With a selected object it is VISIBLE and the text uses text_orange.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.isIs_Selected()
                        dataIsSelected = data.isIs_Selected();
                    }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (dataIsSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read is_Selected ? View.VISIBLE : View.INVISIBLE
                    cbSelectAndroidVisibilityIsDataIsSelectedVisibleInvisible = ((dataIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read is_Selected ? @color/text_orange : @color/text_black
                    mboundView1AndroidColorIsDataIsSelectedMboundView1AndroidColorTextOrangeMboundView1AndroidColorTextBlack = ((dataIsSelected) ? (getColorFromResource(mboundView1, R.color.text_orange)) : (getColorFromResource(mboundView1, com.renvovik.gallery.R.color.text_black)));
            }
            // Name branch, entered for bits 0x1, 0x2 or 0x8. With no data object the label is
            // given null text.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (data != null) {
                        // read data.getAreaName()
                        dataAreaName = data.getAreaName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Views are written only after all values are read, using the same masks as the reads.
            // A view is therefore never set from a value left at its default by a skipped read.
            CompoundButtonBindingAdapter.setChecked(this.cbSelect, dataIsSelected);
            this.cbSelect.setVisibility(cbSelectAndroidVisibilityIsDataIsSelectedVisibleInvisible);
            this.mboundView1.setTextColor(mboundView1AndroidColorIsDataIsSelectedMboundView1AndroidColorTextOrangeMboundView1AndroidColorTextBlack);
        }
        // Only passes started by invalidateAll carry 0x8, so setData and field events do not
        // register the listener again.
        if ((dirtyFlags & 0x8L) != 0) {

            // Passes no plain change listener, only the inverse one, so the single job of a tap is
            // to update mData.
            CompoundButtonBindingAdapter.setListeners(this.cbSelect, (CompoundButton.OnCheckedChangeListener)null, cbSelectandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataAreaName);
        }
    }
    @NonNull
    public static ItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAreaSelectBinding>inflate(inflater, com.renvovik.trading.R.layout.item_area_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind to check the root's tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_area_select, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAreaSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAreaSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_area_select_0". A view from any other layout is
        // rejected with a RuntimeException rather than mapped to the wrong views.
        if (!"layout/item_area_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAreaSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.area_name
        flag 2 (0x4L): data.is_Selected
        flag 3 (0x8L): null
    flag mapping end*/
}
