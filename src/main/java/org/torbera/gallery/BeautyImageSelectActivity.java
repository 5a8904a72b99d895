/*
 * Reads the image URI and pick state from the launching intent's extras, shows the image fitted
 * inside the view, and lets the box toggle the pick. The result intent is rewritten on every
 * toggle and on first display, so confirm only has to finish.
 */
package org.torbera.gallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

/**
 * One album image shown large ("path_key"), with its pick box. It returns "position" and
 * "has_checked" to the album (ImageAdapter's request 110); a pick beyond "max_count" (with
 * "check_count" already picked) is refused.
 */
public class BeautyImageSelectActivity extends AppCompatActivity {

    private ImageView ivCheck;
    private int position;
    private int checkCount;
    private int maxCount;
    private boolean checked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_image_select);
        // The extras must be present; missing int keys read as 0, so without max_count every new
        // pick is refused.
        Bundle bundle = getIntent().getExtras();
        Uri uri = bundle.getParcelable("path_key");
        position = bundle.getInt("position");
        checkCount = bundle.getInt("check_count");
        maxCount = bundle.getInt("max_count");
        checked = bundle.getBoolean("has_checked");

        SimpleDraweeView sdvImage = (SimpleDraweeView) findViewById(R.id.sdv_image);
        sdvImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        sdvImage.setImageURI(uri);
        ivCheck = (ImageView) findViewById(R.id.iv_check);
        ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only turning a pick on is limited; unpicking always works. checkCount stays the
                // launch value, so with 8 of 9 picked this image can be toggled freely.
                if (!checked && checkCount >= maxCount) {
                    Toast.makeText(BeautyImageSelectActivity.this, getString(R.string.over_image_num), Toast.LENGTH_SHORT).show();
                    return;
                }
                checked = !checked;
                showCheck();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sets the result before any tap, so leaving unchanged returns the state the screen was
        // opened with.
        showCheck();
    }

    /**
     * Shows the state and makes it the result, so that leaving by back returns it too.
     */
    private void showCheck() {
        ivCheck.setBackgroundResource(checked ? R.drawable.checked_blue : R.drawable.uncheck_gray);
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("has_checked", checked);
        setResult(RESULT_OK, intent);
    }
}
