/*
 * Shows the buyer's quote messages page by page. doGet calls loadData(0) only when the user's
 * buyer flag is "1" and no load is in flight; loadData sends the page number and keywords, checks
 * the response status and appends the messages, advancing page. A status other than "1" only shows
 * the server message and leaves the list as it was. Pull-to-refresh uses the base listener, so
 * clearData resets page and the list before the reload.
 */
package com.renvovik.trading.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renvovik.trading.R;
import com.renvovik.trading.adapter.NeedMessageAdapter;
import com.renvovik.trading.bean.part.purchase.MessageBean;
import com.renvovik.trading.bean.part.purchase.MessageListBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 需求消息
 */

public class NeedMessageFragment extends MainBaseFragment {

    private static final String TAG = "NeedMessageFragment";
    private View rootView;
    /**
     * The no-data view shown when the first page is empty.
     */
    private RelativeLayout layouy;
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    private ArrayList<MessageListBean> list = new ArrayList<>();
    /**
     * Set when a later page comes back empty.
     */
    private boolean isEnd = false;
    private boolean isRequest = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_need_message, container, false);
        initView();
        return rootView;
    }

    private void initView() {
        super.initView(rootView);
        layouy = (RelativeLayout) rootView.findViewById(R.id.tv_message_list);
        adapter = new NeedMessageAdapter(getActivity(), list);
        rv.setAdapter(adapter);
    }

    /**
     * flag 0 appends; any other value clears the list before adding. doGet always passes 0.
     */
    private void loadData(final int flag) {
        isRequest = true;
        msrl.setRefreshing(true);
        // The page is sent as an int together with the current keywords.
        subscription.add(api.getMessageList(page, getKeywords())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageBean>() {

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
                                    if (getActivity() != null) getActivity().finish();
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void onNext(MessageBean messageBean) {
                        isRequest = false;
                        msrl.setRefreshing(false);
                        // Only status "1" touches the list; any other status shows the server's
                        // message and keeps the current rows.
                        if (messageBean.getStatus_code().equals("1")) {
                            if (messageBean.getData() == null || messageBean.getData().size() == 0) {
                                // With flag 0 this is page == 0: example: page 0 and no data shows
                                // the no-data view, page 2 and no data shows the end toast.
                                if (page + flag == 0) {
                                    showNodata();
                                } else {
                                    CommonUtils.showToast(getActivity(), "没有更多的报价消息");
                                    isEnd = true;
                                }
                            } else {
                                if (flag != 0) {
                                    list.clear();
                                }
                                // Advanced only after a non-empty page, so the next doGet asks for
                                // the following one.
                                page++;
                                list.addAll(messageBean.getData());
                                adapter.notifyDataSetChanged();
                                showData();
                            }
                        } else {
                            CommonUtils.showToast(getActivity(), messageBean.getMessage());
                        }
                    }
                })
        );
    }

    /**
     * Does not hide rv; showData is what hides this view again.
     */
    private void showNodata() {
        layouy.setVisibility(View.VISIBLE);
    }

    private void showData() {
        rv.setVisibility(View.VISIBLE);
        layouy.setVisibility(View.GONE);
    }

    @Override
    public void doGet() {
        user = application.getUser_2();
        // Reads the user anew on each call and checks both the buyer flag and the in-flight guard.
        if ("1".equals(user.getIs_buyer()) && !isRequest)
            loadData(0);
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
