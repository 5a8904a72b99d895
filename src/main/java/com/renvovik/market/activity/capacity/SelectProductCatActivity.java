/*
 * Lets the user pick a product category from two levels: a parent list and a sub list whose
 * entries carry their own children. Picking a parent has the view model build that parent's sub
 * categories and store the parent index. The view model sends lists and visibility back through
 * the callback methods at the end of the class. Picking a child packs the names, the chosen child
 * and the parent index into a result bundle and closes the screen. viewModel is only assigned in
 * initViewModel, so that must run before initContent.
 */
package com.renvovik.market.activity.capacity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.market.R;
import com.renvovik.market.adapter.capacity.SelectProductCatParentCapacityAdapter;
import com.renvovik.market.adapter.capacity.SelectProductCatSubCapacityAdapter;
import com.renvovik.market.business.callback.capacity.SelectProductCatCallBack;
import com.renvovik.market.business.viewmodel.capacity.SelectProductCatVM;
import com.renvovik.market.databinding.ActivitySelectTypeCapacityBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectProductCatActivity extends BaseNewLibTitleBindingActivity implements SelectProductCatCallBack {

    private final String tag = SelectProductCatActivity.class.getSimpleName();

    private SelectProductCatParentCapacityAdapter parentAdapter;
    private SelectProductCatSubCapacityAdapter subAdapter;

    private SelectProductCatVM viewModel;

    private ActivitySelectTypeCapacityBinding binding;

    @Override
    public String setTitle() {
        return getString(R.string.select_product_cat);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivitySelectTypeCapacityBinding) baseBinding;

        // Selecting a parent builds the sub categories from the parent adapter's current data and
        // stores the index, which the child handler reads later.
        parentAdapter = new SelectProductCatParentCapacityAdapter(new ArrayList<>()) {

            @Override
            public void onItemSelected(int parentSelect) {
                viewModel.setSubProductCat(parentAdapter.getData(), parentSelect);
                viewModel.setPosition_parent(parentSelect);
            }
        };
        // parent indexes the sub list and child indexes that entry's children; for example parent
        // 1, child 2 returns sub item 1's name as CHILD and its third child as DATA.
        subAdapter = new SelectProductCatSubCapacityAdapter(this, new ArrayList<>()) {

            @Override
            public void onChildSelected(int parent, int child) {
                Bundle bundle = new Bundle();
                // PARENT is looked up through the stored parent index, not through the parent
                // argument, which is an index into the sub list.
                bundle.putString("PARENT", parentAdapter.getData().get(viewModel.getPosition_parent()).getCat_name());
                bundle.putString("CHILD", subAdapter.getData().get(parent).getCat_name());
                bundle.putSerializable("DATA", subAdapter.getData().get(parent).getChild().get(child));
                bundle.putInt("position_parent", viewModel.getPosition_parent());
                setResultCode(Activity.RESULT_OK, bundle);
                finish();
            }
        };

        binding.rvParent.setAdapter(parentAdapter);
        binding.rvSub.setAdapter(subAdapter);

        // The parent highlight is set from the position read after init, so it matches whatever
        // position init leaves.
        viewModel.init();
        parentAdapter.setSelectedPosition(viewModel.getPosition_parent());

        // Both lists turn off load-more and pull-to-refresh, so all content comes from the refresh
        // callbacks.
        binding.rvParent.getRv().setHasFixedSize(true);
        binding.rvParent.setLoadMoreEnable(false);
        binding.rvParent.onRefreshEnable(false);

        binding.rvSub.getRv().setHasFixedSize(true);
        binding.rvSub.setLoadMoreEnable(false);
        binding.rvSub.onRefreshEnable(false);
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_select_type_capacity;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new SelectProductCatVM(this);
        return viewModel;
    }

    @Override
    public void setTitle(String title) {
        tv_base_title.setText(title);
    }


    @Override
    public void refreshParentCats(List<ProductCat.Data> data) {
        parentAdapter.refreshData(data);
    }

    @Override
    public void refreshSubCats(List<ProductCat.Data> cat_data) {
        subAdapter.refreshData(cat_data);
        // -1 clears any selected entry in the sub adapter after a new list is loaded.
        subAdapter.setSelectedParentIndex(-1);

        // An empty list hides the sub list and any other list shows it; cat_data must not be null.
        if (cat_data.size()==0){
            binding.rvSub.setVisibility(View.GONE);
        }else {
            binding.rvSub.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSubListVisible(boolean isVisible) {
        if (isVisible){
            binding.rvSub.setVisibility(View.VISIBLE);
        }else {
            binding.rvSub.setVisibility(View.GONE);
        }
    }

    @Override
    public void filterSubCats(String parentId) {
        // The parent id is handed to the sub adapter as its selected id.
        subAdapter.setSelectedId(parentId);
    }

}
