/*
 * Binds one bank-card info row to an LLBank: it shows the bank icon, the bank name, and one line
 * that joins the card kind, an end-of-number label and the card number. Setting the item, or a
 * property change the item reports, ORs bits into mDirtyFlags. executeBindings takes and clears
 * those bits, recomputes only the values whose masks they hit and writes the three views. The card
 * line depends on both cardType and bankCard, so a change to either rebuilds it. The constructor's
 * invalidateAll sets bit 0x20, which forces the first full pass.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.llwallet.LLBank;
import com.renvovik.llwalletbundle.R;

public class ItemLlBankcardInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Leaves this null because no view is looked up by id; all four views come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.renvovik.commonlib.widget.RenvovikImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private LLBank mData;

    private long mDirtyFlags = -1L;
    public ItemLlBankcardInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Asks for 4 slots: the root and three bound children.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag used to locate each view once it is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone hits the masks 0x23, 0x25 and 0x39, so every view is rewritten.
                mDirtyFlags = 0x20L;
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
            // 171 is the only variable id accepted; other ids return false.
            case 171 :
                setData((LLBank) variable);
                return true;
        }
        return false;
    }

    public void setData(LLBank Data) {
        // Registers the item as local field 0, so its property notifications reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public LLBank getData() {
        return mData;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LLBank) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits, per the flag mapping: 0 gives 0x1, 244 gives 0x2 (icon), 48 gives
     * 0x4 (bankName), 88 gives 0x8 (cardType) and 45 gives 0x10 (bankCard). Other ids return
     * false.
     */
    private boolean onChangeData(LLBank Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCardType = null;
        boolean dataCardTypeDepositCard = false;
        java.lang.String dataIcon = null;
        java.lang.String dataBankName = null;
        java.lang.String stringCreditCard = null;
        com.renvovik.httpbundle.bean.llwallet.LLBank data = mData;
        java.lang.String dataBankCard = null;
        java.lang.String cardTypeText = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x39 = 0x20 | 0x10 | 0x8 | 0x1, so a full invalidate, a bankCard or cardType change,
            // or a new item rebuilds the whole card line. For example, cardType "2" with bankCard
            // "1234" gives the deposit_card text, then the end_of_the_number text, then "1234".
            // Any cardType for which stringEqual with "2" is false gives credit_card. With no
            // item, the number part becomes the text "null" through Java concatenation.
            if ((dirtyFlags & 0x39L) != 0) {
                if (data != null) {
                    // read data.cardType
                    dataCardType = data.getCard_type();
                    // read data.bankCard
                    dataBankCard = data.getBank_card();
                }

                // read CommonUtils.stringEqual(data.cardType, "2")
                dataCardTypeDepositCard = CommonUtils.stringEqual(dataCardType, "2");
                // Records the chosen branch only in the local copy, as flag 7 or 6; mDirtyFlags is
                // already cleared and stays untouched.
                if((dirtyFlags & 0x39L) != 0) {
                    if(dataCardTypeDepositCard) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read CommonUtils.stringEqual(data.cardType, "2") ? mboundView3.getResources().getString(R.string.deposit_card) : mboundView3.getResources().getString(R.string.credit_card)
                stringCreditCard = ((dataCardTypeDepositCard) ? mboundView3.getResources().getString(R.string.deposit_card) : mboundView3.getResources().getString(R.string.credit_card));
                // read mboundView3.getResources().getString(R.string.end_of_the_number)
                cardTypeText = mboundView3.getResources().getString(R.string.end_of_the_number);

                // card kind + end_of_the_number + data.bankCard
                cardTypeText = (stringCreditCard) + (cardTypeText) + (dataBankCard);
            }
            // Mask 0x23 = invalidate, icon or new item; the icon stays null when there is no item.
            if ((dirtyFlags & 0x23L) != 0) {
                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                }
            }
            // Mask 0x25 = invalidate, bankName or new item.
            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    // read data.bankName
                    dataBankName = data.getBank_name();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Passes null for both drawable arguments, where the account-detail row passes no_pic.
            ImageViewBinding.loadImage(this.mboundView1, dataIcon, (Drawable) null, (Drawable) null, false, 0.0f, (String) null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataBankName);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Uses the same 0x39 mask as the computation, so the text is never written from a
            // value left null by a skipped branch.
            TextViewBindingAdapter.setText(this.mboundView3, cardTypeText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.icon
        flag 2 (0x4L): data.bankName
        flag 3 (0x8L): data.cardType
        flag 4 (0x10L): data.bankCard
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): data.cardType is not "2" (credit_card)
        flag 7 (0x80L): data.cardType is "2" (deposit_card)
    flag mapping end*/

    public static
    ItemLlBankcardInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static
    ItemLlBankcardInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLlBankcardInfoBinding>inflate(inflater, com.renvovik.trading.R.layout.item_ll_bankcard_info, root, attachToRoot, bindingComponent);
    }
    public static
    ItemLlBankcardInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static
    ItemLlBankcardInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_ll_bankcard_info, null, false), bindingComponent);
    }
    public static
    ItemLlBankcardInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static
    ItemLlBankcardInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for item_ll_bankcard_info; any other tag throws a
        // RuntimeException that names the tag found.
        if (!"layout/item_ll_bankcard_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLlBankcardInfoBinding(bindingComponent, view);
    }

}
