/*
 * Shows the details of one capacity inquiry. The screen reads the inquiry id from the intent,
 * requests the detail once and writes the header fields into text views. It also appends the
 * returned products to a list shown through CapacityInquiryMatchAdapter. initView builds the list
 * and adapter before initData starts the request, because the response handler fills productList,
 * which the adapter shares.
 */
package com.renvovik.trading.activity.capacity.purchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.capacity.purchase.CapacityInquiryMatchAdapter;
import com.renvovik.trading.bean.capacity.purchase.InquirtyDetailInfo;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * @desc：询价详情
 */

public class CapacityInquiryDetailActivity extends BaseTitleActivity {
    private static final String TAG = "CapacityInquiryDetailActivity";
    private TextView tvNo;
    private TextView tvStatus;
    private TextView tvMsg;
    private TextView tvDisplayDate;
    private TextView tvRange;
    private TextView tvExpDate;
    private TextView tvEndDate;
    private TextView tvPhone;
    private TextView tvNote;
    private RelativeLayout rlRemark;

    //询价id
    private String inquiryId = "";

    private int position = 0;

    //询价详情实体
    private InquirtyDetailInfo.DataEntity inquiryData;

    private RecyclerView matchList;

    private CapacityInquiryMatchAdapter matchAdapter;

    private ArrayList<InquirtyDetailInfo.DataEntity.SearchorderProductsEntity> productList = new ArrayList<>();

    private FullyLinearLayoutManager layoutManager;

    @Override
    public String setTitle() {
        return getString(R.string.title_inquiry_detail);
    }

    @Override
    public void initView() {
        tvNo = (TextView) findViewById(R.id.tv_capacity_detail_no);
        tvStatus = (TextView) findViewById(R.id.tv_capacity_detail_status);
        tvMsg = (TextView) findViewById(R.id.tv_capacity_detail_msg);
        tvDisplayDate = (TextView) findViewById(R.id.tv_capacity_detail_display_date);
        tvRange = (TextView) findViewById(R.id.tv_capacity_detail_range);
        tvExpDate = (TextView) findViewById(R.id.tv_capacity_detail_exp_date);
        tvEndDate = (TextView) findViewById(R.id.tv_capacity_detail_end_date);
        tvPhone = (TextView) findViewById(R.id.tv_capacity_detail_phone);
        tvNote = (TextView) findViewById(R.id.tv_capacity_detail_note);
        matchList = (RecyclerView) findViewById(R.id.rv_match);
        rlRemark = (RelativeLayout) findViewById(R.id.rl_remark);

        // The adapter holds productList itself, so appending to it and notifying is enough to show
        // new rows.
        matchAdapter = new CapacityInquiryMatchAdapter(this, productList);
        layoutManager = new FullyLinearLayoutManager(this, 1, false);

        matchList.setHasFixedSize(true);
        matchList.setLayoutManager(layoutManager);
        matchList.setAdapter(matchAdapter);

        //获取询价id
        inquiryId = getIntent().getExtras().getString("ID");
        // Both extras come from the same bundle; the position defaults to 0 when absent.
        position = this.getIntent().getExtras().getInt("POSITION", 0); //get position from the open activity
        initData();
    }

    private void initData() {
        requestDetail();
    }

    /**
     * Requires inquiryData to be set; only handleDetail calls it, right after assigning it.
     * Timestamps arrive in seconds, so appending "000" makes milliseconds; for example,
     * "1500000000" becomes "1500000000000", which is formatted as yyyy-MM-dd.
     */
    private void bindData() {
        tvStatus.setText(inquiryData.getStatus_name());
        tvNo.setText(String.format(getString(R.string.capacity_inquiry_no), inquiryData.getId()));
        tvMsg.setText(inquiryData.getTotal_bid_num() + "条");
        tvDisplayDate.setText(DateUtil.formatDateByLongTime(inquiryData.getCreated_time() + "000", "yyyy-MM-dd"));
        tvRange.setText(inquiryData.getSearch_wides_name());
        tvExpDate.setText(DateUtil.formatDateByLongTime(inquiryData.getExpect_delivery_time() + "000", "yyyy-MM-dd"));
        tvEndDate.setText(DateUtil.formatDateByLongTime(inquiryData.getBid_deadline_time() + "000", "yyyy-MM-dd"));
        tvPhone.setText(inquiryData.getConfirm_phone());
        // An empty remark hides the whole remark row; the remark must be non-null for equals to be
        // called on it.
        if (inquiryData.getRemark().equals("")) {
            rlRemark.setVisibility(View.GONE);
        } else {
            tvNote.setText("备注：" + inquiryData.getRemark());
        }

    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the loading dialog from outliving the screen if the request has
        // not finished.
        LoadingDialog.dismiss();
        super.onDestroy();
    }

    private void requestDetail() {
        LoadingDialog.show(activity, getString(R.string.loading));
        // Requests on the io scheduler and handles the result on the main thread, because the
        // handler updates views.
        subscription.add(RxRequest.create(5)
                .getInquirtyDetailInfo(inquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<InquirtyDetailInfo>(activity) {
                    @Override
                    public void onNext(InquirtyDetailInfo info) {
                        handleDetail(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        super.onError(e);
                    }

                    public void handleDetail(InquirtyDetailInfo info) {
                        LoadingDialog.dismiss();
                        // Only a response with a data block binds the header; products are
                        // appended, which is correct while productList starts empty and the
                        // request runs once from initView.
                        if (info != null && info.getData() != null) {
                            inquiryData = info.getData();
                            bindData();
                            if (info.getData().getSearchorder_products() != null) {
                                productList.addAll(info.getData().getSearchorder_products());
                                matchAdapter.notifyDataSetChanged();
                            }

                        } else {
                            CommonUtils.showToast(activity, info.getMessage());
                        }
                    }
                }));

    }

    @Override
    public int setLayout() {

        return R.layout.activity_capacity_inquiry_detail;
    }

}
