/*
 * Hosts three supplier pages (inquiry info, my bids, my supply orders) in a ViewPager with tabs
 * and a toolbar search view. The fragments in list, the adapter's tabs and hint_arr share one
 * order, so a pager position indexes all three. Expanding, collapsing and submitting a search each
 * act only on the current page's fragment: they reset or set its keywords, clear its data and, on
 * collapse or submit, reload it. A FreshHandler is stored in the application's handler map under
 * this class's simple name so other screens, such as ShipActivity, can send a message whose what
 * is the page index to reload. Back hides the activity, and onNewIntent can switch to a page
 * passed in the extras.
 */
package com.renvovik.trading.activity.supply;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.BaseSearchActivity;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.trading.activity.sku.DemandMainActivity;
import com.renvovik.trading.activity.user.PersonalCenterActivity;
import com.renvovik.trading.adapter.SupplyFragmentAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.fragment.MainBaseFragment;
import com.renvovik.trading.fragment.SupplyBidFragment;
import com.renvovik.trading.fragment.SupplyMyBidFragment;
import com.renvovik.trading.fragment.SupplyMyOrderFragment;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.view.ScrollManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应首页
 */
public class SupplyMainActivity extends BaseSearchActivity
{
	/** 供应主页刷新请求码 */
	public static final int SUPPLY_ORDER_FRESH_REQUEST = 1723;
	/**
	 * Floating button that opens the demand screen; it is hidden when the user's is_buyer value is
	 * "0".
	 */
	private View fab;
	private ViewPager viewpager;
	private TabLayout tablayout;
	/**
	 * Filled by setupViewPager as 0 bid, 1 my bid, 2 my order; the listeners and FreshHandler
	 * index it directly, so any index outside 0..2 throws.
	 */
	private List<MainBaseFragment> list = new ArrayList<>();
	private SupplyFragmentAdapter adapter;
	private Bundle prebundle;
	/** 分页对应的搜索hint数组 */
	private String[] hint_arr = new String[3];
	private boolean need_fresh = false;

	@Override
	public String setTitle()
	{
		return getString(R.string.suppley_main);
	}

	@Override
	public int setLayout()
	{
		return R.layout.activity_supply_main;
	}

	@Override
	public int setMenuLayout()
	{
		return R.menu.menu_need_main;
	}

	@Override
	public int setSearchItemId()
	{
		return R.id.action_search;
	}

	@Override
	public void initView()
	{
		super.initView();
		activity = SupplyMainActivity.this;

		setMsgNumVisibility(0);

		toolbar.setOnMenuItemClickListener(new
												   ToolbarOnMenuItemClickListener());

		fab = findViewById(R.id.fab);
		//当前登录用户是采购商时才显示悬浮按钮
		if ("0".equals(application.getUser_2().getIs_buyer()))
		{
			fab.setVisibility(View.GONE);
		}
		viewpager = (ViewPager) findViewById(R.id.viewpager);
		// A limit of 2 keeps both other pages alive beside the current one, so all three fragments
		// keep their state while the user swipes between tabs.
		viewpager.setOffscreenPageLimit(2);
		if (viewpager != null)
		{
			setupViewPager(viewpager);
		}
		tablayout = (TabLayout) findViewById(R.id.tabs);
		tablayout.setupWithViewPager(viewpager);

		ScrollManager manager = new ScrollManager();
		manager.addView(fab, ScrollManager.Direction.DOWN);
		int height = toolbar.getHeight();
		manager.setInitialOffset(height);

		// Each page gets its own hint slot, though all three currently hold the same text;
		// onPageSelected applies the slot for the shown page.
		hint_arr[0] = "搜索";
		hint_arr[1] = "搜索";
		hint_arr[2] = "搜索";
		search_view.setQueryHint(hint_arr[0]);
		// The key must match the lookup ShipActivity uses, or its refresh message finds no
		// handler.
		application.getHandler_map().put(SupplyMainActivity.class.getSimpleName(), new FreshHandler());
		setListener();
	}

