/*
 * Shows short messages through one Toast kept in a static field: the first showToast builds it
 * from the Context given to init, and later calls replace its text and show it again, so init must
 * run before the first showToast.
 */
package com.renvovik.commonlib.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	private static ToastUtil instance;

	private static Toast toast;
	private static Context context;

	private ToastUtil() {
	}

	public static ToastUtil getInstance() {
		if (instance == null) {
			synchronized (ToastUtil.class) {
				if (instance == null) {
					instance = new ToastUtil();
				}
			}
		}
		return instance;
	}

	public void init(Context contex) {
		context = contex;
	}

	public void showToast(String msg) {
		if (toast == null) {
			synchronized (CommonUtils.class) {
				if (toast == null) {
					toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
					toast.show();
				} else {
					show(msg);
				}
			}
		} else {
			show(msg);
		}
	}

	private static void show(String msg) {
		toast.setText(msg);
		toast.show();
	}

}
