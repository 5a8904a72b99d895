/*
 * Maps what the applicant has already filled in, nested as data.date. It holds one block each for
 * identity, basic info, telephone, bank and company. Each block pairs that section's data object
 * with an is_added string, so a screen can read both the section's state and its saved values. All
 * values are strings except the company's two contract image lists, which reuse IndexImageBean.
 * The classes offer getters only, so their values come solely from the parsed answer.
 */
package com.renvovik.finance.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/limit/info (IService.getXiMuInfo).
 */
public class XiMuOpenInfo extends Base {

    /**
     * Null unless the answer fills it. The sections sit one level lower, under getDate().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Identity section data: the real name and the ID card number.
     */
    public static class IdentifyDate implements Serializable {

        private String real_name;
        private String id_card;

        public String getReal_name() {
            return real_name;
        }

        public String getId_card() {
            return id_card;
        }
    }

    /**
     * Basic info section data. Only the living address is mapped here.
     */
    public static class BasicDate implements Serializable {

        private String live_address;

        public String getLive_address() {
            return live_address;
        }
    }

    /**
     * Bank section data. It holds a card's number, photos, thumbnails, phone number and banks, and
     * a set of credit-card fields with their own bank, limit, date, name and phone.
     */
    public static class BankInfoDate implements Serializable {

        /**
         * Each card side has three strings: the photo, the thumb and the thumb_img. A screen must
         * know which of them holds the address it wants to load.
         */
        private String bank_back_thumb;
        private String bank_back_thumb_img;
        private String bank_card_id;
        private String bank_front_thumb;
        private String bank_front_thumb_img;
        private String bank_phone_no;
        private String bank_photo_back;
        private String bank_photo_front;
        private String belong_bank;
        private String credit_bank_card;
        /**
         * The credit limit is kept as a string, so it must be parsed before any arithmetic.
         */
        private String credit_bank_limit;
        private String credit_bank_name;
        private String credit_date;
        private String credit_name;
        private String credit_phone_no;
        /**
         * This flag is a string, not a boolean, so it is tested with string equality.
         */
        private String had_credit_card;
        private String normal_name;
        private String open_bank_name;

        public String getBank_back_thumb() {
            return bank_back_thumb;
        }

        public String getBank_back_thumb_img() {
            return bank_back_thumb_img;
        }

        public String getBank_card_id() {
            return bank_card_id;
        }

        public String getBank_front_thumb() {
            return bank_front_thumb;
        }

        public String getBank_front_thumb_img() {
            return bank_front_thumb_img;
        }

        public String getBank_phone_no() {
            return bank_phone_no;
        }

        public String getBank_photo_back() {
            return bank_photo_back;
        }

        public String getBank_photo_front() {
            return bank_photo_front;
        }

        public String getBelong_bank() {
            return belong_bank;
        }

        public String getCredit_bank_card() {
            return credit_bank_card;
        }

        public String getCredit_bank_limit() {
            return credit_bank_limit;
        }

        public String getCredit_bank_name() {
            return credit_bank_name;
        }

        public String getCredit_date() {
            return credit_date;
        }

        public String getCredit_name() {
            return credit_name;
        }

        public String getCredit_phone_no() {
            return credit_phone_no;
        }

        public String getHad_credit_card() {
            return had_credit_card;
        }

        public String getNormal_name() {
            return normal_name;
        }

        public String getOpen_bank_name() {
            return open_bank_name;
        }
    }

    /**
     * Telephone section data: only the mobile number.
     */
    public static class TelInfoDate implements Serializable {

        private String mobile;

        public String getMobile() {
            return mobile;
        }
    }

    /**
     * Company section data. It holds the company's name, area, phone line, income and work years,
     * and a group of document numbers. Each document (license, organization, place of business,
     * social code, tax) pairs its value with a matching *_img string. Two contract image lists
     * complete it.
     */
    public static class CompanyDate implements Serializable {

