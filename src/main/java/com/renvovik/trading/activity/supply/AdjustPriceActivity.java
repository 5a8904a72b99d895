/*
 * Shows and submits a price adjustment for one order. The order id, buyer id, supply quantity and
 * shipping type come from the intent extras; two requests then run at the same time, one for the
 * order's price data (filled in by setData) and one for the buyer's profile (filled in by
 * setUserData). The fields count, unit_price, goods_total_amount and dispatching_amount are shared
 * by the quantity, unit-price, goods-total and fare boxes. Focus changes and fare edits rebuild
 * the dependent values through countUnitValue or countTotalValue, and the submit button sends
 * these current fields. Every request sits in one CompositeSubscription that is released in
 * onDestroy.
 */
package com.renvovik.trading.activity.supply;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AdjustPriceInfo;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.bean.UserVH;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.net.retrofit.request.ISupplyRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 调价页
 */
public class AdjustPriceActivity extends BaseTitleActivity {
    /**
     * Holds every request subscription, so onDestroy can cancel all of them together.
     */
    private CompositeSubscription subscription = new CompositeSubscription();


    private Bundle prebundle;
    private String order_id;
    private String buyer_id;
    /**
     * Demanded quantity from the server; it is only displayed.
     */
    private int number = 0;
    private Float unit_price = 0.0f;
    private Float goods_total_amount = 0.0f;
    private Float dispatching_amount = 0.0f;
    /**
     * Supply quantity: first taken from the "count" extra, later from the quantity box on focus
     * changes, and the divisor or multiplier in the price maths.
     */
    private Float count = 0.0f;
    /**
     * "pickup" hides the fare row; any other value shows it and watches the fare.
     */
    private String dispatching_type = "";

    private UserVH uservh;
    private EditText et_can_supply_num, et_ecch_price;
    private EditText et_dai_total_price, et_fare;
    private TextView tv_demand_num, tv_demand_unit, tv_total_count, tv_supply_unit;
    private View rl_self_ship;
    private View rl_ship;
    private Button btn;

    private User.Data member;
    private AdjustPriceInfo.Data adjust;
    private ISupplyRequest request = RxRequest.createRequest(ISupplyRequest.class);
    private ICommonRequest common_request = RxRequest.createRequest(ICommonRequest.class);

    @Override
    public String setTitle() {
        return getString(R.string.adjust_price);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_adjust_price;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = "SetAccountPeriodActivity";
        prebundle = getIntent().getExtras();
        if (prebundle != null) {
            order_id = prebundle.getString(Config.DETAIL_ID);
            buyer_id = prebundle.getString(Config.BUYER_ID);
            // The caller must put a numeric string under "count"; Float.parseFloat throws on null
            // or on non-numeric text.
            count = Float.parseFloat(prebundle.getString("count"));
            dispatching_type = prebundle.getString(Config.SHIP_TYPE);
        }
        JLog.i(TAG, "count0:" + count);
        uservh = new UserVH((findViewById(R.id.include_personal)));
        //去掉一些不显示的项
        uservh.ll_dealt.setVisibility(View.GONE);
        uservh.ll_delay.setVisibility(View.GONE);
        //调价
        et_can_supply_num = (EditText) findViewById(R.id.et_can_supply_num);
        tv_supply_unit = (TextView) findViewById(R.id.tv_supply_unit);
        et_ecch_price = (EditText) findViewById(R.id.et_ecch_price);
        et_dai_total_price = (EditText) findViewById(R.id.et_dai_total_price);
        et_fare = (EditText) findViewById(R.id.et_fare);
        tv_total_count = (TextView) findViewById(R.id.tv_total_count);
        tv_demand_unit = (TextView) findViewById(R.id.tv_demand_unit);
        tv_demand_num = (TextView) findViewById(R.id.tv_demand_num);
        rl_ship = findViewById(R.id.rl_ship);
        rl_self_ship = findViewById(R.id.rl_self_ship);
        btn = (Button) findViewById(R.id.btn);

        // initData fills the quantity box before any listener is attached. doGet and getUserDetail
        // return at once, so setData and setUserData run later, on the main thread, when each
        // reply arrives.
        initData();
        setListener();
        doGet();
        getUserDetail();
    }

