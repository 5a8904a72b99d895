/*
 * Draws a full-screen dimmed overlay with a white outlined highlight box and two lines of white
 * tip text beneath it. Screen size, paints, texts and the horizontal text position are fixed once
 * at construction. setHighlight moves the box and the text baselines and requests a redraw that
 * may be posted from any thread.
 */
package com.renvovik.trading.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.renvovik.trading.R;

public class PaymentTipsView extends View {

    private static final String tag = "PaymentTipsView";

    private Paint backgroundPaint;
    private Paint focusPaint;
    private Paint textPaint;
    private String tipText1;
    private String tipText2;
    private Rect screenRect;
    private Rect highlightRect; // 高亮区域
    private float textHeight = 0.0f;
    private float textX;
    private float text1Y;
    private float text2Y;
    private int screenWidth;
    private int screenHeight;

    public PaymentTipsView(Context context) {
        super(context);

        initPaints();
    }

    public PaymentTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PaymentTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PaymentTipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    private void initPaints() {

        backgroundPaint = new Paint();
        backgroundPaint.setColor(getContext().getResources().getColor(R.color.gray_3));
        backgroundPaint.setAntiAlias(true);

        focusPaint = new Paint();
        focusPaint.setStyle(Paint.Style.STROKE);
        focusPaint.setColor(Color.WHITE);
        focusPaint.setAntiAlias(true);
        focusPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.font_size_ss));

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.tip_text_size));

        // Sizes come from the default display, so the overlay covers the whole screen whatever
        // size the view is given.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        screenRect = new Rect(0, 0, screenWidth, screenHeight);
        highlightRect = new Rect(0, 0, 0, 0);


        tipText1 = getContext().getString(R.string.mutil_pay_string1);
        tipText2 = getContext().getString(R.string.mutil_pay_string2);

        // 计算文字高度
        Rect bounds = new Rect();
        // Text height comes from the bounds of the first character of the first tip only, and
        // serves as the spacing unit in setHighlight.
        textPaint.getTextBounds(tipText1, 0, 1, bounds);
        textHeight = bounds.height();

        // Centers the first tip on the screen width. The second tip is drawn at the same x, so it
        // is left-aligned with the first rather than centered itself.
        textX = (screenWidth - measureText(textPaint, tipText1)) / 2.0f;
        // Baselines start at 0, so until setHighlight runs, the text sits on the top edge with its
        // glyphs above it.
        text1Y = 0.0f;
        text2Y = 0.0f;
    }

    float measureText(Paint paint, String text) {
        return paint.measureText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Order matters: the dim layer goes first, then the highlight outline and the text are
        // drawn on top of it.
        canvas.drawRect(screenRect, backgroundPaint);
        canvas.drawRect(highlightRect, focusPaint);

        canvas.drawText(tipText1, textX, text1Y, textPaint);
        canvas.drawText(tipText2, textX, text2Y, textPaint);

        super.onDraw(canvas);
    }

    /**
     * 设置高亮区域（左右各向内收 10），并把提示文字放在其下方
     */
    public void setHighlight(int left, int top, int right, int bottom) {
        // Example: left 100, top 200, right 500, bottom 300 with textHeight 20 give a box from 110
        // to 490 across, a first baseline at 300 + 30 = 330, and a second at 330 + 20 + 10 = 360.
        highlightRect.set(10 + left, top, right - 10, bottom);
        text1Y = bottom + 3 * (textHeight / 2.0f);
        text2Y = text1Y + textHeight + (textHeight / 2.0f);
        postInvalidate();
    }

}
