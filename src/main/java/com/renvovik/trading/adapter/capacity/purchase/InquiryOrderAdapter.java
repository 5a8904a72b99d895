/*
 * Binds one order row per item in an inquiry-order list: company, status, total with optional
 * freight, an order-type badge, a discount line, one inflated row per product, an optional
 * combined-payment checkbox, a countdown and a bottom button group. Each click goes either to an
 * abstract callback that the subclass implements or to a private helper that fills a Bundle, wraps
 * it in an Intent and starts an activity through the stored context. Rows are recycled, so every
 * bind resets what the previous item left: the product list is cleared, the countdown is hidden
 * before the status decides whether to show it, and rows without products hide the buttons and
 * drop the wrapper click.
 */
package com.renvovik.trading.adapter.capacity.purchase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.capacity.common.LogisticStatusCapacityActivity;
import com.renvovik.trading.activity.capacity.purchase.CapacityConfirmOrderActivity;
import com.renvovik.trading.activity.capacity.purchase.InquiryOrderDetailActivity;
import com.renvovik.trading.activity.pay.IntegratePayActivity;
import com.renvovik.publiclib.pay.activity.RepeatedlyPayActivity;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.market.view.OrderViewBottomButtonGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are raw Objects, and convert casts each one to SupplyOrderItem.DataEntity, so the data
 * list may hold only that type.
 */
public abstract class InquiryOrderAdapter extends BaseQuickAdapter {
	private final String tag = InquiryOrderAdapter.class.getSimpleName();

	/**
	 * Used to inflate product rows, read strings and drawables, and start every activity this
	 * adapter opens.
	 */
	private Context context;
	/**
	 * Only the first constructor sets this field; the other two leave it at 0, so rows built
	 * through them never show the combined-payment checkbox.
	 */
	private int mode;//我的询价显示隐藏合并付款  0：不显示   1：显示
	public InquiryOrderAdapter(Context context,int layoutResId, List data,int mode) {
		super(layoutResId, data);
		this.context = context;
		this.mode = mode;
	}

	public InquiryOrderAdapter(Context context,View view, List data) {
		super(view,data);
		this.context = context;
	}

