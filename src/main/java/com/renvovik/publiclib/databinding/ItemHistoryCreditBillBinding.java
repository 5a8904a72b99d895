/*
 * Binds one settled credit-bill row to a CreditBill so that the row shows the bill's time range
 * and its amount. Setting a bill or a change reported by the bill raises bits in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits and rewrites only the
 * TextViews whose bit mask they touch. The static inflate and bind methods build the binding over
 * the item_history_credit_bill layout, and bind only accepts a root carrying the matching layout
 * tag.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.publiclib.R;

/**
 * 已结算账单项的Binding
 */

public class ItemHistoryCreditBillBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one view found by its id to slot 3 of the bindings array; slots 0 to 2 are the
     * views found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_credit_bill_count, 3);
    }

    public final TextView tvCreditBillCount;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private com.renvovik.httpbundle.bean.CreditBill mBill;
    private long mDirtyFlags = -1L;

    public ItemHistoryCreditBillBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed objects, and only the bill, as local field 0, is
        // observed.
        super(bindingComponent, root, 1);
        // The 4 is the size of the bindings array, one slot each for the root, the two bound
        // TextViews and tvCreditBillCount.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCreditBillCount = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is set by no setter but lies in both masks 0x17 and 0x19, so a full invalidate
            // rewrites both texts on the next pass.
            mDirtyFlags = 0x10L;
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
            case 62:
                setBill((com.renvovik.httpbundle.bean.CreditBill) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBill(com.renvovik.httpbundle.bean.CreditBill Bill) {
        // Observes the bill as local field 0, so its property changes come back through
        // onFieldChange; passing a new bill moves the observation to it.
        updateRegistration(0, Bill);
        this.mBill = Bill;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 62 that setVariable maps to the bill.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public com.renvovik.httpbundle.bean.CreditBill getBill() {
        return mBill;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBill((com.renvovik.httpbundle.bean.CreditBill) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBill(com.renvovik.httpbundle.bean.CreditBill Bill, int fieldId) {
        // Field 0 marks 0x1, which both texts read. Bits 0x2 and 0x4 lie only in mask 0x17 (time
        // range), and bit 0x8 lies only in 0x19 (amount). Any other field id returns false, so no
        // rebind is asked for.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 56: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 203: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 590: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String billSpend_money = null;
        java.lang.String androidStringRmbUnitBillSpendMoney = null;
        java.lang.String billBegin_time = null;
        java.lang.String billEnd_time = null;
        java.lang.String billBegin_timeBillEnd_time = null;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.httpbundle.bean.CreditBill bill = mBill;
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: only field 590 changed, so the flags are 0x8. 0x8 & 0x17 is 0, skipping the
            // time range, while 0x8 & 0x19 is 8, so only mboundView2 is rebuilt.
            if ((dirtyFlags & 0x17L) != 0) {

                // With no bill, both times stay null and string concatenation gives the text
                // "null-null".
                if (bill != null) {
                    // read bill.begin_time
                    billBegin_time = bill.getBegin_time();
                    // read bill.end_time
                    billEnd_time = bill.getEnd_time();
                }

                // read bill.begin_time + "-"
                billBegin_timeBillEnd_time = billBegin_time + "-";

                // read bill.begin_time + "-" + bill.end_time
                billBegin_timeBillEnd_time = billBegin_timeBillEnd_time + billEnd_time;
            }
            // With no bill, spend money stays null and the shown text becomes the unit string
            // followed by "null".
            if ((dirtyFlags & 0x19L) != 0) {

                if (bill != null) {
                    // read bill.spend_money
                    billSpend_money = bill.getSpend_money();
                }

                // read @{@string/rmb_unit}
                androidStringRmbUnitBillSpendMoney = mboundView2.getResources().getString(R.string.rmb_unit);

                // read @{@string/rmb_unit}+bill.spend_money
                androidStringRmbUnitBillSpendMoney = androidStringRmbUnitBillSpendMoney + billSpend_money;
            }
        }

        // These setText calls reuse the masks from above, so a view is only written when one of
        // its inputs was marked dirty.
        if ((dirtyFlags & 0x17L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, billBegin_timeBillEnd_time);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidStringRmbUnitBillSpendMoney);
        }
    }

    public static com.renvovik.publiclib.databinding.ItemHistoryCreditBillBinding inflate(android.view.LayoutInflater inflater,
                                                                                       android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload lets a caller supply
        // its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static com.renvovik.publiclib.databinding.ItemHistoryCreditBillBinding inflate(android.view.LayoutInflater inflater,
                                                                                       android.view.ViewGroup root,
                                                                                       boolean attachToRoot,
                                                                                       android.databinding.DataBindingComponent bindingComponent) {
        return (com.renvovik.publiclib.databinding
                .ItemHistoryCreditBillBinding) android.databinding.DataBindingUtil
                .<com.renvovik.publiclib.databinding.ItemHistoryCreditBillBinding>
                        inflate(inflater, com.renvovik.market.R.layout.item_history_credit_bill, root, attachToRoot,
                        bindingComponent);
    }

    public static com.renvovik.publiclib.databinding.ItemHistoryCreditBillBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static com.renvovik.publiclib.databinding.ItemHistoryCreditBillBinding inflate(android.view.LayoutInflater inflater,
                                                                                       android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check applies here
        // too.
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_history_credit_bill, null, false),
                bindingComponent);
    }

    public static com.renvovik.publiclib.databinding.ItemHistoryCreditBillBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static com.renvovik.publiclib.databinding.ItemHistoryCreditBillBinding bind(android.view.View view,
                                                                                    android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, including one
        // with a null tag, throws.
        if (!"layout/item_history_credit_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.renvovik.publiclib.databinding.ItemHistoryCreditBillBinding(bindingComponent, view);
    }
}
