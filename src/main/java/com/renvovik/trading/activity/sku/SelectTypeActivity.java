/*
 * Lets the user pick a product category from a two-level list and returns the choice to the
 * caller. initView sets up two RecyclerViews over the dad and child lists and starts initLoad,
 * which fetches the category tree. handle fills dad and selects the first parent, and reSelected
 * swaps child for the chosen parent's children. Pausing cancels the request, and onResume reloads
 * only if it was cancelled before any response arrived. The toolbar menu item sends the son
 * adapter's selected name and id back through setResult.
 */
package com.renvovik.trading.activity.sku;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.TypeFatherAdapter;
import com.renvovik.trading.adapter.TypeSonAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.CategoryBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.view.DividerItemDecoration;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SelectTypeActivity extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener{
    private static final String TAG = "SelectTypeActivity";
    private Context context;
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    private CompositeSubscription subscription = new CompositeSubscription();
    private RelativeLayout progress;
    /**
     * Set from the first response whatever its status; onResume reloads only while this is null.
     */
    private CategoryBean categoryBean;
    private RecyclerView father,son;
    private ArrayList<CategoryBean.CategoryInfo> dad = new ArrayList<>();
    private ArrayList<CategoryBean.Category> child = new ArrayList<>();
    private TypeFatherAdapter fatherAdapter;
    private TypeSonAdapter sonAdapter;
    private LinearLayoutManager layoutManagerFather,layoutManagerSon;
    /**
     * Passed to setResult as the result code.
     */
    private int requestTypeCode = 20123;
    private String resultId = "";

    @Override
    public String setTitle() {
        return "选择类目";
    }

    @Override
    public int setLayout() {
        return R.layout.select_type_activity;
    }

    @Override
    public void initView() {
        toolbar.inflateMenu(R.menu.menu_add_fit);
        toolbar.setOnMenuItemClickListener(this);
        context = this;
        progress = (RelativeLayout) findViewById(R.id.progress);
        father = (RecyclerView) findViewById(R.id.recycler_view);
        son = (RecyclerView) findViewById(R.id.recycler_view_son);
        father.setHasFixedSize(true);
        layoutManagerFather = new LinearLayoutManager(this);
        father.setLayoutManager(layoutManagerFather);
        father.addItemDecoration(new DividerItemDecoration(context,LinearLayoutManager.VERTICAL));
        fatherAdapter = new TypeFatherAdapter(this,dad);
        father.setAdapter(fatherAdapter);
        son.setHasFixedSize(true);
        layoutManagerSon = new LinearLayoutManager(this);
        son.setLayoutManager(layoutManagerSon);
        son.addItemDecoration(new DividerItemDecoration(context,LinearLayoutManager.VERTICAL));
        sonAdapter = new TypeSonAdapter(this,child);
        son.setAdapter(sonAdapter);

        initData();
    }

    private void initData() {
        sonAdapter.notifyDataSetChanged();
        fatherAdapter.notifyDataSetChanged();
        initLoad();
    }
    /**
     * key must be a valid index into dad; the previous children are replaced, not merged.
     */
    public void reSelected(int key){
        child.clear();
        child.addAll(dad.get(key).getChild());
        sonAdapter.notifyDataSetChanged();
    }

    private void initLoad() {
        // The progress overlay is hidden again in both onNext and onError.
        progress.setVisibility(View.VISIBLE);
        subscription.add(api.getCategoryList().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CategoryBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                progress.setVisibility(View.GONE);
                // When CommonUtils.handleError returns 0, the screen closes itself two seconds
                // later; any other return value leaves it open.
                if (CommonUtils.handleError(e, context) == 0) {
                    new Handler().postDelayed(() -> finish(), 2000);
                }
            }

            @Override
            public void onNext(CategoryBean bean) {
                categoryBean = bean;
                progress.setVisibility(View.GONE);
                // Only status "1" fills the lists; otherwise the server's message is shown and
                // both lists stay empty.
                if (bean.getStatus_code().equals("1")) {
                    handle(bean);
                } else {
                    CommonUtils.showToast(context, bean.getMessage());
                }
            }
        }));
    }

    private void handle(CategoryBean bean) {
        if (bean.getData() != null && bean.getData().size() > 0) {
            // dad is filled only here, and initLoad runs again only while no response has arrived,
            // so parents are not appended twice.
            dad.addAll(bean.getData());
            fatherAdapter.notifyDataSetChanged();
            // The first parent is marked selected and its children are shown, so the child list
            // matches the highlighted parent from the start.
            fatherAdapter.selected(0);
            reSelected(0);
        } else {
            CommonUtils.showToast(context, "获取服务器数据异常");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Recorded before the call below, which may replace subscription; on the first resume
        // after initView the composite is still live, so initLoad does not run a second time.
        boolean wasUnsubscribed = subscription.isUnsubscribed();
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
        if (wasUnsubscribed && categoryBean == null) {
            initLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any category request in flight; onResume restarts it if no response was stored.
        RxRequest.unsubscribeIfNotNull(subscription);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent();
        // Name and id come from the son adapter's current selection and are returned together to
        // the caller.
        intent.putExtra(Config.TYPE_NAME, sonAdapter.getData());
        intent.putExtra(Config.TYPE_ID, sonAdapter.getDataId());
        setResult(requestTypeCode, intent);
        finish();
        // Returning true marks the menu click as handled.
        return true;
    }
}
