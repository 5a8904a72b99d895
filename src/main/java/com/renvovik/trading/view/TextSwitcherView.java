/*
 * Cycles through part inquiry records, one formatted line at a time, using the text_in and
 * text_out animations. The timer task runs off the UI thread, so it only posts message 1. The
 * handler was created with the view, so the message is handled on that view's thread, where the
 * next index is picked and the text set. setTextStillTIme starts the cycle, stopTimer ends it and
 * setList replaces the records.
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
import com.renvovik.trading.bean.part.supply.PartInquiryItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 循环显示零件询价信息的控件
 */
public class TextSwitcherView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private Context context;
    /**
     * Stays -1 while there is nothing to show, including after a tick on an empty list.
     */
    private int currentIndex = -1;
    private List<PartInquiryItemBean.PartInquiryListData> dataList = new ArrayList<>();
    private Timer timer;

    public TextSwitcherView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // setFactory has to come before anything else, because it calls makeView right away to
        // create the switcher's two children.
        setFactory(this);
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.text_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.text_out));
    }

    @Override
    public View makeView() {
        // Both children are full-size white TextViews with vertically centered text.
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
     * Moves one step and wraps: with four records, index 3 steps to 4, which fails the size check,
     * so 0 is shown next. An empty list forces -1.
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
        // The line reads company, the purchase string and " : ", then title, "/", number and unit;
        // nothing is set when the index is -1.
        if (currentIndex != -1) {
            setText(dataList.get(currentIndex).getCompany() + context.getString(R.string.purchase) + " : " + dataList.get(currentIndex).getTitle() + "/" + dataList.get(currentIndex).getNumber() + dataList.get(currentIndex).getUnit());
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
    public List<PartInquiryItemBean.PartInquiryListData> getList() {
        return dataList;
    }

    /**
     * The view ends up sharing the caller's list rather than copying it, so getList returns that
     * same list. A repeated call with the same list does nothing, and a null list fails in addAll.
     */
    public void setList(List<PartInquiryItemBean.PartInquiryListData> list) {
        if (this.dataList == list) {
            return;
        }
        if (this.dataList.size() > 0) {
            this.dataList.clear();
        }
        this.dataList.addAll(list);
        this.dataList = list;
    }

    public void setTextStillTIme(long time) {
        // Only one timer runs at a time; a second call is ignored until stopTimer. The delay of 0
        // shows the first record immediately, and time is the period in milliseconds, which must
        // be above zero.
        if (timer == null) {
            timer = new Timer();
            timer.scheduleAtFixedRate(new PartChangeTask(), 0, time);
        }
    }

    public void stopTimer() {
        if (timer != null) {
            // Setting the field to null allows setTextStillTIme to start the cycle again.
            timer.cancel();
            timer = null;
        }
    }

    private class PartChangeTask extends TimerTask {

        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    }
}
