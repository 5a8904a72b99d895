/*
 * Shows the detail of one of the user's own bids. initView reads the bid id from the launching
 * intent's "DETAIL_ID" extra, wires the views and listeners, then calls loadDetail. loadDetail
 * fetches the record off the main thread and, when the status code is "1", stores it in detail;
 * bindDetail then fills the purchase header, bid figures, images and account period entry. Clicks
 * do nothing until detail is set; after that they open the account period screen, the company web
 * page or the quote page, or toggle following. follow4 and unfollow4 send the follow change and,
 * on success, flip member's flag and redraw the button through updateFollowState.
 */
package com.renvovik.trading.activity.part.supply;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.bean.Image;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.ImageShowView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.supply.SeeAccountPeriodActivity;
import com.renvovik.trading.bean.part.common.CommonComponentDetail;
import com.renvovik.trading.bean.part.purchase.UserList;
import com.renvovik.trading.bean.part.supply.SupplyBidVH;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应-我的报价-采购详情界面
 */
public class MyBidDetailActivity extends BaseTitleActivity {

    private SupplyBidVH bidHolder; // 报价信息视图
    private TextView canSupplyNumView; // 可供数量视图
    private TextView unitPriceView; // 单价视图
    private TextView totalPriceView; // 总价视图
    private TextView supplyPeriodView; // 供货周期视图
    private TextView bidEnableDateView; // 报价有效期视图
    private TextView remarkDescView; // 备注描述视图
    private TextView accountPeriodTextView; // 账期视图
    private TextView fareWayView; // 运费方式
    private TextView fareView; // 运费
    private TextView snView; // 报价单号
    private TextView dateView; // 采购时间
    private View accountPeriodView; // 账期视图
    private RelativeLayout progressLayout; // 进度条
    /**
     * Bid record stored by loadDetail's response handler; it stays null until a response with
     * status "1" arrives, and onClick returns early while it is null.
     */
    private CommonComponentDetail.Data detail;
    /**
     * Taken from detail in bindDetail; its following flag is changed locally after a successful
     * follow or unfollow so the button can be redrawn without reloading.
     */
    private CommonComponentDetail.Data.Member member; // 会员信息
    private ImageShowView imageShowView; // 报价图片视图
    /**
     * Backing list handed to imageShowView; bindDetail clears and refills this same list instead
     * of replacing it.
     */
    private List<Image> images = new ArrayList<>(); // 报价图片
    private LinearLayout sampleInfoLayout; // 样品信息视图
    private String detailId; // 报价单 id
    /**
     * Set from the bid record in bindDetail; the sample info click returns without doing anything
     * while it is still null.
     */
    private String partsDetailId; // 采购单 id
    /**
     * Extras of the launching intent, kept so onClick can add keys and forward them; null when the
     * intent carried no extras.
     */
    private Bundle extras = null;
    private View bidItemView; // 报价信息视图

    @Override
    public String setTitle() {
        return getString(R.string.my_bid_detail);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_bid_detail;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();
        extras = getIntent().getExtras();
        // Without extras detailId stays null and is still passed to the detail request.
        if (extras != null) {
            detailId = extras.getString("DETAIL_ID");
            JLog.d(TAG, "detail_id:" + detailId);
        }
        accountPeriodView = findViewById(R.id.ll_see_account_period);
        progressLayout = (RelativeLayout) findViewById(R.id.progress);
        // Reuses the shared bid info holder; the following lines hide its deal row, bid button and
        // other rows, and show tv_3, which later holds the remaining time.
        bidHolder = new SupplyBidVH(findViewById(R.id.include_supply_bid_info));
        bidHolder.ll_deal.setVisibility(View.GONE);
        bidHolder.btn_bid.setVisibility(View.GONE);
        bidHolder.tv_3.setVisibility(View.VISIBLE);
        bidHolder.ll_3.setVisibility(View.GONE);
        bidHolder.ll_iner_delat.setVisibility(View.GONE);
        imageShowView = (ImageShowView) findViewById(R.id.isv);
        canSupplyNumView = (TextView) findViewById(R.id.tv_can_supply_num);
        unitPriceView = (TextView) findViewById(R.id.tv_ecch_price);
        totalPriceView = (TextView) findViewById(R.id.tv_total_price);
        supplyPeriodView = (TextView) findViewById(R.id.tv_supply_priod);
        bidEnableDateView = (TextView) findViewById(R.id.tv_bid_enable_date);
        remarkDescView = (TextView) findViewById(R.id.tv_remark_desc);
        accountPeriodTextView = (TextView) findViewById(R.id.tv_account_period);
        fareWayView = (TextView) findViewById(R.id.tv_fare_way);
        fareView = (TextView) findViewById(R.id.tv_fare);
        snView = (TextView) findViewById(R.id.tv_sn);
        dateView = (TextView) findViewById(R.id.tv_date);
        bidItemView = findViewById(R.id.item_my_bid_detail);
        sampleInfoLayout = (LinearLayout) findViewById(R.id.include_sample_info);
        // The account period entry is not bound here; bindDetail attaches its listener only when
        // the bid has period entries.
        bindClickListeners();
        loadDetail();
    }

