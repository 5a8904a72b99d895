/*
 * Shows supply orders on four tabbed pages plus a search mode that uses a separate result list.
 * Page fragments are created by the view model and titled here; tab order fixes the page indices.
 * Search results live in viewModel.search_list, which orderAdapter shares, so code that empties it
 * also notifies the adapter. Paging uses the id of the last shown order as the next page cursor,
 * and a new keyword resets it to "0". Row buttons either open other screens with bundles or call
 * the view model, which reports back through the callback methods here (showOrders,
 * finishLoadMore, refreshOrderItem, showLogisticsPopup, showInvoiceDialog).
 */
package com.renvovik.market.activity.capacity;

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
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.ShipActivity;
import com.renvovik.market.adapter.capacity.CapacitySupplyOrderListAdapter;
import com.renvovik.market.business.callback.capacity.SupplyOrderListActivityViewCallBack;
import com.renvovik.market.business.viewmodel.capacity.SupplyOrderListActivityVM;
import com.renvovik.market.databinding.ActivityCapacityOrderlistSupplyBinding;
import com.renvovik.market.databinding.AlertDialogPickupInfoBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.publiclib.adapter.SimpleFragmentAdapter;

import java.util.List;

/**
 * 供应订单列表页面
 */
public class SupplyOrderListActivity extends BaseNewLibTitleBindingActivity implements SupplyOrderListActivityViewCallBack {

    private final String tag = SupplyOrderListActivity.class.getSimpleName();

    private SupplyOrderListActivityVM viewModel;

    private ActivityCapacityOrderlistSupplyBinding binding;

    private SimpleFragmentAdapter pagerAdapter;
    private CapacitySupplyOrderListAdapter orderAdapter;

    @Override
    public String setTitle() {
        return getString(R.string.my_order);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityCapacityOrderlistSupplyBinding) baseBinding;
        // The layout receives the view model for data binding.
        binding.setVm(viewModel);
        toolbar.inflateMenu(R.menu.menu_search_click);

        pagerAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        // With four pages, an offscreen limit of 3 keeps every page alive while any one of them is
        // shown.
        binding.viewpager.setOffscreenPageLimit(3);
        if (binding.viewpager != null) {
            initTabs();
        }
        binding.tabs.setupWithViewPager(binding.viewpager);

