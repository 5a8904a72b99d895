/*
 * Runs the screen where a supplier answers an inquiry with a quote. It loads the inquiry by the id
 * in the launching intent and inflates one input row per product, keeping per-row sample and bulk
 * totals and supply cycles in arrays that text watchers update on every keystroke. Watchers also
 * refresh two summary rows with the summed totals and the largest cycle. On submit it validates
 * the rows, turns the chosen date into a seconds timestamp, and uploads each image not yet
 * uploaded, counting every response in uploadedCount. Once that count reaches totalImageCount,
 * postQuote sends the quote as one JSON string.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.adapter.capacity.supply.ImageAdapter2;
import com.renvovik.trading.base.Config;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.capacity.purchase.InquirtyDetailInfo;
import com.renvovik.trading.bean.capacity.supply.QuoteCombinedItemVH;
import com.renvovik.trading.bean.capacity.supply.QuoteItemVH;
import com.renvovik.trading.bean.capacity.supply.QuoteParam;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 供应报价页面
 *
 */
public class QuoteActivity extends BaseTitleActivity {

    /**
     * Set in the detail request's onNext; submitQuote and postQuote read its member id, inquiry id
     * and product list from it.
     */
    private InquirtyDetailInfo inquiryDetail;

    /**
     * Receives one inflated row per inquiry product, added in product order.
     */
    private LinearLayout productInfoLayout;

    private TextView chooseTimeView;
    private View agreementInfoView;

    private CheckBox agreementCheckBox;
    private TextView agreementText;
    private TextView offerButton;

    /**
     * Summary rows: the watchers write the summed price and largest cycle here, and postQuote
     * reads the freight typed into their et_fare fields.
     */
    private QuoteCombinedItemVH simpleTotalItem;
    private QuoteCombinedItemVH bulkTotalItem;

    /**
     * Reassigned for every row, so it only keeps the manager of the last row built.
     */
    private RecyclerView.LayoutManager imageLayoutManager;

    /**
     * One holder per product, in the same order as the product list; index i here matches index i
     * of imagePaths, imageAdapters and the four total/cycle arrays. Each inner list of imagePaths
     * is also the backing list of that row's ImageAdapter2, so adding a path and notifying the
     * adapter updates the strip.
     */
    private List<QuoteItemVH> itemHolders = new ArrayList<>();
    //记录每个Item的图片路径
    private List<List<String>> imagePaths = new ArrayList<>();

    private List<List<String>> pendingImages = new ArrayList<>();
    //记录已上传图片ID
    private Map<String, String> uploadedImageIds = new HashMap<>();

    /**
     * currentImagePosition is the row whose add-image button was tapped last, and camera or
     * gallery results go to that row. totalImageCount is the number of images across all rows at
     * submit time. uploadedCount counts every image settled so far: reused, uploaded, rejected or
     * failed.
     */
    private int currentImagePosition, totalImageCount = 0, uploadedCount;

    /**
     * Adapters in row order; notified after paths are added to the matching imagePaths list.
     */
    private List<ImageAdapter2> imageAdapters = new ArrayList<>();

    /**
     * File path generated for the next camera shot; onActivityResult adds it to the current row
     * when request code 2 returns OK.
     */
    private String photoPath = "";

