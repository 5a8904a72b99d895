/*
 * Shows the seller's supply orders as five status tabs in a ViewPager, plus a separate keyword
 * search list that sits over them. initContent wires everything once: the view model builds the
 * tab fragments, the pager and tab strip are bound, tab margins are computed from the titles, and
 * then the search list, bundle data and listeners are set up. The view model drives the screen
 * back through the SupplyOrderCallBack methods, which replace or append search results, redraw
 * history chips, switch tabs and pop up pickup logistics. Search state such as keywords, the
 * paging cursor and the visibility flags lives in the view model's observable fields.
 */
package com.renvovik.market.activity.parts;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.market.R;
import com.renvovik.market.adapter.parts.SupplyMyOrderAdapter;
import com.renvovik.market.business.callback.parts.SupplyOrderCallBack;
import com.renvovik.market.business.viewmodel.parts.SupplyOrderVM;
import com.renvovik.market.databinding.ActivitySupplyMainBinding;
import com.renvovik.market.databinding.AlertDialogPickupInfoBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.adapter.SimpleFragmentAdapter;

import java.util.List;
import java.util.Map;

/**
 * 配件供货订单（卖家）：按状态分tab的订单列表，及订单搜索
 */
public class SupplyOrderActivity extends BaseNewLibTitleBindingActivity implements SupplyOrderCallBack {
    private final String tag = SupplyOrderActivity.class.getSimpleName();

    private ActivitySupplyMainBinding binding;

    private SimpleFragmentAdapter pagerAdapter;

    private SupplyMyOrderAdapter orderAdapter;

    /**
     * Created in initViewModel and read by initContent and by every listener below.
     */
    public SupplyOrderVM viewModel;

    @Override
    public String setTitle() {
        return getString(R.string.my_supply_order);
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new SupplyOrderVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_supply_main;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivitySupplyMainBinding) baseBinding;
        binding.setVm(viewModel);
        // The search menu is inflated here because initListeners later looks up R.id.i_search on
        // this menu, and findItem would return null without it.
        toolbar.inflateMenu(R.menu.menu_search_click);

        pagerAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current tab alive, so with five tabs only the
        // neighbours stay loaded rather than all five.
        binding.viewpager.setOffscreenPageLimit(1);
        // Runs after pagerAdapter is created and before setupWithViewPager, so the tab strip picks
        // up the five titles from the adapter.
        initTabFragments();
        binding.tabs.setupWithViewPager(binding.viewpager);
        // calcTabMargins reads pagerAdapter's titles, so it only gives a result after
        // initTabFragments has added them.
        int[] margins = calcTabMargins();
        viewModel.tablayoutleftmargin.set(margins[0]);
        viewModel.tablayoutrightmargin.set(margins[1]);

