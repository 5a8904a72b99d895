/*
 * Shows one list that mixes area rows (node type other than 2) with the service-station rows (node
 * type 2) of one expanded area, and tracks the expanded area and the chosen station by list
 * position. Clicking an area removes every station row, clears the chosen station, records the
 * area's new position and asks the owning ShipActivity's view model for that area's delivery
 * points by id. Clicking a station marks it checked and has the view model run JudegBtnEnable. The
 * activity passed in must be a ShipActivity, since both click paths cast it.
 */
package com.renvovik.market.adapter.common;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.renvovik.httpbundle.bean.market.PickupArea;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.ShipActivity;
import com.renvovik.market.databinding.ItemPickupAreaBinding;
import com.renvovik.market.databinding.ItemPickupShipBinding;

import java.util.List;

/**
 * 发货页的配送区域（类型1）与区域下的服务站（类型2）
 */
public class ShipAdapter extends BaseDataBindingMultiItemQuickAdapter<PickupArea, BaseBindingViewHolder> {
    private Activity activity;
    /**
     * Index into mData of the area whose stations are shown, or -1 before any area is clicked.
     */
    private int areaPosition = -1;      // 展开的区域
    private int pointPosition = -1;     // 选中的服务站

    public ShipAdapter(List<PickupArea> data, Activity activity) {
        super(data);
        this.activity = activity;
        addItemType(1, R.layout.item_pickup_area);
        addItemType(2, R.layout.item_pickup_ship);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Any node type other than 2, including 0 or unexpected values, is treated as an area row.
        return mData.get(position).getNodeType() == 2 ? 2 : 1;
    }

    public int getAreaPosition() {
        return areaPosition;
    }

    public int getPointPosition() {
        return pointPosition;
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, final PickupArea item, final int position) {
        if (getDefItemViewType(position) == 2) {
            ItemPickupShipBinding binding = (ItemPickupShipBinding) helper.getBinding();
            binding.setPoint(item.getPickupPoint());
            // At most one station shows as checked, because every bind compares against the single
            // stored position.
            binding.accbShop.setChecked(position == pointPosition);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pointPosition = position;
                    // A full refresh is needed so the previously checked station also redraws
                    // unchecked.
                    notifyDataSetChanged();
                    ((ShipActivity) activity).viewModel.JudegBtnEnable();
                }
            });
        } else {
            ItemPickupAreaBinding binding = (ItemPickupAreaBinding) helper.getBinding();
            binding.setData(item);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 收起之前展开的区域，再加载这个区域的服务站
                    for (int i = mData.size() - 1; i >= 0; i--) {
                        // The loop runs backwards so a removal doesn't shift indexes still to be
                        // visited: with [area, station, station, area] it removes index 2, then
                        // index 1, leaving both areas.
                        if (mData.get(i).getNodeType() == 2) {
                            mData.remove(i);
                        }
                    }
                    pointPosition = -1;
                    // Taken after the removal, so it is the area's index in the trimmed list.
                    areaPosition = mData.indexOf(item);
                    notifyDataSetChanged();
                    ((ShipActivity) activity).viewModel.getDeliveryPoints(item.getId());
                }
            });
        }
    }
}
