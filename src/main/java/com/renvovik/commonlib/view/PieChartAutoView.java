/*
 * Draws a five-slice ring chart with a reveal animation. reset() stores the amounts and a total as
 * strings, progressAngle() turns them into slice angles held in the pies array, and onDraw()
 * paints those slices, a white centre disc and a shrinking white cover wedge. Geometry (centre,
 * outer and inner radius, arc bounds) is first taken from the display size in init() and then
 * replaced in onMeasure(). Slice order follows the colors array. Angles are adjusted so the four
 * smaller non-zero slices get at least 6 degrees and the largest slice absorbs the difference.
 */
package com.renvovik.commonlib.view;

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

import com.renvovik.commonlib.R;

import java.io.Serializable;

public class PieChartAutoView extends View {
    private static final String TAG = PieChartAutoView.class.getSimpleName();
    private int width, height;
    /**
     * Centre point and outer pie radius in pixels, set by processCircle().
     */
    private int cx, cy, cr;
    /**
     * These are color resource ids, not color values, and createPaint() resolves them; entry i
     * colors the slice for amounts[i].
     */
    private int[] colors = {R.color.c_online, R.color.c_offline, R.color.c_inshop, R.color.c_business, R.color.c_shop};
    /**
     * With five amounts of "1" and a total of "5", five 72-degree slices are drawn before reset()
     * is ever called.
     */
    private String[] amounts = {"1", "1", "1", "1", "1"};
    private Pie[] pies = new Pie[5];
    private RectF rectF;
    private Rect dirty;
    /**
     * Radius of the white centre disc that turns the pie into a ring.
     */
    private float radius;
    private Paint paintOn, paintOff, paintIn, paintBu, paintSh, paintNun, pWhite;
    private String total = "5";
    /**
     * Angle where the white cover wedge starts. onDraw() advances it by 5 each frame and nothing
     * resets it, so the reveal plays once per view instance.
     */
    private int startA = 0;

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
     * 刷新金额和总金额
     *
     * @param amounts ：金额
     * @param total   ：总金额
     */
    public void reset(String[] amounts, String total) {
        // amounts needs at least five entries, and each entry, like total, must parse as a double
        // or Double.valueOf throws. When total parses to 0, the amounts are not read at all.
        this.amounts = amounts;
        this.total = total;
        progressAngle();
        postInvalidate();
    }

