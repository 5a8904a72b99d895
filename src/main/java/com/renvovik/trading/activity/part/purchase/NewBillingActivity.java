/*
 * Runs a checkout screen for buying one commodity. On start it reads the order id, an optional
 * JumpBillBean and a source tag from the intent, then starts two requests: one for the commodity
 * info and one for the default receive address. The commodity info becomes billTypes, a list of
 * BillTypeBean line items; for non-activity goods each item gets quantity controls. Every quantity
 * or delivery change goes through recalcTotal and updateTotalPrice, which keep totalNum and
 * totalMoney current. submitOrder posts these totals with the address and SKU list, and on success
 * opens IntegratePayActivity and finishes.
 */
package com.renvovik.trading.activity.part.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.part.common.SelectAddressActivity;
import com.renvovik.trading.activity.pay.IntegratePayActivity;
import com.renvovik.trading.bean.jsbridge.JumpBillBean;
import com.renvovik.trading.bean.part.purchase.OrderIds;
import com.renvovik.trading.bean.part.purchase.PurchaseOrderBean;
import com.renvovik.trading.bean.part.sku.BillTypeBean;
import com.renvovik.trading.bean.part.sku.CommodityInfo;
import com.renvovik.trading.bean.part.sku.SkuType;
import com.renvovik.trading.bean.pay.PayUtils;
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
 * 商品下单结算页面
 */
public class NewBillingActivity extends BaseTitleActivity {

	private static final String logTag = NewBillingActivity.class.getSimpleName();

	TextView scrollProgress;

	RelativeLayout progress;
	View addressLayout;
	TextView addressText, shopAddressText, deliveryCycleText, buyNumText, priceText;
	TextView nameText, phoneText, shopText, freightText, moneyText, titleText;
	EditText noteEdit;
	Button createOrderButton;
	View phoneLayout;
	ImageButton messageButton;
	LinearLayout productContainer;
	RelativeLayout productInfoLayout;
	SimpleDraweeView productImage;
	//滚轮相关
	private View wheelLayout, okWheelView, cancelWheelView;
	/**
	 * Position last chosen in the wheel picker; the OK handler treats 0 as supplier shipping
	 * ("delivery") and any other value as pickup.
	 */
	private int wheelIndex;
	/**
	 * Number of visible rows passed to the wheel picker each time it is shown.
	 */
	private static final int wheelItemCount = 7;
	private WheelCurvedPicker wheelPicker;

	/**
	 * Matches digits only; the quantity watcher ignores any text that fails it.
	 */
	String numberRegex = "^\\d+$";
	/**
	 * "delivery" adds freight in updateTotalPrice, while "pickup" leaves it out and is sent as
	 * delivery_type "1".
	 */
	private String deliveryType = "delivery";

	/**
	 * Sum of buy_num over billTypes, or the ration for activity goods; sent as the order "number".
	 */
	private int totalNum = 0;
	/**
	 * Request code checked in onActivityResult; a result with a dispatching_type extra replaces
	 * deliveryType.
	 */
	private static final int requestDispatching = 12010;
	/**
	 * Rebuilt on each freight tap so that index 0 is supplier shipping and index 1 is self pickup,
	 * matching how the OK handler reads wheelIndex.
	 */
	private List<String> dispatchOptions = new ArrayList<>();
	/**
	 * Order total including freight when delivering; submitOrder refuses values below 0.01.
	 */
	private Double totalMoney = 0d;
	private Context context;
	/**
	 * One entry per purchasable line; the +/- buttons and the text watcher change buy_num on these
	 * objects in place.
	 */
	private ArrayList<BillTypeBean> billTypes = new ArrayList<>();
	private CommodityInfo commodityInfo;
	private CommodityInfo.DataInfo commodityData;
	private Address.Data address;
	/**
	 * Taken from the ORDER_ID extra and passed as the id for the commodity request; if it is
	 * empty, initView finishes the activity.
	 */
	private String orderId = "1";
	private JumpBillBean jumpBill;
	/**
	 * Set when is_activity is "1"; the quantity is then fixed to the ration, the delivery choice
	 * is locked, and the order is sent with delivery_type "2" and pay kind 164.
	 */
	private boolean isActivity = false;
	/**
	 * "HTML5" makes buildBillList use the jump bill quantities; any value other than "LOCAL" does
	 * the same in buildSingleBill.
	 */
	private String source = "LOCAL";
	/**
	 * Holds the unit price TextView of each rendered row, so a ladder price change can relabel
	 * them all.
	 */
	private List<TextView> counts = new ArrayList<>();

