/*
 * Static helpers that turn epoch seconds, second counts and clock strings into display text, and
 * that compute the start of today. Each method builds its own SimpleDateFormat or Calendar, so no
 * formatter state is shared between calls. Timestamps are taken in seconds and multiplied by 1000
 * before they become a Date. Formatting uses the device's default zone unless a method sets GMT,
 * GMT+8 or UTC itself.
 */
package com.quatadex.utils;

import com.generallibrary.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * 获取当前周几 以及当日时间
     *
     * @param
     * @return
     */
    public static String StringData(String time) {
        Calendar c = Calendar.getInstance();
        // The weekday follows GMT+8, not the device zone; DAY_OF_WEEK runs from 1 for Sunday to 7
        // for Saturday.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
        // Maps the weekday number to its Chinese numeral, with 1 (Sunday) becoming 天.
        if ("1".equals(mWay)) {
            mWay = "天";
        } else if ("2".equals(mWay)) {
            mWay = "一";
        } else if ("3".equals(mWay)) {
            mWay = "二";
        } else if ("4".equals(mWay)) {
            mWay = "三";
        } else if ("5".equals(mWay)) {
            mWay = "四";
        } else if ("6".equals(mWay)) {
            mWay = "五";
        } else if ("7".equals(mWay)) {
            mWay = "六";
        }
        // The result is 周, then the weekday character, then the raw millisecond digits returned by
        // hhmm.
        return "周" + mWay + hhmm(time);

    }

    public static String hhmm(String mTime) {
        long timed = 0L;
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
        Date d = null;
        try {
            // Only hours and minutes are parsed, so the date falls on the epoch day in the device
            // zone: 08:30 gives 30600000 in a UTC zone and 1800000 in GMT+8.
            d = sf.parse(mTime);
            timed = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timed + "";
    }


    /**
     * 将秒级时间戳转为日期字符串（年/月/日 时:分:秒）
     *
     * @param timeStr 时间戳
     * @return
     */
    public static String unixTimestampToDate(long timeStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sdf.format(new Date(timeStr*1000L));
    }

    /**
     * 获取UTC中当天0点的时间戳
     * @return
     */
    public static long getTodayStartUTCTime(){
        // Locale.CHINA sets only the calendar's locale; the time zone is still the device default.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        // MILLISECOND is not set, so the result keeps the current 0 to 999 ms.
        calendar.set(Calendar.SECOND, 0);
        // Moves local midnight back by the zone's raw offset plus any daylight offset; in GMT+8
        // that is 28,800,000 ms.
        calendar.add(Calendar.MILLISECOND, -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)));
        return calendar.getTimeInMillis();
    }
    /**
     * 获取本地当天0点的时间戳
     * @return
     */
    public static long getTodayStartTime(){
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * 格式化时间 时:分:秒
     *
     * @param time
     * @return
     */
    public static String formatTime(int time) {
        int hour;
        int minute;
        int second;

        String str_minute;
        String str_sencond;
        String str_hour;
        // Only counts above 3600 get an hour part: 3725 gives hour 1, remainder 125, minute 2 and
        // second 5, so "01:02:05".
        if (time > 3600) {
            hour = time / 3600;
            if (time % 3600 != 0) {
                if (time % 3600 >= 60) {
                    minute = time % 3600 / 60;
                    if (time % 3600 % 60 != 0) {
                        second = time % 3600 % 60;
                    } else {
                        second = 0;
                    }
                } else {
                    minute = 0;
                    second = time % 3600 % 60;
                }
            } else {
                hour = time / 3600;
                minute = 0;
                second = 0;
            }
        } else {
            // Up to 3600 the count splits into minutes and seconds only, e.g. 125 gives "02:05".
            minute = time / 60;
            if (time % 60 != 0) {
                hour = 0;
                second = time % 60;
            } else {
                hour = 0;
                second = 0;
            }
        }

        str_minute = String.format(new Locale("cn"), "%02d", minute);
        str_sencond = String.format(new Locale("cn"), "%02d", second);
        str_hour = String.format(new Locale("cn"), "%02d", hour);

        // A zero hour drops the hour field, giving mm:ss.
        return hour == 0 ? str_minute + ":" + str_sencond : str_hour + ":" + str_minute + ":" + str_sencond;

    }

    /**
     * 获取小时
     *
     * @param time
     * @return
     */
    public static String getHours(long time) {
        long hour = 0;
        // Counts of 3600 or less give "0"; larger counts give whole, unpadded hours, e.g. 7300
        // gives "2".
        if (time > 3600L) {
            hour = time / 3600L;
            return hour + "";
        }
        return hour + "";
    }

    /**
     * 获取分钟
     *
     * @param time
     * @return
     */
    public static String getMins(long time) {
        long minute = 0;
        // Above 3600, minutes come from the remainder after whole hours (3725 gives "2");
        // otherwise they are time/60.
        if (time > 3600L) {
            if (time % 3600 != 0) {
                if (time % 3600 >= 60) {
                    minute = (time % 3600) / 60;
                    return minute + "";
                }
            }
        } else {
            minute = time / 60;
        }
        return minute + "";
    }

    /**
     * 获取秒
     *
     * @param time
     * @return
     */
    public static String getSeconds(long time) {
        long second = 0;
        // Seconds are what remains after hours and minutes, so 3725 gives "5".
        if (time > 3600L) {
            if (time % 3600 != 0) {
                if (time % 3600 >= 60) {
                    if (time % 3600 % 60 != 0) {
                        second = time % 3600 % 60;
                    }
                } else {
                    second = time % 3600;
                }
            }
        } else {
            second = time % 60;
        }
        return second + "";
    }

    /**
     * 根据时间戳获取公告时间（年 月 日）
     *
     * @param timestamp
     * @return
     */
    public static String formatNoticeTime(String timestamp) {

        // Long.parseLong throws NumberFormatException for null or non-numeric text.
        return formatNoticeTime(Long.parseLong(timestamp));
    }

    public static String formatNoticeTime(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(new Date(timestamp*1000L));
    }

    /**
     * 时间转换（年月日 时分）
     *
     * @param timestamp
     * @return
     */
    public static String formatTime(long timestamp) {
        // An int argument selects the duration overload formatTime(int), so a timestamp must be
        // passed as a long to reach this method.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return sdf.format(new Date(timestamp*1000L));
    }

    /**
     * @功能 本地时间转UTC 时间
     * @return
     *
     */
    public static String Local2UTC() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        // Formats the current instant to the minute in GMT, not in the device zone.
        sdf.setTimeZone(TimeZone.getTimeZone("gmt"));
        return sdf.format(new Date());
    }

    /**
     *
     * @功能: 将UTC格式的日期转成本地格式
     * @param utcDate
     * @return
     *
     */
    public static String converTime(String utcDate) {
        SimpleDateFormat utcFormater = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date gpsUTCDate = null;
        try {
            // Input must match yyyy/MM/dd HH:mm:ss and is read as UTC; on a GMT+8 device, 00:00:00
            // becomes 08:00:00.
            gpsUTCDate = utcFormater.parse(utcDate);
        } catch (ParseException e) {
            // When parsing fails, the input is logged and returned unchanged.
            e.printStackTrace();
            Logger.i(2, "eeeee = " + e.toString());
            return utcDate;
        }
        SimpleDateFormat localFormater = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        localFormater.setTimeZone(TimeZone.getDefault());
        return localFormater.format(gpsUTCDate.getTime());
    }

}
