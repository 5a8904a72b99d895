/*
 * A text view that flips a boolean selected state on each click and restyles itself. setIs_true
 * switches between two backgrounds and two text colors, which are held as resource ids, and then
 * notifies the status listener. The true/false styling is not applied at construction, so the view
 * keeps its layout background until the first click or setIs_true call.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.renvovik.commonlib.R;

public class SelectTextView extends AppCompatTextView {
    public SelectTextView(Context context) {
        super(context);
        initView(context);
    }

    public SelectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SelectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private Context context;

    private boolean is_true = false;
    private String ids;

    private int true_text_color;
    private int false_text_color;
    private int true_background;
    private int false_background;
    private final float default_text_size = 15;

    private void initView(Context context) {
        this.context = context;
        // These fields hold resource ids, not resolved colors or drawables. The setters below
        // expect ids too, which are resolved in setIs_true.
        true_text_color = R.color.white;
        false_text_color = R.color.text_black;
        true_background = R.drawable.shape_selecttextview_true;
        false_background = R.drawable.shape_selecttextview_false;
        // A bare float is read as scaled pixels. Since this runs after super, 15 replaces any text
        // size given in XML.
        setTextSize(default_text_size);


        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click flips the state and reapplies it, so the listener hears every click.
                is_true = !is_true;
                setIs_true(is_true);
            }
        });
    }

    public boolean isTrue() {
        return is_true;
    }

    public void setIs_true(boolean is_true) {
        this.is_true = is_true;
        // Resources are looked up on every call, so ids changed through the setters take effect on
        // the next call.
        setBackgroundDrawable(is_true ? context.getResources().getDrawable(true_background) : context.getResources().getDrawable(false_background));
        setTextColor(is_true ? context.getResources().getColor(true_text_color) : context.getResources().getColor(false_text_color));
        // Also fires for programmatic calls, even when the state passed in equals the current one.
        if (statusListener != null) {
            statusListener.onItemStatusChanged(is_true);
        }
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public int getTrue_text_color() {
        return true_text_color;
    }

    public void setTrue_text_color(int true_text_color) {
        // Takes effect only on the next setIs_true call or click.
        this.true_text_color = true_text_color;
    }

    public int getFalse_text_color() {
        return false_text_color;
    }

    public void setFalse_text_color(int false_text_color) {
        this.false_text_color = false_text_color;
    }

    public int getTrue_background() {
        return true_background;
    }

    public void setTrue_background(int true_background) {
        this.true_background = true_background;
    }

    public int getFalse_background() {
        return false_background;
    }

    public void setFalse_background(int false_background) {
        // Like the other style setters, this does not redraw until the state is next applied.
        this.false_background = false_background;
    }

    private ItemStatusChangeListener statusListener;

    public ItemStatusChangeListener getItemStatusChangeListener() {
        return statusListener;
    }

    public void setItemStatusChangeListener(ItemStatusChangeListener statusListener) {
        this.statusListener = statusListener;
    }

    public interface ItemStatusChangeListener {
        void onItemStatusChanged(boolean true_or_false);
    }
}
