/*
 * Hosts the demand-side main screen: a toolbar with search, three tabbed list pages and an icon
 * for switching to the supply screen. initView builds the pager and its three MainBaseFragment
 * pages, picks the starting tab from the intent, wires the listeners, then registers a handler
 * through which other code can reload a page. The `list` field is the shared path for every page
 * action: search, handler reloads and the pager's position all index into it, and the adapter
 * swaps restored fragments into it. Search keywords apply only to the current page, and new
 * intents can move the pager to another tab.
 */
package com.renvovik.trading.activity.need;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.BaseSearchActivity;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.trading.activity.supply.SupplyMainActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.fragment.MainBaseFragment;
import com.renvovik.trading.fragment.MyCapaOrderFragment;
import com.renvovik.trading.fragment.MyFastCapacityFragment;
import com.renvovik.trading.fragment.NeedMessageFragment;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;
import java.util.List;

public class NeedMainActivity extends BaseSearchActivity implements Toolbar
		.OnMenuItemClickListener {

	private static final String TAG = "NeedMainActivity";
	private ViewPager viewpager;
	private Adapter adapter;
	private ImageView exchange;


	public static final int FINISH_RESULT = 4;
	public static final int	NEED_MAIN_REQEUST	= 5;

	private TabLayout tabLayout;
	/**
	 * Page fragments in tab order, so an index here equals a ViewPager position; the adapter's
	 * instantiateItem replaces entries with the fragments the pager actually shows.
	 */
	private List<MainBaseFragment> list = new ArrayList<MainBaseFragment>();
	/**
	 * One hint per page, read by position in onPageSelected, so its length must match the three
	 * pages added in setupViewPager.
	 */
	private String[] hint_arr = new String[3];
	private Bundle prebundle;
	@Override
	public String setTitle() {
		return getString(R.string.need_man);
	}

	@Override
	public int setLayout() {
		return R.layout.activity_need_main;
	}

	@Override
	public int setMenuLayout() {
		return R.menu.menu_need_main;
	}

	@Override
	public int setSearchItemId() {
		return R.id.action_search;
	}

	@Override
	public void initView() {

		super.initView();

		activity = this;
		setMsgNumVisibility(View.VISIBLE);

		toolbar.setOnMenuItemClickListener(this);

		exchange = (ImageView) findViewById(R.id.iv_exchange);
		// Only "0" hides the icon; onClick opens the supply screen only for "1", so any other
		// value leaves the icon visible but shows a toast when tapped.
		if ("0".equals(application.getUser_2().getIs_provider())) {
			exchange.setVisibility(View.GONE);
		}
		adapter = new Adapter(getSupportFragmentManager());
		viewpager = (ViewPager) findViewById(R.id.viewpager);
		// With three pages, a limit of 2 keeps every page within reach of the current one, so all
		// fragments in `list` stay attached while the user switches tabs.
		viewpager.setOffscreenPageLimit(2);
		if (viewpager != null) {
			setupViewPager(viewpager);
		}

		tabLayout = (TabLayout) findViewById(R.id.tabs);
		tabLayout.setupWithViewPager(viewpager);

		hint_arr[0] = "搜索";
		hint_arr[1] = "搜索";
		hint_arr[2] = "搜索";
		search_view.setQueryHint(hint_arr[0]);
		prebundle = getIntent().getExtras();
		// FLAG wins when non-zero; a missing or zero FLAG falls back to PAGE_INDEX in the extras.
		// For example, no FLAG and PAGE_INDEX 2 opens the third tab, and Bundle.getInt gives 0
		// when the key is absent.
		int index = getIntent().getIntExtra(Config.FLAG, 0);
		if(index==0&&prebundle!=null){
			index = prebundle.getInt(Config.PAGE_INDEX);
		}
		viewpager.setCurrentItem(index);
		// Runs after the pager and `list` are filled, since every listener reads both.
		setListener();

		// Other code can find this handler by the class's simple name and post a message whose
		// `what` is a page index to reload that page.
		application.getHandler_map().put(NeedMainActivity.class.getSimpleName(), new FreshHandler());
	}

	/** Reloads the page whose index is given in msg.what. */
	public class FreshHandler extends Handler{

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);

			if(msg!=null){
				// `what` is used directly as a list index, so it must be 0, 1 or 2.
				int index = msg.what;
				list.get(index).clearData();
				list.get(index).doGet();
			}
		}
	}

	private void setListener() {
		exchange.setOnClickListener(this);
		// Opening search clears the current page's keyword and data without loading, so the page
		// stays empty until a query is submitted; closing search clears the keyword and reloads
		// the unfiltered list.
		MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(setSearchItemId()), new MenuItemCompat.OnActionExpandListener() {
			@Override
			public boolean onMenuItemActionExpand(MenuItem menuItem) {
				JLog.i(TAG, "onMenuItemActionExpand");
				list.get(viewpager.getCurrentItem()).setKeywords("");
				list.get(viewpager.getCurrentItem()).clearData();
				return true;
			}

			@Override
			public boolean onMenuItemActionCollapse(MenuItem menuItem) {
				JLog.i(TAG, "onMenuItemActionCollapse");
				list.get(viewpager.getCurrentItem()).setKeywords("");
				list.get(viewpager.getCurrentItem()).clearData();
				list.get(viewpager.getCurrentItem()).doGet();
				return true;
			}
		});


		search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				JLog.i(TAG, "query:" + query + ",hint:" + search_view.getQueryHint());

				// Only the visible page gets the keyword; the other pages keep whatever keywords
				// they last had.
				list.get(viewpager.getCurrentItem()).setKeywords(query);
				list.get(viewpager.getCurrentItem()).clearData();
				list.get(viewpager.getCurrentItem()).doGet();
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// Returning false leaves typing to SearchView's default handling, so pages are
				// filtered only on submit.
				return false;
			}
		});

		viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				JLog.i(TAG, "position:" + position);

				search_view.setQueryHint(hint_arr[position]);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}


	@Override
	public void onClick(View view) {

		switch (view.getId()){
			case R.id.iv_exchange:
				if("1".equals(application.getUser_2().getIs_provider())){
					// The screens below are closed as the supply screen starts.
					Intent intent = new Intent(activity,SupplyMainActivity.class);
					// NEW_TASK with CLEAR_TASK starts the supply screen in a fresh task, removing
					// this activity and everything beneath it from the back stack.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
				}else{
					CommonUtils.showToast(activity,getString(R.string.need_open_supply));
				}
				break;
			default:
				break;
		}
	}

	/**
	 * The add order fixes page indices 0, 1 and 2, which hint_arr, FreshHandler's `what` and
	 * PAGE_INDEX extras all rely on.
	 */
	private void setupViewPager(ViewPager viewpager) {
		list.add(new MyFastCapacityFragment());
		list.add(new NeedMessageFragment());
		list.add(new MyCapaOrderFragment());

		adapter.addFragment(list.get(0),getString(R.string.my_kuai));

		adapter.addFragment(list.get(1),getString(R.string.my_message));

		adapter.addFragment(list.get(2),getString(R.string.my_order));

		viewpager.setAdapter(adapter);

	}

	public class Adapter extends FragmentPagerAdapter {
		private final List<Fragment> mFragments = new ArrayList<>();
		private List<String> mFragmentTitles = new ArrayList<>();
		private FragmentManager fragmentManager;
		public Adapter(FragmentManager fm) {
			super(fm);
			fragmentManager = fm;
		}

		public void addFragment(Fragment fragment, String title) {
			mFragments.add(fragment);
			mFragmentTitles.add(title);
		}

		public Fragment getFragment(int position) {
			return mFragments.get(position);
		}

		@Override
		public Fragment getItem(int position) {
			return mFragments.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// After recreation the FragmentManager may return a restored fragment, so keep the lists in step with it.
			Fragment fragment = (Fragment) super.instantiateItem(container, position);
			// Both lists are updated, so search and reload calls reach the fragment on screen
			// rather than an unattached instance created in setupViewPager.
			mFragments.set(position, fragment);
			list.set(position, (MainBaseFragment) fragment);
			return fragment;
		}

		@Override
		public int getCount() {
			return mFragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mFragmentTitles.get(position);
		}

	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		boolean result = false;
		switch (item.getItemId()){
			case R.id.action_alarm:
				startActivity(new Intent(this, MessageCenterActivity.class));
				result = true;
				break;
			default:
				break;
		}
		return result;
	}




	/**
	 * Counts above 100 become the R.string.more_than99 text, and other counts become plain digits.
	 * For example, 150 gives that text and 42 gives "42".
	 */
	private String setMessageNums(int msg_count){
		String message_count_txt="";
		if(msg_count>100){
			message_count_txt = getString(R.string.more_than99);
		}else{
			message_count_txt = String.valueOf(msg_count);
		}
		return message_count_txt;
	}


	/**
	 * Shrinks and fades the exchange icon to zero and sets it to GONE when the animation ends.
	 * Older platforms instead use the m_fab_out resource over 200 ms, with the same GONE at the
	 * end.
	 */
	public void animateOut() {
		Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			ViewCompat.animate(exchange).scaleX(0f).scaleY(0f).alpha(0.0f).setInterpolator(INTERPOLATOR).withLayer()
					.setListener(new ViewPropertyAnimatorListener() {
						public void onAnimationStart(View view) {
						}

						@Override
						public void onAnimationCancel(View view) {

						}

						public void onAnimationEnd(View view) {
							view.setVisibility(View.GONE);
						}
					}).start();
		} else {
			Animation animation = AnimationUtils.loadAnimation(exchange.getContext(), R.anim.m_fab_out);
			animation.setInterpolator(INTERPOLATOR);
			animation.setDuration(200);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					exchange.setVisibility(View.GONE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
			exchange.startAnimation(animation);
		}
	}

	public void animateIn() {
		Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
		// The icon is made visible first so the growing animation can be seen. Clearing the
		// listener removes the one animateOut left on the view's shared animator, so the end of
		// this animation does not hide the icon again.
		exchange.setVisibility(View.VISIBLE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			ViewCompat.animate(exchange).scaleX(1f).scaleY(1f).alpha(1.0f).setInterpolator(INTERPOLATOR).withLayer().setListener(null)
					.start();
		} else {
			Animation animation = AnimationUtils.loadAnimation(exchange.getContext(), R.anim.m_fab_in);
			animation.setDuration(200);
			animation.setInterpolator(INTERPOLATOR);
			exchange.startAnimation(animation);
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// When request 2014 returns result code 1102, this screen passes the same code to its own
		// caller and closes.
		switch (requestCode){
			case 2014:
				if(resultCode==1102){
					setResult(1102);
					finish();
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Only PAGE_INDEX is read here, not FLAG; extras without that key move the pager to the
		// first tab, since getInt then returns 0.
		prebundle = intent.getExtras();
		if(prebundle!=null){
			int index = prebundle.getInt(Config.PAGE_INDEX);
			JLog.i(TAG,"onResume index:"+index);
			viewpager.setCurrentItem(index);
		}

	}

	@Override
	public void onBackPressed() {
		// Closes the screen directly, so back never collapses an open search first.
		finish();
	}
}
