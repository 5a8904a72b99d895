/*
 * Lists comments fetched with type "3" and show_type "1", ten per page, in the list set up by
 * AbsScoreFragment. onActivityCreated finds the empty layout and asks for page 1; load-more asks
 * for the current page; pull-to-refresh clears the list, resets page to 1 and asks again. Each
 * reply with status "1" appends its rows, switches between list and empty layout and advances
 * page, while any other status only shows the server's message.
 */
package com.renvovik.trading.fragment.part.comment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renvovik.trading.R;
import com.renvovik.trading.adapter.part.comment.MyScoreAdapter;
import com.renvovik.trading.bean.part.comment.AllComments;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.commonlib.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyScoreFragment extends AbsScoreFragment {

    private RelativeLayout emptyLayout;
    private HashMap<String, String> requestParams = new HashMap<>();
    /**
     * Next page to request, starting at 1; advanced after every status-"1" reply, empty ones
     * included, and reset only by refreshData.
     */
    private int page = 1;
    /**
     * The list passed to MyScoreAdapter; refreshData empties it and notifies the adapter before
     * requesting again.
     */
    private ArrayList<AllComments.Comment> comments = new ArrayList<>();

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
        requestComments();
    }

    @Override
    protected void loadData() {
        requestComments();
    }

    @Override
    protected void createAdapter() {
        adapter = new MyScoreAdapter(getContext(), R.layout.item_score_my, comments);
    }

    @Override
    void onPageSelected(int position) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be found before the first request, since the response callback shows or hides it.
        emptyLayout = (RelativeLayout) getView().findViewById(R.id.rl_no_comment);
        requestComments();
    }

    private void requestComments() {
        // The same map is reused for every request: the fixed keys are rewritten with the same
        // values and only page changes.
        requestParams.put("type", "3");
        requestParams.put("show_type", "1");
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
                        // Stops the refresh spinner after the base handling; page stays as it was,
                        // so the next load-more asks for the same page.
                        super.onError(e);
                        swipeRefreshLayout.setRefreshing(false);
                        e.printStackTrace();
                    }

                    public void onCommentsLoaded(AllComments allComments) {
                        swipeRefreshLayout.setRefreshing(false);
                        // Any status other than "1" falls to the toast branch and leaves page
                        // untouched.
                        if (allComments.getStatus_code().equals("1")) {
                            // An empty page ends loading; the list is hidden and the empty layout
                            // shown only when it is the first page.
                            if (allComments.getData().getJudge().size() < 1) {
                                if (page == 1) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                                adapter.notifyDataChangedAfterLoadMore(false);
                            } else {
                                // A page of fewer than 10 rows, the pagesize sent above, is taken
                                // as the last one: 7 rows are appended, a toast shows and
                                // load-more is switched off. Exactly 10 rows keep load-more on, so
                                // if that was the final page the next request comes back empty.
                                if (allComments.getData().getJudge().size() < 10) {
                                    CommonUtils.showToast(recyclerView, "\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6bd5");
                                    adapter.notifyDataChangedAfterLoadMore(allComments.getData().getJudge(), false);
                                } else {
                                    adapter.notifyDataChangedAfterLoadMore(allComments.getData().getJudge(), true);
                                }

                                emptyLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            // Runs for empty pages too: an empty page 3 leaves page at 4.
                            page++;

                        } else {
                            CommonUtils.showToast(recyclerView, allComments.getMessage());
                        }
                    }
                }));
    }
}
