package com.renvovik.trading.activity.need;

import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;

/**
 * Shows the activity_renvovik_choice layout under the renvovik_good title. No views are bound, and
 * clicks do nothing.
 */
public class RenvovikGoodChoice extends BaseTitleActivity {
    private static final String TAG = "RenvovikGoodChoice";

    @Override
    public String setTitle() {
        return getString(R.string.renvovik_good);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_renvovik_choice;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
    }


}
