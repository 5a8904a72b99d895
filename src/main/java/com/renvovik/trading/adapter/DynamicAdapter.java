/*
 * Shows a ListView form with one row per PAttribute.Data. Rows whose type is "2" are filled by
 * picking a name from a dialog built from the item's product dictionaries; every other row is free
 * text. Both paths write the value back into the same Data object with setResult. Because the list
 * is held by reference, the caller's list ends up holding the user's answers, which getCacheData
 * returns. The recover flag decides whether stored results are shown again and whether text rows
 * get an input hint.
 */
package com.renvovik.trading.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.purchase.PAttribute;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends BaseAdapter {
    private static final String TAG = "DynamicAdapter";


    /**
     * Filled with the constructor's entries. It holds references to the same Data objects as
     * dataList, so results written through setResult are visible from both lists.
     */
    private List<PAttribute.Data> cacheData = new ArrayList<>();
    private Context mContext;
    /**
     * When true, type "2" rows show their stored result, and text rows skip the "please enter"
     * hint.
     */
    private boolean isRecover = false; //是否进行数据回显
    /**
     * The caller's list, kept by reference; listeners write results into its items by position.
     */
    private List<PAttribute.Data> dataList;

    /**
     * Leaves isRecover false, so selection rows start empty and text rows get a hint.
     */
    public DynamicAdapter(Context mContext, List<PAttribute.Data> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        cacheData.addAll(dataList);
    }

    public DynamicAdapter(Context context, List<PAttribute.Data> dataList, boolean isRecover) {
        this.mContext = context;
        this.dataList = dataList;
        this.isRecover = isRecover;
        cacheData.addAll(dataList);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder as its tag, so findViewById runs only once
        // per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater. from(mContext).inflate(R.layout.item_listview_choice, null);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) convertView.findViewById(R.id.item_lv_add_name);
            viewHolder.chose = (TextView) convertView.findViewById(R.id.item_lv_add_fitting_cho);
            viewHolder.text = (EditText) convertView.findViewById(R.id.item_lv_add_new_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final PAttribute.Data data = dataList.get(position);
        if (data.getType().equals("2")) {
            viewHolder.chose.setVisibility(View.VISIBLE);
            // Clears any focus listener left on a recycled row that was a text row before, so
            // leaving this field does not copy its text into another position's result.
            viewHolder.text.setOnFocusChangeListener(null);
            viewHolder.name.setText(data.getName());
            viewHolder.chose.setText("选择" + data.getName());
            viewHolder.text.setHint("请选择" + data.getName());
            // Builds the dialog on each click from the current dictionary names. Picking an item
            // both fills the field and stores the choice for this position.
            viewHolder.chose.setOnClickListener(v ->
                    createDialog(viewHolder.text, getData(data),"选择"+data.getName(), position).show());
            // Only in recover mode is the stored choice put back into the field.
            if (isRecover)
                viewHolder.text.setText(data.getResult());

        } else {
            viewHolder.chose.setVisibility(View.GONE);
            viewHolder.name.setText(data.getName());
            // Text rows always show the stored result, so a value typed earlier reappears when the
            // row is rebound.
            viewHolder.text.setText(data.getResult());
            if (!isRecover)
                viewHolder.text.setHint("请输入" + data.getName());
            // The typed text is saved only when focus leaves the field. Text in a field that still
            // has focus is not yet in the data item.
            viewHolder.text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        dataList.get(position).setResult(viewHolder.text.getText().toString());
                    }
                }
            });
        }

        return convertView;
    }

    static class ViewHolder {
        TextView name;
        TextView chose;
        EditText text;
    }

    /**
     * AlertDialog.setItems takes a CharSequence array, so the labels are copied into one; the
     * click index "which" points into that same array.
     */
    private Dialog createDialog(final EditText editText, ArrayList<String> res,String title,int position) {
        final CharSequence[] data = new CharSequence[res.size()];
        for (int i = 0; i < res.size(); i++)
            data[i] = res.get(i);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setItems(data, (dialog, which) -> {
            editText.setText(data[which].toString());
            dataList.get(position).setResult(data[which].toString());
        });

        return builder.create();
    }

    /**
     * Collects each dictionary entry's name in order. An empty dictionary list gives a dialog with
     * no items.
     */
    private ArrayList<String> getData(PAttribute.Data data) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < data.getProduct_dictionaries().size(); i++)
            list.add(data.getProduct_dictionaries().get(i).getName());
        return list;
    }

    /**
     * Returns the live dataList, whose items carry the results written by the listeners.
     */
    public List<PAttribute.Data> getCacheData() {
        return dataList;
    }

}
