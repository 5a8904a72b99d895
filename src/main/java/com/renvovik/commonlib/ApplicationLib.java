/*
 * Application subclass that sets up shared singletons at startup and tracks whether the app is in
 * the background through activity lifecycle counts. It also restores the signed-in user lazily
 * from preferences. At logout, exitApp clears stored tokens and role flags, drops the HTTP client
 * state, and disconnects the messaging service. It then deletes WebView cache databases and files,
 * using the recursive deleteFile. getUser_2 and setUser share the cached user field, so what
 * exitApp stores there decides what getUser_2 returns later.
 */
package com.renvovik.commonlib;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bugtags.library.BugtagsOptions;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.net.crt.SSlContextProvider;
import com.renvovik.commonlib.net.http.OkHttpClientProvider;
import com.renvovik.commonlib.rongyun.RenvovikRongManager;
import com.renvovik.commonlib.rongyun.listener.RongyOnMessageReceiveListener;
import com.renvovik.commonlib.tinker.ApplicationLikeLib;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class ApplicationLib extends Application {
    private static final String TAG = ApplicationLib.class.getSimpleName();

    public Context context;

    private User.Data user = null;

    @Override
    public void onCreate() {
        super.onCreate();
        JLog.i(TAG, "onCreate");
        // These initializations must run before any screen uses preferences, SSL, or toasts. Each
        // one gets the application context, so no activity is kept alive.
        ApplicationLikeLib.setApplication(this);
        PreferenceUtil.initialize(getApplicationContext());
        SSlContextProvider.getInstance().initialize(getApplicationContext());
        ToastUtil.getInstance().init(getApplicationContext());

        new BugtagsOptions.Builder().
                trackingCrashLog(true).       // 是否收集crash
                build();

        // getCurProcessName returns null when the process is not found. The comparison is then
        // false, and the messaging service is not initialized in that process.
        if (getPackageName().equals(getCurProcessName(getApplicationContext()))) {
            /**
             * 注意：该方法需要在主进程中初始化
             */
            RenvovikRongManager.getInstance().initialize(getApplicationContext());
        }

        // The app is in the background (go_background) once its last visible screen stops, until one starts again.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Counts activities that are started but not yet stopped. It is touched only by
            // lifecycle callbacks on the main thread.
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                // Any start marks the app as foreground again, including a return from the
                // background.
                started++;
                PreferenceUtil.setBooleanValue(Config.GO_BACKGROUND, false);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Example: with two started activities, the first stop gives 1 and stores false;
                // the second stop gives 0 and stores true.
                PreferenceUtil.setBooleanValue(Config.GO_BACKGROUND, --started == 0);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        JLog.i(TAG, "attachBaseContext");
        // Keeps the base context that attachBaseContext receives, which happens before onCreate.
        context = base;
    }

    /**
     * Finds this process's name by matching its pid against the running processes. It returns null
     * if the list is null or has no match.
     */
    private String getCurProcessName(Context context) {

        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                    .getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } else
            return null;

        return null;
    }

    public void exitApp() {
        // Clears the stored login values. Role flags go to "0" rather than "", the default
        // getUser_2 uses.
        PreferenceUtil.setLongValue("create_time", 0);

        PreferenceUtil.setStringValue("token", "");
        PreferenceUtil.setStringValue("ry_token", "");

        OkHttpClientProvider.getInstance().clear();

        // Stores an empty non-null user. Because the cache is no longer null, getUser_2 returns
        // this blank object instead of reading preferences again.
        setUser(new User.Data());

        PreferenceUtil.setStringValue("buyer", "0");
        PreferenceUtil.setStringValue("provider", "0");
        PreferenceUtil.setStringValue("capacity_buyer", "0");
        PreferenceUtil.setStringValue("capacity_provider", "0");
        MobclickAgent.onProfileSignOff();
        //退出融云服务
        if (RenvovikRongManager.getInstance() != null) {
            RenvovikRongManager.getInstance().disconnect();
        }

        //清空会话列表
        RongyOnMessageReceiveListener.getInstance().getTalkList().clear();

        clearWebViewCache();
    }

    public void clearWebViewCache() {

        //清理Webview缓存数据库
        try {
            // Exceptions are caught and logged so that cache cleanup never stops the logout.
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //WebView 缓存文件
        File file = new File(getApplicationContext().getCacheDir().getAbsolutePath() + "/webcache");
        // The cache directory path is computed again here only for the log message.
        JLog.d(TAG, "file.path = " + getApplicationContext().getCacheDir().getAbsolutePath() + "/webcache");
        //删除webview 缓存目录

        if (file != null && file.exists())
            deleteFile(file);
        else {
            JLog.d(TAG, "没有缓存文件");
        }
    }

    /**
     * Deletes a file, or a directory depth-first. Children go first because File.delete fails on a
     * non-empty directory.
     */
    public void deleteFile(File file) {
        JLog.d(TAG, "delete file path=" + file.getAbsolutePath());

        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                // listFiles returns null on an I/O error, and then the children are skipped.
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        deleteFile(files[i]);
                    }
                }
            }
            // Removes the file or the now-empty directory. For a directory whose children could
            // not be deleted, this call fails quietly.
            file.delete();
        } else {
            JLog.d(TAG, "delete file no exists " + file.getAbsolutePath());
        }
    }

    /**
     * Builds the user from preferences only on first use, or after setUser(null). Missing keys
     * read as "".
     */
    public User.Data getUser_2() {
        if (user == null) {
            user = new User.Data();
            user.setMember_id(PreferenceUtil.getString("MEMBER_ID",""));
            user.setIs_buyer(PreferenceUtil.getString("buyer",""));
            user.setIs_provider(PreferenceUtil.getString("provider",""));
            user.setIs_capacity_buyer(PreferenceUtil.getString("capacity_buyer",""));
            user.setIs_capacity_provider(PreferenceUtil.getString("capacity_provider",""));
            user.setCompany(PreferenceUtil.getString("company",""));
        }

        return user;
    }

    /**
     * Replaces the cached user. Passing null makes the next getUser_2 call reload from
     * preferences.
     */
    public void setUser(User.Data user) {
        this.user = user;
    }
}
