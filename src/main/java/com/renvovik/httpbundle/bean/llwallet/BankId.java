package com.renvovik.httpbundle.bean.llwallet;

import java.io.Serializable;

/**
 * The data of the BaseData answer of api/wallet/bank_bind (LLWalletService.llbankBind) and
 * api/wallet/retrieve_bind (LLWalletService.retrievebind).
 */
public class BankId implements Serializable {

    private String bank_id;

    public String getBank_id() {
        return bank_id;
    }
}
