/*
 * Serves as the demand-side home screen: a three-page image banner with radio indicators, tiles
 * that open NeedMainActivity on a given tab, search, personal and message centre entries, and a
 * draggable exchange button that switches providers to SupplyMainActivity. initBaseView binds the
 * views, fills the banner through setData and only then attaches listeners. The exchange button's
 * window position is stored in a static array on finish and applied again in the next instance's
 * initBaseView. Results from child screens decide whether to close this screen or exit the app.
 */
package com.renvovik.trading.activity.sku;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseActivity;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.trading.activity.need.NeedMainActivity;
import com.renvovik.trading.activity.supply.SupplyMainActivity;
import com.renvovik.trading.activity.user.PersonalCenterActivity;
import com.renvovik.trading.adapter.common.SimplePagerAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class DemandMainActivity extends BaseActivity {
    private final static String TAG = "DemandMainActivity";
    /**
     * Static, so it carries across activity instances; it stays null until the first finish, which
     * skips the restore on first launch.
     */
    private static int[] location;
    /**
     * Pixel threshold in raw screen coordinates: moving more than 5 px on either axis turns a
     * touch into a drag.
     */
    private static final int ONCLICK_MOVE = 5;

    private ImageView iv_persion, iv_notice, iv_exchange;
    private View rv_search, rv_inquiry, rv_bidmsg, rv_order;
    private ViewPager viewpager;
    private RadioGroup rg_slide;

    /**
     * Counts both the banner pages and the indicator buttons, and MyTimerTask wraps at it. The
     * three buttons are assigned one by one, so any change here needs matching findViewById calls.
     */
    private static final int SIZE = 3;

    private List<View>                                        list_views   = new ArrayList<>();
    private RadioButton[]                                     rb_arr       = new RadioButton[SIZE];
    private PagerAdapter                                      adapter;
    private static final int                                  DELAY_MS     = 3000;

    /**
     * Shared by MyTimerTask and the page listener, and touched only on the UI thread.
     */
    private int current_position = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_demain_main;
    }

    @Override
    public void initBaseView() {
        activity = this;
        iv_persion = (ImageView) findViewById(R.id.iv_persion);
        iv_notice = (ImageView) findViewById(R.id.iv_notice);
        rv_search = findViewById(R.id.rv_search);
        iv_exchange = (ImageView) findViewById(R.id.iv_exchange);
        // Only "0" hides the button; onClick separately requires "1", so other values show it but
        // only give a toast.
        if ("0".equals(app.getUser_2().getIs_provider())) {
            iv_exchange.setVisibility(View.GONE);
        }
        // restore the position the exchange button was dragged to
        if (location != null) {
            // These are window coordinates captured by getLocationInWindow in finish.
            iv_exchange.setLeft(location[0]);
            iv_exchange.setTop(location[1]);
        }
        rv_inquiry = findViewById(R.id.rv_inquiry);
        rv_bidmsg = findViewById(R.id.rv_bidmsg);
        rv_order = findViewById(R.id.rv_order);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter starts over an empty list; setData fills it and calls notifyDataSetChanged.
        adapter = new SimplePagerAdapter(list_views, activity);
        viewpager.setAdapter(adapter);
        rg_slide = (RadioGroup) findViewById(R.id.rg_slide);
        rb_arr[0] = (RadioButton) findViewById(R.id.rb_0);
        rb_arr[1] = (RadioButton) findViewById(R.id.rb_1);
        rb_arr[2] = (RadioButton) findViewById(R.id.rb_2);
        // setData runs before setListener, so the page listener never sees an empty pager.
        setData();
        setListener();
    }

    private void setListener() {
        iv_persion.setOnClickListener(this);
        iv_notice.setOnClickListener(this);
        rv_search.setOnClickListener(this);
        iv_exchange.setOnClickListener(this);
        rv_inquiry.setOnClickListener(this);
        rv_bidmsg.setOnClickListener(this);
        rv_order.setOnClickListener(this);
        viewpager.addOnPageChangeListener(new ViewPagerOnPageChangeListener());
        iv_exchange.setOnTouchListener(new ExchangeOnTouchListener());
    }

    private void setData() {
        for (int i = 0; i < SIZE; i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_demand_main, null, false);
            ImageView iv = (ImageView) view.findViewById(R.id.iv);
            iv.setImageResource(R.drawable.ab_demand);
            list_views.add(view);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        JLog.i(TAG, "onClick");
        switch (v.getId()) {
            case R.id.rv_search:
                intent.setClass(activity, SkuSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_persion:
                intent.setClass(activity, PersonalCenterActivity.class);
                // Request code 2014 is matched in onActivityResult, where result 1102 exits the
                // whole app.
                startActivityForResult(intent, 2014);
                break;
            case R.id.iv_notice:
                intent.setClass(activity, MessageCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.rv_inquiry:
                intent.setClass(activity, NeedMainActivity.class);
                bundle.putInt(Config.PAGE_INDEX, 0);
                bundle.putBoolean(Config.SHOULD_FINISH, true);
                intent.putExtras(bundle);
                // Request code 5 with result 4 makes this screen finish too; the bundle picks tab
                // 0, 1 or 2 and sets SHOULD_FINISH.
                startActivityForResult(intent, 5);
                break;
            case R.id.rv_bidmsg:
                intent.setClass(activity, NeedMainActivity.class);
                bundle.putInt(Config.PAGE_INDEX, 1);
                bundle.putBoolean(Config.SHOULD_FINISH, true);
                intent.putExtras(bundle);
                startActivityForResult(intent, 5);
                break;
            case R.id.rv_order:
                intent.setClass(activity, NeedMainActivity.class);
                bundle.putInt(Config.PAGE_INDEX, 2);
                bundle.putBoolean(Config.SHOULD_FINISH, true);
                intent.putExtras(bundle);
                startActivityForResult(intent, 5);
                break;
            case R.id.iv_exchange:
                // Non-providers get a toast and stay; providers switch sides and this screen
                // finishes, so Back leads away from it.
                if ("1".equals(app.getUser_2().getIs_provider())) {
                    intent.setClass(activity, SupplyMainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    CommonUtils.showToast(activity, getString(R.string.need_open_supply));
                }
                break;
        }

    }

    @Override
    public void finish() {
        super.finish();
        // A fresh array is filled after super.finish, so the next instance sees where the button
        // was when this one closed, including any drag.
        location = new int[2];
        iv_exchange.getLocationInWindow(location);
        JLog.i(TAG, "lx:" + location[0] + ",x:" + iv_exchange.getX());
        JLog.i(TAG, "ly:" + location[1] + ",y:" + iv_exchange.getY());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JLog.i(TAG, "onActivityResult");
        switch (requestCode) {
            case 5:
                if (resultCode == 4) {
                    finish();
                }
                break;
            case 2014:
                if (resultCode == 1102) {
                    app.exitApp();
                }
                break;
        }
    }

    /**
     * Delegates to hideActivity instead of the default Back handling, so this path does not go
     * through finish or save the button position.
     */
    @Override
    public void onBackPressed() {
        hideActivity();
    }

    /**
     * Advances the banner one page and wraps: from 2 it goes to 3, which is at least SIZE, so it
     * resets to 0. The change is posted to the UI thread because a TimerTask runs on the Timer's
     * own thread.
     */
    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    current_position = current_position + 1;
                    if (current_position >= SIZE) {
                        current_position = 0;
                    }
                    viewpager.setCurrentItem(current_position);
                }
            });
        }
    }

    private class ViewPagerOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Keeps the indicator and current_position in step with manual swipes too, so timed
         * advances continue from the page the user chose.
         */
        @Override
        public void onPageSelected(int position) {
            rb_arr[position].setChecked(true);
            current_position = position;
        }
    }

    private class ExchangeOnTouchListener implements View.OnTouchListener {
        private boolean is_moved = false;
        /**
         * v_width and v_height are offsets from the finger to the view's position at press time,
         * not sizes; temp_x and temp_y hold the press point.
         */
        private Float v_width = 0f, v_height = 0f, temp_x = 0f, temp_y = 0f;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    iv_exchange.setImageResource(R.drawable.exchange_2_un);
                    v_width = motionEvent.getRawX() - view.getX();
                    v_height = motionEvent.getRawY() - view.getY();
                    temp_x = motionEvent.getRawX();
                    temp_y = motionEvent.getRawY();
                    is_moved = false;
                    break;
                case MotionEvent.ACTION_UP:
                    iv_exchange.setImageResource(R.drawable.exchange_2);
                    // consume the event after a drag so it is not treated as a click
                    return is_moved;
                case MotionEvent.ACTION_MOVE:
                    // Once past the threshold, is_moved keeps the drag going even if the finger
                    // returns near the start. A press at (100,200) then a move to (104,203) stays
                    // a tap, while (107,203) starts a drag.
                    if ((Math.abs(motionEvent.getRawX() - temp_x) > ONCLICK_MOVE) || (Math.abs(motionEvent.getRawY() - temp_y) > ONCLICK_MOVE) || is_moved) {
                        moveExchange(view, motionEvent.getRawX(), motionEvent.getRawY());
                        is_moved = true;
                    } else {
                        is_moved = false;
                    }
                    break;
            }
            // Returning false for down and move lets the view keep handling the touch, so an
            // undragged tap still reaches onClick.
            return false;

        }

        private void moveExchange(View view, Float raw_x, Float raw_y) {
            // Subtracting the press offsets keeps the finger at the same spot on the view, so it
            // does not jump under the finger.
            view.setX(raw_x - v_width);
            view.setY(raw_y - v_height);
        }
    }

}
