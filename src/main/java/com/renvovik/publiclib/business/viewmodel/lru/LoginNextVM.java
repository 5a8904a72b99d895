/*
 * Backs the first-login page, where the user enters a company name and may choose an avatar.
 * Commit runs a chain: save the company, then, if an image was chosen, compress and upload it,
 * then set the returned image id as the avatar. Each step starts only after the previous one
 * reports status "1". The token from the launching intent is passed to every request, and each
 * failure path closes the loading dialog and re-enables the button. A finished chain sets
 * RESULT_OK and closes the page.
 */
package com.renvovik.publiclib.business.viewmodel.lru;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.UploadImage;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.publiclib.business.callback.lru.LoginNextCallback;
import com.renvovik.publiclib.business.service.user.ModifyPersonInfoService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 首次登录页面
 */
public class LoginNextVM extends BaseVM {

    public final ObservableField<String> img = new ObservableField<>();
    private ModifyPersonInfoService service;
    private String filePath;
    public final ObservableField<String> company = new ObservableField<>();
    public final ObservableBoolean btnclickable = new ObservableBoolean();
    private LoginNextCallback callback;
    /**
     * Stays null when the intent carries no bundle; it is then passed as null to every service
     * call.
     */
    private String token;

    public LoginNextVM(LoginNextCallback callback) {
        super(callback);
        this.callback = callback;
        service = new ModifyPersonInfoService(subscription);
        initData();
    }

    private void initData() {
        Bundle bundle = callback.getIntentData();
        if (bundle != null) {
            token = bundle.getString("token");
        }
    }

    public void onAvatarClick(View view) {
        // Each pick gets a new timestamp-named jpg path in the base image directory, and this path
        // is handed to the picker.
        filePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
        callback.showAvatarPicker(filePath);
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void onCommit(View view) {
        callback.showLoaddingDialog();
        // The button stays disabled until a failure or the final step re-enables it.
        btnclickable.set(false);
        editCompany();
    }

    private void editCompany() {
        service.editCompany(company.get(), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                btnclickable.set(true);
            }

            @Override
            public void onNext(Base result) {
                if ("1".equals(result.getStatus_code())) {
                    uploadimage();
                } else {
                    LoadingDialog.dismiss();
                    btnclickable.set(true);
                    CommonUtils.showToast(result.getMessage());
                }
            }
        }, token);
    }

    private void uploadimage() {
        // With no avatar chosen, a saved company is enough to finish with RESULT_OK.
        if (TextUtils.isEmpty(img.get())) {
            LoadingDialog.dismiss();
            btnclickable.set(true);
            callback.setResultCode(Activity.RESULT_OK, null);
            callback.finishActivity();
        } else {
            String upfilePath = img.get().replaceFirst("file://", "");
            File compressbefore = ImageUtil.getCompressFile(upfilePath);
            if (compressbefore == null) {
                LoadingDialog.dismiss();
                btnclickable.set(true);
                callback.showToast("图片上传失败");
            } else {
                service.uploadImage(compressbefore, new ServiceCallback<BaseData<UploadImage>>() {

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        btnclickable.set(true);
                    }

                    @Override
                    public void onNext(BaseData<UploadImage> result) {
                        if ("1".equals(result.getStatus_code())) {
                            Map<String, String> map = new HashMap<>();
                            // The uploaded image id is sent under the "avatar" key as the profile
                            // edit.
                            map.put("avatar", result.getData().getImage_id());
                            modifyUserImage(map);
                        } else {
                            CommonUtils.showToast(result.getMessage());
                            LoadingDialog.dismiss();
                            btnclickable.set(true);
                        }

                    }
                }, token);
            }
        }
    }

    private void modifyUserImage(Map<String, String> map) {
        service.buyerEdit(map, new ServiceCallback<Base>() {

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                btnclickable.set(true);
            }

            @Override
            public void onNext(Base result) {
                LoadingDialog.dismiss();
                btnclickable.set(true);
                if ("1".equals(result.getStatus_code())) {
                    callback.setResultCode(Activity.RESULT_OK, null);
                    callback.finishActivity();
                } else {
                    CommonUtils.showToast(result.getMessage());
                }

            }
        }, token);
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text enables the button. isBtnClickAble instead checks the bound company
        // field.
        if (s != null && !"".equals(s.toString())) {
            btnclickable.set(true);
        } else {
            btnclickable.set(false);
        }
    }

    public boolean isBtnClickAble() {
        return !TextUtils.isEmpty(company.get());
    }
}
