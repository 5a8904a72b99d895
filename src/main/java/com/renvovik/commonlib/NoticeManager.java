package com.renvovik.commonlib;

/**
 * The number of unread messages, shown as badges: the screens reset it from the server's counts
 * and the IM listener adds one per message received.
 */
public class NoticeManager {

    private static NoticeManager instance;

    private int totalNumber;

    public static synchronized NoticeManager getInstance() {
        if (instance == null) {
            instance = new NoticeManager();
        }
        return instance;
    }

    public synchronized void addNumber(int number) {
        totalNumber += number;
    }

    public synchronized void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public synchronized int getTotalNumber() {
        return totalNumber;
    }
}
