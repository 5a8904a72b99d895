/*
 * Shows the part-purchase shopping cart. It fetches cart shops from the server into cartItems,
 * lets PartShoppingCartAttach draw them into shopLayout, and lists recommended products below. The
 * selection feeds two paths: checkout packs the selected SKUs of verified products as JSON and
 * opens ConfirmOrderActivity, while edit mode deletes flagged SKUs after a confirm dialog. Adapter
 * callbacks go through CartChangeHandler, which recomputes the select-all boxes, the checkout
 * button and the total. The shared editMode and deleted flags decide which bottom bar, menu title
 * and follow-up loads appear.
 */
package com.renvovik.trading.fragment.part.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.part.purchase.ConfirmOrderActivity;
import com.renvovik.trading.adapter.part.purchase.PartShoppingCartAttach;
import com.renvovik.trading.adapter.part.purchase.RecommendAttach;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.PartShoppingCart;
import com.renvovik.httpbundle.bean.market.RecommendProduct;
import com.renvovik.trading.bean.part.purchase.ShoppingCartPost;
import com.renvovik.trading.fragment.BaseTitleFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 采购购物车
 */

public class PartPurchaseShoppingCartFragment extends BaseTitleFragment {

    /**
     * Verify status a product must have before its selected SKUs count toward checkout and can
     * enable the account button. Products with any other status are skipped by those checks.
     */
    public static final String VERIFY_STATUS_PASSED="2";

    /**
     * Inflated once and kept when the view is re-created, so the lookups, listeners and RxBus
     * registration in bindViews happen only on the first onCreateView.
     */
    private View rootView;

    private ScrollView scrollView;

    /**
     * The title of this menu item doubles as the edit-mode switch. The toolbar listener compares
     * it with the edit string to pick the mode to enter, so the title and editMode must always
     * change together.
     */
    private MenuItem editItem;
    /**
     * 门店场馆布局
     */
    private LinearLayout shopLayout;

    /**
     * Draws cartItems into shopLayout and reports checkbox, delete and total changes back through
     * changeHandler.
     */
    private PartShoppingCartAttach cartAdapter;

    /**
     * One handler instance is shared by the adapter and this fragment. onClick and
     * removeDeletedItems call it directly to reuse the same recalculations.
     */
    private CartChangeHandler changeHandler;

    private View recommendView;

    private LinearLayout recommendProductLayout;

    private RecommendAttach recommendAdapter;

    /**
     * Pull-to-refresh container. Its spinner is turned on when a cart load starts and turned off
     * in that request's onError or onComplete.
     */
    private MultiSwipeRefreshLayout refreshLayout;
    /**
     * 非编辑状态 全选
     */
    private AppCompatCheckBox selectAllCheckBox;
    /**
     * 编辑状态 全选
     */
    private AppCompatCheckBox selectAllEditCheckBox;
    /**
     * 底部
     */
    private RelativeLayout bottomLayout;
    /**
     * 底部 编辑状态
     */
    private RelativeLayout bottomEditLayout;

    /**
     * 底部 总计
     */
    private RelativeLayout bottomTotalLayout;

    /**
     * Shows the formatted total. It is reset to ¥0.00 on the first bind and on every resetCart.
     */
    private TextView moneyText;

    /**
     * Checkout button. Only onTotalChanged enables it, and each resetCart disables it until the
     * selections are evaluated again.
     */
    private Button accountButton;

    /**
     * Deletes the SKUs flagged with the edit-mode selection, not those with the checkout
     * selection.
     */
    private Button deleteButton;

    /**
     * 购物车空的时候显示
     */
    private View nothingView;
    /**
     * 全选
     */
    private boolean allSelected=true;
    /**
     * 编辑状态 全选
     */
    private boolean allSelectedEdit=true;
    /**
     * 编辑模式 等于true 非编辑模式等于false
     */
    private boolean editMode=false;
    /**
     * 是否删除数据
     */
    private boolean deleted=false;
    /**
     * 价格
     */
    private double totalMoney ;

