/*
 * Runs the quick-bid screen where a supplier quotes on one sourcing item. It shows the item
 * summary passed in the starting intent and collects quantity, unit and total price, delivery
 * cycle, validity date, freight, account period and up to four images. Focus changes on the
 * quantity and price fields keep unit price and total price consistent with each other. Submitting
 * validates the fields, disables the button, uploads any images concurrently with each returned id
 * stored by index, and then posts the bid map. A successful post opens the completion screen, and
 * when that screen returns, this activity finishes with RESULT_OK.
 */
package com.renvovik.trading.activity.supply;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.trading.adapter.ImageAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AccountPeriodInfo;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.SupplyBid;
import com.renvovik.trading.bean.SupplyBidVH;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.net.retrofit.request.ISupplyRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.view.LoadingToast;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.mime.TypedFile;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 快速竞标
 *
 */
@SuppressWarnings("unused")
public class FastBidActivity extends BaseTitleActivity {
    /**
     * Holds every upload and bid subscription so that onDestroy can drop them all together.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Local paths of the chosen images. ImageAdapter is built on this same list, so changes only
     * need notifyDataSetChanged. A path's index is also its slot in id_images and its imgN key in
     * the post.
     */
    private List<String> imgs = new ArrayList<String>();

    private LinearLayoutManager lm;
    private RecyclerView rv_img_add;
    private Button btn;
    private ImageAdapter adapter;
    /**
     * Wraps the included bid-info block; setData fills it from bid.
     */
    private SupplyBidVH vh;
    private TextView tv_add_img_hint;
    private EditText et_supply_num, et_ecch_price, et_total_price, et_supply_priod, et_remark, et_fare;
    private TextView tv_unit, tv_bid_enable_date, tv_add_img, tv_account_period, tv_fare_unit;
    private View rl_account_period;
    private CheckBox cb_agreement;
    private TextView tv_agreement;

    /**
     * Request code for SetAccountPeriodActivity, matched by onActivityResult.
     */
    public static final int SET_ACCOUNT_PERIOD_REQUEST = 1101;
    /**
     * The starting intent's extras, or an empty Bundle when there were none. It is reused as the
     * extras for SetAccountPeriodActivity, so the original extras travel along with the added
     * keys.
     */
    private Bundle prebundle;
    /**
     * Item summary read from the "bid" extra. When it is absent, setData leaves the header block
     * unfilled.
     */
    private SupplyBid.Data bid;


    private ISupplyRequest request = RxRequest.createRequest(ISupplyRequest.class);
    private ICommonRequest common_request = RxRequest.createRequest(ICommonRequest.class);

    /**
     * Form values kept as strings. The focus listeners and toRequest refresh them from the views,
     * and doPost copies them into the request map. bill_period stays empty until the
     * account-period screen returns.
     */
    private String detail_id = "";
    private String count = "";
    private String unit = "";
    private String total_price = "";
    private String unit_price = "";
    private String remarks = "";
    private String delivery_cycle = "";
    private String valid_time = "";
    private String freight = "";
    private String bill_period = "";

    /**
     * Sent as "is_supervised" with every bid.
     */
    private final int is_supervised = 1;

    //调用拍照的时候结果返回的图片路径
    private String temp_path = "";

    /**
     * Uses the same pattern as the default validity date written in initView, so toRequest can
     * parse that text back into epoch milliseconds.
     */
    private String formatstr = "yyyy-MM-dd";
    private SimpleDateFormat format = new SimpleDateFormat(formatstr);
    /**
     * Reused for every post and cleared first, so image keys from an earlier attempt with more
     * images do not linger.
     */
    private Map<String, Object> map = new HashMap<String, Object>();

    //上传后返回的图片id
    private String[] id_images;

    public static final int FAST_BID_REQUEST = 1101;

    /**
     * 改变商品数量
     */
    private class NumberOnFocusChangedListener implements View.OnFocusChangeListener {

