/*
 * Loads and shows one page-by-page list of the user's own commodities, filtered by mode (on or off
 * shelf) and keyword. doGet fetches each page using the id and updated_time of the last item as a
 * cursor, and hands the page to the callback. Checked items can be moved between shelves or
 * deleted in one batch through shellRequest, or their name, stock and price edited together
 * through checkBatchEdit and doEdit. The select-all flag is kept in step with the item checks.
 * init must run first to subscribe to events and load the first page, and onDestroy removes the
 * subscriptions.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.databinding.ObservableBoolean;
import android.support.v4.app.Fragment;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.market.CapacityCommodityManage;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.market.R;
import com.renvovik.market.adapter.capacity.CapacityCommodityManageAdapter;
import com.renvovik.market.bean.common.CommodityEdit;
import com.renvovik.market.business.callback.capacity.CapacitySupplyManageBaseFragmentCallBack;
import com.renvovik.market.business.service.capacity.CapacitySupplyManageBaseFragmentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CapacitySupplyManageBaseFragmentVM extends BaseFragmentVM implements OnDataChangeListener, CapacityCommodityManageAdapter.OnRadioBtnStatusChanggeListener {
    private static final String TAG = CapacitySupplyManageBaseFragmentVM.class.getSimpleName();
    private CapacitySupplyManageBaseFragmentService service;
    private CapacitySupplyManageBaseFragmentCallBack callBack;
    protected List<CapacityCommodityManage.DataEntity> list = new ArrayList<>();
    /**
     * last_id and updated_time form the paging cursor. "0" asks for the first page, and each
     * successful page moves them to its last item.
     */
    protected String last_id = "0";
    protected String updated_time = "0";
    protected int mode = 1;//0下架、1上架
    protected List<CommodityEdit> capacityCommodityEdits = null;//批量编辑后的供应信息集合
    /**
     * Filled on each successful load with the server count as title_sum and a fixed "0" as
     * title_at.
     */
    protected HashMap<String,String> titlenum_map= new HashMap<>();
    private ChangeMenuListener changeMenuListener;
    protected boolean is_doget = false;
    /**
     * Incremented by every doGet and every onRefresh. Responses carrying an older number are
     * ignored, so a list that was cleared never receives a stale page.
     */
    private int doget_seq = 0;
    protected String keyword="";
    public final ObservableBoolean isTvNoDataShow = new ObservableBoolean();
    public final ObservableBoolean cbSelectAll = new ObservableBoolean();
    public final ObservableBoolean isLlBottomShow = new ObservableBoolean();

    public CapacitySupplyManageBaseFragmentVM(Fragment fragment, CapacitySupplyManageBaseFragmentCallBack callBack) {
        super(fragment);
        service = new CapacitySupplyManageBaseFragmentService(subscription);
        this.callBack = callBack;
    }

    /**
     * 进入界面时调用
     */
    public void init() {
        //注册事件
        RxBus.getInstance().register(406,this);
        RxBus.getInstance().register(707,this);
        onRefresh();
    }

    /**
     * 下拉刷新
     **/
    @Override
    public void onRefresh() {
        // Bumping the sequence and clearing is_doget lets the doGet below start at once, even
        // while an older request is still running.
        doget_seq++;
        is_doget = false;
        clearData();

        // Only loads when a subscription exists. In that case it also sends event 705 so the
        // screen reloads its tab counts.
        if(subscription != null) {
            doGet();
            //刷新(在售、在库tab页)数量
            RxBus.getInstance().send(705, new EventInfo(), 200);
        }
    }

    /**
     * 上拉加载
     **/
    @Override
    public void onLoadMore() {
        doGet();
    }

    /**
     * 清除所有数据
     **/
    public void clearData() {
        list.clear();
        last_id = "0";
        updated_time="0";
        callBack.notifyDataChanged();

    }

    //封装了批量操作
    private void doBatch(int type) {
        // chooseList stays null until a checked item is found, and that null doubles as the
        // "nothing selected" signal below.
        List<String> chooseList = null;
        for (CapacityCommodityManage.DataEntity data : list) {
            if (data.is_checked()) {
                if (chooseList == null) {
                    chooseList = new ArrayList<>();
                }
                chooseList.add(data.getId());
            }

        }

        if (chooseList == null) {
            callBack.showToast(fragment.getString(R.string.last_choose_one));
            return;
        }
        // Ids are sent as a JSON array and the type as a string. For example, items A and C
        // checked with type 0 send ["A","C"] and "0".
        shellRequest(new Gson().toJson(chooseList), "" + type);
    }

    /**
     * 上下架功能
     **/
    protected void downOrUp() {
        // In mode 1 the request type is 0, and in any other mode it is 1.
        doBatch(mode == 1 ? 0 : 1);
    }


    /**
     * 批量编辑时，监测用户编辑信息是否符合规范
     */
    public void checkBatchEdit() {

        //列表为空时不做处理
        if (list == null || list.size() == 0)
            return;
        //重置编辑列表
        if (capacityCommodityEdits == null) {
            capacityCommodityEdits = new ArrayList<>();
        } else {
            capacityCommodityEdits.clear();
        }

        // A blank field on any item stops the whole check with a toast, and no request is sent,
        // even if earlier items were valid.
        for (CapacityCommodityManage.DataEntity commodity : list) {


            // A field counts as unchanged if it was never edited (null) or was edited to the same
            // string. Only items with fewer than 3 unchanged fields are sent. For example, name
            // untouched, stock "5" against "5" and price "12" against "10" gives 2, so the item
            // goes out with price 12. Comparison is by exact string, so "5.0" against "5" counts
            // as a change.
            int valid_count = 0;//三项均未修改时跳过该商品

            CommodityEdit editc = new CommodityEdit();

            //编辑名字检查
            String edit_name = commodity.getEdit_name();
            editc.setId(commodity.getId());
            if (edit_name == null) {//用户没有点进修改界面中
                valid_count++;
                editc.setName(commodity.getName());
            } else if ("".equals(edit_name)) {
                callBack.showToast(fragment.getString(R.string.not_nothing));
                return;
            } else {
                if (edit_name.equals(commodity.getName())) {//用户编辑了该项但内容未变
                    valid_count++;
                }
                editc.setName(edit_name);
            }

            //编辑库存检查
            String edit_stock = commodity.getEdit_stock();
            if (edit_stock == null) {
                valid_count++;
                editc.setStock(commodity.getStore_num());
            } else if ("".equals(edit_stock)) {
                callBack.showToast(fragment.getString(R.string.not_nothing));
                return;
            } else {
                if (edit_stock.equals(commodity.getStore_num())) {//用户编辑了该项但内容未变
                    valid_count++;
                }
                editc.setStock(edit_stock);
            }

            //编辑单价检查
            String edit_unit_price = commodity.getEdit_unit_price();
            if (edit_unit_price == null) {
                valid_count++;
                editc.setUnit_price(commodity.getPrice());
            } else if ("".equals(edit_unit_price) || "0".equals(edit_unit_price)) {
                callBack.showToast(fragment.getString(R.string.not_nothing));
                return;
            } else {
                if (edit_unit_price.equals(commodity.getPrice())) {//用户编辑了该项但内容未变
                    valid_count++;
                }
                editc.setUnit_price(edit_unit_price);
            }
            if (valid_count < 3) {
                capacityCommodityEdits.add(editc);
            }

        }
        if ( capacityCommodityEdits==null||capacityCommodityEdits.size() == 0) {
            callBack.showToast(fragment.getString(R.string.has_no_edit));
            return;
        }
        doEdit(new Gson().toJson(capacityCommodityEdits));
    }

    private void doEdit(String params) {

        JLog.d(TAG,"params = "+params);
        callBack.showLoading(fragment.getString(R.string.wait));
        // The loading dialog is dismissed on every outcome. A request error shows no message,
        // while a server refusal shows the server's message.
        service.editCommodity(params, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                callBack.dismissLoading();
            }

            @Override
            public void onNext(Base base) {
                callBack.dismissLoading();
                JLog.jsonD(TAG,"",base);
                if ("1".equals(base.getStatus_code())) {
                    //批量编辑成功,批量编辑面板重新变为初始状态
                    callBack.setEdit(false);
                     editSuccess();
                } else {
                    callBack.showToast(base.getMessage());
                }
            }
        });

    }


    /**
     * 批量编辑成功
     */
    public void editSuccess() {
        //通知菜单栏更新
        if (changeMenuListener != null) {
            changeMenuListener.changeMenu();
        }
        //更新当前列表
        onRefresh();
    }


    /**
     * 搜索监听
     **/
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 获取搜索条件
     **/
    public String getKeyword() {
        return keyword;
    }


    /**
     * 商品上下架\删除请求
     *
     * @param ids  提交的商品ids
     * @param mode 提交的操作模式
     */
    public void shellRequest(String ids, String mode) {
        // The mode parameter here is the operation type string from doBatch, not the shelf mode
        // field.
        JLog.i(TAG, "shellRequest# ids:" + ids + " mode:" + mode);
        callBack.showLoading(fragment.getString(R.string.wait));
        service.batchOperate(ids, mode, new ServiceCallback<ConfirmBean>() {
            @Override
            public void onError(Throwable e) {
                callBack.setRefreshing(false);
                callBack.dismissLoading();
            }

            @Override
            public void onNext(ConfirmBean bean) {
                callBack.setRefreshing(false);
                callBack.dismissLoading();
                // On success the checks are cleared and events 701, 702 and 705 are sent so the
                // screens refresh their lists and counts. The server message is shown whether or
                // not the request succeeded.
                if ("1".equals(bean.getStatus_code())) {
                    //更新菜单状态栏
                    if (changeMenuListener != null) {
                        changeMenuListener.changeMenu();
                    }
                    //取消所有选中
                    refreshCheckBox(false);
                    //通知刷新商品列表及（在售、在库tab页）的数量标题
                    RxBus.getInstance().send(701, new EventInfo(), 200);
                    RxBus.getInstance().send(702, new EventInfo(), 200);
                    RxBus.getInstance().send(705, new EventInfo(), 200);
                    LoadingDialog.dismiss();
                }
                callBack.showToast(bean.getMessage());
            }
        });
    }

    /**
     * 删除选中的商品
     **/
    public void delete() {
        // Type 2 goes through the same batch path as the shelf moves.
        doBatch(2);
    }

    /**
     * 监听全选checkBox状态发生改变
     **/
    @Override
    public void change() {
        if (list == null || list.size() == 0)
            return;
        // Counts checked items from the start and stops at the first unchecked one. For example,
        // three items with the second unchecked give 1, so select-all turns off. Select-all turns
        // on only when every item is checked.
        int checkNum = 0;
        for (CapacityCommodityManage.DataEntity commodity : list) {
            if (commodity.is_checked()) {
                checkNum++;
            } else {
                break;
            }
        }
        if (checkNum == list.size()) {
            cbSelectAll.set(true);
        } else {
            cbSelectAll.set(false);
        }
    }

    /**
     * 设置所有条目的选中状态并刷新列表
     **/
    private void refreshCheckBox(boolean opencheck) {
        if (list != null && list.size() > 0) {
            for (CapacityCommodityManage.DataEntity commodity : list) {
                // Only items whose state differs are changed, and the list is redrawn once at the
                // end. An empty list triggers no redraw.
                if ((opencheck && !commodity.is_checked()) || (!opencheck && commodity.is_checked())) {
                    commodity.setIs_checked(opencheck);
                }
            }
            callBack.notifyDataChanged();
        }
    }

    /**
     * 事件通知所用方法
     **/
    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.d(TAG, "事件列表 =");
        switch (event.getType()) {
            // Only event 406 has a handler here, and it reloads the list from the first page.
            case 406:
                onRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * 注销监听
     **/
    @Override
    public void onDestroy() {
        //注销事件
        RxBus.getInstance().unregister(406, this);
        // Removes the same two event types that init subscribed to.
        RxBus.getInstance().unregister(707, this);
        super.onDestroy();
    }

    /**
     * 切换主界面时对菜单栏进行操作的接口
     **/
    public interface ChangeMenuListener {
        void changeMenu();
    }


    public ChangeMenuListener getChangeMenuListener() {
        return changeMenuListener;
    }

    public void setChangeMenuListener(ChangeMenuListener changeMenuListener) {
        this.changeMenuListener = changeMenuListener;
    }

    protected void doGet() {
        // Only one list request counts at a time. is_doget is cleared on both success and error, so
        // calls made during a request are dropped, not queued. onRefresh supersedes a running one.
        if (is_doget)
            return;
        is_doget = true;
        // The sequence number is captured per request, so the callbacks below can tell whether
        // onRefresh has replaced this request.
        final int seq = ++doget_seq;
        Map<String, Object> map = new HashMap<>();
        // mode 1 requests status 1, and any other mode requests status 0.
        map.put("status", mode == 1 ? 1 : 0);
        map.put("is_myself", 1);
        map.put("id", last_id);
        map.put("updated_time", updated_time);
        map.put("keyword", keyword);

        JLog.d(TAG,"map = "+ new Gson().toJson(map));
        service.getCommodityList(map, new ServiceCallback<CapacityCommodityManage>() {
            @Override
            public void onError(Throwable e) {
                if (seq != doget_seq)
                    return;
                callBack.setRefreshing(false);
                is_doget = false;
            }

            @Override
            public void onNext(CapacityCommodityManage capacityCommodityManage) {
                if (seq != doget_seq)
                    return;
                is_doget = false;
                callBack.setRefreshing(false);
                if (capacityCommodityManage == null || !("1".equals(capacityCommodityManage.getStatus_code()))) {
                    if (capacityCommodityManage != null) {
                        callBack.showToast(capacityCommodityManage.getMessage());
                    }
                } else {

                    JLog.d(TAG, "request capacityproduct 0=" + capacityCommodityManage.getCount());
                    // titlenum_map keeps only the latest response, which overwrites the previous
                    // entries.
                    titlenum_map.put("title_sum",capacityCommodityManage.getCount());
                    titlenum_map.put("title_at","0");
                    if (capacityCommodityManage.getData() != null && capacityCommodityManage.getData().size() > 0) {
                        // The next cursor comes from the last item of this page.
                        last_id = capacityCommodityManage.getData().get(capacityCommodityManage.getData().size() - 1).getId();
                        updated_time = capacityCommodityManage.getData().get(capacityCommodityManage.getData().size() - 1).getUpdated_time();

                        // A page of exactly 10 items reports that more may follow. For example, 10
                        // items pass true, 7 pass false, and an empty page passes null with false.
                        if (capacityCommodityManage.getData().size() == 10) {
                            callBack.onLoadMore(capacityCommodityManage.getData(), true);
                        } else {
                            callBack.onLoadMore(capacityCommodityManage.getData(), false);
                        }
                    } else {
                        callBack.onLoadMore(null, false);
                    }
                }
                // The no-data flag reflects the size of list at the moment the response is
                // handled, including after a failed response.
                if (list.size() > 0) {
                    isTvNoDataShow.set(false);
                } else {
                    isTvNoDataShow.set(true);
                }
                JLog.i(TAG, "list size:" + list );
            }

        });
    }







    /*************************Event Handler*************************/


    public void llSelectAllClick(View view) {

        if (list.size() == 0) {
            cbSelectAll.set(false);
            return;
        }
        // A tap on the row toggles the flag first and then applies it to every item. An empty list
        // forces the flag off.
        cbSelectAll.set(!cbSelectAll.get()); //全选切换
        refreshCheckBox(cbSelectAll.get());
    }

    public void cbSelectAllClick(View view) {

        if (list.size() == 0) {
            cbSelectAll.set(false);
            return;
        }
        // Unlike llSelectAllClick, this applies the flag's current value without toggling it.
        refreshCheckBox(cbSelectAll.get());
    }

    public void tvDeleteClick(View view) {

        // Only asks for confirmation; the request itself is sent by delete().
        callBack.showDeleteDialog( fragment.getString(R.string.confirm_remove_sku));
    }

    public void tvDownOrUpClick(View view){
        downOrUp();
    }



    /***************************Getter Setter**************************/

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public List<CapacityCommodityManage.DataEntity> getList() {
        return list;
    }
}
