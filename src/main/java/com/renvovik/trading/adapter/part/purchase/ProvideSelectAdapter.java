/*
 * Lists the suppliers chosen for ConfirmCapaActivity, each row showing avatar, company, province
 * and district, service score, deal count and main product. A remove icon deletes that supplier
 * from the list passed to the constructor, refreshes every row and reports the new count to the
 * activity. getUsers hands back that same list, so the caller sees removals made here.
 */
package com.renvovik.trading.adapter.part.purchase;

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
import com.renvovik.trading.activity.part.sku.ConfirmCapaActivity;
import com.renvovik.commonlib.bean.User;

import java.util.ArrayList;

/**
 * 供应商选择适配器
 */
public class ProvideSelectAdapter extends RecyclerView.Adapter {
    private static final String TAG = ProvideSelectAdapter.class.getSimpleName();
    private ArrayList<User.Data> users;
    private Activity activity;

    public ProvideSelectAdapter(ArrayList<User.Data> user, Activity activity) {
        // Stored by reference, so removals below change the caller's list too.
        this.users = user;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SureprovideVH vh = (SureprovideVH) holder;
        bindProvideItem(vh, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createProvideViewHolder(parent, viewType);
    }

    public SureprovideVH createProvideViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it; RecyclerView adds it to the parent itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_sure_provide, parent, false);
        SureprovideVH holder = new SureprovideVH(view);

        holder.imageView = (SimpleDraweeView) view.findViewById(R.id.sdv);
        holder.shopView = (TextView) view.findViewById(R.id.item_sku_shop);
        holder.addressView = (TextView) view.findViewById(R.id.item_sku_address);
        holder.pointView = (TextView) view.findViewById(R.id.item_sku_point);
        holder.dealTimeView = (TextView) view.findViewById(R.id.item_sku_delltime);
        holder.majorView = (TextView) view.findViewById(R.id.tv_sku_majar);
        holder.removeView = (ImageView) view.findViewById(R.id.remove);

        return holder;
    }


    public void bindProvideItem(SureprovideVH holder, final int position) {
        final int pos = position;
        final User.Data data = users.get(pos);

        Uri uri = Uri.parse(data.getAvatar_path());

        holder.imageView.setImageURI(uri);
        holder.shopView.setText(data.getCompany());
        holder.addressView.setText(data.getProvince() + " " + data.getDistrict());
        // Concatenating with "" makes setText receive the score as a string.
        holder.pointView.setText(data.getService_score() + "");
        holder.dealTimeView.setText("成交 " + data.getVol() + " 次");
        holder.majorView.setText(data.getProduct());

        holder.removeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time; notifyDataSetChanged then rebinds
                // every row, so each listener is recreated with its item's new position before the
                // next tap.
                users.remove(position);
                // The hosting Activity must be a ConfirmCapaActivity for the following cast, which
                // reports the count left after removal.
                notifyDataSetChanged();
                ((ConfirmCapaActivity) activity).showProviderCount(users.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Holds the row's child views, filled once by createProvideViewHolder; rootView is the row
     * itself.
     */
    public class SureprovideVH extends RecyclerView.ViewHolder {
        public View rootView;
        public SimpleDraweeView imageView;
        public TextView shopView;
        public TextView addressView;
        public TextView pointView;
        public TextView dealTimeView;
        public TextView majorView;
        public ImageView removeView;

        public SureprovideVH(View itemView) {
            super(itemView);
            rootView = itemView;
        }
    }

    /**
     * Returns the live list, reflecting any removals made through the remove buttons.
     */
    public ArrayList<User.Data> getUsers() {
        return users;
    }
}
