/*
 * Shows one row per product attribute as a text field, a picker trigger or both, and keeps each
 * row's answer in the properties list the caller passed in. Typed text is written straight back to
 * the item's result. A picker tap asks the hosting MultipleAttributesSelectActivity to show a
 * wheel, and that activity must call setSelectedProperty with the chosen index so the answer is
 * stored and the row is redrawn. getPropertyList, validateRequired and isAllEmpty later read those
 * same results when the form is checked or submitted.
 */
package com.renvovik.trading.adapter.capacity.supply;

import android.app.Activity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.RecycleEditText;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.capacity.supply.MultipleAttributesSelectActivity;
import com.renvovik.httpbundle.bean.market.ProductProperty;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AttributesAdapter extends BaseAdapter {

  private static final String TAG = "MultipleAttributesAdapter";
  // 属性信息集合
  private List<ProductProperty.Data> properties;
  /**
   * Only changes how a type "0" row fills its text; it does not disable typing or the picker.
   */
  private boolean readOnly = false;
  private Activity activity;

  /**
   * Set only when row 0 receives a wheel choice; it stays empty until then.
   */
  private String themeId = "";//主题id

  private int selectedIndex = -1;

  static class ViewHolder{
    public TextView nameView;
    public TextView requiredMark;
    public TextView selectView;
    public RecycleEditText inputView;
  }

  public AttributesAdapter(Activity activity, List<ProductProperty.Data> properties, boolean readOnly){
    this.activity = activity;
    this.properties = properties;
    this.readOnly = readOnly;
  }

  @Override
  public int getCount() {
    return properties.size();
  }

  @Override
  public Object getItem(int position) {
    return properties.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    final ViewHolder viewHolder;
    if (convertView == null){
      convertView = LayoutInflater.from(activity).inflate(R.layout.item_multiple_attributes,null);
      viewHolder = new ViewHolder();
      viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_attr_name);
      viewHolder.selectView = (TextView) convertView.findViewById(R.id.tv_attr_select);
      viewHolder.requiredMark = (TextView) convertView.findViewById(R.id.tv_red);
      viewHolder.inputView = (RecycleEditText) convertView.findViewById(R.id.et_attr_in);
      convertView.setTag(viewHolder);
    }else{
      viewHolder = (ViewHolder) convertView.getTag();
    }

    final ProductProperty.Data data = properties.get(position);
    // "1" marks a required attribute; any other value hides the mark with INVISIBLE, which keeps
    // its layout space so names stay aligned.
    if (data.getIs_required().equals("1")){
      viewHolder.requiredMark.setVisibility(View.VISIBLE);
    }else{
      viewHolder.requiredMark.setVisibility(View.INVISIBLE);
    }

    // Type "0" is text only, "1" is picker only, and anything else shows both; getHintMessage uses
    // the same three cases.
    if (data.getType().equals("0")){      // 输入
      viewHolder.inputView.setVisibility(View.VISIBLE);
      viewHolder.selectView.setVisibility(View.GONE);
      if (readOnly){
        viewHolder.inputView.setText(data.getResult());
      }else{
        // Explicitly clearing the text matters because the view may be recycled from another row
        // and still hold that row's text.
        if (data.getResult().equals("")){
          viewHolder.inputView.setText("");
          viewHolder.inputView.setHint("请输入");
        }else{
          viewHolder.inputView.setText(data.getResult());
        }
      }

    }else if (data.getType().equals("1")){ // 选择
      viewHolder.inputView.setVisibility(View.GONE);
      viewHolder.selectView.setVisibility(View.VISIBLE);
      viewHolder.selectView.setText(data.getResult());
    }else{                                 // 输入或选择
      viewHolder.inputView.setVisibility(View.VISIBLE);
      viewHolder.selectView.setVisibility(View.VISIBLE);
      // In the mixed case the picker label stays blank and the stored value appears in the text
      // field.
      viewHolder.selectView.setText("");
      viewHolder.inputView.setHint("请输入或选择");
      viewHolder.inputView.setText(data.getResult());
    }

    viewHolder.nameView.setText(data.getName());

    /**
     * EditText监听事件
     **/
    viewHolder.inputView.setRecycleEditTextListener(new RecycleEditText.RecycleEditTextListener() {
      @Override
      public void afterTextChanged(Editable editable) {
        // setText during binding also fires this callback; the focus check keeps that programmatic
        // text of a recycled view from being written into this position, so only the user's own
        // typing is saved.
        if (viewHolder.inputView.isFocused()){
          properties.get(position).setResult(viewHolder.inputView.getText().toString());
        }
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }
    });

    viewHolder.selectView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Requires at least one option; the cast assumes the adapter was built with a
        // MultipleAttributesSelectActivity.
        if (data.getType_props() != null && data.getType_props().size() >= 1){
        ((MultipleAttributesSelectActivity)activity).showWheel(getTypePropertyNames(data.getType_props()),position);
        }else {
          CommonUtils.showToast(activity,"暂无数据");
        }
      }
    });

    return convertView;
  }

  /**
   * Stores the name of option selectedIndex of row position as that row's result, and for row 0
   * also keeps the option's id as themeId. Example: position 0 with selectedIndex 2 sets the
   * result to the third option's name and themeId to its id. notifyDataSetChanged then redraws the
   * picker label.
   */
  public void setSelectedProperty(int position, int selectedIndex){
    String result = ((ProductProperty.Data.TypeProperty) properties.get(position).getType_props().get(selectedIndex)).getName();
    properties.get(position).setResult(result);
    if (position == 0){
      themeId = ((ProductProperty.Data.TypeProperty) properties.get(0).getType_props().get(selectedIndex)).getId();
      JLog.d(TAG,"themeId:"+themeId);
    }
    JLog.d(TAG,"result:"+result);
    notifyDataSetChanged();
  }

  private ArrayList<String> getTypePropertyNames(List<ProductProperty.Data.TypeProperty> typeProperties){
    ArrayList<String> propertyNames = new ArrayList<String>();
    for (int i = 0; i < typeProperties.size(); i++){
      propertyNames.add(typeProperties.get(i).getName());
    }
    return propertyNames;
  }

  /**
   * Returns a new list holding the same Data objects, so the caller can change the list without
   * affecting the adapter, but changes to the items are shared.
   */
  public ArrayList<ProductProperty.Data> getPropertyList(){
    JLog.d(TAG,"themeId:"+themeId);
    ArrayList<ProductProperty.Data> propertyList = new ArrayList<ProductProperty.Data>();
    for (int i = 0; i < properties.size(); i++){
      propertyList.add(properties.get(i));
    }
    return propertyList;
  }

  /**
   * 校验必填项
   */
  public boolean validateRequired(){
    // Stops at the first required row whose result is empty and shows its hint, so only one
    // message appears; a null or empty list counts as valid.
    boolean flag = true;
    if (properties != null && properties.size() != 0){
      for (int i = 0; i < properties.size(); i++){
        if (properties.get(i).getIs_required().equals("1")){
          if (properties.get(i).getResult().equals("")){
            CommonUtils.showToast(activity,getHintMessage(i));
            flag = false;
            break;
          }
        }
      }
    }
    return flag;
  }

  /**
   * 判断是否全部为空
   */
  public boolean isAllEmpty(){
    // True when every result is "", including when the list is null or empty; the first non-empty
    // result ends the scan.
    boolean flag = true;
    if (properties != null && properties.size() != 0){
      for (int i = 0; i < properties.size(); i++){
          if (!properties.get(i).getResult().equals("")){
            flag = false;
            break;
          }
      }
    }
    return flag;
  }

  /**
   * Hint prefixes follow the same type codes that getView uses to choose input, picker or both.
   */
  private String getHintMessage(int position){
    String hintMessage = "";
    switch (properties.get(position).getType()){
      case "0":
        hintMessage = "请输入"+properties.get(position).getName();
        break;
      case "1":
        hintMessage = "请选择"+properties.get(position).getName();
        break;
      default:
        hintMessage = "请选择或输入"+properties.get(position).getName();
        break;
    }
    return hintMessage;
  }

  public String getThemeId(){
    return themeId;
  }
}
