/*
 * Holds direct references to the views of a supplier section: a title row, a banner image, a
 * RecyclerView of suppliers and a "more" text. No data is bound to them. setVariable rejects every
 * id and executeBindings only clears the dirty bits, so callers set the content of these views
 * themselves. Instances come from the static inflate and bind methods, and bind checks the root's
 * layout tag.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemHighQualitySuppliersBinding extends android.databinding.ViewDataBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // These four ids fill slots 1 to 4. Slot 0 is the root, so mapBindings is asked for five
    // entries.
    sViewsWithIds.put(com.renvovik.market.R.id.ll_goods_slide_title, 1);
    sViewsWithIds.put(com.renvovik.market.R.id.iv_banner, 2);
    sViewsWithIds.put(com.renvovik.market.R.id.rv_suppliers, 3);
    sViewsWithIds.put(com.renvovik.market.R.id.tv_provider_more, 4);
  }
  // views
  @NonNull
  public final com.renvovik.commonlib.widget.RenvovikImageView ivBanner;
  @NonNull
  public final android.widget.LinearLayout llGoodsSlideTitle;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvSuppliers;
  @NonNull
  public final android.widget.TextView tvProviderMore;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemHighQualitySuppliersBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    // Views found by id keep their tags; only the root's tag is reset below.
    this.ivBanner = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[2];
    this.llGoodsSlideTitle = (android.widget.LinearLayout) bindings[1];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvSuppliers = (android.support.v7.widget.RecyclerView) bindings[3];
    this.tvProviderMore = (android.widget.TextView) bindings[4];
    setRootTag(root);
    // This marks a pending pass, although the pass itself writes no view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class uses; it is set by invalidateAll and cleared by
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true after construction or invalidateAll, until executeBindings clears the bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // With no layout variables, every id is rejected.
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change can set a dirty bit here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the bits is all this pass does, which makes hasPendingBindings false afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

  public static ItemHighQualitySuppliersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemHighQualitySuppliersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ItemHighQualitySuppliersBinding)DataBindingUtil.<ItemHighQualitySuppliersBinding>inflate(inflater, com.renvovik.trading.R.layout.item_high_quality_suppliers, root, attachToRoot, bindingComponent);
  }
  public static ItemHighQualitySuppliersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemHighQualitySuppliersBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // The root is inflated without a parent and then passed to bind, which checks its tag.
    return bind(inflater.inflate(com.renvovik.trading.R.layout.item_high_quality_suppliers, null, false), bindingComponent);
  }
  public static ItemHighQualitySuppliersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemHighQualitySuppliersBinding bind(@NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A root from any other layout fails here with a RuntimeException that shows the tag it found.
    if (!"layout/item_high_quality_suppliers_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemHighQualitySuppliersBinding(bindingComponent, view);
  }
}
