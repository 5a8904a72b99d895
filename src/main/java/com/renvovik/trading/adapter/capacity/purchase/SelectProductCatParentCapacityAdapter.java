/*
 * Lists first-level product categories and marks one row as selected with an indicator and a sign
 * view. The selected index lives in selectedPosition, which starts from the constructor argument.
 * A click on a different row redraws the old and new rows and then reports the new index through
 * the abstract onParentSelected.
 */
package com.renvovik.trading.adapter.capacity.purchase;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.httpbundle.bean.market.ProductCat;

import java.util.ArrayList;

/**
 * 一级分类适配器
 */
public abstract class SelectProductCatParentCapacityAdapter extends RecyclerView.Adapter<SelectProductCatParentCapacityAdapter.TypeParentVH> {
    private  static final String tag = SelectProductCatParentCapacityAdapter.class.getSimpleName();
    private Activity activity;
    /**
     * Must be a valid index into categories, or a negative value, for the notifyItemChanged calls
     * in the click handler to refer to real rows.
     */
    private int selectedPosition = 0;
    private ArrayList<ProductCat.Data> categories;

    public SelectProductCatParentCapacityAdapter(Activity activity, ArrayList<ProductCat.Data> categories, int selectedPosition) {
        this.activity = activity;
        this.categories = categories;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public TypeParentVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_product_cat_parent_capacity, parent, false);
        return new TypeParentVH(view);
    }

    @Override
    public void onBindViewHolder(TypeParentVH holder, final int position) {
        ProductCat.Data data = categories.get(position);
        holder.nameView.setText(data.getCat_name());

        // The indicator and sign are set on every bind, both to show and to hide, so a recycled
        // holder never keeps the old selection marks.
        if (selectedPosition == position) { // 选中效果
            holder.indicatorView.setVisibility(View.VISIBLE);
            holder.signView.setVisibility(View.VISIBLE);
        } else { // 反选中效果
            holder.indicatorView.setVisibility(View.GONE);
            holder.signView.setVisibility(View.GONE);
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the row that is already selected does nothing, and no callback fires.
                if (selectedPosition != position) { // 一定不能是自身才能继续
                    // The old index is refreshed before the field changes and the new one after,
                    // so both rows rebind and only one shows the marks.
                    notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);

                    // The callback runs after the field is updated, so the subclass sees the new
                    // index.
                    onParentSelected(selectedPosition);
                }
            }
        });
    }

    public abstract void onParentSelected(int selectedPosition);

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class TypeParentVH extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView nameView;
        public View indicatorView;
        public View signView;

        public TypeParentVH(View root) {
            super(root);
            this.rootView = root;
            this.nameView = (TextView) root.findViewById(R.id.tv);
            this.indicatorView = (View) root.findViewById(R.id.i_white);
            this.signView = (View) root.findViewById(R.id.ll_green_sign);
        }
    }

}
