/*
 * Lists child categories as single-choice rows; the chosen row shows a check mark and the arrow
 * view is always hidden. A tap stores the row's parent id and type name in dataId and data, checks
 * the row and rebinds the previously chosen row to clear its mark. Callers then read getData and
 * getDataId for the last choice. setData overwrites only the stored name, not the id or the
 * checked row.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.AreaVH;
import com.renvovik.trading.bean.CategoryBean;

import java.util.ArrayList;

public class TypeSonAdapter extends RecyclerView.Adapter<AreaVH> {
    private Context context;
    private ArrayList<CategoryBean.Category> child = new ArrayList<>();
    /**
     * -1 means nothing is checked; data and dataId stay empty strings until the first tap.
     */
    private int selectPosition = -1;
    private String data = "";
    private String dataId = "";
    private static final String TAG = "AreaCAdapter";

    public TypeSonAdapter(Context context) {
        this.context = context;
    }

    /**
     * The given list is used as is, while the one-argument constructor starts with an empty list
     * and so shows no rows.
     */
    public TypeSonAdapter(Context context, ArrayList<CategoryBean.Category> data) {
        this.context = context;
        this.child = data;
    }

    @Override
    public AreaVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_area_select, parent, false);
        AreaVH vh = new AreaVH(v);
        vh.layout = (RelativeLayout) v.findViewById(R.id.rl_area_select);
        vh.area = (TextView) v.findViewById(R.id.tv_area_select_name);
        vh.go = (TextView) v.findViewById(R.id.tv_area_select_go);
        vh.select = (TextView) v.findViewById(R.id.tv_area_select_check);
        return vh;
    }

    @Override
    public void onBindViewHolder(final AreaVH holder, final int position) {
        // The ternary both shows and clears the check, so a recycled holder does not keep the mark
        // from another row.
        holder.select.setVisibility(position == selectPosition ? View.VISIBLE : View.GONE);
        holder.area.setText(child.get(position).getType_name());
        holder.go.setVisibility(View.GONE);

        holder.layout.setOnClickListener(view -> {
            // dataId takes the parent id of the tapped child, not an id of the child itself.
            dataId = child.get(position).getParent_id();
            data = child.get(position).getType_name();

            // Moving from row 1 to row 3 shows row 3's check directly, sets selectPosition to 3
            // and rebinds row 1 so it hides its check. Tapping row 3 again only shows its check
            // once more.
            if (position != selectPosition) {
                holder.select.setVisibility(View.VISIBLE);
                int select = selectPosition;
                selectPosition = position;
                notifyItemChanged(select);
            }else {
                holder.select.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return child.size();
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDataId() {
        return dataId;
    }
}
