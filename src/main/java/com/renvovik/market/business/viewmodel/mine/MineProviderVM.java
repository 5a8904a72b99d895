/*
 * Backs the provider's "mine" screen by loading home data for "provider" through MineService,
 * copying it into the shared `home` object, and feeding the results to MineProviderViewCallback
 * and the bound observable fields. The wallet status label, certificate state, notice dot, VIP
 * icon and seller tool list all come from that data. Many click handlers and event cases
 * dereference `home.getData()`, so they depend on a successful getHomeData having run first.
 * `isClick` gates the wallet-opening click until then. initRxBus must be paired with onDestroy,
 * and the flag in `garleVelUtil` links the wallet-opening flow to the next home refresh.
 */
package com.renvovik.market.business.viewmodel.mine;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renvovik.commonlib.NoticeManager;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.rongyun.bean.TalkMessage;
import com.renvovik.commonlib.rongyun.listener.RongyOnMessageReceiveListener;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.ClickUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PermissionCompat;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.httpbundle.bean.market.Home;
import com.renvovik.httpbundle.bean.market.LlWalletManagerResult;
import com.renvovik.market.R;
import com.renvovik.market.activity.capacity.SupplyOrderListActivity;
import com.renvovik.market.activity.capacity.refund.CapacityRefundOrderActivity;
import com.renvovik.market.activity.parts.SupplyOrderActivity;
import com.renvovik.market.activity.parts.refund.RefundOrderActivity;
import com.renvovik.market.bean.common.MineTool;
import com.renvovik.market.business.callback.mine.MineProviderViewCallback;
import com.renvovik.market.business.service.mine.MineService;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.utils.GarleVelUtil;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.credit.MonthCreditActivity;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.publiclib.activity.personinfo.PersonInfoActivity;
import com.renvovik.publiclib.activity.setting.SettingActivity;
import com.renvovik.publiclib.business.service.message.MessageCenterService;

import java.util.ArrayList;
import java.util.List;

public class MineProviderVM extends BaseFragmentVM {

    private static final String TAG = MineCustomerVM.class.getSimpleName();

    /**
     * Final, so it is never replaced; getHomeData writes new data into it with setData, and
     * bindings keep pointing at the same object.
     */
    public final Home home = new Home();

    /**
     * 是否显示小红点
     */
    public final ObservableBoolean isNoticeShow = new ObservableBoolean();
    /**
     * Holds a flag that is set when the wallet phone-verification page is launched and is read and
     * cleared on the next successful home load; it also receives the wallet state through
     * setLlOpenAccount.
     */
    private GarleVelUtil garleVelUtil;

    /**
     * Starts on vip1 but stays hidden (INVISIBLE) until setVipLevel receives a level from "1" to
     * "5".
     */
    public final ObservableInt vipLevelres = new ObservableInt(R.drawable.vip1);
    public final ObservableInt vipLevelIconVisible = new ObservableInt(View.INVISIBLE);
    private MineService mineService;
    private MessageCenterService messageService;
    private MineProviderViewCallback viewCallback;
    /**
     * Becomes true after the first home load with status "1"; onClickLlOpenAccount does nothing
     * until then because it reads `home.getData()`.
     */
    public boolean isClick=false;

    public MineProviderVM(Fragment fragment, MineProviderViewCallback viewCallback) {
        super(fragment, viewCallback);
        // Both services are built on the base class's `subscription`.
        mineService = new MineService(subscription);
        messageService = new MessageCenterService(subscription);
        garleVelUtil = new GarleVelUtil();
        this.viewCallback = viewCallback;
    }

    public String setIsBuyer(boolean isBuyer) {
        return mineService.setIsBuyer(isBuyer);
    }

    public String getIdentify() {
        return mineService.getIdentify();
    }

