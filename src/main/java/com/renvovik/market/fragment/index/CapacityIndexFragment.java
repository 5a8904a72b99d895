/*
 * Builds the capacity home screen: a banner carousel, a category grid, a rotating headline strip,
 * a horizontal hot-list, and a column of modules supplied by CapacityIndexVM. The view model is
 * created with the viewCallback field and drives the screen through it, showing headlines,
 * toggling sections, adding module views and ending the pull-to-refresh. A scroll listener fades
 * the toolbar background with the scroll alpha and swaps icon and status bar styles at the two
 * ends of that range; onResume reapplies that style from the remembered alpha. initView prepares
 * the views, and initData then asks the view model for cached content followed by fresh content.
 */
package com.renvovik.market.fragment.index;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.rollviewpager.RollPagerView;
import com.renvovik.commonlib.rollviewpager.hintview.ColorPointHintView;
import com.renvovik.commonlib.util.BarTextColorUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.CustomScrollView;
import com.renvovik.commonlib.view.FullyGridLayoutManager;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;
import com.renvovik.commonlib.view.GridSpacingItemDecoration;
import com.renvovik.httpbundle.bean.market.CapacityIndexModule;
import com.renvovik.httpbundle.bean.market.Headline;
import com.renvovik.httpbundle.bean.market.PopularStyle;
import com.renvovik.market.BR;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.GradeSupplierListActivity;
import com.renvovik.market.activity.index.HotThemeGoodsActivity;
import com.renvovik.market.activity.index.IndexSearchActivity;
import com.renvovik.market.business.callback.index.IndexCapacityViewCallback;
import com.renvovik.market.business.viewmodel.index.CapacityIndexVM;
import com.renvovik.market.databinding.FragmentCapacityMainBinding;
import com.renvovik.market.databinding.IncludeIndexTitleBinding;
import com.renvovik.market.databinding.ItemCapacityIndexGoodsGridsBinding;
import com.renvovik.market.databinding.ItemGoodsLargeSmallBinding;
import com.renvovik.market.databinding.ItemGoodsSlideLargeBinding;
import com.renvovik.market.databinding.ItemHighQualitySuppliersBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.publiclib.fragment.BaseBindingFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产能首页
 */
public class CapacityIndexFragment extends BaseBindingFragment {
    /**
     * Created in initViewModel; initData, onResume, bindListeners and refreshListener all
     * dereference it.
     */
    private CapacityIndexVM viewModel;
    private FragmentCapacityMainBinding binding;
    private RollPagerView rollPagerView;   //轮播view
    private IncludeIndexTitleBinding titleBinding;    //toolbar的binding
    private ViewFlipper headlineFlipper;    //头条view
    /**
     * Each of these four maps holds module bindings by the key the view model passes to a
     * create...ModuleView callback. clearIndexModules empties all of them together with llModule
     * so maps and views stay in step.
     */
    private Map<String, ItemGoodsLargeSmallBinding> largeSmallBindings = new HashMap<>();  //大小图双层商品view
    private Map<String, ItemGoodsSlideLargeBinding> slideLargeBindings = new HashMap<>();    //滑动大图广告view
    private Map<String, ItemHighQualitySuppliersBinding> highQualitySupplierBindings = new HashMap<>();  //高品质供应商view
    private Map<String, ItemCapacityIndexGoodsGridsBinding> goodsGridsBindings = new HashMap<>(); //产能首页商品专区view
    /**
     * Last alpha reported by the scroll view, within the 0..255 range set in initView. onScroll
     * compares against it to skip repeated values, and onResume reads it to restore the status bar
     * style.
     */
    private int scrollAlpha = 0;    //滚动灰色层透明度

    @Override
    protected int setLayout() {
        return R.layout.fragment_capacity_main;
    }

    @Override
    public BaseFragmentVM initViewModel() {
        // viewCallback is a field initializer, so it already exists when this runs and the view
        // model receives a non-null callback.
        viewModel = new CapacityIndexVM(this, viewCallback);
        return viewModel;
    }

