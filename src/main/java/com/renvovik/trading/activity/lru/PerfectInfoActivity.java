/*
 * Collects a company's address, phone, representative, main products and up to four certificate
 * photos, uploads the photos, then posts the whole form to the account authentication request. On
 * start it reads role flags from the caller's extras. It also asks the server for earlier service
 * data, used to prefill the form, and for the user's saved products. Each photo view opens the
 * camera for its own slot, and currentPhotoIndex records that slot so a camera or picker result
 * lands in the right view and path. Submitting validates the fields and starts one upload per
 * filled slot; the last successful upload sends the final request.
 */
package com.renvovik.trading.activity.lru;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.httpbundle.bean.Service;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*******************************************************************
 * 账户认证
 * 完善信息页面
 ******************************************************************/

public class PerfectInfoActivity extends BaseTitleActivity {

    private EditText companyAddrInput,
            companyTelInput,
            representativeInput;

    /**
     * Slots 0 to 3 hold the business license, registration certificate, organization code
     * certificate and invoice. imageIds and photoPaths use the same indexes, and index + 1 gives
     * the img1 to img4 request key.
     */
    private SimpleDraweeView[] photoViews = new SimpleDraweeView[4];
    private TextView mainProductText;
    private Button commitButton;
    private String product = "";
    private String capacityProduct = "";
    /**
     * Holds the server image ids for the current submit, filled in by the upload callbacks. Slots
     * left null are omitted from the request.
     */
    private String[] imageIds = new String[4];
    /**
     * Camera output path for the pending capture. It is saved with the instance state so it
     * survives the activity being recreated while the camera is open.
     */
    private String tempPhotoPath = "";
    /**
     * Local files chosen in this screen; only these are uploaded. Photos prefilled from the server
     * are shown but never stored here.
     */
    private String[] photoPaths = new String[4];
    private String companyAddrText, companyTelText, representativeText;
    private Bundle extras;
    /**
     * A single map reused across submits. Role keys put in during initView stay in it, and the
     * form keys are overwritten on each submitAuthInfo call.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    private int currentPhotoIndex = 0;
    private Service.Data serviceData;
    /**
     * Role flags as the strings "1" or "0". Each defaults to "0" when the caller gives no value.
     */
    private String isBuyer = "0", isProvider = "0", isCapacityBuyer = "0", isCapacityProvider = "0";
    private View mainProductRow;
    /**
     * Counts the uploads still awaited for the current submit. The callback that brings it to 0
     * sends the form.
     */
    private int pendingUploads = 0;

