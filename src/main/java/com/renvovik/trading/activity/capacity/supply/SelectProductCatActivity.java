/*
 * Two-level category picker: a parent list and a sub list shown side by side. The caller passes
 * the parent categories in the CAT extra, plus optional position_parent, TITLE and CHILD_ID.
 * Picking a parent fills the sub list with that parent's children. Picking an entry inside a child
 * returns RESULT_OK with the parent name, the child name, the chosen object and the parent
 * position. The extras bundle is reused as the result bundle.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.capacity.purchase.SelectProductCatParentCapacityAdapter;
import com.renvovik.trading.adapter.capacity.purchase.SelectProductCatSubCapacityAdapter;
import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;

/**
 * 选择产品分类
 */

public class SelectProductCatActivity extends BaseTitleActivity {
    // parent select state
    private RecyclerView parentRecycler;
    private SelectProductCatParentCapacityAdapter parentAdapter;
    private ArrayList<ProductCat.Data> parentList = new ArrayList<>();
    /**
     * Index into parentList of the selected parent; starts from position_parent and is updated on
     * each parent pick.
     */
    private int parentPosition = 0;
    // child select state
    private RecyclerView subRecycler;
    private SelectProductCatSubCapacityAdapter subAdapter;
    private ArrayList<ProductCat.Data> subList = new ArrayList<>();

    /**
     * Taken from CHILD_ID and passed to the sub adapter as the selected id.
     */
    private String childId = "";

    public static final int REQUEST_CODE_SELECT_CAT = 815;

    /**
     * Holds the input extras first, then is cleared and reused to carry the result back.
     */
    private Bundle extras;

    @Override
    public String setTitle() {
        return getString(R.string.select_product_cat);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_select_type_capacity;
    }

    @Override
    public void initView() {
        parentRecycler = (RecyclerView) findViewById(R.id.rv_parent);
        parentRecycler.setLayoutManager(new LinearLayoutManager(activity));
        parentRecycler.setHasFixedSize(true);
        subRecycler = (RecyclerView) findViewById(R.id.rv_sub);
        subRecycler.setLayoutManager(new LinearLayoutManager(activity));
        subRecycler.setHasFixedSize(true);
        // Adapters must exist before the lists are filled, because loading calls
        // notifyDataSetChanged on them.
        setupAdapters();

        setupPlaceholder();
    }

    private void setupPlaceholder() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            default:
                break;
        }
    }

    private void setupAdapters() {

        extras = getIntent().getExtras();
        if (extras != null) {
            extras = getIntent().getExtras();
            try {
                // If reading these values throws, the parent position falls back to 0.
                parentPosition = extras.getInt("position_parent");
                setTitle(extras.getString("TITLE"));
            } catch (Exception e) {
                parentPosition = 0;
            }
        }

        // init parent
        parentAdapter = new SelectProductCatParentCapacityAdapter(activity, parentList, parentPosition) {
            @Override
            public void onParentSelected(int position) {
                // Loads the children of the tapped parent, then records its index so the result
                // reports it.
                loadSubCategories(position);
                parentPosition = position;
                extras.putInt("position_parent", parentPosition);
            }
        };
        parentRecycler.setAdapter(parentAdapter);
        // init child
        subAdapter = new SelectProductCatSubCapacityAdapter(activity, subList) {
            @Override
            public void onChildSelected(int parentPosition, int childPos) {

                // Here parentPosition is the tapped index in subList and childPos indexes that
                // entry's children. The parent name comes from the activity field.
                Intent intent = new Intent();
                // title
                extras.putString("PARENT", parentList.get(SelectProductCatActivity.this.parentPosition)
                        .getCat_name());
                extras.putString("CHILD", subList.get(parentPosition).getCat_name());
                // category obj
                extras.putSerializable("data", subList.get(parentPosition).getChild().get(childPos));
                intent.putExtras(extras);

                setResult(RESULT_OK, intent);
                finish();
            }
        };
        // childId is still "" at this point; the real id is applied below once the categories
        // arrive.
        subAdapter.setSelectedId(childId);
        subRecycler.setAdapter(subAdapter);
        if (extras != null) {
            String myChild = extras.getString("CHILD_ID");
            childId = myChild;
            // Without CAT, both lists stay empty and the bundle keeps all its input extras.
            ArrayList<ProductCat.Data> category = (ArrayList<ProductCat.Data>) extras.getSerializable("CAT");

            if (category != null) {
                parentList.addAll(category);
                // Shows the children of the initially selected parent before the parent list is
                // refreshed.
                loadSubCategories(parentPosition);

                parentAdapter.notifyDataSetChanged();
                subAdapter.setSelectedId(myChild);
                // After the input has been read, the bundle is emptied and the current parent is
                // written back. The result then carries only position_parent, PARENT, CHILD and data.
                extras.clear();
                extras.putInt("position_parent", parentPosition);
            }
        } else {
            // With no input extras, a fresh bundle is used so the parent and child callbacks can
            // write to it.
            extras = new Bundle();
        }

        JLog.d(TAG, "position_parent:" + parentPosition + ",child_id:" + childId);
    }

    /**
     * Clears the sub list first, so a parent with no children leaves it empty.
     */
    private void loadSubCategories(int index) {
        subList.clear();

        Gson gs = new Gson();
        JLog.i(TAG, "list_parent" + gs.toJson(parentList).toString());

        // An empty parent list has no entry at index, so it returns early.
        if (parentList.isEmpty()) {
            return;
        }
        // A parent with no children shows a toast and hides the sub list instead of showing it
        // empty.
        if(parentList.get(index).getChild()==null||parentList.get(index).getChild().size() == 0){
            JLog.d(TAG,"child is null");
            CommonUtils.showToast(this,"暂时没有数据哦,请选择其他类别");
            subRecycler.setVisibility(View.GONE);
        }else {

            subRecycler.setVisibility(View.VISIBLE);
            subList.addAll(parentList.get(index).getChild());
            subAdapter.notifyDataSetChanged();
        }

    }

}
