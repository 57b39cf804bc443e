/*
 * Builds date strings from the device clock and default time zone. Each method takes a fresh
 * Calendar for now, moves it to the wanted day and formats it with the given pattern. Both week
 * bounds start from mondayOfThisWeek, so a week runs Monday to Sunday whatever the locale's first
 * weekday is.
 */
package com.su.coal.mall.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates of the current day, week (Monday to Sunday) and month.
 */
public class TimeUtil {
    public static final String dateFormatYMD = "yyyy-MM-dd";

    private static String format(Calendar calendar, String pattern) {
        // A new SimpleDateFormat is made for each call, since one instance is not safe to share
        // across threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    public static String getCurrentDay3() {
        return format(Calendar.getInstance(), dateFormatYMD);
    }

    public static String getFirstDayOfMonth(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar, pattern);
    }

    public static String getLastDayOfMonth(String pattern) {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum gives this month's real length, for example 28 or 29 in February.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar, pattern);
    }

    public static String getFirstDayOfWeek(String pattern) {
        return format(mondayOfThisWeek(), pattern);
    }

    public static String getLastDayOfWeek(String pattern) {
        Calendar calendar = mondayOfThisWeek();
        // Calendar carries the addition across month and year ends, so a Monday on the 29th of a
        // 31-day month gives the 4th of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return format(calendar, pattern);
    }

    private static Calendar mondayOfThisWeek() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs Sunday=1 .. Saturday=7; Sunday belongs to the week that began 6 days
        // before.
        int daysFromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Worked values: Wednesday is 4, (4+5)%7 = 2, so two days back; Monday 2 gives 0; Sunday 1
        // gives 6.
        calendar.add(Calendar.DAY_OF_MONTH, -daysFromMonday);
        return calendar;
    }
}
