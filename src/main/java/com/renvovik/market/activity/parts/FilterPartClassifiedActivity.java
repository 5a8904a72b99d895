/*
 * Reuses the parts category grid, but a chosen category is returned to the calling screen as a
 * RESULT_OK bundle instead of opening a search.
 */
package com.renvovik.market.activity.parts;

import android.os.Bundle;

import com.renvovik.httpbundle.bean.market.Category;

/**
 * 配件搜索结果页的分类筛选：选中分类后返回结果页
 */
public class FilterPartClassifiedActivity extends PartPurchaseClassifiedActivity {

    @Override
    protected void onCategorySelected(Category category) {
        Bundle bundle = new Bundle();
        bundle.putString("searchCategoryName", category.getType_name());
        // The two IDs are passed back unchanged from this activity's own launch extras, next to
        // the chosen category name.
        bundle.putString("parentCapacityID", getIntent().getStringExtra("parentCapacityID"));
        bundle.putString("childCategoryID", getIntent().getStringExtra("childCategoryID"));
        setResultCode(RESULT_OK, bundle);
        finish();
    }
}
