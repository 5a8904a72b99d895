/*
 * Confirms an order built from shopping cart data and posts it to the server. initView binds views
 * and listeners, fills the page from the cart extras and requests the default address.
 * SelectAddressActivity, started with request 5625, can later replace that address. A wheel panel
 * offers two delivery options: scrolling only stages the choice, and OK applies it and recomputes
 * the total with or without freight. Submitting needs an address; on success it opens a result web
 * page or the pay screen, then finishes.
 */
package com.renvovik.trading.activity.capacity.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.google.gson.Gson;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.part.common.SelectAddressActivity;
import com.renvovik.trading.activity.pay.IntegratePayActivity;
import com.renvovik.trading.adapter.capacity.purchase.ConfirmOrderAdapter;
import com.renvovik.trading.bean.capacity.purchase.OrderReturn;
import com.renvovik.trading.bean.user.Address;
import com.renvovik.trading.bean.user.DefaultAddress;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车订单确认页
 *
 */
public class ConfirmOrderActivity extends BaseTitleActivity {
	public static final int requestCodeOrder = 13;
	private RecyclerView recyclerView;
	/**
	 * Passed to setItemCount as the number of rows the wheel shows.
	 */
	private static final int itemCount = 7;

	private View phoneLayout;  // 整个包含名字和地址的布局
	private TextView nameText;
	private TextView phoneText;
	private TextView addressText;
	private TextView companyText;
	private TextView companyAddressText;

	private TextView subtotalText;
	private TextView totalText;
	private TextView periodText;
	private TextView fareText;
	private TextView fareTypeText;

	private RelativeLayout addressLayout;  // 主地址
	private RelativeLayout periodLayout;
    private RelativeLayout progressLayout; // 进度条
    private View fareLayout; // 运费布局
	private EditText memoEdit;
	private Button submitButton;  // 提交订单

	/** 配送方式面板 **/
	private View wheelLayout;
	private WheelCurvedPicker wheelPicker;
	private View cancelWheelView;
	private View okWheelView;

	/**
	 * Filled in a fixed order, so index 0 is the supply_ship text and index 1 the self_ship text.
	 * dispatchingType indexes this list.
	 */
	private List<String> deliveryOptions = new ArrayList<>();
	private Bundle extras;  //购物车传递的数据
	/**
	 * The amounts are kept as strings and parsed with Double.parseDouble whenever a total is
	 * computed.
	 */
	private String goodsAmount;  //总金额
	private String finalAmount;  //最终金额
	private String costFreight;  //运费
	/**
	 * Null until the default address arrives or the user picks one. submitOrder stops at this
	 * null, and buildOrderParams reads every field.
	 */
	private Address.Data selectedAddress;

	/**
	 * Reused across submissions; each buildOrderParams call overwrites the same keys.
	 */
	private Map<String, Object> orderParams = new HashMap<>();

	/** 配货方式，即选中的配送选项下标 */
	private int dispatchingType = 0;
	/** 面板上滚动到、尚未确认的配送选项下标 */
	private int pendingDispatchingType = 0;
    public int period;

	/**
	 * Read from the "type" extra and posted as orderType - 1, so the default 1 is sent as 0.
	 */
	private int orderType = 1; // 商品类型
	/**
	 * 0 shows the period row and leads to the result page after success; any other value hides the
	 * period row and leads to payment.
	 */
	private int orderRelSource = 0; // 订单来源

	@Override
	public int setLayout() {
		return R.layout.activity_confirm_order;
	}

	@Override
	public String setTitle() {
		return getString(R.string.confirm_order);
	}

