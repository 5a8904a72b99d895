/*
 * Renders the confirm-order page with one list row per shop: its goods, piece count, amount, shop
 * coupon, invoice, delivery choice, buyer note and credit switch. Row clicks pass the row position
 * to ConfirmOrderActivityVM, which answers through refreshItem for one row or showOrderList for
 * the whole list. Delivery is chosen in two steps: a row click stores its position in
 * sendTypePosition and shows the shared wheel, and the wheel's OK sends the chosen label with that
 * stored position. Every activity result, including the address pick, is forwarded from
 * onActivityResult to the view model.
 */
package com.renvovik.market.activity.parts;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.view.RecycleEditText;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.httpbundle.bean.market.ConfirmOrderBean;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.ConfirmOrderViewCallBack;
import com.renvovik.market.business.viewmodel.parts.ConfirmOrderActivityVM;
import com.renvovik.market.databinding.ActivityComfirmOrderBinding;
import com.renvovik.market.databinding.ItemConfirmdetailBinding;
import com.renvovik.market.databinding.ItemOrderDetailMerchandiseBinding;
import com.renvovik.publiclib.activity.address.ManageAddressListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 确认订单：按店铺列出商品、配送方式、发票、优惠券，提交后去支付
 */
public class ConfirmOrderActivity extends BaseNewLibTitleBindingActivity implements ConfirmOrderViewCallBack {
    private ConfirmOrderActivityVM viewModel;
    private ActivityComfirmOrderBinding binding;
    private BaseDataBindingAdapter<ConfirmOrderBean.OrderListInfo, ItemConfirmdetailBinding> adapter;
    /**
     * 滚轮所选配送方式的店铺
     */
    private int sendTypePosition;

    @Override
    public String getTAG() {
        return ConfirmOrderActivity.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_comfirm_order;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new ConfirmOrderActivityVM(this);
        return viewModel;
    }

