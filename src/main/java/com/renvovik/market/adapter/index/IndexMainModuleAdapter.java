/*
 * Sizes each module grid cell from the screen width, column count and image ratio. On a tap it
 * opens WebViewActivity with a URL chosen by the module type.
 */
package com.renvovik.market.adapter.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.httpbundle.bean.market.IndexMain;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemIndexMainBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.List;

/**
 * 首页模块中的网格（分类/服务）
 */
public class IndexMainModuleAdapter extends BaseDataBindingAdapter<IndexMain.ModuleData, ItemIndexMainBinding> {

    private Activity activity;
    private float ratio;        // 图片高宽比
    private int spanCount;      // 每行个数
    /**
     * Decides the tap target by comparison with "service_module" and "capacity_module".
     */
    private String moduleType;

    public IndexMainModuleAdapter(List<IndexMain.ModuleData> data, Activity activity, float ratio, int spanCount, String moduleType) {
        super(R.layout.item_index_main, data);
        this.activity = activity;
        this.ratio = ratio;
        this.spanCount = spanCount;
        this.moduleType = moduleType;
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ItemIndexMainBinding> helper, final IndexMain.ModuleData item, int position) {
        ItemIndexMainBinding binding = helper.getBinding();
        int padding = DensityUtil.dpToPx(activity, 6);
        // Splits the screen width into spanCount cells with spanCount + 1 gaps. At 1080 px wide
        // with 18 px padding and 4 columns: (1080 - 90) / 4 = 247 px after integer division.
        // spanCount must be positive.
        int width = (DensityUtil.getScreenWidth(activity) - padding * (spanCount + 1)) / spanCount;
        // Height follows the ratio and is truncated, so 247 px at ratio 0.5 gives 123 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, (int) (width * ratio));
        // Only left and top margins are set, so the gap at the right edge comes from the leftover
        // width, not a right margin.
        params.setMargins(padding, padding, 0, 0);
        binding.jiv.setScaleType(ImageView.ScaleType.FIT_XY);
        binding.jiv.setLayoutParams(params);
        binding.setModule(item);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                Bundle bundle = new Bundle();
                // The literal is on the left, so a null moduleType falls through to the purchase
                // page. Service modules open the same service page whichever cell is tapped.
                if ("service_module".equals(moduleType)) {
                    bundle.putString("URL", "/service/html/service.html");
                } else if ("capacity_module".equals(moduleType)) {
                    bundle.putString("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + item.getGoods_id());
                } else {
                    bundle.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + item.getGoods_id());
                }
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
    }
}
