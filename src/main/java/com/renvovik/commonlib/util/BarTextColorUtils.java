/*
 * Switches the status bar's text and icons between dark and light. It tries, in order, two vendor
 * window extensions reached through reflection and then the standard light-status-bar flag on API
 * 23 and later. Each vendor helper returns false when its hidden class or field is absent, which
 * lets the caller fall through to the next approach. Nothing is done below API 19, and the Boolean
 * result reports whether any approach was applied.
 */
package com.renvovik.commonlib.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BarTextColorUtils {
    /**
     * 设置状态栏为亮色模式（深色字体图标）
     */

    public static Boolean StatusBarLightMode(Activity context) {
        Boolean result = false;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            if (MIUISetStatusBarLightMode(context.getWindow(), true)) {
                result = true;
            } else if (FlymeSetStatusBarLightMode(context.getWindow(), true)) {
                result = true;
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // setSystemUiVisibility replaces the decor view's whole flag set, so visibility
                // flags set earlier are cleared.
                context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                result = true;
            }
        }
        return result;
    }

    /**
     * 设置状态栏为暗色模式（浅色字体图标）
     */

    public static Boolean StatusBarDarkMode(Activity context) {
        Boolean result = false;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            if (MIUISetStatusBarLightMode(context.getWindow(), false)) {
                result = true;
            } else if (FlymeSetStatusBarLightMode(context.getWindow(), false)) {
                result = true;
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every visibility flag, including
                // the light-status-bar one.
                context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                result = true;
            }
        }
        return result;
    }


    /**
     * 通过MIUI的扩展标志设置状态栏黑色字体图标
     *
     * @param darkmode 是否为黑色字体
     * @return 成功执行返回true
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean darkmode) {
        boolean result = false;
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Resolved by name at runtime. Where this class does not exist the lookup throws,
                // the catch swallows it, and the method returns false.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags is looked up on the window's runtime class and takes a value plus
                // a mask of the bits to change.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    // A value of 0 with the flag as mask clears only that bit and leaves the
                    // window's other extra flags as they are.
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 设置魅族Flyme状态栏字体及图标的深浅
     * 可以用来判断是否为Flyme用户
     *
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are hidden members of WindowManager.LayoutParams that exist only on
                // some builds. When a field is missing, getDeclaredField throws and the method
                // returns false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag bit is a static field read with a null target, while the flags field is
                // per-instance and read from this window's attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // Sets or clears only that bit. For example, with a bit of 0x200 and a current
                    // value of 0x040, dark gives 0x240 and light gives 0x040 again.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Changing lp alone does not affect the window; setAttributes pushes the modified
                // params back so the change is applied.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }
}
