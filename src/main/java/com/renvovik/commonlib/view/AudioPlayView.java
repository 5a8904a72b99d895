/*
 * Image view with a looping fade. startAnimation fades the view between full and 0.2 alpha and
 * back, and stopAnimation clears it. isAnimation reports which of the two was called last.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * The speaker icon of a voice message; it blinks while the message plays.
 */
public class AudioPlayView extends AppCompatImageView {

    private boolean animation = false;

    public AudioPlayView(Context context) {
        super(context);
    }

    public AudioPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        AlphaAnimation blink = new AlphaAnimation(1f, 0.2f);
        // Each half cycle takes 500 ms, and REVERSE with INFINITE fades out and back in until
        // clearAnimation runs.
        blink.setDuration(500);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        startAnimation(blink);
        animation = true;
    }

    public void stopAnimation() {
        // Clearing the animation returns the view to full opacity, since nothing keeps the faded
        // state.
        clearAnimation();
        animation = false;
    }

    public boolean isAnimation() {
        return animation;
    }
}
