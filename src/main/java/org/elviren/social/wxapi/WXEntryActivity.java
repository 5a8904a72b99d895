/*
 * Adds no behavior; every callback it receives is handled by the inherited WXCallbackActivity.
 */
package org.elviren.social.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {}
