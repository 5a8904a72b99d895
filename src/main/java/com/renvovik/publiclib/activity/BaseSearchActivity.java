package com.renvovik.publiclib.activity;

/**
 * @函数功能描述: 搜索页面基类
 */
public abstract class BaseSearchActivity extends BaseTitleActivity {
    /**
     * 搜索关键字
     */
    public String keyword = "";
}
