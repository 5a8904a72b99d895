/*
 * Shows one purchase inquiry in detail together with the company that posted it, and lets the
 * viewer call, chat with, follow or unfollow that company, or open a quote form. initView reads
 * the inquiry ID, list position and member ID from the intent, binds the views and starts
 * loadInquiryDetail. Only after that request returns does loadCompanyInfo run, since it needs the
 * member ID inside the loaded detail. fillInquiryDetail then fills the fields, sets the offer
 * button's state and inflates one row per requested product. The follow count loaded with the
 * company is shared state that the follow and unfollow callbacks adjust afterwards, and every
 * network result is handled on the main thread.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.bean.capacity.purchase.InquirtyDetailInfo;
import com.renvovik.trading.bean.capacity.supply.InquiryGoodsVH;
import com.renvovik.trading.bean.part.purchase.UserList;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CapacitySupplyInquiryDetailActivity extends BaseTitleActivity {

    private final static String TAG = CapacitySupplyInquiryDetailActivity.class.getSimpleName();

    private SimpleDraweeView companyAvatarView;
    private TextView companyNameView;
    private Button followButton;
    private TextView scoreView;
    private TextView totalSellView;
    private TextView totalViewView;
    private RatingBar ratingBar;
    private TextView totalFollowView;

    private LinearLayout inquiryGoodsLayout;
    /**
     * Holds one view holder per product row inflated in fillInquiryDetail; rows are only ever
     * appended, and nothing here clears them.
     */
    private List<InquiryGoodsVH> goodsViewHolders = new ArrayList<>();

    private TextView idView;
    private TextView displayDateView;
    private TextView expDateView;
    private TextView endDateView;
    private TextView phoneView;
    private TextView noteView;
    private RelativeLayout noteLayout;

    private TextView nameView;
    private SimpleDraweeView imageView;
    private TextView productNameView;
    private TextView typeView;
    private TextView numView;

    private TextView callView;
    private TextView messageView;
    private TextView offerView;

    private LinearLayout partInquiryLayout;

    private String inquiryId = ""; // 求购信息ID
    private String memberId = ""; // 公司ID
    private InquirtyDetailInfo.DataEntity inquiryDetail; // 求购详情
    /**
     * Set only when the company request answers with status "1" and data; the message action does
     * nothing while it is null.
     */
    private User.Data companyUser;
    /**
     * Starts from the company's focus_num and then moves by one on each successful follow or
     * unfollow, so the shown count changes without reloading the company.
     */
    private int followCount;
    private int position;  // 点击求购信息的索引

    @Override
    public String setTitle() {
        return getString(R.string.title_inquiry_detail);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_supply_inquiry_detail;
    }

    @Override
    public void initView() {
        // getExtras() is used without a null check, so the launching intent must carry extras.
        inquiryId = getIntent().getExtras().getString("ID");
        // Defaults to -1 when absent and is only passed on to QuoteActivity.
        position = getIntent().getExtras().getInt("POSITION", -1);
        memberId = getIntent().getExtras().getString("MEMBER_ID");

        idView = (TextView) findViewById(R.id.tv_capacity_detail_id);
        displayDateView = (TextView) findViewById(R.id.tv_capacity_detail_display_date);
        nameView = (TextView) findViewById(R.id.item_capacity_detail_name);
        imageView = (SimpleDraweeView) findViewById(R.id.sdv_img);
        productNameView = (TextView) findViewById(R.id.tv_product_name);
        typeView = (TextView) findViewById(R.id.item_capacity_detail__type);
        numView = (TextView) findViewById(R.id.item_capacity_detail__num);
        expDateView = (TextView) findViewById(R.id.tv_capacity_detail_exp_date);
        endDateView = (TextView) findViewById(R.id.tv_capacity_detail_end_date);
        phoneView = (TextView) findViewById(R.id.tv_capacity_detail_phone);
        noteView = (TextView) findViewById(R.id.tv_capacity_detail_note);
        noteLayout = (RelativeLayout) findViewById(R.id.rl_note);
        partInquiryLayout = (LinearLayout) findViewById(R.id.item_part_inquiry_detail_ll);

        // 公司信息
        companyAvatarView = (SimpleDraweeView) findViewById(R.id.sdv_company_user);
        companyNameView = (TextView) findViewById(R.id.tv_company_name);
        followButton = (Button) findViewById(R.id.item_company_follow);
        ratingBar = (RatingBar) findViewById(R.id.ratingstar);
        scoreView = (TextView) findViewById(R.id.tv_company_score);
        totalSellView = (TextView) findViewById(R.id.tv_company_total_sell);
        totalViewView = (TextView) findViewById(R.id.tv_company_total_view);
        totalFollowView = (TextView) findViewById(R.id.tv_company_total_follow);

        inquiryGoodsLayout = (LinearLayout) findViewById(R.id.ll_inquiry_goods);

        callView = (TextView) findViewById(R.id.tv_call);
        messageView = (TextView) findViewById(R.id.tv_message);
        offerView = (TextView) findViewById(R.id.tv_offer);

        // The request is asynchronous, so the views stay empty until it returns; the call and
        // message handlers check for missing data rather than relying on this order.
        loadInquiryDetail();

        setClickListeners();
    }

    /**
     * The offer button is not registered here; fillInquiryDetail gives it its own listener only
     * when an offer is allowed.
     */
    private void setClickListeners() {
        callView.setOnClickListener(this);
        messageView.setOnClickListener(this);
        followButton.setOnClickListener(this);
    }

    private void loadInquiryDetail() {
        // Fetches the inquiry on an I/O thread and delivers it on the main thread; the disposable
        // is kept in subscription alongside the other requests.
        subscription.add(RxRequest.create(5)
                .getInquirtyDetailInfo(inquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object entity) {
                        handleDetail((InquirtyDetailInfo) entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }

                    // The detail is stored before loadCompanyInfo is called because that method
                    // reads its member ID; the company result arrives later, after the detail has
                    // been drawn.
                    private void handleDetail(InquirtyDetailInfo info) {
                        if (null != info && null != info.getData()) {
                            inquiryDetail = info.getData();
                            loadCompanyInfo();
                            fillInquiryDetail(inquiryDetail);
                        } else {
                            CommonUtils.showToast(activity, info.getMessage());
                        }
                    }
                }));
    }

    private void loadCompanyInfo() {
        // Looks up the company by the member ID inside the loaded detail, not the MEMBER_ID extra,
        // so it must only run after inquiryDetail is set.
        subscription.add(RxRequest.create(4).getCompanyAdrr(inquiryDetail.getMember_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object entity) {
                        handleCompanyInfo((User) entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void handleCompanyInfo(User user) {
                        // Any other status, or missing data, leaves the company block as the
                        // layout draws it and companyUser null.
                        if ("1".equals(user.getStatus_code())&&null!=user.getData()) {
                            companyUser = user.getData();
                            companyAvatarView.setImageURI(Uri.parse(user.getData().getAvatar_path()));
                            companyNameView.setText(user.getData().getCompany());
                            // is_following "1" means the viewer already follows, so the button
                            // offers unfollow; onClick later decides which request to send from
                            // this text.
                            if (user.getData().getIs_following().equals("1")) {
                                followButton.setText(activity.getString(R.string.unfollow));
                                // 授信用户直接设置为已关注状态
                                if ("1".equals(user.getData().getCredit_relation())) {
                                    followButton.setBackgroundResource(R.drawable.shape_gray_btn);
                                    followButton.setEnabled(false);
                                }
                            } else {
                                followButton.setText(activity.getString(R.string.follow));
                            }
                            // service_score arrives as text, e.g. "4.5" sets a rating of 4.5 and
                            // shows "4.5分"; a value that isn't a number throws
                            // NumberFormatException.
                            ratingBar.setRating(Float.parseFloat(user.getData().getService_score()));
                            scoreView.setText(user.getData().getService_score() + "分");
                            totalSellView.setText(user.getData().getSale_num());
                            totalViewView.setText(user.getData().getView_count());
                            // focus_num must be an integer string, e.g. "12", which seeds
                            // followCount for the follow callbacks.
                            followCount = Integer.parseInt(user.getData().getFocus_num());
                            totalFollowView.setText(followCount + "");
                        }
                    }
                }));
    }

    private void fillInquiryDetail(InquirtyDetailInfo.DataEntity detail) {
        idView.setText(inquiryDetail.getId());
        // Server times are in seconds; appending "000" turns them into milliseconds as text, e.g.
        // "1500000000" becomes "1500000000000", before DateUtil formats it as a day.
        displayDateView.setText(DateUtil.formatDateByLongTime(inquiryDetail.getCreated_time() + "000", "yyyy-MM-dd"));
        expDateView.setText(DateUtil.formatDateByLongTime(inquiryDetail.getExpect_delivery_time() + "000", "yyyy-MM-dd"));
        endDateView.setText(DateUtil.formatDateByLongTime(inquiryDetail.getBid_deadline_time() + "000", "yyyy-MM-dd"));
        phoneView.setText(inquiryDetail.getConfirm_phone());
        // An empty remark hides the whole note row instead of showing the bare label.
        if (!inquiryDetail.getRemark().equals("")) {
            noteView.setText("备注：" + inquiryDetail.getRemark());
        } else {
            noteLayout.setVisibility(View.GONE);
        }

        // A null remaining time marks the bidding window as closed; the resulting text is only
        // compared against over_date below and is never displayed.
        String remainDate = inquiryDetail.getRemaining_time() == null ? getString(R.string.over_date) : getString(R.string.remaining) + inquiryDetail.getRemaining_time();
        if ("0".equals(inquiryDetail.getStatus()) && "0".equals(inquiryDetail.getIs_bids())) {

        }
        // The offer button ends in one of four states: already bid, expired, open (status "0") or
        // ended (status "1"); only the open state gets a click listener, so the gray states do
        // nothing when tapped.
        if (inquiryDetail.getIs_bids().equals("0")) {
            // Expired inquiries only get a gray background and keep whatever text the layout gives
            // the button.
            if (remainDate.equals(getString(R.string.over_date))) {
                offerView.setBackgroundResource(R.drawable.shape_gray_false_noradius);
            } else {
                if ("0".equals(inquiryDetail.getStatus())) {
                    offerView.setBackgroundResource(R.drawable.selector_appcolor_noradius);
                    offerView.setText(getString(R.string.offer_immediately));
                    offerView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(CapacitySupplyInquiryDetailActivity.this, QuoteActivity.class);
                            Bundle b = new Bundle();
                            // The ID is parsed as a long, so a non-numeric ID throws here when the
                            // button is tapped.
                            b.putLong("inquirty_id", Long.parseLong(inquiryDetail.getId()));
                            b.putInt("POSITION", position);
                            intent.putExtras(b);
                            startActivity(intent);
                        }
                    });
                } else if ("1".equals(inquiryDetail.getStatus())) {
                    offerView.setBackgroundResource(R.drawable.shape_gray_false_noradius);
                    offerView.setText(getString(R.string.end_the_inquirty));
                }
            }
        } else {
            offerView.setBackgroundResource(R.drawable.shape_gray_false_noradius);
            offerView.setText(getString(R.string.had_bid));
        }

        // Each requested product gets its own inflated row, appended to inquiryGoodsLayout in the
        // order the server lists them.
        for (final InquirtyDetailInfo.DataEntity.SearchorderProductsEntity product : inquiryDetail.getSearchorder_products()) {
            // Inflated with a null parent, so the inflater does not apply the root layout
            // parameters from the row XML.
            View goodsView = LayoutInflater.from(this).inflate(R.layout.item_capacity_detail, null);
            goodsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CapacitySupplyInquiryDetailActivity.this, WebViewActivity.class);
                    Bundle b = new Bundle();
                    // The relative page path carries type=inquire and the product ID, e.g. id 42
                    // gives "/capacity/html/productDetails.html?type=inquire&id=42".
                    b.putString("URL", "/capacity/html/productDetails.html" + "?type=inquire&id=" + product.getId());
                    b.putString("TITLE", activity.getString(R.string.inquiry_info_detail));
                    intent.putExtras(b);
                    startActivity(intent);
                }
            });
            inquiryGoodsLayout.addView(goodsView);
            InquiryGoodsVH vh = new InquiryGoodsVH(goodsView);
            vh.sdv_image.setImageURI(Uri.parse(product.getThumbnail_pic()));
            vh.tv_category.setText(product.getName());
            vh.tv_species.setText(activity.getString(R.string.product_category_new) + product.getClaz_name());
            // Amount and unit are joined without a space, e.g. 10 and "件" give "10件", before being
            // placed into the format string.
            vh.tv_simple_count.setText(String.format(getString(R.string.capacity_inquiry_sample_need_num), product.getSamples_num() + product.getSample_unit()));
            vh.tv_finished_product_count.setText(String.format(getString(R.string.capacity_inquiry_bid_num), product.getBulk_num() + product.getBulk_unit()));
            goodsViewHolders.add(vh);
        }
    }


    @Override
    public void onClick(View v) {
        // The base class handles its own views first; the switch covers only the three listeners
        // set in setClickListeners.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_call:
                if (null == inquiryDetail) {
                    break;
                }
                CommonUtils.callPhone(activity, inquiryDetail.getConfirm_phone());
                break;
            case R.id.tv_message:
                // Chat needs the company name, so it waits until both the detail and the company
                // request have succeeded.
                if (null == inquiryDetail || null == companyUser) {
                    break;
                }
                CommonUtils.startChat(activity, inquiryDetail.getMember_id(), companyUser.getCompany());
                break;
            case R.id.item_company_follow:
                // The action is chosen by the button's current text, which the load and follow
                // callbacks keep as the only follow state; the request uses the MEMBER_ID extra
                // rather than the member ID in the loaded detail.
                if (followButton.getText().equals(getString(R.string.follow))) {
                    follow2(memberId);
                } else {
                    unfollow2(memberId);
                }
                break;
        }
    }

    /**
     * On status "1" flips the button back to follow, restores the app-colour background and lowers
     * the count by one, e.g. 12 to 11; the server message is shown whatever the status.
     */
    private void unfollow2(final String memberId) {
        subscription.add(RxRequest.create(4).unfollow(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object entity) {
                        handleUnfollowResult((UserList) entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        CommonUtils.showToast(activity, "取消关注失败");
                        super.onError(e);
                    }

                    private void handleUnfollowResult(UserList result) {
                        if (result.getStatus_code().equals("1")) {
                            followButton.setText(getString(R.string.follow));
                            followButton.setBackgroundResource(R.drawable.shape_appcolor);
                            followCount -= 1;
                            totalFollowView.setText(followCount + "");
                        }
                        CommonUtils.showToast(activity, result.getMessage());
                    }
                }));
    }

    /**
     * On status "1" switches the button to unfollow and raises the count by one, leaving the
     * background as it is; the server message is shown whenever a response arrives.
     */
    private void follow2(String memberId) {
        subscription.add(RxRequest.create(4).follow(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object entity) {
                        handleFollowResult((UserList) entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures show a fixed message before the base observer's own error
                        // handling runs.
                        CommonUtils.showToast(activity, "关注失败");
                        super.onError(e);
                    }

                    private void handleFollowResult(UserList result) {
                        if (result.getStatus_code().equals("1")) {
                            followButton.setText(getString(R.string.unfollow));
                            followCount += 1;
                            totalFollowView.setText(followCount + "");
                        }
                        CommonUtils.showToast(activity, result.getMessage());
                    }
                }));
    }

}