    @Override
    public String setTitle() {
        return getString(R.string.perfect_info);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_perfect_info;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the capture path and the target slot, so onCameraResult can place the photo even
        // after the activity is recreated.
        outState.putString("temp_path", tempPhotoPath);
        outState.putInt("photo_index", currentPhotoIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        tempPhotoPath = savedInstanceState.getString("temp_path");
        // Falls back to slot 0 when no index was saved.
        currentPhotoIndex = savedInstanceState.getInt("photo_index", 0);
    }

    @Override
    public void initView() {

        activity = this;
        TAG = this.getClass().getSimpleName();

        mainProductRow = findViewById(R.id.rl_main_product);
        companyAddrInput = (EditText) findViewById(R.id.dret_company_addr);
        companyTelInput = (EditText) findViewById(R.id.dret_company_tel);
        mainProductText = (TextView) findViewById(R.id.tv_main_product);
        representativeInput = (EditText) findViewById(R.id.dret_representative);
        photoViews[0] =  (SimpleDraweeView) findViewById(R.id.sdv_business_license);
        photoViews[1] =  (SimpleDraweeView) findViewById(R.id.sdv_registration_certificate);
        photoViews[2] =  (SimpleDraweeView) findViewById(R.id.sdv_organization_code_certificate);
        photoViews[3] =  (SimpleDraweeView) findViewById(R.id.sdv_invoice);
        commitButton = (Button) findViewById(R.id.btn_commit);

        setClickListeners();

        extras = this.getIntent().getExtras();
        if (extras != null) {
            isBuyer = extras.getString("is_buyer", "0");
            isProvider = extras.getString("is_provider", "0");
            isCapacityBuyer = extras.getString("is_capacity_buyer", "0");
            isCapacityProvider = extras.getString("is_capacity_provider", "0");

            // Only the first flag equal to "1" goes into the request, checked in the order buyer,
            // provider, capacity buyer, capacity provider. For example, with is_provider "1" and
            // is_capacity_buyer "1", only is_provider is sent.
            if ("1".equals(isBuyer)) {
                requestParams.put("is_buyer", isBuyer);
            } else if ("1".equals(isProvider)) {
                requestParams.put("is_provider", isProvider);
            } else if ("1".equals(isCapacityBuyer)) {
                requestParams.put("is_capacity_buyer", isCapacityBuyer);
            } else if ("1".equals(isCapacityProvider)) {
                requestParams.put("is_capacity_provider", isCapacityProvider);
            }
            JLog.d(TAG, "is_buyer:" + isBuyer + ",is_provider:" + isProvider + ",is_capacity_buyer：" + isCapacityBuyer +
                    ",is_capacity_provider：" + isCapacityProvider);
        }

        // Both requests run at the same time and fill different parts of the form; neither waits
        // for the other.
        loadServiceList();
        loadPersonalInfo();

    }

    private void setClickListeners() {
        for (SimpleDraweeView s : photoViews) {
            s.setOnClickListener(this);
        }
        commitButton.setOnClickListener(this);
        mainProductRow.setOnClickListener(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is handled as a camera capture, 2016 as the main product screen, 4646 as a result
        // carrying PRODUCT, and 11010 as an image pick.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    onCameraResult();
                }
                break;
            case 2016:
                if (resultCode == RESULT_OK && data != null) {
                    Bundle extra = data.getExtras();
                    product = extra.getString("match", "");
                    capacityProduct = extra.getString("capacity", "");
                    // The two values are shown joined by one space, so "Steel" and an empty
                    // capacity give "Steel ".
                    mainProductText.setText(product.concat(" ").concat(capacityProduct));
                }
                break;
            case 4646:
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // Only the label changes here. product and capacityProduct, which
                        // submitForm checks and sends, keep their earlier values.
                        mainProductText.setText(extras.getString("PRODUCT"));
                    }
                }
                break;
            case 11010:
                if (resultCode == RESULT_OK) {
                    handlePickedImages(data);
                }
                break;
        }
    }

    //完善信息
    private void submitForm() {

        companyAddrText = companyAddrInput.getText() + "";
        companyTelText = companyTelInput.getText() + "";
        representativeText = representativeInput.getText() + "";

        // Checks run in order, and only the first one that fails is toasted. The main product
        // check passes if either product or capacityProduct has text, and the representative needs
        // at least 2 characters.
        if (CommonUtils.isEmpty(companyAddrText)) {
            CommonUtils.showToast(activity, getString(R.string.hint_address_company));
        } else if (CommonUtils.isEmpty(companyAddrText)) {
            CommonUtils.showToast(activity, getString(R.string.hint_address_company));
        } else if (CommonUtils.isEmpty(companyTelText)) {
            CommonUtils.showToast(activity, getString(R.string.hint_phone_company));
        } else if (CommonUtils.isEmpty(product) && CommonUtils.isEmpty(capacityProduct)) {
            CommonUtils.showToast(activity, getString(R.string.hint_main_product));
        } else if (CommonUtils.isEmpty(representativeText)) {
            CommonUtils.showToast(activity, getString(R.string.hint_representative));
        } else if (representativeText.length() < 2) {
            CommonUtils.showToast(activity, getString(R.string.hint_error_representative));
        } else {
            //上传照片
            LoadingDialog.show(activity, getString(R.string.loading));

            // Disabled so the form cannot be submitted twice while uploads run. Each failure path
            // and the final server answer enable it again.
            commitButton.setEnabled(false);

            //重置
            imageIds = new String[4];
            // imageIds was reset above so ids from an earlier attempt are not resent, and the
            // counter restarts from 0.
            pendingUploads = 0;

            // This loop runs on the main thread, and observeOn delivers the upload callbacks there
            // too, so every increment happens before any callback can decrement. For example, with
            // slots 0 and 2 filled the count reaches 2, and the second success submits.
            for (int i = 0; i < 4; ++i) {
                //空则不上传
                if (!CommonUtils.isEmpty(photoPaths[i])) {
                    uploadImage5(i);
                    ++pendingUploads;
                }
            }

            //全空，直接提交认证信息
            if (pendingUploads == 0) {
                // With no local photos, the form is sent at once without any upload.
                submitAuthInfo();
            }

        }
    }

    /**
     * Sends the form with the text fields trimmed and the product strings as they are. One imgN
     * key is added per uploaded slot, so uploads in slots 1 and 3 add img2 and img4.
     */
    private void submitAuthInfo() {
        requestParams.put("co_phone", companyTelText.trim());
        requestParams.put("co_addr", companyAddrText.trim());
        requestParams.put("product", product);
        requestParams.put("capacity_product", capacityProduct);
        requestParams.put("deputy", representativeText.trim());

        if (imageIds[0] != null) {
            requestParams.put("img1", imageIds[0]);
        }
        if (imageIds[1] != null) {
            requestParams.put("img2", imageIds[1]);
        }
        if (imageIds[2] != null) {
            requestParams.put("img3", imageIds[2]);
        }
        if (imageIds[3] != null) {
            requestParams.put("img4", imageIds[3]);
        }

        JLog.d(TAG, "map:" + new Gson().toJson(requestParams));

        Disposable disposable = RxRequest.create(5)
                .authUserInfo(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<User>(activity) {

                    @Override
                    public void onNext(User t) {
                        handleAuthResult(t);
                    }

                    // On a request error the dialog closes and the button is enabled again, so the
                    // user can retry.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                        e.printStackTrace();
                        commitButton.setEnabled(true);
                    }

                    public void handleAuthResult(User user) {
                        commitButton.setEnabled(true);
                        JLog.d(TAG, user.getMessage());

                        // On status "1" the screen finishes with RESULT_OK after a 200 ms delay;
                        // otherwise it stays open. The server message is toasted in both cases.
                        if ("1".equals(user.getStatus_code())) {
                            LoadingDialog.dismiss();
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    setResult(RESULT_OK);
                                    PerfectInfoActivity.this.finish();
                                }
                            }, 200);
                        } else {
                            LoadingDialog.dismiss();
                        }

                        CommonUtils.showToast(activity, user.getMessage());
                    }
                });

        subscription.add(disposable);

    }

    //上传图片
    private void uploadImage5(final int img_flag) {
        // The chosen file is compressed first. If that returns null, the dialog closes, the button
        // is enabled again, and nothing is sent for this slot.
        File pic = ImageUtil.getCompressFile(photoPaths[img_flag]);
        if (pic == null) {
            //转换失败
            LoadingDialog.dismiss();
            commitButton.setEnabled(true);
        } else {
            // The file is sent as one multipart part named photo, using the file's own name.
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), pic);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("photo", pic.getName(), requestFile);

            Disposable disposable = RxRequest.create(4)
                    .uploadImage(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver<User>(activity) {
                        @Override
                        public void onNext(User t) {
                            handleUploadResult(t);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoadingDialog.dismiss();
                            commitButton.setEnabled(true);
                            super.onError(e);
                        }

                        public void handleUploadResult(User user) {
                            JLog.d(TAG, user.getMessage());
                            if (user.getStatus_code().equals("1")) {
                                // The id is stored at this upload's own slot, so the order in
                                // which uploads finish does not matter.
                                imageIds[img_flag] = user.getData().getImage_id();
                                --pendingUploads;
                                JLog.d(TAG, "img_flag:" + img_flag + ",upload_count:" + pendingUploads);

                                // Only the callback that brings the count to 0 sends the form.
                                if (pendingUploads == 0) {
                                    submitAuthInfo();
                                }
                            } else {
                                //上传失败
                                commitButton.setEnabled(true);
                                // A failed status stops the chain. The count never reaches 0 for
                                // this attempt, so the form is not sent.
                                LoadingDialog.dismiss();
                            }
                        }
                    });
            subscription.add(disposable);
        }
    }

    //请求认证信息预填
    private void loadServiceList() {
        Disposable disposable = RxRequest.create(4)
                .getServiceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Service>(activity) {
                    @Override
                    public void onNext(Service t) {
                        handleServiceList(t);
                    }

                    public void handleServiceList(Service service) {
                        // The form is prefilled only when the status is "1"; any other answer
                        // leaves the fields as they were.
                        if ("1".equals(service.getStatus_code())) {
                            serviceData = service.getData();
                            fillForm();
                        }
                    }
                });

        subscription.add(disposable);
    }

    private void loadPersonalInfo() {
        Disposable disposable = RxRequest.create(4)
                .getPersonalInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<User>(activity) {
                    @Override
                    public void onNext(User t) {
                        handlePersonalInfo(t);
                    }

                    public void handlePersonalInfo(User user) {
                        if ("1".equals(user.getStatus_code())) {
                            // Saved products are copied only for the roles that use them: product
                            // for buyer or provider, and capacity product for the two capacity
                            // roles.
                            if (isBuyer.equals("1") || isProvider.equals("1")) {
                                product = user.getData().getProduct();
                            }
                            if (isCapacityBuyer.equals("1") || isCapacityProvider.equals("1")) {
                                capacityProduct = user.getData().getCapacity_product();
                            }

                            // The label is set only when at least one of the two strings has text.
                            if (!CommonUtils.isEmpty(product + capacityProduct)) {
                                mainProductText.setText(product.concat(" ").concat(capacityProduct));
                            }
                        }
                    }
                });

        subscription.add(disposable);
    }


    /**
     * 填充表单
     */
    private void fillForm() {
        companyAddrInput.setText(serviceData.getCo_addr());
        // Places the cursor after the prefilled address.
        companyAddrInput.setSelection(serviceData.getCo_addr().length());
        // When no company phone was saved, the stored login account fills the phone field.
        if (CommonUtils.isEmpty(serviceData.getCo_phone())) {
            companyTelInput.setText(PreferenceUtil.getString("login_account", ""));
        } else {
            companyTelInput.setText(serviceData.getCo_phone());
        }

        representativeInput.setText(serviceData.getDeputy());
        // Server images are only displayed; they are never put into photoPaths or imageIds. A
        // submit therefore uploads and sends only the photos taken or picked in this screen.
        if (serviceData.getImg1() != null) {
            photoViews[0].setImageURI(Uri.parse(serviceData.getImg1().getS_ident()));
        }
        if (serviceData.getImg2() != null) {
            photoViews[1].setImageURI(Uri.parse(serviceData.getImg2().getS_ident()));
        }
        if (serviceData.getImg3() != null) {
            photoViews[2].setImageURI(Uri.parse(serviceData.getImg3().getS_ident()));
        }
        if (serviceData.getImg4() != null) {
            photoViews[3].setImageURI(Uri.parse(serviceData.getImg4().getS_ident()));
        }
    }

    private void handlePickedImages(Intent data) {
        if (data != null) {
            Bundle extras = data.getExtras();
            // Only the first path in the "datas" list is used. An empty list passes an empty path
            // to showPhoto.
            List<String> images = extras.getStringArrayList("datas");

            String filePath = "";
            if (images.size() > 0) {
                filePath = images.get(0);
            }

            showPhoto(filePath);
        }

    }

    private void onCameraResult() {
        // Shows the capture that the camera wrote to the path created in launchCamera.
        showPhoto(tempPhotoPath);
    }

    //显示图片
    private void showPhoto(String filePath) {
        JLog.d(TAG,"filePath:"+filePath);
        // Records the path for upload in the current slot, then decodes the file resized to the
        // view's current width and height.
        photoPaths[currentPhotoIndex] = filePath;
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse("file://" + filePath))
                .setResizeOptions(new ResizeOptions(photoViews[currentPhotoIndex].getWidth(),
                        photoViews[currentPhotoIndex].getHeight()))
                .build();

        // Passing the view's old controller lets Fresco reuse it for the new request.
        PipelineDraweeController controller = (PipelineDraweeController)
                Fresco.newDraweeControllerBuilder()
                        .setOldController(photoViews[currentPhotoIndex].getController())
                        .setImageRequest(imageRequest).build();
        photoViews[currentPhotoIndex].setController(controller);
    }

    //打开摄像头
    private void launchCamera() {
        // The file name comes from the current time in milliseconds, so each capture gets its own
        // file in the base image directory.
        tempPhotoPath = FileUtil.getBaseImageDir()
                + System.currentTimeMillis() + ".jpg";
        CommonUtils.getImageFromCamera(activity, tempPhotoPath);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (viewId) {
            //营业执照
            case R.id.sdv_business_license:
                // The slot is set just after the camera is started. The result arrives later
                // through onActivityResult, so the slot is already set by then.
                launchCamera();
                currentPhotoIndex = 0;
                break;
            //公司登记证明
            case R.id.sdv_registration_certificate:
                launchCamera();
                currentPhotoIndex = 1;
                break;
            //组织机构代码证
            case R.id.sdv_organization_code_certificate:
                launchCamera();
                currentPhotoIndex = 2;
                break;
            //发票
            case R.id.sdv_invoice:
                launchCamera();
                currentPhotoIndex = 3;
                break;
            //主营产品
            case R.id.rl_main_product:
                intent.setClass(activity, MainProductionActivity.class);
                // Forwards this screen's extras, role flags included, to the main product screen.
                intent.putExtras(getIntent());
                startActivityForResult(intent, 2016);
                break;
            //提交
            case R.id.btn_commit:
                submitForm();
                break;
        }
    }


}
