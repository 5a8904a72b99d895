/*
 * Ends the bid flow by offering three ways back into MainActivity as "provider". The main button
 * opens it plainly, while continue and look-quote also pass PAGE_INDEX 1 with FLAG 0 or 1. Each
 * button starts MainActivity and then finishes this screen. The overridden finish posts RxBus
 * event 602 with the incoming position, and when the main button set resultState to -2 it posts
 * 603 before that.
 */
package com.renvovik.trading.activity.part.supply;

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

/**
 * 配件des:完成报价
 */
public class CompleteBidActivity extends BaseTitleActivity {
    private Button mainButton, continueButton, lookQuoteButton;
    /**
     * resultState becomes -2 only through the main button; position comes from the "POSITION"
     * extra and stays -1 without extras.
     */
    private int resultState = -1, position = -1;
    @Override
    public String setTitle() {
        return getString(R.string.complete_bid);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_complete_bid;
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        activity = this;
        // Removing the navigation icon leaves the buttons as the on-screen ways out.
        toolbar.setNavigationIcon(null);
        mainButton = (Button) findViewById(R.id.btn);
        continueButton = (Button) findViewById(R.id.btn_continue);
        lookQuoteButton = (Button) findViewById(R.id.btn_look_quote);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // The position arrives as a string extra and is parsed to an int.
            position = Integer.parseInt(bundle.getString("POSITION"));
        }

        JLog.d(TAG, "position:" + position);
        setListeners();
    }

    private void setListeners() {
        mainButton.setOnClickListener(this);
        lookQuoteButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn:
                // Marks this path so finish also posts event 603.
                resultState = -2;
                bundle.putString("identity", "provider");
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_continue:
                bundle.putString("identity", "provider");
                bundle.putInt("PAGE_INDEX", 1);
                bundle.putInt("FLAG", 0);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_look_quote:
                bundle.putString("identity", "provider");
                bundle.putInt("PAGE_INDEX", 1);
                bundle.putInt("FLAG", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        // Every finish posts 602, including ones not started by a button; 603 is added only after
        // the main button.
        if (resultState == -2) {
            RxBus.getInstance().post(603, new EventInfo(position));
            RxBus.getInstance().post(602, new EventInfo(position));
        } else {
            RxBus.getInstance().post(602, new EventInfo(position));
        }
        super.finish();
    }
}