    void init() {
        paintOn = createPaint(colors[0]);
        paintOff = createPaint(colors[1]);
        paintIn = createPaint(colors[2]);
        paintBu = createPaint(colors[3]);
        paintSh = createPaint(colors[4]);
        paintNun = createPaint(R.color.text_gray);
        pWhite = createPaint(R.color.white);

        // This order must match colors, since pie i keeps the paint of slice i.
        initPies(new Paint[]{paintOn, paintOff, paintIn, paintBu, paintSh});

        // Until onMeasure runs, the chart is sized from the whole display, so rectF exists before
        // the first draw.
        WindowManager manager = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE));
        processCircle(manager.getDefaultDisplay().getWidth(), manager.getDefaultDisplay().getHeight());

        progressAngle();
    }

    void initPies(Paint[] paints) {


        for (int i = 0; i < pies.length; i++) {
            Pie pie = new Pie();
            pie.setZero(true);
            pies[i] = pie;
            pies[i].setPaint(paints[i]);
        }

    }

    /**
     * For a 900x600 box: cx=450, cy=300, cr=min(300,200)=200 and radius=min(150,100)=100, so the
     * hole is half the outer radius. The integer division truncates before radius becomes a float.
     */
    private void processCircle(int width, int height) {
        this.width = width;
        this.height = height;
        cx = width / 2;
        cy = height / 2;
        cr = Math.min(width / 3, height / 3);
        radius = Math.min(width / 6, height / 6);
        rectF = createRectF();
    }

    /**
     * A zero total hides every slice and draws pies[4] as a full gray circle. The other branch
     * gives pies[4] back its own paint, which the zero case replaced.
     */
    private void progressAngle() {
        double sum = Double.valueOf(total);
        if (sum == 0) {


            for (Pie pie : pies) {
                pie.setZero(true);
            }
            pies[4].setZero(false);
            pies[4].setStartAngle(0);
            pies[4].setSweepAngle(360);
            pies[4].setPaint(paintNun);

        } else {
            pies[4].setPaint(paintSh);
            float startAngle = 0;
            for (int i = 0; i < pies.length; i++) {
                pies[i].setAmount(Double.valueOf(amounts[i]));
                pies[i].setZero(pies[i].getAmount() == 0 ? true : false);

                pies[i].setStartAngle(startAngle);
                if (!pies[i].isZero()) {
                    // sweep = 360 * amount / total. With amounts 1,1,1,1,96 and a total of 100 the
                    // sweeps are 3.6, 3.6, 3.6, 3.6 and 345.6; the start angles set here are laid
                    // out again in progressMInAngel.
                    float sweep = (float) (360.0 * pies[i].getAmount() / sum);
                    pies[i].setSweepAngle(sweep);
                    startAngle += sweep;
                } else {
                    pies[i].setSweepAngle(0);
                }
            }
            progressMInAngel(initBubbleSort());
        }
    }

    /**
     * Sorts the sweeps ascending, raises any non-zero sweep among the four smallest to 6 degrees,
     * and gives the largest 360 minus their sum. Continuing the example, the four small slices
     * become 6 each (sum 24) and the largest becomes 336. Zero slices stay zero and hidden.
     */
    private void progressMInAngel(SortPoint[] points) {//冒泡排序
        for (int i = points.length - 1; i > 0; --i) {
            for (int j = 0; j < i; ++j) {
                if (points[j + 1].getValue() < points[j].getValue()) {
                    SortPoint tmp = points[j];
                    points[j] = points[j + 1];
                    points[j + 1] = tmp;
                }
            }
        }

        float sum = 0;
        // Only the first four sorted entries are raised; index 4 holds the largest sweep, which
        // takes the remainder below.
        for (int i = 0; i < points.length - 1; i++) {
            if (points[i].getValue() < 6 && points[i].getValue() > 0)
                points[i].setValue(6);

            sum += +points[i].getValue();
        }

        points[4].setValue(360 - sum);

        // position maps each sorted entry back to its pie, so slices stay on screen in the order
        // of amounts.
        for (int i = 0; i < pies.length; i++) {

            pies[points[i].getPosition()].setSweepAngle(points[i].getValue());
            pies[points[i].getPosition()].setZero(points[i].getValue() == 0 ? true : false);
        }

        float startAngle = 0;
        // Start angles are laid out again in pie order, so the adjusted slices stay contiguous
        // from 0 degrees.
        for (int i = 0; i < pies.length; i++) {
            pies[i].setStartAngle(startAngle);
            startAngle += pies[i].getSweepAngle();
        }

    }

    /**
     * Snapshot of each pie's sweep with its index, sorted in place by progressMInAngel.
     */
    private SortPoint[] initBubbleSort() {
        SortPoint[] sortPoint = new SortPoint[pies.length];

        for (int i = 0; i < pies.length; i++) {
            SortPoint point = new SortPoint();
            point.setPosition(i);
            point.setValue(pies[i].getSweepAngle());
            sortPoint[i] = point;
        }

        return sortPoint;
    }


    private Paint createPaint(int colorResource) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(20);
        paint.setColor(getContext().getResources().getColor(colorResource));
        return paint;
    }

    /**
     * Geometry is recomputed on every measure pass from the spec sizes, before super.onMeasure
     * sets the measured dimensions.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        updateHeight(width, height);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * dirty covers the same square as the arc bounds and limits the animation redraws to it.
     */
    private RectF createRectF() {
        dirty = new Rect(cx - cr, cy - cr, cr + cx, cr + cy);
        return new RectF(cx - cr, cy - cr, cr + cx, cr + cy);
    }

    private void updateHeight(int width, int height) {
        processCircle(width, height);
        postInvalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // Hidden slices are skipped; useCenter true draws filled wedges rather than bare arcs.
        for (Pie pie : pies) {
            if (pie.isZero) continue;
            canvas.drawArc(rectF, pie.getStartAngle(), pie.getSweepAngle(), true, pie.getPaint());
        }

        // Drawn after the slices to cut out the centre hole.
        canvas.drawCircle(cx, cy, radius, pWhite);

        // A white wedge from startA to 360 covers the part not yet revealed. Each frame shrinks it
        // by 5 degrees and schedules another draw, so after 72 frames (startA reaching 360) the
        // full ring shows.
        if (startA < 359) {
            canvas.drawArc(rectF, startA, 360 - startA, true, pWhite);
            startA = startA + 5;
            invalidate(dirty);
        }
    }


    /**
     * Per-slice state. Slices with isZero set are skipped by onDraw.
     */
    static class Pie implements Serializable {
        private float startAngle;
        private float sweepAngle;
        private Paint paint;
        private double amount;
        private boolean isZero;

        public Pie() {
        }

        public boolean isZero() {
            return isZero;
        }

        public void setZero(boolean zero) {
            isZero = zero;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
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
     * Pairs a sweep value with its pie index, so sorting keeps track of which slice each value
     * belongs to.
     */
    static class SortPoint implements Serializable {
        private int position;
        private float value;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }
}
