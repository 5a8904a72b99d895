/*
 * Runs a two-mode search screen in which a spinner picks the search target and a fragment for that
 * target fills container_layout. Picking an entry swaps the fragment, sets orderStatus and, 200 ms
 * later, pushes the current box text into the new fragment. On start the product fragment is
 * committed, and 200 ms later a stored keyword for the current orderStatus is restored. Tapping
 * the search icon hides the keyboard, stores the keyword per orderStatus through CommonUtils and
 * hands it to the fragment that orderStatus selects.
 */
package com.renvovik.trading.activity.sku;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import com.renvovik.trading.R;
import com.renvovik.trading.fragment.SkuProductFragment;
import com.renvovik.trading.fragment.SkuSearchProvideFragment;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SkuSearchActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "SkuSearchActivity";
    private Context context;

    private ImageView back;
    private ImageView search;
    private EditText editText;
    private Spinner spinner;

    private ArrayAdapter<String> adapter;
    private List<String> list = new ArrayList<>();

    private FrameLayout layout;

    private FragmentManager manager;
    private FragmentTransaction transaction;

    private SkuSearchProvideFragment provideFragment;
    private SkuProductFragment productFragment;

    /**
     * Takes the spinner position on each selection; no shown code reads it.
     */
    private int type = 1;

    /**
     * 0 routes keywords to productFragment and 1 to provideFragment; it also picks the CommonUtils
     * slot used to save and restore the keyword.
     */
    private int orderStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sku_search_activity);
        context = this;
        initView();
        initData();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press closes the screen, so the "PRODUCT" back-stack
        // entry added in initData is never popped and the container is never left empty.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initData() {

        list.add("产品");
        list.add("供应商");

        adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,
                list);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);

        // The listener uses manager and both fragments, which are assigned further down in this
        // method, so they must exist before any selection callback is delivered.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String str = parent.getItemAtPosition(position).toString();
                // The hint is the search prefix followed by the chosen entry's text, so it follows
                // the spinner.
                editText.setHint("搜索" + str);
                type = position;
                if (position == 1) {
                    orderStatus = 1;
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.container_layout, provideFragment).commit();
                } else {
                    orderStatus = 0;
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.container_layout, productFragment).commit();
                }
                // commit() only schedules the replace, so the keyword push waits 200 ms to give
                // the new fragment time to attach first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchKey(orderStatus);
                    }
                }, 200);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        provideFragment = new SkuSearchProvideFragment();
        productFragment = new SkuProductFragment();
        // Starts on the product fragment, which matches orderStatus 0.
        transaction.replace(R.id.container_layout, productFragment).addToBackStack("PRODUCT").commit();

        // Waits for the same reason as the selection handler: the committed fragment needs time to
        // attach before a keyword is set on it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initLocal();
            }
        }, 200);
    }

    /**
     * Non-empty text only: flag 1 goes to the supplier fragment, flag 0 to the product fragment,
     * and any other flag does nothing.
     */
    private void switchKey(int flag) {
        if (flag == 1 && !CommonUtils.isEmpty(editText.getText().toString())) {
            provideFragment.setSearchKey(editText.getText().toString());
        }
        if (flag == 0 && !CommonUtils.isEmpty(editText.getText().toString())) {
            productFragment.setKeyWord(editText.getText().toString());
        }
    }

    private void initLocal() {
        // Reads whatever slot orderStatus names when the delayed task runs, so an early spinner
        // change picks the other slot.
        String local = CommonUtils.getSearchKey(orderStatus);
        if (!CommonUtils.isEmpty(local)) {
            editText.setText(local);
            if (orderStatus == 1) {
                provideFragment.setSearchKey(local);
            } else {
                productFragment.setKeyWord(local);
            }
        }
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.sku_back);
        search = (ImageView) findViewById(R.id.sku_search_do);
        editText = (EditText) findViewById(R.id.sku_edittext);
        editText.requestFocus();
        spinner = (Spinner) findViewById(R.id.sku_apinner);
        layout = (FrameLayout) findViewById(R.id.container_layout);
        back.setOnClickListener(this);
        search.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sku_back:
                finish();
                break;
            case R.id.sku_search_do:
                // An empty box only shows a toast; any other text, including spaces, is searched.
                if (editText.getText() == null || editText.getText().toString().equals("")) {
                    CommonUtils.showToast(context, getString(R.string.input_key));
                } else
                    doSearch(editText.getText().toString());
                break;
        }
    }

    private void doSearch(String s) {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // Saved under the current orderStatus so initLocal can restore it when the screen opens
        // again.
        CommonUtils.saveSearchKey(orderStatus, s);
        if (orderStatus == 1) {
            provideFragment.setSearchKey(s);
        } else {
            productFragment.setKeyWord(s);
        }
    }

}
