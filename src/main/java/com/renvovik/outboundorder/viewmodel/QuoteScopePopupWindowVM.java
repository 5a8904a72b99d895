/*
 * Keeps the chosen options of four filter groups as lists of strings, loaded from and written back
 * to comma-separated text. init replaces every list's contents, toggle adds or removes one option,
 * clear empties all four, and join builds the string for one list.
 */
package com.renvovik.outboundorder.viewmodel;

import android.databinding.BaseObservable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 报价范围弹窗：工厂所在地、规模、资质、其他四组选项的已选项
 */
public class QuoteScopePopupWindowVM extends BaseObservable {
    public final List<String> factoryLocation = new ArrayList<>();
    public final List<String> factoryScale = new ArrayList<>();
    public final List<String> factoryAptitude = new ArrayList<>();
    public final List<String> factoryOther = new ArrayList<>();

    /**
     * 用逗号分隔的已选项初始化
     */
    public void init(String location, String scale, String aptitude, String other) {
        fill(factoryLocation, location);
        fill(factoryScale, scale);
        fill(factoryAptitude, aptitude);
        fill(factoryOther, other);
    }

    /**
     * Null or empty text leaves the list empty. "a,,b" keeps the empty middle entry, because split
     * drops only trailing empty strings.
     */
    private void fill(List<String> list, String str) {
        list.clear();
        if (!TextUtils.isEmpty(str)) {
            list.addAll(Arrays.asList(str.split(",")));
        }
    }

    /**
     * remove takes out only the first equal entry, so a value that init loaded twice needs two
     * toggles to disappear.
     */
    public void toggle(List<String> list, String item) {
        if (list.contains(item)) {
            list.remove(item);
        } else {
            list.add(item);
        }
    }

    public void clear() {
        factoryLocation.clear();
        factoryScale.clear();
        factoryAptitude.clear();
        factoryOther.clear();
    }

    public String join(List<String> list) {
        return TextUtils.join(",", list);
    }
}
