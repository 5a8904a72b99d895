/*
 * Application subclass that installs MultiDex once the base context is attached, initialises
 * Fresco with the shared pipeline config in onCreate, and exposes a Handler map.
 */
package com.renvovik.trading;

import android.content.Context;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.renvovik.commonlib.ApplicationLib;
import com.renvovik.commonlib.fresco.ImagePipelineFactory;
import com.renvovik.commonlib.util.JLog;

import java.util.HashMap;
import java.util.Map;

public class HostApplication extends ApplicationLib {

    private String tag = HostApplication.class.getSimpleName();

    /**
     * 各界面注册的刷新Handler，按界面类名存取
     */
    private Map<String, Handler> handler_map = new HashMap<>();

    @Override
    public void onCreate() {
        Log.i(tag, "onCreate");
        super.onCreate();
        // Runs after super.onCreate, so ApplicationLib's setup finishes before Fresco starts.
        Fresco.initialize(this, ImagePipelineFactory.getConfig(this));
    }

    public Map<String, Handler> getHandler_map() {
        return handler_map;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        JLog.i(tag, "attachBaseContext");

        try {
            // MultiDex must be installed here, before classes from secondary dex files load; a
            // failure is only printed.
            MultiDex.install(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
