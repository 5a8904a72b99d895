/*
 * Screen for choosing which friends receive an invitation: it shows a friend list, lets the user
 * switch between an invite-all state and a hand-picked list, and returns the picked list to its
 * caller. initView reads the "INVATE" extra to pick the title, and in the "INVATE_FANWEI" case it
 * fills the list from the "FRIEND" extra. One friends list is shared by the adapter, by the round
 * trip to FriendListActivity (request 10101, extra "MATCHPRODUCT") and by the done menu item,
 * which returns the list under "FRIEND" with RESULT_OK. The two check icons show whether that list
 * is empty.
 */
package com.renvovik.trading.activity.part.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.part.purchase.FrendListDeleteAdapter;
import com.renvovik.trading.bean.part.purchase.FriendBean;
import com.renvovik.trading.bean.part.purchase.SeriFriendBean;

import java.util.ArrayList;

public class InviteActivity extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener {

    public static final int INVITE_REQUEST_CODE = 1091;


    private Context                      context;
    private TextView                     inviteText;
    private TextView                     choiceText;
    private ImageView                    inviteIcon;
    private ImageView                    selectAllIcon;
    private ImageView                    inviteAllIcon;
    private RecyclerView                 friendRecycler;
    private RecyclerView                 contactRecycler;
    private RelativeLayout               allLayout;
    private FullyLinearLayoutManager     layoutManager;
    private FrendListDeleteAdapter       adapter;
    /**
     * Replaced by the "FRIEND" extra when that extra is present in the "INVATE_FANWEI" case;
     * otherwise it stays the empty default.
     */
    private SeriFriendBean               friendBean      = new SeriFriendBean();
    /**
     * Backing list handed to the adapter. Every change to it here is followed by
     * notifyDataSetChanged, and this same list is what the picker and the done item send out.
     */
    private ArrayList<FriendBean>        friends         = new ArrayList<>();
    /**
     * Holds the last list returned from the friend picker; friends receives the same entries at
     * the same time.
     */
    private ArrayList<FriendBean> selectedFriends = new ArrayList<>();
    private Context                      hostContext;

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

        context = this;
        TAG = this.getClass().getSimpleName();
        toolbar.inflateMenu(R.menu.menu_done);
        toolbar.setOnMenuItemClickListener(this);
        hostContext = this;
        // The caller must supply the "INVATE" string extra, because getStringExtra returns null
        // when it is absent and equals is then called on null. Any value other than
        // "INVATE_FRIEND" selects the second title.
        String inviteType = getIntent().getStringExtra("INVATE");
        if (inviteType.equals("INVATE_FRIEND")) {
            setTitle(getString(R.string.intive_pat));

        } else {
            setTitle(getString(R.string.intive_fan));

        }


        inviteText = (TextView) findViewById(R.id.tv_invate_); /**邀请商家*/
        choiceText = (TextView) findViewById(R.id.tv_invate_choice); //已选择
        inviteIcon = (ImageView) findViewById(R.id.iv_invate_con); //已选择小图标
        selectAllIcon = (ImageView) findViewById(R.id.iv_item_all_sele); //已选择所有
        inviteAllIcon = (ImageView) findViewById(R.id.iv_item_all_inv); //邀请所有
        friendRecycler = (RecyclerView) findViewById(R.id.rv_add_friend); //好友信息
        contactRecycler = (RecyclerView) findViewById(R.id.rv_add_cont); //通讯录信息
        allLayout = (RelativeLayout) findViewById(R.id.rl_all); // 所有范围

