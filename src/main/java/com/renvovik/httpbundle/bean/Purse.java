/*
 * Holds a list of cash flow records. Each Data entry has an amount, a creation time, a title,
 * type, status and direction, plus an Operator with company name and avatar. The bindable getters
 * let layouts read these values, but no setter exists, so no change is notified; plusOrMinusFormat
 * turns the direction into the sign shown before the amount.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/cash_flow/index (IService.getMyPurse).
 */
public class Purse extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data extends BaseObservable implements Serializable {

        /**
         * amount and create_time are boxed, so they stay null when absent, and unboxing them
         * without a check throws.
         */
        private Double amount;
        private String avatar_path;
        private Long create_time;
        private String id;
        private String op_type;
        private Operator operator;
        private String plus_or_minus;
        private String status;
        private String title;
        private String type;

        @Bindable
        public Double getAmount() {
            return amount;
        }

        @Bindable
        public String getAvatar_path() {
            return avatar_path;
        }

        @Bindable
        public Long getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getOp_type() {
            return op_type;
        }

        public Operator getOperator() {
            return operator;
        }

        @Bindable
        public String getPlus_or_minus() {
            return plus_or_minus;
        }

        @Bindable
        public String getStatus() {
            return status;
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        @Bindable
        public String getType() {
            return type;
        }

        /**
         * Sign put before the amount: "+" for "plus", "-" for anything else.
         */
        public static String plusOrMinusFormat(String plus_or_minus) {
            // The literal is the receiver, so a null direction returns "-" instead of throwing;
            // case matters, so "Plus" also gives "-".
            return "plus".equals(plus_or_minus) ? "+" : "-";
        }

        public static class Operator implements Serializable {

            private String avatar_path;
            private String company;

            public String getAvatar_path() {
                return avatar_path;
            }

            public String getCompany() {
                return company;
            }
        }
    }
}
