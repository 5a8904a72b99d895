/*
 * Lets the user pick an area, a category and, once a category is chosen, a material, then returns
 * the three choices to the caller when a toolbar menu item is clicked. Area and category come back
 * from AreaPActivity and SelectTypeActivity through startActivityForResult, and onActivityResult
 * copies their extras into the result fields. Choosing a category clears any earlier material,
 * reveals the material row and, 200 ms later, fetches that category's material names into strings,
 * which selectMaterial offers in a dialog. The fetch is held in subscription, which onPause
 * unsubscribes and onResume renews, rerunning a load that was cut off.
 */
package com.renvovik.trading.activity.sku;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.need.AreaPActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.MaterialBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 需求筛选页
 *
 */

public class FliterActivity extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener {

    private RelativeLayout materialLayout;
    private RelativeLayout typeLayout;
    private RelativeLayout areaLayout;

    private RelativeLayout progress;

    /**
     * These values must stay equal to the literal case labels 10245 and 20123 in onActivityResult,
     * which does not read the fields; requestCode is also sent back as the result code when the
     * screen finishes.
     */
    private int requestCode = 10245;//地区页码
    private int requestTypeCode = 20123;//类别页码
    /**
     * The results start empty, so confirming before any choice returns empty strings, not null;
     * typeResult holds the category id, not its display name.
     */
    private String areaResult = "";
    private String typeResult = "";
    private String materialResult = "";

    private TextView area;//地区
    private TextView type;//品类
    private TextView material;//材料

    private static final String TAG = FliterActivity.class.getSimpleName();
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    /**
     * onPause unsubscribes this, and onResume swaps in a fresh composite, because an unsubscribed
     * composite would cancel any request added to it later.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    private MaterialBean materialBean;
    private Context context;
    /**
     * Material names for the current category in server order; the dialog is built from this list,
     * so clicking row i selects strings.get(i).
     */
    private ArrayList<String> strings;

    public FliterActivity() {
        strings = new ArrayList<String>();
    }

    /**
     * 设置Toolbar的标题
     */
    @Override
    public String setTitle() {
        return getString(R.string.selected);
    }

    /**
     * 获取布局文件
     */
    @Override
    public int setLayout() {
        return R.layout.activity_flite;
    }

    /**
     * 初始化相关view控件
     */
    @Override
    public void initView() {

        toolbar.inflateMenu(R.menu.menu_add_fit);
        toolbar.setOnMenuItemClickListener(this);

        context = this;
        progress = (RelativeLayout) findViewById(R.id.progress);

        areaLayout = (RelativeLayout) findViewById(R.id.rl_area);
        typeLayout = (RelativeLayout) findViewById(R.id.rl_type);
        materialLayout = (RelativeLayout) findViewById(R.id.rl_material);

        area = (TextView) findViewById(R.id.tv_sku_area);
        type = (TextView) findViewById(R.id.tv_sku_leimu);
        material = (TextView) findViewById(R.id.tv_sku_material);

        areaLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        materialLayout.setOnClickListener(this);

        init();
    }

    private void init() {
        // The material row stays hidden until a category is picked, because materials are fetched
        // per category id.
        materialLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_area:
                Intent intent = new Intent(context, AreaPActivity.class);
                startActivityForResult(intent, requestCode);

                break;

            case R.id.rl_type:
                Intent intentT = new Intent(context, SelectTypeActivity.class);
                startActivityForResult(intentT, requestTypeCode);

                break;

            case R.id.rl_material:

                selectMaterial();

                break;

            default:
                break;

        }
    }

    private void selectMaterial() {
        // If no load has finished with data, strings is empty and the dialog shows only its title.
        CharSequence[] chars = new CharSequence[strings.size()];
        for (int i = 0; i < strings.size(); i++)
            chars[i] = strings.get(i);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("选择材质");
        builder.setItems(chars, (dialogInterface, i) -> {

            materialResult = strings.get(i);
            material.setText(strings.get(i));

        });
        builder.create().show();
    }

    private void loadMaterial(String id) {
        strings.clear();
        // The visible progress overlay also marks the load as pending; onResume resends the
        // request if it finds progress still showing.
        progress.setVisibility(View.VISIBLE);
        subscription.add(api.getMaterialList(id).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MaterialBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progress.setVisibility(View.GONE);
                        e.printStackTrace();
                        CommonUtils.showToast(context, "网络异常");
                    }

                    @Override
                    public void onNext(MaterialBean materialBean) {
                        progress.setVisibility(View.GONE);
                        FliterActivity.this.materialBean = materialBean;
                        // Only status code "1" counts as success; otherwise the server's message
                        // is shown as a toast.
                        if (materialBean.getStatus_code().equals("1")) {

                            if (materialBean.getData() == null || materialBean.getData().size() == 0) {
                                CommonUtils.showToast(context, "服务器暂无数据");
                            } else {

                                handleMaterial(materialBean);
                            }
                        } else {
                            CommonUtils.showToast(context, materialBean.getMessage());
                        }

                    }
                }));
    }

    /**
     * This is only reached with non-empty data. An empty, failed or non-"1" load leaves strings
     * empty, since loadMaterial clears it first.
     */
    private void handleMaterial(MaterialBean materialBean) {
        // 切换品类时替换之前的材质列表
        strings.clear();
        for (int i = 0; i < materialBean.getData().size(); i++)
            strings.add(materialBean.getData().get(i).getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The result code is not checked; any returned Intent carrying the expected key is
        // accepted.
        switch (requestCode) {
            case 10245:

                if (data != null && data.getExtras().getString(Config.CITY) != null) {
                    areaResult = data.getExtras().getString(Config.CITY);

                    area.setText(areaResult);
                }

                break;
            case 20123:

                if (data != null && data.getExtras().getString(Config.TYPE_ID) != null) {

                    typeResult = data.getExtras().getString(Config.TYPE_ID);
                    String name = data.getExtras().getString(Config.TYPE_NAME);
                    type.setText(name);
                    // A new category invalidates the old material, so the stored value and its
                    // label are both reset before the new list loads.
                    materialResult = "";
                    material.setText("");
                    materialLayout.setVisibility(View.VISIBLE);

                    // The Handler is created on the main thread here, so loadMaterial runs there
                    // 200 ms later with typeResult as it stands then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            loadMaterial(typeResult);

                        }
                    }, 200);

                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
        // Both callbacks hide progress, so a visible overlay with a category set means onPause
        // cancelled a load before it finished; it is sent again.
        if (progress.getVisibility() == View.VISIBLE && !typeResult.isEmpty()) {
            loadMaterial(typeResult);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        RxRequest.unsubscribeIfNotNull(subscription);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any menu item finishes the screen with the area name, material name and category id as
        // extras, each empty if never chosen.
        Intent intent = new Intent();
        intent.putExtra(Config.AREA, areaResult);
        intent.putExtra(Config.MATERIAL, materialResult);
        intent.putExtra(Config.TYPE, typeResult);
        setResult(requestCode, intent);
        finish();

        return true;
    }
}
