/*
 * Shows a custom AlertDialog built from the dialog_pretty layout. It can hold a title, an image
 * loaded through Fresco from a URL, content text and a close icon. Each constructor inflates the
 * layout and creates the dialog once. The setters only store values and listeners, and show()
 * copies them into the views, hiding each part whose text is null or empty, before it displays the
 * dialog. The dialog starts non-cancelable, so the close listener or the caller has to call
 * dismiss().
 */
package com.renvovik.commonlib.dialog.pretty;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.R;
import com.renvovik.commonlib.util.JLog;

/**
 * 适用于图片或者文字对话框的Dialog
 */

public class PrettyDialog {
    /**
     * The simple class name, used by show() when it logs the image URL.
     */
    private String             tag;
    private Activity           activity;
    private AlertDialog        alertDialog;
    private String             title;
    private String             content;
    /**
     * setTitleView can replace this; show() writes text and visibility to whichever view the field
     * holds at that moment.
     */
    private TextView           titleView;
    private TextView           contentView;
    private View               splitLine;
    private SimpleDraweeView   pictureView;
    private String             imageUrl;
    private ImageView          closeButton;
    private OnClickListener    closeClickListener;
    private OnClickListener    imageClickListener;

    public PrettyDialog(Activity context) {
        this.tag = PrettyDialog.class.getSimpleName();
        this.activity = context;

        initView();
    }

    public PrettyDialog(Activity context, String title) {
        this.tag = PrettyDialog.class.getSimpleName();
        this.activity = context;
        this.title = title;

        initView();
    }

    public PrettyDialog(Activity context, String title, String content) {
        this.tag = PrettyDialog.class.getSimpleName();
        this.activity = context;
        this.title = title;
        this.content = content;

        initView();
    }

    /**
     * Every constructor calls this, so the views and the dialog exist before any setter or show()
     * runs.
     */
    private void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_pretty, null);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        pictureView = (SimpleDraweeView) view.findViewById(R.id.sdv);
        splitLine = view.findViewById(R.id.i_split);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        closeButton = (ImageView) view.findViewById(R.id.i_close);
        builder.setView(view);
        alertDialog = builder.create();
        // The back key and outside touches do not close the dialog until setCancelable(true) is
        // called.
        alertDialog.setCancelable(false);
        // A ColorDrawable with no color is transparent, so the default window background does not
        // show around the inflated layout.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Same effect as setTitleFromResource; both resolve the string resource right away through the
     * activity.
     */
    public void setTitleRes(int resId) {
        setTitle(activity.getString(resId));
    }

    /**
     * The setters only store the value; the change appears on the next show().
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleFromResource(int resId) {
        setTitle(activity.getString(resId));
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCloseClickListener(OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    public void setImageClickListener(OnClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setCancelable(boolean flag) {
        if (alertDialog != null) {
            alertDialog.setCancelable(flag);
        }
    }

    public void show() {
        splitLine.setVisibility(View.VISIBLE);
        if (title != null && !title.equals("")) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);

            // The split line is hidden when the title or the content is missing. It is made
            // visible again at the start of each show().
            splitLine.setVisibility(View.GONE);
        }

        if (imageUrl != null && !imageUrl.equals("")) {
            pictureView.setVisibility(View.VISIBLE);

            JLog.d(tag, "url:" + imageUrl + ",content_txt:" + content);

            // Fresco loads the image from the parsed URI into the drawee view; the log line before
            // it prints the URL and the content.
            pictureView.setImageURI(Uri.parse(imageUrl));
        } else {
            pictureView.setVisibility(View.GONE);
        }

        if (content != null && !content.equals("")) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        } else {
            contentView.setVisibility(View.GONE);

            splitLine.setVisibility(View.GONE);
        }

        // The listener fields are read at click time, so a listener set after show() still gets
        // clicks; while the field is null, a click does nothing.
        pictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageClickListener != null) {
                    imageClickListener.onClick(PrettyDialog.this, v);
                }
            }
        });

        // Clicking the close icon does not dismiss the dialog by itself; the listener receives
        // this dialog and must call dismiss() to close it.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeClickListener != null) {
                    closeClickListener.onClick(PrettyDialog.this, v);
                }
            }
        });

        alertDialog.show();
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public void setContentView(TextView contentView) {
        this.contentView = contentView;
    }

    /**
     * Hides the dialog; a later show() reuses the same dialog and views.
     */
    public void dismiss() {
        alertDialog.dismiss();
    }

    public interface OnClickListener {
        void onClick(PrettyDialog dialog, View view);
    }
}
