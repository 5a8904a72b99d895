/*
 * Shows a list of friends, each with a check image the user can toggle, for picking several
 * friends at once. convert draws the image from the bean's isChecked flag and fills avatar,
 * company, product and province; a click flips the flag and the image together without a redraw.
 * selectAll and deselectAll set the flag on every entry in the base adapter's list and redraw, and
 * getCheckedItems collects the entries whose flag is set.
 */
package com.renvovik.trading.adapter.part.purchase;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.purchase.FriendBean;

import java.util.ArrayList;
import java.util.List;

public class FriendListAdapter extends BaseQuickAdapter {

    private final String TAG = FriendListAdapter.class.getSimpleName();
    private Context context;

    public FriendListAdapter(Context context, int layoutResId,List datas) {
        super(layoutResId, datas);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item, int position) {
            // Items must be FriendBean. The check image is set on every bind because the view may
            // be recycled from a row in the other state.
            final FriendBean bean = (FriendBean)item;
            if (bean.isChecked()){
                helper.setImageResource(R.id.ibtn_item_friend_check, R.drawable.checked);
            } else{
                helper.setImageResource(R.id.ibtn_item_friend_check, R.drawable.unchecked);
            }
            ((ImageView) helper.getView(R.id.sdv)).setImageURI(Uri.parse(bean.getAvatar_path()));
            helper.setOnClickListener(R.id.ibtn_item_friend_check, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image is chosen from the flag before it flips: an unchecked bean gets
                    // the checked image, then its flag becomes true.
                    helper.setImageResource(R.id.ibtn_item_friend_check, bean.isChecked() ? R.drawable.unchecked : R.drawable.checked);
                    bean.setIsChecked(!bean.isChecked());
                }
            });

            helper.setText(R.id.tv_item_friend_list_shop, bean.getCompany());
            helper.setText(R.id.tv_item_friend_list_desc, bean.getProduct());
            helper.setText(R.id.tv_item_friend_list_address, bean.getProvince());
    }

    public void selectAll(){
        // mData is the list held by the base adapter; any entry that is not a FriendBean throws
        // ClassCastException.
        for (int i = 0; i < mData.size(); i++){
            ((FriendBean)mData.get(i)).setIsChecked(true);
        }
        // Redraws so every row's image matches the new flags.
        notifyDataSetChanged();
    }

    /**
     * Clears the flag on every entry and redraws, after which getCheckedItems returns an empty
     * list.
     */
    public void deselectAll(){
        for (int i = 0; i < mData.size(); i++){
            ((FriendBean)mData.get(i)).setIsChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a new list in list order; changing it does not change the adapter, but it holds the
     * same bean objects.
     */
    public ArrayList<FriendBean> getCheckedItems(){
        ArrayList<FriendBean> checkeds = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++){
            if (((FriendBean)mData.get(i)).isChecked()){
                checkeds.add(((FriendBean)mData.get(i)));
            }
        }
        return checkeds;
    }
}
