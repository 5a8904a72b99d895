/*
 * Shows one checkbox per row, either for a list of product templates or for a list of capacity
 * items, depending on which constructor built it. Exactly one of the two lists is assigned and the
 * other stays null. Each tap writes the checkbox's new state into that row's object, so the caller
 * reads the selection back from its own list.
 */
package com.renvovik.trading.adapter.user;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.renvovik.httpbundle.bean.ProductSelectCapacityBean;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.purchase.ProductTemplate;

import java.util.List;

/**
 * 主营类型选择:批发货源的品类模板或产能产品,点击一行切换选中
 */
public class TypeSelectAdapter extends RecyclerView.Adapter<TypeSelectAdapter.TypeVH> {

    private Activity activity;
    private List<ProductTemplate.PTData> templates;
    /**
     * Set only by the second constructor; templates is null in that mode.
     */
    private List<ProductSelectCapacityBean.DataBean> capacityBeans;

    /**
     * 批发货源:选中状态记在status(1为选中)
     */
    public TypeSelectAdapter(Activity activity, List<ProductTemplate.PTData> templates) {
        this.activity = activity;
        this.templates = templates;
    }

    /**
     * 产能:选中状态记在is_check
     */
    public TypeSelectAdapter(Activity activity, List<ProductSelectCapacityBean.DataBean> capacityBeans, int selectType) {
        this.activity = activity;
        this.capacityBeans = capacityBeans;
    }

    @Override
    public TypeVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_type_select_legacy, parent, false);
        return new TypeVH(v);
    }

    @Override
    public void onBindViewHolder(final TypeVH holder, int position) {
        // Whether templates is null decides the mode for every row, so the first constructor must
        // be given a non-null list.
        if (templates != null) {
            final ProductTemplate.PTData data = templates.get(position);
            holder.cb.setText(data.getType_name());
            // Status 1 shows as checked and any other value as unchecked. A tap writes back 1 or
            // 0.
            holder.cb.setChecked(data.getStatus() == 1);
            // A click listener, not a change listener, so the setChecked call while binding does
            // not write into the data.
            holder.cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.setStatus(holder.cb.isChecked() ? 1 : 0);
                }
            });
        } else {
            final ProductSelectCapacityBean.DataBean data = capacityBeans.get(position);
            holder.cb.setText(data.getCat_name());
            holder.cb.setChecked(data.isIs_check());
            holder.cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.setIs_check(holder.cb.isChecked());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from whichever list this mode uses.
        return templates != null ? templates.size() : capacityBeans.size();
    }

    static class TypeVH extends RecyclerView.ViewHolder {

        CheckBox cb;

        TypeVH(View itemView) {
            super(itemView);
            // Every row layout must contain R.id.cb_type.
            cb = (CheckBox) itemView.findViewById(R.id.cb_type);
        }
    }
}
