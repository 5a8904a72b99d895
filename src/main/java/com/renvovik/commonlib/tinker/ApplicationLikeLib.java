package com.renvovik.commonlib.tinker;

import android.app.Activity;
import android.content.Intent;

import com.renvovik.commonlib.ApplicationLib;
import com.renvovik.commonlib.bean.User;

/**
 * Static access to the application for screens without one at hand: the signed-in user, sign-out
 * and a restart after an update. ApplicationLib registers itself on create.
 */
public class ApplicationLikeLib {

    private static ApplicationLib application;

    public static void setApplication(ApplicationLib application) {
        ApplicationLikeLib.application = application;
    }

    public static User.Data getUser() {
        return application.getUser_2();
    }

    public static void exitApp() {
        application.exitApp();
    }

    /**
     * Starts the app anew from its launcher screen and ends this process.
     */
    public static void restartProcess(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
