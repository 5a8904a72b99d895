/*
 * Shows a factory's product details. After setup it receives a FactoryInfo through
 * bindFactoryInfo, passes it to its view model, fills the ration text and lays out the product
 * images as a grid. The grid is built in code: each row is a horizontal LinearLayout added to the
 * binding's product container and holds up to four square images sized so four fit across the
 * screen. bindFactoryInfo needs initViewModel and initAll to have run first, since they set
 * viewModel and binding.
 */
package com.renvovik.outboundorder.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.fragment.BaseNewLibBindingFragment;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.outboundorder.FactoryInfo;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.databinding.FragmentProductInfoBinding;
import com.renvovik.outboundorder.viewmodel.FactoryProductInfoFragmentVM;

public class FactoryProductInfoFragment extends BaseNewLibBindingFragment {

    private FactoryProductInfoFragmentVM viewModel;
    private FragmentProductInfoBinding binding;
    private final String tag = FactoryProductInfoFragment.class.getSimpleName();

    @Override
    public BaseVM initViewModel() {
        viewModel = new FactoryProductInfoFragmentVM(this);
        return viewModel;
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_product_info;
    }


    @Override
    public void initAll(View view, Bundle savedInstanceState) {
        binding = (FragmentProductInfoBinding) baseBinding;
        binding.setVm(viewModel);
    }


    @Override
    public String getTAG() {
        return tag;
    }

    public void bindFactoryInfo(FactoryInfo factoryInfo){
        viewModel.setArgument(factoryInfo);
        loadProductImages(factoryInfo);
        // Empty when the ration is empty; otherwise the ration followed by the unit, with the unit
        // left out when it is empty. For example, ration "500" and unit "kg" give "500kg".
        binding.tvRation.setText(CommonUtils.isEmpty(factoryInfo.getRation())?"":factoryInfo.getRation() +
                (CommonUtils.isEmpty(factoryInfo.getUnit())||CommonUtils.isEmpty(factoryInfo.getRation())?"":factoryInfo.getUnit()));
    }


    private void loadProductImages(FactoryInfo factoryInfo) {
        // A null or empty image list leaves the container untouched.
        if (factoryInfo.getProduct_img() == null || factoryInfo.getProduct_img().size() == 0) {
            return;
        }
        //屏幕宽度减去容器两侧内边距(13dp)和三个间距(6dp)后四等分
        int imageWidth = (DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dpToPx(getActivity(), 13) * 2 - DensityUtil.dpToPx(getActivity(), 6) * 3) / 4;
        //有多少个水平线性布局  有多少行
        int rowCount = (factoryInfo.getProduct_img().size() + 3) / 4;
        // The row count is the count divided by 4, rounded up: 5 images give (5+3)/4 = 2 rows, the
        // second holding one image.
        for (int i = 0; i < rowCount; i++) {
            //水平线性布局
            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(layoutParams);
            // Only rows after the first get a 6dp top gap, matching the 6dp gaps between columns.
            if (i > 0) {
                layoutParams.topMargin = DensityUtil.dpToPx(getActivity(), 6);
            }
            binding.llProductCollection.addView(linearLayout);
            //每行四个
            for (int j = i * 4; j < i * 4 + 4; j++) {
                // The last row may be short; once j passes the end of the list the inner loop
                // stops.
                if (j < factoryInfo.getProduct_img().size()) {
                    RenvovikImageView itemImageView = new RenvovikImageView(getActivity());
                    // Using imageWidth for both sides makes each cell square; for example, a 1080
                    // px screen at 3 px per dp gives (1080 - 39*2 - 18*3) / 4 = 237 px.
                    LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(imageWidth, imageWidth);
                    // The fourth image of a row (j % 4 == 3) gets no right margin, so three 6dp
                    // gaps sit between four images, as the width formula expects.
                    if (!(j % 4 == 3)) {
                        itemLayoutParams.rightMargin = DensityUtil.dpToPx(getActivity(), 6);
                    }
                    itemImageView.setLayoutParams(itemLayoutParams);
                    linearLayout.addView(itemImageView);
                    GlideUtil.load(itemImageView,factoryInfo.getProduct_img().get(j));
                } else {
                    break;
                }
            }
        }
    }


}
