/*
 * Hosts the capacity purchase main fragment inside a frame layout and runs 3D rotations around it.
 * Setup rotates the layout in from 90 to 0 degrees and tells the fragment to show its back-to-main
 * icon. It also registers a callback so a home click creates a new helper around a DisplayNextView
 * and rotates the layout from 0 to 90 degrees. A back press sets RESULT_OK and finishes with the
 * window transition turned off.
 */
package com.renvovik.trading.activity.capacity.purchase;

import android.widget.FrameLayout;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseActivity;
import com.renvovik.trading.fragment.capacity.purchase.CapacityPurchaseMainFragment;
import com.renvovik.market.view.animation3d.RotationHelper;
import com.renvovik.trading.view.Animation3D.DisplayNextView;

/**
 * 产能采购管理主要布局
 *
 */
public class CapacityMainFragmentActivity extends BaseActivity {

    /**
     * Replaced on every rotation: rotateIn and the home callback each build a fresh helper into
     * this field.
     */
    RotationHelper rotationHelper;
    public FrameLayout frameLayout;

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_mainfragment;
    }

    @Override
    public void initBaseView() {

        simpleName = CapacityMainFragmentActivity.class.getSimpleName();
        // The fragment is declared in the layout, so it is looked up by id and cast to
        // CapacityPurchaseMainFragment.
        final CapacityPurchaseMainFragment fragment = (CapacityPurchaseMainFragment) getSupportFragmentManager().findFragmentById(R.id.main_fragment);

        // Must be assigned before rotateIn runs, because that method hands this view to
        // applyLastRotation.
        frameLayout = (FrameLayout) findViewById(R.id.framelayout);
        rotateIn();
        fragment.setBackToMainIcon(true);

        fragment.setCallBack(new CapacityPurchaseMainFragment.CallBack() {
            @Override
            public void onHomeClicked() {
                rotationHelper = new RotationHelper(new DisplayNextView(CapacityMainFragmentActivity.this, 6));
                rotationHelper.applyFirstRotation(frameLayout, 0, 90);
            }
        });
    }

    public void rotateIn(){
        this.rotationHelper = new RotationHelper(this, 5);
        this.rotationHelper.applyLastRotation(frameLayout, 90, 0);
    }

    public void finishWith3DBack() {
        JLog.d(simpleName, "JUMP_MAIN_3D_BACK jumpToChange");
        setResult(RESULT_OK);
        // Zero resource ids turn off the system enter and exit animations for this finish.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWith3DBack();
        super.onBackPressed();
    }
}
