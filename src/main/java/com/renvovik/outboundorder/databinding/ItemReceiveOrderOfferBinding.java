/*
 * Connects one offer record (OrderOffer.DataBean.Info) to the views of an offer list item. Each
 * time it is built it locates the item's views, then keeps a bit mask of which record fields have
 * changed. setData and the record's property-change callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears that mask under the object's lock, reads only
 * the fields whose bits are set, and pushes text, colours, overlay visibility and the first image
 * into the views. The static inflate and bind methods create instances, and bind accepts only a
 * root view tagged for this layout.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;
import com.renvovik.outboundorder.R;

public class ItemReceiveOrderOfferBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have no bound value to their slots 8 to 18 in the array
     * returned by mapBindings. Slots 0 to 7 hold the root and the views that executeBindings
     * writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 8);
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.accb, 10);
        sViewsWithIds.put(R.id.rl_content, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.tv_validdate_date, 15);
        sViewsWithIds.put(R.id.tv_valid_date, 16);
        sViewsWithIds.put(R.id.tv_memo, 17);
        sViewsWithIds.put(R.id.tv_create_time, 18);
    }
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox accb;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.renvovik.commonlib.widget.RenvovikImageView ivImage;
    @NonNull
    private final android.widget.TextView tvPriceValue;
    @NonNull
    private final android.widget.TextView tvUnit;
    @NonNull
    private final android.widget.TextView tvInstructions;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvMemo;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvNumValue;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvValidDate;
    @NonNull
    public final android.widget.TextView tvValiddateDate;
    @NonNull
    public final android.widget.TextView tvYuan;
    @NonNull
    public final android.view.View vTransHalf;
    /**
     * The bound record, which may be null. When it is null, every read in executeBindings keeps
     * its local default (null, 0 or false), so the texts are cleared and the overlay becomes GONE.
     */
    @Nullable
    private OrderOffer.DataBean.Info mData;

    /**
     * Bits: 0x1 record replaced, 0x2 img, 0x4 is_read, 0x8 price, 0x10 store, 0x20 unit, 0x40
     * instructions, 0x80 full invalidation. Starting at -1L (all bits set) means
     * hasPendingBindings reports true until the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super reserves one observable slot, local id 0, which is used for the bound
     * record. The 19 passed to mapBindings is the size of the slot array, indices 0 to 18.
     */
    public ItemReceiveOrderOfferBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.accb = (android.support.v7.widget.AppCompatCheckBox) bindings[10];
        this.llContent = (android.widget.LinearLayout) bindings[12];
        this.llTop = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each view that executeBindings updates has its tag cleared once it is mapped. Views that
        // are only exposed as fields keep their tags.
        this.rootLayout.setTag(null);
        this.ivImage = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.ivImage.setTag(null);
        this.tvPriceValue = (android.widget.TextView) bindings[3];
        this.tvPriceValue.setTag(null);
        this.tvUnit = (android.widget.TextView) bindings[5];
        this.tvUnit.setTag(null);
        this.tvInstructions = (android.widget.TextView) bindings[6];
        this.tvInstructions.setTag(null);
        this.rlContent = (android.widget.RelativeLayout) bindings[11];
        this.tvCreateTime = (android.widget.TextView) bindings[18];
        this.tvDelete = (android.widget.TextView) bindings[8];
        this.tvMemo = (android.widget.TextView) bindings[17];
        this.tvNum = (android.widget.TextView) bindings[14];
        this.tvNumValue = (android.widget.TextView) bindings[4];
        this.tvNumValue.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[13];
        this.tvValidDate = (android.widget.TextView) bindings[16];
        this.tvValiddateDate = (android.widget.TextView) bindings[15];
        this.tvYuan = (android.widget.TextView) bindings[2];
        this.tvYuan.setTag(null);
        this.vTransHalf = (android.view.View) bindings[7];
        this.vTransHalf.setTag(null);
        // Stores this binding on the root view so that the binding can be found again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so that the first scheduled pass fills every bound view.
        invalidateAll();
    }

    /**
     * Sets only 0x80 rather than OR-ing it in. Every mask tested in executeBindings includes 0x80,
     * so one bit is enough to re-read all fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains. The bits are cleared only at the start of
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 171 : // data
                setData((OrderOffer.DataBean.Info) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, Data) moves the slot-0 listener from the old record to the new one, so
     * its property changes arrive through onFieldChange. The 0x1 bit is part of every mask, so
     * replacing the record re-reads all fields. Passing null detaches the listener and clears the
     * bound views on the next pass.
     */
    public void setData(@Nullable OrderOffer.DataBean.Info Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Nullable
    public OrderOffer.DataBean.Info getData() {
        return mData;
    }

    /**
     * Only local slot 0, the record, is observed. Changes from any other slot return false and
     * trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((OrderOffer.DataBean.Info) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a record property id into its dirty bit. Returning true lets the base class schedule a
     * rebind. fieldId 0 means the whole record changed and sets 0x1, which re-reads every field.
     * Property ids not listed return false, so changes to them leave the views untouched.
     */
    private boolean onChangeData(OrderOffer.DataBean.Info Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 257: { // img
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 276: { // instructions
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 313: { // is_read
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 464: { // price
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 599: { // store
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 636: { // unit
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock. A change that arrives during this pass
     * therefore sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUnit = null;
        java.lang.String dataStore = null;
        java.lang.String dataInstructions = null;
        java.lang.String dataImgGet0SIdent = null;
        java.util.List<com.renvovik.commonlib.bean.Image> dataImg = null;
        int dataIsReadVisibility = 0;
        com.renvovik.commonlib.bean.Image dataImgGet0 = null;
        java.lang.String dataPrice = null;
        boolean dataIsReadEquals1;
        int dataIsReadPriceColor = 0;
        int dataIsReadNumValueColor = 0;
        int dataIsReadYuanColor = 0;
        boolean dataImgSizeGreaterThan0 = false;
        int dataImgSize = 0;
        java.lang.String dataIsRead = null;
        java.lang.String dataPriceMoneyTrim = null;
        OrderOffer.DataBean.Info data = mData;
        // 0xff covers all eight bits defined above. If none is set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {

                    // 0xa1 = 0x80 | 0x20 | 0x1, so unit is re-read on full invalidation, a unit
                    // change or a new record. The other masks follow the same pattern with their
                    // own field bit.
                    if ((dirtyFlags & 0xa1L) != 0) {
                            if (data != null) {
                                // read data.unit
                                dataUnit = data.getUnit();
                            }
                    }
                    // 0x91 selects the store field, which is later written into tvNumValue.
                    if ((dirtyFlags & 0x91L) != 0) {
                            if (data != null) {
                                // read data.store
                                dataStore = data.getStore();
                            }
                    }
                    // 0xc1 selects the instructions field.
                    if ((dirtyFlags & 0xc1L) != 0) {
                            if (data != null) {
                                // read data.instructions
                                dataInstructions = data.getInstructions();
                            }
                    }
                    // 0x85 selects is_read. For example, is_read "1" gives black price, number and
                    // currency text and a VISIBLE overlay. Any other value gives orange text and a
                    // GONE overlay.
                    if ((dirtyFlags & 0x85L) != 0) {

                        // With a null record, dataIsRead stays null and is still passed to
                        // stringEqual.
                        if (data != null) {
                            // read data.is_read
                            dataIsRead = data.getIs_read();
                        }

                            // read CommonUtils.stringEqual(data.is_read, "1")
                            dataIsReadEquals1 = com.renvovik.commonlib.util.CommonUtils.stringEqual(dataIsRead, "1");
                        if((dirtyFlags & 0x85L) != 0) {
                            if(dataIsReadEquals1) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }

                            // read data.is_read equals "1" ? text_black : text_orange
                            dataIsReadPriceColor = ((dataIsReadEquals1) ? (getColorFromResource(tvPriceValue, com.renvovik.gallery.R.color.text_black)) : (getColorFromResource(tvPriceValue, com.renvovik.finance.R.color.text_orange)));
                            // read data.is_read equals "1" ? text_black : text_orange
                            dataIsReadNumValueColor = ((dataIsReadEquals1) ? (getColorFromResource(tvNumValue, com.renvovik.gallery.R.color.text_black)) : (getColorFromResource(tvNumValue, com.renvovik.finance.R.color.text_orange)));
                            // read data.is_read equals "1" ? text_black : text_orange
                            dataIsReadYuanColor = ((dataIsReadEquals1) ? (getColorFromResource(tvYuan, com.renvovik.gallery.R.color.text_black)) : (getColorFromResource(tvYuan, com.renvovik.finance.R.color.text_orange)));
                            // read data.is_read equals "1" ? View.VISIBLE : View.GONE
                            dataIsReadVisibility = ((dataIsReadEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // 0x83 selects img. A null record or a null list leaves dataImgSize at 0, so
                    // dataImgSizeGreaterThan0 is false and no element is fetched.
                    if ((dirtyFlags & 0x83L) != 0) {
                            if (data != null) {
                                // read data.img
                                dataImg = data.getImg();
                            }


                            if (dataImg != null) {
                                // read data.img.size()
                                dataImgSize = dataImg.size();
                            }
                            // read data.img.size() > 0
                            dataImgSizeGreaterThan0 = dataImgSize > 0;
                        if((dirtyFlags & 0x83L) != 0) {
                            if(dataImgSizeGreaterThan0) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                            // Only the first image is used. Its s_ident becomes the load key, and
                            // a null element leaves that key null.
                            if (dataImgSizeGreaterThan0) {
                                // read data.img.get(0)
                                dataImgGet0 = getFromList(dataImg, 0);
                                if (dataImgGet0 != null) {
                                    // read data.img.get(0).s_ident
                                    dataImgGet0SIdent = dataImgGet0.getS_ident();
                                }
                            }
                    }
                    // 0x89 selects price. The raw value goes through renvovikMoneyTrim before it
                    // is displayed, including when the value is null.
                    if ((dirtyFlags & 0x89L) != 0) {
                            if (data != null) {
                                // read data.price
                                dataPrice = data.getPrice();
                            }


                            // read CommonUtils.renvovikMoneyTrim(data.price)
                            dataPriceMoneyTrim = com.renvovik.commonlib.util.CommonUtils.renvovikMoneyTrim(dataPrice);
                    }
        }
        // Loads the first image's s_ident into ivImage, or passes an empty string when the list is
        // null or empty. The remaining arguments are fixed: two null drawables, false, 0.0f and a
        // null string.
        if ((dirtyFlags & 0x83L) != 0) {

            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.ivImage, (dataImgSizeGreaterThan0) ? (dataImgGet0SIdent) : (""), (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceValue, dataPriceMoneyTrim);
        }
        // The three text colours and the overlay visibility come from the same is_read test, so
        // they always change together.
        if ((dirtyFlags & 0x85L) != 0) {

            this.tvPriceValue.setTextColor(dataIsReadPriceColor);
            this.tvNumValue.setTextColor(dataIsReadNumValueColor);
            this.tvYuan.setTextColor(dataIsReadYuanColor);
            this.vTransHalf.setVisibility(dataIsReadVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, dataUnit);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstructions, dataInstructions);
        }
        // The store value, not a count, is written into tvNumValue. Its colour is set separately
        // in the is_read block.
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumValue, dataStore);
        }
    }

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static ItemReceiveOrderOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the item layout into the optional parent, attaching it only when attachToRoot is
     * true, and casts the result to this binding type.
     */
    @NonNull
    public static ItemReceiveOrderOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemReceiveOrderOfferBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_receive_order_offer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReceiveOrderOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then routes the view through bind, so the same tag check
     * applies.
     */
    @NonNull
    public static ItemReceiveOrderOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_receive_order_offer, null, false), bindingComponent);
    }

    @NonNull
    public static ItemReceiveOrderOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's marker, such as a view from another layout,
     * by throwing RuntimeException before a binding is constructed.
     */
    @NonNull
    public static ItemReceiveOrderOfferBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_receive_order_offer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReceiveOrderOfferBinding(bindingComponent, view);
    }
}
