/*
 * Sends the factory photo requests: reading the current images, uploading one image, and saving a
 * list of image ids. Uploading and saving are separate calls that nothing here links together.
 * uploadImage reports an UploadImage per part, and updateFactoryImg takes ids as a JSON array
 * string, so the caller must gather the ids between the two.
 */
package com.renvovik.outboundorder.service;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.Image;
import com.renvovik.commonlib.bean.UploadImage;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.OutBoundOrderService;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MultipartBody;

/**
 * 工厂照片：查询、上传图片、保存
 */
public class FactoryImgService extends BaseNewService {

    public FactoryImgService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getFactoryImg(ServiceCallback<BaseData<List<Image>>> callback) {
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).getFactoryImg(), callback);
    }

    /**
     * @param part 名为photo的图片
     */
    public void uploadImage(MultipartBody.Part part, ServiceCallback<BaseData<UploadImage>> callback) {
        // Built with RxRequest.createLib instead of the OutBoundOrderService interface, so the
        // upload goes through a different request interface from this class's other two calls.
        HttpUtils.request(subscription, RxRequest.createLib(4).uploadImage(part), callback);
    }

    /**
     * @param imgIds 图片id的json数组
     */
    public void updateFactoryImg(String imgIds, ServiceCallback<Base> callback) {
        // The ids go out as a single string, so the caller has to build the JSON array itself.
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).uploadFactoryImg(imgIds), callback);
    }
}
