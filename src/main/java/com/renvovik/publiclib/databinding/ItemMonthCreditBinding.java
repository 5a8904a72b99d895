/*
 * Binds a CreditData object to a credit row. The row shows an image loaded from ident, the company
 * name, four amounts each prefixed with the rmb_unit string, and a tag view shown only when
 * protocol_type is exactly "1". Calls to setCredit and property changes on the observed CreditData
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits,
 * clears them, recomputes only the strings whose bits are set, and writes only those views.
 * llAlreadyCredit and llOutCredit are looked up by id and never written here.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.httpbundle.bean.CreditData;
import com.renvovik.publiclib.R;

public class ItemMonthCreditBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * ll_already_credit goes to slot 8 and ll_out_credit to slot 9; neither has a bound
     * expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView alreadyCredit;
    public final com.renvovik.commonlib.widget.RenvovikImageView jiv;
    public final LinearLayout llAlreadyCredit;
    public final LinearLayout llOutCredit;
    public final TextView outCredit;
    public final TextView tvBusiness;
    private CreditData mCredit;
    /**
     * Bits: 0x1 means Credit was replaced or all its properties changed, 0x2 ident, 0x4 company,
     * 0x8 protocol_type, 0x10 total_credit, 0x20 remain, 0x40 not_repayment, 0x80 out_amount, and
     * 0x100 a full invalidation. Each view's mask is 0x101 plus its property bit.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    /**
     * mboundView3 to mboundView5 have no id and are reached only through these private fields: the
     * tag view whose visibility follows protocol_type, the total_credit text, and the remain text.
     */
    private final com.renvovik.publiclib.view.tagview.OptimalStoreTagView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    static {
        sViewsWithIds.put(R.id.ll_already_credit, 8);
        sViewsWithIds.put(R.id.ll_out_credit, 9);
    }

    public ItemMonthCreditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Ten slots: root 0, jiv 1, tvBusiness 2, the tag view 3, total 4, remain 5, alreadyCredit
        // 6, outCredit 7, then the two layouts found only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.alreadyCredit = (TextView) bindings[6];
        this.alreadyCredit.setTag(null);
        this.jiv = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.jiv.setTag(null);
        this.llAlreadyCredit = (android.widget.LinearLayout) bindings[8];
        this.llOutCredit = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.renvovik.publiclib.view.tagview.OptimalStoreTagView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.outCredit = (TextView) bindings[7];
        this.outCredit.setTag(null);
        this.tvBusiness = (TextView) bindings[2];
        this.tvBusiness.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every view mask, so the following pass rewrites all seven bound
                // views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 159 is accepted; other ids return false and change nothing.
        switch(variableId) {
            case 159 : // credit
                setCredit((CreditData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCredit(CreditData Credit) {
        // Moves the property observer to the new object under local field 0 before the field is
        // replaced.
        updateRegistration(0, Credit);
        this.mCredit = Credit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    public CreditData getCredit() {
        return mCredit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCredit((CreditData) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets one bit. Id 0 means all properties and reuses 0x1. Unknown ids
     * return false and schedule no rebind.
     */
    private boolean onChangeCredit(CreditData Credit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 247) { // ident
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 130) { // company
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 481) { // protocol_type
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 617) { // total_credit
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 526) { // remain
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 392) { // not_repayment
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 424) { // out_amount
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock, so a change made while views are
        // being written is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringRmbUnitNotRepayment = null;
        java.lang.String androidStringRmbUnitOutAmount = null;
        java.lang.String androidStringRmbUnitTotalCredit = null;
        boolean androidStringProtocolTypeEquals1JavaLangString = false;
        int mboundView3AndroidViewVISIBLEMboundView3AndroidViewGONE = 0;
        java.lang.String androidStringCompany = null;
        java.lang.String androidStringIdent = null;
        java.lang.String androidStringNotRepayment = null;
        java.lang.String androidStringTotalCredit = null;
        java.lang.String androidStringOutAmount = null;
        java.lang.String androidStringRmbUnitRemain = null;
        java.lang.String androidStringProtocolType = null;
        java.lang.String androidStringRemain = null;
        com.renvovik.httpbundle.bean.CreditData Credit = mCredit;

        // 0x1ff covers all nine bits; with none set, nothing is recomputed.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x141 combines not_repayment, replace and invalidate. Example: a change to
                // remain alone gives 0x20, and 0x20&0x141 is 0, so this amount is left untouched.
                if (((dirtyFlags & 0x141L) != 0)) {

                        // The unit prefix is read from the target view's resources. When Credit or
                        // the field is null, string concatenation places the word null after the
                        // prefix.
                        if (Credit != null) {
                            // read Credit.not_repayment
                            androidStringNotRepayment = Credit.getNot_repayment();
                        }


                        // read @string/rmb_unit + (Credit.not_repayment)
                        androidStringRmbUnitNotRepayment = alreadyCredit.getResources().getString(R.string.rmb_unit) + androidStringNotRepayment;
                }
                if (((dirtyFlags & 0x105L) != 0)) {

                        if (Credit != null) {
                            // read Credit.company
                            androidStringCompany = Credit.getCompany();
                        }
                }
                if (((dirtyFlags & 0x103L) != 0)) {

                        if (Credit != null) {
                            // read Credit.ident
                            androidStringIdent = Credit.getIdent();
                        }
                }
                // Same pattern for out_amount under mask 0x181, written to outCredit.
                if (((dirtyFlags & 0x181L) != 0)) {

                        if (Credit != null) {
                            // read Credit.out_amount
                            androidStringOutAmount = Credit.getOut_amount();
                        }


                        // read @string/rmb_unit + (Credit.out_amount)
                        androidStringRmbUnitOutAmount = outCredit.getResources().getString(R.string.rmb_unit) + androidStringOutAmount;
                }
                if (((dirtyFlags & 0x111L) != 0)) {

                        if (Credit != null) {
                            // read Credit.total_credit
                            androidStringTotalCredit = Credit.getTotal_credit();
                        }


                        // read @string/rmb_unit + (Credit.total_credit)
                        androidStringRmbUnitTotalCredit = mboundView4.getResources().getString(R.string.rmb_unit) + androidStringTotalCredit;
                }
                // The tag view's visibility depends only on protocol_type, through mask 0x109.
                if (((dirtyFlags & 0x109L) != 0)) {

                        if (Credit != null) {
                            // read Credit.protocol_type
                            androidStringProtocolType = Credit.getProtocol_type();
                        }

                        // The flag stays false for a null type, and equals needs an exact match:
                        // "1" shows the tag view, while "01", " 1" or null hide it with GONE.
                        if (androidStringProtocolType != null) {
                            androidStringProtocolTypeEquals1JavaLangString = (androidStringProtocolType).equals("1");
                        }
                        if(((dirtyFlags & 0x109L) != 0)) {
                            if(androidStringProtocolTypeEquals1JavaLangString) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read (Credit.protocol_type).equals("1") ? View.VISIBLE : View.GONE
                        mboundView3AndroidViewVISIBLEMboundView3AndroidViewGONE = ((androidStringProtocolTypeEquals1JavaLangString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if (((dirtyFlags & 0x121L) != 0)) {

                        if (Credit != null) {
                            // read Credit.remain
                            androidStringRemain = Credit.getRemain();
                        }


                        // read @string/rmb_unit + (Credit.remain)
                        androidStringRmbUnitRemain = mboundView5.getResources().getString(R.string.rmb_unit) + androidStringRemain;
                }
        }
        // Each write uses the same mask as its read, so a view is written only when its string was
        // recomputed in this pass.
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.alreadyCredit, androidStringRmbUnitNotRepayment);
        }
        // ident is passed as the image source for jiv, with the user_none drawable in both
        // drawable positions and the remaining arguments fixed.
        if ((dirtyFlags & 0x103L) != 0) {

                com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.jiv,
                    androidStringIdent,
                    getDrawableFromResource(jiv, com.renvovik.finance.R.drawable.user_none),
                getDrawableFromResource(jiv, com.renvovik.finance.R.drawable.user_none), true, 0f, null);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView3.setVisibility(mboundView3AndroidViewVISIBLEMboundView3AndroidViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidStringRmbUnitTotalCredit);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidStringRmbUnitRemain);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.outCredit, androidStringRmbUnitOutAmount);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusiness, androidStringCompany);
        }
    }
    public static ItemMonthCreditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMonthCreditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMonthCreditBinding)DataBindingUtil.<ItemMonthCreditBinding>inflate(inflater, com.renvovik.market.R.layout.item_month_credit, root, attachToRoot, bindingComponent);
    }
    public static ItemMonthCreditBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMonthCreditBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_month_credit, null, false), bindingComponent);
    }
    public static ItemMonthCreditBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMonthCreditBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the root of item_month_credit and reports the found tag
        // in the RuntimeException.
        if (!"layout/item_month_credit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMonthCreditBinding(bindingComponent, view);
    }
}