	@Override
	public String setTitle() {
		return getString(R.string.settlement);
	}

	@Override
	public void initView() {
		context = this;
		orderId = getIntent().getStringExtra("ORDER_ID");

		jumpBill = (JumpBillBean) getIntent().getSerializableExtra("data");
		source = getIntent().getStringExtra("SRC");

		// Checked before any view is looked up, so the screen closes without starting either
		// request.
		if (CommonUtils.isEmpty(orderId)) {
			CommonUtils.showToast(this,
					getString(R.string.exception_data));
			this.finish();
			return;
		}
		progress = (RelativeLayout) findViewById(R.id.progress);
		scrollProgress = (TextView) findViewById(R.id.tv_progress);

		addressLayout = findViewById(R.id.rela_address);
		phoneLayout = findViewById(R.id.rl_user_phone);
		nameText = (TextView) findViewById(R.id.tv_name);
		phoneText = (TextView) findViewById(R.id.tv_phone);
		addressText = (TextView) findViewById(R.id.tv_address);

		shopText = (TextView) findViewById(R.id.tv_shop);
		messageButton = (ImageButton) findViewById(R.id.ib_message);
		shopAddressText = (TextView) findViewById(R.id.tv_shop_address);
		productImage = (SimpleDraweeView) findViewById(R.id.sdv_shop_product);
		titleText = (TextView) findViewById(R.id.tv_title);
		deliveryCycleText = (TextView) findViewById(R.id.tv_delivery_cycle);
		noteEdit = (EditText) findViewById(R.id.et_note);
		freightText = (TextView) findViewById(R.id.tv_cost_freight);
		priceText = (TextView) findViewById(R.id.tv_price);
		buyNumText = (TextView) findViewById(R.id.tv_buy_num);
		productContainer = (LinearLayout) findViewById(R.id.ll_product);
		moneyText = (TextView) findViewById(R.id.tv_money);
		createOrderButton = (Button) findViewById(R.id.btn_create_order);

		wheelLayout = findViewById(R.id.ll_wheel_curved);
		wheelPicker = (WheelCurvedPicker) findViewById(R.id.wheel);
		cancelWheelView = findViewById(R.id.cancle_wheel);
		okWheelView = findViewById(R.id.ok_wheel);

		productInfoLayout = (RelativeLayout) findViewById(R.id.rl_product_info);

		// Both requests run on the io scheduler and deliver on the main thread; their callbacks
		// arrive after bindListeners has run, in either order.
		loadCommodityInfo();
		loadDefaultAddress();

		bindListeners();
	}

