/*
 * Backs the shopping-cart screen. It loads recommendations first and then the cart, keeps the cart
 * as a company → product → SKU tree in list_shopcar, and drives the view through
 * FragmentShoppingCarViewCallBack and the bound observable fields. Selection has two parallel
 * modes, chosen by is_edit: checkout selection (is_select) and deletion selection
 * (is_select_edit), each with its own select-all checkbox and button state. The select-all
 * handlers end by calling hasAllow or hasEditAllow, so the button states and orderMoney follow the
 * tree. Checkout turns the selected SKUs into ShoppingCartPost lists and opens
 * ConfirmOrderActivity, asking first when parts and capacity items are both selected; deletion
 * asks for confirmation, calls the server, and deleteChange prunes the local tree.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.httpbundle.bean.market.PartShoppingCart;
import com.renvovik.httpbundle.bean.market.RecommendProduct;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.activity.parts.ConfirmOrderActivity;
import com.renvovik.market.bean.parts.ShoppingCartPost;
import com.renvovik.market.business.callback.parts.FragmentShoppingCarViewCallBack;
import com.renvovik.market.business.service.parts.FragmentShoppingCarService;
import com.renvovik.market.fragment.shopping.ShoppingCarFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentShoppingCarVM extends BaseFragmentVM {
	public List<PartShoppingCart.DataBean> list_shopcar = new ArrayList<>();//购物车列表数据
	public List<RecommendProduct.Data> list_recommend = new ArrayList<>();//推荐商品列表数据
	/**
	 * Holds one entry per verified "part" product that has at least one SKU selected, with title
	 * and image only, used to fill the split-checkout dialog.
	 */
	private ArrayList<ShoppingCartPost> accountPartlists = new ArrayList<>();//零件结算列表
	/**
	 * Holds the same kind of entry as accountPartlists, for products whose category is anything
	 * other than "part".
	 */
	private ArrayList<ShoppingCartPost> accountCapacitylists = new ArrayList<>();//运力结算列表
	/**
	 * Holds one entry per selected SKU (quantity, SKU id, category); this is what gets serialized
	 * as the "id" extra for ConfirmOrderActivity.
	 */
	private List<ShoppingCartPost> post_list = new ArrayList<>();//提交服务器的列表
	public boolean is_edit = false;//是否为编辑模式
	public final ObservableField<Boolean> accb_select_all_check = new ObservableField<>();//选择所有数据的按钮
	public final ObservableField<Boolean> accb_select_all_edit_check = new ObservableField<>();//选择所有数据的编辑按钮
	public final ObservableField<String> orderMoney = new ObservableField<>();//订单金额
	public final ObservableField<Boolean> b_count_enable = new ObservableField<>();//结算按钮状态
	public final ObservableField<Boolean> b_edit_enable = new ObservableField<>();//删除按钮状态
	public Boolean is_need_refresh_recommend = true;//是否需要刷新推荐列表
	/**
	 * Set false only when the recommendation request returns a non-empty list, and set true when
	 * it returns an empty one.
	 */
	public Boolean list_recommend_isnone = true;
	/**
	 * Tracks whether the last cart load or local deletion left the cart empty.
	 */
	public Boolean list_shop_isnone = true;
	private final String TAG = FragmentShoppingCarVM.class.getSimpleName();
	private FragmentShoppingCarViewCallBack viewCallBack;
	private FragmentShoppingCarService service;

	public FragmentShoppingCarVM(ShoppingCarFragment fragment, FragmentShoppingCarViewCallBack viewCallBack) {
		super(fragment, viewCallBack);
		this.fragment = fragment;
		this.viewCallBack = viewCallBack;
		// The service is built on the inherited subscription, so its requests share that
		// subscription with the rest of this view model.
		service = new FragmentShoppingCarService(subscription);
		orderMoney.set("0");
	}

	/**
	 * When recommendations still need loading, the cart is loaded afterwards from inside
	 * getMyRecommends, so both paths end up in getShopCarData.
	 */
	public void initData() {
		if (is_need_refresh_recommend) {
			getMyRecommends();
		} else {
			getShopCarData();
		}
	}

	/**
	 * 获取购物车的数据
	 */
	public void getShopCarData() {
		viewCallBack.showLoading();
		// The local list is emptied before the request is sent, so a failed request leaves the
		// cart empty rather than stale.
		list_shopcar.clear();
		service.requestShopCar(activity, new ServiceCallback<PartShoppingCart>() {
			@Override
			public void onError(Throwable throwable) {
				viewCallBack.hideLoading();
			}

			@Override
			public void onNext(PartShoppingCart data) {
				viewCallBack.hideLoading();
				if ("1".equals(data.getStatus_code())) {
					if (data.getData() != null && data.getData().size() != 0) {

						list_shop_isnone = false;
						// The view is refreshed with the response list itself, before list_shopcar
						// is filled from it.
						viewCallBack.refreshShopList(data.getData());
						list_shopcar.addAll(data.getData());
						// This counts products, not SKUs or quantities: a company with two
						// products of three SKUs each adds 2.
						int count = 0;//计算总件数
						for (PartShoppingCart.DataBean dataBean : data.getData()) {
							for (PartShoppingCart.DataBean.ProductListBean productListBean : dataBean.getProduct_list()) {
								count++;
							}
						}
						viewCallBack.setTitleNumber(count);
						viewCallBack.showBottomBar();

					} else {
						list_shop_isnone = true;
						viewCallBack.sendNoShopping();
						viewCallBack.cleanShopList();
						viewCallBack.setTitleNumber(0);
						viewCallBack.hideBottomTotal();
					}
					JLog.d("购物车数据_3", list_shopcar.size() + "list=" + new Gson().toJson(list_shopcar));
				} else {
					CommonUtils.showToast(data.getMessage());
				}
			}
		});

	}

	/**
	 * 获取推荐网的数据
	 */
	public void getMyRecommends() {
		service.requestRecommend(activity, new ServiceCallback<RecommendProduct>() {
			@Override
			public void onError(Throwable throwable) {
				viewCallBack.hideLoading();
				// The cart is still loaded when the recommendation request fails, so a
				// recommendation error never blocks the cart.
				getShopCarData();
			}

			@Override
			public void onNext(RecommendProduct data) {
				if ("1".equals(data.getStatus_code())) {
					if (data.getData() != null && data.getData().size() > 0) {
						list_recommend.clear();
						list_recommend.addAll(data.getData());
						list_recommend_isnone = false;
						// Once a non-empty list has arrived, later initData calls skip
						// recommendations and only reload the cart.
						is_need_refresh_recommend = false;
					} else {
						list_recommend.clear();
						list_recommend_isnone = true;
					}
				}
				// Runs whatever the status code is, so the cart loads even when the recommendation
				// response reports failure.
				getShopCarData();
			}
		});
	}

	/*
	    全选按钮被点击
	     */
	public void accnselectAllOnclick(View view) {

		// With an empty cart the checkbox is forced back to unchecked and nothing else changes.
		if (list_shopcar == null || list_shopcar.size() == 0) {
			accb_select_all_check.set(false);
			return;
		}

		// The checkbox value already held by the bound field becomes the target state for the
		// whole tree.
		boolean is_select = accb_select_all_check.get();

		JLog.d("购物车vm", "all check=" + is_select);
		JLog.d("购物车数据_1", "list=" + new Gson().toJson(list_shopcar));
		viewCallBack.collapseAll();
		for (PartShoppingCart.DataBean dataBean : list_shopcar) {
			// Companies take the new state unconditionally, but products only when their verify
			// status is "2", and their SKUs only when not marked unused, so a select-all can leave
			// unverified products unselected.
			dataBean.setIs_select(is_select);
			for (PartShoppingCart.DataBean.ProductListBean productListBean : dataBean.getProduct_list()) {
				if ("2".equals(productListBean.getVerify_status())) {
					productListBean.setIs_select(is_select);
					for (int i = 0; i < productListBean.getSku_list().size(); i++) {
						PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean = productListBean.getSku_list().get(i);
						if (!skuListBean.isIs_sku_unused()) {
							skuListBean.setIs_select(is_select);
						}
					}
				}
			}
		}
		viewCallBack.cleanShopList();

		// Recomputes the minimum-order check, the checkout button state and the order total for
		// the new selection.
		hasAllow();
	}

	/*
	       全选按钮(编辑状态）被点击
	        */
	public void accnselectAlleditOnclick(View view) {

		viewCallBack.collapseAll();
		boolean is_select = accb_select_all_edit_check.get();

		JLog.d("购物车vm", "all check edit=" + is_select);
		// Unlike checkout select-all, edit select-all marks every company, product and SKU, with
		// no verify-status or unused filter, so any item can be deleted.
		for (PartShoppingCart.DataBean dataBean : list_shopcar) {
			dataBean.setIs_select_edit(is_select);
			for (PartShoppingCart.DataBean.ProductListBean productListBean : dataBean.getProduct_list()) {
				productListBean.setIs_select_edit(is_select);
				for (int i = 0; i < productListBean.getSku_list().size(); i++) {
					PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean = productListBean.getSku_list().get(i);
					skuListBean.setIs_select_edit(is_select);
				}
			}
		}
		viewCallBack.cleanShopList();
		hasEditAllow();
	}

	/*
	    删除按钮被点击
	     */
	public void buttondeleteOnclick(View view) {


		// Collects the ids of every SKU marked for deletion across all companies and products; the
		// array passed on has the same order.
		ArrayList<String> id_list = new ArrayList<>();
		for (PartShoppingCart.DataBean dataBean : list_shopcar) {
			for (PartShoppingCart.DataBean.ProductListBean productListBean : dataBean.getProduct_list()) {
				for (PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean : productListBean.getSku_list()) {
					if (skuListBean.isIs_select_edit()) {
						id_list.add(skuListBean.getId());
					}
				}
			}
		}
		String[] id_arr = new String[id_list.size()];
		id_list.toArray(id_arr);
		if (id_list.size() > 0) {
			showDeleteDialog(id_arr);
		} else {

			CommonUtils.showToast(activity.getString(R.string.please_select_goods));
		}
	}

	/**
	 * Prunes the local tree for ids the server has accepted for deletion: it removes each matching
	 * SKU, drops a product left with no SKUs, then drops a company left with no products, and
	 * afterwards resets counts, edit mode and totals.
	 */
	public void deleteChange(String[] ids) {
		for (String id : ids) {
			for (int i = 0; i < list_shopcar.size(); i++) {
				PartShoppingCart.DataBean dataBean = list_shopcar.get(i);
				for (PartShoppingCart.DataBean.ProductListBean productListBean : dataBean.getProduct_list()) {
					for (PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean : productListBean.getSku_list()) {
						if (skuListBean.getId().equals(id)) {
							productListBean.getSku_list().remove(skuListBean);
							// Leaving the loop right after a removal keeps the enhanced for from
							// advancing over the list it has just changed; one id matches at most
							// one SKU within a product.
							break;
						}
					}
					if (productListBean.getSku_list().size() == 0) {
						dataBean.getProduct_list().remove(productListBean);
						break;
					}
				}
				if (dataBean.getProduct_list().size() == 0) {
					list_shopcar.remove(dataBean);
					break;
				}
			}
		}
		// As in getShopCarData, this counts remaining products, not SKUs.
		int count = 0;//计算总件数
		for (PartShoppingCart.DataBean dataBean : list_shopcar) {
			for (PartShoppingCart.DataBean.ProductListBean productListBean : dataBean.getProduct_list()) {
				count++;
			}
		}
		viewCallBack.setTitleNumber(count);
		if (list_shopcar.size() > 0) {
			list_shop_isnone = false;
		} else {
			list_shop_isnone = true;
			// An emptied cart also leaves edit mode, both in the view and in is_edit, before the
			// empty-cart view is shown.
			viewCallBack.onNotEditing(false);
			is_edit = false;
			viewCallBack.sendNoShopping();
		}

		JLog.d("购物车删除", new Gson().toJson(list_shopcar));
		viewCallBack.cleanShopList();
		// selectChange runs while is_edit may have just become false, so an emptied cart updates
		// the normal select-all checkbox.
		selectChange();
		hasEditAllow();
		getTotalPrice();
	}


	/**
	 * 解析为传送的数据列表
	 */
	private void parsePostList() {
		accountPartlists.clear();
		accountCapacitylists.clear();
		post_list.clear();
		JLog.d("parsePostList_listshopcar", new Gson().toJson(list_shopcar));
		for (PartShoppingCart.DataBean dataBean : list_shopcar) {
			for (PartShoppingCart.DataBean.ProductListBean productListBean : dataBean.getProduct_list()) {
				if ("2".equals(productListBean.getVerify_status())) {
					for (int i = 0; i < productListBean.getSku_list().size(); i++) {
						PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean = productListBean.getSku_list().get(i);
						if (skuListBean.isIs_select()) {
							post_list.add(new ShoppingCartPost(skuListBean.getSku_sum(), skuListBean.getId(), productListBean.getCategory()));
						}
					}
					// The break after the first selected SKU adds each product to the parts or
					// capacity list exactly once, however many of its SKUs are selected.
					for (int i = 0; i < productListBean.getSku_list().size(); i++) {
						if (productListBean.getSku_list().get(i).isIs_select()) {
							if ("part".equals(productListBean.getCategory())) {
								accountPartlists.add(new ShoppingCartPost(productListBean.getGoods_title(), productListBean.getGoods_imgs()));
							} else {
								accountCapacitylists.add(new ShoppingCartPost(productListBean.getGoods_title(), productListBean.getGoods_imgs()));
							}
							break;
						}
					}
				}
			}
		}
		JLog.d("parsePostList", (new Gson().toJson(accountPartlists)) + "/n" + new Gson().toJson(accountCapacitylists));
	}

	/**
	 * 结算按钮被点击
	 */

	public void bcountOnClick(View view) {
		parsePostList();

		// When both parts and capacity items are selected the user has to settle them separately,
		// so a chooser dialog opens instead of the order screen.
		if (accountCapacitylists.size() > 0 && accountPartlists.size() > 0) {
			toShowAccountDialog();
		} else {
			Intent intent = new Intent(activity, ConfirmOrderActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("status", 1);
			// At most one of these two branches has entries here, so "type" is "part" or
			// "capacity" and "id" carries the whole post_list; when neither has entries the
			// activity starts with no extras.
			if (accountPartlists.size() > 0) {
				bundle.putString("type", "part");
				bundle.putString("id", new Gson().toJson(post_list));
				intent.putExtras(bundle);
			}
			if (accountCapacitylists.size() > 0) {
				bundle.putString("type", "capacity");
				bundle.putString("id", new Gson().toJson(post_list));
				intent.putExtras(bundle);
			}
			activity.startActivity(intent);
		}
	}

	/**
	 * 结算按钮被点击,出现的dialog
	 */
	private void toShowAccountDialog() {
		int window_height;//屏幕高度
		final Dialog dialog = new Dialog(activity, R.style.bottom_dialog);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(R.layout.dialog_shopcar_count);
		//获取屏幕高度
		WindowManager wm = activity.getWindowManager();
		Display d = wm.getDefaultDisplay();
		int height = d.getHeight();
		JLog.d("window_height", height + "");
		window_height = height;

		RenvovikImageView iv_close = (RenvovikImageView) dialog.findViewById(R.id.iv_close);
		Button tv_part_account = (Button) dialog.findViewById(R.id.tv_part_account);
		Button tv_capacity_account = (Button) dialog.findViewById(R.id.tv_capacity_account);
		LinearLayout ll_part_auto = (LinearLayout) dialog.findViewById(R.id.ll_part_auto);
		LinearLayout ll_capacity_auto = (LinearLayout) dialog.findViewById(R.id.ll_capacity_auto);
		iv_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		tv_capacity_account.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, ConfirmOrderActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("status", 1);
				bundle.putString("type", "capacity");
				List<ShoppingCartPost> newlist = new ArrayList<>();
				for (ShoppingCartPost bean : post_list) {
					// The capacity button keeps every post_list entry whose category is not
					// "part", which matches the split parsePostList uses.
					if (!"part".equals(bean.getType())) {
						newlist.add(bean);
					}

				}
				bundle.putString("id", new Gson().toJson(newlist));
				intent.putExtras(bundle);
				activity.startActivity(intent);
				dialog.dismiss();
			}
		});
		tv_part_account.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, ConfirmOrderActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("status", 1);
				bundle.putString("type", "part");
				List<ShoppingCartPost> newlist = new ArrayList<>();
				for (ShoppingCartPost bean : post_list) {
					if ("part".equals(bean.getType())) {
						newlist.add(bean);
					}

				}
				bundle.putString("id", new Gson().toJson(newlist));
				intent.putExtras(bundle);
				activity.startActivity(intent);
				dialog.dismiss();
			}
		});

		// One row per product, showing its image (with no_pic as the placeholder) and title, is
		// added to the matching section of the dialog.
		for (int i = 0; i < accountPartlists.size(); i++) {
			View v_goods = LayoutInflater.from(activity).inflate(R.layout.item_goods_account, null);
			RenvovikImageView iv_goods = (RenvovikImageView) v_goods.findViewById(R.id.image_goods);
			TextView iv_goods_name = (TextView) v_goods.findViewById(R.id.tv_goods_name);
			GlideUtil.load(iv_goods, accountPartlists.get(i).getAvater(), activity.getResources().getDrawable(R.drawable.no_pic));
			iv_goods_name.setText(accountPartlists.get(i).getName());
			ll_part_auto.addView(v_goods);
		}

		for (int i = 0; i < accountCapacitylists.size(); i++) {
			View v_goods = LayoutInflater.from(activity).inflate(R.layout.item_goods_account, null);
			RenvovikImageView iv_goods = (RenvovikImageView) v_goods.findViewById(R.id.image_goods);
			TextView iv_goods_name = (TextView) v_goods.findViewById(R.id.tv_goods_name);
			GlideUtil.load(iv_goods, accountCapacitylists.get(i).getAvater(), activity.getResources().getDrawable(R.drawable.no_pic));
			iv_goods_name.setText(accountCapacitylists.get(i).getName());
			ll_capacity_auto.addView(v_goods);
		}
		Window dialogWindow = dialog.getWindow();
		//设置dialog窗体从底部弹出
		dialogWindow.setWindowAnimations(R.style.animation_bottom_dialog);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		// Integer division happens first: a 1920 px screen gives 1920 / 3 * 2 = 1280, and 1000 px
		// gives 333 * 2 = 666.
		lp.height = window_height / 3 * 2;
		dialogWindow.setAttributes(lp);
		dialog.show();
	}

	/**
	 * 展示删除的dialog
	 *
	 * @param id_arr id集合
	 */
	private void showDeleteDialog(final String[] id_arr) {
		SimpleDialog dialog = new SimpleDialog(activity);

		dialog.setTitle(activity.getString(R.string.delete_check));

		dialog.setRightButton(R.string.ok, new SimpleDialog.OnClickListener() {
			@Override
			public void onClick(SimpleDialog dialog, int button) {

				// Confirming sends the delete request; the local tree is only changed later
				// through deleteChange.
				delete(id_arr);

			}
		});
		dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
			@Override
			public void onClick(SimpleDialog dialog, int button) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * check 是否全选等操作
	 */
	public void selectChange() {
		// In edit mode every company must be edit-selected. In normal mode companies that are not
		// allowed are skipped, so if none is allowed the box stays checked on a non-empty cart.
		boolean is_select_all = true;
		for (PartShoppingCart.DataBean dataBean : list_shopcar) {
			if (is_edit) {
				if (!dataBean.isIs_select_edit()) {
					is_select_all = false;
					break;
				}
			} else {
				if (!dataBean.isIs_allow()) {
					continue;
				}
				JLog.d("购物车 vm1", "全选" + is_select_all);
				if (!dataBean.isIs_select()) {

					JLog.d("购物车 vm2", "全选" + is_select_all + dataBean.getCompany());
					is_select_all = false;
					break;
				}

			}

		}
		// An empty cart always leaves the select-all checkbox unchecked, whatever the loop found.
		if (list_shopcar == null || list_shopcar.size() == 0) {
			is_select_all = false;
		}
		if (is_edit) {
			accb_select_all_edit_check.set(is_select_all);
		} else {
			JLog.d("购物车 vm", "全选" + is_select_all);
			accb_select_all_check.set(is_select_all);
		}


	}

	/**
	 * Sends the ids as a JSON array. On success it broadcasts EventInfo(0) carrying the same ids
	 * and clears the edit select-all box; it does not touch list_shopcar itself.
	 */
	public void delete(final String[] ids) {

		LoadingDialog.show(activity, activity.getString(R.string.wait));
		service.deleteCarItems(new Gson().toJson(ids), new ServiceCallback<Base>() {
			@Override
			public void onNext(Base data) {
				LoadingDialog.dismiss();
				if ("1".equals(data.getStatus_code())) {
					EventInfo mEventInfo = new EventInfo(0);
					mEventInfo.setContent(ids);
					viewCallBack.sendEvent(mEventInfo);
					viewCallBack.setSelectAllEdit(false);
				} else {
					CommonUtils.showToast(data.getMessage());
				}
			}

			@Override
			public void onError(Throwable throwable) {
				LoadingDialog.dismiss();
			}
		});
	}

	/**
	 * 是否有允许被选中
	 */
	public void hasAllow() {
		int count = 0;
		boolean is_true = true;
		for (PartShoppingCart.DataBean dataBean : list_shopcar) {
			for (PartShoppingCart.DataBean.ProductListBean productListBean : dataBean.getProduct_list()) {
				for (PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean : productListBean.getSku_list()) {
					if (skuListBean.isIs_select()) {
						// The check uses the product's total selected quantity, not the single
						// SKU's. With a minimum of "10" and selected SKUs of 3 and 4, 7 < 10
						// fails; an empty minimum counts as 0.
						long bean_count = getBeanCount(productListBean);
						count++;
						JLog.d("购物车 vm", "起订量" + productListBean.getRation() + "购买量=" + bean_count);
						if (bean_count < (TextUtils.isEmpty(productListBean.getRation()) ? 0 : Long.parseLong(productListBean.getRation()))) {
							is_true = false;//有未达到起订量
							if (!is_edit) {
								CommonUtils.showToast(dataBean.getCompany() + " " + productListBean.getGoods_title() + activity.getString(R.string.not_allow_ration));//弹出toast
							}
							// This break only leaves the SKU loop, so the remaining products are
							// still checked and each one under its minimum can raise its own
							// toast.
							break;

						}
					}
				}
			}
		}
		if (is_true && count > 0) {
			b_count_enable.set(true);
		} else {
			b_count_enable.set(false);
		}
		getTotalPrice();
	}

	/**
	 * 是否有允许被选中(编辑模式)
	 */
	public void hasEditAllow() {
		int count = 0;
		for (PartShoppingCart.DataBean dataBean : list_shopcar) {
			for (PartShoppingCart.DataBean.ProductListBean productListBean : dataBean.getProduct_list()) {
				for (PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean : productListBean.getSku_list()) {
					if (skuListBean.isIs_select_edit()) {
						count++;
					}
				}
			}
		}
		if (count > 0) {
			b_edit_enable.set(true);
		} else {
			b_edit_enable.set(false);
		}

	}

	/**
	 * 计算订单总金额
	 */
	private void getTotalPrice() {
		// In edit mode every company price is set to 0 and the total becomes 0, so orderMoney
		// reads zero while editing.
		double total = 0;
		for (PartShoppingCart.DataBean dataBean : list_shopcar) {
			double company_price = 0;
			for (int i = 0; i < dataBean.getProduct_list().size(); i++) {
				PartShoppingCart.DataBean.ProductListBean productListBean = dataBean.getProduct_list().get(i);
				double product_price = 0;
				if (!is_edit) {
					if ("1".equals(productListBean.getIs_step())) {
						// Step-priced products first have all their SKU prices rewritten for the
						// current selected quantity, and the new price stays stored on the SKUs.
						setSkuPrice(productListBean);
					}
					for (int j = 0; j < productListBean.getSku_list().size(); j++) {
						PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean = productListBean.getSku_list().get(j);
						if (skuListBean.isIs_select()) {
							// Each selected SKU adds quantity × unit price, e.g. "3" × "2.5" adds
							// 7.5; both strings must parse or this throws.
							product_price += Integer.parseInt(skuListBean.getSku_sum()) * Double.parseDouble(skuListBean.getSku_price());
						}
					}
				}
				company_price += product_price;
			}
			dataBean.setPrice(company_price);
			total += dataBean.getPrice();
		}
		// The sum is formatted to 2 decimal places through CommonUtils before being shown.
		orderMoney.set(CommonUtils.getPointValueTrimZero(total + "", 2));

		JLog.d("购物车 vm", "orderMoney" + orderMoney.get() + new Gson().toJson(list_shopcar));
		JLog.d("购物车数据_0", "list=" + new Gson().toJson(list_shopcar));
	}

	/**
	 * Only stores the flag; callers must refresh selection state and totals themselves.
	 */
	public void setIsEdit(Boolean is_edit) {
		this.is_edit = is_edit;
	}

	/**
	 * 获取首页顶部广告位轮播图
	 */
	public void getAdvertisingRotation() {

		// Errors are ignored, and an empty successful list produces no callback, so the banner
		// simply doesn't update.
		HttpUtils.toSubscribe(subscription, RxRequest.create(IService.class, 6).getIndexAdvertise("0",
				"app_banner", "0"), new ServiceCallback<BaseListData<IndexAdvertise>>() {
			@Override
			public void onError(Throwable throwable) {
			}

			@Override
			public void onNext(BaseListData<IndexAdvertise> data) {
				if ("1".equals(data.getStatus_code())) {
					if (data.getData() != null && data.getData().size() > 0) {
						viewCallBack.onAdvertiseLoaded(data.getData());
					}
				} else {
					ToastUtil.getInstance().showToast(data.getMessage());
				}
			}
		});
	}

	/**
	 * Walks the step tiers in order and applies the first tier whose end number is empty or at
	 * least the selected quantity. With tiers ending 9, 49 and "" at prices 5, 4 and 3, a quantity
	 * of 20 prices every SKU at 4; if no tier matches, prices stay as they were.
	 */
	private void setSkuPrice(PartShoppingCart.DataBean.ProductListBean bean) {
		for (PartShoppingCart.DataBean.ProductListBean.IsStepDataBean dataBean : bean.getIs_step_data()) {
			if (dataBean.getEnd_number().equals("") || getBeanCount(bean) <= Long.parseLong(dataBean.getEnd_number())) {
				for (PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean : bean.getSku_list()) {
					skuListBean.setSku_price(dataBean.getPrice());
				}
				break;
			}

		}
	}

	/**
	 * Sums the quantities of the selected SKUs of one product; unselected SKUs add nothing, so a
	 * product with nothing selected gives 0.
	 */
	private long getBeanCount(PartShoppingCart.DataBean.ProductListBean bean) {
		long bean_count = 0;
		for (int j = 0; j < bean.getSku_list().size(); j++) {
			if (bean.getSku_list().get(j).isIs_select()) {
				bean_count += Long.parseLong(bean.getSku_list().get(j).getSku_sum());
			}
		}
		JLog.d("购物车 vm", "bean_count" + bean_count);
		return bean_count;
	}
}
