/*
 * Closing screen shown after an inquiry is submitted, built from the ORDER_ID, status and FLAG
 * extras. The return button opens MainActivity unless FLAG is "NEW_INQUIRT", then posts RxBus
 * events 1401 (carrying the flag) and 1405 (carrying 1), and finishes. The info button opens
 * PartInquiryDetailActivity with the order id under "ID", then finishes. getStatusText turns a
 * status code into its Chinese label.
 */
package com.renvovik.trading.activity.part.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.market.activity.MainActivity;

public class FinishNewFastActivity extends BaseTitleActivity {

    private String orderId;
    private Button detailButton, infoButton;
    private Context context;
    private String status;

    private String flag = "";

    /**
     * Evaluates to 10201.
     */
    public static final int REQUEST_FINISH = 10_200 + 1;

    @Override
    public String setTitle() {
        return getString(R.string.title_finish_capa);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_finish_new;
    }

    @Override
    public void initView() {
        this.context = this;
        this.TAG = FinishNewFastActivity.class.getSimpleName();
        // The extras must be present and must hold FLAG, since onClick calls equals on flag.
        Bundle bd = getIntent().getExtras();
        orderId = bd.getString("ORDER_ID");
        status = bd.getString("status");
        flag = bd.getString("FLAG");
        detailButton = (Button) findViewById(R.id.btn_finish_detail);
        infoButton = (Button) findViewById(R.id.finish_info);
        detailButton.setText(getString(R.string.return_inquiry_list));
        infoButton.setOnClickListener(this);
        detailButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent i = null;
        switch (v.getId()) {
            case R.id.btn_finish_detail:
                // With "NEW_INQUIRT" no new screen is started, so finishing returns to whatever
                // activity lies beneath; the events are posted in both cases.
                if (!flag.equals("NEW_INQUIRT")) {
                    startActivity(new Intent(FinishNewFastActivity.this, MainActivity.class));
                }
                RxBus.getInstance().post(1401, new EventInfo(flag));
                RxBus.getInstance().post(1405, new EventInfo(1));
                finish();
                break;
            case R.id.finish_info:
                i = new Intent(context, PartInquiryDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ID", orderId);
                JLog.d(TAG, "[1searchorder_id]:" + orderId);
                i.putExtras(bundle);
                startActivity(i);
                finish();
                break;
        }
    }

    /**
     * "0", "1" and "2" map to their own labels, and every other value falls to the rejected label;
     * the default assigned first is always overwritten. A null status throws on the first equals.
     */
    public String getStatusText(String status) {
        String text = "询价中";
        if (status.equals("0")) {
            text = "待审核";
        } else if (status.equals("1")) {
            text = "询价中";
        } else if (status.equals("2")) {
            text = "已结束";
        } else {
            text = "审核不通过";
        }
        return text;
    }

    @Override
    public void finish() {
        super.finish();
    }
}
