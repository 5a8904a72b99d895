/*
 * Binds the capacity price-change screen to a CapacityChangePriceActivityVM. It pushes five
 * observable fields into the views and writes the three editable price fields back. Observable
 * callbacks and setVm only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes a snapshot of those bits, re-reads only the fields whose bits are set, and updates the
 * matching views. Text watchers on the edit fields feed user input back into the view model, which
 * marks the same fields dirty again; the included title binding is a child whose pending work runs
 * at the end of each pass.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.capacity.CapacityChangePriceActivityVM;

public class ActivityCapacityChangePriceBinding extends ViewDataBinding {
    /**
     * Sized for the 17 view slots that mapBindings fills; only slot 0, the root, carries an
     * included layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Maps view ids that have no binding expression to their slots 9 to 16, so mapBindings can
     * still expose them as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    private CapacityChangePriceActivityVM mVm;
    /**
     * Cached click adapter. It is created on the first pass that has a view model and reused
     * afterwards, so tvShow is not given a new listener object on each rebind.
     */
    private ActivityCapacityChangePriceBinding.OnClickListenerImpl mVmTvShowClickAndroidViewViewOnClickListener;
    /**
     * Fired by the etFreight text watcher. It copies the current text into vm.freight and does
     * nothing while either the view model or that field is null.
     */
    private InverseBindingListener etFreightandroidTextAttrChanged;
    private InverseBindingListener etOrderDiscountandroidTextAttrChanged;
    private InverseBindingListener etTotalandroidTextAttrChanged;
    public final EditText etFreight;
    public final PriceEditText etOrderDiscount;
    public final PriceEditText etTotal;
    public final IncludeTitleBinding iTitle;
    public final LinearLayout llGoodInfo;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView4;
    /**
     * Bit map of stale inputs: 1 orderDiscount, 2 is_ziti, 4 freight, 8 the title binding, 16
     * totalPrice, 32 orderPrice, 64 the view model itself, 128 everything after invalidateAll.
     * Every read and write of it is synchronized on this.
     */
    private long mDirtyFlags;
    public final RelativeLayout rlBottom;
    public final TextView tvFreightInfo;
    public final TextView tvOrderDiscountInfo;
    public final TextView tvRmb;
    public final TextView tvRmb2;
    public final TextView tvRmbFreightInfo;
    public final TextView tvRmbInfo;
    public final TextView tvShow;
    public final TextView tvTotalInfo;
    public final TextView tvTotalPrice;

    public ActivityCapacityChangePriceBinding(DataBindingComponent component, View view) {
        // The 6 is the number of observable slots, matching the local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(component, view, 6);
        this.etFreightandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the text as the user left it, so typing flows from view to model; the
                // model change then sets bit 4 again through onChangeVmFreight.
                String text = TextViewBindingAdapter.getTextString(ActivityCapacityChangePriceBinding.this.etFreight);
                CapacityChangePriceActivityVM vm = ActivityCapacityChangePriceBinding.this.mVm;
                if(vm != null) {
                    ObservableField<String> freight = vm.freight;
                    if(freight != null) {
                        freight.set(text);
                    }
                }

            }
        };
        this.etOrderDiscountandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivityCapacityChangePriceBinding.this.etOrderDiscount);
                CapacityChangePriceActivityVM vm = ActivityCapacityChangePriceBinding.this.mVm;
                if(vm != null) {
                    ObservableField<String> orderDiscount = vm.orderDiscount;
                    if(orderDiscount != null) {
                        orderDiscount.set(text);
                    }
                }

            }
        };
        this.etTotalandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivityCapacityChangePriceBinding.this.etTotal);
                CapacityChangePriceActivityVM vm = ActivityCapacityChangePriceBinding.this.mVm;
                if(vm != null) {
                    ObservableField<String> orderPrice = vm.orderPrice;
                    if(orderPrice != null) {
                        orderPrice.set(text);
                    }
                }

            }
        };
        // All bits set, so the binding counts as dirty until invalidateAll below narrows the flags
        // to 128.
        this.mDirtyFlags = -1L;
        // Walks the inflated tree once and returns the views indexed by binding slot; the casts
        // below depend on the layout placing views at these slot numbers.
        Object[] bindings = mapBindings(component, view, 17, sIncludes, sViewsWithIds);
        this.etFreight = (EditText)bindings[7];
        this.etFreight.setTag(null);
        this.etOrderDiscount = (PriceEditText)bindings[6];
        this.etOrderDiscount.setTag(null);
        this.etTotal = (PriceEditText)bindings[5];
        this.etTotal.setTag(null);
        this.iTitle = (IncludeTitleBinding)bindings[8];
        // Registers the included title as a child, so its changes reach onChangeITitle under local
        // id 3 and its bindings run together with this one.
        this.setContainedBinding(this.iTitle);
        this.llGoodInfo = (LinearLayout)bindings[10];
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout)bindings[4];
        this.mboundView4.setTag(null);
        this.rlBottom = (RelativeLayout)bindings[1];
        this.rlBottom.setTag(null);
        this.tvFreightInfo = (TextView)bindings[15];
        this.tvOrderDiscountInfo = (TextView)bindings[13];
        this.tvRmb = (TextView)bindings[9];
        this.tvRmb2 = (TextView)bindings[14];
        this.tvRmbFreightInfo = (TextView)bindings[16];
        this.tvRmbInfo = (TextView)bindings[12];
        this.tvShow = (TextView)bindings[2];
        this.tvShow.setTag(null);
        this.tvTotalInfo = (TextView)bindings[11];
        this.tvTotalPrice = (TextView)bindings[3];
        this.tvTotalPrice.setTag(null);
        this.setRootTag(view);
        // Schedules the first full pass; without it no view would receive text, enablement or
        // watchers.
        this.invalidateAll();
    }

    public static ActivityCapacityChangePriceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCapacityChangePriceBinding bind(View view, DataBindingComponent component) {
        // Accepts only a view whose tag names this layout. Any other tag, including null, throws,
        // so a mismatched view is never cast into these slots.
        if("layout/activity_capacity_change_price_0".equals(view.getTag())) {
            return new ActivityCapacityChangePriceBinding(component, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }

    public static ActivityCapacityChangePriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCapacityChangePriceBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_capacity_change_price, null, false), component);
    }

    public static ActivityCapacityChangePriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCapacityChangePriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ActivityCapacityChangePriceBinding)DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_capacity_change_price, root, attachToRoot, component);
    }

    /**
     * Each onChange helper below reacts only to field id 0: it sets its own dirty bit and returns
     * true, while any other id returns false and schedules nothing. The title's bit is 8, which no
     * mask in executeBindings includes; the title's views are refreshed only through
     * executeBindingsOn at the end of the pass.
     */
    private boolean onChangeITitle(IncludeTitleBinding binding, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmFreight(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmIsZiti(ObservableField<Boolean> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmOrderDiscount(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmOrderPrice(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmTotalPrice(ObservableField<String> field, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CapacityChangePriceActivityVM vm = this.mVm;
        boolean freightEnabled = false;
        String orderDiscountText = null;
        String freightText = null;
        String totalPriceText = null;
        String orderPriceText = null;
        ActivityCapacityChangePriceBinding.OnClickListenerImpl tvShowClickListener = null;
        // 247 is every bit except 8, so a change reported only by the title skips all view-model
        // reads.
        if((247L & dirtyFlags) != 0L) {
            // Each mask combines one field bit with 64 and 128, e.g. 193 = 128 | 64 | 1. A field
            // is therefore re-read when it changed, when a new view model arrived, or after
            // invalidateAll.
            if((dirtyFlags & 193L) != 0L) {
                ObservableField<String> orderDiscount = null;
                if(vm != null) {
                    orderDiscount = vm.orderDiscount;
                }

                // Re-registers slot 0 against the current field, dropping the listener on a field
                // from a previous view model; passing null leaves the slot unobserved.
                this.updateRegistration(0, orderDiscount);
                if(orderDiscount != null) {
                    orderDiscountText = orderDiscount.get();
                }
            }

            if((dirtyFlags & 194L) != 0L) {
                ObservableField<Boolean> isZiti = null;
                if(vm != null) {
                    isZiti = vm.is_ziti;
                }

                this.updateRegistration(1, isZiti);
                // A missing view model, a missing field or a null value all unbox to false, which
                // leaves freight editable.
                boolean ziti = DynamicUtil.safeUnbox(isZiti != null ? isZiti.get() : null);
                if((dirtyFlags & 194L) != 0L) {
                    if(ziti) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                // freight can only be edited when the order is not picked up by the buyer
                freightEnabled = !ziti;
            }

            if((dirtyFlags & 196L) != 0L) {
                ObservableField<String> freight = null;
                if(vm != null) {
                    freight = vm.freight;
                }

                this.updateRegistration(2, freight);
                if(freight != null) {
                    freightText = freight.get();
                }
            }

            if((dirtyFlags & 208L) != 0L) {
                ObservableField<String> totalPrice = null;
                if(vm != null) {
                    totalPrice = vm.totalPrice;
                }

                this.updateRegistration(4, totalPrice);
                if(totalPrice != null) {
                    totalPriceText = totalPrice.get();
                }
            }

            // Without a view model the listener stays null, and the tvShow step below then removes
            // any previous click listener.
            if((dirtyFlags & 192L) != 0L && vm != null) {
                ActivityCapacityChangePriceBinding.OnClickListenerImpl listener;
                if(this.mVmTvShowClickAndroidViewViewOnClickListener == null) {
                    listener = new ActivityCapacityChangePriceBinding.OnClickListenerImpl();
                    this.mVmTvShowClickAndroidViewViewOnClickListener = listener;
                } else {
                    listener = this.mVmTvShowClickAndroidViewViewOnClickListener;
                }

                // setValue returns null for a null model and the cached instance otherwise; vm is
                // non-null here, so the instance comes back.
                tvShowClickListener = listener.setValue(vm);
            }

            if((dirtyFlags & 224L) != 0L) {
                ObservableField<String> orderPrice = null;
                if(vm != null) {
                    orderPrice = vm.orderPrice;
                }

                this.updateRegistration(5, orderPrice);
                if(orderPrice != null) {
                    orderPriceText = orderPrice.get();
                }
            }
        }

        // Enablement is applied whenever is_ziti or the view model changed; e.g. is_ziti true
        // gives freightEnabled false and disables etFreight.
        if((dirtyFlags & 194L) != 0L) {
            this.etFreight.setEnabled(freightEnabled);
        }

        if((dirtyFlags & 196L) != 0L) {
            TextViewBindingAdapter.setText(this.etFreight, freightText);
        }

        // Tests bit 128 alone, so the watchers are attached only on passes after invalidateAll,
        // not on field changes or setVm. They read mVm when they fire, so they keep working after
        // the view model is replaced.
        if((dirtyFlags & 128L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etFreight, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.etFreightandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOrderDiscount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.etOrderDiscountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTotal, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.etTotalandroidTextAttrChanged);
        }

        if((dirtyFlags & 193L) != 0L) {
            TextViewBindingAdapter.setText(this.etOrderDiscount, orderDiscountText);
        }

        // etTotal shows orderPrice, not totalPrice; totalPrice goes to the read-only tvTotalPrice
        // below.
        if((dirtyFlags & 224L) != 0L) {
            TextViewBindingAdapter.setText(this.etTotal, orderPriceText);
        }

        if((dirtyFlags & 192L) != 0L) {
            this.tvShow.setOnClickListener(tvShowClickListener);
        }

        if((dirtyFlags & 208L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTotalPrice, totalPriceText);
        }

        // Runs the included title's pending bindings last, on every pass, including passes where
        // only bit 8 was set.
        this.executeBindingsOn(this.iTitle);
    }

    public CapacityChangePriceActivityVM getVm() {
        return this.mVm;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: finer bits need not be kept, because every mask in
            // executeBindings includes 128.
            this.mDirtyFlags = 128L;
        }

        // Invalidates the child as well, otherwise the title would keep stale content after a full
        // refresh.
        this.iTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if either this binding or the title still has dirty bits.
        return this.iTitle.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Dispatches on the slot number given in updateRegistration or setContainedBinding; the
        // casts rely on each slot keeping the type registered there.
        switch(localFieldId) {
            case 0:
                changed = this.onChangeVmOrderDiscount((ObservableField<String>)object, fieldId);
                break;
            case 1:
                changed = this.onChangeVmIsZiti((ObservableField<Boolean>)object, fieldId);
                break;
            case 2:
                changed = this.onChangeVmFreight((ObservableField<String>)object, fieldId);
                break;
            case 3:
                changed = this.onChangeITitle((IncludeTitleBinding)object, fieldId);
                break;
            case 4:
                changed = this.onChangeVmTotalPrice((ObservableField<String>)object, fieldId);
                break;
            case 5:
                changed = this.onChangeVmOrderPrice((ObservableField<String>)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        switch(variableId) {
            // Variable id 656 is routed to setVm, the same id that setVm announces through
            // notifyPropertyChanged; any other id is reported as unhandled.
            case 656:
                this.setVm((CapacityChangePriceActivityVM)variable);
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setVm(CapacityChangePriceActivityVM vm) {
        // Bit 64 makes every view-model mask match, so the next pass re-reads all five fields and
        // re-registers their listeners on the new model.
        this.mVm = vm;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(656);
        super.requestRebind();
    }

    static {
        // The title layout is included at slot 8 under root slot 0.
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{8}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rmb, 9);
        sViewsWithIds.put(R.id.ll_good_info, 10);
        sViewsWithIds.put(R.id.tv_total_info, 11);
        sViewsWithIds.put(R.id.tv_rmb_info, 12);
        sViewsWithIds.put(R.id.tv_order_discount_info, 13);
        sViewsWithIds.put(R.id.tv_rmb_2, 14);
        sViewsWithIds.put(R.id.tv_freight_info, 15);
        sViewsWithIds.put(R.id.tv_rmb_freight_info, 16);
    }

    /**
     * Click adapter that forwards tvShow taps to vm.tvShowClick. It is attached only after
     * setValue received a non-null model, since onClick dereferences that model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CapacityChangePriceActivityVM value;

        @Override
        public void onClick(View view) {
            this.value.tvShowClick(view);
        }

        public ActivityCapacityChangePriceBinding.OnClickListenerImpl setValue(CapacityChangePriceActivityVM value) {
            this.value = value;
            ActivityCapacityChangePriceBinding.OnClickListenerImpl result;
            if(value == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }
    }
}