        binding.crvSearch.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is built on viewModel.search_list itself, so any change made to that list
        // here must be followed by a notify call.
        orderAdapter = new CapacitySupplyOrderListAdapter(this, viewModel.search_list, 0, null,
                new CapacitySupplyOrderListAdapter.OrderButtonClickListener() {
                    @Override
                    public void onInvoiceMessageClick(int position) {
                        //打开发票查看弹框
                        viewModel.showInvoiceFialog(position);
                    }

                    @Override
                    public void onAdjustPriceClick(int position) {
                        // 调整单价
                        Bundle bundle = new Bundle();
                        bundle.putInt("POSITION", position);
                        bundle.putString("DETAIL_ID", viewModel.search_list.get(position).getOrder_id() + "");
                        doIntent(CapacityChangePriceActivity.class, bundle);
                    }

                    @Override
                    public void onShipClick(int position) {
                        //发货
                        Bundle bundle = new Bundle();
                        bundle.putString("DETAIL_ID", viewModel.search_list.get(position).getOrder_id() + "");
                        bundle.putString("ORDER_ID", viewModel.search_list.get(position).getOrder_id());
                        // A dispatching type of "0" maps to delivery; any other value, including
                        // null, maps to pickup.
                        bundle.putString("dispatching_type", "0".equals(viewModel.search_list.get(position).getDispatching_type()) ? "delivery" : "pickup");
                        bundle.putInt("POSITION", position);
                        bundle.putString("source", "capacity");
                        doIntent(ShipActivity.class, bundle);
                    }

                    @Override
                    public void onSeeLogisticsClick(int position) {
                        //查看物流
                        if ("0".equals(viewModel.search_list.get(position).getDispatching_type())) {
                            Bundle bundle = new Bundle();
                            // ORDER_ID here carries the row's getId(), not the getOrder_id() used
                            // by the ship and price screens.
                            bundle.putString("ORDER_ID", viewModel.search_list.get(position).getId());
                            bundle.putString("type", "capacity");  //订单来源
                            bundle.putInt("mode", 0);   //查询类型
                            doIntent(LogisticStatusActivity.class, bundle);
                        } else {
                            //自提
                            viewModel.getZiTi(position);
                        }
                    }

                    @Override
                    public void onConfirmPayedClick(final int position) {
                        // Only the right button confirms payment for the captured position; the
                        // left button just closes the dialog.
                        SimpleDialog dialog = new SimpleDialog(SupplyOrderListActivity.this);
                        dialog.setTitle(getString(R.string.confirm_pay_tips));
                        dialog.setRightButton(R.string.ok, new SimpleDialog.OnClickListener() {
                            @Override
                            public void onClick(SimpleDialog dialog, int which) {
                                viewModel.confirmPay(position);
                            }
                        });
                        dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
                            @Override
                            public void onClick(SimpleDialog dialog, int which) {

                            }
                        });
                        dialog.show();
                    }
                });
        binding.crvSearch.setAdapter(orderAdapter);
        binding.crvSearch.onRefreshEnable(false);
        binding.crvSearch.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The next page cursor is the id of the last loaded row, so load-more needs at
                // least one row in the adapter; for example, a last id of "1057" sets page to
                // "1057" before searching.
                viewModel.page = orderAdapter.getData().get(orderAdapter.getData().size() - 1).getId();
                viewModel.search();
            }
        });

        addAnimation();
        viewModel.initBundle();
        bindListeners();

        // Margins are computed after initTabs has filled pagerAdapter, because computeTabMargins
        // divides by the number of titles.
        int[] margins = computeTabMargins();
        viewModel.tablayoutleftmargin.set(margins[0]);
        viewModel.tablayoutrightmargin.set(margins[1]);

        binding.plHistory.setLines(2);
        binding.stv.setPrevVisible(View.GONE);
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new SupplyOrderListActivityVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_orderlist_supply;
    }

    public int getSearchMenuId() {
        return R.id.i_search;
    }

    private void bindListeners() {

        // Returning true consumes the click after search mode is switched on.
        toolbar.getMenu().findItem(getSearchMenuId()).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                viewModel.isShowSearch.set(true);
                return true;
            }
        });

        binding.stv.setListener(new SearchTitleBar.OnViewClickListener() {

            @Override
            public void onPrevClickListener(View view) {
            }

            @Override
            public void onNextClickListener(View view) {
                viewModel.isShowSearch.set(false);
                KeyBoardUtil.closeKeyWords(SupplyOrderListActivity.this);
            }

            @Override
            public void onSearchClickListener(View view) {
            }

            @Override
            public boolean onEditorActionListener(TextView v, int actionId, KeyEvent event) {
                JLog.d(tag, "v.getText().toString() = " + v.getText().toString());
                // A search starts on the IME send or done action, or on an Enter key-down; event
                // can be null for IME actions, so it is checked before it is read.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        ((null != event) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (KeyEvent.ACTION_DOWN == event.getAction()))) {

                    viewModel.setKeywords(v.getText().toString());
                    // A new keyword resets the cursor and empties the shared list, and the adapter
                    // is notified before searching so old rows are not shown alongside new ones.
                    viewModel.page = "0";
                    viewModel.search_list.clear();
                    orderAdapter.notifyDataSetChanged();
                    viewModel.search();
                    KeyBoardUtil.closeKeyWords(SupplyOrderListActivity.this);
                }
                // Returning false leaves the editor action to the default handling.
                return false;
            }

            @Override
            public void clearEditText() {
                //清空搜索结果
                viewModel.isShowNoData.set(false);
                // Clearing the text hides the no-data state, shows the history and empties the
                // results, with the same reset as a new search but without searching.
                viewModel.isShowHistory.set(true);
                viewModel.page = "0";
                viewModel.search_list.clear();
                orderAdapter.notifyDataSetChanged();
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                JLog.d(tag, "onPageSelected=" + position);
                // Index 2 is the third page added in initTabs, the one titled wait_send.
                if (position == 2) {
                    viewModel.setCancelPoint();
                }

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
    }


    private void initTabs() {
        // Each page's fragment is created before getList is read, and the order of addFragment
        // calls sets the tab index that selectTab and onPageSelected use.
        viewModel.initFragment(0, 0);
        viewModel.initFragment(1, 1);
        viewModel.initFragment(2, 2);
        viewModel.initFragment(3, 3);

        pagerAdapter.addFragment(viewModel.getList().get(0), getString(R.string.all));
        pagerAdapter.addFragment(viewModel.getList().get(1), getString(R.string.wait_pay));
        pagerAdapter.addFragment(viewModel.getList().get(2), getString(R.string.wait_send));
        pagerAdapter.addFragment(viewModel.getList().get(3), getString(R.string.wait_receive));
        binding.viewpager.setAdapter(pagerAdapter);
    }

    //动态计算tablayout左右两侧间距
    private int[] computeTabMargins() {
        // Each title's width is estimated as character count times the big font size in pixels.
        // For example, a 1080 px screen with 4 tabs and a longest title of 3 characters at 48 px
        // gives (270 - 144) / 2 = 63 px per side, using integer division. The result goes negative
        // when a title is wider than its share of the screen.
        int[] margins = {0, 0};

        int size = pagerAdapter.getTitles().size();
        int maxTitleWidth = 0;
        for (String title : pagerAdapter.getTitles()) {
            int width = title.length() * getResources().getDimensionPixelOffset(com.renvovik.publiclib.R.dimen.font_size_big);
            maxTitleWidth = maxTitleWidth < width ? width : maxTitleWidth;
        }

        int windowWidth = DensityUtil.getScreenWidth(this);
        margins[0] = (windowWidth / size - maxTitleWidth) / 2;
        margins[1] = (windowWidth / size - maxTitleWidth) / 2;

        JLog.i(tag, "window width:" + windowWidth + ",margin left:" + margins[0] + ",margin right:" + margins[1]);
        return margins;
    }

    @Override
    public void showOrders(List<SupplyOrderItem.DataEntity> orders) {
        // Orders are handed to the adapter's load-more update rather than replacing the list.
        orderAdapter.notifyDataChangedAfterLoadMore(orders);
    }

    @Override
    public void selectTab(int position) {
        JLog.d(tag, "position = " + position);
        binding.viewpager.setCurrentItem(position);
        binding.tabs.getTabAt(position).select();
    }

    @Override
    public void showSearchHistory(final List<String> history) {
        // Null or empty history returns before removeAllViews, so any chips already shown stay in
        // place.
        if (history == null || history.size() == 0) {
            return;
        }

        binding.plHistory.removeAllViews();
        for (final String keyword : history) {
            TextView textView = new TextView(this);
            textView.setText(keyword);
            // setTextSize takes scaled pixels, so the pixel dimension is converted back to a
            // density-independent value first.
            textView.setTextSize(DensityUtil.pxTodp(this, getResources().getDimension(R.dimen.font_size_mid)));
            textView.setTextColor(getResources().getColor(R.color.text_black));
            textView.setBackgroundResource(R.drawable.shape_category_unselect);
            textView.setPadding(DensityUtil.dpToPx(this, 10), 0, DensityUtil.dpToPx(this, 10), 0);
            // The view is added before getLayoutParams so that it has params to read; the cast
            // relies on plHistory giving its children LinearLayout params.
            binding.plHistory.addView(textView);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The height is 22dp, converted to pixels as the padding is.
            params.height = DensityUtil.dpToPx(this, 22);
            textView.setLayoutParams(params);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a history chip puts the keyword in the search box, sets it on the
                    // view model and searches at once.
                    binding.stv.setSearchText(keyword);
                    viewModel.setKeywords(keyword);
                    KeyBoardUtil.closeKeyWords(SupplyOrderListActivity.this);
                    viewModel.search();
                }
            });
        }

    }

    @Override
    public void finishLoadMore(boolean hasMore) {
        // hasMore is ignored. False is always passed to the adapter.
        orderAdapter.notifyDataChangedAfterLoadMore(false);
    }

    @Override
    public void clearSearchHistoryViews() {
        binding.plHistory.removeAllViews();
    }

    @Override
    public void showLogisticsPopup(LogisticsStatusDetail data) {
        // For example, a 1080 px screen at density 3 is 360 dp; subtracting 130 leaves 230 dp,
        // which is 690 px.
        final AlertDialogPickupInfoBinding bindingLogistics = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.alert_dialog_pickup_info, null, false);
        //宽度设置为屏幕宽度减去130dp
        final PopupWindow popup = new PopupWindow(bindingLogistics.getRoot(), DensityUtil.dpToPx(this, DensityUtil.pxTodp(this, DensityUtil.getScreenWidth(this)) - 130), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setContentView(bindingLogistics.getRoot());
        popup.setFocusable(true);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popup.setBackgroundDrawable(new BitmapDrawable());
        bindingLogistics.setData(data);
        // The background is dimmed to 0.5 just before showing, and this listener restores it on
        // every way of dismissing: the sure button, back, or a touch outside.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(SupplyOrderListActivity.this, 1f);
            }
        });
        CommonUtils.setBackgroundAlpha(this, 0.5f);
        bindingLogistics.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check keeps a second tap from dismissing an already closed popup.
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void refreshOrderItem(int position) {
        // -1 refreshes the whole list; any other value refreshes only that row.
        if (position == -1) {
            orderAdapter.notifyDataSetChanged();
        } else {
            orderAdapter.notifyItemChanged(position);

        }
    }

    @Override
    public void showInvoiceDialog(String logstr) {
        CommonUtils.toShowInvoiceDialog(this, logstr);
    }


}
