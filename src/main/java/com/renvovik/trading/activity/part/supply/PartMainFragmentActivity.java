/*
 * Hosts the parts purchase fragment inside a frame that rotates in when the screen opens and
 * rotates out when the fragment's back callback fires. Back presses end the screen with RESULT_OK
 * and no transition animation.
 */
package com.renvovik.trading.activity.part.supply;

import android.widget.FrameLayout;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseActivity;
import com.renvovik.trading.fragment.part.purchase.PartPurchaseMainFragment;
import com.renvovik.market.view.animation3d.RotationHelper;

/**
 * 配件 main fragment activity
 */
public class PartMainFragmentActivity extends BaseActivity {

    RotationHelper rotationHelper;
    public FrameLayout frameLayout;

    @Override
    public int setLayout() {
        return R.layout.activity_part_mainfragment;
    }

    @Override
    public void initBaseView() {
        simpleName = PartMainFragmentActivity.class.getSimpleName();
        // The cast requires main_fragment in the layout to be a PartPurchaseMainFragment.
        PartPurchaseMainFragment fragment = (PartPurchaseMainFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment);
        frameLayout = (FrameLayout) findViewById(R.id.framelayout);
        // Runs after frameLayout is assigned, because the rotation is applied to it.
        rotateFrameIn();
        fragment.setBackNavigation(true);
        fragment.setCallBack(new PartPurchaseMainFragment.CallBack() {
            @Override
            public void onBack() {
                // Each back callback builds a new helper that turns the frame from 0 to 90
                // degrees, the reverse of rotateFrameIn.
                rotationHelper = new RotationHelper(PartMainFragmentActivity.this, 4);
                rotationHelper.applyFirstRotation(frameLayout, 0f, 90f);
            }
        });

    }

    public void rotateFrameIn() {
        rotationHelper = new RotationHelper(this, 3);
        rotationHelper.applyLastRotation(frameLayout, 90f, 0f);
    }

    public void backWithResult() {
        JLog.i(simpleName, "JUMP_MAIN_3D_BACK jumpToChange");
        setResult(RESULT_OK);
        overridePendingTransition(0, 0);
        finish();
    }


    @Override
    public void onBackPressed() {
        // The result and finish are set before the default back handling runs.
        backWithResult();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
