/*
 * Lets the user pick one of two payment methods from toggle buttons and returns it to the caller
 * as "line" or "alipay". Clicks update type and move the check mark and colours between the
 * buttons. The done item in the toolbar menu sends type under Config.PAY_TYPE with result code
 * 11001 and closes the screen.
 */
package com.renvovik.trading.activity.need;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.base.Config;

public class ChoicePay extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener {

    private static final String TAG = "ChoicePay";
    private Button bank, zhi;
    /**
     * Value returned to the caller: "line" for the bank button, "alipay" for the zhi button.
     */
    private String type = "line";
    /**
     * Sent as the result code in setResult when the done item is pressed.
     */
    private int resultCode = 11001;

    @Override
    public String setTitle() {
        return getString(R.string.choice_pay);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_choice_pay;
    }

    @Override
    public void initView() {
        toolbar.inflateMenu(R.menu.menu_add_fit);
        toolbar.setOnMenuItemClickListener(this);
        bank = (Button) findViewById(R.id.tv_select_pay_bank);
        zhi = (Button) findViewById(R.id.tv_select_pay_zhi);

        bank.setOnClickListener(this);
        zhi.setOnClickListener(this);
        // The bank button starts selected, matching the default type.
        select(bank);
        unselect(zhi);
        type = "line";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_pay_bank:
                select(bank);
                unselect(zhi);
                type = "line";
                break;
            case R.id.tv_select_pay_zhi:
                select(zhi);
                unselect(bank);
                type = "alipay";
                break;
        }
    }

    private void select(Button button) {
        button.setTextColor(getResources().getColor(R.color.deil_type));
        button.setBackgroundResource(R.drawable.button_checked);
        // Strips any existing "√ " before adding one, so selecting an already selected button
        // never doubles the mark.
        button.setText("√ " + button.getText().toString().replace("√ ", ""));
    }

    private void unselect(Button button) {
        button.setTextColor(getResources().getColor(R.color.gray));
        button.setBackgroundResource(R.drawable.button_uncheck);
        // Removes every "√" from the label, together with the space after it.
        button.setText(button.getText().toString().replace("√ ", ""));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only R.id.i_done returns a result; the method reports every menu click as handled by
        // returning true.
        switch (item.getItemId()) {
            case R.id.i_done:
                Intent intent = new Intent();
                intent.putExtra(Config.PAY_TYPE, type);
                setResult(resultCode, intent);
                ChoicePay.this.finish();
                break;
        }
        return true;
    }
}