    /**
     * 给控件绑定监听事件
     */
    private void bindClickListeners() {
        bidHolder.ll_follow.setOnClickListener(this);
        bidHolder.tv_send_msg.setOnClickListener(this);
        bidHolder.tv_call_phone.setOnClickListener(this);
        bidItemView.setOnClickListener(this);
        sampleInfoLayout.setOnClickListener(this);
    }

    /**
     * 绑定报价数据
     */
    private void bindDetail() {
        // 采购 id
        partsDetailId = detail.getSearchorder_parts_detail_id();
        // 会员信息
        member = detail.getMember();
        bidHolder.tv_shopname.setText(member.getCompany());
        // Sets the follow text, colour and icon from the member's flag, where 0 means not
        // followed.
        updateFollowState(member.getFollowing());
        bidHolder.rb_reputation.setRating(member.getCredit_score());
        bidHolder.tv_reputation.setText(member.getCredit_score() + "");
        bidHolder.tv_address.setText(member.getDistrict());
        snView.setText("报价单号 " + detail.getBids_sn());
        // Create time is given in seconds, so "000" is appended to make a millisecond string; for
        // example "1500000000" becomes "1500000000000" before formatting.
        if (!CommonUtils.isEmpty(detail.getCreate_time())) {
            dateView.setText(DateUtil.formatDateByLongTime(detail.getCreate_time() + "000", "yyyy-MM-dd HH:mm:ss"));
        }
        // 型号信息
        bidHolder.tv_product_title.setText(detail.getParts_name());
        bidHolder.tv_1_right.setText(detail.getCategory_name());
        // Count and unit are joined without a space, so 100 and "pcs" show as "100pcs".
        bidHolder.tv_2_right.setText(detail.getD_count() + detail.getD_unit());
        // 采购 状态
        String diff = DateUtil.getLastDate(detail.getValid_time() + "000", detail.getServer_current_time() + "000", true);
        // getLastDate is expected to return the literal "已过期" once the deadline has passed; any
        // other result is shown after "剩余".
        if (diff.equals("已过期")) {
            bidHolder.tv_3.setText("已过期");
        } else {
            bidHolder.tv_3.setText("剩余" + diff);
        }
        bidHolder.tv_bid_company.setText("已有" + detail.getAllMemberQuoteNum() + "家供应商参与");
        bidHolder.tv_bid_complete.setText(detail.getAllProviderVol() + "位供应商已成交此单");
        bidHolder.ll_1.setVisibility(View.VISIBLE);
        bidHolder.ll_create_time.setVisibility(View.VISIBLE);
        bidHolder.sdv.setImageURI(Uri.parse(detail.getParts_img()));
        // 报价信息
        canSupplyNumView.setText(detail.getB_count() + detail.getB_unit());
        unitPriceView.setText("¥" + detail.getUnit_price());
        totalPriceView.setText("¥" + detail.getTotal_price());
        supplyPeriodView.setText(detail.getDelivery_cycle() + "天");
        // Uses the same seconds-to-milliseconds suffix as above but shows only the day part.
        bidEnableDateView.setText(DateUtil.formatDateByLongTime(detail.getValid_time() + "000", "yyyy-MM-dd"));
        remarkDescView.setText(detail.getRemarks());
        fareView.setText("¥" + detail.getFreight());
        // 设置报价图片
        if (detail.getImg() != null && detail.getImg().size() > 0) {
            images.clear();
            images.addAll(detail.getImg());
            imageShowView.setImages(images);
            imageShowView.notifyDataSetChanged();
        } else {
            imageShowView.setVisibility(View.GONE);
        }
        // 账期
        if (detail.getBill_period() == null || detail.getBill_period().size() == 0) {
            accountPeriodView.setVisibility(View.GONE);
        } else {
            accountPeriodView.setVisibility(View.VISIBLE);
            accountPeriodView.setOnClickListener(this);
        }
    }

