/*
 * Binds the comment screen's views to a CommentVM: star ratings for description, service, shipping
 * and overall score, a comment text field, two submit buttons and an included title bar. Changes
 * in the view model's observables arrive through onFieldChange, which only sets bits in
 * mDirtyFlags under a lock. requestRebind later runs executeBindings, which takes and clears those
 * bits and refreshes just the views whose bits are set. User edits travel the other way: the
 * inverse listeners write ratings and text back into the view model. Until setVm supplies a view
 * model, executeBindings shows zero, false and null defaults, and bind accepts only a root
 * carrying this layout's tag.
 */
package com.renvovik.market.databinding;

import android.view.View;

/**
 * Keeps one field per bound view plus the view model; the constructor fills the view fields from
 * mapBindings exactly once.
 */
public class ActivityCommentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the one included layout: inside root slot 0, include_title is bound into slot 13
     * of the 18-slot array that mapBindings returns.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 14 to 17, so mapBindings
     * finds them by id instead of by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {13},
            new int[] {com.renvovik.market.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.market.R.id.rl_bottom, 14);
        sViewsWithIds.put(com.renvovik.market.R.id.cb_anonymous, 15);
        sViewsWithIds.put(com.renvovik.market.R.id.sv, 16);
        sViewsWithIds.put(com.renvovik.market.R.id.isv, 17);
    }
    // views
    public final android.widget.Button btnCommit;
    /**
     * btnCommit and btnCommitSupply share one enabled state and one click listener; only
     * btnCommitSupply's visibility follows the provider check.
     */
    public final android.widget.Button btnCommitSupply;
    public final android.widget.CheckBox cbAnonymous;
    public final android.widget.EditText etComment;
    /**
     * Nested binding for the title bar; this class invalidates it, asks it for pending work and
     * executes it.
     */
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    public final com.renvovik.commonlib.view.ImageSelectView isv;
    public final android.widget.LinearLayout llComment;
    public final android.widget.LinearLayout llDetailComment;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView3;
    public final android.widget.RatingBar rbDesc;
    public final android.widget.RatingBar rbService;
    public final android.widget.RatingBar rbShip;
    public final android.widget.RatingBar rbTotalScore;
    public final android.widget.RelativeLayout rlBottom;
    public final android.widget.ScrollView sv;
    public final android.widget.TextView tvTotalDesc;
    public final android.widget.TextView tvTotalScore;
    // variables
    private com.renvovik.market.business.viewmodel.parts.CommentVM mVm;
    // listeners
    private OnRatingBarChangeListenerImpl mVmOnRatingChangedAndroidWidgetRatingBarOnRatingBarChangeListener;
    /**
     * Listener wrappers are created once and then reused; each rebind after a view model change
     * only repoints them at the current vm.
     */
    private OnClickListenerImpl mVmToCommentAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etComment's text changes and copies the text into vm.content; if the view
        // model or its content field is null, the edit is not stored. A stored value flows back
        // through onChangeVmContent as dirty bit 0x40.
        @Override
        public void onChange() {
            // Inverse of vm.content.get()
            //         is vm.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            // vm
            com.renvovik.market.business.viewmodel.parts.CommentVM vm = mVm;
            // vm.content != null
            boolean vmContentJavaLangObjectNull = false;
            // vm != null
            vmContentJavaLangObjectNull = (vm) != (null);
            // vm.content
            android.databinding.ObservableField<java.lang.String> vmContent = null;
            if (vmContentJavaLangObjectNull) {


                vmContent = vm.content;
                vmContentJavaLangObjectNull = (vmContent) != (null);
                if (vmContentJavaLangObjectNull) {

                    // vm.content.set(callbackArg_0)
                    vmContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for rbDesc: the user's rating goes into vm.describe_score, which then sets
     * dirty bit 0x8 and schedules setRating back onto rbDesc.
     */
    private android.databinding.InverseBindingListener rbDescandroidRatingAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.describe_score.get()
            //         is vm.describe_score.set((float) callbackArg_0)
            float callbackArg_0 = rbDesc.getRating();
            // localize variables for thread safety
            // vm
            com.renvovik.market.business.viewmodel.parts.CommentVM vm = mVm;
            // vm.describe_score != null
            boolean vmDescribeScoreJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                android.databinding.ObservableFloat vmDescribeScore = vm.describe_score;
                vmDescribeScoreJavaLangObjectNull = (vmDescribeScore) != (null);
                if (vmDescribeScoreJavaLangObjectNull) {




                    vmDescribeScore.set(((float) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for rbService into vm.server_score; the change returns as dirty bit 0x80.
     */
    private android.databinding.InverseBindingListener rbServiceandroidRatingAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.server_score.get()
            //         is vm.server_score.set((float) callbackArg_0)
            float callbackArg_0 = rbService.getRating();
            // localize variables for thread safety
            // vm
            com.renvovik.market.business.viewmodel.parts.CommentVM vm = mVm;
            // vm.server_score != null
            boolean vmServerScoreJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                android.databinding.ObservableFloat vmServerScore = vm.server_score;
                vmServerScoreJavaLangObjectNull = (vmServerScore) != (null);
                if (vmServerScoreJavaLangObjectNull) {




                    vmServerScore.set(((float) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for rbShip into vm.logistics_score; the change returns as dirty bit 0x10.
     */
    private android.databinding.InverseBindingListener rbShipandroidRatingAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.logistics_score.get()
            //         is vm.logistics_score.set((float) callbackArg_0)
            float callbackArg_0 = rbShip.getRating();
            // localize variables for thread safety
            // vm
            com.renvovik.market.business.viewmodel.parts.CommentVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.logistics_score != null
            boolean vmLogisticsScoreJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                android.databinding.ObservableFloat vmLogisticsScore = vm.logistics_score;
                vmLogisticsScoreJavaLangObjectNull = (vmLogisticsScore) != (null);
                if (vmLogisticsScoreJavaLangObjectNull) {




                    vmLogisticsScore.set(((float) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for rbTotalScore into vm.total_score; the change returns as dirty bit 0x100,
     * which also recomputes tvTotalDesc and tvTotalScore.
     */
    private android.databinding.InverseBindingListener rbTotalScoreandroidRatingAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.total_score.get()
            //         is vm.total_score.set((float) callbackArg_0)
            float callbackArg_0 = rbTotalScore.getRating();
            // localize variables for thread safety
            // vm
            com.renvovik.market.business.viewmodel.parts.CommentVM vm = mVm;
            // vm.total_score != null
            boolean vmTotalScoreJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                android.databinding.ObservableFloat vmTotalScore = vm.total_score;
                vmTotalScoreJavaLangObjectNull = (vmTotalScore) != (null);
                if (vmTotalScoreJavaLangObjectNull) {




                    vmTotalScore.set(((float) (callbackArg_0)));
                }
            }
        }
    };
    // Multi-Property Flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 9 as the number of observable slots, matching local field ids 0 to 8 in
     * onFieldChange. Views reached through binding tags have their tag cleared afterwards, while
     * cbAnonymous, isv, rlBottom and sv, found by id, keep theirs.
     */
    public ActivityCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnCommit = (android.widget.Button) bindings[1];
        this.btnCommit.setTag(null);
        this.btnCommitSupply = (android.widget.Button) bindings[2];
        this.btnCommitSupply.setTag(null);
        this.cbAnonymous = (android.widget.CheckBox) bindings[15];
        this.etComment = (android.widget.EditText) bindings[12];
        this.etComment.setTag(null);
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[13];
        // Marks includeTitle as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.includeTitle);
        this.isv = (com.renvovik.commonlib.view.ImageSelectView) bindings[17];
        this.llComment = (android.widget.LinearLayout) bindings[4];
        this.llComment.setTag(null);
        this.llDetailComment = (android.widget.LinearLayout) bindings[8];
        this.llDetailComment.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rbDesc = (android.widget.RatingBar) bindings[9];
        this.rbDesc.setTag(null);
        this.rbService = (android.widget.RatingBar) bindings[11];
        this.rbService.setTag(null);
        this.rbShip = (android.widget.RatingBar) bindings[10];
        this.rbShip.setTag(null);
        this.rbTotalScore = (android.widget.RatingBar) bindings[5];
        this.rbTotalScore.setTag(null);
        this.rlBottom = (android.widget.RelativeLayout) bindings[14];
        this.sv = (android.widget.ScrollView) bindings[16];
        this.tvTotalDesc = (android.widget.TextView) bindings[7];
        this.tvTotalDesc.setTag(null);
        this.tvTotalScore = (android.widget.TextView) bindings[6];
        this.tvTotalScore.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x200, so the first
        // executeBindings writes every bound view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200. Every write mask in executeBindings except the bare include
     * bit contains 0x200, so one pass recomputes all expressions and reattaches the text and
     * rating watchers. The title is invalidated separately because its flags live in its own
     * binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or in the included title; the lock guards
     * only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
     * Accepts only variable id 656 and forwards it to setVm. Any other id returns false, so a
     * caller can tell the variable does not belong to this layout; a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (656 == variableId) {
            setVm((com.renvovik.market.business.viewmodel.parts.CommentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model as local field 1, so its whole-object notifications reach
     * onChangeVm, then marks bit 0x2. Every mask in executeBindings except the bare 0x200 includes
     * 0x2, so a new view model refreshes every view that depends on it. notifyPropertyChanged(656)
     * informs observers of this binding that the variable changed.
     */
    public void setVm(com.renvovik.market.business.viewmodel.parts.CommentVM Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.market.business.viewmodel.parts.CommentVM getVm() {
        return mVm;
    }

    /**
     * Maps each registered slot to its handler: 0 title, 1 vm, 2 identity, 3 describe_score, 4
     * logistics_score, 5 isBtnEnable, 6 content, 7 server_score, 8 total_score. These numbers must
     * match the ones passed to updateRegistration in setVm and executeBindings; an unknown slot
     * returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.renvovik.market.business.viewmodel.parts.CommentVM) object, fieldId);
            case 2 :
                return onChangeVmIdentity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDescribeScore((android.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeVmLogisticsScore((android.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeVmIsBtnEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmServerScore((android.databinding.ObservableFloat) object, fieldId);
            case 8 :
                return onChangeVmTotalScore((android.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the id an observable reports for a
     * whole-value change, and sets a single bit: title 0x1, vm 0x2, identity 0x4, describe 0x8,
     * logistics 0x10, button enable 0x20, content 0x40, service 0x80, total 0x100. Returning true
     * makes the base class schedule a rebind.
     */
    private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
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
    /**
     * Only a whole-object notification from the view model marks 0x2; a notification naming a
     * single property returns false and changes nothing here.
     */
    private boolean onChangeVm(com.renvovik.market.business.viewmodel.parts.CommentVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIdentity(android.databinding.ObservableField<java.lang.String> VmIdentity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDescribeScore(android.databinding.ObservableFloat VmDescribeScore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmLogisticsScore(android.databinding.ObservableFloat VmLogisticsScore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsBtnEnable(android.databinding.ObservableBoolean VmIsBtnEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmContent(android.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmServerScore(android.databinding.ObservableFloat VmServerScore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTotalScore(android.databinding.ObservableFloat VmTotalScore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass instead of being lost. Each mask is 0x200 (full invalidate)
     * plus 0x2 (new vm) plus one observable's bit; for example 0x20a = 0x200 | 0x8 | 0x2 covers
     * the description rating. The first half reads values and re-registers observables, and the
     * second half writes only the views whose mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.isProvider(vm.identity.get()) ? @string/hint_comment_supply : @string/hint_comment
        java.lang.String vmIsProviderVmIdentityGetHint = null;
        // vm
        com.renvovik.market.business.viewmodel.parts.CommentVM vm = mVm;
        // vm.identity
        android.databinding.ObservableField<java.lang.String> vmIdentity = null;
        // vm.isProvider(vm.identity.get()) ? View.VISIBLE : View.GONE
        int vmIsProviderVmIdentityGetViewVisibleViewGone = 0;
        // vm.isBtnEnable.get()
        boolean vmIsBtnEnableGet = false;
        // vm.describe_score.get()
        float vmDescribeScoreGet = 0f;
        // vm.isProvider(vm.identity.get()) ? View.GONE : View.VISIBLE
        int vmIsProviderVmIdentityGetViewGoneViewVisible = 0;
        // vm.server_score.get()
        float vmServerScoreGet;
        // vm.total_score.get()
        float vmTotalScoreGet;
        // vm::onRatingChanged
        OnRatingBarChangeListenerImpl vmOnRatingChangedListener;
        // vm.getTvTotalDesc(vm.total_score.get())
        java.lang.String vmTvTotalDesc;
        // vm.getTvTotalScore(vm.total_score.get())
        java.lang.String vmTvTotalScore;
        // vm::toComment
        OnClickListenerImpl vmToCommentListener;
        // vm.logistics_score.get()
        float vmLogisticsScoreGet;
        // vm.content.get()
        java.lang.String vmContentGet;

        // 0x3fe spans bits 0x2 through 0x200. If only the include bit 0x1 is set, every value
        // takes the defaults in the else branch, no later mask matches, and only the title binding
        // runs.
        if ((dirtyFlags & 0x3feL) != 0) {


            // An identity change, a new vm or a full invalidate recomputes the provider check.
            // updateRegistration(2, ...) moves the listener to the current identity field, or
            // drops it when that field is null.
            if ((dirtyFlags & 0x206L) != 0) {

                    if (vm != null) {
                        // read vm.identity
                        vmIdentity = vm.identity;
                    }
                    updateRegistration(2, vmIdentity);

                    // vm.identity.get()
                    java.lang.String vmIdentityGet = vmIdentity != null ? vmIdentity.get() : null;
                    // vm.isProvider(vm.identity.get())
                    boolean vmIsProviderVmIdentityGet;
                    // With no vm, isProvider is taken as false, so the screen shows the plain
                    // hint, hides btnCommitSupply and shows llDetailComment.
                    if (vm != null) {
                        vmIsProviderVmIdentityGet = vm.isProvider(vmIdentityGet);
                    }
                    else {
                        vmIsProviderVmIdentityGet = false;
                    }
                    if((dirtyFlags & 0x206L) != 0) {
                        if(vmIsProviderVmIdentityGet) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // Example: isProvider true gives hint_comment_supply, btnCommitSupply VISIBLE
                    // and llDetailComment GONE; false gives hint_comment and the reverse
                    // visibilities.
                    if (vmIsProviderVmIdentityGet) {
                        vmIsProviderVmIdentityGetHint = etComment.getResources().getString(com.renvovik.market.R.string.hint_comment_supply);
                    }
                    else {
                        vmIsProviderVmIdentityGetHint = etComment.getResources().getString(com.renvovik.market.R.string.hint_comment);
                    }
                    vmIsProviderVmIdentityGetViewVisibleViewGone = ((vmIsProviderVmIdentityGet) ? (View.VISIBLE) : (View.GONE));
                    vmIsProviderVmIdentityGetViewGoneViewVisible = ((vmIsProviderVmIdentityGet) ? (View.GONE) : (View.VISIBLE));
            }
            // When vm or describe_score is null, vmDescribeScoreGet keeps its initial 0f, so
            // rbDesc is set to zero stars.
            if ((dirtyFlags & 0x20aL) != 0) {

                    // vm == null ? null : vm.describe_score
                    android.databinding.ObservableFloat vmDescribeScore = ((vm) == (null)) ? (null) : (vm.describe_score);

                    updateRegistration(3, vmDescribeScore);
                    if((vmDescribeScore) != (null)) {
                        // read vm.describe_score.get()
                        vmDescribeScoreGet = vmDescribeScore.get();
                    }
            }
            // A missing logistics_score likewise yields 0f for rbShip.
            if ((dirtyFlags & 0x212L) != 0) {

                    // vm == null ? null : vm.logistics_score
                    android.databinding.ObservableFloat vmLogisticsScore = ((vm) == (null)) ? (null) : (vm.logistics_score);

                    updateRegistration(4, vmLogisticsScore);
                    if((vmLogisticsScore) != (null)) {
                        // read vm.logistics_score.get()
                        vmLogisticsScoreGet = vmLogisticsScore.get();
                    }
                    else {
                        vmLogisticsScoreGet = 0f;
                    }
            }
            else {
                vmLogisticsScoreGet = 0f;
            }
            // isBtnEnable defaults to false, so both submit buttons are disabled while the vm or
            // its flag is missing.
            if ((dirtyFlags & 0x222L) != 0) {

                    // vm == null ? null : vm.isBtnEnable
                    android.databinding.ObservableBoolean vmIsBtnEnable = ((vm) == (null)) ? (null) : (vm.isBtnEnable);

                    updateRegistration(5, vmIsBtnEnable);
                    if((vmIsBtnEnable) != (null)) {
                        // read vm.isBtnEnable.get()
                        vmIsBtnEnableGet = vmIsBtnEnable.get();
                    }
            }
            // Unlike the other blocks, this one also requires a non-null vm. With no vm both
            // listeners become null, and the buttons and rbTotalScore are left without handlers.
            if ((dirtyFlags & 0x202L) != 0 && vm != null) {
                    OnRatingBarChangeListenerImpl ratingListener;
                    // The wrapper is kept in a field and reused; setValue only repoints it at the
                    // current vm and returns the wrapper itself.
                    if (mVmOnRatingChangedAndroidWidgetRatingBarOnRatingBarChangeListener == null) {
                        ratingListener = new OnRatingBarChangeListenerImpl();
                        mVmOnRatingChangedAndroidWidgetRatingBarOnRatingBarChangeListener = ratingListener;
                    }
                    else {
                        ratingListener = mVmOnRatingChangedAndroidWidgetRatingBarOnRatingBarChangeListener;
                    }
                    vmOnRatingChangedListener = ratingListener.setValue(vm);
                    OnClickListenerImpl clickListener;
                    if (mVmToCommentAndroidViewViewOnClickListener == null) {
                        clickListener = new OnClickListenerImpl();
                        mVmToCommentAndroidViewViewOnClickListener = clickListener;
                    }
                    else {
                        clickListener = mVmToCommentAndroidViewViewOnClickListener;
                    }
                    vmToCommentListener = clickListener.setValue(vm);
            }
            else {
                vmToCommentListener = null;
                vmOnRatingChangedListener = null;
            }
            // A missing content field yields null text in etComment.
            if ((dirtyFlags & 0x242L) != 0) {

                    // vm == null ? null : vm.content
                    android.databinding.ObservableField<java.lang.String> vmContent = ((vm) == (null)) ? (null) : (vm.content);

                    updateRegistration(6, vmContent);
                    if((vmContent) != (null)) {
                        // read vm.content.get()
                        vmContentGet = vmContent.get();
                    }
                    else {
                        vmContentGet = null;
                    }
            }
            else {
                vmContentGet = null;
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    // vm == null ? null : vm.server_score
                    android.databinding.ObservableFloat vmServerScore = ((vm) == (null)) ? (null) : (vm.server_score);

                    updateRegistration(7, vmServerScore);
                    if((vmServerScore) != (null)) {
                        // read vm.server_score.get()
                        vmServerScoreGet = vmServerScore.get();
                    }
                    else {
                        vmServerScoreGet = 0f;
                    }
            }
            else {
                vmServerScoreGet = 0f;
            }
            // The total score drives three views: rbTotalScore plus the two texts the vm derives
            // from that same value, so a total_score change or a new vm refreshes all three
            // together. With no vm the texts are null and the rating is 0.
            if ((dirtyFlags & 0x302L) != 0) {

                    // vm == null ? null : vm.total_score
                    android.databinding.ObservableFloat vmTotalScore = ((vm) == (null)) ? (null) : (vm.total_score);

                    updateRegistration(8, vmTotalScore);
                    if((vmTotalScore) != (null)) {
                        // read vm.total_score.get()
                        vmTotalScoreGet = vmTotalScore.get();
                    }
                    else {
                        vmTotalScoreGet = 0f;
                    }
                    if (vm != null) {
                        vmTvTotalDesc = vm.getTvTotalDesc(vmTotalScoreGet);
                        vmTvTotalScore = vm.getTvTotalScore(vmTotalScoreGet);
                    }
                    else {
                        vmTvTotalScore = null;
                        vmTvTotalDesc = null;
                    }
            }
            else {
                vmTvTotalScore = null;
                vmTvTotalDesc = null;
                vmTotalScoreGet = 0f;
            }
        }
        else {
            // Defaults for a pass where only the include bit is dirty; none of them reach a view,
            // because every write below needs a bit from 0x3fe.
            vmLogisticsScoreGet = 0f;
            vmIsProviderVmIdentityGetViewGoneViewVisible = 0;
            vmContentGet = null;
            vmToCommentListener = null;
            vmTvTotalScore = null;
            vmOnRatingChangedListener = null;
            vmTvTotalDesc = null;
            vmDescribeScoreGet = 0f;
            vmIsBtnEnableGet = false;
            vmServerScoreGet = 0f;
            vmIsProviderVmIdentityGetViewVisibleViewGone = 0;
            vmIsProviderVmIdentityGetHint = null;
            vmTotalScoreGet = 0f;
        }


        // Both buttons take the same enabled state.
        if ((dirtyFlags & 0x222L) != 0) {

            this.btnCommit.setEnabled(vmIsBtnEnableGet);
            this.btnCommitSupply.setEnabled(vmIsBtnEnableGet);
        }
        // rbTotalScore's change listener and its inverse listener are attached together, so it is
        // re-attached whenever the vm changes, unlike the other three rating bars.
        if ((dirtyFlags & 0x202L) != 0) {

            this.btnCommit.setOnClickListener(vmToCommentListener);
            this.btnCommitSupply.setOnClickListener(vmToCommentListener);
            android.databinding.adapters.RatingBarBindingAdapter.setListeners(this.rbTotalScore, vmOnRatingChangedListener, rbTotalScoreandroidRatingAttrChanged);
        }
        // Applies the provider result to the supply button's visibility, the comment hint and the
        // detail rating section in one step.
        if ((dirtyFlags & 0x206L) != 0) {

            this.btnCommitSupply.setVisibility(vmIsProviderVmIdentityGetViewVisibleViewGone);
            this.etComment.setHint(vmIsProviderVmIdentityGetHint);
            this.llDetailComment.setVisibility(vmIsProviderVmIdentityGetViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // Runs on a content change, a new vm or a full invalidate; null content clears the
            // field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, vmContentGet);
        }
        // Runs only on full invalidation. It attaches the write-back listeners for etComment,
        // rbDesc, rbService and rbShip; these three bars get no separate change listener. The
        // listeners read mVm when they fire, so a later setVm needs no re-attachment.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
            android.databinding.adapters.RatingBarBindingAdapter.setListeners(this.rbDesc, (android.widget.RatingBar.OnRatingBarChangeListener) null, rbDescandroidRatingAttrChanged);
            android.databinding.adapters.RatingBarBindingAdapter.setListeners(this.rbService, (android.widget.RatingBar.OnRatingBarChangeListener) null, rbServiceandroidRatingAttrChanged);
            android.databinding.adapters.RatingBarBindingAdapter.setListeners(this.rbShip, (android.widget.RatingBar.OnRatingBarChangeListener) null, rbShipandroidRatingAttrChanged);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbDesc, vmDescribeScoreGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbService, vmServerScoreGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbShip, vmLogisticsScoreGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Rating and both texts use the same vmTotalScoreGet, so they stay in step.
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbTotalScore, vmTotalScoreGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDesc, vmTvTotalDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalScore, vmTvTotalScore);
        }
        // Runs the included title's pending work on every pass, after this layout's own views are
        // set.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnRatingBarChangeListenerImpl implements android.widget.RatingBar.OnRatingBarChangeListener{
        private com.renvovik.market.business.viewmodel.parts.CommentVM vm;
        /**
         * Stores the vm to forward to and returns null for a null vm, so the view gets no listener
         * instead of one with nothing to call.
         */
        public OnRatingBarChangeListenerImpl setValue(com.renvovik.market.business.viewmodel.parts.CommentVM value) {
            this.vm = value;
            return value == null ? null : this;
        }
        @Override
        public void onRatingChanged(android.widget.RatingBar ratingBar, float rating, boolean fromUser) {
            // Forwards to the vm from the last setValue, passing the rating bar, the new rating
            // and whether the user made the change.
            vm.onRatingChanged(ratingBar, rating, fromUser);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.parts.CommentVM vm;
        /**
         * Same pattern as the rating wrapper: a null vm gives a null listener.
         */
        public OnClickListenerImpl setValue(com.renvovik.market.business.viewmodel.parts.CommentVM value) {
            this.vm = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both submit buttons route here, so vm.toComment receives whichever button was
            // tapped.
            vm.toComment(arg0);
        }
    }
    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static ActivityCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout through DataBindingUtil with the given parent and attach flag, which
     * also builds this binding for the root.
     */
    public static ActivityCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCommentBinding)android.databinding.DataBindingUtil.<ActivityCommentBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_comment, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_comment, null, false), bindingComponent);
    }
    public static ActivityCommentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's marker, so a root from another layout raises
     * a RuntimeException instead of having its views miscast.
     */
    public static ActivityCommentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentBinding(bindingComponent, view);
    }
}
