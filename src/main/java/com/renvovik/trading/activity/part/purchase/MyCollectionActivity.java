/*
 * Lists the user's collected goods page by page, with keyword search, pull-to-refresh, load-more
 * and an edit mode for deleting selected entries. loadCollections sends the current page and
 * keyword and advances page only after a non-empty answer. resetList has to run before a fresh
 * load so that paging restarts at 0 with an empty list. Selection is kept in parallel by
 * selectedIds, selectedItems, each item's is_check flag and the adapter's id collection, and the
 * select-all box follows whether every loaded item is selected. The toolbar swaps between an edit
 * item and a done item to switch modes.
 */
package com.renvovik.trading.activity.part.purchase;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.commonlib.view.SearchEditText;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseActivity;
import com.renvovik.trading.adapter.part.purchase.CollectionAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.CollectionBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @类描述 我的商品收藏
 */

public class MyCollectionActivity extends BaseActivity implements CustomRecyclerView.OnDataChangeListener {

    private SearchEditText         searchEdit;
    private Toolbar                myToolbar;
    private LinearLayout           bottomLayout;
    private CheckBox               selectAllCheckBox;
    private TextView               deleteText;
    private TextView               emptyText;
    private CustomRecyclerView     recyclerView;
    private LinearLayoutManager    layoutManager;
    private CollectionAdapter      adapter;
    /**
     * 是否处于可编辑模式
     */
    private boolean                editMode    = false;
    /**
     * 当前是否全选
     */
    private boolean                allSelected = false;
    /**
     * 选中的产品id集合
     */
    private ArrayList<String>      selectedIds = new ArrayList<>();
    /**
     * 当前页码
     */
    private int                    page        = 0;
    /**
     * 搜索关键词
     */
    private String                 keyword     = "";
    /**
     * 收藏列表
     */
    private List<CollectionBean.Data>    items       = new ArrayList<>();
    /**
     * Log tag used by this screen's JLog calls.
     */
    private String                 simpleName2;
    /**
     * Shared by both modes: the edit item switches to edit mode and the done item switches back.
     * The menu is cleared first because inflateMenu adds to whatever menu is already there.
     * Returning false reports the click as not consumed.
     */
    private Toolbar.OnMenuItemClickListener menuClickListener = new Toolbar.OnMenuItemClickListener() {

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            switch (item.getItemId()) {

                case R.id.i_edit:
                    myToolbar.getMenu().clear();
                    showEditMode();
                    adapter.setEditMode(true);
                    adapter.notifyDataSetChanged();
                    break;

                case R.id.i_done:
                    myToolbar.getMenu().clear();
                    showNormalMode();
                    adapter.setEditMode(false);
                    adapter.notifyDataSetChanged();
                    break;
            }
            return false;
        }
    };
    /**
     * Holds the item objects matching selectedIds; it is filled and emptied at the same points.
     */
    private Collection<CollectionBean.Data> selectedItems = new ArrayList<>();
    private MenuItem menuItem;

    @Override
    public int setLayout() {
        return R.layout.activity_my_product_collection;
    }

    @Override
    public void initBaseView() {
        simpleName2 = MyCollectionActivity.class.getSimpleName();
        searchEdit = (SearchEditText) findViewById(R.id.et_search);
        myToolbar = (Toolbar) findViewById(R.id.toolbar);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        selectAllCheckBox = (CheckBox) findViewById(R.id.cb_select_all);
        deleteText = (TextView) findViewById(R.id.tv_delete);
        emptyText = (TextView) findViewById(R.id.tv_no_data);

        recyclerView = (CustomRecyclerView) findViewById(R.id.crv);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        // The anonymous subclass sends each row's check change to onItemCheckChanged, which keeps
        // the screen's selection lists in step with the rows.
        adapter = new CollectionAdapter(activity, R.layout.item_product_collection, items, editMode) {
            @Override
            public void onCheckChanged(boolean check, int position) {
                onItemCheckChanged(check, position);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataChangeListener(this);


        // Sets up the toolbar menu, the navigation action and the menu listener before the first
        // load.
        showNormalMode();

        // The first load uses page 0 and an empty keyword.
        loadCollections();
        initListeners();
        selectAllCheckBox.setChecked(allSelected);
    }

    private void initListeners() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Concatenating with "" turns the editable text into a String; resetList then
                    // restarts paging so the new keyword loads from the first page.
                    keyword = "" + searchEdit.getText();
                    closeKeyWords();
                    resetList();
                    loadCollections();
                }
                // Returns true for every editor action, not only for search.
                return true;
            }
        });
        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing loaded, the box is forced back to unchecked and allSelected is not
                // changed.
                if (items.size() == 0) {
                    selectAllCheckBox.setChecked(false);
                    return;
                }
                allSelected = !allSelected;
                selectAllCheckBox.setChecked(allSelected);

                // Both selection lists are rebuilt from scratch. For example, with 4 items,
                // toggling on adds 4 ids and 4 items and sets each is_check to true; toggling off
                // leaves both lists empty and clears every flag.
                selectedIds.clear();
                selectedItems.clear();
                if (allSelected) {
                    for (int i = 0; i < items.size(); i++) {
                        selectedIds.add(items.get(i).getCommodity_id());
                        selectedItems.add(items.get(i));
                        items.get(i).setIs_check(true);
                    }
                } else {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setIs_check(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirmation is asked only when at least one id is selected; otherwise a toast
                // asks the user to pick goods.
                if (selectedIds.size() > 0) {
                    SimpleDialog dialog = new SimpleDialog(MyCollectionActivity.this);
                    dialog.setTitle(getString(R.string.delete_check));
                    dialog.setPositiveButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
                        @Override
                        public void onClick(SimpleDialog dialog, int which) {
                            deleteCollections(selectedIds);
                        }
                    });
                    dialog.setNegativeButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
                        @Override
                        public void onClick(SimpleDialog dialog, int which) {
                        }
                    });
                    dialog.show();
                } else {
                    CommonUtils.showToast(MyCollectionActivity.this, "请选择需要删除的商品");
                }

            }
        });
    }

    private void deleteCollections(ArrayList<String> selectedIds) {
        JLog.i(simpleName2, "ids" + selectedIds.size());
        String[] strings = new String[selectedIds.size()];
        for (int i = 0; i < selectedIds.size(); i++) {
            strings[i] = selectedIds.get(i);
        }

        LoadingDialog.show(this, R.string.wait);
        // The id list is sent as a JSON array, so ids "12" and "15" become ["12","15"]. The
        // loading dialog shown above is dismissed on success, on a failed status and on error.
        subscription.add(RxRequest.create(4)
                .deleteCollectGoods(new Gson().toJson(selectedIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        Base base = (Base) o;
                        handleDeleteResponse(base);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                    }

                    public void handleDeleteResponse(Base base) {
                        // Status "1" marks success: the list restarts from page 0 and reloads, and
                        // event 1106 is posted on RxBus for its subscribers.
                        if ("1".equals(base.getStatus_code())) {
                            //请求成功

                            resetList();
                            loadCollections();
                            RxBus.getInstance().post(1106, new EventInfo());
                            CommonUtils.showToast(MyCollectionActivity.this, "删除成功");
                        } else {
                            LoadingDialog.dismiss();
                        }
                        LoadingDialog.dismiss();
                    }
                }));
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void onItemCheckChanged(boolean check, int position) {

        // A check adds the item's commodity id to both id collections and the item to
        // selectedItems. An uncheck removes the first equal entry from each of them.
        if (check) {
            selectedIds.add(items.get(position).getCommodity_id());

            adapter.getSelectedIds().add(items.get(position).getCommodity_id());
            selectedItems.add(items.get(position));
        } else {
            selectedIds.remove(items.get(position).getCommodity_id());

            adapter.getSelectedIds().remove(items.get(position).getCommodity_id());
            selectedItems.remove(items.get(position));


        }

        JLog.i(simpleName2, "ids" + selectedIds.size() + "check" + check + "position=" + position);
        // Select-all is checked only when the number of selected ids equals the number of loaded
        // items. For example, 2 of 3 leaves it unchecked, and checking the third gives 3 of 3 and
        // checks it.
        if (items.size() == 0) {
            selectAllCheckBox.setChecked(false);
            allSelected = false;
        } else if (selectedIds.size() != items.size()) {
            selectAllCheckBox.setChecked(false);
            allSelected = false;
        } else {
            selectAllCheckBox.setChecked(true);
            allSelected = true;
        }
    }

    private void loadCollections() {
        Map<String, Object> params = new HashMap<>();

        // page counts the pages already loaded, starting at 0; keyword is empty unless a search
        // was submitted.
        params.put("page", page);
        params.put("keyword", keyword);
        JLog.i(simpleName2, "searchtext =" + keyword);
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the views can be touched; the returned disposable is added to subscription.
        subscription.add(RxRequest.create(4)
                .getCollectionList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        CollectionBean bean = (CollectionBean) o;
                        handleResponse(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the refresh indicator before the base observer handles the error.
                        recyclerView.setRefreshing(false);
                        super.onError(e);
                    }

                    public void handleResponse(CollectionBean bean) {
                        if ("1".equals(bean.getStatus_code())) {
                            //请求成功
                            if (bean.getData() == null || bean.getData().size() == 0) {
                                // An empty answer shows the empty view only on the first page; on
                                // later pages it only ends loading more.
                                if (page == 0) {
                                    showEmptyView();
                                }
                                adapter.notifyDataChangedAfterLoadMore(false);
                            } else {
                                hideEmptyView();
                                // page advances only after a non-empty page, so the next
                                // onLoadMore asks for the following page.
                                page++;
                                adapter.notifyDataChangedAfterLoadMore(bean.getData(), true);
                            }
                        } else {
                            // A failed status shows the server's message and leaves page
                            // unchanged.
                            CommonUtils.showToast(activity, bean.getMessage());
                        }
                        // The refresh indicator stops whatever the status.
                        recyclerView.setRefreshing(false);
                    }
                })
        );
    }

    /**
     * Normal mode hides the bottom delete bar. Both modes install the same navigation action,
     * which calls closeKeyWords and then finishes.
     */
    private void showNormalMode() {
        myToolbar.inflateMenu(R.menu.menu_edit);
        bottomLayout.setVisibility(View.GONE);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyWords();
                finish();
            }
        });
        myToolbar.setOnMenuItemClickListener(menuClickListener);
    }


    /**
     * Edit mode shows the bottom bar holding the select-all box and the delete action.
     */
    private void showEditMode() {


        myToolbar.inflateMenu(R.menu.menu_done);
        bottomLayout.setVisibility(View.VISIBLE);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyWords();
                finish();
            }
        });
        myToolbar.setOnMenuItemClickListener(menuClickListener);
    }

    private void showEmptyView() {
        emptyText.setVisibility(View.VISIBLE);
    }

    private void hideEmptyView() {
        emptyText.setVisibility(View.GONE);
    }


    /**
     * 下拉加载刷新
     **/
    @Override
    public void onRefresh() {
        // A refresh drops the search keyword and clears the search box before reloading from page
        // 0.
        keyword = "";
        searchEdit.clearText();
        resetList();
        loadCollections();
    }


    /**
     * Clears every selection together with the list so that no stale ids carry over into the
     * reloaded pages. It must run before loadCollections for a fresh start, because page is reset
     * here.
     */
    private void resetList() {
        allSelected = false;
        selectAllCheckBox.setChecked(allSelected);
        selectedIds.clear();
        selectedItems.clear();
        //1.重置参数
        page = 0;
        //2.清空列表同时讲所有选中项清空
        items.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 上拉加载更多
     **/
    @Override
    public void onLoadMore() {
        // Requests the page number stored after the last non-empty answer, using the current
        // keyword.
        loadCollections();

    }
}
