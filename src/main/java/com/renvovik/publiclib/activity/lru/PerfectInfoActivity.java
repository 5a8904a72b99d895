/*
 * Runs the supplier profile form through PerfectInfoVM, which the layout binds to and which calls
 * back into this activity for the region picker and for picture selection. On creation the
 * activity restores a pending camera file path, applies the editable flag, then starts three
 * loads: the saved profile, the service list and the province list. Provinces come back through
 * onProvincesLoaded and feed showLocationPicker. Camera, gallery and main-product results arrive
 * in onActivityResult and are written into the view model's fields.
 */
package com.renvovik.publiclib.activity.lru;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.httpbundle.bean.Area;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.lru.BecomeProviderViewCallback;
import com.renvovik.publiclib.business.viewmodel.lru.PerfectInfoVM;
import com.renvovik.publiclib.databinding.ActivityCompletePersoninfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善资料 / 供应商认证: company details, region, main products and certificate pictures.
 * "editable" false shows the submitted form read-only.
 */
public class PerfectInfoActivity extends BaseNewLibTitleBindingActivity implements BecomeProviderViewCallback {
    private final static String TAG = PerfectInfoActivity.class.getSimpleName();

    private PerfectInfoVM viewModel;
    /**
     * File the camera is told to write to. It is chosen in selectImage before the camera opens and
     * read back only when request 2 returns, so it has to survive the activity being recreated in
     * between.
     */
    private String imagePath;
    /**
     * Starts as an empty list, not null, so the picker can be opened before the provinces arrive;
     * it then offers no entries.
     */
    private List<Province.Data> provinces = new ArrayList<>();

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.need_info);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_complete_personinfo;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new PerfectInfoVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        ((ActivityCompletePersoninfoBinding) baseBinding).setVm(viewModel);
        // The process can be killed while the camera app is in front. Without this restore, the
        // returning camera result would find imagePath null.
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString("imagePath");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing "editable" extra means editable. With no extras at all, editAble keeps
            // whatever PerfectInfoVM gave it.
            viewModel.editAble.set(extras.getBoolean("editable", true));
        }
        // The three requests run independently; each result reaches the screen through the view
        // model or a callback, not in call order.
        viewModel.getPersonInfo();
        viewModel.getServiceList();
        viewModel.getProvinceList();
    }

    @Override
    public void onProvincesLoaded(List<Province.Data> provinces) {
        // Only the reference is swapped. showLocationPicker reads the field on each call, so a
        // later load shows up the next time the picker opens.
        this.provinces = provinces;
    }

    @Override
    public void onAreasLoaded(List<Area.Data> areas) {
    }

    /**
     * A list of the provinces, then of the chosen one's cities; "province city" becomes the company's region.
     */
    @Override
    public void showLocationPicker(int position) {
        // The position argument is not used. names is filled in province order, so the index the
        // dialog reports is also an index into provinces. For example, tapping the third name
        // gives which = 2, and the cities come from provinces.get(2).getChild().
        final String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getLocal_name();
        }
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                final String[] cities = new String[provinces.get(which).getChild().size()];
                for (int i = 0; i < cities.length; i++) {
                    cities[i] = provinces.get(which).getChild().get(i).getLocal_name();
                }
                new AlertDialog.Builder(PerfectInfoActivity.this).setItems(cities, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int city) {
                        // names and cities are captured from the enclosing dialogs. Province "A"
                        // and city "B" are stored as "A B", with one space.
                        viewModel.address.set(names[which] + " " + cities[city]);
                    }
                }).show();
            }
        }).show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in initContent; the key must match.
        outState.putString("imagePath", imagePath);
    }

    @Override
    public void selectImage() {
        // The current time in milliseconds gives each capture its own file name, so an earlier
        // photo is not overwritten.
        imagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
        // The dialog receives the path the camera should write to; the result comes back to
        // onActivityResult.
        CommonUtils.showAddImageDialog(this, 1, imagePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the form unchanged, whatever the request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 2 camera, 11010 gallery ("datas"), 325 main products ("main").
        if (requestCode == 2) {
            viewModel.setImageView(imagePath);
        } else if (requestCode == 11010 && data != null) {
            ArrayList<String> paths = data.getExtras().getStringArrayList("datas");
            // Only the first returned path is used; an empty or missing list changes nothing.
            if (paths != null && paths.size() > 0) {
                viewModel.setImageView(paths.get(0));
            }
        } else if (requestCode == 325 && data != null) {
            viewModel.mainProduct.set(data.getExtras().getString("main"));
        }
    }
}
