/*
 * Shows one bid component and the buyer's card, and lets the user start a quick bid on it.
 * initView binds the views and reads detail_id, the buyer id and the serialized bid from the
 * intent. It then fires two independent requests: getComponentDetail fills the component fields
 * through setDetailData, and getUserDetail fills the card through setUserData. Card actions wait
 * until the user has loaded, and the follow toggle keeps is_following in step with the server
 * reply. A finished quick bid comes back through onActivityResult, and onDestroy releases the
 * requests held in subscription.
 */
package com.renvovik.trading.activity.supply;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.friend.FriendDetailActivity;
import com.renvovik.trading.adapter.ProductImageAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.ComponentDetail;
import com.renvovik.trading.bean.Image;
import com.renvovik.trading.bean.SupplyBid;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.bean.UserList;
import com.renvovik.trading.bean.UserVH;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ComponentInfoActivity extends BaseTitleActivity
{
	/**
	 * Holds the detail, user, follow and unfollow requests so onDestroy can release them together.
	 */
	private CompositeSubscription subscription = new CompositeSubscription();

	
	private RecyclerView		rv_img_add;
	private LinearLayoutManager	lm;
	private ProductImageAdapter	adapter;
	/**
	 * Backing list of ProductImageAdapter; setDetailData refills it and then notifies the adapter.
	 */
	private List<Image>			imgs				= new ArrayList<>();
	private TextView			tv_bid_status, tv_bid_company, tv_component_name, tv_want_supply_date, tv_bid_end_date,
			tv_category, tv_buy_num, tv_color, tv_size, tv_remark, tv_material, tv_shape, tv_quality, tv_envpro;
	private LinearLayout		ll_extend;
	private Button				btn;
	private ComponentDetail.Data detail;
	/**
	 * Comes only from the intent extras; setDetailData reads its supplier quote count, so it has
	 * to be present by then.
	 */
	private SupplyBid.Data		bid;
	private View				tv_add_img;
	
	/**
	 * These start as empty strings, but getBundleData replaces them with Bundle.getString, which
	 * yields null for a missing key.
	 */
	private String				member_id			= "", detail_id = "";
	
	private ICommonRequest		request				= RxRequest.createRequest(ICommonRequest.class);
	
	/** 用户名片信息 **/
	private UserVH				uservh;
	/**
	 * Null until getUserDetail succeeds; onClick checks it before any card action.
	 */
	private User.Data			user;
	/**从上个界面来的数据**/
	private Bundle				prebundle;
	
	@Override
	public String setTitle()
	{
		
		return getString(R.string.bid_component_info);
	}
	
	@Override
	public int setLayout()
	{
		
		return R.layout.activity_component_info;
	}
	
	@Override
	public void initView()
	{
		
		activity = this;
		uservh = new UserVH(findViewById(R.id.include_personal));
		// On this screen the card hides the deal and delay counts and shows the follow button
		// instead.
		uservh.ll_dealt.setVisibility(View.GONE);
		uservh.ll_delay.setVisibility(View.GONE);
		uservh.ll_follow.setVisibility(View.VISIBLE);
		tv_add_img = findViewById(R.id.tv_add_img);
		// The add-image entry is hidden, and the images are laid out horizontally.
		tv_add_img.setVisibility(View.GONE);
		rv_img_add = (RecyclerView) findViewById(R.id.rv_img_add);
		rv_img_add.setHasFixedSize(true);
		lm = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
		rv_img_add.setLayoutManager(lm);
		adapter = new ProductImageAdapter(imgs, activity, false);
		rv_img_add.setAdapter(adapter);
		tv_bid_status = (TextView) findViewById(R.id.tv_bid_status);
		tv_bid_company = (TextView) findViewById(R.id.tv_bid_company);
		tv_component_name = (TextView) findViewById(R.id.tv_component_name);
		tv_want_supply_date = (TextView) findViewById(R.id.tv_want_supply_date);
		tv_bid_end_date = (TextView) findViewById(R.id.tv_bid_end_date);
		tv_remark = (TextView) findViewById(R.id.tv_remark);
		tv_material = (TextView) findViewById(R.id.tv_material);
		tv_shape = (TextView) findViewById(R.id.tv_shape);
		tv_quality = (TextView) findViewById(R.id.tv_quality);
		tv_envpro = (TextView) findViewById(R.id.tv_envpro);
		ll_extend = (LinearLayout) findViewById(R.id.ll_extend);
		btn = (Button) findViewById(R.id.btn);
		tv_category = (TextView) findViewById(R.id.tv_category);
		tv_buy_num = (TextView) findViewById(R.id.tv_buy_num);
		tv_color = (TextView) findViewById(R.id.tv_color);
		tv_size = (TextView) findViewById(R.id.tv_size);
		setListener();
		// Must run before the two requests, which send detail_id and member_id. The requests may
		// then complete in either order, because each fills only its own views.
		getBundleData();
		getComponentDetail();
		getUserDetail();
		
	}
	
	private void getBundleData()
	{
		
		prebundle = getIntent().getExtras();
		if (prebundle != null)
		{
			detail_id = prebundle.getString(Config.DETAIL_ID);
			member_id = prebundle.getString(Config.BUYER_ID);
			bid = (SupplyBid.Data) prebundle.getSerializable("bid");
		}
	}
	
	private void setListener()
	{
		
		btn.setOnClickListener(this);
		/*******************个人名片点击事件******************/
		uservh.ll_send_msg.setOnClickListener(this);
		uservh.ll_phone.setOnClickListener(this);
		uservh.ll_follow.setOnClickListener(this);
		uservh.sdv_head.setOnClickListener(this);
	}
	
	private void getComponentDetail()
	{
		
		try
		{
			// Fetched on a new thread and observed on the main thread, since the callbacks update
			// views.
			subscription.add(request.getComponentDetail(detail_id).subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ComponentDetail>()
					{
						@Override
						public void onCompleted()
						{
							
							JLog.i(TAG,"onCompleted");
						}
						
						@Override
						public void onError(Throwable e)
						{
							
							e.printStackTrace();
							CommonUtils.showToast(activity, getString(R.string.request_error));

						}
						
						@Override
						public void onNext(ComponentDetail result)
						{
							JLog.i(TAG, "message:" + result.getMessage());
							// A status other than "1" closes the screen and shows the server
							// message, because there is no component to display.
							if ("1".equals(result.getStatus_code()))
							{
								detail = result.getData();
								setDetailData();
							}
							else
							{
								finish();
								CommonUtils.showToast(activity, result.getMessage());
							}
						}
					}));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取用户名片信息
	 */
	private void getUserDetail()
	{
		
		try
		{
			subscription.add(request.getUserDetail(member_id).subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<User>()
					{
						@Override
						public void onCompleted()
						{
							
							JLog.i(TAG, "onCompleted");
						}
						
						@Override
						public void onError(Throwable e)
						{
							
							e.printStackTrace();
							CommonUtils.showToast(activity, getString(R.string.request_error));

						}
						
						@Override
						public void onNext(User userReply)
						{
							
							JLog.i(TAG, "message:" + userReply.getMessage());
							// Unlike the detail request, a non-"1" status is ignored here: the
							// card keeps its layout defaults and user stays null.
							if ("1".equals(userReply.getStatus_code()))
							{
								user = userReply.getData();
								setUserData();
							}
						}
						
					}));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	private void setUserData()
	{
		
		uservh.sdv_head.setImageURI(Uri.parse(user.getAvatar_path()));
		// An is_following value of "0" means not yet followed, so the button offers follow; any
		// other value offers unfollow.
		if ("0".equals(user.getIs_following()))
			uservh.tv_follow.setText(getString(R.string.follow));
		else
			uservh.tv_follow.setText(getString(R.string.unfollow));
		uservh.tv_company.setText(user.getCompany());
		Float rb = Float.valueOf(user.getCredit_score());
		if (!CommonUtils.isEmpty(rb))
		{
			uservh.rb_reputation.setRating(rb);
			uservh.tv_reputation.setText(rb + "");
		}
		uservh.tv_address.setText(user.getProvince() + " " + user.getDistrict());
		
	}
	
	
	private void setDetailData()
	{
		
		// A time_status of "0" marks bidding as closed and only changes the status text; otherwise
		// the bid button is enabled.
		if ("0".equals(detail.getTime_status()))
			tv_bid_status.setText(getString(R.string.is_over_bid));
		else
			btn.setEnabled(true);
		// The supplier count comes from the bid passed in the intent, not from the detail reply.
		tv_bid_company.setText("已有" + bid.get_source().getAllMemberQuoteNum() + "供应商参与");
		tv_component_name.setText(detail.getParts_name());
		tv_category.setText(detail.getCategory_name());
		tv_buy_num.setText(detail.getNumber() + detail.getUnit());
		tv_color.setText(detail.getParts_color());
		tv_size.setText(detail.getParts_size());
		// Appending "000" multiplies the value by 1000 as text before formatDateByLongTime, so
		// 86400 becomes "86400000".
		tv_want_supply_date.setText(DateUtil.formatDateByLongTime(detail.getExpect_delivery_time() + "000", "yyyy-MM-dd"));
		tv_bid_end_date.setText(DateUtil.formatDateByLongTime(detail.getDeadline() + "000", "yyyy-MM-dd"));
		tv_remark.setText(detail.getParts_description());
		tv_material.setText(detail.getMaterial());
		tv_shape.setText(detail.getParts_shape());
		tv_quality.setText(detail.getQuality_grade());
		tv_envpro.setText(detail.getEnvprotection());
		View ll_view = null;
		int i = 0;
		/***增加扩展内容***/
		if (detail.getExtends_properties().keySet() != null && detail.getExtends_properties().keySet().size() > 0)
		{
			ll_extend.setVisibility(View.VISIBLE);
			for (String key : detail.getExtends_properties().keySet())
			{
				if (i % 2 == 0)
				{
					ll_view = LayoutInflater.from(activity).inflate(R.layout.include_dasc_item, null, false);
					View line_margin = LayoutInflater.from(activity).inflate(R.layout.include_app_line_margin, null, false);
					TextView tv_left_hint = (TextView) ll_view.findViewById(R.id.tv_left_hint);
					TextView tv_left = (TextView) ll_view.findViewById(R.id.tv_left);
					tv_left_hint.setText(key);
					tv_left.setText(detail.getExtends_properties().get(key));
					ll_extend.addView(ll_view);
					ll_extend.addView(line_margin);
				}
				else
				{
					TextView tv_right_hint = (TextView) ll_view.findViewById(R.id.tv_right_hint);
					TextView tv_right = (TextView) ll_view.findViewById(R.id.tv_right);
					tv_right_hint.setText(key);
					tv_right.setText(detail.getExtends_properties().get(key));
				}
				i++;
			}
		}
		// Pairs each getImgs entry with the getImgs_l entry at the same index. A missing or
		// shorter getImgs_l, or a null entry, leaves "" as the second URL, so with 3 entries in
		// getImgs and 2 in getImgs_l the third Image gets "".
		imgs.clear();
		for (i = 0; i < detail.getImgs().size(); i++)
		{
			String url_l = "";
			if (detail.getImgs_l() != null && detail.getImgs_l().size() > i)
			{
				if (detail.getImgs_l().get(i) != null)
					
					url_l = detail.getImgs_l().get(i);
			}
			imgs.add(new Image(detail.getImgs().get(i), url_l));
		}
		adapter.notifyDataSetChanged();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		
		super.onActivityResult(requestCode, resultCode, data);
		//快速投标完成
		if (requestCode == 0x44D && resultCode == RESULT_OK)
		{
			btn.setEnabled(false);
			setResult(RESULT_OK);
			finish();
		}
	}
	
	@Override
	public void onClick(View v)
	{
		
		Intent intent = new Intent();
		Bundle bundle;
		switch (v.getId())
		{
			case R.id.btn:
				intent.setClass(activity, FastBidActivity.class);
				// The whole incoming bundle is forwarded, so FastBidActivity receives the same
				// extras this screen got.
				intent.putExtras(prebundle);
				startActivityForResult(intent, 0x44D);
				break;
			case R.id.sdv_head:
				intent.setClass(activity, FriendDetailActivity.class);
				bundle = new Bundle();
				// Passes member_id under the BUYER_ID key, the same key it was read from.
				bundle.putString(Config.BUYER_ID, member_id);
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			case R.id.ll_send_msg:
				// Card actions need the loaded user, so taps made before getUserDetail succeeds
				// are ignored.
				if (user == null)
					break;
				CommonUtils.rongyunChat(activity, user.getMember_id(), user.getCompany());
				
				break;
			case R.id.ll_follow:
				if (user == null)
					break;
				if ("0".equals(user.getIs_following()))
					follow();
				else
					unfollow();
				break;
			case R.id.ll_phone:
				if (user == null)
					break;
				CommonUtils.callPhone(activity, user.getCo_phone());
				break;
		}
	}
	
	/**
	 * 关注
	 */
	private void follow()
	{
		
		try
		{
			// Observed on the main thread so that onNext can update the follow label.
			subscription.add(request.follow(user.getMember_id()).observeOn(AndroidSchedulers.mainThread()).subscribe(
					new Observer<UserList>()
					{
						
						@Override
						public void onCompleted()
						{
							
							JLog.i(TAG, "onCompleted");
						}
						
						@Override
						public void onError(Throwable e)
						{
							
							e.printStackTrace();
						}
						
						@Override
						public void onNext(UserList userList)
						{
							
							if ("1".equals(userList.getStatus_code()))
							{
								//成功,修改界面和数据
								uservh.tv_follow.setText(getString(R.string.unfollow));
								// Updating is_following locally makes the next tap on ll_follow
								// call unfollow without reloading the user.
								user.setIs_following("1");
							}
							// The server message is shown whether or not the follow succeeded.
							CommonUtils.showToast(activity, userList.getMessage());
						}
					}));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * 取消关注
	 */
	private void unfollow()
	{
		
		try
		{
			subscription.add(request.unfollow(user.getMember_id()).observeOn(AndroidSchedulers.mainThread()).subscribe(
					new Observer<UserList>()
					{
						
						@Override
						public void onCompleted()
						{
							
							JLog.i(TAG, "onCompleted");
							
						}
						
						@Override
						public void onError(Throwable e)
						{
							
							e.printStackTrace();
							
						}
						
						@Override
						public void onNext(UserList userList)
						{
							
							if ("1".equals(userList.getStatus_code()))
							{
								uservh.tv_follow.setText(getString(R.string.follow));
								// Mirrors follow: resetting the flag makes the next tap follow
								// again.
								user.setIs_following("0");
							}
							CommonUtils.showToast(activity, userList.getMessage());
						}
					}));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	

	@Override
	protected void onDestroy() {
		// Hands the collected requests to RxRequest.unsubscribeIfNotNull before the base class
		// destroys the activity.
		RxRequest.unsubscribeIfNotNull(subscription);
		super.onDestroy();
	}
}
