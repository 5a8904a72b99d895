package com.renvovik.trading;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/**
 * Registered in robolectric.properties in place of Robolectric's own TabSpec shadow, which keeps a
 * tab's indicator and content to itself: this one replaces no method, so the framework's TabSpec
 * runs, as on a device.
 */
@Implements(TabHost.TabSpec.class)
public class FrameworkTabSpec {
}
