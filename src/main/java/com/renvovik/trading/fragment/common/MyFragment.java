/*
 * Builds the account page for the signed-in user: which sections show, what requests carry and
 * where each tap leads all depend on an identity string read from preferences. onCreateView
 * inflates the layout once and reuses it, then updateIdentityViews reads the identity and sets
 * businessType and userRole. loadHomeShow sends those two values, so updateIdentityViews has to
 * run before it. Responses arrive on the main thread and are kept in fields (homeData,
 * ximuMsgData, ximuErrorData, ximuStatus), which bindHomeData, showBalance and onClick read later.
 * RxBus events with type 402 re-read the identity and reload the page, and type 1301 replaces the
 * avatar.
 */
package com.renvovik.trading.fragment.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvovik.commonlib.Config;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.DoubleTextView;
import com.renvovik.commonlib.view.HorizontalView;
import com.renvovik.finance.activity.OpenServiceActivity;
import com.renvovik.finance.activity.WhiteBarManagerActivity;
import com.renvovik.finance.activity.WhiteBarWaitingActivity;
import com.renvovik.finance.bean.XiMuErrorBean;
import com.renvovik.httpbundle.bean.market.XiMuMsg;
import com.renvovik.finance.net.retrofit.RxRequest;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.MainActivity;
import com.renvovik.trading.activity.account.MyAccountPeriodActivity;
import com.renvovik.trading.activity.capacity.purchase.InquiryOrderCapacityActivity;
import com.renvovik.trading.activity.common.MyWalletActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.friend.InvitePresentActivity;
import com.renvovik.trading.activity.friend.MyBusinessCircleActivity;
import com.renvovik.publiclib.activity.common.DiscountStatisticsActivity;
import com.renvovik.trading.activity.part.common.ManageAddressActivity;
import com.renvovik.trading.activity.part.purchase.MyCollectionActivity;
import com.renvovik.trading.activity.part.purchase.NeedOrderActivity;
import com.renvovik.market.activity.parts.refund.RefundOrderActivity;
import com.renvovik.trading.activity.user.MyCouponActivity;
import com.renvovik.trading.activity.user.PersonInfoActivity;
import com.renvovik.trading.activity.user.ServiceEnableActivity;
import com.renvovik.trading.activity.user.SettingActivity;
import com.renvovik.trading.bean.common.HomeShow;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.view.IdentityChangePopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Implements the identity listener so the change-identity popup can report the chosen identity
 * back through onIdentityChanged.
 */
public class MyFragment extends BaseFragment implements IdentityChangePopupWindow.OnChangeIdentityListener {
    private TextView changeModeText, settingText, companyNameText, emptyText;
    private SimpleDraweeView avatarView;
    private DoubleTextView couponsView, walletView, whiteBarView;
    private DoubleTextView partWaitPayView, partWaitSendView,
            partWaitReceiveView, partWaitCommentView, partRefundView;
    private DoubleTextView bigWaitPayView, bigWaitSendView,
            bigWaitReceiveView, bigWaitCommentView, bigRefundView;
    private HorizontalView serviceOpenView, addressManageView, businessCircleView,
            discountStatisticsView, myCollectionView, accountPeriodView, myServiceView,
            customerServiceView, addFriendHotlineView;
    private RelativeLayout partOrderLayout, bigGoodsOrderLayout;
    private HorizontalView partOrderView, bigGoodsOrderView;
    private View rootView;
    private IdentityChangePopupWindow identityPopup;
    private HomeShow.DataEntity homeData;
    private XiMuMsg.DataBean ximuMsgData;
    private XiMuErrorBean.ErrorData ximuErrorData;
    /**
     * identity starts as "visitor", which no case in updateIdentityViews matches, so every
     * optional section stays hidden. businessType and userRole stay empty until one of the four
     * identity cases assigns them. ximuStatus stays empty until the white-bar request answers, and
     * until then a tap on that tile opens nothing.
     */
    private String identity = "visitor", businessType = "", userRole = "", ximuStatus = "", remark = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        tag = MyFragment.class.getSimpleName();
        // The inflated view is cached in rootView and reused across view recreations. A new one is
        // built only when no view exists yet or the fragment has no activity.
        if (rootView == null || activity == null) {
            rootView = inflater.inflate(R.layout.fragment_my, null);
            initView(rootView);
            initViews();
        }
        // A reused rootView can still be attached to the container of an earlier view creation.
        // Android allows one parent per view, and adding an attached view throws
        // IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null)
            parent.removeView(rootView);
        // Subscribes this fragment to the RxEvent.LRU channel, which carries the identity and
        // avatar events handled in onRxEvent. onDestroy removes the subscription.
        RxBus.getInstance().
                register(RxEvent.LRU, this);
        RxBus.getInstance().
                register(RxEvent.LRU, this);
        // Runs before the buyer check below because it reloads identity from preferences.
        // Otherwise the check would see the previous value or the "visitor" default.
        updateIdentityViews();
        // Only the "buyer" identity shows the white-bar tile and asks for its status.
        if (identity.equals("buyer")) {
            whiteBarView.setVisibility(View.VISIBLE);
            loadXimuMsg();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the page data on every resume, so counts and balances change after the user
        // returns from any screen opened here.
        refreshHome();

    }


