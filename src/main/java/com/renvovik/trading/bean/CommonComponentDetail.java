/*
 * Models a server reply describing one ordinary part: its name, needed quantity and unit, prices,
 * delivery and validity times, sketch images, the latest bill instalments as
 * AccountPeriodInfo.Data, freight and the publishing member. Data holds the part fields and Member
 * holds the publisher's profile. Several getters reshape values as they read them. Prices and
 * freight go through CommonUtils.getPointValue with a precision of 2 or 4, image paths through
 * CommonUtils.getRealImageUrl, and missing counts, scores or places become 0 or "". Setters store
 * raw values, so a getter called after a setter may return different text.
 */
package com.renvovik.trading.bean;

import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通零部件
 */
public class CommonComponentDetail extends BaseBean {
    /**
     * Null until set or parsed; getData returns it as is.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data and Member are inner classes, not static ones. Each instance holds a hidden reference
     * to its enclosing object, so outside code must create them through an existing outer
     * instance.
     */
    public class Data {
        private Long end_time;// 接单过期 活动过期
        //        ----------------基础信息 搜索结果列表共用
        /**
         * 零件名称
         */
        private String parts_name;
        /**
         * 所需求数量
         */
        private Float b_count;
        /**
         * 购买单位
         */
        private String b_unit;
        /**
         * 备注
         */
        private String remarks;
        /**
         * 	发货周期
         */
        private Integer delivery_cycle;
        /**
         *  总价
         */
        private String total_price;

        /**
         * 单价
         */
        private String unit_price;


        // 零部件草图
        private String img1;
        /**
         * img2 to img4 are returned raw, like img1, without the getRealImageUrl step used for
         * parts_img_l and avatar.
         */
        private String img2;
        private String img3;
        private String img4;

        /**
         * 期望送达周期
         */
        private Long expect_delivery_time;
        /**
         *   报价有效期限
         */
        private Long valid_time;

        /**
         *    最近一次交易账期
         */
        private ArrayList<AccountPeriodInfo.Data> bill_period;
        /**
         * 发货运费
         */
        private String freight;


        //----------------报价信息列表里面
        /**
         * 报价人id 发布人的memberid
         */
        private String buyer_id;
        /**
         * 供应商id
         */
        private Integer supplier_id;

        //---------------新增接口的返回
        private String category_name;

        /**
         * Of these fields, only parts_img_l goes through CommonUtils.getRealImageUrl when read;
         * parts_img and the others are returned raw.
         */
        private Float d_count;
        private String d_unit;
        private Long deadline;
        private String parts_img;
        private String parts_img_l;
        private String parts_color;
        private String parts_size;

        // 全网报价数量
        private Integer allMemberQuoteNum;

        /**
         * A list of Image objects kept beside the four separate img fields; the two are set
         * independently of each other.
         */
        private List<Image> img;

        //    --------------- 用户部分
        private Member member;

        /**
         * The publisher's profile. Empty province or district reads as "", and missing vol or
         * credit_score reads as 0. renege_count and following return null when absent.
         */
        public class Member {
            private String avatar;
            private String co_phone;
            private String company;
            private String member_id;
            private String province;
            private String district;
            private Integer vol;
            private Float renege_count;// 违约次数
            private Float credit_score;
            private Integer following;// 是否已关注  1---已关注  0---未关注 -1---本人 2---互相关注

            public String getCo_phone() {
                return co_phone;
            }

