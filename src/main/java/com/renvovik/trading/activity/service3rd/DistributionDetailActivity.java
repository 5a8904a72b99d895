/*
 * Shows one distribution order as two pages, a status page and a detail page, switched by a pair
 * of radio buttons instead of visible tab indicators. initBaseView finds the views and binds the
 * fragment tab host to the fl_content container. It then adds one tab per fragment class, passing
 * each tab the same intent extras, and wires the click listeners. The truckDetail field is not set
 * anywhere in this class; other code reads and writes it through the getter and setter.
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
import com.renvovik.trading.fragment.service3rd.DistributionDetailFragment;
import com.renvovik.trading.fragment.service3rd.DistributionStatusFragment;

public class DistributionDetailActivity extends BaseActivity {
    private Bundle extras;
    private TruckDetail.Data truckDetail;

    /**
     * Must equal the lengths of titleResIds and fragmentClasses, since initTabs indexes both with
     * the same counter; index 0 is the status page and index 1 the detail page.
     */
    private static final int tabCount = 2;
    private MyFragmentTabHost tabHost;
    private final int[] titleResIds = { R.string.order_status, R.string.order_detail };
    private Class[] fragmentClasses = {DistributionStatusFragment.class, DistributionDetailFragment.class };

    private Toolbar toolbar;
    private RadioButton leftRadio;
    private RadioButton rightRadio;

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

        tabHost = (MyFragmentTabHost) findViewById(R.id.tabhost);
        // setup binds the host to the support fragment manager and the fl_content container, and
        // it runs before initTabs adds any tab.
        tabHost.setup(activity, getSupportFragmentManager(), R.id.fl_content);
        initTabs();
        initListeners();
    }

    private void initListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Both radio buttons report to this activity's onClick, which moves the tab host.
        leftRadio.setOnClickListener(this);
        rightRadio.setOnClickListener(this);
    }

    private void initTabs() {
        extras = getIntent().getExtras();

        for (int i = 0; i < tabCount; i++) {
            // The tag is the localized title and the indicator is just the index as text ("0" or
            // "1"); users switch pages with the radio buttons.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(getString(titleResIds[i]))
                    .setIndicator("" + i);
            // Every fragment receives the same extras bundle as its arguments, which is null when
            // the launching intent carried none.
            tabHost.addTab(tabSpec, fragmentClasses[i], extras);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both buttons are set and recolored explicitly, so the chosen one shows accent text
            // and the other white; left maps to tab 0, right to tab 1.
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
        }
    }

    /**
     * Returns null until setTruckDetail has been called.
     */
    public TruckDetail.Data getTruckDetail() {
        return truckDetail;
    }

    public void setTruckDetail(TruckDetail.Data truckDetail) {
        this.truckDetail = truckDetail;
    }
}
