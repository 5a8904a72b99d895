/*
 * Lists factories in a pull-to-refresh, load-more list, with a filter popup and a search screen.
 * The view model fetches pages and reports back through showFactoryList or finishRefresh, and both
 * update the empty-data hint. Paging state lives in viewModel.page. Refresh and a confirmed filter
 * reset it to 1 before fetching, while load-more fetches without touching it. The title-bar button
 * toggles the popup and reads cancel while the popup is open and filter after.
 */
package com.renvovik.outboundorder.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.outboundorder.FactoryList;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.adapter.FactoryListAdapter;
import com.renvovik.outboundorder.callback.FactoryListActivityCallback;
import com.renvovik.outboundorder.databinding.ActivityFactoryListBinding;
import com.renvovik.outboundorder.view.FactorySearchFilterPopUpWindow;
import com.renvovik.outboundorder.viewmodel.FactoryListActivityVM;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FactoryListActivity extends BaseNewLibTitleBindingActivity implements
        FactoryListActivityCallback {

    private FactoryListActivityVM viewModel;
    private ActivityFactoryListBinding binding;
    private final String simpleName = FactoryListActivity.class.getSimpleName();
    private FactoryListAdapter adapter;
    /**
     * Created on the first open and reused; each open reloads it with the view model's current
     * filter values.
     */
    private FactorySearchFilterPopUpWindow filterPopUpWindow;

    @Override
    public String setTitle() {
        return getString(R.string.factory_list);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText(R.string.filter);

        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFilterPopUp();
            }
        });

        adapter = new FactoryListAdapter(new ArrayList<FactoryList.DataBean>());
        binding = (ActivityFactoryListBinding) baseBinding;
        binding.crvFactoryList.setAdapter(adapter);

        viewModel.getFactoryList();

        setListeners();


    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new FactoryListActivityVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return simpleName;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_factory_list;
    }

    private void toggleFilterPopUp() {
        // A showing popup is closed here; its dismiss listener also restores the title and the
        // search button.
        if (this.filterPopUpWindow != null && this.filterPopUpWindow.isShowing()) {
            this.filterPopUpWindow.dismiss();
            tv_title_right.setText(getString(R.string.filter));
        } else {
            // The popup takes the list's measured size, so the list must already be laid out;
            // before layout both values are 0.
            int poPHeight = binding.crvFactoryList.getHeight();
            int containerWidth = binding.crvFactoryList.getWidth();
            JLog.d(this.simpleName, "popheight:" + poPHeight + "----popwith" + containerWidth);
            tv_title_right.setText(getString(R.string.cancel));
            if (this.filterPopUpWindow == null) {
                this.filterPopUpWindow = new FactorySearchFilterPopUpWindow(this, containerWidth, poPHeight,
                        new FactorySearchFilterPopUpWindow.ConfirmMaterialCallback() {
                            @Override
                            public void getSelectMaterial(Map<String, List<String>> serachArgs) {
                                // A confirmed filter restarts paging from the first page with the
                                // new arguments.
                                viewModel.page = 1;
                                viewModel.setMemberConfig(serachArgs);
                                viewModel.getFactoryList();
                                tv_title_right.setText(getString(R.string.filter));
                            }
                        });
                this.filterPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        tv_title_right.setText(getString(R.string.filter));
                        setTitle(getString(R.string.factory_list));
                        binding.ibSearch.setVisibility(View.VISIBLE);
                    }
                });
            }
            this.filterPopUpWindow.initPopupWindowData(viewModel.getMemberConfig());
            int[] titleBarLocation = new int[2];
            binding.crvFactoryList.getLocationOnScreen(titleBarLocation);
            // The popup's top edge is placed at the list's on-screen top, so it covers the list
            // area.
            this.filterPopUpWindow.showAtLocation(binding.crvFactoryList, Gravity.NO_GRAVITY, 0, titleBarLocation[1]);
            binding.ibSearch.setVisibility(View.INVISIBLE);
            setTitle("找工厂");
        }


    }


    private void setListeners() {
        binding.crvFactoryList.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                viewModel.page = 1;
                viewModel.getFactoryList();
            }

            @Override
            public void onLoadMore() {
                viewModel.getFactoryList();
            }
        });
        binding.ibSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                ArrayList<String> titles = new ArrayList<String>();
                titles.add("接单工厂");
                bundle.putStringArrayList("titles", titles);
                // SearchActivity receives its tab titles as a string list; here it gets a single
                // title.
                doIntent(SearchActivity.class, bundle);
            }
        });
    }

    @Override
    public void finishRefresh() {
        binding.crvFactoryList.setRefreshing(false);
        adapter.notifyDataChangedAfterLoadMore(true);
        updateEmptyView();
    }

    @Override
    public void showFactoryList(List<FactoryList.DataBean> factoryList, boolean hasMore, boolean needRefresh) {
        binding.crvFactoryList.setRefreshing(false);

        // needRefresh clears the old rows, so a first-page result replaces the list instead of
        // being appended to it.
        if (needRefresh) {
            adapter.getData().clear();
        }
        adapter.notifyDataChangedAfterLoadMore(factoryList);
        updateEmptyView();
    }

    /**
     * 没有数据时显示空提示
     */
    private void updateEmptyView() {
        // This runs after every update, so the hint follows the adapter's row count, including
        // after a refresh that returns nothing.
        if (adapter.getData().size() == 0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
        }
    }
}
