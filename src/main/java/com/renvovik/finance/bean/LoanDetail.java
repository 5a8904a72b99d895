/*
 * Maps the loan-detail answer, which is nested twice under data. The inner data holds a head block
 * with the loan's figures and a list of entries, each carrying only a return status. Every value
 * is kept as a string, so number parsing and formatting are left to the screen.
 */
package com.renvovik.finance.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/limit/loan_detail (IService.getLoanDetail).
 */
public class LoanDetail extends Base {

    /**
     * Has no setter, so it is filled only when the answer is parsed. Head and lists are reached
     * through getData().getData(), checking each level for null.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean implements Serializable {

            private HeadBean head;
            /**
             * The entries that LoanDetailAdapter binds. The getter returns the list object itself,
             * not a copy.
             */
            private List<ListsBean> lists;

            public HeadBean getHead() {
                return head;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            public static class ListsBean implements Serializable {

                private String return_status;

                public String getReturn_status() {
                    return return_status;
                }

                public void setReturn_status(String return_status) {
                    this.return_status = return_status;
                }
            }

            public static class HeadBean implements Serializable {

                private String apply_bal;
                private String charge_amt;
                private String end_time;
                private String loan_date;
                /**
                 * The loan's own return status. It is separate from the per-entry return_status in
                 * ListsBean.
                 */
                private String return_status;
                /**
                 * Has the same name as the xm_list_code form field that IService.doRepayment
                 * sends.
                 */
                private String xm_list_code;

                public String getApply_bal() {
                    return apply_bal;
                }

                public String getCharge_amt() {
                    return charge_amt;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public String getLoan_date() {
                    return loan_date;
                }

                public String getReturn_status() {
                    return return_status;
                }

                public String getXm_list_code() {
                    return xm_list_code;
                }
            }
        }
    }
}
