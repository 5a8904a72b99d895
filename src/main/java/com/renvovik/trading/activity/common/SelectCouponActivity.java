/*
 * Lets the user pick coupons for a payment and hands the choice back to the calling screen as a
 * serialized CouponInfos under "COUPON_INFO". initView reads the extras and starts a server
 * request through loadCoupons. The response handler appends the returned coupons, re-checks those
 * passed in earlier and calls showCoupons, which builds one row per coupon. Each row's listeners
 * write check flags and counts straight into the shared Coupon.Data objects in couponDataList, and
 * calculateTotal rebuilds selectedCoupons and the discount sum from them. Confirm checks that sum
 * against totalMoney, while back and the exit dialog return an empty CouponInfos with RESULT_OK.
 */
package com.renvovik.trading.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.bean.counpon.Coupon;
import com.renvovik.httpbundle.bean.CouponInfos;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * description:选择优惠券页面
 */
public class SelectCouponActivity extends BaseTitleActivity {

    public static final int REQUEST_CODE_EXIT = 4521;

    public static final int REQUEST_CODE_SELECT = 1083;

    /**
     * Values compared with the "type" extra. Only "4" and "6" are sent to the server as given;
     * every other value, including a missing one, makes loadCoupons request type "2".
     */
    public static final String COUPON_TYPE_1 = "1";
    public static final String COUPON_TYPE_2 = "2";
    public static final String COUPON_TYPE_3 = "3";
    public static final String COUPON_TYPE_4 = "4";
    public static final String COUPON_TYPE_5 = "5";
    public static final String COUPON_TYPE_6 = "6";
    private LinearLayout couponContainer;
    /**
     * One entry per coupon returned by the server, in display order. Each entry's is_check and
     * pay_useing_num are the live selection state that every row listener edits and calculateTotal
     * reads.
     */
    private ArrayList<Coupon.Data> couponDataList = new ArrayList<>();
    /**
     * Parallel to couponDataList: showCoupons appends exactly one box per coupon in the same
     * order, so index i in both lists names the same coupon, which uncheckAll relies on.
     */
    private ArrayList<CheckBox> checkBoxes = new ArrayList<>();
    /**
     * Cleared and refilled by every calculateTotal call. Confirm recalculates just before handing
     * it to couponInfos, so the returned list matches the returned total.
     */
    private ArrayList<CouponInfos.Coupons> selectedCoupons = new ArrayList<>();
    /**
     * couponIds comes from the "COUPON" extra and is sent as "ids". providerId and money are only
     * read for type 6 and are sent as provider_id and amount.
     */
    private String couponIds, providerId, money;
    //默认选中的优惠券信息,包括优惠券总金额，张数
    private CouponInfos couponInfos = new CouponInfos();
    //优惠金额
    private String totalMoney = "0";
    //已经选择优惠券总金额
    private int selectedTotal = 0;
    private Button sureButton;
    /**
     * Sent as the "category" request parameter. It defaults to "part" when extras exist without a
     * category, and stays empty when the intent carries no extras at all.
     */
    private String category = "";
    //获取优惠券分类
    private String couponType = null;
    private Activity currentActivity;
    /**
     * Holds the last entry built in calculateTotal; a fresh object is created for each checked
     * coupon, so the entries in selectedCoupons are distinct objects.
     */
    private CouponInfos.Coupons selectedCoupon;

    @Override
    public int setLayout() {
        return R.layout.activity_select_coupon;
    }

    @Override
    public String setTitle() {
        return getString(R.string.select_coupon);
    }

