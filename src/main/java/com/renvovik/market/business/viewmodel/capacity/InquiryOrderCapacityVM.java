/*
 * Backs the buyer's capacity-order search screen. It holds the keyword and page for a search
 * request, the search history shown under the search box, and a list of tab fragments created by
 * index. search() sends the query, moves the keyword to the head of the history, and reports
 * results or the empty state through the view callback and the observable flags. Row actions such
 * as receipt and in-store pay end by broadcasting RxBus events. While the search view is showing,
 * onRxEvent applies those events to search_list, or reloads from page zero when it can't use the
 * row index.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.SearchHistoryBean;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.InquiryOrderVeiwCallBack;
import com.renvovik.market.business.service.parts.SupplyMyOrderFragmentService;
import com.renvovik.market.fragment.capacity.CapacityInquiryOrderFragment;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.utils.LLPayUtils;
import com.renvovik.publiclib.business.service.common.LogisticStatusService;
import com.renvovik.publiclib.business.service.pay.PayService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 产能采购 搜索
 */


public class InquiryOrderCapacityVM extends BaseVM{
    /**
     * View callback that gets loading dialogs, results, history and row refreshes; it is also
     * where intent data and string resources come from.
     */
    private InquiryOrderVeiwCallBack callBack;
    private SupplyMyOrderFragmentService service ;
    private LogisticStatusService logService ;
    private PayService payService;

    /**
     * Result page to request, kept as a string. "0" is the first page, and it decides whether an
     * empty reply shows the no-data view; every reload in onRxEvent resets it to "0".
     */
    public String page="0";
    public String keywords="";
    private final String TAG = InquiryOrderCapacityVM.class.getSimpleName();
    /**
     * Must be true for onRxEvent to touch search_list; while it is false, every order event is
     * dropped after logging.
     */
    public final ObservableBoolean isShowSearch = new ObservableBoolean();
    public final ObservableBoolean isShowNoData = new ObservableBoolean(false);
    /**
     * Starts true and is set false by any successful search reply, empty or not.
     */
    public final ObservableBoolean isShowHistory = new ObservableBoolean(true);//搜索历史是否显示
    public final ObservableInt tablayoutleftmargin = new ObservableInt();
    public final ObservableInt tablayoutrightmargin = new ObservableInt();




    public int receive_position = 0;//确认收货位置
    public final ObservableBoolean isSpvShow = new ObservableBoolean();
    /**
     * Rows that onRxEvent patches and that receipt reads order ids from; an EventInfo index is
     * taken as a position in this list.
     */
    public ArrayList<SupplyOrderItem.DataEntity> search_list;
    /**
     * 搜索历史
     */
    private List<String> historyList;
    /**
     * Tab fragments kept by position; initFragment inserts them, and initBundle and
     * resetCurrentFragmentStatus mark which one is current.
     */
    private List<CapacityInquiryOrderFragment> list;

    /**
     * The three services are built on the subscription inherited from BaseVM, so their requests
     * share it.
     */
    public InquiryOrderCapacityVM(InquiryOrderVeiwCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        search_list = new ArrayList<>();
        historyList = new ArrayList<>();
        list = new ArrayList<>();
        service = new SupplyMyOrderFragmentService(subscription);
        payService = new PayService(subscription);
        logService = new LogisticStatusService(subscription);

    }


    /**
     * Reads the tab index from the "FLAG" extra, or uses 0 when the extra or the bundle is
     * missing, then selects that tab, starts loading history and marks that fragment current. The
     * fragment list must already hold that index, so initFragment has to run first; otherwise
     * list.get throws IndexOutOfBoundsException.
     */
    public void initBundle() {
        int orderStatus=0;
        Bundle bundle = callBack.getIntentData();
        if (null != bundle) {
            orderStatus = bundle.getInt("FLAG", 0);
            callBack.selectTab(orderStatus);
        }else {
            callBack.selectTab(0);
        }
        getHistoryList();
        list.get(orderStatus).setCurrent(true);

    }





    /**
     * Builds a buyer-side, status 0 query from page and keywords and updates the history before
     * the request goes out. It shows a loading dialog, which both callbacks dismiss.
     */
    public void search(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page+"");
        map.put("identity", "buyer");
        map.put("status", 0);
        map.put("keyword",keywords);
        map.put("source","app");
        //保存更新搜索历史
        if (historyList.contains(keywords)){
            historyList.removeAll(Collections.singleton(keywords));
        }
        historyList.add(0,keywords);
        callBack.showSearchHistory(historyList);

        callBack.showLoaddingDialog();
        service.searchOrders(map, new ServiceCallback<SupplyOrderItem>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();


            }

