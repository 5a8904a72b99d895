/*
 * Shows one editable row per order item, letting the user set each item's adjusted line price or
 * its discount out of 10, and keeps the two fields in step. refreshDisplay rebuilds every row from
 * the order's SKUs. Each row's listeners write temp_price, discount and change_amount back into
 * that SKU and then call refreshPayMoney. A field's listener is installed when the field gains
 * focus and removed when it loses focus. Text set from code into the unfocused partner field
 * therefore runs no listener, which stops the two fields from updating each other in a loop.
 */
package com.renvovik.trading.fragment.part.supply;

import android.net.Uri;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.common.OrderItemSku;
import com.renvovik.trading.util.CommonUtils;

public class PartDirectAdjustPriceGoodsFragment extends PartDirectAdjustPriceBaseFragment {
    @Override
    protected void initView(View v) {
        // Assigned before super.initView so the value is already in place while the base class's
        // setup runs.
        changeType = "goods";
        super.initView(v);
    }

    @Override
    protected void refreshDisplay() {
        // Clearing first lets refreshDisplay be called again without duplicating rows.
        productContainer.removeAllViews();
        for (int i = 0; i < order.getOrder_item_sku().size(); i++) {
            // Final copies let the anonymous listeners below find this row's SKU in the order
            // list.
            final int index = i;
            final OrderItemSku sku = order.getOrder_item_sku().get(i);
            View view = LayoutInflater.from(activity).inflate(R.layout.item_adjust_price_product, null);
            SimpleDraweeView sdv = view.findViewById(R.id.sdv);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_spec = view.findViewById(R.id.tv_spec);
            TextView tv_unit_price = view.findViewById(R.id.tv_unit_price);
            TextView tv_number = view.findViewById(R.id.tv_number);

            // Both inputs have the same inner id, et_modify_price, so the outer include (i_price
            // or i_discount) picks which one is returned.
            final PriceEditText et_price = (PriceEditText) view.findViewById(R.id.i_price).findViewById(R.id.et_modify_price);
            final PriceEditText et_discount = (PriceEditText) view.findViewById(R.id.i_discount).findViewById(R.id.et_modify_price);
            TextView tv_yuan = (TextView) view.findViewById(R.id.i_discount).findViewById(R.id.tv_rmb);
            // The discount is a ratio out of 10, not money, so its currency label is hidden.
            tv_yuan.setVisibility(View.GONE);

            et_price.setDECIMAL(2);
            // Two integer digits and one decimal allow discounts up to 10.0.
            et_discount.setINTEGER_LENGTH(2);
            et_discount.setDECIMAL(1);

            sdv.setImageURI(Uri.parse(sku.getCommodity_imgs()));
            tv_title.setText(sku.getCommodity_name());
            tv_spec.setText(sku.getSku_product_text());
            tv_unit_price.setText("\u00a5" + CommonUtils.getPointValue(sku.getPrice(), 4));
            tv_number.setText("x" + sku.getNumbers());

            // change_amount is a signed offset from the line total. For example, price 12.5 ×
            // numbers 4 gives 50, and a change of -5 shows 45 in the price field.
            final double changePrice = Double.parseDouble(sku.getChange_amount());
            final double totalPrice = Double.parseDouble(sku.getPrice()) * Double.parseDouble(sku.getNumbers());
            et_price.setText(CommonUtils.getPointValue(totalPrice + changePrice + "", 2));
            // A stored discount of -1 means none is set, so the field starts at 10, which is full
            // price.
            et_discount.setText(CommonUtils.getPointValue(Double.parseDouble(sku.getDiscount()) == -1 ? "10" : sku.getDiscount(), 1));


            PriceEditText.PriceEditTextListener priceListener = new PriceEditText.PriceEditTextListener() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void onTextChanged(String afterTextChanged) {

                    // An empty field is treated as 0 so the parsing below does not see an empty
                    // string.
                    if (CommonUtils.isEmpty(afterTextChanged))
                        afterTextChanged = "0";
                    // After clamping, the cursor is moved to the end of the rewritten text and the
                    // clamped value is used for the rest of the calculation.
                    if (Double.parseDouble(afterTextChanged) > totalPrice) {//最大为商品总价
                        et_price.setText(String.valueOf(totalPrice));
                        et_price.setSelection(et_price.getText().length());
                        afterTextChanged = String.valueOf(totalPrice);
                    }
                    // Because of the clamp, this offset is never above zero.
                    double changeMoney = Double.parseDouble(afterTextChanged) - totalPrice;
                    sku.setChange_amount(CommonUtils.getPointValue(changeMoney + "", 2));
                    // For example, typing 40 against a 50 total gives 40 / 50 × 10 = 8 as the
                    // discount.
                    double percent = Double.parseDouble(afterTextChanged) / totalPrice * 10;
                    String newDiscount = CommonUtils.getPointValue(String.valueOf(percent), 1);
                    et_discount.setText(newDiscount);
                    order.getOrder_item_sku().get(index).setTemp_price(et_price.getText().toString());
                    // This reads the discount field only after the line above has set it, so the
                    // stored value is the rounded discount.
                    order.getOrder_item_sku().get(index).setDiscount(et_discount.getText().toString());
                    refreshPayMoney();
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
                    // Discounts above 10 are clamped back to 10, which would otherwise let the
                    // price exceed the line total.
                    if (Double.valueOf(afterTextChanged) > 10) {
                        et_discount.setText("10");
                        et_discount.setSelection(et_discount.getText().length());
                        afterTextChanged = "10";
                    }
                    // For example, a 50 total at discount 9 gives 50 × 9 / 10 = 45.
                    double money = totalPrice * Double.parseDouble(afterTextChanged) / 10;
                    et_price.setText(CommonUtils.getPointValue(String.valueOf(money), 2));
                    order.getOrder_item_sku().get(index).setDiscount(et_discount.getText().toString());
                    order.getOrder_item_sku().get(index).setTemp_price(et_price.getText().toString());
                    // The change is taken from the rounded text now in the price field, so
                    // change_amount matches the price shown.
                    double changeMoney = Double.parseDouble(et_price.getText().toString()) - totalPrice;
                    order.getOrder_item_sku().get(index).setChange_amount(CommonUtils.getPointValue(changeMoney + "", 2));
                    refreshPayMoney();
                }

                @Override
                public void hasFoucusListener(View v) {
                }

                @Override
                public void loseFoucusListener(View v) {
                }
            };
            // While focused, this field alone reacts to typing; when it loses focus, its listener
            // is removed.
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
            productContainer.addView(view);
        }
    }
}
