package com.renvovik.trading;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Registered in robolectric.properties in place of Robolectric's own TabHost shadow, which keeps
 * its own list of tabs and lays their indicators on the host: this one replaces no method of the
 * host (only the view group's shadow, as every view has), so the framework's TabHost runs, as on
 * a device.
 */
@Implements(TabHost.class)
public class FrameworkTabHost extends ShadowViewGroup {
}
