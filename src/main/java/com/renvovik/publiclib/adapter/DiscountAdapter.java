/*
 * Shows discount statistics in a RecyclerView. Row 0 always binds as a header with the date range,
 * the money totals and a pie chart; rows whose type is 3842 bind as month separators; all other
 * rows bind as order entries that open an order detail screen. Both header date buttons share one
 * listener that opens a date picker. A valid picked date updates startDate or endDate and passes
 * both to the hosting DiscountStatisticsActivity's search. The adapter keeps the list given to its
 * constructor, and updateData refills that same list in place.
 */
package com.renvovik.publiclib.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.PieChartAutoView;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.common.DiscountStatisticsActivity;
import com.renvovik.publiclib.bean.personinfo.DiscountIndex;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter{
    /**
     * This must be a DiscountStatisticsActivity, since picked dates go to its search method; it is
     * also used to inflate rows and to start the order screen.
     */
    private Activity activity;
    /**
     * Holds the range shown on the header buttons. The constructor seeds it from DateUtil, and a
     * valid picked date replaces either end.
     */
    private String startDate = "";
    private String endDate = "";

    private ArrayList<DiscountIndex> discountList = new ArrayList<>();


    public DiscountAdapter(Activity activity, ArrayList<DiscountIndex> discountList) {
        this.activity = activity;
        // Stores the caller's list itself, so later updateData calls change the caller's list too.
        this.discountList = discountList;
        startDate = DateUtil.getFirstDayOfMonth();
        endDate = DateUtil.getNowDayOfMonth();
    }

    public void updateData(List<DiscountIndex> discountList) {
        // Clears and refills the stored list. Rows redraw only after the RecyclerView is notified
        // of the change.
        this.discountList.clear();
        this.discountList.addAll(discountList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createDiscountViewHolder(viewGroup, viewType);
    }

    public BaseDiscountVH createDiscountViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // 3841: header, 3842: month, 3843: info
        switch (viewType) {
            case 3841:
                View headerRow = LayoutInflater.from(activity).inflate(R.layout.item_discount_header, viewGroup, false);
                viewHolder = new DiscountAdapter.HeadVH(headerRow);
                break;
            case 3842:
                View monthRow = LayoutInflater.from(activity).inflate(R.layout.item_discount_month_day, viewGroup, false);
                viewHolder = new DiscountAdapter.MonthVH(monthRow);
                break;
            case 3843:
                View infoRow = LayoutInflater.from(activity).inflate(R.layout.item_discount_info, viewGroup, false);
                viewHolder = new DiscountAdapter.InfoVH(infoRow);
                break;
            // Unknown view types fall back to the header layout, so every holder returned is a
            // BaseDiscountVH subclass and the cast below holds.
            default:
                View defaultRow = LayoutInflater.from(activity).inflate(R.layout.item_discount_header, viewGroup, false);
                viewHolder = new DiscountAdapter.HeadVH(defaultRow);
                break;
        }

        return (BaseDiscountVH) viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        bindViewHolder((BaseDiscountVH)viewHolder,position);
    }

    public void bindViewHolder(BaseDiscountVH holder, int position) {
        final DiscountIndex discountIndex = discountList.get(position);

        // Dispatches by holder class. The header takes every figure from its item's header object.
        // The pie chart gets the online, line, p2p, coupon_sale and business_coupon_sale totals in
        // that order, with total_money as the whole. The five text views show the same totals,
        // each trimmed by renvovikMoneyTrim and prefixed with ￥. Both date buttons get
        // clickListener.
        if(holder instanceof MonthVH){
            ((MonthVH) holder).monthView.setText(discountIndex.getCreate_time());
        }else if (holder instanceof HeadVH) {
            //起始时间
            ((HeadVH) holder).startTimeButton.setText(startDate);
            //结束时间
            ((HeadVH) holder).endTimeButton.setText(endDate);
            //优惠总额
            ((HeadVH) holder).amountView.setText("￥" + CommonUtils.renvovikMoneyTrim(discountIndex.getHeader().getTotal_money()));
            //饼状图显示
            String[] values = {discountIndex.getHeader().getOnline_pay_total(),discountIndex.getHeader().getLine_pay_total(),discountIndex.getHeader().getP2p_pay_total()
                    ,discountIndex.getHeader().getCoupon_sale(),discountIndex.getHeader().getBusiness_coupon_sale()};

            ((HeadVH) holder).pieChart.reset(values,discountIndex.getHeader().getTotal_money());
            //各项统计
            ((HeadVH) holder).onlineView.setText("￥" + CommonUtils.renvovikMoneyTrim(discountIndex.getHeader().getOnline_pay_total()));
            ((HeadVH) holder).offlineView.setText("￥" + CommonUtils.renvovikMoneyTrim(discountIndex.getHeader().getLine_pay_total()));
            ((HeadVH) holder).inshopView.setText("￥" + CommonUtils.renvovikMoneyTrim(discountIndex.getHeader().getP2p_pay_total()));
            ((HeadVH) holder).bussView.setText("￥" + CommonUtils.renvovikMoneyTrim(discountIndex.getHeader().getCoupon_sale()));
            ((HeadVH) holder).shopView.setText("￥" + CommonUtils.renvovikMoneyTrim(discountIndex.getHeader().getBusiness_coupon_sale()));
            //点击监听
           ((HeadVH) holder).startTimeButton.setOnClickListener(clickListener);
            ((HeadVH) holder).endTimeButton.setOnClickListener(clickListener);

        } else {
            ((InfoVH) holder).monthView.setText(discountIndex.getMonth_day());
            ((InfoVH) holder).dayView.setText(discountIndex.getHour_minute());

            ((InfoVH)holder).imageView.setTag(null);
            // Clears the image tag, then loads s_ident into the view, with the no-picture drawable
            // as placeholder and error image.
            GlideUtil.load(((InfoVH) holder).imageView,
                    discountIndex.getS_ident(),
                    activity.getResources().getDrawable(R.drawable.no_pic),
                    activity.getResources().getDrawable(R.drawable.no_pic), true);

            ((InfoVH) holder).nameView.setText(discountIndex.getCompany());
            ((InfoVH) holder).moneyView.setText(String.format(activity.getString(R.string.discount_info), discountIndex.getBusiness_coupon_sale()));
            ((InfoVH) holder).moneyAppendView.setText(String.format(activity.getString(R.string.discount_info_append), discountIndex.getCoupon_sale()));
            ((InfoVH) holder).rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The order screen is named by a string, so this module needs no compile-time
                    // reference to it; ORDER_ID is the only extra.
                    String className = "com.renvovik.market.activity.parts.NeedOrderDetailActivity";
                    intent.setClassName(activity, className);
                    Bundle bundle = new Bundle();
                    bundle.putString("ORDER_ID", discountIndex.getOrder_id());
                    JLog.d("DiscountAdapter", "ORDER_ID:" + discountIndex.getOrder_id());
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Shared by both header date buttons; when a date is set, the picker tells them apart by view
     * id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDatePicker((Button)v);
        }
    };

    private void showDatePicker(final Button view) {
        final Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date, not on the button's current value.
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added, and single digits are
                        // zero-padded. monthOfYear 2 and dayOfMonth 5 give '03' and '05', joined
                        // as year-MM-dd.
                        String month = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
                        String day = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                        String date = "" + year + "-" + month + "-" + day;
                        // The pattern is always yyyy-MM-dd, matching the date just built, because
                        // '/' never equals '-'. A date that the check places after now is refused
                        // with a toast and changes nothing.
                        if (CommonUtils.timeIsOverNow2(date, "/".equals("-") ? "yyyy/MM/dd" : "yyyy-MM-dd")) {
                            CommonUtils.showToast(activity.getString(R.string.date_not_over_now_1));
                        } else {
                            view.setText(date);
                            // Updates only the field for the tapped button, then searches with
                            // both ends of the range.
                            if (view.getId() == R.id.b_end_time) {
                                JLog.i("DiscountAdapter", "[end]");
                                endDate = date;
                                ((DiscountStatisticsActivity)activity).search(startDate,endDate);
                            } else if (view.getId() == R.id.b_start_time) {
                                JLog.i("DiscountAdapter", "[begin]");
                                startDate = date;
                                ((DiscountStatisticsActivity)activity).search(startDate, endDate);
                            }

                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Shown through the activity's framework fragment manager under a fixed tag.
        dpd.show(activity.getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever its item's type. Later items use their own type field:
        // 3842 gives a month row, and any other value an info row.
        if (position == 0) return 3841;
        if (discountList.get(position).getType() == 3842) return 3842;
        return 3843;
    }

    @Override
    public int getItemCount() {
        return discountList.size();
    }




    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<DiscountIndex> getDiscountList() {
        return discountList;
    }

    /**
     * Order row holder; it looks up its views once at creation and records code 3843 in viewType.
     */
    public static class InfoVH extends BaseDiscountVH{
        public View rootView;

        public TextView monthView;

        public TextView dayView;

        public RenvovikImageView imageView;

        public TextView nameView;

        public TextView moneyView;

        public TextView moneyAppendView;

        public InfoVH(View itemView) {
            super(itemView);
            this.viewType = 3843;
            this.rootView = itemView;

            this.monthView = (TextView) itemView.findViewById(R.id.tv_info_month);
            this.dayView = (TextView) itemView.findViewById(R.id.tv_info_day);
            this.imageView = (RenvovikImageView) itemView.findViewById(R.id.sdw_headers);
            this.nameView = (TextView) itemView.findViewById(R.id.tv_info_name);
            this.moneyView = (TextView) itemView.findViewById(R.id.tv_info_money);
            this.moneyAppendView = (TextView) itemView.findViewById(R.id.tv_info_money_append);
        }
    }

    /**
     * Header holder for the date buttons, the total, the five amounts and the pie chart; it
     * records code 3841.
     */
    public static class HeadVH extends BaseDiscountVH{
        public View rootView;

        public Button startTimeButton;

        public Button endTimeButton;

        public TextView amountView;

        public TextView onlineView;

        public TextView offlineView;

        public TextView inshopView;

        public TextView bussView;

        public TextView shopView;

        public PieChartAutoView pieChart;

        public HeadVH(View itemView) {
            super(itemView);
            this.viewType = 3841;
            this.rootView = itemView;

            this.startTimeButton = (Button) itemView.findViewById(R.id.b_start_time);
            this.endTimeButton = (Button) itemView.findViewById(R.id.b_end_time);
            this.amountView = (TextView) itemView.findViewById(R.id.tv_discount_head_amount);
            this.onlineView = (TextView) itemView.findViewById(R.id.tv_online);
            this.offlineView = (TextView) itemView.findViewById(R.id.tv_offline);
            this.inshopView = (TextView) itemView.findViewById(R.id.tv_inshop);
            this.bussView = (TextView) itemView.findViewById(R.id.tv_buss);
            this.shopView = (TextView) itemView.findViewById(R.id.tv_shop);
            this.pieChart = (PieChartAutoView) itemView.findViewById(R.id.pieview);
        }
    }


    /**
     * Month separator holder; it records code 3842.
     */
    public static class MonthVH extends  BaseDiscountVH{

        public TextView monthView;
        public View rootView;

        public MonthVH(View itemView) {
            super(itemView);
            this.viewType = 3842;

            this.rootView = itemView;
            this.monthView = (TextView) rootView.findViewById(R.id.tv_discount_month);
        }
    }

    /**
     * Common base, so createDiscountViewHolder can return one type. viewType holds the code that
     * each subclass sets, while binding dispatches by instanceof.
     */
    public static abstract class BaseDiscountVH extends RecyclerView.ViewHolder{
        public BaseDiscountVH(View itemView) {
            super(itemView);
        }

        public int viewType;
    }
}
