package com.renvovik.market.activity.parts.sku;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.view.RecycleEditText;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.httpbundle.bean.market.ProductAttribute;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.sku.SetAttributesPartVM;
import com.renvovik.market.databinding.ActivitySetAttributePartBinding;
import com.renvovik.market.databinding.ItemSetAttributePartBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件商品设置属性：有可选值的属性用滚轮选择，其余直接输入
 */
public class SetAttributePartActivity extends BaseNewLibTitleBindingActivity {
    private ActivitySetAttributePartBinding binding;
    private SetAttributesPartVM viewModel;
    /**
     * 正在用滚轮选择的属性及其显示行
     */
    private ProductAttribute selecting;
    private ItemSetAttributePartBinding selectingItem;

    @Override
    public String getTAG() {
        return SetAttributePartActivity.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_set_attribute_part;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new SetAttributesPartVM(this);
        return viewModel;
    }

    @Override
    public String setTitle() {
        return getString(R.string.set_attribute);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivitySetAttributePartBinding) baseBinding;
        binding.setVm(viewModel);
        viewModel.initData();
        binding.wpv.setVisibility(View.GONE);
        binding.wpv.setListener(new WheelPickerView.WheelPickerViewListener() {
            @Override
            public void onOkClick(String select) {
                binding.wpv.setVisibility(View.GONE);
                selecting.setResult(select);
                selectingItem.tvAttrSelect.setText(select);
            }

            @Override
            public void onCancelClick() {
                binding.wpv.setVisibility(View.GONE);
            }

            @Override
            public void onItemSelect(int position) {
            }
        });
        for (ProductAttribute attribute : viewModel.getAttributes()) {
            addAttributeView(attribute);
        }
    }

    private void addAttributeView(final ProductAttribute attribute) {
        final ItemSetAttributePartBinding item = ItemSetAttributePartBinding.inflate(LayoutInflater.from(this), binding.llWrapper, true);
        item.tvAttrName.setText(attribute.getName());
        item.tvRed.setVisibility(View.GONE);
        final boolean hasChoices = attribute.getProp_val() != null && attribute.getProp_val().size() > 0;
        item.tvAttrSelect.setVisibility(hasChoices ? View.VISIBLE : View.GONE);
        item.etAttrIn.setVisibility(hasChoices ? View.GONE : View.VISIBLE);
        if (hasChoices) {
            item.tvAttrSelect.setText(attribute.getResult() == null ? getString(R.string.please_select) : attribute.getResult());
            item.tvAttrSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selecting = attribute;
                    selectingItem = item;
                    List<String> names = new ArrayList<>();
                    for (ProductAttribute.Chose chose : attribute.getProp_val()) {
                        names.add(chose.getName());
                    }
                    binding.wpv.setList(names);
                    binding.wpv.setVisibility(View.VISIBLE);
                }
            });
        } else {
            item.etAttrIn.setText(attribute.getResult());
            item.etAttrIn.setRecycleEditTextListener(new RecycleEditText.RecycleEditTextListener() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    attribute.setResult(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }
}
