/*
 * Wallet view contract: logic shows a page of purse entries with the total page count and toggles
 * the refresh indicator. It also shows a purse tip from a title view, tip text, a fragment manager
 * (one is available from getFragmentManager2) and a width.
 */
package com.renvovik.publiclib.business.callback.wallet;

import android.app.FragmentManager;
import android.widget.TextView;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.Purse;

import java.util.List;

public interface MyWalletViewCallback extends BaseNewViewCallBack{
    void showPurseList(int totalPage,List<Purse.Data> purseList);
    void showPurseTip(TextView title,String purseTip,FragmentManager fragmentManager,int width);
    FragmentManager getFragmentManager2();
    void setRefreshing(boolean isRefreshing);
}
