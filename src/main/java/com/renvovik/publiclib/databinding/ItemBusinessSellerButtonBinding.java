/*
 * Binds one seller list row, held in a BusinessList.Endity bean, to its views: the company avatar
 * image, the company name text and a divider view that is hidden on the last row. setBean, or a
 * property change on the bean, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose properties changed. The
 * static inflate and bind methods build the binding from the item_business_seller_button layout.
 * bind rejects any root view whose tag does not name that layout.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.httpbundle.bean.BusinessList;
import com.renvovik.publiclib.R;

public class ItemBusinessSellerButtonBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 9 of the bindings array. These views carry ids but no binding
     * expressions. Slots 0 to 3 hold the tagged views that executeBindings writes to.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_shop, 4);
        sViewsWithIds.put(R.id.image_has_credit, 5);
        sViewsWithIds.put(R.id.tv_call, 6);
        sViewsWithIds.put(R.id.tv_send_message, 7);
        sViewsWithIds.put(R.id.rl_credit, 8);
        sViewsWithIds.put(R.id.tv_monthly_set, 9);
    }

    public final android.widget.ImageView imageHasCredit;
    public final com.renvovik.commonlib.widget.RenvovikImageView imgCampanyhead;
    public final android.widget.RelativeLayout rlCredit;
    public final android.widget.RelativeLayout rlShop;
    public final android.widget.TextView tvCall;
    public final android.widget.TextView tvCompanyName;
    public final android.widget.TextView tvMonthlySet;
    public final android.widget.TextView tvSendMessage;
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView3;
    private BusinessList.Endity mBean;
    /**
     * Bit meanings: 0x1 is the whole bean, 0x2 is avatar_path, 0x4 is company, 0x8 is is_last and
     * 0x10 is a full invalidation. The initial -1 sets every bit, but the constructor narrows it
     * to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemBusinessSellerButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Ten slots, one per view in the layout. The indices used below must match the slot
        // numbers that sViewsWithIds and the layout tags assign.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageHasCredit = (android.widget.ImageView) bindings[5];
        this.imgCampanyhead = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        // Clears the binding tag once the view has been located, so the tag is not left on the
        // view after mapping.
        this.imgCampanyhead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rlCredit = (android.widget.RelativeLayout) bindings[8];
        this.rlShop = (android.widget.RelativeLayout) bindings[4];
        this.tvCall = (android.widget.TextView) bindings[6];
        this.tvCompanyName = (android.widget.TextView) bindings[2];
        this.tvCompanyName.setTag(null);
        this.tvMonthlySet = (android.widget.TextView) bindings[9];
        this.tvSendMessage = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment rather than OR: bit 0x10 is part of every mask in executeBindings, so
                // it alone forces all three views to refresh.
                mDirtyFlags = 0x10L;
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

    /**
     * 55 is the id that setBean also passes to notifyPropertyChanged. Any other id is ignored and
     * returns false, so callers can detect that the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 55 :
                setBean((BusinessList.Endity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(BusinessList.Endity Bean) {
        // Registers a change listener on the new bean in local slot 0, replacing any earlier one.
        // Later property changes on it arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public BusinessList.Endity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((BusinessList.Endity) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into its dirty bit, so the next pass refreshes only the affected
     * view. An id of 0 means the whole bean changed and sets 0x1, which touches all three views.
     * Unknown ids return false and cause no rebind.
     */
    private boolean onChangeBean(BusinessList.Endity Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // avatar_path
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // company
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // is_last
        else if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAvatarPath = null;
        boolean beanIsLast = false;
        int mboundView3VisibilityBeanIsLastViewGONEViewVISIBLE = 0;
        java.lang.String beanCompany = null;
        com.renvovik.httpbundle.bean.BusinessList.Endity bean = mBean;

        // Each mask combines one property bit with 0x1 and 0x10. For example, a change to is_last
        // alone leaves dirtyFlags at 0x8. Only 0x19 matches it, so only the divider's visibility
        // is rewritten, while the name and image are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (bean != null) {
                        // read bean.company
                        beanCompany = bean.getCompany();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (bean != null) {
                        // read bean.is_last
                        beanIsLast = bean.isIs_last();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(beanIsLast) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read bean.is_last ? View.GONE : View.VISIBLE
                    mboundView3VisibilityBeanIsLastViewGONEViewVISIBLE = ((beanIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (bean != null) {
                        // read bean.avatar_path
                        beanAvatarPath = bean.getAvatar_path();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With a null bean the path is null. The user_none drawable is supplied in both
            // drawable arguments.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.imgCampanyhead, beanAvatarPath, getDrawableFromResource(imgCampanyhead, com.renvovik.finance.R.drawable.user_none), getDrawableFromResource(imgCampanyhead, com.renvovik.finance.R.drawable.user_none), true, 0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(mboundView3VisibilityBeanIsLastViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, beanCompany);
        }
    }

    public static ItemBusinessSellerButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBusinessSellerButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBusinessSellerButtonBinding)DataBindingUtil.<ItemBusinessSellerButtonBinding>inflate(inflater, com.renvovik.market.R.layout.item_business_seller_button, root, attachToRoot, bindingComponent);
    }
    public static ItemBusinessSellerButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBusinessSellerButtonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_business_seller_button, null, false), bindingComponent);
    }
    public static ItemBusinessSellerButtonBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBusinessSellerButtonBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries the tag item_business_seller_button_0. Any
        // other view throws before a binding is built on the wrong hierarchy.
        if (!"layout/item_business_seller_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusinessSellerButtonBinding(bindingComponent, view);
    }


}
