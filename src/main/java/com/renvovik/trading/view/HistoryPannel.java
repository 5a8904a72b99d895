/*
 * Search-history panel with a RecyclerView of past search strings, a clear control and a close
 * control, backed by server calls that use the stored member id and a type. If MEMBER_ID is empty
 * at construction, adding, clearing, loading and even visibility changes all do nothing. setType
 * must come first: it stores the type as a string and loads that type's history at once, and
 * before it, addHistory and the clear button only show a toast. Local list changes happen before
 * each request is sent, so the screen updates without waiting for the server.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.common.SearchHistroyAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.common.SearchHistroy;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class HistoryPannel extends LinearLayout {
    private final String tag = ImageSelectView.class.getSimpleName();
    private Context context;
    private TextView clearButton;
    /**
     * Shared by reference with the adapter; each change here is followed by notifyDataSetChanged
     * so the rows redraw.
     */
    private ArrayList<SearchHistroy.SearchHistroyData> historyItems = new ArrayList<>();
    private RecyclerView historyList;
    private SearchHistroyAdapter adapter;
    private View closeButton;
    /**
     * Stays empty until setType, and hasType treats the empty string as not set.
     */
    private String type = "";
    private OnItemClickListener itemClickListener;
    /**
     * Read once in init, so a member id stored later is not seen by this instance.
     */
    private boolean noMemberId = false;

    public HistoryPannel(Context context) {
        super(context);
        init(context);
    }

    public HistoryPannel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HistoryPannel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        noMemberId = CommonUtils.isEmpty(PreferenceUtil.getString("MEMBER_ID",""));
        View view = LayoutInflater.from(context).inflate(R.layout.history_pannel, null);
        clearButton = (TextView) view.findViewById(R.id.tv_history_clear);
        closeButton = view.findViewById(R.id.v_close);

        historyList = (RecyclerView) view.findViewById(R.id.rv_search_history);
        historyList.setLayoutManager(new LinearLayoutManager(context));
        // The anonymous subclass turns a row tap into that entry's search text and passes it to
        // the listener, if one is set.
        adapter = new SearchHistroyAdapter(context, historyItems) {
            @Override
            public void onSearchHistoryClick(int position) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(historyItems.get(position).getSearch_content());
            }
        };
        historyList.setAdapter(adapter);

        addView(view);
        bindListeners();
    }

    private void bindListeners() {
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearHistory2();
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden setVisibility, so with no member id the panel is not
                // hidden.
                setVisibility(GONE);
            }
        });

    }

    // returns true when setType has been called; otherwise shows a hint
    private boolean hasType(){
        // isError carries the success result: it becomes true only when type is non-empty.
        boolean isError = false;
        if(type.isEmpty()){
            CommonUtils.showToast(context, "Please to invoke the setType method first.");
        }else{
            isError = true;
        }
        return isError ;
    }

    /**
     * Empties the list and hides the panel, then asks the server to drop this member's history for
     * the current type; the reply does not change the local state.
     */
    private void clearHistory2(){
        if(noMemberId || !hasType()){
            return;
        }
        historyItems.clear();
        adapter.notifyDataSetChanged();
        setVisibility(GONE);
        RxRequest.create(4)
                .clearHistory(PreferenceUtil.getString("MEMBER_ID",""), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onNext(Base base) {
                        handleClearResult(base);
                    }
                    public void handleClearResult(Base base){
                        if(base.getStatus_code().equals("1")){

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        ;
    }


    /**
     * Checks run in order: member id present, type set, content non-empty, content not already
     * listed. A duplicate returns without moving the existing entry. New text goes to index 0, so
     * [a, b] plus c becomes [c, a, b], and then it is sent to the server with the type.
     */
    public void addHistory(String content) {
        if(noMemberId || !hasType()){
            return;
        }
        if (TextUtils.isEmpty(content))
            return;
        for (SearchHistroy.SearchHistroyData data : historyItems) {
            if (data.getSearch_content().equals(content)) {
                return;
            }
        }
        historyItems.add(0, new SearchHistroy.SearchHistroyData(content));
        adapter.notifyDataSetChanged();
        RxRequest.create(4)
                .addSearchHistory(content,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onNext(Base base) {
                        handleAddResult(base);
                    }
                    public void handleAddResult(Base base){

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Replaces the whole local list with the server's entries for the current type; a null
     * response or null data leaves the list as it was.
     */
    private void getHistory() {
        if(noMemberId || !hasType()){
            return;
        }
        RxRequest.create(4)
                .getHistorys(String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<SearchHistroy>() {
                    @Override
                    public void onNext(SearchHistroy searchHistroy) {
                        handleHistory(searchHistroy);
                    }

                    public void handleHistory(SearchHistroy searchHistroy){
                        if (searchHistroy != null && searchHistroy.getData() != null) {
                            historyItems.clear();
                            historyItems.addAll(searchHistroy.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Returns the live list the adapter draws from, so changes made through it appear only after
     * the adapter is notified.
     */
    public ArrayList<SearchHistroy.SearchHistroyData> getHistorys() {
        return historyItems;
    }

    /**
     * Each call reloads history for the new type: setType(2) stores "2" and fetches the entries
     * for "2".
     */
    public void setType(int type) {
        JLog.d(tag,"arr_list_1 type=" + type);
        this.type = String.valueOf(type);
        JLog.d(tag,"arr_list_2 type=" + type);
        getHistory();
    }

    public void setOnItemClickListener(
            OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String content);
    }


    /**
     * With no member id, every visibility request is dropped, including the hide from close and
     * clear.
     */
    @Override
    public void setVisibility(int visibility) {
        if(!noMemberId)
        super.setVisibility(visibility);
    }
}
