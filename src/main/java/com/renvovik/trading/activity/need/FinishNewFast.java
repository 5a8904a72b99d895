/*
 * Shows the confirmation after an inquiry is published. The return button sets result CODE with no
 * data and closes the screen, and every finish() sends refresh code 0 to NeedMainActivity's
 * handler, found in the application's handler map by class name.
 */
package com.renvovik.trading.activity.need;

import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.util.CommonUtils;

public class FinishNewFast extends BaseTitleActivity {

    private static final String TAG = "FinishNewFast";

    public static final int CODE = 10201;

    private Button finish;

    @Override
    public String setTitle() {
        return "询价发布完成";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_finish_new;
    }

    @Override
    public void initView() {
        finish = (Button) findViewById(R.id.finish_return);

        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the result code is set, so the caller gets no intent data back.
                setResult(CODE);

                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        CommonUtils.sendFreshMessage((Handler) application.getHandler_map().get(NeedMainActivity.class.getSimpleName()),0);
    }
}
