/*
 * Describes one attribute: its name, type, a required flag, and a prop_val list of Chose options,
 * each holding a name. result and resultId are the only fields with setters, so they hold the
 * value a caller picks, while the rest stay fixed once loaded.
 */
package com.renvovik.trading.bean.part.supply;

import java.io.Serializable;
import java.util.ArrayList;

public class AttributeBean implements Serializable {

    private String result;
    private String resultId;
    private String is_required;
    private String type;
    private String name;
    private ArrayList<Chose> prop_val;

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

    public String getIs_required() {
        return is_required;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Chose> getProp_val() {
        return prop_val;
    }

    public static class Chose implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
