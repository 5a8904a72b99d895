/*
 * Shown once an order is complete. It offers two buttons: one opens CommentActivity to rate the
 * order, the other opens NeedOrderDetailActivity for it. Each button builds its intent from the
 * extras this screen received and then finishes, so going back does not return here.
 */
package com.renvovik.trading.activity.part.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.part.purchase.NeedOrderDetailActivity;

/**
 * 交易完成, 订单评价页面
 */
public class CompleteOrderActivity extends BaseTitleActivity {
    private Button leftButton;
    private Button rightButton;

    private Bundle extras;

    @Override
    public String setTitle() {
        return getString(R.string.complete_order);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_complete_order;
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        activity = this;

        leftButton = (Button) findViewById(R.id.btn_left);
        rightButton = (Button) findViewById(R.id.btn_right);

        // Both click branches read this bundle, so the screen expects to be started with extras
        // that include ORDER_ID.
        extras = getIntent().getExtras();

        bindListeners();
    }

    private void bindListeners() {
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_left:
                intent.setClass(activity, CommentActivity.class);
                // Overwrites POSITION in the received bundle before copying it into the intent, so
                // the refresh event CommentActivity later posts carries -1, while ORDER_ID and
                // identity pass through unchanged.
                extras.putInt("POSITION", -1);
                intent.putExtras(extras);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_right:
                intent.setClass(activity, NeedOrderDetailActivity.class);
                // Only ORDER_ID and POSITION are forwarded here; POSITION becomes 0 when the extra
                // is missing.
                intent.putExtra("ORDER_ID", extras.getString("ORDER_ID"));
                intent.putExtra("POSITION", extras.getInt("POSITION"));
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }
}
