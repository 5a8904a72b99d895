/*
 * Shows instant messages kept in memory by the RongyOnReceiveMessageListener singleton instead of
 * fetching them from the network. load() copies that list into this class's own list and refreshes
 * MsgNowAdapter.
 */
package com.renvovik.trading.activity.message;

import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.trading.adapter.MsgNowAdapter;
import com.renvovik.trading.rongyun.listener.RongyOnReceiveMessageListener;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;

/**
 * 即时信息
 *
 */
public class MsgNowActivity extends BaseMessageActivity {
    private static int TYPE = 1;
    private static final String TAG = "MsgNowActivity";
    /**
     * This list, not the inherited one, backs MsgNowAdapter.
     */
    private ArrayList<MessageCenter.Data> list = new ArrayList<>();

    @Override
    public String setTitle() {
        return "即时消息";
    }

    public void setAdapter() {
        activity = this;
        list.addAll(RongyOnReceiveMessageListener.getInstance().getList());
        adapter = new MsgNowAdapter(activity, list, subscription);
        rv.setAdapter(adapter);
    }

    /**
     * 获取 列表
     */
    public void load() {
        msrl.setRefreshing(true);
        // With no received messages the empty view is shown. Otherwise the copy is rebuilt with
        // clear() then addAll(), so repeated loads do not duplicate entries.
        if(RongyOnReceiveMessageListener.getInstance().getList().size()==0){
            showEmpty();
        }else {
            showData();
            list.clear();
            list.addAll(RongyOnReceiveMessageListener.getInstance().getList());
            adapter.notifyDataSetChanged();
            JLog.i(TAG,"list size:"+list.size());
        }
        // The spinner is turned on and off within the same call, since the copy is synchronous.
        msrl.setRefreshing(false);
    }

}