	@Override
	public void initView() {
		TAG = ConfirmOrderActivity.class.getSimpleName();

		totalText = (TextView) findViewById(R.id.tv_total);
		submitButton = (Button) findViewById(R.id.btn_submit_order);

		companyText = (TextView) findViewById(R.id.tv_company);
		companyAddressText = (TextView) findViewById(R.id.tv_company_address);

		recyclerView = (RecyclerView) findViewById(R.id.rv);
		recyclerView.setLayoutManager(new FullyLinearLayoutManager(activity));
		recyclerView.setHasFixedSize(true); // 让RecyclerView避免重复计算大小

		addressLayout = (RelativeLayout) findViewById(R.id.i_address);
		phoneLayout = findViewById(R.id.rl_user_phone);
		nameText = (TextView) findViewById(R.id.tv_name);
		phoneText = (TextView) findViewById(R.id.tv_phone);
		addressText = (TextView) findViewById(R.id.tv_address);

		subtotalText = (TextView) findViewById(R.id.tv_subtotal);
		periodText =(TextView) findViewById(R.id.tv_period);
		periodLayout =(RelativeLayout) findViewById(R.id.rl_period);
		fareLayout = findViewById(R.id.rl_fare);
		fareText = (TextView) findViewById(R.id.tv_fare);
		fareTypeText = (TextView) findViewById(R.id.tv_fare_type);
		memoEdit = (EditText) findViewById(R.id.et_memo);
        progressLayout = (RelativeLayout) findViewById(R.id.progress);

		wheelLayout = findViewById(R.id.ll_wheel_curved);
		wheelPicker = (WheelCurvedPicker) findViewById(R.id.wheel);
		cancelWheelView = findViewById(R.id.cancle_wheel);
		okWheelView = findViewById(R.id.ok_wheel);

		// Listeners are bound first. loadOrderInfo then fills the wheel data, and the default
		// address request is asynchronous, so the address may appear after the page is shown.
		bindListeners();
		loadOrderInfo();   // 先是购物车界面传递过来的数据
		loadDefaultAddress();  // 获取主地址
	}

	private void bindListeners() {
		addressLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this); // 提交订单
		nameText.setOnClickListener(this);
		fareLayout.setOnClickListener(this);
		cancelWheelView.setOnClickListener(this);
		okWheelView.setOnClickListener(this);

		// Only stages the scrolled position; cancel discards it and OK copies it into
		// dispatchingType.
		wheelPicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
			@Override
			public void onWheelSelected(int position, String data) {
				pendingDispatchingType = position;
			}

			@Override
			public void onWheelScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * 展示地址信息
	 *
	 * @param data
	 */
	private void showAddress(Address.Data data) {
		selectedAddress = data;
		// A null address hides the contact block and leaves selectedAddress null, so submitOrder
		// asks for an address.
		if (selectedAddress == null) {
			phoneLayout.setVisibility(View.GONE);
		} else {
			phoneLayout.setVisibility(View.VISIBLE);

			nameText.setText(getString(R.string.address_personal_default) + ":" + selectedAddress.getName());
			phoneText.setText(selectedAddress.getMobile());
			// Joins province, district, area and street with single spaces.
			addressText.setText(selectedAddress.getProvince()
					.concat(" ").concat(selectedAddress.getDistrict())
					.concat(" ").concat(selectedAddress.getArea())
					.concat(" ").concat(selectedAddress.getAddr()));
		}
	}

