/*
 * Shows a two-level parts category browser: a list of parent categories next to a three-column
 * grid of the selected parent's children, loaded from the server and reloadable by
 * pull-to-refresh. parentList and childList are the lists handed to the two adapters, so refreshes
 * and parent clicks empty them and notify before new data arrives through
 * notifyDataChangedAfterLoadMore. A search bar sits above, with a history panel and a toolbar item
 * that works as a cancel button. Submitting a keyword, tapping a history entry or tapping a child
 * category all end in startSearch, which opens PartSkuWebSearchActivity.
 */
package com.renvovik.trading.fragment.part.purchase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;
import com.renvovik.commonlib.view.SearchEditText;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.part.sku.PartSkuWebSearchActivity;
import com.renvovik.trading.adapter.part.common.CategoryChildAdapter;
import com.renvovik.trading.adapter.part.common.CategoryParentAdapter;
import com.renvovik.trading.bean.part.sku.CategoryBean;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.view.HistoryPannel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类fragment
 */
public class PartPurchaseClassifiedFragment extends BaseFragment {
    /**
     * The inflated layout is kept across view re-creation, so initView, the listeners and the
     * first category request run only once per fragment instance.
     */
    private View rootView;

    /*搜索条*/
    private SearchEditText searchEditText;//搜索条

    /*父品类列表*/
    private MultiSwipeRefreshLayout swipeRefresh;//下拉处理

    private CustomRecyclerView parentRecycler;//父品类
    private CategoryParentAdapter parentAdapter;//父品类适配器

    /*子品类列表*/
    private CustomRecyclerView childRecycler;//子品类
    private CategoryChildAdapter childAdapter;//子品类适配器

    /*搜索历史*/
    private HistoryPannel historyPannel;//搜索历史View

    private Toolbar toolbar;
    private MenuItem clearMenuItem;//"取消/清除"按钮

