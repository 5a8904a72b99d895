/*
 * Collects a product's specification choices and returns every cross-spec combination of the
 * selected values to the caller. loadData reads the spec list and earlier custom values from the
 * intent extras and binds them to StandardSelectAdapter. Picking a sub-list opens an input row
 * where a new custom value can be added to that sub-list. On confirm, blank values are pruned, the
 * selected values are grouped per spec by collectSelectedSpecs, and combine expands them into the
 * shared results list, which is returned with the custom values and the pruned specs.
 */
package com.renvovik.trading.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.common.StandardSelectAdapter;
import com.renvovik.trading.adapter.common.StandardSelectSubAdapter;
import com.renvovik.trading.bean.common.ProductStandard.Data.Spec;
import com.renvovik.trading.bean.common.ProductStandard.Data.Spec.SpecValue;
import com.renvovik.httpbundle.bean.SetEntry;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 规格设置+选择
 */
public class SelectStandardActivity extends BaseTitleActivity{
	public static final int REQUEST_CODE = 2938;
	private Bundle bundle;
	
	private RecyclerView rv;
	private LinearLayoutManager layoutManager;
	private RecyclerView.Adapter adapter;
	private Button btn_confirm;
	private TextView tv_no_data;
	
	/**
	 * 添加界面布局
	 */
	private View rl_add;
	private View tv_cancel;
	private View tv_confirm;
	private EditText et_add;
	
	/**
	 * 请求规格数据
	 */
	private ArrayList<Spec> list = new ArrayList<Spec>();
	/**
	 * 保存 自定义规格
	 */
	private HashSet<SetEntry> spec_self = new HashSet<SetEntry>();
	/**
	 * 所选择 规格名称
	 */
	private String spec_name = "";
	/**
	 * 规格子项
	 */
	private StandardSelectSubAdapter subAdapter;
	/**
	 *记录所有组合
	 */
	private ArrayList<ArrayList<SetEntry>> results = new ArrayList<ArrayList<SetEntry>>();
	@Override
	public String setTitle() {
		return getString(R.string.standard_select);
	}

	@Override
	public int setLayout() {
		return R.layout.activity_select_standard;
	}

	@Override
	public void initView() {
		TAG = this.getClass().getSimpleName();
		activity = this;
		bundle = getIntent().getExtras();
		rv = (RecyclerView)findViewById(R.id.rv);
		rv.setHasFixedSize(true);
		layoutManager = new LinearLayoutManager(activity);
		rv.setLayoutManager(layoutManager);
		btn_confirm = (Button) findViewById(R.id.btn_confirm);
		tv_no_data = (TextView) findViewById(R.id.tv_no_data);
		//添加界面
		rl_add = findViewById(R.id.rl_add);
		tv_cancel = findViewById(R.id.tv_cancel);
		tv_confirm = findViewById(R.id.tv_confirm);
		et_add = (EditText) findViewById(R.id.et_add);
		loadData();
		bindListeners();
	}
	
	private void loadData(){
		bundle = getIntent().getExtras();
		if(bundle != null){
			list = (ArrayList<Spec>) bundle.getSerializable("data");
			// Holds custom values from earlier visits so they survive a round trip: the set goes
			// back to the caller under the same "DATA_SELF" key.
			spec_self = (HashSet<SetEntry>) bundle.getSerializable("DATA_SELF");
			JLog.d(TAG, "list:" + new Gson().toJson(list));
			JLog.d(TAG, "spec_self:" + new Gson().toJson(spec_self));
			// A missing spec list becomes an empty list and the no-data hint is shown, so later
			// loops in confirmSelection still have a list to walk.
			if(list == null){
				list = new ArrayList<Spec>();
				tv_no_data.setVisibility(View.VISIBLE);
			}else{
				tv_no_data.setVisibility(View.GONE);
				adapter = new StandardSelectAdapter(activity,list){

					@Override
					public void onSubItemSelected(String name,StandardSelectSubAdapter adapter) {
						spec_name = name;
						subAdapter = adapter;
						btn_confirm.setVisibility(View.GONE);
						rl_add.setVisibility(View.VISIBLE);
						et_add.requestFocus();
						//弹出输入法
						InputMethodManager imm = (InputMethodManager) et_add.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(et_add, 0);
					}
				};
				rv.setAdapter(adapter);
			}
			//初始化自定义规格
			if(spec_self == null){
				spec_self = new HashSet<SetEntry>();
			}
		}
	}
	
