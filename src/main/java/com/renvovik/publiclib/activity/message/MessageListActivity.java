/*
 * Shows one kind of message, page by page, through MessageListVM, which fetches pages and hands
 * them back through onMessagesLoaded. The adapter type is fixed once in initContent from
 * isActivityKind. Pull-to-refresh goes to viewModel.refresh, load-more goes to loadMessages, and
 * the firstPage flag tells the callback whether to replace the list or append to it.
 */
package com.renvovik.publiclib.activity.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.MessageList;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.message.MessageActivityAdapter;
import com.renvovik.publiclib.adapter.message.MessageListAdapter;
import com.renvovik.publiclib.business.callback.message.MessageListCallback;
import com.renvovik.publiclib.business.viewmodel.message.MessageListVM;
import com.renvovik.publiclib.databinding.ActivityMessageListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one kind (orders, notices, activities, quotes); activities show as cards.
 */
public class MessageListActivity extends BaseNewLibTitleBindingActivity implements OnDataChangeListener,
        MessageListCallback {
    private final static String TAG = MessageListActivity.class.getSimpleName();

    private ActivityMessageListBinding binding;
    private MessageListVM viewModel;
    /**
     * Held as the raw BaseQuickAdapter type so that either message adapter fits, and refreshData
     * and notifyDataChangedAfterLoadMore are called the same way on both.
     */
    private BaseQuickAdapter adapter;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        Bundle extras = getIntent().getExtras();
        // Without a "TITLE" extra, the title falls back to the message centre string.
        return extras != null && extras.getString("TITLE") != null ? extras.getString("TITLE") : getString(R.string.message_center);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new MessageListVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityMessageListBinding) baseBinding;
        binding.setVm(viewModel);
        binding.crv.setLayoutManager(new LinearLayoutManager(this));
        // The choice is made once; the adapter is never swapped later.
        if (viewModel.isActivityKind()) {
            adapter = new MessageActivityAdapter(new ArrayList<MessageList.Data>());
        } else {
            adapter = new MessageListAdapter(this, new ArrayList<MessageList.Data>());
        }
        binding.crv.setAdapter(adapter);
        binding.crv.setOnDataChangeListener(this);
        // The spinner is switched on before the first request, and onMessagesLoaded switches it
        // off for every page.
        binding.crv.setRefreshing(true);
        viewModel.refresh();
    }

    @Override
    public void onMessagesLoaded(List<MessageList.Data> data, boolean firstPage) {
        binding.crv.setRefreshing(false);
        // A first page replaces everything. A null first page becomes an empty list, so old rows
        // are cleared rather than kept.
        if (firstPage) {
            adapter.refreshData(data != null ? data : new ArrayList<MessageList.Data>());
        } else if (data == null || data.isEmpty()) {
            adapter.notifyDataChangedAfterLoadMore(false);
        } else {
            adapter.notifyDataChangedAfterLoadMore(data, true);
        }
    }

    @Override
    public void onRefresh() {
        viewModel.refresh();
    }

    @Override
    public void onLoadMore() {
        viewModel.loadMessages();
    }
}
