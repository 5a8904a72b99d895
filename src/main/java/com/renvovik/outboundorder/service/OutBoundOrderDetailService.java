/*
 * Sends the requests behind an order's detail view: the detail itself, listing and posting
 * messages, uploading a voice file, liking and collecting. Every method builds an
 * OutBoundOrderService proxy and passes the call, the base class's subscription and the callback
 * to HttpUtils.request. Uploading a voice file and posting a message are separate requests. Any
 * link between them, such as the upload result going into leaveMessage's params, is up to the
 * caller.
 */
package com.renvovik.outboundorder.service;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.outboundorder.FileUploadResult;
import com.renvovik.httpbundle.bean.outboundorder.LeaveMessageList;
import com.renvovik.httpbundle.bean.outboundorder.LeaveMessageResult;
import com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail;
import com.renvovik.httpbundle.service.OutBoundOrderService;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MultipartBody;

/**
 * 外发订单详情：详情、留言（文字、语音）、点赞、收藏
 */
public class OutBoundOrderDetailService extends BaseNewService {

    public OutBoundOrderDetailService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * @param params id、offerId
     */
    public void fetchOrderDetail(Map<String, String> params, ServiceCallback<OutBoundOrderDetail> callback) {
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).getOutBoundOrderDetail(params), callback);
    }

    public void getLeaveMessageList(Map<String, String> params, ServiceCallback<LeaveMessageList> callback) {
        // params is forwarded unchanged, so whatever the map holds is what gets sent.
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).getLeaveMessageList(params), callback);
    }

    public void leaveMessage(Map<String, String> params, ServiceCallback<LeaveMessageResult> callback) {
        // The callback gets a LeaveMessageResult, not a refreshed list. Callers that show the list
        // must reload it with getLeaveMessageList.
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).leaveMessage(params), callback);
    }

    public void uploadVoice(MultipartBody.Part file, ServiceCallback<FileUploadResult> callback) {
        // Uses uploadFile on OutBoundOrderService, not the createLib upload that FactoryImgService
        // uses for images.
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).uploadFile(file), callback);
    }

    public void doLike(String orderId, String messageId, ServiceCallback<Base> callback) {
        // Both ids are forwarded unchanged and in this order; the callback gets only a plain Base.
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).doLike(orderId, messageId), callback);
    }

    public void operationCollection(String id, ServiceCallback<Base> callback) {
        // A single id is forwarded. The callback receives a plain Base, so any new collected state
        // has to be fetched or tracked by the caller.
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).operationCollection(id), callback);
    }
}
