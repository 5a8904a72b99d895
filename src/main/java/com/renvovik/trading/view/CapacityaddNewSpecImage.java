/*
 * Wraps an inflated layout holding two image views, a delete icon and a spec-name label, and
 * exposes them as public fields so callers can wire clicks and images directly. The name, URL and
 * image id fields are stored values only, and setting them changes nothing on screen. setTextName
 * and setImageUri are the calls that update the label and the first image.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

public class CapacityaddNewSpecImage extends RelativeLayout {
    private Context context;
    private View contentView;
    public TextView specNameView;
    private String url;
    private String stringName;
    private String imageId;

    public SimpleDraweeView specImage;
    public SimpleDraweeView specImageSecond;
    public ImageView deleteIcon;

    public CapacityaddNewSpecImage(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflated with no parent and then added as the only child, so the layout_width and
        // layout_height on the XML root are not used.
        contentView = LayoutInflater.from(context).inflate(R.layout.ll_add_spec_img, null);
        specImage = (SimpleDraweeView) contentView.findViewById(R.id.sdv_add_spec_img);
        specImageSecond= (SimpleDraweeView) contentView.findViewById(R.id.sdv_add_spec_img_02);
        deleteIcon = (ImageView) contentView.findViewById(R.id.iv_delete);

        specNameView = (TextView) contentView.findViewById(R.id.tv_add_image_specname);
        addView(contentView);
    }
    public void setTextName(String name) {
        specNameView.setText(name);
    }
    /**
     * Only the first image view is updated; specImageSecond is left for the caller to fill.
     */
    public void setImageUri(String uri) {
        specImage.setImageURI(Uri.parse(uri));
    }

    public String getString_name() {
        return stringName;
    }

    public void setString_name(String string_name) {
        this.stringName = string_name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Stored only; the image on screen is set separately through setImageUri.
     */
    public void setUrl(String url) {
        this.url = url;
    }
    public String getImage_id() {
        return imageId;
    }

    public void setImage_id(String image_id) {
        this.imageId = image_id;
    }
}
