/*
 * Shows user avatars through BaseQuickAdapter. convert casts each item to User.Data, loads its
 * avatar URI into the SimpleDraweeView, and forwards taps to a listener registered with
 * setOnItemClickListener.
 */
package com.renvovik.trading.adapter.lru;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.commonlib.bean.User;

import java.util.List;

public class UserImageAdapter extends BaseQuickAdapter {

    private Context context;

    public UserImageAdapter(Context context,List dataList) {
        // The two-argument form uses the item_user_img layout.
        this(context,R.layout.item_user_img,dataList);
    }

    public UserImageAdapter(Context context,int layoutId, List dataList) {
        super(layoutId, dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item, final int position) {
        // Items must be User.Data; any other type makes this cast throw ClassCastException.
        User.Data data = (User.Data) item;
        SimpleDraweeView sdv = (SimpleDraweeView) holder.getView(R.id.sdv);
        sdv.setImageURI(Uri.parse(data.getAvatar()));
        sdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are dropped while no listener is set. The position passed is the one
                // captured when this row was bound.
                if(onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
