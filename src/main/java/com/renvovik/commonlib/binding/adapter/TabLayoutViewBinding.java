/*
 * Uses reflection to reach TabLayout's private mTabStrip LinearLayout and lays out again every tab
 * view in it: padding cleared, width shared equally by weight, and the bound left and right
 * margins applied. Unset margins arrive as 0. If the field is missing or unreadable, the stack
 * trace is printed and the tabs are left unchanged.
 */
package com.renvovik.commonlib.binding.adapter;

import android.databinding.BindingAdapter;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class TabLayoutViewBinding {
    @BindingAdapter(requireAll = false, value = {"indicator_left_margin", "indicator_right_margin"})
    public static void setUpIndicatorWidth(TabLayout tabLayout, final int indicator_left_margin, final int indicator_right_margin) {
        // The tab strip is private in TabLayout, so it is reached by reflection
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }
        // Only the tabs present at call time are changed; tabs added afterwards keep their default
        // params.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);

            child.setPadding(0, 0, 0, 0);

            // Width 0 with weight 1 splits the strip evenly after margins: a 300 px strip with 3
            // tabs and margins 10 and 10 leaves 240 px, so each tab is 80 px wide.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = indicator_left_margin;
            params.rightMargin = indicator_right_margin;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
