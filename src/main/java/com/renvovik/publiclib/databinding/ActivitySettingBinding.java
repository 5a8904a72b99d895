/*
 * Binds a settings screen layout to a SettingActivityVM by mapping the inflated views to fields,
 * watching five observable values on the view model plus an included title binding, and pushing
 * their current values into the views. Changes are recorded as bits in mDirtyFlags by
 * setSettingActivityVM, invalidateAll and the onChange handlers, and each of those leads to a
 * rebind request. executeBindings later takes and clears the bits and refreshes only the views
 * whose mask matches. One shared click listener forwards clicks on eleven rows and the button to
 * the view model. Instances come from the static inflate and bind methods, which need a root view
 * tagged for this layout.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.HorizontalViewBinding;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.HorizontalView;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.setting.SettingActivityVM;

/**
 * Holds typed references to the layout's views and a 64-bit pending-change mask. After
 * construction, every access of mDirtyFlags shown here happens inside synchronized (this).
 */
public class ActivitySettingBinding extends ViewDataBinding {
    /**
     * Describes the single included layout, include_title, whose parent is the view group at index
     * 0 and whose binding is stored in slot 17 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings still places them in slots 18
     * and 19 so they can be exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnLoginOut;
    public final RelativeLayout hvAbout;
    public final HorizontalView hvChangeAccount;
    public final HorizontalView hvChangePassword;
    public final HorizontalView hvClearMemory;
    public final HorizontalView hvCustomService;
    public final HorizontalView hvHelpCenter;
    public final HorizontalView hvIdeaReturn;
    public final HorizontalView hvRemindSet;
    public final HorizontalView hvSafePassword;
    public final HorizontalView hvWallet;
    public final IncludeTitleBinding includeTitle;
    /**
     * Which bits are set here decides which parts of executeBindings run on the next pass.
     */
    private long mDirtyFlags;
    private SettingActivityVM mSettingActivityVM;
    /**
     * Created on the first pass that has a non-null view model and reused afterwards, so each
     * rebind points the same listener object at the current view model.
     */
    private OnClickListenerImpl mSettingActivityVMOnClickAndroidViewViewOnClickListener;
    /**
     * Bound views kept private: mboundView7 and mboundView15 get their visibility from the view
     * model, and mboundView0 and mboundView1 are only mapped and untagged.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView15;
    private final View mboundView7;
    public final NestedScrollView nsv;
    public final TextView tvCurrentVerion;
    public final TextView tvNextIcon;
    public final TextView tvUpdataVertion;

    /**
     * Forwards clicks to the view model it was last given; executeBindings hands this one instance
     * to every clickable view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SettingActivityVM settingActivityVM;

        /**
         * Returns this when a view model is given and null otherwise, so the caller can pass the
         * result straight to setOnClickListener and clear listeners when there is no view model.
         */
        public OnClickListenerImpl setSettingActivityVM(SettingActivityVM settingActivityVM) {
            this.settingActivityVM = settingActivityVM;
            return settingActivityVM == null ? null : this;
        }

