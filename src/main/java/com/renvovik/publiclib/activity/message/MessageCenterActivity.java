/*
 * Lists message kinds through MessageCenterService rather than a dedicated view model; a plain
 * BaseVM only supplies the subscription the service runs on. The list starts empty and is filled
 * by onRefresh, which runs on every resume and on pull-to-refresh. Paging is switched off, so the
 * whole list comes from one request.
 */
package com.renvovik.publiclib.activity.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.message.MessageCenterAdapter;
import com.renvovik.publiclib.business.service.message.MessageCenterService;
import com.renvovik.publiclib.databinding.ActivityMessageCenterBinding;

import java.util.ArrayList;

/**
 * 消息中心: the kinds of messages with their unread counts; a kind opens its messages.
 */
public class MessageCenterActivity extends BaseNewLibTitleBindingActivity implements OnDataChangeListener {
    private final static String TAG = MessageCenterActivity.class.getSimpleName();

    private ActivityMessageCenterBinding binding;
    private MessageCenterAdapter adapter;
    private MessageCenterService service;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.message_center);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_message_center;
    }

    @Override
    public BaseVM initViewModel() {
        BaseVM viewModel = new BaseVM(this);
        // The service's requests run on the view model's subscription.
        service = new MessageCenterService(viewModel.getSubscription());
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityMessageCenterBinding) baseBinding;
        binding.crv.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; each successful load replaces the whole list.
        adapter = new MessageCenterAdapter(R.layout.item_message_center, new ArrayList<MessageCenter.Data>());
        binding.crv.setAdapter(adapter);
        // With loading more off, onLoadMore is left empty.
        binding.crv.setLoadMoreEnable(false);
        binding.crv.setOnDataChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unread counts change while the messages of a kind are read, so they are fetched anew.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        service.getMessageCenter(new ServiceCallback<MessageCenter>() {
            @Override
            public void onError(Throwable e) {
                // On failure only the spinner stops; the rows already shown stay.
                binding.crv.setRefreshing(false);
            }

            @Override
            public void onNext(MessageCenter messageCenter) {
                binding.crv.setRefreshing(false);
                // Only a status code of "1" counts as success. Any other value, including null,
                // shows the server's message as a toast and keeps the current rows.
                if ("1".equals(messageCenter.getStatus_code())) {
                    adapter.refreshData(messageCenter.getData());
                } else {
                    showToast(messageCenter.getMessage());
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
    }
}
