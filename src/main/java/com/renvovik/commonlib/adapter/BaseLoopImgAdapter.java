/*
 * Feeds a looping image pager. Each page is an ImageView inside a full-size RelativeLayout, loaded
 * through GlideUtil from the URL that a subclass derives from its list item. The page count given
 * to LoopPagerAdapter is the list size, and clicks are passed with the page index to the optional
 * ItemClick listener. setList only swaps the stored reference; nothing here asks the pager to
 * refresh.
 */
package com.renvovik.commonlib.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.rollviewpager.RollPagerView;
import com.renvovik.commonlib.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：直接创建的时候 可以传一个List<T>
 * 注意：返回的数据：可能是空
 */

public abstract class BaseLoopImgAdapter<T> extends LoopPagerAdapter {
    /**
     * Backing items. The constructor replaces null with an empty list, so getRealCount returns 0
     * instead of failing.
     */
    private List<T> list;
    private ItemClick itemClick;
    /**
     * One instance is shared by every page container that getView creates.
     */
    private ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public BaseLoopImgAdapter(RollPagerView viewPager, List<T> list) {
        super(viewPager);
        this.list = list;
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
    }


    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        RelativeLayout rl = new RelativeLayout(container.getContext());
        rl.setLayoutParams(layoutParams);
        final ImageView imageView = new ImageView(container.getContext());
        GlideUtil.load(imageView, getImageUrl(list.get(position)), imageView.getContext().getResources().getDrawable(R.drawable.no_pic_big));
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    // Same index used for list.get above, so the listener can look up the item
                    // that was shown.
                    itemClick.onImageViewClick(imageView, position);
                }
            }
        });
        rl.addView(imageView);
        return rl;
    }

    public abstract String getImageUrl(T t);

    @Override
    public int getRealCount() {
        return list.size();
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * 监听实现
     */
    public interface ItemClick {
        void onImageViewClick(ImageView iv, int position);
    }
}