            public void setCo_phone(String co_phone) {
                this.co_phone = co_phone;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getProvince() {
                return CommonUtils.isEmpty(province) ? "" : province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getDistrict() {
                return CommonUtils.isEmpty(district) ? "" : district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public Integer getVol() {
                return vol == null ? 0 : vol;
            }

            public void setVol(Integer vol) {
                this.vol = vol;
            }

            public Float getRenege_count() {
                return renege_count;
            }

            public void setRenege_count(Float renege_count) {
                this.renege_count = renege_count;
            }

            public Float getCredit_score() {
                // In the conditional the int 0 is widened to float and boxed, so a missing score
                // comes back as 0.0f.
                return credit_score == null ? 0 : credit_score;
            }

            public void setCredit_score(Float credit_score) {
                this.credit_score = credit_score;
            }

            public String getAvatar() {
                // The stored path is never returned raw; each read passes it through
                // CommonUtils.getRealImageUrl, so setAvatar followed by getAvatar need not give
                // the same string.
                return CommonUtils.getRealImageUrl(avatar);
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public Integer getFollowing() {
                return following;
            }

            public void setFollowing(Integer following) {
                this.following = following;
            }
        }

        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        public Float getB_count() {
            return b_count;
        }

        public void setB_count(Float b_count) {
            this.b_count = b_count;
        }

        public String getB_unit() {
            return b_unit;
        }

        public void setB_unit(String b_unit) {
            this.b_unit = b_unit;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public Integer getDelivery_cycle() {
            return delivery_cycle;
        }

        public void setDelivery_cycle(Integer delivery_cycle) {
            this.delivery_cycle = delivery_cycle;
        }

        public String getTotal_price() {
            // total_price is read only through getPointValue with precision 2; the raw string is
            // never returned.
            return CommonUtils.getPointValue(total_price, 2);
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getUnit_price() {
            // Prefixing "" makes the value a String, and turns a null unit_price into the text
            // "null", before getPointValue runs with precision 4.
            return CommonUtils.getPointValue("" + unit_price, 4);
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public Long getValid_time() {
            return valid_time;
        }

        public void setValid_time(Long valid_time) {
            this.valid_time = valid_time;
        }

        public String getImg1() {
            return img1;
        }

        public void setImg1(String img1) {
            this.img1 = img1;
        }

        public String getImg2() {
            return img2;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public String getImg3() {
            return img3;
        }

        public void setImg3(String img3) {
            this.img3 = img3;
        }

        public String getImg4() {
            return img4;
        }

        public void setImg4(String img4) {
            this.img4 = img4;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show in this object.
         */
        public ArrayList<AccountPeriodInfo.Data> getBill_period() {
            return bill_period;
        }

        public void setBill_period(ArrayList<AccountPeriodInfo.Data> bill_period) {
            this.bill_period = bill_period;
        }

        public String getFreight() {
            // Like total_price, freight is read through getPointValue with precision 2.
            return CommonUtils.getPointValue(freight, 2);
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public Integer getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(Integer supplier_id) {
            this.supplier_id = supplier_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public Float getD_count() {
            return d_count;
        }

        public void setD_count(Float d_count) {
            this.d_count = d_count;
        }

        public String getD_unit() {
            return d_unit;
        }

        public void setD_unit(String d_unit) {
            this.d_unit = d_unit;
        }

        public Long getDeadline() {
            return deadline;
        }

        public void setDeadline(Long deadline) {
            this.deadline = deadline;
        }

        public String getParts_img() {
            return parts_img;
        }

        public void setParts_img(String parts_img) {
            this.parts_img = parts_img;
        }

        public String getParts_img_l() {
            // Unlike getParts_img, this getter passes the path through
            // CommonUtils.getRealImageUrl.
            return CommonUtils.getRealImageUrl(parts_img_l);
        }

        public void setParts_img_l(String parts_img_l) {
            this.parts_img_l = parts_img_l;
        }

        public String getParts_color() {
            return parts_color;
        }

        public void setParts_color(String parts_color) {
            this.parts_color = parts_color;
        }

        public String getParts_size() {
            return parts_size;
        }

        public void setParts_size(String parts_size) {
            this.parts_size = parts_size;
        }

        public Long getExpect_delivery_time() {
            return expect_delivery_time;
        }

        public void setExpect_delivery_time(Long expect_delivery_time) {
            this.expect_delivery_time = expect_delivery_time;
        }

        public Long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(Long end_time) {
            this.end_time = end_time;
        }

        public List<Image> getImg() {
            return img;
        }

        public void setImg(List<Image> img) {
            this.img = img;
        }

        public Integer getAllMemberQuoteNum() {
            // Returns 0 when CommonUtils.isEmpty reports the count empty, and otherwise the stored
            // count.
            return  CommonUtils.isEmpty(allMemberQuoteNum)?0:allMemberQuoteNum;
        }

        public void setAllMemberQuoteNum(Integer allMemberQuoteNum) {
            this.allMemberQuoteNum = allMemberQuoteNum;
        }

        /**
         * Returns null when the reply had no member, so callers must check before using Member
         * getters.
         */
        public Member getMember() {
            return member;
        }

        public void setMember(Member member) {
            this.member = member;
        }
    }
}
