/*
 * Drives the two-sided identity photo step. Each side's image URL and server image ID come either
 * from an LLInitInfo passed in the bundle or from a server request. The view sets the local photo
 * paths in positiveImgtemp and nagativeImgtemp. onNext uploads each non-empty path and counts
 * successes in upload_count against upload_amount, and commit runs only when the two match. commit
 * submits both image IDs. On success it either broadcasts RxBus event 1806 and finishes, when type
 * is "onlySureIdentity", or opens LLResultOKActivity for a result with the original bundle.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.UploadImage;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.llwallet.LLInitInfo;
import com.renvovik.httpbundle.service.LLWalletService;
import com.renvovik.llwalletbundle.activity.LLResultOKActivity;
import com.renvovik.llwalletbundle.callback.LLIdentityCompleteCallback;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

/**
 * Describe:实名绑卡ViewModel
 */

public class LLIdentityCompleteVM extends BaseVM {

    public ObservableField<String> positiveImgUrl = new ObservableField<>();//身份证正面照

    public ObservableField<String> nagativeImgUrl = new ObservableField<>();//身份证反面照

    public ObservableBoolean btnnextclickable = new ObservableBoolean();

    /**
     * Local file paths of newly chosen photos. An empty path means that side keeps the image ID
     * already held in imageIds.
     */
    public String positiveImgtemp, nagativeImgtemp;

    private String TAG = LLIdentityCompleteVM.class.getSimpleName();

    private LLIdentityCompleteCallback callback;

    /**
     * Successful uploads in the current onNext round. commit fires when this equals upload_amount,
     * the number of uploads started in that round.
     */
    private int upload_count = 0;

    private int upload_amount = 0;

    /**
     * 0是正面，1是反面
     */
    private String imageIds[] = new String[2];

    /**
     * The bundle given to initData. commit forwards it unchanged to LLResultOKActivity.
     */
    private Bundle bundle;

    /**
     * Built on this view model's subscription, so its upload requests are held in the same
     * CompositeDisposable as the other requests.
     */
    private UploadImageService uploadImageService;

    /**
     * commit compares this with "onlySureIdentity" to choose between finishing and opening the
     * result screen.
     */
    private String type;//onlySureIdentity仅仅实名认证

    public LLIdentityCompleteVM(BaseNewViewCallBack back) {
        super(back);
        // The view callback must implement LLIdentityCompleteCallback. Any other implementation
        // makes this cast throw ClassCastException.
        callback = (LLIdentityCompleteCallback) back;
        uploadImageService = new UploadImageService(subscription);
    }

    /**
     * A null bundle leaves every field untouched. Without an LLInitInfo under "data", the state is
     * fetched from the server instead.
     */
    public void initData(Bundle data) {
        if (data != null) {
            LLInitInfo initInfo = (LLInitInfo) data.getSerializable("data");
            if (initInfo != null) {
                // The passed info is used only when at least one image URL is present. If both
                // URLs are empty, nothing is set and no request is made.
                if (!TextUtils.isEmpty(initInfo.getIdentify_front_img()) || !TextUtils.isEmpty(initInfo.getIdentify_back_img())) {
                    positiveImgUrl.set(initInfo.getIdentify_front_img());
                    nagativeImgUrl.set(initInfo.getIdentify_back_img());
                    imageIds[0] = initInfo.getFront_card();
                    imageIds[1] = initInfo.getBack_card();
                    if (!TextUtils.isEmpty(imageIds[0]) && !TextUtils.isEmpty(imageIds[1])) {
                        btnnextclickable.set(true);
                    }
                }
            } else {
                // The request is asynchronous, so the checks below run before its answer and leave
                // the button disabled. The response handler enables it later if both IDs arrive.
                initialization();
            }
            type = data.getString("type");
            bundle = data;
            // This recomputes the button from the URLs, and it stays disabled unless both image
            // IDs are held.
            setBtnClickable();
            if (TextUtils.isEmpty(imageIds[0]) || TextUtils.isEmpty(imageIds[1])) {
                btnnextclickable.set(false);
            }
        }
    }


    /**
     * 初始化状态
     */
    public void initialization() {
        // Copies the URLs and IDs on status "1" and shows the server message otherwise. A
        // transport error only closes the loading dialog.
        callback.showLoaddingDialog();
        HttpUtils.request(subscription, RxRequest.create(LLWalletService.class, 7).initialization(),
                new ServiceCallback<BaseData<LLInitInfo>>() {

                    @Override
                    public void onError(Throwable e) {
                        callback.dismissLoaddingDialog();
                    }

                    @Override
                    public void onNext(BaseData<LLInitInfo> data) {
                        callback.dismissLoaddingDialog();
                        // The constant is compared first, so a null status code counts as a
                        // failure instead of throwing.
                        if ("1".equals(data.getStatus_code())) {
                            positiveImgUrl.set(data.getData().getIdentify_front_img());
                            nagativeImgUrl.set(data.getData().getIdentify_back_img());
                            imageIds[0] = data.getData().getFront_card();
                            imageIds[1] = data.getData().getBack_card();
                            if (!TextUtils.isEmpty(imageIds[0]) && !TextUtils.isEmpty(imageIds[1])) {
                                btnnextclickable.set(true);
                            }
                        } else {
                            callback.showToast(data.getMessage());
                        }
                    }
                });
    }

