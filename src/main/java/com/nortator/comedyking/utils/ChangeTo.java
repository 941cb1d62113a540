/*
 * Three static helpers turn API text into display text: formatedNumber shortens a numeric count
 * with a K, M or B suffix, while dateFormated and getTimeAgo both go through the private parse,
 * which reads the leading timestamp in UTC. Each helper returns its input unchanged when it cannot
 * read it, so callers can pass raw API fields without checking them first.
 */
package com.nortator.comedyking.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns the API's counts and timestamps into the short text the screens show.
 */
public class ChangeTo {

    private static final String[] UNITS = {"K", "M", "B"};

    /**
     * A count as a short figure: 950 -> "950", 1234 -> "1.2K", 1234567 -> "1.2M", 2000000000 -> "2B".
     * Text that is no number is returned as it is.
     */
    public static String formatedNumber(String count) {
        long number;
        try {
            // Text with a decimal point, a value beyond the long range, and null all throw here
            // and fall to the return below.
            number = Long.parseLong(count);
        } catch (NumberFormatException e) {
            return count;
        }
        // Zero and every negative count also take this path and print as plain integers with no
        // suffix.
        if (number < 1000) {
            return String.valueOf(number);
        }
        double value = number;
        int unit = -1;
        // Divides by 1000 per step but stops at B, so 2000000000000 ends as 2000 with unit 2 and
        // prints "2000B".
        while (value >= 1000 && unit < UNITS.length - 1) {
            value /= 1000;
            unit++;
        }
        // Truncates to one decimal instead of rounding, so 999999 gives 999.999, then 9999 tenths
        // and "999.9K", never "1000.0K"; the US locale keeps the separator a dot on every device.
        String figure = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10);
        // Drops a trailing ".0" so that 1000 prints "1K" instead of "1.0K".
        if (figure.endsWith(".0")) {
            figure = figure.substring(0, figure.length() - 2);
        }
        return figure + UNITS[unit];
    }

    /**
     * An API timestamp such as 2015-06-01T10:00:00Z as a date such as "01 Jun 2015"; text that is
     * no timestamp is returned as it is.
     */
    public static String dateFormated(String publishedAt) {
        Date date = parse(publishedAt);
        if (date == null) {
            return publishedAt;
        }
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        // Formatting in UTC, the zone parse reads in, keeps the timestamp's calendar day on any
        // device: 2019-12-31T23:59:59 stays "31 Dec 2019" instead of moving to 1 Jan in a zone
        // ahead of UTC.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * An API timestamp as the time since then, such as "3 days ago"; text that is no timestamp is
     * returned as it is.
     */
    public static String getTimeAgo(String publishedAt) {
        Date date = parse(publishedAt);
        if (date == null) {
            return publishedAt;
        }
        // A timestamp in the future gives a negative count and so also lands on "just now".
        long seconds = (System.currentTimeMillis() - date.getTime()) / 1000;
        if (seconds < 60) {
            return "just now";
        }
        // sizes[i + 1] is how many names[i] make one names[i + 1]: 60 minutes an hour, 24 hours a
        // day, 30 days a month, 12 months a year; sizes[0] is spent by the division just below.
        long[] sizes = {60, 60, 24, 30, 12};
        String[] names = {"minute", "hour", "day", "month", "year"};
        long amount = seconds / 60;
        int i = 0;
        // Climbs while the whole amount fills the next unit, dropping remainders: 65 days is 93600
        // minutes, then 1560 hours, 65 days and 2 months, and 2 is under 12, giving "2 months
        // ago"; a year counts as 360 days.
        while (i < sizes.length - 1 && amount >= sizes[i + 1]) {
            amount /= sizes[i + 1];
            i++;
        }
        return amount + " " + names[i] + (amount == 1 ? "" : "s") + " ago";
    }

    private static Date parse(String publishedAt) {
        if (publishedAt == null) {
            return null;
        }
        // The pattern has no zone and no fraction; DateFormat.parse(String) reads from the start
        // and ignores the rest, so both "2015-06-01T10:00:00Z" and a value ending "59.123Z" parse,
        // and the fixed UTC zone matches the trailing Z.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Text shorter than the pattern, or not starting with a date, throws ParseException
            // and yields null.
            return format.parse(publishedAt);
        } catch (ParseException e) {
            return null;
        }
    }
}
