/*
 * Carries three string lists, environment, experience and skilled, under data. The class is
 * read-only through its getters. Each list is null unless populated, and the getters hand out the
 * stored reference.
 */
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

        private List<String> environment;
        private List<String> experience;
        private List<String> skilled;

        public List<String> getEnvironment() {
            return environment;
        }

        public List<String> getExperience() {
            return experience;
        }

        public List<String> getSkilled() {
            return skilled;
        }
    }
}
