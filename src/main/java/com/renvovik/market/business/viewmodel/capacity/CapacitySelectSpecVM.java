/*
 * Drives a two-row spec picker for one product category. getData fetches the spec definitions and
 * copies them into the two slots of list_spc. toAddSpecView then builds one selectable view per
 * value through the callback, and every toggle calls toCalculateNewSelect, which rebuilds a third
 * row of value combinations. In edit mode the check states come back from list_result, which is
 * passed in the intent or patched by moreSpec. Before confirming or opening the "more" screen,
 * getResultlist and toGetSpecimagebeanTran turn the current views and uploaded images into
 * serializable lists for the bundle.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.UploadImage;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.commonlib.view.SelectSpecTextView;
import com.renvovik.httpbundle.bean.market.ProductNewStandard;
import com.renvovik.market.R;
import com.renvovik.market.activity.capacity.CapacityMoreKindActivity;
import com.renvovik.market.bean.capacity.SpecImage;
import com.renvovik.market.business.callback.capacity.CapacitySelectSpecCallBack;
import com.renvovik.market.business.service.capacity.CapacitySelectSpecService;

import java.io.File;
import java.util.ArrayList;

/**
 * 容量规格选择 ViewModel 类
 * Summary: 添加容量规格
 */

public class CapacitySelectSpecVM extends BaseVM {

    private static final String TAG = CapacitySelectSpecVM.class.getSimpleName();

    /**
     * The screen side: every view creation, layout change, toast, navigation and image preview
     * goes through this callback.
     */
    private CapacitySelectSpecCallBack callBack;
    /**
     * Built with the subscription inherited from BaseVM, so requests are tied to that
     * subscription.
     */
    private CapacitySelectSpecService service;

    /**
     * All value views of the first row, in spec order, cleared and refilled by toAddSpecTextView.
     */
    private ArrayList<SelectSpecTextView> list_slectview_first = new ArrayList<>();
    private ArrayList<SelectSpecTextView> list_slectview_second = new ArrayList<>();
    /**
     * Checked subset of list_slectview_first, recomputed only by toCalculateNewSelect and read by
     * getResultlist and hasSelectSpec.
     */
    private ArrayList<SelectSpecTextView> list_slectview_first_select = new ArrayList<>();
    private ArrayList<SelectSpecTextView> list_slectview_second_select = new ArrayList<>();
    private ArrayList<RelativeLayout> list_image_rl = new ArrayList<>();
    /**
     * Index 0 holds the first row's checked values and index 1 the second's; filled from the
     * intent in edit mode, rebuilt by getResultlist and patched by moreSpec.
     */
    private ArrayList<ProductNewStandard.SpecVaues> list_result = new ArrayList<>();
    /**
     * Exactly two slots seeded by the constructor; getData copies response spec i into slot i, and
     * a slot whose name is still null means that row is absent.
     */
    public final ArrayList<ProductNewStandard.SpecDetail> list_spc = new ArrayList<>();
    private String cat_id;
    /**
     * Copied from the first spec's need_pic; when it is "1", checking a value in that row also
     * calls onSpecChecked.
     */
    private String is_need_img_first;
    private String is_need_img_second;
    private String image_path;
    /**
     * True only on an edit entry, so toJudgeIndexNormal runs on the first load; moreSpec turns it
     * off because list_result is then already in row order.
     */
    private boolean is_need_tojudgeindexnormal;
    /**
     * Name of the second spec, compared by toJudgeIndexNormal with the key of the first saved
     * value.
     */
    private String second_typename = "";
    /**
     * Scratch list shared by getResultlist and moreSpec; moreSpec hands this very list to
     * list_result instead of a copy.
     */
    private ArrayList<ProductNewStandard.NormalOrOtherSpec> normal_list = new ArrayList<>();

    public final ObservableBoolean isPlSpecThreeShow = new ObservableBoolean(false);

    /**
     * Set by an edit entry or by moreSpec; when true, toAddSpecTextView restores check states from
     * list_result.
     */
    private boolean is_edit = false;

