/*
 * Stand-in for Baidu Frontia's com.baidu.frontia.api.FrontiaSocialShareContent: the stand-in share
 * never sends anything, so the content set here is not kept.
 */
package com.baidu.frontia.api;

import android.net.Uri;

public class FrontiaSocialShareContent {

	public void setTitle(String title) {
	}

	public void setContent(String content) {
	}

	public void setLinkUrl(String linkUrl) {
	}

	public void setImageUri(Uri imageUri) {
	}
}
