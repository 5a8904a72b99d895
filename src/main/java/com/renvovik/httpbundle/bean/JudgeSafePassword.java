/*
 * Holds whether a safe password is set, as the raw String is_set inside Data; this class defines
 * no values for it, so callers compare the text.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of api/member/isset_security_code (IService.judgeSafePassword).
 */
public class JudgeSafePassword extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String is_set;

        public String getIs_set() {
            return is_set;
        }
    }
}
