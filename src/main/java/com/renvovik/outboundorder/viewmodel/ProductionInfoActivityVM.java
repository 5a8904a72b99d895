/*
 * Drives the production-info screen: it loads the product record and the member's experience
 * options, tracks edits to unit, images and experience tags, and submits them. Loading runs
 * getProductInfo then getMemberConfig, and the loading dialog stays open until the second call
 * ends. Submitting runs onBtnClick, then uploadImage for each local image, then tocommet once
 * every upload has succeeded. uploadImgCount and maxUploadImgCount are shared by these steps and
 * reset on each click. Editing is allowed only when produce status is "0", and setIsBtnCLickable
 * ignores every request otherwise.
 */
package com.renvovik.outboundorder.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.UploadImage;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.outboundorder.MemberConfig;
import com.renvovik.httpbundle.bean.outboundorder.ProductInfo;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.callback.ProductInfoActivityCallback;
import com.renvovik.outboundorder.service.FactoryImgService;
import com.renvovik.outboundorder.service.FactoryInfoService;
import com.renvovik.outboundorder.service.ProductInfoService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProductionInfoActivityVM extends BaseVM {
    /**
     * Starts as an empty DataBean, set in the constructor, so get() returns a bean even before the
     * server data arrives.
     */
    public final ObservableField<ProductInfo.DataBean> productinfo = new ObservableField<>();
    public final ObservableBoolean isBtnCLickable = new ObservableBoolean(false);
    public final ObservableBoolean isEditAble = new ObservableBoolean(false);
    public final int maxImgCount = 8;
    //图片删除按钮的大小
    public final int deleteImgWidthOrHeight = 20;
    //各个视图之间的间距
    public final int spaceBetweenView = 10;
    //生产经验选项,每行间距
    public final int spaceBetweenLine = 15;
    /**
     * Selected experience options. The same list is handed to callback.addExperienceTags, so
     * whatever the view changes in it is what tocommet sends.
     */
    public List<String> experience = new ArrayList<>();
    public String filePath;

    private ProductInfoService service;
    private FactoryInfoService factoryInfoService;
    private FactoryImgService factoryImgService;
    private ProductInfoActivityCallback callback;
    /**
     * Number of local images uploaded successfully during the current submit; compared against
     * maxUploadImgCount to decide when to submit.
     */
    private int uploadImgCount = 0;
    private int maxUploadImgCount = 0;//需要上传的本地图片数量

    public ProductionInfoActivityVM(ProductInfoActivityCallback callback) {
        super(callback);
        // All three services share BaseVM's subscription, so they are cancelled together with it.
        service = new ProductInfoService(subscription);
        factoryInfoService = new FactoryInfoService(subscription);
        factoryImgService = new FactoryImgService(subscription);
        this.callback = callback;
        productinfo.set(new ProductInfo.DataBean());
    }

    /**
     * 初始化生产信息
     */
    public void getProductInfo() {
        service.fetchProductInfo(new ServiceCallback<ProductInfo>() {

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(ProductInfo data) {
                // Status "1" means success; data is applied only when it is present.
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    // isEditAble must be set before setIsBtnCLickable, because that method does
                    // nothing while it is false.
                    isEditAble.set("0".equals(data.getData().getProduce_status()));//状态为0时可编辑
                    setIsBtnCLickable(isEditAble.get());
                    productinfo.set(data.getData());

                    // Values are appended, not replacing earlier ones, so a second load would
                    // duplicate them. For example, "a,b" adds ["a","b"]. showProductInfo is called
                    // only when there is at least one value.
                    if (!TextUtils.isEmpty(data.getData().getExperience())) {
                        String[] expString = data.getData().getExperience().split(",");
                        experience.addAll(Arrays.asList(expString));
                        callback.showProductInfo();
                    }
                    callback.addProductImages(data.getData().getProduct_img());
                    // Chains the second request without dismissing the dialog; getMemberConfig
                    // dismisses it.
                    getMemberConfig();
                } else {
                    CommonUtils.showToast(data.getMessage());
                    LoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取会员配置(生产经验选项)
     */
    public void getMemberConfig() {
        factoryInfoService.getMemberConfig(new ServiceCallback<MemberConfig>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(MemberConfig data) {
                // Dismissed on every response before the status is checked.
                LoadingDialog.dismiss();
                if ("1".equals(data.getStatus_code())) {
                    if (data.getData().getExperience() != null && data.getData().getExperience().size() > 0) {
                        callback.addExperienceTags(data.getData().getExperience(), experience);
                    }
                    // Watchers are bound only on success, after any experience tags are added.
                    callback.bindTextWatchers();
                } else {
                    CommonUtils.showToast(data.getMessage());
                }
            }
        });
    }

    /**
     * 单位点击回调
     *
     * @param view
     */
    public void onUnitClick(View view) {
        // Any view other than the piece and pair buttons sets "打".
        if (view.getId() == R.id.tv_unit_piece) {
            productinfo.get().setUnit("个");
        } else if (view.getId() == R.id.tv_unit_pair) {
            productinfo.get().setUnit("对");
        } else {
            productinfo.get().setUnit("打");
        }
        callback.refreshUnits();
    }

    /**
     * Builds a form map containing only non-empty fields. product_img is a Gson JSON array of
     * image ids; each local image must already carry the id set by uploadImage.
     */
    public void tocommet() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(productinfo.get().getRation())) {
            map.put("ration", productinfo.get().getRation());
        }
        if (!TextUtils.isEmpty(productinfo.get().getUnit())) {
            map.put("unit", productinfo.get().getUnit());
        }
        if (productinfo.get().getProduct_img() != null && productinfo.get().getProduct_img().size() > 0) {
            List imgList = new ArrayList<>();
            for (ProductInfo.DataBean.ProductImgBean bean : productinfo.get().getProduct_img()) {
                imgList.add(bean.getId());
            }
            map.put("product_img", new Gson().toJson(imgList));
        }
        if (!TextUtils.isEmpty(productinfo.get().getOrder_num())) {
            map.put("order_num", productinfo.get().getOrder_num());
        }
        if (!TextUtils.isEmpty(productinfo.get().getSample_cycle())) {
            map.put("sample_cycle", productinfo.get().getSample_cycle());
        }
        if (!TextUtils.isEmpty(productinfo.get().getCycle_min())) {
            map.put("cycle_min", productinfo.get().getCycle_min());
        }
        if (!TextUtils.isEmpty(productinfo.get().getCycle_max())) {
            map.put("cycle_max", productinfo.get().getCycle_max());
        }
        if (experience.size() > 0) {
            // Turns the Gson array into a plain comma list. For example, ["a","b"] gives "a,b"
            // once the brackets and quotes are stripped.
            map.put("experience", new Gson().toJson(experience).replace("[", "").replace("]", "").replaceAll("\"", ""));
        }
        // Both outcomes re-enable the button. The screen finishes only on status "1"; the server
        // message is shown either way.
        service.submitProductInfo(map, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                isBtnCLickable.set(true);
            }

            @Override
            public void onNext(Base data) {
                LoadingDialog.dismiss();
                isBtnCLickable.set(true);
                CommonUtils.showToast(data.getMessage());
                if ("1".equals(data.getStatus_code())) {
                    callback.finishActivity();
                }
            }
        });
    }

    /**
     * Disables the button until the request chain ends. An image counts as local, and is uploaded,
     * when its url is non-empty and does not start with "http".
     */
    public void onBtnClick(View view) {
        callback.showLoaddingDialog();
        isBtnCLickable.set(false);
        //每次提交重新计数
        maxUploadImgCount = 0;
        uploadImgCount = 0;
        for (int i = 0; i < productinfo.get().getProduct_img().size(); i++) {
            ProductInfo.DataBean.ProductImgBean bean = productinfo.get().getProduct_img().get(i);
            if (!CommonUtils.isEmpty(bean.getUrl()) && !bean.getUrl().startsWith("http")) {
                maxUploadImgCount++;
            }
        }

        // With no local images, the form is submitted at once.
        if (productinfo.get().getProduct_img() != null && maxUploadImgCount != 0) {
            for (int i = 0; i < productinfo.get().getProduct_img().size(); i++) {
                ProductInfo.DataBean.ProductImgBean bean = productinfo.get().getProduct_img().get(i);
                if (!CommonUtils.isEmpty(bean.getUrl()) && !bean.getUrl().startsWith("http")) {
                    // Starts one upload per local image, passing its list position. tocommet is
                    // called by whichever upload brings the success count up to the total.
                    uploadImage(bean.getUrl(), i);
                }
            }
        } else {
            tocommet();
        }
    }

    /**
     * Compresses the image and posts it under the part key "photo". On success, the returned image
     * id is written into the bean at index. For example, with 3 local images the third success
     * calls tocommet. A failed upload never reaches the total, so nothing is submitted. The list
     * must not change while uploads run, since index points into it.
     */
    public void uploadImage(String imgPath, final int index) {
        File file = ImageUtil.getCompressFile(imgPath);
        if (file != null && file.exists()) {
            // MultipartBody.Part is used to send also the actual file name
            // 创建 RequestBody，用于封装构建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part  和后端约定好Key，这里的photo 是用来给接口传递参数的
            MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);

            factoryImgService.uploadImage(body, new ServiceCallback<BaseData<UploadImage>>()

            {
                @Override
                public void onError(Throwable e) {
                    LoadingDialog.dismiss();
                    isBtnCLickable.set(true);
                }

                @Override
                public void onNext(BaseData<UploadImage> data) {
                    if ("1".equals(data.getStatus_code())) {
                        uploadImgCount++;
                        productinfo.get().getProduct_img().get(index).setId(data.getData().getImage_id());
                        if (uploadImgCount == maxUploadImgCount) {
                            tocommet();
                        }
                    } else {
                        LoadingDialog.dismiss();
                        isBtnCLickable.set(true);
                        CommonUtils.showToast(data.getMessage());
                    }
                }
            });
        } else {
            // Compression gave no file, so the submit is abandoned and the button is re-enabled.
            LoadingDialog.dismiss();
            isBtnCLickable.set(true);
        }
    }

    /**
     * 输入框变化回调
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    public void onTextChange(CharSequence s, int start, int before, int count) {
        //判断是否有空项
        setIsBtnCLickable(callback.hasAnyInput());
    }

    /**
     * 删除图片
     *
     * @param index
     */
    public void removeImg(int index) {
        // Removes by position, which shifts later indices down by one.
        productinfo.get().getProduct_img().remove(index);
        setIsBtnCLickable(true);
    }

    /**
     * 添加图片到数据源
     *
     * @param imageUrl
     * @param isAddButton
     */
    public void addImg(String imageUrl, boolean isAddButton) {
        //添加图片
        if (!isAddButton) {
            // The new bean has only a url and no id; onBtnClick uploads it because the path is not
            // an http url.
            ProductInfo.DataBean.ProductImgBean bean = new ProductInfo.DataBean.ProductImgBean();
            bean.setUrl(imageUrl);
            productinfo.get().getProduct_img().add(bean);
            setIsBtnCLickable(true);
        }
    }

    /**
     * 设置按钮的点击事件
     */
    public void setIsBtnCLickable(boolean isAllItemFill) {
        // While not editable, the button keeps its current value, which starts as false.
        if (isEditAble.get()) {
            isBtnCLickable.set(isAllItemFill);
        }
    }

}
