/*
 * Binds a MonthCredit bean to a header of four text views. Three of them show the rmb_unit string
 * followed by the bean's remain, total_credit or total_repayment value. The title reads
 * should_repay_amount when identify is 0 and should_get_amount otherwise. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and rewrites just the views whose inputs changed. Instances
 * come from the static inflate and bind methods, which check the root view's layout tag.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.httpbundle.bean.MonthCredit;
import com.renvovik.publiclib.R;

public class HeaderMonthCreditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that get a field but no bound expression; the value 5 is their slot in the array
     * mapBindings returns, which is where the constructor reads tvBottomCredit.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bottom_credit, 5);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout tvBottomCredit;
    public final android.widget.TextView tvTopCredit;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    // variables
    private MonthCredit mMonthCredit;

    /**
     * One bit per input, as listed in the flag mapping comment at the end of the class. Starting
     * at -1 (all bits set) keeps hasPendingBindings true until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public HeaderMonthCreditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six slots: tagged bound views at 0 to 4 and the id-only view at 5. Bound views have
        // their tags cleared once captured; tvBottomCredit keeps its tag because nothing is bound
        // to it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBottomCredit = (android.widget.LinearLayout) bindings[5];
        this.tvTopCredit = (android.widget.TextView) bindings[1];
        this.tvTopCredit.setTag(null);
        setRootTag(root);
        // Queues a first full pass so all four text views are filled even if no MonthCredit is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is part of every mask tested in executeBindings, so this one bit refreshes
                // every bound view.
                mDirtyFlags = 0x20L;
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
            case 378 :
                setMonthCredit((MonthCredit) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setMonthCredit(MonthCredit MonthCredit) {
        // Registering in slot 0 moves the property listener from any previous bean to this one, so
        // onFieldChange receives this bean's notifications. Bit 0x1 is in all four masks, so every
        // text is recomputed.
        updateRegistration(0, MonthCredit);
        this.mMonthCredit = MonthCredit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    public MonthCredit getMonthCredit() {
        return mMonthCredit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMonthCredit((MonthCredit) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property id to its own bit, per the flag mapping comment: 248 to identify (0x2),
     * 617 to total_credit (0x4), 526 to remain (0x8), 619 to total_repayment (0x10); id 0 means
     * all properties changed and sets 0x1. Returning true makes the base class schedule a rebind;
     * unknown ids return false and change nothing.
     */
    private boolean onChangeMonthCredit(MonthCredit MonthCredit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 617: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 248: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 526: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 619: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing inside the lock means a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MonthCredit monthCredit = mMonthCredit;
        java.lang.String monthCreditTotalCredit = null;
        java.lang.String monthCreditRemain = null;
        java.lang.String monthCreditTotalRepayment = null;
        java.lang.String stringValueOfRemainRmbUnitJavaLangString = null;
        java.lang.String stringValueOfTotalCreditRmbUnitJavaLangString = null;
        java.lang.String stringValueOfTotalRepaymentRmbUnitJavaLangString = null;
        boolean monthCreditIdentify1 = false;
        java.lang.String monthCreditIdentify0ShouldRepayAmountShouldGetAmount = null;
        int monthCreditIdentify = 0;

        // Each inner mask is 0x21 plus one property bit. For example, a remain change sets only
        // 0x8, which matches only 0x29, so only mboundView3 is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x29L) != 0) {
                    // With no bean, monthCreditRemain stays null and Java string concatenation
                    // shows the rmb_unit text followed by "null"; the other two amounts behave the
                    // same way.
                    if (monthCredit != null) {
                        // read MonthCredit.remain
                        monthCreditRemain = monthCredit.getRemain();
                    }
                    // read @string/rmb_unit + MonthCredit.remain
                    stringValueOfRemainRmbUnitJavaLangString = mboundView3.getResources().getString(R.string.rmb_unit) + monthCreditRemain;
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (monthCredit != null) {
                        // read MonthCredit.total_credit
                        monthCreditTotalCredit = monthCredit.getTotal_credit();
                    }
                    // read @string/rmb_unit + MonthCredit.total_credit
                    stringValueOfTotalCreditRmbUnitJavaLangString = mboundView2.getResources().getString(R.string.rmb_unit) + monthCreditTotalCredit;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (monthCredit != null) {
                        // read MonthCredit.total_repayment
                        monthCreditTotalRepayment = monthCredit.getTotal_repayment();
                    }
                    // read @string/rmb_unit + MonthCredit.total_repayment
                    stringValueOfTotalRepaymentRmbUnitJavaLangString = mboundView4.getResources().getString(R.string.rmb_unit) + monthCreditTotalRepayment;
                }


                if ((dirtyFlags & 0x23L) != 0) {
                    // With no bean, identify stays 0, so the title falls back to
                    // should_repay_amount.
                    if (monthCredit != null) {
                        // read MonthCredit.identify
                        monthCreditIdentify = monthCredit.getIdentify();
                    }
                    // read MonthCredit.identify == 0
                    monthCreditIdentify1 = (monthCreditIdentify) == (0);
                if((dirtyFlags & 0x23L) != 0) {
                    if(monthCreditIdentify1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read MonthCredit.identify == 0 ? @string/should_repay_amount : @string/should_get_amount
                    monthCreditIdentify0ShouldRepayAmountShouldGetAmount = ((monthCreditIdentify1) ? (tvTopCredit.getResources().getString(R.string.should_repay_amount)) : (tvTopCredit.getResources().getString(R.string.should_get_amount)));
                }
        }
        // These masks match the ones used above, so a view is written only when its string was
        // recomputed in this pass.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfRemainRmbUnitJavaLangString);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfTotalCreditRmbUnitJavaLangString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, stringValueOfTotalRepaymentRmbUnitJavaLangString);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.tvTopCredit, monthCreditIdentify0ShouldRepayAmountShouldGetAmount);
        }
    }


    /**
     * Overloads without a component use DataBindingUtil's default one; those taking root and
     * attachToRoot inflate through DataBindingUtil, the others inflate detached and go through
     * bind.
     */
    public static HeaderMonthCreditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderMonthCreditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HeaderMonthCreditBinding)DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.header_month_credit, root, attachToRoot, bindingComponent);
    }
    public static HeaderMonthCreditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderMonthCreditBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.header_month_credit, null, false), bindingComponent);
    }
    public static HeaderMonthCreditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderMonthCreditBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with the header_month_credit layout marker; any other view,
        // including an untagged one, throws rather than being mapped into the wrong slots.
        if (!"layout/header_month_credit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderMonthCreditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): monthCredit
        flag 1 (0x2L): monthCredit.identify
        flag 2 (0x4L): monthCredit.total_credit
        flag 3 (0x8L): monthCredit.remain
        flag 4 (0x10L): monthCredit.total_repayment
        flag 5 (0x20L): null
        flag 6 (0x40L): monthCredit.identify == 0 ? @string/should_repay_amount : @string/should_get_amount
        flag 7 (0x80L): monthCredit.identify == 0 ? @string/should_repay_amount : @string/should_get_amount
    flag mapping end*/
}
