/*
 * Binds one Purse.Data entry to a wallet row showing an avatar, a date, a type, a status, a price
 * and a title. setPurse stores the entry and registers it for property callbacks, and
 * onChangePurse maps each property id to its own bit in mDirtyFlags. executeBindings snapshots
 * those bits and clears them under the lock, reads only the changed properties, derives the date
 * text, the price text and the type, status and price colors, and then writes only the views
 * affected. Static inflate and bind create instances, and the constructor invalidates everything
 * so the first pass fills the row.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.httpbundle.bean.Purse;
import com.renvovik.publiclib.R;

public class ItemMyWalletBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to binding slots 7, 8 and 9, so mapBindings can find views that have
        // an id but no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_center, 7);
        sViewsWithIds.put(R.id.ll_right, 8);
        sViewsWithIds.put(R.id.ll_center, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llCenter;
    @NonNull
    public final android.widget.LinearLayout llRight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.renvovik.commonlib.widget.RenvovikImageView sdv;
    @NonNull
    public final TextView tvCenter;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProductTitle;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvType;
    // variables
    private Purse.Data mPurse;

    private long mDirtyFlags = -1L;

    public ItemMyWalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Ten slots in total: 0 to 6 are found by binding tag and 7 to 9 by id through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // The three views found by id keep their tags, and executeBindings never writes to them.
        this.llCenter = (android.widget.LinearLayout) bindings[9];
        this.llRight = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdv = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[2];
        this.sdv.setTag(null);
        this.tvCenter = (TextView) bindings[7];
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvPrice = (TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.tvProductTitle = (TextView) bindings[6];
        this.tvProductTitle.setTag(null);
        this.tvStatus = (TextView) bindings[4];
        this.tvStatus.setTag(null);
        this.tvType = (TextView) bindings[3];
        this.tvType.setTag(null);
        // Marks the root view with this binding after every bound view's tag has been cleared.
        setRootTag(root);
        // Replaces the initial all-ones value with 0x100, which every mask tested in
        // executeBindings contains, so the first pass binds every row view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask and already covers
                // any pending field bits.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers hold, so a concurrent change to the flags is
            // seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Only variable id 488 is accepted. Other ids return false so the caller knows they
            // are not handled here.
            switch (variableId) {
                default:
                    return false;
                case 488:
                    setPurse((Purse.Data) variable);
                    return true;
            }
    }

    public void setPurse(@Nullable Purse.Data Purse) {
        // Registers the entry under local field 0 so its property changes reach onFieldChange. Bit
        // 0x1 is in every mask, so a new entry rebinds every view.
        updateRegistration(0, Purse);
        this.mPurse = Purse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 488, the id that setVariable routes to setPurse.
        notifyPropertyChanged(488);
        super.requestRebind();
    }
    public Purse.Data getPurse() {
        return mPurse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // One observable slot exists because the constructor passes one field to the superclass.
        // Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePurse((Purse.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurse(Purse.Data Purse, int fieldId) {
        // Example: fieldId 595 sets 0x10 for status, and only masks 0x111 and 0x1ff contain it.
        // The status text and both the type and status colors are recomputed, but the type text is
        // not. Unknown ids return false and leave the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 40: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 155: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 459: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 595: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 614: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 627: {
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
            // Snapshot and clear in one locked step, so a change made during this pass sets fresh
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatarPath = null;
        java.lang.String dataType = null;
        int dataTypeColor = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataPlus_or_minus = null;
        int dataStatusColor = 0;
        int dataPriceColor = 0;
        java.lang.String dataStatus = null;
        java.lang.String dataPriceText = null;
        java.lang.String dataCreateTimeText = null;
        java.lang.String dataAmountToString = null;
        com.renvovik.httpbundle.bean.Purse.Data data = mPurse;
        java.lang.Double dataAmount = null;

        // 0x1ff spans every property bit plus 0x1 and 0x100. Each inner mask is 0x101 plus one
        // property bit: 0x109 for type, 0x111 for status, 0x105 for avatar_path, 0x181 for title
        // and 0x103 for create_time.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x109L) != 0) {
                if (data != null) {
                    // read data.type
                    dataType = data.getType();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (data != null) {
                    // read data.status
                    dataStatus = data.getStatus();
                }
                // read CommonUtils.stringEqual(data.status, @string/in_process)
                boolean dataStatusInProcessForType = CommonUtils.stringEqual(dataStatus, tvType.getResources().getString(R.string.in_process));
                // The same in_process string is compared twice, once through each view's
                // resources. The type color therefore depends on the status value, not on the
                // type.
                boolean dataStatusInProcessForStatus = CommonUtils.stringEqual(dataStatus, tvStatus.getResources().getString(R.string.in_process));
                if((dirtyFlags & 0x111L) != 0) {
                    // These branch bits change only the local copy and leave mDirtyFlags
                    // untouched.
                    if(dataStatusInProcessForType) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x111L) != 0) {
                    if(dataStatusInProcessForStatus) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // in-process entries are shown in orange, others in black
                dataTypeColor = ((dataStatusInProcessForType) ? (getColorFromResource(tvType, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(tvType, com.renvovik.gallery.R.color.text_black)));
                // Orange comes from the finance module's resources and black from the gallery
                // module's.
                dataStatusColor = ((dataStatusInProcessForStatus) ? (getColorFromResource(tvStatus, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(tvStatus, com.renvovik.gallery.R.color.text_black)));
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (data != null) {
                    // read data.avatar_path
                    dataAvatarPath = data.getAvatar_path();
                }
            }
            // The price text is the prefix from plusOrMinusFormat followed by the trimmed amount.
            // Double.toString gives "12.5" for 12.5 and "1.0E7" for ten million, and that text is
            // what renvovikMoneyTrim receives.
            if ((dirtyFlags & 0x161L) != 0) {
                // 0x161 is amount (0x40) or plus_or_minus (0x20) together with 0x101, since both
                // feed the price text. The text is rebuilt even when only the sign changed.
                if (data != null) {
                    // read data.amount
                    dataAmount = data.getAmount();
                    // read data.plus_or_minus
                    dataPlus_or_minus = data.getPlus_or_minus();
                }

                // A null amount leaves the text null, and renvovikMoneyTrim then receives null.
                if (dataAmount != null) {
                    // read data.amount.toString()
                    dataAmountToString = dataAmount.toString();
                }

                // read Purse.Data.plusOrMinusFormat(data.plus_or_minus) + CommonUtils.renvovikMoneyTrim(data.amount.toString())
                dataPriceText = Purse.Data.plusOrMinusFormat(dataPlus_or_minus) + CommonUtils.renvovikMoneyTrim(dataAmountToString);
                // The narrower 0x121 ignores amount, so an amount change (0x40) updates the price
                // text but not its color. Example: plus_or_minus "plus" gives orange, and "minus"
                // gives black.
                if ((dirtyFlags & 0x121L) != 0) {
                    // read CommonUtils.stringEqual(data.plus_or_minus, "plus")
                    boolean dataPlusOrMinusEqualsPlus = CommonUtils.stringEqual(dataPlus_or_minus, "plus");
                    if((dirtyFlags & 0x121L) != 0) {
                        if(dataPlusOrMinusEqualsPlus) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    dataPriceColor = ((dataPlusOrMinusEqualsPlus) ? (getColorFromResource(tvPrice, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(tvPrice, com.renvovik.gallery.R.color.text_black)));
                }
            }
            // Title is read only under 0x181, meaning the entry, title or invalidate bit.
            if ((dirtyFlags & 0x181L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            // A null entry or null create_time becomes zero through safeUnbox before the
            // conversion to text. The formatter therefore receives a zero value rather than null
            // and formats it as "yyyy-MM-dd".
            if ((dirtyFlags & 0x103L) != 0) {
                // read DateUtil.formatDateByLongTimeForPhp(data.create_time, "yyyy-MM-dd")
                dataCreateTimeText = DateUtil.formatDateByLongTimeForPhp(String.valueOf(DynamicUtil.safeUnbox(data != null ? data.getCreate_time() : null)), "yyyy-MM-dd");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x105L) != 0) {
            // no_pic is the first drawable argument, and null fills the second slot that the
            // business-circle row fills with user_none.
            ImageViewBinding.loadImage(this.sdv,  dataAvatarPath,  getDrawableFromResource(this.sdv, com.renvovik.trading.R.drawable.no_pic), null,  true,  0f,  null);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataCreateTimeText);
        }
        if ((dirtyFlags & 0x161L) != 0) {
            // The price text is written under 0x161, but its color is written separately under the
            // narrower mask just below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPriceText);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.tvPrice.setTextColor(dataPriceColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, dataTitle);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The status text and both colors are written together under 0x111, while tvType's
            // text waits for 0x109. A status change therefore recolors tvType without changing its
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataStatus);
            this.tvStatus.setTextColor(dataStatusColor);
            this.tvType.setTextColor(dataTypeColor);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataType);
        }
    }

    @NonNull
    public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates against root so the row gets the parent's layout params, attaching only if
        // attachToRoot is true.
        return (ItemMyWalletBinding)android.databinding.DataBindingUtil
            .<ItemMyWalletBinding>inflate(inflater, com.renvovik.market.R.layout.item_my_wallet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then checks the tag
        // through bind.
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_my_wallet, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyWalletBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the item_my_wallet layout tag is rejected with a RuntimeException before
        // any cast into this binding's views.
        if (!"layout/item_my_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyWalletBinding(bindingComponent, view);
    }
   /* flag bit map
    0x1: data.all
    0x2: data.create_time
    0x4: data.avatar_path
    0x8: data.type
    0x10: data.status
    0x20: data.plus_or_minus
    0x40: data.amount
    0x80: data.title
    0x100: null
    flag mapping end*/
}
