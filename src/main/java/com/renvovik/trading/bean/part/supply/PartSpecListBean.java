/*
 * Response model for part specification data: the outer object carries a count string and one
 * SpecData. SpecData groups a list of SpecBig specs with two lists of AttributeBean, one under
 * prop and one under unit.
 */
package com.renvovik.trading.bean.part.supply;

import com.renvovik.commonlib.bean.Base;

import java.util.ArrayList;

public class PartSpecListBean extends Base {
    private SpecData data;
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public SpecData getData() {
        return data;
    }

    public void setData(SpecData data) {
        this.data = data;
    }

    /**
     * None of the three lists is initialized, so each getter returns null until the matching
     * setter runs.
     */
    public static class SpecData {
        private ArrayList<SpecBig> spec;
        private ArrayList<AttributeBean> prop;
        private ArrayList<AttributeBean> unit;

        public ArrayList<SpecBig> getSpec() {
            return spec;
        }

        public void setSpec(ArrayList<SpecBig> spec) {
            this.spec = spec;
        }

        public ArrayList<AttributeBean> getProp() {
            return prop;
        }

        public void setProp(ArrayList<AttributeBean> prop) {
            this.prop = prop;
        }

        public ArrayList<AttributeBean> getUnit() {
            return unit;
        }

        public void setUnit(ArrayList<AttributeBean> unit) {
            this.unit = unit;
        }
    }
}
