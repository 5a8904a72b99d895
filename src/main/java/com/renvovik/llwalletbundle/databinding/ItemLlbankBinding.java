/*
 * Binds one bank row to an LLBank: the bank icon, the bank name, a card-kind label, the card
 * number and a pay-type icon chosen from two drawables. Setting the item, or a property change the
 * item reports, ORs bits into mDirtyFlags. executeBindings takes and clears those bits, recomputes
 * only the values whose masks they hit and writes up to five views. Card kind and pay type are
 * each a two-way choice on a fixed string: "3" for cardType and "D" for payType. The rl_view,
 * tv_unbundle and tv_bank_card_num views are exposed by id only and are never written by this
 * class.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.httpbundle.bean.llwallet.LLBank;
import com.renvovik.llwalletbundle.R;

public class ItemLlbankBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by id: rl_view, tv_unbundle and tv_bank_card_num take slots 6, 7 and 8,
     * keep their tags and have no binding expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_view, 6);
        sViewsWithIds.put(R.id.tv_unbundle, 7);
        sViewsWithIds.put(R.id.tv_bank_card_num, 8);
    }
    // views
    public final com.renvovik.commonlib.widget.RenvovikImageView jivBackIcon;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView5;
    public final android.widget.RelativeLayout rlView;
    public final android.widget.TextView tvBankCardNum;
    public final android.widget.TextView tvBankName;
    public final android.widget.TextView tvUnbundle;
    // variables
    private LLBank mData;

    private long mDirtyFlags = -1L;
    public ItemLlbankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Asks for 9 slots: 0 to 5 for the tagged views and 6 to 8 for the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.jivBackIcon = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        // Clears each tagged view's binding tag after mapping; the three views found by id skip
        // this step.
        this.jivBackIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlView = (android.widget.RelativeLayout) bindings[6];
        this.tvBankCardNum = (android.widget.TextView) bindings[8];
        this.tvBankName = (android.widget.TextView) bindings[2];
        this.tvBankName.setTag(null);
        this.tvUnbundle = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Queues the first full bind through bit 0x40.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone hits the masks 0x43, 0x45, 0x49, 0x51 and 0x61, so every bound view
                // is rewritten.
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
            // 171 is the only variable id accepted; other ids return false.
            case 171 :
                setData((LLBank) variable);
                return true;
        }
        return false;
    }

    public void setData(LLBank Data) {
        // Registers the item as local field 0, so its notifications reach onChangeData.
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
     * 0x4 (bankName), 88 gives 0x8 (cardType), 45 gives 0x10 (bankCard) and 445 gives 0x20
     * (payType). Other ids return false.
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
        else if (fieldId == 445) {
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
        // Copies and clears the flags under the lock, so changes made during binding set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCardType = null;
        boolean dataCardTypeCredit = false;
        java.lang.String dataIcon = null;
        java.lang.String dataBankName = null;
        java.lang.String stringCreditCard = null;
        com.renvovik.httpbundle.bean.llwallet.LLBank data = mData;
        java.lang.String dataPayType = null;
        boolean dataPayTypeCertification = false;
        Drawable payTypeDrawable = null;
        java.lang.String dataBankCard = null;

        // 0x7f covers bits 0 to 6; if none is set, no getter is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Only exactly "3" selects credit_card. Null, empty or any other value, including "2",
            // selects deposit_card. Calling "3".equals means a null cardType does not throw.
            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    // read data.cardType
                    dataCardType = data.getCard_type();
                }

                // read "3".equals(data.cardType)
                dataCardTypeCredit = "3".equals(dataCardType);
                // Marks the chosen branch as flag 8 or 7 in the local copy only.
                if((dirtyFlags & 0x49L) != 0) {
                    if(dataCardTypeCredit) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read "3".equals(data.cardType) ? mboundView3.getResources().getString(R.string.credit_card) : mboundView3.getResources().getString(R.string.deposit_card)
                stringCreditCard = ((dataCardTypeCredit) ? mboundView3.getResources().getString(R.string.credit_card) : mboundView3.getResources().getString(R.string.deposit_card));
            }
            // Mask 0x43 = 0x40 | 0x2 | 0x1; the icon stays null without an item.
            if ((dirtyFlags & 0x43L) != 0) {
                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                }
            }
            // Mask 0x45 = invalidate, bankName or new item.
            if ((dirtyFlags & 0x45L) != 0) {
                if (data != null) {
                    // read data.bankName
                    dataBankName = data.getBank_name();
                }
            }
            // Exactly "D" picks icon_certification_pay; anything else, including null, picks
            // icon_fast_payment. For example, payType "d" shows the fast-payment icon because
            // equals is case-sensitive.
            if ((dirtyFlags & 0x61L) != 0) {
                if (data != null) {
                    // read data.payType
                    dataPayType = data.getPay_type();
                }

                // read "D".equals(data.payType)
                dataPayTypeCertification = "D".equals(dataPayType);
                // Marks the pay-type branch as flag 10 or 9 in the local copy only.
                if((dirtyFlags & 0x61L) != 0) {
                    if(dataPayTypeCertification) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read "D".equals(data.payType) ? icon_certification_pay : icon_fast_payment
                if (dataPayTypeCertification) {
                    // Loads the drawable through the view's own resources, so a drawable is set on
                    // every pass that hits mask 0x61.
                    payTypeDrawable = getDrawableFromResource(this.mboundView5, R.drawable.icon_certification_pay);
                }
                else {
                    payTypeDrawable = getDrawableFromResource(this.mboundView5, R.drawable.icon_fast_payment);
                }
            }
            // Mask 0x51 = 0x40 | 0x10 | 0x1; the card number is shown as given, with no
            // formatting.
            if ((dirtyFlags & 0x51L) != 0) {
                if (data != null) {
                    // read data.bankCard
                    dataBankCard = data.getBank_card();
                }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Passes true as the boolean argument, where the other two rows pass false, and passes
            // null for both drawables.
            ImageViewBinding.loadImage(this.jivBackIcon, dataIcon, (Drawable) null, (Drawable) null, true, 0.0f, (String) null);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, stringCreditCard);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataBankCard);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Sets the chosen drawable directly; the 0x61 mask matches the block that computed it.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, payTypeDrawable);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.tvBankName, dataBankName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.icon
        flag 2 (0x4L): data.bankName
        flag 3 (0x8L): data.cardType
        flag 4 (0x10L): data.bankCard
        flag 5 (0x20L): data.payType
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): data.cardType is not "3" (deposit_card)
        flag 8 (0x100L): data.cardType is "3" (credit_card)
        flag 9 (0x200L): data.payType is not "D" (icon_fast_payment)
        flag 10 (0x400L): data.payType is "D" (icon_certification_pay)
    flag mapping end*/

    public static
    ItemLlbankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static
    ItemLlbankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLlbankBinding>inflate(inflater, com.renvovik.trading.R.layout.item_llbank, root, attachToRoot, bindingComponent);
    }
    public static
    ItemLlbankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static
    ItemLlbankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_llbank, null, false), bindingComponent);
    }
    public static
    ItemLlbankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static
    ItemLlbankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for item_llbank; any other tag throws a RuntimeException that
        // names the tag found.
        if (!"layout/item_llbank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLlbankBinding(bindingComponent, view);
    }

}