    /**
     * Parses the chosen date text in submitQuote; SimpleDateFormat uses the device's default
     * locale and time zone, so midnight of that local day is what becomes the timestamp.
     */
    private String datePattern = "yyyy-MM-dd";
    private SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);

    //报价有效期
    private String validTime = "";

    //各商品的样品/大货总价
    private float[] sampleTotals, bulkTotals;

    //各供货周期
    private int[] sampleCycles, bulkCycles;

    /**
     * Sums of sampleTotals and bulkTotals, recomputed from scratch on each keystroke in any price
     * field; postQuote sends them rounded to two places.
     */
    private float sampleTotal, bulkTotal;

    /**
     * Largest cycle over all rows; an empty field counts as 0, so with cycles 3, 7 and empty the
     * value is 7.
     */
    private int sampleMaxPeriod, bulkMaxPeriod;

    /**
     * List position passed in by the caller as POSITION, defaulting to -1; it is sent back in the
     * RxBus event after a successful quote.
     */
    private int position = -1;


    @Override
    public int setLayout() {
        return R.layout.activity_quote;
    }

    @Override
    public String setTitle() {
        return getString(R.string.bid);
    }


    /**
     * Reads both extras before any view lookup, so getExtras() must be non-null. The detail result
     * is delivered through the main thread after this method returns, so the views looked up below
     * are bound before showInquiryDetail uses them.
     */
    @Override
    public void initView() {
        TAG = QuoteActivity.class.getSimpleName();
        long inquiryId = getIntent().getExtras().getLong("inquirty_id");
        position = getIntent().getExtras().getInt("POSITION");
        JLog.d(TAG, "pquote_ position =" + position);
        loadInquiryDetail(inquiryId);

        productInfoLayout = (LinearLayout) findViewById(R.id.ll_product_info);

        chooseTimeView = (TextView) findViewById(R.id.tv_choose_time);

        agreementInfoView = findViewById(R.id.i_agreement_info);

        agreementCheckBox = (CheckBox) agreementInfoView.findViewById(R.id.cb_agreement);
        agreementText = (TextView) agreementInfoView.findViewById(R.id.tv_agreement);
        agreementText.setText(getString(R.string.app_monitor_areement));

        offerButton = (TextView) findViewById(R.id.tv_offer);

        simpleTotalItem = new QuoteCombinedItemVH(findViewById(R.id.i_simple_total));
        bulkTotalItem = new QuoteCombinedItemVH(findViewById(R.id.i_product_total));
        simpleTotalItem.tv_title.setText(getString(R.string.total_sample));
        bulkTotalItem.tv_title.setText(getString(R.string.big_goods_together));


        chooseTimeView.setOnClickListener(this);

        agreementText.setOnClickListener(this);

        // Makes the offer button look enabled and clickable only while the agreement box is
        // ticked; the click handler set later checks isChecked again as well.
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    offerButton.setBackgroundResource(R.drawable.selector_appcolor_noradius);
                    offerButton.setClickable(true);
                } else {
                    offerButton.setBackgroundResource(R.drawable.shape_gray_false_noradius);
                    offerButton.setClickable(false);
                }
            }
        });
    }

    /**
     * The id goes out as a string. Only onNext is overridden, so a failed request is left to
     * RenvovikObserver's default handling and no rows are built.
     */
    private void loadInquiryDetail(long inquiryId) {
        subscription.add(
                RxRequest.create(5)
                        .getInquirtyDetailInfo(inquiryId + "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver<InquirtyDetailInfo>() {
                            @Override
                            public void onNext(InquirtyDetailInfo inquirtyDetailInfo) {
                                inquiryDetail = inquirtyDetailInfo;
                                showInquiryDetail(inquirtyDetailInfo);
                            }
                        }));
    }


    //展示询盘详情
    private void showInquiryDetail(InquirtyDetailInfo inquiryDetail) {
        // A null is_bids counts as "0". Only an inquiry that has no bid and status "0" gets a
        // click listener that submits; status "1" shows the ended text, and is_bids "1" shows the
        // already-bid text, both with a gray background.
        InquirtyDetailInfo.DataEntity data = inquiryDetail.getData();
        String isBids = data.getIs_bids() == null ? "0" : data.getIs_bids();
        if(isBids.equals("0"))
        {
            if("0".equals(data.getStatus())) {
                offerButton.setBackgroundResource(R.drawable.selector_appcolor_noradius);
                offerButton.setText(getString(R.string.sure_quote));
                offerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!agreementCheckBox.isChecked()) {
                            return;
                        }
                        // Disabled before submitting so repeated taps don't start parallel
                        // submits; every early return in submitQuote and the end of the quote
                        // request turn it back on.
                        offerButton.setEnabled(false);
                        submitQuote();
                    }
                });
            }else if("1".equals(data.getStatus()))
            {
                offerButton.setBackgroundResource(R.drawable.shape_gray_false_noradius);
                offerButton.setText(getString(R.string.end_the_inquirty));
            }
        }
        else if(isBids.equals("1"))
        {
            offerButton.setBackgroundResource(R.drawable.shape_gray_false_noradius);
            offerButton.setText(getString(R.string.had_bid));
        }

        // All four arrays are sized to the product count before any watcher is attached, because
        // each watcher writes its own index and then scans the whole array.
        sampleTotals = new float[inquiryDetail.getData().getSearchorder_products().size()];
        bulkTotals = new float[inquiryDetail.getData().getSearchorder_products().size()];

        //供货周期
        sampleCycles = new int[inquiryDetail.getData().getSearchorder_products().size()];
        bulkCycles = new int[inquiryDetail.getData().getSearchorder_products().size()];

        for (int i = 0; i < inquiryDetail.getData().getSearchorder_products().size(); i++) {
            // Captured as final so each row's listeners and watchers keep their own index.
            final int itemIndex = i;
            final InquirtyDetailInfo.DataEntity.SearchorderProductsEntity product = inquiryDetail.getData().getSearchorder_products().get(i);
            View itemView = LayoutInflater.from(this).inflate(R.layout.include_quote_info_item, null);
            productInfoLayout.addView(itemView);
            final QuoteItemVH quoteHolder = new QuoteItemVH(itemView);
            itemHolders.add(quoteHolder);

            quoteHolder.tv_title.setText(product.getName());
            quoteHolder.tv_count_name.setText(getString(R.string.sample));
            quoteHolder.tv_simple_count.setText(getString(R.string.count) + product.getSamples_num() + " " + product.getSample_unit());
            quoteHolder.tv_finished_product_count.setText(getString(R.string.count) + product.getBulk_num() + " " + product.getBulk_unit());

            // The image strip height is a quarter of the screen width minus 8dp on each side. At
            // 1080px wide and density 3: (1080 − 2 × 24) / 4 = 258px high, and the add button is a
            // square of 258 − 45 = 213px.
            int width = (DensityUtil.getScreenWidth(activity) - DensityUtil.dpToPx(activity, 8) * 2) / 4;
            LinearLayout.LayoutParams isvParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, width);
            isvParam.leftMargin = DensityUtil.dpToPx(activity, 8);
            isvParam.rightMargin = DensityUtil.dpToPx(activity, 8);
            quoteHolder.isv.setLayoutParams(isvParam);
            quoteHolder.isv.setOrientation(LinearLayout.HORIZONTAL);
            int size = width - DensityUtil.dpToPx(activity, 15);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.topMargin = DensityUtil.dpToPx(activity, 15);
            quoteHolder.tv_add_image.setLayoutParams(params);

            quoteHolder.tv_add_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stored before the picker opens because the picker result returns in
                    // onActivityResult without the row index.
                    currentImagePosition = itemIndex;
                    pickImages(itemIndex);
                }
            });

            quoteHolder.rv_image_rl.setHasFixedSize(true);
            // Each row gets its own manager since a RecyclerView layout manager can be attached to
            // only one RecyclerView.
            imageLayoutManager = new FullyLinearLayoutManager(activity, LinearLayout.HORIZONTAL, false);
            quoteHolder.rv_image_rl.setLayoutManager(imageLayoutManager);
            // The same list object is kept in imagePaths and handed to the adapter, so both see
            // the paths added later.
            ArrayList<String> paths = new ArrayList<>();
            imagePaths.add(paths);
            ImageAdapter2 imageAdapter = new ImageAdapter2(paths, activity);

            imageAdapters.add(imageAdapter);
            quoteHolder.rv_image_rl.setAdapter(imageAdapter);

            quoteHolder.rl_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(QuoteActivity.this, WebViewActivity.class);
                    Bundle mBundle = new Bundle();
                    // Opens the product detail page for this inquiry product, built from the
                    // configured base URL and the product id.
                    mBundle.putString("URL", Config.getBaseUrl() + "/capacity/html/productDetails.html?type=inquire&id=" + product.getId());
                    intent.putExtras(mBundle);
                    startActivity(intent);
                }
            });


            quoteHolder.et_input_unit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Row sample total = samples_num × typed unit price, taken through BigDecimal
                    // and passed with 2 to getPointValueFloat. With samples_num "10" and input
                    // "2.5", 10 × 2.5 gives "25.0" and t = 25.0. Empty text or a lone "." gives 0.
                    float t = 0;
                    if (s.length() != 0 && !s.toString().equals(".")) {
                        // Text longer than 9 characters is cut back to 9. setText re-enters this
                        // watcher with the shorter text, and the outer call then finishes with the
                        // same 9-character value, so both passes store the same total.
                        if (s.length() > 9) {
                            String news = s.toString().substring(0, 9);
                            quoteHolder.et_input_unit.setText(news);
                            quoteHolder.et_input_unit.setSelection(quoteHolder.et_input_unit.getText().length());

                            t = CommonUtils.getPointValueFloat(BigDecimal.valueOf(Integer.parseInt(product.getSamples_num())).multiply(BigDecimal.valueOf(Double.parseDouble(news))).toString(), 2);
                        } else {
                            t = CommonUtils.getPointValueFloat(BigDecimal.valueOf(Integer.parseInt(product.getSamples_num())).multiply(BigDecimal.valueOf(Double.parseDouble(s.toString()))).toString(), 2);

                        }
                    }

                    sampleTotals[itemIndex] = t;
                    quoteHolder.tv_total_price.setText(getString(R.string.rmb_unit) + t);

                    // The grand total is summed again over every row instead of being adjusted by
                    // a difference, so an edited row never leaves a stale amount in the sum.
                    sampleTotal = 0;

                    for (int i = 0; i < sampleTotals.length; i++) {
                        sampleTotal += sampleTotals[i];
                    }

                    simpleTotalItem.tv_total_price.setText(getString(R.string.rmb_unit) + sampleTotal);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            quoteHolder.et_input_product_unit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same steps as the sample watcher, but multiplies by bulk_num and writes
                    // bulkTotals and the bulk summary row.
                    float t = 0;
                    if (s.length() != 0 && !s.toString().equals(".")) {
                        if (s.length() > 9) {
                            String news = s.toString().substring(0, 9);
                            quoteHolder.et_input_product_unit.setText(news);
                            quoteHolder.et_input_product_unit.setSelection(quoteHolder.et_input_product_unit.getText().length());

                            t = CommonUtils.getPointValueFloat(BigDecimal.valueOf(Integer.parseInt(product.getBulk_num())).multiply(BigDecimal.valueOf(Double.parseDouble(news))).toString(), 2);
                        } else {
                            t = CommonUtils.getPointValueFloat(BigDecimal.valueOf(Integer.parseInt(product.getBulk_num())).multiply(BigDecimal.valueOf(Double.parseDouble(s.toString()))).toString() + "", 2);
                        }
                    }

                    bulkTotals[itemIndex] = t;
                    quoteHolder.tv_product_total_price.setText(getString(R.string.rmb_unit) + t);

                    bulkTotal = 0;
                    for (int i = 0; i < bulkTotals.length; i++) {
                        bulkTotal += bulkTotals[i];
                    }

                    bulkTotalItem.tv_total_price.setText(getString(R.string.rmb_unit) + bulkTotal);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            quoteHolder.et_cycle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Stores the typed sample cycle for this row as an int, with empty text or "."
                    // giving 0. The watcher then shows the largest cycle of all rows in the sample
                    // summary: rows of 5 and 12 days show 12.
                    int i = 0;
                    if (s.length() != 0 && !s.toString().equals(".")) {
                        if (s.length() > 9) {
                            String news = s.toString().substring(0, 9);
                            quoteHolder.et_cycle.setText(news);
                            quoteHolder.et_cycle.setSelection(quoteHolder.et_cycle.getText().length());
                            sampleCycles[itemIndex] = Integer.parseInt(news);
                        } else {
                            sampleCycles[itemIndex] = Integer.parseInt(s.toString());
                        }
                    } else {
                        sampleCycles[itemIndex] = 0;
                    }

                    sampleMaxPeriod = 0;
                    for (i = 0; i < sampleCycles.length; i++) {
                        if (sampleMaxPeriod < sampleCycles[i]) {
                            sampleMaxPeriod = sampleCycles[i];
                        }
                    }
                    simpleTotalItem.tv_total_circle.setText(sampleMaxPeriod + " " + getString(R.string.day));

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Same steps as the sample cycle watcher, applied to bulkCycles and the bulk summary
            // row.
            quoteHolder.et_product_cycle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    int i = 0;
                    if (s.length() != 0 && !s.toString().equals(".")) {
                        if (s.length() > 9) {
                            String news = s.toString().substring(0, 9);
                            quoteHolder.et_product_cycle.setText(news);
                            quoteHolder.et_product_cycle.setSelection(quoteHolder.et_product_cycle.getText().length());
                            bulkCycles[itemIndex] = Integer.parseInt(news);
                        } else {
                            bulkCycles[itemIndex] = Integer.parseInt(s.toString());
                        }
                    } else {
                        bulkCycles[itemIndex] = 0;
                    }

                    bulkMaxPeriod = 0;
                    for (i = 0; i < bulkCycles.length; i++) {
                        if (bulkMaxPeriod < bulkCycles[i]) {
                            bulkMaxPeriod = bulkCycles[i];
                        }
                    }


                    bulkTotalItem.tv_total_circle.setText(bulkMaxPeriod + " " + getString(R.string.day));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }
    }

    /**
     * Refuses to quote on an inquiry posted by the current user, comparing member ids as strings.
     * Every row must have both unit prices (not empty, not ".") and both cycles, a date must be
     * chosen, and every row needs at least one image. Each failed check shows a toast and
     * re-enables the button.
     */
    private void submitQuote() {
        offerButton.setEnabled(false);

        if (!(String.valueOf(inquiryDetail.getData().getMember_id()).equals(application.getUser_2().getMember_id()))) {
            for (int i = 0; i < itemHolders.size(); i++) {
                QuoteItemVH holder = itemHolders.get(i);

                //非空验证：供货单价(样品和大货)
                if (holder.et_input_unit.getText().toString().length() == 0 || holder.et_input_product_unit.getText().toString().length() == 0
                        || holder.et_input_unit.getText().toString().equals(".") || holder.et_input_product_unit.getText().toString().equals(".")) {
                    CommonUtils.showToast(this, getString(R.string.hint_unit_price));
                    enableOfferButton();
                    return;
                }

                //非空验证：供货周期(样品和大货)
                if (holder.et_cycle.getText().toString().length() == 0 || holder.et_product_cycle.getText().toString().length() == 0) {
                    CommonUtils.showToast(this, getString(R.string.hint_supply_priod));
                    enableOfferButton();
                    return;
                }
            }

            if (chooseTimeView.getText().toString().equals("")) {
                CommonUtils.showToast(this, getString(R.string.choose_time));
                enableOfferButton();
                return;
            }

            // The date text is parsed to epoch milliseconds and the last three digits are cut off,
            // so the server gets whole seconds: a 13-digit millisecond string becomes a 10-digit
            // seconds string.
            validTime = "" + chooseTimeView.getText();
            String validTimeStamp = "";
            try {
                validTimeStamp = "" + dateFormat.parse(validTime).getTime();
            } catch (ParseException e) {
                CommonUtils.showToast(activity, getString(R.string.bid_enable_date_error));
                e.printStackTrace();
            }
            validTime = validTimeStamp.substring(0, validTimeStamp.length() - 3);
            if (CommonUtils.isEmpty(validTime)) {
                chooseTimeView.setError(getString(R.string.choose_time));
                chooseTimeView.requestFocus();
                enableOfferButton();
                return;
            }

            // totalImageCount is fully counted before any upload starts, so onAllImagesUploaded
            // cannot match early on a partial count.
            totalImageCount = 0;
            for (int i = 0; i < imagePaths.size(); i++) {
                if (imagePaths.get(i).size() == 0) {
                    enableOfferButton();
                    CommonUtils.showToast(this, getString(R.string.pic_need));
                    return;
                }
                totalImageCount += imagePaths.get(i).size();
            }

            // Reset for each submit; the loading dialog shown next stays until toggleLoading
            // dismisses it.
            uploadedCount = 0;

            LoadingDialog.show(activity, getString(R.string.wait));
            //上传图片
            for (int i = 0; i < imagePaths.size(); i++) {
                for (int j = 0; j < imagePaths.get(i).size(); j++) {
                    // A path already in uploadedImageIds from an earlier submit is counted without
                    // uploading again, and the match is checked right away. If every image was
                    // uploaded before, the last reused one triggers postQuote from inside this
                    // loop.
                    if (uploadedImageIds == null || uploadedImageIds.get(imagePaths.get(i).get(j)) == null) {
                        uploadImage3(i, imagePaths.get(i).get(j));
                    } else {
                        uploadedCount++;
                        onAllImagesUploaded();
                    }

                }
            }
        } else {
            CommonUtils.showToast(this, getString(R.string.yourself));
            enableOfferButton();

        }
    }

    /**
     * Compresses the image and uploads it as a multipart part named "photo". An image that cannot
     * be compressed, fails to upload or gets a non-"1" status still adds to uploadedCount, so the
     * count can still reach the total. It just gets no id and is left out of pic_ids.
     */
    private void uploadImage3(final int i, final String imagePath) {
        final File file = ImageUtil.getCompressFile(imagePath);
        // A null compressed file also dismisses the loading dialog here; counting still goes on,
        // so postQuote may still run afterwards.
        if (file == null) {
            toggleLoading(true);
            CommonUtils.showToast(activity, getString(R.string.upload_image_failed));
            uploadedCount++;
            onAllImagesUploaded();
        } else {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part photoPart = MultipartBody.Part.createFormData("photo", file.getName(), requestBody);
            subscription.add(
                    RxRequest.create(4)
                            .uploadImage(photoPart)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new RenvovikObserver<User>() {
                                @Override
                                public void onNext(User user) {
                                    onUploadResponse(user);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    CommonUtils.showToast(activity, getString(R.string.upload_image_failed));
                                    uploadedCount++;
                                    onAllImagesUploaded();
                                }

                                public void onUploadResponse(User user) {
                                    if ("1".equals(user.getStatus_code())) {
                                        // The image id is keyed by the local path, which lets
                                        // postQuote map each row's paths to ids and lets a later
                                        // submit skip this path.
                                        uploadedImageIds.put(imagePath, user.getData().getImage_id());
                                    } else {
                                        CommonUtils.showToast(activity, user.getMessage());
                                    }
                                    uploadedCount++;
                                    onAllImagesUploaded();
                                }

                            }));
        }
    }

    /**
     * This is called once for every image, after its upload response or when it needs no upload. The quote is
     * posted once the counts match.
     */
    private void onAllImagesUploaded() {
        // Equality, not greater-or-equal, so with the reset in submitQuote the post fires once
        // when the last outstanding image settles.
        if (uploadedCount == totalImageCount) {
            postQuote();
        }
    }

    /**
     * Dismisses the loading dialog shown in submitQuote; every caller uses it only for that.
     */
    private void toggleLoading(boolean shouldDismiss) {
        LoadingDialog.dismiss();
    }


    /**
     * Builds one QuoteParam from the summary values and one product entry per row, then sends it
     * as a single JSON string under the key "params". Summary amounts come from the running sums
     * rounded to two places. An empty freight field is sent as 0.0, and the expiry is the seconds
     * string made in submitQuote.
     */
    private void postQuote() {
        Map<String, Object> params = new HashMap<>();

        QuoteParam paramObject = new QuoteParam();
        //询盘单ID
        paramObject.setSearchorder_id(String.valueOf(inquiryDetail.getData().getId()));
        //样品费用
        paramObject.setSample_amount(CommonUtils.getPointValue(sampleTotal + "", 2) + "");
        //样品交货周期
        paramObject.setSample_period(sampleMaxPeriod + "");
        //样品运费
        String fare = simpleTotalItem.et_fare.getText().toString();
        // Float.parseFloat turns "12" into 12.0, so freight is sent as "12.0"; an empty field
        // becomes "0.0".
        float sampleFreight = fare.length() == 0 ? 0 : Float.parseFloat(fare);
        paramObject.setSample_cost_freight(sampleFreight + "");
        //大货费用
        paramObject.setBulk_amount(CommonUtils.getPointValue(bulkTotal + "", 2) + "");
        //大货交货周期
        paramObject.setBulk_period(bulkMaxPeriod + "");
        //大货运费
        float bulkFreight = 0f;
        String bulkFare = bulkTotalItem.et_fare.getText().toString();
        bulkFreight = bulkFare.length() == 0 ? 0 : Float.parseFloat(bulkFare);
        paramObject.setBulk_cost_freight(bulkFreight + "");
        //报价有效期
        paramObject.setValid_time(validTime);


        List<QuoteParam.BidsProductsEntity> bidsProductsEntityList = new ArrayList<>();
        // Holders and inquiry products share the same index, so row i is always quoted against
        // product i.
        for (int i = 0; i < itemHolders.size(); i++) {
            InquirtyDetailInfo.DataEntity.SearchorderProductsEntity inquiryProduct = inquiryDetail.getData().getSearchorder_products().get(i);
            QuoteItemVH holder = itemHolders.get(i);
            QuoteParam.BidsProductsEntity bidsProduct = new QuoteParam.BidsProductsEntity();

            bidsProduct.setSearchorder_product_id(inquiryDetail.getData().getSearchorder_products().get(i).getId());
            //样品单价
            bidsProduct.setSample_price(holder.et_input_unit.getText().toString());
            //样品数量
            bidsProduct.setSample_num(inquiryProduct.getSamples_num());
            //单位
            bidsProduct.setSample_unit(inquiryProduct.getSample_unit());
            //样品费用
            bidsProduct.setSample_amount(CommonUtils.getPointValueFloat(Integer.parseInt(inquiryProduct.getSamples_num()) * Float.parseFloat(holder.et_input_unit.getText().toString()) + "", 2) + "");
            //供货周期
            bidsProduct.setSample_period(holder.et_cycle.getText().toString());
            //大货单价
            bidsProduct.setBulk_price(holder.et_input_product_unit.getText().toString());
            //大货数量
            bidsProduct.setBulk_num(inquiryProduct.getBulk_num());
            bidsProduct.setBulk_unit(inquiryProduct.getBulk_unit());
            //大货费用
            bidsProduct.setBulk_amount(CommonUtils.getPointValueFloat(Integer.parseInt(inquiryProduct.getBulk_num()) * Float.parseFloat(holder.et_input_product_unit.getText().toString()) + "", 2) + "");
            //供货周期
            bidsProduct.setBulk_period(holder.et_product_cycle.getText().toString());

            // Only paths that have an uploaded id are included, so a row whose uploads all failed
            // sends an empty id list.
            if (imagePaths.get(i) != null && imagePaths.get(i).size() > 0) {
                List<String> imageIds = new ArrayList<>();
                for (int j = 0; j < imagePaths.get(i).size(); j++) {
                    if (uploadedImageIds.get(imagePaths.get(i).get(j)) != null)
                        imageIds.add(uploadedImageIds.get(imagePaths.get(i).get(j)));
                }
                bidsProduct.setPic_ids(imageIds);
            }
            bidsProduct.setRemark(holder.et_note.getText().toString());

            bidsProductsEntityList.add(bidsProduct);
        }

        paramObject.setBids_products(bidsProductsEntityList);


        JLog.d(TAG, "params = " + new Gson().toJson(paramObject));
        // The server receives the whole quote as one JSON string in the "params" field, not as
        // separate form fields.
        params.put("params", new Gson().toJson(paramObject));

        subscription.add(
                RxRequest.create(4)
                        .quote(params)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new RenvovikObserver<Base>() {
                            // On a network error it dismisses the dialog and re-enables the button
                            // so the user can submit again. Images uploaded before are reused
                            // through uploadedImageIds.
                            @Override
                            public void onNext(Base base) {
                                onQuoteResponse(base);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                toggleLoading(true);

                                enableOfferButton();
                            }

                            public void onQuoteResponse(Base base) {
                                // Status "1" opens the success screen, posts event 602 carrying
                                // the caller's list position on RxBus, and closes this screen. Any
                                // other status dismisses the dialog and shows the server message.
                                if (base.getStatus_code().equals("1")) {
                                    toggleLoading(false);
                                    if (position != -1) {
                                    }
                                    JLog.d(TAG, "报价成功 onRxEvent event" + position);
                                    Intent intent = new Intent(QuoteActivity.this, CapacityBidSuccessActivity.class);
                                    startActivity(intent);

                                    RxBus.getInstance().post(602, new EventInfo(position));

                                    finish();
                                } else {
                                    toggleLoading(true);
                                    CommonUtils.showToast(QuoteActivity.this, base.getMessage());
                                }

                                enableOfferButton();
                            }
                        }));
    }

    private void enableOfferButton() {
        offerButton.setEnabled(true);
    }

    /**
     * Each row holds at most 4 images. The dialog gets the number of free slots (a row with 1
     * image allows 3 more) and a new timestamped .jpg path in the base image directory for a
     * camera shot.
     */
    private void pickImages(int itemIndex) {
        JLog.d(TAG, "index = " + itemIndex);
        if (imagePaths.get(itemIndex).size() < 4) {
            photoPath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
            CommonUtils.showAddImageDialog(activity, 4 - imagePaths.get(itemIndex).size(), photoPath);
        } else {
            CommonUtils.showToast(activity, getString(R.string.max_num_of_imgs));
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results go to the row in currentImagePosition: request code 2 adds the prepared
        // camera path, and 11010 adds the gallery selection. A result other than RESULT_OK adds
        // nothing.
        switch (requestCode) {
            // 拍照
            case 2: {
                if (resultCode == Activity.RESULT_OK) {
                    imagePaths.get(currentImagePosition).add(photoPath);
                    imageAdapters.get(currentImagePosition).notifyDataSetChanged();
                }
            }
            break;

            // 相册选图
            case 11010: {

                if (resultCode == Activity.RESULT_OK) {
                    addPickedImages(data);
                }
            }
            break;

            default:
                break;
        }
    }

    /**
     * Reads the selected paths from the "datas" string list extra and adds them to the current
     * row, then refreshes that row's strip once.
     */
    private void addPickedImages(Intent data) {
        if (data != null) {
            ArrayList<String> imgs = data.getExtras().getStringArrayList("datas");
            for (String img : imgs) {
                imagePaths.get(currentImagePosition).add(img);
            }
            imageAdapters.get(currentImagePosition).notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The date picker writes its result into chooseTimeView, and submitQuote parses that text
        // with datePattern. The agreement link opens AgreementActivity with PROTOCAL_ID
        // "trading_supervision".
        switch (v.getId()) {
            case R.id.tv_choose_time: {
                CommonUtils.showDateSelected(chooseTimeView, "-", getFragmentManager(), activity);
            }
            break;

            case R.id.tv_agreement:

                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putString("PROTOCAL_ID", "trading_supervision");
                intent.putExtras(mBundle);
                startActivity(intent.setClass(this, AgreementActivity.class));
                break;

            default:
                break;
        }

    }


}
