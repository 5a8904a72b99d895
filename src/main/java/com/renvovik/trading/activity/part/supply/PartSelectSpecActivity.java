/*
 * Lets the user choose part specifications and returns them to the caller as a Serializable "data"
 * extra with RESULT_OK. initView builds the toolbar and list, then initData either shows a spec
 * list passed in under "data" or requests the list for the "cat_id" extra. The public methods
 * pickSpecImage, confirmDeleteSpec and showAddSpecDialog take a row position, open a dialog or
 * picker, and then call the server. Each server reply changes the rows through the adapter, which
 * shares the specs list with this activity. The fields imagePath and uploadPosition connect
 * pickSpecImage to the later onActivityResult upload.
 */
package com.renvovik.trading.activity.part.supply;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.part.supply.PartSpecListAdapter;
import com.renvovik.trading.bean.part.supply.AddCustomSpec;
import com.renvovik.trading.bean.part.supply.DeleteSpec;
import com.renvovik.trading.bean.part.supply.PartSpecListBean;
import com.renvovik.trading.bean.part.supply.SpecBig;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Desc:规格选择页
 */

public class PartSelectSpecActivity extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener {
    private static final String TAG = "PartSelectSpecActivity";
    /**
     * Built in initData over the specs list; every add, delete, image and refresh change reaches
     * the screen through it.
     */
    private PartSpecListAdapter adapter;

    private RecyclerView recyclerView;
    private Button btnConfirm;
    private MenuItem editMenuItem;


    private String specType = "1";
    /**
     * The same instance is handed to the adapter, so clearing and refilling it in handleSpecList
     * and then calling fillData changes the displayed rows without a new adapter.
     */
    private ArrayList<SpecBig> specs = new ArrayList<>();
    /**
     * Holds an independent deep copy of the incoming list, so adapter edits to specs do not reach
     * it and discarding can return the original. If deepCopy throws, it stays the initial empty
     * list and discarding returns an empty list.
     */
    private ArrayList<SpecBig> selectedSpecs = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    /**
     * Output file path chosen in pickSpecImage; it is read back when request code 2 returns.
     */
    private String imagePath = "";
    /**
     * Row that the next upload reply updates; it is read when the reply arrives, not when the
     * upload starts.
     */
    private int uploadPosition;
    public final static int SPEC_REQUEST_CODE = 333;


    @Override
    public String setTitle() {
        return getString(R.string.standard_select);
    }

    @Override
    public void initView() {
        toolbar.inflateMenu(R.menu.menu_edit);
        toolbar.setOnMenuItemClickListener(this);
        // Cached because its title doubles as the edit-mode flag in onMenuItemClick.
        editMenuItem = toolbar.getMenu().findItem(R.id.i_edit);

        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        btnConfirm.setOnClickListener(this);

        // Must run after the RecyclerView and layout manager are set, because initData attaches
        // the adapter and fillData passes layoutManager to it.
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                confirmSelection();
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.i_edit:
                // The current title decides the mode. Entering edit mode hides the confirm button,
                // so a selection cannot be confirmed until "complete" is tapped.
                if (editMenuItem.getTitle().equals(getString(R.string.edit))) {
                    editMenuItem.setTitle(getString(R.string.complete));
                    adapter.setEditMode(true);
                    btnConfirm.setVisibility(View.GONE);
                } else {
                    editMenuItem.setTitle(getString(R.string.edit));
                    adapter.setEditMode(false);
                    btnConfirm.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Consumes every menu click, including ids not handled above.
        return true;
    }

    /**
     * 如果是编辑操作
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ArrayList<SpecBig> list = (ArrayList<SpecBig>) bundle.getSerializable("data");
            if (list != null && list.size() > 0) {
                specs.addAll(list);
                try {
                    // Serialization gives a copy that shares no objects with specs.
                    selectedSpecs = deepCopy(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                adapter = new PartSpecListAdapter(false, this, specs);
                adapter.setTagWidth(getItemWidth());
                recyclerView.setAdapter(adapter);
                JLog.d(TAG, "编辑操作");
                fillData();
            } else {

                adapter = new PartSpecListAdapter(false, this, specs);
                adapter.setTagWidth(getItemWidth());
                recyclerView.setAdapter(adapter);

                // 如果编辑操作，填充后不请求，直接刷新 否则,请求规格数据
                JLog.d(TAG, "第一次进入规格页面");
                requestSpecList(specType);
            }


        } else {
            JLog.d(TAG, "bundle is null");
            adapter = new PartSpecListAdapter(false, this, specs);
            adapter.setTagWidth(getItemWidth());
            recyclerView.setAdapter(adapter);
            requestSpecList(specType);
        }
    }

    /**
     * Fits four tags per row across the screen width minus the double margin and three fixed 30 px
     * gaps. For example, width 1080 and padding 60 give (1080 - 90 - 60) / 4 = 930 / 4 = 232 after
     * integer division.
     */
    private int getItemWidth() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int displayWidth = wm.getDefaultDisplay().getWidth();
        int paddingH = getResources().getDimensionPixelSize(R.dimen.app_margin_double);
        int itemSpace = 30;
        int itemWidth = (displayWidth - itemSpace * (4 - 1) - paddingH) / 4;
        return itemWidth;
    }

