/*
 * Draws a five-slice donut chart whose slice sizes come from string amounts divided by a string
 * total. setData stores the amounts and total, then refreshAngles turns each amount into a
 * proportional sweep. layoutSlices then sorts the sweeps, widens thin non-zero slices, and lets
 * the largest slice absorb the remainder, so the sweeps add up to 360. onDraw paints the non-zero
 * slices and a white centre disc, then covers the chart with a white wedge that shrinks 5 degrees
 * per frame as an opening reveal. Geometry comes from the display size at construction and is
 * rebuilt from the measure specs in onMeasure.
 */
package com.renvovik.trading.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.renvovik.trading.R;

import java.io.Serializable;

public class PieChartAutoView extends View {


    private static final String TAG = "PieChartAutoView";

    /**
     * Color resource ids, not color values. Entry i becomes the paint of slice i, in the same
     * order as sliceValues.
     */
    private int[] sliceColors = {
            R.color.c_online,
            R.color.c_offline,
            R.color.c_inshop,
            R.color.c_business,
            R.color.c_shop
    };

    /**
     * Amounts as strings, parsed with Double.valueOf. refreshAngles reads indices 0 to 4, so any
     * array given to setData needs five parseable entries. The defaults of "1" with a total of "5"
     * give 72 degrees per slice.
     */
    private String[] sliceValues = {
            "1",
            "1",
            "1",
            "1",
            "1"
    };

    /**
     * Always five slices. Slice 4 also serves as the grey full circle when the total is zero.
     */
    private Slice slices[] = new Slice[5];
    private int width;
    private int height;
    private int centerX;
    private int centerY;
    private int radius;

    private Paint onlinePaint;
    private Paint offlinePaint;
    private Paint inshopPaint;
    private Paint businessPaint;
    private Paint shopPaint;
    private Paint textPaint;
    private Paint centerPaint;
    private RectF oval;
    private float holeRadius;
    /**
     * Parsed as the denominator of every sweep. A parsed value of 0 selects the empty-chart
     * drawing.
     */
    private String total = "5";

    public PieChartAutoView(Context context) {
        super(context);
        init();
    }

    public PieChartAutoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChartAutoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PieChartAutoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Replaces the amounts and total, recomputes every angle, and schedules a redraw with
     * postInvalidate.
     */
    public void setData(String[] data, String total) {
        this.sliceValues = data;
        this.total = total;
        refreshAngles();
        postInvalidate();
    }

    /**
     * Paints are created first because initSlices and refreshAngles use them. setSize runs next,
     * so that oval and bounds exist before the first measure pass.
     */
    void init() {

        onlinePaint = createPaint(sliceColors[0]);
        offlinePaint = createPaint(sliceColors[1]);
        inshopPaint = createPaint(sliceColors[2]);
        businessPaint = createPaint(sliceColors[3]);
        shopPaint = createPaint(sliceColors[4]);

        textPaint = createPaint(R.color.text_darkgray_color);
        centerPaint = createPaint(R.color.white);

        initSlices(new Paint[]{onlinePaint, offlinePaint, inshopPaint, businessPaint, shopPaint});

        // The full display size is only an initial guess. onMeasure replaces it with the measured
        // size.
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        setSize(width, height);

        refreshAngles();

    }

    /**
     * Every slice starts out marked zero, so nothing is drawn until refreshAngles assigns angles.
     * paints needs at least slices.length entries.
     */
    void initSlices(Paint[] paints) {
        for (int i = 0; i < slices.length; i++) {
            Slice slice = new Slice();
            slice.setZero(true);
            slices[i] = slice;
            slices[i].setPaint(paints[i]);
        }
    }

