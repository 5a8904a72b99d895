/*
 * Lets the user pick a merchant and returns it to the caller. initView binds the list and widgets,
 * starts loadShops and registers listeners. loadShops fetches the user's own merchant plus a
 * history list, shows the own merchant in its own panel and copies it into selectedShop. The
 * keyboard search action runs searchShops, which clears the list, queries by keyword and puts the
 * adapter into search mode; the cancel view undoes this and reloads. Tapping the own-merchant
 * panel returns selectedShop under "SHOP" with RESULT_OK, while clearing history calls the server
 * and then reloads.
 */
package com.renvovik.trading.activity.service3rd;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.service3rd.ShopSelectAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.httpbundle.bean.market.ShopList;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 选择店铺
 */
public class ShopSelectActivity extends BaseTitleActivity {
    /**
     * Public request code for callers that start this screen for a result; this class never reads
     * it.
     */
    public static final int REQUEST_CODE_SELECT_SHOP = 842;

    private RecyclerView recyclerView;
    /**
     * Built over shopList, the same instance that loading, searching, cancelling and history
     * clearing empty and refill in place before calling notifyDataSetChanged. Its public
     * searchMode flag is set by searchShops and cleared by the cancel view.
     */
    private ShopSelectAdapter shopAdapter;
    // 商家列表
    private ArrayList<Shop.Data> shopList = new ArrayList<>();
    // 用户选中的商家
    private Shop.Data selectedShop = new Shop.Data();
    // 用户输入的商家名称
    private String searchKeyword = "";

    //搜索栏
    private EditText searchEdit;
    // 搜索历史板块
    private RelativeLayout historyLayout;
    //清除历史记录
    private TextView clearHistoryView;
    // 取消搜索按钮
    private TextView negativeView;
    // 我的商家板块
    private RelativeLayout myShopLayout;
    private SimpleDraweeView myShopImage;
    private TextView myShopAddressView;
    private TextView myShopNameView;
    private TextView myShopTitleView;
    private MultiSwipeRefreshLayout refreshLayout;

    @Override
    public String setTitle() {
        return getString(R.string.shop_select);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_shop_select;
    }

    @Override
    public void initView() {
        // activity and TAG are inherited fields that the callbacks below use for toasts and as the
        // context.
        activity = this;
        TAG = getClass().getSimpleName();

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // This only starts the request. The result is handled later on the main thread, where it
        // updates shopAdapter, which is assigned just below.
        loadShops();
        shopAdapter = new ShopSelectAdapter(activity, shopList);
        recyclerView.setAdapter(shopAdapter);

        searchEdit = (EditText) findViewById(R.id.et_search);
        historyLayout = (RelativeLayout) findViewById(R.id.rl_search_history);
        clearHistoryView=(TextView) findViewById(R.id.tv_history_clear);
        myShopImage = (SimpleDraweeView) findViewById(R.id.sdv_my_shop);
        myShopAddressView = (TextView) findViewById(R.id.tv_my_shop_address);
        myShopNameView = (TextView) findViewById(R.id.tv_my_shop_name);
        myShopTitleView = (TextView) findViewById(R.id.tv_my_shop_title);
        // 取消搜索按钮
        negativeView = (TextView) findViewById(R.id.tv_negtive);
        // 我的商家入口
        myShopLayout = (RelativeLayout) findViewById(R.id.rl_my_shop);

        refreshLayout = (MultiSwipeRefreshLayout) findViewById(R.id.msrl);

        setListeners();
    }

