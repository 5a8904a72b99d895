/*
 * Order shipping screen built on BaseShipActivity that sends either a self-pickup or a logistics
 * shipment request and closes on success after posting an event. Clicking the ship radio opens a
 * bottom dialog for choosing shop delivery or platform delivery; confirming platform delivery
 * opens PickupSelectActivity with this screen's extras. The activity listens on bus code 1002 from
 * initData until onDestroy and finishes itself when such an event arrives.
 */
package com.renvovik.trading.activity.part.supply;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseShipActivity;
import com.renvovik.trading.activity.service3rd.PickupSelectActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ShipActivity extends BaseShipActivity {

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy, so this activity receives code 1002 events only
        // while it is alive.
        RxBus.getInstance().register(1002, this);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        shipRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInput();
            }
        });
    }

    @Override
    public void submit() {
        // Disabled before the request so repeated taps cannot send duplicate shipments; every path
        // below enables it again.
        submitButton.setEnabled(false);
        try {
            JLog.i("info", "type:" + shipType + " id" + detailId + " com" + company + " num" + logisticSn);
            Map<String, Object> map = new HashMap<>();
            // 0 为自提, 否则为物流发货
            map.put("type", shipType);
            // shipType 0 sends the pickup address, contact and phone, and any other value sends
            // the logistics company, tracking number and remark; order_id goes out in both cases.
            if (shipType == 0) {
                map.put("order_id", detailId);
                map.put("since_address", address);
                map.put("since_contact", contact);
                map.put("since_tel", phone);

            } else {
                map.put("order_id", detailId);
                map.put("logistics_company", company);
                map.put("logistics_number", logisticSn);
                map.put("remark", extraText);
            }

            LoadingDialog.show(activity, getString(R.string.wait));

            // The request runs on the IO scheduler and its callbacks on the main thread, which the
            // dialog and button updates need; the disposable is added to the inherited
            // subscription container.
            subscription.add(RxRequest.create(4).ship(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver(activity) {
                        @Override
                        public void onNext(Object o) {
                            handleShipResult((Base) o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Base error handling runs first, then the loading dialog closes and
                            // the button is enabled again so the user can retry.
                            super.onError(e);
                            LoadingDialog.dismiss();
                            submitButton.setEnabled(true);
                        }

                        public void handleShipResult(Base base) {
                            LoadingDialog.dismiss();
                            submitButton.setEnabled(true);
                            // Only status code "1" counts as success: event 103 carries this
                            // order's position to listeners before the screen finishes.
                            if ("1".equals(base.getStatus_code())) {
                                RxBus.getInstance().post(103, new EventInfo(position));

                                ShipActivity.this.finish();
                            }
                            // The server message is shown whether or not the shipment succeeded.
                            CommonUtils.showToast(ShipActivity.this.activity, base.getMessage());
                        }
                    }));
        } catch (Exception e) {
            // Covers failures while building or starting the request, so the button does not stay
            // disabled.
            submitButton.setEnabled(true);
            e.printStackTrace();
        }
    }


    private void checkInput() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // 引入窗口配置文件
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.dialog_distribution, null);

        // 创建Dialog对象，指定宽度和高度
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is shown before its window is set up; size, gravity, content and animation
        // are then applied to the live window, making it a full-width sheet at the bottom.
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        Window window = dialog.getWindow();
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(view);
        window.setWindowAnimations(R.style.dialog_style);

        Button btnPositive = (Button) view.findViewById(R.id.btn_positive);
        RelativeLayout shopSendRl = (RelativeLayout) view.findViewById(R.id.rl_shop_send);
        RelativeLayout platformSendRl = (RelativeLayout) view.findViewById(R.id.rl_renvovik_send);
        final ImageView shopSendIv = (ImageView) view.findViewById(R.id.iv_shop_send);
        final ImageView platformSendIv = (ImageView) view.findViewById(R.id.iv_renvovik_send);

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen option is read from which check icon is visible, not from a stored
                // field.
                if (platformSendIv.getVisibility() == View.VISIBLE) {
                    Bundle bundle = getIntent().getExtras();
                    // Forwards this screen's own extras with TARGET_MARK set to 2; the result
                    // comes back under request code 8542.
                    bundle.putInt("TARGET_MARK", 2);
                    Intent intent = new Intent(activity, PickupSelectActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 8542);
                    dialog.dismiss();

                } else {
                    dialog.dismiss();

                }
            }
        });

        shopSendRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row shows its own check icon and hides the other, so at most one option
                // appears chosen.
                platformSendIv.setVisibility(View.GONE);
                shopSendIv.setVisibility(View.VISIBLE);
            }
        });

        platformSendRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                platformSendIv.setVisibility(View.VISIBLE);
                shopSendIv.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(1002, this);
        super.onDestroy();
    }

    /**
     * Any event on code 1002 closes this screen, whatever its contents.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        activity.finish();
    }
}
