/*
 * Binds one business row: an observable BusinessList.Endity supplies the company-name text and an
 * avatar path that is loaded into a RenvovikImageView, while the shop, call and message areas and
 * the message text are only exposed as fields. setBean registers the bean in observer slot 0 and
 * marks it dirty, and changes to its fields come back through onFieldChange and onChangeBean as
 * separate bits. executeBindings checks those bits against two masks, so a change to one field
 * refreshes only the view that depends on it. Instances come from the static inflate and bind
 * methods, which check the root's layout tag first.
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

/**
 * item_business_buyer_button
 */

public class ItemBusinessBuyerButtonBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 are found by id; slots 1 (avatar) and 2 (company name) are found through their
     * tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_shop, 3);
        sViewsWithIds.put(R.id.rl_call, 4);
        sViewsWithIds.put(R.id.rl_message, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
    }

    public final RenvovikImageView imgCampanyhead;
    public final RelativeLayout rlCall;
    public final RelativeLayout rlMessage;
    public final RelativeLayout rlShop;
    public final TextView tvCompanyName;
    public final TextView tvMessage;
    private final LinearLayout mboundView0;
    private com.renvovik.httpbundle.bean.BusinessList.Endity mBean;
    /**
     * All bits are set at the start, so the row is pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemBusinessBuyerButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven slots: the root at 0 plus six child views at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgCampanyhead = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.imgCampanyhead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCall = (RelativeLayout) bindings[4];
        this.rlMessage = (RelativeLayout) bindings[5];
        this.rlShop = (RelativeLayout) bindings[3];
        this.tvCompanyName = (TextView) bindings[2];
        this.tvCompanyName.setTag(null);
        this.tvMessage = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit and is in both masks, 0xb and 0xd.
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
            // Only variable id 55 is accepted here; any other id returns false.
            case 55:
                setBean((com.renvovik.httpbundle.bean.BusinessList.Endity) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(com.renvovik.httpbundle.bean.BusinessList.Endity Bean) {
        // Moves observer slot 0 to the new bean, so field changes on the replaced bean no longer
        // reach this binding.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // 0x1 means a new bean and is in both masks, so the name and the avatar are both
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id 55 that setVariable accepts.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public com.renvovik.httpbundle.bean.BusinessList.Endity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((com.renvovik.httpbundle.bean.BusinessList.Endity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(com.renvovik.httpbundle.bean.BusinessList.Endity Bean, int fieldId) {
        switch (fieldId) {
            // Bit layout: field 0 (the whole object) sets 0x1, field 40 sets 0x2 and field 130
            // sets 0x4.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 40: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 130: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String beanCompany = null;
        java.lang.String beanAvatarPath = null;
        // Takes a snapshot and clears the flags under the setters' lock, so a change made during
        // the pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.httpbundle.bean.BusinessList.Endity bean = mBean;
        // 0xf is the union of all bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x8 | 0x4 | 0x1, so the company name is read again for a full refresh, a new
            // bean or a change to field 130.
            if ((dirtyFlags & 0xdL) != 0) {

                // With no bean, the company and avatar values stay null and are passed on as null.
                if (bean != null) {
                    // read bean.company
                    beanCompany = bean.getCompany();
                }
            }
            // 0xb = 0x8 | 0x2 | 0x1. For example, flags 0x2 (field 40) give 0x2 & 0xb = 0x2, so
            // the avatar is reloaded, while 0x2 & 0xd = 0, so the company text is not touched.
            if ((dirtyFlags & 0xbL) != 0) {

                if (bean != null) {
                    // read bean.avatar_path
                    beanAvatarPath = bean.getAvatar_path();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The same user_none drawable is passed in both drawable positions, and the last three
            // arguments are the same constants for every row.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.imgCampanyhead, beanAvatarPath,
                    getDrawableFromResource(this.imgCampanyhead, com.renvovik.finance.R.drawable.user_none),
                    getDrawableFromResource(this.imgCampanyhead, com.renvovik.finance.R.drawable.user_none),
                    true, 0.0f, (java.lang.String) null);
        }
        // Uses the same mask as the read above, so the text is set only when beanCompany was
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, beanCompany);
        }
    }

    public static com.renvovik.publiclib.databinding.ItemBusinessBuyerButtonBinding inflate(android.view.LayoutInflater inflater,
                                                                                         android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static com.renvovik.publiclib.databinding.ItemBusinessBuyerButtonBinding inflate(android.view.LayoutInflater inflater,
                                                                                         android.view.ViewGroup root,
                                                                                         boolean attachToRoot,
                                                                                         android.databinding.DataBindingComponent bindingComponent) {
        return (com.renvovik.publiclib.databinding
                .ItemBusinessBuyerButtonBinding) android.databinding.DataBindingUtil
                .<com.renvovik.publiclib.databinding.ItemBusinessBuyerButtonBinding>
                        inflate(inflater, com.renvovik.market.R.layout.item_business_buyer_button, root, attachToRoot,
                        bindingComponent);
    }

    public static com.renvovik.publiclib.databinding.ItemBusinessBuyerButtonBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static com.renvovik.publiclib.databinding.ItemBusinessBuyerButtonBinding inflate(android.view.LayoutInflater inflater,
                                                                                         android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through bind for the tag check.
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_business_buyer_button, null, false),
                bindingComponent);
    }

    public static com.renvovik.publiclib.databinding.ItemBusinessBuyerButtonBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static com.renvovik.publiclib.databinding.ItemBusinessBuyerButtonBinding bind(android.view.View view,
                                                                                      android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for item_business_buyer_button; any other tag, or none,
        // throws a RuntimeException.
        if (!"layout/item_business_buyer_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.renvovik.publiclib.databinding.ItemBusinessBuyerButtonBinding(bindingComponent, view);
    }
}
