/*
 * Lists account-period entries. initView attaches an AccountPeriodEffectAdapter over the list
 * field to a RecyclerView laid out by FullyLinearLayoutManager, then calls setListener. setTitle
 * and setLayout return the account-period-detail title and the activity_bill_detail layout.
 */
package com.renvovik.trading.activity.supply;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.AccountPeriodEffectAdapter;
import com.renvovik.trading.bean.AccountPeriodInfo;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BillDetailActivity extends BaseTitleActivity
{
	
	private RecyclerView				rv;
	private LinearLayoutManager			lm;
	private RecyclerView.Adapter		adapter;
	/**
	 * Starts empty and is handed to the adapter when initView builds it.
	 */
	private List<AccountPeriodInfo.Data>	list	= new ArrayList<>();
	private IUserRequest				request	= RxRequest.createRequest(IUserRequest.class);
	
	@Override
	public String setTitle()
	{
		
		return getString(R.string.account_period_detail);
	}
	
	@Override
	public int setLayout()
	{
		
		return R.layout.activity_bill_detail;
	}
	
	@Override
	public void initView()
	{
		
		activity = this;
		rv = (RecyclerView) findViewById(R.id.rv);
		// Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
		// re-measuring.
		rv.setHasFixedSize(true);
		lm = new FullyLinearLayoutManager(activity);
		rv.setLayoutManager(lm);
		adapter = new AccountPeriodEffectAdapter(list, activity);
		rv.setAdapter(adapter);
		setListener();
	}
	
	private void setListener()
	{
		
	}
	
	private void doGet()
	{
	}
	
	@Override
	public void onClick(View v)
	{
		
		switch (v.getId())
		{
		
		}
	}
	
}
