/*
 * Receives the province and area lists for the region pickers, opens the location picker for a
 * given position and starts picking a certificate picture.
 */
package com.renvovik.publiclib.business.callback.lru;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.Area;
import com.renvovik.httpbundle.bean.Province;

import java.util.List;

/**
 * Supplier certification: the company's region and the certificate pictures.
 */
public interface BecomeProviderViewCallback extends BaseNewViewCallBack {
    void onProvincesLoaded(List<Province.Data> provinces);

    void onAreasLoaded(List<Area.Data> areas);

    void showLocationPicker(int position);

    void selectImage();
}
