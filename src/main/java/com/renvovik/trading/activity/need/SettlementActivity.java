/*
 * Shows the checkout screen for one matched purchase bid and turns it into an order. initView
 * reads the bid and supplier ids from the intent. init then loads the bid detail and the default
 * receiving address side by side and fills the screen from them. The delivery, payment and address
 * screens send their choices back through onActivityResult, which updates expressType, payType and
 * info and the amounts shown. Submitting checks that a receiver is shown, posts getPostPara to
 * createOrder, and on success opens PayActivity and finishes, which also sends refresh messages 1
 * and 2 to the handler registered for NeedMainActivity.
 */
package com.renvovik.trading.activity.need;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.CreateOrder;
import com.renvovik.trading.bean.user.Address;
import com.renvovik.trading.bean.user.DefaultAddress;
import com.renvovik.trading.bean.part.purchase.MatchMemberBean;
import com.renvovik.trading.bean.PMatchDetailBean;
import com.renvovik.trading.bean.PMatchDetailData;
import com.renvovik.trading.bean.ReceiveAddress;
import com.renvovik.trading.bean.ToWatchBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SettlementActivity extends BaseTitleActivity {
    private static final String TAG = "SettlementActivity";
    private TextView tv_settle_dai_change_det;// 选择配送方式
    private TextView tv_settle_ser_pay;
    private TextView tv_settle_pay_mon;
    private TextView tv_settle_ser_zq;
    private TextView city;

    private TextView tv_message_item_name;
    private TextView tv_message_item_price;
    private TextView tv_message_item_price_day;
    private TextView tv_message_item_price_small;
    private TextView tv_settle_dai_total_pri;
    private TextView tv_settle_dai_yun_pri;

    private TextView tv_settle_ser_yun_pri;
    private TextView tv_settle_ser_change_det;
    private Button btn_settle_pay;
    private RelativeLayout progress;
    private SimpleDraweeView sdv;


    private TextView tv_settle_name;
    private TextView tv_settle_phone;
    private TextView tv_settle_address;
    private TextView tv_settle_shop;
    private RelativeLayout layout;
    private TextView tv_message_item_total_price;

    private RelativeLayout rl_settle_ser_zq;
    private TextView tv_settle_ser_fapiao;
    private EditText et_settle_liuyan;

    private TextView call_provider;
    private TextView sendType;
    /**
     * Sent as pay_method; stays "line" until the payment screen returns a PAY_TYPE extra.
     */
    private String payType = "line";
    /**
     * Sent as dispatching_type and passed to the delivery screen; "pickup" drops freight from the
     * amount shown, any other value adds it.
     */
    private String expressType = "delivery";
    private int payTypeCode = 11001; // 选择支付方式
    /**
     * Request code for the delivery-method screen, not the address list; onActivityResult matches
     * it, and payTypeCode and infoCode, as the literals 11001, 12010 and 13010, so a field and its
     * case must change together.
     */
    private int addressCode = 12010;
    /**
     * Request code for the address list screen, whose reply sets info.
     */
    private int infoCode = 13010;
    private Context context;

    /**
     * Every call on this API is subscribed on a new thread and observed on the main thread, so its
     * callbacks may touch views.
     */
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    /**
     * Holds every request started here so onPause can cancel them all at once.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    private String id; // 求购ID
    /**
     * Key for the bid detail request and posted as bids_id when the order is created.
     */
    private String bidId; // 交易ID
    /**
     * Forwarded to PayActivity after an order is created.
     */
    private String supId;
    /**
     * Passed to the address list under Config.INVATE; set from the default address or from the
     * address the user picks.
     */
    private String addressId;
    /**
     * Freight string from the detail; it stays "" until the detail loads, and getTotal treats ""
     * as no freight.
     */
    private String kuaidi = "";
    /**
     * Goods total without freight; it is what the screen shows as the amount due when pickup is
     * chosen.
     */
    private String total = "";
    private String thumbImg; //求购品图片
    /**
     * Goods plus freight; it stays null until the detail succeeds, which onResume uses to decide
     * whether to load again.
     */
    private String totalBill; // 总计
    /**
     * Supplier member from the detail; it stays null until the detail loads, and the chat action
     * checks for that.
     */
    private MatchMemberBean sbean;
    private ArrayList<PMatchDetailData.Bill> sbill;
    // 供应商ID 用于融云聊天
    private String supply_id;
    private String buyId;
    /**
     * Same goods total as total, passed under "BILL" to the account-period screen.
     */
    private String toAccountMoney = "";

    @Override
    public String setTitle() {
        return getString(R.string.settlement);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_settlement;
    }

    /**
     * Reads the extras before binding views so init can use bidId. An image passed in the intent
     * is shown at once, and init falls back to the detail's part image only when that extra is
     * empty.
     */
    @Override
    public void initView() {

        // 求购ID
        id = getIntent().getStringExtra(Config.MATCH_ID);
        // 交易ID
        bidId = getIntent().getStringExtra(Config.BID_ID);
        // 投标商ID
        supId = getIntent().getStringExtra(Config.SUP_ID);
        // 展示图片
        thumbImg = getIntent().getStringExtra(Config.IMG);
        buyId = getIntent().getStringExtra(Config.BUY_ID);
        context = this;

        tv_settle_dai_change_det = (TextView) findViewById(R.id.tv_settle_dai_change_det);
        sendType = (TextView) findViewById(R.id.tv_settle_dai_yun_kuai);
        tv_settle_ser_fapiao = (TextView) findViewById(R.id.tv_settle_ser_fapiao);

        tv_message_item_name = (TextView) findViewById(R.id.tv_message_item_name);
        tv_message_item_price = (TextView) findViewById(R.id.tv_message_item_price);
        tv_settle_ser_pay = (TextView) findViewById(R.id.tv_settle_ser_pay);
        tv_message_item_price_day = (TextView) findViewById(R.id.tv_message_item_price_day);

        tv_message_item_total_price = (TextView) findViewById(R.id.tv_message_item_total_price);
        tv_settle_pay_mon = (TextView) findViewById(R.id.tv_settle_pay_mon);
        tv_settle_ser_zq = (TextView) findViewById(R.id.tv_settle_ser_zq);
        city = (TextView) findViewById(R.id.tv_message_item_addre);
        progress = (RelativeLayout) findViewById(R.id.progress);
        btn_settle_pay = (Button) findViewById(R.id.btn_settle_pay);
        sdv = (SimpleDraweeView) findViewById(R.id.tv_message_item_image);

        tv_settle_name = (TextView) findViewById(R.id.tv_settle_name);
        tv_settle_phone = (TextView) findViewById(R.id.tv_settle_phone);
        tv_settle_address = (TextView) findViewById(R.id.tv_settle_address);
        tv_settle_shop = (TextView) findViewById(R.id.tv_settle_shop);
        tv_message_item_price_small = (TextView) findViewById(R.id.tv_message_item_price_small);
        tv_settle_dai_total_pri = (TextView) findViewById(R.id.tv_settle_dai_total_pri);
        tv_settle_dai_yun_pri = (TextView) findViewById(R.id.tv_settle_dai_yun_pri);
        tv_settle_ser_yun_pri = (TextView) findViewById(R.id.tv_settle_ser_yun_pri);
        tv_settle_ser_change_det = (TextView) findViewById(R.id.tv_settle_ser_change_det);
        et_settle_liuyan = (EditText) findViewById(R.id.et_settle_liuyan);
        rl_settle_ser_zq = (RelativeLayout) findViewById(R.id.rl_settle_ser_zq);
        layout = (RelativeLayout) findViewById(R.id.ll_shou);
        call_provider = (TextView) findViewById(R.id.call_provider);
        if (!CommonUtils.isEmpty(thumbImg)) {
            sdv.setImageURI(Uri.parse(thumbImg));
        }
        setlistener();
        initData();
        init();
    }

    /**
     * Blanks the receiver fields; an empty name is what check uses to block submission until an
     * address has been applied.
     */
    private void initData() {
        tv_settle_name.setText("");
        tv_settle_phone.setText("");
        tv_settle_address.setText("");
    }

    /**
     * Starts two independent requests, the bid detail and the default address. Each callback hides
     * the same progress view, so the view goes away when the first of them finishes. onResume may
     * call this again, so both callbacks can run more than once per screen.
     */
    private void init() {
        progress.setVisibility(View.VISIBLE);
        subscription.add(
                api.getPMatchDetail(bidId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<PMatchDetailBean>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                progress.setVisibility(View.GONE);
                                // The screen is closed, one second later, only when handleError
                                // returns 0.
                                if (CommonUtils.handleError(e, context) == 0)
                                    new Handler().postDelayed(
                                            () -> finish(), 1000);
                            }

                            @Override
                            public void onNext(PMatchDetailBean bean) {

                                progress.setVisibility(View.GONE);
                                // Status "1" means success; any other status shows the server
                                // message and closes the screen after one second.
                                if (bean.getStatus_code().equals("1")) {
                                    // An image from the intent takes priority over the detail's
                                    // part image.
                                    if (CommonUtils.isEmpty(thumbImg)) {
                                        sdv.setImageURI(Uri.parse(bean.getData().getParts_img()));
                                    }
                                    supply_id = bean.getData().getSupplier_id();
                                    sbean = bean.getData().getMember();
                                    sbill = bean.getData().getBill_period();
                                    // The account-period row is shown only when the detail lists
                                    // at least one bill period.
                                    rl_settle_ser_zq.setVisibility(bean.getData().getBill_period().size() > 0 ? View.VISIBLE : View.GONE);
                                    tv_settle_shop.setText(bean.getData().getMember().getCompany());// 商家
                                    city.setText(bean.getData().getMember().getDistrict());// 商家城市
                                    tv_message_item_name.setText(bean.getData().getParts_name());// 商品名称
                                    tv_message_item_price.setText("单价" + Config.RMB + CommonUtils.getPointValue(bean.getData().getUnit_price(), 4)); // 单价
                                    tv_message_item_total_price.setText("数量" + bean.getData().getB_count() + " " + bean.getData().getB_unit()); // 数量
                                    tv_message_item_price_day.setText("交货周期" + bean.getData().getDelivery_cycle() + "天"); // 交货周期
                                    tv_message_item_price_small.setText(CommonUtils.getPointValue(bean.getData().getTotal_price(), 2)); // 总计
                                    tv_settle_dai_yun_pri.setText(Config.RMB + CommonUtils.getPointValue(bean.getData().getFreight(), 2));//运费
                                    // Freight and total are kept as raw strings so
                                    // onActivityResult can recompute the amount when the delivery
                                    // method changes.
                                    kuaidi = bean.getData().getFreight();
                                    toAccountMoney = bean.getData().getTotal_price();
                                    // Example: freight "10" and total "90.5" give totalBill
                                    // "100.5", which is then shown through getPointValue with 2
                                    // places.
                                    totalBill = getTotal(bean.getData().getFreight(), bean.getData().getTotal_price());// 总计
                                    total = bean.getData().getTotal_price();
                                    tv_settle_pay_mon.setText(Config.RMB + CommonUtils.getPointValue(totalBill, 2));// 实付货款
                                } else {
                                    CommonUtils.showToast(context, bean.getMessage());
                                    new Handler().postDelayed(
                                            () -> finish(), 1000);
                                }
                            }
                        }));


        progress.setVisibility(View.VISIBLE);
        subscription.add(
                api.getDefaultReceiveAddress()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<DefaultAddress>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                progress.setVisibility(View.GONE);
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(DefaultAddress supBean) {
                                // An address already chosen by the user is kept.
                                if (info != null) {
                                    progress.setVisibility(View.GONE);
                                    return;
                                }
                                // info is built with the same fields a picked address carries, so
                                // getPostPara reads it the same way whichever source set it.
                                Address.Data address = supBean.getData();
                                addressId = supBean.getData().getAddr_id();
                                progress.setVisibility(View.GONE);
                                info = new ReceiveAddress.Data(address.getAddr_id(), address.getName(), address.getMobile(), address.getProvince(),
                                        address.getDistrict(), address.getArea(), address.getAddr(), address.getZip());
                                tv_settle_name.setText(address.getName());
                                tv_settle_phone.setText(address.getMobile());
                                tv_settle_address.setText(address.getProvince() + address.getDistrict() + address.getArea() + address.getAddr());
                            }

                        }));

    }

    /**
     * All these clicks go to onClick, which dispatches by view id.
     */
    private void setlistener() {
        tv_settle_dai_change_det.setOnClickListener(this);
        tv_settle_ser_fapiao.setOnClickListener(this);
        tv_settle_ser_pay.setOnClickListener(this);
        tv_settle_ser_zq.setOnClickListener(this);
        btn_settle_pay.setOnClickListener(this);
        layout.setOnClickListener(this);
        call_provider.setOnClickListener(this);
    }

    // 获取总价
    private String getTotal(String fr, String al) {
        // fr must not be null. When it is empty, al is returned unparsed. Any non-empty value that
        // is not a number makes new BigDecimal throw NumberFormatException.
        if (!fr.equals("")) {
            BigDecimal f = new BigDecimal(fr.trim());
            BigDecimal a = new BigDecimal(al.trim());
            // The result is the exact decimal sum as a string, so "10" and "90.5" give "100.5" with no
            // fixed decimals. Callers format it with getPointValue.
            al = f.add(a).toPlainString();
        }
        return al;
    }


    /**
     * Chooser screens started with a request code report back through onActivityResult; the
     * invoice and account-period screens are started without one and return nothing here.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // 配送方式
            case R.id.tv_settle_dai_change_det:
                Intent intenta = new Intent(this, DeliveryActivity.class);
                intenta.putExtra(Config.TYPE, expressType);
                // The current expressType is passed so the delivery screen opens with it; the
                // reply arrives under addressCode.
                startActivityForResult(intenta, addressCode);
                break;
            // 选择发票
            case R.id.tv_settle_ser_fapiao:
                Intent inten = new Intent(this, InvoiceActivity.class);
                startActivity(inten);
                break;
            // 支付方式
            case R.id.tv_settle_ser_pay:
                Intent intent = new Intent(this, ChoicePay.class);
                startActivityForResult(intent, payTypeCode);
                break;
            // 提交订单
            case R.id.btn_settle_pay:
                if (!check())
                    return;
                progress.setVisibility(View.VISIBLE);
                // The form map is built at click time, so it carries the latest payment, delivery,
                // address and note.
                subscription.add(
                        api.createOrder(getPostPara())
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<CreateOrder>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        progress.setVisibility(View.GONE);
                                        e.printStackTrace();
                                        CommonUtils.showToast(context, "提交订单失败,请稍后重试");
                                    }

                                    @Override
                                    public void onNext(CreateOrder createOrder) {
                                        progress.setVisibility(View.GONE);
                                        // Only status "1" moves on: PayActivity gets the whole
                                        // CreateOrder and supId, and this screen finishes, which
                                        // also sends the refresh messages. Any other status keeps
                                        // the screen open and shows the server message.
                                        if (createOrder.getStatus_code().equals("1")) {
                                            CommonUtils.showToast(context, "提交订单成功");
                                            Intent intent = new Intent(context, PayActivity.class);
                                            intent.putExtra(Config.PAY, createOrder);
                                            intent.putExtra(Config.SUP_ID, supId);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            CommonUtils.showToast(context, createOrder.getMessage());
                                        }
                                    }
                                }));

                break;
            case R.id.ll_shou:
                Intent intent1 = new Intent(context, AddressListActivity.class);
                // The picked address comes back under infoCode.
                intent1.putExtra(Config.INVATE, addressId);
                startActivityForResult(intent1, infoCode);
                break;

            // 联系供应商
            case R.id.call_provider:
                // sbean is null until the detail loads, so the chat action does nothing before
                // then.
                if (sbean == null)
                    break;
                CommonUtils.rongyunChat(activity, supply_id, sbean.getCompany());
                break;
            // 查看账期
            case R.id.tv_settle_ser_zq:
                // Bundles the supplier member and the bill periods into a ToWatchBean; both are
                // null if the detail has not loaded yet.
                Intent intentZ = new Intent(context, WatchAccount.class);
                ToWatchBean bean = new ToWatchBean();
                bean.setBean(sbean);
                bean.setBill_period(sbill);
                intentZ.putExtra("supply_id",supply_id);
                intentZ.putExtra("WATCH", bean);
                intentZ.putExtra("BILL",toAccountMoney);
                startActivity(intentZ);
                break;
        }
    }

    /**
     * Receiver that getPostPara reads; null until the default address arrives or the user picks
     * one from the list. Once the user has picked one, a later default-address result does not
     * replace it.
     */
    private ReceiveAddress.Data info;

    /**
     * Only the name text is checked. It is blank until an address is applied and is set only right
     * after info is, so true here means getPostPara can read info.
     */
    private boolean check() {
        if (tv_settle_name.getText().toString().equals("")) {
            CommonUtils.showToast(context, "请点击选择收货信息");
            return false;
        }
        return true;
    }

    /**
     * Builds the createOrder form from the current choices and info; info must be non-null, which
     * check ensures before this runs.
     */
    private Map<String, String> getPostPara() {
        Map<String, String> map = new HashMap<>();
        //配送方式
        map.put("dispatching_type", expressType);
        //支付方式
        map.put("pay_method", payType);
        Log.e(TAG, "patType:" + payType);
        map.put("bids_id", bidId);
        map.put("consignee", info.getName());

        // The area segment is left out when it is empty. Example: province "P", district "D" and
        // area "" give "P/D"; with area "A" the result is "P/D/A".
        if (CommonUtils.isEmpty(info.getArea())) {
            map.put("consignee_area", info.getProvince() + "/" + info.getDistrict());
        } else {
            map.put("consignee_area", info.getProvince() + "/" + info.getDistrict() + "/" + info.getArea());
        }
        map.put("consignee_address", info.getAddr());
        map.put("consignee_phone", info.getMobile());
        map.put("consignee_postcode", info.getZip());
        Log.e(TAG, "邮编:" + info.getZip());
        // The note is sent as typed and may be empty.
        map.put("note", et_settle_liuyan.getText().toString());

        return map;
    }


    /**
     * A null data intent or a missing extra leaves the previous choice and the values on screen
     * unchanged.
     */
    @Override
    protected void onActivityResult(int rc, int resultCode, Intent data) {
        switch (rc) {
            case 11001: // 选择支付方式
                if (data != null && data.getExtras().getString(Config.PAY_TYPE) != null) {
                    payType = data.getExtras().getString(Config.PAY_TYPE);
                    // Any value other than "alipay" is labelled as bank transfer, while payType
                    // keeps the raw value for pay_method.
                    tv_settle_ser_pay.setText(payType.equals("alipay") ? "支付宝" : "银行汇款");
                }
                break;
            case 12010:
                if (data != null && data.getExtras().getString(Config.PAY_ADDRESS) != null) {
                    expressType = data.getExtras().getString(Config.PAY_ADDRESS);
                    Log.e(TAG, expressType);
                    // Pickup shows zero freight and the goods total as the server sent it. Any
                    // other method shows the freight and recomputes goods plus freight. Before the
                    // detail loads both strings are "", so getTotal returns "" too.
                    if (expressType.equals("pickup")) {
                        tv_settle_dai_yun_pri.setText(Config.RMB + "0.00");
                        tv_settle_pay_mon.setText(Config.RMB + total);
                        sendType.setText("自提");
                    } else {
                        tv_settle_dai_yun_pri.setText(Config.RMB + CommonUtils.getPointValue(kuaidi, 2));
                        tv_settle_pay_mon.setText(Config.RMB + CommonUtils.getPointValue(getTotal(kuaidi, total), 2));
                        sendType.setText("商家配送");
                    }
                }
                break;
            case 13010:
                if (data != null && data.getSerializableExtra(Config.ADDRESS) != null) {
                    // The picked address replaces info, so the default-address callback skips its
                    // own result if init runs again.
                    info = (ReceiveAddress.Data) data.getSerializableExtra(Config.ADDRESS);
                    addressId = info.getAddr_id();
                    tv_settle_name.setText(info.getName());
                    tv_settle_phone.setText(info.getMobile());
                    tv_settle_address.setText(info.getProvince() + info.getDistrict() + info.getArea() + info.getAddr());
                } else {
                    Log.e(TAG, "error");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pause unsubscribes, so a new CompositeSubscription is needed before adding requests.
        // When requests were dropped at pause and the detail or address is still missing, init
        // runs again.
        boolean dropped = subscription.isUnsubscribed();
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
        // init repeats both requests even when only one result is missing; the address callback
        // drops its result when info is already set.
        if (dropped && (totalBill == null || info == null)) {
            init();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels every pending request; results not yet delivered are lost, and onResume makes up
        // for that by calling init again.
        RxRequest.unsubscribeIfNotNull(subscription);
    }

    /**
     * Every finish, whether after a load error, a failed status or a created order, sends refresh
     * messages 1 and 2 to the handler that NeedMainActivity registered in the application's
     * handler map.
     */
    @Override
    public void finish() {

        super.finish();
        CommonUtils.sendFreshMessage((Handler) application.getHandler_map().get(NeedMainActivity.class.getSimpleName()), 1);
        CommonUtils.sendFreshMessage((Handler) application.getHandler_map().get(NeedMainActivity.class.getSimpleName()), 2);

    }
}