    /**
     * Looks up every view by id and routes every click to this fragment's onClick. onClick
     * switches on the view id, so a new clickable view needs both a listener here and a case
     * there.
     */
    private void initViews() {
        tag = MyFragment.class.getSimpleName();
        changeModeText = (TextView) rootView.findViewById(R.id.tv_changge_mode);
        settingText = (TextView) rootView.findViewById(R.id.tv_set);
        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.sdw_headers);
        companyNameText = (TextView) rootView.findViewById(R.id.tv_compare_name);
        walletView = (DoubleTextView) rootView.findViewById(R.id.dtv_wallet);
        couponsView = (DoubleTextView) rootView.findViewById(R.id.dtv_coupons);
        emptyText = (TextView) rootView.findViewById(R.id.tv_nothing);
        whiteBarView = (DoubleTextView) rootView.findViewById(R.id.dtv_white_bar);

        partOrderLayout = (RelativeLayout) rootView.findViewById(R.id.rl_part_order);
        partOrderView = (HorizontalView) rootView.findViewById(R.id.hv_part_order);
        partWaitPayView = (DoubleTextView) rootView.findViewById(R.id.dtv_part_wait_for_pay);
        partWaitSendView = (DoubleTextView) rootView.findViewById(R.id.dtv_part_wait_for_send_out);
        partWaitReceiveView = (DoubleTextView) rootView.findViewById(R.id.dtv_part_wait_receive);
        partWaitCommentView = (DoubleTextView) rootView.findViewById(R.id.dtv_part_wait_comment);
        partRefundView = (DoubleTextView) rootView.findViewById(R.id.dtv_part_refund);

        bigGoodsOrderLayout = (RelativeLayout) rootView.findViewById(R.id.rl_big_goods_order);
        bigGoodsOrderView = (HorizontalView) rootView.findViewById(R.id.hv_big_goods_order);
        bigWaitPayView = (DoubleTextView) rootView.findViewById(R.id.dtv_big_wait_for_pay);
        bigWaitSendView = (DoubleTextView) rootView.findViewById(R.id.dtv_big_wait_for_send_out);
        bigWaitReceiveView = (DoubleTextView) rootView.findViewById(R.id.dtv_big_wait_receive);
        bigWaitCommentView = (DoubleTextView) rootView.findViewById(R.id.dtv_big_wait_comment);
        bigRefundView = (DoubleTextView) rootView.findViewById(R.id.dtv_big_refund);
        serviceOpenView = (HorizontalView) rootView.findViewById(R.id.hv_service_open);
        addressManageView = (HorizontalView) rootView.findViewById(R.id.hv_address_manage);
        businessCircleView = (HorizontalView) rootView.findViewById(R.id.hv_my_business_circle);
        discountStatisticsView = (HorizontalView) rootView.findViewById(R.id.hv_discount_statistics);
        myCollectionView = (HorizontalView) rootView.findViewById(R.id.hv_my_collection);
        accountPeriodView = (HorizontalView) rootView.findViewById(R.id.hv_my_account_period);
        myServiceView = (HorizontalView) rootView.findViewById(R.id.hv_my_service);
        customerServiceView = (HorizontalView) rootView.findViewById(R.id.hv_customer_service_hotline);
        addFriendHotlineView = (HorizontalView) rootView.findViewById(R.id.hv_add_friend_hotline);


