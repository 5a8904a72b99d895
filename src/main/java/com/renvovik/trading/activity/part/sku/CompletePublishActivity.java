/*
 * Shows a success page after a product is published and offers two ways to continue. It reads the
 * sale type, status and index from the launching intent and switches the reminder text for sale
 * type 1. The next button opens the product add/edit screen. The home button either posts a bus
 * event with the index and closes, when status is empty, or starts the main screen in provider
 * mode on page 2 with that index.
 */
package com.renvovik.trading.activity.part.sku;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.trading.activity.part.supply.PartAddorEditProductActivity;

public class CompletePublishActivity extends BaseTitleActivity {
    public static final int PUBLISH_REQUEST_CODE=6515;
    private Button nextButton;
    private Button homeButton;
    private TextView remindView;
    private int saleType; //1代表直卖
    private int jumpIndex;
    private String status="";
    @Override
    public String setTitle() {
        return getString(R.string.add_success);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_complete_publish;
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        activity = this;
        remindView=(TextView)findViewById(R.id.tv_remind);
        nextButton = (Button) findViewById(R.id.btn_next);
        homeButton = (Button) findViewById(R.id.btn_home);
        Bundle bundle=getIntent().getExtras();

        // Without extras the defaults stay in place: sale type 0, index 0 and an empty status.
        // getString with a default also returns "" for a missing or null value, so status is never
        // null below.
        if(bundle!=null){
            saleType = bundle.getInt("sale_type", 0);
            status = bundle.getString("status", "");
            jumpIndex = bundle.getInt("INDEX", 0);
        }

        if(saleType==1){
            remindView.setText(R.string.complete_add_product_direct);
        }
        JLog.d(TAG, "sale_type:" + saleType + ",flag:" + status+",jump_index:"+jumpIndex);
        setListeners();
    }


    private void setListeners() {
        nextButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // The add/edit screen is started without extras, and this page finishes so it
                // drops out of the back stack.
                Intent intent = new Intent(activity, PartAddorEditProductActivity.class);
                startActivity(intent);
                finish();

                break;
            case R.id.btn_home:
                // An empty status, which is also the default when no status extra was sent, takes
                // the bus path: event 1202 carries jumpIndex and this page closes.
                if (status.isEmpty()) {
                    RxBus.getInstance().post(1202, new EventInfo(jumpIndex));
                    finish();
                } else {
                    // Any non-empty status starts MainActivity with identity "provider",
                    // PAGE_INDEX 2 and INDEX set to jumpIndex.
                    Intent intent2 = new Intent(this, MainActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("identity", "provider");
                    bundle.putInt("PAGE_INDEX", 2);
                    bundle.putInt("INDEX", jumpIndex);
                    intent2.putExtras(bundle);
                    startActivity(intent2);
                    finish();
                }
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }
}
