/*
 * An invoice-details screen lets the user switch invoicing on or off, choose a company or personal
 * header, fill it in or pick a saved one, and send the choice back to the caller as an activity
 * result. initData reads the caller's extras, prefills the form and then loads the saved headers
 * from the server. handleTexList fills texList, and splitByType divides it into unitList and
 * personalList, which refreshAdapter feeds to the list by the current type. The field type (0
 * company, 1 personal) decides which form, list and request parameters every step uses. Submitting
 * either returns at once for a saved header or first adds it on the server.
 */
package com.renvovik.trading.activity.capacity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.part.common.TexAdapter;
import com.renvovik.httpbundle.bean.market.TexBean;
import com.renvovik.httpbundle.bean.market.TexList;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description：发票信息
 */
public class InvoiceActivity extends BaseTitleActivity implements CompoundButton.OnCheckedChangeListener, TexAdapter.ChangeListener {
    public static final int INVOICE_REQUEST_CODE = 1224;

    private static final String TAG = "InvoiceActivity";

    private Button unitButton, personalButton, sureButton;
    private EditText unitNameEdit, unitCodeEdit, personalNameEdit;

    private SwitchCompat invoiceSwitch;
    private LinearLayout unitLayout;
    private LinearLayout personalLayout;
    private FrameLayout detailFrame;

    private RecyclerView texRecycler;
    private LinearLayoutManager layoutManager;
    private TexAdapter adapter;

    /**
     * Current header kind: 0 for company and 1 for personal; -1 is only seen briefly in initData
     * when the caller has no invoice.
     */
    private int type = 0;
    /**
     * texName and texCode hold the header that returnResult sends back, not the live text of the
     * fields; they are set from the extras, from onSelect or from submit.
     */
    private String texName = "";
    private String texCode = "";

    private TexList.TexListData texData = new TexList.TexListData();

    /**
     * texList keeps every entry from the last successful load, while unitList and personalList
     * hold its company and personal parts for display.
     */
    private ArrayList<TexList.TexListData> texList = new ArrayList<>();
    private ArrayList<TexList.TexListData> unitList = new ArrayList<>();
    private ArrayList<TexList.TexListData> personalList = new ArrayList<>();

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fired by user toggles and also by setChecked in initData, since the listener is set
        // before initData runs.
        if (isChecked) {
            showDetail(type);
        } else {
            hideDetailFrame();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    public String setTitle() {
        return getString(R.string.add_invoice);
    }

    @Override
    public void initView() {
        invoiceSwitch = (SwitchCompat) findViewById(R.id.cb_invoice);
        detailFrame = ((FrameLayout) findViewById(R.id.framelayout));
        unitLayout = ((LinearLayout) findViewById(R.id.ll_unit));
        personalLayout = ((LinearLayout) findViewById(R.id.ll_personal));

        unitNameEdit = ((EditText) findViewById(R.id.et_invoice_tex_unit));
        unitCodeEdit = ((EditText) findViewById(R.id.et_invoice_tex_number));
        personalNameEdit = ((EditText) findViewById(R.id.et_invoice_tex_personal));

        texRecycler = ((RecyclerView) findViewById(R.id.recycler_tex));
        unitButton = ((Button) findViewById(R.id.btn_unit));
        personalButton = ((Button) findViewById(R.id.btn_personal));
        sureButton = ((Button) findViewById(R.id.tv_tex_sure));

        layoutManager = new LinearLayoutManager(this);
        texRecycler.setLayoutManager(layoutManager);
        texRecycler.addItemDecoration(new DividerItemDecoration(this, 1));

        unitButton.setOnClickListener(this);
        personalButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        unitNameEdit.setOnEditorActionListener(new EnterActionListener());
        unitCodeEdit.setOnEditorActionListener(new EnterActionListener());
        personalNameEdit.setOnEditorActionListener(new EnterActionListener());

        // The listener must be set before initData, so that its setChecked(true) already shows the
        // detail frame.
        invoiceSwitch.setOnCheckedChangeListener(this);
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Only the first back event is intercepted, so the result is always set before finishing;
        // repeated key events go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            returnResult();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onNavigationClick(View v) {
        returnResult();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_invoice:

                if (invoiceSwitch.isChecked()) {
                    showDetail(type);
                } else {
                    hideDetailFrame();
                }
                break;
            case R.id.btn_unit:
                // type must change before refreshAdapter, because refreshAdapter and
                // findSelectedPosition both branch on it.
                type = 0;
                unitButton.setBackgroundResource(R.drawable.shape_appcolor);
                unitButton.setTextColor(getResources().getColor(R.color.white));
                personalButton.setBackgroundResource(R.drawable.shape_white);
                personalButton.setTextColor(getResources().getColor(R.color.text_gray));
                unitLayout.setVisibility(View.VISIBLE);
                personalLayout.setVisibility(View.GONE);
                refreshAdapter();
                break;
            case R.id.btn_personal:
                personalButton.setBackgroundResource(R.drawable.shape_appcolor);
                personalButton.setTextColor(getResources().getColor(R.color.white));
                unitButton.setBackgroundResource(R.drawable.shape_white);
                unitButton.setTextColor(getResources().getColor(R.color.text_gray));
                unitLayout.setVisibility(View.GONE);
                personalLayout.setVisibility(View.VISIBLE);
                // Set before refreshAdapter so that the personal list and personal selection are
                // used.
                type = 1;
                refreshAdapter();
                break;
            case R.id.tv_tex_sure:
                submit();
                break;
            default:
        }
    }

