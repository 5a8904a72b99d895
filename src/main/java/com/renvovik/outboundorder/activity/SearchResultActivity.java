/*
 * Shows the results of a keyword search for the category named by the "type" extra that
 * SearchActivity sets: 接单工厂 lists factories and 订单外发 lists orders. initAll reads the intent data
 * through SearchResultVM, chooses the adapter, shows a loading dialog and starts the first search.
 * The title bar's right button changes the filter, through a popup for factories or
 * MaterialSelectActivity for orders. Each filter change clears the list and searches again with
 * the filter sent as Gson JSON. SearchResultVM delivers each page through onSearchResult, which
 * appends it to the shared adapter.
 */
package com.renvovik.outboundorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.google.gson.Gson;
import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.adapter.FactoryListAdapter;
import com.renvovik.outboundorder.adapter.MainFragmentCrvAdapter;
import com.renvovik.outboundorder.callback.SearchResultCallBack;
import com.renvovik.outboundorder.databinding.ActivitySearchResultBinding;
import com.renvovik.outboundorder.view.FactorySearchFilterPopUpWindow;
import com.renvovik.outboundorder.viewmodel.SearchResultVM;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SearchResultActivity extends BaseNewLibBindingActivity implements SearchResultCallBack {

    private final String tag = SearchResultActivity.class.getSimpleName();
    private SearchResultVM searchResultVM;
    private ActivitySearchResultBinding resultBinding;
    /**
     * Set only for the two known types. It stays null when initAll skips setup or the type matches
     * neither case.
     */
    private BaseDataBindingAdapter adapter;


    /**
     * 获取TAG
     *
     * @return String
     */
    @Override
    public String getTAG() {
        return tag;
    }

    /**
     * 初始化Binding
     *
     * @return Layout的Id
     */
    @Override
    public int setLayout() {
        return R.layout.activity_search_result;
    }

    /**
     * 初始化ViewMoel
     *
     * @return ViewModel的实例
     */
    @Override
    public BaseVM initViewModel() {
        searchResultVM = new SearchResultVM(this);
        return searchResultVM;
    }

    /**
     * 初始化跳转类型并进行各控件的代码调用
     */
    @Override
    protected void initAll(Bundle savedInstanceState) {
        resultBinding = (ActivitySearchResultBinding) baseBinding;
        resultBinding.setVm(searchResultVM);
        // Must run before getKeyword() and getType() are read below.
        searchResultVM.getIntentData();
        //无关键字或类型则什么都不做
        if (CommonUtils.isEmpty(searchResultVM.getKeyword()) || CommonUtils.isEmpty(searchResultVM.getType())) {
        } else {
            // Reached only when both keyword and type are non-empty. Otherwise no adapter,
            // listeners or search are set up and the screen stays blank.
            resultBinding.stb.setSearchText(searchResultVM.getKeyword());
            switch (searchResultVM.getType()) {
                case "接单工厂":
                    adapter = new FactoryListAdapter(null);
                    resultBinding.crv.setAdapter(adapter);
                    break;
                case "订单外发":
                    adapter = new MainFragmentCrvAdapter(null, null);
                    resultBinding.crv.setAdapter(adapter);
                    break;
            }
            LoadingDialog.show(this, R.string.wait);
            // true marks a first-page load. The initial search is sent with a null filter.
            searchResultVM.doSearch(true, null);
            resultBinding.stb.setListener(new SearchTitleBar.OnViewClickListener() {
                @Override
                public void onPrevClickListener(View view) {
                    onBackPressed();
                }

                @Override
                public void onNextClickListener(View view) {
                    switch (searchResultVM.getType()) {
                        case "接单工厂":
                            // The popup is sized to the list's width and height so that it covers
                            // the list.
                            FactorySearchFilterPopUpWindow popupWindow = new FactorySearchFilterPopUpWindow(SearchResultActivity.this,
                                    resultBinding.crv.getWidth(), resultBinding.crv.getHeight(), new FactorySearchFilterPopUpWindow.ConfirmMaterialCallback() {
                                @Override
                                public void getSelectMaterial(Map<String, List<String>> data) {
                                    // The old results are cleared before the new search so that
                                    // they never mix with filtered ones. The stored member config
                                    // lets the next popup open with this selection restored.
                                    adapter.getData().clear();
                                    adapter.notifyDataSetChanged();
                                    searchResultVM.setMemberConfig(data);
                                    LoadingDialog.show(SearchResultActivity.this, R.string.wait);
                                    searchResultVM.doSearch(true, new Gson().toJson(data));
                                }
                            });
                            //加载原材料列表过滤条件
                            popupWindow.initPopupWindowData(searchResultVM.getMemberConfig());
                            int[] loc = new int[2];
                            resultBinding.crv.getLocationOnScreen(loc);
                            // getLocationOnScreen fills the array with [x, y], and only y is used.
                            // A list whose top sits at y=300 puts the popup's top-left corner at
                            // (0, 300).
                            popupWindow.showAtLocation(resultBinding.crv, Gravity.NO_GRAVITY, 0, loc[1]);
                            break;
                        case "订单外发":
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            // The cast needs the VM's material list to be Serializable; otherwise
                            // a ClassCastException is thrown here.
                            bundle.putSerializable("data", (Serializable) searchResultVM.getMaterial());
                            intent.putExtras(bundle);
                            intent.setClass(SearchResultActivity.this, MaterialSelectActivity.class);
                            // Request code 10 is the one onActivityResult handles.
                            startActivityForResult(intent, 10);
                            break;
                    }
                }

                @Override
                public void onSearchClickListener(View view) {
                    onBackPressed();
                }

                @Override
                public boolean onEditorActionListener(TextView v, int actionId, KeyEvent event) {
                    // Returning false leaves the editor action unhandled by this screen.
                    return false;
                }

                @Override
                public void clearEditText() {
                    onBackPressed();
                }
            });
            resultBinding.crv.setOnDataChangeListener(new OnDataChangeListener() {
                @Override
                public void onRefresh() {
                    // Refresh and load-more both send the material filter, not the factory member
                    // config set by the popup.
                    adapter.getData().clear();
                    searchResultVM.doSearch(true, new Gson().toJson(searchResultVM.getMaterial()));


                }

                @Override
                public void onLoadMore() {
                    searchResultVM.doSearch(false, new Gson().toJson(searchResultVM.getMaterial()));

                }
            });
        }
    }

    //**************************** view callbacks *************************************//

    @Override
    public void onSearchResult(boolean isRefreshed, List<?> data, boolean isSuccess) {
        // Only a refresh stops the spinner. Every page, first or later, is handed to
        // notifyDataChangedAfterLoadMore.
        if (isRefreshed) {
            resultBinding.crv.setRefreshing(false);
        }
        adapter.notifyDataChangedAfterLoadMore(data);

    }

    /**
     * 从选择原材料界面跳回来的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Backing out of the material screen leaves the current results
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    // Storing the selection makes later refresh and load-more calls, and the next
                    // MaterialSelectActivity launch, use it.
                    searchResultVM.setMaterial((List) data.getExtras().getSerializable("data"));
                    LoadingDialog.show(SearchResultActivity.this, R.string.wait);
                    searchResultVM.doSearch(true, new Gson().toJson(data.getExtras().getSerializable("data")));
                    break;
            }
        }
    }
}
