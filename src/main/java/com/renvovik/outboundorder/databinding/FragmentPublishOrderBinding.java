/*
 * Binds the publish-order fragment's layout to a PublishRequestEntity (data) and a
 * PublishOrderFragmentVM (vm). The constructor looks up the views once. Setters and observed
 * property changes record what changed as bits in mDirtyFlags and ask for a rebind, and
 * executeBindings later pushes only the changed values into the views. Edits in the three
 * EditTexts flow back into data through InverseBindingListeners, while six click listeners route
 * taps to vm's publish, selectUnit and selectTexture. The included title binding is invalidated,
 * checked and executed alongside this one so both stay in step.
 */
package com.renvovik.outboundorder.databinding;

import android.view.View;

import com.renvovik.outboundorder.R;

import java.util.List;

public class FragmentPublishOrderBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Records that the root (view index 0) includes the include_title layout, whose root sits in
     * slot 23 of the 40-slot bindings array and becomes iTitle.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {23},
            new int[] {com.renvovik.outboundorder.R.layout.include_title});
        // Maps view ids that carry no binding expression to their slot in the bindings array, so
        // mapBindings can place them by id; for example R.id.sv lands in slot 25, which the
        // constructor casts into sv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.ll_bottom, 24);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.sv, 25);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_goods_pic, 26);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_pic_desition, 27);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.isv, 28);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_name, 29);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_title_num, 30);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_num, 31);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_delivery_date, 32);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_texture, 33);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_phone, 34);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_quote, 35);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_quote_show, 36);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_tag, 37);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.pl_tag, 38);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_remark, 39);
    }
    // views
    public final android.widget.TextView etDeliveryDate;
    /**
     * Two-way bound to data.name: executeBindings writes the name in under mask 0x80a, and
     * etNameandroidTextAttrChanged writes user edits back out.
     */
    public final android.widget.EditText etName;
    public final android.widget.EditText etNum;
    public final android.widget.EditText etRemark;
    public final android.widget.TextView etTexture;
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding iTitle;
    public final com.renvovik.commonlib.view.ImageSelectView isv;
    public final android.widget.LinearLayout llBottom;
    /**
     * Private containers kept only so bindings can reach them; of these, mboundView14 receives the
     * click that calls vm.selectTexture.
     */
    private final android.widget.RelativeLayout mboundView14;
    private final android.widget.RelativeLayout mboundView16;
    private final android.widget.RelativeLayout mboundView20;
    private final android.widget.RelativeLayout mboundView21;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.RelativeLayout mboundView7;
    public final com.renvovik.commonlib.view.PredicateLayout plTag;
    public final android.widget.RelativeLayout rlQuoteScope;
    public final android.widget.RelativeLayout rlRoot;
    public final android.widget.RelativeLayout rlShowDateSelect;
    public final android.widget.Switch sShowPhone;
    public final android.widget.ScrollView sv;
    /**
     * tv1, tv2 and tv3 are the unit choices: executeBindings compares data.unit with unit_piece,
     * unit_pair and unit_dozen for tv1, tv2 and tv3 respectively and highlights the match.
     */
    public final android.widget.TextView tv1;
    public final android.widget.TextView tv2;
    public final android.widget.TextView tv3;
    public final android.widget.TextView tvDeliveryDate;
    public final android.widget.TextView tvGoodsPic;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNameNum;
    public final android.widget.TextView tvNum;
    public final android.widget.TextView tvPhone;
    public final com.renvovik.commonlib.view.CopyTextView tvPhoneNum;
    public final android.widget.TextView tvPicDesition;
    public final android.widget.TextView tvPublish;
    public final android.widget.TextView tvQuote;
    public final android.widget.TextView tvQuoteShow;
    public final android.widget.TextView tvRemark;
    public final android.widget.TextView tvSave;
    public final android.widget.TextView tvTag;
    public final android.widget.TextView tvTexture;
    public final android.widget.TextView tvTitleNum;
    // variables
    private com.renvovik.outboundorder.viewmodel.PublishOrderFragmentVM mVm;
    /**
     * Observed through local field slot 1 (see setData), so property changes on the entity reach
     * onChangeData.
     */
    private com.renvovik.outboundorder.bean.PublishRequestEntity mData;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Fires after each text change in etName and copies the whole current text into data.name, so
     * the entity holds exactly what is on screen, including an empty string.
     */
    private android.databinding.InverseBindingListener etNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.name
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            boolean vmDataJavaLangObjectNull = false;
            com.renvovik.outboundorder.bean.PublishRequestEntity vmData = mData;
            vmDataJavaLangObjectNull = (vmData) != (null);
            // When no data object is set yet the typed text stays only in the view; nothing stores
            // it, and a later setData overwrites the view with the new entity's name.
            if (vmDataJavaLangObjectNull) {

                vmData.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etNum: the quantity is stored as a String with no parsing, so non-numeric
     * or empty input reaches data unchanged.
     */
    private android.databinding.InverseBindingListener etNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.num
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNum);
            // localize variables for thread safety
            boolean vmDataJavaLangObjectNull = false;
            com.renvovik.outboundorder.bean.PublishRequestEntity vmData = mData;
            vmDataJavaLangObjectNull = (vmData) != (null);
            if (vmDataJavaLangObjectNull) {

                vmData.setNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etRemark's text into data.note, the same property executeBindings reads back into
     * etRemark under mask 0xc02.
     */
    private android.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.note
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            boolean vmDataJavaLangObjectNull = false;
            com.renvovik.outboundorder.bean.PublishRequestEntity vmData = mData;

            vmDataJavaLangObjectNull = (vmData) != (null);
            if (vmDataJavaLangObjectNull) {


                vmData.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding around an already inflated root view; callers normally arrive here
     * through bind or the inflate overloads rather than directly.
     */
    public FragmentPublishOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: slot 0 is iTitle and slot 1 is data,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree under root and returns an array of 40 slots, filled
        // either from layout tags or from the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.etDeliveryDate = (android.widget.TextView) bindings[13];
        // Clearing the tag removes the marker mapBindings used to find this view; views found by
        // id instead (isv, llBottom, sv and the like) keep their tags untouched.
        this.etDeliveryDate.setTag(null);
        this.etName = (android.widget.EditText) bindings[5];
        this.etName.setTag(null);
        this.etNum = (android.widget.EditText) bindings[8];
        this.etNum.setTag(null);
        this.etRemark = (android.widget.EditText) bindings[22];
        this.etRemark.setTag(null);
        this.etTexture = (android.widget.TextView) bindings[15];
        this.etTexture.setTag(null);
        this.iTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[23];
        // Registers the included title so its changes reach onFieldChange as local field 0 and its
        // bindings run inside this one's pass.
        setContainedBinding(this.iTitle);
        this.isv = (com.renvovik.commonlib.view.ImageSelectView) bindings[28];
        this.llBottom = (android.widget.LinearLayout) bindings[24];
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.plTag = (com.renvovik.commonlib.view.PredicateLayout) bindings[38];
        this.rlQuoteScope = (android.widget.RelativeLayout) bindings[19];
        this.rlQuoteScope.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.rlShowDateSelect = (android.widget.RelativeLayout) bindings[12];
        this.rlShowDateSelect.setTag(null);
        this.sShowPhone = (android.widget.Switch) bindings[18];
        this.sShowPhone.setTag(null);
        this.sv = (android.widget.ScrollView) bindings[25];
        this.tv1 = (android.widget.TextView) bindings[9];
        this.tv1.setTag(null);
        this.tv2 = (android.widget.TextView) bindings[10];
        this.tv2.setTag(null);
        this.tv3 = (android.widget.TextView) bindings[11];
        this.tv3.setTag(null);
        this.tvDeliveryDate = (android.widget.TextView) bindings[32];
        this.tvGoodsPic = (android.widget.TextView) bindings[26];
        this.tvName = (android.widget.TextView) bindings[29];
        this.tvNameNum = (android.widget.TextView) bindings[6];
        this.tvNameNum.setTag(null);
        this.tvNum = (android.widget.TextView) bindings[31];
        this.tvPhone = (android.widget.TextView) bindings[34];
        this.tvPhoneNum = (com.renvovik.commonlib.view.CopyTextView) bindings[17];
        this.tvPhoneNum.setTag(null);
        this.tvPicDesition = (android.widget.TextView) bindings[27];
        this.tvPublish = (android.widget.TextView) bindings[2];
        this.tvPublish.setTag(null);
        this.tvQuote = (android.widget.TextView) bindings[35];
        this.tvQuoteShow = (android.widget.TextView) bindings[36];
        this.tvRemark = (android.widget.TextView) bindings[39];
        this.tvSave = (android.widget.TextView) bindings[1];
        this.tvSave.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[37];
        this.tvTexture = (android.widget.TextView) bindings[33];
        this.tvTitleNum = (android.widget.TextView) bindings[30];
        setRootTag(root);
        // listeners
        mCallback49 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback54 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback53 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback50 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Overwrites the all-ones starting value of mDirtyFlags with just 0x800 and schedules the
        // first bind, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings, so it refreshes all views; it is
                // also the only bit that installs text watchers and click listeners, which
                // therefore happen only on a full invalidation.
                mDirtyFlags = 0x800L;
        }
        // The title binding is invalidated too, otherwise its views would stay empty on the first
        // pass.
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding has unprocessed dirty bits or the included title
            // still has work; both must be empty to report false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 171 selects data and 656 selects vm; any other id leaves the binding untouched and
        // returns false. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 171 :
                setData((com.renvovik.outboundorder.bean.PublishRequestEntity) variable);
                break;
            case 656 :
                setVm((com.renvovik.outboundorder.viewmodel.PublishOrderFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The vm is not registered as an observable, so only reassigning it triggers work; its bit 0x4
     * appears only in mask 0x886, so a new vm refreshes etTexture and nothing else.
     */
    public void setVm(com.renvovik.outboundorder.viewmodel.PublishOrderFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.outboundorder.viewmodel.PublishOrderFragmentVM getVm() {
        return mVm;
    }
    public void setData(com.renvovik.outboundorder.bean.PublishRequestEntity Data) {
        // Moves the change listener from the previous entity to the new one, so the old entity's
        // changes no longer reach this binding; passing null just unregisters.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is part of every data mask in executeBindings, so a new entity refreshes all
            // data-driven views in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public com.renvovik.outboundorder.bean.PublishRequestEntity getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included title and slot 1 is data; returning true tells the base class
        // that a rebind is needed, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeITitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeData((com.renvovik.outboundorder.bean.PublishRequestEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeITitle(com.renvovik.commonlib.databinding.IncludeTitleBinding ITitle, int fieldId) {
        // Only fieldId 0, the whole-object notification, is counted; its bit 0x1 lies outside mask
        // 0xffe, so the resulting pass skips all data reads and only runs
        // executeBindingsOn(iTitle).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // maps a changed property of data to its dirty bit
    private boolean onChangeData(com.renvovik.outboundorder.bean.PublishRequestEntity Data, int fieldId) {
        // Tracing the masks in executeBindings gives the mapping: 383 name (0x8), 394 num (0x10),
        // 636 unit (0x20), 183 delivery_time (0x40), 363 material (0x80), 448 phone (0x100), 312
        // is_public (0x200), 393 note (0x400); case 0 marks the whole entity with 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 183: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 312: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 363: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 383: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 393: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 394: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 448: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 636: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Property ids not listed above are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while this pass runs
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIs_publicEquals1 = false;
        com.renvovik.outboundorder.viewmodel.PublishOrderFragmentVM vm = mVm;
        com.renvovik.outboundorder.bean.PublishRequestEntity data = mData;
        java.lang.String dataName = null;
        java.lang.String dataPhone = null;
        java.lang.String vmListStringDataMaterial = null;
        java.lang.String stringValueOfDataNameLength = null;
        java.lang.String dataNum = null;
        java.lang.String dataNote = null;
        java.lang.String dataDelivery_time = null;
        android.graphics.drawable.Drawable tv1Background = null;
        android.graphics.drawable.Drawable tv2Background = null;
        android.graphics.drawable.Drawable tv3Background = null;
        int tv1TextColor = 0;
        int tv2TextColor = 0;
        int tv3TextColor = 0;

        // 0xffe is every tracked bit except the title's 0x1, so when only the title changed, all
        // reads are skipped and the view writes below are skipped as well.
        if ((dirtyFlags & 0xffeL) != 0) {
            // Mask 0x822 is full invalidation, new data or a unit change; the three unit buttons
            // are restyled together, because changing the unit can both select one button and
            // deselect another.
            if ((dirtyFlags & 0x822L) != 0) {
                java.lang.String dataUnit = null;
                if (data != null) {
                    // read data.unit
                    dataUnit = data.getUnit();
                }
                boolean dataUnitPiece = false;
                boolean dataUnitDozen = false;
                boolean dataUnitPair = false;
                // A null unit leaves all three flags false, so every button is drawn gray with
                // black text and none appears selected.
                if (dataUnit != null) {
                    // The unit is matched against the string resources as the current locale
                    // resolves them, so a stored unit only selects a button when it equals that
                    // resource text exactly.
                    dataUnitPiece = dataUnit.equals(tv1.getResources().getString(R.string.unit_piece));
                    dataUnitDozen = dataUnit.equals(tv3.getResources().getString(R.string.unit_dozen));
                    dataUnitPair = dataUnit.equals(tv2.getResources().getString(R.string.unit_pair));
                }
                if((dirtyFlags & 0x822L) != 0) {
                    if (dataUnitPiece) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x822L) != 0) {
                    if (dataUnitDozen) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x822L) != 0) {
                    if (dataUnitPair) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Example: if unit equals unit_piece, tv1 gets the orange shape and orange text,
                // while tv2 and tv3 fall to the gray shape and black text.
                if (dataUnitPiece) {
                    // read @drawable/shape_solid_orange_nostroke
                    tv1Background = getDrawableFromResource(tv1, R.drawable.shape_solid_orange_nostroke);
                } else {
                    // read @drawable/shape_solid_hintgray_nostroke
                    tv1Background = getDrawableFromResource(tv1, R.drawable.shape_solid_hintgray_nostroke);
                }
                if (dataUnitPiece) {
                    // read @color/text_orange
                    tv1TextColor = getColorFromResource(tv1, R.color.text_orange);
                } else {
                    // read @color/text_black
                    tv1TextColor = getColorFromResource(tv1, R.color.text_black);
                }
                if (dataUnitDozen) {
                    // read @drawable/shape_solid_orange_nostroke
                    tv3Background = getDrawableFromResource(tv3, R.drawable.shape_solid_orange_nostroke);
                } else {
                    // read @drawable/shape_solid_hintgray_nostroke
                    tv3Background = getDrawableFromResource(tv3, R.drawable.shape_solid_hintgray_nostroke);
                }
                tv3TextColor = dataUnitDozen ? getColorFromResource(tv3, R.color.text_orange)
                        : getColorFromResource(tv3, R.color.text_black);
                if (dataUnitPair) {
                    // read @drawable/shape_solid_orange_nostroke
                    tv2Background = getDrawableFromResource(tv2, R.drawable.shape_solid_orange_nostroke);
                } else {
                    // read @drawable/shape_solid_hintgray_nostroke
                    tv2Background = getDrawableFromResource(tv2, R.drawable.shape_solid_hintgray_nostroke);
                }
                tv2TextColor = dataUnitPair ? getColorFromResource(tv2, R.color.text_orange)
                        : getColorFromResource(tv2, R.color.text_black);
            }
            // Mask 0x80a covers a name change; the name and its length counter are computed
            // together so tvNameNum always matches etName's bound value.
            if ((dirtyFlags & 0x80aL) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
                // read String.valueOf(data.name.length())
                stringValueOfDataNameLength = String.valueOf(dataName != null ? dataName.length() : 0);
            }
            if ((dirtyFlags & 0x902L) != 0) {
                if (data != null) {
                    // read data.phone
                    dataPhone = data.getPhone();
                }
            }
            // Mask 0x886 includes the vm bit 0x4, so either a new vm or a material change
            // recomputes the texture text; with a null vm the text stays null even when material
            // is present.
            if ((dirtyFlags & 0x886L) != 0) {
                List dataMaterial = null;
                if (data != null) {
                    // read data.material
                    dataMaterial = data.getMaterial();
                }
                if (vm != null) {
                    // read vm.listString(data.material)
                    vmListStringDataMaterial = vm.getListString(dataMaterial);
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                java.lang.String dataIs_public = null;
                if (data != null) {
                    // read data.is_public
                    dataIs_public = data.getIs_public();
                }
                if (dataIs_public != null) {
                    // read data.is_public.equals("1")
                    dataIs_publicEquals1 = dataIs_public.equals("1");
                }
                if((dirtyFlags & 0xa02L) != 0) {
                    if(dataIs_publicEquals1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Each of the following reads uses the same mask as its matching view write below, so
            // a view is only rewritten when its source was reread in this pass.
            if ((dirtyFlags & 0x812L) != 0) {
                if (data != null) {
                    // read data.num
                    dataNum = data.getNum();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (data != null) {
                    // read data.note
                    dataNote = data.getNote();
                }
            }
            if ((dirtyFlags & 0x842L) != 0) {
                if (data != null) {
                    // read data.delivery_time
                    dataDelivery_time = data.getDelivery_time();
                }
            }
        }

        // From here on, values computed above are written to views; a value left null because data
        // is null still reaches its view.
        if ((dirtyFlags & 0x842L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryDate, dataDelivery_time);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameNum, stringValueOfDataNameLength);
        }
        // Watchers and click listeners are installed only when 0x800 is set, i.e. on full
        // invalidation, not on every property change.
        if ((dirtyFlags & 0x800L) != 0) {
            // Only the after-change inverse listener is supplied, so edits in etName, etNum and
            // etRemark update data without any other text callback.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
            this.mboundView14.setOnClickListener(mCallback54);
            this.tv1.setOnClickListener(mCallback51);
            this.tv2.setOnClickListener(mCallback52);
            this.tv3.setOnClickListener(mCallback53);
            this.tvPublish.setOnClickListener(mCallback50);
            this.tvSave.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, dataNum);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, dataNote);
        }
        if ((dirtyFlags & 0x886L) != 0) {
            // Shows the vm's string form of data.material; etTexture has no inverse listener, and
            // changes go through the vm.selectTexture click instead.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTexture, vmListStringDataMaterial);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // The switch is bound one way here: no listener in this class writes its checked state
            // back to data.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sShowPhone, dataIs_publicEquals1);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            // All three buttons are repainted in one block from the values chosen above, so only
            // one of them can appear selected unless the unit resource strings coincide.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tv1, tv1Background);
            this.tv1.setTextColor(tv1TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tv2, tv2Background);
            this.tv2.setTextColor(tv2TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tv3, tv3Background);
            this.tv3.setTextColor(tv3TextColor);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // tvPhoneNum shows data.phone as stored, refreshed under mask 0x902 for a phone
            // change, new data or full invalidation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, dataPhone);
        }
        // Runs on every pass, even when no bit of this binding was set, so the included title can
        // apply its own pending changes.
        executeBindingsOn(iTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views by the constructor wiring: 1 tvSave, 2 tvPublish, 3 tv1, 4 tv2,
        // 5 tv3, 6 mboundView14; a null vm turns each click into a no-op.
        switch(sourceId) {
            // The Save button calls publish with 0, while the Publish button (case 2) calls it
            // with 1; the vm decides what each flag means.
            case 1: {
                // localize variables for thread safety
                // vm
                com.renvovik.outboundorder.viewmodel.PublishOrderFragmentVM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // callback: vm.publish(view, 0)
                    vm.publish(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.renvovik.outboundorder.viewmodel.PublishOrderFragmentVM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // callback: vm.publish(view, 1)
                    vm.publish(callbackArg_0, 1);
                }
                break;
            }
            // Cases 3, 4 and 5 all call selectUnit with the tapped view, so the vm must tell tv1,
            // tv2 and tv3 apart from the view argument itself.
            case 3: {
                // localize variables for thread safety
                // vm
                com.renvovik.outboundorder.viewmodel.PublishOrderFragmentVM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // callback: vm.selectUnit(view)
                    vm.selectUnit(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.renvovik.outboundorder.viewmodel.PublishOrderFragmentVM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // callback: vm.selectUnit(view)
                    vm.selectUnit(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.renvovik.outboundorder.viewmodel.PublishOrderFragmentVM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // callback: vm.selectUnit(view)
                    vm.selectUnit(callbackArg_0);
                }
                break;
            }
            // The texture row container opens texture selection; the chosen material only shows
            // after data.material changes and the binding reruns.
            case 6: {
                // localize variables for thread safety
                // vm
                com.renvovik.outboundorder.viewmodel.PublishOrderFragmentVM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // callback: vm.selectTexture(view)
                    vm.selectTexture(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Overloads without a DataBindingComponent use the library's default component and delegate to
     * the full overload.
     */
    public static FragmentPublishOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPublishOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_publish_order into root, attaching only when
        // attachToRoot is true, and returns this binding for it.
        return (FragmentPublishOrderBinding)android.databinding.DataBindingUtil.<FragmentPublishOrderBinding>inflate(inflater, com.renvovik.outboundorder.R.layout.fragment_publish_order, root, attachToRoot, bindingComponent);
    }
    public static FragmentPublishOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPublishOrderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root view gets no layout params from a
        // parent until the caller adds it somewhere.
        return bind(inflater.inflate(com.renvovik.outboundorder.R.layout.fragment_publish_order, null, false), bindingComponent);
    }
    public static FragmentPublishOrderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPublishOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag of this exact layout; any other view, including one with a
        // null tag, is rejected with a RuntimeException before the constructor runs.
        if (!"layout/fragment_publish_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPublishOrderBinding(bindingComponent, view);
    }
}