	private void setListener()
	{
		fab.setOnClickListener(this);
		MenuItem item = toolbar.getMenu().findItem(setSearchItemId());
		MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener()
		{
			@Override
			public boolean onMenuItemActionExpand(MenuItem item)
			{
				// Expanding search resets the current page's keywords and clears its list without
				// loading, leaving it empty until a query is submitted.
				list.get(viewpager.getCurrentItem()).setKeywords("");
				list.get(viewpager.getCurrentItem()).clearData();
				return true;
			}

			@Override
			public boolean onMenuItemActionCollapse(MenuItem item)
			{
				// Collapsing drops the keywords and reloads, bringing back the unfiltered list for
				// the current page only.
				list.get(viewpager.getCurrentItem()).setKeywords("");
				list.get(viewpager.getCurrentItem()).clearData();
				list.get(viewpager.getCurrentItem()).doGet();
				return true;
			}
		});
		search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener()
		{
			@Override
			public boolean onQueryTextSubmit(String query)
			{
				JLog.i(TAG, "query:" + query + ",hint:" + search_view.getQueryHint());
				// The query is applied only to the page being shown; other pages keep whatever
				// keywords they already had.
				list.get(viewpager.getCurrentItem()).setKeywords(query);
				list.get(viewpager.getCurrentItem()).clearData();
				list.get(viewpager.getCurrentItem()).doGet();
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText)
			{
				// Returning false leaves typing to the SearchView's default handling, so nothing
				// is filtered until the query is submitted.
				return false;
			}
		});

		viewpager.addOnPageChangeListener(
				new ViewPager.OnPageChangeListener()
				{
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

					@Override
					public void onPageSelected(int position)
					{
						JLog.i(TAG, "position:" + position);
						search_view.setQueryHint(hint_arr[position]);
						if (need_fresh)
						{
							list.get(1).getAdapter().notifyDataSetChanged();
							need_fresh = false;
						}
					}

					@Override
					public void onPageScrollStateChanged(int state) {}
				});
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.fab:
				// Switching to the demand side finishes this activity rather than stacking it
				// beneath.
				Intent intent = new Intent(activity, DemandMainActivity.class);
				startActivity(intent);
				finish();
				break;
		}
	}

	@Override
	protected void onNavigationClick(View view)
	{
		// 进入个人中心
		Intent intent = new Intent(activity, PersonalCenterActivity.class);
		// 2014 is matched in onActivityResult to detect the exit request from the personal center.
		startActivityForResult(intent, 2014);
	}

	private void setupViewPager(ViewPager viewpager)
	{
		// The order of addFragment calls sets the tab order and must match the order of list,
		// since tab positions index list.
		adapter = new SupplyFragmentAdapter(getSupportFragmentManager());
		list.add(new SupplyBidFragment());
		list.add(new SupplyMyBidFragment());
		list.add(new SupplyMyOrderFragment());
		adapter.addFragment(list.get(0), getString(R.string.inquiry_info));
		adapter.addFragment(list.get(1), getString(R.string.my_bid));
		adapter.addFragment(list.get(2), getString(R.string.my_supply_order));
		viewpager.setAdapter(adapter);
	}

	@Override
	public int setNavigationIcon()
	{
		return R.drawable.user;
	}

	// FAB动画

	public void animateOut()
	{
		// On ICE_CREAM_SANDWICH or newer the button shrinks to zero scale and fades out, then is
		// set GONE when the animation ends; older versions play the m_fab_out resource for 200 ms
		// and hide it at the end.
		final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		{
			ViewCompat.animate(fab).scaleX(0.0f).scaleY(0.0f).alpha(0.0f).setInterpolator(INTERPOLATOR).withLayer().setListener(new ViewPropertyAnimatorListener()
			{
				public void onAnimationStart(View view)
				{

				}

				@Override
				public void onAnimationCancel(View view)
				{

				}

				public void onAnimationEnd(View view)
				{
					view.setVisibility(View.GONE);
				}
			}).start();
		}
		else
		{
			Animation anim = AnimationUtils.loadAnimation(fab.getContext(), R.anim.m_fab_out);
			anim.setInterpolator(INTERPOLATOR);
			anim.setDuration(200);
			anim.setAnimationListener(new Animation.AnimationListener()
			{
				public void onAnimationEnd(Animation animation)
				{
					fab.setVisibility(View.GONE);
				}

				public void onAnimationRepeat(Animation animation)
				{
				}

				public void onAnimationStart(Animation animation)
				{
				}
			});
			fab.startAnimation(anim);
		}
	}

	public void animateIn()
	{
		final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
		// Made visible first so the grow-and-fade-in animation can be seen after animateOut left
		// it GONE.
		fab.setVisibility(View.VISIBLE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		{
			// setListener(null) drops the listener animateOut attached to this view's animator,
			// whose onAnimationEnd would otherwise set the button GONE again when this animation
			// ends.
			ViewCompat.animate(fab).scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setInterpolator(INTERPOLATOR).withLayer().setListener(null).start();
		}
		else
		{
			Animation anim = AnimationUtils.loadAnimation(fab.getContext(), R.anim.m_fab_in);
			anim.setDuration(200);
			anim.setInterpolator(INTERPOLATOR);
			fab.startAnimation(anim);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only request 2014 (the personal center) with result 1102 exits the app; other results
		// fall through to the superclass handling.
		super.onActivityResult(requestCode, resultCode, data);
		// 退出应用
		if (requestCode == 2014 && resultCode == 1102)
		{
			application.exitApp();
		}
	}

	private class ToolbarOnMenuItemClickListener implements Toolbar.OnMenuItemClickListener
	{
		@Override
		public boolean onMenuItemClick(MenuItem item)
		{
			switch (item.getItemId())
			{
				case R.id.action_alarm:
					startActivity(new Intent(activity, MessageCenterActivity.class));
					break;
			}
			// Returns false for every item, the alarm included, after starting the message center.
			return false;
		}
	}

	@Override
	public void onBackPressed()
	{
		// Back calls hideActivity instead of the default back behaviour.
		hideActivity();// 隐藏当前页面
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		prebundle = intent.getExtras();
		if (prebundle != null)
		{
			// getInt returns 0 when PAGE_INDEX is absent, so extras without it select the first
			// page.
			int index = prebundle.getInt(Config.PAGE_INDEX);
			JLog.i(TAG, "onResume index:" + index);
			viewpager.setCurrentItem(index);
		}
	}

	public class FreshHandler extends Handler
	{
		@Override
		public void dispatchMessage(Message msg)
		{
			// Runs the normal dispatch first, then treats msg.what as a page index; for example,
			// what 2 clears and reloads the my supply order page, while a value outside 0..2
			// throws.
			super.dispatchMessage(msg);
			if (msg != null)
			{
				int index = msg.what;
				list.get(index).clearData();
				list.get(index).doGet();
			}
		}
	}

}
