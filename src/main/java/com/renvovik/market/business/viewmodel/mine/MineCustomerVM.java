/*
 * Backs the customer "mine" page through data binding: it loads profile, wallet, credit-line and
 * message data from the services and turns the replies into observable fields and view-callback
 * calls. getHomeData, getXiMuMsg and getMessageCount each run asynchronously and write their reply
 * into shared state: home, xiMuMsg, the white-bar observables, llIsOpen and the vip fields. Click
 * handlers then read that state to choose the screen to open, so the white-bar and wallet handlers
 * depend on an earlier load. initRxbus registers three event codes, onDestroy unregisters the same
 * three, and onRxEvent reruns the loads or patches the cached home data.
 */
package com.renvovik.market.business.viewmodel.mine;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.NoticeManager;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.rongyun.bean.TalkMessage;
import com.renvovik.commonlib.rongyun.listener.RongyOnMessageReceiveListener;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.tinker.ApplicationLikeLib;
import com.renvovik.commonlib.util.ClickUtil;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PermissionCompat;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.httpbundle.bean.market.Home;
import com.renvovik.httpbundle.bean.market.LlWalletManagerResult;
import com.renvovik.httpbundle.bean.market.XiMuMsg;
import com.renvovik.market.R;
import com.renvovik.market.activity.capacity.InquiryOrderCapacityActivity;
import com.renvovik.market.activity.capacity.refund.CapacityRefundOrderActivity;
import com.renvovik.market.activity.parts.NeedOrderActivity;
import com.renvovik.market.activity.parts.refund.RefundOrderActivity;
import com.renvovik.market.business.callback.mine.MineCustomerViewCallback;
import com.renvovik.market.business.service.mine.MineService;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.utils.GarleVelUtil;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.coupon.MyCouponActivity;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.publiclib.activity.personinfo.PersonInfoActivity;
import com.renvovik.publiclib.activity.setting.SettingActivity;
import com.renvovik.publiclib.business.service.message.MessageCenterService;

public class MineCustomerVM extends BaseFragmentVM {
    private static final String TAG = MineCustomerVM.class.getSimpleName();
    /**
     * Set in the constructor from mineService.isProvider(), so get() holds a value before
     * getHomeData unboxes it in its conditions.
     */
    public final ObservableField<Boolean> is_provider = new ObservableField<>();
    //首页数据
    public final Home home = new Home();
    /**
     * Holds the last credit-line reply; getXiMuMsg may overwrite its status, and onClickWhiteBar
     * switches on that status.
     */
    public final XiMuMsg xiMuMsg = new XiMuMsg();
    //白条状态类
    public final ObservableInt whiteBarVisible = new ObservableInt();
    /**
     * Colour, size, background and margin below are written together by switchWhiteBarStatus; the
     * size is stored in pixels, not dp.
     */
    public final ObservableInt whiteBarTextColor = new ObservableInt();
    public final ObservableFloat whiteBarTextSize = new ObservableFloat();
    public final ObservableField<Drawable> whiteBarTopTextBg = new ObservableField<>();
    public final ObservableFloat topMargin = new ObservableFloat();
    //白条是否可以点击标记
    private boolean isWhiteBarClickable = false;
    public MineService mineService;
    private MessageCenterService messageService;
    private MineCustomerViewCallback viewCallback;
    //连连工具类
    private GarleVelUtil garleVelUtil = new GarleVelUtil();
    //用户等级
    public final ObservableInt vipLevelres = new ObservableInt(R.drawable.vip1);
    //是否显示用户等级
    public final ObservableInt vipLevelIconVisible = new ObservableInt(View.INVISIBLE);
    //连连是否开户成功
    public final ObservableBoolean llIsOpen = new ObservableBoolean(false);

    public MineCustomerVM(Fragment fragment, MineCustomerViewCallback viewCallback) {
        super(fragment, viewCallback);
        JLog.d(TAG, "identify:" + PreferenceUtil.getString("identity", ""));
        // Both services take the base class's subscription object, so their requests share it.
        mineService = new MineService(subscription);
        messageService = new MessageCenterService(subscription);
        this.viewCallback = viewCallback;
        is_provider.set(mineService.isProvider());
        JLog.d(TAG, "is_provider:" + String.valueOf(is_provider.get()));
    }

    /**
     * Pairs with onDestroy, which unregisters exactly these three codes; calling this twice
     * without onDestroy registers again.
     */
    public void initRxbus() {
        RxBus.getInstance().register(1301, this);
        RxBus.getInstance().register(402, this);
        RxBus.getInstance().register(1303, this);
    }

