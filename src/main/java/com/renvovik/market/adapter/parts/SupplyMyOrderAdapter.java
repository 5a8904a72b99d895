/*
 * Binds the supplier's order list rows in two layouts: view type 0 shows a single product, and
 * view type 1 lays out a strip of product thumbnails. convert2 sends each row by view type to
 * bindOneItem or bindMoreItem. Each sets the data, strikes through the old price and calls its
 * action binder, which links the buyer's company page and ends in bindBottomButtons. The bottom
 * buttons open ship, logistics, price-adjust or comment screens, or confirm payment through a
 * dialog and a request that drops the row on success. Subclasses supply submitPickup, which
 * receives the parameters for pickup orders.
 */
package com.renvovik.market.adapter.parts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.ShipActivity;
import com.renvovik.market.activity.parts.AppendCommentActivity;
import com.renvovik.market.activity.parts.CommentActivity;
import com.renvovik.market.activity.parts.DirectAdjustPriceActivity;
import com.renvovik.market.activity.parts.SupplyOrderDetailActivity;
import com.renvovik.market.databinding.ItemSupplyOrderListMoreBinding;
import com.renvovik.market.databinding.ItemSupplyOrderListOneBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.OrderViewBottomButtonGroup;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function:  供应的我的订单列表适配器
 */
public abstract class SupplyMyOrderAdapter extends BaseDataBindingMultiItemQuickAdapter<PartOrderListBean.DataBean, BaseBindingViewHolder> {
	private final String tag = SupplyMyOrderAdapter.class.getSimpleName();
	/**
	 * Used for thumbnails, intents and the payment dialog; showConfirmPayDialog casts it to
	 * Activity, so that path needs an Activity context.
	 */
	private Context context;
	public SupplyMyOrderAdapter(Context context, List<PartOrderListBean.DataBean> datas) {
		super(datas);
		this.context = context;
		// These type numbers must match the cases in bindItem: 0 is the single-product layout and
		// 1 the multi-product one.
		addItemType(0, R.layout.item_supply_order_list_one);
		addItemType(1, R.layout.item_supply_order_list_more);
	}


	@Override
	protected void convert2(BaseBindingViewHolder helper, PartOrderListBean.DataBean item,int pos) {
		bindItem(helper, item, pos);
	}

	/**
	 * A view type other than 0 or 1 matches no case, so nothing is bound for that row.
	 */
	protected void bindItem(BaseBindingViewHolder<ViewDataBinding> vh, PartOrderListBean.DataBean data, int position) {
		//  多布局处理
		switch (vh.getItemViewType()) {
			case 0:
				bindOneItem(vh, data, position);
				break;
			case 1:
				bindMoreItem(vh, data, position);
				break;
		}
	}


