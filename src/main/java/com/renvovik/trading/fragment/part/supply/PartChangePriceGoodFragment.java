/*
 * Lets a supplier change the prices of individual items on one order and shows the resulting
 * totals. The order object and its list position come from the hosting DirectAdjustPriceActivity;
 * the order's amount strings are parsed once into double fields, and one row per SKU is built with
 * a price field and a discount field that recompute each other and write the results back into
 * that SKU. Every freight, price or discount edit calls refreshCouponDisplay, which gets the
 * payable total from computeTotalPrice and caps the monthly credit to what the amount can absorb.
 * The confirm button validates, submits the change, and on success posts the updated order on
 * RxBus event 101 and closes the activity. When the order already uses monthly credit, the
 * still-available credit is fetched and added to it.
 */
package com.renvovik.trading.fragment.part.supply;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.part.supply.DirectAdjustPriceActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.trading.bean.part.common.OrderItemSku;
import com.renvovik.trading.bean.part.supply.ChangePriceOrder;
import com.renvovik.trading.bean.part.supply.ChangePriceParam;
import com.renvovik.trading.bean.part.supply.MyOrder;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *  配件端供应商修改价格商品页
 */
public class PartChangePriceGoodFragment extends BaseFragment {

	private static final String TAG = "PartChangePriceGoodFragment";
	/**
	 * Cached so the layout is inflated, and its rows and listeners built, only once per fragment
	 * instance.
	 */
	private View rootView;

	private EditText freightEditText;
	private TextView shopCouponHint;
	private TextView shopCouponView;
	private TextView monthMoneyHint;
	private TextView monthMoneyView;
	private TextView totalPriceView;
	private TextView feeHint;
	private View triangleView;

	private LinearLayout discountInfoLayout;
	private LinearLayout productsLayout;

	private Button confirmButton;

	/**
	 * Taken from the hosting activity in bindViews; the listeners change it in place, and this
	 * same object is what gets posted on success.
	 */
	private MyOrder.Data orderData;

