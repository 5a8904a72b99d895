/*
 * Shows wallet transactions under a header row with the available balance, a begin/end date range
 * and a searched total. The adapter holds the current range and passes it to its IGetPurse
 * callback once at construction and again after each date pick. Positions map to the same list
 * index, plus one extra last position that is bound with every section hidden. The two price
 * strings reach the header only through their setters and a later bind of position 0.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.app.FragmentManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.MyPurseVH;
import com.renvovik.httpbundle.bean.Purse;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyPurseAdapter extends RecyclerView.Adapter<MyPurseVH> {
    private Activity activity;
    private List<Purse.Data> list;
    /**
     * The default range ends today and starts at what DateUtil.getAfterMonth(-1) returns, both as
     * yyyy-MM-dd text; these go with the first request.
     */
    private String begin_date = DateUtil.getAfterMonth(-1, "yyyy-MM-dd");
    private String end_date = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
    private String enable_price = "0.00";
    private String search_price = "0.00";

    private static final String TAG = "MyPurseAdapter";
    private boolean is_first = true; //是否是第一次渲染
    private MyPurseAdapter.IGetPurse get_purse;
    private TextView tv_total_price;
    private TextView tv_search_total_price;

    /**
     * The request is sent at once, before the adapter is attached anywhere; list must be non-null
     * because getItemCount reads its size.
     */
    public MyPurseAdapter(Activity activity, List<Purse.Data> list, IGetPurse it) {
        this.activity = activity;
        this.list = list;
        get_purse = it;
        it.getPurseRequest(this.begin_date, this.end_date);
    }

    @Override
    public MyPurseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_my_purse, parent, false);
        MyPurseVH vh = new MyPurseVH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyPurseVH vh, int position) {
        JLog.i(TAG, "position:" + position);
        // Position 0 carries the header as well as the first record, and the header shows
        // enable_price and search_price as they are at bind time.
        if (position == 0) {
            vh.ll_title.setVisibility(View.VISIBLE);
            vh.ll_date.setVisibility(View.VISIBLE);
            vh.ll_purse.setVisibility(View.VISIBLE);
            tv_total_price = vh.tv_total_price;
            tv_total_price.setText(this.enable_price);
            // A date is only filled when its view is empty, so a picked date in that view survives
            // a rebind.
            if (CommonUtils.isEmpty("" + vh.tv_begin.getText()))
                vh.tv_begin.setText(this.begin_date);
            if (CommonUtils.isEmpty("" + vh.tv_end.getText()))
                vh.tv_end.setText(this.end_date);
            vh.tv_begin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDateSelected(vh.tv_begin, "-", activity.getFragmentManager(), 0);
                }
            });
            vh.tv_end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDateSelected(vh.tv_end, "-", activity.getFragmentManager(), 1);
                }
            });
            tv_search_total_price = vh.tv_search_total_price;
            tv_search_total_price.setText(search_price);
        } else {
            vh.ll_title.setVisibility(View.GONE);
            vh.ll_date.setVisibility(View.GONE);
            vh.ll_purse.setVisibility(View.VISIBLE);
        }
        // getItemCount adds one, so the last position has no list entry; with an empty list that
        // position is 0, and the header is hidden too.
        if ((position + 1) == this.getItemCount()) {
            vh.ll_title.setVisibility(View.GONE);
            vh.ll_date.setVisibility(View.GONE);
            vh.ll_purse.setVisibility(View.GONE);
        }else{
            // If the type is not invitation_reg and there is no operator, title and image are not
            // set here.
            Purse.Data purse = list.get(position);
            if ("invitation_reg".equals(purse.getOp_type())) { //钱包金额系统赠送的时候不显示用户信息
                vh.tv_product_title.setText(activity.getString(R.string.invite_present_title));
                vh.sdv.setImageURI(CommonUtils.getUriFromResource(activity,"res",R.mipmap.applogo));
            } else if (purse.getOperator() != null) {
                vh.tv_product_title.setText(purse.getOperator().getCompany());
                vh.sdv.setImageURI(Uri.parse(purse.getOperator().getAvatar_path()));
            }
            // create_time is in seconds; appending "000" gives milliseconds, e.g. 1234 becomes
            // 1234000.
            vh.tv_date.setText(DateUtil.formatDateByLongTime(purse.getCreate_time() + "000", "yyyy-MM-dd"));
            // status must be a decimal integer string, or parseInt throws NumberFormatException.
            vh.tv_status.setText(CommonUtils.getPayOutStatusText(Integer.parseInt(purse.getStatus()), activity));
            // "fetch" records are green with a minus sign, every other type orange with a plus;
            // the amount gets 2 places either way.
            if ("fetch".equals(purse.getOp_type())) {
                vh.tv_price.setTextColor(activity.getResources().getColor(R.color.green));
                vh.tv_price.setText("-" + Config.RMB + CommonUtils.getPointValue(purse.getAmount() + "", 2));
            } else {
                vh.tv_price.setTextColor(activity.getResources().getColor(R.color.orange));
                vh.tv_price.setText("+" + Config.RMB + CommonUtils.getPointValue(purse.getAmount() + "", 2));
            }
            vh.tv_type.setText(CommonUtils.getPurseType(purse.getOp_type(), activity));
        }
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    /**
     * 选择日期
     */
    private void showDateSelected(TextView view, final String separator, android.app.FragmentManager fm, final int type) {
        Calendar now = Calendar.getInstance();
        // The picker always opens on today; month arrives zero-based, so it is incremented and
        // padded, e.g. month 2 and day 7 with "-" give year-03-07.
        DatePickerDialog dateDlg = DatePickerDialog.newInstance((dialog, year, month, day) -> {
            view.setText(year + separator + ((month + 1 < 10) ? ("0" + (month + 1)) : (month + 1)) + separator + ((day < 10) ? ("0" + day) : day));
            // type 0 comes from the begin view, any other value updates end_date; the stored value
            // is read back from the view, so it matches the display.
            if (type == 0) this.begin_date = view.getText() + "";
            else this.end_date = view.getText() + "";
            // Both bounds are resent after each pick, with no check that begin precedes end.
            get_purse.freshPurseRequest(this.begin_date, this.end_date);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dateDlg.show(fm, "日期选择");
    }

    /**
     * 钱包交互接口
     */
    public interface IGetPurse {
        void getPurseRequest(String begin_date, String end_date);

        void freshPurseRequest(String begin_date, String end_date);
    }

    public String getBegin_date() {
        return begin_date;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getEnable_price() {
        return enable_price;
    }

    /**
     * Only stored; it appears after position 0 is bound again.
     */
    public void setEnable_price(String enable_price) {
        this.enable_price = enable_price;
    }

    public String getSearch_price() {
        return search_price;
    }

    public void setSearch_price(String search_price) {
        this.search_price = search_price;
    }
}
