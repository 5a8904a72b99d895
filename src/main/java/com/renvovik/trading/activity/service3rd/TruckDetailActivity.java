/*
 * Shows one truck order as two tabs, its status and its detail, switched by a pair of radio
 * buttons above a MyFragmentTabHost. initBaseView binds the views, sets up the tab host on
 * fl_content, then adds one tab per entry of tabTitles and tabFragments, passing the launching
 * intent's extras to each fragment as arguments. Tapping a radio button checks it, unchecks the
 * other, swaps their accent and white text colours and shows the matching tab.
 */
package com.renvovik.trading.activity.service3rd;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.renvovik.commonlib.view.MyFragmentTabHost;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseActivity;
import com.renvovik.trading.bean.service3rd.TruckDetail;
import com.renvovik.trading.fragment.service3rd.TruckDetailFragment;
import com.renvovik.trading.fragment.service3rd.TruckStatusFragment;

public class TruckDetailActivity extends BaseActivity {

    private Toolbar toolbar;

    private RadioButton leftRadio;
    private RadioButton rightRadio;
    private MyFragmentTabHost tabHost;

    /**
     * Must match the lengths of tabTitles and tabFragments, which pair by index: 0 is status, 1 is
     * detail.
     */
    private static final int PAGE_COUNT = 2;
    private final int[] tabTitles = {R.string.order_status, R.string.order_detail};
    private Class[] tabFragments = {TruckStatusFragment.class, TruckDetailFragment.class};

    private Bundle arguments;
    /**
     * Changed only through setDetail and read only through getDetail; nothing else in this
     * activity uses it.
     */
    private TruckDetail.Data detail;

    @Override
    public int setLayout() {
        return R.layout.activity_simple_switch;
    }

    @Override
    public void initBaseView() {
        activity = this;
        simpleName = getClass().getSimpleName();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_null);
        leftRadio = (RadioButton) findViewById(R.id.rb_left);
        rightRadio = (RadioButton) findViewById(R.id.rb_right);
        leftRadio.setText(tabTitles[0]);
        rightRadio.setText(tabTitles[1]);
        tabHost = (MyFragmentTabHost) findViewById(R.id.tabhost);
        // setup must run before initTabs adds any tab; each tab's fragment is placed in
        // fl_content.
        tabHost.setup(activity, getSupportFragmentManager(), R.id.fl_content);

        arguments = getIntent().getExtras();

        initTabs();
        setListeners();
    }

    private void setListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation button closes the screen straight away, without a confirmation.
                finish();
            }
        });
        leftRadio.setOnClickListener(this);
        rightRadio.setOnClickListener(this);
    }

    private void initTabs() {
        for (int i = 0; i < PAGE_COUNT; ++i) {
            // Each tab is tagged with its title string and given its index as indicator text;
            // switching goes through setCurrentTab in onClick.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(getString(tabTitles[i])).setIndicator("" + i);
            tabHost.addTab(tabSpec, tabFragments[i], arguments);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_left:
                leftRadio.setChecked(true);
                rightRadio.setChecked(false);
                leftRadio.setTextColor(getResources().getColor(R.color.accent));
                rightRadio.setTextColor(getResources().getColor(R.color.white));
                tabHost.setCurrentTab(0);
                break;
            case R.id.rb_right:
                rightRadio.setChecked(true);
                leftRadio.setChecked(false);
                leftRadio.setTextColor(getResources().getColor(R.color.white));
                rightRadio.setTextColor(getResources().getColor(R.color.accent));
                tabHost.setCurrentTab(1);
                break;
            default:
                break;
        }
    }

    public TruckDetail.Data getDetail() {
        return detail;
    }

    public void setDetail(TruckDetail.Data detail) {
        this.detail = detail;
    }

}
