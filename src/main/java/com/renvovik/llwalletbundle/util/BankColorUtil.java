/*
 * Maps a bank name to one of five card-background drawables: each listed bank gets a fixed colour,
 * and every other name falls back to black.
 */
package com.renvovik.llwalletbundle.util;

import com.renvovik.llwalletbundle.R;

public class BankColorUtil {

    public static int getBankBgResource(String bankName) {

        // Switching on a null String throws NullPointerException, so null is replaced first and
        // then lands in the default black background.
        bankName = bankName == null ? "" : bankName;
        switch (bankName) {

            case "中国银行":
            case "中国工商银行":
            case "广发银行":
            case "招商银行":
            case "中信银行":
            case "华夏银行":
            case "北京银行":
            case "汇丰银行":
            case "南京银行":
                return R.drawable.bg_bank_card_red;
            case "交通银行":
            case "中国建设银行":
            case "兴业银行":
            case "上海银行":
            case "杭州银行":
            case "江苏银行":
            case "渤海银行":
            case "上海浦东发展银行":
                return R.drawable.bg_bank_card_blue;
            case "中国农业银行":
            case "中国邮政储蓄银行":
            case "中国民生银行":
            case "渣打银行":
                return R.drawable.bg_bank_card_green;
            case "中国光大银行":
            case "宁波银行":
            case "平安银行":
            case "浙商银行":
            case "温州银行":
            case "金华银行":
                return R.drawable.bg_bank_card_yellow;
            default:
                return R.drawable.bg_bank_card_black;
        }
    }

}
