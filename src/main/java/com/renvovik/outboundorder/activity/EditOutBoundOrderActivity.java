/*
 * Hosts PublishOrderFragment in flContent and passes camera and album results on to it. The
 * fragment is created once with the intent's extras as its arguments. Later results reach it
 * through its public methods.
 */
package com.renvovik.outboundorder.activity;

import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.databinding.ActivityEditOutboundOrderBinding;
import com.renvovik.outboundorder.fragment.PublishOrderFragment;

/**
 * 发布、编辑外发订单：页面是PublishOrderFragment，参数{order_id, type}原样交给它。
 * 拍照（2）与相册（11010）的结果由这里转给它的图片控件。
 */
public class EditOutBoundOrderActivity extends BaseNewLibBindingActivity {
    private final String tag = EditOutBoundOrderActivity.class.getSimpleName();
    private PublishOrderFragment publishOrderFragment;

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_edit_outbound_order;
    }

    @Override
    public BaseVM initViewModel() {
        // An empty view model meets the base class's need; the page logic lives in the fragment.
        return new BaseVM(this) {
        };
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        ActivityEditOutboundOrderBinding binding = (ActivityEditOutboundOrderBinding) baseBinding;
        // Looking up an existing fragment first lets a recreated activity reuse the restored one
        // instead of adding a second.
        publishOrderFragment = (PublishOrderFragment) getSupportFragmentManager().findFragmentById(binding.flContent.getId());
        if (publishOrderFragment == null) {
            publishOrderFragment = new PublishOrderFragment();
            publishOrderFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(binding.flContent.getId(), publishOrderFragment).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are passed on; other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // The camera case hands no intent to the fragment, while the album case passes
                    // data on.
                    publishOrderFragment.takeCameraImage();
                    break;
                case 11010:
                    publishOrderFragment.onAlbumImageResult(data);
                    break;
            }
        }
    }
}
