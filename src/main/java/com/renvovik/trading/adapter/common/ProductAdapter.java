/*
 * Defines a product list adapter that inflates the product-info row layout into a ProductInfoVH
 * through createHolder and binds nothing in bindHolder. Because getItemCount returns 0,
 * RecyclerView never creates or binds a row, so the list stays empty.
 */
package com.renvovik.trading.adapter.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.common.ProductInfoVH;

/**
 * 商品的适配器
 */

public class ProductAdapter extends RecyclerView.Adapter {
    private static final String TAG = "ProductAdapter";
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ProductInfoVH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ProductInfoVH createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_supply_product_info, parent, false);
        ProductInfoVH productInfoVH = new ProductInfoVH(view);
        return productInfoVH;
    }

    public void bindHolder(ProductInfoVH holder, int position) {

    }
    @Override
    public int getItemCount() {
        // A count of 0 means createHolder and bindHolder are never called.
        return 0;
    }
}
