/*
 * Shared compile-time constants for the app: an intent action, intent extra keys, network limits,
 * logging switches, paging values and a notification type code, grouped as nested interfaces and
 * static fields.
 */
package com.evvodex.trigmudp.constants;

public class Constants {

    public interface IAction {
        /**
         * Fields declared in an interface are implicitly public, static and final, so the explicit
         * modifiers here change nothing.
         */
        static final String CROP_IMAGE = "com.android.camera.action.CROP";
    }

    public interface IExtra {
        static final String REQUEST_DATA  = "request_data";
        static final String REQUEST_FLAG = "request_flag";
        static final String RESOURCE_ID = "resource_id";
        static final String POSITION = "position";
        static final String RESULT_DATA = "result_data";

    }

    public static final int MAX_CONNECTIONS = 3000;// 总支持的最大网络连接数
    /**
     * Sixty seconds, written in milliseconds: 60 * 1000 = 60000.
     */
    public static final int TIME_OUT = 60 * 1000;// 数据传输过程中的最大超时时间
    public static final int MAX_RETRIES = 3;
    public static final String CHARSET = "UTF-8";// 字符集

    public static final String LOG_TAG = "info";
    public static final boolean IS_DEBUG = true;

    public static final int DATA_VALID_DAYS = 7;
    public static final int DEFAULT_ANIMATION_DURATION_MILLS = 500;
    public static final int DEFAULT_NETWORK_DELAY_MILLS = 500;
    /**
     * Page size of 15 items; FIRST_PAGE_INDEX below is 1, so page numbering as defined here starts
     * at one, not zero.
     */
    public static final int PAGE_NUM = 15;
    public static final int FIRST_PAGE_INDEX = 1;

    public interface INotificationType {

        int DOWNLOAD = 1;
    }

}
