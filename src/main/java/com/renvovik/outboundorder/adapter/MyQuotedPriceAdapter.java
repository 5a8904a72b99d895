/*
 * Binds the user's quotation rows. A row tap opens the detail screen of the quoted order and
 * passes both the order id and the offer id. The right slide button deletes the offer through
 * OrderOfferService. A successful delete removes the item from the adapter's own list and redraws
 * it, with no reload from the server.
 */
package com.renvovik.outboundorder.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.activity.MyOutBoundOrderDetailActivity;
import com.renvovik.outboundorder.databinding.ItemMyQuotedPriceBinding;
import com.renvovik.outboundorder.service.OrderOfferService;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 我的报价的行：点击看订单详情，右边按钮删除报价
 */
public class MyQuotedPriceAdapter extends BaseDataBindingAdapter<OrderOffer.DataBean.Info, ItemMyQuotedPriceBinding> {
    private OrderOfferService service = new OrderOfferService(new CompositeDisposable());

    public MyQuotedPriceAdapter(@Nullable List<OrderOffer.DataBean.Info> data) {
        super(R.layout.item_my_quoted_price, data);
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ItemMyQuotedPriceBinding> helper, final OrderOffer.DataBean.Info item, int position) {
        ItemMyQuotedPriceBinding binding = helper.getBinding();
        binding.setData(item);
        // create_time is formatted for display by DateUtil.getDateTimeToday.
        binding.tvPostTime.setText(DateUtil.getDateTimeToday(item.getCreate_time()));
        // The left slide button has no action for quotations and is hidden on every bind.
        binding.preSlideButton.setVisibility(View.GONE);
        binding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), MyOutBoundOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                // The order id comes from getOrderOffer_id; the item's own id is the offer id.
                bundle.putString("orderId", item.getOrderOffer_id());
                bundle.putString("offerId", item.getId());
                intent.putExtras(bundle);
                v.getContext().startActivity(intent);
            }
        });
        binding.nextSlideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is wrapped in brackets without quotes, so offer id 42 is sent as [42],
                // unlike the Gson-built array in MyOutBoundAdapter.
                service.deleteOffers("[" + item.getId() + "]", new ServiceCallback<Base>() {
                    @Override
                    public void onNext(Base data) {
                        CommonUtils.showToast(data.getMessage());
                        if ("1".equals(data.getStatus_code())) {
                            // Removes by object, so the row is found even if positions have
                            // shifted since it was bound; notifyDataSetChanged then redraws every
                            // row.
                            getData().remove(item);
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Falls back to toString when the exception has no message, so the toast
                        // still shows at least the exception's class name.
                        CommonUtils.showToast(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                });
            }
        });
    }
}
