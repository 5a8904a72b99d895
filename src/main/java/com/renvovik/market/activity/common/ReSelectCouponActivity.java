/*
 * Shows the shops of an order with their coupon choices and lets the user pick coupons and
 * confirm. The activity creates ReSelectCouponActivityVM with itself as the view callback.
 * initContent binds the layout, builds the list adapter over shopInfos, sends coupon taps and the
 * confirm action to the view model, then calls initData and getOrderData on it. The view model
 * answers through showShopList, showCouponIcon and setSelectedCouponIndex, and results from
 * launched screens are passed on to it unchanged.
 */
package com.renvovik.market.activity.common;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.market.ReSelectCouponBean;
import com.renvovik.market.R;
import com.renvovik.market.adapter.common.ReSelectCouponItemAdapter;
import com.renvovik.market.business.callback.common.ReSelectCouponActivityViewCallBack;
import com.renvovik.market.business.viewmodel.common.ReSelectCouponActivityVM;
import com.renvovik.market.databinding.ActivityReSelectCouponBinding;

import java.util.ArrayList;
import java.util.List;

public class ReSelectCouponActivity extends BaseNewLibTitleBindingActivity implements ReSelectCouponActivityViewCallBack {
  private ReSelectCouponActivityVM viewModel;
  private ActivityReSelectCouponBinding binding;

  private ReSelectCouponItemAdapter adapter;
  /**
   * Starts empty and is the list the adapter is built over; the rows arrive later through
   * showShopList.
   */
  private List<ReSelectCouponBean.ShopInfos> shopInfos = new ArrayList<>();

  private final String simpleName = ReSelectCouponActivity.class.getSimpleName();

  @Override
  public String setTitle() {
    return getString(R.string.re_select_coupon);
  }

  @Override
  public void initContent(Bundle bundle) {
    // viewModel must already be set by initViewModel, because setVm here, both adapter callbacks
    // and the two calls at the end of this method all use it.
    binding = (ActivityReSelectCouponBinding) baseBinding;
    binding.setVm(viewModel);

    binding.rv.setLayoutManager(new LinearLayoutManager(this));
    adapter = new ReSelectCouponItemAdapter(R.layout.item_re_select_coupon, shopInfos, this,
        new ReSelectCouponItemAdapter.OnConfirmOrderListener() {
          @Override
          public void onCouponSelected(int position) {
            // The keyboard is closed before the view model handles the tap on the coupon at that
            // adapter position.
            KeyBoardUtil.closeKeyWords(ReSelectCouponActivity.this);
            viewModel.onCouponClickListener(position);
          }

          @Override
          public void onConfirm() {
            viewModel.getAccoumt();
          }
        });
    binding.rv.setAdapter(adapter);
    viewModel.initData();
    viewModel.getOrderData();
  }

  @Override
  public BaseVM initViewModel() {
    viewModel = new ReSelectCouponActivityVM(this);
    return viewModel;
  }

  @Override
  public int setLayout() {
    return R.layout.activity_re_select_coupon;
  }

  @Override
  public void showShopList(List<ReSelectCouponBean.ShopInfos> shopInfos) {
    adapter.refreshData(shopInfos);
  }

  @Override
  public void showCouponIcon(String totalCount, int textColor, Drawable drawable) {
    binding.tvCouponNumbers.setTextColor(textColor);
    binding.tvCouponNumbers.setBackground(drawable);
    binding.tvCouponNumbers.setText(totalCount);
  }

  @Override
  public void setSelectedCouponIndex(int position) {
    // Only the row at position is redrawn, so the other rows keep their state.
    adapter.notifyItemChanged(position);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    viewModel.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The static dismiss takes no activity and closes any loading dialog still showing when the
    // screen is destroyed.
    LoadingDialog.dismiss();
  }

  @Override
  public String getTAG() {
    return simpleName;
  }
}
