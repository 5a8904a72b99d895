/*
 * Bean for a list of truck pickup records: the outer class holds a list of nested Data entries,
 * and each Data mixes String fields with int fields for ids, counts, the code flag and every time
 * value. Accessors read and write one field each, with one exception: getStatus substitutes "0"
 * when status was never set, so callers reading through it never get null. Because the int fields
 * are primitives, an entry with nothing set reports 0 for each of them, which cannot be told apart
 * from a real 0.
 */
package com.renvovik.trading.bean.service3rd;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

public class Truck extends Base {
    /**
     * Null until setData is called; getData returns that same list, so changes made through it are
     * seen by every holder of the Truck.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Unlike the Data classes in TruckDetail and DistributionDetail, this one does not implement
     * Serializable and keeps its times as int rather than String, so values cannot be passed
     * between these types without conversion.
     */
    public static class Data {
        private String id;             //	记录id
        private String order_id;    // 订单id
        /**
         * point_id, apply_id and shopid are int ids, while id, order_id, checkedid and or_id are
         * Strings, so code comparing ids must match the type of each field.
         */
        private int point_id;       // 服务商id
        private String area;        // 地址
        private String location;    //	点的地址
        private String status;      //	状态
        private String takecode;    // 取货码
        /**
         * All six time fields from here through taketime are int and default to 0; their unit is
         * not set by this class.
         */
        private int createtime;     //创建时间
        private int applytime;      // 申请时间
        private int checkedtime;    //审核时间
        private int starttime;      // 开始送货
        private int endtime;        // 确认送货
        private int taketime;       //取货时间
        private int apply_id;       //申请人id
        private String apply_phone; //申请人手机
        private String checkedid;   // 审核人id
        private String takeaccout;  //取货人姓名
        private String takephone;   //取货人手机
        private String remarks;     // 取货备注
        private String refuse;      //拒绝理由
        private String or_id;       // 商品id
        /**
         * Being an int, an unset code reads as 0, the same as a code explicitly set to 0.
         */
        private int code;           //同意拒绝
        private int shopid;         //店铺id
        private String address;     // 地址
        /**
         * pickupaccout and phone are stored apart from takeaccout and takephone above; each pair
         * has its own setters, and setting one pair leaves the other unchanged.
         */
        private String pickupaccout;//取货人
        private String phone;       //手机号码
        private String goodsname;   //	取货商品
        private int count;          //取货数量
        /**
         * created sits beside createtime as a separate int; setting one does not change the other.
         */
        private int created;
        /**
         * number is a String, unlike the int count above, so it is stored as given with no numeric
         * parsing.
         */
        private String number;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setPoint_id(int point_id) {
            this.point_id = point_id;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTakecode(String takecode) {
            this.takecode = takecode;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setApplytime(int applytime) {
            this.applytime = applytime;
        }

        public void setCheckedtime(int checkedtime) {
            this.checkedtime = checkedtime;
        }

        public void setStarttime(int starttime) {
            this.starttime = starttime;
        }

        public void setEndtime(int endtime) {
            this.endtime = endtime;
        }

        public void setTaketime(int taketime) {
            this.taketime = taketime;
        }

        public void setApply_id(int apply_id) {
            this.apply_id = apply_id;
        }

        public void setApply_phone(String apply_phone) {
            this.apply_phone = apply_phone;
        }

        public void setCheckedid(String checkedid) {
            this.checkedid = checkedid;
        }

        public void setTakeaccout(String takeaccout) {
            this.takeaccout = takeaccout;
        }

        public void setTakephone(String takephone) {
            this.takephone = takephone;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setRefuse(String refuse) {
            this.refuse = refuse;
        }

        public void setOr_id(String or_id) {
            this.or_id = or_id;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPickupaccout(String pickupaccout) {
            this.pickupaccout =pickupaccout;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreated(int created) {
            this.created = created;
        }

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getPoint_id() {
            return point_id;
        }

        public String getArea() {
            return area;
        }

        public String getLocation() {
            return location;
        }

        /**
         * Returns "0" in place of a null status: a fresh Data gives "0", while after
         * setStatus("2") it gives "2"; setStatus(null) stores null again, and this getter goes
         * back to "0".
         */
        public String getStatus() {
            return status==null?"0":status;
        }

        public String getTakecode() {
            return takecode;
        }

        public int getCreatetime() {
            return createtime;
        }

        public int getApplytime() {
            return applytime;
        }

        public int getCheckedtime() {
            return checkedtime;
        }

        public int getStarttime() {
            return starttime;
        }

        public int getEndtime() {
            return endtime;
        }

        public int getTaketime() {
            return taketime;
        }

        public int getApply_id() {
            return apply_id;
        }

        public String getApply_phone() {
            return apply_phone;
        }

        public String getCheckedid() {
            return checkedid;
        }

        public String getTakeaccout() {
            return takeaccout;
        }

        public String getTakephone() {
            return takephone;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getRefuse() {
            return refuse;
        }

        public String getOr_id() {
            return or_id;
        }

        public int getCode() {
            return code;
        }

        public int getShopid() {
            return shopid;
        }

        public String getAddress() {
            return address;
        }

        public String getPickupaccout() {
            return pickupaccout;
        }

        public String getPhone() {
            return phone;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public int getCount() {
            return count;
        }

        public int getCreated() {
            return created;
        }
    }
}
