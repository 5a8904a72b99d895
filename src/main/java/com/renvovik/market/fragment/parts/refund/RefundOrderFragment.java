/*
 * Loads, pages and acts on refund orders without a view model: onCreateView reads the force flag
 * and the stored identity, builds a data-binding adapter whose row buttons open screens or call
 * the server, wires load-more and a safe-password view, registers for REFUND events and loads page
 * 1. Cancelling a refund and confirming returned goods both end in refundAnswer, which on success
 * hides the password view and sends an RxBus event carrying the row position. Every request is
 * added to one CompositeDisposable, which onDestroy clears after unregistering from RxBus. page
 * holds the last page that loaded successfully, and load-more asks for the page after it.
 */
package com.renvovik.market.fragment.parts.refund;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.market.RefundOrderBean;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.httpbundle.service.PartService;
import com.renvovik.market.R;
import com.renvovik.market.activity.parts.refund.AppealActivity;
import com.renvovik.market.activity.parts.refund.ExamineRefundActivity;
import com.renvovik.market.activity.parts.refund.NeedRefundOrderDetailActivity;
import com.renvovik.market.activity.parts.refund.ReturnGoodsActivity;
import com.renvovik.market.activity.parts.refund.SupplyRefundOrderDetailActivity;
import com.renvovik.market.databinding.FragmentSimpleListBinding;
import com.renvovik.market.databinding.ItemRefundOrderOneBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.RefundOrderViewBottomButtonGroup;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.business.service.pay.PayService;
import com.renvovik.publiclib.view.SafePasswordView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 配件退款订单列表：普通退款（refundOrderList）或强制退款（forcedRefundOrderList，参数IS_FORCE），买家或卖家（identity）；
 * 行按钮做详情页同名按钮做的事，REFUND事件重新加载
 */
public class RefundOrderFragment extends Fragment {
    /**
     * Collects every request made here, so onDestroy can dispose all of them at once.
     */
    private final CompositeDisposable subscription = new CompositeDisposable();
    private FragmentSimpleListBinding binding;
    private BaseDataBindingAdapter<RefundOrderBean, ItemRefundOrderOneBinding> adapter;
    /**
     * Chooses the forced-refund endpoint, status texts and button sets.
     */
    private boolean isForce;
    /**
     * Always "provider" or "buyer", and sent as the identity request parameter.
     */
    private String identity;
    /**
     * 确认收货的退款及其行：安全密码校验通过后确认
     */
    private RefundOrderBean receiving;
    private int receivingPosition;
    /**
     * 已加载到的页
     */
    private int page = 1;

