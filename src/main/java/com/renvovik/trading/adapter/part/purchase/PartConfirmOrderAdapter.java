/*
 * Builds each shop section of an order-confirmation list: shop header, goods with their SKU lines,
 * delivery type, coupon row, buyer message, and a switch that applies the shop's credit balance to
 * the section total. The switch handler changes the bound DataBean's total_price and use_credit in
 * place and redraws the amounts, so the data records what the user chose. Clicks and switch
 * changes are reported to the OnConfirmOrderListener by row position, and each call is skipped
 * when the listener is null.
 */
package com.renvovik.trading.adapter.part.purchase;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.HorizontalView;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.purchase.PartConfirmOrder;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

/**
 * 配件提交订单adapter
 */

public class PartConfirmOrderAdapter extends BaseQuickAdapter {
    private final String logTag = PartConfirmOrderAdapter.class.getSimpleName();
    private Context context;
    private OnConfirmOrderListener listener;

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        // Every item must be a PartConfirmOrder.DataBean, or this cast throws.
        bindOrder(helper, (PartConfirmOrder.DataBean) item, position);
    }

    public PartConfirmOrderAdapter(Context context, int layoutResId, List<PartConfirmOrder
            .DataBean> data, OnConfirmOrderListener listener) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
    }

    protected void bindOrder(final BaseViewHolder helper, final PartConfirmOrder.DataBean data,
                             final int position) {
        JLog.i(logTag, "position = " + position);
        SwitchCompat sc = (SwitchCompat) helper.getView(R.id.sc);
        // The merchant image is loaded from the shop's s_ident value.
        GlideUtil.load((ImageView) helper.getView(R.id.sdv_merchant), data.getShop().getS_ident());
        helper.setText(R.id.tv_merchant, data.getShop().getCompany());
        LinearLayout ll = (LinearLayout) helper.getView(R.id.ll_goods);

        helper.setText(R.id.tv_order_money, "¥" + CommonUtils.getPointValue(String.valueOf(data.getTotal_price()),
                2));
        // Detaching the old listener first stops the restore of a recycled row's state from firing
        // the previous row's handler and applying credit again.
        sc.setOnCheckedChangeListener(null);
        sc.setChecked(data.isChecked());

        sc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                JLog.i(logTag, "总金额:" + data.getTotal_price() + "\n已使用月结:" + data.getUse_credit
                        () + "\n可使用月结:" + data.getCredit().getMoney() + "\n position = " + position);
                data.setChecked(isChecked);

                // Any credit applied earlier is added back and use_credit is cleared, so repeated
                // toggles don't compound. For example, with a total of 500 and credit money of
                // 200, checking gives use_credit 200, a total of 300 and "0" left; unchecking
                // restores a total of 500 and 200 available.
                data.setTotal_price(data.getTotal_price() + data.getUse_credit());//直接加上使用过的欠款

                //初始化设销账金额为0
                data.setUse_credit(0);//清空已使用欠款金额

                if (isChecked) {
                    // The comparison is strict: credit of 800 against 500 uses 500, leaves a total
                    // of 0 and shows 300; credit exactly equal to the total takes the else path
                    // and also ends at a total of 0.
                    if (Double.parseDouble(data.getCredit().getMoney()) - data.getTotal_price() > 0)
                    {
                        data.setUse_credit(data.getTotal_price());//设置已使用欠款金额
                        data.setTotal_price(0);
                        helper.setText(R.id.tv_credit, String.format(context.getString(R.string.is_ious),
                                CommonUtils.getPointValue(String.valueOf(Double.parseDouble(data.getCredit()
                                        .getMoney()) - data.getUse_credit()), 2)));
                    } else {
                        data.setUse_credit(Double.parseDouble(data.getCredit().getMoney()));
                        data.setTotal_price(data.getTotal_price() - Double.parseDouble(data
                                .getCredit().getMoney()));
                        helper.setText(R.id.tv_credit, String.format(context.getString(R.string.is_ious),
                                "0"));
                    }
                } else {
                    //显示全部可用欠款
                    helper.setText(R.id.tv_credit, String.format(context.getString(R.string.is_ious),
                            CommonUtils.getPointValue(data.getCredit().getMoney(), 2)));
                }
                JLog.i(logTag, "总金额1:" + data.getTotal_price() + "\n已使用月结1:" + data.getUse_credit() +
                        "\n可使用月结1:" + data.getCredit().getMoney());

                helper.setText(R.id.tv_order_money, "¥" + CommonUtils.getPointValue(String.valueOf(data
                        .getTotal_price()), 2));

                if (listener != null) {
                    listener.onOrderChecked(position);
                }
            }
        });

        // The listener is attached at this point, so when use_credit disagrees with the isChecked
        // state restored above, this setChecked runs the handler. For example, isChecked true with
        // use_credit 0 unchecks the switch, recomputes the totals and notifies onOrderChecked.
        if (data.getUse_credit() == 0) {
            sc.setChecked(false);
        } else {
            sc.setChecked(true);
        }

        final HorizontalView horizontalViewSendType = (HorizontalView) helper.getView(R.id
                .hv_send_type);  //配送方式


        // An empty delivery type is defaulted to the supplier-ship string and also stored on the
        // data.
        if (CommonUtils.isEmpty(data.getSend_type())) {
            data.setSend_type(context.getString(R.string.supply_ship));
        }

        horizontalViewSendType.getTv_right().setText(CommonUtils.isEmpty(data.getSend_type()) ? context
                .getString(R.string.supply_ship) : data.getSend_type());

        // Supplier shipping gets the freight appended, as the supplier-ship text, then "¥", then
        // the formatted cost_freight.
        if (horizontalViewSendType.getTv_right().getText().equals(context.getString(R.string
                .supply_ship))) {
            horizontalViewSendType.getTv_right().setText(context.getString(R.string.supply_ship)
                    + "¥" + CommonUtils.getPointValue(data.getCost_freight(), 2));
        }

        final HorizontalView horizontalViewCoupon = (HorizontalView) helper.getView(R.id.hv_coupon);

        //买家留言
        final EditText editTextleave = (EditText) helper.getView(R.id.et_leave_message);

        // The previous watcher is kept in a tag keyed by the view's id and removed here, so a
        // recycled EditText stops writing into another row's data.
        if (editTextleave.getTag(R.id.et_leave_message) instanceof TextWatcher) {
            editTextleave.removeTextChangedListener((TextWatcher) editTextleave.getTag(R.id.et_leave_message));
        }
        final TextWatcher leaveWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                data.setLeave_message(s.toString());
            }
        };
        editTextleave.addTextChangedListener(leaveWatcher);
        editTextleave.setTag(R.id.et_leave_message, leaveWatcher);

        // The watcher is attached before this setText, so it stores the text straight back; a null
        // message becomes "".
        editTextleave.setText(data.getLeave_message() == null ? "" : data.getLeave_message());

        ll.removeAllViews();

        boolean isActivity = false;
        for (final PartConfirmOrder.DataBean.GoodsInfoBean g : data.getGoods_info()) {
            final View view = LayoutInflater.from(context).inflate(R.layout
                    .item_part_confirm_order_goods, null);
            // Any goods item with is_activity "1" hides the coupon and credit rows, and the flag
            // keeps them hidden in the checks below.
            if ("1".equals(g.getIs_activity())) {
                isActivity = true;
                helper.setVisible(R.id.hv_coupon, false);
                helper.setVisible(R.id.rl_credit, false);
            }

            ((SimpleDraweeView) (view.findViewById(R.id.sdv_img))).setImageURI(Uri.parse(g.getGoods_imgs()));
            ((TextView) (view.findViewById(R.id.tv_goods_name))).setText(g.getGoods_title());
            // Each goods row is fixed at 90dp high, and its SKU lines follow it directly in the
            // same container.
            ll.addView(view, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dpToPx(context, 90)));

            for (final PartConfirmOrder.DataBean.GoodsInfoBean.SkuBean s : g.getSku()) {
                final View skuView = LayoutInflater.from(context).inflate(R.layout
                        .item_part_confirm_order_specification, null);


                ((TextView) (skuView.findViewById(R.id.tv_goods_money))).setText("¥" + CommonUtils.getPointValue(String.valueOf(s.getTotal_price()), 2));
                ((TextView) (skuView.findViewById(R.id.tv_specification_name))).setText(s
                        .getSpec_info().toString());
                ((TextView) (skuView.findViewById(R.id.tv_count_and_price))).setText("¥" +
                        CommonUtils.getPointValue(s.getPrice(), 4)
                        + "/" + s.getUnit() + "x" + s.getSku_sum());

                ll.addView(skuView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                        .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        }

        // The credit row shows only when no goods item is an activity item, credit exists, its
        // money is non-zero and relation_id is set. It displays the money minus use_credit.
        if (!isActivity && data.getCredit() != null && Double.parseDouble(data.getCredit().getMoney()) != 0 &&
                data.getCredit().getRelation_id() != null) {
            helper.setVisible(R.id.rl_credit, true);
            helper.setText(R.id.tv_credit, String.format(context.getString(R.string.is_ious),
                    CommonUtils.getPointValue(String.valueOf(Double.parseDouble(data.getCredit().getMoney()) -
                            data.getUse_credit()), 2)));
        } else {
            helper.setVisible(R.id.rl_credit, false);
        }

        //处理优惠券
        if (isActivity || CommonUtils.isEmpty(data.getShop_coupon()) || Integer.valueOf(data.getShop_coupon()) == 0) {
            helper.setVisible(R.id.hv_coupon, false);
        } else {
            helper.setVisible(R.id.hv_coupon, true);
            horizontalViewCoupon.getTv_right().setText(context.getString(R.string.has_coupon) +
                    data.getShop_coupon() + context.getString(R.string.coupon_unit));
        }

        // Once coupons are chosen, the text switches to their total money; visibility was already
        // decided above.
        if (data.getCoupon_info() != null && data.getCoupon_info().getCoupons() != null && data
                .getCoupon_info().getCoupons().size() > 0) {
            horizontalViewCoupon.getTv_right().setText(context.getString(R.string.coupon_money) +
                    "¥" + data.getCoupon_info().getTotalMoney());
        }

        horizontalViewSendType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSendTypeClick(position);
                }
            }
        });

        horizontalViewCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCouponClick(position);
                }
            }
        });
    }

    /**
     * Callbacks receive the adapter position; onOrderChecked fires only after the section's total
     * and credit fields have been updated.
     */
    public interface OnConfirmOrderListener {
        void onCouponClick(int position);

        void onSendTypeClick(int position);

        void onOrderChecked(int position);
    }
}
