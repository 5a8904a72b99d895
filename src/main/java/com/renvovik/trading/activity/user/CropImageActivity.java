/*
 * Shows the image whose path comes in the "PATH" extra inside a TouchImageView that fills the root
 * layout, with a CoverView made visible on top of it. The toolbar's crop item only closes the
 * screen. Without extras nothing is added and only a log line is written.
 */
package com.renvovik.trading.activity.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.view.CoverView;
import com.renvovik.trading.view.TouchImageView;

public class CropImageActivity extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener {

    private static final String LOG_TAG = "CropImageActivity";//$NON-NLS-1$

    private RelativeLayout rootLayout;

    private CoverView coverView;

    @Override
    public String setTitle() {
        return getString(R.string.title_crop);
    }

    @Override
    public void initView() {

        rootLayout = (RelativeLayout) findViewById(R.id.root);
        coverView = (CoverView) findViewById(R.id.cover);

        toolbar.inflateMenu(R.menu.menu_crop);
        toolbar.setOnMenuItemClickListener(this);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            String path = extras.getString("PATH");
            JLog.d(LOG_TAG, "path:" + path);
            TouchImageView view = new TouchImageView(this, path);

            RelativeLayout.LayoutParams lyParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(lyParams);

            // Removes whatever the layout already holds, so the new image view is the root's only
            // child.
            rootLayout.removeAllViews();
            rootLayout.addView(view);
            coverView.setVisibility(View.VISIBLE);

        } else {
            JLog.d(LOG_TAG, "bundle is null:");
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.menu_crop:
                finish();
                break;

            default:
                break;
        }

        // Returning true consumes every menu click, including ids the switch does not handle.
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_crop_image;
    }

}