        /**
         * Runs on both gaining and losing focus. It reads the quantity, treating empty as "0",
         * then recomputes from whichever price is filled. With only a unit price, the total is
         * derived; with only a total, the unit price is derived; with both, the unit price is
         * derived from the total. With neither, nothing changes.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            count = "" + et_supply_num.getText();
            if (CommonUtils.isEmpty(count)) {
                count = "0";
            }

            // Example: unit price "2.5", empty total, quantity "4" gives a total of 2.5 × 4 = 10,
            // which setTotalPrice writes back through getPointValue with 2.
            if (CommonUtils.isEmpty(total_price) && !CommonUtils.isEmpty(unit_price)) {
                total_price = "0";
                setTotalPrice();
            } else if (!CommonUtils.isEmpty(total_price) && CommonUtils.isEmpty(unit_price)) {
                unit_price = "0";
                setUnitPrice();
            } else if (!CommonUtils.isEmpty(total_price) && !CommonUtils.isEmpty(unit_price)) {
                setUnitPrice();
            }
        }

    }

    /**
     * 单价改变
     */
    @SuppressWarnings("deprecation")
    private class UnitPriceOnFocusChangedListener implements View.OnFocusChangeListener {

        /**
         * Trims the unit price to at most four decimals by dropping one trailing character, then
         * recomputes the total. Example: typing "1.23456" becomes "1.2345", with the cursor moved
         * to the end.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            unit_price = "" + et_ecch_price.getText();
            count = "" + et_supply_num.getText();
            // Only one character is removed per focus change, which matches typing past the limit
            // one key at a time.
            if (CommonUtils.isOverPointValue(unit_price, 4)) {
                unit_price = unit_price.substring(0, unit_price.length() - 1);
                et_ecch_price.setText(unit_price);
                et_ecch_price.setSelection(unit_price.length());
            }

            setTotalPrice();
        }
    }

    /**
     * 总价改变	
     */
    @SuppressWarnings("deprecation")
    private class TotalPriceOnFocusChangedListener implements View.OnFocusChangeListener {

        /**
         * Same as the unit-price listener but with two decimals for the total, after which the
         * unit price is derived from it.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            total_price = "" + et_total_price.getText();
            count = "" + et_supply_num.getText();
            if (CommonUtils.isOverPointValue(total_price, 2)) {
                total_price = total_price.substring(0, total_price.length() - 1);
                et_total_price.setText(total_price);
                et_total_price.setSelection(total_price.length());
            }

            setUnitPrice();
        }
    }

    /**
     * 根据总价和商品数量动态设置单价
     */
    private void setUnitPrice() {
        // Writes the result back into both the field and et_ecch_price, rounded through
        // getPointValue to four places.
        if (CommonUtils.isEmpty(total_price)) {//总价为空
            total_price = "0";
        }

        if (CommonUtils.isEmpty(count)) {//商品数量为空
            count = "0";
            unit_price = "0";
        } else if (Float.parseFloat(count) == 0f) {//商品数量为零
            unit_price = "0";
        } else {//商品数量不为空，商品单价= 总价/商品数量
            // Example: total "100" and quantity "3" give the float 33.333332, which is then passed
            // to getPointValue with 4.
            unit_price = "" + (Float.parseFloat(total_price) / Float.parseFloat(count));
        }

        unit_price = CommonUtils.getPointValue("" + unit_price, 4);
        et_ecch_price.setText(unit_price);
    }

    /**
     * 根据单价和商品数量动态设置总价
     */
    private void setTotalPrice() {
        // Multiplication needs no zero guard: a zero quantity simply yields a total of 0.
        if (CommonUtils.isEmpty(unit_price)) {//单价为空
            unit_price = "0";
        }

        if (CommonUtils.isEmpty(count)) {//商品数量为空
            count = "0";
            total_price = "0";
        } else {//商品数量不为空，商品总价= 单价*商品数量
            // The product is evaluated before the string concatenation, so "2.5" × "4" produces
            // "10.0" before rounding.
            total_price = "" + Float.parseFloat(unit_price) * Float.parseFloat(count);
        }
        total_price = CommonUtils.getPointValue("" + total_price, 2);
        et_total_price.setText(total_price);
    }

