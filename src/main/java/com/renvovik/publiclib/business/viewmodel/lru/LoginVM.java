/*
 * Runs the login activity's logic: it closes the activity when RxBus event 407 or 1207 arrives,
 * and toCancleLogin returns the app to visitor mode.
 */
package com.renvovik.publiclib.business.viewmodel.lru;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.PreferenceUtil;

public class LoginVM extends BaseVM {

    public LoginVM(BaseNewViewCallBack callBck) {
        super(callBck);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Both event types only finish the activity, and unRegisterRxBus must drop the same two
        // types.
        RxBus.getInstance().register(407, this);
        RxBus.getInstance().register(1207, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(407, this);
        RxBus.getInstance().unregister(1207, this);
    }

    public void toCancleLogin() {

        // Identity and token are reset before event 405 is sent, so listeners already read the
        // visitor state when they receive it.
        PreferenceUtil.setStringValue("identity", "visitor");
        PreferenceUtil.setStringValue("token", "");
        RxBus.getInstance().send(405, new EventInfo());
        baseCallBck.finishActivity();
    }

    public void onRxEvent(RxEvent event, EventInfo info) {

        switch (event.getType()) {
            case 407:
                baseCallBck.finishActivity();
                break;
            case 1207:
                baseCallBck.finishActivity();
                break;
        }
    }
}
