/*
 * View contract for editing image-and-text items. Unlike its void methods, getUploadedImageUrl and
 * getEditedImagePath return a string to the caller for a given file path.
 */
package com.renvovik.publiclib.business.callback.common;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

public interface GraphicEditCallBack extends BaseNewViewCallBack {
	public void showGraphicItem(int type, String url);
	public  String getUploadedImageUrl(String filePath);
	public String getEditedImagePath(String filePath);
	public void clearGraphicEdit();
	public void saveGraphicEdit(String title,String moreInfo);
	
	public void showGraphicError(String msg);
}