    @Override
    public void initView() {
        // Kept for the toast that shows the server's message when the response status is not "1".
        currentActivity = this;
        TAG = this.getClass().getSimpleName();
        //获取父界面传递的优惠流水号
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            couponIds = bundle.getString("COUPON");
            category = bundle.getString("category", "part");
            //初始化回填优惠券数据
            if (bundle.getSerializable("COUPON_INFO") != null) {
                // The Serializable extra is read twice from the same bundle entry: once for the
                // object kept in couponInfos and once for its total, which becomes the confirm
                // limit.
                couponInfos = (CouponInfos) bundle.getSerializable("COUPON_INFO");
                totalMoney = ((CouponInfos) bundle.getSerializable("COUPON_INFO")).getTotalMoney();
            }
            couponType = bundle.getString("type");
            //类型6会传递供应商ID和金额
            if (COUPON_TYPE_6.equals(couponType)) {
                // For type 6 the passed MONEY replaces any total taken from COUPON_INFO, because
                // it is applied afterwards.
                providerId = bundle.getString("ID");
                money = bundle.getString("MONEY");
                totalMoney = money;
            }
        }
        //加载优惠券数据
        loadCoupons();
        // These lookups run after loadCoupons has started the request. The result is delivered
        // through the main-thread scheduler, which posts it after initView returns, so
        // couponContainer is assigned before showCoupons uses it.
        sureButton = (Button) findViewById(R.id.btn_sure);
        couponContainer = (LinearLayout) findViewById(R.id.ll_add_coupon);
        //确定按钮事件
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Recalculating here rebuilds selectedCoupons from the current flags and counts,
                // so the returned list and total agree. Example: a checked coupon worth 20 with
                // count 2 plus one worth 10 with count 1 gives 50.
                selectedTotal = calculateTotal();
                // A zero total, from nothing checked or every checked count at 0, returns a new
                // empty CouponInfos rather than the passed-in one, so the caller's earlier choice
                // is cleared.
                if (selectedTotal == 0) {
                    bundle.putSerializable("COUPON_INFO", new CouponInfos());
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    //已选优惠超过总金额时提醒
                    if (selectedTotal > Float.parseFloat(totalMoney)) {
                        // The int total is compared with the float limit. Example: totalMoney
                        // "45.5" and a selection of 50 stops here with a toast and the screen
                        // stays open; a selection of 45 would pass.
                        CommonUtils.showToast(activity, getString(R.string.alert_over_amout_money));

                    } else {
                        // The passed-in couponInfos object is updated in place with the integer
                        // total as a string and the selection list, then returned with RESULT_OK.
                        couponInfos.setTotalMoney("" + selectedTotal);
                        couponInfos.setCoupons(selectedCoupons);
                        bundle.putSerializable("COUPON_INFO", couponInfos);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Builds the request parameters from the extras and fetches usable coupons on an io thread,
     * delivering the reply on the main thread. Type 6 sends type, provider_id and amount; type 4
     * sends type and ids; anything else sends type "2" with ids, plus category in every case. The
     * loading dialog opened here is closed by the handler on a server reply and by onError on
     * failure. The Disposable is added to the inherited subscription container.
     */
    public void loadCoupons() {
        Map<String, String> map = new HashMap<>();
        map.put("category", category);
        if (COUPON_TYPE_6.equals(couponType)) {
            map.put("type", couponType);
            map.put("provider_id", providerId);
            map.put("amount", money);
        } else if (COUPON_TYPE_4.equals(couponType)) {
            map.put("type", couponType);
            map.put("ids", couponIds);
        } else {
            map.put("type", COUPON_TYPE_2);
            map.put("ids", couponIds);
        }
        LoadingDialog.show(this, getString(R.string.wait));
        subscription.add((Disposable) RxRequest.create(5).getAvaiableCouponListNew(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Coupon>(activity) {
                    @Override
                    public void onNext(Coupon coupon) {
                        handleCouponResponse(coupon);
                    }

                    // Closes the dialog and shows a generic toast before the base observer's own
                    // error handling runs. No rows are built, so the list stays empty and a later
                    // confirm returns a zero selection.
                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        CommonUtils.showToast(SelectCouponActivity.this.activity, getString(R.string.exception_data));
                        super.onError(e);
                    }

                    // Only status code "1" counts as success. Returned coupons are appended to
                    // couponDataList rather than replacing it, so the list holds a single response
                    // as long as loadCoupons runs once, which initView does.
                    public void handleCouponResponse(Coupon coupon) {
                        if ("1".equals(coupon.getStatus_code())) {
                            if (coupon.getData() != null) {
                                couponDataList.addAll(coupon.getData());
                                JLog.d(SelectCouponActivity.this.TAG, "请求数据:" + couponDataList.size());
                                //回填优惠券数据
                                if (couponInfos != null && couponInfos.getCoupons() != null) {
                                    // Back-fill: each returned coupon whose csi_id matches an id
                                    // in the passed CouponInfos is checked and given the passed
                                    // count. Example: passed [{id "A", num 2}] and a returned
                                    // coupon A yield is_check true and pay_useing_num 2. Passed
                                    // ids the server did not return are dropped, since
                                    // calculateTotal only walks couponDataList.
                                    for (int i = 0; i < couponDataList.size(); i++) {
                                        String id = couponDataList.get(i).getCsi_id();
                                        for (int j = 0; j < couponInfos.getCoupons().size(); j++) {
                                            if (id.equals(couponInfos.getCoupons().get(j).getId())) {
                                                couponDataList.get(i).setIs_check(true);
                                                couponDataList.get(i).setPay_useing_num(couponInfos.getCoupons().get(j).getNum());
                                            }
                                        }
                                    }
                                }
                                // Rows are built only when data is present; with a success code
                                // but null data nothing is shown, and the dialog still closes
                                // below.
                                showCoupons();
                            }
                        } else {
                            // A non-success code shows the server's message and builds no rows.
                            CommonUtils.showToast(currentActivity, coupon.getMessage());
                        }
                        // Runs on every onNext path, success or not, so the dialog never stays
                        // open after a reply.
                        LoadingDialog.dismiss();
                    }
                })
        );
    }

    /**
     * 展示我的优惠券列表
     */
    private void showCoupons() {
        // Rebuilds the whole list: old rows and boxes are cleared, then each coupon gets an
        // inflated row, styled by is_special and cond, with its check and count restored.
        // Listeners are chosen by cond and by the two-character type is_multi + is_superimposed; a
        // row whose cond is neither "morethan" nor "all" gets no selection or count listeners.
        // Each listener captures its row's Coupon.Data, box and buttons. calculateTotal after
        // every row keeps selectedCoupons in step with the back-filled state.
        couponContainer.removeAllViews();
        checkBoxes.clear();
        // The early return leaves checkBoxes empty, which keeps it the same size as
        // couponDataList.
        if (couponDataList == null || couponDataList.size() == 0) {
            return;
        }
        for (final Coupon.Data data : couponDataList) {
            // Inflated with a null parent, so layout attributes on the row root are ignored and
            // addView at the end of the loop applies default layout parameters.
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_my_coupon, null);
            final AppCompatCheckBox box = (AppCompatCheckBox) itemView.findViewById(R.id.cb_select);
            TextView tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            TextView tvType01 = (TextView) itemView.findViewById(R.id.tv_type_01);
            TextView tvType02 = (TextView) itemView.findViewById(R.id.tv_type_02);
            TextView tvExpireData = (TextView) itemView.findViewById(R.id.tv_expire_date);
            TextView tvExpireDay = (TextView) itemView.findViewById(R.id.tv_remain_dath);
            TextView tvUseNum = (TextView) itemView.findViewById(R.id.tv_use_num);
            TextView btnBstract = (TextView) itemView.findViewById(R.id.btn_sbstract);
            TextView btnAdd = (TextView) itemView.findViewById(R.id.btn_add);
            final LinearLayout llDiscription = (LinearLayout) itemView.findViewById(R.id.ll_discription);
            final ImageView ivStatus = (ImageView) itemView.findViewById(R.id.img_status);
            RelativeLayout rlStatus = (RelativeLayout) itemView.findViewById(R.id.rl_staus);
            //优惠券显示背景控制
            RelativeLayout llBackRg = (RelativeLayout) itemView.findViewById(R.id.rl_coupon_use);
            //优惠券详情页面背景控制
            LinearLayout llCouponContent = (LinearLayout) itemView.findViewById(R.id.ll_coupon_content);
            //是否选中控制
            RelativeLayout llSelect = (RelativeLayout) itemView.findViewById(R.id.ll_is_seletct);
            //优惠券张数
            final EditText et_count = (EditText) itemView.findViewById(R.id.et_count);

            //判断是平台优惠券还是供应商优惠券，然后显示对应的样式
            if ("1".equals(data.getIs_special())) {
                //供应商优惠券
                llBackRg.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_orange_radius));
                // is_special "1" marks a merchant coupon: the face and the detail panel both get
                // the orange shape, and the second label reads merchant voucher for cond "all" and
                // merchant threshold coupon otherwise.
                llCouponContent.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_orange_radius));
                tvType02.setText("all".equals(data.getCond()) ? "商家抵用券" : "商家满减券");
            } else {
                // Any other is_special value, including null, is styled as a platform coupon with
                // the app-colour shape.
                llBackRg.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_appcolor_radius_bg_2));
                llCouponContent.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_appcolor_radius_bg_2));
                tvType02.setText("all".equals(data.getCond()) ? "平台抵用券" : "平台满减券");
            }
            tvPrice.setText(data.getDecrease());
            // The first label depends only on cond: "all" shows the voucher string, every other
            // cond the threshold-coupon string.
            tvType01.setText("all".equals(data.getCond()) ? getString(R.string.coupon_voucher) : getString(R.string.coupon_morethan_coupon));
            tvExpireData.setText(data.getEndtime() + "到期");
            tvExpireDay.setText("(还剩" + data.getExpire() + "天)");
            tvUseNum.setText("剩余" + data.getNumber() + "张");

            // A GONE panel is opened with the up arrow; any other visibility closes it with the
            // down arrow, so the icon follows the panel.
            rlStatus.setOnClickListener(new View.OnClickListener() {// 点击展开或收起优惠券详情

                @Override
                public void onClick(View v) {
                    if (llDiscription.getVisibility() == View.GONE) {
                        ivStatus.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.icon_up_white));
                        llDiscription.setVisibility(View.VISIBLE);
                    } else {
                        ivStatus.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.icon_down_white));
                        llDiscription.setVisibility(View.GONE);
                    }
                }
            });
            //是否选中
            box.setChecked(data.is_check());
            //根据情况初始化是否可以选择数量
            updateCouponControls(data.is_check(), data.getIs_multi() + data.getIs_superimposed(), et_count, btnAdd, btnBstract, data.getIs_special());
            // Each description line becomes a single-line white 12sp TextView; a null array leaves
            // the panel as inflated.
            String[] description = data.getDescription();
            if (description != null) {
                llDiscription.removeAllViews();
                for (int i = 0; i < description.length; i++) {
                    TextView textView = new TextView(this);
                    textView.setSingleLine();
                    textView.setTextSize(12);
                    textView.setTextColor(activity.getResources().getColor(R.color.white));
                    textView.setText(description[i]);
                    llDiscription.addView(textView);
                }
            }
            //优惠券数量
            et_count.setText(data.getPay_useing_num() + "");
            // The setText above runs before any TextWatcher is attached, so restoring the count
            // does not trigger the caps below. A count of exactly 1 disables minus; any other
            // value, including 0, only swaps in the active minus icon.
            if (data.getPay_useing_num() == 1) {
                btnBstract.setEnabled(false);
                btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
            } else {
                btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract));
            }
            //加号事件
            btnAdd.setOnClickListener(new View.OnClickListener() {
                // Plus and minus only act on a checked row. Each press writes the new count into
                // data and into et_count, which fires any TextWatcher attached below so it can
                // re-cap the value, and then recalculates directly, because the watchers only
                // recalculate while the field has focus.
                @Override
                public void onClick(View v) {
                    if (box.isChecked()) {
                        data.setPay_useing_num(data.getPay_useing_num() + 1);
                        et_count.setText(data.getPay_useing_num() + "");
                        calculateTotal();
                    } else {
                        CommonUtils.showToast(activity, getString(R.string.coupon_not_selected));
                    }
                }
            });
            //减号事件
            btnBstract.setOnClickListener(new View.OnClickListener() {
                // Minus does no bounds check of its own; it relies on the row's TextWatcher, where
                // one is attached, disabling the button once the text reads "1", "0" or empty.
                @Override
                public void onClick(View v) {
                    if (box.isChecked()) {
                        data.setPay_useing_num(data.getPay_useing_num() - 1);
                        et_count.setText(data.getPay_useing_num() + "");
                        calculateTotal();
                    } else {
                        CommonUtils.showToast(activity, getString(R.string.coupon_not_selected));
                    }
                }
            });

            //满减券单张使用
            if (data.getCond().equals("morethan")) {
                // Threshold coupons ("morethan") are exclusive and limited to one sheet: plus
                // starts disabled, selecting one clears every other row, and the watcher caps the
                // count at 1.
                btnAdd.setEnabled(false);
                btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                //整个大视图的监听事件
                llSelect.setOnClickListener(new View.OnClickListener() {
                    // A row click sees the box's old state, so a checked box is unchecked, and an
                    // unchecked one becomes the only checked coupon after uncheckAll.
                    @Override
                    public void onClick(View v) {
                        if (box.isChecked()) {
                            data.setIs_check(false);
                            box.setChecked(data.is_check());
                        } else {
                            uncheckAll();
                            data.setIs_check(true);
                            box.setChecked(data.is_check());
                            CommonUtils.showToast(activity, getString(R.string.coupon_only_use_one));
                        }
                        updateCouponControls(data.is_check(), data.getIs_multi() + data.getIs_superimposed(), et_count, btnAdd, btnBstract, data.getIs_special());
                        calculateTotal();
                    }
                });
                //checkBox监听事件
                box.setOnClickListener(new View.OnClickListener() {
                    // A CheckBox toggles itself before its OnClickListener runs, so isChecked()
                    // here is already the new state, the opposite reading of the row handler
                    // above. Both end with the same data flag, control refresh and recalculation.
                    @Override
                    public void onClick(View v) {
                        if (box.isChecked()) {
                            uncheckAll();
                            data.setIs_check(true);
                            box.setChecked(data.is_check());
                            CommonUtils.showToast(activity, getString(R.string.coupon_only_use_one));
                        } else {
                            data.setIs_check(false);
                            box.setChecked(data.is_check());
                        }
                        updateCouponControls(data.is_check(), data.getIs_multi() + data.getIs_superimposed(), et_count, btnAdd, btnBstract, data.getIs_special());
                        calculateTotal();
                    }
                });
                JLog.d(TAG, "优惠 满减券");
                et_count.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //优惠券数量改变
                        if ("1".equals("" + s) || "".equals("" + s) || "0".equals("" + s)) {
                            // Minus is disabled whenever the text is "1", "0" or empty; this is
                            // the floor the minus button relies on.
                            btnBstract.setEnabled(false);
                            btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                        } else {
                            btnBstract.setEnabled(true);
                            btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract));
                        }

                        // Empty text stores a count of 0 without recalculating; the row stays
                        // checked, and confirm then counts it at zero.
                        if (CommonUtils.isEmpty("" + s)) {
                            data.setPay_useing_num(0);
                        } else {
                            //如果超过1张，则置为1，不可再添加
                            if (Integer.parseInt("" + s) > 1) {
                                // Above 1 the count is forced back to 1. The setText below
                                // re-enters this watcher with "1", whose else branch briefly
                                // re-enables plus, and the lines after setText disable it again,
                                // so plus ends disabled. Example: typing 3 leaves 1, plus off and
                                // a toast.
                                data.setPay_useing_num(1);
                                et_count.setText(data.getPay_useing_num() + "");
                                btnAdd.setEnabled(false);
                                btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                                btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                                CommonUtils.showToast(activity, getString(R.string.coupon_morethan_use_one));
                            } else {
                                // A count of 0 or 1 is stored as typed and plus is re-enabled,
                                // while minus keeps its inactive icon because the value is at most
                                // 1.
                                btnAdd.setEnabled(true);
                                btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                                btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                                data.setPay_useing_num(Integer.parseInt("" + s));
                            }
                            // Only edits made while the field has focus recalculate here; plus,
                            // minus and the setup code call calculateTotal themselves.
                            if (et_count.isFocused()) {
                                calculateTotal();
                            }
                        }
                    }
                });


            } else if (data.getCond().equals("all")) {//普通抵用券，根据类型做判断
                // For cond "all" the rules follow the type string: in the code below, a first
                // digit of 1 makes the coupon exclusive and a second digit of 1 lets more than one
                // sheet be used. Any other string, such as "nullnull" when both fields are null,
                // falls to the last branch and behaves as "00".
                String type = data.getIs_multi() + data.getIs_superimposed();
                JLog.d(TAG, "优惠券类型" + type);
                // Type "01": non-exclusive, several sheets up to the remaining stock.
                if (type.equals("01")) {//不排他可叠加
                    //整个大视图的监听事件
                    llSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (box.isChecked()) {
                                data.setIs_check(false);
                                box.setChecked(data.is_check());
                            } else {
                                //已选中排他券或满减券时先全部取消
                                if (hasMultiChecked()) {
                                    // Before a non-exclusive coupon is checked, an already checked
                                    // exclusive or threshold coupon forces a full clear; other
                                    // non-exclusive coupons stay checked. Example: with an "01"
                                    // and a "00" coupon checked, checking another "01" keeps all
                                    // three.
                                    uncheckAll();
                                }
                                data.setIs_check(true);
                                box.setChecked(data.is_check());
                            }
                            updateCouponControls(data.is_check(), type, et_count, btnAdd, btnBstract, data.getIs_special());
                            calculateTotal();
                        }
                    });
                    //checkBox监听事件
                    box.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same rule as the row handler above, but isChecked() already holds
                            // the toggled state.
                            if (box.isChecked()) {
                                if (hasMultiChecked()) {
                                    uncheckAll();
                                }
                                data.setIs_check(true);
                                box.setChecked(data.is_check());
                            } else {
                                data.setIs_check(false);
                                box.setChecked(data.is_check());
                            }
                            updateCouponControls(data.is_check(), type, et_count, btnAdd, btnBstract, data.getIs_special());
                            calculateTotal();
                        }
                    });
                    //优惠券张数改变
                    et_count.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            //优惠券数量改变
                            if ("1".equals("" + s) || "".equals("" + s) || "0".equals("" + s)) {
                                btnBstract.setEnabled(false);
                                btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                                btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                            } else {
                                btnBstract.setEnabled(true);
                                btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract));
                                btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                            }

                            // Clearing the field stores a count of 0 and shows minus inactive and
                            // plus active.
                            if (CommonUtils.isEmpty("" + s)) {
                                data.setPay_useing_num(0);
                                btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                                btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                            } else {
                                JLog.d(TAG, "优惠券余量" + data.getNumber());
                                // Caps the count at the remaining stock from getNumber. Example:
                                // number "3" and typed 5: the count becomes 3, setText re-enters
                                // with "3" and stores it via the lower branch, then plus is
                                // disabled and a toast is shown.
                                if (Integer.parseInt("" + s) > Integer.parseInt(data.getNumber())) {
                                    JLog.d(TAG, "优惠券余量进入大于环节");
                                    data.setPay_useing_num(Integer.parseInt(data.getNumber()));
                                    et_count.setText(data.getPay_useing_num() + "");
                                    btnAdd.setEnabled(false);
                                    btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                                    CommonUtils.showToast(activity, getString(R.string.coupon_over_error));
                                } else {
                                    JLog.d(TAG, "优惠券余量进入小于环节");
                                    btnAdd.setEnabled(true);
                                    btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                                    data.setPay_useing_num(Integer.parseInt("" + s));
                                }
                                if (et_count.isFocused()) {
                                    calculateTotal();
                                }
                            }
                        }
                    });
                } else if (type.equals("11")) {//排他可叠加
                    //整个大视图的监听事件
                    llSelect.setOnClickListener(new View.OnClickListener() {
                        // Type "11": exclusive but allows several sheets; selecting it clears
                        // every other row and shows the cannot-combine toast.
                        @Override
                        public void onClick(View v) {
                            if (box.isChecked()) {
                                data.setIs_check(false);
                                box.setChecked(data.is_check());
                            } else {
                                uncheckAll();
                                data.setIs_check(true);
                                box.setChecked(data.is_check());
                                CommonUtils.showToast(activity, getString(R.string.coupon_not_mix));
                            }
                            updateCouponControls(data.is_check(), type, et_count, btnAdd, btnBstract, data.getIs_special());
                            calculateTotal();
                        }
                    });
                    //checkBox监听事件
                    box.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (box.isChecked()) {
                                uncheckAll();
                                data.setIs_check(true);
                                box.setChecked(data.is_check());
                                CommonUtils.showToast(activity, getString(R.string.coupon_not_mix));
                            } else {
                                data.setIs_check(false);
                                box.setChecked(data.is_check());
                            }
                            updateCouponControls(data.is_check(), type, et_count, btnAdd, btnBstract, data.getIs_special());
                            calculateTotal();
                        }
                    });

                    //优惠券张数改变
                    et_count.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            //优惠券数量改变
                            if ("1".equals("" + s) || "".equals("" + s) || "0".equals("" + s)) {
                                btnBstract.setEnabled(false);
                                btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                                btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                            } else {
                                btnBstract.setEnabled(true);
                                btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract));
                                btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                            }

                            if (CommonUtils.isEmpty("" + s)) {
                                data.setPay_useing_num(0);
                                btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                                btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                            } else {
                                // Same stock cap as type "01": a typed count above getNumber is
                                // reset to it and plus is disabled.
                                if (Integer.parseInt("" + s) > Integer.parseInt(data.getNumber())) {
                                    data.setPay_useing_num(Integer.parseInt(data.getNumber()));
                                    et_count.setText(data.getPay_useing_num() + "");
                                    btnAdd.setEnabled(false);
                                    btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                                    CommonUtils.showToast(activity, getString(R.string.coupon_over_error));
                                } else {
                                    btnAdd.setEnabled(true);
                                    btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                                    data.setPay_useing_num(Integer.parseInt("" + s));
                                }
                                if (et_count.isFocused()) {
                                    calculateTotal();
                                }
                            }
                        }
                    });

                } else if (type.equals("10")) {
                    // Type "10": exclusive and one sheet only, so plus starts disabled.
                    btnAdd.setEnabled(false);
                    btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                    //整个大视图的监听事件
                    llSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (box.isChecked()) {
                                data.setIs_check(false);
                                box.setChecked(data.is_check());
                            } else {
                                uncheckAll();
                                data.setIs_check(true);
                                box.setChecked(data.is_check());
                                JLog.d(TAG, "优惠all 排他但是不叠加01" + data.is_check());
                                CommonUtils.showToast(activity, getString(R.string.coupon_only_use_one));
                                JLog.d(TAG, "优惠all 排他但是不叠加");
                            }
                            updateCouponControls(data.is_check(), type, et_count, btnAdd, btnBstract, data.getIs_special());
                            calculateTotal();
                        }
                    });
                    //checkBox监听事件
                    box.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (box.isChecked()) {
                                uncheckAll();
                                data.setIs_check(true);
                                box.setChecked(data.is_check());
                                CommonUtils.showToast(activity, getString(R.string.coupon_only_use_one));
                            } else {
                                data.setIs_check(false);
                                box.setChecked(data.is_check());
                            }
                            updateCouponControls(data.is_check(), type, et_count, btnAdd, btnBstract, data.getIs_special());
                            calculateTotal();
                        }
                    });

                    //优惠券张数改变
                    et_count.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            //优惠券数量改变
                            if ("1".equals("" + s) || "".equals("" + s) || "0".equals("" + s)) {
                                // In this branch a count of 0, 1 or empty enables plus, while any
                                // larger value shows plus as unavailable; the cap below then
                                // forces anything above 1 back to 1.
                                btnBstract.setEnabled(false);
                                btnAdd.setEnabled(true);
                                btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                                btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                            } else {
                                btnBstract.setEnabled(true);
                                btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                            }

                            if (CommonUtils.isEmpty("" + s)) {
                                data.setPay_useing_num(0);
                                btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                                btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                            } else {
                                // Above 1 the count is reset to 1; the nested watcher call from
                                // setText stores 1, then plus is disabled again and a toast is
                                // shown.
                                if (Integer.parseInt("" + s) > 1) {
                                    data.setPay_useing_num(1);
                                    et_count.setText(data.getPay_useing_num() + "");
                                    btnAdd.setEnabled(false);
                                    btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                                    CommonUtils.showToast(activity, getString(R.string.coupon_use_one));
                                } else {
                                    btnAdd.setEnabled(true);
                                    data.setPay_useing_num(Integer.parseInt("" + s));
                                    btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                                }
                                if (et_count.isFocused()) {
                                    calculateTotal();
                                }
                            }
                        }
                    });
                } else {//00 不排他不叠加
                    // Type "00" and any unrecognised type string: combinable with other
                    // non-exclusive coupons, one sheet only, plus disabled from the start.
                    JLog.d(TAG, "优惠  不排他不叠加 00" + type);
                    btnAdd.setEnabled(false);
                    btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                    llSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (box.isChecked()) {
                                data.setIs_check(false);
                                box.setChecked(data.is_check());
                            } else {
                                //已选中排他券或满减券时先全部取消
                                if (hasMultiChecked()) {
                                    uncheckAll();
                                }
                                data.setIs_check(true);
                                box.setChecked(data.is_check());
                            }
                            updateCouponControls(data.is_check(), type, et_count, btnAdd, btnBstract, data.getIs_special());
                            calculateTotal();
                        }
                    });
                    //checkBox监听事件
                    box.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (box.isChecked()) {
                                if (hasMultiChecked()) {
                                    uncheckAll();
                                }
                                data.setIs_check(true);
                                box.setChecked(data.is_check());

                            } else {
                                data.setIs_check(false);
                                box.setChecked(data.is_check());
                            }
                            updateCouponControls(data.is_check(), type, et_count, btnAdd, btnBstract, data.getIs_special());
                            calculateTotal();
                        }
                    });

                    //优惠券张数改变
                    et_count.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            //优惠券数量改变
                            if ("1".equals("" + s) || "".equals("" + s) || "0".equals("" + s)) {
                                btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                                btnBstract.setEnabled(false);
                                btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                            } else {
                                btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                                btnBstract.setEnabled(true);
                            }

                            if (CommonUtils.isEmpty("" + s)) {
                                data.setPay_useing_num(0);
                                btnBstract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                                btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                            } else {
                                // Same one-sheet cap as type "10": typing 2 or more resets the
                                // count to 1, disables plus and shows a toast.
                                if (Integer.parseInt("" + s) > 1) {
                                    data.setPay_useing_num(1);
                                    et_count.setText(data.getPay_useing_num() + "");
                                    btnAdd.setEnabled(false);
                                    btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                                    CommonUtils.showToast(activity, getString(R.string.coupon_use_one));
                                } else {
                                    btnAdd.setEnabled(true);
                                    btnAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                                    data.setPay_useing_num(Integer.parseInt("" + s));
                                }
                                if (et_count.isFocused()) {
                                    calculateTotal();
                                }
                            }
                        }
                    });
                }


            }
            //记录复选框
            checkBoxes.add(box);
            //添加到容器
            couponContainer.addView(itemView);
            //计算所有优惠
            calculateTotal();
        }
    }

    /**
     * 判断是否已选中is_multi为1的优惠券或满减券
     */
    private boolean hasMultiChecked() {
        // Returns true as soon as one checked coupon is exclusive (is_multi "1") or a threshold
        // coupon; the non-exclusive handlers use it to decide whether to clear everything before
        // checking themselves. An empty list returns false.
        boolean hasMulti = false;
        for (int i = 0; i < couponDataList.size(); i++) {
            if (couponDataList.get(i).is_check()) {
                if (couponDataList.get(i).getIs_multi().equals("1") || couponDataList.get(i).getCond().equals("morethan")) {
                    hasMulti = true;
                    break;
                }
            }
        }
        return hasMulti;
    }


    private void uncheckAll() {
        // Clears both the data flag and the box for every row, indexing checkBoxes by
        // couponDataList position, so it must only run after showCoupons has added one box per
        // coupon. setChecked does not fire the boxes' OnClickListeners, so this causes no nested
        // handling; other rows' count fields and icons are not refreshed here.
        for (int i = 0; i < couponDataList.size(); i++) {
            couponDataList.get(i).setIs_check(false);
            checkBoxes.get(i).setChecked(false);
        }
    }

    //计算选择的优惠券最终优惠金额
    private int calculateTotal() {
        //清空为了实时跟新
        selectedCoupons.clear();
        // Sums decrease times count over checked coupons and records one {id, num} entry each.
        // decrease must be a whole-number string or Integer.parseInt throws. Example: checked
        // coupons with decrease "20" x 2 and "5" x 1 give 45 and two entries; a checked coupon
        // with count 0 still gets an entry but adds nothing.
        int moneyTotal = 0;
        for (int i = 0; i < couponDataList.size(); i++) {
            if (couponDataList.get(i).is_check()) {
                //同时添加选择券的信息到对象
                selectedCoupon = new CouponInfos.Coupons();
                selectedCoupon.setId(couponDataList.get(i).getCsi_id());
                selectedCoupon.setNum(couponDataList.get(i).getPay_useing_num());
                JLog.d(TAG, "优惠 选择张数" + couponDataList.get(i).getPay_useing_num());
                selectedCoupons.add(selectedCoupon);
                int num = couponDataList.get(i).getPay_useing_num();
                int decrease = Integer.parseInt(couponDataList.get(i).getDecrease()) * num;
                moneyTotal += decrease;
            }
        }
        JLog.d(TAG, "优惠金额" + moneyTotal);
        JLog.d(TAG, "优惠选择:" + selectedCoupons.size());
        return moneyTotal;
    }

    /**
     * Finishes without calling setResult, so unlike back the caller gets RESULT_CANCELED and no
     * COUPON_INFO.
     */
    @Override
    protected void onNavigationClick(View v) {
        finish();
    }

    /**
     * Asks for confirmation before leaving. Confirming returns RESULT_OK with an empty
     * CouponInfos, the same reply as back and as a zero-total confirm; the negative button's
     * listener does nothing itself.
     */
    public void showExitDialog() {
        final SimpleDialog exitDialog = new SimpleDialog(activity);
        exitDialog.setTitle(getString(R.string.cupon_exit));
        exitDialog.setPositiveButtonRes(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("COUPON_INFO", new CouponInfos());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        exitDialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        exitDialog.show();
    }

    /**
     * Back always reports RESULT_OK with an empty CouponInfos, discarding the current selection;
     * setResult has to run before super.onBackPressed finishes the activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("COUPON_INFO", new CouponInfos());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Sets whether the count field is editable and picks the icons and border of the count
     * controls, based on whether the row is checked, the two-character type and is_special (passed
     * as coupon_type). Only backgrounds change for plus and minus; their enabled state is left to
     * the callers and watchers. The couponType parameter shadows the field of the same name.
     */
    private void updateCouponControls(boolean isCheck, String couponType, EditText
            et_count, TextView add, TextView subtract, String coupon_type) {
        //type由is_multi和is_superimposed拼接而成
        JLog.d(TAG, "is_check=" + isCheck + "type=" + couponType + "coupon_type" + coupon_type);
        // The current text decides the icons for the multi-sheet types. Example: a checked "01"
        // row with text "3" shows both icons active, and with "1" minus is shown inactive.
        String count = et_count.getText().toString();
        if (isCheck) {
            // Checked rows: only "01" and "11" make the count editable, while "00", "10" and any
            // other type lock it; every checked row gets the white border.
            switch (couponType) {
                case "00"://不排他不叠加,只能选择一张
                    et_count.setEnabled(false);
                    add.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                    subtract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                    et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_stroke_radius));
                    break;
                case "01"://不排他可叠加
                    et_count.setEnabled(true);
                    if (count.isEmpty() || count.equals("1") || count.equals("0")) {
                        add.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                        subtract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                        et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_stroke_radius));
                    } else {
                        add.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                        subtract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract));
                        et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_stroke_radius));
                    }
                    break;
                case "10"://排他不叠加，只能选择一张
                    et_count.setEnabled(false);
                    add.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                    subtract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                    et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_stroke_radius));
                    break;
                case "11"://排他可叠加
                    et_count.setEnabled(true);
                    if (count.isEmpty() || count.equals("1") || count.equals("0")) {
                        add.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                        subtract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                        et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_stroke_radius));
                    } else {
                        add.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add));
                        subtract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract));
                        et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_stroke_radius));
                    }
                    break;
                default:
                    et_count.setEnabled(false);
                    add.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                    subtract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                    et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_stroke_radius));
                    break;
            }
        } else {
            // Unchecked rows: every type locks the count field and shows both buttons inactive;
            // the border is orange for is_special "1" and gray otherwise.
            switch (couponType) {
                case "00"://不排他不叠加,只能选择一张
                    et_count.setEnabled(false);
                    add.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                    subtract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                    if ("1".equals(coupon_type)) {
                        et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_orange_stroke_radius));
                    } else {
                        et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_stroke_radius));
                    }
                    break;
                case "01"://不排他可叠加
                    et_count.setEnabled(false);
                    add.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                    subtract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                    if ("1".equals(coupon_type)) {
                        et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_orange_stroke_radius));
                    } else {
                        et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_stroke_radius));
                    }
                    break;
                case "10"://排他不叠加，只能选择一张
                    et_count.setEnabled(false);
                    add.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                    subtract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                    if ("1".equals(coupon_type)) {
                        et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_orange_stroke_radius));
                    } else {
                        et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_stroke_radius));
                    }
                    break;
                case "11"://排他可叠加
                    et_count.setEnabled(false);
                    add.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                    subtract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                    if ("1".equals(coupon_type)) {
                        et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_orange_stroke_radius));
                    } else {
                        et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_stroke_radius));
                    }
                    break;
                default:
                    et_count.setEnabled(false);
                    add.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_add_no));
                    subtract.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_coupon_substract_no));
                    if ("1".equals(coupon_type)) {
                        et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_orange_stroke_radius));
                    } else {
                        et_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_stroke_radius));
                    }
                    break;
            }

        }
    }


}
