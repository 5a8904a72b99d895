/*
 * Binds a credit bill detail row to one BillOrder: the private text view in slot 1 shows order_id,
 * and tvMoney shows a currency prefix followed by credit_sale. setOrder, or a property change on
 * the order, sets bits in mDirtyFlags. executeBindings then refreshes only the views whose mask
 * matches. Static inflate and bind methods create instances after checking the root layout tag.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.publiclib.R;

public class ItemCreditBillDetailBinding extends ViewDataBinding 
        {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 5 hold views that have ids but no bound value; they are only exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_credit_order_hint, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.i_split, 5);
    }
    // views
    public final android.view.View iSplit;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.widget.TextView tvCreditOrderHint;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvStatus;
    // variables
    private com.renvovik.httpbundle.bean.BillOrder mOrder;

    /**
     * Bits: 0x1 is the order object, 0x2 order_id, 0x4 credit_sale and 0x8 full invalidation. The
     * field starts with all bits set, and the constructor's invalidateAll replaces that value with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    public ItemCreditBillDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six slots, indices 0 to 5, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iSplit = (android.view.View) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag served only for lookup in mapBindings, so it is cleared here and on each bound
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCreditOrderHint = (android.widget.TextView) bindings[3];
        this.tvMoney = (android.widget.TextView) bindings[2];
        this.tvMoney.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xb and 0xd, so every bound view refreshes.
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
            switch(variableId) {
            // 409 is the id setOrder announces; other ids return false.
            case 409 :
                setOrder((com.renvovik.httpbundle.bean.BillOrder) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(com.renvovik.httpbundle.bean.BillOrder Order) {
        // Re-registers the slot-0 observer on the new order, so its property changes reach
        // onChangeOrder.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(409);
        super.requestRebind();
    }
    public com.renvovik.httpbundle.bean.BillOrder getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeOrder((com.renvovik.httpbundle.bean.BillOrder) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole order as changed (bit 0x1, in every mask); 414 and 162 each mark
     * one property. For any other field id it returns false, so changes to properties this row
     * does not show cause no rebind.
     */
    private boolean onChangeOrder(com.renvovik.httpbundle.bean.BillOrder Order, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // order_id
            case 414: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // credit_sale
            case 162: {
                synchronized(this) {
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
        synchronized(this) {
            // Copied and cleared under the lock, so updates during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.httpbundle.bean.BillOrder order = mOrder;
        java.lang.String orderOrderId = null;
        java.lang.String tvMoneyAndroidResourcesGetStringRRmbUnitStr = null;
        java.lang.String orderCreditSale = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb = 0x8 | 0x2 | 0x1: order_id is read on full invalidation, on a new order, or on
            // an order_id change.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (order != null) {
                        // read order.order_id
                        orderOrderId = order.getOrder_id();
                    }
            }
            // 0xd = 0x8 | 0x4 | 0x1. Example: a credit_sale change sets only 0x4, which matches
            // 0xd but not 0xb, so tvMoney is rewritten and the order id text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (order != null) {
                        // read order.credit_sale
                        orderCreditSale = order.getCredit_sale();
                    }

                    // read tvMoney.getResources().getString(R.string.rmb_unit)+order.credit_sale
                    tvMoneyAndroidResourcesGetStringRRmbUnitStr = tvMoney.getResources().getString(R.string.rmb_unit) + orderCreditSale;
            }
        }
        // All reads finish before any view is written, and each write uses the same mask as its
        // value.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderOrderId);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyAndroidResourcesGetStringRRmbUnitStr);
        }
    }
    public static ItemCreditBillDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreditBillDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCreditBillDetailBinding)DataBindingUtil.<ItemCreditBillDetailBinding>inflate(inflater, com.renvovik.market.R.layout.item_credit_bill_detail, root, attachToRoot, bindingComponent);
    }
    public static ItemCreditBillDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreditBillDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through bind, which checks the tag.
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_credit_bill_detail, null, false), bindingComponent);
    }
    public static ItemCreditBillDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreditBillDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, before the constructor casts
        // its children.
        if (!"layout/item_credit_bill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreditBillDetailBinding(bindingComponent, view);
    }
}
