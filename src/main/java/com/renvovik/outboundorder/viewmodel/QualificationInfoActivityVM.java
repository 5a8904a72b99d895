/*
 * Edits a factory's qualification images: both sides of the legal representative's ID card, plus
 * either three separate certificates or one unified social credit certificate.
 * getQualificationInfo fills one shared bean and decides whether editing is allowed. Each picked
 * image is compressed and uploaded, and the returned URL is written into the bean field for the
 * tapped view. Every change recalculates whether the submit button is enabled. onSubmitClick sends
 * only the URLs for the current creditType.
 */
package com.renvovik.outboundorder.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.UploadImage;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.outboundorder.QualificationInfo;
import com.renvovik.httpbundle.service.OutBoundOrderService;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.callback.QualificationInfoActivityCallback;
import com.renvovik.outboundorder.service.FactoryImgService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 资质信息：法人身份证正反面，及营业执照、税务登记证、组织机构代码证三证或统一社会信用代码证。
 * 图片先上传，表单保存图片地址。
 */
public class QualificationInfoActivityVM extends BaseVM {
    /**
     * 0三证，1统一社会信用代码证
     */
    public final ObservableInt creditType = new ObservableInt(0);
    /**
     * Stays false until a load succeeds with a status other than "1" or "2". Until then image taps
     * and credit-type switches are ignored.
     */
    public final ObservableBoolean editAble = new ObservableBoolean(false);
    /**
     * Recomputed by updateBtnClickable after each load, image change and credit-type switch.
     */
    public final ObservableBoolean isCompleteBtnClickable = new ObservableBoolean(false);
    /**
     * The bean is final, so loads copy fields into it instead of replacing it, and bindings keep
     * pointing at the same object.
     */
    public final QualificationInfo.DataBean qualificationInfo = new QualificationInfo.DataBean();
    private QualificationInfoActivityCallback callback;
    private FactoryImgService imgService;
    /**
     * 正在选择图片的控件
     */
    private int imageViewId;

    public QualificationInfoActivityVM(QualificationInfoActivityCallback callback) {
        super(callback);
        this.callback = callback;
        imgService = new FactoryImgService(subscription);
    }

    public void getQualificationInfo() {
        HttpUtils.request(subscription, RxRequest.createService(OutBoundOrderService.class, 6).getQualificationInfo(), new ServiceCallback<QualificationInfo>() {
            @Override
            public void onNext(QualificationInfo data) {
                callback.dismissLoaddingDialog();
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    QualificationInfo.DataBean info = data.getData();
                    qualificationInfo.setCard_front(info.getCard_front());
                    qualificationInfo.setCard_behind(info.getCard_behind());
                    qualificationInfo.setBusiness_license(info.getBusiness_license());
                    qualificationInfo.setTax_registration(info.getTax_registration());
                    qualificationInfo.setQrganization_code(info.getQrganization_code());
                    qualificationInfo.setSocial_credit_code_license(info.getSocial_credit_code_license());
                    // A stored social credit certificate selects mode 1. Otherwise mode 0, the
                    // three certificates, is shown.
                    creditType.set(TextUtils.isEmpty(info.getSocial_credit_code_license()) ? 0 : 1);
                    // 审核中、已通过的资质不能修改
                    editAble.set(!"1".equals(info.getQualification_status()) && !"2".equals(info.getQualification_status()));
                    updateBtnClickable();
                } else {
                    CommonUtils.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
            }
        });
    }

    public void onImageClick(View view) {
        if (editAble.get()) {
            // The id is saved before the picker opens, because the chosen path comes back later
            // through setImageView.
            imageViewId = view.getId();
            callback.onTakePhotoClicked();
        }
    }

    /**
     * 上传选好的图片，成功后显示在点击的位置
     */
    public void setImageView(String path) {
        // A null or missing compressed file ends silently, without showing the loading dialog.
        File file = ImageUtil.getCompressFile(path);
        if (file == null || !file.exists()) {
            return;
        }
        // imageViewId is copied before the upload, so a tap on another view while uploading cannot
        // redirect this URL.
        final int viewId = imageViewId;
        callback.showLoaddingDialog();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image is sent as multipart field "photo". Only a status "1" reply with data sets the
        // URL.
        MultipartBody.Part part = MultipartBody.Part.createFormData("photo", file.getName(), requestBody);
        imgService.uploadImage(part, new ServiceCallback<BaseData<UploadImage>>() {
            @Override
            public void onNext(BaseData<UploadImage> data) {
                callback.dismissLoaddingDialog();
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    setImage(viewId, data.getData().getUrl());
                } else {
                    CommonUtils.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
            }
        });
    }

