/*
 * View contract for the spec selection page: it covers loading state, the uploaded spec image and
 * three rows of spec tags built by the two tag factories. The first two rows are cleared together
 * and the third on its own, so the chosen combinations can be rebuilt without touching the other
 * two rows.
 */
package com.renvovik.market.business.callback.capacity;

import android.widget.TextView;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.view.SelectSpecTextView;
import com.renvovik.httpbundle.bean.market.ProductNewStandard;

/**
 * 规格选择页面回调
 */
public interface CapacitySelectSpecCallBack extends BaseNewViewCallBack {
    void showLoading();

    void hideLoading();

    /**
     * 图片上传完成
     */
    void showSpecImage(String imageUrl);

    /**
     * Name to use for the spec image upload.
     */
    String getSpecImageName();

    void clearFirstAndSecondSpecs();

    void clearThirdSpec();

    void addFirstSpecView(TextView textView);

    void addSecondSpecView(TextView textView);

    /**
     * 已选的规格组合
     */
    void addThirdSpecView(TextView textView);

    /**
     * Reports the spec entry the user checked.
     */
    void onSpecChecked(ProductNewStandard.NormalOrOtherSpec specDetail);

    /**
     * 已选组合的标签
     */
    SelectSpecTextView createSpecTextView(String text);

    /**
     * 规格值的标签
     */
    SelectSpecTextView createSpecPlaceholderView();
}
