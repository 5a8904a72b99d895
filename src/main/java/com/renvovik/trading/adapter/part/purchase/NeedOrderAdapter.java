/*
 * Binds each purchase-order row of a list: header text, the total with an optional freight note, a
 * selection checkbox in mode 0, the order's product lines, and a bottom button group whose
 * callbacks either open other screens through Intents or hand the work to the owning
 * CapaOrderFragment. The list given to a constructor is held both by the base adapter and in
 * orders, so the comment screens look orders up by row position. Subclasses supply
 * onSelectionChanged, which runs after a checkbox tap has written is_check back into the order.
 * Confirming receipt only records the row in position and asks the fragment for a password check;
 * the stored row is read back through getPosition.
 */
package com.renvovik.trading.adapter.part.purchase;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.capacity.common.LogisticStatusCapacityActivity;
import com.renvovik.trading.activity.part.comment.AppendCommentActivity;
import com.renvovik.trading.activity.part.comment.CommentActivity;
import com.renvovik.trading.activity.part.purchase.NeedOrderDetailActivity;
import com.renvovik.trading.activity.pay.IntegratePayActivity;
import com.renvovik.publiclib.pay.activity.RepeatedlyPayActivity;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.trading.bean.part.common.OrderItemSku;
import com.renvovik.trading.bean.part.purchase.PurchaseOrderList.PurchaseOrderListData;
import com.renvovik.trading.fragment.part.purchase.CapaOrderFragment;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.market.view.OrderViewBottomButtonGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 订单列表adapter
 */

public abstract class NeedOrderAdapter extends BaseQuickAdapter {
    /**
     * Tag for the JLog debug line written in requestReceipt.
     */
    private static final String logTag = NeedOrderAdapter.class.getSimpleName();
    /**
     * Left null by the header-view constructor, yet the button callbacks, cancelOrder and
     * requestReceipt all call into it.
     */
    private CapaOrderFragment capaFragment;
    private Context context;
    /**
     * adapter使用模式，0 时显示可勾选的复选框
     */
    private int mode;
    /**
     * The same list object the base adapter displays, stored with an unchecked raw-type
     * assignment; openComment and openAppendComment index it by row position, so it must stay in
     * step with the shown rows.
     */
    private List<PurchaseOrderListData> orders;

    /**
     * Row whose receive-goods button was tapped last; starts at 0 and is overwritten by
     * requestReceipt or setPosition.
     */
    private int position = 0;

    public NeedOrderAdapter(Context context, int layoutResId, List data, int mode, CapaOrderFragment
            capaFragment) {
        super(layoutResId, data);
        this.context = context;
        this.mode = mode;
        this.capaFragment = capaFragment;
        this.orders = data;
    }

    /**
     * Leaves mode at its default 0, so rows built this way show the checkboxes.
     */
    public NeedOrderAdapter(Context context, View headerView, List data) {
        super(headerView, data);
        this.context = context;
        this.orders = data;
    }

    public NeedOrderAdapter(Context context, List data, int mode, CapaOrderFragment capaFragment) {
        super(R.layout.item_order_list, data);
        this.context = context;
        this.mode = mode;
        this.capaFragment = capaFragment;
        this.orders = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item, final int position) {
        // Every item must be a PurchaseOrderListData, or this cast throws ClassCastException.
        final PurchaseOrderListData data = (PurchaseOrderListData) item;
        // The status gets the remaining time appended only when it is non-empty; the count reads
        // like "共3件" for a number of 3.
        helper.setText(R.id.tv_order_company, data.getCompany())
                .setText(R.id.tv_order_status, data.getOrder_status_name() + (CommonUtils.isEmpty(data
                        .getRemaining_time()) ? "" : data.getRemaining_time()))
                .setText(R.id.tv_order_number, context.getString(R.string.order_number1) + data
                        .getOrder_id())
                .setText(R.id.tv_count, String.format("共%s件", data.getNumber()));

        // getDispatching_type must not be null, since equals is called on it. The freight note
        // appears only for delivery orders whose dispatching_amount parses to a non-zero double,
        // e.g. "12.5" shows it while "0" hides it; the total price is filled in the same way on
        // all three paths.
        if (data.getDispatching_type().equals("delivery")) {
            if (Double.parseDouble(data.getDispatching_amount()) != 0) {
                helper.getView(R.id.tv_part_product_yunfei).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_all_product_price, "¥" + CommonUtils.getPointValue(data.getAll_amount(),
                        2));
                helper.setText(R.id.tv_part_product_yunfei, "(含运费:¥" + CommonUtils.getPointValue(data
                        .getDispatching_amount(), 2) + ")");
            } else {
                helper.setText(R.id.tv_all_product_price, "¥" + CommonUtils.getPointValue(data.getAll_amount(),
                        2));
                helper.getView(R.id.tv_part_product_yunfei).setVisibility(View.GONE);
            }
        } else {
            helper.setText(R.id.tv_all_product_price, "¥" + CommonUtils.getPointValue(data.getAll_amount(), 2));
            helper.getView(R.id.tv_part_product_yunfei).setVisibility(View.GONE);
        }

