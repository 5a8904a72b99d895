/*
 * Lists the user's quick inquiry orders (MyFastOrderListBean) with status text, member and partner
 * quote counts, part count, deadline, creation time and thumbnail. Tapping a quote count or its
 * icon opens BusinessActivity through PriceListener with the matching quote type. Tapping the row
 * opens RfqDetail with the order id and the mapped status text. The adapter also implements a
 * click handler that opens PlantBestActicity for the view with id tv_my_fast_best. That handler
 * acts only on views it is attached to.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.need.BusinessActivity;
import com.renvovik.trading.activity.need.PlantBestActicity;
import com.renvovik.trading.activity.need.RfqDetail;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.MyFastOrderListBean;
import com.renvovik.trading.bean.MyFastVH;
import com.renvovik.commonlib.util.DateUtil;

import java.util.ArrayList;

public class MyFastAdapter extends RecyclerView.Adapter<MyFastVH> implements View.OnClickListener {
    private static final String TAG = "MyFastAdapter";
    private ArrayList<MyFastOrderListBean> list;
    private Context mContext;

    /**
     * Keeps the quote type tag and row position. The order id and title are read from the list
     * only when the click happens.
     */
    class PriceListener implements View.OnClickListener {
        private int position;
        private String tag;

        public PriceListener(String tag, int position) {
            this.tag = tag;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(mContext, BusinessActivity.class);
            intent.putExtra(Config.ORDER_ID, list.get(position).getSearchorder_id());
            intent.putExtra(Config.QUOTED_TYPE, tag);
            intent.putExtra("TITLE", list.get(position).getTitle());
            // TYPE_ID is always Config.S_ID, for both quote types and for the row tap.
            intent.putExtra(Config.TYPE_ID, Config.S_ID);
            mContext.startActivity(intent);
        }
    }

    public MyFastAdapter(Context context) {
        this.mContext = context;
        // This constructor starts with an empty list, so getItemCount returns 0 until entries are
        // added to it.
        this.list = new ArrayList<MyFastOrderListBean>();
    }

    public MyFastAdapter(Context context, ArrayList<MyFastOrderListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public MyFastVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_my_fast, parent, false);
        MyFastVH vh = new MyFastVH(v);
        // All view lookups happen once per holder, so binding only sets data and listeners.
        vh.status = (TextView) v.findViewById(R.id.tv_my_fast_status);
        vh.time = (TextView) v.findViewById(R.id.tv_time);
        vh.other = (TextView) v.findViewById(R.id.tv_my_fast_other);
        vh.pant = (TextView) v.findViewById(R.id.tv_my_fast_pant);
        vh.img = (SimpleDraweeView) v.findViewById(R.id.iv_my_fast_img);
        vh.name = (TextView) v.findViewById(R.id.tv_my_fast_name);
        vh.num = (TextView) v.findViewById(R.id.tv_my_fast_num);
        vh.date = (TextView) v.findViewById(R.id.tv_my_fast_data);
        vh.layout = (RelativeLayout) v.findViewById(R.id.rl_item_my_fast);
        vh.iother = (ImageView) v.findViewById(R.id.iv_my_fast_other);
        vh.ipart = (ImageView) v.findViewById(R.id.iv_my_fast_part);

        return vh;
    }

    @Override
    public void onBindViewHolder(MyFastVH holder, int position) {
        final MyFastOrderListBean bean = list.get(position);
        final String status = getStatus(bean.getStatus());
        // QUOTED_HUI goes on the member-quote text and icon, and QUOTED_PAT on the partner-quote
        // text and icon. New listeners replace the old ones on each bind, so the captured position
        // always matches the bound row.
        holder.other.setOnClickListener(new PriceListener(Config.QUOTED_HUI, position));
        holder.pant.setOnClickListener(new PriceListener(Config.QUOTED_PAT, position));
        holder.iother.setOnClickListener(new PriceListener(Config.QUOTED_HUI, position));
        holder.ipart.setOnClickListener(new PriceListener(Config.QUOTED_PAT, position));
        holder.other.setText(bean.getAllMemberQuoteNum() + " 条会员报价");
        holder.pant.setText(bean.getPartnerQuoteNum() + " 条伙伴报价");
        holder.status.setText(status);
        holder.name.setText(bean.getTitle());
        holder.num.setText(bean.getParts_count() + "款");
        // Each time gets "000" appended as text before formatting. The end time is shown as
        // yyyy-MM-dd after the deadline label, and the creation time as yyyy/MM/dd HH:mm.
        holder.date.setText("截止时间 " + DateUtil.formatDateByLongTime(bean.getEnd_time() + "000", "yyyy-MM-dd"));
        holder.time.setText(DateUtil.formatDateByLongTime(bean.getCreated_time() + "000", "yyyy/MM/dd HH:mm"));
        holder.img.setImageURI(Uri.parse(bean.getThumbnail_pic()));
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, RfqDetail.class);
                intent.putExtra(Config.ORDER_ID, bean.getSearchorder_id());
                intent.putExtra(Config.TYPE_ID, Config.S_ID);
                // The mapped display text is passed, not the raw status code.
                intent.putExtra(Config.ORDER_STATUS,status);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // Only tv_my_fast_best is handled; clicks from any other id do nothing.
        switch (view.getId()) {
            case R.id.tv_my_fast_best:
                mContext.startActivity(new Intent(mContext, PlantBestActicity.class));
                break;
        }
    }

    public String getStatus(String sta) {
        // "0" maps to 待审核, "1" to 询价中, and any other string to 已结束 (so "2" also gives 已结束). A null
        // status throws NullPointerException at the first equals call.
        return sta.equals("0") ? "待审核" : sta.equals("1") ? "询价中" : "已结束";
    }
}
