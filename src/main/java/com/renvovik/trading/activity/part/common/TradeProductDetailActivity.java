/*
 * Shows one bid (quotation) next to the part inquiry it answers, using ids and a part name passed
 * in the intent extras. initView reads the extras, looks up all the views, then starts two
 * independent requests, one for the bid and one for the inquiry. Each response counts as
 * successful only with status code "1". On success it stores its data in bidDetail or
 * inquiryDetail and fills its own group of views; on failure it toasts the server message. The two
 * responses may come back in either order, and neither fill method depends on the other's data.
 */
package com.renvovik.trading.activity.part.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.ImageShowView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.bean.part.purchase.BidComponentDetail;
import com.renvovik.trading.bean.part.purchase.InquiryComponentDetail;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 报价详情页面
 */
public class TradeProductDetailActivity extends BaseTitleActivity {

    /**
     * Both stay null until their request succeeds; each fill method is called only right after its
     * field has been assigned.
     */
    private BidComponentDetail.Data bidDetail;//报价信息
    private InquiryComponentDetail.Data inquiryDetail;//零件询价信息

    private Bundle extras;
    /**
     * These empty defaults apply only when the intent carries no extras at all; a key missing from
     * an existing bundle makes Bundle.getString return null, which the load methods replace with
     * an empty string before sending.
     */
    private String bidId = "";//报价id
    private String orderId = "";//询价信息id
    private String detailName = "";//零件名称

    /**
     * Filled from the bid response by fillBidViews, except nameView, which shows the part name
     * taken from the intent.
     */
    private TextView nameView,//零件名称
            unitPriceView,//单价
            totalPriceView,//总价
            dealNumView,//成交数量（销售数量）
            supplyPeriodView,//供货周期
            bidRemarkView;//备注
    private ImageShowView bidImages;//图片

