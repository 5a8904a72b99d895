/*
 * Binds each row of the outbound order list: it fills the title, delivery date, creation time and
 * first image, opens the order detail screen when the row is tapped, and passes a tap on the close
 * button to the listener with the order id and row position. The listener is set once at
 * construction and also controls whether the close button is shown. An adapter built with a null
 * listener therefore gives rows that can only be opened.
 */
package com.renvovik.outboundorder.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.activity.MyOutBoundOrderDetailActivity;
import com.renvovik.outboundorder.databinding.ItemMainFragmentCrvBinding;

import java.util.List;

/**
 * 外发订单列表的行：点击看详情，关闭按钮隐藏订单（没有listener时不显示）
 */
public class MainFragmentCrvAdapter extends BaseDataBindingAdapter<InquiryOrder.DataBean, ItemMainFragmentCrvBinding> {
    /**
     * When this is null, convert2 hides the close button (GONE), so the click handler that calls
     * it without a null check cannot be triggered.
     */
    private MainFragmentCrvAdapterListener listener;

    public MainFragmentCrvAdapter(@Nullable List<InquiryOrder.DataBean> data, MainFragmentCrvAdapterListener listener) {
        super(R.layout.item_main_fragment_crv, data);
        this.listener = listener;
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ItemMainFragmentCrvBinding> helper, final InquiryOrder.DataBean item, final int position) {
        ItemMainFragmentCrvBinding binding = helper.getBinding();
        binding.setData(item);
        binding.tvCommodityTitle.setText(item.getTitle());
        // delivery_time goes through the helper for PHP-style timestamps and is shown as
        // year-month-day.
        binding.tvDeliveryDate.setText(DateUtil.formatDateByLongTimeForPhp(item.getDelivery_time(), "yyyy-MM-dd"));
        binding.tvTime.setText(item.getCreate_time());
        // Only the first image is shown; a null or empty image list falls back to an empty path.
        GlideUtil.load(binding.jivCommodity, item.getImg() != null && item.getImg().size() > 0 ? item.getImg().get(0).getS_ident() : "");
        binding.ivClose.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding is left to the listener; the adapter does not change its own data here.
                listener.onHideOrder(item.getId(), position);
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), MyOutBoundOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen reads the id under the key orderId, and the other adapters
                // here use the same key.
                bundle.putString("orderId", item.getId());
                intent.putExtras(bundle);
                v.getContext().startActivity(intent);
            }
        });
    }

    public interface MainFragmentCrvAdapterListener {
        void onHideOrder(String orderId, int position);
    }
}
