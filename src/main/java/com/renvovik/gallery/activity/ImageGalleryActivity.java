/*
 * Lists every image the media store reports, newest first, in a four-column grid of square cells
 * and lets the user pick up to a limit set by the caller. loadImages fills the images list before
 * the ImageAdapter is built on it, so the adapter starts with the full list. The confirm button
 * returns the adapter's selection as a string list and finishes. Results from the large-image
 * screen update one item's selection in the adapter and redraw only that cell.
 */
package com.renvovik.gallery.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.R;

import java.util.ArrayList;
import java.util.List;

import org.torbera.gallery.adapter.ImageAdapter;
import org.torbera.gallery.bean.ImageData;

/**
 * Picks up to "count" images of the album. OK returns their file paths under "datas"; a tap on an
 * image opens it large (BeautyImageSelectActivity), where it can be picked too.
 */
public class ImageGalleryActivity extends AppCompatActivity {

    /**
     * Columns in the grid; it also divides the screen width to give each cell's side.
     */
    private static final int SPAN_COUNT = 4;
    /** request code of BeautyImageSelectActivity, as ImageAdapter starts it */
    private static final int REQUEST_SELECT = 110;

    /**
     * Filled once by loadImages and handed to the adapter; onActivityResult bounds-checks returned
     * positions against its size.
     */
    private final List<ImageData> images = new ArrayList<>();
    private ImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);
        Bundle bundle = getIntent().getExtras();
        // With no extras, or no "count" extra, the pick limit defaults to 1.
        int count = bundle == null ? 1 : bundle.getInt("count", 1);

        loadImages();
        // Integer division gives square cells a quarter of the screen width, e.g. a 1080 px wide
        // screen gives 270 px cells; any remainder pixels are left over.
        int size = getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
        adapter = new ImageAdapter(this, images, true);
        adapter.setCount(count);
        adapter.setLayout_params(new RelativeLayout.LayoutParams(size, size));
        RecyclerView rvGallery = (RecyclerView) findViewById(R.id.rv_gallery);
        rvGallery.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        rvGallery.setAdapter(adapter);

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle result = new Bundle();
                // The selection is copied into a new ArrayList because Bundle.putStringArrayList
                // takes an ArrayList.
                result.putStringArrayList("datas", new ArrayList<>(adapter.getSelects()));
                intent.putExtras(result);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * The album's images, newest first.
     */
    private void loadImages() {
        // Only the DATA column, the file path, is read, ordered by DATE_ADDED descending, so index
        // 0 is the most recently added image.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // The resolver can return null, and the grid then starts empty rather than crashing.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            images.add(new ImageData(cursor.getString(0)));
        }
        cursor.close();
    }

    /**
     * The image shown large was picked or unpicked there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code, a cancelled result or a missing Intent each leave the selection
        // untouched.
        if (requestCode == REQUEST_SELECT && resultCode == RESULT_OK && data != null) {
            int position = data.getIntExtra("position", -1);
            boolean checked = data.getBooleanExtra("has_checked", false);
            // The position must index into images, and the update runs only when the returned
            // state differs from the current one, so an unchanged pick causes no adapter call or
            // redraw.
            if (position >= 0 && position < images.size() && images.get(position).isSelected() != checked) {
                // notifyItemChanged redraws just this cell instead of the whole grid.
                adapter.setSelect(position, checked);
                adapter.notifyItemChanged(position);
            }
        }
    }
}
