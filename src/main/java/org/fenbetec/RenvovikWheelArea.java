/*
 * Drives a three-level province, city and district picker built from three WheelViews. The
 * constructor registers itself on all three wheels and requests the province list. The reply fills
 * the province and city name arrays and their id maps, selects the first province and city, and
 * then asks for that city's districts. Turning the province wheel refills the cities and asks for
 * districts of city 0. Turning the city wheel blanks the districts and asks for the new city's
 * list. Each district reply fills the district maps and the wheel, and the getters return the
 * current names and ids as strings.
 */
package org.fenbetec;

import android.app.Activity;
import android.view.View;

import com.renvovik.commonlib.wheel.adapter.ArrayWheelAdapter;
import com.renvovik.commonlib.wheel.listener.OnWheelChangedListener;
import com.renvovik.commonlib.wheel.model.DistrictModel;
import com.renvovik.commonlib.wheel.view.WheelView;
import com.renvovik.trading.R;
import com.renvovik.httpbundle.bean.Area;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenvovikWheelArea implements OnWheelChangedListener {

    /** Debugging */
    @SuppressWarnings("unused")
    private static final String TAG = RenvovikWheelArea.class.getSimpleName();

    // 地图的三个级联的控件
    private WheelView id_province;
    private WheelView id_city;
    private WheelView id_district;

    /**
     * Keeps the server's list so getDistrictList can look up a city's region id by province index
     * and city index.
     */
    private List<Province.Data> provinces;

    private List<Area.Data> areas;

    /**
     * 所有省
     */
    protected String[] mProvinceDatas;

    /**
     * key - 省 value - 城市区列表
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<>();

    /**
     * key - 城市 value - 区域列表
     */
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<>();


    /**
     * key - 城市 value - 真实数据库中的Id
     */
    protected Map<String, Integer> mCityIdDatasMap = new HashMap<>();

    /**
     * key - 区 value - 真实数据库中的Id
     */
    protected Map<String, Integer> mDistrictIdDatasMap = new HashMap<>();

    /**
     * 当前省的名称
     */
    protected String mCurrentProviceName = "";
    /**
     * 当前城市的名称
     */
    protected String mCurrentCityName = "";
    /**
     * 当前区的名称
     */
    protected String mCurrentDistrictName = "";

    /**
     * 当前城市的Id
     */
    protected Integer mCurrentCityId = 0;

    /**
     * 当前区的Id
     */
    protected Integer mCurrentDistrictId = 0;

    /**
     * 当前邮编
     */
    protected String mCurrentZipCode = "";

    private int province_visibilty = View.VISIBLE;
    private int city_visibilty = View.VISIBLE;
    private int district_visibilty = View.VISIBLE;

    private Activity activity;


    /**
     * The view must contain the three wheel ids. Listeners are attached before any data arrives,
     * so every later adapter or position change reaches onChanged.
     */
    public RenvovikWheelArea(Activity activity, View view) {
        this.activity = activity;
        id_province = (WheelView) view.findViewById(R.id.id_province);
        id_city = (WheelView) view.findViewById(R.id.id_city);
        id_district = (WheelView) view.findViewById(R.id.id_district);

        // 添加change事件
        id_province.addChangingListener(this);
        // 添加change事件
        id_city.addChangingListener(this);
        // 添加change事件
        id_district.addChangingListener(this);

        // 设置可见条目数量
        setUpData();
        getProvinceList();
    }

    /**
     * 可见条目
     */
    private final int VISIBLE_NUM = 7;

    /**
     * 设置view
     */
    private void setUpData() {
        // mProvinceDatas is still null at this point; parseProvince installs a new adapter holding
        // the names once the reply arrives.
        id_province.setViewAdapter(new ArrayWheelAdapter<>(activity, mProvinceDatas));
        // 设置可见条目数量
        id_province.setVisibleItems(VISIBLE_NUM);
        id_city.setVisibleItems(VISIBLE_NUM);
        id_district.setVisibleItems(VISIBLE_NUM);
    }

    /**
     * 请求省份——>区域列表
     */
    private void getProvinceList() {
        // The request runs on the io scheduler and is observed on the main thread, so the reply
        // handlers can update the wheels directly.
        RxRequest.create(4).getProvinceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Province>(activity) {
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        super.onError(t);
                        CommonUtils.showToast(activity, t.getMessage());
                    }

                    @Override
                    public void onNext(Province response) {
                        if (response != null) {
                            // Only status code "1" is parsed; any other code leaves the wheels as
                            // they are and shows nothing.
                            if ("1".equals(response.getStatus_code())) {
                                parseProvince(response);
                                // Asks for districts at indices 0, 0, which is the province and
                                // city that parseProvince has just selected.
                                getDistrictList(0, 0);
                            }
                        } else {
                            CommonUtils.showToast(activity, response.getMessage());
                        }

                    }
                });
    }

    /**
     * 请求领域列表—>区域
     *
     * @param provinceIndext
     * @param cityIndex
     */
    private void getDistrictList(final int provinceIndext, final int cityIndex) {

        // District requests are only sent while district_visibilty is VISIBLE, so a caller that
        // hides districts gets no district data or ids.
        if (district_visibilty == View.VISIBLE) {
            // The indices must refer to the provinces list from the last reply; the city's
            // region_id picks which district list is returned.
            RxRequest.create(4).getAreaList(provinces.get(provinceIndext).getChild().get(cityIndex).getRegion_id())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver<Area>(activity) {
                        @Override
                        public void onError(Throwable t) {
                            t.printStackTrace();
                            super.onError(t);
                        }

                        @Override
                        public void onNext(Area response) {
                            if ("1".equals(response.getStatus_code())) {
                                if (response != null) {
                                    paseDistrict(response, provinceIndext, cityIndex);
                                } else {
                                    CommonUtils.showToast(activity, "请检查网络");
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 解析省--市
     *
     * @param response
     */
    private void parseProvince(Province response) {

        // The maps are added to and never cleared, so a repeated reply keeps earlier entries. A
        // later city with the same name replaces the earlier id, because ids are keyed by name.
        provinces = response.getData();
        mProvinceDatas = new String[provinces.size()];
        // 初始化数据
        for (int p = 0; p < provinces.size(); p++) {
            // add province to mProvinceDatas
            mProvinceDatas[p] = provinces.get(p).getLocal_name();

            List<Province.Data.Child> childs = provinces.get(p).getChild();
            String[] cNames = new String[childs.size()];
            for (int c = 0; c < childs.size(); c++) {
                cNames[c] = childs.get(c).getLocal_name();
                mCityIdDatasMap.put(childs.get(c).getLocal_name(), childs.get(c).getRegion_id());
            }
            mCitisDatasMap.put(provinces.get(p).getLocal_name(), cNames);
        }
        id_province.setViewAdapter(new ArrayWheelAdapter<>(activity, mProvinceDatas));
        id_province.setCurrentItem(0);
        updateCities();
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        // Falls back to a single blank entry when the province has no cities, so cities[0] always
        // exists. For example, a province with three cities selects the first of them and stores
        // that city's id.
        int pCurrent = id_province.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null) {
            cities = new String[]{""};
        }
        id_city.setViewAdapter(new ArrayWheelAdapter<>(activity, cities));
        id_city.setCurrentItem(0);
        mCurrentCityName = cities[0];
        mCurrentCityId = mCityIdDatasMap.get(mCurrentCityName);
        clearDistrict();
    }

    /**
     * Blanks the district wheel and the district picked until the asynchronous district reply arrives.
     */
    private void clearDistrict() {
        id_district.setViewAdapter(new ArrayWheelAdapter<>(activity, new String[]{""}));
        mCurrentDistrictName = "";
        // No district is stored under the empty name, so the id becomes null and getDistrictId
        // then returns "null".
        mCurrentDistrictId = mDistrictIdDatasMap.get(mCurrentDistrictName);
    }

    /**
     * 解析区列表，并更新区WheelView
     *
     * @param response
     * @param provinceIndext
     * @param cityIndex
     */
    private void paseDistrict(Area response, int provinceIndext, int cityIndex) {
        // The names are stored under the city chosen by the request's indices. updateDistrict then
        // reads the city wheel's current position. If the wheel was turned while the request was
        // running, it shows the newer city's list, or a blank if that list has not arrived yet.
        if (response != null && response.getData() != null) {
            List<Area.Data> data = response.getData();
            String[] districts = new String[data.size()];
            DistrictModel[] distrctArray = new DistrictModel[data.size()];
            for (int j = 0; j < data.size(); j++) {
                DistrictModel districtModel = new DistrictModel(data.get(j).getLocal_name(), data.get(j).region_id);
                mDistrictIdDatasMap.put(data.get(j).getLocal_name(), Integer.valueOf(data.get(j).region_id));
                distrctArray[j] = districtModel;
                districts[j] = districtModel.getName();
            }
            mDistrictDatasMap.put(mCitisDatasMap.get(provinces.get(provinceIndext).getLocal_name())[cityIndex], districts);
            updateDistrict();
        } else {
            // 没有区，用空代替
            id_district.setViewAdapter(new ArrayWheelAdapter<>(activity, new String[]{""}));
        }
    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateDistrict() {
        // A district list that is missing or empty falls back to one blank entry, so areas[0]
        // always exists. The first district becomes the current one.
        int pCurrent = id_city.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
        String[] areas = mDistrictDatasMap.get(mCurrentCityName);
        if (areas == null || areas.length == 0) {
            areas = new String[]{""};
        }
        id_district.setViewAdapter(new ArrayWheelAdapter<>(activity, areas));
        id_district.setCurrentItem(0);
        mCurrentDistrictName = areas[0];
        mCurrentDistrictId = mDistrictIdDatasMap.get(mCurrentDistrictName);
    }

    /**
     * Any exception, such as a missing map entry or an index out of range, is only printed. The
     * earlier selection then stays as it was.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        //异常保护
        try {
            if (wheel == id_province) {
                // 如果是省，就更新city
                updateCities();
                getDistrictList(id_province.getCurrentItem(), 0);
            } else if (wheel == id_city) {
                // 如果是city，就更新district
                // 更新区域信息 view
                mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[newValue];
                mCurrentCityId = mCityIdDatasMap.get(mCurrentCityName);
                clearDistrict();
                getDistrictList(id_province.getCurrentItem(), id_city.getCurrentItem());
            } else if (wheel == id_district) {
                // Before the current city's district reply arrives, the map has no entry for it,
                // so this throws and the catch below keeps the old district.
                mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName)[newValue];
                mCurrentDistrictId = mDistrictIdDatasMap.get(mCurrentDistrictName);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The three names are joined with single spaces, for example "P C D". A blank district leaves
     * a trailing space.
     */
    public String getArea() {
        return mCurrentProviceName + " " + mCurrentCityName + " " + mCurrentDistrictName;
    }

    /**
     * String concatenation turns a null id into "null" and 0 into "0".
     */
    public String getCityId() {
        return mCurrentCityId + "";
    }

    public String getDistrictId() {
        return mCurrentDistrictId + "";
    }


    public int getCity_visibilty() {
        return city_visibilty;
    }

    public void setCity_visibilty(int city_visibilty) {
        this.city_visibilty = city_visibilty;
    }

    public int getDistrict_visibilty() {
        return district_visibilty;
    }

    public void setDistrict_visibilty(int district_visibilty) {
        this.district_visibilty = district_visibilty;
    }

    public int getProvince_visibilty() {
        return province_visibilty;
    }

    public void setProvince_visibilty(int province_visibilty) {
        this.province_visibilty = province_visibilty;
    }
}
