/*
 * Lists sellers that match a search term, with an area filter above the results. initViewModel
 * builds SellerSearchReusltListVM with viewCallback. initView loads the intent extras into its
 * bindbean and sets up the area and seller lists, and initData fills the areas, binds listeners
 * and asks for the first results with searchProvider(0). Results come back through
 * viewCallback.showProviders. Pull-to-refresh, an area tap and a returning request 267 each clear
 * the list and search again from 0, while load-more works out the next index from the rows already
 * shown.
 */
package com.renvovik.market.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.market.GradeSupplier;
import com.renvovik.httpbundle.bean.market.Provider;
import com.renvovik.market.R;
import com.renvovik.market.adapter.common.SellerSearchAreaSelectAdapter;
import com.renvovik.market.adapter.common.SellerSearchResultAdapter;
import com.renvovik.market.bean.common.AreaSelect;
import com.renvovik.market.business.callback.common.SellerSearchResultListViewCallback;
import com.renvovik.market.business.viewmodel.common.SellerSearchReusltListVM;
import com.renvovik.market.databinding.ActivitySellerSearchresultBinding;
import com.renvovik.publiclib.activity.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

public class SellerSearchResultListActivity extends BaseBindingActivity{
    private SellerSearchReusltListVM viewModel;
    private ActivitySellerSearchresultBinding binding;
    private SellerSearchAreaSelectAdapter areaAdapter;
    private SellerSearchResultAdapter resultAdapter;


    @Override
    public BaseActivityVM initViewModel() {
        viewModel = new SellerSearchReusltListVM(activity,viewCallback);
        return viewModel;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_seller_searchresult;
    }

    @Override
    public void initView() {
        TAG = SellerSearchResultListActivity.class.getSimpleName();
        binding = (ActivitySellerSearchresultBinding)baseBinding;

        binding.setVm(viewModel);
        // The extras are loaded before resultAdapter is built, because its constructor takes
        // bindbean.getSearchField() as it stands after this call.
        viewModel.initData(getIntent().getExtras());
        areaAdapter = new SellerSearchAreaSelectAdapter(R.layout.item_area_select,new ArrayList<>());
        resultAdapter = new SellerSearchResultAdapter(R.layout.item_seller_search_result,new ArrayList<>(),viewModel.bindbean.getSearchField());

        binding.rvArea.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvArea.setAdapter(areaAdapter);

        binding.rvSeller.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSeller.setAdapter(resultAdapter);

        addAnimation();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each entry of the area_list array becomes one AreaSelect row. Only an entry equal to the
        // literal 全部 starts selected, so if the array has no such entry, no row starts selected.
        String[] areas = getResources().getStringArray(R.array.area_list);
        for (String area:areas
             ) {
            AreaSelect areaSelect = new AreaSelect();
            areaSelect.setAreaName(area);
            if (area.equals("全部")){
                areaSelect.setIs_Selected(true);
            }
            areaAdapter.getData().add(areaSelect);
        }
        areaAdapter.notifyDataSetChanged();

        // The refresh indicator is shown before the first request and is turned off again in
        // showProviders.
        binding.rvSeller.setRefreshing(true);
        binding.stbGoodsList.setSearchText(viewModel.bindbean.getSearchField());
        bindListeners();
        viewModel.searchProvider(0);
    }

    private void bindListeners(){
        binding.rvSeller.setOnDataChangeListener(dataChangeListener);
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An area tap stores that row's name as the district, clears the result rows,
                // shows the loading dialog, searches again from 0 and hides the filter panel.
                viewModel.bindbean.setDistrict(areaAdapter.getData().get(position).getAreaName());
                viewCallback.resetSellerList();
                viewCallback.onSellerListRefresh();
                viewModel.searchProvider(0);
                viewModel.bindbean.setIs_showFilterPannel(false);
            }
        });
        binding.stbGoodsList.setListener(new SearchTitleBar.OnViewClickListener() {
            @Override
            public void onPrevClickListener(View v) {
                finish();
            }

            @Override
            public void onNextClickListener(View nextView) {

            }

            @Override
            public void onSearchClickListener(View search_view) {
                viewModel.startSearchActivity();
            }

            @Override
            public boolean onEditorActionListener(TextView v, int actionId, KeyEvent event) {
                return false;
            }

            @Override
            public void clearEditText() {
                // The stored search field is emptied first, so bindbean holds an empty term when
                // startSearchActivity runs.
                viewModel.bindbean.setSearchField("");
                viewModel.startSearchActivity();
            }
        });
    }

    /**
     * Assigned by the field initializer, so it already exists once the activity is constructed.
     * The view model drives the result list and the loading dialog through it.
     */
    private SellerSearchResultListViewCallback viewCallback = new SellerSearchResultListViewCallback() {
        @Override
        public void onSellerListRefresh() {
            LoadingDialog.show(activity, R.string.wait);
        }

        @Override
        public void showSellerEmpty() {
            // An empty result only closes the loading dialog that onSellerListRefresh opened.
            LoadingDialog.dismiss();
        }

        @Override
        public void resetSellerList() {
            // Only clears the backing rows. Callers that need the list redrawn at once must notify
            // the adapter themselves, as onRefresh does.
            resultAdapter.getData().clear();
        }

        @Override
        public void setSellerLoadMore(boolean isCanLoadMore) {
        }

        @Override
        public void showGradeSuppliers(List<GradeSupplier.DataBean> datas) {

        }

        @Override
        public void showProviders(List<Provider.DataBean> datas, boolean isCanLoadMore) {
            // Ends the pull-to-refresh indicator and hands the new rows to the adapter's load-more
            // update.
            binding.rvSeller.setRefreshing(false);
            resultAdapter.notifyDataChangedAfterLoadMore(datas);
        }
    };

    private OnDataChangeListener dataChangeListener = new OnDataChangeListener() {
        @Override
        public void onRefresh() {
            viewCallback.resetSellerList();
            resultAdapter.notifyDataSetChanged();
            viewModel.searchProvider(0);
        }

        @Override
        public void onLoadMore() {
            // The index is the row count divided by 10, using integer division: 0 rows give 0, the
            // same as a refresh; 20 rows give 2; and 25 rows also give 2.
            viewModel.searchProvider(resultAdapter.getData().size()/10);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JLog.i(TAG,"onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode);
        switch (requestCode){
            // On RESULT_OK the returned extras replace the view model's search state, the rows are
            // cleared, and the search text and box are updated before searching again from 0.
            // Other request codes and results get nothing beyond super.
            case 267:
                if (resultCode == RESULT_OK){
                    viewModel.initData(data.getExtras());
                    viewCallback.resetSellerList();

                    binding.rvSeller.setRefreshing(true);
                    binding.stbGoodsList.setSearchText(viewModel.bindbean.getSearchField());
                    if (!TextUtils.isEmpty(viewModel.bindbean.getSearchField())) {
                        binding.stbGoodsList.getEt_search().setCenterStatus(false);
                    }
                    viewModel.searchProvider(0);
                }
                break;
        }
    }
}
