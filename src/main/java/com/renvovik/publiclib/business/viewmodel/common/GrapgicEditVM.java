/*
 * Backs the rich-text editor of a product. Tapping add-image picks a fresh file path and opens the
 * image dialog. The screen later passes the chosen picture to uploadImage, which compresses and
 * uploads it and inserts the returned URL as an image item. The sure button hands saving back to
 * the screen.
 */
package com.renvovik.publiclib.business.viewmodel.common;

import android.app.Activity;
import android.view.View;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.UploadImage;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.common.GraphicEditCallBack;
import com.renvovik.publiclib.business.service.common.GraphicEditService;

import java.io.File;

/**
 * 图文详情: the product's rich text; a picture is uploaded and put into the text.
 */
public class GrapgicEditVM extends BaseVM {

    /**
     * The item type passed with an uploaded picture's URL to showGraphicItem.
     */
    public static final int TYPE_IMAGE = 1;

    private GraphicEditCallBack callBack;
    private GraphicEditService service;
    private String imagePath;

    public GrapgicEditVM(GraphicEditCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new GraphicEditService(subscription);
    }

    public void tv_add_img_click(View view) {
        // The millisecond time makes each tap's file name different. The path is kept for
        // getImagePath, which returns null before the first tap.
        imagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
        CommonUtils.showAddImageDialog((Activity) view.getContext(), 1, imagePath);
    }

    public String getImagePath() {
        return imagePath;
    }

    public void uploadImage(String path) {
        // The screen first maps the picked path to its edited copy. If compression yields null,
        // the failure text is shown and no request or loading dialog starts.
        File file = ImageUtil.getCompressFile(callBack.getEditedImagePath(path));
        if (file == null) {
            callBack.showGraphicError(callBack.getStringFromId(R.string.upload_image_failed));
            return;
        }
        callBack.showLoaddingDialog();
        service.uploadImage(file, new ServiceCallback<BaseData<UploadImage>>() {
            @Override
            public void onError(Throwable e) {
                // A failed request only closes the loading dialog; no error text is shown.
                callBack.dismissLoaddingDialog();
            }

            @Override
            public void onNext(BaseData<UploadImage> result) {
                callBack.dismissLoaddingDialog();
                // Only status_code "1" inserts the picture; any other answer shows the server's
                // message instead.
                if ("1".equals(result.getStatus_code())) {
                    callBack.showGraphicItem(TYPE_IMAGE, result.getData().getUrl());
                } else {
                    callBack.showGraphicError(result.getMessage());
                }
            }
        });
    }

    public void b_sure_click(View view) {
        // Both arguments are null, so what gets saved is decided by the screen.
        callBack.saveGraphicEdit(null, null);
    }
}
