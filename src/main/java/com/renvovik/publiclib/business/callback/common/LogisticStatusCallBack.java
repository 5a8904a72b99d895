/*
 * Single-method view contract that hands the implementer a list of LogisticsStatusDetail.Traces to
 * show.
 */
package com.renvovik.publiclib.business.callback.common;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;

import java.util.List;

public interface LogisticStatusCallBack extends BaseNewViewCallBack {
	
	public void showLogisticTraces(List<LogisticsStatusDetail.Traces> traceList);

}
