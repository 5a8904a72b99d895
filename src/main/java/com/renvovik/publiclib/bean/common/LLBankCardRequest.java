package com.renvovik.publiclib.bean.common;

/**
 * The bound bank card a LianLian payment goes from, sent as JSON ("bank_card").
 */
public class LLBankCardRequest {
    private String bind_mob;
    private String card_type;
    private String no_agree;
    private String bank_code;

    public void setBind_mob(String bind_mob) {
        this.bind_mob = bind_mob;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setNo_agree(String no_agree) {
        this.no_agree = no_agree;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }
}
