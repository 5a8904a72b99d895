/*
 * Holds a response made of two result strings and a list of PTData records. Each record has a
 * status code, an id, a type name, a usability flag and two time strings. Every field has both a
 * getter and a setter, so the object can be filled by hand or by field-writing deserialization.
 * Callers may also overwrite the results after loading.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class ProductTemplate extends Base {

    private String resultValue;
    private String result;
    /**
     * getData returns this list itself, not a copy, so edits by callers change the object; the
     * field stays null until it is set.
     */
    private List<PTData> data;

    public String getResultValue() {
        return resultValue;
    }

    public void setResultValue(String resultValue) {
        this.resultValue = resultValue;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<PTData> getData() {
        return data;
    }

    public void setData(List<PTData> data) {
        this.data = data;
    }

    public static class PTData implements Serializable {

        /**
         * status is the only int; the times and the flag stay strings, so any comparison or date
         * logic must parse them first.
         */
        private int status;
        private String create_time;
        private String id;
        private String is_usabled;
        private String type_name;
        private String update_time;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_usabled() {
            return is_usabled;
        }

        public void setIs_usabled(String is_usabled) {
            this.is_usabled = is_usabled;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }
}
