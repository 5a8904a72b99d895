/*
 * Keeps a password-change form in step with an LLModifyPassowrdVM view model. The form has three
 * EditTexts, a submit button and an included title bar. Observable changes and setVm set bits in
 * mDirtyFlags and request a rebind. executeBindings then clears the flags, reads the affected
 * observables and pushes their values into the views. Text typed by the user flows back through
 * the inverse listeners into the view model's ObservableFields. Text-change and click callbacks
 * are routed by source id to vm.afterTextChanged and vm.onCommitClick, and the view model is read
 * at call time, so a later setVm takes effect without rebuilding the listeners.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.viewmodel.LLModifyPassowrdVM;

public class ActivityLlModifyPasswordBinding extends ViewDataBinding implements android.databinding.generated.callback.AfterTextChanged.Listener, android.databinding.generated.callback.OnClickListener.Listener {

	/**
	 * The layout has 10 binding slots. Slot 1 hosts the include_title layout as slot 6, and slots
	 * 7 to 9 are the TextViews found by id rather than by tag.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes; private static final SparseIntArray sViewsWithIds; static {
		sIncludes =new ViewDataBinding.IncludedLayouts(10); sIncludes.setIncludes(1, new String[]{"include_title"}, new int[]{6}, new int[]{R.layout.include_title}); sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_bind_phone_identity, 7); sViewsWithIds.put(R.id.tv_new_pay_password, 8); sViewsWithIds.put(R.id.tv_new_pay_password_repeat, 9); }

	public final Button btnNext;
	public final EditText etBindPhoneIdentity;
	public final EditText etNewPayPassword;
	public final EditText etNewPayPasswordRepeat;
	private final android.widget.LinearLayout mboundView0;
	private final android.widget.LinearLayout mboundView1;
	private final IncludeTitleBinding mboundView11;
	public final TextView tvBindPhoneIdentity;
	public final TextView tvNewPayPassword;
	public final TextView tvNewPayPasswordRepeat;
	private LLModifyPassowrdVM mVm;
	/**
	 * Inverse half of the two-way binding for etBindPhoneIdentity: it copies the current text into
	 * vm.oldPassowrd. If the view model or that field is null, the edit is not stored anywhere.
	 */
	private android.databinding.InverseBindingListener etBindPhoneIdentityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override public void onChange() {
			String etBindPhoneIdentityAndroidTextGetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBindPhoneIdentity);
			LLModifyPassowrdVM vm = mVm; boolean javaLangObjectNull = false; boolean vmOldPassowrdNotNull =false;
			javaLangObjectNull = (vm) != (null);
			if (javaLangObjectNull)
			{ vmOldPassowrdNotNull = (vm.oldPassowrd) != (null); }
			if (javaLangObjectNull){
				if (vmOldPassowrdNotNull){ vm.oldPassowrd.set(etBindPhoneIdentityAndroidTextGetTextString); } }
		} };
	/**
	 * The same write-back for etNewPayPassword into vm.newPassword, dropped when either is null.
	 */
	private android.databinding.InverseBindingListener etNewPayPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override public void onChange() {
			String etNewPayPasswordAndroidTextGetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPayPassword);
			LLModifyPassowrdVM vm = mVm; boolean javaLangObjectNull = false; boolean vmNewPasswordNotNull =false;
			javaLangObjectNull = (vm) != (null);
			if (javaLangObjectNull)
			{ vmNewPasswordNotNull = (vm.newPassword) != (null); }
			if (javaLangObjectNull){
				if (vmNewPasswordNotNull){ vm.newPassword.set(etNewPayPasswordAndroidTextGetTextString); } }
		} };
	/**
	 * The same write-back for etNewPayPasswordRepeat into vm.passwordRepeat, dropped when either
	 * is null.
	 */
	private android.databinding.InverseBindingListener etNewPayPasswordRepeatandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override public void onChange() {
			String etNewPayPasswordRepeatAndroidTextGetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPayPasswordRepeat);
			LLModifyPassowrdVM vm = mVm; boolean javaLangObjectNull = false; boolean vmPasswordRepeatNotNull =false;
			javaLangObjectNull = (vm) != (null);
			if (javaLangObjectNull)
			{ vmPasswordRepeatNotNull = (vm.passwordRepeat) != (null); }
			if (javaLangObjectNull){
				if (vmPasswordRepeatNotNull){ vm.passwordRepeat.set(etNewPayPasswordRepeatAndroidTextGetTextString); } }
		} };
	/**
	 * Starting at -1 sets every bit, so all bindings count as pending until the first
	 * executeBindings clears them. The flag mapping at the end of the class names each bit.
	 */
	private long mDirtyFlags = -1L;

	    /**
	     * The callbacks are created once in the constructor with source ids: 1 to 3 are text
	     * watchers and 4 is the button click. The ids come back as sourceId in the
	     * _internalCallback methods.
	     */
	    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback23; 
	private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback24; 
	private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback22; 
	private final android.view.View.OnClickListener mCallback25; 

