/*
 * Exposes the dialog_become_optimal_store layout's root and seven id-tagged views as typed fields,
 * filled once in the constructor from the array that mapBindings builds. Callers get an instance
 * through the inflate overloads, which fall back to the default binding component. They can also
 * use bind on a tree that is already inflated, but that tree must carry this layout's root tag. No
 * variables or expressions are declared, so the rebind cycle only flips the dirty flag.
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

public class DialogBecomeOptimalStoreBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers match the constructor's casts: tv_title goes to index 1 and iv_close to index
    // 7, with index 0 left for the root. That gives 8 slots in all.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content_title, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.tv_content_ps, 4);
    sViewsWithIds.put(R.id.tv_agreement, 5);
    sViewsWithIds.put(R.id.tv_agree, 6);
    sViewsWithIds.put(R.id.iv_close, 7);
  }

  private long mDirtyFlags = -1L;

  public final android.widget.ImageView ivClose;

  private final android.widget.LinearLayout rootLayout;

  public final android.widget.TextView tvAgree;

  public final android.widget.TextView tvAgreement;

  public final android.widget.TextView tvContent;

  public final android.widget.TextView tvContentPs;

  public final android.widget.TextView tvContentTitle;

  public final android.widget.TextView tvTitle;

  public DialogBecomeOptimalStoreBinding(DataBindingComponent bindingComponent,
      View root) {
    super(bindingComponent, root, 0);
    // The count 8 must cover every slot number used in sViewsWithIds plus the root at index 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.ivClose = (android.widget.ImageView) bindings[7];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Removes the root tag now that mapBindings has located the root by it.
    this.rootLayout.setTag(null);
    this.tvAgree = (android.widget.TextView) bindings[6];
    this.tvAgreement = (android.widget.TextView) bindings[5];
    this.tvContent = (android.widget.TextView) bindings[3];
    this.tvContentPs = (android.widget.TextView) bindings[4];
    this.tvContentTitle = (android.widget.TextView) bindings[2];
    this.tvTitle = (android.widget.TextView) bindings[1];
    // Attaches this binding to the root view so that DataBindingUtil can later retrieve it from
    // that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, which here only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings has run, and again after each
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resets the flags before the batch so that hasPendingBindings reports false afterwards.
      mDirtyFlags = 0;
    }
    // batch finished
  }

  public static DialogBecomeOptimalStoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBecomeOptimalStoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
      // Delegates to DataBindingUtil, which inflates into root when attachToRoot is true and
      // builds this binding for the view it creates.
      return (DialogBecomeOptimalStoreBinding)DataBindingUtil.<DialogBecomeOptimalStoreBinding>inflate(inflater, com.renvovik.market.R.layout.dialog_become_optimal_store, root, attachToRoot, bindingComponent);
}

  public static DialogBecomeOptimalStoreBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBecomeOptimalStoreBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
      // Uses no parent, so the new tree is detached and layout params from a parent are not
      // applied.
      return bind(inflater.inflate(com.renvovik.market.R.layout.dialog_become_optimal_store, null, false), bindingComponent);
}

  public static DialogBecomeOptimalStoreBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBecomeOptimalStoreBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Compares the tag with this layout's root marker. A null or different tag throws, so views
    // from other layouts are never cast into these fields.
    if (!"layout/dialog_become_optimal_store_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
      return new DialogBecomeOptimalStoreBinding(bindingComponent, view);
}
}
