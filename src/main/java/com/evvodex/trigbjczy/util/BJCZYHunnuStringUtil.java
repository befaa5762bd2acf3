/*
 * Returns the localized null_data placeholder for any string that StringUtil judges empty, and
 * otherwise returns the string unchanged.
 */
package com.evvodex.trigbjczy.util;

import android.content.Context;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigmudp.util.StringUtil;

public class BJCZYHunnuStringUtil extends StringUtil {

    public static String returnIfNull(Context context, String data) {
        return StringUtil.isStringEmpty(data) ? context.getResources().getString(R.string.null_data) : data;
    }
}
