package com.renvovik.market.business.viewmodel.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renvovik.commonlib.NoticeManager;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.rongyun.bean.NotificationMessage;
import com.renvovik.commonlib.rongyun.bean.TalkMessage;
import com.renvovik.commonlib.rongyun.listener.RongyOnMessageReceiveListener;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.tinker.ApplicationLikeLib;
import com.renvovik.commonlib.util.InternetIpUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.util.UuidCompat;
import com.renvovik.commonlib.view.PrettyLayoutDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.httpbundle.bean.market.IndexMain;
import com.renvovik.httpbundle.bean.market.OptimalStoreInfo;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.CapacityMainActivity;
import com.renvovik.market.activity.PartMainActivity;
import com.renvovik.market.business.callback.index.IndexMainViewCallback;
import com.renvovik.market.business.service.IndexAdvertiseService;
import com.renvovik.market.business.service.IndexMainService;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.coupon.MyCouponActivity;
import com.renvovik.publiclib.business.service.message.MessageCenterService;

/**
 * @package： com.renvovik.market.business.viewmodel.index
 * @deacription： 市场Fragment
 */
public class IndexMainVM extends BaseFragmentVM {
    public static final String INDEX_ADVERTISE_PREFERENCE = "index_advertise_preference";
    public static final String INDEX_MAIN_PREFERENCE = "index_main_preference";
    private static final String DEFAULT_TIME = "1000";
    private static final String TAG = IndexMainVM.class.getSimpleName();
    private IndexMainViewCallback callback;
    private IndexMainService indexMainService;
    private IndexAdvertiseService indexAdvertiseService;
    private MessageCenterService messageService;
    private boolean is_pause = false;
    private boolean is_open = false;
    private NotificationMessage tempNotice;// 临时存储消息对象

    public IndexMainVM(Fragment fragment, IndexMainViewCallback callback) {
        super(fragment, callback);

        this.callback = callback;
        indexMainService = new IndexMainService(subscription);
        indexAdvertiseService = new IndexAdvertiseService(activity, subscription);
        messageService = new MessageCenterService(subscription);
    }

