/*
 * Binds a Coupon.Data object to a coupon list item by setting the company name text, the
 * visibility of a selection image and the background drawable of the coupon row. Views that only
 * need to be found by id are listed in a static table and exposed as fields with no bound values.
 * Setters and change callbacks mark bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings takes a snapshot of the bits and updates only the affected views. The
 * static inflate and bind methods build an instance from the item_my_coupon layout.
 */
package com.renvovik.market.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMyCouponBinding extends ViewDataBinding{

		private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
		private static final android.util.SparseIntArray sViewsWithIds;
		static {
			sViewsWithIds = new android.util.SparseIntArray();
			sViewsWithIds.put(com.renvovik.market.R.id.rl_coupon_value, 4);
			sViewsWithIds.put(com.renvovik.market.R.id.tv_rmb, 5);
			sViewsWithIds.put(com.renvovik.market.R.id.tv_coupon_value, 6);
			sViewsWithIds.put(com.renvovik.market.R.id.tv_coupon_use_control, 7);
			sViewsWithIds.put(com.renvovik.market.R.id.dl, 8);
			sViewsWithIds.put(com.renvovik.market.R.id.tv_use_explain, 9);
		}
		// views
		@NonNull
		public final com.renvovik.commonlib.view.DashedLineView dl;
		@NonNull
		public final android.widget.ImageView ivCouponSelected;
		@NonNull
		public final android.widget.LinearLayout llCoupon;
		@Nullable
		private final android.widget.RelativeLayout mboundView0;
		@NonNull
		public final android.widget.RelativeLayout rlCouponValue;
		@NonNull
		public final android.widget.TextView tvCouponName;
		@NonNull
		public final android.widget.TextView tvCouponUseControl;
		@NonNull
		public final android.widget.TextView tvCouponValue;
		@NonNull
		public final android.widget.TextView tvRmb;
		@NonNull
		public final android.widget.TextView tvUseExplain;
		// variables
		@Nullable
		private com.renvovik.httpbundle.bean.Coupon.Data mData;

	public ItemMyCouponBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
	

			super(bindingComponent, root, 1);
			// There are ten slots: indices 0 to 3 are the root, the coupon row, the name text and
			// the selection image, and indices 4 to 9 come from the id table.
			final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
			// Only the bound views at indices 0 to 3 have their tags set to null; the id-only
			// views at 4 to 9 are only stored.
			this.dl = (com.renvovik.commonlib.view.DashedLineView) bindings[8];
			this.ivCouponSelected = (android.widget.ImageView) bindings[3];
			this.ivCouponSelected.setTag(null);
			this.llCoupon = (android.widget.LinearLayout) bindings[1];
			this.llCoupon.setTag(null);
			this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
			this.mboundView0.setTag(null);
			this.rlCouponValue = (android.widget.RelativeLayout) bindings[4];
			this.tvCouponName = (android.widget.TextView) bindings[2];
			this.tvCouponName.setTag(null);
			this.tvCouponUseControl = (android.widget.TextView) bindings[7];
			this.tvCouponValue = (android.widget.TextView) bindings[6];
			this.tvRmb = (android.widget.TextView) bindings[5];
			this.tvUseExplain = (android.widget.TextView) bindings[9];
			setRootTag(root);
			invalidateAll();
		}

		@Override
		public void invalidateAll() {
			synchronized(this) {
					// 0x10 is in the 0x13, 0x15 and 0x19 masks, so this bit alone rebinds all
					// three bound views.
					mDirtyFlags = 0x10L;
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
		public boolean setVariable(int variableId, @Nullable Object variable)  {
			boolean variableSet = true;
				// data
				if (171 == variableId) {
					setData((com.renvovik.httpbundle.bean.Coupon.Data) variable);
				}
				else {
					variableSet = false;
				}
			return variableSet;
		}

		public void setData(@Nullable com.renvovik.httpbundle.bean.Coupon.Data Data) {
			// Points observer slot 0 at the new object, or clears it for null, so that field
			// changes reach onChangeData.
			updateRegistration(0, Data);
			this.mData = Data;
			synchronized(this) {
				// Bit 0x1 is in every mask, so a new Data object refreshes all three bound views.
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(171);
			super.requestRebind();
		}
		@Nullable
		public com.renvovik.httpbundle.bean.Coupon.Data getData() {
			return mData;
		}

		@Override
		protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			// Slot 0 is the only slot used, so other slots report no change.
			switch (localFieldId) {
				case 0 :
					return onChangeData((com.renvovik.httpbundle.bean.Coupon.Data) object, fieldId);
			}
			return false;
		}

		private boolean onChangeData(com.renvovik.httpbundle.bean.Coupon.Data Data, int fieldId) {
			// whole object changed
			if (fieldId == 0) {
				synchronized(this) {
						mDirtyFlags |= 0x1L;
				}
				return true;
			}
			// is_check
			else 				if (fieldId == 297) {
					synchronized(this) {
							mDirtyFlags |= 0x8L;
					}
					return true;
				}
			// platform_type
			else 				if (fieldId == 458) {
					synchronized(this) {
							mDirtyFlags |= 0x2L;
					}
					return true;
				}
			// company_name
			else 				if (fieldId == 132) {
					synchronized(this) {
							mDirtyFlags |= 0x4L;
					}
					return true;
				}
			return false;
		}

		@Override
		protected void executeBindings() {
			long dirtyFlags = 0;
			synchronized(this) {
				// Takes a snapshot and clears the flags under the lock, so changes made during
				// this pass set fresh bits for the next pass.
				dirtyFlags = mDirtyFlags;
				mDirtyFlags = 0;
			}
			boolean isCheck = false;
			int dataIsIsCheckViewVISIBLEViewINVISIBLE = 0;
			java.lang.String dataPlatformType = null;
			java.lang.String nullDataCompanyName = null;
			android.graphics.drawable.Drawable dataPlatformTypeEquals1LlCouponAndroidDrawableShapeOptimalStoreCouponLlCouponAndroidDrawableShapeBaseRoundSmallsize = null;
			com.renvovik.httpbundle.bean.Coupon.Data data = mData;
			java.lang.String dataPlatformTypeEquals1 = null;
			boolean platformType = false;

			// Example: a change to is_check alone gives dirtyFlags 0x8. Only 0x8 & 0x19 is
			// nonzero, so only the selection image's visibility is updated and the other views
			// keep their state.
			if ((dirtyFlags & 0x1fL) != 0) {


				if (((dirtyFlags & 0x15L) != 0)) {

						// With null data the name stays null, and setText is called with null.
						if (data != null) {
							// read data.getCompany_name()
							nullDataCompanyName = data.getCompany_name();
						}
				}
				if (((dirtyFlags & 0x19L) != 0)) {


						if (((dirtyFlags & 0x19L) != 0)) {
								if (data != null) {
									// read data.isIs_check()
									isCheck = data.isIs_check();
								}
								// read data.isIs_check() ? VISIBLE : INVISIBLE
								dataIsIsCheckViewVISIBLEViewINVISIBLE = ((isCheck) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
						}
				}
				if (((dirtyFlags & 0x13L) != 0)) {


						if (((dirtyFlags & 0x13L) != 0)) {
								if (data != null) {
									// read data.getPlatform_type()
									dataPlatformType = data.getPlatform_type();
								}
								dataPlatformTypeEquals1 = dataPlatformType;
								// The null check guards the equals call, so a missing
								// platform_type leaves platformType false, the same as null data
								// does.
								if (dataPlatformTypeEquals1 != null) {
									// read data.getPlatform_type().equals("1")
									platformType = dataPlatformType.equals("1");
								}
							// platform type "1" ? @drawable/shape_optimal_store_coupon : @drawable/shape_base_round_smallsize
							dataPlatformTypeEquals1LlCouponAndroidDrawableShapeOptimalStoreCouponLlCouponAndroidDrawableShapeBaseRoundSmallsize = ((platformType) ? (getDrawableFromResource(llCoupon, com.renvovik.market.R.drawable.shape_optimal_store_coupon)) : (getDrawableFromResource(llCoupon, com.renvovik.market.R.drawable.shape_base_round_smallsize)));
						}
				}
			}
			if ((dirtyFlags & 0x19L) != 0) {

				// Applies the visibility computed above; this runs only when is_check, the whole
				// object or a full invalidation is marked.
				this.ivCouponSelected.setVisibility(dataIsIsCheckViewVISIBLEViewINVISIBLE);
			}
			if ((dirtyFlags & 0x13L) != 0) {

				// The background is replaced each time platform_type or the Data object changes,
				// even when the same drawable is chosen again.
				android.databinding.adapters.ViewBindingAdapter.setBackground(this.llCoupon, dataPlatformTypeEquals1LlCouponAndroidDrawableShapeOptimalStoreCouponLlCouponAndroidDrawableShapeBaseRoundSmallsize);
			}
			if ((dirtyFlags & 0x15L) != 0) {

				android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, nullDataCompanyName);
			}
		}
		// dirty flag
		private  long mDirtyFlags = 0xffffffffffffffffL;
		/* flag mapping
			flag 0 (0x1L): data
		flag 1 (0x2L): data.platform_type
		flag 2 (0x4L): data.company_name
		flag 3 (0x8L): data.is_check
		flag 4 (0x10L): null
	flag mapping end*/
	public static com.renvovik.market.databinding.ItemMyCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static com.renvovik.market.databinding.ItemMyCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
			return android.databinding.DataBindingUtil.<com.renvovik.market.databinding.ItemMyCouponBinding>inflate(inflater, com.renvovik.trading.R.layout.item_my_coupon, root, attachToRoot, bindingComponent);
		}

	public static com.renvovik.market.databinding.ItemMyCouponBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static com.renvovik.market.databinding.ItemMyCouponBinding inflate(android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
			// Inflates with no parent and no attaching, then validates and wraps the view through
			// bind.
			return bind(inflater.inflate(com.renvovik.trading.R.layout.item_my_coupon, null, false), bindingComponent);
		}

	public static com.renvovik.market.databinding.ItemMyCouponBinding bind(android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
		public static com.renvovik.market.databinding.ItemMyCouponBinding bind(android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
			// Rejects any view whose tag is not the item_my_coupon root marker, including a view
			// with no tag, by throwing a RuntimeException before any field is cast.
			if (!"layout/item_my_coupon_0".equals(view.getTag())) {
				throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
			}
			return new com.renvovik.market.databinding.ItemMyCouponBinding(bindingComponent, view);
		}
	}
