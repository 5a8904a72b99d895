/*
 * Backs a screen where the shops of an order get their coupons chosen again before payment.
 * initData reads the order id, role and list position from the intent, and getOrderData loads the
 * shop list. initOriginal and getAccoumt then sum each shop's amount into pay_amount_remain and
 * ask the server how many platform coupons fit those amounts. Shop and platform coupon pickers
 * open SelectCouponActivity under request codes 1083 and 1084, and onActivityResult stores the
 * picked coupons and reprices tv_money_total_amount. btnpostorderOnClick submits the choices,
 * broadcasts the new totals on the RxBus and starts payment, while order events 102 and 127 close
 * the screen.
 */
package com.renvovik.market.business.viewmodel.common;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.httpbundle.bean.CouponInfos;
import com.renvovik.httpbundle.bean.market.ReSelectCouponBean;
import com.renvovik.market.R;
import com.renvovik.market.activity.parts.SelectCouponActivity;
import com.renvovik.market.bean.coupon.CommitReSelectCouponInfo;
import com.renvovik.market.business.callback.common.ReSelectCouponActivityViewCallBack;
import com.renvovik.market.business.service.common.ReSelectCouponActivityService;
import com.renvovik.market.business.service.parts.SelectCouponService;
import com.renvovik.market.utils.LLPayUtils;
import com.renvovik.publiclib.business.service.pay.PayService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**可重新选择的优惠券VM
 */
public class ReSelectCouponActivityVM extends BaseVM
{
	private final String					TAG;

	private ReSelectCouponActivityViewCallBack				callBack;


	private ReSelectCouponActivityService service;
	private SelectCouponService couponservice;
	private PayService payService;
	/**
	 * Replaced by the server list in getOrderData; the pickers, the totals and the commit all read
	 * it, and position indexes into it.
	 */
	private List<ReSelectCouponBean.ShopInfos> list_shop = new ArrayList<>();
	/**
	 * True only when at least one platform coupon is usable, as set in toSetPlatformCoupon.
	 */
	public final ObservableField<Boolean> ll_platform_coupon_visiable = new ObservableField<>();
	
	/**
	 * Shown total: pay_amount_remain minus the chosen platform coupon's total money, or
	 * pay_amount_remain alone when no positive platform discount is chosen.
	 */
	public final ObservableField<String> tv_money_total_amount = new ObservableField<>();

	
	public final ObservableField<Boolean>is_btn_enable = new ObservableField<Boolean>(true);

	
	private String id; //订单id
	
	/**
	 * Platform coupon selection; toSetPlatformCoupon swaps in a fresh CouponInfos, so every
	 * recount drops an earlier pick, and result 1084 fills it.
	 */
	private CouponInfos platform_couponinfo;
	/**
	 * First parsed from the order data, then overwritten by the server count in
	 * getPlatformCouponNun.
	 */
	private int platform_couponinfo_num;
	/**
	 * Sum of every shop's all_order_price before any platform coupon, computed in getAccoumt.
	 */
	private Double pay_amount_remain;
	/**
	 * The "part" default survives only when no intent bundle exists; toPay picks the account type
	 * from it.
	 */
	private String role= "part";
	/**
	 * Index into list_shop of the shop whose coupon picker was opened last; result 1083 writes the
	 * picked coupons back at this index.
	 */
	private int position;
	
	/**
	 * Stays -1 when no POSITION extra is given; it is sent back in the event posted after a
	 * successful commit.
	 */
	public int position_inorder = -1;

	
	public ReSelectCouponActivityVM(ReSelectCouponActivityViewCallBack callBack){
		super(callBack);
		TAG = ReSelectCouponActivityVM.class.getSimpleName();
		
		this.platform_couponinfo = new CouponInfos();
		pay_amount_remain = 0.00;
		
		this.callBack = callBack;
		
		// All three services share the BaseVM subscription.
		service = new ReSelectCouponActivityService(subscription);
		couponservice = new SelectCouponService(subscription);
		payService = new PayService(subscription);
		
	}
	
	
	/**
	 * Must run before getOrderData, because id is the request parameter there.
	 */
	public void initData(){
		Bundle bundle=callBack.getIntentData();
		if(bundle!=null)
		{
			id=bundle.getString("ORDER_ID");
			role=bundle.getString("role");
			position_inorder=bundle.getInt("POSITION", -1);
		}
		JLog.d("ReSelectCouponActivityVM", "initdata id="+id+"role="+role+"positon="+position_inorder);

	}
	
	
	
