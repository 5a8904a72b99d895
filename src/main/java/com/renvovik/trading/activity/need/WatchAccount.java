/*
 * Shows a preview of a purchase's payment periods, filling a bill-period list and three totals
 * from intent extras, then loading the supplier's header details over the network. initView reads
 * the extras, derives the totals and calls initMember, whose reply fills the header and enables
 * the follow toggle. Clicks open the supplier profile, start a chat, place a call, or send a
 * follow or unfollow request chosen by followStatus. Every request joins the shared subscription.
 * onPause cancels that subscription, and onResume replaces it and reissues the supplier request if
 * memberPending shows it went unanswered.
 */
package com.renvovik.trading.activity.need;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.friend.FriendDetailActivity;
import com.renvovik.trading.adapter.WatchRvAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.PMatchDetailData;
import com.renvovik.trading.bean.SupBean;
import com.renvovik.trading.bean.ToWatchBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 预览账期
 */
public class WatchAccount extends BaseTitleActivity {

  private static final String TAG = WatchAccount.class.getSimpleName();

  private Context context;
  private TextView message;// 立即沟通
  /**
   * Total receivable from the "BILL" extra, parsed with Float.valueOf in initView, so it must be
   * numeric or initView throws NumberFormatException.
   */
  private String bill;
  private TextView call;
  private SimpleDraweeView logo;
  private TextView comp;
  private RatingBar stars;
  private TextView point;// 评分
  private TextView cost;
  private TextView watch;
  private TextView total;
  private TextView address;// 区域
  private TextView dealTime;// 成交次数
  private TextView focus;
  private TextView htotal;// 回款金额
  private TextView ztotal;// 还款总额
  /**
   * Supplier id from the "supply_id" extra, used for the supplier request, the profile page and
   * the chat, while follow and unfollow use the member id inside data instead.
   */
  private String member_id;
  private TextView ftotal;// 首次还款
  private ToWatchBean data; // 详细数据

  /**
   * Filled once in initView from data's bill periods and handed to the adapter, so it is the
   * adapter's backing list.
   */
  private ArrayList<PMatchDetailData.Bill> list = new ArrayList<>(); // 账期列表
  private WatchRvAdapter adapter;
  /**
   * 1 means followed. It is set from the supplier reply and changed only when a follow or unfollow
   * reply reports status "1"; onClick reads it to choose which of the two requests to send.
   */
  private int followStatus = 0; // default not follow

  private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
  /**
   * Holds every in-flight request. onPause unsubscribes it and onResume may swap in a new
   * instance, so requests are always added to the field's current value.
   */
  private CompositeSubscription subscription = new CompositeSubscription();
  private RecyclerView mRecyclerView;
  private FullyLinearLayoutManager mLayoutManager;
  private RelativeLayout progress;
  /**
   * True from the start of initMember until its onNext or onError runs, so onResume can tell that
   * onPause cancelled the supplier request before it answered.
   */
  private boolean memberPending = false; // supplier info request not yet answered

  @Override
  public String setTitle() {
    return "查看账期";
  }

  @Override
  public int setLayout() {
    return R.layout.activity_match_just;
  }

  @Override
  public void initView() {
    context = this;
    bill = getIntent().getStringExtra("BILL"); // 预计应收
    member_id = getIntent().getStringExtra("supply_id"); // supply member
    // Must be present: its bill periods are read below and its bean is read on every chat, call
    // and follow click.
    data = ((ToWatchBean) getIntent().getSerializableExtra("WATCH"));

    message = ((TextView) findViewById(R.id.tv_ma_de_message));
    call = ((TextView) findViewById(R.id.tv_ma_de_call));
    focus = ((TextView) findViewById(R.id.tv_ma_de_focus));
    logo = ((SimpleDraweeView) findViewById(R.id.sdv));
    comp = ((TextView) findViewById(R.id.tv_ma_de_shop));
    stars = ((RatingBar) findViewById(R.id.tv_ma_de_stars));
    point = ((TextView) findViewById(R.id.tv_ma_de_num));
    cost = ((TextView) findViewById(R.id.tv_ma_de_yunfei)); // Cost
    watch = ((TextView) findViewById(R.id.tv_ma_de_zq));
    total = ((TextView) findViewById(R.id.tv_p_order_total));
    address = ((TextView) findViewById(R.id.tv_ma_de_address));
    dealTime = ((TextView) findViewById(R.id.tv_ma_de_over_time)); // Deal num
    htotal = ((TextView) findViewById(R.id.tv_watch_un_to_momey));
    ztotal = ((TextView) findViewById(R.id.tv_watch_un_to_zmomey)); // Repayment
    ftotal = ((TextView) findViewById(R.id.tv_watch_un_to_nfirst)); // First repayment
    mRecyclerView = (RecyclerView) findViewById(R.id.tv_watch_rv);
    progress = (RelativeLayout) findViewById(R.id.progress);

    message.setOnClickListener(this);
    call.setOnClickListener(this);
    logo.setOnClickListener(this);

    mRecyclerView.setHasFixedSize(true);
    mLayoutManager = new FullyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    mRecyclerView.addItemDecoration(
        new DividerItemDecoration(context, 1));
    mRecyclerView.setLayoutManager(mLayoutManager);
    // Copied before the adapter is built so the adapter starts with all periods.
    list.addAll(data.getBill_period());
    adapter = new WatchRvAdapter(context, list);
    mRecyclerView.setAdapter(adapter);
    // 设置需求清单回款
    htotal.setText(Config.RMB + CommonUtils.getPointValue(bill, 2));
    // 计算账期回款
    Float zt = adapter.getMoney();
    ztotal.setText(Config.RMB + CommonUtils.getPointValue(String.valueOf(zt), 2));
    // 获取首次回款
    ftotal.setText(
        Config.RMB + CommonUtils.getPointValue(String.valueOf(Float.valueOf(bill) - zt), 2));
    // init supply data
    initMember();
  }