    @Override
    public String setTitle() {
        return getString(R.string.confirm_order);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityComfirmOrderBinding) baseBinding;
        binding.setVm(viewModel);
        adapter = new BaseDataBindingAdapter<ConfirmOrderBean.OrderListInfo, ItemConfirmdetailBinding>(R.layout.item_confirmdetail, new ArrayList<ConfirmOrderBean.OrderListInfo>()) {
            @Override
            protected void convert2(BaseBindingViewHolder<ItemConfirmdetailBinding> helper, final ConfirmOrderBean.OrderListInfo item, final int position) {
                final ItemConfirmdetailBinding itemBinding = helper.getBinding();
                itemBinding.setData(item);
                // 收货地址只在第一个店铺上方显示
                ConfirmOrderBean.ReceiveAddress address = item.getAddressBean();
                itemBinding.iAddressItem.getRoot().setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // A missing address blanks the three fields, so a recycled row does not keep text
                // from another shop.
                itemBinding.iAddressItem.tvReciveName.setText(address == null ? "" : address.getName());
                itemBinding.iAddressItem.tvReciveTel.setText(address == null ? "" : address.getMobile());
                itemBinding.iAddressItem.tvDetailAddress.setText(address == null ? "" : address.getLocation());
                // The default tag shows only when an address exists and is flagged as default.
                itemBinding.iAddressItem.tvDefault.setVisibility(address != null && address.getIs_defult() ? View.VISIBLE : View.GONE);
                // 点击地址去收货地址列表选一个（结果 4622）
                itemBinding.iAddressItem.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "choose");
                        // "choose" opens the address list for picking; the result for code 4622
                        // reaches the view model through onActivityResult.
                        doIntentForResult(ManageAddressListActivity.class, bundle, 4622);
                    }
                });
                // 店铺选中的商品，件数与小计
                itemBinding.llGoods.removeAllViews();
                // Counts pieces, not lines: for example, two lines with sku_sum "2" and "3" show
                // 5. A non-numeric sku_sum throws NumberFormatException.
                int count = 0;
                for (ConfirmOrderBean.OrderListInfo.ListInfoBean line : item.getList_info()) {
                    // Rows are recycled, so llGoods is emptied just above before each goods view
                    // is inflated and attached here.
                    ItemOrderDetailMerchandiseBinding goods = ItemOrderDetailMerchandiseBinding.inflate(getLayoutInflater(), itemBinding.llGoods, true);
                    goods.setData(line);
                    count += Integer.parseInt(line.getSku_sum());
                }
                itemBinding.tvAccountNumber.setText(getString(R.string.orders_goods_count, count));
                itemBinding.tvAccountMoney.setText(CommonUtils.getPointValueTrimZero(item.getPay_amount(), 2));
                // 店铺券：选了券显示抵扣金额，否则可用张数；都没有时不显示（与平台券一行相同）
                boolean chosen = item.getConponinfos() != null && item.getConponinfos().getCoupons() != null && !item.getConponinfos().getCoupons().isEmpty();
                // usable needs a non-empty count above zero; for example, "0" hides the row unless
                // a coupon is already chosen. A non-numeric value throws.
                boolean usable = !CommonUtils.isEmpty(item.getShop_coupon()) && Integer.parseInt(item.getShop_coupon()) > 0;
                itemBinding.rlShopCoupon.setVisibility(chosen || usable ? View.VISIBLE : View.GONE);
                // For example, chosen coupons totalling 10 show "-¥10"; otherwise the available
                // count is shown through coupon_count.
                itemBinding.tvShopCouponNumbers.setText(chosen ? "-¥" + item.getConponinfos().getTotalMoney() : getString(R.string.coupon_count, item.getShop_coupon()));
                itemBinding.rlShopCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.onCouponClickListener(position);
                    }
                });
                // 店铺所开发票：所选的名称（不开发票为空）
                itemBinding.tvInvoiceInfo.setText(item.getInvoice_name());
                itemBinding.rlInvoiceInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.onInvoiceClickListener(position);
                    }
                });
                // 配送方式：显示当前所选，点击在滚轮上选（商家配送 / 自提）
                itemBinding.tvSendType.setText(item.getIs_need_selfsend() ? R.string.self_ship : R.string.supply_ship);
                // The text above shows self pickup when is_need_selfsend is true and supplier
                // delivery otherwise. The click only records the row and shows the wheel; the
                // choice is applied in the wheel's OK handler.
                itemBinding.rlSendType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendTypePosition = position;
                        viewModel.ll_include_wheelpick_visiable.set(true);
                    }
                });
                // 买家留言随输入记入该店铺，提交时作为 note 发出
                itemBinding.etBuyerMarker.setRecycleEditTextListener(new RecycleEditText.RecycleEditTextListener() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Writes the whole text into the item on every change, so the last edit is
                        // what gets submitted.
                        item.setRemark(s.toString());
                    }
                });
                itemBinding.switchCredit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.onSwitchCompatChangeMonth(position);
                    }
                });
            }
        };
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        // Refresh and load-more are both off; the view model supplies the order list in one piece.
        binding.rv.onRefreshEnable(false);
        binding.rv.setLoadMoreEnable(false);
        // The wheel lists supplier delivery first and self pickup second; OK passes the chosen
        // label text, not an index.
        binding.iWheelCurved.setList(Arrays.asList(getString(R.string.supply_ship), getString(R.string.self_ship)));
        binding.iWheelCurved.setListener(new WheelPickerView.WheelPickerViewListener() {
            @Override
            public void onOkClick(String select) {
                viewModel.ll_include_wheelpick_visiable.set(false);
                viewModel.onSendTypeClickListener(select, sendTypePosition);
            }

            @Override
            public void onCancelClick() {
                // Cancel only hides the wheel; sendTypePosition keeps its value until the next row
                // click.
                viewModel.ll_include_wheelpick_visiable.set(false);
            }

            @Override
            public void onItemSelect(int position) {
            }
        });
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing "type" both fall back to "part".
        viewModel.setData(extras == null ? "part" : extras.getString("type", "part"));
    }

    @Override
    public void showOrderList(List<ConfirmOrderBean.OrderListInfo> orders) {
        adapter.refreshData(orders);
    }

    @Override
    public void refreshItem(int position) {
        // Redraws only the row at position, which runs convert2 again for that shop.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showCouponText(String text, int textColor, Drawable background) {
        binding.tvCouponNumbers.setText(text);
        binding.tvCouponNumbers.setTextColor(textColor);
        binding.tvCouponNumbers.setBackground(background);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to the view model after the base handling.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
