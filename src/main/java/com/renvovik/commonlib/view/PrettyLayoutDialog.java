/*
 * Wraps an AlertDialog built from an inflated layout with a title, an image, a divider, a text
 * body and a close icon. The constructors inflate the views and create the dialog once. The
 * setters only store the text, the image URL and the callbacks, and show() applies them to the
 * views and displays the dialog, so changes made after show() appear only on the next show().
 * Clicks on the image and on the close icon go to the two OnClickListener callbacks, which receive
 * this wrapper so they can call dismiss().
 */
package com.renvovik.commonlib.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.JLog;

public class PrettyLayoutDialog {
    private String TAG = PrettyLayoutDialog.class.getSimpleName();
    private Activity activity;
    private AlertDialog dialog;
    private TextView tv_title;
    private String title_txt;
    private ImageView sdv;
    private String img_url;
    private View i_split;
    private TextView tv_content;
    private String content_txt;
    private ImageView i_close;
    private OnClickListener close_listener;
    private OnClickListener target_listener;

    public PrettyLayoutDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    public PrettyLayoutDialog(Activity activity, String title_txt) {
        this.activity = activity;
        this.title_txt = title_txt;
        initDialog();
    }

    public PrettyLayoutDialog(Activity activity, String title_txt, String content_txt) {
        this.activity = activity;
        this.title_txt = title_txt;
        this.content_txt = content_txt;
        initDialog();
    }

    /**
     * The dialog starts non-cancelable until setCancelable() changes it. A ColorDrawable with no
     * color is transparent, so only the layout's own background is visible.
     */
    private void initDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_pretty_layout, null);

        tv_title = (TextView) view.findViewById(R.id.tv_title);
        sdv = (ImageView) view.findViewById(R.id.sdv);
        i_split = view.findViewById(R.id.i_split);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        i_close = (ImageView) view.findViewById(R.id.i_close);
        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }


    /**
     * 设置标题
     *
     * @param resId
     */
    public void setTitle(int resId) {
        setTitle(activity.getString(resId));
    }

    /**
     * 设置标题
     *
     * @param title_txt
     */
    public void setTitle(String title_txt) {
        this.title_txt = title_txt;
    }


    /**
     * 设置内容
     *
     * @param resId
     */
    public void setContent(int resId) {
        setContent(activity.getString(resId));
    }

    /**
     * 设置内容
     *
     * @param content_txt
     */
    public void setContent(String content_txt) {
        this.content_txt = content_txt;
    }

    /**
     * 设置图片资源
     *
     * @param img_url
     */
    public void setImgUrl(String img_url) {
        this.img_url = img_url;
    }

    /**
     * 设置关闭按钮点击事件
     *
     * @param close_listener
     */
    public void setCloseClickListener(OnClickListener close_listener) {
        this.close_listener = close_listener;
    }

    /**
     * 设置跳转目标点击事件
     *
     * @param target_listener
     */
    public void setTargetClickListener(OnClickListener target_listener) {
        this.target_listener = target_listener;
    }


    public void setCancelable(boolean can_cancelable) {
        if (dialog != null)
            dialog.setCancelable(can_cancelable);
    }

    /**
     * Visibility is rebuilt from the current fields on each call. The divider is reset to visible
     * first, then hidden if either the title or the content is null or empty, so it only shows
     * when both are present.
     */
    public void show() {
        i_split.setVisibility(View.VISIBLE);
        if (title_txt == null || title_txt.equals("")) {
            tv_title.setVisibility(View.GONE);
            i_split.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title_txt);
        }

        // The image is loaded only for a non-empty URL; otherwise the image view is gone and its
        // click callback cannot fire.
        if (img_url == null || img_url.equals("")) {
            sdv.setVisibility(View.GONE);
        } else {
            sdv.setVisibility(View.VISIBLE);
            JLog.i(TAG, "url:" + img_url + ",content_txt:" + content_txt);
            GlideUtil.load(sdv, img_url);
        }

        if (content_txt == null || content_txt.equals("")) {
            tv_content.setVisibility(View.GONE);
            i_split.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(content_txt);
        }

        // The listeners read the callback fields at click time, so a callback set after show()
        // still takes effect. A null callback makes the click do nothing, and the close icon does
        // not dismiss the dialog by itself.
        sdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (target_listener != null)
                    target_listener.onClick(PrettyLayoutDialog.this, v);
            }
        });

        i_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (close_listener != null)
                    close_listener.onClick(PrettyLayoutDialog.this, v);
            }
        });
        dialog.show();
    }

    /**
     * Receives the wrapper and the clicked view, letting one callback serve several dialogs.
     */
    public interface OnClickListener {
        public void onClick(PrettyLayoutDialog dialog, View view);
    }

    public TextView getTv_title() {
        return tv_title;
    }

    /**
     * Replacing the reference only changes which TextView show() writes to; the new view is not
     * added to the dialog layout.
     */
    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }

    public TextView getTv_content() {
        return tv_content;
    }

    public void setTv_content(TextView tv_content) {
        this.tv_content = tv_content;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
