/*
 * Tag picker for main products. MainBusinnesSelectVM loads the choices, calls showSelectedBusiness
 * once they are in, and calls setSelectEnabled to report whether there is anything to choose. The
 * grid has three columns, with refresh and paging off. Its adapter is created only when data
 * arrives, and this activity is passed to it.
 */
package com.renvovik.publiclib.activity.personinfo;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.SelectItemAdapter;
import com.renvovik.publiclib.business.callback.personinfo.MainBusinnesSelectViewCallBack;
import com.renvovik.publiclib.business.viewmodel.personinfo.MainBusinnesSelectVM;
import com.renvovik.publiclib.databinding.ActivityMainBusinnesSelectBinding;

/**
 * 主营产品选择: the part types or capacity categories ("type" in the intent) as tags to tick.
 */
public class MainBusinessSelectActivity extends BaseNewLibTitleBindingActivity implements MainBusinnesSelectViewCallBack {
    private final static String TAG = MainBusinessSelectActivity.class.getSimpleName();

    private ActivityMainBusinnesSelectBinding binding;
    private MainBusinnesSelectVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.hint_main_product);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_main_businnes_select;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new MainBusinnesSelectVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityMainBusinnesSelectBinding) baseBinding;
        binding.setVm(viewModel);
        // Three tags per row.
        binding.crv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.crv.onRefreshEnable(false);
        binding.crv.setLoadMoreEnable(false);
        // Starts the load; the grid has no adapter until showSelectedBusiness runs.
        viewModel.getData();
    }

    /**
     * Called once the list has loaded; type says which list.
     */
    @Override
    public void showSelectedBusiness(String type) {
        // "part" picks the part-type list. Any other value, null included, picks the capacity
        // list. A new adapter replaces any earlier one on each call.
        SelectItemAdapter adapter = new SelectItemAdapter(R.layout.item_select_kinds,
                "part".equals(type) ? viewModel.listChangeProductKindsModelPart() : viewModel.listChangeProductKindsModelCapacity(), this);
        binding.crv.setAdapter(adapter);
        binding.crv.setLoadMoreEnable(false);
    }

    /**
     * True when nothing came back to choose from.
     */
    @Override
    public void setSelectEnabled(boolean noData) {
        // The empty-state text and the confirm button are switched together: with noData true, the
        // text shows and the button is disabled, so an empty choice cannot be confirmed.
        binding.tvNodata.setVisibility(noData ? View.VISIBLE : View.GONE);
        binding.btnOk.setEnabled(!noData);
    }
}
