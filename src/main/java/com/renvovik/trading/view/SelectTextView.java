/*
 * A tappable TextView that toggles between a selected and an unselected look, and notifies an
 * optional listener. A click flips checked and calls setIs_true, which resolves the stored
 * background and colour resource ids and applies them. Unlike the spec chip, init does not apply
 * either look. Until the first click or setIs_true call, the view keeps whatever its XML or style
 * set, even though checked starts false.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;

public class SelectTextView extends TextView {

    private boolean checked = false;

    private String ids;

    private Context context;

    /**
     * Like the background fields below, this holds a resource id. It is resolved on each
     * setIs_true, so a setter change shows up on the next toggle.
     */
    private int trueTextColor;

    private int falseTextColor;

    private int trueBackground;

    private int falseBackground;

    private ItemStatusChangeListener itemStatusChangeListener;

    private final float defaultTextSize = 15f;


    public SelectTextView(Context context) {
        super(context);
        init(context);
    }

    public SelectTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public SelectTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        trueTextColor = R.color.white;
        falseTextColor = R.color.text_black;
        trueBackground = R.drawable.shape_selecttextview_true;
        falseBackground = R.drawable.shape_selecttextview_false;
        // Applied in scaled-pixel units, 15sp, for every constructor.
        setTextSize(defaultTextSize);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click always moves to the selected look, because checked starts false.
                checked = !checked;
                setIs_true(checked);
            }
        });
    }

    public boolean isTrue() {
        return checked;
    }

    public void setIs_true(boolean is_true) {
        this.checked = is_true;
        // Both the background and the text colour come from the current resource ids, read each
        // time rather than cached.
        setBackgroundDrawable(is_true ? context.getResources().getDrawable(trueBackground)
                : context.getResources().getDrawable(falseBackground));
        setTextColor(is_true ? context.getResources().getColor(trueTextColor) : context.getResources().getColor(falseTextColor));
        // The listener is called for every state set, whether it came from a click or from code.
        if (itemStatusChangeListener != null) {
            itemStatusChangeListener.onStatusChanged(is_true);
        }
    }

    public interface ItemStatusChangeListener {
        void onStatusChanged(boolean status);
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public int getTrue_text_color() {
        return trueTextColor;
    }

    public void setTrue_text_color(int true_text_color) {
        this.trueTextColor = true_text_color;
    }

    public int getFalse_text_color() {
        return falseTextColor;
    }

    public void setFalse_text_color(int false_text_color) {
        this.falseTextColor = false_text_color;
    }

    public int getTrue_background() {
        return trueBackground;
    }

    public void setTrue_background(int true_background) {
        this.trueBackground = true_background;
    }

    public int getFalse_background() {
        return falseBackground;
    }

    public void setFalse_background(int false_background) {
        this.falseBackground = false_background;
    }

    public ItemStatusChangeListener getItemStatusChangeListener() {
        return itemStatusChangeListener;
    }

    public void setItemStatusChangeListener(ItemStatusChangeListener itemStatusChangeListener) {
        this.itemStatusChangeListener = itemStatusChangeListener;
    }
}
