/*
 * Hosts one web page inside the app and links it to the native toolbar, search bar, file picker
 * and sharing. initView sets up the WebView, exposes jsBridge to page scripts under the name
 * "WebViewJSBridge", attaches the client callbacks and registers for three RxBus event kinds, then
 * loads the URL passed in the intent. The page drives the toolbar through ToolbarCallback, which
 * inflates menus and stores their ShareBridge data in shareBridges. MenuClickListener reads those
 * entries later, so a menu click depends on the page having announced that menu first. Native
 * actions reach the page by loading "javascript:" URLs, and every page start clears the toolbar
 * menu.
 */
package com.renvovik.trading.activity.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.social.SocialConfig;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.WebViewJsBridge;
import com.renvovik.trading.bean.common.SearchParam;
import com.renvovik.trading.bean.common.ShareBridge;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.view.BadgeActionProvider;
import com.renvovik.trading.view.ShareImageView;
import com.renvovik.trading.view.ShareTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网页视图
 */
public class WebViewActivity extends BaseTitleActivity {

	/**
	 * Mirrors the platform value so onActivityResult can compare the picker's result code against
	 * it.
	 */
	public static final int		RESULT_OK = android.app.Activity.RESULT_OK;
	public static final int		RESULT_CANCELED = -2;
	/**
	 * Shared by openImagePicker and onActivityResult; a picker result is routed to the page only
	 * when this code comes back.
	 */
	public static final int		FILE_CHOOSER_REQUEST_CODE = 0x154C;

	private EditText				searchEdit;
	private TextView				cancelSearch;
	private AppCompatSpinner		shopSpinner;
	private String[] shopOptions;
	private ArrayAdapter<String>	spinnerAdapter;
	private Bundle					extras;
	private WebView					webView;
	private ProgressBar				progressBar;
	/**
	 * Set on every onResume and cleared by openInNewWindow, so at most one new window opens per
	 * resume; later target=_blank links before the next resume are dropped.
	 */
	private boolean					resumed = false;
	/**
	 * Chooser callback for newer WebViews; onActivityResult checks it before uploadMessage, which
	 * is filled by the older openFileChooser overloads.
	 */
	private ValueCallback<Uri[]>	filePathCallback;
	private ValueCallback			uploadMessage;
	private ShareTextView shareView;
	private SearchView				searchView;
	private WebViewJsBridge			jsBridge;
	private View					titleView, titleView2;
	/**
	 * Created lazily; holds ids of "custom" menus, and initWebIcon updates an icon only for an id
	 * found here.
	 */
	private List<String>			customMenuIds;

	private SearchParam				searchParam = new SearchParam();
	/**
	 * Matches tel:, etel: or wtai: followed only by spaces, digits, '-' and '#'; "tel:400-123"
	 * matches, "tel:abc" does not.
	 */
	private Pattern					telPattern = Pattern.compile("^(tel:|etel:|wtai:)[\\s\\d\\-#]+$");
	/**
	 * Matches http, https or ftp links ending in one of the listed extensions; such links open in
	 * an outside app.
	 */
	private Pattern					filePattern = Pattern.compile("^(http|ftp|https):\\/\\/[\\w\\.\\-\\/]+[\\w]+\\.(xls|doc|png|jpg|gif|xml|txt|text)$");
	/**
	 * Decides whether a page title looks like a URL; "example.com/a" matches, while any title
	 * containing a space fails.
	 */
	private Pattern					urlPattern = Pattern.compile("^((http|ftp|https):\\/\\/)?[A-Za-z0-9_\\-\\.\\/]+[A-Za-z0-9_\\-\\.\\/]*[\\?]?[\\w\\.\\-]*$");
	/**
	 * Both flags are recomputed from the URL by updateExitFlags after each page finishes and are
	 * read by handleBack.
	 */
	private boolean					shouldFinish = false, shouldInvoke = false;
	private BadgeActionProvider		badgeProvider;
	private ImageView returnButton;
		/**
		 * Keyed by fixed strings: "2131691563" holds the edit menu's data and "2131691571" the
		 * latest icon menu's data, each overwritten by the next announcement.
		 */
		private Map<String, ShareBridge> shareBridges = new HashMap();
		/**
		 * Nothing in this file sets it back to false; once true, the search menu item opens the
		 * inline search bar instead of the toolbar SearchView.
		 */
		private boolean  isShopSearch = false;
		/**
		 * "bn" while the spinner shows its second option, otherwise empty; copied into searchParam
		 * on each inline search.
		 */
		private String searchType = "";

