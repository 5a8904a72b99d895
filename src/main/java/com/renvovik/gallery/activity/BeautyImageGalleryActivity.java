/*
 * Builds one full-screen image view per Uri passed in the extras, hands those views to a ViewPager
 * through SimplePagerAdapter, and keeps a "current/total" label in step with the shown page. Each
 * page carries a click listener that finishes the activity, so a tap on any image leaves the
 * gallery.
 */
package com.renvovik.gallery.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.R;

import java.util.ArrayList;
import java.util.List;

import org.torbera.gallery.adapter.SimplePagerAdapter;

/**
 * Shows images full screen, one page each: "list_uri_key" (a list of Uri, web or file), starting at
 * "PAGE_INDEX". A tap closes it.
 */
public class BeautyImageGalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_image_gallery);
        Bundle bundle = getIntent().getExtras();
        // A missing bundle or a missing list both become an empty list just below, so the loop and
        // the pager never get null; with no images the pager is empty and the label stays blank.
        List<Uri> uris = bundle == null ? null : (List<Uri>) bundle.getSerializable("list_uri_key");
        if (uris == null) {
            uris = new ArrayList<>();
        }
        int index = bundle == null ? 0 : bundle.getInt("PAGE_INDEX", 0);

        List<View> pages = new ArrayList<>();
        for (Uri uri : uris) {
            SimpleDraweeView page = new SimpleDraweeView(this);
            // FIT_CENTER scales each image to fit whole inside the page while keeping its aspect
            // ratio.
            page.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            page.setImageURI(uri);
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            pages.add(page);
        }

        // count is captured as final so the anonymous listener below can read it.
        final int count = pages.size();
        final TextView tvPage = (TextView) findViewById(R.id.tv_page);
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_gallery);
        viewPager.setAdapter(new SimplePagerAdapter(pages, this));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the third of five pages shows "3/5".
                tvPage.setText((position + 1) + "/" + count);
            }
        });
        // ViewPager clamps an out-of-range index to the nearest valid page, and the next line
        // reads getCurrentItem(), so the label shows the page actually displayed rather than the
        // raw extra.
        viewPager.setCurrentItem(index);
        // The starting label is set directly instead of relying on the listener for the first
        // page; an empty gallery shows an empty label rather than "1/0".
        tvPage.setText(count == 0 ? "" : (viewPager.getCurrentItem() + 1) + "/" + count);
    }
}
