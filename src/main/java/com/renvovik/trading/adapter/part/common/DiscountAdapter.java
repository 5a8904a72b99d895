/*
 * Drives a RecyclerView of discount statistics built from one list of DiscountIndex entries.
 * Position 0 is always a header with a date range, the total amount, a pie chart and five further
 * amounts; later entries become month rows or detail rows depending on their type. The header's
 * start and end buttons open a date picker. An accepted date updates startDate or endDate and
 * calls search on the host DiscountStatisticsActivity with the new range. Detail rows open
 * NeedOrderDetailActivity for their order id.
 */
package com.renvovik.trading.adapter.part.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.publiclib.activity.common.DiscountStatisticsActivity;
import com.renvovik.trading.activity.part.purchase.NeedOrderDetailActivity;
import com.renvovik.trading.bean.user.DiscountIndex;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.view.PieChartAutoView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

public class DiscountAdapter extends RecyclerView.Adapter {
    private static final String TAG = "DiscountAdapter";
    private Activity activity;
    /**
     * The range shown on the header buttons. Both start as the values DateUtil gives for the first
     * day of the month and today, and change only through the date picker.
     */
    private String startDate = "";
    private String endDate = "";

    /**
     * View type codes; getItemViewType compares each entry's getType() with TYPE_MONTH to pick
     * month rows.
     */
    private static final int TYPE_HEADER = 0xf01;

    private static final int TYPE_MONTH = 0xf02;

    private static final int TYPE_INFO = 0xf03;

    /**
     * After construction this is the caller's own list, so updateDiscounts and the caller work on
     * the same entries.
     */
    private ArrayList<DiscountIndex> discountIndexes = new ArrayList<>();

    public DiscountAdapter(Activity activity, ArrayList<DiscountIndex> discountIndexes) {
        this.activity = activity;
        this.discountIndexes = discountIndexes;
        startDate = DateUtil.getFirstDayOfMonth();
        endDate = DateUtil.getNowDayOfMonth();
    }

    /**
     * Replaces the contents in place but makes no notify call, so the caller has to notify the
     * adapter before the rows redraw.
     */
    public void updateDiscounts(ArrayList<DiscountIndex> list) {
        discountIndexes.clear();
        discountIndexes.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDiscountViewHolder(parent, viewType);
    }

