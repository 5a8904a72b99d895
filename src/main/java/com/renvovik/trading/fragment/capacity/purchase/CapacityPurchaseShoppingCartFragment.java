/*
 * Shows the capacity-purchase shopping cart as a list of shops, their goods and each good's SKUs,
 * and lets the user select items, check out or delete them. The cart is fetched over the network,
 * and the adapter is built on dataList. Adapter callbacks and the two select-all checkboxes lead
 * to onSelectionChanged and onTotalChanged. onTotalChanged checks minimum order quantity and
 * stock, then calls calculateTotal, which prices the selection and rebuilds postList for checkout.
 * An edit toggle switches between the purchase selection flags and a separate edit selection used
 * only for deletion. Confirmed deletions are sent to the server, pruned locally and posted on the
 * bus, which can also trigger a reload.
 */
package com.renvovik.trading.fragment.capacity.purchase;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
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
import com.renvovik.trading.activity.capacity.purchase.CapacityConfirmOrderActivity;
import com.renvovik.trading.adapter.capacity.purchase.CapacityShoppingCartAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.PartShoppingCart;
import com.renvovik.trading.bean.part.purchase.ShoppingCartPost;
import com.renvovik.trading.fragment.BaseTitleFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * @类描述：产能求购 购物车
 */
public class CapacityPurchaseShoppingCartFragment extends BaseTitleFragment implements CustomRecyclerView.OnDataChangeListener, CapacityShoppingCartAdapter.CapacityShoppingChangeListener {


    private View rootView;
    private CustomRecyclerView recyclerView;
    private CapacityShoppingCartAdapter adapter;
    private MenuItem editMenuItem;
    private AppCompatCheckBox selectAllCheckBox, selectAllEditCheckBox;
    private RelativeLayout bottomLayout, bottomTotalLayout, bottomEditLayout;
    private TextView totalPriceText;
    private Button accountButton, deleteButton;
    private View emptyView;
    /**
     * Sum of the selected SKUs' quantity times unit price, recomputed from zero on each
     * calculateTotal call.
     */
    private double totalPrice;
    /**
     * Shop groups shown by the adapter; the adapter receives this same list reference in initView.
     */
    private ArrayList<PartShoppingCart.DataBean> dataList;

    /**
     * allSelected and allSelectedEdit track the two select-all states; editMode picks which
     * selection flags and bottom bar are active; skipRationCheck silences the minimum-order toast
     * after a deletion.
     */
    private boolean allSelected = true, allSelectedEdit = true, editMode = false, skipRationCheck = false;
    /**
     * Quantity and SKU id pairs for the current purchase selection, rebuilt by calculateTotal and
     * serialized for checkout.
     */
    private ArrayList<ShoppingCartPost> postList;

    /**
     * Both lists are created here, before any view exists, so the adapter made in initView and
     * later reloads keep working on the same list objects.
     */
    public CapacityPurchaseShoppingCartFragment() {
        dataList = new ArrayList<>();
        postList = new ArrayList<>();
    }

    @Override
    public String getTitle() {
        return getString(R.string.capacity_purchase_shopping_cart);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // tag is set on every call, because later log lines and the observers read it.
        tag = CapacityPurchaseShoppingCartFragment.class.getSimpleName();
        JLog.d(tag, "onCreateView");
        // The view is inflated once and kept, so initView, the bus registration and the first load
        // run only on the first creation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_capaciyt_purchase_shopping_cart, null);
            initView(rootView);
        }
        // A retained view may still be attached to its old container, and adding a view that
        // already has a parent throws IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Listens for event 1105, which carries deleted SKU ids, and event 406, which forces a
        // reload; both are unregistered in onDestroy.
        RxBus.getInstance().register(1105, this);
        RxBus.getInstance().register(406, this);

