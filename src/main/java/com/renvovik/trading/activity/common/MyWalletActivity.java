/*
 * Shows the user's wallet: an available balance, a paged list of purse records limited to a start
 * and end date, and a withdraw action. initView starts three independent requests. Personal info
 * sets enablePrice as trusteeship funds minus frozen funds, floored at zero; the purse request
 * loads the first page for the default date range; and the bank list sets hasDefaultBank. Withdraw
 * needs both a default bank and a non-zero balance, and it returns through request code 2010,
 * after which the list and balance reload. Pull-to-refresh, a date change and a withdraw result
 * all go through reloadPurse, which resets paging and bumps purseGeneration so that responses from
 * older requests are dropped.
 */
package com.renvovik.trading.activity.common;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.common.MyWalletAdapter;
import com.renvovik.httpbundle.bean.Purse;
import com.renvovik.httpbundle.bean.BandBank;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyWalletActivity extends BaseTitleActivity implements CustomRecyclerView.OnDataChangeListener{

    private MultiSwipeRefreshLayout swipeRefresh;
    private CustomRecyclerView recyclerView;

    private MyWalletAdapter adapter;
    /**
     * This is the backing list shared with the adapter; reloadPurse clears it in place.
     */
    private List<Purse.Data> purses;
    private View headerView;

    private TextView withdrawView;//提现
    private TextView moneyView;//余额

    private Button startTimeButton;
    private Button endTimeButton;

    /**
     * Holds the last personal info with status "1". It is null until that response arrives, and
     * updateEnablePrice reads it only after it is set.
     */
    private User.Data userData;

    //选择时间
    private String startDate = DateUtil.getAfterMonth(-1, "yyyy-MM-dd");
    /**
     * Both dates use yyyy-MM-dd, the form showDatePicker later splits on "-"; startDate above
     * comes from DateUtil.getAfterMonth(-1, ...).
     */
    private String endDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");//默认当前时间

    /**
     * This page index is sent with each getMyPurse call. It starts at 0, goes up by one only when
     * a page arrives with rows, and reloadPurse sets it back to 0.
     */
    private int page = 0;
    /**
     * Incremented by reloadPurse; responses to requests started before the latest reload are ignored.
     */
    private int purseGeneration = 0;
    /**
     * This is the available balance shown in the header and checked by the withdraw click; it
     * stays 0 until personal info loads.
     */
    private Double enablePrice = 0D;

    /**
     * loadDefaultBank sets this to true when any card has is_default "1"; nothing in this class
     * sets it back to false.
     */
    volatile boolean hasDefaultBank = false;// 是否绑定了默认银行卡

    private void loadPersonalInfo() {
        // The spinner is stopped at the start and again in both callbacks, so a refresh ends
        // whichever way the request goes.
        swipeRefresh.setRefreshing(false);

        subscription.add(RxRequest.create(4).getPersonalInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object response) {
                        handlePersonalInfo((User)response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefresh.setRefreshing(false);
                        super.onError(e);
                    }

                    public void handlePersonalInfo(User model) {
                        swipeRefresh.setRefreshing(false);

                        // Only status "1" updates userData and the balance; any other status
                        // leaves the previous balance shown.
                        if ("1".equals(model.getStatus_code())) {
                            userData = model.getData();
                            updateEnablePrice();
                        }
                    }
                })
        );
    }

    private void updateEnablePrice() {
        // Both fund strings must parse as numbers, or parseDouble throws; for "100" and "30" the
        // balance is 70.0.
        enablePrice = Double.parseDouble(userData.getTrusteeship_funds())
                - Double.parseDouble(userData.getFreeze_funds());

        // A negative difference, such as 10 minus 25, is shown as 0.0, which also makes the
        // withdraw click report that there is no money.
        enablePrice = enablePrice < 0.0 ? 0.0 : enablePrice;
        JLog.i(TAG, "t_founds:" + userData.getTrusteeship_funds() + ",f_founds:" + userData.getFreeze_funds() + ",enable_price:" + enablePrice);
        // The balance is displayed through CommonUtils.getPointValue, with 2 as the decimal
        // argument.
        moneyView.setText(CommonUtils.getPointValue("" + enablePrice, 2));
    }


    private void loadPurse(String start_time, String end_time) {
        // The generation at send time travels with this request. If reloadPurse runs while the
        // request is in flight, purseGeneration moves on (say from 0 to 1), handlePurse sees 0 !=
        // 1, and the stale page is not appended to the cleared list.
        final int generation = purseGeneration;
        // Both yyyy-MM-dd strings are converted with DateUtil.getLongTimeForPHP and sent together
        // with the current page.
        subscription.add( RxRequest.create(4).getMyPurse(DateUtil.getLongTimeForPHP(start_time, "yyyy-MM-dd"), DateUtil.getLongTimeForPHP(end_time, "yyyy-MM-dd"),page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object response) {
                        handlePurse((Purse)response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors stop the refresh spinner whatever the generation. Paging is left
                        // unchanged, so the next load-more asks for the same page again.
                        swipeRefresh.setRefreshing(false);
                        super.onError(e);
                        e.printStackTrace();
                    }

                    public void handlePurse(Purse model) {
                        if (generation != purseGeneration) {
                            return;
                        }
                        JLog.jsonD(TAG, "getMyPurse", model);
                        swipeRefresh.setRefreshing(false);

                        if ("1".equals(model.getStatus_code())) {
                            // A non-empty page advances page and is appended through the adapter.
                            // An empty page when rows already exist notifies the adapter and shows
                            // a no-more-data toast, while an empty first page only stops the
                            // spinner.
                            if (model.getData() != null && model.getData().size() > 0) {
                                page++;
                                adapter.notifyDataChangedAfterLoadMore(model.getData(),true);
                                // Puts the default dates back on either button whose text is
                                // empty.
                                fillDefaultDates();
                            } else if (purses.size() > 0) {
                                adapter.notifyDataChangedAfterLoadMore(false);
                                CommonUtils.showToast(recyclerView, getString(R.string.no_more_data));
                            }
                        } else {
                            CommonUtils.showToast(activity, model.getMessage());
                        }
                    }
                })
        );
    }

    private void fillDefaultDates() {//填充默认日期
        if (CommonUtils.isEmpty("" + startTimeButton.getText())) {
            startTimeButton.setText(startDate);
        }

        if (CommonUtils.isEmpty("" + endTimeButton.getText())) {
            endTimeButton.setText(endDate);
        }
    }

    /**
     获取默认银行
     */
    private void loadDefaultBank() {
         // The loading dialog stays up until the response or an error arrives; onDestroy also
         // dismisses it in case the page closes first.
         LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(RxRequest.create( 4).getDefaultBank()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {

                    @Override
                    public void onNext(Object response) {
                        handleDefaultBank((BandBank)response);
                    }

                    @Override
                    public void onError(Throwable e) {
                         LoadingDialog.dismiss();
                        super.onError(e);
                        e.printStackTrace();
                    }

                    public void handleDefaultBank(BandBank model) {
                         LoadingDialog.dismiss();
                        JLog.jsonD(TAG, "getDefaultBank", model);
                        if (model.getStatus_code().equals("1")) {
                            if (model.getData() != null &&  model.getData().size() > 0){
                                // Every card is scanned without stopping early; a single card with
                                // is_default "1" is enough.
                                for (int i = 0; i < model.getData().size(); i++) {
                                    if (model.getData().get(i).getIs_default().equals("1")) {
                                        hasDefaultBank = true;
                                    }
                                }

                                // A missing default card or a missing card list is only logged
                                // here; the user meets it on tapping withdraw, which opens the
                                // bind-bank dialog.
                                if (!hasDefaultBank) {
                                    JLog.i(TAG, getString(R.string.select_default_bank_first));
                                }
                            }  else {
                                JLog.i(TAG, getString(R.string.band_bank_first));
                            }
                        } else {
                            JLog.i(TAG, model.getMessage());
                        }
                    }
                })
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 提现返回
        if (requestCode == 2010 && resultCode == RESULT_OK) {
            // 2010 is the request code that the withdraw click uses. After a successful
            // withdrawal, the list restarts from page 0 and the balance is fetched again.
            reloadPurse();
            loadPersonalInfo();
        }

    }



    @Override
    public int setLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public String setTitle() {
        return getString(R.string.my_purse);
    }

    @Override
    public void initView() {
        TAG = MyWalletActivity.class.getSimpleName();
        withdrawView = (TextView) findViewById(R.id.tv_withdraw);
        swipeRefresh = (MultiSwipeRefreshLayout) findViewById(R.id.msrl);
        recyclerView = (CustomRecyclerView) findViewById(R.id.crv);
        swipeRefresh.setSwipeableChildren(R.id.crv);

        // The header holds the balance and both date buttons and is added to the adapter, so those
        // views are looked up on headerView rather than the activity.
        headerView = LayoutInflater.from(activity).inflate(R.layout.view_my_wallet_header, null);
        moneyView = (TextView) headerView.findViewById(R.id.tv_money);

        startTimeButton = (Button) headerView.findViewById(R.id.b_start_time);
        endTimeButton = (Button) headerView.findViewById(R.id.b_end_time);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The list must exist before the adapter is built, because the adapter is given this same
        // list.
        purses = new ArrayList<>();
        adapter = new MyWalletAdapter(this, R.layout.item_my_wallet, purses);
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        // The list's own refresh is turned off; pull-to-refresh comes from swipeRefresh, which
        // watches this list through setSwipeableChildren.
        recyclerView.setRefreshEnable(false);


        // The buttons get their text before any date picker can open, because showDatePicker
        // parses the button text.
        startTimeButton.setText(startDate);
        endTimeButton.setText(endDate);


        loadPersonalInfo();
        loadPurse(startDate,endDate);
        loadDefaultBank();
        bindListeners();
    }

    private void bindListeners() {
        startTimeButton.setOnClickListener(this);
        endTimeButton.setOnClickListener(this);
        swipeRefresh.setOnRefreshListener(new MyRefreshListener());
        recyclerView.setOnDataChangeListener(this);
        withdrawView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
         switch (v.getId()) {
             case R.id.tv_withdraw:// 提现
                 // The checks run in order: no default bank opens the bind-bank dialog, a zero
                 // balance shows a toast, and otherwise the balance is passed as "total_price",
                 // formatted by getPointValue to two places.
                 if (!hasDefaultBank) {
                     showBindBankDialog();
                     break;
                 }

                 if (enablePrice == 0.0) {
                     CommonUtils.showToast(activity, getString(R.string.no_withdraw_money));
                     break;
                 }

                 bundle.putString("total_price", CommonUtils.getPointValue("" + enablePrice, 2));
                 intent.setClass(activity, WithdrawActivity.class);
                 intent.putExtras(bundle);
                 startActivityForResult(intent, 2010);
                 break;
             case R.id.b_start_time:// 开始时间
                                  // The last argument 0 marks the start date and 1 the end date;
                                  // both use "-" as the separator.
                                  showDatePicker(startTimeButton, "-", activity.getFragmentManager(), 0);
                 break;
             case R.id.b_end_time:// 结束时间
                 showDatePicker(endTimeButton, "-", activity.getFragmentManager(), 1);
                 break;
         }
    }

    /**
     * 显示绑定银行卡对话框
     */
    private void showBindBankDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LinearLayout dialogLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.alert_dialog_bank_band_message, null);
        builder.setView(dialogLayout);

        TextView cancelTextView = (TextView) dialogLayout.findViewById(R.id.dialog_tv_cancel);
        RelativeLayout callRelativeLayout = (RelativeLayout) dialogLayout.findViewById(R.id.dialog_rl_call);
        final AlertDialog dialog =  builder.create();
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        callRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneString = activity.getString(R.string.help_phone);
                // The dashes are stripped from the help number string before CommonUtils.callPhone
                // dials it.
                phoneString = phoneString.replace("-", "");
                CommonUtils.callPhone(activity, phoneString);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 显示日期选择，startOrEndTime 为 0 时设置开始时间，否则设置结束时间
     */
    private void showDatePicker(final TextView textView, final String separator,
                                FragmentManager fragmentManager, final int startOrEndTime) {
        String value = textView.getText().toString();

        // Expects yyyy-MM-dd text, and the month is converted to the picker's zero-based form, so
        // "03" becomes 2. Text in any other form throws while parsing.
        int year = Integer.valueOf(value.split("-")[0]);
        int month = Integer.valueOf(value.split("-")[1]) - 1;
        int day = Integer.valueOf(value.split("-")[2]);

        com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(new
                com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog,
                                                 int year, int month, int day) {
                        // The month is shifted back to one-based, and month and day are
                        // zero-padded: month 2 and day 5 give "03" and "05".
                        String dateString = year + separator
                                + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + separator
                                + (day < 10 ? "0" + day : day);
                        // A date that CommonUtils.timeIsOverNow2 reports as after now is rejected
                        // with a toast, and the button keeps its old text. Callers pass "-", so
                        // the pattern used is yyyy-MM-dd.
                        if (CommonUtils.timeIsOverNow2(dateString, "/".equals(separator) ? "yyyy/MM/dd" : "yyyy-MM-dd")) {
                            CommonUtils.showToast(activity, activity.getString(R.string.date_not_over_now_1));
                        } else {
                            textView.setText(dateString);
                            if(startOrEndTime == 0){
                                startDate = ""+textView.getText();
                            }else {
                                endDate = ""+textView.getText();
                            }
                        }
                        // The list reloads with startDate and endDate whether or not the chosen
                        // date was accepted.
                        reloadPurse();
                    }
                }, year, month, day).show(fragmentManager, "日期选择");
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Loads the next page for the same range; page was advanced by the last non-empty
        // response.
        loadPurse(startDate, endDate);
    }

    /**
     * Pull-to-refresh reloads the list from page 0, along with the balance and the bank check.
     */
    class MyRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
        @Override
        public void onRefresh() {
            JLog.i(TAG, "initView MyOnRefershListener");
            reloadPurse();
            loadPersonalInfo();
            loadDefaultBank();
        }
    }

    private void reloadPurse(){
        // page is reset and purseGeneration bumped before the list is cleared and reloaded. The
        // new request therefore captures the new generation, and older responses are ignored.
        page=0;
        purseGeneration++;
        purses.clear();
        adapter.notifyDataSetChanged();
        loadPurse(startDate,endDate);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a loading dialog that loadDefaultBank may still be showing.
        LoadingDialog.dismiss();
        super.onDestroy();

    }
}
