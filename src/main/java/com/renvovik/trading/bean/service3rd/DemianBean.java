/*
 * Holds a list of Data entries, each an address and a redirect string read through getters only.
 * The list is returned without copying.
 */
package com.renvovik.trading.bean.service3rd;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class DemianBean extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String address;
        private String redirect;

        public String getAddress() {
            return address;
        }

        public String getRedirect() {
            return redirect;
        }
    }
}
