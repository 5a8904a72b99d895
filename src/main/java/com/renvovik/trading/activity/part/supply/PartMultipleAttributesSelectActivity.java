/*
 * Lets the user fill in a list of part attributes and hands the edited list back to the screen
 * that opened it. Each attribute can be free text, a choice from a wheel of options, or both.
 * Existing values arrive in the "data" extra; if there are none, the attribute specs for the
 * "cat_id" extra are fetched from the network instead. Each attribute gets one row, with a holder
 * kept at the same index. Text listeners and the wheel's OK button both write into `attributes`.
 * The toolbar menu returns that list under "data"; back or navigation leaves at once when every
 * result is empty, and asks first otherwise.
 */
package com.renvovik.trading.activity.part.supply;

import android.app.Activity;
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
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.RecycleEditText;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.bean.part.supply.AttributeBean;
import com.renvovik.trading.bean.part.supply.PartSpecListBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PartMultipleAttributesSelectActivity extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener {

    private static final String LOG_TAG = "MultipleAttributesSelectActivity";
    /**
     * The list that edits are written into and that is returned. It holds the beans deserialized
     * from the "data" extra, or a list holding the fetched spec beans.
     */
    private ArrayList<AttributeBean> attributes = new ArrayList<>();// 属性集合
    /**
     * Serialized deep copy of `attributes`, used only to draw the rows in edit mode. It shares no
     * objects with `attributes`.
     */
    private ArrayList<AttributeBean> attributesCopy = new ArrayList<>();// 属性集合
    private LinearLayout attributeContainer;
    private Context context;
    public static final int PAGE_REQUEST_CODE = 900;
    private WheelCurvedPicker wheelPicker;
    private View wheelLayout;
    /**
     * Index last reported by the wheel's selection listener. It is reset to 0 each time the wheel
     * opens.
     */
    private int selectedWheelIndex;
    /**
     * One holder per rendered row, in the same order as the attribute list, so `selectChose` can
     * find a row's views by attribute index.
     */
    ArrayList<ViewHolder> viewHolders = new ArrayList<>();
    private RelativeLayout overlay;
    private View cancelWheelView;
    private View okWheelView;
    /**
     * Index of the attribute row whose wheel is open. It tells `selectChose` which attribute to
     * update when OK is pressed.
     */
    private int wheelPosition = 0;
    private String catId;

    @Override
    public String setTitle() {
        return getString(R.string.select_attr);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_part_multiple_attributes;
    }

    @Override
    public void initView() {
        attributeContainer = (LinearLayout) findViewById(R.id.ll_new_more);
        toolbar.inflateMenu(R.menu.menu_sure);
        toolbar.setOnMenuItemClickListener(this);
        wheelLayout = findViewById(R.id.ll_wheel_curved);
        overlay =(RelativeLayout)findViewById(R.id.relative) ;
        wheelPicker = (WheelCurvedPicker) findViewById(R.id.wheel);
        cancelWheelView = findViewById(R.id.cancle_wheel);
        okWheelView = findViewById(R.id.ok_wheel);
        okWheelView.setOnClickListener(this);
        cancelWheelView.setOnClickListener(this);
        overlay.setOnClickListener(this);
        // Only the selected index is tracked; the chosen value is applied on the OK click, not
        // while the wheel scrolls.
        wheelPicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                selectedWheelIndex = position;
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
            }
        });
        initData();
    }

    /**
     * With no extras bundle, nothing is loaded or drawn, and `attributes` stays empty.
     */
    void initData() {
        context = this;
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            catId = mBundle.getString("cat_id");
            attributes = (ArrayList<AttributeBean>) mBundle.getSerializable("data");
            // If copying fails, the exception is only printed and `attributesCopy` keeps its
            // initial empty list, so edit mode then draws no rows.
            try {
                attributesCopy = deepCopy(attributes);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing or empty "data" list means no values exist yet, so the specs are requested
            // for the category; otherwise the passed values are shown for editing.
            if (attributes == null || attributes.size() == 0) {
                JLog.d(LOG_TAG, "ATTRIBUTES_FIRST");
                loadSpecProps(catId);
            } else {
                JLog.d(LOG_TAG, "编辑");
                // Rows are drawn from the copy, while listeners write into `attributes` by row
                // index. Both lists have the same order and length, so index i means the same
                // attribute in each.
                renderAttributes(attributesCopy,true);
            }
        }
    }

    /**
     * Copies the list through Java serialization so the elements are independent.
     */
    public  <T> ArrayList<T> deepCopy(List<T> src) throws IOException,
            ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        // The whole list is written in one call, so the list and every `AttributeBean`, including
        // its option objects, must be serializable or `writeObject` throws.
        out.writeObject(src);

        ByteArrayInputStream byteIn = new ByteArrayInputStream(
                byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        @SuppressWarnings("unchecked")
        ArrayList<T> dest = (ArrayList<T>) in.readObject();
        return dest;
    }
    /**
     * Shows the wheel picker.
     */
    public void showWheel(ArrayList<String> wheelData, int position) {
        JLog.d(LOG_TAG, "showWheel position:" + position);
        // The row index is stored for the later OK click, because the wheel itself only reports an
        // option position.
        wheelPosition = position;
        // Resetting to 0 together with `setItemIndex(0)` means pressing OK without scrolling picks
        // the first option. For example, options [A, B, C] with no scroll give position 0, which
        // is A.
        selectedWheelIndex = 0;
        wheelPicker.setData(wheelData);
        wheelPicker.setItemIndex(0);
        showWheelLayout();
    }

    private void showWheelLayout(){
        // The overlay is shown with the wheel, so a tap outside the wheel reaches the
        // `R.id.relative` case in `onClick` and closes it.
        closeKeyWords();
        overlay.setVisibility(View.VISIBLE);
        wheelLayout.setVisibility(View.VISIBLE);
    }
    private void hideWheelLayout(){
        overlay.setVisibility(View.GONE);
        wheelLayout.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok_wheel:
                JLog.d(LOG_TAG, "wheel position:" + selectedWheelIndex);
                // Stores the chosen name in attributes and in the row's visible field before the
                // wheel is hidden.
                selectChose(wheelPosition, selectedWheelIndex);
                hideWheelLayout();
                break;
            // Cancel and an overlay tap both close the wheel without changing any attribute.
            case R.id.cancle_wheel:
                hideWheelLayout();
                break;
            case R.id.relative:
                hideWheelLayout();
                break;
        }
    }

    private void loadSpecProps(String catId) {
        // The loading dialog is dismissed on success and on error, so it is not left open after
        // either outcome.
        LoadingDialog.show(activity,getString(R.string.wait));
        subscription.add(RxRequest.create(5)
                .getSpecProp(catId, "trading")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity,true) {
                    @Override
                    public void onNext(Object o) {
                        handleSpecResult((PartSpecListBean) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LoadingDialog.dismiss();
                        CommonUtils.showToast(PartMultipleAttributesSelectActivity.this.activity, "暂无数据");
                        super.onError(throwable);
                    }

                    public void handleSpecResult(PartSpecListBean bean) {
                        LoadingDialog.dismiss();
                        // A status code of "1" counts as success; any other code shows the
                        // server's message and leaves the screen without rows.
                        if ("1".equals(bean.getStatus_code())) {
                            if(bean.getData()!=null&&bean.getData().getProp()!=null&&bean.getData().getProp().size()>0) {
                                // A new list is built, but it holds the same bean objects that are
                                // passed to `renderAttributes`. Edits through `attributes`
                                // therefore change the beans behind the displayed rows.
                                attributes = new ArrayList<>(bean.getData().getProp());
                                PartMultipleAttributesSelectActivity.this.renderAttributes(bean.getData().getProp(),false);
                            }else{
                                CommonUtils.showToast(PartMultipleAttributesSelectActivity.this.activity, "暂无属性");
                            }
                        } else {
                            CommonUtils.showToast(PartMultipleAttributesSelectActivity.this.activity, bean.getMessage());
                        }
                    }
                })
        );
    }

    /**
     * Rebuilds every row from `list`. Type "0" shows only a text field, type "1" shows only a
     * picker label, and any other type shows both. `isEdit` decides whether an empty text field
     * gets a hint or its stored value.
     */
    private void renderAttributes(List<AttributeBean> list,boolean isEdit) {
        attributeContainer.removeAllViews();
        viewHolders.clear();
        for (int i = 0; i < list.size(); i++) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_part_multiple_attributes, null);
            ViewHolder holder = new ViewHolder();
            holder.nameText = (TextView) itemView.findViewById(R.id.tv_attr_name);
            holder.selectText = (TextView) itemView.findViewById(R.id.tv_attr_select);
            holder.redStarView = (TextView) itemView.findViewById(R.id.tv_red);
            holder.inputEdit = (RecycleEditText) itemView.findViewById(R.id.et_attr_in);
            String required = list.get(i).getIs_required();
            String type = list.get(i).getType();
            if ("1".equals(required)) {
                holder.redStarView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the star's space, so names of optional and
                // required attributes stay aligned.
                holder.redStarView.setVisibility(View.INVISIBLE);
            }
            if ("0".equals(type)) {
                holder.inputEdit.setVisibility(View.VISIBLE);
                holder.selectText.setVisibility(View.GONE);
                if(isEdit){
                    holder.inputEdit.setText(list.get(i).getResult());
                }else{
                    // For a fresh spec, an empty result shows the "please enter" hint instead of
                    // setting empty text.
                    if(list.get(i).getResult().equals("")) {
                        holder.inputEdit.setHint("请输入");
                    }else{
                        holder.inputEdit.setText(list.get(i).getResult());
                    }
                }
            } else if ("1".equals(type)) {
                holder.inputEdit.setVisibility(View.GONE);
                holder.selectText.setVisibility(View.VISIBLE);
                holder.selectText.setText(list.get(i).getResult());
            } else {
                // Mixed rows let the user type or pick. `selectChose` puts a picked value into the
                // text field, so the label stays empty.
                holder.inputEdit.setVisibility(View.VISIBLE);
                holder.selectText.setVisibility(View.VISIBLE);
                holder.selectText.setText("");
                holder.inputEdit.setHint("请输入或选择");
                holder.inputEdit.setText(list.get(i).getResult());
            }
            holder.nameText.setText(list.get(i).getName());
            // Captured so each row's listeners write to their own attribute index.
            final int index = i;
            //listener
            holder.inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Losing focus saves the final text, so a value is kept even if the last
                    // change was not caught by the text watcher.
                    if (!hasFocus) {
                        attributes.get(index).setResult(holder.inputEdit.getText().toString());
                    }
                }
            });
            holder.inputEdit.setRecycleEditTextListener(new RecycleEditText.RecycleEditTextListener() {

                @Override
                public void beforeTextChanged(CharSequence s,int start,int before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence s,int start,int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The focus check limits saving to user typing. Text set by `renderAttributes`
                    // or `selectChose` while the field is not focused does not overwrite the
                    // result here.
                    if (holder.inputEdit.isFocused()) {
                        //监听最后改变的监听值
                        attributes.get(index).setResult(holder.inputEdit.getText().toString());
                    }
                }


            });
            holder.selectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // An attribute with no option values cannot open the wheel; a "no data"
                        // toast is shown instead.
                        if (list.get(index).getProp_val() == null || list.get(index).getProp_val().size() < 1) {
                            CommonUtils.showToast(context, "暂无数据");
                        } else {
                            // `context` was set to this activity in `initData`, so the cast
                            // returns the current screen.
                            PartMultipleAttributesSelectActivity activity = (PartMultipleAttributesSelectActivity) context;
                            activity.showWheel(toNameList(list.get(index).getProp_val()), index);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            attributeContainer.addView(itemView);
            // The spacer is added once the row count equals `attributes.size()`. In both rendering
            // paths that is after the last row.
            if (attributes.size() == i + 1) {
                View bottomBlankView = LayoutInflater.from(activity).inflate(R.layout.include_app_margin_8, null);
                attributeContainer.addView(bottomBlankView);
            }
            viewHolders.add(holder);
        }
    }

    /**
     * Maps option objects to their display names in the same order, so a wheel position equals an
     * index into `getProp_val()`.
     */
    private ArrayList<String> toNameList(ArrayList<AttributeBean.Chose> list) {
        ArrayList<String> names = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getName());
        }
        return names;
    }

    /**
     * True for a missing or empty list, or when every result equals "". For example, results ["",
     * "Red"] give false.
     */
    public boolean isAllResultsEmpty() {
        if (attributes == null || attributes.size() == 0) return true;
        for (int i = 0; i < attributes.size(); i++) {
            if (!attributes.get(i).getResult().equals("")) return false;
        }
        return true;
    }

    /**
     * Returns a new list holding the same bean objects, in the same order as `attributes`.
     */
    public ArrayList<AttributeBean> getAttributes() {
        ArrayList<AttributeBean> listData = new ArrayList<>();
        for (int i = 0; i < attributes.size(); i++) {
            listData.add(attributes.get(i));
        }
        return listData;
    }

    public class ViewHolder {
        public TextView nameText;
        public TextView redStarView;
        public TextView selectText;
        public RecycleEditText inputEdit;
    }

    /**
     * Takes the name at `position` in the option list of attribute `index`, stores it as the
     * result, and shows it in the row. For example, index 2 and position 1 store the second
     * option's name of the third attribute. Type "1" rows show it in the label; all other rows
     * show it in the text field.
     */
    public void selectChose(int index, int position) {
        String select = attributes.get(index).getProp_val().get(position).getName();
        attributes.get(index).setResult(select);
        if ("1".equals(attributes.get(index).getType())) {
            viewHolders.get(index).selectText.setText(select);
        } else {
            viewHolders.get(index).inputEdit.setText(select);
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // A repeat count of 0 handles only the first back event, so holding the key does not open
        // several dialogs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isAllResultsEmpty()) {
                finish();
            } else {
                showExitDialog();
            }
            // Returning true consumes the back key, so the activity finishes only through
            // `finish()` or the dialog.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void onNavigationClick(View view) {
        if (isAllResultsEmpty()) {
            finish();
        } else {
            showExitDialog();
        }
    }

    /**
     * Returns the current attributes to the caller whether or not any result is filled.
     */
    void confirm() {
        if (isAllResultsEmpty()) {
            returnResult();
        } else {
            returnResult();
        }
    }

    private void returnResult() {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        // The list goes back under the same "data" key that `initData` reads, so the caller can
        // pass it in again to reopen the screen in edit mode.
        bundle.putSerializable("data", getAttributes());
        JLog.jsonD(LOG_TAG, "data:",getAttributes());
        data.putExtras(bundle);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        confirm();
        return true;
    }

    private void showExitDialog() {
        SimpleDialog exitDialog = new SimpleDialog(this);
        exitDialog.setTitle(getString(R.string.sure_exit));
        exitDialog.setPositiveButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {

            @Override
            public void onClick(SimpleDialog dialog, int which) {
                // Leaving here never calls `setResult`, so the caller receives none of the values
                // entered on this screen.
                exitDialog.dismiss();
                PartMultipleAttributesSelectActivity.this.finish();
            }
        });
        exitDialog.setNegativeButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {

            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        exitDialog.show();
    }

    /**
     * The confirm button returns the current attributes with RESULT_OK through `returnResult`.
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