            @Override
            public void onNext(SupplyOrderItem supplyOrderItem) {
                LoadingDialog.dismiss();
                // A status code other than "1" only shows the server message; the flags and the
                // load-more state are left unchanged.
                if ("1".equals(supplyOrderItem.getStatus_code())) {
                    if (null==supplyOrderItem|| null==supplyOrderItem.getData()|| supplyOrderItem.getData().size()==0){
                        //没搜索到 展示无结果页
                        if ("0".equals(page)){
                            isShowNoData.set(true);
                            isShowHistory.set(false);
                        }else {
                            isShowNoData.set(false);
                            isShowHistory.set(false);
                        }
                        callBack.onLoadMoreFinished(false);
                        return;
                    }

                    isShowHistory.set(false);
                    isShowNoData.set(false);
                    // Non-empty results go straight to the view; this method does not add them to
                    // search_list itself.
                    callBack.onOrdersLoaded(supplyOrderItem.getData());

                }else {
                    CommonUtils.showToast(supplyOrderItem.getMessage());
                }

            }
        });
    }






    /**
     * 获取搜索历史
     */
    private void getHistoryList(){

        // Fetches history with type "1", the same argument clearSearchHistory uses, and appends it
        // to whatever historyList already holds without clearing it first.
        service.getSearchHistory("1", new ServiceCallback<SearchHistoryBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SearchHistoryBean searchHistoryBean) {
                if ("1".equals(searchHistoryBean.getStatus_code())) {
                    historyList.addAll(searchHistoryBean.getData());
                    callBack.showSearchHistory(historyList);
                }else {
                    CommonUtils.showToast(searchHistoryBean.getMessage());
                }
            }
        });
    }

    /**
     * 清除历史搜索记录
     */
    public void clearSearchHistory() {
        callBack.showLoaddingDialog();
        // The local list and the view are cleared only after the server reports success; on an
        // error or a failure code the history stays.
        service.clearSearchHistory("1", new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();

            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())){
                    CommonUtils.showToast("清除成功");
                    historyList.clear();
                    callBack.clearSearchHistoryView();
                }else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    /**
     * Each fragment gets its order status through the "status" argument. Status and index are
     * separate parameters, so the tab position does not fix which status a fragment shows.
     */
    public void initFragment(int  status,int index) {
        CapacityInquiryOrderFragment fragment = new CapacityInquiryOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        // index must be between 0 and the current size, so fragments have to be added in index order.
        list.add(index, fragment);
    }

    //重置view状态
    public void resetCurrentFragmentStatus(int  i) {
        // Marks only the fragment at i as current; an i outside the list leaves every fragment not
        // current.
        for (int j = 0; j < list.size(); j++) {
            if (i == j){
                list.get(j).setCurrentAndLog(true);
            }else {
                list.get(j).setCurrentAndLog(false);
            }
        }
    }
    public void  setKeywords(String keywords){
        this.keywords = keywords;
    }

    public List<CapacityInquiryOrderFragment> getList() {
        return list;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Routes ORDER events to onRxEvent until unRegisterRxBus runs, and that call also
        // dismisses any open loading dialog.
        RxBus.getInstance().register(RxEvent.ORDER, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        LoadingDialog.dismiss();
    }

    public void onRxEvent(RxEvent rxEvent, EventInfo info) {
        JLog.i(TAG, "产能采购搜索"+rxEvent +",info:"+info+"visiable="+ isShowSearch.get());
        if (!isShowSearch.get()){//不可见  不操作
            return;
        }
        switch (rxEvent.getType()) {

            // 刷新
            case 102:
                // A refresh restarts from the first page and clears the rows; index -1 in
                // notifyOrderChanged stands for a whole-list change.
                page = "0";
                search_list.clear();
                callBack.notifyOrderChanged(-1);
                search();
                break;
            //取消订单
            case 104:
                // Marks the row closed with status "5" and resets its total to goods plus
                // delivery, e.g. "100.5" and "10" give "110.5". Both strings must parse as
                // doubles, or parseDouble throws NumberFormatException.
                search_list.get(info.getIndex()).setOrder_status("5");
                search_list.get(info.getIndex()).setOrder_status_name(callBack.getStringFromId(R.string.order_close));
                search_list.get(info.getIndex()).setAll_amount(Double.parseDouble(search_list.get(info.getIndex()).getGoods_amount()) +
                        Double.parseDouble(search_list.get(info.getIndex()).getDispatching_amount())+"");
                callBack.notifyOrderChanged(info.getIndex());
                break;
            //确认收货
            case 108:
                JLog.d(TAG,"产能采购搜索 收获成功="+info.getIndex() );
                search_list.get(info.getIndex()).setOrder_status("4");
                search_list.get(info.getIndex()).setOrder_status_name(callBack.getStringFromId(R.string.order_change_success));
                callBack.notifyOrderChanged(info.getIndex());
                break;
            //支付
            case 113:
                // A negative index points at no single row, so the list reloads from page zero
                // instead.
                if (info.getIndex()<0){
                    page = "0";
                    search_list.clear();
                    callBack.notifyOrderChanged(-1);
                    search();
                    return;
                }
                // Sets pay status "2". When the event carries an amount, it is subtracted from the
                // total: "110.5" minus "20" gives 90.5, which is formatted by the money-trim
                // helper before it is stored.
                search_list.get(info.getIndex()).setPay_status("2");
                if (!CommonUtils.isEmpty(info.getContent())){
                    Double amount = Double.parseDouble(search_list.get(info.getIndex()).getAll_amount())-
                            Double.parseDouble(info.getContent().toString());
                    search_list.get(info.getIndex()).setAll_amount(CommonUtils.renvovikMoneyTrim(amount+""));
                }
                callBack.notifyOrderChanged(info.getIndex());
                break;
            //到店付
            case 120:
                JLog.i(TAG,"产能采购搜索 到店付"+search_list.size()+"index"+info.getIndex()+new Gson().toJson(search_list));
                // Any index outside search_list, such as the -1 the detail screen sends when it
                // was opened without POSITION, triggers a full reload from page zero instead of a
                // row update.
                if (search_list.size()<=info.getIndex()||info.getIndex()<0){
                    page = "0";
                    search_list.clear();
                    callBack.notifyOrderChanged(-1);
                    search();
                }else {
                    // Otherwise the row switches to the "p2ppay" method, gets a fixed status label
                    // and has its remaining time cleared.
                    search_list.get(info.getIndex()).setPay_method("p2ppay");
                    search_list.get(info.getIndex()).setOrder_status_name("\u5230\u5e97\u4ed8\u5f85\u786e\u8ba4");
                    search_list.get(info.getIndex()).setRemaining_time("");
                    callBack.notifyOrderChanged(info.getIndex());

                }

                break;
            default:
                break;
        }
    }


    /**
     * Sends the caller's map unchanged to the logistics service, logging it as JSON first, and
     * hands a successful result to showPickupInfo.
     */
    public void getLogistic(Map<String, Object> mao) {


        callBack.showLoaddingDialog();

        JLog.d(TAG, "物流mao=" + new Gson().toJson(mao));
        logService.getLogisticStatus(mao, new ServiceCallback<BaseData<LogisticsStatusDetail>>() {


            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();

            }

            @Override
            public void onNext(BaseData<LogisticsStatusDetail> logisticsStatusDetailBaseData) {
                LoadingDialog.dismiss();
                if ("1".equals(logisticsStatusDetailBaseData.getStatus_code())) {
                    callBack.showPickupInfo(logisticsStatusDetailBaseData.getData());

                }else {
                    CommonUtils.showToast(logisticsStatusDetailBaseData.getMessage());
                }

            }
        });
    }
    
    public void selectPtop(final int i,String order){
       
        // Errors show their message; non-success codes are ignored here. Success broadcasts event
        // 120 for row i, which onRxEvent then applies to search_list.
        service.shopPay(order, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(e.getMessage());
            }

            @Override
            public void onNext(Base base) {
                if ("1".equals(base.getStatus_code())) {
                    JLog.d(TAG, "selectP2P="+i);
                    RxBus.getInstance().send(120, new EventInfo(i));
                }
            }
        });
    }

    /**
     * onPasswordChecked is called only when the request succeeds with status "1". A network error
     * shows a generic failure string, a failure code shows the server message, and neither reaches
     * the callback.
     */
    public void checkSafePassword(String safe_pwd) {
        payService.checkSafePassword(safe_pwd, new ServiceCallback<BaseData<CheckSafePassword>>() {
            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(callBack.getStringFromId(R.string.http_request_failed));
            }

            @Override
            public void onNext(BaseData<CheckSafePassword> checkSafePasswordBaseData) {
                if ("1".equals(checkSafePasswordBaseData.getStatus_code())){
                    if ("1".equals(checkSafePasswordBaseData.getData().getChecked())){//安全密码验证通过
                        callBack.onPasswordChecked(true);
                    }else {//不通过
                        callBack.onPasswordChecked(false);
                    }
                }else {
                    CommonUtils.showToast(checkSafePasswordBaseData.getMessage());
                }
            }
        });

    }
    /**
     * i must be a valid index into search_list, because the order id is read before the request is
     * sent. The server message is shown whatever the outcome, and on success event 108 carries i
     * back to onRxEvent, which sets that row to status "4".
     */
    public void receipt(int i) {
        callBack.showLoaddingDialog();
        service.confirmReceipt(search_list.get(i).getOrder_id(), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();

            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                CommonUtils.showToast(base.getMessage());
                if (base.getStatus_code().equals("1")) {
                    RxBus.getInstance().send(108, new EventInfo(i));
                }
            }
        });
    }

    /**
     * Passes the list type constant, the flag and the row position to the shared payment helper;
     * only the order id is taken from data.
     */
    public void getLLPayInit(int flag, int position, SupplyOrderItem.DataEntity data) {
        LLPayUtils.getLLPayInit(callBack, payService, LLPayUtils.CAPACITY_LIST_TYPE, flag, position,
                data.getOrder_id());
    }


}
