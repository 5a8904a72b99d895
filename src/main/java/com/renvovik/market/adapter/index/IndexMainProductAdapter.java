/*
 * Shows the home page's featured products as image cards sized from the screen width, each opening
 * a goods detail web page when tapped. When a view holder is created, computeItemSize fills the
 * shared itemSize array with a width and height, and setupImage then applies those numbers to the
 * card image, so the two calls must stay in that order. bindItem sets the module on each row's
 * binding and picks the detail path from goodsType, which the constructor sets and nothing else
 * changes.
 */
package com.renvovik.market.adapter.index;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.IndexMain;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemIndexMainBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.List;

/**
 *
 * 首页主推商品
 */

public class IndexMainProductAdapter extends BaseDataBindingAdapter {

    private Context context;
    private List<IndexMain.ModuleData> modules;
    private View view;
    private String goodsType = "trading";//判断是采购还是产能，默认采购

    private boolean enabled = true;

    /**
     * Width at index 0 and height at index 1, in pixels; computeItemSize writes into this same
     * array and returns it, so the assignment in createBaseViewHolder keeps the same instance.
     */
    private int[] itemSize = new int[2];

    public IndexMainProductAdapter(Context context, @Nullable List<IndexMain.ModuleData> data, View view, String goodsType) {
        super(R.layout.item_index_main, data);
        // Kept so getItemCount can report the list size; a null list yields a count of 0.
        this.modules = data;
        this.context = context;
        this.view = view;
        this.goodsType = goodsType;
        JLog.i(TAG, "IndexMainProductAdapter goodsType:"+goodsType);
    }

    @Override
    protected BaseBindingViewHolder<ItemIndexMainBinding> createBaseViewHolder(ViewGroup parent, int
            layoutResId) {

        ItemIndexMainBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId,
                parent, false);

        // Six dp converted to pixels, used as the unit of padding that computeItemSize subtracts
        // from the screen width.
        int mItemPadding = DensityUtil.dpToPx(context, 6);
        View itemView;

        //重置item大小
        itemSize = computeItemSize(parent.getContext(), mItemPadding);
        // Reads itemSize, so it only sees current numbers after the computeItemSize call above.
        setupImage(binding);

        if (null == binding) {
            itemView = getItemView(layoutResId, parent);
        } else {
            itemView = binding.getRoot();
        }
        BaseBindingViewHolder<ItemIndexMainBinding> baseViewHolder = new
                BaseBindingViewHolder<>(itemView);
        baseViewHolder.setBinding(binding);
        return baseViewHolder;
    }

    @Override
    protected void convert2(BaseBindingViewHolder baseBindingViewHolder, Object o, int position) {
        bindItem(baseBindingViewHolder, (IndexMain.ModuleData) o, position);
    }

    protected void bindItem(BaseBindingViewHolder<ItemIndexMainBinding> holder, IndexMain
            .ModuleData module, int position) {

        final ItemIndexMainBinding binding = holder.getBinding();
        binding.setModule(module);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                Bundle bundle = new Bundle();

                //根据传过来的类型跳转至不同的详情页面
                if ("capacity".equals(IndexMainProductAdapter.this.goodsType)) {
                    bundle.putString("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + module.getGoods_id());
                } else {
                    bundle.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + module.getGoods_id());
                }

                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modules == null ? 0 : modules.size();
    }

    private void setupImage(ItemIndexMainBinding binding) {
        binding.jiv.setScaleType(ImageView.ScaleType.FIT_XY);
        LinearLayout.LayoutParams imagesParams =
                new LinearLayout.LayoutParams(itemSize[0], itemSize[1]);
        int mItemPadding = DensityUtil.dpToPx(context, 6);
        imagesParams.setMargins(mItemPadding, 0, mItemPadding, 0);
        binding.jiv.setLayoutParams(imagesParams);
    }

    /**
     * 根据屏幕大小和设定的图片填充宽度设置item尺寸，默认可多显示0.5个
     */
    private int[] computeItemSize(Context context, int paddingWidth) {
        int screenWidth = DensityUtil.getScreenWidth(context);

        float displayNum = 3.5f;
        // With displayNum at 3.5 this is always 1, so seven paddings are taken off the screen
        // width rather than six.
        int deviation = Math.abs(displayNum - 3) < 0.00000001 ? 0 : 1;

        int images_total_padding = paddingWidth * (6 + deviation);
        // Example: a 1080 px screen with 18 px padding gives 1080 - 126 = 954, and 954 / 3.5
        // truncates to 272; the height below is then 272 * 1.2, truncated to 326.
        int itemWH = (int) ((screenWidth - images_total_padding) / displayNum);
        int itemWH_300 = (int) (itemWH * 1.2f);

        this.itemSize[0] = itemWH;
        this.itemSize[1] = itemWH_300;
        return this.itemSize;

    }

}