    /**
     * Integer division sets the radius to a third of the smaller side and the hole to a sixth. For
     * example, 1080 by 600 gives radius min(360, 200) = 200 and hole min(180, 100) = 100, centred
     * at (540, 300).
     */
    private void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.centerX = width / 2;
        this.centerY = height / 2;
        radius = Math.min(width / 3, height / 3);
        holeRadius = Math.min(width / 6, height / 6);
        oval = computeBounds();
    }

    private void refreshAngles() {

        float startAngle = 0;

        double dTotal = Double.valueOf(total);

        // With a zero total, only slice 4 stays visible. It becomes a full 360-degree circle in
        // the dark grey text colour, which reads as an empty ring once the hole is drawn over it.
        if (dTotal == 0) {
            for (int i = 0; i < slices.length; i++) {
                slices[i].setZero(true);
            }
            slices[4].setZero(false);
            slices[4].setStartAngle(0);
            slices[4].setSweepAngle(360);
            slices[4].setPaint(textPaint);
        } else {
            // Restores the normal paint of slice 4, since an earlier zero-total call may have
            // swapped in the grey one.
            slices[4].setPaint(shopPaint);
            for (int i = 0; i < slices.length; i++) {
                slices[i].setValue(Double.valueOf(sliceValues[i]));
                slices[i].setZero(slices[i].getValue() == 0d);
                slices[i].setStartAngle(startAngle);
                if (!slices[i].isZero()) {
                    // The sweep is proportional to the total, for example 1 of 5 gives 72 degrees.
                    // The amounts need not add up to the total here, because layoutSlices rescales
                    // the result to 360.
                    float sweepAngle = (float) (360 * slices[i].getValue() / dTotal);
                    slices[i].setSweepAngle(sweepAngle);
                    startAngle += sweepAngle;
                } else {
                    slices[i].setSweepAngle(0);
                }
            }

            layoutSlices(buildSliceValues());
        }
    }

    /**
     * Takes the raw sweeps, sorts them, enforces a 6-degree minimum on small non-zero slices, and
     * gives the largest slice 360 minus the rest. It then writes the sweeps back to the slices by
     * their original index and lays out start angles in index order.
     */
    private void layoutSlices(SliceValue[] sliceValues) {
        SliceValue temp;
        // Ascending bubble sort on sweep. Comparing with a strict less-than keeps equal sweeps in
        // their original order.
        for (int i = sliceValues.length - 1; i > 0; i--) {
            for (int j = 0; j < i; j++) {
                if (sliceValues[j + 1].getValue() < sliceValues[j].getValue()) {
                    temp = sliceValues[j];
                    sliceValues[j] = sliceValues[j + 1];
                    sliceValues[j + 1] = temp;
                }
            }
        }

        float angle = 0;

        // Covers every entry except the last, which is the largest. Non-zero sweeps under 6
        // degrees are raised to 6 so that thin slices stay visible, and the sum is accumulated.
        for (int i = 0; i < sliceValues.length - 1; i++) {
            if (sliceValues[i].getValue() < 6 && sliceValues[i].getValue() > 0) {
                sliceValues[i].setValue(6);
            }
            angle += sliceValues[i].getValue();
        }

        // For example, sweeps 2, 0, 100, 120, 138 sort unchanged. The 2 is raised to 6, the others
        // sum to 226, and the largest slice gets 360 - 226 = 134.
        sliceValues[sliceValues.length - 1].setValue(360 - angle);

        // getIndex maps each sorted entry back to its slice. The zero flag is recomputed from the
        // adjusted sweep.
        for (int i = 0; i < sliceValues.length; i++) {
            slices[sliceValues[i].getIndex()].setSweepAngle(sliceValues[i].getValue());
            slices[sliceValues[i].getIndex()].setZero(sliceValues[i].getValue() == 0);
        }

        // Start angles follow slice index, not sorted order, so each colour keeps its position
        // going clockwise from 3 o'clock.
        angle = 0;
        for (int i = 0; i < slices.length; i++) {
            slices[i].setStartAngle(angle);
            angle += slices[i].getSweepAngle();
        }
    }

    /**
     * 创建SliceValue数组
     */
    private SliceValue[] buildSliceValues() {

        // Each entry records its slice index so the sorted copy can be written back.
        SliceValue[] sliceVal5 = new SliceValue[slices.length];

        for (int i = 0; i < slices.length; i++) {
            SliceValue sliceValue = new SliceValue();
            sliceValue.setIndex(i);
            sliceValue.setValue(slices[i].getSweepAngle());
            sliceVal5[i] = sliceValue;
        }

        return sliceVal5;
    }

    /**
     * Takes a color resource id and resolves it through Resources.getColor.
     */
    private Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(20);
        paint.setColor(getContext().getResources().getColor(color));
        return paint;
    }


    /**
     * Rebuilds the geometry from the spec sizes whatever the spec mode is. The measured dimensions
     * themselves come from the default View measurement.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int reqWidth;

        reqWidth = MeasureSpec.getSize(widthMeasureSpec);
        int reqHeight = MeasureSpec.getSize(heightMeasureSpec);
        updateSize(reqWidth, reqHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Integer copy of oval, used as the dirty rectangle for the reveal animation.
     */
    private Rect bounds;

    private RectF computeBounds() {
        bounds = new Rect(centerX - radius, centerY - radius, radius + centerX, centerY + radius);
        return new RectF(centerX - radius, centerY - radius, radius + centerX, centerY + radius);
    }

    private void updateSize(int width, int height) {

        setSize(width, height);
        postInvalidate();

    }


    /**
     * Start of the white masking wedge. It only ever increases, so the reveal plays once per view
     * instance.
     */
    private int animationAngle = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < slices.length; i++) {
            if (!slices[i].zero)
                canvas.drawArc(oval, slices[i].getStartAngle(), slices[i].getSweepAngle(), true, slices[i].getPaint());
        }

        canvas.drawCircle(centerX, centerY, holeRadius, centerPaint);

        // The mask spans from animationAngle to 360, so the visible arc grows clockwise from 0.
        // Angles 0, 5, ..., 355 give 72 masked frames, and at 360 the test fails and drawing
        // stops.
        if (animationAngle < 359) {
            canvas.drawArc(oval, animationAngle, 360 - animationAngle, true, centerPaint);
            animationAngle += 5;
            invalidate(bounds);
        }

    }

    /**
     * Per-slice drawing state. value is the parsed amount, and zero makes onDraw skip the slice.
     */
    static class Slice implements Serializable {

        private Paint paint;
        private float startAngle;
        private float sweepAngle;
        private boolean zero;
        private double value;


        public Slice() {

        }


        public boolean isZero() {
            return zero;
        }

        public void setZero(boolean zero) {
            this.zero = zero;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public Paint getPaint() {
            return paint;
        }

        public void setPaint(Paint paint) {
            this.paint = paint;
        }

        public float getStartAngle() {
            return startAngle;
        }

        public void setStartAngle(float startAngle) {
            this.startAngle = startAngle;
        }

        public float getSweepAngle() {
            return sweepAngle;
        }

        public void setSweepAngle(float sweepAngle) {
            this.sweepAngle = sweepAngle;
        }
    }

    /**
     * Pairs a sweep with its slice index so that sorting does not lose each slice's position.
     */
    static class SliceValue implements Serializable {

        private int index;
        private float value;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }
}