	public InquiryOrderAdapter(Context context,List data) {
		super(data);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item, final int position) {
		// The Intent and Bundle are built here with ORDER_ID and POSITION and then captured by the
		// wrapper click listener, so the detail screen gets this row's position.
		final SupplyOrderItem.DataEntity dataEntity = (SupplyOrderItem.DataEntity) item;
		final Intent intent = new Intent();
		final Bundle bundle = new Bundle();
		bundle.putString("ORDER_ID",dataEntity.getId() + "");
		bundle.putInt("POSITION", position);
		helper.setText(R.id.tv_company, dataEntity.getCompany());
		helper.setText(R.id.tv_status, dataEntity.getOrder_status_name());
		// Cost_freight must parse as a number, or Double.valueOf throws; any value above zero
		// shows the total plus a "(含运费:¥x.xx)" note, and zero or less hides the note.
		if (Double.valueOf(dataEntity.getCost_freight()) > 0) {
			helper.setText(R.id.tv_total_price, "¥" + CommonUtils.getPointValue(dataEntity.getFinal_amount(), 2));
			helper.setVisible(R.id.tv_cost_freight,true);
			helper.setText(R.id.tv_cost_freight,"(含运费:" + "¥" + CommonUtils.getPointValue(dataEntity.getCost_freight(),2) + ")");
		} else {
			helper.setText(R.id.tv_total_price, "¥" + CommonUtils.getPointValue("" + dataEntity.getFinal_amount(),2));
			helper.setVisible(R.id.tv_cost_freight,false);
		}
		// The header image uses only the first avatar URL; with no avatars the ImageView keeps
		// whatever was loaded into it before.
		if (dataEntity.getAvatar() != null && dataEntity.getAvatar().size() > 0) {
			GlideUtil.load((ImageView) helper.getView(R.id.sdv), dataEntity.getAvatar().get(0));
		}
		// Fills the count template from the total_count_of string resource with products_count.
		helper.setText(R.id.tv_count, String.format(context.getString(R.string.total_count_of),dataEntity.getProducts_count()));
		final TextView mTvLastTime = (TextView) helper.getView(R.id.tv_last_time);
		// Only order types "0" and "1" set the badge text and background.
		if ("0".equals(dataEntity.getOrder_type())) {
			helper.setText(R.id.tv_icon, context.getString(R.string.simple));
			helper.getView(R.id.tv_icon).setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.shape_orange_radius));
		} else if ("1".equals(dataEntity.getOrder_type())) {
			helper.setText(R.id.tv_icon, context.getString(R.string.bluk));
			helper.getView(R.id.tv_icon).setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.shape_red));
		}

		TextView mTvChangePrice = (TextView)helper.getView(R.id.tv_change_price);

		// Offnum must parse as a double; "0" or "0.00" both hide the discount line, and any other
		// value shows the raw offnum with the discount and its label, for example "-¥5(9" followed
		// by the discount string.
		if(0.0 == Double.parseDouble(dataEntity.getOffnum())){
			mTvChangePrice.setVisibility(View.GONE);
		}else {
			mTvChangePrice.setVisibility(View.VISIBLE);
			mTvChangePrice.setText(context.getString(R.string.change_price)+"-" + "¥" + dataEntity.getOffnum() + "(" + dataEntity.getDiscount()+ context.getString(R.string.discount) + ")");
		}

		// Looked up even when the row has no products, but its visibility is set only inside the
		// products branch when mode is 1.
		final AppCompatCheckBox payCheckBox = (AppCompatCheckBox) helper.getView(R.id.checkBox_pay);

		if (dataEntity.getProducts() != null && dataEntity.getProducts().size() > 0) {
			LinearLayout llProduct = (LinearLayout) helper.getView(R.id.ll_product);
			// Clearing first stops a recycled row from keeping the product views of the item it
			// last showed.
			llProduct.removeAllViews();
			for (SupplyOrderItem.DataEntity.ProductsEntity productsEntity : dataEntity.getProducts()) {
				JLog.i(tag,"合并支付状态" + dataEntity.getIs_visible_cb());
				// Inflated with a null parent, so the row's layout params come from addView on
				// llProduct.
				View layout = LayoutInflater.from(this.context).inflate(R.layout.item_inquiry_order_product,null,false);
				TextView tvProductName = (TextView)layout.findViewById(R.id.tv_product_name);
				TextView tvProductPrice = (TextView)layout.findViewById(R.id.tv_product_price);
				TextView tvProductCount = (TextView)layout.findViewById(R.id.tv_product_count);
				SimpleDraweeView draweeView = (SimpleDraweeView)layout.findViewById(R.id.sdv);
				SpannableString spanContent = new SpannableString("¥".concat(productsEntity.getPrice()));
				spanContent.setSpan(new StrikethroughSpan(), 0, productsEntity.getPrice().length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);	// 设置删除线
				// The shown price is the raw price rounded to two places by
				// CommonUtils.getPointValue.
				tvProductPrice.setText("¥" + CommonUtils.getPointValue(productsEntity.getPrice(),2));
				tvProductName.setText(productsEntity.getName());
				tvProductCount.setText("x" + productsEntity.getBuy_num());
				/**sku**/
				TextView tvProductSku = (TextView)layout.findViewById(R.id.tv_product_norms);
				// Specifications that are null or empty fall back to the sku_has_null string.
				if(productsEntity.getSpecification_info()!=null&&!CommonUtils.isEmpty(productsEntity.getSpecification_info())){
					tvProductSku.setText(productsEntity.getSpecification_info());
				}else {
					tvProductSku.setText(context.getString(R.string.sku_has_null));
				}
				/**图片**/
				if (!CommonUtils.isEmpty(productsEntity.getThumbnail_pic())) {
					// The decode size is taken from the drawee's layout params, and the old
					// controller is passed in so Fresco can reuse it on recycled rows.
					Uri uri = Uri.parse(productsEntity.getThumbnail_pic());
					ViewGroup.LayoutParams params  = draweeView.getLayoutParams();

					ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
							.setResizeOptions(new ResizeOptions(params.width, params.height))
							.build();
					DraweeController controller = Fresco.newDraweeControllerBuilder()
							.setOldController(draweeView.getController())
							.setImageRequest(request)
							.build();
					draweeView.setController(controller);
				}
				// Rows without a thumbnail URL are still added, just with no image request set on
				// their drawee.
				llProduct.addView(layout);
			}
			/**合并支付状态**/
			if (mode == 1) {///显示合并支付选择框
				// With is_visible_cb false the checkbox is hidden and no new click listener is
				// attached.
				if(dataEntity.getIs_visible_cb() == false){
					JLog.i(tag,"支付状态" + dataEntity.getPayment() +dataEntity.getIs_visible_cb());
					payCheckBox.setVisibility(View.GONE);
					dataEntity.setIs_visible_cb(false);
				}else {
					payCheckBox.setVisibility(View.VISIBLE);
					// On each click the checkbox's new state is written into is_check and set back
					// on the box, and only then is onOrderModeAction told the row position.
					payCheckBox.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (payCheckBox.isChecked()) {
								dataEntity.setIs_check(true);
								payCheckBox.setChecked(dataEntity.getIs_check());
							} else {
								dataEntity.setIs_check(false);
								payCheckBox.setChecked(dataEntity.getIs_check());
							}
							onOrderModeAction(position);
						}
					});
					// Restores the box from is_check on every bind, since the recycled view may
					// still show the last item's state.
					if (dataEntity.getIs_check()) {
						payCheckBox.setChecked(true);
					}else {
						payCheckBox.setChecked(false);
					}
				}
			}
			/**处理倒计时的显示**/
			hideLastTime(helper);
			/**底部操作按钮**/
			OrderViewBottomButtonGroup buttonGroup = (OrderViewBottomButtonGroup)helper.getView(R.id.ovbbg);
			// Shown again here because rows without products set this view to GONE.
			helper.getView(R.id.ovbbg).setVisibility(View.VISIBLE);
			// The order type and the entity are set before initButtons is called.
			buttonGroup.setOrder_type(4);
			buttonGroup.setCapacity_list_data_entity(dataEntity);
			buttonGroup.initButtons();
			// Each button event maps to a callback or helper, always with this bind's position and
			// entity captured.
			buttonGroup.setCapacityInquiryListListener(new OrderViewBottomButtonGroup.CapacityInquiryListListener() {
				@Override
				public void capacity_inquiry_list_receive_goods_click() {
						// The receive-goods button is handed to the subclass through
						// onOrderActionAt.
						onOrderActionAt(position);
				}

				@Override
				public void capacity_inquiry_list_pay_click() {
						// Starts combined payment for just this one order.
						startIntegratePay(position,dataEntity);
				}

				@Override
				public void capacity_inquiry_list_pay_in_shop_click() {
						// The pay-in-shop button passes both the position and the order id to the
						// subclass.
						onOrderIdAction(position,dataEntity.getId());
				}

				@Override
				public void capacity_inquiry_list_invoice_message_click() {
				}

				@Override
				public void capacity_inquiry_list_pickup_info_click() {				///查看物流
						// Both logistics buttons open the same activity; this one passes mode 0
						// and the other passes mode 1.
						openLogisticStatus(dataEntity);
				}

				@Override
				public void capacity_inquiry_list_see_logistics_click() {				///查看物流
						openLogisticStatusAlt(dataEntity);
				}

				@Override
				public void capacity_inquiry_list_big_order_click() {
						// Opens order confirmation with the bid id instead of the order id.
						confirmOrder(dataEntity);
				}

				@Override
				public void capacity_inquiry_list_repeatedly_pay_click() {
						startRepeatedlyPay(position,dataEntity);
				}
			});
			helper.setText(R.id.tv_status, dataEntity.getOrder_status_name());
			// Order_status must parse as an integer. Status 0 always shows remaining_time. Status
			// 1 shows it only when payment is not "p2ppay" and pay_status is not "1". Any other
			// status keeps the countdown hidden by the earlier hideLastTime call.
			switch(Integer.valueOf(dataEntity.getOrder_status())){
				case 0:
					mTvLastTime.setVisibility(View.VISIBLE);
					mTvLastTime.setText(dataEntity.getRemaining_time());
					break;
				case 1:
					if (!"p2ppay".equals(dataEntity.getPayment())) {
						if ("1".equals(dataEntity.getPay_status())) {
							mTvLastTime.setVisibility(View.GONE);
						} else {
							mTvLastTime.setVisibility(View.VISIBLE);
							mTvLastTime.setText(dataEntity.getRemaining_time());
						}
					}
					break;
			}
			/**进入询价详情**/
			helper.setOnClickListener(R.id.ll_wrapper, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					openInquiryDetail(intent,bundle,dataEntity.getId());
				}
			});
		} else {
			((LinearLayout) helper.getView(R.id.ll_product)).removeAllViews();
			// Rows without products get no countdown, no buttons and no wrapper click, so nothing
			// stale from a recycled row stays active.
			hideLastTime(helper);
			helper.getView(R.id.ovbbg).setVisibility(View.GONE);
			helper.getView(R.id.ll_wrapper).setOnClickListener(null);
		}
	}
	/**
	 * Called by the receive-goods button with the row position.
	 */
	public abstract void onOrderActionAt(int pos);
	public abstract void onOrderIdAction(int pos,String id);			///订单id
	public abstract void onOrderSecondAction(int pos);
	/**
	 * Called after the combined-payment checkbox click has updated is_check.
	 */
	public abstract void onOrderModeAction(int pos);
	/**进入合并支付**/
	private void startIntegratePay(int position,SupplyOrderItem.DataEntity mDataEntity){
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		intent.setClass(context,IntegratePayActivity.class);
		// IDS is a JSON array that holds only this order's id, for example ["123"], and MONEY is
		// final_amount as a string.
		bundle.putString("MONEY",mDataEntity.getFinal_amount()+"");
		bundle.putString("role","capacity");
		bundle.putInt("POSITION",position);
		ArrayList<String> popstionList = new ArrayList<>();
		popstionList.add(mDataEntity.getId());
		String IDS = new Gson().toJson(popstionList);
		bundle.putString("IDS",IDS);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	private void startRepeatedlyPay(int position,SupplyOrderItem.DataEntity mDataEntity){
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		intent.setClass(context,RepeatedlyPayActivity.class);
		bundle.putString("role","capacity");
		// POSITION is sent here as a String, while startIntegratePay sends it as an int.
		bundle.putString("POSITION","" + position);
		ArrayList<String> popstionList = new ArrayList<>();
		popstionList.add(mDataEntity.getId());
		String IDS = new Gson().toJson(popstionList);
		bundle.putString("IDS",IDS);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	/**点击查看物流**/
	private void openLogisticStatus(SupplyOrderItem.DataEntity mDataEntity){
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		intent.setClass(context,LogisticStatusCapacityActivity.class);
		bundle.putString("ORDER_ID",mDataEntity.getId());
		bundle.putString("type","capacity");
		// Mode 0 here is the only difference from openLogisticStatusAlt, which sends mode 1.
		bundle.putInt("mode",0);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/**查看物流状态二**/
	private void openLogisticStatusAlt(SupplyOrderItem.DataEntity mDataEntity){
		Intent intent = new Intent(context,LogisticStatusCapacityActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("ORDER_ID",mDataEntity.getId());
		bundle.putString("type","capacity");
		bundle.putInt("mode",1);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/**确认订单 ORDER_FROM_INQUIRY**/
	private void confirmOrder(SupplyOrderItem.DataEntity mDataEntity) {
		Intent intent = new Intent(context,CapacityConfirmOrderActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("type","ORDER_FROM_INQUIRY");
		// The confirmation screen is keyed by bids_id, with type ORDER_FROM_INQUIRY and order_type
		// "1".
		bundle.putString("BID_ID", mDataEntity.getBids_id());
		bundle.putString("order_type", "1");
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	/**进入我的询价详情**/
	private void openInquiryDetail(Intent intent,Bundle bundle,String id){
		// Reuses the Intent and Bundle built in convert, so POSITION is still in the extras, and
		// ORDER_ID is set again from the id passed in.
		intent.setClass(context, InquiryOrderDetailActivity.class);
		bundle.putString("ORDER_ID",id);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	/***隐藏倒计时***/
	private void hideLastTime(BaseViewHolder helper){
		// Called on every bind before the status decides whether the countdown shows.
		helper.getView(R.id.tv_last_time).setVisibility(View.GONE);
	}
}