    /**
     * 返回发票信息并关闭页面
     */
    private void returnResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The extras always carry "type" and "data": with invoicing on, "data" is -1 and "type" is
        // 0 or 1; with it off, "data" is -2 and "type" is -1 with no name or code.
        if (invoiceSwitch.isChecked()) {//是否要开发票
            // Company results carry both TEX_NAME and TEX_CODE, and personal results carry
            // TEX_NAME only.
            if (type == 0) {//单位
                bundle.putString("TEX_NAME", texName);//单位名称
                bundle.putString("TEX_CODE", texCode);//单位号码
            } else {
                bundle.putString("TEX_NAME", texName);//个人抬头
            }
            bundle.putInt("type", type);//类型(0单位;1个人)
            bundle.putInt("data", -1);
        } else {
            bundle.putInt("type", -1);//-1无 0单位;1个人
            bundle.putInt("data", -2);
        }
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 初始化，获取传递过来的值
     */
    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // A missing "type" extra reads as 0, so the company form is assumed.
        type = bundle.getInt("type");
        texCode = bundle.getString("TEX_CODE");
        texName = bundle.getString("TEX_NAME");
        JLog.d(TAG, "type:" + type + "resultCode:" + texCode + "  resultName:" + texName);

        // Checking the switch here runs onCheckedChanged, which shows the detail frame for this
        // type.
        if (type == 0) { //单位
            unitNameEdit.setText(texName);
            unitCodeEdit.setText(texCode);
            invoiceSwitch.setChecked(true);
        } else if (type == 1) {
            personalNameEdit.setText(texName);
            invoiceSwitch.setChecked(true);
        }

