/*
 * Shows the confirmation screen after a payment and sends the user on to the matching order
 * screen. initView reads the payment kind, order id, role and type from the launching extras,
 * picks the message for that payment kind, and makes the activity itself the listener for both
 * buttons. onClick then opens either an order detail or an order list screen, choosing the
 * "capacity" screens or the part-purchase screens by role, and closes this page.
 */
package com.renvovik.trading.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.capacity.purchase.InquiryOrderCapacityActivity;
import com.renvovik.trading.activity.capacity.purchase.InquiryOrderDetailActivity;
import com.renvovik.trading.activity.part.purchase.NeedOrderActivity;
import com.renvovik.trading.activity.part.purchase.NeedOrderDetailActivity;
import com.renvovik.trading.bean.pay.PayManager;

/**
 * 支付完成结果页
 */

public class FinishPayActivity extends BaseTitleActivity implements PayManager {

    private static final String logTag = FinishPayActivity.class.getSimpleName();

    private TextView tvFinish;
    private Button btnList;
    private Button btnDetail;

    /**
     * Stays 0 only when the intent has no extras at all; if extras exist but lack "TAG", initView
     * sets it to 1.
     */
    private int tag = 0;
    /**
     * Stays empty without extras, becomes "part" when extras lack "role"; any value other than
     * "capacity" leads to the part-purchase screens.
     */
    private String role = "";
    /**
     * Passed on only to the capacity order list as its "type" extra.
     */
    private int big_type = 0;
    private String order_id = "";

    @Override
    public String setTitle() {
        return getString(R.string.title_finish_pay);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_finish_pay;
    }

    @Override
    public void initView() {
        tvFinish = (TextView) findViewById(R.id.tv_finish);
        btnList = (Button) findViewById(R.id.btn_finish_list);
        btnDetail = (Button) findViewById(R.id.btn_finish_detail);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // The fallback values differ from the field defaults: with extras present, a missing
            // TAG gives 1 and a missing role gives "part".
            tag = bundle.getInt("TAG", 1);
            order_id = bundle.getString("ORDER_ID", "");
            role = bundle.getString("role", "part");
            big_type = bundle.getInt("type", 0);
        }
        JLog.d(logTag, "tag:" + tag + ",order_id:" + order_id + ",role:" + role + ",big_type:" + big_type);

        // Each tag maps to one message; 2 and 5 share the same text, and any tag outside 0 to 8
        // falls back to the same text as tag 1.
        switch (tag) {
            case 0:
                tvFinish.setText(R.string.pay_bank);
                break;
            case 1:
                tvFinish.setText(R.string.pay_z);
                break;
            case 2:
                tvFinish.setText(R.string.pay_shop);
                break;
            case 3:
                tvFinish.setText(R.string.pay_balance);
                break;
            case 4:
                tvFinish.setText(R.string.pay_balance_success);
                break;
            case 5:
                tvFinish.setText(R.string.pay_shop);
                break;
            case 6:
                tvFinish.setText(R.string.pay_visa);
                break;
            case 7:
                tvFinish.setText(getString(R.string.capacity_pay_success));
                break;
            case 8:
                tvFinish.setText(getString(R.string.part_pay_success));
                break;
            default:
                tvFinish.setText(R.string.pay_z);
                break;
        }

        bindClickListeners();
    }

    private void bindClickListeners() {
        // The activity is the click listener for both buttons, so both are handled by onClick
        // below.
        btnDetail.setOnClickListener(this);
        btnList.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // The detail screen receives the order id under the same "ORDER_ID" key this page was
            // given.
            case R.id.btn_finish_detail:
                if ("capacity".equals(role)) {
                    intent.setClass(this, InquiryOrderDetailActivity.class);
                    bundle.putString("ORDER_ID", order_id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    intent.setClass(this, NeedOrderDetailActivity.class);
                    bundle.putString("ORDER_ID", order_id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                // Finishing here drops the result page from the back stack, so Back on the next
                // screen does not return to it.
                finish();
                break;
            case R.id.btn_finish_list:
                // For capacity the list gets the type it was launched with; the part-purchase list
                // is started with no extras.
                if ("capacity".equals(role)) {
                    intent.setClass(activity, InquiryOrderCapacityActivity.class);
                    bundle.putInt("type", big_type);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    intent.setClass(activity, NeedOrderActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
            default:
                break;
        }
    }
}