    /**
     * Title shown by BaseTitleActivity.
     */
    @Override
    public String setTitle() {
        return getString(R.string.fast_bid);
    }

    /**
     * Layout inflated by BaseTitleActivity before initView binds its views.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_fast_bid;
    }

    /**
     * Reads the extras, binds every view, sets defaults and listeners, then fills the header.
     * setData runs last because it writes into views bound above.
     */
    @Override
    public void initView() {
        activity = this;
        TAG = "FastBidActivity";

        prebundle = getIntent().getExtras();
        if (prebundle != null) {
            detail_id = prebundle.getString(Config.DETAIL_ID);//商品详情id
            bid = (SupplyBid.Data) prebundle.getSerializable("bid");

        } else {
            prebundle = new Bundle();
        }
        // The header's reputation and deal rows are hidden on this screen.
        vh = new SupplyBidVH(findViewById(R.id.ll_include_supply_bid_info));
        vh.ll_reputation.setVisibility(View.GONE);
        vh.ll_deal.setVisibility(View.GONE);
        btn = (Button) findViewById(R.id.btn);
        rv_img_add = (RecyclerView) findViewById(R.id.rv_img_add);
        rv_img_add.setHasFixedSize(true);
        lm = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rv_img_add.setLayoutManager(lm);
        adapter = new ImageAdapter(imgs, activity);
        rv_img_add.setAdapter(adapter);

        tv_add_img_hint = (TextView) findViewById(R.id.tv_add_img_hint);
        tv_add_img_hint.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.point_red), null);
        et_supply_num = (EditText) findViewById(R.id.et_supply_num);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        et_ecch_price = (EditText) findViewById(R.id.et_ecch_price);
        et_total_price = (EditText) findViewById(R.id.et_total_price);
        et_remark = (EditText) findViewById(R.id.et_remark);
        et_supply_priod = (EditText) findViewById(R.id.et_supply_priod);
        tv_bid_enable_date = (TextView) findViewById(R.id.tv_bid_enable_date);
        // Defaults the validity date to one month ahead, in the same yyyy-MM-dd pattern that
        // toRequest parses.
        tv_bid_enable_date.setText(DateUtil.getAfterMonth(1, "yyyy-MM-dd"));
        tv_add_img = (TextView) findViewById(R.id.tv_add_img);
        et_fare = (EditText) findViewById(R.id.et_fare);
        tv_fare_unit = (TextView) findViewById(R.id.tv_fare_unit);
        tv_account_period = (TextView) findViewById(R.id.tv_account_period);
        rl_account_period = findViewById(R.id.rl_account_period);
        cb_agreement = (CheckBox) findViewById(R.id.cb_agreement);
        tv_agreement = (TextView) findViewById(R.id.tv_agreement);
        tv_agreement.setText(getString(R.string.app_monitor_areement));
        setListener();
        setData();

        // Logs the handler that the application map holds under SupplyMainActivity's simple name.
        JLog.i(TAG, "handle:" + application.getHandler_map().get(SupplyMainActivity.class.getSimpleName()));
    }

