/*
 * Shows the pickup point's address, contact and phone for one order on a title-bar screen.
 * initView binds the three text views and then reads the intent extras, which pick one of two
 * requests keyed by ORDER_ID. With come_from "part" the request returns a single logistics status
 * object; any other value sends an order_id map and reads the first entry of a list. Both
 * responses run on the main thread, copy the three since* values into fields and call
 * showPickUpInfo to write them out. A status code other than "1" shows the server message instead.
 */
package com.renvovik.trading.activity.common;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.bean.capacity.common.Logistics;
import com.renvovik.trading.bean.common.LogisticsStatus;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//自提点信息
public class ProductPickUpInfoActivity extends BaseTitleActivity {

    private Bundle extras;
    private String orderId;
    private TextView receiveAddressView;
    private TextView contactView;
    private TextView phoneView;
    private String sinceAddress;
    private String sinceContact;
    private String sinceTel;
    private String comeFrom;
    /**
     * Holds the last data object from the "part" request; on this screen it is only read for
     * logging.
     */
    private LogisticsStatus.Data logisticsData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_parts_pick_up_info;
    }

    @Override
    public String setTitle() {
        return getString(R.string.pickup_info);
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        // The response callbacks use TAG and activity for logging and toasts, so both are set
        // before any request starts.
        activity = this;
        receiveAddressView = (TextView) findViewById(R.id.tv_receive_address);
        // Lets a long address scroll inside its own view instead of being clipped.
        receiveAddressView.setMovementMethod(new ScrollingMovementMethod());
        contactView = (TextView) findViewById(R.id.tv_contact);
        phoneView = (TextView) findViewById(R.id.tv_phone);

        // Runs after the views are bound because each response handler writes into them through
        // showPickUpInfo.
        loadExtras();
    }

    public void loadExtras() {
        extras = getIntent().getExtras();
        // With no extras no request is made, and the views keep whatever text the layout gives
        // them.
        if (extras != null) {
            orderId = extras.getString("ORDER_ID");
            comeFrom = extras.getString("come_from");
            // Comparing from the literal sends a null come_from to the else branch, so it falls
            // back to loadLogistics.
            if ("part".equals(comeFrom)) {
                loadPartLogistics();
            } else {
                loadLogistics();
            }
        }
    }

    private void loadPartLogistics() {
        // The network call runs on the io scheduler and the handler on the main thread because it
        // updates views. The disposable goes into the inherited subscription container.
        subscription.add(
                RxRequest.create(4).getLogisticsStatus(orderId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver(activity) {

                            @Override
                            public void onNext(Object o) {
                                handleLogisticsStatus((LogisticsStatus) o);
                            }

                            public void handleLogisticsStatus(LogisticsStatus status) {
                                // Only status code "1" fills the fields. Any other code leaves
                                // them unchanged and shows the response message.
                                if ("1".equals(status.getStatus_code())) {
                                    logisticsData = status.getData();
                                    JLog.i(ProductPickUpInfoActivity.this.TAG, "data = " + new Gson().toJson(logisticsData));
                                    sinceAddress = logisticsData.getSince_address();
                                    sinceContact = logisticsData.getSince_contact();
                                    sinceTel = logisticsData.getSince_tel();
                                    showPickUpInfo();
                                } else {
                                    CommonUtils.showToast(ProductPickUpInfoActivity.this.activity, status.getMessage());
                                }
                            }
                        })
        );
    }

    private void loadLogistics() {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);

        subscription.add(
                RxRequest.create(4).getLogistics(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver(activity, true) {

                            @Override
                            public void onNext(Object o) {
                                handleLogistics((Logistics) o);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            public void handleLogistics(Logistics logistics) {
                                // The list must be non-null and non-empty before get(0) is called.
                                // A "1" code with an empty list is handled like a failure and
                                // shows the message. Only the first entry is read, so any extra
                                // entries are ignored.
                                if ("1".equals(logistics.getStatus_code()) && logistics.getData() != null
                                        && logistics.getData().size() > 0) {
                                    Logistics.DataEntity data = (Logistics.DataEntity) logistics.getData().get(0);
                                    sinceAddress = data.getSince_address();
                                    sinceContact = data.getSince_contact();
                                    sinceTel = data.getSince_tel();
                                    showPickUpInfo();
                                } else {
                                    CommonUtils.showToast(ProductPickUpInfoActivity.this.activity, logistics.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * Both load paths set all three since* fields right before calling this, so the views always
     * show values from one response.
     */
    private void showPickUpInfo() {
        receiveAddressView.setText(sinceAddress);
        contactView.setText(sinceContact);
        phoneView.setText(sinceTel);
    }
}
