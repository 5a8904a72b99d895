/*
 * Backs the wallet screen. It loads the member's info to show a withdrawable balance, pages
 * through purse records for a date range, and checks whether a default bank card exists, reporting
 * each outcome through the view callback. The range starts one month before today and ends today,
 * both as yyyy-MM-dd strings, and the two date buttons hand picking to the callback with index 0
 * for start and 1 for end. getPurse reads page and purseGeneration when it is called, and the two
 * services share the subscription inherited from BaseVM.
 */
package com.renvovik.publiclib.business.viewmodel.wallet;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.Button;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.httpbundle.bean.BandBank;
import com.renvovik.httpbundle.bean.Purse;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.wallet.MyWalletViewCallback;
import com.renvovik.publiclib.business.service.personinfo.ActivityPersonalService;
import com.renvovik.publiclib.business.service.wallet.MyWalletService;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 我的钱包ViewModel
 */
public class MyWalletVM extends BaseVM {
    /**
     * 可提现的余额
     */
    public final ObservableField<String> walletbalance = new ObservableField<>("0");

    /**
     * 时间起始
     */
    public final ObservableField<String> timestart = new ObservableField<>(DateUtil.getAfterMonth(-1, "yyyy-MM-dd"));

    /**
     * 时间结束
     */
    public final ObservableField<String> timeend = new ObservableField<>(DateUtil.formatDate(new Date(), "yyyy-MM-dd"));

    /**
     * 列表无数据
     */
    public final ObservableBoolean isShowNoData = new ObservableBoolean();

    /**
     * 当前页码
     */
    public int page = 0;
    /**
     * Incremented by the screen's reload; responses to requests started before the latest reload are ignored.
     */
    public int purseGeneration = 0;

    /**
     * Member data from the last reply with status "1"; only used to work out the balance.
     */
    private User.Data user;

    private ActivityPersonalService personalService;

    private MyWalletViewCallback callback;

    //判断是否有默认的银行用户
    public boolean isDefault = false;
    private MyWalletService myWalletService;

    //通过构造方法注入视图回调（Callback）
    public MyWalletVM(MyWalletViewCallback callback) {
        super(callback);
        this.callback = callback;
        // Both services get the same subscription from BaseVM, so their requests are held in one
        // place.
        personalService = new ActivityPersonalService(subscription);
        myWalletService = new MyWalletService(subscription);
    }

    public void onTimeStartClick(View view) {
        // The cast means this handler must only be bound to a Button; "-" and index 0 pass to the
        // callback unchanged, and 0 marks the start date.
        Button btn = (Button) view;
        callback.showPurseTip(btn, "-", callback.getFragmentManager2(), 0);
    }


    /**
     * 结束时间
     *
     * @param view
     */
    public void onTimeEndClick(View view) {
        Button btn = (Button) view;
        callback.showPurseTip(btn, "-", callback.getFragmentManager2(), 1);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        personalService.loadPersonalInfo(new ServiceCallback<User>() {
            @Override
            public void onError(Throwable e) {
                callback.setRefreshing(false);
            }

            @Override
            public void onNext(User user) {
                callback.setRefreshing(false);
                // Only status "1" changes the balance; any other reply or an error just stops the
                // refresh indicator.
                if ("1".equals(user.getStatus_code())) {
                    MyWalletVM.this.user = user.getData();
                    // Balance is trusteeship funds minus frozen funds, clamped at zero: 100.50 and
                    // 20.00 give 80.50, while 10 and 30 give -20 and so show 0. new BigDecimal
                    // throws on a null or non-numeric string.
                    BigDecimal totalBigDecimal = new BigDecimal(MyWalletVM.this.user
                            .getTrusteeship_funds());//金额
                    BigDecimal freezeBigDecimal = new BigDecimal(MyWalletVM.this.user
                            .getFreeze_funds());//冻结金额
                    BigDecimal usable_balanceBigDecimal = totalBigDecimal.subtract(freezeBigDecimal);//余额
                    if (usable_balanceBigDecimal.compareTo(new BigDecimal(0)) == -1) {
                        usable_balanceBigDecimal = new BigDecimal(0);
                    }
                    walletbalance.set(CommonUtils.renvovikMoneyTrim
                            (usable_balanceBigDecimal.toString()));
                }
            }
        });
    }

    /**
     * 获取钱包流水
     */
    public void getPurse() {
        // Captures the generation at request time so that a slow reply from before a reload can't
        // add to the new list or advance page.
        final int generation = purseGeneration;
        myWalletService.getPurse(timestart.get(), timeend.get(), page, new ServiceCallback<Purse>() {
            @Override
            public void onError(Throwable e) {
                callback.setRefreshing(false);
            }

            @Override
            public void onNext(Purse purse) {
                // Stale replies return before the refresh indicator is touched; onError has no
                // such check.
                if (generation != purseGeneration) {
                    return;
                }
                callback.setRefreshing(false);
                if ("1".equals(purse.getStatus_code())) {
                    // The list gets the page number used for this request, before it advances.
                    callback.showPurseList(page, purse.getData());
                    if (purse.getData() != null && purse.getData().size() > 0) {
                        // page moves on only when rows arrived, so an empty reply leaves it as it
                        // was and the next call asks for the same page again.
                        page++;
                    }
                    // The placeholder shows only when the first page (page still 0) came back
                    // empty; an empty later page leaves the rows already shown. For example, page
                    // 0 with 10 rows becomes page 1 and hides it.
                    if (page == 0 && (purse.getData() == null || purse.getData().size() == 0)) {
                        isShowNoData.set(true);
                    } else {
                        isShowNoData.set(false);
                    }
                } else {
                    CommonUtils.showToast(purse.getMessage());
                }
            }
        });
    }

    //获取默认银行卡用户信息
    public void getDefaultBankInfo() {
        // The loading dialog is dismissed on both success and error, before the reply is checked.
        myWalletService.getDefaultBank(new ServiceCallback<BandBank>() {
            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
            }

            @Override
            public void onNext(BandBank bandBank) {
                callback.dismissLoaddingDialog();
                if ("1".equals(bandBank.getStatus_code())){
                    if (bandBank.getData() != null && bandBank.getData().size() > 0){
                        // The loop doesn't stop at the first match, so isDefault ends true if any
                        // card has is_default "1".
                        for (int i = 0;i < bandBank.getData().size();i ++){
                            if (bandBank.getData().get(i).getIs_default().equals("1")){
                                isDefault = true;
                            }
                        }

                        // Cards exist but none is default, so the user is asked to pick one; with
                        // no cards at all the else branch asks for one to be bound, and a non-"1"
                        // status shows the server message.
                        if (!isDefault){
                            callback.showToast(callback.getStringFromId(R.string.select_default_bank_first));
                        }
                    }else {
                        callback.showToast(callback.getStringFromId(R.string.band_bank_first));
                    }
                }else {
                    callback.showToast(bandBank.getMessage());
                }
            }
        });
    }
}
