/*
 * Base list screen for the user's own capacity goods, shared by an on-sale variant (mode 1) and a
 * warehouse variant (mode 2) that each supply loadData. onCreateView builds the view once, wires
 * views and adapter in initViews, then onRefresh clears the list and the paging cursor (lastId,
 * lastUpdatedTime) before the subclass fetches pages. Row check states live on the DataEntity
 * objects in dataList, which the adapter, the select-all box and the batch actions all read and
 * write. Batch actions (move to the other list, delete) and inline edits go to the server. On
 * success an edit reloads the list, and a batch action clears the selection and posts RxBus
 * events.
 */
package com.renvovik.trading.fragment.capacity.supply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.capacity.supply.CapacityCommodityManageAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.capacity.supply.CapacityCommodityEdit;
import com.renvovik.httpbundle.bean.market.CapacityCommodityManage;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe: 产能供应管理
 */

public abstract class CapacitySupplyManageBaseFragment extends BaseFragment implements CustomRecyclerView.OnDataChangeListener,
        CapacityCommodityManageAdapter.OnRadioBtnStatusChanggeListener {

    private static final int PAGE_SIZE = 10;
    protected TextView noDataText;
    private View rootView;
    protected CustomRecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    protected CapacityCommodityManageAdapter adapter;
    /**
     * Backing list handed to the adapter. initViews replaces it with a fresh list so this field
     * and the adapter hold the same instance, and subclasses read its size after the adapter has
     * taken a new page.
     */
    protected List<CapacityCommodityManage.DataEntity> dataList = new ArrayList<>();
    protected LinearLayout bottomLayout;
    protected TextView downOrUpText;
    protected TextView deleteText;
    protected LinearLayout selectAllLayout;
    /**
     * Paging cursor holding the id and updated_time of the last row received. "0" for both asks
     * for the first page, and resetList puts both back to "0".
     */
    protected String lastId = "0";
    protected String lastUpdatedTime = "0";
    /**
     * Read by initViews to pick the action label and passed to the adapter, so subclasses must set
     * it before calling super.onCreateView.
     */
    protected int mode = 1;       //进入此页的入口，1：上架（在售）、2：下架（放入仓库）


    protected CheckBox selectAllCheckBox;
    /**
     * Reused buffer of rows to submit in commitEdits; each commit clears it rather than allocating
     * a new list.
     */
    List<CapacityCommodityEdit> editList = null;

    /**
     * One shared map reused for every 711 post; subclasses overwrite title_sum and title_at in it
     * before each post.
     */
    protected HashMap<String, String> requestParams = new HashMap<>();

    protected abstract void loadData();

    /**
     * Guard against overlapping list requests; subclasses set it before a request and clear it in
     * both the result path and the error path.
     */
    protected boolean loading = false;

    private int checkedCount = 0;
    private boolean editMode = false;

    /**
     * Implemented by the host to learn that goods were moved or edited. It fires after a
     * successful edit and after a successful batch update.
     */
    public interface ChangeMenuListener {
        void onMenuChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        tag = CapacitySupplyManageBaseFragment.class.getSimpleName();
        // The view is built once and reused when the view is recreated. It is rebuilt only if it
        // was never made or activity is null, and each build also starts the first load.
        if (rootView == null || activity == null) {
            rootView = inflater.inflate(R.layout.fragment_capacity_supply_manage_saling, null);
            initView(rootView);
            initViews();
            onRefresh();
        }
        // A reused view can still be attached to the previous container, and detaching it keeps it
        // from being added while it already has a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    protected void initViews() {
        bottomLayout = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
        selectAllLayout = (LinearLayout) rootView.findViewById(R.id.ll_select_all);
        selectAllCheckBox = (CheckBox) rootView.findViewById(R.id.cb_select_all);
        deleteText = (TextView) rootView.findViewById(R.id.tv_delete);
        downOrUpText = (TextView) rootView.findViewById(R.id.tv_down_or_up);
        recyclerView = (CustomRecyclerView) rootView.findViewById(R.id.crv);
        noDataText = (TextView) rootView.findViewById(R.id.tv_no_data);
        // Mode 1 labels the action as off-shelves and mode 2 as shelves, matching the status
        // toggleShelves sends for each mode.
        if (mode == 1) {
            downOrUpText.setText(getString(R.string.off_shelves));
        } else {
            downOrUpText.setText(getString(R.string.shelves));
        }

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        dataList = new ArrayList<>();
        adapter = new CapacityCommodityManageAdapter(getActivity(), R.layout.item_capacity_manage, dataList, true, mode);
        adapter.setStatusListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataChangeListener(this);
        // All four views pass this fragment as their click listener, so their clicks arrive in
        // onClick below.
        selectAllLayout.setOnClickListener(this);
        deleteText.setOnClickListener(this);
        downOrUpText.setOnClickListener(this);
        selectAllCheckBox.setOnClickListener(this);
        // 注册事件
        RxBus.getInstance().register(406, this);
        RxBus.getInstance().register(711, this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The checkbox has already flipped itself when the click arrives, so its new state is
            // applied to every row. With no rows it is forced back to unchecked.
            case R.id.cb_select_all:
                if (dataList.size() == 0) {
                    selectAllCheckBox.setChecked(false);
                    break;
                }
                selectAllItems(selectAllCheckBox.isChecked());
                break;
            // A click on the surrounding layout leaves the checkbox alone, so it is flipped here
            // before its state is applied to the rows.
            case R.id.ll_select_all:
                if (dataList.size() == 0) {
                    selectAllCheckBox.setChecked(false);
                    break;
                }
                selectAllCheckBox.setChecked(!selectAllCheckBox.isChecked());
                selectAllItems(selectAllCheckBox.isChecked());
                break;
            case R.id.tv_delete:
                showDeleteConfirm(getString(R.string.confirm_remove_sku));
                break;
            // Moves the checked rows to the other list; toggleShelves chooses the status to send.
            case R.id.tv_down_or_up:
                toggleShelves();
                break;
        }
    }


    /**
     * Deletion runs only from the positive button; the negative button just closes the dialog.
     */
    private void showDeleteConfirm(String hintMessage) {
        SimpleDialog simpleDialog = new SimpleDialog(getActivity());
        simpleDialog.setTitle(hintMessage);
        simpleDialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                deleteSelected();
            }
        });
        simpleDialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        simpleDialog.show();
    }


    /**
     * The bottom bar is left alone if the views are not built yet, but adapter is used without a
     * null check, so initViews must already have run. Leaving edit mode unchecks the select-all
     * box and leaves each row's check flag as it is.
     */
    public void setEditMode(boolean editMode) {
        if (bottomLayout != null) {
            if (editMode) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                selectAllCheckBox.setChecked(false);
                bottomLayout.setVisibility(View.GONE);
            }
        }
        adapter.setEditMode(editMode);
        adapter.notifyDataSetChanged();
    }


    // 隐藏无数据提示
    protected void showNoData() {
        // Subclasses call this when the list has rows, and it hides the empty-state text.
        noDataText.setVisibility(View.GONE);
    }

    // 显示无数据提示
    protected void hideNoData() {
        // Subclasses call this when the list is empty, and it makes the empty-state text visible.
        noDataText.setVisibility(View.VISIBLE);
    }


    @Override
    public void onRefresh() {
        // Rows and cursor are cleared first so that loadData asks for the first page. The load is
        // skipped while subscription is null.
        resetList();
        if (subscription != null)
            loadData();
    }

    public void resetList() {
        dataList.clear();
        lastId = "0";
        lastUpdatedTime = "0";
        // adapter is null before initViews, so a reset at that point only clears the data.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore() {
        // The cursor left by the previous page makes this fetch the next one, and loadData ignores
        // the call while a request is already running.
        loadData();
    }

    protected void deleteSelected() {
        // Status 2 is the delete code sent to the batch endpoint.
        updateSelectedStatus(2);
    }

    /**
     * Collects the ids of checked rows in list order and sends them as a JSON array, so checked
     * ids a and c become ["a","c"]. ids stays null when nothing is checked, which shows a toast
     * and sends nothing.
     */
    private void updateSelectedStatus(int status) {
        List<String> ids = null;
        for (CapacityCommodityManage.DataEntity data : dataList) {
            if (data.is_checked()) {
                if (ids == null)
                    ids = new ArrayList<>();
                ids.add(data.getId());
            }
        }
        if (ids == null) {
            CommonUtils.showToast(getContext(), getString(R.string.last_choose_one));
            return;
        }
        batchUpdateGoods(new Gson().toJson(ids), status + "");
    }

    protected void toggleShelves() {
        // Mode 1 rows get status 0, the status the warehouse list loads, and mode 2 rows get
        // status 1, the status the on-sale list loads.
        updateSelectedStatus(mode == 1 ? 0 : 1);
    }

    /**
     * Builds one edit record per row and fills each field not edited (its edit value is null) from
     * the current value. Only rows where at least one field differs are posted. An empty name,
     * stock or price, or a price of "0", shows a toast and aborts the whole commit with nothing
     * sent.
     */
    public void commitEdits() {
        if (dataList == null || dataList.size() == 0) return;
        if (editList == null)
            editList = new ArrayList<>();
        else
            editList.clear();
        for (CapacityCommodityManage.DataEntity data : dataList) {
            CapacityCommodityEdit edit = new CapacityCommodityEdit();
            // Counts unchanged fields out of three. For example: name not edited gives 1, stock
            // edited from "5" to "5" gives 2, and price edited from "10" to "12" leaves it at 2.
            // Since 2 < 3, the row is posted.
            int noEdit = 0;
            String editName = data.getEdit_name();
            edit.setId(data.getId());
            if (editName == null) {
                edit.setName(data.getName());
                noEdit++;
            } else {
                if ("".equals(editName)) {
                    CommonUtils.showToast(getActivity(), getString(R.string.not_nothing));
                    return;
                }
                if (editName.equals(data.getName()))
                    noEdit++;
                edit.setName(editName);
            }
            String editStock = data.getEdit_stock();
            if (editStock == null) {
                noEdit++;
                edit.setStock(data.getStore_num());
            } else {
                if ("".equals(editStock)) {
                    CommonUtils.showToast(getActivity(), getString(R.string.not_nothing));
                    return;
                }
                if (editStock.equals(data.getStore_num()))
                    noEdit++;
                edit.setStock(editStock);
            }
            String editPrice = data.getEdit_unit_price();
            if (editPrice == null) {
                noEdit++;
                edit.setUnit_price(data.getPrice());
            } else {
                if ("".equals(editPrice) || "0".equals(editPrice)) {
                    CommonUtils.showToast(getActivity(), getString(R.string.not_nothing));
                    return;
                }
                if (editPrice.equals(data.getPrice()))
                    noEdit++;
                edit.setUnit_price(editPrice);
            }
            // 三项都未改动的商品不提交
            if (noEdit < 3) {
                editList.add(edit);
            }
        }
        if (editList == null || editList.size() == 0) {
            CommonUtils.showToast(getContext(), getString(R.string.has_no_edit));
            return;
        }
        // Posted as a JSON array of CapacityCommodityEdit objects, one per changed row.
        String postEdits = new Gson().toJson(editList);
        requestEdit(postEdits);
    }

    private void requestEdit(String params) {
        JLog.i(tag, "params = " + params);
        // The loading dialog is dismissed in both the result path and the error path.
        LoadingDialog.show(getActivity(), getString(R.string.wait));
        subscription.add(RxRequest.create(4)
                .doEdit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object response) {
                        handleEditResult((Base) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                    }

                    public void handleEditResult(Base result) {
                        LoadingDialog.dismiss();
                        JLog.jsonD(tag, "", result);
                        // Status code "1" means success: the adapter leaves edit mode and the list
                        // reloads from the first page. Any other code shows the server message and
                        // keeps the edits in place.
                        if ("1".equals(result.getStatus_code())) {
                            adapter.setEditMode(false);
                            refreshAfterChange();
                        } else {
                            CommonUtils.showToast(getContext(), result.getMessage());
                        }
                    }
                }));


    }

    /**
     * Notifies the host first, then reloads the list from the first page.
     */
    public void refreshAfterChange() {
        if (changeMenuListener != null) {
            changeMenuListener.onMenuChanged();
        }
        onRefresh();
    }


    /**
     * Search text that subclasses send as keyword. setKeyword only stores it, so it takes effect
     * on the next load.
     */
    protected String keyword = "";

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 上架 ，下架，删除产能商品
     */
    public void batchUpdateGoods(final String ids, String status) {
        // ids is the JSON array built in updateSelectedStatus, and status arrives already
        // converted to a string.
        JLog.d(tag, "shellRequest# ids:" + ids + " mode:" + status);
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(RxRequest.create(1)
                .batchGoods(ids, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object response) {
                        handleBatchResult((ConfirmBean) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerView.setRefreshing(false);
                        LoadingDialog.dismiss();
                        super.onError(e);
                    }

                    public void handleBatchResult(ConfirmBean result) {
                        recyclerView.setRefreshing(false);
                        LoadingDialog.dismiss();
                        // On success the host is notified, every row is unchecked, and events 707,
                        // 708 and 709 are posted after 200 ms. The server message is shown whether
                        // the call succeeded or not.
                        if ("1".equals(result.getStatus_code())) {
                            if (changeMenuListener != null) {
                                changeMenuListener.onMenuChanged();
                            }
                            selectAllItems(false);
                            RxBus.getInstance().postDelayed(707, new EventInfo(), 200);
                            RxBus.getInstance().postDelayed(708, new EventInfo(), 200);
                            RxBus.getInstance().postDelayed(709, new EventInfo(), 200);
                        }
                        CommonUtils.showToast(getContext(), result.getMessage());
                    }
                }));

    }

    /**
     * The adapter calls this when a row's check changes. It counts checked rows from the top and
     * stops at the first unchecked one, so count equals the list size only when all rows are
     * checked. For example, three rows with the second unchecked give count 1, so select-all is
     * cleared.
     */
    @Override
    public void onStatusChanged() {
        if (dataList == null && dataList.size() == 0) return;
        int count = 0;
        for (CapacityCommodityManage.DataEntity data : dataList) {
            if (data.is_checked()) {
                count++;
            } else {
                break;
            }
        }
        if (count == dataList.size()) {
            selectAllCheckBox.setChecked(true);
        } else {
            selectAllCheckBox.setChecked(false);
        }
    }


    /**
     * Sets every row's check flag to isAll, writing only rows whose flag differs, then redraws all
     * rows. A null or empty list does nothing.
     */
    private void selectAllItems(boolean isAll) {
        if (dataList == null || dataList.size() <= 0) return;
        for (CapacityCommodityManage.DataEntity data : dataList) {
            if (isAll) {
                if (!data.is_checked())
                    data.setIs_checked(true);
            } else {
                if (data.is_checked())
                    data.setIs_checked(false);
            }
        }
        adapter.notifyDataSetChanged();
    }


    private ChangeMenuListener changeMenuListener;

    public ChangeMenuListener getChangeMenuListener() {
        return changeMenuListener;
    }

    public void setChangeMenuListener(ChangeMenuListener changeMenuListener) {
        this.changeMenuListener = changeMenuListener;
    }

    /**
     * Only 406 is acted on, by reloading from the first page. The 711 events that the subclasses
     * post arrive here with no effect.
     */
    public void onRxEvent(RxEvent event, EventInfo eventInfo) {
        JLog.i(tag, "事件列表 =");
        switch (event.getType()) {
            case 406:
                onRefresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        /*=========== 解除事件 ===========*/
        RxBus.getInstance().unregister(406, this);
        RxBus.getInstance().unregister(711, this);
        super.onDestroy();
    }
}
