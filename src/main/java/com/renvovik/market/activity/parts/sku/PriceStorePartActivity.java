/*
 * Drives the price-and-stock screen for a part product, with PriceStorePartVM owning the data and
 * calling back into PriceStoreCallbackImpl. The callback opens the unit picker, builds one price
 * row and one stock row for each spec, and copies the first row's value into every row. Edits in
 * the ladder-count fields go to the view model as text, while edits in a spec row are written
 * straight into that spec entry of the PriceStore, with empty text stored as "0". The unit picker
 * records its highlighted position in selectedPosition, and that position is applied to the
 * PriceStore only when OK is pressed.
 */
package com.renvovik.market.activity.parts.sku;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.market.R;
import com.renvovik.market.bean.parts.sku.PriceStore;
import com.renvovik.market.bean.parts.sku.StoreSpec;
import com.renvovik.market.business.callback.parts.sku.PriceStoreCallback;
import com.renvovik.market.business.viewmodel.parts.sku.PriceStorePartVM;
import com.renvovik.market.databinding.ActivityPriceStorePartBinding;
import com.renvovik.publiclib.activity.BaseTitleBindingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格库存页面
 */

public class PriceStorePartActivity extends BaseTitleBindingActivity {

    private ActivityPriceStorePartBinding binding;
    private PriceStorePartVM viewModel;
    /**
     * This picker is shown for unit selection, and while it is visible it takes the first back
     * press.
     */
    private WheelPickerView wheelPicker;
    /**
     * onItemSelect updates this value and OK reads it. It starts at 0, so the first unit is
     * preselected when the picker is filled.
     */
    private int selectedPosition = 0;
    /**
     * Rows are added in spec order, so index 0 is the first spec's price field, which
     * copyPriceToAll uses as its source.
     */
    private List<EditText> specPriceInputs = new ArrayList<>();
    /**
     * This list follows the same order for stock fields, and copyStoreToAll uses index 0 as its
     * source.
     */
    private List<EditText> specStoreInputs = new ArrayList<>();

    @Override
    public String setTitle() {
        return getString(R.string.set_price_store);
    }

    @Override
    public BaseActivityVM initViewModel() {
        viewModel = new PriceStorePartVM(activity, new PriceStoreCallbackImpl());
        return viewModel;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_price_store_part;
    }

    @Override
    public void initView() {
        super.initView();
        binding = (ActivityPriceStorePartBinding) baseBinding;
        binding.setVm(viewModel);
        // The picker is looked up by id from the root view and cast, rather than taken from a
        // binding field.
        wheelPicker = (WheelPickerView) binding.getRoot().findViewById(R.id.wpv);
        // Listeners are attached in initView, before initData fills the picker's list.
        setupListeners();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.initData();
        // The picker list comes from the view model after initData has run, and its selection is
        // then set to selectedPosition.
        wheelPicker.setList(viewModel.getUnits());
        wheelPicker.setSelectPosition(selectedPosition);
    }

