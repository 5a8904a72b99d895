/*
 * Lets the user edit a product's attribute values, one row per attribute, and returns them to the
 * caller. The view model loads the attributes and calls showAttributes to build the rows. Typed
 * text goes to the view model by row position. List choices open one shared wheel picker, whose
 * scrolled index the view model keeps until OK. The view model writes back into rows through
 * setSelectedAttribute and setAttributeInput. Done returns the view model's saved data under
 * "DATA" unless everything is empty, and leaving with data entered asks for confirmation first.
 */
package com.renvovik.market.activity.capacity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.view.RecycleEditText;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.market.ProductProperty;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.MultipleAttributesSelectCallBack;
import com.renvovik.market.business.viewmodel.capacity.MultipleAttributesSelectVM;
import com.renvovik.market.databinding.ActivityMultipleAttributesBinding;
import com.renvovik.market.databinding.ItemSetAttributePartBinding;

import java.util.ArrayList;
import java.util.List;

public class MultipleAttributesSelectActivity extends BaseNewLibTitleBindingActivity implements MultipleAttributesSelectCallBack {

    private final String simpleName = MultipleAttributesSelectActivity.class.getSimpleName();//打印log需要
    private ActivityMultipleAttributesBinding binding;
    private MultipleAttributesSelectVM viewModel;
    private WheelPickerView wheelPicker;
    /**
     * Holds one binding per attribute row, in the same order as the data list, so index i in the
     * setters below addresses row i.
     */
    ArrayList<ItemSetAttributePartBinding> attrBindings = new ArrayList<>();

    @Override
    public String setTitle() {
        return getString(R.string.edit_attr);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityMultipleAttributesBinding) baseBinding;
        wheelPicker = ((WheelPickerView) binding.getRoot().findViewById(R.id.wpv));
        // Listeners are bound before initData, so the Done button, the picker and the toolbar
        // react before any rows exist.
        bindListeners();
        //初始化数据
        viewModel.initData();

