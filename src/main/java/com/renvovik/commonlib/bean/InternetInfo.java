package com.renvovik.commonlib.bean;

/**
 * The device's public ip and its region, as the ip lookup answers them.
 */
public class InternetInfo {

    private String ip;

    private String address;

    public String getIp() {
        return ip;
    }

    public String getAddress() {
        return address;
    }
}
