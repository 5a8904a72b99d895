/*
 * Binds one balance-statement list row to an LLBalancePayment, filling an avatar image, title,
 * type, status and creation time, and colouring the type, status and price views. Either setData
 * or a property change on the observed payment sets bits in mDirtyFlags, and requestRebind
 * schedules executeBindings. That method takes and clears the bits, calls only the getters whose
 * masks are hit, and pushes the values to the views. The static inflate and bind methods build an
 * instance from the item layout, and the constructor pulls the views from the inflated tree and
 * asks for a first full bind. Flag updates happen under the instance lock because changes can
 * arrive while a bind is running.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.httpbundle.bean.llwallet.LLBalancePayment;
import com.renvovik.llwalletbundle.R;

public class ItemLlreceiptDisbursementStatementBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_center has an id but no bound expression, so it is listed here with slot 7 for
        // mapBindings to find it by id; it is stored in tvCenter but executeBindings never writes
        // it.
        sViewsWithIds.put(R.id.tv_center, 7);
    }
    // views
    @NonNull
    public final com.renvovik.commonlib.widget.RenvovikImageView jivIcon;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView4, mboundView5 and mboundView6 receive the title, type and status text
     * respectively in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView tvCenter;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvPrice;
    // variables
    @Nullable
    private LLBalancePayment mData;

    public ItemLlreceiptDisbursementStatementBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable local fields; field 0 is the payment
        // registered in setData.
        super(bindingComponent, root, 1);
        // The 8 slots of the result follow the layout's binding indices plus sViewsWithIds, and
        // the casts below depend on that order, for example slot 2 being the image view and slot 3
        // the price view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.jivIcon = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[2];
        this.jivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCenter = (android.widget.TextView) bindings[7];
        this.tvDate = (android.widget.TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        // Tags the root so the binding can later be found again from its view.
        setRootTag(root);
        // Requests a full first pass, so every view is set even before setData is called; with no
        // payment yet the texts are cleared and the colours fall back to black.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask checked in executeBindings (0x85, 0x91, 0x89,
                // 0x83, 0xc1, 0xa1), so one pass refreshes every view; this assignment also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings, which resets the field
            // to zero when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 171 is the id of the data variable, the same id passed to notifyPropertyChanged in
            // setData; any other id returns false.
            case 171 :
                setData((LLBalancePayment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(@Nullable LLBalancePayment Data) {
        // Moves the change listener from the old payment to the new one under local field 0, so
        // later property changes on it reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the payment refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Nullable
    public LLBalancePayment getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the payment registered in setData; other local fields return
                // false.
                return onChangeData((LLBalancePayment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LLBalancePayment Data, int fieldId) {
        // Each property id maps to its own bit, so only the views that read that property rebind;
        // for example id 155 sets 0x2, which only the 0x83 mask matches, so only tvDate is
        // updated. Id 0 means the whole object changed and sets the same bit as setData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 459) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 595) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 614) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 627) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returning false for an unknown property id means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the lock, so a change arriving during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPlus_or_minus = null;
        java.lang.String dataAvatar_path = null;
        int dataPlus_or_minusBooleanPlusTextOrangeTextBlackTextColorInt0 = 0;
        int dataTypeEqualsDatumVarPrivate = 0;
        int dataTypeEqualsDatumVarPrivate2 = 0;
        java.lang.String dataCreate_time = null;
        java.lang.String dataType = null;
        // mData is read once, so the whole pass works on one payment even if setData runs
        // meanwhile.
        com.renvovik.httpbundle.bean.llwallet.LLBalancePayment data = mData;
        boolean dataPlus_or_minusBooleanPlus = false;
        boolean dataTypeEqualsDatum = false;
        java.lang.String dataTitle = null;
        java.lang.String dataStatus = null;

        // Each mask below combines bit 0x1 (new payment), 0x80 (full refresh) and one property
        // bit; with a null payment every value stays null or false.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0x85L) != 0 && data != null) {
                // read data.avatar_path
                dataAvatar_path = data.getAvatar_path();
            }
            if ((dirtyFlags & 0x91L) != 0 && data != null) {
                // read data.title
                dataTitle = data.getTitle();
            }
            // plus_or_minus picks the price colour: only the exact string plus gives text_orange,
            // and anything else, for example minus or null, gives text_black.
            if ((dirtyFlags & 0x89L) != 0) {
                if (data != null) {
                    // read data.plus_or_minus
                    dataPlus_or_minus = data.getPlus_or_minus();
                }
                // read data.plus_or_minus == "plus"
                dataPlus_or_minusBooleanPlus = "plus".equals(dataPlus_or_minus);
                if((dirtyFlags & 0x89L) != 0) {
                    if(dataPlus_or_minusBooleanPlus) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read data.plus_or_minus == "plus" ? @color/text_orange : @color/text_black
                dataPlus_or_minusBooleanPlusTextOrangeTextBlackTextColorInt0 = ((dataPlus_or_minusBooleanPlus) ? (getColorFromResource(tvPrice, R.color.text_orange)) : (getColorFromResource(tvPrice, R.color.text_black)));
            }
            if ((dirtyFlags & 0x83L) != 0 && data != null) {
                // read data.create_time
                dataCreate_time = data.getCreate_time();
            }
            if ((dirtyFlags & 0xc1L) != 0 && data != null) {
                // read data.status
                dataStatus = data.getStatus();
            }
            // type drives the type text and the colours of both the type and status views; it is
            // compared with one fixed type string, and a null type counts as no match, giving
            // black.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (data != null) {
                    // read data.type
                    dataType = data.getType();
                }
                if (dataType != null) {
                    // read data.type.equals("提现支出")
                    dataTypeEqualsDatum = dataType.equals("提现支出");
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(dataTypeEqualsDatum) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read data.type.equals("提现支出") ? @color/text_orange : @color/text_black
                dataTypeEqualsDatumVarPrivate = ((dataTypeEqualsDatum) ? (getColorFromResource(mboundView6, R.color.text_orange)) : (getColorFromResource(mboundView6, R.color.text_black)));
                dataTypeEqualsDatumVarPrivate2 = ((dataTypeEqualsDatum) ? (getColorFromResource(mboundView5, R.color.text_orange)) : (getColorFromResource(mboundView5, R.color.text_black)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x85L) != 0) {
            // Loads the avatar path into the icon view through the shared image adapter, passing
            // no placeholder or error drawable.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.jivIcon, dataAvatar_path, (Drawable) null, (Drawable) null, true, 0.0f, (String) null);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTitle);
        }
        // The status view takes its colour from type but its text from status, so it is recoloured
        // on a type change and gets new text on a status change.
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataType);
            this.mboundView5.setTextColor(dataTypeEqualsDatumVarPrivate2);
            this.mboundView6.setTextColor(dataTypeEqualsDatumVarPrivate);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataStatus);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataCreate_time);
        }
        // Only the colour of tvPrice is bound here; this binding never sets its text.
        if ((dirtyFlags & 0x89L) != 0) {
            this.tvPrice.setTextColor(dataPlus_or_minusBooleanPlusTextOrangeTextBlackTextColorInt0);
        }
    }

    /**
     * Uses the default binding component; with attachToRoot false the row gets layout params from
     * the parent but is not added to it.
     */
    public static ItemLlreceiptDisbursementStatementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLlreceiptDisbursementStatementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemLlreceiptDisbursementStatementBinding) DataBindingUtil.inflate(inflater,
                com.renvovik.trading.R.layout.item_llreceipt_disbursement_statement, root, attachToRoot, bindingComponent);
    }

    public static ItemLlreceiptDisbursementStatementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLlreceiptDisbursementStatementBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root takes no layout params from a container, then
        // checks it in bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_llreceipt_disbursement_statement, null, false),
                bindingComponent);
    }

    public static ItemLlreceiptDisbursementStatementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLlreceiptDisbursementStatementBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; any other view, such as one from a
        // different layout, causes a RuntimeException.
        if (!"layout/item_llreceipt_disbursement_statement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLlreceiptDisbursementStatementBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.create_time
        flag 2 (0x4L): data.avatar_path
        flag 3 (0x8L): data.plus_or_minus
        flag 4 (0x10L): data.title
        flag 5 (0x20L): data.type
        flag 6 (0x40L): data.status
        flag 7 (0x80L): null
        flag 8 (0x100L): data.plus_or_minus == "plus" false
        flag 9 (0x200L): data.plus_or_minus == "plus" true
        flag 10 (0x400L): data.type.equals("提现支出") false
        flag 11 (0x800L): data.type.equals("提现支出") true
        flag 12 (0x1000L): data.type.equals("提现支出") false
        flag 13 (0x2000L): data.type.equals("提现支出") true
    flag mapping end*/
}
