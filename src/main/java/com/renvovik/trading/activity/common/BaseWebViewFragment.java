/*
 * Hosts a WebView page whose URL a subclass supplies, and lets the page shape the toolbar through
 * a JavaScript bridge. onCreateView builds the view once, calls initContent so the subclass can
 * set url, then initWebView configures the WebView, exposes the bridge and loads the page. The
 * page calls back into initalMenu, initalTitle and initWebIcon to add menu items, set the title
 * and swap badge icons; those callbacks hand their toolbar work to the UI thread. Links clicked in
 * the page never navigate in place but open a new WebViewActivity, at most once per resume. RxBus
 * events registered in initWebView and released in onDestroy refresh the navigation icon or ask
 * the page to reload its data.
 */
package com.renvovik.trading.activity.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.ScrollSwipeRefreshLayout;
import com.renvovik.commonlib.view.ScrollWebView;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.WebViewJsBridge;
import com.renvovik.trading.bean.common.SearchParam;
import com.renvovik.trading.bean.common.ShareBridge;
import com.renvovik.trading.fragment.BaseTitleFragment;
import com.renvovik.trading.fragment.part.purchase.PartPurchaseMainFragment;
import com.renvovik.trading.view.BadgeActionProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基础的WebView界面
 */
public abstract class BaseWebViewFragment extends BaseTitleFragment implements WebViewJsBridge.ToolBarInitial {
    protected ScrollSwipeRefreshLayout refreshLayout;
    protected ScrollWebView webView;
    protected String url;
    protected String pageTitle;
    /**
     * Target of the edit menu item; stays empty until the page sends an "edit" entry.
     */
    private String editUrl = "";
    private View rootView;
    private WebViewJsBridge jsBridge;
    private SearchParam searchParam = new SearchParam();
    /**
     * Keyed by the string form of R.id.i_null_provider, so only the most recent custom entry is
     * kept.
     */
    private Map<String, ShareBridge> shareBridges = new HashMap<>();
    /**
     * Gate for openUrl: set in onResume and cleared by the first link opened.
     */
    private boolean canOpenUrl;
    private SearchView searchView;
    /**
     * Ids of "custom" entries, matched later by initWebIcon.
     */
    private List<String> customIds;
    private BadgeActionProvider badgeProvider;

    @Override
    public String getTitle() {
        return null;
    }


    /**
     * 默认url
     */
    protected abstract void initContent();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        tag = PartPurchaseMainFragment.class.getSimpleName();

