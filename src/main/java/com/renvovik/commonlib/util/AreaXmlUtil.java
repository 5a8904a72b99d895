/*
 * Parses the same district XML asset once into a nested map of province name → city name →
 * district name → district code, held by one shared instance, and serves name lists for pickers
 * from it. Province and city codes are not kept, and lookups use plain map get. parseXmlData must
 * be called first. The index-based getters return null when an index is out of range or nothing
 * has been parsed.
 */
package com.renvovik.commonlib.util;

import android.app.Activity;
import android.content.res.AssetManager;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class AreaXmlUtil {

    private static final String TAG = AreaXmlUtil.class.getSimpleName();
    /**
     * Created eagerly at class load, so getInstance's null checks find it already set.
     */
    private static AreaXmlUtil instance = new AreaXmlUtil();
    /**
     * Keys are names, so two provinces, or two cities under one province, with the same name
     * collapse into one entry: the later map replaces the earlier one while the key keeps its
     * first position.
     */
    private Map<String, Map<String, Map<String, String>>> provinces = new LinkedHashMap<>();

    private AreaXmlUtil() {
    }

    /**
     * 返回一个单例的区域选择器工具类
     */
    public static AreaXmlUtil getInstance() {
        if (instance == null) {
            synchronized (AreaXmlUtil.class) {
                if (instance == null) {
                    instance = new AreaXmlUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 解析获取xml数据方法
     */
    public Map<String, Map<String, Map<String, String>>> parseXmlData(Activity mContext) {
        InputStream in = null;
        try {
            // Parses only while the map is empty; later calls return the cached map without
            // reading the asset.
            if (provinces.values() == null || provinces.values().size() <= 0) {
                provinces.clear();
                int type;
                XmlPullParser parser = Xml.newPullParser(); //由android.util.Xml创建一个XmlPullParser实例
                in = mContext.getAssets().open("xml/districts_bak.xml", AssetManager.ACCESS_STREAMING);
                parser.setInput(in, "UTF-8");//设置输入流 并指明编码方式
                // Hold the province, city and district currently open; start tags fill them and
                // end tags consume them.
                String provinceName = "";
                String cityName = "";
                String areaName = "";
                String areaZipCode = "";
                Map<String, String> area = null;
                Map<String, Map<String, String>> city = null;

                type = parser.getEventType();

                while (type != XmlPullParser.END_DOCUMENT) {
                    String nodeName = parser.getName();//获得当前节事件点的名称，如<string name="hello">test</string>，当前节点为string
                    switch (type) {
                        case XmlPullParser.START_TAG://开始事件
                            if ("province".equals(nodeName)) {//等于<province
                                // Only the name attribute of provinces (index 2) and cities (index
                                // 1) is read. Districts take their name from index 1 and their
                                // code from index 0, so the code relies on the asset's attribute
                                // order.
                                provinceName = parser.getAttributeValue(2);
                                city = new LinkedHashMap<>();
                            } else if ("city".equals(nodeName)) {
                                cityName = parser.getAttributeValue(1);
                                area = new LinkedHashMap<>();
                            } else if ("district".equals(nodeName)) {
                                areaName = parser.getAttributeValue(1);
                                areaZipCode = parser.getAttributeValue(0);
                            }
                            break;
                        case XmlPullParser.END_TAG://结束事件
                            switch (nodeName) {
                                case "district":
                                    // Each district is added to the area map created by the
                                    // enclosing city's start tag.
                                    area.put(areaName, areaZipCode);
                                    break;
                                case "city":
                                    // The area map is put on the city's closing tag, after all of
                                    // its districts were added.
                                    city.put(cityName, area);
                                    break;
                                case "province":
                                    // Provinces are stored on their closing tag, so the key order
                                    // follows the document.
                                    provinces.put(provinceName, city);
                                    break;
                            }
                            break;
                    }
                    type = parser.next();
                }
            }
            return provinces;
        } catch (Exception e) {
            e.printStackTrace();
            return provinces;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            // This return in finally runs on every path, so after a caught exception the caller
            // gets the map as far as it was filled.
            return provinces;
        }
    }

    public Map<String, Map<String, Map<String, String>>> getProvinces() {
        return provinces;
    }

    /**
     * 获取所有的省的集合
     */
    public List<String> getProvinceNames() {
        // Copies the keys in document order, so callers can change the list without touching the
        // cache.
        List<String> pNames = new ArrayList<>(provinces.keySet());
        return pNames;
    }

    /**
     * 根据省的名字获取市的集合
     *
     * @param pName 省名字
     * @return 集合
     */
    public List<String> getCityNames(String pName) {
        // pName must be a parsed province: get returns null for an unknown name, and keySet then
        // throws.
        List<String> cNames = new ArrayList<>(provinces.get(pName).keySet());
        return cNames;
    }

    /**
     * 根据省的名字在集合中的下标所以获取市名字集合
     *
     * @param index 省的名字在集合中的下标
     * @return 集合
     */
    public List<String> getCityNames(int index) {
        // Counts keys in insertion order to emulate index access. Index 0 is the first province in
        // the asset, and an index out of range gives null.
        int i = 0;
        for (String pname : provinces.keySet()) {
            JLog.i(TAG, "i:" + i + ",pname:" + pname);
            if (i == index) {
                List<String> cNames = new ArrayList<>(provinces.get(pname).keySet());
                return cNames;
            }
            i++;
        }
        return null;
    }

    /**
     * 根据省的名字和市的名字获取区集合
     *
     * @param pName 省名字
     * @param cName 市名字
     * @return 集合
     */
    public List<String> getAreaNames(String pName, String cName) {
        // Both names must exist, since an unknown province or city yields null from get and the
        // chained call throws.
        List<String> areas = new ArrayList<>(provinces.get(pName).get(cName).keySet());
        return areas;
    }

    /**
     * Nested positional walk. For example, (1, 0) returns the districts of the first city of the
     * second province, and any index past the end returns null.
     */
    public List<String> getAreaNames(int pindex, int cindex) {
        int i = 0;
        for (String pname : provinces.keySet()) {
            if (i == pindex) {
                int j = 0;
                for (String cname : provinces.get(pname).keySet()) {
                    if (j == cindex) {
                        List<String> areas = new ArrayList<>(provinces.get(pname).get(cname).keySet());
                        return areas;
                    }
                    j++;
                }
            }
            i++;
        }
        return null;
    }
}
