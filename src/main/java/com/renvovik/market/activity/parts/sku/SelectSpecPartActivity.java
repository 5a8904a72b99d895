package com.renvovik.market.activity.parts.sku;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.view.SelectSpecTextView;
import com.renvovik.httpbundle.bean.market.SpecBig;
import com.renvovik.httpbundle.bean.market.SpecDetail;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ActivitySelectSpecPartBinding;
import com.renvovik.market.databinding.VhItemSpecBinding;

import java.util.ArrayList;

/**
 * 配件商品选择规格：每个规格下勾选要用的规格值，确定后带回规格列表（DATA）
 */
public class SelectSpecPartActivity extends BaseNewLibTitleBindingActivity {
    private ActivitySelectSpecPartBinding binding;
    private ArrayList<SpecBig> specs = new ArrayList<>();

    @Override
    public String getTAG() {
        return SelectSpecPartActivity.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_select_spec_part;
    }

    @Override
    public BaseVM initViewModel() {
        return new BaseVM(this);
    }

    @Override
    public String setTitle() {
        return getString(R.string.select_spec);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivitySelectSpecPartBinding) baseBinding;
        Bundle bundle = getIntentData();
        if (bundle != null && bundle.getSerializable("DATA") != null) {
            specs = (ArrayList<SpecBig>) bundle.getSerializable("DATA");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new BaseDataBindingAdapter<SpecBig, VhItemSpecBinding>(R.layout.vh_item_spec, specs) {
            @Override
            protected void convert2(BaseBindingViewHolder<VhItemSpecBinding> helper, SpecBig item, int position) {
                bindSpec(helper.getBinding(), item);
            }
        });
        binding.recyclerView.onRefreshEnable(false);
        binding.recyclerView.setLoadMoreEnable(false);
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle result = new Bundle();
                result.putSerializable("DATA", specs);
                setResultCode(Activity.RESULT_OK, result);
                finish();
            }
        });
    }

    /**
     * 一个规格：名称及其可选值，点选即记入规格值的选中状态
     */
    private void bindSpec(VhItemSpecBinding itemBinding, SpecBig spec) {
        itemBinding.tvBigSpecName.setText(spec.getName());
        itemBinding.btnCustom.setVisibility(View.GONE);
        itemBinding.plSpecList.removeAllViews();
        if (spec.getSpecification_values() == null) {
            return;
        }
        for (final SpecDetail detail : spec.getSpecification_values()) {
            SelectSpecTextView valueView = new SelectSpecTextView(this);
            valueView.setText(detail.getValue());
            valueView.setIs_true(detail.isSelect());
            valueView.setItemStatusChangeListener(new SelectSpecTextView.ItemStatusChangeListener() {
                @Override
                public void statusChanged(boolean status) {
                    detail.setSelect(status);
                }
            });
            itemBinding.plSpecList.addView(valueView);
        }
    }
}
