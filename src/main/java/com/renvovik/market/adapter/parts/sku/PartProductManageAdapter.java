/*
 * Binds managed parts products into rows whose look depends on an edit flag. In edit mode each row
 * shows a checkbox; otherwise an arrow expands a bottom bar with edit, shelf and delete actions.
 * Checked state lives in the view model, keyed by product id, so it survives view recycling. Shelf
 * changes and deletion go through a confirmation dialog, then the view model's operate call with a
 * one-item id list; edit opens AddOrEditProductPartActivity.
 */
package com.renvovik.market.adapter.parts.sku;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.market.PartsSearchResult;
import com.renvovik.market.R;
import com.renvovik.market.activity.parts.sku.AddOrEditProductPartActivity;
import com.renvovik.market.activity.parts.sku.ProductManagePartActivity;
import com.renvovik.market.business.viewmodel.parts.sku.PartProductManageFragmentVM;
import com.renvovik.market.databinding.ItemPartProductManageBinding;
import com.renvovik.market.utils.CommonUtils;

import java.util.Collections;
import java.util.List;

/**
 * 配件商品管理列表：编辑模式下勾选；浏览模式下展开底部操作栏编辑、上下架、删除
 */
public class PartProductManageAdapter extends BaseDataBindingAdapter<PartsSearchResult.DataBean, ItemPartProductManageBinding> {
    private Activity activity;
    private PartProductManageFragmentVM viewModel;
    /**
     * Read on each bind; false means browsing mode with the expand arrow.
     */
    private boolean isEdit = false;
    private OnCheckChangeListener checkChangeListener;

    public PartProductManageAdapter(Activity activity, List<PartsSearchResult.DataBean> data, PartProductManageFragmentVM viewModel) {
        super(R.layout.item_part_product_manage, data);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    protected void convert2(final BaseBindingViewHolder<ItemPartProductManageBinding> helper, final PartsSearchResult.DataBean item, int position) {
        final ItemPartProductManageBinding binding = helper.getBinding();
        PartsSearchResult.DataBean.SourceBean source = item.get_source();
        // Reset on every bind, because a recycled row may still carry another product's layout
        // state.
        binding.llNormal.setVisibility(View.VISIBLE);
        binding.llEdit.setVisibility(View.GONE);
        binding.tvCommodityName.setText(source.getCommodity_name());
        binding.tvUnitPrice.setText(CommonUtils.getPointValueTrimZero(source.getPrice(), 2));
        binding.tvSold.setText(source.getSold());
        binding.tvStock.setText(source.getStock());
        // No image is loaded when the list is null or empty; otherwise only the first image is
        // shown.
        if (source.getImgs_ss() != null && source.getImgs_ss().size() > 0) {
            GlideUtil.load(binding.ivProductNormal, source.getImgs_ss().get(0));
        }

        binding.cbSelect.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Detached first, so restoring the stored state on a reused row doesn't report a change to
        // the view model or the listener.
        binding.cbSelect.setOnCheckedChangeListener(null);
        binding.cbSelect.setChecked(viewModel.isChecked(item.get_id()));
        binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setChecked(item.get_id(), isChecked);
                if (checkChangeListener != null) {
                    checkChangeListener.onCheckChanged();
                }
            }
        });

        // The bar starts collapsed on each bind. Its open state is stored nowhere, so a row
        // scrolled away and back comes back collapsed.
        binding.llBottom.setVisibility(View.GONE);
        binding.ivShowBottom.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        binding.ivShowBottom.setImageResource(R.drawable.ib_pull_up);
        binding.ivShowBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the bar's current visibility and swaps the arrow icon to match.
                boolean show = binding.llBottom.getVisibility() != View.VISIBLE;
                binding.llBottom.setVisibility(show ? View.VISIBLE : View.GONE);
                binding.ivShowBottom.setImageResource(show ? R.drawable.ib_pull_down : R.drawable.ib_pull_up);
            }
        });
        // Mode 1 labels the button as taking the product off the shelf, any other mode as putting
        // it on. The status sent is viewModel.getShelfStatus() in both cases.
        binding.tvDownOrUp.setText(viewModel.getMode() == 1 ? R.string.off_shelves : R.string.shelves);
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AddOrEditProductPartActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.get_id());
                // Tells the edit screen, by simple class name, that it was opened from
                // ProductManagePartActivity.
                bundle.putString("fromActivity", ProductManagePartActivity.class.getSimpleName());
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
        binding.tvDownOrUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm(activity.getString(viewModel.getMode() == 1 ? R.string.confirm_off_shelves : R.string.confirm_publish_sku),
                        item.get_id(), viewModel.getShelfStatus());
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm(activity.getString(R.string.confirm_remove_sku), item.get_id(), PartProductManageFragmentVM.DELETE);
            }
        });
    }

    /**
     * Runs viewModel.operate only when the right button is pressed; the left button's handler does
     * nothing.
     */
    private void confirm(String title, final String id, final int status) {
        SimpleDialog dialog = new SimpleDialog(activity);
        dialog.setTitle(title);
        dialog.setRightButton(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                viewModel.operate(Collections.singletonList(id), status);
            }
        });
        dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        dialog.show();
    }

    /**
     * Doesn't notify the adapter, so rows pick up the new mode only when next bound; the caller
     * must refresh the list.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    /**
     * 勾选变化，用于更新全选
     */
    public interface OnCheckChangeListener {
        void onCheckChanged();
    }
}