        initOrderAdapter();
        binding.stv.setPrevVisible(View.GONE);
        viewModel.initBundle();
        addAnimation();
        initListeners();
    }

    private void initTabFragments() {
        // 状态：3全部 0待付款 1待发货 2待收货 4待评价
        viewModel.initFragment(3, 0);
        viewModel.initFragment(0, 1);
        viewModel.initFragment(1, 2);
        viewModel.initFragment(2, 3);
        viewModel.initFragment(4, 4);

        // Titles are added in the same order as the initFragment calls above, so tab position n
        // always shows getList().get(n).
        pagerAdapter.addFragment(viewModel.getList().get(0), getString(R.string.all));
        pagerAdapter.addFragment(viewModel.getList().get(1), getString(R.string.wait_pay));
        pagerAdapter.addFragment(viewModel.getList().get(2), getString(R.string.wait_send));
        pagerAdapter.addFragment(viewModel.getList().get(3), getString(R.string.wait_receive));
        pagerAdapter.addFragment(viewModel.getList().get(4), getString(R.string.wait_comment));
        binding.viewpager.setAdapter(pagerAdapter);
    }

    private void initOrderAdapter() {
        binding.crvSearch.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is subclassed inline so that a pickup submission from a row shows the
        // loading dialog and then passes the row's params straight to the view model's logistics
        // request.
        orderAdapter = new SupplyMyOrderAdapter(this, viewModel.getSearchList()) {
            @Override
            public void submitPickup(Map<String, Object> params) {
                showLoaddingDialog();
                viewModel.getLogistic(params);
            }
        };
        binding.crvSearch.setAdapter(orderAdapter);
        // Only paging is enabled on the search list; onRefresh is left empty because a new search
        // starts from the keyboard or from a history chip instead.
        binding.crvSearch.onRefreshEnable(false);
        binding.crvSearch.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // 以最后一条订单的id作为下一页的游标
                viewModel.setLastId(orderAdapter.getData().get(orderAdapter.getData().size() - 1).getId());
                // Passing true here, unlike the search(false) used for fresh keyword searches
                // below, marks this as a next-page request made after setLastId.
                viewModel.search(true);
            }
        });
    }

    private void initListeners() {
        toolbar.getMenu().findItem(R.id.i_search).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Opening search only flips the flag that the layout binds to, then focuses the
                // input so typing can start at once.
                viewModel.isShowSearch.set(true);
                binding.stv.getEt_search().requestFocus();
                return true;
            }
        });

        binding.stv.setListener(new SearchTitleBar.OnViewClickListener() {
            @Override
            public void onPrevClickListener(View view) {
            }

            @Override
            public void onNextClickListener(View view) {
                // Closing search hides the overlay and the soft keyboard; nothing here clears the
                // keywords or the results held in the view model.
                viewModel.isShowSearch.set(false);
                KeyBoardUtil.closeKeyWords(SupplyOrderActivity.this);
            }

            @Override
            public void onSearchClickListener(View view) {
            }

            @Override
            public boolean onEditorActionListener(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME send or done action, or a hardware Enter key-down; checking
                // ACTION_DOWN stops the matching key-up from searching a second time. Returning
                // false leaves the event unconsumed, so the text view's default handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                        (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    viewModel.setKeywords(v.getText().toString());
                    KeyBoardUtil.closeKeyWords(SupplyOrderActivity.this);
                    viewModel.search(false);
                }
                return false;
            }

            @Override
            public void clearEditText() {
                // Clearing the text puts the overlay back to its empty state, with the history
                // shown instead of the no-result text.
                viewModel.isShowNoData.set(true);
                viewModel.isShowNoDataTv.set(false);
                viewModel.isHistoryShow.set(true);
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Fires both for swipes and for selectTab's setCurrentItem, so every way of
                // changing tab goes through the view model's reset.
                viewModel.resetCurrentFragmentStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.clearSearchHistory();
            }
        });
        binding.plHistory.setLines(2);
        // 消费搜索区域的点击事件
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * tab标题居中：按最长标题宽度计算左右间距
     */
    private int[] calcTabMargins() {
        int[] margins = new int[]{0, 0};
        int maxLength = 0;
        int count = pagerAdapter.getTitles().size();
        for (String title : pagerAdapter.getTitles()) {
            // Width is estimated as character count times the big font size, not measured from the
            // text; for example, a 3-character title at 42px scores 126.
            int length = title.length() * getResources().getDimensionPixelOffset(com.renvovik.publiclib.R.dimen.font_size_big);
            if (maxLength < length) {
                maxLength = length;
            }
        }
        int windowWidth = DensityUtil.getScreenWidth(this);
        // Each side gets half of a tab slot's spare width. On a 1080px screen with 5 tabs a slot
        // is 216px, so a longest title of 126px leaves (216 - 126) / 2 = 45px per side. A title
        // wider than the slot makes both margins negative.
        margins[0] = (windowWidth / count - maxLength) / 2;
        margins[1] = (windowWidth / count - maxLength) / 2;
        return margins;
    }

    @Override
    public void selectTab(int position) {
        // Moves the pager and selects the matching tab; position has to be within 0 to 4 for the
        // five tabs.
        binding.viewpager.setCurrentItem(position);
        binding.tabs.getTabAt(position).select();
    }

    @Override
    public void showOrderList(List<PartOrderListBean.DataBean> list, boolean isRefresh) {
        // A refresh empties the current rows first so the new list replaces them; otherwise the
        // list is appended as the next page.
        if (isRefresh) {
            orderAdapter.getData().clear();
        }
        orderAdapter.notifyDataChangedAfterLoadMore(list);
    }

    @Override
    public void showSearchHistory(List<String> searchHistoryList) {
        // Null or empty history returns early and leaves the existing chips in place; clearing
        // them is done separately, through clearSearchHistoryView.
        if (searchHistoryList == null || searchHistoryList.size() == 0) {
            return;
        }
        // Removing old chips before rebuilding keeps repeated calls from duplicating them.
        binding.plHistory.removeAllViews();
        for (final String keyword : searchHistoryList) {
            TextView textView = new TextView(this);
            textView.setText(keyword);
            // setTextSize(float) takes scaled pixels, so the pixel dimension is converted back to
            // dp first.
            textView.setTextSize(DensityUtil.pxTodp(this, getResources().getDimension(R.dimen.font_size_mid)));
            textView.setTextColor(getResources().getColor(R.color.text_black));
            textView.setBackgroundResource(R.drawable.shape_category_unselect);
            textView.setPadding(DensityUtil.dpToPx(this, 10), 0, DensityUtil.dpToPx(this, 10), 0);
            binding.plHistory.addView(textView);
            // Layout params are read after addView because the parent supplies them at that point;
            // each chip is then fixed at 22dp high and wraps the width of its text.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = DensityUtil.dpToPx(this, 22);
            textView.setLayoutParams(params);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a chip fills the search box with its keyword and runs a fresh
                    // search, the same path as pressing search on the keyboard.
                    binding.stv.setSearchText(keyword);
                    viewModel.setKeywords(keyword);
                    KeyBoardUtil.closeKeyWords(SupplyOrderActivity.this);
                    viewModel.search(false);
                }
            });
        }
    }

    @Override
    public void clearSearchHistoryView() {
        binding.plHistory.removeAllViews();
    }

    @Override
    public void refreshItem(int position) {
        orderAdapter.notifyItemChanged(position);
    }

    @Override
    public void showLogistics(LogisticsStatusDetail detail) {
        AlertDialogPickupInfoBinding pickupBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.alert_dialog_pickup_info, null, false);
        // Popup width is the screen width in dp minus 130dp, converted back to pixels; on a
        // 360dp-wide screen that is 230dp. The final true makes the popup focusable so it takes
        // touches and the back key.
        final PopupWindow popup = new PopupWindow(pickupBinding.getRoot(), DensityUtil.dpToPx(this, DensityUtil.pxTodp(this, DensityUtil.getScreenWidth(this)) - 130), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background is what lets PopupWindow close on outside touches on older Android
        // versions.
        popup.setBackgroundDrawable(new BitmapDrawable());
        pickupBinding.setData(detail);
        // Restoring full alpha in the dismiss listener covers every way the popup closes, not just
        // the confirm button.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(SupplyOrderActivity.this, 1f);
            }
        });
        // Dims the activity to half opacity while the popup is showing.
        CommonUtils.setBackgroundAlpha(this, 0.5f);
        pickupBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }
}
