/*
 * Demo list screen: initView sets up a RecyclerView with a FullyLinearLayoutManager and an adapter
 * built over the list field, then setDatae fills that list with 20 items and tells the adapter to
 * refresh. The list is handed to the adapter while still empty, so the refresh after filling is
 * what brings the rows onto the screen. The lifecycle overrides only call super, and clicks on any
 * id fall through to default.
 */
package com.renvovik.trading.example;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.ListScrollAdapter;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ListScrollActivity extends BaseTitleActivity {

    private RecyclerView rv;
    private LinearLayoutManager linearLayoutManager;
    private ListScrollAdapter adapter ;
    /**
     * Created at field initialization so it already exists when initView passes it to the adapter.
     */
    private List<BaseBean> list = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        TAG = "ListScrollActivity";
        activity = this;
        rv = (RecyclerView) findViewById(R.id.rv);

        linearLayoutManager = new FullyLinearLayoutManager(activity);

        // Declaring a fixed size tells RecyclerView that changes in content do not change its own
        // size, so it can skip some layout passes.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new ListScrollAdapter(activity,list);
        rv.setAdapter(adapter);

        setListener();
        setDatae();
    }

    private void setListener() {

    }

    private void setDatae(){
        // Items get ids "0" to "19" and text such as "3 text" for i = 3.
        for(int i = 0 ;i<20;i++){
            list.add(new BaseBean(""+i,i+" text"));
        }
        // One full refresh after the loop rather than a notify for each insert.
        adapter.notifyDataSetChanged();
    }
    @Override
    public String setTitle() {
        return "ListScroll Activity";
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

}
