/*
 * A selectable tag view: a selected flag picks between two background drawables and two text
 * colors, and an optional delete icon is painted over the top-right corner. Every constructor runs
 * initDefaults, so each instance starts unselected at text size 15. The ids, type, deleteable and
 * status fields are plain values that callers set and read back.
 */
package com.renvovik.trading.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renvovik.trading.R;

public class SpecTextView extends TextView {
    private final static String TAG = "SpecTextView";
    private boolean selected = false;
    private Context context;
    /**
     * These hold resource ids, not resolved colors or drawables; setIs_true turns them into real
     * values each time it runs.
     */
    private int selectedColor;
    private int unselectedColor;
    private String flag = "1";
    private String ids;
    private String type;
    private String deleteable;
    private String status;
    private int selectedBackground;
    private int unselectedBackground;
    /**
     * setTextSize(float) treats this value as scaled pixels (sp).
     */
    private final float defaultTextSize = 15f;
    private boolean deleteIconShown = false;  // 是否需要显示删除图片

    public SpecTextView(Context context) {
        super(context);
        this.context=context;
        initDefaults();
    }

    public SpecTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initDefaults();
    }

    public SpecTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initDefaults();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SpecTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
        initDefaults();
    }

    private void initDefaults(){
        // The ids must be set before setIs_true below, because setIs_true resolves them through
        // Resources at once.
        selectedColor = R.color.white;
        unselectedColor = R.color.text_gray;

        selectedBackground = R.drawable.shape_spec_select;
        unselectedBackground = R.drawable.shape_spec_no_select;

        setIs_true(false);
        setTextSize(defaultTextSize);
    }

    public void toggle(){
        // Flips the flag and reapplies the matching look in one step.
        selected = !selected;
        setIs_true(selected);
    }


    public boolean isSpecSelected() {
        return selected;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String id) {
        this.ids = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDeleteable(String deleteable) {
        this.deleteable = deleteable;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * No invalidate here, so the icon appears or disappears on the next redraw.
     */
    public void setDeleteIconShow(boolean deleteIconShown) {
        this.deleteIconShown = deleteIconShown;
    }
    /**
     * Sets the flag and the look together, so the selected state and the shown style stay in step
     * whether callers use this method or toggle.
     */
    public void setIs_true(boolean select) {
        this.selected = select;
        setBackgroundDrawable(select?context.getResources().getDrawable(selectedBackground):context.getResources().getDrawable(unselectedBackground));
        setTextColor(select?context.getResources().getColor(selectedColor):context.getResources().getColor(unselectedColor));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The icon is drawn after super.onDraw so it sits on top of the text, and save/restore
        // keeps the translation from reaching later drawing.
        super.onDraw(canvas);
        if(deleteIconShown){
            canvas.save();
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_capacity_delect_spec);
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Example: a 200 px wide view with a 40 px icon and no scroll draws the icon at x 160,
            // y 0; adding getScrollX and getScrollY keeps it at the visible corner when the text
            // is scrolled.
            int intrinsicWidth = drawable.getIntrinsicWidth();
            // 删除图标绘制在右上角
            canvas.translate((float) getWidth() + getScrollX() - intrinsicWidth, getScrollY());
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
