/*
 * Shows the user's business circle, as either a seller-style or a buyer-style list over the same
 * businesses list. initSellerList and initBuyerList are callbacks for the view model, and each
 * creates its adapter and attaches it to the list. showBusinesses then routes new data to the
 * adapter that matches the identity string. toJudgeIdentity runs both in initContent and in
 * onResume, and onResume also reloads the following list, so returning to this screen refetches
 * everything. The title text is empty, and the toolbar's back button closes the keyboard before
 * finishing.
 */
package com.renvovik.publiclib.activity.friend;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.util.PermissionCompat;
import com.renvovik.httpbundle.bean.BusinessList;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.MyBusinessCircleBuyerAdapter;
import com.renvovik.publiclib.adapter.MyBusinessCircleSellerAdapter;
import com.renvovik.publiclib.business.callback.friend.MyBusinessCircleViewCallBack;
import com.renvovik.publiclib.business.viewmodel.friend.MyBusinessCircleVM;
import com.renvovik.publiclib.databinding.ActivityMyBusinessCircleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 我的生意圈
 */
public class MyBusinessCircleActivity extends BaseNewLibTitleBindingActivity implements OnDataChangeListener,
        MyBusinessCircleViewCallBack {

    private ActivityMyBusinessCircleBinding binding;

    private MyBusinessCircleVM viewModel;

    private MyBusinessCircleSellerAdapter sellerAdapter;
    private MyBusinessCircleBuyerAdapter buyerAdapter;
    private final String tag = MyBusinessCircleActivity.class.getSimpleName();
    private List<BusinessList.Endity> businesses = new ArrayList<>();

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        binding = (ActivityMyBusinessCircleBinding) baseBinding;
        binding.setVm(viewModel);

        // The inherited toolbar field is taken from this layout. It must be set before
        // setBackClickListener, which uses it straight away.
        toolbar = (Toolbar) binding.getRoot().findViewById(R.id.toolbar);
        binding.crv.setLayoutManager(new LinearLayoutManager(this));

        // Load-more and the adapter are set up inside the callbacks this identity check leads to,
        // not here.
        viewModel.toJudgeIdentity();
        binding.crv.setOnDataChangeListener(this);
        setBackClickListener();
    }


    @Override
    public int setLayout() {
        return R.layout.activity_my_business_circle;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new MyBusinessCircleVM(this);
        return viewModel;


    }

    public void setBackClickListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the keyboard before finishing so it does not stay open over the previous
                // screen.
                KeyBoardUtil.closeKeyWords(MyBusinessCircleActivity.this);
                finish();
            }


        });
    }

    @Override
    public void initSellerList(boolean showCredit) {
        // showCredit is passed to the seller adapter only; the buyer list has no such option.
        sellerAdapter = new MyBusinessCircleSellerAdapter(businesses, this, showCredit);

        binding.crv.setAdapter(sellerAdapter);
        binding.crv.setLoadMoreEnable(false);
    }

    @Override
    public void initBuyerList() {

        buyerAdapter = new MyBusinessCircleBuyerAdapter(businesses, this);
        binding.crv.setAdapter(buyerAdapter);
        binding.crv.setLoadMoreEnable(false);
    }

    /**
     * 刷新生意圈列表
     */
    @Override
    public void showBusinesses(List<BusinessList.Endity> data, String identity) {

        // Only the exact string "buyer" goes to the buyer adapter; any other value, null included,
        // goes to the seller adapter. The matching init method must have run first, or that
        // adapter is still null.
        if ("buyer".equals(identity)) {

            buyerAdapter.refreshData(data);
        } else {

            sellerAdapter.refreshData(data);
        }
    }

    @Override
    public void hideRefresh() {
        if (binding.crv != null) {
            binding.crv.setRefreshing(false);
        }
    }

    @Override
    public void showNoData(boolean showNoData) {

        if (showNoData) {

            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {

            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean hasContactPermission() {
        // Devices below Android 6.0 (API 23) have no runtime permissions, so contacts access is
        // reported as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            return true;
        }

        return PermissionCompat.getInstance().checkReadContactsPermission(this);
    }

    @Override
    public void onRefresh() {

        viewModel.getFollowingList();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the identity and the list are refreshed whenever the user comes
        // back to this screen.
        viewModel.toJudgeIdentity();
        viewModel.getFollowingList();

    }

    @Override
    public String getTAG() {
        return tag;
    }
}
