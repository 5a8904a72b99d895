/*
 * Drives the market home screen: the IndexMainVM view model requests banner ads and the module
 * list, and the inner MainIndexCallback receives the results, filling the banner pager and
 * rebuilding the module container from scratch. The custom scroll view reports an alpha from 0 to
 * 255 that fades the title bar in or out and switches the icons and status-bar text color. That
 * alpha is kept in scrollAlpha so onResume can restore the status-bar mode. initView, initData,
 * onResume and the callbacks all use the viewModel field set by initViewModel and the binding
 * field set by initView, so both must have run first.
 */
package com.renvovik.market.fragment.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.rollviewpager.OnItemClickListener;
import com.renvovik.commonlib.util.BarTextColorUtils;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.InternetIpUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.CustomScrollView;
import com.renvovik.commonlib.view.FullyGridLayoutManager;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.httpbundle.bean.market.IndexMain;
import com.renvovik.market.BR;
import com.renvovik.market.R;
import com.renvovik.market.activity.capacity.CapacityPurchaseClassifiedActivity;
import com.renvovik.market.activity.index.IndexSearchActivity;
import com.renvovik.market.activity.parts.PartPurchaseClassifiedActivity;
import com.renvovik.market.adapter.index.IndexMainModuleAdapter;
import com.renvovik.market.adapter.index.IndexMainProductAdapter;
import com.renvovik.market.business.callback.index.IndexMainViewCallback;
import com.renvovik.market.business.viewmodel.index.IndexMainVM;
import com.renvovik.market.databinding.FragmentMainIndexBinding;
import com.renvovik.market.view.IndexMainModule;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.publiclib.adapter.AdvertisingRotationViewPagerAdapter;
import com.renvovik.publiclib.fragment.BaseBindingFragment;
import com.renvovik.publiclib.view.BecomeOptimalStoreDialog;

import java.util.ArrayList;

/**
 * <p>描述：首页 界面</p>
 */
public class MainIndexFragment extends BaseBindingFragment
{

    /**
     * Created in initViewModel together with the callback that receives its results; used by
     * onResume, initView, initData and the pull-to-refresh listener.
     */
    private IndexMainVM viewModel;
    /**
     * Cast from baseBinding in initView; every callback method dereferences it, so callbacks must
     * not arrive before initView.
     */
    private FragmentMainIndexBinding binding;
    /**
     * Starts with an empty list; showIndexAdvertises swaps the contents of that same list rather
     * than creating a new adapter.
     */
    private AdvertisingRotationViewPagerAdapter bannerAdapter;
    /**
     * Last alpha reported by the scroll view: 0 means a fully transparent title bar and 255 means
     * fully opaque; only these two end values change the icons and status-bar mode.
     */
    private int scrollAlpha = 0;

    @Override
    protected int setLayout()
    {
        return R.layout.fragment_main_index;
    }

    @Override
    public BaseFragmentVM initViewModel()
    {
        viewModel = new IndexMainVM(this, new MainIndexCallback());
        return viewModel;
    }

    @Override
    public void onResume()
    {
        // Values between 0 and 255 leave the status-bar text color as it is. The message count and
        // the optimal-store check are both repeated on every resume.
        super.onResume();
        JLog.i(TAG, "onResume");
        //根据标题栏透明度恢复状态栏文字颜色
        if (scrollAlpha == 255)
        {
            BarTextColorUtils.StatusBarLightMode(activity);
        }
        else if (scrollAlpha == 0)
        {
            BarTextColorUtils.StatusBarDarkMode(activity);
        }
        viewModel.getMessageCount();
        viewModel.fetchOptimalStoreIfNeeded();
    }

