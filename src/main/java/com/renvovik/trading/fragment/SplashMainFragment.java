/*
 * Three-page swipeable guide shown on first launch, ending in a button that opens the market main
 * screen. onCreateView decodes three drawable bitmaps. It wraps each one in a full-size ImageView
 * inside a RelativeLayout and hands those page views to SimplePagerAdapter. PageChangeListener
 * shows the button only on the last page. The click stores isfirst=false in share_info, the flag
 * FirstActivity checks to choose between this fragment and StartFragment.
 */
package com.renvovik.trading.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页主界面
 */
public class SplashMainFragment extends Fragment implements View.OnClickListener {

    // 滑动的页面集合
    private List<View> pageViews;

    // 滑动页面的图片
    private ImageView[] pageImages = new ImageView[3];

    // 资源图片
    private int[] splashResIds = new int[]{R.drawable.splash_1, R.drawable.splash_2, R.drawable.splash_3};

    private ViewPager viewPager;
    private Button nextButton;
    private Activity activity;
    private SharedPreferences prefs;
    /**
     * Index i holds the bitmap shown on page i; the references are kept so onDestroy can recycle
     * them.
     */
    private Bitmap[] pageBitmaps = new Bitmap[3];

    private Point screenSize = new Point();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_splash_main, container, false);
        activity = getActivity();
        // Same share_info file FirstActivity reads, so the isfirst value written in onClick
        // decides the next launch.
        prefs = activity.getSharedPreferences("share_info", Context.MODE_PRIVATE);
        nextButton = (Button) rootView.findViewById(R.id.btn);

        pageViews = new ArrayList<>();

        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getSize(screenSize);
        // The bound of 3 matches pageImages, pageBitmaps and splashResIds, which each have three
        // slots.
        for (int i = 0; i < 3; i++) {
            RelativeLayout pageRl = new RelativeLayout(activity);

            ImageView pageImage = new ImageView(activity);
            // FIT_XY stretches the bitmap to fill the page without keeping its aspect ratio.
            pageImage.setScaleType(ImageView.ScaleType.FIT_XY);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            pageImage.setLayoutParams(params);
            pageRl.addView(pageImage);

            Bitmap pageBitmap = ImageUtil.readBitMap(activity, splashResIds[i]);

            pageImage.setImageBitmap(pageBitmap);
            pageImages[i] = pageImage;
            pageBitmaps[i] = pageBitmap;
            pageViews.add(pageRl);
        }

        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);

        viewPager.setAdapter(new SimplePagerAdapter(pageViews, activity));
        // Keeps one page on each side of the current one attached; from page 0 or page 2 the far
        // page is detached through destroyItem.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new PageChangeListener());

        setupButtonListener();
        return rootView;
    }

    /**
     * Adapter over ready-made views: the page object is the view itself, and views are only added
     * to or removed from the container, never rebuilt, so the same instances return when a page
     * comes back.
     */
    public class SimplePagerAdapter extends PagerAdapter {
        private List<? extends View> items;
        private Activity context;

        public SimplePagerAdapter(List<? extends View> items,Activity context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity comparison works because instantiateItem returns the view it added.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(items.get(position), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            JLog.i("SimplePagerAdapter", "instantiateItem position:"+position);
            return items.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing only detaches the view; it stays in items and is added again by
            // instantiateItem.
            container.removeView(items.get(position));
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * No adapter state is saved or restored; the pages are rebuilt from resources in
         * onCreateView.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pos) {
            // Only the index equal to pos has any effect, so the button is visible on page 2 (the
            // third) and gone on pages 0 and 1.
            for (int i = 0; i < pageImages.length; i++) {
                if (i == pos) {
                    if (pos == 2) {
                        // 最后一页显示按钮
                        nextButton.setVisibility(View.VISIBLE);
                    } else {
                        nextButton.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    private void setupButtonListener() {
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (v.getId() == R.id.btn) {
            intent.setClassName(getContext(), "com.renvovik.market.activity.MainActivity");
            // commit writes synchronously, so isfirst is false before MainActivity starts; from
            // then on FirstActivity shows StartFragment.
            prefs.edit().putBoolean("isfirst", false).commit();
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles the bitmaps decoded in onCreateView once the fragment is destroyed; the
        // isRecycled check keeps a bitmap from being recycled twice.
        for (Bitmap bitmap : pageBitmaps) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
