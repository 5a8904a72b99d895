/*
 * Shows one supply offer matched to a part purchase inquiry. initView binds the views, reads the
 * match id from the launching intent, connects a RecyclerView to an adapter that shares the
 * properties map, then calls loadMatchDetail. That method requests the detail off the main thread.
 * On the main thread, handleDetail fills the text rows, hides rows whose values are empty, builds
 * the image list through loadImages, and copies the extra properties into the shared map before
 * refreshing the adapter. The loading dialog shown for the request is closed on success, on error,
 * or when the activity is destroyed.
 */
package com.renvovik.trading.activity.part.purchase;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.bean.Image;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;
import com.renvovik.commonlib.view.ImageShowView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.part.purchase.MatchDynamicAdapter;
import com.renvovik.trading.bean.part.purchase.MatchDetailBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Summary:配件求购匹配供应信息详情activity
 *
 */
public class PartInquiryMatchDetailActivity extends BaseTitleActivity {

    private static final String logTag = "PartInquiryMatchDetailActivity";

    private TextView partNameText;
    private ImageShowView imageShowView;
    private TextView typeText;
    private TextView colorText;
    private TextView sizeText;
    private TextView numText;
    private TextView materialText;
    private TextView shapeText;
    private TextView levelText;
    private TextView evText;
    private TextView descText;
    private TextView maxPriceText;
    private RecyclerView dynamicRecyclerView;
    private RelativeLayout colorLayout;
    private RelativeLayout sizeLayout;
    private RelativeLayout materialLayout;
    private RelativeLayout shapeLayout;
    private RelativeLayout noteLayout;
    private RelativeLayout maxPriceLayout;
    private FullyLinearLayoutManager layoutManager;
    private MatchDynamicAdapter adapter;

    /**
     * Filled from the "ID" intent extra in initView and sent as the only argument of
     * getMatchDetail.
     */
    private String matchId = "";
    /**
     * Rebuilt by loadImages from each response and handed to imageShowView only when it is
     * non-empty.
     */
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * The adapter is built with this same map instance, so entries added here after the response
     * become visible to it; reassigning this field would leave the adapter reading the old, empty
     * map.
     */
    private HashMap<String, String> properties = new HashMap<>();

    @Override
    public String setTitle() {
        return getString(R.string.match_detail);
    }

    @Override
    public void initView() {
        partNameText = (TextView) findViewById(R.id.tv_inquiry_match_name);
        imageShowView = (ImageShowView) findViewById(R.id.isv);
        typeText = (TextView) findViewById(R.id.tv_inquiry_match_type_text);
        colorText = (TextView) findViewById(R.id.tv_inquiry_match_color_text);
        sizeText = (TextView) findViewById(R.id.tv_inquiry_match_size_text);
        numText = (TextView) findViewById(R.id.tv_inquiry_match_num_text);
        materialText = (TextView) findViewById(R.id.tv_inquiry_match_material_text);
        shapeText = (TextView) findViewById(R.id.tv_inquiry_match_shape_text);
        levelText = (TextView) findViewById(R.id.tv_inquiry_match_level_text);
        evText = (TextView) findViewById(R.id.tv_inquiry_match_ev_text);
        descText = (TextView) findViewById(R.id.tv_inquiry_match_desc_text);
        maxPriceText = (TextView) findViewById(R.id.tv_inquiry_match_max_price);
        colorLayout = (RelativeLayout) findViewById(R.id.rl_color);
        sizeLayout = (RelativeLayout) findViewById(R.id.rl_size);
        materialLayout = (RelativeLayout) findViewById(R.id.rl_material);
        shapeLayout = (RelativeLayout) findViewById(R.id.rl_shape);
        noteLayout = (RelativeLayout) findViewById(R.id.rl_note);
        maxPriceLayout = (RelativeLayout) findViewById(R.id.rl_max);
        dynamicRecyclerView = (RecyclerView) findViewById(R.id.rv_inquiry_match_dynamic);
        // Read before loadMatchDetail runs below, because the request needs matchId.
        matchId = getIntent().getExtras().getString("ID");

        // The adapter keeps the properties map, which is still empty here and is filled later in
        // handleDetail.
        adapter = new MatchDynamicAdapter(this, properties);
        layoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dynamicRecyclerView.setHasFixedSize(true);
        dynamicRecyclerView.setLayoutManager(layoutManager);
        dynamicRecyclerView.setAdapter(adapter);

        // Runs last so that every view field and the adapter are assigned before the response
        // handler touches them.
        loadMatchDetail();      // 加载匹配详情
    }

