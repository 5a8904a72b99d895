/*
 * Lists candidate products for ConfirmCapaActivity and lets the user tick at most one, tracked by
 * selectedPosition with -1 meaning none. Each bind draws the checked or unchecked icon from that
 * index, and a tap toggles the selection, redraws the previously ticked row and pushes the chosen
 * unit and category id to the activity. selectFirst selects row 0 programmatically the same way,
 * and getSelectedProduct, getSelectedPosition and getSelectedCategoryId read back the choice. The
 * hosting Activity must be a ConfirmCapaActivity, since selection handlers cast it.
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
import com.renvovik.trading.bean.part.sku.ProductBean;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;

/**
 * 规格选择适配器
 */
public class ProductSelectAdapter extends RecyclerView.Adapter {
    private static final String TAG = ProductSelectAdapter.class.getSimpleName();

    private ArrayList<ProductBean.ProductDada> products;
    private Activity activity;
    /**
     * Returned by getSelectedProduct when nothing is selected; this class never assigns it, so
     * that result is null.
     */
    private ProductBean.ProductDada defaultData;
    /**
     * Index of the ticked product, or -1 when none is ticked.
     */
    private int selectedPosition = -1;
    /**
     * Category id of the last product ticked; it stays "" until a selection and is not cleared
     * when the item is unticked.
     */
    private String selectedCategoryId = "";

    public ProductSelectAdapter(Activity activity, ArrayList<ProductBean.ProductDada> products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductSelectVH vh = (ProductSelectVH) holder;
        bindSelectItem(vh, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createSelectViewHolder(parent, viewType);
    }

    public ProductSelectVH createSelectViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_sure_ca_product, parent, false);
        ProductSelectVH holder = new ProductSelectVH(view);

        holder.imageView = (SimpleDraweeView) view.findViewById(R.id.sdv);
        holder.selectedView = (ImageView) view.findViewById(R.id.sku_selected);
        holder.descView = (TextView) view.findViewById(R.id.sku_item_desc);
        holder.unitView = (TextView) view.findViewById(R.id.sku_item_unit);
        holder.materialView = (TextView) view.findViewById(R.id.tv_material);

        return holder;
    }


    public void bindSelectItem(final ProductSelectVH holder, final int position) {
        final int pos = position;
        final ProductBean.ProductDada product = products.get(pos);
        // The image shown is the first image URL that CommonUtils extracts from the product's
        // source data.
        Uri uri = Uri.parse(CommonUtils.getFirstImageUrl(product.get_source()));
        holder.imageView.setImageURI(uri);

        holder.descView.setText(product.get_source().getCommodity_name());
        holder.unitView.setText(product.get_source().getType_name_first() + " " + product.get_source().getType_name_second());
        holder.materialView.setText(product.get_source().getMaterial());

        // Redrawn from selectedPosition on every bind so recycled holders never keep a stale tick.
        if (selectedPosition == pos) {
            holder.selectedView.setImageResource(R.drawable.checked);
        } else {
            holder.selectedView.setImageResource(R.drawable.unchecked);
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the ticked row clears the selection and updates its icon in place,
                // without notifying the adapter.
                if (position == selectedPosition) {
                    selectedPosition = -1;
                    holder.selectedView.setImageResource(R.drawable.unchecked);
                } else {
                    // The old index is kept so notifyItemChanged can rebind that row unticked; the
                    // new row updates its icon directly instead of being rebound.
                    int tem = selectedPosition;
                    selectedPosition = pos;
                    holder.selectedView.setImageResource(R.drawable.checked);
                    notifyItemChanged(tem);
                    selectedCategoryId = product.get_source().getCategory_id();
                    ((ConfirmCapaActivity) activity).setConfirmText(
                            product.get_source().getUnit(), product.get_source().getCategory_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Returns the product at selectedPosition, or defaultData when the index is -1.
     */
    public ProductBean.ProductDada getSelectedProduct() {
        if (selectedPosition == -1) {
            return defaultData;
        } else {
            return products.get(selectedPosition);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Requires a non-empty list, since row 0 is read; on an empty list products.get(0) throws
     * IndexOutOfBoundsException.
     */
    public void selectFirst() {
        selectedPosition = 0;
        // Rebinding row 0 makes its icon show the tick now that selectedPosition is 0.
        notifyItemChanged(selectedPosition);
        ((ConfirmCapaActivity) activity).setConfirmText(products.get(0).get_source().getUnit(),
                products.get(0).get_source().getCategory_id());

        selectedCategoryId = products.get(0).get_source().getCategory_id();
    }

    public String getSelectedCategoryId(){
        return selectedCategoryId;
    }

    /**
     * Holds the row's child views, filled once by createSelectViewHolder; rootView is the row
     * itself and receives the tap.
     */
    public class ProductSelectVH extends RecyclerView.ViewHolder {
        public View rootView;
        public SimpleDraweeView imageView;
        public TextView descView;
        public TextView unitView;
        public TextView materialView;
        public ImageView selectedView;

        public ProductSelectVH(View itemView) {
            super(itemView);
            rootView = itemView;
        }
    }
}
