/*
 * Runs a keyword search screen whose result fragment is chosen from the "SEARCH" intent extra: 0
 * gives SearchDisProductFragment and any other value gives SearchTruckFragment. onCreate picks the
 * fragment, then initViews binds the widgets and setupSearchControls fills the spinner, commits
 * the fragment into the container and wires the spinner and keyboard listeners. The spinner
 * position decides searchScope. The keyboard search action runs performSearch, which hands the
 * keyword and that scope to the fragment through AbsSearchFragment.onKeywordResult.
 */
package com.renvovik.trading.activity.service3rd;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.fragment.AbsSearchFragment;
import com.renvovik.trading.fragment.service3rd.SearchDisProductFragment;
import com.renvovik.trading.fragment.service3rd.SearchTruckFragment;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchDistributionActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String logTag = SearchDistributionActivity.class
            .getSimpleName();

    private ImageView backButton;
    private TextView searchButton;
    private EditText searchEdit;
    private ArrayAdapter<String> spinnerAdapter;

    //0，分销商品搜索  1，分销车型搜索
    private int searchType;

    /**
     * Created in onCreate before initViews runs, because setupSearchControls commits it. The cast
     * in performSearch needs both possible fragment classes to be AbsSearchFragment subclasses.
     */
    private Fragment fragment;
    private Spinner typeSpinner;
    private List<String> spinnerItems = new ArrayList<String>();
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    /**
     * Scope sent with every keyword. It starts at 1, which matches spinner position 0; the
     * listener sets 0 for position 1 and 1 for every other position.
     */
    private int searchScope = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_distribution);
        // A missing extra defaults to 0, so callers get the product fragment unless they pass
        // another value, as TruckActivity does with 1.
        searchType = getIntent().getIntExtra("SEARCH", 0);
        fragment = (searchType == 0) ? new SearchDisProductFragment() :
                new SearchTruckFragment();
        initViews();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.sku_back);
        searchButton = (TextView) findViewById(R.id.tv_dis_search_do);
        searchEdit = (EditText) findViewById(R.id.sku_edittext);
        searchEdit.requestFocus();
        typeSpinner = (Spinner) findViewById(R.id.sku_apinner);

        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        setupSearchControls();
    }

    /**
     * 初始化 Spinner 和编辑框控件
     */
    private void setupSearchControls() {
        // Position 0 and position 1 of these two items drive searchScope in the listener below.
        // The items are appended to the field list, so the method depends on being called once per
        // instance.
        spinnerItems.add("货品");
        spinnerItems.add("商家");
        spinnerAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,
                spinnerItems);
        spinnerAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(spinnerAdapter);

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // replace leaves this fragment as the only one in the container. The commit is
        // asynchronous and is not waited on here.
        fragmentTransaction.replace(R.id.container_layout,
                fragment).commit();

        // spinner 的一系列反应事件
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectValue = parent.getItemAtPosition(position).toString();
                // The hint becomes the prefix plus the chosen label. For example, choosing
                // position 1 shows the 商家 label in the hint and sets searchScope to 0.
                searchEdit.setHint("搜索" + selectValue);
                if (position == 1) {
                    searchScope = 0;
                } else {
                    searchScope = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // 对于软键盘 Enter 反应
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;
                // Only the IME search action is consumed; returning false for any other action
                // leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    JLog.d(logTag, "action search");
                    performSearch();
                    result = true;
                }
                return result;
            }
        });

    }

    private void performSearch() {
        // An empty keyword only shows a toast, and nothing reaches the fragment. The text is read
        // again below when it is passed on.
        if (!CommonUtils.isEmpty(searchEdit.getText().toString())) {
            // 因为键盘存在,这里需要首先隐藏键盘
            InputMethodManager methodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            methodManager.hideSoftInputFromWindow(searchEdit
                    .getWindowToken(), 0);

            ((AbsSearchFragment)fragment).onKeywordResult(searchEdit.getText().toString(),
                    searchScope);
        } else {
            CommonUtils.showToast(getApplicationContext(), "请输入搜索关键字");
        }
    }

    @Deprecated
    private void placeholder() {
    }

    @Override
    public void onClick(View view) {
        // Both the back image and the search text view close the activity, so a search can only be
        // started from the keyboard action.
        switch (view.getId()) {
            case R.id.sku_back:
            case R.id.tv_dis_search_do:
                finish();
                break;
        }
    }

}
