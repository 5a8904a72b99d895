/*
 * Shows the message categories a user can be reminded about in a three-column grid and submits the
 * chosen set to the server. The category list comes from one request and is filtered by the
 * identity saved in preferences. submitChanges joins the ids of entries whose status is 0 into a
 * comma-separated string and sends it with the type taken from the intent. When the screen is
 * opened with isfirst set, both toolbar navigation and back go to MainActivity instead of just
 * closing.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.trading.adapter.common.MessageRemindAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.SetMsgType;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息类别提醒设置界面
 *
 */
public class NoticeTypeSettingActivity extends BaseTitleActivity {

    protected RecyclerView recyclerView;
    protected RecyclerView.Adapter adapter;

    private TextView noticeText;  //提示
    private Button changeButton;  //提交修改

    private Bundle extras;

    protected List<SetMsgType.Data.TypeData> typeList = new ArrayList<>();    //消息类型列表

    /**
     * Set from the isfirst extra. When true, leaving this screen launches MainActivity with
     * identity noner before finishing.
     */
    private boolean isFirst = false;

    /**
     * Type sent with the submission. An incoming part is rewritten to parts, and the value stays
     * null when the intent has no extras.
     */
    private String type;

    @Override
    public String setTitle() {
        return getString(R.string.notice_type_setting);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_simple_list;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        noticeText = (TextView) findViewById(R.id.tv_notice);
        noticeText.setVisibility(View.VISIBLE);
        changeButton = (Button) findViewById(R.id.btn_change_remind);

        adapter = new MessageRemindAdapter(activity, typeList);
        recyclerView.setAdapter(adapter);

        extras = getIntent().getExtras();
        if (extras != null) {    //是否第一次进来
            isFirst = extras.getBoolean("isfirst");

            type = extras.getString("type");
            if ("part".equals(type)) {
                type = "parts";
            }

            JLog.i(TAG, "设置 type" + type);
        }

        if (isFirst) {
            // Replaces the default navigation handling only for the first-visit case, matching
            // onBackPressed.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnToMain();
                    finish();
                }
            });
        }

        bindListeners();
        // Listeners are bound before loading, so submitting before the list arrives iterates an
        // empty list and sends an empty id string.
        loadTypes();
    }

    private void bindListeners() {
        changeButton.setOnClickListener(this);
    }

    /**
     * 请求数据
     */
    public void loadTypes() {
        subscription.add(RxRequest.create(4)
                .getMessageTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleTypeList((SetMsgType) o);
                    }

                    public void handleTypeList(SetMsgType type) {
                        JLog.d(TAG, "message:" + type.getMessage());
                        if ("1".equals(type.getStatus_code())) {
                            // Clearing first keeps a repeated load from duplicating entries in the
                            // list the adapter was built with.
                            typeList.clear();

                            String identify = preferences.getString("identity", "buyer");
                            // Identity defaults to buyer, so the parts list is shown when no value
                            // is stored. Any identity other than buyer or provider gets the
                            // capacity list.
                            if (identify.equals("buyer") || identify.equals("provider")) {
                                typeList.addAll(type.getData().getParts());
                            } else {
                                typeList.addAll(type.getData().getCapacity());
                            }

                            adapter.notifyDataSetChanged();
                        } else {
                            CommonUtils.showToast(activity, type.getMessage());
                        }
                    }
                }));
    }

    private void returnToMain() {
        Intent intent = new Intent(activity, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("identity", "noner");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_remind:    //提交更改
                submitChanges();
                break;
        }
    }

    /**
     * 将更改提交给后台
     */
    private void submitChanges() {
        // ids is used only to count the selected entries; the string s carries the payload.
        List<Object> ids = new ArrayList<>();
        String s = "";
        for (int i = 0; i < typeList.size(); i++) {
            SetMsgType.Data.TypeData typeData = typeList.get(i);
            // Only entries with status 0 are submitted. Example: statuses 0, 1, 0 with ids 3, 5, 8
            // build ",3,8", and dropping the leading comma gives "3,8". No matches give an empty
            // string.
            if (typeData.getStatus() == 0) {
                ids.add(typeData.getId());
                s = s + "," + typeData.getId();
            }
        }
        if (ids.size() == 0) {
            s = "";
        } else {
            s = s.substring(1, s.length());
        }

        JLog.i(TAG, "string = " + s);

        // The dialog is dismissed in both branches of handleResult and in onError, so every
        // outcome closes it.
        LoadingDialog.show(activity, getString(R.string.loading));
        // Disabled while the request runs, and re-enabled when it ends, whether a response arrives
        // or the request fails.
        changeButton.setEnabled(false);

        // subscribeOn still moves the request to the io scheduler even though it follows
        // observeOn, because its position in the chain does not matter. Results arrive on the main
        // thread.
        subscription.add(RxRequest.create(4)
                .setMsgTypeV3(s, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                        changeButton.setEnabled(true);
                    }

                    public void handleResult(Base base) {
                        // Re-enabled before the status check, so both success and a
                        // server-reported failure allow another submission.
                        changeButton.setEnabled(true);
                        if ("1".equals(base.getStatus_code())) {
                            LoadingDialog.dismiss();
                            CommonUtils.showToast(NoticeTypeSettingActivity.this,
                                    getString(R.string.change_ok));
                        } else {
                            LoadingDialog.dismiss();
                            CommonUtils.showToast(NoticeTypeSettingActivity.this, base.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void onBackPressed() {
       // Mirrors the first-visit toolbar handler, so both ways out lead to MainActivity.
       if (isFirst) {
           returnToMain();
           finish();
       } else {
           super.onBackPressed();
       }

    }
}
