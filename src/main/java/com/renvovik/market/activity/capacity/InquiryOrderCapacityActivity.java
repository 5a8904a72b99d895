/*
 * Shows the user's capacity orders in four tabbed fragments (all, awaiting payment, awaiting
 * shipment, awaiting receipt) and adds a keyword search overlay with a history panel and a paged
 * result list. The result list adapter is built on InquiryOrderCapacityVM.search_list, so clearing
 * that list and notifying the adapter empties the screen. Row actions go to the view model:
 * logistics lookups come back as a pickup-info popup, and in-store payment needs a confirmation
 * dialog. Receiving goods is a two-step flow: the row position is stored, a pay-password dialog
 * checks the password through the view model, and onPasswordChecked confirms receipt only on
 * success. initContent expects the menu to be inflated before the listeners are attached, and the
 * fragments to be added before the tab margins are measured.
 */
package com.renvovik.market.activity.capacity;

import android.content.Intent;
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
import com.renvovik.market.adapter.capacity.CapacityInquiryOrderFragmentAdapter;
import com.renvovik.market.business.callback.capacity.InquiryOrderVeiwCallBack;
import com.renvovik.market.business.viewmodel.capacity.InquiryOrderCapacityVM;
import com.renvovik.market.databinding.ActivityInquiryOrderCapacityBinding;
import com.renvovik.market.databinding.AlertDialogPickupInfoBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.adapter.SimpleFragmentAdapter;
import com.renvovik.publiclib.pay.fragment.PayPasswordFragment;
import com.renvovik.publiclib.view.SafePasswordView;

import java.util.List;
import java.util.Map;

public class InquiryOrderCapacityActivity extends BaseNewLibTitleBindingActivity implements InquiryOrderVeiwCallBack {
    private final String logTag = InquiryOrderCapacityActivity.class.getSimpleName();
    private InquiryOrderCapacityVM viewModel;
    private ActivityInquiryOrderCapacityBinding binding;
    /**
     * Holds the four order fragments and their titles. The titles also drive calculateTabMargins.
     */
    private SimpleFragmentAdapter fragmentAdapter;
    /**
     * Shows search results only; the tab fragments manage their own lists.
     */
    private CapacityInquiryOrderFragmentAdapter orderAdapter;
    /**
     * The password dialog currently showing. Each showPasswordDialog replaces it, and
     * onPasswordChecked dismisses it, so it must be shown before a check result arrives.
     */
    private PayPasswordFragment passwordFragment;

    @Override
    public String setTitle() {
        return getString(R.string.my_order);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityInquiryOrderCapacityBinding) baseBinding;
        // Gives the layout the view model so observable flags such as isShowSearch and the tab
        // margins drive visibility and spacing.
        binding.setVm(viewModel);
        // The search menu must be inflated before setupListeners looks up R.id.i_search, or
        // findItem returns null.
        toolbar.inflateMenu(R.menu.menu_search_click);


        fragmentAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        if (binding.viewpager != null) {
            setupFragments();
        }
        // An offscreen limit of 3 keeps all four pages alive whichever tab is current, so
        // switching tabs does not recreate fragments.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.tabs.setupWithViewPager(binding.viewpager);
        setupRecyclerView();
        addAnimation();
        viewModel.initBundle();
        setupListeners();


