package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of api/member/category_remind_set/show (IService.getMessageTypeList).
 */
public class SetMsgType extends Base {

    public static class Data implements Serializable {

        public static class TypeData implements Serializable {
        }
    }
}
