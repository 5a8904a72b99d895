/*
 * Lets the user appeal a refund. It reads the refund id from the launching intent, fills a spinner
 * with reasons fetched from the server, and on submit checks the chosen reason, uploads any
 * attached images through ImageSelectView, then posts the appeal. Control passes from onClick to
 * onSubmitClicked. That method either starts an image upload, whose callbacks onUpLoadComplete and
 * onUpLoadFailed carry the flow on, or calls submitAppeal directly with null. The loading dialog
 * and the disabled submit button stay up from the check until hideLoading or finish runs, so each
 * failure branch calls hideLoading so the user can submit again.
 */
package com.renvovik.trading.activity.part.refund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.BaseDatas;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AppealActivity extends BaseTitleActivity implements ImageSelectView.OnImageUpLoadCompleteListener {

    private ImageSelectView imageSelectView;
    private TextView descView;
    private Spinner spinnerReason;
    private Button submitButton;
    /**
     * Holds the items from the last successful reason request and stays null until then; the
     * spinner listener indexes into it by the selected position.
     */
    private Object[] reasons;
    private Bundle extras;
    private String refundId;
    /**
     * Set to the hint text in readArguments so onSubmitClicked can tell that no real reason has
     * been picked; the spinner listener overwrites it with the chosen item.
     */
    private String selectedReason = "";

    @Override
    public String setTitle() {
        return getString(R.string.appeal);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_appeal;
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        spinnerReason = (Spinner) findViewById(R.id.s_refund_reason);
        descView = (TextView) findViewById(R.id.et_refund_desc);
        submitButton = (Button) findViewById(R.id.btn_appeal);
        imageSelectView = (ImageSelectView) findViewById(R.id.isv);

        // Runs before bindListeners, so refundId and the hint-valued selectedReason are in place
        // before any click can reach onSubmitClicked.
        readArguments();

        loadRefundReasons();

        bindListeners();
    }

    private void readArguments() {
        extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getString returns null for a missing key, and that null is then sent as the
            // refund_order_id value.
            refundId = extras.getString("DETAIL_ID");
        }

        selectedReason = getString(R.string.hint_select_refund_reason);
    }

    private void bindListeners() {
        submitButton.setOnClickListener(this);
        imageSelectView.setOnUploadlistener(this);
        spinnerReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // String concatenation calls the item's toString, which is the text ArrayAdapter
                // shows, so the stored reason matches what the user sees.
                selectedReason = "" + reasons[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // 加载退款原因列表
    private void loadRefundReasons() {
        // 请求退款原因列表
        subscription.add(RxRequest.create(4)
                .getRefundReason("2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleReasons((BaseDatas) o);
                    }

                    public void handleReasons(BaseDatas reasons) {
                        // The adapter is set only when the status is "1" and the data is non-null;
                        // otherwise the spinner and the reasons array stay as they were.
                        if ("1".equals(reasons.getStatus_code()) && reasons.getData() != null) {
                            AppealActivity.this.reasons = reasons.getData().toArray();
                            ArrayAdapter spinnerAdapter = new ArrayAdapter(AppealActivity.this.activity, R.layout.item_simple_spinner, AppealActivity.this.reasons);
                            spinnerAdapter.setDropDownViewResource(R.layout.item_simple_spinner);
                            spinnerReason.setAdapter(spinnerAdapter);
                        }
                    }

                }));
    }

    // 提交申诉
    private void submitAppeal(String[] imgUrls) {
        Map<String, Object> params = new HashMap<>();
        params.put("refund_order_id", refundId);
        // The reason and the free-text description go out as one field joined by a space, e.g.
        // "Damaged" and "box torn" become "Damaged box torn".
        params.put("appeal_reason", selectedReason + " " + descView.getText());
        // onSubmitClicked passes null when no images are attached, so an empty proof list is sent.
        if (imgUrls == null) {
            params.put("proof_imgs", "");
        } else {
            StringBuffer buffer = new StringBuffer("");
            // Empty URLs are skipped and a comma follows each kept one; the last comma is cut off
            // below, so ["a", "", "b"] becomes "a,b" and an array of only empty entries becomes
            // "".
            for (String item : imgUrls) {
                if (!CommonUtils.isEmpty(item)) {
                    buffer.append(item + ",");
                }
            }
            params.put("proof_imgs", buffer.length() == 0 ? "" : buffer.substring(0, buffer.length() - 1));
        }

        // 提交申诉请求
        subscription.add(RxRequest.create(4)
                .appeal(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleAppealResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Closes the dialog and re-enables the button so the user can retry after
                        // a request error.
                        super.onError(throwable);
                        hideLoading();
                    }

                    public void handleAppealResult(Base result) {
                        if ("1".equals(result.getStatus_code())) { // 申诉提交成功
                            // Posts event code 913 on RxBus before this screen closes.
                            RxBus.getInstance().post(913, new EventInfo());
                            hideLoading();
                            finish();
                        } else { // 申诉提交失败
                            hideLoading();
                        }

                        // The server message is shown on success and on failure alike.
                        CommonUtils.showToast(AppealActivity.this.activity, result.getMessage());
                    }
                }));


    }

    // 点击提交申诉按钮调用此方法，首先检查信息是否完整：
    // 1、若填写完整则提交申诉
    // 2、若填写不完整则弹出提示
    private void onSubmitClicked() {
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
                submitAppeal(null);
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
            case R.id.btn_appeal:
                onSubmitClicked();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

    @Override
    public void onUpLoadComplete(String[] imgs) { // 图片上传成功会回调此方法，参数imgs即为图片地址数组
        submitAppeal(imgs);
    }

    @Override
    public void onUpLoadFailed(Throwable e) {
        // Ends the submission without sending the appeal and re-enables the button.
        hideLoading();
    }
}
