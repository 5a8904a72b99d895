/*
 * Lets the user pick one merchant tag from a four-column grid, add new tags and delete existing
 * ones, all through server requests, and returns the result to the caller. initView reads any
 * preselected tag from the "data" extra and seeds the list with an empty placeholder. It then
 * requests the tags, and setupAdapter attaches the grid only once that request succeeds or fails.
 * The edit menu switches the grid between single and multiple selection, which turns the confirm
 * button into delete. finish strips the placeholder and returns the chosen tag as "data" and the
 * remaining tags as "list".
 */
package com.renvovik.trading.activity.part.sku;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.part.supply.StoreTypeAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.part.sku.StoreType;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 商家标签
 */
public class StoreTypeActivity extends BaseTitleActivity {
    public static final int STORE_TYPE_REQUEST_CODE = 0x12a;

    private StoreTypeAdapter adapter;
    private RecyclerView recyclerView;
    private Button confirmButton;
    private TextView noDataView;
    private View addLayout, cancelView, addConfirmView;
    private EditText addEditText;
    private MenuItem editMenuItem;
    /**
     * Tag names in adapter order. Outside edit mode the last entry is an empty-string placeholder
     * kept after the real tags. Edit mode removes it, and leaving edit mode appends it again.
     */
    private ArrayList<String> types = new ArrayList<>();
    /**
     * Names sent by the delete request; cleared before each collection in onClick.
     */
    private ArrayList<String> deletedTypes = new ArrayList<>();
    /**
     * Tag passed in under "data", used only to mark the matching cell as selected; stays empty
     * when no extras arrive.
     */
    private String selectedType = "";
    /**
     * Reuses the incoming extras when present, so the result intent carries them along with the
     * updated "data" and "list" entries.
     */
    private Bundle resultBundle;

    @Override
    public String setTitle() {
        return getString(R.string.select_store_type);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_store_type;
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        activity = this;
        toolbar.inflateMenu(R.menu.menu_edit);
        editMenuItem = toolbar.getMenu().findItem(R.id.i_edit);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        noDataView = (TextView) findViewById(R.id.tv_no_data);
        addLayout = findViewById(R.id.rl_add);
        cancelView = findViewById(R.id.tv_cancel);
        addConfirmView = findViewById(R.id.tv_confirm);
        addEditText = (EditText) findViewById(R.id.et_add);
        addEditText.setHint(R.string.hint_type);

        resultBundle = getIntent().getExtras();
        if (resultBundle != null) {
            selectedType = resultBundle.getString("data");
        } else {
            resultBundle = new Bundle();
        }
        // Seeding only the placeholder means a failed request still leaves the grid with a single
        // cell once setupAdapter runs.
        types.add("");
        // The adapter gets the list here but is attached to the RecyclerView only in setupAdapter,
        // after the tag request ends.
        adapter = new StoreTypeAdapter(activity, types);

        requestStoreTypes(); //为adapter设置类型

        bindListeners();
    }

