/*
 * Binds the append-comment screen's views to an AppendCommentVM. It keeps the screen in step with
 * the model in both directions: comment text, hint, enabled state, rating, score text, description
 * and the commit button's click handling. Each observable the model exposes is registered in a
 * numbered slot, and a change in it sets one bit in mDirtyFlags. executeBindings later takes and
 * clears those bits and refreshes only the views that depend on them. Typing in etComment writes
 * back into vm.content through an inverse listener. The included title binding is invalidated,
 * checked and executed along with this one.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.AppendCommentVM;
import com.renvovik.market.utils.CommonUtils;

/**
 * Holds the view references found in the inflated layout, the current view model, and a bit set of
 * pending work shared between change callbacks and executeBindings.
 */
public class ActivityAppendCommentBinding extends ViewDataBinding {

    /**
     * Describes the one included layout: include_title, placed inside the root view (index 0) and
     * stored at binding index 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; they are located by id and stored at
     * indexes 9 and 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots match the eleven view indexes (0 to 10) that mapBindings fills in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{8}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 9);
        sViewsWithIds.put(R.id.isv, 10);
    }

    public final Button btnCommit;
    public final EditText etComment;
    public final IncludeTitleBinding includeTitle;
    public final ImageSelectView isv;
    public final LinearLayout llComment;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView2;
    public final RatingBar rbHasComment;
    public final ScrollView sv;
    public final TextView tvHasCommentDesc;
    public final TextView tvHasCommentScore;
    /**
     * Created once and reused, so a rebind only swaps the model it forwards clicks to instead of
     * allocating a new listener.
     */
    private OnClickListenerImpl mVmToCommentAndroidViewViewOnClickListener;
    private AppendCommentVM mVm;
    /**
     * Inverse half of the two-way text binding on etComment: each text change is copied into
     * vm.content, and it does nothing while no model, or no content field, is present.
     */
    private InverseBindingListener etCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.content.get()
            //         is vm.content.set((String) callbackArg_0)
            String vmContentGet = TextViewBindingAdapter.getTextString(etComment);
            // vm.content != null
            boolean vmContentJavaLangObjectNull = false;
            // vm.content
            ObservableField<String> vmContent = null;
            // vm
            AppendCommentVM vm = mVm;

