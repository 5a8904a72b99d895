/*
 * Binds one capacity commodity list item to a CapacityCommodityManage.DataEntity. The constructor
 * locates the views and starts a full rebind. setData swaps the observed entity. onChangeData
 * turns each property change into its own bit of mDirtyFlags. executeBindings reads and clears
 * those bits, computes only the values whose bit masks are hit, and writes them to the views. The
 * entity's edit state chooses between a read-only row (llNotEdit) and an edit row (rlEdit). In the
 * edit row, the name and stock fields fall back to the stored values whenever no edited value
 * exists.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.commonlib.view.RecycleEditText;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.CapacityCommodityManage;
import com.renvovik.market.R;

public class ItemCapacityManageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 17 to 26 of the bindings
     * array. Views with expressions occupy slots 0 to 16 and are found by their binding tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatCheckBox cbSelect;
    public final RenvovikImageView ivMessageItemImage;
    public final RenvovikImageView ivMessageItemImageEt;
    public final ImageView ivShowBottom;
    public final LinearLayout llBottom;
    public final LinearLayout llCapacityStore;
    public final LinearLayout llNotEdit;
    public final LinearLayout llRetStore;
    public final PriceEditText petCapacityPrice;
    public final RecycleEditText retCapacityName;
    public final RecycleEditText retStore;
    public final RelativeLayout rlEdit;
    public final TextView tvCapacityListDelete;
    public final TextView tvCapacityListEditor;
    public final TextView tvCapacityListShelves;
    public final TextView tvCapacityName;
    public final TextView tvCapacityNameEt;
    public final TextView tvCapacityPrice;
    public final TextView tvCapacityPriceUnit;
    public final TextView tvCapacityPriceUnitEt;
    public final TextView tvCapacityPriceunit;
    public final TextView tvCapacitySale;
    public final TextView tvCapacityStore;
    public final TextView tvCapacityUnit;
    public final TextView tvSaleNum;
    public final TextView tvStoreNum;
    private CapacityCommodityManage.DataEntity mData;
    /**
     * Bit layout: 1 means the entity was replaced, 2 to 1024 each track one observed property, and
     * 2048 means rebind everything. Bits from 4096 upward are set only on the local copy inside
     * executeBindings, to record which branch of a condition was taken. Every read or write of
     * this field holds the binding's monitor.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the constructor reads. For example,
        // tv_capacity_price_unit goes to slot 17, which is read as bindings[17] into
        // tvCapacityPriceUnit.
        sViewsWithIds.put(R.id.tv_capacity_price_unit, 17);
        sViewsWithIds.put(R.id.tv_capacity_store, 18);
        sViewsWithIds.put(R.id.tv_capacity_sale, 19);
        sViewsWithIds.put(com.renvovik.trading.R.id.iv_show_bottom, 20);
        sViewsWithIds.put(com.renvovik.finance.R.id.ll_bottom, 21);
        sViewsWithIds.put(R.id.tv_capacity_list_editor, 22);
        sViewsWithIds.put(R.id.tv_capacity_list_shelves, 23);
        sViewsWithIds.put(R.id.tv_capacity_list_delete, 24);
        sViewsWithIds.put(R.id.tv_capacity_name_et, 25);
        sViewsWithIds.put(R.id.tv_capacity_price_unit_et, 26);
    }

    public ItemCapacityManageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; only local field 0, the entity passed to
        // setData, is used.
        super(bindingComponent, root, 1);
        // 27 is the total number of mapped views, slots 0 to 26: tagged views plus the id-only
        // views from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.cbSelect = (AppCompatCheckBox) bindings[10];
        // Views that receive bound values have the tag used to locate them cleared. Id-only views
        // such as ivShowBottom and llBottom keep their tags.
        this.cbSelect.setTag(null);
        this.ivMessageItemImage = (RenvovikImageView) bindings[2];
        this.ivMessageItemImage.setTag(null);
        this.ivMessageItemImageEt = (RenvovikImageView) bindings[11];
        this.ivMessageItemImageEt.setTag(null);
        this.ivShowBottom = (ImageView) bindings[20];
        this.llBottom = (LinearLayout) bindings[21];
        this.llCapacityStore = (LinearLayout) bindings[6];
        this.llCapacityStore.setTag(null);
        this.llNotEdit = (LinearLayout) bindings[1];
        this.llNotEdit.setTag(null);
        this.llRetStore = (LinearLayout) bindings[15];
        this.llRetStore.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.petCapacityPrice = (PriceEditText) bindings[13];
        this.petCapacityPrice.setTag(null);
        this.retCapacityName = (RecycleEditText) bindings[12];
        this.retCapacityName.setTag(null);
        this.retStore = (RecycleEditText) bindings[16];
        this.retStore.setTag(null);
        this.rlEdit = (RelativeLayout) bindings[9];
        this.rlEdit.setTag(null);
        this.tvCapacityListDelete = (TextView) bindings[24];
        this.tvCapacityListEditor = (TextView) bindings[22];
        this.tvCapacityListShelves = (TextView) bindings[23];
        this.tvCapacityName = (TextView) bindings[3];
        this.tvCapacityName.setTag(null);
        this.tvCapacityNameEt = (TextView) bindings[25];
        this.tvCapacityPrice = (TextView) bindings[4];
        this.tvCapacityPrice.setTag(null);
        this.tvCapacityPriceUnit = (TextView) bindings[17];
        this.tvCapacityPriceUnitEt = (TextView) bindings[26];
        this.tvCapacityPriceunit = (TextView) bindings[14];
        this.tvCapacityPriceunit.setTag(null);
        this.tvCapacitySale = (TextView) bindings[19];
        this.tvCapacityStore = (TextView) bindings[18];
        this.tvCapacityUnit = (TextView) bindings[5];
        this.tvCapacityUnit.setTag(null);
        this.tvSaleNum = (TextView) bindings[8];
        this.tvSaleNum.setTag(null);
        this.tvStoreNum = (TextView) bindings[7];
        this.tvStoreNum.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it later for that
        // view.
        setRootTag(root);
        // Schedules a first pass that writes every bound view even before setData is called. With
        // a null entity, that pass hides rlEdit and shows llNotEdit.
        invalidateAll();
    }

    public static ItemCapacityManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCapacityManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // DataBindingUtil inflates the layout and builds the binding through the registered mapper
        // rather than through bind, so it does not go through the tag check below.
        return (ItemCapacityManageBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_capacity_manage, root, attachToRoot, component);
    }

    public static ItemCapacityManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCapacityManageBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // The layout is inflated without a parent, so any attaching is left to the caller. The
        // result must still pass bind's tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_capacity_manage, null, false), component);
    }

    public static ItemCapacityManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCapacityManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's variant is accepted; any other tag, including null,
        // ends in a RuntimeException.
        if ("layout/item_capacity_manage_0".equals(view.getTag())) {
            return new ItemCapacityManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 2048 is part of every mask tested in
            // executeBindings.
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether full, replacement or a single property, means a rebind is
            // pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only this variable id is supported; other ids return false so the caller knows the
            // variable was not taken.
            case 171:
                setData((CapacityCommodityManage.DataEntity) variable);
                return true;
            default:
                return false;
        }
    }

    public void setData(CapacityCommodityManage.DataEntity Data) {
        // Moves the change listener from the previous entity to the new one, so property changes
        // on a replaced entity no longer mark this binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(171);
        // Schedules executeBindings; bit 1 makes every section recompute from the new entity.
        super.requestRebind();
    }

    public CapacityCommodityManage.DataEntity getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((CapacityCommodityManage.DataEntity) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each known property id sets its own bit, and returning true makes the framework schedule a
     * rebind. Id 0 sets bit 1, the same as a replacement, and unknown ids return false without a
     * rebind. Example: id 613 sets bit 4, and the only mask in executeBindings that contains 4 is
     * 2053, so only the two thumbnails reload.
     */
    private boolean onChangeData(CapacityCommodityManage.DataEntity DataMData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 6:
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                return true;
            case 198:
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                return true;
            case 199:
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                }
                return true;
            case 301:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 383:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 464:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            case 487:
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            case 600:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            case 613:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 636:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataStoreNum = null;
        String dataEditName = null;
        String priceUnitText = null;
        boolean dataIsChecked = false;
        int retStoreVisibility = 0;
        boolean editNameNull = false;
        String dataName = null;
        String dataPurchaseNum = null;
        String unitText = null;
        CapacityCommodityManage.DataEntity mData = this.mData;
        boolean editXianHuo = false;
        String dataEditStock = null;
        boolean useStoreNum = false;
        String dataPrice_String;
        int notEditVisibility;
        String dataEditPrice_String;
        String dataThumbnail_Pic;
        int editVisibility;
        int capacityStoreVisibility;
        // 4095 covers bits 1 to 2048; when none is set, every value keeps its default and no view
        // is written below.
        if ((4095 & dirtyFlags) != 0) {
            // 2053 is 2048, 4 and 1; a null entity leaves the thumbnail null.
            if ((2053 & dirtyFlags) != 0 && mData != null) {
                dataThumbnail_Pic = mData.getThumbnail_pic();
            } else {
                dataThumbnail_Pic = null;
            }
            if ((2051 & dirtyFlags) != 0) {
                // A null entity counts as not editing.
                boolean isIsEdit = mData != null ? mData.isIs_edit() : false;
                if ((2051 & dirtyFlags) != 0) {
                    dirtyFlags = isIsEdit ? dirtyFlags | 131072 | 524288 : dirtyFlags | 65536 | 262144;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of rlEdit and llNotEdit is
                // shown.
                editVisibility = isIsEdit ? 0 : 8;
                notEditVisibility = isIsEdit ? 8 : 0;
            } else {
                // These defaults are never applied, because the block at the llNotEdit update runs
                // only when this mask is hit.
                editVisibility = 0;
                notEditVisibility = 0;
            }
            if ((2081 & dirtyFlags) != 0) {
                String dataUnit = mData != null ? mData.getUnit() : null;
                // Both unit texts prefix the unit with the slash string resource. Java string
                // concatenation turns a null unit into the text "null".
                priceUnitText = this.tvCapacityPriceunit.getResources().getString(R.string.slash) + dataUnit;
                unitText = this.tvCapacityUnit.getResources().getString(R.string.slash) + dataUnit;
            }
            if ((2113 & dirtyFlags) != 0 && mData != null) {
                dataStoreNum = mData.getStore_num();
            }
            if ((2569 & dirtyFlags) != 0) {
                if (mData != null) {
                    dataEditName = mData.getEdit_name();
                }
                // Decides whether retCapacityName shows the edited name or falls back to the plain
                // name.
                editNameNull = dataEditName == null;
                if ((2569 & dirtyFlags) != 0) {
                    // Bit 33554432 marks the fallback case, so the name is read below even when
                    // bit 8, and with it the 2057 section, was not set.
                    dirtyFlags = editNameNull ? dirtyFlags | 33554432 : dirtyFlags | 16777216;
                }
            }
            if ((2305 & dirtyFlags) != 0 && mData != null) {
                dataIsChecked = mData.is_checked();
            }
            if ((2057 & dirtyFlags) != 0 && mData != null) {
                dataName = mData.getName();
            }
            if ((2177 & dirtyFlags) != 0 && mData != null) {
                dataPurchaseNum = mData.getPurchase_num();
            }
            if ((3137 & dirtyFlags) != 0) {
                // 3137 is 2048, 1024, 64 and 1: the stock shown in retStore can change with any of
                // these.
                editXianHuo = CapacityCommodityManage.isEditXianHuo(mData);
                if ((2049 & dirtyFlags) != 0) {
                    dirtyFlags = editXianHuo ? dirtyFlags | 32768 : dirtyFlags | 16384;
                }
                if ((3137 & dirtyFlags) != 0) {
                    // Bit 8388608 is set only for an editable entity, and only then is the edited
                    // stock read below.
                    dirtyFlags = editXianHuo ? dirtyFlags | 8388608 : dirtyFlags | 4194304;
                }
                if ((2049 & dirtyFlags) != 0) {
                    // retStore's container is shown only for an editable entity, and its
                    // visibility is recomputed only on a full or replacement pass.
                    retStoreVisibility = editXianHuo ? 0 : 8;
                }
            }
            if ((2049 & dirtyFlags) != 0) {
                // The edit price and store visibility come from static helpers on the whole entity
                // and have no property bit of their own, so they refresh only on a full or
                // replacement pass.
                dataEditPrice_String = CapacityCommodityManage.getEditPrice(mData);
                boolean notEditXianHuo = CapacityCommodityManage.isNotEditXianHuo(mData);
                if ((2049 & dirtyFlags) != 0) {
                    dirtyFlags = notEditXianHuo ? dirtyFlags | 8192 : dirtyFlags | 4096;
                }
                // The same value later drives both llCapacityStore and tvStoreNum.
                capacityStoreVisibility = notEditXianHuo ? 0 : 8;
            } else {
                dataEditPrice_String = null;
                capacityStoreVisibility = 0;
            }
            if ((2065 & dirtyFlags) != 0) {
                // A null entity passes a null price to getPrice.
                dataPrice_String = CapacityCommodityManage.getPrice(mData != null ? mData.getPrice() : null);
            } else {
                dataPrice_String = null;
            }
        } else {
            dataThumbnail_Pic = null;
            editVisibility = 0;
            notEditVisibility = 0;
            dataEditPrice_String = null;
            capacityStoreVisibility = 0;
            dataPrice_String = null;
        }
        if ((33554432 & dirtyFlags) != 0 && mData != null) {
            // Covers the case where only bit 512 (edited name) changed. That case skipped the 2057
            // section, but it still needs the name to fall back on.
            dataName = mData.getName();
        }
        boolean editStockNull = false;
        if ((8388608 & dirtyFlags) != 0) {
            if (mData != null) {
                dataEditStock = mData.getEdit_stock();
            }
            // editStockNull stays false for a non-editable entity, so useStoreNum below is false.
            editStockNull = dataEditStock == null;
        }
        if ((3137 & dirtyFlags) != 0) {
            // Example: editable, edited stock null, store_num "20" gives useStoreNum true, bit
            // 2097152 is set, and retStore shows "20". With edited stock "15", useStoreNum is
            // false, bit 1048576 is set, and it shows "15".
            useStoreNum = editXianHuo && editStockNull;
            if ((3137 & dirtyFlags) != 0) {
                dirtyFlags = useStoreNum ? dirtyFlags | 2097152 : dirtyFlags | 1048576;
            }
        }
        // the name is shown while no edited name is set
        String retCapacityNameText = (2569 & dirtyFlags) != 0 ? (editNameNull ? dataName : dataEditName) : null;
        if ((2097152 & dirtyFlags) != 0 && mData != null) {
            dataStoreNum = mData.getStore_num();
        }
        if ((1048576 & dirtyFlags) != 0 && mData != null) {
            dataEditStock = mData.getEdit_stock();
        }
        // the stored number is shown while an editable item has no edited stock
        String retStoreText = (3137 & dirtyFlags) != 0 ? (useStoreNum ? dataStoreNum : dataEditStock) : null;
        if ((2305 & dirtyFlags) != 0) {
            // A null entity unchecks the box; 2305 is 2048, 256 and 1.
            CompoundButtonBindingAdapter.setChecked(this.cbSelect, dataIsChecked);
        }
        if ((2053 & dirtyFlags) != 0) {
            // The same thumbnail goes to the read-only row's image and the edit row's image, so
            // whichever row is visible shows it.
            ImageViewBinding.loadImage(this.ivMessageItemImage, dataThumbnail_Pic, (Drawable) null, (Drawable) null, false, 0.0F, (String) null);
            ImageViewBinding.loadImage(this.ivMessageItemImageEt, dataThumbnail_Pic, (Drawable) null, (Drawable) null, false, 0.0F, (String) null);
        }
        if ((2049 & dirtyFlags) != 0) {
            this.llCapacityStore.setVisibility(capacityStoreVisibility);
            this.llRetStore.setVisibility(retStoreVisibility);
            // The edited price text is written on every full or replacement pass, whichever row is
            // visible.
            TextViewBindingAdapter.setText(this.petCapacityPrice, dataEditPrice_String);
            this.tvStoreNum.setVisibility(capacityStoreVisibility);
        }
        if ((2051 & dirtyFlags) != 0) {
            // Written together so the two rows switch in the same pass.
            this.llNotEdit.setVisibility(notEditVisibility);
            this.rlEdit.setVisibility(editVisibility);
        }
        if ((2569 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.retCapacityName, retCapacityNameText);
        }
        if ((3137 & dirtyFlags) != 0) {
            // Bit 64 (store_num) is in 3137, so a store number change also rewrites retStore, not
            // only tvStoreNum.
            TextViewBindingAdapter.setText(this.retStore, retStoreText);
        }
        if ((2057 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCapacityName, dataName);
        }
        if ((2065 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCapacityPrice, dataPrice_String);
        }
        if ((2081 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCapacityPriceunit, priceUnitText);
            TextViewBindingAdapter.setText(this.tvCapacityUnit, unitText);
        }
        if ((2177 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvSaleNum, dataPurchaseNum);
        }
        if ((2113 & dirtyFlags) != 0) {
            // Only the text follows bit 64; tvStoreNum's visibility changes only on full or
            // replacement passes.
            TextViewBindingAdapter.setText(this.tvStoreNum, dataStoreNum);
        }
    }
}
