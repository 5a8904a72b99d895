/*
 * Binds one FactoryList.DataBean to a factory list item. Four text views are filled from the bean,
 * and five more views are exposed that the bean does not drive. A bean set through setData or
 * setVariable(171, …) is registered for change callbacks, and each reported field id sets its own
 * dirty bit. executeBindings then rewrites only the views whose bits are set, and it passes the
 * capital value through CommonUtils.renvovikMoneyTrim first. The static inflate and bind methods
 * create the instance, and bind rejects views whose tag does not match this layout.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.outboundorder.FactoryList;
import com.renvovik.outboundorder.R;

public class ItemFactoryListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps five view ids to binding slots 5 to 9, so mapBindings finds those views by id. Slots 1
     * to 4 are found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jiv, 5);
        sViewsWithIds.put(R.id.tv_factory_name, 6);
        sViewsWithIds.put(R.id.tv_factory_money_show, 7);
        sViewsWithIds.put(R.id.tv_people_num_show, 8);
        sViewsWithIds.put(R.id.tv_skill_show, 9);
    }

    private FactoryList.DataBean mData;
    public final RenvovikImageView jiv;
    private final LinearLayout rootLayout;
    private final TextView tvSkill;
    private final TextView tvCoArea;
    public final TextView tvCapital;
    public final TextView tvEmployees;
    public final TextView tvFactoryMoneyShow;
    public final TextView tvFactoryName;
    public final TextView tvPeopleNumShow;
    public final TextView tvSkillShow;
    /**
     * Bits: 0x1 is the bean set or wholly changed, 0x2 field 81, 0x4 field 201, 0x8 field 566,
     * 0x10 field 120, and 0x20 a full refresh.
     */
    private long mDirtyFlags = -1;


    public ItemFactoryListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Ten slots: 0 is the root, 1 to 4 are the bound texts, and 5 to 9 are the id-mapped
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.jiv = (RenvovikImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSkill = (TextView) bindings[3];
        this.tvSkill.setTag(null);
        this.tvCoArea = (TextView) bindings[4];
        this.tvCoArea.setTag(null);
        this.tvCapital = (TextView) bindings[1];
        this.tvCapital.setTag(null);
        this.tvEmployees = (TextView) bindings[2];
        this.tvEmployees.setTag(null);
        // Unlike slots 0 to 4, these id-mapped views keep their tags and are never written by
        // executeBindings.
        this.tvFactoryMoneyShow = (TextView) bindings[7];
        this.tvFactoryName = (TextView) bindings[6];
        this.tvPeopleNumShow = (TextView) bindings[8];
        this.tvSkillShow = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x20 bit. Every mask in executeBindings includes that bit, so the next
            // pass rewrites all four texts.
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
            // Any other id returns false, which tells the caller this layout has no such variable.
            case 171:
                setData((FactoryList.DataBean) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(FactoryList.DataBean Data) {
        // Points slot 0's listener at the new bean, so its later field notifications arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public FactoryList.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((FactoryList.DataBean) object, fieldId);
        }
        return false;
    }

    /**
     * Each recognised field id marks only the view that reads it. Id 0 means the whole bean
     * changed and shares the setData bit. Unknown ids return false without scheduling a rebind.
     */
    private boolean onChangeData(FactoryList.DataBean Data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 81:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 201:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 566:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 120:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits set by a change during this pass stay for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSkilled = null;
        java.lang.String trimmedDataCapital = null;
        java.lang.String dataEmployees = null;
        java.lang.String dataCapital = null;
        com.renvovik.httpbundle.bean.outboundorder.FactoryList.DataBean data = mData;
        java.lang.String dataCoArea = null;

        // 0x3f is every bit, and each inner mask is one field bit plus 0x20 and 0x1. For example,
        // a change of field 566 alone gives 0x8, which matches only 0x29, so just tvSkill is
        // reread and rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (data != null) {
                        // read data.skilled
                        dataSkilled = data.getSkilled();
                    }
            }
            // 0x23 is full refresh, field 81 or bean. renvovikMoneyTrim runs even when data is null,
            // and then it receives null.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (data != null) {
                        // read data.capital
                        dataCapital = data.getCapital();
                    }

                    // read CommonUtils.renvovikMoneyTrim(data.capital)
                    trimmedDataCapital = CommonUtils.renvovikMoneyTrim(dataCapital);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (data != null) {
                        // read data.employees
                        dataEmployees = data.getEmployees();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.co_area
                        dataCoArea = data.getCo_area();
                    }
            }
        }
        // The writes reuse the read masks, so each view is set only when its local value was
        // refreshed. With a null bean, skill, area and employees are set to null.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvSkill, dataSkilled);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvCoArea, dataCoArea);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.tvCapital, trimmedDataCapital);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmployees, dataEmployees);
        }
    }

    public static ItemFactoryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFactoryListBinding inflate(LayoutInflater inflater,
                                                 DataBindingComponent bindingComponent) {
        // The layout resource comes from com.renvovik.trading.R, while the view ids in
        // sViewsWithIds come from the imported com.renvovik.outboundorder.R.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_factory_list, null, false), bindingComponent);
    }

    public static ItemFactoryListBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFactoryListBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFactoryListBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_factory_list, root, attachToRoot, bindingComponent);
    }

    public static ItemFactoryListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFactoryListBinding bind(View view,
                                              DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails this tag check and throws a RuntimeException
        // that includes the tag it found.
        if (!"layout/item_factory_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFactoryListBinding(bindingComponent, view);
    }

}
