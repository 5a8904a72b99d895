/*
 * Binds recommended products in the cart into rows showing an image, a red price per unit and a
 * sold count. Tapping the image opens the purchase detail page in WebViewActivity.
 */
package com.renvovik.market.adapter.shopcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.httpbundle.bean.market.RecommendProduct;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemRecommendBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.List;

/**
 * 购物车底部“为你推荐”商品
 */
public class BuyRecommendAdpter extends BaseDataBindingAdapter<RecommendProduct.Data, ItemRecommendBinding> {
    private Activity activity;

    public BuyRecommendAdpter(int layoutResId, List<RecommendProduct.Data> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ItemRecommendBinding> helper, final RecommendProduct.Data item, int position) {
        ItemRecommendBinding binding = helper.getBinding();
        binding.setData(item);
        // The no_pic drawable is passed as the fallback image.
        GlideUtil.load(binding.sdv, item.getImgs(), activity.getResources().getDrawable(R.drawable.no_pic));
        // Price and unit are joined as HTML: unit_price 12.5 with unit "kg" shows a red "¥12.5"
        // followed by "/kg".
        binding.tvUnitPrice.setText(Html.fromHtml("<font color='#ed0403'>¥" + item.getUnit_price() + "</font>/" + item.getUnit()));
        // The label and the sold count are separated by one space.
        binding.tvSaleNum.setText(activity.getString(R.string.goods_sold) + " " + item.getSold());
        // Only the image is clickable; taps elsewhere in the row do nothing here.
        binding.sdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + item.getCommodity_id());
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
    }
}
