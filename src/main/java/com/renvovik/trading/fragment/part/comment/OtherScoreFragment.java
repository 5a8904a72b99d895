/*
 * Lists comments for the channel passed as the "CHANNEL" argument, with a grid of label titles
 * above the list and an input for replying to a comment. Three local broadcasts steer it through
 * one receiver: the reply action opens the input for a given comment id, the select action
 * switches show_type and reloads from page 1, and the hide action closes the input. Sending a
 * reply posts it and, on success, reloads from page 1 with a flag set so that the next successful
 * load scrolls to the replied comment. channel, read in onAttach, picks the adapter and is sent as
 * the request type.
 */
package com.renvovik.trading.fragment.part.comment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.part.comment.LableAdapter;
import com.renvovik.trading.adapter.part.comment.OtherCommentAdapter;
import com.renvovik.trading.adapter.part.comment.SellerCommentAdapter;
import com.renvovik.trading.bean.part.comment.AllComments;
import com.renvovik.trading.bean.part.comment.ReplyComment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.GsonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OtherScoreFragment extends AbsScoreFragment {

    private static final String TAG = "OtherScoreFragment";

    private RelativeLayout emptyLayout;
    private HashMap<String, String> requestParams = new HashMap<>();
    private int page = 1;
    private ArrayList<AllComments.Comment> comments = new ArrayList<>();
    /**
     * Label titles for the header grid, cleared and refilled from every status-"1" response, so
     * the header shows the titles of the latest page received.
     */
    private ArrayList<AllComments.Title> titles = new ArrayList<>();
    /**
     * Must be present in the arguments: createAdapter calls equals on it, with "1" selecting
     * OtherCommentAdapter and any other value SellerCommentAdapter. Integer.valueOf(channel) in
     * both branches also needs it to be a decimal number.
     */
    private String channel;
    /**
     * Starts at "1" and is replaced by the SHOW_TYPE extra of each select broadcast.
     */
    private String showType = "1";
    private RecyclerView headerRecyclerView;
    private RelativeLayout replyLayout;
    private EditText replyEditText;
    private Button sendButton;
    /**
     * Set from the COMMENT_ID extra of a reply broadcast; sendReply parses it as an integer, and
     * the scroll after a reply compares it with comment ids as strings.
     */
    private String replyCommentId;
    /**
     * Set after a successful reply and read by the next status-"1" response in loadComments, which
     * clears it once replyCommentId is known.
     */
    private boolean needScrollToReply = false;
    private LableAdapter headerAdapter;

    /**
     * Only the send button is handled; its click checks the text and hands it to sendReply.
     */
    private final View.OnClickListener sendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.btn_send:
                    // Only an exactly empty string is rejected; text made only of spaces is sent.
                    if (replyEditText.getText().toString().equals("")) {
                        CommonUtils.showToast(recyclerView, "请输入回复内容");
                    } else {
                        sendReply(replyEditText.getText().toString());
                    }
                    break;
            }
        }
    };

    private void sendReply(String content) {
        // Integer.valueOf throws for a null or non-numeric replyCommentId, so a reply broadcast
        // must have set it before the send button is used.
        subscriptions.add(RxRequest.create()
                .reply(Integer.valueOf(replyCommentId), content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        onReplySent((ReplyComment) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the spinner stops; the input stays open with its text
                        // for another try.
                        swipeRefreshLayout.setRefreshing(false);
                        e.printStackTrace();
                    }

                    public void onReplySent(ReplyComment replyComment) {
                        swipeRefreshLayout.setRefreshing(false);
                        // Status "0" counts as failure and only shows the message, keeping the
                        // typed text; any other status is treated as success.
                        if (replyComment.getStatus_code().equals("0")) {
                            CommonUtils.showToast(recyclerView, replyComment.getMessage());
                        } else {
                            replyEditText.setText("");
                            CommonUtils.showToast(recyclerView, replyComment.getMessage());
                            hideReplyInput();
                            recyclerView.getRecyclerView().postInvalidate();
                            // Set before refreshData so that the reload, which runs through
                            // loadComments, sees the flag when its response arrives.
                            needScrollToReply = true;
                            refreshData();
                        }
                    }
                }));
    }

    private void hideReplyInput() {
        InputMethodManager imm = (InputMethodManager) replyLayout.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden with replyLayout's window token before the layout itself goes
        // away.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(replyLayout.getApplicationWindowToken(), 0);
        }
        replyLayout.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_abs_score, container, false);
    }

    @Override
    protected void refreshData() {
        comments.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadComments();
    }

    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The three checks are separate ifs, so an intent matches at most one of them as long
            // as the three action strings differ.
            if (intent.getAction().equals(getString(R.string.reply_action))) {
                replyCommentId = intent.getStringExtra("COMMENT_ID");
                // When the input is already open, only replyCommentId changes, so a second reply
                // broadcast retargets the open input and keeps its text.
                if (replyLayout.getVisibility() == View.GONE) {
                    replyLayout.setVisibility(View.VISIBLE);
                    replyLayout.setFocusable(true);
                    replyLayout.setFocusableInTouchMode(true);
                    replyLayout.requestFocus();
                    replyLayout.findFocus();
                    InputMethodManager manager = ((InputMethodManager) getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE));
                    manager.showSoftInput(replyLayout, 2);
                    replyLayout.setFocusable(true);
                }
            }

            if (intent.getAction().equals(getString(R.string.select_action))) {
                hideReplyInput();
                // Switching show_type follows the same reset as refreshData: clear the list,
                // notify, go back to page 1 and request.
                showType = intent.getStringExtra("SHOW_TYPE");
                comments.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadComments();
            }

            if (intent.getAction().equals(getString(R.string.hide_action))) {
                JLog.i(TAG, "getAction equals hide_action");
                replyLayout.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // All three actions share one receiver, and onReceive tells them apart by action.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(actionReceiver);
        // The unregister call just above removes every earlier registration of this receiver, so
        // although onStart runs each time the fragment is started again, the receiver ends up
        // registered once per action.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(actionReceiver, new IntentFilter(getString(R.string.reply_action)));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(actionReceiver, new IntentFilter(getString(R.string.select_action)));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(actionReceiver, new IntentFilter(getString(R.string.hide_action)));
    }

    @Override
    public void onDestroy() {
        // The receiver stays registered from onStart until here, through onStop, so broadcasts
        // still reach it while the fragment is stopped.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(actionReceiver);
        super.onDestroy();
    }

    @Override
    void onPageSelected(int position) {
        // Only position 2 closes the reply input and its keyboard; other positions leave them as
        // they are.
        if (position == 2) {
            replyLayout.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) replyLayout.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(replyLayout.getApplicationWindowToken(), 0);
            }
        }

    }

    @Override
    protected void loadData() {
        loadComments();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the layout is hidden here; the keyboard is left to onDestroyView and
        // hideReplyInput.
        replyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void createAdapter() {
        if (channel.equals("1")) {
            adapter = new OtherCommentAdapter(getContext(), R.layout.item_score_from, comments, Integer.valueOf(channel));
        } else {
            adapter = new SellerCommentAdapter(getContext(), R.layout.item_score_from_seller, comments, Integer.valueOf(channel));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // Runs before onViewCreated, so channel is ready when createAdapter reads it; the fragment
        // therefore needs arguments carrying CHANNEL.
        channel = args.getString("CHANNEL");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The header views, including rv_header, exist only after this inflate, so the header
        // lookups must follow it.
        ViewStub headerVS = (ViewStub) getView().findViewById(R.id.viewstub_score_head);
        headerVS.inflate();
        emptyLayout = (RelativeLayout) getView().findViewById(R.id.rl_no_comment);
        replyLayout = (RelativeLayout) getView().findViewById(R.id.rl_reply);
        replyEditText = (EditText) getView().findViewById(R.id.et_reply);
        sendButton = (Button) getView().findViewById(R.id.btn_send);
        sendButton.setOnClickListener(sendClickListener);
        headerRecyclerView = (RecyclerView) getView().findViewById(R.id.rv_header);
        // Labels are laid out in a vertical staggered grid of 4 columns.
        headerRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        headerAdapter = new LableAdapter(titles, getContext());
        headerRecyclerView.setAdapter(headerAdapter);
        // The first request is posted 200 ms later on the main looper, because new Handler() binds
        // to the thread running onActivityCreated; it is not sent from within this call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadComments();
            }
        }, 200L);
    }

    /**
     * Hides the input without touching the keyboard, unlike hideReplyInput.
     */
    public void hideReplyLayout() {
        replyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard with replyEditText's token before the base class tears the view down.
        InputMethodManager imm = (InputMethodManager) replyEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(replyEditText.getApplicationWindowToken(), 0);
        }
        super.onDestroyView();
    }

    private void loadComments() {
        // Every request sends type=channel, show_type=showType, the current page and a fixed
        // pagesize of 10, overwriting the same keys in the reused map.
        requestParams.put("type", channel);
        requestParams.put("show_type", showType);
        requestParams.put("page", String.valueOf(page));
        requestParams.put("pagesize", "10");
        subscriptions.add(RxRequest.create()
                .getAllComments(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object object) {
                        onCommentsLoaded((AllComments) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeRefreshLayout.setRefreshing(false);
                        e.printStackTrace();
                    }

                    public void onCommentsLoaded(AllComments allComments) {
                        // Logs the whole response as formatted JSON before handling it.
                        JLog.d(TAG, "[json]:" + GsonUtils.formatJson(new Gson().toJson(allComments)));
                        swipeRefreshLayout.setRefreshing(false);
                        if (allComments.getStatus_code().equals("1")) {
                            titles.clear();
                            titles.addAll(allComments.getData().getTitle());
                            headerAdapter.notifyDataSetChanged();
                            // An empty first page hides the list.
                            if (page == 1 && allComments.getData().getJudge().size() < 1) {
                                recyclerView.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                                adapter.notifyDataChangedAfterLoadMore(false);
                            } else {
                                // A later page with no rows reaches this branch too: size 0 is
                                // under 10, so the toast shows, an empty list is appended and
                                // load-more stops. A full page of 10 keeps load-more on.
                                if (allComments.getData().getJudge().size() < 10) {
                                    CommonUtils.showToast(recyclerView, "\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6bd5");
                                    adapter.notifyDataChangedAfterLoadMore(allComments.getData().getJudge(), false);

                                } else {
                                    adapter.notifyDataChangedAfterLoadMore(allComments.getData().getJudge(), true);
                                }
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                            }
                            // Advances after every status-"1" response, empty ones included; for
                            // example, an empty page 2 leaves page at 3.
                            page++;
                            JLog.i(TAG, "list size:" + comments.size());

                            // After a reply, scroll back to the replied comment
                            if (needScrollToReply) {
                                // Runs once per reply: the flag is cleared here. The search covers
                                // only the comments loaded so far, and replyPosition stays -1 when the replied
                                // id is not among them.
                                if (replyCommentId != null) {
                                    needScrollToReply = false;
                                    int replyPosition = -1;
                                    for (int i = 0; i < comments.size(); i++) {
                                        if (comments.get(i).getId().equals(replyCommentId)) {
                                            replyPosition = i;
                                            break;
                                        }
                                    }
                                    recyclerView.getRecyclerView().smoothScrollToPosition(replyPosition);
                                }
                            }
                        } else {
                            // A failed status leaves page and needScrollToReply as they were, so
                            // the scroll waits for a later successful load.
                            CommonUtils.showToast(recyclerView, allComments.getMessage());
                        }
                    }
                }));
    }
}
