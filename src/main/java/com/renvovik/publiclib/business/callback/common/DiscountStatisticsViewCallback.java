/*
 * Implementers receive DiscountIndex rows, each of which may carry a Header of totals, and a
 * request to clear what they show.
 */
package com.renvovik.publiclib.business.callback.common;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.publiclib.bean.personinfo.DiscountIndex;

import java.util.List;

/**
 * 代金券统计回调
 * 
 */
public interface DiscountStatisticsViewCallback extends BaseNewViewCallBack {
  public void showStatistics(List<DiscountIndex> dataList);
  public void clearStatistics();
}
