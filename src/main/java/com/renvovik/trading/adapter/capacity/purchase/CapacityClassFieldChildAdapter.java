/*
 * Renders one category group as a titled grid of child tiles, each showing an image and a name,
 * laid out three per row inside a `PredicateLayout`. The column gap is worked out from
 * `containerWidth`, which the owner sets. Tile taps go to an optional listener as the child bean.
 */
package com.renvovik.trading.adapter.capacity.purchase;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.trading.R;
import com.renvovik.httpbundle.bean.market.CapacityClassField;

import java.util.List;

public class CapacityClassFieldChildAdapter extends BaseQuickAdapter {

    private final String tag = CapacityClassFieldChildAdapter.class.getSimpleName();
    private Context context;
    /**
     * This is the pixel width of the row's container; it must be set before binding, since at its
     * default of 0 the gap below comes out negative.
     */
    private int containerWidth;

    public CapacityClassFieldChildAdapter(Context context, List data) {
        super(R.layout.item_capacity_category_child, data);
        this.context = context;
    }

    public int getContainerWidth() {
        return containerWidth;
    }

    public void setContainerWidth(int containerWidth) {
        this.containerWidth = containerWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, final int position) {
        final CapacityClassField.DataBean.ChildBeanX classField = (CapacityClassField.DataBean.ChildBeanX)item;

        helper.setText(R.id.tv_class_field_group_name, classField.getCat_name());
        PredicateLayout predicateLayout = helper.getView(R.id.pl_child);
        // A recycled holder still holds the previous group's tiles, so they are removed before the
        // new ones are added.
        predicateLayout.removeAllViews();
        // This width is in pixels, converted from 67dp so three items match the 201dp below.
        int itemWidth = DensityUtil.dpToPx(context, 67.0F);

        predicateLayout.setPadding(30, 0, 25, 0);
        // The gap is half of the space left after the 30px and 25px padding and three 67dp tiles;
        // for example, a width of 1080 with 201dp equal to 603px gives (1080 - 55 - 603) / 2 =
        // 211, with integer division dropping any remainder.
        predicateLayout.setDIVIDER_COL((containerWidth - 30 - 25 - DensityUtil.dpToPx(context, 201.0F)) / 2);
        predicateLayout.setMARGIN_TOP(0);
        predicateLayout.setDIVIDER_LINE(0);

        // A null or empty child list leaves the group with a title and no tiles.
        if (classField.getChild() != null && classField.getChild().size() > 0) {
            for (final CapacityClassField.DataBean.ChildBeanX.ChildBean child : classField.getChild()) {

                View itemView = LayoutInflater.from(context).inflate(R.layout.item_category_capacity_child, null);
                // Inflating with a null root leaves the view without layout params, so the view is
                // added first, and then the params set by the parent are read and resized.
                predicateLayout.addView(itemView);
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                SimpleDraweeView sdv = itemView.findViewById(R.id.sdv);
                // The image string is parsed as a URI as it is, with no check for null or empty
                // values.
                sdv.setImageURI(Uri.parse(child.getImg()));
                TextView textView = itemView.findViewById(R.id.tv);
                textView.setText(child.getCat_name());

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read when the tile is clicked, so one set after binding
                        // still takes effect; with none set, taps do nothing.
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v, child);
                        }
                    }
                });
            }
        }
    }

    private OnItemClickListener itemClickListener;

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CapacityClassField.DataBean.ChildBeanX.ChildBean childBean);
    }
}
