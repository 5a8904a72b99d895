/*
 * Loads one wallet bill entry by id, exposes it to the bound layout and turns taps on it into
 * navigation. initData must run before cashShow so that the id is set. cashShow fills cashshow,
 * puts a category in type and a label in transtype, and passes a non-empty item list to the
 * callback. The click handlers all read cashshow, so they rely on cashShow having succeeded.
 * onCreditClick forwards the item's jump code to doGoodsIntent, which chooses a detail screen and
 * its extras.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.outboundorder.CashShow;
import com.renvovik.httpbundle.service.LLWalletService;
import com.renvovik.llwalletbundle.callback.LLAccountDetailCallback;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.credit.AlreadyCreditBillDetailActivity;
import com.renvovik.publiclib.activity.credit.HistoryCreditBillDetailActivity;
import com.renvovik.publiclib.activity.credit.OutCreditBillDetailActivity;

public class LLAccountDetailVM extends BaseVM {



    /**
     * Held as the concrete callback type. The constructor casts, so passing any other
     * BaseNewViewCallBack throws ClassCastException.
     */
    private LLAccountDetailCallback callback;
    public ObservableField<CashShow> cashshow = new ObservableField<>(); //账单详情
    private String id;
    public ObservableField<String> transtype = new ObservableField<>();
    /**
     * 0 for other entries, 1 for credit repayments, and 2 for goods and capacity-goods entries, as
     * set in cashShow.
     */
    public ObservableInt type = new ObservableInt();

    public LLAccountDetailVM(BaseNewViewCallBack callback) {
        super(callback);
        this.callback = (LLAccountDetailCallback) callback;
    }

    public void initData(Bundle bundle) {
        // With no bundle, id stays null and cashShow requests with a null id.
        if (bundle != null) {
            id = bundle.getString("id");
        }
    }

    //请求账单详情
    public void cashShow() {
        callback.showLoaddingDialog();
        HttpUtils.toSubscribe(subscription, RxRequest.createService(LLWalletService.class, 7).cashshow(id), new ServiceCallback<BaseData<CashShow>>() {
            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
            }

            @Override
            public void onNext(BaseData<CashShow> data) {
                callback.dismissLoaddingDialog();
                if ("1".equals(data.getStatus_code())) {

                    cashshow.set(data.getData());
                    String op_type = data.getData().getOp_type();
                    // The op_type picks the layout category. For example, "goods_expenditure" sets
                    // type 2 with an empty transtype label, while "recharge" sets type 0 with the
                    // recharge label.
                    if ("credit_repayment_income".equals(op_type)|| "credit_repayment_expenditure".equals(op_type)) {
                        type.set(1);
                    } else if ("goods_income".equals(op_type) || "goods_expenditure".equals(op_type)
                            || "capacity_goods_income".equals(op_type) || "capacity_goods_expenditure".equals(op_type)) {
                        type.set(2);
                    } else {
                        type.set(0);
                    }
                    // The label check is separate from the category check, so fetch and
                    // fetch_error also land in type 0.
                    if ("fetch".equals(op_type) || "fetch_error".equals(op_type)) {
                        transtype.set("提现方式");
                    } else if ("recharge".equals(op_type)) {
                        transtype.set("充值方式");
                    }
                    else {
                        transtype.set("");
                    }
                    // Each step of the chain is null-checked, so the detail list is shown only
                    // when item_info exists and holds at least one item; otherwise the callback is
                    // not called.
                    if (data.getData().getItem_info()!=null&&data.getData().getItem_info().getItem_list()!=null&&data.getData().getItem_info().getItem_list().size()>0){
                        callback.showAccountDetail(data.getData().getItem_info().getItem_list(),data.getData().getItem_info());
                    }

                } else {
                    callback.showToast(data.getMessage());
                }


            }
        });

    }

    public void onCopyClick(View view) {
        // Copies the loaded bill's order id and then confirms with a toast.
        CommonUtils.copyText(view, cashshow.get().getOrder_id());
        CommonUtils.showToast("复制成功");
    }

    public void onCompanyClick(View view) {
        Bundle bundle = new Bundle();
        // Example: a member id of 42 gives the prefix from Config followed by
        // /credit/html/company.html?id=42&jump=1, passed under the key URL.
        bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + cashshow.get().getItem_info().getMember_id()+"&jump=1");
        callback.doIntent(WebViewActivity.class, bundle);
    }

    public void doGoodsIntent(String JUMP) {
        Bundle bundle = new Bundle();
        // A jump of "0" does nothing. Null, or any value outside "1" to "11", passes this check
        // but matches no branch, so it also does nothing.
        if (!"0".equals(JUMP)) {
            if ("1".equals(JUMP)) {
                // Code 1 sends relation_id, while codes 2 and 3 send order_id. All three open
                // in-module activities with Is_Pay false.
                bundle.putString("id", cashshow.get().getRelation_id());
                bundle.putBoolean("Is_Pay", false);
                callback.doIntent(OutCreditBillDetailActivity.class, bundle);
            } else if ("2".equals(JUMP)) {
                bundle.putString("id", cashshow.get().getOrder_id());
                bundle.putBoolean("Is_Pay", false);
                callback.doIntent(AlreadyCreditBillDetailActivity.class, bundle);

            } else if ("3".equals(JUMP)) {
                bundle.putString("id", cashshow.get().getOrder_id());
                bundle.putBoolean("Is_Pay", false);
                callback.doIntent(HistoryCreditBillDetailActivity.class, bundle);

            } else if ("4".equals(JUMP)) {
                bundle.putString("ORDER_ID", cashshow.get().getOrder_id());
                // Codes 4 to 11 launch activities by class-name string, so a renamed target class
                // is not caught at compile time. The id key is ORDER_ID for codes 4, 8 and 9 and
                // DETAIL_ID for the rest.
                callback.doIntentClassName("com.renvovik.market.activity.parts.NeedOrderDetailActivity", bundle);

            } else if ("5".equals(JUMP)) {
                bundle.putString("DETAIL_ID", cashshow.get().getOrder_id());
                callback.doIntentClassName("com.renvovik.market.activity.parts.SupplyOrderDetailActivity", bundle);

            } else if ("6".equals(JUMP)) {
                bundle.putString("DETAIL_ID", cashshow.get().getOrder_id());
                bundle.putBoolean("IS_FORCE", false);
                // Codes 6 and 7 open the same screen and differ only in IS_FORCE, false for 6 and
                // true for 7.
                callback.doIntentClassName("com.renvovik.market.activity.parts.refund.NeedRefundOrderDetailActivity", bundle);

            } else if ("7".equals(JUMP)) {
                bundle.putString("DETAIL_ID", cashshow.get().getOrder_id());
                bundle.putBoolean("IS_FORCE", true);
                callback.doIntentClassName("com.renvovik.market.activity.parts.refund.NeedRefundOrderDetailActivity", bundle);

            } else if ("8".equals(JUMP)) {
                bundle.putString("ORDER_ID", cashshow.get().getOrder_id());
                bundle.putBoolean("IS_FORCE", true);
                callback.doIntentClassName("com.renvovik.market.activity.capacity.InquiryOrderDetailActivity", bundle);

            } else if ("9".equals(JUMP)) {
                bundle.putString("ORDER_ID", cashshow.get().getOrder_id());
                callback.doIntentClassName("com.renvovik.market.activity.capacity.CapacitySupplyOrderDetailActivity", bundle);

            } else if ("10".equals(JUMP)) {
                bundle.putString("DETAIL_ID", cashshow.get().getOrder_id());
                callback.doIntentClassName("com.renvovik.market.activity.capacity.refund.CapacityNeedRefundOrderDetailActivity", bundle);

            } else if ("11".equals(JUMP)) {
                bundle.putString("DETAIL_ID", cashshow.get().getOrder_id());
                callback.doIntentClassName("com.renvovik.market.activity.capacity.refund.CapacitySupplyRefundOrderDetailActivity", bundle);

            }
        }

    }

    /**
     * Reads the jump code from the loaded bill's item_info, so it needs both cashshow and its
     * item_info to be set.
     */
    public void onCreditClick(View view) {
        // JUMP 跳转业务 0=无操作，1=零信账单，2=销账成功的零信，3=历史零信账单 4=找件，5=求件，6=普通退货，7=强制退商，8=零担询价，9=零担报价，10=零担退货，11=零担拒退
        doGoodsIntent(cashshow.get().getItem_info().getJump());

    }
}