    /**
     * Stores the flag under "IS_FORCE", which onCreateView reads back.
     */
    public static RefundOrderFragment newInstance(boolean isForce) {
        RefundOrderFragment fragment = new RefundOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FORCE", isForce);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSimpleListBinding.inflate(inflater, container, false);
        // Missing arguments count as a normal, non-forced list.
        isForce = getArguments() != null && getArguments().getBoolean("IS_FORCE");
        // Any stored value other than "provider", including none, is treated as "buyer".
        identity = "provider".equals(PreferenceUtil.getString("identity", "buyer")) ? "provider" : "buyer";
        // Starts with an empty list, which loadRefunds fills.
        adapter = new BaseDataBindingAdapter<RefundOrderBean, ItemRefundOrderOneBinding>(R.layout.item_refund_order_one, new ArrayList<RefundOrderBean>()) {
            @Override
            protected void convert2(BaseBindingViewHolder<ItemRefundOrderOneBinding> helper, final RefundOrderBean item, final int position) {
                ItemRefundOrderOneBinding itemBinding = helper.getBinding();
                itemBinding.setData(item);
                // Binds the first goods entry as the SKU only when the refund has goods.
                if (item.getGoods() != null && !item.getGoods().isEmpty()) {
                    itemBinding.setSku(item.getGoods().get(0));
                }
                // Shows the refund amount prefixed with the currency string.
                itemBinding.tvRefundPrice.setText(getString(R.string.rmb) + item.getRefund_amount());
                // Forced refunds use a different status mapping from normal refunds.
                itemBinding.tvOrderStatus.setText(isForce ? CommonUtils.getRefundOrderForceStatus(item.getStatus(), getActivity())
                        : CommonUtils.getRefundOrderStatus(item.getStatus(), 0, getActivity()));
                // Picks one of four button layouts from the force flag and identity. For example,
                // a forced list seen by a provider gets PART_SUPPLY_FORCE_REFUND_LIST.
                int type = isForce ? ("buyer".equals(identity) ? RefundOrderViewBottomButtonGroup.PART_INQUIRY_FORCE_REFUND_LIST
                        : RefundOrderViewBottomButtonGroup.PART_SUPPLY_FORCE_REFUND_LIST)
                        : ("buyer".equals(identity) ? RefundOrderViewBottomButtonGroup.PART_INQUIRY_REFUND_LIST : RefundOrderViewBottomButtonGroup.PART_SUPPLY_REFUND_LIST);
                RefundOrderViewBottomButtonGroup.init(itemBinding.rovbbg, type, item, null);
                // The buyer and supplier listener sets are both attached to every row, whatever
                // the type.
                itemBinding.rovbbg.setPartInquiryRefundListListener(new RefundOrderViewBottomButtonGroup.PartInquiryRefundListListener() {
                    @Override
                    public void part_inquiry_refund_list_cancel_order() {
                        showCancelDialog(item, position);
                    }

                    @Override
                    public void part_inquiry_refund_list_return_goods() {
                        open(ReturnGoodsActivity.class, item, position);
                    }

                    @Override
                    public void part_inquiry_refund_list_see_logistics() {
                        openLogistics(item);
                    }

                    @Override
                    public void part_inquiry_refund_list_want_appeal() {
                        open(AppealActivity.class, item, position);
                    }
                });
                itemBinding.rovbbg.setPartSupplyListRefundListener(new RefundOrderViewBottomButtonGroup.PartSupplyRefundListListener() {
                    @Override
                    public void part_supply_refund_list_examine_refund() {
                        Bundle bundle = new Bundle();
                        bundle.putString("ORDER_ID", item.getId());
                        // ship_status must hold a decimal integer string for parseInt to succeed.
                        bundle.putInt("send_status", Integer.parseInt(item.getShip_status()));
                        bundle.putInt("POSITION", position);
                        startActivity(new Intent(getActivity(), ExamineRefundActivity.class).putExtras(bundle));
                    }

                    @Override
                    public void part_supply_refund_list_see_logistics() {
                        openLogistics(item);
                    }

                    @Override
                    public void part_supply_refund_list_sure_receipt() {
                        // Remembers the refund and its row for confirmReturnGoods, which runs only
                        // after a password is entered in the view shown next.
                        receiving = item;
                        receivingPosition = position;
                        binding.spv.setVisibility(View.VISIBLE);
                    }
                });
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row tap opens the buyer or supplier detail screen with the same bundle
                        // that open() builds.
                        open("buyer".equals(identity) ? NeedRefundOrderDetailActivity.class : SupplyRefundOrderDetailActivity.class, item, position);
                    }
                });
            }
        };
        binding.crv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.crv.setAdapter(adapter);
        // Pull-to-refresh is off and onRefresh is empty, so the list is reloaded only by a REFUND
        // event or extended by load-more.
        binding.crv.onRefreshEnable(false);
        binding.crv.setLoadMoreEnable(true);
        binding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Asks for the page after the last loaded one: after pages 1 and 2 have loaded,
                // this requests page 3.
                loadRefunds(page + 1);
            }
        });
        binding.spv.setListener(new SafePasswordView.OnViewListener() {
            @Override
            public void onCloseListener(View view) {
                binding.spv.setVisibility(View.GONE);
            }

            @Override
            public void onForgetListener(View view) {
                binding.spv.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), SafeCodeSettingActivity.class));
            }

            @Override
            public void onCheckPasswordListener(String password) {
                // The entered password is checked on the server before any confirmation is sent.
                confirmReturnGoods(password);
            }
        });
        // Paired with the unregister in onDestroy.
        RxBus.getInstance().register(RxEvent.REFUND, this);
        loadRefunds(1);
        return binding.getRoot();
    }

    /**
     * Every event delivered here reloads from page 1, replacing the current rows.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        loadRefunds(1);
    }

    /**
     * The parameter shadows the page field, which is written only at the end of a successful
     * response.
     */
    private void loadRefunds(final int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // Pages hold 10 refunds each, and page is sent as a string, for example "2".
        params.put("size", "10");
        params.put("identity", identity);
        PartService service = RxRequest.create(PartService.class, 4);
        // The force flag picks the endpoint, while the same parameters go to both.
        HttpUtils.request(subscription, isForce ? service.forcedRefundOrderList(params) : service.refundOrderList(params),
                new ServiceCallback<BaseData<List<RefundOrderBean>>>() {
                    @Override
                    public void onNext(BaseData<List<RefundOrderBean>> data) {
                        // Anything other than status "1" with non-null data becomes an empty list.
                        List<RefundOrderBean> refunds = "1".equals(data.getStatus_code()) && data.getData() != null ? data.getData() : new ArrayList<RefundOrderBean>();
                        // Page 1 clears the existing rows first, so a reload replaces the list
                        // instead of appending to it.
                        if (page == 1) {
                            adapter.getData().clear();
                        }
                        adapter.notifyDataChangedAfterLoadMore(refunds);
                        // The no-data label depends on the whole adapter list, not just this page.
                        binding.tvNoData.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        // Updated only on success, so if a load-more request fails the next one
                        // asks for the same page again.
                        RefundOrderFragment.this.page = page;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 打开详情，或详情以同一bundle打开的页面（退货、申诉）
     */
    private void open(Class<?> screen, RefundOrderBean item, int position) {
        // The detail, return-goods and appeal screens all receive identity, DETAIL_ID, IS_FORCE
        // and POSITION.
        Intent intent = new Intent(getActivity(), screen);
        Bundle bundle = new Bundle();
        bundle.putString("identity", identity);
        bundle.putString("DETAIL_ID", item.getId());
        bundle.putBoolean("IS_FORCE", isForce);
        bundle.putInt("POSITION", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 查看物流，同详情
     */
    private void openLogistics(RefundOrderBean item) {
        // Uses fixed "types" and "type" values together with the refund id as ORDER_ID.
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", item.getId());
        bundle.putString("types", "1");
        bundle.putString("type", "part");
        startActivity(new Intent(getActivity(), LogisticStatusActivity.class).putExtras(bundle));
    }

    /**
     * 撤销退款：确认后撤销，同详情
     */
    private void showCancelDialog(final RefundOrderBean item, final int position) {
        SimpleDialog dialog = new SimpleDialog(getActivity());
        dialog.setTitle(getString(R.string.confirm_cancel_refund));
        // Only the confirm button sends the cancel request, and the cancel listener is empty.
        dialog.setRightButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                // On success refundAnswer sends event 920 with this row's position.
                HttpUtils.request(subscription, RxRequest.create(PartService.class, 4).cancelRefund(item.getId()), refundAnswer(920, position));
            }
        });
        dialog.setLeftButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        dialog.show();
    }

    /**
     * 确认收到退货：安全密码正确时确认，错误时提示，同详情
     */
    private void confirmReturnGoods(String password) {
        // The password check has three outcomes: a request error toasts the server message, an
        // unchecked result opens the error dialog, and a checked result confirms the return.
        new PayService(subscription).checkSafePassword(password, new ServiceCallback<BaseData<CheckSafePassword>>() {
            @Override
            public void onNext(BaseData<CheckSafePassword> check) {
                // A failed request leaves the password view visible so the user can try again.
                if (!"1".equals(check.getStatus_code())) {
                    CommonUtils.showToast(check.getMessage());
                } else if ("1".equals(check.getData().getChecked())) {
                    // Uses the refund and position saved when the sure-receipt button was pressed,
                    // and on success sends event 915.
                    HttpUtils.request(subscription, RxRequest.create(IService.class, 4).confirmReturnGoods(receiving.getId()), refundAnswer(915, receivingPosition));
                } else {
                    showSafePasswordError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network failures only toast, and the password view stays open.
                CommonUtils.showToast(getString(R.string.http_request_failed));
            }
        });
    }

    /**
     * The left button's listener is empty, so the password view stays for another try. The right
     * button hides it and opens the safe-code settings.
     */
    private void showSafePasswordError() {
        SimpleDialog dialog = new SimpleDialog(getActivity());
        dialog.setTitle(R.string.safe_password_error);
        dialog.setLeftButton(R.string.repeat_input, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        dialog.setRightButton(R.string.forget_password, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                binding.spv.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), SafeCodeSettingActivity.class));
            }
        });
        dialog.show();
    }

    /**
     * 撤销或确认收货的回答：成功时如详情发出事件（本列表随之重新加载），并提示
     */
    private ServiceCallback<Base> refundAnswer(final int event, final int position) {
        // The password view is hidden and the event is sent only on status "1", but the server
        // message is toasted for every response.
        return new ServiceCallback<Base>() {
            @Override
            public void onNext(Base base) {
                if ("1".equals(base.getStatus_code())) {
                    binding.spv.setVisibility(View.GONE);
                    // Sends the event code chosen by the caller together with the row position.
                    RxBus.getInstance().send(event, new EventInfo(position));
                }
                CommonUtils.showToast(base.getMessage());
            }

            @Override
            public void onError(Throwable e) {
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters before clearing, and clearing disposes every pending request so none can
        // call back into this fragment after it is destroyed.
        RxBus.getInstance().unregister(RxEvent.REFUND, this);
        subscription.clear();
    }
}
