/*
 * Builds and shows an AlertDialog from the inflated dialog_simple layout, with an optional title
 * and up to two text buttons. The constructor inflates the layout once and keeps the title row,
 * the title text and the button container. The setters only store text, listeners and colour, and
 * nothing reaches the views until show() reads those fields, so they must be called before show()
 * to take effect. Each show() hides or fills the title and rebuilds the button row from scratch,
 * choosing one left button, one right button, or both with a divider. Every button calls its
 * listener and then dismisses the dialog if it is still showing.
 */
package com.renvovik.dialoglib.simple;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.dialoglib.R;

/**
 * 使用步骤
 * 1、实例化对象
 * 2、设置标题/左右按钮展示内容
 * 3、设置每个按钮点击事件
 * 4、显示对话框
 * 5、关闭对话框（按钮点击事件中）
 */
public class SimpleDialog {
    private String tag = "SimpleDialog";
    /**
     * activity对象
     */
    private Activity activity;
    /**
     * Dialog
     */
    private AlertDialog dialog;
    /**
     * 标题
     */
    private String title;
    /**
     * 左右按钮文字
     */
    private String leftText, rightText;
    /**
     * 左右点击事件
     */
    private OnClickListener leftListener, rightListener;
    /**
     * 标题layout
     */
    private LinearLayout titleLayout;
    /**
     * 标题视图
     */
    private TextView titleView;
    /**
     * 按钮layout
     */
    private LinearLayout buttonLayout;
    /**
     * 按钮布局方式
     * 横向：0 ；纵向：1;
     */
    private int buttonOrientation = 0;
    /**
     * 文本颜色
     */
    private int leftTextColor, rightTextColor;


    /**
     * 构造方法
     *
     * @param activity
     */
    public SimpleDialog(Activity activity) {
        // activity must be assigned before init(), which inflates the layout and resolves
        // resources through it.
        this.activity = activity;
        init();
    }


    /**
     * 构造方法
     *
     * @param activity
     * @param title    标题
     */
    public SimpleDialog(Activity activity, String title) {
        this.activity = activity;
        // Only stored here; the title view is filled in show().
        this.title = title;
        init();
    }

