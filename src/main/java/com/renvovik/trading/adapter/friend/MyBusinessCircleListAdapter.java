/*
 * Lists business-circle members in one of two modes fixed at construction. When selectable, each
 * row shows a check image driven by the member's status string ("1" checked, anything else
 * unchecked). A tap then either toggles that status or, in single-select mode, moves the one
 * selected row. When not selectable, a tap opens the member's company page. The status lives in
 * the FriendBean objects themselves, so callers read selections from the list they passed in.
 */
package com.renvovik.trading.adapter.friend;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.bean.part.purchase.FriendBean;

import java.util.List;

/**
 * 我的商圈 列表 -- shop
 */
public class MyBusinessCircleListAdapter extends BaseQuickAdapter {
    private static final String TAG = "MyBusinessCircleListAdapter";
    private Activity activity;
    private boolean showStatus = false;
    private boolean selectable = false;
    private boolean singleSelect = false;
    private List<FriendBean> friends;
    /**
     * Row last picked in single-select mode; -1 means no row has been picked yet.
     */
    private int selectedPosition = -1;


    public MyBusinessCircleListAdapter(Activity activity, List<FriendBean> list, boolean selectable, boolean singleSelect) {
        super(R.layout.item_my_business_circle, list);

        this.activity = activity;
        this.selectable = selectable;
        // Same list as the adapter's data, so status changes made here show on the next bind.
        this.friends = list;
        this.singleSelect = singleSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, final int position) {
        final Intent intent = new Intent();
        final FriendBean friend = (FriendBean) item;
        final Bundle bundle = new Bundle();
        // BUY_ID is put in on every bind and travels with the company-page intent below.
        bundle.putString("BUY_ID", friend.getMember_id());


        helper.setText(R.id.tv_company, friend.getCompany());
        helper.setText(R.id.tv_main_product, friend.getProduct());
        helper.setText(R.id.tv_address, friend.getProvince() + " " + friend.getDistrict());
        ((ImageView) helper.getView(R.id.sdv)).setImageURI(Uri.parse(friend.getAvatar_path()));

        if (selectable) {
            helper.getView(R.id.btn_select).setVisibility(View.VISIBLE);
            if ("1".equals(friend.getStatus()))
                helper.setImageResource(R.id.btn_select, R.drawable.checked);
            else
                helper.setImageResource(R.id.btn_select, R.drawable.uncheck);

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Example: row 2 selected, tap row 5: row 2's status goes to "0" and it is
                    // redrawn, selectedPosition becomes 5, and row 5 goes to "1" and is redrawn.
                    // Tapping the already selected row changes nothing, so single-select cannot
                    // clear its choice.
                    if (singleSelect) {
                        if (selectedPosition != position) {
                            if (selectedPosition != -1) {
                                friends.get(selectedPosition).setStatus("0");
                                notifyItemChanged(selectedPosition);
                            }
                            selectedPosition = position;
                            friend.setStatus("1");
                            notifyItemChanged(selectedPosition);
                        }
                    } else {
                        // Multi-select flips only the tapped row and redraws it.
                        if ("1".equals(friend.getStatus())) {
                            friend.setStatus("0");
                            notifyItemChanged(position);
                        } else {
                            friend.setStatus("1");
                            notifyItemChanged(position);
                        }
                    }

                }
            });
        } else {
            helper.getView(R.id.btn_select).setVisibility(View.GONE);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent.setClass(activity, WebViewActivity.class);
                    String url = "/credit/html/company.html?id=" + friend.getMember_id();
                    bundle.putString("URL", url);
                    // The page gets the company path, BUY_ID and SEARCH set to true.
                    bundle.putBoolean("SEARCH",true);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Sets which row the next single-select tap resets to "0"; it does not change any status
     * itself.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
