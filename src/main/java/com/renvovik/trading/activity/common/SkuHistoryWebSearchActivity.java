/*
 * Hosts a web search page for purchase or capacity listings inside a WebView and feeds it search
 * parameters through JavaScript. The signed-in identity from preferences and the intent extras
 * choose the page path, the initial keyword and the category or district. The spinner loads the
 * listing page or the supplier/factory page and sets the history panel type. Searches from the
 * keyboard or the history panel call the page's searchSku function. Clicked links open in
 * WebViewActivity, and a 10 s timer stops slow loads. Web-bridge callbacks set the title and a
 * custom menu icon.
 */
package com.renvovik.trading.activity.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.WebViewJsBridge;
import com.renvovik.trading.bean.common.SearchParam;
import com.renvovik.trading.bean.common.ShareBridge;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.view.BadgeActionProvider;
import com.renvovik.trading.view.HistoryPannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SKU历史记录网页查询
 */
public class SkuHistoryWebSearchActivity extends BaseActivity implements WebViewJsBridge.ToolBarInitial{
	private SimpleDraweeView menuIcon;
	private ImageView returnIcon;
	private EditText searchEdit;
	private AppCompatSpinner skuSpinner;
	
	private WebView webView;
	/**
	 * True until the first page finishes loading; that first load is what pushes the initial
	 * parameters into the page.
	 */
	private boolean firstPage = true;
	private HistoryPannel historyPanel;
	
	private String [] skuOptions;
	private ArrayAdapter<String> spinnerAdapter;
	
	//传递到网页中的关键词
	private int type = 0;
	private String keyword="";
	private String district="";
	private String category="";
	private String url="/purchase/html/purchaseList.html?";

	/**
	 * Both duration and tick interval are TIMEOUT_MS, so the timer only matters through onFinish,
	 * 10 s after start.
	 */
	private CountDownTimer timer = new TimeoutTimer(TIMEOUT_MS, TIMEOUT_MS);
	private static final long TIMEOUT_MS = 10000;
	private String identity = "visitor";
	private WebViewJsBridge jsBridge = null;

	/**
	 * Keyed by fixed string ids; initalMenu stores the latest custom menu entry under one of them.
	 */
	private Map<String,ShareBridge> shareMap = new HashMap<String,ShareBridge>();
	private List<String> customIds;

	private BadgeActionProvider badgeProvider;
	@Override
	public int setLayout() {
		return R.layout.activity_sku_history_web_search;
	}

	@Override
	public void initBaseView() {
		simpleName = this.getClass().getSimpleName();
		menuIcon = (SimpleDraweeView) findViewById(R.id.sdv_menu);
		returnIcon = (ImageView) findViewById(R.id.iv_return);
		searchEdit = (EditText)findViewById(R.id.et_search);
		skuSpinner = (AppCompatSpinner)findViewById(R.id.s_select);
		webView = (WebView)findViewById(R.id.wv_search);
		historyPanel = (HistoryPannel)findViewById(R.id.history_pannel);

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setAllowFileAccess(false);
		webSettings.setAppCacheEnabled(false);	// 禁用缓存
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}

		if ("Xiaomi".equalsIgnoreCase(Build.BRAND)) {
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		}
		// The bridge gets the intent extras and this activity as its toolbar callback, which is
		// how initalMenu, initalTitle and initWebIcon are reached.
		jsBridge = new WebViewJsBridge(activity,true);
		jsBridge.setBundle(getIntent().getExtras());
		jsBridge.setToolbar_initial(this);
		webView.addJavascriptInterface(jsBridge, "WebViewJSBridge");
		webView.setWebViewClient(new PageClient());
		
