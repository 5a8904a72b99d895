/*
 * Binds a MineTool object to a list-item layout that has a root LinearLayout, an image view and
 * two text views, and shows the tool's image, name and status text. Setters and change callbacks
 * only set bits in mDirtyFlags under the instance lock and then request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. The static
 * inflate and bind methods build an instance over a view from the item_mine_tools layout.
 */
package com.renvovik.market.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMineToolsBinding extends ViewDataBinding{

		/**
		 * Both tables are null because the layout has no included layouts and no views that are
		 * found by id alone, so all four views come from bound positions.
		 */
		private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
		private static final android.util.SparseIntArray sViewsWithIds = null;
		// views
		@Nullable
		private final android.widget.LinearLayout mboundView0;
		@Nullable
		private final com.renvovik.commonlib.widget.RenvovikImageView mboundView1;
		@Nullable
		private final android.widget.TextView mboundView2;
		@NonNull
		public final android.widget.TextView tvToolstatus;
		// variables
		@Nullable
		private com.renvovik.market.bean.common.MineTool mMinetool;

	public ItemMineToolsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
	

			// The 1 is the number of observable slots, and slot 0 holds the MineTool registered in
			// setMinetool.
			super(bindingComponent, root, 1);
			// mapBindings collects 4 views: the root, the image, the name text and the status
			// text, at indices 0 to 3. Each view's tag is then cleared, and the root gets this
			// binding's tag through setRootTag.
			final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
			this.mboundView0 = (android.widget.LinearLayout) bindings[0];
			this.mboundView0.setTag(null);
			this.mboundView1 = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
			this.mboundView1.setTag(null);
			this.mboundView2 = (android.widget.TextView) bindings[2];
			this.mboundView2.setTag(null);
			this.tvToolstatus = (android.widget.TextView) bindings[3];
			this.tvToolstatus.setTag(null);
			setRootTag(root);
			// Forces a first full bind, because invalidateAll sets the 0x10 bit that every mask in
			// executeBindings includes.
			invalidateAll();
		}

		@Override
		public void invalidateAll() {
			synchronized(this) {
					// Assigns the flags instead of OR-ing them, since 0x10 alone is enough: each
					// of the 0x13, 0x15 and 0x19 masks contains it, so every view is rebound.
					mDirtyFlags = 0x10L;
			}
			requestRebind();
		}

		@Override
		public boolean hasPendingBindings() {
			synchronized(this) {
				// Stays true while any bit is set, and executeBindings resets the flags to 0.
				return mDirtyFlags != 0;
			}
		}

		@Override
		public boolean setVariable(int variableId, @Nullable Object variable)  {
			boolean variableSet = true;
				// minetool
				if (371 == variableId) {
					setMinetool((com.renvovik.market.bean.common.MineTool) variable);
				}
				else {
					variableSet = false;
				}
			return variableSet;
		}

		public void setMinetool(@Nullable com.renvovik.market.bean.common.MineTool Minetool) {
			// Moves the observer in slot 0 to the new object, or clears it on null, so that the
			// object's property changes reach onFieldChange.
			updateRegistration(0, Minetool);
			this.mMinetool = Minetool;
			synchronized(this) {
				// Bit 0x1 is in every mask, so a new MineTool refreshes the image and both texts.
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(371);
			super.requestRebind();
		}
		@Nullable
		public com.renvovik.market.bean.common.MineTool getMinetool() {
			return mMinetool;
		}

		@Override
		protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			// Slot 0 is the only registered slot, so any other localFieldId reports no change.
			switch (localFieldId) {
				case 0 :
					return onChangeMinetool((com.renvovik.market.bean.common.MineTool) object, fieldId);
			}
			return false;
		}

		private boolean onChangeMinetool(com.renvovik.market.bean.common.MineTool Minetool, int fieldId) {
			// whole object changed
			if (fieldId == 0) {
				synchronized(this) {
						mDirtyFlags |= 0x1L;
				}
				return true;
			}
			// toolStatusText
			else 				if (fieldId == 615) {
					synchronized(this) {
							mDirtyFlags |= 0x8L;
					}
					return true;
				}
			// toolname
			else 				if (fieldId == 616) {
					synchronized(this) {
							mDirtyFlags |= 0x4L;
					}
					return true;
				}
			// imgres
			else 				if (fieldId == 264) {
					synchronized(this) {
							mDirtyFlags |= 0x2L;
					}
					return true;
				}
			return false;
		}

		@Override
		protected void executeBindings() {
			long dirtyFlags = 0;
			synchronized(this) {
				// Takes and clears the flags together under the lock, so a change that arrives
				// during this pass sets fresh bits for a later pass and is not lost.
				dirtyFlags = mDirtyFlags;
				mDirtyFlags = 0;
			}
			java.lang.String javaLangStringMinetoolGetToolStatusText = null;
			int minetoolGetImgres = 0;
			com.renvovik.market.bean.common.MineTool minetool = mMinetool;
			java.lang.String minetoolGetToolname = null;

			// Example: after only the name field changes, dirtyFlags is 0x4. 0x4 & 0x15 is nonzero
			// while 0x4 & 0x13 and 0x4 & 0x19 are zero, so only the name is read and set.
			if ((dirtyFlags & 0x1fL) != 0) {


				if (((dirtyFlags & 0x19L) != 0)) {

						// With a null MineTool the reads are skipped and the defaults stay: null
						// for the texts and 0 for the image value.
						if (minetool != null) {
							// read minetool.getToolStatusText()
							javaLangStringMinetoolGetToolStatusText = minetool.getToolStatusText();
						}
				}
				if (((dirtyFlags & 0x13L) != 0)) {

						if (minetool != null) {
							// read minetool.getImgres()
							minetoolGetImgres = minetool.getImgres();
						}
				}
				if (((dirtyFlags & 0x15L) != 0)) {

						if (minetool != null) {
							// read minetool.getToolname()
							minetoolGetToolname = minetool.getToolname();
						}
				}
			}
			if ((dirtyFlags & 0x13L) != 0) {

				// Passes the image value and the scale name to the shared image helper; with no
				// MineTool the value passed is 0.
				com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.mboundView1, minetoolGetImgres, "fitCenter");
			}
			if ((dirtyFlags & 0x15L) != 0) {

				android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, minetoolGetToolname);
			}
			if ((dirtyFlags & 0x19L) != 0) {

				android.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolstatus, javaLangStringMinetoolGetToolStatusText);
			}
		}
		// dirty flag
		private  long mDirtyFlags = 0xffffffffffffffffL;
		/* flag mapping
			flag 0 (0x1L): minetool
		flag 1 (0x2L): minetool.imgres
		flag 2 (0x4L): minetool.toolname
		flag 3 (0x8L): minetool.toolStatusText
		flag 4 (0x10L): null
	flag mapping end*/
	public static com.renvovik.market.databinding.ItemMineToolsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static com.renvovik.market.databinding.ItemMineToolsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
			return android.databinding.DataBindingUtil.<com.renvovik.market.databinding.ItemMineToolsBinding>inflate(inflater, com.renvovik.trading.R.layout.item_mine_tools, root, attachToRoot, bindingComponent);
		}

	public static com.renvovik.market.databinding.ItemMineToolsBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static com.renvovik.market.databinding.ItemMineToolsBinding inflate(android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
			// Inflates without a parent and without attaching, then validates and wraps the view
			// through bind.
			return bind(inflater.inflate(com.renvovik.trading.R.layout.item_mine_tools, null, false), bindingComponent);
		}

	public static com.renvovik.market.databinding.ItemMineToolsBinding bind(android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
		public static com.renvovik.market.databinding.ItemMineToolsBinding bind(android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
			// The root tag marks the view as the item_mine_tools layout root. Any other view,
			// including one with no tag, is rejected with a RuntimeException before any field is
			// cast.
			if (!"layout/item_mine_tools_0".equals(view.getTag())) {
				throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
			}
			return new com.renvovik.market.databinding.ItemMineToolsBinding(bindingComponent, view);
		}
	}