    /**
     * 加载报价详情
     */
    public void loadDetail() {
        // The dialog is closed in handleDetail on a response or in onError on failure.
        LoadingDialog.show(activity, R.string.wait);
        // The request client from RxRequest.create(4) runs the call on the io scheduler and
        // delivers the result on the main thread so the views can be updated; the disposable is
        // kept in subscription.
        subscription.add(RxRequest.create(4)
                .getCommonComponentDetail(detailId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object response) {
                        handleDetail((CommonComponentDetail) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lets the base observer handle the error first, then closes the dialog.
                        super.onError(e);
                        LoadingDialog.dismiss();
                    }

                    private void handleDetail(CommonComponentDetail detail) {
                        LoadingDialog.dismiss();
                        JLog.d(MyBidDetailActivity.this.TAG, "message:" + detail.getMessage());
                        String status = detail.getStatus_code();
                        // Only status "1" counts as success; any other status shows the server
                        // message as a toast and leaves detail unchanged, so clicks stay inert.
                        if ("1".equals(status)) {
                            MyBidDetailActivity.this.detail = detail.getData();
                            bindDetail();
                        } else {
                            CommonUtils.showToast(MyBidDetailActivity.this.activity, detail.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        // Guards every click until the detail response has arrived, because each case reads detail
        // or member.
        if (detail == null) return;
        Intent i = new Intent();
        // Written into the bundle that launched this screen on every click; only the company-page
        // and account-period cases below pass that bundle on.
        extras.putString("BUYER_ID", detail.getBuyer_id() + "");
        extras.putSerializable("bill_period", detail.getBill_period());
        switch (v.getId()) {
            case R.id.ll_see_account_period: // 查看账期
                i.setClass(activity, SeeAccountPeriodActivity.class);
                // The account period screen receives the total as a float parsed from the text
                // total price; a non-numeric value makes Float.parseFloat throw
                // NumberFormatException.
                extras.putFloat("total_price", Float.parseFloat(detail.getTotal_price()));
                i.putExtras(extras);
                startActivity(i);
                break;
            case R.id.tv_call: // 拨打电话
                CommonUtils.callPhone(activity, member.getCo_phone());
                break;
            case R.id.tv_message: // 发消息
                CommonUtils.rongyunChat(activity, member.getMember_id(), member.getCompany());
                break;
            case R.id.item_my_bid_detail: // 我的报价的采购单位信息
                i.setClass(activity, WebViewActivity.class);
                // Relative page path built from the member id; SEARCH true is forwarded along with
                // it.
                extras.putString("URL", "/credit/html/company.html?id=" + member.getMember_id());
                extras.putBoolean("SEARCH", true);
                i.putExtras(extras);
                startActivity(i);
                break;
            case R.id.ll_follow: // 关注或取消关注
                // Flag 0 means not followed, so the click follows the member; any other value
                // unfollows.
                if (member.getFollowing() == 0) {
                    follow4();
                } else {
                    unfollow4();
                }
                break;
            case R.id.include_sample_info: // 查看询价报价详情
                if (partsDetailId == null) return;
                // Uses a fresh bundle holding only the title and URL; for example id 57 gives
                // quotationDetails.html?id=57&position=0, and position is always 0.
                Bundle bundle = new Bundle();
                i.setClass(this, WebViewActivity.class);
                bundle.putString("TITLE", getString(R.string.part_inquiry_quote_detail));
                bundle.putString("URL",
                        String.format("/purchase/html/quotationDetails.html?id=%s&position=%s", partsDetailId, 0));
                i.putExtras(bundle);
                startActivity(i);
                break;
            default:
                break;
        }
    }

    /**
     * 更新关注状态
     *
     * @param isFollowing {@code 0} 未关注，其他为已关注
     */
    private void updateFollowState(int isFollowing) {
        // Text, colour and icon are all chosen from the same flag: 0 gives the follow label, black
        // text and the off icon.
        bidHolder.tv_follow.setText(isFollowing == 0 ? getString(R.string.follow) : getString(R.string.unfollow));
        bidHolder.tv_follow.setTextColor(getResources().getColor(isFollowing == 0 ? R.color.text_black : R.color.pink_red2));
        bidHolder.iv_follow.setImageResource(isFollowing == 0 ? R.drawable.focus_off : R.drawable.focus_on);
    }

    /**
     * 关注会员
     */
    private void follow4() {
        // Follow uses the loading dialog; its result handler also hides progressLayout.
        LoadingDialog.show(this, getString(R.string.wait));
        subscription.add(RxRequest.create(4)
                .follow(member.getMember_id()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object response) {
                        handleFollowResult((UserList) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the dialog before the base observer handles the error.
                        LoadingDialog.dismiss();
                        super.onError(e);
                    }

                    public void handleFollowResult(UserList userList) {
                        LoadingDialog.dismiss();
                        progressLayout.setVisibility(View.GONE);
                        String status = userList.getStatus_code();
                        // Only status "1" sets the flag to 1 and redraws; the server message is
                        // toasted whether or not the call succeeded.
                        if ("1".equals(status)) {
                            member.setFollowing(1);
                            updateFollowState(member.getFollowing());
                        }
                        CommonUtils.showToast(MyBidDetailActivity.this.activity, userList.getMessage());
                    }
                }));
    }

    /**
     * 取消关注会员
     */
    private void unfollow4() {
        // Unfollow shows progressLayout instead of the loading dialog; it is hidden again when
        // a response or an error arrives.
        progressLayout.setVisibility(View.VISIBLE);
        subscription.add(RxRequest.create(4).unfollow(member.getMember_id())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object response) {
                        handleFollowResult((UserList) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressLayout.setVisibility(View.GONE);
                        super.onError(e);
                    }

                    public void handleFollowResult(UserList userList) {
                        progressLayout.setVisibility(View.GONE);
                        String status = userList.getStatus_code();
                        if ("1".equals(status)) {
                            // On success the flag goes back to 0, so the next click on ll_follow
                            // calls follow4.
                            member.setFollowing(0);
                            updateFollowState(member.getFollowing());
                        }
                        CommonUtils.showToast(MyBidDetailActivity.this.activity, userList.getMessage());
                    }
                }));
    }
}
