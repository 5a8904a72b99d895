/*
 * Paints a gray layer and then a black rectangle on top of it, using SRC_IN so the black lands
 * only where the gray layer has coverage. Every constructor builds both bitmaps once from the
 * display width, and onDraw only composites them inside an offscreen layer.
 */
package com.renvovik.trading.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.renvovik.trading.R;

public class CoverView extends View {
    private static final String TAG = "CoverView";

    private Bitmap grayBitmap;

    private Bitmap blackBitmap;

    private PorterDuffXfermode xfermode;

    private Paint paint;

    private float holeOffset;

    private int holeWidth;

    private int holeHeight;

    public CoverView(Context context) {
        super(context);
        initBitmaps();
    }

    public CoverView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBitmaps();
    }

    public CoverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBitmaps();
    }

    @TargetApi(21)
    public CoverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBitmaps();
    }

    /**
     * The bitmaps are sized from the default display rather than this view's measured size, so
     * they can be built before layout and reused on every draw.
     */
    private void initBitmaps() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getWidth();
        // size of the hole
        holeOffset = 80;
        // holeOffset and holeHeight shrink the black bitmap, and onDraw halves holeWidth and
        // holeHeight to place it.
        holeWidth = 80;
        holeHeight = 180;

        //set coverview gray
        grayBitmap = createColorBitmap(
                width,
                height,
                getContext().getResources().getColor(R.color.gray_2),
                0,
                0);

        //set the black hole view
        blackBitmap = createColorBitmap(
                (int) (width - holeOffset),
                height - holeHeight,
                getContext().getResources().getColor(R.color.black),
                0,
                0
                );

        // SRC_IN keeps source pixels only where the destination has alpha, taking the
        // destination's alpha, so the black cannot spill outside the gray.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setFilterBitmap(false);
        // The offscreen layer makes SRC_IN combine with the gray bitmap alone, not with whatever
        // was drawn under this view; restoreToCount merges the layer back.
        int sc = canvas.saveLayer(0, 0, canvas.getWidth(),
                canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(grayBitmap, 0, 0, paint);
        paint.setXfermode(xfermode);
        // With a 1080 px display width, the black bitmap is 1000 px wide and drawn from x 40 to
        // 1040, leaving 40 px of gray on each side; vertically it starts at 90 and ends 90 px
        // above the bitmap's bottom.
        canvas.drawBitmap(blackBitmap, holeWidth/2, holeHeight/2, paint);
        // Reset so the gray bitmap in the next onDraw is drawn with plain source-over.
        paint.setXfermode(null);
        canvas.restoreToCount(sc);
    }


    /**
     * x and y are the rectangle's top-left inside the bitmap; callers pass 0, 0, so the whole
     * bitmap is filled.
     */
    private Bitmap createColorBitmap(int w, int h, int color,int x,int y) {
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        canvas.drawRect(x,y, w,h, p);
        return bm;
    }
}
