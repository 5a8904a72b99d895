/*
 * Renders one row per product attribute and writes the user's answers back into the
 * ProductProperty.Data objects of the list it was given. A type of "0" gets a free-text field
 * whose text is saved when it loses focus. Any other type gets a tappable label that opens a
 * dialog listing the names from its type props, and the chosen name is saved. prefillResults
 * decides whether saved results are shown when a row is bound. getAllData hands the same data
 * objects back in a new list.
 */
package com.renvovik.trading.adapter.capacity.supply;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.httpbundle.bean.market.ProductProperty;

import java.util.ArrayList;
import java.util.List;

/*
*多属性适配类
* */
public class MultipleAttributesAdapter extends RecyclerView.Adapter<MultipleAttributesAdapter.MultipleAttributesVH> {
    private static final String TAG = "MultipleAttributesAdapter";

    private Context context;
    private List<ProductProperty.Data> items;
    /**
     * When false, rows always start blank even if the data already carries a result.
     */
    private boolean prefillResults = false;

    public MultipleAttributesAdapter(Context context, List<ProductProperty.Data> items, boolean prefillResults) {

        this.context = context;
        this.items = items;
        this.prefillResults = prefillResults;
    }

    public static class MultipleAttributesVH extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView nameView;
        public TextView selectView;
        public EditText inputView;

        public MultipleAttributesVH(View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.tv_attr_name);
            selectView = (TextView) itemView.findViewById(R.id.tv_attr_select);
            inputView = (EditText) itemView.findViewById(R.id.et_attr_in);
        }
    }

    @Override
    public MultipleAttributesVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final MultipleAttributesVH holder, final int position) {
        bindHolder(holder, position);
    }

    public MultipleAttributesVH createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_multiple_attributes, parent, false);
        MultipleAttributesVH vh = new MultipleAttributesVH(itemView);
        return vh;
    }

    public void bindHolder(final MultipleAttributesVH holder, final int position) {
        final ProductProperty.Data data = items.get(position);

        // Both visibilities are set in each branch, since a recycled holder may come from a row of
        // the other type.
        if (data.getType().equals("0")) {
            holder.inputView.setVisibility(View.VISIBLE);
            holder.selectView.setVisibility(View.GONE);
        } else {
            holder.inputView.setVisibility(View.GONE);
            holder.selectView.setVisibility(View.VISIBLE);
        }
        holder.nameView.setText(data.getName());

        // When prefill is on and the result is not empty, it is shown; otherwise both views are
        // cleared. The result is written to both views because only one of them is visible.
        if (prefillResults && !data.getResult().equals("")) {
            holder.selectView.setText(data.getResult());
            holder.inputView.setText(data.getResult());
        } else {
            holder.selectView.setText("");
            holder.inputView.setText("");
        }

        // The typed text reaches the data only when the field loses focus.
        holder.inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    items.get(position).setResult(holder.inputView.getText().toString());
                }
            }
        });

        holder.selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option names come from extractTypeNames in type-props order, so the index picked
                // in the dialog lines up with that list.
                Dialog dialog = MultipleAttributesAdapter.this.createOptionDialog(holder.selectView, extractTypeNames(data.getType_props()),
                        "选择" + data.getName(), position);
                dialog.show();

            }
        });
    }

    private Dialog createOptionDialog(final TextView view, final ArrayList<String> options, String title, final int position) {
        // AlertDialog.Builder.setItems takes a CharSequence array, so the names are copied into
        // one.
        final CharSequence[] choices = new CharSequence[options.size()];
        for (int i = 0; i < options.size(); i++) {
            choices[i] = options.get(i);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setItems(choices, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Updates the visible label and the backing data together, so the choice survives
                // rebinding when prefillResults is true.
                view.setText(choices[which].toString());
                items.get(position).setResult(choices[which].toString());
            }
        });
        Dialog dialog = builder.create();
        return dialog;
    }

    private ArrayList<String> extractTypeNames(List<ProductProperty.Data.TypeProperty> typeProps) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < typeProps.size(); i++) {
            list.add(typeProps.get(i).getName());
        }
        return list;
    }

    /**
     * Returns a new list of the same element objects. Adding or removing in the result leaves the
     * adapter's list alone, but edits to an element are shared.
     */
    public ArrayList<ProductProperty.Data> getAllData() {
        ArrayList<ProductProperty.Data> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            list.add(items.get(i));
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
