/*
 * Holds a list of short rows. Each row has ids, company, title, bulk and sample quantities with
 * separate unit fields, and a name, all as strings. The outer bean only stores and returns the
 * list, and every row getter returns its field unchanged, null included.
 */
package com.renvovik.trading.bean.capacity.supply;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

public class CapacityRecycleBean extends Base {

    /**
     * data : [{"id":"4","member_id":"1","company":"3678","title":"牛肉","bulk_num":"512","bulk_unit":"吨","samples_num":"1024","sample_unit":"包","name":"品质保证"}]
     */
    private List<CapacityRecycleData> data;

    /**
     * Returns the stored list reference, which is null until setData is called; no copy is made.
     */
    public List<CapacityRecycleData> getData() {
        return data;
    }

    public void setData(List<CapacityRecycleData> data) {
        this.data = data;
    }

    /**
     * One row. Quantities and their units sit in separate fields, so a display such as 512 with
     * its unit is built from two getters.
     */
    public static class CapacityRecycleData {
        /**
         * id : 4
         * member_id : 1
         * company : 3678
         * title : 牛肉
         * bulk_num : 512
         * bulk_unit : 吨
         * samples_num : 1024
         * sample_unit : 包
         * name : 品质保证
         */
        private String id;
        private String member_id;
        private String company;
        private String title;
        /**
         * Not in the sample in the comment above, so it defaults to null and callers showing it
         * should expect null.
         */
        private String sku_num;
        /**
         * Text, not a number; totals or comparisons need parsing by the caller.
         */
        private String bulk_num;
        private String bulk_unit;
        private String samples_num;
        private String sample_unit;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSku_num() {
            return sku_num;
        }

        public void setSku_num(String sku_num) {
            this.sku_num = sku_num;
        }

        /**
         * Accessors follow a different order from the fields; order has no effect on behavior.
         */
        public String getBulk_unit() {
            return bulk_unit;
        }

        public void setBulk_unit(String bulk_unit) {
            this.bulk_unit = bulk_unit;
        }

        public String getBulk_num() {
            return bulk_num;
        }

        public void setBulk_num(String bulk_num) {
            this.bulk_num = bulk_num;
        }

        public String getSamples_num() {
            return samples_num;
        }

        public void setSamples_num(String samples_num) {
            this.samples_num = samples_num;
        }

        public String getSample_unit() {
            return sample_unit;
        }

        public void setSample_unit(String sample_unit) {
            this.sample_unit = sample_unit;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
