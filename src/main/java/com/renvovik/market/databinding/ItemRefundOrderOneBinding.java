/*
 * Binds a refund-order row that shows one goods item. A GoodsBean (sku) fills the thumbnail,
 * title, specification, price and quantity views, and a RefundOrderBean (data) fills the company
 * image and name. Both objects are observed in separate slots, sku in 0 and data in 1, and each
 * setter or property notification sets its own bits in mDirtyFlags before requesting a rebind.
 * executeBindings reads and clears the flags, recomputes only the values whose masks intersect
 * them, and writes each into its view. Views without bindings are exposed as fields, and the
 * static factories check the root tag before construction.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.RefundOrderBean;
import com.renvovik.market.R;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.RefundOrderViewBottomButtonGroup;

public class ItemRefundOrderOneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RenvovikImageView jiv;
    public final LinearLayout llTitle;
    public final RefundOrderViewBottomButtonGroup rovbbg;
    public final RenvovikImageView sdvPartHeadCampany;
    public final TextView tvNum;
    public final TextView tvOrderCompany;
    public final TextView tvOrderStatus;
    public final TextView tvPrice;
    public final TextView tvRefund;
    public final TextView tvRefundPrice;
    public final TextView tvSpec;
    public final TextView tvTitle;
    private RefundOrderBean mData;
    /**
     * Bits: 0x1 means sku replaced, 0x2 means data replaced, 0x4/0x8/0x10/0x20/0x40 come from sku
     * property ids 613/464/383/588/72, 0x80/0x100 come from data ids 247/130, and 0x200 is set by
     * invalidateAll. Each view's mask combines its own property bit, its owner's replace bit and
     * 0x200.
     */
    private long mDirtyFlags = -1L;
    /**
     * Goods entry that the item views read from; this class never takes it out of mData.
     */
    private RefundOrderBean.GoodsBean mSku;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_order_status, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.tv_refund, 10);
        sViewsWithIds.put(com.renvovik.trading.R.id.tv_refund_price, 11);
        sViewsWithIds.put(com.renvovik.trading.R.id.rovbbg, 12);
    }

    public ItemRefundOrderOneBinding(DataBindingComponent component, View view) {
        // Two observable slots: 0 for the sku and 1 for the data bean.
        super(component, view, 2);
        // 13 slots: 0 to 7 for the root and bound views found by tag, and 8 to 12 for views found
        // by id.
        Object[] bindings = mapBindings(component, view, 13, sIncludes, sViewsWithIds);
        this.jiv = ((RenvovikImageView) bindings[3]);
        this.jiv.setTag(null);
        this.llTitle = ((LinearLayout) bindings[9]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.rovbbg = ((RefundOrderViewBottomButtonGroup) bindings[12]);
        this.sdvPartHeadCampany = ((RenvovikImageView) bindings[1]);
        this.sdvPartHeadCampany.setTag(null);
        this.tvNum = ((TextView) bindings[7]);
        this.tvNum.setTag(null);
        this.tvOrderCompany = ((TextView) bindings[2]);
        this.tvOrderCompany.setTag(null);
        this.tvOrderStatus = ((TextView) bindings[8]);
        this.tvPrice = ((TextView) bindings[4]);
        this.tvPrice.setTag(null);
        this.tvRefund = ((TextView) bindings[10]);
        this.tvRefundPrice = ((TextView) bindings[11]);
        this.tvSpec = ((TextView) bindings[6]);
        this.tvSpec.setTag(null);
        this.tvTitle = ((TextView) bindings[5]);
        this.tvTitle.setTag(null);
        setRootTag(view);
        // Sets 0x200, so the first pass fills all seven bound views from whatever sku and data are
        // set by then, or from nulls.
        invalidateAll();
    }

    public static ItemRefundOrderOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRefundOrderOneBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws, and the
        // message shows the actual tag.
        if (!"layout/item_refund_order_one_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:")
                    .append(view.getTag()).toString());
        }
        return new ItemRefundOrderOneBinding(dataBindingComponent, view);
    }

    public static ItemRefundOrderOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRefundOrderOneBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_refund_order_one, null, false), component);
    }

    public static ItemRefundOrderOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRefundOrderOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        return (ItemRefundOrderOneBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_refund_order_one, parent, attachToParent, component);
    }

    public RefundOrderBean getData() {
        return this.mData;
    }

    public void setData(RefundOrderBean data) {
        // Data uses slot 1 and bit 0x2, which appears only in the two data masks 0x282 and 0x302.
        // Replacing the bean therefore refreshes the company image and name but no item view.
        updateRegistration(1, data);
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags = (2L | this.mDirtyFlags);
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public RefundOrderBean.GoodsBean getSku() {
        return this.mSku;
    }

    public void setSku(RefundOrderBean.GoodsBean sku) {
        // Sku uses slot 0 and bit 0x1, which every sku mask includes, so replacing it refreshes
        // all five item views.
        updateRegistration(0, sku);
        this.mSku = sku;
        synchronized (this) {
            this.mDirtyFlags = (1L | this.mDirtyFlags);
        }
        // 567 is the id that setVariable routes to setSku.
        notifyPropertyChanged(567);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RefundOrderBean.GoodsBean sku = this.mSku;
        RefundOrderBean data = this.mData;
        String ident = null;
        String buyNumText = null;
        String priceText = null;
        String name = null;
        String thumbnailPic;
        String specificationInfo;
        // 0x27d is the union of all sku bits plus 0x200. When none of them is set, the sku block
        // is skipped and its locals stay null, but no sku view is written in that case either.
        if ((0x27dL & dirtyFlags) != 0L) {
            if ((0x241L & dirtyFlags) != 0L) {
                // Example: a buy number of 3 produces the text x3.
                buyNumText = "x" + (sku != null ? sku.getBuy_num() : null);
            }
            if ((0x209L & dirtyFlags) != 0L) {
                String price = CommonUtils.renvovikMoneyTrim(sku != null ? sku.getPrice() : null);
                // The trimmed price is prefixed with the rmb string resource, read through the
                // price view's resources.
                priceText = tvPrice.getResources().getString(R.string.rmb) + price;
            }
            if ((0x211L & dirtyFlags) != 0L && sku != null) {
                name = sku.getName();
            }
            if ((0x221L & dirtyFlags) != 0L && sku != null) {
                specificationInfo = sku.getSpecification_info();
            } else {
                specificationInfo = null;
            }
            if ((0x205L & dirtyFlags) != 0L && sku != null) {
                thumbnailPic = sku.getThumbnail_pic();
            } else {
                thumbnailPic = null;
            }
        } else {
            thumbnailPic = null;
            specificationInfo = null;
        }
        String company;
        // 0x382 covers the data bits 0x2, 0x80, 0x100 and 0x200; ident uses 0x282 and company uses
        // 0x302.
        if ((0x382L & dirtyFlags) != 0L) {
            if ((0x282L & dirtyFlags) != 0L && data != null) {
                ident = data.getIdent();
            }
            if ((0x302L & dirtyFlags) != 0L && data != null) {
                company = data.getCompany();
            } else {
                company = null;
            }
        } else {
            company = null;
        }
        // Each write is gated by the same mask that computed its value, so a view changes only
        // when its own source changed. Example: id 464 on the sku sets 0x8; only 0x209 contains
        // it, so tvPrice is the only view rewritten.
        if ((0x205L & dirtyFlags) != 0L) {
            ImageViewBinding.loadImage(jiv, thumbnailPic, (Drawable) null, (Drawable) null, false, 0.0F, (String) null);
        }
        if ((0x282L & dirtyFlags) != 0L) {
            ImageViewBinding.loadImage(sdvPartHeadCampany, ident, (Drawable) null, (Drawable) null, true, 0.0F,
                    (String) null);
        }
        if ((0x241L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvNum, buyNumText);
        }
        if ((0x302L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvOrderCompany, company);
        }
        if ((0x209L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvPrice, priceText);
        }
        if ((0x221L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvSpec, specificationInfo);
        }
        if ((0x211L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvTitle, name);
        }
    }

    /**
     * Slot ids match the updateRegistration calls: 0 is the sku and 1 is the data bean.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSku((RefundOrderBean.GoodsBean) object, fieldId);
            case 1:
                return onChangeData((RefundOrderBean) object, fieldId);
            default:
                return false;
        }
    }

    // Marks the whole sku (0) or one of its observed fields as dirty.
    private boolean onChangeSku(RefundOrderBean.GoodsBean sku, int fieldId) {
        // Each listed id sets the single bit read by one item view. Any other id returns false and
        // causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 72:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            case 383:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            case 464:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 588:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            case 613:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    // Marks the whole bean (0) or one of its observed fields as dirty.
    private boolean onChangeData(RefundOrderBean data, int fieldId) {
        // Uses bits 0x2, 0x80 and 0x100 because the low bits belong to the sku; unlisted ids
        // return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 130:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            case 247:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Default is listed first, but only unmatched ids reach it. Both known ids leave bool
        // true.
        boolean bool = true;
        switch (variableId) {
            default:
                bool = false;
                break;
            case 567:
                setSku((RefundOrderBean.GoodsBean) variable);
                break;
            case 171:
                setData((RefundOrderBean) variable);
        }
        return bool;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or from any setter or notification, until the next
            // executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, which is part of every mask, so the next pass rewrites all seven bound
            // views.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }
}
