/*
 * Binds the index search screen's layout to an IndexSearchVM. It maps seventeen views from the
 * inflated layout, watches the view model's search hint and category-search flag, and connects six
 * click handlers to view model methods. Setting the view model, or a change in either observable
 * field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose bits are set. The static
 * inflate and bind factories create instances, and bind rejects a root view without the expected
 * layout tag.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.commonlib.view.SearchEditText;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.index.IndexSearchVM;

public class ActivityIndexSearchBinding extends ViewDataBinding {
  
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  private final static ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps views that have an id but no binding expression to slots 9 to 16 of the bindings array;
   * slots 0 to 8 hold the views the layout tagged for binding.
   */
  private final static SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search_type, 9);
    sViewsWithIds.put(R.id.rl_search_wrapper, 10);
    sViewsWithIds.put(R.id.rl_search, 11);
    sViewsWithIds.put(R.id.jiv_cursor, 12);
    sViewsWithIds.put(R.id.rl_history, 13);
    sViewsWithIds.put(R.id.pl_search_history, 14);
    sViewsWithIds.put(R.id.rl_hot_search, 15);
    sViewsWithIds.put(R.id.pl_search_hot, 16);
  }
  // views
  public final SearchEditText etSearch;
  public final ImageView ivClear;
  public final ImageView jivCursor;
  public final LinearLayout llSearchType;
  private final LinearLayout mboundView0;
  private final LinearLayout mboundView1;
  public final PredicateLayout plSearchHistory;
  public final PredicateLayout plSearchHot;
  public final LinearLayout rlHistory;
  public final LinearLayout rlHotSearch;
  public final RelativeLayout rlSearch;
  public final RelativeLayout rlSearchWrapper;
  public final TextView tvCancel;
  public final TextView tvCapacity;
  public final TextView tvPart;
  public final TextView tvSeller;
  public final TextView tvService;
  // variables
  private IndexSearchVM mViewmodel;
  /**
   * Each listener object is created on the first pass with a non-null view model and reused
   * afterwards; later passes only repoint it at the current view model.
   */
  private OnClickListenerImpl mViewmodelOnSellerOnclickAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mViewmodelOnServiceOnclickAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mViewmodelOnClearHistoryClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl3 mViewmodelCancelSearchAndroidViewViewOnClickListener;
  private OnClickListenerImpl4 mViewmodelOnPartOnclickAndroidViewViewOnClickListener;
  private OnClickListenerImpl5 mViewmodelOnCapacityOnclickAndroidViewViewOnClickListener;
  /**
   * Bits: 0x1 search hint changed, 0x2 category flag changed, 0x4 view model replaced, 0x8 full
   * invalidation. The starting value of -1 marks everything dirty until the constructor's
   * invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public ActivityIndexSearchBinding(DataBindingComponent bindingComponent, View root) {
    // The 2 is the number of observable fields this binding can register, matching local field ids
    // 0 (search hint) and 1 (category flag) used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 2);
    // Fills 17 slots from the root's view tree: tagged views by their tag index, the rest by the
    // ids in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
    this.etSearch = (SearchEditText) bindings[7];
    // Removes the marker tag the layout set for mapping, now that the view is captured in its
    // field.
    this.etSearch.setTag(null);
    this.ivClear = (ImageView) bindings[8];
    this.ivClear.setTag(null);
    this.jivCursor = (ImageView) bindings[12];
    this.llSearchType = (LinearLayout) bindings[9];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.plSearchHistory = (PredicateLayout) bindings[14];
    this.plSearchHot = (PredicateLayout) bindings[16];
    this.rlHistory = (LinearLayout) bindings[13];
    this.rlHotSearch = (LinearLayout) bindings[15];
    this.rlSearch = (RelativeLayout) bindings[11];
    this.rlSearchWrapper = (RelativeLayout) bindings[10];
    this.tvCancel = (TextView) bindings[6];
    this.tvCancel.setTag(null);
    this.tvCapacity = (TextView) bindings[3];
    this.tvCapacity.setTag(null);
    this.tvPart = (TextView) bindings[2];
    this.tvPart.setTag(null);
    this.tvSeller = (TextView) bindings[4];
    this.tvSeller.setTag(null);
    this.tvService = (TextView) bindings[5];
    this.tvService.setTag(null);
    setRootTag(root);
    // Sets 0x8, which lies inside every mask executeBindings checks, so the first pass refreshes
    // every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR: any pending bits are dropped, because 0x8 already satisfies each
      // mask they would have matched.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x8 left by the constructor before the first pass, means views
      // are stale.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for any id other than the view model's, telling the caller the variable does
    // not belong to this layout.
    boolean variableSet = true;
    // 653 is the generated variable id of "viewmodel"
    if (653 == variableId) {
      setViewmodel((IndexSearchVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(IndexSearchVM Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x4 lies in the 0xc, 0xd and 0xe masks, so the next pass rebuilds the listeners and
      // rereads both observable fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(653);
    // Only schedules executeBindings, so several setter calls made before it runs collapse into
    // one pass.
    super.requestRebind();
  }
  public IndexSearchVM getViewmodel() {
    return mViewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids come from the updateRegistration calls in executeBindings; an unknown id returns
    // false and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelSearchHint((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewmodelIsCategorySearch((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelSearchHint(ObservableField<String> ViewmodelSearchHint, int fieldId) {
    switch (fieldId) {
      // the whole field changed
      case 0: {
        synchronized(this) {
          // Only the hint bit is set, so the next pass rereads the hint and leaves the listeners
          // and background untouched.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewmodelIsCategorySearch(ObservableField<Boolean> ViewmodelIsCategorySearch, int fieldId) {
    switch (fieldId) {
      // the whole field changed
      case 0: {
        synchronized(this) {
          // Only the category bit is set, so the next pass recomputes just the search box
          // background.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means a change that arrives while views are being
    // written sets a fresh bit and causes another pass, instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IndexSearchVM viewmodel = mViewmodel;
    String viewmodelSearchHintGet = null;
    Drawable viewmodelIsCategorySearchBackground = null;
    OnClickListenerImpl viewmodelOnSellerOnclick = null;
    OnClickListenerImpl1 viewmodelOnServiceOnclick = null;
    OnClickListenerImpl2 viewmodelOnClearHistoryClick = null;
    OnClickListenerImpl3 viewmodelCancelSearch = null;
    OnClickListenerImpl4 viewmodelOnPartOnclick = null;
    OnClickListenerImpl5 viewmodelOnCapacityOnclick = null;

    // 0xf covers the four change bits; with none set nothing is computed, and every apply block
    // below is skipped as well.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xc is view model replaced or full invalidation; a field change alone, for example flags
        // 0x2, gives 0x2 & 0xc = 0 and keeps the current listeners.
        if ((dirtyFlags & 0xcL) != 0) {
            // Listener Setters
            if (viewmodel != null) {
              if (mViewmodelOnSellerOnclickAndroidViewViewOnClickListener == null) {
                mViewmodelOnSellerOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl();
              }
              viewmodelOnSellerOnclick = mViewmodelOnSellerOnclickAndroidViewViewOnClickListener.setValue(viewmodel);
              if (mViewmodelOnServiceOnclickAndroidViewViewOnClickListener == null) {
                mViewmodelOnServiceOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
              }
              viewmodelOnServiceOnclick = mViewmodelOnServiceOnclickAndroidViewViewOnClickListener.setValue(viewmodel);
              if (mViewmodelOnClearHistoryClickAndroidViewViewOnClickListener == null) {
                mViewmodelOnClearHistoryClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
              }
              viewmodelOnClearHistoryClick = mViewmodelOnClearHistoryClickAndroidViewViewOnClickListener.setValue(viewmodel);
              if (mViewmodelCancelSearchAndroidViewViewOnClickListener == null) {
                mViewmodelCancelSearchAndroidViewViewOnClickListener = new OnClickListenerImpl3();
              }
              viewmodelCancelSearch = mViewmodelCancelSearchAndroidViewViewOnClickListener.setValue(viewmodel);
              if (mViewmodelOnPartOnclickAndroidViewViewOnClickListener == null) {
                mViewmodelOnPartOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
              }
              viewmodelOnPartOnclick = mViewmodelOnPartOnclickAndroidViewViewOnClickListener.setValue(viewmodel);
              if (mViewmodelOnCapacityOnclickAndroidViewViewOnClickListener == null) {
                mViewmodelOnCapacityOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
              }
              viewmodelOnCapacityOnclick = mViewmodelOnCapacityOnclickAndroidViewViewOnClickListener.setValue(viewmodel);
            }
        }

        // 0xd covers hint changed, view model replaced or full invalidation; flags 0x2 give 0x2 &
        // 0xd = 0 and skip this block.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewmodelSearchHint = null;
            if (viewmodel != null) {
              // read viewmodel.searchHint
              viewmodelSearchHint = viewmodel.searchHint;
            }
            // Registering id 0 on the current field, or on null, drops the listener on a previous
            // view model's field, so that field no longer marks this binding dirty.
            updateRegistration(0, viewmodelSearchHint);
            if (viewmodelSearchHint != null) {
              // read viewmodel.searchHint.get()
              viewmodelSearchHintGet = viewmodelSearchHint.get();
            }
        }

        // Flags 0x2 from a category change give 0x2 & 0xe = 0x2, so only the background is
        // recomputed here.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<Boolean> viewmodelIsCategorySearch = null;
            if (viewmodel != null) {
              // read viewmodel.isCategorySearch
              viewmodelIsCategorySearch = viewmodel.isCategorySearch;
            }
            updateRegistration(1, viewmodelIsCategorySearch);
            // read viewmodel.isCategorySearch.get(), null counts as false
            boolean viewmodelIsCategorySearchGet = DynamicUtil.safeUnbox(viewmodelIsCategorySearch != null ? viewmodelIsCategorySearch.get() : null);
            if (viewmodelIsCategorySearchGet) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // gray background for a category search, orange otherwise
            viewmodelIsCategorySearchBackground = ((viewmodelIsCategorySearchGet) ? (getDrawableFromResource(etSearch, com.renvovik.finance.R.drawable.shape_search_gray)) : (getDrawableFromResource(etSearch, R.drawable.shape_search_orange)));
        }
    }
    // The apply masks match the compute masks, so a view is written only in a pass that computed
    // its value; otherwise the still-null local would wipe it.
    if ((dirtyFlags & 0xeL) != 0) {
      ViewBindingAdapter.setBackground(this.etSearch, viewmodelIsCategorySearchBackground);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // A null hint, when there is no view model or the field holds null, is passed through as it
      // is.
      this.etSearch.setHint(viewmodelSearchHintGet);
    }
    // All six listeners depend only on the view model reference, so they are rebound together.
    if ((dirtyFlags & 0xcL) != 0) {
      this.ivClear.setOnClickListener(viewmodelOnClearHistoryClick);
      this.tvCancel.setOnClickListener(viewmodelCancelSearch);
      this.tvCapacity.setOnClickListener(viewmodelOnCapacityOnclick);
      this.tvPart.setOnClickListener(viewmodelOnPartOnclick);
      this.tvSeller.setOnClickListener(viewmodelOnSellerOnclick);
      this.tvService.setOnClickListener(viewmodelOnServiceOnclick);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private IndexSearchVM value;
    @Override
    public void onClick(View view) {
      this.value.onSellerOnclick(view); 
    }

    /**
     * Returns null for a null view model, so the caller assigns no listener rather than one with
     * no target; otherwise it returns this instance repointed at the new view model.
     */
    public OnClickListenerImpl setValue(IndexSearchVM value) {
      this.value = value; 
      return value == null ? null : this;
    }
  }
  /**
   * Follows the same pattern as OnClickListenerImpl; this one routes tvService clicks to
   * onServiceOnclick.
   */
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private IndexSearchVM value;
    @Override
    public void onClick(View view) {
      this.value.onServiceOnclick(view); 
    }

    public OnClickListenerImpl1 setValue(IndexSearchVM value) {
      this.value = value; 
      return value == null ? null : this;
    }
  }
  /**
   * Routes ivClear clicks to onClearHistoryClick, with the same null rule in setValue.
   */
  public static class OnClickListenerImpl2 implements View.OnClickListener{
    private IndexSearchVM value;
    @Override
    public void onClick(View view) {
      this.value.onClearHistoryClick(view); 
    }

    public OnClickListenerImpl2 setValue(IndexSearchVM value) {
      this.value = value; 
      return value == null ? null : this;
    }
  }
  /**
   * Routes tvCancel clicks to cancelSearch, with the same null rule in setValue.
   */
  public static class OnClickListenerImpl3 implements View.OnClickListener{
    private IndexSearchVM value;
    @Override
    public void onClick(View view) {
      this.value.cancelSearch(view); 
    }

    public OnClickListenerImpl3 setValue(IndexSearchVM value) {
      this.value = value; 
      return value == null ? null : this;
    }
  }
  /**
   * Routes tvPart clicks to onPartOnclick, with the same null rule in setValue.
   */
  public static class OnClickListenerImpl4 implements View.OnClickListener{
    private IndexSearchVM value;
    @Override
    public void onClick(View view) {
      this.value.onPartOnclick(view); 
    }

    public OnClickListenerImpl4 setValue(IndexSearchVM value) {
      this.value = value; 
      return value == null ? null : this;
    }
  }
  /**
   * Routes tvCapacity clicks to onCapacityOnclick, with the same null rule in setValue.
   */
  public static class OnClickListenerImpl5 implements View.OnClickListener{
    private IndexSearchVM value;
    @Override
    public void onClick(View view) {
      this.value.onCapacityOnclick(view); 
    }

    public OnClickListenerImpl5 setValue(IndexSearchVM value) {
      this.value = value; 
      return value == null ? null : this;
    }
  }

  public static ActivityIndexSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityIndexSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return (ActivityIndexSearchBinding)DataBindingUtil.<ActivityIndexSearchBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_index_search, root, attachToRoot, bindingComponent);
  }
  public static ActivityIndexSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityIndexSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent layout params apply, then goes through the tag check
    // in bind.
    return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_index_search, null, false), bindingComponent);
  }
  public static ActivityIndexSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityIndexSearchBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root of this layout carries this tag; a view from another layout, or one without the
    // tag, fails here before any cast in the constructor.
    if (!"layout/activity_index_search_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // The constructor maps the views and schedules the first full binding pass.
    return new ActivityIndexSearchBinding(bindingComponent, view);
  }
}
