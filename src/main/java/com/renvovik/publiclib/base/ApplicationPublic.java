/*
 * Application subclass that adds an info log, tagged with the class name, after the inherited
 * onCreate finishes.
 */
package com.renvovik.publiclib.base;

import com.renvovik.commonlib.ApplicationLib;
import com.renvovik.commonlib.util.JLog;

public class ApplicationPublic extends ApplicationLib {
    private static final String tag = ApplicationPublic.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        JLog.i(tag, "onCreate");
    }
}
