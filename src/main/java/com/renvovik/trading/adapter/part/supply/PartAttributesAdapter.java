/*
 * Binds a list of attribute beans to rows that show a free-text input, a tap-to-pick field, or
 * both, depending on each bean's type code, and writes what the user types back into that bean's
 * result. Each bound row's view holder is remembered by position, so selectChoice can write a
 * chosen option name into both the bean and the on-screen field. It is called after the hosting
 * activity's picker wheel returns. Tapping a pick field asks the hosting activity, expected to be
 * a PartMultipleAttributesSelectActivity, to show that wheel with the option names and the row
 * position. checkRequired and isResultEmpty later read the results held in the beans, and
 * getAttributes hands back a new list of the same bean objects.
 */
package com.renvovik.trading.adapter.part.supply;

import android.app.Activity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.RecycleEditText;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.part.supply.PartMultipleAttributesSelectActivity;
import com.renvovik.trading.bean.part.supply.AttributeBean;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 排单多属性列表adapter
 */
public class PartAttributesAdapter extends BaseAdapter {
    private static final String TAG = "MultipleAttributesAdapter";

    private Activity activity;
    /**
     * When true, a type "0" row always shows the stored result; when false, a row whose result is
     * empty also has its hint cleared.
     */
    private boolean preserveResult;
    private String themeId;
    /**
     * Position of the row whose input was last touched, or -1 before any touch; getView asks that
     * row for focus again on each bind.
     */
    private int focusedPosition;

    private List<AttributeBean> attributes;

    /**
     * Maps adapter position to the holder last bound there; each getView call overwrites the entry
     * for its position, and selectChoice reads from it.
     */
    private HashMap<Integer, AttributeViewHolder> viewHolders;

    public PartAttributesAdapter(Activity activity, List<AttributeBean> products, boolean preserveResult) {
        this.activity = activity;
        this.themeId = "";
        this.focusedPosition = -1;
        this.attributes = products;
        this.preserveResult = preserveResult;
        viewHolders = new HashMap<>();
    }

    @Override
    public int getCount() {
        return attributes.size();
    }

