/*
 * Collects one purchase part (配件) on a form and returns it to the calling screen as an activity
 * result. The form holds name, category, material, quantity, unit, color, size, shape, quality
 * grade, environmental requirement, description, photos and category-specific attributes. On start
 * it either rebuilds a part passed in the intent or loads the category template from the server.
 * Picking a category loads its attributes: names in TAG_LIST feed the fixed pick dialogs, and the
 * rest fill the DynamicAdapter list. On continue or done, canSave validates the form, pending
 * local photos are uploaded, and setResultTo packs a NewFastBean plus a MatchSave field map into
 * the result before finishing.
 */
package com.renvovik.trading.activity.need;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.AddSampleImgAdapter;
import com.renvovik.trading.adapter.DynamicAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.part.purchase.MatchSave;
import com.renvovik.trading.bean.part.purchase.MutilPathImage;
import com.renvovik.trading.bean.part.purchase.NewFastBean;
import com.renvovik.trading.bean.part.purchase.PAttribute;
import com.renvovik.trading.bean.part.purchase.ProductTemplate;
import com.renvovik.trading.bean.UploadImg;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit.mime.TypedFile;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddFittingActivity extends BaseTitleActivity {

    /**
     * Free-text fields. The category field is filled by the category dialog, and the material,
     * color and shape fields can also be filled from pick dialogs.
     */
    private EditText et_add_fitting_name, et_add_new_leimu, et_add_new_caizhi, et_add_new_num, et_add_new_color, et_add_new_chicun,
            et_add_new_shape, et_add_fitting_desc;
    /**
     * Clickable labels that open pick dialogs. The unit, quality grade and environmental labels
     * also display the chosen value, which setResultTo reads back as text.
     */
    private TextView tv_add_fitting_cho_leimu, tv_add_fitting_xuan_leimu, tv_add_fitting_xuan_num, tv_add_fitting_cho_color,
            tv_add_fitting_xuan_shape, tv_add_fitting_cho_lev, tv_add_fitting_cho_li, tv_add_img;
    private RecyclerView recyclerView;
    private Button add, done;
    private ListView listView;
    private DynamicAdapter dynamicAdapter;
    private Context mContext;
    private RelativeLayout progress;
    private final static String TAG = "AddFittingActivity";
    /**
     * Sent back as the result code in setResult, not used to start another activity.
     */
    private int requestCode = ADD_FITTING_REQUEST;
    private INeedRequest api;
    /**
     * Category template. It is null until the server response arrives or a saved part is restored,
     * and createLeimuDialog writes the selected name and id into it.
     */
    private ProductTemplate PTValue;
    /**
     * Full attribute set of the chosen category; getselectedData and handlerDynamicLabel both
     * iterate it, so it must be loaded before they run.
     */
    private PAttribute attribute;
    private CompositeSubscription subscription = new CompositeSubscription();
    private AddSampleImgAdapter imgAdapter;
    /**
     * Category names offered by createLeimuDialog, appended by handleLeimu in template order.
     */
    private List<CharSequence> Leimu = new ArrayList<>();
    /**
     * Attribute names that have fixed fields or dialogs on the form; handlerDynamicLabel leaves
     * these out of the dynamic list.
     */
    private final ArrayList<String> TAG_LIST = new ArrayList<>(Arrays.asList("材质", "单位", "颜色", "质量等级", "环保要求", "形状"));
    /**
     * Backing list of the dynamic attribute adapter; it is cleared and refilled in place, so the
     * adapter built over it sees the new rows after notifyDataSetChanged.
     */
    private List<PAttribute.Data> tagDynamic = new ArrayList<>();
    /**
     * Gates the attribute pick dialogs in onClick; it becomes true once category attributes are
     * loaded or restored.
     */
    private boolean isChecked = false;
    private NewFastBean newFastBean = new NewFastBean();
    /**
     * Target file path for the camera photo. It is set before the image dialog opens and read in
     * onActivityResult for request 2.
     */
    private String imgUrl = "";
    /**
     * Local file paths of every added photo, in the order they were added.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    /**
     * Server image ids collected from successful uploads.
     */
    private ArrayList<String> imgurls = new ArrayList<>();
    /**
     * Entries shown by the image adapter; each is either a local file awaiting an id or an image
     * that already has a server id.
     */
    private ArrayList<MutilPathImage> pathImages = new ArrayList<>();
    private FullyLinearLayoutManager mLayoutManager;
    public static final int ADD_FITTING_REQUEST = 10100;

    // 类目
    private String leimuId = "";
    private String leimuName = "";
    public static final String NOT_GO = "NOT_GO";
    public static final String GO_ON = "GO_ON";
    /**
     * Returned under Config.TYPE: GO_ON after the continue button, NOT_GO after done.
     */
    private String goType = NOT_GO;
    public static final int ADD = 1210;
    public static final int EDIT = 1220;
    /**
     * Set from the Config.FLAG extra, and returned unchanged so the caller knows whether to append
     * the part or replace one.
     */
    private int optionFlag = ADD; // 标识，1210：添加，1220：编辑
    private int position = -1; // 编辑配件的position
    /**
     * Zero-based index of this part in the caller's sequence; 4 means the fifth part.
     */
    private int partNumber = 0;

    @Override
    public String setTitle() {
        return getString(R.string.add_fitting);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_fitting;
    }

    @Override
    public void initView() {
        mContext = this;
        et_add_fitting_name = (EditText) findViewById(R.id.et_add_fitting_name); // 配件名称
        et_add_new_leimu = (EditText) findViewById(R.id.et_add_new_leimu);
        et_add_new_caizhi = (EditText) findViewById(R.id.et_add_new_caizhi); // 配件材质
        et_add_new_num = (EditText) findViewById(R.id.et_add_new_num);
        et_add_new_color = (EditText) findViewById(R.id.et_add_new_color);
        et_add_new_chicun = (EditText) findViewById(R.id.et_add_new_chicun);
        et_add_new_shape = (EditText) findViewById(R.id.et_add_new_shape);
        et_add_fitting_desc = (EditText) findViewById(R.id.et_add_fitting_desc);
        tv_add_fitting_cho_leimu = (TextView) findViewById(R.id.tv_add_fitting_cho_leimu); // 选择类目
        tv_add_fitting_xuan_leimu = (TextView) findViewById(R.id.tv_add_fitting_xuan_leimu);
        tv_add_fitting_xuan_num = (TextView) findViewById(R.id.tv_add_fitting_xuan_num);
        tv_add_fitting_cho_color = (TextView) findViewById(R.id.tv_add_fitting_cho_color);
        tv_add_fitting_xuan_shape = (TextView) findViewById(R.id.tv_add_fitting_xuan_shape);
        tv_add_fitting_cho_lev = (TextView) findViewById(R.id.tv_add_fitting_cho_lev);
        tv_add_fitting_cho_li = (TextView) findViewById(R.id.tv_add_fitting_cho_li);
        tv_add_img = (TextView) findViewById(R.id.tv_add_img);
        recyclerView = (RecyclerView) findViewById(R.id.rv_img_add);
        add = (Button) findViewById(R.id.btn_add_new_capa_more); //继续
        done = (Button) findViewById(R.id.btn_add_new_capa_done); //完成
        listView = (ListView) findViewById(R.id.lv_add_dynamic); // 动态属性
        progress = (RelativeLayout) findViewById(R.id.progress);

        // A missing extra defaults to ADD, so only an explicit EDIT flag switches to edit mode.
        optionFlag = getIntent().getIntExtra(Config.FLAG, ADD);
        if (optionFlag == EDIT) {
            // Index of the part being edited, echoed back under Config.OPTION; it stays -1 when
            // adding.
            position = getIntent().getIntExtra(Config.OPTION, -1);
            add.setVisibility(View.GONE); // 编辑的时候不显示继续按钮
        }
        partNumber = getIntent().getIntExtra(Config.NUMBER, 0);
        // The toast shows a one-based count: partNumber 0 displays "第1个".
        if (optionFlag == EDIT)
            CommonUtils.showToast(mContext, "正在编辑第" + (partNumber + 1) + "个配件");
        else
            CommonUtils.showToast(mContext, "正在添加第" + (partNumber + 1) + "个配件");

        // The fifth part cannot continue to another one, so only done remains.
        if (partNumber == 4) {
            add.setVisibility(View.GONE);
        }

        // Listeners are attached before initData, which may start a network request.
        setListeneer();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests so no callback touches this screen's views after it is
        // destroyed.
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onNavigationClick(View view) {
        // The toolbar back arrow also asks for confirmation before leaving.
        onCreateDialog().show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled, so a held key opens a single dialog instead of
        // stacking several.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onCreateDialog().show();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * Confirming finishes without setting a result; cancel just dismisses the dialog.
     */
    public Dialog onCreateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.sure_exit))
                .setPositiveButton(R.string.positive, (dialog, id) -> finish())
                .setNegativeButton(R.string.cancel, (dialog, id) -> {
                });
        return builder.create();
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own toast. The quantity
     * must match Config.MONEY_MATCH, and a unit label still showing the default R.string.unit text
     * counts as no unit chosen.
     */
    private boolean canSave() {
        boolean ret = false;
        if (CommonUtils.isEmpty(et_add_fitting_name.getText().toString())) {
            CommonUtils.showToast(mContext, getString(R.string.hint_need_fitting_name));
        } else if (CommonUtils.isEmpty(et_add_new_leimu.getText().toString())) {
            CommonUtils.showToast(mContext, getString(R.string.hint_leimu));
        } else if (CommonUtils.isEmpty(et_add_new_caizhi.getText().toString())) {
            CommonUtils.showToast(mContext, getString(R.string.input_material));
        } else if (CommonUtils.isEmpty(et_add_new_num.getText().toString())) {
            CommonUtils.showToast(mContext, getString(R.string.hint_need_num));
        } else if (!et_add_new_num.getText().toString().matches(Config.MONEY_MATCH)) {
            CommonUtils.showToast(mContext, getString(R.string.input_right_num));
        } else if (tv_add_fitting_xuan_num.getText().toString().equals(getString(R.string.unit))) {
            CommonUtils.showToast(mContext, getString(R.string.please_choose_unit));
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * 上传本地图片，然后返回配件数据
     */
    private void saveDada() {
        // The part data is returned only from saveImgs, either directly or from the callback of
        // the last upload.
        saveImgs();
    }

    /**
     * Joins the ids of all image entries with commas, in list order. For example, ids "a", "b",
     * "c" give "a,b,c", one id gives "a", and an empty list gives "". All three branches produce
     * the same format.
     */
    private String getImgUrls() {
        String tt = "";
        if (pathImages.size() != 0) {
            if (pathImages.size() == 1) {
                tt = pathImages.get(0).getId();
            } else if (pathImages.size() == 2) {
                tt = pathImages.get(0).getId() + "," + pathImages.get(1).getId();
            } else {
                tt = tt + pathImages.get(0).getId();
                tt = tt + ",";
                for (int p = 1; p < pathImages.size() - 1; p++) {
                    tt = tt + pathImages.get(p).getId();
                    tt = tt + ",";
                }
                tt = tt + pathImages.get(pathImages.size() - 1).getId();
            }
        }
        return tt;
    }

    /**
     * Returns the index of the last local entry that still has no server id, or -1 when nothing
     * needs uploading. For example, [remote, local without id, local without id] gives 2.
     */
    private int getLast() {
        int has = -1;
        for (int i = 0; i < pathImages.size(); i++) {
            if (pathImages.get(i).isLocal() && pathImages.get(i).getId().equals("")) {
                has = i;
            }
        }
        return has;
    }

    /**
     * Starts one upload per pending local photo at the same time. Each photo is compressed, sent
     * as image/jpg and retried once on error. A successful upload stores the returned id in
     * imgurls and in its entry, so getImgUrls includes it.
     */
    private void saveImgs() {
        if (getLast() != -1) {
            // Captured once, before any upload starts, so it marks which callback builds the
            // result.
            int latPosition = getLast();
            for (int i = 0; i < pathImages.size(); i++) {
                if (pathImages.get(i).isLocal() && pathImages.get(i).getId().equals("")) {
                    Log.e(TAG, "上传本地的图片");
                    // Copied into a final local variable so the callback can report and update the
                    // right entry.
                    final int index = i;
                    File file = ImageUtil.getCompressFile(pathImages.get(i).getLocalPath());
                    TypedFile imgFile = new TypedFile("image/jpg", file);
                    progress.setVisibility(View.VISIBLE);
                    subscription.add(api.uploadImge(imgFile)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .retry(1)
                            .subscribe(new Observer<UploadImg>() {
                                @Override
                                public void onCompleted() {
                                    Log.i(TAG, "onCompleted");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    progress.setVisibility(View.GONE);
                                    // The toast shows a one-based image number, and the progress
                                    // view is hidden so the user can try again.
                                    CommonUtils.showToast(mContext, "上传第" + (index + 1) + "张图片失败");
                                    Log.i(TAG, "error");
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(UploadImg result) {
                                    Log.e(TAG, index + "  " + result.getMessage());
                                    if (result.getStatus_code().equals("1")) {
                                        progress.setVisibility(View.GONE);
                                        imgurls.add(result.getData().getImage_id());
                                        pathImages.get(index).setId(result.getData().getImage_id());
                                        Log.e(TAG, "图片：" + "index=" + index + " value:" + pathImages.get(index).getId());
                                    } else {
                                        progress.setVisibility(View.GONE);
                                        Log.e(TAG, result.getMessage());
                                    }
                                    // The result is built when the callback for the last pending
                                    // index arrives, even if that upload returned a non-success
                                    // status.
                                    if (index == latPosition) {
                                        setResultTo();
                                        progress.setVisibility(View.GONE);
                                    }

                                }
                            }));
                }
            }
        } else {
            // No local photos are pending, so the result is returned at once.
            setResultTo();
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * Builds two payloads: a NewFastBean holding every form value so the part can be shown again
     * for editing, and a MatchSave map keyed by server field names. It returns both with the mode,
     * edit index and continue flag, then closes the screen.
     */
    private void setResultTo() {
        Intent intent = new Intent();
        newFastBean.setImgSets(imgurls);
        newFastBean.setImgPath(imgs);    // 本地路径
        newFastBean.setName(et_add_fitting_name.getText().toString()); // 名字
        newFastBean.setTemplate(PTValue); // 类目
        newFastBean.setNum(et_add_new_num.getText() + ""); // 数量
        newFastBean.setDesc(et_add_fitting_desc.getText().toString()); // 详情
        PAttribute pAttribute = new PAttribute();
        // Copied into a new list so later changes to the adapter's cache do not alter the returned
        // bean.
        pAttribute.setData(new ArrayList<>(dynamicAdapter.getCacheData()));
        newFastBean.setAttribute(pAttribute);
        // Keeps the category's full attribute set so a restored form can rebuild its pick dialogs
        // without a network request.
        newFastBean.setAlready(this.attribute); // 添加配件的时候那个 attribute
        newFastBean.setTypeName(leimuId);//g根据名字来找到对应的id
        newFastBean.setCaizhi(et_add_new_caizhi.getText().toString()); // 材质
        newFastBean.setColor(et_add_new_color.getText().toString()); // 颜色
        newFastBean.setShape(et_add_new_shape.getText().toString()); // 形状
        newFastBean.setLevel(tv_add_fitting_cho_lev.getText().toString()); // 质量等级
        newFastBean.setBiaoz(tv_add_fitting_cho_li.getText().toString()); // 标准
        newFastBean.setChicun(et_add_new_chicun.getText().toString()); // 尺寸
        newFastBean.setDanwei(tv_add_fitting_xuan_num.getText().toString()); // 单位
        newFastBean.setImgs(pathImages);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("parts_name", et_add_fitting_name.getText().toString());//配件名称
        hashMap.put("category_id", leimuId);//类目
        hashMap.put("material", et_add_new_caizhi.getText().toString());//材质
        hashMap.put("number", et_add_new_num.getText().toString());//数量
        hashMap.put("unit", tv_add_fitting_xuan_num.getText().toString());//数量单位
        hashMap.put("parts_color", et_add_new_color.getText().toString());//颜色
        hashMap.put("parts_size", et_add_new_chicun.getText().toString());//尺寸
        hashMap.put("parts_shape", et_add_new_shape.getText().toString());//形状
        hashMap.put("quality_grade", tv_add_fitting_cho_lev.getText().toString());//质量等级
        hashMap.put("envprotection", tv_add_fitting_cho_li.getText().toString());//环保标准
        hashMap.put("parts_description", et_add_fitting_desc.getText().toString());//简介
        // Comma-joined server image ids, so uploads must have finished before this line runs.
        hashMap.put("imgs", getImgUrls());
        List<PAttribute.Data> dynamicData = new ArrayList<>();
        dynamicData.addAll(dynamicAdapter.getCacheData());
        // Each dynamic attribute becomes its own key: product_p 12 with result "红" adds "p_12" →
        // "红".
        for (int i = 0; i < dynamicData.size(); i++) {
            hashMap.put("p_" + dynamicData.get(i).getProduct_p(), dynamicData.get(i).getResult());
        }
        MatchSave matchSave = new MatchSave();
        matchSave.setMatch(hashMap);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Config.MATCHPRODUCT, matchSave);
        bundle.putSerializable(Config.MATCHDAT, newFastBean);
        bundle.putInt(Config.FLAG, optionFlag);
        bundle.putInt(Config.OPTION, position);
        bundle.putString(Config.TYPE, goType);
        intent.putExtras(bundle);
        // The caller receives ADD_FITTING_REQUEST (10100) as the result code.
        setResult(requestCode, intent);
        finish();
    }

    private void initData() {

        // Phone input type brings up a numeric keypad while still allowing the separators that
        // Config.MONEY_MATCH may accept.
        et_add_new_num.setInputType(InputType.TYPE_CLASS_PHONE);
        imgAdapter = new AddSampleImgAdapter(pathImages, mContext);

        // Orientation 0 is horizontal, so photos scroll sideways in one row.
        mLayoutManager = new FullyLinearLayoutManager(mContext, 0, false); // 横向
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(imgAdapter);

        // A Config.MATCHDAT extra means a previously entered part is passed in to be edited, so
        // the screen restores it without contacting the server. Otherwise the category template is
        // fetched.
        api = RxRequest.createRequest(INeedRequest.class);
        if (getIntent().getStringExtra(Config.MATCHDAT) != null) {
            newFastBean = (NewFastBean) getIntent().getSerializableExtra(Config.MATCHPRODUCT);
            // Attributes come from the saved part, so the pick dialogs work immediately.
            isChecked = true;
            PAttribute resultPAttr = new PAttribute();
            // A fresh list wraps the saved attributes so this screen's attribute object does not
            // share its list with the saved bean.
            ArrayList<PAttribute.Data> index = new ArrayList<>();
            index.addAll(newFastBean.getAlready().getData());
            resultPAttr.setData(index);
            this.attribute = resultPAttr;
            PTValue = newFastBean.getTemplate();
            pathImages.addAll(newFastBean.getImgs());
            Log.e(TAG, "多种图片的大小:" + pathImages.size());
            imgAdapter.notifyDataSetChanged();
            leimuId = PTValue.getResultValue();
            et_add_new_leimu.setText(PTValue.getResult());
            // The adapter is created first because handlerDynamicLabel and the later refill change
            // tagDynamic, which this adapter wraps.
            dynamicAdapter = new DynamicAdapter(mContext, tagDynamic, true);
            listView.setAdapter(dynamicAdapter);
            handleLeimu();
            handlerDynamicLabel();
            // The list built from the template is replaced by the saved dynamic rows, which carry
            // the values the user entered.
            tagDynamic.clear();
            tagDynamic.addAll(newFastBean.getAttribute().getData());
            dynamicAdapter.notifyDataSetChanged();
            // Recomputes the list height from its rows so every attribute row is shown.
            CommonUtils.setListViewHeightBasedOnChildren(listView);
            recoverLabelData();
        } else {
            subscription.add(api.getTemplate()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ProductTemplate>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // When handleError returns 0, the screen closes after one second.
                            if (CommonUtils.handleError(e, mContext) == 0)
                                new Handler().postDelayed(() -> finish(),
                                        1000);
                        }

                        @Override
                        public void onNext(ProductTemplate response) {
                            // With no data the template stays unset, and the category dialog
                            // offers no items.
                            if (response.getData() == null) {
                                CommonUtils.showToast(AddFittingActivity.this, "数据异常");
                            } else {
                                PTValue = response;
                                handleLeimu();
                            }
                        }
                    }));
        }

    }

    /**
     * Copies stored values back into the form fields, and refills imgs with the saved local paths.
     */
    private void recoverLabelData() {
        et_add_fitting_name.setText(newFastBean.getName());
        imgs.addAll(newFastBean.getImgPath());
        imgAdapter.notifyDataSetChanged();
        et_add_fitting_desc.setText(newFastBean.getDesc());
        et_add_new_num.setText(newFastBean.getNum());
        tv_add_fitting_xuan_num.setText(newFastBean.getDanwei());
        et_add_new_caizhi.setText(newFastBean.getCaizhi());
        et_add_new_color.setText(newFastBean.getColor());
        et_add_new_shape.setText(newFastBean.getShape());
        tv_add_fitting_cho_lev.setText(newFastBean.getLevel());
        tv_add_fitting_cho_li.setText(newFastBean.getBiaoz());
        et_add_new_chicun.setText(newFastBean.getChicun());
    }

    private void setListeneer() {
        tv_add_fitting_cho_leimu.setOnClickListener(this);
        tv_add_fitting_xuan_leimu.setOnClickListener(this);
        tv_add_fitting_xuan_num.setOnClickListener(this);
        tv_add_fitting_cho_color.setOnClickListener(this);
        tv_add_fitting_xuan_shape.setOnClickListener(this);
        tv_add_fitting_cho_lev.setOnClickListener(this);
        tv_add_fitting_cho_li.setOnClickListener(this);
        tv_add_img.setOnClickListener(this);
        add.setOnClickListener(this);
        done.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Each attribute picker reads the loaded attributes, so it only opens after a category is
        // chosen; otherwise a toast asks the user to choose one first.
        switch (view.getId()) {
            case R.id.tv_add_fitting_cho_leimu:
                createLeimuDialog().show();
                break;
            case R.id.tv_add_fitting_xuan_leimu:
                //选择材质
                if (isChecked)
                    createDialog(et_add_new_caizhi, getselectedData("材质"), "选择材质").show();
                else
                    CommonUtils.showToast(mContext, "请先选择类目");
                break;
            case R.id.tv_add_fitting_xuan_num:
                if (isChecked)
                    createDialog(tv_add_fitting_xuan_num, getselectedData("单位"), "选择单位").show();
                else
                    CommonUtils.showToast(mContext, "请先选择类目");
                break;
            case R.id.tv_add_fitting_cho_color:
                if (isChecked)
                    createDialog(et_add_new_color, getselectedData("颜色"), "选择颜色").show();
                else
                    CommonUtils.showToast(mContext, "请先选择类目");
                break;
            case R.id.tv_add_fitting_xuan_shape:
                if (isChecked)
                    createDialog(et_add_new_shape, getselectedData("形状"), "选择形状").show();
                else
                    CommonUtils.showToast(mContext, "请先选择类目");
                break;
            case R.id.tv_add_fitting_cho_lev:
                if (isChecked)
                    createDialog(tv_add_fitting_cho_lev, getselectedData("质量等级"), "质量等级").show();
                else
                    CommonUtils.showToast(mContext, "请先选择类目");
                break;
            case R.id.tv_add_fitting_cho_li:
                if (isChecked)
                    createDialog(tv_add_fitting_cho_li, getselectedData("环保要求"), "环保要求").show();
                else
                    CommonUtils.showToast(mContext, "请先选择类目");
                break;
            case R.id.tv_add_img:
                // At most four photos. The dialog is told how many slots remain (one photo allows
                // three more) and where a camera shot should be saved.
                if (imgs.size() < 4) {
                    imgUrl = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
                    CommonUtils.showAddImageDialog(this, 4 - pathImages.size(), imgUrl);
                } else {
                    CommonUtils.showToast(mContext, getString(R.string.max_num_of_imgs));
                }
                break;
            case R.id.btn_add_new_capa_more:
                // On the fifth part, continuing is refused. goType is set before validation
                // because setResultTo reads it when the save completes.
                if (partNumber == 4) {
                    goType = NOT_GO;
                    CommonUtils.showToast(mContext, "已经是第5个配件");
                } else {
                    goType = GO_ON;
                    if (canSave())
                        saveDada();
                }
                break;
            case R.id.btn_add_new_capa_done:
                // Done always reports NOT_GO, so the caller does not open another part form.
                goType = NOT_GO;
                if (canSave())
                    saveDada();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 is the camera and 11010 is the album. A camera photo is added only on
        // RESULT_OK, while album data goes to getAlbumResult whatever the result code.
        switch (requestCode) {
            case 2: // 拍照
                if (resultCode == Activity.RESULT_OK) {
                    Log.e(TAG, "拍照获取");
                    MutilPathImage imdex = new MutilPathImage();
                    imdex.setIsLocal(true);
                    // The photo was written to the path chosen before the dialog opened, so that
                    // path becomes the new entry.
                    imdex.setLocalPath(imgUrl);
                    pathImages.add(imdex);
                    imgs.add(imgUrl);
                    imgAdapter.notifyDataSetChanged();
                }
                break;
            case 11010: // 相册
                Log.e(TAG, "从相册获取");
                getAlbumResult(data);
                break;
        }
    }

    /**
     * Shows the category names. A pick records the name and its id in the template and fields,
     * then loads that category's attributes. getLeimuId returns "-1" for a name it cannot find,
     * and that value is still requested.
     */
    private Dialog createLeimuDialog() {
        CharSequence[] data = new CharSequence[Leimu.size()];
        for (int i = 0; i < Leimu.size(); i++) {
            data[i] = Leimu.get(i);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("请选择类目");
        builder.setItems(data, (dialog, which) -> {
            String key = getLeimuId(data[which].toString());
            leimuId = key;
            PTValue.setResult(data[which].toString());
            PTValue.setResultValue(key);
            leimuName = data[which].toString();
            et_add_new_leimu.setText(data[which].toString());
            subscription.add(api.getProattribute(Integer.valueOf(key))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PAttribute>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (CommonUtils.handleError(e, mContext) == 0)
                                new Handler().postDelayed(() -> finish(),
                                        1000);
                        }

                        @Override
                        public void onNext(PAttribute response) {
                            Log.i(TAG, "网络请求结束");
                            if (response.getData() == null) {
                                CommonUtils.showToast(AddFittingActivity.this, "服务器异常数据,请稍后重试");
                            } else {
                                // The dynamic list is rebuilt with a new adapter, and the pickers
                                // are enabled.
                                attribute = response;
                                handlerDynamicLabel();
                                dynamicAdapter = new DynamicAdapter(mContext, tagDynamic);
                                listView.setAdapter(dynamicAdapter);
                                dynamicAdapter.notifyDataSetChanged();
                                CommonUtils.setListViewHeightBasedOnChildren(listView);
                                isChecked = true;
                                // Presets the first option: grades ["一级","二级"] show "一级"; with no
                                // options, placeholder text is shown instead.
                                if (getselectedData("质量等级") != null && getselectedData("质量等级").size() > 0)
                                    tv_add_fitting_cho_lev.setText(getselectedData("质量等级").get(0)); // 初始化的时候填好第一条数据
                                else
                                    tv_add_fitting_cho_lev.setText("选择质量等级");
                                if (getselectedData("环保要求") != null && getselectedData("环保要求").size() > 0)
                                    tv_add_fitting_cho_li.setText(getselectedData("环保要求").get(0));
                                else
                                    tv_add_fitting_cho_li.setText("选择环保要求");
                            }
                        }
                    }));
        });
        return builder.create();
    }

    /**
     * Overload for editable fields; picking an item replaces the field's text.
     */
    private Dialog createDialog(EditText editText, ArrayList<String> res, String title) {
        CharSequence[] data = new CharSequence[res.size()];
        for (int i = 0; i < res.size(); i++) {
            data[i] = res.get(i);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setItems(data, (dialog, which) -> editText.setText(data[which].toString()));
        return builder.create();
    }

    /**
     * Overload for labels. Because EditText extends TextView, Java picks the more specific
     * EditText overload for EditText arguments, and both behave alike.
     */
    private Dialog createDialog(TextView editText, ArrayList<String> res, String title) {
        CharSequence[] data = new CharSequence[res.size()];
        for (int i = 0; i < res.size(); i++) {
            data[i] = res.get(i);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setItems(data, (dialog, which) -> editText.setText(data[which].toString()));
        return builder.create();
    }

    /**
     * Appends every template type name in order; the list is not cleared first.
     */
    private void handleLeimu() {
        for (int i = 0; i < PTValue.getData().size(); i++) {
            Leimu.add(PTValue.getData().get(i).getType_name());
        }
    }

    /**
     * Linear search returning the id of the first type whose name matches exactly, or "-1" when
     * none does.
     */
    private String getLeimuId(String key) {
        for (int i = 0; i < PTValue.getData().size(); i++) {
            if (PTValue.getData().get(i).getType_name().equals(key)) {
                return PTValue.getData().get(i).getId();
            }
        }
        return "-1";
    }

    /**
     * Returns the option names of the first attribute named key, or an empty list, never null,
     * when no attribute has that name.
     */
    private ArrayList<String> getselectedData(String key) {
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < attribute.getData().size(); i++) {
            if (attribute.getData().get(i).getName().equals(key)) {
                List<PAttribute.PDiction> pDiction = attribute.getData().get(i).getProduct_dictionaries();
                for (int j = 0; j < pDiction.size(); j++) {
                    data.add(pDiction.get(j).getName());
                }
                break;
            }
        }

        return data;
    }

    /**
     * Keeps attributes whose names are not in TAG_LIST, in their original order. For example, 材质
     * and 硬度 leave only 硬度.
     */
    private void handlerDynamicLabel() {
        tagDynamic.clear();
        for (int i = 0; i < attribute.getData().size(); i++) {
            if (!TAG_LIST.contains(attribute.getData().get(i).getName()))
                tagDynamic.add(attribute.getData().get(i));
        }
    }

    /**
     * Reads the "datas" path list from the picker result and adds each path as a local entry and
     * to imgs. A null intent or list adds nothing.
     */
    private void getAlbumResult(Intent data) {
        if (data != null) {
            List<String> temps = data.getExtras().getStringArrayList("datas");
            if (temps != null) {
                for (int i = 0; i < temps.size(); i++) {
                    MutilPathImage imdex = new MutilPathImage();
                    imdex.setIsLocal(true);
                    imdex.setLocalPath(temps.get(i));
                    pathImages.add(imdex);
                }
                imgs.addAll(temps);
                imgAdapter.notifyDataSetChanged();
            }
        }
    }
}
