/*
 * Lets the user pick values for up to two specification dimensions of a category, shows every
 * picked combination, and gives an image slot to each picked value of a dimension whose need_pic
 * flag is "1". readIntentExtras reads the category id and, in edit mode, earlier selections and
 * images. loadSpecification then fetches the dimensions, and showSpecDetails draws them, with
 * addSpecViews restoring checked items. Each toggle runs refreshSelectedSpecs and then
 * updateSpecImage, which keeps specImages, imageItems and imageSpecNames aligned by index. Before
 * confirming or opening CapacityMoreKindActivity, collectSpecImages and buildResultSpecs turn the
 * view state into the list_result and list_specimagebean_tran lists; a result from that page is
 * merged into specValues and the specs are reloaded.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.commonlib.view.SelectSpecTextView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.httpbundle.bean.market.ProductNewStandard;
import com.renvovik.httpbundle.bean.market.ProductNewStandard.NormalOrOtherSpec;
import com.renvovik.httpbundle.bean.market.ProductNewStandard.SpecDetail;
import com.renvovik.httpbundle.bean.market.ProductNewStandard.SpecVaues;
import com.renvovik.market.bean.capacity.SpecImage;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @file :CapacitySelectSpecActivity.java
 * @Description :选择规格
 */

public class CapacitySelectSpecActivity extends BaseTitleActivity {
    private static final String TAG = "CapacitySelectSpecActivity";
    /**
     * Request code exposed for pages that start this screen for a result; the more-values page
     * opened from here uses 87 instead.
     */
    public static final int SELECT_SPEC_REQUEST_CODE = 369;


    private ScrollView rootScroll;

    private RelativeLayout firstSpecContainer;

    private RelativeLayout secondSpecContainer;

    private RelativeLayout selectedSpecContainer;

    private RelativeLayout addImageContainer;

    private TextView specNameFirst;

    private TextView moreFirst;

    private TextView specNameSecond;

    private TextView moreSecond;

    private Button confirmButton;

    private PredicateLayout specLayoutFirst;

    private PredicateLayout specLayoutSecond;

    private PredicateLayout specLayoutThird;

    private LinearLayout addImageLayout;

    /**
     * Need-picture flags of the first and second dimension, as sent by the server; only the value
     * "1" makes checked values of that dimension get an image slot in updateSpecImage.
     */
    private String firstNeedPic;
    private String secondNeedPic;
    private ArrayList<SelectSpecTextView> firstSpecViews = new ArrayList<>();//第一个规格列表
    private ArrayList<SelectSpecTextView> secondSpecViews = new ArrayList<>();//第二个规格列表

    /**
     * Rebuilt from firstSpecViews and secondSpecViews by refreshSelectedSpecs, so they reflect
     * checked items only as of the last refresh; buildResultSpecs and the emptiness checks in
     * updateSpecImage read them.
     */
    private ArrayList<SelectSpecTextView> selectedFirstViews = new ArrayList<>();//第一个选中的规格列表
    private ArrayList<SelectSpecTextView> selectedSecondViews = new ArrayList<>();//第二个选中的规格列表

    /**
     * Selected values per dimension, index 0 for the first and index 1 for the second; comes from
     * the caller in edit mode, is rebuilt with exactly two entries by buildResultSpecs, and is
     * returned as list_result.
     */
    private ArrayList<SpecVaues> specValues = new ArrayList<>();
    /**
     * Scratch list reused by buildResultSpecs for each dimension in turn and by onActivityResult
     * to hold the checked values returned from the more-values page.
     */
    private ArrayList<NormalOrOtherSpec> normalSpecs = new ArrayList<>();
    /**
     * Parallel lists with imageItems and specImages: entry i of each describes the same image slot
     * (value name, inflated view, image record); updateSpecImage adds and removes in all three
     * together, and name lookups in the click and upload handlers rely on that shared index.
     */
    private ArrayList<String> imageSpecNames = new ArrayList<>();
    private ArrayList<RelativeLayout> imageItems = new ArrayList<>();

    private ArrayList<SpecImage> specImages = new ArrayList<>();
    /**
     * Image records with a non-empty url, filled by collectSpecImages or taken from the caller or
     * the more-values page; in edit mode updateSpecImage prefills slots from it by value name.
     */
    private ArrayList<SpecImage> savedSpecImages = new ArrayList<>();
    /**
     * Target file for a photo, chosen when a slot's add dialog is opened and uploaded when request
     * 2 returns.
     */
    private String imagePath;
    private String placeholderText = "";
    /**
     * When true, addSpecViews restores check state from specValues; set by an edit launch and
     * after a more-values result, and not reset in this class.
     */
    private boolean isEdit = false;
    /**
     * Name of the second dimension, compared by reorderSpecValues; stays empty while only one
     * dimension has been shown.
     */
    private String secondSpecName = "";

