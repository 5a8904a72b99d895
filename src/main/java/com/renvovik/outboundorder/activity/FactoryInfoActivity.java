/*
 * Shows one factory's profile: an image carousel with an "n/total" counter, three tabbed fragments
 * and a share button. initContent builds the fragments and the carousel, asks the view model to
 * load the factory, then passes the view model's memberId to the base-info and order-record
 * fragments. Results come back through showImages and showFactoryInfo. The activity acts as the
 * carousel's hint delegate and writes its own counter text; the stock hint view is hidden. share
 * reads viewModel.factoryInfo, so it relies on that load having completed.
 */
package com.renvovik.outboundorder.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.adapter.BaseLoopImgAdapter;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.rollviewpager.HintView;
import com.renvovik.commonlib.rollviewpager.RollPagerView;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.gallery.activity.BeautyImageGalleryActivity;
import com.renvovik.httpbundle.bean.outboundorder.FactoryInfo;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.callback.FactoryInfoActivityCallback;
import com.renvovik.outboundorder.databinding.ActivityFactoryInfoBinding;
import com.renvovik.outboundorder.fragment.FactoryBaseInfoFragment;
import com.renvovik.outboundorder.fragment.FactoryProductInfoFragment;
import com.renvovik.outboundorder.fragment.FactorySendOrderRecordFragment;
import com.renvovik.outboundorder.viewmodel.FactoryInfoVM;
import com.renvovik.publiclib.adapter.SimpleFragmentAdapter;
import com.renvovik.publiclib.share.bean.ShareBridge;
import com.renvovik.publiclib.share.fragment.ShareFragment;

import java.util.ArrayList;
import java.util.List;