    @Override
    public void initView(View view)
    {
        TAG = MainIndexFragment.class.getSimpleName();
        baseBinding.setVariable(BR.indexMainVM, viewModel);
        binding = (FragmentMainIndexBinding) baseBinding;
        // The notice dot starts hidden; setMainBadgeCount makes it visible once the count is above
        // zero.
        binding.iInclude.ivReturn.setVisibility(View.INVISIBLE);
        binding.iInclude.ivNotice.setVisibility(View.INVISIBLE);

        // The status-bar spacer is resized only when the window was made transparent behind the
        // status bar; otherwise it keeps its layout height.
        if (setWindowStatusBarTransParent())
        {
            adjustStatusBarHeight(binding.iInclude.getRoot());
        }
        // If dark status-bar text cannot be set, a solid black status-bar color is used instead.
        if (!BarTextColorUtils.StatusBarDarkMode(activity))
        {
            JLog.d(TAG, "set StatusBarDarkMode falied");
            setStatusbarColor(R.color.black_statusbar);
        }

        // mutate() gives these views their own drawable state, so changing the alpha does not
        // affect other views that share the same background resource. Starting at 0 matches the
        // initial scrollAlpha.
        binding.iInclude.vMarginTop.getBackground().mutate().setAlpha(0);
        binding.iInclude.llTitle.getBackground().mutate().setAlpha(0);
        binding.scroll.setOnScrollListener(new CustomScrollView.OnScrollListener()
        {
            @Override
            public void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY, int maxalpha)
            {
                // Repeated reports of the same alpha are ignored. Any new value fades both
                // backgrounds, but only 255 (gray icons, shadow, light mode) and 0 (white icons,
                // no shadow, dark mode) change the rest.
                if (scrollAlpha != maxalpha)
                {
                    scrollAlpha = maxalpha;
                    binding.iInclude.vMarginTop.getBackground().mutate().setAlpha(scrollAlpha);
                    binding.iInclude.llTitle.getBackground().mutate().setAlpha(scrollAlpha);
                    if (scrollAlpha == 255)
                    {
                        binding.iInclude.ivMessage.setImageResource(R.drawable.icon_message_gray);
                        binding.iInclude.vSearch.setBackground(getResources().getDrawable(R.drawable.shape_search_gray));
                        binding.iInclude.vShadow.setVisibility(View.VISIBLE);
                        BarTextColorUtils.StatusBarLightMode(activity);
                    }
                    else if (scrollAlpha == 0)
                    {
                        binding.iInclude.ivMessage.setImageResource(R.drawable.icon_message);
                        binding.iInclude.vSearch.setBackground(getResources().getDrawable(R.drawable.shape_search_white));
                        binding.iInclude.vShadow.setVisibility(View.GONE);
                        BarTextColorUtils.StatusBarDarkMode(activity);
                    }
                }
            }
        });
        // Bounds the alpha passed to onScroll to the 0–255 range used by the checks above.
        binding.scroll.setMaxalpha(255);
        binding.scroll.setMinalpha(0);
        float screenWidth = DensityUtil.getScreenWidth(activity);
        // The banner keeps a 75:35 aspect ratio. The width is truncated before multiplying, so a
        // 1080 px screen gives 1080*35/75 = 504 px.
        LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams((int) screenWidth, (int) screenWidth * 35 / 75);
        binding.pageView.setLayoutParams(topParams);
        // Empty until showIndexAdvertises fills the adapter's list.
        bannerAdapter = new AdvertisingRotationViewPagerAdapter(1, new ArrayList<IndexAdvertise>(), binding.pageView);
        binding.pageView.setAdapter(bannerAdapter);
        int[] screenP = CommonUtils.getScreenSize(activity);
        // The height is the first screen-size value times 38/75; for 1080 this is 41040/75 = 547
        // px after integer division.
        binding.ivSmartPark.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenP[0] * 38 / 75));
        Glide.with(activity).asDrawable().load(R.drawable.smart_park_bg).apply(new RequestOptions().priority(Priority.HIGH).centerCrop()).into(binding.ivSmartPark);
        bindEvents();
        //初始化 RxBus
        viewModel.initRxBus();

    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        // Both requests start here. Their results, or an advert error, arrive through
        // MainIndexCallback.
        viewModel.doGetForAbs();
        viewModel.doGetForModule();
    }

    /**
     * 绑定控件事件
     */
    private void bindEvents()
    {
        // One Intent and one Bundle are created here and reused by both click listeners below.
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        binding.pageView.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
            }
        });

        // Tells the refresh layout that a horizontally scrolling view, the banner pager, sits at
        // its top.
        binding.swipe.setHaveHScrollerViewInTop(true);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                viewModel.onRefresh();
            }
        });

        binding.iInclude.vSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The origin is recorded in preferences before the search screen opens with INDEX
                // 0.
                PreferenceUtil.setStringValue("fromActivity", "preference_index_main");
                intent.setClass(activity, IndexSearchActivity.class);
                bundle.putInt("INDEX", 0);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.iInclude.ivMessage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                intent.setClass(activity, MessageCenterActivity.class);
                startActivity(intent);
            }
        });
    }

    //状态栏适配
    public void adjustStatusBarHeight(View root)
    {
        // Sizes the top spacer to the status bar height so the title bar content sits just below
        // the status bar.
        int statusHeight = getStatusBarHeight();
        View topView = root.findViewById(R.id.v_margin_top);
        ViewGroup.LayoutParams params = topView.getLayoutParams();
        params.height = statusHeight;
        topView.setLayoutParams(params);
    }

    /**
     * 首页主要模块
     *
     * @param isTradingModule 是否在顶部添加间距
     */
    private View createModuleView(final IndexMain main, boolean isTradingModule)
    {
        // When isTradingModule is true a 6 dp top margin is set. The cast requires the module's
        // layout params to already be LinearLayout.LayoutParams.
        final IndexMainModule module = new IndexMainModule(activity);
        if (isTradingModule)
        {
            int topSpace = DensityUtil.dpToPx(activity, 6);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) module.getLayoutParams();
            params.topMargin = topSpace;
        }
        GlideUtil.load(module.getTitleIV(), main.getTitle(), null, getResources().getDrawable(R.drawable.no_pic));
        module.getAdvertiseIV().setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.load(module.getAdvertiseIV(), main.getBanner(), null, getResources().getDrawable(R.drawable.no_pic_big));
        module.getRecyclerView().setNestedScrollingEnabled(false);
        //一级分类不同样式
        if ("service_module".equals(main.getModule_type()))
        {
            // service_module gets a 3-column grid with the adapter ratio 0.73 and a "see more"
            // label. Every other type gets 4 columns, ratio 1 and an "all category" label.
            module.getTitleTV().setText(activity.getString(R.string.see_more));
            module.getRecyclerView().setLayoutManager(new FullyGridLayoutManager(activity, 3));
            module.getRecyclerView().setAdapter(new IndexMainModuleAdapter(main.getModule_data(), activity, 0.73f, 3, main.getModule_type()));
        }
        else
        {
            module.getTitleTV().setText(activity.getString(R.string.all_category));
            FullyGridLayoutManager manager = new FullyGridLayoutManager(activity, 4);
            module.getRecyclerView().setLayoutManager(manager);
            IndexMainModuleAdapter adapter = new IndexMainModuleAdapter(main.getModule_data(), activity, 1, 4, main.getModule_type());
            module.getRecyclerView().setAdapter(adapter);
        }

        //跳转到全部分类
        module.getTitleTV().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The title target is chosen by module type: trading opens the parts
                // classification, capacity opens the capacity classification, and anything else,
                // service included, opens the web page at the relative service path.
                if ("trading_module".equals(main.getModule_type()))
                {
                    intent.setClass(getActivity(), PartPurchaseClassifiedActivity.class);
                }
                else if ("capacity_module".equals(main.getModule_type()))
                {
                    intent.setClass(getActivity(), CapacityPurchaseClassifiedActivity.class);
                }
                else
                {
                    intent.setClass(getActivity(), WebViewActivity.class);
                    bundle.putString("URL", "/service/html/service.html");
                    intent.putExtras(bundle);
                }
                startActivity(intent);
            }
        });

        //点击广告时按广告类型跳转到对应网页
        module.getAdvertiseIV().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                Bundle bundle = new Bundle();
                String url = "";
                // The reported branch stays root_part_banner unless a type-1 banner belongs to the
                // capacity module.
                String branch = "root_part_banner";
                // For banner type 1 the id is appended to a goods-detail page chosen by module
                // type. Type 2 builds a company page; for example, value 15 gives
                // /credit/html/company.html?id=15. Any other type uses banner_value as the URL
                // itself.
                if ("1".equals(main.getBanner_type()))
                {
                    if ("capacity_module".equals(main.getModule_type()))
                    {
                        url = "/capacity/html/goodsDetails.html?type=capacity&id=" + main.getBanner_value();
                        bundle.putString("URL", url);
                        branch = "root_capacity_banner";
                    }
                    else if ("".equals(main.getModule_type()))
                    {
                        url = "/appPublic/html/goodsDetails.html?type=purchase&id=" + main.getBanner_value();
                        bundle.putString("URL", url);
                    }
                }
                else if ("2".equals(main.getBanner_type()))
                {
                    url = "/credit/html/company.html?id=" + main.getBanner_value();
                    bundle.putString("URL", url);
                }
                else
                {
                    url = main.getBanner_value();
                    bundle.putString("URL", main.getBanner_value());
                }
                // The branch and URL are reported before the web page is launched.
                InternetIpUtil.getInternetInfo(getActivity(), branch, url);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        return module;
    }

    /**
     * 商品模块：左右滑动的商品列表
     */
    private View createProductView(IndexMain main)
    {
        // Builds a vertical block with a 40 dp banner image, a horizontal product list with 12 dp
        // (twice the margin) of bottom padding, and a 1 px divider inset 6 dp on each side.
        int margin = DensityUtil.dpToPx(activity, 6);
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(getResources().getColor(R.color.white));
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageView iv = new ImageView(activity);
        LinearLayout.LayoutParams iv_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(activity, 40));
        iv_params.gravity = Gravity.CENTER_HORIZONTAL;
        iv.setLayoutParams(iv_params);
        GlideUtil.load(iv, main.getBanner(), null, getResources().getDrawable(R.drawable.no_pic));

        final RecyclerView recyclerView = new RecyclerView(activity);
        // Disables nested scrolling so vertical scrolling stays with the enclosing scroll view.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setPadding(0, 0, 0, margin * 2);
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setAdapter(new IndexMainProductAdapter(activity, main.getModule_data(), recyclerView, main.getGoods_type()));

        View lineView = new View(activity);
        LinearLayout.LayoutParams line_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        line_params.setMargins(margin, 0, margin, 0);
        lineView.setLayoutParams(line_params);
        lineView.setBackgroundColor(getResources().getColor(R.color.line_bg));

        view.addView(iv);
        view.addView(recyclerView);
        view.addView(lineView);

        return view;
    }

    /**
     * 回调管理：
     */
    private class MainIndexCallback extends IndexMainViewCallback
    {

        /**
         * Every callback method here, success or error, stops the pull-to-refresh spinner.
         */
        @Override
        public void showAdvertiseError(String error)
        {
            binding.swipe.setRefreshing(false);
        }

        @Override
        public void showIndexAdvertises(BaseListData<IndexAdvertise> data)
        {
            binding.swipe.setRefreshing(false);
            // The adapter's own list is cleared and refilled in place, then notified, so the pager
            // keeps the same adapter.
            bannerAdapter.getAdvertiseList().clear();
            bannerAdapter.getAdvertiseList().addAll(data.getData());
            bannerAdapter.notifyDataSetChanged();
        }

        @Override
        public void showMainNotice(String notice)
        {
            binding.swipe.setRefreshing(false);
        }

        @Override
        public void showIndexMainModules(BaseListData<IndexMain> data)
        {
            binding.swipe.setRefreshing(false);
            // A null or empty module list leaves the modules already shown untouched.
            if (data.getData() != null && data.getData().size() > 0)
            {
                //每次都移除所有的View
                binding.llModule.removeAllViews();

                // isTrading records whether the previous item was a goods_slide_small. The first
                // other module after one gets the 6 dp top gap. Example: [slide, trading, service]
                // gives a product view, the trading module with the gap, and the service module
                // without it.
                boolean isTrading = false, isTitleModule = false;
                for (IndexMain main : data.getData())
                {
                    if ("goods_slide_small".equals(main.getModule_type()))
                    {//横向滑动的商品列表
                        binding.llModule.addView(createProductView(main));
                        isTrading = true;
                    }
                    else
                    {
                        if (isTrading)
                        {//商品列表后的第一个模块距离上面有间距
                            isTitleModule = true;
                        }
                        else
                        {
                            isTitleModule = false;
                        }
                        isTrading = false;
                        if (isTitleModule)
                        {
                            binding.llModule.addView(createModuleView(main, true));
                            isTitleModule = false;
                        }
                        else
                        {
                            binding.llModule.addView(createModuleView(main, false));
                        }
                    }
                }
                // Layout is requested once after all views have been rebuilt.
                binding.llModule.requestLayout();
            }

        }

        @Override
        public void setMainBadgeCount(int count)
        {
            // A count of zero or below hides the notice dot.
            if (count > 0)
            {
                binding.iInclude.ivNotice.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.iInclude.ivNotice.setVisibility(View.INVISIBLE);
            }
        }


        @Override
        public void onIndexMainRefresh()
        {
            // A new dialog is created and shown on every call.
            BecomeOptimalStoreDialog dialog = new BecomeOptimalStoreDialog(getActivity());

            dialog.show();
        }
    }

}
