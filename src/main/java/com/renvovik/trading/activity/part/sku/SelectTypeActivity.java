/*
 * Shows a two-level category picker and returns the choice to the caller. On start it requests the
 * category list off the main thread and fills the parent list. It selects the first parent and
 * lists its children in the second list. selectFather swaps the child list, and finishWithResult
 * sets the result intent from both adapters' selected positions.
 */
package com.renvovik.trading.activity.part.sku;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.part.purchase.TypeFatherAdapter;
import com.renvovik.trading.adapter.part.purchase.TypeSonAdapter;
import com.renvovik.trading.bean.part.sku.CategoryBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 选择分类
 */
public class SelectTypeActivity extends BaseTitleActivity {


    public static final int REQUEST_CODE = 5415;
    /**
     * Result code set on a successful pick; a cancel returns RESULT_CANCELED.
     */
    public static int RESULT_CODE = 20123;
    private RelativeLayout progressLayout;
    private RecyclerView fatherRecyclerView, sonRecyclerView;
    private LinearLayoutManager fatherLayoutManager, sonLayoutManager;
    private TypeFatherAdapter fatherAdapter;
    private TypeSonAdapter sonAdapter;
    private CategoryBean categoryBean;
    private ArrayList<CategoryBean.Category> fatherItems = new ArrayList<>(), sonItems = new ArrayList<>();
    private String name = "";
    private int selectedIndex = -1;
    private int initialPosition = -1;


    @Override
    public String setTitle() {
        return getString(R.string.select_category);
    }

    @Override
    public int setLayout() {
        return R.layout.select_type_activity;
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        progressLayout = (RelativeLayout) findViewById(R.id.progress);
        fatherRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        sonRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_son);
        //设置layoutManager
        fatherRecyclerView.setHasFixedSize(true);
        fatherLayoutManager = new LinearLayoutManager(this);
        fatherRecyclerView.setLayoutManager(fatherLayoutManager);
        fatherRecyclerView.addItemDecoration(new DividerItemDecoration(activity, OrientationHelper.VERTICAL));
        fatherAdapter = new TypeFatherAdapter(this, fatherItems);
        fatherRecyclerView.setAdapter(fatherAdapter);

        //设置layoutManager
        sonRecyclerView.setHasFixedSize(true);
        sonLayoutManager = new LinearLayoutManager(this);
        sonRecyclerView.setLayoutManager(sonLayoutManager);
        sonRecyclerView.addItemDecoration(new DividerItemDecoration(activity, OrientationHelper.VERTICAL));
        sonAdapter = new TypeSonAdapter(this, sonItems);
        sonRecyclerView.setAdapter(sonAdapter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            initialPosition = bundle.getInt("POSITION");
        }
        loadData();
    }

    private void loadData() {
        requestCategories();
    }


    /**
     * Replaces the child list with the children of the parent at position, with no child selected.
     * A parent with no child list ends the screen at once, so that pick returns only the
     * first-level extras.
     */
    public void selectFather(int position) {
        sonItems.clear();
        if (fatherItems.get(position).getChild() != null) {
            sonItems.addAll(fatherItems.get(position).getChild());
            sonAdapter.setSelectedPosition(-1);
        } else {
            finishWithResult(true);
        }
        sonAdapter.notifyDataSetChanged();
    }

    /**
     * 下载分类品牌
     */
    private void requestCategories() {
        progressLayout.setVisibility(View.VISIBLE);
        // The response is delivered on the main thread so the handler can touch views. The
        // subscription is kept in subscription, and both success and error hide the progress
        // layout.
        subscription.add(RxRequest.create(4).getCategoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity, true) {

                    @Override
                    public void onNext(Object o) {
                        handleCategories((CategoryBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressLayout.setVisibility(View.GONE);
                        super.onError(e);
                    }

                    public void handleCategories(CategoryBean data) {
                        categoryBean = data;
                        progressLayout.setVisibility(View.GONE);
                        // Only status code "1" fills the lists. Any other status shows the server
                        // message as a toast.
                        if (data.getStatus_code().equals("1")) {
                            showCategories(data);
                        } else {
                            CommonUtils.showToast(activity, data.getMessage());
                        }
                    }
                }));
    }

    /**
     * Appends the parents and selects index 0. For example, three parents whose first has five
     * children show five children with none selected. If the first parent has no children,
     * selectFather is not called, so the screen does not close on load.
     */
    private void showCategories(CategoryBean categoryBean) {
        if (categoryBean.getData() != null && categoryBean.getData().size() > 0) {
            fatherItems.addAll(categoryBean.getData());
            fatherAdapter.notifyDataSetChanged();
            fatherAdapter.setSelectedPosition(0);
            if (fatherItems.get(0).getChild() != null) {
                selectFather(0);
            }
            sonAdapter.setSelectedPosition(-1);
        } else {
            CommonUtils.showToast(activity, "获取服务器数据异常");
        }
    }


    /**
     * The first-level extras come from the parent adapter's selected position. TYPE_NAME and
     * TYPE_ID are added only when a child is selected. For example, parent 2 with child position
     * -1 returns only TYPE_NAME_FIRST and TYPE_ID_FIRST.
     */
    public void finishWithResult(boolean success) {
        if (success) {
            Intent intent = new Intent();
            if (fatherItems != null && fatherItems.size() > 0) {

                intent.putExtra("TYPE_NAME_FIRST", fatherItems.get(fatherAdapter.getSelectedPosition()).getType_name());
                intent.putExtra("TYPE_ID_FIRST", fatherItems.get(fatherAdapter.getSelectedPosition()).getId());
                if (sonItems.size() > 0 && sonAdapter.getSelectedPosition() != -1) {
                    intent.putExtra("TYPE_NAME", sonItems.get(sonAdapter.getSelectedPosition()).getType_name());
                    intent.putExtra("TYPE_ID", sonItems.get(sonAdapter.getSelectedPosition()).getId());
                    JLog.d(TAG, "name:" + sonItems.get(sonAdapter.getSelectedPosition()).getType_name()
                            + ",id:" + sonItems.get(sonAdapter.getSelectedPosition()).getId());
                }
            }
            setResult(RESULT_CODE, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        // super.finish() is called directly after the result is set, so any finish override in
        // this class hierarchy is skipped.
        super.finish();
    }
}
