package com.renvovik.market.view.animation3d;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;

import com.renvovik.market.activity.MainActivity;

public class RotationHelper {

    Animation.AnimationListener nextViewListener;

    /**
     * The given listener handles the end of the first rotation (e.g. trading's DisplayNextView).
     */
    public RotationHelper(Animation.AnimationListener nextViewListener) {
        this.nextViewListener = nextViewListener;
    }


    /**
     * AnimationType 1 turns to the provider tabs, 0 to the buyer tabs; when the first rotation
     * ends, MainActivity rebuilds its tabs and plays the return rotation. Other values do nothing.
     */
    public RotationHelper(final Activity activity, final int AnimationType) {
        nextViewListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if ((AnimationType == 0 || AnimationType == 1) && activity instanceof MainActivity) {
                    final MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.rootLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mainActivity.rebuildTabsWithRotation(AnimationType == 1);
                        }
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
    }

 
    /*
     * 绕视图中心做 3D 旋转，结束后交给监听器处理下一步
     */
    public void applyFirstRotation(ViewGroup viewgroup, float rotateStart,
            float rotateEnd) {
        // Find the center of image
        final float centerX = viewgroup.getWidth() / 2.0f;
        // The pivot is the group's current centre, e.g. 720x1280 gives 360,640. Before layout both
        // values are 0.
        final float centerY = viewgroup.getHeight() / 2.0f;

        Log.i("centerX =" + centerX, "centerX");
        Log.i("centerY =" + centerY, "centerY");
        // Create a new 3D rotation with the supplied parameter The animation
        // listener is used to trigger the next animation
        final Rotate3dAnimation rotation = new Rotate3dAnimation(rotateStart,
                rotateEnd, centerX, centerY, 310, true);
        rotation.setDuration(400);
        // Keeps the final rotation applied after the animation ends, so the view stays at
        // rotateEnd instead of snapping back.
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(nextViewListener);
        Log.i("centerY =", "step 1");
        viewgroup.startAnimation(rotation);
        Log.i("centerY =", "step 2");
    }

    public void applyLastRotation(ViewGroup viewgroup,
            float rotateStart, float rotateEnd) {

        // Find the center of image
        final float centerX = viewgroup.getWidth() / 2.0f;
        final float centerY = viewgroup.getHeight() / 2.0f;

        Log.i("centerX =" + centerX, "centerX");
        Log.i("centerY =" + centerY, "centerY");
        // The pivot is the group's current centre. No listener is attached, so
        // nothing is dispatched at the end.
        final Rotate3dAnimation
                rotation = new Rotate3dAnimation(rotateStart, rotateEnd, centerX, centerY, 310,
                false);
        rotation.setDuration(400);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        viewgroup.startAnimation(rotation);
    }

}
