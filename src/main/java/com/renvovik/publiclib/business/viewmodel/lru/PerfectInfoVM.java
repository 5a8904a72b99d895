/*
 * View model for a form where a supplier completes company details and attaches credential images
 * in one of two modes: creditType THREE with four image slots, or ONE with two. Each slot has a
 * local path, kept in a bound list, and a server image id, kept in an array. On submit,
 * toAuthUserInfo validates the fields, writes them into the shared request map and uploads every
 * slot that has a path but no id. When the last upload succeeds, or when nothing needs uploading,
 * authUerInfo adds the certificate and image keys and posts the map. getServiceList prefills the
 * form from earlier data, the province and area loaders feed the location picker, and onImageClick
 * must record the slot before setImageView writes the picked file into it.
 */
package com.renvovik.publiclib.business.viewmodel.lru;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.UploadImage;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.Area;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.httpbundle.bean.Service;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.personinfo.MainBusinessSelectActivity;
import com.renvovik.publiclib.business.callback.lru.BecomeProviderViewCallback;
import com.renvovik.publiclib.business.service.common.GraphicEditService;
import com.renvovik.publiclib.business.service.lru.PerfectInfoService;
import com.renvovik.publiclib.business.service.personinfo.ActivityPersonalService;
import com.renvovik.publiclib.business.service.user.ModifyPersonInfoService;
import com.renvovik.publiclib.utils.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：
 * 入住成为供应商成功并申请认证完善信息页面逻辑管理
 */

public class PerfectInfoVM extends BaseVM {

    /**
     * The two values of creditType: THREE selects the four-slot arrays and lists, and ONE selects
     * the two-slot ones.
     */
    public static final int THREE = 0;
    public static final int ONE = 1;

    /**
     * The request parameters persist across submits. Text keys are overwritten on each submit, and
     * authUerInfo removes the certificate and image keys before re-adding them, so keys left from
     * the other mode are not sent.
     */
    private Map<String, Object> map = new HashMap<>();
    public ObservableField<String> companyTel = new ObservableField<>();
    public ObservableField<String> companyAddr = new ObservableField<>();
    public ObservableField<String> mainProduct = new ObservableField<>();
    public ObservableField<String> representative = new ObservableField<>();
    /**
     * Server image ids per slot, where empty or null means the slot still needs uploading.
     * onImageClick maps slots 0 to 3 to iv_business_license, iv_tax_registration,
     * iv_organization_code and iv_ticket_opening_information.
     */
    public String[] threeCreditImages = new String[4];
    /**
     * Slot 0 is iv_social_credit_code_certificate and slot 1 is
     * iv_social_credit_ticket_opening_information; they are sent as img1 and img4.
     */
    public String[] socialCreditImages = new String[2];
    public ObservableArrayList<String> threeCreditFilePath = new ObservableArrayList<>();
    public ObservableArrayList<String> socialCreditFilePath = new ObservableArrayList<>();
    /**
     * Set from validateInput on each text change, cleared during a submit and set again when a
     * request or upload fails.
     */
    public ObservableBoolean isCompleteBtnClickable = new ObservableBoolean(false);
    public ObservableInt creditType = new ObservableInt(THREE);//0:三证 1:社会统一信用代码
    public ObservableField<String> address = new ObservableField<>();
    /**
     * Chooses which product keys are sent: product and is_provider when true, capacity_product and
     * is_capacity_provider when false.
     */
    public ObservableBoolean isPart = new ObservableBoolean(true);    //true 为part商，false capacity商家
    /**
     * When false, onImageClick ignores taps; removing an image does not check this flag.
     */
    public ObservableBoolean editAble = new ObservableBoolean(true);//默认可以编辑

    public int[] companyLocation = new int[3]; //记录所点击位置

    /**
     * upload_count counts successful uploads in the current submit, and authUerInfo runs when it
     * equals upload_amount. toAuthUserInfo resets both to zero.
     */
    private int upload_count = 0; //上传图片计数
    private int upload_amount = 0;//上传图片总数

    /**
     * Written by onImageClick and onRemoveImageClick and read by setImageView, so it always refers
     * to the slot touched last.
     */
    private int imgFlag = 0;// 当前选择的图片位置

    private BecomeProviderViewCallback callback;
    private PerfectInfoService perfectInfoService;
    private GraphicEditService uploadImageService;
    private ActivityPersonalService activityPersonalService;
    private ModifyPersonInfoService modifyPersonInfoService;

