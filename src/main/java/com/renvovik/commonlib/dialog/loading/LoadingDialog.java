package com.renvovik.commonlib.dialog.loading;

import android.content.Context;
import android.view.View;

import com.renvovik.commonlib.dialog.loading.view.KProgressHUD;

/**
 * Static helper that keeps at most one referenced dialog in progressHud; every show and progress
 * call works on that one field.
 */
public class LoadingDialog {

	/**
	 * 风格一: 默认型是旋转的菊花
	 */
	public static final int STYLE_SPIN_INDETERMINATE = 0;
	/**
	 * 风格二: 饼图
	 */
	public static final int STYLE_PIE_DETERMINATE = 1;
	/**
	 * 风格三: 水平进度条（有明确的进度百分比）
	 */
	public static final int STYLE_BAR_DETERMINATE = 2;
	/**
	 * 风格四：圆圈进度多少的型
	 */
	public static final int STYLE_ANNULAR_DETERMINATE = 3;


	private LoadingDialog() {
	}

	/**
	 * Public and static, so any caller can read or replace the current dialog. It is shared across
	 * all contexts.
	 */
	public static KProgressHUD progressHud = null;

	/**
	 * 关闭加载框
	 */
	public static void dismiss() {
		if (progressHud != null) {
			progressHud.c();
			// Cleared so that the next showWithStyleAndDetail builds a new dialog instead of
			// ignoring the call.
			progressHud = null;
		}
	}

	/**
	 * 显示资源文件msg
	 * @param context
	 * @param msg 字符串资源id
	 */
	public static void showWithResource(Context context, int msg) {
		showWithStyle(context, STYLE_SPIN_INDETERMINATE, context.getString(msg));
	}

	/**
	 * 以默认风格显示文字
	 * @param context
	 * @param msg
	 */
	public static void showWithMessage(Context context, String msg) {
		showWithStyle(context, STYLE_SPIN_INDETERMINATE, msg);
	}

	/**
	 * 以指定风格显示文字
	 * @param context
	 * @param style
	 * @param msg
	 */
	public static void showWithStyle(Context context, int style, String msg) {
		showWithStyleAndDetail(context, style, msg, null);
	}

	/**
	 * 以指定风格显示文字和详细信息，已显示时不做处理
	 * @param context
	 * @param style
	 * @param msg
	 * @param detailMsg
	 */
	public static void showWithStyleAndDetail(Context context, int style, String msg, String detailMsg) {
		// While a dialog is held, later calls change nothing, not even the message.
		if (progressHud == null) {
			progressHud = KProgressHUD.a(context);
			progressHud.a(msg);
			// A null or empty detail is skipped.
			if (detailMsg != null && !detailMsg.equals("")) {
				progressHud.b(detailMsg);
			}
			// A style outside 0 to 3 sets no style on the dialog.
			if( style == STYLE_SPIN_INDETERMINATE){
				progressHud.a(KProgressHUD.Style.SPIN_INDETERMINATE);
			} else if( style == STYLE_PIE_DETERMINATE ){
				progressHud.a(KProgressHUD.Style.PIE_DETERMINATE);
			} else if( style == STYLE_BAR_DETERMINATE ){
				progressHud.a(KProgressHUD.Style.BAR_DETERMINATE);
			} else if( style == STYLE_ANNULAR_DETERMINATE ){
				progressHud.a(KProgressHUD.Style.ANNULAR_DETERMINATE);
			}
			progressHud.a();
		}
	}

	/**
	 * 显示自己布局的内容，有可能包括进度条
	 * @param context
	 * @param view
	 * @param msg
	 */
	public static void showWithView(Context context, View view, String msg) {
		// Closes any held dialog through dismiss() before replacing it.
		dismiss();
		progressHud = KProgressHUD.a(context);
		progressHud.a(msg);
		progressHud.a(view);
		progressHud.a();
	}
	/**
	 * 设置进度，达到100%时关闭
	 * @param total 总量
	 * @param current 当前量
	 */
	public static void setProgress(int total, int current) {
		// Integer division: total 3, current 2 gives 66. A total of 0 throws ArithmeticException.
		// A current above about 21 million overflows current * 100.
		int val = current * 100 / total;
		// Only exactly 100 takes this branch; values above 100 go to d. dismiss() also clears
		// progressHud, so a later show call builds a new dialog.
		if (val == 100) {
			dismiss();
		} else {
			progressHud.d(val);
		}
	}
}
