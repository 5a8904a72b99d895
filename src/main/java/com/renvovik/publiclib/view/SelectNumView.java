/*
 * Quantity stepper for an order: it inflates a layout holding a minus label, an editable count
 * field and a plus label, and keeps the long field count in step with the field's text. Each click
 * moves count by one, undoes the step when limits are on and the new value would leave
 * bottom_num..top_num, then writes count into the field. The field's text watcher parses the text
 * back into count and passes it to the listener, so clicks reach the listener through the text
 * change. setLimit or the single setters set the bounds; setCount changes the field only, not the
 * shown text.
 */
package com.renvovik.publiclib.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.publiclib.R;

/*********************
 * 订单中采购数量视图
 * 自定义的一个简单ui，采购数量的show
 */
public class SelectNumView extends LinearLayout {

    private static final String TAG = SelectNumView.class.getSimpleName();

    private Context context;

    /**
     * Receives every successfully parsed value of the count field, whether it was typed or written
     * by a click; may be null.
     */
    private SelectNumChangeListener selectNumChangeListener;

    private TextView tv_sbstract;

    private EditText et_count;

    private TextView tv_add;

    //是否有数量限制
    private boolean is_limit = false;
    //下限
    private long bottom_num = 0;
    //上限
    private long top_num = 0;

    /**
     * Current quantity; it is updated by both click handlers and by the text watcher.
     */
    private long count = 0;

    public interface SelectNumChangeListener{
         void changeNum(long num);
    }

    public SelectNumView(Context context){
        super(context);
        initView(context);
    }

    public SelectNumView(Context context, AttributeSet attrs){
        super(context,attrs);
        initView(context);
    }

    //初始化视图
    private void initView(Context context) {
        this.context = context;

        // The layout is inflated with no parent, so its root layout params are dropped; addView
        // below gives it MATCH_PARENT in both directions.
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_num,null);

        tv_sbstract = (TextView) view.findViewById(R.id.tv_sbstract);
        et_count = (EditText) view.findViewById(R.id.et_count);
        tv_add = (TextView) view.findViewById(R.id.tv_add);

        tv_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                // Example with limit 1..5 and count 5: count becomes 6, 6 > 5, so it drops back to
                // 5, and "5" is written to the field again.
                if(is_limit && count > top_num){
                    count--;
                }
                et_count.setText(count + "");
            }
        });

        tv_sbstract.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                count--;
                // The lower bound works the same way: with bottom_num 1 and count 1, count goes to
                // 0 and then back to 1.
                if(is_limit && count < bottom_num){
                    count ++;
                }
                et_count.setText(count + "");
            }
        });

        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                long eVal;
                try {
                    // Empty text counts as 0, so clearing the field sets count to 0 and reports 0.
                    eVal = Long.parseLong(s.toString().equals("") ? "0" : s.toString());
                } catch (NumberFormatException e) {
                    // Text that Long.parseLong rejects, such as a number beyond the long range,
                    // leaves count unchanged and does not notify the listener.
                    return;
                }
                if(SelectNumView.this.count != eVal){ //仅值不等时才赋值
                    SelectNumView.this.count = eVal;
                }
                if (selectNumChangeListener != null) {
                    selectNumChangeListener.changeNum(count);
                }
                // setText places the cursor at the start, so this moves it after the last
                // character for further typing.
                et_count.setSelection(et_count.getText().length());
            }
        });

        addView(view,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
    }

    //设置数量改变限制
    public void setLimit(boolean is_limit,long bottom_num,long top_num){
        this.is_limit = is_limit ;
        this.bottom_num= bottom_num;
        this.top_num = top_num;
    }

    public TextView getTv_sbstract() {
        return tv_sbstract;
    }

    public void setTv_sbstract(TextView tv_sbstract) {
        this.tv_sbstract = tv_sbstract;
    }

    public EditText getEt_count() {
        return et_count;
    }

    public void setEt_count(EditText et_count) {
        this.et_count = et_count;
    }

    public TextView getTv_add() {
        return tv_add;
    }

    public void setTv_add(TextView tv_add) {
        this.tv_add = tv_add;
    }

    public boolean is_limit() {
        return is_limit;
    }

    public void setIs_limit(boolean is_limit) {
        this.is_limit = is_limit;
    }

    public long getBottom_num() {
        return bottom_num;
    }

    public void setBottom_num(long bottom_num) {
        this.bottom_num = bottom_num;
    }

    public long getTop_num() {
        return top_num;
    }

    public void setTop_num(long top_num) {
        this.top_num = top_num;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    //设置减按钮是否可用
    public void setSbstractEnable(boolean enable){
        getTv_sbstract().setEnabled(enable);
    }

    //设置加按钮是否可用
    public void setAddEnable(boolean enable){
        getTv_add().setEnabled(enable);
    }

    public void setEtCountEnable(boolean enable){ getEt_count().setEnabled(enable); }

    public SelectNumChangeListener getSelectNumChangeListener() {
        return selectNumChangeListener;
    }

    public void setSelectNumChangeListener(SelectNumChangeListener selectNumChangeListener) {
        this.selectNumChangeListener = selectNumChangeListener;
    }
}