	private void bindListeners(){
		btn_confirm.setOnClickListener(this);
		tv_cancel.setOnClickListener(this);
		tv_confirm.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.btn_confirm:
				confirmSelection();
				break;
	
			case R.id.tv_cancel:
				//隐藏输入框
				rl_add.setVisibility(View.GONE);
				btn_confirm.setVisibility(View.VISIBLE);
				et_add.setText("");
				closeKeyWords();
				break;
				
			case R.id.tv_confirm:
				// Appending to "" turns the Editable into a String.
				String name = et_add.getText() + "";
				if(!CommonUtils.isEmpty(name)){
					//校验是否规格重复
					boolean isRepeat = false;
					// Only values already in the same sub-list count as duplicates; the same text
					// under another spec is accepted.
					for(SpecValue value : subAdapter.getSpecValues()){
						if(name.equals(value.getValue())){
							isRepeat = true;
							break;
						}
					}
					if(isRepeat){
						CommonUtils.showToast(activity, getString(R.string.standard_repeat_error));
					}else{
						rl_add.setVisibility(View.GONE);
						btn_confirm.setVisibility(View.VISIBLE);
						spec_self.add(new SetEntry(spec_name, name));
						et_add.setText("");
						// The new value is inserted at index getItemCount()-1 of this sub-list.
						subAdapter.getSpecValues().add(subAdapter.getItemCount()-1,new SpecValue(name, true));
						subAdapter.notifyDataSetChanged();
					}
				}else{
					CommonUtils.showToast(activity, getString(R.string.hint_standard));
				}
				break;
		}
	}
	
	/**
	 * 确认选择
	 */
	private void confirmSelection(){
		Intent intent=new Intent();
		Bundle bundle=new Bundle();
		
		// 遍历spec并移除value全空的元素
		for(Spec spec : list){
			// Walks backwards so that removing index i does not shift indices not yet visited.
			for(int i=spec.getSpecification_values().size()-1;i>-1;i--){
				if(CommonUtils.isEmpty(spec.getSpecification_values().get(i).getValue())){
					spec.getSpecification_values().remove(i);
				}
			}
		}
		//获取所有选择情况
		ArrayList<SetEntry> null_list = new ArrayList<SetEntry>();
		ArrayList<ArrayList<SetEntry>> selected_list = collectSelectedSpecs();
		// Offset -1 makes combine start at spec 0. With no spec selected, the grouped list is
		// empty and results stays empty.
		combine(selected_list,null_list,-1);
		bundle.putSerializable("data", results);
		bundle.putSerializable("DATA_SELF", spec_self);
		bundle.putSerializable("list", list);
		intent.putExtras(bundle);
		this.setResult(RESULT_OK, intent);
		finish();
	}
	
	/**
	 * Builds the Cartesian product of the per-spec value lists into results, one value from each
	 * spec, in order. Example: [[a1,a2],[b1,b2]] gives [a1,b1],[a1,b2],[a2,b1],[a2,b2]. A single
	 * spec yields one-element lists, such as [a1],[a2].
	 */
	private void combine(ArrayList<ArrayList<SetEntry>> list,ArrayList<SetEntry> last,int offset){
		if(list.size() == 1){
			//只有一个规格
			for(ArrayList<SetEntry> to_list : list){
				for(SetEntry entry : to_list){
					ArrayList<ArrayList<SetEntry>> map_list = new ArrayList<ArrayList<SetEntry>>();
					ArrayList<SetEntry> only_list = new ArrayList<SetEntry>();
					only_list.add(entry);
					map_list.add(only_list);
					results.addAll(map_list);
				}
			}
		}else{
			int i=offset+1;
			if(i<list.size()){
				//遍历下一个规格条目
				for(int j=0;j<list.get(i).size();j++){
					// At the first level each value starts a fresh prefix.
					if(i==0){
						last = new ArrayList<SetEntry>();
					}
					// At the last spec, the first value completes the passed-in prefix copy
					// itself. Each later value copies that completed list and swaps its last
					// entry: [a1,b1] becomes [a1,b2].
					if(i == list.size()-1){
						//包含最后一个规格条目了
						if(j==0){
							last.add(list.get(i).get(j));
							results.add(last);
						}else{
							ArrayList<SetEntry> temp = new ArrayList<SetEntry>(last);
							temp.remove(temp.size()-1);
							temp.add(list.get(i).get(j));
							results.add(temp);
						}
					}else{
						// At middle levels the previous value's entry is dropped before the next
						// one is appended. Each recursive call gets its own copy, so deeper levels
						// never alter this prefix.
						if(j>0 && i>0){
							last.remove(last.size()-1);
						}
						last.add(list.get(i).get(j));
						combine(list,new ArrayList<SetEntry>(last),i);
					}
				}
			}
		}
	}
	
	/**
	 * 选取所有被选择的条目
	 */
	private ArrayList<ArrayList<SetEntry>> collectSelectedSpecs(){
		ArrayList<ArrayList<SetEntry>> total = new ArrayList<ArrayList<SetEntry>>();
		/**
		 * 获取所有条目被选择情况
		 */
		for(int i=0;i<list.size();i++){
			//每次所选择条目集
			ArrayList<SetEntry> selected_list = new ArrayList<SetEntry>();
			for(int j=0;j<list.get(i).getSpecification_values().size();j++){
				if(list.get(i).getSpecification_values().get(j).is_selected()){
					selected_list.add(new SetEntry(list.get(i)
							.getName(),list.get(i).getSpecification_values().get(j).getValue()));
				}
			}
			// Specs with nothing selected are left out, so they do not take part in the
			// combinations.
			if(selected_list.size() > 0){
				total.add(selected_list);
			}
		}
		return total;
	}
	
}
