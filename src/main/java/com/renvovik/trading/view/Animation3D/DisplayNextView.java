/*
 * Acts as an animation listener that, when an animation ends, posts a follow-up action onto a view
 * of the host activity. The step code picks both the expected host type and the action: 0 rebuilds
 * the MainActivity tabs, 4 returns from PartMainFragmentActivity with a result, and 6 finishes
 * CapacityMainFragmentActivity. Any other step does nothing. A fragment can be given instead of an
 * activity; its activity is looked up when the listener fires.
 */
package com.renvovik.trading.view.Animation3D;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.animation.Animation;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.trading.activity.capacity.purchase.CapacityMainFragmentActivity;
import com.renvovik.trading.activity.part.supply.PartMainFragmentActivity;

/**
 * 需要在动画执行结束之后做的逻辑判断
 */
public class DisplayNextView implements Animation.AnimationListener {

    Activity activity;

    Fragment fragment;

    /**
     * The step must match the real host type, because each case casts the activity to that type
     * and a mismatch throws ClassCastException.
     */
    int step;

    Object holder;



    public DisplayNextView(Activity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    /**
     * Here activity stays null until dispatch, so the fragment must still be attached when the
     * animation ends, or the cast below receives null.
     */
    public DisplayNextView(Fragment fragment, int step){
        this.fragment = fragment;
        this.step = step;

    }

    public void onAnimationEnd(Animation paramAnimation) {
        dispatchViewAction(step);
    }

    public void onAnimationRepeat(Animation paramAnimation) {
    }

    public void onAnimationStart(Animation paramAnimation) {
        JLog.d("tag", "KEY_FIRST_INVERSE onAnimationStart");
    }

    /**
     * The activity found from the fragment is cached in the field, so later dispatches reuse it.
     * The switch reads the argument, but ShowNextTask reads the field, so an outside call with a
     * different step posts the field's action.
     */
    public void dispatchViewAction(int step) {
        if (activity == null && fragment != null) {
            activity = fragment.getActivity();
        }
        switch (step) {
            case 0:
                JLog.d("tag", "KEY_FIRST_INVERSE");
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.rootLayout.post(new ShowNextTask());
                break;
            case 4:
                JLog.d("tag", "KEY_SECOND_CLOCKWISE");
                PartMainFragmentActivity partActivity = (PartMainFragmentActivity) activity;
                partActivity.frameLayout.post(new ShowNextTask());
                break;

            case 6:
                JLog.d("tag", "KEY_SECOND_CLOCKWISE");
                CapacityMainFragmentActivity capacityActivity = (CapacityMainFragmentActivity) activity;
                capacityActivity.frameLayout.post(new ShowNextTask());
                break;

            default:
                break;
        }
    }

    /**
     * Posting defers the work until the current animation callback has returned, and the host is
     * changed on the UI thread.
     */
    private final class ShowNextTask implements Runnable {
        public void run() {
            switch (step) {
                case 0:
                    JLog.d("tag", "KEY_FIRST_INVERSE");
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.rebuildTabsWithRotation(false);
                    break;
                case 4:
                    JLog.d("tag", "KEY_SECOND_CLOCKWISE");
                    PartMainFragmentActivity partActivity = (PartMainFragmentActivity) activity;
                    partActivity.backWithResult();
                    break;

                case 6:
                    JLog.d("tag", "KEY_SECOND_CLOCKWISE");
                    CapacityMainFragmentActivity capacityActivity = (CapacityMainFragmentActivity) activity;
                    capacityActivity.finishWith3DBack();
                    break;

                default:
                    break;
            }

        }
    }

}