	@Override
	public String setTitle() {
		// Empty title; the real one comes from the TITLE extra or from the page.
		return "";
	}


	@Override
	public int setLayout() {
		return R.layout.activity_webview;
	}

	@Override
	public void initView() {
		activity = this;
		TAG = this.getClass().getSimpleName();
		JLog.i(TAG, "web activity");
		toolbar.setOnMenuItemClickListener(new MenuClickListener());
		webView = (WebView) findViewById(R.id.wb);
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		titleView = findViewById(R.id.include_title);
		titleView2 = findViewById(R.id.include_title_2);
		cancelSearch = (TextView)findViewById(R.id.tv_cance_renvovik);
		returnButton = (ImageView)findViewById(R.id.iv_return);
		searchEdit = (EditText)findViewById(R.id.et_search);
		shopSpinner = (AppCompatSpinner)findViewById(R.id.s_select);
		shopOptions = getResources().getStringArray(R.array.renvovik_shop_select);
		spinnerAdapter  = new ArrayAdapter<String>(activity,R.layout.item_simple_spinner_white, shopOptions);
		spinnerAdapter.setDropDownViewResource( R.layout.item_simple_spinner_dropdown );
		shopSpinner.setAdapter(spinnerAdapter);
		shopSpinner.setSelection(0);
		WebSettings settings = webView.getSettings();
		// 如果访问的页面中有JavaScript，则webView必须设置支持JavaScript
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		// File access is off, and on Lollipop and later an https page may not load http
		// subresources.
		settings.setAllowFileAccess(false);
		settings.setDefaultTextEncodingName("utf-8");
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);

		jsBridge = new WebViewJsBridge(this, new ToolbarCallback());
		jsBridge.setWb(webView);
		// Page scripts call native code through this name; jsBridge also holds the WebView so it
		// can call back into the page.
		webView.addJavascriptInterface(jsBridge, "WebViewJSBridge");

		webView.setWebViewClient(new ViewClient());
		webView.setWebChromeClient(new ChromeClient());
		JLog.d(TAG, "brand:" + Build.BRAND + ",model:" + Build.MODEL);
		// The brand check ignores case; on that brand the view renders in software.
		if ("Xiaomi".equalsIgnoreCase(Build.BRAND)) {
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// Events for these three kinds arrive in onRxEvent; onDestroy unregisters the same three.
		RxBus.getInstance().register(RxEvent.LRU, this);
		RxBus.getInstance().register(RxEvent.HTML, this);
		RxBus.getInstance().register(RxEvent.ORDER, this);

		// Must follow the jsBridge setup, since readIntentArgs hands the extras to jsBridge and
		// loads the URL into the configured webView.
		readIntentArgs();
		bindListeners();
		// searchView is still null here, so the colouring actually takes effect when
		// setupSearchView calls this again.
		updateSearchViewColor();
	}