        // With no invoice, the frame is hidden and type falls back to 0, so turning the switch on
        // later shows the company form.
        if (type == -1) {//没有发票信息
            hideDetailFrame();
            type = 0;
        } else {
            updateTypeView(type);
        }
        // The adapter starts on the still-empty texList and gets real data only after loadTexList
        // answers.
        adapter = new TexAdapter(this, texList, type, this);
        texRecycler.setAdapter(adapter);
        loadTexList();
    }

    /**
     * 根据type更新view的显示隐藏
     */
    private void updateTypeView(int type) {
        detailFrame.setVisibility(View.VISIBLE);
        // Any value other than 1 gets the company styling, and the detail frame is always made
        // visible first.
        if (type == 1) {
            personalButton.setBackgroundResource(R.drawable.shape_appcolor);
            personalButton.setTextColor(getResources().getColor(R.color.white));
            unitButton.setBackgroundResource(R.drawable.shape_white);
            unitButton.setTextColor(getResources().getColor(R.color.text_gray));
            unitLayout.setVisibility(View.GONE);
            personalLayout.setVisibility(View.VISIBLE);
        } else {
            unitButton.setBackgroundResource(R.drawable.shape_appcolor);
            unitButton.setTextColor(getResources().getColor(R.color.white));
            personalButton.setBackgroundResource(R.drawable.shape_white);
            personalButton.setTextColor(getResources().getColor(R.color.text_gray));
            unitLayout.setVisibility(View.VISIBLE);
            personalLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏发票内容
     */
    private void hideDetailFrame() {
        // INVISIBLE hides the fields but keeps their layout space, unlike GONE.
        detailFrame.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示发票内容
     */
    private void showDetail(int type) {
        updateTypeView(type);
    }

    /**
     * 提交发票信息
     */
    private void submit() {
        switch (type) {
            case 0:
                // An empty name only shows a toast. A header already on the list is returned at
                // once, and a new one is first saved through addTex2, whose success handler
                // returns it.
                if (!unitNameEdit.getText().toString().equals("")) {
                    if (hasNameAndCode(unitNameEdit.getText().toString(), unitCodeEdit.getText().toString())) {
                        texName = unitNameEdit.getText().toString();
                        texCode = unitCodeEdit.getText().toString();
                        returnResult();
                    } else {
                        // texName and texCode are stored before the request, so returnResult after
                        // a successful add sends exactly what was submitted.
                        texName = unitNameEdit.getText().toString();
                        texCode = unitCodeEdit.getText().toString();
                        addTex2();
                    }
                } else {
                    CommonUtils.showToast(activity, "\u8bf7\u586b\u5199\u5355\u4f4d\u540d\u79f0");
                }
                break;
            case 1:
                if (!personalNameEdit.getText().toString().equals("")) {
                    if (hasName(personalNameEdit.getText().toString())) {
                        texName = personalNameEdit.getText().toString();
                        returnResult();
                    } else {
                        texName = personalNameEdit.getText().toString();
                        addTex2();
                    }
                } else {
                    CommonUtils.showToast(activity, "\u8bf7\u586b\u5199\u62ac\u5934");
                }
                break;
            default:
        }
    }

    /**
     * Exact, case-sensitive name match; for example "Li" does not match "li".
     */
    private boolean hasName(String name) {
        boolean has = false;
        for (int i = 0; i < personalList.size(); i++) {
            // This searches only the personal entries.
            if (personalList.get(i).getName().equals(name)) {
                has = true;
                break;
            }
        }
        return has;
    }

    /**
     * Both the name and the code must equal one entry; the same name with another code counts as
     * new and gets added.
     */
    private boolean hasNameAndCode(String name, String code) {
        boolean hasNameAndCode = false;
        for (int i = 0; i < texList.size(); i++) {
            if (texList.get(i).getName().equals(name) && texList.get(i).getCode().equals(code)) {
                hasNameAndCode = true;
                break;
            }
        }
        return hasNameAndCode;
    }

    /**
     * 根据type把列表拆分成两种类型：单位、个人
     */
    private void splitByType() {
        // An empty list leaves the split lists and adapter unchanged; handleTexList clears them
        // itself before this point can be reached.
        if (texList == null || texList.size() < 1) {
            JLog.d(TAG, "list is null or empty");
            return;
        }
        unitList.clear();
        personalList.clear();

        for (int i = 0; i < texList.size(); i++) {
            // Only the string "0" counts as a company entry; every other type value goes to the
            // personal list.
            if (texList.get(i).getType().equals("0")) {
                unitList.add(texList.get(i));
            } else {
                personalList.add(texList.get(i));
            }
        }
        refreshAdapter();
    }

    /**
     * 刷新适配器
     */
    private void refreshAdapter() {
        // The selection is set before the data, so the list redraws with the matching row already
        // marked.
        adapter.setSelectedPosition(findSelectedPosition());
        if (type == 0) {
            adapter.setData(unitList, type);
        } else if (type == 1) {
            adapter.setData(personalList, type);
        } else {
            // Any type other than 0 or 1 falls back to the company list shown as type 0.
            adapter.setData(unitList, 0);
        }
    }

    /**
     * 返回被选中项目的索引
     */
    private int findSelectedPosition() {
        // -1 means no row matches the current fields. For example, with unitList [A/1, B/2] and
        // fields B and 2, the result is 1; with B and 3 it is -1.
        int selectedPosition = -1;
        if (type == 0) {
            String name = unitNameEdit.getText().toString();
            String code = unitCodeEdit.getText().toString();
            for (int i = 0; i < unitList.size(); i++) {
                if (unitList.get(i).getName().equals(name) && unitList.get(i).getCode().equals(code)) {
                    selectedPosition = i;
                    break;
                }
            }
        } else {
            String name = personalNameEdit.getText().toString();
            for (int i = 0; i < personalList.size(); i++) {
                if (personalList.get(i).getName().equals(name)) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        return selectedPosition;
    }

    @Override
    public void onSelect(String name, String code, int position) {
        // Choosing a row copies it into the visible form and also into texName/texCode, so a later
        // back press returns it even without submit.
        if (type == 0) {//单位
            unitNameEdit.setText(name);
            unitCodeEdit.setText(code);
            texName = name;
            texCode = code;
        } else {//个人
            personalNameEdit.setText(name);
            texName = name;
        }
    }

    @Override
    public void onDelete(String texId) {
        // The row's id goes straight to the delete request; on success the list is reloaded.
        deleteTex2(texId);
    }

    class EnterActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returns true only for Enter key events, which consumes them; editor actions from the
            // soft keyboard come with a null event and fall through to the default handling.
            return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        }
    }

    /**
     * Parameters come from the visible fields of the current type, and "code" is sent only for
     * company headers; "type" is sent as "0" or "1".
     */
    private HashMap<String, String> buildParams() {
        HashMap<String, String> params = new HashMap<>();
        if (type == 0) {//单位
            params.put("name", unitNameEdit.getText().toString());
            params.put("code", unitCodeEdit.getText().toString());
        } else {//个人
            params.put("name", personalNameEdit.getText().toString());
        }
        params.put("type", type + "");
        params.put("def_invoice", "1");//默认等于1
        return params;
    }

    // 获取发票列表
    private void loadTexList() {
        // The request runs on an IO thread and its result is handled on the main thread, because
        // the handler touches views and the adapter. The disposable is added to the inherited
        // subscription collection.
        subscription.add(RxRequest.create(5).getTexList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        // The response is cast to TexList, so this request's observable must emit
                        // that type.
                        handleTexList((TexList) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    private void handleTexList(TexList data) {
        // Only status code "1" counts as success; any other status shows the server's message and
        // keeps the current lists.
        if ("1".equals(data.getStatus_code())) {
            if (data.getData() == null || data.getData().size() <= 0) {
                // An empty result clears the entries loaded earlier.
                texList.clear();
                unitList.clear();
                personalList.clear();
                refreshAdapter();
                return;
            }
            // The new data replaces texList completely instead of being added to it, so a reload
            // after a delete does not leave stale rows.
            texList.clear();
            texList.addAll(data.getData());
            splitByType();
        } else {
            CommonUtils.showToast(activity, data.getMessage());
        }
    }

    // 添加发票
    private void addTex2() {
        // Same threading and subscription handling as loadTexList; the parameters reflect the
        // fields at the moment of submit.
        subscription.add(RxRequest.create(5).addTex(buildParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleAddResult((TexBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    private void handleAddResult(TexBean data) {
        // On success the server message is shown and the screen closes with the new header as its
        // result. On failure the screen stays open so the user can correct the input.
        if ("1".equals(data.getStatus_code())) {
            CommonUtils.showToast(activity, data.getMessage());
            returnResult();
        } else {
            CommonUtils.showToast(activity, data.getMessage());
        }
    }

    // 更新发票
    private void updateTex2() {
        // Sends the current form through the update endpoint, built the same way as for adding.
        subscription.add(RxRequest.create(5).updateTex(buildParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleUpdateResult((TexBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Both outcomes only show the server's message; nothing is reloaded or returned.
     */
    private void handleUpdateResult(TexBean data) {
        if ("1".equals(data.getStatus_code())) {
            CommonUtils.showToast(activity, data.getMessage());
        } else {
            CommonUtils.showToast(activity, data.getMessage());
        }
    }

    // 删除发票
    private void deleteTex2(String baidId) {
        // The deletion uses the same IO-to-main-thread pattern and subscription collection as the
        // other requests.
        subscription.add(RxRequest.create(5).deleteTex(baidId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleDeleteResult((TexBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    private void handleDeleteResult(TexBean data) {
        // A successful delete reloads the full list, so the split lists and the selected position
        // are rebuilt from server data.
        if ("1".equals(data.getStatus_code())) {
            CommonUtils.showToast(activity, data.getMessage());
            loadTexList();
        } else {
            CommonUtils.showToast(activity, data.getMessage());
        }
    }
}