    public PerfectInfoVM(BecomeProviderViewCallback callback) {
        super(callback);
        perfectInfoService = new PerfectInfoService(subscription);
        uploadImageService = new GraphicEditService(subscription);
        activityPersonalService = new ActivityPersonalService(subscription);
        modifyPersonInfoService = new ModifyPersonInfoService(subscription);
        // Placeholder entries give the lists their fixed sizes of four and two.
        threeCreditFilePath.add(0, "");
        threeCreditFilePath.add(1, "");
        threeCreditFilePath.add(2, "");
        threeCreditFilePath.add(3, "");
        socialCreditFilePath.add(0, "");
        socialCreditFilePath.add(1, "");
        this.callback = callback;
    }


    /**
     * 供应商信息认证信息上传
     */
    public void authUerInfo() {
        // Removing these keys first means the map only carries images from the current mode.
        map.remove("certificate");
        map.remove("img1");
        map.remove("img2");
        map.remove("img3");
        map.remove("img4");
        if (creditType.get() == THREE /*三证信息*/) {
            // When no slot has an id, no certificate key is sent at all.
            if (TextUtils.isEmpty(threeCreditImages[0]) && TextUtils.isEmpty(threeCreditImages[1]) &&
                    TextUtils.isEmpty(threeCreditImages[2]) && TextUtils.isEmpty(threeCreditImages[3])) {

            } else {
                map.put("certificate", "three");
                if (!TextUtils.isEmpty(threeCreditImages[0]))
                    map.put("img1", threeCreditImages[0]);
                if (!TextUtils.isEmpty(threeCreditImages[1]))
                    map.put("img2", threeCreditImages[1]);
                if (!TextUtils.isEmpty(threeCreditImages[2]))
                    map.put("img3", threeCreditImages[2]);
                if (!TextUtils.isEmpty(threeCreditImages[3]))
                    map.put("img4", threeCreditImages[3]);
            }
        } else {//社会统一信用代码
            if (TextUtils.isEmpty(socialCreditImages[0]) && TextUtils.isEmpty(socialCreditImages[1])) {

            } else {
                map.put("certificate", "one");
                if (!TextUtils.isEmpty(socialCreditImages[0]))
                    map.put("img1", socialCreditImages[0]);
                // The second social slot is sent as img4, and setServiceData reads img4 back into
                // that same slot.
                if (!TextUtils.isEmpty(socialCreditImages[1]))
                    map.put("img4", socialCreditImages[1]);
            }
        }

        perfectInfoService.authUserInfo(map, new ServiceCallback<Base>(){
            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
                isCompleteBtnClickable.set(true);
            }

            @Override
            public void onNext(Base base) {
                // On status "1", it waits 200 ms, then sets result code -1 (Activity.RESULT_OK),
                // closes the page and posts RxBus event 1303. The server message toast below is
                // shown for both outcomes.
                if ("1".equals(base.getStatus_code())) {  //更新成功，提示，不跳
                    callback.dismissLoaddingDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callback.setResultCode(-1, null);
                            callback.finishActivity();
                            RxBus.getInstance().send(1303, null);
                        }
                    }, 200);

                } else {
                    callback.dismissLoaddingDialog();
                }

