/*
 * Binds one address list row: the receiver-name and phone text views follow an observable
 * AddressBean, while the right-side buttons, left area and address text are only exposed as fields
 * for the caller to fill. setBean registers the bean in observer slot 0 and sets a dirty bit, and
 * later field changes on the bean arrive through onFieldChange and onChangeBean, which set
 * narrower bits. executeBindings then takes a snapshot of the bits and rewrites only the text
 * views whose masks they hit. Instances come from the static inflate and bind methods, all of
 * which end in the tag check of bind.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.publiclib.R;

/**
 * 地址列表的Item的DataBinding
 */

public class ItemAddressListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 (receiver name and phone) are absent here, so mapBindings finds them by their
     * tags rather than by id, and that is why the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_right, 3);
        sViewsWithIds.put(R.id.btn_edit, 4);
        sViewsWithIds.put(R.id.btn_delete, 5);
        sViewsWithIds.put(R.id.ll_left, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
    }

    public final Button btnDelete;
    public final Button btnEdit;
    public final RelativeLayout btnRight;
    public final LinearLayout llLeft;
    public final RelativeLayout llRoot;
    public final TextView tvAddress;
    public final TextView tvPhone;
    public final TextView tvReciveName;
    private com.renvovik.httpbundle.bean.AddressBean mBean;
    /**
     * Starts with all bits set, so a new binding is pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemAddressListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eight slots: the root at 0, the two bound text views at 1 and 2, and the five id-mapped
        // views at 3 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnDelete = (Button) bindings[5];
        this.btnEdit = (Button) bindings[4];
        this.btnRight = (RelativeLayout) bindings[3];
        this.llLeft = (LinearLayout) bindings[6];
        this.llRoot = (RelativeLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvAddress = (TextView) bindings[7];
        this.tvPhone = (TextView) bindings[2];
        this.tvPhone.setTag(null);
        this.tvReciveName = (TextView) bindings[1];
        this.tvReciveName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; both masks in executeBindings (0xb and 0xd) include it,
            // so one pass rewrites both text views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case 55:
                setBean((com.renvovik.httpbundle.bean.AddressBean) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(com.renvovik.httpbundle.bean.AddressBean Bean) {
        // Moves observer slot 0 to the new bean, so later field changes on it, and no longer those
        // on the previous bean, reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 means the bean itself was replaced, and it is in both masks, so both name
            // and phone are read again.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the change under the same id 55 that setVariable
        // accepts.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public com.renvovik.httpbundle.bean.AddressBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the bean registered by setBean; unknown slots return false.
            case 0:
                return onChangeBean((com.renvovik.httpbundle.bean.AddressBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(com.renvovik.httpbundle.bean.AddressBean Bean, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole bean changed and is folded into the same 0x1 bit that
            // setBean uses.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A change to field 372 sets 0x4, which only the phone mask 0xd contains, so only
            // tvPhone is rewritten.
            case 372: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // A change to field 383 sets 0x2, which only the name mask 0xb contains, so only
            // tvReciveName is rewritten.
            case 383: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String beanName = null;
        java.lang.String beanMobile = null;
        java.lang.String tvReciveNameAndroidStringHintReceivePerson = null;
        // Takes a snapshot and resets the flags under the lock the setters use, so bits set during
        // this pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.httpbundle.bean.AddressBean bean = mBean;
        // 0xf is the union of all four bits; with none set the pass reads nothing and writes
        // nothing.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb = 0x8 | 0x2 | 0x1, meaning a full refresh, field 383 or a new bean. For example,
            // flags 0x2 give 0x2 & 0xb = 0x2, so the name is rebuilt, while 0x2 & 0xd = 0, so the
            // phone is left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                // With no bean the name stays null, and the string concatenation below appends the
                // text "null" after the hint.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }

                // read @{@string/hint_receive_person}
                tvReciveNameAndroidStringHintReceivePerson = tvReciveName.getResources().getString(R.string.hint_receive_person);

                // read @{@string/hint_receive_person}+bean.name
                beanName = tvReciveNameAndroidStringHintReceivePerson + beanName;
            }
            // 0xd = 0x8 | 0x4 | 0x1, meaning a full refresh, field 372 or a new bean.
            if ((dirtyFlags & 0xdL) != 0) {

                if (bean != null) {
                    // read bean.mobile
                    beanMobile = bean.getMobile();
                }
            }
        }

        // The writes use the same masks as the reads, so a view is set only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, beanMobile);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReciveName, beanName);
        }
    }

    public static com.renvovik.publiclib.databinding.ItemAddressListBinding inflate(android.view.LayoutInflater inflater,
                                                                                 android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static com.renvovik.publiclib.databinding.ItemAddressListBinding inflate(android.view.LayoutInflater inflater,
                                                                                 android.view.ViewGroup root,
                                                                                 boolean attachToRoot,
                                                                                 android.databinding.DataBindingComponent bindingComponent) {
        return (com.renvovik.publiclib.databinding
                .ItemAddressListBinding) android.databinding.DataBindingUtil
                .<com.renvovik.publiclib.databinding.ItemAddressListBinding>
                        inflate(inflater, com.renvovik.market.R.layout.item_address_list, root, attachToRoot,
                        bindingComponent);
    }

    public static com.renvovik.publiclib.databinding.ItemAddressListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static com.renvovik.publiclib.databinding.ItemAddressListBinding inflate(android.view.LayoutInflater inflater,
                                                                                 android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before the binding is built.
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_address_list, null, false),
                bindingComponent);
    }

    public static com.renvovik.publiclib.databinding.ItemAddressListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static com.renvovik.publiclib.databinding.ItemAddressListBinding bind(android.view.View view,
                                                                              android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for item_address_list; any other tag, or none, throws.
        if (!"layout/item_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.renvovik.publiclib.databinding.ItemAddressListBinding(bindingComponent, view);
    }
}
