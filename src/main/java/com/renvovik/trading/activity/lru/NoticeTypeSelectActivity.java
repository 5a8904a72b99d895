/*
 * Lets the user tick product categories and returns the ticked names to the caller as one
 * comma-separated string. The caller's extras pick the mode: SELECT_TYPE 0 loads wholesale product
 * templates, and any other value loads capacity products. The "type" extra lists the names to tick
 * in advance. When the server answers, the list is refilled, the matching rows are flagged, and
 * then the adapter is refreshed. The Done toolbar item gathers the flagged rows into the result
 * Intent and finishes the screen.
 */
package com.renvovik.trading.activity.lru;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.user.TypeSelectAdapter;
import com.renvovik.httpbundle.bean.ProductSelectCapacityBean;
import com.renvovik.trading.bean.part.purchase.ProductTemplate;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/*******************************************************************
 * 消息推送
 * 产品类型选择页面
 ******************************************************************/

public class NoticeTypeSelectActivity extends BaseTitleActivity {
    protected RecyclerView recyclerView;
    protected RecyclerView.LayoutManager layoutManager;
    protected Button changeRemindButton;

    protected TypeSelectAdapter adapter;
    /**
     * Only one of these two lists is filled, chosen by selectType. Each is cleared and refilled in
     * place, so the instance handed to the adapter in initView is the one that gets updated.
     */
    protected List<ProductTemplate.PTData> productTemplates = new ArrayList<>();
    protected List<ProductSelectCapacityBean.DataBean> capacityBeans = new ArrayList<>();

    private Bundle extras;
    private TextView noticeText;
    /**
     * Comma-separated names to tick in advance, read from the "type" extra. For example
     * "Steel,Glass" flags the rows named Steel and Glass.
     */
    private String selectedTypes = "";

    /**
     * 0 selects wholesale templates. Any other value selects capacity products; that value is also
     * passed to the adapter and echoed back in the result bundle.
     */
    private int selectType = 0;

    public static final int REQUEST_CODE = 4646;

    @Override
    public String setTitle() {
        return getString(R.string.hint_select_product_type);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_simple_list;
    }

    @Override
    public void initView() {

        activity = this;
        TAG = this.getClass().getSimpleName();

        changeRemindButton = ((Button) findViewById(R.id.btn_change_remind));
        // This screen hides the shared list layout's remind button and notice text.
        changeRemindButton.setVisibility(View.GONE);
        // Clicks on the Done item go to DoneMenuListener, which builds the result.
        toolbar.inflateMenu(R.menu.menu_done);
        toolbar.setOnMenuItemClickListener(new DoneMenuListener());

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        noticeText = (TextView) findViewById(R.id.tv_notice);
        noticeText.setVisibility(View.GONE);

        // This must run before the branch below. selectType stays 0 until the extras are read, so
        // without this call the screen would always show templates.
        prepareData();

        if (selectType == 0) {
            //批发货源
            adapter = new TypeSelectAdapter(activity, productTemplates);
            recyclerView.setAdapter(adapter);
            loadTemplates();
        } else {
            //产能
            adapter = new TypeSelectAdapter(activity, capacityBeans, selectType);
            recyclerView.setAdapter(adapter);
            loadCapacityProducts();
        }

    }

    /**
     * 加载准备数据
     */
    private void prepareData() {
        // With no extras, selectType stays 0 and selectedTypes keeps its initial empty value,
        // which gives template mode with nothing ticked.
        extras = getIntent().getExtras();
        if (extras != null) {
            selectedTypes = extras.getString("type");
            selectType = extras.getInt("SELECT_TYPE");
        }
    }

