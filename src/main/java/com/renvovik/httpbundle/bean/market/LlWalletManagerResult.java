/*
 * Wraps the wallet management answer in a DataBean whose only value, wallet_state, is a String
 * read through a getter.
 */
package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of /api/wallet/management_initial (IService.getLLWalletInitial).
 */
public class LlWalletManagerResult extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String wallet_state;

        public String getWallet_state() {
            return wallet_state;
        }
    }
}
