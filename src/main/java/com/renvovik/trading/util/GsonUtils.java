/*
 * Re-serializes a JSON string through Gson's parsed tree with pretty printing turned on; malformed
 * input makes the parser throw.
 */
package com.renvovik.trading.util;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * json打印工具
 */
public class GsonUtils {

    private GsonUtils() {
    }

    /**
     * 把json字符串格式化为带缩进的形式,便于日志查看
     */
    public static String formatJson(String json) {
        return new GsonBuilder().setPrettyPrinting().create().toJson(new JsonParser().parse(json));
    }
}