    /**
     * Filled from the inquiry response by fillInquiryViews.
     */
    private TextView categoryView,//分类
            materialView,//材质
            numberView,//数量
            sizeView,//零件规格
            shapeView,//形状
            colorView,//颜色
            qualityView,//质量等级
            envProtectionView,//环保指标
            inquiryRemarkView;//零件描述
    private ImageShowView inquiryImages;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }

    @Override
    public String setTitle() {
        return getString(R.string.product_detail);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_trade_product_detail;
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        activity = this;
        extras = getIntent().getExtras();
        if (extras != null) {
            bidId = extras.getString("BID_ID");
            orderId = extras.getString("ORDER_ID");
            detailName = extras.getString("DETAIL_NAME");
        }
        JLog.d(TAG, "bid_id:" + bidId + ",order_id:" + orderId + ",name:" + detailName);

        nameView = (TextView) findViewById(R.id.tv_name);
        unitPriceView = (TextView) findViewById(R.id.tv_unit_price);
        totalPriceView = (TextView) findViewById(R.id.tv_total_price);
        dealNumView = (TextView) findViewById(R.id.tv_deal_num);
        supplyPeriodView = (TextView) findViewById(R.id.tv_supply_priod);
        bidImages = (ImageShowView) findViewById(R.id.isv_bid);
        bidRemarkView = (TextView) findViewById(R.id.tv_bid_remark);

        categoryView = (TextView) findViewById(R.id.tv_category);
        materialView = (TextView) findViewById(R.id.tv_material);
        numberView = (TextView) findViewById(R.id.tv_number);
        sizeView = (TextView) findViewById(R.id.tv_size);
        shapeView = (TextView) findViewById(R.id.tv_shape);
        colorView = (TextView) findViewById(R.id.tv_color);
        qualityView = (TextView) findViewById(R.id.tv_quality);
        envProtectionView = (TextView) findViewById(R.id.tv_envpro);
        inquiryImages = (ImageShowView) findViewById(R.id.isv_inquiry);
        inquiryRemarkView = (TextView) findViewById(R.id.tv_inquiry_remark);


        // Both requests are started back to back without waiting; each later writes only to its
        // own views.
        loadBidInfo();
        loadInquiryInfo();

    }

    private void clearState() {

    }

    private void loadBidInfo() {
        subscription.add(
                RxRequest.create(4)
                        .getBidInfo(
                                bidId != null ? bidId : ""
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver<BidComponentDetail>(activity) {
                            @Override
                            public void onNext(BidComponentDetail response) {
                                handleBidDetail(response);
                            }

                            public void handleBidDetail(BidComponentDetail data) {
                                JLog.d(TradeProductDetailActivity.this.TAG, "message:" + data.getMessage());
                                // Any status other than "1" shows the server message as a toast
                                // and leaves the bid views untouched.
                                if ("1".equals(data.getStatus_code())) {
                                    bidDetail = data.getData();
                                    fillBidViews();
                                } else {
                                    CommonUtils.showToast(TradeProductDetailActivity.this.activity, data.getMessage());
                                }
                            }
                        })
        );
    }

    private void loadInquiryInfo() {
        subscription.add(
                RxRequest.create(4)
                        .getInquiryComponmentInfo(
                                orderId != null ? orderId : ""
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver<InquiryComponentDetail>(activity) {
                            @Override
                            public void onNext(InquiryComponentDetail response) {
                                handleInquiryDetail(response);
                            }

                            public void handleInquiryDetail(InquiryComponentDetail data) {
                                JLog.d(TradeProductDetailActivity.this.TAG, "message:" + data.getMessage());
                                // Same success rule as the bid request, applied to the inquiry
                                // fields and views.
                                if ("1".equals(data.getStatus_code())) {
                                    inquiryDetail = data.getData();
                                    fillInquiryViews();
                                } else {
                                    CommonUtils.showToast(TradeProductDetailActivity.this.activity, data.getMessage());
                                }
                            }
                        })
        );
    }

    private void fillBidViews() {
        nameView.setText(detailName);
        // Both prices are prefixed with the fullwidth yen sign U+FFE5 and go through
        // CommonUtils.getPointValue, which gets 4 as its second argument for the unit price and 2
        // for the total.
        unitPriceView.setText("\uffe5" + CommonUtils.getPointValue(bidDetail.getUnit_price(), 4));
        totalPriceView.setText("\uffe5" + CommonUtils.getPointValue(bidDetail.getTotal_price(), 2));
        // The unit is placed directly after the count with no separator.
        dealNumView.setText(bidDetail.getCount() + bidDetail.getUnit());
        // The supply period gets the suffix 天 (days); a cycle of 15 displays as "15天".
        supplyPeriodView.setText(bidDetail.getDelivery_cycle() + "天");
        bidRemarkView.setText(bidDetail.getRemarks());
        // Images are optional in the response, so the gallery is given a list and told to redraw
        // only when one is present.
        if (bidDetail.getImgs() != null) {
            bidImages.setImages(bidDetail.getImgs());
            bidImages.notifyDataSetChanged();
        }
    }

    private void fillInquiryViews() {

        categoryView.setText(inquiryDetail.getCategory_name());
        materialView.setText(inquiryDetail.getMaterial());
        // Same count-then-unit display as the bid's deal quantity.
        numberView.setText(inquiryDetail.getNumber() + inquiryDetail.getUnit());
        sizeView.setText(inquiryDetail.getParts_size());
        shapeView.setText(inquiryDetail.getParts_shape());
        colorView.setText(inquiryDetail.getParts_color());
        qualityView.setText(inquiryDetail.getQuality_grade());
        envProtectionView.setText(inquiryDetail.getEnvprotection());
        inquiryRemarkView.setText(inquiryDetail.getParts_description());

        // As with the bid images, a null list leaves the inquiry gallery unchanged.
        if (inquiryDetail.getImgs() != null) {
            inquiryImages.setImages(inquiryDetail.getImgs());
            inquiryImages.notifyDataSetChanged();
        }
    }
}
