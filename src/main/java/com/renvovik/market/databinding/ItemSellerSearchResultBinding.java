/*
 * Binds a seller search result row to one Provider.DataBean: the avatar URL goes into ivAvatar, a
 * sales total line is built into mboundView3, and the OptimalStoreTagView mboundView2 is shown
 * only when protocol_type equals "1". Bean notifications, setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * refreshes only the views whose mask overlaps it. Views are located once in the constructor
 * through mapBindings, and the static inflate and bind methods are the ways an instance is created
 * for a layout root.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.market.R;

public class ItemSellerSearchResultBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array: slots 4 to 6 hold views that have ids
     * but no bound expression, while slots 0 to 3 are found by mapBindings through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.company, 4);
        sViewsWithIds.put(R.id.product, 5);
        sViewsWithIds.put(R.id.ll_main_goodsinfo, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Not in sViewsWithIds, so it is reached only through slot 2; its visibility follows
     * protocol_type.
     */
    @NonNull
    private final com.renvovik.publiclib.view.tagview.OptimalStoreTagView mboundView2;
    /**
     * Receives the sales total text, and its Resources also supply the sales_total prefix.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView company;
    @NonNull
    public final com.renvovik.commonlib.widget.RenvovikImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llMainGoodsinfo;
    @NonNull
    public final android.widget.TextView product;
    // variables
    private com.renvovik.httpbundle.bean.market.Provider.DataBean mData;

    public ItemSellerSearchResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observable slot, the one setData registers the
        // bean into.
        super(bindingComponent, root, 1);
        // Seven views in all; mapBindings fills the array by slot index using sViewsWithIds and
        // the binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.company = (android.widget.TextView) bindings[4];
        this.ivAvatar = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        // Views located by their binding tag have the tag reset to null once stored in a field.
        this.ivAvatar.setTag(null);
        this.llMainGoodsinfo = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.renvovik.publiclib.view.tagview.OptimalStoreTagView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.product = (android.widget.TextView) bindings[5];
        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone overlaps all three view masks (0x9, 0xb,
                // 0xd), so every view is refreshed on the next pass; during construction it also
                // replaces the all-ones initial value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and executeBindings use; true while any bit
        // remains, including right after construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // Only the id that setData handles is accepted; a value of another type throws
                // ClassCastException, and any other id returns false without changing state.
                case 171 :
                    setData((com.renvovik.httpbundle.bean.market.Provider.DataBean) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setData(@Nullable com.renvovik.httpbundle.bean.market.Provider.DataBean data) {
        // Moves the property listener from the previous bean to the new one in slot 0, so
        // notifications from the old bean no longer reach onChangeData.
        updateRegistration(0, data);
        this.mData = data;
        synchronized(this) {
            // Bit 0x1 overlaps every mask, so a new bean refreshes avatar, sales text and tag
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Nullable
    public com.renvovik.httpbundle.bean.market.Provider.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.renvovik.httpbundle.bean.market.Provider.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.renvovik.httpbundle.bean.market.Provider.DataBean Data, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            // Field id 0 means any property may have changed, so it sets the same bit as setData.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // protocol_type
        if (fieldId == 481) {
            // 0x2 is only in mask 0xb, so only the tag visibility is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // productSales
        if (fieldId == 471) {
            // 0x4 is only in mask 0xd: with dirty bits 0x4, 0x4&0x9 and 0x4&0xb are zero while
            // 0x4&0xd is 0x4, so only the sales text is rebuilt.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids, avatar among them, set no bit, so the avatar is reread only when bit
        // 0x1 or 0x8 is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step; a change arriving while views are updated
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProtocolType = null;
        java.lang.String dirtyDataProductSales = null;
        java.lang.String greatNumberDataProductSales = null;
        java.lang.String salesTotalText = null;
        int dataProtocolTypeInt10Int8 = 0;
        java.lang.String dataAvatar = null;
        boolean dataProtocolTypeString1 = false;
        // Read once into a local so every view in this pass uses the same bean even if setData
        // runs meanwhile.
        com.renvovik.httpbundle.bean.market.Provider.DataBean data = mData;


        // 0xf is the union of bits 0x1 to 0x8; when none is set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0x9L) != 0) {
                        if (data != null) {
                            // read data.avatar
                            dataAvatar = data.getAvatar();
                        }
                }
                // Mask 0xd is 0x1|0x4|0x8; the text is rebuilt even with null data, joining the
                // sales_total string with whatever getGreatNumber returns for the value and 2.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.productSales
                            dirtyDataProductSales = data.getProductSales();
                        }


                        // read com.renvovik.commonlib.util.CommonUtils.getGreatNumber(data.productSales, 2)
                        greatNumberDataProductSales = com.renvovik.commonlib.util.CommonUtils.getGreatNumber(dirtyDataProductSales, 2);
                        // read (@string/sales_total) + (com.renvovik.commonlib.util.CommonUtils.getGreatNumber(data.productSales, 2))
                        salesTotalText = mboundView3.getResources().getString(R.string.sales_total) + greatNumberDataProductSales;
                }
                // Mask 0xb is 0x1|0x2|0x8; a null bean or null protocol_type gives false, so the
                // tag becomes GONE, and only the exact string "1" shows it.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (data != null) {
                            // read data.protocol_type
                            dataProtocolType = data.getProtocol_type();
                        }


                        // read data.protocol_type.equals("1")
                        dataProtocolTypeString1 = (dataProtocolType) != null ? (dataProtocolType).equals("1") : false;
                    if((dirtyFlags & 0xbL) != 0) {
                        if(dataProtocolTypeString1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read data.protocol_type.equals("1") ? View.VISIBLE : View.GONE
                        dataProtocolTypeInt10Int8 = dataProtocolTypeString1 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Views are written only here, after all reads, each under the mask that computed its
        // value; mask 0x9 is 0x1|0x8, and a null bean passes a null URL to loadImage.
        if ((dirtyFlags & 0x9L) != 0) {

            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.ivAvatar, dataAvatar, null, null, true, 0.0f, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setVisibility(dataProtocolTypeInt10Int8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, salesTotalText);
        }
    }

    @NonNull
    public static ItemSellerSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSellerSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from com.renvovik.trading.R while the view ids come from
        // com.renvovik.market.R; DataBindingUtil creates the binding for the inflated root.
        return (ItemSellerSearchResultBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_seller_search_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSellerSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSellerSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root through bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_seller_search_result, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSellerSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSellerSearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one without the
        // tag, throws RuntimeException instead of being cast.
        if (!"layout/item_seller_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSellerSearchResultBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.protocol_type
        flag 2 (0x4L): data.productSales
        flag 3 (0x8L): null
        flag 4 (0x10L): data.protocol_type.equals("1") ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.protocol_type.equals("1") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
