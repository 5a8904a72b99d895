/*
 * Bindable holder of a bank's icon and title plus a bank code; the icon and title setters call
 * notifyPropertyChanged, inherited through Base, so bound views refresh when either changes.
 * bank_code has a setter but no getter here.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

public class BankData extends Base {

    private String bank_code;
    private String icon;
    private String title;

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    @Bindable
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
}
