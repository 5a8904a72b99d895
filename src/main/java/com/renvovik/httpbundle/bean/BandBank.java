/*
 * Holds a list of bank card entries, each with bank name and branch, card number, holder name and
 * a default flag, all read-only Strings. Data is Serializable, so an entry can be put in a Bundle
 * or Intent extra.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/member/bank (IService.getDefaultBank).
 */
public class BandBank extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String bank_branch;
        private String bank_card;
        private String bank_name;
        private String is_default;
        private String member_name;

        public String getBank_branch() {
            return bank_branch;
        }

        public String getBank_card() {
            return bank_card;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getMember_name() {
            return member_name;
        }
    }
}
