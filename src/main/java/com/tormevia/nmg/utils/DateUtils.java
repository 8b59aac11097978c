/*
 * Static helpers that stamp the current time, turn yyyy-MM-dd HH:mm:ss strings into a month-year
 * or an elapsed-time label, and compare dates by calendar day. Formatters are built per call, and
 * unparseable input yields null or an empty string, not an exception.
 */
package com.tormevia.nmg.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateUtils {
    public static final int INITIAL_VALUE;
    public static final long MILLIS_PER_DAY;

    static {
        INITIAL_VALUE = 0;
        new SimpleDateFormat("dd/MM");
        new SimpleDateFormat("dd/MM/yyyy");
        // 24 hours × 3600 seconds × 1000 milliseconds.
        MILLIS_PER_DAY = 86400000L;
    }

    public static String formatNow() {
        Calendar instance = Calendar.getInstance();
        String s = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(instance.getTime());
        return s;
    }

    public static String toMonthYear(String dateString) {
        Locale locale;
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale = Locale.ENGLISH).parse(dateString);
            if (date == null) {
                return null;
            }
        } catch (Exception e) {
            // Null input and unparseable text both throw from parse and end here as null.
            return null;
        }
        return new SimpleDateFormat("MM-yyyy", locale).format(date);
    }

    public static boolean isSameDay(Date day1, Date day2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(day1);
        boolean sameDay = false;
        // A null day2 leaves the result false; day1 is not checked and must be non-null.
        if (day2 != null) {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(day2);
            // Day of year repeats yearly, so the year must match too.
            if (calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
                    && calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) {
                sameDay = true;
            }
        }
        return sameDay;
    }

    /**
     * The name the feed rows call formatElapsed by.
     */
    public static String toRelativeTime(String s) {
        return formatElapsed(s);
    }

    /**
     * Formats a "yyyy-MM-dd HH:mm:ss" time as hours ago when under a day old, otherwise as a date.
     */
    public static String formatElapsed(String s) {
        if (s != null && s.length() != 0) {
            Date date;
            try {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s);
            } catch (Exception e) {
                return "";
            }
            long seconds = (new Date().getTime() - date.getTime()) / 1000;
            long sixty = 60;
            // Seconds are negative for future times; long division truncates before floor, so 5400
            // s gives 1, 3599 s gives 0 and -7200 s gives -2.
            int hours = (int) Math.floor(seconds / sixty / sixty);
            String result;
            if (hours < 24) {
                // Zero or negative hours, meaning under an hour old or in the future, take the
                // label in the else branch.
                if (hours > 0) {
                    result = hours + "\u5c0f\u6642\u524d";
                } else {
                    result = "\u525b\u525b";
                }
            } else {
                // At 24 hours or more, e.g. 90000 s = 25 h, the label is the parsed date as
                // yyyy/MM/dd.
                result = new SimpleDateFormat("yyyy/MM/dd").format(date);
            }
            return result;
        }
        return "";
    }

    /**
     * The name the video detail calls formatElapsed by.
     */
    public static String formatTimeAgo(String s) {
        return formatElapsed(s);
    }
}
