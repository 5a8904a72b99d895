/*
 * Lets the user choose which product rows to order, change their quantities and see a running
 * total before moving on to an order-confirmation screen. The "order_rel_source" extra picks where
 * the rows come from. With 0, the screen loads the quoted products for a bid id. With a positive
 * value, it reads a product object from the intent, fetches capacity detail (tier prices and
 * member id) and then member detail for the company and address labels. Both paths fill the shared
 * products list and itemData, then call refreshProducts to build the row views and refreshChecked
 * to sync the select-all box, tier price, total and period. Row listeners change products directly
 * and re-run getCheckedCount. Settlement reads the same state to fill extras for
 * ConfirmOrderActivity (source 0) or to build a JSON list for CapacityConfirmOrderActivity (other
 * sources). An RxBus event of type 1105 closes the screen.
 */
package com.renvovik.trading.activity.capacity.purchase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.bean.capacity.common.BidProductionItemBean;
import com.renvovik.trading.bean.capacity.purchase.ProductParams;
import com.renvovik.trading.bean.capacity.supply.CapacityNewFirstProductDetile;
import com.renvovik.publiclib.bean.jsbridge.InfoFromHtmlStandard;
import com.renvovik.trading.bean.part.purchase.BuyPost;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectProductionActivity extends BaseTitleActivity {

    private static final String TAG = "SelectProductionActivity";
    private LinearLayout llProduct;
    private Button btnGoSettlement;
    private TextView tvTotalPrice;
    private CheckBox cbSelectAll;
    private TextView tvCompany;
    private TextView tvAddress;
    private TextView tvSelectCycle;
    private TextView tvSelectCycleHint;
    private Bundle extras;

    /**
     * Set only on the capacity path, where it is the id for the capacity detail request and is
     * forwarded as PROTOCAL_ID.
     */
    private String protocalId = "";
    private String bidsId;
    /**
     * Product object read from the intent under "PRODUCT". buildProductList reads its data list,
     * so the capacity path depends on it being present.
     */
    private InfoFromHtmlStandard productInfo;
    /**
     * Shared holder for the ladder-price flag, freight, member detail and rows. On source 0 it
     * comes from the bid response; otherwise buildProductList creates it and loadMemberDetail
     * writes the member detail into it.
     */
    private BidProductionItemBean.DataBean itemData;
    /**
     * Last sum written by updateTotalPrice; settlement forwards it as goods_amount.
     */
    private Double totalPrice = 0.0;
    /**
     * refreshPeriod sets this to the largest period among checked rows. On source 1,
     * updateTotalPrice may overwrite it with a checked row's bulk period.
     */
    private int period;//周期
    /**
     * Chooses whether quantity, price, period and freight come from the sample_* or bulk_* fields.
     * initData replaces the default with the "type" extra, and Bundle.getInt gives 0 when that key
     * is absent.
     */
    private int type = 1;//样品 or 大货 标识  1 为样品  2 为大货
    /**
     * 0 selects the bid path. On the capacity path, 1 fills daily output and period on each row,
     * and 2 caps typed bulk quantities at stock.
     */
    private int orderRelSource = 0;
    private InfoFromHtmlStandard htmlProduct;
    private String status = "0";
    /**
     * Rows in display order. priceViews and checkBoxes are filled by refreshProducts in this same
     * order, so index i refers to the same row in each list.
     */
    private ArrayList<BidProductionItemBean.DataBean.BidsProductsBean> products = new ArrayList<>();
    /**
     * One price label per row, cleared and rebuilt by refreshProducts and rewritten by
     * refreshPriceTexts.
     */
    private List<TextView> priceViews = new ArrayList<>();
    private List<CheckBox> checkBoxes = new ArrayList<>();
    /**
     * Price tiers from capacity detail. They stay empty on the bid path, so getLadderPrice returns
     * "0" there.
     */
    private List<CapacityNewFirstProductDetile.DataBean.LadderpricesBean> ladderPrices = new ArrayList<>();
    /**
     * Rebuilt on every collectOrderParams call and forwarded under "params".
     */
    private ArrayList<ProductParams> productParams = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_select_production;
    }

    @Override
    public String setTitle() {
        return getString(R.string.select_production);
    }

    @Override
    public void initView() {
        btnGoSettlement = findViewById(R.id.btn_go_settlement);
        tvTotalPrice = findViewById(R.id.tv_total_price);
        cbSelectAll = findViewById(R.id.cb_select_all);
        tvCompany = findViewById(R.id.tv_company);
        tvAddress = findViewById(R.id.tv_address);
        tvSelectCycle = findViewById(R.id.tv_select_cycle);
        tvSelectCycleHint = findViewById(R.id.tv_select_cycle_hint);
        llProduct = findViewById(R.id.ll_product);
        // Views are looked up first because initData hides the cycle views and the network
        // callbacks write into the labels.
        initData();
        bindListeners();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go_settlement://到结算
                // Settlement returns silently unless at least one row is checked.
                boolean isselect = false;
                for (BidProductionItemBean.DataBean.BidsProductsBean bid : products) {
                    if (bid.is_checked()) {
                        isselect = true;
                    }
                }
                if (!isselect) {
                    return;
                }

                if (products.size() > 0) {
                    // Source 0 goes to the quote confirmation screen with a filled bundle; any
                    // other source goes to the purchase confirmation screen with a JSON list of
                    // rows.
                    if (orderRelSource == 0) {
                        Intent intent = new Intent();
                        intent.setClass(activity, ConfirmOrderActivity.class);
                        // Writes into the bundle this screen was started with, so the incoming
                        // keys are forwarded along with the new ones.
                        extras.putString("goods_amount", String.valueOf(totalPrice));
                        // Freight is taken from the sample or the bulk field, following type.
                        extras.putString("cost_freight", type == 1 ? itemData.getSample_cost_freight() : itemData.getBulk_cost_freight());
                        //设置 工厂 名称 和 地址城市 信息

                        if (itemData.getMember_detail() != null) {
                            extras.putString("company", itemData.getMember_detail().getCompany());
                            extras.putString("address", itemData.getMember_detail().getProvince() + " " + itemData.getMember_detail().getDistrict());
                        }
                        extras.putString("bids_id", bidsId);
                        extras.putInt("period", period);
                        extras.putInt("order_rel_source", orderRelSource > 1 ? 1 : orderRelSource);
                        extras.putInt("type", type);
                        // collectOrderParams checks quantities and also writes "list" and "params"
                        // into extras, so it must run before putExtras. If any checked row has a
                        // zero quantity it returns false, and the screen stays open with a toast.
                        if (collectOrderParams()) {
                            intent.putExtras(extras);
                            // Request code 13 is matched in onActivityResult, which closes this
                            // screen when confirmation returns RESULT_OK.
                            startActivityForResult(intent, 13);
                        } else {
                            CommonUtils.showToast(activity, getString(R.string.number_need));
                        }
                        return;
                    } else {
                        // getCheckedCount also reapplies the tier price and recomputes the total
                        // as a side effect of counting.
                        JLog.d(TAG, "商品数目：" + getCheckedCount());
                        //采购单确认订单
                        Intent intent = new Intent(this, CapacityConfirmOrderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "ORDER_FROM_BUY");
                        // Every checked product row goes into the json, each as an id paired with its bulk
                        // number.
                        bundle.putString("ID", buildBuyPostJson());
                        bundle.putString("PROTOCAL_ID", protocalId);
                        // buy_num is the sum of the bulk numbers of the checked rows; for example,
                        // checked rows with 3 and 5 give "8".
                        bundle.putString("buy_num", String.valueOf(getCheckedCount()));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        return;
                    }
                } else {
                    CommonUtils.showToast(activity, getString(R.string.need_product));
                }
                break;
        }
    }

    /**
     * 构建购买产品列表信息的json字符串
     *
     * @return
     */
    private String buildBuyPostJson() {
        // Gson turns the list into a JSON array with one object per checked row; with nothing
        // checked it is an empty array.
        ArrayList<BuyPost> buyGoods = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            if (!products.get(i).is_checked()) continue;
            BuyPost buyPost = new BuyPost();
            buyPost.setSku_product_id(products.get(i).getId());
            buyPost.setSku_sum(String.valueOf(products.get(i).getBulk_num()));
            buyGoods.add(buyPost);
        }
        return new Gson().toJson(buyGoods);
    }

    public void initData() {
        // Registration for type 1105 is paired with unregister in onDestroy, and onRxEvent
        // finishes the screen on that event.
        RxBus.getInstance().register(1105, this);
        extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle getters give 0 or null for absent keys, so a missing source selects the bid
            // path.
            orderRelSource = extras.getInt("order_rel_source");
            bidsId = extras.getString("bids_id");
            type = extras.getInt("type");
        }
        // Any positive source takes the capacity path. The cycle labels are hidden there, and the
        // product comes from the intent instead of a bid request.
        if (orderRelSource > 0) {
            htmlProduct = (InfoFromHtmlStandard) extras.getSerializable("PRODUCT");
            tvSelectCycleHint.setVisibility(View.GONE);
            tvSelectCycle.setVisibility(View.GONE);
            // productInfo stays null when the intent carries no "PRODUCT" entry.
            if (htmlProduct != null) {
                productInfo = htmlProduct;
            }
            protocalId = extras.getString("PROTOCAL_ID");
            loadCapacityDetail();
        } else {
            loadBidProducts();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching a destroyed screen.
        RxBus.getInstance().unregister(1105, this);
        super.onDestroy();
    }

    /**
     * Called by RxBus for the registered types; only 1105 has an effect.
     */
    public void onRxEvent(RxEvent event, EventInfo eventInfo) {
        JLog.i(TAG, "onRxEvent");
        switch (event.getType()) {
            case 1105:
                finish();
                break;
            default:

                break;
        }
    }

    /**
     * 获取选中产品的数量
     * 并更新 总价格
     *
     * @return
     */
    private long getCheckedCount() {
        // Adds up bulk_num over the checked rows, whatever the type. This count is both returned
        // and used to pick the tier.
        int count = 0;
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).is_checked()) {
                count += products.get(i).getBulk_num();
            }
        }
        //阶梯价格后变
        if (itemData != null && "1".equals(itemData.getIs_ladderprice())) {
            String ladderPrice = getLadderPrice(ladderPrices, count);
            double cuttentlPrice = Double.parseDouble(ladderPrice);
            // The first row's price stands for the current common price, because a tier change
            // writes the same price into every row.
            double oldlPrice = products.get(0).getBulk_price();
            // A result of 0 means there are no tiers, so prices are left as they are. An unchanged
            // price also skips the label refresh.
            if (cuttentlPrice != 0.0 && cuttentlPrice != oldlPrice) {
                JLog.d(TAG, "the ladder price change old price:" + oldlPrice + ",new price:" + cuttentlPrice);
                //修改 阶梯后的 价格信息
                for (BidProductionItemBean.DataBean.BidsProductsBean selectProduction : products) {
                    // Every row gets the new price, checked or not, so the labels and the total
                    // use one tier price.
                    selectProduction.setBulk_price(cuttentlPrice);
                }
                // runOnUiThread runs the label refresh at once when called on the main thread, or
                // posts it when called from another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshPriceTexts();
                    }
                });
            }
        }
        // The total is recomputed after any price change, so it always uses the current tier
        // price.
        updateTotalPrice();
        return count;
    }

    /**
     * 事件的绑定
     */
    public void bindListeners() {
        btnGoSettlement.setOnClickListener(this);
        // Select-all copies its state to every row model and its checkbox, then recounts so the
        // total follows.
        cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean selectAll = cbSelectAll.isChecked();
                int count = products.size();
                for (int i = 0; i < count; i++) {
                    products.get(i).setIs_checked(selectAll);
                    checkBoxes.get(i).setChecked(selectAll);
                }
                getCheckedCount();
            }
        });
    }

    /**
     * 从报价请求的网络数据
     *
     */
    public void loadBidProducts() {
        // The request runs on the io scheduler and delivers on the main thread. The disposable is
        // kept in subscription.
        subscription.add(RxRequest.create(4).getItemMessage(bidsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BidProductionItemBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a request failure the screen closes and shows a data error toast.
                        super.onError(e);
                        finish();
                        CommonUtils.showToast(activity, getString(R.string.exception_data));
                    }

                    public void handleResult(BidProductionItemBean bidproductsData) {
                        // Status "1" means success. Any other status closes the screen and shows
                        // the server message.
                        if ("1".equals(bidproductsData.getStatus_code())) {
                            itemData = bidproductsData.getData();

                            if (itemData.getBids_products() != null) {
                                if (bidproductsData.getData().getBids_products() != null) {
                                    products.clear();
                                    products.addAll(bidproductsData.getData().getBids_products());
                                    //设置 默认为 选中
                                    for (int i = 0; i < products.size(); i++) {
                                        // On this path, every row starts checked.
                                        products.get(i).setIs_checked(true);
                                    }
                                    // refreshProducts runs first so the row views exist when
                                    // refreshChecked applies the checked state, total and period.
                                    refreshProducts();
                                    refreshChecked();
                                }
                            }
                            if (itemData.getMember_detail() != null) {
                                tvCompany.setText(itemData.getMember_detail().getCompany());
                                tvAddress.setText(itemData.getMember_detail().getProvince() + " " + itemData.getMember_detail().getDistrict());
                            }
                        } else {
                            finish();
                            CommonUtils.showToast(activity, bidproductsData.getMessage());
                        }
                    }
                }));
    }

    /**
     * 对接产能详情接口
     */
    public void loadCapacityDetail() {
        // Loads the capacity detail for protocalId on the io scheduler and handles the result on
        // the main thread.
        subscription.add(RxRequest.create(5)
                .getCapacityDetile(protocalId, "no")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new RenvovikObserver(activity, false) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((CapacityNewFirstProductDetile) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonUtils.showToast(activity, getString(R.string.exception_data));
                        // On failure, settlement is disabled; refreshProducts enables it again if
                        // rows are ever built.
                        btnGoSettlement.setEnabled(false);
                        super.onError(e);
                    }

                    public void handleResult(CapacityNewFirstProductDetile capacityDetailInfoBean) {
                        if ("1".equals(capacityDetailInfoBean.getStatus_code())) {
                            //获取阶梯价格信息
                            if (capacityDetailInfoBean.getData() != null) {
                                // Tiers are stored before buildProductList because that method
                                // prices the single-row case from them.
                                ladderPrices = capacityDetailInfoBean.getData().getProduct_ladderprices();
                                //会员详情接口
                                loadMemberDetail(capacityDetailInfoBean.getData().getMember_id() + "");
                                buildProductList(capacityDetailInfoBean.getData());
                            }
                        } else {
                            finish();
                            CommonUtils.showToast(activity, capacityDetailInfoBean.getMessage());
                        }
                    }
                }));
    }

    /**
     * 根据 当前的 会员ID
     * 访问  公司名称 和地址
     *
     * @param memberId
     */
    private void loadMemberDetail(String memberId) {
        subscription.add(RxRequest.create(4)
                .getFollowDetail(memberId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new RenvovikObserver(activity, true) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((User) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonUtils.showToast(activity, getString(R.string.exception_data));
                        super.onError(e);
                    }

                    public void handleResult(User user) {
                        // Any status other than "1" closes the screen and shows the server
                        // message.
                        if ("1".equals(user.getStatus_code())) {
                            if (user.getData() != null) {
                                // Stored in itemData as well as shown, so the company and address
                                // live next to the rows.
                                itemData.setMember_detail(user.getData());

                                //设置 工厂 名称 和 地址城市 信息
                                tvCompany.setText(itemData.getMember_detail().getCompany());
                                tvAddress.setText(itemData.getMember_detail().getProvince() + " " + itemData.getMember_detail().getDistrict());
                            }
                        } else {
                            finish();
                            CommonUtils.showToast(activity, user.getMessage());
                        }
                    }
                }));
    }

    /**
     * 处理单个商品
     * 进行价格和 金额 计算
     *
     * @param capacityDetailInfoBean
     */
    private void buildProductList(CapacityNewFirstProductDetile.DataBean capacityDetailInfoBean) {
        // A fresh holder is created on each call. Its ladder-price flag and freight come from the
        // capacity detail, and the freight goes into the bulk field.
        itemData = new BidProductionItemBean.DataBean();

        itemData.setIs_ladderprice(capacityDetailInfoBean.getIs_ladderprice());
        itemData.setBulk_cost_freight(capacityDetailInfoBean.getCost_freight());
        List<BidProductionItemBean.DataBean.BidsProductsBean> data = new ArrayList<>();

        // If the first product entry has specification info, one row is built per product entry.
        // Otherwise a single row is built from the capacity detail.
        if (productInfo.getData().get(0).getSpecification_info() != null) {
            int totalBuyNum = 0;
            for (int i = 0; i < productInfo.getData().size(); i++) {
                totalBuyNum += Integer.parseInt(productInfo.getData().get(i).getBuy_num());
            }
            for (int i = 0; i < productInfo.getData().size(); i++) {
                BidProductionItemBean.DataBean.BidsProductsBean bidsProductsBean = new BidProductionItemBean.DataBean.BidsProductsBean();
                bidsProductsBean.setThumbnail_pic(productInfo.getData().get(i).getImg());
                bidsProductsBean.setHtmldata(productInfo.getData().get(i));
                // Price, stock and buy number arrive as strings. Integer.parseInt and
                // Double.parseDouble throw NumberFormatException on non-numeric text.
                bidsProductsBean.setBulk_price(Double.parseDouble(productInfo.getData().get(i).getPrice()));
                // remember_num holds the stock, which caps typed quantities when the source is 2.
                bidsProductsBean.setRemember_num(Integer.parseInt(productInfo.getData().get(i).getStore()));
                bidsProductsBean.setBulk_num(Integer.parseInt(productInfo.getData().get(i).getBuy_num()));
                bidsProductsBean.setIs_ladderprice(capacityDetailInfoBean.getIs_ladderprice());
                bidsProductsBean.setId(productInfo.getData().get(i).getId());
                bidsProductsBean.setName(capacityDetailInfoBean.getName());
                bidsProductsBean.setBulk_unit(capacityDetailInfoBean.getUnit());
                // The capacity detail thumbnail replaces the image set above. refreshProducts
                // still shows the product entry image when one is present.
                bidsProductsBean.setThumbnail_pic(capacityDetailInfoBean.getThumbnail_pic());
                // Rows with a zero buy number start unchecked.
                if (bidsProductsBean.getBulk_num() == 0) {
                    bidsProductsBean.setIs_checked(false);
                }
                // Daily output and period are filled only for source 1. Every other source fills
                // is_weihuo instead.
                if (orderRelSource == 1) {
                    bidsProductsBean.setDaily_output(Integer.parseInt(capacityDetailInfoBean.getDaily_output()));
                    bidsProductsBean.setBulk_period(Integer.parseInt(capacityDetailInfoBean.getPeriod()));
                }
                if (orderRelSource != 1) {
                    bidsProductsBean.setIs_weihuo(Integer.parseInt(capacityDetailInfoBean.getIs_weihuo()));
                }
                data.add(bidsProductsBean);
            }
        } else {
            BidProductionItemBean.DataBean.BidsProductsBean bidsProductsBean = new BidProductionItemBean.DataBean.BidsProductsBean();
            bidsProductsBean.setHtmldata(productInfo.getData().get(0));
            bidsProductsBean.setThumbnail_pic(productInfo.getData().get(0).getImg());
            // Starts from the detail's price. With tiers, it is replaced by the price for a
            // quantity of 1, for example the first tier when that tier ends at 99.
            Double bids_product_price = Double.parseDouble(capacityDetailInfoBean.getPrice());
            //价格信息需要根据 阶梯信息 而定
            if ("1".equals(capacityDetailInfoBean.getIs_ladderprice())) {
                String ladderPrice = getLadderPrice(ladderPrices, 1);
                bids_product_price = Double.parseDouble(ladderPrice);
            }

            bidsProductsBean.setIs_ladderprice(capacityDetailInfoBean.getIs_ladderprice());
            bidsProductsBean.setBulk_price(bids_product_price);
            bidsProductsBean.setId(capacityDetailInfoBean.getId());
            //默认选中数量
            int store_num = Integer.parseInt(capacityDetailInfoBean.getStore_num());
            bidsProductsBean.setRemember_num(store_num);
            if (store_num <= 0) {
                bidsProductsBean.setBulk_num(0);
            } else {
                bidsProductsBean.setBulk_num(1);
            }
            bidsProductsBean.setName(capacityDetailInfoBean.getName());
            bidsProductsBean.setBulk_unit(capacityDetailInfoBean.getUnit());
            bidsProductsBean.setThumbnail_pic(capacityDetailInfoBean.getThumbnail_pic());
            if (orderRelSource == 1) {
                bidsProductsBean.setDaily_output(Integer.parseInt(capacityDetailInfoBean.getDaily_output()));
                bidsProductsBean.setBulk_period(Integer.parseInt(capacityDetailInfoBean.getPeriod()));
            }
            if (orderRelSource != 1) {
                bidsProductsBean.setIs_weihuo(Integer.parseInt(capacityDetailInfoBean.getIs_weihuo()));
            }
            data.add(bidsProductsBean);
        }

        // clear and addAll keep the same list instance, and itemData then points to that list, so
        // both see the same rows.
        products.clear();
        //重新设置到当前的列表中去
        products.addAll(data);
        itemData.setBids_products(products);
        // Rows are built before the checked sync, as on the bid path.
        refreshProducts();
        refreshChecked();
    }

    /**
     * Picks a price from at most three tiers: a count up to the first tier's end number gets the
     * first price, a count inside the second tier's start and end (both inclusive) gets the
     * second, and anything larger gets the third, or the last tier when there are fewer. For example, with tiers ending at 99 and 100 to
     * 499, a count of 150 takes the second price and 600 takes the third. It returns "0" when
     * there are no tiers, and callers read 0 as "no tier price".
     */
    private String getLadderPrice(List<CapacityNewFirstProductDetile.DataBean.LadderpricesBean> cuttentPrice, int number) {
        //判断是否规则符合
        if (ladderPrices != null && ladderPrices.size() != 0) {
            int count = number;
            String sprice;
            // Tier bounds are strings parsed with Integer.valueOf. A non-numeric bound throws
            // NumberFormatException.
            if (count <= Integer.valueOf(cuttentPrice.get(0).getEnd_number())) {
                sprice = cuttentPrice.get(0).getPrice();
            } else if (cuttentPrice.size() > 1 && count >= Integer.valueOf(cuttentPrice.get(1).getStart_number()) && count < (Integer.valueOf(cuttentPrice.get(1).getEnd_number()) + 1)) {
                sprice = cuttentPrice.get(1).getPrice();
            } else {
                // Math.min selects index 2 when there are three or more tiers, and the last tier
                // otherwise. For example, with two tiers a count of 600 takes index 1.
                sprice = cuttentPrice.get(Math.min(2, cuttentPrice.size() - 1)).getPrice();
            }
            return sprice;
        }
        return "0";
    }

    //根据用户的 选择 更新价格信息
    private void updateTotalPrice() {
        //计算 总价
        double sumPrices = 0.0;
        // Multiplies quantity by price for each checked row of the active type; unchecked rows add
        // 0. For example, bulk rows of 3 at 10.0 and 2 at 4.5 sum to 39.0.
        for (int i = 0; i < products.size(); i++) {
            double price;
            if (type == 1 && products.get(i).is_checked()) {
                //样品 为单片
                price = products.get(i).getSample_num() * products.get(i).getSample_price();
            } else if (type == 2 && products.get(i).is_checked()) {
                //大货
                price = products.get(i).getBulk_num() * products.get(i).getBulk_price();
                // On source 1, each checked bulk row writes its period in turn, so the last
                // checked row's value is the one that remains.
                if (orderRelSource == 1) {
                    tvSelectCycle.setText(products.get(i).getBulk_period() + getString(R.string.tian));
                    period = products.get(i).getBulk_period();
                }
            } else {
                price = 0.0;
            }
            sumPrices += price;
        }
        totalPrice = sumPrices;
        // The sum is passed to CommonUtils.getPointValue with 2 before display.
        tvTotalPrice.setText("¥" + CommonUtils.getPointValue("" + sumPrices, 2));
    }

    //更新checkbox状态,全选或者单选
    private void refreshChecked() {
        // Select-all should be checked only when every row is checked. An empty list leaves it
        // checked.
        boolean isChecked = true;
        for (int i = 0; i < products.size(); i++) {
            if (!products.get(i).is_checked()) {
                isChecked = false;
            }
        }
        // setChecked called from code does not fire the OnClickListener, so this does not re-run
        // the select-all loop.
        if (cbSelectAll.isChecked() != isChecked) {
            cbSelectAll.setChecked(isChecked);
        }
        // Recounting, which also reprices and retotals, runs before the period is refreshed.
        getCheckedCount();
        refreshPeriod();
    }


    /**
     * 计算 周期
     */
    private void refreshPeriod() {
        // Resets the period, then keeps the largest period among the checked rows of the active
        // type. For example, checked bulk periods of 7 and 12 give 12; with nothing checked it is
        // 0.
        period = 0;
        for (int i = 0; i < products.size(); i++) {
            if (type == 1 && products.get(i).is_checked()) {
                if (products.get(i).getSample_period() > period) {
                    period = products.get(i).getSample_period();
                }
            } else if (type == 2 && products.get(i).is_checked()) {
                if (products.get(i).getBulk_period() > period) {
                    period = products.get(i).getBulk_period();
                }
            }
        }
        tvSelectCycle.setText(period + getString(R.string.tian));
    }

    /**
     * 收集参数,符合要求返回true
     *
     * @return
     */
    private boolean collectOrderParams() {
        /**
         * 收集产品选择参数
         */
        ArrayList<BidProductionItemBean.DataBean.BidsProductsBean> listExtra = new ArrayList<>();
        // Cleared so that repeated settlement taps do not pile up entries from earlier attempts.
        productParams.clear();
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).is_checked()) {
                listExtra.add(products.get(i));
                if (type == 1) {
                    //样品 为单片
                    if (products.get(i).getSample_num() == 0) return false;
                    // Product ids are parsed as int, so a non-numeric id throws
                    // NumberFormatException.
                    productParams.add(new ProductParams(Integer.parseInt(products.get(i).getId()), products.get(i).getSample_num()));
                } else {
                    //大货
                    if (products.get(i).getBulk_num() == 0) return false;
                    ArrayList<String> mSelectProductionParam = new ArrayList<>();
                    if (products.get(i).getHtmldata() != null) {
                        if (products.get(i).getHtmldata().getSpecification_info() != null) {
                            for (int index = 0; index < products.get(i).getHtmldata().getSpecification_info().size(); index++) {
                                mSelectProductionParam.add(products.get(i).getHtmldata().getSpecification_info().get(index).getKey() + ":" + products.get(i).getHtmldata().getSpecification_info().get(index).getValue());
                            }
                            // When the row has specification info, its parameters carry the row
                            // id, the product entry id and the bulk quantity.
                            productParams.add(new ProductParams(Integer.parseInt(products.get(i).getId()), Integer.parseInt(products.get(i).getHtmldata().getId()), products.get(i).getBulk_num()));
                        } else {
                            // Without specification info, the entry id is taken from the first
                            // row's product entry.
                            productParams.add(new ProductParams(Integer.parseInt(products.get(i).getId()), Integer.parseInt(products.get(0).getHtmldata().getId()), products.get(i).getBulk_num()));
                        }
                    } else {
                        productParams.add(new ProductParams(Integer.parseInt(products.get(i).getId()), products.get(i).getBulk_num()));
                    }


                }
            }
        }
        // Reached only when every checked row has a nonzero quantity; an early false return leaves
        // extras unchanged.
        extras.putSerializable("list", listExtra);
        extras.putSerializable("params", productParams);

        JLog.d("SelectProductionActivity", "type:" + type + ",params:" + new Gson().toJson(productParams));
        return true;
    }

    /**
     * 处理 大货 or 样品 跳转到 确认单 后 返回 的事项
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //requestCode==13请求标示，13需要startActivityForResult里面的参数一致
        //resultCode==RESULT_OK标示返回成功
        if (requestCode == 13 && resultCode == RESULT_OK) {
            //确认订单后返回 需要做的事
            setResult(RESULT_OK);
            // The result is set before finishing, so the screen that opened this one also receives
            // RESULT_OK.
            finish();
        }
    }

    /**
     * 商品列表
     */
    private void refreshProducts() {
        // Rebuilds all row views. priceViews is cleared together with them so its indexes match
        // products again.
        llProduct.removeAllViews();
        priceViews.clear();
        if (products == null || products.size() == 0) {
            return;
        }
        // Re-enables settlement whenever rows exist, including after a failed capacity request
        // disabled it.
        btnGoSettlement.setEnabled(true);
        for (final BidProductionItemBean.DataBean.BidsProductsBean bidProduct : products) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_select_production, null);

            final CheckBox checkBox = itemView.findViewById(R.id.cb_selection);
            SimpleDraweeView iv_message_item_image = itemView.findViewById(R.id.iv_message_item_image);
            TextView tv_production_name = itemView.findViewById(R.id.tv_production_name);
            TextView tv_product_price = itemView.findViewById(R.id.tv_product_price);
            LinearLayout ll_standard = itemView.findViewById(R.id.ll_standard);
            final EditText et_count = itemView.findViewById(R.id.et_count);
            final TextView btn_sbstract = itemView.findViewById(R.id.btn_sbstract);
            final TextView btn_add = itemView.findViewById(R.id.btn_add);
            //checkbox 选择
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the row flips the model flag and mirrors it onto the checkbox, then
                    // resyncs select-all, total and period.
                    if (checkBox.isChecked()) {
                        bidProduct.setIs_checked(false);
                        checkBox.setChecked(bidProduct.is_checked());
                    } else {
                        bidProduct.setIs_checked(true);
                        checkBox.setChecked(bidProduct.is_checked());
                    }
                    refreshChecked();
                }
            });
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The CheckBox has already toggled itself when this runs. Setting it from the
                    // flipped model keeps view and model in step.
                    bidProduct.setIs_checked(!bidProduct.is_checked());
                    checkBox.setChecked(bidProduct.is_checked());
                    refreshChecked();
                }
            });

            //数量 点击事件
            btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Quantity changes are allowed only on checked rows; unchecked rows show a
                    // toast instead.
                    if (checkBox.isChecked()) {
                        if (type == 1) {
                            //样品
                            bidProduct.setSample_num(bidProduct.getSample_num() + 1);
                            // setText triggers afterTextChanged with the new value, where the
                            // sample number is already equal.
                            et_count.setText("" + bidProduct.getSample_num());
                        } else {
                            //大货
                            bidProduct.setBulk_num(bidProduct.getBulk_num() + 1);
                            et_count.setText("" + bidProduct.getBulk_num());
                        }
                        getCheckedCount();
                    } else {
                        CommonUtils.showToast(activity, getString(R.string.product_not_selected));
                    }
                }
            });

            btn_sbstract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkBox.isChecked()) {
                        if (type == 1) {
                            //样品
                            bidProduct.setSample_num(bidProduct.getSample_num() - 1);
                            et_count.setText("" + bidProduct.getSample_num());
                        } else {
                            //大货
                            bidProduct.setBulk_num(bidProduct.getBulk_num() - 1);
                            et_count.setText("" + bidProduct.getBulk_num());
                        }
                        getCheckedCount();
                    } else {
                        CommonUtils.showToast(activity, getString(R.string.product_not_selected));
                    }
                }
            });
            et_count.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int typedNum;
                    try {
                        // Text that does not parse as an int, such as "" or "12a", returns here
                        // and leaves the model unchanged.
                        typedNum = Integer.parseInt("" + s);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    // The subtract button is disabled when the field shows "0".
                    if ("0".equals("" + s) || "".equals("" + s)) {
                        btn_sbstract.setEnabled(false);
                    } else {
                        btn_sbstract.setEnabled(true);
                    }
                    if (CommonUtils.isEmpty("" + s)) {
                        bidProduct.setBulk_num(0);
                        et_count.setText("" + bidProduct.getBulk_num());
                    } else {

                        if (type == 1) {
                            //样品
                            if (bidProduct.getSample_num().equals("" + s)) return;
                            bidProduct.setSample_num(typedNum);
                        } else {
                            //大货
                            if (bidProduct.getBulk_num().equals("" + s)) return;
                            //判断填写的数量与库存
                            if (orderRelSource == 2) {
                                // On source 2, the bulk quantity is capped at stock. With stock
                                // 50, typing 80 sets 50 with a toast and disables add; typing 50
                                // also disables add; typing 30 enables it.
                                if (typedNum > bidProduct.getRemember_num()) {
                                    bidProduct.setBulk_num(bidProduct.getRemember_num());
                                    // This setText re-enters afterTextChanged with "50", which
                                    // then takes the equal-to-stock branch.
                                    et_count.setText("" + bidProduct.getRemember_num());
                                    btn_add.setEnabled(false);
                                    CommonUtils.showToast(activity, getString(R.string.number_over_error));
                                } else if (typedNum == bidProduct.getRemember_num()) {
                                    bidProduct.setBulk_num(typedNum);
                                    btn_add.setEnabled(false);
                                } else if (typedNum < bidProduct.getRemember_num()) {
                                    bidProduct.setBulk_num(typedNum);
                                    btn_add.setEnabled(true);
                                }
                            } else {
                                btn_add.setEnabled(true);
                                bidProduct.setBulk_num(typedNum);
                            }
                        }
                        // The total is recomputed here only while the field has focus. When the
                        // add or subtract buttons change the text, they call getCheckedCount
                        // themselves.
                        if (et_count.isFocused()) {
                            getCheckedCount();
                        }
                    }
                }
            });

            // Brings the new checkbox in line with the model before the row is shown.
            if (checkBox.isChecked() != bidProduct.is_checked()) {
                checkBox.setChecked(bidProduct.is_checked());
            }

            //设置产品图片
            if (bidProduct.getHtmldata() == null) {
                iv_message_item_image.setImageURI(Uri.parse(bidProduct.getThumbnail_pic()));
            } else {
                if (!CommonUtils.isEmpty(bidProduct.getHtmldata().getImg())) {
                    JLog.i(TAG, "tupian=" + bidProduct.getThumbnail_pic());
                    iv_message_item_image.setImageURI(Uri.parse(bidProduct.getHtmldata().getImg()));
                }
            }
            //设置产品名
            if (orderRelSource == 0) {
                tv_production_name.setText(bidProduct.getName());
                if (type == 1) {
                    tv_product_price.setText("¥" + CommonUtils.getPointValue("" + bidProduct.getSample_price(), 2));
                    JLog.i(TAG, "价格 = " + bidProduct.getSample_price());
                    et_count.setText("" + bidProduct.getSample_num());
                } else {
                    tv_product_price.setText("¥" + CommonUtils.getPointValue("" + bidProduct.getBulk_price(), 2));
                    et_count.setText("" + bidProduct.getBulk_num());
                    JLog.i(TAG, "价格 = " + bidProduct.getBulk_price());
                }

            } else {

                tv_production_name.setText(bidProduct.getName());
                if (bidProduct.getHtmldata() != null) {
                    if (bidProduct.getHtmldata() != null) {
                        if (bidProduct.getHtmldata().getSpecification_info() != null) {
                            if (bidProduct.getHtmldata().getSpecification_info().size() > 0) {
                                // Adds one gray 13sp label per specification key:value pair under
                                // the row.
                                for (int index = 0; index < bidProduct.getHtmldata().getSpecification_info().size(); index++) {
                                    TextView textView = new TextView(activity);
                                    textView.setTextColor(getResources().getColor(R.color.text_gray));
                                    textView.setTextSize(13);
                                    textView.setText(bidProduct.getHtmldata().getSpecification_info().get(index).getKey() + ":" + bidProduct.getHtmldata().getSpecification_info().get(index).getValue());
                                    ll_standard.addView(textView);
                                }
                            }
                        }
                    }
                }

                tv_product_price.setText("¥" + CommonUtils.getPointValue("" + bidProduct.getBulk_price(), 2));
                JLog.i(TAG, "价格 = " + bidProduct.getBulk_price());
                et_count.setText("" + bidProduct.getBulk_num());
            }

            // Appended in the same order as products, so index i in these lists matches index i in
            // products.
            checkBoxes.add(checkBox);
            priceViews.add(tv_product_price);
            llProduct.addView(itemView);
        }
    }

    /**
     * Rewrites each row's price label from bulk_price after a tier change, by index. It
     * concatenates the raw double, for example "¥12.5", without the formatting used when the rows
     * are built.
     */
    private void refreshPriceTexts() {
        for (int i = 0; i < products.size(); i++) {
            priceViews.get(i).setText("¥" + products.get(i).getBulk_price());
        }
    }
}
