/*
 * Renders a list of product attributes as a form and writes what the user enters back into each
 * PAttribute.Data. Rows of type "2" get a choice button that opens a dialog built from the
 * attribute's product dictionary names, and the chosen name goes into both the input box and the
 * item's result. Any other type is a free text field whose content is copied into the result when
 * it loses focus. The caller reads the filled results back through getList, which returns the same
 * list the adapter was given.
 */
package com.renvovik.trading.adapter.part.purchase;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
    private List<PAttribute.Data> items = new ArrayList<>();
    private List<PAttribute.Data> data;
    private Context context;
    /**
     * When true, each input box is filled from the item's stored result instead of starting empty;
     * the two-argument constructor leaves it false.
     */
    private boolean showResults = false;

    public DynamicAdapter(Context context, List<PAttribute.Data> data){
        super();
        this.context = context;
        this.data = data;
        items.addAll(data);
    }

    public DynamicAdapter(Context context, List<PAttribute.Data> data, boolean showResults){
        super();
        this.context = context;
        this.data = data;
        this.showResults = showResults;
        items.addAll(data);
    }

    @Override
    public int getCount() {
        // Count and items are read from data, the caller's list, so results saved with setResult
        // are seen both here and through getList.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change if the list is reordered.
        return position;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemViewHolder holder;
        // Rows are recycled: a view is inflated only when none is offered, and its three child
        // views are cached in the tag so later binds skip findViewById.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_listview_choice, null);
            holder = new ItemViewHolder();
            holder.nameView = (TextView)convertView.findViewById(R.id.item_lv_add_name);
            holder.choiceView = (TextView)convertView.findViewById(R.id.item_lv_add_fitting_cho);
            holder.inputView = (EditText)convertView.findViewById(R.id.item_lv_add_new_text);
            convertView.setTag(holder);
        }else {
            holder = (ItemViewHolder)convertView.getTag();
        }

        // Any type other than "2", including unknown ones, is treated as text input; a null type
        // throws here.
        final PAttribute.Data item = (PAttribute.Data) data.get(position);
        if (item.getType().equals("2")){
            holder.choiceView.setVisibility(View.VISIBLE);
            holder.nameView.setText(item.getName());
            holder.choiceView.setText("选择"+item.getName());
            holder.inputView.setHint("请选择"+item.getName());
            holder.choiceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        showChoiceDialog(holder.inputView, getOptions(item),"选择"+item.getName(),position).show();
                }
            });
            if (showResults){
                holder.inputView.setText(item.getResult());
            }
            // Removes any focus listener left by a text row that used this recycled view before,
            // so leaving this box cannot overwrite the result of that other position.
            holder.inputView.setOnFocusChangeListener(null);
        }else{
            holder.choiceView.setVisibility(View.GONE);
            holder.nameView.setText(item.getName());
            if (showResults){
                holder.inputView.setText(item.getResult());
            }else{
                // Without clearing, a recycled view would still show the text typed into another
                // row.
                holder.inputView.setText("");
                holder.inputView.setHint("请输入"+item.getName());
            }

            // The value is saved only when focus leaves the box, so text still being typed is not
            // in the item's result yet.
            holder.inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus){
                        data.get(position).setResult(holder.inputView.getText().toString());
                    }
                }
            });
        }


        return convertView;
    }

    /**
     * Builds the dialog but does not show it; the caller calls show(). Picking entry which writes
     * the same string to the input box and to the result of the item at position, for example
     * picking the second of three options stores choices[1].
     */
    private Dialog showChoiceDialog(final EditText input, ArrayList<String> options, String title, final int position){
        final CharSequence[] choices = new CharSequence[options.size()];
        for (int i = 0; i < options.size(); i++){
            //带入类型选项数组
            choices[i] = options.get(i);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setItems(choices, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 输入框显示选择的结果
                input.setText(choices[which].toString());
                // 更改data中的result
                data.get(position).setResult(choices[which].toString());
            }
        });
        return builder.create();
    }

    /**
     *  获取选项
     */
    private ArrayList<String> getOptions(PAttribute.Data remote){
        // Keeps dictionary order, so dialog entry i is dictionary entry i; every entry must be a
        // PDiction or the cast throws.
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < remote.getProduct_dictionaries().size(); i++){
            names.add(((PAttribute.PDiction) remote.getProduct_dictionaries().get(i)).getName());
        }
        return names;
    }

    // ViewHolder优化
    static class  ItemViewHolder{
        TextView nameView;
        TextView choiceView;
        EditText inputView;
    }

    /**
     * Returns the live list, not a copy, with results as the user left them; a text field that
     * still has focus has not saved its value yet.
     */
    public List<PAttribute.Data> getList(){
        return this.data;
    }
}