        // Listeners are attached only after every view lookup above, because initListeners
        // dereferences those fields.
        initListeners();
        initRecyclerView();
    }

    private void initRecyclerView() {

        friendRecycler.setHasFixedSize(true);
        layoutManager = new FullyLinearLayoutManager(context);
        friendRecycler.setLayoutManager(layoutManager);
        friendRecycler.addItemDecoration(new DividerItemDecoration(context, 1));

        // Only the "INVATE_FANWEI" mode preloads friends; "INVATE_FRIEND" starts with an empty
        // list.
        if (getIntent().getStringExtra("INVATE").equals("INVATE_FANWEI"))

        {
            if (getIntent().getSerializableExtra("FRIEND") != null) {
                friendBean = (SeriFriendBean) getIntent().getSerializableExtra("FRIEND");

                // Entries are appended before the adapter is created just below, so its first
                // display already includes them.
                friends.addAll(friendBean.getList());
            }
        }

        adapter = new FrendListDeleteAdapter(context, friends); //以删除适配器
        friendRecycler.setAdapter(adapter);

        // Runs after the list is filled so the icons match the preloaded state; for example, an
        // empty list leaves the select-all icon checked.
        updateSelectAllState();
    }

    private void initListeners() {

        // All five views report their clicks to onClick below.
        choiceText.setOnClickListener(this);
        inviteIcon.setOnClickListener(this);
        allLayout.setOnClickListener(this);
        inviteAllIcon.setOnClickListener(this);
        inviteText.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {

            // Both of these views only switch the icons to the invite-all state and leave the
            // friends list as it is.
            case R.id.tv_invate_: /**邀请商家&&邀请所有*/
            case R.id.iv_item_all_inv:
                inviteAllIcon.setImageResource(R.drawable.checked);
                selectAllIcon.setImageResource(R.drawable.unchecked);
                break;

            // Choosing the all row checks its icon and empties the picked list, so the done item
            // would then return an empty list.
            case R.id.rl_all:
                selectAllIcon.setImageResource(R.drawable.checked);
                inviteAllIcon.setImageResource(R.drawable.unchecked);

                friends.clear();
                adapter.notifyDataSetChanged();
                break;
            // Passes the current list to the picker so it starts from it; the answer comes back in
            // onActivityResult under the same request code.
            case R.id.tv_invate_choice: /**点击已选择均跳到选择好友界面*/
                Intent intent = new Intent(hostContext, FriendListActivity.class);
                SeriFriendBean bean = new SeriFriendBean();
                bean.setList(friends);
                intent.putExtra("MATCHPRODUCT", bean);
                startActivityForResult(intent, 10101);

                break;

            default:

                break;
        }

    }


    /**
     * Every menu item click is reported as handled by returning true.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {


        switch (item.getItemId()) {
            // Wraps the current list in a SeriFriendBean, returns it as a serializable extra named
            // "FRIEND" and closes the screen.
            case R.id.i_done:
                SeriFriendBean bean = new SeriFriendBean();
                bean.setList(friends);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("FRIEND", bean);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:

                break;
        }


        return true;
    }

    /**
     * 主要读取已选好友列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        switch (requestCode) {

            case 10101: //获取已选择好友信息
                if (resultCode == RESULT_OK) {
                    SeriFriendBean bean = new SeriFriendBean();
                    // Results without data, or without the "MATCHPRODUCT" extra, leave the list
                    // untouched.
                    if (data != null && data.getExtras().getSerializable("MATCHPRODUCT") != null) {
                        bean = (SeriFriendBean) data.getExtras().getSerializable("MATCHPRODUCT");
                        selectedFriends.clear();
                        selectedFriends.addAll(bean.getList());
                        // The returned list replaces the current one instead of merging with it;
                        // for example, current [A,B] and returned [C] gives [C].
                        friends.clear();
                        friends.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                        updateSelectAllState();

                    }
                }


                break;
            default:
                break;
        }
    }


    /**
     * Appends only entries that the list does not already contain, judged by contains and so by
     * equals. For example, current [A,B] plus input [B,C] gives [A,B,C], followed by a single
     * refresh at the end.
     */
    private void addFriends(ArrayList<FriendBean> cacheFriendList) {
        for (int i = 0; i < cacheFriendList.size(); i++) {
            if (!friends.contains(cacheFriendList.get(i))) {
                JLog.d(TAG, "not contains");
                friends.add(cacheFriendList.get(i));
            } else {
                JLog.d(TAG, "contains");
            }
        }
        JLog.d(TAG, "cache size:" + friends.size());
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新全选邀请所有状态
     */
    private void updateSelectAllState() {

        // An empty list means select-all is checked and invite-all unchecked; a single entry flips
        // both.
        if (friends.size() == 0) {
            selectAllIcon.setImageResource(R.drawable.checked);
            inviteAllIcon.setImageResource(R.drawable.unchecked);
        } else {
            selectAllIcon.setImageResource(R.drawable.unchecked);
            inviteAllIcon.setImageResource(R.drawable.checked);

        }
    }
}