        public void onClick(View view) {
            // Within this binding the instance only reaches a view through a non-null return of
            // setSettingActivityVM, so the field is set whenever such a click arrives; the view
            // model tells rows apart by the view passed in.
            this.settingActivityVM.onClick(view);
        }
    }

    static {
        // Slot 17 is where mapBindings stores the IncludeTitleBinding it creates for the included
        // layout.
        int[] includeIndexes = new int[1];
        includeIndexes[0] = 17;
        String[] includeNames = new String[1];
        includeNames[0] = "include_title";
        int[] includeLayouts = new int[1];
        includeLayouts[0] = R.layout.include_title;
        // Sized for 20 binding slots, matching the count passed to mapBindings in the constructor.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 18);
        sViewsWithIds.put(R.id.tv_updata_vertion, 19);
    }

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, local field ids 0 to 5, shared by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the single full-refresh bit.
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns the views in 20 slots; the slot numbers read below
        // must agree with the layout's binding order and with the two static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnLoginOut = (Button) bindings[16];
        // Each bound view's tag is cleared once its slot is read; nsv and tvUpdataVertion, which
        // only have ids, are left untouched.
        this.btnLoginOut.setTag(null);
        this.hvAbout = (RelativeLayout) bindings[12];
        this.hvAbout.setTag(null);
        this.hvChangeAccount = (HorizontalView) bindings[6];
        this.hvChangeAccount.setTag(null);
        this.hvChangePassword = (HorizontalView) bindings[4];
        this.hvChangePassword.setTag(null);
        this.hvClearMemory = (HorizontalView) bindings[11];
        this.hvClearMemory.setTag(null);
        this.hvCustomService = (HorizontalView) bindings[8];
        this.hvCustomService.setTag(null);
        this.hvHelpCenter = (HorizontalView) bindings[9];
        this.hvHelpCenter.setTag(null);
        this.hvIdeaReturn = (HorizontalView) bindings[10];
        this.hvIdeaReturn.setTag(null);
        this.hvRemindSet = (HorizontalView) bindings[3];
        this.hvRemindSet.setTag(null);
        this.hvSafePassword = (HorizontalView) bindings[5];
        this.hvSafePassword.setTag(null);
        this.hvWallet = (HorizontalView) bindings[2];
        this.hvWallet.setTag(null);
        this.includeTitle = (IncludeTitleBinding) bindings[17];
        // Registers the included title as a child of this binding; its bindings are then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.nsv = (NestedScrollView) bindings[18];
        this.tvCurrentVerion = (TextView) bindings[13];
        this.tvCurrentVerion.setTag(null);
        this.tvNextIcon = (TextView) bindings[14];
        this.tvNextIcon.setTag(null);
        this.tvUpdataVertion = (TextView) bindings[19];
        // Tags the root so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 7 is set, but every mask in executeBindings includes 128, so the next pass
            // recomputes every view model value and also reapplies the fixed row styling.
            this.mDirtyFlags = 128;
        }
        // The included title keeps its own dirty flags, so it has to be invalidated separately.
        this.includeTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has unprocessed bits; the included title is only asked when
            // this binding's own mask is zero.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includeTitle.hasPendingBindings();
    }

    /**
     * Variable id 5 is the only one this layout accepts; for any other id the value is ignored and
     * false tells the caller it was not taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 5:
                setSettingActivityVM((SettingActivityVM) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setSettingActivityVM(SettingActivityVM SettingActivityVM) {
        this.mSettingActivityVM = SettingActivityVM;
        synchronized (this) {
            // Bit 6 (64) reruns every view model branch in executeBindings, including the
            // listener, but not the fixed styling block, which needs bit 7.
            this.mDirtyFlags |= 64;
        }
        // Notifies observers of this binding that property id 5, the view model variable, changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public SettingActivityVM getSettingActivityVM() {
        return this.mSettingActivityVM;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 hasNewApp, 1 phonenumber, 2 version,
     * 3 the included title, 4 account, 5 isProvider. Each handler ORs in 1 << localFieldId, and a
     * true result reports that the change concerns this binding.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSettingActivityVMHasNewApp((ObservableField) object, fieldId);
            case 1:
                return onChangeSettingActivityVMPhonenumber((ObservableField) object, fieldId);
            case 2:
                return onChangeSettingActivityVMVersion((ObservableField) object, fieldId);
            case 3:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 4:
                return onChangeSettingActivityVMAccount((ObservableField) object, fieldId);
            case 5:
                return onChangeSettingActivityVMIsProvider((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts; any other field id leaves the flags alone and returns false. Bit 0
     * lies in mask 193, so the next pass re-reads hasNewApp and updates the two views whose
     * visibility follows it.
     */
    private boolean onChangeSettingActivityVMHasNewApp(ObservableField<Boolean> SettingActivityVMHasNewApp, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 (2); mask 194 then re-reads phonenumber and writes it as the customer service
     * row's right text.
     */
    private boolean onChangeSettingActivityVMPhonenumber(ObservableField<String> SettingActivityVMPhonenumber, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 2 (4); mask 196 then re-reads version into tvCurrentVerion.
     */
    private boolean onChangeSettingActivityVMVersion(ObservableField<String> SettingActivityVMVersion, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 3 (8), which no mask in executeBindings tests, so such a change leads to a pass
     * that writes none of this layout's views; the title's views are refreshed by
     * executeBindingsOn at the end of that pass.
     */
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 4 (16); mask 208 then re-reads account into the change account row.
     */
    private boolean onChangeSettingActivityVMAccount(ObservableField<String> SettingActivityVMAccount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 5 (32); mask 224 then recomputes the shared visibility of the customer service row
     * and mboundView7.
     */
    private boolean onChangeSettingActivityVMIsProvider(ObservableBoolean SettingActivityVMIsProvider, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Reads the view model once, computes each value whose bits are dirty, then applies the values
     * to the views. Locals that were not computed keep their defaults but are never written,
     * because each write below tests the same mask as the step that computed it.
     */
    protected void executeBindings() {
        long dirtyFlags;
        String settingActivityVMPhonenumberGet = null;
        int settingActivityVMIsProviderBooleanGetViewVISIBLEViewGONE = 0;
        String settingActivityVMAccountGet = null;
        OnClickListenerImpl settingActivityVMOnClickAndroidViewViewOnClickListener = null;
        String settingActivityVMVersionGet = null;
        int settingActivityVMHasNewAppGetBooleanGetViewVISIBLEViewGONE = 0;
        synchronized (this) {
            // Taking and clearing the mask under the lock means changes arriving while views are
            // being updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so every branch below uses the same view model even if
        // setSettingActivityVM runs meanwhile.
        SettingActivityVM settingActivityVM = this.mSettingActivityVM;
        // Bits 0-5 mark the observed fields, bit 6 the view model and bit 7 the static values.
        if ((247 & dirtyFlags) != 0) {
            // 193 = 128 | 64 | 1: a full refresh, a new view model, or a change to hasNewApp.
            if ((193 & dirtyFlags) != 0) {
                ObservableField<Boolean> hasNewApp = settingActivityVM != null ? settingActivityVM.has_new_app : null;
                // Moves the slot 0 listener to this field; with a null view model the null
                // argument drops the old registration, so a replaced view model no longer triggers
                // rebinds.
                updateRegistration(0, hasNewApp);
                // safeUnbox turns a missing field or a null value into false; a null view model
                // therefore ends up as 8 below.
                boolean hasNewAppGetBoolean = DynamicUtil.safeUnbox(hasNewApp != null ? hasNewApp.get() : null);
                if ((193 & dirtyFlags) != 0) {
                    if (hasNewAppGetBoolean) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                settingActivityVMHasNewAppGetBooleanGetViewVISIBLEViewGONE = hasNewAppGetBoolean ? 0 : 8;
            }
            if ((194 & dirtyFlags) != 0) {
                ObservableField<String> phonenumber = settingActivityVM != null ? settingActivityVM.phonenumber : null;
                updateRegistration(1, phonenumber);
                // Stays null when either the view model or the field is null; that null is still
                // written to the row below.
                settingActivityVMPhonenumberGet = phonenumber != null ? phonenumber.get() : null;
            }
            // 192 = 128 | 64: the listener depends only on which view model is bound, so field
            // changes do not rebuild it. With a null view model this block is skipped and the
            // listener local stays null.
            if ((192 & dirtyFlags) != 0 && settingActivityVM != null) {
                OnClickListenerImpl onClickListenerImpl;
                if (this.mSettingActivityVMOnClickAndroidViewViewOnClickListener == null) {
                    onClickListenerImpl = new OnClickListenerImpl();
                    this.mSettingActivityVMOnClickAndroidViewViewOnClickListener = onClickListenerImpl;
                } else {
                    onClickListenerImpl = this.mSettingActivityVMOnClickAndroidViewViewOnClickListener;
                }
                // Non-null here because the view model was checked just above, so this is the
                // shared listener itself.
                settingActivityVMOnClickAndroidViewViewOnClickListener = onClickListenerImpl.setSettingActivityVM(settingActivityVM);
            }
            if ((196 & dirtyFlags) != 0) {
                // Slot 2; mask 196 = 128 | 64 | 4.
                ObservableField<String> version = settingActivityVM != null ? settingActivityVM.version : null;
                updateRegistration(2, version);
                settingActivityVMVersionGet = version != null ? version.get() : null;
            }
            if ((208 & dirtyFlags) != 0) {
                // Slot 4; mask 208 = 128 | 64 | 16.
                ObservableField<String> account = settingActivityVM != null ? settingActivityVM.account : null;
                updateRegistration(4, account);
                settingActivityVMAccountGet = account != null ? account.get() : null;
            }
            if ((224 & dirtyFlags) != 0) {
                boolean settingActivityVMIsProviderBooleanGet;
                // Slot 5; mask 224 = 128 | 64 | 32. The ObservableBoolean is read directly, and a
                // null view model counts as false.
                ObservableBoolean observableBoolean = settingActivityVM != null ? settingActivityVM.isProvider : null;
                updateRegistration(5, observableBoolean);
                if (observableBoolean != null) {
                    settingActivityVMIsProviderBooleanGet = observableBoolean.get();
                } else {
                    settingActivityVMIsProviderBooleanGet = false;
                }
                // For example isProvider true gives 0 (visible); false or a missing field gives 8
                // (gone).
                settingActivityVMIsProviderBooleanGetViewVISIBLEViewGONE = settingActivityVMIsProviderBooleanGet ? 0 : 8;
                if ((224 & dirtyFlags) != 0) {
                    if (settingActivityVMIsProviderBooleanGet) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
            }
        }
        // Runs whenever the view model is replaced, including by null; in that case all eleven
        // views get a null listener and stop forwarding clicks.
        if ((192 & dirtyFlags) != 0) {
            this.btnLoginOut.setOnClickListener(settingActivityVMOnClickAndroidViewViewOnClickListener);
            this.hvAbout.setOnClickListener(settingActivityVMOnClickAndroidViewViewOnClickListener);
            this.hvChangeAccount.setOnClickListener(settingActivityVMOnClickAndroidViewViewOnClickListener);
            this.hvChangePassword.setOnClickListener(settingActivityVMOnClickAndroidViewViewOnClickListener);
            this.hvClearMemory.setOnClickListener(settingActivityVMOnClickAndroidViewViewOnClickListener);
            this.hvCustomService.setOnClickListener(settingActivityVMOnClickAndroidViewViewOnClickListener);
            this.hvHelpCenter.setOnClickListener(settingActivityVMOnClickAndroidViewViewOnClickListener);
            this.hvIdeaReturn.setOnClickListener(settingActivityVMOnClickAndroidViewViewOnClickListener);
            this.hvRemindSet.setOnClickListener(settingActivityVMOnClickAndroidViewViewOnClickListener);
            this.hvSafePassword.setOnClickListener(settingActivityVMOnClickAndroidViewViewOnClickListener);
            this.hvWallet.setOnClickListener(settingActivityVMOnClickAndroidViewViewOnClickListener);
        }
        // Only bit 7 brings this block in, so row labels, colours, sizes and arrow drawables are
        // applied after invalidateAll but not on later view model or field changes. Each value is
        // read through the row's own Resources.
        if ((128 & dirtyFlags) != 0) {
            HorizontalViewBinding.setLeftTextValue(this.hvChangeAccount, this.hvChangeAccount.getResources().getString(com.renvovik.market.R.string.change_account));
            HorizontalViewBinding.setLeftTextColor(this.hvChangeAccount, getColorFromResource(this.hvChangeAccount, com.renvovik.gallery.R.color.text_black));
            HorizontalViewBinding.setLeftTextSize(this.hvChangeAccount, this.hvChangeAccount.getResources().getDimension(com.renvovik.market.R.dimen.font_size_big));
            HorizontalViewBinding.setRightDrawable(this.hvChangeAccount, getDrawableFromResource(this.hvChangeAccount, com.renvovik.finance.R.drawable.next_icon));
            HorizontalViewBinding.setRightDrawablePading(this.hvChangeAccount, this.hvChangeAccount.getResources().getDimension(com.renvovik.publiclib.R.dimen.drawable_padding));
            HorizontalViewBinding.setRightTextColor(this.hvChangeAccount, getColorFromResource(this.hvChangeAccount, com.renvovik.gallery.R.color.text_black));
            HorizontalViewBinding.setRigheTextSize(this.hvChangeAccount, this.hvChangeAccount.getResources().getDimension(com.renvovik.trading.R.dimen.font_size_mid));
            HorizontalViewBinding.setLeftTextValue(this.hvChangePassword, this.hvChangePassword.getResources().getString(com.renvovik.market.R.string.change_password));
            HorizontalViewBinding.setLeftTextColor(this.hvChangePassword, getColorFromResource(this.hvChangePassword, com.renvovik.gallery.R.color.text_black));
            HorizontalViewBinding.setLeftTextSize(this.hvChangePassword, this.hvChangePassword.getResources().getDimension(com.renvovik.market.R.dimen.font_size_big));
            HorizontalViewBinding.setRightDrawable(this.hvChangePassword, getDrawableFromResource(this.hvChangePassword, com.renvovik.finance.R.drawable.next_icon));
            HorizontalViewBinding.setRightDrawablePading(this.hvChangePassword, this.hvChangePassword.getResources().getDimension(com.renvovik.publiclib.R.dimen.drawable_padding));
            HorizontalViewBinding.setRightTextColor(this.hvChangePassword, getColorFromResource(this.hvChangePassword, com.renvovik.trading.R.color.text_gray));
            HorizontalViewBinding.setRigheTextSize(this.hvChangePassword, this.hvChangePassword.getResources().getDimension(com.renvovik.trading.R.dimen.font_size_mid));
            HorizontalViewBinding.setLeftTextValue(this.hvClearMemory, this.hvClearMemory.getResources().getString(com.renvovik.publiclib.R.string.clear_memory));
            HorizontalViewBinding.setLeftTextColor(this.hvClearMemory, getColorFromResource(this.hvClearMemory, com.renvovik.gallery.R.color.text_black));
            HorizontalViewBinding.setLeftTextSize(this.hvClearMemory, this.hvClearMemory.getResources().getDimension(com.renvovik.market.R.dimen.font_size_big));
            HorizontalViewBinding.setRightDrawable(this.hvClearMemory, getDrawableFromResource(this.hvClearMemory, com.renvovik.finance.R.drawable.next_icon));
            HorizontalViewBinding.setRightDrawablePading(this.hvClearMemory, this.hvClearMemory.getResources().getDimension(com.renvovik.publiclib.R.dimen.drawable_padding));
            HorizontalViewBinding.setRightTextColor(this.hvClearMemory, getColorFromResource(this.hvClearMemory, com.renvovik.trading.R.color.text_gray));
            HorizontalViewBinding.setRigheTextSize(this.hvClearMemory, this.hvClearMemory.getResources().getDimension(com.renvovik.trading.R.dimen.font_size_mid));
            HorizontalViewBinding.setLeftTextValue(this.hvCustomService, this.hvCustomService.getResources().getString(com.renvovik.publiclib.R.string.customer_service));
            HorizontalViewBinding.setLeftTextColor(this.hvCustomService, getColorFromResource(this.hvCustomService, com.renvovik.gallery.R.color.text_black));
            HorizontalViewBinding.setLeftTextSize(this.hvCustomService, this.hvCustomService.getResources().getDimension(com.renvovik.market.R.dimen.font_size_big));
            HorizontalViewBinding.setRightDrawable(this.hvCustomService, getDrawableFromResource(this.hvCustomService, com.renvovik.finance.R.drawable.next_icon));
            HorizontalViewBinding.setRightDrawablePading(this.hvCustomService, this.hvCustomService.getResources().getDimension(com.renvovik.publiclib.R.dimen.drawable_padding));
            HorizontalViewBinding.setRightTextColor(this.hvCustomService, getColorFromResource(this.hvCustomService, com.renvovik.gallery.R.color.text_black));
            HorizontalViewBinding.setRigheTextSize(this.hvCustomService, this.hvCustomService.getResources().getDimension(com.renvovik.trading.R.dimen.font_size_mid));
            HorizontalViewBinding.setLeftTextValue(this.hvHelpCenter, this.hvHelpCenter.getResources().getString(com.renvovik.market.R.string.help_center));
            HorizontalViewBinding.setLeftTextColor(this.hvHelpCenter, getColorFromResource(this.hvHelpCenter, com.renvovik.gallery.R.color.text_black));
            HorizontalViewBinding.setLeftTextSize(this.hvHelpCenter, this.hvHelpCenter.getResources().getDimension(com.renvovik.market.R.dimen.font_size_big));
            HorizontalViewBinding.setRightDrawable(this.hvHelpCenter, getDrawableFromResource(this.hvHelpCenter, com.renvovik.finance.R.drawable.next_icon));
            HorizontalViewBinding.setRightDrawablePading(this.hvHelpCenter, this.hvHelpCenter.getResources().getDimension(com.renvovik.publiclib.R.dimen.drawable_padding));
            HorizontalViewBinding.setRightTextColor(this.hvHelpCenter, getColorFromResource(this.hvHelpCenter, com.renvovik.trading.R.color.text_gray));
            HorizontalViewBinding.setRigheTextSize(this.hvHelpCenter, this.hvHelpCenter.getResources().getDimension(com.renvovik.trading.R.dimen.font_size_mid));
            HorizontalViewBinding.setLeftTextValue(this.hvIdeaReturn, this.hvIdeaReturn.getResources().getString(com.renvovik.publiclib.R.string.idea_return));
            HorizontalViewBinding.setLeftTextColor(this.hvIdeaReturn, getColorFromResource(this.hvIdeaReturn, com.renvovik.gallery.R.color.text_black));
            HorizontalViewBinding.setLeftTextSize(this.hvIdeaReturn, this.hvIdeaReturn.getResources().getDimension(com.renvovik.market.R.dimen.font_size_big));
            HorizontalViewBinding.setRightDrawable(this.hvIdeaReturn, getDrawableFromResource(this.hvIdeaReturn, com.renvovik.finance.R.drawable.next_icon));
            HorizontalViewBinding.setRightDrawablePading(this.hvIdeaReturn, this.hvIdeaReturn.getResources().getDimension(com.renvovik.publiclib.R.dimen.drawable_padding));
            HorizontalViewBinding.setRightTextColor(this.hvIdeaReturn, getColorFromResource(this.hvIdeaReturn, com.renvovik.trading.R.color.text_gray));
            HorizontalViewBinding.setRigheTextSize(this.hvIdeaReturn, this.hvIdeaReturn.getResources().getDimension(com.renvovik.trading.R.dimen.font_size_mid));
            HorizontalViewBinding.setLeftTextValue(this.hvRemindSet, this.hvRemindSet.getResources().getString(com.renvovik.publiclib.R.string.remind_set));
            HorizontalViewBinding.setLeftTextColor(this.hvRemindSet, getColorFromResource(this.hvRemindSet, com.renvovik.gallery.R.color.text_black));
            HorizontalViewBinding.setLeftTextSize(this.hvRemindSet, this.hvRemindSet.getResources().getDimension(com.renvovik.market.R.dimen.font_size_big));
            HorizontalViewBinding.setRightDrawable(this.hvRemindSet, getDrawableFromResource(this.hvRemindSet, com.renvovik.finance.R.drawable.next_icon));
            HorizontalViewBinding.setRightDrawablePading(this.hvRemindSet, this.hvRemindSet.getResources().getDimension(com.renvovik.publiclib.R.dimen.drawable_padding));
            HorizontalViewBinding.setRightTextColor(this.hvRemindSet, getColorFromResource(this.hvRemindSet, com.renvovik.trading.R.color.text_gray));
            HorizontalViewBinding.setRigheTextSize(this.hvRemindSet, this.hvRemindSet.getResources().getDimension(com.renvovik.trading.R.dimen.font_size_mid));
            HorizontalViewBinding.setLeftTextValue(this.hvSafePassword, this.hvSafePassword.getResources().getString(com.renvovik.publiclib.R.string.safe_password_set));
            HorizontalViewBinding.setLeftTextColor(this.hvSafePassword, getColorFromResource(this.hvSafePassword, com.renvovik.gallery.R.color.text_black));
            HorizontalViewBinding.setLeftTextSize(this.hvSafePassword, this.hvSafePassword.getResources().getDimension(com.renvovik.market.R.dimen.font_size_big));
            HorizontalViewBinding.setRightDrawable(this.hvSafePassword, getDrawableFromResource(this.hvSafePassword, com.renvovik.finance.R.drawable.next_icon));
            HorizontalViewBinding.setRightDrawablePading(this.hvSafePassword, this.hvSafePassword.getResources().getDimension(com.renvovik.publiclib.R.dimen.drawable_padding));
            // hvSafePassword is the only row with a fixed right text; hvChangeAccount and
            // hvCustomService get theirs from the view model below, and the other rows set none.
            HorizontalViewBinding.setRightTextValue(this.hvSafePassword, this.hvSafePassword.getResources().getString(com.renvovik.publiclib.R.string.safe_password_tips));
            HorizontalViewBinding.setRightTextColor(this.hvSafePassword, getColorFromResource(this.hvSafePassword, com.renvovik.trading.R.color.text_gray));
            HorizontalViewBinding.setRigheTextSize(this.hvSafePassword, this.hvSafePassword.getResources().getDimension(com.renvovik.trading.R.dimen.font_size_mid));
            HorizontalViewBinding.setLeftTextValue(this.hvWallet, this.hvWallet.getResources().getString(com.renvovik.publiclib.R.string.wallet));
            HorizontalViewBinding.setLeftTextColor(this.hvWallet, getColorFromResource(this.hvWallet, com.renvovik.gallery.R.color.text_black));
            HorizontalViewBinding.setLeftTextSize(this.hvWallet, this.hvWallet.getResources().getDimension(com.renvovik.market.R.dimen.font_size_big));
            HorizontalViewBinding.setRightDrawable(this.hvWallet, getDrawableFromResource(this.hvWallet, com.renvovik.finance.R.drawable.next_icon));
            HorizontalViewBinding.setRightDrawablePading(this.hvWallet, this.hvWallet.getResources().getDimension(com.renvovik.publiclib.R.dimen.drawable_padding));
            HorizontalViewBinding.setRightTextColor(this.hvWallet, getColorFromResource(this.hvWallet, com.renvovik.trading.R.color.text_gray));
            HorizontalViewBinding.setRigheTextSize(this.hvWallet, this.hvWallet.getResources().getDimension(com.renvovik.trading.R.dimen.font_size_mid));
        }
        if ((208 & dirtyFlags) != 0) {
            // May be null when the view model or its account is missing; the null is passed to the
            // adapter unchanged.
            HorizontalViewBinding.setRightTextValue(this.hvChangeAccount, settingActivityVMAccountGet);
        }
        if ((224 & dirtyFlags) != 0) {
            // hvCustomService and mboundView7 share one computed visibility, so they show or hide
            // together.
            this.hvCustomService.setVisibility(settingActivityVMIsProviderBooleanGetViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(settingActivityVMIsProviderBooleanGetViewVISIBLEViewGONE);
        }
        if ((194 & dirtyFlags) != 0) {
            // The customer service row's right text shows phonenumber, while its visibility
            // follows isProvider.
            HorizontalViewBinding.setRightTextValue(this.hvCustomService, settingActivityVMPhonenumberGet);
        }
        if ((193 & dirtyFlags) != 0) {
            // mboundView15 and tvNextIcon are shown only when hasNewApp holds true; a null value
            // hides both.
            this.mboundView15.setVisibility(settingActivityVMHasNewAppGetBooleanGetViewVISIBLEViewGONE);
            this.tvNextIcon.setVisibility(settingActivityVMHasNewAppGetBooleanGetViewVISIBLEViewGONE);
        }
        if ((196 & dirtyFlags) != 0) {
            // A null version is passed through as null text.
            TextViewBindingAdapter.setText(this.tvCurrentVerion, settingActivityVMVersionGet);
        }
        // Runs last on every pass, whatever the mask held, so the included title handles its own
        // pending changes even when none of this binding's bits were set.
        executeBindingsOn(this.includeTitle);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding from the layout and attaches
        // the inflated view to root only when attachToRoot is true.
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_setting, null, false), bindingComponent);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; any other view, including one with no tag, gets a
        // RuntimeException naming the tag found, for example "null".
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
