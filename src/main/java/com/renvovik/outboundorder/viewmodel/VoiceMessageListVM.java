/*
 * Loads voice messages using the id of the last message received as the cursor for the next
 * request. page starts as "0", which marks the first request, and each non-empty result moves it
 * to the last item's id. When is_earlier is set, the query also carries is_earlier=1. Results, and
 * the end of each load, are reported through the callback.
 */
package com.renvovik.outboundorder.viewmodel;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.outboundorder.VoiceMessage;
import com.renvovik.httpbundle.service.OutBoundOrderService;
import com.renvovik.outboundorder.callback.VoiceMessageListCallback;

import java.util.HashMap;
import java.util.Map;

public class VoiceMessageListVM extends BaseVM {

    public String page = "0";
    public boolean is_earlier;
    private VoiceMessageListCallback callback;

    public VoiceMessageListVM(BaseNewViewCallBack viewCallBack) {
        super(viewCallBack);
        // The passed callback must be a VoiceMessageListCallback; any other type fails this cast.
        callback = (VoiceMessageListCallback) viewCallBack;
    }

    /***
     * 获取语音消息
     * is_earlier 为true时获取以前的消息
     */
    public void getVoiceMessageList() {
        Map<String, String> map = new HashMap<>();
        map.put("pages", page);
        if (is_earlier) {
            map.put("is_earlier", "1");
        }

        HttpUtils.request(subscription, RxRequest.createService(OutBoundOrderService.class, 6)
                .messageUnread(map), new ServiceCallback<VoiceMessage>() {
            @Override
            public void onError(Throwable e) {
                callback.onLoadFinished();
            }

            @Override
            public void onNext(VoiceMessage result) {
                if ("1".equals(result.getStatus_code())) {
                    if (result.getData().size() > 0) {
                        // Read before page is overwritten. For example, a first load returning ids
                        // ending in "42" reports isFirstPage true and sets page to "42" for the
                        // next call.
                        boolean isFirstPage = "0".equals(page);
                        page = result.getData().get(result.getData().size() - 1).getId();
                        callback.onMessagesLoaded(result.getData(), isFirstPage);
                    } else {
                        callback.onLoadFinished();
                        // An empty first load still calls onMessagesLoaded with an empty list, so
                        // the screen receives a first page. Later empty loads only signal
                        // onLoadFinished.
                        if ("0".equals(page) && result.getData().size() == 0) {
                            callback.onMessagesLoaded(result.getData(),true);
                        }
                    }


                } else {
                    callback.onLoadFinished();
                    callback.showToast( result.getMessage());
                }


            }
        });

    }

}