    /**
     * Copies the item summary into the header and pre-fills the quantity and unit, so quoting for
     * the full amount needs only a price.
     */
    private void setData() {
        if (bid != null) {
            vh.tv_supply_title.setText(bid.get_source().getCompany());//公司名称
            vh.tv_address.setText(bid.get_source().getDistrict());//地址
            vh.tv_bid_company.setText("已有" + bid.get_source().getAllMemberQuoteNum() + "家供应商参与");//多少家供应商已参与

            vh.tv_product_title.setText(bid.get_source().getParts_name());//商品名称
            vh.tv_1_right.setText(bid.get_source().getCategory_name());//类目
            vh.tv_2_right.setText(bid.get_source().getNumber() + bid.get_source().getUnit());//商品数量
            et_supply_num.setText("" + bid.get_source().getNumber());//商品数量
            et_supply_num.setSelection(("" + bid.get_source().getNumber()).length());
            // Appending three zeros turns the deadline into a millisecond value for DateUtil. This
            // is the reverse of the three-digit trim in toRequest.
            vh.tv_3.setText("还剩" + DateUtil.getLastDate(bid.get_source().getDeadline() + "000"));
            tv_unit.setText("" + bid.get_source().getUnit());//商品数量单位
            vh.sdv.setImageURI(Uri.parse(bid.get_source().getThumb_pic()));
            // Hides the header's bid button, since this screen is itself the bid form.
            vh.btn_bid.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        // The button, add-image text, agreement text, date text and account-period row all route
        // to onClick.
        btn.setOnClickListener(this);
        tv_add_img.setOnClickListener(this);

        tv_agreement.setOnClickListener(this);
        // Ties the submit button's enabled state to the agreement checkbox.
        cb_agreement.setOnCheckedChangeListener(new MyOnCheckedChangeListener());

        // 动态设置单价
        et_total_price.setOnFocusChangeListener(new TotalPriceOnFocusChangedListener());

        // 动态设置总价
        et_ecch_price.setOnFocusChangeListener(new UnitPriceOnFocusChangedListener());

        // 商品数量
        et_supply_num.setOnFocusChangeListener(new NumberOnFocusChangedListener());

        tv_bid_enable_date.setOnClickListener(this);
        rl_account_period.setOnClickListener(this);
    }

    /**
     * Snapshots every field, converts the validity date, and validates. Only the first empty
     * field, checked in the order quantity, total, delivery cycle, validity, freight, gets an
     * error and focus. Unit price and remarks are not checked. When all pass, it starts either the
     * image uploads or the post directly.
     */
    private void toRequest() {
        count = "" + et_supply_num.getText();
        unit = "" + tv_unit.getText();
        unit_price = "" + et_ecch_price.getText();
        total_price = "" + et_total_price.getText();

        remarks = "" + et_remark.getText();
        delivery_cycle = "" + et_supply_priod.getText();

        valid_time = "" + tv_bid_enable_date.getText();
        String lon = "";
        try {
            // Parses the date text into epoch milliseconds as a string.
            lon = "" + format.parse(valid_time).getTime();
        } catch (ParseException e) {
            CommonUtils.showToast(activity, getString(R.string.bid_enable_date_error));
            e.printStackTrace();
        }//时间戳转换成字符串 
        // Drops the last three digits to send seconds. Example: "86400000" becomes "86400".
        valid_time = lon.substring(0, lon.length() - 3);
        freight = "" + et_fare.getText();

        if (CommonUtils.isEmpty(count)) {
            et_supply_num.setError(getString(R.string.hint_supply_num));
            et_supply_num.requestFocus();
        } else if (CommonUtils.isEmpty(total_price)) {
            et_total_price.setError(getString(R.string.hint_total_price));
            et_total_price.requestFocus();
        } else if (CommonUtils.isEmpty(delivery_cycle)) {
            et_supply_priod.setError(getString(R.string.hint_supply_priod));
            et_supply_priod.requestFocus();
        } else if (CommonUtils.isEmpty(valid_time)) {
            tv_bid_enable_date.setError(getString(R.string.hint_bid_enable_date));
            tv_bid_enable_date.requestFocus();
        } else if (CommonUtils.isEmpty(freight)) {
            et_fare.setError(getString(R.string.hint_fare));
            et_fare.requestFocus();
        } else {
            JLog.i(TAG, "imgs:" + imgs.size());
            // A fresh array sized to the current image list; its slots stay null until each upload
            // stores an id.
            id_images = new String[imgs.size()];
            LoadingToast.showLoadingToast(activity, getString(R.string.wait));
            // Disabled while the request runs, so repeated taps cannot start a second submission;
            // failRequest and onNext restore it.
            btn.setEnabled(false);
            if (imgs.size() == 0) {
                doPost();
            } else {
                // All uploads start together and can finish in any order; each one writes only its
                // own slot.
                for (int i = 0; i < imgs.size(); i++) {
                    uploadImage(i);
                }
            }
        }
    }


    /**
     * Builds the bid map and posts it. Images go as img1 to imgN in list order, followed by
     * freight, bill period and the supervision flag.
     */
    private void doPost() {
        map.clear();
        map.put("searchorder_parts_detail_id", detail_id);
        map.put("count", count);
        map.put("unit", unit);
        map.put("total_price", total_price);
        map.put("unit_price", unit_price);
        map.put("remarks", remarks);
        map.put("delivery_cycle", delivery_cycle);
        map.put("valid_time", valid_time);
        for (int i = 0; i < id_images.length; i++) {
            map.put("img" + (i + 1), id_images[i]);
        }
        map.put("freight", freight);
        map.put(Config.BILL_PERIOD, bill_period);
        map.put("is_supervised", is_supervised);
        try {
            // The call runs on a new thread, and results arrive on the main thread, so the
            // callbacks can touch views.
            subscription.add(request.bid(map).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {

                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            CommonUtils.showToast(activity, getString(R.string.request_error));
                            failRequest();
                        }

                        @Override
                        public void onNext(BaseBean result) {
                            JLog.i(TAG, "message:" + result.getMessage());
                            // Re-enables the button according to the checkbox, whether the server
                            // accepted the bid or not.
                            btn.setEnabled(cb_agreement.isChecked());
                            // Status code "1" means accepted. Request code 4102 makes
                            // onActivityResult finish this screen when CompleteBidActivity
                            // returns.
                            if ("1".equals(result.getStatus_code())) {
                                LoadingToast.cancelLoadingToast();
                                startActivityForResult(new Intent(activity, CompleteBidActivity.class), 4102);
                                // Marks success for the caller, even before the completion screen
                                // returns.
                                setResult(RESULT_OK);
                            } else {
                                LoadingToast.error();
                            }
                            // Shows the server's message in both outcomes.
                            CommonUtils.showToast(activity, result.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.showToast(activity, getString(R.string.request_error));
            failRequest();
        }
    }

    /**
     * Compresses the image at this index and uploads it as image/jpg. The index is captured so the
     * returned id lands in the matching slot.
     */
    private void uploadImage(final int index) {
        try {
            File file = ImageUtil.getCompressFile(imgs.get(index));
            String mimeType = "image/jpg";
            TypedFile typedFile = new TypedFile(mimeType, file);
            subscription.add(common_request.uploadImge(typedFile)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<User>() {

                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An upload failure shows the error state and restores the button.
                            // Other uploads already started keep running.
                            failRequest();
                            e.printStackTrace();
                            CommonUtils.showToast(activity, getString(R.string.upload_image_failed));
                        }

                        @Override
                        public void onNext(User result) {
                            JLog.i(TAG, result.getMessage() + ",index:" + index);
                            if ("1".equals(result.getStatus_code())) {
                                // Stores the id by index. The upload that makes CommonUtils.isFull
                                // report the array full is the one that calls doPost, so the post
                                // happens once all ids are present.
                                id_images[index] = result.getData().getImage_id();
                                if (CommonUtils.isFull(id_images)) {
                                    doPost();
                                }
                            } else {
                                // A non-"1" status is treated like a failed upload and shows the
                                // server's message.
                                failRequest();
                                CommonUtils.showToast(activity, result.getMessage());
                            }
                        }
                    }));
        } catch (Exception e) {
            failRequest();
            e.printStackTrace();
            CommonUtils.showToast(activity, getString(R.string.upload_image_failed));
        }
    }


    /**
     * Shows the error state and restores the button from the agreement box so the user can retry.
     */
    private void failRequest() {
        LoadingToast.error();
        btn.setEnabled(cb_agreement.isChecked());
    }

    /**
     * Keeps the submit button enabled only while the agreement box is checked.
     */
    private class MyOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            btn.setEnabled(isChecked);
        }

    }

