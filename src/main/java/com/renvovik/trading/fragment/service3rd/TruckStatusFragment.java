/*
 * Shows one pickup order's details and its status history. The layout is inflated once and kept in
 * rootView, so later onCreateView calls reuse it; initView then runs only on first creation.
 * initView wires the list to statusList, reads DETAIL_ID from the arguments and starts
 * requestDetail, whose success path stores detailData and calls fillData to fill the order number,
 * take code and list. Tapping the left text shows a notice dialog.
 */
package com.renvovik.trading.fragment.service3rd;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.service3rd.TruckStatusAdapter;
import com.renvovik.trading.bean.service3rd.ServiceStatus;
import com.renvovik.trading.bean.service3rd.TruckDetail;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TruckStatusFragment extends BaseFragment {
    private static final String TAG = "TruckStatusFragment";
    private RecyclerView recyclerView;
    private TruckStatusAdapter adapter;
    /**
     * The adapter is given this same list instance, so fillData only has to append to it and
     * notify; each successful response adds its entries after any already present.
     */
    private List<ServiceStatus> statusList = new ArrayList<>();
    private View rootView;
    private TextView orderSnText, leftText, rightText;

    private TruckDetail.Data detailData;

    /**
     * Stays empty when the fragment has no arguments, and is then sent as the detail id as is.
     */
    private String detailId = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        JLog.d(TAG,"onCreateView");
        // The view is created only the first time, so initView, and with it the network request,
        // does not repeat when the fragment's view is rebuilt.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_truck_status, container, false);
            initView(rootView);
        }

        // A retained view may still be attached to the container from an earlier pass; a view can
        // have only one parent, and returning it while attached would make the framework's add
        // fail.
        ViewGroup parent =(ViewGroup) rootView.getParent();

        if(parent!=null){
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_status);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(activity));

        adapter = new TruckStatusAdapter(activity,statusList);

        recyclerView.setAdapter(adapter);

        orderSnText = (TextView) view.findViewById(R.id.tv_truck_order_sn);
        leftText = (TextView) view.findViewById(R.id.tv_truck_left);
        leftText.setVisibility(View.VISIBLE);
        rightText = (TextView) view.findViewById(R.id.tv_right);

        Bundle bundle = getArguments();

        if(null != bundle){
            detailId = bundle.getString("DETAIL_ID");
        }

        bindListeners();

        // Runs after detailId has been read so the request carries the id from the arguments.
        requestDetail();
    }

    private void fillData(){
        if(detailData != null){
            orderSnText.setText(detailData.getOrder_id());
            rightText.setText(detailData.getTakecode());

            statusList.addAll(detailData.getStatus_str());

            adapter.notifyDataSetChanged();
        }
    }

    private void bindListeners() {
        leftText.setOnClickListener(this);
    }

    /**
     * 获取提货详情
     */
    public void requestDetail(){

        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // which fillData needs to touch views; the disposable goes into the fragment's
        // subscription collection.
        subscription.add(RxRequest.create(4)
                .getPickupDetail(detailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(){

                    @Override
                    public void onNext(Object o) {
                        handleDetail((TruckDetail) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleDetail(TruckDetail item){

                        // Only a status code of "1" is treated as success; any other code shows
                        // the server's message as a toast instead of changing the screen.
                        if(item != null && "1".equals(item.getStatus_code())){

                            detailData = item.getData();

                            fillData();

                        }else{
                            CommonUtils.showToast(activity,item.getMessage());
                        }
                    }
                }));
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        Intent intent = new Intent();

        switch (v.getId()){

            case R.id.tv_truck_left:

                SimpleDialog dialog = new SimpleDialog(activity);
                dialog.setTitle(activity.getString(R.string.receive_code_notice));
                // The positive button's listener takes no action of its own.
                dialog.setPositiveButton(activity.getString(R.string.ok), new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {

                    }
                });
                dialog.show();

                break;

            default:
                break;
        }
    }
}
