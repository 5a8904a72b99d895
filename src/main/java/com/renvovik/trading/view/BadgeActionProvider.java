/*
 * Supplies a square action bar item that shows a remotely loaded icon and forwards taps to an
 * optional callback. The icon view exists only after the framework calls onCreateActionView, so
 * setIconUri works only after that call.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

public class BadgeActionProvider extends ActionProvider {

    private SimpleDraweeView iconView;

    public BadgeActionProvider(Context context) {
        super(context);
    }
    @Override
    public View onCreateActionView() {
        // The same value is used for width and height, so the item is square at the material
        // action bar height.
        int height = getContext().getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(height,height);
        View actionView = LayoutInflater.from(getContext()).inflate(R.layout.item_menu, null, false);
        iconView = (SimpleDraweeView) actionView.findViewById(R.id.sdv);
        actionView.setLayoutParams(lp);
        actionView.setOnClickListener(itemClickListener);
        return actionView;
    }
    private OnClickListener clickListener;

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no callback registered, taps are ignored.
            if(null != clickListener) {
                clickListener.onItemClick();
            }
        }
    };

    public void setClickListener(final OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public interface OnClickListener {
        public void onItemClick();
    }

    /**
     * The string is parsed into a Uri and handed to the Fresco drawee view, which loads and shows
     * the image.
     */
    public void setIconUri(String url){
        iconView.setImageURI(Uri.parse(url));
    }
}