        toolbar.inflateMenu(R.menu.menu_edit);
        editMenuItem = toolbar.getMenu().findItem(R.id.i_edit);
        // The back arrow is removed by default; setBackNavigation restores it for hosts that need
        // one.
        toolbar.setNavigationIcon(null);
        toolbar.setOnMenuItemClickListener(new MenuItemClickListener());

        emptyView = view.findViewById(R.id.rl_shopping_cart_nothing);

        selectAllCheckBox = (AppCompatCheckBox) view.findViewById(R.id.accb_select_all);
        selectAllEditCheckBox = (AppCompatCheckBox) view.findViewById(R.id.accb_select_all_edit);
        bottomLayout = (RelativeLayout) view.findViewById(R.id.rl_bottom);
        bottomTotalLayout = (RelativeLayout) view.findViewById(R.id.rl_bottom_total);
        bottomEditLayout = (RelativeLayout) view.findViewById(R.id.rl_bottom_edit);
        totalPriceText = (TextView) view.findViewById(R.id.tv_money);
        accountButton = (Button) view.findViewById(R.id.b_account);
        deleteButton = (Button) view.findViewById(R.id.btn_buttom_delete);

        recyclerView = (CustomRecyclerView) view.findViewById(R.id.crv);
        adapter = new CapacityShoppingCartAdapter(activity, dataList, R.layout.item_capacity_shopping_shop, editMode, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataChangeListener(this);

        // The first fetch is started here; the click listeners are attached right after.
        loadShoppingCart();
        setClickListeners();
    }

    private void setClickListeners() {
        selectAllCheckBox.setOnClickListener(this);
        accountButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        selectAllEditCheckBox.setOnClickListener(this);
    }

