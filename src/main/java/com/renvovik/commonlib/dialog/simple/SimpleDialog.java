/*
 * Shows an AlertDialog built from the dialog_simple layout, with an optional title and up to two
 * text buttons created in code. The constructors fix the activity, an optional title and the
 * button orientation, then inflate the layout. The setters store the title, the button texts and
 * their listeners, and show() turns them into views each time it runs. Whether the negative and
 * positive texts are empty picks one of four branches in show(): a single button, two buttons with
 * a divider, or no buttons. Each button calls its listener and then closes the dialog if it is
 * still showing.
 */
package com.renvovik.commonlib.dialog.simple;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.R;

/**
 * 适用于纯文字对话框的Dialog
 */

public class SimpleDialog {
    /**
     * Values for the orientation argument; show() treats any value other than HORIZONTAL as
     * vertical.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private String tag;
    private Activity activity;
    private AlertDialog alertDialog;
    private String title;
    private String positiveText;
    private String negativeText;
    private LinearLayout titleLayout;
    private TextView titleView;
    /**
     * Stays horizontal when a constructor without an orientation argument is used.
     */
    private int orientation = HORIZONTAL;
    private LinearLayout buttonLayout;
    /**
     * Stored together with its text by setPositiveButton and called when the positive button is
     * clicked.
     */
    private OnClickListener positiveListener;
    private OnClickListener negativeListener;

    public SimpleDialog(Activity context) {
        this.tag = SimpleDialog.class.getSimpleName();
        this.activity = context;

        initView();
    }

    public SimpleDialog(Activity context, int orientation) {
        this.tag = SimpleDialog.class.getSimpleName();
        this.activity = context;
        this.orientation = orientation;

        initView();
    }

    public SimpleDialog(Activity context, String title) {
        this.tag = SimpleDialog.class.getSimpleName();
        this.activity = context;
        this.title = title;

        initView();
    }

    public SimpleDialog(Activity context, String title, int orientation) {
        this.tag = SimpleDialog.class.getSimpleName();
        this.activity = context;
        this.title = title;
        this.orientation = orientation;

        initView();
    }

