/*
 * Edits the price, stock and tiered (ladder) prices of a capacity-supply item. The view model
 * holds the state (flag_layout, bean1-3, startNum, unit and the spec row lists). When the view
 * model calls refreshLayout, the activity shows or hides sections to match flag_layout. The view
 * model gets spec rows from createSpecPriceView and createSpecStoreView and adds them through
 * llSpecPriceAddView and llSpecStoreAddView. Text watchers keep the ladder beans' start numbers in
 * step with the inputs, and the unified switches copy the first spec row's value into every row.
 */
package com.renvovik.market.activity.capacity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.CapacitySupplySetPriceStoreCallBack;
import com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM;
import com.renvovik.market.databinding.ActivityCapacitySetpriceStoreBinding;

import java.math.BigInteger;
import java.util.List;

/**
 * 功能描述:产能供应页面 - 设置规格、阶梯价
 */
public class CapacitySupplySetPriceStoreActivity extends BaseNewLibTitleBindingActivity implements CapacitySupplySetPriceStoreCallBack {
    private CapacitySupplySetPriceStoreVM viewModel;
    private ActivityCapacitySetpriceStoreBinding binding;
    private final String tag = CapacitySupplySetPriceStoreActivity.class.getSimpleName();

    @Override
    public String setTitle() {
        return getString(R.string.capacity_set_price_and_store);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityCapacitySetpriceStoreBinding) baseBinding;
        // The view model is bound before initBundle so that bound fields show the values loaded
        // from the bundle.
        binding.setVm(viewModel);
        viewModel.initBundle();
        // All four price inputs get the same setDECIMAL(2) setting.
        binding.etAPrice.setDECIMAL(2);
        binding.etInputLadderOneUnitPrice.setDECIMAL(2);
        binding.etInputLadderTwoUnitPrice.setDECIMAL(2);
        binding.etInputLadderThreeUnitPrice.setDECIMAL(2);