    /**
     * 设置数据
     */
    private void fillData() {
        JLog.d(TAG, "fillData  data size:" + specs.size());
        adapter.setLayoutManager(layoutManager);
        adapter.refreshSpecs();
    }

    /***
     * 上传规格图片
     */
    public void pickSpecImage(int position) {
        JLog.d(TAG, "上传规格图片 position:" + position);
        uploadPosition = position;
        imagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
        CommonUtils.showAddImageDialog(activity, 1, imagePath);
    }

    /**
     * 确认删除规格弹框
     */
    public void confirmDeleteSpec(final int position, final String specId, final String specName) {
        final SimpleDialog confirmDialog = new SimpleDialog(this);
        confirmDialog.setTitle("确定要删除当前规格么?");
        confirmDialog.setPositiveButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                confirmDialog.dismiss();
                requestDeleteSpec(position, specId, specName);
            }
        });
        confirmDialog.setNegativeButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /***
     * 返回按钮的点击事件
     */
    @Override
    protected void onNavigationClick(View v) {
        // The toolbar back arrow and the hardware back key share the same confirmation.
        confirmDiscard();
    }

    /**
     * Confirming finishes with the untouched selectedSpecs; cancelling keeps the page open with
     * edits intact.
     */
    public void confirmDiscard() {
        final SimpleDialog discardDialog = new SimpleDialog(this);
        discardDialog.setTitle("确定要放弃当前操作么？");
        discardDialog.setPositiveButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                finishWithResult();
            }
        });
        discardDialog.setNegativeButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                discardDialog.dismiss();
            }
        });
        discardDialog.show();

    }

    /***
     * 返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reacting only to the first key event keeps a held key from reopening the dialog.
        // Returning true stops the default back handling from closing the page without
        // confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            confirmDiscard();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /***
     * 放弃操作，返回原数据
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", selectedSpecs);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 通过序列化深拷贝列表
     */
    @SuppressWarnings("unchecked")
    public <T> ArrayList<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        return (ArrayList<T>) in.readObject();
    }


    /**
     * 添加自定义spec
     */
    public void showAddSpecDialog(final int position, final String specType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.part_alert_add_spec, null);
        final Dialog addDialog = new AlertDialog.Builder(this).setView(view).create();
        // Clears the default dialog background so only the inflated layout is drawn.
        addDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_left_add);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_right_add);
        final EditText etAdd = (EditText) view.findViewById(R.id.et_add);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addDialog.isShowing()) {
                    addDialog.dismiss();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is only logged and the dialog stays open; whitespace-only text is
                // not empty and passes.
                if (etAdd.getText().toString().isEmpty()) {
                    JLog.d(TAG, "add spec is empty");
                } else {
                    String specName = etAdd.getText().toString();
                    // Duplicates are checked against the adapter's values for this row. On a
                    // duplicate the dialog stays open with a toast; otherwise it closes before the
                    // request.
                    if (!adapter.hasSpecValue(position, specName)) {
                        addDialog.dismiss();
                        requestAddSpec(position, specType, specName);
                    } else {
                        CommonUtils.showToast(activity, "规格:" + specName + "已存在");
                    }
                }
            }
        });
        addDialog.show();
    }

    /***
     * 删除快捷规格
     */
    private void requestDeleteSpec(final int position, final String specId, final String specName) {
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(RxRequest.create(5).deletePartSpec(specId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity, false) {
                    @Override
                    public void onNext(Object body) {
                        handleDeleteSpec((DeleteSpec) body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        // Every failure shows the same fixed toast before the base observer
                        // handles the error.
                        CommonUtils.showToast(activity, "暂无数据");
                        super.onError(e);
                    }

                    void handleDeleteSpec(DeleteSpec deleteSpec) {
                        LoadingDialog.dismiss();
                        if (deleteSpec.getStatus_code().equals("1")) {
                            adapter.removeSpecValue(position, specId, specName);
                        }
                        CommonUtils.showToast(activity, deleteSpec.getMessage());
                    }
                }));

    }

    /**
     * 添加快捷规格
     */
    private void requestAddSpec(final int position, String specType, final String specName) {
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(RxRequest.create(5).addPartCustomSpec(specType, specName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object body) {
                        handleAddSpec((AddCustomSpec) body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        CommonUtils.showToast(activity, "暂无数据");
                        super.onError(e);
                    }

                    void handleAddSpec(AddCustomSpec spec) {
                        LoadingDialog.dismiss();
                        CommonUtils.showToast(activity, spec.getMessage());
                        if (spec.getStatus_code().equals("1")) {
                            adapter.addCustomSpec(position, specName, spec.getData().getId());
                        }
                    }
                }));
    }

    /**
     * 请求规格数据
     */
    private void requestSpecList(String specType) {
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(RxRequest.create(5).getSpecProp(getIntent().getStringExtra("cat_id"), "trading")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object body) {
                        handleSpecList((PartSpecListBean) body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        CommonUtils.showToast(activity, "暂无数据");
                        super.onError(e);
                    }

                    void handleSpecList(PartSpecListBean listBean) {
                        LoadingDialog.dismiss();
                        if ("1".equals(listBean.getStatus_code())) {
                            // Only a non-empty list replaces specs. A null or empty reply keeps
                            // whatever rows were already shown and just shows a toast.
                            if (listBean.getData() != null && listBean.getData().getSpec() != null && listBean.getData().getSpec().size() > 0) {
                                specs.clear();
                                specs.addAll(listBean.getData().getSpec());
                                fillData();
                            } else {
                                CommonUtils.showToast(activity, "暂无规格数据");
                            }

                        } else {
                            CommonUtils.showToast(activity, listBean.getMessage());
                        }
                    }
                }));
    }

    /**
     * 转主线程
     */
    private void confirmSelection() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.processSpecImages();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", adapter.getSpecBigs());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public int setLayout() {
        return R.layout.activity_part_select_spec;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 2 uploads the file written to imagePath. Code 11010 uploads every path in the
        // "datas" list, each to the same uploadPosition. Other codes are ignored.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    uploadImage6(imagePath);
                }
                break;
            case 11010:
                if (resultCode == RESULT_OK
                        && data != null) {
                    // Requires the result extras to be present and to contain "datas". A missing
                    // list makes the loop throw.
                    List<String> list = data.getExtras().getStringArrayList("datas");
                    for (String url : list) {
                        uploadImage6(url);
                    }
                }
                break;
        }
    }

    /**
     * 规格图片上传，
     *
     * @param picPath
     */
    private void uploadImage6(final String picPath) {
        JLog.i(TAG, "图片path=" + picPath);
        // A null compressed file stops here with a toast, and no request is sent.
        File file = ImageUtil.getCompressFile(picPath);
        if (file == null) {
            CommonUtils.showToast(activity, getString(R.string.upload_image_failed));
            return;
        }
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image is sent as a multipart part under the field name "photo", keeping the
        // compressed file's name.
        MultipartBody.Part parts = MultipartBody.Part.createFormData("photo", file.getName(), type);
        LoadingDialog.show(this, R.string.wait);
        subscription.add(RxRequest.create(4).uploadImage(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object body) {
                        // The upload reply is read as a User bean. Its data carries the image id
                        // and URL stored on the row.
                        handleUpload((User) body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                        CommonUtils.showToast(activity, getString(R.string.upload_image_failed));
                    }

                    void handleUpload(User body) {
                        LoadingDialog.dismiss();
                        if ("1".equals(body.getStatus_code())) {
                            // Uses uploadPosition as it is when the reply arrives, so a later
                            // pickSpecImage call before this reply redirects the image to the
                            // newer row.
                            adapter.updateSpecImage(uploadPosition, body.getData().getImage_id(), body.getData().getUrl());
                        } else {
                            CommonUtils.showToast(activity, body.getMessage());
                        }

                    }
                }));
    }


}
