/*
 * Shows the user's own warehouse products page by page and lets the user put the checked ones on
 * the shelf or delete them. loadData asks the server for the page in editState and adds each
 * non-empty page to the inherited products list, and refreshCounts resets that counter and clears
 * the list. batchUpOrDown and deleteSelected turn the checked product ids into a JSON array and
 * pass it to submitChange, which picks the shelve or delete request by type. When a request
 * succeeds, submitChange waits 200 ms and then posts refresh events 707 to 710. This fragment
 * answers 708 by clearing the list and loading it again from the first page.
 */
package com.renvovik.trading.fragment.part.supply;

import android.os.Handler;

import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.part.supply.PartProductAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.part.sku.ProductBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe 仓库商品列表
 *
 */
public class PartDepoteListFragment extends PartBaseListFragment {
    private static final String TAG = PartDepoteListFragment.class.getSimpleName();
    /**
     * Request parameters are kept across loadData calls, and each call overwrites the same four
     * keys.
     */
    private Map<String, Object> params = new HashMap();
    /**
     * Set to 1 by setEditable(true) and 0 otherwise, and handed to the adapter when initData
     * creates it.
     */
    private int selectMode = 0;

    /**
     * 上架按钮
     */
    @Override
    protected void setupAdapter() {
        // Labels the shared action button with the shelve text, because this list only puts
        // products on the shelf, and batchUpOrDown handles that button.
        downOrUpButton.setText(activity.getString(R.string.shelves));
    }

