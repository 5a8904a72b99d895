package com.renvovik.market.activity.parts.sku;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.sku.ProductManagePartCallBack;
import com.renvovik.market.business.viewmodel.parts.sku.ProductManagePartVM;
import com.renvovik.market.databinding.ActivityPartProductManageBinding;
import com.renvovik.market.fragment.parts.sku.PartProductManageFragment;
import com.renvovik.publiclib.adapter.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件商品管理：在售、在库两个列表，编辑模式下批量上下架、删除；悬浮按钮发布新商品
 */
public class ProductManagePartActivity extends BaseNewLibTitleBindingActivity implements ProductManagePartCallBack {
    private ActivityPartProductManageBinding binding;
    private ProductManagePartVM viewModel;
    private List<Fragment> fragments = new ArrayList<>();
    private boolean isEdit = false;

    @Override
    public String getTAG() {
        return ProductManagePartActivity.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_part_product_manage;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new ProductManagePartVM(this);
        return viewModel;
    }

    @Override
    public String setTitle() {
        return getString(R.string.commodity_manage);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityPartProductManageBinding) baseBinding;
        binding.setViewModel(viewModel);

        PartProductManageFragment sellingFragment = new PartProductManageFragment();
        PartProductManageFragment inDepotFragment = new PartProductManageFragment();
        sellingFragment.getViewModel().setMode(1);
        inDepotFragment.getViewModel().setMode(2);
        fragments.add(sellingFragment);
        fragments.add(inDepotFragment);
        binding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), this, fragments));
        binding.tab.setupWithViewPager(binding.vp);
        binding.tab.getTabAt(0).setText(R.string.selling);
        binding.tab.getTabAt(1).setText(R.string.in_depot);
        // 发布页保存后带回的列表：0 在售，1 在库
        binding.vp.setCurrentItem(getIntent().getIntExtra("POSITION", 0));

        showMenu();
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProductManagePartActivity.this, AddOrEditProductPartActivity.class)
                        .putExtra("fromActivity", ProductManagePartActivity.class.getSimpleName()));
            }
        });
        RxBus.getInstance().register(704, this);
        viewModel.getProductCounts();
    }

    /**
     * 编辑/完成菜单切换当前列表的编辑模式，编辑时不能切换列表
     */
    private void showMenu() {
        toolbar.getMenu().clear();
        toolbar.inflateMenu(isEdit ? R.menu.menu_done : R.menu.menu_edit);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                isEdit = item.getItemId() == R.id.i_edit;
                ((PartProductManageFragment) fragments.get(binding.vp.getCurrentItem())).setEditMode(isEdit);
                binding.vp.setScanScroll(!isEdit);
                showMenu();
                return true;
            }
        });
    }

    @Override
    public void setTabTitle(int index, String title) {
        binding.tab.getTabAt(index).setText(title);
    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        viewModel.getProductCounts();
    }

    @Override
    protected void onDestroy() {
        RxBus.getInstance().unregister(704, this);
        super.onDestroy();
    }
}