  /**
   * 初始化视图里上部分供方信息
   *
   */
  private void initMember() {
    // Set before subscribing so a pause during the request leaves the flag true for onResume.
    memberPending = true;
    progress.setVisibility(View.VISIBLE);
    subscription.add(api.getSupInfo(member_id)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<SupBean>() {
          @Override
          public void onCompleted() {
            /*no-op*/
          }

          @Override
          public void onError(Throwable e) {
            memberPending = false;
            progress.setVisibility(View.GONE);
            // Only when handleError returns 0 is the page closed, one second later on a new
            // main-thread Handler.
            if (CommonUtils.handleError(e, context) == 0) {
              // finish current page
              new Handler().postDelayed(() -> finish(), 1000L);
            }
          }

          @Override
          public void onNext(SupBean supBean) {
            memberPending = false;
            progress.setVisibility(View.GONE);
            // Any status other than "1" leaves the header blank and focus without a click
            // listener, so following cannot be toggled until a later successful load.
            if ("1".equals(supBean.getStatus_code())) {
              logo.setImageURI(Uri.parse(supBean.getData().getAvatar_path()));
              comp.setText(supBean.getData().getCompany());
              // The score string is parsed as a float here and formatted to one place below, so a
              // non-numeric score throws inside onNext.
              stars.setRating(Float.valueOf(supBean.getData().getService_score()));
              point.setText(CommonUtils.getPointValue(supBean.getData().getService_score(), 1));
              address.setText(
                  supBean.getData().getProvince() + " " + supBean.getData().getDistrict());
              dealTime.setText("成交" + supBean.getData().getVol() + "次");
              // Parsed with Integer.valueOf, and only 1 counts as followed; any other number shows
              // "未关注".
              followStatus = Integer.valueOf(supBean.getData().getIs_following());
              if (followStatus == 1) {
                focus.setText("已关注");
              } else {
                focus.setText("未关注");
              }
              // Attached only after followStatus holds the server value, so the first click cannot
              // send the wrong request.
              focus.setOnClickListener(WatchAccount.this);
            }
          }
        }));
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.sdv:
        // Opens the supplier's profile, passing member_id under the buyer-id key.
        Intent intent = new Intent(activity, FriendDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(Config.BUYER_ID, member_id);
        intent.putExtras(bundle);
        startActivity(intent);
        break;
      case R.id.tv_ma_de_message:
        // Chats with the intent's supplier id but shows the company name from data's bean.
        CommonUtils.rongyunChat(activity, member_id, data.getBean().getCompany());
        break;
      case R.id.tv_ma_de_call:
        CommonUtils.callPhone(activity, data.getBean().getCo_phone());
        break;
      case R.id.tv_ma_de_focus:// 关注/取消关注
        if (followStatus == 1) {
          // The current status decides the action, so each click flips the state only after the
          // server confirms with status "1".
          unfollow(data.getBean().getMember_id());
        } else {
          follow(data.getBean().getMember_id());
        }
        break;
      default:
        break;
    }
  }

  /**
   * 关注
   */
  private void follow(String id) {
    // No guard against repeat clicks, so each click while the spinner shows sends another request.
    progress.setVisibility(View.VISIBLE);
    subscription.add(api.follow(id)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ConfirmBean>() {
          @Override
          public void onCompleted() {
            /*no-op*/
          }

          @Override
          public void onError(Throwable e) {
            progress.setVisibility(View.GONE);
            e.printStackTrace();
            CommonUtils.showToast(context, "网络异常,请稍后尝试");
          }

          @Override
          public void onNext(ConfirmBean confirmBean) {
            progress.setVisibility(View.GONE);
            // On success the label and followStatus change together; the server message is shown
            // as a toast either way.
            if (confirmBean.getStatus_code().equals("1")) {
              focus.setText("已关注");
              followStatus = 1;
            }
            CommonUtils.showToast(context, confirmBean.getMessage());
          }
        })
    );
  }

  /**
   * 取消关注
   */
  private void unfollow(String id) {
    // Mirrors follow, but on success resets followStatus to 0 and shows "未关注".
    progress.setVisibility(View.VISIBLE);
    subscription.add(api.unfollow(id)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ConfirmBean>() {
          @Override
          public void onCompleted() {
            /*no-op*/
          }

          @Override
          public void onError(Throwable e) {
            progress.setVisibility(View.GONE);
            e.printStackTrace();
            CommonUtils.showToast(context, "网络异常,请稍后尝试");
          }

          @Override
          public void onNext(ConfirmBean confirmBean) {
            progress.setVisibility(View.GONE);
            if (confirmBean.getStatus_code().equals("1")) {
              focus.setText("未关注");
              followStatus = 0;
            }
            CommonUtils.showToast(context, confirmBean.getMessage());
          }
        }));
  }

  //--------------subscribe life cycle----------------
  @Override
  public void onResume() {
    super.onResume();
    // Read before the swap below, since the replacement may be a fresh composite that no longer
    // reports being cancelled.
    boolean cancelled = subscription.isUnsubscribed();
    subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    // Only the supplier request is reissued; a follow or unfollow cancelled by onPause is not sent
    // again, and the label keeps its old state.
    if (cancelled && memberPending) {
      initMember();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Cancels any request still in flight. An unanswered supplier info request is issued again
    // on resume.
    RxRequest.unsubscribeIfNotNull(subscription);
  }
}