        // This runs after setupFragments because the margins depend on the tab titles.
        int[] tab_margins = calculateTabMargins();
        viewModel.tablayoutleftmargin.set(tab_margins[0]);
        viewModel.tablayoutrightmargin.set(tab_margins[1]);
        binding.plHistory.setLines(2);
        binding.stv.setPrevVisible(View.GONE);
    }

    private void setupRecyclerView() {
        binding.crvSearch.setLayoutManager(new LinearLayoutManager(this));
        // An anonymous subclass routes each row action to the view model or to a dialog.
        orderAdapter = new CapacityInquiryOrderFragmentAdapter(this, viewModel.search_list, 0, null) {
            @Override
            public void sendOrderRequest(Map<String, Object> map) {
                viewModel.getLogistic(map);

            }

            @Override
            public void onPayInShop(final int position, final String id) {
                final SimpleDialog dialog = new SimpleDialog(InquiryOrderCapacityActivity.this);
                dialog.setTitle(InquiryOrderCapacityActivity.this.getString(R.string.sure_pay_shop));
                dialog.setRightButton(R.string.positive, new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {
                        // Only the positive button starts the in-store payment for that row's
                        // position and id.
                        viewModel.selectPtop(position, id);
                    }
                });
                dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int id) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void onReceiveGoods(int receive_position) {
                // The position is kept on the view model because the password check completes
                // later in onPasswordChecked, which passes it to receipt.
                viewModel.receive_position = receive_position;
                showPasswordDialog();
            }

            @Override
            public void onOrderAction(int code, int action, SupplyOrderItem.DataEntity data) {
                viewModel.getLLPayInit(code, action, data);
            }
        };
        binding.crvSearch.setAdapter(orderAdapter);
        binding.crvSearch.onRefreshEnable(false);
        binding.crvSearch.setOnDataChangeListener(new OnDataChangeListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // 下载更多
                viewModel.page = orderAdapter.getData().get(orderAdapter.getData().size() - 1).getId();
                viewModel.search();

            }
        });
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new InquiryOrderCapacityVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return logTag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_inquiry_order_capacity;
    }



    public int getSearchMenuItemId() {
        return R.id.i_search;
    }


    private void setupListeners() {
        toolbar.getMenu().findItem(getSearchMenuItemId()).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The menu item only raises the flag that shows the search overlay; no search runs
                // until keywords are submitted.
                viewModel.isShowSearch.set(true);
                return true;
            }
        });
        binding.stv.setListener(new SearchTitleBar.OnViewClickListener() {
            @Override
            public void onPrevClickListener(View v) {

            }

            @Override
            public void onNextClickListener(View v) {
                viewModel.isShowSearch.set(false);
                KeyBoardUtil.closeKeyWords(InquiryOrderCapacityActivity.this);
            }

            @Override
            public void onSearchClickListener(View v) {
            }

            @Override
            public boolean onEditorActionListener(TextView v, int actionId, KeyEvent event) {

                JLog.d(logTag, "v.getText().toString() = " + v.getText().toString());
                // Fires on the Send or Done IME action, or on an Enter key press going down. event
                // is null for plain IME actions, hence the check.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    viewModel.setKeywords(v.getText().toString());
                    // The cursor and list are reset before searching, so a new keyword starts at
                    // page 0 instead of appending to the previous results.
                    viewModel.page = "0";
                    viewModel.search_list.clear();
                    orderAdapter.notifyDataSetChanged();
                    viewModel.search();
                    KeyBoardUtil.closeKeyWords(InquiryOrderCapacityActivity.this);
                }
                // Returns false even after handling, leaving the default editor handling in place.
                return false;
            }

            @Override
            public void clearEditText() {
                // Clearing the text returns the overlay to the history view with an empty result
                // list and the paging cursor reset.
                viewModel.isShowNoData.set(false);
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


    private void setupFragments() {
        // Each fragment is created in the view model before getList() is read by index, so the
        // four initFragment calls must come first and in this order.
        viewModel.initFragment(0, 0);
        viewModel.initFragment(1, 1);
        viewModel.initFragment(2, 2);
        viewModel.initFragment(3, 3);
        fragmentAdapter.addFragment(viewModel.getList().get(0), getString(R.string.all));
        fragmentAdapter.addFragment(viewModel.getList().get(1), getString(R.string.wait_pay));
        fragmentAdapter.addFragment(viewModel.getList().get(2), getString(R.string.wait_send));
        fragmentAdapter.addFragment(viewModel.getList().get(3), getString(R.string.wait_receive));
        binding.viewpager.setAdapter(fragmentAdapter);
    }


    /**
     * The longest title's character count times the big font's pixel size stands in for text
     * width, and the rest of each tab's share is split evenly. Example: a 1080px screen with 4
     * tabs gives 270px each; a 3-character title at 42px takes 126px, so each side gets
     * (270-126)/2 = 72px.
     */
    private int[] calculateTabMargins() {
        int[] margins = {0, 0};//左margin 右margin

        int tab_count = fragmentAdapter.getTitles().size();
        int tab_text_length = 0;

        for (String title : fragmentAdapter.getTitles()) {
            if (tab_text_length < title.length() * getResources().getDimensionPixelOffset(com.renvovik.publiclib.R.dimen.font_size_big)) {
                tab_text_length = title.length() * getResources().getDimensionPixelOffset(com.renvovik.publiclib.R.dimen.font_size_big);
            }
        }

        int width = DensityUtil.getScreenWidth(this);
        margins[0] = (width / tab_count - tab_text_length) / 2;
        margins[1] = (width / tab_count - tab_text_length) / 2;

        JLog.i(logTag, "window width:" + width + ",margin left:" + margins[0] + ",margin right:" + margins[1]);
        return margins;
    }

    @Override
    public void selectTab(final int position) {
        JLog.d(logTag, "position = " + position);
        binding.viewpager.setCurrentItem(position);
        // Both the pager and the tab are moved so their selection stays in step when the view
        // model picks a tab.
        binding.tabs.getTabAt(position).select();
    }

    @Override
    public void onOrdersLoaded(List<SupplyOrderItem.DataEntity> items) {
        // Gives the adapter the newly loaded page of results.
        orderAdapter.notifyDataChangedAfterLoadMore(items);
    }

    @Override
    public void onLoadMoreFinished(boolean isHasMore) {
        // Tells the adapter whether further pages exist, which controls further load-more
        // callbacks.
        orderAdapter.notifyDataChangedAfterLoadMore(isHasMore);
    }


    @Override
    public void showSearchHistory(List<String> ar) {
        // A null or empty list returns before removeAllViews, so existing history chips stay
        // visible.
        if (ar == null || ar.size() == 0)
            return;


        binding.plHistory.removeAllViews();
        for (final String keyword : ar) {
            TextView textView = new TextView(this);
            textView.setText(keyword);
            // The pixel dimension is turned back into a dp number because setTextSize(float) takes
            // scaled units.
            textView.setTextSize(DensityUtil.pxTodp(this, getResources().getDimension(R.dimen.font_size_mid)));
            textView.setTextColor(getResources().getColor(R.color.text_black));
            textView.setBackgroundResource(R.drawable.shape_category_unselect);
            textView.setPadding(DensityUtil.dpToPx(this, 10), 0, DensityUtil.dpToPx(this, 10), 0);
            binding.plHistory.addView(textView);

            // The layout params are read after addView, because the panel assigns them when the
            // chip is added. The chip is then set to wrap its width and be 22dp tall.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) textView.getLayoutParams();
            param.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.height = DensityUtil.dpToPx(this, 22);
            textView.setLayoutParams(param);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A chip tap fills the search bar and runs a search for that keyword
                    // immediately.
                    binding.stv.setSearchText(keyword);
                    viewModel.setKeywords(keyword);
                    KeyBoardUtil.closeKeyWords(InquiryOrderCapacityActivity.this);
                    viewModel.search();
                }
            });
        }
    }

    @Override
    public void clearSearchHistoryView() {

        binding.plHistory.removeAllViews();
    }

    @Override
    public void notifyOrderChanged(int position) {
        // A negative position means the whole list changed; otherwise only that row is redrawn.
        if (position < 0)
            orderAdapter.notifyDataSetChanged();
        else
            orderAdapter.notifyItemChanged(position);

    }

    @Override
    public void showPickupInfo(LogisticsStatusDetail data) {
        AlertDialogPickupInfoBinding pickupBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.alert_dialog_pickup_info, null, false);
        // The popup is the screen width in dp minus 130dp, converted back to pixels. On a 360dp
        // screen that is 230dp wide, with height wrapping the content.
        final PopupWindow popupWindow = new PopupWindow(
                pickupBinding.getRoot(),
                DensityUtil.dpToPx(this, DensityUtil.pxTodp(this, DensityUtil.getScreenWidth(this)) - 130),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(pickupBinding.getRoot());
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        pickupBinding.setData(data);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(InquiryOrderCapacityActivity.this, 1f);
            }
        });
        // The activity background is dimmed to half while the popup shows. The dismiss listener
        // restores it, whether the popup closes through tvSure or an outside touch.
        CommonUtils.setBackgroundAlpha(this, 0.5f);
        pickupBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onPasswordChecked(boolean isCorrect) {
        // Receipt is confirmed for the stored row only after the password check succeeds. A wrong
        // password leaves the password dialog open behind the error dialog.
        if (isCorrect) {
            passwordFragment.dismiss();
            viewModel.receipt(viewModel.receive_position);
        } else
            showPasswordError();
    }

    public void showPasswordError() {
        final SimpleDialog confirmDialog = new SimpleDialog(this);
        confirmDialog.setTitle(R.string.safe_password_error);
        // The retry button only closes this dialog, returning the user to the still-open password
        // dialog.
        confirmDialog.setLeftButton(R.string.repeat_input, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int id) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setRightButton(R.string.forget_password, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int id) {
                // The forgot-password button opens the safe-code settings and clears isSpvShow
                // before closing.
                startActivity(new Intent(InquiryOrderCapacityActivity.this, SafeCodeSettingActivity.class));
                viewModel.isSpvShow.set(false);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    private void showPasswordDialog() {
        // A new fragment is created on each request. Its check callback sends the entered password
        // to the view model, which reports back through onPasswordChecked.
        passwordFragment = new PayPasswordFragment();
        passwordFragment.setOnViewListener(new SafePasswordView.OnViewListener() {
            @Override
            public void onCloseListener(View v) {
                passwordFragment.dismiss();
            }

            @Override
            public void onForgetListener(View v) {
                startActivity(new Intent(InquiryOrderCapacityActivity.this, SafeCodeSettingActivity.class));
                passwordFragment.dismiss();

            }

            @Override
            public void onCheckPasswordListener(String pwd) {
                viewModel.checkSafePassword(pwd);
            }
        });
        passwordFragment.show(getFragmentManager(), "password");
    }


}
