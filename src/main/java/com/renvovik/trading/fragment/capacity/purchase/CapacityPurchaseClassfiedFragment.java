/*
 * Shows a two-level category picker for capacity purchase requests and opens a web search page
 * from it. loadCategories fetches the categories, fills the left (parent) list and shows the first
 * category's children on the right. Tapping a parent swaps the right-hand list to that parent's
 * children. Tapping a child, or submitting a keyword, goes through startSearch, which builds a
 * search URL and opens PartSkuWebSearchActivity. The parentData and childData lists are given to
 * the two adapters. selectedParentPosition links the parent the user picked to the parentId sent
 * with a child search. A history panel and a cancel menu item control the state of the search
 * field.
 */
package com.renvovik.trading.fragment.capacity.purchase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.renvovik.trading.adapter.capacity.purchase.CapacityClassFieldChildAdapter;
import com.renvovik.trading.adapter.capacity.purchase.CategoryCapacityParentAdapter;
import com.renvovik.httpbundle.bean.market.CapacityClassField;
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
 * 产能求购-分类查询
 */

public class CapacityPurchaseClassfiedFragment extends BaseFragment {
    /**
     * Cached across onCreateView calls, so the layout is inflated and data is loaded only the
     * first time the view is created.
     */
    private View                                 rootView;
    private MultiSwipeRefreshLayout              swipeRefreshLayout;
    private CustomRecyclerView                   parentRecyclerView;
    private CategoryCapacityParentAdapter        parentAdapter;
    private CustomRecyclerView                   childRecyclerView;
    private CapacityClassFieldChildAdapter       childAdapter;
    private SearchEditText        searchEditText;
    private Toolbar               toolbar;
    private MenuItem              searchMenuItem;
    private HistoryPannel         historyPannel;
    /**
     * Both lists are handed to their adapters at construction. Refresh and parent clicks empty
     * them with clear() rather than replacing them, so the fields keep pointing at the lists the
     * adapters were given.
     */
    private List<CapacityClassField.DataBean> parentData  = new ArrayList<>();
    private List<CapacityClassField.DataBean.ChildBeanX>      childData = new ArrayList<>();
    /**
     * Index of the parent category the user last tapped. startSearch reads parentData at this
     * index to get the parentId. It starts at 0 and is reset to 0 on refresh, which matches the
     * first category that handleResponse marks as checked.
     */
    private int                                  selectedParentPosition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Set before inflating, so the log calls in this fragment use the class name.
        tag = CapacityPurchaseClassfiedFragment.class.getSimpleName();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_part_purchase_classified, null);
            initView(rootView);
            initData();
        }
        // A cached view may still be attached to the container from an earlier creation. A View
        // can have only one parent, so it is detached before being returned. Returning it while
        // still attached would throw IllegalStateException when it is added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        searchEditText = (SearchEditText) rootView.findViewById(R.id.et_search);
        swipeRefreshLayout = (MultiSwipeRefreshLayout) rootView.findViewById(R.id.msrl);
        swipeRefreshLayout.setSwipeableChildren(R.id.ll_wrapper);
        parentRecyclerView = (CustomRecyclerView) rootView.findViewById(R.id.crv_parent);
        parentRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        parentAdapter = new CategoryCapacityParentAdapter(activity, parentData);
        parentRecyclerView.setAdapter(parentAdapter);
        childRecyclerView = (CustomRecyclerView)
                rootView.findViewById(R.id.crv_child);
        childRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        childAdapter = new CapacityClassFieldChildAdapter(activity, childData);
        childRecyclerView.setAdapter(childAdapter);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        // menu_null supplies the single item i_null. Its empty title keeps it invisible until the
        // search field is touched. The title then becomes the cancel text, and a click on it or a
        // started search blanks it again.
        toolbar.inflateMenu(R.menu.menu_null);
        searchMenuItem = toolbar.getMenu().findItem(R.id.i_null);
        searchMenuItem.setTitle("");
        historyPannel = (HistoryPannel) rootView.findViewById(R.id.history_pannel);
        // Called last because the listeners use the adapters, toolbar menu item and history panel
        // created above.
        setListeners();
    }

    private void initData() {
        historyPannel.setType(2);
        // The spinner is shown before the request starts. Both handleResponse and onError turn it
        // off, so it stops after either outcome.
        swipeRefreshLayout.setRefreshing(true);
        loadCategories();
    }

    private void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh empties both lists and puts the selection back at index 0 before
                // reloading. The reloaded first category is then both the checked one and the one
                // whose children are shown.
                parentData.clear();
                parentAdapter.notifyDataSetChanged();
                parentAdapter.setSelectedPosition(0);
                selectedParentPosition = 0;
                childData.clear();
                childAdapter.notifyDataSetChanged();
                loadCategories();
            }
        });
        parentAdapter.setOnItemClickListener(
                new CategoryCapacityParentAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, CapacityClassField.DataBean datasBean,
                                            int position) {
                        // The clicked parent's child list is what the right-hand adapter receives.
                        // A null child list is replaced with an empty one first, so the adapter
                        // always gets a list. Example: tapping position 3 sets
                        // selectedParentPosition to 3, and a later child tap sends
                        // parentData.get(3).getId() as parentId.
                        childData.clear();
                        selectedParentPosition = position;
                        if (datasBean.getChild() == null) {
                            datasBean.setChild(new ArrayList<CapacityClassField.DataBean>());
                        }
                        childAdapter.notifyDataChangedAfterLoadMore(datasBean.getChild(), false);
                    }
                });
        childAdapter.setItemClickListener(
                new CapacityClassFieldChildAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, CapacityClassField.DataBean.ChildBeanX.ChildBean bean) {
                        startSearch(bean);
                    }
                });
        searchEditText.setOnTouchCallback(new SearchEditText.OnTouchCallback() {
            @Override
            public void onTouch(View view, MotionEvent event) {
                // Reacts only on finger-up, so a press or drag alone does not show the history
                // panel or the cancel title.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    historyPannel.setVisibility(View.VISIBLE);
                    searchMenuItem.setTitle(getString(R.string.cancel));
                }
            }

            @Override
            public void clearEditText() {
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a search, but true is returned for every
                // action, so the editor action is always consumed. The keyword is saved to history
                // before the panel is hidden and the search is opened.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeKeyWords();
                    // 保存搜索历史记录
                    historyPannel.addHistory("" + searchEditText.getText());
                    historyPannel.setVisibility(View.GONE);
                    startSearch(null);
                }
                return true;
            }
        });
        historyPannel.setOnItemClickListener(new HistoryPannel.OnItemClickListener() {
            @Override
            public void onItemClick(String value) {
                // Empty history entries are ignored. Otherwise the value is put into the field and
                // searched exactly as if it had been typed.
                if (!CommonUtils.isEmpty(value)) {
                    searchEditText.setText(value);
                    closeKeyWords();
                    historyPannel.setVisibility(View.GONE);
                    startSearch(null);
                }
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The cancel item clears the title and the text, resets the field, closes the
                // keyboard and hides the history panel. Returning false leaves the click
                // unconsumed.
                if (item.getItemId() == R.id.i_null) {
                    item.setTitle("");
                    searchEditText.setText("");
                    searchEditText.reset();
                    closeKeyWords();
                    historyPannel.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The search button searches by keyword only, with no category ids.
            case R.id.rv_search:
                startSearch(null);
                break;
        }
    }

    /**
     * The URL always carries the typed keyword, percent-encoded by Uri.encode (a space becomes
     * %20). With a child category it also gets parentId from the selected parent, id from the
     * child and subId from the child's parent_id. Example: keyword abc, parent id 5, child id 12
     * with parent_id 7 gives
     * "/capacity/html/generalList.html?keyword=abc&parentId=5&id=12&subId=7". The raw, unencoded
     * keyword is passed separately under "keyword".
     */
    private void startSearch(CapacityClassField.DataBean.ChildBeanX.ChildBean data) {
        Intent intent = new Intent(activity, PartSkuWebSearchActivity.class);
        Bundle bundle = new Bundle();
        StringBuffer url = new StringBuffer(
                "/capacity/html/generalList.html?");
        url.append("keyword=" + Uri.encode("" + searchEditText.getText()));
        if (null != data) {
            url.append("&parentId=" + parentData.get(selectedParentPosition).getId()
                    + "&id=" + data.getId() + "&subId="
                    + data.getParent_id());
        }
        bundle.putString("URL", url.toString().trim());
        bundle.putString("keyword", "" + searchEditText.getText());
        intent.putExtras(bundle);
        startActivity(intent);
        // After the page is launched, the search UI goes back to idle. The cancel title is
        // blanked, the field is reset, and focus moves to the parent list so the edit text no
        // longer holds it.
        toolbar.getMenu().findItem(R.id.i_null).setTitle("");
        searchEditText.reset();
        searchEditText.clearFocus();
        parentRecyclerView.setFocusable(true);
        parentRecyclerView.requestFocus();
    }

    /**
     * 获取分类
     */
    private void loadCategories() {
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // adapters and views can be touched directly. retry(2) resubscribes up to twice on error,
        // giving at most three attempts before onError runs.
        subscription.add(RxRequest.create(4).getCapacityCat("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .subscribeWith(new RenvovikObserver() {

                    @Override
                    public void onNext(Object o) {
                        handleResponse((CapacityClassField) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // After the observer's base error handling runs, the only local cleanup is
                        // stopping the refresh spinner. The lists keep whatever they held.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    public void handleResponse(CapacityClassField capacityClassField) {
                        swipeRefreshLayout.setRefreshing(false);

                        // Only status code "1" updates the lists; any other code shows the server
                        // message as a toast. A success with null or empty data changes nothing.
                        // Otherwise the first category is checked and its children are shown right
                        // away, so the right-hand list is not empty before any tap. The child
                        // adapter is also given the child list's current width.
                        if ("1".equals(capacityClassField.getStatus_code())) {
                            if (capacityClassField.getData() != null && capacityClassField.getData().size() > 0) {
                                JLog.d(tag, "obj size:" + capacityClassField.getData().size());
                                capacityClassField.getData().get(0).setIs_checked(true);
                                parentAdapter.notifyDataChangedAfterLoadMore(capacityClassField.getData(), false);
                                if (capacityClassField.getData().get(0).getChild() == null) {
                                    capacityClassField.getData().get(0).setChild(new ArrayList<CapacityClassField.DataBean>());
                                }
                                childAdapter.notifyDataChangedAfterLoadMore(capacityClassField.getData().get(0).getChild(), false);
                                childAdapter.setContainerWidth(childRecyclerView.getWidth());
                            }
                        } else {
                            CommonUtils.showToast(activity, capacityClassField.getMessage());
                        }
                    }
                })
        );
    }

    @Override
    public void onDestroy() {
        // Only logs, then delegates to the base class.
        JLog.i(tag, "onDestroy");
        super.onDestroy();
    }
}