    /*解析的品类信息*/
    private List<CategoryBean.Category> parentList = new ArrayList<>();//父品类
    private List<CategoryBean.Category> childList = new ArrayList<>();//子品类


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        tag = PartPurchaseClassifiedFragment.class.getSimpleName();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_part_purchase_classified, null);

            initView(rootView);
        }
        // A cached view may still be attached to the previous container, and a view that already
        // has a parent cannot be added to another one, so it is detached before being returned.
        ViewGroup vg = (ViewGroup) rootView.getParent();
        if ((vg != null)) {
            vg.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 界面初始化
     *
     * @param view
     */
    @Override
    protected void initView(View view) {
        //1.搜索条
        super.initView(view);
        searchEditText = (SearchEditText) view.findViewById(R.id.et_search);

        // 2.父品类
        swipeRefresh = (MultiSwipeRefreshLayout) view.findViewById(R.id.msrl);
        // Only the ll_wrapper child's scroll position decides whether a downward swipe may start a
        // refresh.
        swipeRefresh.setSwipeableChildren(R.id.ll_wrapper);
        parentRecycler = (CustomRecyclerView) view.findViewById(R.id.crv_parent);
        parentRecycler.setLayoutManager(new LinearLayoutManager(activity));
        parentAdapter = new CategoryParentAdapter(activity, parentList);
        parentRecycler.setAdapter(parentAdapter);

        // 3.子品类
        childRecycler = (CustomRecyclerView) view.findViewById(R.id.crv_child);
        // Child categories are laid out three per row.
        childRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        childAdapter = new CategoryChildAdapter(activity, childList);
        childRecycler.setAdapter(childAdapter);

        // 4.搜索历史
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);//toolbar初始化
        // The menu's item i_null starts with an empty title, so it shows no text until a touch on
        // the search bar sets it to "cancel"; clicking it then clears the search state.
        toolbar.inflateMenu(R.menu.menu_null);//菜单项初始化
        clearMenuItem = toolbar.getMenu().findItem(R.id.i_null);
        clearMenuItem.setTitle("");
        historyPannel = (HistoryPannel) view.findViewById(R.id.history_pannel);

        //5.填充数据
        setListeners();
        initData();
    }

    /**
     * The spinner is shown by hand because setRefreshing does not fire onRefresh; the request's
     * success or error callback hides it again.
     */
    private void initData() {
        historyPannel.setType(0);
        swipeRefresh.setRefreshing(true);
        requestCategories();//获取body数据
    }


    /**
     * 点击、触摸等UI事件监听
     */
    private void setListeners() {
        /*1.下拉刷新*/
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both lists are emptied and the selection is reset to the first parent before
                // reloading, so stale categories are not shown while the request runs; if the
                // request fails, both lists stay empty.
                parentList.clear();
                parentAdapter.notifyDataSetChanged();
                parentAdapter.setSelectedPosition(0);
                childList.clear();
                childAdapter.notifyDataSetChanged();
                requestCategories();
            }
        });

        // Clicking a parent replaces the grid contents with that parent's children; the listener
        // uses CategoryChildAdapter's interface type.
        parentAdapter.setOnItemClickListener(new CategoryChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CategoryBean.Category category) {
                childList.clear();
                childAdapter.notifyDataChangedAfterLoadMore(category.getChild(), false);
            }
        });
        // Tapping a child searches within that category, using whatever text is currently in the
        // search bar, which may be empty.
        childAdapter.setOnItemClickListener(new CategoryChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CategoryBean.Category category) {
                startSearch(category);
            }
        });

        /*2.搜索历史*/
        searchEditText.setOnTouchCallback(new SearchEditText.OnTouchCallback() {
            @Override
            public void onTouch(View view, MotionEvent event) {
                // Only the finger-up part of a touch opens the history panel and gives the toolbar
                // item its "cancel" title.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    historyPannel.setVisibility(View.VISIBLE);
                    clearMenuItem.setTitle(getString(R.string.cancel));
                }
            }

            @Override
            public void clearEditText() {
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's search action the typed text is added to history, the panel is
                // hidden and a keyword-only search starts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeKeyWords();
                    historyPannel.addHistory(searchEditText.getText() + "");
                    historyPannel.setVisibility(View.GONE);
                    startSearch(null);
                }
                // Returning true for every action id consumes all editor actions, not only the
                // search action.
                return true;
            }
        });

        historyPannel.setOnItemClickListener(new HistoryPannel.OnItemClickListener() {
            @Override
            public void onItemClick(String key) {
                // Blank history entries are ignored.
                if (!CommonUtils.isEmpty(key)) {
                    searchEditText.setText(key);
                    closeKeyWords();
                    historyPannel.setVisibility(View.GONE);
                    startSearch(null);
                }
            }
        });


        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int mId = item.getItemId();

                switch (mId) {
                    case R.id.i_null:
                        // Blanking the title hides the cancel item again until the next touch on
                        // the search bar.
                        item.setTitle("");

                        searchEditText.setText("");
                        searchEditText.reset();
                        closeKeyWords();
                        historyPannel.setVisibility(View.GONE);
                        break;
                }
                return false;
            }

        });
    }

    /**
     * body品类数据
     */
    private void requestCategories() {
        // The request runs on an IO thread and delivers on the main thread because the callbacks
        // touch views; retry(2) resubscribes up to twice after an error, so at most three attempts
        // are made before onError. The resulting disposable is added to the fragment's
        // subscription container.
        subscription.add(RxRequest
                .create(4)
                .getCategoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .subscribeWith(new RenvovikObserver<CategoryBean>() {
                    @Override
                    public void onNext(CategoryBean categoryBean) {
                        handleResponse(categoryBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner is hidden on failure as well, after the base observer's own
                        // error handling.
                        super.onError(e);
                        swipeRefresh.setRefreshing(false);
                    }

                    // A status code of "1" is the success case; any other status shows the
                    // server's message as a toast. On success the first parent is marked checked
                    // and its children fill the grid, matching the selected position 0 set on
                    // refresh. A null or empty data list leaves both lists as they are.
                    public void handleResponse(CategoryBean categoryBean) {
                        swipeRefresh.setRefreshing(false);

                        if ("1".equals(categoryBean.getStatus_code())) {
                            if (categoryBean.getData() != null && categoryBean.getData().size() > 0) {
                                JLog.d(tag, "obj size:" + categoryBean.getData().size());
                                categoryBean.getData().get(0).setIs_checked(true);
                                parentAdapter.notifyDataChangedAfterLoadMore(categoryBean.getData(), false);
                                childAdapter.notifyDataChangedAfterLoadMore(categoryBean.getData().get(0).getChild(), false);
                            }
                        } else {
                            CommonUtils.showToast(activity, categoryBean.getMessage());
                        }
                    }
                }));
    }


    /**
     * The view with id rv_search starts a keyword search with no category.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.rv_search:
                startSearch(null);
                break;
        }
    }

    /**
     * 跳转搜索结果页面
     *
     * @param category
     */
    private void startSearch(CategoryBean.Category category) {
        // Builds a relative page path with the keyword URI-encoded. Example: keyword "brake pad"
        // and a category with parent_id 3 and id 12 give
        // "/purchase/html/purchaseList.html?keyword=brake%20pad&parentId=3&id=12"; with no
        // category only the keyword part is appended. The keyword is also passed unencoded under
        // "keyword".
        Intent intent = new Intent(activity, PartSkuWebSearchActivity.class);
        Bundle b = new Bundle();
        //拼url
        StringBuffer url = new StringBuffer("/purchase/html/purchaseList.html?");
        url.append("keyword=" + Uri.encode(searchEditText.getText() + ""));

        if (category != null) {
            url.append("&parentId=" + category.getParent_id() + "&id=" + category.getId());
        }
        b.putString("URL", url.toString().trim());
        b.putString("keyword", searchEditText.getText() + "");
        intent.putExtras(b);
        startActivity(intent);

        // After launching, the search UI is returned to idle: the cancel title is blanked, the bar
        // is reset and unfocused, and focus moves to the parent list so the bar does not keep it.
        toolbar.getMenu().findItem(R.id.i_null).setTitle("");
        searchEditText.reset();
        searchEditText.clearFocus();
        parentRecycler.setFocusable(true);
        parentRecycler.requestFocus();
    }

    @Override
    public void onDestroy() {
        JLog.i(tag, "onDestroy");
        super.onDestroy();
    }


}