    @Override
    public int setLayout() {
        return R.layout.activity_part_inquiry_match_detail;
    }

    @Override
    protected void onDestroy() {
        // Closes a loading dialog still open from an unfinished request, so it does not remain on
        // screen after the activity is gone.
        LoadingDialog.dismiss();
        super.onDestroy();
    }

    /**
     * 匹配供应信息详情
     */
    private void loadMatchDetail() {
        LoadingDialog.show(activity, getString(R.string.loading));
        // The request runs on the IO scheduler and its callbacks run on the main thread, where
        // views may be changed; the returned disposable is kept in the inherited subscription
        // container.
        subscription.add(RxRequest.create(4)
                .getMatchDetail(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<MatchDetailBean>(activity, true) {
                    @Override
                    public void onNext(MatchDetailBean value) {
                        handleDetail(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed here because handleDetail, which closes it on
                        // success, is not reached on error.
                        LoadingDialog.dismiss();
                        super.onError(e);
                    }

                    public void handleDetail(MatchDetailBean b) {
                        LoadingDialog.dismiss();
                        // Only status "1" fills the screen; any other status leaves the views as
                        // laid out and shows the server message as a toast.
                        if (b.getStatus_code().equals("1")) {
                            partNameText.setText(b.getData().getParts_name());
                            loadImages(b.getData());
                            // With no images, the ImageShowView is left untouched.
                            if (images.size() > 0) {
                                imageShowView.setImages(images);
                                imageShowView.notifyDataSetChanged();
                            }
                            typeText.setText(b.getData().getCategory_name());
                            //当最高回价为0 不显示最高回价
                            if (Float.valueOf(b.getData().getMax_accepted_price()) == 0f) {
                                maxPriceLayout.setVisibility(View.GONE);
                            } else {
                                maxPriceText.setText("¥"
                                        + CommonUtils.getPointValue(b.getData().getMax_accepted_price(), 4));
                            }
                            // Each optional attribute row below follows the same rule: an empty
                            // string hides the whole row, and any other value shows the row and
                            // sets its text.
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
                            if (b.getData().getMaterial().equals("")) {
                                materialLayout.setVisibility(View.GONE);
                            } else {
                                materialLayout.setVisibility(View.VISIBLE);
                                materialText.setText(b.getData().getMaterial());
                            }
                            if (b.getData().getParts_shape().equals("")) {
                                shapeLayout.setVisibility(View.GONE);
                            } else {
                                shapeLayout.setVisibility(View.VISIBLE);
                                shapeText.setText(b.getData().getParts_shape());
                            }
                            // Number and unit are joined with no separator, so "5" and "pcs" give
                            // "5pcs".
                            numText.setText(b.getData().getNumber() + b.getData().getUnit());
                            levelText.setText(b.getData().getQuality_grade());
                            evText.setText(b.getData().getEnvprotection());
                            if (b.getData().getParts_description().equals("")) {
                                noteLayout.setVisibility(View.GONE);
                            } else {
                                noteLayout.setVisibility(View.VISIBLE);
                                descText.setText(b.getData().getParts_description());
                            }
                            // Order matters here: the map is filled first, buildKeys then reads
                            // it, and notifyDataSetChanged redraws with the rebuilt keys. Entries
                            // whose key already exists replace the old value.
                            properties.putAll(b.getData().getExtends_properties());
                            adapter.buildKeys();
                            adapter.notifyDataSetChanged();
                        } else {
                            CommonUtils.showToast(activity, b.getMessage());
                        }
                    }
                })
        );
    }

    /**
     * 加载图片集合
     */
    private void loadImages(MatchDetailBean.MatchShowDetail data) {
        // Cleared so the list holds only the images of this response.
        images.clear();
        // Entries are paired by index, so imgs_l must have at least as many entries as imgs; with
        // three imgs, indices 0, 1 and 2 of both lists are combined into three Image objects.
        for (int i = 0; i < data.getImgs().size(); i++) {
            Image image = new Image(data.getImgs().get(i), data.getImgs_l().get(i));
            images.add(image);
        }
    }
}
