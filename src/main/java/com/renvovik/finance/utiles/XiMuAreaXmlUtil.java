/*
 * Loads the province, city and district hierarchy from the bundled districts XML asset into one
 * shared nested map and answers list queries over it. parseXmlData must run first, because the
 * getters read the map and never load it. The position-based getters walk the map's key sets, so
 * their indexes match the lists built by getProvinceNames and getCityNames only while the map is
 * unchanged.
 */
package com.renvovik.finance.utiles;

import android.app.Activity;
import android.content.res.AssetManager;
import android.util.Log;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class XiMuAreaXmlUtil {
    private static XiMuAreaXmlUtil instance = new XiMuAreaXmlUtil();
    // province name -> city name -> (district id -> district name)
    private Map<String, Map<String,Map<String,String>>> provinces = new HashMap();
    private static final String TAG = XiMuAreaXmlUtil.class.getSimpleName();

    private XiMuAreaXmlUtil(){}

    public static XiMuAreaXmlUtil getInstance() {
        if (instance == null) {
            synchronized (XiMuAreaXmlUtil.class) {
                if (instance == null) {
                    instance = new XiMuAreaXmlUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Streams the asset with a pull parser and keeps the current province, city and district in
     * locals. A start tag opens a fresh child map or records attributes, and the matching end tag
     * stores the finished entry in its parent.
     */
    public Map<String, Map<String,Map<String,String>>> parseXmlData(Activity activity) {
        String pname = "";
        String cname = "";
        String districtId = "";
        String districtName = "";
        Map<String, Map<String,String>> city = null;
        Map<String,String> district = null;
        InputStream in = null;
        try {
            // Parses only while the map is empty, so later calls return the cached result without
            // reading the asset again.
            if (provinces.values() == null || provinces.values().size() <= 0) {
                provinces.clear();
                XmlPullParser parser = Xml.newPullParser();
                in = activity.getAssets().open("xml/districts_bak.xml", AssetManager.ACCESS_STREAMING);
                parser.setInput(in,
                        "UTF-8");
                int event = parser.getEventType();
                while (event != XmlPullParser.END_DOCUMENT) {
                    String tag = parser.getName();
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            if ("province".equals(tag)) {
                                // Attributes are read by position, not by name, so the asset's
                                // attribute order picks the keys: index 2 gives a province name,
                                // index 1 a city name or district id, and index 0 a district name.
                                pname = parser.getAttributeValue(2);
                                city = new HashMap<>();
                            } else if ("city".equals(tag)) {
                                cname = parser.getAttributeValue(1);
                                district = new HashMap();
                            } else if ("district".equals(tag)) {
                                districtId = parser.getAttributeValue(1);
                                districtName = parser.getAttributeValue(0);
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            // Each district is stored at its end tag, a city after all its
                            // districts and a province after all its cities, so every child map is
                            // filled before it is linked into its parent.
                            if (tag.equals("district")) {
                                district.put(districtId, districtName);
                            } else if (tag.equals("city")) {
                                city.put(cname, district);
                            } else if (tag.equals("province")) {
                                provinces.put(pname, city);
                            }
                            break;
                        default:
                            break;
                    }
                    event = parser.next();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            // Returning from finally also drops any pending throwable, so callers always get the
            // map, even when it is partly filled or empty.
            return provinces;
        }
    }

    public Map<String, Map<String,Map<String,String>>> getProvinces() {
        return provinces;
    }

    public List<String> getProvinceNames() {
        return new ArrayList<>(provinces.keySet());
    }

    public List<String> getCityNames(String provinceName) {
        return new ArrayList(provinces.get(provinceName).keySet());
    }

    /**
     * Walks the province keys in map order and returns the cities of the province at index
     * position, or null when position is past the end; for example, position 1 gives the cities of
     * the second entry in getProvinceNames.
     */
    public List<String> getCityNames(int position) {
        int i = 0;
        for (String pname : provinces.keySet()) {
            Log.i(TAG, "i:" + i + ",pname:" + pname);
            if (i == position) {
                return new ArrayList(provinces.get(pname).keySet());
            }
            i++;
        }
        return null;
    }

    /**
     * Returns the keys of the district map, and parsing fills those keys with district ids, not
     * district names.
     */
    public List<String> getAreaNames(String provinceName, String cityName) {
        return new ArrayList(provinces.get(provinceName).get(cityName).keySet());
    }

    /**
     * j advances only inside the matching province, so areaPosition indexes that province's
     * cities; null is returned when either index is out of range.
     */
    public List<String> getAreaNames(int position, int areaPosition) {
        int i = 0;
        int j = 0;
        for (String pname : provinces.keySet()) {
            if (i == position) {
                for (String cname : provinces.get(pname).keySet()) {
                    if (j == areaPosition) {
                        return new ArrayList(provinces.get(pname).get(cname).keySet());
                    }
                    j++;
                }
            }
            i++;
        }
        return null;
    }

}
