// Stand-in for com.garlevel.base.model.RiskItem of the payment SDK demo library (not served): device facts from android.os.Build, no identifiers.
package com.garlevel.base.model;

import android.os.Build;

/**
 * One shared instance reports the OS release, model, SDK level and manufacturer from
 * android.os.Build, and an empty string or 0 from each other getter.
 */
public class RiskItem {

    private static final RiskItem INSTANCE = new RiskItem();

    public static RiskItem getInstance() {
        return INSTANCE;
    }

    public String getMacAddress() {
        return "";
    }

    public String getImei() {
        return "";
    }

    public String getImsi() {
        return "";
    }

    public String getMachineId() {
        return "";
    }

    public String getIpAddress() {
        return "";
    }

    public String getLatitude() {
        return "";
    }

    public String getLongitude() {
        return "";
    }

    public String getStationInfo() {
        return "";
    }

    public String getOsRelease() {
        return Build.VERSION.RELEASE;
    }

    public String getNetWork() {
        return "";
    }

    public int getNetType() {
        return 0;
    }

    public String getAppName() {
        return "";
    }

    public String getAppId() {
        return "";
    }

    public String getOsModel() {
        return Build.MODEL;
    }

    public int getOsSdk() {
        return Build.VERSION.SDK_INT;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getScreen() {
        return "";
    }
}