        // All of these share one listener. Any view registered here without a matching id case in
        // onClick does nothing when tapped.
        whiteBarView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        changeModeText.setOnClickListener(this);
        settingText.setOnClickListener(this);
        walletView.setOnClickListener(this);
        couponsView.setOnClickListener(this);

        partOrderView.setOnClickListener(this);
        partWaitPayView.setOnClickListener(this);
        partWaitSendView.setOnClickListener(this);
        partWaitReceiveView.setOnClickListener(this);
        partWaitCommentView.setOnClickListener(this);
        partRefundView.setOnClickListener(this);

        bigGoodsOrderView.setOnClickListener(this);
        bigWaitPayView.setOnClickListener(this);
        bigWaitSendView.setOnClickListener(this);
        bigWaitReceiveView.setOnClickListener(this);
        bigWaitCommentView.setOnClickListener(this);
        bigRefundView.setOnClickListener(this);

        serviceOpenView.setOnClickListener(this);
        addressManageView.setOnClickListener(this);
        businessCircleView.setOnClickListener(this);
        myCollectionView.setOnClickListener(this);
        discountStatisticsView.setOnClickListener(this);
        accountPeriodView.setOnClickListener(this);
        myServiceView.setOnClickListener(this);
        customerServiceView.setOnClickListener(this);
        addFriendHotlineView.setOnClickListener(this);
    }

    /**
     * Loads the home data for the current businessType and userRole, and refreshes the white-bar
     * status when the identity is "buyer".
     */
    private void refreshHome() {
        loadHomeShow();
        if (identity.equals("buyer")) {
            whiteBarView.setVisibility(View.VISIBLE);
            loadXimuMsg();
        }
    }

    /**
     * Asks for the white-bar status on an io thread and handles the result on the main thread, so
     * the handler can change views. The subscription is added to subscription together with the
     * other requests.
     */
    private void loadXimuMsg() {
        subscription.add(RxRequest.create(5).getMyXimuMsg()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object data) {
                                handleMsg((XiMuMsg) data);
                            }

                            public void handleMsg(XiMuMsg msg) {
                                // A status_code of "1" stores the data, sets ximuStatus to "4" and
                                // shows the available balance. Any other code starts loadXimuError
                                // and takes ximuStatus from the data: the server's own status if
                                // img is not empty, otherwise "2". For example, code "0" with img
                                // "a.png" and status "3" gives ximuStatus "3", and a tap on the
                                // tile then opens OpenServiceActivity. When data is null,
                                // ximuStatus keeps its previous value.
                                if ("1".equals(msg.getStatus_code())) {
                                    ximuMsgData = msg.getData();
                                    ximuStatus = "4";
                                    showBalance();
                                } else {
                                    // The error details arrive in a separate request.
                                    // ximuErrorData is filled only when that request returns with
                                    // code "1", so a tap before then passes the earlier value,
                                    // which starts as null.
                                    loadXimuError();
                                    if (msg.getData() != null) {
                                        if (!CommonUtils.isEmpty(msg.getData().getImg())) {
                                            ximuStatus = msg.getData().getStatus();
                                        } else {
                                            ximuStatus = "2";
                                        }
                                    }
                                }
                            }
                        })
        );

    }

    /**
     * Turns the tile's top text from its default styling into plain black text at size 15 with no
     * background, then shows the available balance formatted by getPointValue to 2 places. It
     * reads ximuMsgData.getData(), so it must only run after a successful status response has set
     * ximuMsgData.
     */
    private void showBalance() {
        whiteBarView.getTv_top().setBackgroundDrawable(null);
        whiteBarView.getTv_top().setTextColor(getResources().getColor(R.color.text_black));
        whiteBarView.getTv_top().setTextSize(15);
        whiteBarView.getTv_top().setText("¥" + CommonUtils.getPointValue(ximuMsgData.getData().getAvailable_bal(), 2));
    }

    /**
     * Loads the error details that the "3" branch of onClick sends on to OpenServiceActivity. Only
     * a status_code of "1" replaces ximuErrorData. Any other answer leaves the earlier value, and
     * the JSON dump exists only for logging.
     */
    private void loadXimuError() {
        subscription.add(RxRequest.create(5).getMyXimuError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object data) {
                        handleXimuError((XiMuErrorBean) data);
                    }

                    public void handleXimuError(XiMuErrorBean bean) {
                        if ("1".equals(bean.getStatus_code())) {
                            ximuErrorData = bean.getData().getData();
                            JLog.i(tag, "ximu_error_data" + new Gson().toJson(ximuErrorData).toString());
                        }
                    }
                }));
    }

    /**
     * Uses the trading package's RxRequest, written out in full because the import above is the
     * finance one. The query sends businessType and userRole exactly as updateIdentityViews last
     * left them, which is empty strings for "visitor" and "noner" if no other identity was set
     * before.
     */
    private void loadHomeShow() {
        subscription.add(com.renvovik.trading.net.retrofit.RxRequest.create(5).getHomeShow(businessType, userRole)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver(activity) {
                            @Override
                            public void onNext(Object data) {
                                handleHomeShow((HomeShow) data);
                            }

                            public void handleHomeShow(HomeShow homeShow) {
                                // On a code other than "1" the server message is shown as a toast.
                                // homeData and the views keep whatever the last successful load
                                // put there.
                                if ("1".equals(homeShow.getStatus_code())) {
                                    homeData = homeShow.getData();
                                    bindHomeData();
                                } else {
                                    CommonUtils.showToast(activity, homeShow.getMessage());
                                }
                            }
                        })
        );
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Fills the header, wallet, coupons, service summary and order counters from homeData. It is
     * called only after a successful home response.
     */
    private void bindHomeData() {
        double balance = 0.00;
        if (!CommonUtils.isEmpty(homeData.getAvatar()))
            avatarView.setImageURI(Uri.parse(homeData.getAvatar()));
        else
            avatarView.setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.user_none)).build());

        companyNameText.setText(homeData.getCompany());
        // parseDouble throws if money is null or not a number, so the server value must be
        // numeric.
        balance = Double.parseDouble(homeData.getMoney());
        // A negative balance is shown as 0: for example, money "-12.5" is passed as "0.0" to
        // getPointValue with 2 places. Positive values go through Double.toString, so 1234.5 is
        // passed as "1234.5", while values of 10^7 or more become strings such as "1.0E7".
        walletView.getTv_top().setText("¥" + CommonUtils.getPointValue((balance < 0.00 ? 0.00 + "" : balance + ""), 2));
        couponsView.getTv_top().setText(homeData.getCoupon_num());
        // count only decides whether a comma comes before the next name. The last block does not
        // raise it because nothing follows it.
        int count = 0;//记录已开通的服务个数 用来添加分割线
        String serviceStr = "";
        User.Data userInfo = application.getUser_2();
        // Each flag equal to "1" appends one service name in a fixed order. For example, is_buyer
        // "1" and is_capacity_buyer "1" with the other two flags off give the part_purchase name,
        // a comma and the capacity_purchase name, with the has_open text put in front. With no
        // flags set the text stays empty and gets no prefix.
        if ("1".equals(userInfo.getIs_buyer())) {
            serviceStr += getString(R.string.part_purchase);
            count++;
        }
        if ("1".equals(userInfo.getIs_provider())) {
            serviceStr += count >= 1 ? "," : "";
            serviceStr += getString(R.string.part_supply);
            count++;
        }
        if ("1".equals(userInfo.getIs_capacity_buyer())) {
            serviceStr += count >= 1 ? "," : "";
            serviceStr += getString(R.string.capacity_purchase);
            count++;
        }
        if ("1".equals(userInfo.getIs_capacity_provider())) {
            serviceStr += count >= 1 ? "," : "";
            serviceStr += getString(R.string.capacity_supply);
        }
        serviceStr = !serviceStr.equals("") ? getString(R.string.has_open) + serviceStr : serviceStr;
        serviceOpenView.getTv_right().setText(serviceStr);

        // Only the two buyer identities fill order counters here. Every other identity leaves the
        // counter texts as they were.
        if ("buyer".equals(identity)) {//配件采购
            partWaitPayView.getTv_top().setText(homeData.getWill_pay_order());
            partWaitSendView.getTv_top().setText(homeData.getWill_send_order());
            partWaitReceiveView.getTv_top().setText(homeData.getWill_recieve_order());
            partWaitCommentView.getTv_top().setText(homeData.getWill_comment_order());
            partRefundView.getTv_top().setText(homeData.getRefund_order());
        } else if ("capacity_buyer".equals(identity)) {//大货采购
            bigWaitPayView.getTv_top().setText(homeData.getWill_pay_order());
            bigWaitSendView.getTv_top().setText(homeData.getWill_send_order());
            bigWaitReceiveView.getTv_top().setText(homeData.getWill_recieve_order());
        }

    }

    /**
     * Reads the identity, defaulting to "visitor", and rebuilds which sections show. Every
     * optional section is hidden first and then only those for the current identity are shown
     * again, so switching identities never leaves the previous identity's sections visible. For
     * example, "capacity_buyer" sets businessType "capacity" and userRole "buyer", and shows
     * coupons, bulk orders, address, business circle and service.
     */
    private void updateIdentityViews() {
        identity = PreferenceUtil.getString("identity", "visitor");
        JLog.d(tag, "identify:" + identity);
        couponsView.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);
        partOrderLayout.setVisibility(View.GONE);
        bigGoodsOrderLayout.setVisibility(View.GONE);
        addressManageView.setVisibility(View.GONE);
        businessCircleView.setVisibility(View.GONE);
        discountStatisticsView.setVisibility(View.GONE);
        myCollectionView.setVisibility(View.GONE);
        accountPeriodView.setVisibility(View.GONE);
        myServiceView.setVisibility(View.GONE);
        // "noner" and any identity without a case leave businessType and userRole at their
        // previous values, so the next home request repeats the last identity's parameters.
        switch (identity) {
            case "noner":
                emptyText.setVisibility(View.VISIBLE);
                addressManageView.setVisibility(View.VISIBLE);
                break;
            case "buyer":
                businessType = "part";
                userRole = "buyer";
                couponsView.setVisibility(View.VISIBLE);
                partOrderLayout.setVisibility(View.VISIBLE);
                addressManageView.setVisibility(View.VISIBLE);
                businessCircleView.setVisibility(View.VISIBLE);
                discountStatisticsView.setVisibility(View.VISIBLE);
                myCollectionView.setVisibility(View.VISIBLE);
                accountPeriodView.setVisibility(View.VISIBLE);
                myServiceView.setVisibility(View.VISIBLE);
                break;
            case "provider":
                businessType = "part";
                userRole = "provider";
                emptyText.setVisibility(View.VISIBLE);
                addressManageView.setVisibility(View.VISIBLE);
                businessCircleView.setVisibility(View.VISIBLE);
                accountPeriodView.setVisibility(View.VISIBLE);
                myServiceView.setVisibility(View.VISIBLE);
                break;
            case "capacity_buyer":
                businessType = "capacity";
                userRole = "buyer";
                couponsView.setVisibility(View.VISIBLE);
                bigGoodsOrderLayout.setVisibility(View.VISIBLE);
                addressManageView.setVisibility(View.VISIBLE);
                businessCircleView.setVisibility(View.VISIBLE);
                myServiceView.setVisibility(View.VISIBLE);
                break;
            case "capacity_provider":
                businessType = "capacity";
                userRole = "provider";
                emptyText.setVisibility(View.VISIBLE);
                businessCircleView.setVisibility(View.VISIBLE);
                myServiceView.setVisibility(View.VISIBLE);

                break;
        }

    }


    /**
     * Shows the identity picker, or does nothing if it is already on screen. The popup is built
     * once, full screen, and reused afterwards, and it passes this fragment, which implements the
     * identity listener.
     */
    private void showChangeIdentityPopup() {
        if (identityPopup != null && identityPopup.isShowing()) {
            return;
        }
        if (identityPopup == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.popupwindow_change_identity, null);
            identityPopup = new IdentityChangePopupWindow(activity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true, this);
            // Dismissing the popup by any route restores full window opacity, which undoes the
            // dimming applied just before it is shown.
            identityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        }
        // Dims the window before showing the popup centred on the activity's decor view.
        setWindowAlpha(0.5f);
        identityPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    /**
     * An alpha of exactly 1 clears FLAG_DIM_BEHIND and any other value sets it. The callers here
     * pass only the literals 1f and 0.5f, so the exact float comparison matches. The edited
     * attributes take effect on the window only through setAttributes at the end.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Each tap builds a new Intent and Bundle. Cases that add no extras simply leave the bundle
     * unused.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_changge_mode://更改身份

                showChangeIdentityPopup();

                break;
            case R.id.tv_set://系统设置
                intent.setClass(activity, SettingActivity.class);
                // For "visitor" and "noner" identities businessType may still be an empty string
                // when it reaches SettingActivity.
                bundle.putString("type", businessType);  //"capacity" or "part"
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.sdw_headers://更改头像
                intent.setClass(getActivity(), PersonInfoActivity.class);
                startActivity(intent);

                break;
            case R.id.dtv_wallet://我的钱包

                intent.setClass(getActivity(), MyWalletActivity.class);
                startActivity(intent);

                break;
            case R.id.dtv_white_bar:
                JLog.i(tag, "ximu_status=" + ximuStatus);
                // Routes by the status last saved from the white-bar request. An empty or unlisted
                // value matches no case, and the tap does nothing.
                switch (ximuStatus) {
                    case "0"://待审核
                        intent.setClass(getActivity(), WhiteBarWaitingActivity.class);
                        bundle.putString("status", "0");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case "2"://被拒绝

                        intent.setClass(getActivity(), WhiteBarWaitingActivity.class);
                        // WhiteBarWaitingActivity has its own status values: ximuStatus "0" is
                        // passed as "0", and ximuStatus "2" is passed as "1".
                        bundle.putString("status", "1");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case "3"://重新开通

                        intent.setClass(getActivity(), OpenServiceActivity.class);
                        JLog.i(tag, "ximu_error_data" + new Gson().toJson(ximuErrorData).toString());
                        // putSerializable requires ErrorData to be Serializable. The value may be
                        // null when the error request has not returned or did not report "1".
                        bundle.putSerializable("error", ximuErrorData);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case "1"://没有白条
                        intent.setClass(getActivity(), WebViewActivity.class);
                        // Opens a page whose address is built on the configured HTML prefix from
                        // Config.
                        bundle.putString("URL", Config.getHtmlPrefix() + "/activity/html/blankNote.html");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case "4"://已经有白条
                        intent.setClass(getActivity(), WhiteBarManagerActivity.class);
                        startActivity(intent);
                        break;
                }
                break;
            case R.id.dtv_coupons://优惠券

                intent.setClass(getActivity(), MyCouponActivity.class);
                // The coupon screen gets businessType ("part" or "capacity") under the key
                // "identity", not the identity string itself.
                bundle.putString("identity", businessType);
                intent.putExtras(bundle);
                startActivity(intent);

                break;

            case R.id.hv_part_order://配件订单

                // Without a FLAG extra the order list opens with no status filter from here. The
                // four counters below pass FLAG 1 to 4 in the order pay, send, receive, comment.
                intent.setClass(activity, NeedOrderActivity.class);
                startActivity(intent);

                break;
            case R.id.dtv_part_wait_for_pay://待付款订单

                intent.setClass(activity, NeedOrderActivity.class);
                bundle.putInt("FLAG", 1);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.dtv_part_wait_for_send_out://待发货订单

                intent.setClass(activity, NeedOrderActivity.class);
                bundle.putInt("FLAG", 2);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.dtv_part_wait_receive://待收货订单

                intent.setClass(activity, NeedOrderActivity.class);
                bundle.putInt("FLAG", 3);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.dtv_part_wait_comment://待评价订单

                intent.setClass(activity, NeedOrderActivity.class);
                bundle.putInt("FLAG", 4);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.dtv_part_refund://退款/售后订单

                intent.setClass(activity, RefundOrderActivity.class);
                startActivity(intent);

                break;

            //--  大货订单

            case R.id.hv_big_goods_order://大货订单
                // The bulk-order screen always gets type 0. The overall entry passes no
                // PAGE_INDEX, while the three counters pass PAGE_INDEX 1 to 3 for pay, send and
                // receive.
                intent.setClass(activity, InquiryOrderCapacityActivity.class);
                bundle.putInt("type", 0);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.dtv_big_wait_for_pay://大货查询 待付款

                intent.setClass(activity, InquiryOrderCapacityActivity.class);
                bundle.putInt("type", 0);
                bundle.putInt("PAGE_INDEX", 1);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.dtv_big_wait_for_send_out://大货 待发货

                intent.setClass(getActivity(), InquiryOrderCapacityActivity.class);
                bundle.putInt("type", 0);
                bundle.putInt("PAGE_INDEX", 2);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.dtv_big_wait_receive://大货 待收货

                intent.setClass(getActivity(), InquiryOrderCapacityActivity.class);
                bundle.putInt("type", 0);
                bundle.putInt("PAGE_INDEX", 3);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.hv_service_open://服务开通
                intent.setClass(getActivity(), ServiceEnableActivity.class);
                startActivity(intent);

                break;
            case R.id.hv_address_manage://地址管理
                intent.setClass(getActivity(), ManageAddressActivity.class);
                startActivity(intent);

                break;
            case R.id.hv_discount_statistics://优惠统计

                intent.setClass(getActivity(), DiscountStatisticsActivity.class);
                startActivity(intent);

                break;
            case R.id.hv_my_collection://我的收藏

                intent.setClass(getActivity(), MyCollectionActivity.class);
                startActivity(intent);

                break;
            case R.id.hv_my_business_circle://我的商圈

                intent.setClass(getActivity(), MyBusinessCircleActivity.class);
                startActivity(intent);

                break;
            case R.id.hv_my_account_period://我的账期
                intent.setClass(getActivity(), MyAccountPeriodActivity.class);
                startActivity(intent);

                break;
            case R.id.hv_my_service://我的客服
                intent.setClass(getActivity(), WebViewActivity.class);
                bundle.putString("URL", Config.getHtmlPrefix() + "/service/html/service.html");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.hv_add_friend_hotline://添加好友
                intent.setClass(getActivity(), InvitePresentActivity.class);
                // The bundle is still empty at this point, so InvitePresentActivity gets no extras
                // from this fragment.
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.hv_customer_service_hotline://客服热线
                // The number dialled is whatever text the hotline row currently shows on its right
                // side, so that layout text decides the call target. Appending "" turns the
                // CharSequence into a String.
                CommonUtils.callPhone(activity, ((HorizontalView) rootView.findViewById(R.id.hv_customer_service_hotline))
                        .getTv_right().getText() + "");
                break;
        }
    }

    /**
     * Builds a map whose only entry, "user", holds the saved login_account, or an empty string if
     * none is stored. It is passed with the event name and value to onUmengEvent.
     */
    private void trackEvent(String eventName, int value) {
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("user", PreferenceUtil.getPreference().getString("login_account", ""));
        onUmengEvent(getContext(), eventName, eventMap, value);
    }


    /**
     * Hands the chosen identity to MainActivity under the key "identity", then closes the popup,
     * whose dismiss listener restores window opacity. The cast needs the host activity to be a
     * MainActivity. This fragment's own sections change only when updateIdentityViews runs again,
     * for example on event type 402.
     */
    @Override
    public void onIdentityChanged(String identity) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("identity", identity);
        intent.putExtras(bundle);
        ((MainActivity) getActivity()).changeIdentityMode(intent);
        identityPopup.dismiss();
    }

    /**
     * Handles events from the RxBus channel registered in onCreateView. Types other than 402 and
     * 1301 are ignored.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        switch (event.getType()) {
            // The identity is read again from preferences before home data is reloaded, so the
            // request and the white-bar tile follow the new identity.
            case 402: {
                updateIdentityViews();
                refreshHome();
            }
            break;
            case 1301: {
                // The event content must be a String URI; any other type throws ClassCastException
                // here.
                avatarView.setImageURI(Uri.parse((String) info.getContent()));
            }
            break;
        }
    }
    @Override
    public void onDestroy() {
        // Removes the RxBus subscription before the base teardown, so events posted later no
        // longer reach this fragment.
        RxBus.getInstance().unregister(RxEvent.LRU, this);
        RxBus.getInstance().unregister(RxEvent.LRU, this);
        JLog.i(tag, "onDestroy");
        super.onDestroy();
    }

}
