/*
 * Lets the user choose who an invitation goes to: everyone, or a chosen set of friends held in
 * cache. Tapping the choice row starts FriendListActivity with the current cache, and its result
 * replaces cache. That result also refreshes FrendListDeleteAdapter and, through syncStatus, the
 * two check icons, where an empty cache means everyone. The all row empties cache, and the Done
 * menu item returns cache under Config.FRIEND to the caller. The title, and whether a previous
 * selection is loaded, depend on the Config.INVATE extra.
 */
package com.renvovik.trading.activity.need;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.FrendListDeleteAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.FriendBean;
import com.renvovik.trading.bean.SeriFriendBean;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.util.ArrayList;

public class InviteActivity extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener {

    private static final String TAG = "InviteActivity";
    private Context context;
    private TextView invate, choice;
    public static final int INVITE_REQUEST = 0x443;
    private ImageView cont;
    private ImageView all, part;
    private RecyclerView reCont;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private FullyLinearLayoutManager mLayoutManager;
    private FrendListDeleteAdapter adapter;
    private RelativeLayout allLayout;
    /**
     * Used both as the request code for FriendListActivity and as the result code of this screen's
     * own reply; onActivityResult matches the literal 10101.
     */
    private int selectCode = 10101;
    private SeriFriendBean friendLists = new SeriFriendBean();
    /**
     * Current selection, shared with FrendListDeleteAdapter; empty means the whole audience.
     */
    private ArrayList<FriendBean> cache = new ArrayList<>();

    private ArrayList<FriendBean> selectResult = new ArrayList<>();

    @Override
    public String setTitle() {
        return getString(R.string.intive_pat);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_intive_pat;
    }

    @Override
    public void initView() {
        mContext = this;
        toolbar.inflateMenu(R.menu.menu_done);
        toolbar.setOnMenuItemClickListener(this);
        context = this;
        // The caller must supply Config.INVATE; a missing extra makes equals throw here.
        String title = getIntent().getStringExtra(Config.INVATE).equals(Config.INVATE_FRIEND) ? getString(R.string.intive_pat) : getString(R.string.intive_fan);
        setTitle(title);
        invate = (TextView) findViewById(R.id.tv_invate_);
        choice = (TextView) findViewById(R.id.tv_invate_choice);
        cont = (ImageView) findViewById(R.id.iv_invate_con);

        all = (ImageView) findViewById(R.id.iv_item_all_sele);
        part = (ImageView) findViewById(R.id.iv_item_all_inv);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_add_friend);
        reCont = (RecyclerView) findViewById(R.id.rv_add_cont);
        allLayout = (RelativeLayout) findViewById(R.id.rl_all);
        setListene();
        initData();

    }

    private void initData() {
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new FullyLinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));

        String tag = getIntent().getStringExtra(Config.INVATE);
        // Only the INVATE_FANWEI mode restores an earlier selection, and only when Config.FRIEND
        // is present; otherwise cache starts empty.
        if (tag.equals(Config.INVATE_FANWEI)) {
            if (getIntent().getSerializableExtra(Config.FRIEND) != null) {
                friendLists = (SeriFriendBean) getIntent().getSerializableExtra(Config.FRIEND);
                cache.addAll(friendLists.getList());
            }
        }
        adapter = new FrendListDeleteAdapter(mContext, cache);
        mRecyclerView.setAdapter(adapter);
        // The icons follow the restored selection, so with nothing restored the everyone option is
        // checked.
        syncStatus();


    }

    private void setListene() {
        // These views route their clicks to onClick below.
        choice.setOnClickListener(this);
        cont.setOnClickListener(this);

        allLayout.setOnClickListener(this);
        part.setOnClickListener(this);
        invate.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Choosing everyone discards the chosen friends as well as switching the icons.
            case R.id.rl_all:
                all.setImageResource(R.drawable.checked);
                part.setImageResource(R.drawable.unchecked);
                cache.clear();
                adapter.notifyDataSetChanged();
                break;
            case R.id.iv_item_all_inv:
            // Only the icons change here; cache keeps its entries.
            case R.id.tv_invate_:
                part.setImageResource(R.drawable.checked);
                all.setImageResource(R.drawable.unchecked);
                break;
            case R.id.tv_invate_choice:
                // The current selection is passed along so FriendListActivity starts with these
                // friends already in its list.
                Intent intent = new Intent(context, FriendListActivity.class);
                SeriFriendBean bean = new SeriFriendBean();
                bean.setList(cache);
                intent.putExtra(Config.MATCHPRODUCT, bean);
                startActivityForResult(intent, selectCode);
                break;
        }


    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.i_done:
                SeriFriendBean bean = new SeriFriendBean();
                // Returns cache under Config.FRIEND, the same key initData reads a prior selection
                // from, with result code selectCode.
                bean.setList(cache);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable(Config.FRIEND, bean);
                intent.putExtras(bundle);
                setResult(selectCode, intent);
                finish();
                break;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int rc, int resultCode, Intent data) {
        switch (rc) {
            // Matches selectCode, the request code used to start FriendListActivity; resultCode is
            // not checked.
            case 10101:
                Log.e(TAG, "收到数据");
                SeriFriendBean bean = new SeriFriendBean();

                // Only a reply carrying a SeriFriendBean under Config.MATCHPRODUCT replaces the
                // selection; otherwise cache stays as it was.
                if (data != null && data.getExtras().getSerializable(Config.MATCHPRODUCT) != null) {
                    bean = (SeriFriendBean) data.getExtras().getSerializable(Config.MATCHPRODUCT);
                    selectResult.clear();
                    selectResult.addAll(bean.getList());
                    // The returned list replaces cache entirely, so friends deselected in
                    // FriendListActivity disappear here too.
                    cache.clear();
                    cache.addAll(bean.getList());
                    adapter.notifyDataSetChanged();
                    syncStatus();
                } else {
                    Log.e(TAG, "收到数据为空");
                }
                break;

        }


    }

    private void addToList(ArrayList<FriendBean> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (!cache.contains(arrayList.get(i))) {
                Log.e(TAG, "not contains");
                cache.add(arrayList.get(i));
            } else {
                Log.e(TAG, "contains");
            }
        }
        Log.e(TAG, "cache size:" + cache.size());
        adapter.notifyDataSetChanged();
    }

    private void syncStatus() {
        // An empty selection shows the everyone option checked; any entries show the
        // chosen-friends option checked.
        if (cache.size() == 0) {
            all.setImageResource(R.drawable.checked);
            part.setImageResource(R.drawable.unchecked);
        } else {
            all.setImageResource(R.drawable.unchecked);
            part.setImageResource(R.drawable.checked);
        }
    }
}