    private void initData() {
        JLog.i(TAG, "count1:" + count);
        // String concatenation of a Float gives text like "5.0" for 5, and the cursor is placed at
        // its end.
        et_can_supply_num.setText("" + count);
        et_can_supply_num.setSelection(("" + count).length());
    }

    private void setData() {
        //数据填充
        tv_demand_unit.setText(adjust.getDetail().getUnit());
        tv_supply_unit.setText(adjust.getDetail().getUnit());
        // The server must send the demanded number as an integer string, or Integer.parseInt
        // throws.
        number = Integer.parseInt(adjust.getDetail().getNumber());
        tv_demand_num.setText("" + number);
        goods_total_amount = Float.valueOf(adjust.getPrice().getGoods_amount());
        et_dai_total_price.setText(CommonUtils.getPointValue("" + goods_total_amount, 2));
        // This sets the unit_price field that doPost sends, as well as the box text. The field is
        // later also updated by countUnitValue or the unit-price listener.
        unit_price = 0.0f;
        // The zero check avoids dividing by zero; for example, goods_amount "100" with count 4
        // gives 25.0, while count 0 gives 0.
        if(count==0.0f){
            unit_price = 0.0f;
        } else {
            unit_price = Float.valueOf(adjust.getPrice().getGoods_amount())/count;
        }
        et_ecch_price.setText(CommonUtils.getPointValue("" + unit_price, 2));
        dispatching_amount = Float.valueOf(adjust.getPrice().getDispatching_amount());
        if ("pickup".equals(dispatching_type)) {
            rl_self_ship.setVisibility(View.VISIBLE);
            rl_ship.setVisibility(View.GONE);
        } else {
            rl_self_ship.setVisibility(View.GONE);
            rl_ship.setVisibility(View.VISIBLE);
            //监听运费
            et_fare.addTextChangedListener(new FareTextWatcher());
            et_fare.setText("" + dispatching_amount);
        }
        // The grand total starts from the server value; countUnitValue and countTotalValue show
        // goods total plus fare again whenever prices or fare change.
        tv_total_count.setText(CommonUtils.getPointValue("" + adjust.getPrice().getOrder_amount(), 2));
    }

    /**
     * Keeps the goods total fixed and re-derives the unit price: goods 100 with count 3 gives
     * 33.3333…, and a fare of 10 makes the total 110. The fare watcher, the goods-total focus
     * handler and the quantity focus handler call it.
     */
    private void countUnitValue() {
        if(count==0.0f){
            unit_price = 0.0f;
        } else {
            unit_price = goods_total_amount/count;
        }
        et_ecch_price.setText(CommonUtils.getPointValue("" + unit_price, 4));
        tv_total_count.setText(CommonUtils.getPointValue("" + (goods_total_amount + dispatching_amount), 2));
    }

    /**
     * Keeps the unit price fixed and re-derives the goods total: 25 × 4 gives 100, and a fare of
     * 10 makes the total 110. It runs from the unit-price focus handler and from the quantity
     * handler when the goods total is empty.
     */
    private void countTotalValue() {
        if(count==0.0f){
            goods_total_amount = 0.0f;
        } else {
            goods_total_amount = unit_price*count;
        }
        et_dai_total_price.setText(CommonUtils.getPointValue("" + goods_total_amount, 2));
        tv_total_count.setText(CommonUtils.getPointValue("" + (goods_total_amount + dispatching_amount), 2));
    }

