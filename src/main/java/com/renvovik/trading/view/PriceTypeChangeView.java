/*
 * A two-option toggle between fixed and ladder pricing, built from an inflated layout with two tap
 * targets and two handle images. Tapping an option slides the visible handle horizontally for 200
 * ms. When the slide ends, the handle images swap visibility, mode is updated, and the listener is
 * called. setLadderMode and setFixedMode apply the same state change and callback with no
 * animation and no mode check. Handle and icon sizes are read lazily on the first animated switch.
 * The listener has to be set before any switch, because every path calls it directly.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvovik.trading.R;

public class PriceTypeChangeView extends RelativeLayout implements View.OnClickListener {

    public static final int MODE_FIXED = 0;
    public static int MODE_LADDER = 1;

    private Context context;

    private ImageView fixedPriceIcon;
    private ImageView ladderPriceIcon;

    private ImageView moveHandleFixed;
    private ImageView moveHandleLadder;

    /**
     * Read from the fixed icon and used only to test whether the sizes were read yet: 0 means not
     * measured.
     */
    private float handleX = 0f;
    private float iconWidth = 0;
    private float handleWidth = 0;

    /**
     * Changes only when a slide finishes or a set*Mode method runs, so it still holds the old
     * value during the 200 ms animation.
     */
    private int mode = MODE_FIXED;

    public PriceTypeChangeView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public PriceTypeChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public PriceTypeChangeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflated without a parent, then given MATCH_PARENT params so it fills this layout.
        View v = LayoutInflater.from(context).inflate(R.layout.include_price_type_change, null);
        fixedPriceIcon = (ImageView) v.findViewById(R.id.iv_fixed_price);
        ladderPriceIcon = (ImageView) v.findViewById(R.id.iv_ladder_price);
        moveHandleFixed = (ImageView) v.findViewById(R.id.iv_move_handle_fixed);
        moveHandleLadder = (ImageView) v.findViewById(R.id.iv_move_handle_ladder);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(v);

        fixedPriceIcon.setOnClickListener(this);
        ladderPriceIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_fixed_price:
                switchToFixed();
                break;

            case R.id.iv_ladder_price:
                switchToLadder();
                break;

            default:
                break;
        }
    }

    /**
     * Gives real sizes only after layout; before that the widths are 0.
     */
    private void getLocation() {
        handleX = fixedPriceIcon.getX();
        iconWidth = fixedPriceIcon.getWidth();
        handleWidth = moveHandleFixed.getWidth();
    }

    public void switchToLadder() {
        if (mode == MODE_LADDER) {
            return;
        }

        if (handleX == 0f) {
            getLocation();
        }

        AnimationSet animationSet = new AnimationSet(true);

        // The slide distance is two icon widths minus the handle width. For example, icon 60 and
        // handle 40 move the handle 80 px right.
        TranslateAnimation v = new TranslateAnimation(0, iconWidth * 2 - handleWidth, 0, 0);
        v.setDuration(200);
        animationSet.addAnimation(v);

        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            // The listener is called before mode changes. The moving handle is then hidden, the
            // ladder handle shown, and the finished animation cleared from the hidden handle.
            @Override
            public void onAnimationEnd(Animation animation) {
                clickListener.onLadderPriceSelected();
                mode = MODE_LADDER;
                moveHandleFixed.setVisibility(View.GONE);
                moveHandleLadder.setVisibility(View.VISIBLE);
                moveHandleFixed.clearAnimation();
            }

        });

        moveHandleFixed.startAnimation(animationSet);
    }

    public void switchToFixed() {
        if (mode == MODE_FIXED) {
            return;
        }

        if (handleX == 0f) {
            getLocation();
        }
        AnimationSet animationSet = new AnimationSet(true);

        // The same distance as the slide to ladder, negated, so the ladder handle moves back left.
        TranslateAnimation v = new TranslateAnimation(0, -(iconWidth * 2 - handleWidth), 0, 0);
        v.setDuration(200);
        animationSet.addAnimation(v);

        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clickListener.onFixedPriceSelected();
                mode = MODE_FIXED;
                moveHandleFixed.setVisibility(View.VISIBLE);
                moveHandleLadder.setVisibility(View.GONE);
                moveHandleLadder.clearAnimation();
            }

        });

        // In ladder mode the ladder handle is the visible one, so it is the one animated.
        moveHandleLadder.startAnimation(animationSet);
    }

    // 该方式只切换button状态，不执行动画
    public void setLadderMode() {
        // Calls the listener even when ladder mode is already selected.
        clickListener.onLadderPriceSelected();
        mode = MODE_LADDER;
        moveHandleFixed.setVisibility(View.GONE);
        moveHandleLadder.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of setLadderMode: calls the listener unconditionally and shows the fixed handle
     * without animating.
     */
    public void setFixedMode() {
        clickListener.onFixedPriceSelected();
        mode = MODE_FIXED;
        moveHandleFixed.setVisibility(View.VISIBLE);
        moveHandleLadder.setVisibility(View.GONE);
    }

    public interface OnPriceTypeChangeClickListener {
        /**
         * 当固定价格被选中时回调
         *
         */
        void onFixedPriceSelected();

        /**
         * 当阶梯价格被选中时回调
         *
         */
        void onLadderPriceSelected();
    }

    /**
     * Null until set. Every switch path calls it without a null check.
     */
    private OnPriceTypeChangeClickListener clickListener;

    public OnPriceTypeChangeClickListener getOnPriceTypeChangeClickListener() {
        return clickListener;
    }

    public void setOnPriceTypeChangeClickListener(OnPriceTypeChangeClickListener listener) {
        clickListener = listener;
    }

}
