package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class TagFollow extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private List<String> all;
        private List<String> own;

        public List<String> getAll() {
            return all;
        }

        public List<String> getOwn() {
            return own;
        }
    }
}