        // The view is built once and reused when the fragment's view is created again, so the page
        // is not reloaded.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_part_purchase_main, null);
            initView(rootView);
            initContent();
            // initContent must come before this call because initWebView loads url.
            initWebView();
        }

        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        // A reused view may still be attached to its previous container; Android refuses to add a
        // view that already has a parent.
        if (viewGroup != null) {
            viewGroup.removeView(rootView);
        }
        return rootView;
    }

    private void initWebView() {
        updateNavigationIcon(toolbar);
        toolbar.inflateMenu(R.menu.menu_search_no_searchview);
        toolbar.setOnMenuItemClickListener(new MenuItemClickListener());
        refreshLayout = (ScrollSwipeRefreshLayout) rootView.findViewById(R.id.ssrl);
        webView = (ScrollWebView) rootView.findViewById(R.id.swv);
        refreshLayout.setViewGroup(webView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is required for the bridge and for the javascript: calls below; DOM storage
        // and database support let the page keep web storage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later this lets a secure page load some insecure content, as older
            // releases did by default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        jsBridge = new WebViewJsBridge(getActivity(), this);
        jsBridge.setWb(webView);
        // Pages reach the bridge as window.WebViewJSBridge, the source of the initalMenu,
        // initalTitle and initWebIcon callbacks.
        webView.addJavascriptInterface(jsBridge, "WebViewJSBridge");
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.setWebViewClient(new PageViewClient());
        webView.loadUrl(url);
        // Both registrations are undone in onDestroy; onRxEvent receives the events.
        RxBus.getInstance().register(RxEvent.NOTICE, this);
        RxBus.getInstance().register(304, this);
        setupRefresh();
    }

    /**
     * 下拉刷新
     */
    protected void setupRefresh() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the current page; onPageFinished turns the spinner off again.
                webView.reload();
            }
        });
    }

    private void setupSearchView() {
        // 关联searchview
        searchView = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.i_search));
        toolbar.getMenu().findItem(0);
        searchView.setIconified(true);
        MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(R.id.i_search),
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem menuItem) {
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        return true;
                    }
                });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchParam.setKeyword(query);
                // Passes the search parameters to the page's searchSku function as JSON inside a
                // single-quoted JavaScript string.
                String invite_js = "javascript:searchSku('" + new Gson().toJson(searchParam) + "')";
                JLog.d(tag, "invite_js:" + invite_js);
                webView.loadUrl(invite_js);
                // Returning true marks the submit as handled, so the SearchView takes no default
                // action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * 在新界面打开url，每次回到本界面后只打开一次
     */
    private void openUrl(String url) {
        // For example, two links tapped before leaving the screen open one WebViewActivity; the
        // second is dropped until onResume sets the flag again.
        if (canOpenUrl) {
            canOpenUrl = false;
            Intent intent = new Intent(activity, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("URL", url);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void initalMenu(List<ShareBridge> list) {

        JLog.d("WebViewActivity", "share 分享" + new Gson().toJson(list) + (list != null ? list.size() : 0));
        // A null or empty list leaves the toolbar unchanged.
        if (list == null || list.size() == 0) {
            return;
        }

        // Reinstalled so the items inflated below are routed to MenuItemClickListener.
        toolbar.setOnMenuItemClickListener(new MenuItemClickListener());
        for (final ShareBridge shareBridge : list) {
            if ("search".equals(shareBridge.getMenu())) {
                // Bridge callbacks may not arrive on the UI thread, so each toolbar change is
                // posted to it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        toolbar.inflateMenu(R.menu.menu_search);
                    }
                });
            } else if ("share".equals(shareBridge.getMenu())) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        toolbar.inflateMenu(R.menu.menu_share);
                        handleShare(shareBridge);
                    }
                });
            } else if ("edit".equals(shareBridge.getMenu())) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JLog.d("WebViewActivity", "edit url:" + editUrl);
                        toolbar.inflateMenu(R.menu.menu_edit_service);
                        // editUrl is assigned on the UI thread, so a tap on edit reads the value
                        // from the latest "edit" entry.
                        editUrl = shareBridge.getUrl();
                    }
                });


            } else {
                // Only "custom" entries record their id for initWebIcon, and the id is recorded
                // right away rather than on the UI thread; any other unknown menu still gets a
                // badge item but cannot have its icon changed later.
                if ("custom".equals(shareBridge.getMenu())) {
                    if (customIds == null) {
                        customIds = new ArrayList<>();
                    }
                    customIds.add(shareBridge.getId());
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JLog.i(tag, "runOnUiThread custom url  = " + shareBridge.getUrl_res());
                        toolbar.inflateMenu(R.menu.menu_null_provider);
                        MenuItem item = toolbar.getMenu().findItem(R.id.i_null_provider);
                        badgeProvider = (BadgeActionProvider) MenuItemCompat.getActionProvider(item);
                        badgeProvider.setIconUri(shareBridge.getUrl_res());

                        badgeProvider.setClickListener(new BadgeActionProvider.OnClickListener() {
                            @Override
                            public void onItemClick() {
                                // The stored entry is the latest one; its value map is read with
                                // the first key of the entry captured here, so that map must hold
                                // at least one key when clicked.
                                ShareBridge value = shareBridges.get(R.id.i_null_provider + "");
                                if (value != null) {
                                    JLog.i(tag, "javascript:" + value.getValue().get(shareBridge.getValue().keySet().toArray()[0]));
                                    // The looked-up value is run in the page as a javascript: URL.
                                    webView.loadUrl("javascript:" + value.getValue().get(shareBridge.getValue().keySet().toArray()[0]));
                                }
                            }
                        });

                        shareBridges.put(R.id.i_null_provider + "", shareBridge);
                    }
                });
            }
        }
    }

    @Override
    public void initalTitle(final String title) {

        JLog.d(tag, "initalTitle title:" + title);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setTitle(title);
            }
        });
    }

    @Override
    public void initWebIcon(String id, String url_res) {

        JLog.i(tag, "id = " + id + ", url_res = " + url_res);
        // Nothing happens until initalMenu has recorded at least one "custom" id.
        if (customIds == null || customIds.size() == 0) {
            JLog.i(tag, "ids = kong");
            return;
        }

        for (String string : customIds) {
            JLog.i(tag, "string = " + string);
            // Only the first matching id triggers an update; the loop stops there.
            if (string.equals(id)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MenuItem item = toolbar.getMenu().findItem(R.id.i_null_provider);
                        // The provider is fetched lazily in case initalMenu has not set it yet.
                        if (badgeProvider == null) {
                            badgeProvider = (BadgeActionProvider) MenuItemCompat.getActionProvider(item);
                        }
                        badgeProvider.setIconUri(url_res);
                    }
                });
                break;
            }
        }
    }

    private void handleShare(ShareBridge shareBridge) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen allows one more link to be opened.
        canOpenUrl = true;
    }

    /**
     * RxBus事件监听
     *
     * @param event
     * @param info
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        switch (event.getType()) {
            case 304:
                updateNavigationIcon(toolbar);
                break;
            case 402:
                // Both event types ask the page to run its own pageRefresh function without
                // reloading the URL.
                webView.loadUrl("javascript:pageRefresh()");
                break;
            case 405:
                webView.loadUrl("javascript:pageRefresh()");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Matches the two registrations made in initWebView.
        RxBus.getInstance().unregister(RxEvent.NOTICE, this);
        RxBus.getInstance().unregister(304, this);
        super.onDestroy();
    }

    private class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            Intent intent;
            switch (menuItem.getItemId()) {
                case R.id.i_search:
                    intent = new Intent(activity, SkuHistoryWebSearchActivity.class);
                    startActivity(intent);
                    break;
                case R.id.i_edit_service:
                    Intent intent1 = new Intent(activity, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // Opens whatever editUrl holds at tap time, which is empty if no "edit" entry
                    // arrived.
                    bundle.putString("URL", editUrl);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                    break;

            }
            // Returns false even for the items handled above.
            return false;
        }
    }

    /**
     * WebViewClient处理跳转
     */
    private class PageViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            openUrl(url);
            // Returning true stops the WebView from loading the link itself, so in-page navigation
            // always goes through openUrl.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            JLog.d(BaseWebViewFragment.this.tag, "onPageStarted url:" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Ends the pull-to-refresh spinner started by setupRefresh.
            refreshLayout.setRefreshing(false);
            super.onPageFinished(view, url);
        }
    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }
}
