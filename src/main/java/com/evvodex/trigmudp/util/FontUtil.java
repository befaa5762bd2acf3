/*
 * Applies one typeface to any number of text views: a custom font from assets or the system
 * default, depending on an application setting.
 */
package com.evvodex.trigmudp.util;

import android.graphics.Typeface;
import android.widget.TextView;

import com.evvodex.trigmudp.DeveloperApplication;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class FontUtil {

	/**
	 * 设置Typeface
	 */
	public static <T extends TextView> void setTypefaces(T... views) {
		// A null or empty argument list does nothing.
		if(!StringUtil.isArrayEmpty(views)) {
			for (T view : views) {
				view.setTypeface(getTypeface());
			}
		}
	}

	public static Typeface getTypeface() {
		return DeveloperApplication.getInstance().isUseCustomFont() ? TypefaceUtils.load(DeveloperApplication.getInstance().getAssets(), DeveloperApplication.getInstance().getFontPath()) : Typeface.DEFAULT;
	}

}