        private String annual_inncome;
        private String busn_lic_nub;
        private String com_area;
        private String com_fixed_line;
        private String company_name;
        /**
         * Both contract lists use IndexImageBean, and they are the only lists in the whole answer.
         * Their getters return the list objects themselves, so a caller's changes show up in the
         * bean.
         */
        private List<IndexImageBean> contract;
        private List<IndexImageBean> contract_img;
        private String cust_type;
        private String id_type;
        private String license;
        private String license_img;
        private String operate_add;
        private String organization;
        private String organization_img;
        private String place_name;
        private String place_of_business;
        private String place_of_business_img;
        private String social_code;
        private String social_code_img;
        private String tax;
        private String tax_img;
        /**
         * Kept as a string like every other figure in this section.
         */
        private String work_years;

        public String getAnnual_inncome() {
            return annual_inncome;
        }

        public String getBusn_lic_nub() {
            return busn_lic_nub;
        }

        public String getCom_area() {
            return com_area;
        }

        public String getCom_fixed_line() {
            return com_fixed_line;
        }

        public String getCompany_name() {
            return company_name;
        }

        public List<IndexImageBean> getContract() {
            return contract;
        }

        public List<IndexImageBean> getContract_img() {
            return contract_img;
        }

        public String getCust_type() {
            return cust_type;
        }

        public String getId_type() {
            return id_type;
        }

        public String getLicense() {
            return license;
        }

        public String getLicense_img() {
            return license_img;
        }

        public String getOperate_add() {
            return operate_add;
        }

        public String getOrganization() {
            return organization;
        }

        public String getOrganization_img() {
            return organization_img;
        }

        public String getPlace_name() {
            return place_name;
        }

        public String getPlace_of_business() {
            return place_of_business;
        }

        public String getPlace_of_business_img() {
            return place_of_business_img;
        }

        public String getSocial_code() {
            return social_code;
        }

        public String getSocial_code_img() {
            return social_code_img;
        }

        public String getTax() {
            return tax;
        }

        public String getTax_img() {
            return tax_img;
        }

        public String getWork_years() {
            return work_years;
        }
    }

    public static class DataBean implements Serializable {

        /**
         * The sections hang under the key date, not data, one level below this wrapper.
         */
        private DateBean date;

        public DateBean getDate() {
            return date;
        }

        public static class DateBean implements Serializable {

            /**
             * Each section stays null unless the answer fills it, so callers check getBankinfo()
             * and the other sections for null before calling getData().
             */
            private BankinfoBean bankinfo;
            private BaseinfoBean baseinfo;
            private CompanyBean company;
            private IdentifyBean identify;
            private TelinfoBean telinfo;

            public BankinfoBean getBankinfo() {
                return bankinfo;
            }

            public BaseinfoBean getBaseinfo() {
                return baseinfo;
            }

            public CompanyBean getCompany() {
                return company;
            }

            public IdentifyBean getIdentify() {
                return identify;
            }

            public TelinfoBean getTelinfo() {
                return telinfo;
            }

            /**
             * Every section wrapper below has the same shape: the section's data object plus an
             * is_added string.
             */
            public static class IdentifyBean implements Serializable {

                private IdentifyDate data;
                /**
                 * Kept as a string, so it is compared as text rather than as a boolean.
                 */
                private String is_added;

                public IdentifyDate getData() {
                    return data;
                }

                public String getIs_added() {
                    return is_added;
                }
            }

            /**
             * Wraps the basic info data, which holds only the living address.
             */
            public static class BaseinfoBean implements Serializable {

                private BasicDate data;
                private String is_added;

                public BasicDate getData() {
                    return data;
                }

                public String getIs_added() {
                    return is_added;
                }
            }

            /**
             * Wraps the telephone data, which holds only the mobile number.
             */
            public static class TelinfoBean implements Serializable {

                private TelInfoDate data;
                private String is_added;

                public TelInfoDate getData() {
                    return data;
                }

                public String getIs_added() {
                    return is_added;
                }
            }

            /**
             * Wraps BankInfoDate, the section with the most fields.
             */
            public static class BankinfoBean implements Serializable {

                private BankInfoDate data;
                private String is_added;

                public BankInfoDate getData() {
                    return data;
                }

                public String getIs_added() {
                    return is_added;
                }
            }

            /**
             * Wraps CompanyDate, whose contract lists are the only non-string values in the
             * answer.
             */
            public static class CompanyBean implements Serializable {

                private CompanyDate data;
                private String is_added;

                public CompanyDate getData() {
                    return data;
                }

                public String getIs_added() {
                    return is_added;
                }
            }
        }
    }
}
