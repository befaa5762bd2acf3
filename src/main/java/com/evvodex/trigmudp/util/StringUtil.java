/*
 * Static null-and-empty checks for strings, collections, maps, arrays and JSON values, plus
 * current-time formatting, URL scheme checking and reading text views. The string checks treat
 * null, the literal text null and whitespace-only text as empty, and the text view helpers build
 * on them.
 */
package com.evvodex.trigmudp.util;

import android.annotation.SuppressLint;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 字符串操作工具包
 * 文件名：StringUtil.java</br>
 */
public class StringUtil {
    public static final String TAG = StringUtil.class.getSimpleName();

    /**
     * 判断字符串是否不为空
     * @param str
     * @return true：不为空  false：为空
     */
    public static boolean isStringNotEmpty(String str) {
        // Non-breaking spaces are turned into plain spaces first because trim does not remove
        // them, so a string of only such spaces counts as empty. The text null also counts as
        // empty.
        if (str == null || "null".equals(str) || str.replace('\u00A0', ' ').trim().length() == 0) {
            return false;
        }

        return true;
    }

    /**
     * 判断字符串是否为空
     * @param str
     * @return true：为空  false：不为空
     */
    public static boolean isStringEmpty(String str) {
        // Exact negation of isStringNotEmpty, with the same rules.
        if (str == null || "null".equals(str) || str.replace('\u00A0', ' ').trim().length() == 0) {
            return true;
        }

        return false;
    }

    /**
     * Null and size zero both count as empty.
     */
    public static <T> boolean isCollectionsNotEmpty(Collection<T> collection) {
        if (collection != null && collection.size() > 0) {
            return true;
        }

        return false;
    }

    public static <T> boolean isCollectionsEmpty(Collection<T> collection) {
        if (collection == null || collection.size() == 0) {
            return true;
        }

        return false;
    }

    public static <K, V> boolean isMapNotEmpty(Map<K, V> map) {
        if (map == null || map.size() == 0) {
            return false;
        }

        return true;
    }

    /**
     * Arrays are rejected with an exception so callers use the array checks instead; any other
     * non-null object returns true.
     */
    public static boolean isObjectNotNull(Object object) {
        if (object != null && object.getClass().isArray()) {
            throw new UnsupportedOperationException("isObjectNotNull not supported operation :" + object);
        }

        return object != null;
    }

    /**
     * Works only for object arrays; primitive arrays have their own methods because int[] cannot
     * be passed as T[].
     */
    public static <T> boolean isArrayNotEmpty(T[] array) {
        if (array == null || array.length == 0) {
            return false;
        }

        return true;
    }

    public static <T> boolean isArrayEmpty(T[] array) {
        if (array == null || array.length == 0) {
            return true;
        }

        return false;
    }

    /**
     * The JSONArray and JSONObject checks both use length, which is the number of elements or
     * keys.
     */
    public static boolean isJSONArrayEmpty(JSONArray array) {
        if (array == null || array.length() == 0) {
            return true;
        }

        return false;
    }

    public static boolean isJSONArrayNotEmpty(JSONArray array) {
        if (array == null || array.length() == 0) {
            return false;
        }

        return true;
    }

    public static boolean isJSONObjectEmpty(JSONObject object) {
        if (object == null || object.length() == 0) {
            return true;
        }

        return false;
    }

    public static boolean isJSONObjectNotEmpty(JSONObject object) {
        if (object == null || object.length() == 0) {
            return false;
        }

        return true;
    }

    public static boolean isStringArrayNotEmpty(String[] array) {
        // length <= 0 here has the same effect as length == 0 for arrays.
        if (array == null || array.length <= 0) {
            return false;
        }

        return true;
    }

    public static boolean isStringArrayEmpty(String[] array) {
        if (array == null || array.length == 0) {
            return true;
        }

        return false;
    }

    public static boolean isIntArrayNotEmpty(int[] array) {
        if (array == null || array.length <= 0) {
            return false;
        }

        return true;
    }

    public static boolean isLongArrayNotEmpty(long[] array) {
        if (array == null || array.length <= 0) {
            return false;
        }

        return true;
    }

    public static boolean isFloatArrayNotEmpty(float[] array) {
        if (array == null || array.length <= 0) {
            return false;
        }

        return true;
    }

    public static boolean isDoubleArrayNotEmpty(double[] array) {
        if (array == null || array.length <= 0) {
            return false;
        }

        return true;
    }

    /**
     * 获取当前系统时间
     * @return
     */
    public static String getCurrentTime() {
        // A new formatter is made on each call, so concurrent callers share no SimpleDateFormat
        // state. The result looks like 14:05.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * 获取当前系统日期时间
     * @return
     */
    public static String getCurrentDateTime() {
        // Same pattern as formatDateTime, applied to the current time in the default time zone.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * 将毫秒转换成yyyy-MM-dd HH:mm:ss格式的字符串
     * @return
     */
    public static String formatDateTime(long millseconds) {
        // 将毫秒转换成yyyy-MM-dd HH:mm:ss格式的字符串
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // The milliseconds count from the Unix epoch and are shown in the device's default time
        // zone, so 0 gives the epoch instant in local time.
        return format.format(new Date(millseconds));
    }

    /**
     * 是否是合法http协议
     * http://
     * https://
     * @param url
     * @return
     */
    public static boolean isLegalHTTPUrl(String url) {
        if (isStringEmpty(url)) {
            return false;
        }

        url = url.toLowerCase(Locale.US);

        // Only the scheme prefix is checked; anything after it is accepted.
        if (isStringEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }

        return true;
    }

    /**
     * 获取文本值
     * @param tv
     * @return
     */

    public static String getText(TextView tv) {
        // Returns null for a null view, otherwise the trimmed text.
        return tv == null ? null : tv.getText().toString().trim();
    }

    /**
     * 判断文本是否为空
     * @param tv
     * @return
     */
    public static boolean isTextEmpty(TextView tv) {
        // A null view counts as empty.
        return tv == null ? true : isStringEmpty(getText(tv));
    }

    /**
     * 判断文本是否不为空
     * @param tv
     * @return
     */
    public static boolean isTextNotEmpty(TextView tv) {
        return tv == null ? false : isStringNotEmpty(getText(tv));
    }
}
