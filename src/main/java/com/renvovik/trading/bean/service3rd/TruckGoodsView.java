/*
 * Holds the views of one goods-entry row, looked up once from its root, and copies what the user
 * typed into a set of rows back into the matching goods records by position.
 */
package com.renvovik.trading.bean.service3rd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.trading.R;

import java.util.List;

public class TruckGoodsView {
    public View root;
    public TextView tv_delivery_shop_name;
    public ImageView iv_delete;
    public EditText et_delivery_address;
    public EditText et_delivery_mobile;
    public EditText et_delivery_googds_name;
    public EditText et_delivery_goods_num;
    public ImageView iv_next;

    /**
     * root must contain views with these ids; findViewById returns null for any id it lacks, which
     * leaves that field null so that a later read of it fails.
     */
    public TruckGoodsView(View root) {
        this.root = root;
        tv_delivery_shop_name = (TextView) root.findViewById(R.id.tv_delivery_shop_name);
        et_delivery_address = (EditText) root.findViewById(R.id.et_delivery_address);
        et_delivery_mobile = (EditText) root.findViewById(R.id.et_delivery_mobile);
        et_delivery_googds_name = (EditText) root.findViewById(R.id.et_delivery_googds_name);
        et_delivery_goods_num = (EditText) root.findViewById(R.id.et_delivery_goods_num);
        iv_delete = (ImageView) root.findViewById(R.id.iv_delete);
    }

    /**
     * Copies the text typed into each row back into the goods at the same index.
     */
    public static void keepTypedGoods(List<TruckGoodsView> goodsViews, List<TruckGoods.Data> goodsList) {
        // Stops at the shorter list, so extra rows or extra goods are left alone: with 3 rows and
        // 2 goods, only indices 0 and 1 are updated.
        for (int i = 0; i < goodsViews.size() && i < goodsList.size(); i++) {
            // Adding "" turns the Editable into a String; an empty field stores "" rather than
            // null.
            goodsList.get(i).setAddress(goodsViews.get(i).et_delivery_address.getText() + "");
            goodsList.get(i).setPhone(goodsViews.get(i).et_delivery_mobile.getText() + "");
            goodsList.get(i).setGoodsname(goodsViews.get(i).et_delivery_googds_name.getText() + "");
            goodsList.get(i).setCount(goodsViews.get(i).et_delivery_goods_num.getText() + "");
        }
    }
}
