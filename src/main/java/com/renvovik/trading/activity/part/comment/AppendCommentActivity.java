/*
 * Lets a user add a follow-up comment to an order that already has a rating. On start it reads the
 * order id and identity from the intent, fetches the earlier score and shows it above the edit
 * box. Submitting disables the commit button. When images are selected, ImageSelectView uploads
 * them first and its completion listener then sends the comment; with no images the comment is
 * sent at once. A "1" status code closes the screen and posts a refresh event with the list
 * position from the extras, while an upload failure or any other status code re-enables the
 * button.
 */
package com.renvovik.trading.activity.part.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.CommentScore;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AppendCommentActivity extends BaseTitleActivity {
    /**
     * 评分
     */
    private RatingBar hasCommentRating;
    /**
     * 评分
     */
    private TextView scoreText;
    /**
     * Holds the earlier comment text and is made visible only when the score reply carries
     * non-empty content.
     */
    private TextView descText;
    /**
     * 追加评价内容
     */
    private EditText commentEdit;
    /**
     * 上传文件列表
     */
    private ImageSelectView imageSelectView;
    /**
     * 追加评价提交
     */
    private Button commitButton;

    /**
     * Kept after loadArguments so postRefreshEvent can read POSITION from it once the comment
     * succeeds.
     */
    private Bundle extras;
    /**
     * 所有查询参数
     */
    private Map<String, Object> params = new HashMap<>();

    private String orderId = "";
    /**
     * Set from the "identity" extra, or "buyer" when that key is missing; it is sent with both the
     * score query and the comment, and "provider" also changes the hint text.
     */
    private String identity;
    private String content;
    private String judgeImg;

    private String imageUri = "";

    @Override
    public String setTitle() {
        return getString(R.string.append_comment);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_append_comment;
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();

        hasCommentRating = (RatingBar) findViewById(R.id.rb_has_comment);
        scoreText = (TextView) findViewById(R.id.tv_has_comment_score);
        descText = (TextView) findViewById(R.id.tv_has_comment_desc);
        commentEdit = (EditText) findViewById(R.id.et_comment);
        imageSelectView = (ImageSelectView) findViewById(R.id.isv);
        commitButton = (Button) findViewById(R.id.btn_commit);

        // Must run before loadCommentScore, which sends orderId and identity with the query.
        loadArguments();
        bindListeners();
        loadCommentScore();
    }

    private void loadArguments() {
        imageUri = "res://" + getPackageName() + "/2130837584";
        extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("ORDER_ID");
            identity = extras.getString("identity", "buyer");
        }

        // identity is assigned only inside the extras branch above, so this call relies on the
        // launching intent carrying extras.
        if (identity.equals("provider"))
            commentEdit.setHint(getString(R.string.hint_append_comment_supply));
    }

    private void bindListeners() {
        commitButton.setOnClickListener(this);

        // Completes the two-step submit: after the images upload the comment request goes out, and
        // on failure the commit button is enabled again.
        imageSelectView.setOnUploadlistener(new ImageSelectView.OnImageUpLoadCompleteListener() {
            @Override
            public void onUpLoadComplete(String[] strings) {
                uploadComment();
            }

            @Override
            public void onUpLoadFailed(Throwable throwable) {
                onUploadFailed();
            }
        });
    }

    private void loadCommentScore() {
        subscription.add(RxRequest.create()
                .getCommentScore(orderId, identity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleScore((CommentScore) o);
                    }

                    public void handleScore(CommentScore score) {
                        // A null reply or any status code other than "1" leaves the rating bar and
                        // texts as the layout set them.
                        if (score == null || !"1".equals(score.getStatus_code()))
                            return;

                        showScore(score.getData());
                    }
                }));
    }

    private void showScore(CommentScore.Data data) {
        hasCommentRating.setRating(data.getTotal_score());
        // The score is shown with the "分" suffix, so a total_score of 4.5 would read "4.5分".
        scoreText.setText(data.getTotal_score() + "分");

        if (!CommonUtils.isEmpty(data.getContent())) {
            descText.setVisibility(View.VISIBLE);
            descText.setText(data.getContent());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

    private void submit() {
        // Concatenating with "" turns the Editable into a String, so an empty box gives "" and
        // never null.
        content = commentEdit.getText() + "";

        // Stays disabled until the comment request succeeds and the screen closes, or until
        // onUploadFailed runs.
        commitButton.setEnabled(false);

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
        // Non-empty URIs are joined with commas and the trailing comma is cut, so ["a", "", "b"]
        // gives "a,b" and no usable URIs give "".
        judgeImg = buffer.length() > 0 ? buffer.substring(0, buffer.length() - 1) : "";
        params.put("order_id", orderId);
        params.put("content", content);
        params.put("judge_img", judgeImg);
        params.put("identity", identity);
        subscription.add(RxRequest.create()
                .appendComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Base) o);
                    }

                    public void handleResult(Base base) {
                        if ("1".equals(base.getStatus_code())) {
                            // A success both closes this screen and notifies the list; only a
                            // failure status re-enables the button, and the server message is
                            // shown either way.
                            finish();
                            postRefreshEvent();
                        } else {
                            onUploadFailed();
                        }
                        CommonUtils.showToast(AppendCommentActivity.this.activity, base.getMessage());
                    }
                }));
    }

    /**
     * 评论成功后，发送带有列表位置的事件
     */
    private void postRefreshEvent() {
        // Posts on event code 111, not the 110 used by CommentActivity; a missing POSITION sends
        // 0.
        RxBus.getInstance().post(111, new EventInfo(extras.getInt("POSITION", 0)));
    }

    private void onUploadFailed() {
        commitButton.setEnabled(true);
    }
}