    /**
     * 从相册获取图片
     *
     * @param data
     */
    private void getAlbumResult(Intent data) {
        // Skips when no data came back. Otherwise it appends each path from the "datas" list and
        // refreshes the shared adapter.
        if (data != null) {
            List<String> temps = data.getExtras().getStringArrayList("datas");
            for (String path : temps) {
                setImageView(path);
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 调用拍照的时候结果返回的图片路径
     */
    private void cameraResult() {
        // Adds the path that toShowDialog prepared before opening the dialog; it only runs for a
        // RESULT_OK camera result.
        setImageView(temp_path);
        adapter.notifyDataSetChanged();
    }

    private void setImageView(String path) {
        imgs.add(path);
    }

    /**
     * Caps the selection at four images. Example: with one image chosen, the dialog is told three
     * more may be added. A new temp_path based on the current milliseconds is set before each
     * dialog.
     */
    private void toShowDialog() {
        if (imgs.size() < 4) {
            temp_path = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
            CommonUtils.showAddImageDialog(activity, 4 - imgs.size(), temp_path);
        } else {
            CommonUtils.showToast(activity, getString(R.string.max_num_of_imgs));
        }
    }

    /**
     * Account-period entries are passed to SetAccountPeriodActivity and replaced by its result, so
     * reopening that screen shows the previous choices.
     */
    protected ArrayList<AccountPeriodInfo.Data> account_period_list = new ArrayList<>();

    /**
     * Request code 2 is the camera and only acts on RESULT_OK. Code 11010 is the album and relies
     * on null data when nothing was picked. Code 4102 is the completion screen and closes this one
     * with RESULT_OK. The account-period code stores the returned JSON and list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:// 拍照
                JLog.i(TAG, "resultCode:" + resultCode);
                if (resultCode == RESULT_OK) {
                    cameraResult();
                }

                break;
            case 11010:// 相册
                getAlbumResult(data);
                break;
            case 4102:
                setResult(RESULT_OK);
                finish();
                break;
            case SET_ACCOUNT_PERIOD_REQUEST:
                if (resultCode == RESULT_OK) {
                    // The "json" string is sent as the bill-period field in doPost.
                    bill_period = data.getExtras().getString("json");
                    account_period_list.clear();//清空账期数据
                    account_period_list.addAll((ArrayList<AccountPeriodInfo.Data>)
                            data.getExtras().getSerializable(Config.BILL_PERIOD));
                    JLog.i(TAG, "bill_period:" + bill_period);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_add_img:
                toShowDialog();
                break;
            case R.id.btn:
                toRequest();
                break;
            case R.id.tv_bid_enable_date:
                CommonUtils.showDateSelected(tv_bid_enable_date, "-", getFragmentManager(), activity);
                break;
            case R.id.rl_account_period:
                // The account period can only be set once the total price is above zero. The
                // current total is passed along as a float, together with the buyer id from bid
                // and the current list.
                total_price = "" + et_total_price.getText();
                if (CommonUtils.isEmpty(total_price) || !(Float.parseFloat(total_price) > 0f)) {// 总价
                    CommonUtils.showToast(activity, getString(R.string.hint_total_price));

                } else {
                    intent.setClass(activity, SetAccountPeriodActivity.class);
                    prebundle.putString("buyer_id", bid.get_source().getBuyer_id());
                    prebundle.putInt(Config.REQUEST_CODE, SET_ACCOUNT_PERIOD_REQUEST);
                    prebundle.putFloat("total_price", Float.parseFloat(total_price));
                    prebundle.putSerializable(Config.BILL_PERIOD, account_period_list);
                    intent.putExtras(prebundle);
                    startActivityForResult(intent, SET_ACCOUNT_PERIOD_REQUEST);
                }
                break;
            case R.id.tv_agreement:
                // Opens the agreement screen with the monitoring protocol id.
                intent = new Intent(this, AgreementActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(Config.PROTOCAL_ID, Config.PRO_MOTNITOR);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops pending upload and bid callbacks from reaching the views of a
        // destroyed activity.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
