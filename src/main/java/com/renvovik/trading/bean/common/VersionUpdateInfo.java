package com.renvovik.trading.bean.common;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.util.UpdateManager;

/**
 * 功能:版本更新信息,即UpdateManager读取的同一返回
 */
public class VersionUpdateInfo extends BaseData<UpdateManager.UpdateInfo> {
}
