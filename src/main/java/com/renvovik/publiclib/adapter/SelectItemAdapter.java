/*
 * Shows product kinds as tags the user can toggle. Each bind applies the style that matches the
 * item's item_check flag. A tap flips that flag on the model and restyles the tag at once, without
 * asking the adapter to redraw the row.
 */
package com.renvovik.publiclib.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.google.gson.Gson;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.bean.personinfo.ProductKindsModel;
import com.renvovik.publiclib.databinding.ItemSelectKindsBinding;

import java.util.List;

public class SelectItemAdapter extends BaseDataBindingAdapter {

    private Activity activity;

    public SelectItemAdapter(int layoutResId, @Nullable List<ProductKindsModel> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
        // Logs the whole starting list as JSON once, when the adapter is built.
        JLog.d("SelectItemAdapter", "item=" + new Gson().toJson(data));
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int position) {
        bindItem(helper, (ProductKindsModel) item, position);
    }

    protected void bindItem(BaseBindingViewHolder<ItemSelectKindsBinding> helper, final ProductKindsModel item, int position) {
        final ItemSelectKindsBinding binding = helper.getBinding();

        binding.setProductKindsModel(item);

        JLog.d("SelectItemAdapter", "convert2=" + new Gson().toJson(item));
        // Styling on every bind is needed because a reused row may still show the colors of the
        // item it held before.
        applyTagStyle(item.isItem_check(), binding.tvTag);

        binding.tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                item.setItem_check(!item.isItem_check());
                applyTagStyle(item.isItem_check(), binding.tvTag);
            }
        });

    }

    /**
     * Checked tags get the orange background and orange text, and unchecked ones the gray
     * background and black text. Both come from the activity's resources.
     */
    private void applyTagStyle(boolean isSelected, TextView tvTag) {
        if (isSelected) {
            tvTag.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_solid_orange_nostroke));
            tvTag.setTextColor(activity.getResources().getColor(R.color.text_orange));
        } else {
            tvTag.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_solid_hintgray_nostroke));
            tvTag.setTextColor(activity.getResources().getColor(R.color.text_black));
        }
    }


}
