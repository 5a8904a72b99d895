/*
 * Keeps one matrix as the image transform: the scale detector multiplies it around the pinch
 * focus, the drag detector translates it, and after each change limitAndNotify shifts it back in
 * place and tells the listener. Image and view bounds need to be set before gestures for the
 * limits to match the image.
 */
package org.torbera.gallery.fresco.zoomable;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Pinch to zoom (1x to MAX_SCALE) and drag the zoomed image, kept so that the image covers the view
 * where it is larger than it.
 */
public class DefaultZoomableController implements ZoomableController {

    private static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector dragDetector;
    private final Matrix transform = new Matrix();
    private final RectF imageBounds = new RectF();
    private final RectF viewBounds = new RectF();
    /**
     * Scratch rectangle reused by limitAndNotify to hold the transformed bounds.
     */
    private final RectF mapped = new RectF();
    private Listener listener;
    private boolean enabled = true;

    public DefaultZoomableController(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps the step so the total stays in range: at 2.5x a factor of 1.5 would give
                // 3.75, so the factor becomes 3 / 2.5 = 1.2.
                float scale = getScaleFactor() * factor;
                if (scale > MAX_SCALE) {
                    factor = MAX_SCALE / getScaleFactor();
                } else if (scale < 1f) {
                    factor = 1f / getScaleFactor();
                }
                transform.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                limitAndNotify();
                return true;
            }
        });
        dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances are the previous point minus the new one, so they are negated
                // to make the image follow the finger.
                transform.postTranslate(-distanceX, -distanceY);
                limitAndNotify();
                return true;
            }
        });
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            // Disabling drops back to the identity transform and re-applies the limits, which the
            // listener is told about.
            transform.reset();
            limitAndNotify();
        }
    }

    @Override
    public void setImageBounds(RectF imageBounds) {
        this.imageBounds.set(imageBounds);
    }

    @Override
    public void setViewBounds(RectF viewBounds) {
        this.viewBounds.set(viewBounds);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        // Drags are fed only between pinches and while zoomed in, so at 1x the image cannot be
        // moved.
        if (!scaleDetector.isInProgress() && getScaleFactor() > 1f) {
            dragDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public Matrix getTransform() {
        return transform;
    }

    @Override
    public float getScaleFactor() {
        // Reads the X scale entry; only uniform scales and translations are applied here, so it
        // equals the zoom.
        float[] values = new float[9];
        transform.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Pulls the image back so that no gap shows on a side where it is wider (higher) than the view.
     */
    private void limitAndNotify() {
        // Uses the view bounds when no image bounds have been set yet.
        RectF bounds = imageBounds.isEmpty() ? viewBounds : imageBounds;
        transform.mapRect(mapped, bounds);
        float dx = 0;
        float dy = 0;
        // Larger than the view: close a gap at one edge, e.g. view 0..1000 with image 50..2050
        // gives dx = -50. Not larger: centre it, e.g. image 100..500 gives dx = 200.
        if (mapped.width() > viewBounds.width()) {
            if (mapped.left > viewBounds.left) {
                dx = viewBounds.left - mapped.left;
            } else if (mapped.right < viewBounds.right) {
                dx = viewBounds.right - mapped.right;
            }
        } else {
            dx = viewBounds.centerX() - mapped.centerX();
        }
        if (mapped.height() > viewBounds.height()) {
            if (mapped.top > viewBounds.top) {
                dy = viewBounds.top - mapped.top;
            } else if (mapped.bottom < viewBounds.bottom) {
                dy = viewBounds.bottom - mapped.bottom;
            }
        } else {
            dy = viewBounds.centerY() - mapped.centerY();
        }
        transform.postTranslate(dx, dy);
        if (listener != null) {
            listener.onTransformChanged(transform);
        }
    }
}
