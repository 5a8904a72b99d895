/*
 * Unlike the other callbacks shown, it extends no base interface and declares only two list-state
 * signals.
 */
package com.renvovik.publiclib.business.callback.common;

public interface RecycleViewFragmentCallBack {
    public void showListRefreshComplete();

    public void showListEmpty();
    
}
