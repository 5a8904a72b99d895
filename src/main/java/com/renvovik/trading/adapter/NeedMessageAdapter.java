/*
 * Binds supplier offers to cards showing shop, rating, deal count, prices, delivery cycle and
 * freight. The buy button opens SettlementActivity and a tap on the root opens MatchActivity, each
 * with ids from the offer's _source record. The buy button loses its listener for offers already
 * ordered or expired. Views are looked up once per holder at creation, and binding only fills
 * them.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.need.MatchActivity;
import com.renvovik.trading.activity.need.SettlementActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.part.purchase.MessageListBean;
import com.renvovik.trading.bean.NeedMainMessageVH;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;

import java.util.ArrayList;

public class NeedMessageAdapter extends RecyclerView.Adapter<NeedMainMessageVH> {
    private ArrayList<MessageListBean> list;
    private Context mContext;

    private static final String TAG = "NeedMessageAdapter";

    /**
     * Starts with its own empty list, so getItemCount returns 0 until a list is supplied.
     */
    public NeedMessageAdapter(Context context) {
        list = new ArrayList<>();
        mContext = context;
    }

    /**
     * Keeps the caller's list reference, so the caller's later changes are shown once the adapter
     * is notified.
     */
    public NeedMessageAdapter(Context context, ArrayList<MessageListBean> list) {
        this(context);
        this.list = list;
    }

    @Override
    public NeedMainMessageVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each field is found once here and reused on every bind, so an id missing from
        // item_need_message leaves that field null until bind time.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_need_message, parent, false);
        NeedMainMessageVH vh = new NeedMainMessageVH(mView);
        //店铺名
        vh.shop = (mView.findViewById(R.id.tv_message_item_shop));
        // 店铺地址
        vh.address = (mView.findViewById(R.id.tv_message_item_address));
        // 星级评分
        vh.ratingBar = (mView.findViewById(R.id.tv_message_item_star));
        // 星级评分数量
        vh.starNum = (mView.findViewById(R.id.tv_message_item_starnum));
        // 成交数
        vh.dealNum = (mView.findViewById(R.id.tv_message_item_dealnum));
        //时间
        vh.date = (mView.findViewById(R.id.tv_message_item_date));
        // 图片
        vh.imageView =  mView.findViewById(R.id.tv_message_item_image);
        // 需求名
        vh.name = (mView.findViewById(R.id.tv_message_item_name));
        // 单价
        vh.eachPrice = (mView.findViewById(R.id.tv_message_item_price));
        // 总价
        vh.totalPrice = (mView.findViewById(R.id.tv_message_item_total_price));
        // 交货周期
        vh.payDate = (mView.findViewById(R.id.tv_message_item_price_day));
        // 运费
        vh.fee = (mView.findViewById(R.id.tv_fee));
        // 购买按钮
        vh.buy = (mView.findViewById(R.id.btn_need_message_bug));
        // 根布局
        vh.root = (mView.findViewById(R.id.ll_message_root));
        return  vh;
    }

    /**
     * service_score goes through Float.valueOf for the rating bar and is also shown as raw text,
     * so it must be numeric; create_time is in seconds, made milliseconds by appending "000".
     */
    @Override
    public void onBindViewHolder(NeedMainMessageVH holder, final int position) {
        final  MessageListBean bean = list.get(position);

        //是否已下单标志
        if ("1".equals(bean.get_source().getIsOrdered())) {
            // The listener is cleared because a recycled holder may still carry one from an
            // earlier row.
            holder.buy.setText("已下单");
            holder.buy.setOnClickListener(null);
        } else {
            holder.buy.setText("购买");
            // Visibility is restored here, so a button hidden elsewhere shows again for an open
            // offer.
            holder.buy.setVisibility(View.VISIBLE);
            // The lambda captures this row's bean, so the ids sent are those of the offer bound
            // here.
            holder.buy.setOnClickListener(v->{
                final Intent intent = new Intent(mContext, SettlementActivity.class);
                intent.putExtra(Config.MATCH_ID, bean.get_source().getSearchorder_parts_detail_id());
                intent.putExtra(Config.BID_ID, bean.get_source().getBids_id());
                intent.putExtra(Config.SUP_ID, bean.get_source().getSupplier_id()); //shop id
                intent.putExtra(Config.BUY_ID, bean.get_source().getBuyer_id());
                intent.putExtra(Config.IMG, bean.get_source().getThumb_pic());
                mContext.startActivity(intent);
            });
        }
        //是否已过期
        if (CommonUtils.isExpired(bean.get_source().getServer_current_time(),bean.get_source().getValid_time())){
            // This check runs after the ordered check and overrides it, so an expired offer shows
            // 已过期 with no listener, ordered or not.
            holder.buy.setText("已过期");
            holder.buy.setOnClickListener(null);
        }
        // 时间
        holder.date.setText(DateUtil.formatDateByLongTime(bean.get_source().getCreate_time() + "000", "yyyy-MM-dd HH:mm"));
        // 店铺名
        holder.shop.setText(bean.get_source().getCompany());
        // 店铺地址
        holder.address.setText(bean.get_source().getProvince() + " " + bean.get_source().getDistrict());
        // 星级评分
        holder.ratingBar.setRating(Float.valueOf(bean.get_source().getService_score()));
        // 星级评分数量
        holder.starNum.setText(bean.get_source().getService_score());
        // 成交数量
        holder.dealNum.setText("成交 " + bean.get_source().getVol() + " 笔");

        // 名称
        holder.name.setText(bean.get_source().getParts_name());
        // 单价
        holder.eachPrice.setText("单价 " + Config.RMB  + CommonUtils.getPointValue(bean.get_source().getUnit_price(),4));
        // 总价
        holder.totalPrice.setText(" " + Config.RMB + CommonUtils.getPointValue(bean.get_source().getTotal_price(),2));
        // 交货周期
        holder.payDate.setText("交货周期 " + bean.get_source().getDelivery_cycle() + "天");
        // 运费
        handleFee(holder.fee,bean.get_source().getFreight());
        //图片
        if (bean.get_source().getThumb_pic() != null) {
            // With a null thumbnail the image view keeps what it showed before.
            holder.imageView.setImageURI(Uri.parse(bean.get_source().getThumb_pic()));
        }
        // 点击事件
        holder.root.setOnClickListener(v ->{
                // Same ids as settlement except buyer id, plus the ordered flag under Config.DATA.
                final Intent intent = new Intent(mContext, MatchActivity.class);
                intent.putExtra(Config.IMG, bean.get_source().getThumb_pic());
                intent.putExtra(Config.MATCH_ID, bean.get_source().getSearchorder_parts_detail_id());
                intent.putExtra(Config.BID_ID, bean.get_source().getBids_id());
                intent.putExtra(Config.SUP_ID, bean.get_source().getSupplier_id()); //shop id
                intent.putExtra(Config.DATA, bean.get_source().getIsOrdered());
                mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 运费处理
     * @param view
     * @param fee
     */
    private void  handleFee(TextView view,String fee){
        // fee must be numeric or Float.valueOf throws NumberFormatException; only an exact zero
        // such as "0" or "0.00" counts as free shipping, while "0.01" shows a red price.
        Float it = Float.valueOf(fee);
        if (it.floatValue() == 0){
            view.setText(R.string.baoyou);
            //  变灰
            view.setTextColor(mContext.getResources().getColor(R.color.text_gray_color));
        }else{
            // Non-zero freight such as "15" is shown as RMB plus getPointValue("15", 2).
            view.setText(Config.RMB + CommonUtils.getPointValue(fee,2));
            view.setTextColor(mContext.getResources().getColor(R.color.red));
        }
    }
}
