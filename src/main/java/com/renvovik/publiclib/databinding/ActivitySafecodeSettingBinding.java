/*
 * Binds the code-setting screen layout to a SafeCodeSettingVM. It takes the phone reminder text,
 * the send-code button, the code input, the complete button and an included title binding from the
 * inflated view tree, then copies the view model's observables onto those views. The view model
 * reference and each observed field own a bit in mDirtyFlags. Change callbacks set bits and
 * request a rebind; executeBindings takes and clears the bits under the lock and updates only the
 * views whose mask matches. Text typed in etCode flows back into the view model's code field
 * through an inverse listener, and clicks and edits reach the view model through small listener
 * holders that are reused across rebinds.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM;
import com.renvovik.publiclib.business.viewmodel.setting.SafeCodeSettingVM;

public class ActivitySafecodeSettingBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnComplete;
    public final EditText etCode;
    public final IncludeTitleBinding iTitle;
    /**
     * Copies etCode's current text into the view model's code field; executeBindings attaches it
     * together with the after-text-changed callback.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged;
    /**
     * Pending-update bits: 1 sendidentifytext, 2 isNextButtonClickable, 4 title include, 8
     * bindingTips, 16 code, 32 isSendIdentifyButtonClickable, 64 view model replaced, 128 full
     * invalidation.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    /**
     * Listener holders are created once and then only repointed at the current view model on later
     * passes.
     */
    private AfterTextChangedImpl mViewmodelCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnClickListenerImpl1 mViewmodelOnNextButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewmodelTimeOnClickAndroidViewViewOnClickListener;
    public final Button tvIdentify;
    public final TextView tvPhoneNumberRemind;
    private SafeCodeSettingVM mViewmodel;

    static {
        // Six binding slots: 0 the root, 1 to 4 the tagged child views, 5 the included title.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{5}, new int[]{R.layout.include_title});
        // With no id map, every bound view is located by its tag during mapBindings.
        sViewsWithIds = null;
    }

    public ActivitySafecodeSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves six local field ids, matching the ids 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6);
        this.etCodeandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String codeAttrNew;
                codeAttrNew = TextViewBindingAdapter.getTextString(ActivitySafecodeSettingBinding.this.etCode);
                SafeCodeSettingVM viewModel = ActivitySafecodeSettingBinding.this.mViewmodel;
                // With no view model, or no code field, the typed text is dropped instead of
                // stored.
                if ((viewModel != null ? 1 : 0) != 0) {
                    ObservableField codeAttr = viewModel.code;
                    if ((codeAttr == null ? 0 : 1) != 0) {
                        codeAttr.set(codeAttrNew);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnComplete = (Button) bindings[4];
        // Each mapped view has its tag reset to null once it has been located.
        this.btnComplete.setTag(null);
        this.etCode = (EditText) bindings[3];
        this.etCode.setTag(null);
        this.iTitle = (IncludeTitleBinding) bindings[5];
        // Makes the title binding a child of this one, so invalidateAll and executeBindingsOn can
        // drive it.
        setContainedBinding(this.iTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIdentify = (Button) bindings[2];
        this.tvIdentify.setTag(null);
        this.tvPhoneNumberRemind = (TextView) bindings[1];
        this.tvPhoneNumberRemind.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 on its own is inside every mask in executeBindings, so every view is
            // refreshed even though no field-specific bit is set.
            this.mDirtyFlags = 128;
        }
        // The title's bindings are tracked in its own flags, so it has to be invalidated
        // separately.
        this.iTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when the included title has
     * pending bindings of its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 653, the view model, is accepted; any other id returns false and sets
            // nothing.
            case 653:
                setViewmodel((SafeCodeSettingVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 64 is inside every mask in executeBindings. A new view model therefore repoints all
     * listeners and re-registers every observable against the new instance.
     */
    public void setViewmodel(SafeCodeSettingVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(653);
        super.requestRebind();
    }

    public SafeCodeSettingVM getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * Routes a change by its local registration id to the matching handler. A false result means
     * no dirty bit was set.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeViewmodelIsSendIdentifyButtonClickable;
        switch (localFieldId) {
            case 0:
                onChangeViewmodelIsSendIdentifyButtonClickable = onChangeViewmodelSendidentifytext((ObservableField) object, fieldId);
                break;
            case 1:
                onChangeViewmodelIsSendIdentifyButtonClickable = onChangeViewmodelIsNextButtonClickable((ObservableBoolean) object, fieldId);
                break;
            case 2:
                onChangeViewmodelIsSendIdentifyButtonClickable = onChangeITitle((IncludeTitleBinding) object, fieldId);
                break;
            case 3:
                onChangeViewmodelIsSendIdentifyButtonClickable = onChangeViewmodelBindingTips((ObservableField) object, fieldId);
                break;
            case 4:
                onChangeViewmodelIsSendIdentifyButtonClickable = onChangeViewmodelCode((ObservableField) object, fieldId);
                break;
            case 5:
                onChangeViewmodelIsSendIdentifyButtonClickable = onChangeViewmodelIsSendIdentifyButtonClickable((ObservableBoolean) object, fieldId);
                break;
            default:
                onChangeViewmodelIsSendIdentifyButtonClickable = false;
                break;
        }
        return onChangeViewmodelIsSendIdentifyButtonClickable;
    }

    /**
     * This and the five handlers below share one pattern: only fieldId 0 sets the field's bit
     * (here 1) and returns true; any other fieldId is ignored.
     */
    private boolean onChangeViewmodelSendidentifytext(ObservableField<String> ViewmodelSendidentifytext, int fieldId) {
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

    private boolean onChangeViewmodelIsNextButtonClickable(ObservableBoolean ViewmodelIsNextButtonClickable, int fieldId) {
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
     * Title changes set bit 4, which no mask in executeBindings tests; the title is refreshed by
     * executeBindingsOn instead.
     */
    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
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

    private boolean onChangeViewmodelBindingTips(ObservableField<String> ViewmodelBindingTips, int fieldId) {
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

    private boolean onChangeViewmodelCode(ObservableField<String> ViewmodelCode, int fieldId) {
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

    private boolean onChangeViewmodelIsSendIdentifyButtonClickable(ObservableBoolean ViewmodelIsSendIdentifyButtonClickable, int fieldId) {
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
     * Snapshots the dirty bits, reads the needed view model values, writes only the views whose
     * masks overlap the snapshot, and finally runs the title's bindings.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewmodelIsSendIdentifyButtonClickableGet = false;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SafeCodeSettingVM viewmodel = this.mViewmodel;
        AfterTextChangedImpl viewmodelCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        String viewmodelSendidentifytextGet = null;
        TextView.OnEditorActionListener viewmodelEditorListener = null;
        boolean viewmodelIsNextButtonClickableGet = false;
        OnClickListenerImpl1 viewmodelOnNextButtonClickAndroidViewViewOnClickListener = null;
        String viewmodelBindingTipsGet = null;
        String viewmodelCodeGet = null;
        OnClickListenerImpl viewmodelTimeOnClickAndroidViewViewOnClickListener = null;
        ObservableField viewmodelSendidentifytext = null;
        ObservableBoolean viewmodelIsNextButtonClickable = null;
        ObservableField viewmodelBindingTips = null;
        ObservableField viewmodelCode = null;
        ObservableBoolean viewmodelIsSendIdentifyButtonClickable = null;
        // 251 covers every bit except 4 (title), so no view model values are read when only the
        // title changed.
        if ((251 & dirtyFlags) != 0) {
            // 192 is 64 (view model replaced) plus 128 (full invalidation); listeners are rebuilt
            // only then. With a null view model the locals stay null, so the listeners are cleared
            // below.
            if ((192 & dirtyFlags) != 0 && viewmodel != null) {
                if (this.mViewmodelTimeOnClickAndroidViewViewOnClickListener == null) {
                    viewmodelTimeOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mViewmodelTimeOnClickAndroidViewViewOnClickListener = viewmodelTimeOnClickAndroidViewViewOnClickListener;
                } else {
                    viewmodelTimeOnClickAndroidViewViewOnClickListener = this.mViewmodelTimeOnClickAndroidViewViewOnClickListener;
                }
                // setValue returns null for a null view model; otherwise it returns the same
                // holder, now aimed at that view model.
                viewmodelTimeOnClickAndroidViewViewOnClickListener = viewmodelTimeOnClickAndroidViewViewOnClickListener.setValue(viewmodel);
                if (this.mViewmodelOnNextButtonClickAndroidViewViewOnClickListener == null) {
                    viewmodelOnNextButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.mViewmodelOnNextButtonClickAndroidViewViewOnClickListener = viewmodelOnNextButtonClickAndroidViewViewOnClickListener;
                } else {
                    viewmodelOnNextButtonClickAndroidViewViewOnClickListener = this.mViewmodelOnNextButtonClickAndroidViewViewOnClickListener;
                }
                viewmodelOnNextButtonClickAndroidViewViewOnClickListener = viewmodelOnNextButtonClickAndroidViewViewOnClickListener.setValue(viewmodel);
                viewmodelEditorListener = viewmodel.editorListener;
                if (this.mViewmodelCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    viewmodelCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    this.mViewmodelCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = viewmodelCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                } else {
                    viewmodelCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = this.mViewmodelCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
                viewmodelCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = viewmodelCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewmodel);
            }
            // 193 is bit 1 plus 64 and 128. For example, flags 1 from a sendidentifytext change
            // re-read only that field.
            if ((193 & dirtyFlags) != 0) {
                viewmodelSendidentifytext = viewmodel != null ? viewmodel.sendidentifytext : null;
                // Registering on each pass keeps local id 0 observing whichever observable the
                // current view model holds.
                updateRegistration(0, viewmodelSendidentifytext);
                if (viewmodelSendidentifytext != null) {
                    viewmodelSendidentifytextGet = (String) viewmodelSendidentifytext.get();
                }
            }
            if ((194 & dirtyFlags) != 0) {
                viewmodelIsNextButtonClickable = viewmodel != null ? viewmodel.isNextButtonClickable : null;
                updateRegistration(1, viewmodelIsNextButtonClickable);
                if (viewmodelIsNextButtonClickable != null) {
                    viewmodelIsNextButtonClickableGet = viewmodelIsNextButtonClickable.get();
                }
            }
            if ((200 & dirtyFlags) != 0) {
                viewmodelBindingTips = viewmodel != null ? viewmodel.bindingTips : null;
                updateRegistration(3, viewmodelBindingTips);
                if (viewmodelBindingTips != null) {
                    viewmodelBindingTipsGet = (String) viewmodelBindingTips.get();
                }
            }
            // 208 is bit 16 plus 64 and 128. Example: flags 16 after a code change give 251&16 !=
            // 0, 192&16 == 0 so the listeners are kept, and 208&16 != 0 so only the code text is
            // re-read.
            if ((208 & dirtyFlags) != 0) {
                viewmodelCode = viewmodel != null ? viewmodel.code : null;
                updateRegistration(4, viewmodelCode);
                if (viewmodelCode != null) {
                    viewmodelCodeGet = (String) viewmodelCode.get();
                }
            }
            if ((224 & dirtyFlags) != 0) {
                viewmodelIsSendIdentifyButtonClickable = viewmodel != null ? viewmodel.isSendIdentifyButtonClickable : null;
                updateRegistration(5, viewmodelIsSendIdentifyButtonClickable);
                if (viewmodelIsSendIdentifyButtonClickable != null) {
                    viewmodelIsSendIdentifyButtonClickableGet = viewmodelIsSendIdentifyButtonClickable.get();
                }
            }
        }
        // View writes use the same masks as the reads above, so a view is touched only when its
        // value was refreshed in this pass.
        if ((194 & dirtyFlags) != 0) {
            this.btnComplete.setEnabled(viewmodelIsNextButtonClickableGet);
        }
        if ((192 & dirtyFlags) != 0) {
            this.btnComplete.setOnClickListener(viewmodelOnNextButtonClickAndroidViewViewOnClickListener);
            LoginFragmentVM.setEditorActionListener(this.etCode, viewmodelEditorListener);
            // Installs the view model's after-text-changed callback together with the inverse
            // listener, so each edit both notifies the view model and writes back into its code
            // field.
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, viewmodelCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, this.etCodeandroidTextAttrChanged);
            this.tvIdentify.setOnClickListener(viewmodelTimeOnClickAndroidViewViewOnClickListener);
        }
        if ((208 & dirtyFlags) != 0) {
            // After the inverse listener stores typed text, the code field's bit 16 brings that
            // value back here.
            TextViewBindingAdapter.setText(this.etCode, viewmodelCodeGet);
        }
        if ((224 & dirtyFlags) != 0) {
            this.tvIdentify.setEnabled(viewmodelIsSendIdentifyButtonClickableGet);
        }
        if ((193 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvIdentify, viewmodelSendidentifytextGet);
        }
        if ((200 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPhoneNumberRemind, viewmodelBindingTipsGet);
        }
        // The included title is bound last on every pass, whatever the dirty bits are.
        executeBindingsOn(this.iTitle);
    }

    public static ActivitySafecodeSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySafecodeSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySafecodeSettingBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_safecode_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivitySafecodeSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySafecodeSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds; bind rejects a root without this layout's tag.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_safecode_setting, null, false), bindingComponent);
    }

    public static ActivitySafecodeSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySafecodeSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's first variant is accepted; any other tag, including
        // null, throws.
        if ("layout/activity_safecode_setting_0".equals(view.getTag())) {
            return new ActivitySafecodeSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Sends tvIdentify clicks to the view model's timeOnClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SafeCodeSettingVM viewmodel;

        public OnClickListenerImpl setValue(SafeCodeSettingVM value) {
            this.viewmodel = value;
            // A null view model yields a null holder, which leaves the view with no listener.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.viewmodel.timeOnClick(arg0);
        }
    }

    /**
     * Sends btnComplete clicks to the view model's onNextButtonClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SafeCodeSettingVM viewmodel;

        public OnClickListenerImpl1 setValue(SafeCodeSettingVM value) {
            this.viewmodel = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.viewmodel.onNextButtonClick(arg0);
        }
    }

    /**
     * Hands each finished edit of etCode to the view model's codeChanged.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private SafeCodeSettingVM viewmodel;

        public AfterTextChangedImpl setValue(SafeCodeSettingVM value) {
            this.viewmodel = value;
            return value == null ? null : this;
        }

        public void afterTextChanged(Editable arg0) {
            this.viewmodel.codeChanged(arg0);
        }
    }
}
