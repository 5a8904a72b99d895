/*
 * Maps the audit's complaints, nested as data.data. There is one list of code and error-text pairs
 * for each application section: bank, base, company, identify and telephone. A further list,
 * unknow, holds the remaining complaints. A section the answer leaves out keeps a null list, so
 * callers check for null before iterating.
 */
package com.renvovik.finance.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Server answer of api/limit/error (IService.getMyXimuError).
 */
public class XiMuErrorBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class ErrorData implements Serializable {

        private ArrayList<ErrorMessage> bankinfo;
        private ArrayList<ErrorMessage> baseinfo;
        private ArrayList<ErrorMessage> companyinfo;
        private ArrayList<ErrorMessage> identify;
        private ArrayList<ErrorMessage> telinfo;
        /**
         * Unlike the section lists, this one is typed as the List interface, so a caller that
         * needs an ArrayList must copy it.
         */
        private List<ErrorMessage> unknow;

        public ArrayList<ErrorMessage> getBankinfo() {
            return bankinfo;
        }

        public ArrayList<ErrorMessage> getBaseinfo() {
            return baseinfo;
        }

        public ArrayList<ErrorMessage> getCompanyinfo() {
            return companyinfo;
        }

        public ArrayList<ErrorMessage> getIdentify() {
            return identify;
        }

        public ArrayList<ErrorMessage> getTelinfo() {
            return telinfo;
        }

        public List<ErrorMessage> getUnknow() {
            return unknow;
        }
    }

    /**
     * One complaint: the code paired with its error text, both kept as strings.
     */
    public static class ErrorMessage implements Serializable {

        private String code;
        private String errors;

        public String getCode() {
            return code;
        }

        public String getErrors() {
            return errors;
        }
    }

    /**
     * Wrapper that places the complaint lists one level below the answer's data block.
     */
    public static class DataBean implements Serializable {

        private ErrorData data;

        public ErrorData getData() {
            return data;
        }
    }
}
