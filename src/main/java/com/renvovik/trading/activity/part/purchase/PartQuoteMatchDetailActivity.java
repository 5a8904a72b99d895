/*
 * Shows a supplier's quote matched to a part purchase and lets the user follow the supplier, open
 * the supplier page, or go on to confirm an order. initView binds the views, registers this
 * activity as the click listener, reads the bid id and two list positions from the intent, and
 * calls loadDetail. On status "1", handleDetail posts RxBus events carrying those positions,
 * stores matchDetail and supplierId, and fills the supplier, price, attribute, date and image
 * views. Any other status shows the message and closes the screen after one second. The follow
 * button's label serves as the follow state read by onClick.
 */
package com.renvovik.trading.activity.part.purchase;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.bean.Image;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.ImageShowView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.bean.part.purchase.PMatchDetailBean;
import com.renvovik.trading.bean.part.purchase.UserList;
import com.renvovik.trading.bean.pay.PayUtils;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Summary:零件采购匹配供应信息详情界面
 *
 */
public class PartQuoteMatchDetailActivity extends BaseTitleActivity implements
        View.OnClickListener {

    private static final String logTag = "PartQuoteMatchDetailActivity";

    private Button quoteDetailButton;
    private TextView totalText;
    private SimpleDraweeView companyAvatar;
    private Button followButton;
    private TextView companyNameText;
    private RatingBar ratingBar;
    private TextView scoreText;
    private TextView sellText;
    private TextView viewText;
    private TextView followCountText;
    private TextView categoryText;
    private TextView unitPriceText;
    private TextView totalPriceText;
    private TextView freightText;
    private TextView colorText;
    private TextView sizeText;
    private TextView numText;
    private TextView dateText;
    private TextView adateText;
    private ImageShowView imageShowView;
    private TextView descText;
    private RelativeLayout colorLayout;
    private RelativeLayout sizeLayout;
    private LinearLayout detailLayout;

    /**
     * Read from the "BID_ID" extra; used both to load the detail and as the xj_id passed to
     * ConfirmOrderActivity.
     */
    private String bidId = "";
    /**
     * Empty until handleDetail copies the supplier id from a successful response; the follow
     * requests send whatever it holds at click time.
     */
    private String supplierId = "";
    /**
     * Defaults to 0 when the "POSITION" extra is absent; posted with event 605 after a successful
     * load.
     */
    private int position = 0;
    /**
     * Defaults to 0 when the extra is absent, so event 1406 is posted unless the caller passes a
     * negative value.
     */
    private int readPosition = 0;
    /**
     * Stays null until a successful response; the avatar and detail click handlers check it before
     * reading the supplier id.
     */
    private PMatchDetailBean matchDetail;
    private ArrayList<Image> images = new ArrayList<>();

    @Override
    public String setTitle() {
        return getString(R.string.match_detail);
    }

    @Override
    public void initView() {
        quoteDetailButton = (Button) findViewById(R.id.quote_match_detail_btn);
        totalText = (TextView) findViewById(R.id.quote_match_detail_total);
        companyAvatar = (SimpleDraweeView) findViewById(R.id.sdv_company_user);
        followButton = (Button) findViewById(R.id.item_company_follow);
        companyNameText = (TextView) findViewById(R.id.tv_company_name);
        ratingBar = (RatingBar) findViewById(R.id.ratingstar);
        scoreText = (TextView) findViewById(R.id.tv_company_score);
        sellText = (TextView) findViewById(R.id.tv_company_total_sell);
        viewText = (TextView) findViewById(R.id.tv_company_total_view);
        followCountText = (TextView) findViewById(R.id.tv_company_total_follow);
        categoryText = (TextView) findViewById(R.id.tv_inquiry_part_category);
        unitPriceText = (TextView) findViewById(R.id.tv_part_match_detail_price);
        totalPriceText = (TextView) findViewById(R.id.tv_part_match_detail_allprice);
        freightText = (TextView) findViewById(R.id.tv_part_match_detail_fee);
        colorText = (TextView) findViewById(R.id.tv_part_match_detail_color);
        sizeText = (TextView) findViewById(R.id.tv_part_match_detail_size);
        numText = (TextView) findViewById(R.id.tv_part_match_detail_num);
        dateText = (TextView) findViewById(R.id.tv_part_match_detail_date);
        adateText = (TextView) findViewById(R.id.tv_part_match_detail_adate);
        imageShowView = (ImageShowView) findViewById(R.id.isv);
        descText = (TextView) findViewById(R.id.tv_part_match_detail_desc);
        detailLayout = (LinearLayout) findViewById(R.id.include_detail);
        colorLayout = (RelativeLayout) findViewById(R.id.rl_color);
        sizeLayout = (RelativeLayout) findViewById(R.id.rl_size);

        // All four clickable views share onClick, which dispatches on the view id.
        quoteDetailButton.setOnClickListener(this);
        followButton.setOnClickListener(this);
        companyAvatar.setOnClickListener(this);
        detailLayout.setOnClickListener(this);
        bidId = getIntent().getExtras().getString("BID_ID");
        position = getIntent().getExtras().getInt("POSITION", 0);
        readPosition = getIntent().getExtras().getInt("READ_POSITION", 0);
        JLog.d(logTag, "[READ_POSITION]:" + readPosition);
        // Called after the extras are read, since the request and the RxBus events use bidId,
        // position and readPosition.
        loadDetail();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_part_quote_match_detail;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.quote_match_detail_btn:
                // Opening order confirmation needs only bidId, so it works even before the detail
                // has loaded; status 2 and type "part" are fixed values.
                intent = new Intent(activity, ConfirmOrderActivity.class);
                Bundle btnBundle = new Bundle();
                btnBundle.putInt("status", 2);
                btnBundle.putString("type", "part");
                btnBundle.putString("xj_id", bidId);
                intent.putExtras(btnBundle);
                startActivity(intent);
                break;

            case R.id.sdv_company_user:
                // Before a successful load there is no supplier id to build the page address from,
                // so the click is ignored.
                if (matchDetail == null) {
                    break;
                }
                intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(activity, WebViewActivity.class);
                bundle.putString("URL",
                        "/credit/html/company.html?id=" + matchDetail.getData().getSupplier_id());
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.include_detail:
                if (matchDetail == null) {
                    break;
                }
                intent = new Intent();
                Bundle detailBundle = new Bundle();
                intent.setClass(activity, WebViewActivity.class);
                detailBundle.putString("URL",
                        "/credit/html/company.html?id=" + matchDetail.getData().getSupplier_id());
                // Opens the same page as the avatar click, with the "SEARCH" flag set to true.
                detailBundle.putBoolean("SEARCH", true);
                intent.putExtras(detailBundle);
                startActivity(intent);
                break;

            case R.id.item_company_follow:
                // The label is the follow state: showing the follow text means the supplier is not
                // followed yet, so the click follows; any other label unfollows. Both result
                // handlers switch the label after success, so the next click does the opposite.
                if (followButton.getText().equals(getString(R.string.follow))) {
                    follow3(supplierId);
                } else {
                    unfollow3(supplierId);
                }
                break;
        }
    }

    /**
     * Sends the follow request for the given supplier. On status "1" the button switches to the
     * unfollow label with a gray background and the shown follower count rises by one. The server
     * message is shown as a toast whatever the status.
     */
    private void follow3(String supplierId) {
        subscription.add(RxRequest.create(4)
                .follow(supplierId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<UserList>(activity) {
                    @Override
                    public void onNext(UserList value) {
                        handleFollowResult(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleFollowResult(UserList bean) {
                        if (bean.getStatus_code().equals("1")) {
                            followButton.setText(getString(R.string.unfollow));
                            followButton.setBackgroundResource(R.drawable.shape_gray_btn);
                            // The count is read back from the text view that handleDetail filled
                            // with focus_num, so "12" becomes "13".
                            int totalFollowCount = Integer.valueOf(followCountText.getText()
                                    .toString());
                            followCountText.setText(String.valueOf(totalFollowCount + 1));
                        }
                        CommonUtils.showToast(activity, bean.getMessage());
                    }
                })
        );
    }

    /**
     * Mirror of follow3: on status "1" the button returns to the follow label and app colour
     * background, and the shown count drops by one, so "13" becomes "12".
     */
    private void unfollow3(String supplierId) {
        subscription.add(RxRequest.create(4)
                .unfollow(supplierId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<UserList>(activity) {
                    @Override
                    public void onNext(UserList value) {
                        handleUnfollowResult(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }

                    public void handleUnfollowResult(UserList bean) {
                        if (bean.getStatus_code().equals("1")) {
                            followButton.setText(getString(R.string.follow));
                            followButton.setBackgroundResource(R.drawable.shape_appcolor);
                            int totalFollowCount = Integer.valueOf(followCountText.getText()
                                    .toString());
                            followCountText.setText(String.valueOf(totalFollowCount - 1));
                        }
                        CommonUtils.showToast(activity, bean.getMessage());
                    }
                })
        );
    }

    /**
     * 获取匹配信息详情
     */
    private void loadDetail() {
        // The dialog is closed in handleDetail on any response and in onError otherwise.
        LoadingDialog.show(activity, getString(R.string.loading));
        subscription.add(RxRequest.create(4)
                .getPMatchDetail(bidId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<PMatchDetailBean>(activity, true) {
                    @Override
                    public void onNext(PMatchDetailBean value) {
                        handleDetail(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                    }

                    public void handleDetail(PMatchDetailBean b) {
                        LoadingDialog.dismiss();
                        if (b.getStatus_code().equals("1")) {
                            // 通知详情状态改变需要改变列表项状态
                            RxBus.getInstance().post(605,
                                    new EventInfo(position));
                            // The default readPosition of 0 passes this test; only a negative
                            // value from the caller suppresses the event.
                            if (readPosition >= 0) {
                                // 将详情的阅读状态传递给列表更新列表阅读状态
                                RxBus.getInstance().post(1406,
                                        new EventInfo(readPosition));
                            }
                            // 判断当前时间是否已超过有效期
                            if (Long.valueOf(b.getData().getServer_current_time())
                                    > Long.valueOf(b.getData().getValid_time())) {
                                quoteDetailButton.setEnabled(false);
                            }
                            // Stored before any view is filled, so the click handlers that check
                            // matchDetail work once this response has arrived.
                            matchDetail = b;
                            supplierId = b.getData().getSupplier_id();
                            companyNameText.setText(b.getData().getMember()
                                    .getCompany());
                            sellText.setText(b.getData().getMember().getVol());
                            followCountText.setText(b.getData().getMember().getFocus_num());
                            viewText.setText(b.getData().getMember().getView_count());
                            companyAvatar.setImageURI(Uri.parse(b.getData().getMember()
                                    .getAvatar()));
                            // A following value of "1" means already followed and gives the gray
                            // background with the unfollow label; any other value gives the app
                            // colour with the follow label, which onClick then reads.
                            followButton.setBackgroundResource(b.getData().getMember().getFollowing()
                                    .equals("1") ? R.drawable.shape_gray_btn
                                    : R.drawable.shape_appcolor);
                            followButton.setText(b.getData().getMember().getFollowing()
                                    .equals("1") ? getString(R.string.unfollow)
                                    : getString(R.string.follow));
                            // The same score string sets the rating bar as a float and the score
                            // text with a "分" suffix.
                            ratingBar.setRating(Float.valueOf(b.getData().getMember()
                                    .getService_score()));
                            scoreText.setText(b.getData().getMember()
                                    .getService_score() + "分");
                            // Unit price is formatted with 4 decimal places; total price and
                            // freight use 2.
                            unitPriceText.setText("￥"
                                    + CommonUtils.getPointValue(b.getData().getUnit_price(), 4));
                            totalPriceText.setText("￥"
                                    + CommonUtils.getPointValue(b.getData().getTotal_price(), 2));
                            freightText.setText("￥"
                                    + CommonUtils.getPointValue(b.getData().getFreight(), 2));
                            if (b.getData().getParts_color().equals("")) {
                                colorLayout.setVisibility(View.GONE);
                            } else {
                                colorLayout.setVisibility(View.VISIBLE);
                                colorText.setText(b.getData().getParts_color());
                            }
                            if (b.getData().getParts_size().equals("")) {
                                sizeLayout.setVisibility(View.GONE);
                            } else {
                                sizeLayout.setVisibility(View.VISIBLE);
                                sizeText.setText(b.getData().getParts_size());
                            }
                            numText.setText(b.getData().getB_count()
                                    + b.getData().getB_unit());
                            dateText.setText(b.getData().getDelivery_cycle() + "天");
                            // Appending "000" to the valid time string multiplies it by 1000
                            // before it is formatted as yyyy-MM-dd, so "1000" becomes "1000000".
                            // The validity check above uses the value without the suffix.
                            adateText.setText(
                                    DateUtil.formatDateByLongTime(b.getData().getValid_time() + "000",
                                            "yyyy-MM-dd"));
                            // The footer total is total price plus freight from sumPrice, prefixed
                            // with the currency sign.
                            totalText.setText("￥" + sumPrice(b.getData().getTotal_price(),
                                    b.getData().getFreight()));
                            if (!b.getData().getRemarks().equals("")) {
                                // The label "详细描述：" is five characters long, so the span from 0 to
                                // 4 colours the four label characters and leaves the full-width
                                // colon and the remarks in the default colour.
                                String s = "详细描述：" + b.getData().getRemarks();
                                SpannableString ss = new SpannableString(s);
                                // 前四个字符颜色指定为灰色
                                ss.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 4,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                descText.setText(ss);
                            } else {
                                // With empty remarks, the description view is hidden entirely.
                                descText.setVisibility(View.GONE);
                            }
                            images.addAll(b.getData().getImg());
                            if (images.size() > 0) {
                                imageShowView.setImages(images);
                                imageShowView.notifyDataSetChanged();
                            }
                        } else {
                            CommonUtils.showToast(activity, b.getMessage());
                            // The Handler is created here on the main thread, so finish runs there
                            // after the toast has been visible for about a second.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);                            // 延迟1秒
                        }
                    }
                })
        );
    }

    /**
     * 求合计：合计=总价+运费
     *
     * @param total   总价
     * @param freight 运费
     */
    String sumPrice(String total, String freight) {
        // Both strings must parse as floats. Total "100.5" and freight "12" are summed by
        // PayUtils.plus to 112.5, whose string form goes to getPointValue with 2 places, the
        // precision also used for the total price and freight.
        Float fTotal = Float.valueOf(total);        // 总价
        Float fFreight = Float.valueOf(freight);    // 运费
        //精度浮点型相加
        String result = PayUtils.plus(fTotal, fFreight) + "";
        return CommonUtils.getPointValue(result, 2);
    }
}
