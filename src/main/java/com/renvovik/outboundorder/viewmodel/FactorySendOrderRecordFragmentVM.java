/*
 * Loads a member's inquiry orders ten per page through MainFragmentService and reports each page
 * to the fragment callback. page holds the next page to request; it starts at 1 and advances only
 * when a full page arrives. memberId is a public field that has to be set before loading.
 */
package com.renvovik.outboundorder.viewmodel;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.outboundorder.callback.FactorySendOrderFragmentCallback;
import com.renvovik.outboundorder.service.MainFragmentService;

import java.util.HashMap;
import java.util.Map;

/**
 * 工厂的发单记录，每页10条
 */
public class FactorySendOrderRecordFragmentVM extends BaseVM {
    public String memberId;
    /**
     * A page of fewer than 10 items leaves this unchanged, so the next load asks for the same page
     * again.
     */
    public int page = 1;
    private FactorySendOrderFragmentCallback callback;
    private MainFragmentService service;

    public FactorySendOrderRecordFragmentVM(FactorySendOrderFragmentCallback callback) {
        super(callback);
        this.callback = callback;
        service = new MainFragmentService(subscription);
    }

    public void getInquiryOrderList() {
        Map<String, String> map = new HashMap<>();
        map.put("member_id", memberId);
        map.put("page", String.valueOf(page));
        map.put("size", "10");
        service.getInquiryOrderList(map, new ServiceCallback<InquiryOrder>() {
            @Override
            public void onNext(InquiryOrder data) {
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    // Read before page is advanced, so only a reply for page 1 counts as a
                    // refresh.
                    boolean isRefresh = page == 1;
                    // A full page of 10 means more may follow. For example, 10 items on page 1 set
                    // page to 2, while 7 items leave page at 1 and report no more.
                    boolean more = data.getData().size() >= 10;
                    if (more) {
                        page++;
                    }
                    callback.onOrderListLoaded(data.getData(), more, isRefresh);
                } else {
                    // A non-success status or null data shows the server message and reports
                    // failure.
                    CommonUtils.showToast(data.getMessage());
                    callback.onRequestFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onRequestFailed();
            }
        });
    }
}
