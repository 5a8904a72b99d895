/*
 * Edits two product strings of the user, one for the match service and one for the capacity
 * service. initView decides which of the two sections to show. It uses the four flag extras when
 * the intent has any, and otherwise the open-service list fetched from the server. It then loads
 * the current values through the personal info request. Tapping a section opens
 * NoticeTypeSelectActivity with request code 4646, and its result replaces that section's text.
 * The Done menu item saves both texts through modifyUserInfo and, on success, returns the visible
 * sections' texts to the caller with RESULT_OK.
 */
package com.renvovik.trading.activity.lru;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.ServiceIndex;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainProductionActivity extends BaseTitleActivity {
    public static final int REQUEST_CODE = 2016;

    private RelativeLayout matchLayout;
    private RelativeLayout capacityLayout;
    private TextView matchText;
    private TextView capacityText;

    private Bundle extras;

    private String productKey = "product";
    public String matchProduct;
    public String capacityProduct;

    private String selectedMatch;
    private String selectedCapacity;

    private String pendingType;

    /**
     * Starts from the application's cached user and is replaced by the fetched data when
     * loadPersonalInfo succeeds.
     */
    public User.Data userData;

    /**
     * Kept across saves; each save overwrites the "product" and "capacity_product" keys.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    /**
     * Read by position in initView: entries 0 and 1 decide the match section, entries 2 and 3 the
     * capacity section.
     */
    final String[] serviceFlagKeys = {
            "is_buyer",
            "is_provider",
            "is_capacity_buyer",
            "is_capacity_provider",
    };


    @Override
    public int setLayout() {
        return R.layout.activity_main_production;
    }

    @Override
    public String setTitle() {
        return getString(R.string.main_service);
    }

    @Override
    public void initView() {
        matchText = (TextView) findViewById(R.id.tv_match_main);
        capacityText = (TextView) findViewById(R.id.tv_capacity_main);
        matchLayout = (RelativeLayout) findViewById(R.id.rl_match_main);
        capacityLayout = (RelativeLayout) findViewById(R.id.rl_capacity_main);

        // Adds the Done item that the menu listener in bindClicks reacts to.
        toolbar.inflateMenu(R.menu.menu_done);

        bindClicks();

        userData = application.getUser_2();
        extras = getIntent().getExtras();
        // Sections are only ever made visible in this class, so each keeps the layout's visibility
        // unless a flag or a service status turns it on.
        if (extras != null) {
            // A missing flag counts as "0"; e.g. only is_buyer set to "1" shows the match section
            // and leaves the capacity section alone.
            String isBuyer = extras.getString(serviceFlagKeys[0], "0");
            String isProvider = extras.getString(serviceFlagKeys[1], "0");
            String isCapacityBuyer = extras.getString(serviceFlagKeys[2], "0");
            String isCapacityProvider = extras.getString(serviceFlagKeys[3], "0");

            if (isBuyer.equals("1") || isProvider.equals("1")) {
                matchLayout.setVisibility(View.VISIBLE);
            }
            if (isCapacityBuyer.equals("1") || isCapacityProvider.equals("1")) {
                capacityLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Without extras the flags come from the server instead, asynchronously, so the
            // sections can appear after the screen is already shown.
            loadServiceList();
        }

        // Runs in both branches, so the texts are filled whichever source decided the visibility.
        loadPersonalInfo();
    }

    private void loadServiceList() {
        subscription.add(RxRequest.create(4)
                .getOpenServiceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(this.activity) {
                    @Override
                    public void onNext(Object object) {
                        handleServiceIndex((ServiceIndex) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleServiceIndex(ServiceIndex index) {
                        // An error status or an empty list leaves both sections as they are.
                        if ("1".equals(index.getStatus_code()) && index.getData() != null && index.getData().size() > 0) {
                            showServiceVisibility(index.getData());
                        }
                    }
                }));
    }

    private void loadPersonalInfo() {
        subscription.add(RxRequest.create(4)
                .getPersonalInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(this.activity) {
                    @Override
                    public void onNext(Object object) {
                        handleUser((User) object);
                    }

                    public void handleUser(User user) {
                        // Only a status of "1" replaces userData and the two texts; other
                        // responses change nothing here.
                        if ("1".equals(user.getStatus_code())) {
                            userData = user.getData();
                            matchText.setText(userData.getProduct());
                            capacityText.setText(userData.getCapacity_product());
                        }
                    }
                }));
    }

    private void showServiceVisibility(List<ServiceIndex.Data> data) {
        Map<String, Object> map = new HashMap<>();
        if (data != null) {
            for (ServiceIndex.Data serviceData : data) {
                // Keys are the service ids as strings; a repeated id keeps the status of its last
                // entry.
                map.put(serviceData.getId() + "", serviceData.getStatus());
            }
        }

        // Ids 1 and 2 control the match section, 3 and 4 the capacity section; e.g. a list with
        // only id 3 at status 1 shows just the capacity section.
        if (isServiceOn(map, "1") || isServiceOn(map, "2")) {
            matchLayout.setVisibility(View.VISIBLE);
        }

        if (isServiceOn(map, "3") || isServiceOn(map, "4")) {
            capacityLayout.setVisibility(View.VISIBLE);
        }
    }

    private boolean isServiceOn(Map<String, Object> map, String key) {
        Object status = map.get(key);
        // An id missing from the map counts as off; otherwise the status must be an Integer above
        // zero.
        return status != null && (Integer) status > 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 4646 is the request code that onClick uses for both sections.
            case 4646:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // SELECT_TYPE 0 sends the result to the match text and any other value to the
                    // capacity text, echoing what onClick passed in.
                    int type = bundle.getInt("SELECT_TYPE");
                    selectedMatch = bundle.getString("PRODUCT_MATCH");
                    selectedCapacity = bundle.getString("PRODUCT_CAPACITY");
                    if (type == 0) {
                        matchText.setText(selectedMatch);
                    } else {
                        capacityText.setText(selectedCapacity);
                    }
                }
                break;
        }
    }

    private void bindClicks() {
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Clicks on any menu item are consumed, but only Done saves.
                if (item.getItemId() == R.id.i_done) {
                    matchProduct = matchText.getText().toString();
                    capacityProduct = capacityText.getText().toString();
                    saveProduct();
                }

                return true;
            }
        });

        matchLayout.setOnClickListener(this);
        capacityLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The intent and bundle are built on every click but used only by the two section cases.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_match_main:
                intent.setClass(this, NoticeTypeSelectActivity.class);
                // The current text goes along as "type", and SELECT_TYPE tells onActivityResult
                // which section the answer belongs to.
                bundle.putString("type", matchText.getText().toString());
                bundle.putInt("SELECT_TYPE", 0);
                intent.putExtras(bundle);
                startActivityForResult(intent, 4646);
                break;
            case R.id.rl_capacity_main:
                intent.setClass(this, NoticeTypeSelectActivity.class);
                bundle.putString("type", capacityText.getText().toString());
                bundle.putInt("SELECT_TYPE", 1);
                intent.putExtras(bundle);
                startActivityForResult(intent, 4646);
                break;
        }
    }

    private void saveProduct() {
        // The texts are read again here, so whatever the screen shows at this moment is what gets
        // saved.
        selectedMatch = matchText.getText().toString();
        selectedCapacity = capacityText.getText().toString();

        requestParams.put("product", selectedMatch);
        requestParams.put("capacity_product", selectedCapacity);
        LoadingDialog.show(activity, R.string.wait);
        subscription.add(RxRequest.create(4)
                .modifyUserInfo(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(this.activity) {
                    @Override
                    public void onNext(Object object) {
                        handleSave((Base) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        super.onError(e);
                    }

                    public void handleSave(Base base) {
                        LoadingDialog.dismiss();
                        // Only visible sections go into the result; e.g. with just the capacity
                        // section shown, the caller gets only "capacity".
                        if (base.getStatus_code().equals("1")) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            if (matchLayout.getVisibility() == View.VISIBLE) {
                                bundle.putString("match", matchText.getText().toString());
                            }
                            if (capacityLayout.getVisibility() == View.VISIBLE) {
                                bundle.putString("capacity", capacityText.getText().toString());
                            }
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        // The server message is shown on success and on failure alike; on failure
                        // the screen stays open.
                        CommonUtils.showToast(MainProductionActivity.this.activity, base.getMessage());
                    }
                }));
    }
}
