/*
 * Regroups an EditText's text into blocks of four characters separated by spaces after every edit,
 * and writes the result back only when it differs from what is shown. The only way to create one
 * is bind(), which ties one watcher to one field.
 */
package com.renvovik.publiclib.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a bank card number in groups of four digits ("6222 0212 3456 7890") while it is typed;
 * readers remove the spaces again.
 */
public class BankCardTextWatcher implements TextWatcher {

    private EditText editText;
    /**
     * True while afterTextChanged writes the regrouped text back. The edit that setText fires then
     * returns at once instead of recursing.
     */
    private boolean formatting;

    private BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        // Only spaces are stripped, not other characters. Typing a fifth character into "1234"
        // gives "12345", which regroups to "1234 5".
        String digits = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            editText.setText(grouped);
            // The cursor is always placed at the end of the rebuilt text.
            editText.setSelection(grouped.length());
            formatting = false;
        }
    }
}
