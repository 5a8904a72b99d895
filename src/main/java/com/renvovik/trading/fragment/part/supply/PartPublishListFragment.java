/*
 * Shows the seller's own published spare-part listings as a paged list and applies batch actions
 * to the checked rows. loadData fetches one page per call, using the inherited editState as the
 * page number. It appends that page through the adapter and advances the page. refreshCounts
 * resets the page and empties the list, so the next load starts over. deleteSelected (after a
 * confirm dialog) and batchUpOrDown collect the checked product ids as a JSON array and pass them
 * to requestBatchUpdate, which calls the matching endpoint and, on success, posts bus events 707
 * to 710 so this list and the commodity manage screen reload.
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
 * 零配件已发布列表
 */
public class PartPublishListFragment extends PartBaseListFragment {
    private static final String TAG = PartPublishListFragment.class.getSimpleName();


    /**
     * Edit flag, 0 or 1, set by setEditable; initData passes its current value to the adapter when
     * the adapter is built.
     */
    private int editMode = 0; //0:非编辑，1:编辑
    /**
     * Reused by every loadData call; each call overwrites all four keys before the request, so no
     * value from an earlier search survives.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    @Override
    protected void setupAdapter() {
        // Only sets the label of the inherited batch button to the off-shelves text; the adapter
        // itself is built in initData.
        downOrUpButton.setText(activity.getString(R.string.off_shelves));
    }

    @Override
    protected void deleteSelected() {
        // Ids of every checked row, in list order; an empty list means nothing is checked, and
        // only a toast is shown.
        final List<String> toDeleteProducts = new ArrayList<>();
        for (ProductBean.ProductDada productDada : products) {
            if (productDada.is_check()) {
                toDeleteProducts.add(productDada.get_id());
            }
        }
        if (toDeleteProducts.size() == 0) {
            CommonUtils.showToast(getContext(), getString(R.string.last_choose_one));
        } else {
            SimpleDialog dialog = new SimpleDialog(activity);
            dialog.setTitle(getString(R.string.confirm_remove_sku));
            // The request starts only on confirm; action 3 selects the delete endpoint in
            // requestBatchUpdate.
            dialog.setPositiveButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
                @Override
                public void onClick(SimpleDialog dialog, int which) {
                    requestBatchUpdate(new Gson().toJson(toDeleteProducts), 3);
                }
            });

            dialog.setNegativeButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
                @Override
                public void onClick(SimpleDialog dialog, int which) {

                }
            });

            dialog.show();
        }
    }

    /**
     * 批量下架
     */
    @Override
    protected void batchUpOrDown() {
        // Stays null until the first checked row is found, so null rather than an empty list
        // signals that nothing was selected.
        List<String> productIDs = null;
        for (ProductBean.ProductDada productDada : products) {
            if (productDada.is_check()) {
                if (productIDs == null) {
                    productIDs = new ArrayList<>();
                }
                productIDs.add(productDada.get_id());
            }
        }
        if (productIDs == null) {
            CommonUtils.showToast(getContext(), getString(R.string.last_choose_one));
        } else {
            // Any action other than 3 takes the status-update branch, which sends status "1" for
            // these ids.
            requestBatchUpdate(new Gson().toJson(productIDs), 1);
        }
    }

