/*
 * Hosts a web page in a WebView for searching SKUs and lets the page drive the toolbar through a
 * JavaScript bridge. Searches go from the native search box, the history panel or a toolbar
 * SearchView into the page as a searchSku(...) call. Links the page follows are opened in a
 * separate WebViewActivity. WebViewJsBridge calls back into initalMenu and initWebIcon, which
 * rebuild the toolbar menu and remember each ShareBridge in menuBridges, so later clicks know what
 * to load. Back presses are handed to the page's isExit() script.
 */
package com.renvovik.trading.activity.part.sku;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.SearchEditText;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.WebViewJsBridge;
import com.renvovik.trading.bean.common.SearchParam;
import com.renvovik.trading.bean.common.ShareBridge;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.view.BadgeActionProvider;
import com.renvovik.trading.view.HistoryPannel;
import com.renvovik.trading.view.ShareImageView;
import com.renvovik.trading.view.ShareTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity passes itself to WebViewJsBridge as the ToolBarInitial target, so the page's menu,
 * title and icon requests come back through the overridden methods below.
 */
public class PartSkuWebSearchActivity extends BaseActivity implements WebViewJsBridge.ToolBarInitial{

    private static final String LOG_TAG = PartSkuWebSearchActivity.class.getSimpleName();


    /** 工具栏 */
    private Toolbar toolbar;
    /** 搜索编辑框 */
    private SearchEditText searchEdit;
    /** 搜索历史面板 */
    private HistoryPannel historyPanel;
    /** 行情界面 */
    private WebView webView;
    private ProgressBar progressBar;
    private WebViewJsBridge jsBridge;
    /** 菜单list*/
    private List<ShareBridge> menuList;
    /**自定义toolbar右侧的图片*/
    private BadgeActionProvider badgeProvider;
    private List<String> customIds;
    /** 分享 */
    private ShareTextView shareView;
    /** 防止多页面请求 */
    private boolean canOpen = true;
    /**
     * Only SearchView submissions use this shared instance, so its other settings carry over
     * between those submissions; performSearch builds a fresh one each time.
     */
    private SearchParam searchParam = new SearchParam();
    private SearchView searchView;

    @Override
    public int setLayout() {
        return R.layout.activity_sku_web_search;
    }

    @Override
    public void initBaseView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The empty menu is inflated first so that initWebView can already find i_null when a
        // keyword arrives in the extras.
        toolbar.inflateMenu(R.menu.menu_null);
        searchEdit = (SearchEditText) findViewById(R.id.et_search);
        historyPanel = (HistoryPannel) findViewById(R.id.history_pannel);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        webView = (WebView) findViewById(R.id.wb);

