/*
 * Builds a paged, filtered factory-list query and passes each page to the view. Filters come from
 * setMemberConfig, each list sent as a JSON array. page starts at 1 and advances only after a full
 * page, so repeated getFactoryList calls fetch following pages; page is public so the view can set
 * it.
 */
package com.renvovik.outboundorder.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.httpbundle.bean.outboundorder.FactoryList;
import com.renvovik.outboundorder.callback.FactoryListActivityCallback;
import com.renvovik.outboundorder.service.MainFragmentService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FactoryListActivityVM extends BaseVM {
    /**
     * Next page to request, 1-based.
     */
    public int page = 1;
    private MainFragmentService mainFragmentService = new MainFragmentService(subscription);
    private FactoryListActivityCallback callback;
    private Map<String, List<String>> memberConfig;
    /**
     * Sent only when non-empty; no method in this class sets it.
     */
    private String keyword;
    private List<String> skilled;
    private List<String> material;
    private List<String> area;
    private List<String> environment;
    private List<String> factory_scale;

    public FactoryListActivityVM(FactoryListActivityCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public void getFactoryList() {
        // Null or empty filters are left out rather than sent as empty arrays.
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (skilled != null && skilled.size() > 0) {
            // A list such as a, b is sent as the JSON text ["a","b"].
            params.put("skilled", new Gson().toJson(skilled));
        }
        if (material != null && material.size() > 0) {
            params.put("material", new Gson().toJson(material));
        }
        if (area != null && area.size() > 0) {
            params.put("area", new Gson().toJson(area));
        }
        if (environment != null && environment.size() > 0) {
            params.put("environment", new Gson().toJson(environment));
        }
        if (factory_scale != null && factory_scale.size() > 0) {
            params.put("factory_scale", new Gson().toJson(factory_scale));
        }
        params.put("page", String.valueOf(page));
        // Page size 10, the same threshold used to decide whether more pages exist.
        params.put("size", String.valueOf(10));
        params.put("is_top", "0");
        mainFragmentService.getFactoryList(params, new ServiceCallback<FactoryList>() {
            @Override
            public void onError(Throwable e) {
                callback.finishRefresh();
            }

            @Override
            public void onNext(FactoryList factoryList) {
                if ("1".equals(factoryList.getStatus_code())) {
                    // canRefresh is true only for the result of page 1.
                    boolean canRefresh = page == 1;
                    boolean canLoadMore = false;
                    // A page of 10 or more means more may follow, so page advances only then. If
                    // page 1 returns 10, page becomes 2 and canLoadMore is true; if page 2 returns
                    // 4, page stays 2 and canLoadMore is false.
                    if (factoryList.getData().size() >= 10) {
                        canLoadMore = true;
                        page++;
                    }
                    callback.showFactoryList(factoryList.getData(), canLoadMore, canRefresh);
                } else {
                    ToastUtil.getInstance().showToast(factoryList.getMessage());
                    callback.finishRefresh();
                }
            }
        });
    }

    public Map<String, List<String>> getMemberConfig() {
        return memberConfig;
    }

    /**
     * Requires a non-null map. Keys skilled, material, area, environment and factory_scale are
     * read; a missing key gives null, which getFactoryList skips.
     */
    public void setMemberConfig(Map<String, List<String>> memberConfig) {
        this.memberConfig = memberConfig;
        skilled = memberConfig.get("skilled");
        material = memberConfig.get("material");
        area = memberConfig.get("area");
        environment = memberConfig.get("environment");
        factory_scale = memberConfig.get("factory_scale");
    }
}
