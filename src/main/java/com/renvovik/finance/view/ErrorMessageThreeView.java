package com.renvovik.finance.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A typed-in form row with an icon at its end, such as the camera that reads a card number.
 */
public class ErrorMessageThreeView extends ErrorMessageSecondView {

    private ImageView imageView;

    public ErrorMessageThreeView(Context context) {
        this(context, null);
    }

    public ErrorMessageThreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        row.addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getImageVeiw() {
        return imageView;
    }

    /**
     * Not editable, in the given colour, with the given icon (null: none).
     */
    public void setRightTextBanStatus(int color, Drawable drawable) {
        setRightTextBanStatus(color);
        imageView.setBackgroundDrawable(drawable);
    }
}
