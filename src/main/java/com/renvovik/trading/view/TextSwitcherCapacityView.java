/*
 * Rotates through a list of capacity records, showing one line at a time with the text_in and
 * text_out animations. setTextStillTIme starts a java.util.Timer whose task only posts message 1
 * to the handler, because the task runs on the timer's own thread. The handler is bound to the
 * thread that built the view; it advances the index and sets the text there. stopTimer ends the
 * cycle, and setList swaps the records being shown.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.capacity.supply.CapacityRecycleBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 显示产能循环飘动的控件
 */
public class TextSwitcherCapacityView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private Context context;
    /**
     * -1 means no record is shown, which is also what an empty list produces.
     */
    private int currentIndex = -1;
    private List<CapacityRecycleBean.CapacityRecycleData> dataList = new ArrayList<>();
    private Timer timer;

    public TextSwitcherCapacityView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TextSwitcherCapacityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // The factory must be set first: setFactory makes the switcher build its two child views
        // through makeView.
        setFactory(this);
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.text_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.text_out));
    }

    @Override
    public View makeView() {
        // Each child fills the switcher on a white background, with its text centered vertically.
        TextView t = new TextView(context);
        t.setBackgroundColor(context.getResources().getColor(R.color.white));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        params.height = LinearLayout.LayoutParams.FILL_PARENT;
        params.width = LinearLayout.LayoutParams.FILL_PARENT;
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setLayoutParams(params);
        return t;
    }

    /**
     * Wraps around: with three records, index 2 becomes 3, which is past the end, so it resets to
     * 0. An index left too large after the list shrank also wraps to 0.
     */
    private int nextIndex() {
        if (dataList.size() == 0) {
            currentIndex = -1;
            return currentIndex;
        }
        currentIndex++;
        if (currentIndex > dataList.size() - 1) {
            currentIndex = 0;
        }
        return currentIndex;
    }

    private void updateText() {
        // Skipped for -1, so an empty list leaves the last text on screen.
        if (currentIndex != -1) {
            setText(dataList.get(currentIndex).getCompany() + "\u91c7\u8d2d: " + dataList.get(currentIndex).getTitle() + dataList.get(currentIndex).getBulk_num() + "/" + dataList.get(currentIndex).getBulk_unit());
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    currentIndex = nextIndex();
                    updateText();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 获取数据源列表
     */
    public List<CapacityRecycleBean.CapacityRecycleData> getList() {
        return dataList;
    }

    /**
     * After this call the view holds the caller's list itself, not a copy, so later edits to that
     * list show up on the next tick. Passing the same list again returns early, and a null list
     * fails in addAll.
     */
    public void setList(List<CapacityRecycleBean.CapacityRecycleData> list) {
        if (list == this.dataList) {
            return;
        }
        if (this.dataList.size() > 0) {
            this.dataList.clear();
        }
        this.dataList.addAll(list);
        this.dataList = list;
    }

    public void setTextStillTIme(long time) {
        // Only the first call starts a timer; later calls are ignored until stopTimer. The first
        // record shows at once (delay 0), then a new one every time milliseconds, and Timer
        // requires that period to be positive.
        if (timer == null) {
            timer = new Timer();
            timer.scheduleAtFixedRate(new CapacityChangeTask(), 0, time);
        }
    }

    public void stopTimer() {
        if (timer != null) {
            // Clearing the field lets a later setTextStillTIme start a new timer.
            timer.cancel();
            timer = null;
        }
    }

    private class CapacityChangeTask extends TimerTask {

        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    }
}
