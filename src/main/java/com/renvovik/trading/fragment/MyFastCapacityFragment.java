/*
 * Lists the buyer's fast demand orders page by page and offers two buttons for publishing a new
 * one. doGet loads only for users whose buyer flag is "1" and otherwise shows a toast asking to
 * open buying rights; loadNetData sends the page number and keywords and always appends the
 * returned rows. Pull-to-refresh uses the base listener, so clearData resets page and the list
 * before the reload. Both buttons start the publish screen for buyers only, and onResume empties
 * the search keywords.
 */
package com.renvovik.trading.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.need.NewFastCapacity;
import com.renvovik.trading.adapter.MyFastAdapter;
import com.renvovik.trading.bean.MyFastOrderListBean;
import com.renvovik.trading.bean.ProrderListBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的闪电需求页面
 */
public class MyFastCapacityFragment extends MainBaseFragment implements View.OnClickListener {

    private static final String TAG = "MyFastCapacityFragment";
    private View rootView;
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    private RelativeLayout linearLayout;
    private RelativeLayout llbottom;
    private Button newCapa;
    private ArrayList<MyFastOrderListBean> list = new ArrayList<>();
    /**
     * Set when a later page comes back empty.
     */
    private boolean isEnd = false;
    /**
     * Starts at 4 and becomes 5 once onCreateView has built the view.
     */
    private int resumeTag = 4;
    private AppCompatButton anewCapa;
    /**
     * Raised for the duration of a load so doGet does not start a second one.
     */
    private boolean isRequest = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_need_capa, container, false);
        initView();
        resumeTag = 5;
        return rootView;
    }

    private void initView() {
        // The base call already runs doGet, so a non-buyer sees the rights toast as soon as the
        // view is built.
        super.initView(rootView);
        linearLayout = (RelativeLayout) rootView.findViewById(R.id.ll_nodata);
        llbottom = (RelativeLayout) rootView.findViewById(R.id.ll_shop_good);
        newCapa = (Button) rootView.findViewById(R.id.btn_new_capa);
        anewCapa = (AppCompatButton) rootView.findViewById(R.id.btn_new_capa_bottom);
        // Both publish buttons share onClick and behave identically.
        newCapa.setOnClickListener(this);
        anewCapa.setOnClickListener(this);

        adapter = new MyFastAdapter(getActivity(), list);
        rv.setAdapter(adapter);
    }

    /**
     * Hides the list and the bottom bar together, leaving only the no-data view with its own
     * publish button.
     */
    private void showNodata() {
        linearLayout.setVisibility(View.VISIBLE);
        msrl.setVisibility(View.GONE);
        llbottom.setVisibility(View.GONE);
    }

    private void showData() {
        linearLayout.setVisibility(View.GONE);
        msrl.setVisibility(View.VISIBLE);
        llbottom.setVisibility(View.VISIBLE);

    }


    /**
     * Rows are always appended; a fresh list relies on clearData having emptied it first, as
     * pull-to-refresh does.
     */
    private void loadNetData() {
        isRequest = true;
        msrl.setRefreshing(true);
        // The page number is sent as a string, unlike the other order requests.
        subscription.add(api.getProductOrderLists(page + "", getKeywords())      // 订单列表
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProrderListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRequest = false;
                        msrl.setRefreshing(false);
                        // When handleError returns 0 the host activity is finished after one
                        // second, if the fragment is still attached.
                        if (CommonUtils.handleError(e, getActivity()) == 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void onNext(ProrderListBean bean) {
                        isRequest = false;
                        msrl.setRefreshing(false);
                        // An empty first page switches to the no-data view; an empty later page
                        // only shows a toast and sets isEnd.
                        if (bean == null || bean.getData().size() == 0) {
                            if (page == 0) {
                                showNodata();
                            } else {
                                CommonUtils.showToast(getActivity(), "没有更多的询价单");
                                isEnd = true;
                            }
                        } else {
                            showData();
                            // Advanced only after a non-empty page so the next load asks for the
                            // following one.
                            page++;
                            list.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                })
        );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_new_capa:
            case R.id.btn_new_capa_bottom:
                // Only buyers may publish; everyone else gets the same toast that doGet shows.
                if ("1".equals(application.getUser_2().getIs_buyer())) {
                    // 闪电采购的发布需求(新版)
                    Intent intent = new Intent(getActivity(), NewFastCapacity.class);
                    // Request code 10201; onActivityResult returns without acting, so coming back
                    // from the publish screen triggers no reload.
                    startActivityForResult(intent, 10201);
                } else {
                    CommonUtils.showToast(activity, getString(R.string.need_open_demand));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        JLog.i(TAG, "onResume");
        super.onResume();
        // Cleared on every resume so the next load is unfiltered.
        keywords = "";
    }

    @Override
    public void onDestroyView() {
        JLog.i(TAG, "onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void doGet() {
        user = application.getUser_2();
        // Checked on each call, which covers the first load from initView, pull-to-refresh and
        // load-more.
        if ("1".equals(user.getIs_buyer())) {
            if (!isRequest)
                loadNetData();
        } else          // 提示开通采购资质
            CommonUtils.showToast(activity, getString(R.string.need_open_demand));
    }

    @Override
    public void clearData() {
        // Resets paging and empties the list so the following doGet starts again at page 0.
        page = 0;
        isRequest = false;
        list.clear();
        adapter.notifyDataSetChanged();
    }


}
