package com.renvovik.trading.view.Animation3D;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

public class RotationHelper {

    DisplayNextView nextViewListener;



    /**
     * AnimationType becomes the listener's step, so only 0, 4 or 6 trigger anything when the
     * rotation ends.
     */
    public RotationHelper(Activity activity, int AnimationType) {
        nextViewListener = new DisplayNextView(activity, AnimationType);
    }

 
    /*
     * 绕视图中心做 3D 旋转，结束后交给监听器处理下一步
     */
    public void startRotationWithListener(ViewGroup viewgroup, float rotateStart,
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

    public void startRotationWithoutListener(ViewGroup viewgroup,
            float rotateStart, float rotateEnd) {

        // Find the center of image
        final float centerX = viewgroup.getWidth() / 2.0f;
        final float centerY = viewgroup.getHeight() / 2.0f;

        Log.i("centerX =" + centerX, "centerX");
        Log.i("centerY =" + centerY, "centerY");
        // The pivot is fixed at 160,192 whatever the view size. No listener is attached, so
        // nothing is dispatched at the end.
        final Rotate3dAnimation
                rotation = new Rotate3dAnimation(rotateStart, rotateEnd, 160, 192, 310,
                false);
        rotation.setDuration(400);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        viewgroup.startAnimation(rotation);
    }

}
