/*
 * Shows the materials of one product in a vertical list and hands the one picked back to the
 * caller. The product ID and the earlier selection come in the launching intent's extras. initView
 * fetches the list once, and MaterialAdapter is built with that earlier selection. Leaving by the
 * navigation button or by the back key both go through returnSelectedMaterial, which finishes with
 * RESULT_OK and adds the adapter's selection under "data" only once the list has loaded.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.capacity.supply.MaterialAdapter;
import com.renvovik.httpbundle.bean.market.Material;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 原材料选择
 */
public class MaterialSelectActivity extends BaseTitleActivity {

    public static final int REQUEST_CODE = 0x304;

    private static final String TAG = MaterialSelectActivity.class.getSimpleName();

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Backing list for the adapter, refilled in place on each successful load.
     */
    private ArrayList<String> materials = new ArrayList<>();

    private MaterialAdapter adapter;
    private String productId = "";
    /**
     * The selection passed in under "data", handed to the adapter when it is created.
     */
    private String selectedData;

    @Override
    public String setTitle() {
        return getString(R.string.select_material);
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        Bundle bundle = getIntent().getExtras();
        selectedData = bundle.getString("data");
        productId = bundle.getString("ID");

        loadMaterials(productId);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_material_select;
    }

    @Override
    public void onNavigationClick(View v) {
        returnSelectedMaterial();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press, with repeat count 0, returns the selection; the event is
        // consumed so the default back handling does not also close the screen without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            returnSelectedMaterial();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void loadMaterials(String id) {
        subscription.add(RxRequest.create(5).getProductMaterial(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object entity) {
                        handleMaterials((Material) entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }

                    private void handleMaterials(Material result) {

                        // On any other status the list stays empty and adapter stays null, so
                        // leaving returns no "data" extra.
                        if ("1".equals(result.getStatus_code())) {
                            materials.clear();
                            materials.addAll(result.getData());
                            adapter = new MaterialAdapter(activity, selectedData, materials);
                            recyclerView.setAdapter(adapter);
                        } else {
                            CommonUtils.showToast(activity, result.getMessage());
                        }

                    }
                }));
    }

    void returnSelectedMaterial() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Before the list has loaded there is no adapter, and the result carries an empty bundle,
        // still with RESULT_OK.
        if (null != adapter) {
            bundle.putString("data", adapter.getSelectedItem());
        }

        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