    @Override
    protected void deleteSelected() {
        // Gathers the id of every product whose is_check flag is set, keeping the products in list
        // order.
        List<String> list = new ArrayList<>();
        for (ProductBean.ProductDada product : products) {
            if (product.is_check()) {
                list.add(product.get_id());
            }
        }
        // With nothing checked, a toast asks the user to pick at least one product and no dialog
        // or request follows.
        if (list.size() == 0) {
            CommonUtils.showToast(getContext(), getString(R.string.last_choose_one));
        } else {
            // The click listener below captures the list through this final reference.
            final List<String> finalList = list;
            SimpleDialog dialog = new SimpleDialog(activity);
            dialog.setTitle(getString(R.string.confirm_remove_sku));
            dialog.setPositiveButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
                @Override
                public void onClick(SimpleDialog dialog, int which) {
                    // Sends the ids as a JSON array such as ["a1","b2"] with type 3, so
                    // submitChange takes the delete request.
                    submitChange(new Gson().toJson(finalList), 3);
                }
            });
            // Cancel sends no request, so the products stay as they are.
            dialog.setNegativeButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
                @Override
                public void onClick(SimpleDialog dialog, int which) {

                }
            });
            dialog.show();
        }
    }

    /**
     * 上下架
     */
    @Override
    protected void batchUpOrDown() {
        // The list is created only when the first checked product appears, so null afterwards
        // means nothing was checked.
        List<String> list = null;
        for (ProductBean.ProductDada data : products) {
            if (data.is_check()) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(data.get_id());
            }
        }
        if (list == null) {
            CommonUtils.showToast(getContext(), getString(R.string.last_choose_one));
        } else {
            // Type 2 makes submitChange send the shelve request.
            submitChange(new Gson().toJson(list), 2);
        }
    }

    /**
     * 上下架/删除提交方法
     *
     * @param type 2:上架 3 :删除
     */
    private void submitChange(String params, int type) {
        JLog.d(TAG, "shell request params:" + params);
        // Every path dismisses this loading dialog: onError, a status other than "1", or the
        // delayed refresh after a success.
        LoadingDialog.show(activity, getString(R.string.wait));
        // 删除网络请求
        if (type == 3) {
            // Only type 3 deletes, and any other type falls through to the shelve branch.
            RxRequest.create(4).batchPartdeleteGoods(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver<Base>() {
                        @Override
                        public void onNext(Base data) {
                            handleResult(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoadingDialog.dismiss();
                            super.onError(e);
                        }

                        public void handleResult(Base base) {
                            if ("1".equals(base.getStatus_code())) {
                                selectAllCheck.setChecked(false);
                                // The refresh events and the dialog dismissal wait 200 ms, but the
                                // server message below shows at once whatever the status.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        postRefreshEvents();
                                        LoadingDialog.dismiss();
                                    }
                                }, 200);
                            } else {
                                LoadingDialog.dismiss();
                            }
                            CommonUtils.showToast(PartDepoteListFragment.this.getContext(), base.getMessage());
                        }
                    });
        } else {
            // 上下架网络请求
            Map<String, Object> postParams = new HashMap();
            // commodity_id carries the JSON id array as one string, and status is always "2", so
            // this branch can only put products on the shelf.
            postParams.put("commodity_id", params);
            postParams.put("status", "2");
            RxRequest.create(4).batchPartGoods(postParams).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver<Base>() {
                        @Override
                        public void onNext(Base data) {
                            handleResult(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoadingDialog.dismiss();
                            super.onError(e);
                        }

                        public void handleResult(Base baseData) {
                            if ("1".equals(baseData.getStatus_code())) {
                                selectAllCheck.setChecked(false);
                                // The shelve path also clears the inherited allChecked flag along
                                // with the select-all box.
                                allChecked = false;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        postRefreshEvents();
                                        LoadingDialog.dismiss();
                                    }
                                }, 200);
                            } else {
                                LoadingDialog.dismiss();
                            }
                            CommonUtils.showToast(PartDepoteListFragment.this.getContext(), baseData.getMessage());
                        }
                    });
        }
    }

    /**
     * 通知刷新事件
     */
    private void postRefreshEvents() {
        // Posts four refresh events in a row. This fragment reacts to 708 in onRxEvent, so a
        // successful delete or shelve also reloads this list.
        RxBus.getInstance().post(707, new EventInfo());
        RxBus.getInstance().post(708, new EventInfo());
        RxBus.getInstance().post(709, new EventInfo());
        RxBus.getInstance().post(710, new EventInfo());
    }

    @Override
    protected void initData() {
        // The adapter works on the shared products list and passes each item's check change on to
        // setItemChecked.
        adapter = new PartProductAdapter(getActivity(), R.layout.item_capacity_manage, products, selectMode, 0) {
            @Override
            public void onItemChecked(int position, boolean checked) {
                setItemChecked(position, checked);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * 请求仓库列表
     */
    @Override
    public void loadData() {
        // The loading flag stays true until the result or error handler resets it.
        loading = true;
        // Pages count from 0 after refreshCounts. For example, loading page 0 that returns items
        // raises editState to 1, so the next call asks for page 1.
        params.put("page", editState);
        params.put("is_myself", "1");
        params.put("verify_status", 1);
        params.put("keyword", keyword);
        RxRequest.create(4).getPartSkuDepote(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<ProductBean>() {
                    @Override
                    public void onNext(ProductBean data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also stop the refresh spinner and reset loading, so the next load
                        // is not blocked.
                        recyclerView.setRefreshing(false);
                        loading = false;
                        super.onError(e);
                    }

                    public void handleResult(ProductBean bean) {
                        recyclerView.setRefreshing(false);
                        if (bean != null && "1".equals(bean.getStatus_code())) {
                            // A non-empty page is appended and the counter moves on; a null or
                            // empty page leaves the counter as it is.
                            if (bean.getData() !=null && bean.getData().size() != 0) {
                                hideEmptyView();
                                adapter.notifyDataChangedAfterLoadMore(bean.getData(), true);
                                editState++;
                            } else {
                                // An empty reply shows the empty view only on the first page. On
                                // later pages it just ends load-more with false.
                                if (editState == 0) {
                                    showEmptyView();
                                } else {
                                    hideEmptyView();
                                }
                                adapter.notifyDataChangedAfterLoadMore(false);
                            }
                        } else {
                            // A failed status shows the server message only when the message is
                            // non-null and non-empty; loading is reset either way.
                            if (bean != null && bean.getMessage() != null && !bean.getMessage().isEmpty()) {
                                CommonUtils.showToast(activity, bean.getMessage());
                            }
                        }
                        loading = false;
                    }
                });
    }

    /**
     * describe 清空列表数据
     *
     */
    @Override
    public void refreshCounts() {
        JLog.d(TAG, "clearDate");
        // Resetting the page counter makes the next loadData start from page 0. The list is
        // cleared only when both products and adapter exist.
        editState = 0;
        if(products != null && adapter != null){
            products.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置是否可以编辑
     *
     */
    @Override
    public void setEditable(boolean editable) {
        if (editable) {
            selectMode = 1;
        } else {
            selectMode = 0;
        }
        // The adapter may not exist yet if initData has not run, so this refresh is skipped then.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * describe 响应相关事件
     *
     */
    public void onRxEvent(RxEvent rxEvent, EventInfo eventInfo) {
        // Event 406 runs the inherited onRefresh. Event 708 clears the list and reloads it from
        // page 0.
        switch (rxEvent.getType()) {
            case 406:
                onRefresh();
                break;
            case 708:
                refreshCounts();
                loadData();
                break;
            default:
                break;
        }
    }
}