    /**
     * 点击设置按钮
     */
    public void toSettingClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, SettingActivity.class);
        viewCallback.onStartActivity(intent);
    }

    /**
     * 点击头像
     */
    public void sdwHeadersClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, PersonInfoActivity.class);
        viewCallback.onStartActivity(intent);
    }

    /**
     * Registers four event types; onDestroy unregisters the same four, so any type added here must
     * be added there too.
     */
    public void initRxBus() {
        RxBus.getInstance().register(1301, this);
        RxBus.getInstance().register(402, this);
        RxBus.getInstance().register(1802,this);
        //更新合同协议状态
        RxBus.getInstance().register(1304, this);
    }

    /**
     * Maps wallet_state "0", "1" and "2" to a label; any other value, including null, leaves the
     * label unchanged because equals is called on the literal.
     */
    public void updateLlOpenAccountStatus(String status) {
        if ("0".equals(status)) {
            //未开通
            viewCallback.onOpenAccountStatusChanged("未开通");
        } else if ("1".equals(status)) {
            //审核中
            viewCallback.onOpenAccountStatusChanged("审核中");
        } else if ("2".equals(status)) {
            //已开通
            viewCallback.onOpenAccountStatusChanged("已开通");
        }
    }

    /**
     * 获取首页数据
     */
    public void getHomeData() {
        // The dialog is dismissed in both onError and onNext, so every completed request closes
        // it.
        LoadingDialog.show(fragment.getActivity(), R.string.wait);
        mineService.getHomeData("provider", new ServiceCallback<Home>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                viewCallback.onRefreshComplete();
            }

            @Override
            public void onNext(Home home) {
                // Copied before the status check, so a response with a status other than "1" still
                // overwrites the shared data.
                MineProviderVM.this.home.setData(home.getData());
                LoadingDialog.dismiss();
                viewCallback.onRefreshComplete();
                // Runs before the status check so the optimal-store entry reflects the newly
                // copied protocol_state.
                initToolData();
                if (home.getStatus_code().equals("1")) {

                    /**
                     * 非连连跳转回来时判断连连是否开通
                     */
                    if (!garleVelUtil.isGarleVelOpen()) {
                        // Example: after a wallet click with state "0" sets the flag, the next
                        // successful load skips this update and only clears the flag; the load
                        // after that updates the label again.
                        garleVelUtil.setLlOpenAccount(home.getData().getWallet_state());
                        updateLlOpenAccountStatus(home.getData().getWallet_state());
                    } else {
                        garleVelUtil.setGarleVelOpen(false);
                    }
                    // Enables onClickLlOpenAccount now that home data is present.
                    isClick=true;
                    String identity = PreferenceUtil.getString("identity", "");
                    viewCallback.onServiceOpenVerified(home.getData().getCertificate());
                    // Either order-data object may be absent, and any exception hides the dot.
                    // With num "3" the dot shows; with "0" or "", it is hidden. An identity other
                    // than the two known ones keeps num at "", so the dot is hidden.
                    try {
                        String num = "";
                        if (identity.equals("provider")) {
                            num = home.getData().getPart_order_data().getNew_send_order();
                        } else if (identity.equals("capacity_provider")) {
                            num = home.getData().getCapacity_order_data().getNew_send_order();
                        }
                        isNoticeShow.set((!CommonUtils.isEmpty(num) && !num.equals("0")));
                    } catch (Exception e) {
                        isNoticeShow.set(false);
                    }
                    //设置vip等级图标
                    setVipLevel( MineProviderVM.this.home.getData().getVip_level());
                } else {
                    CommonUtils.showToast(home.getMessage());
                    garleVelUtil.setGarleVelOpen(false);
                }
            }
        });
    }

    /**
     * 初始化卖家工具条数据
     */
    public void initToolData() {
        JLog.d(TAG, "IS_PROVIDER:" + PreferenceUtil.getPreference().getString("is_provider", "0"));
        // These are parallel lists that createAdapterData pairs by index, so every title needs an
        // icon added with it. Example: when is_provider is "1", monthly settlement sits at index 3
        // and the outbound order moves from index 3 to index 4.
        List<Integer> titleIds = new ArrayList<>();
        List<Integer> iconIds = new ArrayList<>();
        titleIds.add(R.string.capacity_release_commodity);
        iconIds.add(R.drawable.capacity_release_commodity);
        titleIds.add(R.string.commodity_manage);
        iconIds.add(R.drawable.commodity_manage);
        titleIds.add(R.string.sales_performance);
        iconIds.add(R.drawable.sales_performance);
        if (PreferenceUtil.getPreference().getString("is_provider", "0").equals("1")) {
            titleIds.add(R.string.monthly_settlement);
            iconIds.add(R.drawable.monthly_settlement);
        }
        titleIds.add(R.string.outbound_order);
        iconIds.add(R.drawable.outbound_order_icon);
        titleIds.add(R.string.my_business_circle);
        iconIds.add(R.drawable.my_business_circle);
        titleIds.add(R.string.open_services);
        iconIds.add(R.drawable.become_provider);
        titleIds.add(R.string.customer_hotline);
        iconIds.add(R.drawable.customer_hotline);
        titleIds.add(R.string.inviting_friends);
        iconIds.add(R.drawable.inviting_friends);
        titleIds.add(R.string.ll_open_account);
        iconIds.add(R.drawable.ll_wallet_icon);
        // The optimal-store entry shows only when identity authority is 1 and protocol_state is
        // "0". Event 1304 sets it to "1" and rebuilds the list, which removes the entry.
        // The entry is skipped when home.getData() is not set.
        if ((CommonUtils.getIdentityAuthority() == 1) && home.getData() != null
                && "0".equals(home.getData().getProtocol_state())) {
            titleIds.add(R.string.become_optimal_store);
            iconIds.add(R.drawable.icon_optimal_store);
        }

        // The whole list is rebuilt on each call, so removing an entry only needs a rebuild with
        // the changed state.
        viewCallback.onToolsLoaded(createAdapterData(titleIds, iconIds));
    }

    /**
     * Iterates over the length of titleIds and takes the icon at the same index, turning each
     * title resource into text through the fragment.
     */
    private List<MineTool> createAdapterData(List<Integer> titleIds, List<Integer> iconIds) {
        List<MineTool> tools = new ArrayList<>();
        for (int i = 0; i < titleIds.size(); i++) {
            MineTool tool = new MineTool();
            tool.setImgres(iconIds.get(i));
            tool.setToolname(fragment.getString(titleIds.get(i)));
            tools.add(tool);
        }
        return tools;
    }
    /**
     * "0" hides the icon, and "1" to "5" show it with the matching drawable. Any other string
     * leaves both fields as they were.
     */
    private void setVipLevel(String level){
        if (level.equals("0")) {
            vipLevelIconVisible.set(View.INVISIBLE);
        } else if (level.equals("1")) {
            vipLevelIconVisible.set(View.VISIBLE);
            vipLevelres.set(R.drawable.vip1);
        } else if (level.equals("2")) {
            vipLevelIconVisible.set(View.VISIBLE);
            vipLevelres.set(R.drawable.vip2);
        } else if (level.equals("3")) {
            vipLevelIconVisible.set(View.VISIBLE);
            vipLevelres.set(R.drawable.vip3);
        } else if (level.equals("4")) {
            vipLevelIconVisible.set(View.VISIBLE);
            vipLevelres.set(R.drawable.vip4);
        } else if (level.equals("5")) {
            vipLevelIconVisible.set(View.VISIBLE);
            vipLevelres.set(R.drawable.vip5);
        }
    }
    /**
     * 消息中心未读消息个数
     */
    public void getMessageCount() {
        // Errors are ignored, so the last reported count stays on screen.
        messageService.getMessageCenter(new ServiceCallback<MessageCenter>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(MessageCenter messageCenter) {
                if ("1".equals(messageCenter.getStatus_code())) {
                    // The total is reset before summing so that repeated calls do not accumulate.
                    // Example: server unread counts of 2 and 3 plus one chat with 1 unread report
                    // 6.
                    NoticeManager.getInstance().setTotalNumber(0);
                    for (MessageCenter.Data data : messageCenter.getData()) {
                        NoticeManager.getInstance().addNumber(data.getUnread_count());
                    }
                    //融云部分
                    for (TalkMessage talkMessage : RongyOnMessageReceiveListener.getInstance().getTalkList()) {
                        NoticeManager.getInstance().addNumber(talkMessage.getUnread_count());
                    }
                    viewCallback.onMessageCountChanged(NoticeManager.getInstance().getTotalNumber());
                }
            }
        });
    }

    public void onClickMyWallet(View view) {
        // Makes the request only when ClickUtil.isFastClick() returns true.
        if (ClickUtil.isFastClick()) {
            /**
             * 请求接口，返回开通状态
             */
            mineService.getWalletState(new ServiceCallback<LlWalletManagerResult>() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(LlWalletManagerResult payResult) {
                    if ("1".equals(payResult.getStatus_code())) {

                        /**
                         * 判断流程
                         */
                        if ("2".equals(payResult.getData().getWallet_state())) {
                            /**
                             * 如果已开通，检查权限后跳转到连连钱包
                             */
                            if (PermissionCompat.getInstance().checkPhoneStatePermission(activity)) {
                                if (home.getData().getLlpay_wallet_info() == null) {
                                    com.renvovik.commonlib.util.CommonUtils.showToast("连连数据错误");
                                } else {
                                    // Stored under "ll_package_info" before launch so the wallet
                                    // activity can read it from preferences.
                                    PreferenceUtil.setSerializables("ll_package_info", home.getData().getLlpay_wallet_info());
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("wallet_balance", home.getData().getWallet_balance());
                                    intent.putExtras(bundle);
                                    // The target is named by a string, so the compiler cannot
                                    // catch a renamed or missing activity.
                                    intent.setClassName(activity, "com.renvovik.llwalletbundle.activity.LLPackageMainActivity");
                                    fragment.getActivity().startActivity(intent);
                                }
                            }
                        } else if ("0".equals(payResult.getData().getWallet_state())) {
                            /**
                             * 如果未开通，则去开通连连账户
                             */
                            garleVelUtil.setGarleVelOpen(true);
                            Intent intent = new Intent();
                            //跳转到填写手机号页面
                            intent.setClassName(activity, "com.renvovik.llwalletbundle.activity.LLPhoneVerificationActivity");
                            fragment.getActivity().startActivity(intent);
                        } else {
                            /**
                             * 审核中 直接弹出消息
                             */
                            CommonUtils.showToast(payResult.getMessage());
                        }
                    } else {
                        CommonUtils.showToast(payResult.getMessage());
                    }
                }
            });
        }
    }

    /**
     * 点击直通我的日销售金额
     */
    public void onDaySalesClick(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(activity, WebViewActivity.class);
        // "provider" gets the purchase view; every other identity gets the capacity view.
        if (getIdentify().equals("provider")) {
            bundle.putString("URL", "/appPublic/html/saleAmount.html?type=purchase");
        } else {
            bundle.putString("URL", "/appPublic/html/saleAmount.html?type=capacity");
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 点击直通我的授信额度
     */
    public void onCreditClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, MonthCreditActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Routes the same way as onClickPartOrder but adds no FLAG extra.
     */
    public View.OnClickListener partOrderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            if (getIdentify().equals("provider")) {
                intent.setClass(activity, SupplyOrderActivity.class);
            } else {
                intent.setClass(activity, SupplyOrderListActivity.class);
            }
            viewCallback.onStartActivity(intent);
        }
    };

    /**
     * 点击配件类订单item
     */
    public void onClickPartOrder(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        JLog.d(TAG, getIdentify());
        if (getIdentify().equals("provider")) {
            intent.setClass(activity, SupplyOrderActivity.class);
        } else {
            intent.setClass(activity, SupplyOrderListActivity.class);
        }
        // 1、待付款 2、待发货 3、待收货 4、待评价
        int position = 0;
        if (view.getId() == R.id.dtv_part_wait_for_pay) {
            position = 1;
        } else if (view.getId() == R.id.dtv_part_wait_for_send_out) {
            position = 2;
        } else if (view.getId() == R.id.dtv_part_wait_receive) {
            position = 3;
        } else if (view.getId() == R.id.dtv_part_wait_comment) {
            position = 4;
        }
        bundle.putInt("FLAG", position);
        intent.putExtras(bundle);
        viewCallback.onStartActivity(intent);
    }

    /**
     * 点击退款订单
     */
    public void onClickRefundOrder(View view) {
        Intent intent = new Intent();
        // Chooses by the is_provider value in the home data, not by getIdentify, so the two can
        // route differently.
        if (home.getData().getIs_provider() == 1) {
            intent.setClass(activity, RefundOrderActivity.class);
            activity.startActivity(intent);
        } else { //产能退款订单列表
            intent.setClass(activity, CapacityRefundOrderActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 点击连连开户
     */
    public void onClickLlOpenAccount() {

        // Only wallet state "0" starts the opening flow; "1" and "2" take no action here.
        if(isClick){

            JLog.d(TAG, "home.getData().getWallet_state() = " + home.getData().getWallet_state());
            if ("0".equals(home.getData().getWallet_state())) {
                /**
                 * 如果未开通，则去开通连连账户
                 */
                garleVelUtil.setGarleVelOpen(true);
                Intent intent = new Intent();
                //跳转到填写手机号页面
                intent.setClassName(activity, "com.renvovik.llwalletbundle.activity.LLPhoneVerificationActivity");
                fragment.getActivity().startActivity(intent);
            } else if ("1".equals(home.getData().getWallet_state())) {
                /**
                 * 审核中
                 */

            } else if ("2".equals(home.getData().getWallet_state())) {
                /**
                 * 已开通
                 */


            }
        }

    }

    /**
     * 点击消息
     */
    public void onMessageClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, MessageCenterActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors initRxBus one for one.
        RxBus.getInstance().unregister(1301, this);
        RxBus.getInstance().unregister(402, this);
        RxBus.getInstance().unregister(1802,this);
        //更新合同协议状态
        RxBus.getInstance().unregister(1304, this);
    }

    public void onRxEvent(RxEvent rxEvent, EventInfo info) {
        JLog.d(TAG, "onRxEvent:" + rxEvent.getType());
        // The 102–120 group reloads all home data. The other cases patch `home` in place and
        // require its data to be loaded.
        switch (rxEvent.getType()) {
            case 102:
            case 104:
            case 108:
            case 110:
            case 112:
            case 113:
            case 120:
                getHomeData();
                break;
            case 1301: //更新头像
                // The event content is cast to String and becomes the new avatar.
                home.getData().setAvatar((String) info.getContent());
                break;
            case 1304:  //合同协议状态
                // Marking the protocol as "1" and rebuilding the list removes the optimal-store
                // entry, because initToolData adds it only for "0".
                home.getData().setProtocol_state("1");
                initToolData();
                break;
            case 1802:
                JLog.d(TAG,"RxEvent.LLEvent.OPEN_RENVOVIK_ACCOUNT");
                /**
                 * 开通账户成功
                 */
                home.getData().setWallet_state("2");
                updateLlOpenAccountStatus("2");
                break;
            default:

                break;
        }
    }

}
