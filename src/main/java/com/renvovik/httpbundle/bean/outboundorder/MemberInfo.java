/*
 * Summarises a member's profile state: avatar, company, a message read state and four status pairs
 * for basic, factory picture, produce and qualification. Each pair keeps a raw status string next
 * to a _name string, so code can branch on the raw value and show the name text. Every field is a
 * string with a getter only and no change notification.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import com.renvovik.commonlib.bean.Base;

/**
 * The data of the BaseData answer of api/capacityOutgoing/outgoing/memberinfo
 * (OutBoundOrderService.getMemberInfo).
 */
public class MemberInfo extends Base {

    private String avatar;
    private String basic_status;
    private String basic_status_name;
    private String company;
    private String factoryPic_status;
    private String factoryPic_status_name;
    /**
     * A string, not a boolean; callers interpret its content themselves.
     */
    private String message_read_state;
    private String produce_status;
    private String produce_status_name;
    private String qualification_status;
    private String qualification_status_name;

    public String getAvatar() {
        return avatar;
    }

    public String getBasic_status() {
        return basic_status;
    }

    public String getBasic_status_name() {
        return basic_status_name;
    }

    public String getCompany() {
        return company;
    }

    public String getFactoryPic_status() {
        return factoryPic_status;
    }

    public String getFactoryPic_status_name() {
        return factoryPic_status_name;
    }

    public String getMessage_read_state() {
        return message_read_state;
    }

    public String getProduce_status() {
        return produce_status;
    }

    public String getProduce_status_name() {
        return produce_status_name;
    }

    public String getQualification_status() {
        return qualification_status;
    }

    public String getQualification_status_name() {
        return qualification_status_name;
    }
}