    public void setBtnClickable() {
        // The button is enabled exactly when both URLs are non-empty. The IDs are not checked
        // here.
        if (!TextUtils.isEmpty(positiveImgUrl.get()) && !TextUtils.isEmpty(nagativeImgUrl.get())) {
            btnnextclickable.set(true);
        } else {
            btnnextclickable.set(false);
        }
    }


    public void onTakePositiveClick(View view) {
        // 0 stands for the front and 1 for the back, the same indices imageIds and uploadImage
        // use.
        callback.onIdentityResult(0);
    }

    public void onTakeNagativeClick(View view) {
        callback.onIdentityResult(1);
    }

    /**
     * 上传身份证照片
     *
     * @param view
     */
    public void onNext(View view) {
        // The counters are reset so that successes from an earlier, partly failed attempt do not
        // count toward this one.
        upload_count = 0;
        upload_amount = 0;
        callback.showLoaddingDialog();
        // With no new photo on either side, the IDs already held are submitted directly.
        if (TextUtils.isEmpty(positiveImgtemp) && TextUtils.isEmpty(nagativeImgtemp)) {//说明已经上传过了
            commit();
        } else {
            // Example: if only the front photo was replaced, upload_amount is 1, so one successful
            // upload triggers commit with the new front ID and the existing back ID.
            if (!TextUtils.isEmpty(positiveImgtemp)) {
                uploadImage(positiveImgtemp, 0);
                upload_amount++;
            }
            if (!TextUtils.isEmpty(nagativeImgtemp)) {
                uploadImage(nagativeImgtemp, 1);
                upload_amount++;
            }
        }
    }


    /**
     * @param file
     * @param pos  0是正面，1是反面
     */
    private void uploadImage(String file, final int pos) {
        File compressFile = ImageUtil.getCompressFile(!TextUtils.isEmpty(file) ? file.replaceFirst("file://", "") : file);
        // When no compressed file is produced, the dialog closes and the button is re-enabled.
        // upload_count cannot reach upload_amount this round, so commit does not run.
        if (compressFile == null) {
            callback.dismissLoaddingDialog();
            btnnextclickable.set(true);
        } else {
            uploadImageService.uploadImage(compressFile, new ServiceCallback<BaseData<UploadImage>>() {

                @Override
                public void onError(Throwable e) {
                    callback.dismissLoaddingDialog();
                    btnnextclickable.set(true);
                }

                @Override
                public void onNext(BaseData<UploadImage> data) {
                    JLog.i(TAG, data.getMessage());
                    // On status "1" the returned image_id is stored in the slot for this side. If
                    // one of two uploads fails, the count stays at 1 and nothing is submitted.
                    if (data.getStatus_code().equals("1")) {
                        imageIds[pos] = data.getData().getImage_id();
                        upload_count++;
                        if (upload_count == upload_amount) {
                            commit();
                        }
                    } else {
                        // A failure status re-enables the button for another attempt and closes
                        // the loading dialog.
                        btnnextclickable.set(true);
                        LoadingDialog.dismiss();
                    }
                }

            });
        }
    }

    /**
     * 提交用户实名绑卡申请
     */
    private void commit() {
        // Sends the front ID and then the back ID. The server message is shown for every response,
        // whatever its status.
        HttpUtils.request(subscription, RxRequest.create(LLWalletService.class, 7).cardInfo(imageIds[0], imageIds[1]),
                new ServiceCallback<BaseData>() {

                    @Override
                    public void onError(Throwable e) {
                        callback.dismissLoaddingDialog();
                    }

                    @Override
                    public void onNext(BaseData data) {
                        callback.dismissLoaddingDialog();
                        callback.showToast(data.getMessage());
                        if ("1".equals(data.getStatus_code())) {
                            if ("onlySureIdentity".equals(type)) {
                                // LLPackageMainVM handles event 1806 by marking the wallet as
                                // verified.
                                RxBus.getInstance().send(1806, null);
                                callback.finishActivity();
                            } else {
                                // Opens the result screen with request code 1000 and forwards the
                                // bundle from initData.
                                callback.doIntentForResult(LLResultOKActivity.class, bundle, 1000);
                            }
                        }
                    }
                });
    }

    /**
     * 文件上传接口
     */
    public static class UploadImageService extends BaseService {

        /**
         * Declares no methods of its own, so its uploadImage comes from BaseService. Its requests
         * are held in the given subscription.
         */
        public UploadImageService(CompositeDisposable subscription) {
            super(subscription);
        }

    }

}
