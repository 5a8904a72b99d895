/*
 * An EditText for decimal amounts that rewrites its own text as the user types. It drops a leading
 * zero, puts "0" before a leading point, and truncates the integer part to INTEGER_LENGTH digits
 * and the fraction to DECIMAL digits. After these corrections it reports the current text to an
 * optional PriceEditTextListener, passing "0" for an empty field, and it also forwards the raw
 * before/after text events and focus changes. The corrections call setText inside onTextChanged,
 * so the watcher runs again on the corrected text.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.util.CommonUtils;

public class PriceEditText extends AppCompatEditText {
    private final String TAG = PriceEditText.class.getSimpleName();
    /**
     * The defaults allow 9 integer digits and 4 decimals. Only the two-argument constructor can
     * override DECIMAL, from the max_point attribute; the other constructors keep 4.
     */
    private int INTEGER_LENGTH = 9;
    private int DECIMAL = 4;
    private PriceEditTextListener priceEditTextListener;

    public PriceEditText(Context context) {
        super(context);
        addTextWatcher();
    }

    public PriceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.PriceEditText,
                0, 0
        );
        // The finally block recycles the TypedArray even if reading the attribute throws.
        try {
            DECIMAL = a.getInt(R.styleable.PriceEditText_max_point, DECIMAL);
        } finally {
            a.recycle();
        }
        addTextWatcher();
    }

    public PriceEditText(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        addTextWatcher();

    }

    private void addTextWatcher() {
        // Limits the keyboard to digits and a decimal point.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (priceEditTextListener != null) {
                    priceEditTextListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is reported as "0" rather than as an empty string.
                if (s.toString().equals("")) {
                    if (priceEditTextListener != null) {
                        priceEditTextListener.onTextChanged("0");
                    }
                    setSelection(getText().length());
                } else if (s.length() == 2 && s.charAt(0) == '0' && !s.toString().contains(".")) {
                    setText(s.subSequence(1, s.length()));
                    setSelection(getText().length());
                } else if (s.charAt(0) == '.') {
                    setText("0" + s.toString());
                    setSelection(getText().length());
                } else {
                    String integer = null;
                    String decimal = null;
                    if (s.toString().contains(".")) {
                        // split drops trailing empty strings, so "12." yields one part: the
                        // integer is "12" and the decimal stays null.
                        String[] arr = s.toString().split("\\.");
                        if (arr.length == 0)
                            integer = s.toString();
                        else if (arr.length == 1)
                            integer = arr[0];
                        else if (arr.length == 2) {
                            integer = arr[0];
                            decimal = arr[1];
                        }
                        // "1234567890.5" is cut to "123456789.5" and passed through
                        // renvovikMoneyTrim, with the cursor placed after the integer digits.
                        if (integer.length() > INTEGER_LENGTH) {
                            integer = integer.toString().substring(0, INTEGER_LENGTH);

                            setText(CommonUtils.renvovikMoneyTrim(integer + "." + (decimal == null ? "" : decimal)));
                            setSelection(integer.length());
                        }
                        if (decimal != null) {
                            // With DECIMAL 4, "1.23456" becomes "1.2345" and the cursor moves to
                            // the end.
                            if (decimal.length() > DECIMAL) {
                                decimal = decimal.toString().substring(0, DECIMAL);
                                integer = integer == null ? "" : integer;
                                setText(CommonUtils.renvovikMoneyTrim(integer + "." + decimal));
                                setSelection(getText().length());
                            }
                        }

                    } else {
                        // Without a point, "1234567890" is cut to "123456789".
                        if (s.toString().length() > INTEGER_LENGTH) {
                            s = s.toString().substring(0, INTEGER_LENGTH);
                            setText(s);
                            setSelection(getText().length());
                        }
                    }
                    // Reports the text after any correction. When setText ran above, the nested
                    // call has already reported it, so the listener can receive the same value
                    // twice.
                    if (priceEditTextListener != null) {
                        priceEditTextListener.onTextChanged(getText().toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (priceEditTextListener != null) {
                    priceEditTextListener.afterTextChanged(s);
                }
            }
        });
        // Focus gain and focus loss go to separate listener methods.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (priceEditTextListener != null) {
                        priceEditTextListener.hasFoucusListener(view);
                    }
                } else {
                    if (priceEditTextListener != null) {
                        priceEditTextListener.loseFoucusListener(view);
                    }

                }
            }
        });
    }

    public int getINTEGER_LENGTH() {
        return INTEGER_LENGTH;
    }

    /**
     * New limits apply only to later edits; the text already in the field is not checked again.
     */
    public void setINTEGER_LENGTH(int INTEGER_LENGTH) {
        this.INTEGER_LENGTH = INTEGER_LENGTH;
    }

    public int getDECIMAL() {
        return DECIMAL;
    }

    public void setDECIMAL(int DECIMAL) {
        this.DECIMAL = DECIMAL;
    }

    public PriceEditTextListener getPriceEditTextListener() {
        return priceEditTextListener;
    }

    /**
     * 设置监听
     *
     * @param priceEditTextListener
     */
    public void setPriceEditTextListener(PriceEditTextListener priceEditTextListener) {
        this.priceEditTextListener = priceEditTextListener;
    }

    /**
     * 移除监听
     */
    public void removePriceEditTextListener() {
        this.priceEditTextListener = null;
    }

    public interface PriceEditTextListener {

        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(String price);

        void afterTextChanged(Editable s);

        void hasFoucusListener(View v);

        void loseFoucusListener(View v);
    }
}
