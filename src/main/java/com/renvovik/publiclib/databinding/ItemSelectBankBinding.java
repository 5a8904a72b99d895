/*
 * Binds one bank entry to a root relative layout holding an image view for the bank icon and a
 * text view for the title. The bank object is observed under local field id 0; its callbacks reach
 * onChangeBank, which sets 0x1 for the whole object, 0x2 for icon and 0x4 for title, while
 * invalidateAll sets 0x8. executeBindings clears the flags under the lock, reads only the dirty
 * properties, then loads the icon through ImageViewBinding and sets the title text.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.BankData;
import com.renvovik.trading.R;

public class ItemSelectBankBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RenvovikImageView jivBankIcon;
    public final RelativeLayout rlBank;
    private final TextView mboundView2;
    // variables
    private BankData mBank;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8, which both view
     * masks contain.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectBankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three views are collected by position: index 0 the root layout, 1 the icon, 2 the title;
        // each tag is then reset to null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.jivBankIcon = (RenvovikImageView) bindings[1];
        this.jivBankIcon.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlBank = (RelativeLayout) bindings[0];
        this.rlBank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        switch (variableId) {
            // 44 is this layout's id for the bank variable, the same id announced by
            // notifyPropertyChanged in setBank; any other id returns false.
            case 44 :
                setBank((BankData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBank(BankData Bank) {
        updateRegistration(0, Bank);
        this.mBank = Bank;
        synchronized(this) {
            // Bit 0x1 is in both view masks, so a new bank refreshes the icon and the title
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public BankData getBank() {
        return mBank;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBank((BankData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBank(BankData Bank, int fieldId) {
        // Field id 0 reports the whole object changed and is treated like a new bank.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // icon
        else if (fieldId == 244) {
            // Only the icon bit; for example an icon change gives flags 0x2, which matches 0xb but
            // not 0xd, so the title view is left untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == 614) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets changes that arrive during
            // binding set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankIcon = null;
        java.lang.String bankTitle = null;
        com.renvovik.httpbundle.bean.BankData bank = mBank;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1 | 0x2 | 0x8: the whole bank, its icon, or a full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {
                if (bank != null) {
                    // read bank.icon
                    bankIcon = bank.getIcon();
                }
            }
            // 0xd is 0x1 | 0x4 | 0x8, for the title.
            if ((dirtyFlags & 0xdL) != 0) {
                if (bank != null) {
                    // read bank.title
                    bankTitle = bank.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the icon string, which is null when no bank is set, together with the no_pic
            // drawable looked up through the icon view's own resources.
            ImageViewBinding.loadImage(this.jivBankIcon, bankIcon, getDrawableFromResource(this.jivBankIcon, R.drawable.no_pic), (Drawable) null, false, 0.0f, (String) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, bankTitle);
        }
    }
    public static ItemSelectBankBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectBankBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSelectBankBinding)DataBindingUtil.<ItemSelectBankBinding>inflate(inflater, com.renvovik.market.R.layout.item_select_bank, root, attachToRoot, bindingComponent);
    }
    public static ItemSelectBankBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectBankBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_select_bank, null, false), bindingComponent);
    }
    public static ItemSelectBankBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectBankBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this root tag; any other view, including
        // an untagged one, raises a RuntimeException naming the tag found.
        if (!"layout/item_select_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectBankBinding(bindingComponent, view);
    }
}
