/*
 * Binds a repayment log row to one RepaymentLog. tvRepayTime shows create_time, tvLogMoney shows a
 * currency prefix followed by amount, and tvCommisionAmount shows the commission in parentheses,
 * shown or hidden depending on its value. setLog, or a property change on the log, sets bits in
 * mDirtyFlags, and executeBindings reads them to refresh only the matching views. The commission's
 * visibility is computed after its text. Static inflate and bind methods create instances after
 * checking the root layout tag.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.publiclib.R;

public class ItemCreditRepayLogBinding extends ViewDataBinding 
        {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views beyond the four bound ones are mapped, so no id table is passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCommisionAmount;
    public final android.widget.TextView tvLogMoney;
    public final android.widget.TextView tvRepayTime;
    // variables
    private com.renvovik.httpbundle.bean.RepaymentLog mLog;

    /**
     * Bits: 0x1 is the log object, 0x2 create_time, 0x4 amount, 0x8 commision_amount and 0x10 full
     * invalidation. Bits 0x20 to 0x100 are set only inside executeBindings, to record which
     * commission branch was taken.
     */
    private long mDirtyFlags = -1L;
    public ItemCreditRepayLogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots: the root, then the time, money and commission views at indices 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommisionAmount = (android.widget.TextView) bindings[3];
        this.tvCommisionAmount.setTag(null);
        this.tvLogMoney = (android.widget.TextView) bindings[2];
        this.tvLogMoney.setTag(null);
        this.tvRepayTime = (android.widget.TextView) bindings[1];
        this.tvRepayTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to all three masks, 0x13, 0x15 and 0x19, so every view refreshes.
                mDirtyFlags = 0x10L;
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
            // 353 is the id setLog announces; other ids return false.
            case 353 :
                setLog((com.renvovik.httpbundle.bean.RepaymentLog) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setLog(com.renvovik.httpbundle.bean.RepaymentLog Log) {
        // Moves the slot-0 observer to the new log, so its property changes reach onChangeLog.
        updateRegistration(0, Log);
        this.mLog = Log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }
    public com.renvovik.httpbundle.bean.RepaymentLog getLog() {
        return mLog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLog((com.renvovik.httpbundle.bean.RepaymentLog) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which every mask contains; each other case sets the bit of one
     * property. Unknown field ids return false and trigger no rebind.
     */
    private boolean onChangeLog(com.renvovik.httpbundle.bean.RepaymentLog Log, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // create_time
            case 155: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // amount
            case 23: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // commision_amount
            case 124: {
                synchronized(this) {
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
        synchronized(this) {
            // Copied and cleared under the lock, so changes during the pass set bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commisionText = null;
        java.lang.String logCreate_time = null;
        java.lang.String logCommision_amount = null;
        java.lang.String logAmount = null;
        java.lang.String tvLogMoneyAndroidResourcesGetStringRRmbUnitStr = null;
        boolean commisionIsZero = false;
        com.renvovik.httpbundle.bean.RepaymentLog log = mLog;
        // 0 equals View.VISIBLE, so the view stays visible unless the commission logic below
        // decides otherwise.
        int tvCommisionAmountVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 = 0x10 | 0x4 | 0x1; a null log or amount puts the text "null" after the
            // currency prefix through concatenation.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (log != null) {
                        // read log.amount
                        logAmount = log.getAmount();
                    }

                    // read tvLogMoney.getResources().getString(R.string.rmb_unit)+log.amount
                    tvLogMoneyAndroidResourcesGetStringRRmbUnitStr = tvLogMoney.getResources().getString(R.string.rmb_unit) + logAmount;
            }
            // Example: a commision_amount change sets only 0x8. It matches 0x19 but not 0x15 or
            // 0x13, so only the commission text and its visibility are recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (log != null) {
                        // read log.commision_amount
                        logCommision_amount = log.getCommision_amount();
                    }
                    // read log.commision_amount == "0"
                    commisionIsZero = CommonUtils.stringEqual(logCommision_amount, "0");
                    // read " ( "+@string/include_commision_amount+log.commision_amount+" ) "
                    commisionText = " ( " + tvCommisionAmount.getResources().getString(R.string.include_commision_amount) + logCommision_amount + " ) ";
                // 0x100 records a match with "0" and 0x80 any other value; only 0x80 is read
                // below, to decide whether the empty check runs.
                if(commisionIsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (log != null) {
                        // read log.create_time
                        logCreate_time = log.getCreate_time();
                    }
            }
        }
        // the commission is hidden when it is "0" or empty
        boolean hideCommision = (dirtyFlags & 0x80L) != 0 ? CommonUtils.isEmpty(logCommision_amount) : false;
        // A "0" match overrides the isEmpty result. Outside mask 0x19 hideCommision is never used,
        // since the view is written only under that same mask.
        if ((dirtyFlags & 0x19L) != 0) {
            if (commisionIsZero) {
                hideCommision = true;
            }
            if(hideCommision) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // GONE rather than INVISIBLE, so the hidden commission takes no space in the row.
            tvCommisionAmountVisibility = hideCommision ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Text and visibility are written together under one mask, so the shown text always
            // goes with a freshly computed visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommisionAmount, commisionText);
            this.tvCommisionAmount.setVisibility(tvCommisionAmountVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogMoney, tvLogMoneyAndroidResourcesGetStringRRmbUnitStr);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepayTime, logCreate_time);
        }
    }
    public static ItemCreditRepayLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreditRepayLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCreditRepayLogBinding)DataBindingUtil.<ItemCreditRepayLogBinding>inflate(inflater, com.renvovik.market.R.layout.item_credit_repay_log, root, attachToRoot, bindingComponent);
    }
    public static ItemCreditRepayLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreditRepayLogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through bind, which checks the tag.
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_credit_repay_log, null, false), bindingComponent);
    }
    public static ItemCreditRepayLogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreditRepayLogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, before the constructor casts
        // its children.
        if (!"layout/item_credit_repay_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreditRepayLogBinding(bindingComponent, view);
    }
}
