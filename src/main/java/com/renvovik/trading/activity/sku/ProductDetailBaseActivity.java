/*
 * Loads one product's details by the id passed in the launching Intent and fills a shared detail
 * layout, for subclasses to extend. initView binds every view, sets up a horizontal image strip
 * backed by list_img, reads the id and starts the request; being marked @CallSuper, it must be
 * called by any subclass that overrides it. The response arrives on the main thread, where status
 * "1" stores the data in detail, refills the image list and writes the text fields through
 * setData. The request is held in subscription, which is unsubscribed in onDestroy.
 */
package com.renvovik.trading.activity.sku;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.ProductImageAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.Image;
import com.renvovik.trading.bean.ProductDetail;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 供应产品详情公用基类Activity
 *
 */
public abstract class ProductDetailBaseActivity extends BaseTitleActivity {
    /**
     * Protected so subclasses can add their own requests and have them unsubscribed together with
     * this one in onDestroy.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();


    protected RelativeLayout progress;

    protected RecyclerView rv_img;
    protected RecyclerView.Adapter adapter_img;
    protected LinearLayoutManager lm_img;
    protected List<Image> list_img = new ArrayList<>();

    /**
     * Null until a successful response arrives; setData dereferences it, so it may only run after
     * detail is assigned.
     */
    protected ProductDetail.Data detail;

    protected TextView tv_sn;//货号
    protected TextView tv_title;//标题
    protected TextView tv_unit_price;//单价
    protected TextView tv_unit;//单位
    protected TextView tv_desc;

    protected TextView tv_category;//品类
    protected TextView tv_product_address;//产地
    protected TextView tv_material;//材质
    protected TextView tv_color;//颜色
    protected TextView tv_size;//规格参数

    protected TextView tv_shape;
    protected TextView tv_model;
    protected TextView tv_quality_level;//品质等级

    protected IUserRequest user_request;

    protected String detail_id;
    protected Bundle prebundle;


    public ProductDetailBaseActivity() {
        // Created in the constructor, so the request interface exists before initView starts the
        // first call.
        user_request = RxRequest.createRequest(IUserRequest.class);
    }

    @Override
    public String setTitle() {
        return getString(R.string.product_detail);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    @CallSuper
    @Override
    public void initView() {
        // TAG and activity are inherited fields, set first because the request callbacks use both
        // for logging and toasts.
        TAG = "ProductDetailSupplyActivity";
        activity = this;

        rv_img = (RecyclerView) findViewById(R.id.rv_img);
        rv_img.setHasFixedSize(true);
        lm_img = new FullyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rv_img.setLayoutManager(lm_img);
        // The adapter is given list_img itself, so later loads refill that same list in place and
        // notify the adapter rather than assigning a new list.
        adapter_img = new ProductImageAdapter(list_img, activity, false);
        rv_img.setAdapter(adapter_img);

        tv_title = (TextView) findViewById(R.id.tv_title);
        progress = (RelativeLayout) findViewById(R.id.progress);
        tv_unit_price = (TextView) findViewById(R.id.tv_unit_price);
        tv_unit = (TextView) findViewById(R.id.tv_unit);

        tv_sn = (TextView) findViewById(R.id.tv_sn);
        tv_desc = (TextView) findViewById(R.id.tv_desc);

        tv_category = (TextView) findViewById(R.id.tv_category);
        tv_product_address = (TextView) findViewById(R.id.tv_product_address);
        tv_material = (TextView) findViewById(R.id.tv_material);
        tv_color = (TextView) findViewById(R.id.tv_color);
        tv_size = (TextView) findViewById(R.id.tv_size);

        tv_shape = (TextView) findViewById(R.id.tv_shape);
        tv_model = (TextView) findViewById(R.id.tv_model);
        tv_quality_level = (TextView) findViewById(R.id.tv_quality_level);
        prebundle = getIntent().getExtras();
        // Without extras, detail_id stays null and is still passed to the request.
        if (prebundle != null)
            detail_id = prebundle.getString(Config.DETAIL_ID);

        setListener();
        // getDetail runs last because its callbacks touch the views bound above.
        getDetail();
    }

    private void setListener() {
    }

    private void setData() {

        // Each label is built by string concatenation, so a null value from the bean shows as the
        // text null, e.g. a missing unit becomes "/null"; the category line joins first and second
        // level with a space, so "A" and "B" give "A B".
        tv_sn.setText("货号 " + detail.getBn());
        tv_title.setText(detail.getCommodity_name());
        tv_unit_price.setText(Config.RMB + detail.getUnit_price());
        tv_unit.setText("/" + detail.getUnit());
        tv_desc.setText(detail.getDetail_desc());

        tv_category.setText(detail.getCategory_first() + " " + detail.getCategory_second());
        tv_product_address.setText(detail.getPlace());
        tv_material.setText(detail.getMaterial());
        tv_color.setText(detail.getColor());
        tv_size.setText(detail.getSize());

        tv_shape.setText(detail.getShape());
        tv_model.setText(detail.getModel());
        tv_quality_level.setText(detail.getQuality_grade());
    }

    private void getDetail() {
        try {
            // The try block catches only exceptions thrown while building and subscribing the
            // request; failures during the call go to onError.
            subscription.add(user_request.getProductDetail(detail_id).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ProductDetail>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        // Errors are printed, a toast is shown and progress is hidden.
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            progress.setVisibility(View.GONE);
                            CommonUtils.showToast(activity, getString(R.string.request_error));
                        }

                        @Override
                        public void onNext(ProductDetail result) {
                            if (result == null) {
                                CommonUtils.showToast(activity, getString(R.string.request_error));
                            } else if (result != null && "1".equals(result.getStatus_code())) {

                                // detail is assigned before setData, which reads it.
                                detail = result.getData();
                                list_img.clear();
                                list_img.addAll(result.getData().getImgs());
                                adapter_img.notifyDataSetChanged();
                                setData();
                            } else {
                                CommonUtils.showToast(activity, result.getMessage());
                            }
                        }
                    })
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super stops delivery of a pending response once the activity is
        // being destroyed.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
