/*
 * Base for product list screens that support multi-select, an edit mode, batch delete or up/down
 * actions and inline edits of name, stock and unit price. The root view is inflated once and
 * reused; the first inflation runs bindViews, which registers bus listeners, finds the views, lets
 * the subclass run initData and setupAdapter, and starts the first loadData. Selection is held
 * twice, as the adapter's selected ids and as each product's is_check flag, and the select-all
 * checkbox and allChecked are kept in step with them. submitEdits collects only products with at
 * least one changed field, sends them as JSON, and on success posts delayed bus events. Subclasses
 * provide loading, counts, delete, batch up/down and editability.
 */
package com.renvovik.trading.fragment.part.supply;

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
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.part.supply.PartProductAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.capacity.supply.CapacityCommodityEdit;
import com.renvovik.trading.bean.part.sku.ProductBean;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class PartBaseListFragment extends BaseFragment implements CustomRecyclerView.OnDataChangeListener {

    /**
     * Cached across onCreateView calls, so the list, adapter and listeners are built once and not
     * rebuilt each time the view is recreated.
     */
    private View rootView;

    protected View emptyView;
    private LinearLayout bottomLayout;
    protected TextView downOrUpButton;
    protected CustomRecyclerView recyclerView;
    private LinearLayout selectAllLayout;
    public  CheckBox      selectAllCheck;
    private TextView      deleteButton;
    protected PartProductAdapter adapter;

    protected boolean allChecked = false;
    protected boolean loading    = false;
    protected String  keyword    = "";

    protected int editState;
    protected List<ProductBean.ProductDada> products = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflates and binds only when nothing is cached or activity is null; otherwise the
        // existing view, with its loaded list, is returned again.
        if (rootView == null || activity == null) {
            rootView = inflater.inflate(R.layout.fragment_part_product_onsaling,
                    container, false);
            initView(rootView);
            bindViews();
        }

        // A reused view may still be attached to its previous parent; Android throws
        // IllegalStateException when a view that already has a parent is added again, so it is
        // detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    protected void bindViews() {
        // Both registrations are removed in onDestroy.
        RxBus.getInstance().register(RxEvent.PRODUCT, this);
        RxBus.getInstance().register(406, this);
        bottomLayout = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
        selectAllLayout = (LinearLayout) rootView.findViewById(R.id.ll_select_all);
        selectAllCheck = (CheckBox) rootView.findViewById(R.id.cb_select_all);
        deleteButton = (TextView) rootView.findViewById(R.id.tv_delete);
        downOrUpButton = (TextView) rootView.findViewById(R.id.tv_down_or_up);

        recyclerView = (CustomRecyclerView) rootView.findViewById(R.id.crv);
        emptyView = rootView.findViewById(R.id.tv_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh list is assigned before initData and setupAdapter, so the adapter the subclass
        // builds works with this list.
        products = new ArrayList<>();

        // Order matters: setupAdapter must set adapter before the listeners below use it and
        // before loadData at the end fills the list.
        initData();
        setupAdapter();

        selectAllLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        downOrUpButton.setOnClickListener(this);

        JLog.i(this.tag, "item1 is_all_checked= " + allChecked);
        selectAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no products the click is undone and allChecked is left unchanged.
                if (products.size() == 0) {
                    selectAllCheck.setChecked(false);
                    return;
                }
                // The toggle follows the allChecked field rather than the box state;
                // setItemChecked keeps the two in line.
                allChecked = !allChecked;
                JLog.i(tag, "item2 is_all_checked= " + allChecked);
                if (allChecked) {
                    // Cleared first so earlier partial selections do not stay mixed in with the
                    // full set added in the loop.
                    adapter.getSelectedIds().clear();
                    for (int i = 0; i < products.size(); i++) {
                        adapter.getSelectedIds().add(products.get(i).get_id());
                        products.get(i).setIs_check(true);
                    }
                } else {
                    // Unchecking empties the selected ids and clears is_check on every product.
                    for (int i = 0; i < products.size(); i++) {
                        adapter.getSelectedIds().clear();
                        products.get(i).setIs_check(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        recyclerView.setOnDataChangeListener(this);
        recyclerView.setRefreshing(true);
        loadData();
    }

    protected abstract void initData();

    protected abstract void setupAdapter();

    protected abstract void deleteSelected();

    protected abstract void batchUpOrDown();

    /**
     * position indexes products; the product's id is added to or removed from the adapter's
     * selected ids.
     */
    public void setItemChecked(int position, boolean checked) {
        if (checked) {
            adapter.getSelectedIds().add(products.get(position).get_id());
        } else {
            adapter.getSelectedIds().remove(products.get(position).get_id());
        }

        JLog.i(this.tag,
                "item listsize = " + adapter.getSelectedIds().size() + ":" + products.size());

        // Select-all follows the counts: with 5 products and 5 selected ids it is ticked, and
        // after one row is unchecked (4 of 5) it is cleared.
        if (adapter.getSelectedIds().size() == products.size()) {
            selectAllCheck.setChecked(true);
            allChecked = true;
        } else {
            selectAllCheck.setChecked(false);
            allChecked = false;
        }
    }

    @Override
    public void onClick(View view) {
        // The base handling runs first; then the delete and up/down buttons pass control to the
        // subclass's batch methods.
        super.onClick(view);
        switch (view.getId()) {
        case R.id.tv_delete:
            deleteSelected();
            break;
        case R.id.tv_down_or_up:
            batchUpOrDown();
            break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh drops every selection, because the rows may be replaced by the reload.
        selectAllCheck.setChecked(false);
        allChecked = false;
        adapter.getSelectedIds().clear();

        // Runs before the time check, so counts are refreshed even when the reload itself is
        // skipped.
        refreshCounts();
        // If less than 1500 ms have passed since the time stored under "OLD_TIME", the spinner is
        // stopped and nothing is loaded; for example, a value stored 1000 ms earlier skips the
        // reload.
        if (System.currentTimeMillis() - PreferenceUtil.getLong("OLD_TIME", Long.valueOf(0L)) < 1500) {
            recyclerView.setRefreshing(false);
            return;
        }
        // When loading is true neither a new load nor event 709 is started.
        if (!loading) {
            loadData();
            RxBus.getInstance().post(709, new EventInfo());
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public abstract void refreshCounts();

    public abstract void loadData();

    @Override
    public void onLoadMore() {
        // Load-more and refresh both call the same loadData; paging is left to the subclass.
        loadData();
    }

    protected void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    protected void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Only modes 1 (bottom bar shown) and 0 (hidden) do anything; any other value leaves the view
     * unchanged.
     */
    public void setEditMode(int mode) {
        switch (mode) {
        case 1:
            bottomLayout.setVisibility(View.VISIBLE);
            adapter.setEditMode(mode);
            adapter.notifyDataSetChanged();
            break;
        case 0:
            bottomLayout.setVisibility(View.GONE);
            adapter.setEditMode(mode);
            adapter.notifyDataSetChanged();
            break;
        }
    }

    public abstract void setEditable(boolean isShopOnline);

    /**
     * Builds one edit record per product, and the counter i counts how many of its three fields
     * are unchanged. A null edit value counts as unchanged and the source value is copied in; an
     * edit equal to the source also counts. An empty name, stock or price, or a price of "0",
     * shows a toast and aborts the whole submit without sending anything. Example: name edited to
     * the same text, stock null, price "12" against source "10", so i is 2 and the record is sent.
     */
    public void submitEdits() {
        List<CapacityCommodityEdit> capacityCommodityBeans = new ArrayList<>();

        for (ProductBean.ProductDada dada : products) {
            CapacityCommodityEdit capacityCommodityEdit = new CapacityCommodityEdit();

            int i = 0;

            String editName = dada.getEdit_name();
            capacityCommodityEdit.setId(dada.get_id());

            // The source name is copied in for an unedited name, so every record sent carries all
            // three fields.
            if (editName == null) {
                capacityCommodityEdit
                        .setCommodity_name(dada.get_source().getCommodity_name());
                i += 1;
            } else {
                if ("".equals(editName)) {
                    CommonUtils.showToast(getActivity(), getString(R.string.not_nothing));
                    return;
                }
                if (editName.equals(dada.get_source().getCommodity_name())) {
                    i += 1;
                }
                capacityCommodityEdit.setCommodity_name(editName);
            }

            String editStock = dada.getEdit_stock();
            if (editStock == null) {
                i += 1;
                capacityCommodityEdit.setStock(dada.get_source().getStock());
            } else {
                if ("".equals(editStock)) {
                    CommonUtils.showToast(getActivity(), getString(R.string.not_nothing));
                    return;
                }
                if (editStock.equals(dada.get_source().getStock())) {
                    i += 1;
                }
                capacityCommodityEdit.setStock(editStock);
            }

            String editunitPrice = dada.getEdit_unit_price();
            if (editunitPrice == null) {
                i += 1;
                capacityCommodityEdit.setUnit_price(dada.get_source().getUnit_price());
            } else {
                // Price rejects "0" as well as empty, while stock rejects only empty.
                if ("".equals(editunitPrice) || "0".equals(editunitPrice)) {
                    CommonUtils.showToast(getActivity(), getString(R.string.not_nothing));
                    return;
                }
                if (editunitPrice.equals(dada.get_source().getUnit_price())) {
                    i += 1;
                }
                capacityCommodityEdit.setUnit_price(editunitPrice);
            }

            JLog.i(this.tag, "params= editName" + editName + "editStock" + editStock
                    + "editunitPrice" + editunitPrice + "i" + i);

            // 三项均未改动的商品不提交
            if (i < 3) {
                capacityCommodityBeans.add(capacityCommodityEdit);
            }
        }
        // When no product changed, nothing is sent and a toast is shown instead.
        if (capacityCommodityBeans.size() > 0) {

            JLog.i(this.tag, "params= " + new Gson().toJson(capacityCommodityBeans));

            requestEdit(new Gson().toJson(capacityCommodityBeans));
        } else {
            CommonUtils.showToast(getActivity(), getString(R.string.not_do_nothing));
        }
    }

    private void requestEdit(String params) {
        // The dialog is dismissed in both handleEditResult and onError.
        LoadingDialog.show(getActivity(), getString(R.string.wait));
        subscription.add(RxRequest.create(4)
                .doPartEdit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object result) {
                        handleEditResult((Base) result);
                    }

                    @Override
                    public void onError(Throwable cause) {
                        super.onError(cause);
                        LoadingDialog.dismiss();
                    }

                    public void handleEditResult(Base bean) {
                        JLog.jsonD(PartBaseListFragment.this.tag, "doEdit", bean);
                        // On status "1" three events are posted with a 200 ms delay and no toast
                        // is shown; any other code shows the server message.
                        if ("1".equals(bean.getStatus_code())) {
                            RxBus.getInstance().postDelayed(707, new EventInfo(), 200);
                            RxBus.getInstance().postDelayed(708, new EventInfo(), 200);
                            RxBus.getInstance().postDelayed(710, new EventInfo(), 200);
                        } else {
                            CommonUtils.showToast(PartBaseListFragment.this.getContext(), bean.getMessage());
                        }
                        LoadingDialog.dismiss();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Removes both registrations made in bindViews.
        RxBus.getInstance().unregister(RxEvent.PRODUCT, this);
        RxBus.getInstance().unregister(406, this);
        super.onDestroy();
    }
}