	private void bindListeners(){
		returnButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		shopSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				JLog.d(TAG,"onItemSelected");
				TextView selectLabel = (TextView) view;
				// Compares the shown label with the second string in the array; a null view counts
				// as not the shop option.
				if (selectLabel != null && (selectLabel.getText()+"").equals(shopOptions[1])){
					searchType = "bn";
				}else {
					searchType = "";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
				// Accepts the search action and also the unspecified action that a plain Enter key
				// may report; returns true in every case, so the editor action is always consumed.
				if( i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_UNSPECIFIED ){
					searchParam.setKeyword("" + textView.getText());
					searchParam.setType(searchType);
					// The JSON text of searchParam is placed inside single quotes as the argument
					// to the page's searchSku function.
					String js = "javascript:searchSku('" + new Gson().toJson(searchParam) + "')";
					JLog.d(TAG,"invite_js:"+js);
					isShopSearch = true;
					webView.loadUrl(js);
				}
				return true;
			}
		});

		cancelSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				searchEdit.setText("");
				// Swaps the inline search bar back out for the normal title bar after clearing the
				// query.
				titleView2.setVisibility(View.GONE);
				titleView.setVisibility(View.VISIBLE);
				closeKeyWords();
			}
		});
	}


	/**
	 * 设置搜索框文字及提示文字颜色
	 */
	private void updateSearchViewColor() {
		JLog.d(TAG, "setSearViewEditColor");
		// searchView exists only after setupSearchView has run.
		if (null != searchView) {
			SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
			searchAutoComplete.setTextColor(Color.WHITE);
			searchAutoComplete.setHintTextColor(Color.WHITE);
		}
	}
	/**
	 * 读取界面传参
	 */
	private void readIntentArgs() {
		extras = getIntent().getExtras();
		// Without extras nothing is loaded and the page stays blank.
		if (extras == null) return;

		jsBridge.setBundle(extras);
		String url = "";

		{//初始化界面默认标题
			String initalTitle = extras.getString("TITLE", "");
			if(!CommonUtils.isEmpty(initalTitle)) {
				JLog.d(TAG, "initalTitle title2 =" + initalTitle);
				setTitle(initalTitle);
			}
		}
		String url2 = extras.getString("URL");
		if (!CommonUtils.isEmpty(url2)) {
			if (!url2.startsWith("http://") && !url2.startsWith("https://"))
				url2 = Config.getBaseUrl() + url2;
			url = url2;
			webView.loadUrl(url);
		}

		// url stays empty when no URL extra is given, so the title bar is hidden only for a
		// goods-details page.
		if (url.contains("goodsDetails.html")){
			titleView.setVisibility(View.GONE);
		}

		String record_id = extras.getString("record_id","");
		// record_id defaults to "", so only a non-empty id marks the activity message as read.
		if (!(record_id == null)){
			if (!"".equals(record_id))subscribeActivityMessage(record_id);
		}
		JLog.d(TAG, "url:" + url);
	}

	/**
	 * 调用接口将活动消息标记为已读
	 */
	private void subscribeActivityMessage(String id){
		// The request runs on the io scheduler and reports on the main thread; its disposable goes
		// into subscription.
		subscription.add(RxRequest.create(5).readActivityMesage(id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver() {

					@Override
					public void onNext(Object object) {
						handleResponse((Base) object);
					}

					@Override
					public void onError(Throwable throwable) {
						super.onError(throwable);
					}

					public void handleResponse(Base base) {
						if ("1".equals(base.getStatus_code())){

						}
					}

				}));
	}

	/**
	 * 打开手机图片相册
	 */
	private void openImagePicker() {
		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
		photoPickerIntent.setType("image/*");
		startActivityForResult(photoPickerIntent, FILE_CHOOSER_REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		JLog.d(TAG, "onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode + ",intent:" + intent);
		// Results for other request codes are ignored.
		if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
			if (filePathCallback != null) {
				if (resultCode == RESULT_OK) {
					// Wraps the single picked Uri in an array; passing null reports a cancel to
					// the WebView.
					filePathCallback.onReceiveValue(new Uri[] { intent.getData() });
				} else {
					filePathCallback.onReceiveValue(null);
				}
			} else if (uploadMessage != null) {
				if (resultCode == RESULT_OK) {
					File file = new File(FileUtil.getRealFilePath(activity, intent.getData()));
					uploadMessage.onReceiveValue(file.exists() ? Uri.fromFile(file) : intent.getData());
				} else {
					uploadMessage.onReceiveValue(null);
				}
			}
		}
	}

	@Override
	protected void onNavigationClick(View view) {
		handleBack();
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	/**
	 * Checks in a fixed order: let the page handle exit through isExit, then a forced finish, then
	 * history back, then finish; on a paySuccess.html page the activity closes even when history
	 * exists.
	 */
	private void handleBack() {
		JLog.d(TAG, "toBack should_invoke:" + shouldInvoke + ",should_finish:" + shouldFinish);
		try {
			if (shouldInvoke) {
				String script = "javascript:isExit()";
				JLog.d(TAG, "invite_js:" + script);
				webView.loadUrl(script);
			} else if (shouldFinish) {
				finish();
			} else if (webView.canGoBack()) {
				JLog.d(TAG, "canGoBack:" + webView.canGoBack());
				webView.goBack();
			} else {
				finish();
			}
		} catch (Exception e) {
			// Any exception while going back is only printed, and the activity stays open.
			e.printStackTrace();
		}
	}

	/**
	 * 打开外部链接
	 */
	private void openExternalUri(String url) {
		// Opens the link with ACTION_VIEW; when no app can take it, only a log line is written.
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// no app takes this link: the page stays as it is
			JLog.d(TAG, "no app for url:" + url);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		resumed = true;
	}

	@Override
	public void finish() {
		JLog.d(TAG, "finish");
		super.finish();
	}

	/**
	 * Both flags are reset on every call; note that "/coupon/html/recharge.html" also contains
	 * "/coupon/html/recharge.htm" and so sets shouldInvoke.
	 */
	private void updateExitFlags(String url) {
		if (url.contains("/coupon/html/recharge.htm")) {
			shouldInvoke = true;
		}
		else {
			shouldInvoke = false;
		}
		if (url.contains("/coupon/html/rechargeLogin.html")// 切换登陆到登陆页
			|| url.contains("/coupon/html/paySuccess.html")// 支付成功
		) {
			shouldFinish = true;
		}
		else {
			shouldFinish = false;
		}
	}

	private void setupSearchView() {
		JLog.i(TAG, "setSearchView");
		// Needs the search menu already inflated by initalMenu, since the action view is read from
		// the i_search item.
		searchView = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.i_search));

		//设置提示文本及内容颜色
		updateSearchViewColor();
		toolbar.getMenu().findItem(0);

		// Starts collapsed to its icon.
		searchView.setIconified(true);
		MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(R.id.i_search), new MenuItemCompat.OnActionExpandListener() {

			@Override
			public boolean onMenuItemActionExpand(MenuItem menuItem) {
				JLog.i(TAG, "onMenuItemActionExpand");
				return true;
			}


			@Override
			public boolean onMenuItemActionCollapse(MenuItem menuItem) {
				JLog.i(TAG, "onMenuItemActionCollapse");
				return true;
			}
		});
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextSubmit(String query) {
				// Only the keyword is updated; the type stays whatever the last inline search set.
				searchParam.setKeyword(query);
				String js = "javascript:searchSku('" + new Gson().toJson(searchParam) + "')";
				JLog.d(TAG, "invite_js:" + js);
				webView.loadUrl(js);
				return true;
			}


			@Override
			public boolean onQueryTextChange(String newText) {
				return false;
			}
		});
	}

	private void showShare(ShareBridge shareBridge) {
		JLog.i(TAG, "web share");
		// Builds a new share view each call, replacing the previous shareView that the share menu
		// item shows.
		shareView = new ShareImageView(activity, "",""
				, shareBridge.getReference_id(), shareBridge.getUrl(), shareBridge.getUrl_res());
		// When the bridge carries a value map, its "title" and "content" entries are used instead
		// of the bridge's own fields; string concatenation turns a missing entry into "null".
		if (shareBridge.getValue() != null) {
			shareView.setUrl(shareBridge.getValue().get("title")+"");
			shareView.setTitle(shareBridge.getValue().get("content")+"");
		} else {
			shareView.setUrl(shareBridge.getTitle());
			shareView.setTitle(shareBridge.getContent());
		}
	}

	/**
	 * 原生toolbar和web的toolbar交加回调
	 */
	private class ToolbarCallback implements WebViewJsBridge.ToolBarInitial {

		/**
		 * Toolbar changes are posted with runOnUiThread, so they run on the main thread whichever
		 * thread calls this.
		 */
		@Override
		public void initalMenu(final List<ShareBridge> arrays) {
			JLog.d("WebViewActivity", "share 分享" + new Gson().toJson(arrays) + (arrays == null ? 0 : arrays.size()));
			if (arrays != null && arrays.size() != 0) {
				// A fresh click listener is set on each announcement.
				toolbar.setOnMenuItemClickListener(new MenuClickListener());
				for (final ShareBridge menuBridge : arrays) {
					JLog.i(TAG, "obj.getMenu() = "+menuBridge.getMenu());
					if ("search".equals(menuBridge.getMenu())) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// A "bn" type, or any earlier shop search, selects the shop search
								// menu; otherwise the plain search menu is used.
								if (menuBridge.getType().equals("bn") ){
									isShopSearch = true;
									toolbar.inflateMenu(R.menu.menu_renvovik_shop_search);
								}else {
									if (isShopSearch){
										toolbar.inflateMenu(R.menu.menu_renvovik_shop_search);
									}else {
										toolbar.inflateMenu(R.menu.menu_search);
									}
								}
							}
						});
					} else if ("share".equals(menuBridge.getMenu())) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								toolbar.inflateMenu(R.menu.menu_share);
								showShare(menuBridge);
							}
						});
					} else if ("edit".equals(menuBridge.getMenu())) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								toolbar.inflateMenu(R.menu.menu_edit_service);
								// Stores the edit data under the key that the i_edit_service click
								// reads.
								shareBridges.put("2131691563",menuBridge);
							}
						});
					} else {
						// Only "custom" menus record their id, but every menu kind not matched
						// above gets an icon item.
						if ("custom".equals(menuBridge.getMenu())) {
							if (customMenuIds == null){
								customMenuIds = new ArrayList<>();
							}
							// The id is added on the calling thread right away; the icon itself is
							// added later on the main thread.
							customMenuIds.add(menuBridge.getId());
						}
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								JLog.i(TAG, "runOnUiThread custom url  = "+menuBridge.getUrl_res());
								toolbar.inflateMenu(R.menu.menu_null_provider);
								MenuItem item = toolbar.getMenu().findItem(R.id.i_null_provider);
								badgeProvider = (BadgeActionProvider) MenuItemCompat.getActionProvider(item);
								badgeProvider.setIconUri(menuBridge.getUrl_res());
								badgeProvider.setClickListener(new BadgeActionProvider.OnClickListener() {
									@Override
									public void onItemClick() {
										// The stored entry is looked up at click time; the first
										// key of this menu's value map selects a script from it,
										// so a value map {"method":"doX()"} loads
										// "javascript:doX()".
										ShareBridge s =  shareBridges.get("2131691571");
										if (s != null){
											JLog.i(TAG,"javascript:" +s.getValue().get(menuBridge.getValue().keySet().toArray()[0]));
											webView.loadUrl("javascript:" +s.getValue().get(menuBridge.getValue().keySet().toArray()[0]));
										}
									}
								});
								// Same key that the i_null_provider click reads, so the latest
								// announced icon menu wins.
								shareBridges.put("2131691571",menuBridge);
							}
						});
					}
				}
			} else {
				JLog.i(TAG, "list 为空");
			}
		}

		@Override
		public void initalTitle(String title) {
			JLog.d(TAG, "initalTitle title:" + title);
			final String title2 = title;
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					// Posted so the title changes on the main thread.
					setTitle(title2);
				}
			});
		}

		@Override
		public void initWebIcon(String id, final String url_res) {
			JLog.i(TAG, "id = "+id+", url_res = "+url_res);
			// Icons for ids not announced as custom menus are ignored.
			if (customMenuIds == null || customMenuIds.size() == 0) {
				JLog.i(TAG, "ids = kong");
				return;
			}
			for (final String string : customMenuIds){
				JLog.i(TAG, "string = "+string);
				if (string.equals(id)){
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							MenuItem item = toolbar.getMenu().findItem(R.id.i_null_provider);
							if (badgeProvider == null) {
								// Looked up only when no earlier custom menu has created the
								// provider.
								badgeProvider = (BadgeActionProvider) MenuItemCompat.getActionProvider(item);
							}
							badgeProvider.setIconUri(url_res);
						}
					});
					// Stops at the first matching id, so a repeated id updates the icon once.
					break;
				}
			}
		}
	}

	/**
	 * 点击结果回调
	 */
	private class MenuClickListener implements Toolbar.OnMenuItemClickListener {

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// Built on every click but used only by the edit and icon branches.
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			switch (item.getItemId()) {
				case R.id.i_search:
					JLog.i(TAG, "i_search="+isShopSearch);
					// Shop search shows the inline bar and focuses its text field; otherwise the
					// toolbar SearchView is set up.
					if (isShopSearch){
						titleView2.setVisibility(View.VISIBLE);
						titleView.setVisibility(View.GONE);
						searchEdit.setFocusable(true);
						searchEdit.requestFocus();
						searchEdit.setFocusableInTouchMode(true);
					}else {
						setupSearchView();
						titleView.setVisibility(View.VISIBLE);
					}
					break;
				case R.id.i_edit_service:
					intent.setClass(activity,WebViewActivity.class);
					// Relies on the edit entry stored by initalMenu under the same key.
					bundle.putString("URL",shareBridges.get("2131691563").getUrl());
					intent.putExtras(bundle);
					startActivity(intent);
					break;
				case R.id.i_null_provider:
					ShareBridge shareBridge = shareBridges.get("2131691571");
					// A "method" key runs the bridge URL as script in this page; otherwise that
					// URL opens in a new WebViewActivity.
					if (shareBridge.getValue().containsKey("method")){
						webView.loadUrl("javascript:"+shareBridge.getUrl());
					}else {
						intent.setClass(activity,WebViewActivity.class);
						bundle.putString("URL",shareBridge.getUrl());
						intent.putExtras(bundle);
						startActivity(intent);
					}
					break;
				case R.id.i_share:
					JLog.i(TAG, "i_share");
					// shareView was built by showShare when the share menu was announced.
					shareView.show2();
					break;
				default:
					break;
			}
			// Returns false for every item.
			return false;
		}
	}

	/**
	 * WebView客户端事件回调
	 */
	private class ViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// true means the WebView does not load the URL itself; only the last branch loads it
			// here and returns false.
			boolean result = true;
			JLog.d(TAG, "shouldOverrideUrlLoading url:" + url);
			if (CommonUtils.isEmpty(url)) {
				CommonUtils.showToast(activity, getString(R.string.url_null));
			}
			else {
				if (telPattern.matcher(url).matches()) {// 联系电话
					// Splits on ':' and dials the second part, so "tel:123" dials "123".
					if (url.split(":").length > 1) {
						CommonUtils.callPhone(activity, url.split(":")[1]);
					}
					else {
						CommonUtils.showToast(activity, getString(R.string.need_call));
					}
				}
				else if (filePattern.matcher(url).matches()) {// 文件
					openExternalUri(url);
				}
				else if(!url.startsWith("http")) {
					openExternalUri(url);
				}
				else if (url.contains("target=_blank")) {
					openInNewWindow(url);
				}
				else {
					webView.loadUrl(url);
					result = false;
				}
			}
			return result;
		}

		private void openInNewWindow(String url) {
			if (resumed) {
				resumed = false;
				Intent intent = new Intent(activity, WebViewActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("URL", url);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			JLog.d(TAG, "onPageStarted");
			//清空特殊化处理的MenuItem和自定义添加的MenuItem

			if (toolbar.getMenu() != null){
				// Clears every item so menus from the previous page do not carry over; menus come
				// back only when announced again.
				toolbar.getMenu().clear();
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			JLog.d(TAG, "onPageFinished url:" + url);
			// A goods-details page hides the title bar; every other page shows it.
			if (url.contains("goodsDetails.html")){
				titleView.setVisibility(View.GONE);
			}else {
				titleView.setVisibility(View.VISIBLE);
			}
			updateExitFlags(url);
			//页面标题不是url时设置到标题栏
			if (null != view.getTitle()){
				JLog.d(TAG, "onPageFinished url title ="+view.getTitle()
						+urlPattern.matcher(view.getTitle()).matches());
				if (urlPattern.matcher(view.getTitle()).matches()){
					JLog.d(TAG, "onPageFinished title is url");
				}else {
					if (view.getTitle().contains("www")){
						JLog.d(TAG, "onPageFinished title is url www");
					}else {
						JLog.d(TAG, "is_renvovik_shop="+isShopSearch);
						setTitle(view.getTitle());
					}
				}
			}
		}
	}

	/**
	 * WebView Chrome客户端事件回调
	 */
	private class ChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// 100 hides the bar; any other value shows it and updates its progress.
			if (newProgress == 100) {
				progressBar.setVisibility(View.GONE);
			}
			else {
				if (progressBar.getVisibility() == View.GONE) progressBar.setVisibility(View.VISIBLE);
				progressBar.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
			JLog.d(TAG, "onShowFileChooser");
			// Kept for onActivityResult; returning true tells the WebView the app handles the
			// chooser.
			WebViewActivity.this.filePathCallback = filePathCallback;
			openImagePicker();
			return true;
		}

		// For Android 3.0
		@SuppressWarnings("unused")
		public void openFileChooser(ValueCallback<Uri> uploadMsg) {
			JLog.d(TAG, "openFileChooser 3.0");
			uploadMessage = uploadMsg;
			openImagePicker();
		}

		// For Android 3.0+
		@SuppressWarnings("unused")
		public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
			JLog.d(TAG, "openFileChooser 3.0+");
			uploadMessage = uploadMsg;
			openImagePicker();
		}

		//For Android 4.1
		@SuppressWarnings("unused")
		public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
			JLog.d(TAG, "openFileChooser 4.1");
			uploadMessage = uploadMsg;
			openImagePicker();
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			JLog.d(TAG, "onReceivedTitle title:" + title);
			// Unlike onPageFinished, there is no "www" check here, and the title is read back from
			// the view.
			Matcher matcher = urlPattern.matcher(title);
			if (matcher.matches()) {
				JLog.d(TAG, "onReceivedTitle title is url");
			}
			else {
				setTitle(view.getTitle());
			}
		}

		@Override
		public void onReceivedIcon(WebView view, Bitmap icon) {
			super.onReceivedIcon(view, icon);
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			super.onShowCustomView(view, callback);
		}

	}

	public void onRxEvent(RxEvent e, EventInfo info) {
		JLog.d(TAG, "onRxEvent event:" + e + ",info:" + info);
		// Types 402 and 1101 refresh only while not finishing, while 112 always refreshes; types
		// not listed here are ignored.
		switch (e.getType()) {
			case 112:
				webView.loadUrl("javascript:pageRefresh()");
				break;
			case 402:
				if(!isFinishing()){
					webView.loadUrl("javascript:pageRefresh()");
				}
				break;
			case 1101:
				if(!isFinishing()){
					String js = "javascript:pageRefresh()";
					// With info present its content becomes the status, e.g. content "ok" loads
					// pageRefresh('{"status":"ok"}').
					if (null != info) js = "javascript:pageRefresh('{\"status\":\"" + info.getContent() + "\"}')";
					webView.loadUrl(js);
				}
				break;
			case 102:
				finish();
				break;
			case 1102:
				JLog.i(TAG,"web share_2");
				// Expects non-null info whose content is a ShareBridge.
				showShare((ShareBridge)info.getContent());
				shareView.show2();
				break;
			case 1103:
				ShareBridge shareBridge = new ShareBridge();
				// The first media value checked maps to "qq", the second to "friends", and any
				// other to "circle_of_friends".
				SocialConfig.SHARE_MEDIA shareMedia = (SocialConfig.SHARE_MEDIA)info.getContent();
				if (shareMedia == SocialConfig.SHARE_MEDIA.QQ){
					shareBridge.setSource("qq");
				}else if (shareMedia == SocialConfig.SHARE_MEDIA.WEIXIN){
					shareBridge.setSource("friends");
				}else {
					shareBridge.setSource("circle_of_friends");
				}
				webView.loadUrl("javascript:shareSucccess("+new Gson().toJson(shareBridge)+")");
				break;
		}
	}

	@Override
	public void onDestroy() {
		// Mirrors the three registrations made in initView.
		RxBus.getInstance().unregister(RxEvent.LRU, this);
		RxBus.getInstance().unregister(RxEvent.HTML, this);
		RxBus.getInstance().unregister(RxEvent.ORDER, this);

		//销毁Webview
		ViewGroup parent = (ViewGroup)webView.getParent();
		if (parent != null) {
			if (parent != null) {
				parent.removeView(webView);
			}
			webView.removeAllViews();
			webView.destroy();
		}

		// The superclass teardown runs last, after the WebView is gone.
		super.onDestroy();
	}
}
