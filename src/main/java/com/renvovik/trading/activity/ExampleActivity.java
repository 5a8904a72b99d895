/*
 * Shows a vertical list of demo screens. initView fills list through setData with nine BaseBean
 * entries, each holding the string "1" and the fully qualified name of one example activity, and
 * then hands that list to an ExampleAdapter on a RecyclerView. The list is filled before the
 * adapter is built, so all nine entries exist when it first binds. onClick and setListener do
 * nothing here.
 */
package com.renvovik.trading.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.adapter.ExampleAdapter;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.example.ComponentActivity;
import com.renvovik.trading.example.DialogActivity;
import com.renvovik.trading.example.FragmentTestActivity;
import com.renvovik.trading.example.ImageActivity;
import com.renvovik.trading.example.ListScrollActivity;
import com.renvovik.trading.example.NavigationDrawerActivity;
import com.renvovik.trading.example.NotificationActivity;
import com.renvovik.trading.example.RequestActivity;
import com.renvovik.trading.example.SwipBackTestActivity;

import java.util.ArrayList;
import java.util.List;

public class ExampleActivity extends BaseTitleActivity {
    /**
     * Rows for the adapter; filled once by setData and not changed afterwards in this class.
     */
    private List<BaseBean> list = new ArrayList<BaseBean>();
    private ExampleAdapter adapter;
    private RecyclerView rv;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public int setLayout() {
        return R.layout.activity_test;
    }


    @Override
    public void initView() {
        TAG = "ExampleActivity";
        activity = this;
        //init views
        setNavigationVisibale(false);

        rv = (RecyclerView) findViewById(R.id.rv);
        linearLayoutManager = new LinearLayoutManager(activity);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout on item changes.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(linearLayoutManager);

        // Must run before the adapter is created, because no notifyDataSetChanged follows the
        // additions.
        setData();
        adapter = new ExampleAdapter(activity, list);
        rv.setAdapter(adapter);

        setListener();
    }

    private void setData() {
        // getName() gives the fully qualified name, for example
        // com.renvovik.trading.example.DialogActivity. Entries are appended in this order.
        list.add(new BaseBean("1",  NavigationDrawerActivity.class.getName()));
        list.add(new BaseBean("1",  FragmentTestActivity.class.getName()));
        list.add(new BaseBean("1",  RequestActivity.class.getName()));
        list.add(new BaseBean("1",  DialogActivity.class.getName()));
        list.add(new BaseBean("1",  ListScrollActivity.class.getName()));
        list.add(new BaseBean("1",  ImageActivity.class.getName()));
        list.add(new BaseBean("1",  NotificationActivity.class.getName()));
        list.add(new BaseBean("1",  ComponentActivity.class.getName()));
        list.add(new BaseBean("1",  SwipBackTestActivity.class.getName()));
    }
    /**
     * 设置标题
     * @return 标题
     */
    @Override
    public String setTitle() {
        return getString(R.string.title);
    }

    @Override
    public void onClick(View v) {
    }

    private void setListener() {
    }
}
