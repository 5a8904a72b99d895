/*
 * Stand-in for the LoadToast view net.steamcrafted.loadtoast.LoadToast (not served). A small
 * working view: a spinner and a line of text laid over the top of the activity's content; show()
 * shows it, and success() or error() hides it again.
 */
package net.steamcrafted.loadtoast;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadToast {

    private final LinearLayout view;
    private final ProgressBar progress;
    private final TextView text;
    private ViewGroup parent;

    public LoadToast(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setIndeterminate(true);
        text = new TextView(context);
        text.setPadding(padding, 0, 0, 0);
        view.addView(progress);
        view.addView(text);
        view.setVisibility(View.GONE);
        if (context instanceof Activity) {
            parent = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        }
        if (parent != null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
    }

    public LoadToast setText(String message) {
        text.setText(message);
        return this;
    }

    public LoadToast setTextColor(int color) {
        text.setTextColor(color);
        return this;
    }

    public LoadToast setBackgroundColor(int color) {
        view.setBackgroundColor(color);
        return this;
    }

    public LoadToast setProgressColor(int color) {
        progress.setIndeterminateTintList(ColorStateList.valueOf(color));
        return this;
    }

    public LoadToast setTranslationY(int pixels) {
        view.setTranslationY(pixels);
        return this;
    }

    public LoadToast show() {
        view.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * In this stub it hides at once with no mark, unlike the LoadToast library, which first shows
     * a success tick and then slides away.
     */
    public void success() {
        hide();
    }

    /**
     * Here it hides at once as well, where the library first shows an error cross.
     */
    public void error() {
        hide();
    }

    private void hide() {
        view.setVisibility(View.GONE);
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
