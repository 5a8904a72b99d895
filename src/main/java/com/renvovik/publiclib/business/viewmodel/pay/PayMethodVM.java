/*
 * Tracks which external payment method is selected, exposing one observable boolean per method for
 * a radio-style list. currentSelected points at the one field that is true: each pick clears it,
 * repoints it, sets the new field and stores the method key. initMethod runs after iniData copies
 * the server's PayInfo. It preselects the first enabled method, checking ccbpay, unionpay, alipay,
 * then morepay, and reports it to the listener with isChanged false; click handlers report with
 * true.
 */
package com.renvovik.publiclib.business.viewmodel.pay;

import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.httpbundle.bean.PayInfo;

public class PayMethodVM extends BaseFragmentVM {
    private OnMethodEventListener listener;
    private static final String TAG = PayMethodVM.class.getSimpleName();
    /**
     * Stays "wallet" when initMethod finds no enabled flag; none of the four observables is then
     * true.
     */
    private String payMethod = "wallet";
    public PayInfo payInfo = new PayInfo();
    public ObservableField<Boolean> unipaySelected = new ObservableField<>(false);
    public ObservableField<Boolean> alipaySelected = new ObservableField<>(false);
    public ObservableField<Boolean> ccbpaySelected = new ObservableField<>(false);
    public ObservableField<Boolean> repeatpaySelected = new ObservableField<>(false);
    /**
     * Starts at unipaySelected, which is already false, so the first clear in any pick has no
     * visible effect.
     */
    private ObservableField<Boolean> currentSelected = unipaySelected;

    public PayMethodVM(Fragment fragment) {
        super(fragment);
    }

    /**
     * Copy failures are printed and swallowed, leaving payInfo partly updated or unchanged.
     */
    public void iniData(PayInfo mpayInfo) {
        try {
            PropertyCopy.copyProperties(mpayInfo, payInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据接口返回数据，初始化支付方式
     */
    public void initMethod() {
        // Only a flag equal to 1 enables a method; earlier checks win when several are enabled.
        if (payInfo.getIs_ccbpay() == 1) {
            currentSelected.set(false);
            payMethod = "ccbpay";
            currentSelected = ccbpaySelected;
            currentSelected.set(true);
        } else if (payInfo.getIs_unionpay() == 1) {
            currentSelected.set(false);
            payMethod = "unionpay";
            currentSelected = unipaySelected;
            currentSelected.set(true);
        } else if (payInfo.getIs_alipay() == 1) {
            currentSelected.set(false);
            payMethod = "alipay";
            currentSelected = alipaySelected;
            currentSelected.set(true);
        } else if (payInfo.getIs_morepay() == 1) {
            currentSelected.set(false);
            payMethod = "morepay";
            currentSelected = repeatpaySelected;
            currentSelected.set(true);
        }
        // The listener is null until setListener is called; PayFragmentVM sets it only when its
        // bundle is non-null.
        if (listener != null)
            listener.onChanged(payMethod, false);
    }

    public void onCloseClick(View v) {
        if (listener != null)
            listener.onCloseClick(v);
    }

    public void onUnipayClick(View v) {
        currentSelected.set(false);
        currentSelected = unipaySelected;
        currentSelected.set(true);
        payMethod = "unionpay";
        if (listener != null)
            listener.onChanged(payMethod, true);
    }

    public void onAlipayClick(View v) {
        currentSelected.set(false);
        currentSelected = alipaySelected;
        currentSelected.set(true);
        payMethod = "alipay";
        if (listener != null)
            listener.onChanged(payMethod, true);
    }

    public void onCcbpayClick(View v) {
        currentSelected.set(false);
        currentSelected = ccbpaySelected;
        currentSelected.set(true);
        payMethod = "ccbpay";
        if (listener != null)
            listener.onChanged(payMethod, true);
    }

    public void onRepeatpayClick(View v) {
        currentSelected.set(false);
        currentSelected = repeatpaySelected;
        currentSelected.set(true);
        payMethod = "morepay";
        if (listener != null)
            listener.onChanged(payMethod, true);
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setListener(OnMethodEventListener listener) {
        this.listener = listener;
    }

    /**
     * Changes only the key: the observables and the listener are left as they are.
     */
    public void setPayMethod(String payMethod){
        this.payMethod = payMethod;
    }

    /**
     * onChanged gets the new method key, with isChanged true for user clicks and false for
     * initMethod's automatic pick.
     */
    public interface OnMethodEventListener {
        void onChanged(String payMethod, boolean isChanged);

        void onCloseClick(View v);
    }
}