    public void onRemoveImageClick(View view) {
        // Each remove button clears the matching image field by passing null. Unknown ids change
        // nothing.
        int id = view.getId();
        if (id == R.id.iv_representative_idcard_positive_remove) {
            setImage(R.id.iv_representative_idcard_positive, null);
        } else if (id == R.id.iv_representative_idcard_negative_remove) {
            setImage(R.id.iv_representative_idcard_negative, null);
        } else if (id == R.id.iv_business_license_remove) {
            setImage(R.id.iv_business_license, null);
        } else if (id == R.id.iv_tax_registration_remove) {
            setImage(R.id.iv_tax_registration, null);
        } else if (id == R.id.iv_organization_code_remove) {
            setImage(R.id.iv_organization_code, null);
        } else if (id == R.id.iv_social_credit_code_certificate_remove) {
            setImage(R.id.iv_social_credit_code_certificate, null);
        }
    }

    /**
     * Maps an image view id to its bean field. Any other id changes no field but still
     * recalculates the button.
     */
    private void setImage(int viewId, String url) {
        if (viewId == R.id.iv_representative_idcard_positive) {
            qualificationInfo.setCard_front(url);
        } else if (viewId == R.id.iv_representative_idcard_negative) {
            qualificationInfo.setCard_behind(url);
        } else if (viewId == R.id.iv_business_license) {
            qualificationInfo.setBusiness_license(url);
        } else if (viewId == R.id.iv_tax_registration) {
            qualificationInfo.setTax_registration(url);
        } else if (viewId == R.id.iv_organization_code) {
            qualificationInfo.setQrganization_code(url);
        } else if (viewId == R.id.iv_social_credit_code_certificate) {
            qualificationInfo.setSocial_credit_code_license(url);
        }
        updateBtnClickable();
    }

    /**
     * Switching mode keeps the URLs already uploaded for the other mode. They are not sent while
     * that mode is off.
     */
    public void onThreeCreditClick(View view) {
        if (editAble.get()) {
            creditType.set(0);
            updateBtnClickable();
        }
    }

    public void onSocialCreditClick(View view) {
        if (editAble.get()) {
            creditType.set(1);
            updateBtnClickable();
        }
    }

    private void updateBtnClickable() {
        // Example: both ID sides set in mode 0 with the business licence and tax certificate but
        // no organization code gives false. In mode 1 the social credit certificate alone
        // completes the second half.
        boolean idCard = !TextUtils.isEmpty(qualificationInfo.getCard_front()) && !TextUtils.isEmpty(qualificationInfo.getCard_behind());
        boolean credit = creditType.get() == 0
                ? !TextUtils.isEmpty(qualificationInfo.getBusiness_license()) && !TextUtils.isEmpty(qualificationInfo.getTax_registration())
                && !TextUtils.isEmpty(qualificationInfo.getQrganization_code())
                : !TextUtils.isEmpty(qualificationInfo.getSocial_credit_code_license());
        isCompleteBtnClickable.set(idCard && credit);
    }

    public void onSubmitClick(View view) {
        Map<String, String> map = new HashMap<>();
        map.put("card_front", qualificationInfo.getCard_front());
        map.put("card_behind", qualificationInfo.getCard_behind());
        // Only the current mode's certificate fields go into the request. The other mode's fields
        // are left out even if filled.
        if (creditType.get() == 0) {
            map.put("business_license", qualificationInfo.getBusiness_license());
            map.put("tax_registration", qualificationInfo.getTax_registration());
            map.put("qrganization_code", qualificationInfo.getQrganization_code());
        } else {
            map.put("social_credit_code_license", qualificationInfo.getSocial_credit_code_license());
        }
        callback.showLoaddingDialog();
        HttpUtils.request(subscription, RxRequest.createService(OutBoundOrderService.class, 6).editQualificationInfo(map), new ServiceCallback<Base>() {
            @Override
            public void onNext(Base data) {
                callback.dismissLoaddingDialog();
                CommonUtils.showToast(data.getMessage());
                if ("1".equals(data.getStatus_code())) {
                    // Success closes the page. Any other status only shows the server message.
                    callback.finishActivity();
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
            }
        });
    }
}
