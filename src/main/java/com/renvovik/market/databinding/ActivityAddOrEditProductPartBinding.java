/*
 * Keeps a form screen and an AddOrEditProductPartVM in step. executeBindings copies six text
 * values from the VM's product and five ObservableField strings into views, wires nine click
 * listeners to VM methods, and attaches watchers that write edited text back into vm.product. The
 * shared state is the mDirtyFlags bit set: setVm, invalidateAll and the onChange helpers (reached
 * through onFieldChange) raise bits, and executeBindings snapshots and clears them. Each view
 * update runs only when the snapshot meets that view's mask, so a change to one observed value
 * refreshes only the views that read it. Instances come from bind or inflate, and the VM is
 * supplied through setVm or setVariable.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.httpbundle.bean.market.PartProductDetail;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.sku.AddOrEditProductPartVM;

/**
 * Observed objects occupy nine registration slots: 0 is the VM, 1 its product, 2 and 6 the two
 * category cache fields, 3 is handled as the included title binding, and 4, 5, 7 and 8 are the
 * attribute, graphic, spec and price-stock status fields. Bit 32768 means "refresh everything" and
 * is part of every mask in executeBindings.
 */
public class ActivityAddOrEditProductPartBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: include_title, placed under root index 0 and stored at
     * index 21 of the 31-entry view array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array indexes 22 to 30, for views that mapBindings finds by id and that
     * executeBindings never updates.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnDepot;
    @NonNull
    public final Button btnPublish;
    @NonNull
    public final EditText etBn;
    @NonNull
    public final EditText etDeliveryCycle;
    @NonNull
    public final PriceEditText etFare;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etTitle;
    /**
     * Child binding for include_title; it keeps its own flags and is refreshed by
     * executeBindingsOn at the end of each pass.
     */
    @NonNull
    public final IncludeTitleBinding iTitle;
    /**
     * Found by id only; no binding expression in this class touches it.
     */
    @NonNull
    public final ImageSelectView isv;
    @NonNull
    public final ImageView ivCategoryNext;
    @NonNull
    public final LinearLayout llBtn;
    /**
     * The VM last passed to setVm. executeBindings and the inverse listeners read it, and it may
     * be null.
     */
    @Nullable
    private AddOrEditProductPartVM mVm;
    /**
     * Each listener field below is created on first need in executeBindings and reused afterwards,
     * with its setVm re-pointing it at the current VM.
     */
    @Nullable
    private OnClickListenerImpl1 mVmOnAttributeClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mVmOnCacheFirstClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mVmOnCacheSecondClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mVmOnCategoryClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl8 mVmOnDepotClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmOnGraphicClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mVmOnPriceStoreClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mVmOnPublicClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mVmOnSpecClickAndroidViewViewOnClickListener;
    /**
     * Root and container views found by index. The containers at indexes 4, 10, 12, 14 and 18
     * receive click listeners in executeBindings, while mboundView0 and mboundView3 only have
     * their tags cleared.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView10;
    private final LinearLayout mboundView12;
    private final LinearLayout mboundView14;
    private final LinearLayout mboundView18;
    private final LinearLayout mboundView3;
    private final RelativeLayout mboundView4;
    /**
     * Shows the product's second-level category and also carries a text watcher that copies its
     * text back into the product.
     */
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvCategoryCacheFirst;
    @NonNull
    public final TextView tvCategoryCacheSecond;
    @NonNull
    public final TextView tvGraphic;
    @NonNull
    public final TextView tvHintDeliveryCycle;
    @NonNull
    public final TextView tvHintFare;
    @NonNull
    public final TextView tvHintRemark;
    @NonNull
    public final TextView tvHintTitle;
    @NonNull
    public final TextView tvPriceAndStore;
    @NonNull
    public final TextView tvProperty;
    @NonNull
    public final TextView tvRmb;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final TextView tvTitleCount;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 32768,
     * so the first executeBindings fills every view. Every read and write of it is guarded by
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    // Two-way bindings: write edited text back into the product
    private InverseBindingListener etBnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when etBn's text changes: it reads the current text and stores it with setBn.
            // If the VM or its product is null, the value is not stored anywhere, and the EditText
            // keeps the text.
            String text = TextViewBindingAdapter.getTextString(ActivityAddOrEditProductPartBinding.this.etBn);
            AddOrEditProductPartVM vm = ActivityAddOrEditProductPartBinding.this.mVm;
            if (vm != null) {
                PartProductDetail product = vm.product;
                if (product != null) {
                    product.setBn(text);
                }
            }
        }
    };
    private InverseBindingListener etDeliveryCycleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow for etDeliveryCycle, stored through setDelivery_cycle.
            String text = TextViewBindingAdapter.getTextString(ActivityAddOrEditProductPartBinding.this.etDeliveryCycle);
            AddOrEditProductPartVM vm = ActivityAddOrEditProductPartBinding.this.mVm;
            if (vm != null) {
                PartProductDetail product = vm.product;
                if (product != null) {
                    product.setDelivery_cycle(text);
                }
            }
        }
    };
    private InverseBindingListener etFareandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow for the price field etFare. The text is passed to setCost_freight as a
            // String, with no parsing here.
            String text = TextViewBindingAdapter.getTextString(ActivityAddOrEditProductPartBinding.this.etFare);
            AddOrEditProductPartVM vm = ActivityAddOrEditProductPartBinding.this.mVm;
            if (vm != null) {
                PartProductDetail product = vm.product;
                if (product != null) {
                    product.setCost_freight(text);
                }
            }
        }
    };
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores etRemark's text through setDetail_desc, under the same null checks.
            String text = TextViewBindingAdapter.getTextString(ActivityAddOrEditProductPartBinding.this.etRemark);
            AddOrEditProductPartVM vm = ActivityAddOrEditProductPartBinding.this.mVm;
            if (vm != null) {
                PartProductDetail product = vm.product;
                if (product != null) {
                    product.setDetail_desc(text);
                }
            }
        }
    };
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores etTitle's text through setCommodity_name, under the same null checks.
            String text = TextViewBindingAdapter.getTextString(ActivityAddOrEditProductPartBinding.this.etTitle);
            AddOrEditProductPartVM vm = ActivityAddOrEditProductPartBinding.this.mVm;
            if (vm != null) {
                PartProductDetail product = vm.product;
                if (product != null) {
                    product.setCommodity_name(text);
                }
            }
        }
    };
    private InverseBindingListener tvCategoryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // tvCategory is a plain TextView, so this watcher sees text set on it, such as the
            // category written by executeBindings, and copies it to setCategory_second.
            String text = TextViewBindingAdapter.getTextString(ActivityAddOrEditProductPartBinding.this.tvCategory);
            AddOrEditProductPartVM vm = ActivityAddOrEditProductPartBinding.this.mVm;
            if (vm != null) {
                PartProductDetail product = vm.product;
                if (product != null) {
                    product.setCategory_second(text);
                }
            }
        }
    };

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{21}, new int[]{R.layout.include_title});
        // Indexes here start at 22, after the tagged views at 0 to 20 and the include at 21, so
        // the two lookup schemes never share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_btn, 22);
        sViewsWithIds.put(R.id.iv_category_next, 23);
        sViewsWithIds.put(R.id.isv, 24);
        sViewsWithIds.put(R.id.tv_hint_title, 25);
        sViewsWithIds.put(R.id.tv_title_count, 26);
        sViewsWithIds.put(R.id.tv_hint_delivery_cycle, 27);
        sViewsWithIds.put(R.id.tv_hint_fare, 28);
        sViewsWithIds.put(R.id.tv_rmb, 29);
        sViewsWithIds.put(R.id.tv_hint_remark, 30);
    }

    /**
     * Builds the binding around an already inflated root. The 9 tells the base class how many
     * observable slots onFieldChange can receive (0 to 8).
     */
    public ActivityAddOrEditProductPartBinding(DataBindingComponent component, View view) {
        super(component, view, 9);
        // Fills an array of 31 views by walking the hierarchy: binding tags give indexes 0 to 20,
        // sIncludes gives 21 and sViewsWithIds gives 22 to 30. The casts below assume the layout's
        // view types match these indexes.
        Object[] bindings = mapBindings(component, view, 31, sIncludes, sViewsWithIds);
        this.btnDepot = (Button) bindings[1];
        // setTag(null) removes the binding tag that mapBindings used to locate the view. Views
        // found by id (indexes 22 to 30) keep their tags.
        this.btnDepot.setTag(null);
        this.btnPublish = (Button) bindings[2];
        this.btnPublish.setTag(null);
        this.etBn = (EditText) bindings[9];
        this.etBn.setTag(null);
        this.etDeliveryCycle = (EditText) bindings[16];
        this.etDeliveryCycle.setTag(null);
        this.etFare = (PriceEditText) bindings[17];
        this.etFare.setTag(null);
        this.etRemark = (EditText) bindings[20];
        this.etRemark.setTag(null);
        this.etTitle = (EditText) bindings[8];
        this.etTitle.setTag(null);
        this.iTitle = (IncludeTitleBinding) bindings[21];
        // Registers the included title as a child binding, so its pending work is checked and run
        // along with this one's.
        this.setContainedBinding(this.iTitle);
        this.isv = (ImageSelectView) bindings[24];
        this.ivCategoryNext = (ImageView) bindings[23];
        this.llBtn = (LinearLayout) bindings[22];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCategory = (TextView) bindings[5];
        this.tvCategory.setTag(null);
        this.tvCategoryCacheFirst = (TextView) bindings[7];
        this.tvCategoryCacheFirst.setTag(null);
        this.tvCategoryCacheSecond = (TextView) bindings[6];
        this.tvCategoryCacheSecond.setTag(null);
        this.tvGraphic = (TextView) bindings[19];
        this.tvGraphic.setTag(null);
        this.tvHintDeliveryCycle = (TextView) bindings[27];
        this.tvHintFare = (TextView) bindings[28];
        this.tvHintRemark = (TextView) bindings[30];
        this.tvHintTitle = (TextView) bindings[25];
        this.tvPriceAndStore = (TextView) bindings[15];
        this.tvPriceAndStore.setTag(null);
        this.tvProperty = (TextView) bindings[11];
        this.tvProperty.setTag(null);
        this.tvRmb = (TextView) bindings[29];
        this.tvSpec = (TextView) bindings[13];
        this.tvSpec.setTag(null);
        this.tvTitleCount = (TextView) bindings[26];
        // Tags the root with this binding, so DataBindingUtil can later find the binding from the
        // view.
        this.setRootTag(view);
        // Sets bit 32768, the only bit that attaches the text watchers, and requests the first
        // rebind.
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityAddOrEditProductPartBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app's default DataBindingComponent; otherwise the same as the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityAddOrEditProductPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates the layout with no parent, then goes through bind, which rejects the root
        // unless its tag is the expected layout tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_add_or_edit_product_part, (ViewGroup) null, false), component);
    }
    
    @NonNull
    public static ActivityAddOrEditProductPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Default-component form of the parent-aware overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityAddOrEditProductPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        // Lets DataBindingUtil inflate the layout, attach it under parent and choose the binding
        // class. The cast assumes this layout maps to this class.
        return (ActivityAddOrEditProductPartBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_add_or_edit_product_part, parent, attachToParent, component);
    }
    
    /**
     * Reached through onFieldChange slot 3. Only field id 0 raises bit 8, and any other id returns
     * false, so no rebind is requested. Bit 8 lies outside the 65527 mask in executeBindings, so
     * it changes no view here; the included binding is updated by executeBindingsOn.
     */
    private boolean onChangeITitle(IncludeTitleBinding binding, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        } else {
            changed = false;
        }
        return changed;
    }
    
    /**
     * Slot 0: field id 0 raises bit 1. That bit is in every mask in executeBindings except the
     * watcher-only mask 32768, so a whole-VM notice refreshes all views and rebinds the click
     * listeners.
     */
    private boolean onChangeVm(AddOrEditProductPartVM vm, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else {
            changed = false;
        }
        return changed;
    }
    
    /**
     * Slot 4: field id 0 raises bit 16. The matching mask 32785 = 32768 + 16 + 1 refreshes only
     * tvProperty.
     */
    private boolean onChangeVmAttributeStatus(ObservableField<String> field, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
        } else {
            changed = false;
        }
        return changed;
    }
    
    /**
     * Slot 6: bit 64, with mask 32833, refreshes tvCategoryCacheFirst's text and visibility.
     */
    private boolean onChangeVmCategoryCacheFirst(ObservableField<String> field, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
        } else {
            changed = false;
        }
        return changed;
    }
    
    /**
     * Slot 2: bit 4, with mask 32773, refreshes tvCategoryCacheSecond's text and visibility.
     */
    private boolean onChangeVmCategoryCacheSecond(ObservableField<String> field, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        } else {
            changed = false;
        }
        return changed;
    }
    
    /**
     * Slot 5: bit 32, with mask 32801, refreshes tvGraphic.
     */
    private boolean onChangeVmGraphicStatus(ObservableField<String> field, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
        } else {
            changed = false;
        }
        return changed;
    }
    
    /**
     * Slot 8: bit 256, with mask 33025, refreshes tvPriceAndStore.
     */
    private boolean onChangeVmPriceStockStatus(ObservableField<String> field, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
        } else {
            changed = false;
        }
        return changed;
    }
    
    /**
     * Slot 1: each listed field id raises its own bit, so only the matching view refreshes. For
     * example, id 128 raises 1024, and 33795 = 32768 + 1024 + 2 + 1 is the mask that sets etTitle,
     * so that notice rewrites only the title. Id 0 raises bit 2, which is in all six product
     * masks, so it refreshes all six texts.
     */
    private boolean onChangeVmProduct(PartProductDetail product, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                break;
            // Bit 2048 feeds mask 34819, which sets etBn.
            case 65:
                synchronized (this) {
                    this.mDirtyFlags |= 2048L;
                }
                break;
            // Bit 512 feeds mask 33283, which sets tvCategory.
            case 107:
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                break;
            case 128:
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                }
                break;
            // Bit 8192 feeds mask 40963, which sets etFare.
            case 145:
                synchronized (this) {
                    this.mDirtyFlags |= 8192L;
                }
                break;
            // Bit 4096 feeds mask 36867, which sets etDeliveryCycle.
            case 181:
                synchronized (this) {
                    this.mDirtyFlags |= 4096L;
                }
                break;
            // Bit 16384 feeds mask 49155, which sets etRemark.
            case 188:
                synchronized (this) {
                    this.mDirtyFlags |= 16384L;
                }
                break;
            // Any other field id returns false, so product changes that no view reads cause no
            // rebind.
            default:
                changed = false;
                break;
        }
        return changed;
    }

    /**
     * Slot 7: bit 128, with mask 32897, refreshes tvSpec.
     */
    private boolean onChangeVmSpecStatus(ObservableField<String> field, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
        } else {
            changed = false;
        }
        return changed;
    }
    
    @NonNull
    public static ActivityAddOrEditProductPartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityAddOrEditProductPartBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root with a different tag came from another layout, and binding it would map the wrong
        // views. The check throws a RuntimeException that names the tag it found.
        if (!"layout/activity_add_or_edit_product_part_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityAddOrEditProductPartBinding(component, view);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set; otherwise the answer comes from the included
        // title binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.iTitle.hasPendingBindings();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive during this pass raise new
        // bits and lead to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The locals below stay null or 0 when their branch is skipped. Each setter later runs
        // only under the same mask, so a null reaches a view only when that view is due, for
        // example when the VM is null.
        AddOrEditProductPartVM vm = this.mVm;
        PartProductDetail product = null;
        String commodityName = null;
        String bn = null;
        String deliveryCycle = null;
        String detailDesc = null;
        String costFreight = null;
        String categorySecond = null;
        OnClickListenerImpl onclicklistenerimpl = null;
        OnClickListenerImpl1 onclicklistenerimpl1 = null;
        OnClickListenerImpl2 onclicklistenerimpl2 = null;
        OnClickListenerImpl3 onclicklistenerimpl3 = null;
        OnClickListenerImpl4 onclicklistenerimpl4 = null;
        OnClickListenerImpl5 onclicklistenerimpl5 = null;
        OnClickListenerImpl6 onclicklistenerimpl6 = null;
        OnClickListenerImpl7 onclicklistenerimpl7 = null;
        OnClickListenerImpl8 onclicklistenerimpl8 = null;
        String categoryCacheSecondText = null;
        int categoryCacheSecondVisibility = 0;
        String attributeStatusText = null;
        String graphicStatusText = null;
        String categoryCacheFirstText = null;
        int categoryCacheFirstVisibility = 0;
        String specStatusText = null;
        String priceStockStatusText = null;
        // 65527 covers every bit from 1 to 32768 except 8, the included title's bit, so a
        // title-only change skips all VM reads.
        if ((65527L & dirtyFlags) != 0L) {
            // 65027 = 32768 + 16384 + 8192 + 4096 + 2048 + 1024 + 512 + 2 + 1. The product is
            // re-read on a full refresh, a VM or product change, or any of the six product field
            // bits.
            if ((65027L & dirtyFlags) != 0L) {
                if (vm != null) {
                    product = vm.product;
                }
                // Points slot 1 at the current product, so a product object swapped into the VM is
                // observed afresh, and its change notices reach onChangeVmProduct.
                this.updateRegistration(1, product);
                // Each getter runs only when its own mask is dirty and the product exists;
                // otherwise that text stays null.
                if ((33795L & dirtyFlags) != 0L && product != null) {
                    commodityName = product.getCommodity_name();
                }
                if ((34819L & dirtyFlags) != 0L && product != null) {
                    bn = product.getBn();
                }
                if ((36867L & dirtyFlags) != 0L && product != null) {
                    deliveryCycle = product.getDelivery_cycle();
                }
                if ((49155L & dirtyFlags) != 0L && product != null) {
                    detailDesc = product.getDetail_desc();
                }
                if ((40963L & dirtyFlags) != 0L && product != null) {
                    costFreight = product.getCost_freight();
                }
                if ((33283L & dirtyFlags) != 0L && product != null) {
                    categorySecond = product.getCategory_second();
                }
            }
            // Mask 32769 = 32768 + 1, so listeners are rebuilt only on a full refresh or a VM
            // change. With a null VM the locals stay null, and the views below receive null click
            // listeners.
            if ((32769L & dirtyFlags) != 0L && vm != null) {
                OnClickListenerImpl priceStoreListener;
                // The cached instance is reused across passes. Its setVm swaps the VM it calls and
                // returns the same object, so one listener object per view survives VM changes.
                if (this.mVmOnPriceStoreClickAndroidViewViewOnClickListener == null) {
                    priceStoreListener = new OnClickListenerImpl();
                    this.mVmOnPriceStoreClickAndroidViewViewOnClickListener = priceStoreListener;
                } else {
                    priceStoreListener = this.mVmOnPriceStoreClickAndroidViewViewOnClickListener;
                }
                onclicklistenerimpl = priceStoreListener.setVm(vm);

                OnClickListenerImpl1 attributeListener;
                if (this.mVmOnAttributeClickAndroidViewViewOnClickListener == null) {
                    attributeListener = new OnClickListenerImpl1();
                    this.mVmOnAttributeClickAndroidViewViewOnClickListener = attributeListener;
                } else {
                    attributeListener = this.mVmOnAttributeClickAndroidViewViewOnClickListener;
                }
                onclicklistenerimpl1 = attributeListener.setVm(vm);

                OnClickListenerImpl2 graphicListener;
                if (this.mVmOnGraphicClickAndroidViewViewOnClickListener == null) {
                    graphicListener = new OnClickListenerImpl2();
                    this.mVmOnGraphicClickAndroidViewViewOnClickListener = graphicListener;
                } else {
                    graphicListener = this.mVmOnGraphicClickAndroidViewViewOnClickListener;
                }
                onclicklistenerimpl2 = graphicListener.setVm(vm);

                OnClickListenerImpl3 publicListener;
                if (this.mVmOnPublicClickAndroidViewViewOnClickListener == null) {
                    publicListener = new OnClickListenerImpl3();
                    this.mVmOnPublicClickAndroidViewViewOnClickListener = publicListener;
                } else {
                    publicListener = this.mVmOnPublicClickAndroidViewViewOnClickListener;
                }
                onclicklistenerimpl3 = publicListener.setVm(vm);

                OnClickListenerImpl4 specListener;
                if (this.mVmOnSpecClickAndroidViewViewOnClickListener == null) {
                    specListener = new OnClickListenerImpl4();
                    this.mVmOnSpecClickAndroidViewViewOnClickListener = specListener;
                } else {
                    specListener = this.mVmOnSpecClickAndroidViewViewOnClickListener;
                }
                onclicklistenerimpl4 = specListener.setVm(vm);

                OnClickListenerImpl5 cacheSecondListener;
                if (this.mVmOnCacheSecondClickAndroidViewViewOnClickListener == null) {
                    cacheSecondListener = new OnClickListenerImpl5();
                    this.mVmOnCacheSecondClickAndroidViewViewOnClickListener = cacheSecondListener;
                } else {
                    cacheSecondListener = this.mVmOnCacheSecondClickAndroidViewViewOnClickListener;
                }
                onclicklistenerimpl5 = cacheSecondListener.setVm(vm);

                OnClickListenerImpl6 cacheFirstListener;
                if (this.mVmOnCacheFirstClickAndroidViewViewOnClickListener == null) {
                    cacheFirstListener = new OnClickListenerImpl6();
                    this.mVmOnCacheFirstClickAndroidViewViewOnClickListener = cacheFirstListener;
                } else {
                    cacheFirstListener = this.mVmOnCacheFirstClickAndroidViewViewOnClickListener;
                }
                onclicklistenerimpl6 = cacheFirstListener.setVm(vm);

                OnClickListenerImpl7 categoryListener;
                if (this.mVmOnCategoryClickAndroidViewViewOnClickListener == null) {
                    categoryListener = new OnClickListenerImpl7();
                    this.mVmOnCategoryClickAndroidViewViewOnClickListener = categoryListener;
                } else {
                    categoryListener = this.mVmOnCategoryClickAndroidViewViewOnClickListener;
                }
                onclicklistenerimpl7 = categoryListener.setVm(vm);

                OnClickListenerImpl8 depotListener;
                if (this.mVmOnDepotClickAndroidViewViewOnClickListener == null) {
                    depotListener = new OnClickListenerImpl8();
                    this.mVmOnDepotClickAndroidViewViewOnClickListener = depotListener;
                } else {
                    depotListener = this.mVmOnDepotClickAndroidViewViewOnClickListener;
                }
                onclicklistenerimpl8 = depotListener.setVm(vm);
            }

            // 32773 = 32768 + 4 + 1: runs on a full refresh, a VM change or a change to the second
            // cache field.
            if ((32773L & dirtyFlags) != 0L) {
                ObservableField<String> categoryCacheSecond = vm != null ? vm.categoryCacheSecond : null;
                // Slot 2 follows the field object itself, so an ObservableField replaced on the VM
                // is picked up on a pass triggered by a VM notice.
                this.updateRegistration(2, categoryCacheSecond);
                if (categoryCacheSecond != null) {
                    categoryCacheSecondText = categoryCacheSecond.get();
                }
                // A null value hides the view. Visibility 8 is View.GONE and 0 is View.VISIBLE, so
                // a field holding null gives GONE and any non-null string gives VISIBLE.
                boolean hidden = categoryCacheSecondText == null;
                if ((32773L & dirtyFlags) != 0L) {
                    if (hidden) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
                categoryCacheSecondVisibility = hidden ? 8 : 0;
            }

            if ((32785L & dirtyFlags) != 0L) {
                ObservableField<String> attributeStatus = vm != null ? vm.attributeStatus : null;
                // The attribute, graphic, spec and price-stock blocks follow one pattern: register
                // the field in its slot, then read its value, leaving the text null if the VM or
                // the field is null.
                this.updateRegistration(4, attributeStatus);
                if (attributeStatus != null) {
                    attributeStatusText = attributeStatus.get();
                }
            }

            if ((32801L & dirtyFlags) != 0L) {
                ObservableField<String> graphicStatus = vm != null ? vm.graphicStatus : null;
                this.updateRegistration(5, graphicStatus);
                if (graphicStatus != null) {
                    graphicStatusText = graphicStatus.get();
                }
            }

            if ((32833L & dirtyFlags) != 0L) {
                ObservableField<String> categoryCacheFirst = vm != null ? vm.categoryCacheFirst : null;
                this.updateRegistration(6, categoryCacheFirst);
                if (categoryCacheFirst != null) {
                    categoryCacheFirstText = categoryCacheFirst.get();
                }
                // Same visibility rule as the second cache: GONE for null, VISIBLE otherwise.
                boolean hidden = categoryCacheFirstText == null;
                if ((32833L & dirtyFlags) != 0L) {
                    if (hidden) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }
                categoryCacheFirstVisibility = hidden ? 8 : 0;
            }

            if ((32897L & dirtyFlags) != 0L) {
                ObservableField<String> specStatus = vm != null ? vm.specStatus : null;
                this.updateRegistration(7, specStatus);
                if (specStatus != null) {
                    specStatusText = specStatus.get();
                }
            }

            if ((33025L & dirtyFlags) != 0L) {
                ObservableField<String> priceStockStatus = vm != null ? vm.priceStockStatus : null;
                this.updateRegistration(8, priceStockStatus);
                if (priceStockStatus != null) {
                    priceStockStatusText = priceStockStatus.get();
                }
            }
        }
            
        // Under mask 32769, nine views get the listeners built above. The container at index 4
        // opens the category, the two cache TextViews handle their own clicks, and the remaining
        // containers and buttons each go to their own VM method.
        if ((dirtyFlags & 32769L) != 0L) {
            this.btnDepot.setOnClickListener(onclicklistenerimpl8);
            this.btnPublish.setOnClickListener(onclicklistenerimpl3);
            this.mboundView10.setOnClickListener(onclicklistenerimpl1);
            this.mboundView12.setOnClickListener(onclicklistenerimpl4);
            this.mboundView14.setOnClickListener(onclicklistenerimpl);
            this.mboundView18.setOnClickListener(onclicklistenerimpl2);
            this.mboundView4.setOnClickListener(onclicklistenerimpl7);
            this.tvCategoryCacheFirst.setOnClickListener(onclicklistenerimpl6);
            this.tvCategoryCacheSecond.setOnClickListener(onclicklistenerimpl5);
        }
        
        if ((dirtyFlags & 34819L) != 0L) {
            TextViewBindingAdapter.setText(this.etBn, bn);
        }
        
        // Only invalidateAll sets bit 32768, so the six watchers are attached on the first pass
        // and after each full invalidation, not on every VM change.
        if ((dirtyFlags & 32768L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etBn, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etBnandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDeliveryCycle, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etDeliveryCycleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFare, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etFareandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRemark, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etRemarkandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTitle, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etTitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvCategory, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvCategoryandroidTextAttrChanged);
        }
        
        if ((dirtyFlags & 36867L) != 0L) {
            TextViewBindingAdapter.setText(this.etDeliveryCycle, deliveryCycle);
        }
        
        if ((dirtyFlags & 40963L) != 0L) {
            TextViewBindingAdapter.setText(this.etFare, costFreight);
        }
        
        if ((dirtyFlags & 49155L) != 0L) {
            TextViewBindingAdapter.setText(this.etRemark, detailDesc);
        }
        
        if ((dirtyFlags & 33795L) != 0L) {
            TextViewBindingAdapter.setText(this.etTitle, commodityName);
        }
        
        if ((dirtyFlags & 33283L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCategory, categorySecond);
        }
        
        // The first cache view gets its text and visibility together, using the values computed
        // under mask 32833 above.
        if ((dirtyFlags & 32833L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCategoryCacheFirst, categoryCacheFirstText);
            this.tvCategoryCacheFirst.setVisibility(categoryCacheFirstVisibility);
        }
        
        if ((dirtyFlags & 32773L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCategoryCacheSecond, categoryCacheSecondText);
            this.tvCategoryCacheSecond.setVisibility(categoryCacheSecondVisibility);
        }
        
        if ((dirtyFlags & 32801L) != 0L) {
            TextViewBindingAdapter.setText(this.tvGraphic, graphicStatusText);
        }
        
        if ((dirtyFlags & 33025L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPriceAndStore, priceStockStatusText);
        }
        
        if ((dirtyFlags & 32785L) != 0L) {
            TextViewBindingAdapter.setText(this.tvProperty, attributeStatusText);
        }
        
        if ((dirtyFlags & 32897L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSpec, specStatusText);
        }
        
        // Runs the included title's pending bindings last, after this layout's own views.
        executeBindingsOn(this.iTitle);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 32768 is in every mask in executeBindings, so that one
            // bit refreshes all views and reattaches the watchers, and older bits add nothing.
            this.mDirtyFlags = 32768L;
        }
        
        // The included title keeps its own flags, so it is invalidated separately.
        this.iTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 656 is handled, and it routes to setVm. Other ids return false, so the caller
        // can tell the variable was not taken.
        switch (variableId) {
            case 656:
                setVm((AddOrEditProductPartVM) variable);
                handled = true;
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot given to updateRegistration, and the object is cast to the type
        // registered in that slot. An unknown slot matches no case and returns false.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeVm((AddOrEditProductPartVM) object, fieldId);
                break;
            case 1:
                changed = this.onChangeVmProduct((PartProductDetail) object, fieldId);
                break;
            case 2:
                changed = this.onChangeVmCategoryCacheSecond((ObservableField) object, fieldId);
                break;
            case 3:
                changed = this.onChangeITitle((IncludeTitleBinding) object, fieldId);
                break;
            case 4:
                changed = this.onChangeVmAttributeStatus((ObservableField) object, fieldId);
                break;
            case 5:
                changed = this.onChangeVmGraphicStatus((ObservableField) object, fieldId);
                break;
            case 6:
                changed = this.onChangeVmCategoryCacheFirst((ObservableField) object, fieldId);
                break;
            case 7:
                changed = this.onChangeVmSpecStatus((ObservableField) object, fieldId);
                break;
            case 8:
                changed = this.onChangeVmPriceStockStatus((ObservableField) object, fieldId);
        }
        
        return changed;
    }
    
    public void setVm(@Nullable AddOrEditProductPartVM vm) {
        // Registers the new VM in slot 0 first, so notices from the old VM stop and those from the
        // new one reach onChangeVm.
        this.updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            // Bit 1 is in every mask but the watcher one, so the next pass re-reads everything
            // from the new VM and rebinds the click listeners.
            this.mDirtyFlags |= 1L;
        }
        // Tells this binding's own observers that the variable with id 656 changed, then schedules
        // executeBindings.
        this.notifyPropertyChanged(656);
        super.requestRebind();
    }
    
    @Nullable
    public AddOrEditProductPartVM getVm() {
        return this.mVm;
    }
    
    /**
     * Forwards a click to onPriceStoreClick on the VM it holds; executeBindings attaches it to
     * mboundView14.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AddOrEditProductPartVM value;
        
        @Override
        public void onClick(View view) {
            this.value.onPriceStoreClick(view);
        }
        
        /**
         * Stores the VM and returns this, or null for a null VM, so the view gets no listener
         * rather than one holding a null VM.
         */
        public OnClickListenerImpl setVm(AddOrEditProductPartVM value) {
            this.value = value;
            OnClickListenerImpl result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }
            
            return result;
        }
    }
    
    /**
     * Forwards clicks on mboundView10 to onAttributeClick. Its setVm behaves as in
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AddOrEditProductPartVM value;
        
        @Override
        public void onClick(View view) {
            this.value.onAttributeClick(view);
        }
        
        public OnClickListenerImpl1 setVm(AddOrEditProductPartVM value) {
            this.value = value;
            OnClickListenerImpl1 result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }
            
            return result;
        }
    }
    
    /**
     * Forwards clicks on mboundView18 to onGraphicClick, with the same null-returning setVm.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private AddOrEditProductPartVM value;
        
        @Override
        public void onClick(View view) {
            this.value.onGraphicClick(view);
        }
        
        public OnClickListenerImpl2 setVm(AddOrEditProductPartVM value) {
            this.value = value;
            OnClickListenerImpl2 result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }
            
            return result;
        }
    }
    
    /**
     * Forwards clicks on btnPublish to onPublicClick, with the same null-returning setVm.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private AddOrEditProductPartVM value;
        
        @Override
        public void onClick(View view) {
            this.value.onPublicClick(view);
        }
        
        public OnClickListenerImpl3 setVm(AddOrEditProductPartVM value) {
            this.value = value;
            OnClickListenerImpl3 result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }
            
            return result;
        }
    }
    
    /**
     * Forwards clicks on mboundView12 to onSpecClick, with the same null-returning setVm.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private AddOrEditProductPartVM value;
        
        @Override
        public void onClick(View view) {
            this.value.onSpecClick(view);
        }
        
        public OnClickListenerImpl4 setVm(AddOrEditProductPartVM value) {
            this.value = value;
            OnClickListenerImpl4 result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }
            
            return result;
        }
    }
    
    /**
     * Forwards clicks on tvCategoryCacheSecond to onCacheSecondClick, with the same null-returning
     * setVm.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private AddOrEditProductPartVM value;
        
        @Override
        public void onClick(View view) {
            this.value.onCacheSecondClick(view);
        }
        
        public OnClickListenerImpl5 setVm(AddOrEditProductPartVM value) {
            this.value = value;
            OnClickListenerImpl5 result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }
            
            return result;
        }
    }
    
    /**
     * Forwards clicks on tvCategoryCacheFirst to onCacheFirstClick, with the same null-returning
     * setVm.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private AddOrEditProductPartVM value;
        
        @Override
        public void onClick(View view) {
            this.value.onCacheFirstClick(view);
        }
        
        public OnClickListenerImpl6 setVm(AddOrEditProductPartVM value) {
            this.value = value;
            OnClickListenerImpl6 result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }
            
            return result;
        }
    }
    
    /**
     * Forwards clicks on mboundView4 to onCategoryClick, with the same null-returning setVm.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private AddOrEditProductPartVM value;
        
        @Override
        public void onClick(View view) {
            this.value.onCategoryClick(view);
        }
        
        public OnClickListenerImpl7 setVm(AddOrEditProductPartVM value) {
            this.value = value;
            OnClickListenerImpl7 result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }
            
            return result;
        }
    }
    
    /**
     * Forwards clicks on btnDepot to onDepotClick, with the same null-returning setVm.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private AddOrEditProductPartVM value;
        
        @Override
        public void onClick(View view) {
            this.value.onDepotClick(view);
        }
        
        public OnClickListenerImpl8 setVm(AddOrEditProductPartVM value) {
            this.value = value;
            OnClickListenerImpl8 result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }
            
            return result;
        }
    }
}
