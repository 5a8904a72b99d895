/*
 * Text view that copies its current text to the clipboard as plain text on a long press and
 * confirms with a short toast. Every constructor calls init, so the behaviour is the same whether
 * the view is built in code or inflated from XML.
 */
package com.renvovik.commonlib.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.renvovik.commonlib.R;

/**
 * A TextView whose text is copied to the clipboard on a long press.
 */
public class CopyTextView extends AppCompatTextView {

    public CopyTextView(Context context) {
        super(context);
        init();
    }

    public CopyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CopyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // getText is read at press time, so the text showing at that moment is what gets
                // copied. The clip label is left null.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, getText()));
                Toast.makeText(getContext(), R.string.widgets_copied, Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so no other long-click handling follows.
                return true;
            }
        });
    }
}
