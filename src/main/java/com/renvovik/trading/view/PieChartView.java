/*
 * Draws a three-part donut chart in red, yellow and orange, with a currency label and leader lines
 * for each part. resetChart stores the values and amount texts, then formats the labels. It then
 * computes proportional angles with a 5-degree minimum and orange taking the remainder, and
 * derives rim, inner and label points before posting a redraw. onDraw shows a grey ring when all
 * values are zero. Otherwise it draws the arcs in a fixed order from 0 degrees, reveals them with
 * a shrinking white wedge, and draws labels only after the reveal ends. The radius is fixed from
 * the screen width; measuring only moves the vertical centre.
 */
package com.renvovik.trading.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.util.CommonUtils;

public class PieChartView extends View {


    private static final String TAG = "PieChartView";


    /**
     * Captured once in init. The screen width fixes radius, holeRadius and labelOffset for the
     * life of the view.
     */
    private int screenWidth;
    private int screenHeight;

    /* Data variables */
    private double redValue;
    private double yellowValue;
    private double orangeValue;

    /* Data holders */
    private String redLabel;
    private String yellowLabel;
    private String orangeLabel;


    /**
     * Sweeps in degrees: red starts at 0, yellow follows red, and orange follows both. After
     * clampAngles the three add up to 360.
     */
    private float redAngle;
    private float yellowAngle;
    private float orangeAngle;

    private Point redEdgePoint;//圆边界点坐标
    private Point yellowEdgePoint;
    private Point orangeEdgePoint;

    private Point redLabelPoint;//标签的坐标，为了计算绘制位置
    private Point yellowLabelPoint;
    private Point orangeLabelPoint;

    private Point redInnerPoint;//内部扇形标记点坐标
    private Point yellowInnerPoint;
    private Point orangeInnerPoint;

    private Paint redPaint;
    private Paint yellowPaint;
    private Paint orangePaint;
    private Paint whitePaint;
    private Paint textPaint;


    private RectF oval;

    private int centerX;
    private int centerY;
    private int radius;
    private int holeRadius;

    /**
     * Raw amount strings, formatted to two decimals by formatLabels. They stay null until
     * resetChart supplies them.
     */
    private String redAmountText;
    private String yellowAmountText;
    private String orangeAmountText;

    /**
     * Horizontal distance beyond the rim at which labels are anchored. For example, a screen width
     * of 1080 gives radius 270 and offset 190, so right-hand labels sit at centerX + 460.
     */
    private int labelOffset;

