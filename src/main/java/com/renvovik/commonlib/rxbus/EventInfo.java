/*
 * Holds the two values an RxBus event hands to a receiver's onRxEvent. Both values can be set
 * after construction.
 */
package com.renvovik.commonlib.rxbus;

/**
 * What an RxBus event carries: the list position (index) it concerns and any payload (content).
 */
public class EventInfo {

    /**
     * Stays 0 when built with the no-argument or content-only constructor, so 0 can't tell "no
     * index" from the first position.
     */
    private int index;

    /**
     * Null unless set. A receiver must cast it to whatever type the sender put in.
     */
    private Object content;

    public EventInfo() {
    }

    public EventInfo(int index) {
        this.index = index;
    }

    public EventInfo(Object content) {
        this.content = content;
    }

    public EventInfo(int index, Object content) {
        this.index = index;
        this.content = content;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "index:" + index + ",content:" + content;
    }
}
