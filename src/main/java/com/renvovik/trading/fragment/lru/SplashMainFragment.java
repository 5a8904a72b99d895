/*
 * Runs a three-page introduction carousel, with a row of round indicator dots below it and a start
 * button on the last page. onCreateView builds every page view and every dot up front and keeps
 * them in fields. SimplePagerAdapter only attaches and detaches those stored views, and
 * PageChangeHandler recolors the same dots and toggles the button as the user swipes. Each page
 * image is loaded through Fresco from a local drawable resource, downscaled to the screen size.
 * Tapping the start button opens FirstActivity and finishes the host activity.
 */
package com.renvovik.trading.fragment.lru;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.lru.FirstActivity;
import com.renvovik.trading.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SplashMainFragment extends BaseFragment {
    private static final int DOT_SIZE_DP = 10;
    /**
     * Sizes both view arrays and bounds the loops in onCreateView and onPageSelected, so
     * splashImageResIds needs at least this many entries.
     */
    private static final int PAGE_COUNT = 3;

    private ViewPager viewPager;
    private List<View> pageList;
    private LinearLayout bottomLayout;
    private Button startButton;
    private SimpleDraweeView[] indicatorViews = new SimpleDraweeView[PAGE_COUNT];
    /**
     * Holds each page's image view in page order, filled during onCreateView.
     */
    private SimpleDraweeView[] pageImages = new SimpleDraweeView[PAGE_COUNT];

    /**
     * Array order is display order, so page 0 shows splash_2, not splash_1.
     */
    private int[] splashImageResIds = new int[]{R.drawable.splash_2,
            R.drawable.splash_1,
            R.drawable.splash_3};

    /**
     * Filled by getSize in onCreateView, then used as the Fresco resize target so each decoded
     * bitmap is at most screen-sized.
     */
    private Point screenSize = new Point();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash_main, container, false);
        super.initView(view);
        bottomLayout = (LinearLayout) view.findViewById(R.id.ll_bottom);
        startButton = (Button) view.findViewById(R.id.btn);
        pageList = new ArrayList<>();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Each pass creates one dot and one page together, so indicatorViews[i] and pageList
        // position i always refer to the same page.
        for (int i = 0; i < PAGE_COUNT; i++) {
            SimpleDraweeView dot = new SimpleDraweeView(activity);
            applyRoundedHierarchy(dot, R.color.line_bg);
            dot.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dpToPx(activity, DOT_SIZE_DP), DensityUtil.dpToPx(activity, DOT_SIZE_DP)));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
            // setMargins takes raw pixels, so these 10s are not converted from dp as the dot size
            // is.
            params.setMargins(10, 10, 10, 10);
            dot.setLayoutParams(params);
            bottomLayout.addView(dot);
            indicatorViews[i] = dot;

            RelativeLayout imageContainer = new RelativeLayout(activity);
            SimpleDraweeView image = new SimpleDraweeView(activity);
            // The image is a fixed 216 x 450 dp, centered horizontally 40 dp from the top. It is
            // not stretched to the page; only the container fills the pager.
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(DensityUtil.dpToPx(activity, 216),
                    DensityUtil.dpToPx(activity, 450));
            imageParams.topMargin = DensityUtil.dpToPx(activity, 40);
            imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            image.setLayoutParams(imageParams);
            imageContainer.addView(image);
            GenericDraweeHierarchyBuilder builder =
                    new GenericDraweeHierarchyBuilder(getResources());
            builder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            image.setHierarchy(builder.build());
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("res://" + activity.getPackageName() + "/" + splashImageResIds[i]))
                    .setResizeOptions(new ResizeOptions(screenSize.x, screenSize.y))
                    .build();

            // 创建一个View Controller
            PipelineDraweeController controller = (PipelineDraweeController) Fresco
                    .newDraweeControllerBuilder()
                    // 这里设置一个旧的Controller
                    .setOldController(image.getController())
                    // 这里设置你想动态替换的新Uri
                    .setImageRequest(request)
                    // 创建Controller
                    .build();

            // 为image设置新的Controller
            image.setController(controller);
            pageImages[i] = image;
            pageList.add(imageContainer);
        }
        // The page-change listener only fires when the page changes, so the first dot has to be
        // highlighted here to match the initial page 0.
        applyRoundedHierarchy(indicatorViews[0], R.color.splash);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setAdapter(new SimplePagerAdapter(pageList, activity));
        viewPager.addOnPageChangeListener(new PageChangeHandler());
        bindClickListener();
        return view;
    }

    /**
     * Replaces the whole hierarchy on every call instead of recoloring in place. A color resource
     * passed to getDrawable yields a plain color drawable, and the rounding params with a 90
     * corner radius give the dot its rounded shape.
     */
    private void applyRoundedHierarchy(SimpleDraweeView dot, int resId) {
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
        GenericDraweeHierarchy hierarchy = builder
                .setRoundingParams(new RoundingParams().setCornersRadius(90))
                .setBackground(getResources().getDrawable(resId))
                .build();
        dot.setHierarchy(hierarchy);
    }

    private void bindClickListener() {
        startButton.setOnClickListener(this);
    }

    /**
     * Only the start button is handled. Finishing the host after starting FirstActivity keeps the
     * carousel off the back stack, and the isFinishing check avoids finishing twice.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn:
                intent.setClass(activity, FirstActivity.class);
                startActivity(intent);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * Serves pre-built views instead of inflating per position. instantiateItem attaches the
     * stored view and returns that same view as the page key, which is why isViewFromObject can
     * compare by identity.
     */
    public class SimplePagerAdapter extends PagerAdapter {
        private static final String TAG = "SimplePagerAdapter";
        private List<? extends View> pageViews;
        private Activity host;

        public SimplePagerAdapter(List<? extends View> pageViews, Activity host) {
            this.pageViews = pageViews;
            this.host = host;
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view from the pager. The view stays in pageViews, so it can be
            // re-added unchanged when the user swipes back.
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            JLog.d(TAG, "instantiateItem position:"+position);
            return pageViews.get(position);
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

    }

    private class PageChangeHandler implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Recolors every dot on each selection. For example, selecting position 1 highlights dot
         * 1, resets dots 0 and 2 to line_bg, and hides the button. Selecting the last position (2)
         * shows the button and hides all dots, and the dots that are not selected are still reset
         * to line_bg.
         */
        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < PAGE_COUNT; i++) {
                if (i == position) {
                    if (position == PAGE_COUNT - 1) {
                        startButton.setVisibility(View.VISIBLE);
                        for (int index = 0; index < PAGE_COUNT; index++) {
                            indicatorViews[index].setVisibility(View.GONE);
                        }
                    } else {
                        for (int index = 0; index < PAGE_COUNT; index++) {
                            indicatorViews[index].setVisibility(View.VISIBLE);
                        }
                        startButton.setVisibility(View.GONE);
                        applyRoundedHierarchy(indicatorViews[i], R.color.splash);
                    }
                } else {
                    applyRoundedHierarchy(indicatorViews[i], R.color.line_bg);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }
}
