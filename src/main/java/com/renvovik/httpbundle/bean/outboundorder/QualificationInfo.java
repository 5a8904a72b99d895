/*
 * Holds qualification documents: business license, two card sides, qrganization_code, social
 * credit code license and tax registration, plus qualification_status. Each document field has a
 * getter and a setter, so callers can replace values after loading. qualification_status has only
 * a getter. DataBean extends BaseObservable, but it has no @Bindable getter and no setter calls
 * notifyPropertyChanged, so it sends no change notifications.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import android.databinding.BaseObservable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of api/capacityOutgoing/outgoing/qualificationinfo
 * (OutBoundOrderService.getQualificationInfo).
 */
public class QualificationInfo extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseObservable implements Serializable {

        /**
         * Values are stored exactly as passed; no setter checks content or null.
         */
        private String business_license;
        private String card_behind;
        private String card_front;
        private String qrganization_code;
        private String qualification_status;
        private String social_credit_code_license;
        private String tax_registration;

        public String getBusiness_license() {
            return business_license;
        }

        public void setBusiness_license(String business_license) {
            this.business_license = business_license;
        }

        public String getCard_behind() {
            return card_behind;
        }

        public void setCard_behind(String card_behind) {
            this.card_behind = card_behind;
        }

        public String getCard_front() {
            return card_front;
        }

        public void setCard_front(String card_front) {
            this.card_front = card_front;
        }

        public String getQrganization_code() {
            return qrganization_code;
        }

        public void setQrganization_code(String qrganization_code) {
            this.qrganization_code = qrganization_code;
        }

        /**
         * Read-only: the status can't be changed through this class.
         */
        public String getQualification_status() {
            return qualification_status;
        }

        public String getSocial_credit_code_license() {
            return social_credit_code_license;
        }

        public void setSocial_credit_code_license(String social_credit_code_license) {
            this.social_credit_code_license = social_credit_code_license;
        }

        public String getTax_registration() {
            return tax_registration;
        }

        public void setTax_registration(String tax_registration) {
            this.tax_registration = tax_registration;
        }
    }
}