public ActivityLlModifyPasswordBinding(DataBindingComponent bindingComponent, View root) {
		// The 4 reserves the observed-field slots 0 to 3 that onFieldChange and updateRegistration
		// use.
		super(bindingComponent, root, 4);

		
		
	
		 // mapBindings finds the tagged views, the id-mapped views and the include, and stores
		 // each at its slot index.
		 final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
		
		
		this.btnNext = (android.widget.Button) bindings[5] ;
		
		// Clearing the tag removes the binding marker mapBindings used to find the view, leaving
		// the view tag free for other use.
		this.btnNext.setTag(null) ;

		
		this.etBindPhoneIdentity = (android.widget.EditText) bindings[2] ;
		
		this.etBindPhoneIdentity.setTag(null) ;

		
		this.etNewPayPassword = (android.widget.EditText) bindings[3] ;
		
		this.etNewPayPassword.setTag(null) ;

		
		this.etNewPayPasswordRepeat = (android.widget.EditText) bindings[4] ;
		
		this.etNewPayPasswordRepeat.setTag(null) ;

		
		this.mboundView0 = (android.widget.LinearLayout) bindings[0] ;
		
		this.mboundView0.setTag(null) ;

		
		this.mboundView1 = (android.widget.LinearLayout) bindings[1] ;
		
		this.mboundView1.setTag(null) ;

		
		this.mboundView11 = (IncludeTitleBinding) bindings[6] ;
		// Registering the title bar as contained ties its pending state and execution to this
		// binding; see hasPendingBindings and executeBindings.
		setContainedBinding(this.mboundView11);

		
		this.tvBindPhoneIdentity = (android.widget.TextView) bindings[7] ;
		
		
		
		this.tvNewPayPassword = (android.widget.TextView) bindings[8] ;
		
		
		
		this.tvNewPayPasswordRepeat = (android.widget.TextView) bindings[9] ;
		
		
		
		
		
		
		// Tags the root so DataBindingUtil can later look up this binding from the root view.
		setRootTag(root);
		// listeners
		this.mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 4);
		this.mCallback23 = new android.databinding.generated.callback.AfterTextChanged(this, 2);
		this.mCallback24 = new android.databinding.generated.callback.AfterTextChanged(this, 3);
		this.mCallback22 = new android.databinding.generated.callback.AfterTextChanged(this, 1);
		// Schedules the first bind, which also installs the text watchers.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only the invalidateAll bit 0x20 is set, but every mask in executeBindings includes
			// it. For example, 0x20 & 0x31 = 0x20 is non-zero, so a full invalidation refreshes
			// all four fields and reinstalls the watchers.
			mDirtyFlags = 0x20L;
		}
		// The included title binding is invalidated too, so it refreshes along with this one.
		mboundView11.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any remaining dirty bit, or a pending bind in the title bar, means executeBindings
			// still has work to do.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mboundView11.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		switch (variableId) {
		// 656 is the variable id this class accepts for the view model, and setVm reports it
		// through notifyPropertyChanged. Any other id returns false, so callers can tell the
		// variable was not consumed.
		case 656 :
			setVm((com.renvovik.llwalletbundle.viewmodel.LLModifyPassowrdVM) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	public void setVm(LLModifyPassowrdVM Vm) {
		this.mVm = Vm;
		synchronized(this) {
			// Bit 0x10 is part of the 0x31, 0x32, 0x34 and 0x38 masks, so a new view model
			// refreshes the button and all three texts. The watcher install step is not rerun,
			// because that step checks only 0x20.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(656);
		super.requestRebind();
	}
	public LLModifyPassowrdVM getVm() {
		return mVm;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeVmIsCommitBtnCLickable((android.databinding.ObservableBoolean) object, fieldId);
			case 1 :
				return onChangeVmNewPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeVmPasswordRepeat((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 3 :
				return onChangeVmOldPassowrd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVmIsCommitBtnCLickable(android.databinding.ObservableBoolean VmIsCommitBtnCLickable, int fieldId) {
		switch (fieldId) {
		// Only fieldId 0 marks the field dirty and returns true. Any other id returns false and
		// leaves the flags unchanged.
		case 0: {
				synchronized(this) {
	                mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeVmNewPassword(android.databinding.ObservableField<java.lang.String> VmNewPassword, int fieldId) {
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
	private boolean onChangeVmPasswordRepeat(android.databinding.ObservableField<java.lang.String> VmPasswordRepeat, int fieldId) {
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
	private boolean onChangeVmOldPassowrd(android.databinding.ObservableField<java.lang.String> VmOldPassowrd, int fieldId) {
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

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared under the lock, so a change that arrives during binding
		// sets fresh bits and triggers another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String vmNewPasswordGet = null;
		boolean vmIsCommitBtnCLickableGet = false;
		com.renvovik.llwalletbundle.viewmodel.LLModifyPassowrdVM vm = mVm;
		java.lang.String vmPasswordRepeatGet = null;
		java.lang.String vmOldPassowrdGet = null;
		android.databinding.ObservableBoolean vmIsCommitBtnCLickable = null;
		android.databinding.ObservableField<java.lang.String> vmNewPassword = null;
		android.databinding.ObservableField<java.lang.String> vmPasswordRepeat = null;
		android.databinding.ObservableField<java.lang.String> vmOldPassowrd = null;

		// 0x3f covers all six flags.
		if ((dirtyFlags & 0x3fL) != 0) {


			// Example: a change to isCommitBtnCLickable alone sets 0x1. Only this block and the
			// button update below run, because 0x1 & 0x32, 0x34 and 0x38 are all zero.
			if ((dirtyFlags & 0x31L) != 0) {

					if (vm != null) {
						// read vm.isCommitBtnCLickable
						vmIsCommitBtnCLickable = vm.isCommitBtnCLickable;
					}
					// When vm is null, the null passed here drops any earlier listener in slot 0,
					// so a discarded view model no longer triggers rebinds.
					updateRegistration(0, vmIsCommitBtnCLickable);


					// With no observable the value stays false, so the button ends up disabled.
					if (vmIsCommitBtnCLickable != null) {
						// read vm.isCommitBtnCLickable.get()
						vmIsCommitBtnCLickableGet = vmIsCommitBtnCLickable.get();
					}
			}
			if ((dirtyFlags & 0x32L) != 0) {

					if (vm != null) {
						// read vm.newPassword
						vmNewPassword = vm.newPassword;
					}
					// Slot 1 now tracks the current vm.newPassword, or none when vm is null.
					updateRegistration(1, vmNewPassword);


					if (vmNewPassword != null) {
						// read vm.newPassword.get()
						vmNewPasswordGet = vmNewPassword.get();
					}
			}
			if ((dirtyFlags & 0x34L) != 0) {

					if (vm != null) {
						// read vm.passwordRepeat
						vmPasswordRepeat = vm.passwordRepeat;
					}
					// Slot 2 now tracks the current vm.passwordRepeat.
					updateRegistration(2, vmPasswordRepeat);


					if (vmPasswordRepeat != null) {
						// read vm.passwordRepeat.get()
						vmPasswordRepeatGet = vmPasswordRepeat.get();
					}
			}
			if ((dirtyFlags & 0x38L) != 0) {

					if (vm != null) {
						// read vm.oldPassowrd
						vmOldPassowrd = vm.oldPassowrd;
					}
					// Slot 3 now tracks the current vm.oldPassowrd.
					updateRegistration(3, vmOldPassowrd);


					if (vmOldPassowrd != null) {
						// read vm.oldPassowrd.get()
						vmOldPassowrdGet = vmOldPassowrd.get();
					}
			}
		}
		if ((dirtyFlags & 0x31L) != 0) {

			// The same boolean both enables the button and decides whether mCallback25 is attached
			// as its click handler.
			this.btnNext.setEnabled(vmIsCommitBtnCLickableGet);
			ViewBindingAdapter.setOnClick(this.btnNext, mCallback25, vmIsCommitBtnCLickableGet);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			// The identity EditText shows vm.oldPassowrd, which matches the field its inverse
			// listener writes back to.
			android.databinding.adapters.TextViewBindingAdapter.setText(this.etBindPhoneIdentity, vmOldPassowrdGet);
		}
		// The watchers do not depend on the view model's values, so they are installed only on a
		// full invalidation. Each one chains the afterTextChanged callback with the matching
		// inverse listener.
		if ((dirtyFlags & 0x20L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBindPhoneIdentity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback22, etBindPhoneIdentityandroidTextAttrChanged);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPayPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback23, etNewPayPasswordandroidTextAttrChanged);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPayPasswordRepeat, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback24, etNewPayPasswordRepeatandroidTextAttrChanged);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPayPassword, vmNewPasswordGet);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPayPasswordRepeat, vmPasswordRepeatGet);
		}
		// Runs the included title binding's pending work in the same pass.
		executeBindingsOn(mboundView11);
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		boolean javaLangObjectNull = false;
		com.renvovik.llwalletbundle.viewmodel.LLModifyPassowrdVM vm = mVm;


		javaLangObjectNull = (vm) != (null);
		if (javaLangObjectNull) {



			vm.onCommitClick(callbackArg_0);
		}
	}
	/**
	 * All three text fields forward their Editable to the same vm.afterTextChanged. Nothing is
	 * called when the view model is null or the sourceId is not 1 to 3.
	 */
	public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
		com.renvovik.llwalletbundle.viewmodel.LLModifyPassowrdVM vm = mVm;
		// vm != null
		boolean vmJavaLangObjectNull = false;



		switch(sourceId) {
			case 2: {


				vmJavaLangObjectNull = (vm) != (null);
				if (vmJavaLangObjectNull) {


					vm.afterTextChanged(callbackArg_0);
				}
				break;
			}
			case 3: {


				vmJavaLangObjectNull = (vm) != (null);
				if (vmJavaLangObjectNull) {


					vm.afterTextChanged(callbackArg_0);
				}
				break;
			}
			case 1: {


				vmJavaLangObjectNull = (vm) != (null);
				if (vmJavaLangObjectNull) {


					vm.afterTextChanged(callbackArg_0);
				}
				break;
			}
		}
	}
	/**
	 * Uses the default DataBindingComponent.
	 */
	public static ActivityLlModifyPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityLlModifyPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		// The layout comes from com.renvovik.trading.R and is inflated into the given parent
		// through DataBindingUtil. The result is cast to this binding class.
		return (ActivityLlModifyPasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_ll_modify_password, root, attachToRoot, bindingComponent);
	}
	public static ActivityLlModifyPasswordBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityLlModifyPasswordBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates detached from any parent, then goes through bind so the tag check applies.
		return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_ll_modify_password, null, false), bindingComponent);
	}
	public static ActivityLlModifyPasswordBinding bind(android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityLlModifyPasswordBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
		// The root must carry this layout's binding tag. A view from any other layout throws a
		// RuntimeException that shows the tag it found.
		if (!"layout/activity_ll_modify_password_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityLlModifyPasswordBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): vm.isCommitBtnCLickable
		flag 1 (0x2L): vm.newPassword
		flag 2 (0x4L): vm.passwordRepeat
		flag 3 (0x8L): vm.oldPassowrd
		flag 4 (0x10L): vm
		flag 5 (0x20L): invalidateAll
	flag mapping end*/
}
