/*
 * Shows one image chosen from two observed goods objects: biggoods' ident is loaded when biggoods
 * is set, and partsgoods' ident otherwise. Each setter registers its object in a listener slot, 0
 * for partsgoods and 1 for biggoods. This lets onFieldChange map a change reported by either
 * object to a dirty bit. executeBindings takes and clears the bits, adds a branch bit from the
 * null check on biggoods, and reads only the ident that branch needs. It reloads the image when
 * any of the low five bits was set.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods;
import com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods;

public class ItemHighQualitySuppliersImgBinding extends android.databinding.ViewDataBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.renvovik.commonlib.widget.RenvovikImageView mboundView1;
  // variables
  private CapacityIndexModuleGoods mBiggoods;
  private PartsIndexModuleGoods mPartsgoods;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemHighQualitySuppliersImgBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two observed slots, matching the updateRegistration calls with 0 and 1 and the two cases in
    // onFieldChange.
    super(bindingComponent, root, 2);
    // The array has two slots: 0 is the root layout and 1 the image view. Both tags are reset to
    // null below.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is the full-refresh bit. It lies inside the mask 0x1f, so it alone makes the
        // pass reload the image.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      // Id 437 goes to partsgoods and id 61 to biggoods. Any other id returns false, and a wrong
      // object type fails at the cast.
      case 437 :
        setPartsgoods((PartsIndexModuleGoods) variable);
        break;
      case 61 :
        setBiggoods((CapacityIndexModuleGoods) variable);
        break;
      default :
        variableSet = false;
    }
    return variableSet;
  }

  public void setPartsgoods(@Nullable PartsIndexModuleGoods Partsgoods) {
    // Slot 0 links this object's change notices to case 0 of onFieldChange before the bean is
    // stored and bit 0x1 is marked.
    updateRegistration(0, Partsgoods);
    this.mPartsgoods = Partsgoods;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(437);
    super.requestRebind();
  }
  @Nullable
  public PartsIndexModuleGoods getPartsgoods() {
    return mPartsgoods;
  }
  public void setBiggoods(@Nullable CapacityIndexModuleGoods Biggoods) {
    // Slot 1 does the same for biggoods, whose setter marks bit 0x2.
    updateRegistration(1, Biggoods);
    this.mBiggoods = Biggoods;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }
  @Nullable
  public CapacityIndexModuleGoods getBiggoods() {
    return mBiggoods;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number picks the handler. A slot with no case returns false, which asks for no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePartsgoods((PartsIndexModuleGoods) object, fieldId);
      case 1 :
        return onChangeBiggoods((CapacityIndexModuleGoods) object, fieldId);
    }
    return false;
  }
  private boolean onChangePartsgoods(PartsIndexModuleGoods Partsgoods, int fieldId) {
    switch (fieldId) {
      // Field 0 sets the same bit as the setter, and field 247 sets 0x4. Returning true tells the
      // base class a rebind is needed, while other field ids are ignored.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 247: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeBiggoods(CapacityIndexModuleGoods Biggoods, int fieldId) {
    switch (fieldId) {
      // The same pattern as for partsgoods, with bits 0x2 and 0x8.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 247: {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The null check on biggoods is made on every pass, before any bit is tested.
    boolean BiggoodsNull = false;
    java.lang.String partsgoodsIdent = null;
    com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods partsgoods = mPartsgoods;
    java.lang.String biggoodsNullPartsgoodsIdentBiggoodsIdent = null;
    java.lang.String biggoodsIdent = null;
    com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods biggoods = mBiggoods;
    // null biggoods
    BiggoodsNull = (biggoods) == (null);

    // For example, setPartsgoods with biggoods null gives 0x1, which passes 0x1f and adds 0x40. A
    // non-null biggoods adds 0x20 instead, so only one ident is read below.
    if ((dirtyFlags & 0x1fL) != 0) {
        if (BiggoodsNull) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {



        // With both objects null, the chosen ident stays null and the image is loaded with a null
        // source.
        if (partsgoods != null) {
          // read partsgoods.ident
          partsgoodsIdent = partsgoods.getIdent();
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {



        if (biggoods != null) {
          // read biggoods.ident
          biggoodsIdent = biggoods.getIdent();
        }
    }

    // biggoods wins whenever it is non-null, even if partsgoods is also set.
    if ((dirtyFlags & 0x1fL) != 0) {
        // read biggoods == null ? partsgoods.ident : biggoods.ident
        biggoodsNullPartsgoodsIdentBiggoodsIdent = ((BiggoodsNull) ? (partsgoodsIdent) : (biggoodsIdent));
    }
    // batch finished

    if ((dirtyFlags & 0x1fL) != 0) {

        // The image is written only when one of bits 0x1 to 0x10 was set; the branch bits alone
        // never reach this test.
        ImageViewBinding.loadImage(this.mboundView1, biggoodsNullPartsgoodsIdentBiggoodsIdent, null, null, false, 0.0f, null);
    }
  }

  public static ItemHighQualitySuppliersImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemHighQualitySuppliersImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ItemHighQualitySuppliersImgBinding)DataBindingUtil.<ItemHighQualitySuppliersImgBinding>inflate(inflater, com.renvovik.trading.R.layout.item_high_quality_suppliers_img, root, attachToRoot, bindingComponent);
  }
  public static ItemHighQualitySuppliersImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemHighQualitySuppliersImgBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.renvovik.trading.R.layout.item_high_quality_suppliers_img, null, false), bindingComponent);
  }
  public static ItemHighQualitySuppliersImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemHighQualitySuppliersImgBinding bind(@NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A root from another layout, or one with no tag, fails here with a RuntimeException that
    // shows the tag it found.
    if (!"layout/item_high_quality_suppliers_img_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemHighQualitySuppliersImgBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): partsgoods
      flag 1 (0x2L): biggoods
      flag 2 (0x4L): partsgoods field 247
      flag 3 (0x8L): biggoods field 247
      flag 4 (0x10L): null
      flag 5 (0x20L): biggoods == null ? false
      flag 6 (0x40L): biggoods == null ? true
    flag mapping end*/
}
