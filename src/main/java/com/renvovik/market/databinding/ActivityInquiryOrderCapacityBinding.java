/*
 * Binds the inquiry-order capacity screen's views to an InquiryOrderCapacityVM, using five
 * observables on the view model to set visibility and the tab indicator width. The constructor
 * maps the inflated tree into typed fields. Changes reach mDirtyFlags as bits: onFieldChange sets
 * one bit per observable (0x1 to 0x10), setVm sets 0x20 and invalidateAll sets 0x40.
 * executeBindings takes a copy of the flags, re-reads only the groups whose bits are set,
 * re-registers listeners and writes the results to the views and the included title binding. The
 * static inflate and bind factories create instances, and bind rejects a root whose tag doesn't
 * match this layout.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.capacity.InquiryOrderCapacityVM;

public class ActivityInquiryOrderCapacityBinding extends ViewDataBinding {

	/**
	 * Holds 13 binding slots, one for each index that mapBindings fills; slot 1 hosts the included
	 * title layout.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

	/**
	 * Views reached by id rather than by binding tag get binding indices 9 to 12, so they land in
	 * those slots of the mapped array.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// The include_title layout inside the view at index 1 is bound as its own binding and
		// stored at index 8.
		sIncludes.setIncludes(1, new String[]{"include_title"},
				new int[]{8}, new int[]{R.layout.include_title});

		sViewsWithIds.put(R.id.viewpager, 9);
		sViewsWithIds.put(R.id.stv, 10);
		sViewsWithIds.put(R.id.iv_delete, 11);
		sViewsWithIds.put(R.id.ll_safe_password_view, 12);
	}

	public final CustomerRecyclerView crvSearch;

	public final ImageView ivDelete;

	public final LinearLayout llSafePasswordView;

	public final LinearLayout llSearch;

	private InquiryOrderCapacityVM mVm;

	/**
	 * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40.
	 */
	private long mDirtyFlags = -1L;

	private final RelativeLayout mboundView0;

	private final LinearLayout mboundView1;

	private final IncludeTitleBinding mboundView11;

	private final RelativeLayout mboundView4;

	public final PredicateLayout plHistory;

	public final SearchTitleBar stv;

	public final TabLayout tabs;

	public final TextView tvNoData;

	public final ViewPager viewpager;

	public ActivityInquiryOrderCapacityBinding(DataBindingComponent bindingComponent, View root) {
		// The 5 is the number of observable listener slots, matching cases 0 to 4 in
		// onFieldChange.
		super(bindingComponent, root, 5);
		// Returns an array of 13 entries indexed by binding index, which the casts below rely on.
		final Object[] bindings = ViewDataBinding
				.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
		this.crvSearch = (CustomerRecyclerView) bindings[6];
		// Views found through binding tags have their tags cleared here; those at indices 9 to 12,
		// found by id, keep theirs.
		this.crvSearch.setTag(null);
		this.ivDelete = (ImageView) bindings[11];
		this.llSafePasswordView = (LinearLayout) bindings[12];
		this.llSearch = (LinearLayout) bindings[3];
		this.llSearch.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView11 = (IncludeTitleBinding) bindings[8];
		// Registers the included title binding as a child of this one, so the two stay linked.
		setContainedBinding(this.mboundView11);
		this.mboundView4 = (RelativeLayout) bindings[4];
		this.mboundView4.setTag(null);
		this.plHistory = (PredicateLayout) bindings[5];
		this.plHistory.setTag(null);
		this.stv = (SearchTitleBar) bindings[10];
		this.tabs = (TabLayout) bindings[2];
		this.tabs.setTag(null);
		this.tvNoData = (TextView) bindings[7];
		this.tvNoData.setTag(null);
		this.viewpager = (ViewPager) bindings[9];
		setRootTag(root);
		// Marks everything dirty, so the first executeBindings reads every value even before a
		// view model is set.
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs. Bit 0x40 is part of every group mask in executeBindings, so
			// all view groups refresh.
			mDirtyFlags = 0x40L;
		}
		mboundView11.invalidateAll();
		requestRebind();
	}

	/**
	 * Pending if this binding has any dirty bit or the included title binding has work of its own.
	 */
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mboundView11.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only the id that setVm notifies with is accepted; any other id returns false so the
		// caller knows the variable was not taken.
		if (656 == variableId) {
			setVm((InquiryOrderCapacityVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * A null view model is allowed: executeBindings then treats every observable as absent and
	 * falls back to false and 0.
	 */
	public void setVm(InquiryOrderCapacityVM Vm) {
		this.mVm = Vm;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(656);
		super.requestRebind();
	}

	public InquiryOrderCapacityVM getVm() {
		return mVm;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration in executeBindings, so slot
		// numbers and cases must stay in step.
		switch (localFieldId) {
			case 0 :
				return onChangeVmTablayoutleftmargin((ObservableInt) object, fieldId);
			case 1 :
				return onChangeVmIsShowHistory((ObservableBoolean) object, fieldId);
			case 2 :
				return onChangeVmTablayoutrightmargin((ObservableInt) object, fieldId);
			case 3 :
				return onChangeVmIsShowSearch((ObservableBoolean) object, fieldId);
			case 4 :
				return onChangeVmIsShowNoData((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	/**
	 * Only fieldId 0 marks the left margin dirty (bit 0x1); any other fieldId returns false and
	 * changes nothing.
	 */
	private boolean onChangeVmTablayoutleftmargin(ObservableInt VmTablayoutleftmargin, int fieldId) {
		switch (fieldId) {
			case 0 : {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeVmIsShowHistory(ObservableBoolean VmIsShowHistory, int fieldId) {
		switch (fieldId) {
			case 0 : {
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeVmTablayoutrightmargin(ObservableInt VmTablayoutrightmargin, int fieldId) {
		switch (fieldId) {
			case 0 : {
				synchronized (this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeVmIsShowSearch(ObservableBoolean VmIsShowSearch, int fieldId) {
		switch (fieldId) {
			case 0 : {
				synchronized (this) {
					mDirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeVmIsShowNoData(ObservableBoolean VmIsShowNoData, int fieldId) {
		switch (fieldId) {
			case 0 : {
				synchronized (this) {
					mDirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and cleared under the lock, so a change arriving during this pass
		// sets fresh bits for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ObservableInt vmTablayoutleftmargin = null;
		int vmIsShowHistoryViewGONEViewVISIBLE = 0;
		int vmIsShowHistoryViewVISIBLEViewGONE = 0;
		boolean vmIsShowHistoryGetValue = false;
		ObservableBoolean vmIsShowHistory = null;
		ObservableBoolean vmIsShowSearch = null;
		int vmIsShowSearchViewVISIBLEViewGONE = 0;
		ObservableInt vmTablayoutrightmargin = null;
		com.renvovik.market.business.viewmodel.capacity.InquiryOrderCapacityVM vm = mVm;
		int vmTablayoutleftmarginGet = 0;
		boolean vmIsShowSearchGetValue = false;
		boolean vmIsShowNoDataGetValue = false;
		ObservableBoolean vmIsShowNoData = null;
		int vmTablayoutrightmarginGet = 0;
		int vmIsShowNoDataViewVISIBLEViewGONE = 0;

		// 0x7f covers bits 0x1 to 0x40, so nothing is read unless at least one observable, the
		// view model or a full invalidation is dirty.
		if ((dirtyFlags & 0x7fL) != 0) {


			// Both margins are re-read together because setUpIndicatorWidth needs both. Example:
			// only the right margin changes, flags are 0x4, 0x4 & 0x65 is nonzero, and both values
			// are fetched.
			if ((dirtyFlags & 0x65L) != 0) {
					if (vm != null) {
						// read vm.tablayoutleftmargin
						vmTablayoutleftmargin = vm.tablayoutleftmargin;
						// read vm.tablayoutrightmargin
						vmTablayoutrightmargin = vm.tablayoutrightmargin;
					}
					// Moves each slot's listener onto the current observable; with a null view
					// model the slot is registered with null.
					updateRegistration(0, vmTablayoutleftmargin);
					updateRegistration(2, vmTablayoutrightmargin);


					// A missing observable leaves the margin at 0.
					if (vmTablayoutleftmargin != null) {
						// read vm.tablayoutleftmargin.get()
						vmTablayoutleftmarginGet = vmTablayoutleftmargin.get();
					}
					if (vmTablayoutrightmargin != null) {
						// read vm.tablayoutrightmargin.get()
						vmTablayoutrightmarginGet = vmTablayoutrightmargin.get();
					}
			}
			// Group for isShowHistory: its own bit 0x2, plus 0x20 and 0x40.
			if ((dirtyFlags & 0x62L) != 0) {
					if (vm != null) {
						// read vm.isShowHistory
						vmIsShowHistory = vm.isShowHistory;
					}
					updateRegistration(1, vmIsShowHistory);


					if (vmIsShowHistory != null) {
						// read vm.isShowHistory.get()
						vmIsShowHistoryGetValue = vmIsShowHistory.get();
					}
				if((dirtyFlags & 0x62L) != 0) {
					if(vmIsShowHistoryGetValue) {
							dirtyFlags |= 0x100L;
							dirtyFlags |= 0x400L;
					}
					else {
							dirtyFlags |= 0x80L;
							dirtyFlags |= 0x200L;
					}
				}


					// read vm.isShowHistory.get() ? View.VISIBLE : View.GONE
					vmIsShowHistoryViewVISIBLEViewGONE = vmIsShowHistoryGetValue ? View.VISIBLE : View.GONE;
					// read vm.isShowHistory.get() ? View.GONE : View.VISIBLE
					vmIsShowHistoryViewGONEViewVISIBLE = vmIsShowHistoryGetValue ? View.GONE : View.VISIBLE;
			}
			// Group for isShowSearch: bit 0x8, plus 0x20 and 0x40.
			if ((dirtyFlags & 0x68L) != 0) {
					if (vm != null) {
						// read vm.isShowSearch
						vmIsShowSearch = vm.isShowSearch;
					}
					updateRegistration(3, vmIsShowSearch);


					if (vmIsShowSearch != null) {
						// read vm.isShowSearch.get()
						vmIsShowSearchGetValue = vmIsShowSearch.get();
					}
				if((dirtyFlags & 0x68L) != 0) {
					if(vmIsShowSearchGetValue) {
							dirtyFlags |= 0x4000L;
					}
					else {
							dirtyFlags |= 0x2000L;
					}
				}


					// read vm.isShowSearch.get() ? View.VISIBLE : View.GONE
					vmIsShowSearchViewVISIBLEViewGONE = vmIsShowSearchGetValue ? View.VISIBLE : View.GONE;
			}
			// Group for isShowNoData: bit 0x10, plus 0x20 and 0x40.
			if ((dirtyFlags & 0x70L) != 0) {
					if (vm != null) {
						// read vm.isShowNoData
						vmIsShowNoData = vm.isShowNoData;
					}
					updateRegistration(4, vmIsShowNoData);


					if (vmIsShowNoData != null) {
						// read vm.isShowNoData.get()
						vmIsShowNoDataGetValue = vmIsShowNoData.get();
					}
				if((dirtyFlags & 0x70L) != 0) {
					if(vmIsShowNoDataGetValue) {
							dirtyFlags |= 0x1000L;
					}
					else {
							dirtyFlags |= 0x800L;
					}
				}


					// read vm.isShowNoData.get() ? View.VISIBLE : View.GONE
					vmIsShowNoDataViewVISIBLEViewGONE = vmIsShowNoDataGetValue ? View.VISIBLE : View.GONE;
			}
		}
		// batch finished
		if ((dirtyFlags & 0x62L) != 0) {

			// History and search results swap: with isShowHistory true, crvSearch is GONE while
			// mboundView4 and plHistory are VISIBLE; with false it is the reverse.
			this.crvSearch.setVisibility(vmIsShowHistoryViewGONEViewVISIBLE);
			this.mboundView4.setVisibility(vmIsShowHistoryViewVISIBLEViewGONE);
			this.plHistory.setVisibility(vmIsShowHistoryViewVISIBLEViewGONE);
		}
		// llSearch is VISIBLE only while isShowSearch is true, and GONE when it is false or
		// missing.
		if ((dirtyFlags & 0x68L) != 0) {

			this.llSearch.setVisibility(vmIsShowSearchViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x65L) != 0) {

			// The tabs get both margins in one call, so a change to either one re-applies the
			// pair.
			com.renvovik.commonlib.binding.adapter.TabLayoutViewBinding.setUpIndicatorWidth(this.tabs, vmTablayoutleftmarginGet, vmTablayoutrightmarginGet);
		}
		// tvNoData follows isShowNoData; with no view model it resolves to GONE.
		if ((dirtyFlags & 0x70L) != 0) {

			this.tvNoData.setVisibility(vmIsShowNoDataViewVISIBLEViewGONE);
		}
		// Runs the included title binding's pending work after this binding's own views are
		// updated.
		executeBindingsOn(mboundView11);
	}

	/**
	 * Same as the four-argument form, using the default binding component.
	 */
	public static ActivityInquiryOrderCapacityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityInquiryOrderCapacityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
		// binding it creates for it.
		return (ActivityInquiryOrderCapacityBinding) DataBindingUtil.<ActivityInquiryOrderCapacityBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_inquiry_order_capacity, root, attachToRoot, bindingComponent);
	}

	public static ActivityInquiryOrderCapacityBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityInquiryOrderCapacityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent, then passes the root through bind so the layout tag is checked.
		final ActivityInquiryOrderCapacityBinding bindingResult = bind(inflater.inflate(com.renvovik.trading.R.layout.activity_inquiry_order_capacity, null, false), bindingComponent);
		return bindingResult;
	}

	public static ActivityInquiryOrderCapacityBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityInquiryOrderCapacityBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry this exact layout tag; any other tag, including null, leads to the
		// RuntimeException below, which reports the tag found.
		if ("layout/activity_inquiry_order_capacity_0".equals(view.getTag())) {
			return new ActivityInquiryOrderCapacityBinding(bindingComponent, view);
		}
		throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
	}

}
