/*
 * Binds the offers an order has received and shows each one's creation time and validity date. A
 * tap on the row icon opens a confirmation dialog with the phone number of the party that made the
 * offer. Only the dialog's call button places the call, through CommonUtils.callPhone; cancel just
 * closes the dialog. The activity given at construction is used both to build the dialog and to
 * start the call.
 */
package com.renvovik.outboundorder.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.databinding.AlertDialogCallFactoryPhonenumBinding;
import com.renvovik.outboundorder.databinding.ItemOrderOfferInfoBinding;

import java.util.List;

/**
 * 订单收到的报价的行：电话图标打电话给报价的工厂
 */
public class OrderOfferInfoAdapter extends BaseDataBindingAdapter<OrderOffer.DataBean.Info, ItemOrderOfferInfoBinding> {
    private Activity activity;

    public OrderOfferInfoAdapter(@Nullable List<OrderOffer.DataBean.Info> data, Activity activity) {
        super(R.layout.item_order_offer_info, data);
        this.activity = activity;
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ItemOrderOfferInfoBinding> helper, final OrderOffer.DataBean.Info item, int position) {
        ItemOrderOfferInfoBinding binding = helper.getBinding();
        binding.setData(item);
        binding.tvCreateTime.setText(DateUtil.getDateTimeToday(item.getCreate_time()));
        // validity_time is formatted with the PHP-timestamp helper and the Chinese date format
        // constant.
        binding.tvRemainDate.setText(DateUtil.formatDateByLongTimeForPhp(item.getValidity_time(), DateUtil.FORMAT_Chinese));
        binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is captured per row at bind time, so each icon calls the number
                // of its own offer.
                showCallDialog(item.getPhone());
            }
        });
    }

    private void showCallDialog(final String phone) {
        // Inflated with no parent because the AlertDialog provides the container once the view is
        // set.
        AlertDialogCallFactoryPhonenumBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.alert_dialog_call_factory_phonenum, null, false);
        // Uses create rather than show so the button handlers below can refer to the dialog before
        // it appears.
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogBinding.getRoot()).create();
        dialogBinding.tvPhonenum.setText(phone);
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before dialling so the dialog is not left open behind the dialer.
                dialog.dismiss();
                CommonUtils.callPhone(activity, phone);
            }
        });
        dialog.show();
    }
}