		loadPreferences();
		bindListeners();
	}
	
	private void loadPreferences(){
		Bundle bundle=getIntent().getExtras();
		identity = (preferences.getString("identity", "visitor"));
		if(bundle!=null){
			// The default path used when the intent gives no "URL" depends on identity: visitors
			// and buyers get the purchase list, everyone else the capacity list.
			if(identity.equals("visitor") || identity.equals("buyer")){
				url = bundle.getString("URL", "/purchase/html/purchaseList.html?");
			}else{
				url = bundle.getString("URL", "/capacity/html/capacityList.html");
			}
			type=bundle.getInt("type",0);
			if(type==0) {
				category = bundle.getString("category", "");
			}else {
				district = bundle.getString("district", "");
			}
			keyword = bundle.getString("keyword","");
		}else{
			JLog.i(simpleName,"identiry");
			// With no extras at all, providers also get the purchase list, and identities other
			// than these three get the general capacity list.
			if(identity.equals("visitor") || identity.equals("buyer") || identity.equals("provider")){
				url = "/purchase/html/purchaseList.html?";
			}else{
				url = "/capacity/html/generalList.html?";
			}

		}
		JLog.d(simpleName, "url:" + url + ",keyword:" + keyword + ",category:"+category+",district:"+ district+ "identiry: "+identity);
		skuOptions = getResources().getStringArray(R.array.sku_select);
		spinnerAdapter = new ArrayAdapter<String>(activity, R.layout.item_simple_spinner_white, skuOptions);
		spinnerAdapter.setDropDownViewResource(R.layout.item_simple_spinner_dropdown);
		skuSpinner.setAdapter(spinnerAdapter);
		skuSpinner.setSelection(0);

		if(!CommonUtils.isEmpty(keyword)){
			searchEdit.setText(keyword);
			searchEdit.setSelection(searchEdit.length());
		}
		updateHistoryType();
	}

	/**
	 * 更新历史搜索类型
	 */
	private void updateHistoryType(){
		JLog.i(simpleName,"arr_list_3 type="+type);
		// Buyers and providers get history types 0/1, and all other identities get 2/3, each split
		// by the current search type.
		if(identity.equals("buyer")||identity.equals("provider")) {
				if (type == 0) {
					historyPanel.setType(0);
				} else {
					historyPanel.setType(1);
				}
			}else {
				if (type == 0) {
					historyPanel.setType(2);
				} else {
					historyPanel.setType(3);
				}
		}
	}
	
	private void bindListeners(){
		returnIcon.setOnClickListener(this);
		searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Returns true for every action, so the edit box consumes them all; only search or
				// IME_NULL starts a search.
				if((actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_NULL) ){
					search(v.getText() + "");
				}
				
				return true;
			}
		});
		
		searchEdit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				historyPanel.setVisibility(View.VISIBLE);
			}
		});
		
		skuSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
				JLog.d(simpleName, "onItemSelected");
				TextView textView = (TextView) view;
				if(textView != null && (textView.getText()+"").equals(skuOptions[0])){
					type = 0;
					loadUrl(url);
				}else{
					type = 1;
					if(identity.equals("buyer")||identity.equals("visitor")){
						loadUrl("/purchase/html/supplierList.html");
					}else{
						loadUrl("/capacity/html/factory.html");
					}
				}

				updateHistoryType();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
		
		historyPanel.setOnItemClickListener(new HistoryPannel.OnItemClickListener() {
			
			@Override
			public void onItemClick(String keyword) {
				searchEdit.setText(keyword);
				searchEdit.setSelection(keyword.length());
				search(keyword);
			}
		});
	}
	
	/**
	 * 按照关键字查询商品
	 */
	private void search(String keyword){
		// Clearing both filters first makes toInviteJs send this keyword instead of an empty one.
		district="";
		category="";
		this.keyword = keyword;
		//友盟统计
		HashMap<String, String> map = new HashMap<>();
		map.put("keyword", keyword);
		map.put("user",PreferenceUtil.getPreference().getString("login_account", ""));
		MobclickAgent.onEventValue(activity, "search", map, 4660);
		
		toInviteJs();
		closeKeyWords();
		historyPanel.setVisibility(View.GONE);
		historyPanel.addHistory(keyword);
	}

	@JavascriptInterface
	private void toInviteJs(){
		SearchParam searchParam = new SearchParam();
		//置空另外两个搜索参数
		if(CommonUtils.isEmpty(category) && CommonUtils.isEmpty(district) ){
			searchParam.setKeyword(keyword);
		}else{
			searchParam.setKeyword("");
		}
		searchParam.setCategory(category);
		searchParam.setDistrict(district);
		
		Gson gson = new Gson();
		String paramLiteral = gson.toJson(gson.toJson(searchParam)).replace("%", "\\u0025");
		String invite_js = "javascript:searchSku(" + paramLiteral + ")";
		JLog.d(simpleName, "invite_js:" + invite_js);
		webView.loadUrl(invite_js);
	}
	
	private void loadUrl(String uri){
		JLog.d(simpleName, "toLoadUrl url:"+uri);
		//相对路径时拼接基础地址
		if(uri.startsWith("http")){
			webView.loadUrl(uri);
		}else{
			webView.loadUrl(Config.getBaseUrl() + uri);
		}
	}
	
	private class PageClient extends WebViewClient{
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			JLog.d(simpleName, "url:" + url);
			// Matches these schemes anywhere in the URL and dials the text between the first and
			// second colon.
			if(url != null && (url.contains("tel:") ||url.contains("etel:")|| url.contains("wtai:"))){
				CommonUtils.callPhone(activity, url.split(":")[1]);
			}else{
				// The timeout is cancelled because navigation leaves this page. Returning true
				// below keeps the search WebView from following any link itself.
				timer.cancel();
				Intent intent = new Intent(activity, WebViewActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("URL", url);
				bundle.putString("TITLE", getString(R.string.shop_detail));
				intent.putExtras(bundle);
				startActivity(intent);
			}
			
			return true;
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Cancelling first restarts the 10 s window for every page start rather than leaving
			// an earlier countdown running.
			timer.cancel();
			timer.start();
			
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			//加载成功
			JLog.d(simpleName, "onPageFinished");

			// The first finished page receives the filters passed in the intent. After any later
			// load the filters are cleared, so later searches send only the keyword.
			if(firstPage){
				toInviteJs();
				firstPage = false;
			}else{
				//网页跳转之后置空另外两个搜索参数
				district="";
				category="";
			}
		}
	}
	
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {

		case R.id.iv_return:
			// Back first closes an open history panel and its keyboard; only when the panel is
			// hidden does it close the activity.
			if(historyPanel.getVisibility() == View.VISIBLE){
				historyPanel.setVisibility(View.GONE);
				closeKeyWords();
			}else{
				finish();
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown so onFinish cannot call into the WebView after the activity is gone.
		timer.cancel();
	}

	/**
	 * 请求超时监听 10s
	 */
	private class TimeoutTimer extends CountDownTimer{

		public TimeoutTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {

		}

		@Override
		public void onFinish() {
			// A page still below 100% progress when the countdown ends is stopped; fully loaded
			// pages are left alone.
			if(webView.getProgress() < 100){
				webView.stopLoading();
			}
		}
	}

	private class MenuItemListener implements Toolbar.OnMenuItemClickListener{

		@Override
		public boolean onMenuItemClick(MenuItem menuItem) {
			Intent intent=new Intent();
			Bundle bundle=new Bundle();
			switch (menuItem.getItemId()) {
				case R.id.i_edit_service:
					intent.setClass(activity, WebViewActivity.class);
					bundle.putString("URL",shareMap.get("2131691563").getUrl());
					intent.putExtras(bundle);
					startActivity(intent);
					break;
				case R.id.i_null_provider:
					ShareBridge shareBridge = shareMap.get("2131691571");
					// A "method" key in the entry's value map means its URL is run as JavaScript
					// in this page; otherwise it opens in WebViewActivity.
					if(shareBridge.getValue().containsKey("method")){
						webView.loadUrl("javascript:" +shareBridge.getUrl());
					}else {
						intent.setClass(activity, WebViewActivity.class);
						bundle.putString("URL", shareBridge.getUrl());
						intent.putExtras(bundle);
						startActivity(intent);
					}
					break;
			}

			return false;
		}
	}

	@Override
	public void initalMenu(List<ShareBridge> list) {
		JLog.d("WebViewActivity", "share 分享" + new Gson().toJson(list)+(list == null ? 0 : list.size()));
		// Entries with menu "search", "share" or "edit" end at their continue. Entries marked
		// "custom" have their id recorded for initWebIcon. Every entry that is not skipped
		// replaces the menu icon and the stored entry under the fixed key, so the last one wins.
		if(list == null || list.size() == 0) return;
		for(final ShareBridge share :list){

			if("search".equals(share.getMenu())){
				// View changes are posted with runOnUiThread because views may only be touched on
				// the UI thread.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {

					}
				});
				continue;
			}

			if("share".equals(share.getMenu())){
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
					}
				});
				continue;
			}

			if("edit".equals(share.getMenu())){
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {

					}
				});
				continue;
			}

			if("custom".equals(share.getMenu())){
				if(customIds == null){
					customIds = new ArrayList<String>();
				}
				customIds.add(share.getId());
			}

			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					JLog.i(simpleName,"runOnUiThread custom url  = " + share.getUrl_res());
					menuIcon.setImageURI(Uri.parse(share.getUrl_res()));
					menuIcon.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// On click, the first key of this entry's value map is looked up in
							// the stored entry's map, and the value found is run as JavaScript.
							ShareBridge shareBridge = shareMap.get("2131691571");
							if(shareBridge != null) {
								JLog.i(simpleName, "javascript:" + shareBridge.getValue().get(share.getValue().keySet().toArray()[0]) );
								webView.loadUrl("javascript:" + shareBridge.getValue().get(share.getValue().keySet().toArray()[0]));
							}
						}
					});
					shareMap.put("2131691571", share);
				}
			});

		}
	}

	@Override
	public void initalTitle(final String title) {
		JLog.d(simpleName, "initalTitle title:" + title);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				setTitle(title);
			}
		});
	}

	@Override
	public void initWebIcon(String id, final String url_res) {
		JLog.i(simpleName,"id = " + id + ", url_res = " + url_res);
		// The icon changes only when the id was registered by a "custom" menu entry in initalMenu.
		if(customIds == null || customIds.size() == 0){
			JLog.i(simpleName,"ids = kong");
		}else {
			for (String string : customIds) {
				JLog.i(simpleName,"string = " + string);
				if (string.equals(id)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							menuIcon.setImageURI(Uri.parse(url_res));
						}
					});
					break;
				}
			}
		}
	}

	public void onRxEvent(RxEvent event, EventInfo info) {
		switch (event.getType()) {
			// An event of type -1 closes this screen.
			case -1:
				finish();
				break;
			default:
				break;
		}
	}
}