	private void bindListeners() {
		// The activity is the click listener for all six views, and onClick dispatches on the view
		// id.
		createOrderButton.setOnClickListener(this);
		messageButton.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		freightText.setOnClickListener(this);
		cancelWheelView.setOnClickListener(this);
		okWheelView.setOnClickListener(this);
		wheelPicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
			@Override
			public void onWheelScrollStateChanged(int state) {
			}

			@Override
			public void onWheelSelected(int index, String data) {
				// Only records the index; the choice takes effect when the OK view is clicked.
				wheelIndex = index;
			}
		});

	}

	private void loadCommodityInfo() {
		progress.setVisibility(View.VISIBLE);
		subscription.add(RxRequest.create(4)
				.getCommodityInfo(orderId, "buyer")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver(activity, true) {
					@Override
					public void onNext(Object data) {
						bindInfo((CommodityInfo) data);
					}

					public void bindInfo(CommodityInfo commodityInfo) {
						scrollProgress.setVisibility(View.GONE);
						// Any status other than "1" shows a toast and closes the screen, so later
						// code can assume commodityData is set.
						if (!commodityInfo.getStatus_code().equals("1")) {
							CommonUtils.showToast(context, getString(R.string.false_get_goods_info));
							NewBillingActivity.this.finish();
							return;
						}
						NewBillingActivity.this.commodityInfo = commodityInfo;
						progress.setVisibility(View.GONE);
						commodityData = commodityInfo.getData();

						// A commodity without SKUs becomes a single synthetic line; otherwise one
						// line per SKU or per jump bill entry.
						if (commodityInfo.getData().getSku_list() == null || commodityInfo.getData().getSku_list().size() == 0) {
							buildSingleBill(commodityInfo);
						} else {
							buildBillList(commodityInfo);

						}
						isActivity = commodityInfo.getData().getIs_activity().equals("1");
						// Non-activity goods get editable rows and a title with a sales-type
						// badge; activity goods hide the row block and show a fixed price and
						// quantity.
						if (!isActivity) {
							renderBillItems();
							bindCommodityViews(0);
						} else {
							bindCommodityViews(1);
							showActivityLayout();
						}

					}
				}));
	}

	private void showActivityLayout() {
		productInfoLayout.setVisibility(View.GONE);
		priceText.setVisibility(View.VISIBLE);
		buyNumText.setVisibility(View.VISIBLE);
		priceText.setText("¥" + CommonUtils.getPointValue(commodityInfo.getData().price, 4));
		buyNumText.setText("x" + commodityInfo.getData().getRation());
		freightText.setText("¥ " + commodityData.getCost_freight());
		// Drops the freight text's drawables; onClick also ignores freight taps for activity
		// goods, so the delivery type can't change.
		freightText.setCompoundDrawables(null, null, null, null);
		createOrderButton.setEnabled(true);

		totalNum = Integer.valueOf(commodityInfo.getData().getRation());
		updateActivityTotal();
	}

	private void updateActivityTotal() {
		// Freight is always added here, whatever deliveryType is. Example: price 2.5 × ration 10 =
		// 25, plus freight 8, gives 33.
		totalMoney = PayUtils.plus(PayUtils.mul(Double.valueOf(commodityInfo.getData().price), totalNum), Double.valueOf(commodityInfo.getData().getCost_freight()));
		moneyText.setText("¥" + CommonUtils.getPointValue("" + totalMoney, 2));
	}

	private void buildSingleBill(CommodityInfo commodityInfo) {
		billTypes.clear();
		BillTypeBean bean = new BillTypeBean();
		bean.setPrice(commodityData.price);
		bean.setStore(Integer.parseInt(commodityData.getStock()));
		bean.setColor(commodityData.getColor());
		bean.setSize(commodityData.getSize());
		bean.setRating(commodityData.getRation());
		bean.setProduct_id(commodityData.getCommodity_id());
        // With jump data and a source other than "LOCAL", the first jump entry's buy_num is the
        // starting quantity; otherwise the ration is.
        if(jumpBill !=null && jumpBill.getData() != null && jumpBill.getData().size() != 0 && !source.equals("LOCAL")){
            bean.setBuy_num(Integer.parseInt(jumpBill.getData().get(0).getBuy_num()));
        }else{
            bean.setBuy_num(Integer.parseInt(commodityData.getRation()));
        }

		billTypes.add(bean);
	}

	private void buildBillList(CommodityInfo commodityInfo) {
		billTypes.clear();
		// Jump bill entries override the SKU list; entries whose buy_num is "0" are skipped.
		if(jumpBill !=null && jumpBill.getData() != null && jumpBill.getData().size() != 0 ){
			for (int i = 0 ;i < jumpBill.getData().size();i++){
				JumpBillBean.JumpData jumpBillBean = jumpBill.getData().get(i);
				if(!jumpBillBean.getBuy_num().equals("0")){
					ArrayList<BillTypeBean.InnerType> list = new ArrayList<>();
					for (int j = 0; j < jumpBillBean.getSpec_info().size(); j++) {
						list.add(new BillTypeBean.InnerType(jumpBillBean.getSpec_info().get(j).getKey(), jumpBillBean.getSpec_info().get(j).getValue()));
					}
					BillTypeBean bean = new BillTypeBean();
					bean.setProduct_id(jumpBillBean.getId());
					// Stock is read from sku_list at the same position i as the jump entry, so the
					// two lists are matched by position, not by id.
					bean.setStore((commodityInfo.getData().getSku_list().get(i)).getStore());
					// Only an HTML5 source keeps the jump quantity; every other source starts each
					// line at the ration.
					if(source.equals("HTML5")){
						bean.setBuy_num(Integer.parseInt(jumpBillBean.getBuy_num()));
					}else{
						bean.setBuy_num(Integer.valueOf(commodityData.getRation()));
					}
					bean.setPrice(jumpBillBean.price);
					bean.setProduct_id(jumpBillBean.getId());
					bean.setSpec_info(list);
					billTypes.add(bean);
				}
			}
		}else{
			//遍历此规格采购量
			billTypes.addAll(commodityData.getSku_list());
			for (int i = 0; i < billTypes.size(); i++) {
				billTypes.get(i).setBuy_num(Integer.valueOf(commodityInfo.getData().getRation()));
			}
		}
	}

	/**
	 * 读取默认地址
	 */
	private void loadDefaultAddress() {
		progress.setVisibility(View.VISIBLE);
		subscription.add(RxRequest.create(4)
				.getDefaultReceiveAddress()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver(activity) {
					@Override
					public void onNext(Object data) {
						handleAddress((DefaultAddress) data);
					}

					@Override
					public void onError(Throwable t) {
						// Hides the spinner before the base observer handles the error.
						progress.setVisibility(View.GONE);
						super.onError(t);
					}

					public void handleAddress(DefaultAddress address) {
						progress.setVisibility(View.GONE);
						// On failure the phone row is hidden and the server message is shown, or a
						// fixed text when the message is empty; address stays null, so submitOrder
						// will ask for an address.
						if (!address.getStatus_code().equals("1")) {
							phoneLayout.setVisibility(View.GONE);
							CommonUtils.showToast(context,
									address.getMessage().equals("") ? getString(R.string.false_get_address) : address.getMessage());
							return;
						}
						phoneLayout.setVisibility(View.VISIBLE);
						NewBillingActivity.this.address = address.getData();
						bindAddress();
					}
				}));
	}

	//商品信息
	private void bindCommodityViews(int type) {
		shopText.setText(commodityData.getMember().getCompany());
		shopAddressText.setText(commodityData.getMember().getProvince() + " " + commodityData.getMember().getDistrict());
		// Only the first image's s_ident is shown, parsed as a URI.
		if (commodityData.getImgs() != null && commodityData.getImgs().size() > 0) {
			ArrayList<CommodityInfo.ImageInfo> item = new ArrayList<>();
			item.addAll(commodityData.getImgs());
			String url = item.get(0).getS_ident();
			Uri uri = Uri.parse(url);
			productImage.setImageURI(uri);
		}
		// Type 1 is used for activity goods and shows the plain name; otherwise sales_type picks
		// the badge, with 1 giving the price label and anything else the inquiry icon.
		if (type == 1) {
			titleText.setText(commodityData.getCommodity_name());
		} else {
			setTitleWithImage(commodityData.getCommodity_name(), Integer.valueOf(commodityData.getSales_type()));
		}
		deliveryCycleText.setText(String.format(getString(R.string.delivery_cycle), commodityData.getDelivery_cycle()));
		freightText.setText(getString(R.string.supply_ship) + "  ¥ " + commodityData.getCost_freight());
	}

	/**
	 * 绑定地址
	 */
	private void bindAddress() {
		nameText.setText(String.format(getString(R.string.address_personal), address.getName()));
		phoneText.setText(address.getMobile());
		String province = address.getProvince();
		String district = address.getDistrict();
		String area = address.getArea();
		String addr = address.getAddr();
		// Province, district, area and street are joined with no separators.
		addressText.setText(province + district + area + addr);
	}

	/**
	 * 根据销售类型在标题前显示不同的标示
	 */
	private void setTitleWithImage(String title, int isSell) {
		SpannableString ss = new SpannableString(String.format(getString(R.string.image_text), title));
		Drawable d = getResources().getDrawable(isSell == 1 ? R.drawable.price_lable : R.drawable.inquiry);
		d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		// The drawable takes the place of the first seven characters of the formatted image_text
		// string, so that string must be at least seven characters long.
		ss.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		titleText.setText(ss);
	}

	/**
	 * 提交订单
	 */
	private void submitOrder() {
		// An address with an addr_id is required; it comes from the default address request or
		// from SelectAddressActivity.
		if (address == null || address.getAddr_id() == null) {
			CommonUtils.showToast(activity, getString(R.string.select_address));
			return;
		}
		if (totalMoney < 0.01) {
			CommonUtils.showToast(context, "订单金额必须大于 ￥0.01");
			return;
		}
		Map<String, Object> params = new HashMap<>();
		params.put("commodity_id", commodityData.getCommodity_id());
		params.put("number", totalNum);
		// Pickup is sent as "1" and delivery as "2"; activity orders are always "2".
		if (!isActivity) {
			params.put("delivery_type", deliveryType.equals("pickup") ? "1" : "2");
		} else {
			params.put("delivery_type", "2");
		}
		params.put("addr_id", address.getAddr_id());
		params.put("note", noteEdit.getText().toString());
		params.put("money", totalMoney);
		// The sku parameter is sent only for commodities with SKUs: a JSON array of product id and
		// quantity string for every line, including lines at zero.
		if (commodityInfo.getData().getSku_list() != null && commodityInfo.getData().getSku_list().size() > 0) {
			List<SkuType> sku_list = new ArrayList<>();

			for (BillTypeBean bean : billTypes) {
				sku_list.add(new SkuType(bean.getProduct_id(), "" + bean.getBuy_num()));
			}
			JLog.i(logTag, "paramses = " + new Gson().toJson(sku_list));
			params.put("sku", new Gson().toJson(sku_list));
		}

		progress.setVisibility(View.VISIBLE);
		// Blocks a second submit until the response or error handler makes the button clickable
		// again.
		createOrderButton.setClickable(false);
		subscription.add(RxRequest.create(4)
				.createOrderInCommodity(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver(activity) {

					@Override
					public void onNext(Object data) {
						handleOrder((PurchaseOrderBean) data);
					}

					@Override
					public void onError(Throwable t) {
						progress.setVisibility(View.GONE);
						createOrderButton.setClickable(true);
						super.onError(t);
					}

					public void handleOrder(PurchaseOrderBean orderBean) {
						progress.setVisibility(View.GONE);
						createOrderButton.setClickable(true);
						if (orderBean.getStatus_code().equals("1")) {
							CommonUtils.showToast(context, getString(R.string.create_order_success));
							RxBus.getInstance().post(112, null);
							Intent intent = new Intent();
							intent.setClass(context, IntegratePayActivity.class);
							Bundle bundle = new Bundle();
							// The order_id and the id are each wrapped in a one-element OrderIds
							// list and passed as JSON; MONEY carries first_amount.
							OrderIds sids = new OrderIds();
							ArrayList<String> dates = new ArrayList<>();
							dates.add(orderBean.getData().getOrder_id());
							sids.setData(dates);
							bundle.putString("ORDER_IDS", new Gson().toJson(sids));
							OrderIds ids = new OrderIds();
							ArrayList<String> data = new ArrayList<>();
							data.add(orderBean.getData().getId());
							ids.setData(data);
							bundle.putString("IDS", new Gson().toJson(ids));
							bundle.putString("MONEY", orderBean.getData().getFirst_amount());
							bundle.putInt("POSITION", -1);
							// 164 is passed for activity goods and 161 otherwise.
							bundle.putInt("PAY_KIND", isActivity ? 164 : 161);
							bundle.putString("role", "part");
							intent.putExtras(bundle);

							startActivity(intent);

							// Finishing removes this screen, so going back from payment does not
							// return to it.
							NewBillingActivity.this.finish();
						} else {
							CommonUtils.showToast(context, orderBean.getMessage());
						}
					}
				}));
	}

	@Override
	public int setLayout() {
		return R.layout.activity_commodity_order;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case requestDispatching:
				if (data != null && data.getExtras().getString("dispatching_type") != null) {
					deliveryType = data.getExtras().getString("dispatching_type");
				}
				break;
			// 5625 is the same request code used when opening SelectAddressActivity. Only a
			// RESULT_OK reply that has an ADDRESS extra replaces the address; the phone row is
			// shown again because a failed default address lookup hides it.
			case 5625:
				if (resultCode == Activity.RESULT_OK && data != null && data.getSerializableExtra("ADDRESS") != null) {
					address = (Address.Data) data.getSerializableExtra("ADDRESS");
                    phoneLayout.setVisibility(View.VISIBLE);
					bindAddress();
				}
				break;
		}
	}

	private void renderBillItems() {
		// Clears the old rows and price views first, so a second call does not duplicate them.
		productContainer.removeAllViews();
		counts.clear();
		if (billTypes == null || billTypes.size() == 0) {
			return;
		}
		// The order button is enabled only when at least one line exists.
		createOrderButton.setEnabled(true);
		for (final BillTypeBean billType : billTypes) {
			View view = LayoutInflater.from(activity).inflate(R.layout.item_bill_product, null);
			TextView priceView = (TextView) view.findViewById(R.id.tv_unit_price);
			LinearLayout standaredLayout = (LinearLayout) view.findViewById(R.id.ll_standard);

			final EditText numEdit = (EditText) view.findViewById(R.id.btn_num);
			final Button minusButton = (Button) view.findViewById(R.id.btn_minus);
			final Button addButton = (Button) view.findViewById(R.id.btn_add);
			priceView.setText("¥" + billType.getPrice());

			if (isActivity) {
				addButton.setEnabled(false);
				minusButton.setEnabled(false);
				numEdit.setText("" + billType.getRating());
				numEdit.setInputType(InputType.TYPE_NULL);
			} else {
				addButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Adding stops at the line's store, and subtracting stops at zero; each
						// step recalculates the total directly.
						if (billType.getBuy_num() < billType.getStore()) {
							int num = billType.getBuy_num() + 1;
							billType.setBuy_num(num);
							numEdit.setText("" + billType.getBuy_num());
							recalcTotal();
						}
					}
				});
				minusButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (billType.getBuy_num() > 0) {
							int num = billType.getBuy_num() - 1;
							billType.setBuy_num(num);
							numEdit.setText("" + billType.getBuy_num());
							recalcTotal();
						}
					}
				});
			}
			numEdit.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					// Clearing the field counts as zero items.
					if (CommonUtils.isEmpty(s.toString())) {
						billType.setBuy_num(0);
						recalcTotal();
						return;
					}
					if(!s.toString().matches(numberRegex))
						return;
					// Also rejects digit strings too large for an int, such as "99999999999",
					// leaving buy_num unchanged.
					try {
						Integer.parseInt("" + s);
					} catch (NumberFormatException e) {
						return;
					}

					// Zero disables minus; a value equal to store disables add.
					if ("0".equals(""+s) || "".equals(""+s)){
						billType.setBuy_num(0);
						minusButton.setEnabled(false);
						addButton.setEnabled(true);
					}else{
						minusButton.setEnabled(true);
					}
					if(Integer.parseInt(""+s) == billType.getStore()){
						addButton.setEnabled(false);
					}
					// With no stock both buttons stay disabled whatever the text is.
					if (billType.getStore() <= 0) {
						addButton.setEnabled(false);
						minusButton.setEnabled(false);
					} else {
                        // Over-stock input is clamped. With store 50 and "80" typed, buy_num
                        // becomes 50 and setText re-enters this watcher with "50", which then
                        // equals buy_num and changes nothing.
                        if (Integer.parseInt("" + s) > billType.getStore()) {
                            billType.setBuy_num(billType.getStore());
                            numEdit.setText("" + billType.getStore());
							addButton.setEnabled(false);
                            if (numEdit.isFocused())
                                recalcTotal();
							CommonUtils.showToast(context, getString(R.string.buy_num_over_store));
							return;
						} else {
							addButton.setEnabled(true);
						}
					}
					// The text differs from buy_num only when the user typed it, so button-driven
					// changes are not applied twice. The total is recalculated only while the
					// field has focus.
					if (!("" + billType.getBuy_num()).equals("" + s)) {
						billType.setBuy_num(Integer.parseInt("" + s));
                        if (numEdit.isFocused())
                            recalcTotal();

					}
				}
			});
			// Set after the watcher is attached, so the initial value also sets the button states;
			// since it equals buy_num, it does not recalculate.
			numEdit.setText("" + billType.getBuy_num());
			// SKU lines list their spec key/value pairs; otherwise the commodity's color and size
			// are shown when present.
			if (billType.getSpec_info() != null && billType.getSpec_info().size() > 0) {
				for (BillTypeBean.InnerType innerType : billType.getSpec_info()) {
					TextView innerField = new TextView(activity);
					innerField.setText(innerType.getKey() + ":" + "    " + innerType.getValue());
					standaredLayout.addView(innerField);
				}
			} else {
				if (!CommonUtils.isEmpty(commodityData.getColor())) {
					TextView color = new TextView(activity);
					color.setText(getString(R.string.add_color) + ":" + "    " + commodityData.getColor());
					standaredLayout.addView(color);
				}
				if (!CommonUtils.isEmpty(commodityData.getSize())) {
					TextView size = new TextView(activity);
					size.setText(getString(R.string.add_big) + ":" + "    " + commodityData.getSize());
					standaredLayout.addView(size);
				}
			}
            counts.add(priceView);
			productContainer.addView(view);
		}
		// One recalculation after all rows exist gives the starting total.
		recalcTotal();
	}

    private void recalcTotal() {
        // Example: lines with 3 and 5 units give totalNum 8.
        totalNum = 0;
        for (BillTypeBean bill : billTypes) {
            totalNum += bill.getBuy_num();
        }
        updateTotalPrice(totalNum);
    }

	/**
	 * 计算总价格
	 */
	public void updateTotalPrice(int totalNum) {
		// With step pricing on, one tier price chosen from the total quantity across all lines
		// replaces every line's price and price label; nothing changes when the first line already
		// has that price.
		if (commodityData.getLadderprice() != null && "1".equals(commodityData.getIs_step())) {
			//刷新所有型号的价格
			String price = getLadderPrice(totalNum);
			if (!billTypes.get(0).price.equals(price)) {
				for (BillTypeBean bill : billTypes) {
					bill.setPrice(price);
				}
				for (TextView count : counts) {
					count.setText("¥" + CommonUtils.getPointValue(price, 4));
				}
			}
		}

		// The total is Σ price × quantity through PayUtils, plus freight only when delivering.
		// Example: 8 units at 2.00 = 16.00, plus freight 5 = 21.00.
		totalMoney = 0d;
		double listTotal;
		for (BillTypeBean bill : billTypes) {
			listTotal = PayUtils.mul(Double.parseDouble(bill.price), bill.getBuy_num());
			totalMoney = PayUtils.plus(totalMoney, listTotal);
		}
		if (deliveryType.equals("delivery")) {
			totalMoney = PayUtils.plus(totalMoney, Double.parseDouble(commodityData.getCost_freight()));
		}
		JLog.d(logTag, "有规格=-无精度损失总价:" + totalMoney);
		moneyText.setText("¥" + CommonUtils.getPointValue("" + totalMoney, 2));
	}

	//根据数量获取阶梯价格
	private String getLadderPrice(int count) {
		if (commodityData == null || commodityData.getLadderprice() == null) {
			// Returns "0.00" when there is no commodity data or no ladder.
			return "0.00";
		}
		//最小梯度
		if (count <= Integer.valueOf(commodityData.getLadderprice().get(0).getEnd_number())) {
			return commodityData.getLadderprice().get(0).price;
		}
		if (count >= Integer.valueOf(commodityData.getLadderprice().get(1).getStart_number())
				&& count < Integer.valueOf(commodityData.getLadderprice().get(1).getEnd_number())+1) {
			return commodityData.getLadderprice().get(1).price;

		}
		//最大梯度
		return commodityData.getLadderprice().get(2).price;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_create_order:
				submitOrder();
				break;
			case R.id.ib_message:
				CommonUtils.startChat(context,commodityData.getMember_id(),
						commodityData.getMember().getCompany());
				break;
			case R.id.tv_cost_freight:
				// Only non-activity orders can switch between shipping and pickup.
				if (!isActivity) {
					dispatchOptions.clear();
					dispatchOptions.add(getString(R.string.supply_ship));
					dispatchOptions.add(getString(R.string.self_ship));
					showWheel(dispatchOptions);
				}
				break;
			case R.id.rela_address:
				Intent it = new Intent(context, SelectAddressActivity.class);
				if (address != null) {
					// The current addr_id is passed under "INVATE" so the picker knows the current
					// selection.
					it.putExtra("INVATE", address.getAddr_id());
				}
				startActivityForResult(it, 5625);
				break;
			case R.id.cancle_wheel:
				wheelLayout.setVisibility(View.GONE);
				break;
			case R.id.ok_wheel:
				// OK applies the choice: index 0 shows freight and sets "delivery", any other
				// index sets "pickup". recalcTotal then adds or drops the freight.
				if (wheelIndex == 0) {
					deliveryType = "delivery";
					freightText.setText(dispatchOptions.get(wheelIndex) + "  ¥ " + commodityData.getCost_freight());

				} else {
					deliveryType = "pickup";
					freightText.setText(dispatchOptions.get(wheelIndex));
				}
				wheelLayout.setVisibility(View.GONE);
				recalcTotal();

				break;
		}
	}

	//显示滚轮窗口
	private void showWheel(List<String> data) {
		// The index is reset both before and after setData, so the picker opens on the first
		// option, matching the reset wheelIndex.
		wheelIndex = 0;
		wheelPicker.setItemIndex(0);
		wheelPicker.setData(data);
		wheelPicker.setItemCount(wheelItemCount);
		wheelPicker.setItemIndex(0);
		toggleWheel();
	}

	private void toggleWheel() {
		// Calls closeKeyWords before flipping visibility, so the same call both opens and closes
		// the wheel.
		closeKeyWords();
		wheelLayout.setVisibility(wheelLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
