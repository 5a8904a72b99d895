package com.renvovik.httpbundle.bean.outboundorder;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/capacityOutgoing/member/config (OutBoundOrderService.getMemberConfig).
 */
public class MemberConfig extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String environment;
        private List<String> experience;
        private String skilled;

        public String getEnvironment() {
            return environment;
        }

        public List<String> getExperience() {
            return experience;
        }

        public String getSkilled() {
            return skilled;
        }
    }
}
