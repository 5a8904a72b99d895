/*
 * Shows a list of friends in which tapping a row's check image removes that friend from the list.
 * Views are inflated and their children looked up once in createFriendViewHolder, then filled from
 * the FriendBean at each position in bindFriendViewHolder. The adapter works on the list passed to
 * its constructor, so removals change the caller's list as well. selectAll, deselectAll and
 * getCheckedItems set or read the isChecked flag on every bean.
 */
package com.renvovik.trading.adapter.part.purchase;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.purchase.FriendBean;
import com.renvovik.trading.bean.part.purchase.FriendListVH;

import java.util.ArrayList;

public class FrendListDeleteAdapter extends RecyclerView.Adapter {

    private static final String TAG = "FriendListAdapter";
    private Context context;
    private ArrayList<FriendBean> items;

    public FrendListDeleteAdapter(Context context, ArrayList<FriendBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FriendListVH vh = createFriendViewHolder(parent, viewType);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createFriendViewHolder, so the cast to FriendListVH holds.
        bindFriendViewHolder((FriendListVH) holder, position);

    }

    public FriendListVH createFriendViewHolder(ViewGroup parent,int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_friend_list_delete,parent,false);
        FriendListVH vh = new FriendListVH(view);
        vh.sdv = (SimpleDraweeView)view.findViewById(R.id.sdv);
        vh.shop = (TextView)view.findViewById(R.id.tv_item_friend_list_shop);
        vh.desc = (TextView)view.findViewById(R.id.tv_item_friend_list_desc);
        vh.address = (TextView)view.findViewById(R.id.tv_item_friend_list_address);
        vh.check = (ImageView)view.findViewById(R.id.ibtn_item_friend_check);
        return vh;
    }

    public void bindFriendViewHolder(FriendListVH holder, final int position) {
        final FriendBean bean = items.get(position);
        holder.sdv.setImageURI(Uri.parse(bean.getAvatar_path()));
        // The click removes the entry at the position captured when this row was bound, then
        // reports both the single removal and a full data change to the RecyclerView.
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                items.remove(position);
                notifyItemRemoved(position);
                notifyDataSetChanged();
            }
        });
        holder.shop.setText(bean.getCompany());
        holder.desc.setText(bean.getProduct());
        holder.address.setText(bean.getProvince());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Marks every bean as checked and redraws the list; the flags stay on the beans, so
     * getCheckedItems then returns all of them.
     */
    public void selectAll(){
        for (int i = 0; i < items.size(); i++){
            items.get(i).setIsChecked(true);
        }
        notifyDataSetChanged();
    }

    public void deselectAll(){
        for (int i = 0; i < items.size(); i++){
            items.get(i).setIsChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list, in display order, of the beans whose flag is set; it is empty when none
     * are checked or the list is empty.
     */
    public ArrayList<FriendBean> getCheckedItems(){
        ArrayList<FriendBean> checkeds = new ArrayList<>();
        for (int i = 0; i < items.size(); i++){
            if (items.get(i).isChecked()){
                checkeds.add(items.get(i));
            }
        }
        return checkeds;
    }
}
