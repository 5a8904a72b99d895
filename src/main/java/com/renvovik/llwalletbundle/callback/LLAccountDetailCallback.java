/*
 * View callback receiving an account detail's item list together with the item info it belongs to.
 */
package com.renvovik.llwalletbundle.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.outboundorder.CashShow;

import java.util.List;

public interface LLAccountDetailCallback extends BaseNewViewCallBack {

   void showAccountDetail(List<CashShow.ItemInfo.ItemData> itemDataList, CashShow.ItemInfo itemInfo);

}