	/**
	 * Summed from the signed SKU change amounts in showOrderInfo, then reset and re-summed from
	 * their absolute values by computeTotalPrice on every refresh.
	 */
	private double good_change_amount = 0;// 所有商品改价金额总和
	double goods_amount = 0;// 商品总额
	double dispatching_amount = 0;// 运费
	/**
	 * Starts as the order's credit amount; fetchMonthlyStatement adds the still-available credit
	 * to it.
	 */
	double credit_sale = 0;// 授信月结金额
	double business_coupon_sale = 0;// 店铺优惠金额
	/**
	 * Set by refreshCouponDisplay to the part of credit_sale that fits in the amount left after
	 * the coupon; written back to the order on success.
	 */
	double credit_sale_temp = 0;// 处理过的月结金额
	/**
	 * Set by refreshCouponDisplay and written to the order's all_amount on success.
	 */
	double total_price = 0;// 实付总金额
	/**
	 * The order's position from the activity, sent back in the EventInfo so the receiver can tell
	 * which order changed.
	 */
	private int change_index = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// Views are found and listeners attached only on the first call; later calls return the
		// same tree.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_part_change_price_good, container,
					false);
			initView(rootView);
			bindViews();
		}
		// A view can have only one parent, so the cached tree is detached from its old container
		// before being returned for re-attachment.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;

	}

	/**
	 * Requires the host to be DirectAdjustPriceActivity, otherwise the casts below throw. Views
	 * are found first because showOrderInfo fills them, and listeners are attached last so the
	 * initial setText calls in showOrderInfo don't trigger a refresh.
	 */
	private void bindViews() {
		freightEditText = (EditText) rootView.findViewById(R.id.et_freight);
		shopCouponHint = (TextView) rootView.findViewById(R.id.tv_shop_coupon_hint);
		shopCouponView = (TextView) rootView.findViewById(R.id.tv_shop_coupon);
		monthMoneyHint = (TextView) rootView.findViewById(R.id.tv_month_money_hint);
		monthMoneyView = (TextView) rootView.findViewById(R.id.tv_month_money);
		totalPriceView = (TextView) rootView.findViewById(R.id.tv_total_price);
		feeHint = (TextView) rootView.findViewById(R.id.tv_fee_hit);
		triangleView = rootView.findViewById(R.id.v_triangle);
		discountInfoLayout = (LinearLayout) rootView.findViewById(R.id.ll_discount_info);

		productsLayout = (LinearLayout) rootView.findViewById(R.id.ll_products);
		confirmButton = (Button) rootView.findViewById(R.id.btn_confirm);
		orderData = ((DirectAdjustPriceActivity) getActivity()).getOrder();
		change_index = ((DirectAdjustPriceActivity) getActivity()).getPosition();
		showOrderInfo();
		bindListeners();
	}

	private void bindListeners() {
		freightEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// An emptied field is stored as "0", so the order never holds an empty freight
				// string; refreshCouponDisplay itself reads the text field, not the order.
				String freight = s + "";
				if (CommonUtils.isEmpty(s)) {
					freight = "0";
				}
				orderData.setDispatching_amount(freight);
				refreshCouponDisplay();
			}
		});
		// 确定按钮处理—— 调用 订单改价接口
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// validatePrice shows its own toast when it rejects, so only a log line is written
				// here.
				if (validatePrice()) {
					submitChangePrice();
				} else {
					JLog.i(TAG, "改价金额不合法");
				}
			}
		});

	}

	/**
	 * 校验各种金额之间的合法性
	 */

	private boolean validatePrice() {
		// Empty freight counts as 0. Example: freight 10, goods 100, changes 30 give 80; with a
		// coupon of 90 the check fails. good_change_amount is whatever the last refresh left, or
		// the signed sum from showOrderInfo when nothing was edited.
		String s = freightEditText.getText().toString();
		double freight = 0;
		if (!s.equals("")) {
			freight = Double.valueOf(s + "");
		}
		double amount = freight + goods_amount - Math.abs(good_change_amount);
		if (amount < business_coupon_sale) {
			CommonUtils.showToast(activity, "实付金额不能小于优惠券金额");
			return false;
		}
		return true;
	}

	/**
	 * 显示当前订单的各参数
	 */
	private void showOrderInfo() {
		// Each amount string must be numeric, otherwise Double.valueOf throws before anything is
		// shown.
		String goods_amount_s = orderData.getGoods_amount();
		String dispatching_amount_s = orderData.getDispatching_amount();
		String credit_sale_s = orderData.getCredit_sale();
		String business_coupon_sale_s = orderData.getBusiness_coupon_sale();
		goods_amount = Double.valueOf(goods_amount_s);
		dispatching_amount = Double.valueOf(dispatching_amount_s);
		credit_sale = Double.valueOf(credit_sale_s);
		business_coupon_sale = Double.valueOf(business_coupon_sale_s);

		// For any dispatch type other than "delivery" the freight field is locked and the fee hint
		// shown.
		if (!orderData.getDispatching_type().equals("delivery")) {
			feeHint.setVisibility(View.VISIBLE);
			freightEditText.setEnabled(false);
		}

		// These locals shadow the fields of the same names for the rest of this method and hold
		// the same parsed values.
		double business_coupon_sale = Double.parseDouble(orderData.getBusiness_coupon_sale());
		double credit_sale = Double.parseDouble(orderData.getCredit_sale());
		// Before any change the order amount equals the goods total.
		orderData.setOrder_amount(orderData.getGoods_amount());// 改价前默认先把商品总额给实付金额

		// Four cases by which of coupon and credit are nonzero; the discount block and its
		// triangle are hidden only when both are zero.
		if (business_coupon_sale == 0 && credit_sale == 0) {
			triangleView.setVisibility(View.GONE);
			discountInfoLayout.setVisibility(View.GONE);
		} else if (business_coupon_sale != 0 && credit_sale == 0) {// 仅有优惠券

			shopCouponView.setText("-¥" + CommonUtils.getPointValue(orderData.getBusiness_coupon_sale(), 2));
			monthMoneyHint.setVisibility(View.GONE);
			monthMoneyView.setVisibility(View.GONE);

			discountInfoLayout.setVisibility(View.VISIBLE);

			shopCouponHint.setVisibility(View.VISIBLE);
			shopCouponView.setVisibility(View.VISIBLE);
			triangleView.setVisibility(View.VISIBLE);
		} else if (business_coupon_sale != 0 && credit_sale != 0) {// 优惠券和月结同时存在

			monthMoneyHint.setVisibility(View.VISIBLE);
			monthMoneyView.setVisibility(View.VISIBLE);

			shopCouponHint.setVisibility(View.VISIBLE);
			shopCouponView.setVisibility(View.VISIBLE);

			discountInfoLayout.setVisibility(View.VISIBLE);
			triangleView.setVisibility(View.VISIBLE);

			shopCouponView.setText("-¥" + CommonUtils.getPointValue(orderData.getBusiness_coupon_sale(), 2) + ";");
			monthMoneyView.setText("-¥" + CommonUtils.getPointValue(String.valueOf(credit_sale), 2));

		} else if (business_coupon_sale == 0 && credit_sale != 0) {// 仅有月结
			monthMoneyView.setText("-¥" + CommonUtils.getPointValue(String.valueOf(credit_sale), 2));

			shopCouponHint.setVisibility(View.GONE);
			shopCouponView.setVisibility(View.GONE);

			monthMoneyHint.setVisibility(View.VISIBLE);
			monthMoneyView.setVisibility(View.VISIBLE);

			discountInfoLayout.setVisibility(View.VISIBLE);
			triangleView.setVisibility(View.VISIBLE);
		}

		// Rows are rebuilt from scratch so the list matches the SKU list exactly.
		productsLayout.removeAllViews();
		for (int i = 0; i < orderData.getOrder_item_sku().size(); i++) {
			final OrderItemSku sku = orderData.getOrder_item_sku().get(i);
			// This signed sum decides below which formula the initial total uses.
			good_change_amount += Double.valueOf(sku.getChange_amount());// 计算总改价金额

			View adjustPriceProductView = LayoutInflater.from(activity).inflate(R.layout.item_adjust_price_product,
					null);
			SimpleDraweeView imageView = (SimpleDraweeView) adjustPriceProductView.findViewById(R.id.sdv);
			TextView tvtitle = (TextView) adjustPriceProductView.findViewById(R.id.tv_title);
			TextView tvSpec = (TextView) adjustPriceProductView.findViewById(R.id.tv_spec);
			TextView tvUnitPrice = (TextView) adjustPriceProductView.findViewById(R.id.tv_unit_price);
			TextView tvNumber = (TextView) adjustPriceProductView.findViewById(R.id.tv_number);
			final PriceEditText priceEditText = (PriceEditText) adjustPriceProductView.findViewById(R.id.i_price)
					.findViewById(R.id.et_modify_price);
			final PriceEditText discountEditText = (PriceEditText) adjustPriceProductView.findViewById(R.id.i_discount)
					.findViewById(R.id.et_modify_price);
			TextView tvRmb = (TextView) adjustPriceProductView.findViewById(R.id.i_discount).findViewById(R.id.tv_rmb);
			tvRmb.setVisibility(View.GONE);
			// Price takes two decimals; discount allows at most two integer digits and one
			// decimal, for example 9.5.
			priceEditText.setDECIMAL(2);// 输入框的最大小数点位数
			discountEditText.setINTEGER_LENGTH(2);
			discountEditText.setDECIMAL(1);

			imageView.setImageURI(Uri.parse(sku.getCommodity_imgs()));
			tvtitle.setText(sku.getCommodity_name());
			tvSpec.setText(sku.getSku_product_text());
			tvUnitPrice.setText("¥" + CommonUtils.getPointValue(sku.getPrice(), 4));

			tvNumber.setText("x" + sku.getNumbers());
			final int index = i;
			double change_amount = Double.parseDouble(sku.getChange_amount());
			final double price;
			// Example: unit price 12.5 times 4 pieces gives 50. This row total is fixed for the
			// row's lifetime and is both the upper bound for an edited price and the base for the
			// discount.
			final double skuTotal = Double.parseDouble(sku.getPrice()) * Double.parseDouble(sku.getNumbers());
			price = skuTotal;
			// The shown price is the row total plus the stored change, e.g. 50 + (-10) = 40.00.
			priceEditText.setText(CommonUtils.getPointValue("" + (change_amount + skuTotal), 2));
			// A stored discount of -1 is shown as 10, the same as full price.
			discountEditText.setText(CommonUtils.getPointValue(
					Double.parseDouble(sku.getDiscount()) == -1 ? "10" : sku.getDiscount(), 1));

			// Handles typing in the price field: the value is capped at the row total, the change
			// becomes entered minus total (zero or below), and the discount is entered / total ×
			// 10 to one decimal, e.g. 40 / 50 × 10 = 8.0. Price and discount are copied into the
			// SKU before the totals refresh.
			PriceEditText.PriceEditTextListener contentPriceEditTextListener = new PriceEditText.PriceEditTextListener() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable editable) {

				}

				@Override
				public void onTextChanged(String s) {
					String priceContent = s + "";
					if (CommonUtils.isEmpty(s)) {
						priceContent = 0 + "";
					}
					// 若改价金额大于原价，则拦截
					if (Double.parseDouble(priceContent) > price) {
						priceEditText.setText(String.valueOf(price));
						// Replacing the text moves the cursor, so it is put back at the end.
						priceEditText.setSelection(priceEditText.getText().length());
						priceContent = String.valueOf(price);
					}
					double changedPrice = Double.parseDouble(priceContent);
					// 计算商品改变的金额差
					double change = changedPrice - price;

					sku.setChange_amount(CommonUtils.getPointValue("" + change, 2));

					String discount = CommonUtils.getPointValue(String.valueOf(Double.parseDouble(priceContent) / price * 10), 1);
					discountEditText.setText(discount);
					orderData.getOrder_item_sku().get(index).setTemp_price(priceEditText.getText().toString());
					orderData.getOrder_item_sku().get(index).setDiscount(discountEditText.getText().toString());
					refreshCouponDisplay();
				}

				@Override
				public void hasFoucusListener(View v) {
				}

				@Override
				public void loseFoucusListener(View v) {
				}
			};
			// Handles typing in the discount field: capped at 10, the price becomes total ×
			// discount / 10, e.g. 50 × 7.5 / 10 = 37.5, and the change is the rounded displayed
			// price minus the total, here -12.5, stored unrounded.
			PriceEditText.PriceEditTextListener discountEditTextListener = new PriceEditText.PriceEditTextListener() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable editable) {

				}

				@Override
				public void onTextChanged(String s) {
					String discountContent = s + "";
					if (CommonUtils.isEmpty(s)) {
						discountContent = 0 + "";
					}
					if (Double.valueOf(discountContent) > 10) {
						discountEditText.setText("10.0");
						discountEditText.setSelection(discountEditText.getText().length());
						discountContent = "10";
					}
					double portPrice = price * Double.parseDouble(discountContent) / 10;

					priceEditText.setText(CommonUtils.getPointValue(String.valueOf(portPrice), 2));
					orderData.getOrder_item_sku().get(index).setDiscount(discountEditText.getText().toString());
					orderData.getOrder_item_sku().get(index).setTemp_price(priceEditText.getText().toString());
					double change = Double.parseDouble(priceEditText.getText().toString()) - price;
					orderData.getOrder_item_sku().get(index).setChange_amount(String.valueOf(change));
					refreshCouponDisplay();
				}

				@Override
				public void hasFoucusListener(View v) {
				}

				@Override
				public void loseFoucusListener(View v) {
				}
			};

			// Each field's listener is attached only while it has focus, so text set by the other
			// field, or the initial values above, is not handled and the two fields don't keep
			// rewriting each other.
			priceEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus) {
						priceEditText.setPriceEditTextListener(contentPriceEditTextListener);
					} else {
						priceEditText.removePriceEditTextListener();
					}
				}
			});

			discountEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus) {
						discountEditText.setPriceEditTextListener(discountEditTextListener);
					} else {
						discountEditText.removePriceEditTextListener();
					}
				}
			});

			productsLayout.addView(adjustPriceProductView);
		}

		// Set before bindListeners adds the freight watcher, so this does not trigger a refresh.
		freightEditText.setText(CommonUtils.getPointValue(orderData.getDispatching_amount(), 2));

		// 商品改价
		if (good_change_amount != 0) {
			// Example: goods 100 + freight 10 − coupon 5 − credit 20 − changes 15 = 70. Unlike
			// computeTotalPrice, this first total is not clamped at zero.
			double result = goods_amount + dispatching_amount - Math.abs(business_coupon_sale) - Math.abs(credit_sale)
					- Math.abs(good_change_amount);
			totalPriceView.setText("¥" + CommonUtils.getPointValue(String.valueOf(result), 2));
		} else {
			double result = goods_amount + dispatching_amount - Math.abs(business_coupon_sale) - Math.abs(credit_sale);
			totalPriceView.setText("¥" + CommonUtils.getPointValue(String.valueOf(result), 2));

		}

		// Only orders that already use credit ask the server for remaining credit.
		if (credit_sale != 0) {
			fetchMonthlyStatement();
		}
	}

	/**
	 * 刷新金额显示内容
	 */
	private void refreshCouponDisplay() {
		// computeTotalPrice must run first: it also re-sums good_change_amount, which goldPrice
		// below depends on.
		total_price = Double.valueOf(computeTotalPrice());// 总额

		totalPriceView.setText("¥" + CommonUtils.getPointValue(total_price + "", 2));// 小计

		double businessCouponSale = Math.abs(Double.parseDouble(orderData.getBusiness_coupon_sale()));// 优惠券
		credit_sale_temp = credit_sale;
		String s = freightEditText.getText().toString();
		double freightOld = 0;
		if (!s.equals("")) {// 运费
			freightOld = Double.valueOf(s + "");
		}
		// Amount before coupon and credit: freight plus goods minus all price reductions.
		double goldPrice = freightOld + goods_amount - Math.abs(good_change_amount);

		// 金额不足以抵扣优惠券时月结为0；不足以同时抵扣优惠券和月结时月结取剩余部分
		if (goldPrice < businessCouponSale) {
			credit_sale_temp = 0;
		} else if (credit_sale_temp + businessCouponSale > goldPrice) {
			credit_sale_temp = goldPrice - businessCouponSale;
		} else {
			credit_sale_temp = Math.abs(credit_sale);
		}

		// Same four cases as in showOrderInfo, but decided by the capped credit, so the credit
		// line can disappear when the amount shrinks.
		if (businessCouponSale == 0 && credit_sale_temp == 0) {
			triangleView.setVisibility(View.GONE);
			discountInfoLayout.setVisibility(View.GONE);
		} else if (businessCouponSale != 0 && credit_sale_temp == 0) {// 仅有优惠券

			shopCouponView.setText("-¥" + CommonUtils.getPointValue(orderData.getBusiness_coupon_sale(), 2));
			monthMoneyHint.setVisibility(View.GONE);
			monthMoneyView.setVisibility(View.GONE);

			discountInfoLayout.setVisibility(View.VISIBLE);

			shopCouponHint.setVisibility(View.VISIBLE);
			shopCouponView.setVisibility(View.VISIBLE);
			triangleView.setVisibility(View.VISIBLE);
		} else if (businessCouponSale != 0 && credit_sale_temp != 0) {// 优惠券和月结同时存在

			monthMoneyHint.setVisibility(View.VISIBLE);
			monthMoneyView.setVisibility(View.VISIBLE);

			shopCouponHint.setVisibility(View.VISIBLE);
			shopCouponView.setVisibility(View.VISIBLE);

			discountInfoLayout.setVisibility(View.VISIBLE);
			triangleView.setVisibility(View.VISIBLE);

			shopCouponView.setText("-¥" + CommonUtils.getPointValue(orderData.getBusiness_coupon_sale(), 2) + ";");
			monthMoneyView.setText("-¥" + CommonUtils.getPointValue(String.valueOf(credit_sale_temp), 2));

		} else if (businessCouponSale == 0 && credit_sale_temp != 0) {// 仅有月结
			monthMoneyView.setText("-¥" + CommonUtils.getPointValue(String.valueOf(credit_sale_temp), 2));

			shopCouponHint.setVisibility(View.GONE);
			shopCouponView.setVisibility(View.GONE);

			monthMoneyHint.setVisibility(View.VISIBLE);
			monthMoneyView.setVisibility(View.VISIBLE);

			discountInfoLayout.setVisibility(View.VISIBLE);
			triangleView.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * 计算总金额
	 */
	private String computeTotalPrice() {
		// Stays 0 when the computed result is negative.
		double goldAmount = 0.00d;

		// Reset first so repeated refreshes don't pile up earlier sums; absolute values make every
		// change reduce the total.
		good_change_amount = 0.00;
		for (int i = 0; i < orderData.getOrder_item_sku().size(); i++) {
			OrderItemSku sku = orderData.getOrder_item_sku().get(i);
			good_change_amount += Math.abs(Double.valueOf(sku.getChange_amount()));
		}
		JLog.i(TAG, "good_change_amount:" + good_change_amount);
		String s = freightEditText.getText().toString();
		double freightOld = 0;
		if (!s.equals("")) {// 运费
			freightOld = Double.valueOf(s + "");
		}
		double result;
		if (good_change_amount != 0) {
			JLog.i(TAG, "商品改价==商品页面显示");
			result = freightOld + goods_amount - Math.abs(business_coupon_sale) - Math.abs(credit_sale)
					- good_change_amount;
		} else {
			JLog.i(TAG, "订单改价==商品页面显示");
			result = freightOld + goods_amount - Math.abs(business_coupon_sale) - Math.abs(credit_sale);
		}
		// 负数（或非数值）时按0处理
		if (!(result < 0)) {
			goldAmount = result;
		}
		JLog.i(TAG, "computeTotalPrice: " + goldAmount);
		return CommonUtils.getPointValue(String.valueOf(goldAmount), 2);
	}

	// 提交订单
	private void submitChangePrice() {
		Map<String, Object> map = new HashMap<>();
		// Freight is sent exactly as typed.
		map.put("freight_amount", freightEditText.getText().toString());

		map.put("change_type", "goods");// 改价类型："goods"：商品改价

		// Order-level parameters carry the order id, a fixed "10.0" discount and the goods total
		// as change amount; the per-item prices travel in sku_param.
		ChangePriceOrder order = new ChangePriceOrder();
		order.setOrder_id(orderData.getId());
		order.setDiscount("10.0");
		order.setChange_amount(orderData.getGoods_amount());
		String order_param = new Gson().toJson(order);

		map.put("order_param", order_param);

		// Temp price and discount come from the SKU objects, which the row listeners update only
		// for rows that were edited.
		ArrayList<ChangePriceParam.Data> arrayList = new ArrayList<ChangePriceParam.Data>();
		for (int i = 0; i < orderData.getOrder_item_sku().size(); i++) {
			OrderItemSku sku = orderData.getOrder_item_sku().get(i);
			arrayList.add(new ChangePriceParam.Data(sku.getItem_id(), sku.getTemp_price(),
					sku.getProduct_sku_id(), sku.getDiscount()));
		}

		String sku_param = new Gson().toJson(arrayList);

		map.put("sku_param", sku_param);

		// Dismissed in handleBase or onError.
		LoadingDialog.show(activity, getString(R.string.wait));
		subscription.add(
				RxRequest.create(5).changePrice(map).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver(activity) {

					@Override
					public void onNext(Object o) {
						handleBase((Base) o);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						LoadingDialog.dismiss();
					}

					public void handleBase(Base base) {
						LoadingDialog.dismiss();
						String status_code = base.getStatus_code();
						// Only status "1" counts as success; any other shows the server message
						// and keeps the page open.
						if ("1".equals(status_code)) {

							CommonUtils.showToast(PartChangePriceGoodFragment.this.activity,
									getString(R.string.success_adjust));
							// total_price and credit_sale_temp are recomputed from the current
							// fields by refreshCouponDisplay before being written back.
							refreshCouponDisplay();
							orderData.setAll_amount(String.valueOf(total_price));
							orderData.setCredit_sale(String.valueOf(credit_sale_temp));
							orderData.setChange_type("goods");
							RxBus.getInstance().post(101, new EventInfo(change_index, orderData));
							getActivity().finish();

						} else {
							CommonUtils.showToast(PartChangePriceGoodFragment.this.activity, base.getMessage());
						}

					}
				}));

	}

	private void fetchMonthlyStatement() {
		LoadingDialog.show(activity, getString(R.string.wait));
		subscription.add(
				RxRequest.create(4).getEnableMonthlyStatement(orderData.getId()).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver() {

					@Override
					public void onNext(Object o) {
						handleMonthlyData((BaseData) o);
					}

					@Override
					public void onError(Throwable e) {
						// The dialog is dismissed before the base observer handles the error.
						LoadingDialog.dismiss();
						super.onError(e);

					}

					public void handleMonthlyData(BaseData<String> data) {
						LoadingDialog.dismiss();
						JLog.jsonD(TAG, "data", data);
						String status_code = data.getStatus_code();

						if ("1".equals(status_code)) {

							// Empty data leaves credit_sale unchanged.
							if (CommonUtils.isEmpty(data.getData())) {
								JLog.i(TAG, "没有剩余可用月结");
							} else {// 转化为double
								// The available credit is added to the order's own credit. The
								// display refreshes now only when no item price was changed yet;
								// otherwise the next edit's refresh uses the new value.
								credit_sale += Double.parseDouble(data.getData());
								if (good_change_amount == 0) {
									JLog.i(TAG, "非商品改价，仍有可用月结");
									refreshCouponDisplay();
								}
							}
						} else {
							JLog.i(TAG, "剩余可用月结获取异常");
						}
					}
				}));
	}

}
