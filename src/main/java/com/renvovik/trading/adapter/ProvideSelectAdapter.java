/*
 * Lists chosen supplier members with avatar, company, region, service score and deal count, each
 * with a remove button. Removing a member changes the caller's list in place, redraws the list and
 * sends the new count to the host ConfirmCapaActivity. The host can read the remaining members
 * through getList.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.sku.ConfirmCapaActivity;
import com.renvovik.trading.bean.SkuMemberBean;
import com.renvovik.trading.bean.SureprovideVH;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;

public class ProvideSelectAdapter extends RecyclerView.Adapter<SureprovideVH> {
    private static final String TAG = "ProvideSelectAdapter";
    private ArrayList<SkuMemberBean.SkuMember> list;
    private Activity context;

    public ProvideSelectAdapter(ArrayList<SkuMemberBean.SkuMember> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public SureprovideVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_sure_provide, parent, false);
        SureprovideVH vh = new SureprovideVH(v);
        vh.sdv = (SimpleDraweeView) v.findViewById(R.id.sdv);
        vh.shop = (TextView) v.findViewById(R.id.item_sku_shop);
        vh.address = (TextView) v.findViewById(R.id.item_sku_address);
        vh.point = (TextView) v.findViewById(R.id.item_sku_point);
        vh.dealTime = (TextView) v.findViewById(R.id.item_sku_delltime);
        vh.product = (TextView) v.findViewById(R.id.tv_sku_majar);
        vh.deleted = (ImageView) v.findViewById(R.id.remove);
        return vh;
    }

    @Override
    public void onBindViewHolder(SureprovideVH holder, final int position) {
        SkuMemberBean.SkuMember member = list.get(position);
        holder.sdv.setImageURI(Uri.parse(member.getAvatar_path()));
        holder.shop.setText(member.getCompany());
        // Region is the province and district joined by a single space.
        holder.address.setText(member.getProvince() + " " + member.getDistrict());
        // The raw service score is not shown directly; it is formatted by
        // CommonUtils.getPointValue first.
        holder.point.setText(CommonUtils.getPointValue(member.getService_score(), 1));
        holder.dealTime.setText("成交 " + member.getVol() + " 次");
        holder.product.setText(member.getProduct());
        holder.deleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The member is removed before the count is sent, so removing one of 3 members
                // reports 2; the full refresh is needed because later rows shift up.
                list.remove(position);
                notifyDataSetChanged();
                ((ConfirmCapaActivity)context).notifyNum(list.size());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the same list the adapter edits, so it already reflects removals.
     */
    public ArrayList<SkuMemberBean.SkuMember> getList() {
        return list;
    }

}