    /**
     * Fetches templates on an IO thread and handles the reply on the main thread, so the list and
     * the adapter are only touched there. A status code other than "1" leaves the current list
     * unchanged and toasts the server message.
     */
    public void loadTemplates() {
        try {
            // An exception thrown while building the request is only printed, and the screen keeps
            // its current list.
            Disposable disposable = RxRequest.create(4)
                    .getTemplate()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver<ProductTemplate>(activity) {
                        @Override
                        public void onNext(ProductTemplate t) {
                            handleTemplates(t);
                        }

                        public void handleTemplates(ProductTemplate productTemplate) {
                            JLog.d(TAG, "message:" + productTemplate.getMessage());
                            if ("1".equals(productTemplate.getStatus_code())) {
                                // Clearing first makes a repeated load replace the rows instead of
                                // appending duplicates.
                                productTemplates.clear();
                                productTemplates.addAll(productTemplate.getData());

                                //标记表
                                if (!CommonUtils.isEmpty(selectedTypes)) {
                                    // The split keeps spaces, and matching uses exact equality. So
                                    // "Steel, Glass" yields "Steel" and " Glass", and the second
                                    // name matches no row.
                                    String[] types = selectedTypes.split(",");
                                    markSelectedTemplates(productTemplates, types);
                                }

                                adapter.notifyDataSetChanged();
                            } else {
                                CommonUtils.showToast(activity, productTemplate.getMessage());
                            }
                        }
                    });
            // The request is kept in the base class's subscription container alongside the
            // screen's other requests.
            subscription.add(disposable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as loadTemplates but for capacity products. Rows are matched on
     * cat_name and flagged through is_check instead of status.
     */
    private void loadCapacityProducts() {
        try {
            Disposable disposable = RxRequest.create(4)
                    .getCapacityProduct()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver<ProductSelectCapacityBean>(activity) {
                        @Override
                        public void onNext(ProductSelectCapacityBean t) {
                            handleCapacities(t);
                        }

                        public void handleCapacities(ProductSelectCapacityBean productTemplate) {
                            JLog.d(TAG, "message:" + productTemplate.getMessage());
                            if ("1".equals(productTemplate.getStatus_code())) {
                                capacityBeans.clear();
                                capacityBeans.addAll(productTemplate.getData());

                                //标记表
                                if (!CommonUtils.isEmpty(selectedTypes)) {
                                    String[] types = selectedTypes.split(",");
                                    markSelectedCapacities(capacityBeans, types);
                                }

                                adapter.notifyDataSetChanged();
                            } else {
                                CommonUtils.showToast(activity, productTemplate.getMessage());
                            }
                        }
                    });
            subscription.add(disposable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 标记已选择列表
     */
    private void markSelectedTemplates(List<ProductTemplate.PTData> templateDatas, String[] types) {
        // Sets status to 1 on each row whose type_name equals any selected name. It never clears a
        // flag, so unlisted rows keep the status the server sent. The cost is rows times names.
        for (ProductTemplate.PTData ptData : templateDatas) {
            for (String type : types) {
                if (type.equals(ptData.getType_name())) {
                    ptData.setStatus(1);
                }
            }
        }
    }

    /**
     * 标记产能已选择列表
     */
    private void markSelectedCapacities(List<ProductSelectCapacityBean.DataBean> capacityData, String[] types) {
        // Sets is_check to true on each row whose cat_name equals any selected name. Like the
        // template version, it only sets flags and never clears them.
        for (ProductSelectCapacityBean.DataBean ptData : capacityData) {
            for (String type : types) {
                if (type.equals(ptData.getCat_name())) {
                    ptData.setIs_check(true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            default:
                break;
        }
    }

    //inner class

    /*****************************************************************
     *
     * 确定按钮监听
     ******************************************************************/
    private class DoneMenuListener implements Toolbar.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Only i_done is handled; any other item does nothing here.
            switch (item.getItemId()) {
                case R.id.i_done:
                    Intent i = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("SELECT_TYPE",selectType);
                    StringBuffer sb = new StringBuffer("");

                    // Each ticked name is appended followed by a comma, so ticking Steel and Glass
                    // gives "Steel,Glass,".
                    if (selectType == 0) {
                        for (ProductTemplate.PTData ptData : productTemplates) {
                            if (ptData.getStatus() == 1) {
                                sb.append(ptData.getType_name() + ",");
                            }
                        }
                    } else {
                        for (ProductSelectCapacityBean.DataBean dataBean : capacityBeans) {
                            if (dataBean.isIs_check()) {
                                sb.append(dataBean.getCat_name() + ",");
                            }
                        }
                    }

                    // A non-empty buffer always ends in a comma, so cutting the last character
                    // turns "Steel,Glass," into "Steel,Glass". With nothing ticked the length is
                    // 0, and an empty string is stored instead.
                    if (sb.length() > 1) {
                        bundle.putSerializable("PRODUCT_MATCH", sb.substring(0, sb.length() - 1));
                    } else {
                        bundle.putSerializable("PRODUCT_MATCH", "");
                    }
                    // The same joined string is also stored under PRODUCT_CAPACITY, whichever mode
                    // built it. The caller can tell the modes apart by SELECT_TYPE.
                    if (sb.length() > 1) {
                        bundle.putSerializable("PRODUCT_CAPACITY", sb.substring(0, sb.length() - 1));
                    } else {
                        bundle.putSerializable("PRODUCT_CAPACITY", "");
                    }


                    i.putExtras(bundle);
                    // Hands the bundle back as RESULT_OK and closes the screen.
                    setResult(RESULT_OK, i);
                    finish();
                    break;
            }
            return false;
        }

    }


}
