/*
 * A toggle text view for picking a spec option: each click flips its checked state and repaints it
 * with the selected or unselected background drawable and text colour. All repainting and listener
 * notification go through setIs_true, which both the constructors and the click handler call. The
 * colour and background fields hold resource ids that are resolved at paint time, so changing them
 * takes effect on the next setIs_true call. The string fields such as type, ids and status are
 * carried for callers and never read by the view itself.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.R;

import java.io.Serializable;

public class SelectSpecTextView extends TextView implements Serializable {

    private boolean checked = false;

    private String type;

    private String deleteable;

    private String ids;

    private Context context;

    private int trueTextColor;

    private int falseTextColor;
    
    private String status;

    private int trueBackground;

    private int falseBackground;

    private String isHaveImg = "1";

    private ItemStatusChangeListener itemStatusChangeListener;

    /**
     * Passed to the one-argument setTextSize, which reads it in scaled pixels.
     */
    private final float defaultTextSize = 15f;


    public SelectSpecTextView(Context context) {
        super(context);
        init(context);
    }

    public SelectSpecTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public SelectSpecTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    /**
     * Stores the context before setIs_true(false), because painting resolves the resource ids
     * through it; the listener is still null here, so construction fires no callback.
     */
    private void init(Context context) {
        this.context = context;
        trueTextColor = R.color.white;
        falseTextColor = R.color.text_gray;
        trueBackground = R.drawable.shape_spec_select;
        falseBackground = R.drawable.shape_spec_no_select;
        setIs_true(false);
        setTextSize(defaultTextSize);
        // Each click flips the state, so a second click returns the view to unselected.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checked = !checked;
                setIs_true(checked);
            }
        });
    }

    public boolean is_true() {
        return checked;
    }

    public void setIs_true(boolean is_true) {
        this.checked = is_true;
        setBackgroundDrawable(is_true ? context.getResources().getDrawable(trueBackground)
                : context.getResources().getDrawable(falseBackground));
        setTextColor(is_true ? context.getResources().getColor(trueTextColor) : context.getResources().getColor(falseTextColor));
        // Notified on every call, including calls from code and calls that leave the state
        // unchanged.
        if (itemStatusChangeListener != null){
            itemStatusChangeListener.statusChanged(is_true);
        }
    }

    public interface ItemStatusChangeListener{
        void statusChanged(boolean status);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeleteable() {
        return deleteable;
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

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getIs_have_img() {
        return isHaveImg;
    }

    public void setIs_have_img(String is_have_img) {
        this.isHaveImg = is_have_img;
    }

    public int getTrue_text_color() {
        return trueTextColor;
    }

    /**
     * Takes a colour resource id, not an ARGB value, since setIs_true passes it to getColor; the
     * view shows it only after the next setIs_true.
     */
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

    /**
     * Takes a drawable resource id, resolved by getDrawable on the next setIs_true.
     */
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
