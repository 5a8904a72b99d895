/*
 * Holds the reminder-type setting as one Data object whose capacity and parts lists carry TypeData
 * rows, each with an id, a name and a status. Only the two setStatus methods change a parsed
 * object, so a caller can flip a status in place.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/member/category_remind_set/show (IService.getMessageTypeList).
 */
public class SetMsgType extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Data's id is a boxed Integer that stays null when unset, while its status is a primitive int
     * that defaults to 0.
     */
    public static class Data implements Serializable {

        private List<TypeData> capacity;
        private Integer id;
        private List<TypeData> parts;
        private int status;
        private String type_name;

        public List<TypeData> getCapacity() {
            return capacity;
        }

        public Integer getId() {
            return id;
        }

        public List<TypeData> getParts() {
            return parts;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getType_name() {
            return type_name;
        }

        public static class TypeData implements Serializable {

            private String id;
            private Integer status;
            private String type_name;

            public String getId() {
                return id;
            }

            public Integer getStatus() {
                return status;
            }

            /**
             * Boxes the int into the Integer field, so getStatus returns null only until some
             * value is stored.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getType_name() {
                return type_name;
            }
        }
    }
}
