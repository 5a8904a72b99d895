/*
 * Binds one account-detail row layout to a CashShow.ItemInfo.ItemData, filling one image view and
 * four text views from the item's getters. setData, or a property change the registered item
 * reports, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits and rewrites only the views whose masks they hit. The constructor calls
 * invalidateAll, which sets bit 0x40, so the first pass writes every view. Static inflate and bind
 * overloads create the binding, and bind rejects a root whose tag does not belong to this layout.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.outboundorder.CashShow;
import com.renvovik.llwalletbundle.R;

public class ItemLlAccountDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by resource id rather than by binding tag; rl_merchandise goes to slot 6
     * of the array mapBindings returns and gets no binding expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_merchandise, 6);
    }
    // views
    public final com.renvovik.commonlib.widget.RenvovikImageView jivMerchandise;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView5;
    public final android.widget.RelativeLayout rlMerchandise;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPrice;
    // variables
    private CashShow.ItemInfo.ItemData mData;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x40, so a new
     * binding always reports pending work.
     */
    private long mDirtyFlags = -1L;
    public ItemLlAccountDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Asks for 7 slots: 0 to 5 for the tagged views and 6 for rl_merchandise.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.jivMerchandise = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        // Clears the binding tag mapBindings used to find this view; rlMerchandise was found by
        // id, so it keeps its tag.
        this.jivMerchandise.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlMerchandise = (android.widget.RelativeLayout) bindings[6];
        this.tvCount = (android.widget.TextView) bindings[4];
        this.tvCount.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[2];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Queues the first full bind; the views stay unfilled until executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone hits every view mask in executeBindings
                // (0x43, 0x45, 0x49, 0x51, 0x61), so all five views are rewritten.
                mDirtyFlags = 0x40L;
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
        switch (variableId) {
            // 171 is the one variable id this binding accepts; any other id returns false, so the
            // caller knows the value was not taken.
            case 171 :
                setData((CashShow.ItemInfo.ItemData) variable);
                return true;
        }
        return false;
    }

    public void setData(CashShow.ItemInfo.ItemData Data) {
        // Moves the change listener from the previous item to this one under local field 0, which
        // sends its notifications through onFieldChange to onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new item refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public CashShow.ItemInfo.ItemData getData() {
        return mData;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((CashShow.ItemInfo.ItemData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the item into one dirty bit, per the flag mapping below: 0
     * (whole object) gives 0x1, 127 gives 0x2 (image), 464 gives 0x4 (price), 128 gives 0x8
     * (name), 396 gives 0x10 (count) and 574 gives 0x20 (sku text). Unknown ids return false and
     * set nothing.
     */
    private boolean onChangeData(CashShow.ItemInfo.ItemData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 464) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 396) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 574) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change that arrives during binding sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNumbers = null;
        java.lang.String dataGetCommodity_imgs = null;
        java.lang.String dataCommodity_name = null;
        java.lang.String dataSku_product_text = null;
        java.lang.String dataPrice = null;
        java.lang.String dataPriceText = null;
        com.renvovik.httpbundle.bean.outboundorder.CashShow.ItemInfo.ItemData data = mData;

        // 0x7f covers bits 0 to 6; when none is set, no getter is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask combines invalidate-all, the whole-item bit and one field bit. For
            // example, 0x43 = 0x40 | 0x2 | 0x1, so only an image change, a new item or a full
            // invalidate reloads the image.
            if ((dirtyFlags & 0x43L) != 0) {
                if (data != null) {
                    // read data.commodityImgs
                    dataGetCommodity_imgs = data.getCommodity_imgs();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    // read data.commodityName
                    dataCommodity_name = data.getCommodity_name();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (data != null) {
                    // read data.getSku_product_text()
                    dataSku_product_text = data.getSku_product_text();
                }
            }
            // The price text is the rmb_unit string followed by CommonUtils.renvovikMoneyTrim of
            // the price. It is built even when data is null, in which case null goes to
            // renvovikMoneyTrim.
            if ((dirtyFlags & 0x45L) != 0) {
                if (data != null) {
                    // read data.price
                    dataPrice = data.getPrice();
                }
                // read rmb_unit + CommonUtils.renvovikMoneyTrim(data.getPrice())
                dataPriceText = tvPrice.getResources().getString(R.string.rmb_unit) + CommonUtils.renvovikMoneyTrim(dataPrice);
            }
            // A numbers value of 3 gives "x3". With a null item the text is "xnull", because Java
            // string concatenation renders null as "null".
            if ((dirtyFlags & 0x51L) != 0) {
                // read "x" + (data.numbers)
                dataNumbers = "x" + (data != null ? data.getNumbers() : null);
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Passes the no_pic drawable for both drawable arguments; with no item, a null image
            // string still goes to loadImage.
            ImageViewBinding.loadImage(this.jivMerchandise, dataGetCommodity_imgs, getDrawableFromResource(this.jivMerchandise, R.drawable.no_pic), getDrawableFromResource(this.jivMerchandise, R.drawable.no_pic), false, 0.0f, (String) null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dataSku_product_text);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, dataNumbers);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, dataCommodity_name);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, dataPriceText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.commodityImgs
        flag 2 (0x4L): data.price
        flag 3 (0x8L): data.commodityName
        flag 4 (0x10L): data.numbers
        flag 5 (0x20L): data.skuProductText
        flag 6 (0x40L): invalidate all
    flag mapping end*/

    public static
    ItemLlAccountDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fill in the default DataBindingComponent and delegate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static
    ItemLlAccountDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLlAccountDetailBinding>inflate(inflater, com.renvovik.trading.R.layout.item_ll_account_detail, root, attachToRoot, bindingComponent);
    }
    public static
    ItemLlAccountDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static
    ItemLlAccountDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_ll_account_detail, null, false), bindingComponent);
    }
    public static
    ItemLlAccountDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static
    ItemLlAccountDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for item_ll_account_detail; any other root, including one
        // with no tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/item_ll_account_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLlAccountDetailBinding(bindingComponent, view);
    }

}
