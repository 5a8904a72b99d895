/*
 * Binds the coupon_usage_method layout to typed view fields. The constructor finds the root and
 * five id-tagged views once and keeps them. The inflate and bind factories supply the view tree
 * and a binding component. The layout declares no variables or expressions, so invalidateAll,
 * requestRebind and executeBindings only set and clear a flag and never touch the views.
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

public class CouponUsageMethodBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is kept for
   * the root, so the ids take slots 1 through 5 and the array needs 6 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_title, 1);
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.btn_negtive, 3);
    sViewsWithIds.put(R.id.v_line, 4);
    sViewsWithIds.put(R.id.btn_positive, 5);
  }

  /**
   * Starts at -1 so every bit reads as dirty until invalidateAll or executeBindings runs. Always
   * read and written under this object's lock.
   */
  private long mDirtyFlags = -1L;

  public final android.widget.Button btnNegtive;

  public final android.widget.Button btnPositive;

  public final android.widget.LinearLayout llContent;

  public final android.widget.LinearLayout llTitle;

  private final android.widget.LinearLayout rootLayout;

  public final android.view.View vLine;

  public CouponUsageMethodBinding(DataBindingComponent bindingComponent,
      View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.btnNegtive = (android.widget.Button) bindings[3];
    this.btnPositive = (android.widget.Button) bindings[5];
    this.llContent = (android.widget.LinearLayout) bindings[2];
    this.llTitle = (android.widget.LinearLayout) bindings[1];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping has used it to find the root.
    this.rootLayout.setTag(null);
    this.vLine = (android.view.View) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this layout uses. Any nonzero value makes hasPendingBindings
        // report true.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // This layout has no variables, so every id is rejected and nothing is stored.
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock, so an invalidateAll that comes after this point
      // schedules a fresh pass. The value read has no expressions to drive.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

  public static CouponUsageMethodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CouponUsageMethodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
      return (CouponUsageMethodBinding)DataBindingUtil.<CouponUsageMethodBinding>inflate(inflater, com.renvovik.market.R.layout.coupon_usage_method, root, attachToRoot, bindingComponent);
}

  public static CouponUsageMethodBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CouponUsageMethodBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
      // Inflates with no parent and without attaching, then passes the view through bind's tag
      // check.
      return bind(inflater.inflate(com.renvovik.market.R.layout.coupon_usage_method, null, false), bindingComponent);
}

  public static CouponUsageMethodBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CouponUsageMethodBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Accepts only a root whose tag marks it as this layout's root. Any other view, including one
    // with no tag, fails here, and the message shows the tag that was found.
    if (!"layout/coupon_usage_method_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
      return new CouponUsageMethodBinding(bindingComponent, view);
}
}
