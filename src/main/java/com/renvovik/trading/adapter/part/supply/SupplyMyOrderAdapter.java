/*
 * Binds supplier-side orders (MyOrder.Data) into BaseQuickAdapter rows. Each row shows the shop
 * header, one sub-view per ordered SKU, the freight, discount and total lines, a status line and
 * an OrderViewBottomButtonGroup. The button group's callbacks lead to shipping or logistics
 * screens, price adjustment, comment screens, or a confirm-payment dialog that calls the server. A
 * successful confirmation removes the row and posts an RxBus event. Tapping the row opens the
 * order detail screen, and tapping the order number copies it to the clipboard.
 */
package com.renvovik.trading.adapter.part.supply;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.capacity.common.LogisticStatusCapacityActivity;
import com.renvovik.trading.activity.part.comment.AppendCommentActivity;
import com.renvovik.trading.activity.part.comment.CommentActivity;
import com.renvovik.trading.activity.part.supply.DirectAdjustPriceActivity;
import com.renvovik.trading.activity.part.supply.ShipActivity;
import com.renvovik.trading.activity.part.supply.SupplyOrderDetailActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.trading.bean.part.common.OrderItemSku;
import com.renvovik.trading.bean.part.supply.MyOrder;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.market.view.OrderViewBottomButtonGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class SupplyMyOrderAdapter extends BaseQuickAdapter {

    private final String TAG = SupplyMyOrderAdapter.class.getSimpleName();
    private Context context;
    private int adapterType;

    public SupplyMyOrderAdapter(Context context, int layoutResId, List data, int adapterType) {
        super(layoutResId, data);
        this.context = context;
        this.adapterType = adapterType;
    }

    public SupplyMyOrderAdapter(Context context, View layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    public SupplyMyOrderAdapter(Context context, List data) {
        super(data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object object, int position) {
        final MyOrder.Data order = (MyOrder.Data) object;
        // A null status counts as 0. Any other non-numeric value makes parseInt throw a
        // NumberFormatException. The result is only handed to the detail screen.
        final int deliveryStatus = Integer.parseInt(order.getRenvovik_delivery_status() == null ? "0" : order.getRenvovik_delivery_status());
        holder.setText(R.id.tv_supply_title, order.getCompany());
        holder.setText(R.id.tv_totle_count, String.format("共%s件", order.getNumber()));
        SimpleDraweeView sdv_company_part = (SimpleDraweeView) holder.getView(R.id.sdv_company_part);
        sdv_company_part.setImageURI(Uri.parse(order.getAvatar()));
        // A final copy of the row index for the listeners below. It is sent as POSITION and is the
        // index removed from mData after a confirmed payment.
        final int count = position;
        //订单信息
        bindProductList(order, holder);
        //运费
        if (Double.valueOf(order.getDispatching_amount()) != 0) {
            holder.setText(R.id.tv_fee, "(含运费￥"
                    .concat(CommonUtils.getPointValue(order.getDispatching_amount(), 2)).concat(")"));
        } else
            holder.setText(R.id.tv_fee, "");
        //优惠折扣
        CommonUtils.setPrivilegeText(context, order.getDiscount(), order.getChange_amount(), (TextView) holder.getView(R.id.tv_discount));
        holder.setText(R.id.tv_total_price, "¥" + order.getAll_amount());
        holder.setText(R.id.tv_order_number, context.getString(R.string.order_number1) + order.getOrder_id());
        //状态
        if ("1".equals(order.getRenvovik_delivery_status())) {
            holder.setText(R.id.tv_status, "待发货(审核中)");
        } else {
            holder.setText(R.id.tv_status,
                    new StringBuilder()
                            .append(order.getOrder_status_name())
                            .append(CommonUtils.isEmpty(order.getRemaining_time()) ? "" : order.getRemaining_time())
                            .toString());
        }
        // The white-ticket bar is visible only for the exact string "1".
        holder.setVisible(R.id.tv_white_bar, "1".equals(order.getWhiteticket()));
        final OrderViewBottomButtonGroup control = (OrderViewBottomButtonGroup) holder.getView(R.id.ovbbg);
        // The button group gets its order type and the converted order data before initButtons is
        // called.
        control.setOrder_type(2);
        // The current button group reads the same order fields, with the shop avatar as a list.
        JsonObject listData = new Gson().toJsonTree(order).getAsJsonObject();
        listData.add("avatar", new Gson().toJsonTree(Collections.singletonList(order.getAvatar())));
        control.setPart_list_data(new Gson().fromJson(listData, PartOrderListBean.DataBean.class));
        control.initButtons();
        control.setPartSupplyListListener(new OrderViewBottomButtonGroup.PartSupplyListListener() {
            // Shipping and viewing logistics share one method, which chooses the screen from
            // order_status.
            @Override
            public void part_supply_list_ship_click() {
                //去发货
                startShipOrLogistics(order, count);
            }

            @Override
            public void part_supply_list_confirm_has_payed_click() {
                /**确认付款**/
                showConfirmPayDialog(order, count);

            }

            @Override
            public void part_supply_list_see_logistics_click() {
                startShipOrLogistics(order, count);
            }

            @Override
            public void part_supply_list_adjust_price_click() {
                /**去改价**/
                startPriceAdjustment(order, count);

            }

            // First comments and follow-up comments share one method, which chooses the screen
            // from provider_judge.
            @Override
            public void part_supply_list_comment_click() {
                /**评价**/
                navigateToComment(order);
            }

            @Override
            public void part_supply_list_append_comment_click() {
                navigateToComment(order);
            }
        });
        // The detail screen gets the delivery status, the id, the row index and the whole
        // serializable order. That order includes the change_type set during bindProductList.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SupplyOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("renvovik_delivery_status", deliveryStatus);
                bundle.putString("DETAIL_ID", order.getId());
                bundle.putInt("POSITION", count);
                bundle.putSerializable("data", order);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        holder.getView(R.id.tv_order_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies only the order_id value, without the label text shown beside it.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("order_id", order.getOrder_id());
                cm.setPrimaryClip(mClipData);
                CommonUtils.showToast(context, "复制成功");
            }
        });
    }

    /**
     * Opens CommentActivity when provider_judge is 0 and AppendCommentActivity when it is 1. The
     * extras mark the caller as the provider. A non-numeric provider_judge makes parseInt throw.
     */
    private void navigateToComment(MyOrder.Data data) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", data.getId());
        bundle.putString("identity", "provider");
        switch (Integer.parseInt(data.getProvider_judge())) {
            case 0:
                intent.setClass(context, CommentActivity.class);
                break;
            case 1:
                intent.setClass(context, AppendCommentActivity.class);
                break;
            default:
                break;
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 确认付款
     */
    private void showConfirmPayDialog(final MyOrder.Data data, final int count) {
        // SimpleDialog is given the context cast to Activity, so the adapter must be built with an
        // Activity context or this throws a ClassCastException.
        SimpleDialog dialog = new SimpleDialog((Activity) context);
        dialog.setTitle(context.getString(R.string.confirm_pay_tips));
        dialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                // The network call starts only after the positive button is tapped.
                confirmPay3(data, count);
            }
        });
        dialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        dialog.show();
    }

    //改价
    private void startPriceAdjustment(MyOrder.Data data, int count) {
        // The adjust-price screen gets the row index and the full order, whose change_type was set
        // during binding.
        Intent intent = new Intent(context, DirectAdjustPriceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", count);
        bundle.putSerializable("data", data);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //发货
    private void startShipOrLogistics(MyOrder.Data data, int count) {
        Intent intent = new Intent();
        // Order status "1" opens ShipActivity with the id and dispatching type. Any other status
        // opens the logistics screen, with mode 0 for "pickup" and 1 for every other dispatching
        // type.
        if ("1".equals(data.getOrder_status())) {
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", count);
            bundle.putString("DETAIL_ID", data.getId());
            bundle.putString("dispatching_type", data.getDispatching_type());
            bundle.putInt("type", 0);
            intent.putExtras(bundle);
            intent.setClass(context, ShipActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("ORDER_ID", data.getId());
            bundle.putInt("mode", "pickup".equals(data.getDispatching_type()) ? 0 : 1);
            bundle.putString("type", "part");
            bundle.putString("types", "0");
            intent.putExtras(bundle);
            intent.setClass(context, LogisticStatusCapacityActivity.class);
        }
        context.startActivity(intent);
    }

    //确认付款
    private void confirmPay3(MyOrder.Data data, final int count) {
        // The request runs on the io scheduler and its result is delivered on the main thread.
        // This is required because onConfirmResult changes mData, refreshes the list and shows a
        // toast.
        RxRequest.create(4)
                .confirmPay(data.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(context) {
                    @Override
                    public void onNext(Object value) {
                        onConfirmResult((Base) value);
                    }

                    public void onConfirmResult(Base base) {
                        // Only status code "1" counts as success. The server message is shown as a
                        // toast in every case that reaches onNext.
                        if ("1".equals(base.getStatus_code())) {
                            // Because count is an int, this removes the element at that index. The
                            // whole list is then refreshed, so every later row is bound again with
                            // a shifted position.
                            mData.remove(count);
                            SupplyMyOrderAdapter.this.notifyDataSetChanged();
                            RxBus.getInstance().post(102, null);
                        }
                        CommonUtils.showToast(context, base.getMessage());
                    }
                });
    }

    /**
     * Rebuilds the product sub-views from scratch. The container is cleared first because recycled
     * holders still hold the views of the order they showed before. The loop also adds up each
     * SKU's change_amount and writes the result back into the order as change_type: for example,
     * amounts "5" and "-5" sum to 0 and give "order", while "5" and "0" give "goods".
     */
    private void bindProductList(MyOrder.Data data, BaseViewHolder holder) {
        View changeProductView = null;
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_products);
        linearLayout.removeAllViews();
        double changeMoneys = 0;
        for (int i = 0; i < data.getOrder_item_sku().size(); i++) {
            //获取订单信息
            OrderItemSku orderItemSku = data.getOrder_item_sku().get(i);

            // A non-numeric change_amount makes Double.valueOf throw, which stops the whole row
            // from binding.
            changeMoneys += Double.valueOf(orderItemSku.getChange_amount());

            changeProductView = LayoutInflater.from(context).inflate(R.layout.item_supply_order_list_info, null);
            SimpleDraweeView sdv_img = (SimpleDraweeView) changeProductView.findViewById(R.id.sdv_img);
            sdv_img.setImageURI(Uri.parse(orderItemSku.getCommodity_imgs()));

            ((TextView) changeProductView.findViewById(R.id.tv_product_name)).setText(orderItemSku.getCommodity_name());
            ((TextView) changeProductView.findViewById(R.id.tv_product_price)).setText("¥".concat(CommonUtils.getPointValue(orderItemSku.getPrice(), 4)));
            ((TextView) changeProductView.findViewById(R.id.tv_product_number)).setText("x".concat(orderItemSku.getNumbers()));
            TextView textView = (TextView) changeProductView.findViewById(R.id.tv_change_money);
            //改价
            CommonUtils.setModifiedPrice(orderItemSku.getChange_amount(), textView);
            //优惠折扣
            if (-1.0 != Double.parseDouble(orderItemSku.getDiscount())) {
                textView.setText(textView.getText() + "(" + orderItemSku.getDiscount() + context.getString(R.string.discount) + ")");
            }
            ((TextView) changeProductView.findViewById(R.id.tv_product_specification)).setText(orderItemSku.getSku_product_text());
            // SKU rows are added in list order, and an empty SKU list leaves the container empty.
            linearLayout.addView(changeProductView);
        }
        if (changeMoneys != 0) {
            data.setChange_type("goods");
        } else {
            data.setChange_type("order");
        }
    }
}