	/**
	 * 处理多个商品的订单
	 */
	private void bindMoreItem(final BaseBindingViewHolder<ViewDataBinding> vh, final PartOrderListBean.DataBean data, final int position) {

		// This cast holds because bindItem sends only type 1 here, and type 1 is registered to
		// item_supply_order_list_more.
		ItemSupplyOrderListMoreBinding binding = (ItemSupplyOrderListMoreBinding) vh.getBinding();

		binding.setData(data);

		// With a null or empty item list, the thumbnail container is left exactly as it was.
		if (null !=data.getOrder_items()&&0!=data.getOrder_items().size()) {
			// A recycled holder still holds the previous row's thumbnails, so they are cleared
			// before new ones are added.
			binding.llProducts.removeAllViews();
			int i = 0;
			for (PartOrderListBean.DataBean.OrderItemsBean orderItemsBean : data.getOrder_items()) {
				final RenvovikImageView roundImageView = new RenvovikImageView(context);
				GlideUtil.load(roundImageView, orderItemsBean.getItem_img(), GlideUtil.centerCrop);
				binding.llProducts.addView(roundImageView);
				// The params are read after addView, because the LinearLayout assigns default
				// params when the child is added.
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) roundImageView.getLayoutParams();
				layoutParams.width = DensityUtil.dpToPx(mContext, 75);
				layoutParams.height = DensityUtil.dpToPx(mContext, 75);
				// For three items the margins are: first, left 12dp and right 15dp; middle, right
				// 15dp; last, right 12dp. A single item takes only the first branch.
				if (i == 0) {
					layoutParams.leftMargin = DensityUtil.dpToPx(mContext, 12);
					layoutParams.rightMargin = DensityUtil.dpToPx(mContext, 15);
				} else if (i == data.getOrder_items().size() - 1) {
					layoutParams.rightMargin = DensityUtil.dpToPx(mContext, 12);
				} else {
					layoutParams.rightMargin = DensityUtil.dpToPx(mContext, 15);
				}
				roundImageView.setLayoutParams(layoutParams);
				roundImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A null delivery status is passed as 0.
						int status = Integer.parseInt(data.getRenvovik_delivery_status()==null?"0":data.getRenvovik_delivery_status());
						// These are the same extras as the row click in bindBottomButtons, so
						// tapping a thumbnail opens the same detail screen.
						Intent itemIntent = new Intent(context,SupplyOrderDetailActivity.class);
						Bundle itemBundle = new Bundle();
						itemBundle.putInt("renvovik_delivery_status",status);
						itemBundle.putString("DETAIL_ID",data.getOrder_id());
						itemBundle.putInt("POSITION",position);
						itemBundle.putSerializable("DATA", data);
						itemBundle.putString("order_buyer","0");
						itemIntent.putExtras(itemBundle);
						context.startActivity(itemIntent);
					}
				});
				i++;
			}
		}

		// Strike-through is added to the existing paint flags.
		binding.tvOldProductPrice.getPaint().setFlags(binding.tvOldProductPrice.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG);
		binding.ovbbg.setOrder_type(OrderViewBottomButtonGroup.PART_SUPPLY_LIST);
		bindMoreActions(binding, data, position);
	}

	/**
	 * 处理一个商品的订单
	 */
	private void bindOneItem(final BaseBindingViewHolder<ViewDataBinding> vh,final PartOrderListBean.DataBean data,final int position) {

		ItemSupplyOrderListOneBinding binding = (ItemSupplyOrderListOneBinding) vh.getBinding();
		binding.setData(data);
		// The single-product layout binds only the first order item.
		binding.setItem(data.getOrder_items().get(0));

		binding.tvOldProductPrice.getPaint().setFlags(binding.tvOldProductPrice.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG);
		binding.ovbbg.setOrder_type(OrderViewBottomButtonGroup.PART_SUPPLY_LIST);
		bindOneActions(binding, data, position);
	}



	/**
	 * 处理一个商品的事件
	 */
	private void bindOneActions(ItemSupplyOrderListOneBinding binding, final PartOrderListBean.DataBean data, final int position) {
		// The avatar and the company name both open the buyer's company page in a WebView, built
		// from the HTML prefix plus buyer_id.
		binding.sdvPartHeadCampany.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent itemIntent = new Intent(mContext, WebViewActivity.class);
				Bundle itemBundle = new Bundle();
				itemBundle.putString("URL",Config.getHtmlPrefix() + "/credit/html/company.html?id=" + data.getBuyer_id());
				itemIntent.putExtras(itemBundle);
				mContext.startActivity(itemIntent);
			}
		});
		binding.tvOrderCompany.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent itemIntent = new Intent(mContext,WebViewActivity.class);
				Bundle itemBundle = new Bundle();
				itemBundle.putString("URL",Config.getHtmlPrefix() + "/credit/html/company.html?id=" + data.getBuyer_id());
				itemIntent.putExtras(itemBundle);
				mContext.startActivity(itemIntent);
			}
		});

		//底部操作性按钮
		bindBottomButtons(binding.getRoot(), binding.ovbbg, data, position);
	}


	/**
	 * 处理多个商品的事件
	 */
	private void bindMoreActions(ItemSupplyOrderListMoreBinding binding, final PartOrderListBean.DataBean data, final int position) {
		// The multi-product row is wired the same way as in bindOneActions, also keyed by
		// buyer_id.
		binding.sdvPartHeadCampany.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent itemIntent = new Intent(mContext, WebViewActivity.class);
				Bundle itemBundle = new Bundle();
				itemBundle.putString("URL",Config.getHtmlPrefix() + "/credit/html/company.html?id=" + data.getBuyer_id());
				itemIntent.putExtras(itemBundle);
				mContext.startActivity(itemIntent);
			}
		});
		binding.tvOrderCompany.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent itemIntent = new Intent(mContext,WebViewActivity.class);
				Bundle itemBundle = new Bundle();
				itemBundle.putString("URL",Config.getHtmlPrefix() + "/credit/html/company.html?id=" + data.getBuyer_id());
				itemIntent.putExtras(itemBundle);
				mContext.startActivity(itemIntent);
			}
		});
		//底部操作性按钮
		bindBottomButtons(binding.getRoot(), binding.ovbbg, data, position);
	}

	/**
	 * 底部按钮
	 */
	public void bindBottomButtons(View root, OrderViewBottomButtonGroup ovb, final PartOrderListBean.DataBean data, final int position) {
		// The status is parsed once at bind time and captured by the row click listener; null
		// becomes 0.
		final int status = Integer.parseInt(data.getRenvovik_delivery_status()==null?"0":data.getRenvovik_delivery_status());
		// Ship and see-logistics share openShipOrLogistics, which chooses a screen by order
		// status. Comment and append-comment share openComment, which chooses by provider_judge.
		ovb.setPartSupplyListListener(new OrderViewBottomButtonGroup.PartSupplyListListener() {
			@Override
			public void part_supply_list_see_logistics_click() {
				//查看物流
				openShipOrLogistics(data,position);
			}

			@Override
			public void part_supply_list_confirm_has_payed_click() {
				//确认已收款
				showConfirmPayDialog(data,position);
			}

			@Override
			public void part_supply_list_ship_click() {
				//发货
				openShipOrLogistics(data,position);
			}

			@Override
			public void part_supply_list_adjust_price_click() {
				//调整价格
				openAdjustPrice(data,position);
			}

			@Override
			public void part_supply_list_comment_click() {
				openComment(data, position);  //评论
			}

			@Override
			public void part_supply_list_append_comment_click() {
				openComment(data, position);//追评
			}
		});

		// Clicking the whole row opens the supply order detail screen, carrying the position and
		// the order bean.
		root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent itemIntent = new Intent(context,SupplyOrderDetailActivity.class);
				Bundle itemBundle = new Bundle();
				itemBundle.putInt("renvovik_delivery_status",status);
				itemBundle.putString("DETAIL_ID",data.getOrder_id());
				itemBundle.putInt("POSITION",position);
				itemBundle.putSerializable("DATA", data);
				itemBundle.putString("order_buyer","0");
				itemIntent.putExtras(itemBundle);
				context.startActivity(itemIntent);
			}
		});


	}

	/**
	 * 评价
	 * @param order
	 * @param position
	 */
	private void openComment(PartOrderListBean.DataBean order,int position){
		Intent commentIntent = new Intent();
		Bundle bundle1 = new Bundle();
		// ORDER_ID here carries the bean's id field, whereas the detail screen receives order_id
		// as DETAIL_ID.
		bundle1.putString("ORDER_ID",order.getId());//订单id order
		bundle1.putString("identity","provider");
		bundle1.putInt("POSITION",position);
		// A provider_judge of 0 opens the first-comment screen, and 1 opens the append-comment
		// screen.
		switch (Integer.parseInt(order.getProvider_judge())){
			case 0:
				commentIntent.setClass(context,CommentActivity.class);
				break;
			case 1:
				commentIntent.setClass(context,AppendCommentActivity.class);
				break;
		}
		commentIntent.putExtras(bundle1);
		context.startActivity(commentIntent);
	}
	/**
	 * 确认收款对话框
	 */
	private void showConfirmPayDialog(final PartOrderListBean.DataBean data,final int position) {
		// This cast requires the adapter's context to be an Activity.
		SimpleDialog mDialog = new SimpleDialog((Activity) context);
		mDialog.setTitle(context.getString(R.string.confirm_pay_tips));
		mDialog.setRightButton(R.string.ok, new SimpleDialog.OnClickListener() {
			@Override
			public void onClick(SimpleDialog dialog, int which) {
				requestConfirmPay(data, position);
			}
		});
		// The cancel button runs no action of its own.
		mDialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
			@Override
			public void onClick(SimpleDialog dialog, int which) {
			}
		});
		mDialog.show();
	}


	/**
	 * 调整价格
	 * @param order
	 * @param position
	 */
	private void openAdjustPrice(PartOrderListBean.DataBean order,int position){
		Intent shipIntent = new Intent(context,DirectAdjustPriceActivity.class);
		Bundle bundle =new Bundle();
		bundle.putInt("POSITION",position);
		bundle.putSerializable("DATA", order);
		shipIntent.putExtras(bundle);
		context.startActivity(shipIntent);
	}
	/**发货*/
	private void openShipOrLogistics(PartOrderListBean.DataBean order,int position){
		// An order_status of "1" opens ShipActivity with type 0. Otherwise, pickup orders go to
		// submitPickup with category part, order_id set to the bean's id, and types 0. Any other
		// dispatching type opens the logistics status screen.
		if("1".equals(order.getOrder_status())){
			Intent shipIntent = new Intent();
			Bundle bundle1 = new Bundle();
			bundle1.putInt("POSITION",position);
			bundle1.putString("DETAIL_ID",order.getId()); // 发货，添加物流信息,上传id
			bundle1.putString("ORDER_ID",order.getOrder_id()); // 调整价格，即时确认订单,上传order_id
			bundle1.putString("dispatching_type",order.getDispatching_type());
			bundle1.putInt("type",0);//发货页面跳过来为0
			shipIntent.putExtras(bundle1);
			shipIntent.setClass(context,ShipActivity.class);
			context.startActivity(shipIntent);
		}else{

			if("pickup".equals(order.getDispatching_type())){
				Map<String, Object> params = new HashMap<>();
				params.put("category","part");
				params.put("order_id",order.getId());
				params.put("types","0");
				submitPickup(params);
			}else{
				Intent logisticsIntent = new Intent();
				Bundle logisticsBundle = new Bundle();
				logisticsBundle.putString("ORDER_ID",order.getId());
				logisticsBundle.putString("type","part");
				logisticsBundle.putString("types","0");
				logisticsIntent.putExtras(logisticsBundle);
				logisticsIntent.setClass(context,LogisticStatusActivity.class);
				context.startActivity(logisticsIntent);
			}
		}
	}


	/**
	 * The host implements this; the adapter only builds the parameter map for pickup orders.
	 */
	public abstract void submitPickup(Map<String, Object> params);

	/**
	 * 我的订单-已付款-确认已收款
	 */
	private void requestConfirmPay(final PartOrderListBean.DataBean data, final int position) {
		// The request runs on the io scheduler and its result arrives on the main thread, so
		// onNext can change the list and show a toast.
		RxRequest.create(IService.class,4)
				.confirmPay(data.getOrder_id())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver(context) {
			@Override
			public void onNext(Object o) {
				handleResult((Base) o);
			}

			public void handleResult(Base base) {
				if("1".equals(base.getStatus_code())){
					// The row is removed only when status_code is "1", by matching the order
					// object itself. Then the list is refreshed and event 102 is sent.
					// The server message is toasted in every case.
					mData.remove(data);
					notifyDataSetChanged();
					RxBus.getInstance().send(102,null);
				}
				CommonUtils.showToast(base.getMessage());
			}
		});
	}

}
