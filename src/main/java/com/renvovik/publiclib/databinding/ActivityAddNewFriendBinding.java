/*
 * Binds the add-friend layout into four slots: the root LinearLayout, the included title, a
 * CustomerRecyclerView and a no-data TextView. It holds an AddNewFriendVM variable, but setting it
 * only stores the reference. No dirty bit is raised, and executeBindings passes work only to the
 * title include, so nothing in this binding reads from the view model. Dirty bits in mDirtyFlags
 * are guarded by synchronized(this), with 0x1 for a title change and 0x4 set on full invalidation.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.friend.AddNewFriendVM;

public class ActivityAddNewFriendBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 includes include_title into slot 1; 4 is the total slot count passed to mapBindings.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"include_title"},
        new int[] {1},
        new int[] {R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    // The recycler's id comes from the com.renvovik.trading R class and the no-data id from this
    // library's R, each mapped to its slot.
    sViewsWithIds.put(com.renvovik.trading.R.id.crv, 2);
    sViewsWithIds.put(R.id.tv_no_data, 3);
  }
  // views
  public final com.chad.library.adapter.base.CustomerRecyclerView crv;
  public final com.renvovik.commonlib.databinding.IncludeTitleBinding iTitle;
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.TextView tvNoData;
  // variables
  private AddNewFriendVM mVm;

  /**
   * The constructor's invalidateAll replaces this with 0x4, so a fresh binding is pending from the
   * start.
   */
  private long mDirtyFlags = -1L;

  public ActivityAddNewFriendBinding(DataBindingComponent bindingComponent, View root) {
    // One observed local field, the title include, numbered 0 in onFieldChange.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[2];
    this.iTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[1];
    // Registering the include routes its changes to onFieldChange as local field 0.
    setContainedBinding(this.iTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping; setRootTag then attaches this binding to the
    // root.
    this.mboundView0.setTag(null);
    this.tvNoData = (android.widget.TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning drops any pending 0x1; the include is invalidated on its own next.
        mDirtyFlags = 0x4L;
    }
    iTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if this binding or the title include has dirty state.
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
    boolean variableSet = true;
    switch (variableId) {
      // Only id 656 is routed to setVm; a value of another type fails with ClassCastException, and
      // any other id returns false.
      case 656 :
        setVm((AddNewFriendVM) variable);
        break;
      default :
        variableSet = false;
    }
      return variableSet;
  }

  public void setVm(AddNewFriendVM vm) {
    this.mVm = vm;
  }
  public AddNewFriendVM getVm() {
    return mVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeITitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeITitle(com.renvovik.commonlib.databinding.IncludeTitleBinding ITitle, int fieldId) {
    switch (fieldId) {
      // Field id 0, the whole-object change signal, marks the title as changed through bit 0x1;
      // other ids return false.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared together under the lock, so a change that comes in while
      // binding runs marks a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(iTitle);
  }

  public static ActivityAddNewFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAddNewFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The layout id is taken from the com.renvovik.market R class rather than this library's R.
    return (ActivityAddNewFriendBinding)DataBindingUtil.<ActivityAddNewFriendBinding>inflate(inflater, com.renvovik.market.R.layout.activity_add_new_friend, root, attachToRoot, bindingComponent);
  }
  public static ActivityAddNewFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAddNewFriendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.renvovik.market.R.layout.activity_add_new_friend, null, false), bindingComponent);
  }
  public static ActivityAddNewFriendBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAddNewFriendBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root tagged "layout/activity_add_new_friend_0" is accepted; any other view throws a
    // RuntimeException that names the tag found.
    if (!"layout/activity_add_new_friend_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAddNewFriendBinding(bindingComponent, view);
  }
}
