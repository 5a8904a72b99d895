/*
 * Holds a list of service entries, each with id, name, description, status and a refusal reason.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * The data of the BaseListData answer of api/member/service_open/index
 * (IService.getOpenServiceList).
 */
public class ServiceIndex extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String desc;
        /**
         * id is a boxed Integer that can be null, while status is a primitive int that reads 0
         * when not filled, so a status of 0 cannot be told apart from a missing one.
         */
        private Integer id;
        private String name;
        private String refuse_reason;
        private int status;

        public String getDesc() {
            return desc;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public int getStatus() {
            return status;
        }
    }
}
