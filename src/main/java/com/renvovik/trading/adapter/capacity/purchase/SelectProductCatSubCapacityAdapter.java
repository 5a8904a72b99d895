/*
 * Lists each first-level category as a titled row and lays its child categories out as text chips
 * inside a PredicateLayout. A chip is highlighted when its id equals selectedId, which only the
 * caller sets through setSelectedId. A chip click stores the parent and child indices and passes
 * them to the abstract onChildSelected. It does not change selectedId or trigger a redraw, so the
 * highlight moves only after the caller sets a new id and rebinds.
 */
package com.renvovik.trading.adapter.capacity.purchase;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.trading.R;
import com.renvovik.httpbundle.bean.market.ProductCat;

import java.util.ArrayList;

/**
 * 二级分类适配器
 */
public abstract class SelectProductCatSubCapacityAdapter extends RecyclerView.Adapter<SelectProductCatSubCapacityAdapter.TypeSubVH> {
    private  static final String tag = SelectProductCatParentCapacityAdapter.class.getSimpleName();
    private Activity activity;
    /**
     * Written only by chip clicks; nothing in this class reads these indices back apart from
     * passing them to onChildSelected.
     */
    private int selectedParent = 0;
    private int selectedChild = 0;
    /**
     * Compared against each child's id on every bind; each matching chip is drawn with the
     * app-colour background and white text.
     */
    private String selectedId = "";
    private ArrayList<ProductCat.Data> categories;

    public SelectProductCatSubCapacityAdapter(Activity activity, ArrayList<ProductCat.Data> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public TypeSubVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_product_cat_sub_capacity, parent, false);
        return new TypeSubVH(view);
    }

    @Override
    public void onBindViewHolder(TypeSubVH holder, int position) {
        ProductCat.Data data = categories.get(position);
        holder.nameView.setText(data.getCat_name());
        // The chips are rebuilt on every bind from categories at this position.
        renderChildren(position, holder.childLayout);
    }

    private void renderChildren(final int parent, PredicateLayout layout) {
        // Clearing runs before the leaf check, so a recycled layout is emptied even when this
        // parent has no children.
        layout.removeAllViews();
        // 末级不需要渲染
        if (categories.size() <= 0 || categories.get(parent).getChild() == null || categories.get(parent).getChild().size() <= 0) {
            return;
        }

        for (int i = 0; i < categories.get(parent).getChild().size(); i++) {
            // The child list is cast to ProductCat.Data item by item, so it must hold only that
            // type.
            final ProductCat.Data dt = (ProductCat.Data) categories.get(parent).getChild().get(i);
            View v = LayoutInflater.from(this.activity).inflate(R.layout.item_simple_text, null, false);
            TextView tv = (TextView) v.findViewById(R.id.tv);
            tv.setText(dt.getCat_name());

            // Calls equals on the child's id, so every child needs a non-null id.
            if (dt.getId().equals(selectedId)) { // 选中
                JLog.d(tag, "check true");
                tv.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.selector_appcolor));
                tv.setTextColor(activity.getResources().getColor(R.color.white));
            } else { // 反选中
                tv.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.selector_white));
                tv.setTextColor(activity.getResources().getColor(R.color.text_gray));
            }

            // Copied into a final local so each chip's listener keeps its own index instead of the
            // loop variable.
            final int childPosition = i;

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records parent and child indices, such as parent 2 and child 0 for the first
                    // chip of the third row, before reporting them.
                    selectedChild = childPosition;
                    selectedParent = parent;
                    onChildSelected(selectedParent, selectedChild);
                }
            });

            layout.addView(v);
        }
    }

    public abstract void onChildSelected(int parent, int selectedChild);

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class TypeSubVH extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView nameView;
        public PredicateLayout childLayout;

        public TypeSubVH(View root) {
            super(root);
            this.rootView = root;
            this.nameView = (TextView) root.findViewById(R.id.tv);
            this.childLayout = (PredicateLayout) root.findViewById(R.id.pl);
        }
    }

    public String getSelectedId() {
        return selectedId;
    }

    /**
     * Does not notify the adapter, so the caller must trigger a rebind to redraw the highlight.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
