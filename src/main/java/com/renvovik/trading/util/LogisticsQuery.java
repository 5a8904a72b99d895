/*
 * Packs a logistics company code and tracking number into a new mutable map under the keys
 * logi_code and logistics_number; nulls are stored as values.
 */
package com.renvovik.trading.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 物流轨迹查询的请求参数
 */
public class LogisticsQuery {

    private LogisticsQuery() {
    }

    /**
     * @param logiCode        物流公司编码
     * @param logisticsNumber 物流单号
     */
    public static Map<String, Object> buildParams(String logiCode, String logisticsNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("logi_code", logiCode);
        params.put("logistics_number", logisticsNumber);
        return params;
    }
}
