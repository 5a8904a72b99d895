/*
 * Binds one Material item to a row whose only bound text view shows the material name.
 * setDataitem, or setVariable with id 175, registers a listener on the item, marks bit 0x1 and
 * requests a rebind. onChangeData maps property-change ids 0 and 364 to dirty bits.
 * executeBindings writes the name whenever any of the three bits is set. The static inflate and
 * bind methods check the root view's tag before they construct the binding.
 */
package com.renvovik.outboundorder.databinding;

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

import com.renvovik.httpbundle.bean.outboundorder.Material;
import com.renvovik.trading.R;

public class ItemOutboundMaterialSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null because both views in this layout are found through binding tags, so no id-only
     * views need mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView tvMaterail;
    /**
     * The bound item; it may be null, and the name is then set to null.
     */
    private Material mDataitem;
    /**
     * Dirty bits under synchronized(this): 0x1 is a new item, 0x2 is a change with id 364 and 0x4
     * is a full refresh.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemOutboundMaterialSelectBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // 2 slots: the root layout at 0 and tvMaterail at 1.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, ItemOutboundMaterialSelectBinding.sIncludes, ItemOutboundMaterialSelectBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout)mapBindings[0];
        this.mboundView0.setTag(null);
        this.tvMaterail = (TextView)mapBindings[1];
        this.tvMaterail.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 0x4, which falls inside the 0x7 mask, so the next pass rewrites the name.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        switch (variableId) {
            default: {
                b = false;
                break;
            }
            // 175 is the only accepted variable id; anything else returns false, and a value of
            // another type fails on the cast.
            case 175: {
                this.setDataitem((Material)variable);
                break;
            }
        }
        return b;
    }

    public void setDataitem(@Nullable final Material mDataitem) {
        // Moves the property listener onto the new item so that its changes arrive at
        // onFieldChange as local field 0.
        this.updateRegistration(0, mDataitem);
        this.mDataitem = mDataitem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Nullable
    public Material getDataitem() {
        return this.mDataitem;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        boolean b = false;
        switch (localFieldId) {
            case 0: {
                return this.onChangeDataitem((Material)o, fieldId);
            }
        }
        return b;
    }

    /**
     * Ids 0 and 364 set a bit and return true so a rebind is scheduled; any other id returns
     * false. Since the one mask below covers bits 0x1, 0x2 and 0x4, each of them leads to the same
     * text update.
     */
    private boolean onChangeDataitem(final Material material, final int n) {
        boolean b = true;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return b;
                }
            }
            case 364: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return b;
                }
            }
        }
        return b;
    }

    @Override
    protected void executeBindings() {
        String materialName = null;
        final long mDirtyFlags;
        // Flags are copied and cleared together so that a change made during the pass is kept for
        // the next one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Material mDataitem = this.mDataitem;
        // 0x7 is set after any of the three triggers; with a null item the name stays null and the
        // text is set to null.
        if ((mDirtyFlags & 0x7L) != 0x0L && mDataitem != null) {
            materialName = mDataitem.getMaterialName();
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvMaterail, materialName);
        }
    }

    @NonNull
    public static ItemOutboundMaterialSelectBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOutboundMaterialSelectBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // The layout resource comes from the com.renvovik.trading R class imported above.
        return (ItemOutboundMaterialSelectBinding)DataBindingUtil.inflate(inflater, R.layout.item_outbound_material_select, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static ItemOutboundMaterialSelectBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOutboundMaterialSelectBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflated without a parent, then passed through bind, which checks the tag.
        return bind(layoutInflater.inflate(R.layout.item_outbound_material_select, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemOutboundMaterialSelectBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOutboundMaterialSelectBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root view inflated from this layout carries this tag; any other view fails with a
        // RuntimeException that names the tag it found.
        if (!"layout/item_outbound_material_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOutboundMaterialSelectBinding(dataBindingComponent, view);
    }
}