    /**
     * Runs when the tag request ends either way: wires the insert-click listener, attaches the
     * adapter and selects the cell whose name equals selectedType; empty names are skipped, so the
     * placeholder never matches.
     */
    private void setupAdapter() {
        adapter.setItemClickListener(new StoreTypeAdapter.InsertItemClickListener() {
            @Override
            public void onItemClick() {
                // Tapping the insert cell swaps the confirm button for the add panel and opens the
                // keyboard on its input.
                confirmButton.setVisibility(View.GONE);
                addLayout.setVisibility(View.VISIBLE);
                addEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) addEditText.getContext().getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm.showSoftInput(addEditText, 0);
            }
        });
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < types.size(); i++) {
            if (!CommonUtils.isEmpty(types.get(i)) && types.get(i).equals(selectedType)) {
                adapter.setSelectedPosition(i);
            }
        }
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        addConfirmView.setOnClickListener(this);
        toolbar.setOnMenuItemClickListener(new EditMenuListener());
        addEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard only closes the add panel through onBackPressed; it does
                // not submit the tag.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The menu title gives the mode: while it shows the edit label the grid is in
                // single-select mode and confirm returns the choice; otherwise confirm deletes.
                if (editMenuItem.getTitle().equals(getString(R.string.edit))) {//确定,返回
                    saveSelectedType();
                } else { //删除
                    deletedTypes.clear();
                    // Walks indices from the end, matching them against the adapter's selected
                    // items, which are index strings; e.g. selections "0" and "2" on A, B, C
                    // collect C then A.
                    for (int i = types.size() - 1; i > -1; i--) {
                        for (String selected : adapter.getSelectedItems()) {
                            if (i == Integer.parseInt(selected)) {
                                if (i > -1) {
                                    deletedTypes.add(types.get(i));
                                }
                                break;
                            }
                        }
                    }
                    // The local list changes only after the server answers, in removeDeletedTypes.
                    deleteSelectedTypes();
                }
                break;
            case R.id.tv_cancel:
                addLayout.setVisibility(View.GONE);
                confirmButton.setVisibility(View.VISIBLE);
                addEditText.setText("");
                closeKeyWords();
                break;
            case R.id.tv_confirm:
                // Appending an empty string turns the Editable into a String.
                final String tagName = addEditText.getText() + "";
                if (!CommonUtils.isEmpty(tagName)) {
                    // Exact, case-sensitive match against the current names.
                    if (types.contains(tagName)) {//相同,不能添加
                        CommonUtils.showToast(activity, getString(R.string.type_repeat_error));
                        return;
                    }
                    addType(tagName);
                } else {
                    CommonUtils.showToast(activity, getString(R.string.hint_type));
                }
                break;
        }
    }

    private void requestStoreTypes() {
        // On status "1" the list is rebuilt from the server data; any other status only shows the
        // message and keeps the seeded placeholder list.
        subscription.add(RxRequest.create(4).getStoreType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object bean) {
                        onStoreTypes((StoreType) bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The adapter is attached even after an error, so the grid still appears.
                        setupAdapter();
                    }

                    public void onStoreTypes(StoreType bean) {
                        if ("1".equals(bean.getStatus_code())) {
                            types.clear();
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                for (StoreType.Data dt : bean.getData()) {
                                    types.add(dt.getTag_name());
                                    // Each appended tag triggers a rescan of the whole list; e.g.
                                    // tags A and B with selectedType B end as A, B, "" with
                                    // position 1 selected.
                                    for (int i = 0; i < types.size(); i++) {
                                        if (!CommonUtils.isEmpty(types.get(i)) && types.get(i).equals(selectedType)) {
                                            adapter.setSelectedPosition(i);
                                            break;
                                        }
                                    }
                                }
                            }
                            // The placeholder goes back at the end, after the server tags.
                            types.add("");
                        } else {
                            CommonUtils.showToast(activity, bean.getMessage());
                        }
                        setupAdapter();
                    }
                }));
    }

    private void deleteSelectedTypes() {
        // Sends the collected names as a JSON array, e.g. ["C","A"].
        subscription.add(RxRequest.create(4)
                .deleteProductTag(new Gson().toJson(deletedTypes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object bean) {
                        onBaseResult((Base) bean);
                    }

                    public void onBaseResult(Base bean) {
                        // Only status "1" removes the selected tags locally.
                        if ("1".equals(bean.getStatus_code())) {
                            removeDeletedTypes();
                        } else {
                            CommonUtils.showToast(activity, bean.getMessage());
                        }
                    }
                }));
    }

    private void addType(final String tagName) {
        // Disabled while the request is in flight so repeated taps cannot send the same tag again;
        // onAddResult and onError both enable it.
        addConfirmView.setEnabled(false);
        subscription.add(RxRequest.create(4).addProductTag(tagName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object bean) {
                        onAddResult((Base) bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        addConfirmView.setEnabled(true);
                        super.onError(e);
                    }

                    public void onAddResult(Base bean) {
                        addConfirmView.setEnabled(true);
                        // Inserts just before the last entry so the placeholder stays at the end:
                        // A, "" becomes A, New, "".
                        types.add(types.size() - 1, tagName);
                        adapter.notifyDataSetChanged();
                        addEditText.setText("");
                    }
                }));

    }

    private void saveSelectedType() {
        // Returns the name at the adapter's selected position, or an empty string when none is
        // selected (-1); e.g. position 1 in A, B, "" returns B.
        if (adapter.getSelectedPosition() != -1 && types.size() > 0) {
            resultBundle.putString("data", types.get(adapter.getSelectedPosition()));
        } else {
            resultBundle.putString("data", "");
        }
        finish();
    }

    private void removeDeletedTypes() {
        // Removing from the highest index down keeps the lower indices valid: selections 0 and 2
        // on A, B, C remove C, then A, leaving B.
        for (int i = types.size() - 1; i > -1; i--) {
            for (String selected : adapter.getSelectedItems()) {
                if (i == Integer.parseInt(selected)) {
                    deletedTypes.add(types.get(i));
                    types.remove(i);
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The selection is cleared after the refresh because its indices no longer point at the
        // same tags.
        adapter.getSelectedItems().clear();
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Removes the first empty-string entry so "list" holds only real tags.
        types.remove("");
        resultBundle.putSerializable("list", types);
        // With no tags left, "data" is forced to empty whatever saveSelectedType stored.
        if (types.size() == 0) {
            resultBundle.putString("data", "");
        }
        intent.putExtras(resultBundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Decides between entering and leaving edit mode from the menu title. Entering turns on
     * multi-select, drops the trailing placeholder so it cannot be marked for deletion, and
     * relabels confirm as delete. Leaving reverses all three steps.
     */
    private class EditMenuListener implements Toolbar.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.i_edit) {
                if (editMenuItem.getTitle().equals(getString(R.string.edit))) {//进入编辑状态
                    editMenuItem.setTitle(getString(R.string.complete));
                    adapter.setMultiSelectMode(true);
                    types.remove(types.size() - 1);
                    confirmButton.setText(getString(R.string.delete));
                } else { //完成
                    editMenuItem.setTitle(getString(R.string.edit));
                    adapter.setMultiSelectMode(false);
                    types.add("");
                    confirmButton.setText(getString(R.string.confirm));
                }
                adapter.notifyDataSetChanged();
            }

            return false;
        }
    }

    @Override
    protected void onNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open add panel and its keyboard; only a later back leaves the
        // screen.
        if (addLayout.getVisibility() == View.VISIBLE) {
            closeKeyWords();
            addLayout.setVisibility(View.GONE);
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }
}
