/*
 * Splits an order total between account periods and an up-front payment, and shows the buyer's
 * card. initView reads the buyer id, total, detail id and period status from the launching intent,
 * shows the total, finds the price views and starts getUserInfo. On a "1" status, getUserInfo
 * stores the buyer in user and fills the card through setUserData on the main thread. Subclasses
 * supply setListener and call setPeriodTotalNeedCount with their period rows to show the period
 * sum and the remainder. Requests are added to subscription, which onDestroy releases.
 */
package com.renvovik.trading.activity.supply;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AccountPeriodInfo;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.bean.UserVH;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.net.retrofit.request.ISupplyRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseAccountPeriodActivity extends BaseTitleActivity
{
	/**
	 * Collects the request subscriptions so onDestroy can release them in one call.
	 */
	protected CompositeSubscription subscription = new CompositeSubscription();

	protected TextView			tv_total_credit, tv_account_period_total_price, tv_need_pay_first_price;
	protected int				account_period_status;			// 3是用账期总和
	protected int				request_code				= -1;
	protected String			buyer_id;
	protected String			detail_id;
	protected User.Data			user;
	/**
	 * total_price comes from the intent; period_price and first_price are recomputed on each call
	 * to setPeriodTotalNeedCount.
	 */
	protected Float				total_price					= 0f, period_price = 0f, first_price = 0f;
	protected Bundle			prebundle;
	protected ISupplyRequest	request						= RxRequest.createRequest(ISupplyRequest.class);
	protected ICommonRequest	common_request				= RxRequest.createRequest(ICommonRequest.class);
	protected UserVH			uservh;
	
	@Override
	public void initView()
	{
		activity = this;
		TAG = "BaseAccountPeriodActivity";
		// Without extras the ids stay null and total_price stays 0f; Bundle.getFloat and getInt
		// also return 0 for a missing key.
		prebundle = getIntent().getExtras();
		if (prebundle != null)
		{
			buyer_id = prebundle.getString(Config.BUYER_ID);
			total_price = prebundle.getFloat(Config.TOTAL_PRICE);
			detail_id = prebundle.getString(Config.DETAIL_ID);
			account_period_status = prebundle.getInt("account_period_status");
		}
		uservh = new UserVH(findViewById(R.id.include_personal));
		tv_total_credit = (TextView) findViewById(R.id.tv_total_credit);
		tv_total_credit.setText(Config.RMB + CommonUtils.getPointValue(total_price + "", 2));
		tv_account_period_total_price = (TextView) findViewById(R.id.tv_account_period_total_price);
		tv_need_pay_first_price = (TextView) findViewById(R.id.tv_need_pay_first_price);
		// Runs after uservh is created, because the success callback fills the card through
		// setUserData.
		getUserInfo();
		
	}
	
	protected void getUserInfo()
	{
		try
		{
			// The request runs on a new thread and is observed on the main thread, so onNext and
			// onError may touch views.
			subscription.add(common_request.getUserDetail(buyer_id).subscribeOn(Schedulers.newThread())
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
						public void onNext(User user)
						{
							
							JLog.i(TAG, "message:" + user.getMessage());
							// Only status code "1" counts as success; any other status shows the
							// server's message and leaves the card unfilled.
							if ("1".equals(user.getStatus_code()))
							{
								BaseAccountPeriodActivity.this.user = user.getData();
								setUserData();
							}
							else
								CommonUtils.showToast(activity, user.getMessage());
						}
					}));
		}
		catch (Exception e)
		{
			// Reached only if building or subscribing the request throws at once; failures of the
			// request itself arrive in onError.
			e.printStackTrace();
			CommonUtils.showToast(activity, getString(R.string.personal_request_error));
		}
	}
	
	/**
	 * Needs user to be set, so it is called only from the successful onNext in getUserInfo.
	 */
	public void setUserData()
	{
		if (!CommonUtils.isEmpty(user.getAvatar()))
			uservh.sdv_head.setImageURI(Uri.parse(user.getAvatar_path()));
		uservh.tv_company.setText(user.getCompany());
		uservh.tv_deal_num.setText(user.getVol() + "");
		uservh.tv_delay_num.setText(user.getRenege_count() + "");
		// The credit score is shown both as rating stars and as text.
		Float rb = Float.valueOf(user.getCredit_score());
		if (!CommonUtils.isEmpty(rb))
		{
			uservh.rb_reputation.setRating(rb);
			uservh.tv_reputation.setText(rb + "");
		}
		uservh.tv_address.setText(user.getProvince() + " " + user.getDistrict());
	}
	
	protected abstract void setListener();
	
	/**
	 * Adds each row's amount into period_price, using getTotal_amount when account_period_status
	 * is 3 and getAp_money otherwise, then sets first_price to total_price minus that sum and
	 * shows both. It returns false only when the up-front part is negative. With a total of 1000,
	 * rows 300 and 200 give 500 and 500 and true, while rows 700 and 500 give 1200 and -200 and
	 * false. An empty list gives 0 and the full total.
	 */
	protected boolean setPeriodTotalNeedCount(List<AccountPeriodInfo.Data> account_period_datas)
	{
		// Reset first so that repeated calls do not add onto the previous sum.
		period_price = 0f;
		for (int i = 0; i < account_period_datas.size(); i++)
		{
			if (account_period_status == 3)
				period_price += Float.parseFloat(account_period_datas.get(i).getTotal_amount() + "");
			else
				period_price += Float.parseFloat(account_period_datas.get(i).getAp_money());
		}
		
		first_price = total_price - period_price;
		
		tv_account_period_total_price.setText(Config.RMB + CommonUtils.getPointValue(period_price + "", 2));
		tv_need_pay_first_price.setText(Config.RMB + CommonUtils.getPointValue(first_price + "", 2));
		return !(first_price < 0f);
		
	}
	

	@Override
	protected void onDestroy() {
		// Hands the collected requests to RxRequest.unsubscribeIfNotNull before the base class
		// tears the activity down.
		RxRequest.unsubscribeIfNotNull(subscription);
		super.onDestroy();
	}
}
