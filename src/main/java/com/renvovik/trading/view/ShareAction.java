/*
 * Callback that performs a share to the chosen social media target.
 */
package com.renvovik.trading.view;

import com.renvovik.commonlib.social.SocialConfig;

public interface ShareAction {
	void share(SocialConfig.SHARE_MEDIA share_media);
}