    /**
     * Image names kept index-aligned with list_specimagebean; imageViewLoading matches an upload
     * to its SpecImage by this index.
     */
    private ArrayList<String> list_image_name = new ArrayList<>();
    private ArrayList<SpecImage> list_specimagebean = new ArrayList<>();
    /**
     * The SpecImage entries that already have a URL, rebuilt by toGetSpecimagebeanTran and put
     * into outgoing bundles.
     */
    private ArrayList<SpecImage> list_specimagebean_tran = new ArrayList<>();

    public CapacitySelectSpecVM(CapacitySelectSpecCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new CapacitySelectSpecService(subscription);

        // Seeds the two slots so that getData can copy into them and the index 0/1 reads never hit
        // an empty list.
        for (int i = 0; i < 2; i++) {
            list_spc.add(new ProductNewStandard.SpecDetail());
        }
    }

    /**
     * 初始化
     */
    public void initData() {
        // Without a bundle nothing is read and no request is made.
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            cat_id = bundle.getString("id");
            // Edit entry: earlier selections and images come back from the caller, and reordering
            // is armed for the first load.
            if (bundle.getBoolean("is_edit")) {
                is_need_tojudgeindexnormal = true;
                is_edit = true;
                list_result = (ArrayList<ProductNewStandard.SpecVaues>) bundle.getSerializable("list_result");
                if (bundle.getSerializable("list_specimagebean_tran") != null) {
                    list_specimagebean_tran = (ArrayList<SpecImage>) bundle.getSerializable("list_specimagebean_tran");
                }
            } else {
                cat_id = bundle.getString("id");
            }
            // The spec rows are built only after this request answers, in either callback.
            getData();
        }
    }

    /**
     * 规格首次进入，进行是否需要重新顺序的判断初始化顺序
     */
    public void toJudgeIndexNormal(ArrayList<ProductNewStandard.SpecVaues> list) {
        // Swaps the two saved rows when row 0's values belong to the second spec and row 1 is
        // empty, so that list_result index 1 lines up with list_spc slot 1. Example: second spec
        // "Color" and saved [{normal:[key "Color"]}, {normal:[]}] becomes [{normal:[]},
        // {normal:[key "Color"]}]. The passed list is changed in place.
        String nametype;
        if (list.size() > 0 && list.get(0).getNormal().size() > 0) {
            nametype = list.get(0).getNormal().get(0).getKey();
            ProductNewStandard.SpecVaues temp1 = list.get(0);
            ProductNewStandard.SpecVaues temp2 = list.get(1);
            JLog.d(TAG, "nametype=" + nametype + second_typename);
            if (nametype.equals(second_typename) && temp2.getNormal().size() == 0) {
                // Clearing and re-adding writes the reversed order into the caller's list, which
                // is list_result.
                list.clear();
                list.add(temp2);
                list.add(temp1);
            }
        }
    }

    /**
     * 创建选中的规格
     */
    private void toCalculateNewSelect() {

        // Rebuilds both checked lists from scratch using each view's is_true flag.
        list_slectview_first_select.clear();
        list_slectview_second_select.clear();

        for (SelectSpecTextView selectview : list_slectview_first) {
            if (selectview.is_true()) {
                list_slectview_first_select.add(selectview);
            }
        }
        for (SelectSpecTextView selectview : list_slectview_second) {
            if (selectview.is_true()) {
                list_slectview_second_select.add(selectview);
            }
        }
        JLog.d(TAG, "size=" + list_slectview_first_select.size() + "=" + list_slectview_second_select.size());

        // The combination row is emptied before rebuilding, so toggles never leave stale chips.
        callBack.clearThirdSpec();

        // With one row checked, one chip is made per checked value; with both rows checked, one
        // chip is made per pair, as "first+second". Example: first {S, M} and second {Red} give
        // "S+Red" and "M+Red". With nothing checked the row stays empty.
        if (hasSelectSpec()) {
            if (list_slectview_first_select.size() == 0) {
                for (int i = 0; i < list_slectview_second_select.size(); i++) {
                    String string = list_slectview_second_select.get(i).getText().toString();
                    addSelectView(string);
                }
            } else if (list_slectview_second_select.size() == 0) {
                for (int i = 0; i < list_slectview_first_select.size(); i++) {
                    String string = list_slectview_first_select.get(i).getText().toString();
                    addSelectView(string);
                }
            } else {
                for (int i = 0; i < list_slectview_first_select.size(); i++) {
                    String string = list_slectview_first_select.get(i).getText().toString();
                    for (int j = 0; j < list_slectview_second_select.size(); j++) {
                        String string_other = string + "+" + list_slectview_second_select.get(j).getText().toString();
                        addSelectView(string_other);
                    }
                }
            }
        }
    }

    /**
     * 添加被选中的内容
     */
    private void addSelectView(String text) {
        // Layout params are read only after the view has been handed to addThirdSpecView; the cast
        // needs LinearLayout params, and width is forced to WRAP_CONTENT so each chip sizes to its
        // text.
        SelectSpecTextView loveSpecView = callBack.createSpecTextView(text);
        callBack.addThirdSpecView(loveSpecView);
        ViewGroup.LayoutParams layoutParams = loveSpecView.getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).width = ViewGroup.LayoutParams.WRAP_CONTENT;
        loveSpecView.setLayoutParams(layoutParams);
    }

    /**
     * Picks the layout from the slot names: slot 0 unnamed shows "暂无数据", only slot 0 named builds
     * one row, and both named builds two rows after an optional reorder. toCalculateNewSelect runs
     * last so that restored check states fill the combination row.
     */
    private void toAddSpecView() {
        callBack.clearFirstAndSecondSpecs();

        if (list_spc.get(0).getName() == null) {
            callBack.showToast("暂无数据");
        } else if (list_spc.get(0).getName() != null && list_spc.get(1).getName() == null) {
            is_need_img_first = list_spc.get(0).getNeed_pic();
            toAddSpecTextView(list_spc, 0);
            toCalculateNewSelect();
        } else if (list_spc.get(0).getName() != null && list_spc.get(1).getName() != null) {
            is_need_img_first = list_spc.get(0).getNeed_pic();
            is_need_img_second = list_spc.get(1).getNeed_pic();
            second_typename = list_spc.get(1).getName();
            // Reordering must happen before toAddSpecTextView, which reads list_result by row
            // index.
            if (is_need_tojudgeindexnormal) {
                toJudgeIndexNormal(list_result);
                JLog.d(TAG, "list_result initData 2" + new Gson().toJson(list_result).toString());
            }
            toAddSpecTextView(list_spc, 0);
            toAddSpecTextView(list_spc, 1);
            toCalculateNewSelect();
        }
    }

    /**
     * 确认
     */
    public void toConfirm(View view) {
        Bundle bundle = new Bundle();
        // Both lists are rebuilt from the current views right before packing, so the result
        // reflects the last toggles.
        toGetSpecimagebeanTran();
        getResultlist();
        bundle.putSerializable("list_result", list_result);
        JLog.d(TAG, "post_list_result =" + new Gson().toJson(list_result).toString());

        bundle.putSerializable("list_specimagebean_tran", list_specimagebean_tran);
        JLog.d(TAG, "list_specimagebean_tran size =" + list_specimagebean_tran.size() + new Gson().toJson(list_specimagebean_tran).toString());
        bundle.putSerializable("cat_id", cat_id);

        // The result is set before finishActivity so the caller receives list_result, the images
        // and cat_id.
        callBack.setResultCode(Activity.RESULT_OK, bundle);
        callBack.finishActivity();
    }

    /**
     * 第一行规格更多进行操作
     */
    public void toMoreFirstClick(View view) {

        // Opens the full value list for row 0 under request code 87, only when that row has views.
        // list_result is rebuilt first because moreSpec later replaces only one row of it and
        // needs both entries present. FLAG "0" tells moreSpec which row to replace.
        Bundle bundle = new Bundle();

        if (list_spc != null && list_spc.size() != 0) {

            if (list_slectview_first.size() > 0) {

                toGetSpecimagebeanTran();
                getResultlist();
                JLog.d(TAG, "list_spc" + new Gson().toJson(list_spc).toString());
                JLog.d(TAG, "result_spc" + new Gson().toJson(list_result).toString());
                bundle.putString("FLAG", "0");
                bundle.putString("TITLE", callBack.getStringFromId(R.string.more) + list_spc.get(0).getName());
                bundle.putString("id", list_spc.get(0).getId());
                bundle.putSerializable("normal", list_spc.get(0).getSpecification_values().getNormal());
                bundle.putSerializable("other", list_spc.get(0).getSpecification_values().getOther());
                bundle.putSerializable("list_specimagebean_tran", list_specimagebean_tran);
                callBack.doIntentForResult(CapacityMoreKindActivity.class, bundle, 87);
            }
        }
    }

    /**
     * 第二行规格更多进行操作
     */
    public void toMoreSecondClick(View view) {

        // Same as toMoreFirstClick for row 1, using slot 1 and FLAG "1".
        Bundle bundle = new Bundle();

        if (list_spc != null && list_spc.size() != 0) {

            if (list_slectview_second.size() > 0) {

                toGetSpecimagebeanTran();
                getResultlist();
                JLog.d(TAG, "list_spc second" + new Gson().toJson(list_spc).toString());
                JLog.d(TAG, "result_spc second" + new Gson().toJson(list_result).toString());
                bundle.putString("FLAG", "1");
                bundle.putString("TITLE", callBack.getStringFromId(R.string.more) + list_spc.get(1).getName());
                bundle.putString("id", list_spc.get(1).getId());
                bundle.putSerializable("normal", list_spc.get(1).getSpecification_values().getNormal());
                bundle.putSerializable("other", list_spc.get(1).getSpecification_values().getOther());
                bundle.putSerializable("list_specimagebean_tran", list_specimagebean_tran);
                callBack.doIntentForResult(CapacityMoreKindActivity.class, bundle, 87);
            }
        }
    }

    /**
     * 创建规格选择
     */
    public void toAddSpecTextView(ArrayList<ProductNewStandard.SpecDetail> list, final int finalIndex) {
        // Rebuilds one row: for each normal value of list.get(finalIndex) it makes a view, copies
        // id, text, status, type and deleteable, restores the check state in edit mode, then
        // registers it in both the layout and the row list in spec order.
        if (finalIndex == 0) {
            list_slectview_first.clear();
        } else {
            list_slectview_second.clear();
        }
        final ArrayList<ProductNewStandard.NormalOrOtherSpec> specvaluesList = list.get(finalIndex).getSpecification_values().getNormal();
        for (final ProductNewStandard.NormalOrOtherSpec normal : specvaluesList) {

            final SelectSpecTextView selectSpecTextView = callBack.createSpecPlaceholderView();

            selectSpecTextView.setGravity(Gravity.CENTER);
            selectSpecTextView.setIds(normal.getId());
            selectSpecTextView.setText(normal.getValue());
            selectSpecTextView.setStatus(normal.getStatus());
            selectSpecTextView.setType(normal.getType());
            selectSpecTextView.setDeleteable(normal.getDeleteable());

            if (finalIndex == 0) {
                if (is_edit) {
                    if (list_result.size() > 0) {
                        if (list_result.get(0).getNormal().size() > 0) {

                            // In edit mode, the saved values of row 0 are de-duplicated by value
                            // and then matched to this view by value text, not by id.
                            int i = 0;
                            int j = 0;
                            //re-hebing-----
                            for (i = 0; i < list_result.get(0).getNormal().size(); i++) {
                                for (j = list_result.get(0).getNormal().size() - 1; j > i; j--) {
                                    JLog.d(TAG, "m=" + list_result.get(0).getNormal().get(j).getValue() + "k=" + list_result.get(0).getNormal().get(i).getValue());
                                    if (list_result.get(0).getNormal().get(j).getValue().equals(list_result.get(0).getNormal().get(i).getValue())) {
                                        list_result.get(0).getNormal().remove(j);
                                    }
                                }
                            }
                            for (ProductNewStandard.NormalOrOtherSpec normalOrOtherSpec : list_result.get(0).getNormal()) {
                                // A match sets both the view and the model, so later getResultlist
                                // and listener calls see the restored state.
                                if (normalOrOtherSpec.getValue().equals(normal.getValue())) {
                                    selectSpecTextView.setIs_true(normalOrOtherSpec.getIs_check());
                                    normal.setIs_check(normalOrOtherSpec.getIs_check());
                                    JLog.d(TAG, "list_result_01=" + new Gson().toJson(list_result));
                                    // For rows that need images, restored checks are reported the
                                    // same way as user toggles.
                                    if ("1".equals(is_need_img_first)) {
                                        JLog.d(TAG, "list_result_02=" + new Gson().toJson(normal) + list_slectview_first_select.size());
                                        callBack.onSpecChecked(normal);
                                    }
                                }
                            }
                        }
                    }
                }
                callBack.addFirstSpecView(selectSpecTextView);
                list_slectview_first.add(selectSpecTextView);
            } else {
                if (is_edit) {
                    // Row 1 is restored only when list_result has a second entry.
                    if (list_result.size() > 1) {
                        if (list_result.get(1).getNormal().size() > 0) {

                            int i = 0;
                            int j = 0;
                            //re-hebing-----
                            for (i = 0; i < list_result.get(1).getNormal().size(); i++) {
                                for (j = list_result.get(1).getNormal().size() - 1; j > i; j--) {
                                    JLog.d(TAG, "m=" + list_result.get(1).getNormal().get(j).getValue() + "k=" + list_result.get(1).getNormal().get(i).getValue());
                                    if (list_result.get(1).getNormal().get(j).getValue().equals(list_result.get(1).getNormal().get(i).getValue())) {
                                        list_result.get(1).getNormal().remove(j);
                                    }
                                }
                            }
                            for (ProductNewStandard.NormalOrOtherSpec normalOrOtherSpec : list_result.get(1).getNormal()) {
                                if (normalOrOtherSpec.getValue().equals(normal.getValue())) {

                                    selectSpecTextView.setIs_true(normalOrOtherSpec.getIs_check());
                                    normal.setIs_check(normalOrOtherSpec.getIs_check());
                                    JLog.d(TAG, "list_result_02=" + new Gson().toJson(list_result));
                                    if ("1".equals(is_need_img_second)) {
                                        JLog.d(TAG, "list_result_02=" + new Gson().toJson(normal) + list_slectview_second_select.size());
                                        callBack.onSpecChecked(normal);
                                    }
                                }

                            }

                        }
                    }
                }
                callBack.addSecondSpecView(selectSpecTextView);
                list_slectview_second.add(selectSpecTextView);
            }

            // toCalculateNewSelect runs before normal.setIs_check, so the combination row is
            // rebuilt from the views' is_true flags, not from the model.
            selectSpecTextView.setItemStatusChangeListener(new SelectSpecTextView.ItemStatusChangeListener() {
                @Override
                public void statusChanged(boolean isChecked) {
                    toCalculateNewSelect();
                    normal.setIs_check(isChecked);
                    JLog.d(TAG, "list_resule_normal" + new Gson().toJson(normal).toString());
                    // finalIndex is captured per row, so each listener checks its own row's
                    // need_pic flag.
                    if (finalIndex == 0 && "1".equals(is_need_img_first)) {
                        callBack.onSpecChecked(normal);

                    } else if (finalIndex == 1 && "1".equals(is_need_img_second)) {
                        callBack.onSpecChecked(normal);
                    }
                }
            });
        }
    }

    /**
     * 获取规格
     */
    private void getResultlist() {


        // Rebuilds list_result as exactly two entries, index 0 and index 1, even when a row has no
        // checked values. Each value is rebuilt from its selected view and keyed with its spec's
        // name. Example: only "S" checked in row 0 gives [{normal:[{value "S", key name0}]},
        // {normal:[]}].
        list_result.clear();
        normal_list.clear();

        ProductNewStandard.SpecVaues result_vaues = new ProductNewStandard.SpecVaues();

        for (int i = 0; i < list_slectview_first_select.size(); i++) {

            ProductNewStandard.NormalOrOtherSpec normalOrOtherSpec = new ProductNewStandard.NormalOrOtherSpec();
            normalOrOtherSpec.setId(list_slectview_first_select.get(i).getIds());
            normalOrOtherSpec.setType(list_slectview_first_select.get(i).getType());
            normalOrOtherSpec.setStatus(list_slectview_first_select.get(i).getStatus());
            normalOrOtherSpec.setValue(list_slectview_first_select.get(i).getText().toString());
            normalOrOtherSpec.setDeleteable(list_slectview_first_select.get(i).getDeleteable());
            normalOrOtherSpec.setIs_check(list_slectview_first_select.get(i).is_true());
            normalOrOtherSpec.setKey(list_spc.get(0).getName());
            normal_list.add(normalOrOtherSpec);

        }
        // A copy is stored because normal_list is cleared and reused for row 1 just below.
        ArrayList<ProductNewStandard.NormalOrOtherSpec> newNormalData = new ArrayList<>();
        newNormalData.addAll(normal_list);
        result_vaues.setNormal(newNormalData);
        list_result.add(result_vaues);
        ProductNewStandard.SpecVaues result_vaues_1 = new ProductNewStandard.SpecVaues();

        normal_list.clear();
        for (int i = 0; i < list_slectview_second_select.size(); i++) {

            ProductNewStandard.NormalOrOtherSpec normalOrOtherSpec = new ProductNewStandard.NormalOrOtherSpec();
            normalOrOtherSpec.setId(list_slectview_second_select.get(i).getIds());
            normalOrOtherSpec.setType(list_slectview_second_select.get(i).getType());
            normalOrOtherSpec.setStatus(list_slectview_second_select.get(i).getStatus());
            normalOrOtherSpec.setValue(list_slectview_second_select.get(i).getText().toString());
            normalOrOtherSpec.setDeleteable(list_slectview_second_select.get(i).getDeleteable());
            normalOrOtherSpec.setIs_check(list_slectview_second_select.get(i).is_true());
            // With only one spec, slot 1's name is null, so this key is null.
            normalOrOtherSpec.setKey(list_spc.get(1).getName());
            normal_list.add(normalOrOtherSpec);
        }

        ArrayList<ProductNewStandard.NormalOrOtherSpec> temp = new ArrayList<>();
        temp.addAll(normal_list);
        result_vaues_1.setNormal(temp);
        list_result.add(result_vaues_1);

        JLog.d(TAG, "getResultlist list_result:" + new Gson().toJson(list_result).toString());
    }

    /**
     * 获取额外图片
     */
    public void toGetSpecimagebeanTran() {
        JLog.d(TAG, "list_specimagebean 4 =" + new Gson().toJson(list_specimagebean).toString());
        // Keeps only entries with a non-empty URL; the kept entries are the same SpecImage
        // objects, not copies.
        list_specimagebean_tran.clear();
        for (int i = 0; i < list_specimagebean.size(); i++) {
            if (list_specimagebean.get(i).getUrl() != null && !list_specimagebean.get(i).getUrl().isEmpty()) {
                list_specimagebean_tran.add(list_specimagebean.get(i));
            }
        }
    }

    /**
     * 网络请求-- 商品标准
     */
    public void getData() {
        // Requests the "capacity" spec standard for cat_id. An error still calls toAddSpecView
        // with whatever the slots already hold; status "1" copies each returned spec into its
        // slot, and any other status only shows the message.
        service.getSpecStandard(cat_id, "capacity", new ServiceCallback<ProductNewStandard>() {

            @Override
            public void onError(Throwable e) {
                toAddSpecView();
            }

            @Override
            public void onNext(ProductNewStandard productNewStandard) {
                if ("1".equals(productNewStandard.getStatus_code())) {
                    if (productNewStandard.getData() != null && productNewStandard.getData().getSpec() != null && productNewStandard.getData().getSpec().size() > 0) {
                        for (int i = 0; i < productNewStandard.getData().getSpec().size(); i++) {
                            // A failed copy is printed and skipped, leaving that slot as it was.
                            try {
                                PropertyCopy.copyProperties(productNewStandard.getData().getSpec().get(i), list_spc.get(i));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    toAddSpecView();
                } else {
                    callBack.showToast(productNewStandard.getMessage());
                }
            }
        });
    }

    /**
     * 网络请求--上传图片
     */
    public void imageViewLoading(String imagepath) {
        JLog.d(TAG, "图片path=" + imagepath);
        // A null compressed file stops here with a failure toast, before loading is shown or a
        // request is made.
        File file = ImageUtil.getCompressFile(imagepath);
        if (file == null) {
            callBack.showToast(callBack.getStringFromId(R.string.upload_image_failed));
            return;
        }
        callBack.showLoading();
        service.uploadImage(file, new ServiceCallback<BaseData<UploadImage>>() {
            @Override
            public void onError(Throwable e) {
                callBack.hideLoading();
                callBack.showToast(callBack.getStringFromId(R.string.upload_image_failed));
            }

            @Override
            public void onNext(final BaseData<UploadImage> uploadImageBaseData) {
                // On success the preview shows the new URL, and every SpecImage whose aligned name
                // equals the callback's current image name gets the URL and image id. This relies
                // on list_image_name and list_specimagebean staying index-aligned.
                if ("1".equals(uploadImageBaseData.getStatus_code())) {
                    callBack.showSpecImage(uploadImageBaseData.getData().getUrl());
                    for (int i = 0; i < list_image_name.size(); i++) {
                        if (list_image_name.get(i).equals(callBack.getSpecImageName())) {
                            list_specimagebean.get(i).setUrl(uploadImageBaseData.getData().getUrl());
                            list_specimagebean.get(i).setImage_id(uploadImageBaseData.getData().getImage_id());
                            JLog.d(TAG, "list_specimagebean 1 = " + list_specimagebean.get(i).getImage_id() + list_specimagebean.get(i).getText_name() + list_specimagebean.get(i).getUrl());
                        }
                    }
                } else {
                    // Non-"1" replies use CommonUtils for the toast instead of the callback.
                    CommonUtils.showToast(uploadImageBaseData.getMessage());
                }
                // Loading is hidden after both success and failure replies.
                callBack.hideLoading();
            }
        });
    }

    /**
     * True when either row has at least one checked view; toCalculateNewSelect builds combinations
     * only then.
     */
    public boolean hasSelectSpec() {
        int size_1 = list_slectview_first_select.size();
        int size_2 = list_slectview_second_select.size();
        return size_1 == 0 && size_2 == 0 ? false : true;
    }

    /**
     * Handles the "more" screen's result. It keeps only the checked values from the returned
     * "normal" list, puts them into the row named by FLAG ("0" for row 0, anything else for row
     * 1), takes the returned images, and then fetches again so both rows rebuild in edit mode. It
     * relies on list_result already holding two entries from getResultlist before launch.
     */
    public void moreSpec(Intent intent) {

        is_edit = true;
        normal_list.clear();
        list_specimagebean_tran = (ArrayList<SpecImage>) intent.getExtras().getSerializable("list_specimagebean_tran");
        ArrayList<ProductNewStandard.NormalOrOtherSpec> normal_select_list = (ArrayList<ProductNewStandard.NormalOrOtherSpec>) intent.getExtras().getSerializable("normal");
        for (int i = 0; i < normal_select_list.size(); i++) {
            if (normal_select_list.get(i).getIs_check()) {
                normal_list.add(normal_select_list.get(i));
            }
        }
        JLog.d(TAG, "onActivityResult list_result:" + new Gson().toJson(list_result).toString());

        if ("0".equals(intent.getExtras().getString("FLAG"))) {
            list_result.get(0).setNormal(normal_list);
        } else {
            list_result.get(1).setNormal(normal_list);
        }
        // list_result is already in row order here, so the first-load swap must not run again.
        is_need_tojudgeindexnormal = false;
        getData();
    }

    /**
     * These lists are returned and replaced by reference, so the screen and this class work on the
     * same objects.
     */
    public ArrayList<SpecImage> getList_specimagebean_tran() {
        return list_specimagebean_tran;
    }

    public void setList_specimagebean_tran(ArrayList<SpecImage> list_specimagebean_tran) {
        this.list_specimagebean_tran = list_specimagebean_tran;
    }

    /**
     * The screen fills this list together with getList_specimagebean, keeping both index-aligned
     * for upload matching.
     */
    public ArrayList<String> getList_image_name() {
        return list_image_name;
    }

    public ArrayList<SpecImage> getList_specimagebean() {
        return list_specimagebean;
    }

    public ArrayList<RelativeLayout> getList_image_rl() {
        return list_image_rl;
    }

    public ArrayList<SelectSpecTextView> getList_slectview_first_select() {
        return list_slectview_first_select;
    }

    public ArrayList<SelectSpecTextView> getList_slectview_second_select() {
        return list_slectview_second_select;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public boolean isIs_edit() {
        return is_edit;
    }

    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

    /**
     * "1" means checking a value in that row should be reported through onSpecChecked.
     */
    public String getIs_need_img_first() {
        return is_need_img_first;
    }

    public String getIs_need_img_second() {
        return is_need_img_second;
    }

    public ArrayList<ProductNewStandard.SpecDetail> getList_spc() {
        return list_spc;
    }
}
