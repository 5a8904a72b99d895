/*
 * Binds a shop record to a row that shows a title text and a clear icon. setData or setVariable
 * stores the record, observes it through slot 0 and marks it dirty, and requestRebind later runs
 * executeBindings. Field-change callbacks from the observed record set separate dirty bits for the
 * title and the icon visibility, so only the views whose inputs changed are rewritten. Every write
 * to mDirtyFlags happens under the instance lock, and executeBindings snapshots and clears the
 * flags before it touches any view.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.trading.R;

public class ItemSelectShopTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView tvMyShopTitle;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RenvovikImageView ivClearIcon;
    private Shop.Data mData;

    /**
     * Dirty bits: 0x1 means the record was replaced or changed as a whole, 0x2 the title, 0x4 the
     * clear-icon visibility, and 0x8 a full invalidation. The starting value of -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectShopTitleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The last argument reserves one observer slot, which setData fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Collects the three tagged views, which the casts below take as root, title and icon.
        // Their tags are then cleared because they were only needed to find the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClearIcon = (RenvovikImageView) bindings[2];
        this.ivClearIcon.setTag(null);
        this.tvMyShopTitle = (TextView) bindings[1];
        this.tvMyShopTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view even before any record is set: the title
        // becomes null and the icon becomes invisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stores only 0x8, which lies inside both masks 0xb and 0xd in executeBindings, so the
            // title and the icon are both rebound.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 171 is the variable id for the shop record. Any other id returns false, which tells
            // the caller the variable does not belong to this binding.
            case 171:
                setData((Shop.Data) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(@Nullable final Shop.Data Data) {

        // Moves observer slot 0 to the new record and drops the listener on the old one, so later
        // field changes of this record arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Nullable
    public Shop.Data getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((Shop.Data) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(final Shop.Data Data, final int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole record reported a change. It sets the same bit as
            // replacing the record, and that bit reaches both views.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // clearIconVisible
            case 118: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // title
            case 614: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives while
            // the views are being written sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle1 = null;
        int dataClearIconVisibleVisibleInvisible = 0;
        final Shop.Data Data = mData;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1 | 0x2 | 0x8, so the title is re-read when the record was replaced, its
            // title changed, or everything was invalidated. A null record leaves the title null.
            if ((dirtyFlags & 0xbL) != 0 && Data != null) {
                // read data.title
                dataTitle1 = Data.getTitle();
            }
            // 0xd is 0x1 | 0x4 | 0x8 and selects the icon path. A null record counts as not
            // visible.
            if ((dirtyFlags & 0xdL) != 0) {
                // read data.clearIconVisible
                final boolean dataClearIconVisible = Data != null && Data.isClearIconVisible();
                if ((dirtyFlags & 0xdL) != 0) {
                    if (dataClearIconVisible) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // INVISIBLE keeps the icon's layout space while it is hidden.
                dataClearIconVisibleVisibleInvisible = (dataClearIconVisible) ? (View.VISIBLE) : (View.INVISIBLE);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivClearIcon.setVisibility(dataClearIconVisibleVisibleInvisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: a change to the icon visibility alone sets 0x4, and 0x4 & 0xb = 0, so the
            // text is left untouched.
            TextViewBindingAdapter.setText(this.tvMyShopTitle, dataTitle1);
        }
    }

    @NonNull
    public static ItemSelectShopTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectShopTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemSelectShopTitleBinding) DataBindingUtil.<ItemSelectShopTitleBinding>inflate(inflater, R.layout.item_select_shop_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectShopTitleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectShopTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root view must carry the tag
        // that bind checks.
        return bind(inflater.inflate(R.layout.item_select_shop_title, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSelectShopTitleBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectShopTitleBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here, and the message carries the tag it
        // actually has.
        if (!"layout/item_select_shop_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectShopTitleBinding(bindingComponent, view);
    }
}
