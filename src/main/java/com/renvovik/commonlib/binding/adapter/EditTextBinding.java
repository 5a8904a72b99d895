/*
 * Two binding adapters for EditText: one takes focus, asks for the soft keyboard and puts the
 * caret after the existing text when its flag is true, and the other sets the text and also moves
 * the caret to the end.
 */
package com.renvovik.commonlib.binding.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class EditTextBinding {

    private static final String TAG = EditTextBinding.class.getSimpleName();
    @BindingAdapter({"requestFocus"})
    public static void requestFocus(EditText view, boolean errorMsg) {
        if (errorMsg) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            view.setSelection(view.getText().length());
        }
    }

    @BindingAdapter("text")
    public static void setText(EditText view, String text) {
        // A null value clears the field, and the caret move is skipped then because the text is
        // empty.
        if (text == null) {
            view.setText("");
        } else {
            view.setText(text);
            view.setSelection(view.getText().length());
        }

    }

}
