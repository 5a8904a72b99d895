/*
 * A text view used as a selectable spec or attribute chip. It keeps its own selected flag and
 * switches between a selected background with orange text and an unselected background with black
 * text. It can also paint a remove icon in its top-right corner. Every constructor runs init,
 * which sets the text size and applies the unselected style, and changeStatus flips the flag
 * through the same setSelected path.
 */
package com.renvovik.market.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.renvovik.market.R;

/**
 * 说明：规格组textview
 */

public class SpecTextView extends AppCompatTextView {
    private static final String TAG = SpecTextView.class.getSimpleName ();

    /**
     * Holds the selection. setSelected below does not call super, so this flag, read back by the
     * overridden isSelected, is the only record of it.
     */
    private boolean isSelected = false;

    private boolean canDelete = false;

    private String ids;

    private String type; // 0:规格组 1:属性-类型：选择框|文本框|单选  2:属性-常用品牌

    private String status; // 是否原本选中

    public SpecTextView(Context context) {
        super (context);
        init ();
    }

    public SpecTextView(Context context, @Nullable AttributeSet attrs) {
        super (context, attrs);
        init ();
    }

    public SpecTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super (context, attrs, defStyleAttr);
        init ();
    }

    public SpecTextView(Context context, boolean canDelete) {
        super (context);
        this.canDelete = canDelete;
        init ();
    }

    private void init() {
        // getDimensionPixelSize already returns pixels, so the size is applied in PX units.
        setTextSize (TypedValue.COMPLEX_UNIT_PX, getContext ().getResources ().getDimensionPixelSize (R.dimen.font_size_mid));
        setSelected (false);
    }

    public void changeStatus() {
        isSelected = !isSelected;
        setSelected (isSelected);
    }

    @Override
    public void setSelected(boolean selected) {
        // init calls this during construction as well, so a chip shows the unselected style before
        // its first draw.
        isSelected = selected;

        setBackground (isSelected ? getContext ().getResources ().getDrawable (R.drawable.shape_spec_select) : getContext ().getResources ().getDrawable (R.drawable.shape_spec_no_select));
        setTextColor (isSelected ? getContext ().getResources ().getColor (R.color.text_orange) : getContext ().getResources ().getColor (R.color.text_black));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw (canvas);



        if (canDelete) {
            // save and restore bracket the translate so it does not shift anything drawn later on
            // this canvas.
            canvas.save ();
            {
                // 在右上角绘制删除图标
                Drawable drawable = getContext ().getResources ().getDrawable (R.drawable.remove);
                drawable.setBounds (0, 0, drawable.getIntrinsicWidth (), drawable.getIntrinsicHeight ());
                int size = drawable.getIntrinsicWidth ();
                // Adding the scroll offsets keeps the icon at the visible top-right corner. For
                // example, width 200, icon width 24 and no scroll place it from x 176 to 200.
                canvas.translate (getWidth () + getScrollX () - size, getScrollY ());
                drawable.draw (canvas);
            }
            canvas.restore ();
        }
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }
}