    private void setListeners() {
        // setOnClickListener(this) needs BaseTitleActivity to be a View.OnClickListener. The
        // clicks arrive in onClick below.
        clearHistoryView.setOnClickListener(this);
        // 取消搜索按钮
        negativeView.setOnClickListener(this);
        myShopLayout.setOnClickListener(this);

        //回车搜索
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchShops();
                    result = true;
                }
                return result;
            }
        });

        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });


    }

    private void loadShops() {
        // The request runs on the io scheduler and its callbacks on the main thread. The returned
        // disposable is kept in the inherited subscription container.
        subscription.add(RxRequest.create(4).getShops()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object object) {
                        // Unchecked cast: the observer receives an Object and assumes the getShops
                        // response type.
                        handleShopList((BaseData<ShopList>) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.setRefreshing(false);
                    }

                    // Stops the refresh indicator on every response first. Only status "1" counts
                    // as success; any other status toasts the server message.
                    public void handleShopList(BaseData<ShopList> shopList) {
                        refreshLayout.setRefreshing(false);
                        if (shopList != null && "1".equals(shopList.getStatus_code())) {
                            // The rest of the success branch depends on self: when the own
                            // merchant is null, the history entries are not added either and the
                            // screen stays as it was.
                            if (shopList.getData().getSelf() != null) {
                                // 我的商家
                                ShopSelectActivity.this.shopList.add(shopList.getData().getSelf());
                                ShopSelectActivity.this.shopList.addAll(shopList.getData().getList());
                                // The own merchant was put at index 0 ahead of the history, so
                                // get(0) reads it. remove(0) below then leaves only the history;
                                // for example, self plus 3 entries gives 4 items, then 3.
                                Shop.Data myShop = ShopSelectActivity.this.shopList.get(0);
                                // With a null avatar, the drawee keeps whatever image it already
                                // shows.
                                if (myShop.getAvatar() != null) {
                                    myShopImage.setImageURI(Uri.parse(myShop.getAvatar()));
                                }
                                myShopNameView.setText(myShop.getCompany());
                                myShopAddressView.setText(myShop.getAddr());
                                myShopLayout.setVisibility(View.VISIBLE);
                                myShopTitleView.setVisibility(View.VISIBLE);
                                // Only company, address, mobile and member id are copied into
                                // selectedShop. This is the object returned when the own-merchant
                                // panel, made visible just above, is tapped.
                                selectedShop.setCompany(myShop.getCompany());
                                selectedShop.setAddr(myShop.getAddr());
                                selectedShop.setMobile(myShop.getMobile());
                                selectedShop.setMember_id(myShop.getMember_id());
                                // 去掉自己
                                ShopSelectActivity.this.shopList.remove(0);

                                // With no history entries, the history panel stays hidden and the
                                // adapter is not notified.
                                if (ShopSelectActivity.this.shopList.size() > 0) {
                                    // 还有其他商家时显示历史板块
                                    historyLayout.setVisibility(View.VISIBLE);
                                    shopAdapter.notifyDataSetChanged();
                                }
                            }

                        } else {
                            CommonUtils.showToast(activity, shopList.getMessage());
                        }
                    }
                })
        );
    }

    private void searchShops() {
        // Turns the Editable into a String and keeps it in searchKeyword. trim is used only for
        // the emptiness check, so the keyword sent keeps any leading or trailing spaces.
        searchKeyword = "" + searchEdit.getText();
        if (CommonUtils.isEmpty(searchKeyword.trim())) {
            CommonUtils.showToast(activity, getString(R.string.hint_search_shop));
        } else {
            refreshLayout.setRefreshing(true);
            // The list is emptied before the request and the adapter is notified right away.
            this.shopList.clear();
            // While the request is in flight the list shows empty, and it stays empty if the
            // request fails.
            shopAdapter.notifyDataSetChanged();
            subscription.add(RxRequest.create(4).getShopList(searchKeyword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver() {
                        @Override
                        public void onNext(Object object) {
                            showSearchResult((Shop) object);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.setRefreshing(false);
                        }

                        // The layout is switched before the status is checked. Even a failed or
                        // empty search shows the cancel view and hides history, the own-merchant
                        // panel and its title, so cancel is the way back.
                        public void showSearchResult(Shop shop) {
                            refreshLayout.setRefreshing(false);
                            negativeView.setVisibility(View.VISIBLE);
                            historyLayout.setVisibility(View.GONE);
                            myShopLayout.setVisibility(View.GONE);
                            myShopTitleView.setVisibility(View.GONE);
                            if (shop != null && "1".equals(shop.getStatus_code())) {

                                // An empty result leaves the list as cleared in searchShops, and
                                // searchMode is not changed.
                                if (shop.getData() != null && shop.getData().size() > 0) {
                                    ShopSelectActivity.this.shopList.clear();
                                    ShopSelectActivity.this.shopList.addAll(shop.getData());
                                    // Setting the adapter on the RecyclerView again rebinds every
                                    // row, so the new searchMode value takes effect for all items.
                                    shopAdapter.searchMode = true;
                                    recyclerView.setAdapter(shopAdapter);
                                    shopAdapter.notifyDataSetChanged();
                                }
                            } else{
                                CommonUtils.showToast(activity, shop.getMessage());
                            }
                        }
                    }));
            // Runs right after the request is subscribed, without waiting for the response.
            closeKeyWords();
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_negtive://取消搜索
                // Cancel empties the search results, turns search mode off and reloads. When the
                // response arrives, loadShops shows the own-merchant panel again, and shows the
                // history panel only if entries remain.
                this.shopList.clear();
                shopAdapter.searchMode = false;
                loadShops();
                recyclerView.setAdapter(shopAdapter);
                negativeView.setVisibility(View.GONE);
                break;
            case R.id.rl_my_shop://返回我的商家
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The result carries selectedShop as a Serializable under "SHOP", which the caller
                // reads after RESULT_OK.
                bundle.putSerializable("SHOP", selectedShop);
                intent.putExtras(bundle);
                activity.setResult(RESULT_OK, intent);
                activity.finish();
                break;
            case R.id.tv_history_clear://清空历史记录
                clearSearchHistory();
                break;
        }
    }

    private void clearSearchHistory() {
        // Clears history for the member id stored in preferences under "MEMBER_ID". The second
        // argument is passed as given.
        subscription.add(RxRequest.create(4).clearHistory(PreferenceUtil.getString("MEMBER_ID", ""),"0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object object) {
                        handleClearHistoryResult((Base) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.setRefreshing(false);
                    }

                    public void handleClearHistoryResult(Base base) {
                        refreshLayout.setRefreshing(false);
                        // On success the list is cleared and loadShops runs again; the history
                        // panel is hidden now, but the reload shows it again if the server still
                        // returns entries.
                        if (base != null && "1".equals(base.getStatus_code())) {
                            CommonUtils.showToast(activity,base.getMessage());
                            shopList.clear();
                            loadShops();
                            historyLayout.setVisibility(View.GONE);
                        }else{
                            CommonUtils.showToast(activity,base.getMessage());
                        }
                    }
                })
        );
    }
}