        // Listeners are attached after initBundle has filled the fields.
        bindListeners();
        addAnimation();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new CapacitySupplySetPriceStoreVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_setprice_store;
    }

    private void updateLayoutVisibility() {
        // flag_layout works as spec*2 + ladder: 1 shows only the ladder section, 2 only the spec
        // sections, 3 both, and 0 neither. Values outside 0-3 change nothing.
        if (viewModel.flag_layout.get() == 0) {
            //不启用规格、不启用阶梯价
            binding.sUnifiedPrice.setVisibility(View.GONE);
            binding.sUnifiedStore.setVisibility(View.GONE);
            binding.llLadderPrice.setVisibility(View.GONE);

        } else if (viewModel.flag_layout.get() == 1) {
            //不启用规格、启用阶梯价
            binding.sUnifiedPrice.setVisibility(View.GONE);
            binding.sUnifiedStore.setVisibility(View.GONE);
            binding.llLadderPrice.setVisibility(View.VISIBLE);
            // Copies the start quantity into the first ladder tier, using "" when startNum is null
            // or empty.
            viewModel.bean1.setStart_number(CommonUtils.isEmpty(viewModel.startNum.get()) ? "" : viewModel.startNum.get());
        } else if (viewModel.flag_layout.get() == 2) {
            //启用规格、不启用阶梯价
            binding.llLadderPrice.setVisibility(View.GONE);

            //规格仅一条 不显示 统一价格填写
            if (viewModel.getSpec_vp().size() == 1) {
                binding.sUnifiedPrice.setVisibility(View.GONE);
                binding.sUnifiedStore.setVisibility(View.GONE);
            } else {
                binding.sUnifiedPrice.setVisibility(View.VISIBLE);
                binding.sUnifiedStore.setVisibility(View.VISIBLE);
            }

            binding.llSpecPrice.setVisibility(View.VISIBLE);
            binding.llSpecStore.setVisibility(View.VISIBLE);

        } else if (viewModel.flag_layout.get() == 3) {
            //启用规格、启用阶梯价
            binding.llLadderPrice.setVisibility(View.VISIBLE);

            //规格仅一条 不显示 统一价格填写
            if (viewModel.getSpec_vp().size() == 1) {
                binding.sUnifiedPrice.setVisibility(View.GONE);
                binding.sUnifiedStore.setVisibility(View.GONE);
            } else {
                // With several specs only the unified price switch is hidden. The unified store
                // switch is shown.
                binding.sUnifiedPrice.setVisibility(View.GONE);
                binding.sUnifiedStore.setVisibility(View.VISIBLE);
            }

            // With both features on, per-spec price rows are hidden because prices come from the
            // ladder, while per-spec stock rows stay visible.
            binding.llSpecPrice.setVisibility(View.GONE);
            binding.llSpecStore.setVisibility(View.VISIBLE);

            // Seeds tier one's start number from startNum, as the ladder-only case does.
            viewModel.bean1.setStart_number(viewModel.startNum.get().isEmpty() ? "" : viewModel.startNum.get());
        }

    }

    private void bindListeners() {
        //封装的相应监听
        binding.iWheelCurved.setListener(new WheelPickerView.WheelPickerViewListener() {
            @Override
            public void onOkClick(String result) {
                // The chosen unit is stored and the picker is hidden.
                viewModel.isWheelShow.set(false);
                viewModel.unit.set(result);
                viewModel.isWheelShow.set(false);
            }

            @Override
            public void onCancelClick() {
                viewModel.isWheelShow.set(false);
            }

            @Override
            public void onItemSelect(int position) {

            }
        });

        //统一填写价格
        binding.sUnifiedPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only switching on acts; switching off leaves the copied values in place.
                if (binding.sUnifiedPrice.isChecked()) {
                    if (viewModel.getSpec_vp().size() > 0) {
                        String aPrice = viewModel.getSpec_vp().get(0).et_item_spec_price.getText().toString();
                        // An empty first-row price, or "0.", is rejected and the switch is turned
                        // back off. Otherwise that text goes into every row: a first row of "12.5"
                        // sets all rows to "12.5". With no rows nothing happens and the switch
                        // stays on.
                        if (aPrice.isEmpty() || aPrice.equals("0.")) {
                            CommonUtils.showToast("请在第一行输入正确的价格");
                            binding.sUnifiedPrice.setChecked(false);
                        } else {
                            for (int i = 0; i < viewModel.getSpec_vp().size(); i++) {
                                viewModel.getSpec_vp().get(i).et_item_spec_price.setText(aPrice);
                            }
                        }
                    }
                }

            }
        });
        //统一填写库存
        binding.sUnifiedStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.sUnifiedStore.isChecked()) {
                    if (viewModel.getSpec_vs().size() > 0) {
                        // Same rule as the price switch, applied to the stock rows in the spec_vs
                        // list.
                        String aStore = viewModel.getSpec_vs().get(0).et_item_spec_store.getText().toString();
                        if (aStore.isEmpty() || aStore.equals("0.")) {
                            CommonUtils.showToast("请在第一行输入正确的价格");
                            binding.sUnifiedStore.setChecked(false);
                        } else {
                            for (int i = 0; i < viewModel.getSpec_vs().size(); i++) {
                                viewModel.getSpec_vs().get(i).et_item_spec_store.setText(aStore);
                            }
                        }
                    }
                }

            }
        });
        //数字监听*
        binding.etStartNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Input is cut to 9 digits and the caret moved to the end. The setText call fires
                // this watcher again with the 9-character text.
                if (s.length() > 9) {
                    binding.etStartNum.setText(s.toString().substring(0, 9));
                    binding.etStartNum.setSelection(binding.etStartNum.getText().length());
                }
                if (!s.toString().equals("")) {
                    // Only the first 9 digits are parsed, and the result becomes tier one's start
                    // number.
                    BigInteger number = new BigInteger(s.length() > 9 ? s.toString().substring(0, 9) : s.toString());
                    viewModel.bean1.setStart_number(number + "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        //阶梯价 输入框 监听
        binding.etLadderOneCount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Unlike the start field, the text here is not cut; only the caret moves. Parsing
                // still uses just the first 9 digits.
                if (s.length() > 9) {
                    binding.etLadderOneCount.setSelection(binding.etLadderOneCount.getText().length());
                }
                //下一阶梯的起始数量为本阶梯数量加一,只取前9位
                int grade2 = 0;
                if (!s.toString().equals("")) {
                    if (s.length() > 9) {
                        grade2 = Integer.parseInt(s.toString().substring(0, 9));
                    } else {
                        grade2 = Integer.parseInt(s.toString());
                    }
                }
                viewModel.bean2.setStart_number((grade2 + 1) + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //阶梯价 输入框 监听
        binding.etLadderTwoCount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.length() > 9) {
                    binding.etLadderTwoCount.setSelection(binding.etLadderTwoCount.getText().length());
                }

                //下一阶梯的起始数量为本阶梯数量加一,只取前9位
                int grade3 = 0;
                if (!s.toString().equals("")) {
                    if (s.length() > 9) {
                        grade3 = Integer.parseInt(s.toString().substring(0, 9));
                    } else {
                        grade3 = Integer.parseInt(s.toString());
                    }
                }
                viewModel.bean3.setStart_number((grade3 + 1) + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void refreshLayout() {
        //更新规格 以及 起始数量配置
        updateLayoutVisibility();
    }

    @Override
    public void llSpecPriceAddView(View view) {
        // Appends a spec price row that the view model obtained from createSpecPriceView.
        binding.llSpecPrice.addView(view);
    }

    @Override
    public void llSpecStoreAddView(View view) {
        binding.llSpecStore.addView(view);
    }

    @Override
    public void showWheelPicker(List<String> units_list) {
        // The list is set before isWheelShow turns true, so the picker opens with the new units.
        binding.iWheelCurved.setList(units_list);
        viewModel.isWheelShow.set(true);
    }

    @Override
    public View createSpecPriceView() {
        // Inflated with no parent; the row is attached later by llSpecPriceAddView.
        return LayoutInflater.from(this).inflate(R.layout.item_set_spec_price, null);
    }

    @Override
    public View createSpecStoreView() {
        // Inflated with no parent; the row is attached later by llSpecStoreAddView.
        return LayoutInflater.from(this).inflate(R.layout.item_set_spec_store, null);
    }
}
