/*
 * Binds one payment record to a root linear layout holding three text views that show creation
 * time, pay method and amount, the amount prefixed with a currency-unit string resource. The
 * payment is observed under local field id 0, so its property callbacks arrive in onFieldChange
 * and set bits in mDirtyFlags: 0x1 for the whole object, 0x2 create_time, 0x4 pay_method, 0x8
 * amount, and 0x10 for a full invalidation. executeBindings takes and clears those bits under the
 * lock, then updates only the views whose mask matches. Instances come from the static inflate and
 * bind factories, which require this layout's root tag.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.httpbundle.bean.PayMore;
import com.renvovik.publiclib.R;

public class ItemRepeatedlyPayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private PayMore.PaymentEntity mPayment;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10, which
     * every view mask in executeBindings includes, so the first pass fills all three views.
     */
    private long mDirtyFlags = -1L;

    public ItemRepeatedlyPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the root and the three text views into a four-slot array by position (1
        // creation time, 2 pay method, 3 amount); each view's tag is then reset to null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (variableId) {
            // 446 is this layout's id for the payment variable, the same id announced by
            // notifyPropertyChanged in setPayment; any other id returns false and changes nothing.
            case 446 :
                setPayment((PayMore.PaymentEntity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPayment(PayMore.PaymentEntity Payment) {
        // Moves the property listener onto the new payment under local field id 0, the id
        // onFieldChange switches on.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            // Bit 0x1 alone is enough because every view mask in executeBindings contains it, so a
            // new payment refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    public PayMore.PaymentEntity getPayment() {
        return mPayment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayment((PayMore.PaymentEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(PayMore.PaymentEntity Payment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // amount
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // pay_method
        else if (fieldId == 442) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // create_time
        else if (fieldId == 155) {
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
            // Snapshot and clear under the same lock the setters use, so a change arriving while
            // the views are being updated sets fresh bits and is applied in the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringStringJavaLangObjectPaymentAmount = null;
        java.lang.String paymentPay_method = null;
        com.renvovik.httpbundle.bean.PayMore.PaymentEntity payment = mPayment;
        java.lang.String paymentCreate_time = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10: the whole payment, its amount, or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (payment != null) {
                        // read payment.amount
                        androidStringStringJavaLangObjectPaymentAmount = payment.getAmount();
                    }
                    // prefix the amount with the currency unit
                    androidStringStringJavaLangObjectPaymentAmount = mboundView3.getResources().getString(R.string.rmb_unit) + androidStringStringJavaLangObjectPaymentAmount;
            }
            // 0x15 is 0x1 | 0x4 | 0x10, for the pay method.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (payment != null) {
                        // read payment.pay_method
                        paymentPay_method = payment.getPay_method();
                    }
            }
            // 0x13 is 0x1 | 0x2 | 0x10, for the creation time.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (payment != null) {
                        // read payment.create_time
                        paymentCreate_time = payment.getCreate_time();
                    }
            }
        }
        // Views are written only after all values are read, using the same masks, so a view whose
        // property did not change keeps its current text.
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, paymentCreate_time);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, paymentPay_method);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, androidStringStringJavaLangObjectPaymentAmount);
        }
    }
    public static ItemRepeatedlyPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepeatedlyPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRepeatedlyPayBinding)DataBindingUtil.<ItemRepeatedlyPayBinding>inflate(inflater, com.renvovik.market.R.layout.item_repeatedly_pay, root, attachToRoot, bindingComponent);
    }
    public static ItemRepeatedlyPayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepeatedlyPayBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_repeatedly_pay, null, false), bindingComponent);
    }
    public static ItemRepeatedlyPayBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepeatedlyPayBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this root tag; any other view, including
        // an untagged one, raises a RuntimeException naming the tag found.
        if (!"layout/item_repeatedly_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepeatedlyPayBinding(bindingComponent, view);
    }
}
