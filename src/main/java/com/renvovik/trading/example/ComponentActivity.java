/*
 * Screen skeleton that inflates a layout holding an image view and a rating bar and looks both up;
 * its listener setup, click handling and color method contain no behavior yet.
 */
package com.renvovik.trading.example;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;

public class ComponentActivity extends BaseTitleActivity {

    private RatingBar rb;
    private ImageView iv;

    @Override
    public int setLayout() {
        return R.layout.activity_component;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = "NotificationActivity";

        iv = (ImageView) findViewById(R.id.iv);
        rb = (RatingBar) findViewById(R.id.rb);

        setListener();

    }

    private void setListener() {

    }

    @Override
    public String setTitle() {
        return "Notification Activity";
    }

    @Override
    public void onClick(View v) {
        // No case is listed, so every click reaches default and does nothing.
        switch (v.getId()) {

            default:
                break;
        }
    }

    private void changeColor(Bitmap bitmap) {

    }
}
