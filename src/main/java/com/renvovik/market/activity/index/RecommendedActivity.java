/*
 * Shows recommended goods in a two-column grid. initContent sets up the list, has RecommendVM read
 * its bundle, turns the spinner on and loads the goods. RecommendVM answers through
 * IndexRecommendedViewCallback: showRecommendedGoods hands over the data and onRecommendRefresh
 * stops the spinner. Pull-to-refresh calls the same load, and load-more is off, so no further
 * pages are requested.
 */
package com.renvovik.market.activity.index;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods;
import com.renvovik.market.R;
import com.renvovik.market.adapter.index.IndexRecommendGoodsAdapter;
import com.renvovik.market.business.callback.index.IndexRecommendedViewCallback;
import com.renvovik.market.business.viewmodel.index.RecommendVM;
import com.renvovik.market.databinding.ActivityGoodsRecommendBinding;

import java.util.ArrayList;

/**
 * 配件首页模块的推荐商品
 */
public class RecommendedActivity extends BaseNewLibTitleBindingActivity implements IndexRecommendedViewCallback {
    private ActivityGoodsRecommendBinding binding;
    private RecommendVM viewModel;
    private IndexRecommendGoodsAdapter adapter;

    @Override
    public String getTAG() {
        return RecommendedActivity.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_goods_recommend;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new RecommendVM(this);
        return viewModel;
    }

    @Override
    public String setTitle() {
        return getString(R.string.recommend_goods);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityGoodsRecommendBinding) baseBinding;
        // Starts with an empty list; goods arrive only through showRecommendedGoods.
        adapter = new IndexRecommendGoodsAdapter(R.layout.item_recommended_goods, new ArrayList<PartsIndexModuleGoods>());
        binding.rvGoodslist.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvGoodslist.setAdapter(adapter);
        // Load-more is disabled and onLoadMore below is empty, so no paging happens.
        binding.rvGoodslist.setLoadMoreEnable(false);
        binding.rvGoodslist.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                viewModel.getRecommendedGoods();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // initBundle runs before the first request so whatever it reads is in place for
        // getRecommendedGoods.
        viewModel.initBundle();
        // The spinner is turned on by hand for the first load because no pull started it;
        // onRecommendRefresh turns it off.
        binding.rvGoodslist.setRefreshing(true);
        viewModel.getRecommendedGoods();
    }

    @Override
    public void onRecommendRefresh() {
        binding.rvGoodslist.setRefreshing(false);
    }

    @Override
    public void showRecommendedGoods(BaseListData<PartsIndexModuleGoods> indexGoodsData) {
        // Hands the response's whole list to the adapter.
        adapter.refreshData(indexGoodsData.getData());
    }
}
