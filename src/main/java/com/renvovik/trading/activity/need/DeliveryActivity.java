/*
 * Lets the user choose between merchant delivery and self pickup. The Config.TYPE extra picks
 * which button starts highlighted; a tap swaps the highlight, saves the choice through
 * CommonUtils.saveDelType and updates type. The toolbar's done item returns type under
 * Config.PAY_ADDRESS and closes the screen.
 */
package com.renvovik.trading.activity.need;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.util.CommonUtils;

/**
 * 配送方式选择界面
 */
public class DeliveryActivity extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener {

    private static final String TAG = "DeliveryActivity";

    private TextView btn_dev_shop, btn_dev_self;
    /**
     * Returned value: "delivery" for merchant delivery, "pickup" for self pickup. It follows
     * the choice the screen opened with until a button is tapped.
     */
    private String type = "delivery";
    /**
     * Sent as the result code instead of RESULT_OK, so the caller must compare against this value.
     */
    private int addressCode = 12010;
    private String typeIn;

    @Override
    public String setTitle() {
        return getString(R.string.choice_deli);
    }

    @Override
    public int setLayout() {
        return R.layout.acticity_deliver;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {
        toolbar.inflateMenu(R.menu.menu_add_fit);
        toolbar.setOnMenuItemClickListener(this);
        //获取button并设置点击事件
        btn_dev_shop = (TextView) findViewById(R.id.btn_dev_shop);
        btn_dev_self = (TextView) findViewById(R.id.btn_dev_self);

        btn_dev_self.setOnClickListener(this);
        btn_dev_shop.setOnClickListener(this);

        typeIn = getIntent().getStringExtra(Config.TYPE);
        // Any value other than "delivery" selects pickup and also sets type, so the returned value
        // matches the highlighted button.
        if (typeIn.equals("delivery")) {
            check(btn_dev_shop);
            uncheck(btn_dev_self);
        } else {
            check(btn_dev_self);
            uncheck(btn_dev_shop);
            type = "pickup";
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dev_shop:
                //点亮按钮
                check(btn_dev_shop);
                // The fixed label replaces the one check() built, so each button always shows
                // exactly one mark or none.
                btn_dev_shop.setText("√ 商家配送");
                uncheck(btn_dev_self);
                btn_dev_self.setText("上门自提");
                CommonUtils.saveDelType(Config.DEL_SHOP);
                type = "delivery";
                break;
            case R.id.btn_dev_self:
                //点亮按钮
                check(btn_dev_self);
                btn_dev_self.setText("√ 上门自提");
                uncheck(btn_dev_shop);
                btn_dev_shop.setText("商家配送");
                CommonUtils.saveDelType(Config.DEL_SELF);
                type = "pickup";
                break;
        }

    }

    /**
     * Highlights a button: any √ already in the label is removed before "√ " is prefixed, so
     * repeated calls don't stack marks.
     */
    private void check(TextView button) {
        button.setTextColor(getResources().getColor(R.color.deil_type));
        button.setBackgroundResource(R.drawable.button_checked);
        button.setText("√ " + button.getText().toString().replace("√", ""));
    }

    /**
     * Restores the gray look and strips the √ mark from the label.
     */
    private void uncheck(TextView button) {
        button.setTextColor(getResources().getColor(R.color.gray));
        button.setBackgroundResource(R.drawable.button_uncheck);
        button.setText(button.getText().toString().replace("√", ""));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.i_done:
                Intent intent = new Intent();
                intent.putExtra(Config.PAY_ADDRESS, type);
                // The type returned is the last one chosen, or the one the screen opened with if
                // nothing was tapped.
                setResult(addressCode, intent);
                finish();
                break;
        }
        // Returns true for every menu item, marking the click as handled.
        return true;
    }

}
