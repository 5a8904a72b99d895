/*
 * View contract for sharing: logic pushes a share link and the raw QR code image bytes for
 * display.
 */
package com.renvovik.publiclib.business.callback.personinfo;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

public interface QrCodeShareCallBack extends BaseNewViewCallBack{
    void showShareLink(String shareLink);
    void showQrCode(byte[] qrData);
}
