/*
 * Shows chat conversations held in MessageRealtimeVM.messages. The adapter is built over that same
 * list object, so the view model changes the list in place and calls onMessagesChanged to redraw.
 * Refresh and paging are both off; the list is loaded once, when the screen is created.
 */
package com.renvovik.publiclib.activity.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.message.MessageRealtimeAdapter;
import com.renvovik.publiclib.business.callback.message.MessageRealtimeCallback;
import com.renvovik.publiclib.business.viewmodel.message.MessageRealtimeVM;
import com.renvovik.publiclib.databinding.ActivityMessageRealtimeBinding;

/**
 * 实时通讯: the chat conversations; a tap opens the chat and marks it read.
 */
public class MessageRealtimeActivity extends BaseNewLibTitleBindingActivity implements MessageRealtimeCallback {
    private final static String TAG = MessageRealtimeActivity.class.getSimpleName();

    private ActivityMessageRealtimeBinding binding;
    private MessageRealtimeVM viewModel;
    private MessageRealtimeAdapter adapter;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.message_realtime);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_message_realtime;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new MessageRealtimeVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityMessageRealtimeBinding) baseBinding;
        binding.setVm(viewModel);
        binding.crv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this exact list. Replacing viewModel.messages with a new list object
        // would leave the adapter showing the old one.
        adapter = new MessageRealtimeAdapter(viewModel.messages);
        binding.crv.setAdapter(adapter);
        // Both gestures are off, so nothing reloads the list after this screen's first load.
        binding.crv.onRefreshEnable(false);
        binding.crv.setLoadMoreEnable(false);
        viewModel.loadMessages();
    }

    @Override
    public void onMessagesChanged() {
        // Redraws every row, because the callback does not say which rows changed.
        adapter.notifyDataSetChanged();
    }
}
