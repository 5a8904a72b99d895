package com.renvovik.commonlib.business.callback;

import android.content.res.Resources;
import android.os.Bundle;

/**
 * What a BaseVM asks of its screen: messages, the loading dialog, navigation and the intent's data.
 * BaseNewLibBindingActivity and BaseNewLibBindingFragment implement it; a screen's own callback
 * extends it.
 */
public interface BaseNewViewCallBack {

    void showToast(String msg);

    void showLoaddingDialog();

    void dismissLoaddingDialog();

    void doIntent(Class<?> intClass, Bundle bundle);

    void doIntentForResult(Class<?> intClass, Bundle bundle, int requestCode);

    void doInentClassNameForResult(String classNameString, Bundle bundle, int requestCode);

    void doIntentClassName(String classNameString, Bundle bundle);

    Resources getAppResource();

    void finishActivity();

    String getStringFromId(int resId);

    void setResultCode(int resultCode, Bundle bundle);

    Bundle getIntentData();

    void closeKeyBoard();
}
