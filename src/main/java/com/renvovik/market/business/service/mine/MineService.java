/*
 * Feeds the personal page with home data, wallet status and credit information over the network.
 * It also manages the user's role, which PreferenceUtil stores under "identity". setIsBuyer writes
 * that role and getIdentify reads it. The wallet calls read it at request time, so switching roles
 * before a wallet call changes what is sent.
 */
package com.renvovik.market.business.service.mine;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.Home;
import com.renvovik.httpbundle.bean.market.LlWalletManagerResult;
import com.renvovik.httpbundle.bean.market.XiMuMsg;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.disposables.CompositeDisposable;

/**
 * “我的”页面：个人首页数据、身份切换、连连钱包、悉木白条
 */
public class MineService extends BaseNewService {

    public MineService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 获取个人首页数据
     *
     * @param identity buyer / provider
     */
    public void getHomeData(String identity, ServiceCallback<Home> callback) {
        // The home request uses the identity the caller passes, not getIdentify().
        // RxRequest.create gets 7 here and in the wallet calls, while getXiMuMsg uses 5.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 7).memberHome(identity), callback);
    }

    /**
     * 连连钱包管理信息
     */
    public void getLlWalletManager(ServiceCallback<LlWalletManagerResult> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 7).getLLWalletInitial(getIdentify()), callback);
    }

    /**
     * 连连钱包开通状态
     */
    public void getWalletState(ServiceCallback<LlWalletManagerResult> callback) {
        // Sends exactly the same getLLWalletInitial request as getLlWalletManager.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 7).getLLWalletInitial(getIdentify()), callback);
    }

    /**
     * 悉木白条信息
     */
    public void getXiMuMsg(ServiceCallback<XiMuMsg> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 5).getMyXimuMsg(), callback);
    }

    /**
     * 当前身份：buyer / provider / capacity_buyer / capacity_provider
     */
    public String getIdentify() {
        // With no stored value, the identity defaults to "buyer".
        return PreferenceUtil.getString("identity", "buyer");
    }

    /**
     * 是否有供应商权限（配件或产能）
     */
    public boolean isProvider() {
        // Missing flags default to "0", so a user with neither flag stored is not a provider.
        // Either flag equal to "1" is enough to return true.
        return "1".equals(PreferenceUtil.getString("is_provider", "0"))
                || "1".equals(PreferenceUtil.getString("is_capacity_provider", "0"));
    }

    /**
     * 切换买家/卖家身份，保存并返回切换后的身份
     */
    public String setIsBuyer(boolean isBuyer) {
        String identity;
        if (isBuyer) {
            // With is_buyer unset, the default "1" yields "buyer". Only a stored value other than
            // "1", such as "0", yields "capacity_buyer".
            identity = "1".equals(PreferenceUtil.getString("is_buyer", "1")) ? "buyer" : "capacity_buyer";
        } else {
            // Here the default is "0", so with is_provider unset the result is
            // "capacity_provider".
            identity = "1".equals(PreferenceUtil.getString("is_provider", "0")) ? "provider" : "capacity_provider";
        }
        // The role is saved before returning, so a getIdentify() call right after sees the new
        // role.
        PreferenceUtil.setStringValue("identity", identity);
        return identity;
    }
}
