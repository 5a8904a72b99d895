/*
 * Shows the refund breakdown for one order and lets the user apply for that refund. initView reads
 * the order id, a position value and the item name from the intent, then starts two separate
 * requests. One loads the amounts into refundData and shows them through showRefundDetails, and
 * the other fills the reason spinner. Submission is refused until refundData has arrived and a
 * real reason is chosen. Attached images are uploaded first, and the upload callbacks hand the
 * URLs to submitRefund. A successful application posts an RxBus event carrying the position and
 * closes the screen, while every failure path calls hideLoading to re-enable the button.
 */
package com.renvovik.trading.activity.part.refund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.BaseDatas;
import com.renvovik.trading.bean.part.refund.RefundInfo;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ApplyRefundActivity extends BaseTitleActivity implements ImageSelectView.OnImageUpLoadCompleteListener {

    private TextView productView;
    private TextView priceTotalView;
    private TextView orderTotalView;
    private TextView cutPriceView;
    private TextView realPriceView;
    private TextView feeView;
    private TextView monthView;
    private TextView platformView;
    private TextView shopView;
    private TextView changeView;

    private Spinner reasonSpinner;
    private TextView descView;
    private ImageSelectView imageSelectView;

    private FrameLayout monthLayout;
    private FrameLayout platformLayout;
    private FrameLayout shopLayout;
    private FrameLayout changeLayout;
    private Button submitButton;

    /**
     * Filled only by a successful reason request; the spinner listener indexes into it by
     * position.
     */
    private Object[] reasons;
    /**
     * Null until loadRefundInfo succeeds. showRefundDetails and submitRefund both read it, so
     * onSubmitClicked checks it first.
     */
    private RefundInfo.Data refundData;
    private Bundle extras;
    private String orderId = "";
    /**
     * Defaults to 0 and is sent back unchanged in the success event.
     */
    private int position = 0;
    private String detailName = "";
    private String selectedReason = "";

    @Override
    public String setTitle() {
        return getString(R.string.apply_refund);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_apply_refund;
    }

    @Override
    public void initView() {
        TAG = ApplyRefundActivity.class.getSimpleName();
        productView = (TextView) findViewById(R.id.tv_refund_product);
        priceTotalView = (TextView) findViewById(R.id.tv_refund_price_total);
        orderTotalView = (TextView) findViewById(R.id.tv_order_total_price);
        cutPriceView = (TextView) findViewById(R.id.tv_cut_price);
        realPriceView = (TextView) findViewById(R.id.tv_real_price);
        reasonSpinner = (Spinner) findViewById(R.id.s_refund_reason);
        descView = (TextView) findViewById(R.id.et_refund_desc);
        productView = (TextView) findViewById(R.id.tv_refund_product);

        feeView = (TextView) findViewById(R.id.tv_order_fee);
        monthView = (TextView) findViewById(R.id.tv_order_month);
        platformView = (TextView) findViewById(R.id.tv_order_platform);
        shopView = (TextView) findViewById(R.id.tv_order_shop);
        changeView = (TextView) findViewById(R.id.tv_order_change);

        monthLayout = (FrameLayout) findViewById(R.id.fl_order_month);
        platformLayout = (FrameLayout) findViewById(R.id.fl_order_platform);
        shopLayout = (FrameLayout) findViewById(R.id.fl_order_shop);
        changeLayout = (FrameLayout) findViewById(R.id.fl_order_change);

        submitButton = (Button) findViewById(R.id.btn_refund);
        imageSelectView = (ImageSelectView) findViewById(R.id.isv);

        // readArguments runs first because it writes into productView, which is looked up above,
        // and sets orderId, which loadRefundInfo sends.
        readArguments();
        loadRefundInfo();
        loadRefundReasons();
        bindListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JLog.d(TAG, "onActivityResult");
        // Picked or captured images reach ImageSelectView only on RESULT_OK; other request codes
        // are ignored.
        switch (requestCode) {
            case 2: // 拍照回调
                if (resultCode == RESULT_OK) {
                    imageSelectView.addCameraImage();
                }
                break;

            case 11010: // 相册返回
                if (resultCode == RESULT_OK) {
                    imageSelectView.addAlbumImage(data);
                }
                break;
        }
    }

    private void readArguments() {
        extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("ORDER_ID");
            // getInt gives 0 for a missing key, while getString gives null, so orderId and
            // detailName can become null here even though they start as "".
            position = extras.getInt("POSITION");
            detailName = extras.getString("DETAIL_NAME");
        }

        productView.setText(detailName);

        // Puts the hint text into selectedReason, which onSubmitClicked treats as no reason
        // chosen.
        selectedReason = getString(R.string.hint_select_refund_reason);
    }

    private void bindListeners() {
        submitButton.setOnClickListener(this);
        imageSelectView.setOnUploadlistener(this);
        reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // String concatenation calls the item's toString, the same text ArrayAdapter
                // displays.
                selectedReason = "" + reasons[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // 显示退款信息
    private void showRefundDetails() {
        // Amounts arrive as strings; each is passed to getPointValue with 2 and given a currency
        // prefix.
        priceTotalView.setText("¥" + CommonUtils.getPointValue(refundData.getRefund_amount(), 2));

        feeView.setText("¥" + CommonUtils.getPointValue(refundData.getDispatching_amount(), 2));
        // A discount row is hidden when its value parses to zero, e.g. "0.00" gives 0f, so only
        // non-zero discounts are shown with a minus sign.
        if (Float.valueOf(refundData.getCredit_sale()) == 0f) {
            monthLayout.setVisibility(View.GONE);
        } else {
            monthView.setText("-¥" + CommonUtils.getPointValue(refundData.getCredit_sale(), 2));
        }
        if (Float.valueOf(refundData.getCoupon_sale()) == 0f) {
            platformLayout.setVisibility(View.GONE);
        } else {
            platformView.setText("-¥" + CommonUtils.getPointValue(refundData.getCoupon_sale(), 2));
        }
        if (Float.valueOf(refundData.getBusiness_coupon_sale()) == 0f) {
            shopLayout.setVisibility(View.GONE);
        } else {
            shopView.setText("-¥" + CommonUtils.getPointValue(refundData.getBusiness_coupon_sale(), 2));
        }
        // Three cases: zero hides the row, a positive value gets "+¥", and a negative value is
        // made positive with Math.abs so the sign sits only in the "-¥" prefix, e.g. "-3.5"
        // becomes "3.5" and then "-¥" plus getPointValue("3.5", 2).
        if (Float.valueOf(refundData.getChange_amount()) == 0f) {
            changeLayout.setVisibility(View.GONE);
        } else if (Double.parseDouble(refundData.getChange_amount()) > 0) {
            changeView.setText("+¥" + CommonUtils.getPointValue(refundData.getChange_amount(), 2));
        } else {
            String value = "" + (Math.abs(Double.parseDouble(refundData.getChange_amount())));
            changeView.setText("-¥" + CommonUtils.getPointValue(value, 2));
        }


        orderTotalView.setText("¥" + CommonUtils.getPointValue(refundData.getGoods_amount(), 2));

        cutPriceView.setText("-¥" + CommonUtils.getPointValue(refundData.getCoupon_sale(), 2));


        // Paid amount minus the coupon discount, turned back into a string for getPointValue, e.g.
        // paid "100" and coupon "15.5" give 84.5, which becomes "84.5".
        Double result = Double.parseDouble(refundData.getPaid_amount()) - Double.parseDouble(refundData.getCoupon_sale());
        realPriceView.setText("¥" + CommonUtils.getPointValue("" + result, 2));
    }

    // 加载退款详情
    private void loadRefundInfo() {
        // The dialog is closed in handleRefundInfo and in onError.
        LoadingDialog.show(activity, getString(R.string.wait));

        subscription.add(RxRequest.create(4)
                .getRefundInfo(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleRefundInfo((RefundInfo) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LoadingDialog.dismiss();
                    }

                    public void handleRefundInfo(RefundInfo refundInfo) {
                        LoadingDialog.dismiss();
                        // On any status other than "1", refundData stays null and nothing is
                        // shown, which later makes onSubmitClicked refuse submission.
                        if ("1".equals(refundInfo.getStatus_code())) {
                            refundData = refundInfo.getData();
                            showRefundDetails();
                        }
                    }
                }));
    }

    // 加载退款原因列表
    private void loadRefundReasons() {
        // 请求退款原因列表
        subscription.add(RxRequest.create(4)
                .getRefundReason("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleReasons((BaseDatas) o);
                    }

                    public void handleReasons(BaseDatas reasons) {
                        // The spinner adapter is replaced only when the status is "1".
                        if ("1".equals(reasons.getStatus_code())) {
                            ApplyRefundActivity.this.reasons = reasons.getData().toArray();
                            ArrayAdapter spinnerAdapter = new ArrayAdapter(ApplyRefundActivity.this.activity, R.layout.item_simple_spinner, ApplyRefundActivity.this.reasons);
                            spinnerAdapter.setDropDownViewResource(R.layout.item_simple_spinner);
                            reasonSpinner.setAdapter(spinnerAdapter);
                        }
                    }

                }));
    }

    // 提交退款申请
    private void submitRefund(String[] imgUrls) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        // Reads refundData, so this method needs it non-null; onSubmitClicked checks that before
        // any path reaches here.
        params.put("refund_amount", refundData.getRefund_amount());
        params.put("refund_reason", selectedReason);
        params.put("refund_explain", descView.getText());

        // onSubmitClicked passes null when no images are attached, so an empty proof list is sent.
        if (imgUrls == null) {
            params.put("proof_imgs", "");
        } else {
            StringBuffer buffer = new StringBuffer("");
            // Empty URLs are skipped and a comma follows each kept one; the last comma is cut off
            // below, so ["a", "", "b"] becomes "a,b" and only-empty input becomes "".
            for (String item : imgUrls) {
                if (!CommonUtils.isEmpty(item)) {
                    buffer.append(item + ",");
                }
            }
            params.put("proof_imgs", buffer.length() == 0 ? "" : buffer.substring(0, buffer.length() - 1));
        }

        // 提交退款申请
        subscription.add(RxRequest.create(4)
                .applyRefund(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleRefundResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoading();
                    }

                    public void handleRefundResult(Base result) {
                        // Runs before the status check, so the dialog closes and the button is
                        // re-enabled whatever the result.
                        hideLoading();

                        if ("1".equals(result.getStatus_code())) {
                            // Event code 914 carries the position value read from the intent.
                            RxBus.getInstance().post(914,
                                    new EventInfo(ApplyRefundActivity.this.position));
                            finish();
                        }

                        // The server message is shown on success and on failure alike.
                        CommonUtils.showToast(ApplyRefundActivity.this.activity, result.getMessage());
                    }
                }));


    }

    // 点击提交申请按钮调用此方法，首先检查信息是否完整：
    // 1、若填写完整则提交退款申请
    // 2、若填写不完整则弹出提示
    private void onSubmitClicked() {
        // Without refundData there is no refund amount to send, so this returns before the dialog
        // is shown or the button is disabled.
        if (refundData == null) {
            CommonUtils.showToast(activity, "退款金额获取失败，不能进行退款申请");
            return;
        }

        // An untouched hint value and an empty reason both count as incomplete.
        if (!getString(R.string.hint_select_refund_reason).equals(selectedReason) && !CommonUtils.isEmpty(selectedReason)) { // 填写完整
            LoadingDialog.show(activity, getString(R.string.loading));
            // Stays disabled until hideLoading runs, which blocks a second submission while the
            // upload or request is in flight.
            submitButton.setEnabled(false);
            if (imageSelectView.getData().size() > 0) {
                // Submission then goes on in onUpLoadComplete or ends in onUpLoadFailed.
                imageSelectView.uploadImage();
            } else {
                submitRefund(null);
            }
        } else { // 填写不完整
            CommonUtils.showToast(activity, getString(R.string.hint_select_refund_reason));
        }
    }


    private void hideLoading() {
        LoadingDialog.dismiss();
        submitButton.setEnabled(true);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the submit button id is handled after the base class has seen the click.
        switch (v.getId()) {
            case R.id.btn_refund:
                onSubmitClicked();
                break;
        }

    }

    @Override
    public void onUpLoadComplete(String[] imgUrls) { // 图片上传成功会回调此方法，参数imgUrls即为图片地址数组
        submitRefund(imgUrls);
    }

    @Override
    public void onUpLoadFailed(Throwable e) {
        // Ends the submission without sending the application and re-enables the button.
        hideLoading();
    }

}
