/*
 * Edits rich text in a RichEditor, starting from the HTML passed as "DATA". The change listener
 * keeps the latest text in the html field. Picked or captured images go to the view model for
 * upload, and showGraphicItem inserts each returned url into the editor. saveGraphicEdit ignores
 * its arguments and returns html under "DATA" with RESULT_OK.
 */
package com.renvovik.publiclib.activity.common;

import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.richeditor.RichEditor;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.common.GraphicEditCallBack;
import com.renvovik.publiclib.business.viewmodel.common.GrapgicEditVM;
import com.renvovik.publiclib.databinding.ActivityGraphicEditBinding;

import java.util.ArrayList;

/**
 * 图文详情编辑: the rich text comes in and goes back under "DATA".
 */
public class GraphicEditActivity extends BaseNewLibTitleBindingActivity implements GraphicEditCallBack {
    private final static String TAG = GraphicEditActivity.class.getSimpleName();

    private ActivityGraphicEditBinding binding;
    private GrapgicEditVM viewModel;
    /**
     * Starts empty, so saving with no incoming "DATA" and no edit returns an empty string.
     */
    private String html = "";

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.graphic_detail);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_graphic_edit;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new GrapgicEditVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityGraphicEditBinding) baseBinding;
        binding.setVm(viewModel);
        Bundle extras = getIntent().getExtras();
        // A missing or null "DATA" leaves html empty and the editor untouched.
        if (extras != null && extras.getString("DATA") != null) {
            html = extras.getString("DATA");
            binding.reEdit.setHtml(html);
        }
        binding.reEdit.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // html follows each change the editor reports, and saveGraphicEdit sends this copy
                // rather than reading the editor again.
                html = text;
            }
        });
    }

    @Override
    public void showGraphicItem(int type, String url) {
        binding.reEdit.focusEditor();
        // The image goes in at the focused editor with empty alt text and a width of 320.
        binding.reEdit.insertImage(url, "", 320);
    }

    @Override
    public String getUploadedImageUrl(String filePath) {
        // Both path hooks return their argument unchanged.
        return filePath;
    }

    @Override
    public String getEditedImagePath(String filePath) {
        return filePath;
    }

    @Override
    public void clearGraphicEdit() {
        binding.reEdit.setHtml("");
    }

    /**
     * The edited text goes back to the product screen.
     */
    @Override
    public void saveGraphicEdit(String title, String moreInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("DATA", html);
        setResultCode(RESULT_OK, bundle);
        finish();
    }

    @Override
    public void showGraphicError(String msg) {
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // 2 camera, 11010 gallery ("datas").
        if (requestCode == 2) {
            // The camera result is read from the view model's stored image path and uploaded as
            // one image.
            viewModel.uploadImage(viewModel.getImagePath());
        } else if (requestCode == 11010 && data != null) {
            ArrayList<String> paths = data.getExtras().getStringArrayList("datas");
            if (paths != null) {
                // Each gallery path is uploaded separately, so picking N images starts N uploads.
                for (String path : paths) {
                    viewModel.uploadImage(path);
                }
            }
        }
    }
}
