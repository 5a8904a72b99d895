/*
 * Shows one outbound order's detail. initData builds the two fragments, shows a loading dialog and
 * asks the view model to fetch the detail, and the answer arrives in
 * detailCallback.onDetailLoaded. If the detail's is_self is "1", both fragments go into a tabbed
 * pager, with equal side margins computed for the tabs; otherwise only the detail fragment is
 * placed in the fl container. Sharing is then bound against the detail fragment's view model, and
 * a quote returned under request code 1003 is handed to that same fragment.
 */
package com.renvovik.outboundorder.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail;
import com.renvovik.httpbundle.bean.outboundorder.QuoteResult;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.callback.OutBoundOrderDetailActivityCallback;
import com.renvovik.outboundorder.databinding.ActivityMyOutboundOrderDetailBinding;
import com.renvovik.outboundorder.fragment.OrderOfferListFragment;
import com.renvovik.outboundorder.fragment.OutBoundOrderDetailFragment;
import com.renvovik.outboundorder.viewmodel.MyOutBoundOrderDetailActivityVM;
import com.renvovik.publiclib.activity.BaseBindingActivity;
import com.renvovik.publiclib.adapter.FragmentPagerAdapter;
import com.renvovik.publiclib.share.bean.ShareBridge;
import com.renvovik.publiclib.share.fragment.ShareFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOutBoundOrderDetailActivity extends BaseBindingActivity {
    private MyOutBoundOrderDetailActivityVM viewModel;
    private ActivityMyOutboundOrderDetailBinding binding;
    private OutBoundOrderDetailFragment detailFragment;
    /**
     * String ids for the tab titles, in the same order as fragments: index 0 is the detail, index
     * 1 the offer list.
     */
    private final int[] tabTitleIds = new int[]{R.string.outbound_order_detail, R.string.order_offer_detail };
    private Class[] fragmentClasses = new Class[]{OutBoundOrderDetailFragment.class, OrderOfferListFragment.class};
    /**
     * Filled in initData; the order here is the tab order and has to match tabTitleIds.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * 从订单详情获取数据
     * */
    private OutBoundOrderDetailActivityCallback detailCallback = new OutBoundOrderDetailActivityCallback(){
        @Override
        public void onDetailLoaded(OutBoundOrderDetail.DataBean dataBean){
            //将数据通过Bundle传递进去
            if(viewModel.bundle!=null){
                // The same bundle, now holding the loaded detail under "dataBean", becomes the
                // arguments of both fragments. Arguments have to be set before a fragment is
                // attached, and that holds because the pager adapter and the transaction below are
                // created only after this loop.
                viewModel.bundle.putSerializable("dataBean",dataBean);
                for(Fragment fragment:fragments){
                    fragment.setArguments(viewModel.bundle);
                }
            }
            if("1".equals(dataBean.getIs_self())){
                //加载tablayout
                binding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),activity,fragments));
                binding.tab.setupWithViewPager(binding.vp);
                binding.tab.getTabAt(0).setText(getResources().getString(tabTitleIds[0]));
                binding.tab.getTabAt(1).setText(getResources().getString(tabTitleIds[1]));
                // The tabs receive their texts before the margins are computed, because
                // computeTabMargins reads each tab's text length. The pager then opens on
                // viewModel.index.
                int[] margins = computeTabMargins();
                viewModel.tablayoutleftmargin.set(margins[0]);
                viewModel.tablayoutrightmargin.set(margins[1]);
                binding.vp.setCurrentItem(viewModel.index);
                binding.fl.setVisibility(View.GONE);
                binding.tab.setVisibility(View.VISIBLE);
            }else{
                binding.tvBaseTitle.setText("订单信息");
                //self!=1
                binding.vp.setVisibility(View.INVISIBLE);
                binding.tab.setVisibility(View.INVISIBLE);
                binding.fl.setVisibility(View.VISIBLE);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.fl,detailFragment);
                // commitAllowingStateLoss lets the replace go through even if the detail arrives
                // after the activity's state was saved, at the cost of that transaction being left
                // out of the saved state.
                transaction.commitAllowingStateLoss();
            }
            // Share is bound only after the detail arrives, since it reads the detail fragment's
            // own view model; back navigation is already bound in initData.
            bindActions();
        }
    };

    @Override
    public BaseActivityVM initViewModel() {
        viewModel = new MyOutBoundOrderDetailActivityVM(activity,detailCallback);
        return viewModel;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_outbound_order_detail;
    }

    @Override
    public void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding = (ActivityMyOutboundOrderDetailBinding) baseBinding;
        binding.setVm(viewModel);
        // Back navigation is bound here so it works while the detail is still loading; bindActions
        // later binds it again with the same effect.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // activity is used afterwards by the loading dialog, the pager adapter, the margin
        // computation and the share dialog.
        activity = this;
        TAG = getClass().getSimpleName();
        detailFragment = new OutBoundOrderDetailFragment();
        fragments.add(detailFragment);
        fragments.add(new OrderOfferListFragment());
        // Both fragments exist before the fetch starts, so onDetailLoaded can always hand them the
        // bundle.
        LoadingDialog.show(activity,R.string.wait);
        viewModel.getOutBoundorderDetail();
    }


   private void bindActions(){
       binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });
       binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               OutBoundOrderDetail.DataBean.OrderBean orderBean = detailFragment.viewModel.getDetail().getData().getOrder();
               ShareFragment fragment = new ShareFragment();
               Bundle args = new Bundle();

               ShareBridge bridge = new ShareBridge();
               // The title joins "求购", the order title, the count and the unit, with an empty part
               // replaced by nothing. For example, title "Ring", nums "5" and unit "pcs" give "求购
               // Ring 5pcs", and an empty title gives "求购  5pcs" with two spaces.
               bridge.setTitle("求购 "+(TextUtils.isEmpty(orderBean.getTitle())?"":orderBean.getTitle())+" "+(TextUtils.isEmpty(orderBean.getNums())?"":orderBean.getNums())+(TextUtils.isEmpty(orderBean.getUnit())?"":orderBean.getUnit()));
               bridge.setContent("饰品订单外发，都用示例平台");
               // The first image, if there is one, becomes the share picture; with no images, no
               // picture is set.
               if(orderBean.getImg()!=null&&orderBean.getImg().size()>0){
                   bridge.setUrl_res(orderBean.getImg().get(0).getS_ident());
               }
               // The link is a share page under the configured HTML prefix, carrying share=1 and
               // the order id taken from the detail fragment's view model.
               bridge.setUrl(Config.getHtmlPrefix()+"/order/html/orderInfor.html?"+"share=1&"+"id="+detailFragment.viewModel.getOrderId());

               args.putSerializable("DATA",bridge);
               fragment.setArguments(args);
               // The share dialog is shown only when activity is an AppCompatActivity, because it
               // is opened through the support fragment manager.
               if (activity instanceof AppCompatActivity) {
                   fragment.show(activity.getSupportFragmentManager(), "share");
               }
           }
       });
   }

    /**
     * 获取tablayout两边的占位(保证文本等间距)
     * */
    private int[] computeTabMargins() {
        // Each side gets half of what remains after the longer tab's estimated text width is taken
        // from half of 180dp. Text width is estimated as character count times font_size_max in
        // pixels. For example, if 180dp is 540px and font_size_max is 40px, tabs of 4 and 6
        // characters give widths 160 and 240, so each side gets (270 − 240) / 2 = 15px. Integer
        // division truncates, and the result goes negative when the estimate exceeds half the
        // width.
        int[] margins = new int[]{0,0};
        int font_size_max = getResources().getDimensionPixelOffset(com.renvovik.publiclib.R.dimen.font_size_max);
        int textLenght = binding.tab.getTabAt(0).getText().length();
        int wholeLenght = textLenght*font_size_max;

        int _textLenght = binding.tab.getTabAt(1).getText().length();
        int _wholeLenght = _textLenght*font_size_max;

        int heightOfLayout = DensityUtil.dpToPx(activity,180.0F);

        margins[0] = ( heightOfLayout/2 - ( wholeLenght>=_wholeLenght?wholeLenght:_wholeLenght) )/2;
        margins[1] = ( heightOfLayout/2 - ( wholeLenght>=_wholeLenght?wholeLenght:_wholeLenght) )/2;

        return margins;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode== Activity.RESULT_OK){
            switch (requestCode){
                case 1003:
                    Bundle bundle = data.getExtras();
                    // Reads the returned quote and passes it to the detail fragment; any other
                    // request code, or a result that is not OK, is ignored.
                    QuoteResult.DataBean quoteData = (QuoteResult.DataBean) bundle.getSerializable("quoteData");
                    //通过fragment来进行view的更新
                    detailFragment.appendQuote(quoteData);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Clearing the fragment manager's saved-state mark first lets the back press pop fragments
        // even after state was saved, instead of throwing the state-loss exception.
        onStateNotSaved();
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The mark is cleared here as well, before the superclass saves state.
        onStateNotSaved();
        super.onSaveInstanceState(outState);
    }
}
