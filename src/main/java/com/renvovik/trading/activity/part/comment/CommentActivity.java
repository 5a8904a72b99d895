/*
 * Collects a first rating and comment for an order, with a total score, three detail scores,
 * optional images and an anonymity choice. The intent's identity selects the layout: "provider"
 * hides the detail ratings and shows a second commit button, and both buttons lead to the same
 * submit path. Submit reads all ratings and the text into fields and disables both buttons. It
 * then either uploads selected images through ImageSelectView, whose listener continues with
 * uploadComment, or calls uploadComment directly. A "1" status code posts a list refresh event and
 * closes the screen; an image failure or any other status dismisses the loading dialog and
 * re-enables the buttons.
 */
package com.renvovik.trading.activity.part.comment;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CommentActivity extends BaseTitleActivity {
    /**
     * 整体评分
     */
    private RatingBar totalRating;
    /**
     * 评分
     */
    private TextView totalScoreText;
    /**
     * Updated by the total rating listener with the text CommonUtils.getScoreText gives for the
     * current rating.
     */
    private TextView totalDescText;
    /**
     * 详细评分
     */
    private View detailLayout;
    /**
     * Detail ratings inside detailLayout; they are read on submit even when provider mode hides
     * them, so their current values are still sent.
     */
    private RatingBar descRating;
    private RatingBar shipRating;
    private RatingBar serviceRating;

    /**
     * 用户评价内容
     */
    private EditText contentEdit;

    private CheckBox anonymousCheck;

    /**
     * 订单评价提交
     */
    private Button commitButton;
    /**
     * 供方评价
     */
    private Button commitSupplyButton;

    /**
     * 上传文件列表
     */
    private ImageSelectView imageSelectView;

    /**
     * Captured at submit time so that uploadComment, which may run later after the image upload
     * completes, sends the ratings as they were when the button was tapped.
     */
    private Float totalScore;
    private Float describeScore;
    private Float logisticsScore;
    private Float serverScore;

    private Bundle extras;
    /**
     * 所有查询参数
     */
    private Map<String, Object> params = new HashMap<>();

    private String orderId = "";
    private String identity;
    private String content;
    private String judgeImg;

    private String imageUri = "";
    /**
     * Starts true and changes only through the checkbox listener; it is sent as 1 or 0 and only
     * for non-provider identities.
     */
    private boolean anonymous = true;

    @Override
    public String setTitle() {
        return getString(R.string.comment);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_comment;
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();

        totalRating = (RatingBar) findViewById(R.id.rb_total_score);
        totalScoreText = (TextView) findViewById(R.id.tv_total_score);
        totalDescText = (TextView) findViewById(R.id.tv_total_desc);
        detailLayout = findViewById(R.id.ll_detail_comment);
        descRating = (RatingBar) findViewById(R.id.rb_desc);
        shipRating = (RatingBar) findViewById(R.id.rb_ship);
        serviceRating = (RatingBar) findViewById(R.id.rb_service);
        contentEdit = (EditText) findViewById(R.id.et_comment);
        imageSelectView = (ImageSelectView) findViewById(R.id.isv);
        anonymousCheck = (CheckBox) findViewById(R.id.cb_anonymous);
        commitButton = (Button) findViewById(R.id.btn_commit);
        commitSupplyButton = (Button) findViewById(R.id.btn_commit_supply);

        loadArguments();
        bindListeners();
    }

    private void loadArguments() {
        imageUri = "res://" + getPackageName() + "/2130837584";
        extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("ORDER_ID");
            // Falls back to "buyer" when the extra is absent; identity is only set inside this
            // branch, so the equals check below relies on the intent carrying extras.
            identity = extras.getString("identity", "buyer");
            JLog.d(TAG, "[order_id]:" + orderId + "[identity]:" + identity);
        }

        // Provider mode hides the detail ratings and shows the supply commit button; the buyer
        // layout keeps what the XML defines.
        if (identity.equals("provider")) {
            detailLayout.setVisibility(View.GONE);
            commitSupplyButton.setVisibility(View.VISIBLE);
            contentEdit.setHint(getString(R.string.hint_comment_supply));
        }

        // Only logs screen width, height, density and dpi; nothing on screen depends on it.
        logDisplayMetrics();
    }

    private void logDisplayMetrics() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        float density = dm.density;
        int densityDPI = dm.densityDpi;
        JLog.d(TAG, "width:" + width + ",height:" + height + ",density:" + density + ",dpi:" + densityDPI);
    }

    private void bindListeners() {
        anonymousCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                anonymous = isChecked;
            }
        });

        commitButton.setOnClickListener(this);

        // Keeps the score text and description in step with the total bar, formatting the rating
        // through CommonUtils.getPointValue and appending the fen string.
        totalRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                totalScoreText.setText(CommonUtils.getPointValue(rating + "", 1) + getString(R.string.fen));
                totalDescText.setText(CommonUtils.getScoreText(activity, rating));
            }
        });

        commitSupplyButton.setOnClickListener(this);

        imageSelectView.setOnUploadlistener(new ImageSelectView.OnImageUpLoadCompleteListener() {
            @Override
            public void onUpLoadComplete(String[] strings) {
                uploadComment();
            }

            @Override
            public void onUpLoadFailed(Throwable throwable) {
                onSubmitFailed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
            // Both buttons share one submit path; the identity, not the button pressed, decides
            // which fields are sent.
            case R.id.btn_commit_supply:
                submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes picker results into imageSelectView: request code 2 adds a camera image and 11010
        // adds an album image from data, and only when the result is RESULT_OK.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    imageSelectView.addCameraImage();
                }
                break;
            case 11010:
                if (resultCode == RESULT_OK) {
                    imageSelectView.addAlbumImage(data);
                }
                break;
        }
    }

    /**
     * Reads every rating bar first, so the detail values are sent even when their layout is
     * hidden.
     */
    private void submit() {
        // 评价
        totalScore = totalRating.getRating();
        // 描述
        describeScore = descRating.getRating();
        // 物流
        logisticsScore = shipRating.getRating();
        // 服务
        serverScore = serviceRating.getRating();

        content = contentEdit.getText() + "";
        // Disabled to stop a second submit while uploading. Only onSubmitFailed re-enables them.
        commitButton.setEnabled(false);
        commitSupplyButton.setEnabled(false);

        // With images selected, the request goes out from the upload listener once uploading
        // finishes; otherwise it is sent at once.
        if (imageSelectView.getData().size() > 0)
            imageSelectView.uploadImage();
        else
            uploadComment();
    }

    private void uploadComment() {
        StringBuffer buffer = new StringBuffer("");
        for (String uri : imageSelectView.getResult()) {
            if (!CommonUtils.isEmpty(uri))
                buffer.append(uri + ",");
        }
        // Non-empty URIs are joined with commas and the trailing comma is removed, so ["a", "",
        // "b"] becomes "a,b" and an empty result becomes "".
        judgeImg = buffer.length() > 0 ? buffer.substring(0, buffer.length() - 1) : "";
        params.put("order_id", orderId);
        params.put("total_score", totalScore);
        params.put("describe_score", describeScore);
        params.put("logistics_score", logisticsScore);
        params.put("server_score", serverScore);
        params.put("content", content);
        params.put("judge_img", judgeImg);

        // The is_anonymous key is left out for providers; because identity never changes on this
        // screen, the reused params map never holds a stale value for it.
        if (!identity.equals("provider"))
            params.put("is_anonymous", anonymous ? 1 : 0);

        params.put("identity", identity);

        subscription.add(RxRequest.create()
                .comment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Base) o);
                    }

                    public void handleResult(Base base) {
                        if ("1".equals(base.getStatus_code())) {
                            // The event is posted before finish, and the server message toast
                            // appears on both success and failure.
                            postRefreshEvent();
                            finish();
                        } else {
                            onSubmitFailed();
                        }
                        CommonUtils.showToast(CommentActivity.this.activity, base.getMessage());
                    }
                }));
    }

    /**
     * 评论成功后，发送带有列表位置的事件
     */
    private void postRefreshEvent() {
        // Uses event code 110, not the 111 used by AppendCommentActivity, with POSITION from the
        // extras (0 if absent, or -1 when launched from CompleteOrderActivity).
        RxBus.getInstance().post(110, new EventInfo(extras.getInt("POSITION", 0)));
    }

    private void onSubmitFailed() {
        // Closes the loading dialog as well as re-enabling the commit buttons, so the user can
        // retry.
        LoadingDialog.dismiss();
        commitButton.setEnabled(true);
        commitSupplyButton.setEnabled(true);
    }
}
