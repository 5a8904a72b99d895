/*
 * A RelativeLayout holding a ViewPager and an indicator view aligned to the bottom. Auto-play is a
 * Runnable that a main-thread Handler reposts every playDelay ms. startPlay always removes the
 * pending Runnable first, so repeated calls never stack timers. The index given to the indicator
 * and to tap listeners is the pager position modulo the real item count, which maps a
 * LoopPagerAdapter's repeated pages back to data indices. Adapter swaps, data changes and new
 * indicators all go through initHint to rebuild the dots.
 */
package com.renvovik.commonlib.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.rollviewpager.adapter.LoopPagerAdapter;
import com.renvovik.commonlib.rollviewpager.hintview.ColorPointHintView;

/**
 * A banner: a ViewPager that turns to the next page every playDelay ms (0: it stays), with a page
 * indicator (HintView) at the bottom and a tap callback. Touching it pauses the turning.
 */
public class RollPagerView extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private PagerAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private GestureDetector gestureDetector;
    private View mHintView;
    private int playDelay = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The default delegate forwards to the HintView after turning pager positions into data
     * indices; for example, with 3 items, position 301 gives dot 1. It is skipped when there are
     * no items, which avoids a modulo by zero.
     */
    private HintViewDelegate hintViewDelegate = new HintViewDelegate() {
        @Override
        public void setCurrentPosition(int position, HintView hintView) {
            int realCount = getRealCount();
            if (hintView != null && realCount > 0) {
                hintView.setCurrent(position % realCount);
            }
        }

        @Override
        public void initView(int length, int gravity, HintView hintView) {
            if (hintView != null) {
                hintView.initView(length, gravity);
            }
        }
    };

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // The Runnable stops rescheduling itself with fewer than two pages or when play is
            // off; startPlay posts it again later.
            if (adapter != null && adapter.getCount() > 1 && playDelay > 0) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= adapter.getCount()) {
                    // Past the last page, a loop adapter jumps back to its middle round (with 3
                    // items, from 599 to 300, the same item as 0) and a plain adapter goes to page
                    // 0.
                    next = adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getStartPosition() : 0;
                }
                viewPager.setCurrentItem(next);
                handler.postDelayed(this, playDelay);
            }
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Rebuilds the dots for the new count and restarts the timer, so the next turn is a
            // full delay away.
            initHint();
            startPlay();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int realCount = getRealCount();
                if (onItemClickListener != null && realCount > 0) {
                    // A tap reports the current page's data index, using the same modulo as the
                    // indicator.
                    onItemClickListener.onItemClick(viewPager.getCurrentItem() % realCount);
                }
                return super.onSingleTapUp(e);
            }
        });
        // The default indicator draws a white dot for the current page and translucent black dots
        // for the others.
        setHintView(new ColorPointHintView(context, Color.WHITE, 0x88000000));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            // The old adapter's observer is removed so its later changes no longer re-initialize
            // this view.
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(dataSetObserver);
        if (adapter instanceof LoopPagerAdapter) {
            // A loop adapter starts mid-range without animation, so the user can swipe backwards
            // from the first item.
            viewPager.setCurrentItem(((LoopPagerAdapter) adapter).getStartPosition(), false);
        }
        initHint();
        startPlay();
    }

    /**
     * Turns to the next page every delay ms; 0 stops the turning.
     */
    public void setPlayDelay(int delay) {
        this.playDelay = delay;
        // Restarts with the new delay; a delay of 0 only cancels the pending turn.
        startPlay();
    }

    public void startPlay() {
        handler.removeCallbacks(turnPage);
        if (playDelay > 0) {
            handler.postDelayed(turnPage, playDelay);
        }
    }

    public void stopPlay() {
        handler.removeCallbacks(turnPage);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The indicator; a View implementing HintView, shown along the bottom.
     */
    public void setHintView(HintView hintView) {
        if (mHintView != null) {
            removeView(mHintView);
        }
        // The cast requires the HintView to be a View subclass.
        mHintView = (View) hintView;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        // 8 dp rounded to pixels; for example, density 2.0 gives 16.
        params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density + 0.5f);
        addView(mHintView, params);
        // Does nothing until an adapter is set.
        initHint();
    }

    public View getmHintView() {
        return mHintView;
    }

    /**
     * Lets the caller show the page position itself instead of the indicator.
     */
    public void setHintViewDelegate(HintViewDelegate hintViewDelegate) {
        this.hintViewDelegate = hintViewDelegate;
        // Re-run so the new delegate receives the count and the current position at once.
        initHint();
    }

    private int getRealCount() {
        if (adapter == null) {
            return 0;
        }
        // A loop adapter's getCount includes every repeated round, so its real count is asked for
        // instead.
        return adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
    }

    private void initHint() {
        if (adapter == null) {
            return;
        }
        hintViewDelegate.initView(getRealCount(), Gravity.CENTER, (HintView) mHintView);
        hintViewDelegate.setCurrentPosition(viewPager.getCurrentItem(), (HintView) mHintView);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A finger down pauses the turning; up or cancel restarts it with a full delay.
                stopPlay();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startPlay();
                break;
            default:
                break;
        }
        // The detector sees every event before the children do, so taps are reported even when a
        // page's own view handles the touch.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching resumes the turning that detaching stopped.
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before detaching means no turn is posted to a view that is off screen.
        stopPlay();
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The raw pager position is passed on; the delegate reduces it to a data index.
        hintViewDelegate.setCurrentPosition(position, (HintView) mHintView);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Shows the page position; the default one moves the indicator.
     */
    public interface HintViewDelegate {
        void setCurrentPosition(int position, HintView hintView);

        void initView(int length, int gravity, HintView hintView);
    }
}
