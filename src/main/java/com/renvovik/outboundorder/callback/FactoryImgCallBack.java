/*
 * View callback for the factory photo screen, through which a list of images is handed to the
 * view.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.bean.Image;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

import java.util.List;

/**
 * 工厂照片页面的回调
 */
public interface FactoryImgCallBack extends BaseNewViewCallBack {

    void addImages(List<Image> images);
}