	public void getOrderData(){
		callBack.showLoaddingDialog();
		service.getReSelectCouponInfo(id, new ServiceCallback<ReSelectCouponBean>() {
			
			@Override
			public void onError(Throwable e) {
		           LoadingDialog.dismiss();
				
			}
			
			@Override
			public void onNext(ReSelectCouponBean t) {
		           LoadingDialog.dismiss();


				// Status code "1" is the success case; anything else only shows the server
				// message.
				if("1".equals(t.getStatus_code())){
					
					list_shop = t.getData().getInfo_list();
					// An empty platform_coupon field hides the platform row; otherwise the field
					// is parsed as a count, e.g. "3" gives 3 and a "3张可用" label.
					if(CommonUtils.isEmpty(t.getData().getPlatform_coupon())){
						ll_platform_coupon_visiable.set(false);

					}else{
						platform_couponinfo_num = Integer.parseInt(t.getData().getPlatform_coupon());
						toSetPlatformCoupon();
					}
					callBack.showShopList(list_shop);
					// Recomputes the totals, which also requests a fresh platform coupon count
					// that replaces the one just parsed.
					initOriginal();
				}else{
					CommonUtils.showToast(t.getMessage());
				}
				
			}
		});
	}
	
	/** 显示平台优惠券信息
	*/
	public void toSetPlatformCoupon(){
		JLog.d(TAG,"可用优惠券="+platform_couponinfo_num);
		// Discards any chosen platform coupon so the label and the price start from the count
		// alone.
		platform_couponinfo = new CouponInfos();
		if(platform_couponinfo_num>0){
			ll_platform_coupon_visiable.set(true);
			callBack.showCouponIcon(platform_couponinfo_num + "张可用",
					callBack.getAppResource().getColor(R.color.white),
					callBack.getAppResource().getDrawable(R.drawable.shape_solid_red_nostroke_radius5));
				}else{
					ll_platform_coupon_visiable.set(false);
				}
	}

	
	/**
	 * 选择平台优惠券
	 */
	public void llplatformcouponOnClick(View view){
		
		// Type "4" asks the picker for platform coupons, with each shop's amount, the remaining
		// sum and the current selection.
		Bundle bundle = new Bundle();
		bundle.putString("type","4");
		Map<String, String> params = new HashMap<>();
		for(ReSelectCouponBean.ShopInfos shopinfos : list_shop){
			// BigDecimal(double) writes the exact binary value, so an amount of 0.1 becomes
			// "0.1000000000000000055511151231257827021181583404541015625"; a repeated provider id
			// overwrites the earlier entry.
			params.put(shopinfos.getProvider_id(), new BigDecimal(shopinfos.getAll_order_price()).toString());
		}
		bundle.putString("coupon_amount_json",new Gson().toJson(params));
		bundle.putString("role", role);
		bundle.putString("MONEY","" + pay_amount_remain);
		bundle.putSerializable("COUPON_INFO", platform_couponinfo);
		JLog.d(TAG,"platform_price =  " + tv_money_total_amount.get());
		callBack.doIntentForResult(SelectCouponActivity.class, bundle,1084);
	}
	
	
	/**
	 * The index is saved first and read again when the delayed task runs 200 ms later, so a second
	 * tap within that time changes which shop the picker opens for.
	 */
	public void onCouponClickListener(int position){
		this.position = position;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
			      // Picker amount is order_amount plus credit_sale, e.g. "100" and "20" give
			      // 120.0, passed as MONEY "120.0".
			      double price = Double.parseDouble(list_shop.get(ReSelectCouponActivityVM.this.position).getOrder_amount())+Double.parseDouble(list_shop.get(ReSelectCouponActivityVM.this.position).getCredit_sale());

					Bundle bundle = new Bundle();
						bundle.putString("id", list_shop.get(ReSelectCouponActivityVM.this.position).getProvider_id());
						// Type "6" asks for shop coupons of the provider given by id.
						bundle.putString("type","6");
						bundle.putString("role", role);
						bundle.putString("MONEY", price + "");
						bundle.putSerializable("COUPON_INFO", list_shop.get(ReSelectCouponActivityVM.this.position).getConponinfos());
						JLog.d(TAG,"price =  " + price);
						callBack.doIntentForResult(SelectCouponActivity.class,bundle,1083);                                       
				}
			},200);
	}

	
	public void onActivityResult(int requestCode,int resultCode,Intent data){
		JLog.d(TAG,"requestCode = " + requestCode + "\n resultCode = "+resultCode);
		Bundle bundle=null;
		if(data!=null){
			bundle = data.getExtras();
		}
		switch (requestCode) {
		// A shop result replaces that shop's coupons and business_coupon_sale and highlights the
		// shop in the view.
		case 1083: //从选择优惠券界面回来
			if(resultCode==Activity.RESULT_OK)
			{
				CouponInfos info = (CouponInfos) bundle.getSerializable("COUPON_INFO");
				if(info != null){
					list_shop.get(position).setConponinfos(info);
					list_shop.get(position).setBusiness_coupon_sale(info.getTotalMoney());
					JLog.d(TAG, "优惠券不为null 平台"+list_shop.get(position).getConponinfos().getTotalMoney());
					callBack.setSelectedCouponIndex(position);
				}
			}	
			break;
			case 1084://从平台优惠券界面回来
				if(resultCode==Activity.RESULT_OK){
					platform_couponinfo = (CouponInfos) bundle.getSerializable("COUPON_INFO");
				if(platform_couponinfo != null){
				JLog.d(TAG, "优惠券不为null 平台" + platform_couponinfo.getTotalMoney());
				// A positive platform discount shows "-¥" plus the amount in black on white and
				// lowers the total, e.g. 150 - 20 gives "130"; otherwise the count label and the
				// full amount return.
				if (!CommonUtils.isEmpty(platform_couponinfo.getTotalMoney()) && Double.parseDouble(platform_couponinfo.getTotalMoney()) > 0) {
					callBack.showCouponIcon("-¥" + platform_couponinfo.getTotalMoney(),
							callBack.getAppResource().getColor(R.color.text_black),
							callBack.getAppResource().getDrawable(R.color.white));
					Double price = (pay_amount_remain - Double.parseDouble(platform_couponinfo.getTotalMoney()));
					tv_money_total_amount.set(CommonUtils.getPointValueTrimZero("" + price, 2));
				} else {
					callBack.showCouponIcon(platform_couponinfo_num + "张可用",
							callBack.getAppResource().getColor(R.color.white),
							callBack.getAppResource().getDrawable(R.drawable.shape_solid_red_nostroke_radius5));
					tv_money_total_amount.set(CommonUtils.getPointValueTrimZero("" + pay_amount_remain, 2));
				}
				}
			}
			break;
		}
	}
	
	
	/** 初始化数据
	*
	*/
	public void initOriginal(){
		// Resets each shop's all_order_price to its parsed order_amount before summing.
		for(ReSelectCouponBean.ShopInfos shopinfo : list_shop){
			shopinfo.setAll_order_price(Double.parseDouble(shopinfo.getOrder_amount()));
		}
		
		getAccoumt();
		
	}
	
	/** 计算最终价格
	 *
     */
	public void getAccoumt(){
		double all = 0.0;
		for(ReSelectCouponBean.ShopInfos shopinfo : list_shop){
			all += shopinfo.getAll_order_price();
			JLog.d(TAG,"tv_money_total_amount="+shopinfo.getAll_order_price()+""+new Gson().toJson(shopinfo));
		}
		pay_amount_remain = all;
		
		getPlatformCouponNun();
		
	}
	
	
	
	/** 获取可用平台优惠券数量
	*/
	private void getPlatformCouponNun(){
		  Map<String, String> params = new HashMap<String, String>();
		params.put("category", role);
		params.put("type", "4");
		  
		Map<String, String> orderlist = new HashMap<>();
		for(ReSelectCouponBean.ShopInfos shopinfos : list_shop){
			orderlist.put(shopinfos.getProvider_id(), new BigDecimal(shopinfos.getAll_order_price()).toString());
		    		}
		params.put("shop_amount",new Gson().toJson(orderlist));
		couponservice.getAvailableCoupons(params, new ServiceCallback<Coupon>() {
			
			@Override
			public void onError(Throwable e) {
				
			}

			@Override
			public void onNext(Coupon t) {
				
				// The count restarts at 0, so a failed status leaves 0 after the toast; coupon
				// groups numbered "2" and "3" give 5, and onError leaves the old count and label
				// as they were.
				platform_couponinfo_num=0;
				if ("1".equals(t.getStatus_code())) {
					if(t.getData() != null && t.getData().size()>0){
						for(int i=0;i<t.getData().size();i++){
							platform_couponinfo_num += Integer.parseInt(t.getData().get(i).getNumber());
						}
					}
				}else{
					CommonUtils.showToast(t.getMessage());
				}
				
				// Runs before the price check, so that check reads the freshly reset platform
				// selection.
				toSetPlatformCoupon();
				if(!CommonUtils.isEmpty(platform_couponinfo.getTotalMoney()) && Double.parseDouble(platform_couponinfo.getTotalMoney()) > 0){
					Double price = (pay_amount_remain - Double.parseDouble(platform_couponinfo.getTotalMoney()));
					tv_money_total_amount.set(CommonUtils.getPointValueTrimZero(""+price, 2));
				}else{
					tv_money_total_amount.set(CommonUtils.getPointValueTrimZero(""+String.valueOf(pay_amount_remain), 2));
				}
				
				
			}
		});
	}
	

	/** 提交优惠券信息
	*/	
	public void btnpostorderOnClick(View view){
		// The orders parameter is the JSON built by toGetCommitOrdersInfo from the current coupon
		// choices.
		HashMap<String, Object> params = new HashMap<>();
		params.put("id", id);
		params.put("orders", new Gson().toJson(toGetCommitOrdersInfo()));
		
		callBack.showLoaddingDialog();
		service.commitReSelectCoupon(params, new ServiceCallback<Base>() {
			
			@Override
			public void onError(Throwable e) {
		           LoadingDialog.dismiss();
			}
			
			@Override
			public void onNext(Base t) {
		           LoadingDialog.dismiss();

				// After a successful commit, event 126 carries position_inorder and the shown
				// total plus the platform coupon money, then payment starts.
				if("1".equals(t.getStatus_code())){
					Map<String, String> map = new HashMap<String, String>();
					map.put("all_amount", tv_money_total_amount.get());
					map.put("platform_coupon", platform_couponinfo.getTotalMoney());
					RxBus.getInstance().send(126, 
							new EventInfo(position_inorder,map));
					toPay();
				}else{
					CommonUtils.showToast(t.getMessage());
				}				
			}
		});
	}
	
	/** 跳转支付界面
	 */
	private void toPay(){
		// Role "part" uses the part account type; any other role uses the capacity type.
		int accountType = role.equals("part") ? LLPayUtils.PART_LIST_TYPE : LLPayUtils.CAPACITY_LIST_TYPE;

        LLPayUtils.getLLPayInit(callBack, payService, accountType, 0, -1, id);
	}
	
	
	/** 获取提交给服务器信息
	 */
	private CommitReSelectCouponInfo toGetCommitOrdersInfo(){

		// Platform coupons are sent as id and count pairs; shops appear in product_params only
		// when they have at least one coupon chosen.
		CommitReSelectCouponInfo postinfo = new CommitReSelectCouponInfo();
		if (platform_couponinfo.getCoupons() != null && platform_couponinfo.getCoupons().size() > 0) {
			for (CouponInfos.Coupons coupons : platform_couponinfo.getCoupons()) {
				CommitReSelectCouponInfo.PlatformCoupon platformcoupon = new CommitReSelectCouponInfo.PlatformCoupon();
				platformcoupon.setId(coupons.getId());
				platformcoupon.setNum(coupons.getNum()+"");
				postinfo.getPlatform_coupon().add(platformcoupon);
			}
		}
		for(int i =0;i<list_shop.size();i++){
			CommitReSelectCouponInfo.CommitShopInfo commitShopInfo = new CommitReSelectCouponInfo.CommitShopInfo();
			ReSelectCouponBean.ShopInfos orderInfo = list_shop.get(i);
		
			if(orderInfo.getConponinfos() != null && orderInfo.getConponinfos().getCoupons() != null && orderInfo.getConponinfos().getCoupons().size() > 0){
				for(CouponInfos.Coupons coupons : orderInfo.getConponinfos().getCoupons()){
					CommitReSelectCouponInfo.GoodsInfos goodsinfo = new CommitReSelectCouponInfo.GoodsInfos();
					goodsinfo.setId(coupons.getId());
					goodsinfo.setNum(coupons.getNum()+"");
					commitShopInfo.getShop_coupon().add(goodsinfo);
				}
			}
			if(commitShopInfo.getShop_coupon() != null && commitShopInfo.getShop_coupon().size() > 0){
				postinfo.getProduct_params().add(commitShopInfo);
				// Setting the id after adding still reaches the sent data, because the list holds
				// this same object.
				commitShopInfo.setId(orderInfo.getId());
			}	
		}
		JLog.jsonD(TAG,"上传的参数",postinfo);
		
		return postinfo;
	}

	
			
	/**
	 * Order events 102 and 127 both close the screen; other types are ignored.
	 */
	public void onRxEvent(RxEvent event, EventInfo info)
	{
		JLog.d("ReSelectCouponActivityVM", "RxEvent="+event+"info="+info);
		switch (event.getType())
		{
		case 102:
			callBack.finishActivity();
			break;
		case 127:
			callBack.finishActivity();
			break;
		}
	}
	
	@Override
	public void registerRxBus()
	{
		super.registerRxBus();
		// Registration for ORDER events is paired with unregistration in unRegisterRxBus, so
		// onRxEvent only fires between the two calls.
		RxBus.getInstance().register(RxEvent.ORDER, this);
	}
	
	@Override
	public void unRegisterRxBus()
	{
		super.unRegisterRxBus();
		RxBus.getInstance().unregister(RxEvent.ORDER, this);
	}

}
