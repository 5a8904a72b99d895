/*
 * Shows a bitmap decoded from a file and lets the user drag it with one finger or scale and rotate
 * it with two. Each gesture snapshots currentMatrix into startMatrix on touch-down, and every move
 * rebuilds tempMatrix from that snapshot, so changes are measured from the gesture start rather
 * than added up frame by frame. tempMatrix is copied into currentMatrix only when isOutOfBounds
 * accepts it against the screen size, and both onDraw and captureBitmap draw with currentMatrix.
 * Only the Activity constructor loads a bitmap and the screen size.
 */
package com.renvovik.trading.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.renvovik.commonlib.util.JLog;

/**
 * 可旋转、移动、缩放的图片控件
 */
public class TouchImageView extends ImageView {

    private final static String TAG = "TouchImageView";

    private final static int NONE = 0;
    private final static int DRAG = 1;
    private final static int ZOOM = 2;

    /**
     * Display size in pixels, filled only by the Activity constructor; the bounds limits and the
     * capture size all come from it.
     */
    int screenWidth;
    int screenHeight;

    Bitmap bitmap;
    float startX = 0;
    float startY = 0;
    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    float oldDistance = 1f;
    float startRotation = 0f;

    /**
     * currentMatrix is what gets drawn, startMatrix is the snapshot taken at gesture start, and
     * tempMatrix is the candidate under test.
     */
    Matrix currentMatrix = new Matrix();
    Matrix tempMatrix = new Matrix();
    Matrix startMatrix = new Matrix();

    int mode = NONE;
    boolean outOfBounds = false;

    public TouchImageView(Activity activity, String image_path) {
        super(activity);
        // decodeFile returns null for a missing or undecodable file; the view then stays blank.
        bitmap = BitmapFactory.decodeFile(image_path);
        if (bitmap != null)
            JLog.d(TAG, "bitmap:" + bitmap);
        else
            JLog.d(TAG, "bitmap is null");
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        currentMatrix = new Matrix();
    }

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TouchImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only this bitmap is painted, not any drawable set through
        // ImageView.
        canvas.save();
        if (bitmap != null)
            canvas.drawBitmap(bitmap, currentMatrix, null);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Masking drops the pointer index bits, so another finger going down or up matches
        // ACTION_POINTER_DOWN or ACTION_POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mode = DRAG;
                startX = event.getX();
                startY = event.getY();
                startMatrix.set(currentMatrix);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Baseline spacing, angle and midpoint are taken once when the second finger
                // lands; the midpoint stays fixed as the pivot for the whole pinch.
                mode = ZOOM;
                oldDistance = (float) calculateSpacing(event);
                startRotation = calculateRotation(event);
                startMatrix.set(currentMatrix);
                calculateMidPoint(midPoint, event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == ZOOM) {
                    tempMatrix.set(startMatrix);
                    // Example: fingers that started 100 px apart at 0 degrees and are now 150 px
                    // apart at 30 degrees give scale 1.5 and rotation 30, both about the fixed
                    // midpoint.
                    float rotation = calculateRotation(event) - startRotation;
                    float newDistance = (float) calculateSpacing(event);
                    float scale = newDistance / oldDistance;
                    tempMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    tempMatrix.postRotate(rotation, midPoint.x, midPoint.y);
                    outOfBounds = isOutOfBounds();
                    // A rejected frame leaves currentMatrix unchanged; because tempMatrix is
                    // rebuilt from the snapshot each time, moving back into range resumes from the
                    // right place.
                    if (!outOfBounds)
                    {
                        currentMatrix.set(tempMatrix);
                        invalidate();
                    }

                } else if (mode == DRAG) {
                    tempMatrix.set(startMatrix);
                    // The offset is measured from the first touch point, not from the last move.
                    tempMatrix.postTranslate(event.getX() - startX, event.getY() - startY);
                    outOfBounds = isOutOfBounds();
                    outOfBounds = isOutOfBounds();
                    if (!outOfBounds) {
                        currentMatrix.set(tempMatrix);
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // Lifting any finger ends the gesture, so after one of two fingers lifts, moves
                // are ignored until a new touch-down.
                mode = NONE;
                break;
        }

        return true;
    }