    /**
     * Any viewType other than the three constants falls back to the header layout; getItemViewType
     * returns only those three.
     */
    public BaseDiscountVH createDiscountViewHolder(ViewGroup parent, int viewType) {
        BaseDiscountVH viewHolder = null;
        switch (viewType) {
            case TYPE_HEADER: {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_discount_header, parent, false);
                viewHolder = new HeadVH(view);
                break;
            }
            case TYPE_MONTH: {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_discount_month_day, parent, false);
                viewHolder = new MonthVH(view);
                break;
            }
            case TYPE_INFO: {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_discount_info, parent, false);
                viewHolder = new InfoVH(view);
                break;
            }
            default: {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_discount_header, parent, false);
                viewHolder = new HeadVH(view);
                break;
            }
        }
        return viewHolder;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseDiscountVH) holder, position);
    }

    public void bindViewHolder(BaseDiscountVH holder, int position) {
        // Every holder type reads its entry at the same position, so the header's figures come
        // from the first entry's getHeader().
        final DiscountIndex discountIndex = discountIndexes.get(position);
        // Picks the binding by holder class, not by the viewType field.
        if (holder instanceof MonthVH) {
            MonthVH vh = (MonthVH) holder;
            vh.monthView.setText(discountIndex.getCreate_time());
        } else if (holder instanceof HeadVH) {
            HeadVH vh = (HeadVH) holder;
            vh.startTimeButton.setText(startDate);
            vh.endTimeButton.setText(endDate);
            vh.amountView.setText("￥" + CommonUtils.getPointValue(discountIndex.getHeader().getTotal_money(), 2));

            // The five amounts go in the same order as the five text views below, and setData
            // receives the total alongside them.
            String[] ponits = {discountIndex.getHeader().getOnline_pay_total(),
                    discountIndex.getHeader().getLine_pay_total(),
                    discountIndex.getHeader().getP2p_pay_total(),
                    discountIndex.getHeader().getCoupon_sale(),
                    discountIndex.getHeader().getBusiness_coupon_sale()};
            vh.pieChart.setData(ponits,discountIndex.getHeader().getTotal_money());

            vh.onlineView.setText("￥" + CommonUtils.getPointValue(discountIndex.getHeader().getOnline_pay_total(), 2));
            vh.offlineView.setText("￥" + CommonUtils.getPointValue(discountIndex.getHeader().getLine_pay_total(), 2));
            vh.inshopView.setText("￥" + CommonUtils.getPointValue(discountIndex.getHeader().getP2p_pay_total(), 2));
            vh.bussView.setText("￥" + CommonUtils.getPointValue(discountIndex.getHeader().getCoupon_sale(), 2));
            vh.shopView.setText("￥" + CommonUtils.getPointValue(discountIndex.getHeader().getBusiness_coupon_sale(), 2));

            // Both buttons share one listener; showDatePicker tells them apart by view id.
            vh.startTimeButton.setOnClickListener(timeClickListener);
            vh.endTimeButton.setOnClickListener(timeClickListener);
        } else {
            InfoVH vh = (InfoVH) holder;
            vh.monthView.setText(discountIndex.getMonth_day());
            vh.dayView.setText(discountIndex.getHour_minute());
            // getS_ident is parsed as the logo URI for the drawee view.
            vh.logoView.setImageURI(Uri.parse(discountIndex.getS_ident()));
            vh.companyView.setText(discountIndex.getCompany());
            // discount_info is a format string, filled first with the business coupon amount and
            // then with the coupon amount.
            vh.moneyView.setText(String.format(activity.getString(R.string.discount_info), discountIndex.getBusiness_coupon_sale(), discountIndex.getCoupon_sale()));
            // Orders opened from here always get POSITION 0.
            vh.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, NeedOrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ORDER_ID", discountIndex.getId());
                    bundle.putInt("POSITION", 0);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
        }
    }

    private View.OnClickListener timeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDatePicker((Button) v);
        }
    };

    /**
     * Opens a date picker set to today and writes the picked date back to the given button.
     */
    private void showDatePicker(final Button button) {

        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear counts from 0, so one is added; months and days under 10 get
                        // a leading zero. For example, monthOfYear 2 and dayOfMonth 5 give the
                        // parts 03 and 05.
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) +
                                "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);

                        // "/".equals("-") is false, so the pattern is always yyyy-MM-dd, which
                        // matches the string built above. When timeIsOverNow2 returns true, only a
                        // toast is shown and neither the button nor the range changes.
                        if (CommonUtils.timeIsOverNow2(date, "/".equals("-") ? "yyyy/MM/dd" : "yyyy-MM-dd"))
                            CommonUtils.showToast(activity, activity.getString(R.string.date_not_over_now_1));
                        else {
                            button.setText(date);
                            // Only b_end_time and b_start_time update the range. Each change
                            // searches with both current dates, and the activity must be a
                            // DiscountStatisticsActivity for the cast to succeed.
                            if (button.getId() == R.id.b_end_time) {
                                JLog.d(TAG, "[end]");
                                endDate = date;
                                ((DiscountStatisticsActivity) activity).search(startDate, endDate);
                            } else if (button.getId() == R.id.b_start_time) {
                                JLog.d(TAG, "[begin]");
                                startDate = date;
                                ((DiscountStatisticsActivity) activity).search(startDate, endDate);
                            }
                        }
                    }
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );

        // Shown through the platform fragment manager with the tag Datepickerdialog.
        dpd.show(activity.getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever its type; any other entry whose type isn't TYPE_MONTH,
        // TYPE_HEADER included, becomes an info row.
        if (position == 0) return TYPE_HEADER;
        else if (discountIndexes.get(position).getType() == TYPE_MONTH) return TYPE_MONTH;
        else return TYPE_INFO;
    }

    @Override
    public int getItemCount() {
        return discountIndexes.size();
    }

    /**
     * Common base so the create and bind helpers can use one type. Each subclass constructor sets
     * viewType, but binding checks the holder class instead.
     */
    public abstract static class BaseDiscountVH extends RecyclerView.ViewHolder {
        public int viewType;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public BaseDiscountVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Header holder; each of its views is looked up once here and then filled by bindViewHolder.
     */
    public static class HeadVH extends BaseDiscountVH {
        public View root;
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
            viewType = TYPE_HEADER;
            this.root = itemView;

            startTimeButton = (Button) itemView.findViewById(R.id.b_start_time);
            endTimeButton = (Button) itemView.findViewById(R.id.b_end_time);
            amountView = (TextView) itemView.findViewById(R.id.tv_discount_head_amount);
            onlineView = (TextView) itemView.findViewById(R.id.tv_online);
            offlineView = (TextView) itemView.findViewById(R.id.tv_offline);
            inshopView = (TextView) itemView.findViewById(R.id.tv_inshop);
            bussView = (TextView) itemView.findViewById(R.id.tv_buss);
            shopView = (TextView) itemView.findViewById(R.id.tv_shop);
            pieChart = (PieChartAutoView) itemView.findViewById(R.id.pieview);

        }
    }

    public static class MonthVH extends BaseDiscountVH {
        public View root;
        public TextView monthView;

        public MonthVH(View itemView) {
            super(itemView);
            viewType = TYPE_MONTH;
            this.root = itemView;

            monthView = (TextView) itemView.findViewById(R.id.tv_discount_month);
        }
    }

    public static class InfoVH extends BaseDiscountVH {
        public View root;
        public TextView monthView;
        public TextView dayView;

        public SimpleDraweeView logoView;
        public TextView companyView;
        public TextView moneyView;

        /**
         * Detail row holder; root is the whole row and serves as the click target.
         */
        public InfoVH(View itemView) {
            super(itemView);
            viewType = TYPE_INFO;
            this.root = itemView;

            monthView = (TextView) itemView.findViewById(R.id.tv_info_month);
            dayView = (TextView) itemView.findViewById(R.id.tv_info_day);
            logoView = (SimpleDraweeView) itemView.findViewById(R.id.sdw_headers);
            companyView = (TextView) itemView.findViewById(R.id.tv_info_name);
            moneyView = (TextView) itemView.findViewById(R.id.tv_info_money);
        }
    }

}
