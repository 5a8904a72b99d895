/*
 * Looping banner adapter for a RollPagerView. Each page is a full-size RelativeLayout holding an
 * ImageView that Glide fills from the advert's image url, centre-cropped and at high priority.
 * Tapping a page opens WebViewActivity with that advert's link under "URL". The page count is read
 * from the shared advert list, so a list filled in later shows once the pager is refreshed.
 */
package com.renvovik.publiclib.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.renvovik.commonlib.rollviewpager.RollPagerView;
import com.renvovik.commonlib.rollviewpager.adapter.LoopPagerAdapter;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.List;

/**
 * 轮播广告: the banners of the home pages and of the coupon list; a banner opens its link.
 */
public class AdvertisingRotationViewPagerAdapter extends LoopPagerAdapter {
    /**
     * Kept by reference: callers fill it through getAdvertiseList and then refresh the pager.
     */
    private List<IndexAdvertise> advertises;
    /**
     * One params object is shared by every page container; each image gets its own new params.
     */
    private ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams
            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * @param type which page shows the banners (0 coupons, 1 home, 2 parts home); they behave alike
     */
    public AdvertisingRotationViewPagerAdapter(int type, List<IndexAdvertise> advertises, RollPagerView viewPager) {
        // The loop base class is given the pager it drives.
        super(viewPager);
        this.advertises = advertises;
    }

    @Override
    public View getView(final ViewGroup parent, final int position) {
        // Built in code without a layout file; each call makes a fresh container and image.
        RelativeLayout view = new RelativeLayout(parent.getContext());
        view.setLayoutParams(layoutParams);
        ImageView viewPageImg = new ImageView(parent.getContext());
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .priority(Priority.HIGH);
        // The image url comes from getIdent and is loaded into the image view's own context.
        Glide.with(viewPageImg.getContext())
                .load(advertises.get(position).getIdent()).apply(requestOptions)
                .into(viewPageImg);

        viewPageImg.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPageImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 图片跳转页面
                Intent intent = new Intent(parent.getContext(), WebViewActivity.class);
                Bundle bundle = new Bundle();
                // The advert is looked up by position at tap time, so the link is whatever entry
                // the shared list holds at that index then.
                bundle.putString("URL", advertises.get(position).getLink());
                intent.putExtras(bundle);
                parent.getContext().startActivity(intent);
            }
        });
        view.addView(viewPageImg);
        return view;
    }

    public List<IndexAdvertise> getAdvertiseList() {
        return advertises;
    }

    @Override
    public int getRealCount() {
        // Read live from the shared list on each call; an empty list reports 0.
        return advertises.size();
    }
}
