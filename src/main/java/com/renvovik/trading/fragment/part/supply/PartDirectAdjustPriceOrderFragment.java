/*
 * Adjusts the price of a whole order. The item rows only display data, and a single price and
 * discount panel changes the order's goods amount. refreshDisplay resets each SKU's temp_price to
 * its line total plus its own change_amount. It then adds the panel, whose starting values come
 * from base-class state (changeAmountSum, goodsAmountOriginal, changeAmount, discount). An edit in
 * either field sets goodsAmount and orderPriceLimit, then calls initViews. initViews writes the
 * order's discount and change_amount and calls refreshAllAmount. As in the per-item variant, each
 * field's listener is active only while that field has focus.
 */
package com.renvovik.trading.fragment.part.supply;

import android.net.Uri;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.common.OrderItemSku;
import com.renvovik.trading.util.CommonUtils;

public class PartDirectAdjustPriceOrderFragment extends PartDirectAdjustPriceBaseFragment {

    @Override
    protected void initView(View v) {
        // Set before super.initView so the base setup sees the order mode.
        changeType = "order";
        super.initView(v);
    }

    @Override
    protected void refreshDisplay() {
        productContainer.removeAllViews();

        // 重置temp_price字段为：商品总价（参与调价）加上或者减去改价金额
        for (int i = 0; i < order.getOrder_item_sku().size(); i++) {
            OrderItemSku sku = order.getOrder_item_sku().get(i);
            View view = LayoutInflater.from(activity).inflate(R.layout.item_adjust_price_product, null);
            SimpleDraweeView sdv = view.findViewById(R.id.sdv);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_spec = view.findViewById(R.id.tv_spec);
            View i_price_discount = view.findViewById(R.id.i_price_discount);
            // Per-item price and discount inputs, with their divider and margin, are hidden
            // because editing happens in the single order-level panel.
            i_price_discount.setVisibility(View.GONE);
            View i_line = view.findViewById(R.id.i_line);
            i_line.setVisibility(View.GONE);
            View i_margin = view.findViewById(R.id.i_margin);
            i_margin.setVisibility(View.GONE);

            TextView tv_unit_price = view.findViewById(R.id.tv_unit_price);
            TextView tv_number = view.findViewById(R.id.tv_number);

            sdv.setImageURI(Uri.parse(sku.getCommodity_imgs()));
            tv_title.setText(sku.getCommodity_name());
            tv_spec.setText(sku.getSku_product_text());
            tv_unit_price.setText("\u00a5" + CommonUtils.getPointValue(sku.getPrice(), 4));
            tv_number.setText("x" + sku.getNumbers());

            double changePrice = Double.parseDouble(sku.getChange_amount());
            Double totalPrice = Double.parseDouble(sku.getPrice()) * Double.parseDouble(sku.getNumbers());
            // For example, price 10 × numbers 3 = 30, plus a change of -2, stores temp_price 28.
            sku.setTemp_price(CommonUtils.getPointValue(totalPrice + changePrice + "", 2));

            productContainer.addView(view);
        }

        // 增加价格和折扣的UI
        final View view = LayoutInflater.from(activity).inflate(R.layout.include_change_price_discount, null);
        ((TextView) view.findViewById(R.id.tv_price_hint)).setText(getString(R.string.total_price_of_order));
        ((TextView) view.findViewById(R.id.tv_discount_hint)).setText(getString(R.string.total_discount_of_order));

        // Both inputs have the same inner id, so the include (i_price or i_discount) chooses which
        // one is returned.
        final PriceEditText et_price = (PriceEditText) view.findViewById(R.id.i_price).findViewById(R.id.et_modify_price);
        final PriceEditText et_discount = (PriceEditText) view.findViewById(R.id.i_discount).findViewById(R.id.et_modify_price);

        et_price.setDECIMAL(2);
        // Two integer digits and one decimal leave room for a discount of 10.0.
        et_discount.setINTEGER_LENGTH(2);
        et_discount.setDECIMAL(1);
        view.setBackgroundColor(getResources().getColor(R.color.white));
        // Captured once per refreshDisplay. It serves as the upper limit for the price and as the
        // base for both conversions. initViews changes only the order's discount and
        // change_amount, so this base stays fixed.
        final String goodsAmountText = order.getGoods_amount();
        PriceEditText.PriceEditTextListener priceListener = new PriceEditText.PriceEditTextListener() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(String afterTextChanged) {

                // An empty field counts as 0 so that parseDouble has a number to read.
                if (CommonUtils.isEmpty(afterTextChanged))
                    afterTextChanged = "0";
                if (Double.parseDouble(afterTextChanged) > Double.parseDouble(goodsAmountText)) {//最大为订单的商品总额
                    et_price.setText(goodsAmountText);
                    et_price.setSelection(et_price.getText().length());
                    afterTextChanged = goodsAmountText;
                }
                // For example, goods amount 200 with 150 typed gives 150 / 200 × 10 = 7.5.
                double percent = Double.parseDouble(afterTextChanged) / Double.parseDouble(goodsAmountText) * 10;
                String newDiscount = CommonUtils.getPointValue(String.valueOf(percent), 1);
                et_discount.setText(newDiscount);
                goodsAmount = Double.parseDouble(afterTextChanged);
                // orderPriceLimit keeps the rounded discount that was written to the field, not
                // the unrounded percent.
                orderPriceLimit = Double.parseDouble(newDiscount);
                initViews();
            }

            @Override
            public void hasFoucusListener(View v) {
            }

            @Override
            public void loseFoucusListener(View v) {
            }
        };