        addAnimation();//加上动画
    }

    @Override
    public String getTAG() {
        return simpleName;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_multiple_attributes;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new MultipleAttributesSelectVM(this);
        return viewModel;
    }

    private void bindListeners() {

        binding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        wheelPicker.setListener(new WheelPickerView.WheelPickerViewListener() {
            @Override
            public void onOkClick(String selected) {
                // The selected string is not used; the view model works from the index stored by
                // onItemSelect.
                viewModel.afterWheelSelect();
                hideWheelPicker();
            }

            @Override
            public void onCancelClick() {
                hideWheelPicker();
            }

            @Override
            public void onItemSelect(int position) {
                viewModel.setWheel_index(position);
            }
        });
        wheelPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the picker's own view closes it without applying a choice.
                hideWheelPicker();
            }
        });
        // The toolbar's back arrow follows the same path as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                exitOrConfirm();
            }
        });
    }

    private void hideWheelPicker() {
        wheelPicker.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Only the first back-key event is intercepted; repeats from holding the key go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitOrConfirm();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }


    private void exitOrConfirm() {
        // With nothing entered the screen closes at once; otherwise the user must confirm leaving.
        if (viewModel.isAllEmpty()) {
            finish();
        } else {
            showExitDialog();
        }
    }

    void submit() {
        // With everything empty the screen finishes without setting a result, so the caller gets
        // no "DATA".
        if (viewModel.isAllEmpty()) {
            finish();
        } else {
            returnResult();
        }
    }

    /**
     * 销毁页面并返回数据
     */
    private void returnResult() {

        Bundle bundle = new Bundle();
        // The view model's saved data travels as a Serializable under the key "DATA", together
        // with RESULT_OK.
        bundle.putSerializable("DATA", viewModel.getSavedData());
        setResultCode(Activity.RESULT_OK, bundle);
        finish();
    }

    /**
     * 弹出退出编辑确认框
     */
    private void showExitDialog() {
        final SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.sure_exit));
        dialog.setRightButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog clickedDialog, int which) {
                // Confirming leaves without setting a result, so the edits are dropped.
                dialog.dismiss();
                finish();

            }
        });
        dialog.setLeftButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog clickedDialog, int which) {

            }
        });
        dialog.show();
    }

    @Override
    public void clearAttributeViews() {
        binding.llNewMore.removeAllViews();
    }

    @Override
    public void showAttributes(final List<ProductProperty.Data> data, boolean auto_init) {
        // Clears the old bindings, while the old views are removed separately through
        // clearAttributeViews. Each row's type is appended to the view model's type list in row
        // order.
        attrBindings.clear();
        for (int i = 0; i < data.size(); i++) {
            String type = data.get(i).getType();
            viewModel.getList_attribute_type().add(type);
            final ItemSetAttributePartBinding attrBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_set_attribute_part, null, false);
            // Type "0" is free text. With auto_init the result is put in as it is; otherwise an
            // empty result shows a hint instead.
            if ("0".equals(type)) {
                attrBinding.etAttrIn.setVisibility(View.VISIBLE);
                attrBinding.tvAttrSelect.setVisibility(View.GONE);
                if (auto_init) {
                    attrBinding.etAttrIn.setText(data.get(i).getResult());
                } else {
                    if (data.get(i).getResult().equals("")) {
                        attrBinding.etAttrIn.setHint("请输入");
                    } else {
                        attrBinding.etAttrIn.setText(data.get(i).getResult());

                    }

                }

            } else if ("1".equals(type)) {
                // Type "1" is select-only; an empty result leaves the layout's own text on the
                // label.
                attrBinding.etAttrIn.setVisibility(View.GONE);
                attrBinding.tvAttrSelect.setVisibility(View.VISIBLE);
                if (!CommonUtils.isEmpty(data.get(i).getResult())) {
                    attrBinding.tvAttrSelect.setText(data.get(i).getResult());

                }

            } else {

                // Any other type shows both controls: the select label is blanked and the text
                // field carries the value.
                attrBinding.etAttrIn.setVisibility(View.VISIBLE);
                attrBinding.tvAttrSelect.setVisibility(View.VISIBLE);
                attrBinding.tvAttrSelect.setHint("");
                attrBinding.tvAttrSelect.setText("");
                attrBinding.etAttrIn.setHint("请输入或选择");
                attrBinding.etAttrIn.setText(data.get(i).getResult());
            }
            attrBinding.tvAttrName.setText(data.get(i).getName());

            // Copies the loop index so each row's listeners report their own position.
            final int position = i;
            attrBinding.etAttrIn.setRecycleEditTextListener(new RecycleEditText.RecycleEditTextListener() {
                @Override
                public void beforeTextChanged(CharSequence chars, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence chars, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // Only edits made while the field has focus reach the view model, so text set
                    // by code, from showAttributes or setAttributeInput, is not pushed back as a
                    // user edit.
                    if (attrBinding.etAttrIn.isFocused()) {
                        viewModel.setData(attrBinding.etAttrIn.getText().toString(), position);
                    }
                }


            });


            attrBinding.tvAttrSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {


                        // An attribute with no options shows a toast and stops. Otherwise the view
                        // model prepares the wheel for this row before its options are turned into
                        // strings for the picker.
                        if (data.get(position).getType_props() == null || data.get(position).getType_props().size() < 1) {
                            CommonUtils.showToast("暂无数据");
                            return;
                        }
                        viewModel.initWheelPicker(position);

                        showWheelPicker(viewModel.data2Array(data.get(position).getType_props()), position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
            // Each row is laid out full width and 40 dp high.
            binding.llNewMore.addView(attrBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(this, 40)));
            attrBindings.add(attrBinding);
        }
    }

    /**
     * 弹出produce选择框
     */
    public void showWheelPicker(ArrayList<String> values, int position) {
        wheelPicker.setList(values);
        // The picker always starts at the first entry, and the keyboard is closed so it does not
        // cover the picker.
        wheelPicker.setSelectPosition(0);
        KeyBoardUtil.closeKeyWords(this);
        wheelPicker.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedAttribute(int i, String name) {
        // Relies on index i matching the order of attrBindings built in showAttributes.
        attrBindings.get(i).tvAttrSelect.setText(name);
    }

    @Override
    public void setAttributeInput(int i, String value) {
        attrBindings.get(i).etAttrIn.setText(value);
    }
}