    /**
     *查询 购物车
     */
    private void loadShoppingCart() {
        // Requests the capacity cart on an IO thread and handles the result on the main thread, so
        // the view updates in the handler run on the UI thread.
        subscription.add(RxRequest.create(4).getPartShoppingCart("capacity")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object obj) {
                        handleShoppingCart((PartShoppingCart) obj);
                    }

                    public void handleShoppingCart(PartShoppingCart partShoppingCart) {
                        // Stops the spinner and re-enables pull-to-refresh, which onRefresh turned
                        // off while the request was running.
                        recyclerView.setRefreshing(false);
                        recyclerView.setRefreshEnable(true);
                        JLog.d(tag, "doGet");
                        String responseCode = partShoppingCart.getStatus_code();

                        // Status code "1" means success. Any other code only shows the server
                        // message and leaves the list as it is.
                        if ("1".equals(responseCode)) {
                            if (partShoppingCart.getData() != null && partShoppingCart.getData().size() != 0) {
                                adapter.notifyDataChangedAfterLoadMore(partShoppingCart.getData(), false);
                                emptyView.setVisibility(View.GONE);
                                bottomTotalLayout.setVisibility(View.VISIBLE);
                            } else {
                                // An empty or missing data list shows the placeholder, hides the
                                // total bar and posts event 1101 "noShopping" so other listeners
                                // can react to the empty cart.
                                emptyView.setVisibility(View.VISIBLE);
                                bottomTotalLayout.setVisibility(View.GONE);
                                RxBus.getInstance().post(1101, new EventInfo("noShopping"));
                            }
                        } else {
                            CommonUtils.showToast(activity, partShoppingCart.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The null check is needed because an error can arrive after the view has
                        // been torn down.
                        if (recyclerView != null) {
                            recyclerView.setRefreshing(false);
                        }
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.accb_select_all://全选
                // The checkbox state is applied to every shop. Only goods with verify status "2"
                // change, and within them only SKUs with a non-empty, non-zero stock are ticked.
                // Goods with any other status keep their previous flags. Shop and goods counts
                // restart at zero and add up the ticked SKUs' quantities. For example, two
                // in-stock SKUs with quantities 5 and 3 give a goods count of 8 and add 8 to the
                // shop.
                boolean select_all = selectAllCheckBox.isChecked();
                for (PartShoppingCart.DataBean shop : dataList) {
                    shop.setPrice(0.00);
                    shop.setCount(0);
                    shop.setIs_select(select_all);
                    if(!select_all){
                        shop.setIs_select(select_all);
                    }
                    for (PartShoppingCart.DataBean.ProductListBean goods : shop.getProduct_list()) {
                        if ("2".equals(goods.getVerify_status())) {
                            goods.setCount(0);
                            goods.setIs_select(select_all);
                            for (int i = 0; i < goods.getSku_list().size(); i++) {
                                PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = goods.getSku_list().get(i);

                                if (!CommonUtils.isEmpty(sku.getStore()) && Long.parseLong(sku.getStore()) != 0) {
                                    sku.setIs_select(select_all);
                                    if (select_all) {
                                        goods.setCount(goods.getCount() + Long.parseLong(sku.getSku_sum()));
                                        shop.setCount(shop.getCount() + Long.parseLong(sku.getSku_sum()));
                                    }
                                }
                            }
                        }
                    }
                }

                // Redraws the rows, then revalidates and reprices the new selection.
                adapter.notifyDataSetChanged();
                onTotalChanged();
                break;

            case R.id.b_account:
                // postList is filled only by calculateTotal, so checkout needs at least one priced
                // selection. The pairs are sent as JSON under "ID", with the type marking an order
                // from the cart.
                if (postList.size() > 0) {
                    //结算
                    Intent intentAccount = new Intent(activity, CapacityConfirmOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "ORDER_FROM_CAT");
                    bundle.putString("ID", new Gson().toJson(postList));
                    intentAccount.putExtras(bundle);
                    startActivity(intentAccount);
                } else {
                    CommonUtils.showToast(activity, getString(R.string.please_select_goods));
                }
                break;

            case R.id.accb_select_all_edit://编辑全选
                // Edit select-all ignores verify status and stock and sets the edit flag on every
                // shop, goods and SKU, because edit selection only decides what can be deleted.
                boolean select_all_edit = selectAllEditCheckBox.isChecked();
                for (PartShoppingCart.DataBean shop : dataList) {
                    shop.setPrice(0.00);
                    shop.setCount(0);
                    shop.setIs_select_edit(select_all_edit);
                    JLog.i(tag, "商家状态选择=" + shop.isIs_select_edit());
                    for (PartShoppingCart.DataBean.ProductListBean goods : shop.getProduct_list()) {
                        goods.setCount(0);
                        goods.setIs_select_edit(select_all_edit);
                        for (int i = 0; i < goods.getSku_list().size(); i++) {
                            PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = goods.getSku_list().get(i);
                            JLog.i(tag, "商家状态选择select_all = " + sku.isIs_select_edit());
                            sku.setIs_select_edit(select_all_edit);
                            if (select_all_edit) {
                                goods.setCount(goods.getCount() + Long.parseLong(sku.getSku_sum()));
                                shop.setCount(shop.getCount() + Long.parseLong(sku.getSku_sum()));
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                onTotalChanged();
                break;

            case R.id.btn_buttom_delete://删除
                //查询选中的 商品的Id
                deleteSelected();
                break;
        }
    }

    /**
     * Collects the ids of SKUs whose edit flag (in edit mode) or purchase flag (otherwise) is set.
     * If any are found, it asks for confirmation before onSkusDeleted sends the request; with
     * none, it only shows a toast.
     */
    private void deleteSelected() {

        final ArrayList<String> ids = new ArrayList<>();//存放选中的商品Id
        for (PartShoppingCart.DataBean shop : dataList) {
            for (PartShoppingCart.DataBean.ProductListBean goods : shop.getProduct_list()) {
                for (PartShoppingCart.DataBean.ProductListBean.SkuListBean sku : goods.getSku_list()) {
                    if (editMode) {
                        if (sku.isIs_select_edit()) {
                            ids.add(sku.getId());
                        }
                    } else {
                        if (sku.isIs_select()) {
                            ids.add(sku.getId());
                        }
                    }
                }
            }
        }
        final String[] idArray = new String[ids.size()];
        ids.toArray(idArray);
        JLog.i(tag, "删除 ids=" + new Gson().toJson(idArray));
        if (ids.size() > 0) {
            SimpleDialog dialog = new SimpleDialog(activity);
            dialog.setTitle(getString(R.string.delete_check));
            dialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener() {
                @Override
                public void onClick(SimpleDialog simpleDialog, int which) {
                    //实现删除网络请求
                    onSkusDeleted(idArray);
                }
            });
            dialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
                @Override
                public void onClick(SimpleDialog simpleDialog, int which) {
                    simpleDialog.dismiss();
                }
            });
            dialog.show();
        } else {
            CommonUtils.showToast(activity, getString(R.string.please_select_goods));
        }
    }

    @Override
    public void onRefresh() {
        recyclerView.setRefreshEnable(false);
        dataList.clear();
        postList.clear();
        adapter.notifyDataSetChanged();
        selectAllCheckBox.setChecked(false);
        selectAllEditCheckBox.setChecked(false);
        totalPriceText.setText("¥0.00");
        accountButton.setEnabled(false);
        accountButton.setBackgroundColor(getResources().getColor(R.color.grey));
        loadShoppingCart();

    }

    /**
     * The whole cart comes in one request, so there is nothing more to load.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onSelectionChanged() {
        allSelected = true;
        allSelectedEdit = true;
        for (PartShoppingCart.DataBean partShoppingCart : dataList) {
            allSelected = allSelected && partShoppingCart.isIs_select();
            allSelectedEdit = allSelectedEdit && partShoppingCart.isIs_select_edit();
            if (editMode) {
                if (!allSelectedEdit) {
                    break;
                }
            } else {
                if (!allSelected) {
                    break;
                }
            }
        }
        if (dataList == null || dataList.size() == 0) {
            allSelected = false;
            allSelectedEdit = false;
        }

        if (editMode) {
            selectAllEditCheckBox.setChecked(allSelectedEdit);
        } else {
            selectAllCheckBox.setChecked(allSelected);
        }
    }

    /**
     * 删除选中的 商品
     */
    @Override
    public void onSkusDeleted(final String[] idArray) {
        // Shows a blocking loading dialog; both the success handler and onError dismiss it.
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(RxRequest.create(4).deleteShoppingItem("capacity", new Gson().toJson(idArray))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object obj) {
                        handleDeleteResult((Base) obj);
                    }

                    public void handleDeleteResult(Base base) {
                        LoadingDialog.dismiss();
                        String responseCode = base.getStatus_code();
                        // On success it posts the deleted ids as event 1105 and prunes them
                        // locally. skipRationCheck is set first so that the onTotalChanged call
                        // during pruning does not show the minimum-order toast.
                        if ("1".equals(responseCode)) {
                            EventInfo eventInfo = new EventInfo(0);
                            eventInfo.setContent(idArray);
                            RxBus.getInstance().post(1105, eventInfo);
                            skipRationCheck = true;
                            removeDeletedItems(idArray);
                        } else {
                            CommonUtils.showToast(activity, base.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                    }
                })
        );
    }


    /**
     * 删除选中的商品后，刷新商品列表
     */

    private void removeDeletedItems(String[] idArray) {
        //遍历 商家列表 删除选中的商品
        for (String id : idArray) {
            for (PartShoppingCart.DataBean shop : dataList) {
                for (PartShoppingCart.DataBean.ProductListBean goods : shop.getProduct_list()) {
                    for (PartShoppingCart.DataBean.ProductListBean.SkuListBean sku : goods.getSku_list()) {
                        if (sku.getId().equals(id)) {
                            goods.getSku_list().remove(sku);
                            break;
                        }
                    }
                    if (goods.getSku_list().size() == 0) {
                        shop.getProduct_list().remove(goods);
                        break;
                    }
                }
                if (shop.getProduct_list().size() == 0) {
                    dataList.remove(shop);
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (dataList.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            bottomTotalLayout.setVisibility(View.GONE);
            RxBus.getInstance().post(1101, new EventInfo("noShopping"));
        }

        onSelectionChanged();
        onTotalChanged();
    }

    @TargetApi(16)
    @Override
    public void onTotalChanged() {
        //验证
        boolean valid = true;
        int selectCount = 0;
        for (PartShoppingCart.DataBean shop : dataList) {
            if (valid) {
                for (PartShoppingCart.DataBean.ProductListBean goods : shop.getProduct_list()) {
                    if (valid) {
                        for (PartShoppingCart.DataBean.ProductListBean.SkuListBean sku : goods.getSku_list()) {
                            if (sku.isIs_select()) {
                                long count = getSelectedCount(goods);
                                // selectCount counts only the selected SKUs reached before a
                                // failure. It is used to keep checkout disabled when nothing is
                                // selected.
                                selectCount++;
                                JLog.i(tag, "起订量" + goods.getRation() + "购买量=" + count);
                                if (count < Long.parseLong(goods.getRation())) {
                                    if (!skipRationCheck && !editMode) {
                                        String message = shop.getCompany() + " " + goods.getGoods_title() + activity.getString(R.string.not_allow_ration);
                                        CommonUtils.showToast(activity, message);
                                    }
                                    skipRationCheck = false;
                                    valid = false;
                                    break;
                                }
                                if (Long.parseLong(sku.getSku_sum()) > Long.parseLong(sku.getStore())) {
                                    String message = shop.getCompany() + " " + goods.getGoods_title()
                                            + " " + sku.getSku_product_text()
                                            + " " + activity.getString(R.string.above_store);
                                    CommonUtils.showToast(activity, message);
                                    valid = false;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Checkout is enabled only with a valid selection of at least one SKU; otherwise the
        // button is greyed out.
        if (valid && selectCount > 0) {
            accountButton.setBackground(getResources().getDrawable(R.drawable.selector_appcolor_noradius));
            accountButton.setEnabled(true);
            accountButton.setOnClickListener(this);
        } else {
            accountButton.setEnabled(false);
            accountButton.setBackgroundColor(getResources().getColor(R.color.grey));
        }
        // The price is recalculated whether or not the selection is valid, so the total always
        // matches the ticked SKUs.
        calculateTotal();
    }

    /**
     * Prices only goods with verify status "2" and rebuilds postList from their selected SKUs.
     * Goods without step pricing add each selected SKU's quantity times its own price; for
     * example, 3 at 12.5 adds 37.5. The total is shown rounded to two decimals.
     */
    private void calculateTotal() {
        postList.clear();
        totalPrice = 0;
        for (PartShoppingCart.DataBean shop : dataList) {
            for (PartShoppingCart.DataBean.ProductListBean goods : shop.getProduct_list()) {
                if ("2".equals(goods.getVerify_status())) {
                    long goods_count = 0;
                    for (int i = 0; i < goods.getSku_list().size(); i++) {
                        PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = goods.getSku_list().get(i);

                        if (!CommonUtils.isEmpty(sku.getStore()) && Long.parseLong(sku.getStore()) == 0) {
                        }
                        // With step pricing ("1"), selected quantities are summed over all SKUs of
                        // the goods, and the tier is resolved only at the last SKU, once the full
                        // count is known.
                        if ("1".equals(goods.getIs_step())) {
                            if (sku.isIs_select()) {
                                goods_count += Long.parseLong(sku.getSku_sum());
                                postList.add(new ShoppingCartPost(sku.getSku_sum(), sku.getId()));
                            }
                            if (i == goods.getSku_list().size() - 1) {

                                // 阶梯价：按选中总量取第一个匹配的价格区间，应用到该商品所有规格
                                for (PartShoppingCart.DataBean.ProductListBean.IsStepDataBean step : goods.getIs_step_data()) {
                                    // The tiers are checked in order. The first one whose end
                                    // number is empty or at least the count sets the price on
                                    // every SKU of the goods. For example, with tiers up to 99 at
                                    // 10, up to 499 at 8, and open-ended at 6, a count of 150
                                    // picks 8 and adds 150 × 8 = 1200.
                                    if (step.getEnd_number().equals("") || goods_count <= Long.parseLong(step.getEnd_number())) {
                                        for (PartShoppingCart.DataBean.ProductListBean.SkuListBean ski : goods.getSku_list()) {
                                            JLog.i(tag, "setSku_price = " + step.getPrice());
                                            ski.setSku_price(step.getPrice());
                                        }
                                        break;
                                    }
                                }
                                JLog.i(tag, "getTotalPrice  count = " + goods_count);
                                totalPrice += goods_count * Double.parseDouble(sku.getSku_price());

                            }
                        } else {
                            if (sku.isIs_select()) {
                                totalPrice += Long.parseLong(sku.getSku_sum()) * Double.parseDouble(sku.getSku_price());
                                postList.add(new ShoppingCartPost(sku.getSku_sum(), sku.getId()));
                            }
                        }
                    }
                }
            }
        }
        totalPriceText.setText("¥" + CommonUtils.getPointValue(String.valueOf(totalPrice), 2));
    }

    /**
     * Restores the back arrow that initView removed, for hosts that show this cart as a standalone
     * screen.
     */
    public void setBackNavigation() {
        toolbar.setNavigationIcon(R.drawable.abc_back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * Adds up the quantity strings of the goods' selected SKUs. The result is compared with the
     * goods' ration in onTotalChanged.
     */
    private long getSelectedCount(PartShoppingCart.DataBean.ProductListBean bean) {
        long bean_count = 0;
        JLog.i(tag, "数量bean=" + new Gson().toJson(bean));
        for (int i = 0; i < bean.getSku_list().size(); i++) {
            if (bean.getSku_list().get(i).isIs_select()) {
                bean_count += Long.parseLong(bean.getSku_list().get(i).getSku_sum());
            }
        }
        JLog.i(tag, "bean_count" + bean_count);
        return bean_count;
    }

    private class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The current title decides the direction: "edit" enters edit mode and swaps in the
            // delete bar, while any other title returns to purchase mode. The adapter is told the
            // mode before redrawing. Returning false reports the click as not consumed.
            if (item.getItemId() == R.id.i_edit) {
                if (editMenuItem.getTitle().equals(getString(R.string.edit))) {
                    editMode = true;
                    editMenuItem.setTitle(getString(R.string.complete));
                    bottomLayout.setVisibility(View.GONE);
                    bottomEditLayout.setVisibility(View.VISIBLE);
                    adapter.setEdit(editMode);
                    adapter.notifyDataSetChanged();
                } else {
                    editMenuItem.setTitle(getString(R.string.edit));
                    editMode = false;
                    bottomEditLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    adapter.setEdit(editMode);
                    adapter.notifyDataSetChanged();
                }
            }
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registrations in initView. These are kept until onDestroy rather than
        // onDestroyView because the view and its listeners are retained between view creations.
        RxBus.getInstance().unregister(1105, this);
        RxBus.getInstance().unregister(406, this);
        JLog.i(tag, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        JLog.i(tag, "onDestroy");
        // Nothing is released here, so the cached rootView is reused by the next onCreateView.
        super.onDestroyView();
    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.i(tag, "onRxEvent event:" + event.getType() + ",info:" + info);
        // Event 406 reloads the cart. Event 1105 prunes the given deleted ids locally, or reloads
        // the whole cart when no info is attached.
        switch (event.getType()) {
            case 406:
                onRefresh();
                break;
            case 1105:
                if (info != null) {
                    removeDeletedItems((String[]) info.getContent());
                } else {
                    onRefresh();
                }
                break;
        }
    }
}
