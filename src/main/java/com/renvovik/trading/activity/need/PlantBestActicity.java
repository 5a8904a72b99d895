/*
 * Shows a screen titled with best_plant over the activity_best_pl layout. It sets up no views and
 * handles no clicks, so the layout is only displayed.
 */
package com.renvovik.trading.activity.need;

import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;

/**
 * 优质商户
 */
@Deprecated
public class PlantBestActicity extends BaseTitleActivity {

    private static final String TAG = "PlantBestActicity";
    @Override
    public String setTitle() {
        return getString(R.string.best_plant);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_best_pl;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View view) {
    }

}
