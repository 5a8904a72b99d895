/*
 * Feeds a grid of form images from a list the caller owns. An entry whose index is "-1" shows the
 * add picture. Every other entry loads its img through GlideUtil and may show a delete mark. The
 * deletable flag decides both whether delete marks show and whether the add tile is visible, so a
 * locked form shows neither. Tapping a delete mark removes the entry from that same list and
 * redraws the grid.
 */
package com.renvovik.finance.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.finance.R;
import com.renvovik.finance.bean.IndexImageBean;

import java.util.ArrayList;

/**
 * Images of a form with no upper count: the uploaded ones, each with a delete mark while the form
 * may be changed, and the add tile (index "-1") at the end.
 */
public class NoLimitImageAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * This is the list object the caller passed in, so removals made here are seen by the caller,
     * and the caller's changes are seen here.
     */
    private ArrayList<IndexImageBean> images;
    private boolean deletable;

    public NoLimitImageAdapter(Activity activity, ArrayList<IndexImageBean> images, boolean deletable) {
        this.activity = activity;
        this.images = images;
        this.deletable = deletable;
    }

    public void setDeletable(boolean deletable) {
        // Only stores the flag. The rows change on the next redraw, such as after
        // notifyDataSetChanged.
        this.deletable = deletable;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Views are recycled, so each branch below sets every visibility again rather than
            // trusting what a reused view last showed.
            convertView = activity.getLayoutInflater().inflate(R.layout.item_add_img, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.sdv);
        ImageView delete = (ImageView) convertView.findViewById(R.id.iv);
        IndexImageBean bean = images.get(position);
        if ("-1".equals(bean.getIndex())) {
            image.setImageResource(R.drawable.add_up_photo);
            delete.setVisibility(View.GONE);
            // When deleting is off, the whole add tile is hidden, so images cannot be added
            // either.
            convertView.setVisibility(deletable ? View.VISIBLE : View.GONE);
        } else {
            GlideUtil.load(image, bean.getImg());
            // Reset to visible, because this reused view may have been a hidden add tile before.
            convertView.setVisibility(View.VISIBLE);
            delete.setVisibility(deletable ? View.VISIBLE : View.GONE);
            // The listener captures this binding's position. After a removal, notifyDataSetChanged
            // rebinds every row, so each listener gets its current position.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    images.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }
}
