/*
 * Backs the monthly-statement settings screen. initData reads the status and member id from the
 * launching intent; when status is not "0" it fetches the saved settings, fills the bound text
 * fields and sets both wheel indexes. The cycle and day pickers share one wheel: type records
 * which list is showing, and getMonthCreditData and getMonthCycle store the index the user picks.
 * On confirm, sureOnclick asks the view for a confirmation dialog when nothing was loaded (data is
 * null), after which doSet creates the settings; otherwise doUpdate changes the loaded ones.
 * postEnable sends an account status and then tells the view to enable or disable editing.
 */
package com.renvovik.publiclib.business.viewmodel.credit;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.MonthlyStatementInformation;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.publiclib.business.callback.credit.MonthKnotActivityViewCallBack;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MonthKnotActivityVM extends BaseVM{
    // 1 选择账期时间
    private static final int DATE = 1;
    // 2选择自定义结账周期
    private static final int CYCLE = 2;
    // 弹出的wheelpick 是否显示
    public final ObservableField<Boolean> is_visiable_wheelpick = new ObservableField<>(false);
    // 确认按钮是否可点击
    public final ObservableField<Boolean> is_enable_btn = new ObservableField<>(false);
    // 是否同意协议 box
    public final ObservableField<Boolean> is_check_cb = new ObservableField<>(true);
    // 关闭月结账号，并冻结之前的账单
    public boolean is_stop;
    // 是否展示关闭入口
    public final ObservableField<Boolean> is_visiable_freeze = new ObservableField<>(false);
    // 月结金额
    public final ObservableField<String> monlth_money = new ObservableField<>("");
    // 结账周期
    public final ObservableField<String> monlth_recycle = new ObservableField<>("");
    // 月结模式和结账日期
    public final ObservableField<String> monlth_data= new ObservableField<>("");
    // 申请月结的说明
    public final ObservableField<String> monlth_mark= new ObservableField<>("");
    // 月结模式 1 每月模式 2 自定义模式
    public int mode;
    // 自定义周期
    private String[] cycles = new String[]{"当月","第2个月","第3个月","第4个月","第5个月","第6个月","第7个月"
            ,"第8个月","第9个月"};
    // 月账期起
    private String[] dates = new String[]{"1","2","3","4","5","6", "7","8","9","10","11",
            "12","13","14","15","16","17", "18","19","20","21","22","23", "24","25","26",
            "27","28"};
    // 1 表示选择月账期 2 表示选择自定义
    private int type = DATE;
    // 选择自定义周期选择器的index
    private int cycle_wheel_index = 0;
    // 选择账期的wheel index
    public int date_wheel_index = 0;
    /**
     * Stays "0" unless the intent supplies another value; "0" skips the fetch, so data stays null
     * and confirm takes the creation path.
     */
    private String status = "0";
    private String member_id;
    private MonthKnotActivityService service;
    private MonthKnotActivityViewCallBack viewCallBack;
    /**
     * Request parameters for doSet, kept as a field; doUpdate builds its own local map instead.
     */
    private Map<String,Object> map = new HashMap<>();
    /**
     * Settings from the last successful fetch; null until then, and sureOnclick uses that null to
     * choose creation over update.
     */
    private MonthlyStatementInformation.DataEntity data;

    public MonthKnotActivityVM(MonthKnotActivityViewCallBack viewCallBack) {
        super(viewCallBack);
        this.viewCallBack = viewCallBack;
        service = new MonthKnotActivityService(subscription);
    }

    /**
     * Must run before the other calls, because it sets member_id, which both the fetch and doSet
     * send.
     */
    public void initData(){
        Bundle extracts = viewCallBack.getIntentData();
        if (extracts != null) {
            status = extracts.getString("status", "0");
            member_id = extracts.getString("MEMBER_ID");
        }
        if (status.equals("0")){
            is_check_cb.set(true);
        }else {
            toGetData();
        }
    }

    private void toGetData(){
        service.getMonthlyStatementInformation(member_id, new ServiceCallback<MonthlyStatementInformation>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MonthlyStatementInformation monthlyStatementInformation) {
                        // Only status code "1" fills the fields; any other code shows the server
                        // message and leaves data null.
                        if ("1".equals(monthlyStatementInformation.getStatus_code())) {
                            data = monthlyStatementInformation.getData();
                            //月结金额
                            monlth_money.set(CommonUtils.renvovikMoneyTrim(data.getTotal_credit()));
                            //账期周期类型
                            if (monthlyStatementInformation.getData().getPlay_type().equals("common")||monthlyStatementInformation.getData().getPlay_type().isEmpty()) {
                                // A play type of common or an empty one means monthly mode; the
                                // day index is the pay day minus one, e.g. pay day "15" gives
                                // index 14, and dates[14] maps back to "15".
                                mode = 1;
                                //每月模式
                                monlth_recycle.set(cycles[0]);
                                //每月几日结账
                                monlth_data.set(viewCallBack.getStringFromId(R.string.month_knot_mode)+"(每月" + data.getPay_date() + "日)");
                                //申请月结的说明
                                monlth_mark.set(viewCallBack.getStringFromId(R.string.monthly_statement_instructions));
                                //账期周期index
                                date_wheel_index = Integer.parseInt(data.getPay_date()) - 1;
                            } else {
                                // Any other play type means custom mode; play_type_val is 1-based,
                                // so "3" selects cycles[2] "第3个月" and index 2, which doUpdate
                                // sends back as 2 + 1 = 3.
                                mode = 2;
                                //自定义结账周期
                                monlth_recycle.set(cycles[Integer.parseInt(data.getPlay_type_val()) - 1]);
                                //几个月结账一次
                                monlth_data.set((cycles[Integer.parseInt(data.getPlay_type_val()) - 1]) + "(每月" + data.getPay_date() + "日)");
                                //申请月结的说明
                                monlth_mark.set(viewCallBack.getStringFromId(R.string.self_statement_instructions));
                                //周期index
                                cycle_wheel_index = Integer.parseInt(data.getPlay_type_val()) - 1;
                                //账期index
                                date_wheel_index = Integer.parseInt(data.getPay_date()) - 1;
                            }
                            // "Y" enables editing and "F" disables it; "N" leaves the view
                            // unchanged.
                            if (monthlyStatementInformation.getData().getAccount_status().equals("Y")) {//开启状态
                                viewCallBack.onEditingEnabled();
                            } else if(monthlyStatementInformation.getData().getAccount_status().equals("N")){

                            }else if(monthlyStatementInformation.getData().getAccount_status().equals("F")){//关闭状态
                                viewCallBack.onEditingDisabled();
                            }
                        } else {
                            CommonUtils.showToast(monthlyStatementInformation.getMessage());
                        }

                    }
                }
        );
    }
    //自定义周期点击事件
    public void cycleOnClick(View view){
        // getType exposes this value, so the caller can tell which list the shared picker is
        // showing.
        type = CYCLE;
        //隐藏软键盘
        viewCallBack.closeKeyBoard();
        //显示选择器
        is_visiable_wheelpick.set(true);
        viewCallBack.showWheelList(Arrays.asList(cycles));
    }
    //结账日期点击事件
    public void dataOnClick(View view){
        type = DATE;
        //隐藏软键盘
        viewCallBack.closeKeyBoard();
        //显示选择器
        is_visiable_wheelpick.set(true);
        viewCallBack.showWheelList(Arrays.asList(dates));
    }

    //服务协议点击事件
    public void agreementOnclick(View view){
        Bundle bundle = new Bundle();
        bundle.putString("PROTOCAL_ID","account_period");
        viewCallBack.doIntent(AgreementActivity.class,bundle);
    }

    //确认按钮点击事件
    public void sureOnclick(View view){
        // An amount of zero or less stops here with a toast; the amount text must parse as a
        // float.
        if (Float.parseFloat(monlth_money.get())<=0){
            viewCallBack.showToast(viewCallBack.getStringFromId(R.string.credit_limit));
        }else if (data==null){
            viewCallBack.showSetConfirmDialog();
        } else{
            doUpdate();
        }
    }
    //更新月结信息接口
    private void doUpdate(){
        String types = "";
        // Mode 1 maps to common and mode 2 to self_defined; any other mode sends an empty type.
        if (mode == 1) {
            types = "common";
        } else if (mode == 2) {
            types = "self_defined";
        }
        Map<String, Object> map = new HashMap<>();
            // Updates are keyed by the loaded relation_id; settlement_date is the day label at the
            // chosen index, and settlement_period is sent only in custom mode, as a 1-based count.
            map.put("relation_id", data.getRelation_id());
            map.put("type", types);
            map.put("credit_limit", monlth_money.get());//月结金额
            map.put("settlement_date", dates[date_wheel_index]);
            if (mode == 2)
                map.put("settlement_period", cycle_wheel_index + 1);//结账周期

        //显示loading 等待弹窗
        viewCallBack.showLoaddingDialog();
        //请求 接口
        service.getFrozenEnableUser(map, new ServiceCallback<Base>() {
            // Both failure and reply dismiss the loading dialog shown above.
            @Override
            public void onError(Throwable e) {
                //隐藏loading 弹窗
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(Base base) {
                // 结束loading
                LoadingDialog.dismiss();
                // Success closes the screen; any other code shows the server message and keeps the
                // screen open.
                if ("1".equals(base.getStatus_code())) {
                    //返回页面
                    viewCallBack.finishActivity();
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }

        });
    }

    //提交申请月结
    public void doSet() {
        String types = "";
        if (mode == 1) {
            types = "common";
        } else if (mode == 2) {
            types = "self_defined";
        }
        // Unlike doUpdate, creation sends the agreement flag and member_id instead of relation_id.
        map.put("is_agreement", 1);
        map.put("type", types);
        map.put("member_id", member_id);
        map.put("credit_limit", monlth_money.get());//月结金额
        map.put("settlement_date", dates[date_wheel_index]);
        if (mode == 2)
            map.put("settlement_period", cycle_wheel_index + 1);//结账周期
        //显示loading 弹窗等待
        viewCallBack.showLoaddingDialog();
        //setMonthlyStatment 接口请求
        service.setMonthlyStatement(map, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                //隐藏loading 弹窗
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(Base base) {
                    // 结束loading
                LoadingDialog.dismiss();
                // On success, event 803 is broadcast on RxBus before the screen closes, so
                // listeners registered for that code can refresh.
                if ("1".equals(base.getStatus_code())) {
                    //刷新
                    RxBus.getInstance().send(803, null);
                    //返回页面
                    viewCallBack.finishActivity();
                }else{
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }


    /**
     * Needs data to be loaded, since it sends data's relation_id; the status sent is "Y" when
     * is_stop is true and "F" otherwise, while isEnable only picks which view callback runs after
     * a successful reply.
     */
    public void postEnable(boolean isEnable){
        //loading 时间
        viewCallBack.showLoaddingDialog();
        service.setMontStatus(data.getRelation_id(),is_stop ? "Y" : "F", new ServiceCallback<Base>() {
                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(Base base) {
                        LoadingDialog.dismiss();
                        if ("1".equals(base.getStatus_code())) {
                            if(isEnable){
                                viewCallBack.onEditingEnabled();
                            }else{
                                viewCallBack.onEditingDisabled();
                            }
                        } else {
                            CommonUtils.showToast(base.getMessage());
                        }
                    }
                }
        );
    }

    public int getType() {
        return type;
    }

    /**
     * Stores the picked day index for later submission and returns its label; the index must be 0
     * to 27, e.g. 0 gives "1".
     */
    public String getMonthCreditData(int date_wheel_index) {
        this.date_wheel_index = date_wheel_index;
        return dates[date_wheel_index];
    }

    /**
     * Same for the cycle list: the index must be 0 to 8, e.g. 8 gives "第9个月".
     */
    public String getMonthCycle(int cycle_wheel_index) {
        this.cycle_wheel_index = cycle_wheel_index;
        return cycles[cycle_wheel_index];
    }

    /**
     * Enables confirm only when the cycle, amount and day texts are non-empty and the agreement
     * box is checked; when is_stop is true, passing checks leave the button state as it was.
     */
    public void setBtnEnable() {
        if (CommonUtils.isEmpty(monlth_recycle.get()) || CommonUtils.isEmpty(monlth_money.get())
                || CommonUtils.isEmpty(monlth_data.get()) || !is_check_cb.get()) {
            is_enable_btn.set(false);
        } else {
            if (!is_stop) {
                is_enable_btn.set(true);
            }
        }
    }
}
