/*
 * Runs paged searches of one of two kinds, chosen by a type string read from the launching Bundle,
 * and hands each page to the screen through the callback. getIntentData has to run before
 * doSearch, because doSearch does nothing while type is empty, and any type other than the two
 * known ones is also ignored. "订单外发" sends keyword, page and an optional material string to the
 * inquiry-order list. "接单工厂" sends keyword, page, size 10, is_top 0 and every non-empty filter
 * list taken from setMemberConfig. Both handlers advance the shared page counter only when exactly
 * ten rows arrive.
 */
package com.renvovik.outboundorder.viewmodel;

import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.google.gson.Gson;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.outboundorder.FactoryList;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.outboundorder.callback.SearchResultCallBack;
import com.renvovik.outboundorder.service.MainFragmentService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultVM extends BaseVM {
    private SearchResultCallBack callBack;
    /**
     * Set true only when a refresh returns no rows and set false whenever rows arrive; errors and
     * failed statuses leave it unchanged.
     */
    public final ObservableBoolean isShowNoData = new ObservableBoolean(false);
    /**
     * Bundle keys that getIntentData reads the search keyword and the search kind from.
     */
    public static final String KEYWORD = "keyword";
    public static final String TYPE = "type";
    private String keyword;
    private String type;
    /**
     * Stored and returned by setMaterial and getMaterial; doSearch uses its material parameter
     * instead of this field.
     */
    private List<String> material;//材质
    /**
     * Filled by setMemberConfig, which also splits it into the five filter lists below that the
     * factory search sends.
     */
    private Map<String,List<String>> memberConfig;
    private List<String> skilled;
    private List<String> material2;
    private List<String> area;
    private List<String> environment;
    private List<String> factory_scale;
    private int page = 1;
    private MainFragmentService mainFragmentService;

    public SearchResultVM(SearchResultCallBack searchResultCallBack) {
        super(searchResultCallBack);
        this.callBack = searchResultCallBack;
        mainFragmentService = new MainFragmentService(subscription);
    }

    /**
     * 获取搜索内容
     */
    public void getIntentData() {
        Bundle bundle = callBack.getIntentData();
        // A null bundle leaves keyword and type null, so a later doSearch sends nothing.
        if (bundle != null) {
            keyword = bundle.getString(KEYWORD);
            type = bundle.getString(TYPE);
        }

    }

    /**
     * 关键字搜索
     *
     */
    public void doSearch(boolean isRefresh, String material) {
        // A refresh restarts at page 1; otherwise the search continues from the page the last full
        // result advanced to.
        if (isRefresh) {
            page = 1;
        }
        if (!CommonUtils.isEmpty(type)) {
            Map<String, String> map;
            switch (type) {
                case "订单外发":
                    map = new HashMap<>();
                    if (!CommonUtils.isEmpty(material)) {
                        map.put("material", material);
                    }

                    map.put("keyword", keyword);
                    map.put("page", String.valueOf(page));

                    doSearchOutbnoundOrder(isRefresh, map);
                    break;
                case "接单工厂":
                    map = new HashMap<>();
                    // Each filter is added only when its list is non-null and non-empty, as a JSON
                    // array string such as ["a","b"].
                    if (skilled!=null&&skilled.size()>0) {
                        map.put("skilled", new Gson().toJson(skilled));
                    }
                    if (material2!=null&&material2.size()>0) {
                        // material2 is sent under the key "material", the same key the order
                        // search uses for its plain string.
                        map.put("material", new Gson().toJson(material2));
                    }
                    if (area!=null&&area.size()>0) {
                        map.put("area", new Gson().toJson(area));
                    }
                    if (environment!=null&&environment.size()>0) {
                        map.put("environment", new Gson().toJson(environment));
                    }
                    if (factory_scale!=null&&factory_scale.size()>0) {
                        map.put("factory_scale", new Gson().toJson(factory_scale));
                    }
                    map.put("page", String.valueOf(page));
                    map.put("size", String.valueOf(10));
                    map.put("keyword", keyword);
                    map.put("is_top", "0");

                    doSearchReceiveOrderFactorOrder(isRefresh, map);
                    break;
            }
        }
    }
    /**
     * 订单外发搜索
     * material
     * keyword
     *
     * */
    public void doSearchOutbnoundOrder(final boolean isRefresh, Map<String, String> map) {
        mainFragmentService.getInquiryOrderList(map, new ServiceCallback<InquiryOrder>() {
            @Override
            public void onError(Throwable e) {
                // On a network error the dialog is closed and the screen gets a null list, so it
                // can stop its loading state.
                LoadingDialog.dismiss();
                callBack.onSearchResult(isRefresh, null, false);
            }

            @Override
            public void onNext(InquiryOrder resultEntity) {
                LoadingDialog.dismiss();
                if ("1".equals(resultEntity.getStatus_code())) {
                    if (resultEntity.getData() == null || resultEntity.getData().size() == 0) {
                        if (isRefresh) {
                            isShowNoData.set(true);
                        }
                        callBack.onSearchResult(isRefresh, null, false);

                    } else if (resultEntity.getData().size() == 10) {
                        isShowNoData.set(false);
                        page++;
                        callBack.onSearchResult(isRefresh, resultEntity.getData(), false);

                    } else {
                        isShowNoData.set(false);
                        callBack.onSearchResult(isRefresh, resultEntity.getData(), false);
                    }

                } else {
                    // A failed status shows the server message and does not call onSearchResult.
                    CommonUtils.showToast(resultEntity.getMessage());
                }
            }
        });
    }

    /**
     * 接单工厂搜索
     *
     * material
     * skilled
     * area
     * environment
     * factory_scale
     * page
     * size
     *
     * */
    public void doSearchReceiveOrderFactorOrder(final boolean isRefresh, Map<String, String> map) {

        // The factory list is handled exactly like the order list above: same empty, full-page and
        // failure rules, sharing the same page counter.
        mainFragmentService.getFactoryList(map, new ServiceCallback<FactoryList>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                callBack.onSearchResult(isRefresh, null, false);
            }

            @Override
            public void onNext(FactoryList resultEntity) {
                LoadingDialog.dismiss();
                if ("1".equals(resultEntity.getStatus_code())) {

                    if (resultEntity.getData() == null || resultEntity.getData().size() == 0) {

                        if (isRefresh) {
                            isShowNoData.set(true);
                        }
                        callBack.onSearchResult(isRefresh, null, false);

                    } else if (resultEntity.getData().size() == 10) {
                        isShowNoData.set(false);
                        page++;
                        callBack.onSearchResult(isRefresh, resultEntity.getData(), false);

                    } else {
                        isShowNoData.set(false);
                        callBack.onSearchResult(isRefresh, resultEntity.getData(), false);
                    }

                } else {
                    CommonUtils.showToast(resultEntity.getMessage());
                }

            }
        });
    }

    public String getKeyword() {
        return keyword;
    }

    public String getType() {
        return type;
    }

    public List<String> getMaterial() {
        return material;
    }

    public void setMaterial(List<String> material) {
        this.material = material;
    }

    /**
     * memberConfig must not be null, since get is called on it; a missing key leaves that filter
     * null, and doSearch then skips it.
     */
    public void setMemberConfig(Map<String,List<String>> memberConfig) {
        this.memberConfig = memberConfig;
        skilled=memberConfig.get("skilled");
        material2=memberConfig.get("material");
        area=memberConfig.get("area");
        environment=memberConfig.get("environment");
        factory_scale=memberConfig.get("factory_scale");
    }
    public Map<String,List<String>> getMemberConfig() {
        return memberConfig;
    }
}
