/*
 * Shows a checkout form for a company shop purchase, with delivery, invoice and payment pickers.
 * initView binds the views and wires three of them to onClick, which opens DeliveryActivity,
 * InvoiceActivity or ChoicePay. Only the delivery and payment screens are started for a result,
 * and onActivityResult turns each reply into a label. expressType is kept so the next delivery
 * screen opens with the last choice. No request is sent and no order is built here.
 */
package com.renvovik.trading.activity.need;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.base.Config;

/*
 * 公司店铺的
 *
 */
public class SettlementShopActivity extends BaseTitleActivity {
    private static final String TAG = "SettlementShopActivity";
    private TextView tv_settle_dai_change_det;// 配送方式
    private TextView tv_settle_ser_pay;

    private TextView tv_message_item_price_small;
    private TextView tv_settle_dai_total_pri;
    private TextView tv_settle_dai_yun_pri;

    private TextView tv_settle_ser_yun_pri;
    private TextView tv_settle_ser_change_det;


    private TextView tv_settle_name;
    private TextView tv_settle_phone;
    private TextView tv_settle_address;
    private TextView tv_settle_shop;

    private TextView tv_settle_ser_fapiao;
    private EditText et_settle_liuyan;
    /**
     * Defaults to "delivery", is replaced by each delivery result, and is passed back to
     * DeliveryActivity on the next open.
     */
    private String expressType = "delivery";

    @Override
    public String setTitle() {
        return getString(R.string.settlement);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_settlem_shop;
    }

    @Override
    public void initView() {
        tv_settle_dai_change_det = (TextView) findViewById(R.id.tv_settle_dai_change_det);
        tv_settle_ser_fapiao = (TextView) findViewById(R.id.tv_settle_ser_fapiao);
        tv_settle_ser_pay = (TextView) findViewById(R.id.tv_settle_ser_pay);

        tv_settle_name = (TextView) findViewById(R.id.tv_settle_name);
        tv_settle_phone = (TextView) findViewById(R.id.tv_settle_phone);
        tv_settle_address = (TextView) findViewById(R.id.tv_settle_address);
        tv_settle_shop = (TextView) findViewById(R.id.tv_settle_shop);
        tv_message_item_price_small = (TextView) findViewById(R.id.tv_message_item_price_small);
        tv_settle_dai_total_pri = (TextView) findViewById(R.id.tv_settle_dai_total_pri);
        tv_settle_dai_yun_pri = (TextView) findViewById(R.id.tv_settle_dai_yun_pri);
        tv_settle_ser_yun_pri = (TextView) findViewById(R.id.tv_settle_ser_yun_pri);
        tv_settle_ser_change_det = (TextView) findViewById(R.id.tv_settle_ser_change_det);
        et_settle_liuyan = (EditText) findViewById(R.id.et_settle_liuyan);
        setlistener();
    }

    /**
     * Only these three views are wired to onClick.
     */
    private void setlistener() {
        tv_settle_dai_change_det.setOnClickListener(this);
        tv_settle_ser_fapiao.setOnClickListener(this);
        tv_settle_ser_pay.setOnClickListener(this);
    }


    /**
     * As in SettlementActivity, the delivery and payment choices come back to onActivityResult;
     * the invoice screen returns nothing.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // 配送方式
            case R.id.tv_settle_dai_change_det:
                Intent intent = new Intent(this, DeliveryActivity.class);
                intent.putExtra(Config.TYPE, expressType);
                // The literal request codes here must match the cases in onActivityResult.
                startActivityForResult(intent, 12010);
                break;
            // 选择发票
            case R.id.tv_settle_ser_fapiao:
                Intent inten = new Intent(this, InvoiceActivity.class);
                startActivity(inten);
                break;
            // 选择支付方式
            case R.id.tv_settle_ser_pay:
                Intent intent1 = new Intent(this, ChoicePay.class);
                startActivityForResult(intent1, 11001);
                break;
        }
    }

    /**
     * Unlike SettlementActivity, the payment choice is only shown and not stored, and the delivery
     * label is written onto the chooser text itself. A null data intent or a missing extra leaves
     * the label unchanged.
     */
    @Override
    protected void onActivityResult(int rc, int resultCode, Intent data) {
        switch (rc) {
            case 11001: // 选择支付方式
                if (data != null && data.getExtras().getString(Config.PAY_TYPE) != null) {
                    tv_settle_ser_pay.setText(data.getExtras().getString(Config.PAY_TYPE).equals("alipay") ? "支付宝" : "银行汇款");
                }
                break;
            case 12010: // 配送方式
                if (data != null && data.getExtras().getString(Config.PAY_ADDRESS) != null) {
                    expressType = data.getExtras().getString(Config.PAY_ADDRESS);
                    tv_settle_dai_change_det.setText(expressType.equals("pickup") ? "自提" : "商家配送");
                }
                break;
        }
    }
}
