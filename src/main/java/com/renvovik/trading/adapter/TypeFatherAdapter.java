/*
 * Lists parent category names and keeps one highlighted row: white background, visible flag and
 * green text, while other rows get the background color, a hidden flag and gray text. Tapping a
 * row restyles it at once, records it in selectIndex and rebinds the previously selected row so it
 * loses its highlight. The tap then calls reSelected on the host, which must be a
 * SelectTypeActivity or the cast fails. selected() makes the first row the highlight.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.sku.SelectTypeActivity;
import com.renvovik.trading.bean.CategoryBean;
import com.renvovik.trading.bean.TypeFatherVH;

import java.util.ArrayList;

public class TypeFatherAdapter extends RecyclerView.Adapter<TypeFatherVH> {
    private Activity activity;
    private ArrayList<CategoryBean.CategoryInfo> list;
    /**
     * -1 means no row is highlighted, so every row binds in the unselected style until a tap or a
     * call to selected().
     */
    private int selectIndex = -1;
    private static final String TAG = "TypeFatherAdapter";

    public TypeFatherAdapter(Activity activity, ArrayList<CategoryBean.CategoryInfo> list) {
        super();
        this.activity = activity;
        this.list = list;
    }

    @Override
    public TypeFatherVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_type_father, parent, false);
        TypeFatherVH vh = new TypeFatherVH(v);
        vh.root = (FrameLayout) v.findViewById(R.id.item_father_root);
        vh.flag = v.findViewById(R.id.item_father_flag);
        vh.key = (TextView) v.findViewById(R.id.item_father_key);
        return vh;
    }

    @Override
    public void onBindViewHolder(final TypeFatherVH holder, final int position) {
        holder.key.setText(list.get(position).getType_name());
        if (selectIndex == position){
            holder.root.setBackgroundResource(R.color.white);
            holder.flag.setVisibility(View.VISIBLE);
            holder.key.setTextColor(activity.getResources().getColor(R.color.text_green_color));
        }
        else{
            holder.root.setBackgroundResource(R.color.background_color);
            holder.flag.setVisibility(View.INVISIBLE);
            holder.key.setTextColor(activity.getResources().getColor(R.color.text_gray_color));
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped holder is styled directly rather than waiting for a rebind, so only
                // the old index needs notifyItemChanged.
                holder.root.setBackgroundResource(R.color.white);
                holder.flag.setVisibility(View.VISIBLE);
                holder.key.setTextColor(activity.getResources().getColor(R.color.text_green_color));

                // The old index is saved before selectIndex changes so that the right row is
                // rebound. Tapping the already selected row rebinds that same row, and because
                // selectIndex now equals its position it stays highlighted.
                int select = selectIndex;
                selectIndex = position;
                notifyItemChanged(select);
                ((SelectTypeActivity)activity).reSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The argument is ignored: row 0 is always highlighted and only row 0 is rebound.
     */
    public void selected(int position){
        selectIndex = 0;
        notifyItemChanged(0);
    }
}