        PriceEditText.PriceEditTextListener discountListener = new PriceEditText.PriceEditTextListener() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(String afterTextChanged) {

                if (CommonUtils.isEmpty(afterTextChanged))
                    afterTextChanged = "0";
                // Discounts above 10 are clamped to 10 and the cursor is moved to the end, so the
                // price cannot exceed the goods amount.
                if (Double.valueOf(afterTextChanged) > 10) {
                    et_discount.setText("10");
                    et_discount.setSelection(et_discount.getText().length());
                    afterTextChanged = "10";
                }
                // Example: goods amount 200 at discount 9 gives 180.00.
                double money = Double.parseDouble(goodsAmountText) * Double.parseDouble(afterTextChanged) / 10;
                et_price.setText(CommonUtils.getPointValue(String.valueOf(money), 2));
                // goodsAmount is read back from the rounded text in the price field, so the stored
                // amount matches what is shown.
                goodsAmount = Double.parseDouble(et_price.getText().toString());
                orderPriceLimit = Double.parseDouble(afterTextChanged);
                initViews();
            }

            @Override
            public void hasFoucusListener(View v) {
            }

            @Override
            public void loseFoucusListener(View v) {
            }
        };
        // Installing each listener only on focus keeps text set from code in the partner field
        // from running that field's listener.
        et_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_price.setPriceEditTextListener(priceListener);
                } else {
                    et_price.removePriceEditTextListener();
                }
            }
        });

        et_discount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_discount.setPriceEditTextListener(discountListener);
                } else {
                    et_discount.removePriceEditTextListener();
                }
            }
        });
        // When changeAmountSum is non-zero, the panel starts at goodsAmountOriginal alone.
        // Otherwise it starts at goodsAmountOriginal plus the order's changeAmount.
        if (changeAmountSum != 0) {
            et_price.setText(String.valueOf(goodsAmountOriginal));
        } else {
            et_price.setText(String.valueOf(goodsAmountOriginal + Double.valueOf(changeAmount)));
        }
        // -1 means no discount is set, so the field shows 10.0, which is full price.
        et_discount.setText(discount == -1 ? "10.0" : String.valueOf(discount));

        productContainer.addView(view);
    }


    /**
     * Turns the panel's values into order fields. The change is goodsAmount minus the order's
     * goods amount. For example, 180 against 200 stores -20. The discount is stored from
     * orderPriceLimit. refreshAllAmount is then called to update the totals.
     */
    private void initViews() {
        order.setDiscount(String.valueOf(orderPriceLimit));
        JLog.d(tag, "order_money = " + goodsAmount);
        // 重置订单的改价金额、折扣（每次对订单改价后都会刷新UI界面）
        Double changeValue = goodsAmount - Double.parseDouble(order.getGoods_amount());
        order.setChange_amount(CommonUtils.getPointValue(String.valueOf(changeValue), 2));
        refreshAllAmount();
    }

}
