/*
 * Renders one refund-order row per list item: each item is cast to RefundOrder.Data, and the
 * header fields are filled in (company, avatar, paid total, optional delivery fee, discount,
 * status). The subclass's bindButtonGroup then wires the bottom buttons, and the product area is
 * rebuilt with one inflated view per SKU. The force flag is assigned by subclasses and read on
 * every bind, where it picks which status text helper is used.
 */
package com.renvovik.trading.adapter.part.refund;

import android.content.Context;
import android.net.Uri;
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
import com.renvovik.trading.bean.part.refund.RefundOrder;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

public abstract class BaseRefundOrderAdapter extends BaseQuickAdapter {

    /**
     * Used for string lookups and inflating product rows, and in subclasses for starting
     * activities; it is set once in the constructor.
     */
    public Context context;

    /**
     * Public and false by default; subclasses assign it right after super(), and because every
     * bind reads it, a change shows on the next bind.
     */
    public boolean force = false;

    public BaseRefundOrderAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    public BaseRefundOrderAdapter(Context context, View emptyView, List data) {
        super(emptyView, data);
        this.context = context;
    }

    public BaseRefundOrderAdapter(Context context, List data) {
        super(data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o, int position) {
        // Every item in the data list must be a RefundOrder.Data, otherwise this cast throws
        // ClassCastException.
        final RefundOrder.Data data = (RefundOrder.Data) o;

        helper.setText(R.id.tv_company_name, data.getCompany());
        GlideUtil.load((ImageView) helper.getView(R.id.isv_refund_companyhead), data.getAvatar());
        helper.setText(R.id.tv_total_price, "¥" + CommonUtils.getPointValue(data.getPaid_amount(), 2));

        // A null or non-numeric delivery amount makes parseDouble throw, and the catch leaves
        // dTprice at 0, so the fee label is cleared. For "12.5" the label shows the contains_fare
        // string and "¥12.5" in parentheses; it displays the raw string, not the parsed number.
        double dTprice = 0;
        try {
            dTprice = Double.parseDouble(data.getDispatching_amount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dTprice > 0) {
            helper.setText(R.id.tv_fare_price, "(" + context.getString(R.string.contains_fare) + "¥" + data.getDispatching_amount() + ")");
        } else {
            // Rows are recycled, so the label is emptied explicitly; otherwise a previous item's
            // fee would stay visible.
            helper.setText(R.id.tv_fare_price, "");
        }

        CommonUtils.setPrivilegeText(context, data.getDiscount(), data.getChange_amount(), (TextView) helper.getView(R.id.tv_discount));

        setOrderStatus(helper, data);

        bindButtonGroup(helper, position, data);

        fillProducts(data, helper);
    }

    private void setOrderStatus(BaseViewHolder helper, RefundOrder.Data data) {
        TextView tvOrderStatus = (TextView) helper.getView(R.id.tv_order_status);
        // force selects getRefundStatusText; otherwise getAfterSaleStatusText is called with a
        // fixed second argument of 0.
        if (force) {
            tvOrderStatus.setText(CommonUtils.getRefundStatusText(data.getStatus(), context));
        } else {
            tvOrderStatus.setText(CommonUtils.getAfterSaleStatusText(
                    data.getStatus(), 0, context));
        }
    }

    private void fillProducts(RefundOrder.Data data, BaseViewHolder helper) {
        List<RefundOrder.Data.SpecInfoRefound> order_item_sku;
        LinearLayout llItems = (LinearLayout) helper.getView(R.id.ll_products);
        // The holder may be recycled, so old product views are removed first; without this, each
        // rebind would add its SKUs after the previous item's.
        llItems.removeAllViews();
        // A null or empty SKU list leaves the container empty.
        if (data.getOrder_item_sku() != null) {
            order_item_sku = data.getOrder_item_sku();
            if (order_item_sku.size() > 0) {
                for (int i = 0; i < order_item_sku.size(); i++) {
                    RefundOrder.Data.SpecInfoRefound specInfo = order_item_sku.get(i);
                    View viewItem = LayoutInflater.from(context).inflate(R.layout.include_part_list_need_product, null);
                    viewItem.findViewById(R.id.checkbox_pay).setVisibility(View.GONE);
                    TextView tvChangePrice = (TextView) viewItem.findViewById(R.id.tv_change_price);
                    tvChangePrice.setVisibility(View.GONE);
                    CommonUtils.setModifiedPrice(specInfo.getChange_amount(), tvChangePrice);
                    // The change-price view is hidden and then handed to setModifiedPrice. A
                    // discount of exactly -1 adds nothing; any other value appends "(", the
                    // discount, the discount string and ")" to whatever text the view already
                    // holds.
                    if (-1 != Double.parseDouble(specInfo.getDiscount())) {
                        tvChangePrice.setText(tvChangePrice.getText() + "(" + specInfo.getDiscount() + context.getString(R.string.discount) + ")");
                    }

                    SimpleDraweeView sdvImg = (SimpleDraweeView) viewItem.findViewById(R.id.sdv_img);
                    // The unit price goes through getPointValue with 4 as its second argument,
                    // where the total uses 2. The spec label falls back to the fixed text "规格: 默认"
                    // when the SKU text is empty.
                    sdvImg.setImageURI(Uri.parse(specInfo.getCommodity_imgs()));
                    ((TextView) viewItem.findViewById(R.id.tv_product_name)).setText(specInfo.getCommodity_name());
                    ((TextView) viewItem.findViewById(R.id.tv_product_price)).setText("¥" + CommonUtils.getPointValue(specInfo.getPrice(), 4));
                    ((TextView) viewItem.findViewById(R.id.tv_product_number)).setText("×" + specInfo.getNumbers());
                    ((TextView) viewItem.findViewById(R.id.tv_product_specification)).setText(specInfo.getSku_product_text().isEmpty() ? "规格: 默认" : specInfo.getSku_product_text());
                    llItems.addView(viewItem);
                    // A separator follows every product, the last one included.
                    llItems.addView(LayoutInflater.from(context).inflate(R.layout.include_app_line_margin_8, null));
                }
            }
        }
    }

    public abstract void bindButtonGroup(BaseViewHolder helper, int position, RefundOrder.Data data);

}
