/*
 * Binds each logistics trace to a timeline row: the data-binding layout takes the trace itself,
 * and the row's position decides its look. The entry at position 0 is shown in orange with a top
 * margin, the rest in gray, and the last row hides its connecting line. Each branch sets both the
 * visible and the hidden state because view holders are reused for other positions.
 */
package com.renvovik.publiclib.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.databinding.ItemLogisticsStatusBinding;

import java.util.List;

public class LogisticsStatusDetailAdapter extends BaseDataBindingAdapter {
    private Activity activity;

    /**
     * The activity is kept only to look up colors from its resources when rows are bound.
     */
    public LogisticsStatusDetailAdapter(Activity activity, List<LogisticsStatusDetail.Traces> data) {
        super(R.layout.item_logistics_status, data);
        this.activity = activity;
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int position) {
        bindTrace(helper, (LogisticsStatusDetail.Traces) item, position);
    }

    protected void bindTrace(BaseBindingViewHolder<ItemLogisticsStatusBinding> helper, LogisticsStatusDetail.Traces item, int position) {
        helper.getBinding().setData(item);

        if (position == 0) {
            helper.getBinding().vMargin.setVisibility(View.VISIBLE);
            helper.getBinding().tvTime.setTextColor(activity.getResources().getColor(R.color.text_orange));
            helper.getBinding().tvStatus.setTextColor(activity.getResources().getColor(R.color.text_orange));
        } else {
            helper.getBinding().vMargin.setVisibility(View.GONE);
            helper.getBinding().tvTime.setTextColor(activity.getResources().getColor(R.color.text_gray));
            helper.getBinding().tvStatus.setTextColor(activity.getResources().getColor(R.color.text_gray));
        }
        // getItemCount() is read at bind time, so in a list of five only position 4 hides vLine.
        // In a one-item list, position 0 gets both the orange style and no line.
        if (position == getItemCount() - 1) {
            helper.getBinding().vLine.setVisibility(View.GONE);
        } else {
            helper.getBinding().vLine.setVisibility(View.VISIBLE);
        }
        if (item.getAcceptTime() != null) {
            // Splits on spaces, so "A B" is shown as "A" and "B" on two lines. Anything after a
            // second space is dropped. A null time clears the text.
            String[] times = item.getAcceptTime().split(" ");
            if (times.length > 1) {
                helper.getBinding().tvTime.setText(times[0] + "\n" + times[1]);
            } else {
                helper.getBinding().tvTime.setText(times[0]);
            }
        } else {
            helper.getBinding().tvTime.setText("");
        }
    }
}
