/*
 * A search field that centres its hint together with a left search icon while it is empty, and
 * shows a clear icon on the right once it has text. Icons are read from XML in initIcons.
 * setupListeners wires three hooks: text changes swap the right icon; the first layout with a
 * width measures the centring padding; ACTION_UP switches to left-aligned padding, clears the text
 * when the tap lands on the clear icon, focuses the field and forces the keyboard. clearText and
 * refreshIconState apply the centred and normal layouts respectively. Every touch event is also
 * forwarded to an optional OnTouchCallback.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.renvovik.trading.R;
import com.renvovik.commonlib.util.JLog;

public class SearchEditText extends EditText {

    private static final String logTag = SearchEditText.class.getSimpleName();

    /**
     * Both icons stay null when the view is built without attributes, and then nothing is drawn.
     */
    private Drawable clearIcon, searchIcon;

    /**
     * Left padding that centres the hint. Zero doubles as "not yet measured", so a computed value
     * of exactly 0 is measured again on every layout.
     */
    private int hintPadding = 0;

    private float hintWidth = 0;

    private int iconWidth = 0;

    private int drawablePadding = 0;

    private boolean keyboardShown = false;

    private Rect clearIconBounds;

    private static final int TOUCH_SLOP = 10; // touches within this distance will be recognized as a useful touch.

    private OnTouchCallback onTouchCallback;

    public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initIcons(context, attrs);
        setupListeners();
    }

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * The search icon is whatever left compound drawable the XML set. The clear icon is index 0 of
     * the SearchEditText styleable.
     */
    private void initIcons(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchEditText);
            clearIcon = typedArray.getDrawable(0);
            typedArray.recycle();
            searchIcon = getCompoundDrawables()[0];
            drawablePadding = getCompoundDrawablePadding();
        }
    }

    private void setupListeners() {
        JLog.d(logTag, "editlisenter");
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows only the search icon; any text adds the clear icon on the
                // right.
                if (SearchEditText.this.length() < 1) {
                    setCompoundDrawablesWithIntrinsicBounds(searchIcon, null,
                      null, null); // set icons
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(searchIcon, null,
                      clearIcon, null); // set icons
                }
            }
        });
        this.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                // getHint() must be non-null here, because its text is measured.
                if (hintPadding == 0 && getWidth() > 0) {
                    Paint textPaint = getPaint();
                    hintWidth = textPaint.measureText(getHint().toString());
                    iconWidth = searchIcon != null ? searchIcon.getIntrinsicWidth() : 0;
                    // The cast applies before the division. For example, with width 600, hint 200,
                    // icon 40 and padding 10: (600 - 200 - 40 - 10) / 2 = 175.
                    hintPadding = (int) (getWidth() - hintWidth - iconWidth - drawablePadding) / 2;
                    if (TextUtils.isEmpty(getText())) {
                        clearText();
                    } else {
                        refreshIconState();
                    }
                }
            }
        });
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motion) {
                if (motion.getAction() == MotionEvent.ACTION_UP) {
                    // The first tap drops the centred hint padding set by clearText, so the icon
                    // and text move to the left edge.
                    setPadding(drawablePadding, 0, drawablePadding, 0);

                    if (TextUtils.isEmpty(SearchEditText.this.getText()
                                                             .toString())) {
                        setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null);
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, clearIcon,
                          null);
                    }
                    if (clearIcon != null) {
                        clearIconBounds = clearIcon.getBounds();
                        // 判断点击在删除图标的点击区（包括TOUCH_SLOP）
                        int evenX = (int) motion.getX();
                        int evenY = (int) motion.getY();
                        Rect bounds = clearIconBounds;
                        // The hit box extends TOUCH_SLOP past each side of the icon's horizontal
                        // span. For example, with width 600, icon 40 and right padding 10, it
                        // covers x from 540 to 600.
                        int left = SearchEditText.this.getWidth() - bounds.width()
                          - SearchEditText.this.getPaddingRight() - TOUCH_SLOP;
                        int right = SearchEditText.this.getWidth()
                          - SearchEditText.this.getPaddingRight() + TOUCH_SLOP;
                        int bottom = SearchEditText.this.getHeight()
                          - SearchEditText.this.getPaddingTop();
                        // The height terms cancel, leaving -paddingTop. Together with the bottom
                        // bound, the vertical range spans the view's full height.
                        int top = SearchEditText.this.getHeight()
                          - SearchEditText.this.getHeight()
                          - SearchEditText.this.getPaddingTop();
                        if (evenX >= left && evenX <= right && evenY >= top
                          && evenY <= bottom) {
                            // 当点击删除的X时候取消事件
                            SearchEditText.this.setText("");
                            // Because the listener returns false, EditText then receives a cancel
                            // instead of an up for this tap.
                            motion.setAction(MotionEvent.ACTION_CANCEL);
                        }
                    }
                    view.requestFocus();
                    showKeyboard(view);
                }
                // The callback receives every action, not only ACTION_UP. After a clear tap it
                // sees the event already changed to ACTION_CANCEL.
                if (onTouchCallback != null) {
                    onTouchCallback.onTouch2(view, motion);
                }
                return false;
            }
        });
    }

    /**
     * setText fires afterTextChanged, which leaves only the search icon. The centred padding is
     * applied afterwards.
     */
    public void clearText() {
        SearchEditText.this.setText("");
        setPadding(hintPadding, 0, drawablePadding, 0);
    }

    /**
     * This uses the left-aligned padding, unlike clearText. The layout listener calls it when text
     * already exists at first layout.
     */
    public void refreshIconState() {
        setPadding(drawablePadding, 0, drawablePadding, 0);
        if (TextUtils.isEmpty(getText().toString())) {
            setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, clearIcon, null);
        }
    }

    /**
     * 显示软键盘
     *
     * @param v 触发显示软键盘事件的View
     */
    public void showKeyboard(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The keyboard is shown for this field, not for the view passed in. SHOW_FORCED keeps
            // it up until it is hidden explicitly.
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
            keyboardShown = true;
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param v 触发隐藏软键盘事件的View
     */
    public void hideKeyboard(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            // The keyboard is hidden using the window token of the view passed in, and only while
            // the input method is active.
            inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            keyboardShown = false;
        }
    }

    public void setOnTouchCallback(OnTouchCallback onTouchCallback) {
        this.onTouchCallback = onTouchCallback;
    }

    /**
     * 外部touch事件回调接口
     */
    public interface OnTouchCallback {
        /**
         * Touch事件开放接口
         */
        void onTouch2(View v, MotionEvent event);
    }
}