    private void init() {
        // Runs once per instance, so the dialog and its views created here are reused by every
        // later show() call.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        // Inflated with a null parent because the view is handed to the builder rather than
        // attached to a ViewGroup here.
        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_simple, null);
        //标题
        titleLayout = (LinearLayout) rootView.findViewById(R.id.ll_title);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        //按钮
        buttonLayout = (LinearLayout) rootView.findViewById(R.id.ll_btn);
        //按钮文字颜色
        leftTextColor = activity.getResources().getColor(R.color.text_black);
        // Both colours default to text_black; only the right one has a setter, and a new value
        // appears at the next show() because colours are applied when the buttons are built.
        rightTextColor = activity.getResources().getColor(R.color.text_black);
        //设置视图
        mBuilder.setView(rootView);
        dialog = mBuilder.create();
    }

    /**
     * 设置标题（资源ID）
     */
    public void setTitle(int titleId) {
        // The string is resolved immediately, so the stored title is the text and not the resource
        // id.
        setTitle(activity.getString(titleId));
    }

    /**
     * 设置右按钮（资源ID）和监听
     */
    public void setRightButton(int textId, OnClickListener listener) {
        setRightButton(activity.getString(textId), listener);
    }

    /**
     * 设置左按钮（资源ID）和监听
     */
    public void setLeftButton(int textId, OnClickListener listener) {
        setLeftButton(activity.getString(textId), listener);
    }


    /**
     * 设置标题
     *
     * @param title .
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设置右按钮标题和监听
     *
     * @param btTitle 标题
     * @param l       事件
     */
    public void setRightButton(String btTitle, OnClickListener l) {
        // Stores only; a null or empty text means no right button is built at the next show().
        this.rightText = btTitle;
        this.rightListener = l;
    }

    /**
     * 设置左按钮
     *
     * @param btTitle 标题
     * @param l       事件
     */
    public void setLeftButton(String btTitle, OnClickListener l) {
        // Stores only; a null or empty text means no left button is built at the next show().
        this.leftText = btTitle;
        this.leftListener = l;
    }

    /**
     * 确认显示并设置相应的显示样式
     */
    public void show() {
        //标题处理
        if (title != null && !title.equals("")) {
            // The title row is shown only for non-null, non-empty text; otherwise GONE removes it
            // from layout instead of leaving blank space.
            titleLayout.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            //不用标题
            titleLayout.setVisibility(View.GONE);
        }

        //按钮布局方式（横/纵）
        if (buttonOrientation == 0) {
            // buttonOrientation 0 lays the buttons out side by side; any other value stacks them.
            buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            buttonLayout.setOrientation(LinearLayout.VERTICAL);
        }

        //按钮处理
        buttonLayout.removeAllViews();
        // Three cases by which texts are non-empty: only left, only right, or both; e.g. leftText
        // "OK" with rightText "" builds a single left button.
        if ((rightText == null || rightText.equals("")) &&//null
                leftText != null && !leftText.equals("")) {//1个按钮且为左按钮
            TextView leftTextView = new TextView(activity);
            // Width 0 with weight 1 lets the button take the remaining width of a horizontal row;
            // the height comes from text_height, truncated by the int cast (e.g. 44.6px becomes
            // 44).
            LinearLayout.LayoutParams leftLayout = new LinearLayout.LayoutParams(0,
                    (int) activity.getResources().getDimension(R.dimen.text_height));
            leftLayout.weight = 1;
            leftTextView.setLayoutParams(leftLayout);
            leftTextView.setGravity(Gravity.CENTER);
            leftTextView.setText(leftText);
            leftTextView.setTextColor(leftTextColor);
            // Pixel units because getDimensionPixelSize already converted the dimension to pixels;
            // a scaled unit would scale it a second time.
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    activity.getResources().getDimensionPixelSize(R.dimen.font_size_big));
            leftTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftListener.onClick(SimpleDialog.this, 1);
                    // The listener may already have dismissed the dialog itself, so dismiss() is
                    // called only while it is still showing.
                    if (dialog.isShowing()) {
                        dismiss();
                    }
                }
            });
            buttonLayout.addView(leftTextView);
        } else if ((leftText == null || leftText.equals("")) && //null
                (rightText != null && !rightText.equals(""))) {//1个按钮且为右按钮
            // Built the same way as the single left button, using the right text, colour and
            // listener.
            TextView rightTextView = new TextView(activity);
            LinearLayout.LayoutParams rightLayout = new LinearLayout.LayoutParams(0,
                    (int) activity.getResources().getDimension(R.dimen.text_height));
            rightLayout.weight = 1;
            rightTextView.setLayoutParams(rightLayout);
            rightTextView.setGravity(Gravity.CENTER);
            rightTextView.setText(rightText);
            rightTextView.setTextColor(rightTextColor);
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    activity.getResources().getDimensionPixelSize(R.dimen.font_size_big));
            rightTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rightListener.onClick(SimpleDialog.this, 0);
                    if (dialog.isShowing()) {
                        dismiss();
                    }
                }
            });
            buttonLayout.addView(rightTextView);
        } else if ((leftText != null && !leftText.equals("")) &&//2个按钮
                (rightText != null && !rightText.equals(""))) {


            //左按钮
            TextView leftTextView = new TextView(activity);
            // Each button in the two-button case gets its own weight-1 params, so the two split
            // the row evenly around the divider.
            LinearLayout.LayoutParams rightLayout = new LinearLayout.LayoutParams(0,
                    (int) activity.getResources().getDimension(R.dimen.text_height));
            rightLayout.weight = 1;
            leftTextView.setLayoutParams(rightLayout);
            leftTextView.setText(leftText);
            leftTextView.setGravity(Gravity.CENTER);
            leftTextView.setTextColor(leftTextColor);
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    activity.getResources().getDimensionPixelSize(R.dimen.font_size_big));
            leftTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftListener.onClick(SimpleDialog.this, 0);
                    if (dialog.isShowing()) {
                        dismiss();
                    }
                }
            });
            buttonLayout.addView(leftTextView);

            //按钮之间的分割线
            View line = new View(activity);
            LinearLayout.LayoutParams lineLayout;
            // The divider is thin across the row direction: line_bg_height wide and full height
            // when horizontal, full width and line_bg_height tall when vertical.
            if (buttonOrientation == 0) {
                lineLayout = new LinearLayout.LayoutParams(
                        (int) activity.getResources().getDimension(R.dimen.line_bg_height),
                        LinearLayout.LayoutParams.MATCH_PARENT);
            } else {
                lineLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) activity.getResources().getDimension(R.dimen.line_bg_height));
            }
            line.setBackgroundColor(activity.getResources().getColor(R.color.line_bg));
            line.setLayoutParams(lineLayout);
            buttonLayout.addView(line);

            //右按钮
            TextView rightTextView = new TextView(activity);
            // Added after the divider, so the row reads left button, divider, right button.
            LinearLayout.LayoutParams leftLayout = new LinearLayout.LayoutParams(0,
                    (int) activity.getResources().getDimension(R.dimen.text_height));
            leftLayout.weight = 1;
            rightTextView.setLayoutParams(leftLayout);
            rightTextView.setGravity(Gravity.CENTER);
            rightTextView.setText(rightText);
            rightTextView.setTextColor(rightTextColor);
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    activity.getResources().getDimensionPixelSize(R.dimen.font_size_big));
            rightTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rightListener.onClick(SimpleDialog.this, 0);
                    if (dialog.isShowing()) {
                        dismiss();
                    }
                }
            });
            buttonLayout.addView(rightTextView);

        }
        // buttonLayout is cleared and the buttons rebuilt on every call; with neither text set,
        // no button is added.
        dialog.show();
    }

    /**
     * 关闭SimpleDialog对话框
     */
    public void dismiss() {
        // Closes the dialog created in init(); a later show() can display the same instance again
        // with its buttons rebuilt.
        dialog.dismiss();
    }

    /**
     * Takes a colour value, not a resource id, since it is passed straight to setTextColor when
     * show() builds the right button.
     */
    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    /**
     * 按钮点击事件
     */
    public interface OnClickListener {
        /**
         * 当按钮被点击时候回调
         *
         * @param simpleDialog SimpleDialog实例
         * @param witch        按钮标识
         */
        void onClick(SimpleDialog simpleDialog, int witch);
    }
}
