/*
 * Shows a list of notification types, each with an on/off switch that reflects its status. Tapping
 * a switch sends a setMsgType request with that type's id. When the response status_code is "1",
 * the local status is flipped between 0 and 1. The response message is shown as a toast in every
 * case, and a failed request shows the generic error toast. Each request joins the
 * CompositeSubscription that the owner passes in, so the owner can cancel pending requests
 * together.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.httpbundle.bean.SetMsgType;
import com.renvovik.trading.bean.SetMsgTypeVH;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class SetMsgTypeAdapter extends RecyclerView.Adapter<SetMsgTypeVH> {

    private static final String TAG = "SetMsgTypeAdapter";
    private Activity activity;
    /**
     * The constructor replaces this empty list with the caller's reference.
     */
    private List<SetMsgType.Data> list=new ArrayList<>();
    /**
     * Each adapter builds its own request proxy through RxRequest.
     */
    private IUserRequest request= RxRequest.createRequest(IUserRequest.class);
    private CompositeSubscription subscription;

    public SetMsgTypeAdapter(Activity activity, List<SetMsgType.Data> list, CompositeSubscription subscription) {
        this.activity=activity;
        this.list=list;
        this.subscription=subscription;
    }

    @Override
    public SetMsgTypeVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(activity).inflate(R.layout.item_notice_type_setting,parent,false);
        SetMsgTypeVH vh=new SetMsgTypeVH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(SetMsgTypeVH vh, final int position) {
        SetMsgType.Data msgType=list.get(position);
        // Only the first row shows the top margin; the else branch resets recycled holders.
        if(position==0) vh.include_app_margin.setVisibility(View.VISIBLE);
        else vh.include_app_margin.setVisibility(View.GONE);
        vh.tv.setText(msgType.getType_name());
        // Status 0 means off, and any other value means on.
        if(msgType.getStatus()==0) vh.s.setChecked(false);
        else vh.s.setChecked(true);
        vh.s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time, so the request targets the row as it was
                // when last bound.
                doGet(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void doGet(final int position){
        try{
            // Results are observed on the main thread, so toasts and list changes happen on the UI
            // thread.
            subscription.add(request.setMsgType(list.get(position).getId()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SetMsgType>() {
                @Override
                public void onCompleted() {
                    JLog.i(TAG,"onCompleted");
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    CommonUtils.showToast(activity,activity.getString(R.string.request_error));
                }

                @Override
                public void onNext(SetMsgType result) {
                    JLog.i(TAG,"message:"+result.getMessage());
                    if("1".equals(result.getStatus_code())){
                        // Example: a confirmed toggle on status 1 sets 0, and on status 0 sets 1.
                        // Nothing changes when the status code is not "1".
                        if(list.get(position).getStatus()==0){
                            list.get(position).setStatus(1);
                        }else{
                            list.get(position).setStatus(0);
                        }
                    }
                    CommonUtils.showToast(activity,result.getMessage());
                }
            }));
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