    /**
     * Delegates to the service and passes back whatever string it returns.
     */
    public String setIsBuyer(boolean isbuyer) {
        return mineService.setIsBuyer(isbuyer);
    }

    public void toSettingClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, SettingActivity.class);
        viewCallback.onStartActivity(intent);
    }

    //点击个人信息
    public void sdwHeadersClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, PersonInfoActivity.class);
        viewCallback.onStartActivity(intent);
    }

    //获取首页数据
    public void getHomeData() {
        LoadingDialog.show(fragment.getActivity(), R.string.wait);
        mineService.getHomeData("buyer", new ServiceCallback<Home>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                viewCallback.onRefreshComplete();
            }

            @Override
            public void onNext(Home next) {
                LoadingDialog.dismiss();
                viewCallback.onRefreshComplete();
                // Only status code "1" is processed; any other reply clears the wallet flag and
                // leaves the displayed data unchanged.
                if (next.getStatus_code().equals("1")) {
                    // When the flag is set, it is consumed once and the wallet state is not
                    // re-read on this refresh. onClickMyWallet sets it just before opening phone
                    // verification, so the first refresh after that screen skips the update.
                    if (garleVelUtil.isGarleVelOpen()) {
                        garleVelUtil.setGarleVelOpen(false);
                    } else {
                        JLog.d(TAG, "isGarleVelOpen = false, 刷新状态");
                        garleVelUtil.setLlOpenAccount(next.getData().getWallet_state());
                        // Example: wallet_state "0" for a non-provider gives false, but the same
                        // state for a provider gives true.
                        if ("2".equals(garleVelUtil.getLlOpenAccount())) {
                            llIsOpen.set(true);
                        } else {
                            if (mineService.isProvider()) {
                                llIsOpen.set(true);
                            } else {
                                llIsOpen.set(false);
                            }
                        }
                    }
                    // The payload is stored before the checks below, which read it back through
                    // home.getData().
                    home.setData(next.getData());
                    viewCallback.onVerifyStatusChanged(next.getData().getVerify_status());//初始化请求认证状态
                    // Only upgrades the flag: a "1" in either provider field persists the value
                    // and sets is_provider true, and nothing here sets it false.
                    if (!is_provider.get()) {
                        if (next.getData().getIs_provider() == 1) {
                            PreferenceUtil.setStringValue("is_provider", String.valueOf(next.getData().getIs_provider()));
                            is_provider.set(true);
                        }
                        if (next.getData().getIs_capacity_provider() == 1) {
                            PreferenceUtil.setStringValue("is_capacity_provider", String.valueOf(next.getData().getIs_capacity_provider()));
                            is_provider.set(true);
                        }
                    }

                    // A user locally marked as provider whose reply has both provider fields at 0
                    // is shown the token-invalid toast and logged out.
                    if (is_provider.get() && next.getData().getIs_provider() == 0 && next.getData().getIs_capacity_provider() == 0) {
                        ToastUtil.getInstance().showToast(activity.getString(R.string.token_invalid));
                        logout();
                    }

                    // true显示返利等级图标
                    if (!home.getData().getCashback_level_id().equals("0")) {
                        viewCallback.onReturnCouponPrivilege(true);
                    } else {
                        viewCallback.onReturnCouponPrivilege(false);
                    }
                    // 用户等级
                    if (home.getData().getVip_level().equals("0")) {
                        vipLevelIconVisible.set(View.INVISIBLE);
                    } else if (home.getData().getVip_level().equals("1")) {
                        vipLevelIconVisible.set(View.VISIBLE);
                        vipLevelres.set(R.drawable.vip1);
                    } else if (home.getData().getVip_level().equals("2")) {
                        vipLevelIconVisible.set(View.VISIBLE);
                        vipLevelres.set(R.drawable.vip2);
                    } else if (home.getData().getVip_level().equals("3")) {
                        vipLevelIconVisible.set(View.VISIBLE);
                        vipLevelres.set(R.drawable.vip3);
                    } else if (home.getData().getVip_level().equals("4")) {
                        vipLevelIconVisible.set(View.VISIBLE);
                        vipLevelres.set(R.drawable.vip4);
                    } else if (home.getData().getVip_level().equals("5")) {
                        vipLevelIconVisible.set(View.VISIBLE);
                        vipLevelres.set(R.drawable.vip5);
                    }
                } else {
                    // Clearing the flag here means a failed reply also ends the skip started by
                    // onClickMyWallet.
                    garleVelUtil.setGarleVelOpen(false);
                }
            }
        });
    }

    //遇到token失效，推出
    private void logout() {

        // Exits the app first and then broadcasts code 404 with no payload, before opening the
        // login screen.
        ApplicationLikeLib.exitApp();
        RxBus.getInstance().send(404, null);
        //此方法由android操作重定向到LoginActivity
        Intent jumpStepOneIntent = new Intent(activity, LoginActivity.class);
        // The login screen is opened as the visitor identity at index 0, and the safe_password
        // preference is cleared to false.
        Bundle bundle = new Bundle();//bundle中存放跳转信息
        bundle.putString("MEMBER_ID", "visitor");
        bundle.putInt("vistor_index", 0);
        jumpStepOneIntent.putExtras(bundle);
        PreferenceUtil.setBooleanValue("safe_password", false);
        activity.startActivity(jumpStepOneIntent);
    }

    //获取悉木信息
    public void getXiMuMsg() {
        // The white bar is not clickable until a reply arrives; an error leaves it that way.
        isWhiteBarClickable = false;
        mineService.getXiMuMsg(new ServiceCallback<XiMuMsg>() {
            @Override
            public void onError(Throwable e) {
                viewCallback.onRefreshComplete();
            }

            @Override
            public void onNext(XiMuMsg next) {
                viewCallback.onRefreshComplete();
                if (next.getStatus_code().equals("1")) {
                    xiMuMsg.setData(next.getData());
                    // Status is forced to "99" on success, whatever the server sent, so
                    // onClickWhiteBar opens the management page.
                    xiMuMsg.getData().setStatus("99");
                    whiteBarVisible.set(View.VISIBLE);
                    switchWhiteBarStatus(true);
                    // The built text replaces statusvalue, which the bound view shows as the
                    // available balance.
                    StringBuffer sb = new StringBuffer();
                    // The text is the yuan sign, a space, then the balance as returned by
                    // renvovikMoneyTrim.
                    sb.append("\u00a5").append(" ").append(CommonUtils.renvovikMoneyTrim(xiMuMsg.getData().getAvailable_bal()));
                    xiMuMsg.getData().setStatusvalue(sb.toString());
                    isWhiteBarClickable = true;
                } else {
                    xiMuMsg.setData(next.getData());
                    // Without data the bar is hidden and stays unclickable, since
                    // isWhiteBarClickable is still false from the start of the call.
                    if (xiMuMsg.getData() == null) {
                        whiteBarVisible.set(View.GONE);
                    } else {
                        String pendingVal = null;
                        whiteBarVisible.set(View.VISIBLE);
                        isWhiteBarClickable = true;
                        // Statuses other than "5", "6" and "8" show the pending-application text.
                        // Those three hide the bar and leave statusvalue null, but the flag above
                        // is still true. Example: status "0" shows the pending text and a tap
                        // opens the waiting page with status "0".
                        if (!xiMuMsg.getData().getStatus().equals("5")
                                && !xiMuMsg.getData().getStatus().equals("6")
                                && !xiMuMsg.getData().getStatus().equals("8")) {
                            pendingVal = activity.getString(R.string.application_for_opening);
                        } else {
                            whiteBarVisible.set(View.GONE);
                        }
                        xiMuMsg.getData().setStatusvalue(pendingVal);
                        // The inactive style applies even when the bar was just hidden.
                        switchWhiteBarStatus(false);
                    }
                }
            }
        });
    }

    //获取消息总个数
    public void getMessageCount() {
        // Errors are ignored, so the badge keeps its last total.
        messageService.getMessageCenter(new ServiceCallback<MessageCenter>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MessageCenter next) {
                if ("1".equals(next.getStatus_code())) {
                    // The total is reset to zero before summing, so repeated calls recount rather
                    // than add onto the previous total.
                    NoticeManager.getInstance().setTotalNumber(0);
                    for (MessageCenter.Data data : next.getData()) {
                        NoticeManager.getInstance().addNumber(data.getUnread_count());
                    }

                    // Unread counts from the chat listener's talk list are added to the server's
                    // per-category counts. Example: server counts 2 and 3 plus one chat with 4
                    // gives 9.
                    for (TalkMessage bean : RongyOnMessageReceiveListener.getInstance().getTalkList()) {
                        NoticeManager.getInstance().addNumber(bean.getUnread_count());
                    }

                    //初始消息总数
                    viewCallback.onMessageCountChanged(NoticeManager.getInstance().getTotalNumber());
                }

            }
        });
    }

    /**
     * true is the active credit line: black 14dp text on a transparent background with no top
     * margin. false is the pending state: white small text on the red rounded background with a
     * 2dp margin.
     */
    private void switchWhiteBarStatus(boolean isActive) {
        if (isActive) {
            whiteBarTextColor.set(activity.getResources().getColor(R.color.text_black));
            whiteBarTextSize.set(DensityUtil.dpToPx(activity, 14.0F));
            whiteBarTopTextBg.set(activity.getResources().getDrawable(R.drawable.point_transparent));
            topMargin.set(DensityUtil.dpToPx(activity, 0.0F));
        } else {
            whiteBarTextColor.set(activity.getResources().getColor(R.color.white));
            whiteBarTextSize.set(activity.getResources().getDimension(R.dimen.font_size_small));
            whiteBarTopTextBg.set(activity.getResources().getDrawable(R.drawable.shape_red_radius15_bg));
            topMargin.set(DensityUtil.dpToPx(activity, 2.0F));
        }
    }

    //连连钱包
    public void onClickMyWallet(View v) {
        //连连开户
        if (ClickUtil.isFastClick()) {
            mineService.getLlWalletManager(new ServiceCallback<LlWalletManagerResult>() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(LlWalletManagerResult next) {
                    if ("1".equals(next.getStatus_code())) {
                        if ("2".equals(next.getData().getWallet_state())) {
                            //可以后面的一系列操作。
                            if (PermissionCompat.getInstance().checkPhoneStatePermission(activity)) {
                                // The wallet screen needs llpay_wallet_info from an earlier
                                // getHomeData reply; without it a toast is shown instead.
                                if (home.getData() == null || home.getData().getLlpay_wallet_info() == null) {
                                    com.renvovik.commonlib.util.CommonUtils.showToast("连连数据错误");
                                } else {
                                    // The wallet info is saved to preferences under
                                    // "ll_package_info" before the screen opens, and the balance
                                    // is passed as the "wallet_balance" extra. The screen is named
                                    // by class string, not by a class reference.
                                    PreferenceUtil.setSerializables("ll_package_info", home.getData().getLlpay_wallet_info());
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("wallet_balance", home.getData().getWallet_balance());
                                    intent.putExtras(bundle);
                                    intent.setClassName(activity, "com.renvovik.llwalletbundle.activity.LLPackageMainActivity");
                                    fragment.getActivity().startActivity(intent);
                                }
                            }
                        } else if ("0".equals(next.getData().getWallet_state())) {
                            // Only providers go on to phone verification. Setting the flag first
                            // makes the next getHomeData skip its wallet-state update once; for
                            // non-providers state "0" does nothing.
                            if (mineService.isProvider()) {
                                garleVelUtil.setGarleVelOpen(true);
                                Intent intent = new Intent();
                                intent.setClassName(activity, "com.renvovik.llwalletbundle.activity.LLPhoneVerificationActivity");
                                fragment.getActivity().startActivity(intent);
                            }
                        } else {
                            // Any wallet state other than "0" or "2" shows the server's message.
                            CommonUtils.showToast(next.getMessage());
                        }
                    } else {
                        CommonUtils.showToast(next.getMessage());
                    }
                }
            });
        }
    }

    //白条点击事件
    public void onClickWhiteBar(View view) {
        // The flag is set only after getXiMuMsg has stored a reply, so the switch reads data from
        // the latest load.
        if (isWhiteBarClickable) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Server status does not always pass through unchanged: "2" opens the waiting page
            // with "1". "0" and "7" keep their value, "3" and "4" go to the open-service page as
            // ximu_status, and "99" is the value getXiMuMsg writes on success. Statuses with no
            // case, such as "5" or "6", do nothing.
            switch (xiMuMsg.getData().getStatus()) {
                case "0":
                    intent.setClassName(activity, "com.renvovik.finance.activity.WhiteBarWaitingActivity");
                    bundle.putString("status", "0");
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    break;
                case "2":
                    intent.setClassName(activity, "com.renvovik.finance.activity.WhiteBarWaitingActivity");
                    bundle.putString("status", "1");
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    break;
                case "7":
                    intent.setClassName(activity, "com.renvovik.finance.activity.WhiteBarWaitingActivity");
                    bundle.putString("status", "7");
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    break;
                case "3":
                    intent.setClassName(activity, "com.renvovik.finance.activity.OpenServiceActivity");
                    // Only status "3" logs the full credit-line data as JSON before opening the
                    // page.
                    JLog.d(TAG, "ximu_error_data" + new Gson().toJson(xiMuMsg.getData()).toString());
                    bundle.putString("ximu_status", "3");
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    break;
                case "4":
                    intent.setClassName(activity, "com.renvovik.finance.activity.OpenServiceActivity");
                    bundle.putString("ximu_status", "4");
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    break;
                case "1":
                    intent.setClass(activity, WebViewActivity.class);
                    // The page address is the configured HTML prefix plus a fixed path.
                    bundle.putString("URL", Config.getHtmlPrefix() + "/activity/html/blankNote.html");
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    break;
                case "8":
                    CommonUtils.showToast(activity.getString(R.string.server_request_more));
                    break;
                case "99"://进入白条管理页面
                    intent.setClassName(activity, "com.renvovik.finance.activity.WhiteBarManagerActivity");
                    activity.startActivity(intent);
                    break;
            }
        }
    }


    public void onMyCouponClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, MyCouponActivity.class);
        viewCallback.onStartActivity(intent);
    }

    public void onPartOrderClick(View view) {
        // Any view id not matched below leaves FLAG at 0. Example: tapping the wait-for-send-out
        // view sends FLAG 2 to the order list.
        int index = 0;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(activity, NeedOrderActivity.class);
        if (view.getId() == R.id.dtv_part_wait_for_pay) {
            index = 1;//待付款
        } else if (view.getId() == R.id.dtv_part_wait_for_send_out) {
            index = 2;//待发货
        } else if (view.getId() == R.id.dtv_part_wait_receive) {
            index = 3;//待收货
        } else if (view.getId() == R.id.dtv_part_wait_comment) {
            index = 4;//待评价
        }
        JLog.d(TAG, "index:" + index);
        bundle.putInt("FLAG", index);
        intent.putExtras(bundle);
        viewCallback.onStartActivity(intent);
    }

    public void onCapacityOrderClick(View view) {
        // Same scheme as the parts orders but with only three tabs; unmatched views send FLAG 0.
        int index = 0;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(activity, InquiryOrderCapacityActivity.class);
        if (view.getId() == R.id.dtv_big_wait_for_pay) {
            index = 1;//待付款
        } else if (view.getId() == R.id.dtv_big_wait_for_send_out) {
            index = 2;//待发货
        } else if (view.getId() == R.id.dtv_big_wait_receive) {
            index = 3;//待收货
        }
        JLog.d(TAG, "index:" + index);
        bundle.putInt("FLAG", index);
        intent.putExtras(bundle);
        viewCallback.onStartActivity(intent);
    }

    /**
     * The refund and message screens start directly from the activity, not through
     * viewCallback.onStartActivity.
     */
    public void onCapcityRefundOrderClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, CapacityRefundOrderActivity.class);
        activity.startActivity(intent);
    }


    public void onClickRefundOrder(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, RefundOrderActivity.class);
        activity.startActivity(intent);
    }

    //消息中心
    public void onClickMessage(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, MessageCenterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Unregisters the same three codes initRxbus registered, so events no longer reach this
        // object after the fragment is gone.
        super.onDestroy();
        RxBus.getInstance().unregister(1301, this);
        RxBus.getInstance().unregister(402, this);
        RxBus.getInstance().unregister(1303, this);
    }

    public void onRxEvent(RxEvent event, EventInfo eventInfo) {
        JLog.d(TAG, "onRxEvent:" + event.getType());
        switch (event.getType()) {
            // Reruns both loads and re-reads the provider flag from the service at once, before
            // the home reply arrives.
            case 402://刷新个人信息
                getHomeData();
                getXiMuMsg();
                is_provider.set(mineService.isProvider());
                JLog.d(TAG, "is_provider:" + String.valueOf(is_provider.get()));
                break;
            case 1301:
                // Assumes getHomeData has already stored data and that the event content is a
                // String; only the avatar field changes.
                home.getData().setAvatar((String) eventInfo.getContent());
                break;
            // These codes only rerun getHomeData; none of them is among the codes initRxbus
            // registers.
            case 102:
            case 104:
            case 108:
            case 110:
            case 112:
            case 113:
            case 120:
                getHomeData();
                break;
            case 1303:
                // Marks verification as "1" locally, with no request, and tells the view.
                home.getData().setVerify_status("1");
                viewCallback.onVerifyStatusChanged(home.getData().getVerify_status());
                break;
        }
    }

}