    public PieChartView(Context context) {
        super(context);
        init();
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * Zeroes the values and formats labels before any amount text has been given. It then builds
     * the paints and screen-based geometry. updateAngles must run before computeLabelPoints,
     * because the points depend on the angles.
     */
    private void init() {
        redValue = 0;
        yellowValue = 0;
        orangeValue = 0;

        formatLabels();

        redEdgePoint = new Point();
        yellowEdgePoint = new Point();
        orangeEdgePoint = new Point();
        redLabelPoint = new Point();
        yellowLabelPoint = new Point();
        orangeLabelPoint = new Point();
        redInnerPoint = new Point();
        yellowInnerPoint = new Point();
        orangeInnerPoint = new Point();

        redPaint = new Paint();
        redPaint.setAntiAlias(true);
        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setStrokeWidth(20);
        redPaint.setColor(getContext().getResources().getColor(R.color.discount_red));

        yellowPaint = new Paint();
        yellowPaint.setAntiAlias(true);
        yellowPaint.setStyle(Paint.Style.FILL);
        yellowPaint.setStrokeWidth(20);
        yellowPaint.setColor(getContext().getResources().getColor(R.color.discount_yellow));

        orangePaint = new Paint();
        orangePaint.setAntiAlias(true);
        orangePaint.setStyle(Paint.Style.FILL);
        orangePaint.setStrokeWidth(20);
        orangePaint.setColor(getContext().getResources().getColor(R.color.discount_orange));

        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setStrokeWidth(20);
        whitePaint.setColor(getContext().getResources().getColor(R.color.white));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(2);
        textPaint.setColor(getContext().getResources().getColor(R.color.text_darkgray_color));
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.tip_text_size));


        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);


        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();

        //设置圆环矩形，圆心为屏幕中心，半径为 screenWidth/4
        centerX = screenWidth / 2;
        centerY = screenHeight / 2;
        radius = screenWidth / 4;
        holeRadius = screenWidth / 8;
        labelOffset = radius - 80;
        // Uses the radius assigned just above, so it must stay after that assignment.
        oval = createOval(screenWidth, screenHeight);

        updateAngles();

        computeLabelPoints();
    }


    @Override
    protected void onDraw(Canvas canvas) {


        // All values zero: a full grey ring with the hole, with no animation and no labels.
        if (redValue + orangeValue + yellowValue == 0) {
            //如果全部为0
            RectF rectF = oval;

            canvas.drawArc(rectF, 0, 360, true, textPaint);
            canvas.drawCircle(centerX, centerY, holeRadius, whitePaint);
        } else {

            // Each arc starts where the previous one ended. Angle 0 is 3 o'clock, and positive
            // sweeps run clockwise.
            canvas.drawArc(oval, 0, redAngle, true, redPaint);
            canvas.drawArc(oval, redAngle, yellowAngle, true, yellowPaint);
            canvas.drawArc(oval, redAngle + yellowAngle, orangeAngle, true, orangePaint);
            canvas.drawCircle(centerX, centerY, holeRadius, whitePaint);


            // The white wedge from animationProgress to 360 shrinks 5 degrees per frame while the
            // whole view is invalidated. Once progress passes 355 it is pinned at 360 and the
            // labels are drawn, so labels appear only on the fully revealed ring.
            if (animationProgress < 359) {
                canvas.drawArc(oval, animationProgress, 360 - animationProgress, true, whitePaint);
                animationProgress += 5;
                invalidate();
            } else {
                animationProgress = 360;
                drawLabels(canvas);
            }

        }
    }

    private int animationProgress = 0;
    private boolean animating = false;

    /**
     * First draws inner-to-rim lines for positive values. Then, for each label, it draws a
     * rim-to-label line, the text, and a dot of radius 8. Text right of the centre is
     * right-aligned by subtracting its measured width, so it extends back toward the chart.
     */
    private void drawLabels(Canvas canvas) {
        if (redValue > 0) {
            canvas.drawLine(redInnerPoint.getX(), redInnerPoint.getY(), redEdgePoint.getX(), redEdgePoint.getY(), textPaint);
        }
        if (orangeValue > 0) {
            canvas.drawLine(orangeInnerPoint.getX(), orangeInnerPoint.getY(), orangeEdgePoint.getX(), orangeEdgePoint.getY(), textPaint);
        }
        if (yellowValue > 0) {
            canvas.drawLine(yellowInnerPoint.getX(), yellowInnerPoint.getY(), yellowEdgePoint.getX(), yellowEdgePoint.getY(), textPaint);
        }

        // Red and yellow both under 10 degrees are adjacent and their rim points share nearly the
        // same height. Red's text goes above its line (y - 10) and yellow's goes below (y + 40) to
        // keep them apart.
        if (redAngle > 0 && yellowAngle > 0 && redAngle < 10 && yellowAngle < 10) {
            //如果红黄都小于10度
            canvas.drawLine(redEdgePoint.getX(), redEdgePoint.getY(), redLabelPoint.getX(), redLabelPoint.getY(), textPaint);
            canvas.drawText(redLabel, redLabelPoint.getX() - centerX > 0 ? redLabelPoint.getX() - textPaint.measureText(redLabel) : redLabelPoint.getX(), redLabelPoint.getY() - 10, textPaint);

            canvas.drawCircle(redLabelPoint.getX(), redLabelPoint.getY(), 8, textPaint);

            canvas.drawLine(yellowEdgePoint.getX(), yellowEdgePoint.getY(), yellowLabelPoint.getX(), yellowLabelPoint.getY(), textPaint);
            canvas.drawText(yellowLabel, yellowLabelPoint.getX() - centerX > 0 ? yellowLabelPoint.getX() - textPaint.measureText(yellowLabel) : yellowLabelPoint.getX(), yellowLabelPoint.getY() + 40, textPaint);
            canvas.drawCircle(yellowLabelPoint.getX(), yellowLabelPoint.getY(), 8, textPaint);

            canvas.drawLine(orangeEdgePoint.getX(), orangeEdgePoint.getY(), orangeLabelPoint.getX(), orangeLabelPoint.getY(), textPaint);
            canvas.drawText(orangeLabel, orangeLabelPoint.getX() - centerX > 0 ? orangeLabelPoint.getX() - textPaint.measureText(orangeLabel) : orangeLabelPoint.getX(), orangeLabelPoint.getY() + 40, textPaint);
            canvas.drawCircle(orangeLabelPoint.getX(), orangeLabelPoint.getY(), 8, textPaint);
        } else if ((redAngle > 0 && orangeAngle > 0) && (orangeAngle < 10 && redAngle < 10)) {
            canvas.drawLine(orangeEdgePoint.getX(), orangeEdgePoint.getY(), orangeLabelPoint.getX(), orangeLabelPoint.getY(), textPaint);
            canvas.drawText(orangeLabel, orangeLabelPoint.getX() - centerX > 0 ? orangeLabelPoint.getX() - textPaint.measureText(orangeLabel) : orangeLabelPoint.getX(), orangeLabelPoint.getY() - 10, textPaint);
            canvas.drawCircle(orangeLabelPoint.getX(), orangeLabelPoint.getY(), 8, textPaint);

            canvas.drawLine(redEdgePoint.getX(), redEdgePoint.getY(), redLabelPoint.getX(), redLabelPoint.getY(), textPaint);
            canvas.drawText(redLabel, redLabelPoint.getX() - centerX > 0 ? redLabelPoint.getX() - textPaint.measureText(redLabel) : redLabelPoint.getX(), redLabelPoint.getY() + 40, textPaint);
            canvas.drawCircle(redLabelPoint.getX(), redLabelPoint.getY(), 8, textPaint);

            canvas.drawLine(yellowEdgePoint.getX(), yellowEdgePoint.getY(), yellowLabelPoint.getX(), yellowLabelPoint.getY(), textPaint);
            canvas.drawText(yellowLabel, yellowLabelPoint.getX() - centerX > 0 ? yellowLabelPoint.getX() - textPaint.measureText(yellowLabel) : yellowLabelPoint.getX(), yellowLabelPoint.getY() + 40, textPaint);
            canvas.drawCircle(yellowLabelPoint.getX(), yellowLabelPoint.getY(), 8, textPaint);

        } else if ((yellowAngle > 0 && orangeAngle > 0) && (orangeAngle < 10 && yellowAngle < 10)) {
            canvas.drawLine(yellowEdgePoint.getX(), yellowEdgePoint.getY(), yellowLabelPoint.getX(), yellowLabelPoint.getY(), textPaint);
            canvas.drawText(yellowLabel, yellowLabelPoint.getX() - centerX > 0 ? yellowLabelPoint.getX() - textPaint.measureText(yellowLabel) : yellowLabelPoint.getX(), yellowLabelPoint.getY() - 10, textPaint);
            canvas.drawCircle(yellowLabelPoint.getX(), yellowLabelPoint.getY(), 8, textPaint);

            canvas.drawLine(orangeEdgePoint.getX(), orangeEdgePoint.getY(), orangeLabelPoint.getX(), orangeLabelPoint.getY(), textPaint);
            canvas.drawText(orangeLabel, orangeLabelPoint.getX() - centerX > 0 ? orangeLabelPoint.getX() - textPaint.measureText(orangeLabel) : orangeLabelPoint.getX(), orangeLabelPoint.getY() + 40, textPaint);
            canvas.drawCircle(orangeLabelPoint.getX(), orangeLabelPoint.getY(), 8, textPaint);

            canvas.drawLine(redEdgePoint.getX(), redEdgePoint.getY(), redLabelPoint.getX(), redLabelPoint.getY(), textPaint);
            canvas.drawText(redLabel, redLabelPoint.getX() - centerX > 0 ? redLabelPoint.getX() - textPaint.measureText(redLabel) : redLabelPoint.getX(), redLabelPoint.getY() + 40, textPaint);
            canvas.drawCircle(redLabelPoint.getX(), redLabelPoint.getY(), 8, textPaint);

        } else {
            if (redValue > 0) {
                canvas.drawLine(redEdgePoint.getX(), redEdgePoint.getY(), redLabelPoint.getX(), redLabelPoint.getY(), textPaint);
                canvas.drawText(redLabel, redLabelPoint.getX() - centerX > 0 ? redLabelPoint.getX() - textPaint.measureText(redLabel) : redLabelPoint.getX(), redLabelPoint.getY() + 40, textPaint);
                canvas.drawCircle(redLabelPoint.getX(), redLabelPoint.getY(), 8, textPaint);

            }

            if (yellowValue > 0) {
                canvas.drawLine(yellowEdgePoint.getX(), yellowEdgePoint.getY(), yellowLabelPoint.getX(), yellowLabelPoint.getY(), textPaint);
                canvas.drawText(yellowLabel, yellowLabelPoint.getX() - centerX > 0 ? yellowLabelPoint.getX() - textPaint.measureText(yellowLabel) : yellowLabelPoint.getX(), yellowLabelPoint.getY() + 40, textPaint);
                canvas.drawCircle(yellowLabelPoint.getX(), yellowLabelPoint.getY(), 8, textPaint);
            }


            if (orangeValue > 0) {
                canvas.drawLine(orangeEdgePoint.getX(), orangeEdgePoint.getY(), orangeLabelPoint.getX(), orangeLabelPoint.getY(), textPaint);
                canvas.drawText(orangeLabel, orangeLabelPoint.getX() - centerX > 0 ? orangeLabelPoint.getX() - textPaint.measureText(orangeLabel) : orangeLabelPoint.getX(), orangeLabelPoint.getY() + 40, textPaint);
                canvas.drawCircle(orangeLabelPoint.getX(), orangeLabelPoint.getY(), 8, textPaint);
            }
        }
    }

    /**
     * Only the height is used. The measured width is read but discarded, so horizontal geometry
     * stays based on the screen width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MeasureSpec.getSize(widthMeasureSpec);
        int reqHeight = MeasureSpec.getSize(heightMeasureSpec);
        updateHeight(reqHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Moves the vertical centre to the middle of the measured height. It then rebuilds the oval
     * and every label point, since they all depend on centerY.
     */
    private void updateHeight(int reqHeight) {
        this.oval = createOval(screenWidth, reqHeight);
        this.centerY = reqHeight / 2;
        computeLabelPoints();
        postInvalidate();

    }

    /**
     * A square of side 2 * radius centred at (width / 2, height / 2).
     */
    private RectF createOval(int width, int height) {
        return new RectF(width / 2 - radius, height / 2 - radius, radius + width / 2, height / 2 + radius);
    }

    /**
     * Each sweep is the value's share of 360. For example, 10, 30 and 60 give 36, 108 and 216. A
     * zero sum gives red and yellow 0 and orange 360, which onDraw draws as the grey ring instead.
     */
    private void updateAngles() {
        if (redValue + yellowValue + orangeValue == 0) {
            redAngle = yellowAngle = 0;
            orangeAngle = 360;

        } else {
            redAngle = (float) (redValue * 360 / (redValue + yellowValue + orangeValue));
            yellowAngle = (float) (yellowValue * 360 / (redValue + yellowValue + orangeValue));
            orangeAngle = (float) (orangeValue * 360 / (redValue + yellowValue + orangeValue));


            JLog.d(TAG, "processingAngle [angle:]"
                    + " tRed:" + redAngle
                    + "tYellow:" + yellowAngle
                    + "tOrange:" + orangeAngle);

            clampAngles();
        }

    }

    /**
     * 角度钳制
     */
    private void clampAngles() {

        if (redValue == 0 && yellowValue == 0 && orangeValue == 0) {
            orangeAngle = 360;
        }

        // Non-zero sweeps under 5 degrees are raised to 5 so that tiny parts stay visible. For
        // example, 1.8 becomes 5.
        if (redAngle < 5 && redAngle > 0) {
            redAngle = 5;
        }
        if (yellowAngle < 5 && yellowAngle > 0) {
            yellowAngle = 5;
        }
        if (orangeAngle < 5 && orangeAngle > 0) {
            orangeAngle = 5;
        }

        // When two parts sit at exactly 5 degrees, the third gets 350.
        if (redAngle == 5 && yellowAngle == 5) {
            orangeAngle = 350;
        } else if (redAngle == 5 && orangeAngle == 5) {
            yellowAngle = 350;
        } else if (yellowAngle == 5 && orangeAngle == 5) {
            redAngle = 350;
        }


        // Orange always takes the remainder, so the sweeps sum to 360. For example, red 1.8 raised
        // to 5 with yellow 99.9 gives orange 255.1. When red and orange were both 5, yellow is 350
        // and this still yields 5.
        orangeAngle = 360 - redAngle - yellowAngle;


        JLog.d(TAG, "resetAngle [angle:]"
                + " tRed:" + redAngle
                + "tYellow:" + yellowAngle
                + "tOrange:" + orangeAngle);
    }

    /**
     * 计算标签位置
     */
    private void computeLabelPoints() {

        // Inner points sit halfway between the hole and 40 px beyond the rim. For example, radius
        // 270 and hole 135 give (135 + 270 + 40) / 2 = 222.
        int pointRadius = (holeRadius + radius + 40) / 2;

        // Mid-angles of each arc: red at redAngle / 2 and yellow at redAngle + yellowAngle / 2.
        // Orange uses -orangeAngle / 2, which is its midpoint measured back from 360.
        double rrAngle = Math.toRadians(redAngle);
        double ryAngle = Math.toRadians(redAngle + yellowAngle / 2);
        double roAngle = Math.toRadians(0 - orangeAngle);


        // Canvas y grows downward, so a positive sine puts the point below the centre, matching
        // the clockwise drawArc sweeps.
        redEdgePoint.setX((int) (centerX + radius * Math.cos(rrAngle / 2)));
        redEdgePoint.setY((int) (centerY + radius * Math.sin(rrAngle / 2)));
        placeLabel(redEdgePoint, redLabelPoint, redAngle);

        redInnerPoint.setX((int) (centerX + pointRadius * Math.cos(rrAngle / 2)));
        redInnerPoint.setY((int) (centerY + pointRadius * Math.sin(rrAngle / 2)));

        yellowEdgePoint.setX((int) (centerX + radius * Math.cos(ryAngle)));
        yellowEdgePoint.setY((int) (centerY + radius * Math.sin(ryAngle)));
        placeLabel(yellowEdgePoint, yellowLabelPoint, yellowAngle);

        yellowInnerPoint.setX((int) (centerX + pointRadius * Math.cos(ryAngle)));
        yellowInnerPoint.setY((int) (centerY + pointRadius * Math.sin(ryAngle)));

        orangeEdgePoint.setX((int) (centerX + radius * Math.cos(roAngle / 2)));
        orangeEdgePoint.setY((int) (centerY + radius * Math.sin(roAngle / 2)));
        placeLabel(orangeEdgePoint, orangeLabelPoint, orangeAngle);

        orangeInnerPoint.setX((int) (centerX + pointRadius * Math.cos(roAngle / 2)));
        orangeInnerPoint.setY((int) (centerY + pointRadius * Math.sin(roAngle / 2)));


    }

    /**
     * 格式化标签显示
     */
    private void formatLabels() {
        // Prefixes a currency sign to each amount, formatted through CommonUtils.getPointValue
        // with 2 as the second argument.
        redLabel = "￥" + CommonUtils.getPointValue(redAmountText, 2);
        orangeLabel = "￥" + CommonUtils.getPointValue(orangeAmountText, 2);
        yellowLabel = "￥" + CommonUtils.getPointValue(yellowAmountText, 2);
    }

    /**
     * Places the label outside the circle, on the same side as the rim point and at the same
     * height. For example, with centerX 540, radius 270 and offset 190, a rim point at x 700 gives
     * label x 1000.
     */
    void placeLabel(Point edge, Point label, float angle) {

        if (edge.getX() >= centerX) {
            label.setX(centerX + radius + labelOffset);
            label.setY(edge.getY());
        }
        if (edge.getX() < centerX) {
            label.setX(centerX - (radius + labelOffset));
            label.setY(edge.getY());
        }

    }

    /**
     * Stores the new data and resets the reveal to 0 so it plays again. Labels are formatted, then
     * angles computed before the label points that depend on them, and a redraw is posted.
     */
    public void resetChart(double redValue, double yellowValue, double orangeValue, String redAmountText, String yellowAmountText, String orangeAmountText) {
        JLog.d(TAG, "[resetChart] red:" + redValue + "yellow:" + yellowValue + "orange:" + orangeValue + "total:" + (redValue + yellowValue + orangeValue));
        this.redValue = redValue;
        this.yellowValue = yellowValue;
        this.orangeValue = orangeValue;
        this.redAmountText = redAmountText;
        this.yellowAmountText = yellowAmountText;
        this.orangeAmountText = orangeAmountText;
        animationProgress = 0;
        formatLabels();
        updateAngles();
        computeLabelPoints();
        postInvalidate();
    }

    /**
     * 坐标点
     */
    public static class Point {
        /**
         * Mutable integer coordinates. Instances are created once in init and overwritten in place
         * by computeLabelPoints and placeLabel.
         */
        int x, y;

        public Point() {

        }

        public Point(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }
    }


}
