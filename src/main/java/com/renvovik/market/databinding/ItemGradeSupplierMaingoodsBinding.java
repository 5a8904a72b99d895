/*
 * Binds a goods cell to a GradeSupplier.DataBean.GoodsBean. The image view loads the bean's pic,
 * and the price view shows a string built from the rmb_unit resource, the price trimmed by
 * CommonUtils.renvovikMoneyTrim, and the unit. setData records the bean with dirty bit 0x1, and
 * invalidateAll records a full refresh with bit 0x2. executeBindings takes and clears both bits
 * under the object's lock, builds the strings, and writes both views when either bit was set.
 * Instances come only from the static inflate and bind methods, which check the root view's layout
 * tag.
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

public class ItemGradeSupplierMaingoodsBinding extends android.databinding.ViewDataBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is looked up by id here; all three views come from their binding slots.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final com.renvovik.commonlib.widget.RenvovikImageView ivGoodsImg;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.TextView tvPrice;
  // variables
  private GradeSupplier.DataBean.GoodsBean mData;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemGradeSupplierMaingoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array has three slots: 0 is the root RelativeLayout, 1 the goods image and 2 the price
    // text. Each view has its tag reset to null once it is taken.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.ivGoodsImg = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
    this.ivGoodsImg.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPrice = (android.widget.TextView) bindings[2];
    this.tvPrice.setTag(null);
    setRootTag(root);
    // Invalidating at the end of the constructor makes the first pass fill both views even if no
    // bean is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts at all ones; this sets it to 0x2 alone, which is enough because
        // executeBindings tests the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction until the first executeBindings, and again after any
      // setData or invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      // Id 171 is the only id accepted. The cast fails if the object is not a GoodsBean, and any
      // other id returns false without changing state.
      case 171 :
        setData((GradeSupplier.DataBean.GoodsBean) variable);
        break;
      default :
        variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable GradeSupplier.DataBean.GoodsBean Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending 0x2, so setData right after construction leaves 0x3 and still needs
      // only one pass.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear id 171 at once, while the views are updated later, when the pass runs.
    notifyPropertyChanged(171);
    super.requestRebind();
  }
  @Nullable
  public GradeSupplier.DataBean.GoodsBean getData() {
    return mData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (the super call passes 0), so this always returns false and never
    // schedules a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a setData that runs during the pass is
    // handled in the next pass, not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataGetPriceString = null;
    java.lang.String dataPic = null;
    java.lang.String dataUnit = null;
    GradeSupplier.DataBean.GoodsBean data = mData;
    java.lang.String resourceTvPriceGetResourcesGetStringRmbUnitRenvovikMoneyTrimDataGetPriceString = null;
    java.lang.String resourceTvPriceGetResourcesGetStringRmbUnitRenvovikMoneyTrimDataGetPrice = null;

    // Bits 0x1 and 0x2 both lead to the same full recompute; no field is updated on its own.
    if ((dirtyFlags & 0x3L) != 0) {



        // The price text is built as rmb_unit, a space, renvovikMoneyTrim(price), "/" and unit. For
        // example, with unit "kg" it ends in "/kg". With data null, the unit part renders as
        // "null".
        if (data != null) {
          // read data.getPrice()
          dataGetPriceString = data.getPrice();
          // read data.pic
          dataPic = data.getPic();
          // read data.unit
          dataUnit = data.getUnit();
        }
        // read CommonUtils.renvovikMoneyTrim(data.getPrice())
        java.lang.String CommonUtilsRenvovikMoneyTrimDataGetPrice = CommonUtils.renvovikMoneyTrim(dataGetPriceString);
        // read tvPrice.getResources().getString(R.string.rmb_unit) + " " + CommonUtils.renvovikMoneyTrim(data.getPrice())
        resourceTvPriceGetResourcesGetStringRmbUnitRenvovikMoneyTrimDataGetPriceString = tvPrice.getResources().getString(R.string.rmb_unit) + " " + CommonUtilsRenvovikMoneyTrimDataGetPrice;
        // read tvPrice.getResources().getString(R.string.rmb_unit) + " " + CommonUtils.renvovikMoneyTrim(data.getPrice()) + "/"
        java.lang.String resourceTvPriceGetResourcesGetStringRmbUnitRenvovikMoneyTrimDataGetPricePlus = resourceTvPriceGetResourcesGetStringRmbUnitRenvovikMoneyTrimDataGetPriceString + "/";
        // read tvPrice.getResources().getString(R.string.rmb_unit) + " " + CommonUtils.renvovikMoneyTrim(data.getPrice()) + "/" + data.unit
        resourceTvPriceGetResourcesGetStringRmbUnitRenvovikMoneyTrimDataGetPrice = resourceTvPriceGetResourcesGetStringRmbUnitRenvovikMoneyTrimDataGetPricePlus + dataUnit;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null bean the image source is null, while the price view still gets the built
        // string.
        ImageViewBinding.loadImage(this.ivGoodsImg, dataPic, null, null, false, 0.0f, null);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, resourceTvPriceGetResourcesGetStringRmbUnitRenvovikMoneyTrimDataGetPrice);
    }
  }

  public static ItemGradeSupplierMaingoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemGradeSupplierMaingoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // The layout is inflated into root. With attachToRoot false, the view still has to be added by
    // the caller.
    return (ItemGradeSupplierMaingoodsBinding)DataBindingUtil.<ItemGradeSupplierMaingoodsBinding>inflate(inflater, com.renvovik.trading.R.layout.item_grade_supplier_maingoods, root, attachToRoot, bindingComponent);
  }
  public static ItemGradeSupplierMaingoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemGradeSupplierMaingoodsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.renvovik.trading.R.layout.item_grade_supplier_maingoods, null, false), bindingComponent);
  }
  public static ItemGradeSupplierMaingoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemGradeSupplierMaingoodsBinding bind(@NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Any root without this exact tag, a null tag included, fails here with a RuntimeException
    // that shows the tag it found.
    if (!"layout/item_grade_supplier_maingoods_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemGradeSupplierMaingoodsBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
