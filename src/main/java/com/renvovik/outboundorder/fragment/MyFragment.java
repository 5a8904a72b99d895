/*
 * Shows a member's profile page with certification tags, a share action and a call-service row.
 * initViewModel creates MyFragmentVM, and initAll binds it and wires pull-to-refresh and the click
 * handlers. onResume asks the view model for member info and offers each time the page returns.
 * The view model reports back through MyFragmentCallback: showCertifiedTag appends a tag view,
 * clearTags empties the tag container and stopRefreshing ends the spinner. The share dialog reads
 * the member info the view model holds, so it depends on that data having loaded.
 */
package com.renvovik.outboundorder.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.fragment.BaseNewLibBindingFragment;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.httpbundle.bean.outboundorder.MemberInfo;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.callback.MyFragmentCallback;
import com.renvovik.outboundorder.databinding.FragmentFactoryMineBinding;
import com.renvovik.outboundorder.viewmodel.MyFragmentVM;
import com.renvovik.publiclib.share.bean.ShareBridge;
import com.renvovik.publiclib.share.fragment.ShareFragment;

public class MyFragment extends BaseNewLibBindingFragment implements MyFragmentCallback {
    private FragmentFactoryMineBinding binding;
    private MyFragmentVM viewModel;
    private final String tag = MyFragment.class.getSimpleName();

    @Override
    public BaseVM initViewModel() {
        viewModel = new MyFragmentVM(this);
        return viewModel;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_factory_mine;
    }

    @Override
    public void initAll(View view, Bundle savedInstanceState) {
        binding = (FragmentFactoryMineBinding) baseBinding;
        binding.setVm(viewModel);
        binding.msfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh shows the loading dialog and clears existing tags first, so the reload
                // does not append a second certified tag beside the old one.
                showLoaddingDialog();
                binding.plFactoryTag.removeAllViews();
                viewModel.getMemberInfo();
            }
        });
        binding.msfl.setSwipeableChildren(R.id.sv_customer_my);
        binding.tvFactoryPromotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareDialog();
            }
        });
        binding.llCallService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the number in R.string.help_phone through CommonUtils.callPhone.
                CommonUtils.callPhone(getActivity(), getString(R.string.help_phone));
            }
        });
        // Unlike MainFragment, this always sizes the spacer to the status bar, with no check on
        // window transparency.
        adjustTopMarginToStatusBar();
    }

    private void adjustTopMarginToStatusBar() {
        final int statusBarHeight = WindowUtil.getStatusBarHeight(getActivity());
        final ViewGroup.LayoutParams layoutParams = binding.vMarginTop.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.vMarginTop.setLayoutParams(layoutParams);
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the page reloads member info and offers without a
        // pull.
        viewModel.getMemberInfo();
        viewModel.getOffer();
    }

    public void showShareDialog() {
        ShareFragment fragment = new ShareFragment();
        Bundle bundle = new Bundle();
        ShareBridge shareBridge = new ShareBridge();
        // If get() returns null because member info has not arrived yet, this line throws
        // NullPointerException.
        shareBridge.setTitle(((MemberInfo) viewModel.getMemberinfo().get()).getCompany());
        shareBridge.setContent("饰品订单外发，都用示例平台");
        shareBridge.setUrl_res(((MemberInfo) viewModel.getMemberinfo().get()).getAvatar());
        // The link is the HTML prefix from Config plus the company info page, with share=1 and the
        // id from viewModel.getMemberId().
        shareBridge.setUrl(Config.getHtmlPrefix() + "/order/html/companyInfor.html?share=1&id=" + viewModel.getMemberId());
        bundle.putSerializable("DATA", shareBridge);
        fragment.setArguments(bundle);
        // The dialog needs the support fragment manager, so with any other host activity nothing
        // is shown.
        if (getActivity() instanceof AppCompatActivity)
            fragment.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "share");
    }

    @Override
    public void showCertifiedTag() {
        binding.plFactoryTag.addView(createUserTagView("已认证"));
    }

    /**
     * The parameter tag shadows the tag field and here holds the label text. Padding is in raw
     * pixels. getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the text size from
     * being scaled twice.
     */
    private TextView createUserTagView(String tag) {
        TextView tv = new TextView(getActivity());
        tv.setBackgroundResource(R.drawable.shape_factory_usertag_bg);
        tv.setTextColor(getResources().getColor(R.color.text_orange));
        tv.setPadding(15, 5, 15, 5);
        tv.setText(tag);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.renvovik.commonlib.R.dimen.font_size_small));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(layoutParams);
        return tv;
    }

    @Override
    public void stopRefreshing() {
        binding.msfl.setRefreshing(false);
    }

    @Override
    public void clearTags() {
        binding.plFactoryTag.removeAllViews();
    }

}