    @Override
    public void onResume() {
        super.onResume();
        is_pause = false;
        if (null != tempNotice) {
            showMessageDialog(tempNotice);
        } else {
            if (!is_open) {
                getActivityMesage();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        is_pause = true;
    }

    public void initRxBus() {
        RxBus.getInstance().register(306, this);
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(306, this);
        super.onDestroy();
    }

    public void onRxEvent(RxEvent event, EventInfo data) {
        switch (event.getType()) {
            case 306:

                tempNotice = (NotificationMessage) data.getContent();
                NoticeManager.getInstance().addNumber(1);
                RxBus.getInstance().send(304, null);

                if (!is_pause) {
                    showMessageDialog(tempNotice);
                }
                break;
        }
    }

    /**
     * 检查是否需要获取优选店铺信息
     */
    public void fetchOptimalStoreIfNeeded() {
        if (!PreferenceUtil.getBoolean("optimal_store", false) &&
                !CommonUtils.isEmpty(PreferenceUtil.getString("token", "")) &&
                (CommonUtils.getIdentityAuthority() == 1 || CommonUtils.getIdentityAuthority() == 3)) {
            getOptimalStoreInfo();
        }
    }

    private void getOptimalStoreInfo() {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 7)
                        .getOptimalStoreInfo(),
                new ServiceCallback<BaseData<OptimalStoreInfo>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseData<OptimalStoreInfo> baseData) {
                        if (HttpUtils.isSuccess(baseData.getStatus_code())) {
                            if ("0".equals(baseData.getData().getProtocol_state())) {
                                PreferenceUtil.setBooleanValue("optimal_store", true);
                                callback.onIndexMainRefresh();
                            }
                        } else {
                            CommonUtils.showToast(baseData.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取首页弹出信息
     */
    private void getActivityMesage() {
        String identity = PreferenceUtil.getString("identity", "visitor");
        if (identity.equals("provider") || identity.equals("capacity_provider"))
            return;
        String id;
        if ("visitor".equals(identity)) {
            id = "visitor_" + UuidCompat.getInstance().getDeviceId(activity);
        } else {
            id = ApplicationLikeLib.getUser().getMember_id();
        }
        messageService.getPopupMessage(id, new ServiceCallback<BaseData<NotificationMessage>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseData<NotificationMessage> baseData) {
                if ("1".equals(baseData.getStatus_code())) {
                    tempNotice = baseData.getData();
                    showMessageDialog(baseData.getData());
                }
            }
        });
    }

    /**
     * 获取首页广告
     */
    public void doGetForAbs() {
        BaseListData listData = (BaseListData) PreferenceUtil.getSerializables(INDEX_ADVERTISE_PREFERENCE);
        if (null != listData && listData.getData() != null && listData.getData().size() > 0) {
            callback.showIndexAdvertises(listData);
        }

        indexAdvertiseService.getIndexAdvertise(null == listData ? DEFAULT_TIME : listData.getCount(), "index",
                new ServiceCallback<BaseListData<IndexAdvertise>>() {
                    @Override
                    public void onError(Throwable e) {
                        callback.showAdvertiseError("");
                    }

                    @Override
                    public void onNext(BaseListData<IndexAdvertise> baseListData) {
                        if ("1".equals(baseListData.getStatus_code())) {
                            if (baseListData.getData() != null && baseListData.getData().size() > 0) {
                                callback.showIndexAdvertises(baseListData);
                                PreferenceUtil.setSerializables(INDEX_ADVERTISE_PREFERENCE, baseListData);
                            } else {
                                callback.showAdvertiseError("");
                            }
                        } else {
                            CommonUtils.showToast(baseListData.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取模块
     */
    public void doGetForModule() {
        BaseListData listData = (BaseListData) PreferenceUtil.getSerializables(INDEX_MAIN_PREFERENCE);
        if (null != listData && listData.getData() != null && listData.getData().size() > 0) {
            callback.showIndexMainModules(listData);
        }

        indexMainService.getIndexMain(null == listData ? DEFAULT_TIME : listData.getCount(), new ServiceCallback<BaseListData<IndexMain>>() {
            @Override
            public void onError(Throwable e) {
                callback.showMainNotice("");
            }

            @Override
            public void onNext(BaseListData<IndexMain> indexMainBaseData) {
                if ("1".equals(indexMainBaseData.getStatus_code())) {
                    if (indexMainBaseData.getData() != null && indexMainBaseData.getData().size() > 0) {
                        callback.showIndexMainModules(indexMainBaseData);
                        PreferenceUtil.setSerializables(INDEX_MAIN_PREFERENCE, indexMainBaseData);
                    } else {
                        callback.showMainNotice("");
                    }
                } else {
                    CommonUtils.showToast(indexMainBaseData.getMessage());
                }
            }
        });
    }

    /**
     * 获取未读消息数
     */
    public void getMessageCount() {
        if (!com.renvovik.commonlib.util.CommonUtils.isEmpty(PreferenceUtil.getString("token", ""))) {
            messageService.getMessageCenter(new ServiceCallback<MessageCenter>() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(MessageCenter messageCenter) {
                    if ("1".equals(messageCenter.getStatus_code())) {
                        NoticeManager.getInstance().setTotalNumber(0);

                        for (MessageCenter.Data data : messageCenter.getData()) {
                            NoticeManager.getInstance().addNumber(data.getUnread_count());
                        }

                        for (TalkMessage data : RongyOnMessageReceiveListener.getInstance().getTalkList()) {
                            NoticeManager.getInstance().addNumber(data.getUnread_count());
                        }

                        callback.setMainBadgeCount(NoticeManager.getInstance().getTotalNumber());
                    }
                }
            });
        }
    }

    public void onRefresh() {
        doGetForAbs();
        doGetForModule();
    }

    /**
     * 打开 CapacityMainActivity
     *
     * @param view
     */
    public void startCapacityIndex(View view) {
        InternetIpUtil.getInternetInfo(fragment.getActivity(), "root_capacity", null);
        Intent intent = new Intent();
        intent.setClass(activity, CapacityMainActivity.class);

        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }

    /**
     * 部件
     *
     * @param view
     */
    public void startPartIndex(View view) {
        InternetIpUtil.getInternetInfo(fragment.getActivity(), "root_part", null);
        Intent intent = new Intent();
        intent.setClass(activity, PartMainActivity.class);

        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }

    /**
     * 服务
     *
     * @param view
     */
    public void startServiceIndex(View view) {
        InternetIpUtil.getInternetInfo(fragment.getActivity(), "root_service",
                Config.getHtmlPrefix() + "/service/html/service.html");

        Intent intent = new Intent(this.activity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", "/service/html/service.html");
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }

    /**
     * 打开出库单首页
     *
     * @param view
     */
    public void startWebViewActivity(View view) {
        Intent intent = new Intent();
        intent.setClassName(this.activity, "com.renvovik.outboundorder.activity.OutBoundOrderMainActivity");
        this.activity.startActivity(intent);
    }

    /**
     * 首页主动弹框，用于推广
     */
    private void showMessageDialog(final NotificationMessage notice) {
        if (!is_open && !is_pause && null != notice) {
            is_open = true;
            PrettyLayoutDialog dialog = new PrettyLayoutDialog(activity);
            dialog.setTitle("");
            dialog.setContent("");
            dialog.setImgUrl(notice.getMsg_img());
            JLog.i(TAG, "img url:" + notice.getMsg_url());

            dialog.setCloseClickListener(new PrettyLayoutDialog.OnClickListener() {
                @Override
                public void onClick(PrettyLayoutDialog dialog, View v) {
                    dialog.dismiss();
                    is_open = false;
                }
            });
            dialog.setTargetClickListener(new PrettyLayoutDialog.OnClickListener() {
                @Override
                public void onClick(PrettyLayoutDialog dialog1, View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    if ("1".equals(notice.getMsg_type())) {//链接
                        intent.setClass(activity, WebViewActivity.class);
                        bundle.putString("URL", notice.getMsg_url());
                        bundle.putString("record_id", notice.getRecord_id());
                    } else if ("2".equals(notice.getMsg_type())) {//商品
                        intent.setClass(activity, WebViewActivity.class);
                        bundle.putString("URL", Config.getHtmlPrefix() + "/appPublic/html/goodsDetails.html?type=purchase&id=" + notice.getMsg_url());
                        bundle.putString("record_id", notice.getRecord_id());
                    } else if ("3".equals(notice.getMsg_type())) {//供应商
                        intent.setClass(activity, WebViewActivity.class);
                        bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + notice.getMsg_url());
                        bundle.putString("record_id", notice.getRecord_id());
                    } else if ("4".equals(notice.getMsg_type())) {//优惠券
                        intent.setClass(activity, MyCouponActivity.class);
                        bundle.putString("record_id", notice.getRecord_id());
                    } else if ("5".equals(notice.getMsg_type())) {
                        intent.setClass(activity, MyCouponActivity.class);
                        bundle.putString("identity", "capacity");
                        bundle.putString("record_id", notice.getRecord_id());
                    } else {
                        intent.setClass(activity, WebViewActivity.class);
                        bundle.putString("URL", notice.getMsg_url());
                        bundle.putString("record_id", notice.getRecord_id());
                    }
                    intent.putExtras(bundle);
                    fragment.getActivity().startActivity(intent);
                    dialog1.dismiss();
                    is_open = false;
                }
            });
            dialog.show();
            tempNotice = null;
        }
    }
}