        bindListeners();
        initWebView();
    }

    /**
     * Configures the WebView, registers the bridge and loads the start page: the base URL plus the
     * "URL" extra if extras exist, otherwise a fixed purchase list path.
     */
    private void initWebView() {
        historyPanel.setType(0);
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        // 启用DOM存储属性
        s.setDomStorageEnabled(true);
        // 启用数据库
        s.setDatabaseEnabled(true);
        // 这个属性可以根据自己的需求来设置
        s.setAllowFileAccess(false);

        // Mixed content mode only exists from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //部分 5.0+ mix contents：
            s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // On one device brand the WebView is drawn with a software layer instead of hardware
        // acceleration.
        if ("Xiaomi".equalsIgnoreCase(Build.BRAND)) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        jsBridge = new WebViewJsBridge(this,this);
        jsBridge.setWb(webView);
        // The page's script reaches jsBridge under the global name WebViewJSBridge, and that is
        // how it later calls initalMenu and initWebIcon.
        webView.addJavascriptInterface(jsBridge, "WebViewJSBridge");
        webView.setWebViewClient(new PageViewClient());
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.setFocusable(true);
        webView.requestFocus();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            webView.loadUrl(Config.getWebBaseUrl() + bundle.getString("URL"));
            String keyword = bundle.getString("keyword");
            // A keyword passed in is shown in the box with the cursor at its end, and the i_null
            // item becomes a cancel button, as it does after a tap on the box.
            if(!CommonUtils.isEmpty(keyword)){
                searchEdit.setText(keyword);
                searchEdit.setSelection(keyword.length());
                searchMenuItem = toolbar.getMenu().findItem(R.id.i_null);
                if(searchMenuItem != null){
                    searchMenuItem.setTitle(getString(R.string.cancel));
                }
            }
            JLog.d(LOG_TAG,"keyword:"+keyword);
        } else {
            webView.loadUrl(Config.getWebBaseUrl() + "/purchase/html/purchaseList.html?");
        }
    }


    /**
     * 绑定工具栏、搜索框和历史面板的监听
     */
    private void bindListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // On finger up the history panel is shown and the i_null item is turned into a cancel
        // button. The menu is inflated again if a menu rebuild removed that item, so findItem
        // cannot return null here.
        searchEdit.setOnTouchCallback(new SearchEditText.OnTouchCallback() {
            @Override
            public void onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    historyPanel.setVisibility(View.VISIBLE);
                    if(toolbar.getMenu() == null || toolbar.getMenu().findItem(R.id.i_null) == null){
                        toolbar.inflateMenu(R.menu.menu_null);
                    }
                    searchMenuItem = toolbar.getMenu().findItem(R.id.i_null);
                    searchMenuItem.setTitle(getString(R.string.cancel));
                }
            }

            @Override
            public void clearEditText() {
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // True is returned for every editor action, so the IME never handles one itself.
                // Only the search action records history and runs a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    historyPanel.addHistory("" + searchEdit.getText());
                    performSearch(searchEdit.getText() + "");
                }
                return true;
            }
        });
        historyPanel.setOnItemClickListener(new HistoryPannel.OnItemClickListener() {
            @Override
            public void onItemClick(String historyStr) {
                if (!CommonUtils.isEmpty(historyStr)) {
                    searchEdit.setText(historyStr);
                    searchEdit.setSelection(historyStr.length());
                    performSearch(historyStr);
                }
            }
        });
        // This handler only clears the search state. initalMenu replaces it with MenuClickHandler
        // as soon as the page supplies a non-empty menu list.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.i_null) {
                    searchEdit.clearText();
                    historyPanel.setVisibility(View.GONE);
                    if(searchMenuItem != null){
                        searchMenuItem.setTitle("");
                    }
                    closeKeyWords();
                }
                return false;
            }
        });
    }

    /**
     * 搜索采购
     *
     * @param keyword
     */
    private void performSearch(String keyword) {
        // Sends a keyword to the page. The search is skipped while the progress bar is visible,
        // that is while a page is still loading, but the keyboard is closed either way.
        closeKeyWords();
        if (progressBar.getVisibility() != View.VISIBLE) {
            SearchParam searchParam = new SearchParam();
            searchParam.setKeyword(keyword);
            String params = new Gson().toJson(searchParam);
            // The keyword is serialised to JSON and passed as a single-quoted string argument.
            // Each % becomes %25 so the percent sign survives the URL decoding of the javascript:
            // URL. For example, "50%" is sent as 50%25 and the script sees 50%.
            String js = "javascript:searchSku(" + "'" + params.replace("%", "%25") + "')";
            JLog.d(LOG_TAG, "invite_js:" + js);
            webView.loadUrl(js);
            historyPanel.addHistory(keyword);
            historyPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen re-enables openWebPage, which blocks further pages after it
        // starts one.
        canOpen = true;
    }

    private class PageViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            JLog.d(LOG_TAG, "shouldOverrideUrlLoading:" + url);
            openWebPage(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            JLog.d(LOG_TAG, "onPageStarted url:" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    }

    private class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // The bar is hidden at 100 and shown again by the first lower value, so its visibility
            // tells performSearch whether a load is running.
            if (progress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(progress);
            }
            super.onProgressChanged(view, progress);
        }
    }

    /**
     * Only the first call after onResume starts a WebViewActivity. Repeated link clicks before the
     * screen resumes are dropped, so one tap cannot stack several pages.
     */
    private void openWebPage(String url) {
        if (canOpen) {
            canOpen = false;

            Intent intent = new Intent(activity, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("URL", url);
            bundle.putBoolean("NEED_TITLE", false);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void initalMenu(List<ShareBridge> list) {
        menuList = list;
        if(list != null && list.size() != 0){
            toolbar.setOnMenuItemClickListener(new MenuClickHandler());
            for (final ShareBridge menuBridge : list) {
                JLog.i(LOG_TAG, "obj.getMenu() = " + menuBridge.getMenu());
                if("search".equals(menuBridge.getMenu())){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toolbar.inflateMenu(R.menu.menu_search);
                        }
                    });
                } else if("share".equals(menuBridge.getMenu())){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toolbar.inflateMenu(R.menu.menu_share);
                            showShareView(menuBridge);
                        }
                    });
                } else if("edit".equals(menuBridge.getMenu())){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toolbar.inflateMenu(R.menu.menu_edit_service);
                            menuBridges.put("2131691563", menuBridge);
                        }
                    });
                } else {
                    // Only "custom" entries are recorded in customIds, so that initWebIcon can
                    // match icon updates to them. Other unknown menu names still get the provider
                    // item.
                    if("custom".equals(menuBridge.getMenu())){
                        if(customIds ==null){
                            customIds = new ArrayList<>();
                        }
                        customIds.add(menuBridge.getId());
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JLog.i(LOG_TAG, "runOnUiThread custom url  = " + menuBridge.getUrl_res());
                            // Every entry that is not search, share or edit uses the same provider
                            // item. If there are several, the later one's icon, badgeProvider and
                            // stored bridge replace the earlier ones.
                            toolbar.inflateMenu(R.menu.menu_null_provider);//自定义的toolbar右侧图片
                            MenuItem menuItem = toolbar.getMenu().findItem(R.id.i_null_provider);//自定义的位置
                            badgeProvider = (BadgeActionProvider) MenuItemCompat.getActionProvider(menuItem);
                            badgeProvider.setIconUri(menuBridge.getUrl_res());
                            badgeProvider.setClickListener(new BadgeActionProvider.OnClickListener() {
                                @Override
                                public void onItemClick() {
                                    // On click, the bridge stored under the custom key maps the
                                    // first key of this entry's value map to the script that gets
                                    // run.
                                    ShareBridge bridge = menuBridges.get("2131691571");
                                    if(bridge != null){
                                        JLog.i(LOG_TAG,"javascript:" + bridge.getValue().get((menuBridge.getValue().keySet().toArray())[0]));
                                        webView.loadUrl("javascript:"+bridge.getValue().get((menuBridge.getValue().keySet().toArray())[0]));
                                    }
                                }
                            });
                            // The default i_null item is removed whenever a custom icon takes its
                            // place.
                            toolbar.getMenu().removeItem(R.id.i_null);//去除默认搜索
                            menuBridges.put("2131691571",menuBridge);
                        }
                    });
                }
            }
        } else {
            JLog.i(LOG_TAG,"list 为空");
        }
    }


    private Map<String, ShareBridge> menuBridges = new HashMap<>();
    private MenuItem searchMenuItem;

    /** 根据传入的菜单 对于 响应 的Item 参数 map*/
    private class MenuClickHandler implements Toolbar.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            switch (item.getItemId()) {
                case R.id.i_share:
                    shareView.show2();
                    break;
                case R.id.i_edit_service:
                    intent.setClass(activity, WebViewActivity.class);
                    bundle.putString("URL", menuBridges.get("2131691563").getUrl());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.i_null://关闭搜索栏
                    JLog.i(LOG_TAG,"i_null onclick");
                    searchEdit.clearText();
                    searchEdit.clearFocus();
                    webView.requestFocus();
                    closeKeyWords();
                    historyPanel.setVisibility(View.GONE);
                    searchMenuItem.setTitle("");
                    toolbar.getMenu().removeItem(R.id.i_null);
                    // Closing the search clears the whole menu and rebuilds it from the last list.
                    // customIds is emptied first so the rebuild does not add the same ids again.
                    // For example, two custom entries leave two ids, not four.
                    toolbar.getMenu().clear();
                    if(customIds != null){
                        customIds.clear();
                    }
                    initalMenu(menuList);
                    break;
                case R.id.i_null_provider://js插件跳转
                    ShareBridge bridge = menuBridges.get("2131691571");
                    // A custom entry whose value map has a "method" key runs its url as script in
                    // this page. Any other entry opens that url in a new WebViewActivity.
                    if(bridge.getValue().containsKey("method")){//js
                        webView.loadUrl("javascript:"+bridge.getUrl());
                    } else {
                        intent.setClass(activity, WebViewActivity.class);
                        bundle.putString("URL", bridge.getUrl());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    break;
                case R.id.i_search:
                    // The SearchView listeners are attached on the first tap of the search item,
                    // not when the menu is inflated.
                    initSearchView();
                    break;
            }
            return false;
        }
    }

    @Override
    public void initalTitle(String title) {

    }


    /**
     * @param id 判断 js中 返回的id 是否是自定义 控件id. 并且 设置属于这个id的 控件右侧图片
     * @param url_res
     */
    @Override
    public void initWebIcon(String id,final String url_res) {
        JLog.i(LOG_TAG,"id = " + id + ", url_res = "+url_res);
        if(customIds == null || customIds.size() == 0){
            JLog.i(LOG_TAG,"ids = kong");
        } else {
            for(String string : customIds){
                JLog.i(LOG_TAG,"string = " + string);
                if(string.equals(id)){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MenuItem menuItem = toolbar.getMenu().findItem(R.id.i_null_provider);
                            if(badgeProvider == null){
                                badgeProvider = ((BadgeActionProvider)MenuItemCompat.getActionProvider(menuItem));
                            }
                            badgeProvider.setIconUri(url_res);
                        }
                    });
                    return;
                }
            }//for
        } // if
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onRxEvent(RxEvent rxEvent, EventInfo eventInfo) {
        rxEvent.getType();
    }

    @Override
    public void onBackPressed() {
        checkExit();
    }

    private void checkExit() {
        String invite_js;
        // finish is called only if loading the script throws.
        try {
            invite_js = "javascript:isExit()";
            JLog.d(LOG_TAG, "invite_js:" + invite_js);
            webView.loadUrl(invite_js);
        } catch (Exception e) {

            e.printStackTrace();
            finish();
        }
    }

    /**
     * Expand and collapse are both allowed. A submitted query updates the shared searchParam and
     * calls searchSku with the same escaping as performSearch, without the loading check or
     * history.
     */
    private void initSearchView() {
        searchView = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.i_search));
        MenuItem itemNull = toolbar.getMenu().findItem(0);
        searchView.setIconified(true);
        MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(R.id.i_search),
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        return true;
                    }
                });

        searchView.setOnQueryTextListener(new android.support.v7.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchParam.setKeyword(query);
                String params = new Gson().toJson(searchParam);
                String js = "javascript:searchSku(" + "'" + params.replace("%", "%25") + "')";
                JLog.d(LOG_TAG, "invite_js:" + js);
                webView.loadUrl(js);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private void showShareView(ShareBridge shareBridge) {
        // The share view is built from the bridge's reference id, url and image url; its title and
        // content come from the bridge's value map.
        shareView = new ShareImageView(activity, "", "", shareBridge.getReference_id(), shareBridge.getUrl(), shareBridge.getUrl_res());
        shareView.setUrl(""+shareBridge.getValue().get("title"));
        shareView.setTitle(""+shareBridge.getValue().get("content"));
    }
}