            // The null check is done in two steps because either the model or its content field
            // may be missing; the same boolean is reused for both tests.
            vmContentJavaLangObjectNull = (vm) != (null);
            if (vmContentJavaLangObjectNull) {


                vmContent = vm.content;

                vmContentJavaLangObjectNull = (vmContent) != (null);
                if (vmContentJavaLangObjectNull) {
                    vmContent.set(((String) (vmContentGet)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 7 passed up is the number of observable slots (0 to 6) that onFieldChange dispatches on.
     */
    public ActivityAppendCommentBinding(DataBindingComponent component, View root) {
        super(component, root, 7);
        // Walks the inflated tree once and returns the views by index: 0 to 7 hold bound views, 8
        // the included title binding, 9 and 10 the id-only views.
        final Object[] bindings = mapBindings(component, root, 11, sIncludes, sViewsWithIds);
        this.btnCommit = ((Button) bindings[1]);
        // Clears the tag that mapBindings used to find this view, so the tag is free again; the
        // same is done for each bound view below.
        this.btnCommit.setTag(null);
        this.etComment = ((EditText) bindings[7]);
        this.etComment.setTag(null);
        this.includeTitle = ((IncludeTitleBinding) bindings[8]);
        // Registers the include as a child binding so its changes and rebinds are tied to this
        // one.
        setContainedBinding(this.includeTitle);
        this.isv = ((ImageSelectView) bindings[10]);
        this.llComment = ((LinearLayout) bindings[3]);
        this.llComment.setTag(null);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.rbHasComment = ((RatingBar) bindings[4]);
        this.rbHasComment.setTag(null);
        this.sv = ((ScrollView) bindings[9]);
        this.tvHasCommentDesc = ((TextView) bindings[6]);
        this.tvHasCommentDesc.setTag(null);
        this.tvHasCommentScore = ((TextView) bindings[5]);
        this.tvHasCommentScore.setTag(null);
        // Tags the root with this binding; bind() on that view checks a layout tag before creating
        // the binding.
        setRootTag(root);
        // Schedules the first full bind, which is also the only pass that installs the text
        // watcher (bit 0x80).
        invalidateAll();
    }

    /**
     * Resets the pending bits to 0x80 alone; every bit mask tested in executeBindings includes
     * 0x80, so each block runs. The included title is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or the included title still has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 656 is accepted and routed to setVm; any other id returns false so the
     * caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 656:
                setVm((AppendCommentVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(AppendCommentVM Vm) {
        // Slot 2 watches the model itself, so a later property-change event on it sets bit 0x4
        // through onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 is in every field mask in executeBindings, so replacing the model makes each
            // model-derived value be read again from the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public AppendCommentVM getVm() {
        return mVm;
    }

    /**
     * Routes a change from a registered observable to its handler by slot number; each handler
     * sets its own bit: 0 title 0x1, 1 enabled 0x2, 2 model 0x4, 3 identity 0x8, 4 rating 0x10, 5
     * content 0x20, 6 description 0x40.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeVmIsEtCommentEnable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVm((AppendCommentVM) object, fieldId);
            case 3:
                return onChangeVmIdentity((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVmRating((ObservableFloat) object, fieldId);
            case 5:
                return onChangeVmContent((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeVmTvHasCommentDescValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; any other field id returns false and leaves
            // the flags alone. The handlers below follow the same rule.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmIsEtCommentEnable(ObservableBoolean VmIsEtCommentEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVm(AppendCommentVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmIdentity(ObservableField<String> VmIdentity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmRating(ObservableFloat VmRating, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmContent(ObservableField<String> VmContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmTvHasCommentDescValue(ObservableField<String> VmTvHasCommentDescValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes to the views, doing only the work whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means any change that arrives while
            // this pass runs sets fresh bits and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmIdentityVmGet = null;
        boolean vmIdentityGetStringIsProviderVmGet = false;
        String vmIdentityGetStringIsProviderVmGetStringHintAppendCommentSupplyStringHintAppendComment = null;
        boolean vmIsEtCommentEnableGet = false;
        android.databinding.ObservableBoolean vmIsEtCommentEnable = null;
        android.databinding.ObservableField<String> vmIdentity = null;
        android.databinding.ObservableFloat vmRating = null;
        java.lang.String vmTvHasCommentScoreRatingAndroidStringFen = null;
        java.lang.String vmTvHasCommentDescValueGet = null;
        android.view.View.OnClickListener vmToCommentAndroidViewViewOnClickListener = null;
        float vmRatingGet = 0.0f;
        com.renvovik.market.business.viewmodel.parts.AppendCommentVM vm = mVm;
        android.databinding.ObservableField<String> vmContent = null;
        java.lang.String vmContentGet = null;
        android.databinding.ObservableField<String> vmTvHasCommentDescValue = null;
        boolean vmTvHasCommentDescValueGetCommonUtilsIsEmpty = false;
        int vmTvHasCommentDescValueGetCommonUtilsIsEmptyViewGONEViewVISIBLE = 0;

        // Mask 0xfe covers every bit except 0x1; a change that only touches the included title
        // skips all model reads and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0xfeL) != 0) {


            // 0x86 combines full rebind, model change and the enabled flag, so the enabled state
            // is re-read when any of these is set.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (vm != null) {
                        // read vm.isEtCommentEnable
                        vmIsEtCommentEnable = vm.isEtCommentEnable;
                    }
                    // Registers the current observable, or null when there is none, in slot 1;
                    // later changes to it then set bit 0x2.
                    updateRegistration(1, vmIsEtCommentEnable);

                    if (vmIsEtCommentEnable != null) {
                        // read vm.isEtCommentEnable.get()
                        vmIsEtCommentEnableGet = vmIsEtCommentEnable.get();
                    }
            }
            // Recomputes the hint when identity (0x8), the model (0x4) or a full rebind changes.
            // With no model, isProvider is never called and the flag stays false, so the plain
            // hint_append_comment text is used.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (vm != null) {
                        // read vm.identity
                        vmIdentity = vm.identity;
                    }
                    updateRegistration(3, vmIdentity);

                    // read vm.identity.get()
                    vmIdentityVmGet = vmIdentity != null ? vmIdentity.get() : null;
                    if (vm != null) {
                        // read vm.isProvider(vm.identity.get())
                        vmIdentityGetStringIsProviderVmGet = vm.isProvider(vmIdentityVmGet);
                    }

                if((dirtyFlags & 0x8cL) != 0) {
                    if(vmIdentityGetStringIsProviderVmGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.isProvider(vm.identity.get()) ? @string/hint_append_comment_supply : @string/hint_append_comment
                    vmIdentityGetStringIsProviderVmGetStringHintAppendCommentSupplyStringHintAppendComment = ((vmIdentityGetStringIsProviderVmGet) ? (etComment.getResources().getString(R.string.hint_append_comment_supply)) : (etComment.getResources().getString(R.string.hint_append_comment)));
            }
            // The score text is the rating float followed by the fen string. For example, a rating
            // of 4.5 gives "4.5" and then that resource text. A missing rating observable gives
            // 0.0.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (vm != null) {
                        // read vm.rating
                        vmRating = vm.rating;
                    }
                    updateRegistration(4, vmRating);

                    // read vm.rating.get()
                    vmRatingGet = vmRating != null ? vmRating.get() : 0.0f;
                    // read @string/fen
                    vmTvHasCommentScoreRatingAndroidStringFen = tvHasCommentScore.getResources().getString(R.string.fen);
                    // read vm.rating.get() + @string/fen
                    vmTvHasCommentScoreRatingAndroidStringFen = vmRatingGet + vmTvHasCommentScoreRatingAndroidStringFen;
            }
            // Reads the comment text for the one-way direction; a null content field yields null
            // text.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.content;
                    }
                    updateRegistration(5, vmContent);

                    // read vm.content.get()
                    vmContentGet = vmContent != null ? vmContent.get() : null;
            }
            // The click listener is only rebuilt when there is a model. With no model, the local
            // stays null and the button's listener is cleared below.
            if ((dirtyFlags & 0x84L) != 0 && vm != null) {



                        if (mVmToCommentAndroidViewViewOnClickListener == null) {
                            mVmToCommentAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // Points the shared listener at the current model; bindVm hands back the
                        // listener itself for a non-null model.
                        vmToCommentAndroidViewViewOnClickListener = mVmToCommentAndroidViewViewOnClickListener.bindVm(vm);
            }
            // With no model or no description field, the value is null. The view is then GONE
            // whenever CommonUtils.isEmpty reports that value as empty, and VISIBLE otherwise.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.tvHasCommentDescValue
                        vmTvHasCommentDescValue = vm.tvHasCommentDescValue;
                    }
                    // Slot 6 is tracked so later description updates set bit 0x40 and refresh both
                    // text and visibility.
                    updateRegistration(6, vmTvHasCommentDescValue);

                    // read vm.tvHasCommentDescValue.get()
                    vmTvHasCommentDescValueGet = vmTvHasCommentDescValue != null ? vmTvHasCommentDescValue.get() : null;
                    // read CommonUtils.isEmpty(vm.tvHasCommentDescValue.get())
                    vmTvHasCommentDescValueGetCommonUtilsIsEmpty = CommonUtils.isEmpty(vmTvHasCommentDescValueGet);

                if((dirtyFlags & 0xc4L) != 0) {
                    if(vmTvHasCommentDescValueGetCommonUtilsIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read CommonUtils.isEmpty(vm.tvHasCommentDescValue.get()) ? View.GONE : View.VISIBLE
                    vmTvHasCommentDescValueGetCommonUtilsIsEmptyViewGONEViewVISIBLE = ((vmTvHasCommentDescValueGetCommonUtilsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // From here the views are written using the values computed above, each guarded by the
        // same mask used to compute it.
        if ((dirtyFlags & 0x84L) != 0) {

            this.btnCommit.setOnClickListener(vmToCommentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            this.etComment.setHint(vmIdentityGetStringIsProviderVmGetStringHintAppendCommentSupplyStringHintAppendComment);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.etComment.setEnabled(vmIsEtCommentEnableGet);
        }
        // Writes vm.content into the field. Typing then flows back through
        // etCommentandroidTextAttrChanged, which updates vm.content and sets bit 0x20 again.
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.etComment, vmContentGet);
        }
        // The watcher is attached only on a full rebind, so it is added once rather than on every
        // content change.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etComment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
        }
        // The rating bar and the score text share one mask, so they always show the same value.
        if ((dirtyFlags & 0x94L) != 0) {

            RatingBarBindingAdapter.setRating(this.rbHasComment, vmRatingGet);
            TextViewBindingAdapter.setText(this.tvHasCommentScore, vmTvHasCommentScoreRatingAndroidStringFen);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.tvHasCommentDesc, vmTvHasCommentDescValueGet);
            this.tvHasCommentDesc.setVisibility(vmTvHasCommentDescValueGetCommonUtilsIsEmptyViewGONEViewVISIBLE);
        }
        // Runs the included title's own pending bindings as part of this pass.
        executeBindingsOn(includeTitle);
    }

    /**
     * Uses the default binding component; the overload below inflates activity_append_comment into
     * the given parent.
     */
    public static ActivityAppendCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppendCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAppendCommentBinding) DataBindingUtil.<ActivityAppendCommentBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_append_comment, root, attachToRoot, bindingComponent);
    }

    public static ActivityAppendCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds the result through bind().
     */
    public static ActivityAppendCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_append_comment, null, false), bindingComponent);
    }

    public static ActivityAppendCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag does not match this layout, throwing a RuntimeException that
     * includes the tag found.
     */
    public static ActivityAppendCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_append_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppendCommentBinding(bindingComponent, view);
    }

    /**
     * Forwards button clicks to the model's toComment, passing the clicked view along.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AppendCommentVM vm;

        public OnClickListenerImpl bindVm(AppendCommentVM vm) {
            this.vm = vm;
            // Returns null for a null model, so the button ends up with no listener instead of one
            // pointing at nothing.
            return vm == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reads the model stored by the latest bindVm call.
            vm.toComment(arg0);
        }
    }
}