    private void setupListeners() {
        binding.etLadderOneCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged passes the final text, which can be an empty string once the
                // field is cleared.
                viewModel.afterFirstCountChanged(s + "");
            }
        });
        binding.etLadderTwoCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.afterSecondCountChanged(s + "");
            }
        });
        wheelPicker.setListener(new WheelPickerView.WheelPickerViewListener() {
            @Override
            public void onOkClick(String select) {
                wheelPicker.setVisibility(View.GONE);
                //选择的单位
                viewModel.getPriceStore().setUnit(viewModel.getUnits() == null || viewModel.getUnits().size() == 0 ? "" :
                        viewModel.getUnits().get(selectedPosition));
            }

            @Override
            public void onCancelClick() {
                wheelPicker.setVisibility(View.GONE);
            }

            @Override
            public void onItemSelect(int position) {
                // Scrolling only records the position, so after Cancel the unit stays unchanged
                // but selectedPosition keeps the last scrolled value for the next OK.
                selectedPosition = position;
            }
        });
    }

    @Override
    public void onNavigationClick(View view) {
        handleBackAction();
    }

    @Override
    public void onBackPressed() {
        handleBackAction();
    }

    private void handleBackAction() {
        // When the picker is open, back only hides it; the exit dialog appears only when the
        // picker is not visible.
        if (wheelPicker.getVisibility()==View.VISIBLE) {
            wheelPicker.setVisibility(View.GONE);
        } else {
            final SimpleDialog dialog = new SimpleDialog(this);
            dialog.setTitle(getString(R.string.sure_exit));
            dialog.setRightButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
                @Override
                public void onClick(SimpleDialog dialog, int which) {
                    // Confirming returns RESULT_OK with an intent that carries no extras, then
                    // finishes.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            dialog.setLeftButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
                @Override
                public void onClick(SimpleDialog dialog, int which) {
                }
            });
            dialog.show();
        }
    }

    /*PriceStorePartVM 回调 */
    private class PriceStoreCallbackImpl extends PriceStoreCallback {

        @Override
        public void showUnitPicker() {
            closeKeyWords();
            wheelPicker.setVisibility(View.VISIBLE);
        }

        @Override
        public void copyPriceToAll() {
            // This expects showSpecPrices to have added at least one row, because row 0 is the
            // source. Each setText fires that row's watcher, so every spec's price in the
            // PriceStore is updated too.
            String price = specPriceInputs.get(0).getText() + "";
            for (EditText et : specPriceInputs) {
                et.setText(price);
            }
        }

        @Override
        public void copyStoreToAll() {
            // This is the stock version of copyPriceToAll; it also reads row 0, and setText
            // updates each spec's stock through the row watchers.
            String price = specStoreInputs.get(0).getText() + "";
            for (EditText et : specStoreInputs) {
                et.setText(price);
            }
        }


        @Override
        public void showSpecPrices(final PriceStore priceStore) {
            for (int i = 0; i < priceStore.getSpecs().size(); i++) {
                View item = LayoutInflater.from(activity).inflate(R.layout.item_set_spec_price, null);
                TextView tvSpec = (TextView) item.findViewById(R.id.tv_spec);
                tvSpec.setText(priceStore.getSpecs().get(i).getSpec_info_str());
                // The price field is tagged with the spec's description string, the same text
                // shown in tvSpec.
                item.findViewById(R.id.et_item_spec_price).setTag(priceStore.getSpecs().get(i).getSpec_info_str());
                final PriceEditText etPrice = (PriceEditText) item.findViewById(R.id.et_item_spec_price);
                specPriceInputs.add(etPrice);
                //设置价格
                etPrice.setText(priceStore.getSpecs().get(i).getPrice());
                // i is copied into a final local so the watcher can still reach the correct spec
                // entry after the loop finishes.
                final int index = i;
                etPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Clearing the field stores "0" in the spec, so an empty field never
                        // leaves an empty price in the PriceStore.
                        if (s.toString().equals("")) {
                            priceStore.getSpecs().get(index).setPrice("0");
                        } else {
                            priceStore.getSpecs().get(index).setPrice(s + "");
                        }
                        // While the unified-price switch is on, the view model checks the edit
                        // against the other specs, and a false result turns the switch off.
                        if (binding.sUnifiedPrice.isChecked()) {
                            boolean check = viewModel.afterSpecPriceChanged(s + "", index);
                            if (check == false) {
                                binding.sUnifiedPrice.setChecked(false);
                            }
                        }
                    }
                });
                //最后一项无分割线
                if (i == priceStore.getSpecs().size() - 1) {
                    item.findViewById(R.id.i_split).setVisibility(View.GONE);
                }
                binding.llSpecPrice.addView(item);
            }
        }

        @Override
        public void showSpecStores(final PriceStore priceStore) {
            // Builds stock rows the same way as showSpecPrices builds price rows, one per spec,
            // writing to each spec's stock entry.
            for (int i = 0; i < priceStore.getSpecs().size(); i++) {
                View item = LayoutInflater.from(activity).inflate(R.layout.item_set_spec_store, null);
                TextView tvSpec = (TextView) item.findViewById(R.id.tv_spec);
                tvSpec.setText(priceStore.getSpecs().get(i).getSpec_info_str());
                item.findViewById(R.id.et_item_spec_store).setTag(priceStore.getSpecs().get(i).getSpec_info_str());
                final EditText etStore = (EditText) item.findViewById(R.id.et_item_spec_store);
                specStoreInputs.add(etStore);
                // The initial stock is set before the watcher is added, so it is not written back
                // or checked.
                etStore.setText(priceStore.getSpecs().get(i).getStore());
                final int index = i;
                etStore.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty stock field is stored as "0" in the spec entry.
                        if (s.toString().equals("")) {
                            priceStore.getSpecs().get(index).setStore("0");
                        } else {
                            priceStore.getSpecs().get(index).setStore(s + "");
                        }
                        // While the unified-stock switch is on, a false result from
                        // afterSpecStoreChanged turns it off.
                        if (binding.sUnifiedStore.isChecked()) {
                            boolean check = viewModel.afterSpecStoreChanged(s + "", index);
                            if (check == false) {
                                binding.sUnifiedStore.setChecked(false);
                            }
                        }
                    }
                });
                //最后一项无分割线
                if (i == priceStore.getSpecs().size() - 1) {
                    item.findViewById(R.id.i_split).setVisibility(View.GONE);
                }
                binding.llSpecStore.addView(item);
            }
        }

        @Override
        public void onPriceStoreSaved() {

        }

        @Override
        public void onPriceStoreFailed() {

        }
    }
}
