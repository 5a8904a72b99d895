/*
 * Single-choice product list: tapping a row checks it and unchecks the previous row, and tapping
 * the checked row clears the choice. The chosen position lives in index, with -1 meaning none, and
 * the chosen category id lives in id. Each new choice also reports the product's unit and category
 * id to the host ConfirmCapaActivity. inital() preselects the first row, and the getters let the
 * host read the current choice.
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
import com.renvovik.trading.bean.part.sku.ProductBean;
import com.renvovik.trading.bean.ProductSelectVH;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;

public class ProductSelectAdapter extends RecyclerView.Adapter<ProductSelectVH> {
    private static final String TAG = "ProductSelectAdapter";
    private Activity context;
    private ArrayList<ProductBean.ProductDada> list;
    private ProductBean.ProductDada result;
    /**
     * Selected position, or -1 when nothing is chosen; every bind compares against it to draw the
     * check mark.
     */
    private int index = -1;
    /**
     * Category id of the last chosen product; clearing the choice does not reset it.
     */
    private String id = "";

    public ProductSelectAdapter(Activity context, ArrayList<ProductBean.ProductDada> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ProductSelectVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_sure_ca_product, parent, false);
        ProductSelectVH vh = new ProductSelectVH(v);
        vh.sdv = (SimpleDraweeView) v.findViewById(R.id.sdv);
        vh.selected = (ImageView) v.findViewById(R.id.sku_selected);
        vh.desc = (TextView) v.findViewById(R.id.sku_item_desc);
        vh.type = (TextView) v.findViewById(R.id.sku_item_unit);
        vh.material=(TextView) v.findViewById(R.id.tv_material);
        return vh;
    }

    @Override
    public void onBindViewHolder(ProductSelectVH holder, final int position) {
        final ProductBean.ProductDada info = list.get(position);
        holder.sdv.setImageURI(Uri.parse(CommonUtils.getFirstImageUrl(info.get_source())));
        holder.desc.setText(info.get_source().getCommodity_name());
        holder.type.setText(info.get_source().getType_name_first() + " " + info.get_source().getType_name_second());
        holder.material.setText(info.get_source().getMaterial());
        // The icon is set on every bind so recycled rows never keep the other state.
        if (index == position) {
            holder.selected.setImageResource(R.drawable.checked);
        } else {
            holder.selected.setImageResource(R.drawable.unchecked);
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the selected row clears the choice and updates only this row's icon.
                if (position == index) {
                    index = -1;
                    holder.selected.setImageResource(R.drawable.unchecked);
                } else {
                    // The old index is kept so that only that row is redrawn unchecked. For
                    // example, with row 2 selected, tapping row 5 sets index to 5, checks row 5 in
                    // place and calls notifyItemChanged(2).
                    int flag = index;
                    index = position;
                    holder.selected.setImageResource(R.drawable.checked);
                    notifyItemChanged(flag);
                    // The id is stored first, and then the host is told the unit and category id;
                    // the context must be a ConfirmCapaActivity or the cast fails.
                    id = info.get_source().getCategory_id();
                    ((ConfirmCapaActivity) context).notifyUnit(info.get_source().getUnit(),info.get_source().getCategory_id());

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the bean at index, or the result field when nothing is chosen.
     */
    public ProductBean.ProductDada getResult() {
        if (index == -1) {
            return result;
        } else {
            return list.get(index);
        }
    }

    public int getIndex() {
        return index;
    }


    /**
     * Selects row 0 without a tap and reports its unit and id as a tap would; it needs a non-empty
     * list and a ConfirmCapaActivity host.
     */
    public void inital() {
        index = 0;
        notifyItemChanged(0);
        ((ConfirmCapaActivity) context).notifyUnit(list.get(0).get_source().getUnit(),list.get(0).get_source().getCategory_id());
        id = list.get(0).get_source().getCategory_id();
    }

    public String getId() {
        return id;
    }
}
