package com.renvovik.market;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.List;

/**
 * Robolectric's TabHost keeps its own list of tabs and leaves clearAllTabs to the framework, which
 * does not know that list; a device's tab host forgets its tabs there. This one does as the device
 * does: the tabs and their indicators go, then the framework's own clearAllTabs runs.
 */
@Implements(TabHost.class)
public class DeviceTabHost extends ShadowTabHost {

    @RealObject
    private TabHost host;

    @Implementation
    protected void clearAllTabs() {
        List<TabHost.TabSpec> tabs = ReflectionHelpers.getField(this, "tabSpecs");
        for (TabHost.TabSpec tab : tabs) {
            host.removeView(((ShadowTabSpec) Shadow.extract(tab)).getIndicatorAsView());
        }
        tabs.clear();
        ReflectionHelpers.setField(this, "currentTab", -1);
        reflector(TabHostReflector.class, host).clearAllTabs();
    }

    @ForType(TabHost.class)
    interface TabHostReflector {
        @Direct
        void clearAllTabs();
    }
}
