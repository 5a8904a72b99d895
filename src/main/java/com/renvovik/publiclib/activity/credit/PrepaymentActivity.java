/*
 * Runs a prepayment screen where the user types an amount that is capped by the loaded pay info
 * and checked against coupon rules. initContent relies on initViewModel having already created the
 * PrepaymentVM, because it binds the view model, passes it the intent extras and starts getPayInfo
 * behind a loading dialog. The text watcher keeps the view model's firstAmount, clear button,
 * coupon usability and pay-button state in step with the input field. The keyboard listener
 * fetches a coupon count when the keyboard closes. A tap outside the focused EditText hides the
 * keyboard.
 */
package com.renvovik.publiclib.activity.credit;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.util.SoftKeyBoardListener;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.CouponInfos;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.credit.PrepaymentCallback;
import com.renvovik.publiclib.business.viewmodel.credit.PrepaymentVM;
import com.renvovik.publiclib.databinding.ActivityPrepaymentBinding;

import java.math.BigDecimal;

/**
 * desc: 预付款页面
 */

public class PrepaymentActivity extends BaseNewLibTitleBindingActivity implements PrepaymentCallback {
    private ActivityPrepaymentBinding binding;
    private final String tag = PrepaymentActivity.class.getSimpleName();
    private PrepaymentVM viewModel;

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public String setTitle() {
        return getString(R.string.prepayment);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {


        binding = (ActivityPrepaymentBinding) baseBinding;
        // viewModel must already be set by initViewModel at this point, since it is bound here and
        // used right away.
        binding.setVm(viewModel);
        // Extras are handed over before getPayInfo, so the request can use whatever initData
        // stored.
        viewModel.initData(getIntent().getExtras());
        initListeners();
        LoadingDialog.show(this, R.string.wait);
        viewModel.getPayInfo();

    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new PrepaymentVM(this);
        return viewModel;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_prepayment;
    }

    @Override
    public void initListeners() {
        binding.etTotalPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input clears the amount, disables paying and hides the clear button. This
                // branch skips isDataValidate and calcuRemainderAmount, which run only for
                // non-empty text.
                if (TextUtils.isEmpty(s.toString())) {
                    viewModel.firstAmount.set("");
                    viewModel.isCreditPayCLickable.set(false);
                    binding.ibClear.setVisibility(View.INVISIBLE);
                } else {
                    try {
                        // Keeps at most two decimals. For example, "12.345" splits into "12" and
                        // "345" and is rewritten as "12.34". setText fires this watcher again with
                        // "12.34", which then takes the else branch. "12." splits into just "12",
                        // so it is left as typed.
                        String[] splits = s.toString().split("\\.");
                        if (splits.length > 1 && splits[1].length() > 2) {

                            viewModel.firstAmount.set(splits[0] + "." + splits[1].substring(0, 2));
                            binding.etTotalPrice.setText(splits[0] + "." + splits[1].substring(0, 2));
                            // Moves the cursor to the end, because setText would otherwise leave
                            // it at the start.
                            binding.etTotalPrice.setSelection(viewModel.firstAmount.get().length());
                        } else {

                            viewModel.firstAmount.set(s.toString());
                        }
                        binding.ibClear.setVisibility(View.VISIBLE);
                        // Text that is not a number, such as a lone ".", throws here. The empty
                        // catch then skips the cap and coupon checks, but the pay-button and
                        // remainder updates below still run.
                        BigDecimal inAmount = new BigDecimal(s.toString());

                        // Only an amount strictly above first_amount is capped, so typing exactly
                        // the maximum is accepted. For example, with a cap of "500.00", typing
                        // "600" is replaced by "500.00" and a toast shows the limit.
                        if (inAmount.compareTo(new BigDecimal(viewModel.payInfo.getFirst_amount())) == 1) {

                            viewModel.firstAmount.set(viewModel.payInfo.getFirst_amount());
                            binding.etTotalPrice.setText(viewModel.firstAmount.get());
                            binding.etTotalPrice.setSelection(viewModel.firstAmount.get().length());

                            CommonUtils.showToast("最大还款金额为¥" + viewModel.payInfo.getFirst_amount());
                        }

                        // Only the first coupon is checked. A non-empty morethannumber takes
                        // precedence over money. Either way the coupon is usable when the amount
                        // is greater than or equal to the threshold, so with a threshold of "100",
                        // an input of "99.99" makes it unusable. If both fields are empty,
                        // isCouponUseable keeps its previous value.
                        if (viewModel.couponInfos.getCoupons() != null && viewModel.couponInfos.getCoupons().size() > 0) {
                            CouponInfos.Coupons coupons = viewModel.couponInfos.getCoupons().get(0);
                            if (!TextUtils.isEmpty(coupons.getMorethannumber())) {
                                if ((inAmount.compareTo(new BigDecimal(coupons.getMorethannumber()))) == -1) {
                                    viewModel.isCouponUseable.set(false);
                                } else {
                                    viewModel.isCouponUseable.set(true);
                                }

                            } else if (!TextUtils.isEmpty(coupons.getMoney())) {

                                BigDecimal limitAmount = new BigDecimal(coupons.getMoney());
                                viewModel.isCouponUseable.set(inAmount.compareTo(limitAmount) != -1);
                            }
                        }


                    } catch (Exception e) {
                    }
                    // This runs after the try block even when parsing failed, so the button state
                    // always reflects the view model's own check.
                    viewModel.isCreditPayCLickable.set(viewModel.isDataValidate());
                    viewModel.calcuRemainderAmount();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Stores keyboard visibility on the view model for it to read.
                viewModel.isKeyBoardShow = true;
            }

            @Override
            public void keyBoardHide(int height) {
                viewModel.isKeyBoardShow = false;

                // The match is on the exact text "0", so "0.00" or "00" still triggers
                // getCouponCount. Empty text triggers nothing.
                if (("0").equals(binding.etTotalPrice.getText().toString()) || TextUtils.isEmpty(binding.etTotalPrice.getText().toString())) {


                } else {

                    viewModel.getCouponCount();
                }

                // Only the exact text "0" resets the coupons. An empty field leaves the coupon
                // state as it was.
                if (("0").equals(binding.etTotalPrice.getText().toString())) {

                    viewModel.resetCouponStatus();
                }



            }
        });
    }

    @Override
    public void focusAmountInput() {

        binding.etTotalPrice.requestFocus();
        // Places the cursor after the current firstAmount text before opening the keyboard.
        binding.etTotalPrice.setSelection(viewModel.firstAmount.get().length());
        KeyBoardUtil.openKeyboard(binding.etTotalPrice);
    }

    @Override
    public void resetCouponPadding() {

        binding.tvPayCoupon.setPadding(0, 0, 0, 0);
    }

    @Override
    public void setTitleText(String payTitle) {

        setTitle(payTitle);
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Every request code is passed straight to the view model.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {// 点击输入框以外的区域时收起软键盘

        // Only the initial press is checked, and the event is still passed to super, so the tap
        // still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideSoftKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Returns false when nothing has focus or the focus is not an EditText, so the keyboard
        // stays as it is. The bounds are exclusive: if an EditText has left 40 and width 200, a
        // touch at x 240 or x 250 counts as outside.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            boolean isInEditText = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            if (!isInEditText) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideSoftKeyboard(IBinder token) {
        // A null token means there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
