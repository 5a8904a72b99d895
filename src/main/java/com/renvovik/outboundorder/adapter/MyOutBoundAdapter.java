/*
 * Binds the user's own outbound order rows and routes their actions. A row tap opens the detail
 * screen for released orders and the edit screen for the rest. The left slide button opens the
 * edit screen in copy mode, and the right one asks for confirmation and then deletes the order
 * through MyOutBoundOrderService. Edit and copy are started for result with request code 10010, so
 * the hosting activity gets their outcome. A delete ends by asking the callback to reload the list
 * and does not change the adapter's data.
 */
package com.renvovik.outboundorder.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.activity.EditOutBoundOrderActivity;
import com.renvovik.outboundorder.activity.MyOutBoundOrderDetailActivity;
import com.renvovik.outboundorder.databinding.ItemMyOutboundOrderBinding;
import com.renvovik.outboundorder.service.MyOutBoundOrderService;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 我的外发的行。已发布的点击看详情；未发布的点击继续编辑（发布后删除旧单）。
 * 左边按钮复制成新订单，右边按钮删除。编辑、复制的结果以10010回到页面。
 */
public class MyOutBoundAdapter extends BaseDataBindingAdapter<InquiryOrder.DataBean, ItemMyOutboundOrderBinding> {
    private Activity activity;
    private MyOutBoundAdapterCallback callback;
    /**
     * Lives as long as the adapter and is used only by deleteOrder.
     */
    private MyOutBoundOrderService service = new MyOutBoundOrderService(new CompositeDisposable());

    public MyOutBoundAdapter(@Nullable List<InquiryOrder.DataBean> data, Activity activity, MyOutBoundAdapterCallback callback) {
        super(R.layout.item_my_outbound_order, data);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ItemMyOutboundOrderBinding> helper, final InquiryOrder.DataBean item, int position) {
        ItemMyOutboundOrderBinding binding = helper.getBinding();
        binding.setData(item);
        binding.tvPostTime.setText(item.getCreate_time());
        binding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "1" counts as released; null or any other value goes to
                // editing.
                if ("1".equals(item.getIs_release())) {
                    Intent intent = new Intent(activity, MyOutBoundOrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", item.getId());
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else {
                    // Type 1 is edit mode, as described in the doc comment on editOrder.
                    editOrder(item.getId(), 1);
                }
            }
        });
        binding.preSlideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same screen as tapping an unreleased row, but with type 2, copy.
                editOrder(item.getId(), 2);
            }
        });
        binding.nextSlideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDialog dialog = new SimpleDialog(activity, "是否要删除");
                dialog.setRightButton("确定", new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {
                        dialog.dismiss();
                        // Dismisses first so the dialog is gone before the request starts.
                        deleteOrder(item.getId());
                    }
                });
                dialog.setLeftButton(activity.getString(R.string.cancel), new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * @param type 1编辑（发布后删除旧单），2复制
     */
    private void editOrder(String orderId, int type) {
        Intent intent = new Intent(activity, EditOutBoundOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        // The result goes to the activity, not the adapter, so the activity must check for 10010
        // to react to an edit or copy.
        activity.startActivityForResult(intent, 10010);
    }

    private void deleteOrder(String orderId) {
        // The ids are sent as a JSON array even for one order: id 42 becomes ["42"], quoted
        // because Gson writes strings.
        service.deleteOrders(new Gson().toJson(new String[]{orderId}), new ServiceCallback<Base>() {
            @Override
            public void onNext(Base data) {
                CommonUtils.showToast(data.getMessage());
                // Status code "1" is treated as success; any other code shows the server message
                // and leaves the list unchanged.
                if ("1".equals(data.getStatus_code())) {
                    callback.reloadOrders();
                }
            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast("删除失败");
                // Reloads after a failure as well, so the list shows what the server actually
                // holds.
                callback.reloadOrders();
            }
        });
    }

    public interface MyOutBoundAdapterCallback {
        void reloadOrders();
    }
}
