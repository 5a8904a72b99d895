package com.renvovik.publiclib.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.renvovik.httpbundle.bean.LLPayProtalResult;
import com.renvovik.publiclib.pay.bean.BankCardInfo;
import com.renvovik.publiclib.pay.fragment.LLPayFragment;

/**
 * 连连支付: hosts LLPayFragment, which gets this screen's extras ("ids", "type", "POSITION", "FLAG",
 * "price", "COUPON").
 */
public class LLPayActivity extends AppCompatActivity {

    private LLPayFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = (LLPayFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = new LLPayFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    /**
     * Request 1 is BindBankCardActivity, started by the fragment's view model: the new card has
     * been paid with.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            fragment.onNewBankCardPaid((LLPayProtalResult) data.getSerializableExtra("result"),
                    (BankCardInfo) data.getSerializableExtra("bankCardInfo"));
        }
    }
}
