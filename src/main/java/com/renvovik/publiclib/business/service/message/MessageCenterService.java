/*
 * Fetches the message kinds with their unread counts, one kind's message list, and the pop-up
 * notification for a user. Each of the three builds its call from IService and passes it to one
 * private helper. The helper subscribes on the io scheduler, delivers on the Android main thread
 * and adds the subscription to the CompositeDisposable from the base service, so clearing that
 * disposable drops any pending answer. Results and errors reach the ServiceCallback unchanged.
 */
package com.renvovik.publiclib.business.service.message;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.rongyun.bean.NotificationMessage;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.httpbundle.bean.MessageList;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 消息中心: the message kinds with their unread counts, the messages of one kind, and the pushed
 * message that pops up on the home page.
 */
public class MessageCenterService extends BaseService {

    public MessageCenterService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 消息分类及未读数
     */
    public void getMessageCenter(ServiceCallback<MessageCenter> callback) {
        // Every request here passes 4 to RxRequest.create, as the pay services do.
        request(RxRequest.create(IService.class, 4).getMessageCenter(), callback);
    }

    /**
     * 某一类消息列表
     */
    public void getMessageList(Map<String, String> params, ServiceCallback<MessageList> callback) {
        request(RxRequest.create(IService.class, 4).getMessageCenterList(params), callback);
    }

    /**
     * 首页弹出的推送消息
     */
    public void getPopupMessage(String userId, ServiceCallback<BaseData<NotificationMessage>> callback) {
        request(RxRequest.create(IService.class, 4).getActivityMesage(userId), callback);
    }

    private <T> void request(Observable<T> observable, final ServiceCallback<T> callback) {
        subscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<T>() {
                    @Override
                    public void onNext(T result) {
                        callback.onNext(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's onError runs before the caller's. onNext never looks
                        // at status_code, so a refused answer still arrives at the caller's
                        // onNext.
                        super.onError(e);
                        callback.onError(e);
                    }
                }));
    }
}
