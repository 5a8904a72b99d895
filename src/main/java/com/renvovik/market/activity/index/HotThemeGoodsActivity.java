/*
 * Lists goods for a theme, for new arrivals or for recommendations, depending on the "source"
 * extra. The list can be shown as a two-column grid or as a single column. The source decides the
 * title, whether the cover and sort bar are shown, and which HotThemeGoodsVM call loads the data.
 * Paged sources request batches of 10 and load more as the user scrolls. The view model reports
 * back through the IndexHotThemeGoodsViewCallback methods, which replace or append rows, switch
 * the layout while keeping the scroll position, or end loading.
 */
package com.renvovik.market.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.GridSpacingItemDecoration;
import com.renvovik.httpbundle.bean.market.IndexPromotion;
import com.renvovik.market.R;
import com.renvovik.market.adapter.common.HotThemeGoodsAdapter;
import com.renvovik.market.business.callback.index.IndexHotThemeGoodsViewCallback;
import com.renvovik.market.business.viewmodel.index.HotThemeGoodsVM;
import com.renvovik.market.databinding.ActivityHotthemeGoodsActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 热门主题
 */
public class HotThemeGoodsActivity extends BaseNewLibTitleBindingActivity implements IndexHotThemeGoodsViewCallback {
    private HotThemeGoodsVM vm;
    private ActivityHotthemeGoodsActivityBinding binding;

