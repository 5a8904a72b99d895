/*
 * Lists the products of a bid on the order confirmation screen. When orderType is 1 it shows
 * sample price and quantity; otherwise it shows bulk price, quantity and a specification block.
 * Images come from the bean's thumbnail unless the bean carries htmldata, in which case the
 * htmldata image is used. Creation and binding go through inflateViewHolder and bindItem.
 */
package com.renvovik.trading.adapter.capacity.purchase;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.capacity.common.BidProductionItemBean;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;

public class ConfirmOrderAdapter extends RecyclerView.Adapter {
    private static final String logTag = "ConfirmOrderAdapter";
    private Context context;
    private ArrayList<BidProductionItemBean.DataBean.BidsProductsBean> items;
    /**
     * 0,常规模式；1;样品模式
     */
    private int orderType = 0;

    public ConfirmOrderAdapter(Context context, ArrayList items, int orderType) {
        this.context = context;
        this.items = items;
        this.orderType = orderType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ConfirmOrderVH.
        ConfirmOrderVH confirmOrderVH = (ConfirmOrderVH) holder;
        bindItem(confirmOrderVH, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class ConfirmOrderVH extends RecyclerView.ViewHolder {
        public View rootView;
        public SimpleDraweeView image;
        public TextView name, price, quantity, specification;

        public ConfirmOrderVH(View itemView) {
            super(itemView);
            rootView = itemView;
            image = (SimpleDraweeView) itemView.findViewById(R.id.iv_message_item_image);
            name = (TextView) itemView.findViewById(R.id.tv_production_name);
            price = (TextView) itemView.findViewById(R.id.tv_product_danjia);
            quantity = (TextView) itemView.findViewById(R.id.tv_product_num);
            specification = (TextView) itemView.findViewById(R.id.tv_product_guige);
        }
    }

    public ConfirmOrderVH inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.item_confirm_order, parent, false);
        return new ConfirmOrderVH(v);
    }

    public void bindItem(ConfirmOrderVH confirmOrderVH, int position) {
        BidProductionItemBean.DataBean.BidsProductsBean item = items.get(position);
        confirmOrderVH.name.setText(item.getName());
        // When htmldata is present but its img is empty, neither branch runs and the image view is
        // not set on this bind.
        if (item.getHtmldata() == null) {
            confirmOrderVH.image.setImageURI(Uri.parse(item.getThumbnail_pic()));
        } else if (!CommonUtils.isEmpty(item.getHtmldata().getImg())) {
            JLog.i(logTag, "tupian=" + item.getThumbnail_pic());
            confirmOrderVH.image.setImageURI(Uri.parse(item.getHtmldata().getImg()));
        }
        // Sample mode does not write the specification view; only the regular branch sets or
        // clears it.
        if (orderType == 1) {//样品
            // The sample price is turned into a string with + "" before getPointValue and shown
            // after a "￥"; the quantity gets an "x" prefix with no space, e.g. "x5".
            confirmOrderVH.price.setText(String.format("￥%s", CommonUtils.getPointValue(item.getSample_price() + "", 2)));
            confirmOrderVH.quantity.setText("x" + item.getSample_num());
        } else {//常规
            BidProductionItemBean.DataBean.BidsProductsBean data = item;
            confirmOrderVH.name.setText(data.getName());
            // Serializes the whole bean with Gson on every bind of a regular row.
            JLog.i(logTag, "信息:" + orderType + new Gson().toJson(data));
            confirmOrderVH.price.setText(String.format("￥%s", CommonUtils.getPointValue(data.getBulk_price() + "", 2)));//单价
            confirmOrderVH.quantity.setText("x" + data.getBulk_num());//数量
            // Cleared first so the view stays empty when htmldata or its specification list is
            // absent.
            confirmOrderVH.specification.setText("");
            if (data.getHtmldata() != null) {
                StringBuffer stringBuffer = new StringBuffer("");
                if (data.getHtmldata().getSpecification_info() != null) {
                    // Each pair is written as key:value followed by two spaces.
                    for (int j = 0; j < data.getHtmldata().getSpecification_info().size(); j++) {
                        stringBuffer.append(data.getHtmldata().getSpecification_info().get(j).getKey());
                        stringBuffer.append(":");
                        stringBuffer.append(data.getHtmldata().getSpecification_info().get(j).getValue());
                        stringBuffer.append("  ");
                        // A newline follows every second pair (j = 1, 3, 5 ...). For example,
                        // three pairs a=1, b=2, c=3 give "a:1  b:2  \nc:3  ", which is two pairs
                        // per line.
                        if (j > 0 && ((j + 1) % 2 == 0)) {
                            stringBuffer.append("\n");
                        }
                    }
                    confirmOrderVH.specification.setText(stringBuffer);//参数
                }
            }
        }
    }
}
