/*
 * Shows the user's coupons in a pull-to-refresh, paged list, with a banner of rotating ads as the
 * list header. The view model, built in initViewModel, fetches coupons and ads and reports back
 * through the MyCouponViewCallback methods below. reloadCoupons is the single reset path: it sets
 * page 0, empties the list and requests both coupons and ads. The header is built once in code,
 * and its close button clears headerVisible, after which ad results are ignored.
 * updateCouponBalance subtracts a spent amount from one coupon in place, and reloads everything if
 * the position is out of range.
 */
package com.renvovik.publiclib.activity.coupon;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rollviewpager.RollPagerView;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.AdvertisingRotationViewPagerAdapter;
import com.renvovik.publiclib.adapter.CouponListAdapter;
import com.renvovik.publiclib.business.callback.coupon.MyCouponViewCallback;
import com.renvovik.publiclib.business.viewmodel.coupon.MyCouponVM;
import com.renvovik.publiclib.databinding.ActivityMyCouponBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseNewLibTitleBindingActivity implements MyCouponViewCallback {

    private final String simpleName = MyCouponActivity.class.getSimpleName();
    private ActivityMyCouponBinding binding;
    private MyCouponVM viewModel;
    private CouponListAdapter couponAdapter;
    private AdvertisingRotationViewPagerAdapter advertisingAdapter;
    private RollPagerView rollPager;
    private RelativeLayout headerContainer;
    /**
     * Cleared by the header's close button, and never set back to true in this class, so the
     * banner stays off for this activity instance.
     */
    private boolean headerVisible = true;

    @Override
    public String setTitle() {
        return getString(R.string.my_coupn);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // viewModel is assigned in initViewModel and is dereferenced here, so initViewModel must
        // have run before initContent.
        binding = (ActivityMyCouponBinding) baseBinding;
        binding.setVm(viewModel);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        binding.crv.setLayoutManager(layoutManager);
        couponAdapter = new CouponListAdapter(R.layout.item_coupon, new ArrayList<Coupon.Data>(), this);
        binding.crv.setAdapter(couponAdapter);
        binding.crv.setOnDataChangeListener(dataChangeListener);
        reloadCoupons();


        viewModel.getIntent();

        headerContainer = new RelativeLayout(this);
        rollPager = new RollPagerView(this);
        int width = DensityUtil.getScreenWidth(this);
        // Keeps a 375:60 aspect ratio using integer division; for example, a 1080 px wide screen
        // gives 1080*60/375 = 172 px.
        int height = width * 60 / 375;
        // The container gets LinearLayout params, while the pager inside the RelativeLayout gets
        // RelativeLayout params of the same height.
        LinearLayout.LayoutParams anotherParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        headerContainer.setLayoutParams(anotherParams);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        headerContainer.addView(rollPager);
        rollPager.setLayoutParams(params);
        // The banner advances every 3000 ms; showAdvertising switches this off for a single ad and
        // back on for several.
        rollPager.setPlayDelay(3000);
        advertisingAdapter = new AdvertisingRotationViewPagerAdapter(0, new ArrayList<IndexAdvertise>(), rollPager);
        ImageView imageView = new ImageView(this);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.close_transparnet_bg));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The close button sits in the banner's top-right corner, 10 dp in from each edge.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.topMargin = DensityUtil.dpToPx(this, 10.0F);
        layoutParams.rightMargin = DensityUtil.dpToPx(this, 10.0F);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag stops later ad results in showAdvertising from putting the
                // header back.
                couponAdapter.removeAllHeaderView();
                headerVisible = false;
            }
        });
        imageView.setLayoutParams(layoutParams);
        headerContainer.addView(imageView);

        rollPager.setAdapter(advertisingAdapter);

        // Ad results arrive in onAdvertisingLoaded, which fills this header.
        viewModel.getAdvertisingRotation();
    }

    private void showAdvertising(List<IndexAdvertise> listData) {
        // While the banner is closed, incoming ads are dropped completely, including the adapter
        // notification.
        if (headerVisible) {
            // The adapter's own list is cleared and refilled in place, so old ads never mix with
            // new ones.
            advertisingAdapter.getAdvertiseList().clear();
            if (listData != null && listData.size() > 0) {
                couponAdapter.setHeaderView(headerContainer);
                advertisingAdapter.getAdvertiseList().addAll(listData);
                // With a single ad, auto-play stops and the delay is 0. With two or more, the 3000
                // ms rotation is restored.
                if (listData.size() == 1) {
                    rollPager.stopPlay();
                    rollPager.setPlayDelay(0);
                } else {
                    rollPager.setPlayDelay(3000);
                }
            } else {
                // A null or empty result removes the header instead of showing an empty banner.
                couponAdapter.removeAllHeaderView();
            }

            advertisingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public BaseVM initViewModel() {
        return viewModel = new MyCouponVM(this);
    }


    @Override
    public String getTAG() {
        return simpleName;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_coupon;
    }

    /**
     * Pull-to-refresh restarts from the first page, while load-more asks the view model for the
     * next page using its own page counter.
     */
    private OnDataChangeListener dataChangeListener = new OnDataChangeListener() {
        @Override
        public void onRefresh() {
            reloadCoupons();
        }

        @Override
        public void onLoadMore() {
            viewModel.getCouponList();
        }
    };

    private void reloadCoupons() {

        // Resetting page and emptying the adapter come before the request, because results are
        // appended to whatever the adapter already holds.
        viewModel.page = 0;
        couponAdapter.getData().clear();
        couponAdapter.notifyDataSetChanged();
        viewModel.getCouponList();
        viewModel.getAdvertisingRotation();
    }

    @Override
    public void onRefreshFinished() {
        binding.crv.setRefreshing(false);
    }

    @Override
    public void onLoadMoreFinished(boolean have) {
        // Passes the view model's "more pages remain" flag to the adapter's load-more state.
        couponAdapter.notifyDataChangedAfterLoadMore(have);
    }

    @Override
    public void onCouponsLoaded(List<Coupon.Data> couponData, boolean have) {
        // Appends the received page of coupons to the list.
        couponAdapter.notifyDataChangedAfterLoadMore(couponData);
    }

    @Override
    public void updateCouponBalance(int position, String balance) {
        // If the position is no longer in the list, the whole list is reloaded instead of patching
        // a missing row.
        if (couponAdapter.getData().size() <= position) {
            reloadCoupons();
        } else {
            Coupon.Data coupon = (Coupon.Data) couponAdapter.getData().get(position);
            // Uses BigDecimal arithmetic on the strings; for example, "50.00" minus "12.5" gives
            // "37.50". Both values must parse as decimals, or a NumberFormatException is thrown.
            coupon.setNumber(new BigDecimal(coupon.getNumber()).subtract(new BigDecimal(balance)).toString());
            couponAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAdvertisingLoaded(List<IndexAdvertise> listData) {
        showAdvertising(listData);
    }
}
