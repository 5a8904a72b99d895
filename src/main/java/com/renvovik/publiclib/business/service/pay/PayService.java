package com.renvovik.publiclib.business.service.pay;

import android.app.Activity;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.LLPayDataResult;
import com.renvovik.httpbundle.bean.LLPayInitResult;
import com.renvovik.httpbundle.bean.LLPayProtalResult;
import com.renvovik.httpbundle.bean.PayInfo;
import com.renvovik.httpbundle.bean.PayPortal;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Paying: the pay password check, the pay info of orders, the pay portal (balance, credit,
 * CCB, LianLian) and the answers that come back from the pay channels.
 */
public class PayService extends BaseService {

    /**
     * When set, a failed request also shows the network error toast.
     */
    private Activity activity;

    public PayService(CompositeDisposable subscription) {
        super(subscription);
    }

    public PayService(CompositeDisposable subscription, Activity activity) {
        super(subscription);
        this.activity = activity;
    }

    /**
     * 校验支付密码
     */
    public void checkSafePassword(String safePassword, ServiceCallback<BaseData<CheckSafePassword>> callback) {
        request(RxRequest.create(IService.class, 4).checkSafePassword(safePassword), callback, true);
    }

    /**
     * 获取支付信息
     */
    public void getPayInfo(Map<String, Object> params, ServiceCallback<BaseData<PayInfo>> callback) {
        request(RxRequest.create(IService.class, 4).getPayInfo(params), callback);
    }

    /**
     * 支付入口
     */
    public void payPortal(Map<String, Object> params, ServiceCallback<BaseData<PayPortal>> callback) {
        request(RxRequest.create(IService.class, 4).payPortal(params), callback, true);
    }

    /**
     * 建行支付回调
     */
    public void getCCBPayBack(String payType, String ids, ServiceCallback<Base> callback) {
        request(RxRequest.create(IService.class, 4).getCCBPayBack(payType, ids), callback);
    }

    /**
     * 连连支付初始化
     */
    public void loadPayInit(ServiceCallback<LLPayInitResult> callback) {
        request(RxRequest.create(IService.class, 4).getLLPayInit(), callback);
    }

    /**
     * 连连支付信息
     */
    public void getLLPayInfo(String payType, String ids, ServiceCallback<LLPayDataResult> callback) {
        request(RxRequest.create(IService.class, 4).getLLpayPayInfo(payType, ids), callback);
    }

    /**
     * 连连支付入口
     */
    public void payLLProtal(Map<String, String> params, ServiceCallback<LLPayProtalResult> callback) {
        request(RxRequest.create(IService.class, 4).payLLProtal(params), callback);
    }

    /**
     * 连连支付短信验证
     */
    public void paySmsVerify(String noOrder, String verifyCode, ServiceCallback<Base> callback) {
        request(RxRequest.create(IService.class, 4).paySmsversify(noOrder, verifyCode), callback);
    }

    /**
     * 微信支付结果同步
     */
    public void wxPayd(String outTradeNo, ServiceCallback<Base> callback) {
        request(RxRequest.create(IService.class, 4).wxPayd(outTradeNo), callback);
    }

    private <T> void request(Observable<T> observable, final ServiceCallback<T> callback) {
        request(observable, callback, false);
    }

    /**
     * @param refusalIsError the pay password check and the pay portal: their callers take onNext as
     *                       passed or paid, so a refused answer (status_code other than "1") shows the
     *                       server's message and goes to onError with it; the other requests hand every
     *                       answer to onNext, whose callers read the status themselves.
     */
    private <T> void request(Observable<T> observable, final ServiceCallback<T> callback, final boolean refusalIsError) {
        subscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<T>(activity) {
                    @Override
                    public void onNext(T result) {
                        if (refusalIsError && !"1".equals(((Base) result).getStatus_code())) {
                            CommonUtils.showToast(((Base) result).getMessage());
                            callback.onError(new Exception(((Base) result).getMessage()));
                            return;
                        }
                        callback.onNext(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }
                }));
    }
}
