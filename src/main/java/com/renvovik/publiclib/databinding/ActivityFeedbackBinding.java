/*
 * Binds the feedback layout, which holds a root LinearLayout, an included title binding, the
 * feedback EditText and the submit Button. The static tables tell mapBindings where each view
 * lands in a four-slot array, and the constructor casts those slots into its fields. The layout
 * declares no variables, so the binding work only forwards to the included title. A dirty-flag
 * long, guarded by synchronizing on this, records whether a rebind is pending. Instances come from
 * the inflate or bind factories, and every path ends in bind's check of the root's tag before
 * constructing.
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

public class ActivityFeedbackBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four bound views in total. Index 0 is the root, 1 is the included title, and 2 and 3 are the
    // views with ids, matching the casts in the constructor.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"include_title"},
        new int[] {1},
        new int[] {R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_feedback, 2);
    sViewsWithIds.put(R.id.btn_submit, 3);
  }
  // views
  public final android.widget.Button btnSubmit;
  public final android.widget.EditText etFeedback;
  public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 marks every bit dirty. The constructor's invalidateAll narrows it to 0x2, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
    // The last argument reserves one observed local field, id 0, which onFieldChange maps to the
    // included title.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.btnSubmit = (android.widget.Button) bindings[3];
    this.etFeedback = (android.widget.EditText) bindings[2];
    this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[1];
    // Makes this binding the container of the included title binding.
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag has already been checked in bind, so it is cleared before setRootTag
    // stores this binding on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is this binding's own pending flag, and bit 0x1 is set when the included title
        // reports a change.
        mDirtyFlags = 0x2L;
    }
    // The title is invalidated too, because this binding's executeBindings is what rebinds it.
    includeTitle.invalidateAll();
    requestRebind();
  }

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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
      // This layout defines no variable ids, so every call returns false.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included title, the one observed field counted in the constructor.
        return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the data binding catch-all change, so any change to the title sets bit 0x1
      // and returns true to ask for a rebind.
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
      // The flags are read and reset under the lock, so a change that arrives during this pass
      // sets them again for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The included title is the only part with bindings to run.
    executeBindingsOn(includeTitle);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivityFeedbackBinding)DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, com.renvovik.market.R.layout.activity_feedback, root, attachToRoot, bindingComponent);
  }
  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind so the tag check still applies.
    return bind(inflater.inflate(com.renvovik.market.R.layout.activity_feedback, null, false), bindingComponent);
  }
  public static ActivityFeedbackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root view tagged "layout/activity_feedback_0" is accepted. Any other view throws
    // RuntimeException.
    if (!"layout/activity_feedback_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityFeedbackBinding(bindingComponent, view);
  }
}
