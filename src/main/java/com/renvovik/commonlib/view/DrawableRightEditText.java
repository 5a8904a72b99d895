/*
 * Edit text that uses its right compound drawable as a clear button. init saves that drawable
 * once, and a text watcher adds or removes it as the text becomes nonempty or empty. onTouchEvent
 * empties the field when a touch ends over it. Only the right drawable present at construction is
 * used.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An EditText whose right drawable (android:drawableRight) is a clear button: shown while there is
 * text, and a tap on it empties the field.
 */
public class DrawableRightEditText extends AppCompatEditText {

    private Drawable rightDrawable;

    public DrawableRightEditText(Context context) {
        super(context);
        init();
    }

    public DrawableRightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawableRightEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of the left, top, right, bottom array is the right drawable. It is null when
        // none was set, and then no button ever shows.
        rightDrawable = getCompoundDrawables()[2];
        // Hides the button at once when the field starts out empty.
        showRightDrawable(length() > 0);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showRightDrawable(s.length() > 0);
            }
        });
    }

    private void showRightDrawable(boolean show) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the other three drawables and swaps only the right one, sized from its own width
        // and height.
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], show ? rightDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reads the drawable now shown, so while the field is empty and the button hidden, touches
        // go to the normal handling.
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getIntrinsicWidth()) {
            setText("");
            // The up event that clears the text is not passed on to the EditText.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
