package com.renvovik.commonlib.rollviewpager;

/**
 * A tap on a page of a RollPagerView; position is the index in the adapter's data.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