    /**
     * 购物车列表
     */
    private List<PartShoppingCart.DataBean> cartItems=new ArrayList<>();
    /**
     * 推荐产品列表
     */
    private List<RecommendProduct.Data> recommendProducts = new ArrayList<>();


    @Override
    public String getTitle() {
        return getString(R.string.part_shopping_cart_title);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // tag is set before the first log call so that the log line below carries this class name.
        tag = PartPurchaseShoppingCartFragment.class.getSimpleName();
        JLog.d(tag,"onCreateView root_view:"+rootView);
        // Only the first call inflates and binds. Later calls reuse the same view tree together
        // with its state.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.fragment_part_purchase_shopping_cart,null);
            initView(rootView);
            bindViews();
        }
        // A View can have only one parent, so a reused rootView is detached from its previous
        // container before it is returned. Adding it again while still attached would throw
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if(parent != null){
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Runs once per fragment instance, guarded by rootView in onCreateView. It registers for RxBus
     * events, looks up views and sets up the toolbar menu, then creates the adapters and starts
     * the first cart load through initAdapters.
     */
    private void bindViews(){

        // These three registrations must mirror the unregister calls in onDestroy. Matching events
        // arrive in onRxEvent.
        RxBus.getInstance().register(RxEvent.ORDER,this);
        RxBus.getInstance().register(406,this);
        RxBus.getInstance().register(123,this);
        scrollView = (ScrollView) rootView.findViewById(R.id.sv);

        // Hides the back arrow by default; initBackNavigation can put it back.
        toolbar.setNavigationIcon(null);
        toolbar.inflateMenu(R.menu.menu_edit);
        editItem = toolbar.getMenu().findItem(R.id.i_edit);

        toolbar.setOnMenuItemClickListener(new ToolbarMenuListener());

        bottomLayout = (RelativeLayout) rootView.findViewById(R.id.rl_bottom);
        bottomEditLayout = (RelativeLayout) rootView.findViewById(R.id.rl_bottom_edit);
        bottomTotalLayout = (RelativeLayout) rootView.findViewById(R.id.rl_bottom_total);
        selectAllCheckBox = (AppCompatCheckBox) rootView.findViewById(R.id.accb_select_all);
        selectAllEditCheckBox = (AppCompatCheckBox) rootView.findViewById(R.id.accb_select_all_edit);

        // The select-all box and the total start cleared until the first load and the next
        // selection change recompute them.
        selectAllCheckBox.setChecked(false);

        moneyText = (TextView) rootView.findViewById(R.id.tv_money);
        accountButton = (Button) rootView.findViewById(R.id.b_account);

        moneyText.setText("¥0.00");

        deleteButton = (Button) rootView.findViewById(R.id.btn_buttom_delete);

        nothingView = rootView.findViewById(R.id.tv_nothing);
        shopLayout = (LinearLayout) rootView.findViewById(R.id.ll_shop);
        recommendView = rootView.findViewById(R.id.ll_recommend);
        recommendProductLayout = (LinearLayout) rootView.findViewById(R.id.ll_recommend_product);

        refreshLayout = (MultiSwipeRefreshLayout) rootView.findViewById(R.id.msrl);
        refreshLayout.setSwipeableChildren(R.id.sv);

        // Must run after every view lookup above, because initAdapters starts loadShoppingCart and
        // its callbacks touch these views.
        initAdapters();
        setListeners();
    }

    /**
     * Builds the adapters over the same list instances that the load callbacks fill, then starts
     * the first cart load.
     */
    private void initAdapters(){
        changeHandler = new CartChangeHandler();
        // editMode is false at this point, so the cart starts in checkout mode.
        cartAdapter = new PartShoppingCartAttach(activity,cartItems,changeHandler,editMode);
        recommendAdapter = new RecommendAttach(activity,recommendProducts);

        loadShoppingCart();
    }

    private void setListeners(){

        // This fragment is the click listener for all four bottom controls. onClick routes each
        // click by view id.
        selectAllCheckBox.setOnClickListener(this);
        accountButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        selectAllEditCheckBox.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A manual refresh clears the after-delete flag. The reload then fetches
                // recommendations again and does not post the empty-cart event.
                deleted=false;
                resetCart();
            }
        });

    }

    /**
     * Clears the visible selection, the total and the checkout button before reloading, so no
     * stale state shows while the request runs.
     */
    private void resetCart(){
        selectAllCheckBox.setChecked(false);
        selectAllEditCheckBox.setChecked(false);
        moneyText.setText("¥0.00");
        accountButton.setEnabled(false);
        loadShoppingCart();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        JLog.d(tag,"onViewStateRestored");
        // Lifts the suppression that onDestroyView set on the adapter, now that the retained view
        // is back.
        cartAdapter.setSuppressNumChange(false);
        if(cartAdapter != null){
            // Resets the adapter's check and edit values when the retained view is shown again.
            cartAdapter.resetCheckAndEditValue();
        }
    }

    /**
     * Receives the adapter's change callbacks and keeps the fragment-level controls in step with
     * the item state held in cartItems.
     */
    private class CartChangeHandler implements PartShoppingCartAttach.PartShoppingChangeListener{

        @Override
        public void onCheckChanged(){
            JLog.d(tag,"selectChange");
            // Both flags start true and are ANDed with each shop's flag. The loop stops at the
            // first shop that clears the flag of the current mode, so the other mode's flag may
            // stay true, but only the current mode's flag is written to a checkbox. Example: in
            // edit mode with shops flagged true then false, the loop stops at the second and
            // allSelectedEdit ends false.
            allSelected=true;
            allSelectedEdit=true;
            for (PartShoppingCart.DataBean item : cartItems) {
                //item.isIs_select()都为true 就全选
                allSelected = allSelected && item.isIs_select();
                allSelectedEdit = allSelectedEdit && item.isIs_select_edit();
                if (editMode?!allSelectedEdit:!allSelected) {
                    break;
                }
            }
            // An empty cart would leave both flags true after the loop. They are forced false so
            // select-all is never shown checked with nothing in it.
            if (cartItems == null || cartItems.size() == 0) {
                allSelected = false;
                allSelectedEdit=false;
            }

            // Only the checkbox of the active mode is updated.
            if (editMode) {
                selectAllEditCheckBox.setChecked(allSelectedEdit);
            } else {
                selectAllCheckBox.setChecked(allSelected);
            }
        }

        /**
         * Deletes the given SKU ids on the server, sent as a JSON array with type part. A loading
         * dialog covers the request, and both onNext and onError dismiss it.
         */
        @Override
        public void onSkuIdsClicked(final String[] ids){       //接口回调实现 删除点击事件
            JLog.d(tag,"delete");
            LoadingDialog.show(activity,getString(R.string.wait));
            subscription.add(
                    RxRequest.create(4).deleteShoppingItem("part",new Gson().toJson(ids))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new RenvovikObserver<Base>() {
                                @Override
                                public void onNext(Base info) {
                                    handleDeleteResult(info);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    LoadingDialog.dismiss();
                                }

                                public void handleDeleteResult(Base info){
                                    LoadingDialog.dismiss();
                                    // On status 1 the local list is not edited here. Instead,
                                    // deleted is set and event 1105 is posted with the ids as
                                    // content, and the 1105 case in onRxEvent prunes them through
                                    // removeDeletedItems. Any other status leaves the cart
                                    // untouched and shows the server message.
                                    if ("1".equals(info.getStatus_code())) {
                                        EventInfo eventInfo = new EventInfo(0);
                                        eventInfo.setContent(ids);
                                        deleted=true;
                                        RxBus.getInstance().post(1105, eventInfo);
                                    } else {
                                        CommonUtils.showToast(activity,info.getMessage());
                                    }
                                }
                            })
            );
        }

        @Override
        public void onTotalChanged(){
            // Decides whether checkout is allowed, then refreshes the total.
            JLog.d(tag,"hasAllow");

            boolean hasAllow = false;

            for (PartShoppingCart.DataBean data : cartItems) {

                for (PartShoppingCart.DataBean.ProductListBean productListBean : data.getProduct_list()) {
                    // Only verified products are checked. A selected SKU sets hasAllow, but the
                    // value is not final. A later verified product that is selected, outside edit
                    // mode, with a count below its ration sets it back to false and shows a toast.
                    // Example: product A has a selected SKU, then product B is selected with count
                    // 2 and ration 5, so the button ends disabled.
                    if(VERIFY_STATUS_PASSED.equals(productListBean.getVerify_status())){
                        for (PartShoppingCart.DataBean.ProductListBean.SkuListBean skuBean : productListBean.getSku_list()) {
                            if(skuBean.isIs_select()){
                                hasAllow = true;
                                break;
                            }
                        }
                        // ration is parsed on each check, so it must be a decimal integer string;
                        // otherwise Long.parseLong throws NumberFormatException.
                        if(productListBean.getCount()<Long.parseLong(productListBean.getRation())&&
                                productListBean.isIs_select()&&
                                !editMode){
                            hasAllow=false;
                            CommonUtils.showToast(activity,getString(R.string.part_shop_buynum_must_more_startnum));
                        }
                    }

                }

            }
            // The button follows the last value hasAllow reached in the loop. An empty cart leaves
            // it false.
            accountButton.setEnabled(hasAllow);
            updateTotalPrice();

        }
    }
    /*
   初始化 购物车
    */
    private void loadShoppingCart(){
        // The cart type sent to the server comes from the stored identity, which defaults to
        // buyer. buyer maps to part, capacity_buyer maps to capacity, and any other identity keeps
        // part.
        String userType="part";
        switch (PreferenceUtil.getString("identity","buyer")) {
            case "buyer":
                userType="part";
                break;
            case "capacity_buyer":
                userType="capacity";
                break;
            default:
                break;
        }

        refreshLayout.setRefreshing(true);
        subscription.add(
                RxRequest.create(4).getPartShoppingCart(userType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver<PartShoppingCart>() {
                            @Override
                            public void onNext(PartShoppingCart info) {
                                handleCart(info);
                            }


                            public void handleCart(PartShoppingCart info){
                                // Only status 1 changes anything. Any other status keeps the old
                                // items and views and just shows the message.
                                if ("1".equals(info.getStatus_code())) {
                                    if (info.getData() != null && info.getData().size()>0) {
                                        // The list is cleared and refilled in place, never
                                        // reassigned, so the instance handed to the adapter stays
                                        // the one this fragment edits. Old shop views are removed
                                        // before attachShops draws the new ones.
                                        cartItems.clear();
                                        cartItems.addAll(info.getData());
                                        shopLayout.removeAllViews();
                                        cartAdapter.attachShops(shopLayout);
                                    } else {
                                        cartItems.clear();
                                        shopLayout.removeAllViews();
                                    }
                                } else {
                                    CommonUtils.showToast(activity, info.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                refreshLayout.setRefreshing(false);
                            }

                            @Override
                            public void onComplete() {
                                // RxJava does not call onComplete after onError, so the empty and
                                // non-empty layout below always follows a successful load.
                                super.onComplete();
                                refreshLayout.setRefreshing(false);
                                //删除数据后不加载
                                if(!deleted){
                                    loadRecommendProducts();
                                }
                                // Empty cart: if this load follows a delete, event 1101 announces
                                // it. The empty view is shown, edit mode is forced off, and the
                                // normal bottom bar replaces the totals.
                                if (cartItems.size() == 0) {
                                    if(deleted&&cartItems.size()==0){
                                        RxBus.getInstance().post(1101,new EventInfo("noShopping"));
                                    }
                                    // With no recommendations, the empty view is centered in the
                                    // scroll view: each margin is half of the scroll height minus
                                    // 120dp. Example: a height of 1000px with 120dp at density 2
                                    // (240px) gives 380px top and bottom. loadRecommendProducts
                                    // may later replace these margins.
                                    if(recommendProducts.size()==0){
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        params.topMargin = (scrollView.getHeight() - DensityUtil.dpToPx(activity, 120)) / 2;
                                        params.bottomMargin = (scrollView.getHeight() - DensityUtil.dpToPx(activity, 120)) / 2;
                                        nothingView.setLayoutParams(params);
                                    }
                                    nothingView.setVisibility(View.VISIBLE);
                                    bottomTotalLayout.setVisibility(View.GONE);
                                    editItem.setTitle(getString(R.string.edit));
                                    editItem.setVisible(false);
                                    editMode=false;
                                    cartAdapter.setEditMode(false);
                                    bottomLayout.setVisibility(View.VISIBLE);
                                    bottomEditLayout.setVisibility(View.GONE);
                                } else {
                                    // Non-empty cart: the totals and the edit item are shown, and
                                    // the bottom bar for the current mode is made visible. The
                                    // other bar keeps whatever visibility it had.
                                    bottomTotalLayout.setVisibility(View.VISIBLE);
                                    nothingView.setVisibility(View.GONE);
                                    editItem.setVisible(true);

                                    if (editMode) {
                                        bottomEditLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        bottomLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        })
        );
    }
    /*
    加载 推荐产品
     */
    private void loadRecommendProducts(){
        // Fetches recommended products. It runs after each cart load that does not follow a
        // delete, and on event 1106.
        subscription.add(
                RxRequest.create(4).getMyRecommend()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver<RecommendProduct>() {
                            @Override
                            public void onNext(RecommendProduct info) {
                                handleRecommend(info);
                            }

                            public void handleRecommend(RecommendProduct info){
                                // The list and views change only when the server returns status 1
                                // with at least one item. Otherwise the previous recommendations
                                // and the section's visibility stay as they were.
                                if ("1".equals(info.getStatus_code()) && info.getData() != null) {
                                    if (info.getData().size() > 0) {
                                        recommendView.setVisibility(View.VISIBLE);
                                        recommendProducts.clear();
                                        recommendProducts.addAll(info.getData());
                                        recommendProductLayout.removeAllViews();
                                        recommendAdapter.renderProducts(recommendProductLayout);
                                    }
                                }
                            }


                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // When recommendations exist and the cart is empty, the empty view
                                // gets fixed 80dp margins in place of the centering set in
                                // loadShoppingCart.
                                if(recommendProducts.size()>0&&cartItems.size()==0){
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    params.topMargin =  DensityUtil.dpToPx(activity,80);
                                    params.bottomMargin =  DensityUtil.dpToPx(activity,80);
                                    nothingView.setLayoutParams(params);
                                    nothingView.setVisibility(View.VISIBLE);
                                }
                            }
                        })
        );
    }

    /**
     * 带有返回键的标题
     */
    public void initBackNavigation(){
        // Restores the back arrow that bindViews removed, and makes it act like the system back
        // press.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_back_icon));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });


    }
    /**
     * 更新总价格
     */
    private void updateTotalPrice(){
        // Starts from zero, adds getPrice of every shop in cartItems, and formats the sum through
        // getPointValue with 2 as its precision argument. Example: shops priced 12.5 and 7.25 give
        // 19.75.
        totalMoney = 0;
        for(PartShoppingCart.DataBean dataBean : cartItems){
                totalMoney += dataBean.getPrice();
        }
        moneyText.setText("¥"+ CommonUtils.getPointValue(String.valueOf(totalMoney),2));
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for any base-class handling; the switch then handles this
        // fragment's own controls.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.b_account://结算
                // Checkout sends only the selected SKUs of verified products, as JSON under key ID
                // with type part and status 1. An empty selection shows a toast instead.
                List<ShoppingCartPost> list=buildSelectedPosts();
                if (list.size()>0) {
                    Intent it = new Intent(activity, ConfirmOrderActivity.class);
                    Bundle b = new Bundle();
                    b.putString("type","part");
                    b.putInt("status",1);
                    b.putString("ID",new Gson().toJson(list));
                    it.putExtras(b);
                    startActivity(it);
                } else {
                    CommonUtils.showToast(activity,getString(R.string.please_select_goods));
                }
                break;
            case R.id.accb_select_all://全选
                // The checkbox has already toggled when the click arrives, so isChecked is the new
                // state. That state is pushed to every shop, the shops are redrawn, and
                // onTotalChanged recomputes the button and the total.
                cartAdapter.setShopCheckBoxStatus(selectAllCheckBox.isChecked());
                cartAdapter.refreshAllShops();
                changeHandler.onTotalChanged();
                break;
            case R.id.accb_select_all_edit:
                // Same steps for the edit-mode select-all box.
                cartAdapter.setShopCheckBoxStatus(selectAllEditCheckBox.isChecked());
                cartAdapter.refreshAllShops();
                changeHandler.onTotalChanged();
                break;
            case R.id.btn_buttom_delete://删除
                // Collects the edit-mode selections and asks for confirmation before the server
                // delete.
                deleteSelected();
                break;
            default:
                break;
        }
    }

    /**
     * Walks shops, then products, then SKUs. Each selected SKU of a verified product becomes one
     * post holding its quantity and id, in cart order. Unverified products never contribute, even
     * when their SKUs are selected.
     */
    private List<ShoppingCartPost> buildSelectedPosts(){
        List<ShoppingCartPost> posts=new ArrayList<>();
        for(PartShoppingCart.DataBean shopData : cartItems){
            //店铺有效产品
            for(PartShoppingCart.DataBean.ProductListBean productBean : shopData.getProduct_list()){
                //遍历有效产品，判断是否选中
                if(VERIFY_STATUS_PASSED.equals(productBean.getVerify_status())){
                    for(int i=0;i<productBean.getSku_list().size();i++){
                        PartShoppingCart.DataBean.ProductListBean.SkuListBean skuBean=productBean.getSku_list().get(i);
                        if(skuBean.isIs_select()){
                            posts.add(new ShoppingCartPost(skuBean.getSku_sum(), skuBean.getId()));
                        }
                    }
                }

            }
        }
        return posts;
    }

    /**
     * Picks the mode to enter from the edit item's current title, swaps the two bottom bars, and
     * redraws every shop in the new mode. The total is recomputed after any menu click.
     */
    private class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            if (item.getItemId() == R.id.i_edit) {
                if (editItem.getTitle().equals(getString(R.string.edit))) {
                    editMode=true;
                    editItem.setTitle(getString(R.string.complete));

                    bottomLayout.setVisibility(View.GONE);
                    bottomEditLayout.setVisibility(View.VISIBLE);

                    cartAdapter.setEditMode(true);
                    shopLayout.removeAllViews();
                    cartAdapter.attachShops(shopLayout);
                } else {
                    editMode=false;
                    editItem.setTitle(getString(R.string.edit));

                    bottomEditLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);

                    cartAdapter.setEditMode(false);
                    shopLayout.removeAllViews();
                    cartAdapter.attachShops(shopLayout);
                }
            }
            updateTotalPrice();

            // Returns false, so the click is not reported as consumed.
            return false;
        }
    }

    /**
     * Asks before deleting. Only the positive button leads to the server request, through
     * changeHandler.
     */
    private void confirmDelete(final String[] ids){
        final SimpleDialog dialog = new SimpleDialog(activity);
        dialog.setTitle(getString(R.string.delete_check));
        dialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                changeHandler.onSkuIdsClicked(ids);
            }
        });
        dialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void deleteSelected(){
        // Gathers the ids of SKUs carrying the edit-mode flag across all shops and products,
        // whatever their verify status. With none flagged it shows a toast and no dialog.
        final List<String> list = new ArrayList<>();
        for(PartShoppingCart.DataBean dataBean : cartItems){
            for(PartShoppingCart.DataBean.ProductListBean productListBean : dataBean.getProduct_list()){
                for(PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean:productListBean.getSku_list()){
                    if(skuListBean.isIs_select_edit()){
                        list.add(skuListBean.getId());
                    }
                }
            }
        }
        String[] ids = new String[list.size()];
        list.toArray(ids);
        if (ids.length > 0) {
            confirmDelete(ids);
        } else {
            CommonUtils.showToast(activity,getString(R.string.please_select_goods));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        JLog.d(tag,"onDestroyView");
        // Sets suppression on the adapter while the retained view is off screen;
        // onViewStateRestored lifts it again.
        cartAdapter.setSuppressNumChange(true);
    }

    @Override
    public void onDestroy() {
        JLog.d(tag,"onDestroy");
        // Unregisters the same three keys that bindViews registered.
        RxBus.getInstance().unregister(RxEvent.ORDER,this);
        RxBus.getInstance().unregister(406,this);
        RxBus.getInstance().unregister(123, this);

        super.onDestroy();
    }

    /**
     * Dispatches RxBus events by type. 123 and 406 reload the cart from scratch, and 1106 reloads
     * recommendations. 1105 prunes the deleted ids carried in the content, or reloads when there
     * is no info. That content must be a String array, as onSkuIdsClicked posts, or the cast
     * throws ClassCastException.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.d(tag, "onRxEvent event:" + event.getType() + ",info:" + info);
        switch (event.getType()) {
            case 123:
                resetCart();
                break;
            case 406:
                resetCart();
                break;
            case 1105:      //客户端同步数据
                if(info != null){
                    removeDeletedItems((String[])info.getContent());
                }else {
                    resetCart();
                }

                break;
            case 1106:
                loadRecommendProducts();
                break;
            default:
                break;
        }
    }


    /**
     * For each id, removes the matching SKU, then drops a product left with no SKUs and a shop
     * left with no products. Each removal is followed by break, which leaves the for-each over the
     * list just changed, so its iterator is not advanced after the change. Example: for id a and
     * shop S whose only product P holds only SKU a, the SKU, P and S are all removed.
     */
    private void removeDeletedItems(String[] ids){
        for(String id : ids){
            for(PartShoppingCart.DataBean dataBean : cartItems){
                for(PartShoppingCart.DataBean.ProductListBean productListBean : dataBean.getProduct_list()){
                    for(PartShoppingCart.DataBean.ProductListBean.SkuListBean skuBean : productListBean.getSku_list()){
                        if(skuBean.getId().equals(id)){
                            productListBean.getSku_list().remove(skuBean);
                            break;
                        }
                    }
                    if(productListBean.getSku_list().size() == 0){
                        dataBean.getProduct_list().remove(productListBean);
                        break;
                    }
                }

                if(dataBean.getProduct_list().size() == 0){
                    cartItems.remove(dataBean);
                    break;
                }
            }
        }

        // The views are rebuilt from the pruned list. An empty result shows the empty state,
        // leaves edit mode and posts 1101 with noShopping, as loadShoppingCart does after a
        // delete.
        shopLayout.removeAllViews();
        cartAdapter.attachShops(shopLayout);
        if (cartItems.size() > 0) {
            nothingView.setVisibility(View.GONE);
            editItem.setVisible(true);
        } else {
            nothingView.setVisibility(View.VISIBLE);
            editItem.setVisible(false);
            editMode=false;
            editItem.setTitle(getString(R.string.edit));
            cartAdapter.setEditMode(false);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomEditLayout.setVisibility(View.GONE);
            bottomTotalLayout.setVisibility(View.GONE);
            RxBus.getInstance().post(1101,new EventInfo("noShopping"));

        }
        // The total, the select-all box and the checkout button are recomputed last, because these
        // calls read the pruned cartItems.
        updateTotalPrice();

        changeHandler.onCheckChanged();
        changeHandler.onTotalChanged();
    }


}
