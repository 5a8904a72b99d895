/*
 * Renders a row of comment-filter labels in which at most one is selected, tracked by
 * selectedPosition, where -1 means none. Binding styles each label from that field. A click on an
 * unselected label restyles it at once and asks the RecyclerView to rebind the label selected
 * before. The click also sends a local broadcast carrying the label's show type, so other
 * components can react to the filter without holding this adapter.
 */
package com.renvovik.trading.adapter.part.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.comment.AllComments;

import java.util.ArrayList;

public class LableAdapter extends RecyclerView.Adapter {
    private ArrayList<AllComments.Title> titles;
    private Context context;
    private int selectedPosition = -1;

    public LableAdapter(ArrayList<AllComments.Title> titles, Context context) {
        this.titles = titles;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLabelViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLabel((LableViewHolder) holder, position);
    }

    public LableViewHolder createLabelViewHolder(ViewGroup parent, int viewType) {
        //创建viewHolder
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_header_score, parent, false);
        LableViewHolder holder = new LableViewHolder(view);
        return holder;
    }
    public void bindLabel(final LableViewHolder holder, final int position) {
        holder.label.setText(titles.get(position).getName());
        // Both the background and the text colour follow selectedPosition, so the rebind triggered
        // by notifyItemChanged resets a formerly selected label to the plain look.
        holder.label.setBackgroundResource(position == selectedPosition ? R.drawable.shape_reply_selected : R.drawable.shape_reply);
        holder.label.setTextColor(position == selectedPosition ? Color.WHITE : Color.BLACK);
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the label that is already selected does nothing, so the selection can't
                // be cleared and the same type is not broadcast twice.
                if(selectedPosition!=position){
                    // The clicked view is restyled directly rather than through notifyItemChanged,
                    // so it shows as selected without waiting for a rebind.
                    holder.label.setBackgroundResource(R.drawable.shape_reply_selected);
                    holder.label.setTextColor(Color.WHITE);
                    if(selectedPosition!=-1)
                        notifyItemChanged(selectedPosition);
                    // This is set before the posted rebind of the old row runs, so that row sees a
                    // position that no longer matches and draws as unselected.
                    selectedPosition = position;
                    // The action name comes from a string resource, so receivers must register
                    // with that same resource value.
                    Intent intent =new Intent(context.getString(R.string.select_action));
                    intent.putExtra("SHOW_TYPE",titles.get(position).getShow_type());
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static class LableViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public View view;
        public LableViewHolder(View v) {
            super(v);
            view = v;
            label = (TextView)v.findViewById(R.id.tv_lable);
        }
    }
}
