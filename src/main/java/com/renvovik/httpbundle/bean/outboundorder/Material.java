/*
 * Represents one row of a material picker list. It implements MultiItemEntity so the adapter
 * library can choose a layout per row from getItemType. The caller sets the type and the selection
 * flag. Only materialName notifies bound views on change, via the BR id generated from its
 * @Bindable getter.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import android.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

public class Material extends Base implements MultiItemEntity {

    /**
     * Selection state; setIs_Select sends no notification, so a view bound to it is not told of
     * changes.
     */
    private boolean is_Select;
    /**
     * Zero until setItemType is called; getItemType then reports the stored value.
     */
    private int itemType;
    private String materialName;

    public boolean isIs_Select() {
        return is_Select;
    }

    public void setIs_Select(boolean is_Select) {
        this.is_Select = is_Select;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Bindable
    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
        notifyPropertyChanged(BR.materialName);
    }

    /**
     * Row type of the material picker: 2 is a selectable material, other values a title row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
