/*
 * Converts between date-time strings and epoch milliseconds, formats milliseconds back to text,
 * and maps a time to a Monday-based weekday. All conversions use the device's default time zone,
 * and each call creates its own formatter.
 */
package com.evvodex.trigbjczy.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * 把String类型转换成int类型
     * 
     * @param str
     *            被转换的String
     * @return int类型
     */
    private static int parseInt(String str) {
        return Integer.parseInt(str);
    }

    /**
     * 将表示日期和时间的字符串分隔成long类型
     * 
     * @param source
     *            分隔前的字符串
     * @return long类型
     */
    @SuppressWarnings("deprecation")
    public static long splitDateTime(String source) {
        // Reads fixed character positions of a yyyy-MM-dd HH:mm layout, so the characters at
        // positions 4, 7, 10 and 13 are never checked. The year is offset by 1900 and the month
        // made zero-based, as the old Date constructor requires, and seconds are zero.
        Date splitDate = new Date(parseInt(source.substring(0, 4)) - 1900, parseInt(source.substring(5, 7)) - 1,
                parseInt(source.substring(8, 10)), parseInt(source.substring(11, 13)),
                parseInt(source.substring(14, 16)));
        return splitDate.getTime();
    }

    /**
     * 将long类型的日期和时间转换成“yyyy-MM-dd HH:mm”格式的字符串
     * 
     * @param source
     *            需要转换的long类型日期和时间
     * @return yyyy-MM-dd HH:mm
     */
    public static String toDateTime(long source) {
        Date date = new Date(source);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(date);
    }

    /**
     * 将表示时间的字符串分隔成long类型
     * 
     * @param source
     *            分隔前的字符串（如：12:00、1200）
     * @return long类型，解析不了时为 -1
     */
    public static long splitTime(String source) {
        Date splitDate = null;
        try {
            // A colon selects the HH:mm pattern on the first five characters; otherwise HHmm is
            // applied to the first four. Any later characters are ignored.
            if (source.contains(":")) {
                String time = source.substring(0, 5);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                splitDate = simpleDateFormat.parse(time);
            } else {
                String time = source.substring(0, 4);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HHmm");
                splitDate = simpleDateFormat.parse(time);
            }
        } catch (ParseException e) {
            return -1;
        }
        // The pattern has no date, so the parsed time falls on the epoch day in local time. In a
        // UTC zone, "12:00" yields 43200000.
        return splitDate.getTime();
    }

    /**
     * 将long类型的时间转换成“HH:mm”格式的字符串
     * 
     * @param source
     *            需要转换的long类型时间
     * @return HH:mm
     */
    public static String toTime(long source) {
        Date date = new Date(source);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(date);
    }

    /**
     * 获取时间是周几
     * 
     * @param time
     *            时间
     * @return 周几（周一为0，依次递增）
     */
    public static int getDayForWeeks(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday 1 and Monday 2, so Monday gives 2 - 2 = 0 and Saturday gives 7 -
        // 2 = 5, while Sunday is mapped to 6 by hand.
        if (dayOfWeek == Calendar.SUNDAY) {
            return 6;
        }
        return dayOfWeek - Calendar.MONDAY;
    }

    /**
     * 将yyyyMMddHHmmss日期转化成yyyy年MM月dd日 HH时mm分时间
     * 
     * @param strTime
     *            yyyyMMddHHmmss格式的日期字符串
     * @return 转化后的时间字符串，解析失败时为null
     */
    public static String strToStringTime(String strTime) {
        String time = null;
        SimpleDateFormat inputSdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            Date strDate = inputSdf.parse(strTime);
            SimpleDateFormat outputSdf = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
            time = outputSdf.format(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

}
