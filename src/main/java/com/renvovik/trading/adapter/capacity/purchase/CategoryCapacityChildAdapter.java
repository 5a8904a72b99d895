/*
 * Shows second-level category entries, each a ChildBean with a name and an image loaded through
 * GlideUtil, and logs the name on every bind. Row taps are forwarded to the OnItemClickListener
 * with the bound bean, and are ignored while no listener is set.
 */
package com.renvovik.trading.adapter.capacity.purchase;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.httpbundle.bean.market.CapacityClassField;

import java.util.List;

public class CategoryCapacityChildAdapter extends BaseQuickAdapter {
    private final String logTag = CategoryCapacityChildAdapter.class.getSimpleName();
    private Context context;
    private OnItemClickListener listener;

    public CategoryCapacityChildAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Uses the item_category_child layout, which must contain the tv and sdv ids that convert
     * looks up.
     */
    public CategoryCapacityChildAdapter(Context context, List data) {
        this(context, R.layout.item_category_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object obj, final int position) {
        final CapacityClassField.DataBean.ChildBeanX.ChildBean child = (CapacityClassField.DataBean.ChildBeanX.ChildBean) obj;
        holder.setText(R.id.tv, child.getCat_name());
        JLog.i(logTag, "obj.getCat_name() = " + child.getCat_name());
        GlideUtil.load((ImageView) holder.getView(R.id.sdv), child.getImg());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still receives
                // taps.
                if (null != listener) {
                    listener.onItemClick(view, child);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped row view and the bean bound to it, but no position.
         */
        void onItemClick(View view, CapacityClassField.DataBean.ChildBeanX.ChildBean item);
    }
}
