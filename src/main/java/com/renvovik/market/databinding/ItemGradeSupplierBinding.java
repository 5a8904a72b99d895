/*
 * Binds a supplier row to a GradeSupplier.DataBean. The avatar is loaded from the bean's ident.
 * Three text views show the company, a product label followed by the product, and a sales-total
 * label followed by sale_all passed through CommonUtils.getGreatNumber with 2. setData stores the
 * bean and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and clears
 * those bits under the object's lock and rewrites every bound view when either bit is set.
 * Instances come from the static inflate and bind methods, and bind rejects a root whose tag does
 * not name this layout.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.market.GradeSupplier;
import com.renvovik.market.R;

public class ItemGradeSupplierBinding extends android.databinding.ViewDataBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 5 comes after the bound slots 0 to 4, so the array built by mapBindings needs six
    // entries; nothing in executeBindings writes to this view.
    sViewsWithIds.put(com.renvovik.market.R.id.ll_main_goodsinfo, 5);
  }
  // views
  @NonNull
  public final com.renvovik.commonlib.widget.RenvovikImageView ivAvatar;
  @NonNull
  public final android.widget.LinearLayout llMainGoodsinfo;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // variables
  private GradeSupplier.DataBean mData;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemGradeSupplierBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The returned array is indexed as the casts below expect: 0 is the root, 1 the avatar, 2 to 4
    // the text views and 5 the goods-info layout.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.ivAvatar = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
    this.ivAvatar.setTag(null);
    // This view is found by id, so its tag is left as it is; the bound views have their tags reset
    // to null after mapping.
    this.llMainGoodsinfo = (android.widget.LinearLayout) bindings[5];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // A full invalidation here makes the first pass write every view even if setData is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the all-ones start value with bit 0x2 alone. executeBindings tests the
        // mask 0x3, so this bit on its own redraws everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the 0x2 that the constructor leaves before the
      // first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      // Only id 171 is handled. Any other id leaves the bean untouched and returns false.
      case 171 :
        setData((GradeSupplier.DataBean) variable);
        break;
      default :
        variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable GradeSupplier.DataBean Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll. For example, calling setData right after
      // construction gives 0x3, which still leads to one full pass.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear id 171 at once, but the views change only when executeBindings runs.
    notifyPropertyChanged(171);
    super.requestRebind();
  }
  @Nullable
  public GradeSupplier.DataBean getData() {
    return mData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registers no observed fields, so changes arrive only through setData and this
    // returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Because the bits are copied and zeroed under the lock, a setData that runs during this pass
    // sets fresh bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataGetSaleAllString = null;
    java.lang.String dataGetProductString = null;
    java.lang.String dataIdent = null;
    java.lang.String dataCompany = null;
    GradeSupplier.DataBean data = mData;
    java.lang.String resourceMboundView4GetResourcesGetStringSalesTotal = null;
    java.lang.String resourceMboundView3GetResourcesGetStringProductDataGetProductString = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean the four strings stay null, but the label strings below are still
        // built.
        if (data != null) {
          // read data.sale_all
          dataGetSaleAllString = data.getSale_all();
          // read data.product
          dataGetProductString = data.getProduct();
          // read data.ident
          dataIdent = data.getIdent();
          // read data.company
          dataCompany = data.getCompany();
        }
        // read CommonUtils.getGreatNumber(data.sale_all,2)
        java.lang.String CommonUtilsGetGreatNumberDataSaleAll2 = CommonUtils.getGreatNumber(dataGetSaleAllString, 2);
        // read mboundView3.getResources().getString(R.string.product) + data.product
        resourceMboundView3GetResourcesGetStringProductDataGetProductString = mboundView3.getResources().getString(com.renvovik.trading.R.string.product) + dataGetProductString;
        // read mboundView4.getResources().getString(R.string.sales_total) + CommonUtils.getGreatNumber(data.sale_all,2)
        resourceMboundView4GetResourcesGetStringSalesTotal = mboundView4.getResources().getString(R.string.sales_total) + CommonUtilsGetGreatNumberDataSaleAll2;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // The avatar source is the ident string, which is null when no bean has been set.
        ImageViewBinding.loadImage(this.ivAvatar, dataIdent, null, null, true, 0.0f, null);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCompany);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resourceMboundView3GetResourcesGetStringProductDataGetProductString);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, resourceMboundView4GetResourcesGetStringSalesTotal);
    }
  }

  public static ItemGradeSupplierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemGradeSupplierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ItemGradeSupplierBinding)DataBindingUtil.<ItemGradeSupplierBinding>inflate(inflater, com.renvovik.trading.R.layout.item_grade_supplier, root, attachToRoot, bindingComponent);
  }
  public static ItemGradeSupplierBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemGradeSupplierBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.renvovik.trading.R.layout.item_grade_supplier, null, false), bindingComponent);
  }
  public static ItemGradeSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemGradeSupplierBinding bind(@NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A root from any other layout, or one without a tag, fails here with a RuntimeException that
    // shows the tag it found.
    if (!"layout/item_grade_supplier_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemGradeSupplierBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
