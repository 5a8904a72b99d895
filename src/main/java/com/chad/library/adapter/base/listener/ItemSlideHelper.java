/*
 * Lets a RecyclerView row be dragged sideways to reveal a menu behind it, then snaps the row fully
 * open or shut. onInterceptTouchEvent picks the row under a down event through
 * Callback.findChildView and claims the stream once a move is mostly horizontal. onTouchEvent then
 * feeds moves to scrollContent and sends up events to smoothExpandOrCollapse, while a
 * GestureDetectorCompat routes flings to onFling. All motion changes the row's scrollX between 0
 * and the menu width the callback reports. slidingView is the row being handled, expandAnimator
 * the running snap, and closingView a row handed off to be closed on a later down event on another
 * row.
 */
package com.chad.library.adapter.base.listener;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ItemSlideHelper implements RecyclerView.OnItemTouchListener,GestureDetector.OnGestureListener {


    private static final String TAG=ItemSlideHelper.class.getSimpleName();
    /**
     * Supplies the row under a point, its view holder and its menu width; it is used with no null
     * check in getMenuWidth and in down handling.
     */
    private Callback callback;
    private GestureDetectorCompat gestureDetector;
    private int pointerId;
    /**
     * Coordinates of the last down event; downX is moved to the latest x on every handled move, so
     * each drag step is relative to the previous one.
     */
    private int downX,downY;
    /**
     * Row whose scrollX is being changed, or null when none is tracked; isOpened, isClosed and
     * isPointInButtonArea all report false when it is null.
     */
    private View slidingView;
    private int touchSlop;
    private int maxFlingVelocity,minFlingVelocity;
    /**
     * Set once a move passes the horizontal test in onInterceptTouchEvent; only then do moves in
     * onTouchEvent scroll the row.
     */
    private boolean isSliding;
    /**
     * expandAnimator is non-null from the start of a snap until it ends or is cancelled, and while
     * it runs every touch is intercepted and ignored.
     */
    private Animator expandAnimator,closeAnimator;
    private boolean isEnabled;
    /**
     * Row handed off by smoothExpandOrCollapse; closePreviousView animates it back to 0 when the
     * next down lands on a different row.
     */
    private View closingView;
    /**
     * Base snap length in milliseconds; fling snaps scale it down by velocity.
     */
    private final int animDuration=200;

    public ItemSlideHelper(Context context, Callback callback) {
        this.callback=callback;
        // The helper is its own gesture listener, and only onFling does any work; the other
        // callbacks return false or do nothing.
        this.gestureDetector=new GestureDetectorCompat(context,this);
        ViewConfiguration vc=ViewConfiguration.get(context);
        // Flings count only between the scaled minimum and maximum velocities, and the maximum
        // also scales snap duration.
        touchSlop=vc.getScaledTouchSlop();
        maxFlingVelocity=vc.getScaledMaximumFlingVelocity();
        minFlingVelocity=vc.getScaledMinimumFlingVelocity();

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        boolean intercept=false;
        final int action=MotionEventCompat.getActionMasked(e);
        int x=(int)e.getX();
        int y=(int)e.getY();

        // While the list itself scrolls, a tracked row is snapped shut (a positive velocity always
        // targets 0) and released, and the event is left to the RecyclerView.
        if(rv.getScrollState()!= RecyclerView.SCROLL_STATE_IDLE){
            if(slidingView!=null){
                smoothExpandOrCollapse(100);
                slidingView=null;
            }
            return false;
        }
        // A running snap swallows the whole gesture so the row cannot be dragged mid-animation.
        if(expandAnimator!=null&&expandAnimator.isRunning()){
            Log.d(TAG,"动画在运行");
            return true;
        }
        switch (action){

            case MotionEvent.ACTION_DOWN:
                pointerId= MotionEventCompat.getPointerId(e,0);
                downX=(int) e.getX();
                downY=(int)e.getY();
                // With a row already tracked, a down on its revealed menu passes through to the
                // menu's views; a down anywhere else is claimed so it can close the row.
                if(slidingView!=null){
                    if(isPointInButtonArea(x,y)){
                        intercept=false;
                    }else{
                        intercept=true;
                    }
                }else {
                    // A new row is picked, and any row handed off earlier is closed unless it is
                    // this same row.
                    slidingView=callback.findChildView(x,y);
                    closePreviousView();

                }
                break;
            case MotionEvent.ACTION_MOVE:
                int dx=(x-downX);
                int dy=(y-downY);
                // Mostly vertical moves, and moves within 15 px on both axes, are left to the
                // list; e.g. dx 20, dy 5 starts sliding, while dx 10, dy 8 does not.
                if(Math.abs(dy)>Math.abs(dx)){
                    break;
                }
                if(Math.abs(dy)<15&&Math.abs(dx)<15){
                    break;
                }
                isSliding=true;
                intercept=true;
                break;
            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_CANCEL:
                Log.d(TAG,"ACTION_CANCEL | ACTION_UP");
                // An open row is collapsed on release; a tap outside its menu is also consumed so
                // it only closes the row.
                if(isOpened()){
                    if(!isPointInButtonArea(x,y)){
                        intercept = true;
                    }
                    smoothExpandOrCollapse(100);
                }

                slidingView=null;
                break;

        }
      return intercept;
    }

    private boolean isOpened(){
        // Open means scrolled exactly the menu width; a row left partway is neither open nor
        // closed.
        return slidingView!=null&&slidingView.getScrollX()==getMenuWidth();
    }
    private boolean isClosed(){
        return slidingView!=null&&slidingView.getScrollX()==0;
    }

    /**
     * 判断触摸点是否落在已滑出的菜单区域内
     */

    private boolean isPointInButtonArea(int x,int y){
        if(slidingView==null)return false;
        // The menu occupies the strip uncovered at the row's right edge: width 1080, scrollX 200
        // and menu width 200 give x 880 to 1080, between the row's top and bottom.
        int scrollX=slidingView.getScrollX();
        Rect r=new Rect(
                slidingView.getWidth()-scrollX,
                slidingView.getTop(),
                slidingView.getWidth()-scrollX+getMenuWidth(),
                slidingView.getBottom());
        return r.contains(x,y);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // Touches are ignored while a snap runs or when no row is tracked.
        if(expandAnimator!=null&&expandAnimator.isRunning())return;
        if(slidingView==null)return;
        // The gesture detector sees each event first; when onFling reports the event handled,
        // dragging stops and the event goes no further.
        if(gestureDetector.onTouchEvent(e)){
            isSliding=false;
            return;
        }
        int x=(int)e.getX();
        int y=(int)e.getY();
        switch (MotionEventCompat.getActionMasked(e)){
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_MOVE:
                // dx is positive when the finger moves left, which raises scrollX and reveals more
                // of the menu.
                int dx=(int)(downX-e.getX());
                if(isSliding){
                    scrollContent(dx);
                }
                downX=x;

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if(isSliding) {
                    // Release snaps by position; if nothing animates and the row sits at 0, the
                    // row is released.
                    if(!smoothExpandOrCollapse(0)){
                        if(isClosed()){
                            slidingView=null;
                        }
                    }
                    isSliding = false;
                }
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
    /**
     * Adds dx to the row's scrollX, clamped to 0..menu width; e.g. with width 200 and scrollX 150,
     * dx 80 gives 200 and dx -200 gives 0.
     */
    private void scrollContent(int dx){
        int scrollX=slidingView.getScrollX();
        int scrollY=slidingView.getScrollY();

        if (scrollX+dx<=0){
            slidingView.scrollTo(0,scrollY);

        }else {
            int w=getMenuWidth();

            if (Math.abs(scrollX+dx)<w){

                slidingView.scrollTo(scrollX+dx,scrollY);
            }else{

                slidingView.scrollTo(w,scrollY);
            }

        }
    }
    /**
     * Animates the row to 0 or the menu width and returns true only when an animation was started.
     * Zero velocity picks the nearer end; a non-zero one picks by sign, positive closing and
     * negative opening.
     */
    private boolean smoothExpandOrCollapse(float velocity){
        Log.d(TAG,"smoothHorizontalExpandOrCollapse = " + velocity);
        boolean flag=false;
        int scrollX=slidingView.getScrollX();
        int w=getMenuWidth();
        final float absVelocity=Math.abs(velocity);

        // If a snap already exists, no second one starts: the row is handed to closingView and
        // released.
        if(expandAnimator!=null){
            closingView=slidingView;
            slidingView=null;
            if (callback != null) {
            }
            return flag;
        }
        int targetValue=0;
        int duration=animDuration;

        if(velocity==0){
            // E.g. with menu width 200, scrollX 120 exceeds 100 and opens, while 80 closes.
            targetValue=scrollX>(w/2)?w:0;
            duration=animDuration;
        }else{
            targetValue=(velocity>0)?0:w;

            // Faster flings run shorter: with a maximum of 8000, velocity -4000 opens over (1 -
            // 0.5) * 200 = 100 ms.
            duration=(int)((1-absVelocity/maxFlingVelocity)*animDuration);
        }
        // Already at the target, so nothing animates; the row is handed off and released as above.
        if(targetValue==scrollX){
            closingView=slidingView;
            slidingView=null;
            if (callback != null) {
            }
            return flag;
        }

            // ObjectAnimator drives the View's scrollX property through setScrollX.
            expandAnimator = ObjectAnimator.ofInt(slidingView, "scrollX", targetValue);
            expandAnimator.setDuration(duration);
            expandAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    expandAnimator=null;
                    // The row is released only when the snap closed it, so an opened row stays
                    // tracked for the next touch.
                    if (isClosed()){
                        slidingView=null;
                    }
                    if (callback != null) {
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    expandAnimator=null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            expandAnimator.start();
            flag=true;

        return flag;

    }

    private void closePreviousView(){
        // Only a row other than the one just picked is closed, so touching the open row again does
        // not fight its drag.
        if(closingView!=null&&closingView!=slidingView){
            closeAnimator = ObjectAnimator.ofInt(closingView, "scrollX", 0);
            closeAnimator.setDuration(animDuration);
            closeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    closeAnimator=null;
                    if (isClosed()){
                        closingView=null;
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    closeAnimator=null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            closeAnimator.start();

        }
    }

    /**
     * Resolves the width for slidingView through its view holder.
     */
    public int getMenuWidth() {
        RecyclerView.ViewHolder vh = callback.getViewHolder(slidingView);
        return callback.getMenuWidth(vh);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean flag=false;
        // Only flings strictly between the scaled limits count, which also keeps the duration
        // formula positive. Returns true only when no animation started, releasing the row if it
        // sits at 0.
        if(Math.abs(velocityX)>minFlingVelocity&&Math.abs(velocityX)<maxFlingVelocity) {
            if(!smoothExpandOrCollapse(velocityX)){
                if(isClosed())
                    slidingView=null;
                flag=true;
            }
        }
        return flag;
    }
    /**
     * Item侧滑菜单所需的回调接口
     */
    public interface Callback {

        /**
         * The returned view becomes the tracked row; null leaves nothing to slide.
         */
        View findChildView(float x, float y);

        /**
         * Width in pixels the row may scroll to reveal its menu.
         */
        int getMenuWidth(RecyclerView.ViewHolder vh);

        RecyclerView.ViewHolder getViewHolder(View slidingView);


    }
}