    @Override
    public Object getItem(int position) {
        return attributes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        AttributeViewHolder viewHolder;
        // A new row view is inflated and its child views looked up once; recycled views carry
        // their holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_part_multiple_attributes, null);
            viewHolder = new AttributeViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_attr_name);
            viewHolder.selectView = (TextView) convertView.findViewById(R.id.tv_attr_select);
            viewHolder.requiredMark = (TextView) convertView.findViewById(R.id.tv_red);
            viewHolder.inputView = (RecycleEditText) convertView.findViewById(R.id.et_attr_in);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AttributeViewHolder) convertView.getTag();
        }
        // Recorded on every bind so that selectChoice can reach this position's views.
        viewHolders.put(position, viewHolder);

        final AttributeBean bean = attributes.get(position);
        // INVISIBLE rather than GONE keeps the mark's space in the layout, so names line up
        // whether or not the attribute is required.
        if (bean.getIs_required().equals("1")) {
            viewHolder.requiredMark.setVisibility(View.VISIBLE);
        } else {
            viewHolder.requiredMark.setVisibility(View.INVISIBLE);
        }

        // Type "0" shows only the text input, type "1" shows only the pick field, and any other
        // type shows both, with the pick field blank and the result in the input.
        if (bean.getType().equals("0")) {
            viewHolder.inputView.setVisibility(View.VISIBLE);
            viewHolder.selectView.setVisibility(View.GONE);
            // Both branches put the stored result into the input; the non-preserving branch also
            // clears the hint when that result is empty.
            if (preserveResult) {
                viewHolder.inputView.setText(bean.getResult());
            } else {
                if (bean.getResult().equals("")) {
                    viewHolder.inputView.setText("");
                    viewHolder.inputView.setHint("");
                } else {
                    viewHolder.inputView.setText(bean.getResult());
                }
            }
        } else if (bean.getType().equals("1")) {
            viewHolder.inputView.setVisibility(View.GONE);
            viewHolder.selectView.setVisibility(View.VISIBLE);
            viewHolder.selectView.setText(bean.getResult());
        } else {
            viewHolder.inputView.setVisibility(View.VISIBLE);
            viewHolder.selectView.setVisibility(View.VISIBLE);
            viewHolder.selectView.setText("");
            viewHolder.inputView.setHint("");
            viewHolder.inputView.setText(bean.getResult());
        }
        viewHolder.nameView.setText(bean.getName());
        // Final copy so the listeners below, which run after getView returns, reach this row's
        // holder.
        final AttributeViewHolder capturedHolder = viewHolder;
        // Losing focus saves the input's text into the bean at the position captured in this bind.
        // Every bind replaces the listener, so a recycled input writes to the position it was last
        // bound to.
        viewHolder.inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus) {
                    attributes.get(position).setResult(capturedHolder.inputView.getText().toString());
                }
            }
        });
        viewHolder.inputView.setRecycleEditTextListener(new RecycleEditText.RecycleEditTextListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only edits made while the input has focus are saved. Text set by getView or
                // selectChoice while the field is unfocused is therefore not written back to a
                // bean.
                if (capturedHolder.inputView.isFocused()) {
                    attributes.get(position).setResult(capturedHolder.inputView.getText().toString());
                }
            }
        });
        viewHolder.selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The wheel is shown only when there is at least one option. Names are passed
                    // in option order, so the index the wheel returns lines up with getProp_val()
                    // in selectChoice.
                    if (bean.getProp_val() != null && bean.getProp_val().size() >= 1) {
                        ((PartMultipleAttributesSelectActivity) activity).showWheel(toNames(bean.getProp_val()), position);
                    } else
                        CommonUtils.showToast(activity, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        viewHolder.inputView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Records the row when the finger lifts. Returning false lets the EditText still
                // handle the touch and take focus as usual.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    focusedPosition = position;
                }
                return false;
            }
        });

        JLog.d(TAG, "indexP:" + focusedPosition + "adapter_position" + position);

        // After a rebind, the row the user last touched asks for focus again, so the keyboard
        // stays on the same item.
        if (focusedPosition != -1) {
            if (focusedPosition == position) {

                viewHolder.inputView.requestFocus();
            }
        }
        return convertView;
    }

    //选择多属性内容selectChoice
    public void selectChoice(int cusor, int selection) {

        // cusor is the row position handed to showWheel, and selection is an index into that row's
        // prop_val list, in the same order toNames used. Type "1" rows show the result in the pick
        // field and all others in the text input. The holder comes from viewHolders, so the row
        // must have been bound at least once.
        String result = ((AttributeBean.Chose) attributes.get(cusor).getProp_val().get(selection)).getName();
        attributes.get(cusor).setResult(result);
        JLog.d(TAG, "result:" + result + "adapter_position" + cusor);
        if (attributes.get(cusor).getType().equals("1")) {
            viewHolders.get(cusor).selectView.setText(result);
        } else {
            viewHolders.get(cusor).inputView.setText(result);
        }
    }

    private ArrayList<String> toNames(List<AttributeBean.Chose> chose) {
        // Keeps option order; an empty option list gives an empty name list.
        ArrayList<String> res = new ArrayList<>();
        for (int i = 0; i < chose.size(); i++) {
            res.add(chose.get(i).getName());
        }
        return res;
    }

    //返回适配器数据
    public ArrayList<AttributeBean> getAttributes() {
        JLog.d(TAG, "themeId:" + themeId);
        // The returned list is new, but it holds the same bean objects, so edits to a bean are
        // seen by the adapter while adding or removing items in the list is not.
        ArrayList<AttributeBean> res = new ArrayList<>();
        for (int i = 0; i < attributes.size(); i++) {
            res.add(attributes.get(i));
        }
        return res;
    }

    public boolean checkRequired() {
        boolean result = true;
        // An absent or empty list passes. Otherwise the first required attribute with an empty
        // result shows a toast built from its name and ends the check, so one message is shown per
        // call.
        if (attributes == null || attributes.size() == 0) {
            return true;
        } else {
            for (int i = 0; i < attributes.size(); i++) {
                if (attributes.get(i).getIs_required().equals("1")) {
                    if (attributes.get(i).getResult().equals("")) {
                        CommonUtils.showToast(activity, buildErrorMessage(i));
                        return false;
                    }
                }
            }
        }
        return result;
    }

    public boolean isResultEmpty() {
        // True when the list is absent or empty, or when every result is the empty string; the
        // first non-empty result returns false.
        if (attributes == null || attributes.size() == 0) {
            return true;
        } else {
            for (int i = 0; i < attributes.size(); i++) {
                AttributeBean attributeBean = attributes.get(i);
                if (!attributeBean.getResult().equals("")) {
                    return false;
                }
            }
        }
        return true;
    }

    private String buildErrorMessage(int index) {
        String result = "";
        // Each type branch builds the message from the attribute's name with the same prefix.
        switch (attributes.get(index).getType()) {
            case "0":
                result = "" + attributes.get(index).getName();
                break;
            case "1":
                result = "" + attributes.get(index).getName();
                break;
            default:
                result = "" + attributes.get(index).getName();
                break;
        }
        return result;
    }

    public String getThemeId() {
        return themeId;
    }

    /**
     * Child views of one row, kept in the row view's tag so recycled rows skip the findViewById
     * lookups.
     */
    static class AttributeViewHolder {
        public TextView nameView;
        public TextView requiredMark;
        public TextView selectView;
        public RecycleEditText inputView;
    }
}