    /**
     * Sends one batch request for a JSON array of ids such as ["a","b"]: action 3 deletes them,
     * and any other value posts them as commodity_id with status 1. The loading dialog shown first
     * is dismissed on error, on a status code other than "1", or 200 ms after success together
     * with the refresh broadcast; the server message is toasted in every response case.
     */
    private void requestBatchUpdate(String productIDs, int action) {
        JLog.d(TAG, "shell request params:" + productIDs);
        LoadingDialog.show(activity, getString(R.string.wait));
        if (action == 3) {
            RxRequest.create(4).batchPartdeleteGoods(productIDs)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver() {
                        @Override
                        public void onNext(Object object) {
                            Base base = (Base) object;
                            handleResponse(base);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoadingDialog.dismiss();
                            super.onError(e);
                        }

                        public void handleResponse(Base base) {
                            // Status code "1" is success; only then is select-all unchecked and
                            // the refresh scheduled.
                            if ("1".equals(base.getStatus_code())) {
                                selectAllCheck.setChecked(false);
                                // new Handler() binds to the current looper, which is the main
                                // thread here because of observeOn, so the events and the
                                // dismissal run on the main thread 200 ms later.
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
                            CommonUtils.showToast(getContext(), base.getMessage());
                        }
                    });
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("commodity_id", productIDs);
            params.put("status", "1");
            RxRequest.create(4).batchPartGoods(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver() {
                        @Override
                        public void onNext(Object object) {
                            Base base = (Base) object;
                            handleResponse(base);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoadingDialog.dismiss();
                            super.onError(e);
                        }

                        public void handleResponse(Base base) {
                            if ("1".equals(base.getStatus_code())) {
                                selectAllCheck.setChecked(false);
                                // This branch also clears the inherited allChecked flag that goes
                                // with the select-all checkbox.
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
                            CommonUtils.showToast(getContext(), base.getMessage());
                        }
                    });
        }
    }

    /**
     * onRxEvent here turns 707 into a reset and reload of this list. The commodity manage fragment
     * reacts to 709 by reloading both tab counts, and to 710 by flipping the selected tab's state
     * and setting edit mode 0 on its page.
     */
    private void postRefreshEvents() {
        RxBus.getInstance().post(707, new EventInfo());
        RxBus.getInstance().post(708, new EventInfo());
        RxBus.getInstance().post(709, new EventInfo());

        RxBus.getInstance().post(710, new EventInfo());
    }

    @Override
    protected void initData() {

        // Each row's check change is reported through onItemChecked to the inherited
        // setItemChecked.
        adapter = new PartProductAdapter(getActivity(), R.layout.item_capacity_manage, products, editMode, 1) {
            @Override
            public void onItemChecked(int position, boolean isCheck) {
                setItemChecked(position, isCheck);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // Marks a page load as in flight until the response or error arrives; both paths clear it.
        loading = true;
        // editState is the page number: 0 on the first load after refreshCounts, then raised by
        // one for each non-empty page received.
        requestParams.put("page", editState);
        requestParams.put("is_myself", "1");
        requestParams.put("verify_status", 2);
        requestParams.put("keyword", keyword);
        RxRequest.create(4)
                .getPartSkuDepote(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object object) {
                        ProductBean productBean = (ProductBean) object;
                        handleProducts(productBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the refresh spinner when the list view exists and clears the
                        // loading flag before the observer's default error handling runs.
                        if (recyclerView != null)
                            recyclerView.setRefreshing(false);
                        loading = false;
                        super.onError(e);
                    }

                    public void handleProducts(ProductBean productBean) {
                        if (recyclerView != null)
                            recyclerView.setRefreshing(false);
                        if (productBean != null && "1".equals(productBean.getStatus_code())) {
                            // A missing or empty page at page 0 means there are no listings at
                            // all, so the list is cleared and the empty view shown. On a later
                            // page it only marks the end of the data: the rows stay, and the
                            // adapter gets notifyDataChangedAfterLoadMore(false).
                            if (productBean.getData() == null || productBean.getData().size() == 0) {
                                if (editState == 0) {
                                    products.clear();
                                    showEmptyView();
                                } else {
                                    hideEmptyView();
                                }
                                adapter.notifyDataChangedAfterLoadMore(false);
                            } else {
                                hideEmptyView();
                                // Appends the page and moves editState on, so the next loadData
                                // asks for the following page; e.g. after pages 0 and 1 arrive,
                                // editState is 2.
                                adapter.notifyDataChangedAfterLoadMore(productBean.getData(), true);
                                editState++;
                            }
                        } else {
                            // A failed response with a non-empty message shows it; otherwise the
                            // failure produces no message.
                            if (productBean != null && productBean.getMessage() != null
                                    && !productBean.getMessage().isEmpty()) {
                                CommonUtils.showToast(activity, productBean.getMessage());
                            }
                        }
                        loading = false;
                    }
                });
    }

    @Override
    public void refreshCounts() {
        JLog.d(TAG, "clearDate");
        // Resets paging so the next loadData fetches page 0; the list is cleared only once the
        // adapter and list exist.
        editState = 0;
        if (adapter != null && products != null) {
            products.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setEditable(boolean isEditable) {
        if (isEditable) {
            editMode = 1;
        } else {
            editMode = 0;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        switch (event.getType()) {
            // 707 (posted by postRefreshEvents after a batch update) restarts the list from page
            // 0; 406 delegates to the inherited onRefresh.
            case 707:
                refreshCounts();
                loadData();
                break;
            case 406:
                onRefresh();
                break;
        }
    }
}