                CommonUtils.showToast(base.getMessage());

            }
        });
    }

    public void toAuthUserInfo() {

        // These checks follow the same order as validateInput but show a toast for the first
        // failure.
        if (CommonUtils.isEmpty(companyAddr.get())) {
            CommonUtils.showToast(callback.getStringFromId(R.string.hint_address_company));
            return;
        }

        if (CommonUtils.isEmpty(companyTel.get())) {
            CommonUtils.showToast(callback.getStringFromId(R.string.hint_phone_company));
            return;
        }

        if (CommonUtils.isEmpty(mainProduct.get())) {
            CommonUtils.showToast(callback.getStringFromId(R.string.hint_main_product));
            return;
        }

        if (CommonUtils.isEmpty(representative.get())) {
            CommonUtils.showToast(callback.getStringFromId(R.string.hint_representative));
            return;
        }

        if (representative.get().length() < 2) {
            CommonUtils.showToast(callback.getStringFromId(R.string.hint_error_representative));
            return;
        }

        if (CommonUtils.isEmpty(address.get())) {
            CommonUtils.showToast(callback.getStringFromId(R.string.hint_error_companylocation));
            return;
        }

        map.put("co_phone", companyTel.get().trim());
        map.put("co_addr", companyAddr.get().trim());
        if (isPart.get()) {
            map.put("product", mainProduct.get());
            map.put("is_provider", 1);
        } else {
            map.put("capacity_product", mainProduct.get());
            map.put("is_capacity_provider", 1);
        }
        map.put("deputy", representative.get().trim());
        // The address is "province district" separated by one space. For example, "A B" gives
        // province "A" and district "B", and "A" alone gives district "".
        String[] split = address.get().split(" ");
        map.put("province", split.length > 0 ? split[0] : "");
        map.put("district", split.length > 1 ? split[1] : "");

        // Counters are reset and the button is disabled before any upload starts.
        upload_count = 0;
        callback.showLoaddingDialog();
        isCompleteBtnClickable.set(false);
        upload_amount = 0;
        //上传文件
        if (creditType.get() == THREE /*三证信息*/) {
            // Only slots with a local path but no id are uploaded. For example, if slots 0 and 2
            // hold new files and slot 1 already has an id, two uploads start and upload_amount
            // becomes 2.
            for (int i = 0; i < threeCreditImages.length; i++ ) {
                if (TextUtils.isEmpty(threeCreditImages[i]) && !TextUtils.isEmpty(threeCreditFilePath.get(i))) {
                    uploadImage(threeCreditFilePath.get(i), i);
                    upload_amount++;
                }
            }
        } else {
            for (int i = 0; i < socialCreditImages.length; i++ ) {
                if (TextUtils.isEmpty(socialCreditImages[i]) && !TextUtils.isEmpty(socialCreditFilePath.get(i))) {
                    uploadImage(socialCreditFilePath.get(i), i);
                    upload_amount++;
                }
            }
        }
        // When nothing needs uploading, it submits at once; otherwise the upload callback that
        // brings upload_count up to upload_amount submits.
        if (upload_amount == 0) {
            authUerInfo();
        }
    }

    /**
     * 上传文件图片
     *
     * @param url
     * @param index
     */
    private void uploadImage(String url, final int index) {

        if (!TextUtils.isEmpty(url)) url = url.replaceFirst("file://", "");

        File compressFile = ImageUtil.getCompressFile(url);
        // If compression fails, this upload is not started, so upload_count cannot reach
        // upload_amount and this round ends without authUerInfo.
        if (compressFile == null) {
            callback.dismissLoaddingDialog();
            isCompleteBtnClickable.set(true);
            return;
        }

        uploadImageService.uploadImage(compressFile, new ServiceCallback<BaseData<UploadImage>>() {
            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
                isCompleteBtnClickable.set(true);
            }

            @Override
            public void onNext(BaseData<UploadImage> uploadImageBase) {
                // The returned id goes into the slot captured as index, in whichever mode is
                // current when the reply arrives.
                if (uploadImageBase.getStatus_code().equals("1")) {
                    if (creditType.get() == THREE /*三证信息*/) {
                        threeCreditImages[index] = uploadImageBase.getData().getImage_id();
                        upload_count ++;
                        if (upload_count == upload_amount) {
                            authUerInfo();
                        }
                    } else {
                        socialCreditImages[index] = uploadImageBase.getData().getImage_id();
                        upload_count ++;
                        if (upload_count == upload_amount) {
                            authUerInfo();
                        }
                    }

                } else {
                    // On a non-"1" status it re-enables the button and closes the dialog through
                    // LoadingDialog's static dismiss.
                    isCompleteBtnClickable.set(true);
                    LoadingDialog.dismiss();
                }
            }
        });

    }

    /**
     * 获取认证信息
     */
    public void getServiceList() {
        // Errors are ignored, and a non-"1" status leaves the form as it is.
        perfectInfoService.getServiceList(new ServiceCallback<Service>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Service service) {
                if (service.getStatus_code().equals("1")) {
                    // Null data is replaced by an empty Service.Data, so setServiceData still runs
                    // and fills the fields from its getters.
                    if (service.getData() == null) {
                        PerfectInfoVM.this.service = new Service.Data();
                    } else {
                        PerfectInfoVM.this.service = service.getData();
                    }
                    setServiceData();
                }
            }
        });
    }

    /**
     * Assigned only by getServiceList; setServiceData reads it without a null check.
     */
    private Service.Data service;


    /**
     * 完善信息展示，赋值
     */
    private void setServiceData() {

        companyAddr.set(service.getCo_addr());
        // When no company phone is stored, it falls back to the "login_account" preference.
        if (CommonUtils.isEmpty(service.getCo_phone())) {
            companyTel.set(PreferenceUtil.getString("login_account", ""));
        } else {
            companyTel.set(service.getCo_phone());
        }
        representative.set(service.getDeputy());
        // Builds "province district" with a single space to match the split in toAuthUserInfo. For
        // example, province "A" with a null district gives "A ", which splits back to province "A"
        // and district "".
        if (!TextUtils.isEmpty(service.getProvince()) || !TextUtils.isEmpty(service.getDistrict())) {
            address.set((service.getProvince() == null ? "" : service.getProvince()) + ' '
                    + (service.getDistrict() == null ? "" : service.getDistrict()));
        }
        // The capacity product is tried first, then the provider product. If neither flag is "1",
        // the product is fetched from personal info instead.
        if (service.getIs_capacity_provider() != null && service.getIs_capacity_provider().equals("1")) {
            mainProduct.set(service.getCapacity_product());
        } else if (service.getIs_provider() != null && service.getIs_provider().equals("1")) {
            mainProduct.set(service.getProduct());
        } else {
            getPersonInfo();
        }

        // The provider flag takes priority here; if neither flag is "1", isPart keeps its current
        // value.
        if (service.getIs_provider() != null && service.getIs_provider().equals("1")) {
            isPart.set(true);
        } else if (service.getIs_capacity_provider() != null && service.getIs_capacity_provider().equals("1")) {
            isPart.set(false);
        }

        // Any certificate other than "three", including null, selects the two-slot mode.
        if ("three".equals(service.getCertificate())) {
            creditType.set(THREE);
        } else {
            creditType.set(ONE);
        }

        // Only the current mode's lists are filled, with s_ident as the path and img as the id, so
        // loaded slots count as already uploaded.
        if (creditType.get() == THREE /*三证信息*/) {
            if (service.getImg1() != null) {
                threeCreditFilePath.set(0, service.getImg1().getS_ident());
                threeCreditImages[0] = service.getImg1().getImg();
            }
            if (service.getImg2() != null) {
                threeCreditFilePath.set(1, service.getImg2().getS_ident());
                threeCreditImages[1] = service.getImg2().getImg();
            }
            if (service.getImg3() != null) {
                threeCreditFilePath.set(2, service.getImg3().getS_ident());
                threeCreditImages[2] = service.getImg3().getImg();
            }
            if (service.getImg4() != null) {
                threeCreditFilePath.set(3, service.getImg4().getS_ident());
                threeCreditImages[3] = service.getImg4().getImg();
            }
        } else {
            if (service.getImg1() != null) {
                socialCreditFilePath.set(0, service.getImg1().getS_ident());
                socialCreditImages[0] = service.getImg1().getImg();
            }
            if (service.getImg4() != null) {
                socialCreditFilePath.set(1, service.getImg4().getS_ident());
                socialCreditImages[1] = service.getImg4().getImg();
            }
        }

    }

    /**
     * 获取个人信息
     */
    public void getPersonInfo() {
        activityPersonalService.loadPersonalInfo(new ServiceCallback<User>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(User personal) {
                // Reads isPart when the reply arrives, after setServiceData has already set it, to
                // choose which product field to show.
                if ("1".equals(personal.getStatus_code())) {
                    if (isPart.get()) {
                        mainProduct.set(personal.getData().getProduct());
                    } else {
                        mainProduct.set(personal.getData().getCapacity_product());
                    }
                }
            }
        });
    }

    /**
     * 处理获取的图片
     *
     * @param file
     */
    public void setImageView(String file) {

        String uriPath = "file://" + file;

        if (creditType.get() == THREE /*三证信息*/) {
            threeCreditFilePath.set(imgFlag, uriPath);
        } else {
            socialCreditFilePath.set(imgFlag, uriPath);
        }
    }

    public List<Province.Data> provinces = new ArrayList<>();

    public void getProvinceList() {
        modifyPersonInfoService.getProvinceList(new ServiceCallback<Province>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Province areaModel) {
                if (areaModel != null) {
                    if ("1".equals(areaModel.getStatus_code())) {
                        provinces = areaModel.getData();
                        callback.onProvincesLoaded(provinces);
                        // After the provinces load, it preloads the areas for the first child of
                        // the first province, but only when that child list is non-empty.
                        if (provinces != null && provinces.size() > 0 && provinces.get(0).getChild().size() > 0)
                            getAreaList(provinces.get(0).getChild().get(0).getRegion_id());
                    } else {
                        com.renvovik.commonlib.util.CommonUtils.showToast(areaModel.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 获取地区
     */
    public void getAreaList(int region_id) {
        modifyPersonInfoService.getAreaList(region_id, new ServiceCallback<Area>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Area regionModel) {
                // The area data is passed to the view unchanged, with no status check.
                callback.onAreasLoaded(regionModel.getData());
            }
        });
    }

    public void onLocationClick(View view) {
        // The picker opens only after a non-empty province list has loaded.
        if (provinces != null && provinces.size() > 0)
            callback.showLocationPicker(0);
    }

    public void onProductCategoryClick(View view) {
        //打开页面选择主营产品
        Bundle mData = new Bundle();
        // Spaces in the current product text become commas, e.g. "a b" becomes "a,b"; the
        // selection page is opened with request code 325.
        mData.putString("tips", !TextUtils.isEmpty(mainProduct.get()) ? mainProduct.get().replaceAll(" ", ",") : "");
        mData.putString("type", isPart.get() ? "part" : "capacity");
        mData.putBoolean("isNeedCommit", false);
        callback.doIntentForResult(MainBusinessSelectActivity.class, mData, 325);
    }

    public void onThreeCreditClick(View view) {
        creditType.set(THREE);
    }

    public void onSocialCreditClick(View view) {
        creditType.set(ONE);
    }

    public void onImageClick(View v) {
        if (!editAble.get())
            return;
        int id = v.getId();
        // A view id that matches none of these branches leaves imgFlag at its previous value.
        if (id == R.id.iv_business_license) {
            imgFlag = 0;
        } else if (id == R.id.iv_tax_registration) {
            imgFlag = 1;
        } else if (id == R.id.iv_organization_code) {
            imgFlag = 2;
        } else if (id == R.id.iv_ticket_opening_information) {
            imgFlag = 3;
        } else if (id == R.id.iv_social_credit_code_certificate) {
            imgFlag = 0;
        } else if (id == R.id.iv_social_credit_ticket_opening_information) {
            imgFlag = 1;
        }

        // A slot that already holds an image ignores taps; it must be removed before a new one can
        // be picked.
        if (creditType.get() == THREE && !TextUtils.isEmpty(threeCreditFilePath.get(imgFlag)))
            return;

        if (creditType.get() == ONE && !TextUtils.isEmpty(socialCreditFilePath.get(imgFlag)))
            return;

        callback.selectImage();

    }

    /**
     * 删除图片
     *
     * @param v
     */
    public void onRemoveImageClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_business_license_remove) {
            imgFlag = 0;
        } else if (id == R.id.iv_tax_registration_remove) {
            imgFlag = 1;
        } else if (id == R.id.iv_organization_code_remove) {
            imgFlag = 2;
        } else if (id == R.id.iv_ticket_opening_information_remove) {
            imgFlag = 3;
        } else if (id == R.id.iv_social_credit_code_certificate_remove) {
            imgFlag = 0;
        } else if (id == R.id.iv_social_credit_ticket_opening_information_remove) {
            imgFlag = 1;
        }

        // Clearing both the path and the id frees the slot for a new image and keeps it out of the
        // next submit.
        if (creditType.get() == THREE) {
            threeCreditFilePath.set(imgFlag, "");
            threeCreditImages[imgFlag] = "";
        } else if (creditType.get() == ONE) {
            socialCreditFilePath.set(imgFlag, "");
            socialCreditImages[imgFlag] = "";
        }

    }

    public void onSubmitClick(View view) {
        toAuthUserInfo();
    }

    public void afterTextChange(Editable editable) {
        // Recomputed on every text change; the image slots do not affect this result.
        if (validateInput()) {
            isCompleteBtnClickable.set(true);
        } else {
            isCompleteBtnClickable.set(false);
        }
    }

    /**
     * 校验信息是否完善
     *
     * @return
     */
    private boolean validateInput() {
        // Silent version of the checks in toAuthUserInfo, returning false at the first one that
        // fails.
        if (CommonUtils.isEmpty(companyAddr.get())) {
            return false;
        }

        if (CommonUtils.isEmpty(companyTel.get())) {
            return false;
        }

        if (CommonUtils.isEmpty(mainProduct.get())) {
            return false;
        }

        if (CommonUtils.isEmpty(representative.get())) {
            return false;
        }

        if (representative.get().length() < 2) {
            return false;
        }

        if (CommonUtils.isEmpty(address.get())) {

            return false;
        }

        return true;
    }


}
