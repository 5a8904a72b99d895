package com.renvovik.httpbundle.bean.market;

import java.io.Serializable;
import java.util.List;

/**
 * Describes one product attribute: a name, its values as Chose entries, and a result and resultId
 * that callers write through the only two setters. PartProductDetail holds two lists of these.
 */
public class ProductAttribute implements Serializable {

    private String name;
    private List<Chose> prop_val;
    private String result;
    private String resultId;

    public String getName() {
        return name;
    }

    public List<Chose> getProp_val() {
        return prop_val;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public static class Chose implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
