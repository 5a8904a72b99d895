/*
 * A search screen for outbound orders that sends a typed keyword either to a result screen or back
 * to the screen that opened it, and keeps search history for each category through SearchVM. The
 * tab chosen in the shv view selects a category name. submitSearch, the clear callback and
 * showHistory each map that name to its history type: "6" for 接单工厂 and "5" for 我的外发 or 订单外发. The
 * activity hands itself to SearchVM as its SearchViewCallback, whose methods show loaded history,
 * append an added entry and report the selected tab index. initAll reads searchVM, so
 * initViewModel must already have run.
 */
package com.renvovik.outboundorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.httpbundle.bean.market.AddHistory;
import com.renvovik.httpbundle.bean.outboundorder.OutBounderSearchHistory;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.callback.SearchViewCallback;
import com.renvovik.outboundorder.databinding.ActivitySearchBinding;
import com.renvovik.outboundorder.viewmodel.SearchVM;
import com.renvovik.publiclib.view.SearchHistroyView;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseNewLibBindingActivity implements SearchViewCallback {

    private final String tag = SearchActivity.class.getSimpleName();
    private ActivitySearchBinding searchBinding;
    /**
     * Created in initViewModel and used by initAll and every callback, so it is null until the
     * base class has called initViewModel.
     */
    private SearchVM searchVM;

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
        return R.layout.activity_search;
    }

    /**
     * 初始化ViewModel
     *
     * @return ViewModel
     */
    @Override
    public BaseVM initViewModel() {
        searchVM = new SearchVM(this);
        return searchVM;
    }

    /**
     * 初始化跳转类型并进行各控件的代码调用
     */

    @Override
    protected void initAll(Bundle savedInstanceState) {
        searchBinding = (ActivitySearchBinding) baseBinding;
        // The launch extras reach the VM before getNames() is read to build the title tabs.
        searchVM.initData(getIntent().getExtras());
        searchBinding.shv.initTitleUI(searchVM.getNames());
        searchBinding.shv.setCallBack(new SearchHistroyView.SearchHistroyViewCallBack() {
            @Override
            public void onTvCancelClick() {
                onBackPressed();
            }

            @Override
            public void doSearch(String keyword) {
                submitSearch(keyword);
            }

            @Override
            public void onIvClearClick() {
                // Clears only the history of the selected tab's category. A name that matches no
                // case clears nothing.
                switch (searchVM.getNames().get(searchBinding.shv.getIndex())) {
                    case "接单工厂":
                        searchVM.doClearHistory("6");
                        break;
                    case "我的外发":
                    case "订单外发":
                        searchVM.doClearHistory("5");
                        break;
                }
            }

            @Override
            public void onTitleClick() {
                // Switching tabs sends no new request. It redraws the panel from the VM's current
                // getHistory() data, filtered for the newly selected category.
                showHistory(searchVM.getHistory());
            }
        });
    }

    /**
     * 提交搜索，添加历史记录
     *
     * @param keyword 关键字
     */
    private void submitSearch(String keyword) {
        // The keyword is recorded under the selected category's type. A name that matches no case
        // records nothing but still navigates below.
        switch (searchVM.getNames().get(searchBinding.shv.getIndex())) {
            case "接单工厂":
                searchVM.doAddHistory(keyword, "6");
                break;
            case "我的外发":
            case "订单外发":
                searchVM.doAddHistory(keyword, "5");
                break;
        }
        //跳转到下一界面
        navigateToResult(keyword);
        // The keyboard is closed after navigation has started, so it does not stay open over the
        // next screen or the caller.
        KeyBoardUtil.closeKeyWords(this);
    }

    /**
     * 跳转到下一个界面
     *
     * @param keyword 搜索关键字
     */
    private void navigateToResult(String keyword) {
        // The tab name decides where the keyword goes. 订单外发 and 接单工厂 open SearchResultActivity,
        // passing the name as "type" because that screen switches on it. 我的外发 returns the keyword
        // with RESULT_OK and finishes, so only a caller that started this screen for a result
        // receives it.
        switch (searchVM.getNames().get(searchBinding.shv.getIndex())) {
            case "订单外发":
                Intent intent = new Intent(this, SearchResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("keyword", keyword);
                bundle.putString("type", searchVM.getNames().get(searchBinding.shv.getIndex()));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case "接单工厂":
                Intent i = new Intent(this, SearchResultActivity.class);
                Bundle b = new Bundle();
                b.putString("keyword", keyword);
                b.putString("type", searchVM.getNames().get(searchBinding.shv.getIndex()));
                i.putExtras(b);
                startActivity(i);
                break;
            case "我的外发":
                Intent i1 = new Intent();
                Bundle b1 = new Bundle();
                b1.putString("keyword", keyword);
                i1.putExtras(b1);
                setResult(RESULT_OK, i1);
                finish();
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, both gain and loss, so the cursor is set up again each time.
        searchBinding.shv.initCursor();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        KeyBoardUtil.closeKeyWords(this);
        finishActivity();
    }


    /**
     * 展示历史信息
     *
     * @param historyData 网络请求返回的源数据
     */
    private void showHistory(OutBounderSearchHistory.DataBean historyData) {
        switch (searchVM.getNames().get(searchBinding.shv.getIndex())) {
            case "我的外发":
            case "订单外发":
                // Old entries are removed first, so repeated loads or tab switches never stack
                // duplicate chips. When getHistory() is null or the list is empty, the panel stays
                // cleared.
                searchBinding.shv.getPlSearchHistory().removeAllViews();
                if (historyData.getHistory() != null && historyData.getHistory().getOrder().size() != 0) {
                    for (OutBounderSearchHistory.DataBean.HistoryBean.OrderBean data : historyData.getHistory().getOrder()) {
                        searchBinding.shv.addHistoryOrHotSearchView(data.getSearch_content(), false);
                    }
                }
                break;
            case "接单工厂":
                searchBinding.shv.getPlSearchHistory().removeAllViews();
                // Factory history is read from getFactory(), while the two order categories above
                // read getOrder() from the same HistoryBean.
                if (historyData.getHistory() != null && historyData.getHistory().getFactory().size() != 0) {
                    for (OutBounderSearchHistory.DataBean.HistoryBean.FactoryBean data : historyData.getHistory().getFactory()) {
                        searchBinding.shv.addHistoryOrHotSearchView(data.getSearch_content(), false);
                    }
                }
                break;
        }
    }

    //************************ view callbacks *******************************************//

    @Override
    public void hideSearchViews(String data) {
        // Both the hot-search and history panels are hidden.
        searchBinding.shv.getRlHotSearch().setVisibility(View.GONE);
        searchBinding.shv.getRlHistory().setVisibility(View.GONE);
    }

    @Override
    public void onHistoryLoaded(OutBounderSearchHistory.DataBean data) {
        showHistory(data);
    }


    @Override
    public void onHistoryAdded(AddHistory data) {
        // The history panel may have been hidden by hideSearchViews, so it is shown again before
        // the new entry is added.
        if (searchBinding.shv.getRlHistory().getVisibility() == View.GONE) {
            searchBinding.shv.getRlHistory().setVisibility(View.VISIBLE);
        }
        //添加历史记录
        searchBinding.shv.addHistoryOrHotSearchView(searchBinding.shv.getKeyword(), false);


    }

    @Override
    public int getSelectedIndex() {
        // Lets SearchVM ask which category tab is selected.
        return searchBinding.shv.getIndex();
    }
}
