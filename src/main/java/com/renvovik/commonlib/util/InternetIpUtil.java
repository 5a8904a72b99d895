/*
 * Looks up the device's external IP and region from a remote HTTP endpoint on a background thread,
 * then sends an analytics event carrying that data, the user's account and an optional link.
 * getInternetInfo fetches the response, readInStream turns it into one string, and Gson parses it
 * into InternetInfo before handing off to dadian. dadian builds the event parameters from that
 * info and from stored preferences, and can also be called directly with a known InternetInfo or
 * null.
 */
package com.renvovik.commonlib.util;

import android.content.Context;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.InternetInfo;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class InternetIpUtil {

    private static final String TAG = InternetIpUtil.class.getSimpleName();
    public static final String
            ROOT_BANNER = "root_banner",
            ROOT_PART = "root_part",
            ROOT_OUTORDER = "root_outOrder",
            ROOT_PART_BANNER = "root_part_banner",
            ROOT_SERVICE = "root_service",
            ROOT_CAPACITY = "root_capacity",
            ROOT_CAPACITY_BANNER = "root_capacity_banner",
            CAPACITY_BANNER = "capacity_banner",
            PART_BANNER = "part_banner";

    /**
     * 获取外网ip和地址信息
     *
     */
    public static void getInternetInfo(final Context context, final String eventName, final String weburl) {
        // The request runs on its own thread so the caller is not blocked by network I/O; if
        // anything fails before dadian is reached, the error is only printed and no event is sent.
        new Thread() {
            public void run() {
                HttpURLConnection httpURLConnection = null;
                try {
                    URL url1 = new URL("http://ip.chinaz.com/getip.aspx");
                    httpURLConnection = (HttpURLConnection) url1.openConnection();
                    InputStream is = new BufferedInputStream(httpURLConnection.getInputStream());
                    String response = readInStream(is);
                    InternetInfo internetInfo = null;
                    // An empty body leaves internetInfo null, so dadian records its failure marker
                    // under "ip" and omits "region".
                    if (!response.isEmpty()) {
                        internetInfo = new Gson().fromJson(response, InternetInfo.class);
                        JLog.d(TAG, "internetInfo1 = " + new Gson().toJson(internetInfo));
                    }
                    dadian(context, eventName, internetInfo, weburl);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    httpURLConnection.disconnect();
                }
            }
        }.start();
    }

    /**
     * 友盟打点
     */
    public static void dadian(Context context, String eventName, InternetInfo internetInfo, String weburl) {
        Map<String, String> param = new HashMap<>();
        if (internetInfo != null) {
            param.put("ip", internetInfo.getIp());
            param.put("region", internetInfo.getAddress());
        } else {
            param.put("ip", "ip获取失败");
        }

        // An empty stored token means the user is reported as a guest; otherwise the saved login
        // account is sent.
        if (CommonUtils.isEmpty(PreferenceUtil.getString("token", ""))) {
            param.put("account", "游客");
        } else {
            param.put("account", PreferenceUtil.getString("login_account", ""));
        }

        if (!CommonUtils.isEmpty(weburl)) {
            param.put("link", weburl);
        }

        MobclickAgent.onEvent(context, eventName, param);

    }


    /**
     * 读取输入流
     */
    private static String readInStream(InputStream is) {
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token, and an empty stream yields an empty string.
        Scanner scanner = new Scanner(is).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

}
