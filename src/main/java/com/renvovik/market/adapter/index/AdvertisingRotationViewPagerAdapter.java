/*
 * Builds the pages of a looping RollPagerView banner from a list of IndexAdvertise items. Each
 * page is a RelativeLayout holding a full-size ImageView, and Glide loads the image from the
 * item's getIdent() value, center-cropped at high priority. Tapping an image starts
 * WebViewActivity and passes the item's getLink() value under the "URL" extra. getRealCount
 * reports the list size, and getView uses its position to index the same list, so both must stay
 * in step.
 */
package com.renvovik.market.adapter.index;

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
 * 轮播广告   首页
 */
public class AdvertisingRotationViewPagerAdapter extends LoopPagerAdapter {
    /**
     * The caller's list is kept by reference and returned by getAdvertises. getView and
     * getRealCount both read it, so it must be non-null before the pager asks for pages.
     */
    private List<IndexAdvertise> advertises;
    /**
     * A single params instance is shared by every page container that getView creates.
     */
    private ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams
            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public AdvertisingRotationViewPagerAdapter(List<IndexAdvertise> advertises, RollPagerView
            viewPager) {
        super(viewPager);
        this.advertises = advertises;
    }

    @Override
    public View getView(final ViewGroup parent, final int position) {
        // A new container and image view are built on every call, and nothing is cached or reused
        // between positions.
        RelativeLayout view = new RelativeLayout(parent.getContext());
        view.setLayoutParams(layoutParams);
        ImageView viewPageImg = new ImageView(parent.getContext());
        RequestOptions requestOptions =new RequestOptions().centerCrop()
                .priority(Priority.HIGH);
        Glide.with(viewPageImg.getContext())
                .load(advertises.get(position).getIdent()).apply(requestOptions)
                .into(viewPageImg);

        viewPageImg.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The listener captures parent and position and reads getLink() only when tapped, so it
        // uses whatever the list holds at that moment.
        viewPageImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 图片跳转页面
                Intent intent = new Intent(parent
                        .getContext(), WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URL", advertises.get(position).getLink());
                intent.putExtras(bundle);
                parent.getContext().startActivity(intent);
            }
        });
        view.addView(viewPageImg);
        return view;
    }


    public List<IndexAdvertise> getAdvertises() {
        return advertises;
    }

    @Override
    public int getRealCount() {
        // An empty list yields 0.
        return advertises.size();
    }
}
