/*
 * Lets the user pick a shop, either from the full shop list or from search results, and returns
 * the pick to the caller. Both lists use ShopSelectAdapter. A search from the keyboard sets
 * viewModel.isSearchList to true and shows the title bar's next button, and tapping next sets it
 * back to false. ShopSelectVM fills the lists through viewCallback. A tap in either list ends the
 * screen with RESULT_OK and the chosen Shop.Data stored under "SHOP".
 */
package com.renvovik.market.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.market.R;
import com.renvovik.market.adapter.common.ShopSelectAdapter;
import com.renvovik.market.business.callback.common.ShopSelectViewCallback;
import com.renvovik.market.business.viewmodel.common.ShopSelectVM;
import com.renvovik.market.databinding.ActivityShopSelectBinding;
import com.renvovik.publiclib.activity.BaseTitleBindingActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopSelectActivity extends BaseTitleBindingActivity {

  private ShopSelectVM viewModel;
  private ActivityShopSelectBinding binding;
  private ShopSelectAdapter shipAdapter;
  private ShopSelectAdapter searchAdapter;

  @Override
  public String setTitle() {
    return getString(R.string.select_shop);
  }

  @Override
  public BaseActivityVM initViewModel() {
    viewModel = new ShopSelectVM(activity, viewCallback);
    return viewModel;
  }

  @Override
  protected int setLayout() {
    return R.layout.activity_shop_select;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    binding = (ActivityShopSelectBinding) baseBinding;
    binding.setVm(viewModel);
    // Both title-bar buttons start hidden. Next is shown only after a keyboard search, and it
    // hides itself again when tapped.
    binding.stv.setPrevVisible(View.GONE);
    binding.stv.setNextVisible(View.GONE);

    shipAdapter = new ShopSelectAdapter(new ArrayList<Shop.Data>());
    binding.rvShip.setLayoutManager(new LinearLayoutManager(activity));
    binding.rvShip.setAdapter(shipAdapter);
    // Neither list pages: load-more is off and both onLoadMore handlers do nothing.
    // Pull-to-refresh reloads all shops, or repeats the search with the current text.
    binding.rvShip.setLoadMoreEnable(false);

    searchAdapter = new ShopSelectAdapter(new ArrayList<Shop.Data>());
    binding.rvSearchList.setLayoutManager(new LinearLayoutManager(activity));
    binding.rvSearchList.setAdapter(searchAdapter);
    binding.rvSearchList.setLoadMoreEnable(false);

    viewModel.getShops();

    bindListeners();
  }

  private void bindListeners() {
    binding.rvShip.setOnDataChangeListener(new OnDataChangeListener() {
      @Override
      public void onRefresh() {
        viewModel.getShops();
      }

      @Override
      public void onLoadMore() {

      }
    });
    binding.rvSearchList.setOnDataChangeListener(new OnDataChangeListener() {
      @Override
      public void onRefresh() {
        viewModel.doSearch(binding.stv.getEt_search().getText().toString());
      }

      @Override
      public void onLoadMore() {

      }
    });
    shipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onShopSelected(adapter, position);
      }
    });

    searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onShopSelected(adapter, position);
      }
    });

    binding.stv.setListener(new SearchTitleBar.OnViewClickListener() {
      @Override
      public void onPrevClickListener(View view) {

      }

      @Override
      public void onNextClickListener(View view) {
        viewModel.isSearchList.set(false);
        binding.stv.setNextVisible(View.GONE);
      }

      @Override
      public void onSearchClickListener(View view) {

      }

      @Override
      public boolean onEditorActionListener(TextView v, int actionId, KeyEvent event) {
        // A search runs on the IME send or done action, or on the down event of the Enter key. The
        // event can be null for IME actions, so it is checked before its key code is read.
        // Matching only ACTION_DOWN keeps a single Enter press from searching twice.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
            (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
          viewModel.isSearchList.set(true);
          binding.stv.setNextVisible(View.VISIBLE);
          viewModel.doSearch(binding.stv.getEt_search().getText().toString());
        }
        return false;
      }

      @Override
      public void clearEditText() {

      }
    });
  }

  /**
   * Full-list results go to shipAdapter and search results go to searchAdapter, both through
   * refreshData. The other two callbacks only stop the matching refresh indicator.
   */
  private ShopSelectViewCallback viewCallback = new ShopSelectViewCallback() {
    @Override
    public void showShops(List<Shop.Data> mShops) {
      shipAdapter.refreshData(mShops);
    }

    @Override
    public void onShopSelectRefresh() {
      binding.rvShip.setRefreshing(false);
    }

    @Override
    public void appendShops(List<Shop.Data> mShops) {
      searchAdapter.refreshData(mShops);
    }

    @Override
    public void showShopEmpty() {
      binding.rvSearchList.setRefreshing(false);
    }
  };

  private void onShopSelected(BaseQuickAdapter adapter, int position) {
    // The raw BaseQuickAdapter needs a cast here; both adapters are built over Shop.Data lists, so
    // either one can be passed in.
    Shop.Data data = ((Shop.Data) adapter.getData().get(position));
    Intent intent = new Intent();
    Bundle bundle = new Bundle();

    // putSerializable requires Shop.Data to be Serializable.
    bundle.putSerializable("SHOP", data);
    intent.putExtras(bundle);
    setResult(RESULT_OK, intent);
    finish();
  }
}
