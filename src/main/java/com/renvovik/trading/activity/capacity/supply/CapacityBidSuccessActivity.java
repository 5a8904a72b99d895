/*
 * Shows the screen after a capacity-side bid succeeds and sends the user back to MainActivity
 * through one of three buttons. Each button starts MainActivity with an identity extra of
 * "capacity_provider" and then finishes this screen. The first two buttons also pass PAGE_INDEX 1
 * with FLAG 0 or 1. The home button passes only the identity and sets resultCode, so the
 * overridden finish() posts RxBus event 603 before the screen closes.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.market.activity.MainActivity;

/**
 * 产能方报价成功
 */
public class CapacityBidSuccessActivity extends BaseTitleActivity {

    public static final String BID_SUCCESSED_KEY = "cap_bid_successed";
    public static final String CHECK_BID_KEY = "cap_check_bid";

    private Button perfectButton,lookQuoteButton, returnHomeButton;

    /**
     * Stays -1 unless the home button runs, and finish() checks it for -2 to decide whether to
     * post the bus event.
     */
    private int resultCode = -1;
    private int status = -1;

    @Override
    public String setTitle() {
        return getString(R.string.complete_bid);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_quote_successed;
    }

    @Override
    public void initView() {
        activity = this;
        // Clearing the navigation icon removes the toolbar back arrow, so the three buttons are
        // how this screen moves on.
        toolbar.setNavigationIcon(null);
        perfectButton = (Button) findViewById(R.id.btn_perfect);
        lookQuoteButton = (Button) findViewById(R.id.btn_look_quote);
        returnHomeButton = (Button) findViewById(R.id.btn_return_home);

        bindButtonListeners();
    }

    private void bindButtonListeners(){
        perfectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //完善产能
                Intent intent = new Intent(CapacityBidSuccessActivity.this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("identity", "capacity_provider");
                // These extras differ from the quote button's only in FLAG, which is 0 here and 1
                // there.
                bundle.putInt("PAGE_INDEX", 1);
                bundle.putInt("FLAG", 0);
                intent.putExtras(bundle);
                CapacityBidSuccessActivity.this.startActivity(intent);
                finish();
            }
        });

        lookQuoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看报价
                Intent intent = new Intent(CapacityBidSuccessActivity.this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("identity", "capacity_provider");
                bundle.putInt("PAGE_INDEX", 1);
                bundle.putInt("FLAG", 1);
                intent.putExtras(bundle);
                CapacityBidSuccessActivity.this.startActivity(intent);
                finish();
            }
        });

        returnHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回首页
                resultCode = -2;
                Intent toMainActivityIntent = new Intent(CapacityBidSuccessActivity.this, MainActivity.class);
                Bundle toMainActivityIntentBundle = new Bundle();
                toMainActivityIntentBundle.putString("identity","capacity_provider");
                toMainActivityIntent.putExtras(toMainActivityIntentBundle);
                CapacityBidSuccessActivity.this.startActivity(toMainActivityIntent);
                finish();
            }
        });
    }

    @Override
    public void finish() {
        // Only the home path sets -2, so the perfect and quote buttons, and any other call to
        // finish, close without posting; when the event is posted, it goes out before
        // super.finish().
        if (resultCode == -2) {
            RxBus.getInstance().post(603, new EventInfo());
        }

        super.finish();
    }
}
