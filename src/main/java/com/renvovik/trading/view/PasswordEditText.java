/*
 * Draws a row of maxLength square cells and a filled dot for each entered digit, as a masked
 * password field. It does not read the keyboard: callers feed it with append, deleteLast and
 * clear, for example from a keypad callback. When the count of digits reaches maxLength, the
 * joined string goes to the InputCallBack. onMeasure derives cellSize from whichever dimension is
 * exact, and onDraw lays out the dividers and dots from that cellSize.
 */
package com.renvovik.trading.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.renvovik.trading.R;

import java.util.ArrayList;

public class PasswordEditText  extends View {

    private static final String tag = PasswordEditText.class.getSimpleName();

    private Paint borderPaint;
    private Paint dotPaint;

    private int borderColor;
    private int dotColor;
    private int maxLength = 6;
    private int cellSize;
    private int padding;

    /**
     * One entry per accepted append, in order. Its size is the number of dots drawn and never
     * exceeds maxLength.
     */
    private ArrayList<String> digits;
    private RectF boxRect;
    private InputCallBack callback;
    private ObjectAnimator animator;

    public PasswordEditText(Context context) {
        super(context);
        init(null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = dm.density;

        setFocusable(true);
        setFocusableInTouchMode(true);

        digits = new ArrayList<String>();
        if (attrs != null) {
            // Attributes by index: 0 is maxLength (default 6), 1 is the border color (light gray)
            // and 2 is the dot color (gray).
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
            borderColor = a.getColor(1, Color.LTGRAY);
            dotColor = a.getColor(2, Color.GRAY);
            maxLength = a.getInt(0, 6);
            a.recycle();
        }
        else
        {
            borderColor = Color.LTGRAY;
            dotColor = Color.GRAY;
            maxLength = 6;
        }

        // A default of 30 dp, for example 60 px at density 2. It is used when both sizes wrap, and
        // is replaced when onMeasure derives a size from one exact dimension.
        cellSize = (int)(30 * density); // 初始格宽
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStrokeWidth(2.0f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStrokeWidth(3.0f);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(dotColor);
        boxRect = new RectF();

        padding = (int)(5 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveWidthSize(widthMeasureSpec);
        int height = resolveHeightSize(heightMeasureSpec);
        int measureWidth = width;
        int measureHeight = height;

        // -1 marks an AT_MOST or UNSPECIFIED spec, that is wrap_content. With an exact width of 300
        // and maxLength 6, cells are 300/6 = 50 px square. With an exact height of 50, the width
        // becomes 300.
        // When both sizes are exact, cellSize keeps its previous value.
        if (width == -1) {
            // 宽度包裹父类, 取高作为单元格宽
            if (height != -1) {
                measureWidth = height * maxLength;
                cellSize = height;
            } else { // 高度也包裹父类, 取默认值,
                measureWidth = cellSize * maxLength;
                measureHeight = cellSize;
            }
        } else if (height == -1) {
            // 高度包裹父类, 取宽作为格子宽
            measureHeight = width / maxLength;
            cellSize = measureHeight;
        }
        // The measured size never exceeds the size the parent offered; an UNSPECIFIED spec offers
        // no limit.
        measureWidth = resolveSize(measureWidth, widthMeasureSpec);
        measureHeight = resolveSize(measureHeight, heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * Returns the exact size, or -1 for AT_MOST and UNSPECIFIED, which onMeasure treats as
     * wrap_content.
     */
    private int resolveWidthSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        return mode == MeasureSpec.EXACTLY ? size : -1;
    }

    /**
     * Same rule as resolveWidthSize, applied to the height spec.
     */
    private int resolveHeightSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        return mode == MeasureSpec.EXACTLY ? size : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The border spans the view less 2 px on the right and bottom, with zero corner radius.
        // Dividers sit at multiples of cellSize; for example, 50 px cells with maxLength 6 put
        // lines at x = 50, 100, 150, 200 and 250.
        int wid = getWidth() - 2;
        int hei = getHeight() - 2;

        boxRect.set(0, 0, wid, hei);
        canvas.drawRoundRect(boxRect, 0, 0, borderPaint);
        
        for (int i = 1; i < maxLength; ++i) {
            int x = i * cellSize;
            canvas.drawLine(x, 0, x, hei, borderPaint);
        }

        // Dots are filled circles of radius cellSize/9 under integer division, each centered in
        // its cell. For example, 50 px cells give radius 5 and centers at (25, 25), (75, 25) and
        // so on.
        int r = (cellSize / 9);
        for (int i = 0; i < digits.size(); ++i) {
            float cx = (float) (cellSize * (i + 0.5));
            int cy = cellSize / 2;
            canvas.drawCircle(cx, cy, r, dotPaint);
        }
    }

    public void setInputCallBack(InputCallBack call) {
        callback = call;
    }

    public void clear() {
        digits.clear();
        invalidate();
    }

    /**
     * Input past maxLength is ignored. The callback fires on the append that fills the last cell,
     * and the digits are kept afterwards, so further appends stay ignored until deleteLast or
     * clear.
     */
    public void append(String digit) {
        if (digits.size() >= maxLength)
            return;
        digits.add(digit);
        invalidate();
        if (digits.size() == maxLength) {
            submitInput();
        }
    }

    /**
     * Does nothing when empty. Otherwise it drops the last entry and redraws, and filling the row
     * again fires the callback again.
     */
    public void deleteLast() {
        if (digits.size() <= 0)
            return;
        digits.remove(digits.size() - 1);
        invalidate();
    }

    private void submitInput() {
        if (callback == null) {
            return;
        }
        // Entries are joined in order with no separator; for example, "1", "2", "3", "4", "5", "6"
        // give "123456".
        StringBuffer sb = new StringBuffer();
        for (String digit : digits) {
            sb.append(digit);
        }

        if (callback != null) {
            callback.onInputComplete(sb.toString());
        }
    }

    public interface InputCallBack {
        void onInputComplete(String pwd);
    }
}
