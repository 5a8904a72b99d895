/*
 * Lets the user fill in a list of product attributes and hands the filled list back to the calling
 * screen. Each attribute is typed, picked from a wheel, or both. The list arrives in the launching
 * intent. On the first visit it is replaced by attributes fetched from the server; otherwise the
 * passed values are shown for editing. buildAttributeViews inflates one row per attribute and
 * keeps a ViewHolder at the same index, so attributeList, the rows and viewHolders must stay
 * aligned. Typing and wheel choices write straight into the attribute objects, and the done menu,
 * back key and navigation button each check isAllResultsFilled to decide how to leave.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.RecycleEditText;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.httpbundle.bean.market.ProductProperty;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态属性列表
 */
public class MultipleAttributesSelectActivity extends BaseTitleActivity
        implements Toolbar.OnMenuItemClickListener {

    private static final String TAG = "MultipleAttributesSelectActivity";
    public static final int REQUEST_CODE = 900;

    private RelativeLayout wheelMask;
    private LinearLayout attrContainer;
    private View wheelLayout;
    private View okWheelButton;
    private View cancelWheelButton;
    private WheelCurvedPicker wheelPicker;
    /**
     * Index of the item currently highlighted in the wheel. onWheelSelected updates it, and it is
     * reset to 0 each time the wheel opens.
     */
    private int wheelIndex;
    private String catId;

    /**
     * 要展示的属性列表
     */
    private ArrayList<ProductProperty.Data> attributeList = new ArrayList<>();
    /**
     * Filled by addAll, so it holds the same element objects as the passed list, and results set
     * through attributeList also appear here.
     */
    private ArrayList<ProductProperty.Data> originalList = new ArrayList<>();
    /**
     * Id of the wheel option chosen for the first attribute. It stays "" unless row 0 is picked
     * from the wheel, and it is returned under "ID".
     */
    private String themeId = "";

    /**
     * Views of one attribute row. The holder at index i in viewHolders belongs to attribute i.
     */
    static class ViewHolder {
        public TextView nameView;
        public TextView selectView;
        public RecycleEditText inputView;
        public TextView redMarkView;
    }

    ArrayList<ViewHolder> viewHolders = new ArrayList<>();
    /**
     * Row whose wheel is open. showWheel sets it and the OK button reads it.
     */
    private int currentPosition = 0;
    /**
     * Set in initData. Row click listeners cast it back to this activity to open the wheel.
     */
    private Context activityContext;

    @Override
    public String setTitle() {
        return getString(R.string.select_attr);
    }

    @Override
    public void initView() {
        // 动态初始化界面
        attrContainer = (LinearLayout) findViewById(R.id.ll_new_more);
        // Menu clicks are routed to onMenuItemClick, which calls onConfirm.
        toolbar.inflateMenu(R.menu.menu_done);
        toolbar.setOnMenuItemClickListener(this);
        wheelLayout = findViewById(R.id.ll_wheel_curved);
        wheelMask = (RelativeLayout) findViewById(R.id.relative);
        wheelPicker = (WheelCurvedPicker) findViewById(R.id.wheel);
        cancelWheelButton = findViewById(R.id.cancle_wheel);
        okWheelButton = findViewById(R.id.ok_wheel);
        // These three views are handled by this class's onClick.
        okWheelButton.setOnClickListener(this);
        cancelWheelButton.setOnClickListener(this);
        wheelMask.setOnClickListener(this);
        wheelPicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
            }

            @Override
            public void onWheelSelected(int position, String data) {
                wheelIndex = position;
            }
        });
        // Runs last because it may build rows into attrContainer straight away.
        initData();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_multiple_attributes;
    }

    /**
     * Does nothing without extras, leaving the screen empty. A "FLAG" of "ATTRIBUTES_FIRST"
     * fetches attributes for "cat_id"; any other value edits the passed "data" list.
     */
    void initData() {
        activityContext = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String flag = extras.getString("FLAG");
            catId = extras.getString("cat_id");
            attributeList = (ArrayList<ProductProperty.Data>) extras.getSerializable("data");

            // 编辑前的List使用
            originalList.addAll(attributeList);

            if (flag.equals("ATTRIBUTES_FIRST")) {
                JLog.d(TAG, "ATTRIBUTES_FIRST");
                // The passed list is replaced by the server response in handleProductProperty.
                requestProductProperty(catId);
            } else {
                JLog.d(TAG, "编辑");
                // Passing true makes type "0" rows show their stored result as text, with no hint.
                buildAttributeViews(originalList, true);
            }
            JLog.d(TAG, "cat_id:" + catId);
        }
    }

    /**
     * The wheel always opens on its first item, and wheelIndex is reset to match, so pressing OK
     * without scrolling picks item 0.
     */
    public void showWheel(ArrayList<String> items, int position) {
        JLog.d(TAG, "showWheel position:" + position);
        currentPosition = position;
        wheelIndex = 0;
        wheelPicker.setData(items);
        wheelPicker.setItemIndex(0);
        showWheelView();
    }

    private void showWheelView() {
        closeKeyWords();
        wheelMask.setVisibility(View.VISIBLE);
        wheelLayout.setVisibility(View.VISIBLE);
    }

    private void hideWheelView() {
        wheelMask.setVisibility(View.GONE);
        wheelLayout.setVisibility(View.GONE);
    }

    /**
     * Tapping the mask behind the wheel closes it like cancel. Only OK applies the choice.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative:
                hideWheelView();
                break;
            case R.id.ok_wheel:
                JLog.d(TAG, "wheel position:" + wheelIndex);
                // Example: options "A","B","C" scrolled to "C" give wheelIndex 2, so row
                // currentPosition gets result "C".
                selectTypeProperty(currentPosition, wheelIndex);
                hideWheelView();
                break;
            case R.id.cancle_wheel:
                hideWheelView();
                break;
        }
    }

    private void requestProductProperty(String cat_id) {
        // The request runs on the io scheduler, and its result is delivered on the main thread
        // because it touches views. The disposable is kept in subscription.
        subscription.add(RxRequest.create(5).getProductProperty(cat_id, "product").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver(activity, true) {
                    @Override
                    public void onNext(Object obj) {
                        handleProductProperty((ProductProperty) obj);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows a toast on failure, then lets the base observer handle the error
                        // too.
                        CommonUtils.showToast(MultipleAttributesSelectActivity.this.activity, "暂无数据");
                        super.onError(e);
                    }
                }));
    }

    void handleProductProperty(ProductProperty productProperty) {
        // Status code "1" means success; any other code shows the server's message. Null data
        // leaves the current rows as they are.
        if ("1".equals(productProperty.getStatus_code())) {
            if (productProperty.getData() != null) {
                // Replaces attributeList with the server list so that typing and wheel choices
                // write to the same objects the rows display.
                attributeList = (ArrayList) productProperty.getData();
                buildAttributeViews(productProperty.getData(), false);
            }
        } else {
            CommonUtils.showToast(activity, productProperty.getMessage());
        }
    }

    /**
     * Clears the container and holders first, so calling it again does not duplicate rows. Type
     * "0" rows get a text field, type "1" rows get a select label, and any other type gets both.
     * The update flag only changes type "0" rows.
     */
    private void buildAttributeViews(final List<ProductProperty.Data> list, boolean update) {
        attrContainer.removeAllViews();
        viewHolders.clear();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_part_multiple_attributes, null);
            ViewHolder holder = new ViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.tv_attr_name);
            holder.selectView = (TextView) view.findViewById(R.id.tv_attr_select);
            holder.inputView = (RecycleEditText) view.findViewById(R.id.et_attr_in);
            holder.redMarkView = (TextView) view.findViewById(R.id.tv_red);
            holder.redMarkView.setVisibility(View.INVISIBLE);
            String type = list.get(i).getType();
            if ("0".equals(type)) {
                holder.inputView.setVisibility(View.VISIBLE);
                holder.selectView.setVisibility(View.GONE);
                if (update) {
                    holder.inputView.setText(list.get(i).getResult());
                } else if (list.get(i).getResult().equals("")) {
                    holder.inputView.setHint("请输入");
                } else {
                    holder.inputView.setText(list.get(i).getResult());
                }
            } else if ("1".equals(type)) {
                holder.inputView.setVisibility(View.GONE);
                holder.selectView.setVisibility(View.VISIBLE);
                holder.selectView.setText(list.get(i).getResult());
            } else {
                holder.inputView.setVisibility(View.VISIBLE);
                holder.selectView.setVisibility(View.VISIBLE);
                // On mixed rows the select label stays blank and the value shows in the input
                // field.
                holder.selectView.setText("");
                holder.inputView.setHint("请输入或选择");
                holder.inputView.setText(list.get(i).getResult());
            }
            holder.nameView.setText(list.get(i).getName());
            final int index = i;
            holder.inputView.setRecycleEditTextListener(new RecycleEditText.RecycleEditTextListener() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The focus check means only the user's typing is written back. setText calls
                    // from this method or from selectTypeProperty happen on unfocused fields and
                    // are ignored.
                    if (holder.inputView.isFocused() && attributeList.size() > 0) {
                        attributeList.get(index).setResult(holder.inputView.getText().toString());
                    }
                }
            });

            holder.selectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The wheel opens only when the attribute has at least one option.
                        // Otherwise a toast is shown, and any exception is printed.
                        if (list.get(index).getType_props() != null && list.get(index).getType_props().size() >= 1) {
                            ((MultipleAttributesSelectActivity) activityContext).showWheel(getTypePropertyNames(list.get(index).getType_props()), index);
                        } else {
                            CommonUtils.showToast(activityContext, "暂无数据");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            attrContainer.addView(view);
            // A margin view follows the last row. It is not added to viewHolders, so holder index
            // still equals attribute index.
            if (list.size() == i + 1) {
                attrContainer.addView(LayoutInflater.from(activity).inflate(R.layout.include_app_margin_8, null));
            }
            viewHolders.add(holder);
        }
    }

    /**
     * Keeps the option order, so a wheel index maps straight back to the type_props index used by
     * selectTypeProperty.
     */
    private ArrayList<String> getTypePropertyNames(List<ProductProperty.Data.TypeProperty> typeProperties) {
        ArrayList<String> typePropertyNames = new ArrayList<>();
        for (int i = 0; i < typeProperties.size(); i++) {
            typePropertyNames.add(typeProperties.get(i).getName());
        }
        return typePropertyNames;
    }

    /**
     * Returns true when the list is null or empty, or when every result is "". It returns false at
     * the first non-empty result. Example: results "" and "Red" give false.
     */
    public boolean isAllResultsFilled() {
        if (attributeList == null || attributeList.size() == 0) {
            return true;
        } else {
            for (int i = 0; i < attributeList.size(); i++) {
                if (!attributeList.get(i).getResult().equals("")) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 返回属性列表的浅copy
     *
     * @return 动态属性列表
     */
    public ArrayList<ProductProperty.Data> copyAttributeList() {
        // A new list holding the same element objects.
        ArrayList<ProductProperty.Data> list = new ArrayList<>();
        for (int i = 0; i < attributeList.size(); i++) {
            list.add(attributeList.get(i));
        }
        return list;
    }

    /**
     * positionType indexes the row's type_props. Only row 0 also updates themeId.
     */
    public void selectTypeProperty(int position, int positionType) {
        String result = attributeList.get(position).getType_props().get(positionType).getName();
        attributeList.get(position).setResult(result);
        if (0 == position) {
            themeId = attributeList.get(0).getType_props().get(positionType).getId();
            JLog.d(TAG, "themeId:" + themeId);
        }
        JLog.d(TAG, "result:" + result);
        // The chosen name is shown in selectView on select-only rows and in inputView. The result
        // is already stored above, and the unfocused field does not write it back again.
        if ("1".equals(attributeList.get(position).getType())) {
            viewHolders.get(position).selectView.setText(result);
        }
        viewHolders.get(position).inputView.setText(result);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // The repeat-count check keeps a held back key from acting more than once. Returning true
        // consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // If every result is empty the screen closes with no result. Otherwise the exit dialog
            // asks first, and its OK also closes without a result.
            if (isAllResultsFilled()) {
                finish();
            } else {
                showExitDialog();
            }
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    public void onNavigationClick(View view) {
        // Uses the same decision as the back key.
        if (isAllResultsFilled()) {
            finish();
        } else {
            showExitDialog();
        }
    }

    /**
     * If every result is empty the screen finishes without calling setResult. Otherwise the list
     * is sent back.
     */
    void onConfirm() {
        if (isAllResultsFilled()) {
            finish();
        } else {
            returnResult();
        }
    }

    private void returnResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Returns the list under "data" and themeId under "ID", with RESULT_OK.
        bundle.putSerializable("data", copyAttributeList());
        bundle.putString("ID", themeId);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        onConfirm();
        // Any menu item triggers the confirm step, and returning true consumes the click.
        return true;
    }

    private void showExitDialog() {
        final SimpleDialog exitDialog = new SimpleDialog(this);
        exitDialog.setTitle(getString(R.string.sure_exit));
        exitDialog.setPositiveButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                // Dismisses the dialog before finishing the activity.
                exitDialog.dismiss();
                MultipleAttributesSelectActivity.this.finish();
            }
        });
        // The negative listener has an empty body.
        exitDialog.setNegativeButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        exitDialog.show();
    }

    /**
     * The positive button sends the current list back through returnResult, while the negative
     * listener is empty.
     */
    private void showSaveDialog() {
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle("保存当前属性数据并离开");
        dialog.setPositiveButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                returnResult();
            }
        });
        dialog.setNegativeButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        dialog.show();
    }
}