    private boolean isOutOfBounds(){
        boolean ret = false;
        // With no bitmap every candidate is rejected, so the matrix never changes.
        if (bitmap == null)
            return true;

        //表示一个九维矩阵,用于进行图形及画布的放大缩小、移动、旋转、倾斜、扭曲等操作
      //  0 1 2
      //  3 4 5
      //  6 7 8
        float f[] = new float[9];
        // The corners below use only the first two rows of these values, the affine part: x' =
        // f[0]*x + f[1]*y + f[2] and y' = f[3]*x + f[4]*y + f[5].
        tempMatrix.getValues(f);

        //从matrix中取点
        float left_top_x = f[0]*0+f[1]*0+f[2];
        float left_top_y = f[3]*0+f[4]*0+f[5];

        float right_top_x = f[0]*bitmap.getWidth()+f[1]*0+f[2];
        float right_top_y = f[3]*bitmap.getWidth()+f[4]*0+f[5];


        float left_bottom_x = f[0]*0+f[1]*bitmap.getHeight()+f[2];
        float left_bottom_y = f[3]*0+f[4]*bitmap.getHeight()+f[5];


        float right_bottom_x = f[0]*bitmap.getWidth()+f[1]*bitmap.getHeight()+f[2];
        float right_bottom_y = f[3]*bitmap.getWidth()+f[4]*bitmap.getHeight()+f[5];

        double distance = 0;

        // do/while(false) runs the checks once and lets the first failing check break out with ret
        // set to true.
        do{

            // This measures the top edge, from the top-left to the top-right corner. With
            // screenWidth 1080 that length must stay between 360 and 3240 px.
            distance = Math.sqrt((left_top_x-right_top_x)*(left_top_x-right_top_x)+(left_top_y-right_top_y)*(left_top_y-right_top_y));

            //对角线过分缩小
            if(distance < screenWidth/3)
            {
                ret = true;
                break;
            }

            //对角线过分放大
            if(distance > screenWidth*3)
            {
                ret = true;
                break;
            }

            //X越界
            if((left_top_x < screenWidth/3 && right_top_x < screenWidth/3 && left_bottom_x < screenWidth/3 && right_bottom_x < screenWidth/3)
            || (left_top_x > screenWidth*2/3 && right_top_x > screenWidth*2/3 && left_bottom_x > screenWidth*2/3 && right_bottom_x > screenWidth*2/3))
            {
                // Example with screenWidth 1080: the move is rejected when all four corners have x
                // below 360, or all have x above 720. One corner in the middle third, or corners
                // on both sides, is enough to pass. The Y check below does the same with
                // screenHeight.
                ret = true;
                break;
            }

            //Y越界
            if((left_top_y < screenHeight/3 && right_top_y < screenHeight/3 && left_bottom_y < screenHeight/3 && right_bottom_y < screenHeight/3)
            ||(left_top_y > screenHeight*2/3 && right_top_y > screenHeight*2/3 && left_bottom_y > screenHeight*2/3 && right_bottom_y > screenHeight*2/3))
            {
                ret = true;
                break;
            }
        }while(false);

        return ret;
    }

    //计算两点间距离
    private double calculateSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return Math.sqrt(x * x + y * y);
    }

    //计算两点的中点
    private void calculateMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    //计算两个点连线与X轴的角度
    private float calculateRotation(MotionEvent event) {
        double x = event.getX(0) - event.getX(1);
        double y = event.getY(0) - event.getY(1);
        //反正切函数 取值范围-180度到180度
        double radian = Math.atan2(y, x);
        return (float)Math.toDegrees(radian);
    }

    /**
     * Renders the image as currently shown onto a new screen-sized ARGB_8888 bitmap, which stays
     * transparent where the image does not reach. Needs the Activity constructor, since the other
     * constructors leave both sizes at zero, which Bitmap.createBitmap rejects.
     */
    public Bitmap captureBitmap(){
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(screenWidth,
                screenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (this.bitmap != null)
            canvas.drawBitmap(this.bitmap, currentMatrix, null);
        canvas.save(Canvas.ALL_SAVE_FLAG);
        // 存储新合成的图片
        canvas.restore();
        return bitmap;
    }

}
