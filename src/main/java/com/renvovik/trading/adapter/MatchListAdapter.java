/*
 * Binds a list of MatchBean rows into parts-demand cards for a RecyclerView, and routes taps on
 * them to other screens. onCreateViewHolder inflates the row and caches its child views on the
 * holder. onBindViewHolder fills those views from the bean at the given position and sets three
 * click listeners. The card area and the partner-quote text both start BusinessActivity with the
 * row's parts-detail id and differ only in the quoted-type extra, while the detail text starts
 * MatchDetailActivity. Each constructor stores the caller's list itself, so later changes to it
 * appear once the caller notifies the adapter.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.need.BusinessActivity;
import com.renvovik.trading.activity.need.MatchDetailActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.MatchBean;
import com.renvovik.trading.bean.OrderDetailMatchListVH;

import java.util.ArrayList;

/**
 * 需求
 */

public class MatchListAdapter extends RecyclerView.Adapter<OrderDetailMatchListVH> {

    private static final String TAG = MatchListAdapter.class.getSimpleName();

    /**
     * Backing rows: getItemCount and onBindViewHolder read it directly, so a constructor must be
     * given a non-null list.
     */
    private ArrayList<MatchBean> list;
    private Context mContext;
    private String orderId;//订单id

    public MatchListAdapter(Context context, ArrayList<MatchBean> matchBeen) {
        this.mContext = context;
        this.list = matchBeen;
    }

    public MatchListAdapter(Context context, ArrayList<MatchBean> matchBeen, String orderId) {
        this.mContext = context;
        this.list = matchBeen;
        this.orderId = orderId;
    }

    @Override
    public OrderDetailMatchListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and the child views
        // are looked up once here so that binding needs no findViewById calls.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_xun_detail_peijian, parent, false);
        OrderDetailMatchListVH vh = new OrderDetailMatchListVH(v);
        vh.logo = (SimpleDraweeView) v.findViewById(R.id.item_ci_xun_detail_img);
        vh.name = (TextView) v.findViewById(R.id.item_tv_xun_detail_name);
        vh.type = (TextView) v.findViewById(R.id.item_tv_xun_detail_leimu);
        vh.num = (TextView) v.findViewById(R.id.item_tv_xun_detail_num);
        vh.huiyuan = (TextView) v.findViewById(R.id.item_tv_xun_detail_hui);
        vh.part = (TextView) v.findViewById(R.id.item_tv_xun_detail_pan);
        vh.no = (TextView) v.findViewById(R.id.item_tv_xun_detail_no);
        vh.ll = (LinearLayout) v.findViewById(R.id.ll_ci_det);
        vh.detail = (TextView) v.findViewById(R.id.detail);
        return vh;
    }

    @Override
    public void onBindViewHolder(OrderDetailMatchListVH holder, int position) {
        final MatchBean bean = list.get(position);
        holder.name.setText(bean.getParts_name());
        holder.type.setText("类目 " + bean.getCategory_name());
        holder.num.setText("采购数量 " + bean.getNumber() + " " + bean.getUnit());
        // The row shows only the "no quote" label when both offer counts are exactly the string
        // "0". Any other value, even "00", counts as quoted. Both getters must return non-null,
        // since equals is called on them. The texts below come from separate quote-number getters,
        // not from these two counts.
        if (bean.getPartner_offer_number().equals("0") && bean.getOther_offer_number().equals("0")) {
            holder.no.setVisibility(View.VISIBLE);
            holder.part.setVisibility(View.GONE);
            holder.huiyuan.setVisibility(View.GONE);
        } else {
            // recycled views may still carry the "no quote" state
            holder.no.setVisibility(View.GONE);
            holder.part.setVisibility(View.VISIBLE);
            holder.huiyuan.setVisibility(View.VISIBLE);
            holder.huiyuan.setText(bean.getAllMemberQuoteNum() + " 条会员报价");
            holder.part.setText(bean.getPartnerQuoteNum() + " 条伙伴报价");
        }
        // Fresco loads the image from the parsed URI, replacing whatever the recycled view showed
        // before.
        holder.logo.setImageURI(Uri.parse(bean.getParts_img()));

        // Listeners are set again on every bind and replace those of the row this view held
        // earlier. Each lambda captures this row's bean, so a recycled view opens the right
        // record.
        holder.ll.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, BusinessActivity.class);
            intent.putExtra(Config.ORDER_ID, bean.getSearchorder_parts_detail_id());
            // A card tap passes Config.QUOTED_HUI as the quote type, while the partner text below
            // passes "0". Both put the same parts-detail id under ORDER_ID.
            intent.putExtra(Config.QUOTED_TYPE, Config.QUOTED_HUI);
            intent.putExtra(Config.TYPE_ID, Config.P_ID);
            mContext.startActivity(intent);
        });

        holder.part.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BusinessActivity.class);
                intent.putExtra(Config.ORDER_ID, bean.getSearchorder_parts_detail_id());
                intent.putExtra(Config.QUOTED_TYPE, "0");
                intent.putExtra(Config.TYPE_ID, Config.P_ID);
                mContext.startActivity(intent);
            }
        });
        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MatchDetailActivity.class);
                // The detail screen receives the parts-detail id under MATCH_ID rather than
                // ORDER_ID.
                intent.putExtra(Config.MATCH_ID, bean.getSearchorder_parts_detail_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
