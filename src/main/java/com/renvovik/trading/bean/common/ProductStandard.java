/*
 * Models a category's specifications and properties as two lists inside Data. Each Spec has a name
 * and a list of SpecValue options with a mutable is_selected flag, so a selection can be tracked
 * on the objects themselves. Each Prop has a name and PropValue entries that hold only a name.
 */
package com.renvovik.trading.bean.common;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:品类的规格和属性
 */
public class ProductStandard extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private List<Spec> spec;//规格
        private List<Prop> prop;//属性

        public List<Spec> getSpec() {
            return spec;
        }

        public List<Prop> getProp() {
            return prop;
        }

        public static class Spec implements Serializable {

            private String name;
            private List<SpecValue> specification_values;

            public String getName() {
                return name;
            }

            public List<SpecValue> getSpecification_values() {
                return specification_values;
            }

            /**
             * The no-argument constructor leaves value null and is_selected false. The
             * two-argument constructor sets both at once, so code can build options locally.
             */
            public static class SpecValue implements Serializable {

                private String value;
                private boolean is_selected;

                public SpecValue() {
                }

                public SpecValue(String value, boolean is_selected) {
                    this.value = value;
                    this.is_selected = is_selected;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                /**
                 * Returns the flag set by the constructor or by setIs_selected. Toggling it
                 * changes only this instance, so code holding a different SpecValue for the same
                 * value sees no change.
                 */
                public boolean is_selected() {
                    return is_selected;
                }

                public void setIs_selected(boolean is_selected) {
                    this.is_selected = is_selected;
                }
            }
        }

        public static class Prop implements Serializable {

            private String name;
            private List<PropValue> prop_val;

            public String getName() {
                return name;
            }

            public List<PropValue> getProp_val() {
                return prop_val;
            }

            /**
             * Read-only: its single name field has no setter.
             */
            public static class PropValue implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
