/*
 * Base for the refund order list fragments. It holds the loaded rows and the identity sent with
 * requests, and leaves fetching to doGet in subclasses. initData reads the stored identity,
 * defaulting to "buyer", and maps "capacity_provider" to "provider". onRefresh and clearData reset
 * paging to page 1 and empty the list. refreshAdapter handles refund events tagged 900 to 1000: it
 * either sets one row's status in place or reloads the whole list.
 */
package com.renvovik.market.business.viewmodel.capacity.refund;

import android.support.v4.app.Fragment;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;
import com.renvovik.market.business.callback.capacity.refund.CapacityBaseRefundOrderFragmentCallBack;
import com.renvovik.market.business.service.capacity.refund.CapacityBaseRefundOrderFragmentService;
import com.renvovik.publiclib.business.viewmodel.common.RecycleViewFragmentVM;

import java.util.ArrayList;

/**
 * 产能商退款相关订单页基类VM
 */
public class CapacityBaseRefundOrderFragmentVM extends RecycleViewFragmentVM {
    /**
     * The role sent with list requests, set by initData.
     */
    public String identity = "";
    /**
     * Subclass views read this list. setList replaces its contents in place, so the instance stays
     * the same.
     */
    public ArrayList<CapacityRefundOrder.DataBean> list = new ArrayList<>();
    private CapacityBaseRefundOrderFragmentService service;
    private CapacityBaseRefundOrderFragmentCallBack callBack;

    public CapacityBaseRefundOrderFragmentVM(Fragment fragment, CapacityBaseRefundOrderFragmentCallBack callBack) {
        super(fragment, callBack);
        this.callBack = callBack;

        service = new CapacityBaseRefundOrderFragmentService(subscription);

    }

    public void initData() {
        identity = PreferenceUtil.getString("identity", "buyer");
        //需要做统一，产能商以provider角色身份访问
        if (identity.equals("capacity_provider")) {
            identity = "provider";
        }
        // Paging starts at 1, and doGet implementations use and advance it.
        page = 1;
    }

    @Override
    public void onRefresh() {
        JLog.i(TAG, "do onRefresh");
        // The search keyword is reset too, so a refresh always lists everything from page 1.
        keywords = "";
        page = 1;
        // The list is cleared before fetching, so page 1 rows are not added after stale ones.
        clearData();
        doGet();
    }

    /**
     * 子类重写实现
     */
    @Override
    public void doGet() {
    }

    /**
     * 默认的清除数据
     */
    @Override
    public void clearData() {
        page = 1;
        list.clear();
        callBack.refreshList();
    }

    /**
     * 更新适配器
     */
    public void refreshAdapter(final int tag, final int index, final CapacityRefundOrder.DataBean dataBean) {
        JLog.d(TAG, "index:" + index + "    tag:" + tag);
        // Tags outside 900 to 1000 are ignored.
        if (!(tag >= 900 && tag <= 1000)) {
            return;
        }
        //列表中有该项则只更新该项状态，否则重新加载
        if (list.size() > index && (dataBean == null || list.get(index) == dataBean)) {
            // Tag to row status: 915 and 916 give "3", 918 gives "1", 917 gives "5", 919 gives
            // "2", 920 gives "4", 913 gives "6". Other in-range tags change no status but still
            // call refreshOrderItem.
            if (tag == 916) {//同意退款
                list.get(index).setStatus("3");
            } else if (tag == 918) {//请退货
                list.get(index).setStatus("1");
            } else if (tag == 915) {
                list.get(index).setStatus("3");
            } else if (tag == 917) {//拒绝退款
                list.get(index).setStatus("5");
            } else if (tag == 919) {
                list.get(index).setStatus("2");
            } else if (tag == 920) {
                list.get(index).setStatus("4");
            } else if (tag == 913) {//提交申诉
                list.get(index).setStatus("6");
            }
            JLog.d(TAG, "notifyItemAdapter(index)");
            callBack.refreshOrderItem(index);
        } else {
            // If the index is beyond the loaded rows, or the event carries a row that this list
            // does not hold at index (one of the other refund list), the whole list reloads from
            // page 1.
            clearData();
            doGet();
        }
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public ArrayList<CapacityRefundOrder.DataBean> getList() {
        return list;
    }

    public void setList(ArrayList<CapacityRefundOrder.DataBean> list) {
        // Clears and then copies, so the field keeps the same instance that bound adapters hold.
        this.list.clear();
        this.list.addAll(list);
    }
}
