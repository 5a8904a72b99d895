/*
 * Shows a list of quick-match purchase items, each with its first image, name, category and
 * quantity, and lets the user delete or edit an entry. The adapter holds two lists, item beans and
 * string maps, and a confirmed delete removes the same position from both so that their indexes
 * stay matched. Editing starts an activity for result from the host Activity and passes the bean
 * together with its position.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.need.AddFittingActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.part.purchase.NewFastBean;
import com.renvovik.trading.bean.NewFastListVH;

import java.util.ArrayList;
import java.util.HashMap;

public class NewFastListAdapter extends RecyclerView.Adapter<NewFastListVH> {
    private static final String TAG = "NewFastListAdapter";
    /**
     * One row per bean; maps is expected to hold one entry per item at the same index, because a
     * confirmed delete removes that index from both lists.
     */
    private ArrayList<NewFastBean> list;//搭配推荐数据
    private ArrayList<HashMap<String, String>> maps;
    /**
     * Kept as an Activity rather than a plain Context because editing calls startActivityForResult
     * on it, so the result comes back to this Activity.
     */
    private Activity context;

    public NewFastListAdapter(ArrayList<NewFastBean> list, Activity context, ArrayList<HashMap<String, String>> maps) {
        this.list = list;
        this.context = context;
        this.maps = maps;
    }

    @Override
    public NewFastListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_fast_match, parent, false);
        NewFastListVH vh = new NewFastListVH(v);
        vh.draweeView = (SimpleDraweeView) v.findViewById(R.id.sdv_item_match);
        vh.edit = (ImageButton) v.findViewById(R.id.ibtn_delete_item_edit);
        vh.delete = (ImageButton) v.findViewById(R.id.ibtn_delete_item_del);
        vh.name = (TextView) v.findViewById(R.id.tv_item_add_pro_name);
        vh.type = (TextView) v.findViewById(R.id.tv_item_add_pro_type);
        vh.num = (TextView) v.findViewById(R.id.tv_item_add_pro_num);
        return vh;
    }

    @Override
    public void onBindViewHolder(NewFastListVH holder, final int position) {
        final NewFastBean newFastBean = list.get(position);
        // Only the first image is shown; when the item has no images the image call is skipped.
        if (newFastBean.getImgs().size() > 0) {
            if (newFastBean.getImgs().get(0).isLocal()) {
                holder.draweeView.setImageURI(Uri.parse("file://" + newFastBean.getImgs().get(0).getLocalPath()));
            } else {
                holder.draweeView.setImageURI(Uri.parse(newFastBean.getImgs().get(0).getNetPath()));
            }
        }
        holder.name.setText(newFastBean.getName());
        holder.type.setText("类目 "+newFastBean.getTemplate().getResult());
        holder.num.setText("数量 "+newFastBean.getNum() + " " + newFastBean.getDanwei());
        // A tap on delete only shows a confirmation dialog; the removal happens in the dialog's
        // positive button.
        holder.delete.setOnClickListener(view -> createDialog(R.string.delete_this_match, position).show());
        holder.edit.setOnClickListener(view -> {
            //编辑
            Intent intent = new Intent(context, AddFittingActivity.class);
            // The edit screen receives the bean itself, a fixed flag of 1220, and the row position
            // under both the OPTION and NUMBER keys.
            intent.putExtra(Config.MATCHDAT,Config.MATCHDAT);
            intent.putExtra(Config.MATCHPRODUCT, newFastBean);
            intent.putExtra(Config.FLAG, 1220);
            intent.putExtra(Config.OPTION, position);
            intent.putExtra(Config.NUMBER, position);
            // Request code 10100 is what the host Activity sees in its result callback for this
            // edit.
            context.startActivityForResult(intent, 10100);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public ArrayList<NewFastBean> getList() {
        // Returns an empty list instead of null when none was given; that new list is not stored,
        // so adding to it does not reach the adapter.
        return list == null ? new ArrayList<>() : list;
    }

    private String getValueByKey(String key, NewFastBean bean) {
        int time = bean.getAttribute().getData().size();
        String result = "";
        for (int i = 0; i < time; i++) {
            if (bean.getAttribute().getData().get(i).getName().equals(key))
                if (bean.getAttribute().getData().get(i).getResult()!=null)
                result = bean.getAttribute().getData().get(i).getResult();
        }
        return result;
    }

    public Dialog createDialog(@StringRes int messageId, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);


        // Confirming removes the entry at position from both lists and redraws the whole list,
        // because every later row moves up one index.
        builder.setMessage(messageId)
                .setPositiveButton(R.string.positive, (dialog, id) -> {
                    list.remove(position);
                    maps.remove(position);
                    notifyDataSetChanged();
                })
                .setNegativeButton(R.string.cancel, (dialog, id) -> {
                    // User cancelled the dialog
                });
        return builder.create();
    }
}
