/*
 * Parses the bundled district XML asset once into a nested province → city → district map, held by
 * one shared instance, and answers name-list queries for pickers from that map. parseXmlData must
 * run first, because every getter reads the map it fills. Provinces and cities are AreaBean keys
 * that carry a name and a code, and districts map name to code. LinkedHashMap keeps all three
 * levels in document order, which the index-based getters rely on.
 */
package com.renvovik.commonlib.util;

import android.app.Activity;
import android.content.res.AssetManager;
import android.util.Xml;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.AreaBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;

public class AreaCodeXmlUtil {
    private static final String TAG = AreaCodeXmlUtil.class.getSimpleName();
    /**
     * Created eagerly at class load, so getInstance's null checks find it already set.
     */
    private static AreaCodeXmlUtil instance = new AreaCodeXmlUtil();
    /**
     * Shared cache. Outer keys are provinces, middle keys are cities, and the inner map is
     * district name → district code. parseXmlData fills it and every getter reads it.
     */
    private Map<AreaBean, Map<AreaBean, Map<String, String>>> provinces = new LinkedHashMap<>();

    private AreaCodeXmlUtil() {
    }

    /**
     * 返回一个单例的区域选择器工具类
     */
    public static AreaCodeXmlUtil getInstance() {
        if (instance == null) {
            synchronized (AreaCodeXmlUtil.class) {
                if (instance == null) {
                    instance = new AreaCodeXmlUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 解析获取xml数据方法
     */
    public Map<AreaBean, Map<AreaBean, Map<String, String>>> parseXmlData(Activity mContext) {
        InputStream is = null;
        try {
            // Parses only while the map is empty, so repeated calls reuse the cached result
            // instead of reopening the asset.
            if (provinces.values() == null || provinces.values().size() <= 0) {
                provinces.clear();
                int type;
                XmlPullParser parser = Xml.newPullParser(); //由android.util.Xml创建一个XmlPullParser实例
                is = mContext.getAssets().open("xml/districts_bak.xml", AssetManager.ACCESS_STREAMING);
                parser.setInput(is, "UTF-8");//设置输入流 并指明编码方式

                // Placeholders only: each province or city start tag replaces them before any end
                // tag uses them.
                AreaBean province = new AreaBean();
                AreaBean city = new AreaBean();
                Map<String, String> area = null;
                Map<AreaBean, Map<String, String>> beMapMap = null;
                String areaName = "";
                String areaZipCode = "";

                type = parser.getEventType();

                // Objects are created on start tags and linked into their parent on end tags, so a
                // district joins the city open at that moment and a city joins the open province.
                while (type != XmlPullParser.END_DOCUMENT) {
                    String nodeName = parser.getName();//获得当前节事件点的名称，如<string name="hello">test</string>，当前节点为string
                    switch (type) {
                        case XmlPullParser.START_TAG://开始事件
                            if ("province".equals(nodeName)) {//等于<province
                                province = new AreaBean();
                                // Attributes are read by position, not by name: for a province,
                                // index 2 is taken as the name and index 1 as the code, so the
                                // asset must keep that attribute order.
                                province.setName(parser.getAttributeValue(2));
                                province.setZipcode(parser.getAttributeValue(1));
                                beMapMap = new LinkedHashMap<>();
                            } else if ("city".equals(nodeName)) {
                                city = new AreaBean();
                                // Cities and districts use index 1 for the name and index 0 for
                                // the code.
                                city.setName(parser.getAttributeValue(1));
                                city.setZipcode(parser.getAttributeValue(0));
                                area = new LinkedHashMap<>();
                            } else if ("district".equals(nodeName)) {
                                areaName = parser.getAttributeValue(1);
                                areaZipCode = parser.getAttributeValue(0);
                            }
                            break;
                        case XmlPullParser.END_TAG://结束事件
                            switch (nodeName) {
                                case "district":
                                    // Districts are keyed by name, so a repeated district name
                                    // within one city replaces the earlier code but keeps its
                                    // first position.
                                    area.put(areaName, areaZipCode);
                                    break;
                                case "city":
                                    beMapMap.put(city, area);
                                    break;
                                case "province":
                                    // Provinces enter the shared map only on their closing tag,
                                    // after all their cities were added.
                                    provinces.put(province, beMapMap);
                                    break;
                            }
                            break;
                    }
                    type = parser.next();
                }
                // Logs the province count followed by the whole map serialized to JSON by Gson.
                JLog.d("wheelpick", "地区解析" + provinces.size() + new Gson().toJson(provinces).toString());
            }
            return provinces;
        } catch (Exception e) {
            e.printStackTrace();
            return provinces;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            // This return in finally runs on every path and makes the shared map the result. After
            // a caught exception that map holds whatever was parsed before the failure, and if it
            // is non-empty the check above skips parsing on later calls.
            return provinces;
        }
    }

    public Map<AreaBean, Map<AreaBean, Map<String, String>>> getProvinces() {
        return provinces;
    }

    /**
     * Linear scan matching on AreaBean names instead of a map lookup, so callers can query by
     * plain string. Returns the value of the first match in insertion order, or null when no key
     * has that name.
     */
    private static <V> V findByName(Map<AreaBean, V> map, String name) {
        for (Map.Entry<AreaBean, V> e : map.entrySet()) {
            if (name.equals(e.getKey().getName())) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * 获取所有的省的集合
     */
    public List<String> getProvinceNames() {
        List<String> pNames = new ArrayList<>();
        Set<AreaBean> pkeys = provinces.keySet();
        for (AreaBean pname : pkeys) {
            pNames.add(pname.getName());
        }
        return pNames;
    }

    /**
     * 根据省的名字获取市的集合
     *
     * @param pName  省名字
     * @return 集合
     */
    public List<String> getCityNames(String pName) {
        List<String> cNames = new ArrayList<>();
        // pName must name a parsed province; otherwise findByName gives null and the keySet call
        // throws NullPointerException.
        Map<AreaBean, Map<String, String>> cities = findByName(provinces, pName);
        Set<AreaBean> cKeys = cities.keySet();
        for (AreaBean cName : cKeys) {
            cNames.add(cName.getName());
        }
        return cNames;
    }

    /**
     * 根据省的名字在集合中的下标所以获取市名字集合
     *
     * @param index 省的名字在集合中的下标
     * @return 集合
     */
    public List<String> getCityNames(int index) {
        // LinkedHashMap has no positional access, so keys are counted in insertion order. For
        // example, index 2 returns the cities of the third province parsed, and an index out of
        // range yields an empty list.
        int i = 0;
        for (AreaBean pname : provinces.keySet()) {
            JLog.i(TAG, "i:" + i + ",pname:" + pname);
            if (i == index) {
                List<String> cNames = new ArrayList<>();
                Map<AreaBean, Map<String, String>> cities = provinces.get(pname);
                Set<AreaBean> cKeys = cities.keySet();
                for (AreaBean cName : cKeys) {
                    cNames.add(cName.getName());
                }
                return cNames;
            }
            i++;
        }
        return new ArrayList<>();
    }

    /**
     * 根据省的名字和市的名字获取区集合
     *
     * @param pName 省名字
     * @param cName 市名字
     * @return 集合
     */
    public List<String> getAreaNames(String pName, String cName) {
        // Two name lookups, province then city. Both names must exist, since a null from either
        // findByName makes the next call throw.
        Map<String, String> pos = findByName(findByName(provinces, pName), cName);
        List<String> areas = new ArrayList<>(pos.keySet());
        return areas;
    }

    /**
     * Walks provinces to position pindex, then that province's cities to position cindex. For
     * example, (0, 1) gives the districts of the second city of the first province. If either
     * index is past the end, the loops finish and an empty list comes back.
     */
    public List<String> getAreaNames(int pindex, int cindex) {
        int i = 0;
        for (AreaBean pname : provinces.keySet()) {
            if (i == pindex) {
                int j = 0;
                for (AreaBean cname : provinces.get(pname).keySet()) {
                    if (j == cindex) {
                        List<String> areas = new ArrayList<>(provinces.get(pname).get(cname).keySet());
                        return areas;
                    }
                    j++;
                }
            }
            i++;
        }
        return new ArrayList<>();
    }
}
