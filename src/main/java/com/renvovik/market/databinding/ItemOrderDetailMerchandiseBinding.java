/*
 * Binds one ordered-item row to an order-item object: image, price, name, count, spec text and the
 * visibility of a change-price section. setData or setVariable registers the item as observed and
 * marks everything that comes from it as dirty. Property changes that the item reports each set
 * their own bit, so only the affected view is rewritten. executeBindings copies and clears the
 * bits under the lock, calls each needed getter once, builds display strings, and then writes them
 * to the views, each write guarded by the same mask used to compute its value. With a null item,
 * the name, image and spec values stay null, while the count and price strings still start with
 * their fixed prefixes.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.market.R;
import com.renvovik.market.utils.CommonUtils;

public class ItemOrderDetailMerchandiseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three change-amount texts are located by id; the root and views 1 to 6 are bound
     * views located through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_change_amount_info, 7);
        sViewsWithIds.put(R.id.tv_change_amount, 8);
        sViewsWithIds.put(R.id.tv_un_change_amount, 9);
    }

    public final RenvovikImageView jivMerchandise;
    private PartOrderListBean.DataBean.OrderItemsBean mData;
    /**
     * The spec-text view; it has no public field, and only its text is set, from sku_product_text.
     */
    private final TextView mboundView5;
    /**
     * Bits: 0x1 item replaced or field 0, 0x2 field 331, 0x4 field 464, 0x8 field 128, 0x10 field
     * 395, 0x20 field 574, 0x40 field 110, 0x80 full invalidation.
     */
    private long mDirtyFlags = -1l;
    public final RelativeLayout rlChangePrice;
    public final RelativeLayout rlMerchandise;
    public final TextView tvChangeAmount;
    public final TextView tvChangeAmountInfo;
    public final TextView tvCount;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvUnChangeAmount;

    public ItemOrderDetailMerchandiseBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-object slot, which setData uses as local field id 0.
        super(bindingComponent, root, 1);
        // 10 slots: 0 is the root, 1 to 6 are bound views, and 7 to 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.jivMerchandise = (RenvovikImageView) bindings[1];
        this.jivMerchandise.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlChangePrice = (RelativeLayout) bindings[6];
        this.rlChangePrice.setTag(null);
        this.rlMerchandise = (RelativeLayout) bindings[0];
        this.rlMerchandise.setTag(null);
        this.tvChangeAmount = (TextView) bindings[8];
        this.tvChangeAmountInfo = (TextView) bindings[7];
        this.tvCount = (TextView) bindings[4];
        this.tvCount.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvUnChangeAmount = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so a full invalidation rewrites all
            // five texts and images plus the visibility.
            mDirtyFlags = 0x80L;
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
            // Variable id 171 is the only one accepted; other ids return false and change nothing.
            case 171:
                setData((PartOrderListBean.DataBean.OrderItemsBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(PartOrderListBean.DataBean.OrderItemsBean Data) {
        // Registers the item before storing it, so its later property changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public PartOrderListBean.DataBean.OrderItemsBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((PartOrderListBean.DataBean.OrderItemsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(PartOrderListBean.DataBean.OrderItemsBean Data, int fieldId) {
        // Each recognized field id sets one bit that only one view's mask includes. For example,
        // field 128 sets 0x8, which appears only in the name mask 0x89, so only tvName is
        // rewritten.
        if (fieldId == 128) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 574) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 395) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 464) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Unrecognized field ids return false and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so changes that arrive during the
            // pass set fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataCommodityName = null;
        java.lang.String dataItemImg = null;
        java.lang.String dataPriceJavaLangString = null;
        java.lang.String dataNumberJavaLangObjectNull = null;
        java.lang.String dataNumber = null;
        java.lang.String dataSkuProductText = null;
        boolean dataChangeAmountIsPriceZero = false;
        PartOrderListBean.DataBean.OrderItemsBean Data = mData;
        int dataChangeAmountIsPriceZeroViewGONEViewVISIBLE = 0;

        // 0xff is the union of all eight bits, so any pending change enters this block.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is 0x80 (invalidate), 0x1 (new item) and the property's own bit; here that
            // bit is 0x8.
            if ((dirtyFlags & 0x89L) != 0) {
                if (Data != null) {
                    // read Data.commodity_name
                    dataCommodityName = Data.getCommodity_name();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (Data != null) {
                    // read Data.sku_product_text
                    dataSkuProductText = Data.getSku_product_text();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (Data != null) {
                    // read Data.number
                    dataNumber = Data.getNumber();
                }
                // read ("x") + (Data.number)
                dataNumberJavaLangObjectNull = ("x") + (dataNumber);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                java.lang.String dataChangeAmount = null;
                if (Data != null) {
                    // read Data.change_amount
                    dataChangeAmount = Data.getChange_amount();
                }
                // read CommonUtils.isPriceZero(Data.change_amount)
                dataChangeAmountIsPriceZero = CommonUtils.isPriceZero(dataChangeAmount);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(dataChangeAmountIsPriceZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read CommonUtils.isPriceZero(Data.change_amount) ? View.GONE : View.VISIBLE
                dataChangeAmountIsPriceZeroViewGONEViewVISIBLE = dataChangeAmountIsPriceZero ? View.GONE : View.VISIBLE;
            }
            // The image mask joins 0x2 to the shared bits, so field 331 reloads only the picture.
            if ((dirtyFlags & 0x83L) != 0) {
                if (Data != null) {
                    // read Data.item_img
                    dataItemImg = Data.getItem_img();
                }
            }
            // The price text is the rmb_unit string followed by CommonUtils.renvovikMoneyTrim of the
            // price. A null Data passes null to renvovikMoneyTrim.
            if ((dirtyFlags & 0x85L) != 0) {
                java.lang.String dataPrice = null;
                if (Data != null) {
                    // read Data.price
                    dataPrice = Data.getPrice();
                }
                // read currency unit + CommonUtils.renvovikMoneyTrim(Data.price)
                dataPriceJavaLangString = tvPrice.getResources().getString(R.string.rmb_unit) + CommonUtils.renvovikMoneyTrim(dataPrice);
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Both drawable arguments are no_pic from the trading R class; the remaining arguments
            // are the same constants for every row.
            ImageViewBinding.loadImage(this.jivMerchandise, dataItemImg, getDrawableFromResource(jivMerchandise, com.renvovik.trading.R.drawable.no_pic), getDrawableFromResource(jivMerchandise, com.renvovik.trading.R.drawable.no_pic), false, 0.0F, (String) null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Views are written in a fixed order, whichever bits are set; each write depends only
            // on its own mask and value.
            TextViewBindingAdapter.setText(this.mboundView5, dataSkuProductText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.rlChangePrice.setVisibility(dataChangeAmountIsPriceZeroViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, dataNumberJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, dataCommodityName);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, dataPriceJavaLangString);
        }
    }
    public static ItemOrderDetailMerchandiseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderDetailMerchandiseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.renvovik.trading R class, while view ids use the
        // market R class.
        return (ItemOrderDetailMerchandiseBinding)DataBindingUtil.<ItemOrderDetailMerchandiseBinding>inflate(inflater, com.renvovik.trading.R.layout.item_order_detail_merchandise, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderDetailMerchandiseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderDetailMerchandiseBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached; bind then checks its root tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_order_detail_merchandise, null, false), bindingComponent);
    }
    public static ItemOrderDetailMerchandiseBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderDetailMerchandiseBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view throws RuntimeException.
        if (!"layout/item_order_detail_merchandise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDetailMerchandiseBinding(bindingComponent, view);
    }
}
