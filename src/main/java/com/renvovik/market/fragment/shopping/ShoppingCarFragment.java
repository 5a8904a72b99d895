/*
 * Shows the shopping cart screen: a pull-to-refresh list of cart groups, a rotating advertisement
 * header that can be closed, a recommendation footer, and a toolbar that switches between normal
 * and edit modes. The fragment owns the views and leaves data work to FragmentShoppingCarVM, which
 * reports back through viewCallBack to update the list, title count, bottom bars and loading
 * spinner. Adapter events reach the view model through shopChangeListener, and bus events received
 * in onRxEvent trigger reloads or deletions. initData wires everything once the base binding
 * exists, and the bus registrations made there are removed in onDestroy.
 */
package com.renvovik.market.fragment.shopping;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.rollviewpager.RollPagerView;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.BarTextColorUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.GridSpacingItemDecoration;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.httpbundle.bean.market.PartShoppingCart;
import com.renvovik.market.R;
import com.renvovik.market.adapter.shopcar.BuyRecommendAdpter;
import com.renvovik.market.adapter.shopcar.ShopCarAdapter;
import com.renvovik.market.business.callback.parts.FragmentShoppingCarViewCallBack;
import com.renvovik.market.business.viewmodel.parts.FragmentShoppingCarVM;
import com.renvovik.market.databinding.FragmentShoppingCarBinding;
import com.renvovik.market.databinding.ItemRecomendListBinding;
import com.renvovik.publiclib.adapter.AdvertisingRotationViewPagerAdapter;
import com.renvovik.publiclib.fragment.BaseTitleBindingFragment;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车页
 */
public class ShoppingCarFragment extends BaseTitleBindingFragment {
    private FragmentShoppingCarBinding binding;
    private FragmentShoppingCarVM viewModel;
    private ShopCarAdapter shopCarAdapter;
    private LinearLayoutManager layoutManager;
    private BuyRecommendAdpter buyRecommendAdapter;
    private AdvertisingRotationViewPagerAdapter advertisingAdapter;
    private RelativeLayout headerLayout;
    private RollPagerView rollPagerView;
    /**
     * A value of 0 puts the toolbar under the status bar with no navigation icon; any other value
     * shows a back arrow that calls onBackPressed.
     */
    public int sourceType = 0;
    /**
     * Becomes false once the close button is tapped, after which refreshAdvertise ignores every
     * later advert result, so the header stays hidden for the life of this fragment instance.
     */
    private boolean showAdvertise = true;
    private Boolean isEdit = false;
    /**
     * cleanShopList edits this list in place and then notifies the adapter, instead of handing it
     * a new list.
     */
    private List<PartShoppingCart.DataBean> dataList = new ArrayList<>();


    public ShoppingCarFragment() {
    }

    /**
     * The platform recreates fragments through the no-argument constructor, so after such a
     * recreation sourceType falls back to 0.
     */
    @SuppressLint("ValidFragment")
    public ShoppingCarFragment(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_shopping_car;
    }

    @Override
    public BaseFragmentVM initViewModel() {
        // The view model gets viewCallBack so that its results can reach this fragment's views.
        viewModel = new FragmentShoppingCarVM(this, viewCallBack);
        return this.viewModel;
    }