    private String categoryId;
    private List<SpecDetail> specDetails;//规格
    /**
     * Set only by an edit launch and cleared after a more-values result, so the reorder runs only
     * on loads that use the caller's data.
     */
    private boolean isEditing;//编辑模式下是否需要重排已选规格

    @Override
    public String setTitle() {
        return getString(R.string.standard_select);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_select_spec;
    }

    @Override
    public void initView() {
        rootScroll = (ScrollView) findViewById(R.id.sc_root);
        firstSpecContainer = (RelativeLayout) findViewById(R.id.rl_spec_first);
        secondSpecContainer = (RelativeLayout) findViewById(R.id.rl_spec_second);
        selectedSpecContainer = (RelativeLayout) findViewById(R.id.rl_have_select_spec);
        addImageContainer = (RelativeLayout) findViewById(R.id.rl_add_imag);
        specNameFirst = (TextView) findViewById(R.id.tv_spec_name_first);
        moreFirst = (TextView) findViewById(R.id.tv_more_first);
        specNameSecond = (TextView) findViewById(R.id.tv_spec_name_second);
        moreSecond = (TextView) findViewById(R.id.tv_more_second);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        specLayoutFirst = (PredicateLayout) findViewById(R.id.pl_spec_first);
        specLayoutSecond = (PredicateLayout) findViewById(R.id.pl_spec_second);
        specLayoutThird = (PredicateLayout) findViewById(R.id.pl_spec_three);
        addImageLayout = (LinearLayout) findViewById(R.id.ll_addspec_img);
        // Both areas start hidden; refreshSelectedSpecs and updateSpecImage reveal them once
        // something is selected.
        selectedSpecContainer.setVisibility(View.GONE);
        addImageContainer.setVisibility(View.GONE);
        // readIntentExtras also starts the network load, so the value lists fill in asynchronously
        // after initView returns.
        readIntentExtras();
        bindClickListeners();
    }

    /**
     * 获取前一页面数据
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        categoryId = bundle.getString("ID");
        // getBoolean yields false for a missing is_edit key, so a plain launch keeps specValues
        // and savedSpecImages empty.
        if (bundle.getBoolean("is_edit")) {
            isEditing = true;
            isEdit = true;
            // Expected in the index layout buildResultSpecs produces, since addSpecViews and
            // reorderSpecValues read entries 0 and 1.
            specValues = (ArrayList<SpecVaues>) bundle.getSerializable("list_result");
            // The saved images are replaced only when the extra is present; otherwise the empty
            // list is kept.
            if (bundle.getSerializable("list_specimagebean_tran") != null)
                savedSpecImages = (ArrayList<SpecImage>) bundle.getSerializable("list_specimagebean_tran");
        } else {
            categoryId = bundle.getString("ID");
        }
        loadSpecification();
    }

    /**
     * 重排规格
     */
    private void reorderSpecValues(ArrayList<SpecVaues> specVaues) {
        // Swaps the two entries when the selected values at index 0 actually belong to the second
        // dimension and index 1 is empty. Example: [{normal:[{key:"Size"}]}, {normal:[]}] with
        // secondSpecName "Size" becomes [{normal:[]}, {normal:[{key:"Size"}]}], so addSpecViews
        // matches them against the second dimension. Once index 0 holds a value, the list must
        // have at least two entries.
        if (specVaues.size() > 0 && specVaues.get(0).getNormal().size() > 0) {
            String nametype = specVaues.get(0).getNormal().get(0).getKey();//第一个规格的名称
            SpecVaues specVaue2 = specVaues.get(0);
            SpecVaues specVaue1 = specVaues.get(1);
            JLog.d(TAG, "nametype=" + nametype + secondSpecName);
            // Only the key of the first value is compared; other values at index 0 are moved along
            // with it.
            if (nametype.equals(secondSpecName) && specVaue1.getNormal().size() == 0) {
                specVaues.clear();
                specVaues.add(specVaue1);
                specVaues.add(specVaue2);
            }
        }
    }

