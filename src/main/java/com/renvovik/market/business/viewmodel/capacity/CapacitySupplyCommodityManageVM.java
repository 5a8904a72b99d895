/*
 * Runs a screen with two product tabs and keeps a two-part mode string, one part per tab, where
 * each part is either single or multiple. changeMode flips one part at a time, and setMenu reads
 * the current mode to tell the callback which toolbar state to show for the tab in front. RxBus
 * events make the screen reload the tab titles, refresh the list fragments or jump to a page. The
 * titles are rebuilt from product counts that the service fetches, and initBundle copies an INDEX
 * value from the launching intent into pushStatus. registerRxBus and unRegisterRxBus must be
 * called as a pair so that this object stops receiving events.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.ProductCount;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.CapacitySupplyCommodityManageCallBack;
import com.renvovik.market.business.service.capacity.CapacitySupplyCommodityManageService;

public class CapacitySupplyCommodityManageVM extends BaseVM{
    private static final String TAG = CapacitySupplyCommodityManageVM.class.getSimpleName();
    private CapacitySupplyCommodityManageService service;
    // 模式由两部分组成：第一部分对应 tab 0，第二部分对应 tab 1
    public static final String SINGLE_SINGLE = "single_single";
    public static final String SINGLE_MULTIPLE = "single_multiple";
    public static final String MULTIPLE_SINGLE = "multiple_single";
    public static final String MULTIPLE_MULTIPLE = "multiple_multiple";
    /**
     * Starts as SINGLE_SINGLE. changeMode resets any value outside the four constants back to
     * SINGLE_SINGLE.
     */
    private String mode = SINGLE_SINGLE;

    public ObservableBoolean isTabLayoutClickAble = new ObservableBoolean(false);
    private CapacitySupplyCommodityManageCallBack callBack;
    /**
     * Stays 0 when the intent bundle is null or has no INDEX entry, and otherwise takes the value
     * initBundle reads.
     */
    private int pushStatus = 0;

    public CapacitySupplyCommodityManageVM(CapacitySupplyCommodityManageCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new CapacitySupplyCommodityManageService(subscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to five event types that onRxEvent handles; unRegisterRxBus must remove the
        // same five or this object keeps getting events after teardown.
        RxBus.getInstance().register(1202, this);
        RxBus.getInstance().register(705, this);
        RxBus.getInstance().register(701, this);
        RxBus.getInstance().register(702, this);
        RxBus.getInstance().register(406, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(1202, this);
        RxBus.getInstance().unregister(701, this);
        RxBus.getInstance().unregister(702, this);
        RxBus.getInstance().unregister(705, this);
        RxBus.getInstance().unregister(406, this);
    }

    /**
     * 处理其它界面跳转到本界面时所传递过来的参数
     */
    public void initBundle() {
        Bundle b = callBack.getIntentData();
        if (b != null) {
            pushStatus = b.getInt("INDEX", 0);
        }
    }

    /**
     * Index 0 flips the first part of the mode and index 1 flips the second. For example,
     * SINGLE_MULTIPLE with index 0 becomes MULTIPLE_MULTIPLE. Any other index leaves the mode
     * unchanged.
     */
    public void changeMode(int index) {
        switch (mode) {
            case SINGLE_SINGLE:
                if (index == 0) {
                    mode = MULTIPLE_SINGLE;
                } else if (index == 1) {
                    mode = SINGLE_MULTIPLE;
                }
                break;

            case SINGLE_MULTIPLE:
                if (index == 0) {
                    mode = MULTIPLE_MULTIPLE;
                } else if (index == 1) {
                    mode = SINGLE_SINGLE;
                }
                break;

            case MULTIPLE_SINGLE:
                if (index == 0) {
                    mode = SINGLE_SINGLE;
                } else if (index == 1) {
                    mode = MULTIPLE_MULTIPLE;
                }
                break;

            case MULTIPLE_MULTIPLE:
                if (index == 0) {
                    mode = SINGLE_MULTIPLE;
                } else if (index == 1) {
                    mode = MULTIPLE_SINGLE;
                }
                break;

            default:
                mode = SINGLE_SINGLE;
                break;
        }
    }

    /**
     * Reports 1 when the part for the given tab is multiple and 0 when it is single, so
     * MULTIPLE_SINGLE with index 0 reports 1. In the two uniform modes the index is ignored, and
     * in mixed modes an index other than 0 or 1 reports nothing.
     */
    public void setMenu(int index) {
        switch (mode) {
            case SINGLE_SINGLE:
                callBack.onToolbarModeChanged(0);
                break;

            case SINGLE_MULTIPLE:
                if (index == 0) {
                    callBack.onToolbarModeChanged(0);
                } else if (index == 1) {
                    callBack.onToolbarModeChanged(1);
                }
                break;

            case MULTIPLE_SINGLE:
                if (index == 1) {
                    callBack.onToolbarModeChanged(0);
                } else if (index == 0) {
                    callBack.onToolbarModeChanged(1);
                }
                break;

            case MULTIPLE_MULTIPLE:
                callBack.onToolbarModeChanged(1);
                break;

            default:

                break;
        }

    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.i(TAG, "onRxEvent event:" + event + ",info:" + info);
        // Events 406 and 705 only reload the tab titles, 701 and 702 also refresh the fragments,
        // and 1202 moves to the page index carried in info.
        switch (event.getType()) {
            case 406:
                //刷新商品列表tab标题
                resetTabLayoutTitle();
                break;

            case 701:
                //刷新商品列表tab标题
                resetTabLayoutTitle();
                callBack.refreshFragments();
                break;

            case 702:
                resetTabLayoutTitle();
                //刷新商品列表
                callBack.refreshFragments();
                break;

            case 705:
                //刷新商品列表tab标题
                resetTabLayoutTitle();
                break;
            case 1202:
                callBack.setCurrentPage(info.getIndex());
                break;
            default:
                break;
        }
    }

    /**
     * 获取商品数量
     **/
    public void resetTabLayoutTitle() {
        // Errors are swallowed and any status code other than "1" is ignored, so in both cases the
        // titles keep their previous text.
        service.getProductCount(new ServiceCallback<ProductCount>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ProductCount productCount) {
                if ("1".equals(productCount.getStatus_code())) {
                    // Counts are matched by status, not position: e.g. [{status "0", count 3},
                    // {status "1", count 5}] gives selling 5 and in depot 3. A status missing from
                    // the data shows 0.
                    String selling = callBack.getStringFromId(R.string.selling) + " " + productCount.getCount("1");
                    String in_depot = callBack.getStringFromId(R.string.in_depot) + " " + productCount.getCount("0");
                    callBack.setTabTitles(selling, in_depot);
                }
            }
        });
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }
}