    private HotThemeGoodsAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private GridSpacingItemDecoration gridSpacingDecoration;
    private final String tag = HotThemeGoodsActivity.class.getSimpleName();

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityHotthemeGoodsActivityBinding) baseBinding;
        binding.setVm(vm);

        Intent intent = getIntent();
        String title = intent.getStringExtra("TITLE");
        vm.themeId = intent.getStringExtra("theme_id");
        vm.source = intent.getStringExtra("source");
        JLog.d(tag,"themeId:"+vm.themeId);
        JLog.d(tag,"source:"+vm.source);
        // vm.source must not be null, because switching on a null String throws
        // NullPointerException. A value outside these three cases keeps the default title and
        // views.
        switch (vm.source)
        {
            case "theme":
                setTitle(title);
                break;
            case "new":
                setTitle(getString(R.string.new_goods_recommend));
                binding.ivCover.setVisibility(View.GONE);
                break;
            case "recommend":
                setTitle(getString(R.string.recommend_for_you));
                binding.ivCover.setVisibility(View.GONE);
                binding.rvGoodsList.setLoadMoreEnable(false);
                binding.llSort.setVisibility(View.GONE);
                // Recommendations come in a single unpaged request, so load-more and the sort bar
                // are removed and the sort type is fixed at 1.
                vm.bindBean.setSortType(1);
                break;
        }
        // Pull-to-refresh belongs to the surrounding msrl, so the list's own refresh is off and
        // msrl is told which child scrolls.
        binding.rvGoodsList.onRefreshEnable(false);
        binding.msrl.setSwipeableChildren(R.id.rv_goods_list);

        adapter = new HotThemeGoodsAdapter(new ArrayList<>());

        useGridLayout();
        binding.rvGoodsList.setAdapter(adapter);
        // Recommendations load through getCapacityGoodsList; every other source asks
        // getIndexPromotion for the first batch of 10. The refresh listener repeats the same
        // choice.
        if(!vm.source.equals("recommend")) {
            vm.getIndexPromotion(1, 10);
        }
        else
        {
            vm.getCapacityGoodsList();
        }

        // The layout follows the view model's stored grid flag, so a stored list mode swaps the
        // default grid for the single-column layout.
        if (vm.bindBean.isIs_Grid()) {
            useGridLayout();
        } else
            useLinearLayout();
        bindListeners();
    }

    @Override
    public BaseVM initViewModel() {
        vm = new HotThemeGoodsVM(this);
        return vm;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_hottheme_goods_activity;
    }


    private void bindListeners() {
        binding.rvGoodsList.setOnDataChangeListener(dataChangeListener);

        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is allowed only when the app bar is fully expanded (offset 0).
                // Any negative offset means it has started to collapse, so refresh is turned off
                // and the swipe goes to scrolling instead.
                if (verticalOffset >= 0) {
                    binding.msrl.setEnabled(true);
                } else {
                    binding.msrl.setEnabled(false);
                }
            }
        });
        binding.msrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(!vm.source.equals("recommend")) {
                    vm.getIndexPromotion(1, 10);
                }
                else
                {
                    vm.getCapacityGoodsList();
                }
            }
        });
    }

    private OnDataChangeListener dataChangeListener = new OnDataChangeListener() {

        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadMore() {
            // The first argument is the number of rows loaded plus one. For example, with 20 rows
            // it calls getIndexPromotion(21, 10).
            vm.getIndexPromotion(adapter.getData().size() + 1, 10);
        }

    };

    /**
     * 初始化grid
     */
    private void useGridLayout() {
        // The grid manager and its decoration are created once and reused, so switching back and
        // forth keeps one instance of each. Spacing is 5dp between two columns.
        if (gridLayoutManager == null)
            gridLayoutManager = new GridLayoutManager(this, 2);
        if (gridSpacingDecoration == null) {
            float px = DensityUtil.dpToPx(this, 5);
            gridSpacingDecoration = new GridSpacingItemDecoration(2, (int) px, false);
        }
        binding.rvGoodsList.setLayoutManager(gridLayoutManager);
        binding.rvGoodsList.getRv().addItemDecoration(gridSpacingDecoration);
    }

    /**
     * 初始化linear
     */
    private void useLinearLayout() {
        if (linearLayoutManager == null)
            linearLayoutManager = new LinearLayoutManager(this);
        binding.rvGoodsList.setLayoutManager(linearLayoutManager);
        // Taking off the grid spacing keeps the single-column rows free of the column gaps.
        binding.rvGoodsList.getRv().removeItemDecoration(gridSpacingDecoration);
    }

    /**
     * 两种模式的布局切换
     */
    private void toggleLayout(boolean isGrid) {
        // Before swapping managers, it records the first visible position and that row's Y offset
        // from the manager being replaced. That manager must already exist, because the one being
        // left is read directly.
        float y = 0;
        int first = 0;
        if (isGrid) {
            first = linearLayoutManager.findFirstVisibleItemPosition();
            if (linearLayoutManager.findViewByPosition(first) != null)
                y = linearLayoutManager.findViewByPosition(first).getY();
            useGridLayout();
        } else {
            first = gridLayoutManager.findFirstVisibleItemPosition();
            if (gridLayoutManager.findViewByPosition(first) != null)
                y = gridLayoutManager.findViewByPosition(first).getY();
            useLinearLayout();
        }
        //刷新staus 值
        for (IndexPromotion.DataBean.InfoBean infoBean : adapter.getData()) {
            infoBean.setIs_Grid(isGrid);
        }
        adapter.notifyDataSetChanged();

        // The saved position and offset are restored on the new manager. For example, a first row
        // of 6 at y = -40 scrolls to position 6 with offset -40.
        if (isGrid) {
            gridLayoutManager.scrollToPositionWithOffset(first, (int) y);
        } else {
            linearLayoutManager.scrollToPositionWithOffset(first, (int) y);
        }
    }

    /**
     * 刷新布局
     */
    @Override
    public void setHotThemeRefreshing(boolean grid) {
        toggleLayout(grid);
    }

    @Override
    public void showThemeTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showHotThemeGoods(List<IndexPromotion.DataBean.InfoBean> t) {
        adapter.refreshData(t);
    }

    @Override
    public void appendHotThemeGoods(List<IndexPromotion.DataBean.InfoBean> list) {
        // Appends a loaded page through the list's load-more adapter instead of replacing the
        // rows.
        binding.rvGoodsList.getAdapter().notifyDataChangedAfterLoadMore(list);
    }

    @Override
    public void showHotThemeEmpty() {
        binding.msrl.setRefreshing(false);
        // Stops the refresh spinner and passes false to the load-more adapter, which ends the
        // current load-more round.
        binding.rvGoodsList.getAdapter().notifyDataChangedAfterLoadMore(false);
    }
}
