package com.chad.library.adapter.base.entity;

/**
 * An item of a multi-type adapter: its type picks the row layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
