package com.renvovik.httpbundle.bean.outboundorder;

import android.databinding.BaseObservable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of api/capacityOutgoing/outgoing/qualificationinfo
 * (OutBoundOrderService.getQualificationInfo).
 */
public class QualificationInfo extends Base {

    public static class DataBean extends BaseObservable implements Serializable {

        private String business_license;
        private String card_behind;
        private String card_front;
        private String qrganization_code;
        private String social_credit_code_license;
        private String tax_registration;

        public String getBusiness_license() {
            return business_license;
        }

        public String getCard_behind() {
            return card_behind;
        }

        public String getCard_front() {
            return card_front;
        }

        public String getQrganization_code() {
            return qrganization_code;
        }

        public String getSocial_credit_code_license() {
            return social_credit_code_license;
        }

        public String getTax_registration() {
            return tax_registration;
        }
    }
}
