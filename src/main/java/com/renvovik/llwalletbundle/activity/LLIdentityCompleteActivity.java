/*
 * Drives the identity-card confirmation screen, where the user supplies an image for the card's
 * front and for its back. When the view model reports which side was tapped, onIdentityResult
 * records that side in currentImageSide, stores a new timestamped .jpg path on the view model and
 * opens the add-image dialog. onActivityResult later reads currentImageSide to decide which of the
 * view model's URL fields gets the returned image, then calls setBtnClickable. Back press, the
 * toolbar arrow and request 1000 all close the screen with RESULT_OK.
 */
package com.renvovik.llwalletbundle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.callback.LLIdentityCompleteCallback;
import com.renvovik.llwalletbundle.databinding.ActivityLlIdentityCompleteBinding;
import com.renvovik.llwalletbundle.viewmodel.LLIdentityCompleteVM;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.List;

public class LLIdentityCompleteActivity extends BaseNewLibTitleBindingActivity implements LLIdentityCompleteCallback {

    private String className = LLIdentityCompleteActivity.class.getSimpleName();
    private LLIdentityCompleteVM viewModel;
    private ActivityLlIdentityCompleteBinding binding;
    /**
     * Side chosen in the last onIdentityResult call: 0 means the front, any other value the back.
     * The image comes back later in a separate onActivityResult call, so this field carries the
     * choice between them; it starts at 0, so a result that arrives first lands on the front.
     */
    private int currentImageSide;

    @Override
    public String setTitle() {
        return getString(R.string.identity_sure);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // This relies on initViewModel having already assigned viewModel, since both setVm and
        // initData read it here.
        binding = (ActivityLlIdentityCompleteBinding) baseBinding;
        binding.setVm(viewModel);

        viewModel.initData(getIntent().getExtras());

        // The toolbar arrow behaves like onBackPressed, so the caller gets RESULT_OK however the
        // user leaves.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ll_identity_complete;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new LLIdentityCompleteVM(this);
        return viewModel;
    }

    @Override
    public void onIdentityResult(int whichImage) {
        currentImageSide = whichImage;
        if (whichImage == 0) { // 是身份证正面
            // The path is the base image directory plus the current millis plus ".jpg", for
            // example dir + "12345.jpg". It is kept on the view model so the camera result can
            // find the file afterwards.
            viewModel.positiveImgtemp = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
            CommonUtils.showAddImageDialog(this, 1, viewModel.positiveImgtemp);
        } else {
            viewModel.nagativeImgtemp = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
            CommonUtils.showAddImageDialog(this, 1, viewModel.nagativeImgtemp);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the earlier URL fields stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2: //以拍照方式添加图片
                    if (resultCode == Activity.RESULT_OK) {
                        if (currentImageSide == 0) { // 是身份证正面
                            String imageUrl = "file://" + viewModel.positiveImgtemp;
                            viewModel.positiveImgUrl.set(imageUrl);
                        } else {
                            String imageUrl = "file://" + viewModel.nagativeImgtemp;
                            viewModel.nagativeImgUrl.set(imageUrl);
                        }
                        viewModel.setBtnClickable();
                    }
                    break;
                // The picker returns paths under "datas", and only the first is used; an empty
                // list sets an empty URL. The temp field is overwritten with the picked path so
                // both fields of that side agree.
                case 11010: //以多图选择方式添加图片

                    if (resultCode == Activity.RESULT_OK && data != null) {
                        Bundle extras = data.getExtras();
                        List<String> list = extras.getStringArrayList("datas");
                        String url = "";
                        if (list.size() > 0) {
                            url = list.get(0);
                        }
                        if (currentImageSide == 0) { // 是身份证正面
                            viewModel.positiveImgUrl.set(url);
                            viewModel.positiveImgtemp = url;
                        } else {
                            viewModel.nagativeImgUrl.set(url);
                            viewModel.nagativeImgtemp = url;
                        }
                        viewModel.setBtnClickable();
                    }

                    break;
                // A result OK from request 1000 closes this screen too and passes RESULT_OK on to
                // whatever opened it.
                case 1000:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
