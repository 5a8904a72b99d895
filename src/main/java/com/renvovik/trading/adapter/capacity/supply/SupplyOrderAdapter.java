/*
 * Binds supply-order cards in a BaseQuickAdapter list: convert casts each item to
 * SupplyOrderItem.DataEntity and fills the header, status, countdown, price-change, total and
 * freight fields, then rebuilds one inflated row per product. Button taps from the embedded
 * OrderViewBottomButtonGroup are forwarded to the OrderButtonClickListener field with the bound
 * position, and a tap on the card opens SupplyOrderDetailActivity. The listener is read at tap
 * time, so it may be set before or after rows are bound.
 */
package com.renvovik.trading.adapter.capacity.supply;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.capacity.supply.SupplyOrderDetailActivity;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.market.view.OrderViewBottomButtonGroup;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 说明：供应订单列表数据适配器
 */

public class SupplyOrderAdapter extends BaseQuickAdapter {

    private final String tag = SupplyOrderAdapter.class.getSimpleName();

    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Used for every string, colour, drawable and inflation in convert and to start the detail
     * screen, so it must be a context that can start activities.
     */
    private Context context;

    /**
     * Each constructor hands the layout choice and the list to the base adapter and keeps the
     * context; the list must hold only SupplyOrderItem.DataEntity objects.
     */
    public SupplyOrderAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    public SupplyOrderAdapter(Context context, View contentView, List data) {
        super(contentView, data);
        this.context = context;
    }

