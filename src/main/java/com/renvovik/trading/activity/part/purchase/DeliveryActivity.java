/*
 * Lets the user pick merchant delivery or self-pickup and hands the choice back to the caller. The
 * starting choice comes from the "type" extra: "delivery" highlights the shop button, and any
 * other value highlights the pickup button. Each button click swaps the highlight, saves the
 * choice through CommonUtils.saveDelType and updates dispatchingType. Both the Done menu item and
 * the back key return dispatchingType under "dispatching_type" with result code 12010, then
 * finish.
 */
package com.renvovik.trading.activity.part.purchase;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.util.CommonUtils;

public class DeliveryActivity extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener {

    private String deliveryType;
    /**
     * Holds either "delivery" or "pickup"; this is the value returned to the caller.
     */
    private String dispatchingType = "delivery";

    /**
     * Sent as the result code instead of RESULT_OK, so the caller must compare against 12010.
     */
    private static final int RESULT_CODE = 12010;

    private TextView shopButton;
    private TextView selfPickupButton;


    @Override
    public String setTitle() {
        return getString(R.string.choice_deli);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_deliver;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        toolbar.inflateMenu(R.menu.menu_add_fit);
        toolbar.setOnMenuItemClickListener(this);
        shopButton = (TextView) findViewById(R.id.btn_dev_shop);
        selfPickupButton = (TextView) findViewById(R.id.btn_dev_self);
        selfPickupButton.setOnClickListener(this);
        shopButton.setOnClickListener(this);
        // The caller must supply "type", because equals is called on it directly in the next
        // lines.
        deliveryType = getIntent().getStringExtra("type");
        // Set from the extra here but not stored with saveDelType; only a button click stores the
        // type.
        dispatchingType = deliveryType.equals("delivery") ? "delivery" : "pickup";
        if (deliveryType.equals("delivery")) {
            markSelected(shopButton);
            markUnselected(selfPickupButton);
        } else {
            markSelected(selfPickupButton);
            markUnselected(shopButton);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dev_shop:
                markSelected(shopButton);
                // The explicit label set after markSelected replaces the derived text with the
                // exact wording.
                shopButton.setText("√ 商家配送");
                markUnselected(selfPickupButton);
                selfPickupButton.setText("上门自提");
                CommonUtils.saveDelType("DEL_SHOP");
                dispatchingType = "delivery";
                break;
            case R.id.btn_dev_self:
                markSelected(selfPickupButton);
                selfPickupButton.setText("√ 上门自提");
                markUnselected(shopButton);
                shopButton.setText("商家配送");
                CommonUtils.saveDelType("DEL_SELF");
                dispatchingType = "pickup";
                break;
        }
    }

    private void markSelected(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.deil_type));
        textView.setBackgroundResource(R.drawable.selector_gray);
        // Strips any existing mark before adding one, so repeated calls keep a single "√".
        textView.setText("√ " + textView.getText().toString().replace("√", ""));
    }

    private void markUnselected(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.gray));
        textView.setBackgroundResource(R.drawable.selector_gray);
        textView.setText(textView.getText().toString().replace("√", ""));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.i_done:
                doDone();
                break;
        }
        return true;
    }

    private void doDone() {
        JLog.d(TAG, "[types]:" + dispatchingType);
        Intent i = new Intent();
        i.putExtra("dispatching_type", dispatchingType);
        setResult(RESULT_CODE, i);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first back-press event, not to auto-repeats while
        // the key is held. Returning true consumes the key, so the base back handling does not
        // also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent i = new Intent();
            i.putExtra("dispatching_type", dispatchingType);
            setResult(RESULT_CODE, i);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