        /**折扣、改价设置*/
        CommonUtils.setPrivilegeText(context, data.getDiscount(), data.getChange_amount(), (TextView)
                helper.getView(R.id.tv_discount));

        // The white-ticket label shows only when whiteticket is exactly "1".
        helper.setVisible(R.id.tv_white_bar, "1".equals(data.getWhiteticket()));

        /** 选择器*/
        if (mode == 0) {
            // Mode 0 uses two stacked boxes: the green one can be ticked, and the gray one stands
            // in when the order cannot be selected.
            final AppCompatCheckBox checkBoxGreen = (AppCompatCheckBox) helper.getView(R.id
                    .cb_part_can_check_green);
            final AppCompatCheckBox checkBoxGray = (AppCompatCheckBox) helper.getView(R.id
                    .cb_part_un_check_gray);
            //数据源中 is_visible_cb 为 false 时隐藏可勾选的 checkBoxGreen，显示灰色的 checkBoxGray
            if (!data.getIs_visible_cb()) {
                checkBoxGreen.setVisibility(View.INVISIBLE);
                checkBoxGray.setVisibility(View.VISIBLE);
                data.setIs_visible_cb(false);
            } else {
                checkBoxGreen.setVisibility(View.VISIBLE);
                checkBoxGray.setVisibility(View.INVISIBLE);
                // The listener is replaced on every bind, so a recycled row always writes into its
                // current order and reports its current position.
                checkBoxGreen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // By the time onClick runs, the tap has already toggled the box; its new
                        // state is copied into is_check before the subclass hook is told.
                        if (checkBoxGreen.isChecked()) {
                            data.setIs_check(true);
                            checkBoxGreen.setChecked(data.getIs_check());
                        } else {
                            data.setIs_check(false);
                            checkBoxGreen.setChecked(data.getIs_check());
                        }
                        onSelectionChanged(position);
                    }
                });
                //根据数据源中的 is_check 字段初始化选中状态
                if (data.getIs_check()) {
                    // Setting both states explicitly matters because a recycled view keeps the
                    // previous row's checked state.
                    checkBoxGreen.setChecked(true);
                } else {
                    checkBoxGreen.setChecked(false);
                }
            }
        } else {
            // In any mode other than 0, both boxes are removed from the layout.
            helper.getView(R.id.cb_part_can_check_green).setVisibility(View.GONE);
            helper.getView(R.id.cb_part_un_check_gray).setVisibility(View.GONE);
            /**隐藏复选框,显示企业头像*/
            helper.getView(R.id.sdv_part_head_campany).setVisibility(View.VISIBLE);
        }
        // The avatar is loaded in every mode, including mode 0 where the image view is not made
        // visible here.
        GlideUtil.load((ImageView) helper.getView(R.id.sdv_part_head_campany), data.getAvatar());

        //底部按钮设置
        final OrderViewBottomButtonGroup group = (OrderViewBottomButtonGroup) helper.getView(R.id.ovbbg);
        // The type and the data are set before initButtons is called.
        group.setOrder_type(0);
        // The current button group reads the same order fields, with the shop avatar as a list.
        JsonObject listData = new Gson().toJsonTree(data).getAsJsonObject();
        listData.add("avatar", new Gson().toJsonTree(Collections.singletonList(data.getAvatar())));
        group.setPart_list_data(new Gson().fromJson(listData, PartOrderListBean.DataBean.class));
        group.initButtons();
        // Each callback captures this row's data and position; pay and pay-again both go to
        // openPayActivity.
        group.setPartInquiryListListener(new OrderViewBottomButtonGroup.PartInquiryListListener()
        {
            @Override
            public void part_inquiry_list_pay_click() {
                openPayActivity(data, position);
            }

            @Override
            public void part_inquiry_list_cancel_order_click() {
                cancelOrder(data, position);
            }

            @Override
            public void part_inquiry_list_pay_in_shop_click() {
                // Pay-in-shop passes the internal id from getId, while buy-again below passes the
                // order number from getOrder_id.
                capaFragment.showSelectPtopDialog(position, data.getId());
            }

            @Override
            public void part_inquiry_list_pickup_info_click() {
                openLogisticStatus(data);
            }

            @Override
            public void part_inquiry_list_see_logistics_click() {
                openLogistics(data);
            }

            @Override
            public void part_inquiry_list_receive_goods_click() {
                requestReceipt(data, position);
            }

            @Override
            public void part_inquiry_list_buy_again_click() {
                capaFragment.buyAgain3(data.getOrder_id(), group.findViewById(7));
            }

            @Override
            public void part_inquiry_list_comment_click() {
                openComment(position);
            }

            /**
             *追加评论
             */
            @Override
            public void part_inquiry_list_append_comment_click() {
                openAppendComment(position);
            }

            @Override
            public void part_inquiry_list_pay_again_click() {
                openPayActivity(data, position);
            }
        });

        // The product lines are rebuilt before the row's click listeners are set.
        bindProducts(data, helper);
        setItemClickListeners(helper, position, data);
    }

    /**
     * "0" maps to 161 and any other value to 164; a null argument throws, because equals is called
     * on it.
     */
    private int resolvePayKind(String is1688Steady) {
        return is1688Steady.equals("0") ? 161 : 164;
    }

    private void setItemClickListeners(BaseViewHolder helper, final int position, final
    PurchaseOrderListData data) {
        // One Bundle per bind; each item click overwrites the same two keys before it starts the
        // detail screen.
        final Bundle bundle = new Bundle();
        /*点击item时跳转至详情页*/
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NeedOrderDetailActivity.class);
                bundle.putString("ORDER_ID", data.getId());  //订单ID
                bundle.putInt("POSITION", position);  //当前订单所在listview列表的位置
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        /*复制订单编号*/
        helper.getView(R.id.tv_order_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the displayed order number (order_id), not the internal id, to the
                // clipboard.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context
                        .CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("order_id", data.getOrder_id()));
                CommonUtils.showToast(context, "复制成功");
            }
        });
    }

    /**
     * 物流状态
     */
    private void openLogisticStatus(PurchaseOrderListData data) {
        // Pickup-info path: it always sends mode 0, unlike openLogistics, which picks the mode
        // from the dispatching type.
        Intent intent = new Intent(context, LogisticStatusCapacityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", data.getId());
        bundle.putString("type", "part");
        bundle.putInt("mode", 0);
        bundle.putString("types", "0");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 支付功能
     */
    private void openPayActivity(PurchaseOrderListData data, int position) {
        // pay_status "2" leads to RepeatedlyPayActivity under the lowercase key "ids"; any other
        // value leads to IntegratePayActivity under "IDS", plus PAY_KIND from active_tags, e.g.
        // "0" gives 161. In both cases the single order number is sent as a Gson JSON array.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        List<String> idList = new ArrayList<>();
        idList.add(data.getOrder_id());
        int pay_kind = 0;
        //判断是否是分批支付
        if ("2".equals(data.getPay_status())) {
            //分批支付
            intent.setClass(context, RepeatedlyPayActivity.class);
            bundle.putString("ids", new Gson().toJson(idList));
            bundle.putInt("POSITION", position);
            //配件
            bundle.putString("role", "part");
        } else {
            intent.setClass(context, IntegratePayActivity.class);
            bundle.putString("IDS", new Gson().toJson(idList));
            bundle.putInt("POSITION", position);
            //其他支付种类
            bundle.putString("role", "part");
            pay_kind = resolvePayKind(data.getActive_tags());
            bundle.putInt("PAY_KIND", pay_kind);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 取消订单
     */
    private void cancelOrder(PurchaseOrderListData data, int position) {
        //判断是否是线下订单,线下订单不可以取消
        if (data.getPay_method() != null) {
            // Only pay_method "line" blocks cancelling with a toast; a null or any other value
            // opens the fragment's cancel dialog for this id and row.
            if (data.getPay_method().equals("line")) {
                CommonUtils.showToast(context, context.getString(R.string.hit_toast_cannot_cancel_order));
            } else {
                //调用取消订单
                capaFragment.buildCancelDialog(data.getId(), position).show();
            }
        } else {
            capaFragment.buildCancelDialog(data.getId(), position).show();
        }
    }

    /**
     * 打开追加评论
     */
    private void openAppendComment(int position) {
        // The id is read from orders by position rather than from the bound item, so position must
        // still index the same order when this runs.
        Intent intent = new Intent(context, AppendCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orders.get(position).getId());  //订单ID
        bundle.putString("identity", "buyer");
        bundle.putInt("POSITION", position);  //当前订单所在listview列表的位置
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 打开评论
     */
    private void openComment(int position) {
        Intent intent = new Intent(context, CommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orders.get(position).getId());  //订单ID
        bundle.putInt("POSITION", position);  //当前订单所在listview列表的位置
        bundle.putString("identity", "buyer");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 物流信息
     */
    private void openLogistics(PurchaseOrderListData data) {
        Intent intent = new Intent(context, LogisticStatusCapacityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", data.getId());
        // "pickup" sends mode 0; any other value, null included, sends mode 1.
        if ("pickup".equals(data.getDispatching_type())) {
            bundle.putInt("mode", 0);
        } else {
            bundle.putInt("mode", 1);
        }
        bundle.putString("types", "0");
        bundle.putString("type", "part");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Called after a mode-0 checkbox tap, once the order's is_check has been updated.
     */
    public abstract void onSelectionChanged(int position);

    //确认收货
    private void requestReceipt(final PurchaseOrderListData data, final int position) {
        JLog.d(logTag, "waitReceipt");
        // The row is stored before the password check, so it can be read back through getPosition
        // afterwards.
        this.position = position;
        capaFragment.checkSafePassword();
    }

    private void bindProducts(PurchaseOrderListData data, BaseViewHolder helper) {
        LinearLayout layout = (LinearLayout) helper.getView(R.id.ll_products);

        // The container is cleared first because a recycled holder still holds the previous
        // order's product views; with a null or empty SKU list it stays empty.
        layout.removeAllViews();
        if (data.getOrder_item_sku() == null || data.getOrder_item_sku().size() <= 0) {
            return;
        }
        for (int i = 0; i < data.getOrder_item_sku().size(); i++) {

            // The SKU list is untyped, so each element is cast to OrderItemSku.
            final OrderItemSku sku = (OrderItemSku) data.getOrder_item_sku().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout
                    .include_part_list_need_product, null);
            // INVISIBLE keeps the checkbox's space in mode 0, while GONE drops it in every other
            // mode.
            if (mode == 0) {
                view.findViewById(R.id.checkbox_pay).setVisibility(View.INVISIBLE);
            } else {
                view.findViewById(R.id.checkbox_pay).setVisibility(View.GONE);
            }

            TextView textView = (TextView) view.findViewById(R.id.tv_change_price);
            CommonUtils.setModifiedPrice(sku.getChange_amount(), textView);
            // A discount of -1 adds nothing; any other value, e.g. "8.5", appends "(8.5" plus the
            // discount label and ")". The string must parse as a double.
            if (-1 != Double.parseDouble(sku.getDiscount())) {
                textView.setText(textView.getText() + "(" + sku.getDiscount()
                        + context.getString(R.string.discount) + ")");
            }

            ((SimpleDraweeView) (view.findViewById(R.id.sdv_img))).setImageURI(Uri.parse(sku
                    .getCommodity_imgs()));
            ((TextView) (view.findViewById(R.id.tv_product_name))).setText(sku.getCommodity_name());
            ((TextView) (view.findViewById(R.id.tv_product_price))).setText("¥" + CommonUtils.getPointValue
                    (sku.getPrice(), 4));
            ((TextView) view.findViewById(R.id.tv_product_number)).setText("×" + sku.getNumbers());
            ((TextView) view.findViewById(R.id.tv_product_specification)).setText
                    (sku.getSku_product_text().isEmpty() ? "规格: 默认" : sku.getSku_product_text());
            // Each product view is followed by its own divider view.
            layout.addView(view);
            layout.addView(LayoutInflater.from(context).inflate(R.layout
                    .include_app_line_margin_8, null));
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