    //将顶部占位view的高度设为状态栏高度
    public void applyStatusBarPadding(LinearLayout llTitle) {
        // Only called when the window was made transparent under the status bar; sizing the spacer
        // to the status bar height keeps the title content below the system icons.
        int statusHeight = getStatusBarHeight();
        View marginTopView = llTitle.findViewById(R.id.v_margin_top);
        ViewGroup.LayoutParams viewParams = marginTopView.getLayoutParams();
        viewParams.height = statusHeight;
        marginTopView.setLayoutParams(viewParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        //根据滚动透明度设置状态栏亮色或暗色
        if (scrollAlpha == 255) {
            // Intermediate alphas leave the status bar style unchanged here, as they do in
            // onScroll.
            BarTextColorUtils.StatusBarLightMode(activity);
        } else if (scrollAlpha == 0) {
            BarTextColorUtils.StatusBarDarkMode(activity);
        }
        //获取未读消息数
        viewModel.getMessageCount();
    }

    @Override
    protected void initView(View views) {
        // Cast first because every later step reads views through binding or titleBinding.
        binding = (FragmentCapacityMainBinding) baseBinding;
        titleBinding = binding.iInclude;
        TAG = CapacityIndexFragment.class.getSimpleName();     //获取类名
        JLog.d(TAG, "identify:" + PreferenceUtil.getString("identity", ""));
        //是否设置透明状态栏
        if (setWindowStatusBarTransParent()) {
            // The root of the included title layout is cast to LinearLayout because
            // applyStatusBarPadding looks up v_margin_top inside it.
            applyStatusBarPadding((LinearLayout) binding.iInclude.getRoot());
        }
        //如果无法设置深色状态栏，则设置状态栏颜色
        if (!BarTextColorUtils.StatusBarDarkMode(activity)) {
            // StatusBarDarkMode returns whether it could apply the dark mode; only on failure is a
            // fixed status bar color used instead.
            setStatusbarColor(R.color.black_statusbar);
        }

        //默认隐藏未读消息提示
        binding.iInclude.ivNotice.setVisibility(View.INVISIBLE);

        //初始化灰色透明层
        binding.iInclude.vMarginTop.getBackground().mutate().setAlpha(0);
        // mutate() gives each view its own drawable state, so setting alpha 0 here and in onScroll
        // does not change other views that use the same background resource.
        binding.iInclude.llTitle.getBackground().mutate().setAlpha(0);
        //滚动监听回调
        binding.idScrollviewEpm.setOnScrollListener(new CustomScrollView.OnScrollListener() {

            @Override
            public void onScroll(int scrollX, int scrollY, int oldX, int oldY, int alpha) {
                // The listener fires for every scroll step; the guard skips drawable and status
                // bar work when the alpha has not changed.
                if (scrollAlpha != alpha) {
                    scrollAlpha = alpha;
                    binding.iInclude.vMarginTop.getBackground().mutate().setAlpha(alpha);
                    binding.iInclude.llTitle.getBackground().mutate().setAlpha(alpha);
                    // The icon, search box and shadow swap only at the two extremes. Between 1 and
                    // 254 only the background alpha changes, so the toolbar keeps the style of the
                    // last extreme it reached.
                    if (scrollAlpha == 255) {
                        //设置状态栏文字颜色为亮色
                        BarTextColorUtils.StatusBarLightMode(activity);
                        binding.iInclude.ivReturn.setImageResource(R.drawable.prev_icon);
                        binding.iInclude.ivMessage.setImageResource(R.drawable.icon_message_gray);
                        binding.iInclude.vSearch.setBackground(getResources().getDrawable(R.drawable.shape_search_gray));
                        binding.iInclude.vShadow.setVisibility(View.VISIBLE);
                    } else if (scrollAlpha == 0) {
                        //设置状态栏文字颜色为深色
                        BarTextColorUtils.StatusBarDarkMode(activity);
                        binding.iInclude.ivReturn.setImageResource(R.drawable.prev);
                        binding.iInclude.ivMessage.setImageResource(R.drawable.icon_message);
                        binding.iInclude.vSearch.setBackground(getResources().getDrawable(R.drawable.shape_search_white));
                        binding.iInclude.vShadow.setVisibility(View.GONE);
                    }
                }
            }
        });
        //设置最大和最小透明度
        binding.idScrollviewEpm.setMaxalpha(255);
        // These bounds match the 255 and 0 values that onScroll and onResume test for.
        binding.idScrollviewEpm.setMinalpha(0);
        rollPagerView = binding.viewpagerAutoimagepager;
        //设置圆点指示器颜色
        rollPagerView.setHintView(new ColorPointHintView(activity, ContextCompat.getColor(activity, R.color.half_transparent_black), ContextCompat.getColor(activity, R.color.white)));
        //设置SwipeRefreshLayout的相关属性
        binding.idSwipeLy.setViewGroup(binding.idScrollviewEpm);
        binding.idSwipeLy.setHaveHScrollerViewInTop(true);
        //头条view
        headlineFlipper = binding.headlineViewflipper;

        //分类item列表
        binding.recyclerviewCategories.setLayoutManager(new FullyGridLayoutManager(activity, 4));
        //热门分类item列表
        binding.rvHotStyle.setLayoutManager(new FullyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        //禁用嵌套滑动
        binding.recyclerviewCategories.setNestedScrollingEnabled(false);
        binding.rvHotStyle.setNestedScrollingEnabled(false);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewpagerAutoimagepager.getLayoutParams();
        // The banner height is a fixed fraction of the screen width; for example, a 1080 px wide
        // screen gives (int)(1080 × 0.4666666666666667) = 504 px.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(activity) * 0.4666666666666667);
        binding.viewpagerAutoimagepager.setLayoutParams(layoutParams);
        // Listeners are bound last because bindListeners reads titleBinding and
        // viewModel.indexPopularStyleAdapter, which must exist by then.
        bindListeners();
    }

    private void bindListeners() {
        //设置下拉刷新监听
        binding.idSwipeLy.setOnRefreshListener(refreshListener);
        //toolbar左边返回键点击监听
        titleBinding.ivReturn.setOnClickListener(toolbarClickListener);
        //toolbar中间搜索框点击监听
        titleBinding.vSearch.setOnClickListener(toolbarClickListener);
        //toolbar右边消息中心点击监听
        titleBinding.ivMessage.setOnClickListener(toolbarClickListener);
        //热门榜单点击回调
        viewModel.indexPopularStyleAdapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Each cache-named call comes before its matching request call. refreshListener repeats only
     * the five request calls.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        //加载轮播缓存数据
        viewModel.initAdvertisingRotationCashData(rollPagerView);
        //加载精选分类缓存数据
        viewModel.initCategoriesCashData(binding.recyclerviewCategories);
        //加载头条数据缓存
        viewModel.initTopHeadCashData();
        //获取热门榜单数据缓存
        viewModel.initPopularStyleCashData(binding.rvHotStyle);
        //加载首页模块缓存数据
        viewModel.initModuleCashData();
        //加载轮播data
        viewModel.initRollPagerViewData(rollPagerView);
        //初始化精选分类data
        viewModel.initRecyclerviewCategoriesData(binding.recyclerviewCategories);
        //加载头条data
        viewModel.inittopheadData();
        //获取热门榜单data
        viewModel.initPopularStyleData(binding.rvHotStyle);
        //请求首页模块data
        viewModel.initModule();
    }

    //热门榜单点击回调
    BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent();
            intent.setClass(activity, HotThemeGoodsActivity.class);
            Bundle bundle = new Bundle();
            // position indexes the adapter's own data list, so the item clicked is the one read;
            // the cast assumes that list holds PopularStyle objects.
            PopularStyle popularStyle = (PopularStyle) adapter.getData().get(position);
            bundle.putString("TITLE", popularStyle.getName());  //榜单名称
            bundle.putString("theme_id", popularStyle.getId());  //主题id

            // HotThemeGoodsActivity also receives "recommend" from openThemeGoods; this value
            // marks an entry from the hot-list.
            bundle.putString("source", "theme");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    };

    //toolbar点击监听
    private View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Handles clicks for three toolbar views; any other id falls through without action.
            int viewId = view.getId();
            if (viewId == R.id.iv_return) {
                //返回
                activity.finish();
            } else if (viewId == R.id.v_search) {
                //搜索
                PreferenceUtil.setStringValue("fromActivity", "preference_index_capacity");
                intent.setClass(activity, IndexSearchActivity.class);
                // An INDEX of 2 is passed to IndexSearchActivity with the search request.
                bundle.putInt("INDEX", 2);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (viewId == R.id.iv_message) {
                //我的消息
                intent.setClass(activity, MessageCenterActivity.class);
                startActivity(intent);
            }
        }
    };
    //下拉刷新监听
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Passes the same RollPagerView that initView stored in rollPagerView. The spinner
            // stops only when the view model calls onIndexCapacityRefresh.
            viewModel.initRollPagerViewData(binding.viewpagerAutoimagepager);
            viewModel.initRecyclerviewCategoriesData(binding.recyclerviewCategories);
            viewModel.inittopheadData();
            viewModel.initPopularStyleData(binding.rvHotStyle);
            viewModel.initModule();
        }
    };
    //首页view数据回调
    private IndexCapacityViewCallback viewCallback = new IndexCapacityViewCallback() {
        //头条是否可见
        @Override
        public void setHeadlineVisible(boolean isVisible) {
            // Shows or hides the whole headline section rather than only the flipper.
            if (isVisible) {
                binding.topNews.setVisibility(View.VISIBLE);
            } else {
                binding.topNews.setVisibility(View.GONE);
            }

        }

        //添加头条
        @Override
        public void showHeadlines(List<Headline> headlines) {
            // Earlier pages are removed first, so a repeated call replaces the headlines instead
            // of adding to them.
            headlineFlipper.removeAllViews();
            LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            //每页显示两条头条
            for (int i = 0; i < headlines.size(); i += 2) {
                LinearLayout parent = new LinearLayout(headlineFlipper.getContext());
                parent.setOrientation(LinearLayout.VERTICAL);
                parent.setLayoutParams(parentParams);
                TextView firstHead = new TextView(headlineFlipper.getContext());
                firstHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_size_mid));
                firstHead.setTextColor(activity.getResources().getColor(R.color.text_black));
                firstHead.setLayoutParams(titleParams);
                firstHead.setText(headlines.get(i).getTitle());
                firstHead.setSingleLine();
                parent.addView(firstHead);
                // Zero-size spacer with weight 1 that takes the spare height, pushing the second
                // title to the bottom of the page.
                View line = new View(activity);
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(0, 0);
                lineParams.weight = 1.0f;
                line.setLayoutParams(lineParams);
                parent.addView(line);
                // Guards the odd last item so that headlines.get(i + 1) stays in range.
                if (i + 1 < headlines.size()) {
                    TextView secondHead = new TextView(headlineFlipper.getContext());
                    secondHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_size_mid));
                    secondHead.setTextColor(activity.getResources().getColor(R.color.text_black));
                    secondHead.setLayoutParams(titleParams);
                    secondHead.setSingleLine();
                    secondHead.setText(headlines.get(i + 1).getTitle());
                    parent.addView(secondHead);
                }
                headlineFlipper.addView(parent);
            }
            headlineFlipper.setInAnimation(headlineFlipper.getContext(), R.anim.headline_in);
            headlineFlipper.setOutAnimation(headlineFlipper.getContext(), R.anim.headline_out);
            // Each page stays on screen for 2000 ms before the animated switch to the next.
            headlineFlipper.setFlipInterval(2000);
            headlineFlipper.startFlipping();
            //打开更多头条
            headlineFlipper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(activity, WebViewActivity.class);
                    // The URL is the configured HTML prefix followed by the fixed headline-list
                    // path.
                    bundle.putString("URL", Config.getHtmlPrefix() + "/capacity/html/headlinesList.html");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        //热门榜单是否可见
        @Override
        public void setIndexLoadingVisible(boolean isVisible) {
            // Toggles the hotStyle section, the container of the hot-list.
            if (isVisible) {
                binding.hotStyle.setVisibility(View.VISIBLE);
            } else {
                binding.hotStyle.setVisibility(View.GONE);
            }
        }

        //大图小图模块渲染
        @Override
        public ViewDataBinding createBannerModuleView(CapacityIndexModule module, String key) {
            // The local variable named binding shadows the fragment field, so the container is
            // reached through CapacityIndexFragment.this. Inflating with attachToParent true
            // appends the module to llModule, so modules appear in the order the callbacks are
            // called.
            ItemGoodsLargeSmallBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_goods_large_small, CapacityIndexFragment.this.binding.llModule, true);
            binding.rvGoodsBig.setLayoutManager(new FullyGridLayoutManager(activity, 2));
            binding.rvGoodsSmall.setLayoutManager(new FullyGridLayoutManager(activity, 3));
            // The spacing is given as 7 dp and converted to pixels, truncated to int. The big grid
            // has two columns and the small grid has three, each with its own spacing.
            binding.rvGoodsBig.addItemDecoration(new GridSpacingItemDecoration(2, (int) DensityUtil.dpToPx(activity, 7), false));
            binding.rvGoodsBig.setNestedScrollingEnabled(false);
            binding.rvGoodsSmall.addItemDecoration(new GridSpacingItemDecoration(3, (int) DensityUtil.dpToPx(activity, 10), false));
            binding.rvGoodsSmall.setNestedScrollingEnabled(false);
            // The module is bound through the generated BR id rather than a typed setter.
            binding.setVariable(BR.hotrecommond, module);
            // If a key is reused, the map keeps only the newest binding, while the older view
            // stays in llModule until clearIndexModules runs.
            largeSmallBindings.put(key, binding);
            return binding;
        }


        //滑动大图广告渲染
        @Override
        public ViewDataBinding createListModuleView(CapacityIndexModule module, String key) {
            // Here binding means the fragment field, because no local variable hides it in this
            // method.
            ItemGoodsSlideLargeBinding slideBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_goods_slide_large, binding.llModule, true);
            // A plain LinearLayoutManager is used here, and nested scrolling is not disabled for
            // this list.
            slideBinding.rvSlideLarge.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            slideBinding.setSlidelargemodule(module);
            slideLargeBindings.put(key, slideBinding);
            return slideBinding;
        }

        //高品质供应渲染
        @Override
        public ViewDataBinding createGridModuleView(CapacityIndexModule module, String key) {
            // Unlike the other module views, this one is given no module variable; only the click
            // listener below reads module.
            ItemHighQualitySuppliersBinding highQualityBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_high_quality_suppliers, binding.llModule, true);
            highQualityBinding.rvSuppliers.setLayoutManager(new GridLayoutManager(activity, 3));
            highQualityBinding.rvSuppliers.setNestedScrollingEnabled(false);
            highQualityBinding.rvSuppliers.addItemDecoration(new GridSpacingItemDecoration(3, (int) DensityUtil.dpToPx(activity, 8), false));
            highQualitySupplierBindings.put(key, highQualityBinding);
            //查看更多点击监听
            highQualityBinding.tvProviderMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开高品质供应商列表
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // module is captured by the anonymous listener, so the id sent is the one for
                    // which this view was created.
                    bundle.putString("module_id", module.getId());
                    // is_capacity is always true from this screen and goes to the supplier list
                    // with the module id.
                    bundle.putBoolean("is_capacity", true);
                    intent.putExtras(bundle);
                    intent.setClass(activity, GradeSupplierListActivity.class);
                    startActivity(intent);
                }
            });
            return highQualityBinding;
        }

        //主题渲染
        @Override
        public ViewDataBinding createTopicModuleView(CapacityIndexModule module, String key) {
            ItemCapacityIndexGoodsGridsBinding topicBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_capacity_index_goods_grids, binding.llModule, true);
            // Two-column product grid with 5 dp spacing; nested scrolling is off so the outer
            // scroll view handles the scroll.
            topicBinding.rvGoodsGrids.setLayoutManager(new GridLayoutManager(activity, 2));
            topicBinding.rvGoodsGrids.setNestedScrollingEnabled(false);
            topicBinding.rvGoodsGrids.addItemDecoration(new GridSpacingItemDecoration(2, (int) DensityUtil.dpToPx(activity, 5), false));
            goodsGridsBindings.put(key, topicBinding);
            //点击更多按钮
            topicBinding.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The more icon and the see-more text both call openThemeGoods with the same
                    // module id, so the two behave alike.
                    openThemeGoods(module.getId());
                }
            });
            //点击查看更多
            topicBinding.tvTomore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openThemeGoods(module.getId());
                }
            });
            return topicBinding;
        }

        //打开商品列表
        private void openThemeGoods(String moduleId) {
            Intent interest = new Intent();
            Bundle data = new Bundle();
            interest.setClass(activity, HotThemeGoodsActivity.class);
            // Shares the theme_id key with the hot-list click, so one screen serves both, told
            // apart by the source extra.
            data.putString("theme_id", moduleId);
            data.putString("source", "recommend");
            interest.putExtras(data);
            startActivity(interest);
        }

        //下拉刷新完成
        @Override
        public void onIndexCapacityRefresh() {
            // Stops the pull-to-refresh spinner that refreshListener left running.
            binding.idSwipeLy.setRefreshing(false);
        }

        //清除首页模块
        @Override
        public void clearIndexModules() {
            // Clears the views and all four binding maps together, so later creates start from an
            // empty container and empty maps.
            binding.llModule.removeAllViews();
            largeSmallBindings.clear();
            slideLargeBindings.clear();
            highQualitySupplierBindings.clear();
            goodsGridsBindings.clear();
        }

        // 页面跳转
        @Override
        public void navigateToCapacity(Intent intent) {
            // Starts whatever Intent the view model has built.
            startActivity(intent);
        }

        // 设置分类列表可见性
        @Override
        public void setCapacityTabIndex(int visibility) {
            // The int is passed straight to setVisibility, so callers must send View.VISIBLE,
            // INVISIBLE or GONE.
            binding.recyclerviewCategories.setVisibility(visibility);
        }

        // Only the unread-notice icon changes here: any index above 0 shows it, and 0 or a
        // negative value hides it; no scrolling takes place.
        @Override
        public void scrollToModule(int index) {
            // 显示通知图标
            binding.iInclude.ivNotice.setVisibility(index > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    };

}