public class FactoryInfoActivity extends BaseNewLibTitleBindingActivity implements
        RollPagerView.HintViewDelegate, FactoryInfoActivityCallback {

    private SimpleFragmentAdapter pagerAdapter;
    private FactoryInfoVM viewModel;
    private ActivityFactoryInfoBinding binding;
    private final String simpleName = FactoryInfoActivity.class.getSimpleName();
    private BaseLoopImgAdapter<String> imageAdapter;
    /**
     * The first carousel index reported; later indexes are counted relative to it.
     */
    private int firstPosition = 0;
    private int positionOffset = 0;
    private FactoryBaseInfoFragment baseInfoFragment;
    private FactoryProductInfoFragment productInfoFragment;
    private FactorySendOrderRecordFragment sendOrderRecordFragment;

    @Override
    public String setTitle() {
        return getString(R.string.factory_info);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityFactoryInfoBinding) baseBinding;
        pagerAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        binding.viewpager.setOffscreenPageLimit(1);

        if (binding.viewpager != null) {
            // The three fragments are created here, and later steps of initContent and
            // showFactoryInfo call them directly.
            setupFragments();   //设置Fragments
        }
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText(R.string.share);
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        float screenWidth = DensityUtil.getScreenWidth(this);
        // Carousel height is 55/75 of the screen width; 1080 px wide gives 792 px. The wrapper in
        // the app bar gets the same size.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) screenWidth, (int) (screenWidth * 55 / 75));
        binding.rpvPageView.setLayoutParams(params);
        AppBarLayout.LayoutParams params1 = new AppBarLayout.LayoutParams((int) screenWidth, (int) (screenWidth * 55 / 75));
        binding.rlPageView.setLayoutParams(params1);
        binding.rpvPageView.getmHintView().setVisibility(View.GONE);
        // The adapter starts with an empty list that showImages fills. Items are already URLs, so
        // getImageUrl returns them unchanged.
        imageAdapter = new BaseLoopImgAdapter<String>(binding.rpvPageView, new ArrayList<String>()) {
            @Override
            public String getImageUrl(String s) {
                return s;
            }
        };
        binding.rpvPageView.setAdapter(imageAdapter);
        binding.rpvPageView.setHintViewDelegate(this);
        viewModel.getFactoryInfo();
        // One bundle with memberId is shared by two fragments; the product fragment gets its data
        // only through bindFactoryInfo.
        Bundle bundle = new Bundle();
        bundle.putString("memberId", viewModel.memberId);
        baseInfoFragment.setArguments(bundle);
        sendOrderRecordFragment.setArguments(bundle);
        setItemClickListener();

    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new FactoryInfoVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return simpleName;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_factory_info;
    }

    private void share() {
        //将分享的对象封装到ShareBridge
        ShareFragment fragment = new ShareFragment();
        Bundle bundle = new Bundle();
        ShareBridge shareBridge = new ShareBridge();
        // The title is the company name. The first factory image, when there is one, becomes the
        // share picture, and the link opens the company page for this member id.
        shareBridge.setTitle(viewModel.factoryInfo.getCompany());
        shareBridge.setContent("饰品订单外发，都用示例平台");
        if (viewModel.factoryInfo.getFactory_img_ids().size() > 0) {
            shareBridge.setUrl_res(viewModel.factoryInfo.getFactory_img_ids().get(0));
        }
        shareBridge.setUrl(Config.getHtmlPrefix() + "/order/html/companyInfor.html?share=1&id=" + viewModel.factoryInfo.getMember_id());
        bundle.putSerializable("DATA", shareBridge);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "share");
    }

    /**
     * 滚动条的点击响应
     */
    private void setItemClickListener() {
        imageAdapter.setItemClick(new BaseLoopImgAdapter.ItemClick() {
            @Override
            public void onImageViewClick(ImageView imageView, int position) {
                Bundle mData =new Bundle();
                ArrayList<Uri> mUris=new ArrayList<>();
                // Only the tapped image goes to the gallery, as a one-item list of parsed URIs.
                mUris.add(Uri.parse(imageAdapter.getList().get(position)));  //网络uri
                mData.putSerializable("list_uri_key", mUris);
                doIntent(BeautyImageGalleryActivity.class, mData);
            }
        });
    }

    //设置碎片
    private void setupFragments() {
        baseInfoFragment = new FactoryBaseInfoFragment();
        productInfoFragment = new FactoryProductInfoFragment();
        sendOrderRecordFragment = new FactorySendOrderRecordFragment();

        pagerAdapter.addFragment(baseInfoFragment, getString(R.string.factory_base_info));
        pagerAdapter.addFragment(productInfoFragment, getString(R.string.product_info));
        pagerAdapter.addFragment(sendOrderRecordFragment, getString(R.string.send_order_record));
        binding.viewpager.setAdapter(pagerAdapter);
        binding.setVm(viewModel);
        binding.tabs.setupWithViewPager(binding.viewpager);

        int[] margins = computeTabMargins();
        viewModel.tablayoutleftmargin.set(margins[0]);
        viewModel.tablayoutrightmargin.set(margins[1]);
    }

    /**
     * 计算TabLayout的margin值
     *
     * @return 大小为2的数组 ，默认所有Tab都显示在同一屏幕中
     */
    private int[] computeTabMargins() {
        int[] margins = new int[2];
        // sumOfTitleLength ends as the largest title length times the big font size in pixels, a
        // rough width of the widest title.
        int tabsNum = pagerAdapter.getTitles().size();
        int sumOfTitleLength = 0;
        for (String title : pagerAdapter.getTitles()) {
            int bigFontSize = this.getResources().getDimensionPixelOffset(com.renvovik.publiclib.R.dimen.font_size_big);
            sumOfTitleLength = sumOfTitleLength >= title.length() * bigFontSize ? sumOfTitleLength : title.length() * bigFontSize;
        }
        int windowWidth = DensityUtil.getScreenWidth(this);
        int widthAdjustable = windowWidth / tabsNum;
        // Each tab gets an equal share of the screen, and the margins centre the widest title in
        // it. With three tabs on 1080 px a share is 360; a 4-character title at 42 px is 168, so
        // each margin is (360 - 168) / 2 = 96.
        margins[0] = (widthAdjustable - sumOfTitleLength) / 2;
        margins[1] = (widthAdjustable - sumOfTitleLength) / 2;
        JLog.i(simpleName, "window width:" + windowWidth + ",margin left:" + margins[0] + ",margin right:" + margins[1]);
        return margins;
    }

    /**
     * 显示factory的图片滚动条
     *
     * @param images 图片地址
     */
    @Override
    public void showImages(List<String> images) {
        // With no images the counter is hidden and the adapter list is left as it was.
        if (images == null || images.size() == 0) {
            binding.tvHintview.setVisibility(View.INVISIBLE);
            return;
        } else {
            binding.tvHintview.setVisibility(View.VISIBLE);
        }
        imageAdapter.getList().clear();
        imageAdapter.getList().addAll(images);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * 显示工厂的详细信息
     *
     * @param factoryInfo 工厂信息
     */
    @Override
    public void showFactoryInfo(FactoryInfo factoryInfo) {

        baseInfoFragment.bindFactoryInfo(factoryInfo);
        productInfoFragment.bindFactoryInfo(factoryInfo);
    }

    @Override
    public void setCurrentPosition(int i, HintView hintView) {
        //还未获取到图片时，imageAdapter为0
        if (imageAdapter.getRealCount() == 0) {
            return;
        }
        if (firstPosition == 0) {
            firstPosition = i;
        }
        // The looping pager reports ever-growing indexes, and subtracting the first one then
        // taking the modulo gives the real page. With 3 images and a first index of 5, index 7
        // gives 2, shown as "3/3". Index 4 gives -1, which is raised to 2.
        int position = (i - firstPosition) % imageAdapter.getRealCount();
        // 循环滚动 处理最后一页到第一页的过渡 偏移
        position = position < 0 ? position + imageAdapter.getRealCount() : position;
        StringBuffer stringBuffer = new StringBuffer(String.valueOf(position + 1)).append("/")
                .append(imageAdapter.getRealCount());
        binding.tvHintview.setText(stringBuffer.toString());
    }

    @Override
    public void initView(int i, int i1, HintView hintView) {
        // The counter starts at 1 out of the real image count.
        StringBuffer stringBuffer = new StringBuffer("1").append("/")
                .append(imageAdapter.getRealCount());
        binding.tvHintview.setText(stringBuffer.toString());
    }
}
