/*
 * Fills the parent and sub-category lists of a product-category picker from the launch bundle, and
 * swaps the sub-list when another parent is chosen. init reads the parent index, title, child id
 * and parent list from the bundle. It shows the children of the parent at that index, and asks the
 * view to filter by the child id only when that parent has children. setSubProductCat later
 * replaces the sub-list for a newly picked parent, hiding the sub-list and showing a toast when
 * that parent has none.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.market.business.callback.capacity.SelectProductCatCallBack;

import java.util.ArrayList;
import java.util.List;

public class SelectProductCatVM extends BaseVM {

    private int position_parent = 0;

    private SelectProductCatCallBack callback;
    private static final String TAG = SelectProductCatVM.class.getSimpleName();

    public SelectProductCatVM(SelectProductCatCallBack callback) {
        super(callback);
        this.callback = callback;
    }

    public void init() {
        Bundle extra = callback.getIntentData();
        if (extra != null) {
            ArrayList<ProductCat.Data> list_parent = null;
            try {
                // getInt yields 0 when the key is absent. Any exception from these three calls
                // also resets the index to 0.
                position_parent = extra.getInt("position_parent");
                String title = extra.getString("TITLE");
                callback.setTitle(title);
            } catch (Exception e) {
                position_parent = 0;
            }

            String child_id = extra.getString("CHILD_ID");
            // A missing CAT list becomes an empty list, so both lists are refreshed empty.
            if (extra.getSerializable("CAT") == null) {
                list_parent = new ArrayList<>();
            } else {
                list_parent = (ArrayList<ProductCat.Data>) extra.getSerializable("CAT");
            }

            ArrayList<ProductCat.Data> list_child = new ArrayList<>();

            if (list_parent != null && list_parent.size() != 0) {
                // position_parent must be a valid index into list_parent, because it is used
                // without a range check.
                if (list_parent.get(position_parent).getChild() != null
                        && list_parent.get(position_parent).getChild().size() != 0) {

                    list_child.addAll(list_parent.get(position_parent).getChild());
                    // filterSubCats runs before refreshSubCats receives the children, and only
                    // when the parent has children.
                    callback.filterSubCats(child_id);
                }
            } else if (list_parent == null) {
                list_parent = new ArrayList<>();
            }
            callback.refreshParentCats(list_parent);
            callback.refreshSubCats(list_child);
        }
    }

    /**
     * 设置子类目数据
     *
     * @param list_parent
     * @param position
     */
    public void setSubProductCat(List<ProductCat.Data> list_parent, int position) {
        // Serializes the whole parent list to JSON for the debug log on every call.
        JLog.d(TAG, "list_parent" + new Gson().toJson(list_parent).toString());
        // An empty parent list changes nothing. Otherwise position must be in range, and a parent
        // with no children hides the sub-list and clears it.
        if (!list_parent.isEmpty()) {
            if (list_parent.get(position).getChild() == null
                    || list_parent.get(position).getChild().size() == 0) {
                JLog.i(TAG, "child is null");
                CommonUtils.showToast("暂时没有数据哦,请选择其他类别");
                callback.setSubListVisible(false);
                callback.refreshSubCats(new ArrayList<>());
            } else {
                callback.setSubListVisible(true);
                callback.refreshSubCats(list_parent.get(position).getChild());
            }
        }
    }

    public int getPosition_parent() {
        return position_parent;
    }

    public void setPosition_parent(int position_parent) {
        this.position_parent = position_parent;
    }

}
