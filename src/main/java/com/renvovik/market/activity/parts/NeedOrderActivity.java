/*
 * Shows the user's part orders as five tabbed pages, plus a search layer with result list, history
 * chips, payment, logistics and receipt actions. User actions are forwarded to a NeedOrderVM, and
 * the view model answers through the NeedOrderCallBack methods here (showOrderList,
 * showSearchHistory, showLogistics, refreshItem, onSafePasswordChecked and others). initContent
 * wires everything in a fixed order: the pager adapter and its fragments, the tab strip and its
 * computed margins, the search adapter, the password view, then the view model's bundle setup and
 * the listeners. The search adapter and the callbacks share the adapter's data list, which
 * load-more and refresh both read and change.
 */
package com.renvovik.market.activity.parts;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.market.R;
import com.renvovik.market.adapter.parts.NeedOrderAdapter;
import com.renvovik.market.business.callback.parts.NeedOrderCallBack;
import com.renvovik.market.business.viewmodel.parts.NeedOrderVM;
import com.renvovik.market.databinding.ActivityNeedMainBinding;
import com.renvovik.market.databinding.AlertDialogPickupInfoBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.adapter.SimpleFragmentAdapter;
import com.renvovik.publiclib.view.SafePasswordView;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class NeedOrderActivity extends BaseNewLibTitleBindingActivity implements NeedOrderCallBack
{
    private final String tag = NeedOrderActivity.class.getSimpleName();

    private ActivityNeedMainBinding binding;

    private SimpleFragmentAdapter pagerAdapter;

    private NeedOrderAdapter orderAdapter;

    /**
     * Public and created in initViewModel; initContent binds it to the layout, so it must already
     * be set when initContent runs.
     */
    public NeedOrderVM   viewModel;

    @Override
    public String setTitle()
    {
        return getString(R.string.my_order);
    }

    @Override
    public void initContent(Bundle savedInstanceState)
    {
        binding = (ActivityNeedMainBinding) baseBinding;
        binding.setVm(viewModel);
        toolbar.inflateMenu(R.menu.menu_search_click);

        // s1 to s3 and e are wall-clock milliseconds used only for the timing logs below; s2 to s3
        // covers fragment setup, s1 to e covers the whole method.
        long s1 = System.currentTimeMillis();
        pagerAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());

        // Keeps one page on each side of the current tab alive, so neighbouring tabs are not
        // rebuilt on every swipe.
        binding.viewpager.setOffscreenPageLimit(1);

        long s2 = System.currentTimeMillis();
        if (binding.viewpager != null)
        {
            initTabFragments();
        }
        long s3 = System.currentTimeMillis();

        // Converts the millisecond differences into seconds with three decimals, for example 1234
        // ms is logged as 1.234.
        DecimalFormat df = new DecimalFormat("0.000");
        JLog.d(tag, "消耗时间1 = " + (s3 - s2));
        JLog.d(tag, "消耗时间2 = " + df.format(((double) (s3 - s2)) / 1000));


        // Must follow initTabFragments, because the tab strip takes its tabs and titles from the
        // adapter already set on the pager.
        binding.tabs.setupWithViewPager(binding.viewpager);
        // calcTabMargins reads the titles added in initTabFragments, so this call cannot move
        // above it.
        int[] margins = calcTabMargins();
        viewModel.tablayoutleftmargin.set(margins[0]);
        viewModel.tablayoutrightmargin.set(margins[1]);

        initOrderAdapter();
        binding.stv.setPrevVisible(View.GONE);
        // Shifts the search field 13dp from the left because the back button of the search bar is
        // hidden on the line above.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.stv.getEt_search().getLayoutParams();
        layoutParams.leftMargin = DensityUtil.dpToPx(this, 13);
        binding.stv.getEt_search().setLayoutParams(layoutParams);
        initPasswordView();
        viewModel.initBundle();
        addAnimation();
        initListeners();


        long e = System.currentTimeMillis();
        JLog.d(tag, "消耗时间3 = " + (e - s1));
        JLog.d(tag, "消耗时间4 = " + df.format((double) (e - s1) / 1000));
    }

    private void initPasswordView()
    {
        binding.spv.setListener(new SafePasswordView.OnViewListener()
        {
            @Override
            public void onCloseListener(View view)
            {
                binding.spv.setVisibility(View.GONE);
            }

            @Override
            public void onForgetListener(View view)
            {
                doIntent(SafeCodeSettingActivity.class, null);
                binding.spv.setVisibility(View.GONE);
            }

            @Override
            public void onCheckPasswordListener(String safePassword)
            {
                viewModel.checkSafePassword(safePassword);
            }
        });
    }

    private void initOrderAdapter()
    {
        // The adapter is built on the view model's search list, so the rows it shows and the list
        // the view model fills are the same data. Pickup info opens a loading dialog before the
        // request; the matching result arrives through showLogistics.
        orderAdapter = new NeedOrderAdapter(this, viewModel.getSearchList(), 0, null)
        {
            @Override
            public void requestPickupInfo(Map<String, Object> params)
            {
                showLoaddingDialog();
                viewModel.getLogistic(params);
            }

            @Override
            public void onOrderAction(int position, int type, PartOrderListBean.DataBean item)
            {
                viewModel.getLLPayInit(position, type, item);
            }
        };
        orderAdapter.setListener(new NeedOrderAdapter.NeedOrderAdapterListener()
        {
            @Override
            public void onPayInShop(final int position, final String shopId)
            {
                // Asks for a first confirmation; confirming opens confirmPay, which asks again
                // before the view model's selectPtop is called.
                SimpleDialog dialog = new SimpleDialog(NeedOrderActivity.this);
                dialog.setTitle(getString(R.string.sure_pay_shop));
                dialog.setRightButton(R.string.positive, new SimpleDialog.OnClickListener()
                {
                    @Override
                    public void onClick(SimpleDialog dialog, int which)
                    {
                        confirmPay(position, shopId);
                    }
                });
                dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener()
                {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {}
                });
                dialog.show();
            }

            @Override
            public void onBuyAgain(String originalPrice, Button button)
            {
                viewModel.buyAgain(originalPrice, button);
            }

            @Override
            public void onWaitReceipt()
            {
                viewModel.toReceiveGoods();
            }
        });
        binding.crvSearch.setAdapter(orderAdapter);
        // Pull-to-refresh is turned off for search results, which is why onRefresh below is left
        // empty; new searches replace the data through showOrderList instead.
        binding.crvSearch.onRefreshEnable(false);
        binding.crvSearch.setOnDataChangeListener(new OnDataChangeListener()
        {
            @Override
            public void onRefresh()
            {
            }

            @Override
            public void onLoadMore()
            {
                // Pages by the id of the last loaded row, so load-more needs at least one row in
                // the adapter, or get(size - 1) throws. The true flag tells search to append
                // rather than restart.
                viewModel.setLastId(orderAdapter.getData().get(orderAdapter.getData().size() - 1).getId());
                viewModel.search(true);
            }
        });
    }


    @Override
    public BaseVM initViewModel()
    {
        viewModel = new NeedOrderVM(this);
        return this.viewModel;
    }

    @Override
    public String getTAG()
    {
        return tag;
    }

    @Override
    public int setLayout()
    {
        return R.layout.activity_need_main;
    }

    //搜索按钮的菜单 id
    public int getSearchMenuId()
    {
        return R.id.i_search;
    }

    /**
     * 付款
     *
     * @param position
     * @param shopId
     */
    public void confirmPay(final int position, final String shopId)
    {
        SimpleDialog dialog = new SimpleDialog(NeedOrderActivity.this);
        dialog.setTitle(getString(R.string.sure_pay_shop));
        dialog.setRightButton(R.string.positive, new SimpleDialog.OnClickListener()
        {
            @Override
            public void onClick(SimpleDialog dialog, int which)
            {
                viewModel.selectPtop(position, shopId);
            }
        });
        dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener()
        {
            @Override
            public void onClick(SimpleDialog dialog, int which) {}
        });
        dialog.show();
    }

    private void initListeners()
    {
        toolbar.getMenu().findItem(getSearchMenuId()).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                // Opening the search layer focuses the field and clicks it so the input starts at
                // once without a second tap.
                viewModel.isShowSearch.set(true);
                binding.stv.getEt_search().requestFocus();
                binding.stv.getEt_search().setCenterStatus(false);
                binding.stv.getEt_search().performClick();
                return true;
            }
        });

        binding.stv.setListener(new SearchTitleBar.OnViewClickListener()
        {
            @Override
            public void onPrevClickListener(View view)
            {
            }

            @Override
            public void onNextClickListener(View view)
            {
                viewModel.isShowSearch.set(false);
                KeyBoardUtil.closeKeyWords(NeedOrderActivity.this);
            }

            @Override
            public void onSearchClickListener(View view) {}

            @Override
            public boolean onEditorActionListener(TextView v, int actionId, KeyEvent event)
            {
                JLog.d(tag, "v.getText().toString() = " + v.getText().toString());
                // Treats the Send or Done IME action, or an Enter key-down, as a submit. Returning
                // false leaves the editor's own handling of the key in place.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                        (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()))
                {
                    viewModel.setKeywords(v.getText().toString());
                    KeyBoardUtil.closeKeyWords(NeedOrderActivity.this);
                    // false starts a fresh search, in contrast to the load-more call that passes
                    // true.
                    viewModel.search(false);
                }
                return false;
            }

            @Override
            public void clearEditText()
            {
                // Clearing the text brings back the empty state with the history area and hides
                // the no-data message.
                viewModel.isShowNoData.set(true);
                viewModel.isShowNoDataTv.set(false);
                viewModel.isHistoryShow.set(true);
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // Lets the view model reset state for the newly selected tab each time the user
                // swipes or taps a tab.
                viewModel.resetCurrentFragmentStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });

        binding.ivDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                viewModel.clearSearchHistory();
            }
        });

        // Limits the history chips to two lines.
        binding.plHistory.setLines(2);
        // 消费搜索区域的点击事件
        binding.llSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {}
        });
    }

    private void initTabFragments()
    {
        // The view model keeps the created fragments in a list that is read back below by
        // positions 0 to 4. Each title must stay paired with the list entry at the same position,
        // so these calls and the addFragment calls have to change together.
        viewModel.initFragment(3, 0);
        viewModel.initFragment(0, 1);
        viewModel.initFragment(1, 2);
        viewModel.initFragment(2, 3);
        viewModel.initFragment(4, 4);

        pagerAdapter.addFragment(viewModel.getList().get(0), getString(R.string.all));
        pagerAdapter.addFragment(viewModel.getList().get(1), getString(R.string.wait_pay));
        pagerAdapter.addFragment(viewModel.getList().get(2), getString(R.string.wait_send));
        pagerAdapter.addFragment(viewModel.getList().get(3), getString(R.string.wait_receive));
        pagerAdapter.addFragment(viewModel.getList().get(4), getString(R.string.wait_comment));

        // Setting the adapter last means the pager sees all five pages at once.
        binding.viewpager.setAdapter(pagerAdapter);

    }

    @Override
    public void selectTab(int position)
    {
        // position must be a valid tab index (0 to 4 here); getTabAt returns null outside that
        // range and select() then throws.
        JLog.d(tag, "position = " + position);
        binding.viewpager.setCurrentItem(position);
        binding.tabs.getTabAt(position).select();
    }

    @Override
    public void showOrderList(List<PartOrderListBean.DataBean> list, boolean isRefresh)
    {
        // A refresh empties the shared list first; otherwise the new page is appended to the rows
        // already shown.
        if (isRefresh)
        {
            orderAdapter.getData().clear();
        }
        orderAdapter.notifyDataChangedAfterLoadMore(list);
    }

    @Override
    public void showSearchHistory(List<String> searchHistoryList)
    {
        // A null or empty list returns early and leaves any chips already shown;
        // clearSearchHistoryView is the path that empties them.
        if (searchHistoryList == null || searchHistoryList.size() == 0)
        {
            return;
        }
        binding.plHistory.removeAllViews();
        for (final String keyword : searchHistoryList)
        {
            TextView textView = new TextView(this);
            textView.setText(keyword);
            // The dimension is in pixels, so it is converted to dp before setTextSize, which reads
            // a plain number as sp; for example 42px at density 3 becomes 14.
            textView.setTextSize(DensityUtil.pxTodp(this, getResources()
                    .getDimension(R.dimen.font_size_mid)));
            textView.setTextColor(getResources().getColor(R.color.text_black));
            textView.setBackgroundResource(R.drawable.shape_category_unselect);
            textView.setPadding(DensityUtil.dpToPx(this, 10), 0, DensityUtil.dpToPx(this, 10), 0);
            // The view is added before its layout params are read, because the parent only assigns
            // them on addView.
            binding.plHistory.addView(textView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            // The height is 22dp, converted to pixels as the padding is.
            params.height = DensityUtil.dpToPx(this, 22);
            textView.setLayoutParams(params);
            textView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Tapping a chip fills the field, stores the keyword and runs a fresh search,
                    // the same as submitting from the keyboard.
                    binding.stv.setSearchText(keyword);
                    viewModel.setKeywords(keyword);
                    KeyBoardUtil.closeKeyWords(NeedOrderActivity.this);
                    viewModel.search(false);
                }
            });
        }
    }

    @Override
    public void clearSearchHistoryView()
    {
        binding.plHistory.removeAllViews();
    }

    @Override
    public void showLogistics(LogisticsStatusDetail detail)
    {
        showLogisticsPopup(detail);
    }

    @Override
    public void refreshList()
    {
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshItem(int position)
    {
        orderAdapter.notifyItemChanged(position);
    }

    @Override
    public void onSafePasswordChecked(boolean succeed)
    {
        if (succeed)
        {
            // On a correct password, receipt is confirmed for the row the adapter marked as
            // waiting for receipt; on a wrong one the error dialog offers retry or reset.
            viewModel.receipt(orderAdapter.getWaitReceiptPosition());
        }
        else
        {
            showPasswordError();
        }
    }

    @Override
    public void setSafePasswordVisible(boolean visible)
    {
        binding.spv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getIntentFlag()
    {
        // Returns 0 when the starting intent carries no FLAG extra.
        return getIntent().getIntExtra("FLAG", 0);
    }

    public void showPasswordError()
    {
        final SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(R.string.safe_password_error);
        // Retry only closes the dialog; the password view stays visible for another attempt.
        dialog.setLeftButton(R.string.repeat_input, new SimpleDialog.OnClickListener()
        {
            @Override
            public void onClick(SimpleDialog clickedDialog, int which)
            {
                dialog.dismiss();
            }
        });
        dialog.setRightButton(R.string.forget_password, new SimpleDialog.OnClickListener()
        {
            @Override
            public void onClick(SimpleDialog clickedDialog, int which)
            {
                // Forget-password opens the safe code settings and also hides the password view,
                // as the close path of the view does.
                doIntent(SafeCodeSettingActivity.class, null);
                binding.spv.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showLogisticsPopup(LogisticsStatusDetail detail)
    {
        // This local binding shadows the activity's field; within this method binding means the
        // popup layout only.
        AlertDialogPickupInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.alert_dialog_pickup_info, null, false);
        // Width is the screen width in dp minus 130dp, turned back into pixels; for example 1080px
        // at density 3 is 360dp, minus 130 gives 230dp, that is 690px.
        final PopupWindow popup = new PopupWindow(binding.getRoot(), DensityUtil.dpToPx(this, DensityUtil.pxTodp(this, DensityUtil.getScreenWidth(this)) - 130), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setContentView(binding.getRoot());
        popup.setFocusable(true);
        // An empty background lets a touch outside the popup or a back press dismiss it on older
        // platform versions.
        popup.setBackgroundDrawable(new BitmapDrawable());
        binding.setData(detail);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                CommonUtils.setBackgroundAlpha(NeedOrderActivity.this, 1f);
            }
        });
        // Dims the activity while the popup is open; the dismiss listener above restores full
        // opacity whichever way the popup closes.
        CommonUtils.setBackgroundAlpha(this, 0.5f);
        binding.tvSure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Checked first so a second tap during dismissal does nothing.
                if (popup.isShowing())
                {
                    popup.dismiss();
                }
            }
        });
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    private int[] calcTabMargins()
    {
        // Returns equal left and right margins that centre the widest title in one tab's share of
        // the screen width.
        int[] margins = new int[]{0, 0};
        int maxLength = 0;
        // Counts the tabs, not a width; it divides the screen evenly. It needs the titles from
        // initTabFragments, since zero tabs would divide by zero.
        int normalWidth = pagerAdapter.getTitles().size();
        for (String el : pagerAdapter.getTitles())
        {
            // Approximates a title's pixel width as character count times the big font size.
            int length = el.length() * getResources().getDimensionPixelOffset(com.renvovik.publiclib.R.dimen.font_size_big);
            if (maxLength < length)
            {
                maxLength = length;
            }
        }
        int windowWidth = DensityUtil.getScreenWidth(this);
        // For example, a 1080px screen with five tabs gives 216px each; a longest title of 3
        // characters at 48px is 144px, so each margin is (216 - 144) / 2 = 36px. Titles wider than
        // their share make the margin negative.
        margins[0] = (windowWidth / normalWidth - maxLength) / 2;
        margins[1] = (windowWidth / normalWidth - maxLength) / 2;
        JLog.i(tag, "window width:" + windowWidth + ",margin left:" + margins[0] + ",margin right:" + margins[1]);
        return margins;
    }
}