    public SupplyOrderAdapter(Context context, List data) {
        super(data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object object, final int position) {
        // Any other item type in the data list fails here with a ClassCastException.
        final SupplyOrderItem.DataEntity entity = (SupplyOrderItem.DataEntity) object;

        TextView tv_company_name = (TextView) holder.getView(R.id.tv_company_name);
        TextView tv_order_status = (TextView) holder.getView(R.id.tv_order_status);
        TextView tv_remind_time = (TextView) holder.getView(R.id.tv_remind_time);
        LinearLayout ll_product_info = (LinearLayout) holder.getView(R.id.ll_product_info);

        tv_company_name.setText(entity.getCompany());
        tv_order_status.setText(entity.getOrder_status_name());

        // The countdown label is hidden rather than left blank when there is no remaining time, so
        // recycled cards do not show another order's countdown.
        if (CommonUtils.isEmpty(entity.getRemaining_time())) {
            tv_remind_time.setVisibility(View.GONE);
        } else {
            tv_remind_time.setVisibility(View.VISIBLE);
            tv_remind_time.setText(entity.getRemaining_time());
        }

        // The group is given order type 6 and this entity before initButtons runs.
        OrderViewBottomButtonGroup bbg = (OrderViewBottomButtonGroup) holder.getView(R.id.ovbbg);
        bbg.setOrder_type(6);
        bbg.setCapacity_list_data_entity(entity);
        bbg.initButtons();
        // The group's buttons call the actions: invoice the first, logistics the sixth, confirm
        // payment the seventh, ship the fifth, adjust price the second. Every call is skipped
        // while no listener is set.
        bbg.setCapacitySupplyListListener(new OrderViewBottomButtonGroup.CapacitySupplyListListener() {
            @Override
            public void capacity_supply_list_invoice_message_click() {
                // position is the value captured when this card was bound, not re-read at tap
                // time.
                if (listener != null) listener.onFirstAction(position);
            }

            @Override
            public void capacity_supply_list_see_logistics_click() {
                if (listener != null) listener.onSixthAction(position);
            }

            @Override
            public void capacity_supply_list_confirm_has_payed_click() {
                if (listener != null) listener.onSeventhAction(position);
            }

            @Override
            public void capacity_supply_list_ship_click() {
                if (listener != null) listener.onFifthAction(position);
            }

            @Override
            public void capacity_supply_list_adjust_price_click() {
                if (listener != null) listener.onSecondAction(position);
            }
        });

        // Only the first avatar is loaded; with a null or empty list the image view is left as it
        // was.
        if (entity.getAvatar() != null && entity.getAvatar().size() > 0) {
            GlideUtil.load((ImageView) holder.getView(R.id.sdv), entity.getAvatar().get(0));
        }

        // Order type "0" and "1" pick the badge text and background; any other value leaves the
        // badge as previously bound.
        if ("0".equals(entity.getOrder_type())) {
            holder.setText(R.id.tv_icon, context.getString(R.string.simple));
            holder.getView(R.id.tv_icon).setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_orange_radius));
        } else if ("1".equals(entity.getOrder_type())) {
            holder.setText(R.id.tv_icon, context.getString(R.string.bluk));
            holder.getView(R.id.tv_icon).setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_red));
        }

        TextView tv_change_price_count = (TextView) holder.getView(R.id.tv_change_price_count);

        // Offnum is parsed as a number, so a null or non-numeric string throws here. Example:
        // offnum "5" and discount "9" give the order_change_price text, then " -￥5(9", the
        // discount text and ")".
        if (0 == Double.parseDouble(entity.getOffnum())) {
            tv_change_price_count.setVisibility(View.GONE);
        } else {
            tv_change_price_count.setVisibility(View.VISIBLE);
            tv_change_price_count.setText(context
                    .getString(R.string.order_change_price) + " -￥"
                    + entity.getOffnum() + "(" + entity.getDiscount()
                    + context.getString(R.string.discount) + ")");
        }

        holder.setText(R.id.tv_count, String.format(context.getString(R.string.total_count_of), entity.getProducts_count()));

        // A positive freight adds a bracketed "含运费:¥" note after the total; zero or negative
        // freight hides that note.
        double num_costfreight = Double.valueOf(entity.getCost_freight());
        if (num_costfreight > 0) {
            holder.setText(R.id.tv_total_price, "¥" + CommonUtils.getPointValue(entity.getFinal_amount(), 2));
            holder.setVisible(R.id.tv_cost_freight, true);
            holder.setText(R.id.tv_cost_freight, "(" + "含运费:¥" + CommonUtils.getPointValue(entity.getCost_freight(), 2) + ")");
        } else {
            holder.setText(R.id.tv_total_price, "¥" + CommonUtils.getPointValue(entity.getFinal_amount() + "", 2));
            holder.setVisible(R.id.tv_cost_freight, false);
        }

        // The detail screen receives the order id under "DETAIL_ID" and this card's position under
        // "POSITION".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,
                        SupplyOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("DETAIL_ID", entity.getId());
                bundle.putInt("POSITION", position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // Old rows are cleared first so a recycled card does not keep the previous order's
        // products. Rows are rebuilt only when the order has products.
        ll_product_info.removeAllViews();
        if (entity.getProducts() != null && entity.getProducts().size() > 0) {

            // A separator goes only between rows: three products give three product rows and two
            // lines.
            for (int j = 0; j < entity.getProducts().size(); j++) {
                SupplyOrderItem.DataEntity.ProductsEntity p_entity = (SupplyOrderItem.DataEntity.ProductsEntity) entity.getProducts().get(j);
                // Inflated without a parent, so the root's layout_ attributes from the XML are not
                // applied.
                View v = LayoutInflater.from(context).inflate(R.layout.include_supply_order_product, null);

                SimpleDraweeView sdv_image = (SimpleDraweeView) v.findViewById(R.id.sdv_img);
                TextView tv_product_name = (TextView) v.findViewById(R.id.tv_product_name);
                TextView tv_product_price = (TextView) v.findViewById(R.id.tv_product_price);
                TextView tv_product_count = (TextView) v.findViewById(R.id.tv_product_count);
                TextView tv_product_norms = (TextView) v.findViewById(R.id.tv_product_norms);

                sdv_image.setImageURI(Uri.parse(p_entity.getThumbnail_pic()));
                tv_product_name.setText(p_entity.getName());
                tv_product_price.setText("¥" + CommonUtils.getPointValue(p_entity.getPrice(), 2));
                tv_product_count.setText("x".concat(p_entity.getBuy_num()));
                tv_product_norms.setTextColor(context.getResources().getColor(R.color.text_gray));

                // Null or empty specification text shows the sku_has_null string instead.
                if (p_entity.getSpecification_info() == null || CommonUtils.isEmpty(p_entity.getSpecification_info())) {
                    tv_product_norms.setText(context.getString(R.string.sku_has_null));
                } else {
                    tv_product_norms.setText(p_entity.getSpecification_info());
                }

                // Overwrites the count text set above with the same "x" prefix and buy number.
                tv_product_count.setText("x" + p_entity.getBuy_num());

                ll_product_info.addView(v);
                if (j < entity.getProducts().size() - 1) {
                    ll_product_info.addView(LayoutInflater.from(context).inflate(R.layout.include_app_line_margin_10, null));
                }
            }
        }
    }

    // 订单按钮点击监听
    public interface OrderButtonClickListener {
        void onFirstAction(int position);

        void onSecondAction(int position);

        void onThirdAction(int position);

        void onFourthAction(int position);

        void onFifthAction(int position);

        void onSixthAction(int position);

        void onSeventhAction(int position);

    }

    /**
     * Null until setOrderButtonClickListener is called; taps on the button group do nothing while
     * it is null.
     */
    private OrderButtonClickListener listener;

    /**
     * Can be set after rows are bound, because each button callback reads this field when tapped.
     */
    public void setOrderButtonClickListener(OrderButtonClickListener listener) {
        this.listener = listener;
    }
}
