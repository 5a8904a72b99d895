/*
 * Feeds product rows to a list through BaseAdapter, reusing a MyProductVH stored in each
 * convertView's tag. Each row shows the first usable image, the name, unit price, unit and product
 * number of a ProductDada. Every getView also writes that row's id and product into one shared
 * Bundle, which getBundle and setBundle expose. A row click copies that Bundle, puts this row's
 * values on the copy and starts the supply detail screen when type is 0, or the demand detail
 * screen otherwise.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.sku.ProductDetailDemandActivity;
import com.renvovik.trading.activity.sku.ProductDetailSupplyActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.MyProductVH;
import com.renvovik.trading.bean.part.common.ProductImage;
import com.renvovik.trading.bean.part.sku.ProductBean;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

public class MyProductAdapter extends BaseAdapter {

    private static final String TAG = "MyProductAdapter";
    private Activity activity;
    private List<ProductBean.ProductDada> list;
    /**
     * 0 opens ProductDetailSupplyActivity and any other value opens ProductDetailDemandActivity.
     * The value is read at click time, so setType also changes rows already on screen.
     */
    private int type = 0;
    /**
     * Overwritten by each getView, so after scrolling it holds the last bound row. Extra keys
     * added through getBundle or setBundle are carried into each click's copy.
     */
    private Bundle bundle = new Bundle();
    /**
     * Set to the position of the most recent getView call.
     */
    private int current_position = 0;

    public MyProductAdapter(List<ProductBean.ProductDada> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an item's id changes if the list is reordered.
        return position;
    }


    /**
     * Returns null when list is null. Otherwise it returns a convertView inflated without a parent
     * on first use, so the root's layout params are not applied, with its holder kept in the tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        MyProductVH vh = null;
        if (list != null) {
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_product_list, null);
                vh = new MyProductVH(convertView);
                convertView.setTag(vh);
            } else {
                vh = (MyProductVH) convertView.getTag();
            }
            this.current_position = position;
            // A new Intent per row bind, captured by the click listener; its target class is
            // chosen only when the row is clicked.
            final Intent intent = new Intent();
            final ProductBean.ProductDada productData = list.get(position);

            bundle.putString(Config.DETAIL_ID, productData.get_id());
            bundle.putSerializable(Config.PRODUCT, productData);
            // The first non-empty image in list order is shown. If the list is null or all urls
            // are empty, the image view is left cleared.
            vh.sdv.setImageURI((Uri) null);
            if (productData.get_source().getImgs_s() != null) {
                for (ProductImage image : productData.get_source().getImgs_s()) {
                    if (!CommonUtils.isEmpty(image.getImageUrl())) {
                        vh.sdv.setImageURI(Uri.parse(CommonUtils.getRealImageUrl(image.getImageUrl())));
                        break;
                    }
                }
            }
            vh.tv_content.setText(productData.get_source().getCommodity_name());
            // Price and unit are shown as Config.RMB plus unit_price and as "/" plus unit; the
            // product number follows the product_sn label after a space.
            vh.tv_price.setText(Config.RMB + productData.get_source().getUnit_price());
            vh.tv_unit.setText("/" + productData.get_source().getUnit());
            vh.tv_sn.setText(activity.getString(R.string.product_sn) + " " + productData.get_source().getBn());
            vh.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type == 0) {
                        intent.setClass(activity, ProductDetailSupplyActivity.class);
                    } else {
                        intent.setClass(activity, ProductDetailDemandActivity.class);
                    }
                    // the shared bundle holds the last bound row, so pass this row's product
                    Bundle extras = new Bundle(bundle);
                    extras.putString(Config.DETAIL_ID, productData.get_id());
                    extras.putSerializable(Config.PRODUCT, productData);
                    intent.putExtras(extras);
                    activity.startActivity(intent);

                }
            });
            view = convertView;
        }
        return view;
    }


    /**
     * Returns the live shared Bundle and not a copy, so keys a caller adds appear in every later
     * click's extras unless getView overwrites the same keys.
     */
    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        // Replacing the Bundle makes later getView calls and clicks use the new object, and
        // getView writes its id and product keys into it.
        this.bundle = bundle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