    @Override
    public String setTitle() {
        return getString(R.string.shop_cart);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume rather than once, so the status bar style is set again whenever
        // the fragment returns to the foreground.
        BarTextColorUtils.StatusBarLightMode(activity);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        TAG = ShoppingCarFragment.class.getSimpleName();
        // Each register here has a matching unregister in onDestroy; adding a type here means
        // adding it there too.
        RxBus.getInstance().register(RxEvent.HTML, this);
        RxBus.getInstance().register(406, this);
        RxBus.getInstance().register(123, this);
        RxBus.getInstance().register(402, this);
        // The cast requires the layout returned by setLayout to produce a
        // FragmentShoppingCarBinding.
        binding = (FragmentShoppingCarBinding) baseBinding;
        binding.setVm(viewModel);
        JLog.d(TAG, "statusbarHight" + sourceType);
        // For sourceType 0 the toolbar is pushed down by the status bar height only when the
        // window was actually made transparent.
        if (sourceType == 0) {
            if (setWindowStatusBarTransParent())
                adjustToolbarMargin(binding.toolbar);
            binding.toolbar.setNavigationIcon(null);
        } else {
            showBackNavigation();
        }
        // The screen starts in normal mode, with the edit menu and the normal bottom bar.
        showNormalToolbar();
        viewModel.initData();

        layoutManager = new LinearLayoutManager(activity);
        binding.crv.setLayoutManager(layoutManager);
        shopCarAdapter = new ShopCarAdapter(R.layout.item_shop_car, dataList, isEdit, activity, shopChangeListener);
        binding.crv.setAdapter(shopCarAdapter);
        shopCarAdapter.openLoadAnimation();
        binding.crv.setRefreshing(false);
        // Load-more is disabled, so pull-to-refresh is the only list gesture that reaches
        // reloadData.
        binding.crv.setLoadMoreEnable(false);
        binding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // 头部轮播图
        headerLayout = new RelativeLayout(getContext());
        rollPagerView = new RollPagerView(getContext());
        int screenWidth = DensityUtil.getScreenWidth(getContext());
        // The header height keeps a 60:375 ratio to the screen width; for a 1080 px screen, 1080 *
        // 60 / 375 = 172 after integer division.
        LinearLayout.LayoutParams headParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                screenWidth * 60 / 375);
        headerLayout.setLayoutParams(headParams);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                screenWidth * 60 / 375);
        // The pager gets the same height as its RelativeLayout parent and fills its width.
        headerLayout.addView(rollPagerView);
        rollPagerView.setLayoutParams(params);
        rollPagerView.setPlayDelay(3000);

        ImageView closeButton = new ImageView(getContext());
        closeButton.setImageDrawable(getResources().getDrawable(R.drawable.close_transparnet_bg));
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the close button to the header's top-right corner, 10 dp in from each edge.
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params2.topMargin = DensityUtil.dpToPx(getContext(), 10.0F);
        params2.rightMargin = DensityUtil.dpToPx(getContext(), 10.0F);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Later advert loads still run on reload, but showAdvertise keeps the header from
                // being added back.
                shopCarAdapter.removeAllHeaderView();
                showAdvertise = false;
            }
        });
        closeButton.setLayoutParams(params2);
        headerLayout.addView(closeButton);

        // The adapter starts empty and is filled by refreshAdvertise when getAdvertisingRotation
        // answers through onAdvertiseLoaded.
        advertisingAdapter = new AdvertisingRotationViewPagerAdapter(0, new ArrayList<IndexAdvertise>(), rollPagerView);
        rollPagerView.setAdapter(advertisingAdapter);
        viewModel.getAdvertisingRotation();
    }

    /**
     * Does nothing once the header was closed. Otherwise it drops the old adverts; a null or empty
     * list removes the header, one advert stops auto-play with a delay of 0, and two or more
     * rotate every 3000 ms. The notify call runs in every case, so the pager also reflects a list
     * that was only cleared.
     */
    private void refreshAdvertise(List<IndexAdvertise> list) {
        if (showAdvertise) {
            advertisingAdapter.getAdvertiseList().clear();
            if (list == null || list.size() <= 0) {
                shopCarAdapter.removeAllHeaderView();
            } else {
                shopCarAdapter.setHeaderView(headerLayout);
                advertisingAdapter.getAdvertiseList().addAll(list);
                if (list.size() == 1) {
                    rollPagerView.stopPlay();
                    rollPagerView.setPlayDelay(0);
                } else {
                    rollPagerView.setPlayDelay(3000); // 启动指定毫秒后跳转到下一个item的自动轮播
                }
            }
            advertisingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 重新加载数据
     */
    private void reloadData() {
        // Selection and total are reset to unchecked, ¥0 and a disabled checkout button before
        // loading, since the fresh data carries no selection.
        binding.crv.setRefreshing(false);
        binding.accbSelectAll.setChecked(false);
        binding.accbSelectAllEdit.setChecked(false);
        binding.tvMoney.setText("¥0");
        binding.bAccount.setEnabled(false);
        viewModel.initData();
        viewModel.getAdvertisingRotation();
    }

    /**
     * 显示编辑topbar点击事件
     */
    private void showNormalToolbar() {
        // The menu is cleared before inflating so repeated calls don't stack menu items; both
        // toolbar modes attach the same listener.
        binding.toolbar.getMenu().clear();
        binding.toolbar.inflateMenu(R.menu.menu_edit);
        binding.rlBottom.setVisibility(View.VISIBLE);
        binding.rlBottomEdit.setVisibility(View.GONE);
        binding.toolbar.setOnMenuItemClickListener(menuItemClickListener);
    }

    /**
     * 显示完成的点击事件
     */
    private void showEditToolbar() {
        binding.toolbar.getMenu().clear();
        binding.toolbar.inflateMenu(R.menu.menu_done);
        binding.rlBottom.setVisibility(View.GONE);
        binding.rlBottomEdit.setVisibility(View.VISIBLE);
        binding.toolbar.setOnMenuItemClickListener(menuItemClickListener);
    }


    /**
     * menu点击事件
     */
    private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // 处理菜单点击事件
            if (item.getItemId() == R.id.i_edit) {
                showEditToolbar();
                // The flag changes only after the toolbar and bottom bars have switched.
                isEdit = true;
            } else if (item.getItemId() == R.id.i_done) {
                showNormalToolbar();
                isEdit = false;
            }
            // The view model and the adapter both get the mode; an item with neither id leaves
            // isEdit as it was but still pushes it again.
            viewModel.setIsEdit(isEdit);
            shopCarAdapter.setEditMode(isEdit);
            shopCarAdapter.notifyDataSetChanged();
            // Returning false reports the click as not consumed, under the Toolbar listener
            // contract.
            return false;
        }
    };

    /**
     * 将toolbar顶部边距设为状态栏高度
     */
    private void adjustToolbarMargin(Toolbar toolbar) {
        int statusBarHeight = CommonUtils.getStatusBarHeight(activity);
        // The cast requires the toolbar's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams tbParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
        tbParams.topMargin = statusBarHeight;
        toolbar.setLayoutParams(tbParams);
    }

    private FragmentShoppingCarViewCallBack viewCallBack = new FragmentShoppingCarViewCallBack() {

        @Override
        public void showLoading() {
            binding.crv.setRefreshing(true);
        }

        @Override
        public void hideLoading() {
            binding.crv.setRefreshing(false);
        }

        // Also clears the menu, so edit mode can't be entered while the bottom totals are hidden.
        @Override
        public void hideBottomTotal() {
            binding.rlBottomTotal.setVisibility(View.GONE);
            binding.toolbar.getMenu().clear();
        }

        // Restores the bottom bar that matches the current isEdit; each show*Toolbar call also
        // hides the bar of the other mode.
        @Override
        public void showBottomBar() {
            binding.rlBottomTotal.setVisibility(View.VISIBLE);
            if (isEdit) {
                binding.rlBottomEdit.setVisibility(View.VISIBLE);
                showEditToolbar();
            } else {
                binding.rlBottom.setVisibility(View.VISIBLE);
                showNormalToolbar();
            }
        }

        @Override
        public void setSelectAllEdit(boolean selectAll) {
            binding.accbSelectAllEdit.setChecked(selectAll);
        }

        @Override
        public void sendEvent(EventInfo eventInfo) {
            // Sent under type 1105, which onRxEvent also handles.
            RxBus.getInstance().send(1105, eventInfo);
        }

        @Override
        public void onNotEditing(boolean canEdit) {
            if (!canEdit) {
                binding.toolbar.getMenu().clear();
                binding.rlBottomTotal.setVisibility(View.GONE);
            }
        }

        @Override
        public void refreshShopList(List<PartShoppingCart.DataBean> list) {
            shopCarAdapter.refreshData(list);
            updateEmptyState();
        }

        @Override
        public void cleanShopList() {
            // An empty cart in the view model clears every group. Otherwise only groups whose
            // product list is null or empty are removed, walking backwards so a removal never
            // shifts an index not yet visited: for [A(2 items), B(0), C(null)], i=2 removes C, i=1
            // removes B, and A stays.
            if (viewModel.list_shopcar.size() == 0) {
                dataList.clear();
            } else {
                for (int i = dataList.size() - 1; i >= 0; i--) {
                    if (dataList.get(i).getProduct_list() == null || dataList.get(i).getProduct_list().size() == 0) {
                        dataList.remove(i);
                    }
                }
            }
            shopCarAdapter.notifyDataSetChanged();
            updateEmptyState();
        }

        @Override
        public void setTitleNumber(int num) {
            JLog.d(TAG, "setTitleNumber" + num);
            // The count in the title is capped: 150 gives "(99)", 5 gives "(5)", and 0 or less
            // shows the plain title.
            if (num > 0) {
                if (num > 99) {
                    StringBuffer stringBuffer = new StringBuffer(getString(R.string.shop_cart)).append("(99)");
                    setTitle(stringBuffer.toString());
                } else {
                    StringBuffer stringBuffer = new StringBuffer(getString(R.string.shop_cart)).append("(" + num + ")");
                    setTitle(stringBuffer.toString());
                }
            } else {
                StringBuffer stringBuffer = new StringBuffer(getString(R.string.shop_cart));
                setTitle(stringBuffer.toString());
            }
        }

        @Override
        public void collapseAll() {
            shopCarAdapter.setCollapsed(true);
        }

        @Override
        public void onAdvertiseLoaded(List<IndexAdvertise> mIndexAdvertiseList) {
            refreshAdvertise(mIndexAdvertiseList);
        }

        @Override
        public void sendNoShopping() {
            RxBus.getInstance().send(1101, new EventInfo("noShopping"));
        }
    };

    /**
     * 更新空状态
     */
    private void updateEmptyState() {
        // The footer is rebuilt on each call: the old one is removed and a fresh recommendation
        // layout is inflated. The local binding shadows the field, so this.binding means the
        // fragment's own layout. With no cart items and no recommendations, the full-page empty
        // text shows; with no cart items but some recommendations, the footer's empty text and
        // recommend heading show; with cart items, only the heading shows.
        shopCarAdapter.removeAllFooterView();
        ItemRecomendListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_recomend_list, null, false);
        JLog.d(TAG, "shop=" + viewModel.list_shop_isnone + "recomend=" + viewModel.list_recommend_isnone);
        if (viewModel.list_shop_isnone) {
            if (viewModel.list_recommend_isnone) {
                this.binding.tvNothingAll.setVisibility(View.VISIBLE);
                binding.tvNothing.setVisibility(View.GONE);
                binding.tvRecommend.setVisibility(View.GONE);
            } else {
                this.binding.tvNothingAll.setVisibility(View.GONE);
                binding.tvNothing.setVisibility(View.VISIBLE);
                binding.tvRecommend.setVisibility(View.VISIBLE);
            }
        } else {
            this.binding.tvNothingAll.setVisibility(View.GONE);
            binding.tvNothing.setVisibility(View.GONE);
            binding.tvRecommend.setVisibility(View.VISIBLE);
        }

        // Two-column grid with 5 dp spacing; the decoration goes on the newly inflated list, so
        // decorations never pile up across calls.
        binding.llRecommendProduct.setLayoutManager(new GridLayoutManager(activity, 2));
        buyRecommendAdapter = new BuyRecommendAdpter(R.layout.item_recommend, viewModel.list_recommend, activity);
        binding.llRecommendProduct.setAdapter(buyRecommendAdapter);
        float verticalSpacing = DensityUtil.dpToPx(activity, 5.0F);
        binding.llRecommendProduct.addItemDecoration(new GridSpacingItemDecoration(2, (int) verticalSpacing, false));

        shopCarAdapter.addFooterView(binding.getRoot());
    }


    /**
     * 显示返回按钮
     */
    public void showBackNavigation() {
        // toolbar is inherited from the base fragment; tapping the icon goes back through the
        // hosting activity.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.prev_icon));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * Forwards each adapter event to the matching view model method; the view model then reports
     * back through viewCallBack.
     */
    private ShopCarAdapter.ShopChangeListener shopChangeListener = new ShopCarAdapter.ShopChangeListener() {

        /**
         * 改变选择
         */
        @Override
        public void onSelectionChanged() {
            viewModel.selectChange();
        }

        /**
         * 删除item
         */
        @Override
        public void onItemsDeleted(String[] deleteIndex) {
            viewModel.delete(deleteIndex);
        }

        @Override
        public void onCartChanged() {
            viewModel.hasAllow();
        }

        @Override
        public void onEditChanged() {
            viewModel.hasEditAllow();
        }
    };

    /**
     * Type 123 and type 1106 reload. Type 402 first marks the recommendations for refresh. Type
     * 1105 with info casts its content to String[] and hands it to deleteChange, and without info
     * it reloads. Any other type is ignored.
     */
    public void onRxEvent(RxEvent event, EventInfo eventInfo) {
        JLog.i(TAG, "onRxEvent event:" + event.getType() + ",info:" + eventInfo);
        switch (event.getType()) {
            case 123:
                reloadData();
                break;
            case 402:
                viewModel.is_need_refresh_recommend = true;
                reloadData();
                break;
            case 1105:
                if (eventInfo != null) {
                    viewModel.deleteChange((String[]) eventInfo.getContent());
                } else {
                    reloadData();
                }
                break;
            case 1106:
                reloadData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        JLog.i(TAG, "onDestroy");
        // Unregisters the same types initData registered, before the base class is torn down.
        RxBus.getInstance().unregister(RxEvent.HTML, this);
        RxBus.getInstance().unregister(406, this);
        RxBus.getInstance().unregister(123, this);
        RxBus.getInstance().unregister(402, this);
        super.onDestroy();
    }
}
