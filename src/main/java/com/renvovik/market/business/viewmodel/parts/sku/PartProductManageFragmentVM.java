/*
 * Loads one tab of the parts product list and runs batch actions on it. Each page request sends
 * the tab's verify_status and the search keyword, and the callback shows the rows, the spinner,
 * the empty view and toasts. A loading flag keeps at most one page request in flight, and a
 * refresh counter makes an answer from before the latest refresh be dropped and the first page
 * asked again. Selected ids sit beside the list, and operate sends them for shelving or deletion.
 */
package com.renvovik.market.business.viewmodel.parts.sku;

import android.support.v4.app.Fragment;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.httpbundle.bean.market.PartsSearchResult;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.sku.PartProductManageFragmentCallBack;
import com.renvovik.market.business.service.parts.sku.PartProductManageService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件商品管理列表：mode 1 在售，2 在库；分页加载、勾选、批量上下架及删除
 */
public class PartProductManageFragmentVM extends BaseFragmentVM implements OnDataChangeListener {
    private PartProductManageFragmentCallBack callBack;
    private PartProductManageService service;
    /**
     * The list shared through getList. doGet reads its size for the empty view, onRefresh empties
     * it, and checkAll and isAllChecked measure the selection against it.
     */
    private List<PartsSearchResult.DataBean> list = new ArrayList<>();
    /**
     * 勾选的商品id
     */
    private List<String> checkedIds = new ArrayList<>();
    /**
     * 删除（不是上下架的 verify_status）
     */
    public static final int DELETE = -1;
    private int mode = 1;
    private int page = 0;
    private String keyword = "";
    /**
     * Set while a page request is in flight. doGet returns at once while it is set, so two pages
     * are never asked for at the same time.
     */
    private boolean loading = false;
    /**
     * Counts refreshes; an answer to a request made before the latest refresh is dropped and the
     * refreshed page asked for again.
     */
    private int refreshes = 0;

    public PartProductManageFragmentVM(Fragment fragment, PartProductManageFragmentCallBack callBack) {
        super(fragment);
        this.callBack = callBack;
        service = new PartProductManageService(subscription);
    }

    public void doGet() {
        if (loading) {
            return;
        }
        loading = true;
        // A snapshot of the refresh count. Example: page 3 is loading when onRefresh runs, so
        // refreshes goes from 0 to 1, page resets to 0, and that doGet returns early because
        // loading is set. When the page 3 answer arrives, asked is 0, not 1, so it is ignored and
        // page 0 is requested instead.
        final int asked = refreshes;
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("is_myself", "1");
        params.put("verify_status", mode == 1 ? "2" : "1");
        params.put("keyword", keyword);
        service.getProducts(params, new ServiceCallback<PartsSearchResult>() {
            @Override
            public void onError(Throwable e) {
                // Cleared before the stale check, so the repeated doGet below is not stopped by
                // its own guard.
                loading = false;
                if (asked != refreshes) {
                    doGet();
                    return;
                }
                callBack.setRefreshing(false);
            }

            @Override
            public void onNext(PartsSearchResult result) {
                loading = false;
                if (asked != refreshes) {
                    doGet();
                    return;
                }
                callBack.setRefreshing(false);
                if ("1".equals(result.getStatus_code())) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        // The page moves on only when rows arrived, so after an empty answer the
                        // next load asks for the same page again.
                        page++;
                        callBack.showProducts(result.getData(), true);
                    } else {
                        callBack.showProducts(null, false);
                    }
                    callBack.showNoData(list.size() == 0);
                } else {
                    callBack.showToast(result.getMessage());
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Counted first, so any answer still in flight is treated as stale. The selection is
        // dropped along with the rows it pointed to.
        refreshes++;
        page = 0;
        list.clear();
        checkedIds.clear();
        callBack.notifyDataChanged();
        doGet();
    }

    @Override
    public void onLoadMore() {
        doGet();
    }

    public void setChecked(String id, boolean checked) {
        // Removing first keeps each id at most once, which isAllChecked relies on when it compares
        // counts.
        checkedIds.remove(id);
        if (checked) {
            checkedIds.add(id);
        }
    }

    public boolean isChecked(String id) {
        return checkedIds.contains(id);
    }

    /**
     * An empty list never counts as all checked.
     */
    public boolean isAllChecked() {
        return list.size() > 0 && checkedIds.size() == list.size();
    }

    public void checkAll(boolean checked) {
        checkedIds.clear();
        if (checked) {
            for (PartsSearchResult.DataBean bean : list) {
                checkedIds.add(bean.get_id());
            }
        }
        callBack.notifyDataChanged();
    }

    /**
     * 批量操作勾选的商品
     *
     * @param status 1 下架，2 上架，DELETE 删除
     */
    public void operateChecked(int status) {
        if (checkedIds.size() == 0) {
            callBack.showToast(fragment.getString(R.string.last_choose_one));
            return;
        }
        // A copy is sent, so later taps on rows do not change this request's ids.
        operate(new ArrayList<>(checkedIds), status);
    }

    /**
     * 当前列表的上下架操作：商品转入的 verify_status，在售下架（1 在库），在库上架（2 在售）
     */
    public int getShelfStatus() {
        return mode == 1 ? 1 : 2;
    }

    public void operate(List<String> ids, int status) {
        Map<String, Object> params = new HashMap<>();
        // The ids go as a JSON array string, e.g. ["a","b"]. The delete path sends that same
        // string alone.
        params.put("commodity_id", new Gson().toJson(ids));
        params.put("status", String.valueOf(status));
        callBack.showLoading();
        ServiceCallback<Base> done = new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                callBack.dismissLoading();
            }

            @Override
            public void onNext(Base base) {
                callBack.dismissLoading();
                if ("1".equals(base.getStatus_code())) {
                    // 通知在售、在库列表及数量刷新
                    RxBus.getInstance().send(704, new EventInfo());
                }
                // The server message is shown whatever the status code. A network error only
                // closes the loading view.
                callBack.showToast(base.getMessage());
            }
        };
        if (status == DELETE) {
            service.deleteProducts(new Gson().toJson(ids), done);
        } else {
            service.operateProducts(params, done);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Used from the next request on. Like setMode, it keeps page and rows, so onRefresh is what
     * restarts at page 0.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<PartsSearchResult.DataBean> getList() {
        return list;
    }
}
