/*
 * Passes every touch to a tap and long-press detector and then to a DefaultZoomableController,
 * refreshing the controller's image bounds first, and draws the hierarchy through the controller's
 * matrix. The controller calls back onTransformChanged, which redraws.
 */
package org.torbera.gallery.fresco.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeView;

/**
 * A drawee view whose image can be zoomed and moved (its ZoomableController); a tap and a long press
 * go to the OnPicClickEventListener.
 */
public class ZoomableDraweeView extends DraweeView<GenericDraweeHierarchy> implements ZoomableController.Listener {

    private final ZoomableController zoomableController;
    private final GestureDetector clickDetector;
    private final RectF imageBounds = new RectF();
    private final RectF viewBounds = new RectF();
    private OnPicClickEventListener picClickEventListener;

    public ZoomableDraweeView(Context context) {
        super(context);
        zoomableController = new DefaultZoomableController(context);
        // Registering as the listener is what makes each zoom or drag trigger a redraw.
        zoomableController.setListener(this);
        clickDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (picClickEventListener != null) {
                    picClickEventListener.clickEvent();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (picClickEventListener != null) {
                    picClickEventListener.longClickEvent();
                }
            }
        });
    }

    public void setPicClickEventListener(OnPicClickEventListener picClickEventListener) {
        this.picClickEventListener = picClickEventListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // View bounds start at 0, 0, matching the canvas the transform is applied to.
        viewBounds.set(0, 0, getWidth(), getHeight());
        zoomableController.setViewBounds(viewBounds);
        if (hasHierarchy()) {
            getHierarchy().getActualImageBounds(imageBounds);
            zoomableController.setImageBounds(imageBounds);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hasHierarchy()) {
            // Bounds are read again on each event because where the image is drawn can change
            // after layout.
            getHierarchy().getActualImageBounds(imageBounds);
            zoomableController.setImageBounds(imageBounds);
        }
        // The click detector sees every event, so taps and long presses are reported while zoomed
        // as well.
        clickDetector.onTouchEvent(event);
        zoomableController.onTouchEvent(event);
        // while zoomed in the image takes the drag, not the pager around it
        if (getParent() != null) {
            // This drops back to false at 1x, letting the parent intercept again.
            getParent().requestDisallowInterceptTouchEvent(zoomableController.getScaleFactor() > 1f);
        }
        // Always consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore confine the matrix to this draw, so nothing drawn after the view is
        // transformed.
        int saveCount = canvas.save();
        canvas.concat(zoomableController.getTransform());
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onTransformChanged(Matrix transform) {
        invalidate();
    }

    public interface OnPicClickEventListener {
        void clickEvent();

        void longClickEvent();
    }
}
