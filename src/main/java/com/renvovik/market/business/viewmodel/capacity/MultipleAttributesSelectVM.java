/*
 * Holds the attribute rows of a product-attribute selection screen and drives the view through the
 * callback. initData reads the launching bundle: with the "ATTRIBUTES_FIRST" flag it fetches the
 * attribute rows for the category from the service, and with any other flag it shows the passed-in
 * rows for editing. lists is the working list: setData and afterWheelSelect write results into it,
 * and isAllEmpty and getSavedData read it. initWheelPicker must run before setWheel_index and
 * afterWheelSelect, because it records which row the wheel edits and resets the wheel index to 0.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.os.Bundle;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.ProductProperty;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.MultipleAttributesSelectCallBack;
import com.renvovik.market.business.service.capacity.MultipleAttributesSelectService;

import java.util.ArrayList;
import java.util.List;

public class MultipleAttributesSelectVM extends BaseVM {

    private MultipleAttributesSelectService service;
    private static final String TAG = MultipleAttributesSelectVM.class.getCanonicalName();
    private MultipleAttributesSelectCallBack callBack;
    /**
     * Working rows; replaced by the fetched data in getCapacityDictionary, so later edits land on
     * the fetched objects.
     */
    private ArrayList<ProductProperty.Data> lists = new ArrayList<>();
    /**
     * Receives the same Data objects as the bundle list in initData, and is what the edit path
     * displays.
     */
    private ArrayList<ProductProperty.Data> lists_copy = new ArrayList<>();
    private ArrayList<String> list_attribute_type = new ArrayList<>();
    private String cat_id;
    /**
     * Row index that the wheel picker is editing; set by initWheelPicker and used by
     * afterWheelSelect.
     */
    private int adapter_position = 0;
    /**
     * Index into the current row's type_props for the wheel's selected item.
     */
    private int wheel_index;

    public MultipleAttributesSelectVM(MultipleAttributesSelectCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new MultipleAttributesSelectService(subscription);
    }

    public void initData() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            String message = bundle.getString("FLAG");
            cat_id = bundle.getString("cat_id");
            lists = (ArrayList<ProductProperty.Data>) bundle.getSerializable("DATA");
            // The bundle must carry both a DATA list and a FLAG string, because addAll here and
            // equals below both dereference them.
            lists_copy.addAll(lists);
            if (message.equals("ATTRIBUTES_FIRST")) {
                JLog.i(TAG, "ATTRIBUTES_FIRST");
                getCapacityDictionary(cat_id);
            } else {
                JLog.i(TAG, "编辑");
                // The edit path passes is_show true, while the first-time path in
                // getCapacityDictionary passes false.
                fillData(lists_copy, true);
            }
            JLog.i(TAG, "cat_id:" + cat_id);
        }
    }

    /**
     * 获取产能属性列表
     *
     * @param cat_id
     */
    public void getCapacityDictionary(String cat_id) {
        // The fetch is for the "product" type. Only status "1" with non-null data replaces lists
        // and fills the view; any other status toasts the server message, and a transport error
        // toasts the no_data string.
        service.getProductProperty(cat_id, "product", new ServiceCallback<ProductProperty>() {
            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(callBack.getStringFromId(R.string.no_data));
            }

            @Override
            public void onNext(ProductProperty productProperty) {
                if ("1".equals(productProperty.getStatus_code())) {
                    if (null != productProperty.getData()) {
                        lists = productProperty.getData();
                        fillData(productProperty.getData(), false);
                    }
                } else {
                    CommonUtils.showToast(productProperty.getMessage());
                }

            }
        });
    }

    /**
     * 填充数据
     *
     * @param data
     */
    private void fillData(List<ProductProperty.Data> data, boolean is_show) {
        // Clearing the old views and types first keeps a refill from stacking rows.
        // afterWheelSelect indexes list_attribute_type by row, so it must be refilled for the new
        // rows before any wheel selection.
        callBack.clearAttributeViews();
        list_attribute_type.clear();
        callBack.showAttributes(data, is_show);
    }

    /**
     * 初始化滚轮选择器
     *
     * @param position
     */
    public void initWheelPicker(int position) {
        adapter_position = position;
        wheel_index = 0;
    }

    /**
     * 拼接数据
     *
     * @param lists_property_value
     */
    public ArrayList<String> data2Array(List<ProductProperty.Data.TypeProperty> lists_property_value) {
        // Maps each type property to its name in order for the wheel items, e.g. [{name "A"},
        // {name "B"}] gives ["A", "B"].
        ArrayList<String> array = new ArrayList<String>();
        for (int i = 0; i < lists_property_value.size(); i++) {
            array.add(lists_property_value.get(i).getName());
        }
        return array;
    }

    /**
     * 判断数据是否全部为空
     */
    public boolean isAllEmpty() {
        // Returns true for a null or empty list, or when every row's result is the empty string.
        // getResult() is called on each row, so every row needs a non-null result.
        if (lists == null || lists.size() == 0) {
            return true;
        }
        for (int i = 0; i < lists.size(); i++) {
            if (!lists.get(i).getResult().equals("")) {
                return false;
            }
        }

        return true;
    }

    /**
     * 获取筛选数据
     */
    public ArrayList<ProductProperty.Data> getSavedData() {
        // Builds a new list holding the same Data objects. The caller can reorder it without
        // touching lists, but edits to a row are shared.
        ArrayList<ProductProperty.Data> list = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            list.add(lists.get(i));
        }
        return list;
    }

    /**
     * 设置数据
     *
     * @param result
     * @param adapter_position
     */
    public void setData(String result, int adapter_position) {
        // The size check covers only an empty list; adapter_position must still be a valid row.
        if (lists.size() > 0) {
            lists.get(adapter_position).setResult(result);
        }
    }

    /**
     * 滚轮选择完
     */
    public void afterWheelSelect() {
        // For example, row 2 with type_props [X, Y, Z] and wheel_index 1 stores "Y" as row 2's
        // result.
        String result = lists.get(adapter_position).getType_props().get(wheel_index).getName();
        lists.get(adapter_position).setResult(result);

        // A row whose type is "1" goes to setSelectedAttribute; any other type goes to
        // setAttributeInput.
        if ("1".equals(list_attribute_type.get(adapter_position))) {
            callBack.setSelectedAttribute(adapter_position, result);
        } else {
            callBack.setAttributeInput(adapter_position, result);
        }
    }

    public ArrayList<String> getList_attribute_type() {
        return list_attribute_type;
    }

    public void setWheel_index(int wheel_index) {
        this.wheel_index = wheel_index;
    }

}
