/*
 * Draws one dashed stroke across the full width at half the view's height. init sets up the paint
 * once: a stroke one density pixel wide, with dashes of 4 and gaps of 2 density pixels, so the
 * pattern keeps its look on any screen density. onDraw rebuilds the path from the current size on
 * each draw.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal dashed line across the view; setLineColor takes a colour resource id.
 */
public class DashedLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashedLineView(Context context) {
        super(context);
        init();
    }

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(0xFFCCCCCC);
        // At a density of 3, dashes are 12 px and gaps 6 px with a 3 px stroke. Phase 0 starts
        // with a dash at the left edge.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 2 * density}, 0));
        // dashes of a path are not drawn by the hardware renderer
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setLineColor(int colorRes) {
        paint.setColor(getResources().getColor(colorRes));
        // The colour id is resolved here, once, and invalidate redraws the line with it.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        // reset clears the previous segment, so the path holds one line even after a resize.
        path.reset();
        path.moveTo(0, y);
        path.lineTo(getWidth(), y);
        canvas.drawPath(path, paint);
    }
}
