/*
 * Backs a ListView of business-circle contacts. getView inflates or recycles a row, keeps its
 * widgets in a BusinessSearchCircleVH stored as the view tag, and fills avatar, name, company and
 * products from the User.Data at that position. It also wires four buttons. Each button reads the
 * row data captured in that call, so every rebind replaces the listeners with ones for the current
 * item. The company button picks a web page type from the saved identity preference, and the
 * statement button picks one of two screens from the row's monthly flag.
 */
package com.renvovik.trading.adapter.friend;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.friend.MonthKnotActivity;
import com.renvovik.trading.activity.friend.MonthlyStatementSetActivity;
import com.renvovik.trading.bean.friend.BusinessSearchCircleVH;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

/**
 * 我的商圈适配器
 */
public class MyBusinessCircleListAdapter2 extends BaseAdapter {
    private static final String TAG = "MyBusinessCircleListAdapter";
    private Activity activity;

    private List<User.Data> dataList;

    private boolean selectable = false;

    private int viewType = -1;

    private int selectedPosition = -1;

    /**
     * The constructors differ only in which of selectable and viewType they set; the others keep
     * false and -1. The list is kept by reference, so a caller that changes it must then notify
     * the adapter.
     */
    public MyBusinessCircleListAdapter2(Activity activity, List<User.Data> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    public MyBusinessCircleListAdapter2(Activity activity, List<User.Data> dataList, int viewType) {
        this.activity = activity;
        this.dataList = dataList;
        this.viewType = viewType;
    }

    public MyBusinessCircleListAdapter2(Activity activity, List<User.Data> dataList, boolean selectable) {
        this.activity = activity;
        this.dataList = dataList;
        this.selectable = selectable;
    }

    public MyBusinessCircleListAdapter2(Activity activity, List<User.Data> dataList, boolean selectable, int viewType) {
        this.activity = activity;
        this.dataList = dataList;
        this.selectable = selectable;
        this.viewType = viewType;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id follows the slot and not the item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BusinessSearchCircleVH viewHolder;
        final User.Data data;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is attached as the tag. Otherwise the holder made when that view was first inflated is
        // read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_mybusiness_circle, null);
            viewHolder = new BusinessSearchCircleVH(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BusinessSearchCircleVH) convertView.getTag();
        }
        data = dataList.get(position);
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        bundle.putString("BUY_ID", data.getMember_id());

        viewHolder.sdv.setImageURI(Uri.parse(data.getAvatar_path()));
        viewHolder.tv_businessman.setText(data.getName());
        // The badge shows only for the exact string "1". Any other value sets GONE, which also
        // clears a VISIBLE left on a recycled row. getIs_monthly must not return null, since
        // equals is called on its result.
        if (data.getIs_monthly().equals("1")) {
            viewHolder.tv_have_credit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_have_credit.setVisibility(View.GONE);
        }
        viewHolder.tv_company.setText(data.getCompany());
        // The two product strings are joined with no separator.
        viewHolder.tv_main_product.setText(data.getProduct() + data.getCapacity_product());

        //查看公司首页
        viewHolder.ll_index_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(activity, WebViewActivity.class);
                String identity = PreferenceUtil.getString("identity", "");
                String url;
                // An identity containing "capacity" selects type=capacity. Anything else selects
                // type=purchase, including the empty default when no identity is stored. For
                // member id 7 and identity "capacity", the URL becomes
                // /credit/html/company.html?id=7&type=capacity.
                if (identity.contains("capacity")) {
                    url = "/credit/html/company.html?id=" + data.getMember_id() + "&type=capacity";
                } else {
                    url = "/credit/html/company.html?id=" + data.getMember_id() + "&type=purchase";
                }
                // The path is relative and is handed to WebViewActivity under the URL key.
                bundle.putString("URL", url);
                JLog.d(TAG, "identify:" + identity + ",url:" + url);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
        //电话咨询
        viewHolder.ll_call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.callPhone(activity, data.getCo_phone());
            }
        });

        viewHolder.ll_send_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.startChat(activity,data.getMember_id(),data.getCompany());
            }
        });

        //结账设置
        viewHolder.ll_monthly_statement_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flag "0" opens MonthKnotActivity and "1" opens MonthlyStatementSetActivity, both
                // with the member id under MEMBER_ID. Any other value makes the click do nothing.
                if(data.getIs_monthly().equals("0") ){
                    Intent intent = new Intent(activity, MonthKnotActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("MEMBER_ID",data.getMember_id());
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }else if(data.getIs_monthly().equals("1") ){
                    Intent intent = new Intent(activity, MonthlyStatementSetActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("MEMBER_ID",data.getMember_id());
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * The selected position starts at -1 and changes only through the setter below.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
