/*
 * Confirmation screen that closes on its button or on the toolbar navigation and reports RESULT_OK
 * to the caller. Its finish override posts refresh messages 0 and 1 to the Handler stored under
 * SupplyMainActivity's name in the application's handler map.
 */
package com.renvovik.trading.activity.supply;

import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.util.CommonUtils;

/**
 * 
 * 快速投标成功后显示
 * 
 */
public class CompleteBidActivity extends BaseTitleActivity
{
	
	
	public static final int	COMPLETE_BID_REQUEST	= 0x1006;
	private Button			btn;
	
	@Override
	public String setTitle()
	{
		
		return getString(R.string.complete_bid);
	}
	
	@Override
	public int setLayout()
	{
		
		return R.layout.activity_complete_bid;
	}
	
	@Override
	public void initView()
	{
		
		TAG = "CompleteBidActivity";
		activity = this;
		btn = (Button)findViewById(R.id.btn);
		setListener();
		// Set up front so the caller receives RESULT_OK however the screen is closed.
		setResult(RESULT_OK);
		
	}
	
	private void setListener()
	{
		
		btn.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v)
	{
		
		switch (v.getId())
		{
			case R.id.btn:
				finish();
				break;
		}
	}
	
	@Override
	protected void onNavigationClick(View v)
	{
		
		finish();
	}
	
	@Override
	public void finish()
	{
		
		super.finish();
		// Runs after super.finish on every close routed through finish; the Handler is looked up
		// by SupplyMainActivity's simple class name.
		CommonUtils.sendFreshMessage(
				(Handler)application.getHandler_map().get(SupplyMainActivity.class.getSimpleName()), 0);
		CommonUtils.sendFreshMessage(
				(Handler)application.getHandler_map().get(SupplyMainActivity.class.getSimpleName()), 1);
		
	}
	
	
	
	private class ToolbarOnMenuItemClickListener implements Toolbar.OnMenuItemClickListener
	{
		
		@Override
		public boolean onMenuItemClick(MenuItem item)
		{
			
			// Returning false leaves the menu click unhandled.
			return false;
		}
	}
}