    /**
     * Called from each constructor. Cancelable keeps the Dialog default, so the back key can close
     * this dialog without any button listener running.
     */
    private void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_simple, null);
        titleLayout = (LinearLayout) view.findViewById(R.id.ll_title);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        buttonLayout = (LinearLayout) view.findViewById(R.id.ll_btn);
        builder.setView(view);
        alertDialog = builder.create();
    }

    public void setTitleRes(int resId) {
        setTitle(activity.getString(resId));
    }

    /**
     * Resolves the resource text now and stores it with the listener; no button exists until
     * show() builds it.
     */
    public void setPositiveButtonRes(int resId, OnClickListener listener) {
        setPositiveButton(activity.getString(resId), listener);
    }

    public void setNegativeButtonRes(int resId, OnClickListener listener) {
        setNegativeButton(activity.getString(resId), listener);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the text and the listener only; a null or empty text means show() builds no positive
     * button.
     */
    public void setPositiveButton(String s, OnClickListener listener) {
        this.positiveText = s;
        this.positiveListener = listener;
    }

    public void setNegativeButton(String s, OnClickListener listener) {
        this.negativeText = s;
        this.negativeListener = listener;
    }

    /**
     * Builds buttons from the texts set so far; a null or empty text leaves that button out. Each
     * call clears buttonLayout and builds its buttons again.
     */
    public void show() {
        // When the title is null or empty, the whole title container is hidden, not only the text.
        if (title != null && !title.equals("")) {
            titleLayout.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleLayout.setVisibility(View.GONE);
        }

        // A horizontal row puts the buttons side by side, and a vertical one stacks them at full
        // width.
        if (orientation == HORIZONTAL) {
            buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            buttonLayout.setOrientation(LinearLayout.VERTICAL);
        }

        buttonLayout.removeAllViews();
        // Negative text only: one button fills the row and passes which = 1 to the negative
        // listener.
        if ((positiveText == null || positiveText.equals(""))
                && (negativeText != null && !negativeText.equals(""))) {
            TextView cancelTv = new TextView(activity);
            // In a horizontal row, width 0 with weight 1 gives the button the spare width. In a
            // vertical layout it takes the full width, and its height comes from text_height_lib.
            LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams
                    (orientation == HORIZONTAL ? 0 : LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) activity.getResources().getDimension(R.dimen.text_height_lib));
            cancelLp.weight = 1f;
            cancelTv.setLayoutParams(cancelLp);
            cancelTv.setGravity(Gravity.CENTER);
            cancelTv.setText(negativeText);
            cancelTv.setTextColor(activity.getResources().getColor(R.color.app_color));
            // setTextSize with one argument uses scaled pixels, so 15 follows the user's font
            // scale.
            cancelTv.setTextSize(15);
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs first; the isShowing check then skips dismiss() if the
                    // listener already closed the dialog.
                    negativeListener.onClick(SimpleDialog.this, 1);
                    if (alertDialog.isShowing()) {
                        dismiss();
                    }
                }
            });
            buttonLayout.addView(cancelTv);
        } else if ((negativeText == null || negativeText.equals(""))
                && (positiveText != null && !positiveText.equals(""))) {
            // Positive text only: a single button that passes which = 0 to the positive listener.
            TextView confirmTv = new TextView(activity);
            LinearLayout.LayoutParams confirmLp = new LinearLayout.LayoutParams
                    (orientation == HORIZONTAL ? 0 : LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) activity.getResources().getDimension(R.dimen.text_height_lib));
            confirmLp.weight = 1f;
            confirmTv.setLayoutParams(confirmLp);
            confirmTv.setGravity(Gravity.CENTER);
            confirmTv.setText(positiveText);
            confirmTv.setTextColor(activity.getResources().getColor(R.color.app_color));
            confirmTv.setTextSize(15);
            confirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positiveListener.onClick(SimpleDialog.this, 0);
                    if (alertDialog.isShowing()) {
                        dismiss();
                    }
                }
            });
            buttonLayout.addView(confirmTv);
        } else if ((negativeText == null || negativeText.equals("")) && (positiveText == null || positiveText.equals(""))) {
            // 没有按钮
        } else if (negativeText != null && !negativeText.equals("") && (positiveText != null && !positiveText.equals(""))) {
            // Both texts are set, so the order is negative button, divider, positive button. In a
            // horizontal row each button has width 0 and weight 1, so the two share it equally. Both
            // report which = 0, so the listener object is what tells them apart.
            TextView cancelTv = new TextView(activity);
            LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams
                    (orientation == HORIZONTAL ? 0 : LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) activity.getResources().getDimension(R.dimen.text_height_lib));
            cancelLp.weight = 1f;
            cancelTv.setLayoutParams(cancelLp);
            cancelTv.setText(negativeText);
            cancelTv.setGravity(Gravity.CENTER);
            cancelTv.setTextColor(activity.getResources().getColor(R.color.app_color));
            cancelTv.setTextSize(15);
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    negativeListener.onClick(SimpleDialog.this, 0);
                    if (alertDialog.isShowing()) {
                        dismiss();
                    }
                }
            });
            buttonLayout.addView(cancelTv);

            // The divider is line_bg_height_lib thick. It is a full-height vertical line between
            // side-by-side buttons, or a full-width line between stacked ones.
            View lineView = new View(activity);
            LinearLayout.LayoutParams lineLp;
            if (orientation == HORIZONTAL) {
                lineLp = new LinearLayout.LayoutParams((int) activity.getResources()
                        .getDimension(R.dimen.line_bg_height_lib), LinearLayout.LayoutParams.MATCH_PARENT);
            } else {
                lineLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)
                        activity.getResources().getDimension(R.dimen.line_bg_height_lib));
            }
            lineView.setBackgroundColor(activity.getResources().getColor(R.color.line_bg));
            lineView.setLayoutParams(lineLp);
            buttonLayout.addView(lineView);

            TextView confirmTv = new TextView(activity);
            LinearLayout.LayoutParams confirmLp = new LinearLayout.LayoutParams
                    (orientation == HORIZONTAL ? 0 : LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) activity.getResources().getDimension(R.dimen.text_height_lib));
            confirmLp.weight = 1f;
            confirmTv.setLayoutParams(confirmLp);
            confirmTv.setGravity(Gravity.CENTER);
            confirmTv.setText(positiveText);
            confirmTv.setTextColor(activity.getResources().getColor(R.color.app_color));
            confirmTv.setTextSize(15);
            confirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positiveListener.onClick(SimpleDialog.this, 0);
                    if (alertDialog.isShowing()) {
                        dismiss();
                    }
                }
            });
            buttonLayout.addView(confirmTv);
        }

        // The same AlertDialog is shown each time, with the button row rebuilt by the steps above.
        alertDialog.show();
    }

    /**
     * Closes the dialog; each button also calls this after its listener returns.
     */
    public void dismiss() {
        alertDialog.dismiss();
    }

    /**
     * Listeners receive the dialog itself, so one listener can serve several dialogs; which is the
     * value chosen by the branch of show() that built the button.
     */
    public interface OnClickListener {
        void onClick(SimpleDialog dialog, int which);
    }
}