    /**
     * These are focus listeners, so the sums are redone each time a box gains or loses focus
     * (hasFocus is not checked), not on every keystroke.
     */
    private void setListener() {
        btn.setOnClickListener(this);
        uservh.ll_send_msg.setOnClickListener(this);
        uservh.ll_phone.setOnClickListener(this);
        et_can_supply_num.setOnFocusChangeListener(new NumberOnFocusChangedListener());
        et_dai_total_price.setOnFocusChangeListener(new TotalPriceOnFocusChangedListener());
        et_ecch_price.setOnFocusChangeListener(new UnitPriceOnFocusChangedListener());
    }

    /**
     * 获取调价信息
     */
    private void doGet() {
        // Replies are observed on the main thread so setData can touch views. Only status_code "1"
        // fills adjust and the boxes; any other code only shows the server message.
        try {
            subscription.add(request.modifyPriceInfo(order_id, buyer_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AdjustPriceInfo>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            CommonUtils.showToast(activity, getString(R.string.request_error));
                        }

                        @Override
                        public void onNext(AdjustPriceInfo result) {

                            if ("1".equals(result.getStatus_code())) {
                                adjust = result.getData();
                                setData();
                            } else {
                                CommonUtils.showToast(activity, result.getMessage());
                            }
                        }
                    }));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户详情
     */
    private void getUserDetail() {
        try {
            // Runs the request on a new thread and handles the reply on the main thread. member is
            // set only on status "1", and any other status is ignored silently.
            subscription.add(common_request.getUserDetail(buyer_id)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<User>() {
                                @Override
                                public void onCompleted() {
                                    JLog.i(TAG, "onCompleted");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    CommonUtils.showToast(activity, getString(R.string.request_error));
                                }

                                @Override
                                public void onNext(User user) {
                                    JLog.i(TAG, "message:" + user.getMessage());
                                    if ("1".equals(user.getStatus_code())) {
                                        member = user.getData();
                                        setUserData();
                                    }
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUserData() {
        // The credit score must be a numeric string for the rating bar; the address shows the
        // province and district with a space between them.
        uservh.tv_company.setText(member.getCompany());
        uservh.rb_reputation.setRating(Float.parseFloat(member.getCredit_score()));
        uservh.tv_reputation.setText("" + member.getCredit_score());
        uservh.tv_address.setText(member.getProvince() + " " + member.getDistrict());
        uservh.sdv_head.setImageURI(Uri.parse(member.getAvatar_path()));
    }

    /**
     * 调价
     */
    private void doPost() {
        // Goods totals under 0.1, including the 0 that a zero quantity gives, only show a toast
        // and send nothing.
        if (goods_total_amount < 0.1) {
            CommonUtils.showToast(activity, getString(R.string.goods_price_over_error));
        }else {
            // The button stays disabled while the request is in flight, which blocks repeat
            // submits; onNext, onError and the catch block enable it again.
            btn.setEnabled(false);
            Map<String, Object> map = new HashMap<>();
            map.put("id", order_id);
            // All amounts are sent as Float values taken from the fields, not from the box text.
            map.put("number", count);
            map.put("unit_price", unit_price);
            map.put("goods_amount", goods_total_amount);
            map.put("unit_price", unit_price);
            map.put("dispatching_amount", dispatching_amount);
            try {
                subscription.add(request.modifyPrice(map)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<BaseBean>() {
                                    @Override
                                    public void onCompleted() {
                                        JLog.i(TAG, "onCompleted");
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        btn.setEnabled(true);
                                        e.printStackTrace();
                                        CommonUtils.showToast(activity, getString(R.string.request_error));
                                    }

                                    @Override
                                    public void onNext(BaseBean result) {
                                        btn.setEnabled(true);
                                        // On success the screen closes, and the server's message
                                        // is shown as a toast in either case.
                                        if ("1".equals(result.getStatus_code())){
                                            finish();
                                        }
                                        CommonUtils.showToast(activity, result.getMessage());
                                    }
                                }));
            } catch (Exception e) {
                btn.setEnabled(true);
                e.printStackTrace();
            }

        }
    }

    private class FareTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // When CommonUtils.isOverPointValue returns true at a limit of 2, the last character
            // is removed. The setText call re-enters this watcher with the shorter text, and the
            // cursor goes back to the end.
            String str = (s+"").trim();
            int over_index = 2;
            if(CommonUtils.isOverPointValue(str, over_index)){
                str = str.substring(0, str.length()-1);
                et_fare.setText(str);
                et_fare.setSelection(str.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text, or text that does not parse as a float, counts as zero fare.
            if(!CommonUtils.isEmpty(s+"")){
                try {
                    dispatching_amount = Float.parseFloat(s+"");
                } catch (NumberFormatException e) {
                    dispatching_amount = 0.0f;
                }
            } else {
                dispatching_amount = 0.0f;
            }
            // A fare change never changes the goods total; it re-derives the unit price and total
            // from the current goods amount.
            countUnitValue();
        }
    }

    private class NumberOnFocusChangedListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Empty text counts as quantity 0, which later makes the unit price or goods total 0.
            String str = (et_can_supply_num.getText()+"").trim();
            JLog.i(TAG, "str:"+str);
            if(!CommonUtils.isEmpty(str)){
                count = Float.parseFloat(str);
            } else {
                count = 0.0f;
            }
            // The branch depends on CommonUtils.isEmpty of the goods total and unit price. If only
            // the goods total is empty, it is rebuilt from the unit price. If the goods total is
            // set, it is kept and the unit price is re-derived; for example, goods 100 with the
            // quantity changed from 4 to 5 moves the unit price from 25 to 20. If both are empty,
            // nothing is recomputed.
            if(CommonUtils.isEmpty(goods_total_amount) && !CommonUtils.isEmpty(unit_price)){
                goods_total_amount = 0.0f;
                countTotalValue();
            } else if(!CommonUtils.isEmpty(goods_total_amount) && CommonUtils.isEmpty(unit_price)){
                unit_price = 0.0f;
                countUnitValue();
            } else if(!CommonUtils.isEmpty(goods_total_amount) && !CommonUtils.isEmpty(unit_price)){
                countUnitValue();
            }
        }
    }

    private class TotalPriceOnFocusChangedListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            String str = (et_dai_total_price.getText()+"").trim();
            // An empty goods-total box counts as 0; the unit price is then re-derived, so a total
            // of 90 with count 4 gives 22.5.
            if(!CommonUtils.isEmpty(str)){
                goods_total_amount = Float.parseFloat(str);
            } else {
                goods_total_amount = 0.0f;
            }
            int over_index = 2;
            if(CommonUtils.isOverPointValue(str, over_index)){
                str = str.substring(0, str.length()-1);
                et_dai_total_price.setText(str);
                et_dai_total_price.setSelection(str.length());
            }
            countUnitValue();
        }
    }

    private class UnitPriceOnFocusChangedListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            String str = (et_ecch_price.getText()+"").trim();
            if(!CommonUtils.isEmpty(str)){
                unit_price = Float.parseFloat(str);
            } else {
                unit_price = 0.0f;
            }
            // Unit prices use a limit of 4, where the fare and goods total use 2, matching the
            // 4-place display that countUnitValue writes.
            int over_index = 4;
            if(CommonUtils.isOverPointValue(str, over_index)){
                str = str.substring(0, str.length()-1);
                et_ecch_price.setText(str);
                et_ecch_price.setSelection(str.length());

            }
            // The unit price drives the goods total here; for example, 2.5 × 4 gives 10.
            countTotalValue();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn:
                doPost();
                break;
            case R.id.ll_send_msg:
                // The message and phone actions wait until the buyer profile has loaded; before
                // that, a tap does nothing.
                if (member != null) {
                    CommonUtils.rongyunChat(activity, member.getMember_id(), member.getCompany());
                }
                break;
            case R.id.ll_phone://拨打电话
                if (member != null) {
                    CommonUtils.callPhone(activity, member.getCo_phone());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels every pending request before the activity is torn down, so no reply reaches its
        // views afterwards.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
