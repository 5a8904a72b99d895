/*
 * Binds a BusinessList.Endity bean to a one-line header row whose single TextView shows the bean's
 * pinyin value. It follows the same dirty-flag cycle as the other bindings. setBean or a pinyin
 * change sets a bit and requests a rebind, and executeBindings then copies getPinyin into the text
 * view. The inflate and bind factories build it from the item_business_seller_top layout, and bind
 * throws if the root view's tag names a different layout.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.httpbundle.bean.BusinessList;
import com.renvovik.market.R;

public class ItemBusinessSellerTopBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private BusinessList.Endity mBean;
    /**
     * Bits: 0x1 is the whole bean, 0x2 is pinyin and 0x4 is a full invalidation. Starting at -1
     * marks everything dirty until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public ItemBusinessSellerTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots, the root layout and the text view. No view is found by id alone, because
        // sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 falls inside the 0x7 mask, so a full invalidation always rewrites the
                // text.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 55 :
                setBean((BusinessList.Endity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(BusinessList.Endity Bean) {
        // Moves the change listener to the new bean in slot 0. After this, pinyin changes on that
        // bean reach onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public BusinessList.Endity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((BusinessList.Endity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(BusinessList.Endity Bean, int fieldId) {
        // Property id 0 means every property of the bean changed, so it is treated like replacing
        // the bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // pinyin
        else if (fieldId == 455) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPinyin = null;
        com.renvovik.httpbundle.bean.BusinessList.Endity bean = mBean;

        // 0x7 covers all three bits, so any dirty state rereads pinyin. A null bean leaves the
        // text null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bean != null) {
                    // read bean.pinyin
                    beanPinyin = bean.getPinyin();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Sets the pinyin text in the same pass. This runs only when one of the three bits was
            // set by setBean, onChangeBean or invalidateAll.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanPinyin);
        }
    }

    public static ItemBusinessSellerTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBusinessSellerTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBusinessSellerTopBinding)DataBindingUtil.<ItemBusinessSellerTopBinding>inflate(inflater, R.layout.item_business_seller_top, root, attachToRoot, bindingComponent);
    }
    public static ItemBusinessSellerTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBusinessSellerTopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_business_seller_top, null, false), bindingComponent);
    }
    public static ItemBusinessSellerTopBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBusinessSellerTopBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Guards against binding a view that was not inflated from item_business_seller_top. Such
        // a view would not match the slot layout that mapBindings expects.
        if (!"layout/item_business_seller_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusinessSellerTopBinding(bindingComponent, view);
    }


}
