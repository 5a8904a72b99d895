/*
 * Shows the screen after a payment. The Config.TAG extra picks the message: 0 (also the default
 * when the extra is absent), 1 and 2 each select their own string resource, and any other value
 * leaves the layout's text. The return button opens NeedMainActivity before closing this screen,
 * and every finish() sends refresh code 2 to that activity's handler.
 */
package com.renvovik.trading.activity.need;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.util.CommonUtils;

public class FinishPay extends BaseTitleActivity {

    private static final String TAG = "FinishPay";

    private Button button;

    private ImageView imageView;

    private TextView textView;

    private int tag = 0;//支付方式

    @Override
    public String setTitle() {
        return "支付完成";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_finish_pay;
    }

    @Override
    public void initView() {
        tag = getIntent().getIntExtra(Config.TAG, 0);

        imageView = (ImageView) findViewById(R.id.finish_imageview);
        textView = (TextView) findViewById(R.id.finish_text);
        button = (Button) findViewById(R.id.finish_return);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NeedMainActivity is started before finish(), so the user lands on it instead of
                // the screen that opened the payment.
                Intent intent = new Intent(FinishPay.this, NeedMainActivity.class);

                startActivity(intent);

                finish();
            }
        });

        switch (tag) {
            case 0:
                textView.setText(R.string.pay_bank);
                break;

            case 1:
                textView.setText(R.string.pay_z);
                break;
            case 2:
                textView.setText(R.string.pay_shop);
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Uses the same refresh code 2 as ConfirmAccountActivity, taken from the handler
        // NeedMainActivity stores under its simple class name.
        CommonUtils.sendFreshMessage((Handler) application.getHandler_map().get(NeedMainActivity.class.getSimpleName()),2);
    }
}
