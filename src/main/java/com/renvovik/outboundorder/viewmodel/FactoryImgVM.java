/*
 * Manages a factory's photo list: loads existing images, uploads new local files, then submits the
 * ordered list of image ids. images holds network entries (s_ident set) and local ones; upLoadAll
 * counts the local ones into maxUploadImgCount and starts an upload for each. Each successful
 * upload writes its image_id back at its index and bumps uploadImgCount, and when the two counts
 * meet, uplOadFactoryImg sends the ids in list order. A failed upload resets both counters, so
 * later successes do not reach the target.
 */
package com.renvovik.outboundorder.viewmodel;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.Image;
import com.renvovik.commonlib.bean.UploadImage;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.callback.FactoryImgCallBack;
import com.renvovik.outboundorder.service.FactoryImgService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FactoryImgVM extends BaseVM {
    public final int spaceBetweenView = 10;
    public final int spaceBetweenLine = 15;
    /**
     * Upper limit exposed to the view; addImg does not check it.
     */
    public final int maxImgCount = 8;
    public final int deleteImgWidthOrHeight = 20;
    private String filePath;
    /**
     * Successful uploads in the current batch.
     */
    private int uploadImgCount = 0;
    /**
     * Local images expected to upload in the current batch; lowered when a file cannot be
     * compressed.
     */
    private int maxUploadImgCount = 0;
    /**
     * List order is the order of the ids submitted.
     */
    private List<Image> images = new ArrayList<>();
    /**
     * Stays "0" when the screen has no intent extras; read by the view through getStatus.
     */
    private String status = "0";
    private FactoryImgCallBack callBack;
    private FactoryImgService service;

    public FactoryImgVM(FactoryImgCallBack baseNewViewCallBack) {
        super(baseNewViewCallBack);
        callBack = baseNewViewCallBack;
        service = new FactoryImgService(subscription);
    }


    public void init() {
        if (callBack.getIntentData() != null) {
            status = callBack.getIntentData().getString("status");
        }
        getFactoryImg();
    }

    /**
     * 获取工厂相关图片
     */

    public void getFactoryImg() {
        service.getFactoryImg(new ServiceCallback<BaseData<List<Image>>>() {
            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(callBack.getStringFromId(R.string.http_request_failed));
            }

            @Override
            public void onNext(BaseData<List<Image>> baseData) {
                if ("1".equals(baseData.getStatus_code())) {
                    // An empty list leaves the view unchanged; the view receives images through
                    // addImages, and this class's images list grows only through addImg.
                    if (baseData.getData() != null && baseData.getData().size() > 0) {
                        callBack.addImages(baseData.getData());
                    }
                } else {
                    CommonUtils.showToast(baseData.getMessage());
                }
            }
        });
    }

    /**
     * 上传图片
     */

    public void uploadImage(String filePath, final int index) {
        // A null or missing compressed file is treated as skipped in the else branch.
        File file = ImageUtil.getCompressFile(filePath);
        if (file != null && file.exists()) {
            callBack.showLoaddingDialog();
            // Sent as the multipart field "photo" with the compressed file's name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("photo", file.getName(), requestBody);
            service.uploadImage(part, new ServiceCallback<BaseData<UploadImage>>() {
                @Override
                public void onError(Throwable e) {
                    uploadImgCount = 0;
                    maxUploadImgCount = 0;
                    LoadingDialog.dismiss();
                    CommonUtils.showToast(callBack.getStringFromId(R.string.upload_image_failed));
                }

                @Override
                public void onNext(BaseData<UploadImage> baseData) {
                    if ("1".equals(baseData.getStatus_code())) {
                        uploadImgCount++;
                        // index is the list position captured when the upload started, so the id
                        // lands in the same slot and submission order is kept.
                        images.get(index).setImage_id(baseData.getData().getImage_id());
                        // Submission waits for the last expected upload. An upload that fails
                        // resets the counts, so the list is not submitted.
                        if (uploadImgCount == maxUploadImgCount) {
                            uplOadFactoryImg();
                        }
                    } else {
                        uploadImgCount = 0;
                        maxUploadImgCount = 0;
                        LoadingDialog.dismiss();
                        CommonUtils.showToast(baseData.getMessage());
                    }
                }
            });
        } else {
            // A skipped file lowers the target. With 3 local images where one fails compression,
            // the target drops to 2; if the other two have already succeeded, submission starts
            // here. The uploadImgCount != 0 check stops a batch with no successes from submitting,
            // and a target of 0 means nothing is pending, so the dialog is closed.
            maxUploadImgCount--;
            if (uploadImgCount == maxUploadImgCount && uploadImgCount != 0) {
                uplOadFactoryImg();
            }
            if (maxUploadImgCount == 0) {
                LoadingDialog.dismiss();
            }
        }
    }

    /**
     * 修改工厂图片
     */
    public void uplOadFactoryImg() {
        // Counters reset so the next upLoadAll starts a fresh batch.
        uploadImgCount = 0;
        maxUploadImgCount = 0;
        // One id per image in list order, serialized below as a JSON array of strings.
        String[] imgIds = new String[images.size()];
        for (int i = 0; i < imgIds.length; i++) {
            imgIds[i] = images.get(i).getImage_id();
        }
        service.updateFactoryImg(new Gson().toJson(imgIds), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    CommonUtils.showToast("图片上传成功");
                    callBack.finishActivity();
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    /**
     * 发送所有数据
     */
    public void upLoadAll() {
        // Counts images without s_ident before any upload starts, so the target is fixed before a
        // response can arrive. With 2 network and 3 local images the target is 3; a target of 0
        // submits right away.
        if (images != null && images.size() != 0) {
            uploadImgCount = 0;
            maxUploadImgCount = 0;
            for (int i = 0; i < images.size(); i++) {
                if (CommonUtils.isEmpty(images.get(i).getS_ident())) {
                    maxUploadImgCount++;
                }
            }
            if (maxUploadImgCount == 0) {
                uplOadFactoryImg();
            } else {
                for (int i = 0; i < images.size(); i++) {
                    Image image = images.get(i);
                    if (CommonUtils.isEmpty(image.getS_ident())) {
                        // Passes the list index so the returned id is written into the right slot.
                        uploadImage(image.getImg(), i);
                    }
                }
            }
        } else {
            CommonUtils.showToast("没有需要上传的图片");
        }
    }

    /**
     * 删除
     */
    public void removeImg(int position) {
        images.remove(position);
    }

    /**
     * 添加
     */
    public void addImg(String filePath, boolean isNetwork) {
        // A network image gets s_ident set to its path, so upLoadAll does not upload it; a local
        // image has only img set.
        Image image = new Image();
        image.setImg(filePath);
        if (isNetwork) {
            image.setS_ident(filePath);
        }
        images.add(image);
    }


    public String getStatus() {
        return status;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public List<Image> getImages() {
        return images;
    }
}
