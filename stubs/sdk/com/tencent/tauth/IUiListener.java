/*
 * Stand-in for the QQ SDK result listener com.tencent.tauth.IUiListener (not served).
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