    /**
     * 加载规格
     */
    private void loadSpecification() {
        // Results arrive on the main thread; the request is registered with the inherited
        // subscription holder. Each call, including the reload after a more-values result, redraws
        // everything from the returned list.
        subscription.add(RxRequest.create(5)
                .getSpecificationnew(categoryId, "capacity")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object result) {
                        ProductNewStandard newStandard = (ProductNewStandard) result;
                        if ("1".equals(newStandard.getStatus_code())) {
                            // Stored so the more buttons can read dimension ids and value lists
                            // later; until this runs their click handlers return early.
                            specDetails = newStandard.getData().getSpec();
                            showSpecDetails(specDetails);
                        } else {
                            // On any other status only the server message is shown and the current
                            // layout stays as it was.
                            CommonUtils.showToast(CapacitySelectSpecActivity.this, newStandard.getMessage());
                        }
                    }
                }));
    }

    /**
     * 展示规格
     *
     * @param specDetails
     */
    private void showSpecDetails(List<SpecDetail> specDetails) {
        // Clears both value layouts and all three image lists first, so every image slot is
        // rebuilt from scratch through the edit path of addSpecViews.
        specLayoutFirst.removeAllViews();
        specLayoutSecond.removeAllViews();
        addImageLayout.removeAllViews();
        imageSpecNames.clear();
        imageItems.clear();
        specImages.clear();
        // An empty list only shows a toast; the cleared layouts stay empty and rootScroll keeps
        // its current visibility.
        if (specDetails.isEmpty()) {
            CommonUtils.showToast(this, "暂无数据");
        } else if (specDetails.size() == 1) {
            // Single dimension: the second area is hidden, while secondNeedPic and secondSpecName
            // are left untouched and no reorder is done.
            rootScroll.setVisibility(View.VISIBLE);
            secondSpecContainer.setVisibility(View.GONE);
            specNameFirst.setText(specDetails.get(0).getName());
            moreFirst.setText("更多" + specDetails.get(0).getName());
            firstNeedPic = specDetails.get(0).getNeed_pic();
            addSpecViews(specDetails, 0);
            // Runs after the items are added so the combination area includes the restored checks.
            refreshSelectedSpecs();
        } else {
            rootScroll.setVisibility(View.VISIBLE);
            secondSpecContainer.setVisibility(View.VISIBLE);
            specNameFirst.setText(specDetails.get(0).getName());
            moreFirst.setText("更多" + specDetails.get(0).getName());
            firstNeedPic = specDetails.get(0).getNeed_pic();
            secondNeedPic = specDetails.get(1).getNeed_pic();
            specNameSecond.setText(specDetails.get(1).getName());
            secondSpecName = specDetails.get(1).getName();
            moreSecond.setText("更多" + specDetails.get(1).getName());
            // The reorder must happen before addSpecViews reads entries 0 and 1 of specValues.
            if (isEditing) {
                reorderSpecValues(specValues);
                JLog.d(TAG, "list_result initData 2" + new Gson().toJson(specValues).toString());
            }
            // The first dimension is built before the second, so its image slots come first in the
            // image lists.
            addSpecViews(specDetails, 0);
            addSpecViews(specDetails, 1);
            refreshSelectedSpecs();
        }
    }

    /**
     * 展示第二级子项
     *
     * @param specDetails 规格
     * @param pos         子项索引
     */
    private void addSpecViews(List<SpecDetail> specDetails, int pos) {
        // Builds one toggle per normal value of dimension pos and appends it to that dimension's
        // layout and view list; the view list is cleared here, the layout by showSpecDetails. The
        // final copy of pos lets the listener tell the dimensions apart.
        final int position = pos;
        if (pos == 0) {
            firstSpecViews.clear();
        } else {
            secondSpecViews.clear();
        }
        // Only normal values become toggles; the other values are passed only to the more-values
        // page.
        for (final NormalOrOtherSpec normal : specDetails.get(position).getSpecification_values().getNormal()) {
            SelectSpecTextView itemTV = new SelectSpecTextView(this);
            itemTV.setIds(normal.getId());
            itemTV.setText(normal.getValue());
            itemTV.setStatus(normal.getStatus());
            itemTV.setType(normal.getType());
            itemTV.setDeleteable(normal.getDeleteable());
            if (pos == 0) {
                if (isEdit) {
                    // Duplicates by value text are removed from the saved selection first: for
                    // each k, m scans down from the end and deletes later entries equal to entry
                    // k, so [A, B, A] becomes [A, B]. Scanning downward keeps the indexes still to
                    // be visited valid. This repeats for every item but finds nothing after the
                    // first pass.
                    if (specValues.size() > 0 && specValues.get(0).getNormal().size() > 0) {
                        for (int k = 0; k < specValues.get(0).getNormal().size(); k++) {
                            for (int m = specValues.get(0).getNormal().size() - 1; m > k; m--) {
                                JLog.d(TAG, "m=" + specValues.get(0).getNormal().get(m).getValue() + "k=" + specValues.get(0).getNormal().get(k).getValue());
                                if (specValues.get(0).getNormal().get(m).getValue().equals(specValues.get(0).getNormal().get(k).getValue())) {
                                    specValues.get(0).getNormal().remove(m);
                                }
                            }
                        }

                        // A saved entry with the same value text, not id, copies its check flag to
                        // both the view and the server model; for a need-pic dimension
                        // updateSpecImage then adds or removes the slot.
                        for (NormalOrOtherSpec normal1 : specValues.get(0).getNormal()) {
                            if (normal1.getValue().equals(normal.getValue())) {
                                itemTV.setIs_true(normal1.getIs_check());
                                normal.setIs_check(normal1.getIs_check());
                                JLog.d(TAG, "list_result_01=" + new Gson().toJson(specValues));
                                if ("1".equals(firstNeedPic)) {
                                    JLog.d(TAG, "list_result_02=" + new Gson().toJson(normal) + selectedFirstViews.size());
                                    updateSpecImage(normal, "");
                                }
                            }
                        }
                    }
                }
                specLayoutFirst.addView(itemTV);
                firstSpecViews.add(itemTV);
            } else {
                if (isEdit) {
                    // Same restore for the second dimension, which needs at least two saved
                    // entries.
                    if (specValues.size() > 1 && specValues.get(1).getNormal().size() > 0) {
                        for (int k = 0; k < specValues.get(1).getNormal().size(); k++) {
                            for (int m = specValues.get(1).getNormal().size() - 1; m > k; m--) {
                                JLog.d(TAG, "m=" + specValues.get(1).getNormal().get(m).getValue() + "k=" + specValues.get(1).getNormal().get(k).getValue());
                                if (specValues.get(1).getNormal().get(m).getValue().equals(specValues.get(1).getNormal().get(k).getValue())) {
                                    specValues.get(1).getNormal().remove(m);
                                }
                            }
                        }

                        for (NormalOrOtherSpec normal2 : specValues.get(1).getNormal()) {
                            if (normal2.getValue().equals(normal.getValue())) {
                                itemTV.setIs_true(normal2.getIs_check());
                                normal.setIs_check(normal2.getIs_check());
                                JLog.d(TAG, "list_result_02=" + new Gson().toJson(specValues));
                                if ("1".equals(secondNeedPic)) {
                                    JLog.d(TAG, "list_result_02=" + new Gson().toJson(normal) + selectedSecondViews.size());
                                    updateSpecImage(normal, "");
                                }
                            }
                        }
                    }
                }
                specLayoutSecond.addView(itemTV);
                secondSpecViews.add(itemTV);
            }
            // The selected lists are refreshed and the model's check flag set before
            // updateSpecImage runs, because it reads that flag and checks selectedFirstViews and
            // selectedSecondViews for emptiness.
            itemTV.setItemStatusChangeListener(new SelectSpecTextView.ItemStatusChangeListener() {

                @Override
                public void statusChanged(boolean is_select) {
                    refreshSelectedSpecs();//触发选中的规格
                    normal.setIs_check(is_select);
                    JLog.d("CapacitySelectSpecActivity", "list_resule_normal" + new Gson().toJson(normal).toString());
                    // position decides which dimension's need-pic flag applies to this toggle.
                    if (position == 0 && "1".equals(firstNeedPic)) {
                        updateSpecImage(normal, "");
                    } else if (position == 1 && "1".equals(secondNeedPic)) {
                        updateSpecImage(normal, "");
                    }
                }
            });
        }
    }

    /**
     * The image item most recently inflated or clicked; upload results are written into whichever
     * item it holds when they arrive, and currentImageView is the image view inside it.
     */
    private RelativeLayout currentImageItem;
    private SimpleDraweeView currentImageView;

    /**
     * 更新图片
     */
    private void updateSpecImage(NormalOrOtherSpec normal, String name) {
        // Adds an image slot for a checked value or removes the slots of an unchecked one, taking
        // the check state from the model, not the view. Slots are matched by value text.
        final String name1 = normal.getValue();
        boolean is_select = normal.getIs_check();
        // The image area is shown on every call and hidden below only when a need-pic dimension
        // has no selections left.
        addImageContainer.setVisibility(View.VISIBLE);
        if (is_select) {
            final  SpecImage specImage = new SpecImage();
            currentImageItem = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.ll_add_spec_img, null);
            currentImageView = (SimpleDraweeView) currentImageItem.findViewById(R.id.sdv_add_spec_img);
            SimpleDraweeView imageView2 = (SimpleDraweeView) currentImageItem.findViewById(R.id.sdv_add_spec_img_02);
            ImageView iv_del = (ImageView) currentImageItem.findViewById(R.id.iv_delete);
            TextView specname = (TextView) currentImageItem.findViewById(R.id.tv_add_image_specname);
            specname.setText(name1);
            specImage.setText_name(name1);
            // In edit mode a saved image with the same value name prefills the slot. The record
            // takes its url and id, the placeholder is hidden and the delete icon shown, so a
            // later click clears the image instead of adding one.
            if (isEdit) {
                JLog.d("CapacitySelectSpecActivity", "list_specimagebean_tran edit" + new Gson().toJson(savedSpecImages).toString());
                for (int j = 0; j < savedSpecImages.size(); j++) {
                    if (name1.equals(savedSpecImages.get(j).getText_name())) {
                        specImage.setUrl(savedSpecImages.get(j).getUrl());
                        specImage.setImage_id(savedSpecImages.get(j).getImage_id());
                        currentImageView.setImageURI(Uri.parse(savedSpecImages.get(j).getUrl()));
                        currentImageItem.findViewById(R.id.sdv_add_spec_img_02).setVisibility(View.GONE);
                        currentImageItem.findViewById(R.id.iv_delete).setVisibility(View.VISIBLE);
                    }
                }
            }
            // The click first points currentImageItem at the clicked view, since the field
            // otherwise holds the last inflated item, so that a photo result uploads into this
            // slot.
            currentImageItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentImageItem = (RelativeLayout) v;
                    // A hidden delete icon means the slot has no image, so the add dialog opens
                    // with a fresh timestamped jpg path. Otherwise the image is hidden and the
                    // matching record's url and id are emptied, which makes collectSpecImages
                    // leave it out.
                    if (currentImageItem.findViewById(R.id.iv_delete).getVisibility() == View.GONE) {
                        imagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
                        CommonUtils.showAddImageDialog(CapacitySelectSpecActivity.this, 1, imagePath);
                    } else {
                        currentImageItem.findViewById(R.id.sdv_add_spec_img).setVisibility(View.GONE);
                        currentImageItem.findViewById(R.id.sdv_add_spec_img_02).setVisibility(View.VISIBLE);
                        currentImageItem.findViewById(R.id.iv_delete).setVisibility(View.GONE);
                        for (int m = 0; m < imageSpecNames.size(); m++) {
                            if (imageSpecNames.get(m).equals(((TextView) currentImageItem.findViewById(R.id.tv_add_image_specname)).getText().toString())) {
                                specImages.get(m).setUrl("");
                                specImages.get(m).setImage_id("");
                                JLog.d("CapacitySelectSpecActivity", "list_specimagebean 2 = " + specImages.get(m).getImage_id() + specImages.get(m).getText_name() + specImages.get(m).getUrl());
                            }
                        }
                        JLog.d("CapacitySelectSpecActivity", "list_specimagebean 3 =" + new Gson().toJson(specImages).toString());
                    }
                }
            });
            // The three lists grow together so that index i of each refers to the same slot.
            specImages.add(specImage);
            addImageLayout.addView(currentImageItem);
            imageItems.add(currentImageItem);
            imageSpecNames.add(name1);
        } else {

            // Removes every slot whose name matches; m-- re-examines the index that the next entry
            // shifted into, so adjacent matches are both removed.
            for (int m = 0; m < imageSpecNames.size(); m++) {
                if (imageSpecNames.get(m).equals(name1)) {
                    imageSpecNames.remove(m);
                    addImageLayout.removeView(imageItems.get(m));
                    imageItems.remove(m);
                    specImages.remove(m);
                    m--;
                }

            }
            JLog.d("CapacitySelectSpecActivity", "is_need_img_second" + selectedFirstViews.size());
            // If a need-pic dimension has no selected values left, all slots are dropped,
            // including those of the other dimension. The first test takes precedence: when the
            // first dimension needs pictures and has none selected, the second is not examined.
            if (("1".equals(firstNeedPic)) && selectedFirstViews.size() == 0) {
                addImageContainer.setVisibility(View.GONE);
                imageItems.clear();
                imageSpecNames.clear();
                addImageLayout.removeAllViews();
                specImages.clear();
            } else if (("1".equals(secondNeedPic)) && selectedSecondViews.size() == 0) {
                addImageContainer.setVisibility(View.GONE);
                imageItems.clear();
                imageSpecNames.clear();
                addImageLayout.removeAllViews();
                specImages.clear();
            }

        }

    }


    /**
     * 刷新选中的规格
     */
    private void refreshSelectedSpecs() {
        // Recomputes both selected lists from each view's is_true state and redraws the
        // non-clickable summary chips: the values of one dimension alone, or every first+second
        // pair when both have selections. Example: first A and B with second X gives the chips
        // "A+X" and "B+X".
        selectedFirstViews.clear();
        selectedSecondViews.clear();
        specLayoutThird.removeAllViews();
        for (SelectSpecTextView itemTV : firstSpecViews) {
            if (itemTV.is_true()) {
                selectedFirstViews.add(itemTV);
            }
        }
        for (SelectSpecTextView itemTV : secondSpecViews) {
            if (itemTV.is_true()) {
                selectedSecondViews.add(itemTV);
            }
        }
        JLog.d(TAG, "size=" + selectedFirstViews.size() + "=" + selectedSecondViews.size());
        // With nothing selected the summary area is hidden; its chips were already removed above.
        if ((selectedFirstViews.size() == 0) && (selectedSecondViews.size() == 0)) {
            selectedSpecContainer.setVisibility(View.GONE);
        } else {
            selectedSpecContainer.setVisibility(View.VISIBLE);
            if (selectedFirstViews.size() == 0) {
                for (int j = 0; j < selectedSecondViews.size(); j++) {
                    SelectSpecTextView itemTV = new SelectSpecTextView(this);
                    itemTV.setText(selectedSecondViews.get(j).getText().toString());
                    itemTV.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_spec_select));
                    itemTV.setTextColor(getResources().getColor(R.color.white));
                    itemTV.setClickable(false);
                    specLayoutThird.addView(itemTV);
                }
            } else if (selectedSecondViews.size() == 0) {
                for (int j = 0; j < selectedFirstViews.size(); j++) {
                    SelectSpecTextView itemTV = new SelectSpecTextView(this);
                    itemTV.setText(selectedFirstViews.get(j).getText().toString());
                    itemTV.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_spec_select));
                    itemTV.setTextColor(getResources().getColor(R.color.white));
                    itemTV.setClickable(false);
                    specLayoutThird.addView(itemTV);
                }
            } else {
                for (int j = 0; j < selectedFirstViews.size(); j++) {
                    String str = selectedFirstViews.get(j).getText().toString();
                    for (int k = 0; k < selectedSecondViews.size(); k++) {
                        SelectSpecTextView itemTV = new SelectSpecTextView(this);
                        itemTV.setText(str + "+" + selectedSecondViews.get(k).getText().toString());
                        itemTV.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_spec_select));
                        itemTV.setTextColor(getResources().getColor(R.color.white));
                        itemTV.setClickable(false);
                        specLayoutThird.addView(itemTV);
                    }
                }
            }

        }

    }

    /**
     * 绑定事件监听器
     */
    private void bindClickListeners() {
        // One Intent and one Bundle are shared by all three handlers, so keys put by an earlier
        // click remain in later ones; after a more-values click, for example, the confirm result
        // also carries FLAG, TITLE, ID, normal and other.
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        confirmButton.setOnClickListener(new View.OnClickListener() {//提交
            @Override
            public void onClick(View view) {
                // Images are collected before the result is built; both steps overwrite the lists
                // that are then put under list_result and list_specimagebean_tran.
                collectSpecImages();
                buildResultSpecs();
                bundle.putSerializable("list_result", specValues);
                JLog.d(TAG, "post_list_result =" + new Gson().toJson(specValues).toString());
                bundle.putSerializable("list_specimagebean_tran", savedSpecImages);
                JLog.d(TAG, "list_specimagebean_tran size =" + savedSpecImages.size() + new Gson().toJson(savedSpecImages).toString());
                bundle.putSerializable("cat_id", categoryId);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                // The caller receives RESULT_OK with the selections, the image records and the
                // category id under cat_id.
                CapacitySelectSpecActivity.this.finish();
            }
        });
        moreFirst.setOnClickListener(new View.OnClickListener() {//第一个规格
            @Override
            public void onClick(View view) {
                // Ignores clicks made before the specification load has succeeded.
                if (specDetails == null || specDetails.size() <= 0) return;
                // Building the result first leaves specValues with two entries, which
                // onActivityResult for request 87 indexes by FLAG.
                collectSpecImages();
                buildResultSpecs();
                JLog.d(TAG, "list_spc" + new Gson().toJson(specDetails).toString());
                JLog.d(TAG, "result_spc" + new Gson().toJson(specValues).toString());
                intent.setClass(CapacitySelectSpecActivity.this, CapacityMoreKindActivity.class);
                // FLAG "0" marks the first dimension; the same flag returns with the result and
                // chooses which entry is written.
                bundle.putString("FLAG", "0");
                bundle.putString("TITLE", moreFirst.getText().toString());
                bundle.putString("ID", specDetails.get(0).getId());
                // The server model lists are passed as they stand, with is_check flags set by
                // toggles and restores.
                bundle.putSerializable("normal", specDetails.get(0).getSpecification_values().getNormal());
                bundle.putSerializable("other", specDetails.get(0).getSpecification_values().getOther());
                bundle.putSerializable("list_specimagebean_tran", savedSpecImages);
                intent.putExtras(bundle);
                // Request code 87 is handled in onActivityResult.
                startActivityForResult(intent, 87);
            }
        });
        moreSecond.setOnClickListener(new View.OnClickListener() {//第二个规格
            @Override
            public void onClick(View v) {//第二个更多
                // Requires a second dimension to exist.
                if (specDetails == null || specDetails.size() <= 1) return;
                collectSpecImages();
                buildResultSpecs();
                JLog.d(TAG, "list_spc second" + new Gson().toJson(specDetails).toString());
                JLog.d(TAG, "result_spc second" + new Gson().toJson(specValues).toString());
                intent.setClass(CapacitySelectSpecActivity.this, CapacityMoreKindActivity.class);
                bundle.putString("FLAG", "1");
                bundle.putString("TITLE", moreSecond.getText().toString());
                bundle.putString("ID", specDetails.get(1).getId());
                bundle.putSerializable("normal", specDetails.get(1).getSpecification_values().getNormal());
                bundle.putSerializable("other", specDetails.get(1).getSpecification_values().getOther());
                bundle.putSerializable("list_specimagebean_tran", savedSpecImages);
                intent.putExtras(bundle);
                startActivityForResult(intent, 87);
            }
        });
    }

    private void collectSpecImages() {
        // Copies only records whose url is non-null and non-empty into savedSpecImages, so slots
        // never uploaded or cleared are left out of the result and of later prefills.
        JLog.d("CapacitySelectSpecActivity", "list_specimagebean 4 =" + new Gson().toJson(specImages).toString());
        savedSpecImages.clear();
        for (int i = 0; i < specImages.size(); i++) {
            if (!(specImages.get(i).getUrl() == null || specImages.get(i).getUrl().isEmpty())) {
                savedSpecImages.add(specImages.get(i));
            }
        }
    }

    /**
     * 构建最终规格
     */
    private void buildResultSpecs() {
        // Always produces exactly two entries, the first dimension at index 0 and the second at
        // index 1, even when a dimension has no selection or does not exist. Each value is rebuilt
        // from the selected view's id, type, status, text, deletable flag and check state.
        specValues.clear();
        normalSpecs.clear();
        SpecVaues first = new SpecVaues();
        for (int j = 0; j < selectedFirstViews.size(); j++) {
            NormalOrOtherSpec normaltest = new NormalOrOtherSpec();
            normaltest.setId(selectedFirstViews.get(j).getIds());
            normaltest.setType(selectedFirstViews.get(j).getType());
            normaltest.setStatus(selectedFirstViews.get(j).getStatus());
            normaltest.setValue(selectedFirstViews.get(j).getText().toString());
            normaltest.setDeleteable(selectedFirstViews.get(j).getDeleteable());
            normaltest.setIs_check(selectedFirstViews.get(j).is_true());
            // The key is the displayed dimension name; reorderSpecValues later compares it with
            // secondSpecName.
            normaltest.setKey(specNameFirst.getText().toString());
            normalSpecs.add(normaltest);
        }
        // Copied into a new list because normalSpecs is cleared and reused for the second
        // dimension.
        ArrayList<NormalOrOtherSpec> firstNormal = new ArrayList<>();
        firstNormal.addAll(normalSpecs);
        first.setNormal(firstNormal);
        specValues.add(first);


        SpecVaues second = new SpecVaues();
        normalSpecs.clear();
        for (int j = 0; j < selectedSecondViews.size(); j++) {
            NormalOrOtherSpec normaltest = new NormalOrOtherSpec();
            normaltest.setId(selectedSecondViews.get(j).getIds());
            normaltest.setType(selectedSecondViews.get(j).getType());
            normaltest.setStatus(selectedSecondViews.get(j).getStatus());
            normaltest.setValue(selectedSecondViews.get(j).getText().toString());
            normaltest.setDeleteable(selectedSecondViews.get(j).getDeleteable());
            normaltest.setIs_check(selectedSecondViews.get(j).is_true());
            normaltest.setKey(specNameSecond.getText().toString());
            normalSpecs.add(normaltest);
        }
        ArrayList<NormalOrOtherSpec> secondNormal = new ArrayList<>();
        secondNormal.addAll(normalSpecs);
        second.setNormal(secondNormal);
        specValues.add(second);

        JLog.d(TAG, "getResultlist list_result:" + new Gson().toJson(specValues).toString());
    }

    /**
     * 上传图片
     */

    private void uploadImage2(String path) {
        // Compresses the image and uploads it as the multipart part photo; the loading dialog is
        // shown before the request and dismissed on error and after each onNext.
        JLog.d(TAG, "图片path=" + path);
        File file = ImageUtil.getCompressFile(path);
        // A failed compression stops here with a toast, before the loading dialog is shown.
        if (file == null) {
            CommonUtils.showToast(activity, getString(R.string.upload_image_failed));
            return;
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("photo", file.getName(), requestBody);
        LoadingDialog.show(this, R.string.wait);
        subscription.add(RxRequest.create(4)
                .uploadImage(photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                        CommonUtils.showToast(activity, getString(R.string.upload_image_failed));
                    }

                    @Override
                    public void onNext(Object o) {
                        User user = (User) o;
                        // Status "1" shows the returned url in currentImageItem, hides the
                        // placeholder, shows the delete icon, then writes the url and image id
                        // into each record whose name equals that item's label.
                        if ("1".equals(user.getStatus_code())) {
                            currentImageItem.findViewById(R.id.iv_delete).setVisibility(View.VISIBLE);
                            currentImageItem.findViewById(R.id.sdv_add_spec_img_02).setVisibility(View.GONE);
                            currentImageView = (SimpleDraweeView) currentImageItem.findViewById(R.id.sdv_add_spec_img);
                            currentImageView.setVisibility(View.VISIBLE);
                            currentImageView.setImageURI(Uri.parse(user.getData().getUrl()));
                            for (int j = 0; j < imageSpecNames.size(); j++) {
                                if (imageSpecNames.get(j).equals(((TextView) currentImageItem.findViewById(R.id.tv_add_image_specname)).getText().toString())) {
                                    specImages.get(j).setUrl(user.getData().getUrl());
                                    specImages.get(j).setImage_id(user.getData().getImage_id());
                                    JLog.d("CapacitySelectSpecActivity", "list_specimagebean 1 = " + specImages.get(j).getImage_id() + specImages.get(j).getText_name() + specImages.get(j).getUrl());
                                }
                            }
                        } else {
                            CommonUtils.showToast(activity, user.getMessage());
                        }
                        // 关闭加载框
                        LoadingDialog.dismiss();
                    }
                }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 2 uploads the photo at imagePath, request 11010 uploads each path in the datas
        // list, and request 87 merges the values returned from the more-values page.
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // imagePath was chosen when the slot's add dialog was opened.
                    uploadImage2(imagePath);
                }
                break;
            case 11010:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bundle bundle = data.getExtras();
                    ArrayList<String> imagePathList = bundle.getStringArrayList("datas");
                    // Every upload result is applied to the current image item, so several paths
                    // update the same slot one after another.
                    for (String path : imagePathList) {
                        uploadImage2(path);
                    }
                }
                break;
            case 87: {
                if (resultCode == Activity.RESULT_OK) {
                    // isEdit makes the reload restore checks from specValues, while clearing
                    // isEditing below keeps reorderSpecValues from running on that reload.
                    isEdit = true;
                    normalSpecs.clear();
                    // The returned image records replace the saved ones wholesale and prefill
                    // slots on the reload.
                    savedSpecImages = (ArrayList<SpecImage>) data.getExtras().getSerializable("list_specimagebean_tran");
                    ArrayList<NormalOrOtherSpec> normals = (ArrayList<NormalOrOtherSpec>) data.getExtras().getSerializable("normal");
                    // Only values flagged as checked are kept.
                    for (int j = 0; j < normals.size(); j++) {
                        if (normals.get(j).getIs_check()) {
                            normalSpecs.add(normals.get(j));
                        }
                    }
                    JLog.d(TAG, "onActivityResult list_result:" + new Gson().toJson(specValues).toString());
                    // FLAG "0" writes entry 0 and any other value entry 1; specValues has both
                    // entries because the more click ran buildResultSpecs before launching.
                    if ("0".equals(data.getExtras().getString("FLAG"))) {
                        specValues.get(0).setNormal(normalSpecs);
                    } else {
                        specValues.get(1).setNormal(normalSpecs);
                    }
                    isEditing = false;
                    // The reload redraws all value and image views from the network list and the
                    // updated specValues.
                    loadSpecification();
                }
                break;
            }
            default:
                break;
        }
    }

}
