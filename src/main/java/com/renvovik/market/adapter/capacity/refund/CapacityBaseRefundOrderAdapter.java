/*
 * Base for refund-order lists that use two layouts: type 1 for an order bound with its first goods
 * entry as the sku, and type 2 for an order whose goods are drawn as a row of thumbnails. Both
 * layouts get a status text whose wording depends on isForce. For every item, subclasses then
 * attach their buttons and click handling through bindActions, which runs after the layout has
 * been filled.
 */
package com.renvovik.market.adapter.capacity.refund;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemCapacityRefundOrderMoreBinding;
import com.renvovik.market.databinding.ItemCapacityRefundOrderOneBinding;
import com.renvovik.market.utils.CommonUtils;

import java.util.List;

public abstract class CapacityBaseRefundOrderAdapter extends BaseDataBindingMultiItemQuickAdapter<CapacityRefundOrder.DataBean, BaseBindingViewHolder<ViewDataBinding>> {
    /**
     * Chooses which status wording setStatusText uses; the subclasses set it in their
     * constructors.
     */
    public boolean isForce = false;

    public Context context;

    public CapacityBaseRefundOrderAdapter(Context context, List<CapacityRefundOrder.DataBean> data) {
        super(data);
        this.context = context;
        // Each bean's getItemType picks the layout here, and convert2 casts the binding using that
        // same number.
        addItemType(1, R.layout.item_capacity_refund_order_one);
        addItemType(2, R.layout.item_capacity_refund_order_more);
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ViewDataBinding> holder, CapacityRefundOrder.DataBean item, int position) {
        if (item.getItemType() == 1) {
            bindOneItem((ItemCapacityRefundOrderOneBinding) holder.getBinding(), item);
        } else if (item.getItemType() == 2) {
            bindMoreItem((ItemCapacityRefundOrderMoreBinding) holder.getBinding(), item);
        }

        // Runs for every item, including any type other than 1 or 2, which gets no layout binding.
        bindActions(holder.getBinding().getRoot(), position, item);
    }

    private void bindOneItem(ItemCapacityRefundOrderOneBinding binding, CapacityRefundOrder.DataBean item) {
        binding.setData(item);
        // Only the first goods entry is shown in this layout.
        binding.setSku(item.getGoods().get(0));

        setStatusText(binding.tvOrderStatus, item.getStatus());

    }

    private void bindMoreItem(ItemCapacityRefundOrderMoreBinding binding, final CapacityRefundOrder.DataBean item) {
        binding.setData(item);

        if (item.getGoods() != null && item.getGoods().size() != 0) {
            //添加图片
            binding.llImg.removeAllViews();

            int i = 0;
            for (CapacityRefundOrder.DataBean.OrderItemSkuBean sku : item.getGoods()) {
                RenvovikImageView img = new RenvovikImageView(context);
                GlideUtil.load(img, sku.getThumbnail_pic(), GlideUtil.centerCrop);
                binding.llImg.addView(img);
                // Read after addView because LinearLayout assigns default layout params when a
                // view is added without them.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
                params.width = DensityUtil.dpToPx(mContext, 75);
                params.height = DensityUtil.dpToPx(mContext, 75);
                // The row gets 12dp at its outer edges and 15dp between images; with three goods
                // the spacing runs 12, image, 15, image, 15, image, 12.
                if (i == 0) {
                    params.leftMargin = DensityUtil.dpToPx(mContext, 12);
                    params.rightMargin = DensityUtil.dpToPx(mContext, 15);
                } else if (i == item.getGoods().size() - 1) {
                    params.rightMargin = DensityUtil.dpToPx(mContext, 12);
                } else {
                    params.rightMargin = DensityUtil.dpToPx(mContext, 15);
                }

                img.setLayoutParams(params);

                i++;
            }
        }

        setStatusText(binding.tvOrderStatus, item.getStatus());
    }

    private void setStatusText(TextView tv, String status) {
        // Forced refunds use their own status mapping; the other mapping is called with 0 as its
        // second argument.
        if (isForce) {
            tv.setText(CommonUtils.getRefundOrderForceStatus(status, context));
        } else {
            tv.setText(CommonUtils.getCapacityRefundOrderStatus(status, 0, context));
        }
    }

    public abstract void bindActions(View itemView, int position, CapacityRefundOrder.DataBean item);
}