	/**
	 * 获取选中的商品信息
	 */
	public void loadOrderInfo() {
		extras = this.getIntent().getExtras();//从购物车界面传递过来的
		// With no extras, the items, company and amounts stay unset; the delivery options below
		// are filled either way.
		if (extras != null) {
			// 商品类型，默认1
			orderType = extras.getInt("type", 1);
			// 订单来源，默认0
			orderRelSource = extras.getInt("order_rel_source", 0);
            if(orderRelSource == 0) {
                periodLayout.setVisibility(View.VISIBLE);
            }else{
                periodLayout.setVisibility(View.GONE);
            }

			// 购物车传递的产品列表
			ArrayList list = (ArrayList) extras.getSerializable("list");
			ConfirmOrderAdapter adapter = new ConfirmOrderAdapter(this, list, orderType);
			recyclerView.setAdapter(adapter);    // 接着展示购物车产品的信息
			companyText.setText(extras.getString("company"));   // 供应商的company信息
			companyAddressText.setText(extras.getString("address"));

			// Falls back to "0.00" when the cart sent no freight.
			costFreight = extras.getString("cost_freight", "0.00"); // 运费
			fareText.setText("¥" + CommonUtils.getPointValue(costFreight, 2));

			goodsAmount = extras.getString("goods_amount", "0.00");// 总金额
			subtotalText.setText("¥" + CommonUtils.getPointValue(goodsAmount, 2));

            period = extras.getInt("period");
            periodText.setText(period + getString(R.string.tian));
			// The sum is turned into a string before formatting. For example, goods "100.5" and
			// freight "12" give 112.5, which is passed on as "112.5".
			finalAmount = CommonUtils.getPointValue((Double.parseDouble(goodsAmount) + Double.parseDouble(costFreight)) + "", 2);  //最终金额
			totalText.setText("¥" + finalAmount);
		}

		///设置运费选项
		deliveryOptions.add(getString(R.string.supply_ship));
		deliveryOptions.add(getString(R.string.self_ship));
		wheelPicker.setData(deliveryOptions);
		wheelPicker.setItemCount(itemCount);   //一共七行
		// Index 0 matches the initial dispatchingType of 0, so the freight-inclusive total above
		// agrees with the default choice.
		wheelPicker.setItemIndex(0);  //默认选中第一项
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.i_address:
				Intent i = new Intent();
				i.setClass(activity, SelectAddressActivity.class);
				if (selectedAddress != null) {
					JLog.d(TAG, "地址" + new Gson().toJson(selectedAddress));
					// Sends the current address id under the key INVATE; when no address is known
					// yet, no extra is added.
					i.putExtra("INVATE", selectedAddress.getAddr_id());
				}
				// Request code 5625 is matched in onActivityResult to apply the chosen address.
				startActivityForResult(i, 5625); // 去选择地址
				break;

			case R.id.btn_submit_order:
				submitOrder();  // 提交订单
				break;
			case R.id.rl_fare:
				toggleWheelPicker();  // 先是关闭键盘，再切换配送方式面板的显示
				break;

			case R.id.cancle_wheel: // 点击取消按钮
				// Cancel leaves dispatchingType, the total and the fare text unchanged.
				wheelLayout.setVisibility(View.GONE);
				break;

			case R.id.ok_wheel:  // 点击确认按钮
				// Commits the staged wheel position as the delivery choice.
				dispatchingType = pendingDispatchingType;
				if (dispatchingType == 0) {   // 供应商
					fareText.setVisibility(View.VISIBLE);
					// The first option adds freight: goods 100 and freight 12 give "112.0" before
					// formatting.
					finalAmount = CommonUtils.getPointValue((Double.parseDouble(goodsAmount) + Double.parseDouble(costFreight)) + "", 2);
				} else {
					fareText.setVisibility(View.GONE);
					// Any other option drops the freight from the total and hides the fare amount.
					finalAmount = CommonUtils.getPointValue(goodsAmount, 2);  // 不计运费
				}

				totalText.setText("¥" + finalAmount);
				fareTypeText.setText(deliveryOptions.get(dispatchingType));
				wheelLayout.setVisibility(View.GONE);
				break;

			default:
				break;
		}
	}

	/**
	 * 隐藏或者显示配送方式面板
	 */
	private void toggleWheelPicker() {
		closeKeyWords();  // 关闭键盘
		if (wheelLayout.getVisibility() == View.VISIBLE) {  // 已经显示则隐藏，否则显示
			wheelLayout.setVisibility(View.GONE);
		} else {
			wheelLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 关闭键盘
	 */
	@Override
	protected void closeKeyWords() {
		InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		// Hiding is skipped when no input method is available or active.
		if (imm != null && imm.isActive()) {
			imm.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), 0);
		}
	}

	/**
	 * Called only from submitOrder after the address null check, because every address field is
	 * read here.
	 */
	private void buildOrderParams() {
		orderParams.put("goods_amount", CommonUtils.getPointValue(goodsAmount, 2));  // 总金额
		orderParams.put("final_amount", CommonUtils.getPointValue(finalAmount, 2));   // 最终金额

		// 地址相关
		orderParams.put("ship_area", selectedAddress.getProvince()
				.concat(" ").concat(selectedAddress.getDistrict())
				.concat(" ").concat(selectedAddress.getArea()));
		// Any '+' in the street text is sent as a space.
		orderParams.put("ship_addr", selectedAddress.getAddr().replace("+", " "));
		orderParams.put("ship_name", selectedAddress.getName());
		orderParams.put("ship_mobile", selectedAddress.getMobile());
		orderParams.put("ship_zip", selectedAddress.getZip());

		// Sent one below the extras value.
		orderParams.put("order_type", orderType - 1);
		orderParams.put("order_rel_source", orderRelSource);
		// 配货方式，即选中的配送选项下标
		orderParams.put("dispatching_type", dispatchingType);

		// Keeps the posted freight consistent with finalAmount: the cart freight for option 0,
		// "0.00" otherwise.
		if (dispatchingType == 0) { // 第一种配送方式加上购物车传来的运费
			orderParams.put("cost_freight", CommonUtils.getPointValue(costFreight + "", 2));   // 运费
		} else {  // 其他配送方式不加运费
			orderParams.put("cost_freight", "0.00");     // 运费
		}
		orderParams.put("memo", memoEdit.getText() + "");//备注
		// The cart's "params" extra is serialized to JSON with Gson.
		orderParams.put("product_params", new Gson().toJson(extras.getSerializable("params")));  // 产品的各个参数 从购物车中传递过来的数据

	}

	/** 提交订单 */
	private void submitOrder() {
		if (selectedAddress == null) {
			CommonUtils.showToast(this.activity, getString(R.string.hint_select_address));
			return;
		}

		buildOrderParams();
		// Stays visible until handleOrderResult or onError hides it.
		progressLayout.setVisibility(View.VISIBLE);

		// The request runs on the io scheduler and results arrive on the main thread, where the
		// callbacks touch views.
		subscription.add(RxRequest.create(4).postOrder(orderParams)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver(this.activity) {
					@Override
					public void onNext(Object o) {
						handleOrderResult((OrderReturn) o);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
                        progressLayout.setVisibility(View.GONE);
					}

					private void handleOrderResult(OrderReturn orderReturn) {
						progressLayout.setVisibility(View.GONE);
						// Only status code "1" counts as success; any other code shows the server
						// message and leaves the user on this page.
						if ("1".equals(orderReturn.getStatus_code())) {
							// Event 112 is posted with a null payload as a signal to refresh.
							RxBus.getInstance().post(112, null); // 标识可以刷新数据了
							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							// Source 0 opens the order-result page with the new order id. Other
							// sources open the pay screen with a JSON list holding that single id.
							if (orderRelSource == 0) {
								intent.setClass(activity, WebViewActivity.class);
								bundle.putString("URL", "/capacity/html/order-result.html?id=" + orderReturn.getData().getId());
								setResult(Activity.RESULT_OK);
							} else {// 去支付
								intent.setClass(activity, IntegratePayActivity.class);
								bundle.putString("role", "capacity");
								bundle.putInt("POSITION", -1);
								ArrayList ids = new ArrayList<String>();
								ids.add(orderReturn.getData().getId());
								bundle.putString("IDS", new Gson().toJson(ids));

								bundle.putInt("type", orderType);
								setResult(Activity.RESULT_OK);
							}
							intent.putExtras(bundle);
							// Started for result with 9127, which onActivityResult answers by
							// finishing.
							startActivityForResult(intent,9127);

							finish();// 关闭自己
						} else {
							CommonUtils.showToast(activity, orderReturn.getMessage());
						}
					}
				}));
	}

    public void loadDefaultAddress() { // 获取默认地址
		subscription.add(RxRequest.create(4).getDefaultReceiveAddress()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver() {
					@Override
					public void onNext(Object o) {
						handleDefaultAddress((DefaultAddress) o);
					}

					private void handleDefaultAddress(DefaultAddress o) {
						// Any status other than "1" leaves showAddress uncalled and
						// selectedAddress as it was.
						if ("1".equals(o.getStatus_code())) {
							showAddress(o.getData());
						}
					}
				}));
	}

	/**
	 * 收货地址列表界面回来，展示选中的地址
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 5625) {
			if (resultCode == Activity.RESULT_OK) {
				// Only RESULT_OK replaces the address, read from the ADDRESS extra; backing out
				// keeps the previous one.
				showAddress((Address.Data) data.getSerializableExtra("ADDRESS"));
			}
		}else if(requestCode == 9127){
			// Any result from the screen opened after submission closes this page.
			finish();
		}
	}
}
