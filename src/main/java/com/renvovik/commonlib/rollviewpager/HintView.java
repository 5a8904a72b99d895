package com.renvovik.commonlib.rollviewpager;

/**
 * The page indicator of a RollPagerView.
 */
public interface HintView {
    /**
     * @param length  number of pages
     * @param gravity Gravity of the indicator in its bar
     */
    void initView(int length, int gravity);

    void setCurrent(int current);
}
